/*
 * Describes a full trip as Gson reads it from the "data" object of ModelViewTrips: identity and
 * type, text fields, dates, flags, cost values, the owning User, Counts, arrays of documents,
 * tags, tagged friends and spots, plus nested recommended trips and comments. Some getters cover a
 * missing value: getCounts and getUser return a fresh empty object, and getIs_bookable returns "";
 * the others return the field as read, which may be null. addSpots rebuilds the spot array, and
 * getURL derives a link from the id.
 */
package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;
import com.nordevia.newsfeed.models.CommentModel;
import com.nordevia.plan.model.Slots;
import com.nordevia.viewtrips.model.recommendedtrips.RecommendedTrips;

import java.util.ArrayList;
import java.util.HashMap;

public class Data {

    /**
     * id and trip_id start as empty strings, so on a Data built with new, getId returns "" and
     * getURL returns the base address alone rather than one ending in the text "null".
     */
    @SerializedName("id")
    private String id = "";

    @SerializedName("trip_id")
    private String trip_id = "";

    @SerializedName("type")
    private String type;

    @SerializedName("view_type")
    private String viewType;

    @SerializedName("counts")
    private Counts counts;

    @SerializedName("is_show_home")
    private String is_show_home;

    /**
     * is_bookable is text here, unlike the boolean of the same key in recommendedtrips.Data.
     */
    @SerializedName("is_bookable")
    private String is_bookable;

    @SerializedName("title")
    private String title = "";

    @SerializedName("sharing")
    private String sharing = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("start_date")
    private String start_date = "";

    @SerializedName("end_date")
    private String end_date;

    @SerializedName("create_date")
    private String create_date = "";

    /**
     * Mapped from "update_date"; its accessors are named getUpdatedDate and setUpdatedDate.
     */
    @SerializedName("update_date")
    private String updateDate;

    @SerializedName("is_wished")
    private boolean is_wished;

    @SerializedName("days_spent")
    private String days_spent;

    /**
     * isApproved and isHotel start false and, being primitives, never read as null.
     */
    @SerializedName("is_approved")
    private boolean isApproved = false;

    @SerializedName("isHotel")
    private boolean isHotel = false;

    @SerializedName("cost")
    private String cost = "";

    @SerializedName("share_url")
    private String shareUrl;

    /**
     * totalCost reuses the TotalCost type nested in Slots rather than a type of this package.
     */
    @SerializedName("total_cost")
    private Slots.TotalCost totalCost;

    @SerializedName("user")
    private User user;

    @SerializedName("trip_documents")
    private Trip_documents[] trip_documents;

    @SerializedName("trip_tags")
    private Trip_tags[] trip_tags;

    /**
     * The field is named tagged but maps to "tagged_friends" and is reached through
     * getTagged_friends and setTagged_friends.
     */
    @SerializedName("tagged_friends")
    private Tagged_friends[] tagged;

    /**
     * A list of string maps under its own key, kept apart from the tagged array; nothing here
     * keeps the two in step.
     */
    @SerializedName("tagged_friends_locallist")
    private ArrayList<HashMap<String, String>> taggedFriendsLocalList;

    @SerializedName("spots")
    private Spots[] spots;

    /**
     * tempSpots is a second spot array with its own key; getSpots and addSpots never read or
     * change it.
     */
    @SerializedName("tempSpots")
    private Spots[] tempSpots;

    @SerializedName("status")
    private String status;

    @SerializedName("recommendedTrips")
    private RecommendedTrips recommendedTrips;

    @SerializedName("adform_identifier")
    private String adformIdentifier;

    /**
     * Shares its key name with the comment tally in Counts, but holds a CommentModel object.
     */
    @SerializedName("comments")
    private CommentModel comment;

    public CommentModel getComment() {
        return comment;
    }

    public void setComment(CommentModel comment) {
        this.comment = comment;
    }

    public String getAdformIdentifier() {
        return adformIdentifier;
    }

