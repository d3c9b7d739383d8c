/*
 * A RecyclerView adapter that lists video suggestions held as string maps, with an optional
 * trailing progress row. Each map's "type" value picks its row: "youtube" or "vimeo" (any case)
 * gives a video row with a circular thumbnail and title, and anything else gives a row for pasting
 * a video link. Tapping a video row's title or thumbnail reads four values back from view tags and
 * passes them to the abstract onVideoClick. setData and SetIsProgress replace state and refresh
 * every row.
 */
package com.nordevia.publishtrip.microblog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.materiallib.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Subclasses supply onVideoClick to handle a chosen suggestion.
 */
abstract class AdapterSuggestion extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * When true, one extra position after the last suggestion shows a progress row.
     */
    private boolean isProgress = false;
    /**
     * Each map is read through the keys type, defaultUrl, title, videoId and highUrl.
     */
    private ArrayList<HashMap<String, String>> suggestions = new ArrayList<>();
    private final ImageUrlLoader imageLoader = ImageUrlLoader.INSTANCE;

    /**
     * Shared by all video rows; it reads the tags in the order videoId, title, type, highUrl,
     * matching how onBindViewHolder sets them.
     */
    private final View.OnClickListener videoClickListener = v -> onVideoClick((String) v.getTag(R.string.tag_one), (String) v.getTag(R.string.tag_two), (String) v.getTag(R.string.tag_three), (String) v.getTag(R.string.tag_four));
    private final View.OnClickListener noOpClickListener = v -> {
    };


    public AdapterSuggestion(Context mContext) {
    }

    /**
     * Rebinds every row, so the progress row appears or disappears at once.
     */
    public void SetIsProgress(boolean isProgress) {
        this.isProgress = isProgress;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Five suggestions with isProgress true give a count of 6, with position 5 being the
        // progress row; a null list gives 0.
        if (suggestions != null)
            return isProgress ? suggestions.size() + 1 : suggestions.size();
        else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when rows move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // A map without a "type" key throws on equalsIgnoreCase; the exception is logged and
            // the row falls back to type 1, a video row.
            if (isProgress && position >= suggestions.size()) {
                return 0;
            } else if (suggestions.get(position).get("type").equalsIgnoreCase("youtube") || suggestions.get(position).get("type").equalsIgnoreCase("vimeo")) {
                return 1;
            } else
                return 2;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The progress row needs no data binding.
            if (holder instanceof ProgressViewHolder) {
            } else if (holder instanceof VideoSuggestion) {
                imageLoader.loadCircleImage(suggestions.get(position).get("defaultUrl"), ((VideoSuggestion) holder).thumbnail);
                ((VideoSuggestion) holder).title.setText(suggestions.get(position).get("title"));

                try {
                    ((VideoSuggestion) holder).title.setTag(R.string.tag_one, suggestions.get(position).get("videoId"));
                    ((VideoSuggestion) holder).title.setTag(R.string.tag_two, suggestions.get(position).get("title"));
                    ((VideoSuggestion) holder).title.setTag(R.string.tag_three, suggestions.get(position).get("type"));
                    ((VideoSuggestion) holder).title.setTag(R.string.tag_four, suggestions.get(position).get("highUrl"));
                    ((VideoSuggestion) holder).title.setOnClickListener(videoClickListener);
                    ((VideoSuggestion) holder).thumbnail.setTag(R.string.tag_one, suggestions.get(position).get("videoId"));
                    ((VideoSuggestion) holder).thumbnail.setTag(R.string.tag_two, suggestions.get(position).get("title"));
                    ((VideoSuggestion) holder).thumbnail.setTag(R.string.tag_three, suggestions.get(position).get("type"));
                    ((VideoSuggestion) holder).thumbnail.setTag(R.string.tag_four, suggestions.get(position).get("highUrl"));
                    ((VideoSuggestion) holder).thumbnail.setOnClickListener(videoClickListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (holder instanceof PasteLink) {
                ((PasteLink) holder).linkDescription.setText("Video Link");
                ((PasteLink) holder).linkInput.setHint("You can paste your link here.");
                ((PasteLink) holder).submitButton.setTag(((PasteLink) holder).linkInput.getText().toString().trim());
                ((PasteLink) holder).submitButton.setOnClickListener(noOpClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Types 0, 1 and 2 map to progress, video and paste-link rows; an unexpected type falls
        // back to a video row.
        switch (viewType) {
            case 0:
                View layout1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
                return new ProgressViewHolder(layout1);
            case 1:
                View layout2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_suggestion_item, parent, false);
                return new VideoSuggestion(layout2);
            case 2:
                View layout3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_pastelink, parent, false);
                return new PasteLink(layout3);
            default:
                View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_suggestion_item, parent, false);
                return new VideoSuggestion(layout);
        }
    }

    /**
     * Stores the caller's list by reference; null is tolerated by getItemCount, which then reports
     * no rows.
     */
    public void setData(ArrayList<HashMap<String, String>> suggestions) {
        this.suggestions = suggestions;
        notifyDataSetChanged();
    }

    protected abstract void onVideoClick(String videoId, String title, String type, String highUrl);

    /**
     * Holds the spinner shown as the last row while isProgress is true.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    public class VideoSuggestion extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView thumbnail;

        public VideoSuggestion(View view) {
            super(view);
            title = view.findViewById(R.id.textView1);
            thumbnail = view.findViewById(R.id.img_user);
        }
    }

    /**
     * The title view is hidden at creation, so only the description, input field and submit button
     * show.
     */
    public static class PasteLink extends RecyclerView.ViewHolder {
        private final EditText linkInput;
        private final TextView linkTitle, linkDescription;
        private final Button submitButton;

        public PasteLink(View view) {
            super(view);
            linkInput = view.findViewById(R.id.edit_blog);

            linkTitle = view.findViewById(R.id.title);
            linkTitle.setVisibility(View.GONE);
            linkDescription = view.findViewById(R.id.description);
            submitButton = view.findViewById(R.id.btn_submit);
        }
    }
}
