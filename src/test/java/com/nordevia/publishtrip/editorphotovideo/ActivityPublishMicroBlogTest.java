package com.nordevia.publishtrip.editorphotovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.Constants;
import com.library.commonlib.uploadservice.UploadService;
import com.library.commonlib.tripsync.TripAPISyncing;
import com.library.db.DB;
import com.library.flutter.FlutterPrefUtils;
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Photo/video blog editor: two pictures the test makes are posted with a title and a place, and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPublishMicroBlogTest {

    private final BackendStub backend = new BackendStub();
    private Application app;

    @Before
    public void setUp() throws Exception {
        Constants.prefConstant.clear();
        Field instance = DB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // A sync of an earlier test may still hold the app's process-wide "working" flag.
        TripAPISyncing.IsWorkoing = false;
        Map<BackendStub.Server, String> urls = backend.start();
        backend.seed("users", "{\"id\":\"41\",\"user_handle\":\"asha\",\"full_name\":\"Asha Rao\"}");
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
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aPostWithTwoPicturesIsPublishedAndItsMediaUploaded() throws Exception {
        ActivityPublishMicroBlog editor = openWithTwoPicturesAndTitle().get();

        editor.findViewById(com.nordevia.publishtrip.R.id.relative_location).performClick();
        ShadowActivity.IntentForResult location = nextStarted(editor, "com.nordevia.locationpicker.ActivityNordeviaLocationPicker");
        HashMap<String, String> place = new HashMap<>();
        place.put("location_name", "Baga Beach, Goa");
        place.put("locationLat", "15.55");
        place.put("locationLng", "73.75");
        shadowOf(editor).receiveResult(location.intent, Activity.RESULT_OK, new Intent().putExtra("result", place));
        idle();

        editor.findViewById(com.nordevia.publishtrip.R.id.button_cta).performClick();
        waitFor(() -> backend.records("trips").size() == 1 && backend.records("spots").size() == 1);
        assertEquals("Sunset at Baga", backend.records("trips").get(0).get("title").getAsString());
        assertEquals("Baga Beach, Goa", backend.records("spots").get(0).get("name").getAsString());

        // Each picture goes up through the app's upload service, which the sync starts once the spot exists.
        waitFor(() -> {
            Intent queued = shadowOf(app).getNextStartedService();
            if (queued != null && UploadService.class.getName().equals(queued.getComponent().getClassName())) {
                Robolectric.buildService(UploadService.class, queued).create().startCommand(0, 1);
            }
            return backend.records("spot_documents").size() == 2;
        });
        assertEquals(backend.records("spots").get(0).get("id").getAsString(),
                backend.records("spot_documents").get(0).get("spot_id").getAsString());
    }

    @Test
    public void aRecreatedEditorKeepsThePickedPictures() throws Exception {
        ActivityController<ActivityPublishMicroBlog> controller = openWithTwoPicturesAndTitle();
        ActivityPublishMicroBlog editor = controller.get();
        RecyclerView shown = editor.findViewById(com.nordevia.publishtrip.R.id.grid_images);
        waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2);

        // The system recreates the screen (e.g. on rotation): the draft comes back from the saved state.
        ActivityPublishMicroBlog restored = controller.recreate().get();
        idle();
        RecyclerView grid = restored.findViewById(com.nordevia.publishtrip.R.id.grid_images);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Sunset at Baga", ((EditText) restored.findViewById(com.nordevia.publishtrip.R.id.edit_title)).getText().toString());
    }

    private File picture(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** The next activity the editor starts for a result, with the given class (any class for null), skipping permission requests. */
    private static ShadowActivity.IntentForResult nextStarted(Activity editor, String className) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(editor).getNextStartedActivityForResult();
            if (next != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())
                    && (className == null || next.intent.getComponent() != null && className.equals(next.intent.getComponent().getClassName()))) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the post editor, which starts the media picker; it gets back two pictures made here, and the title is set. */
    private ActivityController<ActivityPublishMicroBlog> openWithTwoPicturesAndTitle() throws Exception {
        Intent intent = AssociationUtils.INSTANCE.openPhotoBlogEditor(app, "", true, false, "deeplink", "", "", "");
        ActivityController<ActivityPublishMicroBlog> controller = Robolectric.buildActivity(ActivityPublishMicroBlog.class, intent).setup();
        ActivityPublishMicroBlog editor = controller.get();
        idle();
        ShadowActivity.IntentForResult picker = nextStarted(editor, null);
        ClipData picked = ClipData.newRawUri("media", Uri.fromFile(picture("baga.jpg")));
        picked.addItem(new ClipData.Item(Uri.fromFile(picture("anjuna.jpg"))));
        Intent media = new Intent();
        media.setClipData(picked);
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, media);
        ((EditText) editor.findViewById(com.nordevia.publishtrip.R.id.edit_title)).setText("Sunset at Baga");
        return controller;
    }
}
