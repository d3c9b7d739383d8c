/*
 * Declares typed, non-null view fields for the leadgen_activity_verifyno layout on top of the data
 * binding base class ViewDataBinding. Instances come from the static inflate and bind methods,
 * which hand the layout id and a binding component to ViewDataBinding. A concrete subclass such as
 * LeadgenActivityVerifynoBindingImpl then fills every field through the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), while the overloads
 * that take one are marked deprecated.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.SuccessTickView;
import com.nordevia.R;

/**
 * Abstract because the field values come from a subclass constructor, while callers use this type.
 */
public abstract class LeadgenActivityVerifynoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkboxBookingUpdate;

  @NonNull
  public final ConstraintLayout constraintFooterParent;

  @NonNull
  public final EditText edittextFour;

  @NonNull
  public final EditText edittextOne;

  @NonNull
  public final EditText edittextThree;

  @NonNull
  public final EditText edittextTwo;

  @NonNull
  public final FrameLayout frameSuccess;

  @NonNull
  public final ImageView imgBannerWhatsapp;

  @NonNull
  public final AppCompatImageView imgFooterIcon;

  @NonNull
  public final LinearLayout linearOtp;

  @NonNull
  public final LinearLayout linearSuccess;

  @NonNull
  public final LinearLayout linearVerify;

  @NonNull
  public final ProgressBar progressVerifyNo;

  @NonNull
  public final RelativeLayout relativeFooter;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final SuccessTickView successTick;

  @NonNull
  public final RobotoRegular textError;

  @NonNull
  public final RobotoRegular textFooterInfo;

  @NonNull
  public final RobotoRegular textHeaderTitle;

  @NonNull
  public final RobotoRegular textMessage;

  @NonNull
  public final RobotoRegular textResend;

  @NonNull
  public final RobotoRegular textTitle;

  @NonNull
  public final RobotoBold textVerifyNo;

  @NonNull
  public final RobotoRegular titleInfo;

  @NonNull
  public final View viewFooterDevider;

  /**
   * Parameters follow the alphabetical field order, not the layout order, so a subclass must pass
   * views in exactly this sequence; mixing up two EditText arguments would compile but swap the
   * fields. _localFieldCount goes unchanged to ViewDataBinding, and
   * LeadgenActivityVerifynoBindingImpl passes 0 for it. No argument is checked for null here.
   */
  protected LeadgenActivityVerifynoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CheckBox checkboxBookingUpdate, ConstraintLayout constraintFooterParent,
      EditText edittextFour, EditText edittextOne, EditText edittextThree, EditText edittextTwo,
      FrameLayout frameSuccess, ImageView imgBannerWhatsapp, AppCompatImageView imgFooterIcon,
      LinearLayout linearOtp, LinearLayout linearSuccess, LinearLayout linearVerify,
      ProgressBar progressVerifyNo, RelativeLayout relativeFooter, RelativeLayout relativeHeader,
      SuccessTickView successTick, RobotoRegular textError, RobotoRegular textFooterInfo,
      RobotoRegular textHeaderTitle, RobotoRegular textMessage, RobotoRegular textResend,
      RobotoRegular textTitle, RobotoBold textVerifyNo, RobotoRegular titleInfo,
      View viewFooterDevider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.checkboxBookingUpdate = checkboxBookingUpdate;
    this.constraintFooterParent = constraintFooterParent;
    this.edittextFour = edittextFour;
    this.edittextOne = edittextOne;
    this.edittextThree = edittextThree;
    this.edittextTwo = edittextTwo;
    this.frameSuccess = frameSuccess;
    this.imgBannerWhatsapp = imgBannerWhatsapp;
    this.imgFooterIcon = imgFooterIcon;
    this.linearOtp = linearOtp;
    this.linearSuccess = linearSuccess;
    this.linearVerify = linearVerify;
    this.progressVerifyNo = progressVerifyNo;
    this.relativeFooter = relativeFooter;
    this.relativeHeader = relativeHeader;
    this.successTick = successTick;
    this.textError = textError;
    this.textFooterInfo = textFooterInfo;
    this.textHeaderTitle = textHeaderTitle;
    this.textMessage = textMessage;
    this.textResend = textResend;
    this.textTitle = textTitle;
    this.textVerifyNo = textVerifyNo;
    this.titleInfo = titleInfo;
    this.viewFooterDevider = viewFooterDevider;
  }

  @NonNull
  public static LeadgenActivityVerifynoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes in this package, attachToRoot is forwarded to the library
    // rather than handled with addView here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeadgenActivityVerifynoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.leadgen_activity_verifyno and returns its binding, typed
    // to this class by the explicit type argument.
    return ViewDataBinding.<LeadgenActivityVerifynoBinding>inflateInternal(inflater, R.layout.leadgen_activity_verifyno, root, attachToRoot, component);
  }

  @NonNull
  public static LeadgenActivityVerifynoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeadgenActivityVerifynoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the root to null and attachToRoot to false, so the inflated view is not added
    // anywhere.
    return ViewDataBinding.<LeadgenActivityVerifynoBinding>inflateInternal(inflater, R.layout.leadgen_activity_verifyno, null, false, component);
  }

  public static LeadgenActivityVerifynoBinding bind(@NonNull View view) {
    // For a view already inflated from leadgen_activity_verifyno, returns its binding using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadgenActivityVerifynoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the protected static ViewDataBinding.bind with this layout id. The cast assumes
    // the view belongs to that layout.
    return (LeadgenActivityVerifynoBinding)bind(component, view, R.layout.leadgen_activity_verifyno);
  }
}
