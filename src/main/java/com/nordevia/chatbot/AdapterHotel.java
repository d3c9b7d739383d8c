/*
 * Lists the hotels of a chatbot response as cards and, while a progress flag is set, adds one
 * trailing show-more item after them. getItemCount and getItemViewType both depend on inProgress:
 * positions below the hotel count are cards, and the extra last position uses view type 0 and the
 * include_show_more layout. Card clicks pass the hotel URL and provider, read from view tags, to
 * onClickCard; the show-more item calls onclickShowMore. setData and setIsProgress change the list
 * and redraw all of it.
 */
package com.nordevia.chatbot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.cms.CustomCardCodeUtills;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.commonlib.cms.modal.Hotels;
import com.library.databinding.CustomCardBinding;
import com.library.modal.chatbot.Data;

/**
 * Adapter to handle the hotel card layout.
 */
public abstract class AdapterHotel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts true, so a freshly built adapter shows the show-more item until setIsProgress(false)
     * is called.
     */
    private boolean inProgress = true;
    private Hotels[] hotels = new Hotels[0];
    private CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();

    @NonNull
    private final Context context;
    /**
     * View type of hotel cards; the show-more item uses 0 instead.
     */
    private final int cardViewType = 1;
    private View.OnClickListener showMoreClickListener;
    private View.OnClickListener cardClickListener;


    public AdapterHotel(@NonNull Context context, Data data) {
        this.context = context;
        if (data != null) {
            hotels = data.getHotels();
        }
        initListeners();
    }

    private void initListeners() {
        cardClickListener = this::onCardClicked;
        showMoreClickListener = this::onShowMoreClicked;
    }


    private void onCardClicked(@NonNull View view) {
        // String.valueOf turns a missing tag into the text "null" rather than passing null on.
        onClickCard(String.valueOf(view.getTag(com.library.R.string.tag_one)), String.valueOf(view.getTag(com.library.R.string.tag_two)));
    }

    private void onShowMoreClicked(View view) {
        onclickShowMore();
    }

    protected abstract void onClickCard(String url, String provider);

    protected abstract void onclickShowMore();

    @Override
    public int getItemCount() {
        if (hotels != null) {
            // With 3 hotels and inProgress true this returns 4; the extra position 3 is the
            // show-more item.
            return inProgress
                    ? hotels.length + 1
                    : hotels.length;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: only the position past the last hotel, which exists only
        // while inProgress, gets type 0.
        return inProgress && position >= hotels.length ? 0 : cardViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == cardViewType) {
            CustomCardBinding binding = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false);
            holder = new CustomCardViewHolder.Holder(context, binding, "hotel", true, false);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.library.R.layout.include_show_more, parent, false);
            holder = new HotelAddMore(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is only printed, so a failing hotel leaves its card partly
        // filled or as it was last bound.
        try {
            if (holder instanceof CustomCardViewHolder.Holder) {
                CustomCardViewHolder.Holder hotelHolder = (CustomCardViewHolder.Holder) holder;

                String title = hotels[position].getName();
                String imageUrl = hotels[position].getPhoto();
                String price = hotels[position].getPrice();
                String starRating = hotels[position].getStar_rating();
                String provider = hotels[position].getProvider();
                cardCodeUtils.setHotel(context, hotelHolder, false, imageUrl, price, starRating, provider, title);

                // tag_one holds the hotel URL and tag_two the provider; onCardClicked reads them
                // in that order.
                hotelHolder.getBinding().relativeMain.setTag(com.library.R.string.tag_one, hotels[position].getUrl());
                hotelHolder.getBinding().relativeMain.setTag(com.library.R.string.tag_two, provider);

                hotelHolder.getBinding().relativeMain.setOnClickListener(cardClickListener);
            } else {
                ((HotelAddMore) holder).layout.setOnClickListener(showMoreClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * View holder of the show-more item.
     */
    public static class HotelAddMore extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;

        public HotelAddMore(View parent) {
            super(parent);
            layout = parent.findViewById(R.id.parent_layout);

        }
    }

    /**
     * Replaces the whole array and refreshes every item; the show-more item stays as long as
     * inProgress is true.
     */
    public void setData(Hotels[] hotels) {
        this.hotels = hotels;
        notifyDataSetChanged();
    }

    public void setIsProgress(boolean showProgress) {
        inProgress = showProgress;
        notifyDataSetChanged();
    }

}
