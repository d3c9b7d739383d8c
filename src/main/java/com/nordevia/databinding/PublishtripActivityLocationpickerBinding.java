/*
 * Gives typed access to the views of the publishtrip_activity_locationpicker layout. The inflate
 * overloads create the view tree and pass it to bind, which resolves each required view by ID,
 * then builds the instance through the private constructor. Two of the views are included layouts
 * and are wrapped in their own binding classes, one of them from another package. A missing view
 * aborts bind with a NullPointerException naming it.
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

import com.library.databinding.ToolbarheaderSearchBinding;
import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;

public final class PublishtripActivityLocationpickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OnboardingIncludeNopermissionBinding includeLocationnopermission;

  @NonNull
  public final RecyclerView listLocation;

  @NonNull
  public final RecyclerView listSearchlocation;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final ToolbarheaderSearchBinding toolbarheaderSearch;

  /**
   * Only bind calls this, after confirming that every argument was found.
   */
  private PublishtripActivityLocationpickerBinding(@NonNull RelativeLayout rootView,
      @NonNull OnboardingIncludeNopermissionBinding includeLocationnopermission,
      @NonNull RecyclerView listLocation, @NonNull RecyclerView listSearchlocation,
      @NonNull ProgressView progress, @NonNull RelativeLayout relativeProgress,
      @NonNull ToolbarheaderSearchBinding toolbarheaderSearch) {
    this.rootView = rootView;
    this.includeLocationnopermission = includeLocationnopermission;
    this.listLocation = listLocation;
    this.listSearchlocation = listSearchlocation;
    this.progress = progress;
    this.relativeProgress = relativeProgress;
    this.toolbarheaderSearch = toolbarheaderSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripActivityLocationpickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripActivityLocationpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it. Attaching happens on the
    // next lines, and only when requested; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.publishtrip_activity_locationpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripActivityLocationpickerBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is not found
    String missingId;
    // Any failed lookup breaks out of this block to the throw at its end. The first absent view in
    // the order below decides the message.
    missingId: {
      id = R.id.include_locationnopermission;
      View includeLocationnopermission = rootView.findViewById(id);
      if (includeLocationnopermission == null) {
        missingId = "includeLocationnopermission";
        break missingId;
      }
      // Delegates the views inside the no-permission include to its own binding.
      OnboardingIncludeNopermissionBinding binding_includeLocationnopermission = OnboardingIncludeNopermissionBinding.bind(includeLocationnopermission);

      id = R.id.list_location;
      RecyclerView listLocation = rootView.findViewById(id);
      if (listLocation == null) {
        missingId = "listLocation";
        break missingId;
      }

      id = R.id.list_searchlocation;
      RecyclerView listSearchlocation = rootView.findViewById(id);
      if (listSearchlocation == null) {
        missingId = "listSearchlocation";
        break missingId;
      }

      id = R.id.progress;
      // ProgressView is a custom class. The view under this ID must be that type or assignment
      // throws ClassCastException.
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        missingId = "progress";
        break missingId;
      }

      id = R.id.relative_progress;
      RelativeLayout relativeProgress = rootView.findViewById(id);
      if (relativeProgress == null) {
        missingId = "relativeProgress";
        break missingId;
      }

      id = R.id.toolbarheader_search;
      View toolbarheaderSearch = rootView.findViewById(id);
      if (toolbarheaderSearch == null) {
        missingId = "toolbarheaderSearch";
        break missingId;
      }
      // The search header's binding comes from the library package, not this one, but is bound the
      // same way.
      ToolbarheaderSearchBinding binding_toolbarheaderSearch = ToolbarheaderSearchBinding.bind(toolbarheaderSearch);

      // Casting requires the inflated root to be a RelativeLayout.
      return new PublishtripActivityLocationpickerBinding((RelativeLayout) rootView,
          binding_includeLocationnopermission, listLocation, listSearchlocation, progress,
          relativeProgress, binding_toolbarheaderSearch);
    }
    // Only reachable through break, so missingId always holds the camel-case field name of the
    // first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
