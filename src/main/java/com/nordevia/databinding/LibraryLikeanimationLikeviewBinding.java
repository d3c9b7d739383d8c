/*
 * Binds the library_likeanimation_likeview layout, giving typed access to its circle, dots and
 * icon views. Unlike the other bindings here, inflate adds the layout's views straight into a
 * required parent and then binds that parent. getRoot therefore returns the caller's container
 * rather than a view created by the inflater.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.library.commonlib.likeanimation.CircleView;
import com.library.commonlib.likeanimation.DotsView;

public final class LibraryLikeanimationLikeviewBinding implements ViewBinding {
  @NonNull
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
  public static LibraryLikeanimationLikeviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check turns a null parent into NullPointerException("parent") before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the lookups in bind run on parent itself.
    inflater.inflate(R.layout.library_likeanimation_likeview, parent);
    return bind(parent);
  }

  @NonNull
  public static LibraryLikeanimationLikeviewBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent
    String missingId;
    // Stops at the first missing view and throws with its field name. For example, a parent
    // lacking R.id.dots fails with a message ending in "dots", and icon is never looked up.
    missingId: {
      missingId = "circle";
      CircleView circle = rootView.findViewById(R.id.circle);
      if (circle == null) {
        break missingId;
      }

      missingId = "dots";
      DotsView dots = rootView.findViewById(R.id.dots);
      if (dots == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      return new LibraryLikeanimationLikeviewBinding(rootView, circle, dots, icon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
