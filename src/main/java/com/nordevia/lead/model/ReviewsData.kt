/*
 * Gson-mapped review summary holding a list of ReviewsRating entries, total review and rating
 * counts and an average rating, plus current-user fields typed Any so that any JSON shape can be
 * stored.
 */
package com.nordevia.lead.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ReviewsData {
    /**
     * Typed Any, so Gson keeps the raw JSON value, and a number such as 12 arrives as the Double
     * 12.0.
     */
    @SerializedName("current_user_review_id")
    val currentUserReviewId: Any? = null

    @SerializedName("reviews_ratings")
    val reviewsRatings: ArrayList<ReviewsRating>? = null

    @SerializedName("total_reviews")
    val totalReviews: Int? = null

    @SerializedName("current_user_review")
    val currentUserReview: Any? = null

    @SerializedName("current_user_images")
    val currentUserImages: Any? = null

    @SerializedName("current_user_rating")
    val currentUserRating: Any? = null

    @SerializedName("average_rating")
    val averageRating: Double? = null

    @SerializedName("total_ratings")
    val totalRatings: Int? = null

    @SerializedName("current_user_image_ids")
    val currentUserImageIds: Any? = null
}
