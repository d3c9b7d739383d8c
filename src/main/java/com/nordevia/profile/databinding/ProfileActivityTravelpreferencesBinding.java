/*
 * Binds the views of the travel preferences activity layout to typed fields. inflate builds the
 * view tree from R.layout.profile_activity_travelpreferences and hands its root to bind. bind
 * looks up each required child by id and returns a binding holding them, or throws if any one is
 * absent. The two included layouts are wrapped in their own binding objects, so callers reach the
 * footer and no-internet views through those. The private constructor sets every field once, and
 * none of them changes afterwards.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.library.databinding.IncludeFooterSelectionBinding;
import com.library.databinding.NoInternetBinding;
import com.nordevia.profile.R;

public final class ProfileActivityTravelpreferencesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as a ConstraintLayout. bind casts the root to
   * this type, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final IncludeFooterSelectionBinding includeFooterSelection;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView listTravelPreferences;

  @NonNull
  public final Toolbar toolbar;

  private ProfileActivityTravelpreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull IncludeFooterSelectionBinding includeFooterSelection,
      @NonNull NoInternetBinding includeNointernet,
      @NonNull RecyclerView listTravelPreferences, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.includeFooterSelection = includeFooterSelection;
    this.includeNointernet = includeNointernet;
    this.listTravelPreferences = listTravelPreferences;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityTravelpreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent layout params and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityTravelpreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent only supplies the root's layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.profile_activity_travelpreferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityTravelpreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a break leaves this block, id names
    // the view that was missing. For example, if appbar is found but include_footer_selection is
    // not, the message names include_footer_selection. The search stops at the first missing view,
    // so only one is ever reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.include_footer_selection;
      View includeFooterSelection = ViewBindings.findChildViewById(rootView, id);
      if (includeFooterSelection == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding, so the field exposes that layout's
      // views rather than the raw View.
      IncludeFooterSelectionBinding binding_includeFooterSelection = IncludeFooterSelectionBinding.bind(includeFooterSelection);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list_travel_preferences;
      RecyclerView listTravelPreferences = ViewBindings.findChildViewById(rootView, id);
      if (listTravelPreferences == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ProfileActivityTravelpreferencesBinding((ConstraintLayout) rootView, appbar,
          binding_includeFooterSelection, binding_includeNointernet, listTravelPreferences,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
