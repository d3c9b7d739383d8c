/*
 * Lists trip cards for one home section by turning each row's TripCard into a string map that
 * CustomCardCodeUtills.setTrip draws on the shared custom_card layout. setData stores the
 * ContainerData together with a section index, and that index is passed back with wishlist taps.
 * Three listeners are created in initListeners and shared by all rows. They read tag values that
 * onBindViewHolder writes onto the wishlist, provider and main views. A wishlist tap reports to
 * the subclass first and then, only for a logged in user, flips the stored flag and redraws that
 * one row.
 */
package com.nordevia.homepage.hometab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.models.ContainerData;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.newsfeed.models.TripCard;

import java.util.HashMap;

public abstract class AdapterTripCards extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {

    private final Context context;
    private ContainerData data = null;
    private int sectionIndex;
    private CustomCardCodeUtills cardUtils;
    private final AppPreferencesHelper prefs;
    private OnClickListener wishlistClickListener, providerClickListener, userClickListener;

    AdapterTripCards(@NonNull final Context context) {

        this.cardUtils = new CustomCardCodeUtills();
        this.context = context;
        this.prefs = new AppPreferencesHelper();

        // Listeners are created before any bind can run. They read data and sectionIndex when
        // tapped, so later setData calls take effect without rebuilding them.
        this.initListeners();

    }

    private void initListeners() {

        // A main card tap passes the trip slug from tag_one to onClickItem, and a provider tap
        // passes the user handle to onClickUser.
        this.userClickListener = view ->
            onClickItem(String.valueOf(view.getTag(R.string.tag_one)));

        this.providerClickListener = view ->
            onClickUser(String.valueOf(view.getTag(R.string.tag_one)));

        this.wishlistClickListener = view -> {

            // The position was stored as an Integer in tag_one during bind, and String.valueOf
            // plus parseInt turn it back into an int.
            final int position = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_one)));

            onClickWishList(AdapterTripCards.this.sectionIndex, position);

            try {

                // The subclass hears of every tap, but the local flag changes only when the user
                // is logged in. "1" becomes "0", and any other value, such as "0", becomes "1".
                if (AdapterTripCards.this.prefs.isLoggedIn()) {
                    AdapterTripCards.this.data.getItems()[position].getModelsData().getTripData().setIs_wished(
                        AdapterTripCards.this.data.getItems()[position].getModelsData().getTripData().getIs_wished().equals("1") ? "0" : "1");
                    // Only the tapped row is rebound, so the wish state updates without redrawing
                    // the rest of the list.
                    AdapterTripCards.this.notifyItemChanged(position);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        };

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.getItems().length;
    }

    /**
     * The adapter uses sectionIndex only to pass it back through onClickWishList.
     */
    public void setData(final ContainerData data, final int sectionIndex) {
        this.data = data;
        this.sectionIndex = sectionIndex;
        AdapterTripCards.this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomCardViewHolder.Holder holder, final int position) {

        try {

            final Items[] items = data.getItems();
            final boolean practicallySquareCorners = data.getSize().equalsIgnoreCase("Compact");

            // Rows without trip data are hidden, so a recycled holder does not show its old content.
            if (items[position].getModelsData() != null && items[position].getModelsData().getTripData() != null) {
                holder.itemView.setVisibility(View.VISIBLE);

                final TripCard item = items[position].getModelsData().getTripData();
                final String userHandle = item.getUser_handle();
                final String tripSlugBackup = item.getTrip_slug();
                final String mediaUrl;

                // A non-empty medium thumbnail wins, then a non-empty full URL, then an empty
                // string. For a trip with no thumbnail but a full URL, the full URL is used and is
                // also stored as tag_two on the main view.
                if (item.getMedium_thumbnail_url() != null && item.getMedium_thumbnail_url().length() > 0)
                    mediaUrl = item.getMedium_thumbnail_url();
                else if(item.getFull_url().length() > 0)
                    mediaUrl = item.getFull_url();
                else
                    mediaUrl = "";

                // Every value handed to setTrip travels in this map as text. The key text,
                // including the leading space in " Views", is passed exactly as written.
                final HashMap<String, String> cardData = new HashMap<>();
                cardData.put("largeImage", mediaUrl);
                cardData.put("profile", item.getUser_image_full_url().length() > 0 ?
                    item.getUser_image_full_url() : "");
                cardData.put("Title", item.getTrip_name().trim());
                cardData.put("name", item.getUser_name());
                cardData.put("wishListedTrips", item.getIs_wished());
                cardData.put("isBookable", item.getBookable());
                cardData.put(" Views", item.getTrip_view_count());
                cardData.put("tagLabel", " Views");
                cardData.put("tag", "");
                // The boolean video flag goes in as "true" or "false" because the map holds only
                // strings.
                cardData.put("isVideo", item.getIsVideo() ? "true" : "false");
                cardData.put("follow", item.getFollow_count());
                cardData.put("trips", item.getTrip_count());
                cardData.put("extraInfo", "");

                this.cardUtils.setTrip(this.context, holder, cardData);
                holder.manageCornerRadius(!practicallySquareCorners);
                holder.setMinHeight(data.getCardMinimumHeight());

                this.cardUtils.setCardImageSize(holder.getRelativeMain(), holder.getRelativeCover(), data.getCardImageHeight(), data.getCardImageWidth(), false);
                // Tags are rewritten on every bind because holders are recycled. Without this, a
                // tap could report the position, handle or slug of a row the holder showed
                // earlier.
                holder.getLinearWishlist().setTag(R.string.tag_one, position);
                holder.getLinearWishlist().setOnClickListener(this.wishlistClickListener);
                holder.getLinearProvider().setTag(R.string.tag_one, userHandle);
                holder.getLinearProvider().setOnClickListener(this.providerClickListener);
                holder.getRelativeMain().setTag(R.string.tag_one, tripSlugBackup);
                holder.getRelativeMain().setTag(R.string.tag_two, mediaUrl);
                holder.getRelativeMain().setOnClickListener(this.userClickListener);

            } else {
                holder.itemView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        return new CustomCardViewHolder.Holder(
            AdapterTripCards.this.context,
            LayoutInflater.from(AdapterTripCards.this.context).inflate(R.layout.custom_card, parent, false),
                "trip",
            true,
            false);

    }

    protected abstract void onClickItem(String tripSlug);
    protected abstract void onClickWishList(int sectionIndex, int position);
    protected abstract void onClickUser(String userHandle);

}
