/*
 * Binds an item layout to typed final fields: two cards, an image, a nested RelativeLayout, and
 * three views typed RobotoMedium, RobotoBold and RobotoRegular. Either inflate method builds the
 * tree and passes its root to bind. bind looks up seven children by id in field-name order and
 * casts the root into topMostView. The first absent child stops the lookups and raises a
 * NullPointerException naming its id, so every field of a returned instance is set.
 */
package com.nordevia.forum.databinding;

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
import com.nordevia.forum.R;

public final class ForumPostQuestionsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoMedium announcementText;

  @NonNull
  public final CardView cardView;

  /**
   * A second card, found by R.id.card_view2 and separate from the one at R.id.card_view.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imgAuthorProfile;

  /**
   * Found by id; not the same object as topMostView, which is the root itself.
   */
  @NonNull
  public final RelativeLayout parentView;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout topMostView;

  @NonNull
  public final RobotoBold tripName;

  @NonNull
  public final RobotoRegular userName;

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
    // With no parent, nothing is attached and the root's layout attributes have no container to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumPostQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, so bind always gets the inflated item root; attaching, if requested, is done by
    // hand next.
    View root = inflater.inflate(R.layout.forum_post_questions_item, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumPostQuestionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id on the missing view and the lookups after
    // it never run.
    missingId: {
      id = R.id.announcement_text;
      RobotoMedium announcementText = rootView.findViewById(id);
      if (announcementText == null) {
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

      id = R.id.img_author_profile;
      ImageView imgAuthorProfile = rootView.findViewById(id);
      if (imgAuthorProfile == null) {
        break missingId;
      }

      id = R.id.parent_view;
      RelativeLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      // This cast runs only once the first five children are found, and throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout topMostView = (RelativeLayout) rootView;

      id = R.id.trip_name;
      RobotoBold tripName = rootView.findViewById(id);
      if (tripName == null) {
        break missingId;
      }

      id = R.id.user_name;
      RobotoRegular userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which gives the same object as topMostView.
      return new ForumPostQuestionsItemBinding((RelativeLayout) rootView, announcementText,
          cardView, cardView2, imgAuthorProfile, parentView, topMostView, tripName, userName);
    }
    // Resolves the failed id into its resource name for the message; for example, when the trip
    // name view is absent, the message carries the name of R.id.trip_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
