/*
 * Binds the forum_post_question layout. inflate creates it, and bind looks up the text field, the
 * parent_view layout and the included toolbar, which it wraps with ToolbarheaderBinding.bind. A
 * missing ID ends bind with a NullPointerException naming the field; otherwise the private
 * constructor stores all the references.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ForumPostQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPostQuestion;

  @NonNull
  public final LinearLayout parentView;

  /**
   * Nested binding of the included toolbar layout, not a plain View.
   */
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
    // Shortcut with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumPostQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView, because the parent is used
    // without a check.
    View root = inflater.inflate(R.layout.forum_post_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumPostQuestionBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "editPostQuestion";
      EditText editPostQuestion = (EditText) rootView.findViewById(R.id.edit_post_question);
      if (editPostQuestion == null) {
        break missingId;
      }

      missingId = "parentView";
      LinearLayout parentView = (LinearLayout) rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        break missingId;
      }

      missingId = "toolbarheader";
      // Looked up as a plain View, since only ToolbarheaderBinding.bind needs its type. That bind
      // runs only after the root has been found.
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      return new ForumPostQuestionBinding((LinearLayout) rootView, editPostQuestion, parentView,
          binding_toolbarheader);
    }
    // Reached only by a break, and the name of the first missing view is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
