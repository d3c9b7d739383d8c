/*
 * Binds the forum_item_question layout, whose root is exposed both as constraintParent and through
 * getRoot. Two nested bindings are included: ForumItemActionBinding for include_action and
 * IncludeItemSubCommunityLabelBinding for include_sub_community_label. bind casts the root first,
 * then resolves each child id in order, handing each include's view to that binding's own bind
 * before moving on. A missing id among this layout's own lookups ends in a NullPointerException
 * that names it.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.databinding.IncludeItemSubCommunityLabelBinding;
import com.nordevia.forum.R;

public final class ForumItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so constraintParent and getRoot() return one view, and changes
   * through either affect the whole item.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgAuthor;

  @NonNull
  public final ForumItemActionBinding includeAction;

  /**
   * Its views are resolved by IncludeItemSubCommunityLabelBinding.bind, not by lookups in this
   * class.
   */
  @NonNull
  public final IncludeItemSubCommunityLabelBinding includeSubCommunityLabel;

  @NonNull
  public final RecyclerView listAnswer;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textAuthorSubInfo;

  @NonNull
  public final RobotoBold textQuestion;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final View viewDevider;

  @NonNull
  public final View viewTimeline;

  /**
   * Private; reached only from bind after every lookup and both nested binds have returned.
   */
  private ForumItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull AppCompatImageView imgAuthor,
      @NonNull ForumItemActionBinding includeAction,
      @NonNull IncludeItemSubCommunityLabelBinding includeSubCommunityLabel,
      @NonNull RecyclerView listAnswer, @NonNull TextView textAuthor,
      @NonNull TextView textAuthorSubInfo, @NonNull RobotoBold textQuestion,
      @NonNull TextView textTime, @NonNull View viewDevider, @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgAuthor = imgAuthor;
    this.includeAction = includeAction;
    this.includeSubCommunityLabel = includeSubCommunityLabel;
    this.listAnswer = listAnswer;
    this.textAuthor = textAuthor;
    this.textAuthorSubInfo = textAuthorSubInfo;
    this.textQuestion = textQuestion;
    this.textTime = textTime;
    this.viewDevider = viewDevider;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind; a given parent supplies only
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.forum_item_question, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Here the root is cast before any lookup, so a root of another type throws
      // ClassCastException even when ids are also missing.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_author;
      AppCompatImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.include_action;
      View includeAction = ViewBindings.findChildViewById(rootView, id);
      if (includeAction == null) {
        break missingId;
      }
      // A child missing from the action row makes this nested bind throw its own
      // NullPointerException naming that child, not include_action.
      ForumItemActionBinding binding_includeAction = ForumItemActionBinding.bind(includeAction);

      id = R.id.include_sub_community_label;
      View includeSubCommunityLabel = ViewBindings.findChildViewById(rootView, id);
      if (includeSubCommunityLabel == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out of this method instead of
      // reaching the missing-id message below.
      IncludeItemSubCommunityLabelBinding binding_includeSubCommunityLabel = IncludeItemSubCommunityLabelBinding.bind(includeSubCommunityLabel);

      id = R.id.list_answer;
      RecyclerView listAnswer = ViewBindings.findChildViewById(rootView, id);
      if (listAnswer == null) {
        break missingId;
      }

      id = R.id.text_author;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_author_sub_info;
      TextView textAuthorSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorSubInfo == null) {
        break missingId;
      }

      id = R.id.text_question;
      RobotoBold textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      id = R.id.view_timeline;
      View viewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeline == null) {
        break missingId;
      }

      // rootView is cast again; both the private root and constraintParent end up pointing at the
      // same view.
      return new ForumItemQuestionBinding((ConstraintLayout) rootView, constraintParent, imgAuthor,
          binding_includeAction, binding_includeSubCommunityLabel, listAnswer, textAuthor,
          textAuthorSubInfo, textQuestion, textTime, viewDevider, viewTimeline);
    }
    // Reached only via a break from one of this method's own lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
