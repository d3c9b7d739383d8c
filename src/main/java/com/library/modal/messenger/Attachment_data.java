/*
 * Carries the extra data of a messenger attachment: four image holders (Cover, Icon, Large,
 * Thumbnail), each wrapping one url, plus a raw data string and two announcement strings. Gson
 * fills the fields from the JSON keys named in the annotations, and any key absent from the JSON
 * leaves its field null.
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;

public class Attachment_data {
    @SerializedName("cover")
    private Cover cover;
    @SerializedName("icon")
    private Icon icon;
    @SerializedName("large")
    private Large large;
    @SerializedName("thumbnail")
    private Thumbnail thumbnail;
    /**
     * Kept as a single string; nothing here parses it.
     */
    @SerializedName("attachment_data_in_string")
    private String attachmentDataInString;
    @SerializedName("announcement_message")
    private String announcementMessage;
    /**
     * The JSON key is camelCase, unlike the snake_case keys of the other fields, so a payload must
     * use "announcementType" exactly.
     */
    @SerializedName("announcementType")
    private String announcementType;

    public String getAnnouncementType() {
        return announcementType;
    }

    /**
     * The getter and setter names use an underscore and differ from the field name; the JSON key
     * is "announcement_message".
     */
    public String getAnnouncement_message() {
        return announcementMessage;
    }

    public String getAttachmentDataInString() {
        return attachmentDataInString;
    }

    public Cover getCover() {
        return cover;
    }

    public Icon getIcon() {
        return icon;
    }

    public Large getLarge() {
        return large;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public void setAnnouncementType(String announcementType) {
        this.announcementType = announcementType;
    }

    public void setAnnouncement_message(String announcementMessage) {
        this.announcementMessage = announcementMessage;
    }

    public void setAttachmentDataInString(String attachmentDataInString) {
        this.attachmentDataInString = attachmentDataInString;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setLarge(Large large) {
        this.large = large;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }
}
