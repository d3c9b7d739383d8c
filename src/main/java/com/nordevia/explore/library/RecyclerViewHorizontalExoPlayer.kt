/*
 * Plays video inside a horizontal media list by moving one shared player surface, owned by
 * ExoplayerRecyclerUtils, into whichever item is first visible when that item is a video.
 * shouldEnablePlayer(context, true) must come first: it creates the utils, initializes the player
 * and registers the scroll and detach listeners, because later code dereferences utils with !!. An
 * idle scroll or triggerRecyclerScrollEvent runs updateVideoPlayback, which picks a position,
 * pulls the surface out of its old parent and binds the new item's source. Player callbacks then
 * insert the surface into the item on ready, toggle the buffering spinner and rewind at the end.
 * The positions, current binding and the added and settled flags are shared by all of these paths.
 */
package com.nordevia.explore.library

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.library.commonlib.exoplayer.ExoplayerUtils
import com.library.commonlib.recyclerviewmedia.ExoplayerRecyclerUtils
import com.library.commonlib.recyclerviewmedia.ViewHolderMediaItem
import com.library.databinding.IncludeExploreMediaItemBinding
import com.library.modal.trip.ModalPhotoVideoBlogMedia
import com.nordevia.explore.R

/**
 * show video player and image in recyclerview horizontal
 */
class RecyclerViewHorizontalExoPlayer : RecyclerView, View.OnClickListener {

    /**
     * Holds the player and its single surface view; null until shouldEnablePlayer(context, true)
     * runs.
     */
    private var utils: ExoplayerRecyclerUtils? = null
    /**
     * Binding of the item that currently hosts the player; later calls read it after the surface
     * has moved.
     */
    private var mediaItemBinding: IncludeExploreMediaItemBinding? = null
    /**
     * True while the surface sits inside an item's media container; onPlayerReady adds the surface
     * only when this is false, and resetVideoView acts only when it is true.
     */
    private var videoViewAdded: Boolean = false
    private var playerEnabled = false
    /**
     * Stays false until the first idle scroll state; it gates utils.recyclerScroll and the
     * save-and-reset on detach.
     */
    private var scrollSettled = false

    /**
     * init modal view
     */
    var modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia? = null
        set(value) {
            field = value
            // New media data must settle through an idle scroll again before a detach saves a
            // playback position.
            scrollSettled = false
        }

    /**
     * Position last chosen by utils; -1 means none, so the next update always rebinds.
     */
    private var visiblePosition: Int = -1

    /**
     * Adapter position whose source is bound to the player; it indexes spot_documents when saving
     * the playback position.
     */
    private var currentPosition: Int = -1



    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun showVideoView() {
        mediaItemBinding?.let {
            val videoView = it.includeVideoElement.mediaContainer
            videoView.addView(utils!!.videoSurfaceView)
            videoViewAdded = true
            val videoSurfaceView = utils!!.videoSurfaceView!!
            videoSurfaceView.requestFocus()
            videoSurfaceView.visibility = View.VISIBLE
            videoSurfaceView.alpha = 1f
            videoSurfaceView.bringToFront()
            setCoverImageVisibility(View.GONE)
            setVolumeControlVisibility(View.VISIBLE)
        }

    }


    /**
     * checks the first visible item and moves the player to it when it is a video
     */
    private fun updateVideoPlayback() {
        // If the bound item is still the chosen one (for example both are 2), there is nothing to
        // move.
        if (currentPosition != -1 && currentPosition == visiblePosition) {
            return
        }

        val manager = layoutManager as LinearLayoutManager?
        val first = manager!!.findFirstVisibleItemPosition()

        if (first != RecyclerView.NO_POSITION) {
            // Only a video type at the first visible position moves the player, compared ignoring
            // case; an image there leaves the player where it is.
            if (modalPhotoVideoBlogMedia!!.spot_documents!![first].type.equals("video", true)) {
                setCoverImageVisibility(View.VISIBLE)
                // canScrollHorizontally(1) is false at the right end of the list, so isEndOfList
                // is passed as true there.
                if (canScrollHorizontally(1)) {
                    this.updateCurrentVisibleItem(false)
                } else {
                    this.updateCurrentVisibleItem(true)
                }
            }

        }
        if (scrollSettled) {
            utils!!.recyclerScroll()
        }

    }

