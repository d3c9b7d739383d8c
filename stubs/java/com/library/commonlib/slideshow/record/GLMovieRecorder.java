// Stand-in for the photo-movie slideshow library the app bundles under com.library.commonlib.slideshow
// (not in the tree, no registry serves it). The recorder would draw every frame through GL into a
// video encoder; GL and the encoder are not rebuilt: each photo of the movie becomes one JPEG
// frame, shown for its time, in an MP4 file at the configured size (transitions and music are not
// mixed in).
package com.library.commonlib.slideshow.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.library.commonlib.slideshow.PhotoMovie;
import com.library.commonlib.slideshow.model.PhotoSource;
import com.library.commonlib.slideshow.render.GLSurfaceMovieRenderer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GLMovieRecorder {

    public interface OnRecordListener {
        void onRecordFinish(boolean success);

        void onRecordProgress(int recordedDuration, int totalDuration);
    }

    private static final String TAG = "GLMovieRecorder";
    private static final int TIMESCALE = 1000;

    private int width;
    private int height;
    private int bitRate;
    private String outputPath;
    private GLSurfaceMovieRenderer renderer;

    public GLMovieRecorder(Context context) {
    }

    public void configOutput(int width, int height, int bitRate, int frameRate, int iFrameInterval,
            String outputPath) {
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.outputPath = outputPath;
    }

    public void setMusic(String musicPath) {
    }

    public void setDataSource(GLSurfaceMovieRenderer renderer) {
        this.renderer = renderer;
    }

    /** Progress comes from the recording thread; the finish is told on the main thread. */
    public void startRecord(final OnRecordListener listener) {
        final PhotoMovie movie = renderer == null ? null : renderer.getPhotoMovie();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success = false;
            try {
                success = record(movie, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean done = success;
            main.post(() -> listener.onRecordFinish(done));
        }, TAG).start();
    }

    private boolean record(PhotoMovie movie, OnRecordListener listener) throws IOException {
        PhotoSource source = movie == null ? null : movie.getPhotoSource();
        if (source == null || source.size() == 0 || outputPath == null) {
            return false;
        }
        int total = movie.getDuration();
        int photoDuration = total / source.size();
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            Bitmap photo = BitmapFactory.decodeFile(source.get(i).getUri());
            if (photo != null) {
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                Bitmap.createScaledBitmap(photo, width, height, true).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                frames.add(jpeg.toByteArray());
            }
            listener.onRecordProgress((i + 1) * photoDuration, total);
        }
        if (frames.isEmpty()) {
            return false;
        }
        writeMp4(frames, photoDuration);
        return true;
    }

    /** ftyp, then the frames in one mdat chunk, then the moov that indexes them. */
    private void writeMp4(List<byte[]> frames, int frameDuration) throws IOException {
        int count = frames.size();
        int duration = count * frameDuration;
        long mdatSize = 8;
        int largest = 0;
        for (byte[] frame : frames) {
            mdatSize += frame.length;
            largest = Math.max(largest, frame.length);
        }
        byte[] ftyp = box("ftyp", d -> {
            d.writeBytes("isom");
            d.writeInt(512);
            d.writeBytes("isommp41");
        });
        int chunkOffset = ftyp.length + 8;
        byte[] matrix = body(d -> {
            for (int v : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) d.writeInt(v);
        });
        byte[] mvhd = box("mvhd", d -> {
            d.write(new byte[12]);
            d.writeInt(TIMESCALE);
            d.writeInt(duration);
            d.writeInt(0x10000);
            d.writeShort(0x100);
            d.write(new byte[10]);
            d.write(matrix);
            d.write(new byte[24]);
            d.writeInt(2);
        });
        byte[] tkhd = box("tkhd", d -> {
            d.writeInt(3);
            d.write(new byte[8]);
            d.writeInt(1);
            d.writeInt(0);
            d.writeInt(duration);
            d.write(new byte[16]);
            d.write(matrix);
            d.writeInt(width << 16);
            d.writeInt(height << 16);
        });
        byte[] mdhd = box("mdhd", d -> {
            d.write(new byte[12]);
            d.writeInt(TIMESCALE);
            d.writeInt(duration);
            d.writeShort(0x55C4);
            d.writeShort(0);
        });
        byte[] hdlr = box("hdlr", d -> {
            d.write(new byte[8]);
            d.writeBytes("vide");
            d.write(new byte[12]);
            d.writeBytes("VideoHandler");
            d.writeByte(0);
        });
        byte[] vmhd = box("vmhd", d -> {
            d.writeInt(1);
            d.write(new byte[8]);
        });
        byte[] url = box("url ", d -> d.writeInt(1));
        byte[] dinf = box("dinf", d -> d.write(box("dref", e -> {
            e.writeInt(0);
            e.writeInt(1);
            e.write(url);
        })));
        // MPEG-4 descriptors: the stream is JPEG (object type 0x6C), a visual stream (type 4).
        final int maxSample = largest;
        byte[] decoderConfig = body(d -> {
            d.writeByte(0x04);
            d.writeByte(13);
            d.writeByte(0x6C);
            d.writeByte(0x11);
            d.writeByte(maxSample >> 16);
            d.writeShort(maxSample & 0xFFFF);
            d.writeInt(bitRate);
            d.writeInt(bitRate);
        });
        byte[] esds = box("esds", d -> {
            d.writeInt(0);
            d.writeByte(0x03);
            d.writeByte(3 + decoderConfig.length + 3);
            d.writeShort(1);
            d.writeByte(0);
            d.write(decoderConfig);
            d.write(new byte[]{0x06, 1, 0x02});
        });
        byte[] mp4v = box("mp4v", d -> {
            d.write(new byte[6]);
            d.writeShort(1);
            d.write(new byte[16]);
            d.writeShort(width);
            d.writeShort(height);
            d.writeInt(0x480000);
            d.writeInt(0x480000);
            d.writeInt(0);
            d.writeShort(1);
            d.write(new byte[32]);
            d.writeShort(0x18);
            d.writeShort(-1);
            d.write(esds);
        });
        byte[] stbl = box("stbl", d -> {
            d.write(box("stsd", e -> {
                e.writeInt(0);
                e.writeInt(1);
                e.write(mp4v);
            }));
            d.write(box("stts", e -> {
                e.writeInt(0);
                e.writeInt(1);
                e.writeInt(count);
                e.writeInt(frameDuration);
            }));
            d.write(box("stsc", e -> {
                e.writeInt(0);
                e.writeInt(1);
                e.writeInt(1);
                e.writeInt(count);
                e.writeInt(1);
            }));
            d.write(box("stsz", e -> {
                e.writeInt(0);
                e.writeInt(0);
                e.writeInt(count);
                for (byte[] frame : frames) e.writeInt(frame.length);
            }));
            d.write(box("stco", e -> {
                e.writeInt(0);
                e.writeInt(1);
                e.writeInt(chunkOffset);
            }));
        });
        byte[] minf = box("minf", d -> {
            d.write(vmhd);
            d.write(dinf);
            d.write(stbl);
        });
        byte[] mdia = box("mdia", d -> {
            d.write(mdhd);
            d.write(hdlr);
            d.write(minf);
        });
        byte[] trak = box("trak", d -> {
            d.write(tkhd);
            d.write(mdia);
        });
        byte[] moov = box("moov", d -> {
            d.write(mvhd);
            d.write(trak);
        });
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(outputPath))) {
            out.write(ftyp);
            out.writeInt((int) mdatSize);
            out.writeBytes("mdat");
            for (byte[] frame : frames) out.write(frame);
            out.write(moov);
        }
    }

    private interface Body {
        void write(DataOutputStream d) throws IOException;
    }

    private static byte[] body(Body content) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        content.write(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    private static byte[] box(String type, Body content) throws IOException {
        byte[] payload = body(content);
        return body(d -> {
            d.writeInt(8 + payload.length);
            d.writeBytes(type);
            d.write(payload);
        });
    }
}
