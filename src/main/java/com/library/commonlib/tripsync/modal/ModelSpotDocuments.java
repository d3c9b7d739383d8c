/*
 * Mutable, serializable record of one media item attached to a spot: its storage path,
 * coordinates, caption, capture date, video and thumbnail details, and processing and sync flags.
 * Several flags are kept as strings rather than booleans. Several getters replace null or empty
 * fields with fixed fallbacks instead of returning null, so callers can read them without null
 * checks. ModelSpots keeps lists of these objects for each spot.
 */
package com.library.commonlib.tripsync.modal;

import java.io.Serializable;

public class ModelSpotDocuments implements Serializable {
    private String id;
    private String SpotID;
    private String path = "";
    private String type;
    /**
     * Starts as "1"; neither constructor assigns it, so both leave it at "1" until setIsSync
     * changes it.
     */
    private String is_sync = "1";
    private String lat;
    private String lang;
    private String caption;
    private String captureDate;
    /**
     * Despite its setter-like name this is a field, read by getSelectedImagePos and written by
     * setSelectedImagePos.
     */
    private String setSelectedImagePos = "";
    private String sequence = "";
    private String mediaType = "";
    private String videoDuration = "";
    private String thumbUrl = "";
    private String thumbDuration = "";
    private String facebookID;
    private String is_in_process;
    private String is_from_trip;
    private boolean isVideoTypePhotoMovie;
    private String tiny_image;
    private String mediaUriInString;
    private long mediaSize = 0;
    private boolean isThumbnailSelectFromPreviewList = false;
    private String travelCardImageUrl = "";
    /**
     * Typed as Object and not transient, so Java serialization of this record succeeds only if the
     * value stored here is null or itself Serializable.
     */
    private Object currentSelectedFilter = null;
    private String audioResourcePath = "";
    private boolean isChangesAvailable = false;
    /**
     * Defaults to true, so a new record is marked for compression unless setShouldCompress(false)
     * is called.
     */
    private boolean shouldCompress = true;

    public ModelSpotDocuments() {


    }

    /**
     * Sets twelve fields; the rest keep their declared defaults, such as is_sync at "1", mediaSize
     * at 0 and the empty-string video and thumbnail fields. Passing null here overrides those
     * defaults for path, caption and tiny_image, which their getters map back to "".
     */
    public ModelSpotDocuments(String id, String SpotID, String path, String type, String lat, String lang, String caption, String captureDate, String facebookID, String is_in_process, String is_from_trip, String tiny_image) {
        this.id = id;
        this.SpotID = SpotID;
        this.path = path;
        this.type = type;
        this.caption = caption;
        this.captureDate = captureDate;
        this.lat = lat;
        this.lang = lang;
        this.facebookID = facebookID;
        this.is_in_process = is_in_process;
        this.is_from_trip = is_from_trip;
        this.tiny_image = tiny_image;
    }

    public String getAudioResourcePath() {
        return this.audioResourcePath;
    }

    public String getCaption() {
        // Null becomes ""; an empty caption is returned as it is.
        return this.caption == null ? "" : this.caption;
    }

    public Object getCurrentSelectedFilter() {
        return this.currentSelectedFilter;
    }

    public String getID() {
        return this.id;
    }

    public boolean getIsChangesAvailable() {
        return this.isChangesAvailable;
    }

    public String getIsFromTrip() {
        return this.is_from_trip;
    }

    public String getIsSync() {
        return this.is_sync;
    }

    public boolean getIsThumbnailSelectFromPreviewList() {
        return this.isThumbnailSelectFromPreviewList;
    }

