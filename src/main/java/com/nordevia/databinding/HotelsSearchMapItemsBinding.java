/*
 * Wraps the views of one hotel entry in the map results layout, giving typed access to its card,
 * images, rating, price, name and timeline connectors. The inflate overloads build the tree and
 * delegate to bind. bind looks up each of the twelve children by id and, only if all are present,
 * hands them with the root to the private constructor. No included layouts are involved, so every
 * field is a plain view reference that never changes after construction. A missing id aborts with
 * an exception naming the absent field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

/**
 * View binding for hotels_search_map_items.xml
 */

public final class HotelsSearchMapItemsBinding implements ViewBinding
{
    /**
     * Root view of this binding layout
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imgHotel;
    @NonNull
    public final ImageView imgProvider;
    @NonNull
    public final LinearLayout linearRating;
    @NonNull
    public final RelativeLayout relativeHotel;
    @NonNull
    public final RelativeLayout relativeMain;
    @NonNull
    public final RelativeLayout relativeProvider;
    @NonNull
    public final RobotoBold textCost;
    @NonNull
    public final RobotoRegular textHotelname;
    @NonNull
    public final RobotoBold textRating;
    /**
     * Typed only as View, so just the View API, such as setVisibility, is available without a
     * cast; the same holds for viewTimelineTop.
     */
    @NonNull
    public final View viewTimelineBottom;
    @NonNull
    public final View viewTimelineTop;

    /**
     * Reached only from bind, once every lookup has produced a non-null view.
     */
    private HotelsSearchMapItemsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView imgHotel, @NonNull ImageView imgProvider,
            @NonNull LinearLayout linearRating, @NonNull RelativeLayout relativeHotel,
            @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeProvider,
            @NonNull RobotoBold textCost, @NonNull RobotoRegular textHotelname,
            @NonNull RobotoBold textRating, @NonNull View viewTimelineBottom,
            @NonNull View viewTimelineTop) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgHotel = imgHotel;
        this.imgProvider = imgProvider;
        this.linearRating = linearRating;
        this.relativeHotel = relativeHotel;
        this.relativeMain = relativeMain;
        this.relativeProvider = relativeProvider;
        this.textCost = textCost;
        this.textHotelname = textHotelname;
        this.textRating = textRating;
        this.viewTimelineBottom = viewTimelineBottom;
        this.viewTimelineTop = viewTimelineTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelsSearchMapItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the item's root is returned detached; a list
        // adapter or other caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelsSearchMapItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so root is always this layout's own top view and the
        // later bind searches beneath it.
        View root = inflater.inflate(R.layout.hotels_search_map_items, parent, false);
        // When this is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelsSearchMapItemsBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each lookup that returns null records the matching field name and breaks to the throw,
        // skipping all later lookups; only when all twelve succeed is the return reached.
        missingId: {
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
              missingId = "cardView";
              break missingId;
            }

            id = R.id.img_hotel;
            ImageView imgHotel = rootView.findViewById(id);
            if (imgHotel == null) {
              missingId = "imgHotel";
              break missingId;
            }

            id = R.id.img_provider;
            ImageView imgProvider = rootView.findViewById(id);
            if (imgProvider == null) {
              missingId = "imgProvider";
              break missingId;
            }

            id = R.id.linear_rating;
            LinearLayout linearRating = rootView.findViewById(id);
            if (linearRating == null) {
              missingId = "linearRating";
              break missingId;
            }

            id = R.id.relative_hotel;
            RelativeLayout relativeHotel = rootView.findViewById(id);
            if (relativeHotel == null) {
              missingId = "relativeHotel";
              break missingId;
            }

            id = R.id.relative_main;
            RelativeLayout relativeMain = rootView.findViewById(id);
            if (relativeMain == null) {
              missingId = "relativeMain";
              break missingId;
            }

            id = R.id.relative_provider;
            RelativeLayout relativeProvider = rootView.findViewById(id);
            if (relativeProvider == null) {
              missingId = "relativeProvider";
              break missingId;
            }

            id = R.id.text_cost;
            RobotoBold textCost = rootView.findViewById(id);
            if (textCost == null) {
              missingId = "textCost";
              break missingId;
            }

            id = R.id.text_hotelname;
            RobotoRegular textHotelname = rootView.findViewById(id);
            if (textHotelname == null) {
              missingId = "textHotelname";
              break missingId;
            }

            id = R.id.text_rating;
            RobotoBold textRating = rootView.findViewById(id);
            if (textRating == null) {
              missingId = "textRating";
              break missingId;
            }

            id = R.id.view_timeline_bottom;
            View viewTimelineBottom = rootView.findViewById(id);
            if (viewTimelineBottom == null) {
              missingId = "viewTimelineBottom";
              break missingId;
            }

            id = R.id.view_timeline_top;
            View viewTimelineTop = rootView.findViewById(id);
            if (viewTimelineTop == null) {
              missingId = "viewTimelineTop";
              break missingId;
            }

            // The root has to be a RelativeLayout for this cast to succeed; any other type ends in
            // a ClassCastException instead of the missing-view error.
            return new HotelsSearchMapItemsBinding((RelativeLayout) rootView, cardView, imgHotel,
                imgProvider, linearRating, relativeHotel, relativeMain, relativeProvider, textCost,
                textHotelname, textRating, viewTimelineBottom, viewTimelineTop);
        }
        // For instance, a layout without the cost text gives "Missing required view with ID:
        // textCost".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
