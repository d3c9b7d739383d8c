package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;
import com.nordevia.viewtrips.model.hotel.Hotels;

/**
 * Gson model for one place in a trip, with its media, videos, hotels and empty location entries.
 * Array getters return null when the JSON has no such key.
 */
public class Spots {
    @SerializedName("isEmptySpot")
    private boolean isEmptySpot;

    @SerializedName("spot_documents")
    private Spot_documents[] spotDocuments;

    @SerializedName("videos")
    private Spot_videos[] videos;

    @SerializedName("hours")
    private String hours;

    @SerializedName("type")
    private String type;

    @SerializedName("elastic_id")
    private String elasticId;

    @SerializedName("visited_day")
    private String visitedDay = "";

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("address")
    private String address;

    @SerializedName("attraction_type")
    private String attractionType;

    @SerializedName("sequence")
    private String sequence;

    @SerializedName("days")
    private String days;

    @SerializedName("places_info")
    private String placesInfo;

    @SerializedName("spot_type")
    private String spotType;

    @SerializedName("isWidthAvailable")
    private boolean isWidthAvailable;

    @SerializedName("emptyLocationList")
    private EmptySpots[] emptySpots;

    @SerializedName("hotels")
    private Hotels[] hotels;

    @SerializedName("update_date")
    private String updateDate;

    @SerializedName("duration")
    private String duration;

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("locationCardType")
    private String locationCardType;

    @SerializedName("link")
    private String link;

    @SerializedName("documents_count")
    private String documentsCount;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name = "";

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("visited_date")
    private String visitedDate = "";

    @SerializedName("description")
    private String description = "";

    /**
     * ---- Method to return the address----
     */
    public String getAddress() {
        return address;
    }

    /**
     * ---- Method to return the associations----
     */
    public Associations[] getAssociations() {
        return associations;
    }

    /**
     * ---- Method to return the attraction type----
     */
    public String getAttractionType() {
        return attractionType;
    }

    /**
     * ---- Method to return the create date----
     */
    public String getCreate_date() {
        return createDate;
    }

    /**
     * ---- Method to return the days----
     */
    public String getDays() {
        return days;
    }

    /**
     * ---- Method to return the documents count----
     */
    public String getDocuments_count() {
        return documentsCount;
    }

    /**
     * ---- Method to return the description----
     */
    public String getDescription() {
        return description;
    }

    /**
     * ---- Method to return the duration----
     */
    public String getDuration() {
        return duration;
    }

    /**
     * ---- Method to return the elastic id----
     */
    public String getElasticId() {
        return elasticId;
    }

    /**
     * ---- Method to return the places empty spot----
     */
    public EmptySpots[] getEmptySpots() {
        return emptySpots;
    }

    /**
     * ---- Method to return the hotels----
     */
    public Hotels[] getHotels() {
        return hotels;
    }

    /**
     * ---- Method to return the place hours----
     */
    public String getHours() {
        return hours;
    }

    /**
     * ---- Method to return the place id----
     */
    public String getId() {
        return id;
    }

    /**
     * ---- Method to return the empty spot----
     */
    public boolean getIsEmptySpot() {
        return isEmptySpot;
    }

    /**
     * ---- Method to return the is width available----
     */
    public boolean getIsWidthAvailable() {
        return isWidthAvailable;
    }

    /**
     * ---- Method to return the latitude----
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * ---- Method to return the spot link----
     */
    public String getLink() {
        return link;
    }

    /**
     * ---- Method to return the location card type----
     */
    public String getLocationCardType() {
        return locationCardType;
    }

    /**
     * ---- Method to return the longitude----
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * ---- Method to return the place name----
     */
    public String getName() {
        return name;
    }

    /**
     * ---- Method to return the places info----
     */
    public String getPlaces_info() {
        return placesInfo;
    }

