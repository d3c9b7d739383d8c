/*
 * Binds the views of the add-comment dialog layout to typed fields. inflate creates the view tree
 * and passes it to bind, or a caller can pass an already inflated root straight to bind. bind
 * finds the cancel and save buttons, the text field and the title below the root. It then casts
 * the root to CardView and builds the instance through the private constructor, so every instance
 * holds all four views.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.nordevia.business.R;

public final class BusinessDialogAddcommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final RobotoMedium textTitle;

  /**
   * Private, so bind is the only way to get an instance, and the non-null fields are guaranteed by
   * its checks rather than by the caller.
   */
  private BusinessDialogAddcommentBinding(@NonNull CardView rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSave, @NonNull EditText edittext,
      @NonNull RobotoMedium textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.edittext = edittext;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogAddcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogAddcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params without attaching the view.
    // The next step adds the view by hand only when attachToParent is true, so bind always runs on
    // the same detached-or-added root.
    View root = inflater.inflate(R.layout.business_dialog_addcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogAddcommentBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoMedium textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a CardView fails here with
      // a ClassCastException instead of the missing-view error.
      return new BusinessDialogAddcommentBinding((CardView) rootView, buttonCancel, buttonSave,
          edittext, textTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
