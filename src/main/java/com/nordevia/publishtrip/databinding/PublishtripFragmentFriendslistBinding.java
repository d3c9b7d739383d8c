/*
 * Binds the publishtrip_fragment_friendslist layout, a RelativeLayout root holding two
 * RecyclerViews, a ProgressBar and three included layouts, to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the six children by id, wraps each
 * included layout in its own binding class, and calls the private constructor only when all of
 * them exist. The first missing id is thrown as a NullPointerException naming the resource.
 */
package com.nordevia.publishtrip.databinding;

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
import com.nordevia.publishtrip.R;

/**
 * Generated Viewbinding class from R.layout.publishtrip_fragment_friendslist
 */
@SuppressWarnings("all")
public final class PublishtripFragmentFriendslistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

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
     * Refers to the root view itself, the same object getRoot returns. bind sets it by casting
     * instead of looking up an id.
     */
    @NonNull
    public final RelativeLayout topMostView;

    private PublishtripFragmentFriendslistBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeFooterSelectionBinding includeFooterSelection,
            @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView listFriends,
            @NonNull RecyclerView listSearchfriends, @NonNull ProgressBar loader,
            @NonNull ToolbarheaderSearchBinding toolbarheaderSearch, @NonNull RelativeLayout topMostView) {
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
        // Detached inflation with a null parent and no attaching, so the caller adds getRoot() to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripFragmentFriendslistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it shape the root's layout params while
        // the returned view stays the layout root that bind needs. A true flag requires a non-null
        // parent, or addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.publishtrip_fragment_friendslist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishtripFragmentFriendslistBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw after this block with id set to that lookup, so the
        // first absent child in this order is the one reported.
        missingId: {
            id = R.id.include_footer_selection;
            View includeFooterSelection = ViewBindings.findChildViewById(rootView, id);
            if (includeFooterSelection == null) {
                break missingId;
            }
            // The include is wrapped as soon as it is found, and the field keeps this wrapper
            // rather than the raw View returned by the lookup. Any failure inside the wrapper's
            // bind surfaces before the remaining lookups run.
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

            // The root cast runs after all six lookups, so a root that is not a RelativeLayout
            // fails with ClassCastException only once every child was found.
            RelativeLayout topMostView = (RelativeLayout) rootView;

            return new PublishtripFragmentFriendslistBinding((RelativeLayout) rootView, binding_includeFooterSelection,
                    binding_includeNointernet, listFriends, listSearchfriends, loader, binding_toolbarheaderSearch,
                    topMostView);
        }
        // getResourceName gives the package:type/entry form of the failed id, so the message names
        // the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
