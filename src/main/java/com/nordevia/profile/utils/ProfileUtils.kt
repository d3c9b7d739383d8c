package com.nordevia.profile.utils

import java.util.HashMap
import java.util.Objects

class ProfileUtils {

    /**
     * Review fields are added only when editing, so readers must treat "review", "userAvgRating"
     * and "reviewId" as absent otherwise.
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
     * A type other than "add" or "edit" removes hostRating from an average over totalRatingCount +
     * 1 entries; a zero count gives Infinity or NaN, not an exception.
     */
    fun updatedRating(type: String, totalRatingCount: Int, providerAvgRating: String, userGivenAvgRating:String, existingRating: Float) : Float {
        var newAvgRating = 0f
        var rating = existingRating
        try {
            val tripRating = Objects.requireNonNull(providerAvgRating).toFloat()
            // On a later parse failure the provider's average is returned as is
            newAvgRating = tripRating
            val hostRating = userGivenAvgRating.toFloat()
            when(type) {
                "add" -> rating = (hostRating + (totalRatingCount - 1) * tripRating) / totalRatingCount
                "edit" -> {
                    // The previous user rating is swapped out of the sum: e.g. count 4, average
                    // 4.0, old 3, new 5 gives (16 + 2) / 4 = 4.5.
                    if(hostRating != rating) rating = (totalRatingCount * tripRating + (hostRating - rating)) / totalRatingCount
                }
                else -> rating = ((tripRating * (totalRatingCount + 1)) - hostRating) / totalRatingCount
            }
            // Rounds to one decimal, e.g. 4.26 becomes 4.3.
            newAvgRating = Math.round(rating * 10) / 10f
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newAvgRating
    }
}
