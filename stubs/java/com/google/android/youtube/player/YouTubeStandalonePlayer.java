// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry here serves. It plays nothing itself: the intent it builds views the video's YouTube
// watch page (start time in whole seconds), for whatever app on the device handles that link;
// the key and the autoplay and lightbox flags travel as extras.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {

    private static final String EXTRA_DEVELOPER_KEY = "developer_key";
    private static final String EXTRA_AUTOPLAY = "autoplay";
    private static final String EXTRA_LIGHTBOX_MODE = "lightbox_mode";

    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId,
                                           int timeMillis, boolean autoplay, boolean lightboxMode) {
        Uri uri = Uri.parse("https://www.youtube.com/watch").buildUpon()
                .appendQueryParameter("v", videoId)
                .appendQueryParameter("t", (timeMillis / 1000) + "s")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra(EXTRA_DEVELOPER_KEY, developerKey);
        intent.putExtra(EXTRA_AUTOPLAY, autoplay);
        intent.putExtra(EXTRA_LIGHTBOX_MODE, lightboxMode);
        return intent;
    }
}
