/*
 * Fetches a URL and returns the whole response body as one string. The connection is wrapped by
 * Firebase Performance so the request is recorded. Any failure inside the try is logged and yields
 * an empty string rather than an exception.
 */
package com.nordevia.utils;

import android.os.StrictMode;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Http {

    public String read(String requestedUrl) throws IOException {
        String stringReceived = "";

        // Permits everything on the calling thread's StrictMode policy, so a call from the main
        // thread raises no network-on-main-thread violation; the relaxed policy stays on that
        // thread after return.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        URL url = null;
        HttpURLConnection urlConnection = null;
        InputStream in = null;
        try {
            url = new URL(requestedUrl);
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            urlConnection.connect();
            in = urlConnection.getInputStream();

            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuffer sb = new StringBuffer();
            String line;

            // readLine drops line terminators, so a body "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            stringReceived = sb.toString();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Stream and connection are closed only when both were obtained, and in.close() here
            // can still throw IOException to the caller.
            if (in != null && urlConnection != null) {
                in.close();
                urlConnection.disconnect();
            }
        }
        return stringReceived;
    }
}
