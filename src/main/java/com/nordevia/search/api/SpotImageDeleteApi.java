/*
 * Sends an authenticated DELETE request for one document of a spot and reports the result through
 * one abstract callback, OnComplete, which receives "noInternet", "onSuccess" or "noData".
 * deleteSpotImages checks connectivity, saves its arguments in fields, builds the URL from string
 * resources and queues a Volley request on the app's shared queue. The response and error
 * listeners map each outcome to one of the three strings, and the headers are read from the saved
 * fields when Volley sends the request.
 */
package com.nordevia.search.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Purpose - Response on /spots/:spotId/documents/:documentId api
 */

public abstract class SpotImageDeleteApi {
    private Context context;
    private String userHandle, authToken;
    private String spotId, documentId;
    /**
     * The timeout in milliseconds for each attempt; the retry count and backoff use Volley's
     * defaults.
     */
    private int timeoutMs = 10000;

    public void deleteSpotImages(final Context context, String UserHandle, String AuthToken, String spotId, String documentId) {
        // When offline, OnComplete runs at once on the caller's thread and no request is queued.
        if (!Connectivity.isConnected(context)) {
            OnComplete("noInternet");
            return;
        }

        try {

            // These must be set before buildUrl, which reads this.context, and before sending,
            // when getHeaders reads the token and handle.
            this.context = context;
            this.userHandle = UserHandle;
            this.authToken = AuthToken;
            this.spotId = spotId;
            this.documentId = documentId;

            String SPOTID = "spots/" + this.spotId;

            String URL = buildUrl(SPOTID + "/documents/" + documentId);

            StringRequest movieReq = new StringRequest(Request.Method.DELETE, URL,
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {
                            try {
                                JsonParser parser = new JsonParser();
                                JsonElement rootElement = parser.parse(response);
                                JsonObject rootobj = rootElement.isJsonObject() ? rootElement.getAsJsonObject() : null;

                                // A response that is not a JSON object, or has no "status", throws
                                // here and is reported as "noData"; so is a status other than 200,
                                // 202 or 204.
                                JsonElement statusdata = rootobj.get("status");
                                String status = statusdata.getAsString();

                                OnComplete(status.equals("200") || status.equals("202") || status.equals("204") ? "onSuccess" : "noData");
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                OnComplete("noData");
                            }
                        }


                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    try {

                        // Timeouts and connection failures give "noInternet", the same result as
                        // the offline check; every other Volley error, such as an HTTP error
                        // status, gives "noData".
                        if (error instanceof TimeoutError || error instanceof NoConnectionError)
                            OnComplete("noInternet");
                        else
                            OnComplete("noData");

                    } catch (Exception exception) {
                        exception.printStackTrace();
                        OnComplete("noData");
                    }
                }
            }) {

                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() {
                    // Built each time Volley asks for headers, from the fields saved in
                    // deleteSpotImages.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("X-Authorization-Token", authToken);
                    headers.put("X-User-Handle", userHandle);
                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=utf-8";
                }
            };

            // Replaces Volley's default policy so each attempt waits timeoutMs.
            movieReq.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            NordeviaApp.getInstance().addToRequestQueue(movieReq);


        } catch (Exception exception) {
            exception.printStackTrace();
            OnComplete("noData");
        }
    }

    private String buildUrl(String path) {
        try {
            String server = "https://" + context.getString(R.string.server) + "/";
            String intermediaryPath = context.getString(R.string.intermediary_path) + "/";
            String URL = server + intermediaryPath + path;

            return URL;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }


    /**
     * May run synchronously inside deleteSpotImages, when offline or when request setup throws, or
     * later from a Volley listener.
     */
    protected abstract void OnComplete(String response);

}
