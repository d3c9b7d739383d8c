/*
 * Binds the views of the mybookings_list layout to typed fields. The inflate methods build the
 * view tree without attaching it, add it to the parent only if asked, and then hand the root to
 * bind. bind looks up each required child by id and wraps each included layout in its own binding.
 * The root is itself the swipe-refresh container, so getRoot and swipeContainer return the same
 * object. A missing child makes bind throw instead of returning a partly filled binding.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.bookings.R;

public final class MybookingsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView recyclerBooking;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ToolbarheaderBinding toolbarHeader;

  private MybookingsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView recyclerBooking,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolbarheaderBinding toolbarHeader) {
    this.rootView = rootView;
    this.includeNointernet = includeNointernet;
    this.recyclerBooking = recyclerBooking;
    this.swipeContainer = swipeContainer;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done on the next lines, so a caller passing
    // true must also pass a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.mybookings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws even though the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static MybookingsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.include_nointernet;
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        break missingId;
      }
      // The included layout gets its own binding, so its children are reached through
      // includeNointernet, not through fields here.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.recycler_booking;
      RecyclerView recyclerBooking = rootView.findViewById(id);
      if (recyclerBooking == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly, so a root of any other type throws
      // ClassCastException.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar_header;
      View toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarHeader = ToolbarheaderBinding.bind(toolbarHeader);

      return new MybookingsListBinding((SwipeRefreshLayout) rootView, binding_includeNointernet,
          recyclerBooking, swipeContainer, binding_toolbarHeader);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
