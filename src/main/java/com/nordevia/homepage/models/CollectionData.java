/*
 * Represents a collection entry with a title, category, URL, cover image, associations and an
 * event action, deserialized by Gson from the matching keys.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Profile;

public class CollectionData {

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("category")
    private String category;

    @SerializedName("cover")
    private Profile cover;

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("event_action")
    private String eventAction;

    /**
     * Only getCover and getEvent_action substitute defaults. Associations, category, id, title and
     * url may come back null.
     */
    public Associations[] getAssociations() {
        return associations;
    }

    public String getCategory() {
        return category;
    }

    /**
     * A missing cover yields a new empty Profile on each call rather than null. Edits to that
     * returned object are lost unless it is passed back through setCover.
     */
    public Profile getCover() {
        return cover != null ? cover : new Profile();
    }

    public String getEvent_action() {
        return eventAction != null ? eventAction : "";
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCover(Profile cover) {
        this.cover = cover;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
