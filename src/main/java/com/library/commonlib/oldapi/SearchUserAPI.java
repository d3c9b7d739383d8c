/*
 * Sends a user-search suggestion query for typed text and hands a parsed ModelSearchUSer to the
 * subclass through OnComplete. getUser checks connectivity, builds a GET suggestions URL with
 * type=users and JSON headers, and queues the request under a fixed tag. cancelRequest cancels by
 * that same tag, which drops every pending search from this class at once. onResponse maps the
 * whole body onto the model only when its "status" field is 200.
 */
package com.library.commonlib.oldapi;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.modal.ModelSearchUSer;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public abstract class SearchUserAPI {

    /**
     * Holds the last successfully parsed result; each 200 response replaces it.
     */
    private ModelSearchUSer user;

    /**
     * Called with "onSuccess" and the parsed model, or with "noInternet" and null. Non-200 bodies,
     * parse failures, request-building failures and Volley errors produce no call.
     */
    protected abstract void OnComplete(String status, ModelSearchUSer user);

    public void cancelRequest() {
        // This tag string must match the one getUser queues with, or the cancellation does not
        // reach these requests.
        BaseNordeviaApp.Companion.getInstance().cancelPendingTagRequests("TAG_USER_SEARCH_SUGGESTION_API");
    }

    public void getUser(Context activity, String username, final String userHandle, final String authToken) {
        if (Connectivity.isConnected(activity)) {
            try {
                // The query text is URL-encoded before it is concatenated into the request.
                final String url = ApiUtils.getPhpApiUrl("suggestions/?q=" + URLEncoder.encode(username, "UTF-8") + "&type=users");
                StringRequest request = new StringRequest(Request.Method.GET, url,
                        response -> onResponse(response),
                        error -> onError(error))
                {
                    @Override
                    public Map getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };
                // Queued under the tag that cancelRequest cancels by.
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request, "TAG_USER_SEARCH_SUGGESTION_API");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            OnComplete("noInternet", null);
        }
    }

    private void onResponse(String response) {
        try {
            JsonElement element = new JsonParser().parse(response);
            JsonObject jsonObject = null;
            if (element.isJsonObject()) {
                jsonObject = element.getAsJsonObject();
            }

            if (jsonObject.get("status").getAsInt() == 200) {
                // The entire response, not a nested object, is mapped onto ModelSearchUSer before
                // the subclass is called.
                user = new GsonBuilder().serializeNulls().create().fromJson(response, ModelSearchUSer.class);
                OnComplete("onSuccess", user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Volley errors are only logged, and the subclass is not notified.
     */
    private static void onError(VolleyError error) {
        try {
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
