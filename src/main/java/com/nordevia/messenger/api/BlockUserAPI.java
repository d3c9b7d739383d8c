/*
 * Changes one member's permission in a group with a PUT and reports the result through
 * onBlockUserComplete. blockUsersAPI stores the context in a field that the response and error
 * handlers read later, and it sends the new permission as a form parameter. When the status is
 * 200, the callback's text is not a message but the user_permission value the server returns for
 * the member.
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

public abstract class BlockUserAPI {

    /**
     * Holds the context of the latest blockUsersAPI call, which the handlers read to build error
     * texts.
     */
    private Context context;

    private void handleResponse(String response) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(response);
            JsonObject jsonObject = jsonElement.isJsonObject() ? jsonElement.getAsJsonObject() : null;
            if(jsonObject.get("status").getAsInt()==200){
                // Reads data.GroupUser.user_permission. For example,
                // {"status":200,"data":{"GroupUser":{"user_permission":"0"}}} gives (true, "0").
                // If any level is missing, the code throws into the catch, which prints the trace
                // and calls nothing.
                onBlockUserComplete(true,jsonObject.get("data").getAsJsonObject().get("GroupUser").getAsJsonObject().get("user_permission").getAsString());
            }
            else {
                onBlockUserComplete(false,context.getString(R.string.unknown_error));
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    private void handleError(VolleyError error) {
        onBlockUserComplete(false,context.getString(R.string.unknown_error));
    }

    public void blockUsersAPI(Context ctx, final String userHandle, final String authToken, String groupId, String memberId, int userPermission) {
        context = ctx;

        if (Connectivity.isConnected(context)) {
            try {

                // The path is <groups base>/<groupId>/<member-permission segment>/<memberId>.
                String url = ApiUtils.getPhpApiUrl(context, R.string.messenger_user_groups) + "/" + groupId + "/" + context.getString(R.string.messenger_member_permission)+ "/"+memberId;

                Request<String> stringRequest = new StringRequest(Request.Method.PUT, url, response -> handleResponse(response), error -> handleError(error)) {

                    @Override
                    protected Map getParams() {
                        HashMap<String, String> params = new HashMap<>();
                        // The int is sent as text, so 2 becomes "2", and the permission value
                        // comes from the caller.
                        params.put("user_permission", String.valueOf(userPermission));
                        return params;
                    }

                    @Override
                    public Map getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while building or queueing the request reports the generic error with
                // false.
                onBlockUserComplete(false,context.getString(R.string.unknown_error));
            }
        } else {
            // When offline, no request is made and the callback reports false at once.
            onBlockUserComplete(false, context.getString(R.string.no_internet));
        }
    }

    protected abstract void onBlockUserComplete(boolean isSuccess, String successMessage);



}
