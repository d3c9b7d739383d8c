/*
 * Lists a spot's hotels as cards followed by one trailing show-more tile, leaving what a card tap
 * or a show-more tap does to an anonymous subclass. Each card's link and provider are stored as
 * view tags, so one shared click listener per kind serves every holder.
 */
package com.nordevia.viewtrips.triphotel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.cms.CustomCardCodeUtills;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.commonlib.cms.modal.Hotels;
import com.library.databinding.CustomCardBinding;

abstract class AdapterTimelineHotel extends RecyclerView.Adapter {
    protected abstract void onclickShowMore();

    protected abstract void onClickCard(String url, String provider);

    /**
     * View type for hotel cards; the show-more tile uses 0, and onCreateViewHolder compares
     * against the literal 1.
     */
    private final int cardViewType = 1;
    private Hotels[] hotels;
    private final Context context;
    private View.OnClickListener cardClickListener, showMoreClickListener;
    private final CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();

    public AdapterTimelineHotel(Context context, Hotels[] hotels) {
        this.context = context;
        this.hotels = hotels;
        setupListeners();
    }

    private void setupListeners() {
        // Created once per adapter and shared by all holders; the clicked view's tags tell the
        // cards apart.
        cardClickListener = this::onCardClick;
        showMoreClickListener = this::onShowMoreClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, so a bad hotel entry leaves a
        // partly filled card instead of crashing the list.
        try {
            if (holder instanceof CustomCardViewHolder.Holder) {
                CustomCardViewHolder.Holder hotelHolder = (CustomCardViewHolder.Holder) holder;
                String title = hotels[position].getName();
                String image = hotels[position].getPhoto();
                String price = hotels[position].getPrice();
                final String rating = hotels[position].getStar_rating();
                String provider = hotels[position].getProvider();
                cardCodeUtils.setHotel(context, hotelHolder, false, image, price, rating, provider, title);
                // tag_one holds the booking link and tag_two the provider; onCardClick reads them
                // back in that order.
                hotelHolder.getBinding().relativeMain.setTag(R.string.tag_one, hotels[position].getUrl());
                hotelHolder.getBinding().relativeMain.setTag(R.string.tag_two, provider);
                hotelHolder.getBinding().relativeMain.setOnClickListener(cardClickListener);
            } else {
                // Any holder that is not a card is the show-more tile, which onCreateViewHolder
                // builds for view type 0.
                HotelAddMore hotelViewMore = (HotelAddMore) holder;
                hotelViewMore.layout.setOnClickListener(showMoreClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new CustomCardViewHolder.Holder(context, CustomCardBinding.inflate(LayoutInflater.from(context), parent, false), "hotel", true, false);
        }
        View v = LayoutInflater.from(context).inflate(R.layout.include_show_more, parent, false);
        return new HotelAddMore(v);
    }

    private void onCardClick(View v) {
        // String.valueOf turns a missing tag into the text null instead of passing null on.
        onClickCard(String.valueOf(v.getTag(R.string.tag_one)), String.valueOf(v.getTag(R.string.tag_two)));
    }

    private void onShowMoreClick(View v) {
        onclickShowMore();
    }

    @Override
    public int getItemCount() {
        // One extra item for the show-more tile: 3 hotels give 4 items, positions 0 to 2 as cards
        // and 3 as the tile.
        return hotels.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= hotels.length) {
            return 0;
        } else {
            return cardViewType;
        }
    }

    public static class HotelAddMore extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;

        public HotelAddMore(View view) {
            super(view);
            layout = view.findViewById(R.id.parent_layout);
            // Forces the tile height to the customcard_trip_minheight dimension, overriding the
            // height from the inflated layout.
            layout.getLayoutParams().height = layout.getContext().getResources().getDimensionPixelSize(R.dimen.customcard_trip_minheight);
        }
    }
}
