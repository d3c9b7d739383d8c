package com.nordevia.library.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.library.commonlib.Constants;
import com.library.flutter.FlutterEnumEngineConfig;
import com.nordevia.start.FlutterSide;
import com.nordevia.stubserver.BackendStub;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link the app receives opens the screen its path names. */
@RunWith(RobolectricTestRunner.class)
public class ManageDeepLinkIntentTest {

    private final BackendStub backend = new BackendStub();
    private Application app;

    @Before
    public void setUp() throws Exception {
        Constants.prefConstant.clear();
        app = RuntimeEnvironment.getApplication();
        FlutterSide.pointAt(app, backend.start(), "asha");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aTripLinkOpensTheTrip() {
        Activity receiver = Robolectric.buildActivity(Activity.class).setup().get();

        new ManageDeepLinkIntent().handleData(new Intent(Intent.ACTION_VIEW, Uri.parse("travelapp://trip/42")), receiver, true);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.nordevia.viewtrips.ActivityViewTripsHome", next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("ClickedTripId"));
        // The screen is one the app declares, so Android can open it.
        assertNotNull(app.getPackageManager().resolveActivity(next, 0));
    }

    @Test
    public void aSearchLinkWithAnEmptyParameterOpensTheSearch() {
        Activity receiver = Robolectric.buildActivity(Activity.class).setup().get();

        new ManageDeepLinkIntent().handleData(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.travelapp.example/search?keywords=goa&category=")), receiver, true);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        // The search is a Flutter page: its engine starts on the search route (type 1) for the keyword.
        assertEquals(FlutterActivity.class.getName(), next.getComponent().getClassName());
        MethodCall setRoute = FlutterEngineCache.getInstance().get(String.valueOf(FlutterEnumEngineConfig.DEFAULTENGINE.getRaw()))
                .getDartExecutor().getMessagesSentToFlutter().get(0).getMethodCall();
        String route = (String) setRoute.arguments;
        assertTrue(route, route.startsWith("/?id=goa&type=1&"));
    }
}
