/*
 * Binds the text_list layout, whose ConstraintLayout root holds one RobotoRegular text view.
 * inflate creates the layout and passes its root to bind. bind casts the root and looks up the
 * text view, throwing if the text id is missing.
 */
package com.nordevia.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.payment.R;

public final class TextListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through parentView or getRoot act on
   * one view.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RobotoRegular text;

  private TextListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentView, @NonNull RobotoRegular text) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextListBinding bind(@NonNull View rootView) {
    // The root view is itself the parent view.
    ConstraintLayout parentView = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before the missing-id check is reached.
    int id;
    missingId: {
      id = R.id.text;
      // Only the root's children are searched, so the text view must sit below the root.
      RobotoRegular text = (RobotoRegular) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TextListBinding((ConstraintLayout) rootView, parentView, text);
    }
    // Reached only when the text view is absent; the message gives the text id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
