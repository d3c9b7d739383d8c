/*
 * Binds the forum_item_answer layout to nineteen typed fields, one of which is a nested
 * ForumItemActionBinding rather than a view. inflate creates the tree and passes the root to bind,
 * which resolves each id beneath the root in a fixed order. At include_action, bind hands the
 * found view to ForumItemActionBinding.bind, which resolves the action row's twelve children
 * before the remaining lookups continue. Any missing id, in this layout or inside the action row,
 * ends in a NullPointerException. So a returned binding always has every field set, nested ones
 * included.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.forum.R;

public final class ForumItemAnswerBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final AppCompatImageView imgArc;

  @NonNull
  public final AppCompatImageView imgAuthor;

  @NonNull
  public final AppCompatImageView imgPinned;

  @NonNull
  public final AppCompatImageView imgShowMoreArc;

  /**
   * A whole binding, not a view. Action-row views are reached through it, as in
   * includeAction.imgLike, and its getRoot is the include_action view.
   */
  @NonNull
  public final ForumItemActionBinding includeAction;

  @NonNull
  public final ConstraintLayout linearUserInfo;

  @NonNull
  public final RecyclerView listAttachment;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final RobotoRegular textAuthor;

  @NonNull
  public final TextView textAuthorSubInfo;

  @NonNull
  public final RobotoRegular textFollow;

  @NonNull
  public final RobotoRegular textPinned;

  @NonNull
  public final RobotoRegular textQuestion;

  @NonNull
  public final RobotoRegular textTime;

  @NonNull
  public final View viewTimelineBottom;

  @NonNull
  public final View viewTimelineShowMore;

  @NonNull
  public final View viewTimelineTop;

  /**
   * Private; bind calls it only after every lookup and the nested action bind have succeeded.
   */
  private ForumItemAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnViewAll,
      @NonNull AppCompatImageView imgArc, @NonNull AppCompatImageView imgAuthor,
      @NonNull AppCompatImageView imgPinned, @NonNull AppCompatImageView imgShowMoreArc,
      @NonNull ForumItemActionBinding includeAction, @NonNull ConstraintLayout linearUserInfo,
      @NonNull RecyclerView listAttachment, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull RobotoRegular textAuthor, @NonNull TextView textAuthorSubInfo,
      @NonNull RobotoRegular textFollow, @NonNull RobotoRegular textPinned,
      @NonNull RobotoRegular textQuestion, @NonNull RobotoRegular textTime,
      @NonNull View viewTimelineBottom, @NonNull View viewTimelineShowMore,
      @NonNull View viewTimelineTop) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.imgArc = imgArc;
    this.imgAuthor = imgAuthor;
    this.imgPinned = imgPinned;
    this.imgShowMoreArc = imgShowMoreArc;
    this.includeAction = includeAction;
    this.linearUserInfo = linearUserInfo;
    this.listAttachment = listAttachment;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.textAuthor = textAuthor;
    this.textAuthorSubInfo = textAuthorSubInfo;
    this.textFollow = textFollow;
    this.textPinned = textPinned;
    this.textQuestion = textQuestion;
    this.textTime = textTime;
    this.viewTimelineBottom = viewTimelineBottom;
    this.viewTimelineShowMore = viewTimelineShowMore;
    this.viewTimelineTop = viewTimelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the return value that bind needs, even when a
    // parent is given for layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.forum_item_answer, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id holds the lookup in progress, and the first null breaks out with it still set. If
    // btn_view_all and text_time are both absent, only btn_view_all is reported, because the break
    // comes at the first failure.
    missingId: {
      id = R.id.btn_view_all;
      Button btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.img_arc;
      AppCompatImageView imgArc = ViewBindings.findChildViewById(rootView, id);
      if (imgArc == null) {
        break missingId;
      }

      id = R.id.img_author;
      AppCompatImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.img_pinned;
      AppCompatImageView imgPinned = ViewBindings.findChildViewById(rootView, id);
      if (imgPinned == null) {
        break missingId;
      }

      id = R.id.img_show_more_arc;
      AppCompatImageView imgShowMoreArc = ViewBindings.findChildViewById(rootView, id);
      if (imgShowMoreArc == null) {
        break missingId;
      }

      id = R.id.include_action;
      // Found as a plain View because its children are resolved by the nested binding below, not
      // by lookups in this method.
      View includeAction = ViewBindings.findChildViewById(rootView, id);
      if (includeAction == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException when a child of the action row is
      // absent. That error names an id such as img_like, not include_action, and it skips the
      // message built below. The nested bind also casts the found view to ConstraintLayout.
      ForumItemActionBinding binding_includeAction = ForumItemActionBinding.bind(includeAction);

      id = R.id.linear_user_info;
      ConstraintLayout linearUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearUserInfo == null) {
        break missingId;
      }

      id = R.id.list_attachment;
      RecyclerView listAttachment = ViewBindings.findChildViewById(rootView, id);
      if (listAttachment == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.text_author;
      RobotoRegular textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_author_sub_info;
      TextView textAuthorSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorSubInfo == null) {
        break missingId;
      }

      id = R.id.text_follow;
      RobotoRegular textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_pinned;
      RobotoRegular textPinned = ViewBindings.findChildViewById(rootView, id);
      if (textPinned == null) {
        break missingId;
      }

      id = R.id.text_question;
      RobotoRegular textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_time;
      RobotoRegular textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_timeline_bottom;
      View viewTimelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineBottom == null) {
        break missingId;
      }

      id = R.id.view_timeline_show_more;
      View viewTimelineShowMore = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineShowMore == null) {
        break missingId;
      }

      id = R.id.view_timeline_top;
      View viewTimelineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineTop == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type throws ClassCastException only
      // when every id was found.
      return new ForumItemAnswerBinding((ConstraintLayout) rootView, btnViewAll, imgArc, imgAuthor,
          imgPinned, imgShowMoreArc, binding_includeAction, linearUserInfo, listAttachment,
          spaceBottom, spaceTop, textAuthor, textAuthorSubInfo, textFollow, textPinned,
          textQuestion, textTime, viewTimelineBottom, viewTimelineShowMore, viewTimelineTop);
    }
    // Reached only through a break, never through a failure inside the nested action bind;
    // getResourceName gives the readable name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
