package com.library.commonlib.tripsync.modal;

import java.io.Serializable;

/**
 * Serializable, so every field, including currentSelectedFilter, must hold a serializable object
 * at write time, or writing the object throws NotSerializableException.
 */
public class ModelSpotDocuments implements Serializable {
    private String id;
    private String SpotID;
    private String path = "";
    private String type;
    /**
     * New documents start as "1"; callers must reset this for media that still needs uploading.
     */
    private String is_sync = "1";
    private String lat;
    private String lang;
    private String caption;
    private String captureDate;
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
     * Typed as Object, so any value can be stored here and callers must cast it back themselves.
     */
    private Object currentSelectedFilter = null;
    private String audioResourcePath = "";
    private boolean isChangesAvailable = false;
    /**
     * Compression is on unless a caller turns it off.
     */
    private boolean shouldCompress = true;

    public ModelSpotDocuments() {


    }

    /**
     * Fields outside this parameter list keep their declared defaults, for example is_sync "1",
     * mediaSize 0 and the empty-string fields.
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
        // Null is read back as "" so callers can concatenate or call length() without a null
        // check.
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

    public void setSpotcaptureDate(String str) {
        this.captureDate = str;
    }

    public String getThumbnailDuration() {
        // Null or empty reads back as "0", so the result is always a parseable number string when
        // set from digits.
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
        // Null or empty reads back as "00:00", which keeps the label format stable for media
        // without a duration.
        return (this.videoDuration == null || this.videoDuration.length() <= 0) ? "00:00" : this.videoDuration;
    }

    public String getfacebookID() {
        return this.facebookID;
    }

    public String getisInProcess() {
        return this.is_in_process;
    }

    public String getpath() {
        return this.path == null ? "" : this.path;
    }

    public String gettype() {
        return this.type;
    }

    public void setAudioResourcePath(String str) {
        this.audioResourcePath = str;
    }

    public void setCaption(String str) {
        this.caption = str;
    }

    public void setCurrentSelectedFilter(Object obj) {
        this.currentSelectedFilter = obj;
    }

    public void setID(String str) {
        this.id = str;
    }

    /**
     * Writes the same field that gettype() returns.
     */
    public void setImageType(String str) {
        this.type = str;
    }

    public void setIsChangesAvailable(boolean z) {
        this.isChangesAvailable = z;
    }

    public void setIsFromTrip(String str) {
        this.is_from_trip = str;
    }

    public void setIsSync(String str) {
        this.is_sync = str;
    }

    public void setIsThumbnailSelectFromPreviewList(boolean z) {
        this.isThumbnailSelectFromPreviewList = z;
    }

    public void setIsVideoTypePhotoMovie(boolean z) {
        this.isVideoTypePhotoMovie = z;
    }

    public void setLang(String str) {
        this.lang = str;
    }

    public void setLat(String str) {
        this.lat = str;
    }

    public void setMediaSize(long j) {
        this.mediaSize = j;
    }

    public void setMediaType(String str) {
        this.mediaType = str;
    }

    public void setMediaUri(String str) {
        this.mediaUriInString = str;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setSelectedImagePos(String str) {
        this.setSelectedImagePos = str;
    }

    public void setSequence(String str) {
        this.sequence = str;
    }

    public void setShouldCompress(boolean z) {
        this.shouldCompress = z;
    }

    public void setSpotID(String str) {
        this.SpotID = str;
    }

    public void setThumbnailDuration(String str) {
        this.thumbDuration = str;
    }

    public void setThumbnailUrl(String str) {
        this.thumbUrl = str;
    }

    public void setTinyPath(String str) {
        this.tiny_image = str;
    }

    public void setTravelCardImageUrl(String str) {
        this.travelCardImageUrl = str;
    }

    public void setVideoDuration(String str) {
        this.videoDuration = str;
    }

    public void setfacebookID(String str) {
        this.facebookID = str;
    }

    public void setisInProcess(String str) {
        this.is_in_process = str;
    }
}
