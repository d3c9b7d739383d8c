package com.nordevia.publishtrip.editortrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.library.R;
import com.library.commonlib.Constants;
import com.library.commonlib.tripsync.TripAPISyncing;
import com.library.db.DB;
import com.library.flutter.FlutterPrefUtils;
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Trip editor: a named trip with a day is kept as a draft in the app's database, then published. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPublishtripHomeTest {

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
        backend.seed("users", "{\"id\":\"41\",\"user_handle\":\"asha\",\"name\":\"Asha\"}");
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
    public void aNamedTripWithADayIsSavedAsDraftAndPublished() throws Exception {
        Intent intent = AssociationUtils.INSTANCE.openPublishTripEditor(app, "", "", "", "", "");
        ActivityController<ActivityPublishtripHome> controller = Robolectric.buildActivity(ActivityPublishtripHome.class, intent);
        ActivityPublishtripHome editor = controller.setup().get();
        idle();

        // No name: publishing is refused and nothing reaches the server.
        publish(editor);
        assertEquals(app.getString(R.string.publishtrip_enter_title), lastToast());
        assertTrue(backend.records("trips").isEmpty());

        ((EditText) editor.findViewById(com.nordevia.publishtrip.R.id.edit_title)).setText("Monsoon in Goa");
        editor.findViewById(com.nordevia.publishtrip.R.id.linear_day).performClick();
        idle();
        RecyclerView timeline = editor.findViewById(com.nordevia.publishtrip.R.id.list_timeline);
        timeline.measure(0, 0);
        timeline.layout(0, 0, 1080, 1920);
        idle();
        EditText review = timeline.findViewById(com.nordevia.publishtrip.R.id.edit_review);
        review.setText("Rain over the Mandovi");

        // Leaving the screen keeps the trip as a draft in the database and creates it on the server.
        controller.pause();
        waitFor(() -> !backend.records("trips").isEmpty());
        List<HashMap<String, String>> rows = DB.getInstance(app).find(DB.Table.Name.trips, null, null, null);
        assertEquals(1, rows.size());
        assertEquals("Monsoon in Goa", rows.get(0).get(DB.Table.trips.name.toString()));
        JsonObject created = backend.records("trips").get(0);
        assertEquals("Monsoon in Goa", created.get("title").getAsString());
        controller.resume();

        publish(editor);
        waitFor(() -> "DONE".equalsIgnoreCase(str(backend.records("trips").get(0), "status")));
        assertEquals(1, backend.records("trips").size());
        waitFor(() -> !backend.records("spots").isEmpty());
        assertEquals("1", str(backend.records("spots").get(0), "visited_day"));
    }

    @Test
    public void openingASyncedTripDoesNotMarkItsDescribedSpotUnsynced() throws Exception {
        ActivityController<ActivityPublishtripHome> controller = openTrip501WithPanaji("");
        ActivityPublishtripHome editor = controller.get();
        RecyclerView timeline = editor.findViewById(com.nordevia.publishtrip.R.id.list_timeline);
        timeline.measure(0, 0);
        timeline.layout(0, 0, 1080, 1920);
        idle();
        EditText review = timeline.findViewById(com.nordevia.publishtrip.R.id.edit_review);
        assertEquals("Rain over the Mandovi", review.getText().toString());

        // Leaving the screen saves the trip as shown and syncs whatever is pending.
        controller.pause();
        waitForSaveAndSync();
        assertTrue(backend.received().toString(),
                backend.received().stream().noneMatch(c -> c.method.equals("PUT") && c.path.startsWith("trips/501/spots")));
    }

    @Test
    public void cancellingTheClearStartDatePromptKeepsTheEditorAndTheDate() throws Exception {
        ActivityController<ActivityPublishtripHome> controller = openTrip501WithPanaji(",\"start_date\":\"2024-03-10 00:00:00\"");
        ActivityPublishtripHome editor = controller.get();
        TextView startDate = editor.findViewById(com.nordevia.publishtrip.R.id.exp_startdate);
        String shown = app.getString(R.string.trip_start_date, "March 10, 2024");
        assertEquals(shown, startDate.getText().toString());

        // Remove start date, then Cancel in its prompt: only the prompt closes.
        editor.findViewById(com.nordevia.publishtrip.R.id.img_option).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.nordevia.publishtrip.R.id.linear_deletestartdate).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.nordevia.publishtrip.R.id.button_cancel).performClick();
        idle();
        assertFalse("the editor closed", editor.isFinishing());
        assertEquals(shown, startDate.getText().toString());
    }

    @Test
    public void captioningAGalleryImageOpensItsPage() throws Exception {
        backend.seed("trip_documents", "{\"id\":\"701\",\"trip_id\":\"501\",\"trip_document\":\"https://img.example/fort.jpg\","
                + "\"description\":\"Fort Aguada\",\"is_cover\":false}");
        RecyclerView timeline = openTrip501WithPanaji("").get().findViewById(com.nordevia.publishtrip.R.id.list_timeline);
        timeline.measure(0, 0);
        timeline.layout(0, 0, 1080, 1920);
        idle();
        timeline.findViewById(com.nordevia.publishtrip.R.id.img_gallery).performClick();
        idle();
        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(com.nordevia.publishtrip.R.id.pager);
        pager.measure(0, 0);
        pager.layout(0, 0, 1080, 1920);
        assertEquals("Fort Aguada", ((EditText) pager.findViewById(com.nordevia.publishtrip.R.id.edit_caption)).getText().toString());
    }

    private void publish(ActivityPublishtripHome editor) throws InterruptedException {
        editor.findViewById(com.nordevia.publishtrip.R.id.img_option).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.nordevia.publishtrip.R.id.linear_publish).performClick();
        idle();
    }

    /** The editor saves on AsyncTask's serial executor; the save's result starts the sync, which ends by clearing IsWorkoing. */
    private static void waitForSaveAndSync() throws Exception {
        FutureTask<Void> barrier = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(barrier);
        barrier.get(30, TimeUnit.SECONDS);
        idle();
        waitFor(() -> !TripAPISyncing.IsWorkoing);
    }

    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast)).getText().toString();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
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

    /** Opens draft trip 501, with the given extra trip fields and its spot Panaji, once both rows show. */
    private ActivityController<ActivityPublishtripHome> openTrip501WithPanaji(String tripFields) throws Exception {
        backend.seed("trips", "{\"id\":\"501\",\"title\":\"Monsoon in Goa\",\"author_id\":\"41\",\"status\":\"DRAFT\","
                + "\"edit_token\":\"t-501\"" + tripFields + "}");
        backend.seed("spots", "{\"id\":\"601\",\"trip_id\":\"501\",\"name\":\"Panaji\","
                + "\"description\":\"<p>Rain over the Mandovi</p>\",\"visited_day\":\"1\",\"sequence\":\"0\"}");
        Intent intent = AssociationUtils.INSTANCE.openPublishTripEditor(app, "501", "", "", "", "");
        ActivityController<ActivityPublishtripHome> controller = Robolectric.buildActivity(ActivityPublishtripHome.class, intent);
        RecyclerView timeline = controller.setup().get().findViewById(com.nordevia.publishtrip.R.id.list_timeline);
        waitFor(() -> timeline.getAdapter().getItemCount() == 2);
        return controller;
    }
}
