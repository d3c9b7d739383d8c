/*
 * Builds rating data for the review screens and shows a user's extended profile. getRatingInfoInfo
 * packs provider and review fields into a string map, and updatedRating recomputes a provider's
 * one-decimal average after a review is added, edited or removed. openUserExtraInfoPopup reads a
 * ModelProfile, fills an inflated binding through the private helpers showText and showLink, which
 * hide views with nothing to show, and presents it in a bottom sheet. The class holds no state, so
 * its methods can be called in any order.
 */
package com.nordevia.profile.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.location.LocationUtils
import com.library.commonlib.utils.CommonUtils
import com.library.modal.profile.ModelProfile
import com.nordevia.profile.databinding.ProfileDialogUserextraInfoBinding
import java.util.HashMap
import java.util.Objects

class ProfileUtils {

    /**
     * The provider keys are always set; review, userAvgRating and reviewId are added only when
     * isFromEdit is true, so readers must not expect them otherwise.
     */
    fun getRatingInfoInfo(isFromEdit: Boolean, providerAvgRating: String, reviewCount: String, ratingCount: String, providerName: String, providerImage: String, providerId: String, review: String, userGivenAvgRating: String, reviewId: String) : HashMap<String,String> {
        val map = HashMap<String,String>()
        map["providerAvgRating"] = providerAvgRating
        map["count"] = reviewCount
        map["ratingCount"] = ratingCount
        map["name"] = providerName
        map["Image"] = providerImage
        map["providerId"] = providerId
        if (isFromEdit) {
            map["review"] = review
            map["userAvgRating"] = userGivenAvgRating
            map["reviewId"] = reviewId
        }
        return map
    }


    /**
     * rating starts as existingRating, the user's previous score, which only the "edit" branch
     * reads. Example with 4 ratings and a provider average of 4.0: "add" of 5 gives (5 + 3 * 4) /
     * 4 = 4.25, rounded to 4.3; "edit" from 3 to 5 gives (16 + 2) / 4 = 4.5; any other type
     * removes a 5 as (4.0 * 5 - 5) / 4 = 3.75, rounded to 3.8.
     */
    fun updatedRating(type: String, totalRatingCount: Int, providerAvgRating: String, userGivenAvgRating:String, existingRating: Float) : Float {
        var newAvgRating = 0f
        var rating = existingRating
        try {
            // If the provider's average does not parse, newAvgRating is still 0 and 0 is returned.
            val tripRating = Objects.requireNonNull(providerAvgRating).toFloat()
            // On a later parse failure the provider's average is returned as is
            newAvgRating = tripRating
            val hostRating = userGivenAvgRating.toFloat()
            when(type) {
                "add" -> rating = (hostRating + (totalRatingCount - 1) * tripRating) / totalRatingCount
                "edit" -> {
                    // An unchanged score returns the provider's average, only rounded.
                    rating = if(hostRating != rating) (totalRatingCount * tripRating + (hostRating - rating)) / totalRatingCount else tripRating
                }
                else -> rating = ((tripRating * (totalRatingCount + 1)) - hostRating) / totalRatingCount
            }
            // Math.round on rating * 10 then dividing by 10 keeps one decimal place.
            newAvgRating = Math.round(rating * 10) / 10f
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newAvgRating
    }

    /**
     * The profile's "read more": a bottom sheet with the user's photos, name, handle, home location,
     * whole about-me text and the personal and social links the user has set. Empty parts are hidden.
     */
    fun openUserExtraInfoPopup(modelUserProfile: ModelProfile, activity: Activity) {
        // Without profile data the method returns before any dialog is built.
        val data = modelUserProfile.data ?: return
        val binding = ProfileDialogUserextraInfoBinding.inflate(LayoutInflater.from(activity))

        ImageUrlLoader.loadCircleImage(data.photos?.profile?.large, binding.imgUser)
        ImageUrlLoader.loadImage(data.photos?.cover?.tiny, data.photos?.cover?.cover, binding.imgCover)
        binding.textUsername.text = CommonUtils.capitalize(data.full_name)

        val details = data.details
        showText(binding.textHandle, details?.handle?.let { "@$it" })
        val location = details?.location?.name
        // A literal "null" text is hidden; a real null fails this check and is hidden by the let
        // in the else branch.
        if (location.equals("null", true)) {
            showText(binding.textLocation, null)
        } else {
            showText(binding.textLocation, location?.let { LocationUtils.getValidLocation(it) })
        }
        // Must follow showText so the location icon copies the text view's final visibility.
        binding.imgLocation.visibility = binding.textLocation.visibility
        val about = details?.about_me
        // Capitalized first, then parsed as HTML.
        showText(binding.textDes, if (about.isNullOrEmpty()) null else CommonUtils.fromHtml(CommonUtils.capitalize(about)))
        showText(binding.textPersonalLink, details?.personal_link)
        binding.textLinkTitle.visibility = binding.textPersonalLink.visibility

        val social = binding.includeSocialLink
        val links = listOf(
            social.imgFacebook to details?.facebook_link,
            social.imgInstagram to details?.instagram_link,
            social.imgTwitter to details?.twitter_link
        )
        // Each icon is hidden when its link is empty, otherwise it opens the link.
        for ((icon, link) in links) showLink(activity, icon, link)
        social.imgPinterest.visibility = View.GONE
        social.imgYoutube.visibility = View.GONE
        // The social row is shown when at least one of the three links is set.
        social.root.visibility =
            if (links.any { !it.second.isNullOrEmpty() }) View.VISIBLE else View.GONE

        // Travel tags and badges are not part of the profile data; their sections stay hidden.
        binding.textTagsTitle.visibility = View.GONE
        binding.flowlayoutTravelTags.visibility = View.GONE
        binding.textBadges.visibility = View.GONE
        binding.textBadgesViewAll.visibility = View.GONE
        binding.listBadge.visibility = View.GONE

        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Null or empty text hides the view; null is stored as an empty string.
     */
    private fun showText(view: TextView, text: CharSequence?) {
        view.text = text ?: ""
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The click launches an ACTION_VIEW intent with the parsed link as its URI.
     */
    private fun showLink(activity: Activity, icon: ImageView, link: String?) {
        if (link.isNullOrEmpty()) {
            icon.visibility = View.GONE
            return
        }
        icon.visibility = View.VISIBLE
        icon.setOnClickListener { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
    }
}
