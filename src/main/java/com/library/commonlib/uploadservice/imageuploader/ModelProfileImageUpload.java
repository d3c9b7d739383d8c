package com.library.commonlib.uploadservice.imageuploader;

/**
 * Posted on EventBus when a profile or cover picture has been uploaded.
 */
public class ModelProfileImageUpload {
    public final String imageType;
    public final String response;

    public ModelProfileImageUpload(String imageType, String response) {
        this.imageType = imageType;
        this.response = response;
    }
}
