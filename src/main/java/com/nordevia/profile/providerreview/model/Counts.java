/*
 * Holds a provider's review totals as Gson maps them from the rating_count, average_rating and
 * review_count JSON keys, all kept as strings. Each getter returns "0" when its field is null,
 * whether the key was absent or the setter was given null, so callers can show or parse a total
 * without a null check.
 */
package com.nordevia.profile.providerreview.model;

import com.google.gson.annotations.SerializedName;

public class Counts {
    @SerializedName("rating_count")
    private String ratingCount;
    @SerializedName("average_rating")
    private String averageRating;
    @SerializedName("review_count")
    private String reviewCount;

    public String getAverageRating() {
        // The "0" fallback is never written back, so the field itself stays null.
        return averageRating != null ? averageRating : "0";
    }

    public String getRatingCount() {
        return ratingCount != null ? ratingCount : "0";
    }

    public String getReviewCount() {
        return reviewCount != null ? reviewCount : "0";
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }
}
