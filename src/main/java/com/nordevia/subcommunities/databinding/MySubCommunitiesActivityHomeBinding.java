/*
 * Gives typed access to the twelve named views of the my_sub_communities_activity_home layout.
 * inflate builds the layout and hands the root to bind. bind looks up each view in a fixed order
 * and either constructs the binding with all of them or throws, naming the first view it could not
 * find. Once a binding exists every field is non-null, and getRoot returns the inflated top-level
 * ConstraintLayout.
 */
package com.nordevia.subcommunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.nordevia.subcommunities.R;

public final class MySubCommunitiesActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button buttonFollowing;

  @NonNull
  public final Button buttonJoined;

  @NonNull
  public final Button buttonPendingRequests;

  @NonNull
  public final ChipGroup chipGroupSuggested;

  @NonNull
  public final ConstraintLayout constraintFooter;

  /**
   * Found through a child lookup of the coordinator_layout id and typed as ConstraintLayout, so it
   * is a view below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textSuggested;

  private MySubCommunitiesActivityHomeBinding(@NonNull ConstraintLayout root,
      @NonNull Button buttonFollowing, @NonNull Button buttonJoined,
      @NonNull Button buttonPendingRequests, @NonNull ChipGroup chipGroupSuggested,
      @NonNull ConstraintLayout constraintFooter, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull AppCompatImageView imgBack, @NonNull ShapeableImageView imgBanner,
      @NonNull AppCompatImageView imgProfile, @NonNull Space space, @NonNull TextView textInfo,
      @NonNull TextView textSuggested) {
    this.root = root;
    this.buttonFollowing = buttonFollowing;
    this.buttonJoined = buttonJoined;
    this.buttonPendingRequests = buttonPendingRequests;
    this.chipGroupSuggested = chipGroupSuggested;
    this.constraintFooter = constraintFooter;
    this.coordinatorLayout = coordinatorLayout;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgProfile = imgProfile;
    this.space = space;
    this.textInfo = textInfo;
    this.textSuggested = textSuggested;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets default layout params and is attached nowhere.
   */
  @NonNull
  public static MySubCommunitiesActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySubCommunitiesActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater only borrows the
    // parent's layout params and the addView below does the attaching. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_sub_communities_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySubCommunitiesActivityHomeBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup returns null it still identifies the
    // missing view.
    int id;
    // Lookups run in declaration order, and the first null leaves this block, skipping all later
    // ones. For example, if button_following and button_joined are found but
    // button_pending_requests is not, id still holds R.id.button_pending_requests and the message
    // ends with id/button_pending_requests.
    missingId: {
      id = R.id.button_following;
      Button buttonFollowing = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowing == null) {
        break missingId;
      }

      id = R.id.button_joined;
      Button buttonJoined = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoined == null) {
        break missingId;
      }

      id = R.id.button_pending_requests;
      Button buttonPendingRequests = ViewBindings.findChildViewById(rootView, id);
      if (buttonPendingRequests == null) {
        break missingId;
      }

      id = R.id.chip_group_suggested;
      // The declared types must match what the layout places under each id. findChildViewById
      // returns whatever view it finds, so a mismatch surfaces here as a ClassCastException rather
      // than as the missing-view error.
      ChipGroup chipGroupSuggested = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSuggested == null) {
        break missingId;
      }

      id = R.id.constraint_footer;
      ConstraintLayout constraintFooter = ViewBindings.findChildViewById(rootView, id);
      if (constraintFooter == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      ConstraintLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ShapeableImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_profile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_suggested;
      TextView textSuggested = ViewBindings.findChildViewById(rootView, id);
      if (textSuggested == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new MySubCommunitiesActivityHomeBinding((ConstraintLayout) rootView, buttonFollowing,
          buttonJoined, buttonPendingRequests, chipGroupSuggested, constraintFooter,
          coordinatorLayout, imgBack, imgBanner, imgProfile, space, textInfo, textSuggested);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
