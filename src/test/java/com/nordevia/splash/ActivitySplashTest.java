package com.nordevia.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.library.commonlib.Constants;
import com.nordevia.homepage.ActivityHomePage;
import com.nordevia.start.FlutterSide;
import com.nordevia.stubserver.BackendStub;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngineCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher routes by the login state the Flutter side keeps, and opens a notification's target. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    private final BackendStub backend = new BackendStub();
    private Application app;

    @Before
    public void setUp() {
        Constants.prefConstant.clear();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Intent launch(String login, Intent intent) throws Exception {
        FlutterSide.pointAt(app, backend.start(), login);
        Robolectric.buildActivity(ActivitySplash.class, intent).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void loggedOutOpensTheFlutterLoginPage() throws Exception {
        Intent next = launch("", app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        assertEquals(FlutterActivity.class.getName(), next.getComponent().getClassName());
        String engineId = next.getStringExtra("cached_engine_id");
        String route = (String) FlutterEngineCache.getInstance().get(engineId).getDartExecutor()
                .getMessagesSentToFlutter().get(0).getMethodCall().arguments;
        assertTrue(route, route.startsWith("/?id=&type=59&"));
    }

    @Test
    public void loggedInOpensTheHomePage() throws Exception {
        Intent next = launch("asha", app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        assertEquals(ActivityHomePage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNotificationLaunchOpensItsTargetOverHome() throws Exception {
        Intent fromNotification = new Intent(app, ActivitySplash.class)
                .putExtra("PACKAGE_NAME", app.getPackageName())
                .putExtra("action_type", "14")
                .putExtra("action_id", "42");

        Intent target = launch("asha", fromNotification);
        Intent under = shadowOf(app).getNextStartedActivity();

        assertEquals("com.nordevia.viewtrips.ActivityViewTripsHome", target.getComponent().getClassName());
        assertEquals("42", target.getStringExtra("ClickedTripId"));
        assertEquals(ActivityHomePage.class.getName(), under.getComponent().getClassName());
    }
}
