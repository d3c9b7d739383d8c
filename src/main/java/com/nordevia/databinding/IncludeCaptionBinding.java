/*
 * Gives typed access to include_caption's button, image, inner layout and bold caption text under
 * a RelativeLayout root. inflate creates the tree and calls bind. bind looks up the four children
 * by id in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class IncludeCaptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShowMore;

  @NonNull
  public final ImageView imgCaption;

  @NonNull
  public final RelativeLayout linearCaption;

  @NonNull
  public final RobotoBold textCaption;

  private IncludeCaptionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShowMore,
      @NonNull ImageView imgCaption, @NonNull RelativeLayout linearCaption,
      @NonNull RobotoBold textCaption) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.imgCaption = imgCaption;
    this.linearCaption = linearCaption;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens below, and only when attachToParent
    // is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.include_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCaptionBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so the exception names the view that was absent. If
    // btn_show_more exists but img_caption does not, the message ends with "imgCaption".
    missingView: {
      missingId = "btnShowMore";
      Button btnShowMore = rootView.findViewById(R.id.btn_show_more);
      if (btnShowMore == null) {
        break missingView;
      }

      missingId = "imgCaption";
      ImageView imgCaption = rootView.findViewById(R.id.img_caption);
      if (imgCaption == null) {
        break missingView;
      }

      missingId = "linearCaption";
      // linear_caption is a child looked up by id, distinct from the root view passed in.
      RelativeLayout linearCaption = rootView.findViewById(R.id.linear_caption);
      if (linearCaption == null) {
        break missingView;
      }

      missingId = "textCaption";
      RobotoBold textCaption = rootView.findViewById(R.id.text_caption);
      if (textCaption == null) {
        break missingView;
      }

      // The cast assumes rootView is the RelativeLayout root of include_caption; any other root
      // type throws ClassCastException.
      return new IncludeCaptionBinding((RelativeLayout) rootView, btnShowMore, imgCaption,
          linearCaption, textCaption);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
