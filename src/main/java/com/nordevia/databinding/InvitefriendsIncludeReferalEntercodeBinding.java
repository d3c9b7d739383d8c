/*
 * Abstract data-binding type for a referral-code entry layout. It exposes twelve views: a retry
 * button, the code input, apply and close icons, a status row, four RelativeLayout sections and
 * three text labels. A subclass constructor fills the final fields. Every inflate and bind factory
 * delegates to ViewDataBinding with this layout's resource id, substituting DataBindingUtil's
 * default component when none is passed. The data-binding library then supplies the concrete
 * instance for the layout.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class InvitefriendsIncludeReferalEntercodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetryCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView imgApply;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearReferStatus;

  @NonNull
  public final RelativeLayout relativeFooter;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeRefercodeMenual;

  @NonNull
  public final RobotoRegular textAddRefercode;

  @NonNull
  public final RobotoRegular textReferMessage;

  @NonNull
  public final RobotoRegular textReferMessageinfo;

  /**
   * The base class receives _localFieldCount to size its tracking of observed fields. The twelve
   * views must arrive in this parameter order, since they are assigned by position.
   */
  protected InvitefriendsIncludeReferalEntercodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetryCode, EditText editCode, ImageView imgApply,
      ImageView imgClose, LinearLayout linearReferStatus, RelativeLayout relativeFooter,
      RelativeLayout relativeHeader, RelativeLayout relativeMain,
      RelativeLayout relativeRefercodeMenual, RobotoRegular textAddRefercode,
      RobotoRegular textReferMessage, RobotoRegular textReferMessageinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetryCode = btnRetryCode;
    this.editCode = editCode;
    this.imgApply = imgApply;
    this.imgClose = imgClose;
    this.linearReferStatus = linearReferStatus;
    this.relativeFooter = relativeFooter;
    this.relativeHeader = relativeHeader;
    this.relativeMain = relativeMain;
    this.relativeRefercodeMenual = relativeRefercodeMenual;
    this.textAddRefercode = textAddRefercode;
    this.textReferMessage = textReferMessage;
    this.textReferMessageinfo = textReferMessageinfo;
  }

  @NonNull
  public static InvitefriendsIncludeReferalEntercodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so this goes through the two-argument form with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvitefriendsIncludeReferalEntercodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitefriendsIncludeReferalEntercodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the library adds the inflated tree to root
    // before returning the binding.
    return ViewDataBinding.<InvitefriendsIncludeReferalEntercodeBinding>inflateInternal(inflater, R.layout.invitefriends_include_referal_entercode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvitefriendsIncludeReferalEntercodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root has no parent
    // layout parameters applied.
    return ViewDataBinding.<InvitefriendsIncludeReferalEntercodeBinding>inflateInternal(inflater, R.layout.invitefriends_include_referal_entercode, null, false, component);
  }

  public static InvitefriendsIncludeReferalEntercodeBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitefriendsIncludeReferalEntercodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding registered for this layout id. The cast fails if the
    // view came from a different layout.
    return (InvitefriendsIncludeReferalEntercodeBinding)bind(component, view, R.layout.invitefriends_include_referal_entercode);
  }
}
