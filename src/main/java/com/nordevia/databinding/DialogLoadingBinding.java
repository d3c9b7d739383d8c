/*
 * Binds the dialog_loading layout, exposing its logo image, inner loader container, progress bar
 * and txtquotes widget as final fields. Either inflate overload produces the view tree and passes
 * it to bind. bind looks the four views up in a fixed order and throws a NullPointerException
 * naming the first one that is absent. Otherwise it builds the instance around the root.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A RelativeLayout found by loader_layout inside the root. It is a separate object from
   * rootLayout unless the root itself carries that id, because findViewById also checks the view
   * it is called on.
   */
  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RobotoRegular txtquotes;

  private DialogLoadingBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout loaderLayout, @NonNull ProgressBar progressbar,
      @NonNull RobotoRegular txtquotes) {
    this.rootLayout = rootLayout;
    this.imgLogo = imgLogo;
    this.loaderLayout = loaderLayout;
    this.progressbar = progressbar;
    this.txtquotes = txtquotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after attaching, so if bind fails while attachToParent is true, the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "imgLogo";
      ImageView imgLogo = rootView.findViewById(R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      missingId = "loaderLayout";
      RelativeLayout loaderLayout = rootView.findViewById(R.id.loader_layout);
      if (loaderLayout == null) {
        break missingId;
      }

      missingId = "progressbar";
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      missingId = "txtquotes";
      RobotoRegular txtquotes = rootView.findViewById(R.id.txtquotes);
      if (txtquotes == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout is the last step, so any other root type throws
      // ClassCastException only after all four lookups have passed.
      return new DialogLoadingBinding((RelativeLayout) rootView, imgLogo, loaderLayout, progressbar,
          txtquotes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
