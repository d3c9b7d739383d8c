/*
 * Declares the view references for the credits_item layout and the factory methods that create its
 * binding. The non-deprecated inflate and bind overloads pass the default binding component to the
 * deprecated ones. Those either inflate R.layout.credits_item or bind an existing view through
 * ViewDataBinding. The concrete subclass supplies the six views through the constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class CreditsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RobotoBold tagCounter;

  @NonNull
  public final RobotoRegular textDescription;

  @NonNull
  public final RobotoRegular textTag;

  @NonNull
  public final RobotoRegular textTime;

  /**
   * Called by the generated subclass with the views already located. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected CreditsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageLogo, ConstraintLayout parentView, RobotoBold tagCounter,
      RobotoRegular textDescription, RobotoRegular textTag, RobotoRegular textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.parentView = parentView;
    this.tagCounter = tagCounter;
    this.textDescription = textDescription;
    this.textTag = textTag;
    this.textTime = textTime;
  }

  @NonNull
  public static CreditsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CreditsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. Passing null for root, as
    // the two-argument form does, inflates a detached view.
    return ViewDataBinding.<CreditsItemBinding>inflateInternal(inflater, R.layout.credits_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreditsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditsItemBinding>inflateInternal(inflater, R.layout.credits_item, null, false, component);
  }

  @Deprecated
  public static CreditsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from credits_item.
    return (CreditsItemBinding)bind(component, view, R.layout.credits_item);
  }
}
