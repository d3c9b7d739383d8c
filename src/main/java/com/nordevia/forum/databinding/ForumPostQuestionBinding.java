/*
 * Binds a layout made of a text input and an included header to typed fields, and exposes the
 * LinearLayout root both through getRoot and as parentView. inflate builds the tree; bind finds
 * the input and the header by id, wraps the header in its own binding, and calls the private
 * constructor. A missing view ends bind with a NullPointerException naming its resource id.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.forum.R;

public final class ForumPostQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPostQuestion;

  /**
   * Same object as the root: bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private ForumPostQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPostQuestion, @NonNull LinearLayout parentView,
      @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.editPostQuestion = editPostQuestion;
    this.parentView = parentView;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumPostQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumPostQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching, if requested, happens below and bind receives this layout's
    // root.
    View root = inflater.inflate(R.layout.forum_post_question, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumPostQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_post_question;
      EditText editPostQuestion = rootView.findViewById(id);
      if (editPostQuestion == null) {
        break missingId;
      }

      // This cast runs only after the edit text is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.toolbarheader;
      View toolbarheader = rootView.findViewById(id);
      if (toolbarheader == null) {
        break missingId;
      }
      // The header view becomes its own binding object, stored in the toolbarheader field.
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      return new ForumPostQuestionBinding((LinearLayout) rootView, editPostQuestion, parentView,
          binding_toolbarheader);
    }
    // id still holds the lookup that failed, either the edit text or the header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
