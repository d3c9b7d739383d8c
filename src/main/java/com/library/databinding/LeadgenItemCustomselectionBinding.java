/*
 * Wraps the view tree of R.layout.leadgen_item_customselection and exposes five of its descendants
 * as typed final fields, next to the RelativeLayout root. Both inflate methods end in bind, which
 * looks up each view by id once. After that, callers reach the views through the fields with no
 * further searching. A binding is built only when every lookup succeeds, so no field is ever null.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class LeadgenItemCustomselectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RadioButton radiobutton;

  @NonNull
  public final RelativeLayout relativeSelection;

  @NonNull
  public final RobotoRegular textSubtext;

  @NonNull
  public final RobotoRegular textTitle;

  private LeadgenItemCustomselectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RadioButton radiobutton,
      @NonNull RelativeLayout relativeSelection, @NonNull RobotoRegular textSubtext,
      @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.radiobutton = radiobutton;
    this.relativeSelection = relativeSelection;
    this.textSubtext = textSubtext;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadgenItemCustomselectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadgenItemCustomselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only lets the inflater build
    // layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.leadgen_item_customselection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadgenItemCustomselectionBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message below.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw, with id still holding the id that failed. Lookups run in field order, so with both
    // checkbox and text_title absent, the error names checkbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      RadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.relative_selection;
      RelativeLayout relativeSelection = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelection == null) {
        break missingId;
      }

      id = R.id.text_subtext;
      RobotoRegular textSubtext = ViewBindings.findChildViewById(rootView, id);
      if (textSubtext == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new LeadgenItemCustomselectionBinding((RelativeLayout) rootView, checkbox, radiobutton,
          relativeSelection, textSubtext, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
