/*
 * Binds R.layout.library_coustomtoast, exposing an AppCompatImageView, a ProgressBar and one more
 * view by id under a LinearLayout root. The inflate overloads create the tree, optionally attach
 * it, and pass it to bind. bind either returns a binding with all three fields set or throws,
 * naming the first missing id.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;

public final class LibraryCoustomtoastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgToast;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RobotoBold textToast;

  private LibraryCoustomtoastBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgToast, @NonNull ProgressBar loader,
      @NonNull RobotoBold textToast) {
    this.rootView = rootView;
    this.imgToast = imgToast;
    this.loader = loader;
    this.textToast = textToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryCoustomtoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryCoustomtoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and addView below attaches
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.library_coustomtoast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryCoustomtoastBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message below.
    int id;
    // Lookups run in the order img_toast, loader, text_toast, and the first null breaks to the
    // throw with id left at that view's id.
    missingId: {
      id = R.id.img_toast;
      AppCompatImageView imgToast = ViewBindings.findChildViewById(rootView, id);
      if (imgToast == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.text_toast;
      RobotoBold textToast = ViewBindings.findChildViewById(rootView, id);
      if (textToast == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a LinearLayout.
      return new LibraryCoustomtoastBinding((LinearLayout) rootView, imgToast, loader, textToast);
    }
    // The numeric id becomes a resource name such as package:id/loader for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
