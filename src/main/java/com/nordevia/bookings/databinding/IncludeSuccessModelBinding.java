/*
 * Binds the include_success_model layout to typed fields: a LinearLayout root holding a sharing
 * button, a bold title and a regular description. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and returns an instance whose fields never
 * change afterwards, or throws if any child is absent.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.bookings.R;

public final class IncludeSuccessModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartSharing;

  @NonNull
  public final RobotoRegular halfModalDescription;

  @NonNull
  public final RobotoBold halfModalTitle;

  private IncludeSuccessModelBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartSharing,
      @NonNull RobotoRegular halfModalDescription, @NonNull RobotoBold halfModalTitle) {
    this.rootView = rootView;
    this.btnStartSharing = btnStartSharing;
    this.halfModalDescription = halfModalDescription;
    this.halfModalTitle = halfModalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSuccessModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSuccessModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but the parent still supplies layout params.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_success_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSuccessModelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in the shared variable before the lookup, so a break leaves id
    // naming the view that was not found. Lookups run in field order, and only the first absent
    // view is reported.
    missingId: {
      id = R.id.btn_start_sharing;
      Button btnStartSharing = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSharing == null) {
        break missingId;
      }

      id = R.id.half_modal_description;
      RobotoRegular halfModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (halfModalDescription == null) {
        break missingId;
      }

      id = R.id.half_modal_title;
      RobotoBold halfModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (halfModalTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three children were found.
      return new IncludeSuccessModelBinding((LinearLayout) rootView, btnStartSharing,
          halfModalDescription, halfModalTitle);
    }
    // getResourceName turns the leftover id into its full resource name, such as one ending in
    // id/half_modal_title when only the title is absent. That name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
