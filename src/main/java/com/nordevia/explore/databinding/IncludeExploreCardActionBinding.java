/*
 * Binds the include_explore_card_action layout, exposing its four icons, three LinearLayout
 * containers and three RobotoRegular text views as public final fields. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves all ten children by ID under the
 * root, one after another. It constructs the binding only if none is missing; otherwise it throws
 * a NullPointerException naming the first ID it could not find, and later IDs are never looked up.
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

public final class IncludeExploreCardActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and is non-null by the time a caller sees it,
   * because bind refuses to build the object with any view missing.
   */
  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgSave;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgWishlist;

  @NonNull
  public final LinearLayout linearComment;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearWishlist;

  @NonNull
  public final RobotoRegular textCommentsCount;

  @NonNull
  public final RobotoRegular textShare;

  @NonNull
  public final RobotoRegular textWishlistCount;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found under the
   * same root.
   */
  private IncludeExploreCardActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgSave,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgWishlist,
      @NonNull LinearLayout linearComment, @NonNull LinearLayout linearShare,
      @NonNull LinearLayout linearWishlist, @NonNull RobotoRegular textCommentsCount,
      @NonNull RobotoRegular textShare, @NonNull RobotoRegular textWishlistCount) {
    this.rootView = rootView;
    this.imgComment = imgComment;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.imgWishlist = imgWishlist;
    this.linearComment = linearComment;
    this.linearShare = linearShare;
    this.linearWishlist = linearWishlist;
    this.textCommentsCount = textCommentsCount;
    this.textShare = textShare;
    this.textWishlistCount = textWishlistCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExploreCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExploreCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's root and not the parent. When
    // attachToParent is true it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_explore_card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExploreCardActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; on the first null the break leaves id set to that view's ID. For
    // example, if img_save is absent, img_comment is found, the break happens at img_save, and the
    // message names img_save.
    missingId: {
      id = R.id.img_comment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_save;
      AppCompatImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_wishlist;
      AppCompatImageView imgWishlist = ViewBindings.findChildViewById(rootView, id);
      if (imgWishlist == null) {
        break missingId;
      }

      id = R.id.linear_comment;
      // The three containers are looked up separately from the icons and texts inside them, so a
      // missing container fails even if its children exist elsewhere in the layout.
      LinearLayout linearComment = ViewBindings.findChildViewById(rootView, id);
      if (linearComment == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linear_wishlist;
      LinearLayout linearWishlist = ViewBindings.findChildViewById(rootView, id);
      if (linearWishlist == null) {
        break missingId;
      }

      id = R.id.text_comments_count;
      RobotoRegular textCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (textCommentsCount == null) {
        break missingId;
      }

      id = R.id.text_share;
      RobotoRegular textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_wishlist_count;
      RobotoRegular textWishlistCount = ViewBindings.findChildViewById(rootView, id);
      if (textWishlistCount == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException here.
      return new IncludeExploreCardActionBinding((ConstraintLayout) rootView, imgComment, imgSave,
          imgShare, imgWishlist, linearComment, linearShare, linearWishlist, textCommentsCount,
          textShare, textWishlistCount);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
