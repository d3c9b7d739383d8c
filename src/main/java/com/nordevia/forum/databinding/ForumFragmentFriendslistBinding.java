/*
 * Exposes the friends-list layout's views as typed final fields, so callers use them without
 * repeated id lookups. Both inflate methods end in bind. bind finds each child by id once, wraps
 * the three included sub-layouts in their own binding objects, and builds the instance through the
 * private constructor. If a child is absent, bind throws a NullPointerException that names its id,
 * so an instance exists only when every lookup succeeded.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.databinding.IncludeFooterSelectionBinding;
import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderSearchBinding;
import com.nordevia.forum.R;

public final class ForumFragmentFriendslistBinding implements ViewBinding {
  /**
   * Returned by getRoot; topMostView refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeFooterSelectionBinding includeFooterSelection;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView listSearchfriends;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ToolbarheaderSearchBinding toolbarheaderSearch;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and getRoot() are one
   * object.
   */
  @NonNull
  public final RelativeLayout topMostView;

  private ForumFragmentFriendslistBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeFooterSelectionBinding includeFooterSelection,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView listSearchfriends,
      @NonNull ProgressBar loader, @NonNull ToolbarheaderSearchBinding toolbarheaderSearch,
      @NonNull RelativeLayout topMostView) {
    this.rootView = rootView;
    this.includeFooterSelection = includeFooterSelection;
    this.includeNointernet = includeNointernet;
    this.listSearchfriends = listSearchfriends;
    this.loader = loader;
    this.toolbarheaderSearch = toolbarheaderSearch;
    this.topMostView = topMostView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentFriendslistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentFriendslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies LayoutParams. Attaching is done by hand
    // below, so bind receives the inflated root and not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.forum_fragment_friendslist, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentFriendslistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first view not found,
    // and later lookups never run.
    missingId: {
      id = R.id.include_footer_selection;
      View includeFooterSelection = rootView.findViewById(id);
      if (includeFooterSelection == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to its binding type's bind, so the field
      // holds that binding object and not the View.
      IncludeFooterSelectionBinding binding_includeFooterSelection = IncludeFooterSelectionBinding.bind(includeFooterSelection);

      id = R.id.include_nointernet;
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list_searchfriends;
      RecyclerView listSearchfriends = rootView.findViewById(id);
      if (listSearchfriends == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbarheader_search;
      View toolbarheaderSearch = rootView.findViewById(id);
      if (toolbarheaderSearch == null) {
        break missingId;
      }
      ToolbarheaderSearchBinding binding_toolbarheaderSearch = ToolbarheaderSearchBinding.bind(toolbarheaderSearch);

      // A cast, not a lookup: if the root is not a RelativeLayout, this throws ClassCastException
      // instead of the missing-id error.
      RelativeLayout topMostView = (RelativeLayout) rootView;

      return new ForumFragmentFriendslistBinding((RelativeLayout) rootView,
          binding_includeFooterSelection, binding_includeNointernet, listSearchfriends, loader,
          binding_toolbarheaderSearch, topMostView);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
