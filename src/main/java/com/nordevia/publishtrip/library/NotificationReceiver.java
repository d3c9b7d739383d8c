/*
 * Handles taps on app notifications, branching on the integer "NotificationID" extra. ID 1 cancels
 * that notification, turns off a services preference and posts a MessageEvent on EventBus. IDs 2
 * and 3 store the trip name and id in preferences, set static Constants flags, and launch the home
 * page with the trip editor stacked on top. In every case, system dialogs are then closed.
 */
package com.nordevia.publishtrip.library;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.library.commonlib.Constants;
import com.library.commonlib.uploadservice.modal.MessageEvent;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;

import de.greenrobot.event.EventBus;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Slot 0 receives the home intent and slot 1 the editor intent. Nothing launches when the home
     * intent is null. If the editor intent is null, slot 1 keeps whatever it already held.
     */
    private void launchHomeAndEditor(Context context, Intent[] intents) {
        AssociationUtils utils = AssociationUtils.INSTANCE;
        Intent homeIntent = utils.openHomePage(context);
        if (homeIntent != null) {
            // CLEAR_TOP with NEW_TASK lets a receiver context start the home activity and reuse an
            // existing instance at the top.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intents[0] = homeIntent;
            Intent editorIntent = utils.openPublishTripEditor(context, "", "", "", "", "");
            if (editorIntent != null) {
                intents[1] = editorIntent;
            }
            context.startActivities(intents);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper();
        // Broadcasts without extras are ignored entirely, including the dialog close.
        if (bundle != null) {
            try {
                // The array has two slots, for home first and then the editor, so the editor opens
                // above home.
                Intent[] intentsToLaunch = new Intent[2];

                if (intent.getIntExtra("NotificationID", 0) == 1) {
                    NotificationManager mNotifyMgr = (NotificationManager)
                            context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The intent carries ID 1 in this branch, so this cancels notification 1.
                    mNotifyMgr.cancel(intent.getIntExtra("NotificationID", 0));
                    appPreferencesHelper.setBoolean("IsServicesEnable", false);
                    EventBus.getDefault().post(new MessageEvent());

                } else if (intent.getIntExtra("NotificationID", 0) == 2) {
                    appPreferencesHelper.set("edit_trip_name", intent.getStringExtra("edit_trip_name"));
                    // The same trip id is stored under both edit_trip_id and auto_trip_id.
                    appPreferencesHelper.set("edit_trip_id", intent.getStringExtra("toID"));
                    appPreferencesHelper.set("auto_trip_id", intent.getStringExtra("toID"));
                    Constants.isToOpenReview = true;
                    launchHomeAndEditor(context, intentsToLaunch);
                } else if (intent.getIntExtra("NotificationID", 0) == 3) {
                    appPreferencesHelper.set("edit_trip_name"
                            , intent.getStringExtra("edit_trip_name"));
                    appPreferencesHelper.set("edit_trip_id", intent.getStringExtra("toID"));
                    appPreferencesHelper.set("auto_trip_id", intent.getStringExtra("toID"));
                    launchHomeAndEditor(context, intentsToLaunch);

                    // Here the review flags are set after the activities are started, while branch
                    // 2 sets its flag before.
                    Constants.isToOpenReview = true;
                    Constants.spotIdToOpenReview = intent.getStringExtra("spot_id");

                } else {
                    intent.getIntExtra("NotificationID", 0);
                }
                // ACTION_CLOSE_SYSTEM_DIALOGS collapses the notification shade after the tap.
                intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                context.sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
