/*
 * Renders a trip's story as a vertical list of spots taken from trip.getSpotsFromDescription().
 * Each row can show a description with clickable links, a location header, an image grid and a
 * video list. onBindViewHolder sends every row through bindSpot, which first decides whether the
 * whole spot is shown and then binds each section, hiding any section that has no data. Images and
 * videos get a new nested adapter on every bind. A video tap starts either the YouTube standalone
 * player or a web view player.
 */
package com.nordevia.publishtrip.editortrip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.library.R;
import com.library.commonlib.CustomLinkMovementMethod;
import com.library.commonlib.location.LocationUtils;
import com.library.commonlib.tripsync.modal.ModelSpots;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.utils.PublishTripUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.library.intent.AssociationUtils;

import java.util.ArrayList;

public class AdapterTripStoryParsedData extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private ArrayList spots = new ArrayList<>();

    public AdapterTripStoryParsedData(Context context, ModelTrip trip) {
        this.context = context;
        // The list is fixed at construction; this adapter has no method to replace it.
        this.spots = trip.getSpotsFromDescription();
    }

    private void bindLocation(SpotViewHolder holder, int position) {
        // An empty title hides the location header entirely.
        if (((ModelSpots) spots.get(position)).getSpotTitle().length() > 0) {
            SpotViewHolder.getLocationLayout(holder).setVisibility(View.VISIBLE);

            String location = LocationUtils.getValidLocation(((ModelSpots) spots.get(position)).getSpotTitle());

            // Consecutive spots at the same place on the same day show the location only once. For
            // example, if rows 4 and 5 have the same title and both have visit day "2", row 5
            // hides its header; if row 5's day were "3", or empty, it would show the header again.
            if (position > 0
                    && ((ModelSpots) spots.get(position)).getSpotTitle().equals(((ModelSpots) spots.get(position - 1)).getSpotTitle())
                    && ((ModelSpots) spots.get(position)).getspotVisitDay() != null
                    && !((ModelSpots) spots.get(position)).getspotVisitDay().equals("")
                    && ((ModelSpots) spots.get(position)).getspotVisitDay().equals(((ModelSpots) spots.get(position - 1)).getspotVisitDay())
            ) {
                SpotViewHolder.getLocationLayout(holder).setVisibility(View.GONE);
                SpotViewHolder.getTextLocation(holder).setVisibility(View.GONE);
            } else {
                // The plain text of the location is also stored as the layout's tag.
                SpotViewHolder.getLocationLayout(holder).setTag(String.valueOf(Html.fromHtml(location)));
                SpotViewHolder.getTextLocation(holder).setText(Html.fromHtml(location));

                // Both views are made visible again because a recycled holder may have hidden them
                // for an earlier repeated spot.
                SpotViewHolder.getLocationLayout(holder).setVisibility(View.VISIBLE);
                SpotViewHolder.getTextLocation(holder).setVisibility(View.VISIBLE);
            }

        } else {
            SpotViewHolder.getLocationLayout(holder).setVisibility(View.GONE);
        }
    }

    private void bindImages(SpotViewHolder holder, int position) {
        if (((ModelSpots) spots.get(position)).getspotsDocuments() != null && ((ModelSpots) spots.get(position)).getspotsDocuments().size() > 0) {
            // The row position is stored on the nested list as its tag.
            SpotViewHolder.getListImages(holder).setTag(position);
            SpotViewHolder.getListImages(holder).setVisibility(View.VISIBLE);

            // A new adapter is built on every bind, so scrolling back to a spot rebuilds its image
            // grid from the current document list.
            AdapterTripStoryImages adapterImages = new AdapterTripStoryImages(
                    ((ModelSpots) spots.get(position)).getspotsDocuments()
            );

            SpotViewHolder.getListImages(holder).setAdapter(adapterImages);
        } else {
            SpotViewHolder.getListImages(holder).setVisibility(View.GONE);
        }
    }

    private void bindDescription(SpotViewHolder holder, int position) {
        if (((ModelSpots) spots.get(position)).getSpotDescription() != null
                && ((ModelSpots) spots.get(position)).getSpotDescription().length() > 0
        ) {
            String description = ((ModelSpots) spots.get(position)).getSpotDescription();

            // Raw newlines become <br/> because Html.fromHtml treats newlines as plain whitespace;
            // the parsed result is then passed through PublishTripUtils.trim.
            SpotViewHolder.getTextReview(holder).setText(
                    PublishTripUtils.trim(Html.fromHtml(
                            description.replace("\n", "<br/>")
                    ))
            );

            // Link taps inside the description go to CommonUtils.clickLink with this adapter's
            // context instead of the default link handling.
            CustomLinkMovementMethod method = new CustomLinkMovementMethod(context) {
                @Override
                protected void onLinkClick(String url, String str) {
                    new CommonUtils().clickLink(url, AdapterTripStoryParsedData.this.context);
                }

            };

            SpotViewHolder.getTextReview(holder).setMovementMethod(method);
            SpotViewHolder.getTextReview(holder).setVisibility(View.VISIBLE);
        } else {
            SpotViewHolder.getTextReview(holder).setVisibility(View.GONE);
        }
    }

    private void bindVideos(SpotViewHolder holder, int position) {
        if (((ModelSpots) spots.get(position)).getVideos() != null && ((ModelSpots) spots.get(position)).getVideos().length > 0) {

            SpotViewHolder.getListVideos(holder).setTag(position);
            SpotViewHolder.getListVideos(holder).setVisibility(View.VISIBLE);

            // Like the image grid, the video adapter is recreated on each bind; its onVideoClick
            // receives the id and type of the tapped video.
            AdapterTripStoryVideos adapterVideos = new AdapterTripStoryVideos(
                    ((ModelSpots) spots.get(position)).getVideos()
            ) {
                @Override
                protected void onVideoClick(String videoId, String type) {
                    Context context = AdapterTripStoryParsedData.this.context;
                    try {
                        Intent startIntent;
                        // Only a "youtube" type (any case) can use the native player, and only
                        // when the YouTube service reports SUCCESS. Every other case falls back to
                        // the web view player intent, which is started only if it is non-null.
                        if (type.equalsIgnoreCase("youtube")) {
                            if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context).equals(YouTubeInitializationResult.SUCCESS)) {
                                String apiKey = context.getResources().getString(R.string.googleApiKey);
                                // The context must be an Activity for this cast; the key comes
                                // from the library's googleApiKey string resource.
                                startIntent = YouTubeStandalonePlayer.createVideoIntent(
                                        (Activity) context, apiKey, videoId, 0, true, true
                                );

                                context.startActivity(startIntent);
                            } else {
                                startIntent = AssociationUtils.INSTANCE.openWebViewVideoPlayerActivity(context, videoId);
                                if (startIntent != null)
                                    context.startActivity(startIntent);
                            }
                        } else {
                            startIntent = AssociationUtils.INSTANCE.openWebViewVideoPlayerActivity(context, videoId);
                            if (startIntent != null)
                                context.startActivity(startIntent);
                        }
                    } catch (Resources.NotFoundException e) {
                        // Only a missing resource is caught here.
                        e.printStackTrace();
                    }
                }
            };

            SpotViewHolder.getListVideos(holder).setAdapter(adapterVideos);
        } else {
            SpotViewHolder.getListVideos(holder).setVisibility(View.GONE);
        }
    }

    private void bindSpot(SpotViewHolder holder, int position) {
        // The whole spot's visibility is set first; each section binder then sets its own
        // section's visibility.
        updateSpotVisibility(holder, position);
        bindDescription(holder, position);
        bindLocation(holder, position);
        bindImages(holder, position);
        bindVideos(holder, position);
    }

    private void updateSpotVisibility(SpotViewHolder holder, int position) {
        // A spot is hidden only when it has no description, no title, no documents and no videos;
        // any one of them keeps it visible.
        if (
                ((ModelSpots) spots.get(position)).getSpotDescription().length() <= 0
                        && ((ModelSpots) spots.get(position)).getSpotTitle().length() <= 0
                        && (((ModelSpots) spots.get(position)).getspotsDocuments() == null || ((ModelSpots) spots.get(position)).getspotsDocuments().size() <= 0)
                        && (((ModelSpots) spots.get(position)).getVideos() == null || ((ModelSpots) spots.get(position)).getVideos().length <= 0)
        ) {
            SpotViewHolder.getSpotLayout(holder).setVisibility(View.GONE);
        } else {
            SpotViewHolder.getSpotLayout(holder).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result is truncated toward zero: 10 dp at density 2.75 gives 27.5, returned as 27. It
     * uses the system display metrics, not the adapter's context.
     */
    public int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getItemCount() {
        return spots.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, final int position) {
        // Every holder is a SpotViewHolder, since onCreateViewHolder creates only that type.
        if (genericHolder instanceof SpotViewHolder) {
            bindSpot((SpotViewHolder) genericHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View spot = LayoutInflater.from(parent.getContext()).inflate(
                com.nordevia.publishtrip.R.layout.publishtrip_item_spot, parent, false);

        return new SpotViewHolder(spot);
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type, so all rows share one recycled pool.
        return 1;
    }

    /**
     * Holds the views of one spot row; the static getters give the adapter's bind methods access
     * to the private fields.
     */
    static class SpotViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout spotLayout;
        private final RelativeLayout locationLayout;
        private final TextView textLocation;
        private final TextView textReview;
        private final RecyclerView listVideos;
        private final RecyclerView listImages;

        public SpotViewHolder(View itemView) {
            super(itemView);
            spotLayout = itemView.findViewById(com.nordevia.publishtrip.R.id.linear_spot);
            locationLayout = itemView.findViewById(com.nordevia.publishtrip.R.id.relative_location);
            textLocation = itemView.findViewById(com.nordevia.publishtrip.R.id.text_location);
            textReview = itemView.findViewById(com.nordevia.publishtrip.R.id.text_review);
            listVideos = itemView.findViewById(com.nordevia.publishtrip.R.id.list_videos);
            listImages = itemView.findViewById(com.nordevia.publishtrip.R.id.list_images);

            // The image grid has 3 columns when the device type is "Android-Phone" (ignoring case)
            // and 4 otherwise.
            GridLayoutManager layoutManager = new GridLayoutManager(
                    listImages.getContext(),
                    DeviceConfigUtils.getDeviceType(listImages.getContext()).equalsIgnoreCase("Android-Phone") ? 3 : 4
            );

            listImages.setLayoutManager(layoutManager);
            // Turning off nested scrolling makes the grid move with the outer list instead of
            // scrolling on its own.
            listImages.setNestedScrollingEnabled(false);
        }

        static LinearLayout getSpotLayout(SpotViewHolder holder) {
            return holder.spotLayout;
        }

        static RecyclerView getListImages(SpotViewHolder holder) {
            return holder.listImages;
        }

        static RecyclerView getListVideos(SpotViewHolder holder) {
            return holder.listVideos;
        }

        static RelativeLayout getLocationLayout(SpotViewHolder holder) {
            return holder.locationLayout;
        }

        static TextView getTextLocation(SpotViewHolder holder) {
            return holder.textLocation;
        }

        static TextView getTextReview(SpotViewHolder holder) {
            return holder.textReview;
        }
    }
}
