/*
 * View binding for the viewtrip_activity_home layout, holding typed references to the root
 * RelativeLayout and its app bar, toolbar, timeline list, loader, cover and tint views. It also
 * holds three nested bindings for included layouts. inflate inflates the layout detached, adds it
 * to the parent on request, and calls bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first missing id. relativeParent is the root itself.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.library.databinding.NoInternetBinding;
import com.nordevia.viewtrips.R;

public final class ViewtripActivityHomeBinding implements ViewBinding {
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

  /**
   * Built by NoInternetBinding.bind on the included view, so its own child views are resolved when
   * this binding is created.
   */
  @NonNull
  public final NoInternetBinding includeNoInternet;

  /**
   * Built by ViewtripIncludeToolbarBinding.bind from the view with id include_toolbar.
   */
  @NonNull
  public final ViewtripIncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView listTimeline;

  @NonNull
  public final ProgressBar progressviewActivityLoader;

  @NonNull
  public final RelativeLayout relativeCover;

  /**
   * The same object as rootView, taken by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Built by ViewtripIncludeFooterBinding.bind from the view with id view_footer.
   */
  @NonNull
  public final ViewtripIncludeFooterBinding viewFooter;

  @NonNull
  public final View viewTint;

  private ViewtripActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgHeader,
      @NonNull NoInternetBinding includeNoInternet,
      @NonNull ViewtripIncludeToolbarBinding includeToolbar, @NonNull RecyclerView listTimeline,
      @NonNull ProgressBar progressviewActivityLoader, @NonNull RelativeLayout relativeCover,
      @NonNull RelativeLayout relativeParent, @NonNull Toolbar toolbar,
      @NonNull ViewtripIncludeFooterBinding viewFooter, @NonNull View viewTint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.imgHeader = imgHeader;
    this.includeNoInternet = includeNoInternet;
    this.includeToolbar = includeToolbar;
    this.listTimeline = listTimeline;
    this.progressviewActivityLoader = progressviewActivityLoader;
    this.relativeCover = relativeCover;
    this.relativeParent = relativeParent;
    this.toolbar = toolbar;
    this.viewFooter = viewFooter;
    this.viewTint = viewTint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, and attached by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.viewtrip_activity_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id pointing at the missing view. A
    // missing appbar is therefore reported even if later views are also missing.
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

      id = R.id.include_no_internet;
      // Included layouts are first found as plain Views and then handed to their own binding's
      // bind.
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Any failure inside the nested bind, such as a missing child in the included layout,
      // propagates from there rather than through the missingId path here.
      NoInternetBinding binding_includeNoInternet = NoInternetBinding.bind(includeNoInternet);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewtripIncludeToolbarBinding binding_includeToolbar = ViewtripIncludeToolbarBinding.bind(includeToolbar);

      id = R.id.list_timeline;
      RecyclerView listTimeline = ViewBindings.findChildViewById(rootView, id);
      if (listTimeline == null) {
        break missingId;
      }

      id = R.id.progressview_activity_loader;
      ProgressBar progressviewActivityLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressviewActivityLoader == null) {
        break missingId;
      }

      id = R.id.relative_cover;
      RelativeLayout relativeCover = ViewBindings.findChildViewById(rootView, id);
      if (relativeCover == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast is not null-checked, since a root view is
      // always present.
      RelativeLayout relativeParent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_footer;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }
      // The footer's own bind resolves its children and may throw for the footer layout's missing
      // ids.
      ViewtripIncludeFooterBinding binding_viewFooter = ViewtripIncludeFooterBinding.bind(viewFooter);

      id = R.id.view_tint;
      View viewTint = ViewBindings.findChildViewById(rootView, id);
      if (viewTint == null) {
        break missingId;
      }

      // The nested bindings are passed in place of the raw included views, which is how the typed
      // fields above hold binding objects.
      return new ViewtripActivityHomeBinding((RelativeLayout) rootView, appbar, collapsingToolbar,
          coordinatorLayout, imgHeader, binding_includeNoInternet, binding_includeToolbar,
          listTimeline, progressviewActivityLoader, relativeCover, relativeParent, toolbar,
          binding_viewFooter, viewTint);
    }
    // Looks up the resource name for the id that was last assigned before the break, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
