/*
 * Wraps the include_item_ribbon layout as typed fields: a RelativeLayout root holding an
 * ImageButton, a nested RelativeLayout and a RobotoMedium. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds all three children by id and builds the instance. A
 * missing child is reported by its resource name in a NullPointerException.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoMedium;

public final class IncludeItemRibbonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgbtnDay;

  @NonNull
  public final RelativeLayout relativeDay;

  @NonNull
  public final RobotoMedium textDay;

  /**
   * Private; bind is the only caller. relativeDay is a separate child, not the same object as
   * rootView.
   */
  private IncludeItemRibbonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgbtnDay, @NonNull RelativeLayout relativeDay,
      @NonNull RobotoMedium textDay) {
    this.rootView = rootView;
    this.imgbtnDay = imgbtnDay;
    this.relativeDay = relativeDay;
    this.textDay = textDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; attaching happens via addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_item_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemRibbonBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgbtn_day;
      ImageButton imgbtnDay = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDay == null) {
        break missingId;
      }

      id = R.id.relative_day;
      // relativeDay is searched for among the root's children, so it is a RelativeLayout nested
      // under the root, distinct from what getRoot returns.
      RelativeLayout relativeDay = ViewBindings.findChildViewById(rootView, id);
      if (relativeDay == null) {
        break missingId;
      }

      id = R.id.text_day;
      RobotoMedium textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type throws
      // ClassCastException only when all three children exist.
      return new IncludeItemRibbonBinding((RelativeLayout) rootView, imgbtnDay, relativeDay,
          textDay);
    }
    // The message names whichever id was tried last, e.g. text_day when imgbtn_day and
    // relative_day were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
