/*
 * Binds the include_quick_profile_level_card layout, whose root is a CardView. It exposes twelve
 * children as final fields: images, text views, a RecyclerView, a divider view and a nested
 * IncludeCtaRoundedcurlyBinding for an included layout. Callers either inflate a new tree or bind
 * an existing one. bind looks up each id beneath the root in a fixed order and returns only when
 * all of them are present; otherwise it throws with the first missing id's name. The binding only
 * holds references: it fills no text and sets no adapter.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.IncludeCtaRoundedcurlyBinding;
import com.nordevia.R;

/**
 * Created only by bind; each instance belongs to one inflated card tree.
 */
public final class IncludeQuickProfileLevelCardBinding implements ViewBinding {
  /**
   * The root type is CardView, so both getRoot and the cast in bind depend on the layout's top
   * element being a card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgAnnouncement;

  @NonNull
  public final AppCompatImageView imgExpiryInfo;

  /**
   * The img_next id is resolved within this card's tree only, so another layout using the same id
   * name does not interfere.
   */
  @NonNull
  public final AppCompatImageView imgNext;

  /**
   * A nested binding for the included layout, giving typed access to its children instead of a
   * single view.
   */
  @NonNull
  public final IncludeCtaRoundedcurlyBinding includeCta;

  /**
   * Only the view is found here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView listSubLevel;

  @NonNull
  public final TextView textAnnouncement;

  @NonNull
  public final TextView textCardLabel;

  @NonNull
  public final TextView textExpiry;

  @NonNull
  public final TextView textExpiryInfo;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textLevelInfo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  private IncludeQuickProfileLevelCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgAnnouncement, @NonNull AppCompatImageView imgExpiryInfo,
      @NonNull AppCompatImageView imgNext, @NonNull IncludeCtaRoundedcurlyBinding includeCta,
      @NonNull RecyclerView listSubLevel, @NonNull TextView textAnnouncement,
      @NonNull TextView textCardLabel, @NonNull TextView textExpiry,
      @NonNull TextView textExpiryInfo, @NonNull TextView textLevel, @NonNull TextView textLevelInfo,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgAnnouncement = imgAnnouncement;
    this.imgExpiryInfo = imgExpiryInfo;
    this.imgNext = imgNext;
    this.includeCta = includeCta;
    this.listSubLevel = listSubLevel;
    this.textAnnouncement = textAnnouncement;
    this.textCardLabel = textCardLabel;
    this.textExpiry = textExpiry;
    this.textExpiryInfo = textExpiryInfo;
    this.textLevel = textLevel;
    this.textLevelInfo = textLevelInfo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuickProfileLevelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null. Inflation uses the parent only for
   * layout params, and attachment is done afterwards by addView.
   */
  @NonNull
  public static IncludeQuickProfileLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_quick_profile_level_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from img_announcement to view_divider and stop at the first id not found among the
   * root's descendants.
   */
  @NonNull
  public static IncludeQuickProfileLevelCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.img_announcement;
      AppCompatImageView imgAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (imgAnnouncement == null) {
        break missingId;
      }

      id = R.id.img_expiry_info;
      AppCompatImageView imgExpiryInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgExpiryInfo == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.include_cta;
      // Found as a plain View because the included layout's own binding decides its concrete type.
      View includeCta = ViewBindings.findChildViewById(rootView, id);
      if (includeCta == null) {
        break missingId;
      }
      // This nested bind can itself throw for an id missing inside the include. In that case,
      // list_sub_level and the ids after it are not checked.
      IncludeCtaRoundedcurlyBinding binding_includeCta = IncludeCtaRoundedcurlyBinding.bind(includeCta);

      id = R.id.list_sub_level;
      RecyclerView listSubLevel = ViewBindings.findChildViewById(rootView, id);
      if (listSubLevel == null) {
        break missingId;
      }

      id = R.id.text_announcement;
      TextView textAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (textAnnouncement == null) {
        break missingId;
      }

      id = R.id.text_card_label;
      TextView textCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCardLabel == null) {
        break missingId;
      }

      id = R.id.text_expiry;
      TextView textExpiry = ViewBindings.findChildViewById(rootView, id);
      if (textExpiry == null) {
        break missingId;
      }

      id = R.id.text_expiry_info;
      TextView textExpiryInfo = ViewBindings.findChildViewById(rootView, id);
      if (textExpiryInfo == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_level_info;
      TextView textLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (textLevelInfo == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView.
      return new IncludeQuickProfileLevelCardBinding((CardView) rootView, imgAnnouncement,
          imgExpiryInfo, imgNext, binding_includeCta, listSubLevel, textAnnouncement, textCardLabel,
          textExpiry, textExpiryInfo, textLevel, textLevelInfo, viewDivider);
    }
    // Example: if text_expiry is absent, id equals R.id.text_expiry after the break, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
