/*
 * Records an analytics event when the user dismisses an auto trip notification, using the trip
 * name carried by the delete intent.
 */
package com.nordevia.autotripcreation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nordevia.R;
import com.nordevia.common.GoogleAnalyticsTraking;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    GoogleAnalyticsTraking analytics ;

    public NotificationBroadcastReceiver() {
        super();
    }
    // Tracks the dismissal of an auto trip notification
    @Override
    public void onReceive(Context context, Intent intent) {
        // Matches the action set in SampleSchedulingService.getDeleteIntent, whose title extra
        // holds the trip name.
        if(intent.getAction().equals("notification_cancelled")) {
            analytics = new GoogleAnalyticsTraking();
            try {
                analytics.sendAutoTripEvents(context,"Remove Auto trip Notification : "+ intent.getExtras().getString("title"),context.getString(R.string.action_autotrips_notification));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
