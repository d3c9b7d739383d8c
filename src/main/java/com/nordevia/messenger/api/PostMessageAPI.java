/*
 * Posts a text message to a group as a form-encoded POST. The body carries the text, a fixed
 * message_type, the sender's user id and, under additional_socket_data, a JSON string with the
 * sender's full name, handle and upload id. The reply of a successful post is ignored by
 * onPostResponse. Only failures reach the subclass, through pnPostMessageFailed: an offline
 * device, an exception while queueing, or a Volley error.
 */
package com.nordevia.messenger.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.modal.messenger.ModelGroups;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PostMessageAPI {

    /**
     * Set by postMessageData and read by onPostError for the error text.
     */
    private Context context;


    //the post response is ignored
    private static void onPostResponse(String response) {
    }
    //this method reports a post api error response
    private void onPostError(VolleyError error) {
        // Any Volley error, including a non-2xx reply after retries, is reported with the same
        // generic text.
        pnPostMessageFailed(false,context.getString(R.string.unknown_error));

    }


    //this method posts a message to the group
    public void postMessageData(final Context context, final String handle, final String token, final String groupId, final String message, final String fromUserId, final String senderFullName, final String uploadId) {
        this.context = context;

        // check if internet connection is present or not
        if(Connectivity.isConnected(this.context)){


            try {
                // The URL is <groups base>/<groupId>/<message segment>.
                String url = ApiUtils.getPhpApiUrl(this.context, R.string.messenger_user_groups) + "/" + groupId +"/"+ this.context.getString(R.string.messenger_user_message);
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                        response -> onPostResponse(response),
                        error -> onPostError(error)) {
                    @Override
                    protected Map getParams() {

                        HashMap params = new HashMap();
                        // The extra fields are sent as this object's string form, for example
                        // {"sender_full_name":"…","sender_handle":"…","upload_id":"…"}; org.json
                        // drops a key whose value is null, so a null uploadId leaves upload_id
                        // out.
                        JSONObject editObject= new JSONObject();
                        JSONArray jsonArray= new JSONArray();
                        try {
                            editObject.put("sender_full_name", senderFullName);
                            editObject.put("sender_handle", handle);
                            editObject.put("upload_id", uploadId);
                            jsonArray.put(editObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        params.put("message", message);
                        // message_type is always "1" for posts from this class.
                        params.put("message_type", "1");
                        // fromUserId is sent alongside the handle header.
                        params.put("from_user_id", fromUserId);
                        params.put("additional_socket_data", editObject.toString());
                        return params;
                    }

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
                pnPostMessageFailed(false,this.context.getString(R.string.unknown_error));
            }

        }
        else {
            // Offline, no request is sent and the failure callback gets the no-internet message.
            pnPostMessageFailed(false,this.context.getString(R.string.no_internet));
        }
    }

    protected abstract void onPostMessageComplete(boolean success, ModelGroups data);
    /**
     * Receives false together with the no-internet or generic error text.
     */
    protected abstract void pnPostMessageFailed(boolean success,String message);
}
