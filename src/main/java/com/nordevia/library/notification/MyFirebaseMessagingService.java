/*
 * Handles Firebase Cloud Messaging callbacks. A data message whose isSchedule value is "1" is put
 * into a job bundle for NotificationJobService, and any other data message is shown at once
 * through DisplayNotification. On a token refresh, the new token is saved to preferences and a
 * differing previous token is kept. The device is then registered through DeviceLogAPI and two
 * topics are subscribed.
 */
package com.nordevia.library.notification;

import android.os.Bundle;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.library.commonlib.analytic.DeviceLogAPI;
import com.library.prefs.AppPreferencesHelper;

import java.util.HashMap;
import java.util.UUID;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Any exception from building or posting the notification is printed and dropped, so a bad
     * payload does not propagate out of the messaging callback.
     */
    private void showNotification(HashMap data) {
        try {
            DisplayNotification notification = new DisplayNotification();
            notification.show(getApplicationContext(), data);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    private void scheduleNotification(HashMap data) {
        Bundle mBundle = new Bundle();
        // The key "HashMap" must match the key NotificationJobService reads back in onStartJob;
        // HashMap is Serializable, which is what lets it travel in the Bundle.
        mBundle.putSerializable("HashMap", data);
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder()
                .setService(NotificationJobService.class) // the JobService that will be called
                .setTag("my-job-tag-" + UUID.randomUUID())        // uniquely identifies the job
                .setExtras(mBundle)
                .build();
        dispatcher.schedule(myJob);
    }

    private void registerToken(String token) {
        AppPreferencesHelper pref = new AppPreferencesHelper();
        // firebase_old_token is written only when a non-empty stored token differs from the new
        // one, so a first token or a repeated token leaves it unchanged.
        if (pref.get("firebase_token").length() > 0 && !pref.get("firebase_token").equals(token))
            pref.set("firebase_old_token", pref.get("firebase_token"));
        pref.set("firebase_token", token);
        try {
            // Runs after the new token has been stored, and the response passed to onComplete is
            // ignored.
            new DeviceLogAPI() {
                @Override
                protected void onComplete(String response) {

                }
            }.RegisterDevice(this);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    private void subscribeTopics() {
        FirebaseMessaging.getInstance().subscribeToTopic("Nordevia");
        FirebaseMessaging.getInstance().subscribeToTopic("all");
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // A message with no data entries takes no branch and nothing is shown or scheduled.
        if (message.getData().size() > 0) {
            try {
                // containsKey is tested first so that get never feeds null into equals; any value
                // other than the exact string "1", such as "0" or "true", shows the notification
                // now.
                if (message.getData().containsKey("isSchedule") && message.getData().get("isSchedule").equals("1"))
                    scheduleNotification(new HashMap(message.getData()));
                else
                    showNotification(new HashMap(message.getData()));
            } catch (Exception e) {
                // If scheduling throws, the message is shown immediately instead, and a second
                // failure is swallowed.
                try {
                    showNotification(new HashMap(message.getData()));
                } catch (Exception w) {
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Token registration and storage run before the topic subscriptions.
        registerToken(token);
        subscribeTopics();
    }
}
