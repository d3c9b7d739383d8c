/*
 * Lists hotels as cards followed by an optional loading row, and sends card taps to onItemClick
 * with the hotel's link and provider. The starting array comes from the constructor. setData later
 * replaces it and switches the loading row on, while SetIsProgress turns the row on or off. Row
 * count, view type and binding all index the same array, and the extra slot at the end is typed 0
 * and given a progress holder. Card layout follows the shared Constants.isShowGridCard flag, which
 * is read both when a holder is created and when it is bound.
 */
package com.nordevia.nearmetrips;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.Constants;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.nearmetrips.model.Hotels;

abstract class NearmeAllHotelAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Hotels[] hotels = new Hotels[0];
    private boolean showProgress = false;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter.
     */
    private final Handler handler = new Handler();
    private final Context context;
    private View.OnClickListener itemClickListener;
    private CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();

    public NearmeAllHotelAdapter(Context context, Hotels[] hotels) {
        this.context = context;
        this.hotels = hotels;
        initClickListener();
    }

    private void initClickListener(){
        // Link and provider are read from the tapped card's tags at click time, and a missing tag
        // arrives as the text "null".
        itemClickListener = view -> onItemClick(String.valueOf(view.getTag(R.string.tag_one)),String.valueOf(view.getTag(R.string.tag_two)));
    }

    public void SetIsProgress(boolean bProgress) {
        this.showProgress = bProgress;
        // The redraw is posted instead of run directly, so it happens on a later turn of the
        // handler's message loop rather than inside the caller.
        handler.post(() -> notifyDataSetChanged());

    }

    @Override
    public int getItemCount() {
        if (hotels != null) {
            // Ten hotels with showProgress set give eleven rows, and the last one is the loading
            // row.
            return (showProgress ? hotels.length + 1 : hotels.length);
        } else {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        return (showProgress && position >= hotels.length) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

            try {
                if (!(viewHolder instanceof ProgressViewHolder)) {

                    final CustomCardViewHolder.Holder viewholder =
                            (CustomCardViewHolder.Holder) viewHolder;

                    String hotelName = hotels[position].getName();
                    String hotelPhoto = hotels[position].getPhoto();
                    String hotelPrice = hotels[position].getPrice();
                    String starRating = hotels[position].getStarRating();
                    String hotelProvider = hotels[position].getProvider();

                    // Photo, price, star rating, provider and name are passed as raw strings. Any
                    // exception while reading or drawing them is printed, and the row is left as
                    // it was.
                    cardCodeUtils.setHotel(context,viewholder, Constants.isShowGridCard,hotelPhoto,hotelPrice,starRating,hotelProvider,hotelName);

                    viewholder.getRelativeMain().setTag(R.string.tag_one,hotels[position].getUrl());
                    viewholder.getRelativeMain().setTag(R.string.tag_two,hotelProvider);
                    viewholder.getRelativeMain().setOnClickListener(itemClickListener);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == 1) {

            final View row = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);

            viewHolder = new CustomCardViewHolder.Holder(context,row,"hotel",false,Constants.isShowGridCard);

        } else {
            final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            viewHolder = new ProgressViewHolder(row);
        }

        return viewHolder;
    }


    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressView) v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Turns the loading row on after new data, and it stays until SetIsProgress(false) is called.
     */
    public void setData(Hotels[] hotels){
        this.hotels = hotels;
        showProgress = true;
        notifyDataSetChanged();
    }


    /**
     * Receives the url and provider tags set during binding.
     */
    protected abstract void onItemClick(String link,String provider);
}
