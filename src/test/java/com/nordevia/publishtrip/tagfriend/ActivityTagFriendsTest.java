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
import java.util.HashMap;
import java.util.List;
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

    @Test
    public void removingAFriendFromOneTripKeepsTheSameFriendOnAnotherTrip() throws Exception {
        seedTrips("1");
        // Ravi is tagged on trip 502 too; the app's database holds that row from an earlier sync.
        HashMap<String, String> other = new HashMap<>();
        other.put(DB.Table.trip_friends.id.toString(), "701");
        other.put(DB.Table.trip_friends.fk_tripid.toString(), "502");
        other.put(DB.Table.trip_friends.user_id.toString(), "42");
        other.put(DB.Table.trip_friends.friendname.toString(), "Ravi Kumar");
        other.put(DB.Table.trip_friends.image_url.toString(), "");
        other.put(DB.Table.trip_friends.source.toString(), "1");
        other.put(DB.Table.trip_friends.is_approve.toString(), "1");
        other.put(DB.Table.trip_friends.is_sync.toString(), "1");
        DB.getInstance(app).insert("trip_friends", other);

        RecyclerView tagged = taggedList(openTaggerFor501());
        tagged.findViewHolderForAdapterPosition(0).itemView.findViewById(com.nordevia.publishtrip.R.id.img_select).performClick();
        idle();

        assertEquals(0, tagged.getAdapter().getItemCount());
        waitFor(() -> backend.records("trip_friends").size() == 1);
        assertEquals("502", backend.records("trip_friends").get(0).get("trip_id").getAsString());
        List<HashMap<String, String>> rows = DB.getInstance(app).find("select * from trip_friends", null);
        assertEquals(1, rows.size());
        assertEquals("502", rows.get(0).get(DB.Table.trip_friends.fk_tripid.toString()));
    }

    @Test
    public void approvingAPendingFriendKeepsAndApprovesIt() throws Exception {
        seedTrips("0");

        RecyclerView tagged = taggedList(openTaggerFor501());
        tagged.findViewHolderForAdapterPosition(0).itemView.findViewById(com.nordevia.publishtrip.R.id.img_approve).performClick();
        idle();

        assertEquals(1, tagged.getAdapter().getItemCount());
        waitFor(() -> backend.received().stream()
                .anyMatch(c -> c.method.equals("PUT") && c.path.equals("trips/501/TaggedFriendApprovalStatus/702")));
        assertEquals("1", backend.record("trip_friends", "702").get("status").getAsString());
    }

    /** Trips 501 and 502 of the user, Ravi tagged on both, on 501 with the given status. */
    private void seedTrips(String statusOn501) {
        backend.seed("trips", "{\"id\":\"501\",\"title\":\"Monsoon in Goa\",\"author_id\":\"41\",\"status\":\"DRAFT\",\"edit_token\":\"t-501\"}");
        backend.seed("trips", "{\"id\":\"502\",\"title\":\"Winter in Leh\",\"author_id\":\"41\",\"status\":\"DRAFT\",\"edit_token\":\"t-502\"}");
        backend.seed("trip_friends", "{\"id\":\"701\",\"trip_id\":\"502\",\"user_id\":\"42\",\"source\":\"1\",\"status\":\"1\",\"permission\":\"view\"}");
        backend.seed("trip_friends", "{\"id\":\"702\",\"trip_id\":\"501\",\"user_id\":\"42\",\"source\":\"1\",\"status\":\"" + statusOn501 + "\",\"permission\":\"view\"}");
    }

    /** Opens trip 501 in the editor and, once loaded, its tag friends screen. */
    private ActivityTagFriends openTaggerFor501() throws Exception {
        Intent editorIntent = AssociationUtils.INSTANCE.openPublishTripEditor(app, "501", "", "", "", "");
        ActivityPublishtripHome editor = Robolectric.buildActivity(ActivityPublishtripHome.class, editorIntent).setup().get();
        EditText title = editor.findViewById(com.nordevia.publishtrip.R.id.edit_title);
        waitFor(() -> title.getText().toString().equals("Monsoon in Goa"));
        editor.findViewById(com.nordevia.publishtrip.R.id.linear_tagfriend).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ActivityTagFriends.class.getName(), opened.intent.getComponent().getClassName());
        ActivityTagFriends tagger = Robolectric.buildActivity(ActivityTagFriends.class, opened.intent).setup().get();
        idle();
        return tagger;
    }

    private static RecyclerView taggedList(ActivityTagFriends tagger) {
        RecyclerView tagged = current(tagger).findViewById(com.nordevia.publishtrip.R.id.list_tagfriends);
        tagged.measure(0, 0);
        tagged.layout(0, 0, 1080, 1920);
        return tagged;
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
