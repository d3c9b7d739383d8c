/*
 * Gives typed access to the views of the my_sub_communities_popup_info layout: a chip group, a
 * RecyclerView, a no-data text and a title. Both inflate methods build the view tree and then call
 * bind, and callers can also pass an already inflated root straight to bind. bind resolves each
 * required child once and throws if any is absent, so a returned instance never holds a null
 * field.
 */
package com.nordevia.subcommunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.library.commonlib.RobotoRegular;
import com.nordevia.subcommunities.R;

public final class MySubCommunitiesPopupInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView listCommunity;

  @NonNull
  public final TextView textNoData;

  /**
   * The view with id text_title must be a RobotoRegular or a subclass of it, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RobotoRegular textTitle;

  private MySubCommunitiesPopupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull RecyclerView listCommunity,
      @NonNull TextView textNoData, @NonNull RobotoRegular textTitle) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.listCommunity = listCommunity;
    this.textNoData = textNoData;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySubCommunitiesPopupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySubCommunitiesPopupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // left to addView; a non-null parent is therefore required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_sub_communities_popup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySubCommunitiesPopupInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.list_community;
      RecyclerView listCommunity = ViewBindings.findChildViewById(rootView, id);
      if (listCommunity == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown instead of the missing-view error.
      return new MySubCommunitiesPopupInfoBinding((ConstraintLayout) rootView, chipGroup,
          listCommunity, textNoData, textTitle);
    }
    // Reached only through a break, when id names the first absent view; getResourceName turns it
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
