/*
 * Shows spot documents as image or video items in a RecyclerView, with one extra loading item at
 * the end when fewer documents are held than the reported total. setData stores the list and the
 * loader flag. Binding happens in onViewAttachedToWindow: for videos it creates a player through
 * VideoPlayerUtils, registers it under analyticCategory, parentPosition and the item position, and
 * adds play-state and position listeners. Detach and recycle release that player and remove it
 * from the shared registry. Image clicks open a full-screen image and clicks on playable videos
 * open a video feed, each sending an analytics event; a video watched past three seconds sends a
 * view event once per key.
 */
package com.library.commonlib.recyclerviewmedia

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.tripsync.modal.Spot_documents
import com.library.commonlib.utils.VideoPlayerUtils
import com.library.databinding.IncludeMediaItemBinding
import com.library.databinding.IncludeMediaItemLeaderBinding
import com.library.intent.AssociationUtils
import java.util.concurrent.TimeUnit

/**
 * Shows an image or video item per document plus an optional trailing loading item; player
 * lifetime follows the views being attached and detached.
 */
class AdapterPhotoVideoAllMedia(
        private val analyticCategory: String,
        private var shouldClickEnable: Boolean = true,
        private val volumeStatus: VideoPlayerUtils.VolumeState = VideoPlayerUtils.VolumeState.OFF
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setData runs, so getItemCount reports zero before that.
     */
    private var spotDocuments: List<Spot_documents>? = null
    /**
     * View type used for every position that is not the trailing loading item.
     */
    private val TYPE_VIDEO = 3
    private val TYPE_LOADING = 2
    /**
     * Part of the key under which this adapter's players are registered, played and released in
     * VideoPlayerUtils.
     */
    private var parentPosition = 0

    /**
     * Builds a Bundle with the action (default "click") and label, then sends it under this
     * adapter's analyticCategory; any exception is printed and the event is dropped.
     */
    fun setAnalyticEvent(context: Context, action: String = "click", label: String) {
        try {
            val params = Bundle()
            params.putString("action", action)
            params.putString("label", label)
            GoogleAnalyticsTraking().sendFBEvents(context, analyticCategory, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For example, 5 documents with totalMedia "8" sets showLoader, so getItemCount returns 6 and
     * position 5 becomes the loading item; a null or empty totalMedia leaves showLoader as it was.
     */
    fun setData(shouldClickEnable: Boolean = true, spotDocument: List<Spot_documents>, totalMedia: String? = "", parentPosition: Int = 0) {
        this.spotDocuments = spotDocument
        this.shouldClickEnable = shouldClickEnable
        this.parentPosition = parentPosition
        if (!totalMedia.isNullOrEmpty()) {
            showLoader = spotDocument.size < totalMedia.toInt()
        }
        notifyDataSetChanged()
    }

    /**
     * Uses the same category and parentPosition key as addPlayerObjectToPlayerList in
     * onViewAttachedToWindow, so index selects a player of this list.
     */
    fun playIndexThenPausePreviousPlayer(index: Int) {
        VideoPlayerUtils.playCurrentIndexFromPlayerList(analyticCategory, parentPosition, index)
    }

    /**
     * An empty or null list shows nothing, not even the loading item.
     */
    override fun getItemCount(): Int {
        return if (spotDocuments.isNullOrEmpty())
            0
        else
            spotDocuments!!.size + if (showLoader) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only positions at or past the document count are the loading item; with 5 documents
            // that is position 5.
            this.showLoader && position >= this.spotDocuments!!.size -> TYPE_LOADING
            else -> TYPE_VIDEO
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_VIDEO) {
            val view = IncludeMediaItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            MediaItemViewHolder(view)
        } else {
            val v = IncludeMediaItemLeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            LoaderViewHolder(v)
        }
    }

    /**
     * Item content is set in onViewAttachedToWindow instead of here.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            if (holder is MediaItemViewHolder && holder.adapterPosition != RecyclerView.NO_POSITION) {
                // A null type is not equal to "video", so such items take the image branch.
                val type = this.spotDocuments?.get(holder.adapterPosition)?.type
                val isVideoType = type.equals("video", true)
                if (isVideoType) {
                    // Both the player and the image are shown for videos; the image is loaded with
                    // the tiny and large URLs.
                    holder.mediaItemBinding.exoplayer.visibility = View.VISIBLE
                    holder.mediaItemBinding.imgMedia.visibility = View.VISIBLE
                    // The CTA is shown only when isVideoPlayable allows opening the video.
                    holder.playerCta?.visibility = when {
                        isVideoPlayable(holder.adapterPosition) -> View.VISIBLE
                        else -> View.GONE
                    }
                    // A new player is made on each attach for this document's URL and the
                    // adapter's volume state.
                    val videoPlayerObject = VideoPlayerUtils.setVideoPlayerObject(this.spotDocuments?.get(holder.adapterPosition)?.spot_document.toString(), holder.mediaItemBinding.exoplayer, volumeStatus)
                    ImageUrlLoader.load(spotDocuments?.get(holder.adapterPosition)?.tiny?.url, spotDocuments?.get(holder.adapterPosition)?.large?.url, holder.mediaItemBinding.imgMedia, 0)
                    // Registers the player under the category, parent position and item position
                    // so playIndexThenPausePreviousPlayer and managePlayerObjectForNestedList can reach it.
                    VideoPlayerUtils.addPlayerObjectToPlayerList(analyticCategory, parentPosition, holder.adapterPosition, videoPlayerObject)
                    setVideoListener(videoPlayerObject, holder)
                    addPositionWatcher(videoPlayerObject, holder)
                    // A tap on the image of a video item is forwarded to the surface click, which
                    // opens the video full screen.
                    holder.mediaItemBinding.imgMedia.setOnClickListener {
                        forwardPlayerClick(holder, it)
                    }
                    holder.mediaItemBinding.exoplayer.videoSurfaceView?.setOnClickListener {
                        onVideoSurfaceClick(holder, it)
                    }
                } else {
                    holder.mediaItemBinding.exoplayer.visibility = View.GONE
                    holder.mediaItemBinding.imgMedia.visibility = View.VISIBLE
                    ImageUrlLoader.load(spotDocuments?.get(holder.adapterPosition)?.tiny?.url, spotDocuments?.get(holder.adapterPosition)?.large?.url, holder.mediaItemBinding.imgMedia, 0)
                    // handleImageClick reads this tag back to find which document to open.
                    holder.mediaItemBinding.imgMedia.setTag(R.string.position, holder.adapterPosition)
                    holder.mediaItemBinding.imgMedia.setOnClickListener {
                        onImageClick(holder, it)
                    }
                }
            }
        } catch (exception: Exception) {
            // Errors such as an index outside the current list are printed and leave the item as
            // it was.
            exception.printStackTrace()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            if (holder is MediaItemViewHolder) {
                // Removes the registry entry and releases the player so a detached item holds no
                // player.
                VideoPlayerUtils.releasePlayerObjectFromPlayerList(analyticCategory, parentPosition, holder.adapterPosition)
                holder.mediaItemBinding.exoplayer.player?.release()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Recycling releases again in case the view was not detached first; the position may be
        // NO_POSITION here.
        VideoPlayerUtils.releasePlayerObjectFromPlayerList(analyticCategory, parentPosition, holder.adapterPosition)
        if (holder is MediaItemViewHolder) {
            holder.mediaItemBinding.exoplayer.player?.release()
        }
        super.onViewRecycled(holder)
    }

    /**
     * Holds the views of one media item plus the CTA, position text and the TextWatcher for the
     * player's controls.
     */
    class MediaItemViewHolder(val mediaItemBinding: IncludeMediaItemBinding) :
            RecyclerView.ViewHolder(mediaItemBinding.root) {

        /**
         * Hidden at creation; onViewAttachedToWindow shows it only for playable videos.
         */
        var playerCta: View? = null
        /**
         * The controller's position text; addPositionWatcher listens to its changes to follow
         * playback.
         */
        var textCurrentPosition: TextView? = null
        /**
         * Kept so the watcher from an earlier bind can be removed before a new one is added.
         */
        var positionWatcher: TextWatcher? = null

        init {
            mediaItemBinding.exoplayer.setControllerAutoShow(true)
            mediaItemBinding.exoplayer.setUseController(true)
            mediaItemBinding.imgMedia.visibility = View.VISIBLE
            playerCta = mediaItemBinding.exoplayer.findViewById<View>(R.id.btn_cta)
            playerCta?.visibility = View.GONE
            playerCta?.setOnClickListener {
                onPlayerCtaClick(it)
            }
            textCurrentPosition = mediaItemBinding.exoplayer.findViewById<TextView>(R.id.exo_position)
        }

        /**
         * Clicks the video surface, which leads to onVideoSurfaceClick and the full-screen video.
         */
        private fun onPlayerCtaClick(view: View) {
            mediaItemBinding.exoplayer.videoSurfaceView?.performClick()
        }

    }

    /**
     * Hides every child of the parent layout and shows only the progress bar.
     */
    class LoaderViewHolder(v: IncludeMediaItemLeaderBinding) : RecyclerView.ViewHolder(v.root) {
        init {
            try {
                for (view in v.constraintLayoutParent.children) {
                    view.visibility = View.GONE
                }
                v.progressbar.visibility = View.VISIBLE
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }
    }

    /**
     * The key joins video_id and the duration type, e.g. id "v1" gives "v1_" plus that value; the
     * event is sent only when the shared viewed list lacks the key, then the key is added so it is
     * not sent again.
     */
    internal fun trackVideoView(context: Context, adapterPosition: Int, duration: String, totalDurationInMs: Long) {
        try {
            val videoId = this.spotDocuments?.get(adapterPosition)?.video_id.toString()
            val mapKey = videoId + "_" + duration
            if (!VideoPlayerUtils.getListViewedVideo().contains(mapKey)) {
                VideoPlayerUtils.sendFirebaseVideoViewEvent(
                        context = context,
                        pageType = analyticCategory,
                        videoId = videoId,
                        videoUrl = spotDocuments?.get(adapterPosition)?.spot_document.toString(),
                        videoTotalDurationInSecond = TimeUnit.MILLISECONDS.toSeconds(totalDurationInMs),
                        duration = duration
                )
                VideoPlayerUtils.getListViewedVideo().add(mapKey)
            }
        } catch (exc: Exception) {
        }
    }

    /**
     * Only image items have the position tag, so without it nothing happens; otherwise both URLs
     * are passed as strings and the media_full_screen event is sent.
     */
    private fun handleImageClick(context: Context,view: View) {
        view.getTag(R.string.position)?.let {
            val pos = it as Int
            val imageUrl = this.spotDocuments?.get(pos)?.tiny?.url
            val imageLargeUrl = this.spotDocuments?.get(pos)?.large?.url
            AssociationUtils.openFullScreenImage(context, view, imageUrl.toString(), imageLargeUrl.toString())
            setAnalyticEvent(view.context, label = "media_full_screen")
        }
    }

    private fun onVideoSurfaceClick(holder: RecyclerView.ViewHolder,view: View) {
        openVideoFullScreen((holder as MediaItemViewHolder).mediaItemBinding.exoplayer.context, holder.adapterPosition)
    }

    /**
     * Nothing opens unless isVideoPlayable holds; the activity starts only when
     * openVideoFeedActivity returns an intent, but the analytics event is sent either way.
     */
    private fun openVideoFullScreen(context: Context, adapterPosition: Int) {
        if (isVideoPlayable(adapterPosition)) {
            this.spotDocuments?.run {
                AssociationUtils.openVideoFeedActivity(context, this[adapterPosition].video_id.toString())?.run {
                    context.startActivity(this)
                }
                setAnalyticEvent(context, label = "video_full_screen")
            }
        }
    }

    private fun forwardPlayerClick(holder: RecyclerView.ViewHolder,view: View) {
        (holder as MediaItemViewHolder).run {
            mediaItemBinding.exoplayer.videoSurfaceView?.performClick()
        }
    }

    private fun onImageClick(holder: RecyclerView.ViewHolder,view: View) {
        handleImageClick((holder as MediaItemViewHolder).mediaItemBinding.root.context, view)
    }

    /**
     * True only when clicks are enabled, spot_document starts with "https" (case-sensitive) and
     * video_id is not null or empty; a null spot_document becomes "null" and fails the check.
     */
    private fun isVideoPlayable(adapterPosition: Int): Boolean {
        return when {
            shouldClickEnable && this.spotDocuments?.get(adapterPosition)?.spot_document.toString().startsWith("https", false) && !this.spotDocuments?.get(adapterPosition)?.video_id.isNullOrEmpty() -> true
            else -> false
        }
    }

    // Reports a video view once playback has run for at least three seconds
    private fun addPositionWatcher(player: SimpleExoPlayer, holder: MediaItemViewHolder) {
        // Without this removal, a reused holder would keep the old watcher and send events for its
        // previous player.
        holder.positionWatcher?.let { holder.textCurrentPosition?.removeTextChangedListener(it) }
        holder.positionWatcher = object : TextWatcher {
            override fun afterTextChanged(positionDiff: Editable?) {
                // Checks run only for a bound, playing item whose position text is not "00:00:00";
                // -1 is RecyclerView.NO_POSITION.
                if (shouldClickEnable && holder.adapterPosition != -1 && player.isPlaying && positionDiff.toString() != "00:00:00") {
                    try {
                        // currentPosition is in milliseconds, so 3000 is three seconds;
                        // trackVideoView keeps repeat ticks from resending.
                        if (player.currentPosition >= 3000L) {
                            holder.mediaItemBinding.root.context.let { context ->
                                trackVideoView(
                                        context = context,
                                        adapterPosition = holder.adapterPosition,
                                        duration = VideoPlayerUtils.DurationType.SECONDS.value,
                                        totalDurationInMs = player.duration
                                )
                            }
                        }
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        holder.textCurrentPosition?.addTextChangedListener(holder.positionWatcher)
    }

    private fun setVideoListener(videoPlayerObject: SimpleExoPlayer, holder: MediaItemViewHolder) {
        // Listener on the new player of this holder, so play events report this item's position.
        videoPlayerObject.addListener(
                object : Player.Listener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                        // Once this player is about to play, it becomes the current player and
                        // the one playing before is paused, so only one plays at a time.
                        if (playWhenReady && state == Player.STATE_READY) {
                            holder.itemView.context.run {
                                VideoPlayerUtils.managePlayerObjectForNestedList(analyticCategory, parentPosition, holder.adapterPosition)
                            }
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                    }
                }
        )
    }

    private var showLoader: Boolean = false
}
