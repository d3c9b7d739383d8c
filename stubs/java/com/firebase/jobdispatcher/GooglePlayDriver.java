// Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher), which no registry here serves.
// The driver that hands a scheduled job to its JobService: it starts that service (which must be
// declared in the manifest) with the job's tag and extras, and Android then runs the job on the
// main thread (JobService.onStartCommand). No trigger or constraint is supported: a job runs as
// soon as it is scheduled.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class GooglePlayDriver {

    static final String EXTRA_TAG = "com.firebase.jobdispatcher.tag";
    static final String EXTRA_EXTRAS = "com.firebase.jobdispatcher.extras";

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    int schedule(Job job) {
        Intent intent = new Intent().setComponent(new ComponentName(context, job.getService()));
        intent.putExtra(EXTRA_TAG, job.getTag());
        intent.putExtra(EXTRA_EXTRAS, job.getExtras());
        ComponentName started = context.startService(intent);
        return started != null ? FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS : FirebaseJobDispatcher.SCHEDULE_RESULT_BAD_SERVICE;
    }
}
