/*
 * Wraps the views of the viewtrip_activity_info layout for data binding. The static bind and
 * inflate methods pass the layout id to ViewDataBinding, cast what comes back to this type, and
 * the object then exposes each laid-out view through a final field. The constructor only stores
 * references, so every field is set once and never reassigned. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads that
 * take one, so every path ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class ViewtripActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final FlowLayout flowlayoutTaggedfriends;

  @NonNull
  public final LinearLayout linearPublishedDate;

  @NonNull
  public final LinearLayout linearSpot;

  @NonNull
  public final LinearLayout linearStartdate;

  @NonNull
  public final LinearLayout linearTagfriends;

  @NonNull
  public final LinearLayout linearTraveltags;

  @NonNull
  public final LinearLayout linearTripInfo;

  @NonNull
  public final LinearLayout linearTripcost;

  @NonNull
  public final RecyclerView listSpot;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RobotoRegular textPublishedDate;

  @NonNull
  public final RobotoRegular textStartdate;

  @NonNull
  public final RobotoRegular textTaggfriend;

  @NonNull
  public final RobotoRegular textTripcost;

  @NonNull
  public final View viewDeviderInfo;

  /**
   * Receives views already located by a subclass and keeps them. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ViewtripActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowlayout, FlowLayout flowlayoutTaggedfriends, LinearLayout linearPublishedDate,
      LinearLayout linearSpot, LinearLayout linearStartdate, LinearLayout linearTagfriends,
      LinearLayout linearTraveltags, LinearLayout linearTripInfo, LinearLayout linearTripcost,
      RecyclerView listSpot, NestedScrollView nestedscroll, RobotoRegular textPublishedDate,
      RobotoRegular textStartdate, RobotoRegular textTaggfriend, RobotoRegular textTripcost,
      View viewDeviderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.flowlayoutTaggedfriends = flowlayoutTaggedfriends;
    this.linearPublishedDate = linearPublishedDate;
    this.linearSpot = linearSpot;
    this.linearStartdate = linearStartdate;
    this.linearTagfriends = linearTagfriends;
    this.linearTraveltags = linearTraveltags;
    this.linearTripInfo = linearTripInfo;
    this.linearTripcost = linearTripcost;
    this.listSpot = listSpot;
    this.nestedscroll = nestedscroll;
    this.textPublishedDate = textPublishedDate;
    this.textStartdate = textStartdate;
    this.textTaggfriend = textTaggfriend;
    this.textTripcost = textTripcost;
    this.viewDeviderInfo = viewDeviderInfo;
  }

  /**
   * Binds an already inflated view using the default component. The view must come from this
   * layout, because the result is cast to this type.
   */
  public static ViewtripActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewtripActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewtripActivityInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewtripActivityInfoBinding)bind(component, view, R.layout.viewtrip_activity_info);
  }

  @Deprecated
  @NonNull
  public static ViewtripActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With a null root,
    // LayoutInflater ignores attachToRoot and builds no parent layout params for the layout's
    // root.
    return (ViewtripActivityInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewtrip_activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewtripActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewtripActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and the caller must add it
    // to a container.
    return (ViewtripActivityInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewtrip_activity_info, null, false, component);
  }
}
