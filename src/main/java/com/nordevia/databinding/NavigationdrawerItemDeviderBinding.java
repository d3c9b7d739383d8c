/*
 * Binds the divider item layout, a ConstraintLayout root with one required view_devider view, by
 * inflating it or by wrapping an existing tree.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class NavigationdrawerItemDeviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewDevider;

  private NavigationdrawerItemDeviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationdrawerItemDeviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationdrawerItemDeviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params; a true attachToParent needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.navigationdrawer_item_devider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationdrawerItemDeviderBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup and its failure path use R.id.view_devider directly
    // instead of a labeled block and an id variable.
    View viewDevider = rootView.findViewById(R.id.view_devider);
    if (viewDevider == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_devider);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root; viewDevider is held as a plain View, so any view
    // class under that id is accepted.
    return new NavigationdrawerItemDeviderBinding((ConstraintLayout) rootView, viewDevider);
  }
}
