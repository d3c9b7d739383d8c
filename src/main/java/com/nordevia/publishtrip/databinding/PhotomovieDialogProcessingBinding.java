/*
 * Binds the photomovie_dialog_processing layout: a CardView root holding a ConstraintLayout with a
 * progress bar and a title label. bind finds all three by id in order, breaking out on the first
 * absent one to throw a NullPointerException that names it. Only when all three exist does it cast
 * the root and call the constructor. Both inflate overloads end in bind, so an instance never
 * holds a null view.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PhotomovieDialogProcessingBinding implements ViewBinding {

  /**
   * A CardView, distinct from constraintParent, which is a child found by id.
   */
  private final CardView root;

  /** The view bound to the view binding instance. */
  @NonNull public final ConstraintLayout constraintParent;

  /** The view bound to the view binding instance. */
  @NonNull public final ProgressBar progressbar;

  /** The view bound to the view binding instance. */
  @NonNull public final TextView textTitle;

  private PhotomovieDialogProcessingBinding(
      CardView root,
      ConstraintLayout constraintParent,
      ProgressBar progressbar,
      TextView textTitle) {
    this.root = root;
    this.constraintParent = constraintParent;
    this.progressbar = progressbar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PhotomovieDialogProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotomovieDialogProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params are built from parent when one is given, but the view is added to it only
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photomovie_dialog_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotomovieDialogProcessingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here constraintParent is a child of the card, so it is found by id rather than taken from
      // the root as in the photoblog bindings.
      id = R.id.constraint_parent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another type throws ClassCastException only
      // after all children were found.
      return new PhotomovieDialogProcessingBinding((CardView) rootView, constraintParent,
          progressbar, textTitle);
    }
    // id still holds the failed lookup, for example progressbar when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
