/*
 * Holds the views and the one bindable int of the onboarding interest item layout, and offers
 * static ways to inflate that layout or attach to a view already inflated from it. The inflate and
 * bind overloads without a component look up DataBindingUtil's default component and pass it to
 * the overloads that do the work through inflateInternal or bind. Subclasses implement
 * setCurrentPosition, while getCurrentPosition reads back the protected field they write.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class OnboardingItemIntrestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final RelativeLayout relativeSelection;

  @NonNull
  public final RobotoRegular textTag;

  @NonNull
  public final View viewSelection;

  /**
   * Written by the subclass setter and returned unchanged by getCurrentPosition; it reads 0 until
   * a value is set.
   */
  @Bindable
  protected int mCurrentPosition;

  /**
   * Receives views already found in the inflated layout and keeps them in the final fields;
   * _localFieldCount goes to the base class unchanged.
   */
  protected OnboardingItemIntrestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintParent, AppCompatImageView imgCheck, AppCompatImageView imgTag,
      RelativeLayout relativeSelection, RobotoRegular textTag, View viewSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintParent = constraintParent;
    this.imgCheck = imgCheck;
    this.imgTag = imgTag;
    this.relativeSelection = relativeSelection;
    this.textTag = textTag;
    this.viewSelection = viewSelection;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  @NonNull
  public static OnboardingItemIntrestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingItemIntrestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingItemIntrestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingItemIntrestBinding>inflateInternal(inflater, R.layout.onboarding_item_intrest, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OnboardingItemIntrestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingItemIntrestBinding>inflateInternal(inflater, R.layout.onboarding_item_intrest, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the cast in the
   * two-argument form assumes the view is the root of an onboarding_item_intrest layout.
   */
  public static OnboardingItemIntrestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingItemIntrestBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingItemIntrestBinding)bind(component, view, R.layout.onboarding_item_intrest);
  }
}
