/*
 * Describes one embedded video as Gson maps it from JSON, and it can also be written with Java
 * serialization. TripHtmlParser fills it from an iframe: the source URL, embed data, extracted
 * video id and host as type, with a caption added later when one follows.
 */
package com.library.commonlib.tripsync.modal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Spot_videos implements Serializable {
    @SerializedName("iframe")
    private String iFrame;
    @SerializedName("type")
    private String type;
    @SerializedName("video_id")
    private String videoId;
    /**
     * Starts empty, but setThumbnail or a JSON null can still make it null.
     */
    @SerializedName("thumbnail")
    private String thumbnail="";
    @SerializedName("src")
    private String src;

    @SerializedName("caption")
    private String caption;
    @SerializedName("data_embed")
    private String dataEmbed;

    public String getCaption() {
        return caption;
    }

    /**
     * Only data_embed is null-guarded here; every other getter can return null.
     */
    public String getDataEmbed() {
        if (dataEmbed!=null){
            return dataEmbed;
        }else {
            return "";
        }
    }

    public String getIFrame() {
        return iFrame;
    }

    public String getSrc() {
        return src;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setDataEmbed(String dataEmbed) {
        this.dataEmbed = dataEmbed;
    }

    public void setIFrame(String IFrame) {
        this.iFrame = IFrame;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setThumbnail(String thumnail) {
        this.thumbnail = thumnail;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {this.videoId = videoId;}
}
