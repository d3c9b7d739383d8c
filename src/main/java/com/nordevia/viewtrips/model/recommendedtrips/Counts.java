/*
 * Holds the per-trip tallies read from a recommended trip's "counts" object: spots, documents,
 * wishlists, view and comments, each mapped by Gson from the JSON key of the same name.
 */
package com.nordevia.viewtrips.model.recommendedtrips;

import com.google.gson.annotations.SerializedName;

public class Counts {
    /**
     * Every count is kept as text, with no default and no null fallback in its getter, so a key
     * missing from the JSON leaves the getter returning null and callers must parse the number
     * themselves.
     */
    @SerializedName("spots")
    private String spots;

    @SerializedName("documents")
    private String documents;

    @SerializedName("wishlists")
    private String wishlists;

    @SerializedName("view")
    private String view;

    @SerializedName("comments")
    private String comments;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getDocuments() {
        return documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public String getSpots() {
        return spots;
    }

    public void setSpots(String spots) {
        this.spots = spots;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getWishlists() {
        return wishlists;
    }

    public void setWishlists(String wishlists) {
        this.wishlists = wishlists;
    }
}
