/*
 * Binds the borderd_edittext layout to typed references for its five required child views and its
 * ConstraintLayout root. inflate() builds the view tree and hands it to bind(). bind() looks up
 * each child by id in a fixed order and either returns a fully populated binding or throws naming
 * the first id it could not find, so a binding never holds a missing view.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.library.commonlib.RobotoMedium;
import com.nordevia.lead.R;

public final class BorderdEdittextBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); typed as ConstraintLayout because bind() casts the
   * root to that class.
   */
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
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderdEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.borderd_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderdEdittextBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error below.
    int id;
    // Any lookup that returns null breaks out of this labelled block and skips the return, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.edit_form;
      TextInputEditText editForm = ViewBindings.findChildViewById(rootView, id);
      if (editForm == null) {
        break missingId;
      }

      id = R.id.img_dropdown;
      ImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.temp_hint_text;
      TextView tempHintText = ViewBindings.findChildViewById(rootView, id);
      if (tempHintText == null) {
        break missingId;
      }

      id = R.id.text_hint;
      RobotoMedium textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.textinput;
      TextInputLayout textinput = ViewBindings.findChildViewById(rootView, id);
      if (textinput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new BorderdEdittextBinding((ConstraintLayout) rootView, editForm, imgDropdown,
          tempHintText, textHint, textinput);
    }
    // Turns the numeric id into its resource name, so the message names the view. Example:
    // "Missing required view with ID: com.nordevia.lead:id/textinput" when only textinput is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
