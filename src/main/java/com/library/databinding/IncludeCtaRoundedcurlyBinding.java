/*
 * Holds typed references to the children of the include_cta_roundedcurly layout, whose root is a
 * MaterialCardView. inflate builds the tree and calls bind, which casts the root and then requires
 * two children found by id. When construction succeeds every field is non-null. If a child is
 * missing, bind throws a NullPointerException naming that id.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.library.R;

public final class IncludeCtaRoundedcurlyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final TextView textCtaTitle;

  private IncludeCtaRoundedcurlyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardParent, @NonNull AppCompatImageView imgNext,
      @NonNull TextView textCtaTitle) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.imgNext = imgNext;
    this.textCtaTitle = textCtaTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCtaRoundedcurlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCtaRoundedcurlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.include_cta_roundedcurly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCtaRoundedcurlyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs before either lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before any id is checked.
      MaterialCardView cardParent = (MaterialCardView) rootView;

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.text_cta_title;
      // With img_next present but text_cta_title absent, id is R.id.text_cta_title at the break,
      // and that id is the one reported.
      TextView textCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCtaTitle == null) {
        break missingId;
      }

      return new IncludeCtaRoundedcurlyBinding((MaterialCardView) rootView, cardParent, imgNext,
          textCtaTitle);
    }
    // Resolves the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
