/*
 * Shows an array of hotels as cards, with an optional trailing progress-bar row, and reports card
 * clicks through onHotelClick. Each bound card stores the hotel's URL and provider as tags on its
 * main view, and the single shared click listener reads them back. setProgressVisible sends its
 * list refresh through a Handler post. setData refreshes immediately and always turns the progress
 * row on.
 */
package com.nordevia.search.spots.seeall;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.Constants;
import com.library.commonlib.cms.CustomCardCodeUtills;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.databinding.CustomCardBinding;
import com.nordevia.nearmetrips.model.Hotels;

abstract class NearmeAllHotelAdapter extends RecyclerView.Adapter {
    private View.OnClickListener itemClickListener;
    private final int cardViewType = 1;
    /**
     * Starts empty, but the constructor and setData replace it with whatever they are given,
     * including null, which getItemCount treats as zero rows.
     */
    private Hotels[] hotels = new Hotels[0];
    private final Context context;
    private boolean progressVisible = false;
    /**
     * A Handler built with no arguments is tied to the looper of the thread that constructs the
     * adapter, so posted refreshes run on that thread.
     */
    private final Handler handler;
    private final CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();

    public NearmeAllHotelAdapter(Context context, Hotels[] hotels) {
        this.handler = new Handler();
        this.context = context;
        this.hotels = hotels;
        initListeners();
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }

    public void setProgressVisible(boolean show) {
        this.progressVisible = show;
        // The flag changes at once, but notifyDataSetChanged runs later as a separate message on
        // the handler's thread.
        handler.post(() -> refreshItems());
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 hotels and progress on, position 3 is the progress row (type 0).
        return (progressVisible && position >= hotels.length) ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == cardViewType) {
            // Hotel card holder. The same Constants.isShowGridCard value is passed to setHotel
            // when binding, so holder and binding see one setting.
            viewHolder = new CustomCardViewHolder.Holder(this.context, CustomCardBinding.inflate((LayoutInflater.from(context)), parent, false), "hotel", false, Constants.isShowGridCard);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        if (hotels != null) {
            return (progressVisible) ? hotels.length + 1 : hotels.length;
        } else {
            return 0;
        }

    }

    public void setData(Hotels[] collections) {
        this.hotels = collections;
        // Every new data set gets a trailing progress row until setProgressVisible(false) is
        // called.
        progressVisible = true;
        notifyDataSetChanged();
    }

    protected abstract void onHotelClick(String url, String provider);

    private void initListeners() {
        itemClickListener = v -> handleItemClick(v);
    }

    private void refreshItems() {
        notifyDataSetChanged();
    }

    private void handleItemClick(View v) {
        // Reads back the URL and provider stored on relativeMain in onBindViewHolder; a missing
        // tag becomes the text "null".
        String hotelUrl = String.valueOf(v.getTag(R.string.tag_one));
        String provider = String.valueOf(v.getTag(R.string.tag_two));
        onHotelClick(hotelUrl, provider);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            if (!(holder instanceof ProgressViewHolder)) {
                CustomCardViewHolder.Holder viewHolder = (CustomCardViewHolder.Holder) holder;
                String name = hotels[position].getName();
                String imageUrl = hotels[position].getPhoto();
                String price = hotels[position].getPrice();
                String sarRAting = hotels[position].getStarRating();
                String provider = hotels[position].getProvider();
                cardUtils.setHotel(context, viewHolder, Constants.isShowGridCard, imageUrl, price, sarRAting, provider, name);
                // The tags let the shared itemClickListener find this hotel's URL and provider
                // without holding a reference to the row.
                viewHolder.getBinding().relativeMain.setTag(R.string.tag_one, hotels[position].getUrl());
                viewHolder.getBinding().relativeMain.setTag(R.string.tag_two, provider);
                viewHolder.getBinding().relativeMain.setOnClickListener(itemClickListener);
            }
        } catch (
                Exception e) {
            // A failure, such as a null hotel entry, stops the bind and leaves the card partly
            // filled.
            e.printStackTrace();
        }
    }

}
