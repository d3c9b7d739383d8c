/*
 * Binds the foram_activtiy_home layout, which holds a RecyclerView, a CardView, a floating action
 * button, several layout containers, and two included sub-layouts bound through NoInternetBinding
 * and ToolbarheaderBinding. inflate creates the view tree and passes it to bind. bind finds every
 * required child by id, wraps the two includes in their own binding classes, and returns a holder
 * only when all ten lookups succeed. Views inside the includes are reached through the nested
 * bindings rather than through this class's own fields.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.library.commonlib.floatingbutton.FloatingActionButton;
import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.forum.R;

public final class ForamActivtiyHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegular bobbleView;

  @NonNull
  public final FloatingActionButton floatingbuttonPost;

  /**
   * Held as a nested binding, not a View; the included root is at includeNointernet.getRoot().
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final LinearLayout linearSortorder;

  @NonNull
  public final LinearLayout linearSorttime;

  @NonNull
  public final RelativeLayout moveUpView;

  @NonNull
  public final CardView movecard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeSort;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private ForamActivtiyHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegular bobbleView, @NonNull FloatingActionButton floatingbuttonPost,
      @NonNull NoInternetBinding includeNointernet, @NonNull LinearLayout linearSortorder,
      @NonNull LinearLayout linearSorttime, @NonNull RelativeLayout moveUpView,
      @NonNull CardView movecard, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeSort, @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.bobbleView = bobbleView;
    this.floatingbuttonPost = floatingbuttonPost;
    this.includeNointernet = includeNointernet;
    this.linearSortorder = linearSortorder;
    this.linearSorttime = linearSorttime;
    this.moveUpView = moveUpView;
    this.movecard = movecard;
    this.recyclerView = recyclerView;
    this.relativeSort = relativeSort;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForamActivtiyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForamActivtiyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added by hand only when asked. parent is marked
    // nullable but must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.foram_activtiy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForamActivtiyHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.bobble_view;
      RobotoRegular bobbleView = rootView.findViewById(id);
      if (bobbleView == null) {
        break missingId;
      }

      id = R.id.floatingbutton_post;
      FloatingActionButton floatingbuttonPost = rootView.findViewById(id);
      if (floatingbuttonPost == null) {
        break missingId;
      }

      // An included layout is looked up as a single View by its id and then handed to its own
      // binding class.
      id = R.id.include_nointernet;
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of a missing view further down this list.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.linear_sortorder;
      LinearLayout linearSortorder = rootView.findViewById(id);
      if (linearSortorder == null) {
        break missingId;
      }

      id = R.id.linear_sorttime;
      LinearLayout linearSorttime = rootView.findViewById(id);
      if (linearSorttime == null) {
        break missingId;
      }

      id = R.id.move_up_view;
      RelativeLayout moveUpView = rootView.findViewById(id);
      if (moveUpView == null) {
        break missingId;
      }

      id = R.id.movecard;
      CardView movecard = rootView.findViewById(id);
      if (movecard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_sort;
      RelativeLayout relativeSort = rootView.findViewById(id);
      if (relativeSort == null) {
        break missingId;
      }

      // Last lookup; the ten lookups run in the same order as the constructor's parameters.
      id = R.id.toolbarheader;
      View toolbarheader = rootView.findViewById(id);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // The root is cast to RelativeLayout, which throws ClassCastException for another outer
      // type, and the two nested bindings are stored in place of their raw views.
      return new ForamActivtiyHomeBinding((RelativeLayout) rootView, bobbleView,
          floatingbuttonPost, binding_includeNointernet, linearSortorder, linearSorttime,
          moveUpView, movecard, recyclerView, relativeSort, binding_toolbarheader);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, it is
    // R.id.movecard if the six lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
