/*
 * After a reboot, sets the daily auto trip alarm again when a draft auto trip exists and cancels
 * it otherwise.
 */
package com.nordevia.autotripcreation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.library.db.DB;

public class SampleBootReceiver extends BroadcastReceiver {

    SampleAlarmReceiver alarmReceiver = new SampleAlarmReceiver();
    DB db;
    // Restarts the alarm if the device is turned off and on again
    @Override
    public void onReceive(final Context context, Intent intent) {

        db = DB.getInstance(context);

        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            try {
                // Selects trips with is_autotrip equal to 1 and status DRAFT; a single row is
                // enough to set the alarm.
                if(db.find("trips",DB.Table.trips.is_autotrip+"=1 AND "+ DB.Table.trips.status+"="+"'DRAFT'",null,null).size()>0) {
                    alarmReceiver.setAlarm(context);
                }else{
                    alarmReceiver.cancelAlarm(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
