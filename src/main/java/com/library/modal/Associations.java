/*
 * Holds one association record that Gson reads from JSON, with each field bound to its key through
 * SerializedName. The id, link and type getters turn a missing value into an empty string, so
 * callers can compare or show them without null checks. The params, event and extra_param1 getters
 * return the stored value, which may be null.
 */
package com.library.modal;

import com.google.gson.annotations.SerializedName;

public class Associations {

    @SerializedName("id")
    private String id;

    @SerializedName("link")
    private String link;

    @SerializedName("type")
    private String type;

    @SerializedName("params")
    private String params;

    @SerializedName("event")
    private String event;

    /**
     * Binds the JSON key extra_param1 to the camel-case field, so the field can be renamed freely
     * as long as the annotation stays.
     */
    @SerializedName("extra_param1")
    private String extraParam1;

    public String getEvent() {
        return event;
    }

    public String getExtraParam1() {
        return extraParam1;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public String getLink() {
        return link != null ? link : "";
    }

    public String getParams() {
        return params;
    }

    public String getType() {
        return type != null ? type : "";
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setExtraParam1(String extraParam1) {
        this.extraParam1 = extraParam1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setType(String type) {
        this.type = type;
    }


}
