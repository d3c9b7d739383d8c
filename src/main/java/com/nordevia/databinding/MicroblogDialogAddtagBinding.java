/*
 * Binds the microblog_dialog_addtag layout, whose root is a NestedScrollView holding a
 * RobotoRegular header, two FlowLayouts and a Button. inflate creates the tree without attaching
 * it and defers to bind, which resolves five IDs in field order and only then calls the private
 * constructor. A missing ID throws NullPointerException naming the first absent field. A root of
 * another class fails the cast to NestedScrollView.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class MicroblogDialogAddtagBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final FlowLayout flowlayoutSelected;

  /**
   * Held apart from rootView. If the root itself carries scroll_parent, findViewById returns the
   * root and both fields refer to one view; otherwise this is a nested scroll view found below the
   * root.
   */
  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final RobotoRegular textHeader;

  private MicroblogDialogAddtagBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonDone, @NonNull FlowLayout flowlayout,
      @NonNull FlowLayout flowlayoutSelected, @NonNull NestedScrollView scrollParent,
      @NonNull RobotoRegular textHeader) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.flowlayout = flowlayout;
    this.flowlayoutSelected = flowlayoutSelected;
    this.scrollParent = scrollParent;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroblogDialogAddtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params, since attachToRoot is false. The manual addView keeps the
   * returned view the NestedScrollView root that the cast in bind needs.
   */
  @NonNull
  public static MicroblogDialogAddtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.microblog_dialog_addtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroblogDialogAddtagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingName;
    missingId: {
      id = R.id.button_done;
      Button buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        missingName = "buttonDone";
        break missingId;
      }

      id = R.id.flowlayout;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        missingName = "flowlayout";
        break missingId;
      }

      // flowlayout and flowlayoutSelected share a type, so each ID must stay paired with the right
      // field and constructor argument.
      id = R.id.flowlayout_selected;
      FlowLayout flowlayoutSelected = rootView.findViewById(id);
      if (flowlayoutSelected == null) {
        missingName = "flowlayoutSelected";
        break missingId;
      }

      id = R.id.scroll_parent;
      NestedScrollView scrollParent = rootView.findViewById(id);
      if (scrollParent == null) {
        missingName = "scrollParent";
        break missingId;
      }

      id = R.id.text_header;
      RobotoRegular textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        missingName = "textHeader";
        break missingId;
      }

      return new MicroblogDialogAddtagBinding((NestedScrollView) rootView, buttonDone, flowlayout,
          flowlayoutSelected, scrollParent, textHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
