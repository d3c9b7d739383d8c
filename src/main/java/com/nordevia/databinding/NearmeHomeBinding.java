/*
 * Holds typed references to the views of the nearme_home layout, rooted at a RelativeLayout.
 * inflate builds the layout and hands its root to bind. bind finds each required view by id in a
 * fixed order, wraps the six included layouts in their own bindings, and passes everything to the
 * private constructor. The first id that cannot be found stops the lookup and ends in a
 * NullPointerException naming that field, so every field of a returned binding is non-null.
 * Nothing here binds data; callers work with the fields directly.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.nearmetrips.lib.CustomMapView;

public final class NearmeHomeBinding implements ViewBinding {

    /**
     * This is the layout root returned by getRoot. bind casts the view it is given to
     * RelativeLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPermission;

    @NonNull
    public final ImageView imgExpand;

    @NonNull
    public final ImageView imgPermission;

    /**
     * Four sections use the same SearchIncludeHeaderBinding type, each built from a different
     * included root view.
     */
    @NonNull
    public final SearchIncludeHeaderBinding includeGetaways;

    @NonNull
    public final SearchIncludeHeaderBinding includeHotels;

    /**
     * Like toolbarheader, this field is the binding of an included layout, not a plain view.
     */
    @NonNull
    public final NointernetBinding includeNointernet;

    @NonNull
    public final SearchIncludeHeaderBinding includePlacestovisit;

    @NonNull
    public final SearchIncludeHeaderBinding includeTrips;

    /**
     * The four lists and their four matching relative containers cover getaways, hotels, places to
     * visit and trips; this class only holds them and sets no adapters.
     */
    @NonNull
    public final RecyclerView listGetaways;

    @NonNull
    public final RecyclerView listHotels;

    @NonNull
    public final RecyclerView listPlacestovisit;

    @NonNull
    public final RecyclerView listTrips;

    @NonNull
    public final RelativeLayout loaderLayout;

    @NonNull
    public final CustomMapView mapview;

    @NonNull
    public final RelativeLayout relativeGetaways;

    @NonNull
    public final RelativeLayout relativeHotels;

    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final RelativeLayout relativeMap;

    @NonNull
    public final RelativeLayout relativePermission;

    @NonNull
    public final RelativeLayout relativePlacestovisit;

    @NonNull
    public final RelativeLayout relativeTrips;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView textPermission;

    @NonNull
    public final ToolbarheaderTransparentBinding toolbarheader;

    /**
     * The constructor is private, so instances come only from bind, which has already found every
     * argument.
     */
    private NearmeHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPermission,
            @NonNull ImageView imgExpand, @NonNull ImageView imgPermission,
            @NonNull SearchIncludeHeaderBinding includeGetaways,
            @NonNull SearchIncludeHeaderBinding includeHotels,
            @NonNull NointernetBinding includeNointernet,
            @NonNull SearchIncludeHeaderBinding includePlacestovisit,
            @NonNull SearchIncludeHeaderBinding includeTrips,
            @NonNull RecyclerView listGetaways, @NonNull RecyclerView listHotels,
            @NonNull RecyclerView listPlacestovisit, @NonNull RecyclerView listTrips,
            @NonNull RelativeLayout loaderLayout, @NonNull CustomMapView mapview,
            @NonNull RelativeLayout relativeGetaways, @NonNull RelativeLayout relativeHotels,
            @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeMap,
            @NonNull RelativeLayout relativePermission,
            @NonNull RelativeLayout relativePlacestovisit, @NonNull RelativeLayout relativeTrips,
            @NonNull NestedScrollView scroll, @NonNull TextView textPermission,
            @NonNull ToolbarheaderTransparentBinding toolbarheader) {
        this.rootView = rootView;
        this.btnPermission = btnPermission;
        this.imgExpand = imgExpand;
        this.imgPermission = imgPermission;
        this.includeGetaways = includeGetaways;
        this.includeHotels = includeHotels;
        this.includeNointernet = includeNointernet;
        this.includePlacestovisit = includePlacestovisit;
        this.includeTrips = includeTrips;
        this.listGetaways = listGetaways;
        this.listHotels = listHotels;
        this.listPlacestovisit = listPlacestovisit;
        this.listTrips = listTrips;
        this.loaderLayout = loaderLayout;
        this.mapview = mapview;
        this.relativeGetaways = relativeGetaways;
        this.relativeHotels = relativeHotels;
        this.relativeMain = relativeMain;
        this.relativeMap = relativeMap;
        this.relativePermission = relativePermission;
        this.relativePlacestovisit = relativePlacestovisit;
        this.relativeTrips = relativeTrips;
        this.scroll = scroll;
        this.textPermission = textPermission;
        this.toolbarheader = toolbarheader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearmeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearmeHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated with false and added by hand afterwards, so a given parent
        // still supplies layout parameters. With attachToParent true and a null parent,
        // parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.nearme_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root in every case, so a layout missing a required id fails here as
        // well.
        return bind(root);
    }

    @NonNull
    public static NearmeHomeBinding bind(@NonNull View rootView) {
        // name of the first required view that was not found
        String missingName;
        // The labeled block lets any failed lookup jump straight to the throw below, with
        // missingName already naming the view that was being sought.
        missingId: {
            missingName = "btnPermission";
            Button btnPermission = rootView.findViewById(R.id.btn_permission);
            if (btnPermission == null) {
                break missingId;
            }

            missingName = "imgExpand";
            ImageView imgExpand = rootView.findViewById(R.id.img_expand);
            if (imgExpand == null) {
                break missingId;
            }

            missingName = "imgPermission";
            ImageView imgPermission = rootView.findViewById(R.id.img_permission);
            if (imgPermission == null) {
                break missingId;
            }

            missingName = "includeGetaways";
            View includeGetaways = rootView.findViewById(R.id.include_getaways);
            if (includeGetaways == null) {
                break missingId;
            }
            // The included view's own bind runs at once, so any exception it throws escapes here
            // before the later ids are checked.
            SearchIncludeHeaderBinding binding_includeGetaways = SearchIncludeHeaderBinding.bind(includeGetaways);

            missingName = "includeHotels";
            View includeHotels = rootView.findViewById(R.id.include_hotels);
            if (includeHotels == null) {
                break missingId;
            }
            SearchIncludeHeaderBinding binding_includeHotels = SearchIncludeHeaderBinding.bind(includeHotels);

            missingName = "includeNointernet";
            View includeNointernet = rootView.findViewById(R.id.include_nointernet);
            if (includeNointernet == null) {
                break missingId;
            }
            NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

            missingName = "includePlacestovisit";
            View includePlacestovisit = rootView.findViewById(R.id.include_placestovisit);
            if (includePlacestovisit == null) {
                break missingId;
            }
            SearchIncludeHeaderBinding binding_includePlacestovisit = SearchIncludeHeaderBinding.bind(includePlacestovisit);

            missingName = "includeTrips";
            View includeTrips = rootView.findViewById(R.id.include_trips);
            if (includeTrips == null) {
                break missingId;
            }
            SearchIncludeHeaderBinding binding_includeTrips = SearchIncludeHeaderBinding.bind(includeTrips);

            missingName = "listGetaways";
            RecyclerView listGetaways = rootView.findViewById(R.id.list_getaways);
            if (listGetaways == null) {
                break missingId;
            }

            missingName = "listHotels";
            RecyclerView listHotels = rootView.findViewById(R.id.list_hotels);
            if (listHotels == null) {
                break missingId;
            }

            missingName = "listPlacestovisit";
            RecyclerView listPlacestovisit = rootView.findViewById(R.id.list_placestovisit);
            if (listPlacestovisit == null) {
                break missingId;
            }

            missingName = "listTrips";
            RecyclerView listTrips = rootView.findViewById(R.id.list_trips);
            if (listTrips == null) {
                break missingId;
            }

            missingName = "loaderLayout";
            RelativeLayout loaderLayout = rootView.findViewById(R.id.loader_layout);
            if (loaderLayout == null) {
                break missingId;
            }

            missingName = "mapview";
            // The map view is only located here; this binding does nothing else with it.
            CustomMapView mapview = rootView.findViewById(R.id.mapview);
            if (mapview == null) {
                break missingId;
            }

            missingName = "relativeGetaways";
            RelativeLayout relativeGetaways = rootView.findViewById(R.id.relative_getaways);
            if (relativeGetaways == null) {
                break missingId;
            }

            missingName = "relativeHotels";
            RelativeLayout relativeHotels = rootView.findViewById(R.id.relative_hotels);
            if (relativeHotels == null) {
                break missingId;
            }

            missingName = "relativeMain";
            RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
            if (relativeMain == null) {
                break missingId;
            }

            missingName = "relativeMap";
            RelativeLayout relativeMap = rootView.findViewById(R.id.relative_map);
            if (relativeMap == null) {
                break missingId;
            }

            missingName = "relativePermission";
            RelativeLayout relativePermission = rootView.findViewById(R.id.relative_permission);
            if (relativePermission == null) {
                break missingId;
            }

            missingName = "relativePlacestovisit";
            RelativeLayout relativePlacestovisit = rootView.findViewById(R.id.relative_placestovisit);
            if (relativePlacestovisit == null) {
                break missingId;
            }

            missingName = "relativeTrips";
            RelativeLayout relativeTrips = rootView.findViewById(R.id.relative_trips);
            if (relativeTrips == null) {
                break missingId;
            }

            missingName = "scroll";
            NestedScrollView scroll = rootView.findViewById(R.id.scroll);
            if (scroll == null) {
                break missingId;
            }

            missingName = "textPermission";
            TextView textPermission = rootView.findViewById(R.id.text_permission);
            if (textPermission == null) {
                break missingId;
            }

            missingName = "toolbarheader";
            View toolbarheader = rootView.findViewById(R.id.toolbarheader);
            if (toolbarheader == null) {
                break missingId;
            }
            // The toolbar is the last lookup, so reaching the constructor means all twenty-four
            // views and included bindings were found.
            ToolbarheaderTransparentBinding binding_toolbarheader = ToolbarheaderTransparentBinding.bind(toolbarheader);

            // rootView itself is never looked up; it is only cast and stored as the root.
            return new NearmeHomeBinding((RelativeLayout) rootView, btnPermission, imgExpand,
                    imgPermission, binding_includeGetaways, binding_includeHotels,
                    binding_includeNointernet, binding_includePlacestovisit, binding_includeTrips,
                    listGetaways, listHotels, listPlacestovisit, listTrips, loaderLayout, mapview,
                    relativeGetaways, relativeHotels, relativeMain, relativeMap, relativePermission,
                    relativePlacestovisit, relativeTrips, scroll, textPermission,
                    binding_toolbarheader);
        }
        // Reached only through a break. With R.id.scroll absent, for example, the message reads
        // "Missing required view with ID: scroll".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
