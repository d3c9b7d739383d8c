/*
 * Binds the include_footer_selection layout, a RelativeLayout root that holds a button and a
 * selection total. inflate builds the tree and bind looks up the two children by id, failing at
 * the first one that is missing. The root itself also serves as the footer container.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;

public final class IncludeFooterSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final RelativeLayout relativeFooter;

  @NonNull
  public final RobotoBold textTotalSelected;

  private IncludeFooterSelectionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSelect,
      @NonNull RelativeLayout relativeFooter, @NonNull RobotoBold textTotalSelected) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.relativeFooter = relativeFooter;
    this.textTotalSelected = textTotalSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFooterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFooterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_footer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFooterSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // Only two ids are looked up; the footer container is taken from the root instead.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // relativeFooter is the root itself, so it and getRoot return the same object. The cast runs
      // between the two lookups, so a root that is not a RelativeLayout throws ClassCastException
      // before a missing text_total_selected could be reported.
      RelativeLayout relativeFooter = (RelativeLayout) rootView;

      id = R.id.text_total_selected;
      RobotoBold textTotalSelected = ViewBindings.findChildViewById(rootView, id);
      if (textTotalSelected == null) {
        break missingId;
      }

      return new IncludeFooterSelectionBinding((RelativeLayout) rootView, btnSelect, relativeFooter,
          textTotalSelected);
    }
    // id here is either btn_select or text_total_selected, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
