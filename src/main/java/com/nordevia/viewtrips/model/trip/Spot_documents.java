package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.profile.model.profile.Large;
import com.nordevia.profile.model.profile.Tiny;

/**
 * Gson model for one media item of a spot. Several getters turn a null field into an empty string
 * or an empty object, so JSON that omits those keys does not give callers a null.
 */
public class Spot_documents {
    @SerializedName("id")
    private String id;

    @SerializedName("capture_time")
    private String captureTime;

    /**
     * Reads either "description" or "caption" from the JSON. The default of "" holds only until
     * Gson or a setter writes null over it.
     */
    @SerializedName(value = "description", alternate = {"caption"})
    private String description = "";

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("tiny_image_url")
    private String tinyImageUrl;

    @SerializedName("sizes")
    private Sizes sizes;

    @SerializedName("link")
    private String link;

    /**
     * Reads either "spot_document" or "stream_url", so image and video payloads both fill this one
     * field.
     */
    @SerializedName(value = "spot_document", alternate = {"stream_url"})
    private String spotDocument;

    @SerializedName("spot_card")
    private String spotCard;

    @SerializedName("spot_overview")
    private String spotOverview;

    @SerializedName("video_id")
    private String videoId = "";

    @SerializedName("duration")
    private String duration = "";

    @SerializedName("md5hash")
    private String md5hash = "";

    @SerializedName("sequence")
    private String sequence = "";

    @SerializedName("thumb_url")
    private String thumbUrl = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("imgType")
    private int imageType;

    @SerializedName("tiny")
    private Tiny tiny;

    @SerializedName("large")
    private Large large;

    @SerializedName("location")
    private String location;

    /**
     * These four fields have no SerializedName and are set only through their setters. Gson still
     * binds them by field name if the JSON has keys with those exact names.
     */
    private long currentVideoPosition = 0;
    private long mediaSize = 0;
    private String tripTitle = "";
    private String tripSlug = "";

    /**
     * ---- Method to return the capture time----
     */
    public String getCapture_time() {
        return captureTime;
    }

    /**
     * ---- Method to return the current video position----
     */
    public long getCurrentVideoPosition() {
        return currentVideoPosition;
    }

    /**
     * ---- Method to return the description----
     */
    public String getDescription() {
        return CommonUtils.checkIsNull(description);
    }

    /**
     * ---- Method to return the duration of the video----
     */
    public String getDuration() {
        return CommonUtils.checkIsNull(duration);
    }

    /**
     * ---- Method to return the id----
     */
    public String getId() {
        return id;
    }

    public int getImageType() {
        return imageType;
    }

    /**
     * Returns a new empty Large when none was parsed. Changes made to that object are not stored
     * on this item.
     */
    public Large getLarge() {
        if (large != null)
            return large;
        return new Large();
    }

    /**
     * ---- Method to return the latitude----
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * ---- Method to return the link----
     */
    public String getLink() {
        return link;
    }

    /**
     * ---- Method to return the location----
     */
    public String getLocation() {
        // Null becomes "", so callers can compare or show the value without a null check.
        return location == null ? "" : location;
    }

    /**
     * ---- Method to return the longitude----
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * ---- Method to return the md5hash----
     */
    public String getMd5hash() {
        return md5hash == null ? "" : md5hash;
    }

    /**
     * ---- Method to return the media size ----
     */
    public long getMediaSize() {
        return mediaSize;
    }

    /**
     * ---- Method to return the sequence----
     */
    public String getSequence() {
        return sequence == null ? "" : sequence;
    }

    /**
     * ---- Method to return the sizes----
     */
    public Sizes getSizes() {
        return sizes;
    }

    public String getSpotCard() {
        return spotCard;
    }

    /**
     * ---- Method to return the spot document url----
     */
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
     * Returns a new empty Tiny when none was parsed. Changes made to that object are not stored on
     * this item.
     */
    public Tiny getTiny() {
        if (tiny != null)
            return tiny;
        return new Tiny();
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

    /**
     * ---- Method to return the type----
     */
    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * ---- Method to return the video id----
     */
    public String getVideo_id() {
        return videoId == null ? "" : videoId;
    }

    /**
     * ---- Method to set the capture time----
     */
    public void setCapture_time(String captureTime) {
        this.captureTime = captureTime;
    }

    /**
     * ---- Method to set the current video position----
     */
    public void setCurrentVideoPosition(long currentVideoPosition) {
        this.currentVideoPosition = currentVideoPosition;
    }

    /**
     * ---- Method to set the description----
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * ---- Method to set the duration of the video----
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * ---- Method to set the id----
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setLarge(Large large) {
        this.large = large;
    }

    /**
     * ---- Method to set the latitude----
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * ---- Method to set the link----
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * ---- Method to set the location----
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * ---- Method to set the longitude----
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * ---- Method to set the md5hash----
     */
    public void setMd5hash(String md5hash) {
        this.md5hash = md5hash;
    }

    /**
     * ---- Method to set the media size ----
     */
    public void setMediaSize(long mediaSize) {
        this.mediaSize = mediaSize;
    }

    /**
     * ---- Method to set the sequence----
     */
    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * ---- Method to set the sizes----
     */
    public void setSizes(Sizes sizes) {
        this.sizes = sizes;
    }

    public void setSpotCard(String spotCard) {
        this.spotCard = spotCard;
    }

    /**
     * ---- Method to set the spot document url----
     */
    public void setSpot_document(String spotDocument) {
        this.spotDocument = spotDocument;
    }

    public void setSpot_overview(String spotOverview) {
        this.spotOverview = spotOverview;
    }

    public void setThumb_url(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTiny(Tiny tiny) {
        this.tiny = tiny;
    }

    public void setTinyImageUrl(String tinyImageUrl) {
        this.tinyImageUrl = tinyImageUrl;
    }

    /**
     * Copies the trip_document size in preview mode, or the trip_card size otherwise, into
     * objSize's spot_document slot and then keeps objSize. It writes to the caller's Sizes object,
     * so that object changes as well. objSize must not be null.
     */
    public void setTripSizes(Sizes objSize, boolean isPreviewMode) {
        Sizes.Spot_document objSpotDocument = objSize.new Spot_document();
        if (isPreviewMode) {
            objSpotDocument.setWidth(objSize.getTrip_document().getWidth());
            objSpotDocument.setHeight(objSize.getTrip_document().getHeight());
        } else {
            objSpotDocument.setWidth(objSize.getTrip_card().getWidth());
            objSpotDocument.setHeight(objSize.getTrip_card().getHeight());
        }
        objSize.setSpot_document(objSpotDocument);
        sizes = objSize;
    }

    public void setTripSlug(String tripSlug) {
        this.tripSlug = tripSlug;
    }

    public void setTripTitle(String tripTitle) {
        this.tripTitle = tripTitle;
    }

    /**
     * ---- Method to set the type----
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * ---- Method to set the video id----
     */
    public void setVideo_id(String videoId) {
        this.videoId = videoId;
    }
}
