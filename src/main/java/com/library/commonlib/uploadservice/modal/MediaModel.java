/*
 * Holds one media item's location, type and descriptive metadata as a mutable bean. Its String
 * setters for duration, file name, folder name, media type and MIME type turn null or empty input
 * into "". Once one of those setters has run, its getter returns "" rather than null. url and
 * selectedImagePos are stored exactly as given, and status and size are plain values with no
 * checks.
 */
package com.library.commonlib.uploadservice.modal;

public class MediaModel {
    /**
     * ******* Member variables **** *
     */
    private String url = null, duration = "",mediaType="",mimeType = "",selectedImagePos = "",folderName = "",fileName = "";
    private boolean status = false;
    private long size = 0;

    /**
     * *******Constructor function **** *
     */
    public MediaModel(String url, boolean status, String mediaType) {
        this.url = url;
        this.status = status;
        this.mediaType = mediaType;
    }

    /**
     * ***** Other Function ******* *
     */

    public String getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getSelectedImagePos() {
        return selectedImagePos;
    }

    public long getSize() {
        return size;
    }

    public boolean getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }


    public void setDuration(String duration) {
        if(duration != null && duration.length() != 0)
            this.duration = duration;
        else
            this.duration ="";
    }

    public void setFileName(String fileName) {
        if(fileName != null && fileName.length() != 0)
            this.fileName = fileName;
        else
            this.fileName = "";
    }

    public void setFolderName(String folderName) {
        if(folderName != null && folderName.length() != 0)
            this.folderName = folderName;
        else
            this.folderName = "";
    }

    public void setMediaType(String mediaType) {
        if(mediaType != null && mediaType.length() != 0)
            this.mediaType = mediaType;
        else
            this.mediaType = "";
    }

    public void setMimeType(String mimeType) {
        if(mimeType != null && mimeType.length() != 0)
            this.mimeType = mimeType;
        else
            this.mimeType = "";
    }

    /**
     * Unlike the other String setters, this stores null or "" unchanged.
     */
    public void setSelectedImagePos(String index) {
        selectedImagePos = index;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves every field at its declared default: url null, other text "", status false and size
     * 0.
     */
    public MediaModel() {
    }
}
