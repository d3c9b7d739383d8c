/*
 * Gson model of one attachment, with a title, status, type and linked associations. Only the type
 * passes through CommonUtils.checkIsNull on read.
 */
package com.nordevia.profile.bookings.model;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.homepage.models.Associations;

import java.util.ArrayList;
import java.util.List;

public class Attachment {

    @SerializedName("associations")
    private List<Associations> associations;
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    /**
     * Starts with an empty list so that getAssociations is non-null when the JSON omits
     * "associations". A JSON value still replaces it.
     */
    public Attachment() {
        associations = new ArrayList<>();
    }

    public List<Associations> getAssociations() {
        return associations;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only type goes through checkIsNull; getStatus and getTitle return the raw field, which may
     * be null.
     */
    public String getType() {
        return CommonUtils.checkIsNull(type);
    }

    public void setAssociations(List<Associations> associations) {
        this.associations = associations;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
