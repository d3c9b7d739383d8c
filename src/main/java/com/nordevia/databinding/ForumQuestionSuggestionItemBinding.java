/*
 * Holds direct references to the views of the forum question suggestion item layout: a
 * RelativeLayout root with an arrow image, a LinearLayout and two text views. Both inflate
 * overloads end in bind, which looks up each view by id and builds the holder only when every
 * lookup succeeds. Callers with an existing view tree can call bind directly.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.library.common.utils.MSFontText;

public final class ForumQuestionSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final MSFontText textUsername;

  @NonNull
  public final RobotoRegular textUsertype;

  /**
   * Private, so instances come only from bind, after every view has been found; no field can be
   * null.
   */
  private ForumQuestionSuggestionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowView,
      @NonNull LinearLayout parentView, @NonNull MSFontText textUsername,
      @NonNull RobotoRegular textUsertype) {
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
    // Passes no parent, so the root's layout parameters from the XML are not built against any
    // container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumQuestionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent still supplies layout
    // parameters and inflate returns the item root instead of the parent. addView then attaches
    // it. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.forum_question_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumQuestionSuggestionItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingId;
    // Labeled block: each step stores its field name before the lookup, so a break leaves
    // missingId naming the first view that was not found. The checks run in field order and stop
    // at the first miss.
    missingId: {
      missingId = "arrowView";
      ImageView arrowView = rootView.findViewById(R.id.arrow_view);
      if (arrowView == null) {
        break missingId;
      }

      missingId = "parentView";
      LinearLayout parentView = rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        break missingId;
      }

      missingId = "textUsername";
      MSFontText textUsername = rootView.findViewById(R.id.text_username);
      if (textUsername == null) {
        break missingId;
      }

      missingId = "textUsertype";
      RobotoRegular textUsertype = rootView.findViewById(R.id.text_usertype);
      if (textUsertype == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ForumQuestionSuggestionItemBinding((RelativeLayout) rootView, arrowView,
          parentView, textUsername, textUsertype);
    }
    // Reached only through a break. For example, if arrow_view is found but parent_view is not,
    // the message ends with "parentView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
