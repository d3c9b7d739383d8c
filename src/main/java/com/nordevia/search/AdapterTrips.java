/*
 * Shows trip search results as list rows, binding each row's title, user name, sponsored badge,
 * user and trip images and wishlist icon from one element of the trips array. getView stores
 * per-row values as view tags, and the three click listeners are created once in the constructor
 * and shared by every row; they read those tags back and pass them to abstract callbacks that a
 * subclass implements. A wishlist tap first calls onWishListClick and then manageWish, which flips
 * the row's is_wished value, saves the change through ViewTripUtils and refreshes the list.
 */
package com.nordevia.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.library.db.DB;
import com.nordevia.search.models.Search_results;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

public abstract class AdapterTrips extends BaseAdapter {
    private Context context;
    /**
     * Starts as an empty array, and both entry points replace null with one, so getCount and
     * getItem never read a null array.
     */
    private Search_results.Data[] trips = new Search_results.Data[0];
    private ViewTripUtils tripUtils = new ViewTripUtils();
    /**
     * Overwritten by every getView call, so it refers to the trip being bound at that moment and
     * nothing more.
     */
    private Search_results.Data currentData;
    private View.OnClickListener wishClickListener;
    private View.OnClickListener userImageClickListener;
    private View.OnClickListener itemClickListener;
    private ViewHolder holder;
    private ImageUrlLoader imageLoader;
    private DB db;
    private Preferences preferences;

    public AdapterTrips(Context context, Search_results.Data[] trips) {
        this.context = context;

        // A null array becomes an empty one, so the adapter shows zero rows instead of failing.
        if (trips == null)
            this.trips = new Search_results.Data[0];
        else
            this.trips = trips;

        db = DB.getInstance(context);

        imageLoader = new ImageUrlLoader();
        preferences = new Preferences(context);
        initListeners();
    }

    /**
     * No notifyDataSetChanged here: the caller must trigger it for the list to redraw with the new
     * array.
     */
    public void setData(Search_results.Data[] trips) {
        if (trips == null)
            this.trips = new Search_results.Data[0];
        else
            this.trips = trips;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a trip when setData reorders or
        // replaces the array.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return trips[position];
    }

