/*
 * Wraps the include_video_uploadstatus layout, exposing its status image, progress bar and status
 * label as typed fields on a LinearLayout root. The inflate overloads create the tree from the
 * layout resource and pass the root to bind. bind finds the three children in a fixed order and
 * constructs the binding only once all of them are present. A missing child ends in a
 * NullPointerException that names its resource id.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.nordevia.publishtrip.R;

public final class IncludeVideoUploadstatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUplaodStatus;

  @NonNull
  public final ProgressBar progressviewUplaodStatus;

  @NonNull
  public final RobotoMedium textUplaodStatus;

  private IncludeVideoUploadstatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUplaodStatus, @NonNull ProgressBar progressviewUplaodStatus,
      @NonNull RobotoMedium textUplaodStatus) {
    this.rootView = rootView;
    this.imgUplaodStatus = imgUplaodStatus;
    this.progressviewUplaodStatus = progressviewUplaodStatus;
    this.textUplaodStatus = textUplaodStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoUploadstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoUploadstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so one path serves both cases; when attachToParent is true the
    // root is added explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_video_uploadstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoUploadstatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // No field here aliases the root; each comes from a child lookup tried in the order image,
    // progress bar, then label, and the first null result stops the search.
    missingId: {
      id = R.id.img_uplaod_status;
      ImageView imgUplaodStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgUplaodStatus == null) {
        break missingId;
      }

      id = R.id.progressview_uplaod_status;
      ProgressBar progressviewUplaodStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressviewUplaodStatus == null) {
        break missingId;
      }

      id = R.id.text_uplaod_status;
      RobotoMedium textUplaodStatus = ViewBindings.findChildViewById(rootView, id);
      if (textUplaodStatus == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout fails
      // with ClassCastException rather than with the missing-view error.
      return new IncludeVideoUploadstatusBinding((LinearLayout) rootView, imgUplaodStatus,
          progressviewUplaodStatus, textUplaodStatus);
    }
    // The id still holds the value set just before the failed lookup, so the resource name
    // reported is that of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
