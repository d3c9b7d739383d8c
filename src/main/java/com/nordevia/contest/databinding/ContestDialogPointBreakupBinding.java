/*
 * Binds the point-breakup dialog layout to typed fields: a divider View, an ImageView, a
 * RecyclerView, a RobotoBold label and a Barrier, all under a ConstraintLayout root. Both inflate
 * overloads read the contest_dialog_point_breakup layout and pass its root to bind, and bind also
 * accepts a root inflated elsewhere. Either way, the same five lookups run, and a layout lacking
 * any of the ids fails with a NullPointerException naming that id.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.nordevia.contest.R;

public final class ContestDialogPointBreakupBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View devider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerInviteList;

  @NonNull
  public final RobotoBold textTitle;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible child, but it is still looked up
   * by id, so the layout must declare it.
   */
  @NonNull
  public final Barrier viewBarrier;

  private ContestDialogPointBreakupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View devider, @NonNull ImageView imgClose, @NonNull RecyclerView recyclerInviteList,
      @NonNull RobotoBold textTitle, @NonNull Barrier viewBarrier) {
    this.rootView = rootView;
    this.devider = devider;
    this.imgClose = imgClose;
    this.recyclerInviteList = recyclerInviteList;
    this.textTitle = textTitle;
    this.viewBarrier = viewBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestDialogPointBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached, so the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestDialogPointBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater build layout params from
    // the parent without adding the view; adding happens below, and only on request.
    View root = inflater.inflate(R.layout.contest_dialog_point_breakup, parent, false);
    // If attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestDialogPointBreakupBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent child. For
    // example, if img_close is missing, devider passes, id becomes R.id.img_close, and the message
    // names that resource.
    missingId: {
      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_invite_list;
      RecyclerView recyclerInviteList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInviteList == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_barrier;
      Barrier viewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewBarrier == null) {
        break missingId;
      }

      // This cast requires the root view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new ContestDialogPointBreakupBinding((ConstraintLayout) rootView, devider, imgClose,
          recyclerInviteList, textTitle, viewBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
