package com.library.commonlib.imagecrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityImageCropTest {

    @Test
    public void circleCropReturnsRoundSquareImage() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityImageCrop.class)
                .putExtra("path", source.getAbsolutePath())
                .putExtra("img_shape", "circle");
        ActivityController<ActivityImageCrop> controller = Robolectric.buildActivity(ActivityImageCrop.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ActivityImageCrop activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_done).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Bitmap cropped;
        try (FileInputStream in = new FileInputStream(shadow.getResultIntent().getStringExtra("result"))) {
            cropped = BitmapFactory.decodeStream(in);
        }
        assertEquals(cropped.getWidth(), cropped.getHeight());
        assertEquals(Color.TRANSPARENT, cropped.getPixel(0, 0));
        assertEquals(Color.RED, cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2));
    }

    @Test
    public void cropWindowStaysInImageAndAboveMinimumSize() {
        CropOverlayView overlay = new CropOverlayView(RuntimeEnvironment.getApplication());
        overlay.setImageBounds(new RectF(0, 0, 400, 300));
        RectF start = overlay.getCropWindow();
        assertEquals(new RectF(40, 30, 360, 270), start);

        overlay.moveBy(1000, -1000);
        assertEquals(new RectF(80, 0, 400, 240), overlay.getCropWindow());

        overlay.resize(CropOverlayView.Handle.LEFT, 399, 100);
        assertEquals(400 - overlay.getMinWindowSize(), overlay.getCropWindow().left, 0.01f);

        overlay.setFixedAspectRatio(1, 1);
        overlay.resize(CropOverlayView.Handle.BOTTOM_RIGHT, 2000, 900);
        RectF square = overlay.getCropWindow();
        assertEquals(square.width(), square.height(), 0.01f);
        assertTrue(new RectF(0, 0, 400, 300).contains(square));
    }
}
