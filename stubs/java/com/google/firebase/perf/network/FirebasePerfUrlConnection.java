// Stand-in for firebase-perf (Firebase Performance Monitoring), which no registry here serves:
// the URL connection helpers the app calls. Nothing is measured; connections and streams are the
// plain java.net ones.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /**
     * Returns the connection it is given, uninstrumented.
     */
    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
