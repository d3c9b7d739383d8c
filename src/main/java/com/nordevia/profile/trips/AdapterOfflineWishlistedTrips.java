/*
 * Shows offline trip rows, each a map from trip_offline column names to strings, as trip cards,
 * and forwards taps to abstract hooks that a subclass supplies. The three listeners are built once
 * in the constructor and shared by every row. Binding stores the row's position, slug, image and
 * user handle as view tags, and the listeners read them back. A wishlist tap first calls
 * onWishListClick; then, when online and logged in, it flips the row's status in the database and
 * in the row map and redraws the list. setData swaps in the list whose maps these updates write
 * into.
 */
package com.nordevia.profile.trips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.Connectivity;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterOfflineWishlistedTrips extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {

    private final Context context;
    /**
     * Held by reference: toggleWishlist writes the new status into these maps, so the caller's
     * list sees the change too.
     */
    private ArrayList<HashMap<String, String>> tripList;
    private CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();
    private final AppPreferencesHelper prefsHelper;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener userClickListener;
    private View.OnClickListener wishListClickListener;
    private final DB db;

    AdapterOfflineWishlistedTrips(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        tripList = list;
        prefsHelper = new AppPreferencesHelper();
        db = DB.getInstance(context);
        // The listeners must exist before the first bind, since onBindViewHolder attaches them to
        // each card.
        setupListeners();
    }

    /**
     * When online but logged out this does nothing; when offline it only shows a toast.
     * Exceptions, such as a bad position, are printed and swallowed.
     */
    private void toggleWishlist(int position, String status) {
        try {
            if (Connectivity.isConnected(context)) {
                prefsHelper.getCurrentUserId();

                if (prefsHelper.isLoggedIn()) {
                    String wishlist_value = tripList.get(position).get(DB.Table.trip_offline.trip_slug.toString().trim());
                    // Escape quotes so the slug cannot alter the where clause
                    String escapedSlug = String.valueOf(wishlist_value).replace("'", "''");
                    // Matching the add-wishlist text marks the row wishlisted; any other status
                    // text marks it unwishlist.
                    if (status.equalsIgnoreCase(context.getString(R.string.addwishlist)))
                    {
                        HashMap<String, String> data = new HashMap<>();
                        data.put(DB.Table.trip_offline.status.toString(), "wishlisted");
                        // The where clause matches rows by exact slug. Writing the row map as well
                        // lets the redraw below show the new status without re-reading the
                        // database.
                        db.update("trip_offline", data, DB.Table.trip_offline.trip_slug + " = '" + escapedSlug + "'", null);
                        tripList.get(position).put(DB.Table.trip_offline.status.toString().trim(), "wishlisted");
                    } else
                    {
                        HashMap<String, String> data = new HashMap<>();
                        data.put(DB.Table.trip_offline.status.toString(), "unwishlist");
                        db.update("trip_offline", data, DB.Table.trip_offline.trip_slug + " = '" + escapedSlug + "'", null);
                        tripList.get(position).put(DB.Table.trip_offline.status.toString().trim(), "unwishlist");
                    }

                    // Redraws every row, since the status change is stored in the database
                    // and mirrored in the row maps held here.
                    notifyDataSetChanged();
                }
            } else {
                Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which setData(null) can store, counts as empty.
        if (tripList != null) {
            return tripList.size();
        } else {
            return 0;
        }
    }

    public void setData(ArrayList<HashMap<String, String>> data) {
        tripList = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CustomCardViewHolder.Holder holder, int position) {
        try{
            String image_url = tripList.get(position).get(DB.Table.trip_offline.trip_image.toString().trim());
            String url = tripList.get(position).get(DB.Table.trip_offline.trip_slug.toString().trim());
            String userId = tripList.get(position).get(DB.Table.trip_offline.user_handle.toString().trim());
            String tripStatus = tripList.get(position).get(DB.Table.trip_offline.status.toString().trim());
            HashMap<String, String> cardData = new HashMap<>();
            cardData.put("largeImage", image_url);
            cardData.put("profile", tripList.get(position).get(DB.Table.trip_offline.user_image.toString().trim()));
            cardData.put("Title", tripList.get(position).get(DB.Table.trip_offline.trip_title.toString().trim()));
            cardData.put("name", tripList.get(position).get(DB.Table.trip_offline.user_name.toString().trim()));
            // Only a status equal to wishlisted, ignoring case, gives 1. A row with no status
            // throws here, and the catch ends binding before setTrip and the listeners are
            // applied, so a recycled holder keeps its earlier content.
            cardData.put("wishListedTrips", tripStatus.equalsIgnoreCase("wishlisted") ? "1" : "0");
            cardData.put("isBookable", tripList.get(position).get(DB.Table.trip_offline.isbookable.toString().trim()));
            cardData.put("tagLabel", " Views");
            cardData.put("tag", "");
            cardCodeUtils.setTrip(context, holder, cardData);
            // The wishlist listener reads this position back. It stays current because every
            // toggle calls notifyDataSetChanged, which rebinds all rows.
            holder.getLinearWishlist().setTag(R.string.tag_three, position);
            holder.getLinearWishlist().setTag(R.string.tag_one, userId);
            holder.getLinearWishlist().setOnClickListener(wishListClickListener);
            holder.getLinearProvider().setTag(R.string.tag_one, userId);
            holder.getLinearProvider().setOnClickListener(userClickListener);
            // Tag one holds the trip slug and tag two the image, which itemClickListener passes to
            // onItemClick.
            holder.getRelativeMain().setTag(R.string.tag_one, url);
            holder.getRelativeMain().setTag(R.string.tag_two, image_url);
            holder.getRelativeMain().setOnClickListener(itemClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
        // Every row uses the same card layout and holder, so viewType is ignored.
        return new CustomCardViewHolder.Holder(context, itemLayoutView, "trip", false, false);
    }

    private void setupListeners() {
        itemClickListener = view -> onItemClick(view, String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two)));

        userClickListener = view -> onUserClick(view, String.valueOf(view.getTag(R.string.tag_one)));

        wishListClickListener = view -> {
            // Tag one on the wishlist view holds the user handle set during binding, so
            // onWishListClick receives that handle as its url argument.
            onWishListClick(Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three))), String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two)));
            // The status label comes from the row's stored status, since tag two is not set here.
            int position = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three)));
            String rowStatus = tripList.get(position).get(DB.Table.trip_offline.status.toString().trim());
            // A row already wishlisted sends the literal wishlisted, which takes the unwishlist
            // branch whenever it differs from the add-wishlist text. Any other status sends that
            // text, and the row becomes wishlisted.
            toggleWishlist(position, "wishlisted".equalsIgnoreCase(rowStatus) ? "wishlisted" : context.getString(R.string.addwishlist));
        };
    }

    protected abstract void onItemClick(View view, String url, String image_url);

    protected abstract void onUserClick(View view, String userId);

    protected abstract void onWishListClick(int position, String url, String image_url);
}
