package com.nordevia.library.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.library.commonlib.Constants;
import com.nordevia.start.FlutterSide;
import com.nordevia.stubserver.BackendStub;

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
}
