/*
 * Asks the server, with a POST, for a shareable URL for tagging friends on a trip and passes it to
 * the abstract onComplete hook. The results are "onSuccess" with the URL, "noData" with an empty
 * string for a non-201 reply or a Volley error, and "noInternet" with null when offline.
 * handleRefCodeResponse parses the reply on the Volley callback. If parsing throws, the exception
 * is printed and onComplete is not called.
 */
package com.nordevia.publishtrip.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class TaggFriendsRefCodeAPI {

    protected abstract void onComplete(String network, String link);

    public void getRefCode(final Context context, final String trip_id, final String handle, final String token) {

        if (Connectivity.isConnected(context)) {
            try {

                RequestQueue queue = Volley.newRequestQueue(context);
                // The URL is the publish-trip base string followed by
                // "/<trip_id>/tagFriendTripUrl"; there is no getBody override, so only the headers
                // carry data with this POST.
                String url = ApiUtils.getPhpApiUrl(context.getString(R.string.publishtrip_create_api) + "/" + trip_id + "/tagFriendTripUrl");

                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                        response -> handleRefCodeResponse(response),
                        error -> {
                            logVolleyError(error);
                            // On the error path the link is "" rather than null, which differs
                            // from the offline case below.
                            onComplete("noData", "");
                        }) {

                    @Override
                    public Map getHeaders() {
                        Map headers = new HashMap();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", handle);
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };
                queue.add(stringRequest);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The link is null here, so a caller that reads it must tell "noInternet" apart from
            // the other results.
            onComplete("noInternet", null);
        }

    }

    private void handleRefCodeResponse(String response) {
        try {

            JsonParser jsonParser = new JsonParser();
            JsonElement element = jsonParser.parse(response);
            JsonObject object = null;
            if (element.isJsonObject()) {
                object = element.getAsJsonObject();
            }

            // Here success is status 201, not 200 as in the approve reply; for example,
            // {"status":201,"data":{"url":"u"}} leads to onComplete("onSuccess", "u").
            if (object.get("status").getAsInt() == 201) {
                // If "data" is missing or is not an object, this chain throws instead of returning
                // null, so that case goes to the catch below.
                if (object.get("data").getAsJsonObject() != null) {
                    onComplete("onSuccess", object.get("data").getAsJsonObject().get("url").getAsString());
                } else {
                    onComplete("noData", "");
                }
            } else {
                onComplete("noData", "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logVolleyError(VolleyError error) {
        try {
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
