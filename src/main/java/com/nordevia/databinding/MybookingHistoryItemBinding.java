/*
 * Declares the typed holder for one row of the booking history layout. It exposes title, subtitle
 * and sub-info texts, a status image, a tag flow layout, a divider, a bottom spacer and the row's
 * root. It also declares two bindable inputs: a History entry and a Boolean flag for the
 * full-history view. The implementation below locates the views, implements both setters and
 * derives texts and visibilities from them, while the getters return the stored fields unchanged.
 * Static inflate and bind overloads without a component pass the default one on and resolve
 * mybooking_history_item.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.profile.bookings.model.History;

public abstract class MybookingHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayoutTags;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Unlike the other views, this field holds the row's root, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final Space spaceBoottom;

  @NonNull
  public final RobotoRegular textSubInfo;

  @NonNull
  public final RobotoRegular textSubTitle;

  @NonNull
  public final RobotoRegular textTitle;

  @NonNull
  public final View viewDevider;

  /**
   * Boxed, so it may be null; the implementation treats null like false when binding.
   */
  @Bindable
  protected Boolean mIsFromFullHistory;

  /**
   * Source of the row's texts. A null entry hides the title, subtitle and sub-info views.
   */
  @Bindable
  protected History mHistory;

  protected MybookingHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayoutTags, ImageView imgStatus, ConstraintLayout parentView,
      Space spaceBoottom, RobotoRegular textSubInfo, RobotoRegular textSubTitle,
      RobotoRegular textTitle, View viewDevider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutTags = flowLayoutTags;
    this.imgStatus = imgStatus;
    this.parentView = parentView;
    this.spaceBoottom = spaceBoottom;
    this.textSubInfo = textSubInfo;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.viewDevider = viewDevider;
  }

  /**
   * Implementations must mark this input dirty and request a rebind, or the bottom spacer keeps
   * its old visibility.
   */
  public abstract void setIsFromFullHistory(@Nullable Boolean IsFromFullHistory);

  @Nullable
  public Boolean getIsFromFullHistory() {
    return mIsFromFullHistory;
  }

  /**
   * Implementations must mark the history dirty so that texts and visibilities are recomputed.
   */
  public abstract void setHistory(@Nullable History History);

  @Nullable
  public History getHistory() {
    return mHistory;
  }

  @NonNull
  public static MybookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MybookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MybookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the returned binding is tied to mybooking_history_item. Root may
    // be null when attachToRoot is false.
    return ViewDataBinding.<MybookingHistoryItemBinding>inflateInternal(inflater, R.layout.mybooking_history_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MybookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MybookingHistoryItemBinding>inflateInternal(inflater, R.layout.mybooking_history_item, null, false, component);
  }

  public static MybookingHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MybookingHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root inflated from mybooking_history_item for this cast to
    // hold.
    return (MybookingHistoryItemBinding)bind(component, view, R.layout.mybooking_history_item);
  }
}
