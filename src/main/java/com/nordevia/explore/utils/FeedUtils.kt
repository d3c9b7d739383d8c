/*
 * Binds photo, video and blog posts from a feed into a shared card layout, and tracks which card
 * and which media page are on screen. The constructor works out media height bounds from the real
 * screen size, and adjustMediaHeight and the cover-image listener use them later. setMediaAdapter
 * must run on a card before setPhotoVideoBlogCardData, because bindMedia only fills the ViewPager2
 * when its adapter is an AdapterPhotoVideoAllMedia. setPhotoVideoBlogCardData reads the card index
 * from the parent layout's tag and runs the bind helpers in a fixed order. When the feed settles,
 * manageVideoStatusFromParentList passes the visible card and page to VideoPlayerUtils and reports
 * each post slug once, while the page callback plays the selected media and asks for more spot
 * documents at the end of the loaded list.
 */
package com.nordevia.explore.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.library.R
import com.library.base.BaseNordeviaApp
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.recyclerviewmedia.AdapterPhotoVideoAllMedia
import com.library.commonlib.tripcollection.TripSaveModal
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.commonlib.utils.VideoPlayerUtils
import com.library.modal.trip.ModalPhotoVideoBlogMedia
import com.library.modal.trip.ModelFeed
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.api.TripApiUtils
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding

/**
 * Holds the screen-derived size limits, the set of posts already reported as viewed, and one
 * TripApiUtils for view counts; analyticCategory is passed to every adapter, player and click
 * helper, and the value "trip" selects different height bounds.
 */
