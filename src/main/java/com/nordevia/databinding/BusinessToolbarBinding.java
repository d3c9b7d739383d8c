/*
 * Declares the typed holder for the business_toolbar layout: thirteen final references to the
 * back, title, subtitle, search-by, filter and sort views, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.business_toolbar. Every bind
 * overload ends in ViewDataBinding.bind with the same layout id. Neither path calls the
 * constructor directly, so the protected constructor is reachable only from a subclass. The fields
 * are set once at construction and never reassigned.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class BusinessToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterParent;

  @NonNull
  public final RobotoMedium filterText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSearchBy;

  @NonNull
  public final AppCompatImageView imgSort;

  @NonNull
  public final ConstraintLayout searchByParent;

  @NonNull
  public final RobotoMedium searchByText;

  @NonNull
  public final ConstraintLayout sortParent;

  @NonNull
  public final RobotoMedium sortText;

  @NonNull
  public final RobotoRegular subTitle;

  @NonNull
  public final RobotoBold title;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then stores
   * each view. A subclass supplies the views in exactly this parameter order, so reordering the
   * parameters here means changing that subclass's super call to match.
   */
  protected BusinessToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout filterParent, RobotoMedium filterText, ImageView imgBack, ImageView imgDrop,
      ImageView imgFilter, ImageView imgSearchBy, AppCompatImageView imgSort,
      ConstraintLayout searchByParent, RobotoMedium searchByText, ConstraintLayout sortParent,
      RobotoMedium sortText, RobotoRegular subTitle, RobotoBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterParent = filterParent;
    this.filterText = filterText;
    this.imgBack = imgBack;
    this.imgDrop = imgDrop;
    this.imgFilter = imgFilter;
    this.imgSearchBy = imgSearchBy;
    this.imgSort = imgSort;
    this.searchByParent = searchByParent;
    this.searchByText = searchByText;
    this.sortParent = sortParent;
    this.sortText = sortText;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload. When
   * attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static BusinessToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static BusinessToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessToolbarBinding>inflateInternal(inflater, R.layout.business_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BusinessToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessToolbarBinding>inflateInternal(inflater, R.layout.business_toolbar, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The cast in the
   * two-argument overload assumes the view came from business_toolbar.
   */
  public static BusinessToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessToolbarBinding)bind(component, view, R.layout.business_toolbar);
  }
}
