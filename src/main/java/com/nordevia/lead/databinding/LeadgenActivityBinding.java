/*
 * Binds the views of the leadgen_activity layout to typed fields so callers avoid repeated id
 * lookups. The two inflate methods build the view tree and pass its root to bind. bind looks up
 * each required child by id, wraps each included sub-layout in its own binding, and builds one
 * instance whose fields never change. If any required child is absent, bind throws a
 * NullPointerException naming the missing id, so a layout edit that drops or renames a view fails
 * at bind time rather than at first use.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.lead.R;

/**
 * Holds one final reference per bound view, each set once in the constructor.
 */
public final class LeadgenActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout constraintBanner;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * looking it up by child id.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * The five include fields hold child bindings rather than raw views, so widgets inside an
   * included layout are reached through that binding's own fields.
   */
  @NonNull
  public final LeadIncludeFooterBinding includeLeadFooter;

  @NonNull
  public final LeadIncludeLeadFormBinding includeLeadForm;

  @NonNull
  public final LeadIncludeLeadcmsBinding includeLeadcms;

  @NonNull
  public final LeadIncludeLeadinfoBinding includeLeadinfo;

  @NonNull
  public final LeadIncludeRatingInfoBinding includeRating;

  @NonNull
  public final ViewPager2 listMedia;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegular viewAllMediaCta;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private LeadgenActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout constraintBanner, @NonNull ConstraintLayout constraintParent,
      @NonNull CoordinatorLayout coordinatorlayout, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgCall, @NonNull ImageView imgCover,
      @NonNull AppCompatImageView imgShare, @NonNull LeadIncludeFooterBinding includeLeadFooter,
      @NonNull LeadIncludeLeadFormBinding includeLeadForm,
      @NonNull LeadIncludeLeadcmsBinding includeLeadcms,
      @NonNull LeadIncludeLeadinfoBinding includeLeadinfo,
      @NonNull LeadIncludeRatingInfoBinding includeRating, @NonNull ViewPager2 listMedia,
      @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull RobotoRegular viewAllMediaCta) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constraintBanner = constraintBanner;
    this.constraintParent = constraintParent;
    this.coordinatorlayout = coordinatorlayout;
    this.imgBack = imgBack;
    this.imgCall = imgCall;
    this.imgCover = imgCover;
    this.imgShare = imgShare;
    this.includeLeadFooter = includeLeadFooter;
    this.includeLeadForm = includeLeadForm;
    this.includeLeadcms = includeLeadcms;
    this.includeLeadinfo = includeLeadinfo;
    this.includeRating = includeRating;
    this.listMedia = listMedia;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.viewAllMediaCta = viewAllMediaCta;
  }

  /**
   * Returns exactly the view that bind received, which is the top of the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static LeadgenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static LeadgenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. A given parent only supplies layout
    // params, and attachment happens through addView, so the view passed to bind is the inflated
    // layout itself and not the parent.
    View root = inflater.inflate(R.layout.leadgen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first missing one. rootView must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static LeadgenActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.constraint_banner;
      ConstraintLayout constraintBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintBanner == null) {
        break missingId;
      }

      // No lookup is needed here: the root is reused as constraintParent, so this view can never
      // be the missing one.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_call;
      AppCompatImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.include_lead_footer;
      View includeLeadFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeLeadFooter == null) {
        break missingId;
      }
      // The include's root view goes to its own binding's bind, which runs the same checks on the
      // include's children and throws from there if one of them is absent.
      LeadIncludeFooterBinding binding_includeLeadFooter = LeadIncludeFooterBinding.bind(includeLeadFooter);

      id = R.id.include_lead_form;
      View includeLeadForm = ViewBindings.findChildViewById(rootView, id);
      if (includeLeadForm == null) {
        break missingId;
      }
      LeadIncludeLeadFormBinding binding_includeLeadForm = LeadIncludeLeadFormBinding.bind(includeLeadForm);

      id = R.id.include_leadcms;
      View includeLeadcms = ViewBindings.findChildViewById(rootView, id);
      if (includeLeadcms == null) {
        break missingId;
      }
      LeadIncludeLeadcmsBinding binding_includeLeadcms = LeadIncludeLeadcmsBinding.bind(includeLeadcms);

      id = R.id.include_leadinfo;
      View includeLeadinfo = ViewBindings.findChildViewById(rootView, id);
      if (includeLeadinfo == null) {
        break missingId;
      }
      LeadIncludeLeadinfoBinding binding_includeLeadinfo = LeadIncludeLeadinfoBinding.bind(includeLeadinfo);

      id = R.id.include_rating;
      View includeRating = ViewBindings.findChildViewById(rootView, id);
      if (includeRating == null) {
        break missingId;
      }
      LeadIncludeRatingInfoBinding binding_includeRating = LeadIncludeRatingInfoBinding.bind(includeRating);

      id = R.id.list_media;
      ViewPager2 listMedia = ViewBindings.findChildViewById(rootView, id);
      if (listMedia == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_all_media_cta;
      RobotoRegular viewAllMediaCta = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMediaCta == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as constraintParent.
      return new LeadgenActivityBinding((ConstraintLayout) rootView, appbar, constraintBanner,
          constraintParent, coordinatorlayout, imgBack, imgCall, imgCover, imgShare,
          binding_includeLeadFooter, binding_includeLeadForm, binding_includeLeadcms,
          binding_includeLeadinfo, binding_includeRating, listMedia, scroll, toolbar,
          viewAllMediaCta);
    }
    // Example: if img_call is absent, id still equals R.id.img_call at this point, and the message
    // ends with that id's full resource name as given by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
