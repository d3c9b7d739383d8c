/*
 * Binds activity_home, a ConstraintLayout root, to a fragment container, a pager, bottom
 * navigation, a floating action button, a profile image and two included layouts. inflate creates
 * the tree and bind resolves each id in order. bind returns the binding only when all seven are
 * present; otherwise it throws with the first missing id's resource name. The two included layouts
 * are found as plain views and passed to their binding classes' bind, so those fields hold nested
 * bindings rather than views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.library.databinding.IncludeAlertHintBinding;
import com.nordevia.R;

/**
 * Binding for the activity_home layout, rooted at a ConstraintLayout that holds the fragment
 * container of the current home and the gone views (pager, bottom navigation, fab, profile image,
 * update alert and welcome hint) that only the era-C home ActivityHomeScreen uses.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final IncludeAlertHintBinding includeUpdateAlertHint;

  @NonNull
  public final IncludeWelcomeViewBinding includeWelcomeView;

  @NonNull
  public final ViewPager2 pager;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FragmentContainerView container,
      @NonNull FloatingActionButton fab, @NonNull ImageView imgUserProfile,
      @NonNull IncludeAlertHintBinding includeUpdateAlertHint,
      @NonNull IncludeWelcomeViewBinding includeWelcomeView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.fab = fab;
    this.imgUserProfile = imgUserProfile;
    this.includeUpdateAlertHint = includeUpdateAlertHint;
    this.includeWelcomeView = includeWelcomeView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which is allowed only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachment is left to addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups go in alphabetical id order, so a missing bottom_navigation is the one reported even
    // if later views are also absent.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.include_update_alert_hint;
      // An include tag's id resolves to the included layout's root, which is typed only as View
      // here.
      View includeUpdateAlertHint = ViewBindings.findChildViewById(rootView, id);
      if (includeUpdateAlertHint == null) {
        break missingId;
      }
      // Turns the included root into its binding, so callers reach the include's views through
      // includeUpdateAlertHint.
      IncludeAlertHintBinding binding_includeUpdateAlertHint = IncludeAlertHintBinding.bind(includeUpdateAlertHint);

      id = R.id.include_welcome_view;
      View includeWelcomeView = ViewBindings.findChildViewById(rootView, id);
      if (includeWelcomeView == null) {
        break missingId;
      }
      IncludeWelcomeViewBinding binding_includeWelcomeView = IncludeWelcomeViewBinding.bind(includeWelcomeView);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavigation, container, fab,
          imgUserProfile, binding_includeUpdateAlertHint, binding_includeWelcomeView, pager);
    }
    // Reached only when a lookup fails, naming that id in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
