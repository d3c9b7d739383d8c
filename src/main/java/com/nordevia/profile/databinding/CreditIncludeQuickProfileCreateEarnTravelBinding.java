/*
 * Wraps the quick-profile "create, earn, travel" layout, whose root is a ConstraintLayout, as
 * typed view references. inflate builds the tree and passes the root to bind. bind checks each
 * required child by ID in a fixed order, stops at the first one missing, and throws with that ID's
 * resource name. It builds the binding only when every lookup succeeds.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.profile.R;

public final class CreditIncludeQuickProfileCreateEarnTravelBinding implements ViewBinding {
  /**
   * The layout root, cast from the inflated view only at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView imgCtaArrow;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final TextView textCta;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textTitle;

  /**
   * A ConstraintLayout child with the ID view; it is separate from the root.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewTimeline;

  private CreditIncludeQuickProfileCreateEarnTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull AppCompatImageView imgCtaArrow,
      @NonNull AppCompatImageView imgHeader, @NonNull TextView textCta, @NonNull TextView textInfo,
      @NonNull TextView textTitle, @NonNull ConstraintLayout view, @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.card = card;
    this.imgCtaArrow = imgCtaArrow;
    this.imgHeader = imgHeader;
    this.textCta = textCta;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
    this.view = view;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditIncludeQuickProfileCreateEarnTravelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditIncludeQuickProfileCreateEarnTravelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params still come from parent; it is added below only if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.credit_include_quick_profile_create_earn_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditIncludeQuickProfileCreateEarnTravelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path name the exact view that was absent.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img_cta_arrow;
      AppCompatImageView imgCtaArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCtaArrow == null) {
        break missingId;
      }

      id = R.id.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.text_cta;
      TextView textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Looked up like any other child, so a layout without a descendant carrying R.id.view fails
      // here.
      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_timeline;
      View viewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeline == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass, so a missing child is
      // reported before a wrong root type is.
      return new CreditIncludeQuickProfileCreateEarnTravelBinding((ConstraintLayout) rootView, card,
          imgCtaArrow, imgHeader, textCta, textInfo, textTitle, view, viewTimeline);
    }
    // Example: if text_cta is missing, id is still R.id.text_cta, and the thrown
    // NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
