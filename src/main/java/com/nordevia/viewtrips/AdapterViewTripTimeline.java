/*
 * Feeds a RecyclerView with one trip's timeline and supplies sticky day ribbons through
 * StickyRecyclerHeadersAdapter. The rows are a header at adapter position 0, one row per spot, and
 * a footer after the last spot. The trip arrives through setTrip or setTripState. getItemCount and
 * getItemViewType read the spots array and the preview flag, and onCreateViewHolder inflates a
 * layout for each view type. onBindViewHolder shifts the position down by one so each bind method
 * indexes spots directly. Clicks reach this adapter's onClick, keyed by view id and view tags, and
 * most are forwarded to the hosting ActivityViewTripsHome.
 */
package com.nordevia.viewtrips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.commonlib.CustomLinkMovementMethod;
import com.library.commonlib.DMWebVideoView;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.cms.CmsUtils;
import com.library.commonlib.location.LocationUtils;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersAdapter;
import com.library.commonlib.tripsync.modal.Spot_videos;
import com.library.commonlib.tripsync.utils.PublishTripUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.library.intent.AssociationUtils;
import com.library.modal.profile.ModelProfile;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.explore.modal.trip.ModelViewTrips;
import com.nordevia.explore.modal.trip.Spots;
import com.nordevia.explore.modal.trip.Trip_documents;
import com.nordevia.explore.utils.FeedUtils;
import com.nordevia.viewtrips.databinding.ViewtripItemTimelineheaderBinding;
import com.nordevia.viewtrips.library.ViewTripCustomLinkMovementMethod;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own OnClickListener. Many bound views are given this adapter as their listener,
 * and onClick tells them apart only by view id, so a new clickable view needs both a listener and
 * a branch there.
 */
public class AdapterViewTripTimeline extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<AdapterViewTripTimeline.DayHeaderViewHolder>, View.OnClickListener {
    private final Context context;
    /**
     * Spots of the current trip, in display order. It starts as an empty array so counts and index
     * checks work before any trip is set, and only setTrip replaces it.
     */
    private Spots[] spots;
    private ModelViewTrips viewTrips;
    private final FeedUtils feedUtils;
    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder switches on the same numbers
     * written as literals, so a changed value must be changed in both places. Codes 2 and 3 are
     * not produced.
     */
    private final int typeHeader = 0;
    private final int typeFooter = 1;
    private final int typeLocation = 4;
    private final int typeDescription = 5;
    private final int typeVideo = 6;
    private final int typeImage = 7;
    private final int typeImages = 8;
    /**
     * In preview mode only the header and footer rows exist. The header shows the photo/video blog
     * card instead of the trip info block, and getHeaderId yields no day ribbons.
     */
    private boolean isPreviewMode = false;
    /**
     * When true, bindAuthor hides the follow button, and bindHeaderStatus may show the approval
     * status and the private tag.
     */
    private boolean isOwner = false;
    /**
     * When true, the footer shows its preview overlay instead of binding the author block and
     * recommendations. The preview header card also hides its user info, divider, post count and
     * action row.
     */
    private boolean hideActions = false;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    /**
     * Spots start empty, so before setTrip the adapter shows the two-row layout that
     * computeItemCount gives for a missing trip.
     */
    AdapterViewTripTimeline(Context context, FeedUtils feedUtils) {
        this.spots = new Spots[0];
        this.context = context;
        this.feedUtils = feedUtils;
    }

    /**
     * Takes the spots from the trip's temp spots and redraws every row. The preview, owner and
     * hideActions flags keep their current values.
     */
    void setTrip(ModelViewTrips viewTrips) {
        this.viewTrips = viewTrips;
        this.spots = viewTrips.getData().getTempSpots();
        notifyDataSetChanged();
    }

    /**
     * Updates the trip and the three display flags but leaves spots as the last setTrip set them.
     * Call setTrip as well when the spot list itself changes.
     */
    void setTripState(ModelViewTrips viewTrips, boolean isPreviewMode, boolean isOwner, boolean hideActions) {
        this.viewTrips = viewTrips;
        this.isPreviewMode = isPreviewMode;
        this.isOwner = isOwner;
        this.hideActions = hideActions;
        notifyDataSetChanged();
    }

    /**
     * Each row gets a header id equal to its adapter position, so the sticky header library binds
     * a ribbon for every row. bindDayHeader then decides whether the ribbon is visible. Returning
     * -1 at every position, when there are no spots or in preview mode, suppresses ribbons
     * entirely.
     */
    @Override
    public long getHeaderId(int position) {
        if (this.spots != null && this.spots.length > 0 && !isPreviewMode) {
            return position;
        } else {
            return -1;
        }
    }

    /**
     * Zero in preview mode. Otherwise it equals the item count, so ribbon positions line up one to
     * one with rows.
     */
    @Override
    public int getHeaderCount() {
        if (isPreviewMode) {
            return 0;
        }
        return computeItemCount();
    }

    /**
     * Every ribbon uses the shared ribbon layout from the library module. Visibility and text are
     * set later in bindDayHeader.
     */
    @Override
    public DayHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(com.library.R.layout.include_item_ribbon, parent, false);
        return new DayHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(DayHeaderViewHolder holder, int position) {
        bindDayHeader(holder, position);
    }

    /**
     * Position 0 is always the header. The footer sits at position 1 in preview mode and at
     * spots.length + 1 otherwise; for example, 3 spots put it at position 4, and positions 1 to 3
     * map to spots[0] to spots[2]. Any other case, including an exception such as a null spots
     * array, yields -1, for which onCreateViewHolder returns null.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return typeHeader;
        } else {
            try {
                // In preview mode this compares against 1 before spots is read, so a preview
                // footer is typed correctly whatever the spot array holds.
                if (position == (isPreviewMode ? 1 : this.spots.length + 1)) {
                    return typeFooter;
                } else if (isPreviewMode || this.spots.length <= 0) {
                    return -1;
                } else {
                    // The spot type string is matched exactly and case-sensitively. The position
                    // is reduced by one to skip the header row.
                    switch (this.spots[position - 1].getSpotType()) {
                        case "location":
                            return typeLocation;
                        case "description":
                            return typeDescription;
                        case "videos":
                            return typeVideo;
                        case "image":
                            return typeImage;
                        case "images":
                            return typeImages;
                        // An unrecognised spot type falls back to a location row, so bindLocation
                        // must tolerate spots that are not really locations; its try/catch absorbs
                        // failures.
                        default:
                            return typeLocation;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return computeItemCount();
    }

    /**
     * Row count by case. With no trip yet it is 2, header plus footer; the empty spots array puts
     * the footer at position 1. Preview mode also gives 2. A trip with n spots gives n + 2, for
     * example 5 spots give 7 rows. A trip with no spots gives 1, the header alone, so there is no
     * footer.
     */
    private int computeItemCount() {
        if (viewTrips != null) {
            if (isPreviewMode) {
                return 2;
            } else if (spots.length > 0) {
                return spots.length + 2;
            } else {
                return 1;
            }
        } else {
            return 2;
        }
    }

    /**
     * The case labels are the values of the type fields. An unknown type, including the -1 from
     * getItemViewType, returns null, as does any inflation failure caught below.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            switch (viewType) {
                case 0:
                    // The header uses view binding rather than findViewById. Its holder receives
                    // feedUtils so it can attach the media adapter to the blog card once, at
                    // creation.
                    ViewtripItemTimelineheaderBinding binding = ViewtripItemTimelineheaderBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false);
                    return new HeaderViewHolder(binding, feedUtils);
                case 1:
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewtrip_item_timelinefooter, parent, false);
                    // The footer and location holders take the adapter's context for styling and
                    // layout managers. The others need only the inflated view.
                    return new FooterViewHolder(view, context);
                case 4:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewtrip_item_spot_location, parent, false);
                    return new LocationViewHolder(view, context);
                case 5:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewtrip_item_spot_description, parent, false);
                    return new DescriptionViewHolder(view);
                case 6:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewtrip_item_timeline_video, parent, false);
                    return new VideoViewHolder(view);
                case 7:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewtrip_item_spot_image, parent, false);
                    return new ImageViewHolder(view);
                case 8:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewtrip_item_spot_images, parent, false);
                    return new ImagesViewHolder(view);
                default:
                    return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Turns the adapter position into a spot index by subtracting one. The header therefore
     * receives -1, and the footer receives spots.length, or 0 in preview mode. Dispatch is by
     * holder class, not by view type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        position = position - 1;
        if (holder instanceof HeaderViewHolder) {
            // The header is left unbound until a trip exists. The gallery grid is bound only
            // outside preview mode, where it is visible.
            if (viewTrips != null) {
                if (!isPreviewMode) {
                    bindGallery(((HeaderViewHolder) holder));
                }
                bindHeaderStatus(((HeaderViewHolder) holder).binding);
                bindHeaderContent(isPreviewMode, ((HeaderViewHolder) holder).binding);
            }
        } else if (holder instanceof DescriptionViewHolder) {
            bindDescriptionSpot(((DescriptionViewHolder) holder), position);
        } else if (holder instanceof LocationViewHolder) {
            bindLocation(((LocationViewHolder) holder), position);
        } else if (holder instanceof ImagesViewHolder) {
            bindImagesSpot(((ImagesViewHolder) holder), position);
        } else if (holder instanceof VideoViewHolder) {
            bindVideoSpot(((VideoViewHolder) holder), position);
        } else if (holder instanceof ImageViewHolder) {
            bindImageSpot(((ImageViewHolder) holder), position);
        } else if (holder instanceof FooterViewHolder) {
            bindFooter(((FooterViewHolder) holder), position);
        }
    }

    /**
     * With hideActions the overlay replaces the author block and recommendations. Otherwise those
     * are bound only when the index is at or past the end of spots, which is the normal footer
     * case; with 3 spots the footer index is 3. Below that only the progress bar is hidden.
     */
    private void bindFooter(FooterViewHolder holder, int position) {
        if (hideActions) {
            FooterViewHolder.getProgressBar(holder).setVisibility(View.GONE);
            FooterViewHolder.getPreviewOverlay(holder).setVisibility(View.VISIBLE);
        } else {
            if (position >= spots.length) {
                bindFooterUser(holder);

                loadCmsFeed(holder);
            } else {
                FooterViewHolder.getProgressBar(holder).setVisibility(View.GONE);
            }
        }
    }

