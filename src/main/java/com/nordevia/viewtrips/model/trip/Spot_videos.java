package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for a video embedded in a spot. Only getDataEmbed turns a null into "".
 */
public class Spot_videos implements Serializable {
    @SerializedName("caption")
    private String caption;

    @SerializedName("src")
    private String src;

    @SerializedName("type")
    private String type;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("data_embed")
    private String dataEmbed;

    @SerializedName("iframe")
    private String iFrame;

    @SerializedName("thumbnail")
    private String thumbnail = "";

    /**
     * ---- Method to return the caption----
     */
    public String getCaption() {
        return caption;
    }

    /**
     * ---- Method to return the data embed----
     */
    public String getDataEmbed() {
        // Null becomes "", unlike the other getters here, which return the raw field.
        return dataEmbed != null ? dataEmbed : "";
    }

    /**
     * ---- Method to return the the IframeTag----
     */
    public String getIFrame() {
        return iFrame;
    }

    /**
     * ---- Method to return the src----
     */
    public String getSrc() {
        return src;
    }

    /**
     * ---- Method to return the thumbnail----
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * ---- Method to return the type----
     */
    public String getType() {
        return type;
    }

    /**
     * ---- Method to return the video id----
     */
    public String getVideoId() {
        return videoId;
    }

    /**
     * ---- Method to set the caption----
     */
    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * ---- Method to set the data embed----
     */
    public void setDataEmbed(String dataEmbed) {
        this.dataEmbed = dataEmbed;
    }

    /**
     * ---- Method to set the IframeTag----
     */
    public void setIFrame(String ifrmVal) {
        this.iFrame = ifrmVal;
    }

    /**
     * ---- Method to set the src----
     */
    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * ---- Method to set the thumbnail----
     */
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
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
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
