/*
 * Declares the abstract binding for the referral-code status layout, exposing its buttons, status
 * frames, progress view, tick view and message texts as final fields set once in the constructor.
 * Static inflate and bind methods are the entry points. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass
 * R.layout.invitefriends_include_referalcode to ViewDataBinding. A concrete subclass such as
 * InvitefriendsIncludeReferalcodeBindingImpl supplies the view instances to the constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.library.commonlib.SuccessTickView;
import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;

public abstract class InvitefriendsIncludeReferalcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetryAutofillCode;

  @NonNull
  public final Button buttonRefcodeNext;

  @NonNull
  public final FrameLayout frameSuccess;

  @NonNull
  public final FrameLayout frameWarning;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final SuccessTickView successTick;

  @NonNull
  public final RobotoRegular textMessage;

  @NonNull
  public final RobotoRegular textSuccessInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding; InvitefriendsIncludeReferalcodeBindingImpl
   * passes 0 because it tracks no observable fields.
   */
  protected InvitefriendsIncludeReferalcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetryAutofillCode, Button buttonRefcodeNext,
      FrameLayout frameSuccess, FrameLayout frameWarning, LinearLayout linearStatus,
      ProgressView progress, SuccessTickView successTick, RobotoRegular textMessage,
      RobotoRegular textSuccessInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetryAutofillCode = btnRetryAutofillCode;
    this.buttonRefcodeNext = buttonRefcodeNext;
    this.frameSuccess = frameSuccess;
    this.frameWarning = frameWarning;
    this.linearStatus = linearStatus;
    this.progress = progress;
    this.successTick = successTick;
    this.textMessage = textMessage;
    this.textSuccessInfo = textSuccessInfo;
  }

  @NonNull
  public static InvitefriendsIncludeReferalcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot are handed to the layout
    // inflation unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvitefriendsIncludeReferalcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InvitefriendsIncludeReferalcodeBinding bind(@NonNull View view) {
    // Binds to a view already inflated from invitefriends_include_referalcode, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitefriendsIncludeReferalcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.invitefriends_include_referalcode and returns the binding
    // built for it, typed as this class.
    return ViewDataBinding.<InvitefriendsIncludeReferalcodeBinding>inflateInternal(inflater, R.layout.invitefriends_include_referalcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvitefriendsIncludeReferalcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvitefriendsIncludeReferalcodeBinding>inflateInternal(inflater, R.layout.invitefriends_include_referalcode, null, false, component);
  }

  @Deprecated
  public static InvitefriendsIncludeReferalcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the binding is
    // chosen by the layout id passed here.
    return (InvitefriendsIncludeReferalcodeBinding)bind(component, view, R.layout.invitefriends_include_referalcode);
  }
}
