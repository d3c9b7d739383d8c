/*
 * Sends analytics events to the analytics server over Volley. postAction reports a user journey
 * action, and postLocation reports a location record. Both check connectivity first, and when
 * offline they only show a short no-internet toast. Each builds a form-encoded POST whose fields
 * are produced lazily in getParams, combining the device id, an auth token, the fixed source
 * "Android" and UTM campaign values read from Preferences. Replies and errors are both ignored, so
 * callers get no result or failure signal.
 */
package com.nordevia.utils.api;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import android.util.Log;
import com.nordevia.common.Preferences;
import com.nordevia.database.DB;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsJourneyAPI {
    /**
     * Initial timeout in milliseconds for each attempt, used by the retry policies of both
     * methods.
     */
    private int timeoutMs = 10000;
    /**
     * Shared by both methods and overwritten on every call; getParams reads this field when Volley
     * builds the body, so it uses whichever instance the latest call stored.
     */
    Preferences preferences;

    public void postAction(final Context mContext, final String action, final String category, final String label) {
        if (Connectivity.isConnected(mContext)) {
            try {
                preferences = new Preferences(mContext);
                // The token is resolved once, at call time, from the logged-in user's id, and
                // captured by getParams, so a later login change does not alter a request already
                // queued.
                final String token = com.nordevia.common.Utils.LoginUserAuth(DB.getInstance(mContext), preferences.get("loginUserId"));
                String mUrl_POST = com.nordevia.common.Utils.getApiUrl(mContext, mContext.getString(R.string.analytics_server), mContext.getString(R.string.user_journey));
                // Both listeners have empty bodies, so a reply or a VolleyError is dropped and
                // nothing reaches the caller.
                StringRequest mStringRequest = new StringRequest(Request.Method.POST, mUrl_POST, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // Volley calls this when it encodes the request body, so the UTM values
                        // and the firebase token are read at send time rather than when postAction
                        // ran.
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("visitor_id", com.nordevia.common.Utils.getDeviceID(mContext));
                        params.put("token", token);
                        params.put("event_source", "Android");
                        params.put("source", preferences.get("utm_source"));
                        params.put("medium", preferences.get("utm_medium"));
                        params.put("campaign", preferences.get("utm_campaign"));
                        params.put("action", action);
                        params.put("category", category);
                        params.put("label", label);
                        params.put("firebase_token",preferences.get("firebase_token"));



                        return params;
                    }
                };

                //Adding request to the queue
                mStringRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 2, 1f));
                // Queued after the retry policy is set: two retries with a backoff multiplier of 1
                // double the timeout each time, giving 10 s, then 20 s, then 40 s.
                UILApplication.getInstance().addToRequestQueue(mStringRequest, "TAG_RECOMMENDED_TRIP_API");
            } catch (Exception e) {
                // Any failure while building or queueing is only printed; nothing is sent and the
                // caller is not told.
                e.printStackTrace();
            }


        } else {

            // Offline calls send nothing and are not retried later.
            Toast.makeText(mContext, mContext.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Reads location, type, location_id and token from the caller's map, and a missing key becomes
     * an empty string; for example {location=X} is sent with type, location_id and token all
     * empty.
     */
    public void postLocation(final Context mContext, HashMap<String,String> parameters) {
        if (Connectivity.isConnected(mContext)) {
            try {
                final String location;
                final String type;
                final String locationId;
                final String token;
                if(parameters.containsKey("location")){
                    location=parameters.get("location");
                }else{
                    location="";
                }
                if(parameters.containsKey("type")){
                    type=parameters.get("type");
                }else{
                    type="";
                }
                if(parameters.containsKey("location_id")){
                    locationId=parameters.get("location_id");
                }else{
                    locationId="";
                }
                // Unlike postAction, the token comes from the caller's map rather than from the
                // logged-in user.
                if(parameters.containsKey("token")){
                    token=parameters.get("token");
                }else{
                    token="";
                }

                preferences = new Preferences(mContext);
                String mUrl_POST = com.nordevia.common.Utils.getApiUrl(mContext, mContext.getString(R.string.analytics_server), mContext.getString(R.string.analytics_location));
                StringRequest mStringRequest = new StringRequest(Request.Method.POST, mUrl_POST, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // Built at send time like in postAction, combining the captured caller
                        // values with preferences read at that moment.
                        Map<String, String> params = new HashMap<>();
                        params.put("visitor_id", com.nordevia.common.Utils.getDeviceID(mContext));
                        params.put("token", token);
                        params.put("event_source", "Android");
                        params.put("source", preferences.get("utm_source"));
                        params.put("medium", preferences.get("utm_medium"));
                        params.put("campaign", preferences.get("utm_campaign"));
                        params.put("location", location);
                        params.put("type", type);
                        params.put("location_id", locationId);

                        // The auth token is left out of the log output
                        Map<String, String> loggedParams = new HashMap<>(params);
                        loggedParams.remove("token");
                        Log.e("params", loggedParams.toString());

                        return params;
                    }
                };

                //Adding request to the queue
                mStringRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 2, 1f));
                // Same retry schedule and queue tag as postAction: attempts time out after 10 s,
                // 20 s and 40 s.
                UILApplication.getInstance().addToRequestQueue(mStringRequest, "TAG_RECOMMENDED_TRIP_API");
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {

            Toast.makeText(mContext, mContext.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
