/*
 * Binds the contest_item_participations row layout, a ConstraintLayout root holding a user image,
 * a points container and four text views. Both inflate overloads create the row and pass it to
 * bind. bind resolves the children by id in order and uses the root itself for relativeLayout.
 * Construction happens only after every lookup succeeds; the first missing id raises a
 * NullPointerException that names it.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.contest.R;

public final class ContestItemParticipationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linearPoints;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than from
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RobotoBold textPoint;

  @NonNull
  public final RobotoRegular textRank;

  @NonNull
  public final RobotoRegular textSeeEntry;

  @NonNull
  public final RobotoRegular textUsername;

  private ContestItemParticipationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUser, @NonNull LinearLayout linearPoints,
      @NonNull ConstraintLayout relativeLayout, @NonNull RobotoBold textPoint,
      @NonNull RobotoRegular textRank, @NonNull RobotoRegular textSeeEntry,
      @NonNull RobotoRegular textUsername) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.linearPoints = linearPoints;
    this.relativeLayout = relativeLayout;
    this.textPoint = textPoint;
    this.textRank = textRank;
    this.textSeeEntry = textSeeEntry;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestItemParticipationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestItemParticipationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below. Requesting it with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.contest_item_participations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestItemParticipationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order: img_user, linear_points, then the root reuse, then text_point, text_rank,
    // text_see_entry and text_username. If, for example, text_rank and text_username are both
    // absent, only text_rank is reported.
    missingId: {
      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_points;
      LinearLayout linearPoints = ViewBindings.findChildViewById(rootView, id);
      if (linearPoints == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById looks only at descendants. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.text_point;
      // The only RobotoBold in this row. A view of another class with this id makes the assignment
      // throw ClassCastException.
      RobotoBold textPoint = ViewBindings.findChildViewById(rootView, id);
      if (textPoint == null) {
        break missingId;
      }

      id = R.id.text_rank;
      RobotoRegular textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.text_see_entry;
      RobotoRegular textSeeEntry = ViewBindings.findChildViewById(rootView, id);
      if (textSeeEntry == null) {
        break missingId;
      }

      id = R.id.text_username;
      RobotoRegular textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      return new ContestItemParticipationsBinding((ConstraintLayout) rootView, imgUser,
          linearPoints, relativeLayout, textPoint, textRank, textSeeEntry, textUsername);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
