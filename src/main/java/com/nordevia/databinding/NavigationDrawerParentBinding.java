/*
 * Binds the navigation drawer layout, rooted in a RelativeLayout, to a RecyclerView, a footer
 * container and an included footer item wrapped in NavigationdrawerItemGroupitemBinding. The
 * inflate overloads pass the new tree to bind, which resolves the three ids in order and stops
 * with an exception at the first missing one. A returned instance has all three set.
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

public final class NavigationDrawerParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationdrawerItemGroupitemBinding includeNavdrawerFooter;

  @NonNull
  public final RecyclerView listNavDrawer;

  @NonNull
  public final RelativeLayout relativeFooter;

  private NavigationDrawerParentBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationdrawerItemGroupitemBinding includeNavdrawerFooter,
      @NonNull RecyclerView listNavDrawer, @NonNull RelativeLayout relativeFooter) {
    this.rootView = rootView;
    this.includeNavdrawerFooter = includeNavdrawerFooter;
    this.listNavDrawer = listNavDrawer;
    this.relativeFooter = relativeFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params; attaching is done only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.navigation_drawer_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerParentBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.include_navdrawer_footer;
      // The included footer is found as a plain View and bound with a class from this same
      // package, so its inner views are checked by that class's bind.
      View includeNavdrawerFooter = rootView.findViewById(id);
      if (includeNavdrawerFooter == null) {
        break missingId;
      }
      NavigationdrawerItemGroupitemBinding binding_includeNavdrawerFooter = NavigationdrawerItemGroupitemBinding.bind(includeNavdrawerFooter);

      id = R.id.list_nav_drawer;
      RecyclerView listNavDrawer = rootView.findViewById(id);
      if (listNavDrawer == null) {
        break missingId;
      }

      // relative_footer is looked up separately from the included footer, so both must exist under
      // their own ids.
      id = R.id.relative_footer;
      RelativeLayout relativeFooter = rootView.findViewById(id);
      if (relativeFooter == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching getRoot's return type.
      return new NavigationDrawerParentBinding((RelativeLayout) rootView,
          binding_includeNavdrawerFooter, listNavDrawer, relativeFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
