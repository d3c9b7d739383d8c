/*
 * Fetches the group two users share, with its members and messages embedded, and hands it to a
 * subclass through two abstract callbacks. getGroupIdBetweenTwoUser is the entry point. A numeric
 * userId goes straight to the group request, while any other value is first sent to a lookup
 * endpoint whose reply field "message" supplies the numeric id. The group reply is parsed on an
 * AsyncTask worker thread and delivered on the main thread as a NewUserMessagesData holding only
 * the group. The context field is set by the entry point and read by the later error paths, so a
 * request must start there before any callback can fire.
 */
package com.nordevia.messenger.api;

import android.content.Context;
import android.os.AsyncTask;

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
import com.library.commonlib.utils.CommonUtils;
import com.library.modal.messenger.newusermodel.Data;
import com.library.modal.messenger.newusermodel.NewUserMessagesData;
import com.nordevia.messenger.utils.MessengerUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class GetGroupsIdBetweenTwoUsersAPI {

    /**
     * Kept from the entry call so the asynchronous callbacks can load error strings; a second
     * request on the same instance overwrites it.
     */
    private Context context;
    /**
     * Created in requestGroupBetweenUsers and read later by parseGroup on the worker thread to
     * turn the group JSON into a model.
     */
    private MessengerUtils messengerUtils;

    // requests the group shared by the authenticated user and the given numeric user id
    private void requestGroupBetweenUsers(final String handle, final String token, final String authUser, final String userId) {
        try {
            // Set before the request is queued because parseGroup needs it once the reply arrives.
            messengerUtils = new MessengerUtils();
            // The URL is <user base>/<authUser>/<between-users
            // segment>/<userId>?embed=members,messages, so for authUser 12 and userId 34 it ends
            // in /12/<segment>/34?embed=members,messages.
            String url = ApiUtils.getPhpApiUrl(context, R.string.messenger_user) + "/" + authUser + "/" + context.getString(R.string.messenger_group_between_two_user) + "/" + userId + "?embed=members,messages";
            // Sent as a POST with no body parameters; Volley calls both listeners on the main
            // thread.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    response -> parseGroupResponse(response),
                    error -> onGroupRequestError(error)) {
                @Override
                public Map getHeaders() {
                    // Both requests in this class authenticate through these two headers, the
                    // session token and the caller's handle.
                    HashMap headers = new HashMap();
                    headers.put("X-Authorization-Token", token);
                    headers.put("X-User-Handle", handle);
                    return headers;
                }
            };
            // Each attempt times out after 15000 ms, with Volley's default retry count and backoff
            // multiplier.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // get volley request queue and insert our api request in that
            BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);
        }catch (Exception e){
            e.printStackTrace();
            // A failure while building or queueing the request is turned into the generic error
            // callback.
            onGetMessageFailed(false,context.getString(R.string.unknown_error));
        }

    }

    private void parseGroupResponse(String response){
        try{
            GroupIdFetchTask groupIdFetchTask = new GroupIdFetchTask();
            // A new task is made per reply because an AsyncTask instance can execute only once;
            // parsing then runs off the main thread.
            groupIdFetchTask.execute(response);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void onGroupRequestError(VolleyError error) {
        // Timeouts, connection errors and non-2xx HTTP replies all end here with the same generic
        // message; the VolleyError detail is dropped.
        onGetMessageFailed(false,context.getString(R.string.unknown_error));

    }


    private class GroupIdFetchTask extends AsyncTask<String,Void,NewUserMessagesData> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected NewUserMessagesData doInBackground(String... strings) {
            // A null result means the reply could not be used and becomes a failure in
            // deliverResult.
            return parseGroup(strings);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            handleProgress(values);
        }

        @Override
        protected void onPostExecute(NewUserMessagesData userData) {
            deliverResult(userData);
        }

        protected NewUserMessagesData parseGroup(String... strings){
            try{
                NewUserMessagesData userData = null;
                JsonObject jsonObject = null;
                JsonParser parser = new JsonParser();
                JsonElement mJson = parser.parse(strings[0]);
                if (mJson.isJsonObject()) {
                    jsonObject = mJson.getAsJsonObject();
                }

                JsonObject data = jsonObject.get("data").getAsJsonObject();
                JsonObject groupObj = data.get("group").getAsJsonObject();

                // Only a body status of 200 or 201 counts as success; any other status leaves
                // userData null.
                if(jsonObject.get("status").getAsInt() == 200 || jsonObject.get("status").getAsInt() == 201){
                    userData = new NewUserMessagesData();
                    Data g_data = new Data();
                    // Only the group is set on the Data holder.
                    g_data.setGroup(messengerUtils.getGroupFromObject(groupObj));
                    userData.setData(g_data);
                }

                return userData;
            }catch (Exception e){
                e.printStackTrace();
            }
            // Reached when the body is not an object or a field is missing, since the lookups
            // above then throw.
            return null;
        }

        /**
         * No progress is ever published, so this hook stays empty.
         */
        protected void handleProgress(Void... values){

        }

        protected void deliverResult(NewUserMessagesData userData){

            // Runs on the main thread, so subclasses can update views in either callback.
            if(userData != null) {
                onGetMessageComplete(true, userData);
            }
            else {
                onGetMessageFailed(false,context.getString(R.string.unknown_error));
            }
        }
    }



    /**
     * Called only with success set to true; onGetMessageFailed is called only with false.
     */
    protected abstract void onGetMessageComplete(boolean success, NewUserMessagesData data);
    protected abstract void onGetMessageFailed(boolean success, String message);


    /**
     * resolves the other user's handle to a numeric user id, then requests the group between the two users
     * @param authHandle -> handle of the authenticated user
     * @param userId -> handle of the other user
     */
    private void resolveUserIdAndFetch(final Context context, final String authHandle, final String token, final String authUser, final String userId) {

        this.context = context;
        if(Connectivity.isConnected(this.context)){

            try {
                // Resolves the handle held in userId with a GET to <user
                // base>/<handle>/<id-by-handle segment>.
                String url = ApiUtils.getPhpApiUrl(this.context, R.string.messenger_user) +"/"+ userId+"/" + this.context.getString(R.string.messenger_user_id_by_handle);
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                        response -> onUserIdResponse(authHandle,token,authUser,response),
                        error -> onUserIdError(error)) {
                    @Override
                    public Map getHeaders() {

                        HashMap headers = new HashMap();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", authHandle);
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
                onGetMessageFailed(false,this.context.getString(R.string.unknown_error));
            }
        }
        else {
            onGetMessageFailed(false,this.context.getString(R.string.no_internet));
        }

    }

    /**
     * Expects the numeric id as a string in the reply's message field; for example
     * {"message":"34"} leads to a group request for user 34. A non-object body or one without
     * message is reported as a generic failure.
     */
    private void onUserIdResponse(String handle,String token,String authUser, String response) {
        JsonObject jsonObject = null;
        try {
            JsonParser parser = new JsonParser();
            JsonElement mJson = parser.parse(response);
            if (mJson.isJsonObject()) {
                jsonObject = mJson.getAsJsonObject();
            }

            if(jsonObject != null && jsonObject.has("message")){
                // The second request reuses the caller's handle, token and authUser.
                requestGroupBetweenUsers(handle,token,authUser,jsonObject.get("message").getAsString());
            }
            else {
                onGetMessageFailed(false,context.getString(R.string.unknown_error));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onUserIdError(VolleyError error) {
        onGetMessageFailed(false,context.getString(R.string.unknown_error));

    }

    /**
     * Entry point: stores the context, checks connectivity and picks the direct or the lookup
     * path.
     */
    public void getGroupIdBetweenTwoUser(final Context context, final String authHandle, final String token, final String authUser, final String userId) {
        this.context = context;

        // check if internet connection is present or not
        if(Connectivity.isConnected(this.context)){
            // A value CommonUtils.isInteger accepts, such as "34", is used as the user id
            // directly; anything else is treated as a handle and costs one extra round trip to
            // resolve.
            if(CommonUtils.isInteger(userId)){
                requestGroupBetweenUsers(authHandle,token,authUser,userId);
            }
            else {
                resolveUserIdAndFetch(this.context,authHandle,token,authUser,userId);
            }

        }
        else {
            // Offline, no request is sent and the failure callback gets the no-internet message.
            onGetMessageFailed(false,this.context.getString(R.string.no_internet));
        }
    }
}
