/*
 * Shows a notification that MyFirebaseMessagingService deferred as a job. onStartJob registers a
 * local receiver for the action "filter_string", then reads the HashMap extra and shows it through
 * DisplayNotification. It returns true so the job stays open. The job ends when that broadcast
 * arrives: the receiver unregisters itself and calls jobFinished with the parameters saved by
 * onStartJob. Stopping or destroying the service also unregisters the receiver.
 */
package com.nordevia.library.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import java.util.HashMap;

public class NotificationJobService extends JobService {
    /**
     * Set in onStartJob and read by the receiver through getJobParameters, because the receiver
     * has no other way to reach the running job.
     */
    private JobParameters jobParameters;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    LocalBroadcastManager.getInstance(NotificationJobService.this).unregisterReceiver(this);
                    // Passing false reports the work as done with no reschedule.
                    jobFinished(getJobParameters(NotificationJobService.this), false);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }
    };

    @Override
    public boolean onStartJob(JobParameters job) {
        // Registered before the notification is shown so that a completion broadcast sent during
        // showing is not missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("filter_string"));
        // Must be stored before the receiver can fire, since jobFinished needs these parameters.
        jobParameters = job;
        try {
            Bundle b = job.getExtras();
            HashMap data = (HashMap) b.get("HashMap");
            DisplayNotification notification = new DisplayNotification();
            notification.show(getApplicationContext(), data);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        // Returning true keeps the job running until the broadcast finishes it, and this holds
        // even when showing threw.
        return true;
    }

    static JobParameters getJobParameters(NotificationJobService mNotificationJobService) {
        return mNotificationJobService.jobParameters;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        // Returning false asks the dispatcher not to retry the job after it is stopped.
        return false;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
