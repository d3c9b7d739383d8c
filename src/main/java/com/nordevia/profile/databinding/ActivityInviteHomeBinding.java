/*
 * Holds typed references to the views of the activity_invite_home layout, so callers reach each
 * view without searching for it. Either inflate overload reads the layout and passes its root to
 * bind. bind looks up ten child views by id and stores them with the RelativeLayout root in one
 * immutable object. It stops at the first id it cannot find and throws, so a binding either has
 * every view or is never made.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.RobotoBold;
import com.nordevia.profile.R;

public final class ActivityInviteHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgToolbarback;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RobotoBold textSpotaddress;

  @NonNull
  public final RobotoBold textToolbartitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  private ActivityInviteHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgHeader,
      @NonNull ImageView imgToolbarback, @NonNull RecyclerView list,
      @NonNull RobotoBold textSpotaddress, @NonNull RobotoBold textToolbartitle,
      @NonNull Toolbar toolbar, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.imgHeader = imgHeader;
    this.imgToolbarback = imgToolbarback;
    this.list = list;
    this.textSpotaddress = textSpotaddress;
    this.textToolbartitle = textToolbartitle;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityInviteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; a given parent still lets the inflater build
    // layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_invite_home, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, since addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills the fields in a fixed order, appbar first and view_shadow last; each missing view breaks
   * out of the labeled block with id still holding that view's id. For example, if every view
   * through list exists but text_spotaddress does not, id is R.id.text_spotaddress when the block
   * ends and the message names it.
   */
  @NonNull
  public static ActivityInviteHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no child has the id, which is the only signal the
      // checks below use.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_toolbarback;
      ImageView imgToolbarback = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarback == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_spotaddress;
      RobotoBold textSpotaddress = ViewBindings.findChildViewById(rootView, id);
      if (textSpotaddress == null) {
        break missingId;
      }

      id = R.id.text_toolbartitle;
      RobotoBold textToolbartitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbartitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all ten lookups succeed.
      return new ActivityInviteHomeBinding((RelativeLayout) rootView, appbar,
          collapsingToolbar, coordinatorLayout, imgHeader, imgToolbarback, list, textSpotaddress,
          textToolbartitle, toolbar, viewShadow);
    }
    // Turns the failing id into its resource name, for example "com.nordevia.profile:id/toolbar",
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
