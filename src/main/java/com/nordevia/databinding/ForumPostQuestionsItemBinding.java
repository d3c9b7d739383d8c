/*
 * Maps the views of the forum_post_questions_item layout onto typed public fields. Both inflate
 * overloads end in bind, which checks eight child IDs in the order the fields are declared. It
 * stops at the first absent one with a NullPointerException naming it, and otherwise builds the
 * instance. The class holds no state beyond the view references, which are fixed at construction.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ForumPostQuestionsItemBinding implements ViewBinding {
  /**
   * Top element of the layout. bind requires it to be a RelativeLayout because of the cast at
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoMedium announcementText;

  @NonNull
  public final CardView cardView;

  /**
   * Distinct from cardView: it is found under card_view2, so both IDs must be present.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imgAuthorProfile;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout topMostView;

  @NonNull
  public final RobotoBold tripName;

  @NonNull
  public final RobotoRegular userName;

  /**
   * Called from bind only after every lookup has succeeded, so no argument is null.
   */
  private ForumPostQuestionsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoMedium announcementText, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull ImageView imgAuthorProfile,
      @NonNull RelativeLayout parentView, @NonNull RelativeLayout topMostView,
      @NonNull RobotoBold tripName, @NonNull RobotoRegular userName) {
    this.rootView = rootView;
    this.announcementText = announcementText;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.imgAuthorProfile = imgAuthorProfile;
    this.parentView = parentView;
    this.topMostView = topMostView;
    this.tripName = tripName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumPostQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumPostQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent affects layout params only. The optional addView below
    // then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.forum_post_questions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumPostQuestionsItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block works like a goto: missingId is overwritten before each lookup, so its
    // value at a break names the failing field. If only trip_name is missing, six lookups pass and
    // the message ends in tripName.
    missingId: {
      missingId = "announcementText";
      // A view with this ID that is not a RobotoMedium makes the cast throw ClassCastException,
      // which bypasses the missing-view message.
      RobotoMedium announcementText = (RobotoMedium) rootView.findViewById(R.id.announcement_text);
      if (announcementText == null) {
        break missingId;
      }

      missingId = "cardView";
      CardView cardView = (CardView) rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "cardView2";
      CardView cardView2 = (CardView) rootView.findViewById(R.id.card_view2);
      if (cardView2 == null) {
        break missingId;
      }

      missingId = "imgAuthorProfile";
      ImageView imgAuthorProfile = (ImageView) rootView.findViewById(R.id.img_author_profile);
      if (imgAuthorProfile == null) {
        break missingId;
      }

      missingId = "parentView";
      RelativeLayout parentView = (RelativeLayout) rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        break missingId;
      }

      missingId = "topMostView";
      RelativeLayout topMostView = (RelativeLayout) rootView.findViewById(R.id.top_most_view);
      if (topMostView == null) {
        break missingId;
      }

      missingId = "tripName";
      RobotoBold tripName = (RobotoBold) rootView.findViewById(R.id.trip_name);
      if (tripName == null) {
        break missingId;
      }

      missingId = "userName";
      RobotoRegular userName = (RobotoRegular) rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      return new ForumPostQuestionsItemBinding((RelativeLayout) rootView, announcementText,
          cardView, cardView2, imgAuthorProfile, parentView, topMostView, tripName, userName);
    }
    // Only a break reaches here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
