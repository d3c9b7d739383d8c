/*
 * Gives typed access to four child views of the textview_for_travelactivities layout: a divider
 * View, two ImageViews and a RobotoRegular view. Each factory without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and calls the overload that takes one. Inflation
 * therefore always ends in inflateInternal, and binding in the base bind, both with this layout
 * id. A subclass locates the views and passes them up through the constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class TextviewForTravelactivitiesBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RobotoRegular travel;

  /**
   * Stores the views found by a subclass; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected TextviewForTravelactivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imgIcon, ImageView imgSelect,
      RobotoRegular travel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.imgSelect = imgSelect;
    this.travel = travel;
  }

  @NonNull
  public static TextviewForTravelactivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root, if present, only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextviewForTravelactivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextviewForTravelactivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextviewForTravelactivitiesBinding>inflateInternal(inflater, R.layout.textview_for_travelactivities, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextviewForTravelactivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<TextviewForTravelactivitiesBinding>inflateInternal(inflater, R.layout.textview_for_travelactivities, null, false, component);
  }

  public static TextviewForTravelactivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextviewForTravelactivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the base bind returns a binding made for this layout id.
    return (TextviewForTravelactivitiesBinding)bind(component, view, R.layout.textview_for_travelactivities);
  }
}
