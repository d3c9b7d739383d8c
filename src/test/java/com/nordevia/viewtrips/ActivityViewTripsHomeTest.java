package com.nordevia.viewtrips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.flutter.FlutterPrefUtils;
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** View a trip: opened by the intent the app builds for association type 14, data from the backend. */
@RunWith(RobolectricTestRunner.class)
public class ActivityViewTripsHomeTest {

    private final BackendStub backend = new BackendStub();

    @Before
    public void setUp() throws Exception {
        Map<BackendStub.Server, String> urls = backend.start();
        backend.seed("users", "{\"id\":\"u1\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi Kumar\","
                + "\"photos\":{\"profile\":{\"is_set\":\"0\",\"icon\":\"\",\"thumbnail\":\"\"}}}");
        backend.seed("trips", "{\"id\":\"t1\",\"author_id\":\"u1\",\"title\":\"Three days in Hampi\",\"status\":\"PUBLISHED\",\"view\":\"4\"}");
        backend.seed("spots", "{\"trip_id\":\"t1\",\"name\":\"Virupaksha Temple\",\"visited_day\":\"1\",\"sequence\":\"1\"}");
        backend.seed("spots", "{\"trip_id\":\"t1\",\"name\":\"Hemakuta Hill\",\"visited_day\":\"2\",\"sequence\":\"2\"}");
        RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.php_server", urls.get(BackendStub.Server.PHP))
                .putString("flutter.php_version", "v5")
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.analytic_server", urls.get(BackendStub.Server.ANALYTIC))
                .putString("flutter.login_auth_id", "auth-1")
                .putString("flutter.login_user_handle", "asha")
                .putBoolean("flutter.is_login_data_migration", true)
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheTripWithItsDaysAndSpotsAndSendsWishlistAndReport() throws Exception {
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(
                new HashMap<>(Map.of("page_type", "14", "path", "t1")), RuntimeEnvironment.getApplication());
        ActivityViewTripsHome screen = Robolectric.buildActivity(ActivityViewTripsHome.class, intent).setup().get();
        View root = screen.findViewById(android.R.id.content);
        waitFor(() -> texts(root).contains("Hemakuta Hill"));

        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("Three days in Hampi", "4 Views", "Virupaksha Temple", "Hemakuta Hill")));
        RecyclerView timeline = screen.findViewById(R.id.list_timeline);
        AdapterViewTripTimeline adapter = (AdapterViewTripTimeline) timeline.getAdapter();
        AdapterViewTripTimeline.DayHeaderViewHolder day = adapter.onCreateHeaderViewHolder(timeline);
        adapter.onBindHeaderViewHolder(day, 2);
        assertEquals(screen.getString(com.library.R.string.publishtrip_day) + " 2",
                AdapterViewTripTimeline.DayHeaderViewHolder.getDayText(day).getText().toString());

        screen.findViewById(R.id.view_footer).findViewById(R.id.linear_wishlist).performClick();
        waitFor(() -> backend.records("wishlists").size() == 1);
        screen.findViewById(R.id.img_header_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_report).performClick();
        waitFor(() -> backend.records("reports").size() == 1);

        assertEquals("t1", backend.records("wishlists").get(0).get("trip_id").getAsString());
        assertEquals("t1", backend.records("reports").get(0).get("trip_id").getAsString());
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
