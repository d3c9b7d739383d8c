/*
 * Gives typed access to the views of the title_with_recycler_view layout: an AppCompatImageView, a
 * divider View, a FlowLayout and a RobotoMedium view. The two public inflate methods and
 * bind(View) add DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a
 * component. Those overloads call inflateInternal or the base bind with this layout id. Field
 * assignment is left to a subclass that finds the views.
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

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public abstract class TitleWithRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView calenderIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RobotoMedium title;

  /**
   * Receives views already looked up by a subclass; the subclass must pass its arguments in this
   * exact order.
   */
  protected TitleWithRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView calenderIcon, View divider, FlowLayout flowLayout,
      RobotoMedium title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderIcon = calenderIcon;
    this.divider = divider;
    this.flowLayout = flowLayout;
    this.title = title;
  }

  @NonNull
  public static TitleWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not yet attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleWithRecyclerViewBinding>inflateInternal(inflater, R.layout.title_with_recycler_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleWithRecyclerViewBinding>inflateInternal(inflater, R.layout.title_with_recycler_view, null, false, component);
  }

  public static TitleWithRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleWithRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast, so the view is expected to come from
    // title_with_recycler_view.
    return (TitleWithRecyclerViewBinding)bind(component, view, R.layout.title_with_recycler_view);
  }
}
