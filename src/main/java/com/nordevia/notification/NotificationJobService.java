/*
 * Runs the scheduled notification job. It shows the notification from the map stored in the job
 * extras, then keeps the job open until a local broadcast with action "filter_string" arrives, and
 * the receiver finishes it with the saved parameters.
 */
package com.nordevia.notification;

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

    JobParameters jobParameters;

    /**
     * Job Finished Broadcast Receiver
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                try {
                    // Passing false tells the dispatcher the job needs no rescheduling;
                    // jobParameters is the value saved by the latest onStartJob.
                    jobFinished(jobParameters, false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };

    @Override
    public boolean onStartJob(JobParameters job) {

        // The receiver is registered once per start; any earlier registration is removed first.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("filter_string"));

        jobParameters = job;
        try {
            Bundle extras = job.getExtras();
            HashMap<String, String> hashMap = (HashMap<String, String>) extras.get("HashMap");
            new DisplayNotification().Show(getApplicationContext(), hashMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Returning true reports the job as still running, so it stays active until the receiver
        // calls jobFinished.
        return true;

    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // False asks the dispatcher not to retry a job that is stopped early.
        return false;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

}
