/*
 * Plays video inline inside a vertical feed whose rows each hold a nested list of media items,
 * using one shared PlayerView owned by an ExoplayerRecyclerUtils instance. shouldEnablePlayer must
 * run first to create the utils and the player and to register the outer listeners, and
 * setPhotoVideoBlogMedal supplies the feed data that every position is looked up in. When the
 * outer list goes idle, updateVisiblePlayer picks a row, attachPlayerToItem finds the first
 * visible nested item in it, and bindVideo hands that document to the player. The onPlayerReady
 * callback then moves the surface into the item through attachVideoView. Scroll and detach
 * listeners on both lists share parentPosition, childPosition, mediaItemBinding and videoViewAdded
 * to move, save or reset that single surface.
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
import com.library.modal.trip.ModelFeed
import com.nordevia.explore.R
import com.nordevia.explore.utils.ViewHolderPhotoVideoBlog

class RecyclerViewNestedExoPlayer(context: Context, attrs: AttributeSet?) : RecyclerView(
    context, attrs
), View.OnClickListener {
    /**
     * Created once by initUtils and readable from outside. Every method below that uses it with !!
     * needs shouldEnablePlayer to have run first.
     */
    var exoplayerRecyclerUtils: ExoplayerRecyclerUtils? = null
        private set

    /**
     * Binding of the nested media item that currently owns the player. Visibility, progress,
     * duration and volume updates all go to this item.
     */
    private var mediaItemBinding: IncludeExploreMediaItemBinding? = null
    /**
     * True only while the shared surface sits inside a media container. attachVideoView sets it
     * and detachVideoView clears it. onPlayerReady and resetPlayer act on it.
     */
    private var videoViewAdded = false
    private var playerEnabled = false
    /**
     * Stays false after new data or a manual trigger until a list reports SCROLL_STATE_IDLE. While
     * it is false, both detach listeners ignore rows leaving the window.
     */
    private var listIdle = false

    private var modalPhotoVideoBlogMediaList: List<ModelFeed.Items>? = null
    /**
     * Last outer position returned by getCurrentVisiableViewPosition. -1 forces the next idle
     * check to re-attach, even to the same row.
     */
    private var visiblePosition = -1
    /**
     * -1 means no nested item or no outer row is bound. isVideoItem treats either -1 as not a
     * video.
     */
    private var childPosition = -1
    private var parentPosition = -1

    /**
     * add the video view to the current media item
     */
    private fun attachVideoView() {
        // Shows the video block of the current item and inserts the shared surface into its media
        // container. It then puts the surface in front, hides the cover image and shows the volume
        // icon. Only onPlayerReady calls it, so the surface appears only once media is ready.
        mediaItemBinding!!.includeVideoElement.root.visibility = View.VISIBLE

        mediaItemBinding!!.includeVideoElement.mediaContainer.addView(
            exoplayerRecyclerUtils!!.videoSurfaceView!!
        )
        videoViewAdded = true
        exoplayerRecyclerUtils!!.videoSurfaceView!!.requestFocus()
        exoplayerRecyclerUtils!!.videoSurfaceView!!.visibility = View.VISIBLE
        exoplayerRecyclerUtils!!.videoSurfaceView!!.alpha = 1f
        exoplayerRecyclerUtils!!.videoSurfaceView!!.bringToFront()
        setCoverVisibility(View.GONE)
        setVolumeControlVisibility(View.VISIBLE)
    }

    /**
     * bind video url to player
     *
     * @param targetPosition
     */
    private fun bindVideo(targetPosition: Int, firstVisibleItemPosition: Int) {
        // The volume icon stays hidden and the cover stays visible until onPlayerReady attaches
        // the surface.
        setVolumeControlVisibility(View.GONE)
        exoplayerRecyclerUtils!!.recyclerScroll()
        // Non-video documents get no media source, so the player never reports ready for them and
        // the cover remains.
        if (isVideoItem(
                targetPosition, firstVisibleItemPosition
            )
        ) {
            setCoverVisibility(View.VISIBLE)
            exoplayerRecyclerUtils!!.videoSurfaceView!!.player =
                exoplayerRecyclerUtils!!.player
            val mediaUrl = modalPhotoVideoBlogMediaList!![targetPosition]
                .item?.spot_documents!![firstVisibleItemPosition].spot_document
            val videoId = modalPhotoVideoBlogMediaList!![targetPosition]
                .item?.spot_documents!![firstVisibleItemPosition].video_id
            val title = modalPhotoVideoBlogMediaList!![targetPosition].item?.title
            val spotName = modalPhotoVideoBlogMediaList!![targetPosition].item?.spot!!.name
            // The position saved by a detach listener is read back here and passed to
            // bindMediaSource, so a revisited document receives the offset where it was left.
            val currentPosition: Long =
                modalPhotoVideoBlogMediaList!![targetPosition].item?.spot_documents!![firstVisibleItemPosition].currentVideoPosition
            exoplayerRecyclerUtils!!.bindMediaSource(
                title!!, spotName!!, videoId, mediaUrl, currentPosition
            )
            // Only the volume icon is routed to onClick here, and onClick acts only on that view
            // id.
            mediaItemBinding!!.includeVideoElement.imgVolumeControl.setOnClickListener(this)
        }
    }

    /**
     * method called when scroll end
     */
    private fun checkScrollEnd() {
        try {
            // canScrollVertically(1) is false at the bottom, which tells the utils that the list
            // end is reached. Failures are only logged.
            updateVisiblePlayer(!canScrollVertically(1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * make player visible for particular item
     * init player for particular view holder and bind video listener to player
     *
     * @param playPosition
     */
    private fun attachPlayerToItem(playPosition: Int) {
        val layoutManager: LinearLayoutManager =
            layoutManager as LinearLayoutManager
        // get current view from position
        val currentPlayerView: View? =
            getChildAt(playPosition - layoutManager.findFirstVisibleItemPosition())

        // Rows that are not photo/video/blog holders, or whose view is not laid out, never get the
        // player.
        if (currentPlayerView == null || currentPlayerView.tag == null || currentPlayerView.tag !is ViewHolderPhotoVideoBlog) {
            return
        }

        val viewHolder: ViewHolderPhotoVideoBlog =
            currentPlayerView.tag as ViewHolderPhotoVideoBlog
        // The nested media RecyclerView is taken as the first child of listExoplayerMedia.
        val recyclerView: RecyclerView = viewHolder.includeExplorePhotoVideoBlogBinding.includeExploreMediaList.listExoplayerMedia.getChildAt(0) as RecyclerView
        val nestedLayoutMannager: LinearLayoutManager =
            recyclerView.layoutManager as LinearLayoutManager
        val nestedFirstVisibleItem: Int = nestedLayoutMannager.findFirstVisibleItemPosition()
        // get the first child from nested recycler view if any
        val nestedViewHolder: ViewHolder? =
            recyclerView.findViewHolderForAdapterPosition(nestedFirstVisibleItem)

        // Both positions are stored before binding. isVideoItem in onPlayerReady and the detach
        // listeners read these fields later to locate the model entry.
        if (nestedViewHolder is ViewHolderMediaItem) {
            mediaItemBinding = nestedViewHolder.getMediaItemBinding()

            //  set child position so that we can use it before player detach from child
            childPosition = nestedFirstVisibleItem

            //  set parent position so that we can use it before player detach from parent
            parentPosition = playPosition
            bindVideo(playPosition, nestedFirstVisibleItem)
            exoplayerRecyclerUtils?.manageTripView(mediaItemBinding?.root?.context!!, 
                    modalPhotoVideoBlogMediaList?.get(parentPosition)?.item?.slug)


            // if player is attached to parent , then attach nested scroll listner
            recyclerView.tag = parentPosition

            recyclerView.addOnScrollListener(object : OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    try {
                        // set idle flag true
                        if (newState == SCROLL_STATE_IDLE) {
                            listIdle = true
                            // inner recycler will be idle if its scroll from parent recyclerview
                            // so we need to make sure if its really the case or not

                            if (childPosition == (recyclerView.layoutManager as LinearLayoutManager)
                                    .findFirstVisibleItemPosition()
                            ) {
                                return
                            }
                          
                            // update nested child position to most visible one
                            childPosition = (recyclerView.layoutManager as LinearLayoutManager)
                                .findFirstVisibleItemPosition()

                            // get parent position stored on the nested list
                            parentPosition = recyclerView.tag as Int

                            // update binding for a particular view holder
                            val viewHolder: ViewHolder? =
                                recyclerView.findViewHolderForAdapterPosition(childPosition)
                            if (viewHolder is ViewHolderMediaItem) {
                                mediaItemBinding = viewHolder.getMediaItemBinding()
                            }

                            // The surface is hidden and removed from the old child, then the new
                            // child is bound. onPlayerReady re-attaches it once the new source is
                            // ready.
                            exoplayerRecyclerUtils?.videoSurfaceView?.visibility = View.INVISIBLE
                            detachVideoView(exoplayerRecyclerUtils!!.videoSurfaceView!!)
                            bindVideo(parentPosition, childPosition)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            recyclerView.addOnChildAttachStateChangeListener(object :
                OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(view: View) {
                    try {
                        // Only the detach of the item holding the player counts, and only after
                        // some list has gone idle.
                        if (listIdle && mediaItemBinding != null && mediaItemBinding!!.root == view) {
                            try {
                                if (childPosition != -1 && exoplayerRecyclerUtils?.player != null) {
                                    // Saves the playback offset into the model so that bindVideo
                                    // passes it to bindMediaSource on the next visit. A failed
                                    // lookup is logged, and the reset still happens.
                                    modalPhotoVideoBlogMediaList?.get(parentPosition)?.item?.spot_documents
                                        ?.get(childPosition)?.currentVideoPosition =
                                        exoplayerRecyclerUtils?.player?.currentPosition!!
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            resetPlayer()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onChildViewAttachedToWindow(view: View) {}
            })
        }
    }


    private fun initUtils(context: Context, pageType: String) {
        // Repeated calls to shouldEnablePlayer reuse the existing utils and player.
        if (exoplayerRecyclerUtils != null) return
        exoplayerRecyclerUtils = object : ExoplayerRecyclerUtils(context, pageType) {
            // The progress bar shown belongs to the current mediaItemBinding. After a rebind, it
            // is the new item's bar.
            override fun onPlayerBuffring(visiblity: Boolean) {
                this@RecyclerViewNestedExoPlayer.setProgressVisibility(if (visiblity) View.VISIBLE else View.GONE)
            }

            /**
             * On complete video
             */
            override fun onPlayerEnded() {
                if (exoplayerRecyclerUtils?.player != null) {
                    // A finished video is sought back to 0, so the same document starts over from
                    // the beginning.
                    exoplayerRecyclerUtils?.player!!.seekTo(0)
                }
            }


            /**
             * On video media ready
             *
             * @param totalDuration
             */
            override fun onPlayerReady(totalDuration: Long) {
                // add video view to layout
                if (!videoViewAdded && isVideoItem(parentPosition, childPosition)) {
                    attachVideoView()
                    // set video total duration
                    updateDuration(View.VISIBLE, totalDuration)
                }
            }
        }
    }


    /**
     * add scroll listeners
     */
    private fun addScrollListeners() {
        // Each idle state of the outer list re-evaluates which row should own the player.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == SCROLL_STATE_IDLE) {
                    listIdle = true
                    checkScrollEnd()
                }
            }
        })

        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
                try {
                    // Only the detach of the row holding the player counts. Other rows leaving the
                    // window are ignored.
                    if (listIdle && getChildLayoutPosition(view) == parentPosition) {
                        // save the playback position before the player view is reset
                        if (parentPosition != -1 && childPosition != -1 && exoplayerRecyclerUtils!!.player != null) {
                            modalPhotoVideoBlogMediaList?.get(parentPosition)?.item?.spot_documents?.get(
                                childPosition
                            )?.currentVideoPosition = exoplayerRecyclerUtils?.player?.currentPosition!!
                        }
                        resetPlayer()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {}
        })
    }

    /**
     * is videoitem
     *
     * @param parentListPosition
     * @param childListPosition
     */
    private fun isVideoItem(parentListPosition: Int, childListPosition: Int): Boolean {
        if (parentListPosition == -1 || childListPosition == -1) {
            return false
        }
        try {
            // An index out of range throws and is logged, giving false. A null type makes the
            // nullable equals return false, so only a type equal to video, ignoring case, counts.
            return modalPhotoVideoBlogMediaList?.get(parentListPosition)?.item?.spot_documents
                ?.get(childListPosition)?.type.equals(
                    "video",
                    ignoreCase = true
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * set loader visibility before media is ready
     */
    private fun setProgressVisibility(visiblity: Int) {
        mediaItemBinding?.includeVideoElement?.progressbar?.visibility = visiblity
    }

    /**
     * update visible player on scroll
     */
    private fun updateVisiblePlayer(isEndOfList: Boolean) {
        // The utils choose the row from the layout manager, the end-of-list flag and the data
        // size. An empty or unset list passes 0.
        val position: Int? = exoplayerRecyclerUtils?.getCurrentVisiableViewPosition(
            layoutManager!!, isEndOfList,
            modalPhotoVideoBlogMediaList?.size ?: 0
        )

        // return if visible video view is same
        if (position != null && position == visiblePosition) {
            return
        }

        visiblePosition = position!!
        // visiblePosition is already updated here. Without a surface, the same row will not be
        // retried until it changes or is reset to -1.
        if (exoplayerRecyclerUtils?.videoSurfaceView == null) {
            return
        }

        // hide surface view before setting the player to item
        exoplayerRecyclerUtils?.videoSurfaceView?.visibility = View.INVISIBLE

        // remove the existing view
        detachVideoView(exoplayerRecyclerUtils!!.videoSurfaceView!!)

        // init player for the visible view
        attachPlayerToItem(position)
    }

    /**
     * set cover image visiblity
     */
    private fun setCoverVisibility(visiblity: Int) {
        mediaItemBinding?.includeVideoElement?.imgMediaCoverImage?.visibility = visiblity
    }

    /**
     * set duration visibility and text
     *
     * @param visiblity
     * @param totalTime
     */
    private fun updateDuration(visiblity: Int, totalTime: Long = 0L) {
        // ExoplayerUtils formats the duration. A total of 0, which is the default used by
        // resetPlayer, hides the text regardless of the visibility requested.
        mediaItemBinding?.includeVideoElement?.textVideoDuration?.text =
            ExoplayerUtils.parseVideoDuration(totalTime.toInt())
        mediaItemBinding?.includeVideoElement?.textVideoDuration?.bringToFront()
        mediaItemBinding?.includeVideoElement?.textVideoDuration?.visibility =
            if (totalTime == 0L) View.GONE else visiblity
    }

    /**
     * set volume control visibility
     */
    private fun setVolumeControlVisibility(visiblity: Int) {
        if (mediaItemBinding != null) {
            mediaItemBinding?.let {
                it.includeVideoElement?.imgVolumeControl?.visibility = visiblity
                // The utils update the icon to match the current volume state.
                exoplayerRecyclerUtils?.setVolumeStatus(mediaItemBinding?.includeVideoElement?.imgVolumeControl)
            }
        }
    }

    /**
     * method to remove video view
     */
    private fun detachVideoView(videoView: PlayerView) {
        // The surface is removed from whatever container holds it. videoViewAdded is cleared, so a
        // later ready event can attach it again.
        val parent = videoView.parent as ViewGroup?
        if (parent != null) {
            val index = parent.indexOfChild(videoView)
            if (index >= 0) {
                parent.removeViewAt(index)
                videoViewAdded = false
                // Clears any click listener on the item root.
                mediaItemBinding?.root?.setOnClickListener(null)
            }
        }
    }

    /**
     * method to reset the player view when its item is detached
     */
    private fun resetPlayer() {
        // Nothing is undone if the surface was never attached.
        if (videoViewAdded) {
            // remove the existing view
            detachVideoView(exoplayerRecyclerUtils!!.videoSurfaceView!!)
            // Resetting visiblePosition lets the next idle scroll re-attach the player, even to
            // the same row.
            visiblePosition = -1
            exoplayerRecyclerUtils!!.videoSurfaceView!!.visibility = View.INVISIBLE
            setCoverVisibility(View.VISIBLE)
            setVolumeControlVisibility(View.GONE)
            updateDuration(View.GONE)
        }
    }

    /**
     * Set adapter data
     *
     * @param modalPhotoVideoBlogMediaList
     * @param shouldSupportHeader
     */
    fun setPhotoVideoBlogMedal(
        modalPhotoVideoBlogMediaList: List<ModelFeed.Items>,
        shouldSupportHeader: Boolean = false
    ) {
        this.modalPhotoVideoBlogMediaList = modalPhotoVideoBlogMediaList

        // With a header, an entry built by the default ModelFeed.Items constructor is inserted at
        // index 0. Outer adapter positions then index this list directly, one step after the real
        // data.
        if (shouldSupportHeader) {
            var items = ModelFeed.Items()
            this.modalPhotoVideoBlogMediaList =
                this.modalPhotoVideoBlogMediaList?.toMutableList()?.also { it.add(0, items) }?.toList()
        }
        // Detaches caused by the data change are ignored until the list goes idle again.
        listIdle = false
    }

    fun shouldEnablePlayer(
        context: Context,
        shouldEnablePlayer: Boolean,
        pageType: String = "photo_video"
    ) {
        this.playerEnabled = shouldEnablePlayer
        this.initUtils(context, pageType)

        // Each enabled call resets attachment state, initialises the player through the utils and
        // registers the outer scroll and detach listeners.
        if (shouldEnablePlayer && exoplayerRecyclerUtils != null) {
            videoViewAdded = false
            visiblePosition = -1
            exoplayerRecyclerUtils!!.initVideoPlayer(context, false)
            addScrollListeners()
        }
    }

    /**
     * trigger recycler scroll event
     */
    fun triggerRecyclerScrollEvent() {
        // Does nothing unless the player was enabled. Clearing the positions and flags makes
        // checkScrollEnd attach a player as if the list were fresh, and post defers that check to
        // a later turn of the UI message queue.
        if (playerEnabled) {
            // reset visible position
            visiblePosition = -1
            videoViewAdded = false
            listIdle = false
            post { checkScrollEnd() }
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.img_volume_control) {
            // The icon is the current item's. The utils toggle the volume and update that icon.
            exoplayerRecyclerUtils!!.toggleVolumeStatus(mediaItemBinding!!.includeVideoElement.imgVolumeControl)
        }
    }
}
