/*
 * Shows the trips of a chatbot response as trip cards, each built by CustomCardCodeUtills.setTrip
 * from a map of string values. Three shared listeners handle the card, the provider area and the
 * wish-list area; each reads its data from view tags set in onBindViewHolder and forwards it to an
 * abstract callback. A wish-list click first sets the stored wished flag of that trip when the
 * user is logged in and redraws that one item, then notifies the subclass.
 */
package com.nordevia.chatbot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.cms.CustomCardCodeUtills;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.commonlib.cms.modal.TripCard;
import com.library.databinding.CustomCardBinding;
import com.library.modal.chatbot.Data;
import com.library.prefs.AppPreferencesHelper;

import java.util.HashMap;

public abstract class AdapterTripType extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {


    /**
     * Replaced by data.getTrips() in the constructor; entries are changed in place by
     * updateWishState.
     */
    private TripCard[] trips =new TripCard[0];
    private CustomCardCodeUtills cardCodeUtils =new CustomCardCodeUtills();
    private View.OnClickListener providerClickListener;
    private View.OnClickListener wishListClickListener;
    private final Context context;
    private View.OnClickListener cardClickListener;
    private final AppPreferencesHelper preferencesHelper;


    AdapterTripType(@NonNull Context context, @NonNull Data data) {
        this.context = context;
        preferencesHelper=new AppPreferencesHelper();
        this.trips = data.getTrips();
        initListeners();
    }

    private void initListeners() {
        providerClickListener =this::onUserClicked;
        wishListClickListener =this::onWishListClicked;
        cardClickListener = this::onCardClicked;
    }

    private void onUserClicked(View view) {
        onUserClick(String.valueOf(view.getTag(com.library.R.string.tag_one)));
    }

    private void onWishListClicked(View view) {
        // The position is stored as an Integer tag, so it is turned into text and parsed back;
        // position 4 gives "4" and then 4.
        int index = Integer.parseInt(String.valueOf(view.getTag(com.library.R.string.tag_three)));
        // Update the wished flag of the clicked card.
        updateWishState(index, (String) view.getTag(com.library.R.string.tag_two));

        // The subclass is called whether or not the local flag was updated; the id comes from
        // tag_four through String.valueOf, so a missing id arrives as "null".
        onWishListClick(index, String.valueOf(view.getTag(com.library.R.string.tag_four)), String.valueOf(view.getTag(com.library.R.string.tag_two)));
    }

    private void onCardClicked(@NonNull View view) {
        // Tag order matters: tag_one is the slug, tag_three the tiny image URL and tag_two the
        // large image URL, matching the parameter order of onClickItem.
        onClickItem(view,(String) view.getTag(com.library.R.string.tag_one), (String) view.getTag(com.library.R.string.tag_three), (String) view.getTag(com.library.R.string.tag_two));
    }

    protected abstract void onUserClick(String userId);

    protected abstract void onWishListClick(int clickedPosition, String id, String wished);

    protected abstract void onClickItem(View sharedImageView,String slug, String tiny_image, String full_image);

    /**
     * Sets the trip's wished flag to "1" when the tag text equals the addwishlist string ignoring
     * case and to "0" otherwise, but only for a logged-in user; a bad index or null tag is caught
     * and printed.
     */
    private void updateWishState(int position, String wishTagString) {
        try {
            if(preferencesHelper.isLoggedIn()){
                TripCard model = this.trips[position];
                if (wishTagString.equalsIgnoreCase(context.getString(com.library.R.string.addwishlist))) {
                    model.set_wished("1");
                } else {
                    model.set_wished("0");
                }
                notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return trips.length;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomCardViewHolder.Holder holder, int position) {
        try {
            TripCard item = trips[position];
            String providerUid = item.getUser_handle();
            String itemSlug = item.getTrip_slug();
            String largeImageUrl = item.getFull_url();
            String tinyImageUrl = item.getTinyImageUrl();

            // These keys and values are everything setTrip receives about the trip; the view count
            // is stored under " Views" with a leading space, the same text given as tagLabel.
            HashMap<String, String> valueMap = new HashMap<>();
            valueMap.put("user_id", providerUid);
            valueMap.put("trip_id", itemSlug);
            valueMap.put("largeImage", largeImageUrl);
            valueMap.put("tinyUrl", tinyImageUrl);
            valueMap.put("profile", item.getUser_image_full_url());
            valueMap.put("Title", item.getTrip_name().trim());
            valueMap.put("name", item.getUser_name());
            valueMap.put("wishListedTrips", item.is_wished());
            valueMap.put("isBookable", item.getBookable());
            valueMap.put(" Views", item.getTrip_view_count());
            valueMap.put("tagLabel", " Views");
            // Any view type other than photoblog, compared ignoring case, gives an empty tag.
            valueMap.put("tag", item.getViewType().equalsIgnoreCase("photoblog") ? "photoblog" : "");
            cardCodeUtils.setTrip(context, holder, valueMap);

            // The adapter position is saved here so a wish-list click can find the same TripCard
            // in trips.
            holder.getBinding().linearWishlist.setTag(com.library.R.string.tag_three, position);
            holder.getBinding().linearWishlist.setTag(com.library.R.string.tag_four, item.getId());
            holder.getBinding().linearWishlist.setOnClickListener(wishListClickListener);
            holder.getBinding().linearProvider.setTag(com.library.R.string.tag_one, providerUid);
            holder.getBinding().linearProvider.setOnClickListener(providerClickListener);

            holder.getBinding().relativeMain.setTag(com.library.R.string.tag_one, itemSlug);
            holder.getBinding().relativeMain.setTag(com.library.R.string.tag_two, largeImageUrl);
            holder.getBinding().relativeMain.setTag(com.library.R.string.tag_three, tinyImageUrl);
            holder.getBinding().relativeMain.setOnClickListener(cardClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomCardBinding binding = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CustomCardViewHolder.Holder(context, binding, "trip", true, false);
    }

}
