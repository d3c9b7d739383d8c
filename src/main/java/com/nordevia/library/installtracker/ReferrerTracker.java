/*
 * Turns an install referrer string into UTM key/value pairs, saves source, medium and campaign to
 * app preferences and as Firebase user properties, and derives a channel and referrer label from
 * the source. checkForSource decodes the string, splits the query part on "&" and "=", and hands
 * the resulting map to updateUTMParams. updateUTMParams is the only place that assigns the
 * analytics and prefs fields, and the private helpers read them, so the helpers depend on it
 * having run first. When something was stored, it then registers the device and logs a
 * campaign_details event.
 */
package com.nordevia.library.installtracker;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.library.commonlib.analytic.DeviceLogAPI;
import com.library.prefs.AppPreferencesHelper;

import java.net.URLDecoder;
import java.util.HashMap;

public class ReferrerTracker {

    /**
     * Stays null until updateUTMParams receives a non-empty map.
     */
    private FirebaseAnalytics analytics;
    private AppPreferencesHelper prefs;

    /**
     * A key counts only if present with a value that is neither empty nor the literal "(not set)".
     */
    private boolean isValidParam(HashMap params, String key) {
        return params.containsKey(key) && !params.get(key).equals("") && !params.get(key).equals("(not set)");
    }

    private void registerDeviceLog(Context context) {
        try {
            // Registration runs only when a firebase_token is already stored; the callback ignores
            // the result, and any exception is printed rather than thrown.
            if (prefs.get("firebase_token").length() > 0) {
                new DeviceLogAPI() {
                    @Override
                    protected void onComplete(String result) {

                    }
                }.RegisterDevice(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Values come from preferences, not the current map, so a key missing from this referrer is
     * sent with whatever an earlier call stored.
     */
    private void logCampaignEvent() {
        try {
            Bundle params = new Bundle();
            params.putString("source", prefs.get("utm_source"));
            params.putString("medium", prefs.get("utm_medium"));
            params.putString("campaign", prefs.get("utm_campaign"));
            analytics.logEvent("campaign_details", params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Case-sensitive substring checks, first match wins: "fb_google" yields facebook/social
     * because the facebook test comes first, while "Google" falls through to direct with an empty
     * referrer.
     */
    private void detectChannel(String utm_source) {
        String utm_referrer = "";
        String utm_channel = "nordevia";
        try {
            if (utm_source.contains("facebook") || utm_source.contains("fb")) {
                utm_referrer = "facebook";
                utm_channel = "social";
            } else if (utm_source.contains("google")) {
                utm_referrer = "google";
                utm_channel = "search";
            } else if (utm_source.contains("instagram")) {
                utm_referrer = "instagram";
                utm_channel = "social";
            } else if (utm_source.contains("twitter")) {
                utm_referrer = "twitter";
                utm_channel = "social";
            } else if (utm_source.contains("ampproject")) {
                utm_referrer = "google_amp";
                utm_channel = "search_amp";
            } else if (utm_source.contains("bing")) {
                utm_referrer = "bing";
                utm_channel = "search";
            } else if (utm_source.contains("yahoo")) {
                utm_referrer = "yahoo";
                utm_channel = "search";

            } else if (utm_source.contains("nordevia")) {
                utm_referrer = "";
                utm_channel = "nordevia";
            } else {
                utm_referrer = "";
                utm_channel = "direct";
            }

            prefs.set("utm_channel", utm_channel);
            prefs.set("utm_referrer", utm_referrer);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkForSource(String referrerURL, Context context) {

        if (referrerURL != null) {
            // Fall back to the raw referrer if it cannot be decoded
            String finalQueryString = referrerURL;
            // Decoding first lets encoded "%26" and "%3D" become real "&" and "=" separators
            // before splitting; "+" also becomes a space.
            try {
                finalQueryString = URLDecoder.decode(referrerURL, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                HashMap<String, String> params = new HashMap<>();
                // Only the text between the first and second "?" is used. For
                // "x?utm_source=a&utm_medium=b", count is 2; for "x?" the split drops the trailing
                // empty part, so count is 0 and pairs is null.
                int count = finalQueryString.contains("?") ? ((finalQueryString.split("\\?").length > 1) ? finalQueryString.split("\\?")[1].split("&").length : 0) : finalQueryString.split("&").length;
                String[] pairs = finalQueryString.contains("?") ? ((finalQueryString.split("\\?").length > 1) ? finalQueryString.split("\\?")[1].split("&") : null) : finalQueryString.split("&");

                String[] keys = new String[count];
                String[] values = new String[count];

                if (pairs != null) {
                    for (int i = 0; i < count; i++) {
                        try {
                            if (pairs[i].contains("=")) {
                                String[] keyValue = pairs[i].split("=");
                                // "utm_source=google" splits into 2 parts and gives key
                                // utm_source, value google; a 4-part pair such as "a=b=c=d" keeps
                                // only a and b. "utm_source=" splits into 1 part, because trailing
                                // empties are dropped, and matches neither branch.
                                if (keyValue.length % 2 == 0) {
                                    String key = keyValue[0];
                                    String value = keyValue[1];
                                    // With an empty key or value, keys[i] and values[i] stay null,
                                    // so a null key with a null value is put.
                                    if (!key.equals("") && !key.isEmpty() && !value.equals("") && !value.isEmpty()) {
                                        keys[i] = key;
                                        values[i] = value;
                                    }
                                    // A repeated key overwrites the value from an earlier pair.
                                    params.put(keys[i], values[i]);
                                } else if (keyValue.length == 3 && keyValue[0].equals("referrer")) {
                                    String key = keyValue[1];
                                    String value = keyValue[2];
                                    if (!key.equals("") && !key.isEmpty() && !value.equals("") && !value.isEmpty()) {
                                        keys[i] = key;
                                        values[i] = value;
                                    }
                                    params.put(keys[i], values[i]);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                updateUTMParams(params, context);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateUTMParams(HashMap<String, String> params, Context context) {
        // An empty map does nothing, leaving analytics and prefs unset.
        if (params.size() > 0) {
            analytics = FirebaseAnalytics.getInstance(context);
            prefs = new AppPreferencesHelper();
            try {
                if (isValidParam(params, "utm_source")) {
                    prefs.set("utm_source", params.get("utm_source"));
                    analytics.setUserProperty("utm_source", params.get("utm_source"));
                    try {
                        // Runs only for a valid source and overwrites the stored utm_channel and
                        // utm_referrer each time.
                        detectChannel(params.get("utm_source"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (isValidParam(params, "utm_medium")) {
                    prefs.set("utm_medium", params.get("utm_medium"));
                    analytics.setUserProperty("utm_medium", params.get("utm_medium"));
                }

                if (isValidParam(params, "utm_campaign")) {
                    prefs.set("utm_campaign", params.get("utm_campaign"));
                    analytics.setUserProperty("utm_campaign", params.get("utm_campaign"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The outer test reads stored values from any earlier call, while the inner test
                // requires this map to carry a valid UTM key, so a referrer without UTM data does
                // not register or log again.
                if (prefs.get("utm_source").length() > 0 || prefs.get("utm_medium").length() > 0 || prefs.get("utm_campaign").length() > 0) {
                    if (isValidParam(params, "utm_source") || isValidParam(params, "utm_medium") || isValidParam(params, "utm_campaign")) {
                        registerDeviceLog(context);
                        logCampaignEvent();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
