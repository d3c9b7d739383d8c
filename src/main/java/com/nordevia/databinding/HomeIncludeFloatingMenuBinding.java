/*
 * Gives typed access to the home floating-menu layout: a RelativeLayout root holding a cancel
 * FloatingActionButton, an ExtendedFloatingActionButton, a FloatingActionMenu, a
 * CircularRevealView and the included autotrips panel. bind finds each child by ID in order and
 * wraps the include with HomeIncludeAutotripsBinding.bind. One call therefore yields typed access
 * to this layout and, through includeAutotrips, to the panel's own children.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.library.commonlib.floatingbutton.FloatingActionMenu;
import com.nordevia.R;
import com.nordevia.homepage.lib.CircularRevealView;

public final class HomeIncludeFloatingMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButtonCancel;

  @NonNull
  public final ExtendedFloatingActionButton floatingButtonCta;

  @NonNull
  public final FloatingActionMenu floatingMenu;

  /**
   * Nested binding built by HomeIncludeAutotripsBinding.bind; its getRoot is the include_autotrips
   * view found in this layout.
   */
  @NonNull
  public final HomeIncludeAutotripsBinding includeAutotrips;

  @NonNull
  public final CircularRevealView reveal;

  private HomeIncludeFloatingMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingButtonCancel,
      @NonNull ExtendedFloatingActionButton floatingButtonCta,
      @NonNull FloatingActionMenu floatingMenu,
      @NonNull HomeIncludeAutotripsBinding includeAutotrips, @NonNull CircularRevealView reveal) {
    this.rootView = rootView;
    this.floatingButtonCancel = floatingButtonCancel;
    this.floatingButtonCta = floatingButtonCta;
    this.floatingMenu = floatingMenu;
    this.includeAutotrips = includeAutotrips;
    this.reveal = reveal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeFloatingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeFloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.home_include_floating_menu with attachToRoot false, then attaches only on
    // request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_include_floating_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeFloatingMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.floating_button_cancel;
      FloatingActionButton floatingButtonCancel = rootView.findViewById(id);
      if (floatingButtonCancel == null) {
        break missingId;
      }

      id = R.id.floating_button_cta;
      ExtendedFloatingActionButton floatingButtonCta = rootView.findViewById(id);
      if (floatingButtonCta == null) {
        break missingId;
      }

      id = R.id.floating_menu;
      FloatingActionMenu floatingMenu = rootView.findViewById(id);
      if (floatingMenu == null) {
        break missingId;
      }

      id = R.id.include_autotrips;
      View includeAutotrips = rootView.findViewById(id);
      if (includeAutotrips == null) {
        break missingId;
      }
      // The nested bind runs before reveal is checked, so a child missing inside the panel throws
      // from that call and names the panel's child ID, for example text_title. The panel view must
      // also be a RelativeLayout, because that bind casts it.
      HomeIncludeAutotripsBinding binding_includeAutotrips = HomeIncludeAutotripsBinding.bind(includeAutotrips);

      id = R.id.reveal;
      CircularRevealView reveal = rootView.findViewById(id);
      if (reveal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new HomeIncludeFloatingMenuBinding((RelativeLayout) rootView, floatingButtonCancel,
          floatingButtonCta, floatingMenu, binding_includeAutotrips, reveal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
