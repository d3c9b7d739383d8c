/*
 * Binds the include_post_count_info layout, with like and comment icons, three text views and a
 * spacer under a ConstraintLayout root, to typed fields. inflate builds the tree and passes its
 * root to bind, which checks the six child ids in order and throws a NullPointerException naming
 * the first one missing. IncludeExplorePhotovideoBlogBinding creates one of these from its
 * include_post_count view through bind.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.explore.R;

public final class IncludePostCountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgLike;

  /**
   * A Space only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final RobotoRegular textComment;

  @NonNull
  public final RobotoRegular textLike;

  @NonNull
  public final RobotoRegular textView;

  private IncludePostCountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutParent,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgLike,
      @NonNull Space space, @NonNull RobotoRegular textComment, @NonNull RobotoRegular textLike,
      @NonNull RobotoRegular textView) {
    this.rootView = rootView;
    this.constraintLayoutParent = constraintLayoutParent;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.space = space;
    this.textComment = textComment;
    this.textLike = textLike;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePostCountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostCountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's own root because attachToRoot is false; a non-null parent
    // still gives it fitting layout params.
    View root = inflater.inflate(R.layout.include_post_count_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostCountInfoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // A direct cast with no id lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout constraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.img_comment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_like;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      // The space id is looked up only below this root, so the space view in the blog layout does
      // not match here.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_comment;
      RobotoRegular textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_like;
      RobotoRegular textLike = ViewBindings.findChildViewById(rootView, id);
      if (textLike == null) {
        break missingId;
      }

      // text_view is checked last, so it is named in the error only when all five earlier children
      // were found.
      id = R.id.text_view;
      RobotoRegular textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All six lookups passed; every field is non-null and fixed for the life of this binding.
      return new IncludePostCountInfoBinding((ConstraintLayout) rootView, constraintLayoutParent,
          imgComment, imgLike, space, textComment, textLike, textView);
    }
    // getResourceName turns id, still set to the failed lookup, into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
