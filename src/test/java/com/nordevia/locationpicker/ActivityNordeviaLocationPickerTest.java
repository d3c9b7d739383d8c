package com.nordevia.locationpicker;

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
import com.library.db.DbUtils;
import com.library.db.entity.EntitySearchHistory;
import com.library.flutter.FlutterPrefUtils;
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Location picker: the server's suggestions for what is typed, one picked and returned, kept as a recent search. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNordeviaLocationPickerTest {

    private final BackendStub backend = new BackendStub();
    private Application app;

    @Before
    public void setUp() throws Exception {
        Constants.prefConstant.clear();
        Map<BackendStub.Server, String> urls = backend.start();
        backend.seed("places", "{\"id\":\"p1\",\"text\":\"Goa\",\"sub_text\":\"India\",\"type\":\"location\","
                + "\"associations\":[{\"type\":\"2\",\"link\":\"goa\",\"id\":\"12\"}]}");
        backend.seed("places", "{\"id\":\"p2\",\"text\":\"Gokarna\",\"sub_text\":\"Karnataka\",\"type\":\"location\","
                + "\"associations\":[{\"type\":\"2\",\"link\":\"gokarna\",\"id\":\"13\"}]}");
        backend.seed("places", "{\"id\":\"p3\",\"text\":\"Manali\",\"sub_text\":\"Himachal\",\"type\":\"location\","
                + "\"associations\":[{\"type\":\"2\",\"link\":\"manali\",\"id\":\"14\"}]}");
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.login_auth_id", "auth-1")
                .putString("flutter.login_user_handle", "asha")
                .putBoolean("flutter.is_login_data_migration", true)
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aServerSuggestionIsPickedReturnedAndKeptAsARecentSearch() throws Exception {
        Intent intent = AssociationUtils.INSTANCE.openLocationPicker(app, "search", "", "");
        ActivityNordeviaLocationPicker picker = Robolectric.buildActivity(ActivityNordeviaLocationPicker.class, intent).setup().get();

        ((EditText) picker.findViewById(com.nordevia.locationpicker.R.id.edit_searchlocation)).setText("go");
        RecyclerView suggestions = picker.findViewById(com.nordevia.locationpicker.R.id.list_searchlocation);
        waitFor(() -> suggestions.getAdapter().getItemCount() == 2);
        assertTrue(backend.received().stream().anyMatch(c -> "go".equals(c.query.get("keyword"))));

        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1080, 1920);
        suggestions.findViewHolderForAdapterPosition(0).itemView.findViewById(com.nordevia.locationpicker.R.id.relative_main).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        HashMap<?, ?> result = (HashMap<?, ?>) shadowOf(picker).getResultIntent().getSerializableExtra("result");
        assertEquals("Goa", result.get("location_name"));
        assertEquals("12", result.get("hotel_id"));

        waitFor(() -> !recentSearches().isEmpty());
        List<EntitySearchHistory> recent = recentSearches();
        assertEquals(1, recent.size());
        assertEquals("Goa", recent.get(0).getHistory());
    }

    @Test
    public void aRecentSearchPickedFromTheHistoryReturnsItsOwnCoordinates() throws Exception {
        EntitySearchHistory panaji = new EntitySearchHistory();
        panaji.setHistory("Panaji");
        panaji.setLatitude("15.49");
        panaji.setLongitude("73.82");
        Executors.newSingleThreadExecutor().submit(() -> DbUtils.INSTANCE.provideRoomDb().daoSearchHistory().insert(panaji)).get();

        Intent intent = AssociationUtils.INSTANCE.openLocationPicker(app, "search", "", "");
        ActivityNordeviaLocationPicker picker = Robolectric.buildActivity(ActivityNordeviaLocationPicker.class, intent).setup().get();
        // The back arrow leaves the search list for the current-location and recent list.
        picker.findViewById(com.library.R.id.img_back).performClick();
        RecyclerView locations = picker.findViewById(com.nordevia.locationpicker.R.id.list_location);
        // The current-location row comes first and the recent search after it; the answer to the
        // emptied search field may append suggestions later.
        waitFor(() -> {
            if (locations.getVisibility() != View.VISIBLE || locations.getAdapter().getItemCount() < 2) return false;
            locations.measure(0, 0);
            locations.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = locations.findViewHolderForAdapterPosition(1);
            ArrayList<View> named = new ArrayList<>();
            if (row != null) row.itemView.findViewsWithText(named, "Panaji", View.FIND_VIEWS_WITH_TEXT);
            return !named.isEmpty();
        });

        locations.findViewHolderForAdapterPosition(1).itemView.findViewById(com.nordevia.locationpicker.R.id.relative_main).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        HashMap<?, ?> result = (HashMap<?, ?>) shadowOf(picker).getResultIntent().getSerializableExtra("result");
        assertEquals("Panaji", result.get("location_name"));
        assertEquals("15.49", result.get("locationLat"));
        assertEquals("73.82", result.get("locationLng"));
    }

    /** Room refuses the main thread, so the history is read on another. */
    private static List<EntitySearchHistory> recentSearches() {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> DbUtils.INSTANCE.provideRoomDb().daoSearchHistory().getAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
