/*
 * Holds typed references to the eighteen child views of the forum_question_item layout plus its
 * root. inflate creates the tree and calls bind, which looks the children up one by one in
 * declared field order. bind aborts with a NullPointerException naming the first absent view, and
 * otherwise passes all of them to the private constructor. The instance keeps no other state, and
 * its references never change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ForumQuestionItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It must be a RelativeLayout because bind casts to it, while
   * parentView is a separate LinearLayout found under parent_view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerImg;

  @NonNull
  public final RobotoRegular answerText;

  @NonNull
  public final RelativeLayout answerViewParent;

  @NonNull
  public final RobotoRegular authorTitleText;

  @NonNull
  public final RobotoRegular bubText1;

  @NonNull
  public final RobotoRegular bubText2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final ImageView imgAuthorProfile;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final RelativeLayout moreParent;

  /**
   * The only LinearLayout field. The cast in bind throws ClassCastException if parent_view is
   * another kind of layout.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RobotoRegular questionTitleText;

  @NonNull
  public final RelativeLayout titleItem;

  @NonNull
  public final RelativeLayout topMostView;

  @NonNull
  public final ImageView wishlistImg;

  @NonNull
  public final RelativeLayout wishlistParentView;

  @NonNull
  public final RobotoRegular wishlistText;

  /**
   * Takes the nineteen views in declaration order. bind supplies them only after all have been
   * found, so none is null.
   */
  private ForumQuestionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView answerImg,
      @NonNull RobotoRegular answerText, @NonNull RelativeLayout answerViewParent,
      @NonNull RobotoRegular authorTitleText, @NonNull RobotoRegular bubText1,
      @NonNull RobotoRegular bubText2, @NonNull CardView cardView,
      @NonNull RelativeLayout descriptionLayout, @NonNull ImageView imgAuthorProfile,
      @NonNull ImageView moreImg, @NonNull RelativeLayout moreParent,
      @NonNull LinearLayout parentView, @NonNull RobotoRegular questionTitleText,
      @NonNull RelativeLayout titleItem, @NonNull RelativeLayout topMostView,
      @NonNull ImageView wishlistImg, @NonNull RelativeLayout wishlistParentView,
      @NonNull RobotoRegular wishlistText) {
    this.rootView = rootView;
    this.answerImg = answerImg;
    this.answerText = answerText;
    this.answerViewParent = answerViewParent;
    this.authorTitleText = authorTitleText;
    this.bubText1 = bubText1;
    this.bubText2 = bubText2;
    this.cardView = cardView;
    this.descriptionLayout = descriptionLayout;
    this.imgAuthorProfile = imgAuthorProfile;
    this.moreImg = moreImg;
    this.moreParent = moreParent;
    this.parentView = parentView;
    this.questionTitleText = questionTitleText;
    this.titleItem = titleItem;
    this.topMostView = topMostView;
    this.wishlistImg = wishlistImg;
    this.wishlistParentView = wishlistParentView;
    this.wishlistText = wishlistText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller adds getRoot to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only gives the root layout params from that
    // container. Attaching is left to addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.forum_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same ID checks apply whether the tree is new or
    // supplied by a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ForumQuestionItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup, missingId is set to the field name, and a null result breaks out with
    // that name still in place. Because the checks run in a fixed order, only the first absent
    // view is reported. With both more_img and wishlist_text absent, the message names moreImg.
    missingId: {
      missingId = "answerImg";
      // findViewById searches rootView and its descendants. A view under this ID that is not an
      // ImageView makes the cast throw ClassCastException instead of reaching the missing-view
      // message.
      ImageView answerImg = (ImageView) rootView.findViewById(R.id.answer_img);
      if (answerImg == null) {
        break missingId;
      }

      missingId = "answerText";
      RobotoRegular answerText = (RobotoRegular) rootView.findViewById(R.id.answer_text);
      if (answerText == null) {
        break missingId;
      }

      missingId = "answerViewParent";
      RelativeLayout answerViewParent =
          (RelativeLayout) rootView.findViewById(R.id.answer_view_parent);
      if (answerViewParent == null) {
        break missingId;
      }

      missingId = "authorTitleText";
      RobotoRegular authorTitleText = (RobotoRegular) rootView.findViewById(R.id.author_title_text);
      if (authorTitleText == null) {
        break missingId;
      }

      missingId = "bubText1";
      RobotoRegular bubText1 = (RobotoRegular) rootView.findViewById(R.id.bub_text1);
      if (bubText1 == null) {
        break missingId;
      }

      missingId = "bubText2";
      RobotoRegular bubText2 = (RobotoRegular) rootView.findViewById(R.id.bub_text2);
      if (bubText2 == null) {
        break missingId;
      }

      missingId = "cardView";
      CardView cardView = (CardView) rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "descriptionLayout";
      RelativeLayout descriptionLayout =
          (RelativeLayout) rootView.findViewById(R.id.description_layout);
      if (descriptionLayout == null) {
        break missingId;
      }

      missingId = "imgAuthorProfile";
      ImageView imgAuthorProfile = (ImageView) rootView.findViewById(R.id.img_author_profile);
      if (imgAuthorProfile == null) {
        break missingId;
      }

      missingId = "moreImg";
      ImageView moreImg = (ImageView) rootView.findViewById(R.id.more_img);
      if (moreImg == null) {
        break missingId;
      }

      missingId = "moreParent";
      RelativeLayout moreParent = (RelativeLayout) rootView.findViewById(R.id.more_parent);
      if (moreParent == null) {
        break missingId;
      }

      missingId = "parentView";
      LinearLayout parentView = (LinearLayout) rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        break missingId;
      }

      missingId = "questionTitleText";
      RobotoRegular questionTitleText =
          (RobotoRegular) rootView.findViewById(R.id.question_title_text);
      if (questionTitleText == null) {
        break missingId;
      }

      missingId = "titleItem";
      RelativeLayout titleItem = (RelativeLayout) rootView.findViewById(R.id.title_item);
      if (titleItem == null) {
        break missingId;
      }

      missingId = "topMostView";
      RelativeLayout topMostView = (RelativeLayout) rootView.findViewById(R.id.top_most_view);
      if (topMostView == null) {
        break missingId;
      }

      missingId = "wishlistImg";
      ImageView wishlistImg = (ImageView) rootView.findViewById(R.id.wishlist_img);
      if (wishlistImg == null) {
        break missingId;
      }

      missingId = "wishlistParentView";
      RelativeLayout wishlistParentView =
          (RelativeLayout) rootView.findViewById(R.id.wishlist_parent_view);
      if (wishlistParentView == null) {
        break missingId;
      }

      missingId = "wishlistText";
      RobotoRegular wishlistText = (RobotoRegular) rootView.findViewById(R.id.wishlist_text);
      if (wishlistText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The root itself is not checked by
      // ID, only cast.
      return new ForumQuestionItemBinding((RelativeLayout) rootView, answerImg, answerText,
          answerViewParent, authorTitleText, bubText1, bubText2, cardView, descriptionLayout,
          imgAuthorProfile, moreImg, moreParent, parentView, questionTitleText, titleItem,
          topMostView, wishlistImg, wishlistParentView, wishlistText);
    }
    // Reached only by a break. concat appends the field name, not the resource ID, so a missing
    // bub_text1 gives "Missing required view with ID: bubText1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
