/*
 * Binds the purchase_history_activity screen. It covers an app bar with a collapsing toolbar,
 * toolbar and back image; a credit summary made of label and count text-view pairs for earned,
 * expiring and remaining credits; a purchase-history heading; a RecyclerView; and one included
 * history row bound through PurchaseHistoryItemBinding. inflate builds the view tree, and bind
 * resolves the fifteen required children in a fixed order, building the nested row binding as soon
 * as its include is found. The first id not found is reported by name in a NullPointerException,
 * and no partly filled binding is ever returned.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nordevia.business.R;

public final class PurchaseHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * The included row's five text views are reached as includeHistoryItem fields. The include's own
   * root view is not stored separately here.
   */
  @NonNull
  public final PurchaseHistoryItemBinding includeHistoryItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCreditEarned;

  /**
   * Each credit label has a paired count view. Earned, expiring and remaining all follow this
   * label-and-count pattern.
   */
  @NonNull
  public final TextView textCreditEarnedCount;

  @NonNull
  public final TextView textCreditExpiring;

  @NonNull
  public final TextView textCreditExpiringCount;

  @NonNull
  public final TextView textCreditRemaining;

  @NonNull
  public final TextView textCreditRemainingCount;

  @NonNull
  public final TextView textCreditSummery;

  @NonNull
  public final TextView textPurchaseHistory;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as the appcompat Toolbar, so the layout must use that class for this id; a framework
   * Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private PurchaseHistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView imgBack, @NonNull PurchaseHistoryItemBinding includeHistoryItem,
      @NonNull RecyclerView recyclerView, @NonNull TextView textCreditEarned,
      @NonNull TextView textCreditEarnedCount, @NonNull TextView textCreditExpiring,
      @NonNull TextView textCreditExpiringCount, @NonNull TextView textCreditRemaining,
      @NonNull TextView textCreditRemainingCount, @NonNull TextView textCreditSummery,
      @NonNull TextView textPurchaseHistory, @NonNull TextView textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgBack = imgBack;
    this.includeHistoryItem = includeHistoryItem;
    this.recyclerView = recyclerView;
    this.textCreditEarned = textCreditEarned;
    this.textCreditEarnedCount = textCreditEarnedCount;
    this.textCreditExpiring = textCreditExpiring;
    this.textCreditExpiringCount = textCreditExpiringCount;
    this.textCreditRemaining = textCreditRemaining;
    this.textCreditRemainingCount = textCreditRemainingCount;
    this.textCreditSummery = textCreditSummery;
    this.textPurchaseHistory = textPurchaseHistory;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only when asked. Asking with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.purchase_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryActivityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // findChildViewById searches the root's children and their descendants. The collapsing
      // toolbar and the toolbar are therefore found even though they sit inside the app bar rather
      // than directly under the root.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include_history_item;
      View includeHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (includeHistoryItem == null) {
        break missingId;
      }
      // The nested bind works only within the include's root, and any exception it throws escapes
      // before recycler_view and the credit views are checked.
      PurchaseHistoryItemBinding binding__includeHistoryItem = PurchaseHistoryItemBinding.bind(includeHistoryItem);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_credit_earned;
      TextView textCreditEarned = ViewBindings.findChildViewById(rootView, id);
      if (textCreditEarned == null) {
        break missingId;
      }

      id = R.id.text_credit_earned_count;
      TextView textCreditEarnedCount = ViewBindings.findChildViewById(rootView, id);
      if (textCreditEarnedCount == null) {
        break missingId;
      }

      id = R.id.text_credit_expiring;
      TextView textCreditExpiring = ViewBindings.findChildViewById(rootView, id);
      if (textCreditExpiring == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the layout must declare this id with exactly this
      // spelling, including the capital E.
      id = R.id.text_credit_Expiring_count;
      TextView textCreditExpiringCount = ViewBindings.findChildViewById(rootView, id);
      if (textCreditExpiringCount == null) {
        break missingId;
      }

      id = R.id.text_credit_remaining;
      TextView textCreditRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textCreditRemaining == null) {
        break missingId;
      }

      id = R.id.text_credit_remaining_count;
      TextView textCreditRemainingCount = ViewBindings.findChildViewById(rootView, id);
      if (textCreditRemainingCount == null) {
        break missingId;
      }

      id = R.id.text_credit_summery;
      TextView textCreditSummery = ViewBindings.findChildViewById(rootView, id);
      if (textCreditSummery == null) {
        break missingId;
      }

      id = R.id.text_purchase_history;
      TextView textPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of purchase_history_activity; any other
      // root throws ClassCastException after all fifteen lookups have succeeded.
      return new PurchaseHistoryActivityBinding((ConstraintLayout) rootView, appbar,
          collapsingToolbar, imgBack, binding__includeHistoryItem, recyclerView, textCreditEarned,
          textCreditEarnedCount, textCreditExpiring, textCreditExpiringCount, textCreditRemaining,
          textCreditRemainingCount, textCreditSummery, textPurchaseHistory, textTitle, toolbar);
    }
    // The message names the first missing id in lookup order. For example, with both appbar and
    // toolbar absent, only appbar is reported, because the lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
