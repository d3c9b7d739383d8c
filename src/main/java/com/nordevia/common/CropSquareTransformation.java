/*
 * Glide transformation that crops a bitmap to its centred square, keeping the source's config
 * (ARGB_8888 if it has none) and reusing a pooled bitmap when one exists.
 */
package com.nordevia.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class CropSquareTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;
    private int offsetX;
    private int offsetY;

    public CropSquareTransformation(Context context)  {
        this(Glide.get(context).getBitmapPool());
    }

    public CropSquareTransformation(BitmapPool pool) {
        this.bitmapPool = pool;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int size = Math.min(source.getWidth(), source.getHeight());

        // The offsets are kept in fields because getId reports them, so the id reflects the most
        // recent transform call and is 0,0 before the first one. Example: a 200x300 source gives
        // size 200, offsetX 0 and offsetY 50.
        offsetX = (source.getWidth() - size) / 2;
        offsetY = (source.getHeight() - size) / 2;

        Bitmap.Config config =
                source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;

        Bitmap result = bitmapPool.get(size, size, config);
        if (result == null) {
            result = Bitmap.createBitmap(source, offsetX, offsetY, size, size);
        } else {
            // A pooled bitmap is drawn into with negative offsets so the square's corner lands at
            // its origin; the fresh-bitmap path crops directly instead.
            new Canvas(result).drawBitmap(source, -offsetX, -offsetY, null);
        }

        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(java.security.MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public String getId() {
        return "CropSquareTransformation(width=" + offsetX + ", height=" + offsetY + ")";
    }
}
