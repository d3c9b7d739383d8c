/*
 * Adds a list of users to a group with one POST and reports the outcome to a subclass through two
 * abstract callbacks. addMembersInGroup stores the context in a field, checks connectivity, builds
 * the URL and a JSON body keyed by index, and queues a Volley request on the app-wide request
 * queue. The response and error handlers run later and read that same stored context, so they use
 * the context from the latest call. A success that carries a data array yields parsed Members
 * objects, and every other outcome yields a localized error message.
 */
package com.nordevia.messenger.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.modal.messenger.Members;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AddMembersInGroupsAPI {
    /**
     * Set on every addMembersInGroup call and read by the asynchronous handlers, so it always
     * holds the latest caller's context.
     */
    private Context context;

    private void handleMembersResponse(boolean isNextPage, JSONObject response) {
        try {
            Gson gson = new Gson();

            // Only the status texts "200" and "201" count as success, and any other value reports
            // the generic unknown-error message. If getString throws, for example when status is
            // absent, the catch prints the trace and neither callback runs.
            if (response.getString("status").equals("200") || response.getString("status").equals("201")) {

                if (response.has("data")) {

                    JSONArray jsonArray = response.getJSONArray("data");
                    Members[] members = new Members[jsonArray.length()];

                    for (int i = 0; i < jsonArray.length(); i++) {
                        members[i] = gson.fromJson(jsonArray.get(i).toString(), Members.class);
                    }
                    onGetMemberComplete(true, members, isNextPage);
                } else {
                    // A success without a data key still completes, with an empty array rather
                    // than null.
                    onGetMemberComplete(true, new Members[0], isNextPage);
                }

            } else {
                onGetMemberFailed(false, context.getString(R.string.unknown_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleMembersError(VolleyError error) {
        // Every Volley error maps to the same unknown-error message, whatever its status or body.
        onGetMemberFailed(false, context.getString(R.string.unknown_error));
    }

    public void addMembersInGroup(final Context ctx, final String userHandle, final String authToken, String groupId, ArrayList<HashMap<String, String>> users, String authKeyNordevia, boolean isNextPage) {
        context = ctx;

        if (Connectivity.isConnected(context)) {
            try {
                String url;
                // An empty authKeyNordevia sends no auth-token query parameter; a null value would
                // throw and reach the catch below.
                if (authKeyNordevia.equals("")) {
                    url = ApiUtils.getPhpApiUrl(context, R.string.messenger_user_groups) + "/" + groupId + "/" + context.getString(R.string.messenger_members);
                } else {
                    url = ApiUtils.getPhpApiUrl(context, R.string.messenger_user_groups) + "/" + groupId + "/" + context.getString(R.string.messenger_members) + "?auth-token=" + authKeyNordevia;
                }
                JSONArray jsArray = new JSONArray();
                JSONObject requestBody = new JSONObject();
                // Each user map supplies only its user_id, and every member is sent with
                // user_permission "1". The body is keyed by position, so two users give
                // {"0":{...},"1":{...}} and an empty list sends {}.
                for (int i = 0; i < users.size(); i++) {
                    JSONObject member = new JSONObject();
                    member.put("user_id", users.get(i).get("user_id"));
                    member.put("user_permission", "1");
                    jsArray.put(member);
                    requestBody.put(String.valueOf(i), member);

                }
                Request<JSONObject> jsRequest = new JsonObjectRequest(Request.Method.POST, url, requestBody, response -> handleMembersResponse(isNextPage, response), error -> handleMembersError(error)) {
                    @Override
                    public Map getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };

                // Each attempt times out after 15000 ms, with Volley's default retry count and
                // backoff multiplier.
                jsRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jsRequest);
            } catch (Exception e) {
                e.printStackTrace();
                onGetMemberFailed(false, context.getString(R.string.unknown_error));
            }
        } else {
            onGetMemberFailed(false, context.getString(R.string.no_internet));
        }
    }

    protected abstract void onGetMemberComplete(boolean isNextPage, Members[] chatUsersData, boolean isInitialLoad);
    protected abstract void onGetMemberFailed(boolean isNextPage, String errorMessage);
}
