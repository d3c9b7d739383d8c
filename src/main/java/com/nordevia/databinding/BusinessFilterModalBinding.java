/*
 * Declares the typed view fields of the business filter modal layout for the data binding runtime
 * and leaves the binding logic to a subclass. Every public inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the layout id, supplying DataBindingUtil's default
 * component when none is passed. Five of the fields are nested bindings of the same
 * title-with-list layout, and the constructor registers each of them as a contained binding so
 * that it is driven through this one.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public abstract class BusinessFilterModalBinding extends ViewDataBinding {
  @NonNull
  public final RobotoBold applyBtn;

  @NonNull
  public final RobotoMedium clearBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFooter;

  /**
   * Nested binding for an included section; the five include fields share one layout type and
   * differ only in which position of the parent layout they fill.
   */
  @NonNull
  public final TitleWithRecyclerViewBinding includeAssignment;

  @NonNull
  public final TitleWithRecyclerViewBinding includePurchaseDate;

  @NonNull
  public final TitleWithRecyclerViewBinding includeState;

  @NonNull
  public final TitleWithRecyclerViewBinding includeSubStage;

  @NonNull
  public final TitleWithRecyclerViewBinding includeType;

  @NonNull
  public final ConstraintLayout scrollParent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RobotoMedium textTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; every other argument
   * is stored directly in its field.
   */
  protected BusinessFilterModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoBold applyBtn, RobotoMedium clearBtn, View divider, View dividerFooter,
      TitleWithRecyclerViewBinding includeAssignment,
      TitleWithRecyclerViewBinding includePurchaseDate, TitleWithRecyclerViewBinding includeState,
      TitleWithRecyclerViewBinding includeSubStage, TitleWithRecyclerViewBinding includeType,
      ConstraintLayout scrollParent, NestedScrollView scrollView, RobotoMedium textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.clearBtn = clearBtn;
    this.divider = divider;
    this.dividerFooter = dividerFooter;
    this.includeAssignment = includeAssignment;
    // Registering each included binding right after assigning it ties it to this parent, so its
    // rebind requests are routed through this binding.
    setContainedBinding(this.includeAssignment);
    this.includePurchaseDate = includePurchaseDate;
    setContainedBinding(this.includePurchaseDate);
    this.includeState = includeState;
    setContainedBinding(this.includeState);
    this.includeSubStage = includeSubStage;
    setContainedBinding(this.includeSubStage);
    this.includeType = includeType;
    setContainedBinding(this.includeType);
    this.scrollParent = scrollParent;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static BusinessFilterModalBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads differ only in their defaults: no parent, no attachment and the default
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessFilterModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessFilterModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.business_filter_modal and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<BusinessFilterModalBinding>inflateInternal(inflater, R.layout.business_filter_modal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusinessFilterModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessFilterModalBinding>inflateInternal(inflater, R.layout.business_filter_modal, null, false, component);
  }

  public static BusinessFilterModalBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessFilterModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a business_filter_modal layout; the result is cast to this
    // type.
    return (BusinessFilterModalBinding)bind(component, view, R.layout.business_filter_modal);
  }
}
