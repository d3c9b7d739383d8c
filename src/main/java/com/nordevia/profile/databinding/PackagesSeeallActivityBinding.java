/*
 * Wraps the packages_seeall_activity layout, whose root is a ConstraintLayout, in a binding
 * object. Both inflate overloads inflate that layout and pass the root to bind. bind finds two
 * included layouts and a RecyclerView by id and wraps each include in its own binding class. The
 * result is returned only if all three are present; otherwise a NullPointerException names the
 * first id that was missing.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.IncludeSearchViewBinding;
import com.library.databinding.NoInternetBinding;
import com.nordevia.profile.R;

public final class PackagesSeeallActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both include fields hold binding objects of shared layouts, so the views inside them are
   * reached through these objects.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final IncludeSearchViewBinding includeSearchView;

  @NonNull
  public final RecyclerView list;

  private PackagesSeeallActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetBinding includeNointernet,
      @NonNull IncludeSearchViewBinding includeSearchView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.includeNointernet = includeNointernet;
    this.includeSearchView = includeSearchView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackagesSeeallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that bind receives the layout's own root, and is then
   * added to parent only on request; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PackagesSeeallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.packages_seeall_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagesSeeallActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break jumps past the constructor and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // The include is wrapped only after its root view has been found, so a missing include is
      // reported by its own id rather than by an id inside it.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_search_view;
      View includeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchView == null) {
        break missingId;
      }
      IncludeSearchViewBinding binding_includeSearchView = IncludeSearchViewBinding.bind(includeSearchView);

      id = R.id.list;
      // The generic result is cast to RecyclerView on assignment, so a view with this id but
      // another type throws ClassCastException here rather than returning null.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout inflated from this layout, or the cast fails.
      return new PackagesSeeallActivityBinding((ConstraintLayout) rootView,
          binding_includeNointernet, binding_includeSearchView, list);
    }
    // If list is missing, id still equals R.id.list and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