open class FeedUtils(
    private val context: Context?,
    private val pref: AppPreferencesHelper,
    val analyticCategory: String = "photo_video",
) : ExploreBlogInterface {

    /**
     * Upper clamp for the media container height in pixels; stays 0 if the screen size lookup in
     * init throws.
     */
    private var maxMediaHeight = 0
    /**
     * Lower clamp for the media container height, applied only when a size ratio is present.
     */
    private var minMediaHeight = 0
    /**
     * Height used when a post has an empty average_size_ratio.
     */
    private var defaultMediaHeight = 0

    /**
     * Slugs of posts whose view has already been reported; checked before each view-count call, so
     * a post is counted at most once for this instance's lifetime.
     */
    val listViewedPost: MutableList<String> = ArrayList()
    /**
     * The context must be non-null here; a null context throws during construction, before init
     * runs.
     */
    private val apiUtils = TripApiUtils(context!!, pref)
    /**
     * Real screen width in pixels; media heights are derived as screenWidth times a ratio.
     */
    private var screenWidth = 0

    /**
     * Heights are fractions of the real screen height. For example, a 2000 px screen gives max
     * 1200, min 300 and default 600; with the "trip" category the fractions change, giving 1100,
     * 700 and 800. If anything throws, the values stay 0.
     */
    init {
        try {
            val heightScreen = DeviceConfigUtils.getRealScreenSize(context!!).y
            screenWidth = DeviceConfigUtils.getRealScreenSize(context).x
            maxMediaHeight = (heightScreen * 0.60).toInt()
            minMediaHeight = (heightScreen * 0.15).toInt()
            defaultMediaHeight = (heightScreen * 0.30).toInt()
            if (analyticCategory == "trip") {
                maxMediaHeight = (heightScreen * 0.55).toInt()
                minMediaHeight = (heightScreen * 0.35).toInt()
                defaultMediaHeight = (heightScreen * 0.40).toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the media page currently shown by the card at parentPos. It returns 0 when that
     * adapter position has no bound view holder or the holder is not a ViewHolderPhotoVideoBlog.
     */
    fun getChildPos(recyclerView: RecyclerView, parentPos: Int): Int {
        return when (val viewHolder: RecyclerView.ViewHolder? =
            recyclerView.findViewHolderForAdapterPosition(parentPos)) {
            is ViewHolderPhotoVideoBlog -> {
                viewHolder.includeExplorePhotoVideoBlogBinding.includeExploreMediaList.listExoplayerMedia.currentItem
            }
            else -> {
                0
            }
        }
    }

    /**
     * Finds the visible feed card as an index into the item list. A negative
     * canScrollVertically(1) result tells the helper the list is at its bottom. The header count
     * is then removed, so adapter position 3 with one header gives card 2; -1 is returned
     * unchanged to mean no card.
     */
    fun getParentCardPos(
        layoutManager: LayoutManager,
        recyclerView: RecyclerView,
        totalSize: Int,
        numberOfAdapterHeader: Int = 0,
    ): Int {
        val currentFirstVisibleItem =
            VideoPlayerUtils.getCurrentVisibleViewPosition(
                layoutManager,
                !recyclerView.canScrollVertically(1),
                totalSize
            )
        return if (currentFirstVisibleItem != -1) {
            currentFirstVisibleItem - numberOfAdapterHeader
        } else
            -1
    }

    /**
     * Runs only when scrolling has stopped, so play state and view counts are not updated for
     * every frame of a fling. Any exception, such as an out-of-range index, is printed and ends
     * the call.
     */
    fun manageVideoStatusFromParentList(
        layoutManager: LayoutManager?,
        scrollState: Int = 0,
        recyclerView: RecyclerView?,
        numberOfAdapterHeader: Int = 0,
        itemList: List<ModelFeed.Items>?,
    ) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                // The total passed in includes the header rows, because the layout manager works
                // with adapter positions, not item-list indexes.
                var parentFirstVisibleItemPosition =
                    VideoPlayerUtils.getCurrentVisibleViewPosition(
                        layoutManager,
                        !recyclerView?.canScrollVertically(1)!!,
                        (itemList?.size ?: 0) + numberOfAdapterHeader
                    )
                if (parentFirstVisibleItemPosition == -1) {
                    return
                }
                // The lookup must use the raw adapter position, so it happens before the header
                // offset is removed on the next step.
                val viewHolder: RecyclerView.ViewHolder? =
                    recyclerView.findViewHolderForAdapterPosition(
                        parentFirstVisibleItemPosition
                    )
                parentFirstVisibleItemPosition -= numberOfAdapterHeader
                if (viewHolder != null &&
                    viewHolder is ViewHolderPhotoVideoBlog
                ) {
                    // Hands the category, the card index and the card's current pager page to the
                    // player manager, which decides what plays for this nested list.
                    VideoPlayerUtils.managePlayerObjectForNestedList(
                        analyticCategory,
                        parentFirstVisibleItemPosition,
                        viewHolder.includeExplorePhotoVideoBlogBinding.includeExploreMediaList.listExoplayerMedia.currentItem
                    )
                }

                // The card index is used directly on itemList, so it must match the list the
                // adapter shows after its headers.
                if (!itemList.isNullOrEmpty()) {
                    val postId =
                        itemList[parentFirstVisibleItemPosition].item?.slug.toString()
                    // The slug is the key: a repeat visit to the same post neither adds a second
                    // entry nor repeats the API call.
                    if (!listViewedPost.contains(postId)) {
                        listViewedPost.add(postId)
                        apiUtils.hitIncreaseTripViewCount(postId)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Gives the card's pager a fresh media adapter for this category. An offscreenPageLimit of 1
     * keeps one page on each side of the current one built, so a swipe can show the next media at
     * once.
     */
    fun setMediaAdapter(binding: IncludeExplorePhotovideoBlogBinding) {
        binding.includeExploreMediaList.listExoplayerMedia.adapter =
            AdapterPhotoVideoAllMedia(analyticCategory)
        binding.includeExploreMediaList.listExoplayerMedia.offscreenPageLimit =
            1
        binding.includeExploreMediaList.listExoplayerMedia.visibility =
            View.VISIBLE
    }

    /**
     * Fills one card from itemList at the index stored in the parent layout's
     * R.string.parent_position tag; without an Int tag nothing is bound. Any null on the item,
     * bookable or author throws, is caught along with Errors and printed, and leaves the card only
     * partly bound.
     */
    fun setPhotoVideoBlogCardData(
        includeExplorePhotoVideoBlog: IncludeExplorePhotovideoBlogBinding,
        itemList: List<ModelFeed.Items>?,
    ) {
        try {
            val position =
                includeExplorePhotoVideoBlog.constraintLayoutParent.getTag(R.string.parent_position)
            if (position != null && position is Int) {
                val modalPhotoVideoBlogMedia =
                    itemList?.get(position)?.item!!
                val isBookable =
                    modalPhotoVideoBlogMedia.bookable!!.equals(
                        "true",
                        ignoreCase = true
                    )
                val isCurrentUser =
                    pref.currentUserHandle.equals(
                        modalPhotoVideoBlogMedia.author!!.id,
                        ignoreCase = true
                    )
                // Only cards with view_type "photoblog" (any case) use the media pager; other
                // non-generic cards show one cover image.
                val isCardTypePhotoVideo =
                    modalPhotoVideoBlogMedia.view_type.equals(
                        "photoblog",
                        ignoreCase = true
                    )
                // True only when the item's type is non-empty and equals "generic_card" ignoring
                // case; generic cards hide author-related and action parts in the helpers below.
                val isGenericCard =
                    !(itemList[position].type.isNullOrEmpty() || !itemList[position].type.equals(
                        "generic_card",
                        ignoreCase = true
                    ))
                // The container height is set before media is bound, so images and players lay out
                // into the final size.
                adjustMediaHeight(includeExplorePhotoVideoBlog, modalPhotoVideoBlogMedia)
                bindSubCommunity(
                    includeExplorePhotoVideoBlog,
                    modalPhotoVideoBlogMedia,
                    isGenericCard
                )
                bindFeatured(includeExplorePhotoVideoBlog, modalPhotoVideoBlogMedia)
                FeedCommonClickUtils.setAuthor(
                    modalPhotoVideoBlogMedia.author,
                    isCurrentUser,
                    includeExplorePhotoVideoBlog.includeExploreUserInfo,
                    isGenericCard
                )
                bindMedia(
                    modalPhotoVideoBlogMedia,
                    includeExplorePhotoVideoBlog,
                    isCardTypePhotoVideo,
                    isGenericCard
                )
                setMediaUserAction(includeExplorePhotoVideoBlog, modalPhotoVideoBlogMedia, isGenericCard)
                bindLocation(includeExplorePhotoVideoBlog, modalPhotoVideoBlogMedia)
                bindTitle(includeExplorePhotoVideoBlog, modalPhotoVideoBlogMedia)
                bindCta(includeExplorePhotoVideoBlog, modalPhotoVideoBlogMedia)
                // The trip label shows only when bookable is the string "true" in any case.
                includeExplorePhotoVideoBlog.textTripLabel.visibility =
                    if (isBookable) View.VISIBLE else View.GONE
                setClickListeners(
                    includeExplorePhotoVideoBlog,
                    modalPhotoVideoBlogMedia
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a page callback that captures parentPosition and the post as they are at this call. The
     * touch-handling lint check is suppressed for this method.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setPhotoVideoBlogScrollListener(
        binding: IncludeExplorePhotovideoBlogBinding,
        parentPosition: Int,
        modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia,
    ) {
        binding.includeExploreMediaList.listExoplayerMedia.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // On every scroll-state change the pager asks its parent not to intercept touches, so
            // a horizontal swipe through media is not taken over by the vertical feed.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.includeExploreMediaList.listExoplayerMedia.parent.requestDisallowInterceptTouchEvent(
                    true
                )
            }

            // The tag is read again on each selection. If the view has since been rebound to
            // another card, pos no longer matches the captured parentPosition, and the callback
            // does nothing.
            override fun onPageSelected(position: Int) {
                try {
                    val pos = getParentPosition(binding.constraintLayoutParent)
                    if (binding.includeExploreMediaList.listExoplayerMedia.adapter is AdapterPhotoVideoAllMedia) {
                        if (parentPosition == pos) {
                            (binding
                                .includeExploreMediaList.listExoplayerMedia.adapter as AdapterPhotoVideoAllMedia).playIndexThenPausePreviousPlayer(
                                position
                            )
                            val totalMediaCount =
                                modalPhotoVideoBlogMedia.counts?.documents?.toInt()
                            // The branches that yield null act as guards in order: generic cards,
                            // a finished fetch, all counted documents already loaded, and no
                            // network. Only when the selected index equals the number of loaded
                            // documents is the next batch requested. For example, with 10 of 25
                            // loaded, selecting page 10 starts a fetch with the loaded count of
                            // 10.
                            when {
                                modalPhotoVideoBlogMedia.cardType.equals(
                                    "generic_card",
                                    ignoreCase = true
                                ) -> null
                                modalPhotoVideoBlogMedia.isSpotDocApiComplete() -> null
                                modalPhotoVideoBlogMedia.spot_documents?.size!! >= totalMediaCount!! -> null
                                !Connectivity.isConnected(binding.root.context) -> null
                                // The in-progress flag is set on the post before the request
                                // starts. SpotDocumentsPageApiUtils gets this instance as its
                                // interface and the tag position pos.
                                modalPhotoVideoBlogMedia.spot_documents != null && position == modalPhotoVideoBlogMedia.spot_documents?.size -> {
                                    /*hit api*/
                                    modalPhotoVideoBlogMedia.setIsSpotDocApiIsProgress(true)
                                    SpotDocumentsPageApiUtils(
                                        modalPhotoVideoBlogMedia,
                                        this@FeedUtils,
                                        pos,
                                        context!!,
                                        pref
                                    ).hitGetSpotDocument(
                                        modalPhotoVideoBlogMedia.id!!,
                                        modalPhotoVideoBlogMedia.spot_documents!!.size
                                    )
                                }
                                else -> null
                            }
                            // The position label and caption are refreshed only while some
                            // documents are loaded and the fetch is not marked complete. A missing
                            // count throws, and the catch below prints it.
                            if (!modalPhotoVideoBlogMedia.spot_documents.isNullOrEmpty() && !modalPhotoVideoBlogMedia.isSpotDocApiComplete()) {
                                bindMediaPosition(
                                    binding,
                                    position,
                                    totalMediaCount!!
                                )
                                setCaptionText(
                                    modalPhotoVideoBlogMedia.spot_documents?.get(
                                        position
                                    )?.description.toString(),
                                    binding
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Shows an HTML caption, or hides both the caption and the show-more link when the text is
     * empty or only whitespace. Any failure also hides both.
     */
    private fun setCaptionText(
        caption: String,
        binding: IncludeExplorePhotovideoBlogBinding,
    ) {
        try {
            if (caption.isNotEmpty() && caption.trim().isNotEmpty()) {
                binding.textCaption.visibility = View.VISIBLE
                binding.textCaption.text = CommonUtils.fromHtml(caption)

                // lineCount is only meaningful after layout, so the show-more check is posted to
                // run once the new text has been measured.
                binding.textCaption.post {
                    binding.textShowMore.visibility =
                        when {
                            binding.textCaption.lineCount > binding.textCaption.maxLines -> View.VISIBLE
                            else -> View.GONE
                        }
                }
                // Expanding removes the line limit and the ellipsis for this view. The link then
                // hides itself, so it is a one-way expand.
                binding.textShowMore.setOnClickListener {
                    binding.textCaption.maxLines = Int.MAX_VALUE
                    binding.textCaption.ellipsize = null
                    binding.textShowMore.visibility = View.GONE
                }
            } else {
                binding.textCaption.visibility = View.GONE
                binding.textShowMore.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.textCaption.visibility = View.GONE
            binding.textShowMore.visibility = View.GONE
        }
    }

    /**
     * Shows the featured banner only when featureType is set. The text is the capitalized type,
     * followed by " - " and featureText when that is present.
     */
    private fun bindFeatured(
        binding: IncludeExplorePhotovideoBlogBinding,
        modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia,
    ) {
        if (modalPhotoVideoBlogMedia.featureType.isNullOrEmpty()) {
            binding.includeFeatured.root.visibility = View.GONE
        } else {
            binding.includeFeatured.root.visibility = View.VISIBLE
            binding.includeFeatured.textFeatured.text = CommonUtils.capitalize(
                modalPhotoVideoBlogMedia.featureType
            ) + if (modalPhotoVideoBlogMedia.featureText.isNullOrEmpty())
                ""
            else
                " - " + modalPhotoVideoBlogMedia.featureText
            // The trending icon is used only for an exact lowercase "trending"; every other type
            // gets the star icon.
            binding.includeFeatured.imgFeatured.setImageResource(
                if (modalPhotoVideoBlogMedia.featureType.toString() == "trending")
                    R.drawable.icon_trending
                else
                    R.drawable.icon_star
            )

        }

    }

    /**
     * The call-to-action strip is shown only when its text is non-empty; its tap handler is set in
     * setClickListeners.
     */
    private fun bindCta(
        binding: IncludeExplorePhotovideoBlogBinding,
        modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia,
    ) {
        if (modalPhotoVideoBlogMedia.cta?.text.isNullOrEmpty()) {
            binding.includeCta.root.visibility = View.GONE
        } else {
            binding.includeCta.root.visibility = View.VISIBLE
            binding.includeCta.textCtaTitle.text =
                modalPhotoVideoBlogMedia.cta?.text
        }
    }

    /**
     * The dot indicator appears only for two or more loaded documents; a null list or a single
     * item hides it. Each bind attaches the indicator to the pager and moves it to the given page.
     */
    private fun bindMediaIndicator(
        firstVisibleItemPosition: Int,
        binding: IncludeExplorePhotovideoBlogBinding,
        modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia,
    ) {
        if (modalPhotoVideoBlogMedia.spot_documents == null || modalPhotoVideoBlogMedia.spot_documents?.size!! <= 1) {
            binding.includeExploreMediaIndicator.root.visibility = View.GONE
        } else {
            binding.includeExploreMediaIndicator.root.visibility = View.VISIBLE
            binding.includeExploreMediaIndicator.indicator.attachToPager(
                binding.includeExploreMediaList.listExoplayerMedia
            )
            binding.includeExploreMediaIndicator.indicator.setCurrentPosition(
                firstVisibleItemPosition
            )
        }
    }

    /**
     * The location name is underlined when the spot carries searchParams. Visibility depends only
     * on the name, so an empty or missing name hides both the text and the pin icon.
     */
    private fun bindLocation(
        binding: IncludeExplorePhotovideoBlogBinding,
        modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia,
    ) {
        val locationText = modalPhotoVideoBlogMedia.spot?.name
        binding.textLocation.text =
            CommonUtils.fromHtml(if (modalPhotoVideoBlogMedia.spot?.searchParams != null) "<u>$locationText</u>" else locationText)
        binding.textLocation.visibility =
            if (locationText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.imgLocation.visibility =
            if (locationText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Chooses between two layouts. Cards that are neither photoblog nor generic show one cover
     * image with the trip call-to-action and hide the pager, caption and indicator. All other
     * cards show the media pager with its position label, indicator and caption.
     */
    private fun bindMedia(
        modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia,
        binding: IncludeExplorePhotovideoBlogBinding,
        isCardTypePhotoVideo: Boolean,
        isGenericCard: Boolean,
    ) {
        if (!isCardTypePhotoVideo && !isGenericCard) {
            binding.includeExploreMediaList.imgMediaCover.visibility = View.VISIBLE
            binding.includeExploreMediaList.listExoplayerMedia.visibility =
                View.GONE
            binding.includeExploreMediaList.includeTripCta.root.visibility =
                View.VISIBLE
            binding.textCaption.visibility = View.GONE
            binding.textShowMore.visibility = View.GONE
            binding.includeExploreMediaIndicator.root.visibility = View.GONE
            // With no average_size_ratio, adjustMediaHeight falls back to the default height. The
            // cover is then loaded as a bitmap so the real image proportions can replace it. With
            // a ratio, the tiny and large URLs go to ImageUrlLoader.
            if (binding.relativeMedia.layoutParams is ConstraintLayout.LayoutParams &&
                modalPhotoVideoBlogMedia.average_size_ratio.isNullOrEmpty()
            ) {
                BaseNordeviaApp.instance?.getGlide()!!
                    .asBitmap()
                    .load(
                        modalPhotoVideoBlogMedia.card_image?.large?.url.toString()
                    )
                    .dontAnimate()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: kotlin.Any?,
                            target: Target<Bitmap>,
                            isFirstResource: kotlin.Boolean,
                        ): Boolean {
                            e?.printStackTrace()
                            // Returning false lets Glide continue its normal failure handling for
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: kotlin.Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: kotlin.Boolean,
                        ): Boolean {
                            // scale the image height to the screen width
                            val h = screenWidth * resource?.height!! / resource.width
                            (binding
                                .relativeMedia.layoutParams as ConstraintLayout.LayoutParams).height =
                                h
                            // Multiplying before dividing keeps integer precision. For example,
                            // screen width 1080 and an 800x600 bitmap give 1080*600/800 = 810 px.
                            // Returning false lets Glide still put the bitmap into the cover view.
                            return false
                        }
                    })

                    .into(binding.includeExploreMediaList.imgMediaCover)
            } else
                ImageUrlLoader.load(
                    modalPhotoVideoBlogMedia.card_image?.tiny?.url.toString(),
                    modalPhotoVideoBlogMedia.card_image?.large?.url.toString(),
                    binding.includeExploreMediaList.imgMediaCover,
                    0
                )
        } else {
            // This branch serves photoblog and generic cards. The adapter's first argument is true
            // only for non-generic cards, and the current tag position is passed along.
            binding.includeExploreMediaList.imgMediaCover.visibility =
                View.GONE
            binding.includeExploreMediaList.listExoplayerMedia.visibility =
                View.VISIBLE
            binding.includeExploreMediaList.includeTripCta.root.visibility =
                View.GONE
            val media = binding.includeExploreMediaList.listExoplayerMedia
            // If setMediaAdapter has not run for this binding, the pager keeps whatever adapter it
            // had and none of the media, label or caption is bound.
            if (media.adapter is AdapterPhotoVideoAllMedia) {
                (
                        media.adapter as AdapterPhotoVideoAllMedia).setData(
                    !isGenericCard,
                    modalPhotoVideoBlogMedia.spot_documents!!,
                    modalPhotoVideoBlogMedia.counts?.documents.toString(),
                    getParentPosition(binding.constraintLayoutParent)
                )

                if (!modalPhotoVideoBlogMedia.spot_documents.isNullOrEmpty()) {
                    // The pager's current page is used for the label, indicator and caption, so
                    // they match the page already on screen.
                    val firstVisibleItemPosition =
                        binding.includeExploreMediaList.listExoplayerMedia.currentItem
                    bindMediaPosition(
                        binding,
                        firstVisibleItemPosition,
                        modalPhotoVideoBlogMedia.counts!!.documents?.toInt() ?: 0
                    )
                    bindMediaIndicator(
                        firstVisibleItemPosition,
                        binding,
                        modalPhotoVideoBlogMedia
                    )
                    setCaptionText(
                        modalPhotoVideoBlogMedia.spot_documents?.get(
                            firstVisibleItemPosition
                        )?.description.toString(),
                        binding
                    )
                } else {
                    // With no documents loaded, only the position label is hidden here; the
                    // indicator and caption keep their previous state.
                    binding.includeExploreMediaIndicator.textMediaPosition.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Shows a one-based "page/total" label, e.g. index 0 of 12 gives "1/12". A total of 1 or less
     * clears and hides the label.
     */
    private fun bindMediaPosition(
        binding: IncludeExplorePhotovideoBlogBinding,
        firstVisibleItemPosition: Int,
        totalCount: Int,
    ) {
        if (totalCount > 1) {
            binding.includeExploreMediaIndicator.textMediaPosition.text =
                "${firstVisibleItemPosition + 1}/$totalCount"
            binding.includeExploreMediaIndicator.textMediaPosition.visibility =
                View.VISIBLE
        } else {
            binding.includeExploreMediaIndicator.textMediaPosition.text = ""
            binding.includeExploreMediaIndicator.textMediaPosition.visibility =
                View.GONE
        }
    }

    /**
     * The ratio is read as height over width and applied to the screen width, then clamped. For
     * example, width 1080 with ratio "1.25" gives 1350, which is cut to a max of 1200; ratio "0.2"
     * gives 216, which is raised to a min of 300. An empty ratio uses defaultMediaHeight.
     */
    private fun adjustMediaHeight(
        binding: IncludeExplorePhotovideoBlogBinding,
        modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia,
    ) {
        try {
            if (binding.relativeMedia.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutparams =
                    binding.relativeMedia.layoutParams as ViewGroup.MarginLayoutParams
                if (binding.relativeMedia.layoutParams is ConstraintLayout.LayoutParams &&
                    modalPhotoVideoBlogMedia.average_size_ratio!!.isNotEmpty()
                ) {
                    var h =
                        (screenWidth * modalPhotoVideoBlogMedia.average_size_ratio?.toFloat()!!).toInt()
                    if (h <= maxMediaHeight) {
                        if (h < minMediaHeight) h = minMediaHeight
                    } else
                        h = maxMediaHeight
                    // The existing layout params object is changed in place, so the new height
                    // takes effect on the container's next layout pass.
                    layoutparams.height = h
                } else
                    layoutparams.height = defaultMediaHeight
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Binds the wishlist icon, save state, like, comment and view counts, and where the view label
     * sits. It is also called again from the wishlist click with the updated post. Generic cards
     * hide the whole action area instead.
     */
    private fun setMediaUserAction(
        binding: IncludeExplorePhotovideoBlogBinding,
        media: ModalPhotoVideoBlogMedia,
        isGenericCard: Boolean = false,
    ) {
        try {
            if (isGenericCard) {
                binding.includeExploreCardAction.root.visibility = View.GONE
                binding.includePostCount.root.visibility = View.GONE
                binding.viewDeviderAction.visibility = View.GONE
            } else {
                binding.includeExploreCardAction.root.visibility = View.VISIBLE
                binding.includePostCount.root.visibility = View.VISIBLE
                binding.viewDeviderAction.visibility = View.VISIBLE
                binding.includeExploreCardAction.imgWishlist.setImageResource(
                    if (media.is_wishlisted) R.drawable.icon_icon_wishlist_fill else R.drawable.icon_wishlist
                )
                bindSaveState(binding, media)
                // A count of "0" or an empty count hides the like text and icon. Otherwise, for
                // example, "3" shows "3 " plus the button_likes string, and "1" uses
                // button_wishlist. A non-numeric count throws and is caught below.
                if (media.counts?.wishlists?.isNullOrEmpty()!! || media.counts?.wishlists == "0") {
                    binding.includePostCount.textLike.visibility = View.GONE
                    binding.includePostCount.imgLike.visibility = View.GONE
                } else {
                    binding.includePostCount.textLike.text =
                        (media.counts!!.wishlists + " " + context?.getString(
                            if (media.counts?.wishlists?.toInt()!! > 1) R.string.button_likes else R.string.button_wishlist
                        ))
                    binding.includePostCount.textLike.visibility = View.VISIBLE
                    binding.includePostCount.imgLike.visibility = View.VISIBLE
                }
                // The spacer is shown only when the like text is, so no gap is left before the
                // comment count.
                binding.includePostCount.space.visibility =
                    if (binding.includePostCount.textLike.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                val comments = media.counts!!.comments
                when {
                    // Comments follow the same rule: "0" or empty hides them, above 1 uses the
                    // plural string, and exactly 1 the singular.
                    comments.isNullOrEmpty() || comments == "0" -> {
                        binding.includePostCount.textComment.visibility = View.GONE
                        binding.includePostCount.imgComment.visibility = View.GONE
                    }
                    else -> {
                        val commentText =
                            comments + " " + context?.getString(
                                if (comments.toInt() > 1) R.string.button_comments else R.string.button_comment
                            )
                        binding.includePostCount.textComment.text =
                            commentText
                        binding.includePostCount.textComment.visibility =
                            View.VISIBLE
                        binding.includePostCount.imgComment.visibility =
                            View.VISIBLE
                    }
                }
                val viewLabel = media.counts!!.getViewLabel(binding.root.context)
                binding.includePostCount.textView.text = viewLabel
                binding.includePostCount.textView.visibility =
                    if (viewLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The view label is re-anchored each bind from a clone of the current constraints.
                // With neither likes nor comments shown it is pinned to the start; otherwise it is
                // pinned to the end, away from those counts.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.includePostCount.constraintLayoutParent)
                if (binding.includePostCount.textLike.visibility == View.GONE && binding.includePostCount.textComment.visibility == View.GONE) {
                    constraintSet.clear(
                        binding.includePostCount.textView.id,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        binding.includePostCount.textView.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                } else {
                    constraintSet.clear(
                        binding.includePostCount.textView.id,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        binding.includePostCount.textView.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                }
                constraintSet.applyTo(binding.includePostCount.constraintLayoutParent)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Tint and icon both follow isSaved. This is also used after a save click, so the button
     * updates without rebinding the card.
     */
    private fun bindSaveState(
        binding: IncludeExplorePhotovideoBlogBinding,
        media: ModalPhotoVideoBlogMedia,
    ) {
        binding.includeExploreCardAction.imgSave.setColorFilter(
            ContextCompat.getColor(
                binding.includeExploreCardAction.imgSave.context,
                if (media.isSaved) R.color.nordevia_primary_colour else R.color.nordevia_subheader_gray
            )
        )
        binding.includeExploreCardAction.imgSave.setImageResource(
            if (media.isSaved) R.drawable.icon_bookmark_done else R.drawable.icon_bookmark
        )
    }

    /**
     * The sub-community label is hidden for generic cards and when there is no text. The follow
     * link, and the dot before it, show only when isFollow is explicitly false. While the link
     * shows, the label uses the gray colour; otherwise it uses the primary light colour.
     */
    private fun bindSubCommunity(
        binding: IncludeExplorePhotovideoBlogBinding,
        modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia,
        isGenericCard: Boolean,
    ) {
        if (modalPhotoVideoBlogMedia.subcommunity?.text.isNullOrEmpty() || isGenericCard){
            binding.includeSubCommunityLabel.root.visibility=View.GONE
        }else{
            binding.includeSubCommunityLabel.root.visibility=View.VISIBLE
            binding.includeSubCommunityLabel.textLabel.text=modalPhotoVideoBlogMedia.subcommunity?.text.toString()
            binding.includeSubCommunityLabel.textFollow.visibility=if(modalPhotoVideoBlogMedia.subcommunity!=null && modalPhotoVideoBlogMedia.subcommunity!!.isFollow==false) View.VISIBLE else View.GONE
            binding.includeSubCommunityLabel.textDot.visibility=if( binding.includeSubCommunityLabel.textFollow.visibility==View.VISIBLE) View.VISIBLE else View.GONE
            binding.includeSubCommunityLabel.textLabel.setTextColor(ContextCompat.getColor(
                binding.includeSubCommunityLabel.textLabel.context,
                if( binding.includeSubCommunityLabel.textFollow.visibility==View.VISIBLE) R.color.nordevia_subheader_gray else R.color.nordevia_primary_light
                ))
        }
    }

    /**
     * Two spaces are added after the title before hashtag spans are built. LinkMovementMethod is
     * what makes those clickable spans react to taps. The title must be non-null; a null title
     * throws and is caught by setPhotoVideoBlogCardData.
     */
    private fun bindTitle(
        binding: IncludeExplorePhotovideoBlogBinding,
        modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia,
    ) {
        val title = modalPhotoVideoBlogMedia.title!! + "  "
        binding.textTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.textTitle.text = title
        binding.textTitle.setText(
            FeedCommonClickUtils.clickHashTag(binding.textTitle.context, analyticCategory, title),
            TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Reads the card index tag, falling back to 0 when the tag is missing or not an Int.
     */
    private fun getParentPosition(parentView: ConstraintLayout): Int {
        val position = parentView.getTag(R.string.parent_position)
        return if (position != null && position is Int) {
            position
        } else 0
    }

    /**
     * Every listener captures this bind's post. Because setOnClickListener replaces the previous
     * listener, a recycled card acts only on the post bound most recently.
     */
    private fun setClickListeners(
        holder: IncludeExplorePhotovideoBlogBinding,
        media: ModalPhotoVideoBlogMedia,
    ) {
        holder.includeExploreUserInfo.imgUser.setOnClickListener {
            FeedCommonClickUtils.clickProfile(
                holder.root.context, analyticCategory, media.author?.id.toString()
            )
        }
        holder.includeExploreUserInfo.textUserName.setOnClickListener {
            FeedCommonClickUtils.clickProfile(
                holder.root.context, analyticCategory, media.author?.id.toString()
            )
        }
        holder.textLocation.setOnClickListener {
            FeedCommonClickUtils.clickLocation(
                holder.root.context, analyticCategory, media.spot
            )
        }
        holder.includeExploreMediaList.imgMediaCover.setOnClickListener {
            FeedCommonClickUtils.openTrip(
                holder.root.context, analyticCategory, media.slug.toString()
            )
        }
        holder.includeExploreUserInfo.btnFollow.setOnClickListener {
            FeedCommonClickUtils.clickFollowFollowing(
                holder.root.context,
                analyticCategory,
                pref,
                holder.includeExploreUserInfo.btnFollow,
                media
            )
        }
        holder.includeExploreUserInfo.imgOption.setOnClickListener {
            FeedCommonClickUtils.clickOption(
                holder.root.context,
                pref,
                analyticCategory,
                media.slug.toString()
            )
        }
        holder.includeExploreCardAction.linearShare.setOnClickListener {
            FeedCommonClickUtils.clickShare(

                holder.root.context,
                analyticCategory,
                pref,
                media
            )
        }
        holder.includeSubCommunityLabel.textLabel.setOnClickListener {
            FeedCommonClickUtils.openSubCommunity(
                holder.root.context,
                analyticCategory,
                media
            )
        }
        holder.includeSubCommunityLabel.textFollow.setOnClickListener {
            FeedCommonClickUtils.clickFollowCommunity(
                holder.root.context, analyticCategory, pref,holder.includeSubCommunityLabel.textFollow, media
            )
        }
        holder.includeCta.root.setOnClickListener {
            FeedCommonClickUtils.clickGenericCta(
                holder.root.context, analyticCategory, media.cta?.associations
            )
        }
        holder.includeExploreCardAction.linearComment.setOnClickListener {
            FeedCommonClickUtils.clickComment(
                holder.root.context, analyticCategory, media.id.toString()
            )
        }
        // The comment count and icon route through linearComment.performClick, so they open
        // comments the same way the button does; the count also logs its own "comment_count"
        // event.
        holder.includePostCount.textComment.setOnClickListener {
            holder.includeExploreCardAction.linearComment.performClick()
            FeedCommonClickUtils.setAnalyticEvent(
                holder.includeExploreCardAction.linearComment.context,
                analyticCategory, "click", "comment_count"
            )
        }
        holder.includePostCount.imgComment.setOnClickListener {
            holder.includeExploreCardAction.linearComment.performClick()
        }
        // The wishlist tap plays the scale animation and then rebinds the counts and icon from the
        // post returned by clickPostLike, without going through the adapter.
        holder.includeExploreCardAction.linearWishlist.setOnClickListener {
            holder.includeExploreCardAction.linearWishlist.startAnimation(
                AnimationUtils.loadAnimation(
                    it.context, R.anim.scale
                )
            )
            setMediaUserAction(
                holder,
                FeedCommonClickUtils.clickPostLike(holder.root.context, analyticCategory, pref, media),
                false
            )
        }
        holder.includePostCount.textLike.setOnClickListener {
            FeedCommonClickUtils.clickSeeAllLikes(
                holder.root.context, analyticCategory, pref, media.id.toString()
            )
        }
        // The like icon forwards to the like text, so both open the list of likes.
        holder.includePostCount.imgLike.setOnClickListener {
            holder.includePostCount.textLike.performClick()
        }
        holder.includeSaveCollectionToast.textSaveToCollection.setOnClickListener {
            TripSaveModal(holder.root.context, analyticCategory).showCollectionPopup(media.id.toString())
            FeedCommonClickUtils.setAnalyticEvent(
                holder.root.context, analyticCategory,
                "click", "add_to_collection_popup"
            )
        }
        // After a save, the add-to-collection banner shows for 3500 ms and then hides itself.
        // Unsaving hides it at once. The save button is then restyled from the returned post.
        holder.includeExploreCardAction.imgSave.setOnClickListener {
            holder.includeExploreCardAction.imgSave.startAnimation(
                AnimationUtils.loadAnimation(
                    it.context, R.anim.scale
                )
            )
            val m = FeedCommonClickUtils.clickSave(
                holder.root.context, analyticCategory, pref, media
            )
            // to show toast
            if (m.isSaved) {
                holder.includeSaveCollectionToast.root.visibility = View.VISIBLE
                holder.includeSaveCollectionToast.root.postDelayed(
                    {
                        holder.includeSaveCollectionToast.root.visibility =
                            View.GONE
                    },
                    3500
                )
            } else {
                holder.includeSaveCollectionToast.root.visibility = View.GONE
            }
            bindSaveState(
                holder, m
            )
        }
    }

    /**
     * This instance is the interface handed to SpotDocumentsPageApiUtils in onPageSelected. The
     * body is empty, so a notifyAdapter call through this class does nothing here.
     */
    override fun notifyAdapter(position: Int) {
    }
}
