/*
 * Typed view references for the credit_success_modal layout: a RelativeLayout root, a Button and
 * two text views of the library's Roboto classes. inflate creates the root without attaching,
 * optionally adds it to parent, and passes it to bind. bind looks up the three IDs in order and
 * fails with a NullPointerException that names the first missing one.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.bookings.R;

public final class CreditSuccessModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartSharing;

  @NonNull
  public final RobotoRegular halfModalDescription;

  @NonNull
  public final RobotoBold halfModalTitle;

  private CreditSuccessModalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartSharing, @NonNull RobotoRegular halfModalDescription,
      @NonNull RobotoBold halfModalTitle) {
    this.rootView = rootView;
    this.btnStartSharing = btnStartSharing;
    this.halfModalDescription = halfModalDescription;
    this.halfModalTitle = halfModalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditSuccessModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditSuccessModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps one path for both cases; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_success_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditSuccessModalBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so breaking out of the block reports that view.
    missingId: {
      id = R.id.btn_start_sharing;
      Button btnStartSharing = rootView.findViewById(id);
      if (btnStartSharing == null) {
        break missingId;
      }

      id = R.id.half_modal_description;
      RobotoRegular halfModalDescription = rootView.findViewById(id);
      if (halfModalDescription == null) {
        break missingId;
      }

      id = R.id.half_modal_title;
      RobotoBold halfModalTitle = rootView.findViewById(id);
      if (halfModalTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new CreditSuccessModalBinding((RelativeLayout) rootView, btnStartSharing,
          halfModalDescription, halfModalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
