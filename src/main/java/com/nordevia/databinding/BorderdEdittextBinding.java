/*
 * Wraps an inflated bordered text-field layout and exposes its five child views as final fields,
 * with the ConstraintLayout root returned by getRoot. Both inflate overloads end in bind, which
 * looks up each child by id and builds the instance through the private constructor, so every
 * instance holds non-null references for all five views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class BorderdEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editForm;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final TextView tempHintText;

  @NonNull
  public final RobotoMedium textHint;

  @NonNull
  public final TextInputLayout textinput;

  /**
   * Only bind calls this, after checking that each view is non-null; the fields are assigned once
   * and never change afterward.
   */
  private BorderdEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editForm, @NonNull ImageView imgDropdown,
      @NonNull TextView tempHintText, @NonNull RobotoMedium textHint,
      @NonNull TextInputLayout textinput) {
    this.rootView = rootView;
    this.editForm = editForm;
    this.imgDropdown = imgDropdown;
    this.tempHintText = tempHintText;
    this.textHint = textHint;
    this.textinput = textinput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderdEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderdEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand afterward; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.borderd_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderdEdittextBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each lookup first stores the field name and then breaks out of the labelled block on null,
    // so the exception names the first absent view; for example, with edit_form present but
    // img_dropdown absent, the message ends in imgDropdown.
    missingId: {
      missingId = "editForm";
      TextInputEditText editForm = rootView.findViewById(R.id.edit_form);
      if (editForm == null) {
        break missingId;
      }

      missingId = "imgDropdown";
      ImageView imgDropdown = rootView.findViewById(R.id.img_dropdown);
      if (imgDropdown == null) {
        break missingId;
      }

      missingId = "tempHintText";
      TextView tempHintText = rootView.findViewById(R.id.temp_hint_text);
      if (tempHintText == null) {
        break missingId;
      }

      missingId = "textHint";
      RobotoMedium textHint = rootView.findViewById(R.id.text_hint);
      if (textHint == null) {
        break missingId;
      }

      missingId = "textinput";
      TextInputLayout textinput = rootView.findViewById(R.id.textinput);
      if (textinput == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new BorderdEdittextBinding((ConstraintLayout) rootView, editForm, imgDropdown,
          tempHintText, textHint, textinput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
