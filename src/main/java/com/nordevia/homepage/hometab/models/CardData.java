/*
 * Gson model of a content card: title, sub text, link, video URL and thumbnail, author name and
 * URL, a Profile-typed image, associations and an event action. Only sub_text, video_url,
 * author_name and event_action return an empty string for a missing key. Every other getter can
 * return null.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Profile;

public class CardData {
    @SerializedName("id")
    private String id;

    @SerializedName("video_thumbnail")
    private String video_thumbnail;

    @SerializedName("title")
    private String title;

    @SerializedName("sub_text")
    private String sub_text;

    @SerializedName("video_url")
    private String video_url;

    @SerializedName("link")
    private String link;

    @SerializedName("author_url")
    private String author_url;

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("author_name")
    private String author_name;

    @SerializedName("image")
    private Profile image;

    /**
     * This is the only field whose Java name differs from its JSON key. Its getter is named
     * getEvent_action, while its setter is named setEventAction.
     */
    @SerializedName("event_action")
    private String eventAction;

    @SerializedName("type")
    private String type;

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
     * Can return null when the associations key is absent, unlike the array getters that default
     * to empty.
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

    public String getVideo_thumbnail() {
        return video_thumbnail;
    }

    public void setVideo_thumbnail(String video_thumbnail) {
        this.video_thumbnail = video_thumbnail;
    }

    /**
     * Can return null. It has no empty-string default, unlike sub_text.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_text() {
        return sub_text != null ? sub_text : "";
    }

    public void setSub_text(String sub_text) {
        this.sub_text = sub_text;
    }

    public String getVideo_url() {
        return video_url != null ? video_url : "";
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAuthor_url() {
        return author_url;
    }

    public void setAuthor_url(String author_url) {
        this.author_url = author_url;
    }

    public String getAuthor_name() {
        return author_name != null ? author_name : "";
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    /**
     * The image is deserialized into the messenger Profile type and can be null.
     */
    public Profile getImage() {
        return image;
    }

    public void setImage(Profile image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The output leaves out associations and eventAction.
        return "ClassPojo [id = " + id + ", video_thumbnail = " + video_thumbnail + ", title = " + title + ", sub_text = " + sub_text + ", video_url = " + video_url + ", link = " + link + ", author_url = " + author_url + ", author_name = " + author_name + ", image = " + image + ", type = " + type + "]";
    }
}
