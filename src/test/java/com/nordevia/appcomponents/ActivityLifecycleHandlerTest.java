package com.nordevia.appcomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.library.commonlib.Constants;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.start.FlutterSide;
import com.nordevia.stubserver.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's activity callbacks: a new session after 30 minutes away; trip tokens expired on pause. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleHandlerTest {

    private final BackendStub backend = new BackendStub();
    private AppPreferencesHelper prefs;

    @Before
    public void setUp() throws Exception {
        Constants.prefConstant.clear();
        Application app = RuntimeEnvironment.getApplication();
        FlutterSide.pointAt(app, backend.start(), "asha");
        prefs = new AppPreferencesHelper();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String secondsAgo(long seconds) {
        return (System.currentTimeMillis() / 1000 - seconds) + "_dev";
    }

    @Test
    public void aSessionEndsAfterThirtyMinutesAway() {
        String recent = secondsAgo(10 * 60);
        prefs.set("session_id", recent);
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(recent, prefs.get("session_id"));

        String old = secondsAgo(31 * 60);
        prefs.set("session_id", old);
        Robolectric.buildActivity(Activity.class).setup();
        String renewed = prefs.get("session_id");
        assertNotEquals(old, renewed);
        assertTrue(renewed, Long.parseLong(renewed.split("_")[0]) >= System.currentTimeMillis() / 1000 - 5);
    }

    @Test
    public void pausingExpiresTheTripTokens() throws Exception {
        prefs.set("trip_tokens", "{\"77\":\"edit-token\"}");
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();

        screen.pause();

        FlutterSide.waitFor(() -> !backend.received().isEmpty()
                && backend.received().stream().anyMatch(c -> c.path.equals("entity-access-tokens/update")));
        BackendStub.Call expire = backend.received().stream()
                .filter(c -> c.path.equals("entity-access-tokens/update")).findFirst().get();
        assertEquals("PUT", expire.method);
        assertEquals("77", expire.body.get("entity_id").getAsString());
        assertEquals("", prefs.get("trip_tokens"));
    }
}
