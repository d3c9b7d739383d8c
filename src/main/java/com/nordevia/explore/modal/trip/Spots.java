/*
 * Gson-mapped model of one spot in a trip: each private field is bound to a JSON key by
 * @SerializedName, and plain getters and setters expose the stored values. The inner classes Ads
 * and Associations hold the nested "ad_unit" object and the elements of the "associations" array.
 * Two accessors do more than return a field: getSequence parses the string sequence into an int,
 * and Ads.getIsAdSet turns a null flag into false. The spot name is the value the trip summary
 * screen reads to label its spot chips and to run a search when one is tapped.
 */
package com.nordevia.explore.modal.trip;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.cms.modal.Hotels;
import com.library.commonlib.tripsync.modal.EmptySpots;
import com.library.commonlib.tripsync.modal.Spot_documents;
import com.library.commonlib.tripsync.modal.Spot_videos;

public class Spots {
    public class Ads{

        /**
         * Starts as false, but a JSON null can still be written into this Boolean, which is why
         * the getter guards against null.
         */
        @SerializedName("is_ad_set")
        private Boolean isAdSet = false;

        /**
         * The JSON key "name" fills unitId, which is read and written through getUnit_id and
         * setUnit_id.
         */
        @SerializedName("name")
        private String unitId;

        /**
         * Never returns null: a null flag is reported as false, so callers can unbox the result
         * directly.
         */
        public Boolean getIsAdSet() {
            if(isAdSet!=null)
                return isAdSet;
            else return false;
        }

        public String getUnit_id() {
            return unitId;
        }

        public void setIsAdSet(Boolean isAdSet) {
            this.isAdSet = isAdSet;
        }

        public void setUnit_id(String unit_id) {
            unitId = unit_id;
        }
    }

    /**
     * One element of the "associations" array, kept as a raw link and type string with no parsing
     * or validation.
     */
    public class Associations{

        @SerializedName("link")
        private String link;
        @SerializedName("type")
        private String type;

        public String getLink() {
            return link;
        }

        public String getType() {
            return type;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * The JSON "id" lands in spotId and is exposed as getId and setId; it is separate from
     * elastic_id.
     */
    @SerializedName("id")
    private String spotId;

    /**
     * A primitive, so a missing key leaves it false.
     */
    @SerializedName("isEmptySpot")
    private boolean emptySpot;

    @SerializedName("emptyLocationList")
    private EmptySpots[] emptySpots;

    @SerializedName("locationCardType")
    private String locationCardType;

    @SerializedName("attraction_type")
    private String attractionType;

    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("elastic_id")
    private String elasticId;

    /**
     * Keeps "" only when the key is absent from the JSON, because an explicit JSON null is written
     * over the default; the chip builder in the trip summary skips null and empty names.
     */
    @SerializedName("name")
    private String name = "";

    @SerializedName("visited_day")
    private String visitedDay = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("type")
    private String type;

    @SerializedName("visited_date")
    private String visitedDate = "";

    @SerializedName("address")
    private String address;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("days")
    private String days;

    @SerializedName("hours")
    private String hours;

    @SerializedName("update_date")
    private String updateDate;

    @SerializedName("create_date")
    private String createDate;

    /**
     * Held as the raw string from the JSON; only getSequence turns it into a number.
     */
    @SerializedName("sequence")
    private String sequence;

    @SerializedName("documents_count")
    private String documentsCount;

    @SerializedName("spot_type")
    private String spotType;

    @SerializedName("spot_documents")
    private Spot_documents[] spotDocuments;

    @SerializedName("videos")
    private Spot_videos[] videos;

    @SerializedName("hotels")
    private Hotels[] hotels;

    @SerializedName("link")
    private String link;

    @SerializedName("isWidthAvailable")
    private boolean widthAvailable;

    @SerializedName("duration")
    private String duration;

    /**
     * The nested "ad_unit" object, mapped to the inner Ads class.
     */
    @SerializedName("ad_unit")
    private Ads ads;

    @SerializedName("places_info")
    private String placesInfo;

    public String getAddress() {
        return address;
    }

    public Ads getAds() {
        return ads;
    }

    public Associations[] getAssociations() {
        return associations;
    }

    public String getAttractionType() {
        return attractionType;
    }

    public String getCreate_date() {
        return createDate;
    }

    public String getDays() {
        return days;
    }

    public String getDescription() {
        return description;
    }

    public String getDocuments_count() {
        return documentsCount;
    }

    public String getDuration() {
        return duration;
    }

    public String getElasticId() {
        return elasticId;
    }

    public EmptySpots[] getEmptySpots() {
        return emptySpots;
    }

    public Hotels[] getHotels() {
        return hotels;
    }

    public String getHours() {
        return hours;
    }

    public String getId() {
        return spotId;
    }

    public boolean getIsEmptySpot() {
        return emptySpot;
    }

    public boolean getIsWidthAvailable() {
        return widthAvailable;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLink() {
        return link;
    }

    public String getLocationCardType() {
        return locationCardType;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPlaces_info() {
        return placesInfo;
    }

    /**
     * Parses the stored string, so "12" gives 12. A null or non-numeric value such as "3a" makes
     * Integer.parseInt throw, the exception is printed and 0 is returned, so a bad value cannot be
     * told apart from a real "0".
     */
    public int getSequence() {
        int intSequence=0;
        try{
            intSequence=Integer.parseInt(sequence);
        }catch (Exception e){
            e.printStackTrace();
        }
        return intSequence;
    }

    public String getSpotType() {
        return spotType;
    }

    public Spot_documents[] getSpot_documents() {
        return spotDocuments;
    }

    public String getType() {
        return type;
    }

    public String getUpdate_date() {
        return updateDate;
    }

    public Spot_videos[] getVideos() {
        return videos;
    }

    public String getVisited_date() {
        return visitedDate;
    }

    public String getVisited_day() {
        return visitedDay;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public void setAttractionType(String attractionType) {
        this.attractionType = attractionType;
    }

    public void setCreate_date(String create_date) {
        createDate = create_date;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocuments_count(String documents_count) {
        documentsCount = documents_count;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setElasticId(String id) {
        this.elasticId = id;
    }

    public void setEmptySpots(EmptySpots[] emptySpots) {
        this.emptySpots = emptySpots;
    }

    public void setHotels(Hotels[] hotels) {
        this.hotels = hotels;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setId(String id) {
        spotId = id;
    }

    public void setIsEmptySpot(boolean isEmptySpot) {
        this.emptySpot = isEmptySpot;
    }

    public void setIsWidthAvailable(boolean isWidthAvailable) {
        this.widthAvailable = isWidthAvailable;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLocationCardType(String locationCardType) { this.locationCardType = locationCardType; }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaces_info(String places_info) {
        placesInfo = places_info;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setSpotType(String spot_type) {
        spotType = spot_type;
    }

    public void setSpot_documents(Spot_documents[] spot_documents) {
        spotDocuments = spot_documents;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_date(String update_date) {
        updateDate = update_date;
    }

    /**
     * Replaces the whole videos array with a new one-element array, so any videos stored before
     * are dropped.
     */
    public void setVideo(Spot_videos video) {
        this.videos = new Spot_videos[]{video};
    }

    /**
     * Stores the given array reference as it is, with no copy.
     */
    public void setVideos(Spot_videos[] videos) {
        this.videos = videos;
    }

    public void setVisited_date(String visited_date) {
        visitedDate = visited_date;
    }

    public void setVisited_day(String visited_day) {
        visitedDay = visited_day;
    }
}
