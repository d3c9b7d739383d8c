/*
 * Gson model for one trip in Data.trips. trip_documents starts as an empty array and user as an
 * empty User, so both are non-null when their keys are absent, while the string fields stay null.
 * The nested Trips.Counts shadows the package-level Counts here and holds only a view count.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Trips
{
    @SerializedName("description")
    private String description;

    @SerializedName("is_bookable")
    private String is_bookable;

    @SerializedName("trip_documents")
    private Trip_documents[] trip_documents= new Trip_documents[0];

    @SerializedName("title")
    private String title;

    @SerializedName("is_show_home")
    private String is_show_home;

    @SerializedName("id")
    private String id;

    /**
     * A primitive, so an absent key and an explicit JSON null both leave it false, because Gson
     * never assigns null to a primitive field.
     */
    @SerializedName("is_wished")
    private boolean is_wished;

    @SerializedName("counts")
    private Counts counts;

    /**
     * Never returns null. A missing counts yields a fresh Counts on each call, which is not
     * stored, so setView on it is lost. Because getView falls back to "0", getCounts().getView()
     * always gives a non-null string.
     */
    public Counts getCounts() {

        return counts!=null? counts: new Counts();
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public String getDescription() {
        return description;
    }

    public boolean getIs_wished() {
        return is_wished;
    }

    public void setIs_wished(boolean is_wished) {
        this.is_wished = is_wished;
    }

    public String getId() {
        return id;
    }

    public String getIs_bookable() {
        return is_bookable;
    }

    public String getIs_show_home() {
        return is_show_home;
    }

    public String getTitle() {
        return title;
    }

    public Trip_documents[] getTrip_documents() {
        return trip_documents;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_bookable(String is_bookable) {
        this.is_bookable = is_bookable;
    }

    public void setIs_show_home(String is_show_home) {
        this.is_show_home = is_show_home;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrip_documents(Trip_documents[] trip_documents) {
        this.trip_documents = trip_documents;
    }

    @SerializedName("trip_id")
    private String trip_id;

    /**
     * Defaults to a new User, whose photos and profile also default, so
     * getUser().getPhotos().getProfile() is non-null when keys are absent.
     */
    @SerializedName("user")
    private User user = new User();

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public class Counts
    {
        @SerializedName("view")
        private String view;

        public String getView() {
            return view!=null? view: "0";
        }

        public void setView(String view) {
            this.view = view;
        }
    }

}
