/*
 * Holds typed references to the views of the include_verify_phone_no layout, so callers need no
 * lookups of their own. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind finds twenty-three child views by
 * id and stops at the first one that is absent, throwing an exception that names it. When all are
 * present it hands them to the private constructor. Every field is final and set once, and getRoot
 * returns the same root view that bind was given.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.MSFontText;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;

public final class IncludeVerifyPhoneNoBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type narrows the ViewBinding contract
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout constraintEditNo;

  @NonNull
  public final ConstraintLayout constraintOtpParent;

  @NonNull
  public final EditText editTextEditMobileNo;

  /**
   * The four edittext fields are declared in name order, so Four comes before One. bind looks them
   * up in that same order.
   */
  @NonNull
  public final EditText edittextFour;

  @NonNull
  public final EditText edittextOne;

  @NonNull
  public final EditText edittextThree;

  @NonNull
  public final EditText edittextTwo;

  @NonNull
  public final AppCompatImageView imgDownArrow;

  @NonNull
  public final AppCompatImageView imgEditNoDone;

  @NonNull
  public final LinearLayout linearVerify;

  @NonNull
  public final ProgressBar progressVerifyNo;

  @NonNull
  public final MSFontText textCountry;

  @NonNull
  public final MSFontText textEditNoTitle;

  @NonNull
  public final RobotoRegular textError;

  @NonNull
  public final RobotoRegular textHeaderTitle;

  @NonNull
  public final RobotoRegular textOtpHeader;

  @NonNull
  public final RobotoRegular textResend;

  @NonNull
  public final RobotoBold textVerifyNo;

  @NonNull
  public final RobotoRegular titleInfo;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewStart;

  /**
   * Private, so instances come only from bind, which passes a view it has found for every
   * argument.
   */
  private IncludeVerifyPhoneNoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout constraintEditNo, @NonNull ConstraintLayout constraintOtpParent,
      @NonNull EditText editTextEditMobileNo, @NonNull EditText edittextFour,
      @NonNull EditText edittextOne, @NonNull EditText edittextThree, @NonNull EditText edittextTwo,
      @NonNull AppCompatImageView imgDownArrow, @NonNull AppCompatImageView imgEditNoDone,
      @NonNull LinearLayout linearVerify, @NonNull ProgressBar progressVerifyNo,
      @NonNull MSFontText textCountry, @NonNull MSFontText textEditNoTitle,
      @NonNull RobotoRegular textError, @NonNull RobotoRegular textHeaderTitle,
      @NonNull RobotoRegular textOtpHeader, @NonNull RobotoRegular textResend,
      @NonNull RobotoBold textVerifyNo, @NonNull RobotoRegular titleInfo, @NonNull View viewEnd,
      @NonNull View viewHeader, @NonNull View viewStart) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constraintEditNo = constraintEditNo;
    this.constraintOtpParent = constraintOtpParent;
    this.editTextEditMobileNo = editTextEditMobileNo;
    this.edittextFour = edittextFour;
    this.edittextOne = edittextOne;
    this.edittextThree = edittextThree;
    this.edittextTwo = edittextTwo;
    this.imgDownArrow = imgDownArrow;
    this.imgEditNoDone = imgEditNoDone;
    this.linearVerify = linearVerify;
    this.progressVerifyNo = progressVerifyNo;
    this.textCountry = textCountry;
    this.textEditNoTitle = textEditNoTitle;
    this.textError = textError;
    this.textHeaderTitle = textHeaderTitle;
    this.textOtpHeader = textOtpHeader;
    this.textResend = textResend;
    this.textVerifyNo = textVerifyNo;
    this.titleInfo = titleInfo;
    this.viewEnd = viewEnd;
    this.viewHeader = viewHeader;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static IncludeVerifyPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVerifyPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes can resolve against
    // it. Attaching is left to addView, because inflating with attach set to true would return the
    // parent instead of the root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_verify_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast happens only after all lookups succeed, so a
   * missing child is reported before a wrong root type would fail with ClassCastException.
   */
  @NonNull
  public static IncludeVerifyPhoneNoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id of the view that
      // failed. For example, if text_error is absent, the fourteen lookups before it succeed and
      // the exception names text_error.
      id = R.id.btn_next;
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself, and returns null when nothing matches.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constraint_edit_no;
      ConstraintLayout constraintEditNo = ViewBindings.findChildViewById(rootView, id);
      if (constraintEditNo == null) {
        break missingId;
      }

      id = R.id.constraint_otp_parent;
      ConstraintLayout constraintOtpParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintOtpParent == null) {
        break missingId;
      }

      id = R.id.edit_text_edit_mobile_no;
      EditText editTextEditMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditMobileNo == null) {
        break missingId;
      }

      id = R.id.edittext_four;
      EditText edittextFour = ViewBindings.findChildViewById(rootView, id);
      if (edittextFour == null) {
        break missingId;
      }

      id = R.id.edittext_one;
      EditText edittextOne = ViewBindings.findChildViewById(rootView, id);
      if (edittextOne == null) {
        break missingId;
      }

      id = R.id.edittext_three;
      EditText edittextThree = ViewBindings.findChildViewById(rootView, id);
      if (edittextThree == null) {
        break missingId;
      }

      id = R.id.edittext_two;
      EditText edittextTwo = ViewBindings.findChildViewById(rootView, id);
      if (edittextTwo == null) {
        break missingId;
      }

      id = R.id.img_down_arrow;
      AppCompatImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.img_edit_no_done;
      AppCompatImageView imgEditNoDone = ViewBindings.findChildViewById(rootView, id);
      if (imgEditNoDone == null) {
        break missingId;
      }

      id = R.id.linear_verify;
      LinearLayout linearVerify = ViewBindings.findChildViewById(rootView, id);
      if (linearVerify == null) {
        break missingId;
      }

      id = R.id.progress_verify_no;
      ProgressBar progressVerifyNo = ViewBindings.findChildViewById(rootView, id);
      if (progressVerifyNo == null) {
        break missingId;
      }

      id = R.id.text_country;
      MSFontText textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_edit_no_title;
      MSFontText textEditNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEditNoTitle == null) {
        break missingId;
      }

      id = R.id.text_error;
      RobotoRegular textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      RobotoRegular textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_otp_header;
      RobotoRegular textOtpHeader = ViewBindings.findChildViewById(rootView, id);
      if (textOtpHeader == null) {
        break missingId;
      }

      id = R.id.text_resend;
      RobotoRegular textResend = ViewBindings.findChildViewById(rootView, id);
      if (textResend == null) {
        break missingId;
      }

      id = R.id.text_verify_no;
      RobotoBold textVerifyNo = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyNo == null) {
        break missingId;
      }

      id = R.id.title_info;
      RobotoRegular titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // All twenty-three views are non-null at this point, which is what the constructor's NonNull
      // parameters promise.
      return new IncludeVerifyPhoneNoBinding((ConstraintLayout) rootView, btnNext,
          constraintEditNo, constraintOtpParent, editTextEditMobileNo, edittextFour, edittextOne,
          edittextThree, edittextTwo, imgDownArrow, imgEditNoDone, linearVerify, progressVerifyNo,
          textCountry, textEditNoTitle, textError, textHeaderTitle, textOtpHeader, textResend,
          textVerifyNo, titleInfo, viewEnd, viewHeader, viewStart);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that wants to survive a failed bind must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
