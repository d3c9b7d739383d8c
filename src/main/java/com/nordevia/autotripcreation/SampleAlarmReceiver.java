package com.nordevia.autotripcreation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.WakefulBroadcastReceiver;

import java.util.Calendar;

public class SampleAlarmReceiver extends WakefulBroadcastReceiver {

    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    // Triggered by the Alarm periodically (starts the service to run task)
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, SampleSchedulingService.class);
        // startWakefulService holds a wake lock until the service calls completeWakefulIntent.
        startWakefulService(context, i);
    }

    // Sets an alarm - note this alarm will be lost if the phone is turned off and on again
    public void setAlarm(Context context) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        //set the alarm for particular time
        Intent intent = new Intent(context, SampleAlarmReceiver.class);
        // Request code 0 and this same intent give the PendingIntent that cancelAlarm passes to
        // cancel.
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The first trigger is today at 09:30; if that time has passed, the alarm fires at once,
        // then repeats daily.
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        // Enable {@code SampleBootReceiver} to automatically restart the alarm when the
        // device is rebooted.
        ComponentName receiver = new ComponentName(context, SampleBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        // The boot receiver is enabled only while an alarm is scheduled, so a reboot restores it.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    // Cancels the alarm.
    public void cancelAlarm(Context context) {
        // {@link SampleSchedulingService} won't be triggered again
        if (alarmManager == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }
        // Request code 0 and the same intent match the PendingIntent that setAlarm scheduled,
        // even when setAlarm ran on another instance.
        pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, SampleAlarmReceiver.class), 0);
        if (alarmManager!= null) {
            alarmManager.cancel(pendingIntent);
        }

        // Disable {@code SampleBootReceiver} so that it doesn't automatically restart the
        // alarm when the device is rebooted.
        ComponentName receiver = new ComponentName(context, SampleBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
