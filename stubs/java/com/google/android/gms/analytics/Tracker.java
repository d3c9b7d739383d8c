// Stand-in for play-services-analytics (Google Analytics), which no registry here serves: a
// tracker that logs each hit it is given, with its tracking id and current screen name.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.d(GoogleAnalytics.TAG, "hit " + trackingId + " screen=" + screenName + " " + hit);
    }
}
