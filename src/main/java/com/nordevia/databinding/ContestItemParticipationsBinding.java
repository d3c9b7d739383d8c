/*
 * Declares the views of the contest_item_participations layout and the two bindable inputs, a view
 * model and a participations record, that a subclass binds to them. The static inflate and bind
 * methods build the binding for that layout, and the overloads without a component pass the
 * default component from DataBindingUtil. The fields hold the views found during inflation, and
 * the setters stay abstract so the subclass can record what changed and schedule a rebind.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.contest.data.model.ModalTopParticipant;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;

/**
 * The view fields are final and set once in the constructor, so they keep pointing at the same
 * views for the life of the binding.
 */
public abstract class ContestItemParticipationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linearPoints;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RobotoBold textPoint;

  @NonNull
  public final RobotoRegular textRank;

  @NonNull
  public final RobotoRegular textSeeEntry;

  @NonNull
  public final RobotoRegular textUsername;

  /**
   * Written only through the abstract setters; the subclass reads it in its click handlers at the
   * moment a click happens.
   */
  @Bindable
  protected ContestLandingPageViewModel mContestLandingPageViewModel;

  /**
   * Supplies the score, rank and user name shown in the row.
   */
  @Bindable
  protected ModalTopParticipant.Participations mParticipations;

  /**
   * Receives views that the subclass has already cast from the mapped bindings array, in this
   * fixed parameter order.
   */
  protected ContestItemParticipationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUser, LinearLayout linearPoints, ConstraintLayout relativeLayout, RobotoBold textPoint,
      RobotoRegular textRank, RobotoRegular textSeeEntry, RobotoRegular textUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.linearPoints = linearPoints;
    this.relativeLayout = relativeLayout;
    this.textPoint = textPoint;
    this.textRank = textRank;
    this.textSeeEntry = textSeeEntry;
    this.textUsername = textUsername;
  }

  /**
   * Left to the subclass so that it can set its own dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setContestLandingPageViewModel(
      @Nullable ContestLandingPageViewModel contestLandingPageViewModel);

  @Nullable
  public ContestLandingPageViewModel getContestLandingPageViewModel() {
    return mContestLandingPageViewModel;
  }

  public abstract void setParticipations(@Nullable ModalTopParticipant.Participations participations);

  @Nullable
  public ModalTopParticipant.Participations getParticipations() {
    return mParticipations;
  }

  /**
   * Passes the default component, so this call and the four-argument form build the same binding.
   */
  @NonNull
  public static ContestItemParticipationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContestItemParticipationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @Deprecated
  @NonNull
  public static ContestItemParticipationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ContestItemParticipationsBinding) inflateInternal(inflater, R.layout.contest_item_participations, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from contest_item_participations; the cast fails if the view
   * gives a binding of another type.
   */
  public static ContestItemParticipationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContestItemParticipationsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ContestItemParticipationsBinding) bind(bindingComponent, view, R.layout.contest_item_participations);
  }

  @Deprecated
  @NonNull
  public static ContestItemParticipationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ContestItemParticipationsBinding) inflateInternal(inflater, R.layout.contest_item_participations, root, attachToRoot, bindingComponent);
  }
}
