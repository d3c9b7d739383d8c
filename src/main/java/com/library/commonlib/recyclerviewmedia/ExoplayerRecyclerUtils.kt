/*
 * Runs one shared ExoPlayer inside a scrolling RecyclerView list. It picks which list item should
 * play, inflates a single PlayerView with volume and fullscreen buttons, binds a media source to
 * it (a downloaded copy if one exists, otherwise a streamed one), and reports playback analytics.
 * The player and its volume state live in the ExoplayerUtils held by the app singleton, which is
 * looked up again on every access; this class keeps only the views and the watch-time bookkeeping.
 * The listener attached in initVideoPlayer adds up watched seconds across seeks, and
 * hitVideoViewApi posts that total when playback ends or when recyclerScroll pauses playback. The
 * empty player hooks are there for subclasses to override.
 */
package com.library.commonlib.recyclerviewmedia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.library.R
import com.library.base.BaseNordeviaApp
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.AnalyticsJourneyAPI
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.exoplayer.ExoplayerUtils
import com.library.commonlib.oldapi.IncreaseTripViewCountApi
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.databinding.IncludeExoplayerBinding
import com.library.intent.AssociationUtils
import java.util.HashMap
import kotlin.math.abs

/**
 * appContext is used for connectivity checks, analytics posts and starting the fullscreen
 * activity; pageType is sent with player error events.
 */
