/*
 * Forwards taps from the author-review list to the spot details screen: a trip tap opens that trip
 * and an item tap opens the reviewer's profile.
 */
package com.nordevia.search.spots

import android.view.View
import com.nordevia.search.spots.model.Reviews
import com.nordevia.search.spots.seeall.AdapterSpotAuthorReview

class ActivitySearchSpotDetailsSetAuthorReviewAdapterAuthorReviewClosure(
    reviewList: ArrayList<Reviews>?, private val details: ActivitySearchSpotDetails
) : AdapterSpotAuthorReview(reviewList, false) {

    override fun onTripClick(tripId: String?) {
        // tripId must be non-null here, because the !! throws on null.
        details.openTrip(tripId!!)
    }

    override fun onItemClick(v: View?, userId: String, type: String?) {
        // Only userId is used; the view and type arguments are ignored.
        details.openUserProfile(userId)
    }

}
