/*
 * Gives typed, final access to the views of the publishtrip_fragment_friendslist layout. The
 * inflate overloads create the layout and pass its root to bind, which finds each child by ID. For
 * the three included layouts, bind finds the include's root view and stores the result of that
 * layout's own binding class instead of the raw view. Any ID that is not found ends the lookups
 * with a NullPointerException naming that field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;

public final class PublishtripFragmentFriendslistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding, like includeNointernet and toolbarheaderSearch; the included layout's views
     * are reached through this object, not as fields of this class.
     */
    @NonNull
    public final IncludeFooterSelectionBinding includeFooterSelection;

    @NonNull
    public final NointernetBinding includeNointernet;

    @NonNull
    public final RecyclerView listFriends;

    @NonNull
    public final RecyclerView listSearchfriends;

    /**
     * ProgressView from the project's materiallib package; bind casts the view found under the ID
     * loader to it.
     */
    @NonNull
    public final ProgressView loader;

    @NonNull
    public final ToolbarheaderSearchBinding toolbarheaderSearch;

    @NonNull
    public final RelativeLayout topMostView;

    private PublishtripFragmentFriendslistBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeFooterSelectionBinding includeFooterSelection,
            @NonNull NointernetBinding includeNointernet, @NonNull RecyclerView listFriends,
            @NonNull RecyclerView listSearchfriends, @NonNull ProgressView loader,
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
    public static PublishtripFragmentFriendslistBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attaching, so the result carries no parent layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripFragmentFriendslistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates unattached so the returned view is this layout's root. Attaching, when asked for,
      // is done below and needs a non-null parent.
      View root = inflater.inflate(R.layout.publishtrip_fragment_friendslist, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static PublishtripFragmentFriendslistBinding bind(@NonNull View rootView) {
      String missingId;
      missingId: {
        missingId = "includeFooterSelection";
        View includeFooterSelection = rootView.findViewById(R.id.include_footer_selection);
        if (includeFooterSelection == null) {
          break missingId;
        }
        // Only the nested binding is kept; the include's root view found above is not stored in
        // any field.
        IncludeFooterSelectionBinding binding_includeFooterSelection = IncludeFooterSelectionBinding.bind(includeFooterSelection);

        missingId = "includeNointernet";
        View includeNointernet = rootView.findViewById(R.id.include_nointernet);
        if (includeNointernet == null) {
          break missingId;
        }
        NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

        missingId = "listFriends";
        RecyclerView listFriends = (RecyclerView) rootView.findViewById(R.id.list_friends);
        if (listFriends == null) {
          break missingId;
        }

        missingId = "listSearchfriends";
        RecyclerView listSearchfriends = (RecyclerView) rootView.findViewById(R.id.list_searchfriends);
        if (listSearchfriends == null) {
          break missingId;
        }

        missingId = "loader";
        ProgressView loader = (ProgressView) rootView.findViewById(R.id.loader);
        if (loader == null) {
          break missingId;
        }

        // A missing include is reported under the field name, for example "Missing required view
        // with ID: toolbarheaderSearch", before any nested binding is made.
        missingId = "toolbarheaderSearch";
        View toolbarheaderSearch = rootView.findViewById(R.id.toolbarheader_search);
        if (toolbarheaderSearch == null) {
          break missingId;
        }
        ToolbarheaderSearchBinding binding_toolbarheaderSearch = ToolbarheaderSearchBinding.bind(toolbarheaderSearch);

        missingId = "topMostView";
        RelativeLayout topMostView = (RelativeLayout) rootView.findViewById(R.id.top_most_view);
        if (topMostView == null) {
          break missingId;
        }

        // Argument order must follow the constructor. The two RecyclerViews share a type, so
        // swapping them here would compile yet mix up listFriends and listSearchfriends.
        return new PublishtripFragmentFriendslistBinding((RelativeLayout) rootView,
            binding_includeFooterSelection, binding_includeNointernet, listFriends,
            listSearchfriends, loader, binding_toolbarheaderSearch, topMostView);
      }
      // Reached only through a break; missingId then names the first lookup that returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
