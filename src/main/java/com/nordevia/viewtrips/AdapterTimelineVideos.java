/*
 * Binds a list of spot videos to rows that show either a YouTube thumbnail or an embedded web
 * video view, plus an optional HTML caption. getView reuses row views through a holder kept in the
 * view tag. It picks a branch by substring matches on the video type, and sets the visible layout
 * and the click tags for that branch. Clicks go through one shared listener that reads two tags
 * and calls the subclass's onVideoClick. Instagram rows can instead open the author's link through
 * a second listener.
 */
package com.nordevia.viewtrips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.library.commonlib.DMWebVideoView;
import com.nordevia.viewtrips.model.trip.Spot_videos;

public abstract class AdapterTimelineVideos extends BaseAdapter {
    private final Context context;
    private final ImageUrlLoader imageLoader;
    private final Utils utils = new Utils();
    /**
     * The array reference is kept as given; the count, the items and the position ids all come
     * from it.
     */
    private final Spot_videos[] videos;
    private View.OnClickListener videoClickListener;
    private View.OnClickListener instaLinkClickListener;

    protected AdapterTimelineVideos(Context context, Spot_videos[] videos) {
        this.context = context;
        this.videos = videos;
        this.imageLoader = ImageUrlLoader.INSTANCE;

        initClickListeners();
    }

    @Override
    public int getCount() {
        return videos.length;
    }

    @Override
    public Object getItem(int position) {
        return videos[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This fresh holder is used only when a new row is inflated. For a recycled row, it is
        // replaced by the holder stored in the tag.
        TimelineVideoHolder holder = new TimelineVideoHolder();

        try {
            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
                convertView = mInflater.inflate(R.layout.viewtrip_item_timeline_video, parent, false);
                holder.otherVideoButton = convertView.findViewById(R.id.btn_othervideo);
                holder.playButton = convertView.findViewById(R.id.other_video_play_btn);
                holder.webVideoView = convertView.findViewById(R.id.dmWebVideoView);
                holder.youtubeLayout = convertView.findViewById(R.id.relative_youtubevideo);
                holder.tintView = convertView.findViewById(R.id.other_video_tint);
                holder.otherVideoLayout = convertView.findViewById(R.id.relative_othervideo);
                holder.thumbnail = convertView.findViewById(R.id.img_video);
                holder.captionText = convertView.findViewById(R.id.text_caption);
                convertView.setTag(holder);
            } else {
                holder = (TimelineVideoHolder) convertView.getTag();
            }

            // Checks run in this order: YouTube first, then Facebook, then everything else. A type
            // containing several of these words therefore takes the first branch that matches.
            if (videos[position].getType().contains("youtube")) {
                holder.youtubeLayout.setVisibility(View.VISIBLE);
                holder.otherVideoLayout.setVisibility(View.GONE);

                // The thumbnail address is built by swapping the embed path prefix for the
                // thumbnail host path, which keeps the video id at the end, and then appending the
                // fixed image name.
                String url = videos[position].getSrc().replace("https://www.youtube.com/embed/", "https://img.youtube.com/vi/");
                url += "/mqdefault.jpg";

                imageLoader.loadImage(url, holder.thumbnail);
                // A tap on this row reports the video id with the type "youtube".
                holder.youtubeLayout.setTag(R.string.tag_one, videos[position].getVideoId());
                holder.youtubeLayout.setTag(R.string.tag_two, "youtube");
                holder.youtubeLayout.setOnClickListener(videoClickListener);
            } else if (videos[position].getType().contains("facebook")) {
                holder.youtubeLayout.setVisibility(View.GONE);
                holder.otherVideoLayout.setVisibility(View.VISIBLE);
                holder.playButton.setVisibility(View.GONE);
                holder.tintView.setVisibility(View.GONE);
                // Facebook rows load the source into the embedded view, hide the play overlay and
                // tint, and report the source URL with the type "unknown" when tapped.
                holder.otherVideoButton.setTag(R.string.tag_one, videos[position].getSrc());
                holder.otherVideoButton.setTag(R.string.tag_two, "unknown");
                holder.webVideoView.loadUrl(videos[position].getSrc());
                holder.otherVideoButton.setOnClickListener(videoClickListener);
                holder.webVideoView.setEnabled(false);
            } else {
                holder.youtubeLayout.setVisibility(View.GONE);
                holder.otherVideoLayout.setVisibility(View.VISIBLE);
                holder.otherVideoButton.setTag(R.string.tag_one, videos[position].getSrc());
                holder.otherVideoButton.setTag(R.string.tag_two, "unknown");
                holder.webVideoView.loadUrl(videos[position].getSrc());
                holder.otherVideoButton.setOnClickListener(videoClickListener);
                holder.webVideoView.setEnabled(false);

                // Instagram rows hide the overlay and parse the embed data as JSON. When it parses
                // to an object with an author_url, that URL replaces the tag, and the button opens
                // the link instead of reporting a video click. If parsing fails, the result is not
                // an object, or author_url is missing, the exception is caught before the tag
                // changes. The button then keeps the source URL and the video listener.
                if (videos[position].getType().contains("instagram")) {
                    holder.playButton.setVisibility(View.GONE);
                    holder.tintView.setVisibility(View.GONE);

                    try {
                        JsonElement element = new JsonParser().parse(videos[position].getDataEmbed());
                        JsonObject object = null;

                        if (element.isJsonObject()) object = element.getAsJsonObject();

                        if (object != null) {
                            holder.otherVideoButton.setTag(R.string.tag_one, object.get("author_url").getAsString());
                            holder.otherVideoButton.setOnClickListener(instaLinkClickListener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Providers other than YouTube, Facebook and Instagram show the play button
                    // and tint over the embedded view.
                    holder.playButton.setVisibility(View.VISIBLE);
                    holder.tintView.setVisibility(View.VISIBLE);
                }
            }

            // A null or empty caption hides the text. Otherwise the caption is rendered as HTML,
            // with links coloured from the app palette.
            if (videos[position].getCaption() != null && !videos[position].getCaption().equals("")) {
                holder.captionText.setText(utils.fromHtml(videos[position].getCaption(), 0));
                holder.captionText.setLinkTextColor(ContextCompat.getColor(context, R.color.link_blue_color));
                holder.captionText.setVisibility(View.VISIBLE);
            } else {
                holder.captionText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    private void initClickListeners() {
        // Both tags are read as strings. YouTube rows supply the video id and "youtube"; all other
        // rows supply the source URL and "unknown".
        videoClickListener = v -> onVideoClick((String) v.getTag(R.string.tag_one), (String) v.getTag(R.string.tag_two));

        instaLinkClickListener = v -> utils.clickInstaLink((String) v.getTag(R.string.tag_one), context);
    }

    protected abstract void onVideoClick(String videoid, String type);

    static class TimelineVideoHolder {
        private ImageView thumbnail, playButton;
        private TextView captionText;
        private DMWebVideoView webVideoView;
        private View tintView;
        private Button otherVideoButton;
        private RelativeLayout otherVideoLayout, youtubeLayout;
    }
}
