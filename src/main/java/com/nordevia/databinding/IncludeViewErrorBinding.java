/*
 * Holds references to the error layout's button and message text under a RelativeLayout root.
 * inflate creates the view tree without attaching it, adds it to the parent only on request, and
 * passes the root to bind. bind looks up both children by id and either builds the instance or
 * throws naming the first missing one.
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

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class IncludeViewErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCtaError;

  @NonNull
  public final RobotoRegular textError;

  private IncludeViewErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCtaError,
      @NonNull RobotoRegular textError) {
    this.rootView = rootView;
    this.btnCtaError = btnCtaError;
    this.textError = textError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's root. addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // The button is checked first, so if both views are missing the message names btnCtaError.
    missingId: {
      Button btnCtaError = rootView.findViewById(R.id.btn_cta_error);
      if (btnCtaError == null) {
        missingId = "btnCtaError";
        break missingId;
      }
      RobotoRegular textError = rootView.findViewById(R.id.text_error);
      if (textError == null) {
        missingId = "textError";
        break missingId;
      }
      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new IncludeViewErrorBinding((RelativeLayout) rootView, btnCtaError, textError);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
