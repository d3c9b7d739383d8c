/*
 * Binds the custom CMS page layout: an app bar with a collapsing toolbar, a cover image, header
 * texts in Roboto views, a toolbar row, a RecyclerView for the page data, a shadow view and an
 * included no-internet layout. inflate produces the view tree, and bind resolves each child by ID
 * in a fixed order, throwing on the first one that is absent. The root CoordinatorLayout appears
 * twice: as the private root behind getRoot and as the public coordinatorLayout field. The include
 * is exposed as a nested NoInternetBinding.
 */
package com.library.databinding;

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
import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;

public final class CmsActivityCustomPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgToolbarBack;

  /**
   * Nested binding that wraps the include_nointernet view, built in bind before the later lookups.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView listCmsData;

  @NonNull
  public final RelativeLayout relativeCoverParent;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final RobotoRegular textHeaderInfo;

  @NonNull
  public final RobotoBold textHeaderTitle;

  @NonNull
  public final RobotoBold textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so no subclass is assumed for the shadow element.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Private. bind passes the cast root twice, once as rootView and once as coordinatorLayout.
   */
  private CmsActivityCustomPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgCover,
      @NonNull ImageView imgToolbarBack, @NonNull NoInternetBinding includeNointernet,
      @NonNull RecyclerView listCmsData, @NonNull RelativeLayout relativeCoverParent,
      @NonNull RelativeLayout relativeToolbar, @NonNull RobotoRegular textHeaderInfo,
      @NonNull RobotoBold textHeaderTitle, @NonNull RobotoBold textToolbarTitle,
      @NonNull Toolbar toolbar, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.imgCover = imgCover;
    this.imgToolbarBack = imgToolbarBack;
    this.includeNointernet = includeNointernet;
    this.listCmsData = listCmsData;
    this.relativeCoverParent = relativeCoverParent;
    this.relativeToolbar = relativeToolbar;
    this.textHeaderInfo = textHeaderInfo;
    this.textHeaderTitle = textHeaderTitle;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityCustomPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityCustomPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params. Passing true for
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cms_activity_custom_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityCustomPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id still set to that view's ID. Thirteen IDs are checked,
    // from appbar through view_shadow.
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

      // This cast sits between the collapsing_toolbar and img_cover lookups. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException here, before any later missing view
      // can be reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      // Found as a plain View and then wrapped below; a missing include is reported under
      // include_nointernet.
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list_cms_data;
      RecyclerView listCmsData = ViewBindings.findChildViewById(rootView, id);
      if (listCmsData == null) {
        break missingId;
      }

      id = R.id.relative_cover_parent;
      RelativeLayout relativeCoverParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeCoverParent == null) {
        break missingId;
      }

      id = R.id.relative_toolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.text_header_info;
      // The result is assigned to the declared Roboto type, so a view with this ID must be a
      // RobotoRegular or a subclass of it, or the assignment fails with ClassCastException.
      RobotoRegular textHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderInfo == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      RobotoBold textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      RobotoBold textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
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

      // Example: if only text_toolbar_title is absent, the first ten lookups succeed, the eleventh
      // breaks with id equal to R.id.text_toolbar_title, and this constructor call is never
      // reached.
      return new CmsActivityCustomPageBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, coordinatorLayout, imgCover, imgToolbarBack, binding_includeNointernet,
          listCmsData, relativeCoverParent, relativeToolbar, textHeaderInfo, textHeaderTitle,
          textToolbarTitle, toolbar, viewShadow);
    }
    // Converts the remembered ID to its resource name, so the exception names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
