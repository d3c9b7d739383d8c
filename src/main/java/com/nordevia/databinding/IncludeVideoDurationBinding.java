/*
 * Gives typed access to the single duration text view of the video duration layout. Static factory
 * methods either inflate that layout or attach to an existing view of it. Both routes end in
 * ViewDataBinding, which constructs the concrete subclass and passes the resolved view to the
 * protected constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class IncludeVideoDurationBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same view for the binding's whole
   * life.
   */
  @NonNull
  public final RobotoRegular textDuration;

  protected IncludeVideoDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegular textDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDuration = textDuration;
  }

  @NonNull
  public static IncludeVideoDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVideoDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads converge here with the video duration layout id, which selects this
   * layout's binding class.
   */
  @Deprecated
  @NonNull
  public static IncludeVideoDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVideoDurationBinding>inflateInternal(inflater, R.layout.include_video_duration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeVideoDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVideoDurationBinding>inflateInternal(inflater, R.layout.include_video_duration, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static IncludeVideoDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoDurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeVideoDurationBinding)bind(component, view, R.layout.include_video_duration);
  }
}
