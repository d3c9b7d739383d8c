/*
 * Holds typed references to the views of the hotels item layout. inflate builds the layout without
 * attaching it, optionally adds it to the parent, then passes the root to bind. bind looks up each
 * required view by id in a fixed order and builds the binding only if every lookup succeeds. The
 * first missing view ends the search with a NullPointerException naming that field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class ViewtripItemHotelsBinding implements ViewBinding {

    /**
     * This is the same view that was passed to bind, cast to RelativeLayout, and getRoot exposes
     * it.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final LinearLayout linearSpot;

    @NonNull
    public final RecyclerView listHotels;

    @NonNull
    public final RelativeLayout relativeLocation;

    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final RobotoBold textLocation;

    private ViewtripItemHotelsBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imgLocation,
            @NonNull LinearLayout linearSpot, @NonNull RecyclerView listHotels,
            @NonNull RelativeLayout relativeLocation, @NonNull RelativeLayout relativeMain,
            @NonNull RobotoBold textLocation) {
        this.rootLayout = rootLayout;
        this.imgLocation = imgLocation;
        this.linearSpot = linearSpot;
        this.listHotels = listHotels;
        this.relativeLocation = relativeLocation;
        this.relativeMain = relativeMain;
        this.textLocation = textLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewtripItemHotelsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewtripItemHotelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the new root itself rather than the parent.
        // Attaching is done separately by addView.
        View root = inflater.inflate(R.layout.viewtrip_item_hotels, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewtripItemHotelsBinding bind(@NonNull View rootView) {
        // missingId is assigned only just before a break, so it is always set when the throw is
        // reached.
        String missingId;
        // Every failed lookup breaks out of this labeled block to the throw. If all lookups
        // succeed, the method returns inside the block and never reaches the throw.
        missingView: {
            ImageView imgLocation = rootView.findViewById(R.id.img_location);
            if (imgLocation == null) {
                missingId = "imgLocation";
                break missingView;
            }

            LinearLayout linearSpot = rootView.findViewById(R.id.linear_spot);
            if (linearSpot == null) {
                missingId = "linearSpot";
                break missingView;
            }

            RecyclerView listHotels = rootView.findViewById(R.id.list_hotels);
            if (listHotels == null) {
                missingId = "listHotels";
                break missingView;
            }

            RelativeLayout relativeLocation = rootView.findViewById(R.id.relative_location);
            if (relativeLocation == null) {
                missingId = "relativeLocation";
                break missingView;
            }

            RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
            if (relativeMain == null) {
                missingId = "relativeMain";
                break missingView;
            }

            RobotoBold textLocation = rootView.findViewById(R.id.text_location);
            if (textLocation == null) {
                missingId = "textLocation";
                break missingView;
            }

            // The cast requires the layout's root to be a RelativeLayout. Any other root type
            // throws ClassCastException.
            return new ViewtripItemHotelsBinding((RelativeLayout) rootView, imgLocation, linearSpot, listHotels,
                    relativeLocation, relativeMain, textLocation);
        }
        // The message carries the field name, not the resource name. For example, a layout without
        // R.id.list_hotels yields "Missing required view with ID: listHotels".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
