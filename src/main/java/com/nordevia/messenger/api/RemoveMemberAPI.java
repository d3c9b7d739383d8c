/*
 * Sends an HTTP DELETE for one member of a group to the PHP messenger API and maps the reply to
 * onRemoveMemberComplete. removeUsers stores the Context, builds the URL from string resources
 * plus the group and user ids, adds the token and handle headers and queues the request. The
 * response handler then reads the JSON "status" field rather than the HTTP code. Failures carry a
 * localised error string loaded through the stored Context.
 */
package com.nordevia.messenger.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Deletes a member from a group and reports the result through onRemoveMemberComplete; on success the
 * message argument is the group id.
 */
@SuppressWarnings("unused")
public abstract class RemoveMemberAPI {

    protected abstract void onRemoveMemberComplete(boolean isPosted, String message);

    /**
     * removeUsers sets this field, and the Volley callbacks read it later to load error strings,
     * so removeUsers must run before any response is handled. A second call replaces it for every
     * request still pending.
     */
    private Context context;

    private void handleRemoveMemberResponse(String group_id, String data) {
        try {

            JsonElement element = new JsonParser().parse(data);
            JsonObject jsonObject = null;
            if (element.isJsonObject()) {
                jsonObject = element.getAsJsonObject();
            }
            // Success depends on the body's status value, not the HTTP code. A 200 reply whose
            // body holds {"status": 404} gives (false, unknown_error), while {"status": 200} for
            // group "42" gives (true, "42").
            if(jsonObject.get("status").getAsInt() == 200) {
                onRemoveMemberComplete(true, group_id);
            }else {
                onRemoveMemberComplete(false, context.getString(R.string.unknown_error));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleRemoveMemberError(VolleyError error) {
        // The Volley error is not inspected, so timeouts and 4xx and 5xx replies all look the same
        // to the subclass.
        onRemoveMemberComplete(false, context.getString(R.string.unknown_error));
    }

    public void removeUsers(Context context, String handle, String token, String group_id, String users) {
        this.context = context;
        if (Connectivity.isConnected(context)) {
            try {

                String url = ApiUtils.getPhpApiUrl(context, R.string.messenger_user_groups);
                // With group_id "42" and users "7", the path ends in "/42/<messenger_member
                // string>/7". users is appended as given, so the caller must format any list.
                url = url + "/" + group_id + "/" + context.getString(R.string.messenger_member) + "/" + users;

                Request objectRequested = new StringRequest(
                        Request.Method.DELETE,
                        url,
                        response -> handleRemoveMemberResponse(group_id, response),
                        this::handleRemoveMemberError) {
                    @Override
                    public Map getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", token);
                        params.put("X-User-Handle", handle);
                        return params;
                    }
                };
                objectRequested.setRetryPolicy(new DefaultRetryPolicy(
                        (int) TimeUnit.SECONDS.toMillis(15),
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                ));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(objectRequested);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while building the request is reported the same way as a server error.
                onRemoveMemberComplete(false, context.getString(R.string.unknown_error));
            }
        } else {
            onRemoveMemberComplete(false, context.getString(R.string.no_internet));
        }
    }
}
