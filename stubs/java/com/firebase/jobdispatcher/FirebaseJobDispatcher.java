// Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher), which no registry here serves.
// Builds jobs and schedules them through its driver.
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {

    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    /** The job's JobService could not be started (for example, it is not in the manifest). */
    public static final int SCHEDULE_RESULT_BAD_SERVICE = 4;

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public int schedule(Job job) {
        return driver.schedule(job);
    }
}
