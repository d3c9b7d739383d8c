package com.library.commonlib.audiotrimmer;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.library.R;
import com.library.databinding.ActivityAudioTrimmerBinding;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user pick the part of an audio track (extras "uri" and "path") to use. The range
 * slider chooses the start and end, the play button plays the chosen part. Save cuts that part
 * into a new file in the cache folder and returns it as extras "uri" and "path" with RESULT_OK;
 * skip returns the whole track the same way; back returns RESULT_CANCELED.
 */
public class ActivityAudioTrimmer extends AppCompatActivity {

    private static final long PREVIEW_CHECK_MS = 100;

    private ActivityAudioTrimmerBinding binding;
    private Uri audioUri;
    private String audioPath;
    private long durationMs;
    private MediaPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable previewWatcher = this::checkPreviewEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioTrimmerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        audioUri = getIntent().getParcelableExtra("uri");
        audioPath = getIntent().getStringExtra("path");
        binding.textName.setText(trackName(audioPath, audioUri));
        readTrackInfo();

        if (durationMs > 0) {
            float end = durationMs / 1000f;
            binding.rangeSlider.setValueFrom(0f);
            binding.rangeSlider.setValueTo(end);
            binding.rangeSlider.setValues(0f, end);
            binding.rangeSlider.addOnChangeListener((slider, value, fromUser) -> {
                stopPreview();
                showSelection();
            });
        } else {
            // A track whose length cannot be read can only be used whole.
            binding.rangeSlider.setVisibility(View.GONE);
            binding.btnSave.setEnabled(false);
            binding.imgPlay.setEnabled(false);
        }
        showSelection();

        binding.imgPlay.setOnClickListener(v -> {
            if (player != null && player.isPlaying()) {
                stopPreview();
            } else {
                startPreview();
            }
        });
        binding.btnSkip.setOnClickListener(v -> finishWith(audioUri, audioPath));
        binding.btnSave.setOnClickListener(v -> saveTrimmed());
    }

    private void readTrackInfo() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (audioPath != null && !audioPath.isEmpty()) {
                retriever.setDataSource(audioPath);
            } else if (audioUri != null) {
                retriever.setDataSource(this, audioUri);
            } else {
                return;
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = duration == null ? 0 : Long.parseLong(duration);
            byte[] art = retriever.getEmbeddedPicture();
            if (art != null) {
                binding.imgCover.setImageBitmap(BitmapFactory.decodeByteArray(art, 0, art.length));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private long selectionStartMs() {
        return durationMs > 0 ? (long) (binding.rangeSlider.getValues().get(0) * 1000) : 0;
    }

    private long selectionEndMs() {
        List<Float> values = binding.rangeSlider.getValues();
        return durationMs > 0 ? (long) (values.get(values.size() - 1) * 1000) : durationMs;
    }

    private void showSelection() {
        long start = selectionStartMs();
        long end = selectionEndMs();
        binding.textStartTime.setText(formatTime(start));
        binding.textEndTime.setText(formatTime(end));
        binding.textSelectedAudioStatus.setText(formatTime(end - start));
    }

    private void startPreview() {
        try {
            if (player == null) {
                player = new MediaPlayer();
                if (audioPath != null && !audioPath.isEmpty()) {
                    player.setDataSource(audioPath);
                } else {
                    player.setDataSource(this, audioUri);
                }
                player.prepare();
            }
            player.seekTo((int) selectionStartMs());
            player.start();
            handler.postDelayed(previewWatcher, PREVIEW_CHECK_MS);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void checkPreviewEnd() {
        if (player == null) {
            return;
        }
        if (!player.isPlaying() || player.getCurrentPosition() >= selectionEndMs()) {
            stopPreview();
        } else {
            handler.postDelayed(previewWatcher, PREVIEW_CHECK_MS);
        }
    }

    private void stopPreview() {
        handler.removeCallbacks(previewWatcher);
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    private void saveTrimmed() {
        stopPreview();
        File out = new File(getCacheDir(), "trim_" + System.currentTimeMillis() + ".m4a");
        if (trim(out, selectionStartMs() * 1000, selectionEndMs() * 1000)) {
            finishWith(Uri.fromFile(out), out.getAbsolutePath());
        } else {
            out.delete();
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the audio samples from startUs up to endUs into an MPEG-4 file, without decoding;
     * the copy starts at the sync sample at or before startUs. False when the track has no audio
     * or cannot be written.
     */
    private boolean trim(File out, long startUs, long endUs) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            if (audioPath != null && !audioPath.isEmpty()) {
                extractor.setDataSource(audioPath);
            } else {
                extractor.setDataSource(this, audioUri, null);
            }
            int track = -1;
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat candidate = extractor.getTrackFormat(i);
                String mime = candidate.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    format = candidate;
                    break;
                }
            }
            if (track < 0) {
                return false;
            }
            extractor.selectTrack(track);
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int outTrack = muxer.addTrack(format);
            muxer.start();
            int bufferSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024;
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstSampleUs = -1;
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                long sampleUs = extractor.getSampleTime();
                if (size < 0 || sampleUs > endUs) {
                    break;
                }
                if (firstSampleUs < 0) {
                    firstSampleUs = sampleUs;
                }
                int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                info.set(0, size, sampleUs - firstSampleUs, flags);
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            muxer.stop();
            return firstSampleUs >= 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void finishWith(Uri uri, String path) {
        stopPreview();
        Intent result = new Intent();
        result.putExtra("uri", uri);
        result.putExtra("path", path);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(previewWatcher);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * The file name of the track, from its path or else from its uri.
     */
    static String trackName(String path, Uri uri) {
        if (path != null && !path.isEmpty()) {
            return path.substring(path.lastIndexOf('/') + 1);
        }
        return uri == null || uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
    }

    /**
     * Minutes and seconds, e.g. 75 400 ms gives "1:15".
     */
    static String formatTime(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60);
    }
}
