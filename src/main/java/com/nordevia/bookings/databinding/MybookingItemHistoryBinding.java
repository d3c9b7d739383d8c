/*
 * Inflates the mybooking_item_history layout and keeps typed references to its views, so a
 * booking-history row can reach its title, date, sub-info text, attachment chips, point image,
 * divider and bottom space without repeated lookups. Both inflate overloads end in bind, which
 * looks up each required child by id and stops at the first one that is absent. The root view is
 * also exposed as parentView, so those two fields refer to the same ConstraintLayout.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.library.commonlib.RobotoRegular;
import com.nordevia.bookings.R;

public final class MybookingItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupAttachment;

  @NonNull
  public final ShapeableImageView imgPoint;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final RobotoRegular textDate;

  @NonNull
  public final RobotoRegular textSubInfo;

  @NonNull
  public final RobotoRegular textTitle;

  @NonNull
  public final View viewDevider;

  private MybookingItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroupAttachment, @NonNull ShapeableImageView imgPoint,
      @NonNull ConstraintLayout parentView, @NonNull Space spaceBottom,
      @NonNull RobotoRegular textDate, @NonNull RobotoRegular textSubInfo,
      @NonNull RobotoRegular textTitle, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.chipGroupAttachment = chipGroupAttachment;
    this.imgPoint = imgPoint;
    this.parentView = parentView;
    this.spaceBottom = spaceBottom;
    this.textDate = textDate;
    this.textSubInfo = textSubInfo;
    this.textTitle = textTitle;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, but the parent still supplies layout params; attaching is done
    // separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mybooking_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path; id always
    // holds the id last looked up, which is the missing view's id when the block exits early.
    missingId: {
      id = R.id.chip_group_attachment;
      // The lookup searches rootView's descendants, so these views must sit inside the inflated
      // layout rather than elsewhere in the window.
      ChipGroup chipGroupAttachment = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAttachment == null) {
        break missingId;
      }

      id = R.id.img_point;
      ShapeableImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.text_date;
      RobotoRegular textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_sub_info;
      RobotoRegular textSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSubInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      return new MybookingItemHistoryBinding((ConstraintLayout) rootView, chipGroupAttachment,
          imgPoint, parentView, spaceBottom, textDate, textSubInfo, textTitle, viewDevider);
    }
    // Turns the numeric id into a readable name such as com.nordevia.bookings:id/text_date, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
