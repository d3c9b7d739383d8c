/*
 * Sends a JSON body by HTTP POST with HttpURLConnection and hands the reply to subclass callbacks,
 * with helpers that read a stream into a String. postData runs the whole exchange on the caller's
 * thread, so on Android it must be called off the main thread. On success the order is
 * onResponseReceived (skipped when requestCancelled is set), then disconnect, onDone and updateUI;
 * on an exception it is updateUI and then onError with code 0. responseCode is kept in a field
 * between calls and is not reset, so a failure before a reply arrives reports the previous call's
 * code, or 0 on first use.
 */
package com.nordevia.viewtrips.api;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class HowtoReach_BasicApi {
    private boolean requestCancelled = false;
    protected boolean save = false;
    private int responseCode = 0;
    protected Context ctx;

    protected HowtoReach_BasicApi(Context context) {
        this.ctx = context;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; a failure is printed and swallowed, so the
     * output keeps whatever was copied before it. Neither stream is closed here.
     */
    private void copyStream(InputStream inputStream, OutputStream outputStream) {
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer, 0, 1024);
                if (read == -1) {
                    return;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isConnectionValid(HttpURLConnection httpURLConnection) {
        return true;
    }

    protected abstract void onDone();

    protected abstract void onError(Exception exc, int errorCode);

    protected abstract void onResponseReceived(InputStream inputStream);

    protected abstract void updateUI(int responseCode);

    protected String convertStreamToString(InputStream inputStream) throws IOException {
        // Preallocates a 10 MiB (10 x 1024 x 1024 bytes) buffer before copying; the bytes are then
        // decoded with the platform default charset.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(10485760);
        copyStream(inputStream, byteArrayOutputStream);
        String text = byteArrayOutputStream.toString();
        byteArrayOutputStream.close();
        return text;
    }

    /**
     * Collects every chunk as bytes and decodes them once with the default charset, so a multi-byte
     * character split across two 1024-byte reads stays intact. The stream is closed only when the loop
     * ends without an exception.
     */
    protected String getString(InputStream inputStream) throws IOException {
        // The inner builder is empty, so sb starts as an empty string and available() only sizes a
        // builder that is thrown away.
        StringBuilder sb = new StringBuilder(new StringBuilder(inputStream.available()).toString());
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        sb.append(byteArrayOutputStream.toString());
        return sb.toString();
    }

    protected void postData(String url, String body) {
        try {
            this.requestCancelled = false;
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            // Only the connect timeout is set, to 15 seconds; reading the reply uses the
            // connection's default read timeout.
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setRequestProperty("Content-type", "application/json; charset=UTF-8");
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            if (isConnectionValid(httpURLConnection)) {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream());
                outputStreamWriter.write(body);
                outputStreamWriter.close();
                this.responseCode = httpURLConnection.getResponseCode();
                // getInputStream throws for HTTP error statuses after responseCode was stored, so
                // a 404 reply reaches the catch, which calls updateUI(404) and then onError(e, 0).
                BufferedInputStream bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                if (!this.requestCancelled) {
                    // The stream belongs to the open connection, which is disconnected right after
                    // this returns, so subclasses must read it before returning.
                    onResponseReceived(bufferedInputStream);
                }
            }
            httpURLConnection.disconnect();
            onDone();
            reportResponseCode(this.responseCode);
        } catch (Exception e) {
            reportResponseCode(this.responseCode);
            onError(e, 0);
        }
    }

    private void reportResponseCode(int code) {
        updateUI(this.responseCode);
    }

}
