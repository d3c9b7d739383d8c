/*
 * Binds the splash layout, whose LinearLayout root is exposed both as rootView and as
 * relativeMain, plus one progress bar found by id. bind throws if that bar is absent.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout relativeMain;

  private SplashBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout relativeMain) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.relativeMain = relativeMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent is applied by addView below and needs a non-null parent there.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // relativeMain is the root itself, cast rather than searched for, so it and rootView are the
      // same object; a root of another type throws ClassCastException here.
      LinearLayout relativeMain = (LinearLayout) rootView;

      return new SplashBinding((LinearLayout) rootView, progressbar, relativeMain);
    }
    // Only progressbar is ever checked, so a failure message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