    public boolean getIsVideoTypePhotoMovie() {
        return this.isVideoTypePhotoMovie;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLat() {
        return this.lat;
    }

    public long getMediaSize() {
        return this.mediaSize;
    }

    public String getMediaType() {
        return this.mediaType == null ? "" : this.mediaType;
    }

    public String getMediaUri() {
        return this.mediaUriInString;
    }

    public String getSelectedImagePos() {
        return this.setSelectedImagePos;
    }

    public String getSequence() {
        return this.sequence == null ? "" : this.sequence;
    }

    public boolean getShouldCompress() {
        return this.shouldCompress;
    }

    public String getSpotID() {
        return this.SpotID;
    }

    public String getSpotcaptureDate() {
        return this.captureDate;
    }

    /**
     * Pairs with getSpotcaptureDate; both act on captureDate, the same field the constructor's
     * captureDate argument fills.
     */
    public void setSpotcaptureDate(String captureDate) {
        this.captureDate = captureDate;
    }

    public String getThumbnailDuration() {
        // Falls back to "0" when the field is null or empty, so setThumbnailDuration("") followed
        // by this call yields "0"; any other text, numeric or not, is returned unchanged.
        return (this.thumbDuration == null || this.thumbDuration.length() <= 0) ? "0" : this.thumbDuration;
    }

    public String getThumbnailUrl() {
        return this.thumbUrl;
    }

    public String getTinyPath() {
        return this.tiny_image == null ? "" : this.tiny_image;
    }

    public String getTravelCardImageUrl() {
        return this.travelCardImageUrl;
    }

    public String getVideoDuration() {
        // Same fallback pattern as getThumbnailDuration but with "00:00": an unset or empty
        // duration reads as "00:00", while "01:30" is returned as stored.
        return (this.videoDuration == null || this.videoDuration.length() <= 0) ? "00:00" : this.videoDuration;
    }

    public String getfacebookID() {
        return this.facebookID;
    }

    public String getisInProcess() {
        return this.is_in_process;
    }

    public String getpath() {
        // path starts as "" but the constructor or setPath may store null, which this getter turns
        // back into "".
        return this.path == null ? "" : this.path;
    }

    public String gettype() {
        return this.type;
    }

    public void setAudioResourcePath(String audioResourcePath) {
        this.audioResourcePath = audioResourcePath;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCurrentSelectedFilter(Object currentSelectedFilter) {
        this.currentSelectedFilter = currentSelectedFilter;
    }

    public void setID(String id) {
        this.id = id;
    }

    /**
     * Writes the type field that gettype returns; no setter is named after type itself.
     */
    public void setImageType(String type) {
        this.type = type;
    }

    public void setIsChangesAvailable(boolean isChangesAvailable) {
        this.isChangesAvailable = isChangesAvailable;
    }

    public void setIsFromTrip(String isFromTrip) {
        this.is_from_trip = isFromTrip;
    }

    public void setIsSync(String isSync) {
        this.is_sync = isSync;
    }

    public void setIsThumbnailSelectFromPreviewList(boolean isThumbnailSelectFromPreviewList) {
        this.isThumbnailSelectFromPreviewList = isThumbnailSelectFromPreviewList;
    }

    public void setIsVideoTypePhotoMovie(boolean isVideoTypePhotoMovie) {
        this.isVideoTypePhotoMovie = isVideoTypePhotoMovie;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setMediaSize(long mediaSize) {
        this.mediaSize = mediaSize;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Stores the URI text in mediaUriInString, which getMediaUri reads back.
     */
    public void setMediaUri(String mediaUri) {
        this.mediaUriInString = mediaUri;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelectedImagePos(String selectedImagePos) {
        this.setSelectedImagePos = selectedImagePos;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setShouldCompress(boolean shouldCompress) {
        this.shouldCompress = shouldCompress;
    }

    public void setSpotID(String spotId) {
        this.SpotID = spotId;
    }

    public void setThumbnailDuration(String thumbDuration) {
        this.thumbDuration = thumbDuration;
    }

    public void setThumbnailUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTinyPath(String tinyPath) {
        this.tiny_image = tinyPath;
    }

    public void setTravelCardImageUrl(String travelCardImageUrl) {
        this.travelCardImageUrl = travelCardImageUrl;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setfacebookID(String facebookID) {
        this.facebookID = facebookID;
    }

    public void setisInProcess(String isInProcess) {
        this.is_in_process = isInProcess;
    }
}
