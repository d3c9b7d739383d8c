/*
 * Runs on each alarm from SampleAlarmReceiver, looks up draft auto trips and posts a notification
 * for the highest-scored one, at most once every three days. When no notification is due, the
 * alarm is cancelled, which also disables the boot receiver. Tapping the notification opens the
 * home page, with the publish trip screen on top depending on loginUserId.
 */
package com.nordevia.autotripcreation;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.nordevia.R;
import com.library.commonlib.Constants;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.Preferences;
import com.library.db.DB;
import com.nordevia.homepage.ActivityHomePage;
import com.nordevia.publishtrip.editortrip.ActivityPublishtripHome;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class SampleSchedulingService extends IntentService {
    public SampleSchedulingService() {
        super("SchedulingService");
    }
    public static final String TAG = "Scheduling Demo";
    public static final int NOTIFICATION_ID = 1;
    SampleAlarmReceiver alarmReceiver = new SampleAlarmReceiver();
    Preferences preferences;
    GoogleAnalyticsTraking analytics ;

    @Override
    protected void onHandleIntent(Intent intent) {
        try{
            Date dt = new Date(System.currentTimeMillis());
            DB db = DB.getInstance(this);
            preferences = new Preferences(this);
            analytics = new GoogleAnalyticsTraking();
            ArrayList<HashMap<String,String>> data = null;
            // GROUP BY gives one row per trip, and the descending score order puts the best
            // candidate at index 0.
            data = db.find("trips",DB.Table.trips.is_autotrip+"=1 AND "+ DB.Table.trips.status+"='DRAFT' GROUP BY trips.id ORDER BY trips.autotrip_score desc",null,null);

            // 3*24*60*60*1000 is 259,200,000 ms, which is three days and fits in an int. The time
            // is saved before posting, so the next notification waits another three days.
            if(data.size()>0 && dt.getTime() - preferences.getLong("AutoTripNotificationCreateTime")>(3*24*60*60*1000)) {
                preferences.set("AutoTripNotificationCreateTime",dt.getTime()).commit();
                showNotification(data.get(0).get(DB.Table.trips.id.toString()), data.get(0).get(DB.Table.trips.name.toString()));
            }else{
                // Runs both when no draft auto trip exists and when one exists but three days have
                // not yet passed, so either case stops the daily alarm.
                alarmReceiver.cancelAlarm(this);
            }
            // Release the wake lock provided by the WakefulBroadcastReceiver.
            SampleAlarmReceiver.completeWakefulIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Posts a notification that opens the given auto-created trip.
    private void showNotification(String trip_id,String trip_name) {
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        try {
            // An analytics failure is caught here, so the notification is still posted.
            analytics.sendAutoTripEvents(this,"Notification For Auto trip : "+trip_name,getString(R.string.action_autotrips_notification));
        } catch (Exception e) {
            e.printStackTrace();
        }
        PendingIntent contentIntent = null;
        // The trip id and name are passed through preferences, because the intents built below
        // carry no trip extras.
        preferences.set("edit_trip_name",trip_name).commit();
        preferences.set("edit_trip_id",trip_id).commit();
        Intent [] intentArr = new Intent[2];
        // With loginUserId -1 or -2, only the home page opens, flagged for auto trip creation;
        // otherwise the publish trip screen is stacked above the home page.
        if(preferences.get("loginUserId").equals("-1")||preferences.get("loginUserId").equals("-2")) {
            Intent newIntent = new Intent();
            Intent intent = new Intent(this, ActivityHomePage.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isCalledFromParse",false);
            intent.putExtra("isCalledForCreateTrip",true);
            intent.putExtra("isAutoCreateTrip",true);
            // Replaces the two-slot array, so getActivities gets no empty slot.
            intentArr = new Intent[]{intent};
        }else {
            // This static flag is set when the notification is posted, not when it is tapped.
            Constants.isToOpenReview = true;
            Intent newIntent = new Intent(this, ActivityPublishtripHome.class);
            Intent intent = new Intent(this, ActivityHomePage.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentArr[0]=intent;
            intentArr[1]=newIntent;
        }
        // The request code is random from 0 to 99, and FLAG_UPDATE_CURRENT makes a reused code
        // update the earlier pending intent.
        contentIntent = PendingIntent.getActivities(this, (int) (Math.random() * 100), intentArr,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification n;
        // Both branches build the same notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             n = new NotificationCompat.Builder(this).setContentTitle(trip_name).setDeleteIntent(getDeleteIntent(this, trip_name)).setContentText(getString(R.string.auto_trip_pref) + " " + trip_name + " " + getString(R.string.auto_trip_suff))
                    .setColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour))
                    .setTicker("Nordevia").setSmallIcon(R.drawable.appicon_white_32)
                    .setContentIntent(contentIntent).setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(getString(R.string.auto_trip_pref) + " " + trip_name + " " + getString(R.string.auto_trip_suff))).build();

        }else{
             n = new NotificationCompat.Builder(this).setContentTitle(trip_name).setDeleteIntent(getDeleteIntent(this,trip_name)).setContentText(getString(R.string.auto_trip_pref)+" "+trip_name+" "+getString(R.string.auto_trip_suff))
                        .setColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour))
                        .setTicker("Nordevia").setSmallIcon(R.drawable.appicon_white_32)
                        .setContentIntent(contentIntent).setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(getString(R.string.auto_trip_pref) + " " + trip_name + " " + getString(R.string.auto_trip_suff))).build();
        }
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        n.defaults |= Notification.DEFAULT_SOUND;
        // The fixed id 3 makes each new notification replace the previous one.
        mNotificationManager.notify(3, n);
    }

    /**
     * Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier delete intent, so its title
     * extra is the latest trip name.
     */
    protected PendingIntent getDeleteIntent(Context context,String title)
    {
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.setAction("notification_cancelled");
        intent.putExtra("title",title);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
