/*
 * A list view for a gallery of lead-gen media that can rotate through its items on a timer and
 * play video in whichever first visible item is a video, using one shared video surface.
 * shouldEnablePlayer creates the player helper and registers the scroll, detach and fling
 * listeners. When scrolling comes to rest, updateCurrentVideoPosition looks at the first visible
 * item; for a video it moves the surface into that item and binds its stream, and the player
 * callbacks then reveal the surface, duration and volume control. currentPosition,
 * lastPlayedPosition, videoViewAdded, scrollIdle and mediaItemBinding are shared by all these
 * steps. Binding a video cancels the rotation timer, and the end of playback restarts rotation
 * when shouldRotate is set.
 */
package com.nordevia.lead.leadutils

import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.library.commonlib.exoplayer.ExoplayerUtils
import com.library.commonlib.recyclerviewmedia.ExoplayerRecyclerUtils
import com.library.commonlib.recyclerviewmedia.ViewHolderMediaItem
import com.library.databinding.IncludeExploreMediaItemBinding
import com.nordevia.lead.R
import com.nordevia.lead.model.ModalLeadGen
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference

class MultiMediaRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs),
    View.OnClickListener {
    /**
     * Null until shouldEnablePlayer(true) runs initExoplayer; many methods dereference it with !!,
     * so they depend on the player having been enabled first.
     */
    internal var exoplayerUtils: ExoplayerRecyclerUtils? = null
    /**
     * Set by showVideo once the surface sits in the current item and cleared by detachVideoView;
     * onPlayerReady reveals the video only while this is false.
     */
    internal var videoViewAdded = false
    /**
     * Binding of the item view that hosts or is about to host the video, rebound in
     * getViewHolderFromTargtedPosition.
     */
    internal var mediaItemBinding: IncludeExploreMediaItemBinding? = null
    var modalPhotoVideoBlogMedia: List<ModalLeadGen.GalleryData> = ArrayList()
        set(modalPhotoVideoBlogMedia) {
            field = modalPhotoVideoBlogMedia
            // Until the next idle scroll state, the detach listener ignores views leaving the
            // window and updateCurrentVideoPosition skips recyclerScroll.
            scrollIdle = false
            if (shouldRotate) {
                startRotatingGallery(modalPhotoVideoBlogMedia)
            }
        }
    private var playerEnabled = false
    internal var shouldRotate = false

    private var scrollIdle = false
    /**
     * Position the surface was last moved to; -1 means none, so the next move is never skipped as
     * a repeat.
     */
    private var lastPlayedPosition = -1
    /**
     * Adapter position of the first visible item at the last check; also the start index for
     * rotation.
     */
    internal var currentPosition = -1
    /**
     * A cancelled java.util.Timer cannot schedule again, so every restart assigns a new Timer
     * here.
     */
    var timer = Timer()
        private set

    /**
     * Runs from onPlayerReady: puts the surface into the item's media container, then hides the
     * cover image and shows the volume control.
     */
    private fun showVideo() {
        if (mediaItemBinding != null) {
            if (mediaItemBinding!!.includeVideoElement != null && mediaItemBinding!!.includeVideoElement.mediaContainer != null) {
                mediaItemBinding!!.includeVideoElement.mediaContainer.addView(exoplayerUtils!!.videoSurfaceView)
            }
            videoViewAdded = true
            exoplayerUtils!!.videoSurfaceView!!.requestFocus()
            exoplayerUtils!!.videoSurfaceView!!.visibility = VISIBLE
            exoplayerUtils!!.videoSurfaceView!!.alpha = 1f
            exoplayerUtils!!.videoSurfaceView!!.bringToFront()
            setCoverImageVisibility(GONE)
            setVolumeControlVisibility(VISIBLE)
        }
    }

    private fun updateCurrentVideoPosition() {
        // Returns early when the surface was already placed at this position, e.g. both values 2;
        // a -1 position always goes on to the check.
        if (currentPosition != -1) {
            if (currentPosition == lastPlayedPosition) {
                return
            }
        }
        val layoutManager = layoutManager as LinearLayoutManager?
        val firstVisible = layoutManager!!.findFirstVisibleItemPosition()
        if (firstVisible != -1) {
            // Indexes the gallery list by adapter position, so the list and adapter must match;
            // the type check ignores case, so "Video" also matches.
            if (modalPhotoVideoBlogMedia[firstVisible].type.equals("video", ignoreCase = true)) {
                setCoverImageVisibility(VISIBLE)
                // canScrollHorizontally(1) is false when nothing lies further right, and that is
                // passed on as the end-of-list flag.
                if (canScrollHorizontally(1)) {
                    moveVideoToNextItem(false)
                } else {
                    moveVideoToNextItem(true)
                }
            } else {
                // A non-video item only records its position; the surface stays where it is.
                currentPosition = layoutManager.findFirstVisibleItemPosition()
            }
        }
        // The helper's scroll handling runs only after scrolling has rested at least once since
        // the list was set.
        if (scrollIdle) {
            exoplayerUtils!!.recyclerScroll()
        }
    }

    /**
     * Builds the helper once; its overrides connect player events to this view's buffering, end
     * and ready handling.
     */
    private fun initExoplayer(context: Context) {
        if (exoplayerUtils == null) {
            exoplayerUtils = object : ExoplayerRecyclerUtils(context, "trip") {
                override fun onPlayerBuffring(isBuffring: Boolean) {
                    setProgressBarVisibility(if (isBuffring) VISIBLE else GONE)
                }

                override fun onPlayerEnded() {
                    if (exoplayerUtils!!.player != null) {
                        // Rewinds so the item starts from the beginning when it is shown again.
                        exoplayerUtils!!.player!!.seekTo(0)
                    }
                    if (shouldRotate) {
                        // Binding the video cancelled the timer, so rotation resumes only here,
                        // after playback ends.
                        timer = Timer()
                        startRotatingGallery(modalPhotoVideoBlogMedia)
                    }
                }

                override fun onPlayerReady(totalDuration: Long) {
                    // Only the first ready event after the surface moves reveals it; later ready
                    // events while it is attached change nothing.
                    if (!videoViewAdded) {
                        showVideo()
                        setVideoDuration(VISIBLE, totalDuration)
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state matters; dragging and settling states are ignored.
                if (newState == SCROLL_STATE_IDLE) {
                    scrollIdle = true
                    updateCurrentVideoPosition()
                }
            }
        })
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                try {
                    if (scrollIdle) {
                        if (mediaItemBinding != null) {
                            // Reacts only when the view leaving the window is the exact root
                            // hosting the video; it first stores the playback position in that
                            // gallery item, then takes the surface out.
                            if (mediaItemBinding!!.getRoot() === view) {
                                if (currentPosition != -1 && exoplayerUtils!!.player != null) {
                                    modalPhotoVideoBlogMedia[currentPosition]
                                        .currentVideoPosition =
                                        exoplayerUtils!!.player!!.currentPosition
                                }
                                resetVideoView()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        try {
            // Snaps so one item settles in place, only on API levels above KitKat.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                LinearSnapHelper().attachToRecyclerView(this)
            }
            onFlingListener = object : OnFlingListener() {
                val maxFling = 4000
                override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                    // E.g. velocityX 6000 calls fling(4000, …), which comes back here with 4000,
                    // is not over the limit, returns false and flings normally; true then consumes
                    // the original 6000.
                    if (velocityX > maxFling) {
                        fling(maxFling, velocityY)
                        return true
                    }
                    if (velocityX < -maxFling) {
                        fling(-maxFling, velocityY)
                        return true
                    }
                    return false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setProgressBarVisibility(visibility: Int) {
        if (mediaItemBinding != null) {
            if (mediaItemBinding!!.includeVideoElement != null && mediaItemBinding!!.includeVideoElement.progressbar != null) {
                mediaItemBinding!!.includeVideoElement.progressbar.visibility = visibility
            }
        }
    }

    /**
     * Asks the helper for the target position and acts only on a new, valid one: hides and
     * detaches the surface, then binds the first visible holder.
     */
    private fun moveVideoToNextItem(isEndOfList: Boolean) {
        val surface: PlayerView?
        val targetPosition = exoplayerUtils!!.getCurrentVisiableViewPosition(
            layoutManager!!, isEndOfList,
            modalPhotoVideoBlogMedia.size
        )
        if (targetPosition != -1 && targetPosition != lastPlayedPosition) {
            lastPlayedPosition = targetPosition
            // lastPlayedPosition is already updated when a null surface makes this return.
            surface = exoplayerUtils!!.videoSurfaceView ?: return
            surface.visibility = INVISIBLE
            detachVideoView(surface)
            getViewHolderFromTargtedPosition()
        }
    }

    private fun getViewHolderFromTargtedPosition() {
        val layoutManager = layoutManager as LinearLayoutManager?
        currentPosition = layoutManager!!.findFirstVisibleItemPosition()
        try {
            val viewHolder = findViewHolderForAdapterPosition(
                currentPosition
            )
            // The binding changes only for a ViewHolderMediaItem; other holders keep the previous
            // binding.
            if (viewHolder is ViewHolderMediaItem) {
                val viewHolderMediaItem = viewHolder as ViewHolderMediaItem
                mediaItemBinding = IncludeExploreMediaItemBinding.bind(viewHolderMediaItem.itemView)
            }
            if (viewHolder == null) {
                // A holder that is not laid out clears lastPlayedPosition, so the next idle pass
                // tries again.
                lastPlayedPosition = -1
                return
            }
            mediaItemBinding?.includeVideoElement?.root?.visibility = VISIBLE
            mediaItemBinding?.includeVideoElement?.imgVolumeControl
                ?.setOnClickListener(this)
            if (exoplayerUtils != null) {
                if (exoplayerUtils!!.videoSurfaceView != null) {
                    exoplayerUtils!!.videoSurfaceView!!.player = exoplayerUtils!!.player
                }
            }
            if (exoplayerUtils != null) {
                // Binds the item's video id and stream URL; the ready callback then shows the
                // surface and duration.
                exoplayerUtils!!.bindMediaSource(
                    "", "", modalPhotoVideoBlogMedia.get(currentPosition).getData()
                        .getMobileVideo()?.videoId.toString(), modalPhotoVideoBlogMedia.get(currentPosition)
                        .getData().getMobileVideo()?.streamUrl.toString(), 0
                )
            }

            // Stops rotation while the video plays.
            timer.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    /**
     * A totalTime of 0 hides the label whatever visibility is passed; e.g. resetVideoView uses the
     * default 0, so it gets GONE.
     */
    private fun setVideoDuration(visibility: Int, totalTime: Long = 0) {
        if (mediaItemBinding != null) {
            if (mediaItemBinding!!.includeVideoElement != null && mediaItemBinding!!.includeVideoElement.textVideoDuration != null) {
                mediaItemBinding!!.includeVideoElement.textVideoDuration.text = ExoplayerUtils.parseVideoDuration(
                    totalTime.toInt()
                )
            }
            mediaItemBinding?.includeVideoElement?.textVideoDuration?.bringToFront()
            mediaItemBinding?.imgMedia?.visibility = GONE
        }
        mediaItemBinding?.includeVideoElement?.textVideoDuration
            ?.visibility = if (totalTime == 0.toLong()) GONE else visibility
    }

    private fun setVolumeControlVisibility(visibility: Int) {
        mediaItemBinding?.includeVideoElement?.imgVolumeControl?.visibility = visibility
        // After setting visibility, the helper syncs the icon with the current volume state.
        exoplayerUtils!!.setVolumeStatus(mediaItemBinding?.includeVideoElement?.imgVolumeControl)
    }

    private fun setCoverImageVisibility(visiblity: Int) {
        if (mediaItemBinding != null) {
            if (mediaItemBinding!!.includeVideoElement != null && mediaItemBinding!!.includeVideoElement.imgMediaCoverImage != null) {
                mediaItemBinding!!.includeVideoElement.imgMediaCoverImage.visibility = visiblity
            }
        }
    }

    /**
     * Removes the surface from whatever parent holds it; the local currentPosition is a child
     * index, not the adapter field, and videoViewAdded is cleared only when the surface was found.
     */
    private fun detachVideoView(surface: PlayerView?) {
        val parent = surface!!.parent as ViewGroup?
        if (parent != null) {
            val currentPosition = parent.indexOfChild(surface)
            if (currentPosition >= 0) {
                parent.removeViewAt(currentPosition)
                videoViewAdded = false
            }
        }
    }

    private fun resetVideoView() {
        if (videoViewAdded) {
            val surface = exoplayerUtils!!.videoSurfaceView
            detachVideoView(surface)
            // Clearing this lets the surface return to the same item when it scrolls back.
            lastPlayedPosition = -1

            exoplayerUtils!!.videoSurfaceView!!.visibility = INVISIBLE
            setCoverImageVisibility(VISIBLE)
            setVolumeControlVisibility(GONE)
            setVideoDuration(GONE)
        }
    }

    /**
     * Registered on the volume icon in getViewHolderFromTargtedPosition.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.img_volume_control) {
            exoplayerUtils!!.toggleVolumeStatus(mediaItemBinding?.includeVideoElement?.imgVolumeControl)
        }
    }

    /**
     * Only read on later list assignments and when playback ends; a running timer is neither
     * started nor stopped here.
     */
    fun setShouldRotate(shouldRotate: Boolean) {
        this.shouldRotate = shouldRotate
    }

    /**
     * The helper must exist before the player is set up, and the state is reset so the next scroll
     * binds again.
     */
    fun shouldEnablePlayer(context: Context, shouldEnablePlayer: Boolean) {
        playerEnabled = shouldEnablePlayer
        if (shouldEnablePlayer) {
            initExoplayer(context)
            if (exoplayerUtils != null) {
                videoViewAdded = false
                lastPlayedPosition = -1
                exoplayerUtils!!.initVideoPlayer(context, false)
                if (exoplayerUtils!!.player != null) {
                    if (exoplayerUtils!!.player != null) {
                        // With repeat off the player reaches its ended state, so onPlayerEnded can
                        // rewind and restart rotation.
                        exoplayerUtils!!.player!!.setRepeatMode(Player.REPEAT_MODE_OFF)
                    }
                }
                setupListeners()
            }
        }
    }

    /**
     * The scheduled task receives a Handler tied to the calling thread's looper plus the runnable
     * holding the shared index; first tick after 1000 ms, then every 3000 ms.
     */
    fun startRotatingGallery(gallery: List<ModalLeadGen.GalleryData>) {
        try {
            val handler = Handler()
            val indexRef = AtomicReference<Int?>()
            // E.g. currentPosition -1 starts at 0, 4 starts at 4.
            indexRef.set(if (currentPosition < 0) 0 else currentPosition)
            val rotateRunnable = RotateGalleryRunnable(this, indexRef, gallery)
            // Cancels the previous timer first so only one rotation runs at a time.
            timer.cancel()
            timer = Timer()
            timer.schedule(MultiMediaRecyclerViewStartRotatingGalleryClosure(handler, rotateRunnable), 1000, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopRotatingGallery() {
        try {
            // Leaves the cancelled timer in place; startRotatingGallery makes a new one.
            timer.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the position and surface state so updateCurrentVideoPosition does not skip, and posts
     * it so it runs after pending layout.
     */
    fun triggerRecyclerScrollEvent() {
        if (playerEnabled) {
            lastPlayedPosition = -1
            videoViewAdded = false
            post { updateCurrentVideoPosition() }
        }
    }
}
