/*
 * A RecyclerView adapter that shows a grid of media documents (photos and videos) and, when the
 * list is empty, a single "add photos/video" tile. setData replaces the list and decides whether
 * the add tile appears. getItemCount and getItemViewType map positions to the two row types, and
 * onCreateViewHolder inflates a layout per type. onBindViewHolder fills each media card with its
 * caption, thumbnail, video duration and upload status, and wires its click listeners. The
 * listeners are built once in the constructor and shared by all rows; they read the row's position
 * and id back from view tags and forward to the abstract callbacks a subclass supplies.
 */
package com.nordevia.publishtrip.microblog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.library.common.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.library.uploadservice.MediaUploadUtils;
import com.nordevia.publishtrip.model.models.ModelSpotDocuments;

import java.util.ArrayList;

/**
 * Subclasses must implement ondeleteClick, onimgClick and onAddClick, which receive every user
 * action from the grid.
 */
public abstract class AdapterMedia extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Held by reference: setData stores the caller's list and getData returns that same object.
     */
    private ArrayList<ModelSpotDocuments> data = new ArrayList<>();
    private final ImageUrlLoader imageLoader = new ImageUrlLoader();
    /**
     * These four listeners are created once and shared by all rows, so anything row-specific must
     * come from view tags set during binding.
     */
    private View.OnClickListener imageClickListener;
    private View.OnClickListener deleteClickListener;
    private View.OnClickListener addClickListener;
    private View.OnClickListener uploadRetryListener;
    /**
     * Starts true, so the adapter reports one add tile before setData is first called; setData
     * then sets it true only for an empty list.
     */
    private boolean showAddMore = true;
    /**
     * Only gates the delete button; image clicks and upload-status handling do not depend on it.
     */
    private boolean clickable = true;


    AdapterMedia(final Context context) {
        this.context = context;
        // Must run in the constructor, because onBindViewHolder hands these fields straight to
        // views and a null field would leave rows without listeners.
        initClickListeners();
    }


    /**
     * Holds the add tile: a plus icon, the add-photos text and a height fixed to the media grid
     * cell height so it lines up with the media cards.
     */
    public static class AddMoreViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;

        AddMoreViewHolder(View v, Context activity) {
            super(v);
            try {
                layout = v.findViewById(R.id.parent_layout);
                ImageView img = v.findViewById(R.id.img);
                TextView text = v.findViewById(R.id.text_showmore);
                img.setImageResource(R.drawable.floatbutton_plus);
                text.setText(activity.getString(R.string.add_photos_video));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        (int) activity.getResources().getDimension(R.dimen.media_grid_height));
                layout.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Holds one media card: thumbnail, delete button, caption, a video-duration overlay and an
     * upload-status overlay with icon, progress view and text.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private ImageView image, deleteButton;
        private TextView captionText, durationText, uploadStatusText;
        private View cardView, videoDurationContainer, uploadStatusContainer, progressView;
        private ImageView uploadStatusIcon;

        public SimpleViewHolder(View view) {
            super(view);
            try {
                this.cardView = view.findViewById(R.id.card_main);
                this.image = view.findViewById(R.id.img_gallery);
                this.deleteButton = view.findViewById(R.id.img_delete);
                this.captionText = view.findViewById(R.id.text_caption);
                // Caption and delete button start visible; bindUploadStatus later hides the
                // caption while an upload status is shown.
                captionText.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);

                this.videoDurationContainer = view.findViewById(R.id.include_video_duration);
                this.durationText = videoDurationContainer.findViewById(R.id.text_duration);


                this.uploadStatusContainer = view.findViewById(R.id.include_video_uploadstatus);
                this.progressView = view.findViewById(R.id.progressview_uplaod_status);
                this.uploadStatusIcon = view.findViewById(R.id.img_uplaod_status);
                this.uploadStatusText = view.findViewById(R.id.text_uplaod_status);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Rebinds every row so each delete button gets or loses its listener according to the new
     * flag.
     */
    void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyDataSetChanged();
    }


    public ArrayList<ModelSpotDocuments> getData() {
        return data;
    }


    @Override
    public int getItemCount() {
        // With an empty list and showAddMore true the count is 1, and position 0 is the add tile.
        if (showAddMore) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 is the add tile and type 1 a media card; onCreateViewHolder relies on these exact
        // values.
        if (showAddMore && position >= data.size()) {
            return 0;
        }
        return 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof SimpleViewHolder) {
                SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
                String caption = data.get(position).getCaption();
                String mediaType = data.get(position).getMediaType();

                // The delete listener reads these two tags back; the position is the one at bind
                // time, so it stays correct only while rows are rebound after list changes.
                viewHolder.deleteButton.setTag(R.string.tag_two, position);
                viewHolder.deleteButton.setTag(R.string.tag_four, data.get(position).getID());
                // A null listener makes the delete button inert while the adapter is not
                // clickable.
                viewHolder.deleteButton.setOnClickListener(clickable ? deleteClickListener : null);


                bindCaption(viewHolder, caption);
                bindImage(viewHolder, position, mediaType);
                bindVideoDuration(viewHolder, position, mediaType);
                viewHolder.cardView.setOnClickListener(null);
                boolean isClickable = bindUploadStatus(viewHolder, position, mediaType);

                // The listener is cleared before the status is bound, so a recycled card keeps no
                // image or retry listener from an earlier row.
                if (isClickable) {
                    viewHolder.cardView.setTag(R.string.tag_one, position);
                    viewHolder.cardView.setOnClickListener(imageClickListener);
                }

            } else
                ((AddMoreViewHolder) holder).layout.setOnClickListener(addClickListener);
        } catch (Exception e) {
            // A failure here is only logged, so the row can keep values from its previous binding.
            e.printStackTrace();
        }
    }


    // Returns true when no upload status is shown, so the card can take image clicks.
    private boolean bindUploadStatus(SimpleViewHolder viewHolder, int position, String mediaType) {
        // The in-process status string decides both the overlay and whether the card accepts image
        // clicks.
        String uploadStatus = data.get(position).getisInProcess();
        if (MediaUploadUtils.isUploadStatusAvailable(mediaType, uploadStatus)) {
            viewHolder.uploadStatusContainer.setVisibility(View.VISIBLE);
            viewHolder.captionText.setVisibility(View.GONE);
            // Status "1" shows the progress view, black "uploading" text and no icon; any other
            // status accepted by isUploadStatusAvailable shows the icon with red error text.
            viewHolder.uploadStatusIcon.setVisibility(uploadStatus.equalsIgnoreCase("1") ? View.GONE : View.VISIBLE);
            viewHolder.progressView.setVisibility(uploadStatus.equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);

            viewHolder.uploadStatusText.setTextColor(ContextCompat.getColor(context, uploadStatus.equalsIgnoreCase("1") ? R.color.nordevia_header_black : R.color.custom_card_red));
            viewHolder.uploadStatusText.setText(context.getString(uploadStatus.equalsIgnoreCase("1") ? R.string.status_uploading : R.string.status_error));

            // Only status "3" gets a listener, which shows a retry-failed toast; other error
            // statuses leave the card without a listener.
            if (uploadStatus.equalsIgnoreCase("3")) {
                viewHolder.cardView.setOnClickListener(uploadRetryListener);
            }
            // Returning false keeps onBindViewHolder from installing the image listener, which
            // would otherwise replace the retry listener just set.
            return false;
        } else {
            viewHolder.captionText.setVisibility(View.VISIBLE);
            viewHolder.uploadStatusContainer.setVisibility(View.GONE);
            return true;
        }
    }


    private void bindVideoDuration(SimpleViewHolder viewHolder, int position, String mediaType) {
        String duration = data.get(position).getVideoDuration();
        // The duration overlay appears only for videos that have a non-empty duration string; it
        // is hidden in every other case so recycled cards do not keep an old duration.
        if (mediaType.equalsIgnoreCase("video")) {
            if (duration != null && duration.length() > 0) {
                viewHolder.durationText.setText(duration);
                viewHolder.videoDurationContainer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.videoDurationContainer.setVisibility(View.GONE);
            }
        } else {
            viewHolder.videoDurationContainer.setVisibility(View.GONE);
        }
    }


    private void bindImage(SimpleViewHolder viewHolder, int position, String mediaType) {
        String tinyPath = data.get(position).getTinyPath();
        String imagePath = data.get(position).getpath();

        // For videos the tiny path is used as the thumbnail when it is non-empty, otherwise the
        // full path.
        if (data.get(position).getMediaType().equals("video")) {
            imagePath = tinyPath.length() > 0 ? tinyPath : imagePath;
        }

        // Remote URLs go through loadImage; local paths go through loadSmallImage with the video
        // thumbnail time, or -1 for photos.
        if (imagePath.startsWith("http") || imagePath.startsWith("https")) {
            imageLoader.loadImage(imagePath, viewHolder.image);
        } else {
            try {
                if (mediaType.equals("video")) {
                    String duration = data.get(position).getThumbnailDuration();
                    // A duration that does not parse as an int throws, is logged, and leaves the
                    // image unloaded for this bind.
                    imageLoader.loadSmallImage(imagePath, viewHolder.image, Integer.parseInt(duration));
                } else {
                    imageLoader.loadSmallImage(imagePath, viewHolder.image, -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than 1 inflates the add tile.
        if (viewType == 1) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.publishtrip_item_media, parent, false);
            viewHolder = new SimpleViewHolder(view);
        } else {
            View layout = LayoutInflater.from(context)
                    .inflate(R.layout.hotels_show_more, parent, false);
            viewHolder = new AddMoreViewHolder(layout, context);
        }
        return viewHolder;
    }


    /**
     * Receives the media id and bind-time position from the delete button's tags.
     */
    protected abstract void ondeleteClick(String MediaID, int Position);

    protected abstract void onimgClick(View view, int position);

    protected abstract void onAddClick();


    /**
     * The flag is set before delegating, so the single notifyDataSetChanged in setData covers both
     * changes.
     */
    public void setData(ArrayList<ModelSpotDocuments> data, boolean clickable) {
        this.clickable = clickable;
        setData(data);
    }

    /**
     * A non-empty caption is shown as black text on the white tint; a null or empty one shows the
     * add-description prompt in white on the other tint.
     */
    private void bindCaption(SimpleViewHolder viewHolder, String caption) {
        if (caption != null && caption.length() > 0) {
            viewHolder.captionText.setBackgroundResource(R.drawable.publishtrip_tintview_white);
            viewHolder.captionText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_black));
            viewHolder.captionText.setText(caption);

        } else {
            viewHolder.captionText.setText(context.getResources().getString(R.string.microblog_add_description));
            viewHolder.captionText.setBackgroundResource(R.drawable.publishtrip_tintview);
            viewHolder.captionText.setTextColor(Color.WHITE);
        }
    }

    /**
     * A null list throws a NullPointerException at data.size().
     */
    public void setData(ArrayList<ModelSpotDocuments> data) {
        this.data = data;
        // The add tile appears only when the list is empty; with one or more items showAddMore is
        // false and the count equals the item count.
        this.showAddMore = data.size() <= 0;
        notifyDataSetChanged();

    }

    private void initClickListeners() {
        // The casts expect the tag types set in onBindViewHolder: an Integer position under
        // tag_one, and a String id with an Integer position for delete.
        imageClickListener = view -> onimgClick(view, (int) view.getTag(R.string.tag_one));

        deleteClickListener = view -> ondeleteClick((String) view.getTag(R.string.tag_four), (int) view.getTag(R.string.tag_two));
        addClickListener = v -> onAddClick();
        uploadRetryListener = v -> new Utils().showToast(context, context.getResources().getString(R.string.upload_fail_error_retry), 0, false, 0);
    }

}
