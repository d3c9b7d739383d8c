/*
 * Declares the data-binding base type for include_explore_media_indicator: a
 * ScrollingPagerIndicator and a text view for the media position, plus bindable currentPosition
 * and view-model variables with the same names and types as in the card-action binding. Setters
 * are abstract so the implementing class decides whether a change triggers any work, and getters
 * return the stored fields. bind and inflate overloads without a component pass DataBindingUtil's
 * default component to deprecated forms, which build the implementation through ViewDataBinding
 * and cast it.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;
import com.nordevia.R;
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel;

public abstract class IncludeExploreMediaIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RobotoRegular textMediaPosition;

  /**
   * Protected so the implementing class can write it straight from its setter.
   */
  @Bindable
  protected int mCurrentPosition;

  /**
   * May be null; getViewModal returns whatever was last set.
   */
  @Bindable
  protected ExplorePhotoVideoBlogViewModel mViewModal;

  /**
   * Both views arrive already resolved from the view tree.
   */
  protected IncludeExploreMediaIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollingPagerIndicator indicator, RobotoRegular textMediaPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.textMediaPosition = textMediaPosition;
  }

  /**
   * Implemented by the subclass, which decides whether the change reaches the views.
   */
  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setViewModal(@Nullable ExplorePhotoVideoBlogViewModel viewModal);

  @Nullable
  public ExplorePhotoVideoBlogViewModel getViewModal() {
    return mViewModal;
  }

  /**
   * Works only on a view tree inflated from include_explore_media_indicator, or the cast in the
   * two-argument form fails.
   */
  public static IncludeExploreMediaIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExploreMediaIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExploreMediaIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeExploreMediaIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeExploreMediaIndicatorBinding)bind(component, view, R.layout.include_explore_media_indicator);
  }

  @Deprecated
  @NonNull
  public static IncludeExploreMediaIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root.
    return (IncludeExploreMediaIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_explore_media_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeExploreMediaIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller adds getRoot() to a parent if needed.
    return (IncludeExploreMediaIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_explore_media_indicator, null, false, component);
  }
}
