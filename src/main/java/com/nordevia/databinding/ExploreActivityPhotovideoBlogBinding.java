/*
 * Declares the typed view holder for the photo/video blog explore layout: public final references
 * to the app bar, toolbars, header, swipe container, two recycler lists, the publish button and
 * two nested include bindings, plus one bindable view-model slot. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.explore_activity_photovideo_blog, using DataBindingUtil's default component when none
 * is passed. ExploreActivityPhotovideoBlogBindingImpl supplies the view-model setter and the
 * rebinding logic. Set the view model after inflation so that clicks on the publish button can
 * reach its navigator.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.library.commonlib.CSwipeRefreshLayout;
import com.nordevia.R;
import com.nordevia.explore.library.RecyclerViewNestedExoPlayer;
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel;

public abstract class ExploreActivityPhotovideoBlogBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintHeaderParent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerViewNestedExoPlayer exoplayerRecyclerview;

  @NonNull
  public final FloatingActionButton floatingbuttonPublish;

  /**
   * This is a nested binding for the banner include rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final MicroblogIncludeHomebannerBinding includeHeader;

  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final RecyclerView listCms;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The click callback in the Impl reads this field when the button is pressed. The shown setter
   * writes it and also marks it dirty and raises the change notification.
   */
  @Bindable
  protected ExplorePhotoVideoBlogViewModel mExplorePhotoVideoBlogViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The Impl passes 2,
   * one for each included binding.
   */
  protected ExploreActivityPhotovideoBlogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout constraintHeaderParent, CoordinatorLayout coordinatorLayout,
      RecyclerViewNestedExoPlayer exoplayerRecyclerview,
      FloatingActionButton floatingbuttonPublish, MicroblogIncludeHomebannerBinding includeHeader,
      NointernetBinding includeNointernet, RecyclerView listCms,
      CSwipeRefreshLayout swipeContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintHeaderParent = constraintHeaderParent;
    this.coordinatorLayout = coordinatorLayout;
    this.exoplayerRecyclerview = exoplayerRecyclerview;
    this.floatingbuttonPublish = floatingbuttonPublish;
    this.includeHeader = includeHeader;
    // Registering each include as a contained binding ties it to this binding, so its pending work
    // can run when this binding executes.
    setContainedBinding(this.includeHeader);
    this.includeNointernet = includeNointernet;
    setContainedBinding(this.includeNointernet);
    this.listCms = listCms;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  /**
   * The Impl stores the value, sets dirty bit 0x4, notifies property id 11 and requests a rebind.
   */
  public abstract void setExplorePhotoVideoBlogViewModel(
      @Nullable ExplorePhotoVideoBlogViewModel explorePhotoVideoBlogViewModel);

  @Nullable
  public ExplorePhotoVideoBlogViewModel getExplorePhotoVideoBlogViewModel() {
    return mExplorePhotoVideoBlogViewModel;
  }

  /**
   * These two overloads fill in the default component and delegate to the deprecated forms below.
   */
  @NonNull
  public static ExploreActivityPhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreActivityPhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so no parent layout params are applied and
   * the caller must attach the root view.
   */
  @Deprecated
  @NonNull
  public static ExploreActivityPhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreActivityPhotovideoBlogBinding>inflateInternal(inflater, R.layout.explore_activity_photovideo_blog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExploreActivityPhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreActivityPhotovideoBlogBinding>inflateInternal(inflater, R.layout.explore_activity_photovideo_blog, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the overload below assumes the view came
   * from explore_activity_photovideo_blog.
   */
  public static ExploreActivityPhotovideoBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreActivityPhotovideoBlogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExploreActivityPhotovideoBlogBinding)bind(component, view, R.layout.explore_activity_photovideo_blog);
  }
}
