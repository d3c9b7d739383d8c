/*
 * Binds the publishtrip_dialog_day layout, whose LinearLayout root holds an add-day button, a
 * cancel button and a RecyclerView. The static inflate overloads build the tree and delegate to
 * bind. bind checks btn_addday, btn_cancel and list_day in that order and either returns a fully
 * set binding or throws, naming the first absent ID.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PublishtripDialogDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddday;

  @NonNull
  public final Button btnCancel;

  /**
   * Only the RecyclerView is held. Its adapter and layout manager are not set here, and the caller
   * has to supply them before any items show.
   */
  @NonNull
  public final RecyclerView listDay;

  private PublishtripDialogDayBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddday,
      @NonNull Button btnCancel, @NonNull RecyclerView listDay) {
    this.rootView = rootView;
    this.btnAddday = btnAddday;
    this.btnCancel = btnCancel;
    this.listDay = listDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripDialogDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripDialogDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which is what bind expects; attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.publishtrip_dialog_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripDialogDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Stops at the first missing view. With btn_cancel and list_day both absent, only btn_cancel
    // is reported.
    missingId: {
      id = R.id.btn_addday;
      Button btnAddday = ViewBindings.findChildViewById(rootView, id);
      if (btnAddday == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.list_day;
      RecyclerView listDay = ViewBindings.findChildViewById(rootView, id);
      if (listDay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another root type fails with
      // ClassCastException.
      return new PublishtripDialogDayBinding((LinearLayout) rootView, btnAddday, btnCancel,
          listDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
