// Stand-in for the photo-movie slideshow library the app bundles under com.library.commonlib.slideshow
// (not in the tree, no registry serves it). The GL renderer is not rebuilt: a renderer only holds
// the movie it would draw and the view it would draw on.
package com.library.commonlib.slideshow.render;

import com.library.commonlib.slideshow.PhotoMovie;

public class GLSurfaceMovieRenderer {

    private final GLTextureView view;
    private PhotoMovie photoMovie;

    protected GLSurfaceMovieRenderer(GLTextureView view) {
        this.view = view;
    }

    /** A renderer for another surface (the recorder's), drawing what {@code other} draws. */
    public GLSurfaceMovieRenderer(GLSurfaceMovieRenderer other) {
        this.view = null;
        if (other != null) {
            this.photoMovie = other.photoMovie;
        }
    }

    public void setPhotoMovie(PhotoMovie photoMovie) {
        this.photoMovie = photoMovie;
    }

    public PhotoMovie getPhotoMovie() {
        return photoMovie;
    }

    public GLTextureView getView() {
        return view;
    }
}
