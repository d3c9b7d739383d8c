/*
 * Shows trip search results as cards and turns three kinds of tap into subclass hooks: on the
 * wishlist control, on the author, and on the card. Binding copies each result into a map for the
 * shared card helper and stores the values the listeners need as keyed tags on the tapped views. A
 * wishlist tap first calls the subclass hook. Then, for a logged-in user, it flips the result's
 * wished flag, saves the trip offline and rebinds that row.
 */
package com.nordevia.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.search.models.Search_results;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.util.HashMap;

abstract public class AdapterSearchTripsHome extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {

    private final Context context;
    private View.OnClickListener wishListClickListener, userClickListener, itemClickListener;
    private final ViewTripUtils viewTripUtils = new ViewTripUtils();

    private final DB db;
    private final AppPreferencesHelper prefsHelper;
    /**
     * Never null after construction or setData, since both replace null with an empty array.
     */
    private Search_results.Data[] data = new Search_results.Data[0];
    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();


    protected AdapterSearchTripsHome(Context context, Search_results.Data[] data) {
        this.context = context;

        if (data == null)
            this.data = new Search_results.Data[0];
        else
            this.data = data;

        db = DB.getInstance(this.context);
        prefsHelper = new AppPreferencesHelper();

        initListeners();
    }

    /**
     * A tag equal to the addwishlist string, ignoring case, marks the trip wished as "1" and saves
     * it; any other tag marks it "0" and passes false to the offline save. Nothing happens when
     * the user is not logged in. Any failure, such as a position out of range, is printed and
     * swallowed.
     */
    void updateWishlist(int position, String tag) {
        try {
            String userId = prefsHelper.getCurrentUserId();
            boolean isLogin = prefsHelper.isLoggedIn();

            if (isLogin) {
                Search_results.Data resultItem = data[position];
                String url = resultItem.getFull_url();
                String slug = resultItem.getTrip_slug();

                if (tag.equalsIgnoreCase(context.getString(R.string.addwishlist))) {
                    data[position].setIs_wished("1");
                    viewTripUtils.saveTripOffline(context, true, db, slug, userId, url);
                } else {
                    data[position].setIs_wished("0");
                    viewTripUtils.saveTripOffline(context, false, db, slug, userId, url);
                }
                // Rebinding the row makes the card read the updated wished flag.
                notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.length : 0;
    }

    /**
     * No change notification is sent here, so the caller must refresh the list after replacing the
     * data.
     */
    public void setData(Search_results.Data[] results) {
        if (results == null)
            this.data = new Search_results.Data[0];
        else
            this.data = results;
    }

    @Override
    public void onBindViewHolder(CustomCardViewHolder.Holder holder, int position) {
        Search_results.Data results = data[position];
        try {
            String url = results.getFull_url();
            String id = results.getId();
            String imageUrl = results.getTinyImageUrl();
            String slug = results.getTrip_slug();

            // The keys here are the ones the card helper reads; the view count is stored under "
            // Views" and its label under tagLabel.
            HashMap<String, String> tripMap = new HashMap<>();
            tripMap.put("largeImage", url);
            tripMap.put("tinyUrl", imageUrl);
            tripMap.put("profile", results.getUser_image_full_url());
            tripMap.put("Title", results.getTrip_name());
            tripMap.put("name", results.getUser_name());
            tripMap.put("wishListedTrips", results.getIs_wished());
            tripMap.put("isBookable", results.getBookable());
            tripMap.put(" Views", results.getTripViewCount());
            tripMap.put("tagLabel", " Views");
            tripMap.put("tag", "");

            cardUtils.setTrip(context, holder, tripMap);

            // The position tag lets the wishlist listener find the row in data again.
            holder.getLinearWishlist().setTag(R.string.tag_one, id);
            holder.getLinearWishlist().setTag(R.string.tag_three, position);
            holder.getLinearWishlist().setOnClickListener(wishListClickListener);

            holder.getLinearProvider().setTag(R.string.tag_one, results.getUser_handle());
            holder.getLinearProvider().setOnClickListener(userClickListener);

            holder.getRelativeMain().setTag(R.string.tag_one, id);
            holder.getRelativeMain().setTag(R.string.tag_two, url);
            holder.getRelativeMain().setTag(R.string.tag_three, imageUrl);
            holder.getRelativeMain().setTag(R.string.tag_four, slug);

            holder.getRelativeMain().setOnClickListener(itemClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
        return new CustomCardViewHolder.Holder(context, v, "trip", true, false);
    }

    private void initListeners() {
        wishListClickListener = view -> {
            // The position is stored as an Integer and read back through its string form.
            int position = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three)));
            String id = (String) view.getTag(R.string.tag_one);
            String flag = (String) view.getTag(R.string.tag_two);

            // The subclass hook runs before the local update, so it sees the wished flag as it was
            // before the tap.
            onWishListClick(position, id, flag);
            updateWishlist(position, (String) view.getTag(R.string.tag_two));
        };

        userClickListener = view -> {
            String handle = String.valueOf(view.getTag(R.string.tag_one));
            onUserClick(handle);
        };

        itemClickListener = view -> {
            String slug = (String) view.getTag(R.string.tag_four);
            String id = (String) view.getTag(R.string.tag_one);
            String imageUrl = (String) view.getTag(R.string.tag_three);
            String url = (String) view.getTag(R.string.tag_two);
            onItemClick(view, slug, id, imageUrl, url);
        };
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position, so ids shift whenever the data is replaced.
        return position;
    }

    abstract protected void onWishListClick(int position, String id, String flag);

    abstract protected void onUserClick(String handle);

    abstract protected void onItemClick(View v, String slug, String id, String imageUrl, String url);
}
