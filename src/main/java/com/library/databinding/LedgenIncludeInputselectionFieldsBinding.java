/*
 * Binds R.layout.ledgen_include_inputselection_fields, exposing a Material TextInputEditText and
 * TextInputLayout, an ImageView and one more view as typed final fields beside the RelativeLayout
 * root. inflate creates the tree detached, can attach it to a parent, and always ends in bind.
 * bind returns a binding only after all four id lookups succeed; otherwise it throws, naming the
 * first missing id.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class LedgenIncludeInputselectionFieldsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editForm;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final RobotoRegular textHorizontalLable;

  @NonNull
  public final TextInputLayout textinput;

  private LedgenIncludeInputselectionFieldsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editForm, @NonNull ImageView imgDropdown,
      @NonNull RobotoRegular textHorizontalLable, @NonNull TextInputLayout textinput) {
    this.rootView = rootView;
    this.editForm = editForm;
    this.imgDropdown = imgDropdown;
    this.textHorizontalLable = textHorizontalLable;
    this.textinput = textinput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgenIncludeInputselectionFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgenIncludeInputselectionFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it shapes the root's layout params but the
    // root is not added; the block below adds it when asked to.
    View root = inflater.inflate(R.layout.ledgen_include_inputselection_fields, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgenIncludeInputselectionFieldsBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message below.
    int id;
    // Each lookup sets id first, then breaks out to the throw if the view is absent. For example,
    // if img_dropdown is missing, edit_form is found, id becomes R.id.img_dropdown, the break
    // skips the remaining lookups, and that id is reported.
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

      id = R.id.text_horizontal_lable;
      RobotoRegular textHorizontalLable = ViewBindings.findChildViewById(rootView, id);
      if (textHorizontalLable == null) {
        break missingId;
      }

      // textinput is searched last; if edit_form is also missing, the error names edit_form
      // instead.
      id = R.id.textinput;
      TextInputLayout textinput = ViewBindings.findChildViewById(rootView, id);
      if (textinput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new LedgenIncludeInputselectionFieldsBinding((RelativeLayout) rootView, editForm,
          imgDropdown, textHorizontalLable, textinput);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
