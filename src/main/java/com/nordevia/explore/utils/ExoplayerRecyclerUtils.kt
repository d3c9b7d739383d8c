/*
 * Lets a scrolling list share one app-wide ExoPlayer: it picks which item should play, binds that
 * item's video, and reports viewing analytics. initVideoPlayer inflates the PlayerView, prepares
 * the shared player and attaches this instance's analytics listener, so it must run before
 * bindMediaSource. bindMediaSource then opens a play session, seek callbacks add to the watched
 * total, and hitVideoViewApi posts the total and closes the session when playback ends or
 * recyclerScroll pauses it. State shared across these calls is the played-seconds counter, the
 * last seek position and the first-ready flag.
 */
package com.nordevia.explore.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.nordevia.R
import com.nordevia.NordeviaApp
import com.nordevia.databinding.IncludeExoplayerBinding
import com.nordevia.explore.library.PlayerEventsInterface
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel
import com.nordevia.homepage.apis.AnalyticsJourneyAPI
import com.nordevia.library.common.Connectivity
import com.nordevia.library.common.GoogleAnalyticsTraking
import com.nordevia.library.common.utils.DeviceConfigUtils
import com.nordevia.library.exoplayer.ActivityVideoPlayer
import com.nordevia.library.exoplayer.ExoplayerUtils

/**
 * Open so that screens can override the empty buffering, ready and ended hooks; pageType is sent
 * as the Firebase event name and as its "type" value.
 */
