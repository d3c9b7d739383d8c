/*
 * Shows an array of trips as cards in a RecyclerView, optionally followed by one progress-bar row,
 * and passes clicks to abstract callbacks that subclasses implement. onBindViewHolder fills each
 * card through CustomCardCodeUtills and stores the trip's ids and image URLs as view tags. The
 * three shared click listeners read those tags back and call onItemClick, onUserClick or
 * onWishListClick. After a wish-list click, updateWishState changes the stored trip's wished flag
 * for logged-in users and rebinds that row. No rows appear until setData supplies the trips,
 * because the array starts null.
 */
package com.nordevia.search.spots.seeall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.cms.CustomCardCodeUtills;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.commonlib.cms.modal.collection.Trip_documents;
import com.library.commonlib.cms.modal.collection.Trips;
import com.library.databinding.CustomCardBinding;
import com.library.prefs.AppPreferencesHelper;

import java.util.HashMap;

public abstract class NearMeHomeTripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * True when the list loads in pages. It is passed to each card holder, and when it is false,
     * setData turns the progress row on.
     */
    private boolean paginated = true;
    /**
     * Null until setData is called. While it is null, getItemCount reports no rows, so the
     * position-based lookups are never reached with a null array.
     */
    private Trips[] trips;
    private View.OnClickListener wishListClickListener, itemClickListener, providerClickListener;
    /**
     * View type of trip cards; the progress row uses type 0.
     */
    private final int cardViewType = 1;
    private final Context context;
    private final CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();
    private final AppPreferencesHelper prefHelper;
    /**
     * When true, one extra row after the last trip shows a progress bar.
     */
    private boolean progressVisible = false;

    NearMeHomeTripAdapter(Context context, boolean paginated) {
        this.context = context;
        this.paginated = paginated;
        this.prefHelper = new AppPreferencesHelper();
        // Builds the three listeners once, so every bound card shares the same instances.
        initListeners();
    }

    private void handleItemClick(View v) {
        // These are the tags set on relativeMain in onBindViewHolder: tag_one is the trip id,
        // tag_two the card image and tag_three the tiny URL. String.valueOf turns a missing tag
        // into the text "null".
        String tripId = String.valueOf(v.getTag(R.string.tag_one));
        String tinyUrl = String.valueOf(v.getTag(R.string.tag_three));
        String tripimage = String.valueOf(v.getTag(R.string.tag_two));
        onItemClick(v, tripId, tinyUrl, tripimage);
    }

    private void handleWishListClick(View v) {
        // tag_three holds the Integer adapter position set in onBindViewHolder, so its text parses
        // back to the same int; for example 4 becomes "4" and then 4 again.
        int pos = Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three)));
        String trip_id = String.valueOf(v.getTag(R.string.tag_one));
        String trip_text = String.valueOf(v.getTag(R.string.tag_two));
        // The subclass is told first, and then the stored trip is updated so the card redraws
        // without waiting for a reload.
        onWishListClick(pos, trip_id, trip_text);
        updateWishState(pos, (String) v.getTag(R.string.tag_two));
    }

    private void handleUserClick(View v) {
        String userId = String.valueOf(v.getTag(R.string.tag_one));
        onUserClick(v, userId);
    }

    protected abstract void onItemClick(View v, String tripid, String tinyurl, String tripimage);

    protected abstract void onUserClick(View v, String user_id);

    protected abstract void onWishListClick(int position, String trip_id, String wish_remove);

    private void initListeners() {

        itemClickListener = v -> handleItemClick(v);

        providerClickListener = v -> handleUserClick(v);

        wishListClickListener = v -> handleWishListClick(v);

    }

    public void setData(Trips[] trips) {
        this.trips = trips;

        // In non-paginated mode every new data set gets a trailing progress row. In paginated mode
        // the flag keeps whatever setIsProgress last set.
        if (!paginated)
            progressVisible = true;
        notifyDataSetChanged();
    }

    public void setIsProgress(boolean visible) {
        this.progressVisible = visible;
        notifyDataSetChanged();

    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Rows past the last trip exist only when progressVisible adds one. With 5 trips and
        // progress on, position 5 gets type 0 and positions 0 to 4 get type 1.
        return (progressVisible && position >= trips.length) ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == cardViewType) {
            // Trip card holder. The last two flags are paginated and its inverse, so exactly one
            // of them is true.
            viewHolder = new CustomCardViewHolder.Holder(this.context, CustomCardBinding.inflate((LayoutInflater.from(context)), parent, false), "trip", paginated, !paginated);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;

    }

    @Override
    public int getItemCount() {

        if (trips != null) {
            // For example, 10 trips with the progress row on gives 11 rows.
            return (progressVisible) ? trips.length + 1 : trips.length;
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The progress row needs no binding.
            if (!(holder instanceof ProgressViewHolder)) {

                CustomCardViewHolder.Holder viewHolder = (CustomCardViewHolder.Holder) holder;

                Trips trip = trips[position];

                String trip_user_id = trip.getUser().getId();
                String trip_id = trip.getId();

                String trip_image = "";
                String tiny_url = "";
                // Only the first document supplies the card image and tiny URL; with no documents,
                // both stay empty strings.
                if (trip.getTrip_documents() != null && trip.getTrip_documents().length > 0) {
                    trip_image = trip.getTrip_documents()[0].getTrip_card();
                    tiny_url = trip.getTrip_documents()[0].getTinyImageUrl();

                }
                // Collects the card's values by key for setTrip. The wished state is encoded as
                // "1" or "0", and a missing thumbnail becomes an empty string.
                HashMap<String, String> data = new HashMap<>();
                data.put("largeImage", trip_image);
                data.put("tinyUrl", tiny_url);
                data.put("profile", trip.getUser().getPhotos().getProfile().getThumbnail() != null ? trip.getUser().getPhotos().getProfile().getThumbnail() : "");
                data.put("Title", trip.getTitle().trim());
                data.put("name", trip.getUser().getFull_name());
                data.put("wishListedTrips", (trip.is_wished()) ? "1" : "0");
                data.put("isBookable", trip.is_bookable());
                data.put(" Views", trip.getCounts().getView());
                data.put("tagLabel", context.getString(R.string.views));

                cardUtils.setTrip(context, viewHolder, data);

                // The wish-list tags use getTrip_id, while the main click below uses getId. The
                // position goes in tag_three so handleWishListClick can find the row again.
                viewHolder.getBinding().linearWishlist.setTag(R.string.tag_one, trip.getTrip_id());
                viewHolder.getBinding().linearWishlist.setTag(R.string.tag_three, position);
                viewHolder.getBinding().linearWishlist.setOnClickListener(wishListClickListener);

                viewHolder.getBinding().linearProvider.setTag(R.string.tag_one, trip_user_id);
                viewHolder.getBinding().linearProvider.setOnClickListener(providerClickListener);


                viewHolder.getBinding().relativeMain.setTag(R.string.tag_one, trip_id);
                viewHolder.getBinding().relativeMain.setTag(R.string.tag_two, trip_image);
                viewHolder.getBinding().relativeMain.setTag(R.string.tag_three, tiny_url);
                viewHolder.getBinding().relativeMain.setOnClickListener(itemClickListener);

            }

        } catch (Exception e) {
            // Any failure while reading the trip, such as a null user or null counts, ends the
            // bind here and leaves the card with whatever had already been set.
            e.printStackTrace();
        }


    }

    void updateWishState(int pos, String wish_false) {
        try {
            // For logged-out users the wished state stays as it was; only the subclass callback
            // has run.
            if (prefHelper.isLoggedIn()) {
                Trips trip = trips[pos];
                // The label is compared with the add-to-wishlist text: a match marks the trip
                // wished, and any other label unmarks it.
                if (wish_false.equalsIgnoreCase(context.getString(R.string.addwishlist))) {
                    trip.set_wished(true);
                } else {
                    trip.set_wished(false);
                }
                // Rebinds only this row, so the card's wishListedTrips value follows the new flag.
                notifyItemChanged(pos);
            }
        } catch (
                Exception e) {
            // An out-of-range position, a null array or a null label ends up here, before
            // set_wished runs, so nothing changes.
            e.printStackTrace();
        }
    }

}
