/*
 * Binds the sub_communities_activity_details layout, whose root is a CSwipeRefreshLayout, to
 * sixteen typed fields: app bar, toolbar, buttons, images, a feed list, request texts and two
 * included sub-layouts. inflate creates the view tree and hands it to bind, which checks the
 * required ids in a fixed order, stops at the first missing one and throws, and otherwise builds
 * the binding. The two included layouts are wrapped in their own binding classes, so their inner
 * views are reached through constraintNoData and includeHeader. swipeContainer and the private
 * root hold the same object.
 */
package com.nordevia.subcommunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.library.commonlib.CSwipeRefreshLayout;
import com.library.databinding.NoInternetBinding;
import com.nordevia.subcommunities.R;

public final class SubCommunitiesActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final CSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnGuideline;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding, not a View; its root is the view with id constraint_no_data, and its
   * children are resolved by NoInternetBinding.bind.
   */
  @NonNull
  public final NoInternetBinding constraintNoData;

  @NonNull
  public final ConstraintLayout constraintPendingRequest;

  @NonNull
  public final ExtendedFloatingActionButton fabCta;

  @NonNull
  public final AppCompatImageView imgAdmin;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * Also a nested binding, rooted at the view with id include_header.
   */
  @NonNull
  public final SubCommunitiesIncludeDetailsHeaderBinding includeHeader;

  @NonNull
  public final RecyclerView listFeed;

  /**
   * Points to the same view as rootView and getRoot, because bind takes it from the root cast
   * instead of a child lookup.
   */
  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textRequests;

  @NonNull
  public final TextView textRequestsCount;

  @NonNull
  public final Toolbar toolbar;

  private SubCommunitiesActivityDetailsBinding(@NonNull CSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnGuideline,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NoInternetBinding constraintNoData,
      @NonNull ConstraintLayout constraintPendingRequest,
      @NonNull ExtendedFloatingActionButton fabCta, @NonNull AppCompatImageView imgAdmin,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView imgShare,
      @NonNull SubCommunitiesIncludeDetailsHeaderBinding includeHeader,
      @NonNull RecyclerView listFeed, @NonNull CSwipeRefreshLayout swipeContainer,
      @NonNull TextView textRequests, @NonNull TextView textRequestsCount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnGuideline = btnGuideline;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintNoData = constraintNoData;
    this.constraintPendingRequest = constraintPendingRequest;
    this.fabCta = fabCta;
    this.imgAdmin = imgAdmin;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgShare = imgShare;
    this.includeHeader = includeHeader;
    this.listFeed = listFeed;
    this.swipeContainer = swipeContainer;
    this.textRequests = textRequests;
    this.textRequestsCount = textRequestsCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCommunitiesActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCommunitiesActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sub_communities_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCommunitiesActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches only below rootView and skips the root itself. The returned
      // view is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_guideline;
      Button btnGuideline = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideline == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_no_data;
      // Looked up as a plain View because only the included layout's own binding is kept. The null
      // check must come before NoInternetBinding.bind, which uses this view as its root.
      View constraintNoData = ViewBindings.findChildViewById(rootView, id);
      if (constraintNoData == null) {
        break missingId;
      }
      // Nothing here catches an exception thrown by NoInternetBinding.bind, so such a failure
      // leaves this method without reaching the missing-id report below.
      NoInternetBinding binding_constraintNoData = NoInternetBinding.bind(constraintNoData);

      id = R.id.constraint_pending_request;
      ConstraintLayout constraintPendingRequest = ViewBindings.findChildViewById(rootView, id);
      if (constraintPendingRequest == null) {
        break missingId;
      }

      id = R.id.fab_cta;
      ExtendedFloatingActionButton fabCta = ViewBindings.findChildViewById(rootView, id);
      if (fabCta == null) {
        break missingId;
      }

      id = R.id.img_admin;
      AppCompatImageView imgAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imgAdmin == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_banner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // As with constraintNoData, the header's inner views are resolved by its own bind, and any
      // exception it throws propagates unchanged.
      SubCommunitiesIncludeDetailsHeaderBinding binding_includeHeader = SubCommunitiesIncludeDetailsHeaderBinding.bind(includeHeader);

      id = R.id.list_feed;
      RecyclerView listFeed = ViewBindings.findChildViewById(rootView, id);
      if (listFeed == null) {
        break missingId;
      }

      // findChildViewById could not return the root, so the root is reused by a cast. id is not
      // changed here, so a later failure still reports the correct view.
      CSwipeRefreshLayout swipeContainer = (CSwipeRefreshLayout) rootView;

      id = R.id.text_requests;
      TextView textRequests = ViewBindings.findChildViewById(rootView, id);
      if (textRequests == null) {
        break missingId;
      }

      id = R.id.text_requests_count;
      TextView textRequestsCount = ViewBindings.findChildViewById(rootView, id);
      if (textRequestsCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CSwipeRefreshLayout, and the same object is passed as
      // both rootView and swipeContainer.
      return new SubCommunitiesActivityDetailsBinding((CSwipeRefreshLayout) rootView, appbar,
          btnGuideline, collapsingToolbar, binding_constraintNoData, constraintPendingRequest,
          fabCta, imgAdmin, imgBack, imgBanner, imgShare, binding_includeHeader, listFeed,
          swipeContainer, textRequests, textRequestsCount, toolbar);
    }
    // Example: if fab_cta is absent, every earlier lookup succeeded and id still holds
    // R.id.fab_cta, so the message ends with a name of the form package:id/fab_cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
