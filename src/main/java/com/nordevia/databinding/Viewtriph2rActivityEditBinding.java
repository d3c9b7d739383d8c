/*
 * Inflates the viewtriph2r_activity_edit layout and holds its button, drag handle,
 * DragSortListView, user view, add-location LinearLayout and toolbar in final fields. bind looks
 * up each id in order under the root. The included toolbar layout is wrapped in its own
 * ToolbarheaderBinding before the private constructor receives everything. Any absent id stops the
 * process with a NullPointerException naming that field, so a constructed binding always has all
 * six members filled.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.dragsortlist.DragSortListView;

public final class Viewtriph2rActivityEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShowroute;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final DragSortListView howtoreachlist;

  /**
   * Declared as plain View, so whatever view class the layout uses under img_user is accepted
   * without a cast.
   */
  @NonNull
  public final View imgUser;

  @NonNull
  public final LinearLayout linearAddlocation;

  /**
   * A nested binding over the included toolbar layout; its own child views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private Viewtriph2rActivityEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShowroute, @NonNull ImageView dragHandle,
      @NonNull DragSortListView howtoreachlist, @NonNull View imgUser,
      @NonNull LinearLayout linearAddlocation, @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.btnShowroute = btnShowroute;
    this.dragHandle = dragHandle;
    this.howtoreachlist = howtoreachlist;
    this.imgUser = imgUser;
    this.linearAddlocation = linearAddlocation;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root inflation never attaches directly. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.viewtriph2r_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rActivityEditBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores its field name before searching, so the exception reports the first id not
    // found. Example: if drag_handle is missing, the message ends with "dragHandle" and
    // howtoreachlist onward is skipped.
    missingId: {
      missingId = "btnShowroute";
      Button btnShowroute = rootView.findViewById(R.id.btn_showroute);
      if (btnShowroute == null) {
        break missingId;
      }

      missingId = "dragHandle";
      ImageView dragHandle = rootView.findViewById(R.id.drag_handle);
      if (dragHandle == null) {
        break missingId;
      }

      missingId = "howtoreachlist";
      DragSortListView howtoreachlist = rootView.findViewById(R.id.howtoreachlist);
      if (howtoreachlist == null) {
        break missingId;
      }

      missingId = "imgUser";
      View imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        break missingId;
      }

      missingId = "linearAddlocation";
      LinearLayout linearAddlocation = rootView.findViewById(R.id.linear_addlocation);
      if (linearAddlocation == null) {
        break missingId;
      }

      missingId = "toolbarheader";
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        break missingId;
      }
      // The toolbar is bound last, so ids missing inside the included toolbar layout surface only
      // after all the outer views were found.
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // The layout root must be a RelativeLayout, or this cast throws despite every lookup
      // succeeding.
      return new Viewtriph2rActivityEditBinding((RelativeLayout) rootView, btnShowroute, dragHandle,
          howtoreachlist, imgUser, linearAddlocation, binding_toolbarheader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
