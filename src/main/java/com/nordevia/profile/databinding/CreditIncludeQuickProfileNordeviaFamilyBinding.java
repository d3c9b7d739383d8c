/*
 * Wraps the family promo card layout as typed references to its explore button, cover image and
 * two texts. inflate builds the tree, and bind checks each required child and throws on the first
 * one missing.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.profile.R;

/**
 * Holds the views of credit_include_quick_profile_nordevia_family under a CardView root.
 */
public final class CreditIncludeQuickProfileNordeviaFamilyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonExplore;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final TextView textExtraInfo;

  @NonNull
  public final TextView textInfo;

  /**
   * Reached only through bind, once all four views are known to exist.
   */
  private CreditIncludeQuickProfileNordeviaFamilyBinding(@NonNull CardView rootView,
      @NonNull Button buttonExplore, @NonNull AppCompatImageView imgCover,
      @NonNull TextView textExtraInfo, @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.buttonExplore = buttonExplore;
    this.imgCover = imgCover;
    this.textExtraInfo = textExtraInfo;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditIncludeQuickProfileNordeviaFamilyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditIncludeQuickProfileNordeviaFamilyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_include_quick_profile_nordevia_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditIncludeQuickProfileNordeviaFamilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order; the first null breaks out, so only that one missing ID is
      // reported even if several are missing.
      id = R.id.button_explore;
      Button buttonExplore = ViewBindings.findChildViewById(rootView, id);
      if (buttonExplore == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.text_extra_info;
      TextView textExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (textExtraInfo == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a wrong root type surfaces after all child
      // lookups have passed.
      return new CreditIncludeQuickProfileNordeviaFamilyBinding((CardView) rootView, buttonExplore,
          imgCover, textExtraInfo, textInfo);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
