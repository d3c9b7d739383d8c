/*
 * Holds direct references to the three child views of the upload-status layout, whose root is a
 * LinearLayout. Both inflate methods inflate without attaching and then hand the root to bind,
 * which finds each child by id and builds the immutable instance. The caller then reads the public
 * fields and getRoot. Nothing is cached between calls, so each inflate produces a fresh view tree
 * and binding.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;

public final class IncludeVideoUploadstatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUplaodStatus;

  @NonNull
  public final ProgressView progressviewUplaodStatus;

  @NonNull
  public final RobotoMedium textUplaodStatus;

  private IncludeVideoUploadstatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUplaodStatus, @NonNull ProgressView progressviewUplaodStatus,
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
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoUploadstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than the parent, which
    // bind relies on. Attaching is done separately afterwards, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.include_video_uploadstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoUploadstatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // A null lookup jumps past the constructor straight to the throw. For example, a missing
    // progress view yields "Missing required view with ID: progressviewUplaodStatus".
    missingId: {
      ImageView imgUplaodStatus = rootView.findViewById(R.id.img_uplaod_status);
      if (imgUplaodStatus == null) {
        missingId = "imgUplaodStatus";
        break missingId;
      }
      ProgressView progressviewUplaodStatus = rootView.findViewById(R.id.progressview_uplaod_status);
      if (progressviewUplaodStatus == null) {
        missingId = "progressviewUplaodStatus";
        break missingId;
      }
      RobotoMedium textUplaodStatus = rootView.findViewById(R.id.text_uplaod_status);
      if (textUplaodStatus == null) {
        missingId = "textUplaodStatus";
        break missingId;
      }
      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new IncludeVideoUploadstatusBinding((LinearLayout) rootView, imgUplaodStatus,
          progressviewUplaodStatus, textUplaodStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
