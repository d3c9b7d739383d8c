/*
 * Binds the include_section layout to its ConstraintLayout root, an arrow image, a RobotoMedium
 * title and a divider. bind() takes the root itself as constraintParent without a lookup. It then
 * finds the other three views by id and throws, naming the first missing id, if any of them is
 * absent.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.nordevia.lead.R;

public final class IncludeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind() passes the root for both; a change made
   * through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RobotoMedium textTitle;

  /**
   * Declared as plain View, so bind() accepts any widget type under view_divider.
   */
  @NonNull
  public final View viewDivider;

  private IncludeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull ImageView imgArrow,
      @NonNull RobotoMedium textTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgArrow = imgArrow;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so passing attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.include_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSectionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error below.
    int id;
    missingId: {
      // No lookup here: the root is used directly. This cast throws ClassCastException before any
      // child lookup if the root is not a ConstraintLayout.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoMedium textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new IncludeSectionBinding((ConstraintLayout) rootView, constraintParent, imgArrow,
          textTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
