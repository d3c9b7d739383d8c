/*
 * Wraps the lead_details_item_forwored_history layout, whose root is a ConstraintLayout. inflate
 * builds the tree and defers to bind, which fetches two LinearLayouts and seven TextViews by id
 * and passes them all to the private constructor. The lookups run in a fixed sequence, and the
 * first miss aborts the whole bind with a NullPointerException naming that id.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.business.R;

public final class LeadDetailsItemForworedHistoryBinding implements ViewBinding {
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final LinearLayout linearStart;

  @NonNull
  public final TextView textAccId;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHandle;

  @NonNull
  public final TextView textReferenceId;

  @NonNull
  public final TextView textStage;

  @NonNull
  public final TextView textSubStage;

  @NonNull
  public final TextView textTitle;

  private LeadDetailsItemForworedHistoryBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout linearRight, @NonNull LinearLayout linearStart,
      @NonNull TextView textAccId, @NonNull TextView textDate, @NonNull TextView textHandle,
      @NonNull TextView textReferenceId, @NonNull TextView textStage,
      @NonNull TextView textSubStage, @NonNull TextView textTitle) {
    this.root = root;
    this.linearRight = linearRight;
    this.linearStart = linearStart;
    this.textAccId = textAccId;
    this.textDate = textDate;
    this.textHandle = textHandle;
    this.textReferenceId = textReferenceId;
    this.textStage = textStage;
    this.textSubStage = textSubStage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LeadDetailsItemForworedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDetailsItemForworedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent only decides whether addView
    // runs afterwards, and a null parent combined with true fails at that call.
    View root = inflater.inflate(R.layout.lead_details_item_forwored_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDetailsItemForworedHistoryBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw below reports the id whose search failed.
    int id;
    missingId: {
      id = R.id.linear_right;
      LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.linear_start;
      LinearLayout linearStart = ViewBindings.findChildViewById(rootView, id);
      if (linearStart == null) {
        break missingId;
      }

      id = R.id.text_acc_id;
      // findChildViewById returns a generic type, so a view with this id that is not a TextView
      // fails with ClassCastException at this assignment instead of yielding null.
      TextView textAccId = ViewBindings.findChildViewById(rootView, id);
      if (textAccId == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_handle;
      TextView textHandle = ViewBindings.findChildViewById(rootView, id);
      if (textHandle == null) {
        break missingId;
      }

      id = R.id.text_reference_id;
      TextView textReferenceId = ViewBindings.findChildViewById(rootView, id);
      if (textReferenceId == null) {
        break missingId;
      }

      id = R.id.text_stage;
      TextView textStage = ViewBindings.findChildViewById(rootView, id);
      if (textStage == null) {
        break missingId;
      }

      id = R.id.text_sub_stage;
      TextView textSubStage = ViewBindings.findChildViewById(rootView, id);
      if (textSubStage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LeadDetailsItemForworedHistoryBinding((ConstraintLayout) rootView, linearRight, linearStart, textAccId, textDate, textHandle, textReferenceId, textStage, textSubStage, textTitle);
    }
    // With both text_date and text_title absent, only text_date is named, because it is checked
    // first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
