/*
 * Tests whether a path contains either Google Photos content-provider URI text anywhere in it; a
 * null path throws a NullPointerException.
 */
package com.nordevia.gallery.utils;

public class GalleryImagePathUtils {
    public boolean isGooglePhotoServerImage(String path) {
        return path.contains("content://com.google.android.apps.photos.contentprovider") || path.contains("content://com.google.android.apps.photos.content");
    }
}
