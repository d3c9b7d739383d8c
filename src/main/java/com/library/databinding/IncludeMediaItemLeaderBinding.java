/*
 * Wraps the include_media_item_leader layout as typed fields: a ConstraintLayout root holding a
 * nested ConstraintLayout, four ShapeableImageViews, a ProgressBar, five RobotoRegular views and
 * one RobotoBold. Both inflate overloads inflate the layout and hand the root to bind. bind reuses
 * the root as constraintLayoutParent and finds the eleven other children by id in a fixed order.
 * It builds the instance through the private constructor only when all eleven are found. The first
 * absent child aborts the search and is reported by resource name in a NullPointerException, so
 * every field of a returned binding is non-null.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;

public final class IncludeMediaItemLeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAction;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ShapeableImageView imgComment;

  @NonNull
  public final ShapeableImageView imgLike;

  @NonNull
  public final ShapeableImageView imgShare;

  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RobotoRegular textCaption;

  @NonNull
  public final RobotoRegular textCommentsCount;

  @NonNull
  public final RobotoRegular textLikeCount;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final RobotoRegular textUserName;

  @NonNull
  public final RobotoRegular textView;

  /**
   * Private; bind is the only caller. Arguments are positional, and four ShapeableImageView and
   * five RobotoRegular parameters share types. Swapping two of them at the call in bind would
   * still compile but bind the wrong views, so the parameter order and that call must change
   * together.
   */
  private IncludeMediaItemLeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAction,
      @NonNull ConstraintLayout constraintLayoutParent, @NonNull ShapeableImageView imgComment,
      @NonNull ShapeableImageView imgLike, @NonNull ShapeableImageView imgShare,
      @NonNull ShapeableImageView imgUser, @NonNull ProgressBar progressbar,
      @NonNull RobotoRegular textCaption, @NonNull RobotoRegular textCommentsCount,
      @NonNull RobotoRegular textLikeCount, @NonNull RobotoBold textTitle,
      @NonNull RobotoRegular textUserName, @NonNull RobotoRegular textView) {
    this.rootView = rootView;
    this.constraintAction = constraintAction;
    this.constraintLayoutParent = constraintLayoutParent;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.imgUser = imgUser;
    this.progressbar = progressbar;
    this.textCaption = textCaption;
    this.textCommentsCount = textCommentsCount;
    this.textLikeCount = textLikeCount;
    this.textTitle = textTitle;
    this.textUserName = textUserName;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMediaItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMediaItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView only when asked; attachToParent true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.include_media_item_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMediaItemLeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // Lookups run in field order, from constraint_action to text_view, and stop at the first null.
    // A layout lacking both img_like and text_title reports only img_like.
    missingId: {
      id = R.id.constraint_action;
      // constraintAction is a nested ConstraintLayout found among the root's children, so it is a
      // different view from the root.
      ConstraintLayout constraintAction = ViewBindings.findChildViewById(rootView, id);
      if (constraintAction == null) {
        break missingId;
      }

      // constraintLayoutParent is the root itself, cast rather than searched for, so it can never
      // be the missing id; a root that isn't a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.img_comment;
      ShapeableImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_like;
      ShapeableImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_share;
      ShapeableImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_user;
      ShapeableImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text_caption;
      RobotoRegular textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_comments_count;
      RobotoRegular textCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (textCommentsCount == null) {
        break missingId;
      }

      id = R.id.text_like_count;
      RobotoRegular textLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      // Unlike the other text views, this one is read as RobotoBold, so the view under text_title
      // must have that type or the assignment throws ClassCastException.
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      RobotoRegular textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_view;
      RobotoRegular textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The argument order must match the
      // constructor's parameter order exactly.
      return new IncludeMediaItemLeaderBinding((ConstraintLayout) rootView, constraintAction,
          constraintLayoutParent, imgComment, imgLike, imgShare, imgUser, progressbar, textCaption,
          textCommentsCount, textLikeCount, textTitle, textUserName, textView);
    }
    // id holds the lookup that failed, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
