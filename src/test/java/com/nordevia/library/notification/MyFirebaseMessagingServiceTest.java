package com.nordevia.library.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;
import com.library.commonlib.Constants;
import com.nordevia.homepage.ActivityHomePage;
import com.nordevia.start.FlutterSide;
import com.nordevia.stubserver.BackendStub;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push message is shown with its text and its tap opens the target; a new token registers the device. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final BackendStub backend = new BackendStub();
    private Application app;
    private MyFirebaseMessagingService service;
    private Map<BackendStub.Server, String> urls;

    @Before
    public void setUp() throws Exception {
        Constants.prefConstant.clear();
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f0c1d2e3a4b6789");
        urls = backend.start();
        FlutterSide.pointAt(app, urls, "asha");
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aPushIsShownAndItsTapOpensTheTrip() throws Exception {
        Bundle data = tripPush("normalt");

        service.onMessageReceived(new RemoteMessage(data));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Asha posted a trip", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Beach day in Goa", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        shown.get(0).contentIntent.send();
        Intent target = shadowOf(app).getNextStartedActivity();
        Intent under = shadowOf(app).getNextStartedActivity();
        assertEquals("com.nordevia.viewtrips.ActivityViewTripsHome", target.getComponent().getClassName());
        assertEquals("42", target.getStringExtra("ClickedTripId"));
        assertEquals(ActivityHomePage.class.getName(), under.getComponent().getClassName());
    }

    @Test
    public void chatMessagesFromTwoChatsKeepTwoNotifications() {
        for (String[] chat : new String[][] {{"7", "Meera"}, {"8", "Ravi"}}) {
            Bundle data = new Bundle();
            data.putString("title", chat[1]);
            data.putString("message", "Are you coming to Goa?");
            data.putString("action_type", "message");
            data.putString("action_id", chat[0]);
            data.putString("notification_type", "normalt");
            service.onMessageReceived(new RemoteMessage(data));
        }

        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(2, manager.size());
        assertEquals("Meera", manager.getNotification(7).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ravi", manager.getNotification(8).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aBigPicturePushWhoseImageCannotLoadIsStillShown() throws Exception {
        Bundle data = tripPush("bigi");
        data.putString("url_image", urls.get(BackendStub.Server.PHP) + "/missing/beach.jpg");

        service.onMessageReceived(new RemoteMessage(data));

        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        FlutterSide.waitFor(() -> manager.size() == 1);
        assertEquals("Asha posted a trip", manager.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aNewTokenRegistersTheDevice() throws Exception {
        try {
            service.onNewToken("token-2");
        } catch (IllegalStateException noFirebaseHere) {
            // The topic subscriptions that follow the registration need a Firebase app, which
            // this process does not have.
        }

        FlutterSide.waitFor(() -> !backend.records("devices").isEmpty());
        assertEquals(List.of("5f0c1d2e3a4b6789"),
                backend.records("devices").stream().map(d -> d.get("device_id").getAsString()).collect(java.util.stream.Collectors.toList()));
        assertTrue(backend.received().stream().anyMatch(c -> c.toString().equals("POST python:devices -> 200")));
    }

    /** Asha's push about trip 42, of the given notification type. */
    private static Bundle tripPush(String notificationType) {
        Bundle data = new Bundle();
        data.putString("title", "Asha posted a trip");
        data.putString("message", "Beach day in Goa");
        data.putString("action_type", "14");
        data.putString("action_id", "42");
        data.putString("notification_type", notificationType);
        return data;
    }
}
