/*
 * Renders a trip preview as one scrolling list: position 0 is a gallery row built from the trip's
 * documents, and each later position n shows spot n-1 from the list given to setData. Every list
 * position also has its own sticky header, which bindDayHeader uses to show a "DAY x" label only
 * where a spot's visit day differs from the spot before it. Spot rows are filled in a fixed order
 * of description, images, videos and location. Each step sets the visibility of its own views in
 * every case, so a recycled holder never keeps another spot's content. Until setData is called the
 * spot list is empty and only the gallery row exists.
 */
package com.nordevia.publishtrip.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.library.expandableheightlistView.ExpandableHeightListView;
import com.nordevia.models.ModelSpots;
import com.nordevia.models.ModelTrip;
import com.library.commonlib.tripsync.modal.ModelTripDocuments;
import com.nordevia.newsfeed.ActivityFullVideo;
import com.library.commonlib.CustomLinkMovementMethod;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersAdapter;
import com.nordevia.viewtrips.AdapterTimelineEmptySpots;
import com.nordevia.viewtrips.AdapterTimelineImages;
import com.nordevia.viewtrips.AdapterTimelineVideos;

import java.util.ArrayList;
import java.util.HashMap;

public class AdapterPreviewTimeline extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<AdapterPreviewTimeline.DayHeaderViewHolder> {

    private Context context;
    /**
     * View type for position 0, the gallery row; every other position gets viewTypeSpot.
     */
    private final int viewTypeHeader = 0;
    private final int viewTypeSpot = 1;
    /**
     * Starts empty rather than null so getItemCount and getHeaderCount return 1 before setData is
     * called.
     */
    private ArrayList<ModelSpots> spots = new ArrayList<>();
    private ArrayList<ModelTripDocuments> tripDocuments = new ArrayList<>();
    private ImageUrlLoader imageLoader;

    /**
     * Takes the trip's document list once here, so the gallery row shows the documents the trip
     * held when the adapter was created.
     */
    public AdapterPreviewTimeline(Context context, ModelTrip modelTrip, HashMap<String, String> layoutType) {
        this.context = context;
        imageLoader = new ImageUrlLoader();
        this.tripDocuments = modelTrip.getTripDocuments();
    }

