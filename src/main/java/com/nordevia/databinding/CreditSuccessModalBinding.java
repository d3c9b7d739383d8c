/*
 * Declares the data-binding class for the credit_success_modal layout, holding its button, two
 * text views and two bindable variables, a FeedbackResponse and a FeedbackViewModel. The setters
 * are abstract and left to a subclass, while the getters return whatever that subclass last
 * stored, or null before anything is set. The static inflate and bind methods pass the layout id
 * and a binding component to ViewDataBinding, which creates the concrete binding.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.profile.bookings.feedback.FeedbackViewModel;
import com.nordevia.profile.bookings.feedback.model.FeedbackResponse;

public abstract class CreditSuccessModalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartSharing;

  @NonNull
  public final RobotoRegular halfModalDescription;

  @NonNull
  public final RobotoBold halfModalTitle;

  /**
   * Null until the matching setter has run.
   */
  @Bindable
  protected FeedbackResponse mFeedbackResponse;

  @Bindable
  protected FeedbackViewModel mViewModel;

  protected CreditSuccessModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartSharing, RobotoRegular halfModalDescription, RobotoBold halfModalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartSharing = btnStartSharing;
    this.halfModalDescription = halfModalDescription;
    this.halfModalTitle = halfModalTitle;
  }

  /**
   * Abstract, so the subclass chosen by ViewDataBinding for this layout decides how the value is
   * stored and when views refresh.
   */
  public abstract void setFeedbackResponse(@Nullable FeedbackResponse feedbackResponse);

  @Nullable
  public FeedbackResponse getFeedbackResponse() {
    return mFeedbackResponse;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreditSuccessModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditSuccessModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of class both happen in ViewDataBinding, keyed by
    // credit_success_modal.
    return ViewDataBinding.<CreditSuccessModalBinding>inflateInternal(inflater, R.layout.credit_success_modal, root, attachToRoot, component);
  }

  @NonNull
  public static CreditSuccessModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditSuccessModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditSuccessModalBinding>inflateInternal(inflater, R.layout.credit_success_modal, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, with the default component.
   */
  public static CreditSuccessModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditSuccessModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding for the layout, cast here to this type.
    return (CreditSuccessModalBinding)bind(component, view, R.layout.credit_success_modal);
  }
}