    /**
     * i is the adapter position, not a spot index, so spot i - 1 belongs to row i. A ribbon shows
     * only when a row starts a new day. For visited days 1, 1, 2, rows 1 and 3 show the day label
     * followed by the day, and row 2 stays hidden because it matches the spot before it. Day
     * values that are null, empty or "0" never show.
     */
    private void bindDayHeader(RecyclerView.ViewHolder holder, int i) {
        // Row 0 is the trip header, so it never carries a ribbon. With no spots, no row does.
        if ((i == 0) || (this.spots.length == 0)) {
            DayHeaderViewHolder.getDayContainer(((DayHeaderViewHolder) holder)).setVisibility(View.GONE);
        } else if (i == 1) {
            String day = this.spots[0].getVisited_day();
            if ((day != null) && (!day.equals("")) && (!day.equals("0"))) {
                DayHeaderViewHolder.getDayText(((DayHeaderViewHolder) holder)).setText(context.getString(com.library.R.string.publishtrip_day) + " " + day);
                DayHeaderViewHolder.getDayContainer(((DayHeaderViewHolder) holder)).setVisibility(View.VISIBLE);
            } else {
                DayHeaderViewHolder.getDayContainer(((DayHeaderViewHolder) holder)).setVisibility(View.GONE);
            }
        } else if ((this.spots.length > 1) && (this.spots.length + 1 > i)) {
            String previousDay = this.spots[i - 2].getVisited_day();
            String day = this.spots[i - 1].getVisited_day();
            if ((day != null) && (!day.equals("")) && (!day.equals("0"))) {
                // Compares the day strings directly. A previous day that is null or empty counts
                // as a change, so the current day is shown.
                if (day.equals(previousDay)) {
                    DayHeaderViewHolder.getDayContainer(((DayHeaderViewHolder) holder)).setVisibility(View.GONE);
                } else {
                    DayHeaderViewHolder.getDayText(((DayHeaderViewHolder) holder)).setText(context.getString(com.library.R.string.publishtrip_day) + " " + day);
                    DayHeaderViewHolder.getDayContainer(((DayHeaderViewHolder) holder)).setVisibility(View.VISIBLE);
                }
            } else {
                DayHeaderViewHolder.getDayContainer(((DayHeaderViewHolder) holder)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty spots are map cards. The single card type, matched ignoring case, shows one static
     * map; any other card type shows a map of all the empty spots with a list beneath. A spot that
     * is not empty shows just its name. The ad container is always hidden. An exception is logged
     * and leaves the holder partly bound.
     */
    private void bindLocation(LocationViewHolder holder, int i) {
        try {
            String location = this.spots[i].getName();
            String latitude = this.spots[i].getLatitude();
            String longitude = this.spots[i].getLongitude();

            if (this.spots[i].getIsEmptySpot()) {
                if (this.spots[i].getLocationCardType().equalsIgnoreCase("single")) {
                    bindSingleLocation(holder, i, latitude, longitude);
                } else {
                    bindEmptyLocations(holder, i);
                }
            } else {
                bindTextLocation(holder, location, i);
            }
            LocationViewHolder.getAdParent(holder).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The hotel icon needs two things: the spot has at least one association whose first entry has
     * a non-null type, and its attraction type is hotel in any case. Everything else, including an
     * exception, gets the map-marker icon.
     */
    private void applyLocationIcon(LocationViewHolder holder, int position) {
        try {
            Object associationTable = null;
            if (this.spots[position].getAssociations() != null && this.spots[position].getAssociations().length > 0) {
                associationTable = this.spots[position].getAssociations()[0].getType();
            }
            if (associationTable != null) {
                if (this.spots[position].getAttractionType() != null
                        && this.spots[position].getAttractionType().equalsIgnoreCase("hotel")) {
                    LocationViewHolder.getLocationIcon(holder).setImageResource(com.library.R.drawable.iconp_hotel);
                } else {
                    LocationViewHolder.getLocationIcon(holder).setImageResource(com.library.R.drawable.iconp_location_marker);
                }
            } else {
                LocationViewHolder.getLocationIcon(holder).setImageResource(com.library.R.drawable.iconp_location_marker);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LocationViewHolder.getLocationIcon(holder).setImageResource(com.library.R.drawable.iconp_location_marker);
        }
    }

    /**
     * Shows the single static map and the name row, and hides the multi-location block that a
     * recycled holder may have shown.
     */
    private void bindSingleLocation(LocationViewHolder holder, int i, String latitude, String longitude) {
        LocationViewHolder.getMultiLocationLayout(holder).setVisibility(View.GONE);
        LocationViewHolder.getSingleLocationImage(holder).setVisibility(View.VISIBLE);
        LocationViewHolder.getLocationContainer(holder).setVisibility(View.VISIBLE);

        applyLocationIcon(holder, i);

        String location = this.spots[i].getName();
        // Tapping the map image opens the spot name as a maps query through onLocationClick and
        // openMap.
        LocationViewHolder.getSingleLocationImage(holder).setOnClickListener(v -> onLocationClick(location, v));
        // Reuses latitude to hold the comma-joined coordinate pair, which serves as both the map
        // centre and the single marker.
        latitude = latitude + "," + longitude;

        // The static map request is built from the map API base string, the coordinate pair and
        // the restricted key read from resources.
        String urlToLoadImage = context.getString(com.library.R.string.google_staticmap_api) + "center=" + latitude + "&markers=color:red%7C+" + latitude + "&zoom=12&size=600x200&sensor=false&scale=2&key=" + context.getResources().getString(com.library.R.string.restricted_google_api_key);
        ImageUrlLoader.INSTANCE.loadImage(urlToLoadImage, LocationViewHolder.getSingleLocationImage(holder));

        String validLocationName = LocationUtils.getValidLocation(location);
        // The untagged tag keeps the display name and tag_one keeps the spot index. Only the index
        // is read on click, by onSpotLocationClick.
        LocationViewHolder.getLocationName(holder).setTag(validLocationName);
        LocationViewHolder.getLocationName(holder).setTag(com.library.R.string.tag_one, i);
        LocationViewHolder.getLocationName(holder).setText(validLocationName);
        LocationViewHolder.getLocationName(holder).setOnClickListener(v -> onSpotLocationClick(v));
    }

    /**
     * Reads the spot index stored by bindSingleLocation and asks the host to search for that spot.
     * The trailing 0 means no empty-spot sub-position.
     */
    private void onSpotLocationClick(View view) {
        int index = (int) view.getTag(com.library.R.string.tag_one);
        searchTag2("typeSpotWithData", index, 0);
    }

    /**
     * Only the captured location text is used; the clicked view is ignored.
     */
    private void onLocationClick(String location, View v) {
        openMap(location, "single");
    }

    /**
     * Shows only the name row. The name is rendered from HTML. Clicks reach onClick's
     * text_location branch, which reads the same tag_one spot index and triggers the same search
     * as bindSingleLocation's listener.
     */
    private void bindTextLocation(LocationViewHolder holder, String location, int i) {
        LocationViewHolder.getMultiLocationLayout(holder).setVisibility(View.GONE);
        LocationViewHolder.getSingleLocationImage(holder).setVisibility(View.GONE);
        LocationViewHolder.getLocationContainer(holder).setVisibility(View.VISIBLE);

        applyLocationIcon(holder, i);

        String validLocationName = LocationUtils.getValidLocation(location);
        LocationViewHolder.getLocationName(holder).setTag(com.library.R.string.tag_one, i);
        LocationViewHolder.getLocationName(holder).setText(CommonUtils.fromHtml(validLocationName));
        LocationViewHolder.getLocationName(holder).setOnClickListener(this);
    }

    /**
     * Shows a map with one red marker per empty spot at a wider zoom than the single-spot map,
     * plus a nested list of the spots. The map image shares its id with the single-image holder's
     * image, so a tap on it goes through that onClick branch, which acts only when both index tags
     * are integers.
     */
    private void bindEmptyLocations(LocationViewHolder holder, int i) {
        LocationViewHolder.getMultiLocationLayout(holder).setVisibility(View.VISIBLE);
        LocationViewHolder.getSingleLocationImage(holder).setVisibility(View.GONE);
        LocationViewHolder.getLocationContainer(holder).setVisibility(View.GONE);
        LocationViewHolder.getMultiLocationImage(holder).setOnClickListener(this);

        StringBuilder url = new StringBuilder();
        // The spot's empty spots are read once for the length, and each iteration adds its own
        // markers parameter. With no empty spots the request carries no markers.
        for (int j = 0, totalEmptySpotNum = this.spots[i].getEmptySpots().length; j < totalEmptySpotNum; j++) {
            String latitude = this.spots[i].getEmptySpots()[j].getLatitude() + "," + this.spots[i].getEmptySpots()[j].getLongitude();

            url.append("&markers=color:red%7C+").append(latitude);
        }
        String urlToLoadImage = context.getString(com.library.R.string.google_staticmap_api) + url + "&zoom=3&size=600x200&sensor=false&scale=2&key=" + context.getResources().getString(com.library.R.string.restricted_google_api_key);

        ImageUrlLoader.INSTANCE.loadImage(urlToLoadImage, LocationViewHolder.getMultiLocationImage(holder));

        // The anonymous list adapter captures spot index i. A tap on list entry locationPos is
        // forwarded to the host as (i, locationPos) with the multi-empty-spot source.
        AdapterTimelineEmptySpots adapterTimelineEmptySpots = new AdapterTimelineEmptySpots(context, this.spots[i].getEmptySpots()) {
            @Override
            protected void onClickLocation(int locationPos) {
                searchTag2("typeMultipalEmptySpot", i, locationPos);
            }
        };
        LocationViewHolder.getEmptyLocationList(holder).setAdapter(adapterTimelineEmptySpots);
    }

    /**
     * Shows two images side by side. When widths are known they set the layout weights, otherwise
     * both images get weight 1. Each image view is tagged with its slot, 0 or 1, under tag_one and
     * the spot index under tag_two, which onClick passes to the image dialog. Parse errors or a
     * short document array are logged by the catch and leave the row partly bound.
     */
    private void bindImagesSpot(ImagesViewHolder holder, int i) {
        try {
            String caption1 = "";
            String caption2 = "";
            String urlToLoadImage1 = "";
            String urlToLoadImage2 = "";
            // Each container gets a zero outer margin and this scaled inner margin on the side
            // facing the other image, which forms the gap between them.
            int leftMargin = CommonUtils.getScaledSize(context, 0.0);
            int rightMargin = CommonUtils.getScaledSize(context, 0.84);

            if (this.spots[i].getSpot_documents() != null && this.spots[i].getSpot_documents().length > 0) {//Two Image
                if (this.spots[i].getIsWidthAvailable()) {
                    // The weight sum is the two pixel widths parsed from the document sizes, so
                    // each image's share of the row matches its share of the combined width.
                    float totalWeightSum = Integer.parseInt(this.spots[i].getSpot_documents()[0].getSizes().getSpot_document().getWidth())
                            + Integer.parseInt(this.spots[i].getSpot_documents()[1].getSizes().getSpot_document().getWidth());

                    ImagesViewHolder.getParentLayout(holder).setWeightSum(totalWeightSum);

                    LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    float currentWeightSum1 = Integer.parseInt(this.spots[i].getSpot_documents()[0].getSizes().getSpot_document().getWidth());
                    float currentWeightSum2 = Integer.parseInt(this.spots[i].getSpot_documents()[1].getSizes().getSpot_document().getWidth());
                    //checking for small size image
                    if (currentWeightSum1 < (totalWeightSum / 3)) {
                        currentWeightSum1 = totalWeightSum / 3;
                        currentWeightSum2 = totalWeightSum - (totalWeightSum / 3);
                    } else if (currentWeightSum2 < (totalWeightSum / 3)) {
                        currentWeightSum1 = totalWeightSum - (totalWeightSum / 3);
                        currentWeightSum2 = totalWeightSum / 3;
                    }
                    linearParam.weight = currentWeightSum1;

                    linearParam.setMargins(leftMargin, 0, rightMargin, 0);
                    ImagesViewHolder.getContainer1(holder).setLayoutParams(linearParam);

                    // A new LayoutParams object is needed for the second container, because the
                    // first one is now held by container1.
                    linearParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    linearParam.weight = currentWeightSum2;

                    linearParam.setMargins(rightMargin, 0, leftMargin, 0);
                    ImagesViewHolder.getContainer2(holder).setLayoutParams(linearParam);

                } else {
                    // Without width data the two images split the row evenly.
                    ImagesViewHolder.getParentLayout(holder).setWeightSum((float) 2.0);

                    LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    linearParam.weight = 1;
                    linearParam.setMargins(leftMargin, 0, rightMargin, 0);
                    ImagesViewHolder.getContainer1(holder).setLayoutParams(linearParam);

                    linearParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    linearParam.weight = 1;
                    linearParam.setMargins(rightMargin, 0, leftMargin, 0);
                    ImagesViewHolder.getContainer2(holder).setLayoutParams(linearParam);

                }

                urlToLoadImage1 = this.spots[i].getSpot_documents()[0].getSpot_document();
                String thumbUrl = this.spots[i].getSpot_documents()[0].getTinyImageUrl();
                // Loads the tiny image first, then the full image into the same view.
                ImageUrlLoader.INSTANCE.loadImage(thumbUrl, urlToLoadImage1, ImagesViewHolder.getImage1(holder));

                urlToLoadImage2 = this.spots[i].getSpot_documents()[1].getSpot_document();
                thumbUrl = this.spots[i].getSpot_documents()[1].getTinyImageUrl();
                ImageUrlLoader.INSTANCE.loadImage(thumbUrl, urlToLoadImage2, ImagesViewHolder.getImage2(holder));

                caption1 = this.spots[i].getSpot_documents()[0].getDescription();
                caption2 = this.spots[i].getSpot_documents()[1].getDescription();

                // A caption that is null or empty hides its text view, so a recycled holder does
                // not keep an old caption.
                if ((caption1 != null) && (caption1.length() > 0)) {//caption1
                    ImagesViewHolder.getCaption1(holder).setVisibility(View.VISIBLE);
                    ImagesViewHolder.getCaption1(holder).setText(CommonUtils.fromHtml(caption1));
                } else {
                    ImagesViewHolder.getCaption1(holder).setVisibility(View.GONE);
                }

                if ((caption2 != null) && (caption2.length() > 0)) {//caption2
                    ImagesViewHolder.getCaption2(holder).setVisibility(View.VISIBLE);
                    ImagesViewHolder.getCaption2(holder).setText(CommonUtils.fromHtml(caption2));
                } else {
                    ImagesViewHolder.getCaption2(holder).setVisibility(View.GONE);
                }

                // Links inside captions are coloured with the white colour resource.
                ImagesViewHolder.getCaption1(holder).setLinkTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_white));
                ImagesViewHolder.getCaption2(holder).setLinkTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_white));

                ImagesViewHolder.getImage1(holder).setVisibility(View.VISIBLE);
                ImagesViewHolder.getImage2(holder).setVisibility(View.VISIBLE);

                ImagesViewHolder.getImage1(holder).setTag(com.library.R.string.tag_one, 0);
                ImagesViewHolder.getImage1(holder).setTag(com.library.R.string.tag_two, i);
                ImagesViewHolder.getImage1(holder).setOnClickListener(this);

                ImagesViewHolder.getImage2(holder).setTag(com.library.R.string.tag_one, 1);
                ImagesViewHolder.getImage2(holder).setTag(com.library.R.string.tag_two, i);
                ImagesViewHolder.getImage2(holder).setOnClickListener(this);
            } else {
                // With no documents both images hide. Captions and tags keep whatever the holder
                // had before.
                ImagesViewHolder.getImage1(holder).setVisibility(View.GONE);
                ImagesViewHolder.getImage2(holder).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a single image at full screen width, keeping its aspect ratio when sizes are known, or
     * at a scaled fixed height of 240 otherwise. Taps open the image dialog with slot 0 and the
     * spot index, the same tagging scheme as the paired images.
     */
    private void bindImageSpot(ImageViewHolder holder, int i) {
        if ((this.spots[i].getSpot_documents() != null) && (this.spots[i].getSpot_documents().length > 0)) {//Single Image
            String spotImageUrl = this.spots[i].getSpot_documents()[0].getSpot_document();
            String thumbUrl = this.spots[i].getSpot_documents()[0].getTinyImageUrl();

            int height;
            RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            if (this.spots[i].getIsWidthAvailable()) {
                int screenWidth;
                screenWidth = (int) DeviceConfigUtils.getScreenWidth(context);

                // Height times screen width divided by image width, in integer arithmetic, so the
                // value is already whole before floor. For example, an 800 by 600 image on a
                // 1080-pixel-wide screen gives 600 * 1080 / 800 = 810.
                height = (int) (Math.floor(Integer.parseInt(this.spots[i].getSpot_documents()[0].getSizes().getSpot_document().getHeight()) * screenWidth
                        / Integer.parseInt(this.spots[i].getSpot_documents()[0].getSizes().getSpot_document().getWidth())));
            } else {
                height = CommonUtils.getScaledSize(context, 240);
            }

            imageParam.height = height;
            // A small scaled bottom margin separates the image from the row below.
            imageParam.setMargins(0, 0, 0, CommonUtils.getScaledSize(context, 1.5));

            ImageViewHolder.getImage(holder).setLayoutParams(imageParam);
            ImageViewHolder.getImage(holder).invalidate();

            ImageUrlLoader.INSTANCE.loadImage(thumbUrl, spotImageUrl, ImageViewHolder.getImage(holder));

            String caption3 = this.spots[i].getSpot_documents()[0].getDescription();
            if ((caption3 != null) && (caption3.length() > 0)) {//caption
                ImageViewHolder.getCaption3(holder).setVisibility(View.VISIBLE);
                ImageViewHolder.getCaption3(holder).setText(CommonUtils.fromHtml(caption3));
            } else {
                ImageViewHolder.getCaption3(holder).setVisibility(View.GONE);
            }

            ImageViewHolder.getCaption3(holder).setLinkTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_white));

            ImageViewHolder.getImage(holder).setVisibility(View.VISIBLE);
            ImageViewHolder.getImage(holder).setTag(com.library.R.string.tag_one, 0);
            ImageViewHolder.getImage(holder).setTag(com.library.R.string.tag_two, i);
            ImageViewHolder.getImage(holder).setOnClickListener(this);
        } else {
            // No document means no image. The caption's visibility is left as it was.
            ImageViewHolder.getImage(holder).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the spot's description as trimmed HTML with clickable links, or hides the text view
     * when the description is null or empty.
     */
    private void bindDescriptionSpot(DescriptionViewHolder holder, int i) {
        if ((this.spots[i].getDescription() != null) && (this.spots[i].getDescription().length() > 0)) {
            String descriptionVal = this.spots[i].getDescription();

            DescriptionViewHolder.getDescriptionText(holder).setText(PublishTripUtils.trim(CommonUtils.fromHtml(descriptionVal)));

            // A new movement method is created on every bind and closes over this adapter. Web
            // links are logged to analytics with a link_ prefix and then opened through
            // CommonUtils.
            ViewTripCustomLinkMovementMethod customLinkMovementMethod = new ViewTripCustomLinkMovementMethod(context) {
                @Override
                protected void onLinkClick(String link, String screenName) {

                    analytics.sendTripEvents(context, "link_" + link, context.getString(com.library.R.string.click));

                    CommonUtils commonUtils = new CommonUtils();
                    commonUtils.clickLink(link, context);
                }

                @Override
                protected void onOtherPageClick(String id, String text) {
                    try {
                        switch (id) {
                            case "profile":
                                viewProfile2(text);
                                break;
                            case "travel-guide":
                                openSearchPage2(text);
                                break;
                            case "share_trip":
                                openCreateTrips2();
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            DescriptionViewHolder.getDescriptionText(holder).setLinkTextColor(ContextCompat.getColor(context, com.library.R.color.link_blue_color));
            DescriptionViewHolder.getDescriptionText(holder).setMovementMethod(customLinkMovementMethod);

            DescriptionViewHolder.getDescriptionText(holder).setVisibility(View.VISIBLE);
        } else {
            DescriptionViewHolder.getDescriptionText(holder).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the generic video container and loads the first video's src into the web video view.
     * The overlay button carries that src and the type unknown, so onClick sends it to the
     * web-view player rather than the standalone player. Facebook videos hide the play icon and
     * the tint.
     */
    private void bindWebVideo(VideoViewHolder holder, Spot_videos[] spotVideos, boolean isfacebookVideo) {
        VideoViewHolder.getParentView(holder).setVisibility(View.VISIBLE);
        VideoViewHolder.getInstagramView(holder).setVisibility(View.GONE);
        VideoViewHolder.getYoutubeContainer(holder).setVisibility(View.GONE);
        VideoViewHolder.getOtherVideoContainer(holder).setVisibility(View.VISIBLE);

        VideoViewHolder.getOtherVideoButton(holder).setTag(com.library.R.string.tag_one, spotVideos[0].getSrc());
        VideoViewHolder.getOtherVideoButton(holder).setTag(com.library.R.string.tag_two, "unknown");

        VideoViewHolder.getWebVideoView(holder).loadUrl(spotVideos[0].getSrc());
        VideoViewHolder.getOtherVideoButton(holder).setOnClickListener(this);
        // The web video view is disabled after its URL is loaded, and playback starts from the
        // overlay button instead.
        VideoViewHolder.getWebVideoView(holder).setEnabled(false);
        VideoViewHolder.getOtherVideoPlayButton(holder).setVisibility(isfacebookVideo ? View.GONE : View.VISIBLE);
        VideoViewHolder.getOtherVideoTint(holder).setVisibility(isfacebookVideo ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the first video of the spot is shown, and its type is matched by substring. youtube
     * shows a thumbnail, and a tap plays the video id. facebook uses the web player without the
     * overlay. instagram draws an embed card from the spot's JSON embed data, falling back to the
     * web player when that data is not a JSON object. Any other type uses the web player. Failures
     * are logged by the outer catch.
     */
    private void bindVideoSpot(VideoViewHolder holder, int i) {
        try {
            if ((this.spots[i].getVideos() != null) && (this.spots[i].getVideos().length > 0)) {
                final Spot_videos[] inVideos = this.spots[i].getVideos();
                if (inVideos[0].getType().contains("youtube")) {
                    VideoViewHolder.getParentView(holder).setVisibility(View.VISIBLE);
                    VideoViewHolder.getYoutubeContainer(holder).setVisibility(View.VISIBLE);
                    VideoViewHolder.getOtherVideoContainer(holder).setVisibility(View.GONE);
                    VideoViewHolder.getInstagramView(holder).setVisibility(View.GONE);

                    String youtubePreviewUrl = "https://img.youtube.com/vi/";
                    // The thumbnail URL swaps the embed prefix of the src for the image host
                    // prefix and appends a fixed image file name, so an embed src ending in a
                    // video id becomes an image address for that id.
                    String url1 = inVideos[0].getSrc().replace("https://www.youtube.com/embed/", youtubePreviewUrl) + "/mqdefault.jpg";
                    ImageUrlLoader.INSTANCE.loadImage(url1, VideoViewHolder.getVideoImage(holder));
                    // The video id and the youtube type go into the tags that onClick passes to
                    // playVideo.
                    VideoViewHolder.getYoutubeContainer(holder).setTag(com.library.R.string.tag_one, inVideos[0].getVideoId());
                    VideoViewHolder.getYoutubeContainer(holder).setTag(com.library.R.string.tag_two, "youtube");
                    VideoViewHolder.getYoutubeContainer(holder).setOnClickListener(this);
                } else if (inVideos[0].getType().contains("facebook")) {
                    bindWebVideo(holder, inVideos, true);
                } else if (inVideos[0].getType().contains("instagram")) {
                    // The player area and caption are hidden for the embed card. The caption block
                    // further down shows the caption again when this video has one.
                    VideoViewHolder.getParentView(holder).setVisibility(View.GONE);
                    VideoViewHolder.getCaptionText(holder).setVisibility(View.GONE);
                    VideoViewHolder.getInstagramView(holder).setVisibility(View.VISIBLE);

                    JsonObject jsonObject = null;
                    try {
                        JsonParser parser = new JsonParser();
                        // Any parse error, or JSON that is not an object, leaves jsonObject null,
                        // which selects the web-player fallback.
                        JsonElement element = parser.parse(inVideos[0].getDataEmbed());
                        if (element.isJsonObject()) {
                            jsonObject = element.getAsJsonObject();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (jsonObject != null) {
                        // Reads author_name, title, thumbnail_url and author_url from the embed
                        // JSON. A missing key throws here, and the outer catch logs it.
                        VideoViewHolder.getInstagramUsername(holder).setText(jsonObject.get("author_name").getAsString());

                        VideoViewHolder.getInstagramFollow(holder).setVisibility(View.GONE);
                        VideoViewHolder.getInstagramDescription(holder).setText(CommonUtils.fromHtml(jsonObject.get("title").getAsString()));
                        String posterImage;
                        try {
                            // Splitting the src on slashes puts the scheme, an empty piece and the
                            // host first, so element 3 is the first path segment. When that is p
                            // and a fifth element exists, the poster is built from that post code.
                            // Otherwise, or on an index error from a short src, the embed's
                            // thumbnail_url is used.
                            String[] tmpPosterImage = inVideos[0].getSrc().split("/");
                            if (tmpPosterImage[3].equals("p") && tmpPosterImage.length > 4) {
                                posterImage = "https://instagram.com/p/" + tmpPosterImage[4] + "/media/?size=l";
                            } else {
                                posterImage = jsonObject.get("thumbnail_url").getAsString();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            posterImage = jsonObject.get("thumbnail_url").getAsString();
                        }
                        ImageUrlLoader.INSTANCE.loadImage(posterImage, VideoViewHolder.getInstagramCover(holder));

                        // The author URL is tagged on the cover, name and follow views, and
                        // onClick hands it to ViewTripUtils.clickInstaLink.
                        VideoViewHolder.getInstagramCover(holder).setTag(com.library.R.string.tag_one, jsonObject.get("author_url").getAsString());
                        VideoViewHolder.getInstagramUsername(holder).setTag(com.library.R.string.tag_one, jsonObject.get("author_url").getAsString());
                        VideoViewHolder.getInstagramFollow(holder).setTag(com.library.R.string.tag_one, jsonObject.get("author_url").getAsString());

                        VideoViewHolder.getInstagramCover(holder).setOnClickListener(this);
                        VideoViewHolder.getInstagramUsername(holder).setOnClickListener(this);
                        VideoViewHolder.getInstagramFollow(holder).setOnClickListener(this);
                    } else {
                        bindWebVideo(holder, inVideos, false);
                    }
                } else {
                    bindWebVideo(holder, inVideos, false);
                }

                // Shows the caption as HTML with blue links whenever it is non-empty, whatever the
                // video type. This is why the instagram branch can hide it first.
                if ((inVideos[0].getCaption() != null) && (!inVideos[0].getCaption().equals(""))) {
                    VideoViewHolder.getCaptionText(holder).setText(CommonUtils.fromHtml(inVideos[0].getCaption()));
                    VideoViewHolder.getCaptionText(holder).setLinkTextColor(ContextCompat.getColor(context, com.library.R.color.link_blue_color));
                    VideoViewHolder.getCaptionText(holder).setVisibility(View.VISIBLE);
                    // The caption's movement method handles only ordinary links, logging them with
                    // a link_ prefix before opening them through CommonUtils.
                    CustomLinkMovementMethod customLinkMovementMethod = new CustomLinkMovementMethod(context) {
                        @Override
                        protected void onLinkClick(String link, String screenName) {

                            analytics.sendTripEvents(context, "link_" + link, context.getString(com.library.R.string.click));

                            CommonUtils commonUtils = new CommonUtils();
                            commonUtils.clickLink(link, context);
                        }
                    };
                    VideoViewHolder.getCaptionText(holder).setMovementMethod(customLinkMovementMethod);
                }
                else {
                    VideoViewHolder.getCaptionText(holder).setVisibility(View.GONE);
                }
            }
            else {
                // With no videos only the two player containers and the caption hide. The parent
                // and instagram views keep their previous visibility.
                VideoViewHolder.getYoutubeContainer(holder).setVisibility(View.GONE);
                VideoViewHolder.getOtherVideoContainer(holder).setVisibility(View.GONE);
                VideoViewHolder.getCaptionText(holder).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preview mode shows the photo/video blog card fed from the trip's blog models and hides the
     * trip info block. Otherwise it shows the trip info block with the title, view label and
     * author, and leaves the blog card as the holder set it.
     */
    private void bindHeaderContent(boolean isPreviewMode, ViewtripItemTimelineheaderBinding binding) {
        if (isPreviewMode) {
            binding.includeExplorePhotovideoBlog.getRoot().setVisibility(View.VISIBLE);
            // The header is the only blog card, so its parent_position tag and scroll listener
            // position are both 0.
            binding.includeExplorePhotovideoBlog.constraintLayoutParent.setTag(com.library.R.string.parent_position, 0);
            feedUtils.setPhotoVideoBlogCardData(binding.includeExplorePhotovideoBlog, viewTrips.getPhotoBlogModel());
            feedUtils.setPhotoVideoBlogScrollListener(binding.includeExplorePhotovideoBlog, 0, viewTrips.getModalPhotoVideoBlogMedia());
            if (hideActions) {
                binding.includeExplorePhotovideoBlog.includeExploreUserInfo.getRoot().setVisibility(View.GONE);
                binding.includeExplorePhotovideoBlog.viewDeviderAction.setVisibility(View.GONE);
                binding.includeExplorePhotovideoBlog.includePostCount.getRoot().setVisibility(View.GONE);
                binding.includeExplorePhotovideoBlog.includeExploreCardAction.getRoot().setVisibility(View.GONE);
            } else {
                binding.includeExplorePhotovideoBlog.includeExploreUserInfo.getRoot().setVisibility(View.VISIBLE);
                binding.includeExplorePhotovideoBlog.viewDeviderAction.setVisibility(View.VISIBLE);
                binding.includeExplorePhotovideoBlog.includePostCount.getRoot().setVisibility(View.VISIBLE);
                binding.includeExplorePhotovideoBlog.includeExploreCardAction.getRoot().setVisibility(View.VISIBLE);
            }
            binding.includeTripinfo.getRoot().setVisibility(View.GONE);
        }
        else {
            Spanned tripTitle = CommonUtils.fromHtml(viewTrips.getData().getTitle());
            String views = "";
            if (viewTrips.getData().getCounts() != null) {
                // The view label is read only when counts exist. The views row hides when the
                // label is null or empty.
                views = viewTrips.getData().getCounts().getViewLabel(binding.includeTripinfo.getRoot().getContext());
            }
            binding.includeTripinfo.getRoot().setVisibility(View.VISIBLE);
            binding.includeTripinfo.relativeUser.setVisibility(View.VISIBLE);
            // Uses the big author style with no message button, so bindAuthor skips the message
            // tags.
            bindAuthor(viewTrips.getData().getUser(), isOwner, true, binding.includeTripinfo.imgUser, binding.includeTripinfo.textHeaderuser, null, binding.includeTripinfo.btnFollow);

            binding.includeTripinfo.textTriptitle.setText(tripTitle);
            binding.includeTripinfo.textTripview.setText(views);
            binding.includeTripinfo.linearTripviews.setVisibility((views != null) && (views.length() > 0) ? View.VISIBLE : View.GONE);

            // All three author controls route to onClick, where img_user and text_headeruser open
            // the owner's profile and btn_follow goes to followUser.
            binding.includeTripinfo.imgUser.setOnClickListener(this);
            binding.includeTripinfo.textHeaderuser.setOnClickListener(this);
            binding.includeTripinfo.btnFollow.setOnClickListener(this);
        }
    }

    /**
     * Builds the tag row. The approval text is shown only to the owner: the approved string when
     * the trip is approved, the pending string when it is not approved but is active ("1"),
     * otherwise nothing. The sponsored tag shows when is_bookable equals true in any case. The
     * private tag shows to the owner when sharing is PRIVATE in any case.
     */
    private void bindHeaderStatus(ViewtripItemTimelineheaderBinding binding) {
        boolean isTripBookable = viewTrips.getData().getIs_bookable().equalsIgnoreCase("true");
        boolean isPrivate = isOwner && viewTrips.getData().getSharing().equalsIgnoreCase("PRIVATE");
        String approvalStatus = "";
        if (isOwner) {
            if (viewTrips.getData().getIsApproved()) {
                approvalStatus = binding.getRoot().getContext().getString(com.library.R.string.approved);
            } else if (!viewTrips.getData().getIsApproved() && viewTrips.getData().getIsActive().equals("1")) {
                approvalStatus = binding.getRoot().getContext().getString(com.library.R.string.approval_pending);
            }
        }
        binding.textTripStatus.setText(approvalStatus);
        binding.textTripStatus.setVisibility(approvalStatus.length() > 0 ? View.VISIBLE : View.GONE);
        binding.textSponsoredStory.setVisibility(isTripBookable ? View.VISIBLE : View.GONE);
        binding.textPrivacy.setVisibility(isPrivate ? View.VISIBLE : View.GONE);

        // Reads back the visibilities set just above, so the whole scroll row hides when none of
        // the three tags is shown.
        boolean hideTags = binding.textTripStatus.getVisibility() != View.VISIBLE
                && binding.textSponsoredStory.getVisibility() != View.VISIBLE
                && binding.textPrivacy.getVisibility() != View.VISIBLE;

        binding.scrollTags.setVisibility(hideTags ? View.GONE : View.VISIBLE);
    }

    /**
     * Binds the footer author card from the trip's user. It shows the cover image, about text,
     * follower and following counts, and the follow and message buttons. In preview mode, or with
     * no trip or user, the block hides and the footer loses its padding. Any exception is logged
     * and hides the block.
     */
    private void bindFooterUser(FooterViewHolder holder) {
        try {
            if (!isPreviewMode && viewTrips != null && viewTrips.getData().getUser() != null) {
                FooterViewHolder.getAuthorLayout(holder).setVisibility(View.VISIBLE);
                FooterViewHolder.getAuthorLayout(holder).setTag("true");

                // Uses the small author style and passes the message button, so its tags are
                // filled for sendMessage2.
                bindAuthor(viewTrips.getData().getUser(), isOwner, false, FooterViewHolder.getUserImage(holder), FooterViewHolder.getUserName(holder), FooterViewHolder.getMessageButton(holder), FooterViewHolder.getFollowButton(holder));

                // The cover loads only when photos and a cover exist, with the tiny image first
                // and then the large one.
                if (viewTrips.getData().getUser().getPhotos() != null && viewTrips.getData().getUser().getPhotos().getCover() != null) {
                    String bigImgUrl = viewTrips.getData().getUser().getPhotos().getCover().getLarge();//large
                    String smallImgUrl = viewTrips.getData().getUser().getPhotos().getCover().getTiny();//small
                    ImageUrlLoader.INSTANCE.loadImage(smallImgUrl, bigImgUrl, FooterViewHolder.getCoverImage(holder));
                }

                // Shows the about text only when details exist and the text is not empty. A null
                // about text throws here, and the catch hides the whole author block.
                if ((viewTrips.getData().getUser().getDetails() != null) && (!viewTrips.getData().getUser().getDetails().getAbout_me().equalsIgnoreCase(""))) {
                    String details = viewTrips.getData().getUser().getDetails().getAbout_me();
                    FooterViewHolder.getSubText(holder).setText(details);
                    FooterViewHolder.getSubText(holder).setVisibility(View.VISIBLE);
                } else {
                    FooterViewHolder.getSubText(holder).setVisibility(View.GONE);
                }

                // A count that is null or empty becomes 0; for example, 12 and an empty string
                // give 12 followers and 0 following. A non-numeric count throws
                // NumberFormatException, and the catch hides the author block.
                int followerCount = 0;
                if (viewTrips.getData().getUser().getFollow_count() != null && (!viewTrips.getData().getUser().getFollow_count().equalsIgnoreCase(""))) {
                    followerCount = Integer.parseInt(viewTrips.getData().getUser().getFollow_count());
                }

                int followingCount = 0;
                if (viewTrips.getData().getUser().getFollowing_count() != null && (!viewTrips.getData().getUser().getFollowing_count().equalsIgnoreCase(""))) {
                    followingCount = Integer.parseInt(viewTrips.getData().getUser().getFollowing_count());
                }

                // Joins the followers label, its count, a bullet, the following label and its
                // count into one line.
                String followerText = context.getString(com.library.R.string.followers) + " " + followerCount + " • " + context.getString(com.library.R.string.button_following) + " " + followingCount;
                FooterViewHolder.getFollowText(holder).setText(followerText);

                // The user image, cover, follow and message views all route through onClick by id.
                // The image and cover open the author's profile.
                FooterViewHolder.getUserImage(holder).setOnClickListener(this);
                FooterViewHolder.getFollowButton(holder).setOnClickListener(this);
                FooterViewHolder.getMessageButton(holder).setOnClickListener(this);
                FooterViewHolder.getCoverImage(holder).setOnClickListener(this);
            } else {
                FooterViewHolder.getAuthorLayout(holder).setVisibility(View.GONE);
                FooterViewHolder.getFooterParent(holder).setPadding(0, 0, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FooterViewHolder.getAuthorLayout(holder).setVisibility(View.GONE);
        }
    }

    /**
     * Fills a user image, name and follow button in one of two styles. The big style, for the
     * header, uses the profile thumbnail in a circle and wraps the name in the author string. The
     * small style, for the footer, uses the profile icon with rounded corners and the bare name.
     * The image view hides when no profile URL was found. The follow button hides for the owner
     * and is styled by the current follow state. Nothing is bound when the user is null.
     */
    private void bindAuthor(ModelProfile.Data viewTripUser, boolean isOwner, boolean isBigUserInfo, ImageView userImage, TextView userName, Button mMessageButton, Button mFollowButton) {
        if (viewTripUser != null) {
            String username = viewTripUser.getFull_name();
            String thumbUrl = "";
            String imgUrl = "";
            if (viewTripUser.getPhotos() != null && (viewTripUser.getPhotos().getProfile() != null)) {
                if (isBigUserInfo) {
                    imgUrl = viewTripUser.getPhotos().getProfile().getThumbnail();
                    thumbUrl = viewTripUser.getPhotos().getProfile().getThumbnail();
                    ImageUrlLoader.INSTANCE.loadCircleImage(thumbUrl, userImage);
                } else {
                    imgUrl = viewTripUser.getPhotos().getProfile().getIcon();
                    thumbUrl = viewTripUser.getPhotos().getProfile().getIcon();
                    ImageUrlLoader.INSTANCE.loadRoundedImage(thumbUrl, userImage);
                }
            }
            if (imgUrl.length() == 0) {
                userImage.setVisibility(View.GONE);
            } else {
                userImage.setVisibility(View.VISIBLE);
            }

            if ((username == null) || (username.equals(""))) {
                userName.setVisibility(View.GONE);
            } else {
                userName.setVisibility(View.VISIBLE);

                String text;
                if (isBigUserInfo) {
                    text = context.getString(com.library.R.string.viewtrip_author, username);//big
                } else {
                    text = username;//small
                }
                userName.setText(text);
                // Ambassadors get a verified logo of 10 by 13 dp added to the name view.
                if (viewTripUser.getIs_ambassador()) {
                    int width = CommonUtils.dpToPx(10), height = CommonUtils.dpToPx(13);
                    CommonUtils.Companion.addVerifiedLogo(userName, width, height);
                }
            }

            mFollowButton.setVisibility(isOwner ? View.GONE : View.VISIBLE);
            if (!viewTripUser.getIs_follow()) {
                mFollowButton.setText(mFollowButton.getContext().getString(com.library.R.string.button_follow));
                mFollowButton.setBackgroundResource(com.library.R.drawable.drawable_bordercurly_blue);
                mFollowButton.setTextColor(mFollowButton.getContext().getResources().getColor(com.library.R.color.nordevia_primary_blue_white));
            } else {
                mFollowButton.setText(mFollowButton.getContext().getString(com.library.R.string.button_following));
                mFollowButton.setTextColor(Color.WHITE);
                mFollowButton.setBackgroundResource(com.library.R.drawable.drawable_roundedcurly_blue);
            }
            // The message button exists only in the footer. Its tags carry user id, name and image
            // URL under tags one to three, which sendMessage2 reads back.
            if (mMessageButton != null) {
                mMessageButton.setTag(com.library.R.string.tag_one, viewTripUser.getUser_id());
                mMessageButton.setTag(com.library.R.string.tag_two, username);
                mMessageButton.setTag(com.library.R.string.tag_three, thumbUrl);
            }
        }
    }

    /**
     * Runs once per header holder. The grid's tag is set to "true" after the first successful
     * bind, and later binds skip the grid even after setTrip. When the trip has no documents the
     * grid hides and the tag stays null, so a later bind tries again.
     */
    private void bindGallery(HeaderViewHolder holder) {
        if (HeaderViewHolder.getBinding(holder).gridWebgalleryimages.getTag() == null) {
            if ((viewTrips.getData().getTrip_documents() != null) && (viewTrips.getData().getTrip_documents().length > 0)) {
                HeaderViewHolder.getBinding(holder).gridWebgalleryimages.setVisibility(View.VISIBLE);

                List<Trip_documents> documents = new ArrayList<Trip_documents>();

                // Cover documents are left out, so the grid shows only the trip's other images, in
                // their original order.
                for (int images = 0; images < viewTrips.getData().getTrip_documents().length; images++) {
                    if (!viewTrips.getData().getTrip_documents()[images].getIs_cover()) {
                        documents.add(viewTrips.getData().getTrip_documents()[images]);
                    }
                }
                Trip_documents[] trip_documents = documents.toArray(new Trip_documents[documents.size()]);
                AdapterTimelineWebGallery adapterWebGallery = new AdapterTimelineWebGallery(context, trip_documents) {
                    @Override
                    protected void onimgClick(View v, int position) {
                        showImagesDialog2(position, 0, "gallery");
                    }
                };

                HeaderViewHolder.getBinding(holder).gridWebgalleryimages.setAdapter(adapterWebGallery);
                HeaderViewHolder.getBinding(holder).gridWebgalleryimages.setTag("true");
            } else {
                HeaderViewHolder.getBinding(holder).gridWebgalleryimages.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the single move type, matched ignoring case, does anything. It opens a geo query for
     * the location text in the maps app, and only when that app can handle the intent, then
     * applies the slide-up transition. Any other move type returns without effect. The transition
     * cast requires the context to be an Activity.
     */
    private void openMap(String location, String moveType) {
        if (moveType.equalsIgnoreCase("single")) {//single location open in google map Application
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + location);

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(mapIntent);
                ((Activity) context).overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
            }
        }
    }

    /**
     * For the youtube type, videoUrl is the video id handed to the standalone player with the key
     * from resources, starting at 0 ms with autoplay and lightbox mode on. Other types ask
     * AssociationUtils for a web-view player intent and start it only when one is returned. Any
     * exception is logged.
     */
    private void playVideo(String videoUrl, String type) {
        try {
            if (type.equalsIgnoreCase("youtube")) {
                Intent intent = YouTubeStandalonePlayer.createVideoIntent(
                        (Activity) context, context.getResources().getString(com.library.R.string.googleApiKey), videoUrl, 0, true, true);
                context.startActivity(intent);
            } else {
                Intent intent = AssociationUtils.INSTANCE.openWebViewVideoPlayerActivity(context, videoUrl);
                if (intent != null) {
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The shared click handler for every holder, keyed by view id. User images and names open the
     * trip owner's profile after an analytics event. Video buttons play from their URL or id and
     * type tags. Instagram views open the tagged author URL. Location text searches for the tagged
     * spot. Spot images open the image dialog. Follow and message go to the host.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.nordevia.explore.R.id.img_cover
                || id == com.nordevia.explore.R.id.text_user_name
                || id == R.id.text_headeruser
                || id == com.library.R.id.user_image
                || id == R.id.img_user) {
            // Every profile click uses the trip owner's id, not data from the clicked view, so it
            // needs a loaded trip with a user.
            String userId = viewTrips.getData().getUser().getId();
            analytics.sendTripEvents(context, "timeline_user_" + userId, context.getString(com.library.R.string.click));
            viewProfile2(userId);
        } else if (id == R.id.linear_multipallocation) {
            openMap("", "");
        } else if (id == R.id.btn_othervideo || id == R.id.relative_youtubevideo) {
            playVideo((String) v.getTag(com.library.R.string.tag_one), (String) v.getTag(com.library.R.string.tag_two));
        } else if (id == R.id.insta_cover_image || id == R.id.text_username || id == R.id.text_follow) {
            new ViewTripUtils().clickInstaLink((String) v.getTag(com.library.R.string.tag_one), context);
        } else if (id == R.id.text_location) {
            int selectedPosition = (int) v.getTag(com.library.R.string.tag_one);
            searchTag2("typeSpotWithData", selectedPosition, 0);
        } else if (id == R.id.img_spotimage1 || id == R.id.img_spotimage2 || id == R.id.img_multipallocation) { //image open in gallery
            // The instanceof checks skip views that were not bound with both an integer slot and
            // an integer spot index, such as the multi-location map image.
            if (v.getTag(com.library.R.string.tag_one) instanceof Integer && v.getTag(com.library.R.string.tag_two) instanceof Integer) {
                showImagesDialog2((int) v.getTag(com.library.R.string.tag_one), (int) v.getTag(com.library.R.string.tag_two), "spot");
            }
        } else if (id == R.id.btn_follow) {
            followUser(v);
        } else if (id == com.library.R.id.btn_message) {
            sendMessage2(v);
        }
    }

    /**
     * Starts the recommended-content request once per footer holder, with the trip's id sent as
     * trip_slug. The list is then tagged so later rebinds do not send it again. The list is made
     * non-focusable.
     */
    private void loadCmsFeed(FooterViewHolder holder) {
        try {
            if (FooterViewHolder.getRecommendedList(holder).getTag() == null && viewTrips != null) {
                AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper();
                String params = "trip_slug=" + viewTrips.getData().getId();
                new CmsUtils(context, FooterViewHolder.getRecommendedList(holder), "viewtrip", "auto", appPreferencesHelper).hitGetItemApi(0, params);
                FooterViewHolder.getRecommendedList(holder).setVisibility(View.VISIBLE);
                FooterViewHolder.getRecommendedList(holder).setFocusable(false);
                FooterViewHolder.getRecommendedList(holder).setTag("true");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The source string tells the host which kind of location tap happened.
     * multipalEmptySpotOfPosition is the entry within a multi-empty-spot card, and 0 for other
     * taps.
     */
    private void searchTag2(String source, int locationPosition, int multipalEmptySpotOfPosition) {
        if (getHostActivity() != null) {
            getHostActivity().searchTag(source, locationPosition, multipalEmptySpotOfPosition);
        }
    }

    /**
     * imagePosition is the slot or grid entry and imagesPosition the spot index; gallery taps pass
     * 0. The last argument to the host is always empty.
     */
    private void showImagesDialog2(int imagePosition, int imagesPosition, String type) {
        if (getHostActivity() != null) {
            getHostActivity().showImagesDialog(imagePosition, imagesPosition, type, "");
        }
    }

    /**
     * Redraws every row after the host updates the follow state, so both the header and footer
     * follow buttons pick up the new state. The clicked view is not read.
     */
    private void followUser(View v) {
        if (getHostActivity() != null) {
            getHostActivity().followUSer();
            notifyDataSetChanged();
        }
    }

    /**
     * Reads back the three tags that bindAuthor put on the footer message button. A view without
     * them passes nulls to the host.
     */
    private void sendMessage2(View v) {
        if (getHostActivity() != null) {
            String userId = (String) v.getTag(com.library.R.string.tag_one);
            String username = (String) v.getTag(com.library.R.string.tag_two);
            String imageUrl = (String) v.getTag(com.library.R.string.tag_three);
            getHostActivity().sendMessage(userId, username, imageUrl);
        }
    }

    private void viewProfile2(String userId) {
        if (getHostActivity() != null) {
            getHostActivity().viewProfile(userId);
        }
    }

    private void openSearchPage2(String rawStr) {
        if (getHostActivity() != null) {
            getHostActivity().openSearchPage(rawStr);
        }
    }

    private void openCreateTrips2() {
        if (getHostActivity() != null) {
            getHostActivity().openCreateTrips();
        }
    }

    /**
     * Every host-bound action goes through this method. With any other context it returns null,
     * and the caller skips the action without reporting it.
     */
    private ActivityViewTripsHome getHostActivity() {
        if (context instanceof ActivityViewTripsHome) {
            return ((ActivityViewTripsHome) context);
        } else {
            return null;
        }
    }

    /**
     * Builds the header once per holder. It sets up a two-column staggered grid for the gallery
     * and hides the trip info, grid and blog card until a bind shows the right ones. It attaches
     * feedUtils' media adapter and styles the blog card, hiding its options icon. Exceptions and
     * Errors are both caught, so the holder is still created if setup fails.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final ViewtripItemTimelineheaderBinding binding;

        HeaderViewHolder(ViewtripItemTimelineheaderBinding binding, FeedUtils feedUtils) {
            super(binding.getRoot());
            this.binding = binding;
            try {
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                binding.gridWebgalleryimages.setLayoutManager(staggeredGridLayoutManager);
                // Nested scrolling is off so the grid scrolls with the outer timeline instead of
                // on its own.
                binding.gridWebgalleryimages.setNestedScrollingEnabled(false);

                binding.includeTripinfo.getRoot().setVisibility(View.GONE);
                binding.gridWebgalleryimages.setVisibility(View.GONE);

                feedUtils.setMediaAdapter(binding.includeExplorePhotovideoBlog);
                binding.includeExplorePhotovideoBlog.getRoot().setVisibility(View.GONE);
                binding.includeExplorePhotovideoBlog.constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), com.library.R.color.nordevia_white_overlay));
                binding.includeExplorePhotovideoBlog.constraintLayoutParent.setPadding(0, CommonUtils.dpToPx(20), 0, 0);
                binding.includeExplorePhotovideoBlog.includeExploreUserInfo.imgOption.setVisibility(View.GONE);
            } catch (Exception | Error er) {
                er.printStackTrace();
            }
        }

        static ViewtripItemTimelineheaderBinding getBinding(HeaderViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Holders expose their views through static getters that take the holder, and the adapter's
     * bind methods use only those getters.
     */
    static class DescriptionViewHolder extends RecyclerView.ViewHolder {
        private final TextView descriptionText;

        DescriptionViewHolder(View view) {
            super(view);
            descriptionText = view.findViewById(R.id.text_review);
        }

        static TextView getDescriptionText(DescriptionViewHolder holder) {
            return holder.descriptionText;
        }
    }

    /**
     * Holds the views for all three location layouts: single map, multiple empty spots, and name
     * only. bindLocation chooses which of them are visible.
     */
    static class LocationViewHolder extends RecyclerView.ViewHolder {
        private final TextView textLocation;
        private final LinearLayout multiLocationLayout;
        private final ImageView singleLocationImage;
        private final ImageView multiLocationImage;
        private final RecyclerView emptyLocationList;
        private final RelativeLayout locationContainer;
        private final ImageView locationIcon;
        private final LinearLayout adParent;

        LocationViewHolder(View view, Context context) {
            super(view);
            textLocation = view.findViewById(R.id.text_location);
            locationIcon = view.findViewById(R.id.img_location);
            singleLocationImage = view.findViewById(R.id.img_singlelocation);
            multiLocationLayout = view.findViewById(R.id.linear_multipallocation);
            multiLocationImage = view.findViewById(R.id.img_multipallocation);
            emptyLocationList = view.findViewById(R.id.list_emptylocationspot);
            // The empty-spot list gets a vertical linear layout with nested scrolling off, so it
            // lays out inside the timeline row.
            emptyLocationList.setLayoutManager(new LinearLayoutManager(context));
            emptyLocationList.setNestedScrollingEnabled(false);
            locationContainer = view.findViewById(R.id.relative_location);

            adParent = view.findViewById(R.id.linear_ad_parent);
        }

        static ImageView getLocationIcon(LocationViewHolder holder) {
            return holder.locationIcon;
        }

        static ImageView getMultiLocationImage(LocationViewHolder holder) {
            return holder.multiLocationImage;
        }

        static ImageView getSingleLocationImage(LocationViewHolder holder) {
            return holder.singleLocationImage;
        }

        static LinearLayout getAdParent(LocationViewHolder holder) {
            return holder.adParent;
        }

        static LinearLayout getMultiLocationLayout(LocationViewHolder holder) {
            return holder.multiLocationLayout;
        }

        static RecyclerView getEmptyLocationList(LocationViewHolder holder) {
            return holder.emptyLocationList;
        }

        static RelativeLayout getLocationContainer(LocationViewHolder holder) {
            return holder.locationContainer;
        }

        static TextView getLocationName(LocationViewHolder holder) {
            return holder.textLocation;
        }
    }

    /**
     * Two image slots, each with its own container and caption. bindImagesSpot sets the container
     * weights on each bind.
     */
    static class ImagesViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image1;
        private final ImageView image2;
        private final TextView caption1;
        private final TextView caption2;
        private final LinearLayout parentLayout;
        private final RelativeLayout container1;
        private final RelativeLayout container2;

        ImagesViewHolder(View view) {
            super(view);
            parentLayout = view.findViewById(R.id.linear_parent);
            container1 = view.findViewById(R.id.relative_parentview1);
            container2 = view.findViewById(R.id.relative_parentview2);
            image1 = view.findViewById(R.id.img_spotimage1);
            image2 = view.findViewById(R.id.img_spotimage2);
            caption1 = view.findViewById(R.id.text_caption1);
            caption2 = view.findViewById(R.id.text_caption2);
        }

        static ImageView getImage1(ImagesViewHolder holder) {
            return holder.image1;
        }

        static ImageView getImage2(ImagesViewHolder holder) {
            return holder.image2;
        }

        static LinearLayout getParentLayout(ImagesViewHolder holder) {
            return holder.parentLayout;
        }

        static RelativeLayout getContainer1(ImagesViewHolder holder) {
            return holder.container1;
        }

        static RelativeLayout getContainer2(ImagesViewHolder holder) {
            return holder.container2;
        }

        static TextView getCaption1(ImagesViewHolder holder) {
            return holder.caption1;
        }

        static TextView getCaption2(ImagesViewHolder holder) {
            return holder.caption2;
        }
    }

    /**
     * Holds the views for every video style: the thumbnail container, the web player with overlay
     * button and tint, and the embed card. bindVideoSpot chooses which are visible.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout parentView;
        private final TextView captionText;
        private final ImageView videoImage;
        private final ImageView otherVideoPlayButton;
        private final RelativeLayout youtubeContainer;
        private final RelativeLayout otherVideoContainer;
        private final View otherVideoTint;
        private final Button otherVideoButton;
        private final View instagramView;
        private final TextView instagramUsername;
        private final ImageView instagramCover;
        private final TextView instagramFollow;
        private final TextView instagramDescription;
        private final DMWebVideoView webVideoView;

        VideoViewHolder(View view) {
            super(view);
            otherVideoButton = view.findViewById(R.id.btn_othervideo);
            otherVideoPlayButton = view.findViewById(R.id.other_video_play_btn);
            webVideoView = view.findViewById(R.id.dmWebVideoView);
            youtubeContainer = view.findViewById(R.id.relative_youtubevideo);
            otherVideoTint = view.findViewById(R.id.other_video_tint);
            otherVideoContainer = view.findViewById(R.id.relative_othervideo);
            videoImage = view.findViewById(R.id.img_video);
            captionText = view.findViewById(R.id.text_caption);
            parentView = view.findViewById(R.id.parent_view);

            instagramView = view.findViewById(R.id.include_instagram_view);
            // The embed card's views are looked up inside the included layout. Their ids match the
            // instagram branch in onClick.
            instagramUsername = instagramView.findViewById(R.id.text_username);
            instagramCover = instagramView.findViewById(R.id.insta_cover_image);
            instagramFollow = instagramView.findViewById(R.id.text_follow);
            instagramDescription = instagramView.findViewById(R.id.description);
        }

        static Button getOtherVideoButton(VideoViewHolder holder) {
            return holder.otherVideoButton;
        }

        static ImageView getInstagramCover(VideoViewHolder holder) {
            return holder.instagramCover;
        }

        static ImageView getVideoImage(VideoViewHolder holder) {
            return holder.videoImage;
        }

        static View getInstagramView(VideoViewHolder holder) {
            return holder.instagramView;
        }

        static DMWebVideoView getWebVideoView(VideoViewHolder holder) {
            return holder.webVideoView;
        }

        static ImageView getOtherVideoPlayButton(VideoViewHolder holder) {
            return holder.otherVideoPlayButton;
        }

        static View getOtherVideoTint(VideoViewHolder holder) {
            return holder.otherVideoTint;
        }

        static LinearLayout getParentView(VideoViewHolder holder) {
            return holder.parentView;
        }

        static RelativeLayout getOtherVideoContainer(VideoViewHolder holder) {
            return holder.otherVideoContainer;
        }

        static RelativeLayout getYoutubeContainer(VideoViewHolder holder) {
            return holder.youtubeContainer;
        }

        static TextView getCaptionText(VideoViewHolder holder) {
            return holder.captionText;
        }

        static TextView getInstagramDescription(VideoViewHolder holder) {
            return holder.instagramDescription;
        }

        static TextView getInstagramFollow(VideoViewHolder holder) {
            return holder.instagramFollow;
        }

        static TextView getInstagramUsername(VideoViewHolder holder) {
            return holder.instagramUsername;
        }
    }

    /**
     * The image view uses the img_multipallocation id, which is why onClick handles single-image
     * taps in the same branch as paired spot images.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final TextView caption;
        private final ImageView image;

        ImageViewHolder(View view) {
            super(view);
            caption = view.findViewById(R.id.text_caption);
            image = view.findViewById(R.id.img_multipallocation);
        }

        static ImageView getImage(ImageViewHolder holder) {
            return holder.image;
        }

        static TextView getCaption3(ImageViewHolder holder) {
            return holder.caption;
        }
    }

    /**
     * Footer holder. The about text is styled to at most five lines with an end ellipsis, at 16sp,
     * in the header-black colour. The author block starts hidden until bindFooterUser shows it.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final View authorLayout;
        private final TextView userName;
        private final TextView followText;
        private final TextView subText;
        private final ImageView coverImage;
        private final ImageView userImage;
        private final Button followButton;
        private final Button messageButton;
        private final View progressBar;
        private final RecyclerView recommendedList;
        private final View footerParent;
        private final View previewOverlay;

        FooterViewHolder(View view, Context context) {
            super(view);
            footerParent = view.findViewById(R.id.relative_footer_parent);
            previewOverlay = view.findViewById(R.id.view_preview_overlay);
            authorLayout = view.findViewById(R.id.linear_aurthor);
            userName = view.findViewById(com.nordevia.explore.R.id.text_user_name);
            followText = view.findViewById(com.library.R.id.text_follow_following);
            subText = view.findViewById(com.library.R.id.text_sub_text);
            coverImage = view.findViewById(com.nordevia.explore.R.id.img_cover);
            userImage = view.findViewById(R.id.img_user);
            followButton = view.findViewById(R.id.btn_follow);
            messageButton = view.findViewById(com.library.R.id.btn_message);
            subText.setMaxLines(5);
            subText.setEllipsize(TextUtils.TruncateAt.END);
            subText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            subText.setTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_header_black));
            recommendedList = view.findViewById(R.id.list_recommended_cms);
            progressBar = view.findViewById(R.id.include_progressbar);
            authorLayout.setVisibility(View.GONE);
        }

        static Button getFollowButton(FooterViewHolder holder) {
            return holder.followButton;
        }

        static Button getMessageButton(FooterViewHolder holder) {
            return holder.messageButton;
        }

        static ImageView getCoverImage(FooterViewHolder holder) {
            return holder.coverImage;
        }

        static TextView getSubText(FooterViewHolder holder) {
            return holder.subText;
        }

        static View getProgressBar(FooterViewHolder holder) {
            return holder.progressBar;
        }

        static View getAuthorLayout(FooterViewHolder holder) {
            return holder.authorLayout;
        }

        static RecyclerView getRecommendedList(FooterViewHolder holder) {
            return holder.recommendedList;
        }

        static View getFooterParent(FooterViewHolder holder) {
            return holder.footerParent;
        }

        static TextView getFollowText(FooterViewHolder holder) {
            return holder.followText;
        }

        static ImageView getUserImage(FooterViewHolder holder) {
            return holder.userImage;
        }

        static TextView getUserName(FooterViewHolder holder) {
            return holder.userName;
        }

        static View getPreviewOverlay(FooterViewHolder previewOverlay) {
            return previewOverlay.previewOverlay;
        }
    }

    /**
     * The ribbon shown above spot rows. bindDayHeader sets its text and decides whether its
     * container is visible.
     */
    static class DayHeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView dayText;
        private final RelativeLayout dayContainer;

        DayHeaderViewHolder(View view) {
            super(view);
            dayText = view.findViewById(com.library.R.id.text_day);
            dayContainer = view.findViewById(com.library.R.id.relative_day);
        }

        static TextView getDayText(DayHeaderViewHolder holder) {
            return holder.dayText;
        }

        static RelativeLayout getDayContainer(DayHeaderViewHolder holder) {
            return holder.dayContainer;
        }
    }
}
