// Stand-in for Mux Data core (com.mux.stats.sdk), which no registry here serves.
// Debug logging for the Mux classes.
package com.mux.stats.sdk.core.util;

import android.util.Log;

public class MuxLogger {

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
