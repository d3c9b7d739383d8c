/*
 * Shows a read-only summary of a trip that arrives as JSON in the "modelTrip" intent extra: its
 * start date, travel tags, tagged friends and titled spots. onCreate parses the trip, binds the
 * views, then runs one show method per section, and each method fills its card or hides it.
 * showStartDate must run before showTravelTags, because the header card's visibility uses the
 * hasStartDate flag it sets. Each show method catches its own exceptions, so a null trip or field
 * leaves that section as the layout inflated it. Tapping a tag chip opens search with that tag.
 * The back button and back key both close with a slide-down animation.
 */
package com.nordevia.publishtrip.preview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.common.Utils;
import com.nordevia.models.ModelSpots;
import com.nordevia.models.ModelTrip;
import com.library.commonlib.FlowLayout;
import com.nordevia.search.ActivitySearch;
import com.nordevia.viewtrips.AdapterTaggedFriends;

import java.util.ArrayList;
import java.util.Locale;

public class ActivityPreviewTripInfo extends GASessionMennagerActiviy implements View.OnClickListener {
    private View toolbarHeader;
    private ImageView backButton;

    private CardView headerCard;
    private LinearLayout startDateLayout;
    private TextView startDateText;
    private LinearLayout travelTagsLayout;
    private FlowLayout tagFlowLayout;
    private CardView taggedFriendsCard;
    private TextView taggedFriendsText;
    private RecyclerView taggedFriendsList;
    private CardView spotCard;
    private RecyclerView spotList;

