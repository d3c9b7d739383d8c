/*
 * Gson model of a quote inside a history entry: attachments, a creation text, detail rows and a
 * button label.
 */
package com.nordevia.profile.bookings.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Quote {
    /**
     * Not initialized by the constructor, so getAttachments returns null when the JSON has no
     * "attachments"; only details gets an empty default.
     */
    @SerializedName("attachments")
    private List<Attachment> attachments;
    @SerializedName("created_on")
    private String createdOn;
    @SerializedName("details")
    private List<Details> details;
    /**
     * The JSON key "cta_text" is stored as title, following the same mapping as PaymentRequest.
     */
    @SerializedName("cta_text")
    private String title;

    public Quote() {
        details = new ArrayList<>();
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public List<Details> getDetails() {
        return details;
    }

    public String getTitle() {
        return title;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
