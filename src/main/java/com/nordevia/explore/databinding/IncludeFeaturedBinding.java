/*
 * Binds the include_featured layout, whose ConstraintLayout root holds an image, a linear
 * container and two text views, to typed fields. inflate builds the tree and passes its root to
 * bind, which checks each child id in a fixed order and throws a NullPointerException naming the
 * first one missing. IncludeExplorePhotovideoBlogBinding builds one of these from its nested
 * include through bind.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.explore.R;

public final class IncludeFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constraintParent is the root view itself, not a child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgFeatured;

  @NonNull
  public final LinearLayout linearFeatured;

  @NonNull
  public final RobotoRegular textFeatured;

  @NonNull
  public final RobotoRegular textFeaturedInfo;

  private IncludeFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull AppCompatImageView imgFeatured,
      @NonNull LinearLayout linearFeatured, @NonNull RobotoRegular textFeatured,
      @NonNull RobotoRegular textFeaturedInfo) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgFeatured = imgFeatured;
    this.linearFeatured = linearFeatured;
    this.textFeatured = textFeatured;
    this.textFeaturedInfo = textFeaturedInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the include_featured root; a given parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.include_featured, parent, false);
    if (attachToParent) {
      // Setting attachToParent without a parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeaturedBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even when every child exists.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_featured;
      AppCompatImageView imgFeatured = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatured == null) {
        break missingId;
      }

      id = R.id.linear_featured;
      // A null result means no descendant has linear_featured; the view found is cast to
      // LinearLayout without a check.
      LinearLayout linearFeatured = ViewBindings.findChildViewById(rootView, id);
      if (linearFeatured == null) {
        break missingId;
      }

      id = R.id.text_featured;
      RobotoRegular textFeatured = ViewBindings.findChildViewById(rootView, id);
      if (textFeatured == null) {
        break missingId;
      }

      id = R.id.text_featured_info;
      RobotoRegular textFeaturedInfo = ViewBindings.findChildViewById(rootView, id);
      if (textFeaturedInfo == null) {
        break missingId;
      }

      // All four children were found; the root fills both the private rootView and the public
      // constraintParent.
      return new IncludeFeaturedBinding((ConstraintLayout) rootView, constraintParent, imgFeatured,
          linearFeatured, textFeatured, textFeaturedInfo);
    }
    // id names the last lookup attempted, which is the one that failed, and is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
