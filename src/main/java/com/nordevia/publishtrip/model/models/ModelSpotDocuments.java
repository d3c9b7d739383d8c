/*
 * Describes one media document attached to a spot: its id, owning spot id, file path, tiny image,
 * caption, capture date, coordinates, media type, video and thumbnail details, and several string
 * flags. It implements Serializable so an instance can be written or passed as a whole. Getters
 * for caption, media type, sequence, thumbnail duration, tiny path and path return "" in place of
 * null. The remaining String getters return whatever is stored, null included.
 */
package com.nordevia.publishtrip.model.models;

import java.io.Serializable;

public class ModelSpotDocuments implements Serializable {
    /**
     * ****** Member variables ****** *
     */
    private String id, SpotID, path = "", type, caption, captureDate, lat, lang, facebookID, is_sync = "1", is_in_process, is_from_trip, tiny_image, setSelectedImagePos = "", sequence = "", mediaType = "", videoDuration = "", thumbUrl="",thumbDuration = "";
    private long mediaSize = 0;
    private boolean isThumbnailSelectFromPreviewList = false;
    /**
     * ****** Constructor function ***** *
     */

    public ModelSpotDocuments() {
    }

    /*
     * ********* Getter Setter Function ***** *
     * */

    public String getCaption() {
        return caption == null ? "" : caption;
    }

    public String getID() {
        return id;
    }

    public String getIsFromTrip() {
        return is_from_trip;
    }

    public String getIsSync() {
        return is_sync;
    }

    public boolean getIsThumbnailSelectFromPreviewList() {
        return isThumbnailSelectFromPreviewList;
    }

    public String getLang() {
        return lang;
    }

    public String getLat() {
        return lat;
    }

    public long getMediaSize() {
        return mediaSize;
    }

    public String getMediaType() {
        return mediaType == null ? "" : mediaType;
    }

    public String getSelectedImagePos() {
        return setSelectedImagePos;
    }

    public String getSequence() {
        return sequence == null ? "" : sequence;
    }

    public String getSpotID() {
        return SpotID;
    }

    public String getSpotcaptureDate() {
        return captureDate;
    }

    public String getThumbnailDuration() {
        return thumbDuration == null ? "" : thumbDuration;
    }

    /**
     * Unlike getThumbnailDuration, this returns null unchanged when null was set.
     */
    public String getThumbnailUrl() {
        return thumbUrl;
    }

    public String getTinyPath() {
        return tiny_image == null ? "" : tiny_image;
    }

    /**
     * Falls back to "00:00" for null or empty input: after setVideoDuration("") this returns
     * "00:00", and after setVideoDuration("01:05") it returns "01:05".
     */
    public String getVideoDuration() {
        return (videoDuration == null || videoDuration.length() <= 0) ? "00:00" : videoDuration;
    }

    public String getfacebookID() {
        return facebookID;
    }

    public String getisInProcess() {
        return is_in_process;
    }

    public String getpath() {
        return path == null ? "" : path;
    }

    /**
     * Returns the value written by setImageType or the twelve-argument constructor; there is no
     * method named settype.
     */
    public String gettype() {
        return type;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setID(String id) {
        this.id = id;
    }

    /**
     * Writes the type field that gettype reads, which is separate from mediaType.
     */
    public void setImageType(String type) {
        this.type = type;
    }

    public void setIsFromTrip(String is_from_trip) {
        this.is_from_trip = is_from_trip;
    }

    public void setIsSync(String issync) {
        this.is_sync = issync;
    }

    public void setIsThumbnailSelectFromPreviewList(boolean isThumbnailSelectFromPreviewList) {
        this.isThumbnailSelectFromPreviewList = isThumbnailSelectFromPreviewList;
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

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelectedImagePos(String index) {
        setSelectedImagePos = index;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setSpotID(String SpotID) {
        this.SpotID = SpotID;
    }

    public void setSpotcaptureDate(String s) {
        captureDate = s;
    }

    public void setThumbnailDuration(String duration) {
        thumbDuration = duration;
    }

    public void setThumbnailUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTinyPath(String tiny_image) {
        this.tiny_image = tiny_image;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setfacebookID(String facebookID) {
        this.facebookID = facebookID;
    }

    public void setisInProcess(String is_in_process) {
        this.is_in_process = is_in_process;
    }

    /**
     * ******* Constructor Function ****** *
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
}
