/*
 * Binds the views of the forum_item_question_suggestion layout to typed fields. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks up four child views by ID
 * and wraps them together with the root. A binding object exists only when every one of those
 * children is found, so callers can use the public fields without null checks.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.MSFontText;
import com.library.commonlib.RobotoRegular;
import com.nordevia.forum.R;

public final class ForumItemQuestionSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final MSFontText textUsername;

  @NonNull
  public final RobotoRegular textUsertype;

  private ForumItemQuestionSuggestionBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView arrowView, @NonNull LinearLayout parentView,
      @NonNull MSFontText textUsername, @NonNull RobotoRegular textUsertype) {
    this.root = root;
    this.arrowView = arrowView;
    this.parentView = parentView;
    this.textUsername = textUsername;
    this.textUsertype = textUsertype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ForumItemQuestionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemQuestionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout's own root; attachment is then done by hand with addView.
    View root = inflater.inflate(R.layout.forum_item_question_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemQuestionSuggestionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it still holds the ID of
    // the first child that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; the children are
    // looked up in the order arrow_view, parent_view, text_username, text_usertype.
    missingId: {
      id = R.id.arrow_view;
      AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.text_username;
      MSFontText textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.text_usertype;
      RobotoRegular textUsertype = ViewBindings.findChildViewById(rootView, id);
      if (textUsertype == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new ForumItemQuestionSuggestionBinding((RelativeLayout) rootView, arrowView,
          parentView, textUsername, textUsertype);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
