/*
 * Gives typed access to the views of the leadgen_activity layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate the layout and then call bind. bind looks up each
 * id under the given root with findViewById, wraps the five included layouts in their own binding
 * classes, and passes everything to the private constructor. An absent id ends the lookups with a
 * NullPointerException, so a returned instance has every field set. The object only holds
 * references and does not change the views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class LeadgenActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns it, and inflate adds it to
   * the parent when asked.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Unlike the plain view fields, this field and includeLeadcms, includeLeadinfo, includeToolbar
   * and toolbarNocover hold bindings of included layouts, so their inner views are reached through
   * those binding objects.
   */
  @NonNull
  public final CouponInLeadformBinding couponView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LeadIncludeLeadcmsBinding includeLeadcms;

  @NonNull
  public final LeadIncludeLeadinfoBinding includeLeadinfo;

  @NonNull
  public final ProfileToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linearForm;

  @NonNull
  public final LinearLayout linearLeadform;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RobotoBold textFormtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarheaderBinding toolbarNocover;

  private LeadgenActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorlayout, @NonNull CouponInLeadformBinding couponView,
      @NonNull ImageView imgCover, @NonNull LeadIncludeLeadcmsBinding includeLeadcms,
      @NonNull LeadIncludeLeadinfoBinding includeLeadinfo, @NonNull ProfileToolbarBinding includeToolbar,
      @NonNull LinearLayout linearForm, @NonNull LinearLayout linearLeadform,
      @NonNull RelativeLayout relativeMain, @NonNull NestedScrollView scroll,
      @NonNull RobotoBold textFormtitle, @NonNull Toolbar toolbar,
      @NonNull ToolbarheaderBinding toolbarNocover) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorlayout = coordinatorlayout;
    this.couponView = couponView;
    this.imgCover = imgCover;
    this.includeLeadcms = includeLeadcms;
    this.includeLeadinfo = includeLeadinfo;
    this.includeToolbar = includeToolbar;
    this.linearForm = linearForm;
    this.linearLeadform = linearLeadform;
    this.relativeMain = relativeMain;
    this.scroll = scroll;
    this.textFormtitle = textFormtitle;
    this.toolbar = toolbar;
    this.toolbarNocover = toolbarNocover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static LeadgenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadgenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that inflate returns the layout's own root rather than
    // the parent, while the parent still supplies layout params. Attaching is then done by hand.
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.leadgen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains the ids, not only one returned by inflate, because
   * findViewById searches the view and its descendants. The final cast requires rootView itself to
   * be a RelativeLayout; otherwise a ClassCastException follows even when every id was found.
   */
  @NonNull
  public static LeadgenActivityBinding bind(@NonNull View rootView) {
    // A failed lookup records the field name and leaves the block.
    int id;
    // Set only on the break paths, to the field name (not the resource name) of the first lookup
    // that failed. Lookups run in field order, so if both btn_submit and scroll are absent, the
    // message names btnSubmit.
    String missingId;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        missingId = "appbar";
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        missingId = "btnSubmit";
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        missingId = "collapsingToolbar";
        break missingId;
      }

      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = rootView.findViewById(id);
      if (coordinatorlayout == null) {
        missingId = "coordinatorlayout";
        break missingId;
      }

      id = R.id.coupon_view;
      View couponView = rootView.findViewById(id);
      if (couponView == null) {
        missingId = "couponView";
        break missingId;
      }
      // The included layout's root is found as a plain View and handed to
      // CouponInLeadformBinding.bind, which builds the nested binding. The same pattern repeats
      // for the other four includes.
      CouponInLeadformBinding binding_couponView = CouponInLeadformBinding.bind(couponView);

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        missingId = "imgCover";
        break missingId;
      }

      id = R.id.include_leadcms;
      View includeLeadcms = rootView.findViewById(id);
      if (includeLeadcms == null) {
        missingId = "includeLeadcms";
        break missingId;
      }
      LeadIncludeLeadcmsBinding binding_includeLeadcms = LeadIncludeLeadcmsBinding.bind(includeLeadcms);

      id = R.id.include_leadinfo;
      View includeLeadinfo = rootView.findViewById(id);
      if (includeLeadinfo == null) {
        missingId = "includeLeadinfo";
        break missingId;
      }
      LeadIncludeLeadinfoBinding binding_includeLeadinfo = LeadIncludeLeadinfoBinding.bind(includeLeadinfo);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        missingId = "includeToolbar";
        break missingId;
      }
      ProfileToolbarBinding binding_includeToolbar = ProfileToolbarBinding.bind(includeToolbar);

      id = R.id.linear_form;
      LinearLayout linearForm = rootView.findViewById(id);
      if (linearForm == null) {
        missingId = "linearForm";
        break missingId;
      }

      id = R.id.linear_leadform;
      LinearLayout linearLeadform = rootView.findViewById(id);
      if (linearLeadform == null) {
        missingId = "linearLeadform";
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        missingId = "relativeMain";
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        missingId = "scroll";
        break missingId;
      }

      id = R.id.text_formtitle;
      RobotoBold textFormtitle = rootView.findViewById(id);
      if (textFormtitle == null) {
        missingId = "textFormtitle";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.toolbar_nocover;
      View toolbarNocover = rootView.findViewById(id);
      if (toolbarNocover == null) {
        missingId = "toolbarNocover";
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarNocover = ToolbarheaderBinding.bind(toolbarNocover);

      // Reached only after all sixteen lookups succeed. The arguments follow the constructor's
      // parameter order.
      return new LeadgenActivityBinding((RelativeLayout) rootView, appbar, btnSubmit,
          collapsingToolbar, coordinatorlayout, binding_couponView, imgCover, binding_includeLeadcms,
          binding_includeLeadinfo, binding_includeToolbar, linearForm, linearLeadform, relativeMain,
          scroll, textFormtitle, toolbar, binding_toolbarNocover);
    }
    // Only reached through a break. For example, a layout lacking R.id.scroll yields "Missing
    // required view with ID: scroll".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
