// Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher), which no registry here serves.
// The Service that runs jobs: each start command from GooglePlayDriver becomes one job, passed to
// onStartJob on the main thread. A job is over when onStartJob returns false or when
// jobFinished is called for it (a reschedule schedules it again at once); the service stops
// itself when its latest job is over. Jobs still running when the service is destroyed get
// onStopJob, and are scheduled again when it returns true.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

public abstract class JobService extends Service {

    private final Map<JobParameters, Integer> runningJobs = new IdentityHashMap<>();

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Job job = new Job(getClass().getName(), intent.getStringExtra(GooglePlayDriver.EXTRA_TAG),
                intent.getBundleExtra(GooglePlayDriver.EXTRA_EXTRAS));
        runningJobs.put(job, startId);
        if (!onStartJob(job)) {
            runningJobs.remove(job);
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        Integer startId = runningJobs.remove(job);
        if (startId == null) {
            return;
        }
        if (needsReschedule) {
            new GooglePlayDriver(this).schedule((Job) job);
        }
        stopSelf(startId);
    }

    @Override
    public void onDestroy() {
        for (JobParameters job : new ArrayList<>(runningJobs.keySet())) {
            runningJobs.remove(job);
            if (onStopJob(job)) {
                new GooglePlayDriver(this).schedule((Job) job);
            }
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
