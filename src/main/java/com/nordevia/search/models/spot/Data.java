/*
 * Describes one spot as Gson reads it. It holds text fields such as address, budget, best time to
 * visit and opening hours, plus a Counts object and a Position. It also holds arrays of nearby
 * hotels, images, visitors, reviews, nearby spots and nearby trips. ModelSpot holds one of these
 * under its data key. Apart from getName, every getter returns its field untouched, so any array
 * or nested object missing from the JSON comes back as null and must be checked by the caller.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("address")
    private String address;

    @SerializedName("best_time_to_visit")
    private String best_time_to_visit;

    @SerializedName("budget")
    private String budget;

    @SerializedName("counts")
    private Counts counts;

    @SerializedName("description")
    private String description;

    @SerializedName("hotels_nearby")
    private Hotels_nearby[] hotels_nearby;

    @SerializedName("images")
    private Images[] images;

    /**
     * Starts as an empty string when built through the constructor, so a spot without a name key
     * reports "" rather than null.
     */
    @SerializedName("name")
    private String name = "";

    @SerializedName("open_hours")
    private String open_hours;

    @SerializedName("people_been_there")
    private People_been_there[] people_been_there;

    @SerializedName("position")
    private Position position;

    @SerializedName("reviews")
    private Reviews[] reviews;

    /**
     * The JSON key is share_url, while the Java field and its accessors use shareUrl.
     */
    @SerializedName("share_url")
    private String shareUrl;

    /**
     * Each Spots_nearby entry uses its own inner Images type, not the Images class used by the
     * images field above.
     */
    @SerializedName("spots_nearby")
    private Spots_nearby[] spots_nearby;

    @SerializedName("things_to_do")
    private String things_to_do;

    @SerializedName("trips_nearby")
    private Trips_nearby[] trips_nearby;

    @SerializedName("url")
    private String url;

    public String getAddress() {
        return address;
    }

    public String getBest_time_to_visit() {
        return best_time_to_visit;
    }

    public String getBudget() {
        return budget;
    }

    public Counts getCounts() {
        return counts;
    }

    public String getDescription() {
        return description;
    }

    public Hotels_nearby[] getHotels_nearby() {
        return hotels_nearby;
    }

    public Images[] getImages() {
        return images;
    }

    /**
     * If the field holds null, for example after setName(null), this returns "" so the name can be
     * shown or compared without a null check.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public String getOpen_hours() {
        return open_hours;
    }

    public People_been_there[] getPeople_been_there() {
        return people_been_there;
    }

    public Position getPosition() {
        return position;
    }

    public Reviews[] getReviews() {
        return reviews;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Spots_nearby[] getSpots_nearby() {
        return spots_nearby;
    }

    public String getThings_to_do() {
        return things_to_do;
    }

    public Trips_nearby[] getTrips_nearby() {
        return trips_nearby;
    }

    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBest_time_to_visit(String best_time_to_visit) {
        this.best_time_to_visit = best_time_to_visit;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHotels_nearby(Hotels_nearby[] hotels_nearby) {
        this.hotels_nearby = hotels_nearby;
    }

    public void setImages(Images[] images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen_hours(String open_hours) {
        this.open_hours = open_hours;
    }

    public void setPeople_been_there(People_been_there[] people_been_there) {
        this.people_been_there = people_been_there;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setReviews(Reviews[] reviews) {
        this.reviews = reviews;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSpots_nearby(Spots_nearby[] spots_nearby) {
        this.spots_nearby = spots_nearby;
    }

    public void setThings_to_do(String things_to_do) {
        this.things_to_do = things_to_do;
    }

    public void setTrips_nearby(Trips_nearby[] trips_nearby) {
        this.trips_nearby = trips_nearby;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
