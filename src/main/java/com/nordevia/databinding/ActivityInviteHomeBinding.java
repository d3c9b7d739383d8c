/*
 * Holds typed references to the ten views of the activity_invite_home layout. The inflate methods
 * load the layout and always pass its root to bind. bind looks up each view by id in a fixed order
 * and hands all of them to the private constructor, so a returned binding never has a null field.
 * If any view is missing, bind throws a NullPointerException that names the first missing field.
 */
package com.nordevia.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.RobotoBold;
import com.nordevia.R;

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

  /**
   * Kept as a plain View, since only generic View operations are needed on it.
   */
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

  @NonNull
  public static ActivityInviteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout parameters have no container to resolve
    // against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind
    // receives the layout root and not the parent. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_invite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteHomeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // Each failed lookup records a field name and breaks out of this labelled block, skipping the
    // return and reaching the throw. Because the lookups run in order, the first missing view is
    // the one reported: for example, without img_header the message is "Missing required view with
    // ID: imgHeader".
    missingView: {
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        missingId = "appbar";
        break missingView;
      }

      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        missingId = "collapsingToolbar";
        break missingView;
      }

      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        missingId = "coordinatorLayout";
        break missingView;
      }

      ImageView imgHeader = rootView.findViewById(R.id.img_header);
      if (imgHeader == null) {
        missingId = "imgHeader";
        break missingView;
      }

      ImageView imgToolbarback = rootView.findViewById(R.id.img_toolbarback);
      if (imgToolbarback == null) {
        missingId = "imgToolbarback";
        break missingView;
      }

      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        missingId = "list";
        break missingView;
      }

      RobotoBold textSpotaddress = rootView.findViewById(R.id.text_spotaddress);
      if (textSpotaddress == null) {
        missingId = "textSpotaddress";
        break missingView;
      }

      RobotoBold textToolbartitle = rootView.findViewById(R.id.text_toolbartitle);
      if (textToolbartitle == null) {
        missingId = "textToolbartitle";
        break missingView;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingView;
      }

      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        missingId = "viewShadow";
        break missingView;
      }

      // The cast requires the root view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityInviteHomeBinding((RelativeLayout) rootView, appbar, collapsingToolbar,
          coordinatorLayout, imgHeader, imgToolbarback, list, textSpotaddress, textToolbartitle,
          toolbar, viewShadow);
    }
    // Reached only through a break, so missingId is always assigned at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
