/*
 * Declares the typed view holder for the explore videos layout: app bar, toolbar, vertical video
 * list, progress bar, publish button and one nested no-internet include, plus a bindable slot of
 * the same ExplorePhotoVideoBlogViewModel type that the blog binding uses. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.explore_activity_videos, using DataBindingUtil's default component when none is passed.
 * ExploreActivityVideosBindingImpl fills these fields and routes publish-button clicks to the view
 * model's navigator.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordevia.R;
import com.nordevia.explore.library.RecyclerViewVarticalExoPlayer;
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel;

public abstract class ExploreActivityVideosBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerViewVarticalExoPlayer exoplayerRecyclerview;

  @NonNull
  public final FloatingActionButton floatingbuttonPublish;

  /**
   * This nested binding is registered through setContainedBinding in the constructor, so it is
   * rebound along with this binding.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The Impl's click callback reads this field at press time. If it is null, the click is ignored.
   */
  @Bindable
  protected ExplorePhotoVideoBlogViewModel mExplorePhotoVideoBlogViewModel;

  /**
   * The Impl passes 1 for _localFieldCount, its only observed local field being the no-internet
   * include.
   */
  protected ExploreActivityVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RecyclerViewVarticalExoPlayer exoplayerRecyclerview,
      FloatingActionButton floatingbuttonPublish, NointernetBinding includeNointernet,
      ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.exoplayerRecyclerview = exoplayerRecyclerview;
    this.floatingbuttonPublish = floatingbuttonPublish;
    this.includeNointernet = includeNointernet;
    setContainedBinding(this.includeNointernet);
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * The Impl stores the value, sets bit 0x2, notifies id 11 and requests a rebind.
   */
  public abstract void setExplorePhotoVideoBlogViewModel(
      @Nullable ExplorePhotoVideoBlogViewModel explorePhotoVideoBlogViewModel);

  @Nullable
  public ExplorePhotoVideoBlogViewModel getExplorePhotoVideoBlogViewModel() {
    return mExplorePhotoVideoBlogViewModel;
  }

  /**
   * These overloads fill in the default component and delegate to the deprecated forms.
   */
  @NonNull
  public static ExploreActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and no attach, so the caller adds the returned root view to a parent.
   */
  @Deprecated
  @NonNull
  public static ExploreActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreActivityVideosBinding>inflateInternal(inflater, R.layout.explore_activity_videos, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExploreActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreActivityVideosBinding>inflateInternal(inflater, R.layout.explore_activity_videos, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated. The cast assumes it came from explore_activity_videos.
   */
  public static ExploreActivityVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreActivityVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExploreActivityVideosBinding)bind(component, view, R.layout.explore_activity_videos);
  }
}
