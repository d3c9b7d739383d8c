/*
 * Shows a list of hotel cards with an optional trailing progress row, and reports a tapped hotel's
 * link and provider to a subclass. The isProgress flag adds one extra position at the end, which
 * getItemViewType maps to view type 0 and onCreateViewHolder inflates as a progress bar. Every
 * other position is type 1 and gets a hotel card. Binding stores the hotel URL and provider as
 * tags on the card, and the shared click listener reads them back.
 */
package com.nordevia.search;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.search.models.ModelsHotels;

abstract public class AdapterHotelHome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Starts as an empty array so the counting and binding code has an array to read before
     * setData supplies one.
     */
    private ModelsHotels[] hotels = new ModelsHotels[0];
    private boolean isProgress = false;
    private final Handler handler = new Handler();
    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();
    private View.OnClickListener clickListener;

    public AdapterHotelHome(Context context, ModelsHotels[] hotels) {
        this.context = context;
        this.hotels = hotels;

        setupClickListener();
    }

    /**
     * The Items array is not kept; hotels stays the empty initial array until setData is called.
     */
    public AdapterHotelHome(Context context, Items[] items) {
        this.context = context;

        setupClickListener();
    }

    private void setupClickListener() {
        clickListener = view -> {
            String url = String.valueOf(view.getTag(R.string.tag_one));
            String provider = String.valueOf(view.getTag(R.string.tag_two));
            onItemClick(url, provider);
        };
    }

    @Override
    public int getItemCount() {
        // With 5 hotels and isProgress true this returns 6, and the sixth position is the progress
        // row; a null array counts as zero.
        return hotels != null ? isProgress ? hotels.length + 1 : hotels.length : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // While progress is on, only the position just past the last hotel is type 0; hotel
        // positions are always type 1.
        return isProgress && position >= hotels.length ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An exception while binding one row is printed and skipped, which leaves that card
        // showing whatever it showed before.
        try {
            if (!(holder instanceof ProgressViewHolder)) {
                CustomCardViewHolder.Holder viewHolder = (CustomCardViewHolder.Holder) holder;
                String hotelTitle = hotels[position].getHotel_name();
                String imageUrl = hotels[position].getHotel_photo();
                String price = hotels[position].getHotel_price();
                String rating = hotels[position].getStar_rating();
                String provider = hotels[position].getProvider();

                cardUtils.setHotel(context, viewHolder, false, imageUrl, price, rating, provider, hotelTitle);

                viewHolder.getRelativeMain().setTag(R.string.tag_one, hotels[position].getHotel_url());
                viewHolder.getRelativeMain().setTag(R.string.tag_two, provider);

                viewHolder.getRelativeMain().setOnClickListener(clickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            holder = new CustomCardViewHolder.Holder(context, v, "hotel", true, false);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            holder = new ProgressViewHolder(v);
        }

        return holder;
    }


    public void setData(ModelsHotels[] modelsHotels) {
        this.hotels = modelsHotels;
        notifyDataSetChanged();
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    public void setIsProgress(boolean progress) {
        isProgress = progress;
        // The refresh is posted to the handler's thread instead of being run inline, so it happens
        // after the current message finishes.
        handler.post(this::notifyDataSetChanged);
    }


    abstract protected void onItemClick(String url, String provider);
}
