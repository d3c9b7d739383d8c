/*
 * Holds one review of a spot: the review text plus the Trip and User objects the response attaches
 * under the keys trip and user. Each getter returns its field as stored, or null when the key is
 * absent.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Reviews {

    @SerializedName("review")
    private String review;

    @SerializedName("trip")
    private Trip trip;

    @SerializedName("user")
    private User user;

    public String getReview() {
        return review;
    }

    public Trip getTrip() {
        return trip;
    }

    public User getUser() {
        return user;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
