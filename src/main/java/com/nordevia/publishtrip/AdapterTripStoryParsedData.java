/*
 * Renders a trip story as a RecyclerView of spots parsed from the trip's description, all using
 * one row layout. Binding a row runs five binders in a fixed order. The first hides the whole spot
 * when it has no content. The next three fill the description with clickable links, the location
 * header and a nested two-column image grid. The last fills a video list whose taps open either
 * the YouTube standalone player or an in-app player. Each binder sets visibility in both of its
 * branches, because recycled holders would otherwise keep the state of the spot they showed
 * before.
 */
package com.nordevia.publishtrip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.nordevia.R;
import com.nordevia.common.Utils;
import com.nordevia.library.expandableheightlistView.ExpandableHeightListView;
import com.nordevia.models.ModelSpots;
import com.nordevia.models.ModelTrip;
import com.nordevia.newsfeed.ActivityFullVideo;
import com.nordevia.publishtrip.library.CustomLinkMovementMethod;
import com.nordevia.viewtrips.ActivityViewtripWebview;
import com.nordevia.viewtrips.AdapterTimelineVideos;

import java.util.ArrayList;

public class AdapterTripStoryParsedData extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only one row type exists, so every position reports this same value.
     */
    private final int viewType = 1;
    /**
     * This empty list is replaced in the constructor.
     */
    private ArrayList<ModelSpots> spots = new ArrayList<>();
    private Context context;

    /**
     * Caches a spot row's views. The nested image list is given a two-column vertical staggered
     * grid once per holder, and its nested scrolling is turned off so that scrolling passes to the
     * outer list.
     */
    static class TripStoryHolder extends RecyclerView.ViewHolder {
        private final LinearLayout spotLayout;
        private RelativeLayout locationLayout;
        private TextView locationText;
        private TextView reviewText;
        private final ExpandableHeightListView videoList;
        private RecyclerView imageList;

        public TripStoryHolder(View view) {
            super(view);
            spotLayout = (LinearLayout) view.findViewById(R.id.linear_spot);
            locationLayout = (RelativeLayout) view.findViewById(R.id.relative_location);
            locationText = (TextView) view.findViewById(R.id.text_location);

            reviewText = (TextView) view.findViewById(R.id.text_review);

            videoList = (ExpandableHeightListView) view.findViewById(R.id.list_videos);

            imageList = (RecyclerView) view.findViewById(R.id.list_images);
            imageList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            imageList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Converts dp to pixels using the system display density and truncates the fraction. For
     * example, 8 dp at density 2.0 gives 16 px, and 3 dp at density 1.5 gives 4 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) ((float) dp * displayMetrics.density);
    }

    public AdapterTripStoryParsedData(Context context, ModelTrip trip) {
        this.context = context;
        // The spot list is read once here, and the adapter has no method to replace it.
        spots = trip.getSpotsFromDescription();
    }

    @Override
    public int getItemCount() {
        return spots.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TripStoryHolder) {
            bindSpotViews((TripStoryHolder) holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.viewtrip_item_spot, parent, false);
        return new TripStoryHolder(view);
    }

    private void bindSpotViews(TripStoryHolder holder, int position) {
        // The divider step decides whether the whole spot row is shown. The later steps then fill
        // or hide the row's individual parts.
        bindDivider(holder, position);
        bindDescription(holder, position);
        bindLocation(holder, position);
        bindImages(holder, position);
        bindVideos(holder, position);
    }


    private void bindVideos(TripStoryHolder holder, final int position) {
        // A null or empty video array hides the list.
        if (spots.get(position).getVideos() != null && spots.get(position).getVideos().length > 0) {
            holder.videoList.setTag(position);
            holder.videoList.setVisibility(View.VISIBLE);

            // A new adapter is built on every bind from this spot's video array. The anonymous
            // subclass decides how a tapped video is played.
            AdapterTimelineVideos videosAdapter = new AdapterTimelineVideos
                    (context, spots.get(position).getVideos()) {
                @Override
                protected void onVideoClick(String videoid, String type) {
                    try {
                        // For "youtube" videos, the standalone player is launched with the API key
                        // from resources, starting at 0 ms, with autoplay on and lightbox mode
                        // off. This happens only when the YouTube API service reports SUCCESS.
                        // Otherwise, and for every other type, ActivityFullVideo is started with
                        // the id in the "videoid" extra. The player call casts the context to
                        // Activity, so the adapter needs an Activity context.
                        if (type.equalsIgnoreCase("youtube")) {
                            if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable
                                    (context).equals(YouTubeInitializationResult.SUCCESS)) {
                                Intent intent =
                                        YouTubeStandalonePlayer.createVideoIntent((Activity) context,
                                                context.getResources().getString(R.string.googleApiKey), videoid, 0, true, false);


                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent
                                        (context, ActivityFullVideo.class);
                                intent.putExtra("videoid", videoid);

                                context.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent
                                    (context, ActivityFullVideo.class);
                            intent.putExtra("videoid", videoid);

                            context.startActivity(intent);
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            };

            holder.videoList.setAdapter(videosAdapter);
            holder.videoList.setExpanded(true);

        } else {
            holder.videoList.setVisibility(View.GONE);
        }
    }

    private void bindImages(TripStoryHolder holder, int position) {
        // A null or empty document list hides the image grid.
        if (spots.get(position).getspotsDocuments() != null &&
                spots.get(position).getspotsDocuments().size() > 0) {
            holder.imageList.setTag(position);
            holder.imageList.setVisibility(View.VISIBLE);

            // Uses the AdapterTimelineImages class from the viewtrips package, not the one in this
            // package. Its image click override has an empty body, so tapping an image here does
            // nothing.
            com.nordevia.viewtrips.AdapterTimelineImages imagesAdapter = new com.nordevia.viewtrips.AdapterTimelineImages
                    (context, spots.get(position).getspotsDocuments()) {
                @Override
                protected void onimgClick(View view, int position) {

                }
            };
            holder.imageList.setAdapter(imagesAdapter);

        } else {
            holder.imageList.setVisibility(View.GONE);
        }
    }

    private void bindLocation(TripStoryHolder holder, int position) {
        // An empty title hides the header. A non-empty title is passed through
        // Utils.getValidLocation before it is shown.
        if (spots.get(position).getSpotTitle().length() > 0) {
            holder.locationLayout.setVisibility(View.VISIBLE);
            String spotTitle = Utils.getValidLocation(spots.get(position).getSpotTitle());
            // The header is hidden only when this spot repeats the previous spot's raw title and
            // both share the same non-empty visit day. For example, two consecutive "Lisbon" spots
            // on day "2" show one header. The same title on day "3", or on a null or empty day,
            // shows it again. Position 0 always shows a non-empty title.
            if (position > 0) {
                if (spots.get(position).getSpotTitle().
                        equals(spots.get(position - 1).getSpotTitle())) {
                    if (spots.get(position).getspotVisitDay() != null && !spots.get(position)
                            .getspotVisitDay().equals("") && spots.get(position).getspotVisitDay().
                            equals(spots.get(position - 1).getspotVisitDay())) {
                        holder.locationLayout.setVisibility(View.GONE);
                        holder.locationText.setVisibility(View.GONE);
                    } else {
                        // The tag holds the plain text of the rendered HTML title, while the text
                        // view shows the styled version.
                        holder.locationLayout.setTag(String.valueOf(Html.fromHtml(spotTitle)));
                        holder.locationText.setText(Html.fromHtml(spotTitle));
                        holder.locationLayout.setVisibility(View.VISIBLE);
                        holder.locationText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.locationLayout.setTag(String.valueOf(Html.fromHtml(spotTitle)));
                    holder.locationText.setText(Html.fromHtml(spotTitle));
                    holder.locationLayout.setVisibility(View.VISIBLE);
                    holder.locationText.setVisibility(View.VISIBLE);
                }
            } else {
                holder.locationLayout.setTag(String.valueOf(Html.fromHtml(spotTitle)));
                holder.locationText.setText(Html.fromHtml(spotTitle));
                holder.locationLayout.setVisibility(View.VISIBLE);
                holder.locationText.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the layout is hidden here, and the text view's own visibility is left as it
            // was.
            holder.locationLayout.setVisibility(View.GONE);
        }
    }

    private void bindDescription(TripStoryHolder holder, int position) {
        if (spots.get(position).getSpotDescription() != null && spots.get(position)
                .getSpotDescription().length() > 0) {
            String reviewTxt = spots.get(position).getSpotDescription();
            // Newlines become <br/> before Html.fromHtml, because HTML rendering would collapse
            // raw line breaks. Utils.trim is applied to the styled result.
            holder.reviewText.setText(Utils.trim(Html.fromHtml
                    (reviewTxt.replace("\n", "<br/>"))));
            // A tapped link first tries an ACTION_VIEW intent for the url. If starting it throws,
            // the url is opened in ActivityViewtripWebview through the "url" extra. Both paths
            // apply the same slide transition, which again needs an Activity context.
            holder.reviewText.setMovementMethod(new CustomLinkMovementMethod(context) {
                @Override
                protected void onLinkClick(String url, String type) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(browserIntent);
                        ((Activity) context).overridePendingTransition
                                (R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = new Intent
                                (context, ActivityViewtripWebview.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition
                                (R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                    }
                }
            });
            holder.reviewText.setVisibility(View.VISIBLE);

        } else {
            holder.reviewText.setVisibility(View.GONE);
        }
    }

    private void bindDivider(TripStoryHolder holder, int position) {
        // The row stays visible if the spot has any description, title, document or video, and is
        // hidden only when all four are empty.
        if (spots.get(position).getSpotDescription().length() > 0 || spots.get(position)
                .getSpotTitle().length() > 0 ||
                (spots.get(position).getspotsDocuments() != null && spots.get(position).
                        getspotsDocuments().size() > 0) ||
                (spots.get(position).getVideos() != null && spots.get(position).getVideos().length > 0)) {
            holder.spotLayout.setVisibility(View.VISIBLE);
        } else {
            holder.spotLayout.setVisibility(View.GONE);
        }
    }
}
