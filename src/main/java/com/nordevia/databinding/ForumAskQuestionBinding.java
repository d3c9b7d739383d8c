/*
 * Exposes the forum_ask_question layout through typed fields, including three included sub-layouts
 * that each get their own binding object. inflate builds the view tree and hands it to bind. bind
 * looks up the nine required ids in order, binds each included layout as soon as it is found, and
 * builds the instance only when nothing is missing. On the first absent id bind throws instead, so
 * no view it looked up is null in a returned instance. getRoot returns the RelativeLayout root.
 */
package com.nordevia.databinding;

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
import com.nordevia.R;

public final class ForumAskQuestionBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Typed as EditText, so the view under edit_search must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RobotoRegular footerLabel;

  @NonNull
  public final LinearLayout footerPostParent;

  /**
   * The three include fields hold nested bindings rather than Views. Each nested bind checks that
   * sub-layout's own children at the moment it is called.
   */
  @NonNull
  public final OnboardingIncludeNopermissionBinding includeLocationnopermission;

  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final PublishtripIncludeNotloginBinding includeNotlogin;

  @NonNull
  public final RecyclerView listSearchfriends;

  @NonNull
  public final RobotoRegular submitQuestion;

  @NonNull
  public final ToolbarheaderBinding toolbarheaderSearch;

  /**
   * Only bind calls this, with every looked-up view already checked for null; it simply stores
   * them.
   */
  private ForumAskQuestionBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText editSearch, @NonNull RobotoRegular footerLabel,
      @NonNull LinearLayout footerPostParent,
      @NonNull OnboardingIncludeNopermissionBinding includeLocationnopermission,
      @NonNull NointernetBinding includeNointernet,
      @NonNull PublishtripIncludeNotloginBinding includeNotlogin,
      @NonNull RecyclerView listSearchfriends, @NonNull RobotoRegular submitQuestion,
      @NonNull ToolbarheaderBinding toolbarheaderSearch) {
    this.rootLayout = rootLayout;
    this.editSearch = editSearch;
    this.footerLabel = footerLabel;
    this.footerPostParent = footerPostParent;
    this.includeLocationnopermission = includeLocationnopermission;
    this.includeNointernet = includeNointernet;
    this.includeNotlogin = includeNotlogin;
    this.listSearchfriends = listSearchfriends;
    this.submitQuestion = submitQuestion;
    this.toolbarheaderSearch = toolbarheaderSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ForumAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent,
    // whose only role there is shaping layout params. When attachToParent is true, addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.forum_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id and missingName are updated before each one, so breaking
   * out of the labelled block leaves missingName naming the failing view. Example: with
   * include_notlogin absent, the first five ids are found and their two included layouts already
   * bound; missingName is then "includeNotlogin", and the throw below names it.
   */
  @NonNull
  public static ForumAskQuestionBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.edit_search;
      missingName = "editSearch";
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.footer_label;
      missingName = "footerLabel";
      RobotoRegular footerLabel = rootView.findViewById(id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.footer_post_parent;
      missingName = "footerPostParent";
      LinearLayout footerPostParent = rootView.findViewById(id);
      if (footerPostParent == null) {
        break missingId;
      }

      id = R.id.include_locationnopermission;
      missingName = "includeLocationnopermission";
      View includeLocationnopermission = rootView.findViewById(id);
      if (includeLocationnopermission == null) {
        break missingId;
      }
      // The nested bind may throw on its own missing ids before any later lookup here runs.
      OnboardingIncludeNopermissionBinding binding_includeLocationnopermission = OnboardingIncludeNopermissionBinding.bind(includeLocationnopermission);

      id = R.id.include_nointernet;
      missingName = "includeNointernet";
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        break missingId;
      }
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      id = R.id.include_notlogin;
      missingName = "includeNotlogin";
      View includeNotlogin = rootView.findViewById(id);
      if (includeNotlogin == null) {
        break missingId;
      }
      PublishtripIncludeNotloginBinding binding_includeNotlogin = PublishtripIncludeNotloginBinding.bind(includeNotlogin);

      id = R.id.list_searchfriends;
      missingName = "listSearchfriends";
      RecyclerView listSearchfriends = rootView.findViewById(id);
      if (listSearchfriends == null) {
        break missingId;
      }

      id = R.id.submit_question;
      missingName = "submitQuestion";
      RobotoRegular submitQuestion = rootView.findViewById(id);
      if (submitQuestion == null) {
        break missingId;
      }

      id = R.id.toolbarheader_search;
      missingName = "toolbarheaderSearch";
      View toolbarheaderSearch = rootView.findViewById(id);
      if (toolbarheaderSearch == null) {
        break missingId;
      }
      // The toolbar include is bound last, after every plain view has been found.
      ToolbarheaderBinding binding_toolbarheaderSearch = ToolbarheaderBinding.bind(toolbarheaderSearch);

      // All nine ids were found. The cast requires rootView to be a RelativeLayout and otherwise
      // throws ClassCastException.
      return new ForumAskQuestionBinding((RelativeLayout) rootView, editSearch, footerLabel,
          footerPostParent, binding_includeLocationnopermission, binding_includeNointernet,
          binding_includeNotlogin, listSearchfriends, submitQuestion,
          binding_toolbarheaderSearch);
    }
    // Reachable only through a break, so missingName names the first absent view in lookup order;
    // the message uses the field name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
