/*
 * Gives typed access to the views of include_addcover_view, whose root is a LinearLayout. inflate
 * creates the view tree and hands it to bind. bind looks up both child views by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class IncludeAddcoverViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching happens below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_addcover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddcoverViewBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves the name of the absent view. A
    // missing text_coveredit, for example, yields "Missing required view with ID: textCoveredit".
    missingView: {
      missingId = "relativeCoveredit";
      LinearLayout relativeCoveredit = rootView.findViewById(R.id.relative_coveredit);
      if (relativeCoveredit == null) {
        break missingView;
      }

      missingId = "textCoveredit";
      RobotoRegular textCoveredit = rootView.findViewById(R.id.text_coveredit);
      if (textCoveredit == null) {
        break missingView;
      }

      // The cast assumes rootView is this layout's LinearLayout root; any other root type throws
      // ClassCastException.
      return new IncludeAddcoverViewBinding((LinearLayout) rootView, relativeCoveredit,
          textCoveredit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
