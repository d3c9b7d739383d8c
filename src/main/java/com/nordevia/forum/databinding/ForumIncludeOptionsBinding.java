/*
 * Holds typed references to the children of the forum_include_options layout: seven RobotoRegular
 * views and one plain View. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves every child by id and calls the private constructor only after all eight are
 * found. If any id is absent, bind throws rather than return a partly filled binding.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.forum.R;

public final class ForumIncludeOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegular textAdminDelete;

  @NonNull
  public final RobotoRegular textDelete;

  @NonNull
  public final RobotoRegular textEdit;

  @NonNull
  public final RobotoRegular textFollow;

  @NonNull
  public final RobotoRegular textMessage;

  @NonNull
  public final RobotoRegular textReport;

  @NonNull
  public final RobotoRegular textTitle;

  @NonNull
  public final View view;

  private ForumIncludeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegular textAdminDelete, @NonNull RobotoRegular textDelete,
      @NonNull RobotoRegular textEdit, @NonNull RobotoRegular textFollow,
      @NonNull RobotoRegular textMessage, @NonNull RobotoRegular textReport,
      @NonNull RobotoRegular textTitle, @NonNull View view) {
    this.rootView = rootView;
    this.textAdminDelete = textAdminDelete;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textFollow = textFollow;
    this.textMessage = textMessage;
    this.textReport = textReport;
    this.textTitle = textTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the inflater applies no LayoutParams to the root and
   * whoever adds it later must supply them.
   */
  @NonNull
  public static ForumIncludeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumIncludeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here. The parent then only supplies layout params, and the
    // call returns the layout's own root; passing true would return the parent, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.forum_include_options, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumIncludeOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null one breaks out while id still holds its
    // value. For example, if only text_delete is absent, id is R.id.text_delete when the message
    // below is built.
    missingId: {
      id = R.id.text_admin_delete;
      RobotoRegular textAdminDelete = ViewBindings.findChildViewById(rootView, id);
      if (textAdminDelete == null) {
        break missingId;
      }

      id = R.id.text_delete;
      RobotoRegular textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_edit;
      RobotoRegular textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_follow;
      RobotoRegular textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_message;
      RobotoRegular textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_report;
      RobotoRegular textReport = ViewBindings.findChildViewById(rootView, id);
      if (textReport == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoRegular textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ForumIncludeOptionsBinding((ConstraintLayout) rootView, textAdminDelete,
          textDelete, textEdit, textFollow, textMessage, textReport, textTitle, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
