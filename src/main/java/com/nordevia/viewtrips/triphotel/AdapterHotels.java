/*
 * Builds one row per trip spot, each holding a nested list of that spot's hotels drawn by
 * AdapterTimelineHotel. Rows for spots without a name or without hotels are collapsed, and taps in
 * the nested list are forwarded to the hosting ActivityHotels.
 */
package com.nordevia.viewtrips.triphotel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.cms.modal.Hotels;
import com.library.commonlib.location.LocationUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.nordevia.explore.modal.trip.ModelViewTrips;
import com.nordevia.explore.modal.trip.Spots;
import com.nordevia.viewtrips.R;

public class AdapterHotels extends RecyclerView.Adapter<AdapterHotels.HotelViewHolder> {
    /**
     * Source array for the rows; the item count equals its length, including spots whose rows are
     * hidden.
     */
    private Spots[] spots;
    private final Context context;

    public AdapterHotels(Context context, ModelViewTrips modelTrip) {
        this.context = context;
        spots = modelTrip.getData().getSpots();
    }

    private void bindSpot(HotelViewHolder holder, int position) {
        // A row shows only when the spot name is non-empty and the spot has at least one hotel; a
        // spot with hotels but an empty name is still hidden.
        if (spots[position].getName().length() > 0 && spots[position].getHotels() != null && spots[position].getHotels().length > 0) {
            holder.getLinearSpot().setVisibility(View.VISIBLE);
            // The cleaned title is shown and kept as the row tag, while the show-more callback
            // below passes the raw spot name.
            String title = LocationUtils.getValidLocation(spots[position].getName());
            holder.getRelativeLocation().setTag(title);
            holder.getTextLocation().setText(title);
            Hotels[] hotels = spots[position].getHotels();
            // Both callbacks cast the context to ActivityHotels, so this adapter must be built
            // with that activity, or a tap throws ClassCastException.
            AdapterTimelineHotel hotelsAdapter = new AdapterTimelineHotel(context, hotels) {
                @Override
                protected void onclickShowMore() {
                    ((ActivityHotels) context).showMoreHotel(spots[position].getName(), spots[position].getLatitude(), spots[position].getLongitude());
                }

                @Override
                protected void onClickCard(String url, String provider) {
                    ((ActivityHotels) context).showHotel(provider, url);
                }
            };
            holder.getHotelsList().setAdapter(hotelsAdapter);
        } else {
            // Zero minimum height plus GONE keeps a hidden spot from leaving a gap in the list.
            holder.getLinearSpot().setMinimumHeight(0);
            holder.getLinearSpot().setVisibility(View.GONE);
        }
    }

    public void setHotel(Spots[] spots) {
        // Replaces the rows and redraws all of them.
        this.spots = spots;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is reused only for
        // the same position and each new position inflates its own layout and nested list.
        return position;
    }

    @Override
    public HotelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.viewtrip_item_hotels, parent, false);
        return new HotelViewHolder(v, context);
    }

    @Override
    public void onBindViewHolder(HotelViewHolder holder, int position) {
        bindSpot(holder, position);
    }

    @Override
    public int getItemCount() {
        return spots.length;
    }

    static class HotelViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearSpot;
        private final TextView textLocation;
        private final RecyclerView hotelsList;
        private final RelativeLayout relativeLocation;

        //<editor-fold desc="initialize view">

        public HotelViewHolder(View itemView, Context context) {
            super(itemView);
            linearSpot = itemView.findViewById(R.id.linear_spot);
            textLocation = itemView.findViewById(R.id.text_location);
            hotelsList = itemView.findViewById(R.id.list_hotels);
            relativeLocation = itemView.findViewById(R.id.relative_location);
            // Configures the nested hotel list once per holder, before bindSpot attaches an
            // adapter to it.
            RecyclerListUtils.INSTANCE.getRecyclerGallery(hotelsList, context, true, true);
        }

        //</editor-fold>

        //<editor-fold desc="getters">

        public LinearLayout getLinearSpot() {
            return linearSpot;
        }

        public RecyclerView getHotelsList() {
            return hotelsList;
        }

        public RelativeLayout getRelativeLocation() {
            return relativeLocation;
        }

        public TextView getTextLocation() {
            return textLocation;
        }

        //</editor-fold>
    }
}
