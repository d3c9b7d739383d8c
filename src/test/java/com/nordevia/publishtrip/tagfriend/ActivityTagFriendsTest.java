package com.nordevia.publishtrip.tagfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.Constants;
import com.library.commonlib.tripsync.TripAPISyncing;
import com.library.db.DB;
import com.library.flutter.FlutterPrefUtils;
import com.library.intent.AssociationUtils;
import com.nordevia.publishtrip.editortrip.ActivityPublishtripHome;
import com.nordevia.stubserver.BackendStub;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Tag friends from the trip editor: a user searched on the server, picked, and tagged on the trip. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTagFriendsTest {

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
        backend.seed("users", "{\"id\":\"42\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi Kumar\"}");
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
    public void aSearchedUserIsPickedAndTaggedOnTheTrip() throws Exception {
        Intent editorIntent = AssociationUtils.INSTANCE.openPublishTripEditor(app, "", "", "", "", "");
        ActivityPublishtripHome editor = Robolectric.buildActivity(ActivityPublishtripHome.class, editorIntent).setup().get();
        ((EditText) editor.findViewById(com.nordevia.publishtrip.R.id.edit_title)).setText("Monsoon in Goa");
        editor.findViewById(com.nordevia.publishtrip.R.id.linear_tagfriend).performClick();
        AtomicReference<ShadowActivity.IntentForResult> opened = new AtomicReference<>();
        // The editor first creates the trip on the server, then opens tag friends for it.
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(editor).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) opened.set(next);
            return opened.get() != null;
        });
        assertEquals(ActivityTagFriends.class.getName(), opened.get().intent.getComponent().getClassName());

        ActivityTagFriends tagger = Robolectric.buildActivity(ActivityTagFriends.class, opened.get().intent).setup().get();
        idle();
        tagger.findViewById(com.nordevia.publishtrip.R.id.include_nordevia).performClick();
        idle();
        View friends = current(tagger);
        ((EditText) friends.findViewById(com.nordevia.publishtrip.R.id.edit_searchlocation)).setText("ravi");
        RecyclerView found = friends.findViewById(com.nordevia.publishtrip.R.id.list_searchfriends);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        found.measure(0, 0);
        found.layout(0, 0, 1080, 1920);
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(com.nordevia.publishtrip.R.id.relative_main).performClick();
        // The search list slides away before the pick can be added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        friends.findViewById(com.nordevia.publishtrip.R.id.btn_select).performClick();
        idle();
        current(tagger).findViewById(com.nordevia.publishtrip.R.id.btn_select).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(tagger).getResultCode());

        shadowOf(editor).receiveResult(opened.get().intent, Activity.RESULT_OK, shadowOf(tagger).getResultIntent());
        waitFor(() -> !backend.records("trip_friends").isEmpty());
        assertEquals(1, backend.records("trip_friends").size());
        assertEquals(backend.records("trips").get(0).get("id").getAsString(),
                backend.records("trip_friends").get(0).get("trip_id").getAsString());
        assertEquals("Ravi Kumar", backend.records("trip_friends").get(0).get("name").getAsString());
    }

    private static View current(ActivityTagFriends tagger) {
        return tagger.getSupportFragmentManager().findFragmentById(com.nordevia.publishtrip.R.id.frame_container).getView();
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
}
