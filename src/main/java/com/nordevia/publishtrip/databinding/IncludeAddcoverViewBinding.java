/*
 * Holds typed references to the include_addcover_view layout, whose top view is a LinearLayout
 * containing a RobotoRegular text view. inflate creates the layout unattached, adds it to the
 * parent only when asked, and calls bind. bind treats the given view as the layout and looks up
 * only the text child by id, throwing with its resource name if it is absent.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class IncludeAddcoverViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout relativeCoveredit;

  @NonNull
  public final RobotoRegular textCoveredit;

  private IncludeAddcoverViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeCoveredit, @NonNull RobotoRegular textCoveredit) {
    this.rootView = rootView;
    this.relativeCoveredit = relativeCoveredit;
    this.textCoveredit = textCoveredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddcoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddcoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayout itself and can cast it; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.include_addcover_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddcoverViewBinding bind(@NonNull View rootView) {
    // The root view itself is the relativeCoveredit layout.
    LinearLayout relativeCoveredit = (LinearLayout) rootView;

    int id;
    // Only one child is looked up, so any error can only name text_coveredit.
    missingId: {
      id = R.id.text_coveredit;
      RobotoRegular textCoveredit = ViewBindings.findChildViewById(rootView, id);
      if (textCoveredit == null) {
        break missingId;
      }

      // The cast was already done above, so a view that is not a LinearLayout fails there, before
      // any lookup.
      return new IncludeAddcoverViewBinding((LinearLayout) rootView, relativeCoveredit,
          textCoveredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
