/*
 * Wraps the cms_tags layout, whose root is a LinearLayout, and holds typed references to its
 * remove icon and its tag text. Callers either inflate a new view or pass an existing one to bind.
 * Both paths end in bind, which checks every required child and throws if any is absent.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class CmsTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgRemove;

  /**
   * This is the same object as the root view; bind takes it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final LinearLayout linearTags;

  @NonNull
  public final RobotoRegular textTags;

  private CmsTagsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgRemove,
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
    // The inflater is never asked to attach, so the returned view is the layout root itself and
    // parent only supplies layout parameters. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.cms_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsTagsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so after a break the message names the first missing
    // view: with img_remove found but text_tags absent, it names text_tags.
    missingId: {
      id = R.id.img_remove;
      AppCompatImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      LinearLayout linearTags = (LinearLayout) rootView;

      id = R.id.text_tags;
      RobotoRegular textTags = ViewBindings.findChildViewById(rootView, id);
      if (textTags == null) {
        break missingId;
      }

      return new CmsTagsBinding((LinearLayout) rootView, imgRemove, linearTags, textTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
