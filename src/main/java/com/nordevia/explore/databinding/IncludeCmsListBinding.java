/*
 * Binds the include_cms_list layout, whose only required child is the RecyclerView list_cms. The
 * inflate overloads inflate the layout and delegate to bind. bind returns a binding that wraps the
 * root ConstraintLayout together with that list, or throws a NullPointerException that names the
 * ID when the list is absent.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.explore.R;

public final class IncludeCmsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listCms;

  private IncludeCmsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listCms) {
    this.rootView = rootView;
    this.listCms = listCms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCmsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_cms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCmsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_cms;
      // Searches the views beneath rootView for list_cms; a null result means the layout lacks
      // that ID.
      RecyclerView listCms = ViewBindings.findChildViewById(rootView, id);
      if (listCms == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new IncludeCmsListBinding((ConstraintLayout) rootView, listCms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
