/*
 * Describes the include_explore_media_list layout as a data binding: a call-to-action button, a
 * cover image, a horizontal player list of type RecyclerViewHorizontalExoPlayer and the binding of
 * a nested video element. A subclass supplies all four through the protected constructor. The
 * static factories inflate the layout or attach to a view already built from it. The short
 * overloads add DataBindingUtil's default component and defer to the overloads that pass this
 * layout's resource id to ViewDataBinding.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevia.R;
import com.nordevia.explore.library.RecyclerViewHorizontalExoPlayer;

public abstract class IncludeExploreMediaListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCta;

  @NonNull
  public final ImageView imgMediaCoverImage;

  @NonNull
  public final IncludeVideoElementBinding includeVideoElement;

  @NonNull
  public final RecyclerViewHorizontalExoPlayer listExoplayerMedia;

  protected IncludeExploreMediaListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCta, ImageView imgMediaCoverImage,
      IncludeVideoElementBinding includeVideoElement,
      RecyclerViewHorizontalExoPlayer listExoplayerMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.imgMediaCoverImage = imgMediaCoverImage;
    this.includeVideoElement = includeVideoElement;
    // Makes this binding the container of the nested video binding, so that binding's updates run
    // as part of this binding's execution.
    setContainedBinding(this.includeVideoElement);
    this.listExoplayerMedia = listExoplayerMedia;
  }

  @NonNull
  public static IncludeExploreMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root or attachToRoot false, LayoutInflater returns the view without adding it to
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExploreMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeExploreMediaListBinding bind(@NonNull View view) {
    // Wraps an existing view built from include_explore_media_list instead of inflating another
    // copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeExploreMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated; the type argument sets the binding type returned.
    return ViewDataBinding.<IncludeExploreMediaListBinding>inflateInternal(inflater, R.layout.include_explore_media_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeExploreMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<IncludeExploreMediaListBinding>inflateInternal(inflater, R.layout.include_explore_media_list, null, false, component);
  }

  @Deprecated
  public static IncludeExploreMediaListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view from include_explore_media_list, because the layout id
    // chooses the binding class.
    return (IncludeExploreMediaListBinding)bind(component, view, R.layout.include_explore_media_list);
  }
}
