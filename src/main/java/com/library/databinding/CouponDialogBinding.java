/*
 * Binds the coupon dialog layout to typed view references, so callers can reach each child without
 * calling findViewById themselves. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up twelve children by ID, reuses the root as parentView, and then calls
 * the private constructor. bind can also be used on its own for a tree inflated elsewhere. The
 * binding keeps only the final references it captured, so it is tied to that one view tree.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;

/**
 * Because the constructor is private, instances come only from bind, and every field is set once
 * and never reassigned.
 */
public final class CouponDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object in as parentView too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnParent;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RobotoRegular contentText;

  @NonNull
  public final RobotoBold couponCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final FrameLayout progressDialog;

  @NonNull
  public final ProgressBar progressWheel;

  @NonNull
  public final RobotoRegular titleSubtext;

  @NonNull
  public final RobotoMedium titleText;

  @NonNull
  public final RobotoRegular warningText;

  /**
   * Stores the references exactly as bind found them; no checks are needed here because bind has
   * already turned every null lookup into an exception.
   */
  private CouponDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnParent,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull RobotoRegular contentText, @NonNull RobotoBold couponCode,
      @NonNull EditText editMobile, @NonNull EditText editUsername,
      @NonNull LinearLayout parentView, @NonNull FrameLayout progressDialog,
      @NonNull ProgressBar progressWheel, @NonNull RobotoRegular titleSubtext,
      @NonNull RobotoMedium titleText, @NonNull RobotoRegular warningText) {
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

  /**
   * With no parent, the root is inflated without a parent and stays detached; the caller must add
   * it to a container or dialog.
   */
  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so here the parent only supplies
    // layout parameters. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all twelve looked-up children exist and throws otherwise, so a
   * caller never gets a partially filled binding.
   */
  @NonNull
  public static CouponDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the absent view's ID. For
    // example, if both cancel_button and warning_text are missing, the search stops at
    // cancel_button and the error names only that one.
    missingId: {
      id = R.id.btn_parent;
      LinearLayout btnParent = ViewBindings.findChildViewById(rootView, id);
      if (btnParent == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      // The generic lookup result is cast to the declared type, so a child with this ID but a
      // different view class throws ClassCastException instead of taking the missing-view path.
      RobotoRegular contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      RobotoBold couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field. The cast runs between the edit_username
      // and progress_dialog lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.progress_dialog;
      FrameLayout progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.title_subtext;
      RobotoRegular titleSubtext = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtext == null) {
        break missingId;
      }

      id = R.id.title_text;
      RobotoMedium titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warning_text;
      RobotoRegular warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new CouponDialogBinding((LinearLayout) rootView, btnParent, cancelButton,
          confirmButton, contentText, couponCode, editMobile, editUsername, parentView,
          progressDialog, progressWheel, titleSubtext, titleText, warningText);
    }
    // Turns the numeric ID into its package-qualified resource name, so the message points to the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
