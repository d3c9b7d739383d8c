/*
 * Connects the profile_activity_followfollowing layout to typed references. inflate turns the
 * layout into a view tree and hands its root to bind. bind looks up six required children by id,
 * wraps the two included layouts in their own binding classes, and builds the holder. Callers may
 * also call bind directly on a view tree they already have. Every public field is final and set
 * once in the private constructor, and bind either returns a complete instance or throws, so no
 * field is null.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.profile.R;

public final class ProfileActivityFollowfollowingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoresult;

  /**
   * Holds the binding object for the included layout, not the included view; the include's inner
   * views are reached through it.
   */
  @NonNull
  public final NoInternetBinding includeInvitefriend;

  @NonNull
  public final RecyclerView listFollowfollowing;

  @NonNull
  public final RecyclerView listNodata;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private ProfileActivityFollowfollowingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNoresult, @NonNull NoInternetBinding includeInvitefriend,
      @NonNull RecyclerView listFollowfollowing, @NonNull RecyclerView listNodata,
      @NonNull RelativeLayout relativeMain, @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.btnNoresult = btnNoresult;
    this.includeInvitefriend = includeInvitefriend;
    this.listFollowfollowing = listFollowfollowing;
    this.listNodata = listNodata;
    this.relativeMain = relativeMain;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityFollowfollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityFollowfollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // expects, rather than the parent. A non-null parent still supplies layout params for the
    // root. Passing attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.profile_activity_followfollowing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityFollowfollowingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_noresult;
      Button btnNoresult = ViewBindings.findChildViewById(rootView, id);
      if (btnNoresult == null) {
        break missingId;
      }

      id = R.id.include_invitefriend;
      View includeInvitefriend = ViewBindings.findChildViewById(rootView, id);
      if (includeInvitefriend == null) {
        break missingId;
      }
      NoInternetBinding binding_includeInvitefriend = NoInternetBinding.bind(includeInvitefriend);

      id = R.id.list_followfollowing;
      RecyclerView listFollowfollowing = ViewBindings.findChildViewById(rootView, id);
      if (listFollowfollowing == null) {
        break missingId;
      }

      id = R.id.list_nodata;
      RecyclerView listNodata = ViewBindings.findChildViewById(rootView, id);
      if (listNodata == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.toolbarheader;
      View toolbarheader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // The cast needs the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException, and only after all six lookups have succeeded.
      return new ProfileActivityFollowfollowingBinding((RelativeLayout) rootView, btnNoresult,
          binding_includeInvitefriend, listFollowfollowing, listNodata, relativeMain,
          binding_toolbarheader);
    }
    // Example: if include_invitefriend is absent, id still holds R.id.include_invitefriend from
    // its last assignment, and getResourceName turns it into the package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
