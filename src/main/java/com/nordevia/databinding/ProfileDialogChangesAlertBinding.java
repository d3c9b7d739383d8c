/*
 * Holds typed references to a two-button dialog layout rooted at a ConstraintLayout. inflate
 * inflates profile_dialog_changes_alert and attaches it only when asked. bind checks buttonCancel,
 * buttonSave and textTitle in that order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ProfileDialogChangesAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final RobotoRegular textTitle;

  /**
   * Private: bind calls it only after all three lookups have returned non-null views.
   */
  private ProfileDialogChangesAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSave,
      @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogChangesAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogChangesAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the dialog's own root, not the parent.
    View root = inflater.inflate(R.layout.profile_dialog_changes_alert, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogChangesAlertBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    String missingId;
    // A null lookup breaks to the throw with the last assigned name. If button_cancel is missing,
    // the message ends in "buttonCancel".
    missingId: {
      missingId = "buttonCancel";
      Button buttonCancel = rootView.findViewById(R.id.button_cancel);
      if (buttonCancel == null) {
        break missingId;
      }

      missingId = "buttonSave";
      Button buttonSave = rootView.findViewById(R.id.button_save);
      if (buttonSave == null) {
        break missingId;
      }

      missingId = "textTitle";
      RobotoRegular textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ProfileDialogChangesAlertBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSave, textTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
