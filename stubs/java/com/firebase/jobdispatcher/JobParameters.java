// Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher), which no registry here serves.
// What a JobService is told about the job it runs.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {

    String getTag();

    Bundle getExtras();
}
