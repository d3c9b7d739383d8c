/*
 * Wraps the profile_actiivty_edit layout, whose root is a ConstraintLayout, in a binding object.
 * The inflate overloads inflate that layout and pass its root to bind. bind looks up 28 required
 * children by id, wraps the twelve included layouts in their own binding classes, and passes
 * everything to a private constructor that fills one public final field per child. The lookups run
 * in a fixed order, and the first one that returns null stops the method with a
 * NullPointerException naming that id. Otherwise callers get a fully populated object whose fields
 * replace any later findViewById calls.
 */
package com.nordevia.profile.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeFooterSelectionBinding;
import com.nordevia.profile.R;

public final class ProfileActiivtyEditBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout. The coordinatorlayout field is a separate view found below it,
   * not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * constraintCountyCode, countyCodeExpand and textCountryCode are three separate views, each
   * bound under its own id.
   */
  @NonNull
  public final ConstraintLayout constraintCountyCode;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view carrying this id must be of
   * that type or a subclass.
   */
  @NonNull
  public final AppCompatImageView countyCodeExpand;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgProfileimageedit;

  @NonNull
  public final ImageView imgRemoveCover;

  @NonNull
  public final ImageView imgUser;

  /**
   * Eleven fields, from includeEditBio to includeEditUserName, share the
   * ProfileIncludeEdititemBinding type. They differ only in the include id each was found under,
   * so which field holds which row depends entirely on those ids.
   */
  @NonNull
  public final ProfileIncludeEdititemBinding includeEditBio;

  @NonNull
  public final ProfileIncludeEdititemBinding includeEditEmail;

  @NonNull
  public final ProfileIncludeEdititemBinding includeEditHandle;

  @NonNull
  public final ProfileIncludeEdititemBinding includeEditLinkBlog;

  @NonNull
  public final ProfileIncludeEdititemBinding includeEditLinkFacebook;

  @NonNull
  public final ProfileIncludeEdititemBinding includeEditLinkInsta;

  @NonNull
  public final ProfileIncludeEdititemBinding includeEditLinkTwitter;

  @NonNull
  public final ProfileIncludeEdititemBinding includeEditLocation;

  @NonNull
  public final ProfileIncludeEdititemBinding includeEditPhoneNo;

  @NonNull
  public final ProfileIncludeEdititemBinding includeEditTag;

  @NonNull
  public final ProfileIncludeEdititemBinding includeEditUserName;

  /**
   * Unlike the edit rows, this include is wrapped by IncludeFooterSelectionBinding from the
   * library module.
   */
  @NonNull
  public final IncludeFooterSelectionBinding includeFooterSelection;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout relativeHeader;

  @NonNull
  public final RobotoRegular textChangeCover;

  @NonNull
  public final RobotoRegular textCountryCode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are matched only by position. Eleven are ProfileIncludeEdititemBinding and five are
   * ImageView, so swapping two of the same type still compiles but stores a view in the wrong
   * field; the call in bind passes them in declaration order.
   */
  private ProfileActiivtyEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintCountyCode,
      @NonNull CoordinatorLayout coordinatorlayout,
      @NonNull AppCompatImageView countyCodeExpand, @NonNull ImageView imgBack,
      @NonNull ImageView imgCover, @NonNull ImageView imgProfileimageedit,
      @NonNull ImageView imgRemoveCover, @NonNull ImageView imgUser,
      @NonNull ProfileIncludeEdititemBinding includeEditBio,
      @NonNull ProfileIncludeEdititemBinding includeEditEmail,
      @NonNull ProfileIncludeEdititemBinding includeEditHandle,
      @NonNull ProfileIncludeEdititemBinding includeEditLinkBlog,
      @NonNull ProfileIncludeEdititemBinding includeEditLinkFacebook,
      @NonNull ProfileIncludeEdititemBinding includeEditLinkInsta,
      @NonNull ProfileIncludeEdititemBinding includeEditLinkTwitter,
      @NonNull ProfileIncludeEdititemBinding includeEditLocation,
      @NonNull ProfileIncludeEdititemBinding includeEditPhoneNo,
      @NonNull ProfileIncludeEdititemBinding includeEditTag,
      @NonNull ProfileIncludeEdititemBinding includeEditUserName,
      @NonNull IncludeFooterSelectionBinding includeFooterSelection,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout relativeHeader,
      @NonNull RobotoRegular textChangeCover, @NonNull RobotoRegular textCountryCode,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintCountyCode = constraintCountyCode;
    this.coordinatorlayout = coordinatorlayout;
    this.countyCodeExpand = countyCodeExpand;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.imgProfileimageedit = imgProfileimageedit;
    this.imgRemoveCover = imgRemoveCover;
    this.imgUser = imgUser;
    this.includeEditBio = includeEditBio;
    this.includeEditEmail = includeEditEmail;
    this.includeEditHandle = includeEditHandle;
    this.includeEditLinkBlog = includeEditLinkBlog;
    this.includeEditLinkFacebook = includeEditLinkFacebook;
    this.includeEditLinkInsta = includeEditLinkInsta;
    this.includeEditLinkTwitter = includeEditLinkTwitter;
    this.includeEditLocation = includeEditLocation;
    this.includeEditPhoneNo = includeEditPhoneNo;
    this.includeEditTag = includeEditTag;
    this.includeEditUserName = includeEditUserName;
    this.includeFooterSelection = includeFooterSelection;
    this.nestedScrollView = nestedScrollView;
    this.relativeHeader = relativeHeader;
    this.textChangeCover = textChangeCover;
    this.textCountryCode = textCountryCode;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout that bind cast the inflated root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActiivtyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout's own root, which bind casts, and only
   * then adds it to parent on request. With attachToParent true, parent must be non-null since
   * addView is called on it.
   */
  @NonNull
  public static ProfileActiivtyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_actiivty_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActiivtyEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The lookups run in field-name order, not layout order. If several ids are missing, the one
    // named in the error is the earliest in this sequence; for example, with both img_cover and
    // toolbar absent, img_cover is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches all levels below rootView, but not rootView itself. Views
      // nested inside other bound containers are still found.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_county_code;
      ConstraintLayout constraintCountyCode = ViewBindings.findChildViewById(rootView, id);
      if (constraintCountyCode == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.county_code_expand;
      // The generic result is cast on assignment, so a view with this id but of another type
      // throws ClassCastException here instead of reaching the null check.
      AppCompatImageView countyCodeExpand = ViewBindings.findChildViewById(rootView, id);
      if (countyCodeExpand == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_profileimageedit;
      ImageView imgProfileimageedit = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileimageedit == null) {
        break missingId;
      }

      id = R.id.img_remove_cover;
      ImageView imgRemoveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCover == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.include_edit_bio;
      // An include is looked up as a plain View; only its root must exist here, and the typed
      // binding is built from it on the next step.
      View includeEditBio = ViewBindings.findChildViewById(rootView, id);
      if (includeEditBio == null) {
        break missingId;
      }
      // Each edit row gets its own ProfileIncludeEdititemBinding instance built from a different
      // include root, so the eleven bindings never share child views.
      ProfileIncludeEdititemBinding binding_includeEditBio = ProfileIncludeEdititemBinding.bind(includeEditBio);

      id = R.id.include_edit_email;
      View includeEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeEditEmail == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditEmail = ProfileIncludeEdititemBinding.bind(includeEditEmail);

      id = R.id.include_edit_handle;
      View includeEditHandle = ViewBindings.findChildViewById(rootView, id);
      if (includeEditHandle == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditHandle = ProfileIncludeEdititemBinding.bind(includeEditHandle);

      id = R.id.include_edit_link_blog;
      View includeEditLinkBlog = ViewBindings.findChildViewById(rootView, id);
      if (includeEditLinkBlog == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditLinkBlog = ProfileIncludeEdititemBinding.bind(includeEditLinkBlog);

      id = R.id.include_edit_link_facebook;
      View includeEditLinkFacebook = ViewBindings.findChildViewById(rootView, id);
      if (includeEditLinkFacebook == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditLinkFacebook = ProfileIncludeEdititemBinding.bind(includeEditLinkFacebook);

      id = R.id.include_edit_link_insta;
      View includeEditLinkInsta = ViewBindings.findChildViewById(rootView, id);
      if (includeEditLinkInsta == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditLinkInsta = ProfileIncludeEdititemBinding.bind(includeEditLinkInsta);

      id = R.id.include_edit_link_twitter;
      View includeEditLinkTwitter = ViewBindings.findChildViewById(rootView, id);
      if (includeEditLinkTwitter == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditLinkTwitter = ProfileIncludeEdititemBinding.bind(includeEditLinkTwitter);

      id = R.id.include_edit_location;
      View includeEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (includeEditLocation == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditLocation = ProfileIncludeEdititemBinding.bind(includeEditLocation);

      id = R.id.include_edit_phone_no;
      View includeEditPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (includeEditPhoneNo == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditPhoneNo = ProfileIncludeEdititemBinding.bind(includeEditPhoneNo);

      id = R.id.include_edit_tag;
      View includeEditTag = ViewBindings.findChildViewById(rootView, id);
      if (includeEditTag == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditTag = ProfileIncludeEdititemBinding.bind(includeEditTag);

      id = R.id.include_edit_user_name;
      View includeEditUserName = ViewBindings.findChildViewById(rootView, id);
      if (includeEditUserName == null) {
        break missingId;
      }
      ProfileIncludeEdititemBinding binding_includeEditUserName = ProfileIncludeEdititemBinding.bind(includeEditUserName);

      id = R.id.include_footer_selection;
      View includeFooterSelection = ViewBindings.findChildViewById(rootView, id);
      if (includeFooterSelection == null) {
        break missingId;
      }
      // The footer include is wrapped like the edit rows but with its own binding type, right
      // after its root is found.
      IncludeFooterSelectionBinding binding_includeFooterSelection = IncludeFooterSelectionBinding.bind(includeFooterSelection);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relative_header;
      ConstraintLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.text_change_cover;
      RobotoRegular textChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (textChangeCover == null) {
        break missingId;
      }

      id = R.id.text_country_code;
      RobotoRegular textCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textCountryCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx appcompat Toolbar; a view of another Toolbar type carrying this id
      // would fail the cast on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The root must be the ConstraintLayout inflated
      // from this layout, or the cast throws ClassCastException.
      return new ProfileActiivtyEditBinding((ConstraintLayout) rootView, appbar,
          collapsingToolbar, constraintCountyCode, coordinatorlayout, countyCodeExpand, imgBack,
          imgCover, imgProfileimageedit, imgRemoveCover, imgUser, binding_includeEditBio,
          binding_includeEditEmail, binding_includeEditHandle, binding_includeEditLinkBlog,
          binding_includeEditLinkFacebook, binding_includeEditLinkInsta,
          binding_includeEditLinkTwitter, binding_includeEditLocation, binding_includeEditPhoneNo,
          binding_includeEditTag, binding_includeEditUserName, binding_includeFooterSelection,
          nestedScrollView, relativeHeader, textChangeCover, textCountryCode, toolbar);
    }
    // id still holds the failed lookup. For example, if include_edit_tag is missing, every lookup
    // before it has passed and the message ends with the full resource name of include_edit_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
