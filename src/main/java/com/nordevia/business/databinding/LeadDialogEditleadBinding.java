/*
 * Gives typed access to the lead_dialog_editlead layout, whose root is a NestedScrollView. inflate
 * creates the tree, and bind collects seven required children by id, including a Barrier. A
 * missing id stops bind with a NullPointerException carrying that id's resource name. The
 * assembled holder exposes the root through getRoot.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.nordevia.business.R;

public final class LeadDialogEditleadBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to NestedScrollView; scrollView is filled separately by an
   * id lookup, not from rootView itself.
   */
  private final NestedScrollView root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RobotoMedium submitBtn;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final Barrier viewBarrier;

  private LeadDialogEditleadBinding(@NonNull NestedScrollView root, @NonNull View divider,
      @NonNull ImageView imgClose, @NonNull LinearLayout linearLayoutView,
      @NonNull NestedScrollView scrollView, @NonNull RobotoMedium submitBtn,
      @NonNull RobotoBold textTitle, @NonNull Barrier viewBarrier) {
    this.root = root;
    this.divider = divider;
    this.imgClose = imgClose;
    this.linearLayoutView = linearLayoutView;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.textTitle = textTitle;
    this.viewBarrier = viewBarrier;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static LeadDialogEditleadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDialogEditleadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are split so the returned binding is identical whether or not
    // addView runs.
    View root = inflater.inflate(R.layout.lead_dialog_editlead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDialogEditleadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View, so a view of any type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linear_layout_view;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      RobotoMedium submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text_title;
      // textTitle must be a RobotoBold; a view of another class with this id fails the assignment
      // with ClassCastException.
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_barrier;
      // A Barrier is a layout helper, but it is still a View in the tree, so it needs this id like
      // any other child, and its absence fails bind too.
      Barrier viewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewBarrier == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root throws
      // ClassCastException here.
      return new LeadDialogEditleadBinding((NestedScrollView) rootView, divider, imgClose, linearLayoutView, scrollView, submitBtn, textTitle, viewBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
