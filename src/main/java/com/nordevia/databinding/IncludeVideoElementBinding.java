/*
 * Holds typed references to the five views of the video element layout and supplies static methods
 * that inflate that layout or bind to an existing instance of it. Every path ends in
 * ViewDataBinding with this layout's id. The library then builds the subclass, which passes the
 * resolved views to the protected constructor, where the final fields are set once.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class IncludeVideoElementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMediaCoverImage;

  @NonNull
  public final AppCompatImageView imgVolumeControl;

  /**
   * Typed as FrameLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RobotoRegular textVideoDuration;

  /**
   * The subclass passes the resolved views positionally, so arguments must arrive in exactly this
   * order.
   */
  protected IncludeVideoElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMediaCoverImage, AppCompatImageView imgVolumeControl,
      FrameLayout mediaContainer, ProgressBar progressbar, RobotoRegular textVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMediaCoverImage = imgMediaCoverImage;
    this.imgVolumeControl = imgVolumeControl;
    this.mediaContainer = mediaContainer;
    this.progressbar = progressbar;
    this.textVideoDuration = textVideoDuration;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static IncludeVideoElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a view hierarchy.
   */
  @NonNull
  public static IncludeVideoElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVideoElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVideoElementBinding>inflateInternal(inflater, R.layout.include_video_element, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeVideoElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVideoElementBinding>inflateInternal(inflater, R.layout.include_video_element, null, false, component);
  }

  /**
   * Wraps an already inflated instance of this layout instead of inflating a new one.
   */
  public static IncludeVideoElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeVideoElementBinding)bind(component, view, R.layout.include_video_element);
  }
}
