// Stand-in for the photo-movie slideshow library the app bundles under com.library.commonlib.slideshow
// (not in the tree, no registry serves it). A photo given by its file path or url.
package com.library.commonlib.slideshow.model;

import android.content.Context;

public class SimplePhotoData extends PhotoData {

    public SimplePhotoData(Context context, String uri, int state) {
        super(uri);
    }
}
