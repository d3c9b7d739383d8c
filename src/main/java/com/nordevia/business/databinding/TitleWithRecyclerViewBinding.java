/*
 * Holds typed references to the views of the title_with_recycler_view layout, a ConstraintLayout
 * root with four required children. inflate builds the tree and delegates to bind, which fetches
 * the children in a fixed order and throws a NullPointerException on the first one it cannot find.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoMedium;
import com.nordevia.business.R;

public final class TitleWithRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView calenderIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RobotoMedium title;

  /**
   * Private, so instances come only from bind after it has checked each child for null.
   */
  private TitleWithRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView calenderIcon, @NonNull View divider,
      @NonNull FlowLayout flowLayout, @NonNull RobotoMedium title) {
    this.rootView = rootView;
    this.calenderIcon = calenderIcon;
    this.divider = divider;
    this.flowLayout = flowLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWithRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens on the next line, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_with_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWithRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the error names calender_icon
      // before divider, flow_layout or title.
      id = R.id.calender_icon;
      AppCompatImageView calenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (calenderIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMedium title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not checked: calling bind with a root that is not a ConstraintLayout
      // throws ClassCastException here, after all four lookups succeed.
      return new TitleWithRecyclerViewBinding((ConstraintLayout) rootView, calenderIcon, divider,
          flowLayout, title);
    }
    // Reached only through a break; getResourceName turns the saved numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
