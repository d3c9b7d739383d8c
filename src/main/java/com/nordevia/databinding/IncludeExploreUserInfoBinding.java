/*
 * Declares the binding for the user info row of an explore card. It holds five view references and
 * two bindable values, a position and a view model, whose setters a concrete subclass supplies.
 * Static factories inflate or bind the include_explore_user_info layout.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel;

public abstract class IncludeExploreUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final RobotoRegular textPostLabel;

  @NonNull
  public final RobotoRegular textUserName;

  /**
   * Item position written by setCurrentPosition and returned by getCurrentPosition; it stays 0
   * until set.
   */
  @Bindable
  protected int mCurrentPosition;

  /**
   * View model returned by getViewModal and set by setViewModal; it is null until set.
   */
  @Bindable
  protected ExplorePhotoVideoBlogViewModel mViewModal;

  protected IncludeExploreUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFollow, ImageView imgOption, AppCompatImageView imgUser, RobotoRegular textPostLabel,
      RobotoRegular textUserName) {
    // _localFieldCount tells the superclass how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.imgOption = imgOption;
    this.imgUser = imgUser;
    this.textPostLabel = textPostLabel;
    this.textUserName = textUserName;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public abstract void setViewModal(@Nullable ExplorePhotoVideoBlogViewModel viewModal);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  @Nullable
  public ExplorePhotoVideoBlogViewModel getViewModal() {
    return mViewModal;
  }

  /**
   * The shorter inflate overloads add the default binding component and defer to the deprecated
   * overloads that call inflateInternal. The one-argument form inflates with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static IncludeExploreUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExploreUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeExploreUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeExploreUserInfoBinding>inflateInternal(inflater, R.layout.include_explore_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeExploreUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeExploreUserInfoBinding>inflateInternal(inflater, R.layout.include_explore_user_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component; the cast in the
   * two-argument form expects the view to come from include_explore_user_info.
   */
  public static IncludeExploreUserInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeExploreUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeExploreUserInfoBinding)bind(component, view, R.layout.include_explore_user_info);
  }
}
