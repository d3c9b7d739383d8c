/*
 * Holds typed references to the contest_leaderboard_item layout.
 * ContestLeaderboardActivityHomeBinding also uses it for its include_self_rank entry. bind checks
 * four text views and one image view. The constraintParent field is the root itself, so it and
 * getRoot return the same object. A missing child ends binding with an exception naming the first
 * missing id.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.contest.R;

public final class ContestLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id; bind stores the cast root here, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final TextView textCredit;

  @NonNull
  public final TextView textCreditInfo;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textUserName;

  private ContestLeaderboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull AppCompatImageView imgUser,
      @NonNull TextView textCredit, @NonNull TextView textCreditInfo, @NonNull TextView textRank,
      @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgUser = imgUser;
    this.textCredit = textCredit;
    this.textCreditInfo = textCreditInfo;
    this.textRank = textRank;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contest_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestLeaderboardItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // before any missing child could be reported.
    ConstraintLayout constraintParent = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.img_user;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_credit;
      TextView textCredit = ViewBindings.findChildViewById(rootView, id);
      if (textCredit == null) {
        break missingId;
      }

      id = R.id.text_credit_info;
      TextView textCreditInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCreditInfo == null) {
        break missingId;
      }

      id = R.id.text_rank;
      TextView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // The root is cast again and passed both as the root and as constraintParent, which are the
      // same object.
      return new ContestLeaderboardItemBinding((ConstraintLayout) rootView, constraintParent,
          imgUser, textCredit, textCreditInfo, textRank, textUserName);
    }
    // For example, if text_rank is absent, img_user, text_credit and text_credit_info pass, the
    // fourth lookup breaks, and the message ends with package:id/text_rank.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
