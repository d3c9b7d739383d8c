/*
 * Holds typed references to the views of the collection_activity_details_page layout, whose root
 * is a CoordinatorLayout holding an app bar, a collapsing toolbar, a cover image, three small
 * image views, a RecyclerView and an included no-internet block. bind checks each required child
 * by id and builds the binding only when all are present; otherwise it throws with the first
 * absent id. Two fields differ from plain lookups: coordinatorLayout is the root itself, and
 * includeNointernet is a nested NoInternetBinding made from the included view.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.databinding.NoInternetBinding;
import com.nordevia.profile.R;

public final class CollectionActivityDetailsPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView exoplayerRecyclerview;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final AppCompatImageView imgSettingCta;

  @NonNull
  public final AppCompatImageView imgShareCta;

  @NonNull
  public final AppCompatImageView imgToolbarBack;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final Toolbar toolbar;

  private CollectionActivityDetailsPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintToolbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView exoplayerRecyclerview, @NonNull ImageView imgCover,
      @NonNull AppCompatImageView imgSettingCta, @NonNull AppCompatImageView imgShareCta,
      @NonNull AppCompatImageView imgToolbarBack, @NonNull NoInternetBinding includeNointernet,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintToolbar = constraintToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.exoplayerRecyclerview = exoplayerRecyclerview;
    this.imgCover = imgCover;
    this.imgSettingCta = imgSettingCta;
    this.imgShareCta = imgShareCta;
    this.imgToolbarBack = imgToolbarBack;
    this.includeNointernet = includeNointernet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionActivityDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand, so a null parent with attachToParent true
   * throws NullPointerException at addView.
   */
  @NonNull
  public static CollectionActivityDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_activity_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten ids are checked, in field order; the root is never looked up by id, so a layout lacking
   * the coordinatorLayout id still binds as long as the root is a CoordinatorLayout.
   */
  @NonNull
  public static CollectionActivityDetailsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_toolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id is recorded for it; a root that is
      // not a CoordinatorLayout throws ClassCastException here, before the remaining lookups.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.exoplayer_recyclerview;
      RecyclerView exoplayerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_setting_cta;
      AppCompatImageView imgSettingCta = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingCta == null) {
        break missingId;
      }

      id = R.id.img_share_cta;
      AppCompatImageView imgShareCta = ViewBindings.findChildViewById(rootView, id);
      if (imgShareCta == null) {
        break missingId;
      }

      id = R.id.img_toolbar_back;
      AppCompatImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      // Looked up as a plain View because the field exposes the included layout through its own
      // binding class rather than through its root type.
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // Wraps the included root in its own binding, which the field exposes instead of the raw
      // View; this runs before toolbar is checked, so any failure inside it comes first.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      // Checked last, so when toolbar and an earlier view are both missing, the message names the
      // earlier one; if only toolbar is missing, id is R.id.toolbar at the break.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and coordinatorLayout refer to the same
      // object.
      return new CollectionActivityDetailsPageBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, constraintToolbar, coordinatorLayout, exoplayerRecyclerview, imgCover,
          imgSettingCta, imgShareCta, imgToolbarBack, binding_includeNointernet, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
