package com.nordevia.contest.contest_tabview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.cms.CustomCardCodeUtills;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.commonlib.cms.modal.TripCard;
import com.library.databinding.CustomCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The handpicked entries of the contest, as a horizontal row of trip cards. A card's wishlist,
 * author and body report to onClickWishlist (its index), onClickUser (the author's handle) and
 * onClickItem (the trip's full url).
 */
public abstract class HorizontalItemsAdapter extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {
    private final Context context;
    private final CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();
    private List<TripCard> cards = new ArrayList<>();

    public HorizontalItemsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TripCard> cards) {
        this.cards = cards == null ? new ArrayList<>() : cards;
        notifyDataSetChanged();
    }

    protected abstract void onClickWishlist(int index);

    protected abstract void onClickItem(String url);

    protected abstract void onClickUser(String handle);

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @NonNull
    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomCardViewHolder.Holder(context, CustomCardBinding.inflate(LayoutInflater.from(context), parent, false), "trip", false, false);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomCardViewHolder.Holder holder, int position) {
        TripCard card = cards.get(position);
        HashMap<String, String> tripData = new HashMap<>();
        tripData.put("largeImage", card.getFull_url());
        tripData.put("tinyUrl", card.getTinyImageUrl());
        tripData.put("profile", card.getUser_image_full_url());
        tripData.put("Title", card.getTrip_name().trim());
        tripData.put("name", card.getUser_name());
        tripData.put("wishListedTrips", card.is_wished());
        tripData.put("isVideo", card.isVideo() ? "true" : "false");
        cardCodeUtils.setTrip(context, holder, tripData);

        holder.getBinding().linearWishlist.setOnClickListener(view -> onClickWishlist(holder.getBindingAdapterPosition()));
        holder.getBinding().linearProvider.setOnClickListener(view -> onClickUser(card.getUser_handle()));
        holder.getBinding().relativeMain.setOnClickListener(view -> onClickItem(card.getTrip_slug_full_url()));
    }
}
