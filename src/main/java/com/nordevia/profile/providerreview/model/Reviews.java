/*
 * Maps one review entry: its id, text, rating, author and edit and delete flags. Unlike Counts and
 * Data, its getters return fields exactly as stored, so any key absent from the JSON reads back as
 * null, or as false for the editable flag.
 */
package com.nordevia.profile.providerreview.model;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.Slots;

public class Reviews {
    @SerializedName("id")
    private String id;
    @SerializedName("review")
    private String review;
    @SerializedName("rating")
    private String rating;
    @SerializedName("user")
    private Slots.User user;
    /**
     * As a primitive boolean this cannot be null; a missing key leaves it false.
     */
    @SerializedName("is_editable")
    private boolean isEditable;
    /**
     * This flag is kept as a string, unlike isEditable, so callers must compare its text rather
     * than test a boolean.
     */
    @SerializedName("is_deleted")
    private String isDeleted;

    public String getId() {
        return id;
    }

    public String getIs_deleted() {
        return isDeleted;
    }

    public boolean getIs_editable() {
        return isEditable;
    }

    public String getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }

    public Slots.User getUser() {
        // May be null when the entry has no "user" object.
        return user;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_deleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIs_editable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setUser(Slots.User user) {
        this.user = user;
    }
}
