/*
 * Shows a grid of photo and video cards for the documents being published, plus an add tile while
 * the list is empty. onBindViewHolder calls separate bind helpers in turn for each card's
 * thumbnail, caption, duration badge, size warning and upload status, and all of them read the
 * same ModelSpotDocuments entry by position. Clicks go through four listeners created once in the
 * constructor. The position and document id travel as view tags, and the abstract onimgClick,
 * ondeleteClick and onAddClick hand them to the subclass. setData swaps the list and decides
 * whether the add tile is shown.
 */
package com.nordevia.publishtrip.editorphotovideo;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.uploadservice.MediaUploadUtils;
import com.library.commonlib.utils.CommonUtils;

import java.util.ArrayList;

public abstract class AdapterMedia
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The card type is 1 and the add tile is 0. onCreateViewHolder tests the literal 1, so this
     * value and that check must stay equal.
     */
    private final int mediaViewType = 1;
    /**
     * These limits are compared directly with ModelSpotDocuments.getMediaSize, so they must use
     * the same unit; bindSizeWarning picks one of them by media type.
     */
    private final int videoSizeLimit;
    private final int imageSizeLimit;
    private ArrayList items = new ArrayList<>();
    /**
     * This is true until setData is called, so a fresh adapter shows a single add tile over an
     * empty list.
     */
    private boolean showAddMore = true;
    private View.OnClickListener mediaClickListener, deleteClickListener, addClickListener, retryClickListener;

    AdapterMedia(Context context, int maxvideoSize, int maxImageSize) {
        this.context = context;
        this.videoSizeLimit = maxvideoSize;
        this.imageSizeLimit = maxImageSize;
        initClickListeners();
    }

    private void initClickListeners() {
        this.mediaClickListener = this::handleMediaClick;
        this.deleteClickListener = this::handleDeleteClick;
        this.addClickListener = this::handleAddClick;
        this.retryClickListener = this::handleRetryClick;
    }

    private void handleMediaClick(View view) {
        // The tag is the adapter position stored when the card was bound, not a document id.
        onimgClick(view, (int) view.getTag(R.string.tag_one));
    }

    private void handleDeleteClick(View view) {
        // The document id comes from tag_four and the position from tag_two. Both are written on
        // the delete icon during every bind.
        ondeleteClick(((String) view.getTag(R.string.tag_four)), ((int) view.getTag(R.string.tag_two)));
    }

    private void handleAddClick(View view) {
        onAddClick();
    }

    private void handleRetryClick(View view) {
        CommonUtils commonUtils = new CommonUtils();
        // Retry only shows a short toast; nothing in this adapter restarts the upload.
        commonUtils.showToast(context, context.getResources().getString(R.string.upload_fail_error_retry), Toast.LENGTH_SHORT, false, Gravity.NO_GRAVITY);
    }

    private void bindCaption(SimpleViewHolder holder, String caption) {
        // A non-empty caption gets a white overlay with black text. A null or empty caption shows
        // the "add caption" prompt on a black overlay with white text. Each branch sets all three
        // properties, so a recycled card never keeps the other style.
        if (caption != null && caption.length() > 0) {
            SimpleViewHolder.getCaptionText(holder).setBackgroundResource(R.drawable.drawable_rounded_white_overlay);
            SimpleViewHolder.getCaptionText(holder).setTextColor(ContextCompat.getColor(context, R.color.nordevia_black));
            SimpleViewHolder.getCaptionText(holder).setText(caption);
        } else {
            SimpleViewHolder.getCaptionText(holder).setText(context.getResources().getString(R.string.lable_add_caption));
            SimpleViewHolder.getCaptionText(holder).setBackgroundResource(R.drawable.drawable_rounded_black_overlay);
            SimpleViewHolder.getCaptionText(holder).setTextColor(Color.WHITE);
        }
    }

    private void bindImage(SimpleViewHolder holder, int position, String mediaType) {
        String tinyPath = ((ModelSpotDocuments) (items.get(position))).getTinyPath();
        String path = ((ModelSpotDocuments) (items.get(position))).getpath();
        String mediaUri = ((ModelSpotDocuments) (items.get(position))).getMediaUri();

        // A media Uri, when present, takes priority over both file paths.
        if (mediaUri != null) {
            ImageUrlLoader.INSTANCE.loadImage(Uri.parse(mediaUri), SimpleViewHolder.getImageGallery(holder));
        } else {
            // For videos, a non-empty tiny path replaces the main path: with tinyPath "" the main
            // path stays, and any other value is used instead. A null tinyPath throws here and is
            // caught in onBindViewHolder.
            if (((ModelSpotDocuments) items.get(position)).getMediaType().equals("video")) {
                path = tinyPath.length() > 0 ? tinyPath : path;
            }

            // Paths starting with "http" are loaded as remote URLs; everything else goes to the
            // local small-image loader.
            if (path.startsWith("http") || path.startsWith("https")) {
                ImageUrlLoader.INSTANCE.loadImage(path, SimpleViewHolder.getImageGallery(holder));
            } else {
                try {
                    if (mediaType.equals("video")) {
                        String duration = ((ModelSpotDocuments) (items.get(position))).getThumbnailDuration();
                        // Local videos pass the thumbnail duration parsed as an int. A null or
                        // non-numeric duration throws and is caught below, leaving the image
                        // unloaded. Images pass -1 instead.
                        ImageUrlLoader.INSTANCE.loadSmallImage(path, SimpleViewHolder.getImageGallery(holder), Integer.parseInt(duration));
                    } else {
                        ImageUrlLoader.INSTANCE.loadSmallImage(path, SimpleViewHolder.getImageGallery(holder), -1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void bindSizeWarning(SimpleViewHolder holder, int position) {
        long mediaSize = ((ModelSpotDocuments) (items.get(position))).getMediaSize();
        int maxSize = ((ModelSpotDocuments) (items.get(position))).getMediaType().equals("video")
                ? videoSizeLimit : imageSizeLimit;
        // With a limit of 100 and a size of 150 the warning shows. A size of exactly 100 hides it,
        // because only strictly larger sizes count.
        SimpleViewHolder.getInvalidSizeView(holder).setVisibility(mediaSize > maxSize ? View.VISIBLE : View.GONE);
    }

    private boolean bindUploadStatus(SimpleViewHolder holder, int position, String mediaType) {
        // The returned flag tells the caller whether the card may take the normal media-click
        // listener.
        boolean shouldInItItems = false;

        String isInProcess = ((ModelSpotDocuments) (items.get(position))).getisInProcess();

        // When MediaUploadUtils reports a status for this media type and state, the status overlay
        // replaces the caption.
        if (MediaUploadUtils.isUploadStatusAvailable(mediaType, isInProcess)) {
            SimpleViewHolder.getUploadStatusView(holder).setVisibility(View.VISIBLE);
            SimpleViewHolder.getCaptionText(holder).setVisibility(View.GONE);
            // Status "1" shows the progress view, dark text and the uploading label. Any other
            // status shows the status image, red text and the error label.
            SimpleViewHolder.getUploadStatusImage(holder).setVisibility(isInProcess.equalsIgnoreCase("1")
                    ? View.GONE : View.VISIBLE);
            SimpleViewHolder.getProgressView(holder).setVisibility(isInProcess.equalsIgnoreCase("1") ?
                    View.VISIBLE : View.GONE);
            SimpleViewHolder.getUploadStatusText(holder).setTextColor(ContextCompat.getColor(context,
                    isInProcess.equalsIgnoreCase("1") ? R.color.nordevia_header_black :
                            R.color.custom_card_red));
            SimpleViewHolder.getUploadStatusText(holder).setText(context.getString((isInProcess.equalsIgnoreCase("1") ?
                    R.string.status_uploading : R.string.status_error)));
            // Only status "3" makes the card tappable, and a tap only shows the retry toast.
            if (isInProcess.equalsIgnoreCase("3")) {
                SimpleViewHolder.getCardView(holder).setOnClickListener(retryClickListener);
            } else {
                SimpleViewHolder.getCardView(holder).setOnClickListener(null);
            }
        } else {
            // Without a status the caption is made visible again, which undoes the hidden caption
            // a recycled status card may still carry.
            SimpleViewHolder.getCaptionText(holder).setVisibility(View.VISIBLE);
            SimpleViewHolder.getUploadStatusView(holder).setVisibility(View.GONE);
            shouldInItItems = true;
        }
        return shouldInItItems;
    }

    private void bindVideoDuration(SimpleViewHolder holder, int position, String mediaType) {
        String videoDuration = ((ModelSpotDocuments) (items.get(position))).getVideoDuration();

        // The badge shows only for videos with a non-empty duration string. Both other cases hide
        // it, so a recycled card drops an old value.
        if (mediaType.equalsIgnoreCase("video")) {
            if (videoDuration != null && videoDuration.length() > 0) {
                SimpleViewHolder.getDurationText(holder).setText(videoDuration);
                SimpleViewHolder.getVideoDurationView(holder).setVisibility(View.VISIBLE);
            } else {
                SimpleViewHolder.getVideoDurationView(holder).setVisibility(View.GONE);
            }
        } else {
            SimpleViewHolder.getVideoDurationView(holder).setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter's own list object. A caller that changes it must still trigger a notify
     * before the grid shows the change.
     */
    public ArrayList<ModelSpotDocuments> getData() {
        return items;
    }

    public int getItemCount() {
        // Three documents with the add tile hidden give 3 rows. An empty list with the tile shown
        // gives 1 row.
        return showAddMore ? items.size() + 1 : items.size();
    }

    public int getItemViewType(int position) {
        // The add tile sits after the last document. Because of how showAddMore is set, that means
        // position 0 of an empty list.
        return showAddMore && position >= items.size() ? 0 : mediaViewType;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // Dispatch goes by holder class rather than by view type. Anything that is not a media
            // card is cast to the add-tile holder.
            if (viewHolder instanceof SimpleViewHolder) {

                final SimpleViewHolder holder = (AdapterMedia.SimpleViewHolder) viewHolder;
                String caption = ((ModelSpotDocuments) (items.get(position))).getCaption();
                String mediaType = ((ModelSpotDocuments) (items.get(position))).getMediaType();

                // Position and id are written on every bind, because the holder may have served
                // another row before.
                SimpleViewHolder.getDeleteImage(holder).setTag(R.string.tag_two, position);
                SimpleViewHolder.getDeleteImage(holder).setTag(R.string.tag_four, ((ModelSpotDocuments) (items.get(position))).getID());
                SimpleViewHolder.getDeleteImage(holder).setOnClickListener(deleteClickListener);

                bindCaption(holder, caption);
                bindImage(holder, position, mediaType);
                bindVideoDuration(holder, position, mediaType);
                bindSizeWarning(holder, position);

                // Cards with an upload status get no media-click listener here; bindUploadStatus
                // replaces or clears any listener from an earlier binding.
                if (bindUploadStatus(holder, position, mediaType)) {
                    SimpleViewHolder.getCardView(holder).setTag(R.string.tag_one, position);
                    SimpleViewHolder.getCardView(holder).setOnClickListener(mediaClickListener);
                }

            } else {
                ((AdapterMedia.AddMoreViewHolder) viewHolder).relativeMain.setOnClickListener(addClickListener);
            }
        } catch (Exception e) {
            // A failure in any helper is swallowed, which can leave the card partly bound from
            // this position or an earlier one.
            e.printStackTrace();
        }

    }

    protected abstract void onAddClick();

    protected abstract void onimgClick(View view, int pos);

    protected abstract void ondeleteClick(String mediaId, int position);

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == 1) {
            // The item layouts come from this module's R, while strings, drawables and colours
            // come from the library's R.
            view = LayoutInflater.from(context).inflate(com.nordevia.publishtrip.R.layout.publishtrip_item_media, parent, false);
            holder = new AdapterMedia.SimpleViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(com.nordevia.publishtrip.R.layout.publishtrip_item_timelinemagesinit, parent, false);
            holder = new AdapterMedia.AddMoreViewHolder(view, context);
        }

        return holder;
    }

    public void setData(ArrayList<ModelSpotDocuments> items) {
        this.items = items;
        // The add tile is shown only when the new list is empty; passing a non-empty list hides
        // it.
        showAddMore = items.size() <= 0;
        notifyDataSetChanged();
    }

    public static class AddMoreViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeMain;

        AddMoreViewHolder(View view, Context context) {
            super(view);
            try {
                relativeMain = view.findViewById(com.nordevia.publishtrip.R.id.relative_main);
                TextView textInfo = view.findViewById(com.nordevia.publishtrip.R.id.text_info);
                textInfo.setText(context.getString(R.string.add_photos_video));
                // The tile height is set to media_grid_height. If a lookup fails, the exception is
                // caught and the layout keeps its own height.
                relativeMain.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.media_grid_height);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private View cardView;
        private ImageView imageGallery;
        private ImageView deleteImage;
        private TextView captionText;
        private View videoDurationView;
        private TextView durationText;
        private View uploadStatusView;
        private View progressView;
        private ImageView uploadStatusImage;
        private TextView uploadStatusText;
        private View invalidSizeView;

        public SimpleViewHolder(View view) {
            super(view);
            try {
                cardView = view.findViewById(com.nordevia.publishtrip.R.id.card_main);
                imageGallery = view.findViewById(com.nordevia.publishtrip.R.id.img_gallery);
                deleteImage = view.findViewById(com.nordevia.publishtrip.R.id.img_delete);
                captionText = view.findViewById(com.nordevia.publishtrip.R.id.text_caption);
                // The caption and delete icon are made visible at creation. Later binds change the
                // caption's visibility only through bindUploadStatus.
                captionText.setVisibility(View.VISIBLE);
                deleteImage.setVisibility(View.VISIBLE);

                videoDurationView = view.findViewById(com.nordevia.publishtrip.R.id.include_video_duration);
                // The duration text is looked up inside the included duration layout and uses the
                // library's id, unlike the other views.
                durationText = videoDurationView.findViewById(R.id.text_duration);

                uploadStatusView = view.findViewById(com.nordevia.publishtrip.R.id.include_video_uploadstatus);
                progressView = view.findViewById(com.nordevia.publishtrip.R.id.progressview_uplaod_status);
                uploadStatusImage = view.findViewById(com.nordevia.publishtrip.R.id.img_uplaod_status);
                uploadStatusText = view.findViewById(com.nordevia.publishtrip.R.id.text_uplaod_status);

                invalidSizeView = view.findViewById(com.nordevia.publishtrip.R.id.img_invalid_size);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        static ImageView getImageGallery(SimpleViewHolder holder) {
            return holder.imageGallery;
        }

        static ImageView getDeleteImage(SimpleViewHolder holder) {
            return holder.deleteImage;
        }

        static View getCardView(SimpleViewHolder holder) {
            return holder.cardView;
        }

        static TextView getCaptionText(SimpleViewHolder holder) {
            return holder.captionText;
        }

        static View getVideoDurationView(SimpleViewHolder holder) {
            return holder.videoDurationView;
        }

        static TextView getDurationText(SimpleViewHolder holder) {
            return holder.durationText;
        }

        static View getInvalidSizeView(SimpleViewHolder holder) {
            return holder.invalidSizeView;
        }

        static View getUploadStatusView(SimpleViewHolder holder) {
            return holder.uploadStatusView;
        }

        static View getProgressView(SimpleViewHolder holder) {
            return holder.progressView;
        }

        static ImageView getUploadStatusImage(SimpleViewHolder holder) {
            return holder.uploadStatusImage;
        }

        static TextView getUploadStatusText(SimpleViewHolder holder) {
            return holder.uploadStatusText;
        }
    }
}
