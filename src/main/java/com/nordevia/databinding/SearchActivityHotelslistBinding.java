/*
 * Maps the search_activity_hotelslist layout onto a plain button, a RecyclerView and two nested
 * include bindings, one for the hotel filter and one for the toolbar header. Calls go from inflate
 * to bind, or straight to bind for a root that is already inflated. bind checks each ID in turn
 * and builds the object only when none is missing. It stops at the first absent view with a
 * NullPointerException that names it.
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

public final class SearchActivityHotelslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final HotelFilterBinding hotelFilter;

  @NonNull
  public final RecyclerView listHotels;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private SearchActivityHotelslistBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button1, @NonNull HotelFilterBinding hotelFilter,
      @NonNull RecyclerView listHotels, @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.button1 = button1;
    this.hotelFilter = hotelFilter;
    this.listHotels = listHotels;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityHotelslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityHotelslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false on purpose, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.search_activity_hotelslist, parent, false);
    if (attachToParent) {
      // The manual addView throws NullPointerException if the flag is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityHotelslistBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    int id;
    // A failed lookup breaks out with missingId already set; if list_hotels is absent, the message
    // ends in "listHotels" and the toolbar lookup is never tried.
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
      // HotelFilterBinding.bind is called only on a found view and may itself throw if the include
      // lacks its own children.
      HotelFilterBinding binding_hotelFilter = HotelFilterBinding.bind(hotelFilter);

      missingId = "listHotels";
      id = R.id.list_hotels;
      RecyclerView listHotels = rootView.findViewById(id);
      if (listHotels == null) {
        break missingId;
      }

      missingId = "toolbarheader";
      id = R.id.toolbarheader;
      View toolbarheader = rootView.findViewById(id);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // Reached only when all four lookups succeeded; a root that is not a RelativeLayout causes a
      // ClassCastException.
      return new SearchActivityHotelslistBinding((RelativeLayout) rootView, button1,
          binding_hotelFilter, listHotels, binding_toolbarheader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
