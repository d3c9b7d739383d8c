/*
 * Holds typed references to the views of the crm_activity_into layout, so callers avoid repeated
 * id lookups; the profile header block is held as its own nested binding rather than as a raw
 * view. Instances come only from bind, and both inflate overloads inflate the layout and then call
 * bind. bind resolves each required view in a fixed order and throws on the first one it cannot
 * find. All fields are final and set once, so a freshly inflated tree needs a fresh binding.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.nordevia.business.R;

public final class CrmActivityIntoBinding implements ViewBinding {
  /**
   * Outermost layout of the bound tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final ChipGroup chipGroupFeatures;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatImageView imgNordeviaLogo;

  /**
   * A binding over the included header block, not the block's view; the header's inner views are
   * reached through its fields.
   */
  @NonNull
  public final CrmIncludeProfileHeaderBinding includeProfileBanner;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewOverlay;

  /**
   * Private so that every instance passes through bind, which has already checked that each
   * argument was found and is non-null.
   */
  private CrmActivityIntoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardProfile,
      @NonNull ChipGroup chipGroupFeatures, @NonNull AppCompatImageView imgCover,
      @NonNull AppCompatImageView imgNordeviaLogo,
      @NonNull CrmIncludeProfileHeaderBinding includeProfileBanner, @NonNull Space spaceTop,
      @NonNull TextView textHelp, @NonNull TextView textTitle, @NonNull View viewDivider,
      @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.cardProfile = cardProfile;
    this.chipGroupFeatures = chipGroupFeatures;
    this.imgCover = imgCover;
    this.imgNordeviaLogo = imgNordeviaLogo;
    this.includeProfileBanner = includeProfileBanner;
    this.spaceTop = spaceTop;
    this.textHelp = textHelp;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmActivityIntoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmActivityIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always false here so the call returns the layout's own root rather than the parent;
    // attaching then happens by hand below. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.crm_activity_into, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmActivityIntoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // Each step stores the resource id before its lookup, so when a lookup returns null and breaks
    // out of this block, id still names that exact view; the first missing view in this order is
    // the one reported.
    missingId: {
      id = R.id.card_profile;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      CardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.chip_group_features;
      ChipGroup chipGroupFeatures = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFeatures == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_nordevia_logo;
      AppCompatImageView imgNordeviaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgNordeviaLogo == null) {
        break missingId;
      }

      id = R.id.include_profile_banner;
      View includeProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeProfileBanner == null) {
        break missingId;
      }
      // If the included block lacks one of its own views, this nested bind throws with that inner
      // id instead of returning.
      CrmIncludeProfileHeaderBinding binding_includeProfileBanner = CrmIncludeProfileHeaderBinding.bind(includeProfileBanner);

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.text_help;
      TextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even when every child was found.
      return new CrmActivityIntoBinding((ConstraintLayout) rootView, cardProfile, chipGroupFeatures,
          imgCover, imgNordeviaLogo, binding_includeProfileBanner, spaceTop, textHelp, textTitle,
          viewDivider, viewOverlay);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
