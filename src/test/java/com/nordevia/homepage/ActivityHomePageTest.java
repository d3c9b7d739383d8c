package com.nordevia.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.library.commonlib.Constants;
import com.library.flutter.FlutterEnumEngineConfig;
import com.nordevia.start.FlutterSide;
import com.nordevia.stubserver.BackendStub;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Flutter home host: Flutter's calls on channel "0" reach native handlers; links go to Flutter on "1". */
@RunWith(RobolectricTestRunner.class)
public class ActivityHomePageTest {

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

    private static DartExecutor homeEngine() {
        return FlutterEngineCache.getInstance().get(String.valueOf(FlutterEnumEngineConfig.HOME.getRaw())).getDartExecutor();
    }

    @Test
    public void anAssociationFromFlutterOpensItsScreen() {
        Robolectric.buildActivity(ActivityHomePage.class).setup();
        Map<String, Object> association = new HashMap<>();
        association.put("id", "42");
        association.put("type", "14");

        homeEngine().deliver("0", new MethodCall("0", association), null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.nordevia.viewtrips.ActivityViewTripsHome", next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("ClickedTripId"));
    }

    @Test
    public void anAppLinkIsForwardedToFlutter() {
        Uri link = Uri.parse("travelapp://trip/42");
        Robolectric.buildActivity(ActivityHomePage.class, new Intent(Intent.ACTION_VIEW, link)).setup();

        List<DartExecutor.SentMessage> sent = homeEngine().getMessagesSentToFlutter();
        DartExecutor.SentMessage last = sent.get(sent.size() - 1);
        MethodCall call = last.getMethodCall();
        assertEquals("1", last.channel);
        assertEquals("0", call.method);
        assertEquals(link.toString(), call.arguments);
    }

    @Test
    public void aLinkAfterRecreateReachesTheHomeEngine() {
        Uri link = Uri.parse("travelapp://trip/42");
        Robolectric.buildActivity(ActivityHomePage.class, new Intent(Intent.ACTION_VIEW, Uri.parse("travelapp://trip/1")))
                .setup().recreate().newIntent(new Intent(Intent.ACTION_VIEW, link));

        List<DartExecutor.SentMessage> sent = homeEngine().getMessagesSentToFlutter();
        DartExecutor.SentMessage last = sent.get(sent.size() - 1);
        assertEquals("1", last.channel);
        assertEquals("0", last.getMethodCall().method);
        assertEquals(link.toString(), last.getMethodCall().arguments);
    }

    @Test
    public void theHomeStackForAnAppLinkClosesTheHostWhenLoggedIn() {
        ActivityHomePage home = Robolectric.buildActivity(ActivityHomePage.class).setup().get();

        homeEngine().deliver("0", new MethodCall("5", null), null);

        assertTrue(home.isFinishing());
    }
}
