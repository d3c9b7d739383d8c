/*
 * Holds typed references to the views of the cms_tags layout: a remove icon, a tag row and a tag
 * label. inflate creates the tree, and bind checks each id in turn, returning the binding only
 * when all three views are found.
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

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class CmsTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final LinearLayout linearTags;

  @NonNull
  public final RobotoRegular textTags;

  private CmsTagsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRemove,
      @NonNull LinearLayout linearTags, @NonNull RobotoRegular textTags) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.linearTags = linearTags;
    this.textTags = textTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the manual addView below is the only attach; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cms_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsTagsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so a break reports the view that failed, such as
    // imgRemove when img_remove is absent.
    missingId: {
      id = R.id.img_remove;
      missingId = "imgRemove";
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.linear_tags;
      missingId = "linearTags";
      LinearLayout linearTags = rootView.findViewById(id);
      if (linearTags == null) {
        break missingId;
      }

      id = R.id.text_tags;
      missingId = "textTags";
      RobotoRegular textTags = rootView.findViewById(id);
      if (textTags == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new CmsTagsBinding((LinearLayout) rootView, imgRemove, linearTags, textTags);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
