/*
 * Binds the pending_call_modal layout: two RobotoMedium buttons, a share-history checkbox with its
 * label, several Roboto text views, a divider, and two included field rows, each wrapped in its
 * own MyleadsItemFieldsBinding. inflate produces the root view and hands it to bind. bind fetches
 * each child by id in a fixed order and throws at the first one that is absent. The two included
 * rows share one binding class and are told apart only by their include ids, include_destination
 * and include_reference_id. Each nested bind receives only its own include's root view.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.business.R;

public final class PendingCallModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying bottom_divider satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RobotoMedium btnNo;

  @NonNull
  public final RobotoMedium btnYes;

  @NonNull
  public final AppCompatCheckBox checkBoxShareHistory;

  /**
   * The destination row's children are reached through this nested binding, not as fields of this
   * class.
   */
  @NonNull
  public final MyleadsItemFieldsBinding includeDestination;

  /**
   * This is a second instance of the same row binding, built from the include_reference_id view.
   */
  @NonNull
  public final MyleadsItemFieldsBinding includeReferenceId;

  @NonNull
  public final RobotoBold statusTitle;

  @NonNull
  public final RobotoBold statusValue;

  @NonNull
  public final TextView textShareHistory;

  @NonNull
  public final RobotoRegular titleText;

  @NonNull
  public final RobotoBold typeText;

  private PendingCallModalBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull RobotoMedium btnNo, @NonNull RobotoMedium btnYes,
      @NonNull AppCompatCheckBox checkBoxShareHistory,
      @NonNull MyleadsItemFieldsBinding includeDestination,
      @NonNull MyleadsItemFieldsBinding includeReferenceId, @NonNull RobotoBold statusTitle,
      @NonNull RobotoBold statusValue, @NonNull TextView textShareHistory,
      @NonNull RobotoRegular titleText, @NonNull RobotoBold typeText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.checkBoxShareHistory = checkBoxShareHistory;
    this.includeDestination = includeDestination;
    this.includeReferenceId = includeReferenceId;
    this.statusTitle = statusTitle;
    this.statusValue = statusValue;
    this.textShareHistory = textShareHistory;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingCallModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingCallModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to parent on request. Requesting attachment
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pending_call_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingCallModalBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_no;
      // findChildViewById's result is cast to the variable's declared type. A btn_no view that is
      // not a RobotoMedium throws ClassCastException here, not the missing-view exception.
      RobotoMedium btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      RobotoMedium btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.check_box_share_history;
      AppCompatCheckBox checkBoxShareHistory = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxShareHistory == null) {
        break missingId;
      }

      id = R.id.include_destination;
      View includeDestination = ViewBindings.findChildViewById(rootView, id);
      if (includeDestination == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a failure inside the destination row surfaces before
      // later ids such as status_title are checked. Any exception it throws passes through this
      // method unchanged.
      MyleadsItemFieldsBinding binding__includeDestination = MyleadsItemFieldsBinding.bind(includeDestination);

      id = R.id.include_reference_id;
      View includeReferenceId = ViewBindings.findChildViewById(rootView, id);
      if (includeReferenceId == null) {
        break missingId;
      }
      // As with the destination row, only the include's root is passed on, so the reference-id
      // row's children are resolved inside that view alone.
      MyleadsItemFieldsBinding binding__includeReferenceId = MyleadsItemFieldsBinding.bind(includeReferenceId);

      id = R.id.status_title;
      RobotoBold statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.status_value;
      RobotoBold statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.text_share_history;
      TextView textShareHistory = ViewBindings.findChildViewById(rootView, id);
      if (textShareHistory == null) {
        break missingId;
      }

      id = R.id.title_text;
      RobotoRegular titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type_text;
      RobotoBold typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root cast requires pending_call_modal to have a ConstraintLayout at its top; otherwise
      // ClassCastException is thrown even when every child was found.
      return new PendingCallModalBinding((ConstraintLayout) rootView, bottomDivider, btnNo, btnYes,
          checkBoxShareHistory, binding__includeDestination, binding__includeReferenceId,
          statusTitle, statusValue, textShareHistory, titleText, typeText);
    }
    // The message carries the resource name of the first missing id. For example, if every view
    // except type_text is present, all the earlier lookups succeed and the message names
    // type_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
