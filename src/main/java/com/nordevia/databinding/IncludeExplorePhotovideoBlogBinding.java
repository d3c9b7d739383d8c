/*
 * Describes the photo, video and blog card layout of the explore list as an abstract data binding.
 * The protected constructor receives every view from a subclass: text views, an image, dividers, a
 * space, a media container and four nested bindings (card action, media indicator, media list and
 * user info). Each nested binding is registered as contained, so it updates together with this
 * one. Two bindable variables, the current position and an ExplorePhotoVideoBlogViewModel, are
 * read through getters here, and their setters are left to the subclass. The static factories
 * inflate the layout or attach to a view already built from it, and the short overloads add
 * DataBindingUtil's default component.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel;

public abstract class IncludeExplorePhotovideoBlogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final IncludeExploreCardActionBinding includeExploreCardAction;

  @NonNull
  public final IncludeExploreMediaIndicatorBinding includeExploreMediaIndicator;

  /**
   * The nested media list binding gives this card its button, cover image, player list and video
   * element.
   */
  @NonNull
  public final IncludeExploreMediaListBinding includeExploreMediaList;

  @NonNull
  public final IncludeExploreUserInfoBinding includeExploreUserInfo;

  @NonNull
  public final RelativeLayout relativeMedia;

  @NonNull
  public final Space space;

  @NonNull
  public final RobotoRegular textCaption;

  @NonNull
  public final RobotoRegular textLocation;

  @NonNull
  public final TextView textShowMore;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final RobotoRegular textTripLabel;

  @NonNull
  public final RobotoRegular textView;

  @NonNull
  public final View viewDevider;

  @NonNull
  public final View viewDeviderAction;

  /**
   * Bindable variable with Java's default of 0 until setCurrentPosition is called.
   */
  @Bindable
  protected int mCurrentPosition;

  /**
   * Bindable variable that stays null until setExplorePhotoVideoBlogViewModel is called, which is
   * why its getter is Nullable.
   */
  @Bindable
  protected ExplorePhotoVideoBlogViewModel mExplorePhotoVideoBlogViewModel;

  protected IncludeExplorePhotovideoBlogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutParent, ImageView imgLocation,
      IncludeExploreCardActionBinding includeExploreCardAction,
      IncludeExploreMediaIndicatorBinding includeExploreMediaIndicator,
      IncludeExploreMediaListBinding includeExploreMediaList,
      IncludeExploreUserInfoBinding includeExploreUserInfo, RelativeLayout relativeMedia,
      Space space, RobotoRegular textCaption, RobotoRegular textLocation, TextView textShowMore,
      RobotoBold textTitle, RobotoRegular textTripLabel, RobotoRegular textView, View viewDevider,
      View viewDeviderAction) {
    // Only the value of _localFieldCount is passed to ViewDataBinding; the views themselves are
    // stored in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutParent = constraintLayoutParent;
    this.imgLocation = imgLocation;
    this.includeExploreCardAction = includeExploreCardAction;
    // Each of the four nested bindings is assigned first and then registered as contained, so its
    // updates are run through this binding.
    setContainedBinding(this.includeExploreCardAction);
    this.includeExploreMediaIndicator = includeExploreMediaIndicator;
    setContainedBinding(this.includeExploreMediaIndicator);
    this.includeExploreMediaList = includeExploreMediaList;
    setContainedBinding(this.includeExploreMediaList);
    this.includeExploreUserInfo = includeExploreUserInfo;
    setContainedBinding(this.includeExploreUserInfo);
    this.relativeMedia = relativeMedia;
    this.space = space;
    this.textCaption = textCaption;
    this.textLocation = textLocation;
    this.textShowMore = textShowMore;
    this.textTitle = textTitle;
    this.textTripLabel = textTripLabel;
    this.textView = textView;
    this.viewDevider = viewDevider;
    this.viewDeviderAction = viewDeviderAction;
  }

  @NonNull
  public static IncludeExplorePhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root or attachToRoot false, LayoutInflater returns the view without adding it to
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExplorePhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract here; the concrete subclass decides how a new position is stored.
   */
  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    // Returns the stored field directly, 0 before any setter call.
    return mCurrentPosition;
  }

  @Nullable
  public ExplorePhotoVideoBlogViewModel getExplorePhotoVideoBlogViewModel() {
    // May return null when no view model has been set.
    return mExplorePhotoVideoBlogViewModel;
  }

  /**
   * Abstract here; the concrete subclass decides how the view model is stored.
   */
  public abstract void setExplorePhotoVideoBlogViewModel(
      @Nullable ExplorePhotoVideoBlogViewModel explorePhotoVideoBlogViewModel);

  public static IncludeExplorePhotovideoBlogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from include_explore_photovideo_blog instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeExplorePhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the layout to inflate, and the type argument sets the binding type
    // returned.
    return ViewDataBinding.<IncludeExplorePhotovideoBlogBinding>inflateInternal(inflater, R.layout.include_explore_photovideo_blog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeExplorePhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns a detached view: the root is null and attachToRoot is false.
    return ViewDataBinding.<IncludeExplorePhotovideoBlogBinding>inflateInternal(inflater, R.layout.include_explore_photovideo_blog, null, false, component);
  }

  @Deprecated
  public static IncludeExplorePhotovideoBlogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view built from include_explore_photovideo_blog, because the
    // layout id selects the binding class.
    return (IncludeExplorePhotovideoBlogBinding)bind(component, view, R.layout.include_explore_photovideo_blog);
  }
}
