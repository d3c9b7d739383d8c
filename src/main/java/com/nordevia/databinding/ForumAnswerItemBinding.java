/*
 * Gives typed access to the 23 child views of the forum_answer_item layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and pass it to bind. bind finds every
 * child by id, in the same order as the fields, and only when all are present calls the private
 * constructor, which stores them in final fields. Because bind throws on the first absent id, none
 * of these fields is null in a returned instance, and getRoot hands back the root to be shown or
 * attached.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.library.common.utils.NoScrollTextView;

public final class ForumAnswerItemBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootLayout;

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
   * A RecyclerView nested inside this layout. It is found like any other child, and nothing here
   * sets its adapter or layout manager.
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

  /**
   * Typed as NoScrollTextView, so the layout must declare that class under question_title_text. A
   * plain TextView there would make the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final NoScrollTextView questionTitleText;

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
   * Held as a plain View, so any widget type under view_devider is accepted; it is the only field
   * here without a narrower type.
   */
  @NonNull
  public final View viewDevider;

  /**
   * Called only from bind, with arguments in field order; it stores each one unchanged and does no
   * checks of its own.
   */
  private ForumAnswerItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RobotoMedium announcementText, @NonNull RobotoMedium authorTitleText,
      @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull RobotoRegular commentCountText, @NonNull ImageView commentImg,
      @NonNull ImageView followImg, @NonNull RobotoMedium followText,
      @NonNull ImageView imgAuthorProfile, @NonNull LinearLayout linearAction,
      @NonNull LinearLayout linearMessage, @NonNull RecyclerView listOne,
      @NonNull RobotoRegular messageTimeText, @NonNull ImageView moreImg,
      @NonNull RelativeLayout moreParent, @NonNull LinearLayout parentView,
      @NonNull NoScrollTextView questionTitleText, @NonNull RobotoRegular textExpandcollapse,
      @NonNull RelativeLayout titleItem, @NonNull RobotoRegular upvoteCountText,
      @NonNull ImageView upvoteImg, @NonNull RelativeLayout upvoteParent,
      @NonNull View viewDevider) {
    this.rootLayout = rootLayout;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ForumAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflater returns
    // the layout's own root rather than the parent, and the optional parent only shapes the root's
    // layout params. When attachToParent is true, parent must not be null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.forum_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not just one from inflate, as long as rootView is a
   * RelativeLayout holding all 23 ids. Keeping the returned instance avoids repeating these 23
   * tree searches each time a view is needed.
   */
  @NonNull
  public static ForumAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The labelled block gives every failed lookup one shared exit. A break skips the remaining
    // lookups and the constructor and falls through to the single throw below, with missingName
    // still holding the failing view's name.
    missingId: {
      id = R.id.announcement_text;
      missingName = "announcementText";
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id. Its generic result is cast to the declared type at this assignment, so a view of
      // the wrong class throws ClassCastException instead of returning null.
      RobotoMedium announcementText = rootView.findViewById(id);
      if (announcementText == null) {
        break missingId;
      }

      id = R.id.author_title_text;
      missingName = "authorTitleText";
      RobotoMedium authorTitleText = rootView.findViewById(id);
      if (authorTitleText == null) {
        break missingId;
      }

      id = R.id.card_view;
      missingName = "cardView";
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      missingName = "cardView2";
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.comment_count_text;
      missingName = "commentCountText";
      RobotoRegular commentCountText = rootView.findViewById(id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.comment_img;
      missingName = "commentImg";
      ImageView commentImg = rootView.findViewById(id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.follow_img;
      missingName = "followImg";
      ImageView followImg = rootView.findViewById(id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.follow_text;
      missingName = "followText";
      RobotoMedium followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.img_author_profile;
      missingName = "imgAuthorProfile";
      ImageView imgAuthorProfile = rootView.findViewById(id);
      if (imgAuthorProfile == null) {
        break missingId;
      }

      id = R.id.linear_action;
      missingName = "linearAction";
      LinearLayout linearAction = rootView.findViewById(id);
      if (linearAction == null) {
        break missingId;
      }

      id = R.id.linear_message;
      missingName = "linearMessage";
      LinearLayout linearMessage = rootView.findViewById(id);
      if (linearMessage == null) {
        break missingId;
      }

      id = R.id.list_one;
      missingName = "listOne";
      RecyclerView listOne = rootView.findViewById(id);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.message_time_text;
      missingName = "messageTimeText";
      RobotoRegular messageTimeText = rootView.findViewById(id);
      if (messageTimeText == null) {
        break missingId;
      }

      id = R.id.more_img;
      missingName = "moreImg";
      ImageView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.more_parent;
      missingName = "moreParent";
      RelativeLayout moreParent = rootView.findViewById(id);
      if (moreParent == null) {
        break missingId;
      }

      id = R.id.parent_view;
      missingName = "parentView";
      LinearLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      // Example: a layout lacking question_title_text passes the first 16 checks, sets missingName
      // to "questionTitleText" here, and ends in the exception "Missing required view with ID:
      // questionTitleText".
      id = R.id.question_title_text;
      missingName = "questionTitleText";
      NoScrollTextView questionTitleText = rootView.findViewById(id);
      if (questionTitleText == null) {
        break missingId;
      }

      id = R.id.text_expandcollapse;
      missingName = "textExpandcollapse";
      RobotoRegular textExpandcollapse = rootView.findViewById(id);
      if (textExpandcollapse == null) {
        break missingId;
      }

      id = R.id.title_item;
      missingName = "titleItem";
      RelativeLayout titleItem = rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.upvote_count_text;
      missingName = "upvoteCountText";
      RobotoRegular upvoteCountText = rootView.findViewById(id);
      if (upvoteCountText == null) {
        break missingId;
      }

      id = R.id.upvote_img;
      missingName = "upvoteImg";
      ImageView upvoteImg = rootView.findViewById(id);
      if (upvoteImg == null) {
        break missingId;
      }

      id = R.id.upvote_parent;
      missingName = "upvoteParent";
      RelativeLayout upvoteParent = rootView.findViewById(id);
      if (upvoteParent == null) {
        break missingId;
      }

      id = R.id.view_devider;
      missingName = "viewDevider";
      View viewDevider = rootView.findViewById(id);
      if (viewDevider == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null. The cast of rootView needs the tree's
      // root to be a RelativeLayout and otherwise throws ClassCastException.
      return new ForumAnswerItemBinding((RelativeLayout) rootView, announcementText,
          authorTitleText, cardView, cardView2, commentCountText, commentImg, followImg,
          followText, imgAuthorProfile, linearAction, linearMessage, listOne, messageTimeText,
          moreImg, moreParent, parentView, questionTitleText, textExpandcollapse, titleItem,
          upvoteCountText, upvoteImg, upvoteParent, viewDevider);
    }
    // Only reachable through a break, so missingName is always set here. When several ids are
    // absent, only the first one in lookup order is named, and the message carries the field name
    // rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
