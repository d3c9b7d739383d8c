package com.nordevia.publishtrip.library;

import android.app.Activity;
import android.net.Uri;

import com.library.commonlib.tripsync.utils.PublishTripUtils;

/**
 * File path of a picture the older gallery got back as a content Uri (the media store's DATA
 * column, else the Uri's own path).
 */
public class GalleryImagePathUtils {

    public String getPath(Activity activity, Uri uri) {
        return PublishTripUtils.getRealPathFromURI(uri, activity);
    }
}
