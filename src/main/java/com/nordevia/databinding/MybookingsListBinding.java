package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.library.databinding.NoInternetBinding;
import com.nordevia.R;
import com.nordevia.profile.bookings.MyBookingsViewModel;

/**
 * Binding for mybookings_list: a swipe-to-refresh root holding the bookings list, the no-internet
 * view and the toolbar header.
 */
public abstract class MybookingsListBinding extends ViewDataBinding {
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView recyclerBooking;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ToolbarheaderBinding toolbarHeader;

  @Bindable
  protected MyBookingsViewModel mMyBookingsViewModel;

  protected MybookingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoInternetBinding includeNointernet, RecyclerView recyclerBooking,
      SwipeRefreshLayout swipeContainer, ToolbarheaderBinding toolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNointernet = includeNointernet;
    this.recyclerBooking = recyclerBooking;
    this.swipeContainer = swipeContainer;
    this.toolbarHeader = toolbarHeader;
    setContainedBinding(this.toolbarHeader);
  }

  public abstract void setMyBookingsViewModel(@Nullable MyBookingsViewModel myBookingsViewModel);

  @Nullable
  public MyBookingsViewModel getMyBookingsViewModel() {
    return mMyBookingsViewModel;
  }

  @NonNull
  public static MybookingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MybookingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MybookingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MybookingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path is tied to R.layout.mybookings_list, so the returned binding always matches
    // that layout.
    return ViewDataBinding.<MybookingsListBinding>inflateInternal(inflater, R.layout.mybookings_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MybookingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MybookingsListBinding>inflateInternal(inflater, R.layout.mybookings_list, null, false, component);
  }

  @Deprecated
  public static MybookingsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a mybookings_list layout.
    return (MybookingsListBinding)bind(component, view, R.layout.mybookings_list);
  }
}
