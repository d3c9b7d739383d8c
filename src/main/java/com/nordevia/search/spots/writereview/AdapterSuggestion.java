/*
 * Feeds the video search list: it holds the current result maps, optionally followed by one
 * progress row, and chooses a row type for each item from its "type" value. Video rows show a
 * circular thumbnail and a title. Both views carry the video id, title, type and highUrl as tags,
 * so a tap on either reaches onItemClick with the same four values. SetIsProgress and setData each
 * trigger a full refresh, and the activity turns progress on when it sends a request and off in
 * its callback.
 */
package com.nordevia.search.spots.writereview;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.library.materiallib.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterSuggestion extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean progressShowing = false;
    /**
     * The list starts empty rather than null, so counting and typing work before any data arrives.
     * setData may still store null here, which getItemCount reports as zero.
     */
    private ArrayList<HashMap<String, String>> items = new ArrayList();
    private View.OnClickListener noopClickListener, itemClickListener;
    private ImageUrlLoader imageLoader;

    protected abstract void onCategoryClick(String category);

    protected abstract void onItemClick(String videoId, String title, String videoType, String videoPath);

    public AdapterSuggestion(Context context) {
        this.context = context;
        this.imageLoader = new ImageUrlLoader();
        this.itemClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                AdapterSuggestion.this.onItemClick((String) v.getTag(R.string.tag_one), (String) v.getTag(R.string.tag_two), (String) v.getTag(R.string.tag_three), (String) v.getTag(R.string.tag_four));
            }
        };
        // The paste-link submit button gets this listener, so tapping it does nothing.
        this.noopClickListener = new View.OnClickListener() {
            public void onClick(View view) {
            }
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof ProgressViewHolder) {
                // The progress row has nothing to bind.
                return;
            }
            if (holder instanceof VideoSuggestion) {
                // The thumbnail comes from "defaultUrl", while the tapped item passes "highUrl" as
                // its path.
                this.imageLoader.commonCircleImage(this.context, true, this.items.get(position).get("defaultUrl"), ((VideoSuggestion) holder).thumbView);
                ((VideoSuggestion) holder).titleView.setText(this.items.get(position).get("title"));
                try {
                    ((VideoSuggestion) holder).titleView.setTag(R.string.tag_one, this.items.get(position).get("videoId"));
                    ((VideoSuggestion) holder).titleView.setTag(R.string.tag_two, this.items.get(position).get("title"));
                    ((VideoSuggestion) holder).titleView.setTag(R.string.tag_three, this.items.get(position).get("type"));
                    ((VideoSuggestion) holder).titleView.setTag(R.string.tag_four, this.items.get(position).get("highUrl"));
                    ((VideoSuggestion) holder).titleView.setOnClickListener(this.itemClickListener);
                    ((VideoSuggestion) holder).thumbView.setTag(R.string.tag_one, this.items.get(position).get("videoId"));
                    ((VideoSuggestion) holder).thumbView.setTag(R.string.tag_two, this.items.get(position).get("title"));
                    ((VideoSuggestion) holder).thumbView.setTag(R.string.tag_three, this.items.get(position).get("type"));
                    ((VideoSuggestion) holder).thumbView.setTag(R.string.tag_four, this.items.get(position).get("highUrl"));
                    ((VideoSuggestion) holder).thumbView.setOnClickListener(this.itemClickListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (holder instanceof PasteLink) {
                ((PasteLink) holder).descriptionView.setText("Video Link");
                ((PasteLink) holder).linkInput.setHint("You can paste your link here.");
                ((PasteLink) holder).submitButton.setTag(((PasteLink) holder).linkInput.getText().toString().trim());
                ((PasteLink) holder).submitButton.setOnClickListener(this.noopClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        // For example, 10 items with progress showing give a count of 11, and position 10 becomes
        // the progress row.
        if (this.progressShowing) {
            return this.items.size() + 1;
        }
        return this.items.size();
    }

    public void SetIsProgress(boolean isProgress) {
        this.progressShowing = isProgress;
        notifyDataSetChanged();
    }

    // 0: progress row, 1: YouTube or Vimeo video, 2: pasted link
    public int getItemViewType(int position) {
        try {
            // Only the positions past the end of the items give the progress row, so it is always
            // last.
            if (this.progressShowing && position >= this.items.size()) {
                return 0;
            }
            // Any other type gives a paste-link row. A missing type throws, and the catch falls
            // back to a video row.
            if (this.items.get(position).get("type").equalsIgnoreCase("youtube") || this.items.get(position).get("type").equalsIgnoreCase("vimeo")) {
                return 1;
            }
            return 2;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public void setData(ArrayList<HashMap<String, String>> imgs) {
        this.items = imgs;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false));
            case 1:
                return new VideoSuggestion(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_suggestion_item, parent, false));
            case 2:
                return new PasteLink(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_pastelink, parent, false));
            default:
                // Unknown view types are built as video rows, the same fallback used in
                // getItemViewType.
                return new VideoSuggestion(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_suggestion_item, parent, false));
        }
    }

    public long getItemId(int position) {
        return position;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressView progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            this.progressBar = (ProgressView) itemView.findViewById(R.id.progressBar);
        }
    }

    public class VideoSuggestion extends RecyclerView.ViewHolder {
        private ImageView thumbView;
        private TextView titleView;

        public VideoSuggestion(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.textView1);
            this.thumbView = (ImageView) itemView.findViewById(R.id.img_user);
        }
    }

    public static class PasteLink extends RecyclerView.ViewHolder {
        private EditText linkInput;
        private TextView titleView;
        private TextView descriptionView;
        private Button submitButton;

        public PasteLink(View itemView) {
            super(itemView);

            linkInput = (EditText) itemView.findViewById(R.id.edit_blog);
            titleView = (TextView) itemView.findViewById(R.id.title);
            // The paste-link row hides its title, so only the description, input and button show.
            titleView.setVisibility(View.GONE);
            descriptionView = (TextView) itemView.findViewById(R.id.description);
            submitButton = (Button) itemView.findViewById(R.id.btn_submit);
        }
    }
}
