/*
 * Binds an array of Trips to list rows showing the title, owner name and photo, a US-formatted
 * view count, a cover image, a wish-list heart and a sponsored label, and hands clicks to
 * callbacks that subclasses implement. The click listeners are built once in the constructor and
 * shared by every row; getView stores the trip id, position, image values and wish text as keyed
 * tags on the clickable views, and the listeners read those tags back at click time. A wish click
 * first reports to onWishListClick, then ManageWish flips the trip's wished flag, saves it offline
 * and refreshes the list so the heart redraws.
 */
package com.nordevia.nearmetrips;

import android.app.Activity;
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
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.library.db.DB;
import com.nordevia.nearmetrips.model.Trips;
import com.nordevia.utils.Font;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class NearMeHomeAdapter extends BaseAdapter {
    Context context;
    Activity activity;
    /**
     * Trip bound by the latest getView call; it is overwritten on every row bind, so it only holds
     * meaning within that call.
     */
    Trips currentTrip;
    private Trips[] trips;
    private ImageUrlLoader imageLoader;
    /**
     * Holder of the row most recently bound, shared across calls and reassigned at the start of
     * each getView.
     */
    ViewHolder holder;
    private DB db;
    private ViewTripUtils tripUtils = new ViewTripUtils();
    private Preferences preferences;
    private Font font;
    private View.OnClickListener wishClickListener;
    private View.OnClickListener userImageClickListener;
    private View.OnClickListener userNameClickListener;
    private View.OnClickListener itemClickListener;
    GoogleAnalyticsTraking analytics;

    /**
     * The context must be an Activity, since it is cast to one here; any other context throws
     * ClassCastException.
     */
    public NearMeHomeAdapter(Context context, Trips[] trips) {
        this.context = context;
        this.trips = trips;
        db = DB.getInstance(this.context);
        activity = (Activity) this.context;
        imageLoader = new ImageUrlLoader();
        preferences = new Preferences(this.context);
        analytics= new GoogleAnalyticsTraking();
        font = new Font();


        wishClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The position tag is stored as an Integer, so it is turned into text and parsed
                // back; tag_one carries the trip id and tag_two the add or remove wish text set
                // during binding.
                NearMeHomeAdapter.this.onWishListClick(Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three))),
                        (String) v.getTag(R.string.tag_one), (String) v.getTag(R.string.tag_two));


                // Runs after the subclass callback, so onWishListClick receives the wish text from
                // before the toggle.
                ManageWish(Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three))), (String) v.getTag(R.string.tag_two));


            }
        };


        userImageClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                NearMeHomeAdapter.this.onUserImageClick(v, (String) v.getTag(R.string.tag_one));

            }
        };

        userNameClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                NearMeHomeAdapter.this.onUserNameClick(v, (String) v.getTag(R.string.tag_one));

            }
        };

        itemClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {

                    // Arguments come from the tags set on mainLayout in getView: tag_one is the
                    // trip id, tag_three the tiny image value and tag_two the trip card value,
                    // both null when the trip has no documents.
                    NearMeHomeAdapter.this.onItemClick(v, (String) v.getTag(R.string.tag_one),

                            (String) v.getTag(R.string.tag_three), (String) v.getTag(R.string.tag_two));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

    }

    @Override
    public int getCount() {

        // A null array yields zero rows, so the list asks for no positions until setData supplies
        // an array.
        return (this.trips != null) ? this.trips.length : 0;

    }

    @Override
    public Object getItem(int position) {

        return trips[position];
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Replaces the array and redraws at once; ManageWish later edits the Trips objects held in
     * this same array.
     */
    public void setData(Trips[] trips) {
        this.trips = trips;
        this.notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        // Every position reports type 0, so only the type-0 layout below is ever inflated and
        // bound.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View listViewItem = convertView;

        int type = getItemViewType(position);
        if (convertView == null) {

            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (type == 0) {

                listViewItem = inflater.inflate(R.layout.recmended_trip_item, null);
                holder.tripImage = (ImageView) listViewItem.findViewById(R.id.img_trip);
                holder.titleText = (TextView) listViewItem.findViewById(R.id.text_triptitle);
                holder.mainLayout = (RelativeLayout) listViewItem.findViewById(R.id.relative_main);
                holder.userLayout = (LinearLayout) listViewItem.findViewById(R.id.linear_user);
                holder.userNameText = (TextView) listViewItem.findViewById(R.id.text_username);
                holder.userImage = (ImageView) listViewItem.findViewById(R.id.img_user);
                holder.viewsText = (TextView) listViewItem.findViewById(R.id.text_tripviews);
                holder.wishImage = (ImageView) listViewItem.findViewById(R.id.img_wishlist);
                holder.sponsoredText = (TextView) listViewItem.findViewById(R.id.text_sponsoredtrip);

            }

            // The holder is the view's unkeyed tag, while click data lives in keyed tags on child
            // views, so the two don't collide.
            listViewItem.setTag(holder);
        } else {
            listViewItem = convertView;
            holder = (ViewHolder) listViewItem.getTag();
        }

        currentTrip = trips[position];
        if (type == 0) {

            // Any failure in this block, such as a trip with no user or a null bookable flag, is
            // caught and stops binding the rest of the row.
            try {
                holder.titleText.setText(currentTrip.getTitle());

                holder.userNameText.setText(currentTrip.getUser().getFull_name());

                try {

                    String viewcount = currentTrip.getCounts().getView();
                    // Example: a count of "12345" is shown as "12,345 Views" with the US grouping
                    // separator; a null or empty count hides the label, and a non-numeric one
                    // throws NumberFormatException, caught below so the row keeps binding.
                    if (viewcount != null && viewcount.length() > 0) {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        String formattedNumber = numberFormat.format(Integer.parseInt(viewcount));
                        holder.viewsText.setText(formattedNumber + " " + "Views");

                        holder.viewsText.setVisibility(View.VISIBLE);

                    } else {

                        holder.viewsText.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

                try {
                    imageLoader.commonCircleImage(this.context, true, currentTrip.getUser().getPhotos().getProfile().getIcon(), holder.userImage);
                } catch (Exception e) {
                    // Clearing the image matters on recycled rows, which would otherwise still
                    // show the previous owner's photo.
                    holder.userImage.setImageDrawable(null);
                    e.printStackTrace();
                }




                holder.mainLayout.setTag(R.string.tag_four, "false");
                holder.mainLayout.setTag(R.string.tag_one, currentTrip.getId());
                try {
                    // Only the first trip document is used; if there are none, the index throws,
                    // and the image and its tags are cleared for this row.
                    String tinyImage = currentTrip.getTrip_documents()[0].getTinyImageUrl();
                    String tinyImageOffline = currentTrip.getTrip_documents()[0].getTrip_card();
                    holder.mainLayout.setTag(R.string.tag_three, tinyImage);
                    holder.mainLayout.setTag(R.string.tag_two, tinyImageOffline);

                    imageLoader.commonPicassoWithTinyUrl(context, tinyImage, tinyImageOffline, holder.tripImage);
                } catch (Exception e) {
                    // Nulling the tags stops a recycled row from passing the previous trip's image
                    // values to onItemClick.
                    holder.mainLayout.setTag(R.string.tag_three, null);
                    holder.mainLayout.setTag(R.string.tag_two, null);
                    holder.tripImage.setImageDrawable(null);
                    e.printStackTrace();
                }


                // The wish text in tag_two names the action the next click performs: a wished trip
                // gets the remove text and an unwished one the add text.
                if (currentTrip.getIs_wished()) {
                    holder.wishImage.setImageResource(R.drawable.wishlish_selected_white);
                    holder.wishImage.setTag(R.string.tag_two, context.getString(R.string.removewishlist));
                } else {
                    holder.wishImage.setImageResource(R.drawable.wishlish_unselected_white);
                    holder.wishImage.setTag(R.string.tag_two, context.getString(R.string.addwishlist));
                }

                holder.userLayout.setOnClickListener(userImageClickListener);
                holder.mainLayout.setOnClickListener(itemClickListener);
                holder.wishImage.setOnClickListener(wishClickListener);

                holder.wishImage.setTag(R.string.tag_one, currentTrip.getId());
                // The position lets ManageWish find the trip in the array, so it only points at
                // the right trip until setData swaps the array.
                holder.wishImage.setTag(R.string.tag_three, position);
                holder.userLayout.setTag(R.string.tag_one, currentTrip.getUser().getId());

                // Only the value "1", ignoring case, shows the sponsored label.
                if (currentTrip.getIs_bookable().equalsIgnoreCase("1")) {
                    holder.sponsoredText.setVisibility(View.VISIBLE);
                } else {
                    holder.sponsoredText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return listViewItem;
    }

    /**
     * Sets the wished state of the trip at position from wishText: the add text marks it wished
     * and any other text marks it unwished, then the change is saved offline with the user id and
     * the first document's trip card, and notifyDataSetChanged redraws the heart and swaps the
     * stored wish text.
     */
    public void ManageWish(int position, String wishText) {

        try {

            String userId = Utils.LoginUserID(this.context, preferences);

            // Nothing happens when LoginUserID returns "-1" or "-2".
            if (!userId.equals("-1") && !userId.equals("-2")) {

                Trips currentTrip = this.trips[position];

                // Read before the flag changes, so a trip with no documents throws here and the
                // catch leaves the trip untouched.
                String tripImage = this.trips[position].getTrip_documents()[0].getTrip_card();

                if (wishText.equalsIgnoreCase(this.context.getString(R.string.addwishlist))) {

                    currentTrip.setIs_wished(true);

                    tripUtils.saveTripOffline(this.context, true, db, currentTrip.getId(), userId, tripImage);

                } else {

                    currentTrip.setIs_wished(false);

                    tripUtils.saveTripOffline(this.context, false, db, currentTrip.getId(), userId, tripImage);

                }
                this.notifyDataSetChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Caches a row's child views so recycled rows skip repeated findViewById lookups.
     */
    static class ViewHolder {


        public ImageView wishImage;

        private ImageView tripImage;

        public TextView viewsText;

        private TextView titleText, userNameText, sponsoredText;

        private ImageView userImage;

        public LinearLayout userLayout;

        public  RelativeLayout mainLayout;

    }

    // click callbacks implemented by subclasses
    protected abstract void onWishListClick(int position, String id, String wishText);

    protected abstract void onShareClick(View anchor, String id);

    protected abstract void onUserNameClick(View anchor, String id);

    protected abstract void onUserImageClick(View anchor, String id);

    protected abstract void onItemClick(final View anchor, final String id, final String imagePath, final String offline);


}
