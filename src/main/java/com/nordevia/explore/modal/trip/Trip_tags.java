/*
 * Gson-mapped trip tag: the trip summary shows the tag text in upper case and runs a search with
 * the unchanged tag when it is tapped.
 */
package com.nordevia.explore.modal.trip;

import com.google.gson.annotations.SerializedName;

public class Trip_tags {
    @SerializedName("tag")
    private String tag;

    @SerializedName("url")
    private String url;

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
