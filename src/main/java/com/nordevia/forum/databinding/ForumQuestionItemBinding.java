/*
 * Binds a large item layout to typed final fields: images, views typed RobotoRegular, nested
 * RelativeLayouts, a card and one LinearLayout. inflate creates the tree, and bind resolves
 * seventeen children by id in field-name order, casting the root once into topMostView along the
 * way. Every reference goes to the private constructor, so a returned instance has all fields set.
 * The first absent child halts bind with a NullPointerException naming its id, and the children
 * after it are not looked up.
 */
package com.nordevia.forum.databinding;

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
import com.nordevia.forum.R;

public final class ForumQuestionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; topMostView refers to this same object.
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
   * The only LinearLayout field. It is found by id, so a view with R.id.parent_view of another
   * class fails at the assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RobotoRegular questionTitleText;

  @NonNull
  public final RelativeLayout titleItem;

  /**
   * Same object as rootView: bind casts the root into it instead of looking it up.
   */
  @NonNull
  public final RelativeLayout topMostView;

  @NonNull
  public final ImageView wishlistImg;

  @NonNull
  public final RelativeLayout wishlistParentView;

  @NonNull
  public final RobotoRegular wishlistText;

  /**
   * Private, so instances come only from bind, after each view argument has been checked for null.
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
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives bind the item root. When attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup. For example, if descriptionLayout is missing, id
    // still holds R.id.description_layout at the break, and the message carries that name.
    missingId: {
      id = R.id.answer_img;
      // findViewById is generic, so a view with this id but a different class throws
      // ClassCastException here instead of taking the missing-id path.
      ImageView answerImg = rootView.findViewById(id);
      if (answerImg == null) {
        break missingId;
      }

      id = R.id.answer_text;
      RobotoRegular answerText = rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.answer_view_parent;
      RelativeLayout answerViewParent = rootView.findViewById(id);
      if (answerViewParent == null) {
        break missingId;
      }

      id = R.id.author_title_text;
      RobotoRegular authorTitleText = rootView.findViewById(id);
      if (authorTitleText == null) {
        break missingId;
      }

      id = R.id.bub_text1;
      RobotoRegular bubText1 = rootView.findViewById(id);
      if (bubText1 == null) {
        break missingId;
      }

      id = R.id.bub_text2;
      RobotoRegular bubText2 = rootView.findViewById(id);
      if (bubText2 == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.description_layout;
      RelativeLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.img_author_profile;
      ImageView imgAuthorProfile = rootView.findViewById(id);
      if (imgAuthorProfile == null) {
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
      RobotoRegular questionTitleText = rootView.findViewById(id);
      if (questionTitleText == null) {
        break missingId;
      }

      id = R.id.title_item;
      RelativeLayout titleItem = rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      // This cast runs only after the first fourteen children are found, and throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout topMostView = (RelativeLayout) rootView;

      id = R.id.wishlist_img;
      ImageView wishlistImg = rootView.findViewById(id);
      if (wishlistImg == null) {
        break missingId;
      }

      id = R.id.wishlist_parent_view;
      RelativeLayout wishlistParentView = rootView.findViewById(id);
      if (wishlistParentView == null) {
        break missingId;
      }

      id = R.id.wishlist_text;
      RobotoRegular wishlistText = rootView.findViewById(id);
      if (wishlistText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field-name order.
      // Swapping two of the same type, such as bubText1 and bubText2, would still compile but fill
      // the wrong fields.
      return new ForumQuestionItemBinding((RelativeLayout) rootView, answerImg, answerText,
          answerViewParent, authorTitleText, bubText1, bubText2, cardView, descriptionLayout,
          imgAuthorProfile, moreImg, moreParent, parentView, questionTitleText, titleItem,
          topMostView, wishlistImg, wishlistParentView, wishlistText);
    }
    // Reached only through a break. Turns the id of the first missing child into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
