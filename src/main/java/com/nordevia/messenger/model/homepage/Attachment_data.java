/*
 * Holds the attachment part of a chat message as Gson decodes it: an announcement text and kind,
 * four image variants that each wrap one URL, and the attachment data as one raw string. Getters
 * and setters pass fields through with no defaults or checks, so any key missing from the JSON
 * leaves its field null.
 */
package com.nordevia.messenger.model.homepage;

import com.google.gson.annotations.SerializedName;

public class Attachment_data {
    @SerializedName("announcement_message")
    private String announcementMessage;
    @SerializedName("icon")
    private Icon icon;
    /**
     * Unlike the other keys here, this JSON key is camelCase, so a payload sending
     * "announcement_type" leaves the field null.
     */
    @SerializedName("announcementType")
    private String announcementType;
    @SerializedName("large")
    private Large large;
    @SerializedName("cover")
    private Cover cover;
    @SerializedName("thumbnail")
    private Thumbnail thumbnail;
    /**
     * Kept as an undecoded string; nothing here parses it into the typed image fields.
     */
    @SerializedName("attachment_data_in_string")
    private String attachmentDataInString;

    public String getAnnouncementType() {
        return this.announcementType;
    }

    /**
     * The getter and setter use an underscore while the field does not, so callers must use these
     * exact names.
     */
    public String getAnnouncement_message() {
        return this.announcementMessage;
    }

    public String getAttachmentDataInString() {
        return this.attachmentDataInString;
    }

    public Cover getCover() {
        return this.cover;
    }

    public Icon getIcon() {
        return this.icon;
    }

    public Large getLarge() {
        return this.large;
    }

    public Thumbnail getThumbnail() {
        return this.thumbnail;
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