    /**
     * ---- Method to return the sequence----
     */
    public int getSequence() {
        // sequence arrives as a string. A null or non-numeric value prints a stack trace and gives
        // 0, so a missing and a real zero look the same. For example, "3" gives 3 and "abc" gives
        // 0.
        try {
            return Integer.parseInt(sequence);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * ---- Method to return the spot type----
     */
    public String getSpotType() {
        return spotType;
    }

    /**
     * ---- Method to return the spot documents----
     */
    public Spot_documents[] getSpot_documents() {
        return spotDocuments;
    }

    public String getType() {
        return type;
    }

    /**
     * ---- Method to return the update date----
     */
    public String getUpdate_date() {
        return updateDate;
    }

    /**
     * ---- Method to return the videos----
     */
    public Spot_videos[] getVideos() {
        return videos;
    }

    /**
     * ---- Method to return the visited date----
     */
    public String getVisited_date() {
        return visitedDate;
    }

    /**
     * ---- Method to return the visited day----
     */
    public String getVisited_day() {
        return visitedDay;
    }

    /**
     * ---- Method to set the address----
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * ---- Method to set the associations----
     */
    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    /**
     * ---- Method to set the attraction type----
     */
    public void setAttractionType(String attractionType) {
        this.attractionType = attractionType;
    }

    /**
     * ---- Method set to the create date----
     */
    public void setCreate_date(String createDate) {
        this.createDate = createDate;
    }

    /**
     * ---- Method set to the days----
     */
    public void setDays(String days) {
        this.days = days;
    }

    /**
     * ---- Method to set the description----
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * ---- Method to set the documents count----
     */
    public void setDocuments_count(String documentsCount) {
        this.documentsCount = documentsCount;
    }

    /**
     * ---- Method to set the duration of the spot----
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * ---- Method to set the elastic id----
     */
    public void setElasticId(String elasticId) {
        this.elasticId = elasticId;
    }

    /**
     * ---- Method to set the empty spots----
     */
    public void setEmptySpots(EmptySpots[] emptySpots) {
        this.emptySpots = emptySpots;
    }

    /**
     * ---- Method to set the hotels----
     */
    public void setHotels(Hotels[] hotels) {
        this.hotels = hotels;
    }

    /**
     * ---- Method to set the place hours----
     */
    public void setHours(String hours) {
        this.hours = hours;
    }

    /**
     * ---- Method to set the place id----
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * ---- Method to set the is empty spot----
     */
    public void setIsEmptySpot(boolean isEmptySpot) {
        this.isEmptySpot = isEmptySpot;
    }

    /**
     * ---- Method to set the width is available----
     */
    public void setIsWidthAvailable(boolean isWidthAvailable) {
        this.isWidthAvailable = isWidthAvailable;
    }

    /**
     * ---- Method to set the latitude----
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * ---- Method to set the spot link----
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * ---- Method to set the location card type----
     */
    public void setLocationCardType(String locationCardType) {
        this.locationCardType = locationCardType;
    }

    /**
     * ---- Method to set the longitude----
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * ---- Method to set the place name----
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * ---- Method to set the places info----
     */
    public void setPlaces_info(String placesInfo) {
        this.placesInfo = placesInfo;
    }

    /**
     * ---- Method to set the sequence----
     */
    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * ---- Method to set the spot type----
     */
    public void setSpotType(String spotType) {
        this.spotType = spotType;
    }

    /**
     * ---- Method to set the spot documents----
     */
    public void setSpot_documents(Spot_documents[] spotDocuments) {
        this.spotDocuments = spotDocuments;
    }

    /**
     * ---- Method set to the type----
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * ---- Method to set the update date----
     */
    public void setUpdate_date(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * ---- Method to set the video----
     */
    public void setVideo(Spot_videos objSpotVideo) {
        // Replaces any existing videos with a one-item array. Passing null stores an array holding
        // one null.
        videos = new Spot_videos[]{objSpotVideo};
    }

    /**
     * ---- Method to set the videos----
     */
    public void setVideos(Spot_videos[] videos) {
        this.videos = videos;
    }

    /**
     * ---- Method to set the visited date----
     */
    public void setVisited_date(String visitedDate) {
        this.visitedDate = visitedDate;
    }

    /**
     * ---- Method to set the visited day----
     */
    public void setVisited_day(String visitedDay) {
        this.visitedDay = visitedDay;
    }

    /**
     * An inner class that is not static, so each instance is tied to an enclosing Spots.
     */
    public class Associations {
        @SerializedName("type")
        private String type;

        @SerializedName("link")
        private String link;

        /**
         * ---- Method to return the spot link----
         */
        public String getLink() {
            return link;
        }

        /**
         * ---- Method to return the spot type----
         */
        public String getType() {
            return type;
        }

        /**
         * ---- Method to set the spot link----
         */
        public void setLink(String link) {
            this.link = link;
        }

        /**
         * ---- Method to set the spot type----
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
