/*
 * Binds one photo or video post card from a ModalPhotoVideoBlogMedia into its view binding, and
 * turns taps on that card into navigation, bottom sheets, network calls and analytics events
 * tagged with analyticCategory. setInitConfig must run before any card is bound, because it
 * derives the media height bounds from the screen and builds the external-link icon span that
 * resizeMediaLayout and bindTitle read. setPhotoVideoBlogCardData stores the card position as a
 * tag on the parent layout, runs the private bind helpers and wires the listeners last. The media
 * list, its paging scroll listener, comments and saving read that tag back. Save, wishlist and
 * follow change the model, call notifyAdapter, then send their request.
 */
package com.nordevia.explore.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.commonlib.ActivityFullScreenImage
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.AnalyticsJourneyAPI
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.exoplayer.ExoplayerUtils
import com.library.commonlib.location.LocationUtils
import com.library.commonlib.share.ModelShare
import com.library.commonlib.share.Share
import com.library.commonlib.tripcollection.TripSaveModal
import com.library.commonlib.tripcollection.api.TripCollectionsApiUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.databinding.ShareListBinding
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.modal.profile.ModelUser
import com.library.modal.trip.ModalPhotoVideoBlogMedia
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.ActivityExplorePhotoVideoBlogs
import com.nordevia.explore.ActivityExploreVideos
import com.nordevia.explore.AdapterPhotoVideoBlogAllMedia
import com.nordevia.explore.R
import com.nordevia.explore.api.TripApiUtils
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding
import com.nordevia.explore.databinding.IncludeExploreUserInfoBinding
import com.nordevia.explore.databinding.ViewtripActivityInfoBinding
import com.nordevia.explore.modal.ModalExploreSpotDocuments
import com.nordevia.explore.modal.trip.ModelViewTrips
import com.nordevia.explore.tripinfo.TripSummaryUtils
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Injected helper whose fields hold the screen-dependent sizing, the analytics category and the
 * video flags, and apply to every card bound through this instance. The context may be null: the
 * analytics methods return early on null, while sizing and several bind steps dereference it with
 * !! and rely on the surrounding catch blocks. The class is open and notifyAdapter is an override,
 * so a subclass can supply the actual card refresh.
 */
