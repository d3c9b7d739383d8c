/*
 * Shows a user's trips as cards in a RecyclerView and leaves every click action to a subclass
 * through three abstract callbacks. Each bind copies one trip's fields into a string map that
 * CustomCardCodeUtills.setTrip draws onto the card, then stores the row index, id, slug and image
 * URLs as tags on the card's views. Three listeners, built once in the constructor, read those
 * tags back on a click and pass them to onDeleteClick, onItemClick or onTripWishlist. The
 * isWishlist flag given to the constructor decides whether each card shows a delete button or a
 * wishlist control.
 */
package com.nordevia.profile.trips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.Constants;
import com.library.commonlib.cms.CustomCardCodeUtills;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.databinding.CustomCardBinding;
import com.library.modal.profile.Trips;

import java.util.HashMap;

public abstract class AdapterPublishTrips extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {

    /**
     * When true, cards show the wishlist control and hide the option button; when false, the
     * option button acts as delete.
     */
    private boolean isWishlist = false;
    private Trips[] trips;
    private final Context context;
    private View.OnClickListener deleteClickListener;
    /**
     * One-shot flag: the next bind that sees it true clears it and resizes that card's cover.
     */
    private boolean gridToList = false;
    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();

    private View.OnClickListener itemClickListener;
    private View.OnClickListener wishlistClickListener;
    /**
     * Runs once per holder at creation, so every card starts without the video and provider areas
     * and with the delete icon; it returns the same holder so it can wrap the constructor call.
     */
    private CustomCardViewHolder.Holder hideOptionalElements(CustomCardViewHolder.Holder holder){
        holder.getBinding().includeVideoElement.getRoot().setVisibility(View.GONE);
        holder.getBinding().linearProvider.setVisibility(View.GONE);
        holder.getBinding().imgOption.setImageResource(R.drawable.iconp_delete);
        return holder;
    }

    /**
     * The listeners are built here so every bind reuses the same three instances instead of making
     * new ones per row.
     */
    AdapterPublishTrips(Context c, Trips[] trips, boolean isWishlist) {
        context = c;
        this.trips = trips;
        this.isWishlist = isWishlist;
        initListeners();
    }

    private void initListeners(){
        itemClickListener = v -> onCardClick(v);
        deleteClickListener = v-> onDeleteButtonClick(v);
        wishlistClickListener = v -> onWishlistClick(v);
    }
    /**
     * The tag on R.string.tag_one is the row index stored as an Integer during bind, so the cast
     * to int unboxes it; the plain tag holds the trip id.
     */
    private void onDeleteButtonClick(View v) {
        onDeleteClick((int) v.getTag(R.string.tag_one), (String) v.getTag(R.string.tag_two), String.valueOf(v.getTag()));
    }
    /**
     * Argument order matters: tag_three holds the tiny URL and tag_two the large URL, matching
     * onItemClick(view, slug, tinyUrl, largeUrl).
     */
    private void onCardClick(View v){
        onItemClick(v, (String) v.getTag(R.string.tag_one), (String) v.getTag(R.string.tag_three), (String) v.getTag(R.string.tag_two));
    }

    private void onWishlistClick(View v){
        // The Integer tag is turned into text and parsed back, e.g. row 4 gives "4" and then 4;
        // the card is redrawn after the subclass callback returns.
        int position=Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three)));
        onTripWishlist(position,(String)v.getTag(R.string.tag_one),(String)v.getTag(R.string.tag_two));
        notifyItemChanged(position);
    }

    /**
     * Only position 0 is rebound, so the flag is consumed by whichever card binds first after this
     * call.
     */
    void convertGridTolist(boolean grid) {
        gridToList = grid;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return trips.length;
    }


    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return hideOptionalElements(new CustomCardViewHolder.Holder(context,CustomCardBinding.inflate(LayoutInflater.from(context), viewGroup, false),"trip",false, Constants.isShowGridCard));
    }

    /**
     * Replaces the whole array and redraws every card, since no per-item change is known.
     */
    public void setTrips(Trips[] trips) {
        this.trips = trips;
        notifyDataSetChanged();
    }

    // every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    protected abstract void onDeleteClick(int position, String slug, String id);

    protected abstract void onItemClick(View view, String slug, String tinyUrl, String largeUrl);

    protected abstract void onTripWishlist(int position, String id,String action);


    @Override
    public void onBindViewHolder(CustomCardViewHolder.Holder holder, int i) {
        // If any field access throws, the rest of this bind is skipped. The card's click
        // listeners are then cleared so it cannot act on a previously bound trip.
        try {
            Trips trip=trips[i];
            String slug = trip.getTrip_slug();
            String id = trip.getId();
            String largeUrl = trip.getFull_url();
            String tinyUrl = trip.getTiny_image_url();
            HashMap<String,String> data=new HashMap<>();
            data.put("largeImage", largeUrl);
            data.put("tinyUrl", tinyUrl);
            data.put("profile",trip.getUser_image_full_url());
            data.put("Title", trip.getTrip_name());
            data.put("name", trip.getUser_name());
            data.put("wishListedTrips",trip.getIs_wished());
            data.put("isBookable",trip.getBookable());
            data.put(" Views",trip.getTrip_view_count());
            data.put("tagLabel",context.getString(R.string.views));
            // The tag text is only set when the view type is "photoblog" in any letter case;
            // otherwise it is empty.
            data.put("tag",("photoblog".equalsIgnoreCase(trip.getViewType()) ? context.getString(R.string.photoblog) : ""));
            cardUtils.setTrip(context,holder,data);
            if (!isWishlist) {
                holder.getBinding().linearWishlist.setVisibility(View.GONE);
                holder.getBinding().imgOption.setVisibility(View.VISIBLE);
                holder.getBinding().imgOption.setTag(id);
                holder.getBinding().imgOption.setTag(R.string.tag_one, i);
                holder.getBinding().imgOption.setTag(R.string.tag_two, slug);
                holder.getBinding().imgOption.setOnClickListener(deleteClickListener);
            } else {
                holder.getBinding().linearWishlist.setVisibility(View.VISIBLE);
                holder.getBinding().imgOption.setVisibility(View.GONE);
            }

            // These tags and the listener are set in both modes, even when the wishlist control is
            // hidden.
            holder.getBinding().linearWishlist.setTag(R.string.tag_three,i);
            holder.getBinding().linearWishlist.setTag(R.string.tag_one,trip.getId());
            holder.getBinding().linearWishlist.setOnClickListener(wishlistClickListener);
            holder.getBinding().relativeMain.setTag(R.string.tag_one, slug);
            holder.getBinding().relativeMain.setTag(R.string.tag_two, largeUrl);
            holder.getBinding().relativeMain.setTag(R.string.tag_three, tinyUrl);
            holder.getBinding().relativeMain.setOnClickListener(itemClickListener);
            if (gridToList) {
                gridToList = false;
                holder.setCoverSize();
            }

        } catch (Exception e) {
            e.printStackTrace();
            holder.getBinding().imgOption.setOnClickListener(null);
            holder.getBinding().linearWishlist.setOnClickListener(null);
            holder.getBinding().relativeMain.setOnClickListener(null);
        }
    }

}
