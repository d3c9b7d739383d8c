/*
 * Binds the travelguide_spot layout to typed references. The layout is a coordinator screen with
 * an app bar, a collapsing toolbar, a header image, a spot grid, a loader and two included
 * sections. inflate builds the view tree and passes it to bind, which checks thirteen ids in the
 * order the fields are declared. The first one not found stops construction with a
 * NullPointerException naming that field. Only when all thirteen are found does bind wrap the
 * root, which it casts to RelativeLayout.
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
import com.nordevia.library.materiallib.ProgressView;

public final class TravelguideSpotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView gridSpot;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgToolbarback;

  /**
   * Despite its include_ name, this field is a ProgressView found directly by id, not wrapped in a
   * nested binding, so callers use the view itself.
   */
  @NonNull
  public final ProgressView includeLoader;

  /**
   * Nested bindings for the two included layouts give access to the views inside them through
   * their own fields.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final SearchspotIncludeHeaderBinding includeSpotheader;

  @NonNull
  public final RobotoBold textToolbartitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * viewShadow and viewTint are plain Views. bind checks only that they exist and does not cast
   * them.
   */
  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewTint;

  private TravelguideSpotBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView gridSpot,
      @NonNull ImageView imgHeader, @NonNull ImageView imgToolbarback,
      @NonNull ProgressView includeLoader, @NonNull NointernetBinding includeNointernet,
      @NonNull SearchspotIncludeHeaderBinding includeSpotheader,
      @NonNull RobotoBold textToolbartitle, @NonNull Toolbar toolbar, @NonNull View viewShadow,
      @NonNull View viewTint) {
    this.root = root;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.gridSpot = gridSpot;
    this.imgHeader = imgHeader;
    this.imgToolbarback = imgToolbarback;
    this.includeLoader = includeLoader;
    this.includeNointernet = includeNointernet;
    this.includeSpotheader = includeSpotheader;
    this.textToolbartitle = textToolbartitle;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
    this.viewTint = viewTint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TravelguideSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root takes layout params that
   * suit the parent without being added yet. The manual addView then attaches it. Passing
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static TravelguideSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travelguide_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelguideSpotBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each lookup that returns null stores the field name and breaks to the throw after this
    // block. The only other exit is the return of a fully built binding.
    missingId: {
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        missingId = "appbar";
        break missingId;
      }
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        missingId = "collapsingToolbar";
        break missingId;
      }
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        missingId = "coordinatorLayout";
        break missingId;
      }
      RecyclerView gridSpot = (RecyclerView) rootView.findViewById(R.id.grid_spot);
      if (gridSpot == null) {
        missingId = "gridSpot";
        break missingId;
      }
      ImageView imgHeader = (ImageView) rootView.findViewById(R.id.img_header);
      if (imgHeader == null) {
        missingId = "imgHeader";
        break missingId;
      }
      ImageView imgToolbarback = (ImageView) rootView.findViewById(R.id.img_toolbarback);
      if (imgToolbarback == null) {
        missingId = "imgToolbarback";
        break missingId;
      }
      // The cast means the view with id include_loader must be a ProgressView. A view of another
      // type throws ClassCastException here instead of the missing-view exception.
      ProgressView includeLoader = (ProgressView) rootView.findViewById(R.id.include_loader);
      if (includeLoader == null) {
        missingId = "includeLoader";
        break missingId;
      }
      View includeNointernet = rootView.findViewById(R.id.include_nointernet);
      if (includeNointernet == null) {
        missingId = "includeNointernet";
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before include_spotheader and
      // the views after it are checked. If a later view is missing, this binding is simply dropped
      // when the exception is thrown.
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);
      View includeSpotheader = rootView.findViewById(R.id.include_spotheader);
      if (includeSpotheader == null) {
        missingId = "includeSpotheader";
        break missingId;
      }
      SearchspotIncludeHeaderBinding binding_includeSpotheader = SearchspotIncludeHeaderBinding.bind(includeSpotheader);
      RobotoBold textToolbartitle = (RobotoBold) rootView.findViewById(R.id.text_toolbartitle);
      if (textToolbartitle == null) {
        missingId = "textToolbartitle";
        break missingId;
      }
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        missingId = "viewShadow";
        break missingId;
      }
      View viewTint = rootView.findViewById(R.id.view_tint);
      if (viewTint == null) {
        missingId = "viewTint";
        break missingId;
      }
      // The root is cast only here, after all thirteen lookups succeed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException, not a missing-view error.
      return new TravelguideSpotBinding((RelativeLayout) rootView, appbar, collapsingToolbar,
          coordinatorLayout, gridSpot, imgHeader, imgToolbarback, includeLoader,
          binding_includeNointernet, binding_includeSpotheader, textToolbartitle, toolbar,
          viewShadow, viewTint);
    }
    // Example: a layout with every view except view_tint passes twelve checks and then throws
    // "Missing required view with ID: viewTint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
