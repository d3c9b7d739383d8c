/*
 * Gson model of one booking: its id, title, status and creation text, a list of text/value detail
 * rows and the providers attached to it. The constructor seeds both lists, and getStatus
 * normalizes through checkIsNull.
 */
package com.nordevia.profile.bookings.model;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class Booking {

    @SerializedName("created")
    private String created;
    @SerializedName("details")
    private List<Details> details;
    /**
     * Boxed Integer, so it is null when the JSON has no "id". Unboxing it into an int would throw.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("providers")
    private List<Provider> providers;
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;

    /**
     * Empty lists keep getDetails and getProviders non-null when the keys are absent from the
     * JSON. A value present in the JSON overwrites them.
     */
    public Booking() {
        details = new ArrayList<>();
        providers = new ArrayList<>();
    }

    public String getCreated() {
        return created;
    }

    public List<Details> getDetails() {
        return details;
    }

    public Integer getId() {
        return id;
    }

    public List<Provider> getProviders() {
        return providers;
    }

    /**
     * Only status is passed through checkIsNull; title and created are returned as stored.
     */
    public String getStatus() {
        return CommonUtils.checkIsNull(status);
    }

    public String getTitle() {
        return title;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setProviders(List<Provider> providers) {
        this.providers = providers;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
