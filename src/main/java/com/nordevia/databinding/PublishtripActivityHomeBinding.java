/*
 * Gives typed access to the views of the publishtrip_activity_home layout so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required view by resource ID and wraps the five included sub-layouts in their own
 * binding objects. It then builds the instance through the private constructor. bind stops at the
 * first view it cannot find and throws, so a binding is returned only when every lookup succeeded.
 */
package com.nordevia.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripActivityHomeBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. It stays private and is exposed only through getRoot,
   * which keeps its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final TextView expStartdate;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgHeader;

  /**
   * Included layouts are stored as their own binding objects rather than as bare Views, so their
   * inner views are reached through this field.
   */
  @NonNull
  public final IncludeAddcoverViewBinding includeAddcoverView;

  @NonNull
  public final ViewtripItemTimelinestickyheaderBinding includeDay;

  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final PublishtripIncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView listTimeline;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final NestedScrollView scrollTotutial;

  @NonNull
  public final RobotoRegular textTotutialinfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PublishtripIncludeFooterBinding viewFooter;

  @NonNull
  public final View viewTint;

  /**
   * Private, so instances come only from bind, which has already checked every value passed here
   * for null.
   */
  private PublishtripActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText editTitle,
      @NonNull TextView expStartdate, @NonNull ImageView imgCamera, @NonNull ImageView imgHeader,
      @NonNull IncludeAddcoverViewBinding includeAddcoverView,
      @NonNull ViewtripItemTimelinestickyheaderBinding includeDay,
      @NonNull NointernetBinding includeNointernet,
      @NonNull PublishtripIncludeToolbarBinding includeToolbar, @NonNull RecyclerView listTimeline,
      @NonNull RelativeLayout relativeHeader, @NonNull RelativeLayout relativeMain,
      @NonNull NestedScrollView scrollTotutial, @NonNull RobotoRegular textTotutialinfo,
      @NonNull Toolbar toolbar, @NonNull PublishtripIncludeFooterBinding viewFooter,
      @NonNull View viewTint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.editTitle = editTitle;
    this.expStartdate = expStartdate;
    this.imgCamera = imgCamera;
    this.imgHeader = imgHeader;
    this.includeAddcoverView = includeAddcoverView;
    this.includeDay = includeDay;
    this.includeNointernet = includeNointernet;
    this.includeToolbar = includeToolbar;
    this.listTimeline = listTimeline;
    this.relativeHeader = relativeHeader;
    this.relativeMain = relativeMain;
    this.scrollTotutial = scrollTotutial;
    this.textTotutialinfo = textTotutialinfo;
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
  public static PublishtripActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.publishtrip_activity_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    // Binding runs after any attachment. If a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PublishtripActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the view being looked up at each step.
    int id;
    // Name of the first required view that is not found
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw after it, and only a
    // full pass reaches the return. Checks run in field order, so only the first absent view is
    // named. For example, with both appbar and toolbar missing, the message ends in appbar.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type on assignment, so an ID on a view of another class fails with ClassCastException
      // rather than the missing-view message.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        missingId = "appbar";
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        missingId = "collapsingToolbar";
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        missingId = "coordinatorLayout";
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        missingId = "editTitle";
        break missingId;
      }

      id = R.id.exp_startdate;
      TextView expStartdate = rootView.findViewById(id);
      if (expStartdate == null) {
        missingId = "expStartdate";
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        missingId = "imgCamera";
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        missingId = "imgHeader";
        break missingId;
      }

      id = R.id.include_addcover_view;
      // Included layouts are fetched as plain Views and then handed to their own binding class,
      // which resolves the views inside that include.
      View includeAddcoverView = rootView.findViewById(id);
      if (includeAddcoverView == null) {
        missingId = "includeAddcoverView";
        break missingId;
      }
      IncludeAddcoverViewBinding binding_includeAddcoverView = IncludeAddcoverViewBinding.bind(includeAddcoverView);

      id = R.id.include_day;
      View includeDay = rootView.findViewById(id);
      if (includeDay == null) {
        missingId = "includeDay";
        break missingId;
      }
      ViewtripItemTimelinestickyheaderBinding binding_includeDay = ViewtripItemTimelinestickyheaderBinding.bind(includeDay);

      id = R.id.include_nointernet;
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        missingId = "includeNointernet";
        break missingId;
      }
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        missingId = "includeToolbar";
        break missingId;
      }
      PublishtripIncludeToolbarBinding binding_includeToolbar = PublishtripIncludeToolbarBinding.bind(includeToolbar);

      id = R.id.list_timeline;
      RecyclerView listTimeline = rootView.findViewById(id);
      if (listTimeline == null) {
        missingId = "listTimeline";
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = rootView.findViewById(id);
      if (relativeHeader == null) {
        missingId = "relativeHeader";
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        missingId = "relativeMain";
        break missingId;
      }

      id = R.id.scroll_totutial;
      NestedScrollView scrollTotutial = rootView.findViewById(id);
      if (scrollTotutial == null) {
        missingId = "scrollTotutial";
        break missingId;
      }

      id = R.id.text_totutialinfo;
      RobotoRegular textTotutialinfo = rootView.findViewById(id);
      if (textTotutialinfo == null) {
        missingId = "textTotutialinfo";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.view_footer;
      View viewFooter = rootView.findViewById(id);
      if (viewFooter == null) {
        missingId = "viewFooter";
        break missingId;
      }
      PublishtripIncludeFooterBinding binding_viewFooter = PublishtripIncludeFooterBinding.bind(viewFooter);

      id = R.id.view_tint;
      View viewTint = rootView.findViewById(id);
      if (viewTint == null) {
        missingId = "viewTint";
        break missingId;
      }

      // The cast requires the layout's outermost view to be a RelativeLayout. Any other root type
      // throws ClassCastException here.
      return new PublishtripActivityHomeBinding((RelativeLayout) rootView, appbar,
          collapsingToolbar, coordinatorLayout, editTitle, expStartdate, imgCamera, imgHeader,
          binding_includeAddcoverView, binding_includeDay, binding_includeNointernet,
          binding_includeToolbar, listTimeline, relativeHeader, relativeMain, scrollTotutial,
          textTotutialinfo, toolbar, binding_viewFooter, viewTint);
    }
    // Reached only through break, so missingId is always assigned. The message carries the field
    // name, such as includeDay, not the XML ID include_day.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
