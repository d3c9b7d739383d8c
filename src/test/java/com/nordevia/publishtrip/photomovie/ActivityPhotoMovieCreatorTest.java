package com.nordevia.publishtrip.photomovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.Constants;
import com.library.flutter.FlutterPrefUtils;
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Photo-movie creator: templates from the server, photos chosen for the custom template, its frames built. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPhotoMovieCreatorTest {

    private final BackendStub backend = new BackendStub();
    private Application app;

    @Before
    public void setUp() throws Exception {
        Constants.prefConstant.clear();
        Map<BackendStub.Server, String> urls = backend.start();
        backend.seed("users", "{\"id\":\"41\",\"user_handle\":\"asha\",\"full_name\":\"Asha Rao\"}");
        backend.seed("media_assets", "{\"asset_type\":\"movie_templates\",\"name\":\"Monsoon diaries\",\"theme_color\":\"#225588\","
                + "\"questions\":[{\"name\":\"Where did you go?\",\"frame_type\":\"title\",\"is_skippable\":false}]}");
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.php_server", urls.get(BackendStub.Server.PHP))
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.analytic_server", urls.get(BackendStub.Server.ANALYTIC))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.login_auth_id", "auth-1")
                .putString("flutter.login_user_handle", "asha")
                .putString("flutter.login_user_id", "41")
                .putBoolean("flutter.is_login_data_migration", true)
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theChosenPhotosBecomeTheFramesOfTheCustomTemplate() throws Exception {
        Intent intent = AssociationUtils.INSTANCE.openPhotoMovieEditor(app, null);
        ActivityPhotoMovieCreator creator = Robolectric.buildActivity(ActivityPhotoMovieCreator.class, intent).setup().get();
        waitFor(() -> backend.received().stream().anyMatch(c -> c.path.startsWith("video-maker-trips")));

        creator.findViewById(com.nordevia.publishtrip.R.id.button_select_template).performClick();
        waitFor(() -> templates() != null && templates().getAdapter().getItemCount() == 2);
        assertTrue(backend.received().stream().anyMatch(c -> c.path.startsWith("media-assets") && "movie_templates".equals(c.query.get("asset_type"))));

        // The server's template comes first, the app's own custom template after it.
        RecyclerView list = templates();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult picker = nextStarted(creator);
        ClipData picked = ClipData.newRawUri("media", Uri.fromFile(picture("fort.jpg")));
        picked.addItem(new ClipData.Item(Uri.fromFile(picture("beach.jpg"))));
        Intent media = new Intent();
        media.setClipData(picked);
        shadowOf(creator).receiveResult(picker.intent, Activity.RESULT_OK, media);

        // A title frame from the first photo, then one frame per photo.
        waitFor(() -> frames() != null && frames().getAdapter() != null && frames().getAdapter().getItemCount() == 3);
        assertEquals(3, frames().getAdapter().getItemCount());
    }

    private static RecyclerView templates() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : d.findViewById(com.nordevia.publishtrip.R.id.list_templates);
    }

    private static RecyclerView frames() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : d.findViewById(com.nordevia.publishtrip.R.id.list_frames);
    }

    private File picture(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private static ShadowActivity.IntentForResult nextStarted(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
