/*
 * Shows wishlisted trips as cards in a RecyclerView and hands card, profile and wishlist clicks to
 * a subclass through three abstract callbacks. Binding stores each row's position, id, user
 * handle, slug and image URLs as tags on the wishlist control, provider area and card body, then
 * fills the card from a string map through CustomCardCodeUtills.setTrip. Listeners made once in
 * the constructor read the tags back and call onItemClick, onProfileClick or onTripWishlist.
 * Holders are created without hiding the provider area, so its profile click stays reachable.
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

public abstract class AdapterWishlistTrips extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {

    private Trips[] trips;
    private Context context;
    /**
     * One-shot flag set by convertGridTolist and cleared by the first bind that sees it.
     */
    private boolean gridToList;
    private CustomCardCodeUtills cardUtils;
    private View.OnClickListener cardClickListener;
    private View.OnClickListener wishlistClickListener;
    private View.OnClickListener profileClickListener;

    AdapterWishlistTrips(Context c, Trips[] trips) {
        context = c;
        this.trips = trips;
        cardUtils = new CustomCardCodeUtills();
        // One listener of each kind serves every card; the row's values are read back from the
        // clicked view's tags, set in onBindViewHolder.
        cardClickListener = v -> onItemClick(v, (String) v.getTag(R.string.tag_one), (String) v.getTag(R.string.tag_three), (String) v.getTag(R.string.tag_two));
        profileClickListener = v -> onProfileClick(v, (String) v.getTag(R.string.tag_one));
        // The action passed is the trip's current is_wished value, read from this.trips at click
        // time, so it follows any array set later through setTrips.
        wishlistClickListener = v -> {
            int position = Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three)));
            onTripWishlist(position, (String) v.getTag(R.string.tag_one), this.trips[position].getIs_wished());
            // Redraws the clicked card after the subclass has handled the change.
            notifyItemChanged(position);
        };
    }

    /**
     * Sets a one-shot flag: the next card to bind resizes its cover for the list layout.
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
        return new CustomCardViewHolder.Holder(context,CustomCardBinding.inflate(LayoutInflater.from(context), viewGroup, false),"trip",false,Constants.isShowGridCard);
    }

    /**
     * Swaps in a new array and redraws all cards; the wishlist listener reads from this field, so
     * it uses the new array at once.
     */
    public void setTrips(Trips[] trips) {
        this.trips = trips;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(CustomCardViewHolder.Holder holder, int i) {
        try {
            String slug = trips[i].getTrip_slug();
            String id = trips[i].getId();
            // The user handle is kept as the provider tag and becomes the provider_id argument of
            // onProfileClick.
            String provider_id = trips[i].getUser_handle();
            String largeUrl = trips[i].getFull_url();
            String tinyUrl = trips[i].getTiny_image_url();

            // Tags and listeners are set before the card content, so a failure while building the
            // map below still leaves the card clickable.
            holder.getBinding().linearWishlist.setTag(R.string.tag_three,i);
            holder.getBinding().linearWishlist.setTag(R.string.tag_one,id);
            holder.getBinding().linearWishlist.setOnClickListener(this.wishlistClickListener);
            holder.getBinding().linearProvider.setTag(R.string.tag_one, provider_id);
            holder.getBinding().linearProvider.setOnClickListener(profileClickListener);
            holder.getBinding().relativeMain.setTag(R.string.tag_one, slug);
            holder.getBinding().relativeMain.setTag(R.string.tag_two, largeUrl);
            holder.getBinding().relativeMain.setTag(R.string.tag_three, tinyUrl);
            holder.getBinding().relativeMain.setOnClickListener(cardClickListener);

            HashMap<String,String> data=new HashMap<>();
            data.put("largeImage", largeUrl);
            data.put("tinyUrl", tinyUrl);
            data.put("profile",trips[i].getUser_image_full_url());
            data.put("Title", trips[i].getTrip_name());
            data.put("name", trips[i].getUser_name());
            data.put("wishListedTrips",trips[i].getIs_wished());
            data.put("isBookable",trips[i].getBookable());
            data.put(" Views",trips[i].getTrip_view_count());
            data.put("tagLabel",context.getString(R.string.views));
            // Only a view type equal to "photoblog", ignoring case, gets the photoblog label;
            // others get an empty string.
            data.put("tag",("photoblog".equalsIgnoreCase(trips[i].getViewType()) ? context.getString(R.string.photoblog) : ""));
            cardUtils.setTrip(context,holder,data);

            // Consumes the flag so only one card, normally row 0 after convertGridTolist, resizes
            // its cover.
            if (gridToList) {
                gridToList = false;
                holder.setCoverSize();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    protected abstract void onItemClick(View view, String slug, String tinyUrl, String largeUrl);

    protected abstract void onProfileClick(View view, String provider_id);

    protected abstract void onTripWishlist(int position, String id,String action);

}
