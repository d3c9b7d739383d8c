/*
 * Shows feed items as video cards followed by one loader row. Each card gets an ExoPlayer when its
 * view is attached, and that player is released when the view detaches or is recycled. Players are
 * kept in a map keyed by adapter position. playingPair remembers the player that resume, pause and
 * playIndexThenPausePreviousPlayer act on. Each player also gets a Player.Listener and a watcher
 * on its on-screen position text. Both report to trackVideoView, which sends a Firebase view event
 * once per video and milestone (start, seconds, full). Items come in through setData, and
 * managePlayerLifeCycle relays lifecycle events from the hosting screen.
 */
package com.nordevia.explore

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.recyclerviewmedia.AdapterPhotoVideoAllMedia
import com.library.commonlib.utils.VideoPlayerUtils
import com.library.databinding.IncludeMediaItemLeaderBinding
import com.library.modal.trip.ModelFeed
import com.nordevia.explore.databinding.VideoFeedItemBinding
import com.nordevia.explore.utils.VideoFeedUtils
import java.util.concurrent.TimeUnit

/**
 * Relies on VideoFeedUtils for the analytics category, the trip API client and filling each card.
 */
class AdapterExploreVideoFeed(private val videoFeedUtils: VideoFeedUtils) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds one player per adapter position. An entry is replaced only when the same position is
     * attached again, so a released player stays in the map until then.
     */
    private var players: MutableMap<Int, SimpleExoPlayer> = mutableMapOf()

    /**
     * A null list makes getItemCount return 0. An empty list still yields one row, the loader.
     */
    private var items: List<ModelFeed.Items>? = arrayListOf()

    /**
     * Holds keys of the form videoId_duration that trackVideoView has already reported, so each
     * milestone of a video is sent at most once while this adapter lives.
     */
    val listViewedVideo = mutableListOf<String>()
    /**
     * Holds ids of videos that played past their end at least once. An id already present is not
     * added again.
     */
    val listFullWatchedVideos = mutableListOf<String>()
    /**
     * First is the adapter position and second the SimpleExoPlayer. The player is cast back from
     * the star-projected type wherever it is read.
     */
    private var playingPair: Pair<*, *>? = null

    /**
     * Reports one milestone for the item at adapterPosition unless its key was sent before. The
     * total length is sent in whole seconds, truncated, so 65400 ms becomes 65. Only a duration
     * that contains the SECONDS value also raises the trip view count, using the item's slug. Any
     * exception, such as get(-1) when the holder has lost its position, drops the event silently
     * and leaves the key unrecorded, so a later call can try again.
     */
    private fun trackVideoView(context: Context, adapterPosition: Int, duration: String, totalDurationInMs: Long) {
        try {
            // A null list, item or id becomes the text "null" in the template, so all such videos
            // share one key.
            val videoId = "${items?.get(adapterPosition)?.item?.video_id}"
            if (!listViewedVideo.contains(videoId + "_" + duration)) {
                VideoPlayerUtils.sendFirebaseVideoViewEvent(
                    context,
                    videoFeedUtils.analyticCategory,
                    videoId,
                    "${items?.get(adapterPosition)?.item?.stream_url}",
                    TimeUnit.MILLISECONDS.toSeconds(totalDurationInMs),
                    duration
                )

                if (duration.contains(VideoPlayerUtils.DurationType.SECONDS.value)) {
                    videoFeedUtils.tripApiUtils.hitIncreaseTripViewCount("${items?.get(adapterPosition)?.item?.slug}")
                }

                listViewedVideo.add(videoId + "_" + duration)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Holds the card binding, the position label of the player controls and the watcher currently
     * attached to that label, so a later attach can remove the old watcher.
     */
    class ViewHolderVideoFeedItem(private val binding: VideoFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {

        var textCurrentPosition: TextView? = null
        var positionWatcher: TextWatcher? = null

        /**
         * Restyles the shared user info block for display over video: white text and icons, a blue
         * shadow on the name and follow button, and a transparent bordered button. The follow
         * button's typeface is set twice, and the second, bold font is the one that stays.
         */
        init {
            binding.includeExploreUserInfo.btnFollow.typeface = ResourcesCompat.getFont(binding.root.context, com.library.R.font.roboto_regular)
            binding.includeExploreUserInfo.imgOption.setColorFilter(Color.WHITE)
            binding.includeExploreUserInfo.btnFollow.setTextColor(Color.WHITE)
            binding.includeExploreUserInfo.textUserName.setTextColor(Color.WHITE)
            binding.includeExploreUserInfo.textPostLabel.setTextColor(Color.WHITE)
            binding.includeExploreUserInfo.btnFollow.setBackgroundResource(com.library.R.drawable.drawable_bordercurly_black_transparentbg)
            binding.includeExploreUserInfo.textUserName.setShadowLayer(1f, 1f, 1f, Color.BLUE);
            binding.includeExploreUserInfo.btnFollow.setShadowLayer(1f, 1f, 1f, Color.BLUE);
            binding.includeExploreUserInfo.btnFollow.typeface = ResourcesCompat.getFont(binding.root.context, com.library.R.font.circular_air_pro_bold)
            // Looks up the controller's position label inside the player view. If the layout has
            // no such id the label is null, and then no seconds milestone is tracked for this
            // card.
            textCurrentPosition = binding.exoplayer.findViewById(com.library.R.id.exo_position)

        }


        val holder: VideoFeedItemBinding
            get() = binding

    }

    /**
     * Represents the row after the last item and binds nothing.
     */
    class LoaderViewHolder(v: IncludeMediaItemLeaderBinding) : RecyclerView.ViewHolder(v.root)

    /**
     * Uses the controller's position text as a clock. Each time that text changes while the player
     * is playing, the player's real position is checked against the three second mark.
     */
    private fun setCurrentPositionChangeListener(
        videoPlayerObject: SimpleExoPlayer,
        holder: ViewHolderVideoFeedItem
    ) {

        if(holder.textCurrentPosition == null) return

        /**
         * The holder's view is reused, so the watcher of an earlier attach is removed first.
         */
        holder.positionWatcher?.let { holder.textCurrentPosition?.removeTextChangedListener(it) }
        holder.positionWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Returns early when the view is detached or its item removed, because
                // trackVideoView cannot look up an item without a position.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }

                // Skips text changes while paused, such as those after a seek, because they do not
                // count as watching.
                if (!videoPlayerObject.isPlaying) {
                    return
                }

                // Skips a label reset to zero, because it carries no progress.
                if (!"$s".equals("00:00:00")) {
                    try {

                        // currentPosition is in milliseconds, so 3000 means three seconds of play.
                        // Every later tick calls trackVideoView again, and its key check keeps
                        // this to one event.
                        if (videoPlayerObject.currentPosition >= 3000) {
                            trackVideoView(
                                holder.holder.root.context,
                                holder.adapterPosition,
                                VideoPlayerUtils.DurationType.SECONDS.value,
                                videoPlayerObject.duration
                            )
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
        /**
         * The watcher captures this player, so a holder reused for another card gets a new watcher
         * tied to the new player.
         */
        holder.textCurrentPosition?.addTextChangedListener(holder.positionWatcher)
    }

    /**
     * Links playback events of one player to the card in holder. Only three callbacks do work:
     * ready, error and automatic transition. Every other override only calls the default.
     */
    private fun addPlayerListener(
        videoPlayerObject: SimpleExoPlayer,
        holder: ViewHolderVideoFeedItem
    ) {

        videoPlayerObject.addListener(object : Player.Listener {

            override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
                super.onAudioAttributesChanged(audioAttributes)
            }

            override fun onAudioSessionIdChanged(audioSessionId: Int) {
                super.onAudioSessionIdChanged(audioSessionId)
            }

            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
                super.onAvailableCommandsChanged(availableCommands)
            }

            override fun onCues(cues: List<Cue>) {
                super.onCues(cues)
            }

            override fun onCues(cueGroup: CueGroup) {
                super.onCues(cueGroup)
            }

            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
                super.onDeviceInfoChanged(deviceInfo)
            }

            override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
                super.onDeviceVolumeChanged(volume, muted)
            }

            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                super.onLoadingChanged(isLoading)
            }

            override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
                super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
            }

            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
                super.onMediaMetadataChanged(mediaMetadata)
            }

            override fun onMetadata(metadata: Metadata) {
                super.onMetadata(metadata)
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                super.onPlaybackParametersChanged(playbackParameters)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Once the player is ready the first frame can show, so the cover image is
                // hidden and the start milestone is tracked.
                if (playbackState == Player.STATE_READY) {

                    try {
                        // READY can fire again after buffering or seeking. Hiding the cover again
                        // is harmless, and the START key prevents a second event.
                        holder.holder.imgCover.visibility = View.GONE
                        trackVideoView(
                            holder.holder.root.context,
                            holder.adapterPosition,
                            VideoPlayerUtils.DurationType.START.value,
                            videoPlayerObject.duration
                        )

                    } catch (e: Exception) {

                    }


                }
            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
                super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
            }

            // Releases the failed player but leaves its map entry, and brings back the thumbnail
            // over the player. If the holder has lost its position, nothing is found and nothing
            // is released.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                val player = players.get(holder.adapterPosition)
                player?.release()
                holder.holder.imgCover.visibility =View.VISIBLE

            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
                super.onPlayerErrorChanged(error)
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)

            }

            override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
                super.onPlaylistMetadataChanged(mediaMetadata)
            }

            override fun onPositionDiscontinuity(reason: Int) {
                super.onPositionDiscontinuity(reason)
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                super.onPositionDiscontinuity(oldPosition, newPosition, reason)

                // An automatic transition means playback ran past the end of the item on its own,
                // which counts as a full watch.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    val videoId = "${items?.get(holder.adapterPosition)?.item?.video_id}"
                    if (!listFullWatchedVideos.contains(videoId)) {
                        listFullWatchedVideos.add(videoId)
                    }

                    // FULL is still reported only once per video through the key check, however
                    // often this fires.
                    trackVideoView(
                        holder.holder.root.context,
                        holder.adapterPosition,
                        VideoPlayerUtils.DurationType.FULL.value,
                        videoPlayerObject.duration
                    )
                }

            }

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()

            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                super.onRepeatModeChanged(repeatMode)
            }

            override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
                super.onSeekBackIncrementChanged(seekBackIncrementMs)
            }

            override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
                super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                super.onShuffleModeEnabledChanged(shuffleModeEnabled)
            }

            override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
                super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {
                super.onSurfaceSizeChanged(width, height)
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
            }

            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
                super.onTrackSelectionParametersChanged(parameters)
            }

            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
            }

            override fun onVolumeChanged(volume: Float) {
                super.onVolumeChanged(volume)
            }


        })
    }

    override fun getItemCount(): Int {
        // The extra row is the loader after the last item.
        return if (items != null) items!!.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // items is non-null whenever this runs, because a null list gives zero rows. With 5 items,
        // positions 0 to 4 are videos and 5 is the loader.
        return if (position >= items!!.size) ADAPTER_LOADER_TYPE else ADAPTER_VIDEO_FEED_TYPE
    }

    /**
     * Applies a lifecycle event given as a string. "onDestory" releases every player in the map.
     * "onResume" and "onPause" set playWhenReady only on the player in playingPair. Any other
     * value does nothing.
     */
    fun managePlayerLifeCycle(type: String = "onResume") {

        when (type) {
            "onDestory" -> {
                // The map is not cleared, so afterwards its entries refer to released players.
                players.entries.map {
                    it.value.release()
                }
            }

            "onResume" -> {
                val player = playingPair?.second as SimpleExoPlayer?
                player?.playWhenReady = true
            }

            "onPause" -> {
                val player = playingPair?.second as SimpleExoPlayer?
                player?.playWhenReady = false
            }

        }

    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // There are only two view types, so any type other than the video type gets a loader.
        return if (viewType == ADAPTER_VIDEO_FEED_TYPE) {
            ViewHolderVideoFeedItem(VideoFeedItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        } else {
            LoaderViewHolder(IncludeMediaItemLeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        //All logic is handled on attach to window

    }

    /**
     * Builds a new player every time a card comes on screen, using the item's stream URL with
     * volume on. It also loads the thumbnail into the cover, which stays visible until the player
     * is ready.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is ViewHolderVideoFeedItem) {
            
            val player = VideoPlayerUtils.setVideoPlayerObject(
                items?.get(holder.adapterPosition)?.item?.stream_url,
                holder.holder.exoplayer,
                VideoPlayerUtils.VolumeState.ON
            )

            ImageUrlLoader.load(null, items?.get(holder.adapterPosition)?.item?.thumb_url, holder.holder.imgCover, 0)

            // The put below would overwrite the entry anyway. The player being replaced is
            // released here.
            if (players.containsKey(holder.adapterPosition)) {
                players.remove(holder.adapterPosition)?.release()
            }
            players.put(holder.adapterPosition, player)
            // The card attached last becomes the one that resume and pause act on. Players of
            // other attached cards are not paused here.
            playingPair = Pair(holder.adapterPosition, players.get(holder.adapterPosition)!!)

            // The listener and watcher are added to the new player only, so each player carries
            // one listener from this adapter.
            addPlayerListener(player, holder)
            setCurrentPositionChangeListener(player, holder)

            // The item must be non-null here. A null item throws before the card is filled.
            videoFeedUtils.setVideoFeedCardData(holder.holder, holder.adapterPosition, items?.get(holder.adapterPosition)?.item!!)

        }
    }

    /**
     * Releases the player stored for this position when the card leaves the screen, but keeps its
     * map entry. The second check applies to holders of the media list adapter's type.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // If the holder has lost its position, get(-1) finds nothing and no player is released
        // through the map.
        val player = players.get(holder.adapterPosition)
        player?.release()

        if (holder is AdapterPhotoVideoAllMedia.MediaItemViewHolder) {
            holder.mediaItemBinding.exoplayer.player?.release()
        }
    }

    /**
     * Releases both the map player and whatever player the view currently holds before the holder
     * returns to the pool, so a reused view starts without a live player.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        val player = players.get(holder.adapterPosition)
        player?.release()

        if (holder is ViewHolderVideoFeedItem) {
            holder.holder.exoplayer.player?.release()
        }

        super.onViewRecycled(holder)
    }

    /**
     * Switches playback to the card at index. It does nothing when there is no player there or
     * that player is already set to play. For example, with position 2 playing, calling with 4
     * sets playWhenReady to false on 2 and true on 4, then records 4 in playingPair. Calling with
     * 4 again changes nothing.
     */
    fun playIndexThenPausePreviousPlayer(index: Int) {

        if(players.get(index) != null && players.get(index)?.playWhenReady == false) {
            if (playingPair != null) {
                val oldPlayer = playingPair?.second as SimpleExoPlayer?
                oldPlayer?.playWhenReady = false
            }

            players.get(index)?.playWhenReady = true
            playingPair = Pair(index, players.get(index)!!)
        }

    }

    /**
     * Replaces the list reference without copying it. The default of -1 redraws every row, and any
     * other value refreshes only that row.
     */
    fun setData(
        modalPhotoVideoBlogMediaList: List<ModelFeed.Items>,
        currentActionPosition: Int = -1
    ) {
        items = modalPhotoVideoBlogMediaList

        if (currentActionPosition == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(currentActionPosition)
        }
    }

    companion object {
        /**
         * These are view type ids, and only their difference matters within this adapter.
         */
        private const val ADAPTER_LOADER_TYPE = 2
        private const val ADAPTER_VIDEO_FEED_TYPE = 3
    }

}
