/*
 * View binding for the include_caption layout, holding typed references to its root RelativeLayout
 * and three child views. inflate inflates the layout detached, adds it to the parent when asked,
 * then passes the root to bind. bind looks up each child by id and throws a NullPointerException
 * naming the first resource it cannot find. The root view itself also serves as linearCaption.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.nordevia.viewtrips.R;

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
    // Passes a null parent and false, so the returned binding's root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the parent only supplies layout params, and
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.include_caption, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCaptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which is used for the error message.
    missingId: {
      id = R.id.btn_show_more;
      Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.img_caption;
      ImageView imgCaption = ViewBindings.findChildViewById(rootView, id);
      if (imgCaption == null) {
        break missingId;
      }

      // linearCaption is the root itself, cast rather than looked up, so it needs no null check.
      RelativeLayout linearCaption = (RelativeLayout) rootView;

      id = R.id.text_caption;
      RobotoBold textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      return new IncludeCaptionBinding((RelativeLayout) rootView, btnShowMore, imgCaption,
          linearCaption, textCaption);
    }
    // Converts the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
