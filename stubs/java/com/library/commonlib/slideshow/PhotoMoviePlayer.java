// Stand-in for the photo-movie slideshow library the app bundles under com.library.commonlib.slideshow
// (not in the tree, no registry serves it). Nothing is drawn: the player keeps the movie's clock on
// the main looper (started, updates, paused, resumed, end), counts the photos it prepares and plays
// the music alongside.
package com.library.commonlib.slideshow;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.library.commonlib.slideshow.model.PhotoData;
import com.library.commonlib.slideshow.model.PhotoSource;
import com.library.commonlib.slideshow.render.GLSurfaceMovieRenderer;
import com.library.commonlib.slideshow.timer.IMovieTimer;

public class PhotoMoviePlayer {

    public interface OnPreparedListener {
        void onPreparing(PhotoMoviePlayer moviePlayer, float progress);

        void onPrepared(PhotoMoviePlayer moviePlayer, int prepared, int total);

        void onError(PhotoMoviePlayer moviePlayer);
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARED = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;

    private static final long TICK_MS = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;

    private GLSurfaceMovieRenderer movieRenderer;
    private IMovieTimer.MovieListener movieListener;
    private OnPreparedListener onPreparedListener;
    private PhotoMovie photoMovie;
    private MediaPlayer music;
    private boolean loop;
    private int state = STATE_IDLE;
    /** Bumped on every stop or new source, so an ended run can tell whether a listener restarted it. */
    private int run;
    private long elapsedMs;
    private long lastTickAt;

    public PhotoMoviePlayer(Context context) {
    }

    public void setMovieRenderer(GLSurfaceMovieRenderer movieRenderer) {
        this.movieRenderer = movieRenderer;
        if (movieRenderer != null) {
            movieRenderer.setPhotoMovie(photoMovie);
        }
    }

    public void setMovieListener(IMovieTimer.MovieListener movieListener) {
        this.movieListener = movieListener;
    }

    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setDataSource(PhotoMovie photoMovie) {
        stop();
        this.photoMovie = photoMovie;
        if (movieRenderer != null) {
            movieRenderer.setPhotoMovie(photoMovie);
        }
    }

    public void setMusic(Context context, Uri uri) {
        releaseMusic();
        if (uri == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, uri);
            player.setLooping(true);
            player.prepare();
            music = player;
        } catch (Exception e) {
            player.release();
        }
    }

    /** Counts the photos that name a file or url; a movie with none is an error. */
    public void prepare() {
        PhotoSource source = photoMovie == null ? null : photoMovie.getPhotoSource();
        int total = source == null ? 0 : source.size();
        int prepared = 0;
        for (int i = 0; i < total; i++) {
            PhotoData photo = source.get(i);
            if (photo != null && photo.getUri() != null && !photo.getUri().isEmpty()) {
                prepared++;
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPreparing(this, (i + 1) / (float) total);
            }
        }
        if (prepared == 0) {
            state = STATE_IDLE;
            if (onPreparedListener != null) {
                onPreparedListener.onError(this);
            }
            return;
        }
        state = STATE_PREPARED;
        elapsedMs = 0;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(this, prepared, total);
        }
    }

    public void start() {
        if (state != STATE_PREPARED && state != STATE_PAUSED) {
            return;
        }
        boolean resumed = state == STATE_PAUSED;
        state = STATE_PLAYING;
        lastTickAt = SystemClock.uptimeMillis();
        if (music != null) {
            music.start();
        }
        if (movieListener != null) {
            if (resumed) {
                movieListener.onMovieResumed();
            } else {
                movieListener.onMovieStarted();
            }
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (state != STATE_PLAYING) {
            return;
        }
        handler.removeCallbacks(tick);
        advanceClock();
        state = STATE_PAUSED;
        if (music != null) {
            music.pause();
        }
        if (movieListener != null) {
            movieListener.onMoviedPaused();
        }
    }

    public void stop() {
        handler.removeCallbacks(tick);
        run++;
        state = STATE_IDLE;
        elapsedMs = 0;
        if (music != null) {
            music.pause();
            music.seekTo(0);
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    private void onTick() {
        if (state != STATE_PLAYING) {
            return;
        }
        advanceClock();
        int duration = photoMovie == null ? 0 : photoMovie.getDuration();
        if (elapsedMs < duration) {
            if (movieListener != null) {
                movieListener.onMovieUpdate((int) elapsedMs);
            }
            handler.postDelayed(tick, TICK_MS);
            return;
        }
        if (loop) {
            elapsedMs = 0;
            handler.postDelayed(tick, TICK_MS);
            return;
        }
        elapsedMs = duration;
        int endedRun = run;
        if (movieListener != null) {
            movieListener.onMovieEnd();
        }
        // A listener that stopped and replayed the movie owns the state from here on.
        if (endedRun == run && state == STATE_PLAYING) {
            state = STATE_PREPARED;
            if (music != null) {
                music.pause();
            }
        }
    }

    private void advanceClock() {
        long now = SystemClock.uptimeMillis();
        elapsedMs += now - lastTickAt;
        lastTickAt = now;
    }

    private void releaseMusic() {
        if (music != null) {
            music.release();
            music = null;
        }
    }
}
