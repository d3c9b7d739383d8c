/*
 * Fills the trip info screen from a trip model. The constructor does all the work: when both the
 * model and the binding are non-null, it fills in the published date, start date, cost, tagged
 * friends, travel tags and spot list, then logs a screen view. Each section shows its container
 * when it has data and sets it to GONE otherwise, and most sections catch their own exceptions so
 * one bad field does not stop the others. Taps open profile, search, hotel or navigation screens
 * and send analytics events that carry screenName and the trip id. The context must be an
 * Activity, because the navigation helpers cast it to apply transition animations.
 */
package com.nordevia.viewtrips.tripinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.databinding.ViewtripActivityInfoBinding;
import com.nordevia.hotels.landingpage.HotelsResultActivity;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.utils.RobotoRegular;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.profile.library.FlowLayout;
import com.nordevia.search.ActivitySearch;
import com.nordevia.viewtrips.model.trip.ModelViewTrips;
import com.nordevia.viewtrips.model.trip.Tagged_friends;
import com.nordevia.viewtrips.model.trip.Trip_tags;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class TripSummaryUtils {

    private final String screenName;
    private Context context;
    private ModelViewTrips tripData;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private ViewtripActivityInfoBinding binding;
    private final Utils utils = new Utils();

    /**
     * With a null tripData or binding nothing is shown and no screen view is logged; the object is
     * then inert.
     */
    public TripSummaryUtils(ViewtripActivityInfoBinding binding, Context context, ModelViewTrips tripData, String screenName) {
        this.context = context;
        this.tripData = tripData;
        this.binding = binding;
        this.screenName=screenName;
        if (tripData != null && binding != null) {
            showPublishedDate();
            showStartDate();
            showTripCost();
            showTaggedFriends();
            showTravelTags();
            showSpots();
            sendScreenView();
        }
    }

    /**
     * The stored date is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "MMMM dd, yyyy". If
     * conversion throws, the exception is caught and the section keeps its current visibility.
     */
    private void showPublishedDate() {
        try {
            String updatedDate = tripData.getData().getUpdatedDate();
            if (updatedDate != null && updatedDate.length() > 0) {
                String convertedDate = Utils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", updatedDate);
                binding.textPublishedDate.setText(convertedDate);
                binding.linearPublishedDate.setVisibility(View.VISIBLE);
            } else {
                binding.linearPublishedDate.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showStartDate() {
        // The all-zero timestamp counts as having no start date. If formatDate fails and returns
        // "", the raw string is shown instead of a blank.
        if (tripData.getData().getStart_date() != null && tripData.getData().getStart_date().length() > 0 && !tripData.getData().getStart_date().equalsIgnoreCase("0000-00-00 00:00:00")) {
            String date = formatDate(tripData.getData().getStart_date());
            if (date.length() > 0)
                binding.textStartdate.setText(date);
            else
                binding.textStartdate.setText(tripData.getData().getStart_date());
            binding.linearStartdate.setVisibility(View.VISIBLE);
        } else {
            binding.linearStartdate.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the cached local list if one is present and not empty. Otherwise it builds a list from
     * tagged friends whose status is "1", with name, icon and user id per friend. Identical maps
     * (same three values) are added once, and the result is stored back on the trip data, so later
     * calls take the cached branch.
     */
    private void showTaggedFriends() {
        try {
            boolean visibility = false;
            ArrayList<HashMap<String, String>> taggedFriendsLocalList = tripData.getData().getTaggedFriendsLocalList();
            if (taggedFriendsLocalList != null && tripData.getData().getTaggedFriendsLocalList().size() > 0) {
                visibility = true;
            }

            if (!visibility && tripData.getData().getTagged_friends() != null && tripData.getData().getTagged_friends().length > 0) {
                ArrayList<HashMap<String, String>> taglist = new ArrayList<>();
                for (Tagged_friends taggedFriends : tripData.getData().getTagged_friends()) {
                    if (taggedFriends.getStatus().equals("1")) {
                        HashMap<String, String> maplist = new HashMap<>();
                        maplist.put(DB.Table.trip_friends.friendname.toString(), taggedFriends.getUser().getFull_name());
                        maplist.put(DB.Table.trip_friends.image_url.toString(), taggedFriends.getUser().getPhotos().getProfile().getIcon());
                        maplist.put(DB.Table.trip_friends.user_id.toString(), taggedFriends.getUser().getId());
                        if (!taglist.contains(maplist)) {
                            taglist.add(maplist);
                        }
                    }
                }
                if (taglist.size() > 0) {
                    visibility = true;
                    tripData.getData().setTaggedFriendsLocalList(taglist);
                } else {
                    // No accepted friends leaves the section hidden and the cache untouched.
                    visibility = false;
                }
            }

            if (visibility) {
                // The anonymous ViewTripUtils only overrides the tap callback, sending a tapped
                // friend to their profile.
                new ViewTripUtils() {
                    @Override
                    public void onTagFriendClick(boolean fromdelete, String userId) {
                        openProfile(userId);
                    }
                }.setTagFriends(context, null, binding.flowlayoutTaggedfriends, false, tripData.getData().getTaggedFriendsLocalList());
                binding.linearTagfriends.setVisibility(View.VISIBLE);
            } else {
                binding.linearTagfriends.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One shared listener for every tag view. The view tag holds the tag text in its original
     * case, while the label shows it uppercased, so search gets the text as entered.
     */
    private final View.OnClickListener tagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String tag = String.valueOf(view.getTag());
            openSearch(tag);
            sendEvent("click", "info_tag");
        }
    };

    private void showTravelTags() {
        if (tripData.getData().getTrip_tags() != null && tripData.getData().getTrip_tags().length > 0) {
            // A single LayoutParams instance is shared by all tag views, with 20 spacing both ways
            // and 8dp padding on every side.
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.horizontal_spacing = 20;
            layoutParams.vertical_spacing = 20;
            int PaddingTags = Utils.dpToPx(context, 8);
            for (Trip_tags trip_tagss : tripData.getData().getTrip_tags()) {
                RobotoRegular tags = new RobotoRegular(context);
                tags.setLayoutParams(layoutParams);
                tags.setAllCaps(false);
                tags.setTextColor(ContextCompat.getColor(context, R.color.nordevia_header_black));
                tags.setCompoundDrawablePadding(5);
                tags.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tags.setBackgroundResource(R.drawable.viewtrip_buttonbordercurly_gray_whitebg);
                // Locale.ENGLISH keeps the uppercase mapping the same whatever the device locale
                // is.
                tags.setText(trip_tagss.getTag().toUpperCase(Locale.ENGLISH));
                tags.setPadding(PaddingTags, PaddingTags, PaddingTags, PaddingTags);
                binding.flowlayout.addView(tags);
                // Each tag view is appended to the flow layout; the layout is not cleared first.
                tags.setTag(trip_tagss.getTag());
                tags.setOnClickListener(tagClickListener);
            }
            binding.linearTraveltags.setVisibility(View.VISIBLE);
        } else {
            binding.linearTraveltags.setVisibility(View.GONE);
        }
    }

    private void showTripCost() {
        try {
            // The cost is shown only when the total-cost object exists and the cost string is
            // non-empty and not "0". It reads as the currency symbol, HTML-decoded, then a space,
            // then Utils.numberWithSuffix of the parsed number.
            if (tripData.getData().getTotalCost() != null) {
                String cost = tripData.getData().getCost();
                if (cost != null && cost.length() > 0 && !cost.equals("0")) {
                    String currency = tripData.getData().getTotalCost().getCurrency().getSymbol();
                    currency = utils.fromHtml(currency, 0).toString();
                    String trip_cost = String.format("%s %s", currency, Utils.numberWithSuffix(Long.parseLong(cost)));
                    binding.textTripcost.setText(trip_cost);
                    binding.linearTripcost.setVisibility(View.VISIBLE);
                } else {
                    binding.linearTripcost.setVisibility(View.GONE);
                }
            } else {
                binding.linearTripcost.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.linearTripcost.setVisibility(View.GONE);
        }
    }

    /**
     * Turns named spots into adapter rows with locationName, visit, locationLat and locationLng
     * keys. Spots with a null or empty name are skipped, so adapter positions index listViewTrip
     * and not the spots array.
     */
    private void showSpots() {
        try {
            if (tripData.getData().getSpots() != null && tripData.getData().getSpots().length > 0) {
                ArrayList<HashMap<String, String>> listViewTrip = new ArrayList<>();
                boolean isTripView = (screenName.equalsIgnoreCase("trip"));
                for (int i = 0; i < tripData.getData().getSpots().length; i++) {
                    String spot_name = tripData.getData().getSpots()[i].getName();
                    if (spot_name != null && spot_name.length() != 0) {
                        HashMap<String, String> listVisitedSpot = new HashMap<>();
                        listVisitedSpot.put("locationName", tripData.getData().getSpots()[i].getName());
                        // Only the "trip" screen, matched ignoring case, passes visit days.
                        // Elsewhere every visit is "", which the adapter treats as "0": no day
                        // headers appear and dividers between rows stay visible.
                        String visited_day = isTripView ? tripData.getData().getSpots()[i].getVisited_day() : "";
                        listVisitedSpot.put("visit", visited_day);
                        listVisitedSpot.put("locationLat", tripData.getData().getSpots()[i].getLatitude());
                        listVisitedSpot.put("locationLng", tripData.getData().getSpots()[i].getLongitude());
                        listViewTrip.add(listVisitedSpot);
                    }
                }

                if (listViewTrip.size() > 0) {
                    AdapterPlacesToVisit adapter = new AdapterPlacesToVisit(context, listViewTrip) {
                        @Override
                        protected void onHotelClick(View view, int position) {
                            openHotels(listViewTrip.get(position));
                        }

                        @Override
                        protected void onMapClick(View view, int position) {
                            openMap(listViewTrip.get(position));
                        }

                        @Override
                        protected void onSpotClick(String name, String pos) {
                            sendEvent("click", "info_spot");
                            openSearch(name);
                        }
                    };
                    binding.listSpot.setAdapter(adapter);
                    binding.listSpot.setLayoutManager(new LinearLayoutManager(context));
                    // Turning off nested scrolling lets the list scroll with the surrounding
                    // nested scroll view instead of on its own.
                    binding.listSpot.setNestedScrollingEnabled(false);
                    binding.linearSpot.setVisibility(View.VISIBLE);
                    binding.nestedscroll.getParent().requestChildFocus(binding.nestedscroll, binding.nestedscroll);
                    // marks the spot section as filled
                    binding.linearSpot.setTag(R.string.tag_one,"true");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Visibility is decided by whether tag_one holds a String. That tag is set only after an
        // adapter was attached, so an empty list or an exception before that point hides the
        // section.
        Object tagVisibility = binding.linearSpot.getTag(R.string.tag_one);
        if (!(tagVisibility instanceof String)) {
            binding.linearSpot.setVisibility(View.GONE);
        } else {
            binding.linearSpot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The screen view is labelled "trip_info" and carries the trip id under "id".
     */
    private void sendScreenView() {
        Bundle bundles = new Bundle();
        bundles.putString(context.getString(R.string.label), "trip_info");
        bundles.putString("id", tripData.getData().getId());
        analytics.sendFBViewScreen(context, screenName, bundles);
    }


    /**
     * Every click event carries the action, the label and the trip id. Failures are caught so a
     * logging error never interrupts the navigation that triggered it.
     */
    private void sendEvent(String action, String label) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.action), action);
            bundle.putString(context.getString(R.string.label), label);
            bundle.putString("id", tripData.getData().getId());
            analytics.sendFBEvents(context, screenName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tapped user's id is passed under the "ClickedUserId" extra. The cast to Activity is
     * needed for the slide-up transition.
     */
    private void openProfile(String friendId) {
        Intent in = new Intent(context, ActivityProfile.class);
        in.putExtra("ClickedUserId", friendId);
        context.startActivity(in);
        ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        sendEvent("click", "tag_friends");
    }

    private void openSearch(String keyword) {
        Intent in = new Intent(context, ActivitySearch.class);
        in.putExtra("keyword", keyword);
        context.startActivity(in);
        ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * Opens hotel results for the spot's name and coordinates, passing the longitude under the
     * "lang" key. When offline, a short Snackbar anchored to the spot list is shown instead and no
     * event is sent.
     */
    private void openHotels(HashMap<String, String> spot) {
        String locationName = spot.get("locationName");
        String lat = spot.get("locationLat");
        String lang = spot.get("locationLng");
        if (Connectivity.isConnected(context)) {
            Intent intent = new Intent(context, HotelsResultActivity.class);
            intent.putExtra("Location", locationName);
            intent.putExtra("lat", lat);
            intent.putExtra("lang", lang);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            sendEvent("click", "info_hotel");
        } else {
            Snackbar.make(binding.listSpot, context.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns "" when conversion throws, which showStartDate takes as the cue to show the raw
     * string.
     */
    private String formatDate(String oldDate) {
        String newDate = "";
        try {
            newDate = Utils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", oldDate);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Builds a navigation URI from the spot name and limits the intent to the Google Maps package.
     * It starts only if an activity resolves it, but the "info_map" event is sent either way.
     */
    private void openMap(HashMap<String, String> spots) {
        Uri location = Uri.parse("google.navigation:q=" + spots.get("locationName"));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, location);
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mapIntent);
        }
        sendEvent("click", "info_map");
    }
}