    public void setAdformIdentifier(String adformIdentifier) {
        this.adformIdentifier = adformIdentifier;
    }

    public RecommendedTrips getRecommendedTrips() {
        return recommendedTrips;
    }

    public void setRecommendedTrips(RecommendedTrips recommendedTrips) {
        this.recommendedTrips = recommendedTrips;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public Counts getCounts() {
        // When counts is null a new Counts is returned but not stored, so values set on it are
        // lost; call setCounts to keep them.
        return counts != null ? counts : new Counts();
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getDays_spent() {
        return days_spent;
    }

    public void setDays_spent(String days_spent) {
        this.days_spent = days_spent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(boolean approved) {
        this.isApproved = approved;
    }

    public boolean getIsHotel() {
        return isHotel;
    }

    public void setIsHotel(boolean hotel) {
        this.isHotel = hotel;
    }

    public String getIs_bookable() {
        // A missing is_bookable reads as "", so equals checks on the result need no null guard.
        return is_bookable != null ? is_bookable : "";
    }

    public void setIs_bookable(String is_bookable) {
        this.is_bookable = is_bookable;
    }

    public String getIs_show_home() {
        return is_show_home;
    }

    public void setIs_show_home(String is_show_home) {
        this.is_show_home = is_show_home;
    }

    public boolean getIs_wished() {
        return is_wished;
    }

    public void setIs_wished(boolean is_wished) {
        this.is_wished = is_wished;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharing() {
        return sharing;
    }

    public void setSharing(String sharing) {
        this.sharing = sharing;
    }

    public Spots[] getSpots() {
        return spots;
    }

    public void setSpots(Spots[] spots) {
        this.spots = spots;
    }

    /**
     * Builds a new array holding every element of spots followed by every element of addSpots and
     * stores it as this.spots; the old field value is not read, so pass getSpots() as spots to
     * append. With 3 existing and 2 added, the result has length 5 and the added spots sit at
     * indices 3 and 4. A null for either argument throws NullPointerException when its length is
     * read.
     */
    public void addSpots(Spots[] addSpots, Spots[] spots) {
        Spots[] data = new Spots[spots.length + addSpots.length];
        System.arraycopy(spots, 0, data, 0, spots.length);
        System.arraycopy(addSpots, 0, data, spots.length, addSpots.length);
        this.spots = data;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<HashMap<String, String>> getTaggedFriendsLocalList() {
        return taggedFriendsLocalList;
    }

    public void setTaggedFriendsLocalList(ArrayList<HashMap<String, String>> taggedFriendsLocalList) {
        this.taggedFriendsLocalList = taggedFriendsLocalList;
    }

    public Tagged_friends[] getTagged_friends() {
        return this.tagged;
    }

    public void setTagged_friends(Tagged_friends[] tagged_friends) {
        this.tagged = tagged_friends;
    }

    public Spots[] getTempSpots() {
        return tempSpots;
    }

    public void setTempSpots(Spots[] tempSpots) {
        this.tempSpots = tempSpots;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Slots.TotalCost getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(Slots.TotalCost totalCost) {
        this.totalCost = totalCost;
    }

    public Trip_documents[] getTrip_documents() {
        return this.trip_documents;
    }

    public void setTrip_documents(Trip_documents[] trip_documents) {
        this.trip_documents = trip_documents;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public Trip_tags[] getTrip_tags() {
        return this.trip_tags;
    }

    public void setTrip_tags(Trip_tags[] trip_tags) {
        this.trip_tags = trip_tags;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getURL() {
        // Appends id to a fixed base address; id "42" gives that address followed by "42".
        return "https://www.travelstories.example/trip/" + id;
    }

    public String getUpdatedDate() {
        return updateDate;
    }

    public void setUpdatedDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public User getUser() {
        // As with getCounts, the fallback User is new on each call and is not kept in the field.
        return user != null ? user : new User();
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
