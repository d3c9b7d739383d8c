/*
 * Holds typed references for the credit_fragment_extrainfo layout, whose root is a
 * NestedScrollView holding a bottom scroll-arrow image, two text headers and four included
 * sections. Three of those includes, create, earn and travel, share the
 * CreditIncludeQuickProfileCreateEarnTravelBinding type and are bound as separate instances. The
 * family section has its own binding type. The inflate methods always finish in bind, which
 * resolves the children in field order. It either returns a complete binding or throws naming the
 * first missing id.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class CreditFragmentExtrainfoBinding implements ViewBinding {
  /**
   * Same object as scrollview, because bind passes the cast root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imgBottomScrollArrow;

  /**
   * includeCreate, includeEarn and includeTravel share one binding type, but each is bound from
   * the view found under its own include id.
   */
  @NonNull
  public final CreditIncludeQuickProfileCreateEarnTravelBinding includeCreate;

  @NonNull
  public final CreditIncludeQuickProfileCreateEarnTravelBinding includeEarn;

  @NonNull
  public final CreditIncludeQuickProfileNordeviaFamilyBinding includeFamilySection;

  @NonNull
  public final CreditIncludeQuickProfileCreateEarnTravelBinding includeTravel;

  /**
   * The scroll container is the root itself, not a child found by id.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final RobotoRegular textHeaderFamily;

  @NonNull
  public final RobotoRegular textNordeviaGuide;

  private CreditFragmentExtrainfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imgBottomScrollArrow,
      @NonNull CreditIncludeQuickProfileCreateEarnTravelBinding includeCreate,
      @NonNull CreditIncludeQuickProfileCreateEarnTravelBinding includeEarn,
      @NonNull CreditIncludeQuickProfileNordeviaFamilyBinding includeFamilySection,
      @NonNull CreditIncludeQuickProfileCreateEarnTravelBinding includeTravel,
      @NonNull NestedScrollView scrollview, @NonNull RobotoRegular textHeaderFamily,
      @NonNull RobotoRegular textNordeviaGuide) {
    this.rootView = rootView;
    this.imgBottomScrollArrow = imgBottomScrollArrow;
    this.includeCreate = includeCreate;
    this.includeEarn = includeEarn;
    this.includeFamilySection = includeFamilySection;
    this.includeTravel = includeTravel;
    this.scrollview = scrollview;
    this.textHeaderFamily = textHeaderFamily;
    this.textNordeviaGuide = textNordeviaGuide;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentExtrainfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentExtrainfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached regardless of attachToParent; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_fragment_extrainfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentExtrainfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup so the break leaves the failing one. If include_earn is
      // missing, img_bottom_scroll_arrow and include_create have already passed and the message
      // names include_earn.
      id = R.id.img_bottom_scroll_arrow;
      AppCompatImageView imgBottomScrollArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomScrollArrow == null) {
        break missingId;
      }

      id = R.id.include_create;
      // Each include is first found as a plain View and only wrapped in its binding once present.
      // A missing include is therefore reported under its own id before its nested bind is called.
      View includeCreate = ViewBindings.findChildViewById(rootView, id);
      if (includeCreate == null) {
        break missingId;
      }
      CreditIncludeQuickProfileCreateEarnTravelBinding binding_includeCreate = CreditIncludeQuickProfileCreateEarnTravelBinding.bind(includeCreate);

      id = R.id.include_earn;
      View includeEarn = ViewBindings.findChildViewById(rootView, id);
      if (includeEarn == null) {
        break missingId;
      }
      CreditIncludeQuickProfileCreateEarnTravelBinding binding_includeEarn = CreditIncludeQuickProfileCreateEarnTravelBinding.bind(includeEarn);

      id = R.id.include_family_section;
      View includeFamilySection = ViewBindings.findChildViewById(rootView, id);
      if (includeFamilySection == null) {
        break missingId;
      }
      CreditIncludeQuickProfileNordeviaFamilyBinding binding_includeFamilySection = CreditIncludeQuickProfileNordeviaFamilyBinding.bind(includeFamilySection);

      id = R.id.include_travel;
      View includeTravel = ViewBindings.findChildViewById(rootView, id);
      if (includeTravel == null) {
        break missingId;
      }
      CreditIncludeQuickProfileCreateEarnTravelBinding binding_includeTravel = CreditIncludeQuickProfileCreateEarnTravelBinding.bind(includeTravel);

      // Taken by cast because the child lookups search only beneath the root. A root that is not a
      // NestedScrollView throws ClassCastException here, after the four includes have already been
      // bound.
      NestedScrollView scrollview = (NestedScrollView) rootView;

      id = R.id.text_header_family;
      RobotoRegular textHeaderFamily = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderFamily == null) {
        break missingId;
      }

      id = R.id.text_nordevia_guide;
      RobotoRegular textNordeviaGuide = ViewBindings.findChildViewById(rootView, id);
      if (textNordeviaGuide == null) {
        break missingId;
      }

      return new CreditFragmentExtrainfoBinding((NestedScrollView) rootView,
          imgBottomScrollArrow, binding_includeCreate, binding_includeEarn,
          binding_includeFamilySection, binding_includeTravel, scrollview, textHeaderFamily,
          textNordeviaGuide);
    }
    // getResourceName turns the stored id into a package:id/entry string for the message. The
    // exception means the inflated layout lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
