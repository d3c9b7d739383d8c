// Stand-in for the photo-movie slideshow library the app bundles under com.library.commonlib.slideshow
// (not in the tree, no registry serves it). The recorder would draw every frame through GL into a
// video encoder; GL and the encoder are not rebuilt, so it steps through the movie's frames at the
// configured frame rate, reports the progress, writes no file and finishes unsuccessfully.
package com.library.commonlib.slideshow.record;

import android.content.Context;
import android.util.Log;

import com.library.commonlib.slideshow.PhotoMovie;
import com.library.commonlib.slideshow.render.GLSurfaceMovieRenderer;

public class GLMovieRecorder {

    public interface OnRecordListener {
        void onRecordFinish(boolean success);

        void onRecordProgress(int recordedDuration, int totalDuration);
    }

    private static final String TAG = "GLMovieRecorder";

    private int frameRate = 30;
    private String outputPath;
    private String musicPath;
    private GLSurfaceMovieRenderer renderer;

    public GLMovieRecorder(Context context) {
    }

    public void configOutput(int width, int height, int bitRate, int frameRate, int iFrameInterval,
            String outputPath) {
        this.frameRate = frameRate > 0 ? frameRate : 30;
        this.outputPath = outputPath;
    }

    public void setMusic(String musicPath) {
        this.musicPath = musicPath;
    }

    public void setDataSource(GLSurfaceMovieRenderer renderer) {
        this.renderer = renderer;
    }

    public void startRecord(final OnRecordListener listener) {
        final PhotoMovie movie = renderer == null ? null : renderer.getPhotoMovie();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int total = movie == null ? 0 : movie.getDuration();
                float frameMs = 1000f / frameRate;
                for (int frame = 1; frame * frameMs <= total; frame++) {
                    listener.onRecordProgress(Math.round(frame * frameMs), total);
                }
                Log.w(TAG, "no video encoder here, nothing written to " + outputPath
                        + (musicPath == null ? "" : " (music " + musicPath + ")"));
                listener.onRecordFinish(false);
            }
        }, TAG).start();
    }
}
