/*
 * Wires the video_feed_item layout into typed fields: a ConstraintLayout root, an action
 * container, a player view, cover and action icons, spacers, caption and count texts, and a nested
 * binding for an included user-info section. inflate produces the tree and passes it to bind. bind
 * walks fourteen id lookups in a fixed order and stops at the first one that returns null,
 * reporting that id. constraintLayoutParent is the root itself rather than a looked-up child, and
 * the included section is wrapped by passing the view found under its id to
 * IncludeExploreUserInfoBinding.bind.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.library.commonlib.RobotoMedium;
import com.nordevia.explore.R;

public final class VideoFeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAction;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final StyledPlayerView exoplayer;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * Holds a nested binding rather than a view. The view found under include_explore_user_info is
   * the root that was handed to that binding's bind.
   */
  @NonNull
  public final IncludeExploreUserInfoBinding includeExploreUserInfo;

  /**
   * The three Space fields are required like every other child. Removing one from the layout makes
   * bind throw, even though a Space draws nothing.
   */
  @NonNull
  public final Space spaceComment;

  @NonNull
  public final Space spaceFooter;

  @NonNull
  public final Space spaceLike;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final RobotoMedium textCommentsCount;

  @NonNull
  public final RobotoMedium textLikeCount;

  @NonNull
  public final TextView textShowMore;

  /**
   * Takes every child already resolved. bind is the only caller, so the argument order here must
   * match the call at the end of bind.
   */
  private VideoFeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAction, @NonNull ConstraintLayout constraintLayoutParent,
      @NonNull StyledPlayerView exoplayer, @NonNull AppCompatImageView imgComment,
      @NonNull AppCompatImageView imgCover, @NonNull AppCompatImageView imgLike,
      @NonNull AppCompatImageView imgShare,
      @NonNull IncludeExploreUserInfoBinding includeExploreUserInfo,
      @NonNull Space spaceComment, @NonNull Space spaceFooter, @NonNull Space spaceLike,
      @NonNull TextView textCaption, @NonNull RobotoMedium textCommentsCount,
      @NonNull RobotoMedium textLikeCount, @NonNull TextView textShowMore) {
    this.rootView = rootView;
    this.constraintAction = constraintAction;
    this.constraintLayoutParent = constraintLayoutParent;
    this.exoplayer = exoplayer;
    this.imgComment = imgComment;
    this.imgCover = imgCover;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.includeExploreUserInfo = includeExploreUserInfo;
    this.spaceComment = spaceComment;
    this.spaceFooter = spaceFooter;
    this.spaceLike = spaceLike;
    this.textCaption = textCaption;
    this.textCommentsCount = textCommentsCount;
    this.textLikeCount = textLikeCount;
    this.textShowMore = textShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment is done by the addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.video_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.constraint_action;
      // Looked up first, so a layout missing this view reports constraint_action even if later
      // views are also absent.
      ConstraintLayout constraintAction = ViewBindings.findChildViewById(rootView, id);
      if (constraintAction == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup. A root that is not a ConstraintLayout
      // throws a ClassCastException here only if constraint_action was found; otherwise the
      // missing-view exception comes first.
      ConstraintLayout constraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.exoplayer;
      StyledPlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.img_comment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_like;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.include_explore_user_info;
      // Fetched as a plain View because the id set on an include tag ends up on the included
      // layout's root.
      View includeExploreUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeExploreUserInfo == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null. Anything it
      // throws passes out of this bind unchanged.
      IncludeExploreUserInfoBinding binding_includeExploreUserInfo = IncludeExploreUserInfoBinding.bind(includeExploreUserInfo);

      id = R.id.space_comment;
      Space spaceComment = ViewBindings.findChildViewById(rootView, id);
      if (spaceComment == null) {
        break missingId;
      }

      id = R.id.space_footer;
      Space spaceFooter = ViewBindings.findChildViewById(rootView, id);
      if (spaceFooter == null) {
        break missingId;
      }

      id = R.id.space_like;
      Space spaceLike = ViewBindings.findChildViewById(rootView, id);
      if (spaceLike == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_comments_count;
      RobotoMedium textCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (textCommentsCount == null) {
        break missingId;
      }

      id = R.id.text_like_count;
      RobotoMedium textLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      TextView textShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textShowMore == null) {
        break missingId;
      }

      // Every local here has passed its null check, so all of the constructor's @NonNull
      // parameters hold. The root is cast a second time, which cannot fail once the earlier cast
      // has succeeded.
      return new VideoFeedItemBinding((ConstraintLayout) rootView, constraintAction,
          constraintLayoutParent, exoplayer, imgComment, imgCover, imgLike, imgShare,
          binding_includeExploreUserInfo, spaceComment, spaceFooter, spaceLike, textCaption,
          textCommentsCount, textLikeCount, textShowMore);
    }
    // Reached only through a break, with id holding the last id assigned. For example, if only
    // text_show_more is missing, the message ends in ":id/text_show_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
