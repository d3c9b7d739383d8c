/*
 * Fills one video feed card's views from a ModalPhotoVideoBlogMedia and wires its taps.
 * setVideoFeedCardData is the entry point: it sets the author header, the feature label and an
 * HTML caption, then calls bindCounts and bindClickListeners. Most taps go to
 * FeedCommonClickUtils, and a like tap rebinds the counts with the object that call returns. The
 * caption's expanded or collapsed state lives only in the caption view's tag, and play/pause acts
 * on whatever player is attached to the card's player view.
 */
package com.nordevia.explore.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.library.R
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.FormatteNumberUtils
import com.library.modal.trip.ModalPhotoVideoBlogMedia
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.api.TripApiUtils
import com.nordevia.explore.databinding.VideoFeedItemBinding

class VideoFeedUtils(context: Context?, private val pref: AppPreferencesHelper, val analyticCategory: String = "videos") {
    /**
     * The context is force-unwrapped, so building this helper with a null context throws
     * NullPointerException.
     */
    val tripApiUtils = TripApiUtils(context!!, pref)

    private fun bindFeatureLabel(videoFeedItemBinding: VideoFeedItemBinding, modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia) {
        // A null or empty featureType hides the label; featureText alone never shows it.
        if (modalPhotoVideoBlogMedia.featureType.isNullOrEmpty()) {
            videoFeedItemBinding.includeExploreUserInfo.textPostLabel.visibility = View.GONE
        } else {
            videoFeedItemBinding.includeExploreUserInfo.textPostLabel.visibility = View.VISIBLE
            // The label is the capitalized featureType, followed by " - " and featureText only
            // when featureText is non-empty.
            val label =
                CommonUtils.capitalize(modalPhotoVideoBlogMedia.featureType) + if (modalPhotoVideoBlogMedia.featureText.isNullOrEmpty()) "" else " - " + modalPhotoVideoBlogMedia.featureText
            videoFeedItemBinding.includeExploreUserInfo.textPostLabel.text = label
        }
    }


