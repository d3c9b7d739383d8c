/*
 * Loads one group with its members and messages embedded and reports it through one of two
 * callback pairs. getGroupInfo builds and queues a GET request, and handleGroupInfoResponse parses
 * the reply on the main thread. GetGroupInfo sets the olderForm flag first, which makes the parse
 * build messenger.model types through Gson and sends success and failure to OnGetMessageComplete
 * and OnGetMessageFailed instead of the abstract lowercase callbacks. The flag is never cleared,
 * so after an instance has been used through GetGroupInfo every later call on it answers in the
 * older form.
 */
package com.nordevia.messenger.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.modal.messenger.newusermodel.Data;
import com.library.modal.messenger.newusermodel.NewUserMessagesData;
import com.nordevia.messenger.utils.MessengerUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class GetGroupsInfoAPI {

    /**
     * Set by getGroupInfo and read by the response and error handlers to load error strings.
     */
    private Context context;
    private MessengerUtils messengerUtils;
    /**
     * Set only by GetGroupInfo; selects both the model types built on success and the callback
     * pair reportFailure uses.
     */
    private boolean olderForm;

    /** The older form (MainActivity): the same request, answering the group through OnGetMessageComplete as messenger.model.homepage models. */
    public void GetGroupInfo(Context context, String handle, String token, String groupId, boolean cacheOnly, String fg_auth_token) {
        // Set before getGroupInfo runs because failures inside it already go through
        // reportFailure.
        olderForm = true;
        // groupId is sent as the group id and cacheOnly travels as load_messages, echoed back
        // unchanged on success.
        getGroupInfo(context, handle, token, groupId, cacheOnly, fg_auth_token);
    }

    // requests group info with members and messages embedded
    public void getGroupInfo(final Context context, final String handle, final String token, final String userId, final boolean load_messages, final String fg_auth_token) {
        this.context = context;

        if (Connectivity.isConnected(this.context)) {
            try {
                // Used only by the newer form of the parse.
                messengerUtils = new MessengerUtils();
                String url="";
                // An empty fg_auth_token gives .../<id>?embed=members,messages; a non-empty one,
                // say abc, gives .../<id>?embed=members,messages&auth-token=abc, with the value
                // appended as is.
                if(fg_auth_token.equals("")){
                     url = ApiUtils.getPhpApiUrl(this.context, R.string.messenger_user_groups) + "/" + userId+"?embed=members"+",messages";
                }else{
                     url = ApiUtils.getPhpApiUrl(this.context, R.string.messenger_user_groups) + "/" + userId+"?embed=members,messages&auth-token="+fg_auth_token;
                }
                // userId here names the group whose info is requested.
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                        response -> handleGroupInfoResponse(load_messages, response),
                        error -> onGroupInfoError(error)) {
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
            } catch (Exception e) {
                e.printStackTrace();
                reportFailure(this.context.getString(R.string.unknown_error));
            }
        } else {
            // Offline, no request is sent.
            reportFailure(this.context.getString(R.string.no_internet));
        }
    }


    /**
     * parses the group info response (status and data.group)
     * @param load_messages -> this will state whether we want to load messages or not
     * @param response -> api response to parse that data
     */
    private void handleGroupInfoResponse(boolean load_messages, String response) {

        // Any missing field or a non-object body throws inside this try. The exception is
        // logged and reported through the failure callback.
        try{
            JsonObject jsonObject = null;
            JsonParser parser = new JsonParser();
            JsonElement mJson = parser.parse(response);
            if (mJson.isJsonObject()) {
                jsonObject = mJson.getAsJsonObject();
            }
            // status is read before data.group, so a failure reply with no group reaches the
            // else branch below.
            if(jsonObject.get("status").getAsInt() == 200 || jsonObject.get("status").getAsInt() == 201){
                JsonObject data = jsonObject.get("data").getAsJsonObject();
                JsonObject groupObj = data.get("group").getAsJsonObject();
                // The older form decodes the group straight into messenger.model.homepage.Groups
                // with Gson, skipping MessengerUtils, and returns before the newer models are
                // built.
                if (olderForm) {
                    com.nordevia.messenger.model.newusermodel.NewUserMessagesData olderData = new com.nordevia.messenger.model.newusermodel.NewUserMessagesData();
                    com.nordevia.messenger.model.newusermodel.Data olderGroup = new com.nordevia.messenger.model.newusermodel.Data();
                    olderGroup.setGroup(new Gson().fromJson(groupObj, com.nordevia.messenger.model.homepage.Groups.class));
                    olderData.setData(olderGroup);
                    OnGetMessageComplete(true, olderData, load_messages);
                    return;
                }
                // The newer form lets MessengerUtils build the group model and wraps it in the
                // library's NewUserMessagesData.
                NewUserMessagesData userData = new NewUserMessagesData();
                Data g_data = new Data();
                g_data.setGroup(messengerUtils.getGroupFromObject(groupObj));
                userData.setData(g_data);
                onGetMessageComplete(true, userData, load_messages);
            }else{
                reportFailure(context.getString(R.string.unknown_error));
            }
        }catch (Exception e){
            e.printStackTrace();
            reportFailure(context.getString(R.string.unknown_error));
        }


    }

    /**
     * Every failure goes through here, so a subclass only needs to handle the callback pair that
     * matches how it started the request.
     */
    private void reportFailure(String message) {
        if (olderForm) {
            OnGetMessageFailed(false, message);
        } else {
            onGetMessageFailed(false, message);
        }
    }

    /**
     * Volley errors, including non-2xx replies, are reported with the generic message.
     */
    private void onGroupInfoError(VolleyError error) {
        reportFailure(context.getString(R.string.unknown_error));

    }

    /**
     * Called with success true and the load_messages value given to getGroupInfo.
     */
    protected abstract void onGetMessageComplete(boolean success,NewUserMessagesData data, boolean load_messages);
    protected abstract void onGetMessageFailed(boolean success,String message);

    /** The older form's callbacks of GetGroupInfo (MainActivity overrides them). */
    protected void OnGetMessageComplete(boolean success, com.nordevia.messenger.model.newusermodel.NewUserMessagesData response, boolean cacheOnly) {}
    /**
     * Empty by default, so a subclass using only getGroupInfo need not override the older
     * callbacks.
     */
    protected void OnGetMessageFailed(boolean success, String result) {}
}
