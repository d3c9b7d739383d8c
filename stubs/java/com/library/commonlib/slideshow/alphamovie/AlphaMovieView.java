// Stand-in for the photo-movie slideshow library the app bundles under com.library.commonlib.slideshow
// (not in the tree, no registry serves it). The overlay video view: a plain view holding its
// MediaPlayer; the alpha-channel GL drawing is not rebuilt.
package com.library.commonlib.slideshow.alphamovie;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import com.library.commonlib.slideshow.render.GLTextureView;

public class AlphaMovieView extends GLTextureView {

    private final MediaPlayer mediaPlayer = new OverlayPlayer();

    public AlphaMovieView(Context context) {
        super(context);
    }

    public AlphaMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void reset() {
        mediaPlayer.reset();
    }

    /**
     * The view is given no overlay video here, so its player never has a source: starting or
     * pausing it does nothing (a device's player only reports an error for that).
     */
    private static final class OverlayPlayer extends MediaPlayer {
        @Override
        public void start() {
        }

        @Override
        public void pause() {
        }
    }
}
