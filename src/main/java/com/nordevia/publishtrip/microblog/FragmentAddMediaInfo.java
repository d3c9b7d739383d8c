/*
 * Shows one media item from a serialized list of spot documents as a pager page: an image in a
 * zoomable view, or a video played through the app-wide ExoPlayer with a caption editor and a seek
 * bar for picking a thumbnail frame. onCreate reads the list and index, onCreateView binds views,
 * builds the preview and restores the caption, and the video itself is loaded only once the page
 * is visible to the user. When a video page is hidden after a frame was picked, the frame time and
 * a thumbnail path are written back into the document and the shared player is released. Caption
 * and thumbnail edits set the document's sync flag to "0", and the thumbnail selector's view tag
 * serves as the "frame picked" flag between these steps.
 */
package com.nordevia.publishtrip.microblog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.TouchImageView;
import com.library.commonlib.exoplayer.ExoplayerUtils;
import com.library.commonlib.uploadservice.MediaUploadUtils;
import com.nordevia.publishtrip.model.models.ModelSpotDocuments;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;

/**
 * One page per media item; it holds no player of its own, and every field below is filled either
 * from the arguments in onCreate or from the inflated layout in bindViews.
 */
@SuppressLint("ValidFragment")
public class FragmentAddMediaInfo extends Fragment {
    /**
     * Index into spotDocuments of the item this page edits; every lookup below goes through
     * spotDocuments.get(position).
     */
    private int position;
    /**
     * Starts as an empty list from the constructor, is replaced in onCreate, and becomes null if
     * the "result" argument is absent, which is why several methods check for null.
     */
    private ArrayList<ModelSpotDocuments> spotDocuments;
    private GoogleAnalyticsTraking mGoogleAnalyticsTraking = new GoogleAnalyticsTraking();
    private final ImageUrlLoader imageLoader = ImageUrlLoader.INSTANCE;
    /**
     * Renders the shared player; captureVideoFrame reads frames back from its video surface.
     */
    private PlayerView playerView;
    private TouchImageView touchImageView;


    //Caption components
    private View captionParent;
    private EditText captionEdit;
    private TextView charLimitText;
    /**
     * Label above the thumbnail seek bar, given the drag-to-select text in configurePlayerView.
     */
    private TextView thumbLabelText;

    //Thumbnail Selection components
    private LinearLayout thumbnailSelector;
    private TextView videoDurationText;
    /**
     * Progress is a position in milliseconds; its max is set to the player duration once the
     * player is ready, and its R.string.tag_one tag marks that the first-ready setup already ran.
     */
    private SeekBar thumbnailSeekBar;
    private View thumbPreviewParent;
    /**
     * Floating preview box moved along the bar by moveThumbPreview to follow the thumb.
     */
    private View thumbPreview;
    private ImageView thumbPreviewImage;
    /**
     * Holds the strip of seven evenly spaced frame images drawn behind the seek bar.
     */
    private LinearLayout thumbnailsContainer;

    //upload  status
    private View uploadStatusView;
    private View uploadProgressView;
    private ImageView uploadStatusImage;
    private TextView uploadStatusText;

    /**
     * A list exists even before onCreate, so lookups made before arguments are read hit an empty
     * list and fail inside their try blocks rather than on null.
     */
    public FragmentAddMediaInfo() {
        spotDocuments = new ArrayList<>();
    }