    @Override
    public int getCount() {
        return trips.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only newly inflated rows get a ViewHolder; recycled rows reuse the one saved in their
        // tag, which skips the findViewById calls.
        if (convertView == null) {

            LayoutInflater li = LayoutInflater.from(parent.getContext());
            convertView = li.inflate(R.layout.recmended_trip_item, parent, false);

            holder = new ViewHolder();
            holder.tripImage = (ImageView) convertView.findViewById(R.id.img_trip);
            holder.mainLayout = (RelativeLayout) convertView.findViewById(R.id.relative_main);

            holder.userLayout = (LinearLayout) convertView.findViewById(R.id.linear_user);
            holder.titleText = (TextView) convertView.findViewById(R.id.text_triptitle);
            holder.usernameText = (TextView) convertView.findViewById(R.id.text_username);
            holder.userImage = (ImageView) convertView.findViewById(R.id.img_user);
            holder.wishlistImage = (ImageView) convertView.findViewById(R.id.img_wishlist);
            holder.sponsoredText = (TextView) convertView.findViewById(R.id.text_sponsoredtrip);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        currentData = trips[position];

        // If any getter or view call throws, the error is printed and the remaining views keep
        // whatever the recycled row last showed.
        try {
            holder.titleText.setText(currentData.getTrip_name());
            holder.usernameText.setText(currentData.getUser_name());

            // Only "1", in any letter case, shows the sponsored label; every other value hides it.
            if (currentData.getBookable().equalsIgnoreCase("1"))
                holder.sponsoredText.setVisibility(View.VISIBLE);
            else
                holder.sponsoredText.setVisibility(View.GONE);

            imageLoader.commonCircleImage(context, true, currentData.getUser_image_full_url(), holder.userImage);

            // The keys are string resource ids; itemClickListener reads them back as tag_one id,
            // tag_two full URL, tag_three tiny URL and tag_four slug.
            holder.mainLayout.setTag(R.string.tag_three, currentData.getTinyImageUrl());
            holder.mainLayout.setTag(R.string.tag_two, currentData.getFull_url());
            holder.mainLayout.setTag(R.string.tag_one, currentData.getId());
            holder.mainLayout.setTag(R.string.tag_four, currentData.getTrip_slug());

            imageLoader.commonPicassoWithTinyUrl(context, currentData.getTinyImageUrl(), currentData.getFull_url(), holder.tripImage);

            // tag_two on the wishlist icon holds the action label that manageWish compares. For
            // example, is_wished "1" stores the removewishlist text, so a tap sets is_wished to
            // "0".
            if (currentData.getIs_wished().equalsIgnoreCase("1")) {
                holder.wishlistImage.setImageResource(R.drawable.wishlish_selected_white);
                holder.wishlistImage.setTag(R.string.tag_two, context.getString(R.string.removewishlist));
            } else {
                holder.wishlistImage.setImageResource(R.drawable.wishlish_unselected_white);
                holder.wishlistImage.setTag(R.string.tag_two, context.getString(R.string.addwishlist));
            }
            holder.wishlistImage.setTag(R.string.tag_one, currentData.getId());
            // The position is stored as an Integer; the listener turns it back into an int through
            // String.valueOf and parseInt.
            holder.wishlistImage.setTag(R.string.tag_three, position);
            holder.userLayout.setTag(R.string.tag_one, currentData.getUser_handle());

            // The same listener objects are attached to every row, so they hold no row state; each
            // tap reads its values from the tapped view's tags.
            holder.wishlistImage.setOnClickListener(wishClickListener);
            holder.userLayout.setOnClickListener(userImageClickListener);
            holder.mainLayout.setOnClickListener(itemClickListener);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }

    private void initListeners() {

        wishClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subclass callback runs before manageWish, so it still sees the row before
                // is_wished flips.
                onWishListClick(Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three))),
                        (String) v.getTag(R.string.tag_one),
                        (String) v.getTag(R.string.tag_two));
                manageWish(Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three))), (String) v.getTag(R.string.tag_two));
            }
        };

        userImageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUserImageClick(v, (String) v.getTag(R.string.tag_one));
            }
        };

        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tags are passed in the callback's order: slug, id, tiny image, full image.
                onItemClick(v, (String) v.getTag(R.string.tag_four), (String) v.getTag(R.string.tag_one),
                        (String) v.getTag(R.string.tag_three), (String) v.getTag(R.string.tag_two));
            }
        };
    }

    protected abstract void onWishListClick(int position, String id, String key);

    protected abstract void onUserImageClick(View v, String id);

    protected abstract void onItemClick(View v, String slug, String id, String tinyImage, String fullImage);

    /**
     * Works on the array the adapter holds, so the new is_wished value survives rebinding and
     * setData replaces it.
     */
    public void manageWish(int position, String tag) {
        try {

            String USERID = Utils.LoginUserID(context, preferences);
            // When LoginUserID returns "-1" or "-2", nothing changes: no flag is flipped, nothing
            // is saved and the list is not refreshed.
            if (USERID.equals("-1") || USERID.equals("-2"))
                return;

            Search_results.Data currentData = trips[position];

            String fullImage = currentData.getFull_url();
            String slug = currentData.getTrip_slug();

            // Any tag other than the addwishlist text, including the removewishlist text, is
            // treated as a removal.
            if (tag.equalsIgnoreCase(context.getString(R.string.addwishlist))) {
                trips[position].setIs_wished("1");
                tripUtils.saveTripOffline(context, true, db, slug, USERID, fullImage);
            } else {
                trips[position].setIs_wished("0");
                tripUtils.saveTripOffline(context, false, db, slug, USERID, fullImage);
            }
            // The refresh rebinds the visible rows, which swaps the icon and the tag_two label to
            // match the new flag.
            notifyDataSetChanged();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Holds the row's child views so that recycled rows skip findViewById. It is stored in the
     * row's tag.
     */
    static class ViewHolder {
        private TextView sponsoredText;
        private TextView titleText, usernameText;
        public ImageView wishlistImage;
        private ImageView userImage, tripImage;
        public LinearLayout userLayout;
        public RelativeLayout mainLayout;

    }
}
