/*
 * Keeps typed references to the views of the plan_activity_viewplan layout. Its RelativeLayout
 * root holds a collapsing app bar, a cover image, a plan list, a floating chatbot button, a footer
 * area and three included layouts. inflate builds the tree and passes it to bind, and bind can
 * also be called on an existing tree. Lookups run in a fixed order and stop at the first missing
 * id, whose name goes into the NullPointerException message. Each included layout is found as a
 * plain View and then wrapped in its own binding class, so the finished object exposes nested
 * bindings next to ordinary views.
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
import com.library.commonlib.floatingbutton.FloatingActionButton;
import com.nordevia.R;

public final class PlanActivityViewplanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This FloatingActionButton is the class from com.library.commonlib.floatingbutton, not the
   * Material Components one.
   */
  @NonNull
  public final FloatingActionButton floatingbuttonChatbot;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final NointernetBinding includeNointernet;

  /**
   * The view with id include_toolbar is wrapped with PlanItemSlotBinding, so that class's bind
   * decides what the included layout must contain.
   */
  @NonNull
  public final PlanItemSlotBinding includeToolbar;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final LinearLayout linearTemp;

  @NonNull
  public final RecyclerView listPlan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewtripIncludeFooterBinding viewFooter;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private PlanActivityViewplanBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton floatingbuttonChatbot, @NonNull ImageView imgCover,
      @NonNull NointernetBinding includeNointernet, @NonNull PlanItemSlotBinding includeToolbar,
      @NonNull LinearLayout linearFooter, @NonNull LinearLayout linearTemp,
      @NonNull RecyclerView listPlan, @NonNull Toolbar toolbar,
      @NonNull ViewtripIncludeFooterBinding viewFooter) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingbuttonChatbot = floatingbuttonChatbot;
    this.imgCover = imgCover;
    this.includeNointernet = includeNointernet;
    this.includeToolbar = includeToolbar;
    this.linearFooter = linearFooter;
    this.linearTemp = linearTemp;
    this.listPlan = listPlan;
    this.toolbar = toolbar;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanActivityViewplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanActivityViewplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_activity_viewplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanActivityViewplanBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Any break leaves this block and falls to the throw, with missingId naming the view that was
    // not found.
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

      missingId = "coordinatorLayout";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      missingId = "floatingbuttonChatbot";
      FloatingActionButton floatingbuttonChatbot = rootView.findViewById(R.id.floatingbutton_chatbot);
      if (floatingbuttonChatbot == null) {
        break missingId;
      }

      missingId = "imgCover";
      ImageView imgCover = rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        break missingId;
      }

      // Includes are checked like ordinary views first, so a missing include is reported by its
      // field name before its binding class is ever asked to bind it.
      missingId = "includeNointernet";
      View includeNointernet = rootView.findViewById(R.id.include_nointernet);
      if (includeNointernet == null) {
        break missingId;
      }
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      missingId = "includeToolbar";
      View includeToolbar = rootView.findViewById(R.id.include_toolbar);
      if (includeToolbar == null) {
        break missingId;
      }
      PlanItemSlotBinding binding_includeToolbar = PlanItemSlotBinding.bind(includeToolbar);

      missingId = "linearFooter";
      LinearLayout linearFooter = rootView.findViewById(R.id.linear_footer);
      if (linearFooter == null) {
        break missingId;
      }

      missingId = "linearTemp";
      LinearLayout linearTemp = rootView.findViewById(R.id.linear_temp);
      if (linearTemp == null) {
        break missingId;
      }

      missingId = "listPlan";
      RecyclerView listPlan = rootView.findViewById(R.id.list_plan);
      if (listPlan == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "viewFooter";
      View viewFooter = rootView.findViewById(R.id.view_footer);
      if (viewFooter == null) {
        break missingId;
      }
      ViewtripIncludeFooterBinding binding_viewFooter = ViewtripIncludeFooterBinding.bind(viewFooter);

      // Reached only after all twelve lookups succeed. The root cast throws a ClassCastException
      // if the layout root is not a RelativeLayout.
      return new PlanActivityViewplanBinding((RelativeLayout) rootView, appbar, collapsingToolbar,
          coordinatorLayout, floatingbuttonChatbot, imgCover, binding_includeNointernet,
          binding_includeToolbar, linearFooter, linearTemp, listPlan, toolbar, binding_viewFooter);
    }
    // Names only the first missing view. For example, a layout lacking both R.id.toolbar and
    // R.id.view_footer reports toolbar, because the lookups stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
