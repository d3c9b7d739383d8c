/*
 * Binds the forum_item_action layout, exposing its children as final fields: five image views,
 * three Space views and four RobotoRegular text views. The two inflate overloads create the tree
 * and hand its root to bind. bind looks up each child by id in a fixed order and builds an
 * instance only once all twelve are found. ForumItemAnswerBinding and ForumItemQuestionBinding
 * also call this bind on the view they find under their include_action id, so its lookups then
 * search that subtree instead of a tree inflated here.
 */
package com.nordevia.forum.databinding;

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
import com.nordevia.forum.R;

public final class ForumItemActionBinding implements ViewBinding {
  /**
   * Returned by getRoot. When this binding is nested, it is the include_action view that the outer
   * binding passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAnswer;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgOption;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final Space spaceAnswer;

  @NonNull
  public final Space spaceComment;

  @NonNull
  public final Space spaceLike;

  @NonNull
  public final RobotoRegular textAnswer;

  @NonNull
  public final RobotoRegular textComment;

  @NonNull
  public final RobotoRegular textLike;

  @NonNull
  public final RobotoRegular textShare;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup has returned
   * a non-null view.
   */
  private ForumItemActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAnswer, @NonNull AppCompatImageView imgComment,
      @NonNull AppCompatImageView imgLike, @NonNull AppCompatImageView imgOption,
      @NonNull AppCompatImageView imgShare, @NonNull Space spaceAnswer,
      @NonNull Space spaceComment, @NonNull Space spaceLike, @NonNull RobotoRegular textAnswer,
      @NonNull RobotoRegular textComment, @NonNull RobotoRegular textLike,
      @NonNull RobotoRegular textShare) {
    this.rootView = rootView;
    this.imgAnswer = imgAnswer;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgOption = imgOption;
    this.imgShare = imgShare;
    this.spaceAnswer = spaceAnswer;
    this.spaceComment = spaceComment;
    this.spaceLike = spaceLike;
    this.textAnswer = textAnswer;
    this.textComment = textComment;
    this.textLike = textLike;
    this.textShare = textShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the call returns the layout root that bind needs. A
    // given parent is used only for layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.forum_item_action, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so at a break it names the view that failed. The order,
    // images then spaces then texts, decides which id is reported: if img_like and text_share are
    // both absent, img_like is named.
    missingId: {
      id = R.id.img_answer;
      AppCompatImageView imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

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

      id = R.id.img_option;
      AppCompatImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.space_answer;
      Space spaceAnswer = ViewBindings.findChildViewById(rootView, id);
      if (spaceAnswer == null) {
        break missingId;
      }

      id = R.id.space_comment;
      Space spaceComment = ViewBindings.findChildViewById(rootView, id);
      if (spaceComment == null) {
        break missingId;
      }

      id = R.id.space_like;
      Space spaceLike = ViewBindings.findChildViewById(rootView, id);
      if (spaceLike == null) {
        break missingId;
      }

      id = R.id.text_answer;
      RobotoRegular textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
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

      id = R.id.text_share;
      RobotoRegular textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      // The cast comes after all twelve lookups, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new ForumItemActionBinding((ConstraintLayout) rootView, imgAnswer, imgComment, imgLike,
          imgOption, imgShare, spaceAnswer, spaceComment, spaceLike, textAnswer, textComment,
          textLike, textShare);
    }
    // Reached only via a break. When an answer or question binding calls this bind, the exception
    // passes straight out of the outer bind and names an id from this row, not include_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
