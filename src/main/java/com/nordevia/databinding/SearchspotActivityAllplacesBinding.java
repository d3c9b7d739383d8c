/*
 * Binds the searchspot_activity_allplaces layout to final fields: a Button, a RecyclerView and two
 * included layouts wrapped in their own bindings. bind looks up each view in order and converts
 * the two include roots through NointernetBinding.bind and ToolbarheaderBinding.bind. It throws,
 * naming the first view it cannot find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class SearchspotActivityAllplacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWritereview;

  /**
   * Holds the nested binding rather than the included view, so the include's children are reached
   * through it.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final RecyclerView listPlaces;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private SearchspotActivityAllplacesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWritereview, @NonNull NointernetBinding includeNointernet,
      @NonNull RecyclerView listPlaces, @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.btnWritereview = btnWritereview;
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
    // attachToRoot is kept false so the root, not the parent, is what bind inspects.
    View root = inflater.inflate(R.layout.searchspot_activity_allplaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchspotActivityAllplacesBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "btnWritereview";
      Button btnWritereview = rootView.findViewById(R.id.btn_writereview);
      if (btnWritereview == null) {
        break missingId;
      }

      missingId = "includeNointernet";
      // Read as a plain View because only its ID is checked here; the nested bind call resolves
      // its inner children.
      View includeNointernet = rootView.findViewById(R.id.include_nointernet);
      if (includeNointernet == null) {
        break missingId;
      }
      // The nested binding is built before listPlaces is checked, so if listPlaces is missing this
      // binding is discarded and the message names listPlaces.
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      missingId = "listPlaces";
      RecyclerView listPlaces = rootView.findViewById(R.id.list_places);
      if (listPlaces == null) {
        break missingId;
      }

      missingId = "toolbarheader";
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // The cast requires a RelativeLayout root; the two nested bindings are stored in place of
      // their include views.
      return new SearchspotActivityAllplacesBinding((RelativeLayout) rootView, btnWritereview,
          binding_includeNointernet, listPlaces, binding_toolbarheader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
