/*
 * Declares the data-binding class for the contest_dialog_point_breakup layout, exposing a close
 * icon, a title, a divider, a barrier and a RecyclerView. It declares no bindable variables, so
 * locating the views is all it does. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout. They use DataBindingUtil's default
 * component unless one is passed.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public abstract class ContestDialogPointBreakupBinding extends ViewDataBinding {
  @NonNull
  public final View devider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerInviteList;

  @NonNull
  public final RobotoBold textTitle;

  /**
   * A ConstraintLayout Barrier takes its position from the edges of other views and draws nothing
   * of its own.
   */
  @NonNull
  public final Barrier viewBarrier;

  protected ContestDialogPointBreakupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View devider, ImageView imgClose, RecyclerView recyclerInviteList,
      RobotoBold textTitle, Barrier viewBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devider = devider;
    this.imgClose = imgClose;
    this.recyclerInviteList = recyclerInviteList;
    this.textTitle = textTitle;
    this.viewBarrier = viewBarrier;
  }

  @NonNull
  public static ContestDialogPointBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContestDialogPointBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContestDialogPointBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, a
    // non-null root still supplies layout params.
    return ViewDataBinding.<ContestDialogPointBreakupBinding>inflateInternal(inflater, R.layout.contest_dialog_point_breakup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContestDialogPointBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContestDialogPointBreakupBinding>inflateInternal(inflater, R.layout.contest_dialog_point_breakup, null, false, component);
  }

  public static ContestDialogPointBreakupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContestDialogPointBreakupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so the lookup returns the
    // matching subclass.
    return (ContestDialogPointBreakupBinding)bind(component, view, R.layout.contest_dialog_point_breakup);
  }
}
