// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry here serves: whether the YouTube app that plays the videos can be used.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    SERVICE_DISABLED
}
