package com.nordevia.publishtrip.photoeditor.utils

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.tripsync.modal.ModelSpotDocuments
import com.library.commonlib.uploadservice.MediaUploadUtils
import com.library.commonlib.utils.VideoPlayerUtils
import com.nordevia.publishtrip.databinding.PhotoblogIncludeThumbSelectorBinding
import com.nordevia.publishtrip.databinding.PhotoblogItemThumbnailBinding

import java.util.Formatter
import java.util.Locale
import java.util.regex.Pattern

/**
 * Binds a video preview in the given player view to a seek bar used to pick a thumbnail frame.
 * Subclasses receive the pick through onThumbChangeFromSeekBar.
 */
abstract class VideoThumbnailSelector (exoplayer: StyledPlayerView) {

    private val playerView: StyledPlayerView = exoplayer

    internal var thumbSelectorBinding: PhotoblogIncludeThumbSelectorBinding?= null
    internal var spotDocument: ModelSpotDocuments? = null
    internal var currentSpotDocPos = -1

    internal var videoPlayer: SimpleExoPlayer? = null

    init {
        // The controller stays hidden and disabled, so the only control is the thumbnail seek bar.
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        playerView.requestFocus()
        playerView.useController = false
        playerView.controllerAutoShow = false
        playerView.isSaveEnabled = true
        playerView.hideController()
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        videoPlayer = VideoPlayerUtils.setVideoPlayerObject(playerView = playerView)
    }

