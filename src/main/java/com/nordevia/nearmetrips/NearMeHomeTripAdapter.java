/*
 * Lists trips as cards, optionally followed by a loading row, and routes taps on the card, its
 * author strip and its wishlist button to abstract hooks. Counting, view typing and binding all
 * share the trips array. getItemCount adds one slot when showProgress is set, getItemViewType
 * marks that slot as type 0, and onCreateViewHolder builds a progress holder for it. Binding packs
 * each trip into a string map for CustomCardCodeUtills and stores ids, images and the position in
 * view tags for the listeners. A wishlist tap calls onWishListClick first, then updateWishlist
 * flips the trip's flag locally, saves it offline and rebinds that row.
 */
package com.nordevia.nearmetrips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.nearmetrips.model.Trips;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.util.HashMap;

public abstract class NearMeHomeTripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Trips[] trips;
    private final Context context;
    private final DB db;
    private final AppPreferencesHelper prefsHelper;
    /**
     * Chooses between the grid and list card layouts. In list mode, setData also turns on the
     * loading row.
     */
    private boolean isGridCard = true;
    private boolean showProgress = false;
    private View.OnClickListener tripClickListener;
    private View.OnClickListener userClickListener;
    private View.OnClickListener wishListClickListener;
    private final ViewTripUtils viewTripUtils = new ViewTripUtils();
    private CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();

    NearMeHomeTripAdapter(Context context, boolean isGridCard) {
        this.context = context;
        this.isGridCard = isGridCard;
        db = DB.getInstance(context);
        prefsHelper = new AppPreferencesHelper();
        initClickListeners();
    }

    /**
     * Does nothing unless a user is logged in. An ison value equal, ignoring case, to the
     * add-to-wishlist string marks the trip wished, and any other value unmarks it. Either way it
     * saves the trip id and current user id with the first document's card image, or "" when there
     * are no documents. notifyItemChanged then redraws only that row, so its wished flag shows the
     * new state. Failures, such as a position outside the array, are printed and skipped.
     */
    void updateWishlist(int pos, String ison) {
        try {
            String userId = prefsHelper.getCurrentUserId();
            if (prefsHelper.isLoggedIn()) {
                Trips trip = trips[pos];
                String trip_card = "";
                if(trips[pos].getTrip_documents() != null && trips[pos].getTrip_documents().length > 0){
                    trip_card = trips[pos].getTrip_documents()[0].getTrip_card();
                }
                if(ison.equalsIgnoreCase(context.getString(R.string.addwishlist))){
                    trip.setIs_wished(true);
                    viewTripUtils.saveTripOffline(context, true, db, trip.getId(), userId, trip_card);
                }else{
                    trip.setIs_wished(false);
                    viewTripUtils.saveTripOffline(context, false, db, trip.getId(), userId, trip_card);
                }
                notifyItemChanged(pos);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (trips != null) {
            // With five trips and showProgress set, six rows are reported, and the sixth is the
            // loading row.
            return (showProgress ? trips.length + 1 : trips.length);
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For five trips with showProgress set, position 5 gives 0, the progress type, and every
        // real trip gives 1. With showProgress off, all positions are cards.
        return (showProgress && position >= trips.length) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        try {
            // The loading row needs no data, so it is left as inflated.
            if (!(viewHolder instanceof ProgressViewHolder)) {
                CustomCardViewHolder.Holder holder = (CustomCardViewHolder.Holder) viewHolder;

                Trips trip = trips[i];

                String userId = trip.getUser().getId();
                String tripId = trip.getId();
                String tripImage = "";
                String tinyImage = "";
                if(trip.getTrip_documents() != null && trip.getTrip_documents().length > 0){
                    tripImage = trip.getTrip_documents()[0].getTrip_card();
                    tinyImage = trip.getTrip_documents()[0].getTinyImageUrl();
                }
                String profile = "";

                HashMap<String, String> hashMap = new HashMap<>();

                hashMap.put("largeImage", tripImage);
                hashMap.put("tinyUrl", tinyImage);
                // A null profile thumbnail falls back to an empty string.
                hashMap.put("profile", (trip.getUser().getPhotos().getProfile().getThumbnail() != null) ? trip.getUser().getPhotos().getProfile().getThumbnail() : profile);
                hashMap.put("Title", trip.getTitle().trim());
                hashMap.put("name", trip.getUser().getFull_name());
                // The card utility receives the wished flag as "1" or "0".
                hashMap.put("wishListedTrips", (trip.getIs_wished()) ? "1" : "0");
                hashMap.put("isBookable", trip.getIs_bookable());
                // The view count is stored under the key " Views", the same string passed as
                // tagLabel.
                hashMap.put(" Views", trip.getCounts().getView());
                hashMap.put("tagLabel", " Views");

                cardCodeUtils.setTrip(context, holder, hashMap);

                // The wishlist button carries the trip_id value and the adapter position. The
                // listener parses the position back to an int to find the trip.
                holder.getLinearWishlist().setTag(R.string.tag_one, trip.getTrip_id());
                holder.getLinearWishlist().setTag(R.string.tag_three, i);
                holder.getLinearWishlist().setOnClickListener(wishListClickListener);

                holder.getLinearProvider().setTag(R.string.tag_one, userId);
                holder.getLinearProvider().setOnClickListener(userClickListener);


                // tag_two holds the large image and tag_three the tiny one. tripClickListener
                // passes them in the opposite order to match onItemClick's tinyUrl, largeImageUrl
                // parameters.
                holder.getRelativeMain().setTag(R.string.tag_one, tripId);
                holder.getRelativeMain().setTag(R.string.tag_two, tripImage);
                holder.getRelativeMain().setTag(R.string.tag_three, tinyImage);
                holder.getRelativeMain().setOnClickListener(tripClickListener);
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
            // Grid cards get the fourth flag set and list cards the fifth, so exactly one of the
            // two is true.
            viewHolder = new CustomCardViewHolder.Holder(context, row, "trip", isGridCard, !isGridCard);

        } else {
            final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            viewHolder = new ProgressViewHolder(row);
        }

        return viewHolder;
    }

    /**
     * Replaces the array and redraws every row. In list mode it also appends the loading row,
     * which stays until setIsProgress(false) removes it.
     */
    public void setData(Trips[] trips) {
        this.trips = trips;
        if (!isGridCard) {
            showProgress = true;
        }
        notifyDataSetChanged();
    }

    public void setIsProgress(boolean bProgress) {
        this.showProgress = bProgress;
        notifyDataSetChanged();
    }

    private void initClickListeners() {
        tripClickListener = (View v) ->
                onItemClick(v,
                        String.valueOf(v.getTag(R.string.tag_one)),
                        String.valueOf(v.getTag(R.string.tag_three)),
                        String.valueOf(v.getTag(R.string.tag_two)));

        userClickListener = (View v) ->
                onUserClick(v, String.valueOf(v.getTag(R.string.tag_one)));

        wishListClickListener = (View v) -> {
            int pos = Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three)));
            onWishListClick(pos, String.valueOf(v.getTag(R.string.tag_one)), String.valueOf(v.getTag(R.string.tag_two)));
            // Runs after the subclass hook, with the same tag_two value cast to String.
            updateWishlist(pos, (String) v.getTag(R.string.tag_two));
        };
    }

    protected abstract void onItemClick(View v, String tripID, String tinyUrl, String largeImageUrl);

    protected abstract void onUserClick(View v, String userId);

    protected abstract void onWishListClick(int pos, String tripId, String isWish);

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressView) v.findViewById(R.id.progressBar);
        }
    }

}
