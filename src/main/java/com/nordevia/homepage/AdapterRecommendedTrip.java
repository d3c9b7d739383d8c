/*
 * Shows trip cards from an array of Data, with one extra progress row after the last card while
 * more pages may come. Each card's TripCard is turned into a string map for
 * CustomCardCodeUtills.setTrip, and the values the click handlers need are stored as tags on the
 * card's views. Three listeners built once in the constructor read those tags back and call
 * abstract methods that the hosting screen implements. setIsProgress(false) drops the progress
 * row.
 */
package com.nordevia.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.Constants;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.newsfeed.models.Data;
import com.nordevia.newsfeed.models.TripCard;

import java.util.HashMap;

abstract class AdapterRecommendedTrip extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private Data[] items;
    /**
     * True until the host reports an empty page; while true the list has one more row than items.
     */
    private boolean showProgress = true;

    private View.OnClickListener wishlistClickListener;
    private View.OnClickListener providerClickListener;
    private View.OnClickListener cardClickListener;

    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();

    AdapterRecommendedTrip(Context context) {
        this.context = context;
        initClickListeners();
    }

    public void setItems(Data[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items != null && items.length > 0) {
            // With 8 items and the progress row shown the count is 9; with no items it is 0 even
            // while showProgress is true, so no lone spinner appears.
            return showProgress ? items.length + 1 : items.length;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row just past the last item is type 0, the progress row; for 8 items that is
        // position 8. Every other row is type 1, a trip card.
        if (showProgress && (items != null && position >= items.length)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderview, final int position) {
        try {
            // Progress rows keep their inflated layout; only card holders are filled.
            if (holderview instanceof CustomCardViewHolder.Holder) {
                CustomCardViewHolder.Holder holder = (CustomCardViewHolder.Holder) holderview;

                TripCard card = items[position].getTripCard();
                String user_handle = card.getUser_handle();
                String tripSlug = card.getTrip_slug();
                String full_url = card.getFull_url();
                String eventAction = card.getEvent_action();

                final HashMap<String, String> map = new HashMap<>();
                map.put("largeImage", full_url);
                map.put("tinyUrl", card.getTinyImageUrl());
                map.put("profile", card.getUser_image_full_url());
                map.put("Title", card.getTrip_name().trim());
                map.put("name", card.getUser_name());
                // The wished flag comes from the card itself, so after the host changes it, the
                // rebind from notifyItemChanged shows the new state.
                map.put("wishListedTrips", card.getIs_wished());
                map.put(" Views", card.getTrip_view_count());
                map.put("tagLabel", " Views");
                map.put("isVideo", card.getIsVideo() ? "true" : "false");
                map.put("follow", card.getFollow_count());
                map.put("trips", card.getTrip_count());
                cardUtils.setTrip(context, holder, map);

                // The wishlist listener reads back the id, slug and position set here.
                holder.getLinearWishlist().setTag(R.string.tag_one, card.getId());
                holder.getLinearWishlist().setTag(R.string.tag_five, tripSlug);
                holder.getLinearWishlist().setTag(R.string.tag_three, position);
                holder.getLinearWishlist().setTag(R.string.tag_four, eventAction);
                holder.getLinearWishlist().setOnClickListener(wishlistClickListener);

                holder.getLinearProvider().setTag(R.string.tag_two, user_handle);
                holder.getLinearProvider().setOnClickListener(providerClickListener);

                holder.getRelativeMain().setTag(R.string.tag_one, tripSlug);
                // This second tag is the card's full URL, and cardClickListener passes it as the
                // third onItemClick argument.
                holder.getRelativeMain().setTag(R.string.tag_two, full_url);
                holder.getRelativeMain().setOnClickListener(cardClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets a trip card; any other type, here the progress type 0, gets the spinner
        // layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            CustomCardViewHolder.Holder vh = new CustomCardViewHolder.Holder(context, view, "trip", false, Constants.isShowGridCard);
            return vh;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            return new AdapterRecommendedTrip.ProgressViewHolder(view);
        }
    }

    public void setIsProgress(boolean isProgress) {
        // A full refresh is needed because both the row count and the last row's type change.
        this.showProgress = isProgress;
        notifyDataSetChanged();
    }

    private void initClickListeners() {
        wishlistClickListener = v -> {
            // The position is parsed from its string form, which accepts the Integer tag set in
            // onBindViewHolder.
            int position = Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three)));
            String tripId = (String) v.getTag(R.string.tag_one);
            // tag_two holds the add/remove wishlist action that cardUtils.setTrip sets, and
            // tripSlug sits in tag_five, so the tags reach onWishlistClick in this order.
            String actionMessage = (String) v.getTag(R.string.tag_two);
            String tripSlug = (String) v.getTag(R.string.tag_five);

            onWishlistClick(position, tripId, actionMessage, tripSlug);
            // Rebinds only the tapped card after the host has acted, so a changed wished flag
            // shows at once.
            notifyItemChanged(position);
        };

        providerClickListener = v -> {
            String user_handle = (String) v.getTag(R.string.tag_two);
            onProviderClick(v, user_handle);
        };

        cardClickListener = v -> {
            String tripSlug = (String) v.getTag(R.string.tag_one);
            String trip_name = (String) v.getTag(R.string.tag_two);
            onItemClick(v, tripSlug, trip_name);
        };
    }

    protected abstract void onWishlistClick(final int pos, String tripId, String eventAction, String tripSlug);

    protected abstract void onProviderClick(View v, String user_handle);

    protected abstract void onItemClick(View v, String tripSlug, String trip_fullUrl);

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * onBindViewHolder never touches this holder, so the spinner shows as inflated.
         */
        public final ProgressView progressBar;

        ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
