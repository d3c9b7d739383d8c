/*
 * Declares the views of the payment card layout, including nine copies of one field layout, each
 * held as its own MybookingItmeFieldsBinding, plus three bindable fields for history data,
 * navigator and view model. Static inflate and bind methods create or attach the binding, and the
 * short overloads supply DataBindingUtil's default component. The constructor stores each view and
 * registers every included binding with this one. Subclasses implement the three setters that fill
 * the protected fields the getters return.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.business.leads.details.LeadDetailsNavigator;
import com.nordevia.business.leads.details.LeadDetailsViewModel;
import com.nordevia.business.leads.details.model.History;

public abstract class PaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayoutTags;

  /**
   * Each include field is a child binding for one copy of the shared field layout, not a plain
   * view.
   */
  @NonNull
  public final MybookingItmeFieldsBinding includeAmount;

  @NonNull
  public final MybookingItmeFieldsBinding includeContact;

  @NonNull
  public final MybookingItmeFieldsBinding includeCreated;

  @NonNull
  public final MybookingItmeFieldsBinding includeEmail;

  @NonNull
  public final MybookingItmeFieldsBinding includeLink;

  @NonNull
  public final MybookingItmeFieldsBinding includeMadeOn;

  @NonNull
  public final MybookingItmeFieldsBinding includeNotes;

  @NonNull
  public final MybookingItmeFieldsBinding includeReferenceId;

  @NonNull
  public final MybookingItmeFieldsBinding includeStatus;

  @NonNull
  public final RobotoMedium paymentActionBtn;

  @NonNull
  public final RobotoBold title;

  /**
   * These three fields are written by the subclass setters and returned unchanged by the getters,
   * and each stays null until set.
   */
  @Bindable
  protected History mHistoryData;

  @Bindable
  protected LeadDetailsNavigator mNavigator;

  @Bindable
  protected LeadDetailsViewModel mViewModel;

  /**
   * Receives views and child bindings already located in the inflated layout; _localFieldCount
   * tells the base class how many observed fields the subclass reports through onFieldChange.
   */
  protected PaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayoutTags, MybookingItmeFieldsBinding includeAmount,
      MybookingItmeFieldsBinding includeContact, MybookingItmeFieldsBinding includeCreated,
      MybookingItmeFieldsBinding includeEmail, MybookingItmeFieldsBinding includeLink,
      MybookingItmeFieldsBinding includeMadeOn, MybookingItmeFieldsBinding includeNotes,
      MybookingItmeFieldsBinding includeReferenceId, MybookingItmeFieldsBinding includeStatus,
      RobotoMedium paymentActionBtn, RobotoBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutTags = flowLayoutTags;
    this.includeAmount = includeAmount;
    // setContainedBinding makes this binding the container of the include, so the include's rebind
    // requests go through this binding; each include is registered right after it is stored.
    setContainedBinding(this.includeAmount);
    this.includeContact = includeContact;
    setContainedBinding(this.includeContact);
    this.includeCreated = includeCreated;
    setContainedBinding(this.includeCreated);
    this.includeEmail = includeEmail;
    setContainedBinding(this.includeEmail);
    this.includeLink = includeLink;
    setContainedBinding(this.includeLink);
    this.includeMadeOn = includeMadeOn;
    setContainedBinding(this.includeMadeOn);
    this.includeNotes = includeNotes;
    setContainedBinding(this.includeNotes);
    this.includeReferenceId = includeReferenceId;
    setContainedBinding(this.includeReferenceId);
    this.includeStatus = includeStatus;
    setContainedBinding(this.includeStatus);
    this.paymentActionBtn = paymentActionBtn;
    this.title = title;
  }

  /**
   * Null is allowed for this and for the other two setters.
   */
  public abstract void setHistoryData(@Nullable History HistoryData);

  @Nullable
  public History getHistoryData() {
    return mHistoryData;
  }

  public abstract void setNavigator(@Nullable LeadDetailsNavigator navigator);

  @Nullable
  public LeadDetailsNavigator getNavigator() {
    return mNavigator;
  }

  public abstract void setViewModel(@Nullable LeadDetailsViewModel ViewModel);

  @Nullable
  public LeadDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PaymentCardBinding>inflateInternal(inflater, R.layout.payment_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentCardBinding>inflateInternal(inflater, R.layout.payment_card, root, attachToRoot, component);
  }

  public static PaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a payment_card layout.
    return (PaymentCardBinding)bind(component, view, R.layout.payment_card);
  }
}
