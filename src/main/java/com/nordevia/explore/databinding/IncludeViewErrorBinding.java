/*
 * Binds the include_view_error layout: a RelativeLayout root holding a Button and a RobotoRegular
 * text view, both required. Both inflate overloads lead into bind, which looks up each child by id
 * in a fixed order. It returns a binding only when every lookup succeeds, and otherwise throws
 * naming the first id it could not find.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.explore.R;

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
    // Passing parent lets the inflater build layout params from it, while the explicit addView
    // below decides whether the view is attached.
    View root = inflater.inflate(R.layout.include_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_cta_error;
      Button btnCtaError = ViewBindings.findChildViewById(rootView, id);
      if (btnCtaError == null) {
        break missingId;
      }

      // This lookup runs only after btn_cta_error has been found. When both views are missing, the
      // message names btn_cta_error, in the form "Missing required view with ID:
      // <package>:id/btn_cta_error".
      id = R.id.text_error;
      RobotoRegular textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a RelativeLayout.
      return new IncludeViewErrorBinding((RelativeLayout) rootView, btnCtaError, textError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
