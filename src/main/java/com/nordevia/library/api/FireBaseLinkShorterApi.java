/*
 * Asks the Firebase Dynamic Links REST service, through Volley, to shorten a long link, and
 * reports the outcome through the abstract onComplete. getShortLink checks connectivity, builds
 * the JSON body with buildRequestBody and queues a POST on the app's request queue. A non-empty
 * shortLink in the reply is cached in Constants.shareUrls under the long URL, then passed to
 * onComplete(true, link). Every failure path calls onComplete(false, null): offline, an exception
 * while setting up, a Volley error, a parse exception, or a missing or empty shortLink.
 */
package com.nordevia.library.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FireBaseLinkShorterApi {

    public FireBaseLinkShorterApi() {
    }


    /**
     * When offline or when setup throws, onComplete runs at once on the caller's thread; otherwise
     * it runs later from Volley's response delivery.
     */
    public void getShortLink(Context context, final String url) {
        if (Connectivity.isConnected(context)) {
            try {


                // The API key is read from a string resource and sent as a query parameter.
                String requestUrl = "https://firebasedynamiclinks.googleapis.com/v1/shortLinks?key="
                        + context.getResources().getString(R.string.firebase_web_key);
                JsonObjectRequest getRequest;
                getRequest = new JsonObjectRequest(Request.Method.POST, requestUrl, buildRequestBody(url),
                        response -> {
                            try {
                                JsonParser parser = new JsonParser();
                                JsonObject object = null;
                                object = (JsonObject) parser.parse(response.toString());

                                // A shortLink that is present but empty counts as failure.
                                if (object.has("shortLink") && object.get("shortLink").getAsString().length() > 0) {
                                    // Caching comes before onComplete, so the callback can already
                                    // find the link in shareUrls.
                                    Constants.shareUrls.put(url, object.get("shortLink").getAsString());

                                    onComplete(true, object.get("shortLink").getAsString());

                                } else {

                                    onComplete(false, null);

                                }

                            } catch (Exception e) {
                                onComplete(false, null);
                                e.printStackTrace();
                            }

                        },
                        error -> {
                            onComplete(false, null);

                        }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }

                };
                // The first attempt times out after 3000 ms and one retry is allowed; with
                // multiplier 1.0 Volley raises the retry timeout to 3000 + 3000 = 6000 ms.
                getRequest.setRetryPolicy(new DefaultRetryPolicy(
                        3000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(getRequest);
            } catch (Exception e) {
                e.printStackTrace();
                onComplete(false, null);
            }
        } else {
            onComplete(false, null);

        }
    }

    /**
     * Builds {"longDynamicLink": url, "suffix": {"option": "SHORT"}}, which asks the service for a
     * short suffix.
     */
    private JSONObject buildRequestBody(String url) {
        JSONObject body = null;
        try {
            body = new JSONObject();
            JSONObject suffixObject = new JSONObject();
            suffixObject.put("option", "SHORT");
            body.put("longDynamicLink", url);
            body.put("suffix", suffixObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * success is true only with the non-empty short link; otherwise shortLink is null.
     */
    protected abstract void onComplete(boolean success, String shortLink);
}
