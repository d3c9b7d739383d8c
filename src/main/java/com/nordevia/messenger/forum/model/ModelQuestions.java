/*
 * One forum question parsed from JSON, carrying its title, text, tags, author, tallies and upvote
 * state in ModelUser, Counts and UserUpvote. Only getUrl derives anything. Every other getter
 * returns the stored value, so the tagged time and location arrays come back null when their keys
 * are absent, unlike the wrapper classes here that substitute empty values.
 */
package com.nordevia.messenger.forum.model;

import com.google.gson.annotations.SerializedName;

public class ModelQuestions {

    @SerializedName("title")
    private String title;

    @SerializedName("created")
    private String created;

    @SerializedName("updated")
    private String updated;

    @SerializedName("slug")
    private String slug;

    @SerializedName("counts")
    private Counts counts;

    @SerializedName("is_edited")
    private String isEdited;

    /**
     * Kept as raw strings from the payload; nothing here parses them into times.
     */
    @SerializedName("time_tagged")
    private String[] timeTagged;

    @SerializedName("user")
    private ModelUser user;

    @SerializedName("locations_tagged")
    private String[] locationsTagged;

    @SerializedName("original_text")
    private String originalText;

    /**
     * Left null when the key is missing, so callers must check it before reading or toggling the
     * vote through it.
     */
    @SerializedName("user_upvote")
    private UserUpvote userUpvote;

    public Counts getCount() {
        return counts;
    }

    public String getCreated() {
        return created;
    }

    public String getIs_edited() {
        return isEdited;
    }

    public String[] getLocations_tagged() {
        return locationsTagged;
    }

    public String getOriginal_text() {
        return originalText;
    }

    public String getSlug() {
        return slug;
    }

    public String[] getTime_tagged() {
        return timeTagged;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    /**
     * Builds the public address by appending slug to a fixed community base; a null slug yields a
     * string ending in "null", because Java string concatenation prints null that way.
     */
    public String getUrl() {
        return "https://www.travelsite.example/community/" + slug;
    }

    public ModelUser getUser() {
        return user;
    }

    public UserUpvote getUserUpvote() {
        return userUpvote;
    }

    public void setCount(Counts count) {
        this.counts = count;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setIs_edited(String isEdited) {
        this.isEdited = isEdited;
    }

    public void setLocations_tagged(String[] locations_tagged) {
        this.locationsTagged = locations_tagged;
    }

    public void setOriginal_text(String original_text) {
        this.originalText = original_text;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTime_tagged(String[] time_tagged) {
        this.timeTagged = time_tagged;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUser(ModelUser user) {
        this.user = user;
    }

    public void setUserUpvote(UserUpvote userUpvote) {
        this.userUpvote = userUpvote;
    }

}
