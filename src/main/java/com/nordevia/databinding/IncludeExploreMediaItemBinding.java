/*
 * Describes the include_explore_media_item layout as a data binding: a public image view plus the
 * binding of the nested video element, both handed in by a subclass through the protected
 * constructor. The static factories either inflate the layout or attach to a view already built
 * from it. The short overloads pass DataBindingUtil's default component to the overloads that take
 * an explicit component, and those call ViewDataBinding with this layout's resource id.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;

public abstract class IncludeExploreMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMedia;

  @NonNull
  public final IncludeVideoElementBinding includeVideoElement;

  protected IncludeExploreMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMedia, IncludeVideoElementBinding includeVideoElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMedia = imgMedia;
    this.includeVideoElement = includeVideoElement;
    // Makes this binding the container of the nested video binding, so that binding's pending
    // changes are executed through this one instead of being scheduled separately.
    setContainedBinding(this.includeVideoElement);
  }

  @NonNull
  public static IncludeExploreMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with a null root or attachToRoot false, the inflated view is
    // returned without being added to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExploreMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeExploreMediaItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeExploreMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the type argument fixes the binding type
    // returned.
    return ViewDataBinding.<IncludeExploreMediaItemBinding>inflateInternal(inflater, R.layout.include_explore_media_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeExploreMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag are what the two-argument inflate relies on.
    return ViewDataBinding.<IncludeExploreMediaItemBinding>inflateInternal(inflater, R.layout.include_explore_media_item, null, false, component);
  }

  @Deprecated
  public static IncludeExploreMediaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from include_explore_media_item, since the
    // layout id selects the binding class.
    return (IncludeExploreMediaItemBinding)bind(component, view, R.layout.include_explore_media_item);
  }
}
