/*
 * Binds the two child views of the library_animated_loadingtext layout to typed fields. The
 * inflate methods build the view tree, add it to a parent only when asked, and then pass the root
 * to bind. bind finds the animated-dots text and the info text by ID and wraps them together with
 * the root.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;
import com.nordevia.profile.library.DotTextAnimatedTextView;

public final class LibraryAnimatedLoadingtextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotTextAnimatedTextView textAnimatedDots;

  @NonNull
  public final RobotoRegular textInfo;

  /**
   * The constructor is private, so instances come only from bind, and only after both child views
   * have been found non-null.
   */
  private LibraryAnimatedLoadingtextBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotTextAnimatedTextView textAnimatedDots, @NonNull RobotoRegular textInfo) {
    this.rootView = rootView;
    this.textAnimatedDots = textAnimatedDots;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryAnimatedLoadingtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryAnimatedLoadingtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means inflate returns the layout's own root view rather
    // than the parent. The addView call below then attaches it when the caller asks for that.
    View root = inflater.inflate(R.layout.library_animated_loadingtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryAnimatedLoadingtextBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out to a single exit that reports the missing ID.
    int id;
    missingId: {
      id = R.id.text_animated_dots;
      DotTextAnimatedTextView textAnimatedDots = ViewBindings.findChildViewById(rootView, id);
      if (textAnimatedDots == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root element is a ConstraintLayout.
      return new LibraryAnimatedLoadingtextBinding((ConstraintLayout) rootView, textAnimatedDots,
          textInfo);
    }
    // id still holds the ID whose lookup failed. For example, when only the second lookup misses,
    // the message names text_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
