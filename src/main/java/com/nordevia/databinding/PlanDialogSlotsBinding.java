/*
 * Binds the plan_dialog_slots layout, a LinearLayout root with a header, a close image and a
 * RecyclerView of slots, to a holder of final view fields. inflate builds the tree and passes it
 * to bind. bind checks the three ids in order and throws with the name of the first missing one
 * instead of returning a partial binding.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class PlanDialogSlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView listSlots;

  @NonNull
  public final RelativeLayout relativeHeader;

  private PlanDialogSlotsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView listSlots, @NonNull RelativeLayout relativeHeader) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.listSlots = listSlots;
    this.relativeHeader = relativeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDialogSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDialogSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; addView below does that. So attachToParent set to
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.plan_dialog_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDialogSlotsBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // A break skips the return and lands on the throw, with missingId still holding the name of
    // the failed lookup.
    missingId: {
      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "listSlots";
      RecyclerView listSlots = rootView.findViewById(R.id.list_slots);
      if (listSlots == null) {
        break missingId;
      }

      missingId = "relativeHeader";
      RelativeLayout relativeHeader = rootView.findViewById(R.id.relative_header);
      if (relativeHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The three fields are passed in
      // declaration order.
      return new PlanDialogSlotsBinding((LinearLayout) rootView, imgClose, listSlots,
          relativeHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
