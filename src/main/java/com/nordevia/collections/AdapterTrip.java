package com.nordevia.collections;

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
import com.library.commonlib.Constants;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.nearmetrips.model.Trips;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.util.HashMap;

/**
 * RecyclerView adapter for the paginated grid of trips inside {@link ActivityTripShowAll}.
 *
 * <p>Supports two extra behaviours:
 * <ol>
 *   <li><b>Progress spinner</b> — when {@link #SetIsProgress(boolean)} is called with
 *       {@code true}, a {@link ProgressViewHolder} row is appended to signal that more
 *       pages are loading.</li>
 *   <li><b>Local wishlist update</b> — {@link #markWishlist(int, String)} updates the
 *       local model and saves the trip offline for a logged-in user.</li>
 * </ol>
 *
 * <p>{@code abstract} — the concrete implementation in {@link ActivityTripShowAll}
 * provides the action callbacks (item tap, user tap, wishlist tap).
 */
abstract class AdapterTrip extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final DB database;
    private final AppPreferencesHelper preferences;
    private Trips[] trips = new Trips[0];
    private View.OnClickListener itemClickListener, wishlistClickListener, userClickListener;
    private boolean showProgress = false;
    private final ViewTripUtils viewTripUtils = new ViewTripUtils();
    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();

    /**
     * View holder for the loading-spinner row at the end of the list.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        /** Inline spinner shown while the next trip page is loading. */
        public final ProgressView progressBar;

        /**
         * @param itemView Root view of {@code R.layout.progressbar}.
         */
        ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Constructs the adapter, creating {@link AppPreferencesHelper} and resolving
     * {@link DB} from the provided host Activity.
     *
     * @param activityTripShowAll Host Activity used as the rendering Context.
     */
    AdapterTrip(ActivityTripShowAll activityTripShowAll) {
        context = activityTripShowAll;
        preferences = new AppPreferencesHelper();
        database = DB.getInstance(activityTripShowAll);
        setTripClick();
    }

    /**
     * Toggles the loading-spinner row at the end of the list.
     *
     * @param value {@code true} to append the spinner; {@code false} to remove it.
     */
    public void SetIsProgress(boolean value) {
        // Unlike the hotel adapter, this refresh runs immediately; it is called from the scroll
        // listener's onLoadMore.
        this.showProgress = value;
        notifyDataSetChanged();
    }

    /**
     * Sets the wishlist state of the trip at {@code index}, saves it offline,
     * and rebinds only that row.
     *
     * @param index  Item index whose wishlist flag should be changed.
     * @param action Wishlist action string; {@code R.string.addwishlist} adds, anything else removes.
     */
    void markWishlist(int index, String action) {
        try {
            String userID = preferences.getCurrentUserId();
            // Only logged-in users get a local change. Logged-out taps are replayed from
            // onActivityResult after login.
            if (preferences.isLoggedIn()) {
                Trips trip = trips[index];
                // This assumes at least one trip document. If there is none, the exception is
                // caught and neither the flag nor the offline copy changes.
                String largeImage = trips[index].getTrip_documents()[0].getTrip_card();

                if (action.equalsIgnoreCase(context.getString(R.string.addwishlist))) {
                    trip.setIs_wished(true);
                    viewTripUtils.saveTripOffline(context, true, database,
                            trip.getId(), userID, largeImage);
                } else {
                    trip.setIs_wished(false);
                    viewTripUtils.saveTripOffline(context, false, database,
                            trip.getId(), userID, largeImage);
                }
                // Only this row is rebound, which keeps the scroll position steady.
                notifyItemChanged(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (trips != null) {
            return showProgress ? trips.length + 1 : trips.length; // +1 for the spinner row
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Spinner row is only at the end, below the last loaded trip
        return (showProgress && position >= trips.length) ? 0 : 1;
    }

    /**
     * Binds trip data to a {@link CustomCardViewHolder.Holder}, or skips binding for
     * the loading-spinner position.
     *
     * <p>Builds a flat {@link HashMap} of all card fields before forwarding to
     * {@link CustomCardCodeUtills#setTrip}, and wires the interactive surfaces
     * (linear wishlist, linear provider, main relative body) with their tagged data.
     *
     * @param viewHolder ViewHolder to bind; skipped when it is a {@link ProgressViewHolder}.
     * @param i          Adapter position of the trip to display.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            if (!(viewHolder instanceof ProgressViewHolder)) {
                CustomCardViewHolder.Holder holder = (CustomCardViewHolder.Holder) viewHolder;
                String userId = "";
                String imgUrl = "";
                String largeImage = "";
                String tinyImageUrl = "";
                String title = "";
                String tripId = "";

                userId = trips[i].getUser().getId();
                tripId = trips[i].getId();

                if (trips[i].getTrip_documents() != null && trips[i].getTrip_documents().length > 0) {
                    largeImage = trips[i].getTrip_documents()[0].getTrip_card();
                    tinyImageUrl = trips[i].getTrip_documents()[0].getTinyImageUrl();
                }

                // trim() throws on a null title. The catch then skips the rest of the binding, so
                // the recycled view keeps its previous content and click tags.
                title = trips[i].getTitle().trim();
                String usrName = trips[i].getUser().getFull_name();
                if (trips[i].getUser().getPhotos().getProfile() != null) {
                    imgUrl = trips[i].getUser().getPhotos().getProfile().getThumbnail();
                }

                HashMap<String, String> values = new HashMap<>();
                values.put("largeImage", largeImage);
                values.put("tinyUrl", tinyImageUrl);
                values.put("profile", imgUrl);
                values.put("Title", title);
                values.put("name", usrName);
                // Wishlist state is passed to the card code as "1" or "0".
                values.put("wishListedTrips", trips[i].getIs_wished() ? "1" : "0");
                values.put("isBookable", trips[i].getIs_bookable());
                // The key carries a leading space and matches the tagLabel value on the next line;
                // these two values must stay equal.
                values.put(" Views", trips[i].getCounts().getView());
                values.put("tagLabel", " Views");
                values.put("tag", "");
                cardUtils.setTrip(context, holder, values);

                // Wishlist toggle — tagged with trip ID and position for click routing
                holder.getLinearWishlist().setTag(R.string.tag_one, trips[i].getTrip_id());
                // The position is stored as an Integer and parsed back from its string form in the
                // wishlist listener.
                holder.getLinearWishlist().setTag(R.string.tag_three, i);
                holder.getLinearWishlist().setOnClickListener(wishlistClickListener);

                // Provider name — tagged with user ID for profile navigation
                holder.getLinearProvider().setTag(R.string.tag_one, userId);
                holder.getLinearProvider().setOnClickListener(userClickListener);

                // Full-card body — tagged with trip ID, full-size image, and tiny URL
                holder.getRelativeMain().setTag(R.string.tag_one, tripId);
                holder.getRelativeMain().setTag(R.string.tag_two, largeImage);
                holder.getRelativeMain().setTag(R.string.tag_three, tinyImageUrl);
                holder.getRelativeMain().setOnClickListener(itemClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_card, viewGroup, false);
            return new CustomCardViewHolder.Holder(
                    context, v, "trip", false, Constants.isShowGridCard
            );
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progressbar, viewGroup, false);
            return new ProgressViewHolder(v);
        }
    }

    /**
     * Replaces the trip list and refreshes the grid.
     *
     * @param response Full trips array including all loaded pages.
     */
    public void setData(Trips[] response) {
        this.trips = response;
        // The spinner is re-enabled for every new data set; the scroll listener or showTrips turns
        // it off once nothing more remains.
        this.showProgress = true; // Enable spinner for potential next page
        notifyDataSetChanged();
    }

    private void setTripClick() {
        // The tag order matches the parameter order: tag_three holds the tiny URL and tag_two the
        // large image.
        itemClickListener = v -> onItemClick(v,
                String.valueOf(v.getTag(R.string.tag_one)),
                String.valueOf(v.getTag(R.string.tag_three)),
                String.valueOf(v.getTag(R.string.tag_two)));

        userClickListener = v -> onUserClick(v,
                String.valueOf(v.getTag(R.string.tag_one)));

        wishlistClickListener = v -> {
            // Notify the host to handle login check / API call
            onWishListClick(
                    Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three))),
                    String.valueOf(v.getTag(R.string.tag_one)),
                    String.valueOf(v.getTag(R.string.tag_two))
            );
            // Update local model + UI
            markWishlist(
                    Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three))),
                    (String) v.getTag(R.string.tag_two)
            );
        };
    }

    /**
     * Called when the user taps a trip card.
     *
     * @param v         Tapped card view.
     * @param tripId    Trip id from the tagged {@code R.string.tag_one}.
     * @param tinyUrl   Tiny thumbnail URL from the tagged {@code R.string.tag_three}.
     * @param largeUrl  Full-size image URL from the tagged {@code R.string.tag_two}.
     */
    protected abstract void onItemClick(View v, String tripId, String tinyUrl, String largeUrl);

    /**
     * Called when the user taps the wishlist (heart) icon.
     *
     * @param index  List position of the item whose wishlist state is toggled.
     * @param tripId Trip id from the tagged {@code R.string.tag_one}.
     * @param action Wishlist action string from the tagged {@code R.string.tag_two}.
     */
    protected abstract void onWishListClick(int index, String tripId, String action);

    /**
     * Called when the user taps the provider (user) name/avatar.
     *
     * @param v      Tapped provider view.
     * @param userId Provider's user-id string from the tagged {@code R.string.tag_one}.
     */
    protected abstract void onUserClick(View v, String userId);
}
