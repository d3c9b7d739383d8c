/*
 * Binds the progress layout, whose root is a RelativeLayout, to its progress bar and text view.
 * inflate builds the layout and calls bind, which casts the root first and then finds the two
 * children by id.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;

public final class ProgressbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView; the root itself is exposed under this name
   * rather than found by lookup.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RobotoBold textView;

  private ProgressbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parentView,
      @NonNull ProgressBar progressbar, @NonNull RobotoBold textView) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.progressbar = progressbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is attached below when attachToParent is true, which
    // needs parent non-null.
    View root = inflater.inflate(R.layout.progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root of another type throws
      // ClassCastException rather than reaching the missing-view message; id is read only after a
      // break, and every break follows an assignment.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text_view;
      RobotoBold textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ProgressbarBinding((RelativeLayout) rootView, parentView, progressbar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
