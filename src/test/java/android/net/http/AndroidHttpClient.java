// Stand-in for android.net.http.AndroidHttpClient of the Android framework's org.apache.http.legacy
// library, which android-all (and so the JVM that runs the tests) doesn't have. Volley names it on
// its path for devices before API 9, which is never taken, but the JVM's verifier loads it when
// Volley builds a request queue. Nothing calls it.
package android.net.http;

import org.apache.http.client.HttpClient;

public abstract class AndroidHttpClient implements HttpClient {
}
