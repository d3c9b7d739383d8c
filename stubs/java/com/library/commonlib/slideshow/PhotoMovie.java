// Stand-in for the photo-movie slideshow library the app bundles under com.library.commonlib.slideshow
// (not in the tree, no registry serves it). A movie is its photos, each shown for a fixed time;
// transitions are not drawn.
package com.library.commonlib.slideshow;

import com.library.commonlib.slideshow.model.PhotoSource;

public class PhotoMovie {

    /** Time each photo stays on screen, transition included. */
    static final int PHOTO_DURATION_MS = 2700;

    private final PhotoSource photoSource;

    PhotoMovie(PhotoSource photoSource) {
        this.photoSource = photoSource;
    }

    public PhotoSource getPhotoSource() {
        return photoSource;
    }

    public int getDuration() {
        return photoSource == null ? 0 : photoSource.size() * PHOTO_DURATION_MS;
    }
}
