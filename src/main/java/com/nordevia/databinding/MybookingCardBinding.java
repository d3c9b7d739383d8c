/*
 * Declares the typed holder for the booking card layout. It exposes the card's date, dot and
 * divider views, a booking list, an empty-state block with image and title, and the included
 * header's own binding, plus one bindable Booking variable. The implementation below supplies the
 * views and implements setBooking, which stores the value in mBooking and refreshes the views;
 * getBooking returns that field unchanged. Static inflate and bind overloads without a component
 * pass the library's default one on before resolving the mybooking_card layout.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.profile.bookings.model.Booking;

public abstract class MybookingCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imgNodata;

  /**
   * Holds the binding of the included header layout, not a plain view; the header's own views and
   * variables are reached through it.
   */
  @NonNull
  public final ContainerHeaderBinding includedHeader;

  @NonNull
  public final RecyclerView recyclerBooking;

  @NonNull
  public final RelativeLayout relativeNodata;

  @NonNull
  public final RobotoRegular textDate;

  @NonNull
  public final RobotoBold textNodataTitle;

  @NonNull
  public final View viewDevider;

  @NonNull
  public final View viewDot;

  /**
   * In the shown code only setBooking writes this field. The annotation lets property-change
   * observers be told when it changes.
   */
  @Bindable
  protected Booking mBooking;

  protected MybookingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView imgNodata, ContainerHeaderBinding includedHeader,
      RecyclerView recyclerBooking, RelativeLayout relativeNodata, RobotoRegular textDate,
      RobotoBold textNodataTitle, View viewDevider, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imgNodata = imgNodata;
    this.includedHeader = includedHeader;
    // Registers the header binding as contained in this one, so the two bindings are handled as
    // one tree.
    setContainedBinding(this.includedHeader);
    this.recyclerBooking = recyclerBooking;
    this.relativeNodata = relativeNodata;
    this.textDate = textDate;
    this.textNodataTitle = textNodataTitle;
    this.viewDevider = viewDevider;
    this.viewDot = viewDot;
  }

  /**
   * Implementations must mark the booking dirty and request a rebind, or the card keeps showing
   * values from the previous booking.
   */
  public abstract void setBooking(@Nullable Booking booking);

  @Nullable
  public Booking getBooking() {
    return mBooking;
  }

  @NonNull
  public static MybookingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MybookingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MybookingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the returned binding is tied to mybooking_card. Root may be null
    // when attachToRoot is false.
    return ViewDataBinding.<MybookingCardBinding>inflateInternal(inflater, R.layout.mybooking_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MybookingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MybookingCardBinding>inflateInternal(inflater, R.layout.mybooking_card, null, false, component);
  }

  public static MybookingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MybookingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root inflated from mybooking_card for this cast to hold.
    return (MybookingCardBinding)bind(component, view, R.layout.mybooking_card);
  }
}
