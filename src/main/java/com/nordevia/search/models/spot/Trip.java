/*
 * Holds one trip entry that Gson reads from JSON, filling each field from the key named in its
 * SerializedName annotation; the getters and setters only read and write those fields.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Trip {
    @SerializedName("view_type")
    private String view_type;
    @SerializedName("title")
    private String title;
    @SerializedName("slug")
    private String slug;
    @SerializedName("id")
    private String id;
    /**
     * Kept as a String rather than a boolean, so callers compare or parse the text from the JSON.
     */
    @SerializedName("bookable")
    private String bookable;
    /**
     * A primitive, so a missing key leaves it false rather than null.
     */
    @SerializedName("is_wishlisted")
    private boolean is_wishlisted;

    public String getBookable() {
        return this.bookable;
    }

    public String getId() {
        return this.id;
    }

    public boolean getIs_wishlisted() {
        return this.is_wishlisted;
    }

    public String getSlug() {
        return this.slug;
    }

    public String getTitle() {
        return this.title;
    }

    public String getView_type() {
        return this.view_type;
    }

    public void setBookable(String bookable) {
        this.bookable = bookable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_wishlisted(boolean is_wishlisted) {
        this.is_wishlisted = is_wishlisted;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
    }
}
