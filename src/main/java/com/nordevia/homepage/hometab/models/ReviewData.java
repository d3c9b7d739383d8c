/*
 * Holds one review item filled from JSON by Gson. Its text getters turn null into an empty string
 * and getModelUser returns a new empty user, so callers can read them without null checks. Only
 * the id and associations come back raw and may be null. ModelsData builds a card from it and
 * prefers the review body over the text for the title.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;

public class ReviewData {

    @SerializedName("id")
    private String id;

    @SerializedName("text")
    private String text;

    @SerializedName("review")
    private String review;

    @SerializedName("trip_id")
    private String tripId;

    @SerializedName("trip_name")
    private String tripName;

    /**
     * Bound from the JSON key "user" rather than a key named after the field.
     */
    @SerializedName("user")
    private ModelUser modelUser;

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("event_action")
    private String eventAction;


    public Associations[] getAssociations() {
        return associations;
    }

    public String getEvent_action() {
        if (eventAction != null)
            return eventAction;
        else
            return "";
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        if (text != null)
            return text;
        else
            return "";
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getReview() {
        if (review != null)
            return review;
        else
            return "";
    }

    public void setReview(String review) {
        this.review = review;
    }

    /**
     * The fallback user is created on each call and is not stored in the field.
     */
    public ModelUser getModelUser() {
        if (modelUser != null)
            return modelUser;
        else
            return new ModelUser();
    }

    public void setModelUser(ModelUser modelUser) {
        this.modelUser = modelUser;
    }

    /**
     * The trip id and name also default to "", although the card built in ModelsData reads
     * neither.
     */
    public String getTripId() {
        if (tripId != null)
            return tripId;
        else
            return "";
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getTripName() {
        if (tripName != null)
            return tripName;
        else
            return "";
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }


}
