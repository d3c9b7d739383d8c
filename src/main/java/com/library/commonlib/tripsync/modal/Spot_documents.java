/*
 * Holds one spot media item as Gson maps it from JSON, with each field bound to a wire key and two
 * of them also accepting a second key. Several string getters turn a null field into an empty
 * string, and three pass their field through CommonUtils.checkIsNull instead. When Tiny or Large
 * is unset, its getter hands back a fresh empty object rather than null. The playback position,
 * media size, trip title and slug have no SerializedName and are normally set through their
 * setters. setTripSizes derives the spot document size from either the trip document or the trip
 * card size before storing the sizes object.
 */
package com.library.commonlib.tripsync.modal;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;
import com.library.modal.profile.Large;
import com.library.modal.profile.Tiny;

public class Spot_documents {
    @SerializedName("id")
    private String spotId;
    /**
     * Filled from either spot_document or stream_url in the JSON, so one field serves both payload
     * shapes.
     */
    @SerializedName(value = "spot_document",alternate = "stream_url")
    private String spotDocument;
    @SerializedName("spot_overview")
    private String spotOverview;
    @SerializedName("capture_time")
    private String captureTime;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("location")
    private String location;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("link")
    private String link;
    @SerializedName("tiny_image_url")
    private String tinyImageUrl;
    @SerializedName("spot_card")
    private String spotCard;
    /**
     * Replaced whole by setSizes or setTripSizes; getSizes returns it as is, so it may be null.
     */
    @SerializedName("sizes")
    private Sizes sizes;
    /**
     * An int, so a missing imgType key leaves 0.
     */
    @SerializedName("imgType")
    private int imageType;
    @SerializedName("tiny")
    private Tiny tiny;

    @SerializedName("large")
    private Large large;

    /**
     * These strings start empty so an absent key leaves "" rather than null, but an explicit JSON
     * null or a null setter argument still overrides the default, which is why several getters
     * below check for null again.
     */
    @SerializedName("video_id")
    private String videoId="";
    @SerializedName("duration")
    private String duration="";
    /**
     * Filled from either description or caption in the JSON.
     */
    @SerializedName(value = "description",alternate = "caption")
    private String description="";
    @SerializedName("md5hash")
    private String md5hash="";
    @SerializedName("sequence")
    private String sequence="";
    @SerializedName("type")
    private String type="";
    @SerializedName("thumb_url")
    private String thumbUrl="";
    /**
     * Both start at zero and are changed here only through their setters.
     */
    private long currentVideoPosition = 0;
    private long mediaSize = 0;

    public String getCapture_time() {
        return captureTime;
    }

    public long getCurrentVideoPosition() {
        return currentVideoPosition;
    }

    /**
     * Description, duration and spot document go through CommonUtils.checkIsNull, while location,
     * md5hash, sequence, type and video id are null-guarded inline below.
     */
    public String getDescription() {return CommonUtils.checkIsNull(description);}

    public String getDuration() {return CommonUtils.checkIsNull(duration);}

    public String getId() {
        return spotId;
    }

    public int getImageType() {return imageType;}

    /**
     * Returns a new empty Large on each call when none is set; that object is not stored, so
     * changes made to it are lost.
     */
    public Large getLarge() {
        if (large!=null){
            return large;
        }else {
            return new Large();
        }
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLink() {
        return link;
    }

    public String getLocation() {
        if (location==null){
            return "";
        }else {
            return location;
        }
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMd5hash() {
        if (md5hash==null){
            return "";
        }else {
            return md5hash;
        }
    }

    public long getMediaSize() {
        return mediaSize;
    }

    public String getSequence() {
        if (sequence==null){
            return "";
        }else {
            return sequence;
        }
    }

    public Sizes getSizes() {
        return sizes;
    }

    public String getSpotCard() {
        return spotCard;
    }

    public String getSpot_document() {
        return CommonUtils.checkIsNull(spotDocument);
    }

    public String getSpot_overview() {
        return spotOverview;
    }

    public String getThumb_url() {
        return thumbUrl;
    }

    /**
     * Same rule as getLarge: a new empty Tiny on each call when unset, not kept on this object.
     */
    public Tiny getTiny() {
        if (tiny!=null){
            return tiny;
        }else {
            return new Tiny();
        }
    }

    public String getTinyImageUrl() {
        return tinyImageUrl;
    }

    public String getTripSlug() {
        return tripSlug;
    }

    public String getTripTitle() {
        return tripTitle;
    }

    public String getType() {
        if (type==null){
            return "";
        }else {
            return type;
        }
    }

    public String getVideo_id() {
        if (videoId==null){
            return "";
        }else {
            return videoId;
        }
    }

    /**
     * Both start empty; setTripTitle and setTripSlug are the only writers in this class.
     */
    private String tripTitle="",tripSlug="";
    public void setCapture_time(String capture_time) {
        this.captureTime = capture_time;
    }

    public void setCurrentVideoPosition(long currentVideoPosition) {
        this.currentVideoPosition = currentVideoPosition;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.spotId = id;
    }

    public void setImageType(int imageType) {this.imageType = imageType;}

    public void setLarge(Large large) {
        this.large = large;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMd5hash(String md5hash) {
        this.md5hash = md5hash;
    }

    public void setMediaSize(long mediaSize) {
        this.mediaSize = mediaSize;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setSizes(Sizes sizes) {
        this.sizes = sizes;
    }

    public void setSpotCard(String spotCard) {
        this.spotCard = spotCard;
    }

    public void setSpot_document(String spot_document) {
        this.spotDocument = spot_document;
    }

    public void setSpot_overview(String spot_overview) {
        this.spotOverview = spot_overview;
    }

    public void setThumb_url(String thumb_url) {
        this.thumbUrl = thumb_url;
    }

    public void setTiny(Tiny tiny) {
        this.tiny = tiny;
    }

    public void setTinyImageUrl(String tinyImageUrl) {
        this.tinyImageUrl = tinyImageUrl;
    }

    /**
     * Builds a new Spot_document with the width and height of the trip document when isTripSlug is
     * true, otherwise of the trip card. It attaches that document to the given Sizes and stores
     * that same object here, so the caller's Sizes is changed too. sizes must not be null, and the
     * trip size chosen must be present.
     */
    public void setTripSizes(Sizes sizes, boolean isTripSlug){
        Spot_document spot_document = new Spot_document();
        if(isTripSlug){
            spot_document.setWidth(sizes.getTrip_document().getWidth());
            spot_document.setHeight(sizes.getTrip_document().getHeight());
        }else if(!isTripSlug){
            spot_document.setWidth(sizes.getTrip_card().getWidth());
            spot_document.setHeight(sizes.getTrip_card().getHeight());
        }
        sizes.setSpot_document(spot_document);
        this.sizes = sizes;
    }

    public void setTripSlug(String tripSlug) {
        this.tripSlug = tripSlug;
    }

    public void setTripTitle(String tripTitle) {this.tripTitle = tripTitle;}

    public void setType(String type) {this.type = type;}

    public void setVideo_id(String video_id) {this.videoId = video_id;}
}
