/*
 * Declares the typed binding for the profile trip fragment layout. It exposes public handles to
 * the swipe container, trip list, progress and no-internet views, plus two included layout
 * bindings and one bindable contest view-model slot. A subclass passes the mapped views into the
 * protected constructor and implements the view-model setter. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or bind with the profile_fragment_trip layout id,
 * using the default component when none is given.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.CSwipeRefreshLayout;
import com.nordevia.R;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;
import com.nordevia.library.materiallib.ProgressView;

public abstract class ProfileFragmentTripBinding extends ViewDataBinding {
  @NonNull
  public final ContestItemParticipationsBinding includeContestFooter;

  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final LinearLayout linearContestFooter;

  @NonNull
  public final RecyclerView listTrip;

  @NonNull
  public final NestedScrollView nestedscrollNointernet;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeProcess;

  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  @NonNull
  public final View viewDevider;

  /**
   * Bindable view-model slot. It stays null until setContestLandingPageViewModel stores a value,
   * and the getter returns it unchanged.
   */
  @Bindable
  protected ContestLandingPageViewModel mContestLandingPageViewModel;

  protected ProfileFragmentTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContestItemParticipationsBinding includeContestFooter, NointernetBinding includeNointernet,
      LinearLayout linearContestFooter, RecyclerView listTrip,
      NestedScrollView nestedscrollNointernet, ProgressView progressView,
      RelativeLayout relativeMain, RelativeLayout relativeProcess,
      CSwipeRefreshLayout swipeContainer, View viewDevider) {
    // _localFieldCount sizes the base class's table of observed fields. The implementation passes
    // 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContestFooter = includeContestFooter;
    // Registers the included binding as contained by this one, so the child's rebind requests go
    // through this binding. The same is done for includeNointernet but for none of the plain
    // views.
    setContainedBinding(this.includeContestFooter);
    this.includeNointernet = includeNointernet;
    setContainedBinding(this.includeNointernet);
    this.linearContestFooter = linearContestFooter;
    this.listTrip = listTrip;
    this.nestedscrollNointernet = nestedscrollNointernet;
    this.progressView = progressView;
    this.relativeMain = relativeMain;
    this.relativeProcess = relativeProcess;
    this.swipeContainer = swipeContainer;
    this.viewDevider = viewDevider;
  }

  public abstract void setContestLandingPageViewModel(
      @Nullable ContestLandingPageViewModel contestLandingPageViewModel);

  @Nullable
  public ContestLandingPageViewModel getContestLandingPageViewModel() {
    return mContestLandingPageViewModel;
  }

  @NonNull
  public static ProfileFragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and has no parent layout params; this
    // matches calling the four-argument form with (null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ProfileFragmentTripBinding>inflateInternal(inflater, R.layout.profile_fragment_trip, null, false, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ProfileFragmentTripBinding>inflateInternal(inflater, R.layout.profile_fragment_trip, root, attachToRoot, dataBindingComponent);
  }

  /**
   * The view must be the root of an inflated profile_fragment_trip layout, because the layout id
   * decides which binding class is built and cast here.
   */
  public static ProfileFragmentTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentTripBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (ProfileFragmentTripBinding)bind(dataBindingComponent, view, R.layout.profile_fragment_trip);
  }
}
