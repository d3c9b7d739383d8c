/*
 * Binds the searchspot_activity_allplaces layout, a RelativeLayout root with one RecyclerView and
 * two included sub-layouts, to typed fields. bind finds the three children in order and wraps each
 * include in its own binding. If a child is absent, it throws a NullPointerException naming the
 * first missing id.
 */
package com.nordevia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.search.R;

public final class SearchspotActivityAllplacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included layout, not the included view, so the include's contents are
   * reached through this binding.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView listPlaces;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private SearchspotActivityAllplacesBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView listPlaces,
      @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.includeNointernet = includeNointernet;
    this.listPlaces = listPlaces;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchspotActivityAllplacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchspotActivityAllplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so LayoutInflater can build fitting layout params. Attaching
    // waits for the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.searchspot_activity_allplaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchspotActivityAllplacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is fetched as a plain View first, since only its presence is checked before
      // NoInternetBinding wraps it.
      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list_places;
      RecyclerView listPlaces = ViewBindings.findChildViewById(rootView, id);
      if (listPlaces == null) {
        break missingId;
      }

      id = R.id.toolbarheader;
      View toolbarheader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      return new SearchspotActivityAllplacesBinding((RelativeLayout) rootView,
          binding_includeNointernet, listPlaces, binding_toolbarheader);
    }
    // Reached only by a break. For example, with include_nointernet and list_places found but
    // toolbarheader absent, id is R.id.toolbarheader and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
