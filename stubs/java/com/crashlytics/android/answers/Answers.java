// Stand-in for Crashlytics Answers (com.crashlytics.android.answers), which no registry here
// serves. Answers reports to an outside service; here the events are only logged.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {

    private static final String TAG = "Answers";

    private static Answers instance;

    private Answers() {
    }

    public static synchronized Answers getInstance() {
        if (instance == null) {
            instance = new Answers();
        }
        return instance;
    }

    public void logLogin(LoginEvent event) {
        Log.i(TAG, "login " + event);
    }

    public void logSignUp(SignUpEvent event) {
        Log.i(TAG, "sign up " + event);
    }
}
