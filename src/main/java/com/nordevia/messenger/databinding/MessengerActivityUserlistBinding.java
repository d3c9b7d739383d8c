/*
 * Binds the messenger_activity_userlist layout under a RelativeLayout root, resolving two lists, a
 * progress bar and three included sub-layouts bound through their own binding classes. inflate
 * routes through bind, which checks each view in order and throws naming the first absent id
 * before any instance is built. The root doubles as topMostView, so getRoot and topMostView return
 * the same view.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.IncludeFooterSelectionBinding;
import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderSearchBinding;
import com.nordevia.messenger.R;

public final class MessengerActivityUserlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Included sub-layouts are kept as nested bindings, so their children are read through these
   * objects instead of through this class.
   */
  @NonNull
  public final IncludeFooterSelectionBinding includeFooterSelection;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView listFriends;

  @NonNull
  public final RecyclerView listSearchfriends;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ToolbarheaderSearchBinding toolbarheaderSearch;

  /**
   * Not looked up by id: bind sets it to the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout topMostView;

  /**
   * Private so instances come only from bind, which has null-checked every looked-up argument.
   */
  private MessengerActivityUserlistBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeFooterSelectionBinding includeFooterSelection,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView listFriends,
      @NonNull RecyclerView listSearchfriends, @NonNull ProgressBar loader,
      @NonNull ToolbarheaderSearchBinding toolbarheaderSearch,
      @NonNull RelativeLayout topMostView) {
    this.rootView = rootView;
    this.includeFooterSelection = includeFooterSelection;
    this.includeNointernet = includeNointernet;
    this.listFriends = listFriends;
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
  public static MessengerActivityUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerActivityUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching happens below and needs a
    // non-null parent, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.messenger_activity_userlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerActivityUserlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view in
    // declaration order.
    missingId: {
      id = R.id.include_footer_selection;
      View includeFooterSelection = ViewBindings.findChildViewById(rootView, id);
      if (includeFooterSelection == null) {
        break missingId;
      }
      // The nested bind may throw for a view missing inside that include, ending this bind before
      // include_nointernet is checked.
      IncludeFooterSelectionBinding binding_includeFooterSelection = IncludeFooterSelectionBinding.bind(includeFooterSelection);

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list_friends;
      RecyclerView listFriends = ViewBindings.findChildViewById(rootView, id);
      if (listFriends == null) {
        break missingId;
      }

      id = R.id.list_searchfriends;
      RecyclerView listSearchfriends = ViewBindings.findChildViewById(rootView, id);
      if (listSearchfriends == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbarheader_search;
      View toolbarheaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarheaderSearch == null) {
        break missingId;
      }
      ToolbarheaderSearchBinding binding_toolbarheaderSearch = ToolbarheaderSearchBinding.bind(toolbarheaderSearch);

      // The root is cast only after all lookups, so a root that is not a RelativeLayout raises
      // ClassCastException after the include checks rather than the missing-view exception.
      RelativeLayout topMostView = (RelativeLayout) rootView;

      return new MessengerActivityUserlistBinding((RelativeLayout) rootView,
          binding_includeFooterSelection, binding_includeNointernet, listFriends, listSearchfriends,
          loader, binding_toolbarheaderSearch, topMostView);
    }
    // The numeric id is turned into its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
