/*
 * Binds the library_alertdialog layout, a CardView root with seventeen required child views, to
 * typed final fields. Inflation and external binding both lead into bind, which resolves every
 * child by resource ID in declaration order. bind stops at the first missing view and throws a
 * NullPointerException naming it; otherwise it calls the private constructor with all of them. The
 * resulting binding is a fixed set of view references that keeps no state of its own and adds no
 * behaviour to the views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.SuccessTickView;
import com.nordevia.R;
import com.nordevia.library.materiallib.ButtonFlat;

public final class LibraryAlertdialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonFlat cancelButton;

  @NonNull
  public final ButtonFlat confirmButton;

  @NonNull
  public final RobotoRegular contentText;

  @NonNull
  public final ImageView customImage;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final ImageView errorX;

  /**
   * Declared as plain View, so any view type carrying mask_left in the layout is accepted.
   */
  @NonNull
  public final View maskLeft;

  @NonNull
  public final View maskRight;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout relativeType;

  @NonNull
  public final FrameLayout successFrame;

  @NonNull
  public final SuccessTickView successTick;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final RobotoBold titleText;

  @NonNull
  public final FrameLayout warningFrame;

  @NonNull
  public final RobotoRegular warningText;

  /**
   * Arguments come in the same order as the fields, and bind passes them by position, so any
   * reordering here must be matched there.
   */
  private LibraryAlertdialogBinding(@NonNull CardView rootView, @NonNull ButtonFlat cancelButton,
      @NonNull ButtonFlat confirmButton, @NonNull RobotoRegular contentText,
      @NonNull ImageView customImage, @NonNull TextInputEditText editText,
      @NonNull FrameLayout errorFrame, @NonNull ImageView errorX, @NonNull View maskLeft,
      @NonNull View maskRight, @NonNull LinearLayout parentView,
      @NonNull RelativeLayout relativeType, @NonNull FrameLayout successFrame,
      @NonNull SuccessTickView successTick, @NonNull TextInputLayout textInput,
      @NonNull RobotoBold titleText, @NonNull FrameLayout warningFrame,
      @NonNull RobotoRegular warningText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.customImage = customImage;
    this.editText = editText;
    this.errorFrame = errorFrame;
    this.errorX = errorX;
    this.maskLeft = maskLeft;
    this.maskRight = maskRight;
    this.parentView = parentView;
    this.relativeType = relativeType;
    this.successFrame = successFrame;
    this.successTick = successTick;
    this.textInput = textInput;
    this.titleText = titleText;
    this.warningFrame = warningFrame;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView narrowed from the View handed to bind.
    return rootView;
  }

  @NonNull
  public static LibraryAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached, with no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while still
    // returning the root itself instead of the parent.
    View root = inflater.inflate(R.layout.library_alertdialog, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a parent, because it is dereferenced here without a null
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryAlertdialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Every step writes the field name into missingId before the search, so whichever lookup
    // breaks out leaves its own name behind.
    missingId: {
      missingId = "cancelButton";
      ButtonFlat cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "confirmButton";
      ButtonFlat confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "contentText";
      RobotoRegular contentText = rootView.findViewById(R.id.content_text);
      if (contentText == null) {
        break missingId;
      }

      missingId = "customImage";
      ImageView customImage = rootView.findViewById(R.id.custom_image);
      if (customImage == null) {
        break missingId;
      }

      missingId = "editText";
      // findViewById only matches the ID; if the view under edit_text is another class, the
      // assignment throws ClassCastException instead of being reported as missing.
      TextInputEditText editText = rootView.findViewById(R.id.edit_text);
      if (editText == null) {
        break missingId;
      }

      missingId = "errorFrame";
      FrameLayout errorFrame = rootView.findViewById(R.id.error_frame);
      if (errorFrame == null) {
        break missingId;
      }

      missingId = "errorX";
      ImageView errorX = rootView.findViewById(R.id.error_x);
      if (errorX == null) {
        break missingId;
      }

      missingId = "maskLeft";
      View maskLeft = rootView.findViewById(R.id.mask_left);
      if (maskLeft == null) {
        break missingId;
      }

      missingId = "maskRight";
      View maskRight = rootView.findViewById(R.id.mask_right);
      if (maskRight == null) {
        break missingId;
      }

      missingId = "parentView";
      LinearLayout parentView = rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        break missingId;
      }

      missingId = "relativeType";
      RelativeLayout relativeType = rootView.findViewById(R.id.relative_type);
      if (relativeType == null) {
        break missingId;
      }

      missingId = "successFrame";
      FrameLayout successFrame = rootView.findViewById(R.id.success_frame);
      if (successFrame == null) {
        break missingId;
      }

      missingId = "successTick";
      // SuccessTickView is resolved the same way as the platform widgets, and its declared type is
      // enforced only by the cast on assignment.
      SuccessTickView successTick = rootView.findViewById(R.id.success_tick);
      if (successTick == null) {
        break missingId;
      }

      missingId = "textInput";
      TextInputLayout textInput = rootView.findViewById(R.id.text_input);
      if (textInput == null) {
        break missingId;
      }

      missingId = "titleText";
      RobotoBold titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      missingId = "warningFrame";
      FrameLayout warningFrame = rootView.findViewById(R.id.warning_frame);
      if (warningFrame == null) {
        break missingId;
      }

      // Last lookup: if only warning_text is absent, sixteen views have already been found and the
      // message ends in warningText.
      missingId = "warningText";
      RobotoRegular warningText = rootView.findViewById(R.id.warning_text);
      if (warningText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; casting rootView to CardView fails
      // with ClassCastException if the root is of a different class.
      return new LibraryAlertdialogBinding((CardView) rootView, cancelButton, confirmButton,
          contentText, customImage, editText, errorFrame, errorX, maskLeft, maskRight, parentView,
          relativeType, successFrame, successTick, textInput, titleText, warningFrame,
          warningText);
    }
    // The message uses the field name rather than the resource name, so a missing error_x yields
    // "Missing required view with ID: errorX".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
