/*
 * Wraps the library_apprate layout, a RelativeLayout root holding three Button views and two text
 * views, in a binding with one final field per child. inflate produces the root view and hands it
 * to bind. bind checks the five IDs one after another and either builds the binding or throws a
 * NullPointerException for the first absent view. The binding keeps only these references and the
 * root, returned by getRoot.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class LibraryApprateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnRateme;

  @NonNull
  public final RobotoMedium textApprate;

  @NonNull
  public final RobotoRegular textApprateinfo;

  private LibraryApprateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDismiss,
      @NonNull Button btnFeedback, @NonNull Button btnRateme, @NonNull RobotoMedium textApprate,
      @NonNull RobotoRegular textApprateinfo) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnFeedback = btnFeedback;
    this.btnRateme = btnRateme;
    this.textApprate = textApprate;
    this.textApprateinfo = textApprateinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryApprateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryApprateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater, which would otherwise return parent rather
    // than the new root that bind expects.
    View root = inflater.inflate(R.layout.library_apprate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryApprateBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, btnDismiss first; if btn_feedback and text_apprate are both
    // absent, only btnFeedback is reported, because the break leaves at the first miss.
    missingId: {
      missingId = "btnDismiss";
      Button btnDismiss = rootView.findViewById(R.id.btn_dismiss);
      if (btnDismiss == null) {
        break missingId;
      }

      missingId = "btnFeedback";
      Button btnFeedback = rootView.findViewById(R.id.btn_feedback);
      if (btnFeedback == null) {
        break missingId;
      }

      missingId = "btnRateme";
      Button btnRateme = rootView.findViewById(R.id.btn_rateme);
      if (btnRateme == null) {
        break missingId;
      }

      missingId = "textApprate";
      RobotoMedium textApprate = rootView.findViewById(R.id.text_apprate);
      if (textApprate == null) {
        break missingId;
      }

      missingId = "textApprateinfo";
      RobotoRegular textApprateinfo = rootView.findViewById(R.id.text_apprateinfo);
      if (textApprateinfo == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout expects the view to come from library_apprate; any
      // other root class throws ClassCastException.
      return new LibraryApprateBinding((RelativeLayout) rootView, btnDismiss, btnFeedback,
          btnRateme, textApprate, textApprateinfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
