package com.nordevia.explore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.library.flutter.FlutterPrefUtils;
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Video feed: opened by the intent the app builds for a video link, paged from video-feed. */
@RunWith(RobolectricTestRunner.class)
public class ActivityExploreVideosTest {

    private final BackendStub backend = new BackendStub();

    @Before
    public void setUp() throws Exception {
        Map<BackendStub.Server, String> urls = backend.start();
        backend.seed("users", "{\"id\":\"u1\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi Kumar\"}");
        for (int i = 1; i <= 22; i++) {
            backend.seed("trips", "{\"id\":\"t" + i + "\",\"author_id\":\"u1\",\"title\":\"Clip " + i + "\",\"status\":\"PUBLISHED\"}");
            backend.seed("spot_documents", "{\"trip_id\":\"t" + i + "\",\"type\":\"video\",\"video_id\":\"v" + i
                    + "\",\"spot_document\":\"" + urls.get(BackendStub.Server.PYTHON) + "/media/v" + i + ".m3u8\"}");
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.php_server", urls.get(BackendStub.Server.PHP))
                .putString("flutter.analytic_server", urls.get(BackendStub.Server.ANALYTIC))
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTheVideosAndLoadsTheNextPageNearTheEnd() throws Exception {
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(
                new HashMap<>(Map.of("page_type", "68", "path", "v7")), RuntimeEnvironment.getApplication());
        ActivityExploreVideos screen = Robolectric.buildActivity(ActivityExploreVideos.class, intent).setup().get();
        ViewPager2 feed = screen.findViewById(R.id.list_feed);
        waitFor(() -> feed.getAdapter().getItemCount() == 21);

        feed.setCurrentItem(18, false);
        waitFor(() -> feed.getAdapter().getItemCount() == 23);

        List<String> offsets = backend.received().stream().filter(c -> c.path.equals("video-feed"))
                .map(c -> c.query.get("offset")).collect(Collectors.toList());
        assertEquals(List.of("0", "20"), offsets);
        assertEquals(23, feed.getAdapter().getItemCount());
        // The linked video is the first one played.
        assertEquals("media/v7.m3u8", backend.received().stream().filter(c -> c.path.startsWith("media/"))
                .findFirst().get().path);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
