/*
 * Maps the review payload: the totals, the person reviewed and the list of reviews. Getters for
 * counts and reviews never return null; a missing counts gives a new Counts that reports "0" for
 * every total, and missing reviews give an empty array. These defaults are built fresh on each
 * call and not stored, so changes to them are lost.
 */
package com.nordevia.profile.providerreview.model;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.Slots;

public class Data {

    @SerializedName("counts")
    private Counts counts;
    @SerializedName("reviewee")
    private Slots.User reviewee;
    @SerializedName("reviews")
    private Reviews[] reviews;

    public Counts getCounts() {
        return counts != null ? counts : new Counts();
    }

    public Slots.User getReviewee() {
        // Without a reviewee, this returns the first user of a newly built Slots group instead.
        return reviewee != null ? reviewee : new Slots().getGroup().getUsers()[0];
    }

    public Reviews[] getReviews() {
        return reviews != null ? reviews : new Reviews[0];
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public void setReviewee(Slots.User reviewee) {
        this.reviewee = reviewee;
    }

    public void setReviews(Reviews[] reviews) {
        this.reviews = reviews;
    }
}
