/*
 * Binds the mybooking_activity_agents layout, whose root is a SwipeRefreshLayout, to typed fields.
 * These are two RecyclerViews with their bold headings, an info text, a divider, scroll and
 * content containers, and two included sub-layouts. bind checks ids one by one inside a labeled
 * block. It wraps each included layout's view in that layout's own binding, so callers reach the
 * included children through includeNointernet and includeToolbar. The inflate overloads only
 * create the tree and hand it to bind, and a missing view ends in a NullPointerException naming
 * its resource.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.NoInternetBinding;
import com.nordevia.bookings.R;

public final class MybookingActivityAgentsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout contentParent;

  /**
   * Holds the binding of the included no-internet layout rather than a view. Its root is the view
   * found under include_nointernet.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final IncludeMybookingToolbarBinding includeToolbar;

  @NonNull
  public final NestedScrollView nestedScrollParent;

  @NonNull
  public final RecyclerView recyclerAgents;

  @NonNull
  public final RecyclerView recyclerDetails;

  /**
   * The same object as rootView, exposed again under the root's own field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RobotoBold textAgents;

  @NonNull
  public final RobotoBold textDetails;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final View viewDivider;

  private MybookingActivityAgentsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull NoInternetBinding includeNointernet,
      @NonNull IncludeMybookingToolbarBinding includeToolbar,
      @NonNull NestedScrollView nestedScrollParent, @NonNull RecyclerView recyclerAgents,
      @NonNull RecyclerView recyclerDetails, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull RobotoBold textAgents, @NonNull RobotoBold textDetails,
      @NonNull RobotoRegular textInfo, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.includeNointernet = includeNointernet;
    this.includeToolbar = includeToolbar;
    this.nestedScrollParent = nestedScrollParent;
    this.recyclerAgents = recyclerAgents;
    this.recyclerDetails = recyclerDetails;
    this.swipeContainer = swipeContainer;
    this.textAgents = textAgents;
    this.textDetails = textDetails;
    this.textInfo = textInfo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingActivityAgentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingActivityAgentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.mybooking_activity_agents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingActivityAgentsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out leaves id holding the first
    // view that was not found.
    missingId: {
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      // The include is found as a plain View and checked for null before its own binding class is
      // asked to bind it.
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeMybookingToolbarBinding binding_includeToolbar = IncludeMybookingToolbarBinding.bind(includeToolbar);

      id = R.id.nested_scroll_parent;
      NestedScrollView nestedScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollParent == null) {
        break missingId;
      }

      id = R.id.recycler_agents;
      RecyclerView recyclerAgents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAgents == null) {
        break missingId;
      }

      id = R.id.recycler_details;
      RecyclerView recyclerDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetails == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out with a missing
      // id. The cast throws ClassCastException if the layout root has another type.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.text_agents;
      RobotoBold textAgents = ViewBindings.findChildViewById(rootView, id);
      if (textAgents == null) {
        break missingId;
      }

      id = R.id.text_details;
      RobotoBold textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // A fully built instance is returned only when all nine lookups succeeded and both included
      // bindings were made.
      return new MybookingActivityAgentsBinding((SwipeRefreshLayout) rootView, contentParent,
          binding_includeNointernet, binding_includeToolbar, nestedScrollParent, recyclerAgents,
          recyclerDetails, swipeContainer, textAgents, textDetails, textInfo, viewDivider);
    }
    // The leftover id becomes a full resource name for the message. For example, if text_agents
    // and text_info are both absent, only the name ending in id/text_agents appears, because that
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