open class ExoplayerRecyclerUtils(
    private val appContext: Context,
    private val pageType: String
) : PlayerEventsInterface, View.OnClickListener {

    /**
     * Player view that shows the video
     */
    var videoSurfaceView: PlayerView? = null
        /**
         * Only initVideoPlayer assigns this, so it stays null until that call succeeds.
         */
        private set

    /** Volume toggle button inside the player controller */
    private var volumeControlView: AppCompatImageView? = null
    /** Member variable to track watched duration */

    private var watchedSeconds: Int = -1

    /**
     * Set true on each bind and cleared at the first STATE_READY, so onPlayerReady fires once per
     * bound source and not after every rebuffer.
     */
    private var awaitingFirstReady = true
    /**
     * Start, in milliseconds, of the current watched span. It moves to the new position after each
     * seek and resets to 0 on bind and after a report.
     */
    private var lastPlaybackPositionMs: Float = 0f
    /**
     * Kept so a repeated initVideoPlayer can remove the old listener; otherwise each event would
     * be counted twice.
     */
    private var analyticsListener: AnalyticsListener? = null
    /**
     * Maps a video slug to "0" (seen but not yet sent) or "1" (view-count call made).
     */
    private val tripViewMap = HashMap<String, String>()

    private var tripViewCountApi: IncreaseTripViewCountApi? = null
    private val journeyApi: AnalyticsJourneyAPI = AnalyticsJourneyAPI()

    // screen height
    private var screenHeight = 0

    /**
     * Used by getItemScreenOffset when an item's top edge lies above the window.
     */
    private var screenWidth = 0

    /**
     * The real screen size is read once here and is not read again afterwards.
     */
    init {
        val realScreenSize = DeviceConfigUtils
            .getRealScreenSize(appContext)
        screenWidth = realScreenSize.x
        screenHeight = realScreenSize.y
        tripViewCountApi = IncreaseTripViewCountApi()
    }

    /**
     * Passes the millisecond span as a Long to ExoplayerUtils.getTotalSeconds and adds the
     * truncated Int result to the running total.
     */
    private fun accumulateWatchedTime(duration: Float) {
        watchedSeconds += ExoplayerUtils.getTotalSeconds(duration.toLong()).toInt()
    }

    fun getTripViewMap(): HashMap<String, String> {
        return tripViewMap
    }


    /**
     * getChildAt indexes only the laid-out children, so the adapter position is shifted by the
     * first visible position. The layout manager must be a LinearLayoutManager or the cast throws.
     * Returns 0 when no child exists at that index. Example: a top edge at y=300 on a 2000px-high
     * screen gives 1700; a top edge at y=-200 with width 1080 gives 880.
     */
    private fun getItemScreenOffset(layoutManager: RecyclerView.LayoutManager, playPosition: Int): Int {
        val view = layoutManager.getChildAt(playPosition - (layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()) ?: return 0
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return if (location[1] < 0) {
            screenWidth + location[1]
        } else {
            screenHeight - location[1]
        }
    }

    /**
     * Get the position of the item that should be played
     *
     * @return item position, or -1 if no item is laid out yet
     */
    fun getCurrentVisiableViewPosition(layoutManager: RecyclerView.LayoutManager,
                                       isEndOfList: Boolean, totalListSize: Int): Int {
        var firstPosition: Int
        // At the end of the list the last item is chosen directly; a totalListSize of 0 yields -1.
        if (!isEndOfList) {
            firstPosition = (layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
            var lastPosition = (layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition()
            // Only the first two visible items compete. Example: first 4 and last 7 becomes first
            // 4 and last 5.
            if (lastPosition - firstPosition > 1) {
                lastPosition = firstPosition + 1
            }

            // if the playPosition is -1, it means can't find it's position yet,
            // most likely the recyclerview hasn't layout it yet
            if (firstPosition < 0 || lastPosition < 0) {
                return -1
            }

            if (firstPosition != lastPosition) {
                // Example: offsets of 880 for the first item and 1700 for the next mean the next
                // item is returned.
                val firstVisibleOffest = getItemScreenOffset(
                    layoutManager,
                    firstPosition
                )

                val lastVisibleOffest = getItemScreenOffset(
                    layoutManager,
                    lastPosition
                )

                // the last item wins unless the first one has the larger offset
                if (firstVisibleOffest <= lastVisibleOffest) {
                    firstPosition = lastPosition
                }
            }
        } else {
            firstPosition = totalListSize - 1
        }
        return firstPosition
    }


    /**
     * Create the exoplayer object and initialize it with the views
     */
    fun initVideoPlayer(context: Context, shouldShowController: Boolean) {
        // Any exception, including a missing button view hit by the !! below, is printed and
        // swallowed, and fields assigned before the failure stay set.
        try {
            val videoSurfaceViewBinding: IncludeExoplayerBinding =
                IncludeExoplayerBinding.inflate(LayoutInflater.from(context))

            // Initialize view variables
            videoSurfaceView = videoSurfaceViewBinding.exoplayer
            // The volume button is looked up inside the player view's own layout, which includes
            // its controller.
            volumeControlView = videoSurfaceViewBinding.exoplayer.findViewById(com.library.R.id.img_exo_volume)
            // Initialize the view settings
            videoSurfaceView?.run {
                setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                // Keeping content on reset, together with a transparent shutter, leaves the
                // previous frame visible instead of a blank surface.
                setKeepContentOnPlayerReset(true)
                setControllerHideOnTouch(true)
                useController = shouldShowController
                controllerShowTimeoutMs = 2000
                setShutterBackgroundColor(Color.TRANSPARENT)
                setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                bringToFront()
            }

            // The player is created in the shared ExoplayerUtils; it is attached to the view and
            // the listener is wired only if that yields a non-null player.
            exoplayerUtils.initPlayerObject(false)

            if (exoplayerUtils.player != null) {
                videoSurfaceView?.run {
                    player = exoplayerUtils.player
                }

                setVolumeStatus(volumeControlView)
                attachAnalyticsListener()
            }
            // Both the fullscreen and the volume buttons route to onClick.
            videoSurfaceViewBinding.exoplayer.findViewById<View>(com.library.R.id.img_exo_fullscreen)!!
                .setOnClickListener(this)
            volumeControlView!!.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Throws NullPointerException when the app instance or its utils is null, so every member that
     * uses this getter depends on the app being initialised.
     */
    val exoplayerUtils: ExoplayerUtils
        get() {
            val baseApp = BaseNordeviaApp.getInstance()
            return baseApp?.exoPlayerUtils ?: throw NullPointerException()
        }
    /**
     * Unlike exoplayerUtils, this returns null instead of throwing.
     */
    val player: SimpleExoPlayer?
        get() {
            val baseApp = BaseNordeviaApp.getInstance()
            val exofunctions = baseApp?.exoPlayerUtils
            return exofunctions?.player
        }
    val controllerVolumeView: AppCompatImageView?
        get() = volumeControlView

    /**
     * @param videoId       Videoid for showing the videoview details
     * @param videoStartPos start poistion of video
     */
    fun bindMediaSource(title: String, location: String, videoId: String, videoUrl: String, videoStartPos: Long) {
        // Without a player, nothing is bound and no seek happens.
        if (exoplayerUtils.player != null) {
            // Get the media source to play
            var mediaSrc: MediaSource? = null
            // An offline download registered for the same URL takes priority over streaming.
            val downloadRequest: DownloadRequest? =
                exoplayerUtils.getDownloadTracker().getDownloadRequest(Uri.parse(videoUrl))
            mediaSrc = if (downloadRequest != null) {
                DownloadHelper.createMediaSource(
                    downloadRequest,
                    exoplayerUtils.buildDataSourceFactory(false)
                )
            } else {
                // Get the media source to play
                exoplayerUtils.buildMediaSource(Uri.parse(videoUrl), false)
            }
            // Set playing information to player
            if (mediaSrc != null) {
                // The bookkeeping is reset before prepare. Setting watchedSeconds to 0, not -1,
                // re-enables reporting for this video.
                awaitingFirstReady = true
                watchedSeconds = 0
                lastPlaybackPositionMs = 0f
                // In this prepare overload, true resets the position and false keeps the player
                // state.
                exoplayerUtils.player!!
                    .prepare(mediaSrc, true, false)
                exoplayerUtils.setVideoData(
                    title, location, videoId, videoUrl
                )
            }

            // Start playback from the given position
            exoplayerUtils.player!!.setPlayWhenReady(true)
            // This runs even when no source was built, so it applies to whatever source the player
            // already holds.
            exoplayerUtils.player!!.seekTo(videoStartPos)
        }
    }

    /**
     * The icon mirrors the shared volume state; a null view is ignored.
     */
    fun setVolumeStatus(imgVolumeControl: AppCompatImageView?) {
        if (imgVolumeControl != null) {
            imgVolumeControl.bringToFront()
            imgVolumeControl.setImageResource(
                if (exoplayerUtils.volumeState == exoplayerUtils.volumeStateOff()) com.library.R.drawable.iconp_noaudio else com.library.R.drawable.iconp_audio
            )
        }
    }

    /**
     * Only the two known states are swapped; any other value leaves the volume unchanged but still
     * refreshes the icon.
     */
    fun toggleVolumeStatus(imgVolumeControl: AppCompatImageView?) {
        if (exoplayerUtils.player == null) {
            return
        }
        if (exoplayerUtils.volumeState == exoplayerUtils.volumeStateOff()) {
            exoplayerUtils.setPlayerVolume(exoplayerUtils.volumeStateOn())
        } else if (exoplayerUtils.volumeState == exoplayerUtils.volumeStateOn()) {
            exoplayerUtils.setPlayerVolume(exoplayerUtils.volumeStateOff())
        }
        setVolumeStatus(imgVolumeControl)
    }


    /**
     * These hooks are empty here. onPlayerBuffring is called on every state change with true only
     * while buffering with playWhenReady set.
     */
    override fun onPlayerBuffring(isBuffring: Boolean) {
    }

    override fun onPlayerReady(totalDuration: Long) {
    }

    override fun onPlayerEnded() {
    }

    /**
     * Attaches a listener for player state, seek and error events
     */
    private fun attachAnalyticsListener() {
        val listener = object : AnalyticsListener {

            // A seek closes the current span. Example: a span starting at 5000 ms with a seek
            // issued at 20000 ms adds a 15000 ms span.
            override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
                val diff = abs(lastPlaybackPositionMs - eventTime.currentPlaybackPositionMs)
                accumulateWatchedTime(diff)
            }

            override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                // Marks the new position of a seek as the start of the next watched span.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) lastPlaybackPositionMs = eventTime.currentPlaybackPositionMs.toFloat()
            }

            override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
                // Reads the player through the app singleton and fails with !! if it has gone.
                onPlayerBuffring(playbackState == Player.STATE_BUFFERING && player!!.playWhenReady)
                when (playbackState) {
                    Player.STATE_READY -> {
                        if (awaitingFirstReady) {
                            awaitingFirstReady = false
                            // Falls back to 0 if the player is null by now.
                            onPlayerReady(if (player != null) player!!.duration else 0)
                        }
                    }

                    Player.STATE_ENDED -> {
                        onPlayerEnded()
                        // Ending triggers a report, which sets watchedSeconds to -1, so later
                        // calls do nothing until the next bind.
                        hitVideoViewApi()
                    }
                }
            }

            override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
                try {
                    // The offline check wins over the exception text; an empty message keeps the
                    // generic label.
                    var errorMessage = "Playback error."
                    if (!Connectivity.isConnected(appContext)) {
                        errorMessage = "no internet"
                    } else if (error.message != null && error.message!!.isNotEmpty()) {
                        errorMessage = error.message.toString()
                    }
                    val eventDataBundle = Bundle()
                    eventDataBundle.putString("action", "player_error")
                    eventDataBundle.putString("label", errorMessage)
                    eventDataBundle.putString("type", pageType)
                    GoogleAnalyticsTraking().sendFBEvents(appContext, pageType, eventDataBundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Removing the previous listener keeps exactly one listener on the shared player after
        // repeated initialisation.
        analyticsListener?.let { exoplayerUtils.player!!.removeAnalyticsListener(it) }
        analyticsListener = listener
        exoplayerUtils.player!!.addAnalyticsListener(listener)
    }


    /**
     * Closes the last span up to the current position, then posts the total if it is positive and
     * a video id is known. Example: span start 20000 ms, current position 50000 ms, so 30000 ms is
     * added.
     */
    fun hitVideoViewApi() {
        if (exoplayerUtils.player == null || watchedSeconds == -1) {
            return
        }
        val diff: Float = abs(lastPlaybackPositionMs - exoplayerUtils.player!!.currentPosition)
        accumulateWatchedTime(diff)
        if (watchedSeconds > 0) {
            val videoId = exoplayerUtils.videoDataMap!!["video_id"] as String?
            if (videoId != null && videoId.isNotEmpty()) {
                val videoActionMap = HashMap<String, String>()
                videoActionMap["video_id"] = videoId
                videoActionMap["action"] = "total_video_played"
                videoActionMap["referrer"] = appContext.javaClass.simpleName
                videoActionMap["action_data"] = watchedSeconds.toString()
                videoActionMap["video_url"] = exoplayerUtils.videoDataMap!!["video_url"].toString()
                journeyApi.postVideoActionLogs(appContext, videoActionMap)
            }
        }
        // Reset whether or not anything was posted, which blocks repeat reports until
        // bindMediaSource sets the total back to 0.
        watchedSeconds = -1
        lastPlaybackPositionMs = 0F
    }


    /**
     * Sends a view count at most once per slug. A first sighting is marked "0"; the call is made
     * only while connected, then marked "1", so a slug seen offline is retried on a later call.
     */
    fun manageTripView(mContext: Context, videoSlug: String?) {
        try {
            if (videoSlug == null || videoSlug.isEmpty()) {
                return
            }
            // Any value other than "0", compared ignoring case, means the call was already made.
            if (getTripViewMap().containsKey(videoSlug) && !getTripViewMap()[videoSlug].equals("0", ignoreCase = true)) {
                return
            }
            if (!getTripViewMap().containsKey(videoSlug)) {
                getTripViewMap()[videoSlug] = "0"
            }
            if (Connectivity.isConnected(mContext) && tripViewCountApi != null) {
                tripViewCountApi?.hitApi(mContext, videoSlug)
                getTripViewMap()[videoSlug] = "1"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {

        // Opens the video player activity at the current position, or 0 without a player, using
        // the URL stored with the bound video.
        if (v.id == R.id.img_exo_fullscreen) {
            val videoUri = exoplayerUtils.videoDataMap!!["video_url"] as String?
            val seekPos = if (exoplayerUtils.player != null) exoplayerUtils.player!!.currentPosition else 0L
            val fullScreenIntent: Intent? = AssociationUtils.openVideoPlayerActivity(
                appContext,
                videoUri,
                "mux",
                "",
                "",
                null,
                null,
                seekPos
            )
            if (fullScreenIntent != null) {
                appContext.startActivity(fullScreenIntent)
            }
        } else if (v.id == R.id.img_exo_volume) {
            toggleVolumeStatus(volumeControlView)
        }
    }

    /**
     * Reports before pausing so that the final span is measured up to the position where playback
     * stops.
     */
    fun recyclerScroll() {
        if (isVideoPlaying){
            hitVideoViewApi()
            exoplayerUtils.pausePlayer()
        }

    }

    /**
     * Delegates to the shared ExoplayerUtils, which throws if the app's utils are missing.
     */
    private val isVideoPlaying: Boolean
        get() = exoplayerUtils.isPlaying()
}
