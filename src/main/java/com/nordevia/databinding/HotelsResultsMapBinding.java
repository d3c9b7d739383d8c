/*
 * Wraps the views of the hotels results map layout so callers reach each one through a typed field
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by id, wraps the three included sub-layouts in their own
 * binding objects, and passes everything to the private constructor. Fields are set once and never
 * reassigned. If any child id is absent, bind throws before an object is created, so a partly
 * filled binding is never returned.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

/**
 * View binding for hotels_results_map.xml
 */

public final class HotelsResultsMapBinding implements ViewBinding
{
    /**
     * Root view of this binding layout
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    /**
     * Not a raw view but the included filter layout already wrapped by its own binding class, so
     * its children are reached as filterView.someChild; the other two include fields below work
     * the same way.
     */
    @NonNull
    public final HotelFilterParentBinding filterView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgFilter;
    @NonNull
    public final HotelIncludeFilterHeaderBinding includeHotelFilterHeader;
    @NonNull
    public final NointernetBinding includeNointernet;
    @NonNull
    public final LinearLayout linearLocation;
    @NonNull
    public final RelativeLayout loaderLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RobotoMedium textHeaderTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private and reached only from bind after every lookup has succeeded, which is why every
     * argument can carry a non-null guarantee.
     */
    private HotelsResultsMapBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull HotelFilterParentBinding filterView, @NonNull ImageView imgBack,
            @NonNull ImageView imgFilter, @NonNull HotelIncludeFilterHeaderBinding includeHotelFilterHeader,
            @NonNull NointernetBinding includeNointernet, @NonNull LinearLayout linearLocation,
            @NonNull RelativeLayout loaderLayout, @NonNull RecyclerView recyclerView,
            @NonNull RobotoMedium textHeaderTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.filterView = filterView;
        this.imgBack = imgBack;
        this.imgFilter = imgFilter;
        this.includeHotelFilterHeader = includeHotelFilterHeader;
        this.includeNointernet = includeNointernet;
        this.linearLocation = linearLocation;
        this.loaderLayout = loaderLayout;
        this.recyclerView = recyclerView;
        this.textHeaderTitle = textHeaderTitle;
        this.toolbar = toolbar;
    }

    /**
     * Returns the outermost view, the same object that was passed to bind and cast to
     * CoordinatorLayout there.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied and the caller must
     * add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static HotelsResultsMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelsResultsMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the returned view is the layout's own root
        // rather than parent; bind then searches beneath the right view, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.hotels_results_map, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a view already inflated from this layout, for example one set as an activity's
     * content, and does no inflation itself.
     */
    @NonNull
    public static HotelsResultsMapBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each step in this labelled block stores the id it is about to look up and, on a null
        // result, records the field name and breaks out to the throw below; reaching the return
        // means every view was found, and the lookup order only decides which missing name is
        // reported first.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
              missingId = "appbar";
              break missingId;
            }

            id = R.id.filter_view;
            View filterView = rootView.findViewById(id);
            if (filterView == null) {
              missingId = "filterView";
              break missingId;
            }
            // The included filter layout is wrapped right after it is found; its own bind applies
            // the same missing-view check to its children, so a child missing inside the include
            // is reported from there rather than from this method.
            HotelFilterParentBinding binding_filterView = HotelFilterParentBinding.bind(filterView);

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
              missingId = "imgBack";
              break missingId;
            }

            id = R.id.img_filter;
            ImageView imgFilter = rootView.findViewById(id);
            if (imgFilter == null) {
              missingId = "imgFilter";
              break missingId;
            }

            id = R.id.include_hotel_filter_header;
            View includeHotelFilterHeader = rootView.findViewById(id);
            if (includeHotelFilterHeader == null) {
              missingId = "includeHotelFilterHeader";
              break missingId;
            }
            HotelIncludeFilterHeaderBinding binding_includeHotelFilterHeader = HotelIncludeFilterHeaderBinding.bind(includeHotelFilterHeader);

            id = R.id.include_nointernet;
            View includeNointernet = rootView.findViewById(id);
            if (includeNointernet == null) {
              missingId = "includeNointernet";
              break missingId;
            }
            NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

            id = R.id.linear_location;
            LinearLayout linearLocation = rootView.findViewById(id);
            if (linearLocation == null) {
              missingId = "linearLocation";
              break missingId;
            }

            id = R.id.loader_layout;
            RelativeLayout loaderLayout = rootView.findViewById(id);
            if (loaderLayout == null) {
              missingId = "loaderLayout";
              break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
              missingId = "recyclerView";
              break missingId;
            }

            id = R.id.text_header_title;
            RobotoMedium textHeaderTitle = rootView.findViewById(id);
            if (textHeaderTitle == null) {
              missingId = "textHeaderTitle";
              break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
              missingId = "toolbar";
              break missingId;
            }

            // rootView must be the CoordinatorLayout at the top of this layout; a root of any
            // other type fails this cast with a ClassCastException.
            return new HotelsResultsMapBinding((CoordinatorLayout) rootView, appbar,
                binding_filterView, imgBack, imgFilter, binding_includeHotelFilterHeader,
                binding_includeNointernet, linearLocation, loaderLayout, recyclerView, textHeaderTitle,
                toolbar);
        }
        // The message names the field, not the resource: a missing toolbar gives "Missing required
        // view with ID: toolbar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
