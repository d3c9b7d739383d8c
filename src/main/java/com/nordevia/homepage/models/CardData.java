/*
 * Holds one content card: title, sub text, link, author name and URL, video URL and thumbnail, an
 * image Profile, a type, associations and an event action, filled by Gson from the matching
 * snake_case keys. Only author_name, event_action, sub_text and video_url fall back to "" when
 * null. Every other getter returns the field as stored, null included, so callers reading titles,
 * links, thumbnails or the image must check them.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Profile;

public class CardData  {

    @SerializedName("id")
    private String id;

    @SerializedName("video_thumbnail")
    private String videoThumbnail;

    @SerializedName("title")
    private String title;

    @SerializedName("sub_text")
    private String subText;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("link")
    private String link;

    @SerializedName("author_url")
    private String authorUrl;

    @SerializedName("author_name")
    private String authorName;

    @SerializedName("image")
    private Profile image;

    @SerializedName("type")
    private String type;

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("event_action")
    private String eventAction;

    /**
     * Returns the stored array itself, or null when the key was absent; there is no empty-array
     * fallback here as in ButtonData.
     */
    public Associations[] getAssociations() {
        return associations;
    }

    public String getAuthor_name() {
        return authorName != null ? authorName : "";
    }

    public String getAuthor_url() { return authorUrl; }

    public String getEvent_action() {
        return eventAction != null ? eventAction : "";
    }

    public String getId() {
        return id;
    }

    public Profile getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getSub_text() {
        return subText != null ? subText : "";
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVideo_thumbnail() {
        return videoThumbnail;
    }

    /**
     * A card without a video URL gives "" rather than null, so callers test for emptiness instead
     * of null.
     */
    public String getVideo_url() {
        return videoUrl != null ? videoUrl : "";
    }


    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public void setAuthor_name(String author_name) {
        authorName = author_name;
    }

    public void setAuthor_url(String author_url) {
        authorUrl = author_url;
    }

    /**
     * The setter is named setEventAction while the getter is getEvent_action. Gson writes the
     * field directly, so this naming difference does not affect deserialization.
     */
    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Profile image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSub_text(String sub_text) {
        subText = sub_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo_thumbnail(String video_thumbnail) {
        videoThumbnail = video_thumbnail;
    }

    public void setVideo_url(String video_url) {
        videoUrl = video_url;
    }

    /**
     * Associations and event_action are left out, so two cards that differ only in those fields
     * print alike.
     */
    @Override
    public String toString() {
        return "ClassPojo [id = "+id+", video_thumbnail = "+videoThumbnail+", title = "+title+", sub_text = "+subText+", video_url = "+videoUrl+", link = "+link+", author_url = "+authorUrl+", author_name = "+authorName+", image = "+image+", type = "+type+"]";
    }
}
