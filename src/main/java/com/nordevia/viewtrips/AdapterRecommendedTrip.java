/*
 * Lists recommended trips from a RecommendedTrips model, showing at most the first two. Each row
 * shows a trip image and title, the author's name and photo, a wishlist icon and a sponsored
 * label. getView stores trip ids, image URLs, the row position and the wishlist action on views as
 * keyed tags; listeners built once in the constructor read those tags back and pass them to the
 * abstract callbacks a subclass implements. setData replaces the model without refreshing, so
 * callers call notifyDataSetChanged themselves.
 */
package com.nordevia.viewtrips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.viewtrips.model.recommendedtrips.RecommendedTrips;

public abstract class AdapterRecommendedTrip extends BaseAdapter {
    private Context context;
    private ImageUrlLoader imageLoader;
    private RecommendedTrips trips;

    public AdapterRecommendedTrip (Context context,RecommendedTrips trips) {
        this.context = context;
        this.imageLoader = new ImageUrlLoader();
        this.trips = trips;
        // The listeners must exist before the first getView, which attaches these fields to each
        // row.
        initListeners();
    }

    @Override
    public int getCount() {

        // Caps the list at two rows: five trips give 2, one trip gives 1, none gives 0.
        if(trips.getData().length > 2){
            return 2;
        }
        return trips.getData().length;
    }

    @Override
    public Object getItem(int i) {
        // Indexes the full array without the two-row cap.
        return  trips.getData()[i];
    }

    @Override
    public long getItemId (int i) {
        return i;
    }

    /**
     * Does not refresh the list; notifyDataSetChanged is needed to rebind rows.
     */
    public void setData(RecommendedTrips trips) {
        this.trips = trips;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            // A recycled view brings its own holder from its tag, so this new holder is only used
            // when a view is freshly inflated.
            ViewHolder holder = new ViewHolder();

            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recmended_trip_item, viewGroup, false);

                holder.mainLayout = (RelativeLayout) view.findViewById(R.id.relative_main);
                holder.tripImage = (ImageView) view.findViewById(R.id.img_trip);
                holder.titleText = (TextView) view.findViewById(R.id.text_triptitle);
                holder.usernameText = (TextView) view.findViewById(R.id.text_username);
                holder.userImage = (ImageView) view.findViewById(R.id.img_user);
                holder.wishlistButton = (ImageView) view.findViewById(R.id.img_wishlist);
                holder.sponsoredLabel = (TextView) view.findViewById(R.id.text_sponsoredtrip);

                view.setTag(holder);
            }

            // All binding sits in one try block, so a trip that throws leaves the row partly bound
            // but still returns the view.
            String userId = trips.getData()[i].getUser().getId();
            String tripId = trips.getData()[i].getId();
            String tripImageUrl = "";

            holder.usernameText.setText(trips.getData()[i].getUser().getFull_name());
            holder.titleText.setText(trips.getData()[i].getTitle());

            // The first trip document's card image is used; with no documents, an empty URL goes
            // to the image loader.
            if (trips.getData()[i].getTrip_documents() != null && trips.getData()[i].getTrip_documents().length > 0) {
                tripImageUrl = trips.getData()[i].getTrip_documents()[0].getTrip_card();
            }

            // String resource ids serve as tag keys; itemClickListener reads tag_one as the trip
            // id and tag_two as the image URL.
            holder.mainLayout.setTag(R.string.tag_one, trips.getData()[i].getId());
            holder.mainLayout.setTag(R.string.tag_two, tripImageUrl);
            holder.mainLayout.setOnClickListener(itemClickListener);

            imageLoader.commonImageLoader(context, tripImageUrl, holder.tripImage);

            String profileImageUrl = "";
            if (trips.getData()[i].getUser().getPhotos() != null && trips.getData()[i].getUser().getPhotos().getProfile() != null) {
                profileImageUrl = trips.getData()[i].getUser().getPhotos().getProfile().getThumbnail();
            }

            // The name and the photo both carry the user id under tag_two, and both report through
            // onUserImageClick.
            holder.usernameText.setTag(R.string.tag_two, userId);
            holder.usernameText.setOnClickListener(userImageClickListener);
            holder.userImage.setTag(R.string.tag_two, userId);
            holder.userImage.setOnClickListener(userImageClickListener);

            imageLoader.commonCircleImage(context, true, profileImageUrl, holder.userImage);

            try {
                // tag_two holds the localized add or remove string that becomes the action
                // argument of onWishListClick. If reading the flag throws, the icon and tag stay
                // as this recycled view last had them.
                if (trips.getData()[i].getIs_wished()) {
                    holder.wishlistButton.setImageResource(R.drawable.wishlish_selected_white);
                    holder.wishlistButton.setTag(R.string.tag_two, context.getString(R.string.removewishlist));
                } else {
                    holder.wishlistButton.setImageResource(R.drawable.wishlish_unselected_white);
                    holder.wishlistButton.setTag(R.string.tag_two, context.getString(R.string.addwishlist));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.wishlistButton.setTag(R.string.tag_one, tripId);
            // Stored as an Integer; the listener turns it back with String.valueOf and parseInt,
            // e.g. 1 becomes "1" and then 1.
            holder.wishlistButton.setTag(R.string.tag_three, i);
            holder.wishlistButton.setTag(R.string.tag_four, tripImageUrl);
            holder.wishlistButton.setOnClickListener(wishListClickListener);

            // The sponsored label follows the trip's bookable flag.
            if (trips.getData()[i].getIs_bookable()) {
                holder.sponsoredLabel.setVisibility(View.VISIBLE);
            } else {
                holder.sponsoredLabel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;
    }

    class ViewHolder {
        public ImageView wishlistButton;
        public RelativeLayout mainLayout;
        private ImageView tripImage;
        private TextView titleText;
        private TextView usernameText;
        private ImageView userImage;
        private TextView sponsoredLabel;
    }

    private View.OnClickListener wishListClickListener;
    private View.OnClickListener userNameClickListener;
    private View.OnClickListener userImageClickListener;
    private View.OnClickListener itemClickListener;

    private void initListeners () {

        wishListClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWishListClick(Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three))), (String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two), (String) view.getTag(R.string.tag_four));
                // Rebinds all rows after the callback, so the icon shows any change the subclass
                // made to the model.
                notifyDataSetChanged();
            }
        };

        userImageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUserImageClick(view, (String) view.getTag( R.string.tag_two));
            }
        };

        userNameClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the view's unkeyed tag, unlike the other listeners, which read keyed tags.
                onUserNameClick(view, (String) view.getTag());
            }
        };

        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(view, (String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two));
            }
        };
    }

    /**
     * A subclass supplies these callbacks; their arguments come from the tags set in getView.
     */
    protected abstract void onItemClick (View view,String tripId,String tripUrl);
    protected abstract void onWishListClick (int position,String tripId,String action,String tripUrl);
    protected abstract void onUserImageClick (View view,String userId);
    protected abstract void onUserNameClick (View view,String userId);
}
