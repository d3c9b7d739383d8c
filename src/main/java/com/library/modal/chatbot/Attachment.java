/*
 * Describes one attachment item parsed by Gson, with text fields, links, an image and an array of
 * Associations. Most getters swap a missing value for an empty string or an empty array, so
 * rendering code can use them directly. The id, url and author_url getters return the stored
 * value, which may be null.
 */
package com.library.modal.chatbot;

import com.google.gson.annotations.SerializedName;
import com.library.modal.Associations;

public class Attachment {

    @SerializedName("subText")
    private String subText;

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    /**
     * Each element is the Associations model from the parent package, which itself defaults id,
     * link and type to empty strings.
     */
    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("image")
    private String image;


    @SerializedName("author_name")
    private String author_name;

    @SerializedName("author_url")
    private String author_url;


    /**
     * Returns a new zero-length array when the field is absent, so loops need no null check; that
     * array is not stored.
     */
    public Associations[] getAssociations() {
        return associations != null ? associations : new Associations[0];
    }

    public String getAuthor_name() {
        return author_name != null ? author_name : "";
    }

    /**
     * Has no empty-string default, unlike author_name, so it may return null.
     */
    public String getAuthor_url() {
        return author_url;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image != null ? image : "";
    }

    public String getSubText() {
        return subText != null ? subText : "";
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public String getType() {
        return type != null ? type : "";
    }

    public String getUrl() {
        return url;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setAuthor_url(String author_url) {
        this.author_url = author_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
