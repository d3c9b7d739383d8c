package com.nordevia.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

/**
 * Binding for profile_actiivty_edit, the edit-profile screen: collapsing header with cover and
 * user image, one included edit row per profile field, and the footer with the save selection. The
 * layout declares no variables.
 */
public abstract class ProfileActiivtyEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintCountyCode;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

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

  protected ProfileActiivtyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout constraintCountyCode, CoordinatorLayout coordinatorlayout,
      AppCompatImageView countyCodeExpand, ImageView imgBack, ImageView imgCover,
      ImageView imgProfileimageedit, ImageView imgRemoveCover, ImageView imgUser,
      ProfileIncludeEdititemBinding includeEditBio, ProfileIncludeEdititemBinding includeEditEmail,
      ProfileIncludeEdititemBinding includeEditHandle,
      ProfileIncludeEdititemBinding includeEditLinkBlog,
      ProfileIncludeEdititemBinding includeEditLinkFacebook,
      ProfileIncludeEdititemBinding includeEditLinkInsta,
      ProfileIncludeEdititemBinding includeEditLinkTwitter,
      ProfileIncludeEdititemBinding includeEditLocation,
      ProfileIncludeEdititemBinding includeEditPhoneNo,
      ProfileIncludeEdititemBinding includeEditTag,
      ProfileIncludeEdititemBinding includeEditUserName,
      IncludeFooterSelectionBinding includeFooterSelection, NestedScrollView nestedScrollView,
      ConstraintLayout relativeHeader, RobotoRegular textChangeCover, RobotoRegular textCountryCode,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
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
    setContainedBinding(this.includeEditBio);
    this.includeEditEmail = includeEditEmail;
    setContainedBinding(this.includeEditEmail);
    this.includeEditHandle = includeEditHandle;
    setContainedBinding(this.includeEditHandle);
    this.includeEditLinkBlog = includeEditLinkBlog;
    setContainedBinding(this.includeEditLinkBlog);
    this.includeEditLinkFacebook = includeEditLinkFacebook;
    setContainedBinding(this.includeEditLinkFacebook);
    this.includeEditLinkInsta = includeEditLinkInsta;
    setContainedBinding(this.includeEditLinkInsta);
    this.includeEditLinkTwitter = includeEditLinkTwitter;
    setContainedBinding(this.includeEditLinkTwitter);
    this.includeEditLocation = includeEditLocation;
    setContainedBinding(this.includeEditLocation);
    this.includeEditPhoneNo = includeEditPhoneNo;
    setContainedBinding(this.includeEditPhoneNo);
    this.includeEditTag = includeEditTag;
    setContainedBinding(this.includeEditTag);
    this.includeEditUserName = includeEditUserName;
    setContainedBinding(this.includeEditUserName);
    this.includeFooterSelection = includeFooterSelection;
    setContainedBinding(this.includeFooterSelection);
    this.nestedScrollView = nestedScrollView;
    this.relativeHeader = relativeHeader;
    this.textChangeCover = textChangeCover;
    this.textCountryCode = textCountryCode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProfileActiivtyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActiivtyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileActiivtyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActiivtyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path is tied to R.layout.profile_actiivty_edit, so the returned binding always matches
    // that layout.
    return ViewDataBinding.<ProfileActiivtyEditBinding>inflateInternal(inflater, R.layout.profile_actiivty_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileActiivtyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileActiivtyEditBinding>inflateInternal(inflater, R.layout.profile_actiivty_edit, null, false, component);
  }

  @Deprecated
  public static ProfileActiivtyEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a profile_actiivty_edit layout.
    return (ProfileActiivtyEditBinding)bind(component, view, R.layout.profile_actiivty_edit);
  }
}