open class ExploreBlogsUtils @Inject constructor(
    private val context: Context?,
    private val pref: AppPreferencesHelper,
    private val googleAnalyticsTraking: GoogleAnalyticsTraking
) :
    ExploreBlogInterface {
    /**
     * Loads card covers, video thumbnails and the circular author avatar; it is created once in
     * init.
     */
    private val imageUrlLoader: ImageUrlLoader
    /**
     * Sent as the category of every screen view and event and passed to the editor, share and
     * collection popups. It is also compared with "videos" to choose shareVideo over shareTrip.
     * setInitConfig overwrites the default.
     */
    internal var analyticCategory = "photo_video"
    /**
     * Pixel bounds for the media area, filled by setInitConfig. While they are still 0,
     * resizeMediaLayout clamps any positive height to 0, so setInitConfig has to run before cards
     * are bound.
     */
    private var maxMediaHeight = 0
    private var minMediaHeight = 0
    private var defaultMediaHeight = 0
    /**
     * Icon appended to the titles of video and non-photoblog cards. It is cleared at the start of
     * setInitConfig and stays null if that setup fails, and in that case bindTitle takes the
     * hashtag branch instead.
     */
    private var externalLinkSpan: ImageSpan? = null
    /**
     * When false, clickExploreVideo does nothing on a connected device: no activity starts and no
     * event is logged.
     */
    private var openVideoFeed = true
    /**
     * Card position captured by openComments from the parent layout tag; it stays -1 until a
     * comment screen has been opened.
     */
    private var parentCardPosition = -1
    /**
     * Written only by clickExploreVideo, and only when a non-empty video id is passed, so
     * otherwise it keeps the last such position.
     */
    var currentVideoPosition: Int = -1
        private set

    init {
        imageUrlLoader = ImageUrlLoader()
    }

    /**
     * Resets the icon span, then computes the three height bounds from the real screen height and
     * builds the icon. For a 2000 px tall screen the bounds are max 1200, min 300 and default 900.
     * Any exception, including one from a null context, is printed and stops the remaining steps,
     * which leaves the heights unchanged and the span null.
     */
    fun setInitConfig(category: String) {
        analyticCategory = category
        externalLinkSpan = null

        try {
            maxMediaHeight = (DeviceConfigUtils.getRealScreenSize(context!!).y * 0.6).toInt()
            minMediaHeight = (DeviceConfigUtils.getRealScreenSize(context).y * 0.15).toInt()
            defaultMediaHeight = (DeviceConfigUtils.getRealScreenSize(context).y * 0.45).toInt()

            //To set external link icon in title
            val iconDrawable = ContextCompat.getDrawable(context, R.drawable.iconp_external_link)!!
            // The bounds must be set before the drawable is wrapped, because a drawable's bounds
            // start empty and ImageSpan draws with them; here the icon is a 12dp square.
            iconDrawable.setBounds(0, 0, CommonUtils.dpToPx(12), CommonUtils.dpToPx(12))
            // Baseline alignment puts the icon's bottom on the text baseline rather than on the
            // bottom of the line.
            externalLinkSpan = ImageSpan(iconDrawable, DynamicDrawableSpan.ALIGN_BASELINE)

            //To Set Height For Media In Trip
            when (category) {
                "trip" -> {
                    // A trip screen narrows the range: with a 2000 px height the bounds become 700
                    // to 1100 px, with 800 as the default.
                    maxMediaHeight = (DeviceConfigUtils.getRealScreenSize(context).y * 0.55).toInt()
                    minMediaHeight = (DeviceConfigUtils.getRealScreenSize(context).y * 0.35).toInt()
                    defaultMediaHeight = (DeviceConfigUtils.getRealScreenSize(context).y * 0.4).toInt()
                }
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * Sends a screen view under analyticCategory, with the label stored under the key read from
     * R.string.label. A null context returns without sending; other failures are printed and not
     * rethrown.
     */
    fun setAnalyticScreenView(label: String) {
        try {
            if (context == null)
                return

            val bundle = Bundle()
            bundle.putString(context.getString(R.string.label), label)
            googleAnalyticsTraking.sendFBViewScreen(context, analyticCategory, bundle)
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * Used by nearly every click handler here. The action and label go into the bundle under keys
     * from R.string.action and R.string.label, and the category is analyticCategory at call time.
     * Exceptions are printed, so a tracking failure does not interrupt the navigation that has
     * already started.
     */
    fun setAnalyticEvent(action: String, label: String) {
        try {
            if (context == null)
                return

            val bundle = Bundle()
            bundle.putString(context.getString(R.string.action), action)
            bundle.putString(context.getString(R.string.label), label)
            googleAnalyticsTraking.sendFBEvents(context, analyticCategory, bundle)
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * Opens the photo blog editor with the gallery flag and analyticCategory, sliding it up over a
     * held screen. The context must be an Activity for the transition cast. When AssociationUtils
     * returns no intent, nothing opens and no event is logged.
     */
    fun clickPublishMicroBlog(context: Context, shouldOpenGallery: Boolean) {
        val intent = AssociationUtils.openPhotoBlogEditor(
            context,
            null,
            shouldOpenGallery,
            false,
            analyticCategory,
            null,
            null
        )
        if (intent != null) {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.publishtrip_upslide,
                R.anim.publishtrip_hold
            )
            setAnalyticEvent("click", "photoblog_upload")
        }
    }

    /**
     * Posts ScrollToTopRunnable to the list's queue instead of scrolling at once, so it runs after
     * the work already pending on the UI thread; a null list is ignored.
     */
    fun clickScrollUp(recyclerView: RecyclerView?) {
        try {
            recyclerView?.post(ScrollToTopRunnable(recyclerView))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the profile for the handle with the same slide-up transition and logs "profile" only
     * when an intent is returned; the context must be an Activity.
     */
    fun clickProfile(context: Context, userHandle: String) {
        val intent = AssociationUtils.openProfile(context, userHandle, false)
        if (intent != null) {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.publishtrip_upslide,
                R.anim.publishtrip_hold
            )
            setAnalyticEvent("click", "profile")
        }
    }

    /**
     * Opens the full-screen viewer with the tapped view as the shared element under the transition
     * name "result"; type 1 and the small and large image URLs go as extras. view.context must be
     * an Activity, or the cast throws before anything starts.
     */
    fun clickMedia(view: View, tsImage: String, largeImage: String) {
        val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            (view.context as Activity),
            view,
            "result"
        )
        val screenIntent = Intent(view.context, ActivityFullScreenImage::class.java)
        screenIntent.putExtra("type", 1)
        screenIntent.putExtra("tsImage", tsImage)
        screenIntent.putExtra("largeImage", largeImage)
        ContextCompat.startActivity(
            view.context,
            screenIntent,
            activityOptionsCompat.toBundle()
        )
        setAnalyticEvent("click", "media_full_screen")
    }

    /**
     * Shows a bottom sheet listing the users who liked a post. The adapter gets this helper and
     * the prefs, and the list stays at least 150dp tall while it is empty. The first request
     * starts at offset 0, and a scroll listener receives the same API helper, post id and shared
     * state.
     */
    fun clickLikes(context: Context, id: String) {
        val bottomSheetDialog = BottomSheetDialog(
            context,
            R.style.AppBottomSheetDialogTheme
        )
        val viewBinding = ShareListBinding.inflate(LayoutInflater.from(this.context))
        bottomSheetDialog.setContentView(viewBinding.root)
        bottomSheetDialog.show()

        viewBinding.title.text = context.getString(R.string.button_likes)
        val userLikesAdapter: AdapterUserLikes
        userLikesAdapter = AdapterUserLikes(this, pref)
        viewBinding.listApp.adapter = userLikesAdapter
        viewBinding.listApp.setMinimumHeight(CommonUtils.dpToPx(150))
        // Shared between the likes api callback and the scroll listener
        val sharedState = AtomicReference<Any?>(null)
        val likesApiUtils = ExploreBlogsUtilsClickLikesApiUtilsClosure(
            this, sharedState, userLikesAdapter,
            context, context, pref
        )

        //To Show User List Who Have Liked Post
        likesApiUtils.hitGetAllLikes(0, id)
        val layoutManager = viewBinding.listApp.layoutManager as LinearLayoutManager?
        viewBinding.listApp.addOnScrollListener(
            ExploreBlogsUtilsClickLikesScrollListenerClosure(
                context,
                sharedState,
                likesApiUtils,
                id,
                layoutManager,
                layoutManager,
                2
            )
        )
        setAnalyticEvent("click", "like_count")
    }

    /**
     * Opens the video feed for result code 121 when online and openVideoFeed is true; offline it
     * shows the no-internet toast instead. Each extra is added only when present: the playback
     * time if non-zero, the video id if non-empty and the stream URL if non-empty. The event label
     * is "explore_video_" plus the id for a non-empty id, else "explore_video_cta". Errors, such
     * as a non-Activity context, are printed.
     */
    fun clickExploreVideo(
        context: Context,
        currentVideoPosition: Int,
        videoId: String?,
        streamUrl: String?,
        playbackTime: Long
    ) {
        try {
            if (Connectivity.isConnected(context)) {
                if (openVideoFeed) {
                    val intent = Intent(context, ActivityExploreVideos::class.java)

                    //To Pass Currently Playing Video's Time
                    if (playbackTime != 0L)
                        intent.putExtra("currentPlaybackTime", playbackTime)

                    //To open first video on list
                    if (videoId != null && videoId.isNotEmpty()) {
                        intent.putExtra("video_id", videoId)
                        // The parameter shadows the property, so this. is needed to record the
                        // position in the field.
                        this.currentVideoPosition = currentVideoPosition
                    }

                    //To Open Currently Playing Video
                    if (streamUrl != null && streamUrl.isNotEmpty()) {
                        intent.putExtra("video_url", streamUrl)
                    }
                    (context as Activity).startActivityForResult(
                        intent,
                        121
                    )
                    setAnalyticEvent("click", if (videoId?.isNotEmpty()!!) {
                            "explore_video_$videoId"
                        } else {
                            "explore_video_cta"
                        }
                    )
                }
            } else {
                CommonUtils().showToast(
                    context, context.resources.getString(R.string.nointernet), 0, false, 0
                )
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * Resolves the banner's association into an intent and starts it when both the intent and the
     * context exist; the "banner" event is logged even when nothing opens.
     */
    fun clickBanner(context: Context?, params: Associations) {
        val intent = AssociationUtils.getIntentFromAssociation(params, context)
        if(intent != null && context != null) {
            context.startActivity(intent)
        }

        setAnalyticEvent("click", "banner")
    }

    /**
     * Entry point for binding one card. Order matters: the media is resized first, the position
     * tag is stored before bindMedia reads it, and listeners are attached last. All steps share
     * one try, so an exception or Error in any step skips every step after it and leaves those
     * views as they were from earlier binds. A null bookable, author, cardType or view_type is one
     * such case.
     */
    fun setPhotoVideoBlogCardData(
        includeExplorePhotovideoBlog: IncludeExplorePhotovideoBlogBinding,
        currentPosition: Int,
        modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia
    ) {
        try {
            // A bookable value of "true", in any letter case, makes textTripLabel visible near the
            // end of this method.
            val isPrivateTrip = modalPhotoVideoBlogMedia.bookable!!.equals("true", ignoreCase = true)
            val isOwnTrip: Boolean
            val isPrivateUser: Boolean
            isOwnTrip = pref.getCurrentUserHandle().equals(modalPhotoVideoBlogMedia.author!!.id, ignoreCase = true)
            // Private state applies only to the viewer's own post. With current handle "abc",
            // author id "ABC" and sharing "private", both checks ignore case, so isOwnTrip and
            // isPrivateUser are true: the follow button is hidden and the label shows the privacy
            // text.
            isPrivateUser = if (isOwnTrip) {
                modalPhotoVideoBlogMedia.sharing!!.equals("PRIVATE", ignoreCase = true)
            } else {
                false
            }

            // cardType "video" selects the single-video layout. view_type "photoblog" selects the
            // media list or the video element, and any other view_type gets the cover image with
            // the call-to-action button.
            val isCardTypeVideo = modalPhotoVideoBlogMedia.cardType!!.equals("video", ignoreCase = true)
            val isCardTypePhotoVideo =
                modalPhotoVideoBlogMedia.view_type!!.equals("photoblog", ignoreCase = true)

            resizeMediaLayout(includeExplorePhotovideoBlog, modalPhotoVideoBlogMedia)

            //To store the card position before the media and caption read it
            includeExplorePhotovideoBlog.constraintLayoutParent.setTag(R.string.parent_position, currentPosition)

            //To Show Feature tag
            val isFeaturedEmpty = modalPhotoVideoBlogMedia.featureText == null || modalPhotoVideoBlogMedia.featureText!!.isEmpty()
            // The text is built even when featureText is null or empty, and only the visibility
            // hides it. A featureText of "Editor pick" reads as the featured string, then " - ",
            // then "Editor pick".
            includeExplorePhotovideoBlog.includeFeatured.textFeatured.text =
                includeExplorePhotovideoBlog.root.context.getString(R.string.featured) +
                        " - " + modalPhotoVideoBlogMedia.featureText
            includeExplorePhotovideoBlog.includeFeatured.root.setVisibility(if (isFeaturedEmpty) View.GONE else View.VISIBLE)

            //These Functions are used to set Values In Card
            bindUserInfo(
                modalPhotoVideoBlogMedia.author,
                isOwnTrip,
                includeExplorePhotovideoBlog.includeExploreUserInfo
            )
            bindPostLabel(
                includeExplorePhotovideoBlog.includeExploreUserInfo.textPostLabel,
                isPrivateUser,
                modalPhotoVideoBlogMedia.author!!
            )
            bindMedia(
                modalPhotoVideoBlogMedia,
                includeExplorePhotovideoBlog,
                isCardTypeVideo,
                isCardTypePhotoVideo
            )
            bindCaptionAndIndicator(
                includeExplorePhotovideoBlog,
                modalPhotoVideoBlogMedia,
                isCardTypeVideo,
                isCardTypePhotoVideo
            )
            bindCardActions(includeExplorePhotovideoBlog, modalPhotoVideoBlogMedia)
            bindLocation(includeExplorePhotovideoBlog, modalPhotoVideoBlogMedia)
            bindTitle(
                includeExplorePhotovideoBlog,
                modalPhotoVideoBlogMedia,
                isCardTypeVideo,
                isCardTypePhotoVideo
            )
            includeExplorePhotovideoBlog.textTripLabel.visibility =
                if (!isPrivateTrip) View.GONE else View.VISIBLE

            // Click listeners are bound last. The position tag is stored earlier in this function,
            // so bindMedia and bindCaptionAndIndicator read the current card position.
            bindClickListeners(includeExplorePhotovideoBlog, currentPosition, modalPhotoVideoBlogMedia)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (err: Error) {
            err.printStackTrace()
        }
    }

    /**
     * Posts a share log for a video through AnalyticsJourneyAPI, with action "share", the id and
     * share type "media". The referrer is the context's simple class name and is left out when the
     * context is null. The empty default means nothing is posted at all.
     */
    fun sendVideoAnalytic(videoId: String = "") {
        if (videoId.isNotEmpty()) {
            val data = HashMap<String, String>()
            data["action"] = "share"
            data["video_id"] = videoId
            data["share_type"] = "media"
            if (context != null) {
                data["referrer"] = context.javaClass.simpleName
            }
            AnalyticsJourneyAPI().postVideoActionLogs(context, data)
        }
    }

    /**
     * Returns the card position saved when a comment screen was last opened through this helper,
     * or -1 before that.
     */
    fun getParentCardPosition(): Int {
        return parentCardPosition
    }

    fun setShouldOpenExploreVideoFeed(shouldOpenExploreVideoFeed: Boolean) {
        openVideoFeed = shouldOpenExploreVideoFeed
    }

    /**
     * Prepares a card's horizontal media list. It must run before bindMedia, which hands documents
     * to the list only when the adapter is already an AdapterPhotoVideoBlogAllMedia. The layout
     * manager refuses vertical scrolling and nested scrolling is off, so vertical drags stay with
     * the feed. Change animations are off so a refreshed item redraws in place instead of
     * cross-fading. The utils passed in, which may be a subclass, reach the adapter.
     */
    fun setMediaAdapter(
        exploreBlogsUtils: ExploreBlogsUtils,
        includeExplorePhotovideoBlog: IncludeExplorePhotovideoBlogBinding
    ) {

        //To set Adapter to Horizontal List
        val listHorizontal = includeExplorePhotovideoBlog.includeExploreMediaList.listExoplayerMedia
        val layoutManager: LinearLayoutManager
        layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        listHorizontal.layoutManager = layoutManager
        listHorizontal.setNestedScrollingEnabled(false)
        layoutManager.isSmoothScrollbarEnabled = false
        if (listHorizontal.getItemAnimator() is SimpleItemAnimator) {
            (listHorizontal.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        }

        //Scroller Snap Horizontal List
        val snapHelper: SnapHelper = PagerSnapHelper()
        // PagerSnapHelper settles on one item per fling. Call this once per list: attaching a
        // second helper to a list that already has one throws IllegalStateException, because a
        // fling listener is already set.
        snapHelper.attachToRecyclerView(includeExplorePhotovideoBlog.includeExploreMediaList.listExoplayerMedia)
        listHorizontal.adapter = AdapterPhotoVideoBlogAllMedia(
            exploreBlogsUtils,
            includeExplorePhotovideoBlog.root.context
        )
        listHorizontal.visibility = View.VISIBLE
    }

    /**
     * Adds a scroll listener to a card's media list. It keeps the caption and indicator in step
     * with the first visible item and requests more media as the user nears the end.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setPhotoVideoBlogScrollListener(includeExplorePhotovideoBlog: IncludeExplorePhotovideoBlogBinding) {
        val mediaList = includeExplorePhotovideoBlog.includeExploreMediaList.listExoplayerMedia
        val layoutManager: LinearLayoutManager?
        layoutManager = mediaList.layoutManager as LinearLayoutManager?
        mediaList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // On each scroll state change the listener asks the parent to stop intercepting
                // touches, so the vertical feed does not take over a horizontal swipe.
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (layoutManager != null) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // The list holds the model that bindMedia set on it; a scroll before that
                    // binding would throw here.
                    val modal: ModalPhotoVideoBlogMedia = mediaList.modalPhotoVideoBlogMedia!!
                    if(modal.spot_documents != null &&
                        modal.spot_documents!!.isNotEmpty()) {
                        bindCaptionAndIndicator(
                            includeExplorePhotovideoBlog,
                            modal,
                            isCardTypeVideo = false,
                            isCardTypePhotoVideo = true
                        )
                    }
                    // A page is requested only when the load is not complete, the list moves
                    // right, the end is near and the server holds more. Example: 10 loaded, 2
                    // visible from index 6 and counts.documents "25" give 2+6=8 >= 10-2 and 10 <
                    // 25, so a request starts. The progress flag is set before the request and
                    // cleared in the callback.
                    if (!modal.isSpotDocApiComplete() && dx > 0 && (visibleItemCount + firstVisibleItem >= totalItemCount - 2) && totalItemCount < modal.counts!!.documents.toInt()) {
                        modal.setIsSpotDocApiIsProgress(true)

                        //To Get All Media In Horizontal List
                        if (mediaList.adapter is AdapterPhotoVideoBlogAllMedia) {
                            // A request is made only when the tag holds a card position, which the
                            // callback passes to notifyAdapter.
                            val postionTag = includeExplorePhotovideoBlog.constraintLayoutParent.getTag(R.string.parent_position)
                            val position = if (postionTag != null) (postionTag as Int) else 0
                            if (postionTag != null) {
                                val utils = object : TripApiUtils(context!!, pref) {
                                    override fun onGetTripReportResponse(
                                        type: Int,
                                        list: ModalExploreSpotDocuments?
                                    ) {
                                        //To append the next page of media to the card
                                        modal.setIsSpotDocApiIsProgress(false)
                                        // plus returns a new list with the page appended after the
                                        // loaded documents; the documents stay null if they were
                                        // null.
                                        modal.spot_documents = modal.spot_documents?.plus(list?.data!!)
                                        this@ExploreBlogsUtils.notifyAdapter(position)
                                    }
                                }
                                // The offset is the number already loaded, so with 10 documents
                                // loaded the next page is asked for from 10.
                                utils.hitGetSpotDocument(modal.id!!, modal.spot_documents!!.size)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets the wishlist and save icons and the like, comment and view count labels. Counts are
     * strings: wishlists "1" gives "1 " plus button_wishlist, and "5" gives "5 " plus
     * button_likes. "0" or empty hides the label and its icon. Comments follow the same rule with
     * button_comment and button_comments. A null or non-numeric count throws and is printed, and
     * the steps below it are skipped.
     */
    private fun bindCardActions(
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        modal: ModalPhotoVideoBlogMedia
    ) {
        try {
            includeExplorePhotoVideoBlog.includeExploreCardAction.imgWishlist.setImageResource(
                if (modal.is_wishlisted) R.drawable.icon_icon_wishlist_fill else R.drawable.icon_wishlist
            )

            includeExplorePhotoVideoBlog.includeExploreCardAction.imgSave.setColorFilter(
                ContextCompat.getColor(
                    includeExplorePhotoVideoBlog.includeExploreCardAction.imgSave.context,
                    if (modal.isSaved) R.color.nordevia_primary_colour else R.color.nordevia_subheader_gray
                )
            )
            includeExplorePhotoVideoBlog.includeExploreCardAction.imgSave.setImageResource(if (modal.isSaved) R.drawable.icon_bookmark_done else R.drawable.icon_bookmark)

            val isTotalLikeShown = modal.counts?.wishlists?.isNotEmpty()!! && modal.counts?.wishlists != "0"
            if (isTotalLikeShown) includeExplorePhotoVideoBlog.includePostCount.textLike.text =
                modal.counts!!
                    .wishlists + " " + (context?.getString(if (modal.counts?.wishlists?.toInt()!! > 1
                ) R.string.button_likes else R.string.button_wishlist))
            includeExplorePhotoVideoBlog.includePostCount.textLike.visibility =
                if (isTotalLikeShown) View.VISIBLE else View.GONE
            includeExplorePhotoVideoBlog.includePostCount.imgLike.visibility =
                if (isTotalLikeShown) View.VISIBLE else View.GONE
            // The spacer follows the like label only, so it shows whenever likes show, whatever
            // the comments do.
            includeExplorePhotoVideoBlog.includePostCount.space.visibility =
                if (includeExplorePhotoVideoBlog.includePostCount.textLike.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            val isTotalCommentShown =
                modal.counts!!.comments?.isNotEmpty() == true && modal.counts!!.comments != "0"
            val totalComments = modal.counts!!.comments
            // The comment text is written only when the label is shown; a hidden label keeps its
            // old text.
            if (isTotalCommentShown) includeExplorePhotoVideoBlog.includePostCount.textComment.text =
                totalComments + " " + (context?.getString(if (modal.counts!!
                    .comments.toInt() > 1
                ) R.string.button_comments else R.string.button_comment))
            includeExplorePhotoVideoBlog.includePostCount.textComment.visibility =
                if (isTotalCommentShown) View.VISIBLE else View.GONE
            includeExplorePhotoVideoBlog.includePostCount.imgComment.visibility =
                if (isTotalCommentShown) View.VISIBLE else View.GONE

            // getViewLabel decides the text; a null or empty label hides the view count.
            val viewCount = modal.counts!!.getViewLabel(includeExplorePhotoVideoBlog.root.context!!)
            includeExplorePhotoVideoBlog.includePostCount.textView.text = viewCount
            includeExplorePhotoVideoBlog.includePostCount.textView.visibility =
                if (viewCount != null && viewCount.isNotEmpty()) View.VISIBLE else View.GONE

            //View Count Text Align Change
            val constraintSet = ConstraintSet()
            constraintSet.clone(includeExplorePhotoVideoBlog.includePostCount.constraintLayoutParent)
            if (includeExplorePhotoVideoBlog.includePostCount.textLike.visibility == View.GONE &&
                includeExplorePhotoVideoBlog.includePostCount.textComment.visibility == View.GONE) {
                constraintSet.clear(includeExplorePhotoVideoBlog.includePostCount.textView.id, ConstraintSet.END)
                constraintSet.connect(includeExplorePhotoVideoBlog.includePostCount.textView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            } else {
                constraintSet.clear(includeExplorePhotoVideoBlog.includePostCount.textView.id, ConstraintSet.START)
                constraintSet.connect(includeExplorePhotoVideoBlog.includePostCount.textView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
            constraintSet.applyTo(includeExplorePhotoVideoBlog.includePostCount.constraintLayoutParent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the dot indicator only when more than one document is loaded, reattaching it to the
     * media list and moving it to the position. It counts loaded documents, while the text counter
     * uses the server total. So with 3 loaded of 12, the dots show and the text reads "1/12" at
     * the first item.
     */
    private fun updateMediaIndicator(
        position: Int,
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        modal: ModalPhotoVideoBlogMedia
    ) {
        //To update indicator of media position and tell no. of media
        if (modal.spot_documents != null && modal.spot_documents?.size!! > 1) {
            includeExplorePhotoVideoBlog.includeExploreMediaIndicator.root.visibility = View.VISIBLE
            includeExplorePhotoVideoBlog.includeExploreMediaIndicator.indicator.attachToRecyclerView(
                includeExplorePhotoVideoBlog.includeExploreMediaList.listExoplayerMedia
            )
            includeExplorePhotoVideoBlog.includeExploreMediaIndicator.indicator.setCurrentPosition(
                position
            )
        } else {
            includeExplorePhotoVideoBlog.includeExploreMediaIndicator.root.visibility = View.GONE
        }
    }

    /**
     * Shows the spot name beside the pin icon, or hides both when the name is null or empty. A
     * null spot throws, and the caller's single try turns that into skipping the remaining binds.
     */
    private fun bindLocation(
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        modal: ModalPhotoVideoBlogMedia
    ) {
        //To Show Location
        var locationName = modal.spot!!.name
        if (locationName != null && locationName.isNotEmpty()) {
            //To Change Locaion Of Card
            if (locationName.contains(",")) {
                val locationList = locationName.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val cityName = locationList[0]
                val countryName = LocationUtils.getCountryName(locationName)
                locationName = if (countryName.isNotEmpty()) "$cityName,$countryName" else cityName
            }
            includeExplorePhotoVideoBlog.textLocation.text = locationName
            includeExplorePhotoVideoBlog.textLocation.visibility = View.VISIBLE
            includeExplorePhotoVideoBlog.imgLocation.visibility = View.VISIBLE
        } else {
            includeExplorePhotoVideoBlog.textLocation.visibility = View.GONE
            includeExplorePhotoVideoBlog.imgLocation.visibility = View.GONE
        }
    }

    /**
     * Wires every tap on the card. Most lambdas capture this bind's position and model. The
     * comment handler instead reads the parent tag at click time, and toggleSave reads it too,
     * which is why the tag is written before any listener. Rebinding a recycled view replaces
     * these listeners, so they do not keep earlier models.
     */
    private fun bindClickListeners(
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        position: Int,
        modal: ModalPhotoVideoBlogMedia
    ) {
        //To store the card position on the parent layout
        includeExplorePhotoVideoBlog.constraintLayoutParent.setTag(R.string.parent_position, position)

        //To make click on user info
        includeExplorePhotoVideoBlog.includeExploreUserInfo.imgUser.setOnClickListener(
            View.OnClickListener {
                clickProfile(
                    includeExplorePhotoVideoBlog.root.context,
                    modal.author?.id.toString() + ""
                )
            })
        includeExplorePhotoVideoBlog.includeExploreUserInfo.textUserName.setOnClickListener(
            View.OnClickListener {
                clickProfile(
                    includeExplorePhotoVideoBlog.root.context,
                    modal.author?.id.toString() + ""
                )
            })

        //To Open Comment Screens
        includeExplorePhotoVideoBlog.includeExploreCardAction.linearComment.setOnClickListener(
            View.OnClickListener {
                openComments(
                    includeExplorePhotoVideoBlog.root.context,
                    modal.id.toString() + "",
                    includeExplorePhotoVideoBlog.constraintLayoutParent.getTag(R.string.parent_position)
                )
            })
        // A tap on the count runs the comment button's handler first, so both the "comment" and
        // the "comment_count" events are logged.
        includeExplorePhotoVideoBlog.includePostCount.textComment.setOnClickListener(
            View.OnClickListener {
                includeExplorePhotoVideoBlog.includeExploreCardAction.linearComment.performClick()
                setAnalyticEvent("click", "comment_count")
            })
        includeExplorePhotoVideoBlog.includePostCount.imgComment.setOnClickListener(
            CommentClickListener(
                includeExplorePhotoVideoBlog
            )
        )

        //To Add Post To Wishlist
        includeExplorePhotoVideoBlog.includeExploreCardAction.linearWishlist.setOnClickListener(
            View.OnClickListener {
                toggleWishlist(
                    includeExplorePhotoVideoBlog.root.context,
                    position,
                    modal
                )
            })

        //To open list of users who are liked this post
        includeExplorePhotoVideoBlog.includePostCount.textLike.setOnClickListener(
            View.OnClickListener {
                clickLikes(
                    includeExplorePhotoVideoBlog.root.context,
                    modal.id.toString() + ""
                )
            })
        includeExplorePhotoVideoBlog.includePostCount.imgLike.setOnClickListener(
            LikeClickListener(
                includeExplorePhotoVideoBlog
            )
        )

        //To Open Trip Screen
        includeExplorePhotoVideoBlog.includeExploreMediaList.imgMediaCover.setOnClickListener(
            View.OnClickListener {
                openTrip(
                    false,
                    includeExplorePhotoVideoBlog.root.context,
                    modal.slug.toString() + ""
                )
            })

        //To Follow Unfollow
        includeExplorePhotoVideoBlog.includeExploreUserInfo.btnFollow.setOnClickListener(
            View.OnClickListener {
                toggleFollow(
                    includeExplorePhotoVideoBlog.root.context,
                    position,
                    modal
                )
            })
        includeExplorePhotoVideoBlog.includeExploreUserInfo.imgOption.setOnClickListener(
            View.OnClickListener {
                showMoreInfo(
                    includeExplorePhotoVideoBlog.root.context, modal.slug.toString() + ""
                )
            })

        //To Save This Post In Collection
        includeExplorePhotoVideoBlog.includeExploreCardAction.imgSave.setOnClickListener(
            View.OnClickListener {
                toggleSave(
                    includeExplorePhotoVideoBlog,
                    modal
                )
            })

        //To Share Post
        includeExplorePhotoVideoBlog.includeExploreCardAction.linearShare.setOnClickListener {
            // Category "videos" shares through the video link; any other category shares the trip
            // link.
            if (analyticCategory == "videos") {
                shareVideo(includeExplorePhotoVideoBlog.root.context, modal)
            } else {
                shareTrip(includeExplorePhotoVideoBlog.root.context, modal)
            }
        }
        includeExplorePhotoVideoBlog.includeSaveCollectionToast.textSaveToCollection.setOnClickListener(
            View.OnClickListener {
                // Opens the collection picker for this post from the save toast.
                TripSaveModal(
                    includeExplorePhotoVideoBlog.root.context,
                    analyticCategory
                ).showCollectionPopup(modal.id.toString() + "")

                setAnalyticEvent("click", "add_to_collection_popup")
            })
        includeExplorePhotoVideoBlog.textTitle.setOnClickListener(View.OnClickListener {
            // The title opens the trip, logged as "trip_click", only for video cards that have a
            // slug; for other cards a tap on the title does nothing here.
            if (modal.slug != null &&
                modal.cardType?.equals("video", true)!!
            ) {
                openTrip(
                    true,
                    includeExplorePhotoVideoBlog.root.context,
                    modal.slug.toString() + ""
                )
            }
        })
        includeExplorePhotoVideoBlog.textLocation.setOnClickListener(View.OnClickListener {
            // Search gets the full spot name, not the shortened text that bindLocation shows.
            if (modal.spot != null && modal.spot!!.name != null) openLocationSearch(
                includeExplorePhotoVideoBlog.root.context, modal.spot!!.name.toString() + ""
            )
        })
    }

    /**
     * Shows the trip info sheet. The trip request starts first and the observer is added
     * afterwards; LiveData delivers its latest value on observe, so an early response is not
     * missed. Only an AppCompatActivity gets an observer and a dismiss listener; for any other
     * context nothing fills the sheet. Offline, the no-internet toast is shown instead.
     */
    private fun showMoreInfo(c: Context, tripSlug: String) {
        if (Connectivity.isConnected(c)) {
            val bottomSheetDialog = BottomSheetDialog(
                c,
                R.style.AppBottomSheetDialogTheme
            )
            val viewBinding: ViewtripActivityInfoBinding
            viewBinding = ViewtripActivityInfoBinding.inflate(LayoutInflater.from(c))
            bottomSheetDialog.setContentView(viewBinding.getRoot())
            val utils = TripApiUtils(c, pref)
            utils.hitGetTripApi(tripSlug)
            var observer: Observer<ModelViewTrips>? = null
            if (c is AppCompatActivity) {
                // Each emission builds a new TripSummaryUtils over the same sheet binding.
                observer = Observer<ModelViewTrips> { modelTrips ->
                    TripSummaryUtils(
                        viewBinding, c,
                        modelTrips, analyticCategory, "feed"
                    )
                }
                utils.getModelViewTrip().observe(c, observer)
            }
            // The utils and the observer are handed to DismissListener, which is called when the
            // sheet is dismissed.
            if (observer != null) bottomSheetDialog.setOnDismissListener(
                DismissListener(
                    utils,
                    observer
                )
            )
            setAnalyticEvent("click", "more info")
            bottomSheetDialog.show()
        } else {
            CommonUtils().showToast(
                c,
                c.resources.getString(R.string.nointernet),
                0,
                false,
                0
            )
        }
    }

    /**
     * A signed-out user gets the login page and nothing else changes. Otherwise isSaved flips and
     * the card is refreshed. The collection toast shows for 3500 ms when saving and hides when
     * unsaving, then the save or remove request goes out for the new state. The position comes
     * from the parent tag, which bindClickListeners sets before this listener is attached.
     */
    private fun toggleSave(
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        modal: ModalPhotoVideoBlogMedia
    ) {
        if (!pref.isLoggedIn()) {
            val intent = AssociationUtils
                .openLoginPage(includeExplorePhotoVideoBlog.root.context)
            if (intent != null) {
                includeExplorePhotoVideoBlog.root.context.startActivity(intent)
            }
        } else {
            val postionTag = includeExplorePhotoVideoBlog.constraintLayoutParent.getTag(R.string.parent_position)
            val position = postionTag as Int
            if (modal.isSaved) {
                modal.isSaved = false
                notifyAdapter(position)
                includeExplorePhotoVideoBlog.includeSaveCollectionToast.root.visibility =
                    View.GONE
            } else {
                modal.isSaved = true
                notifyAdapter(position)
                includeExplorePhotoVideoBlog.includeSaveCollectionToast.root.visibility =
                    View.VISIBLE
                includeExplorePhotoVideoBlog.includeSaveCollectionToast.root.postDelayed(
                    HideSaveToastRunnable(includeExplorePhotoVideoBlog), 3500
                )
            }
            val utils = TripCollectionsApiUtils(includeExplorePhotoVideoBlog.root.context)
            if (modal.isSaved) {
                utils.hitSavePostInCollectionApi(modal.id.toString()+"")
                setAnalyticEvent("click", "add_save")
            } else {
                utils.removePostFromCollectionApi(modal.id.toString()+"")
                setAnalyticEvent("click", "remove_save")
            }
        }
    }

    /**
     * Flips the author's follow flag, refreshes the card and sends "follow" or "unfollow" with the
     * author id. The event uses the follow string as the action and that word as the label. A
     * signed-out user is marked logged out and sent to login for result code 87; errors are
     * printed.
     */
    private fun toggleFollow(c: Context, position: Int, modal: ModalPhotoVideoBlogMedia) {
        try {
            if (pref.isLoggedIn()) {
                val mainUser = modal.author
                var follow = "follow"
                if (!mainUser!!.is_follow) {
                    follow = "follow"
                    mainUser.setIs_follow(true)
                } else {
                    follow = "unfollow"
                    mainUser.setIs_follow(false)
                }
                modal.author = mainUser
                notifyAdapter(position)
                TripCollectionsApiUtils(c).hitFollowFollowingApi(mainUser.id, follow)
                setAnalyticEvent(c.getString(R.string.follow), follow)
            } else {
                pref.setLoggedOut()
                val intent = AssociationUtils.openLoginPage(c, false)
                if (intent != null) {
                    (c as Activity).startActivityForResult(intent, 87)
                }
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * Returns the text with each hashtag made clickable and coloured. The pattern matches "#"
     * followed by word characters, so "Sunset at #beach_day!" yields "#beach_day" and stops at
     * "!". A tap opens ActivityExplorePhotoVideoBlogs with the tag, "#" included, as the keyword
     * and logs "tag_#beach_day". The spans react to taps only when the TextView uses
     * LinkMovementMethod, which bindTitle sets. On error, the builder is returned with the spans
     * added so far.
     */
    private fun linkifyHashtags(context: Context, text: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        try {
            val elevationMatcher = Pattern.compile("(#\\w+)").matcher(text)
            while (elevationMatcher.find()) {
                val tag = elevationMatcher.group(0)
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        try {
                            val searchIntent =
                                Intent(context, ActivityExplorePhotoVideoBlogs::class.java)
                            searchIntent.putExtra("keyword", tag)
                            (context as Activity).startActivity(searchIntent)
                            setAnalyticEvent("click", "tag_$tag")
                        } catch (err: Exception) {
                            err.printStackTrace()
                        }
                    }
                }
                builder.setSpan(
                    clickableSpan,
                    elevationMatcher.start(),
                    elevationMatcher.end(),
                    0
                )
                // A second span from ExploreBlogsUtilsAddClickablePartClosure2 covers the same
                // range, with the tag passed twice.
                builder.setSpan(
                    ExploreBlogsUtilsAddClickablePartClosure2(tag, tag), elevationMatcher.start(),
                    elevationMatcher.end(),
                    0
                )
                //Changing Color To Nordevia Colour
                val spannableDark = ForegroundColorSpan(
                    ContextCompat
                        .getColor(context, R.color.nordevia_primary_colour)
                )
                builder.setSpan(
                    spannableDark,
                    elevationMatcher.start(),
                    elevationMatcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
        return builder
    }

    /**
     * Opens search for the location name with the slide-up transition and logs "location_" plus
     * the name, only when an intent is returned.
     */
    private fun openLocationSearch(context: Context, locationName: String) {
        val intent: Intent? = AssociationUtils.openSearchPage(context, locationName)
        if(intent != null) {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.publishtrip_upslide,
                R.anim.publishtrip_hold
            )
            setAnalyticEvent("click", "location_$locationName")
        }
    }

    /**
     * Opens comments for result code 108 and records the card position, which
     * getParentCardPosition then returns; a missing tag records 0. The Activity cast in the first
     * call smart-casts c for the transition call.
     */
    private fun openComments(c: Context, tripId: String?, postionTag: Any?) {
        val intent = AssociationUtils.openTripCommentActivity(c, null, tripId)
        if(intent != null) {
            (c as Activity).startActivityForResult(intent, 108)
            c.overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            parentCardPosition = if (postionTag != null) (postionTag as Int) else 0
            setAnalyticEvent("click", "comment")
        }
    }

    /**
     * Builds the share sheet for a trip post. The link is share_url, else slug. Anything not
     * starting with "https", an "http" link included, goes through CommonUtils.getTripUrl. When
     * the user's full name is set, the text starts with the self-share or trip-share string, then
     * a blank line and the title. Story fields are filled only when documents are loaded.
     */
    private fun shareTrip(context: Context, modelTrip: ModalPhotoVideoBlogMedia) {
        try {
            val share = Share(context)
            var urlKey = modelTrip.share_url
            // The share URL is used when it is non-empty, otherwise the slug is used.
            urlKey = if (!urlKey.isNullOrEmpty()) modelTrip.share_url else modelTrip.slug
            var shortURL: String? = urlKey.toString()
            var shareTxt = modelTrip.title
            if (pref.getCurrentUserFullName().length > 0) {
                val currentUserName = pref.getCurrentUserFullName()
                val tripAuthor: String = if (pref.getCurrentUserHandle()
                        .equals(modelTrip.author?.id, ignoreCase = true)
                ) {
                    context.getString(R.string.selftrip_share_text, currentUserName)
                } else {
                    context.getString(R.string.trip_share_text, currentUserName)
                }
                shareTxt = tripAuthor + "\n\n" + modelTrip.title
            }

            //Bundle to Helpfull for Insta Story
            val modelShare = ModelShare()
            if(!shortURL!!.startsWith("https")) {
                shortURL = (CommonUtils.getTripUrl(shortURL))
            }
            modelShare.shareLink = shortURL
            modelShare.shareDes = shareTxt
            modelShare.mailBody = shareTxt
            modelShare.shareTitle = modelTrip.title
            modelShare.pageType = analyticCategory

            if (modelTrip.spot_documents != null && modelTrip.spot_documents?.isNotEmpty()!!) {
                modelShare.instaStoryShareViewType = "trip"
                modelShare.userName = modelTrip.author?.full_name
                modelShare.userImage = modelTrip.author?.photos?.profile?.thumbnail?.url?.toString()
                modelShare.userHandle = modelTrip.author?.id
                modelShare.locationName = modelTrip.spot?.name.toString()

                // Video cards share their caption and thumbnail. Other cards share the first
                // document's description, plus its thumbnail if it is a video, else its large
                // image URL.
                when {
                    modelTrip.cardType.equals("video", ignoreCase = true) -> {
                        modelShare.caption = modelTrip.caption
                        modelShare.mainImage = modelTrip.thumb_url
                    }
                    else -> {
                        modelShare.caption = modelTrip.spot_documents?.get(0)?.description
                        if (modelTrip.spot_documents?.get(0)?.type.equals("video", ignoreCase = true)) {
                            modelShare.mainImage = modelTrip.spot_documents?.get(0)?.thumb_url
                        } else {
                            modelShare.mainImage = modelTrip.spot_documents?.get(0)?.large?.url
                        }
                    }
                }
            }
            share.openShareListPopup(modelShare)
            setAnalyticEvent("click", "share")
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * Opens the trip page with should_open "false". The event reads "trip_click" when opened from
     * the title and "read_full_story" when opened from the cover.
     */
    private fun openTrip(isFromTitle: Boolean, context: Context, tripSlug: String) {
        val map = HashMap<String, String>()
        map["should_open"] = "false"
        val intent = AssociationUtils.openTrip(context, tripSlug, map)
        if(intent != null) {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.publishtrip_upslide,
                R.anim.publishtrip_hold
            )
            setAnalyticEvent("click", if (isFromTitle) "trip_click" else "read_full_story")
        }
    }

    /**
     * Shares a video through a link made of a fixed prefix plus video_id. The title serves as the
     * description, mail body and title, and every story field is set from the card itself. After
     * the popup opens, it logs "media_share" and posts the share log through sendVideoAnalytic.
     */
    private fun shareVideo(context: Context, modelTrip: ModalPhotoVideoBlogMedia) {
        try {
            val share = Share(context)
            val shortURL = "https://www.nordevia.com/video/" + modelTrip.video_id
            val modelShare = ModelShare()
            modelShare.shareLink = shortURL
            modelShare.shareDes = modelTrip.title
            modelShare.mailBody = modelTrip.title
            modelShare.shareTitle = modelTrip.title
            modelShare.pageType = analyticCategory

            modelShare.instaStoryShareViewType = "trip"
            modelShare.userName = modelTrip.author?.full_name
            modelShare.userImage = modelTrip.author?.photos?.profile?.thumbnail?.url?.toString()
            modelShare.userHandle = modelTrip.author?.id
            modelShare.locationName = modelTrip.spot?.name.toString()
            modelShare.caption = modelTrip.caption
            modelShare.mainImage = modelTrip.thumb_url

            share.openShareListPopup(modelShare)
            setAnalyticEvent("click", "media_share")
            sendVideoAnalytic(modelTrip.video_id.toString())
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * Flips is_wishlisted and moves the count by one: "5" becomes "6" when adding, and "1" becomes
     * "0" when removing, which bindCardActions then hides. The card refresh comes before the
     * request, which sends "1" to add and "0" to remove. A signed-out user is marked logged out
     * and sent to login for result code 89.
     */
    private fun toggleWishlist(c: Context, position: Int, modelTripsLikes: ModalPhotoVideoBlogMedia) {
        try {
            if (pref.isLoggedIn()) {
                var wishlistCount: Int
                wishlistCount = if (modelTripsLikes.is_wishlisted) {
                    modelTripsLikes.is_wishlisted = false
                    modelTripsLikes.counts!!.wishlists.toInt() - 1
                } else {
                    modelTripsLikes.is_wishlisted = true
                    modelTripsLikes.counts!!.wishlists.toInt() + 1
                }
                setAnalyticEvent(
                    "wishListedTrips", if (modelTripsLikes.is_wishlisted) "add" else "remove"
                )
                modelTripsLikes.counts?.wishlists = wishlistCount.toString() + ""
                notifyAdapter(position)
                TripCollectionsApiUtils(c).hitWishlistTripApi(
                    modelTripsLikes.id, if (modelTripsLikes.is_wishlisted) "1" else "0"
                )
            } else {
                pref.setLoggedOut()
                val intent = AssociationUtils.openLoginPage(c, false)
                if (intent != null) {
                    (c as Activity).startActivityForResult(intent, 89)
                }
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * The duration is in seconds and is converted to milliseconds for parseVideoDuration, so "95"
     * becomes 95000. Null or empty hides the label. A non-numeric value throws
     * NumberFormatException, which is printed and leaves the label as it was.
     */
    private fun bindVideoDuration(
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        duration: String?
    ) {
        try {
            if (duration != null && duration.isNotEmpty()) {
                includeExplorePhotoVideoBlog.includeExploreMediaList.includeVideoElement.textVideoDuration.text =
                    ExoplayerUtils.parseVideoDuration(
                        duration.toInt() * 1000
                    )
                includeExplorePhotoVideoBlog.includeExploreMediaList.includeVideoElement.textVideoDuration.visibility =
                    View.VISIBLE
                // bringToFront raises the label above its siblings, so it is drawn over the
                // thumbnail area.
                includeExplorePhotoVideoBlog.includeExploreMediaList.includeVideoElement.textVideoDuration.bringToFront()
            } else {
                includeExplorePhotoVideoBlog.includeExploreMediaList.includeVideoElement.textVideoDuration.visibility =
                    View.GONE
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows position plus one over the total, so index 0 of 7 reads "1/7"; a total of 0 or 1
     * clears and hides the text.
     */
    private fun updateMediaPositionText(
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        position: Int,
        totalSpotDocuments: Int
    ) {
        //Update Text Indicator Of Media Position In Layout
        if (totalSpotDocuments > 1) {
            val tex = (position + 1).toString() + "/" + totalSpotDocuments
            includeExplorePhotoVideoBlog.includeExploreMediaIndicator.textMediaPosition.text = tex
            includeExplorePhotoVideoBlog.includeExploreMediaIndicator.textMediaPosition.visibility = View.VISIBLE
        } else {
            includeExplorePhotoVideoBlog.includeExploreMediaIndicator.textMediaPosition.text = ""
            includeExplorePhotoVideoBlog.includeExploreMediaIndicator.textMediaPosition.visibility = View.GONE
        }
    }

    /**
     * Chooses one of three layouts. Photoblog video cards show only the video element, with the
     * thumbnail. Photoblog photo cards show the horizontal list, fill it with the documents and
     * the card position, and store the model on the list for the scroll listener. Other cards show
     * the cover, loaded from the tiny and large URLs, and the CTA button.
     */
    private fun bindMedia(
        modal: ModalPhotoVideoBlogMedia,
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        isCardTypeVideo: Boolean,
        isCardTypePhotoVideo: Boolean
    ) {
        if (isCardTypePhotoVideo) {
            includeExplorePhotoVideoBlog.includeExploreMediaList.imgMediaCover.visibility =
                View.GONE
            includeExplorePhotoVideoBlog.includeExploreMediaList.btnCta.visibility =
                View.GONE

            //To change media view layout visibility
            if (isCardTypeVideo) {
                includeExplorePhotoVideoBlog.includeExploreMediaList.listExoplayerMedia.visibility =
                    View.GONE
                includeExplorePhotoVideoBlog.includeExploreMediaList.includeVideoElement.root.visibility =
                    View.VISIBLE
                imageUrlLoader.load(
                    null,
                    modal.thumb_url,
                    includeExplorePhotoVideoBlog.includeExploreMediaList.includeVideoElement.imgMediaCoverImage,
                    0
                )
            } else {
                //To set list items in media adapter
                if (includeExplorePhotoVideoBlog.includeExploreMediaList.listExoplayerMedia
                        .adapter is AdapterPhotoVideoBlogAllMedia
                ) {
                    val postionTag = includeExplorePhotoVideoBlog.constraintLayoutParent.getTag(R.string.parent_position)
                    val position = if (postionTag != null) (postionTag as Int) else 0
                    (includeExplorePhotoVideoBlog.includeExploreMediaList.listExoplayerMedia
                        .adapter as AdapterPhotoVideoBlogAllMedia).setData(modal.spot_documents!!, position)
                }
                includeExplorePhotoVideoBlog.includeExploreMediaList.listExoplayerMedia
                    .setModalPhotoVideoBlogMedia(modal)
                includeExplorePhotoVideoBlog.includeExploreMediaList.listExoplayerMedia.visibility =
                    View.VISIBLE
                includeExplorePhotoVideoBlog.includeExploreMediaList.includeVideoElement.root.visibility =
                    View.GONE
            }
        } else {
            includeExplorePhotoVideoBlog.includeExploreMediaList.imgMediaCover.visibility =
                View.VISIBLE
            includeExplorePhotoVideoBlog.includeExploreMediaList.btnCta.visibility =
                View.VISIBLE
            includeExplorePhotoVideoBlog.includeExploreMediaList.listExoplayerMedia.visibility =
                View.GONE
            includeExplorePhotoVideoBlog.includeExploreMediaList.includeVideoElement.root.visibility =
                View.GONE
            imageUrlLoader.load(
                modal.card_image?.tiny?.url.toString(),
                modal.card_image?.large?.url.toString(),
                includeExplorePhotoVideoBlog.includeExploreMediaList.imgMediaCover,
                0
            )
        }
    }

    private fun bindTitle(
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        modal: ModalPhotoVideoBlogMedia,
        isCardTypeVideo: Boolean,
        isCardTypePhotoVideo: Boolean
    ) {
        // Two spaces are added so the icon can replace the last one: "Rome" becomes "Rome  ", and
        // the span on index 5 to 6 draws the icon after a one-space gap. Video and non-photoblog
        // cards get the icon. Photoblog photo cards, or any card while the span is null, get
        // clickable hashtags. A null title throws.
        val title = modal.title!! + "  "
        if ((isCardTypeVideo || !isCardTypePhotoVideo) && externalLinkSpan != null) {
            //To add Icon in title
            val linkSpanText = SpannableStringBuilder(title)
            linkSpanText.setSpan(
                externalLinkSpan, title.length - 1, title.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            includeExplorePhotoVideoBlog.textTitle.setText(
                linkSpanText,
                TextView.BufferType.SPANNABLE
            )
        } else {
            //To Show Hashtag Click In Title
            includeExplorePhotoVideoBlog.textTitle.movementMethod = LinkMovementMethod.getInstance()
            includeExplorePhotoVideoBlog.textTitle.setText(
                linkifyHashtags(
                    includeExplorePhotoVideoBlog.textTitle.context,
                    title
                ), TextView.BufferType.SPANNABLE
            )
        }
    }

    /**
     * Shows the privacy text for private own posts, otherwise the author's about text; an empty
     * result hides the label.
     */
    private fun bindPostLabel(
        textPostLabel: TextView,
        isPrivatePost: Boolean,
        mainUser: ModelUser
    ) {
        val desc = if (isPrivatePost) {
            textPostLabel.context.resources.getString(R.string.post_privacy)
        } else {
            // A null about_me becomes an empty text, so the label is hidden.
            mainUser.details?.about_me?.toString() ?: ""
        }
        textPostLabel.visibility = if (desc.isNotEmpty()) View.VISIBLE else View.GONE
        textPostLabel.text = desc
    }

    /**
     * Sets the media height from the screen width times average_size_ratio, clamped to the bounds
     * from setInitConfig. With a 1080 px wide screen and bounds of 300 to 1200, ratio "1.25" gives
     * 1350, clamped to 1200, and "0.2" gives 216, raised to 300. An empty ratio gives the default
     * height. Only ConstraintLayout params are changed; a null or non-numeric ratio is printed and
     * leaves the height as it was.
     */
    private fun resizeMediaLayout(
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        modal: ModalPhotoVideoBlogMedia
    ) {
        try {
            //To change layout height to decrease space in extra height
            if (includeExplorePhotoVideoBlog.relativeMedia.layoutParams is ConstraintLayout.LayoutParams) {
                val params = includeExplorePhotoVideoBlog
                    .relativeMedia.layoutParams as ConstraintLayout.LayoutParams

                //To Resize Av Ration If It is Not In Acceptable Height
                if (includeExplorePhotoVideoBlog.relativeMedia.layoutParams is ConstraintLayout.LayoutParams &&
                    modal.average_size_ratio!!.isNotEmpty()
                ) {
                    val height = (DeviceConfigUtils.getRealScreenSize(
                        includeExplorePhotoVideoBlog.relativeMedia.context
                    ).x *
                            modal.average_size_ratio!!.toFloat()).toInt()
                    params.height = if (height > maxMediaHeight) {
                        maxMediaHeight
                    } else if (height < minMediaHeight) {
                        minMediaHeight
                    } else {
                        height
                    }
                } else {
                    params.height = defaultMediaHeight
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates the caption, duration, counter and dots for the first visible document; it runs
     * while binding and on every horizontal scroll. Video photoblogs use the card caption. With no
     * loaded documents, it hides the counter and returns before bindCaption, leaving the caption
     * as it was. Non-photoblog cards hide the caption, show-more and the indicator.
     */
    private fun bindCaptionAndIndicator(
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        modal: ModalPhotoVideoBlogMedia?,
        isCardTypeVideo: Boolean,
        isCardTypePhotoVideo: Boolean
    ) {
        //To Show Caption
        if (isCardTypePhotoVideo) {
            var description: String? = ""
            if (isCardTypeVideo) {
                description = modal?.caption
            } else if (
                    modal?.spot_documents == null ||
                    modal.spot_documents!!.isEmpty()) {
                includeExplorePhotoVideoBlog.includeExploreMediaIndicator.textMediaPosition.visibility = View.GONE
                return
            } else {
                //To Get position Of Current Image
                val layoutManager = includeExplorePhotoVideoBlog.includeExploreMediaList.listExoplayerMedia.layoutManager
                var position = 0
                if (layoutManager != null) {
                    position = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition returns -1 before the list has laid out any
                    // child, so the first document is used in that case.
                    if (position == -1) {
                        position = 0
                    }
                }
                // An index beyond the loaded documents throws and is printed, which also skips the
                // duration, counter and dots update; the description then stays "" and the caption
                // is hidden.
                try {
                    val spotDocuments = modal.spot_documents!!
                    description = spotDocuments[position].description
                    val duration = modal.spot_documents!![position].duration
                    val documentsCount: Int = if (modal.counts!!.documents != null) {
                        modal.counts!!.documents.toInt()
                    } else {
                        0
                    }

                    bindVideoDuration(includeExplorePhotoVideoBlog, duration)
                    updateMediaPositionText(includeExplorePhotoVideoBlog, position, documentsCount)
                    updateMediaIndicator(position, includeExplorePhotoVideoBlog, modal)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // For video cards, a null caption is treated as empty and the caption is hidden.
            bindCaption(description ?: "", includeExplorePhotoVideoBlog)
        } else {
            includeExplorePhotoVideoBlog.textCaption.visibility = View.GONE
            includeExplorePhotoVideoBlog.textShowMore.visibility = View.GONE
            includeExplorePhotoVideoBlog.includeExploreMediaIndicator.root.visibility =
                View.GONE
        }
    }

    /**
     * Shows the caption as HTML-formatted text. A blank caption, including whitespace only, hides
     * both the caption and the show-more link. ShowMoreVisibilityRunnable is posted so that it
     * runs after the view has taken the new text, and the link gets ExpandCaptionClickListener.
     * Any error hides both views.
     */
    private fun bindCaption(
        description: String,
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding
    ) {
        try {
            if (description.isNotEmpty() && description.trim().isNotEmpty()
            ) {
                includeExplorePhotoVideoBlog.textCaption.visibility = View.VISIBLE
                includeExplorePhotoVideoBlog.textCaption.text = CommonUtils.fromHtml(description)

                //To Check Should View Show The Show More Button
                includeExplorePhotoVideoBlog.textCaption
                    .post(ShowMoreVisibilityRunnable(includeExplorePhotoVideoBlog))
                includeExplorePhotoVideoBlog.textShowMore.setOnClickListener(
                    ExpandCaptionClickListener(includeExplorePhotoVideoBlog)
                )
            } else {
                includeExplorePhotoVideoBlog.textCaption.visibility = View.GONE
                includeExplorePhotoVideoBlog.textShowMore.visibility = View.GONE
            }
        } catch (err: Exception) {
            includeExplorePhotoVideoBlog.textCaption.visibility = View.GONE
            includeExplorePhotoVideoBlog.textShowMore.visibility = View.GONE
        }
    }

    /**
     * Loads the avatar from the profile thumbnail, or from an empty string when there are no
     * profile photos, and shows the name only when it is non-empty. The follow button is hidden on
     * own posts. Its text is button_following or button_follow, and the medium font is applied
     * only while following. A null author leaves the views untouched; a missing thumbnail or name
     * throws to the caller.
     */
    private fun bindUserInfo(
        modalUser: ModelUser?,
        isOwnTrip: Boolean,
        includeExploreUserInfo: IncludeExploreUserInfoBinding
    ) {
        if (modalUser != null) {
            imageUrlLoader.loadCircleImage(
                if (modalUser.photos != null && modalUser.photos?.profile != null) {
                    modalUser.photos?.profile!!.thumbnail!!.url!!
                } else {
                    ""
                },
                includeExploreUserInfo.imgUser
            )
            includeExploreUserInfo.textUserName.text = modalUser.full_name
            includeExploreUserInfo.textUserName.visibility =
                if (modalUser.full_name!!.isNotEmpty())  View.VISIBLE else  View.GONE
            includeExploreUserInfo.btnFollow.visibility =
                if (isOwnTrip) View.GONE else  View.VISIBLE
            includeExploreUserInfo.btnFollow.text = includeExploreUserInfo.btnFollow.context.getString(
                if (modalUser.is_follow) R.string.button_following else R.string.button_follow
            )
            if (modalUser.is_follow) {
                includeExploreUserInfo.btnFollow.setTypeface(
                    ResourcesCompat.getFont(
                        context!!, com.library.R.font.roboto_medium
                    )
                )
            }
        }
    }

    /**
     * Does nothing in this class. Save, wishlist, follow and the paging callback call it with the
     * card position. An override stays open unless marked final, so a subclass can override it to
     * refresh that card.
     */
    override fun notifyAdapter(position: Int) {}
}
