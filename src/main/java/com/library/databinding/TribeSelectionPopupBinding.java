/*
 * Binds the tribe_selection_popup layout, a ConstraintLayout root holding a list of tribes and the
 * controls around it. inflate builds the tree and passes it to bind, and bind also accepts a tree
 * inflated elsewhere. Each id is looked up in a fixed order. The first one not found stops binding
 * with a NullPointerException naming it. Otherwise every lookup result goes into a final field, so
 * callers can rely on none being null.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class TribeSelectionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final ConstraintLayout constraintCurrentTribe;

  /**
   * Same object as root, exposed under its layout id name.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  /**
   * Must be the androidx RecyclerView class or a subclass, since the lookup result is cast to this
   * type.
   */
  @NonNull
  public final RecyclerView listTribes;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RobotoRegular textCurrentTribe;

  @NonNull
  public final RobotoRegular textNoData;

  @NonNull
  public final RobotoRegular textTitle;

  @NonNull
  public final RobotoRegular textTribeLabel;

  @NonNull
  public final View viewDivider;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private TribeSelectionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRemove, @NonNull ConstraintLayout constraintCurrentTribe,
      @NonNull ConstraintLayout constraintParent, @NonNull RecyclerView listTribes,
      @NonNull ProgressBar progressbar, @NonNull RobotoRegular textCurrentTribe,
      @NonNull RobotoRegular textNoData, @NonNull RobotoRegular textTitle,
      @NonNull RobotoRegular textTribeLabel, @NonNull View viewDivider) {
    this.root = rootView;
    this.btnRemove = btnRemove;
    this.constraintCurrentTribe = constraintCurrentTribe;
    this.constraintParent = constraintParent;
    this.listTribes = listTribes;
    this.progressbar = progressbar;
    this.textCurrentTribe = textCurrentTribe;
    this.textNoData = textNoData;
    this.textTitle = textTitle;
    this.textTribeLabel = textTribeLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TribeSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribeSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; the explicit addView below
    // then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tribe_selection_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribeSelectionPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the first id not found to the error
    // message after this block.
    missingId: {
      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.constraint_current_tribe;
      ConstraintLayout constraintCurrentTribe = ViewBindings.findChildViewById(rootView, id);
      if (constraintCurrentTribe == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This runs after the btn_remove and
      // constraint_current_tribe lookups, so if one of those is missing, that is reported before a
      // wrong root type surfaces as ClassCastException.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.list_tribes;
      // Searches rootView's descendants for list_tribes; a view with this id that is not a
      // RecyclerView throws ClassCastException on assignment.
      RecyclerView listTribes = ViewBindings.findChildViewById(rootView, id);
      if (listTribes == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text_current_tribe;
      RobotoRegular textCurrentTribe = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentTribe == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      RobotoRegular textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_tribe_label;
      RobotoRegular textTribeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTribeLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TribeSelectionPopupBinding((ConstraintLayout) rootView, btnRemove,
          constraintCurrentTribe, constraintParent, listTribes, progressbar, textCurrentTribe,
          textNoData, textTitle, textTribeLabel, viewDivider);
    }
    // Builds the message from the id's package:id/entry name, so the failing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