    /**
     * init player utils and gets the event
     */
    private fun initExoplayerUtils(context: Context) {
        if (utils == null) {
            // The player utils are created once per view; later enable calls reuse the same
            // instance.
            utils = object : ExoplayerRecyclerUtils(context,"trip") {
                override fun onPlayerBuffring(isBuffring: Boolean) {
                    setProgressBarVisibility(if (isBuffring) View.VISIBLE else View.GONE)
                }

                override fun onPlayerEnded() {
                    if (utils!!.player != null) {
                        // Rewinds to the start when playback ends.
                        utils!!.player!!.seekTo(0)
                    }
                }

                override fun onPlayerReady(totalDuration: Long) {
                    // The surface is inserted only on the first ready after a move, so rebuffering
                    // does not add it twice.
                    if (!videoViewAdded) {
                        showVideoView()
                        updateDurationText(View.VISIBLE, totalDuration)
                    }
                }
            }
        }
    }

    /**
     * binds the event of scroll and childview attached
     * plays the video during scrolling
     */
    private fun registerListeners() {
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a settled scroll picks a new item; intermediate scroll frames are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollSettled = true
                    updateVideoPlayback()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })
        this.addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                try {
                    // Reacts only when the view leaving the window is the root of the item that
                    // hosts the player. The playback position is stored in that document so a
                    // later bind resumes from it.
                    if (scrollSettled && mediaItemBinding != null && mediaItemBinding!!.root == view) {
                        if (currentPosition != -1 && utils!!.player != null)
                            modalPhotoVideoBlogMedia!!.spot_documents!![currentPosition].currentVideoPosition = utils!!.player!!.getCurrentPosition()
                        resetVideoView()
                    }
                } catch (ex: Exception) {
                    // Failures here are printed and swallowed, so a detach never throws out of the
                    // listener.
                    ex.printStackTrace()
                }
            }
        })

    }

    /**
     * show or hide progress while the video is buffering
     */
    private fun setProgressBarVisibility(visiblity: Int) {
        mediaItemBinding?.let {
            it.includeVideoElement.progressbar!!.visibility = visiblity
        }
    }

    /**
     * updates the current visible item and moves the video view to it
     */
    private fun updateCurrentVisibleItem(isEndOfList: Boolean) {
        val nearbyVisiblePosition = utils!!.getCurrentVisiableViewPosition(layoutManager!!, isEndOfList, modalPhotoVideoBlogMedia!!.spot_documents!!.size)
        // -1 means utils found no candidate; an unchanged position means the surface is already in
        // place.
        if (nearbyVisiblePosition == -1 || nearbyVisiblePosition == visiblePosition) {
            return
        }
        visiblePosition = nearbyVisiblePosition
        if (utils!!.videoSurfaceView == null) {
            return
        }
        val videoSurfaceView = utils!!.videoSurfaceView!!
        // The surface is hidden and removed from its old parent before the new item is bound;
        // showVideoView puts it back once the player reports ready.
        videoSurfaceView.setVisibility(View.INVISIBLE)
        detachVideoView(utils!!.videoSurfaceView!!)
        getViewHolderFromTargtedPosition()

    }

    /**
     * set image visibility helper
     */
    private fun setCoverImageVisibility(visiblity: Int) {
        mediaItemBinding?.let {
            it.includeVideoElement.imgMediaCoverImage.visibility = visiblity

        }
    }

    /**
     * gets the current viewholder of the targeted position
     */
    private fun getViewHolderFromTargtedPosition() {
        val manager = layoutManager as LinearLayoutManager?
        currentPosition = manager!!.findFirstVisibleItemPosition()
        try {
            val viewHolder = findViewHolderForAdapterPosition(currentPosition)

            // If the holder is of another type, mediaItemBinding keeps the previous item's
            // binding.
            if (viewHolder is ViewHolderMediaItem) {
                mediaItemBinding = viewHolder.getMediaItemBinding()
            }
            if (viewHolder == null) {
                // Clearing visiblePosition lets the next update retry this position once its
                // holder exists.
                visiblePosition = -1
                return
            }
            mediaItemBinding!!.includeVideoElement.root.visibility = View.VISIBLE
            mediaItemBinding!!.includeVideoElement.imgVolumeControl.setOnClickListener(this)
            val videoSurfaceView = utils!!.videoSurfaceView!!
            videoSurfaceView.setPlayer(utils!!.player)
            // The stored currentVideoPosition is passed along, so a video scrolled away and back
            // resumes where it stopped.
            utils!!.bindMediaSource(
                modalPhotoVideoBlogMedia!!.title!!,
                modalPhotoVideoBlogMedia!!.spot!!.name!!,
                modalPhotoVideoBlogMedia!!.spot_documents!![currentPosition].video_id,
                modalPhotoVideoBlogMedia!!.spot_documents!![currentPosition].spot_document,
                modalPhotoVideoBlogMedia!!.spot_documents!![currentPosition].currentVideoPosition
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        } catch (err: Error) {
            err.printStackTrace()
        }

    }

    /**
     * updates duration of the video if total time is zero hide duration textview
     */
    private fun updateDurationText(visiblity: Int, totalTime: Long) {
        mediaItemBinding?.let {
            it.includeVideoElement.textVideoDuration.text = ExoplayerUtils.parseVideoDuration(totalTime.toInt())
            it.includeVideoElement.textVideoDuration.bringToFront()
        }
        // A total of zero always hides the text; resetVideoView relies on this by passing 0.
        mediaItemBinding!!.includeVideoElement.textVideoDuration.visibility = if (totalTime == 0L) View.GONE else visiblity
    }

    /**
     * shows the volume control icon and set the current states
     */
    private fun setVolumeControlVisibility(visiblity: Int) {
        mediaItemBinding!!.includeVideoElement.imgVolumeControl.visibility = visiblity
        utils!!.setVolumeStatus(mediaItemBinding!!.includeVideoElement.imgVolumeControl)
    }

    /**
     * detach videoview from holder on scroll
     */
    private fun detachVideoView(videoView: PlayerView?) {
        // If the surface has no parent, nothing is removed and videoViewAdded keeps its value.
        val vg = videoView!!.getParent() as ViewGroup?
        if (vg == null) {
            return
        }
        val videoContainerIndex = vg.indexOfChild(videoView)
        if (videoContainerIndex < 0) {
            return
        }
        vg.removeViewAt(videoContainerIndex)
        videoViewAdded = false
    }

    /**
     * reset the videoview manually
     */
    private fun resetVideoView() {
        // Runs only while the surface is inside an item. It restores the cover image and hides the
        // volume and duration controls.
        if (videoViewAdded) {
            detachVideoView(utils!!.videoSurfaceView!!)
            visiblePosition = -1
            val videoSurfaceView = utils!!.videoSurfaceView!!
            videoSurfaceView.visibility = View.INVISIBLE
            setCoverImageVisibility(View.VISIBLE)
            setVolumeControlVisibility(View.GONE)
            updateDurationText(View.GONE, 0)
        }
    }

    //handles the click of control volume
    override fun onClick(view: View) {
        // Only the volume icon is handled; utils flips the mute state and updates the icon.
        if (view.id == R.id.img_volume_control) {
            utils!!.toggleVolumeStatus(mediaItemBinding!!.includeVideoElement.imgVolumeControl)
        }
    }

    /**
     * enables the playere whenever activity is visible or leaved
     */
    fun shouldEnablePlayer(context: Context, shouldEnablePlayer: Boolean) {
        // Passing false only records the flag; the player is not released here.
        playerEnabled = shouldEnablePlayer
        if (shouldEnablePlayer) {
            initExoplayerUtils(context)
            utils?.let {
                // Clearing these forces the next idle scroll to move and re-add the surface.
                videoViewAdded = false
                visiblePosition = -1
                it.initVideoPlayer(context, false)
                registerListeners()
            }
        }
    }

    /**
     * triggers a scroll event to update the next video
     */
    fun triggerRecyclerScrollEvent() {
        if (playerEnabled) {
            // Clearing visiblePosition means the early return in updateVideoPlayback cannot fire,
            // so the item is rebound.
            visiblePosition = -1
            videoViewAdded = false
            // Posting runs the update later on the UI thread, after the current pass, so pending
            // layout can finish before positions are read.
            this.post(object : Runnable {
                override fun run() {
                    updateVideoPlayback()
                }
            })
        }
    }
}
