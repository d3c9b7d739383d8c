/*
 * Binds the location picker screen layout by finding the two lists, the progress bar, its
 * container and the included search toolbar by id, and keeping them as fields. inflate always
 * inflates the layout unattached and then calls bind, which fails on the first required view it
 * cannot find.
 */
package com.nordevia.locationpicker.databinding;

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

import com.library.databinding.ToolbarheaderSearchBinding;
import com.nordevia.locationpicker.R;

public final class LocationpickerActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView listLocation;

  @NonNull
  public final RecyclerView listSearchlocation;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativeProgress;

  /**
   * Holds a nested binding for the included toolbar rather than its bare view.
   */
  @NonNull
  public final ToolbarheaderSearchBinding toolbarheaderSearch;

  private LocationpickerActivityHomeBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView listLocation, @NonNull RecyclerView listSearchlocation,
      @NonNull ProgressBar progress, @NonNull RelativeLayout relativeProgress,
      @NonNull ToolbarheaderSearchBinding toolbarheaderSearch) {
    this.root = root;
    this.listLocation = listLocation;
    this.listSearchlocation = listSearchlocation;
    this.progress = progress;
    this.relativeProgress = relativeProgress;
    this.toolbarheaderSearch = toolbarheaderSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationpickerActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationpickerActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand afterward, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.locationpicker_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationpickerActivityHomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    // Every null lookup breaks out of this labeled block; a binding is returned only when all
    // lookups succeed.
    missingId: {
      id = R.id.list_location;
      RecyclerView listLocation = ViewBindings.findChildViewById(rootView, id);
      if (listLocation == null) {
        break missingId;
      }

      id = R.id.list_searchlocation;
      RecyclerView listSearchlocation = ViewBindings.findChildViewById(rootView, id);
      if (listSearchlocation == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relative_progress;
      RelativeLayout relativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgress == null) {
        break missingId;
      }

      id = R.id.toolbarheader_search;
      View toolbarheaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarheaderSearch == null) {
        break missingId;
      }
      // Reached only after all five views were found, so the toolbar binding is never built for an
      // incomplete layout.
      ToolbarheaderSearchBinding binding_toolbarheaderSearch = ToolbarheaderSearchBinding.bind(toolbarheaderSearch);

      // The root is cast to RelativeLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new LocationpickerActivityHomeBinding((RelativeLayout) rootView, listLocation,
          listSearchlocation, progress, relativeProgress, binding_toolbarheaderSearch);
    }
    // getResourceName turns the numeric id into its name for the message; for example, it gives
    // list_searchlocation when the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
