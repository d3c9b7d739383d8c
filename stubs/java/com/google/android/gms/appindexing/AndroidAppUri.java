// Stand-in for play-services-appindexing (com.google.android.gms.appindexing), which no registry
// here serves: an android-app://<package>/... referrer URI and its package name.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class AndroidAppUri {

    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Throws IllegalArgumentException for a URI that is not android-app://package/...
     */
    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme()) || uri.getHost() == null || uri.getHost().isEmpty()) {
            throw new IllegalArgumentException("Not an android-app URI: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() {
        return uri.getHost();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
