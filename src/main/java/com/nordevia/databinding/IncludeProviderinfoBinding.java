/*
 * Exposes the views of the provider info layout and the two values that feed it. A user model
 * fills the name and rating views, and a bookings view model receives clicks. Callers create or
 * attach the binding through the static inflate and bind methods, then call setModalUser and
 * setBookingViewModel. The subclass implements those setters, so each one stores the value, marks
 * it dirty and asks for a rebind, while the getters read back the stored fields without touching
 * the views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.library.modal.profile.ModelUser;
import com.nordevia.profile.bookings.MyBookingsViewModel;

public abstract class IncludeProviderinfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgProviderLogo;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RobotoRegular textAvgRating;

  @NonNull
  public final RobotoBold textName;

  @NonNull
  public final RobotoRegular textTotalReview;

  /**
   * Written only through the subclass setter and null until set; kept here so the getter can
   * return it.
   */
  @Bindable
  protected MyBookingsViewModel mBookingViewModel;

  @Bindable
  protected ModelUser mModalUser;

  protected IncludeProviderinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgProviderLogo, RatingBar ratingbar, RobotoRegular textAvgRating,
      RobotoBold textName, RobotoRegular textTotalReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProviderLogo = imgProviderLogo;
    this.ratingbar = ratingbar;
    this.textAvgRating = textAvgRating;
    this.textName = textName;
    this.textTotalReview = textTotalReview;
  }

  /**
   * The subclass implementation records the change and schedules a rebind; the getter below just
   * returns the stored field.
   */
  public abstract void setBookingViewModel(@Nullable MyBookingsViewModel bookingViewModel);

  @Nullable
  public MyBookingsViewModel getBookingViewModel() {
    return mBookingViewModel;
  }

  public abstract void setModalUser(@Nullable ModelUser modalUser);

  @Nullable
  public ModelUser getModalUser() {
    return mModalUser;
  }

  /**
   * Uses the default binding component; root only provides layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static IncludeProviderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeProviderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end in a call carrying the provider info layout id, which selects the
   * matching binding subclass.
   */
  @Deprecated
  @NonNull
  public static IncludeProviderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProviderinfoBinding>inflateInternal(inflater, R.layout.include_providerinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeProviderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProviderinfoBinding>inflateInternal(inflater, R.layout.include_providerinfo, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the provider info layout instead of inflating a new
   * one.
   */
  public static IncludeProviderinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProviderinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeProviderinfoBinding)bind(component, view, R.layout.include_providerinfo);
  }
}
