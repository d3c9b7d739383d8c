/*
 * Binds the trip home screen layout, whose root is a RelativeLayout, to its app bar, toolbar,
 * timeline list, loader, header image, footer and overlay views. Three of the fifteen fields are
 * not views. They are binding objects for included layouts, built by passing the included view to
 * that layout's own bind. inflate inflates the layout detached, adds it to the parent when asked,
 * and hands the root to bind. bind resolves each id in a fixed order. The first id it cannot find
 * stops the lookup, and it throws a NullPointerException naming that view's field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;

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
  public final FloatingActionButton floatingbuttonChatbot;

  @NonNull
  public final ImageView imgHeader;

  /**
   * A binding object for the included layout, built from the view with id include_nointernet,
   * rather than a View itself.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  /**
   * A binding object for the included toolbar layout; the view it came from is not kept as a
   * separate field.
   */
  @NonNull
  public final ViewtripIncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final RecyclerView listTimeline;

  @NonNull
  public final ProgressView progressviewActivityLoader;

  @NonNull
  public final RelativeLayout relativeCover;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A binding object built from the view with id view_footer; linearFooter is a different view,
   * found by its own id.
   */
  @NonNull
  public final ViewtripIncludeFooterBinding viewFooter;

  /**
   * Typed as a plain View, so callers must cast it themselves to use any subclass methods.
   */
  @NonNull
  public final View viewTint;

  private ViewtripActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton floatingbuttonChatbot, @NonNull ImageView imgHeader,
      @NonNull NointernetBinding includeNointernet,
      @NonNull ViewtripIncludeToolbarBinding includeToolbar, @NonNull LinearLayout linearFooter,
      @NonNull RecyclerView listTimeline, @NonNull ProgressView progressviewActivityLoader,
      @NonNull RelativeLayout relativeCover, @NonNull RelativeLayout relativeParent,
      @NonNull Toolbar toolbar, @NonNull ViewtripIncludeFooterBinding viewFooter,
      @NonNull View viewTint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingbuttonChatbot = floatingbuttonChatbot;
    this.imgHeader = imgHeader;
    this.includeNointernet = includeNointernet;
    this.includeToolbar = includeToolbar;
    this.linearFooter = linearFooter;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives this layout's root; if the parent were passed with
    // true, the parent would come back instead.
    View root = inflater.inflate(R.layout.viewtrip_activity_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripActivityHomeBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in field order, so when several ids are missing, only the first one in that
    // order is reported.
    missingId: {
      // findViewById searches the whole subtree under rootView, so a view can be nested at any
      // depth.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        missingId = "appbar";
        break missingId;
      }
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        missingId = "collapsingToolbar";
        break missingId;
      }
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        missingId = "coordinatorLayout";
        break missingId;
      }
      FloatingActionButton floatingbuttonChatbot = rootView.findViewById(R.id.floatingbutton_chatbot);
      if (floatingbuttonChatbot == null) {
        missingId = "floatingbuttonChatbot";
        break missingId;
      }
      ImageView imgHeader = rootView.findViewById(R.id.img_header);
      if (imgHeader == null) {
        missingId = "imgHeader";
        break missingId;
      }
      // An included layout is first found as a plain View by its include id, and only then wrapped
      // in its own binding.
      View includeNointernet = rootView.findViewById(R.id.include_nointernet);
      if (includeNointernet == null) {
        missingId = "includeNointernet";
        break missingId;
      }
      // The nested binding is created as soon as its view is found; if a later lookup fails, this
      // object is discarded and the exception below is thrown.
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);
      View includeToolbar = rootView.findViewById(R.id.include_toolbar);
      if (includeToolbar == null) {
        missingId = "includeToolbar";
        break missingId;
      }
      // The nested binding searches only within the included view, so its children are looked up
      // under include_toolbar and not across the whole screen.
      ViewtripIncludeToolbarBinding binding_includeToolbar = ViewtripIncludeToolbarBinding.bind(includeToolbar);
      LinearLayout linearFooter = rootView.findViewById(R.id.linear_footer);
      if (linearFooter == null) {
        missingId = "linearFooter";
        break missingId;
      }
      RecyclerView listTimeline = rootView.findViewById(R.id.list_timeline);
      if (listTimeline == null) {
        missingId = "listTimeline";
        break missingId;
      }
      ProgressView progressviewActivityLoader = rootView.findViewById(R.id.progressview_activity_loader);
      if (progressviewActivityLoader == null) {
        missingId = "progressviewActivityLoader";
        break missingId;
      }
      RelativeLayout relativeCover = rootView.findViewById(R.id.relative_cover);
      if (relativeCover == null) {
        missingId = "relativeCover";
        break missingId;
      }
      RelativeLayout relativeParent = rootView.findViewById(R.id.relative_parent);
      if (relativeParent == null) {
        missingId = "relativeParent";
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      View viewFooter = rootView.findViewById(R.id.view_footer);
      if (viewFooter == null) {
        missingId = "viewFooter";
        break missingId;
      }
      // The footer's inner views are resolved through the footer's own binding class, separately
      // from linearFooter.
      ViewtripIncludeFooterBinding binding_viewFooter = ViewtripIncludeFooterBinding.bind(viewFooter);
      View viewTint = rootView.findViewById(R.id.view_tint);
      if (viewTint == null) {
        missingId = "viewTint";
        break missingId;
      }
      // All arguments are non-null at this point, because each lookup above either found its view
      // or left the block.
      return new ViewtripActivityHomeBinding((RelativeLayout) rootView, appbar, collapsingToolbar,
          coordinatorLayout, floatingbuttonChatbot, imgHeader, binding_includeNointernet,
          binding_includeToolbar, linearFooter, listTimeline, progressviewActivityLoader,
          relativeCover, relativeParent, toolbar, binding_viewFooter, viewTint);
    }
    // For example, a layout without view_tint gives the message "Missing required view with ID:
    // viewTint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
