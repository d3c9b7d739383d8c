/*
 * Holds typed references to the cms_include_appbar layout, whose root is a CoordinatorLayout
 * containing an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a RecyclerView and an included
 * cover header wrapped in IncludeCoverHeaderBinding. inflate only produces the tree and calls
 * bind. bind looks up the ten views by ID in field order and turns the include's root view into a
 * nested binding. It builds the instance only when every lookup succeeds.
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

@SuppressWarnings("all")
public final class CmsIncludeAppbarBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Found by R.id.coordinatorlayout through findViewById, which also checks the view it is called
   * on, so this may be the same object as rootView when the root carries that ID.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ImageView imgToolbarback;

  /**
   * Nested binding for the included cover header; its inner views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeCoverHeaderBinding includeCoverHeader;

  @NonNull
  public final RecyclerView listCmsData;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final RobotoBold textToolbartitle;

  /**
   * The AppCompat Toolbar class, so it is the type that AppCompatActivity.setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  private CmsIncludeAppbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorlayout, @NonNull ImageView imgToolbarback,
      @NonNull IncludeCoverHeaderBinding includeCoverHeader, @NonNull RecyclerView listCmsData,
      @NonNull RelativeLayout relativeToolbar, @NonNull RobotoBold textToolbartitle,
      @NonNull Toolbar toolbar, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorlayout = coordinatorlayout;
    this.imgToolbarback = imgToolbarback;
    this.includeCoverHeader = includeCoverHeader;
    this.listCmsData = listCmsData;
    this.relativeToolbar = relativeToolbar;
    this.textToolbartitle = textToolbartitle;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsIncludeAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsIncludeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the CoordinatorLayout root; the parent, when
    // given, only supplies LayoutParams, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.cms_include_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsIncludeAppbarBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so a missing view is reported by name.
    String missingId;
    // The first missing view ends the block; for example, if both toolbar and view_shadow are
    // absent, the message names toolbar because it is checked first.
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      missingId = "coordinatorlayout";
      CoordinatorLayout coordinatorlayout = rootView.findViewById(R.id.coordinatorlayout);
      if (coordinatorlayout == null) {
        break missingId;
      }

      missingId = "imgToolbarback";
      ImageView imgToolbarback = rootView.findViewById(R.id.img_toolbarback);
      if (imgToolbarback == null) {
        break missingId;
      }

      missingId = "includeCoverHeader";
      // The include's root is checked here so that its absence is reported as includeCoverHeader;
      // a failure inside IncludeCoverHeaderBinding.bind propagates from that call instead.
      View includeCoverHeader = rootView.findViewById(R.id.include_cover_header);
      if (includeCoverHeader == null) {
        break missingId;
      }
      IncludeCoverHeaderBinding binding_includeCoverHeader = IncludeCoverHeaderBinding.bind(includeCoverHeader);

      missingId = "listCmsData";
      RecyclerView listCmsData = rootView.findViewById(R.id.list_cms_data);
      if (listCmsData == null) {
        break missingId;
      }

      missingId = "relativeToolbar";
      RelativeLayout relativeToolbar = rootView.findViewById(R.id.relative_toolbar);
      if (relativeToolbar == null) {
        break missingId;
      }

      missingId = "textToolbartitle";
      RobotoBold textToolbartitle = rootView.findViewById(R.id.text_toolbartitle);
      if (textToolbartitle == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "viewShadow";
      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new CmsIncludeAppbarBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          coordinatorlayout, imgToolbarback, binding_includeCoverHeader, listCmsData,
          relativeToolbar, textToolbartitle, toolbar, viewShadow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
