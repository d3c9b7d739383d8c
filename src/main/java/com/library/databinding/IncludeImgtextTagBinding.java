/*
 * Wraps the include_imgtext_tag layout as typed fields: a LinearLayout root holding two ImageViews
 * and a RobotoRegular. Both inflate overloads inflate the layout and pass the root to bind. bind
 * also works alone on a view inflated elsewhere, and it builds every instance through the private
 * constructor. A missing child ends in a NullPointerException naming its resource, so every field
 * of a returned binding is non-null.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class IncludeImgtextTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView imgTagRight;

  @NonNull
  public final LinearLayout linearTags;

  @NonNull
  public final RobotoRegular textTag;

  /**
   * Private, so bind is the only way to build one, and linearTags receives the same object as
   * rootView.
   */
  private IncludeImgtextTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTag,
      @NonNull ImageView imgTagRight, @NonNull LinearLayout linearTags,
      @NonNull RobotoRegular textTag) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.imgTagRight = imgTagRight;
    this.linearTags = linearTags;
    this.textTag = textTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImgtextTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImgtextTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params and the addView below attaches the view; passing true with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.include_imgtext_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImgtextTagBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.img_tag_right;
      ImageView imgTagRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTagRight == null) {
        break missingId;
      }

      // The root is the linearTags view itself, so it is cast rather than looked up; a root that
      // isn't a LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout linearTags = (LinearLayout) rootView;

      id = R.id.text_tag;
      RobotoRegular textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      return new IncludeImgtextTagBinding((LinearLayout) rootView, imgTag, imgTagRight, linearTags,
          textTag);
    }
    // id still holds the lookup that failed first: with img_tag found and img_tag_right absent,
    // this names img_tag_right's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