    /*
    Get current path for media pushed in media list
     */
    private String currentPath() {
        // Falls back to "" when the list is null or position is out of range, since those errors
        // are caught below.
        String path = "";
        try {
            path = spotDocuments.get(position).getpath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Loads the current item into the shared player, then sets up either the upload status or the
     * thumbnail selection; it is called on becoming visible, and does nothing for images.
     */
    private void loadVideo() {
        try {
            if (spotDocuments != null && isCurrentVideo()) {
                // Initialises the app-wide player; a null player afterwards skips everything else.
                playerUtils().initPlayerObject(false);
                if (playerUtils().getPlayer() != null) {
                    playerView.setPlayer(playerUtils().getPlayer());
                    MediaSource mediaSource = NordeviaApp.getInstance().getExoPlayerUtils().buildMediaSource(Uri.parse(currentPath()), false);
                    if (mediaSource != null) {
                        // The second argument resets the playback position, so each load starts
                        // from the beginning before any thumbnail seek is applied.
                        playerUtils().getPlayer().prepare(mediaSource, true, false);
                    }

                    //check for upload status
                    if (!updateUploadStatus()) {
                        populateThumbnailStrip();
                        setupThumbnailSelection();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Any failure (null list, bad index, null media type) counts as "not a video", so the item is
     * shown as an image.
     */
    private boolean isCurrentVideo() {
        try {
            return spotDocuments != null && spotDocuments.get(position).getMediaType().equalsIgnoreCase("video");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Restores a saved caption into the editor and then keeps the document's caption in step with
     * each edit.
     */
    private void setupCaptionWatcher() {
        if (spotDocuments == null) return;

        int captionMaxLength = getResources().getInteger(R.integer.caption_max_length);
        String previousCaption = spotDocuments.get(position).getCaption();
        if (previousCaption.length() > 0) {
            captionEdit.setText(previousCaption);
            // Puts the cursor after the restored text.
            captionEdit.setSelection(captionEdit.length());
        }

        // Registered after the restore above, so putting back the old caption does not count as an
        // edit and does not reset the sync flag.
        captionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Each change refreshes the counter and writes the full text into the document,
                // marking it unsynced.
                updateCharCount(sequence, charLimitText, captionMaxLength);
                saveCaption(sequence.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Wires the seek bar to the shared player so dragging scrubs the video, and restores a
     * previously chosen frame; it needs a player that loadVideo has already prepared.
     */
    private void setupThumbnailSelection() {
        if (playerUtils().getPlayer() == null || spotDocuments == null) return;

        // Bound to the calling thread's looper, the UI thread here, so posted preview updates run
        // on it.
        Handler mHandler = new Handler();
        boolean isLocalMedia = ExoplayerUtils.isLocalMedia(currentPath());
        boolean isMuxThumb = ExoplayerUtils.isMuxServerThumbUrl(currentTinyPath());
        long seekPosition = 0;
        try {
            //check if mux thumbnail url and get duration from it
            if (isMuxThumb) {
                String muxThumnPosition = ExoplayerUtils.getMuxThumbDuration(currentTinyPath());
                if (muxThumnPosition.length() > 0) {
                    float timeDuration = Float.parseFloat(muxThumnPosition);
                    seekPosition = (long) (timeDuration * 1000);
                    spotDocuments.get(position).setIsThumbnailSelectFromPreviewList(true);
                }
            } else {
                // Otherwise the stored thumbnail duration is already in milliseconds, with "0" as
                // the fallback.
                if (thumbnailDuration().length() > 0) {
                    seekPosition = Long.parseLong(thumbnailDuration());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        //update max length of seekbar and set default position
        long finalSeekPosition = seekPosition;
        // Runs on each player state change; only STATE_READY matters, and it fires again after
        // every seek completes.
        playerUtils().getPlayer().addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    //set max
                    thumbnailSeekBar.setMax((int) playerUtils().getPlayer().getDuration());

                    // The tag is still null on the first ready event, which is when the saved
                    // start position is applied.
                    if (thumbnailSeekBar.getTag(R.string.tag_one) == null) { //first init of seekbar
                        // setting time start
                        playerUtils().getPlayer().seekTo(finalSeekPosition);

                        //set progress initally after page loaded for previously saved thumbnail
                        if (spotDocuments.get(position).getIsThumbnailSelectFromPreviewList()) {
                            thumbnailSeekBar.setProgress((int) finalSeekPosition);
                        }

                        // Marks the setup as done, so later ready events, such as those after a
                        // seek, only refresh the preview frame.
                        thumbnailSeekBar.setTag(R.string.tag_one, "false");
                        thumbnailSelector.setVisibility(View.VISIBLE);
                    } else {
                        // setting time again
                        updateCapturedFrame(isMuxThumb || isLocalMedia);
                    }
                }
            }
        });

        // One builder and formatter are created here and reused by every time-text update from
        // this seek bar.
        StringBuilder timeDuration = new StringBuilder();
        Formatter timeFormatter = new Formatter(timeDuration, Locale.getDefault());

        //seek to the closest sync frames
        applySeekMode(true, SeekParameters.CLOSEST_SYNC);

        thumbnailSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progressChanges = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressChanges++;

                // Preview movement, time text and frame capture apply only to local files and
                // server thumbnails, and are posted so they run after this callback returns.
                mHandler.post(() -> {
                    if (isLocalMedia || isMuxThumb) {
                        moveThumbPreview(seekBar, progress);
                        updateTimeText(timeDuration, timeFormatter);
                        updateCapturedFrame(isLocalMedia);
                    }
                });

                // Every progress change, including the programmatic setProgress during setup,
                // seeks the shared player to that millisecond.
                NordeviaApp.getInstance().getExoPlayerUtils().getPlayer().seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release, a server-hosted video fetches the matching frame image, and the tag
                // marks a frame as picked so hiding the page will save it.
                progressChanges = 0;
                if (isMuxThumb) {
                    // The progress passes through millSecondToSecond to form the time used in the
                    // thumbnail url.
                    loadThumbImage(thumbPreviewImage, ExoplayerUtils.millSecondToSecond(String.valueOf(seekBar.getProgress())));
                }

                thumbnailSelector.setTag("true");
            }
        });
    }

    /**
     * Returns true when MediaUploadUtils reports an upload status for this media type and status;
     * the thumbnail selector and caption are then hidden and the status panel shown.
     */
    private boolean updateUploadStatus() {
        String uploadStatus = spotDocuments.get(position).getisInProcess();
        boolean isUploadStatusAvailable = MediaUploadUtils.isUploadStatusAvailable(spotDocuments.get(position).getMediaType(), uploadStatus);
        if (isUploadStatusAvailable) {
            thumbnailSelector.setVisibility(View.GONE);
            captionParent.setVisibility(View.GONE);
            uploadStatusView.setVisibility(View.VISIBLE);

            // Status "1" shows the progress view and the uploading text in black; any other status
            // shows the status image and the error text in red.
            uploadStatusImage.setVisibility(uploadStatus.equalsIgnoreCase("1") ? View.GONE : View.VISIBLE);
            uploadProgressView.setVisibility(uploadStatus.equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
            uploadStatusText.setTextColor(ContextCompat.getColor(getActivity(), uploadStatus.equalsIgnoreCase("1") ? R.color.nordevia_header_black : R.color.custom_card_red));
            uploadStatusText.setText(getActivity().getString(uploadStatus.equalsIgnoreCase("1") ? R.string.status_uploading : R.string.status_error));
        } else {
            thumbnailSelector.setVisibility(View.VISIBLE);
            captionParent.setVisibility(View.VISIBLE);
            uploadStatusView.setVisibility(View.GONE);
        }
        return isUploadStatusAvailable;
    }

    /**
     * If the "result" value is not an ArrayList, the cast throws, the error is logged, and the
     * constructor's empty list remains.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                // The arguments stay in the bundle, so a page recreated from it (after a rotation)
                // reads them again. If "pos" is missing, position stays 0.
                spotDocuments = (ArrayList<ModelSpotDocuments>) getArguments().getSerializable("result");
                position = getArguments().getInt("pos");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bindViews runs first because loadPreview and setupCaptionWatcher read the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.photoblog_item_addinfo, container, false);
        bindViews(v);
        loadPreview();
        setupCaptionWatcher();
        return v;
    }

    /**
     * Called by the pager as the page gains or loses focus; isVisible() is false before the view
     * is attached, so early calls do nothing and configurePlayerView loads the video instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisible()) {
                if (!isVisibleToUser) {
                    // Saving happens only if a frame was picked; otherwise the player is left as
                    // it is.
                    if (isThumbnailTagged()) { //save selected thumbnail and release video
                        // The frame time is the player position in ms if a player exists,
                        // otherwise the seek bar progress.
                        int timePosition;
                        if (playerUtils().getPlayer() != null)
                            timePosition = (int) playerUtils().getPlayer().getCurrentPosition();
                        else timePosition = thumbnailSeekBar.getProgress();
                        String mediaPath = currentPath();
                        boolean isLocalMedia = ExoplayerUtils.isLocalMedia(mediaPath);
                        boolean isMuxThumb = ExoplayerUtils.isMuxServerThumbUrl(currentTinyPath());
                        // Local media stores its own path, server videos store a 300x300 server
                        // frame url at that time, and any other video stores a captured frame
                        // written to a file.
                        String thumbPath = isLocalMedia ? mediaPath :
                                isMuxThumb ? ExoplayerUtils.getMuxThumbPath(currentTinyPath(), ExoplayerUtils.millSecondToSecond(String.valueOf(timePosition)), 300, 300) : saveBitmapToFile(captureVideoFrame());

                        saveThumbnailSelection(timePosition, thumbPath);
                        // Releases the app-wide player so the next visible page can initialise it
                        // again in loadVideo.
                        playerUtils().releasePlayer();
                        trackEvent(getString(R.string.click), "add_mediainfo_select_thumb");

                        // Cleared after saving, so hiding the page again without a new pick does
                        // not save a second time.
                        thumbnailSelector.setTag(null);
                    }
                } else {     //load video
                    loadVideo();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Update preview image view by capturing bitmap of video frame at specific time
     */
    private void updateCapturedFrame(boolean isLocalMedia) {
        // Only local or server-thumbnail videos get a captured preview; the bitmap is cleared
        // first and then replaced.
        if (isLocalMedia) {
            thumbPreviewImage.setImageBitmap(null);
            thumbPreviewImage.setImageBitmap(captureVideoFrame());
        }
    }

    private Bitmap captureVideoFrame() {
        // Assumes the player view renders into a TextureView, whose getBitmap copies the frame
        // currently shown.
        return ((TextureView) playerView.getVideoSurfaceView()).getBitmap();

    }

    /**
     * All player access goes through the app instance, so every page shares one player object.
     */
    private ExoplayerUtils playerUtils() {
        return NordeviaApp.getInstance().getExoPlayerUtils();
    }

    private String currentTinyPath() {
        String path = "";
        try {
            path = spotDocuments.get(position).getTinyPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Local files use the stored video duration converted by changeIntoSeconds and scaled to ms (a
     * result of "42" gives 42000); remote videos use the player duration, or 0 with no player.
     */
    private long playbackDuration() {
        if (ExoplayerUtils.isLocalMedia(currentPath())) {
            return Integer.parseInt(ExoplayerUtils.changeIntoSeconds(videoDuration())) * 1000;
        } else {
            if (playerUtils().getPlayer() != null) {
                return playerUtils().getPlayer().getDuration();
            } else return 0;
        }
    }

    private String videoDuration() {
        // "0" is returned when the lookup fails, so callers still get a number string.
        String duration = "0";
        try {
            duration = spotDocuments.get(position).getVideoDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    private String thumbnailDuration() {
        // Both a failed lookup and an empty stored value give "0", so the parse in
        // setupThumbnailSelection sees a number.
        String timeDuration = "0";
        try {
            String time = spotDocuments.get(position).getThumbnailDuration();
            timeDuration = time.length() > 0 ? time : timeDuration;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeDuration;
    }

    private void trackEvent(String category, String namo) {
        // The analytics category is always the add-photo string; the caller's name and category
        // values go second and third.
        mGoogleAnalyticsTraking.sendMicroblogEvents(getResources().getString(R.string.category_addphoto), namo, category);
    }

    //bind views
    private void bindViews(View v) {
        playerView = v.findViewById(R.id.exoplayer);
        touchImageView = v.findViewById(R.id.img);
        captionParent = v.findViewById(R.id.linear_caption_parent);
        captionEdit = v.findViewById(R.id.edit_caption);
        charLimitText = v.findViewById(R.id.text_char_limit);
        thumbLabelText = v.findViewById(R.id.text_selectthumb_label);
        thumbnailSelector = v.findViewById(R.id.linear_thumbnail_selector);
        videoDurationText = v.findViewById(R.id.text_video_duration);
        thumbnailSeekBar = v.findViewById(R.id.seekbar_thumbnail);
        thumbPreviewParent = v.findViewById(R.id.relative_thumbpreview_parent);
        thumbPreview = v.findViewById(R.id.relative_thumb_preview);
        thumbPreviewImage = v.findViewById(R.id.img_thumb_preview);
        thumbnailsContainer = v.findViewById(R.id.linear_container_thumbnails);
        uploadStatusView = v.findViewById(R.id.include_video_uploadstatus);
        uploadProgressView = v.findViewById(R.id.progressview_uplaod_status);
        uploadStatusImage = v.findViewById(R.id.img_uplaod_status);
        uploadStatusText = v.findViewById(R.id.text_uplaod_status);
    }

    //show preview of images
    private void showImage(String smallPath, String largePath) {
        setPlayerVisibility(false, false);

        touchImageView.setTranslatable(false);
        touchImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Zooming is enabled only for paths starting with "http"; local files stay unzoomable.
        if (largePath.startsWith("http") || largePath.startsWith("https"))
            touchImageView.setZoomable(true);
        else touchImageView.setZoomable(false);

        imageLoader.loadImage(smallPath, largePath, touchImageView, 0);
    }

    private void loadPreview() {
        try {
            if (spotDocuments == null)
                return;
            String imagePath = spotDocuments.get(position).getpath();
            // A null tiny path becomes "", so the image loader always gets a string.
            String tinyPath = spotDocuments.get(position).getTinyPath() != null ? spotDocuments.get(position).getTinyPath() : "";
            if (isCurrentVideo()) {
                //load video preview
                configurePlayerView();
            } else {
                //load image preview
                showImage(tinyPath, imagePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Thumbnail Selection
    private void loadThumbImage(ImageView thumbIv, String durationSeconds) {
        String thumnUrl = ExoplayerUtils.getMuxThumbPath(currentTinyPath(), String.valueOf(durationSeconds), 80, 80);
        imageLoader.loadImage(thumnUrl, thumbIv);
    }

    /*
   Add thumbnail view items in thumbnail selection list view(Linear view)
    */
    private void populateThumbnailStrip() {
        String localPath = currentPath();
        String muxPath = currentTinyPath();
        boolean isLocalMedia = ExoplayerUtils.isLocalMedia(localPath);
        boolean isMuxUrl = ExoplayerUtils.isMuxServerThumbUrl(muxPath);

        if (isLocalMedia || isMuxUrl) {
            setPlayerVisibility(true, true);
            setThumbSeekBarStyle(true);
        } else {
            setPlayerVisibility(true, false);
            setThumbSeekBarStyle(false);
            return;
        }

        // With a 70 s video the interval is 10, giving frames at 0, 10, ... 60 s; videos shorter
        // than 7 s give an interval of 0, so all seven frames are at 0.
        int videoLength = Integer.parseInt(ExoplayerUtils.changeIntoSeconds(videoDuration()));
        int thumbNailCount = 7;
        int offsetInterval = (videoLength / thumbNailCount);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        thumbnailsContainer.removeAllViews();
        for (int count = 0; count < thumbNailCount; count++) {
            // This local shadows the position field inside the loop; currentPath() still reads the
            // field.
            int position = offsetInterval * count;
            View v = inflater.inflate(R.layout.photoblog_item_thumbnail, thumbnailsContainer, false);
            ImageView thumbIv = v.findViewById(R.id.img_thumb_preview);
            if (isLocalMedia) {
                // Local frames are requested in milliseconds, while server frames below are
                // requested in seconds.
                imageLoader.loadSmallImage(currentPath(), thumbIv, position * 1000);
            } else {
                loadThumbImage(thumbIv, String.valueOf(position));
            }

            thumbnailsContainer.addView(v);
        }
    }


    /**
     * When true, the bar becomes an invisible overlay: no progress drawable, a transparent thumb,
     * and the height of the thumbnail strip; when false, it is a normal bar with a primary-colour
     * thumb.
     */
    private void setThumbSeekBarStyle(final boolean electable) {
        try {
            thumbnailSeekBar.setProgressDrawable(electable ? null : getResources().getDrawable(R.drawable.seekbar_progress_drawable));
            thumbnailSeekBar.getThumb().setColorFilter(electable ? Color.TRANSPARENT : ContextCompat.getColor(getActivity(), R.color.nordevia_primary_colour), PorterDuff.Mode.SRC_ATOP);
            thumbnailSeekBar.getThumb().mutate().setAlpha(electable ? 0 : 255);

            // New params are built only for a RelativeLayout parent, and they carry no rules or
            // margins over from the old ones.
            if (thumbnailSeekBar.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, electable ? (int) getResources().getDimension(R.dimen.thumb_preview_height) : RelativeLayout.LayoutParams.WRAP_CONTENT);
                thumbnailSeekBar.setLayoutParams(lParams);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps progress to an x offset inside the bar less fixed insets; for width 1000, thumb offset
     * 10, max 60000 and progress 30000: 30000*910/60000 = 455, then 455 + (10-20)/2 = 450 px past
     * the bar's x.
     */
    private void moveThumbPreview(SeekBar seekBar, int progress) {
        int pixel = (progress * (seekBar.getWidth() - 2 * (35 + seekBar.getThumbOffset())) / seekBar.getMax());
        thumbPreview.setX(seekBar.getX() + pixel + (seekBar.getThumbOffset() - 20) / 2);
        if (thumbPreview.getVisibility() == View.GONE) {
            thumbPreview.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Applies the seek parameters only when strict is true; the player must already exist.
     */
    private void applySeekMode(boolean strict, SeekParameters SeekParams) {
        if (strict)
            playerUtils().getPlayer().setSeekParameters(SeekParams);
    }

    /**
     * Shows "progress/duration" using ExoPlayer's time formatting; for example 65000 of 180000 ms
     * reads "1:05/3:00".
     */
    private void updateTimeText(StringBuilder timeDuration, Formatter timeFormat) {
        String time = Util.getStringForTime(timeDuration, timeFormat, thumbnailSeekBar.getProgress())
                + "/" +
                Util.getStringForTime(timeDuration, timeFormat, playbackDuration());

        videoDurationText.setText(time);
    }

    /*
    Configure player view for video preview
         */
    private void configurePlayerView() {

        // toggle visible hide.
        setPlayerVisibility(true, false);

        thumbLabelText.setText(getResources().getString(R.string.publishtrip_thumbnail_drag_select));

        /** Transparent shutter background */
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        playerView.requestFocus();

        // No playback controls are shown; the seek bar is the only way to move through the video.
        playerView.setUseController(false);
        playerView.setControllerAutoShow(false);

        playerView.setSaveEnabled(true);
        playerView.hideController();
        // Zoom mode fills the view and crops the video edges rather than letterboxing.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        /** Build media source and prepare player. */

        if (getUserVisibleHint()) {
            loadVideo();
        }
    }

    /**
     * Showing the player never hides the touch image view; allowSelection controls only the
     * preview box above the seek bar.
     */
    private void setPlayerVisibility(boolean showPlayer, boolean allowSelection) {
        if (showPlayer) {
            playerView.setVisibility(View.VISIBLE);
            thumbnailSelector.setVisibility(View.VISIBLE);
            thumbnailSeekBar.setVisibility(View.VISIBLE);
            videoDurationText.setVisibility(View.VISIBLE);
            thumbPreviewParent.setVisibility(allowSelection ? View.VISIBLE : View.GONE);
        } else {
            thumbnailSelector.setVisibility(View.GONE);
            playerView.setVisibility(View.GONE);
            thumbnailSelector.setVisibility(View.GONE);
            touchImageView.setVisibility(View.VISIBLE);
        }
    }

    /*
    show caption character limit
     */
    private void updateCharCount(CharSequence s, TextView tv, int maxLimit) {
        if (s.toString().length() >= 1) {
            if (tv.getVisibility() != View.VISIBLE) {
                tv.setVisibility(View.VISIBLE);
            }
            tv.setText(s.length() + "/" + maxLimit);
            tv.setTextColor(ContextCompat.getColor(getActivity(), s.length() == maxLimit ? R.color.nordevia_black : R.color.nordevia_grey));
        } else {
            tv.setText("");
            tv.setVisibility(View.GONE);
        }
    }

    /*
    Save caption entered by user to Object
     */
    private void saveCaption(final String caption) {
        // Writing the caption marks the document unsynced, so every edit is picked up by a later
        // sync.
        spotDocuments.get(position).setCaption(caption);
        spotDocuments.get(position).setIsSync("0");
    }

    /**
     * Stores the frame time in ms, marks the thumbnail as chosen, replaces tinyPath with the new
     * thumbnail path, and marks the document unsynced.
     */
    private void saveThumbnailSelection(int thumbnailDuration, String tinyPath) {
        spotDocuments.get(position).setThumbnailDuration(String.valueOf(thumbnailDuration));
        spotDocuments.get(position).setIsThumbnailSelectFromPreviewList(true);
        spotDocuments.get(position).setTinyPath(tinyPath);
        spotDocuments.get(position).setIsSync("0");
        thumbnailSelector.setTag("true");
    }

    /**
     * Writes the bitmap to a timestamped file under the external storage thumb folder and returns
     * its absolute path, or "" if anything fails, such as a null bitmap.
     */
    private String saveBitmapToFile(Bitmap bitmap) {
        try {
            File videoDir = new File(Environment.getExternalStorageDirectory().getPath(), "Nordevia Data/Video/Thumb");
            if (!videoDir.exists()) {
                // If creating the full directory path fails, a single-level mkdir is tried.
                if (!videoDir.mkdirs()) {
                    videoDir.mkdir();
                }
            }

            //create a file reference for the thumbnail image.
            File imageFile = new File(videoDir, "nordevia" + System.currentTimeMillis() + ".png");
            OutputStream fOut = new FileOutputStream(imageFile);
            // Quality 100 is the highest setting for this compression format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

            return imageFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * True only when the selector's tag text equals "true", ignoring case; a null tag counts as
     * not picked.
     */
    boolean isThumbnailTagged() {
        return thumbnailSelector.getTag() != null && thumbnailSelector.getTag().toString().equalsIgnoreCase("true");
    }
}
