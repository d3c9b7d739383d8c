/*
 * Shows nearby hotels as cards filled by CustomCardCodeUtills.setHotel, with an optional progress
 * row after the last hotel. Each card stores the hotel's url, provider and name in view tags, and
 * a shared listener reads them back and calls the abstract onItemClick implemented by the host.
 * setIsProgress adds or removes the trailing row and refreshes the list.
 */
package com.nordevia.search.spots;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.search.models.spot.Hotels_nearby;

abstract class AdapterSpotHotel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_ITEM = 1;
    private static final int VIEW_PROGRESS = 0;
    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();
    private final Context context;
    private View.OnClickListener itemClickListener;
    /**
     * The empty default is replaced in the constructor, where null is allowed; getItemCount
     * reports zero for null.
     */
    private Hotels_nearby[] hotels = new Hotels_nearby[0]; //empty array
    private boolean progressVisible = false;

    public AdapterSpotHotel(Context context, Hotels_nearby[] arrayHotels) {
        this.context = context;
        this.hotels = arrayHotels;



        initClickListener();
    }

    private void initClickListener() {

        // Arguments are passed in the order url, provider, name, matching tags one to three;
        // String.valueOf makes any null tag arrive as the text "null".
        itemClickListener = v -> onItemClick((String) String.valueOf(v.getTag(R.string.tag_one)), (String) String.valueOf(v.getTag(R.string.tag_two)), (String) String.valueOf(v.getTag(R.string.tag_three)));

    }


    @Override
    public int getItemCount() {
        if (hotels != null) {
            // For example, 4 hotels with progress on give 5 items, and position 4 is the progress
            // row.
            return progressVisible ? hotels.length + 1 : hotels.length;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (progressVisible && position >= hotels.length) ? VIEW_PROGRESS : VIEW_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            if (viewHolder instanceof ProgressViewHolder) {

            } else {
                CustomCardViewHolder.Holder holder = (CustomCardViewHolder.Holder) viewHolder;
                String name = hotels[position].getName();
                String image = hotels[position].getPhoto();
                String price = hotels[position].getPrice();
                String rating = hotels[position].getStar_rating();
                // The provider is passed as bookUrl to setHotel and is also stored as tag two, so
                // onItemClick's provider argument receives getProvider().
                String bookUrl = hotels[position].getProvider();


                cardUtils.setHotel(context, holder, false, image, price, rating, bookUrl, name);

                holder.getRelativeMain().setTag(R.string.tag_one, hotels[position].getUrl());
                holder.getRelativeMain().setTag(R.string.tag_two, bookUrl);
                holder.getRelativeMain().setTag(R.string.tag_three, name);

                holder.getRelativeMain().setOnClickListener(itemClickListener);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {


            View view = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            vh = new CustomCardViewHolder.Holder(context, view, "hotel", true, false);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar, parent, false);

            vh = new ProgressViewHolder(v);
        }


        return vh;
    }


    public void setIsProgress(boolean isProgress) {
        this.progressVisible = isProgress;
        // Notifies immediately rather than posting through a Handler as the review and places
        // adapters do.
        notifyDataSetChanged();
    }

    protected abstract void onItemClick(String bookedUrl, String provider, String hotelName);

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }


}
