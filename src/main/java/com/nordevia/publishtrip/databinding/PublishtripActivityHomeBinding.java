/*
 * Gives typed access to the publishtrip_activity_home layout: a RelativeLayout root with an app
 * bar, collapsing toolbar, header image, title edit field, timeline list, toolbar and tint view,
 * plus four nested layouts. Three of those are wrapped in bindings from this package, and
 * includeNointernet in NoInternetBinding from com.library.databinding. bind resolves every view by
 * id in field order. For each nested layout it first finds the layout's root view and then passes
 * it to that layout's own bind, so a view missing inside it throws from the nested bind rather
 * than from here. Both inflate overloads route through bind.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.databinding.NoInternetBinding;
import com.nordevia.publishtrip.R;

public final class PublishtripActivityHomeBinding implements ViewBinding {

  /**
   * Same object as relativeMain; getRoot returns this one.
   */
  private final RelativeLayout root;

  /** The view bound to the view binding instance. */
  @NonNull public final AppBarLayout appbar;

  /** The view bound to the view binding instance. */
  @NonNull public final CollapsingToolbarLayout collapsingToolbar;

  /** The view bound to the view binding instance. */
  @NonNull public final CoordinatorLayout coordinatorLayout;

  /** The view bound to the view binding instance. */
  @NonNull public final EditText editTitle;

  /** The view bound to the view binding instance. */
  @NonNull public final TextView expStartdate;

  /** The view bound to the view binding instance. */
  @NonNull public final ImageView imgCamera;

  /** The view bound to the view binding instance. */
  @NonNull public final ImageView imgHeader;

  /** The view bound to the view binding instance. */
  @NonNull public final IncludeAddcoverViewBinding includeAddcoverView;

  /** The view bound to the view binding instance. */
  @NonNull public final NoInternetBinding includeNointernet;

  /** The view bound to the view binding instance. */
  @NonNull public final PublishtripIncludeToolbarBinding includeToolbar;

  /** The view bound to the view binding instance. */
  @NonNull public final RecyclerView listTimeline;

  /** The view bound to the view binding instance. */
  @NonNull public final RelativeLayout relativeHeader;

  /** The view bound to the view binding instance. */
  @NonNull public final RelativeLayout relativeMain;

  /** The view bound to the view binding instance. */
  @NonNull public final Toolbar toolbar;

  /** The view bound to the view binding instance. */
  @NonNull public final PublishtripIncludeFooterBinding viewFooter;

  /** The view bound to the view binding instance. */
  @NonNull public final View viewTint;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no argument is null.
   */
  private PublishtripActivityHomeBinding(
      RelativeLayout root,
      AppBarLayout appbar,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout,
      EditText editTitle,
      TextView expStartdate,
      ImageView imgCamera,
      ImageView imgHeader,
      IncludeAddcoverViewBinding includeAddcoverView,
      NoInternetBinding includeNointernet,
      PublishtripIncludeToolbarBinding includeToolbar,
      RecyclerView listTimeline,
      RelativeLayout relativeHeader,
      RelativeLayout relativeMain,
      Toolbar toolbar,
      PublishtripIncludeFooterBinding viewFooter,
      View viewTint) {
    this.root = root;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.editTitle = editTitle;
    this.expStartdate = expStartdate;
    this.imgCamera = imgCamera;
    this.imgHeader = imgHeader;
    this.includeAddcoverView = includeAddcoverView;
    this.includeNointernet = includeNointernet;
    this.includeToolbar = includeToolbar;
    this.listTimeline = listTimeline;
    this.relativeHeader = relativeHeader;
    this.relativeMain = relativeMain;
    this.toolbar = toolbar;
    this.viewFooter = viewFooter;
    this.viewTint = viewTint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishtripActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripActivityHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the following addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.publishtrip_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name the one that was missing.
    int id;
    missingId: {
      // Lookup order matches the field order, and the first null ends the block, so when both
      // toolbar and view_tint are missing only toolbar is reported.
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

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.exp_startdate;
      TextView expStartdate = ViewBindings.findChildViewById(rootView, id);
      if (expStartdate == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // Found by id like any view; the view found is the root of the nested layout, which is then
      // handed to IncludeAddcoverViewBinding.bind.
      id = R.id.include_addcover_view;
      View includeAddcoverView = ViewBindings.findChildViewById(rootView, id);
      if (includeAddcoverView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and its own checks can throw here; if a
      // later lookup fails, this nested binding is dropped.
      IncludeAddcoverViewBinding binding_includeAddcoverView = IncludeAddcoverViewBinding.bind(includeAddcoverView);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // NoInternetBinding lives in com.library.databinding, so a change to that layout changes
      // what this call requires.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Same two-step pattern: find the nested layout's root by id, then bind its children.
      PublishtripIncludeToolbarBinding binding_includeToolbar = PublishtripIncludeToolbarBinding.bind(includeToolbar);

      id = R.id.list_timeline;
      RecyclerView listTimeline = ViewBindings.findChildViewById(rootView, id);
      if (listTimeline == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly, so relativeMain and root are the
      // same view; a root of another type throws ClassCastException here, after the earlier
      // lookups succeeded.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Found as a plain View and then bound with PublishtripIncludeFooterBinding.
      id = R.id.view_footer;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }
      PublishtripIncludeFooterBinding binding_viewFooter = PublishtripIncludeFooterBinding.bind(viewFooter);

      // viewTint is kept as a plain View, so any view type in the layout satisfies this check.
      id = R.id.view_tint;
      View viewTint = ViewBindings.findChildViewById(rootView, id);
      if (viewTint == null) {
        break missingId;
      }

      // The rootView cast repeats the one made for relativeMain, so both fields receive the same
      // object.
      return new PublishtripActivityHomeBinding((RelativeLayout) rootView, appbar,
          collapsingToolbar, coordinatorLayout, editTitle, expStartdate, imgCamera, imgHeader,
          binding_includeAddcoverView, binding_includeNointernet, binding_includeToolbar,
          listTimeline, relativeHeader, relativeMain, toolbar, binding_viewFooter, viewTint);
    }
    // For example, if list_timeline is absent, every earlier check passes, id is left at
    // list_timeline and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
