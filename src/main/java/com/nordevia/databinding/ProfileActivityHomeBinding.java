/*
 * Abstract data-binding class for profile_activity_home. It stores the references of a collapsing
 * header with a cover image, a sliding tab strip and a view pager, plus four included layouts held
 * as their own binding objects. The protected constructor stores every reference and registers
 * each included binding with setContainedBinding. The concrete subclass then drives the children's
 * invalidation, rebinding and lifecycle owner. The factories go through the ViewDataBinding
 * helpers bind or inflateInternal with the layout id, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;
import com.nordevia.R;

public abstract class ProfileActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Binding of the included microblogging layout; the subclass watches it as local field 0.
   */
  @NonNull
  public final ProfileIncludeMicrobloggingBinding imcludeMicroblogging;

  @NonNull
  public final ImageView imgCover;

  /**
   * Binding of the included nointernet layout, stored in slot 7 by the subclass and watched as
   * local field 3.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final ProfileToolbarBinding includeToolbar;

  @NonNull
  public final ProfileIncludeUserdetailsBinding includeUserdetails;

  @NonNull
  public final ViewPager pagerTrips;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final NewPagerSlidingTab tabsTrips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewBannerDevider;

  /**
   * The subclass passes 4 for _localFieldCount, matching the four included bindings its
   * onFieldChange handles.
   */
  protected ProfileActivityHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorlayout, ProfileIncludeMicrobloggingBinding imcludeMicroblogging,
      ImageView imgCover, NointernetBinding includeNointernet, ProfileToolbarBinding includeToolbar,
      ProfileIncludeUserdetailsBinding includeUserdetails, ViewPager pagerTrips,
      RelativeLayout relativeHeader, NewPagerSlidingTab tabsTrips, Toolbar toolbar,
      View viewBannerDevider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorlayout = coordinatorlayout;
    this.imcludeMicroblogging = imcludeMicroblogging;
    // setContainedBinding links the child to this binding, so a rebind the child requests is
    // routed through this one; it runs after the assignment because it receives the stored
    // reference.
    setContainedBinding(this.imcludeMicroblogging);
    this.imgCover = imgCover;
    this.includeNointernet = includeNointernet;
    setContainedBinding(this.includeNointernet);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.includeUserdetails = includeUserdetails;
    setContainedBinding(this.includeUserdetails);
    this.pagerTrips = pagerTrips;
    this.relativeHeader = relativeHeader;
    this.tabsTrips = tabsTrips;
    this.toolbar = toolbar;
    this.viewBannerDevider = viewBannerDevider;
  }

  public static ProfileActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from profile_activity_home, so the helper
    // returned this layout's binding.
    return (ProfileActivityHomeBinding)bind(component, view, R.layout.profile_activity_home);
  }

  @Deprecated
  @NonNull
  public static ProfileActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through, so a non-null root supplies layout params even when not
    // attaching.
    return (ProfileActivityHomeBinding)inflateInternal(inflater, R.layout.profile_activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
    return (ProfileActivityHomeBinding)inflateInternal(inflater, R.layout.profile_activity_home, null, false, component);
  }
}
