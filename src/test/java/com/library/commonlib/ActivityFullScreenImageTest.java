package com.library.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.library.R;
import com.library.base.BaseNordeviaApp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Full-screen image: a picture on the device opens as the zoomable cover image; back closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityFullScreenImageTest {

    @Test
    public void showsTheLargeImageAndClosesOnBack() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFullScreenImage.class)
                .putExtra("type", 1)
                .putExtra("tsImage", "")
                .putExtra("largeImage", photo.getAbsolutePath());
        ActivityFullScreenImage activity = Robolectric.buildActivity(ActivityFullScreenImage.class, intent).setup().get();

        ImageView cover = activity.findViewById(R.id.img_coverprofile);
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals("result", ViewCompat.getTransitionName(cover));
        long end = System.currentTimeMillis() + 30000;
        while (cover.getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the picture is loaded into the cover image", cover.getDrawable());

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
