package com.library.commonlib.tripcollection.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Constants;
import com.library.commonlib.tripcollection.model.CollectionsData;
import com.library.flutter.FlutterPrefUtils;
import com.nordevia.stubserver.BackendStub;

import java.util.ArrayList;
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
import org.robolectric.annotation.Config;

/** A core-library call through the app's own AppApiHelper against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class TripCollectionsApiUtilsTest {

    private final BackendStub backend = new BackendStub();
    private final List<CollectionsData> created = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private List<CollectionsData> listed;

    @Before
    public void pointTheAppAtTheBackend() throws Exception {
        Constants.prefConstant.clear();
        Map<BackendStub.Server, String> urls = backend.start();
        Application app = RuntimeEnvironment.getApplication();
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
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aCreatedSaveListComesBackInTheUsersLists() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        TripCollectionsApiUtils api = new TripCollectionsApiUtils(activity, new CollectionListeners.CollectionApiInterface() {
            @Override public void onError(String res) { errors.add(res); }
            @Override public void onGetAllCollections(List<CollectionsData> collections) { listed = collections; }
            @Override public void onSaveComplete(String res) { }
            @Override public void onCreateCollection(String res, CollectionsData modal) {
                if (res != null) errors.add(res); else created.add(modal);
            }
        }, null);

        api.createCollectionListApi("Goa beaches", "1");
        waitFor(() -> !created.isEmpty() || !errors.isEmpty());
        api.getCollectionListApi(0);
        waitFor(() -> listed != null || !errors.isEmpty());

        assertEquals(List.of(), errors);
        assertEquals(1, listed.size());
        assertEquals(created.get(0).getId(), listed.get(0).getId());
        assertEquals("1", listed.get(0).isPublic());
        assertNull(backend.received().get(0).query.get("offset"));
        assertEquals("0", backend.received().get(1).query.get("offset"));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
