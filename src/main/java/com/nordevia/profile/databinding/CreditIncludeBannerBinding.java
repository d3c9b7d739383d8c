/*
 * Wraps the credit banner layout, whose root is a CardView, so callers get typed views for the
 * credit value, the expiry texts, the history link and a nested call-to-action. inflate builds the
 * tree and hands the root to bind. bind checks each required child in turn and throws on the first
 * one missing. CreditFragmentHomeBinding.bind calls this class's bind on its include_banner view,
 * so a failure here surfaces while the home screen is being bound.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.IncludeCtaRoundedcurlyBinding;
import com.nordevia.profile.R;

public final class CreditIncludeBannerBinding implements ViewBinding {
  /**
   * The CardView root; cardParent refers to the same object, because bind fills both from one
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatImageView imgCredit;

  @NonNull
  public final AppCompatImageView imgCtaArrow;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final IncludeCtaRoundedcurlyBinding includeCta;

  @NonNull
  public final LinearLayoutCompat linearHistory;

  @NonNull
  public final TextView textCreditValue;

  @NonNull
  public final TextView textCredits;

  @NonNull
  public final TextView textExpireCredits;

  @NonNull
  public final TextView textExpireCreditsInfo;

  @NonNull
  public final TextView textViewHistory;

  /**
   * Only bind calls this, after checking that every view exists.
   */
  private CreditIncludeBannerBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull AppCompatImageView imgCredit, @NonNull AppCompatImageView imgCtaArrow,
      @NonNull AppCompatImageView imgInfo, @NonNull IncludeCtaRoundedcurlyBinding includeCta,
      @NonNull LinearLayoutCompat linearHistory, @NonNull TextView textCreditValue,
      @NonNull TextView textCredits, @NonNull TextView textExpireCredits,
      @NonNull TextView textExpireCreditsInfo, @NonNull TextView textViewHistory) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.imgCredit = imgCredit;
    this.imgCtaArrow = imgCtaArrow;
    this.imgInfo = imgInfo;
    this.includeCta = includeCta;
    this.linearHistory = linearHistory;
    this.textCreditValue = textCreditValue;
    this.textCredits = textCredits;
    this.textExpireCredits = textExpireCredits;
    this.textExpireCreditsInfo = textExpireCreditsInfo;
    this.textViewHistory = textViewHistory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditIncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditIncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the parent's layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_include_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditIncludeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the card_parent view itself. A root that is not a CardView throws
      // ClassCastException here, before any child lookup.
      CardView cardParent = (CardView) rootView;

      // id is set before each lookup so the throw below can report which view was absent.
      id = R.id.img_credit;
      AppCompatImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = R.id.img_cta_arrow;
      AppCompatImageView imgCtaArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCtaArrow == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.include_cta;
      View includeCta = ViewBindings.findChildViewById(rootView, id);
      if (includeCta == null) {
        break missingId;
      }
      // The nested call-to-action layout is bound by its own library binding class on the view
      // found under include_cta.
      IncludeCtaRoundedcurlyBinding binding_includeCta = IncludeCtaRoundedcurlyBinding.bind(includeCta);

      id = R.id.linear_history;
      LinearLayoutCompat linearHistory = ViewBindings.findChildViewById(rootView, id);
      if (linearHistory == null) {
        break missingId;
      }

      id = R.id.text_credit_value;
      TextView textCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (textCreditValue == null) {
        break missingId;
      }

      id = R.id.text_credits;
      TextView textCredits = ViewBindings.findChildViewById(rootView, id);
      if (textCredits == null) {
        break missingId;
      }

      id = R.id.text_expire_credits;
      TextView textExpireCredits = ViewBindings.findChildViewById(rootView, id);
      if (textExpireCredits == null) {
        break missingId;
      }

      id = R.id.text_expire_credits_info;
      TextView textExpireCreditsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textExpireCreditsInfo == null) {
        break missingId;
      }

      id = R.id.text_view_history;
      TextView textViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistory == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; any missing one would have broken out of the
      // block first.
      return new CreditIncludeBannerBinding((CardView) rootView, cardParent, imgCredit, imgCtaArrow,
          imgInfo, binding_includeCta, linearHistory, textCreditValue, textCredits,
          textExpireCredits, textExpireCreditsInfo, textViewHistory);
    }
    // Example: with text_expire_credits absent, the message ends in id/text_expire_credits, taken
    // from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
