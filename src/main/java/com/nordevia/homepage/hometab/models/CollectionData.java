/*
 * Gson model of a collection card: id, category, title, URL, a Profile-typed cover image,
 * associations and an event action. Only cover and event_action have non-null defaults.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Profile;

public class CollectionData {
    @SerializedName("id")
    private String id;

    @SerializedName("category")
    private String category;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("cover")
    private Profile cover;

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("event_action")
    private String eventAction;

    /**
     * Returns an empty string when event_action was absent or null.
     */
    public String getEvent_action() {
        return eventAction != null ? eventAction : "";
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    /**
     * Can return null when the key is absent.
     */
    public Associations[] getAssociations() {
        return associations;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A missing cover yields a new empty Profile on each call, so changes made to it are not kept
     * unless passed to setCover.
     */
    public Profile getCover() {
        return cover != null ? cover: new Profile();
    }

    public void setCover(Profile cover) {
        this.cover = cover;
    }
}
