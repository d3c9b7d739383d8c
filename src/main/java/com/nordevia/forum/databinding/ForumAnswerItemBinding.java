/*
 * Holds typed references to the views of the forum_answer_item layout, whose root is a
 * RelativeLayout, so callers reach each child through a field instead of looking it up by id. Both
 * inflate overloads end in bind. bind finds every child under the given root in a fixed order and
 * passes them to the private constructor, which sets each final field once. If any lookup returns
 * null, bind throws a NullPointerException naming the first missing id, so a layout lacking any of
 * these 23 ids never yields an instance.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.forum.R;

public final class ForumAnswerItemBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot hands it back under that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoMedium announcementText;

  @NonNull
  public final RobotoMedium authorTitleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RobotoRegular commentCountText;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final ImageView followImg;

  @NonNull
  public final RobotoMedium followText;

  @NonNull
  public final ImageView imgAuthorProfile;

  @NonNull
  public final LinearLayout linearAction;

  @NonNull
  public final LinearLayout linearMessage;

  /**
   * A RecyclerView nested inside this item's layout; this class only finds it and attaches no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RobotoRegular messageTimeText;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final RelativeLayout moreParent;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView questionTitleText;

  @NonNull
  public final RobotoRegular textExpandcollapse;

  @NonNull
  public final RelativeLayout titleItem;

  @NonNull
  public final RobotoRegular upvoteCountText;

  @NonNull
  public final ImageView upvoteImg;

  @NonNull
  public final RelativeLayout upvoteParent;

  /**
   * Declared as a plain View, so bind accepts a view of any type carrying the view_devider id.
   */
  @NonNull
  public final View viewDevider;

  /**
   * Private, so instances come only from bind; it stores the views exactly as bind found them and
   * does no null checks of its own, relying on bind having rejected nulls first.
   */
  private ForumAnswerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoMedium announcementText, @NonNull RobotoMedium authorTitleText,
      @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull RobotoRegular commentCountText, @NonNull ImageView commentImg,
      @NonNull ImageView followImg, @NonNull RobotoMedium followText,
      @NonNull ImageView imgAuthorProfile, @NonNull LinearLayout linearAction,
      @NonNull LinearLayout linearMessage, @NonNull RecyclerView listOne,
      @NonNull RobotoRegular messageTimeText, @NonNull ImageView moreImg,
      @NonNull RelativeLayout moreParent, @NonNull LinearLayout parentView,
      @NonNull TextView questionTitleText, @NonNull RobotoRegular textExpandcollapse,
      @NonNull RelativeLayout titleItem, @NonNull RobotoRegular upvoteCountText,
      @NonNull ImageView upvoteImg, @NonNull RelativeLayout upvoteParent,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.announcementText = announcementText;
    this.authorTitleText = authorTitleText;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.commentCountText = commentCountText;
    this.commentImg = commentImg;
    this.followImg = followImg;
    this.followText = followText;
    this.imgAuthorProfile = imgAuthorProfile;
    this.linearAction = linearAction;
    this.linearMessage = linearMessage;
    this.listOne = listOne;
    this.messageTimeText = messageTimeText;
    this.moreImg = moreImg;
    this.moreParent = moreParent;
    this.parentView = parentView;
    this.questionTitleText = questionTitleText;
    this.textExpandcollapse = textExpandcollapse;
    this.titleItem = titleItem;
    this.upvoteCountText = upvoteCountText;
    this.upvoteImg = upvoteImg;
    this.upvoteParent = upvoteParent;
    this.viewDevider = viewDevider;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and stays detached; the
   * caller must add it to a hierarchy for it to be shown.
   */
  @NonNull
  public static ForumAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and attaching is done by hand afterwards; when
   * attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ForumAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets LayoutInflater build the root's LayoutParams from the layout's
    // layout_ attributes even though the view is not attached yet.
    View root = inflater.inflate(R.layout.forum_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing bind still throws, but the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one made by inflate; findViewById searches
   * rootView itself as well as its descendants.
   */
  @NonNull
  public static ForumAnswerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a break, id still holds the view that
      // failed.
      id = R.id.announcement_text;
      RobotoMedium announcementText = rootView.findViewById(id);
      if (announcementText == null) {
        break missingId;
      }

      id = R.id.author_title_text;
      RobotoMedium authorTitleText = rootView.findViewById(id);
      if (authorTitleText == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.comment_count_text;
      RobotoRegular commentCountText = rootView.findViewById(id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.comment_img;
      ImageView commentImg = rootView.findViewById(id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ImageView followImg = rootView.findViewById(id);
      if (followImg == null) {
        break missingId;
      }

      // Lookups run in this order, so only the first absent id is reported; if follow_text is
      // missing, the seven lookups above succeed, id is left at R.id.follow_text and the message
      // ends in :id/follow_text.
      id = R.id.follow_text;
      RobotoMedium followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.img_author_profile;
      ImageView imgAuthorProfile = rootView.findViewById(id);
      if (imgAuthorProfile == null) {
        break missingId;
      }

      id = R.id.linear_action;
      LinearLayout linearAction = rootView.findViewById(id);
      if (linearAction == null) {
        break missingId;
      }

      id = R.id.linear_message;
      LinearLayout linearMessage = rootView.findViewById(id);
      if (linearMessage == null) {
        break missingId;
      }

      id = R.id.list_one;
      RecyclerView listOne = rootView.findViewById(id);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.message_time_text;
      RobotoRegular messageTimeText = rootView.findViewById(id);
      if (messageTimeText == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.more_parent;
      RelativeLayout moreParent = rootView.findViewById(id);
      if (moreParent == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.question_title_text;
      TextView questionTitleText = rootView.findViewById(id);
      if (questionTitleText == null) {
        break missingId;
      }

      id = R.id.text_expandcollapse;
      RobotoRegular textExpandcollapse = rootView.findViewById(id);
      if (textExpandcollapse == null) {
        break missingId;
      }

      id = R.id.title_item;
      RelativeLayout titleItem = rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.upvote_count_text;
      RobotoRegular upvoteCountText = rootView.findViewById(id);
      if (upvoteCountText == null) {
        break missingId;
      }

      id = R.id.upvote_img;
      ImageView upvoteImg = rootView.findViewById(id);
      if (upvoteImg == null) {
        break missingId;
      }

      id = R.id.upvote_parent;
      RelativeLayout upvoteParent = rootView.findViewById(id);
      if (upvoteParent == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = rootView.findViewById(id);
      if (viewDevider == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new ForumAnswerItemBinding((RelativeLayout) rootView, announcementText, authorTitleText,
          cardView, cardView2, commentCountText, commentImg, followImg, followText, imgAuthorProfile,
          linearAction, linearMessage, listOne, messageTimeText, moreImg, moreParent, parentView,
          questionTitleText, textExpandcollapse, titleItem, upvoteCountText, upvoteImg, upvoteParent,
          viewDevider);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
