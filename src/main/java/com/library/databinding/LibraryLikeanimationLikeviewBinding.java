/*
 * Maps the like-animation layout's circle, dots and icon views to typed fields. inflate adds the
 * layout's views into a caller-given parent, and bind then searches that parent, so the parent
 * becomes the root that getRoot returns. bind stops at the first missing view and throws with its
 * resource name.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.likeanimation.CircleView;
import com.library.commonlib.likeanimation.DotsView;

public final class LibraryLikeanimationLikeviewBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final CircleView circle;

  @NonNull
  public final DotsView dots;

  @NonNull
  public final ImageView icon;

  private LibraryLikeanimationLikeviewBinding(@NonNull View rootView, @NonNull CircleView circle,
      @NonNull DotsView dots, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.circle = circle;
    this.dots = dots;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryLikeanimationLikeviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the absent view; if circle
    // exists but dots does not, the message names R.id.dots.
    missingId: {
      id = R.id.circle;
      CircleView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dots;
      DotsView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new LibraryLikeanimationLikeviewBinding(rootView, circle, dots, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LibraryLikeanimationLikeviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind runs on parent rather
    // than on a separate root view.
    inflater.inflate(R.layout.library_likeanimation_likeview, parent);
    return bind(parent);
  }
}
