/*
 * Carries a spot's tallies of nearby hotels, images, visitors, reviews, nearby spots and nearby
 * trips. Each is kept as the string Gson read from its JSON key, so callers parse them before
 * doing arithmetic.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Counts {

    @SerializedName("hotels_nearby")
    private String hotels_nearby;
    @SerializedName("images")
    private String images;
    @SerializedName("people_been_there")
    private String people_been_there;
    @SerializedName("reviews")
    private String reviews;
    @SerializedName("spots_nearby")
    private String spots_nearby;
    @SerializedName("trips_nearby")
    private String trips_nearby;

    public String getHotelsNearby() {
        return hotels_nearby;
    }

    public String getImages() {
        return images;
    }

    public String getPeopleBeenThere() {
        return people_been_there;
    }

    public String getReviews() {
        return reviews;
    }

    public String getSpotsNearby() {
        return spots_nearby;
    }

    public String getTripsNearby() {
        return trips_nearby;
    }

    public void setHotelsNearby(String hotels_nearby) {
        this.hotels_nearby = hotels_nearby;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setPeopleBeenThere(String people_been_there) {
        this.people_been_there = people_been_there;
    }

    public void setReviews(String reviews) {
        this.reviews = reviews;
    }

    public void setSpotsNearby(String spots_nearby) {
        this.spots_nearby = spots_nearby;
    }

    public void setTripsNearby(String trips_nearby) {
        this.trips_nearby = trips_nearby;
    }
}
