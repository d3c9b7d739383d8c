/*
 * Reports a Throwable to a remote error-collection endpoint as a JSON event. sendException builds
 * the auth and encoding headers, asks buildExceptionEvent for the payload, and posts it through
 * the host network API registered with MuxStats. buildExceptionEvent uses buildStackTrace for the
 * frames and adds device details only when MuxStats reports a host device. Exceptions at any step
 * are caught and logged at debug level rather than passed to the caller.
 */
package com.mux.stats.sdk.core.util;

import com.mux.stats.sdk.muxstats.IDevice;
import com.mux.stats.sdk.muxstats.MuxStats;

import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MuxExceptionTracker {
    /**
     * No setup is required before calling. With no host device the auth header omits the client
     * field, and with no network API or a failed payload build nothing is sent.
     */
    public static void sendException(Throwable t, String playerKey) {

        try {
            Hashtable<String, String> headers = new Hashtable<String, String>();
            IDevice device = MuxStats.getHostDevice();

            if (device != null) {
                // The client is named as plugin name, a slash, then player version, and the
                // timestamp is the current epoch time in milliseconds.
                headers.put("X-Sentry-Auth", "Sentry sentry_version=7,sentry_client=" + device.getPluginName() + "/" + device.getPlayerVersion() + ",sentry_timestamp=" + new Date().getTime() + ",sentry_key=YOUR_SENTRY_KEY,sentry_secret=YOUR_SENTRY_SECRET");
            } else {
                headers.put("X-Sentry-Auth", "Sentry sentry_version=7,sentry_timestamp=" + new Date().getTime() + ",sentry_key=YOUR_SENTRY_KEY,sentry_secret=YOUR_SENTRY_SECRET");
            }

            // This header only labels the body; nothing in this method compresses eventData.
            headers.put("Content-Encoding", "gzip");

            JSONObject eventData = buildExceptionEvent(t, playerKey);
            // A null eventData means buildExceptionEvent caught an exception. A missing network
            // API also skips the post without any log entry.
            if (eventData != null && MuxStats.getHostNetworkApi() != null) {
                // The URL constructor can throw MalformedURLException, which the catch below logs
                // like any other failure.
                MuxStats.getHostNetworkApi().post(new URL("https://sentry.io/api/YOUR_PROJECT_ID/store/"), eventData, headers);
            }
        } catch (Exception ex) {
            MuxLogger.d("MuxExceptionTracker", ex.getMessage());
        }
    }

    /**
     * Returns a fully built event, or null if any JSON or device call throws, so callers must
     * check for null before use.
     */
    private static JSONObject buildExceptionEvent(Throwable t, String playerKey) {
        JSONObject eventData = new JSONObject();
        try {
            IDevice device = MuxStats.getHostDevice();

            // The event id is the generated UUID string with every hyphen removed.
            eventData.put("event_id", UUID.generateUUID().replace("-", ""));
            if (device != null) {
                eventData.put("logger", device.getPluginName());
            }
            eventData.put("platform", "java");
            eventData.put("level", "error");
            TimeZone tz = TimeZone.getTimeZone("UTC");
            // Only hours and minutes are formatted, in UTC, so 14:05:59 UTC and 14:05:01 UTC both
            // appear as 14:05 and the seconds are lost.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
            df.setTimeZone(tz);
            String formattedDate = df.format(new Date());
            eventData.put("timestamp", formattedDate);

            JSONObject sdkObj = new JSONObject();
            // Without a host device the sdk object is still added to the event, just empty.
            if (device != null) {
                sdkObj.put("name", device.getPluginName());
                sdkObj.put("version", device.getPluginVersion());
            }
            eventData.put("sdk", sdkObj);

            JSONObject exceptionValue = new JSONObject();
            // Class.toString() yields "class " followed by the fully qualified name, for example
            // "class java.lang.IllegalStateException", not the bare type name.
            exceptionValue.put("type", t.getClass().toString());
            exceptionValue.put("value", t.getMessage());
            exceptionValue.put("stacktrace", MuxExceptionTracker.buildStackTrace(t.getStackTrace()));

            // The event carries exactly one entry, for the top-level throwable, wrapped as
            // exception.values[0]; causes are not walked.
            JSONArray exceptionValues = new JSONArray();
            exceptionValues.put(exceptionValue);

            JSONObject exceptionObject = new JSONObject();
            exceptionObject.put("values", exceptionValues);

            eventData.put("exception", exceptionObject);

            // The caller's playerKey travels only inside these tags, so it is dropped entirely
            // when no host device is present.
            if (device != null) {
                JSONObject tags = new JSONObject();
                tags.put("os_family", device.getOSFamily());
                tags.put("os_architecture", device.getHardwareArchitecture());
                tags.put("os_version", device.getOSVersion());
                tags.put("device_manufacturer", device.getManufacturer());
                tags.put("device_name", device.getModelName());
                tags.put("exoplayer_version", device.getPlayerVersion());
                tags.put("property_key", playerKey);
                eventData.put("tags", tags);
            }
        } catch (Exception ex) {
            MuxLogger.d("MuxExceptionTracker", ex.getMessage());
            // Discarding the partly filled object makes sendException post nothing rather than an
            // incomplete event.
            eventData = null;
        }
        return eventData;
    }

    /**
     * Turns each stack element into one frame, keeping array order with the innermost call at
     * index 0, and an empty array yields frames as an empty list. getLineNumber returns a negative
     * value when no line is known, -2 for native methods, and that value is stored as is.
     */
    private static JSONObject buildStackTrace(StackTraceElement[] stackTrace) throws JSONException {
        JSONArray frames = new JSONArray();
        for (int i = 0; i < stackTrace.length; i++) {
            StackTraceElement element = stackTrace[i];
            JSONObject frame = new JSONObject();
            frame.put("filename", element.getFileName());
            frame.put("function", element.getMethodName());
            frame.put("module", element.getClassName());
            frame.put("lineno", element.getLineNumber());
            frames.put(frame);
        }
        JSONObject frameObj = new JSONObject();
        frameObj.put("frames", frames);
        return frameObj;
    }
}
