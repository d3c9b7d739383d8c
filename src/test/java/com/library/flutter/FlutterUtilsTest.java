package com.library.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.library.base.BaseNordeviaApp;
import com.library.modal.ModelEventBus;

import de.greenrobot.event.EventBus;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Calls that the Flutter side makes on channel "0" reach the app's handlers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class FlutterUtilsTest {

    private final List<ModelEventBus> events = new ArrayList<>();
    private Activity activity;
    private FlutterEngine engine;

    public void onEvent(ModelEventBus event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // The home page hands its activity to the channel handler.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        engine = new FlutterEngine(activity);
        FlutterUtils.INSTANCE.methodChannelFlutterToNativeEvents(activity, engine);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private void callFromFlutter(FlutterEnumMethodInvokeFlutterToNative method, Object arguments) {
        engine.getDartExecutor().deliver(String.valueOf(FlutterEnumMethodChannel.DEFAULTFLUTTERTONATIVE.getRaw()),
                new MethodCall(String.valueOf(method.getRaw()), arguments), null);
    }

    @Test
    public void eventsAreTold() {
        callFromFlutter(FlutterEnumMethodInvokeFlutterToNative.COUPONUNLOCK, null);
        callFromFlutter(FlutterEnumMethodInvokeFlutterToNative.HOMEPAGESTACKFORAPPLINK, null);

        assertEquals(2, events.size());
        assertEquals("credit-redeem", events.get(0).getPageType());
        assertEquals("home", events.get(1).getPageType());
        assertEquals(String.valueOf(FlutterEnumMethodInvokeFlutterToNative.HOMEPAGESTACKFORAPPLINK.getRaw()),
                events.get(1).getEventType());
    }

    @Test
    public void anAssociationOpensItsPage() {
        HashMap<String, Object> association = new HashMap<>();
        association.put("id", "summer-deals");
        association.put("type", "17");
        callFromFlutter(FlutterEnumMethodInvokeFlutterToNative.OPENASSOCIATION, association);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // A custom page is a Flutter page: its engine starts on the association's route.
        FlutterEngine pageEngine = FlutterEngineCache.getInstance()
                .get(String.valueOf(FlutterEnumEngineConfig.DEFAULTENGINE.getRaw()));
        MethodCall setRoute = pageEngine.getDartExecutor().getMessagesSentToFlutter().get(0).getMethodCall();
        assertEquals("setInitialRoute", setRoute.method);
        String route = (String) setRoute.arguments;
        assertTrue(route, route.startsWith("/?id=summer-deals&type=17&"));
    }
}
