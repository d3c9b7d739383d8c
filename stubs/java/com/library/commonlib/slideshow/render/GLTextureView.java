// Stand-in for the photo-movie slideshow library the app bundles under com.library.commonlib.slideshow
// (not in the tree, no registry serves it). A plain TextureView: no GL thread, nothing is drawn.
package com.library.commonlib.slideshow.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no GL thread to pause. */
    public void onPause() {
    }

    /** There is no GL thread to resume. */
    public void onResume() {
    }
}
