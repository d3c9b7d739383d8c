/*
 * Glide transformation that crops the centred square of a bitmap and draws it as an anti-aliased
 * circle on an ARGB_8888 bitmap, taken from the bitmap pool when one is available. The output size
 * depends only on the source, never on outWidth or outHeight.
 */
package com.nordevia.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class CropCircleTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;

    public CropCircleTransformation(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    public CropCircleTransformation(BitmapPool pool) {
        this.bitmapPool = pool;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int size = Math.min(source.getWidth(), source.getHeight());

        // The offsets centre the square, e.g. a 300x200 source gives size 200, x 50 and y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        // The pool may return null, in which case a new bitmap of the same size and config is
        // allocated.
        Bitmap squared = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (squared == null) {
            squared = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(squared);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Shifting the shader by the offsets makes the circle sample the centre square instead of
        // the top-left corner; the shift is skipped when the source is already square.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // The result is wrapped with the pool so Glide can return the bitmap to it once the
        // resource is released.
        return BitmapResource.obtain(squared, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(java.security.MessageDigest messageDigest) {
        // getId is constant, so every instance produces the same disk cache key.
        messageDigest.update(getId().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public String getId() {
        return "CropCircleTransformation()";
    }
}
