/*
 * Handles the click and bind actions of feed cards. Each click method takes the Context, an
 * analytic category string and the card's model, then launches a screen or an API call, updates
 * the model or a view in place, and most of them log an event through setAnalyticEvent. Actions
 * that need an account check pref.isLoggedIn first. When the user is not logged in, most of them
 * clear the login state and open the login page for a result. clickOption and clickSeeAllLikes
 * open bottom sheets whose content arrives asynchronously. Several methods cast the Context to
 * Activity, so callers must pass an Activity.
 */
package com.nordevia.explore.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.location.LocationUtils
import com.library.commonlib.share.ModelShare
import com.library.commonlib.share.Share
import com.library.commonlib.tripcollection.api.TripCollectionsApiUtils
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.ShareListBinding
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.modal.profile.ModelUser
import com.library.modal.trip.ModalPhotoVideoBlogMedia
import com.library.prefs.AppPreferencesHelper
import com.library.remote.ApiEndPoint
import com.nordevia.explore.api.TripApiUtils
import com.nordevia.explore.databinding.IncludeExploreUserInfoBinding
import com.nordevia.explore.databinding.ViewtripActivityInfoBinding
import com.nordevia.explore.modal.trip.ModelViewTrips
import com.nordevia.explore.tripinfo.TripSummaryUtils
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * A stateless singleton: all mutable state lives in the models and views passed in, so the methods
 * can be called from any adapter without setup.
 */
object FeedCommonClickUtils {
    /**
     * Resolves the banner's association into an intent and starts it when one exists. The event is
     * sent whether or not an intent was resolved, and sending it requires a non-null context.
     */
    fun clickBanner(context: Context?, analyticCategory: String, params: Associations) {
        AssociationUtils.getIntentFromAssociation(params, context)?.let {
            context?.startActivity(it)
        }
        setAnalyticEvent(context!!, analyticCategory, "click", "banner")

    }

    /**
     * Starts the comment screen with request code 108, so the calling activity can react to its
     * result. The animation and the event only happen when an intent was produced.
     */
    fun clickComment(context: Context, analyticCategory: String, id: String) {
        AssociationUtils.openTripCommentActivity(context, null, id)?.let {
            (context as Activity).startActivityForResult(it, 108)
            // overridePendingTransition must come right after the start call to replace the
            // default transition with the slide-up pair.
            context.overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            setAnalyticEvent(context, analyticCategory, "click", "comment")

        }
    }

