/*
 * Shows recommended trips in a list, one row per Data entry, and fills each row through a
 * ViewHolder kept in the row's tag. getView binds a row by reading the entry's TripCard. It copies
 * ids, URLs and the row position into view tags, and the shared click listeners read those tags
 * back when tapped. Each tap is passed to an abstract callback that a subclass implements. A
 * wishlist tap also runs ManageWish, which flips the card's wish flag, saves the trip offline and
 * redraws the list. setData must supply the array before any rows appear.
 */
package com.nordevia.homepage;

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
import com.nordevia.newsfeed.models.Data;
import com.nordevia.newsfeed.models.TripCard;
import com.nordevia.utils.Font;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

public abstract class RecommendedTripAdapter extends BaseAdapter {

    private String placeholder = "";
    private TripCard tripCard;
    private Data[] trips;

    //Context
    private Context context;
    private Activity activity;

    //Utils
    private ImageUrlLoader imageLoader;
    private DB database;
    private ViewTripUtils tripUtils = new ViewTripUtils();
    private Preferences preferences;
    private GoogleAnalyticsTraking analytics;
    private Font font;

    /**
     * Shared by every getView call and reassigned on each one, so it only holds the row currently
     * being bound.
     */
    private ViewHolder holder;

    //Listeners
    private View.OnClickListener wishlistClickListener;
    private View.OnClickListener userImageClickListener;
    private View.OnClickListener userNameClickListener;
    private View.OnClickListener itemClickListener;

    public RecommendedTripAdapter(Context mContext){
        context = mContext;
        // The constructor needs an Activity context; any other Context throws ClassCastException
        // here.
        activity = (Activity) context;
        database = DB.getInstance(context);
        imageLoader = new ImageUrlLoader();
        preferences = new Preferences(context);
        analytics = new GoogleAnalyticsTraking();
        font = new Font();
        // Each listener is built once and shared by all rows, so row-specific data must travel in
        // view tags.
        initListeners();
    }


    /**
     * Before setData, or after it receives null, the list reports no rows and getView is never
     * called.
     */
    public int getCount() {
        if(trips == null)
            return 0;
        else
            return trips.length;
    }


    public Object getItem(int position) {
        return trips[position];
    }


    public long getItemId(int i) {
        return i;
    }


