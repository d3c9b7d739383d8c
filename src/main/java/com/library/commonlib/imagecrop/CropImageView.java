package com.library.commonlib.imagecrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.library.databinding.LibraryImageCropImageViewBinding;

/**
 * Shows a bitmap fitted into the view with a {@link CropOverlayView} on top, and cuts out the part
 * under the crop window. The image can be turned in steps of 90 degrees; an oval crop gives a
 * round image with transparent corners.
 */
public class CropImageView extends FrameLayout {

    private final LibraryImageCropImageViewBinding binding;
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LibraryImageCropImageViewBinding.inflate(LayoutInflater.from(context), this);
        binding.imageviewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The window is drawn over the image whatever order the layout lists them in.
        binding.cropOverlayView.bringToFront();
        binding.cropProgressBar.setVisibility(View.GONE);
    }

    public CropOverlayView getCropOverlayView() {
        return binding.cropOverlayView;
    }

    public void setCropShape(CropOverlayView.CropShape shape) {
        binding.cropOverlayView.setCropShape(shape);
    }

    public void setFixedAspectRatio(int x, int y) {
        binding.cropOverlayView.setFixedAspectRatio(x, y);
    }

    public void setShowProgressBar(boolean show) {
        binding.cropProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        binding.imageviewImage.setImageBitmap(bitmap);
        requestLayout();
    }

    /**
     * Turns the image clockwise by degrees (a multiple of 90); the crop window starts over.
     */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The window starts over only when the image moved or changed size on screen, so other
        // layout passes keep the user's window.
        RectF shown = displayedImageRect();
        if (!shown.equals(binding.cropOverlayView.getImageBounds())) {
            binding.cropOverlayView.setImageBounds(shown);
        }
    }

    /**
     * Where the image view draws the image, in the overlay's coordinates.
     */
    RectF displayedImageRect() {
        RectF rect = new RectF();
        ImageView image = binding.imageviewImage;
        if (bitmap == null || image.getDrawable() == null || image.getWidth() == 0 || image.getHeight() == 0) {
            return rect;
        }
        rect.set(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
        image.getImageMatrix().mapRect(rect);
        rect.offset(image.getLeft() + image.getPaddingLeft() - binding.cropOverlayView.getLeft(),
                image.getTop() + image.getPaddingTop() - binding.cropOverlayView.getTop());
        return rect;
    }

    /**
     * The part of the image under the crop window, in the image's own pixels; null without an
     * image or a laid-out window.
     */
    public Bitmap getCroppedImage() {
        RectF shown = binding.cropOverlayView.getImageBounds();
        RectF window = binding.cropOverlayView.getCropWindow();
        if (bitmap == null || shown.isEmpty() || window.isEmpty()) {
            return null;
        }
        float scale = bitmap.getWidth() / shown.width();
        int x = clamp(Math.round((window.left - shown.left) * scale), 0, bitmap.getWidth() - 1);
        int y = clamp(Math.round((window.top - shown.top) * scale), 0, bitmap.getHeight() - 1);
        int width = clamp(Math.round(window.width() * scale), 1, bitmap.getWidth() - x);
        int height = clamp(Math.round(window.height() * scale), 1, bitmap.getHeight() - y);
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, width, height);
        if (binding.cropOverlayView.getCropShape() == CropOverlayView.CropShape.OVAL) {
            return toOval(cropped);
        }
        return cropped;
    }

    private static Bitmap toOval(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawOval(new RectF(0, 0, source.getWidth(), source.getHeight()), paint);
        return output;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
