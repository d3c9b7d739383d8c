/*
 * Asks the server for a sharing token for one group and reports it through two abstract callbacks.
 * getSharingTokenData queues a POST, and handleTokenResponse reads the reply on the main thread.
 * Status 200 or 201 with a data object yields data.token; any other status yields the server's
 * message when present, else a generic error. The context field is set by the request method and
 * later supplies the error strings.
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

public abstract class GetSharingTokenAPI {

    /**
     * Set by getSharingTokenData and read by the reply and error handlers.
     */
    private Context context;

    /**
     * parses the group sharing token response
     * @param response -> api response
     */
    private void handleTokenResponse(String response) {
        JsonObject jsonObject = null;
        try {
            JsonParser parser = new JsonParser();
            JsonElement mJson = parser.parse(response);
            if (mJson.isJsonObject()) {
                jsonObject = mJson.getAsJsonObject();
            }
            // A success status without a data object is reported as a generic error rather than as
            // an empty token.
            if(jsonObject.get("status").getAsInt() == 201 || jsonObject.get("status").getAsInt() == 200){
                if(jsonObject.has("data")){
                    JsonObject data = jsonObject.get("data").getAsJsonObject();
                    // Only the token field of data is passed on.
                    onGetSocketComplete(true,data.get("token").getAsString());
                }else{
                    onGetSocketFailed(false,context.getString(R.string.unknown_error));
                }
            }else{
                // When the server explains a failed status in its message field, that text becomes
                // the failure message shown to the caller.
                if(jsonObject.has("message")){
                    onGetSocketFailed(false,jsonObject.get("message").getAsString());
                }else {
                    onGetSocketFailed(false,context.getString(R.string.unknown_error));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //this method reports an error response
    private void onTokenError(VolleyError error) {
        // Network errors and non-2xx replies are reported with the generic message.
        onGetSocketFailed(false,context.getString(R.string.unknown_error));

    }
    // requests a sharing token for the group
    public void getSharingTokenData(final Context context, final String handle, final String token, final String userId) {
        this.context = context;

        // check if internet connection is present or not
        if(Connectivity.isConnected(this.context)){

            try {
                // The URL is <groups base>/<group id>/<auth-token segment>; userId holds the group
                // id.
                String url = ApiUtils.getPhpApiUrl(this.context, R.string.messenger_user_groups) + "/" + userId +"/"+ this.context.getString(R.string.messenger_group_auth_token);
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                        response -> handleTokenResponse(response),
                        error -> onTokenError(error)) {
                    @Override
                    public Map getHeaders() {
                        HashMap headers = new HashMap();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", handle);
                        return headers;
                    }
                };
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                // get volley request queue and insert our api request in that
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);
            }catch (Exception e){
                e.printStackTrace();
                onGetSocketFailed(false,this.context.getString(R.string.unknown_error));
            }
        }else {
            // Offline, no request is sent.
            onGetSocketFailed(false,this.context.getString(R.string.no_internet));
        }
    }

    /**
     * data is the token string read from data.token.
     */
    protected abstract void onGetSocketComplete(boolean success, String data);
    protected abstract void onGetSocketFailed(boolean success,String message);
}
