/*
 * Plays video in whichever item of a vertical list has come to rest in view, moving one shared
 * player surface between item layouts. shouldEnablePlayer builds the ExoplayerRecyclerUtils
 * wrapper and, when enabled, registers scroll, detach and fling listeners, while
 * setPhotoVideoBlogMedal supplies the list that positions index into. When scrolling goes idle,
 * onVisibleItemChange picks a target, item_change saves the outgoing item's playback position and
 * detaches the surface, and playVideo binds the new item's stream. Once the player reports ready,
 * addVideoView inserts the surface and cacheNextVideo starts caching the following item, and when
 * playback ends the list scrolls one item further.
 */
package com.nordevia.explore.library

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.library.commonlib.recyclerviewmedia.ExoplayerRecyclerUtils
import com.library.databinding.IncludeVideoElementBinding
import com.library.modal.trip.ModelFeed
import com.nordevia.explore.R

class RecyclerViewVarticalExoPlayer(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Created once by initPlayer and never replaced afterwards; only the getter is public.
     */
    var exoplayerRecyclerUtils: ExoplayerRecyclerUtils? = null
        private set
    private var photoVideoBlogMediaList: List<ModelFeed.Items>? = null
    /**
     * Video layout of the item that hosts, or is about to host, the shared surface; playVideo
     * replaces it.
     */
    private var includeVideoElementBinding: IncludeVideoElementBinding? = null
    private var shouldEnablePlayer = false
    /**
     * Set true only when a scroll reaches idle and cleared by setPhotoVideoBlogMedal and
     * triggerRecyclerScrollEvent; while false, item_change saves no position, playVideo skips
     * recyclerScroll and detached items are not cleaned up.
     */
    private var isScrolling = false
    /**
     * Tracks whether the surface sits inside a media container, so the ready callback and
     * cleanupVideo act only once.
     */
    private var isVideoViewAdded = false
    /**
     * Index of the item whose media was last bound, or -1 before any.
     */
    private var currentPosition = -1
    /**
     * Target last chosen by item_change; resetting it to -1 makes the next idle check rebind even
     * the same item.
     */
    private var playPosition = -1

    private fun initPlayer(context: Context) {
        if (exoplayerRecyclerUtils == null) {
            exoplayerRecyclerUtils = object : ExoplayerRecyclerUtils(context, "photo_video") {
                override fun onPlayerBuffring(isBuffring: Boolean) {}
                override fun onPlayerReady(totalDuration: Long) {
                    setProgressVisibility(View.GONE)
                    // A view with a parent cannot be added again, so the flag stops a repeated
                    // ready callback from adding the surface a second time.
                    if (!isVideoViewAdded) {
                        addVideoView()
                        cacheNextVideo()
                    }
                }

                override fun onPlayerEnded() {
                    if (exoplayerRecyclerUtils!!.player != null) {
                        // Rewinds the finished item, then scrolls one item on; the scroll's idle
                        // state is what starts the next video.
                        exoplayerRecyclerUtils!!.player!!.seekTo(0)
                        smoothScrollToPosition(currentPosition + 1)
                    }
                }
            }
        }
    }

    private fun addVideoView() {
        try {
            if (includeVideoElementBinding != null) {
                // The surface joins the current item's container and the cover image is hidden so
                // the video shows.
                includeVideoElementBinding!!.mediaContainer.addView(exoplayerRecyclerUtils!!.videoSurfaceView)
                isVideoViewAdded = true
                exoplayerRecyclerUtils!!.videoSurfaceView!!.requestFocus()
                exoplayerRecyclerUtils!!.videoSurfaceView!!.visibility = VISIBLE
                exoplayerRecyclerUtils!!.videoSurfaceView!!.alpha = 1f
                exoplayerRecyclerUtils!!.videoSurfaceView!!.bringToFront()
                exoplayerRecyclerUtils!!.setVolumeStatus(exoplayerRecyclerUtils!!.controllerVolumeView)
                setCoverImageVisibility(View.GONE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onVisibleItemChange(mostVisibleItem: Int) {
        try {
            // The cover goes back onto the item being left, before the binding moves to the new
            // item.
            setCoverImageVisibility(View.VISIBLE)
            // canScrollVertically(1) false means the list is at its bottom, which the fallback
            // lookup in item_change receives.
            if (!canScrollVertically(1)) {
                item_change(true, mostVisibleItem)
            } else {
                item_change(false, mostVisibleItem)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Starts caching the next item's stream if it is not cached yet
    private fun cacheNextVideo() {
        try {
            // Runs only after an item is bound and when the list holds more than one item.
            if (currentPosition != -1 && photoVideoBlogMediaList!!.size > 1) {
                val uri = Uri.parse(photoVideoBlogMediaList!![currentPosition + 1].item?.stream_url)
                // toggleDownload is called only when the tracker reports no cache for the next
                // item's URI.
                if (!exoplayerRecyclerUtils!!.exoplayerUtils.downloadTracker.isCacheAvailble(uri)) {
                    exoplayerRecyclerUtils!!.exoplayerUtils.downloadTracker.toggleDownload(includeVideoElementBinding!!.root.context.getString(R.string.app_name),
                        uri, exoplayerRecyclerUtils!!.exoplayerUtils.userAgent, exoplayerRecyclerUtils!!.exoplayerUtils.buildRenderersFactory())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clearing isScrolling keeps the next item_change from writing a playback position into the
     * new list at the old currentPosition.
     */
    fun setPhotoVideoBlogMedal(modalPhotoVideoBlogMediaList: List<ModelFeed.Items>) {
        this.photoVideoBlogMediaList = modalPhotoVideoBlogMediaList
        isScrolling = false
    }

    /**
     * Each call with true resets playback state, reinitialises the player and registers another
     * set of listeners.
     */
    fun shouldEnablePlayer(context: Context, shouldEnablePlayer: Boolean) {
        this.shouldEnablePlayer = shouldEnablePlayer
        initPlayer(context)
        if (shouldEnablePlayer && exoplayerRecyclerUtils != null) {
            isVideoViewAdded = false
            playPosition = -1
            exoplayerRecyclerUtils!!.initVideoPlayer(context, true)
            registerListeners()
        }
    }

    private fun registerListeners() {
        addOnScrollListener(object : OnScrollListener() {
            // The cast happens at registration, so the layout manager has to be a
            // LinearLayoutManager by then.
            private val linearLayoutManager = layoutManager as LinearLayoutManager
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // On idle the first fully visible item becomes the candidate and the player
                // resumes; starting a drag pauses it.
                if (newState == SCROLL_STATE_IDLE) {
                    isScrolling = true
                    onVisibleItemChange(linearLayoutManager.findFirstCompletelyVisibleItemPosition())
                    exoplayerRecyclerUtils!!.exoplayerUtils.startPlayer()
                } else if (newState == SCROLL_STATE_DRAGGING) {
                    exoplayerRecyclerUtils!!.exoplayerUtils.pausePlayer()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // do nothing
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                try {
                    val holder = view.tag
                    // Cleans up only when the detached item's video layout is the very instance
                    // hosting the surface; the holder is read from the view's tag.
                    if (isScrolling && holder is ViewHolderVideoFeed &&
                        holder.includeExplorePhotoVideoBlogBinding.includeExploreMediaList.includeVideoElement === includeVideoElementBinding) {
                        cleanupVideo()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        onFlingListener = object : OnFlingListener() {
            // A fling of 9000 px/s is replayed at 6000, one of -7000 at -6000, and the original is
            // consumed; 4000 returns false and flings normally.
            val maxFling: Int = 6000
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                // Caps the vertical fling velocity at maxFling in either direction
                if (velocityY > maxFling) {
                    fling(velocityX, maxFling)
                    return true
                }
                if (velocityY < -maxFling) {
                    fling(velocityX, -maxFling)
                    return true
                }
                return false
            }
        }
    }

    private fun setProgressVisibility(value: Int) {
        if (includeVideoElementBinding != null) {
            includeVideoElementBinding!!.progressbar.visibility = value
        }
    }

    private fun item_change(isBottom: Boolean, mostVisibleItem: Int) {
        // Stores the outgoing item's playback position so bindMediaSource can resume from it
        // later.
        if (isScrolling && currentPosition != -1) {
            if (exoplayerRecyclerUtils!!.player != null) {
                val item = photoVideoBlogMediaList!![currentPosition].item
                item?.currentVideoPosition = exoplayerRecyclerUtils!!.player!!.currentPosition
            }
        }
        var targetPos = mostVisibleItem
        // When no item is fully visible (-1), the wrapper's lookup picks one from the bottom flag
        // and the list size, which is 0 for a null list.
        if (targetPos == -1) targetPos = exoplayerRecyclerUtils!!.getCurrentVisiableViewPosition((layoutManager)!!, isBottom, photoVideoBlogMediaList?.size?:0)
        // An idle with an unchanged target does nothing, so the running video keeps playing.
        if (targetPos != -1 && targetPos != playPosition) {
            playPosition = targetPos
            // playPosition is already updated when this returns early.
            if (exoplayerRecyclerUtils!!.videoSurfaceView == null) return
            exoplayerRecyclerUtils!!.videoSurfaceView!!.visibility = INVISIBLE
            setProgressVisibility(View.GONE)
            removeVideoView(exoplayerRecyclerUtils!!.videoSurfaceView)
            playVideo(targetPos)
        }
    }

    private fun setCoverImageVisibility(value: Int) {
        if (includeVideoElementBinding != null) {
            includeVideoElementBinding!!.imgMediaCoverImage.visibility = value
        }
    }

    private fun removeVideoView(videoView: PlayerView?) {
        try {
            // A surface with no parent leaves nothing to remove, and isVideoViewAdded is left as
            // it is.
            val parent = videoView?.parent as ViewGroup? ?: return
            val index = parent.indexOfChild(videoView)
            if (index >= 0) {
                parent.removeViewAt(index)
                isVideoViewAdded = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resetting playPosition means scrolling back to the same item binds it again.
     */
    private fun cleanupVideo() {
        if (isVideoViewAdded) {
            removeVideoView(exoplayerRecyclerUtils!!.videoSurfaceView)
            playPosition = -1
            exoplayerRecyclerUtils!!.videoSurfaceView!!.visibility = INVISIBLE
            setCoverImageVisibility(View.VISIBLE)
        }
    }

    fun triggerRecyclerScrollEvent() {
        if (shouldEnablePlayer) {
            isVideoViewAdded = false
            isScrolling = false
            playPosition = -1
            // Posting runs the check after pending layout; a currentPosition of -1 or 0 becomes 0,
            // otherwise that item is replayed because playPosition was reset.
            post { onVisibleItemChange(if (currentPosition > 0) currentPosition else 0) }
        }
    }

    private fun playVideo(targetPosition: Int) {
        if (isScrolling) {
            exoplayerRecyclerUtils!!.recyclerScroll()
        }
        val linearLayoutManager = layoutManager as LinearLayoutManager
        // Child indexes count from the first partially visible position: target 7 with first
        // visible 5 gives child 2.
        val childIndex = targetPosition - linearLayoutManager.findFirstVisibleItemPosition()
        try {
            val child = getChildAt(childIndex)
            // With no usable child, playPosition is cleared so the next idle retries this target.
            if (child == null || child.tag == null) {
                playPosition = -1
                return
            }
            if (child.tag is ViewHolderVideoFeed) {
                val viewHolderFeed = child.tag as ViewHolderVideoFeed
                includeVideoElementBinding = viewHolderFeed.includeExplorePhotoVideoBlogBinding.includeExploreMediaList.includeVideoElement
                includeVideoElementBinding!!.root.visibility = View.VISIBLE
                currentPosition = targetPosition
                // The surface gets the player now but is shown only later, when onPlayerReady
                // calls addVideoView.
                exoplayerRecyclerUtils!!.videoSurfaceView!!.player = exoplayerRecyclerUtils!!.player
                setProgressVisibility(View.VISIBLE)
                // Playback starts from the item's saved currentVideoPosition, which item_change
                // and saveCurrentPosition write.
                exoplayerRecyclerUtils!!.bindMediaSource(photoVideoBlogMediaList!![currentPosition].item?.title!!,
                        photoVideoBlogMediaList!![currentPosition].item?.spot!!.name!!, photoVideoBlogMediaList!![currentPosition].item?.video_id!!,
                        photoVideoBlogMediaList!![currentPosition].item?.stream_url!!, photoVideoBlogMediaList!![currentPosition].item?.currentVideoPosition!!)
                exoplayerRecyclerUtils!!.manageTripView(includeVideoElementBinding!!.root.context, photoVideoBlogMediaList!![currentPosition].item?.slug)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (error: Error) {
            error.printStackTrace()
        }
    }

    /**
     * Public form of the save in item_change, storing the player's position in the currently bound
     * item.
     */
    fun saveCurrentPosition() {
        if (currentPosition != -1) {
            if (exoplayerRecyclerUtils!!.player != null) {
                val item = photoVideoBlogMediaList!![currentPosition].item
                item?.currentVideoPosition = exoplayerRecyclerUtils!!.player!!.currentPosition
            }
        }
    }
}
