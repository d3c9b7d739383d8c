package com.library.commonlib.uploadservice.imageuploader;

import android.content.Context;

import com.library.commonlib.uploadservice.UploadRequest;

/**
 * An image upload (profile or cover picture, chat or group image, CRM quote attachment); the
 * upload id is the kind of image.
 */
public class ImageUploadRequest extends UploadRequest {

    public ImageUploadRequest(Context context, String imageType, String url) {
        super(context, imageType, url);
    }
}
