/*
 * Holds typed references to the forum_ask_question layout: a search EditText, a RecyclerView,
 * footer text views and two included sub-layouts under a RelativeLayout root. Both inflate
 * overloads end in bind, which checks seven ids in order and throws a NullPointerException naming
 * the first one not found under the root. The no-internet include and the toolbarheader_search
 * include are kept as NoInternetBinding and ToolbarheaderBinding objects rather than as raw views.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.forum.R;

public final class ForumAskQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RobotoRegular footerLabel;

  @NonNull
  public final LinearLayout footerPostParent;

  /**
   * The binding of the included layout, not its root view; its inner views are reached through
   * this object.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView listSearchfriends;

  @NonNull
  public final RobotoRegular submitQuestion;

  /**
   * Wraps the view found under toolbarheader_search, an id that differs from the toolbarheader id
   * used by ForumAnswerPageBinding, so the include in this layout must carry this exact id.
   */
  @NonNull
  public final ToolbarheaderBinding toolbarheaderSearch;

  /**
   * Private, so only bind creates instances, and only after all seven lookups have returned
   * non-null views.
   */
  private ForumAskQuestionBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull RobotoRegular footerLabel, @NonNull LinearLayout footerPostParent,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView listSearchfriends,
      @NonNull RobotoRegular submitQuestion, @NonNull ToolbarheaderBinding toolbarheaderSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.footerLabel = footerLabel;
    this.footerPostParent = footerPostParent;
    this.includeNointernet = includeNointernet;
    this.listSearchfriends = listSearchfriends;
    this.submitQuestion = submitQuestion;
    this.toolbarheaderSearch = toolbarheaderSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; when attachToParent is true, the root is added by
    // hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.forum_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ForumAskQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.footer_label;
      RobotoRegular footerLabel = rootView.findViewById(id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.footer_post_parent;
      LinearLayout footerPostParent = rootView.findViewById(id);
      if (footerPostParent == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      View include_nointernet = rootView.findViewById(id);
      if (include_nointernet == null) {
        break missingId;
      }
      // Wrapping happens only after the include's root was found, so NoInternetBinding.bind is
      // never handed null.
      NoInternetBinding includeNointernet = NoInternetBinding.bind(include_nointernet);

      id = R.id.list_searchfriends;
      RecyclerView listSearchfriends = rootView.findViewById(id);
      if (listSearchfriends == null) {
        break missingId;
      }

      id = R.id.submit_question;
      RobotoRegular submitQuestion = rootView.findViewById(id);
      if (submitQuestion == null) {
        break missingId;
      }

      id = R.id.toolbarheader_search;
      View toolbarheader_search = rootView.findViewById(id);
      if (toolbarheader_search == null) {
        break missingId;
      }
      // If toolbarheader_search is missing, the six lookups before it succeed and the error names
      // :id/toolbarheader_search.
      ToolbarheaderBinding binding_toolbarheaderSearch = ToolbarheaderBinding.bind(toolbarheader_search);

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ForumAskQuestionBinding((RelativeLayout) rootView, editSearch, footerLabel,
          footerPostParent, includeNointernet, listSearchfriends, submitQuestion,
          binding_toolbarheaderSearch);
    }
    // getResourceName turns the numeric id into a package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
