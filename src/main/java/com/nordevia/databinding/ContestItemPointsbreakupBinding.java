/*
 * Declares the views of the contest_item_pointsbreakup layout, three included point rows, and one
 * bindable view model for a subclass to bind. The constructor stores each view once and registers
 * each included row as contained in this binding. The static inflate and bind overloads create the
 * binding for that layout, and those without a component use the default component from
 * DataBindingUtil.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;

/**
 * The abstract type keeps callers apart from the subclass that holds the dirty bits and writes
 * values to the views.
 */
public abstract class ContestItemPointsbreakupBinding extends ViewDataBinding {
  /**
   * Each included row is its own ContestIncludePointsBinding, the same type used three times for
   * invite, view and wishlist points.
   */
  @NonNull
  public final ContestIncludePointsBinding contestIncludeInvitepoints;

  @NonNull
  public final ContestIncludePointsBinding contestIncludeViewpoints;

  @NonNull
  public final ContestIncludePointsBinding contestIncludeWishlistpoints;

  /**
   * Divider views receive no values through this type; they are kept so code can reach them
   * directly.
   */
  @NonNull
  public final View deviderTotalPoints;

  @NonNull
  public final View deviderTripPoints;

  @NonNull
  public final RobotoRegular textInviteTypePointInfo;

  @NonNull
  public final RobotoRegular textInvitetypePoint;

  @NonNull
  public final RobotoRegular textPointInfo;

  @NonNull
  public final RobotoBold textTotalPoints;

  @NonNull
  public final RobotoRegular textTriptypePoint;

  /**
   * A ConstraintLayout Barrier, kept as a field like the other views in the layout.
   */
  @NonNull
  public final Barrier viewBarrier;

  /**
   * Set only through the abstract setter, so the subclass can mark it dirty when it changes.
   */
  @Bindable
  protected ContestLandingPageViewModel mContestLandingPageViewModel;

  /**
   * The included bindings come in already built from the subclass's mapped bindings array, in this
   * parameter order.
   */
  protected ContestItemPointsbreakupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContestIncludePointsBinding contestIncludeInvitepoints,
      ContestIncludePointsBinding contestIncludeViewpoints,
      ContestIncludePointsBinding contestIncludeWishlistpoints, View deviderTotalPoints, View deviderTripPoints,
      RobotoRegular textInviteTypePointInfo, RobotoRegular textInvitetypePoint,
      RobotoRegular textPointInfo, RobotoBold textTotalPoints, RobotoRegular textTriptypePoint,
      Barrier viewBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestIncludeInvitepoints = contestIncludeInvitepoints;
    // Registers the included binding with this one right after the field is assigned, so its
    // rebinding is tied to this binding; the same step follows each of the three rows.
    setContainedBinding(this.contestIncludeInvitepoints);
    this.contestIncludeViewpoints = contestIncludeViewpoints;
    setContainedBinding(this.contestIncludeViewpoints);
    this.contestIncludeWishlistpoints = contestIncludeWishlistpoints;
    setContainedBinding(this.contestIncludeWishlistpoints);
    this.deviderTotalPoints = deviderTotalPoints;
    this.deviderTripPoints = deviderTripPoints;
    this.textInviteTypePointInfo = textInviteTypePointInfo;
    this.textInvitetypePoint = textInvitetypePoint;
    this.textPointInfo = textPointInfo;
    this.textTotalPoints = textTotalPoints;
    this.textTriptypePoint = textTriptypePoint;
    this.viewBarrier = viewBarrier;
  }

  /**
   * Left abstract so the subclass can record the change and schedule a rebind along with storing
   * the value.
   */
  public abstract void setContestLandingPageViewModel(
      @Nullable ContestLandingPageViewModel contestLandingPageViewModel);

  @Nullable
  public ContestLandingPageViewModel getContestLandingPageViewModel() {
    return mContestLandingPageViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ContestItemPointsbreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContestItemPointsbreakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContestItemPointsbreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return (ContestItemPointsbreakupBinding) inflateInternal(inflater, R.layout.contest_item_pointsbreakup, null, false, bindingComponent);
  }

  /**
   * Builds the binding over a view already inflated from contest_item_pointsbreakup, using the
   * default component.
   */
  public static ContestItemPointsbreakupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContestItemPointsbreakupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ContestItemPointsbreakupBinding) bind(bindingComponent, view, R.layout.contest_item_pointsbreakup);
  }

  @Deprecated
  @NonNull
  public static ContestItemPointsbreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ContestItemPointsbreakupBinding) inflateInternal(inflater, R.layout.contest_item_pointsbreakup, root, attachToRoot, bindingComponent);
  }
}
