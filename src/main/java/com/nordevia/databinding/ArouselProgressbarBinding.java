/*
 * Gives typed access to the progress card layout. inflate loads arousel_progressbar, attaches it
 * only when asked, and calls bind. bind finds the card and the progress view by id, then either
 * returns the binding or throws for the first view it cannot find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;

public final class ArouselProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressView progressBar;

  private ArouselProgressbarBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ProgressView progressBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArouselProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArouselProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a null parent is allowed only when attachToParent is
    // false; otherwise addView throws.
    View root = inflater.inflate(R.layout.arousel_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArouselProgressbarBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so if both views are missing the thrown message names
    // the card, because it is checked first.
    missing: {
      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missing;
      }

      missingId = "progressBar";
      ProgressView progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missing;
      }

      // Casting assumes the layout's root is a RelativeLayout.
      return new ArouselProgressbarBinding((RelativeLayout) rootView, cardView, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
