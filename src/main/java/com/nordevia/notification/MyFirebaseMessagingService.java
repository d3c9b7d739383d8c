/*
 * Handles Firebase Cloud Messaging events. A data message is either shown at once through
 * DisplayNotification or, when isSchedule is "1", handed to NotificationJobService as a
 * JobDispatcher job carrying the message map. A new token is saved in preferences, reported
 * through DeviceLogAPI, and followed by topic subscriptions.
 */
package com.nordevia.notification;

import android.os.Bundle;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.notification.api.DeviceLogAPI;

import java.util.HashMap;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    /**
     * Exceptions from building or posting the notification are printed and dropped, so a bad
     * payload does not reach the messaging callback.
     */
    private void showNotification(HashMap<String, String> Message) {

        try
        {
            new DisplayNotification().Show(getApplicationContext(), Message);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }



    private void scheduleNotificationJob(HashMap<String, String> Message) {

        Bundle extras = new Bundle();
        // The data map is copied into a HashMap because Bundle needs a Serializable value; the key
        // "HashMap" must match the one NotificationJobService reads back.
        extras.putSerializable("HashMap", Message);
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder()
                // the JobService that will be called
                .setService(NotificationJobService.class)
                // uniquely identifies the job
                .setTag("my-job-tag")
                // a new scheduled message replaces a pending job with the same tag
                .setReplaceCurrent(true)
                .setExtras(extras)
                .build();

        dispatcher.schedule(myJob);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages with an empty data payload are ignored. If scheduling throws, the message is
        // shown immediately instead, and a failure of that fallback is discarded.
        if (remoteMessage.getData().size() > 0) {

            try {
                if (remoteMessage.getData().containsKey("isSchedule") && remoteMessage.getData().get("isSchedule").equals("1")) {
                    scheduleNotificationJob(new HashMap<>(remoteMessage.getData()));
                } else {
                    showNotification(new HashMap<>(remoteMessage.getData()));
                }
            } catch (Exception ex) {
                try {
                    showNotification(new HashMap<>(remoteMessage.getData()));
                } catch (Exception e) {

                }
            }

        }

    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        registerToken(token);
        subscribeToTopics();
    }

    private void registerToken(String token) {

        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper();
        // The previous token is kept only when one was stored and it differs. Stored "A" and new
        // "B" give old "A" and current "B"; an empty stored value or a repeat of "A" leaves the
        // old token untouched.
        if (appPreferencesHelper.get("firebase_token").length() > 0 &&
                !appPreferencesHelper.get("firebase_token").equals(token)) {


            appPreferencesHelper.set("firebase_old_token", appPreferencesHelper.get("firebase_token"));
        }

        // Both preference writes come before RegisterDevice because the request reads the tokens
        // from preferences when it builds its parameters.
        appPreferencesHelper.set("firebase_token", token);

        try {
            DeviceLogAPI deviceLogAPI = new DeviceLogAPI() {
                @Override
                protected void onComplete(String Status) {

                }
            };

            deviceLogAPI.RegisterDevice(this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void subscribeToTopics() {
        FirebaseMessaging.getInstance().subscribeToTopic("Nordevia");
        FirebaseMessaging.getInstance().subscribeToTopic("all");
    }
}
