/*
 * Gives typed access to the photoblog_dialog_filter_process layout, whose only required child is a
 * ProgressBar. inflate creates the layout and hands its root to bind, which checks the root type,
 * finds the progress bar and builds the binding, or throws if the bar is absent.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PhotoblogDialogFilterProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ProgressBar progressbar;

  private PhotoblogDialogFilterProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoblogDialogFilterProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogDialogFilterProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned and bound because attachToRoot is false;
    // attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.photoblog_dialog_filter_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogDialogFilterProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before progressbar is searched for.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new PhotoblogDialogFilterProcessBinding((ConstraintLayout) rootView, constraintParent,
          progressbar);
    }
    // The only break follows the progressbar lookup, so this message always names progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
