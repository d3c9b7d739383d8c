/*
 * View-binding class for profile_activity_followfollowing, created either by bind on an existing
 * tree or by inflate, which inflates the layout and then calls bind. bind looks up each required
 * view by id in a fixed order, setting missingName before each lookup. On the first missing view
 * it breaks out of the labeled block, so a single NullPointerException names that view. Two of the
 * looked-up views are included layouts, which are wrapped in their own binding classes before the
 * constructor stores everything.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ProfileActivityFollowfollowingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnNoresult;

  /**
   * Holds the binding of an included layout rather than a raw view, so its child views are reached
   * through that binding.
   */
  @NonNull
  public final ProfileIncludeNodataBinding includeNodata;

  @NonNull
  public final RecyclerView listFollowfollowing;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private ProfileActivityFollowfollowingBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnNoresult,
      @NonNull ProfileIncludeNodataBinding includeNodata, @NonNull RecyclerView listFollowfollowing,
      @NonNull ListView listView1, @NonNull RelativeLayout relativeMain,
      @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootLayout = rootLayout;
    this.btnNoresult = btnNoresult;
    this.includeNodata = includeNodata;
    this.listFollowfollowing = listFollowfollowing;
    this.listView1 = listView1;
    this.relativeMain = relativeMain;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileActivityFollowfollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityFollowfollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.profile_activity_followfollowing, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityFollowfollowingBinding bind(@NonNull View rootView) {
    String missingName;
    // Each break leaves the block with missingName holding the view that failed, skipping the
    // return.
    missingId: {
      missingName = "btnNoresult";
      Button btnNoresult = rootView.findViewById(R.id.btn_noresult);
      if (btnNoresult == null) {
        break missingId;
      }

      missingName = "includeNodata";
      View includeNodata = rootView.findViewById(R.id.include_nodata);
      if (includeNodata == null) {
        break missingId;
      }
      // The included layout's own bind runs here, so a view missing inside it fails in that call
      // with that class's message.
      ProfileIncludeNodataBinding binding_includeNodata = ProfileIncludeNodataBinding.bind(includeNodata);

      missingName = "listFollowfollowing";
      RecyclerView listFollowfollowing = rootView.findViewById(R.id.list_followfollowing);
      if (listFollowfollowing == null) {
        break missingId;
      }

      missingName = "listView1";
      ListView listView1 = rootView.findViewById(R.id.listView1);
      if (listView1 == null) {
        break missingId;
      }

      missingName = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingName = "toolbarheader";
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ProfileActivityFollowfollowingBinding((RelativeLayout) rootView, btnNoresult,
          binding_includeNodata, listFollowfollowing, listView1, relativeMain,
          binding_toolbarheader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