    private ModelTrip trip;
    private Gson gson=new Gson();
    /**
     * Set only by showStartDate and showTravelTags; together they decide whether headerCard is
     * shown.
     */
    private boolean hasStartDate = false, hasTravelTags = false;
    private Utils utils=new Utils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtrip_activity_info);

        // Runs before every show method because they all read trip; when parsing fails, trip stays
        // null and those methods fail inside their own try blocks.
        parseTripFromIntent();

        bindViews();
        // Order matters here: showTravelTags reads hasStartDate, so the start date must be handled
        // first.
        showStartDate();
        showTravelTags();
        showTaggedFriends();
        showPlacesToVisit();
    }

    /**
     * One listener is shared by every tag chip; it reads the raw tag stored with setTag rather
     * than the upper-cased label, so "Beach" is searched as "Beach", not "BEACH".
     */
    private View.OnClickListener tagClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String tag=String.valueOf(view.getTag());
            openSearch(tag);
        }
    };

    /**
     * Parse the trip data from intent
     */
    private void parseTripFromIntent() {
        Intent intent = getIntent();
        // If extras exist but "modelTrip" is absent, getStringExtra gives null and Gson's fromJson
        // returns null, so trip is null.
        if (intent != null && intent.getExtras() != null)
            trip = gson.fromJson(getIntent().getStringExtra("modelTrip"), ModelTrip.class);
        else {
            Toast.makeText(this,getString(R.string.no_relevant_data_found),Toast.LENGTH_SHORT).show();
            // finish() does not return from onCreate, so binding and the show methods still run
            // afterwards.
            finish();
        }
    }

    /**
     * Show start date on which trip starts
     */
    private void showStartDate() {
        try {
            // An empty date hides the row; a null date throws, is caught, and leaves the row as
            // inflated with hasStartDate false.
            if (trip.getstartDate().length() > 0) {
                startDateText.setText(trip.getstartDate());
                startDateLayout.setVisibility(View.VISIBLE);
                hasStartDate = true;
            } else
                startDateLayout.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show travel tags of trip
     */
    private void showTravelTags() {
        try {

            if (trip.getTravelTags() != null && trip.getTravelTags().size() > 0) {
                addTagViews(trip.getTravelTags());
                travelTagsLayout.setVisibility(View.VISIBLE);
                hasTravelTags = true;
            } else {
                travelTagsLayout.setVisibility(View.GONE);
               travelTagsLayout.setVisibility(View.GONE);
            }

            // The header card groups start date and tags, so it is shown when either of them has
            // content.
            if (hasStartDate || hasTravelTags)
                headerCard.setVisibility(View.VISIBLE);
            else
                headerCard.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show user tagged friends in trip
     */
    private void showTaggedFriends() {
        try {
            if (trip.getTaggedFriends() != null && trip.getTaggedFriends().size() > 0) {
                // Label is the tagged-friends string, the dot string and the friend count, joined
                // by single spaces.
                taggedFriendsText.setText(getResources().getString(R.string.publishtrip_taggedfriends) + " " +
                        getResources().getString(R.string.dot) + " " + trip.getTaggedFriends().size());

                // onItemClick is left empty, so tapping a friend in this preview does nothing.
                AdapterTaggedFriends taggedFriendsAdapter = new AdapterTaggedFriends(this) {
                    @Override
                    protected void onItemClick(String userid) {

                    }
                };
                taggedFriendsAdapter.setData(trip.getTaggedFriends());
                taggedFriendsList.setAdapter(taggedFriendsAdapter);
                taggedFriendsCard.setVisibility(View.VISIBLE);
            } else {
                taggedFriendsCard.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show user visited spots of trip
     */
    private void showPlacesToVisit() {
        try {
            // Builds fresh ModelSpots holding only the title and visit day, and skips untitled
            // spots; e.g. three spots with a blank second title give two rows.
            ArrayList<ModelSpots> spots = new ArrayList<>();
            for (int i = 0; i < trip.getSpots().size(); i++) {
                ModelSpots spot = new ModelSpots();
                String spotTitle = ((ModelSpots) trip.getSpots().get(i)).getSpotTitle();
                if (spotTitle != null && spotTitle.length() != 0) {
                    spot.setSpotTitle(spotTitle);
                    spot.setspotVisitDay(((ModelSpots) trip.getSpots().get(i)).getspotVisitDay());
                    spots.add(spot);
                }
            }

            if (spots != null && spots.size() > 0) {
                AdapterPreviewPlacesToVisit placesToVisitAdapter = new AdapterPreviewPlacesToVisit(this, spots);
                spotList.setAdapter(placesToVisitAdapter);
                spotCard.setVisibility(View.VISIBLE);
            } else
                spotCard.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Finds the views of the layout and sets up the lists and the back button
     */
    private void bindViews() {
        toolbarHeader = (View) findViewById(R.id.toolbarheader);
        backButton = (ImageView) toolbarHeader.findViewById(R.id.img_back);
        utils.manageLowerVersion(toolbarHeader,this);
        headerCard = (CardView) findViewById(R.id.card_header);

        startDateLayout = (LinearLayout) findViewById(R.id.linear_startdate);
        startDateText = (TextView) findViewById(R.id.text_startdate);

        travelTagsLayout = (LinearLayout) findViewById(R.id.linear_traveltags);
        tagFlowLayout = (FlowLayout) findViewById(R.id.flowlayout);

        taggedFriendsCard = (CardView) findViewById(R.id.card_tagfriends);
        taggedFriendsText = (TextView) findViewById(R.id.text_taggfriend);
        taggedFriendsList = (RecyclerView) findViewById(R.id.list_taggedfriends);
        // Tagged friends scroll horizontally in a single row.
        taggedFriendsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        spotCard = (CardView) findViewById(R.id.card_spot);
        spotList = (RecyclerView) findViewById(R.id.list_spot);
        spotList.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the spot list moves with the outer scrolling layout instead
        // of scrolling on its own.
        spotList.setNestedScrollingEnabled(false);

        backButton.setOnClickListener(this);

    }

    /**
     * Opens search with the keyword passed
     *
     * @param keyWord
     */
    private void openSearch(String keyWord) {
        Intent searchIntent = new Intent(this, ActivitySearch.class);
        searchIntent.putExtra("keyword", keyWord);
        startActivity(searchIntent);
        // Search slides up over a held screen; closing this preview uses the matching downslide.
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * Adds views for each trip tag on flow layout
     *
     * @param tags tags added
     */
    private void addTagViews(ArrayList<String> tags) {
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT);
        // All chips share this one params object, so they all get the same 20-pixel spacing.
        params.horizontal_spacing = 20;
        params.vertical_spacing = 20;

        for (int i = 0; i < tags.size(); i++) {
            TextView tagView = new TextView(this);
            tagView.setLayoutParams(params);
            tagView.setBackgroundResource(R.drawable.tag_box);
            tagView.setTextColor(ContextCompat.getColor(this, R.color.newsfeed_tagcolor));
            tagView.setCompoundDrawablePadding(5);
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // Locale.ENGLISH keeps upper-casing independent of the device locale, for example the
            // Turkish dotted i.
            tagView.setText(tags.get(i).toString().toUpperCase(Locale.ENGLISH));
            tagFlowLayout.addView(tagView);
            // The tag keeps the original text for tagClickListener, separate from the upper-cased
            // label.
            tagView.setTag(tags.get(i).toString());
            tagView.setOnClickListener(tagClickListener);
        }
    }

    @Override
    public void onBackPressed() {
        // finish() is called before the transition override so that the exit uses the downslide
        // animation.
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back button registers this activity as its click listener.
            case R.id.img_back:
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
                break;
        }
    }

}
