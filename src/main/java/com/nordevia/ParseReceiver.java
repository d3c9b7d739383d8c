/*
 * Turns a Parse push into a notification: the JSON data extra is parsed, unwrapped from an aps
 * object when present, flattened into a string map and passed to DisplayNotification.
 */
package com.nordevia;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;

import com.parse.ParsePushBroadcastReceiver;
import com.nordevia.library.notification.DisplayNotification;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class ParseReceiver extends ParsePushBroadcastReceiver {

    @Override
    public void onPushReceive(Context context, Intent intent) {
        // Lifts StrictMode limits on this thread, so disk or network work while showing the
        // notification raises no violation.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        try {
            // A missing or malformed payload throws here, and the outer catch drops the push with
            // no notification.
            JSONObject pushData = new JSONObject(intent.getExtras().getString("com.parse.Data"));

            // iOS-style payloads nest the content under "aps"
            try {
                if (pushData.has("aps")) {
                    pushData = pushData.getJSONObject("aps");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The payload's keys are those of a push message's data, which DisplayNotification reads.
            HashMap<String, String> data = new HashMap<>();
            for (Iterator<String> keys = pushData.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns non-string values into text, so {"badge":3} stores "3".
                data.put(key, pushData.optString(key));
            }
            new DisplayNotification().show(context, data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
