/*
 * Holds typed references to the views of the new_login_page layout, including four nested bindings
 * for its included layouts. Each static bind or inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.new_login_page, and the result is cast to this type. The overloads
 * without a component argument pass DataBindingUtil's default component. Subclasses pass the
 * resolved views to the protected constructor, which stores them and registers each nested
 * binding.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class NewLoginPageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout constraintLoginSignup;

  /**
   * Binding of an included layout rather than a plain view, so its own views are reached through
   * it.
   */
  @NonNull
  public final IncludeLoginSignupFieldsBinding includeLoginSignupFields;

  @NonNull
  public final LoginsignupIncludeSocialoptionBinding includeSocialoption;

  /**
   * Same binding type as includeSocialoption but a separate instance, so each copy of that
   * included layout has its own views and state.
   */
  @NonNull
  public final LoginsignupIncludeSocialoptionBinding includeSocialoptionSignup;

  @NonNull
  public final IncludeVideoplayerBinding includeVideoplayer;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final RelativeLayout pagerParent;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final ScrollView scrollLoginSignupForm;

  @NonNull
  public final RobotoMedium textLogin;

  @NonNull
  public final RobotoRegular textPolicyInfoFooter;

  @NonNull
  public final RobotoMedium textSignup;

  /**
   * _localFieldCount is the number of observed local fields the superclass tracks; the concrete
   * subclass passes 4, one per nested binding.
   */
  protected NewLoginPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout constraintLoginSignup,
      IncludeLoginSignupFieldsBinding includeLoginSignupFields,
      LoginsignupIncludeSocialoptionBinding includeSocialoption,
      LoginsignupIncludeSocialoptionBinding includeSocialoptionSignup,
      IncludeVideoplayerBinding includeVideoplayer, LinearLayout linearFooter,
      RelativeLayout pagerParent, RelativeLayout relativeMain, ScrollView scrollLoginSignupForm,
      RobotoMedium textLogin, RobotoRegular textPolicyInfoFooter, RobotoMedium textSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.constraintLoginSignup = constraintLoginSignup;
    this.includeLoginSignupFields = includeLoginSignupFields;
    // Registers this binding as the container of the nested one, and likewise for the other three
    // nested bindings below.
    setContainedBinding(this.includeLoginSignupFields);
    this.includeSocialoption = includeSocialoption;
    setContainedBinding(this.includeSocialoption);
    this.includeSocialoptionSignup = includeSocialoptionSignup;
    setContainedBinding(this.includeSocialoptionSignup);
    this.includeVideoplayer = includeVideoplayer;
    setContainedBinding(this.includeVideoplayer);
    this.linearFooter = linearFooter;
    this.pagerParent = pagerParent;
    this.relativeMain = relativeMain;
    this.scrollLoginSignupForm = scrollLoginSignupForm;
    this.textLogin = textLogin;
    this.textPolicyInfoFooter = textPolicyInfoFooter;
    this.textSignup = textSignup;
  }

  /**
   * For a view already inflated from new_login_page, such as one produced by inflate.
   */
  public static NewLoginPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewLoginPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass resolves the binding for this layout id on the given view, and the cast
    // assumes it matches this layout.
    return (NewLoginPageBinding)bind(component, view, R.layout.new_login_page);
  }

  @Deprecated
  @NonNull
  public static NewLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (NewLoginPageBinding)inflateInternal(inflater, R.layout.new_login_page, root, attachToRoot, component);
  }

  @NonNull
  public static NewLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false inflate the layout detached from any parent.
    return (NewLoginPageBinding)inflateInternal(inflater, R.layout.new_login_page, null, false, component);
  }
}
