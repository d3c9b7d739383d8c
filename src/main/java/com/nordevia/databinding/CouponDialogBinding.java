/*
 * Gives typed, direct access to the views of the coupon_dialog layout. The inflate overloads
 * inflate that layout, attach it to a parent only when asked, and pass the root to bind. bind
 * looks each required view up by id and builds the instance through the private constructor. All
 * fields are final and set once, so a binding keeps pointing at the views found at bind time. If
 * any required view is absent, bind throws a NullPointerException naming the first one it could
 * not find, and no binding is created.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.sweetalertdialoge.ProgressWheel;

public final class CouponDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it is given, so the root passed to bind
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnParent;

  @NonNull
  public final ButtonFlat cancelButton;

  @NonNull
  public final ButtonFlat confirmButton;

  @NonNull
  public final RobotoRegular contentText;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final FrameLayout progressDialog;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RobotoRegular titleSubtext;

  @NonNull
  public final RobotoMedium titleText;

  @NonNull
  public final RobotoRegular warningText;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * its null check first.
   */
  private CouponDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnParent,
      @NonNull ButtonFlat cancelButton, @NonNull ButtonFlat confirmButton,
      @NonNull RobotoRegular contentText, @NonNull TextView couponCode, @NonNull EditText editMobile,
      @NonNull EditText editUsername, @NonNull LinearLayout parentView,
      @NonNull FrameLayout progressDialog, @NonNull ProgressWheel progressWheel,
      @NonNull RobotoRegular titleSubtext, @NonNull RobotoMedium titleText,
      @NonNull RobotoRegular warningText) {
    this.rootView = rootView;
    this.btnParent = btnParent;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.couponCode = couponCode;
    this.editMobile = editMobile;
    this.editUsername = editUsername;
    this.parentView = parentView;
    this.progressDialog = progressDialog;
    this.progressWheel = progressWheel;
    this.titleSubtext = titleSubtext;
    this.titleText = titleText;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // parameters, and attaching is done by hand on the next lines. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String name;
    // Each lookup below sets name before searching, and a null result breaks out of this block to
    // the throw after it, so the message names the first missing view in this order. For example,
    // if cancel_button is absent, the message ends with cancelButton and the later views are not
    // looked up.
    missingId:
    {
      name = "btnParent";
      LinearLayout btnParent = rootView.findViewById(R.id.btn_parent);
      if (btnParent == null) {
        break missingId;
      }

      name = "cancelButton";
      ButtonFlat cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      name = "confirmButton";
      ButtonFlat confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      name = "contentText";
      RobotoRegular contentText = rootView.findViewById(R.id.content_text);
      if (contentText == null) {
        break missingId;
      }

      name = "couponCode";
      TextView couponCode = rootView.findViewById(R.id.coupon_code);
      if (couponCode == null) {
        break missingId;
      }

      name = "editMobile";
      EditText editMobile = rootView.findViewById(R.id.edit_mobile);
      if (editMobile == null) {
        break missingId;
      }

      name = "editUsername";
      EditText editUsername = rootView.findViewById(R.id.edit_username);
      if (editUsername == null) {
        break missingId;
      }

      name = "parentView";
      LinearLayout parentView = rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        break missingId;
      }

      name = "progressDialog";
      FrameLayout progressDialog = rootView.findViewById(R.id.progress_dialog);
      if (progressDialog == null) {
        break missingId;
      }

      name = "progressWheel";
      ProgressWheel progressWheel = rootView.findViewById(R.id.progressWheel);
      if (progressWheel == null) {
        break missingId;
      }

      name = "titleSubtext";
      RobotoRegular titleSubtext = rootView.findViewById(R.id.title_subtext);
      if (titleSubtext == null) {
        break missingId;
      }

      name = "titleText";
      RobotoMedium titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      name = "warningText";
      RobotoRegular warningText = rootView.findViewById(R.id.warning_text);
      if (warningText == null) {
        break missingId;
      }

      // Reached only when all views were found. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new CouponDialogBinding((LinearLayout) rootView, btnParent, cancelButton, confirmButton,
          contentText, couponCode, editMobile, editUsername, parentView, progressDialog,
          progressWheel, titleSubtext, titleText, warningText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