open class ExoplayerRecyclerUtils(private val context: Context, private val pageType: String) :
        PlayerEventsInterface, View.OnClickListener {

    /* Exoplayer Instance */
    var videoSurfaceView: PlayerView? = null
        private set
    var controllerVolumeView: AppCompatImageView? = null
        private set
    /**
     * Maps a trip slug to "0" (seen, count not yet sent) or "1" (view-count call made), so each
     * slug is counted at most once per instance.
     */
    val tripViewMap = HashMap<String,String>()

    /**
     * Real screen size read once in init; getItemOffset measures item positions against the
     * height.
     */
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0

    /**
     * Playback position in milliseconds where the last seek ended, or 0 at session start; unplayed
     * spans are measured from it.
     */
    private var lastPlaybackPosition: Float = 0.toFloat()
    /**
     * -1 means no open play session; bindMediaSource sets it to 0 and hitVideoViewApi returns it
     * to -1.
     */
    private var playedSeconds = -1
    /**
     * Makes onPlayerReady fire once per bound video, not on every return to the ready state after
     * a seek or buffering.
     */
    private var awaitingFirstReady = true
    private var analyticsListener: AnalyticsListener? = null
    private val analyticsJourneyApi = AnalyticsJourneyAPI()

    init {
        val size = DeviceConfigUtils.getRealScreenSize(context)
        screenWidth = size.x
        screenHeight = size.y
    }


    /**
     * Player listener
     */
    private fun attachAnalyticsListener() {
        // Removes this instance's earlier listener first, so repeated initVideoPlayer calls do not
        // report each event twice.
        analyticsListener?.let { exoplayerUtils.player.removeAnalyticsListener(it) }
        analyticsListener = object : AnalyticsListener {
            override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: ExoPlaybackException) {
                try {
                    var errorMsg = "Playback error."
                    // When offline, "no internet" replaces any exception message; otherwise the
                    // exception message is used if present, else the default text.
                    if (!Connectivity.isConnected(context)) {
                        errorMsg = "no internet"
                    } else if (!error.message.isNullOrEmpty()) {
                        errorMsg = error.message.toString()
                    }
                    val eventData = Bundle()
                    eventData.putString("action", "player_error")
                    eventData.putString("label", errorMsg)
                    eventData.putString("type", pageType)
                    GoogleAnalyticsTraking().sendFBEvents(context,pageType,eventData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
                // Only reports buffering while playback is wanted, so a paused player that is
                // loading does not show the buffering state.
                val isBuffring = playbackState == Player.STATE_BUFFERING && player!!.playWhenReady
                onPlayerBuffring(isBuffring)
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        onPlayerEnded()
                        // Runs after the onPlayerEnded hook and sends the watched total for the
                        // finished video.
                        hitVideoViewApi()
                    }
                    Player.STATE_READY -> {
                        if (awaitingFirstReady) {
                            awaitingFirstReady = false
                            player?.let {
                                onPlayerReady(it.duration)
                            } ?: kotlin.run {
                                onPlayerReady()
                            }
                        }
                    }
                }
            }

            // Marks where playback resumes, so the next seek or hitVideoViewApi counts only from
            // here.
            override fun onSeekProcessed(time: AnalyticsListener.EventTime) {
                lastPlaybackPosition = time.currentPlaybackPositionMs.toFloat()
            }

            override fun onSeekStarted(time: AnalyticsListener.EventTime) {
                // Time played since the last seek ended, e.g. resumed at 60000 ms and seeking at
                // 90000 ms adds 30000 ms worth of seconds.
                val positionDif = Math.abs(lastPlaybackPosition - time.currentPlaybackPositionMs)
                addPlayedSeconds(positionDif)
            }

        }
        exoplayerUtils.player.addAnalyticsListener(analyticsListener!!)
    }

    fun bindMediaSource(title: String, location: String, videoId: String, videoUrl: String, currentVideoPosition: Long) {
        val player = exoplayerUtils.player
        if (player != null) {
            val mediaSource: MediaSource?
            val downloadRequest = exoplayerUtils.downloadTracker.getDownloadRequest(Uri.parse(videoUrl))
            // A video already downloaded for this URL plays from the download; otherwise a media
            // source is built for the URL.
            if (downloadRequest != null) {
                mediaSource = DownloadHelper.createMediaSource(downloadRequest, exoplayerUtils.buildDataSourceFactory(false))
            } else {
                mediaSource = exoplayerUtils.buildMediaSource(Uri.parse(videoUrl), false)
            }
            mediaSource?.let {
                // Opens a new session: the ready hook can fire again and the watched counter
                // starts from zero.
                awaitingFirstReady = true
                playedSeconds = 0
                lastPlaybackPosition = 0f
                // Resets the position but not the player state; the position is then set by the
                // seekTo below.
                exoplayerUtils.player!!.prepare(it, true, false)
                exoplayerUtils.setVideoData(title, location, videoId, videoUrl)
            }
            // Runs even if no media source was built, and seeks to the caller's saved position so
            // an item can resume where it stopped.
            exoplayerUtils.player!!.playWhenReady = true
            exoplayerUtils.player!!.seekTo(currentVideoPosition)
        }
    }

    /**
     * Position of the list item that should play
     */
    fun getCurrentVisiableViewPosition(layoutManager: RecyclerView.LayoutManager, isEndOfList: Boolean, totalListSize: Int): Int {
        var targetPosition = -1
        if (!isEndOfList) {
            var firstVisiblePosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            var lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            // Only the first visible item and the one after it are compared; items further down
            // are never chosen.
            if (lastVisiblePosition - firstVisiblePosition > 1) {
                lastVisiblePosition = firstVisiblePosition + 1
            }
            // A negative position means the layout manager has no visible item, so -1 is returned.
            if (firstVisiblePosition < 0 || lastVisiblePosition < 0) {
                return targetPosition
            }
            if (firstVisiblePosition != lastVisiblePosition) {
                val firstVisibleOffset = getItemOffset(layoutManager, firstVisiblePosition)
                val lastVisibleOffset = getItemOffset(layoutManager, lastVisiblePosition)
                // On a tie the lower item wins; e.g. with height 2000, a first item at top -300
                // (offset 1700) beats a next item at top 1200 (offset 800).
                if (firstVisibleOffset <= lastVisibleOffset) {
                    firstVisiblePosition = lastVisiblePosition
                }
            }
            targetPosition = firstVisiblePosition
        } else {
            // At the end of the list the last item is chosen, whatever is visible.
            targetPosition = totalListSize - 1
        }
        return targetPosition
    }

    /** On-screen extent of the item at the given position, 0 if it is not laid out */
    private fun getItemOffset(layoutManager: RecyclerView.LayoutManager, position: Int): Int {
        var firstPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Child views are indexed from the first visible item, so the adapter position is
        // converted to a child index.
        val visibleView = layoutManager.getChildAt(position - firstPosition)
        if (visibleView != null) {
            var location = IntArray(2)
            visibleView.getLocationInWindow(location)
            // Top above the window: gives height plus top, e.g. 2000 + (-300) = 1700; otherwise
            // height minus top, e.g. 2000 - 1200 = 800.
            if (location[1] < 0) {
                return location[1] + screenHeight
            }

            return screenHeight - location[1]
        }
        return 0
    }

    /**
     * Each read goes through the application instance, so every ExoplayerRecyclerUtils shares the
     * same player and video data.
     */
    val exoplayerUtils: ExoplayerUtils
        get() = NordeviaApp.getInstance()!!.exoPlayerUtils

    val player: SimpleExoPlayer?
        get() = NordeviaApp.getInstance()!!.exoPlayerUtils.player

    fun hitVideoViewApi() {
        val player = exoplayerUtils.player
        // Only acts on an open session, so a second call before the next bindMediaSource sends
        // nothing.
        if (player != null && playedSeconds != -1) {
            // Adds the span from the last seek end to the current position, closing the counted
            // total.
            addPlayedSeconds(Math.abs(lastPlaybackPosition - player.currentPosition))
            if (playedSeconds > 0) {
                val status: String? = exoplayerUtils.videoDataMap["video_id"] as String?
                if (!status.isNullOrEmpty()) {
                    val stringStringHashMap = HashMap<String, String>()
                    stringStringHashMap["video_id"] = status
                    stringStringHashMap["action"] = "total_video_played"
                    // The referrer is the class name of the constructor context, not of the
                    // context given to initVideoPlayer.
                    stringStringHashMap["referrer"] = context.javaClass.simpleName
                    stringStringHashMap["action_data"] = playedSeconds.toString()
                    stringStringHashMap["video_url"] = exoplayerUtils.videoDataMap["video_url"].toString()
                    analyticsJourneyApi.postVideoActionLogs(context, stringStringHashMap)
                }
            }
            // The session closes even when nothing was posted because the total was zero or the
            // video id was missing.
            playedSeconds = -1
            lastPlaybackPosition = 0f
        }
    }

    fun initVideoPlayer(context: Context, shouldShowController: Boolean) {
        try {
            // Inflates with the given context but no parent; the caller attaches videoSurfaceView
            // to the item it plays in. Any exception is only printed, so the view fields may stay
            // null.
            val videoBinding = DataBindingUtil.inflate<IncludeExoplayerBinding>(LayoutInflater.from(context),
                    R.layout.include_exoplayer, null, false)
            videoSurfaceView = videoBinding.exoplayer
            controllerVolumeView = videoBinding.exoplayer.findViewById(R.id.img_exo_volume)
            videoSurfaceView!!.apply {

                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

                // Keeps the last frame on screen when the shared player is reset or moved to
                // another video.
                setKeepContentOnPlayerReset(true)
                controllerHideOnTouch = true
                useController = shouldShowController
                controllerShowTimeoutMs = 2000

                // Transparent shutter background
                setShutterBackgroundColor(Color.TRANSPARENT)

                //shows buffring view
                setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)

                bringToFront()

                // The player is shared through the app instance; each instance keeps a single
                // analytics listener on it.
                exoplayerUtils.initPlayerObject(false)
                if (exoplayerUtils.player != null) {
                    setPlayer(exoplayerUtils.player)

                    //set the volume icon as per the current volume state
                    setVolumeStatus(controllerVolumeView)

                    // Attach analytics listener to player
                    attachAnalyticsListener()
                }
            }

            videoBinding.exoplayer.findViewById<View>(R.id.img_exo_fullscreen).setOnClickListener(this)
            controllerVolumeView!!.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlayerBuffring(isBuffring: Boolean) {

    }

    override fun onPlayerReady(totalDuration: Long) {

    }

    override fun onPlayerEnded() {

    }

    val isPlaying: Boolean
        get() = exoplayerUtils.isPlaying()

    fun manageTripView(context: Context, viewModel: ExplorePhotoVideoBlogViewModel?, slug: String?) {
        try {
            // Returns only when both the view model and the slug are missing.
            if (viewModel == null && slug.isNullOrEmpty()) {
                return
            }

            if (!tripViewMap.containsKey(slug) || tripViewMap.get(slug).equals("0", true)) {
                if(!tripViewMap.containsKey(slug)){
                    tripViewMap.put(slug.toString(),"0")
                }
                // When offline or without a view model the entry stays "0", so a later call
                // retries; e.g. offline first call stores "0", a later online call sends the count
                // and stores "1".
                if (Connectivity.isConnected(context)) {
                    viewModel?.let {
                        viewModel.hitIncreaseViewCountApi(slug!!);
                        tripViewMap.put(slug,"1")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_exo_fullscreen -> {
                val playbackURL: String? = exoplayerUtils.videoDataMap["video_url"] as String?
                val startTime = exoplayerUtils.player?.currentPosition ?: 0L
                val intent = Intent(context, ActivityVideoPlayer::class.java)
                intent.putExtra("url", playbackURL)
                intent.putExtra("type", "mux")
                intent.putExtra("pip_mode", false)
                intent.putExtra("default", "portrait")
                if(startTime != 0L){
                    intent.putExtra("currentPlaybackTime",startTime)
                }
                context.startActivity(intent)
            }
            R.id.img_exo_volume -> toggleVolumeStatus(controllerVolumeView)
        }
    }

    /**logs the watched time and pauses the playing video*/
    fun recyclerScroll() {
        // Only a playing video is logged and paused; a paused or idle player is left as it is.
        if (isPlaying) {
            hitVideoViewApi()
            exoplayerUtils.pausePlayer()
        }
    }

    /**
     * Volume state
     */
    fun setVolumeStatus(imgVolumeControl: AppCompatImageView?) {
        if (imgVolumeControl != null) {
            imgVolumeControl.bringToFront()
            // Any volume state other than the off state shows the audio icon.
            imgVolumeControl.setImageResource(if (exoplayerUtils.getVolumeState() == exoplayerUtils.volumeStateOff()) {
                R.drawable.videoplayer_noaudio
            } else {
                R.drawable.videoplayer_audio
            })
        }
    }

    fun toggleVolumeStatus(imgVolumeControl: AppCompatImageView?) {
        if (exoplayerUtils.player == null)
            return
        //Change the volume state
        if (exoplayerUtils.getVolumeState() == exoplayerUtils.volumeStateOff())
            exoplayerUtils.setPlayerVolume(exoplayerUtils.volumeStateOn())
        else if (exoplayerUtils.getVolumeState() == exoplayerUtils.volumeStateOn())
            exoplayerUtils.setPlayerVolume(exoplayerUtils.volumeStateOff())
        //Set new volume icon state
        setVolumeStatus(imgVolumeControl)
    }

    private fun addPlayedSeconds(positionDif: Float) {
        // The millisecond span is cut to a whole number before getTotalSeconds, and its result is
        // added to the session counter as an Int.
        val playedSeconds = ExoplayerUtils.getTotalSeconds(positionDif.toLong())
        this.playedSeconds += playedSeconds.toInt()
    }
}
