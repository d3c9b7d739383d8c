/*
 * Binds the lead_dialog_info layout to its ConstraintLayout root, a LinearLayout container, a
 * RobotoMedium title and a divider view. inflate() creates the tree and calls bind(). bind()
 * resolves the three children by id in order and returns a binding only if every one is present;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.nordevia.lead.R;

public final class LeadDialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by an id lookup among the root's children, so it is a view below the root, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout linearInfoParent;

  @NonNull
  public final RobotoMedium textTitle;

  /**
   * Typed as plain View, so whatever widget carries view_devider in the layout is accepted without
   * a cast.
   */
  @NonNull
  public final View viewDevider;

  private LeadDialogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearInfoParent, @NonNull RobotoMedium textTitle,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.linearInfoParent = linearInfoParent;
    this.textTitle = textTitle;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDialogInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error below.
    int id;
    // Lookups run in field order, so if both text_title and view_devider are missing, the error
    // names text_title.
    missingId: {
      id = R.id.linear_info_parent;
      LinearLayout linearInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (linearInfoParent == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoMedium textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      return new LeadDialogInfoBinding((ConstraintLayout) rootView, linearInfoParent, textTitle,
          viewDevider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
