/*
 * Describes one link attached to a card, collection, container or contest: its id, type and link
 * target. Every getter returns "" in place of null, so missing JSON keys never surface as null.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;

public class Associations {
    @SerializedName("link")
    private String link;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    public String getId() {
        return id != null ? id : "";
    }

    public String getLink() {
        return link != null ? link : "";
    }

    public String getType() {
        return type != null ? type : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }
}
