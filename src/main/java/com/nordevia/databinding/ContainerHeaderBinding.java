/*
 * Declares the data-bound header for the container_header layout: view fields for the info and
 * show-more rows and their text views, plus a bindable Booking model. Every inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.container_header. They
 * use DataBindingUtil's default component when none is given. The concrete subclass they return
 * implements setBookingModel and writes the model's values into the views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.profile.bookings.model.Booking;

public abstract class ContainerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearShowmore;

  @NonNull
  public final RobotoRegular textExpandcollapse;

  @NonNull
  public final RobotoBold textIncludetrips;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textSeeall;

  /**
   * setBookingModel in the subclass writes this field and marks it dirty at the same time.
   * Assigning it directly would not refresh the views, since a rebind writes them only when dirty
   * bits are set.
   */
  @Bindable
  protected Booking mBookingModel;

  protected ContainerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearInfo, LinearLayout linearShowmore, RobotoRegular textExpandcollapse,
      RobotoBold textIncludetrips, RobotoRegular textInfo, RobotoRegular textSeeall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearInfo = linearInfo;
    this.linearShowmore = linearShowmore;
    this.textExpandcollapse = textExpandcollapse;
    this.textIncludetrips = textIncludetrips;
    this.textInfo = textInfo;
    this.textSeeall = textSeeall;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is accepted.
   */
  public abstract void setBookingModel(@Nullable Booking bookingModel);

  @Nullable
  public Booking getBookingModel() {
    return mBookingModel;
  }

  @NonNull
  public static ContainerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two non-deprecated overloads pass the default component through to this one. When
    // attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ContainerHeaderBinding>inflateInternal(inflater, R.layout.container_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContainerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContainerHeaderBinding>inflateInternal(inflater, R.layout.container_header, null, false, component);
  }

  public static ContainerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from container_header, so the binding found
    // for it is returned as this abstract type.
    return (ContainerHeaderBinding)bind(component, view, R.layout.container_header);
  }
}
