/*
 * Binds the publishtrip_dialog_deleteday layout: a LinearLayout root with cancel and confirm
 * buttons, two text views and a checkbox. inflate inflates without attaching, adds the root to the
 * parent if asked, and calls bind. bind looks up the five IDs in a fixed order and returns a
 * binding only when all are present. Otherwise it throws with the resource name of the first one
 * missing.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class PublishtripDialogDeletedayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RobotoRegular contentText;

  /**
   * Holds the checkbox view only; its checked state lives in the view and is read from there, not
   * stored in this binding.
   */
  @NonNull
  public final CheckBox deleteAllData;

  @NonNull
  public final RobotoRegular titleText;

  /**
   * Private, so a binding exists only after bind has found all five views; it only stores its
   * arguments.
   */
  private PublishtripDialogDeletedayBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull RobotoRegular contentText, @NonNull CheckBox deleteAllData,
      @NonNull RobotoRegular titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.deleteAllData = deleteAllData;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripDialogDeletedayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripDialogDeletedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.publishtrip_dialog_deleteday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripDialogDeletedayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Checks run cancel_button, confirm_button, content_text, delete_all_data, title_text. If only
    // title_text is missing, the first four lookups succeed and id ends as R.id.title_text.
    missingId: {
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
      // Declared as RobotoRegular, so a view of another type under content_text fails the
      // assignment with ClassCastException, not with the missing-view error.
      RobotoRegular contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.delete_all_data;
      CheckBox deleteAllData = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllData == null) {
        break missingId;
      }

      id = R.id.title_text;
      RobotoRegular titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a LinearLayout or
      // the cast throws.
      return new PublishtripDialogDeletedayBinding((LinearLayout) rootView, cancelButton,
          confirmButton, contentText, deleteAllData, titleText);
    }
    // Resolves the ID to its full resource name, so the message identifies the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