    private fun bindCounts(videoFeedItemBinding: VideoFeedItemBinding, modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia) {
        // The empty catch swallows any failure here, such as the !! on a null counts or wishlists,
        // or a count string that toLong cannot parse; views not reached keep whatever the previous
        // binding left.
        try {
            // The icon and its tint both follow is_wishlisted: the selected icon in the primary
            // colour, or the unselected icon in white.
            videoFeedItemBinding.imgLike.setImageResource(if (modalPhotoVideoBlogMedia.is_wishlisted) R.drawable.iconp_wishlish_selected else R.drawable.iconp_wishlish_unselected)
            videoFeedItemBinding.imgLike.setColorFilter(ContextCompat.getColor(
                videoFeedItemBinding.root.context,
                if (modalPhotoVideoBlogMedia.is_wishlisted) R.color.nordevia_primary_colour else android.R.color.white
            ))


            // The like count shows only when the string is non-empty and not "0". For "1500" the
            // value is parsed to the Long 1500 and formatted by numberWithSuffix.
            if (modalPhotoVideoBlogMedia.counts?.wishlists?.isNotEmpty()!! && modalPhotoVideoBlogMedia.counts?.wishlists != "0") {
                videoFeedItemBinding.textLikeCount.text =
                    FormatteNumberUtils.numberWithSuffix(modalPhotoVideoBlogMedia.counts?.wishlists.toString().toLong())
                videoFeedItemBinding.textLikeCount.visibility = View.VISIBLE
            } else {
                // The fallback label is set even though the view is then hidden.
                videoFeedItemBinding.textLikeCount.text =
                    videoFeedItemBinding.root.context.getString(R.string.button_wishlist)
                videoFeedItemBinding.textLikeCount.visibility =View.GONE
            }
            val count = modalPhotoVideoBlogMedia.counts?.comments
            // Comments use the same rule, and null is also treated as no count: null, empty or "0"
            // hides the count.
            if (count.isNullOrEmpty() || count == "0") {
                videoFeedItemBinding.textCommentsCount.text =
                    videoFeedItemBinding.root.context.getString(R.string.button_comment)
                videoFeedItemBinding.textCommentsCount.visibility = View.GONE
            } else {
                val commentCount = FormatteNumberUtils.numberWithSuffix(count.toLong())
                videoFeedItemBinding.textCommentsCount.text = commentCount
                videoFeedItemBinding.textCommentsCount.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Switches the caption between full length and a single line ending in an ellipsis; the "show
     * more" link is visible only while the caption is collapsed, and each switch logs its own
     * analytic event.
     */
    private fun toggleCaption(view: View, videoFeedItemBinding: VideoFeedItemBinding) {

        // A non-null tag on the caption view marks it as expanded
        if (view.tag == null) {
            videoFeedItemBinding.textCaption.maxLines = Int.MAX_VALUE
            videoFeedItemBinding.textCaption.ellipsize = null
            videoFeedItemBinding.textShowMore.visibility = View.GONE
            // Only non-null matters; the stored string is never read.
            view.tag = "true"
            FeedCommonClickUtils.setAnalyticEvent(
                view.context,
                analyticCategory,
                null,
                "expand_caption"
            )
        } else {
            videoFeedItemBinding.textCaption.maxLines = 1
            videoFeedItemBinding.textCaption.ellipsize = TextUtils.TruncateAt.END
            videoFeedItemBinding.textShowMore.visibility = View.VISIBLE
            view.tag = null
            FeedCommonClickUtils.setAnalyticEvent(
                view.context,
                analyticCategory,
                null,
                "collapse_caption"
            )

        }
    }

    /**
     * Flips playWhenReady on the attached player and does nothing at all when no player is set,
     * not even the analytic event.
     */
    private fun togglePlayback(videoFeedItemBinding: VideoFeedItemBinding) {
        if (videoFeedItemBinding.exoplayer.player != null) {
            videoFeedItemBinding.exoplayer.player?.playWhenReady = !(videoFeedItemBinding.exoplayer.player?.playWhenReady?:true)
            val exoPlayPauseView = videoFeedItemBinding.exoplayer.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_play_pause)
            if (exoPlayPauseView != null) {
                (exoPlayPauseView as? View)?.visibility = View.VISIBLE
                // The control is shown and then hidden 600 ms later. Each tap posts its own hide,
                // so rapid taps can hide it sooner than 600 ms after the latest tap.
                exoPlayPauseView.postDelayed({ (exoPlayPauseView as? View)?.visibility = View.GONE }, 600)
            }


            FeedCommonClickUtils.setAnalyticEvent(videoFeedItemBinding.root.context, analyticCategory, null, "click_video")
        }
    }


    /**
     * Every listener captures this call's media object, so rebinding the card replaces them with
     * ones for the new item.
     */
    private fun bindClickListeners(videoFeedItemBinding: VideoFeedItemBinding, currentPosition: Int, modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia) {
        // The position is stored under a keyed tag, whose key must be a resource id, so other code
        // can read it back from the parent layout.
        videoFeedItemBinding.constraintLayoutParent.setTag(R.string.parent_position, currentPosition)
        // "Show more" forwards to the caption's click, so both views share the state held in the
        // caption's tag.
        videoFeedItemBinding.textShowMore.setOnClickListener { videoFeedItemBinding.textCaption.performClick() }
        videoFeedItemBinding.textCaption.setOnClickListener { toggleCaption(it, videoFeedItemBinding) }

        // If the player view has no surface view, taps on the video are not handled here.
        videoFeedItemBinding.exoplayer.videoSurfaceView?.setOnClickListener {

            togglePlayback(videoFeedItemBinding)
        }
        // The user name and the post label both forward to the avatar, so the profile action is
        // defined in one place.
        videoFeedItemBinding.includeExploreUserInfo.textUserName.setOnClickListener {
            videoFeedItemBinding.includeExploreUserInfo.imgUser.performClick()
        }

        videoFeedItemBinding.includeExploreUserInfo.textPostLabel.setOnClickListener {
            videoFeedItemBinding.includeExploreUserInfo.imgUser.performClick()
        }
        videoFeedItemBinding.includeExploreUserInfo.imgUser.setOnClickListener {
            // With a null author, the id passed is the string "null".
            FeedCommonClickUtils.clickProfile(videoFeedItemBinding.root.context, analyticCategory, modalPhotoVideoBlogMedia.author?.id.toString() )
        }
        videoFeedItemBinding.includeExploreUserInfo.imgOption.setOnClickListener {
            FeedCommonClickUtils.clickOption(
                videoFeedItemBinding.root.context,
                pref,
                analyticCategory,
                modalPhotoVideoBlogMedia.slug.toString()
            )
        }
        videoFeedItemBinding.includeExploreUserInfo.btnFollow.setOnClickListener {
            FeedCommonClickUtils.clickFollowFollowing(
                videoFeedItemBinding.root.context,
                analyticCategory,
                pref,
                videoFeedItemBinding.includeExploreUserInfo.btnFollow,
                modalPhotoVideoBlogMedia
            )
        }
        videoFeedItemBinding.imgComment.setOnClickListener {
            FeedCommonClickUtils.clickComment(videoFeedItemBinding.root.context, analyticCategory, modalPhotoVideoBlogMedia.id.toString())
        }
        videoFeedItemBinding.textCommentsCount.setOnClickListener { videoFeedItemBinding.imgComment.performClick() }

        videoFeedItemBinding.imgShare.setOnClickListener {
            FeedCommonClickUtils.clickMediaShare(
                videoFeedItemBinding.root.context,
                analyticCategory,
                modalPhotoVideoBlogMedia
            )
        }
        videoFeedItemBinding.imgLike.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(
                it.context,
                R.anim.scale
            )
            it.startAnimation(animation)
            // The object that clickPostLike returns is passed straight to bindCounts, which
            // redraws the heart and the like count from its fields.
            val isSaved = FeedCommonClickUtils.clickPostLike(videoFeedItemBinding.root.context, analyticCategory, pref, modalPhotoVideoBlogMedia)
            bindCounts(videoFeedItemBinding, isSaved)
        }
        videoFeedItemBinding.textLikeCount.setOnClickListener {
            FeedCommonClickUtils.clickSeeAllLikes(videoFeedItemBinding.root.context, analyticCategory, pref, modalPhotoVideoBlogMedia.id.toString())
        }
    }

    fun setVideoFeedCardData(
        videoFeedItemBinding: VideoFeedItemBinding,
        currentPosition: Int,
        modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia
    ) {
        // Throws if author or bookable is null. Authorship is a case-insensitive match between the
        // stored user handle and the author id.
        val isAuthor = pref.currentUserHandle.equals(modalPhotoVideoBlogMedia.author!!.id,ignoreCase = true)
        // Bookable is a string flag and counts only when it equals "true", ignoring case.
        val isBookable = modalPhotoVideoBlogMedia.bookable!!.equals("true",ignoreCase = true)
        FeedCommonClickUtils.setAuthor(modalPhotoVideoBlogMedia.author, isAuthor, videoFeedItemBinding.includeExploreUserInfo)
        bindFeatureLabel(videoFeedItemBinding, modalPhotoVideoBlogMedia)
        var mediaLabel = modalPhotoVideoBlogMedia.counts?.getViewLabel(videoFeedItemBinding.root.context)
        // For bookable media the sponsored text is appended. A view label L becomes L, then the
        // dot string, then the sponsored string; an empty or null label becomes the sponsored
        // string alone.
        if (isBookable) {
            mediaLabel = if (mediaLabel.isNullOrEmpty()) {
                videoFeedItemBinding.root.context.getString(R.string.trip_sponsored)
            } else {
                mediaLabel + videoFeedItemBinding.root.context.getString(R.string.dot) + videoFeedItemBinding.root.context.getString(
                    R.string.trip_sponsored
                )
            }
        }
        // The HTML puts a large bold title on the first line, then " - " and the bold short
        // location, a blank line, the caption, another blank line and the media label. The closing
        // </b> is joined to the spot name before getShortLocation is called, so that function
        // receives it as part of its input.
        val finaltextString =
            "<big><strong>" + modalPhotoVideoBlogMedia.title + "</strong></big><br><b> - " + FeedCommonClickUtils.getShortLocation(modalPhotoVideoBlogMedia.spot?.name + "</b>") + "<br><br>" + modalPhotoVideoBlogMedia.caption + "<br><br>" + mediaLabel
        videoFeedItemBinding.textCaption.text = (CommonUtils.fromHtml(finaltextString))




        // Counts are bound before the listeners, and the like listener calls bindCounts again
        // after each tap.
        bindCounts(videoFeedItemBinding, modalPhotoVideoBlogMedia)
        bindClickListeners(videoFeedItemBinding, currentPosition, modalPhotoVideoBlogMedia)
    }
}
