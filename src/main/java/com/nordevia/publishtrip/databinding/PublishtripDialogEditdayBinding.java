/*
 * Binds the publishtrip_dialog_editday layout, whose LinearLayout root holds cancel and confirm
 * buttons, a text field and a title. The inflate overloads build the tree and delegate to bind.
 * bind resolves button_cancel, button_confirm, edit_day and title_text in that order and throws,
 * naming the first absent one, instead of returning a partial binding.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.nordevia.publishtrip.R;

public final class PublishtripDialogEditdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  /**
   * Text typed by the user is read from this live view; the binding keeps no copy of it.
   */
  @NonNull
  public final EditText editDay;

  /**
   * Shares the ID title_text with the delete-day dialog's title but is typed RobotoMedium here;
   * each layout's own binding fixes the type it expects.
   */
  @NonNull
  public final RobotoMedium titleText;

  private PublishtripDialogEditdayBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm, @NonNull EditText editDay,
      @NonNull RobotoMedium titleText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.editDay = editDay;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripDialogEditdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripDialogEditdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. The parent is then added to by hand, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.publishtrip_dialog_editday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripDialogEditdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Stops at the first missing ID. If edit_day is absent, title_text is never looked up and the
    // error names edit_day.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_day;
      EditText editDay = ViewBindings.findChildViewById(rootView, id);
      if (editDay == null) {
        break missingId;
      }

      id = R.id.title_text;
      RobotoMedium titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is narrowed to LinearLayout; another root type throws ClassCastException here.
      return new PublishtripDialogEditdayBinding((LinearLayout) rootView, buttonCancel,
          buttonConfirm, editDay, titleText);
    }
    // getResourceName turns the numeric ID into its full name, so the error names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
