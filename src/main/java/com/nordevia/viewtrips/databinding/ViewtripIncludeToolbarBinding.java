/*
 * Holds typed references to the toolbar include's two AppCompatImageViews, a back image and a
 * header option image, under a ConstraintLayout root. inflate builds the tree, and bind finds
 * img_back and then img_header_option among the root's children. If one is missing, bind throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.viewtrips.R;

public final class ViewtripIncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgHeaderOption;

  private ViewtripIncludeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgHeaderOption) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHeaderOption = imgHeaderOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the inflater stays detached. addView then attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewtrip_include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripIncludeToolbarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_header_option;
      AppCompatImageView imgHeaderOption = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderOption == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException even though both
      // images were found.
      return new ViewtripIncludeToolbarBinding((ConstraintLayout) rootView, imgBack,
          imgHeaderOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
