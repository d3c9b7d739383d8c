/*
 * Shows a read-only summary of one trip. onCreate reads a trip id from the launching intent, loads
 * the cached ModelViewTrips for it through ViewTripUtils, and binds the views. Only when a model
 * was found does it fill the header, the published date, the start date, tagged friends, tags and
 * spots, and each of these sections shows or hides its own card. Clicks on tags, spots, hotel and
 * map buttons send an analytics event and open another screen, and clicks on a friend open that
 * friend's profile. The tag, spot, hotel and map handlers read the model's trip id, so they rely
 * on it having loaded.
 */
package com.nordevia.viewtrips.tripinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.library.db.DB;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.Utils;
import com.nordevia.hotels.ActivityHotelsResult;
import com.nordevia.profile.ActivityProfile;
import com.library.commonlib.FlowLayout;
import com.nordevia.search.ActivitySearch;
import com.nordevia.viewtrips.AdapterTaggedFriends;
import com.nordevia.explore.modal.trip.ModelViewTrips;
import com.nordevia.explore.modal.trip.Tagged_friends;
import com.nordevia.explore.modal.trip.Trip_tags;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class ActivityTripInfo  extends GASessionMennagerActiviy implements View.OnClickListener {
    private GoogleAnalyticsTraking analytics;

    private NestedScrollView scrollView;
    private View toolbarHeader;
    private ImageView backButton;
    private TextView headerText, subHeaderText;
    private Utils utils = new Utils();

    private CardView tagFriendsCard;
    private TextView taggedFriendsText;
    private RecyclerView taggedFriendsList;

    private CardView headerCard;
    private LinearLayout startDateLayout;
    private TextView startDateText;
    /**
     * Set only by showStartDate. showTagsSection reads it to decide whether the header card is
     * shown, so showStartDate must run first.
     */
    private boolean hasStartDate = false;

    private LinearLayout travelTagsLayout;
    private FlowLayout tagsFlowLayout;
    private boolean hasTags = false;

    private CardView spotCard;
    private RecyclerView spotList;


    //Model
    private ModelViewTrips viewTripModel;

    //Pref
    private ViewTripUtils viewTripUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtrip_activity_info);
        // finish() inside loadTripFromIntent does not end onCreate early, so bindViews still runs.
        // The null check below then skips every section.
        loadTripFromIntent();
        bindViews();
        if (viewTripModel != null){
            setupHeader();
            // The order matters only for showStartDate and showTagsSection. The tags section reads
            // the hasStartDate flag that the start-date section sets.
            showUpdatedDate();
            showStartDate();
            showTaggedFriends();
            showTagsSection();
            showSpots();
        }
    }

    /**
     * Leaves viewTripModel null when there are no extras, when getModelFromPref returns null, or
     * when it throws. If extras exist but lack "clickedTripId", getStringExtra yields null and
     * that null is passed on as the id.
     */
    private void loadTripFromIntent() {
        viewTripUtils = new ViewTripUtils();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            try {
                String clickedTripId = getIntent().getStringExtra("clickedTripId");
                ModelViewTrips modelViewTrips = viewTripUtils.getModelFromPref( clickedTripId, this);
                if (modelViewTrips != null){
                    viewTripModel = modelViewTrips;
                }
             } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached only when the intent or its extras are missing entirely. A missing or
            // unknown trip id with other extras present does not show this toast.
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Sends the screen-view event and sets a fixed title, so it runs once per creation and only
     * when a trip was loaded.
     */
    private void setupHeader(){
        GAnalytics.sendScreenView(getResources().getString(R.string.category_viewtrip), UILApplication.uil);
        headerText.setText("Trip Summary");
        backButton.setImageResource(R.drawable.search_black_back);
    }

    private void showStartDate(){
        // Treats a null or empty start date, or the all-zero timestamp text compared ignoring
        // case, as no start date.
        if(viewTripModel.getData().getStart_date() != null && viewTripModel.getData().getStart_date().length() > 0 && !viewTripModel.getData().getStart_date().equalsIgnoreCase("0000-00-00 00:00:00")) {
            String date = formatDate(viewTripModel.getData().getStart_date());
            // formatDate returns an empty string when the conversion throws. In that case the raw
            // stored date text is shown instead of the formatted one.
            if (date.length() > 0) {
                startDateText.setText(date);
            } else {
                startDateText.setText(viewTripModel.getData().getStart_date());
            }
            startDateLayout.setVisibility(View.VISIBLE);
            hasStartDate = true;
        } else {
            startDateLayout.setVisibility(View.GONE);
        }
    }

    private void showTagsSection(){
        // When the tags array is null or empty, no tag views are added and hasTags stays false.
        if(viewTripModel.getData().getTrip_tags() != null && viewTripModel.getData().getTrip_tags().length > 0){
            addTags(viewTripModel.getData().getTrip_tags());
            travelTagsLayout.setVisibility(View.VISIBLE);
            hasTags = true;
        }
        else {
            travelTagsLayout.setVisibility(View.GONE);
            travelTagsLayout.setVisibility(View.GONE);
        }
        // The header card is hidden only when both the start date and the tags are absent. Either
        // one alone keeps it visible.
        if(!hasStartDate && !hasTags){
            headerCard.setVisibility(View.GONE);
        } else {
            headerCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps only tagged friends whose status is "1" and drops repeated user ids, keeping the first
     * occurrence. For example, entries (id 7, status 1), (id 9, status 0), (id 7, status 1) give
     * one row for 7 and a count of 1. An exception anywhere, such as from a null nested field, is
     * caught at the end and leaves the card's visibility as it was.
     */
    private void showTaggedFriends(){
        try {
            ArrayList<Tagged_friends> taggedFriendsArrayList = new ArrayList<>();
            ArrayList<String> taggedFriendIds = new ArrayList<>();
            ArrayList<HashMap<String, String>> taggedFriendRows = new ArrayList<>();
            // When the model has no tagged-friends array at all, the whole block is skipped, the
            // card's visibility is not changed, and the model is not rewritten.
            if (viewTripModel.getData().getTagged_friends() != null) {
                for (int i = 0; i < viewTripModel.getData().getTagged_friends().length; i++) {
                    if (viewTripModel.getData().getTagged_friends()[i].getStatus().equals("1")) {
                        String taggedId = viewTripModel.getData().getTagged_friends()[i].getUser().getId();

                        // The id list and the two result lists grow together, so taggedFriendRows
                        // stays in the same order as the filtered array.
                        if (!taggedFriendIds.contains(taggedId)) {
                            taggedFriendIds.add(taggedId);
                            taggedFriendsArrayList.add(viewTripModel.getData().getTagged_friends()[i]);
                            // The adapter shows each friend from a row of the trip_friends keys.
                            HashMap<String, String> row = new HashMap<>();
                            row.put(DB.Table.trip_friends.user_id.toString(), taggedId);
                            row.put(DB.Table.trip_friends.friendname.toString(), viewTripModel.getData().getTagged_friends()[i].getUser().getFull_name());
                            row.put(DB.Table.trip_friends.image_url.toString(), viewTripModel.getData().getTagged_friends()[i].getUser().getPhotos().getProfile().getIcon());
                            taggedFriendRows.add(row);
                        }
                    }
                }
                Tagged_friends[] tagged_friends_array = taggedFriendsArrayList.toArray(new Tagged_friends[taggedFriendsArrayList.size()]);
                // Overwrites the model's array with the filtered list, whose length the card shows.
                viewTripModel.getData().setTagged_friends(tagged_friends_array);

                if (viewTripModel.getData().getTagged_friends() != null && viewTripModel.getData().getTagged_friends().length > 0) {
                    // The label is built as the friends string, a dot string, then the filtered
                    // count.
                    taggedFriendsText.setText(getResources().getString(R.string.publishtrip_taggedfriends)
                            + " " + getResources().getString(R.string.dot) + " " +viewTripModel.getData().getTagged_friends().length);

                    final AdapterTaggedFriends adapterTaggedFriends = new AdapterTaggedFriends(this) {
                        @Override
                        protected void onItemClick(String userid) {
                            // Only the user id is passed to the profile screen.
                            openProfile(userid);
                        }
                    };
                    // The adapter receives the maps built above, keyed by the trip_friends column
                    // names, not the Tagged_friends objects.
                    adapterTaggedFriends.setData(taggedFriendRows);
                    taggedFriendsList.setAdapter(adapterTaggedFriends);

                    tagFriendsCard.setVisibility(View.VISIBLE);
                } else {
                    tagFriendsCard.setVisibility(View.GONE);

                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds one map per spot that has a non-empty name, keyed "locationName", "visit",
     * "locationLat" and "locationLng". openMap and openHotels read back the same keys. When the
     * spots array is null or empty, the card's visibility is not changed.
     */
    private void showSpots(){
        try{
            if(viewTripModel.getData().getSpots() != null && viewTripModel.getData().getSpots().length > 0) {
                // This local list shadows the spotList RecyclerView field. Inside this method the
                // view is reached only as this.spotList.
                final ArrayList<HashMap<String, String>> spotList = new ArrayList<HashMap<String, String>>();
                for (int i = 0; i < viewTripModel.getData().getSpots().length; i++) {
                    String locationName = viewTripModel.getData().getSpots()[i].getName();
                    if (locationName != null && locationName.length() != 0) {

                        HashMap<String, String> post = new HashMap<String, String>();
                        post.put("locationName", viewTripModel.getData().getSpots()[i].getName());
                        post.put("visit", viewTripModel.getData().getSpots()[i].getVisited_day());
                        post.put("locationLat", viewTripModel.getData().getSpots()[i].getLatitude());
                        post.put("locationLng", viewTripModel.getData().getSpots()[i].getLongitude());
                        spotList.add(post);

                    }
                }
                if (spotList.size() > 0) {
                    // The hotel and map callbacks index the same list the adapter was built from,
                    // so an adapter position maps straight to its spot row.
                    AdapterPlacesToVisit mAdapter = new AdapterPlacesToVisit(this, spotList) {
                        @Override
                        protected void onSpotClick(String searchableText, String visitDay) {
                            // visitDay is passed in but not used here. Only the search text
                            // reaches the search screen.
                            analytics.sendTripEvents(ActivityTripInfo.this, "info_spot_" + viewTripModel.getData().getId(), getString(R.string.click));
                            openSearch(searchableText);
                        }

                        @Override
                        protected void onHotelClick(View view, int position) {
                            openHotels(spotList.get(position));
                        }

                        @Override
                        protected void onMapClick(View view, int position) {
                            openMap(spotList.get(position));
                        }
                    };
                    this.spotList.setAdapter(mAdapter);

                    spotCard.setVisibility(View.VISIBLE);

                    // Runs only when the spot card is shown, and asks the scroll view's parent to
                    // treat the scroll view as its focused child.
                    scrollView.getParent().requestChildFocus(scrollView, scrollView);
                } else
                    spotCard.setVisibility(View.GONE);

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void showUpdatedDate(){
        try{
            // Converts the stored "yyyy-MM-dd HH:mm:ss" text to "MMMM dd, yyyy", which uses the
            // full month name. If the conversion throws, the catch below leaves the subheader's
            // text and visibility as they were.
            String tempUpadatedDate = viewTripModel.getData().getUpdatedDate();
            String updatedDateString = "";

            if (tempUpadatedDate != null && tempUpadatedDate.length() > 0){
                updatedDateString = Utils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", tempUpadatedDate);
                subHeaderText.setText(" Published on " + getResources().getString(R.string.dot) + " " + updatedDateString);
                subHeaderText.setVisibility(View.VISIBLE);
            } else {
                subHeaderText.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Also creates the analytics tracker. The spot, hotel, map and tag handlers use it, so it must
     * exist before any of those clicks can happen.
     */
    private void bindViews(){
        analytics = new GoogleAnalyticsTraking();
        scrollView = (NestedScrollView) findViewById(R.id.nestedscroll);

        //Header view
        toolbarHeader = (View) findViewById(R.id.toolbarheader);
        backButton = (ImageView) toolbarHeader.findViewById(R.id.img_back);
        headerText = (TextView) toolbarHeader.findViewById(R.id.text_header);
        subHeaderText = (TextView) toolbarHeader.findViewById(R.id.text_subheader);
        utils.manageLowerVersion(toolbarHeader, this);

        tagFriendsCard = (CardView) findViewById(R.id.card_tagfriends);
        taggedFriendsText = (TextView) findViewById(R.id.text_taggfriend);
        taggedFriendsList = (RecyclerView) findViewById(R.id.list_taggedfriends);
        // Tagged friends scroll horizontally, while the spot list below uses the default vertical
        // layout.
        taggedFriendsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        headerCard = (CardView) findViewById(R.id.card_header);
        startDateLayout = (LinearLayout) findViewById(R.id.linear_startdate);
        startDateText = (TextView) findViewById(R.id.text_startdate);

        travelTagsLayout = (LinearLayout) findViewById(R.id.linear_traveltags);
        tagsFlowLayout = (FlowLayout) findViewById(R.id.flowlayout);

        spotCard = (CardView) findViewById(R.id.card_spot);
        spotList = (RecyclerView) findViewById(R.id.list_spot);
        spotList.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling lets the spot list scroll as part of the enclosing
        // NestedScrollView instead of on its own.
        spotList.setNestedScrollingEnabled(false);

        // The back icon is routed through onClick to onBackPressed, so it gets the same exit
        // animation as the system back key.
        backButton.setOnClickListener(this);
    }

    //Date Util
    private String formatDate(String dateString){
        // Returns an empty string, never the raw input, when the conversion throws. Callers check
        // the length to choose a fallback.
        String formattedDate = "";
        try {
            formattedDate = Utils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", dateString);
        } catch (Exception e){
            e.printStackTrace();
        }
        return formattedDate;
    }

    //Flow Layout
    private void addTags(Trip_tags[] tags){
        // A single LayoutParams instance is shared by every tag view added in the loop.
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.horizontal_spacing = 20;
        layoutParams.vertical_spacing = 20;
        for (int i = 0; i < tags.length; i++) {
            TextView newTextView = new TextView(this);
            newTextView.setLayoutParams(layoutParams);
            newTextView.setBackgroundResource(R.drawable.tag_box);
            newTextView.setTextColor(ContextCompat.getColor(this, R.color.newsfeed_tagcolor));
            newTextView.setCompoundDrawablePadding(5);
            newTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // Upper-casing with Locale.ENGLISH gives the same letters whatever the device locale
            // is. The view's tag keeps the original value, and that original value is what the
            // click handler searches for.
            newTextView.setText(tags[i].getTag().toString().toUpperCase(Locale.ENGLISH));
            tagsFlowLayout.addView(newTextView);
            newTextView.setTag(tags[i].getTag());
            newTextView.setOnClickListener(tagClickListener);
        }
    }

    /**
     * Created as a field initializer, so it exists before addTags attaches it. It opens the search
     * first and only then sends the analytics event.
     */
    private View.OnClickListener tagClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String clickedText = String.valueOf(v.getTag());
            openSearch(clickedText);
            analytics.sendTripEvents(ActivityTripInfo.this, "info_tag_" + viewTripModel.getData().getId(), getString(R.string.click));
        }
    };

    private void openProfile(String gpId){
        Intent intent = new Intent(this, ActivityProfile.class);
        // The profile screen receives only the user id, under the "ClickedUserId" key.
        intent.putExtra("ClickedUserId", gpId);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    private void openSearch(String clickedText){
        Intent i = new Intent(this, ActivitySearch.class);
        i.putExtra("keyword", clickedText);
        startActivity(i);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    private void openMap(HashMap<String, String> data){
        String locationName = "";
        String locationLat = "";
        String locationLng = "";

        locationName = data.get("locationName");
        locationLat = data.get("locationLat");
        locationLng = data.get("locationLng");

        // The event is sent before the check for a handling app, so it is recorded even when no
        // navigation starts.
        analytics.sendTripEvents(ActivityTripInfo.this, "info_map_" + viewTripModel.getData().getId(), getString(R.string.click));

        // Starts Google Maps navigation to the spot, if the Maps app is installed
        Uri gmmIntentUri = Uri.parse("google.navigation:q="+locationName); 

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri); 
        mapIntent.setPackage("com.google.android.apps.maps"); 
        // When no installed activity can handle the intent, nothing is launched and no message is
        // shown.
        if (mapIntent.resolveActivity(getPackageManager()) != null) { 
         startActivity(mapIntent); 
        } 
    } 
    
    // Opens hotel results for the spot
    private void openHotels(HashMap<String, String> data){
        String locationName = "";
        String locationLat = "";
        String locationLng = "";

        locationName = data.get("locationName");
        locationLat = data.get("locationLat");
        locationLng = data.get("locationLng");
        // When offline, no analytics event is sent. A snackbar anchored on the spot RecyclerView
        // field is shown instead.
        if (Connectivity.isConnected(this)) {

            analytics.sendTripEvents(ActivityTripInfo.this, "info_hotel_" + this.viewTripModel.getData().getId(), getString(R.string.click));
            Intent i = new Intent(ActivityTripInfo.this, ActivityHotelsResult.class);

            i.putExtra("Location", locationName);
            String latitude = locationLat;
            String longitude = locationLng;
            // The longitude goes under the key "lang". Check-in and check-out dates are sent
            // empty, with one guest, so the hotel screen gets no dates from here.
            i.putExtra("lat", latitude);
            i.putExtra("lang", longitude);
            i.putExtra("checkout", "");
            i.putExtra("checkin", "");
            i.putExtra("display_checkout", "");
            i.putExtra("display_checkin", "");
            i.putExtra("guests", "1");

            startActivity(i);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        } else
            Snackbar.make(spotList, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // overridePendingTransition is called after super.onBackPressed(), so it applies to this
        // activity's exit: no enter animation, and the down-slide for leaving.
        overridePendingTransition(0, R.anim.publishtrip_downslide);;
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so other ids fall through and do
        // nothing.
        if (view.getId() == R.id.img_back){
            onBackPressed();
        }
    }
}
