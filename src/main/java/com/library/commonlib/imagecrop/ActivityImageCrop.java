package com.library.commonlib.imagecrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import com.library.R;
import com.library.databinding.LibraryImageCropActivityBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Lets the user crop the image file given as extra "path" (and turn it). Extra "img_shape" set to
 * "circle" asks for a round crop. Done saves the cropped image into the cache folder and returns
 * its path as extra "result" with RESULT_OK; the cross, back, or an image that cannot be read
 * return RESULT_CANCELED.
 */
public class ActivityImageCrop extends AppCompatActivity {

    /** Longest side, in pixels, the image is read at. */
    private static final int MAX_IMAGE_SIZE = 2048;

    private LibraryImageCropActivityBinding binding;
    private boolean circle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LibraryImageCropActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String path = getIntent().getStringExtra("path");
        circle = "circle".equals(getIntent().getStringExtra("img_shape"));
        Bitmap bitmap = path == null || path.isEmpty() ? null : readImage(path);
        if (bitmap == null) {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (circle) {
            binding.cropImageView.setCropShape(CropOverlayView.CropShape.OVAL);
        }
        binding.cropImageView.setImageBitmap(bitmap);

        binding.imgRotate.setOnClickListener(v -> binding.cropImageView.rotateImage(90));
        binding.imgCross.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.btnDone.setOnClickListener(v -> saveCrop());
    }

    private void saveCrop() {
        Bitmap cropped = binding.cropImageView.getCroppedImage();
        File file = cropped == null ? null : writeImage(cropped);
        if (file == null) {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("result", file.getAbsolutePath()));
        finish();
    }

    /**
     * A round crop is kept as PNG so that its corners stay transparent.
     */
    private File writeImage(Bitmap bitmap) {
        String extension = circle ? ".png" : ".jpg";
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + extension);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the image at most MAX_IMAGE_SIZE on its longest side, upright as the camera's
     * orientation tag says.
     */
    static Bitmap readImage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = decode(path, options);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            degrees = new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The power of two to shrink by so that the longest side is at most MAX_IMAGE_SIZE, e.g. 2
     * for a 4000 x 3000 photo.
     */
    static int sampleSize(int width, int height) {
        int sample = 1;
        while (Math.max(width, height) / sample > MAX_IMAGE_SIZE) {
            sample *= 2;
        }
        return sample;
    }
}