    /**
     * Keeps the caller's array itself, so later changes to its cards show after the next refresh.
     */
    public void setData(Data[] tripArray){
        trips = tripArray;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // BaseAdapter reports type 0 for every position unless a subclass overrides
        // getItemViewType, so case 1 is reached only through such an override.
        int TYPE = getItemViewType(position);
        // A recycled row already has its holder in its tag, so inflation and findViewById run only
        // for new rows.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (TYPE) {
                case 0:
                    // NORMAL VIEW
                    convertView = inflater.inflate(R.layout.recmended_trip_item, null);

                    holder.tripImage = (ImageView) convertView.findViewById(R.id.img_trip);
                    holder.titleText = (TextView) convertView.findViewById(R.id.text_triptitle);
                    holder.userNameText = (TextView) convertView.findViewById(R.id.text_username);
                    holder.userImage = (ImageView) convertView.findViewById(R.id.img_user);
                    holder.viewsText = (TextView) convertView.findViewById(R.id.text_tripviews);
                    holder.wishlistIcon = (ImageView) convertView.findViewById(R.id.img_wishlist);

                    holder.mainLayout = (RelativeLayout) convertView.findViewById(R.id.relative_main);
                    holder.userLayout = (LinearLayout) convertView.findViewById(R.id.linear_user);

                    break;
                case 1:
                    // DEFAULT AD VIEW

                    convertView = inflater.inflate(R.layout.ad_default_card_item, null);
                    // The ad layout's user image is stored in the tripImage slot; adText is the
                    // only other field filled for ad rows.
                    holder.tripImage = (ImageView) convertView.findViewById(R.id.img_user);
                    holder.adText = (TextView) convertView.findViewById(R.id.textView8);

                    break;
                default:
            }
            // Stored so the else branch can recover the same holder when this view is recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //setData
        tripCard = trips[position].getTripCard();
        // Only type 0 is bound; other types keep the content of their inflated layout.
        switch (TYPE) {
            case 0:
                // SET NORMAL TYPE VIEW DATA

                try {
                    String viewsText = tripCard.getTrip_view_count();
                    holder.titleText.setText(tripCard.getTrip_name().trim());
                    holder.userNameText.setText(tripCard.getUser_name().trim());
                    // itemClickListener reads these four tags back as slug (four), id (one), tiny
                    // URL (three) and full URL (two).
                    holder.mainLayout.setTag(R.string.tag_two, tripCard.getFull_url());
                    holder.mainLayout.setTag(R.string.tag_one,tripCard.getId());
                    holder.mainLayout.setTag(R.string.tag_three,tripCard.getTinyImageUrl());
                    holder.mainLayout.setTag(R.string.tag_four,tripCard.getTrip_slug());
                    try {
                        // A count such as "12" shows as "12 Views"; a null or empty count hides
                        // the text instead of leaving an old value from a recycled row.
                        if (viewsText != null && viewsText.length() > 0) {
                            holder.viewsText.setText(viewsText + " Views");
                            holder.viewsText.setVisibility(View.VISIBLE);
                        } else {
                            holder.viewsText.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // LOAD IMAGES
                    imageLoader.commonPicassoWithTinyUrl(context,tripCard.getTinyImageUrl(),tripCard.getFull_url(),holder.tripImage);
                    imageLoader.commonCircleImage(context,true, tripCard.getUser_image_full_url(), holder.userImage);

                    //SET WISHLIST ICON STATUS
                    if (tripCard.getIs_wished().equalsIgnoreCase("1")) {
                        // tag_two holds the action text for the next tap. ManageWish compares it
                        // with the add-to-wishlist string to decide the direction.
                        holder.wishlistIcon.setImageResource(R.drawable.wishlish_selected_white);
                        holder.wishlistIcon.setTag(R.string.tag_two,context.getString(R.string.removewishlist));
                    } else {
                        holder.wishlistIcon.setImageResource(R.drawable.wishlish_unselected_white);
                        holder.wishlistIcon.setTag(R.string.tag_two,context.getString(R.string.addwishlist));
                    }

                    //SET LISTENERS
                    holder.userLayout.setOnClickListener(userImageClickListener);
                    holder.mainLayout.setOnClickListener(itemClickListener);
                    holder.wishlistIcon.setOnClickListener(wishlistClickListener);
                    holder.wishlistIcon.setTag(R.string.tag_one,tripCard.getId());
                    // The boxed position is read back in the wishlist listener through
                    // String.valueOf and Integer.parseInt, giving the index into trips.
                    holder.wishlistIcon.setTag(R.string.tag_three,position);
                    holder.userLayout.setTag(R.string.tag_one,tripCard.getUser_handle());

                } catch (Exception e) {
                    // Any failure in binding is only printed, so a bad card leaves the row partly
                    // filled rather than stopping the list.
                    e.printStackTrace();
                }
                break;
            default:

        }

        return convertView;
    }


    static class ViewHolder {
        private TextView titleText;
        private TextView userNameText;
        private ImageView tripImage;
        private ImageView userImage;
        public ImageView wishlistIcon;
        private TextView viewsText;
        public LinearLayout userLayout;
        private RelativeLayout mainLayout;
        private TextView adText;
    }

    private void initListeners(){
        wishlistClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subclass callback runs before ManageWish, so it sees the card before its
                // wish flag is flipped.
                onWishListClick(Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three))), (String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two));
                ManageWish(Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three))), (String) view.getTag(R.string.tag_two));
            }
        };
        userImageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the user handle set on userLayout in getView.
                onUserImageClick(view, (String) view.getTag(R.string.tag_one));
            }
        };
        userNameClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUserNameClick(view, (String) view.getTag(R.string.tag_one));
            }
        };
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(view,(String) view.getTag(R.string.tag_four),(String) view.getTag(R.string.tag_one),(String) view.getTag(R.string.tag_three),(String) view.getTag(R.string.tag_two));
            }
        };
    }

    protected abstract void onWishListClick(int pos,String id,String text);
    protected abstract void onUserNameClick(View view,String handle);
    protected abstract void onUserImageClick(View view,String handle);
    protected abstract void onItemClick(View view,String slug,String id,String imageTinyUrl,String redirect_url);

    /**
     * Uses the same position and action text as the wishlist tap. It changes the TripCard inside
     * trips directly, so the new flag lasts across later getView calls.
     */
    public void ManageWish(int position,String buttonText) {

        try {
            String userId = Utils.LoginUserID(context, preferences);
            // When the login helper returns -1 or -2, nothing is changed or saved.
            if (!userId.equals("-1")&& !userId.equals("-2")) {
                TripCard tripInformation = trips[position].getTripCard();

                String imageFullUrl = trips[position].getTripCard().getFull_url();
                String tripSlug = trips[position].getTripCard().getTrip_slug();

                // Matching text means the trip is being added: the flag becomes "1" and
                // saveTripOffline gets true. Any other text removes it, sets "0" and passes false.
                if (buttonText.equalsIgnoreCase(context.getString(R.string.addwishlist))) {
                    tripInformation.setIs_wished("1");
                    tripUtils.saveTripOffline(context,true, database, tripSlug, userId,imageFullUrl);
                } else {
                    tripInformation.setIs_wished("0");
                    tripUtils.saveTripOffline(context,false, database, tripSlug, userId,imageFullUrl);
                }
                // Re-runs getView so the icon and the tag_two action text match the new flag.
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
