/*
 * Gives typed access to the views of the forum_question_suggestion_item layout, so callers need no
 * ID lookups of their own. Both inflate overloads end in bind, which finds each required child
 * under the root in a fixed order. It then either builds the immutable binding or throws with the
 * name of the first ID it could not find. getRoot hands back the same root view that bind was
 * given, already cast to RelativeLayout.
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

import com.library.commonlib.MSFontText;
import com.library.commonlib.RobotoRegular;
import com.nordevia.forum.R;

public final class ForumQuestionSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final MSFontText textUsername;

  @NonNull
  public final RobotoRegular textUsertype;

  private ForumQuestionSuggestionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowView, @NonNull LinearLayout parentView,
      @NonNull MSFontText textUsername, @NonNull RobotoRegular textUsertype) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.parentView = parentView;
    this.textUsername = textUsername;
    this.textUsertype = textUsertype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumQuestionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumQuestionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching is
    // done by hand below. So if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.forum_question_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumQuestionSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labelled block while id still holds the ID
    // that failed. Lookups run in field order, so a layout missing both text views reports
    // text_username.
    missingId: {
      id = R.id.arrow_view;
      AppCompatImageView arrowView = rootView.findViewById(id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.text_username;
      MSFontText textUsername = rootView.findViewById(id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.text_usertype;
      RobotoRegular textUsertype = rootView.findViewById(id);
      if (textUsertype == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type fails here with ClassCastException
      // instead of the missing-ID error.
      return new ForumQuestionSuggestionItemBinding((RelativeLayout) rootView, arrowView,
          parentView, textUsername, textUsertype);
    }
    // Turns the numeric ID into its full resource name, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
