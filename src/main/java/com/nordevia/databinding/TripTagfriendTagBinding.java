/*
 * Declares the data-binding type for trip_tagfriend_tag: four view fields and static factories
 * that return it. Each overload without a component fills in DataBindingUtil.getDefaultComponent()
 * and calls the deprecated overload that takes one. That overload hands the layout id to
 * ViewDataBinding's inflateInternal or bind, and the result is returned as this abstract type.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class TripTagfriendTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView imgTagRight;

  @NonNull
  public final LinearLayout linearTags;

  @NonNull
  public final RobotoRegular textTag;

  /**
   * The first three arguments pass unchanged to ViewDataBinding. The view arguments fill the
   * public fields, so subclasses decide which inflated view goes into each field.
   */
  protected TripTagfriendTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTag, ImageView imgTagRight, LinearLayout linearTags, RobotoRegular textTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTag = imgTag;
    this.imgTagRight = imgTagRight;
    this.linearTags = linearTags;
    this.textTag = textTag;
  }

  @NonNull
  public static TripTagfriendTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripTagfriendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the inflated tree is returned without a parent.
    return ViewDataBinding.<TripTagfriendTagBinding>inflateInternal(inflater, R.layout.trip_tagfriend_tag, null, false, component);
  }

  @NonNull
  public static TripTagfriendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripTagfriendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<TripTagfriendTagBinding>inflateInternal(inflater, R.layout.trip_tagfriend_tag, root, attachToRoot, component);
  }

  public static TripTagfriendTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripTagfriendTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for layout trip_tagfriend_tag being a subtype of
    // this class. The call goes to ViewDataBinding's static bind helper, which takes component,
    // view and layout id.
    return (TripTagfriendTagBinding)bind(component, view, R.layout.trip_tagfriend_tag);
  }
}
