/*
 * Holds typed references to the views of a places-to-visit row, including a nested binding for an
 * included day header. inflate builds the row detached, optionally adds it to the given parent,
 * then passes the root to bind. bind checks nine required views by id in declaration order,
 * building the header's own binding as soon as its include root is found. The constructor runs
 * only when every lookup succeeds. Otherwise, a NullPointerException names the first missing
 * field.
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
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ViewtripItemPlacestovisitBinding implements ViewBinding {

    /**
     * The row's root view, cast to RelativeLayout, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imgGooglemap;

    @NonNull
    public final ImageView imgHotel;

    @NonNull
    public final ImageView imgLocation;

    /**
     * A nested binding; reach the header's inner views through its fields rather than through a
     * single view.
     */
    @NonNull
    public final ViewtripItemTimelinestickyheaderBinding includeDayheader;

    @NonNull
    public final LinearLayout linearLocation;

    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final RobotoRegular textCountry;

    @NonNull
    public final RobotoMedium textLocation;

    /**
     * Typed as plain View, so any widget with this id satisfies the lookup.
     */
    @NonNull
    public final View viewDevider;

    private ViewtripItemPlacestovisitBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imgGooglemap,
            @NonNull ImageView imgHotel, @NonNull ImageView imgLocation,
            @NonNull ViewtripItemTimelinestickyheaderBinding includeDayheader,
            @NonNull LinearLayout linearLocation, @NonNull RelativeLayout relativeMain,
            @NonNull RobotoRegular textCountry, @NonNull RobotoMedium textLocation, @NonNull View viewDevider) {
        this.rootLayout = rootLayout;
        this.imgGooglemap = imgGooglemap;
        this.imgHotel = imgHotel;
        this.imgLocation = imgLocation;
        this.includeDayheader = includeDayheader;
        this.linearLocation = linearLocation;
        this.relativeMain = relativeMain;
        this.textCountry = textCountry;
        this.textLocation = textLocation;
        this.viewDevider = viewDevider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewtripItemPlacestovisitBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller decides where the row goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewtripItemPlacestovisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the row's own root; attachment happens only through the
        // addView below.
        View root = inflater.inflate(R.layout.viewtrip_item_placestovisit, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewtripItemPlacestovisitBinding bind(@NonNull View rootView) {
        // missingId is set only on a break path, so it always has a value when the throw runs.
        String missingId;
        // The order of lookups decides which field is reported when several are missing. For
        // example, if both img_hotel and text_country are absent, the message names imgHotel.
        missingView: {
            ImageView imgGooglemap = rootView.findViewById(R.id.img_googlemap);
            if (imgGooglemap == null) {
                missingId = "imgGooglemap";
                break missingView;
            }

            ImageView imgHotel = rootView.findViewById(R.id.img_hotel);
            if (imgHotel == null) {
                missingId = "imgHotel";
                break missingView;
            }

            ImageView imgLocation = rootView.findViewById(R.id.img_location);
            if (imgLocation == null) {
                missingId = "imgLocation";
                break missingView;
            }

            // The include is located by its include id, and its contents are then handed to
            // ViewtripItemTimelinestickyheaderBinding.bind.
            View includeDayheader = rootView.findViewById(R.id.include_dayheader);
            if (includeDayheader == null) {
                missingId = "includeDayheader";
                break missingView;
            }
            // This happens before the remaining six lookups, so the header is bound even when a
            // later view is reported missing.
            ViewtripItemTimelinestickyheaderBinding binding_includeDayheader = ViewtripItemTimelinestickyheaderBinding.bind(includeDayheader);

            LinearLayout linearLocation = rootView.findViewById(R.id.linear_location);
            if (linearLocation == null) {
                missingId = "linearLocation";
                break missingView;
            }

            RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
            if (relativeMain == null) {
                missingId = "relativeMain";
                break missingView;
            }

            RobotoRegular textCountry = rootView.findViewById(R.id.text_country);
            if (textCountry == null) {
                missingId = "textCountry";
                break missingView;
            }

            // The declared type must match the widget in the layout. findViewById infers the
            // target type, so a different widget class fails with ClassCastException here rather
            // than with the missing-view error.
            RobotoMedium textLocation = rootView.findViewById(R.id.text_location);
            if (textLocation == null) {
                missingId = "textLocation";
                break missingView;
            }

            View viewDevider = rootView.findViewById(R.id.view_devider);
            if (viewDevider == null) {
                missingId = "viewDevider";
                break missingView;
            }

            // rootView is cast to RelativeLayout, so the layout's top element must be one.
            return new ViewtripItemPlacestovisitBinding((RelativeLayout) rootView, imgGooglemap, imgHotel,
                    imgLocation, binding_includeDayheader, linearLocation, relativeMain, textCountry, textLocation,
                    viewDevider);
        }
        // The message uses the field name, for example "Missing required view with ID:
        // viewDevider".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