    private fun extractTime(path: String?): String {
        var time = "0"
        try {
            // The lookbehind takes the text after "time=" up to the next '&' or the end. If
            // "time=" appears more than once, the last value wins. A null path makes matcher()
            // throw, so the result stays "0".
            val p = Pattern.compile("(?<=time=).*?(?=&|$)")
            val m = p.matcher(path)
            while (m.find()) {
                time = m.group()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }

    private fun replaceUrlParams(tinyPath: String?, duration: String, width: Int, height: Int): String {
        // Each value is replaced together with its key, and the replacement text begins with '&'.
        // So "?time=12.5&width=100" becomes "?&time=3&width=80". A null tinyPath throws at the
        // final !!.
        return tinyPath?.replace("((?:^|)time=)(\\d*[.]*\\d+)".toRegex(), "&time=$duration")
            ?.replace("((?:^|)width=)(\\d+)".toRegex(), "&width=$width")
            ?.replace("((?:^|)height=)(\\d+)".toRegex(), "&height=$height")!!
    }

    private fun isNotHttps(path: String?): Boolean {
        return try {
            // a null path throws here and is reported as false
            if (path?.startsWith("http")!! && path!!.startsWith("https")) {
                false
            } else true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun isMuxTinyUrl(tinyPath: String?): Boolean {
        if (tinyPath != null) {
            try {
                if (tinyPath.isNotEmpty()) {
                    // A URL is treated as a mux thumbnail link only when it contains both "mux"
                    // and "time".
                    return tinyPath.contains("mux") && tinyPath.contains("time")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    internal fun loadThumbnail(videoThumbImage: ImageView, currentDuration: String) {
        val imageUrl = replaceUrlParams(
            spotDocument?.tinyPath.toString(),
            currentDuration, 80, 80
        )
        ImageUrlLoader.loadImage(imageUrl, videoThumbImage)
    }

    /**
     * set seekbar style.
     * @param isTransparent true when preview thumbnails are generated for the video.
     */
    private fun updateSeekBarStyle(isTransparent: Boolean) {
        try {
            if (!isTransparent) {
                thumbSelectorBinding?.relativeThumbPreview?.visibility = View.GONE
            }

            //set style progressbar of thumb selection seekbar
            thumbSelectorBinding?.seekbarThumbnail?.progressDrawable = if (isTransparent) {
                null
            } else {
                ContextCompat.getDrawable(playerView.context, R.drawable.drawable_seekbar_progress)
            }

            //set color style of thumb selection seekbar
            thumbSelectorBinding?.seekbarThumbnail?.thumb?.setColorFilter(
                if (isTransparent) {
                    Color.TRANSPARENT
                } else {
                    ContextCompat.getColor(playerView.context, R.color.nordevia_primary_colour)
                }, PorterDuff.Mode.SRC_ATOP
            )

            //set alpha of thumb
            thumbSelectorBinding?.seekbarThumbnail?.thumb?.mutate()?.alpha =
                if (isTransparent) 0 else 0xFF

            //set height of container of seekbar
            val layoutParams = thumbSelectorBinding?.seekbarThumbnail?.layoutParams
            // The params are replaced only for a RelativeLayout parent. The new params carry only
            // width and height.
            if (layoutParams is RelativeLayout.LayoutParams) {
                val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    if (isTransparent) playerView.context.resources.getDimension(R.dimen.thumb_preview_height)
                        .toInt()
                    else RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                thumbSelectorBinding?.seekbarThumbnail?.layoutParams = lp
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * update text of seekbar duration.
     * @param formatBuilder which contain stringBuilder.
     * @param formatter formatter writing into formatBuilder.
     */
    internal fun updateDurationText(formatBuilder: StringBuilder, formatter: Formatter) {
        var endDuration: Long = 0
        val progress = thumbSelectorBinding?.seekbarThumbnail?.progress?.toLong()
        val stringForTimeProgress = Util.getStringForTime(formatBuilder, formatter, progress!!)
        // Local videos take the end time from the stored duration string. Remote videos use the
        // player duration, or 0 while it is unknown.
        endDuration = if (isNotHttps(spotDocument?.getpath())) {
            (VideoPlayerUtils.changeIntoSeconds(spotDocument?.videoDuration)
                .toInt() * 1000).toLong()
        } else videoPlayer?.duration ?: 0
        val stringForTimeEnd = Util.getStringForTime(formatBuilder, formatter, endDuration)
        val totalDuration = "$stringForTimeProgress/$stringForTimeEnd"
        thumbSelectorBinding?.textVideoDuration?.text = totalDuration
    }

    /**
     * add player listener.
     * @param isLocalVideo true for local video.
     * @param isMuxUrl true if contain thumbnail in url.
     */
    private fun addPlayerListener(isLocalVideo: Boolean, isMuxUrl: Boolean) {
        videoPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    // The seek bar range is set in ms, once the player knows the duration.
                    thumbSelectorBinding?.seekbarThumbnail?.max = videoPlayer?.duration!!.toInt()
                    var thumbTiming = 0L
                    try {
                        // Start-frame priority: first the time in a mux URL, then the stored
                        // thumbnailDuration in ms, otherwise 0. A parse failure is caught and
                        // leaves 0.
                        thumbTiming = when {
                            isMuxUrl -> {
                                val thumbDuration = extractTime(spotDocument?.tinyPath)
                                if (thumbDuration.isNotEmpty()) {
                                    // Seconds to ms. For example, "12.5" becomes 12500.
                                    val timing = (thumbDuration.toFloat() * 1000).toLong()
                                    spotDocument?.isThumbnailSelectFromPreviewList = true
                                    timing
                                } else {
                                    0L
                                }
                            }
                            // This throws when thumbnailDuration is null. The catch above keeps
                            // thumbTiming at 0.
                            spotDocument?.thumbnailDuration!!.isNotEmpty() -> {
                                spotDocument?.thumbnailDuration!!.toLong()
                            }
                            else -> {
                                0L
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A null tag means this is the first READY after prepareVideo, so seek to the
                    // saved frame. Later READY states come from seek bar moves and copy the shown
                    // frame instead.
                    if (thumbSelectorBinding?.seekbarThumbnail?.getTag(R.string.tag_one) == null) {
                        //seek to current seekbar position.
                        videoPlayer?.seekTo(thumbTiming)

                        //check if thumb is selected from mini player thumbnailDuratopn list
                        if (spotDocument?.isThumbnailSelectFromPreviewList!!) {
                            //set progress according to thumbnail duration
                            thumbSelectorBinding?.seekbarThumbnail?.progress = thumbTiming.toInt()
                        }
                        // Any non-null tag marks the initial seek as done. prepareVideo resets it
                        // to null.
                        thumbSelectorBinding?.seekbarThumbnail?.setTag(R.string.tag_one, "false")
                    } else {
                        // Frames are copied only for local or mux videos, the cases where
                        // showThumbnails builds the preview strip.
                        setThumbFromVideo(isLocalVideo || isMuxUrl)
                    }
                }
            }
        })
        // Local files seek to the nearest keyframe. Remote streams seek to the exact position.
        videoPlayer?.setSeekParameters(if (isLocalVideo) SeekParameters.CLOSEST_SYNC else SeekParameters.EXACT)
    }

    /**
     * set listener of seekbar used to change thumb of video.
     * @param isLocalVideo true for local video.
     * @param isMuxUrl true if contain thumbnail in url.
     */
    private fun setSeekBarListener(isLocalVideo: Boolean, isMuxUrl: Boolean) {
        // Handler() binds to the looper of the calling thread, so this must run on a thread with a
        // looper.
        val mainHandler = Handler()
        val formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        thumbSelectorBinding?.seekbarThumbnail?.setOnSeekBarChangeListener(
            VideoThumbnailSelectorSetSeekBarListenerClosure(
                mainHandler,
                this,
                isLocalVideo,
                isMuxUrl,
                formatBuilder,
                formatter)
        )
    }

    /**
     * set thumb from surface.
     * @param isSetThumb if true then set thumb.
     */
    internal fun setThumbFromVideo(isSetThumb: Boolean) {
        if (isSetThumb) {
            thumbSelectorBinding?.imgThumbPreview?.setImageBitmap(null)
            // This requires the player view to render through a TextureView. Otherwise the cast
            // throws.
            val bitmap = (playerView.videoSurfaceView as TextureView).bitmap
            thumbSelectorBinding?.imgThumbPreview?.setImageBitmap(bitmap)
        }
    }

    /**
     * Update the position of thumb preview view.
     * @param seekBar SeekBar in which thumb is changed.
     * @param progress Thumb position.
     */
    internal fun updatePreviewPosition(seekBar: SeekBar, progress: Int) {
        // The track width is reduced by 2 × (thumbOffset + 35) px, and progress is scaled over
        // that span. For example, with width 1000, thumbOffset 20, max 10000 and progress 5000,
        // the span is 1000 − 110 = 890, so pos = 445. The multiplication comes before the division
        // so integer math keeps precision. max must be non-zero.
        val pos: Int = (progress * (seekBar.width - (2 * (seekBar.thumbOffset + 35))) / seekBar.max)
        // With thumbOffset 20 the extra shift is 0. Larger offsets move the preview right by half
        // of (offset − 20).
        thumbSelectorBinding?.relativeThumbPreview?.x = seekBar.x + pos + ((seekBar.thumbOffset - 20) / 2)
        if (thumbSelectorBinding?.relativeThumbPreview != null && thumbSelectorBinding?.relativeThumbPreview?.visibility == View.GONE) {
            thumbSelectorBinding?.relativeThumbPreview?.visibility = View.VISIBLE
        }
    }

    /**
     * show generated thumbs from url.
     */
    private fun showThumbnails() {
        if (isNotHttps(spotDocument?.getpath()) || isMuxTinyUrl(spotDocument?.tinyPath)) {

            //set seekbar style for generated thumbnails
            updateSeekBarStyle(true)

            //clear horizontal thumbnail view
            thumbSelectorBinding?.linearContainerThumbnails?.removeAllViews()

            //get 7 thumb from video
            val thumbCount = 7
            // Integer division. For example, a 30 s video gives a 4 s step, so frames are taken at
            // 0, 4, …, 24 s. A video under 7 s gives a step of 0, and every frame is taken at 0.
            val duration = (VideoPlayerUtils.changeIntoSeconds(spotDocument?.videoDuration)
                .toInt()) / thumbCount

            for (i in 0 until thumbCount) {
                val seconds = i * duration

                //get item of preview binding
                val itemBinding = PhotoblogItemThumbnailBinding.inflate(
                    LayoutInflater.from(thumbSelectorBinding?.root?.context),
                    thumbSelectorBinding?.linearContainerThumbnails,
                    false)

                //check if generated thumb from exoplayer of from mux
                if (isNotHttps(spotDocument?.getpath())) {
                    ImageUrlLoader
                        .loadSmallImage(spotDocument?.getpath(), itemBinding.imgThumbPreview, seconds * 1000)
                } else {
                    // Remote frames come from the mux URL, with its time set in seconds and its
                    // size set to 80×80.
                    loadThumbnail(itemBinding.imgThumbPreview, seconds.toString())
                }

                //add generated thumbs into view
                thumbSelectorBinding?.linearContainerThumbnails?.addView(itemBinding.root)
            }
        } else {
            updateSeekBarStyle(false)
        }
    }

    /**
     * update current thumb info of video.
     */
    internal fun saveThumbnailSelection() {
        //get thumbnail duration of video
        val videoDuration = videoPlayer?.currentPosition?.toInt()
                ?: thumbSelectorBinding?.seekbarThumbnail?.progress

        //get updated path if thumbnail is changed
        val thumbPath = if (isNotHttps(spotDocument?.getpath())) {
            spotDocument?.getpath()
        } else if (isMuxTinyUrl(spotDocument?.tinyPath)) {
            // The saved mux thumbnail is requested at 300×300, with the position converted from ms
            // to seconds.
            replaceUrlParams(spotDocument?.tinyPath,
                    VideoPlayerUtils.millSecondToSecond(videoDuration.toString()),
                    300,
                    300)
        } else {
            ""
        }

        //update value for thumb duration
        spotDocument?.thumbnailDuration = videoDuration.toString()

        //this flag updated because thumbnail is selected manually
        spotDocument?.isThumbnailSelectFromPreviewList = true

        //update media path with updated thumbnail
        spotDocument?.tinyPath = thumbPath

        //set isSync flag zero
        spotDocument?.setIsSync("0")
    }

    /**
     * This is called with the edited document and its position in the list when the seek bar
     * changes the thumbnail.
     */
    abstract fun onThumbChangeFromSeekBar(modelSpotDocuments: ModelSpotDocuments?, currentSpotDocPos: Int)

    fun getVideoPlayerObject(): SimpleExoPlayer? {
        return videoPlayer
    }

    fun prepareVideo(model: ModelSpotDocuments, pos: Int, viewBinding: PhotoblogIncludeThumbSelectorBinding) {
        //assign value to object
        spotDocument = model
        currentSpotDocPos = pos
        this.thumbSelectorBinding = viewBinding

        //preview video in player view
        VideoPlayerUtils.playVideoWithoutCache(model.getpath(),
            videoPlayer)

        //check if video duration is enough to select thumb if video is video is in process then we won't change thumb until it is success.
        var isShowThumbLayout = 1
        // Thumbnail selection is offered only for videos longer than 4 seconds that have no upload
        // in progress.
        if (VideoPlayerUtils.changeIntoSeconds(spotDocument?.videoDuration).toInt() > 4) {
            if (!MediaUploadUtils.isUploadStatusAvailable(spotDocument?.mediaType, spotDocument?.getisInProcess())) {

                //set seekbar tag at null value
                thumbSelectorBinding?.seekbarThumbnail?.setTag(R.string.tag_one, null)

                //check if video is local video
                val isLocalVideo = isNotHttps(spotDocument?.getpath())

                //check if video contain thumbnail
                val isMuxUrl = isMuxTinyUrl(spotDocument?.tinyPath)

                //show generated thumbnails
                showThumbnails()

                //add player listener
                addPlayerListener(isLocalVideo, isMuxUrl)

                //set seekbar listener so that when thumb is changing thumb of video also changed
                setSeekBarListener(isLocalVideo, isMuxUrl)
                isShowThumbLayout = 1
            } else {
                isShowThumbLayout = 0
            }
        } else {
            //set forever repeat mode for video
            videoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            isShowThumbLayout = 0
        }
        //change visibility of layout according to selection
        thumbSelectorBinding?.root?.visibility = if (isShowThumbLayout == 0) View.GONE else View.VISIBLE
    }
}
