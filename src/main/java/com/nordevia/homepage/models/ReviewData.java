/*
 * Gson model for a review payload. Every getter except getAssociations and getId replaces a
 * missing value with a default: "" for strings, or a new ModelUser for the user. ModelsData builds
 * the review card's title from getReview, falling back to getText when the review is empty.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;

public class ReviewData {
    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("id")
    private String id;

    /**
     * Filled from the JSON key "user"; getModelUser returns a new, unstored ModelUser when it is
     * absent.
     */
    @SerializedName("user")
    private ModelUser modelUser;

    @SerializedName("text")
    private String text;

    @SerializedName("review")
    private String review;

    @SerializedName("trip_id")
    private String tripId;

    @SerializedName("event_action")
    private String event_action;

    @SerializedName("trip_name")
    private String tripName;

    public Associations[] getAssociations() {
        return associations;
    }

    public String getEvent_action() {
        if (event_action != null)
            return event_action;
        return "";
    }

    public String getId() {
        return id;
    }

    public ModelUser getModelUser() {
        if (modelUser != null)
            return modelUser;
        return new ModelUser();
    }

    /**
     * Returns "" for null, so ModelsData can test its length directly to choose between review and
     * text.
     */
    public String getReview() {
        if (review != null)
            return review;
        return "";
    }

    public String getText() {
        if (text != null)
            return text;
        return "";
    }

    public String getTripId() {
        if (tripId != null)
            return tripId;
        return "";
    }

    public String getTripName() {
        if (tripName != null)
            return tripName;
        return "";
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public void setEventAction(String event_action) {
        this.event_action = event_action;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelUser(ModelUser modelUser) {
        this.modelUser = modelUser;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }
}