    /**
     * Keeps the caller's list by reference and redraws every row, because each day header depends
     * on its neighbouring spot as well as its own.
     */
    public void setData(ArrayList<ModelSpots> spots) {
        this.spots = spots;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 is the gallery row, matching the extra slot that getItemCount adds.
        if (isHeaderPosition(position)) {
            return viewTypeHeader;
        } else {
            return viewTypeSpot;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class rather than view type; spot rows subtract 1 because
        // position 0 is taken by the gallery.
        if (holder instanceof GalleryViewHolder) {
            setGallery((GalleryViewHolder) holder);
        } else {
            bindSpot((SpotViewHolder) holder, position - 1);
        }
    }

    @Override
    public void onBindHeaderViewHolder(DayHeaderViewHolder holder, int position) {
        // Header positions use the same numbering as list items, so header position p describes
        // spot p-1.
        bindDayHeader(holder, position);
    }

    @Override
    public DayHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.viewtrip_item_timelinestickyheader, parent, false);
        return new DayHeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeHeader) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewtrip_item_timelineheader, parent, false);
            return new GalleryViewHolder(view, context);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewtrip_item_spot, parent, false);
            return new SpotViewHolder(view, context);

        }
    }

    /**
     * Builds a new gallery adapter on every bind, so a recycled gallery row always shows the
     * current tripDocuments; with no documents the grid is hidden instead.
     */
    public void setGallery(GalleryViewHolder holder) {
        if (tripDocuments.size() > 0) {

            holder.galleryList.setVisibility(View.VISIBLE);

            AdapterPreviewWebGallery adapterWebGallery = new AdapterPreviewWebGallery(context, tripDocuments) {
                @Override
                protected void onimgClick(View view, int position) {

                }
            };
            holder.galleryList.setAdapter(adapterWebGallery);
        } else {
            holder.galleryList.setVisibility(View.GONE);
        }
    }

    /**
     * Example with spot days "1", "1", "2": position 1 shows DAY 1, position 2 matches the
     * previous spot and is hidden, and position 3 differs from "1" and shows DAY 2. A day that is
     * null, empty or "0" hides the header.
     */
    private void bindDayHeader(DayHeaderViewHolder holder, int position) {

        // Hidden first so the gallery position and the empty-list case, which only hide dayLayout,
        // never leave the button showing.
        holder.startDateButton.setVisibility(View.GONE);
        if (position == 0 || spots.size() == 0) {
            holder.dayLayout.setVisibility(View.GONE);
        } else {
            // The first spot has no earlier spot to compare with, so a valid day always shows its
            // header.
            if (position == 1) {
                if (spots.get(position - 1).getspotVisitDay() != null
                        && !spots.get(position - 1).getspotVisitDay().equals("")
                        && !spots.get(position - 1).getspotVisitDay().equals("0")) {
                    holder.dayText.setText("DAY " + spots.get(position - 1).getspotVisitDay());
                    holder.dayText.setVisibility(View.VISIBLE);
                    holder.startDateButton.setVisibility(View.VISIBLE);
                    holder.dayLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.dayText.setVisibility(View.GONE);
                    holder.startDateButton.setVisibility(View.GONE);
                    holder.dayLayout.setVisibility(View.GONE);
                }
            } else if (spots.size() > 1 && spots.size() + 1 > position) {
                if (spots.get(position - 1).getspotVisitDay() != null
                        && !spots.get(position - 1).getspotVisitDay().equals("")
                        && !spots.get(position - 1).getspotVisitDay().equals("0")) {

                    // the previous spot's day may be missing, so compare from the current one
                    if (spots.get(position - 1).getspotVisitDay().equals(spots.get(position - 2).getspotVisitDay())) {
                        holder.dayText.setVisibility(View.GONE);
                        holder.startDateButton.setVisibility(View.GONE);
                        holder.dayLayout.setVisibility(View.GONE);
                    } else {
                        holder.dayText.setText("DAY " + spots.get(position - 1).getspotVisitDay());
                        holder.dayText.setVisibility(View.VISIBLE);
                        holder.startDateButton.setVisibility(View.VISIBLE);
                        holder.dayLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.dayText.setVisibility(View.GONE);
                    holder.startDateButton.setVisibility(View.GONE);
                    holder.dayLayout.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Each step reads spots at the already shifted index, so position here is 0-based into spots.
     */
    private void bindSpot(SpotViewHolder holder, final int position) {
        bindDescription(holder, position);
        bindImages(holder, position);
        bindVideos(holder, position);
        bindLocation(holder, position);
    }

    private void bindVideos(SpotViewHolder holder, final int position) {
        // Videos are shown only when the spot has at least one; otherwise the list is hidden so a
        // recycled row drops old videos.
        if (spots.get(position).getVideos() != null && spots.get(position).getVideos().length > 0) {
            holder.videoList.setTag(position);
            holder.videoList.setVisibility(View.VISIBLE);
            // A new video adapter is made per bind; its click handler picks the player from the
            // type string.
            AdapterTimelineVideos adapterVideos = new AdapterTimelineVideos(context, spots.get(position).getVideos()) {
                @Override
                protected void onVideoClick(String id, String type) {
                    try {
                        if (type.equalsIgnoreCase("youtube")) {
                            // The standalone YouTube player is used only when the YouTube service
                            // reports SUCCESS; any other result falls back to ActivityFullVideo
                            // with the same id.
                            if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context).equals(YouTubeInitializationResult.SUCCESS)) {
                                // The context is cast to Activity, so this path requires the
                                // adapter to be built with an Activity; the video starts at 0 ms
                                // with autoplay on and lightbox mode off.
                                Intent intent = YouTubeStandalonePlayer.createVideoIntent((Activity) context, context.getResources().getString(R.string.googleApiKey), id, 0, true, false);
                                context.startActivity(intent);
                            } else {
                                Intent theIntent = new Intent(context, ActivityFullVideo.class);
                                theIntent.putExtra("videoid", id);
                                context.startActivity(theIntent);
                            }
                        } else {
                            Intent theIntent = new Intent(context, ActivityFullVideo.class);
                            theIntent.putExtra("videoid", id);
                            context.startActivity(theIntent);
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            };
            holder.videoList.setAdapter(adapterVideos);
            // Expanded mode lets the list take the full height of its items inside this row.
            holder.videoList.setExpanded(true);
        } else {
            holder.videoList.setVisibility(View.GONE);
        }
    }

    private void bindImages(SpotViewHolder holder, int position) {
        // A spot with a null or empty document list hides the image grid.
        if (spots.get(position).getspotsDocuments() != null && spots.get(position).getspotsDocuments().size() > 0) {
            holder.imageList.setTag(position);
            holder.imageList.setVisibility(View.VISIBLE);
            AdapterTimelineImages adapterSpotImages = new AdapterTimelineImages(context, spots.get(position).getspotsDocuments()) {
                @Override
                protected void onimgClick(View view, int position) {

                }
            };
            holder.imageList.setAdapter(adapterSpotImages);
        } else {
            holder.imageList.setVisibility(View.GONE);
        }
    }

    private void bindDescription(SpotViewHolder holder, int position) {
        // A null or empty description hides the text view.
        if (spots.get(position).getSpotDescription() != null && spots.get(position).getSpotDescription().length() > 0) {
            String desc = spots.get(position).getSpotDescription();
            // The description is parsed as HTML and then passed through Utils.trim before display.
            holder.reviewText.setText(Utils.trim(Html.fromHtml(desc)));
            // A custom movement method makes links in the spanned text respond to taps.
            final CustomLinkMovementMethod linkMovementMethod = new CustomLinkMovementMethod(context) {
                @Override
                protected void onLinkClick(String linkStr, String type) {

                }
            };
            holder.reviewText.setMovementMethod(linkMovementMethod);
            holder.reviewText.setVisibility(View.VISIBLE);
        } else {
            holder.reviewText.setVisibility(View.GONE);
        }
    }

    private void bindLocation(SpotViewHolder holder, int position) {

        String location = spots.get(position).getSpotTitle();
        String spotlat = spots.get(position).getSpotLat();
        String spotlong = spots.get(position).getSpotlang();
        // A titled spot picks one of three layouts: a single-point map, a multi-marker map with a
        // list for empty spots, or just the title for ordinary spots.
        if (location != null && location.length() > 0) {
            if (spots.get(position).getIsEmptySpot()) {

                // Any card type other than "single", compared ignoring case, falls to the
                // multi-location layout; getLocationCardType must be non-null for empty spots.
                if (spots.get(position).getLocationCardType().equalsIgnoreCase("single")) {

                    bindSingleLocationMap(holder, position, spotlat, spotlong);
                } else {
                    bindEmptySpots(holder, position);
                }

            } else {
                bindLocationTitle(holder, location);
            }
        } else {
            // Without a title all three location views are hidden, so even valid coordinates show
            // no map.
            holder.multiLocationLayout.setVisibility(View.GONE);
            holder.singleLocationMap.setVisibility(View.GONE);
            holder.locationLayout.setVisibility(View.GONE);
        }
    }

    private void bindLocationTitle(SpotViewHolder holder, String location) {
        // Hides both map views so a recycled row that once held a map shows only the title.
        holder.multiLocationLayout.setVisibility(View.GONE);
        holder.singleLocationMap.setVisibility(View.GONE);
        holder.locationLayout.setVisibility(View.VISIBLE);

        String mystring = Utils.getValidLocation(location);
        holder.locationText.setText(mystring);

    }

    /**
     * getEmptySpots must be non-null here, since its length drives the marker loop.
     */
    private void bindEmptySpots(SpotViewHolder holder, int position) {
        holder.multiLocationLayout.setVisibility(View.VISIBLE);
        holder.singleLocationMap.setVisibility(View.GONE);
        holder.locationLayout.setVisibility(View.GONE);
        String marker = "";
        String makermarker;
        int count = 0;
        // Each empty spot adds one marker parameter; two spots at (10,20) and (30,40) give
        // "&markers=color:red%7C+10,20&markers=color:red%7C+30,40", where %7C is an encoded "|".
        for (count = 0; count < spots.get(position).getEmptySpots().length; count++) {
            makermarker = spots.get(position).getEmptySpots()[count].getLatitude() + "," + spots.get(position).getEmptySpots()[count].getLongitude();
            marker = marker + "&markers=color:red%7C+" + makermarker;
        }
        // Zoom 3 is a wide view so markers far apart can fit in one 600x200 image, requested at
        // scale 2.
        String mapURL = context.getString(R.string.google_staticmap_api) + marker + "&zoom=3&size=600x200&sensor=false&scale=2";
        imageLoader.commonImageLoader(context, mapURL, holder.multiLocationMap);
        AdapterTimelineEmptySpots adapterEmptySpots = new AdapterTimelineEmptySpots(context, spots.get(position).getEmptySpots()) {
            @Override
            protected void onClickLocation(int position) {
            }
        };
        holder.emptySpotList.setAdapter(adapterEmptySpots);

    }

    /**
     * The passed coordinates are joined as "lat,long" and used both as the map centre and as its
     * only marker, at zoom 12.
     */
    private void bindSingleLocationMap(SpotViewHolder holder, int position, String latitude, String longitude) {
        String location = spots.get(position).getSpotTitle();
        holder.multiLocationLayout.setVisibility(View.GONE);
        holder.singleLocationMap.setVisibility(View.VISIBLE);
        // The title stays visible under the map, run through getValidLocation before display.
        holder.locationLayout.setVisibility(View.VISIBLE);
        String latLong = latitude + "," + longitude;
        String mapURL = context.getString(R.string.google_staticmap_api) + "center=" + latLong + "&markers=color:red%7C+" + latLong + "&zoom=12&size=600x200&sensor=false&scale=2";
        imageLoader.commonImageLoader(context, mapURL, holder.singleLocationMap);
        String mystring = Utils.getValidLocation(location);
        holder.locationText.setText(mystring);

    }

    private boolean isHeaderPosition(int position) {
        if (position == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // One slot for the gallery plus one per spot.
        return spots.size() + 1;
    }

    @Override
    public int getHeaderCount() {

        // Matches getItemCount so every list position, including the gallery, has a header slot.
        return spots.size() + 1;
    }

    @Override
    public long getHeaderId(int position) {
        // Returning the position makes every header id unique, so no two rows share a sticky
        // header.
        return position;
    }

    static class GalleryViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout storyLayout;
        private RecyclerView galleryList;
        private WebView webView;

        public GalleryViewHolder(View itemView, Context context) {
            super(itemView);
            storyLayout = (RelativeLayout) itemView.findViewById(R.id.relative_tripstory);
            webView = (WebView) itemView.findViewById(R.id.webview);
            // JavaScript and DOM storage are enabled on the row's web view when the holder is
            // created, before any content is loaded.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            galleryList = (RecyclerView) itemView.findViewById(R.id.grid_webgalleryimages);
            // A two-column vertical staggered grid; AdapterPreviewWebGallery relies on staggered
            // layout params to make items span both columns.
            galleryList.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
            // Nested scrolling is off so the grid scrolls with the outer timeline instead of on
            // its own.
            galleryList.setNestedScrollingEnabled(false);
        }
    }


    static class SpotViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout spotLayout;
        private RelativeLayout locationLayout;
        private LinearLayout multiLocationLayout;
        private TextView locationText;
        private ImageView singleLocationMap;
        private ImageView multiLocationMap;
        private RecyclerView emptySpotList;
        private TextView reviewText;
        private ExpandableHeightListView videoList;
        private RecyclerView imageList;

        public SpotViewHolder(View itemView, Context context) {
            super(itemView);
            spotLayout = (LinearLayout) itemView.findViewById(R.id.linear_spot);
            locationLayout = (RelativeLayout) itemView.findViewById(R.id.relative_location);
            locationText = (TextView) itemView.findViewById(R.id.text_location);
            singleLocationMap = (ImageView) itemView.findViewById(R.id.img_singlelocation);
            multiLocationLayout = (LinearLayout) itemView.findViewById(R.id.linear_multipallocation);
            multiLocationMap = (ImageView) itemView.findViewById(R.id.img_multipallocation);
            emptySpotList = (RecyclerView) itemView.findViewById(R.id.list_emptylocationspot);
            // Each inner list gets its layout manager once at holder creation, since RecyclerView
            // needs one before an adapter can lay out items.
            emptySpotList.setLayoutManager(new LinearLayoutManager(context));
            emptySpotList.setNestedScrollingEnabled(false);
            reviewText = (TextView) itemView.findViewById(R.id.text_review);
            videoList = (ExpandableHeightListView) itemView.findViewById(R.id.list_videos);
            imageList = (RecyclerView) itemView.findViewById(R.id.list_images);
            imageList.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
            imageList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Holds the sticky "DAY x" header views; bindDayHeader sets all three together except at
     * position 0.
     */
    static class DayHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;
        private final TextView startDateButton;
        private final RelativeLayout dayLayout;

        public DayHeaderViewHolder(View itemView) {
            super(itemView);
            dayText = (TextView) itemView.findViewById(R.id.text_day);
            // The view is a Button but is stored as a TextView, which Button extends.
            startDateButton = (Button) itemView.findViewById(R.id.btn_startdate);
            dayLayout = (RelativeLayout) itemView.findViewById(R.id.relative_day);
        }
    }
}
