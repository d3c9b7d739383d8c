/*
 * Gson model of one association entry, holding an id, a link and a type. Each getter returns an
 * empty string instead of null.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;

public class Associations {
    @SerializedName("id")
    private String id;
    @SerializedName("link")
    private String link;
    @SerializedName("type")
    private String type;

    public String getType() {
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link != null ? link : "";
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }
}
