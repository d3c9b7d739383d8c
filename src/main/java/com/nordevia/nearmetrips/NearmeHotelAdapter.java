/*
 * Lists hotels as fixed-layout cards with an optional trailing loading row, and passes each tapped
 * card's link and provider to onItemClick. The array starts empty, so zero rows are reported until
 * setData supplies hotels. setData leaves the loading row as it was, and only SetIsProgress
 * switches it. getItemCount, getItemViewType and onBindViewHolder all index the same array, and
 * the slot past its end is typed 0 and bound to a progress holder.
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
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.nearmetrips.model.Hotels;

abstract class NearmeHotelAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty rather than null, so counting and view typing work before setData is called.
     */
    private Hotels[] hotels = new Hotels[0];
    private boolean showProgress = false;
    private final Handler handler = new Handler();
    private final Context context;
    private View.OnClickListener itemClickListener;
    private CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();

    public NearmeHotelAdapter(Context context) {
        this.context = context;
        initClickListener();
    }

    private void initClickListener(){
        itemClickListener = view -> onItemClick(String.valueOf(view.getTag(R.string.tag_one)),String.valueOf(view.getTag(R.string.tag_two)));
    }

    public void SetIsProgress(boolean bProgress) {
        this.showProgress = bProgress;
        // The redraw is posted to the handler's loop, so it runs after the current call returns to
        // that loop.
        handler.post(() -> notifyDataSetChanged());

    }

    @Override
    public int getItemCount() {
        if (hotels != null) {
            return (showProgress ? hotels.length + 1 : hotels.length);
        } else {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With three hotels and the loading row shown, position 3 is type 0 and positions 0 to 2
        // are cards.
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

                    // Passes false where NearmeAllHotelAdapter passes the shared grid flag, so
                    // cards in this list always take that one form.
                    cardCodeUtils.setHotel(context,viewholder,false,hotelPhoto,hotelPrice,starRating,hotelProvider,hotelName);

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

             // Always builds the card with the fourth flag true and the fifth false, instead of
             // following Constants.isShowGridCard.
             viewHolder = new CustomCardViewHolder.Holder(context,row,"hotel",true,false);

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
     * Leaves showProgress untouched, so a loading row switched on earlier stays after the new
     * data.
     */
    public void setData(Hotels[] hotels){
        this.hotels = hotels;
        notifyDataSetChanged();
    }



    /**
     * Receives the url and provider tags set during binding.
     */
    protected abstract void onItemClick(String link,String provider);
}
