/*
 * Holds typed references to the views of the payment_include_promocode layout, so callers can
 * reach its checkbox, code field, apply and close images and text views without repeated lookups.
 * Callers get an instance from either inflate overload, which inflates the layout and passes the
 * root to bind, or by calling bind directly on a view already inflated from that layout. bind
 * resolves every child by id, and either all eleven references are set or it throws. Once an
 * instance exists, every public field is therefore non-null. The fields are final and point at the
 * live views, so any state change goes through the views themselves.
 */
package com.nordevia.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.payment.R;

public final class PaymentIncludePromocodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText edittextCode;

  @NonNull
  public final AppCompatImageView imgApplyCta;

  @NonNull
  public final AppCompatImageView imgCloseCta;

  @NonNull
  public final RelativeLayout relativeEdittext;

  @NonNull
  public final RelativeLayout relativePromoCode;

  @NonNull
  public final RobotoBold textPromoCode;

  @NonNull
  public final RobotoRegular textStatus;

  @NonNull
  public final RobotoRegular textTitle;

  @NonNull
  public final RobotoRegular textTotalAmount;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists; the constructor only stores the references.
   */
  private PaymentIncludePromocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatCheckBox checkBox, @NonNull EditText edittextCode,
      @NonNull AppCompatImageView imgApplyCta, @NonNull AppCompatImageView imgCloseCta,
      @NonNull RelativeLayout relativeEdittext, @NonNull RelativeLayout relativePromoCode,
      @NonNull RobotoBold textPromoCode, @NonNull RobotoRegular textStatus,
      @NonNull RobotoRegular textTitle, @NonNull RobotoRegular textTotalAmount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.edittextCode = edittextCode;
    this.imgApplyCta = imgApplyCta;
    this.imgCloseCta = imgCloseCta;
    this.relativeEdittext = relativeEdittext;
    this.relativePromoCode = relativePromoCode;
    this.textPromoCode = textPromoCode;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.textTotalAmount = textTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that was passed to bind; when attachToParent was
    // true, it is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static PaymentIncludePromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentIncludePromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, while the explicit addView below does the attaching, so the inflated root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.payment_include_promocode, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentIncludePromocodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first id not
    // found; the order of lookups decides which id is reported when several views are absent.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's children, not the root itself; a null result means
      // no view below the root has this id.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edittext_code;
      EditText edittextCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextCode == null) {
        break missingId;
      }

      id = R.id.img_apply_cta;
      AppCompatImageView imgApplyCta = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgApplyCta == null) {
        break missingId;
      }

      id = R.id.img_close_cta;
      AppCompatImageView imgCloseCta = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseCta == null) {
        break missingId;
      }

      id = R.id.relative_edittext;
      RelativeLayout relativeEdittext = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeEdittext == null) {
        break missingId;
      }

      id = R.id.relative_promo_code;
      RelativeLayout relativePromoCode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativePromoCode == null) {
        break missingId;
      }

      id = R.id.text_promo_code;
      RobotoBold textPromoCode = (RobotoBold) ViewBindings.findChildViewById(rootView, id);
      if (textPromoCode == null) {
        break missingId;
      }

      id = R.id.text_status;
      RobotoRegular textStatus = (RobotoRegular) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = (RobotoRegular) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_amount;
      RobotoRegular textTotalAmount = (RobotoRegular) ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new PaymentIncludePromocodeBinding((ConstraintLayout) rootView, barrier, checkBox,
          edittextCode, imgApplyCta, imgCloseCta, relativeEdittext, relativePromoCode,
          textPromoCode, textStatus, textTitle, textTotalAmount);
    }
    // Turns the failing numeric id into its full resource name for the message; for example, a
    // missing check_box is reported by its check_box entry rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
