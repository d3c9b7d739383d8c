// Stand-in for firebase-appindexing, which no registry here serves. Records the user actions
// that are started and not yet ended; nothing is reported anywhere.
package com.google.firebase.appindexing;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUserActions {

    private static final String TAG = "FirebaseUserActions";

    private static FirebaseUserActions instance;

    private final List<Action> started = new ArrayList<>();

    private FirebaseUserActions() {
    }

    public static synchronized FirebaseUserActions getInstance() {
        if (instance == null) {
            instance = new FirebaseUserActions();
        }
        return instance;
    }

    public synchronized Task<Void> start(Action action) {
        started.add(action);
        Log.d(TAG, "start " + action);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> end(Action action) {
        started.remove(action);
        Log.d(TAG, "end " + action);
        return Tasks.forResult(null);
    }
}
