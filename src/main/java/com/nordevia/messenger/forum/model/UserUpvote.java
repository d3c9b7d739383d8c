/*
 * Records a has-upvoted flag and an upvote id. changeHas_upvoted flips the flag locally, for
 * example from false to true, and touches neither the id nor any Counts total, so a matching
 * Counts.addUpvotes or removeUpvotes call is a separate step.
 */
package com.nordevia.messenger.forum.model;

import com.google.gson.annotations.SerializedName;

public class UserUpvote {
    @SerializedName("upvote_id")
    private String upvoteId;

    @SerializedName("has_upvoted")
    private boolean hasUpvoted;

    public void changeHas_upvoted() {
        hasUpvoted = !hasUpvoted;
    }

    public boolean getHas_upvoted() {
        return hasUpvoted;
    }

    public String getUpvote_id() {
        return upvoteId;
    }

    public void setHas_upvoted(boolean has_upvoted) {
        this.hasUpvoted = has_upvoted;
    }

    public void setUpvote_id(String upvote_id) {
        this.upvoteId = upvote_id;
    }

    @Override
    public String toString() {
        return "ClassPojo [upvote_id = " + upvoteId + ", has_upvoted = " + hasUpvoted + "]";
    }
}
