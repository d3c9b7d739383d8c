/*
 * Declares the typed fields of the viewtrip_item_timelineheader layout for data binding, with
 * static factories that hand inflation and view lookup to ViewDataBinding. The object those
 * factories return is an Impl subclass, which fills the four fields through the protected
 * constructor. Both included layouts are registered as contained bindings, so lifecycle and
 * pending-binding work on the header also reaches them.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;

public abstract class ViewtripItemTimelineheaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridWebgalleryimages;

  @NonNull
  public final IncludeExplorePhotovideoBlogBinding includeExplorePhotovideoBlog;

  @NonNull
  public final ViewtripIncludeTripinfoBinding includeTripinfo;

  @NonNull
  public final LinearLayout linearHeaderParent;

  protected ViewtripItemTimelineheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gridWebgalleryimages,
      IncludeExplorePhotovideoBlogBinding includeExplorePhotovideoBlog,
      ViewtripIncludeTripinfoBinding includeTripinfo, LinearLayout linearHeaderParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridWebgalleryimages = gridWebgalleryimages;
    this.includeExplorePhotovideoBlog = includeExplorePhotovideoBlog;
    // Registering each included binding right after it is assigned lets the parent treat it as a
    // child when bindings run or a lifecycle owner is passed down.
    setContainedBinding(this.includeExplorePhotovideoBlog);
    this.includeTripinfo = includeTripinfo;
    setContainedBinding(this.includeTripinfo);
    this.linearHeaderParent = linearHeaderParent;
  }

  @NonNull
  public static ViewtripItemTimelineheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so every factory
    // ends in one of the deprecated component-taking methods.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewtripItemTimelineheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewtripItemTimelineheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is inflated detached. The cast expects
    // the layout id to map to this binding type.
    return (ViewtripItemTimelineheaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewtrip_item_timelineheader, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewtripItemTimelineheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewtripItemTimelineheaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewtrip_item_timelineheader, root, attachToRoot, component);
  }

  public static ViewtripItemTimelineheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewtripItemTimelineheaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The view must be the
    // root of viewtrip_item_timelineheader.
    return (ViewtripItemTimelineheaderBinding) ViewDataBinding.bind(component, view, R.layout.viewtrip_item_timelineheader);
  }
}
