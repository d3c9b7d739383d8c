/*
 * Holds typed references to the views of the crm_include_profile_header layout, a header block
 * with images, text fields, a rating bar and divider views. The same bind method serves two paths:
 * the inflate overloads call it on a freshly inflated tree, and CrmActivityIntoBinding.bind calls
 * it on the view found under its include id. Either way, bind resolves every required view in a
 * fixed order and throws on the first one it cannot find, so a binding never holds a null field.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.business.R;

public final class CrmIncludeProfileHeaderBinding implements ViewBinding {
  /**
   * Outermost layout of the bound block; when reached through an include in another layout it is
   * the included view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the block, found by id lookup; it is a different view from
   * the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintAgentProfile;

  @NonNull
  public final AppCompatImageView imgAgentUser;

  @NonNull
  public final AppCompatImageView imgCredits;

  @NonNull
  public final AppCompatImageView imgOptions;

  @NonNull
  public final AppCompatImageView imgUser;

  /**
   * AppCompatRatingBar rather than a plain TextView, so callers set its value through the rating
   * bar API.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView textAgentUsername;

  @NonNull
  public final TextView textAvgRating;

  @NonNull
  public final TextView textCredits;

  @NonNull
  public final TextView textCreditsLabel;

  @NonNull
  public final TextView textHandle;

  @NonNull
  public final TextView textLoggedIn;

  @NonNull
  public final TextView textTotalReview;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewRatingDivider;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CrmIncludeProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAgentProfile, @NonNull AppCompatImageView imgAgentUser,
      @NonNull AppCompatImageView imgCredits, @NonNull AppCompatImageView imgOptions,
      @NonNull AppCompatImageView imgUser, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView textAgentUsername, @NonNull TextView textAvgRating,
      @NonNull TextView textCredits, @NonNull TextView textCreditsLabel,
      @NonNull TextView textHandle, @NonNull TextView textLoggedIn,
      @NonNull TextView textTotalReview, @NonNull TextView textUsername, @NonNull View viewDivider,
      @NonNull View viewRatingDivider) {
    this.rootView = rootView;
    this.constraintAgentProfile = constraintAgentProfile;
    this.imgAgentUser = imgAgentUser;
    this.imgCredits = imgCredits;
    this.imgOptions = imgOptions;
    this.imgUser = imgUser;
    this.ratingBar = ratingBar;
    this.textAgentUsername = textAgentUsername;
    this.textAvgRating = textAvgRating;
    this.textCredits = textCredits;
    this.textCreditsLabel = textCreditsLabel;
    this.textHandle = textHandle;
    this.textLoggedIn = textLoggedIn;
    this.textTotalReview = textTotalReview;
    this.textUsername = textUsername;
    this.viewDivider = viewDivider;
    this.viewRatingDivider = viewRatingDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmIncludeProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the block's root is neither attached nor given layout params by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmIncludeProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the block's root rather than the
    // parent, while the parent can still supply layout params; if attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.crm_include_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmIncludeProfileHeaderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // The lookups run in a fixed order and each first writes its id, so after a break id names the
    // first view in that order that was not found; for example, if both img_user and text_handle
    // are absent, only img_user is reported.
    missingId: {
      id = R.id.constraint_agent_profile;
      // findChildViewById looks only among the root's children and their descendants, so an id
      // carried by the root itself would not be found this way.
      ConstraintLayout constraintAgentProfile = ViewBindings.findChildViewById(rootView, id);
      if (constraintAgentProfile == null) {
        break missingId;
      }

      id = R.id.img_agent_user;
      AppCompatImageView imgAgentUser = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentUser == null) {
        break missingId;
      }

      id = R.id.img_credits;
      AppCompatImageView imgCredits = ViewBindings.findChildViewById(rootView, id);
      if (imgCredits == null) {
        break missingId;
      }

      id = R.id.img_options;
      AppCompatImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.img_user;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The declared type must match the view actually inflated under this id, or the assignment
      // fails with a ClassCastException instead of the missing-view error.
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_agent_username;
      TextView textAgentUsername = ViewBindings.findChildViewById(rootView, id);
      if (textAgentUsername == null) {
        break missingId;
      }

      id = R.id.text_avg_rating;
      TextView textAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (textAvgRating == null) {
        break missingId;
      }

      id = R.id.text_credits;
      TextView textCredits = ViewBindings.findChildViewById(rootView, id);
      if (textCredits == null) {
        break missingId;
      }

      id = R.id.text_credits_label;
      TextView textCreditsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCreditsLabel == null) {
        break missingId;
      }

      id = R.id.text_handle;
      TextView textHandle = ViewBindings.findChildViewById(rootView, id);
      if (textHandle == null) {
        break missingId;
      }

      id = R.id.text_logged_in;
      TextView textLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (textLoggedIn == null) {
        break missingId;
      }

      id = R.id.text_total_review;
      TextView textTotalReview = ViewBindings.findChildViewById(rootView, id);
      if (textTotalReview == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // When this block is bound from an including layout, the search still starts at this block's
      // root, so only views inside the block are considered.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_rating_divider;
      View viewRatingDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingDivider == null) {
        break missingId;
      }

      // The cast requires the block's root element to be a ConstraintLayout, both for direct
      // inflation and for a block reached through an include.
      return new CrmIncludeProfileHeaderBinding((ConstraintLayout) rootView, constraintAgentProfile,
          imgAgentUser, imgCredits, imgOptions, imgUser, ratingBar, textAgentUsername, textAvgRating,
          textCredits, textCreditsLabel, textHandle, textLoggedIn, textTotalReview, textUsername,
          viewDivider, viewRatingDivider);
    }
    // Only reached by a break, so id is always the id of the failed lookup; it is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
