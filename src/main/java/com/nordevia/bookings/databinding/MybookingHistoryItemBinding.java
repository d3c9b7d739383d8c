/*
 * Typed view references for the mybooking_history_item layout, whose ConstraintLayout root holds a
 * tag FlowLayout, a status image, a bottom Space, three RobotoRegular texts and a divider. The
 * root is also exposed as parentView, taken from the root itself rather than found by ID. inflate
 * creates the root unattached, adds it to parent only on request, and passes it to bind. bind
 * checks each child ID in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.bookings.R;

public final class MybookingHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowLayoutTags;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Same object as rootView; it is public, while rootView is reached through getRoot().
   */
  @NonNull
  public final ConstraintLayout parentView;

  /**
   * Named after the layout ID space_boottom.
   */
  @NonNull
  public final Space spaceBoottom;

  @NonNull
  public final RobotoRegular textSubInfo;

  @NonNull
  public final RobotoRegular textSubTitle;

  @NonNull
  public final RobotoRegular textTitle;

  @NonNull
  public final View viewDevider;

  private MybookingHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayoutTags, @NonNull ImageView imgStatus,
      @NonNull ConstraintLayout parentView, @NonNull Space spaceBoottom,
      @NonNull RobotoRegular textSubInfo, @NonNull RobotoRegular textSubTitle,
      @NonNull RobotoRegular textTitle, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.flowLayoutTags = flowLayoutTags;
    this.imgStatus = imgStatus;
    this.parentView = parentView;
    this.spaceBoottom = spaceBoottom;
    this.textSubInfo = textSubInfo;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mybooking_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id holding its ID, skipping the return.
    missingId: {
      id = R.id.flowLayout_tags;
      FlowLayout flowLayoutTags = rootView.findViewById(id);
      if (flowLayoutTags == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as parentView, so this step can never
      // trigger the missing-ID path.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.space_boottom;
      Space spaceBoottom = rootView.findViewById(id);
      if (spaceBoottom == null) {
        break missingId;
      }

      id = R.id.text_sub_info;
      RobotoRegular textSubInfo = rootView.findViewById(id);
      if (textSubInfo == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      RobotoRegular textSubTitle = rootView.findViewById(id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = rootView.findViewById(id);
      if (viewDevider == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts need the layout root to be a
      // ConstraintLayout.
      return new MybookingHistoryItemBinding((ConstraintLayout) rootView, flowLayoutTags, imgStatus,
          parentView, spaceBoottom, textSubInfo, textSubTitle, textTitle, viewDevider);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