    /**
     * Does nothing when the subcommunity id is null or empty. Otherwise it flips the follow flag
     * and the button text before sending the follow or unfollow request, so the UI shows the new
     * state at once. Any exception is printed and swallowed.
     */
    fun clickFollowCommunity(context: Context, analyticCategory: String, pref: AppPreferencesHelper, textFollow: TextView, modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia?) {
        try {
            if (!modalPhotoVideoBlogMedia?.subcommunity?.id.isNullOrEmpty()) {
                if (pref.isLoggedIn) {
                    val tripApiUtils = TripApiUtils(context, pref)
                    val label: String
                    modalPhotoVideoBlogMedia?.subcommunity?.let { subCommunity ->
                        if (modalPhotoVideoBlogMedia.subcommunity?.isFollow == false) {
                            label = "follow_community"
                            modalPhotoVideoBlogMedia.subcommunity?.isFollow = true
                            textFollow.text = textFollow.context.getString(R.string.button_following)

                            tripApiUtils.hitPostFollowCommunity("${modalPhotoVideoBlogMedia.subcommunity?.id}")
                        } else {
                            label = "unfollow_community"
                            modalPhotoVideoBlogMedia.subcommunity?.isFollow = false
                            textFollow.text = textFollow.context.getString(R.string.follow_community)
                            tripApiUtils.hitDeleteUnFollowCommunity("${modalPhotoVideoBlogMedia.subcommunity?.id}")
                        }
                        setAnalyticEvent(context, analyticCategory, context.getString(R.string.follow), label)
                    }
                } else {
                    // Clears the stored login state, then opens login with request code 87. The
                    // same code is used by clickFollowFollowing.
                    pref.setLoggedOut()
                    AssociationUtils.openLoginPage(context, false)?.let {
                        (context as Activity).startActivityForResult(it, 87)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles following of the card's author. author!! throws inside the try when the author is
     * null, so nothing changes and the exception is only printed.
     */
    fun clickFollowFollowing(context: Context, analyticCategory: String, pref: AppPreferencesHelper, buttonFollow: Button, modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia) {
        try {
            if (pref.isLoggedIn) {
                val subAuthor = modalPhotoVideoBlogMedia.author!!
                val status: String
                // status is chosen from the flag before it is inverted. It serves both as the API
                // status and as the analytics label. Example: is_follow false gives status
                // "follow", the flag becomes true and the button reads following.
                if (!subAuthor.is_follow) {
                    status = "follow"
                    subAuthor.is_follow = !subAuthor.is_follow
                } else {
                    status = "unfollow"

                    subAuthor.is_follow = !subAuthor.is_follow
                }
                modalPhotoVideoBlogMedia.author = subAuthor
                buttonFollow.text = buttonFollow.context.getString(if (subAuthor.is_follow) R.string.button_following else R.string.button_follow)
                // The request goes out after the local flip, with the author id and the status
                // computed above.
                TripCollectionsApiUtils(context).hitFollowFollowingApi(subAuthor.id, status)
                setAnalyticEvent(context, analyticCategory, context.getString(R.string.follow), status)

            } else {
                pref.setLoggedOut()
                AssociationUtils.openLoginPage(context, false)?.let {
                    (context as Activity).startActivityForResult(it, 87)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses only the first association. extraParam1 is written onto that element of the caller's
     * list, so the tag stays on the object after this call.
     */
    fun clickGenericCta(context: Context?, analyticCategory: String, associations: List<Associations>?) {
        if (!associations.isNullOrEmpty()) {
            associations[0].extraParam1 = "feed_generic_cta"
            AssociationUtils.getIntentFromAssociation(associations[0], context)?.let {
                context?.startActivity(it)
                // Logged only when an intent was resolved. Here context!! cannot be reached with a
                // null context, because the safe call above skips the block.
                setAnalyticEvent(context!!, analyticCategory, "click", "generic_cta")

            }
        }
    }

    /**
     * Builds display text rather than handling a click. For every "#word" match it lays a
     * clickable span, a hashtag style span and the primary colour over the same range. Example:
     * "Trip to #goa #beach" gets ranges 8..12 and 13..19. \w+ stops at punctuation, so "#goa!"
     * spans only "#goa". If an exception occurs, the builder is returned with whatever spans were
     * already set.
     */
    fun clickHashTag(context: Context, analyticCategory: String, tag: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(tag)
        try {
            val pattern = Pattern.compile("(#\\w+)")
            val matcher = pattern.matcher(tag)
            while (matcher.find()) {
                val hashtag = matcher.group(0)
                val clickableSpan = HashTagClickableSpan(context, hashtag!!, analyticCategory)
                builder.setSpan(clickableSpan, matcher.start(), matcher.end(), 0)
                builder.setSpan(HashTagStyleSpan(hashtag), matcher.start(),
                        matcher.end(), 0)
                builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.nordevia_primary_colour)),
                        matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder
    }

    /**
     * Assembles a search query from up to three optional fields, adding each as "key=value" joined
     * by "&". Example: locationId "12" and destination "Goa" give
     * "location_id=12&destination=Goa". When all three are empty, params stays empty and nothing
     * opens.
     */
    fun clickLocation(context: Context, analyticCategory: String, spot: ModalPhotoVideoBlogMedia.Spot?) {
        var params = ""
        if (!spot?.searchParams?.locationId.isNullOrEmpty()) {
            params = "location_id=" + spot?.searchParams?.locationId
        }
        if (!spot?.searchParams?.locationType.isNullOrEmpty()) {
            params = "$params&location_type=" + spot?.searchParams?.locationType
        }
        if (!spot?.searchParams?.destination.isNullOrEmpty()) {
            params = "$params&destination=" + spot?.searchParams?.destination
        }
        if (params.isNotEmpty()) {
            AssociationUtils.openSearchPage(context, "", false, params)?.let {
                context.startActivity(it)
                (context as Activity).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
                // Passes "click" in the category position and the category in the action position,
                // an argument order that differs from most other calls here.
                setAnalyticEvent(context, "click", analyticCategory, "location")

            }
        }
    }

    /**
     * Shares a video card. The link is the website base plus "/video/" plus video_id, and the
     * title is reused as description, mail body and share title. The author, location, caption and
     * thumbnail fields feed the story-style share view.
     */
    fun clickMediaShare(context: Context, analyticCategory: String, modelTrip: ModalPhotoVideoBlogMedia) {
        try {
            val share = Share(context)
            var shareLink = ApiEndPoint.websiteLink + "/video/" + modelTrip.video_id
            val modelShare = ModelShare()
            modelShare.shareLink = shareLink
            modelShare.shareDes = modelTrip.title
            modelShare.mailBody = modelTrip.title
            modelShare.shareTitle = modelTrip.title
            modelShare.pageType = analyticCategory
            modelShare.instaStoryShareViewType = "trip"
            modelShare.userName = modelTrip.author?.full_name
            modelShare.userImage = modelTrip.author?.photos?.profile?.thumbnail?.url
            modelShare.userHandle = modelTrip.author?.id
            modelShare.locationName = "${modelTrip.spot?.name}"
            modelShare.caption = modelTrip.caption
            modelShare.mainImage = modelTrip.thumb_url
            share.openShareListPopup(modelShare)
            setAnalyticEvent(context, analyticCategory, "click", "media_share")


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When offline, it shows a toast and opens no sheet. Otherwise the sheet is shown at once with
     * the inflated layout, and the trip request is sent. The layout is filled only by the
     * observer, which is attached only when the context is an AppCompatActivity acting as
     * lifecycle owner.
     */
    fun clickOption(context: Context, pref: AppPreferencesHelper, analyticCategory: String, tripSlug: String) {
        if (Connectivity.isConnected(context)) {
            val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
            val tripSummaryInfoBinding = ViewtripActivityInfoBinding.inflate(LayoutInflater.from(context))
            bottomSheetDialog.setContentView(tripSummaryInfoBinding.root)
            val tripApiUtils = TripApiUtils(context, pref)
            // The request is issued before the observer is attached. LiveData hands a newly active
            // observer its latest value, so a response that lands first is still delivered.
            tripApiUtils.hitGetTripApi(tripSlug)
            val observer: Observer<ModelViewTrips>?
            if (context is AppCompatActivity) {
                observer = Observer { trip ->
                    openTripSummary(tripSummaryInfoBinding, context, analyticCategory, trip)
                }
                tripApiUtils.modelViewTrip.observe(context, observer)
                // Removing the observer on dismiss stops later emissions from rebinding a closed
                // sheet. Without this, the observer would live as long as the activity.
                bottomSheetDialog.setOnDismissListener { dialogInterface -> removeTripObserver(tripApiUtils, observer, dialogInterface) }
            }
            setAnalyticEvent(context, analyticCategory, "click", "more info")

            bottomSheetDialog.show()
        } else {
            CommonUtils().showToast(context, context.resources.getString(R.string.nointernet), 0, false, 0)
        }
    }

    /**
     * Toggles the wishlist state that backs the like button. The mode sent to the API is "1" to
     * add and "0" to remove. Example: wishlists "12" and not wishlisted gives is_wishlisted true,
     * a count of "13" and mode "1". A null counts or a non-numeric count throws after
     * is_wishlisted has changed. The exception is printed, and the same instance is always
     * returned.
     */
    fun clickPostLike(context: Context, analyticCategory: String, pref: AppPreferencesHelper, modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia): ModalPhotoVideoBlogMedia {
        try {
            if (pref.isLoggedIn) {
                val action: Int
                val mode = if (modalPhotoVideoBlogMedia.is_wishlisted) {
                    modalPhotoVideoBlogMedia.is_wishlisted = false
                    action = modalPhotoVideoBlogMedia.counts!!.wishlists.toInt() - 1
                    setAnalyticEvent(context, analyticCategory, "wishListedTrips", "remove")
                    "0"
                } else {
                    modalPhotoVideoBlogMedia.is_wishlisted = true
                    action = modalPhotoVideoBlogMedia.counts!!.wishlists.toInt() + 1
                    setAnalyticEvent(context, analyticCategory, "wishListedTrips", "add")
                    "1"
                }
                modalPhotoVideoBlogMedia.counts?.wishlists = action.toString()

                TripCollectionsApiUtils(context).hitWishlistTripApi(modalPhotoVideoBlogMedia.id, mode)
            } else {
                // Uses login request code 89, unlike the 87 used for follow actions, so the caller
                // can tell which action asked for login.
                pref.setLoggedOut()
                AssociationUtils.openLoginPage(context, false)
                        ?.let {
                            (context as Activity).startActivityForResult(it, 89)
                        }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return modalPhotoVideoBlogMedia
    }

    /**
     * Opens the profile by handle. As in clickLocation, the analytics arguments put "click" first.
     */
    fun clickProfile(context: Context, analyticCategory: String, userHandle: String) {
        AssociationUtils.openProfile(context, userHandle, false)?.let {
            context.startActivity(it)
            (context as Activity).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            setAnalyticEvent(context, "click", analyticCategory, "profile")

        }
    }

    /**
     * When logged out, it starts login without a request code and without clearing the login
     * state, and returns the model unchanged if no intent resolves. When logged in, it flips
     * isSaved and picks the call from the new value. Example: isSaved false becomes true, then
     * hitSavePostInCollectionApi runs and "add_save" is logged.
     */
    fun clickSave(context: Context, analyticCategory: String, pref: AppPreferencesHelper, modalPhotoVideoBlogMedia: ModalPhotoVideoBlogMedia): ModalPhotoVideoBlogMedia {

        if (!pref.isLoggedIn) {
            val intent: Intent = AssociationUtils.openLoginPage(context) ?: return modalPhotoVideoBlogMedia
            context.startActivity(intent)

        } else {
            modalPhotoVideoBlogMedia.isSaved = !modalPhotoVideoBlogMedia.isSaved
            val tripCollectionsApiUtils = TripCollectionsApiUtils(context)
            if (!modalPhotoVideoBlogMedia.isSaved) {
                tripCollectionsApiUtils.removePostFromCollectionApi(modalPhotoVideoBlogMedia.id.toString())
                setAnalyticEvent(context, analyticCategory, "click", "remove_save")

            } else {
                tripCollectionsApiUtils.hitSavePostInCollectionApi(modalPhotoVideoBlogMedia.id.toString())
                setAnalyticEvent(context, analyticCategory, "click", "add_save")

            }
        }
        return modalPhotoVideoBlogMedia
    }

    fun clickScrollUp(recyclerView: RecyclerView?, analyticCategory: String) {
        try {
            // Posting defers the scroll until after any pending layout pass of the list.
            recyclerView?.post {
                scrollToTop(recyclerView)
            }
            // A null recyclerView makes this !! throw. The try catches it, so only the print
            // happens.
            setAnalyticEvent(recyclerView?.context!!, analyticCategory, "click", "scroll_up")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a paged likes list in a bottom sheet. The sheet is shown, then the adapter is
     * attached, the first page is requested with 0, and a scroll listener is added to load further
     * pages.
     */
    fun clickSeeAllLikes(context: Context, analyticCategory: String, pref: AppPreferencesHelper, id: String) {
        val adapter: AdapterUserLikes
        val generalUsersApiTask: LikesApiUtils
        val likesScrollListener: LikesScrollListener
        val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val shareListBinding = ShareListBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(shareListBinding.root)
        bottomSheetDialog.show()
        shareListBinding.title.text = context.getString(R.string.button_likes)
        adapter = AdapterUserLikes(analyticCategory, pref)
        shareListBinding.listApp.adapter = adapter
        // Gives the list a height of at least 150 dp, even before any likes arrive.
        shareListBinding.listApp.minimumHeight = CommonUtils.dpToPx(150)


        // One Ref instance is handed to both the API helper and the scroll listener, so any value
        // either stores in it is visible to the other.
        val continueId = Ref.ObjectRef<Any>()
        generalUsersApiTask = LikesApiUtils(context, pref, continueId, adapter)

        generalUsersApiTask.hitGetAllLikes(0, id)

        // Assumes the layout gives listApp a LinearLayoutManager. Any other manager makes this
        // cast throw.
        val linearLayoutManager: LinearLayoutManager = shareListBinding.listApp.layoutManager as LinearLayoutManager

        likesScrollListener = LikesScrollListener(linearLayoutManager, context, continueId, generalUsersApiTask, id)
        shareListBinding.listApp.addOnScrollListener(likesScrollListener)
        setAnalyticEvent(context, analyticCategory, "click", "like_count")
    }

    /**
     * Shares a trip card. share_url!! throws inside the try when it is null, so no popup opens. An
     * empty share_url falls back to the slug.
     */
    fun clickShare(context: Context, analyticCategory: String, pref: AppPreferencesHelper, modelTrip: ModalPhotoVideoBlogMedia) {
        try {
            val share = Share(context)
            var shareLink: String? = modelTrip.share_url
            shareLink = if (shareLink!!.isNotEmpty()) {
                "${modelTrip.share_url}"
            } else {
                "${modelTrip.slug}"
            }
            var shareBody: String?
            shareBody = modelTrip.title
            // The body stays the bare title unless a current user name is stored. It then takes a
            // self-share or an other-share template, chosen by a case-insensitive match of the
            // user's handle with the author id, followed by a blank line and the title.
            if (pref.currentUserFullName.isNotEmpty()) {
                shareBody = if (pref.currentUserHandle.equals(modelTrip.author?.id, true)) {
                    context.getString(R.string.selftrip_share_text, pref.currentUserFullName) + "\n\n" + modelTrip.title
                } else {
                    context.getString(R.string.trip_share_text, pref.currentUserFullName) + "\n\n" + modelTrip.title
                }
            }
            val modelShare = ModelShare()
            // A link not starting with "https" is treated as a slug and expanded. Example:
            // share_url "" and slug "goa-trip" give getTripUrl("goa-trip").
            modelShare.shareLink = if (shareLink.startsWith("https")) shareLink else CommonUtils.getTripUrl(shareLink)
            modelShare.shareDes = shareBody
            modelShare.mailBody = shareBody
            modelShare.shareTitle = modelTrip.title
            modelShare.pageType = analyticCategory
            // Story fields are filled only when the trip has spot documents. Video cards use the
            // card's own caption and thumbnail. Other cards use the first document's description,
            // plus its thumbnail when it is a video or its large image otherwise.
            if (!modelTrip.spot_documents.isNullOrEmpty()) {
                val spotDocuments = modelTrip.spot_documents
                modelShare.instaStoryShareViewType = "trip"
                modelShare.userName = modelTrip.author?.full_name
                modelShare.userImage = modelTrip.author?.photos?.profile?.thumbnail?.url
                modelShare.userHandle = modelTrip.author?.id
                modelShare.locationName = "${modelTrip.spot?.name}"
                if (modelTrip.cardType.equals("video", true)) {
                    modelShare.caption = modelTrip.caption
                    modelShare.mainImage = modelTrip.thumb_url
                } else {
                    modelShare.caption = spotDocuments!![0]?.description
                    if (spotDocuments[0]?.type.equals("video", true)) {
                        modelShare.mainImage = spotDocuments[0]?.thumb_url
                    } else {
                        modelShare.mainImage = spotDocuments[0]?.large?.url
                    }
                }

            }
            share.openShareListPopup(modelShare)
            setAnalyticEvent(context, analyticCategory, "click", "share")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     /**
      * Keeps the part before the first comma and appends the country that LocationUtils finds in
      * the whole string, joined by a bare comma. Example: "A, B, C" becomes "A," plus that
      * country, or just "A" when none is found. Empty or comma-free input is returned as is. It
      * never returns null despite the nullable type.
      */
     fun getShortLocation(location: String): String? {
        return if (location.isNotEmpty()) {
            if (location.contains(",")) {
                // dropLastWhile removes trailing empty pieces, so a trailing comma adds no empty
                // element.
                val locationWithCountry = location.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val locationName = locationWithCountry[0]
                val country = LocationUtils.getCountryName(location)
                if (country.isNotEmpty()) {
                    "$locationName,$country"
                } else locationName

            } else {
                location
            }
        } else location

    }

    /**
     * Only acts when the subcommunity id is present. In that case the event is logged even if no
     * intent was resolved.
     */
    fun openSubCommunity(context: Context, analyticCategory: String, model: ModalPhotoVideoBlogMedia) {
        if (!model.subcommunity?.id.isNullOrEmpty()) {
            val intent = AssociationUtils.openSubCommunityDetailsActivity(context, model.subcommunity?.id)
            if (intent != null) {
                context.startActivity(intent)
            }
            setAnalyticEvent(context, analyticCategory, "click", "open_sub_community")
        }
    }

    /**
     * Opens the trip with a query map carrying should_open set to "false". The event is logged
     * only when an intent exists.
     */
    fun openTrip(context: Context, analyticCategory: String, tripSlug: String) {
        val mapQuery = HashMap<String, String>()
        mapQuery["should_open"] = "false"
        AssociationUtils.openTrip(context, tripSlug, mapQuery)?.let {
            context.startActivity(it)
            (context as Activity).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            setAnalyticEvent(context, analyticCategory, "click", "read_full_story")
        }
    }

    /**
     * Sends the category as the event name, with "action" and "label" in the bundle. Because label
     * follows a defaulted parameter, callers must pass action explicitly or name label. Any
     * failure is printed and swallowed, so analytics cannot abort a click handler.
     */
    fun setAnalyticEvent(context: Context, analyticCategory: String, action: String? = "click", label: String) {
        try {
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putString("label", label)
            GoogleAnalyticsTraking().sendFBEvents(context, analyticCategory, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Constructing TripSummaryUtils with the sheet's binding and the emitted trip is the whole
     * step. The instance is not stored.
     */
    private fun openTripSummary(viewTripsBinding: ViewtripActivityInfoBinding, context: Context, analyticCategory: String, trip: ModelViewTrips?) {
        TripSummaryUtils(viewTripsBinding, context, trip, analyticCategory, "feed")
    }

    /**
     * Detaching here ties the observer's lifetime to the bottom sheet rather than to the activity.
     */
    private fun removeTripObserver(tripApiUtils: TripApiUtils, observer: Observer<ModelViewTrips>, dialogInterface: DialogInterface?) {
        tripApiUtils.modelViewTrip.removeObserver(observer)
    }

     private fun scrollToTop(recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(0)
    }



    /**
     * Binds the author header of a card. A null author leaves all views untouched. The image URL
     * falls back to "" when photos or profile is missing. The name is hidden when empty.
     */
    fun setAuthor(author: ModelUser?, isOwnTrip: Boolean, includeExploreUserInfo: IncludeExploreUserInfoBinding, isGenericCard: Boolean = false) {
        if (author != null) {
            val url: String = if (author.photos != null && author.photos.profile != null) {
                author.photos.profile.thumbnail.url
            } else {
                ""
            }
            ImageUrlLoader.loadCircleImage(url, includeExploreUserInfo.imgUser)
            includeExploreUserInfo.textUserName.text = author.full_name
            if (author.isAmbassador) {
                CommonUtils.addVerifiedLogo(includeExploreUserInfo.textUserName)
            }
            includeExploreUserInfo.textUserName.visibility = if (author.full_name.isNotEmpty()) View.VISIBLE else View.GONE
            // Generic cards hide both follow and options. Other cards show options and hide follow
            // only on the user's own trip.
            if (isGenericCard) {
                includeExploreUserInfo.btnFollow.visibility = View.GONE
                includeExploreUserInfo.imgOption.visibility = View.GONE
            } else {
                includeExploreUserInfo.imgOption.visibility = View.VISIBLE
                includeExploreUserInfo.btnFollow.visibility = if (isOwnTrip) View.GONE else View.VISIBLE
                includeExploreUserInfo.btnFollow.text = includeExploreUserInfo.btnFollow.context.getString(if (author.is_follow) R.string.button_following else R.string.button_follow)
                // The medium font is applied only when following. Otherwise the existing typeface
                // is left as it is.
                if (author.is_follow) {
                    includeExploreUserInfo.btnFollow.typeface = ResourcesCompat.getFont(includeExploreUserInfo.root.context, R.font.roboto_medium)
                }
            }
        }

    }


}
