// Stand-in for the photo-movie slideshow library the app bundles under com.library.commonlib.slideshow
// (not in the tree, no registry serves it). Transition names are kept; no GL segment is built.
package com.library.commonlib.slideshow;

import com.library.commonlib.slideshow.model.PhotoSource;

public class PhotoMovieFactory {

    public enum PhotoMovieType {
        THAW, WINDOW, SCALE, GRADIENT, SCALE_TRANS, HORIZONTAL_TRANS, VERTICAL_TRANS
    }

    private PhotoMovieFactory() {
    }

    public static PhotoMovie generatePhotoMovie(PhotoSource photoSource, PhotoMovieType type) {
        return new PhotoMovie(photoSource);
    }
}
