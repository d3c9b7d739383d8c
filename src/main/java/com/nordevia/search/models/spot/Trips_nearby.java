/*
 * Models one nearby trip as Gson reads it from JSON. Its documents are an array of Trip_documents,
 * its author is a User and its view count sits in the nested Counts class. The class only stores
 * these parsed parts behind getters and setters. An absent key leaves the array, User or Counts
 * null, and leaves is_wished false.
 */
package com.nordevia.search.models.spot;

import com.google.gson.annotations.SerializedName;

public class Trips_nearby {
    @SerializedName("trip_documents")
    private Trip_documents[] trip_documents;
    @SerializedName("is_wished")
    private boolean is_wished;
    @SerializedName("trip_id")
    private String trip_id;
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private String id;
    @SerializedName("user")
    private User user;
    @SerializedName("counts")
    private Counts counts;

    /**
     * Counts is an inner, non-static class, so code that creates one with new needs an enclosing
     * Trips_nearby instance; view is kept as text, not a number.
     */
    public class Counts {
        @SerializedName("view")
        private String view;

        public Counts() {
        }

        public String getView() {
            return this.view;
        }

        public void setView(String view) {
            this.view = view;
        }
    }

    public Counts getCounts() {
        return this.counts;
    }

    public String getId() {
        return this.id;
    }

    public boolean getIs_wished() {
        return this.is_wished;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Returns the array itself, not a copy, so changes to its elements show in this object.
     */
    public Trip_documents[] getTrip_documents() {
        return this.trip_documents;
    }

    public String getTrip_id() {
        return this.trip_id;
    }

    public User getUser() {
        return this.user;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_wished(boolean is_wished) {
        this.is_wished = is_wished;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrip_documents(Trip_documents[] trip_documents) {
        this.trip_documents = trip_documents;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
