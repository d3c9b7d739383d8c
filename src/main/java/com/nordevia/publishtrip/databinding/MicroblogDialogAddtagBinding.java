/*
 * Wraps the add-tag dialog layout, whose root is a NestedScrollView holding a done button, a
 * header text and two FlowLayouts, one named for selected items. The inflate overloads build the
 * tree from microblog_dialog_addtag and pass the root to bind. bind resolves the four child ids,
 * reuses the root as scrollParent, and builds the binding only once nothing is missing.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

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
   * Refers to the same NestedScrollView as rootView, since bind fills both from the root itself;
   * scrolling through either handle affects the same view.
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

  @NonNull
  public static MicroblogDialogAddtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params here; adding the root happens in
    // the next step and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.microblog_dialog_addtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroblogDialogAddtagBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Every lookup assigns id before searching, so breaking out of this block on a null result
    // leaves id set to the view that could not be found.
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      FlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.flowlayout_selected;
      FlowLayout flowlayoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutSelected == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type surfaces as ClassCastException
      // only after the done button and both flow layouts were found, and before text_header is
      // checked.
      NestedScrollView scrollParent = (NestedScrollView) rootView;

      id = R.id.text_header;
      RobotoRegular textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      return new MicroblogDialogAddtagBinding((NestedScrollView) rootView, buttonDone, flowlayout,
          flowlayoutSelected, scrollParent, textHeader);
    }
    // The id is turned into its resource name so the exception message identifies the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
