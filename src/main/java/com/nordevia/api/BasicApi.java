/*
 * Base for blocking HTTP calls made with HttpURLConnection; subclasses choose callUrl,
 * callUrlWithHeader or postData. Each connection is opened through Firebase performance
 * instrumentation. The class follows one more 301, 302 or 303 redirect by hand, which covers
 * redirects that HttpURLConnection will not follow itself, such as http to https. The body goes to
 * onResponseReceived unless interrupt was called. On success onDone runs and then updateUI is
 * posted to the UI thread. On any exception updateUI is posted first and onError follows. Calls
 * block the thread they run on, and Android forbids network work on the main thread.
 */
package com.nordevia.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class BasicApi {

    /**
     * Each call resets this to false at its start, so calling interrupt before a call has no
     * effect. It is checked only after connecting, so it suppresses delivery of the response, not
     * the request itself.
     */
    protected boolean interrupted = false;
    /**
     * Connect timeout in milliseconds, 10 s. No read timeout is set, so only the connect phase is
     * bounded.
     */
    protected int timeout = 10000;
    /**
     * Flag for subclasses, set through toBeSaved.
     */
    protected boolean save = false;
    /**
     * Used here only to reach the UI thread in postUpdateUI.
     */
    protected Context ctx = null;

    public BasicApi(Context ctx) {
        this.ctx = ctx;
    }

    public void toBeSaved() {
        save = true;
    }

    public void toBeSaved(boolean yesOrNo) {
        save = yesOrNo;
    }

    public void interrupt() {
        interrupted = true;
    }

    /**
     * onConnection is consulted before the status is read and again before the body is read. An
     * override can therefore adjust the connection or skip either step.
     */
    public void callUrl(String urlToCall) {
        try {
            interrupted = false;
            HttpURLConnection uc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(urlToCall).openConnection());
            uc.setConnectTimeout(timeout);
            uc.setInstanceFollowRedirects(true);
            if (onConnection(uc)) {
                int responseCode = uc.getResponseCode();
                // With automatic redirects on, a 3xx seen here is one the connection did not
                // follow itself. Its Location is opened once, and a further redirect is not
                // chased.
                boolean redirect = responseCode != HttpURLConnection.HTTP_OK && (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_SEE_OTHER);
                if (redirect) {
                    String newUrl = uc.getHeaderField("Location");
                    uc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(newUrl).openConnection());
                    uc.setConnectTimeout(timeout);
                    uc.setInstanceFollowRedirects(true);
                }
            }
            if (onConnection(uc)) {
                // getInputStream throws for 4xx and 5xx statuses; the catch turns that into
                // onError.
                InputStream in = new BufferedInputStream(uc.getInputStream());
                // When interrupted, the body is dropped unread, but the connection is still
                // disconnected below.
                if (!interrupted)
                    onResponseReceived(in);
            }
            // On success the order is disconnect, onDone on this thread, and then updateUI on the
            // UI thread.
            uc.disconnect();
            onDone();
            postUpdateUI();
        } catch (Exception ex) {
            // On failure onDone is not called, so success-only work belongs in onDone.
            postUpdateUI();
            onError(ex);
        }
    }

    /**
     * Same flow as callUrl, plus the token and handle headers unless handle is empty or "-1". A
     * null handle throws inside the try and reaches onError. The redirected connection is opened
     * without these headers.
     */
    public void callUrlWithHeader(String urlToCall, String token, String handle) {
        try {
            interrupted = false;
            HttpURLConnection uc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(urlToCall).openConnection());
            uc.setConnectTimeout(timeout);

            if (!handle.equals("") && !handle.equals("-1")) {
                uc.setRequestProperty("X-Authorization-Token", token);
                uc.setRequestProperty("X-User-Handle", handle);
            }

            uc.setInstanceFollowRedirects(true);

            if (onConnection(uc)) {
                int responseCode = uc.getResponseCode();
                boolean redirect = responseCode != HttpURLConnection.HTTP_OK && (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_SEE_OTHER);

                if (redirect) {
                    String newUrl = uc.getHeaderField("Location");
                    uc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(newUrl).openConnection());
                    uc.setConnectTimeout(timeout);
                    uc.setInstanceFollowRedirects(true);
                }
            }

            if (onConnection(uc)) {
                InputStream in = new BufferedInputStream(uc.getInputStream());
                if (!interrupted)
                    onResponseReceived(in);
            }
            uc.disconnect();
            onDone();
            postUpdateUI();
        } catch (Exception ex) {
            postUpdateUI();
            onError(ex);
        }
    }

    /**
     * Writes the JSON body right after connect, before onConnection and the status check. On a
     * 301, 302 or 303 the same body is posted again to the Location URL. The body is read whenever
     * the first onConnection check passes.
     */
    public void postData(String urlToCall, String postData) {
        try {
            interrupted = false;
            HttpURLConnection uc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(urlToCall).openConnection());
            uc.setConnectTimeout(timeout);
            uc.setRequestProperty("Content-type", "application/json; charset=UTF-8");
            uc.setRequestMethod("POST");
            uc.setDoOutput(true);
            uc.setInstanceFollowRedirects(true);
            uc.setDoInput(true);
            uc.connect();
            // OutputStreamWriter uses the platform default charset, which is UTF-8 on Android and
            // matches the content-type header.
            OutputStreamWriter wr = new OutputStreamWriter(uc.getOutputStream());
            wr.write(postData);
            wr.close();

            if (onConnection(uc)) {
                int responseCode = uc.getResponseCode();
                boolean redirect = responseCode != HttpURLConnection.HTTP_OK && (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_SEE_OTHER);

                if (redirect) {
                    String newUrl = uc.getHeaderField("Location");
                    uc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(newUrl).openConnection());
                    uc.setConnectTimeout(timeout);
                    uc.setRequestProperty("Content-type", "application/json; charset=UTF-8");
                    uc.setRequestMethod("POST");
                    uc.setDoOutput(true);
                    uc.setInstanceFollowRedirects(true);
                    uc.setDoInput(true);
                    uc.connect();
                    OutputStreamWriter redirectWriter = new OutputStreamWriter(uc.getOutputStream());
                    redirectWriter.write(postData);
                    redirectWriter.close();

                    // The result is ignored here; the call only lets an override see or adjust the
                    // redirected connection.
                    onConnection(uc);
                }

                InputStream in = new BufferedInputStream(uc.getInputStream());

                Log.v("Stream input =>>> ", "");

                if (!interrupted)
                    onResponseReceived(in);
            }
            uc.disconnect();
            onDone();
            postUpdateUI();
        } catch (Exception ex) {
            postUpdateUI();
            onError(ex);
        }
    }

    /**
     * Reads the whole body line by line and joins the lines without separators, so the lines {,
     * "a":1 and } become {"a":1}. Closes the stream when finished.
     */
    protected String getString(InputStream in) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();
        for (String line = null; (line = r.readLine()) != null; ) {
            sb.append(line);
        }
        in.close();

        return sb.toString();
    }

    /**
     * With a non-Activity context, updateUI is not called by this class, on success or on error.
     */
    private void postUpdateUI() {
        if (ctx instanceof Activity) {
            Activity act = (Activity) ctx;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateUI();
                }
            });
        }
    }

    /**
     * If this returns false, the status check or body read is skipped, yet the call still ends
     * with onDone.
     */
    protected boolean onConnection(HttpURLConnection uc) {
        return true;
    }

    /**
     * Called on the request thread with the buffered body; implementations close it, for example
     * through getString.
     */
    protected abstract void onResponseReceived(InputStream in);

    protected abstract void updateUI();

    protected abstract void onDone();

    /**
     * Called on the request thread, so implementations that touch the UI must switch to the UI
     * thread themselves.
     */
    protected abstract void onError(Exception ex);
}
