/*
 * Binds the myleads_item_fields layout: its ConstraintLayout root plus three RobotoRegular text
 * views found by id. PaymentCardBinding calls bind on each of its included rows, so any view
 * handed here must have this shape.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.business.R;

public final class MyleadsItemFieldsBinding implements ViewBinding {
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RobotoRegular textCta;

  @NonNull
  public final RobotoRegular textDescription;

  @NonNull
  public final RobotoRegular textTitle;

  private MyleadsItemFieldsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout parentView, @NonNull RobotoRegular textCta,
      @NonNull RobotoRegular textDescription, @NonNull RobotoRegular textTitle) {
    this.root = root;
    this.parentView = parentView;
    this.textCta = textCta;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyleadsItemFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyleadsItemFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myleads_item_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyleadsItemFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from rootView, so it has no id check and cannot cause the missing-id error;
      // a root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.text_cta;
      RobotoRegular textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.text_description;
      RobotoRegular textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new MyleadsItemFieldsBinding((ConstraintLayout) rootView, parentView, textCta, textDescription, textTitle);
    }
    // Only text_cta, text_description or text_title can be named here, whichever is absent first
    // in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
