/*
 * Holds typed references to the views of a trip spot row: location icons and containers, two
 * recycler lists, an expandable list of videos, review text and a web view. inflate creates the
 * row detached, optionally adds it to a parent, and passes its root to bind. bind resolves
 * thirteen required views by id in a fixed order. Only when all thirteen are found does it call
 * the private constructor. The first lookup that returns null stops the chain and throws a
 * NullPointerException naming that field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.library.common.utils.MSFontText;
import com.nordevia.library.expandableheightlistView.ExpandableHeightListView;

public final class ViewtripItemSpotBinding implements ViewBinding {

    /**
     * The row's top view, as passed to bind and cast to RelativeLayout, exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final ImageView imgMultipallocation;

    @NonNull
    public final ImageView imgSinglelocation;

    @NonNull
    public final LinearLayout linearMultipallocation;

    @NonNull
    public final LinearLayout linearSpot;

    @NonNull
    public final RecyclerView listEmptylocationspot;

    @NonNull
    public final RecyclerView listImages;

    /**
     * A list type from the app's own library, held here only as a reference.
     */
    @NonNull
    public final ExpandableHeightListView listVideos;

    @NonNull
    public final RelativeLayout relativeLocation;

    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final RobotoMedium textLocation;

    @NonNull
    public final MSFontText textReview;

    /**
     * Only a reference is kept here; loading content into it is left to the caller.
     */
    @NonNull
    public final WebView videoDescription;

    private ViewtripItemSpotBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imgLocation,
            @NonNull ImageView imgMultipallocation, @NonNull ImageView imgSinglelocation,
            @NonNull LinearLayout linearMultipallocation, @NonNull LinearLayout linearSpot,
            @NonNull RecyclerView listEmptylocationspot, @NonNull RecyclerView listImages,
            @NonNull ExpandableHeightListView listVideos, @NonNull RelativeLayout relativeLocation,
            @NonNull RelativeLayout relativeMain, @NonNull RobotoMedium textLocation,
            @NonNull MSFontText textReview, @NonNull WebView videoDescription) {
        this.rootLayout = rootLayout;
        this.imgLocation = imgLocation;
        this.imgMultipallocation = imgMultipallocation;
        this.imgSinglelocation = imgSinglelocation;
        this.linearMultipallocation = linearMultipallocation;
        this.linearSpot = linearSpot;
        this.listEmptylocationspot = listEmptylocationspot;
        this.listImages = listImages;
        this.listVideos = listVideos;
        this.relativeLocation = relativeLocation;
        this.relativeMain = relativeMain;
        this.textLocation = textLocation;
        this.textReview = textReview;
        this.videoDescription = videoDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewtripItemSpotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewtripItemSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching and makes it return the row's root instead of
        // the parent.
        View root = inflater.inflate(R.layout.viewtrip_item_spot, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewtripItemSpotBinding bind(@NonNull View rootView) {
        // Only a failed lookup assigns missingId, and it does so immediately before breaking out,
        // so the throw always has a name to report.
        String missingId;
        // The labeled block gives every failure a single exit. A full success returns from inside
        // the block and skips the throw.
        missingView: {
            // Lookups search the whole subtree of rootView. If an id appears more than once, the
            // first match found is used.
            ImageView imgLocation = rootView.findViewById(R.id.img_location);
            if (imgLocation == null) {
                missingId = "imgLocation";
                break missingView;
            }

            ImageView imgMultipallocation = rootView.findViewById(R.id.img_multipallocation);
            if (imgMultipallocation == null) {
                missingId = "imgMultipallocation";
                break missingView;
            }

            ImageView imgSinglelocation = rootView.findViewById(R.id.img_singlelocation);
            if (imgSinglelocation == null) {
                missingId = "imgSinglelocation";
                break missingView;
            }

            LinearLayout linearMultipallocation = rootView.findViewById(R.id.linear_multipallocation);
            if (linearMultipallocation == null) {
                missingId = "linearMultipallocation";
                break missingView;
            }

            LinearLayout linearSpot = rootView.findViewById(R.id.linear_spot);
            if (linearSpot == null) {
                missingId = "linearSpot";
                break missingView;
            }

            // Both recycler lists are required. An empty list still counts as found, since only
            // the view's presence is checked.
            RecyclerView listEmptylocationspot = rootView.findViewById(R.id.list_emptylocationspot);
            if (listEmptylocationspot == null) {
                missingId = "listEmptylocationspot";
                break missingView;
            }

            RecyclerView listImages = rootView.findViewById(R.id.list_images);
            if (listImages == null) {
                missingId = "listImages";
                break missingView;
            }

            ExpandableHeightListView listVideos = rootView.findViewById(R.id.list_videos);
            if (listVideos == null) {
                missingId = "listVideos";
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

            RobotoMedium textLocation = rootView.findViewById(R.id.text_location);
            if (textLocation == null) {
                missingId = "textLocation";
                break missingView;
            }

            // The target type is inferred from the declaration, so a widget of another class under
            // this id throws ClassCastException rather than the missing-view error.
            MSFontText textReview = rootView.findViewById(R.id.text_review);
            if (textReview == null) {
                missingId = "textReview";
                break missingView;
            }

            // The last lookup. If it fails, the message is "Missing required view with ID:
            // videoDescription".
            WebView videoDescription = rootView.findViewById(R.id.video_description);
            if (videoDescription == null) {
                missingId = "videoDescription";
                break missingView;
            }

            // Argument order must match the constructor's parameters. Two fields of the same type
            // swapped here would compile but point at the wrong views.
            return new ViewtripItemSpotBinding((RelativeLayout) rootView, imgLocation, imgMultipallocation,
                    imgSinglelocation, linearMultipallocation, linearSpot, listEmptylocationspot, listImages,
                    listVideos, relativeLocation, relativeMain, textLocation, textReview, videoDescription);
        }
        // The first missing field in lookup order is reported. For example, if list_images and
        // text_review are both absent, the message names listImages.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
