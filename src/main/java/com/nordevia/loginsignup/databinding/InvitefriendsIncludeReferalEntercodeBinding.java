/*
 * Gives typed access to the referral code entry panel of the
 * invitefriends_include_referal_entercode layout: a code field, apply and close images, a retry
 * button, header, footer and status areas, and three message texts. Inflating goes through bind,
 * which resolves eleven required children in a fixed order, reuses the root itself as
 * relativeMain, and then builds the instance through the private constructor. Any missing child
 * stops binding with a NullPointerException naming that child's resource id, so a layout edit that
 * drops or renames one of these ids fails as soon as bind runs.
 */
package com.nordevia.loginsignup.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.loginsignup.R;

public final class InvitefriendsIncludeReferalEntercodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Same object as rootView and the value of getRoot, not a separate child view.
   */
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
   * Private; only bind calls it, after all eleven lookups have succeeded.
   */
  private InvitefriendsIncludeReferalEntercodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRetryCode, @NonNull EditText editCode, @NonNull ImageView imgApply,
      @NonNull ImageView imgClose, @NonNull LinearLayout linearReferStatus,
      @NonNull RelativeLayout relativeFooter, @NonNull RelativeLayout relativeHeader,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeRefercodeMenual,
      @NonNull RobotoRegular textAddRefercode, @NonNull RobotoRegular textReferMessage,
      @NonNull RobotoRegular textReferMessageinfo) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitefriendsIncludeReferalEntercodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent to supply layout params or to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitefriendsIncludeReferalEntercodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent; attaching is
    // done below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.invitefriends_include_referal_entercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitefriendsIncludeReferalEntercodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in field order; each break leaves id holding the id that was not found and skips
    // to the error path.
    missingId: {
      id = R.id.btn_retry_code;
      // The result type of findChildViewById is inferred from this variable, so a view with this
      // id but of another class raises ClassCastException at this assignment rather than returning
      // null.
      Button btnRetryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryCode == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.img_apply;
      ImageView imgApply = ViewBindings.findChildViewById(rootView, id);
      if (imgApply == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linear_refer_status;
      LinearLayout linearReferStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearReferStatus == null) {
        break missingId;
      }

      id = R.id.relative_footer;
      RelativeLayout relativeFooter = ViewBindings.findChildViewById(rootView, id);
      if (relativeFooter == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      // The root itself serves as relativeMain, so this step needs no lookup and leaves id
      // unchanged; the cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.relative_refercode_menual;
      RelativeLayout relativeRefercodeMenual = ViewBindings.findChildViewById(rootView, id);
      if (relativeRefercodeMenual == null) {
        break missingId;
      }

      id = R.id.text_add_refercode;
      RobotoRegular textAddRefercode = ViewBindings.findChildViewById(rootView, id);
      if (textAddRefercode == null) {
        break missingId;
      }

      id = R.id.text_refer_message;
      RobotoRegular textReferMessage = ViewBindings.findChildViewById(rootView, id);
      if (textReferMessage == null) {
        break missingId;
      }

      id = R.id.text_refer_messageinfo;
      RobotoRegular textReferMessageinfo = ViewBindings.findChildViewById(rootView, id);
      if (textReferMessageinfo == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field, which therefore holds the same view
      // as relativeMain.
      return new InvitefriendsIncludeReferalEntercodeBinding((RelativeLayout) rootView, btnRetryCode,
          editCode, imgApply, imgClose, linearReferStatus, relativeFooter, relativeHeader,
          relativeMain, relativeRefercodeMenual, textAddRefercode, textReferMessage,
          textReferMessageinfo);
    }
    // Example: if only text_refer_messageinfo is absent, the ten earlier lookups pass, id still
    // holds R.id.text_refer_messageinfo, and the message ends with its full
    // package:id/text_refer_messageinfo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
