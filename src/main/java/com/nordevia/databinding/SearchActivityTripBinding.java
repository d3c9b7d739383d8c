/*
 * Binds the search_activity_trip layout, a RelativeLayout holding a button, a RecyclerView, a
 * hotel filter include and a toolbar header include, to final fields. The inflate overloads
 * inflate the layout and then call bind, which can also be used on a root from elsewhere. bind
 * looks up the views in a fixed order, wraps the two includes in their own bindings, and
 * constructs the object only when nothing is missing. Any absent view ends with a
 * NullPointerException that names its field.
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

public final class SearchActivityTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final HotelFilterBinding hotelFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private SearchActivityTripBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull HotelFilterBinding hotelFilter, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.button1 = button1;
    this.hotelFilter = hotelFilter;
    this.recyclerView = recyclerView;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that the return value is the layout root; a given parent
    // supplies only layout parameters.
    View root = inflater.inflate(R.layout.search_activity_trip, parent, false);
    if (attachToParent) {
      // If attaching is requested with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityTripBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    int id;
    // missingId is updated before every search; if recycler_view cannot be found, the break
    // reports "recyclerView" and the later toolbar lookup is skipped.
    missingId: {
      missingId = "button1";
      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      missingId = "hotelFilter";
      id = R.id.hotel_filter;
      View hotelFilter = rootView.findViewById(id);
      if (hotelFilter == null) {
        break missingId;
      }
      // The filter include is wrapped only after its root view has been found, and its own bind
      // may throw for views missing inside it.
      HotelFilterBinding binding_hotelFilter = HotelFilterBinding.bind(hotelFilter);

      missingId = "recyclerView";
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "toolbarheader";
      id = R.id.toolbarheader;
      View toolbarheader = rootView.findViewById(id);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // Runs only after all four checks pass; the cast requires the given root to be a
      // RelativeLayout.
      return new SearchActivityTripBinding((RelativeLayout) rootView, button1, binding_hotelFilter,
          recyclerView, binding_toolbarheader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
