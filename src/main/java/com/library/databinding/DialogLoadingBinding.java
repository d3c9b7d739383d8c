/*
 * Binds the loading dialog layout to typed references. inflate builds the tree under a
 * RelativeLayout root. bind looks up the logo image, progress bar and quote text, reuses the root
 * as loaderLayout, and builds the binding or throws, naming the first absent ID.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RobotoRegular txtquotes;

  /**
   * Private, so bind is the only way to create an instance; loaderLayout and rootView arrive as
   * the same object.
   */
  private DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout loaderLayout, @NonNull ProgressBar progressbar,
      @NonNull RobotoRegular txtquotes) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.loaderLayout = loaderLayout;
    this.progressbar = progressbar;
    this.txtquotes = txtquotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs three lookups in the order img_logo, progressbar, txtquotes. If img_logo is missing, the
   * error names it even when the others are missing too.
   */
  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException after img_logo is found but before progressbar is checked.
      RelativeLayout loaderLayout = (RelativeLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txtquotes;
      RobotoRegular txtquotes = ViewBindings.findChildViewById(rootView, id);
      if (txtquotes == null) {
        break missingId;
      }

      return new DialogLoadingBinding((RelativeLayout) rootView, imgLogo, loaderLayout, progressbar,
          txtquotes);
    }
    // id still holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
