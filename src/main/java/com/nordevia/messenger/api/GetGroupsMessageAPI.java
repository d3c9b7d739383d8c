/*
 * Loads messages for one group and passes them to a subclass through two abstract callbacks.
 * getGroupMessagesData queues a GET request, optionally with a messages_from query to start from a
 * given message. The reply is parsed on an AsyncTask worker thread and delivered on the main
 * thread. Parsing hands the data object to MessengerUtils.getGroupMessages and copies the message
 * list and unread count into a UserMessagesData. context and messengerUtils are set by the request
 * method and read later by the task, so a reply can only be handled after a request on the same
 * instance.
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
import com.library.modal.messenger.Group_Messages;
import com.nordevia.messenger.model.Data;
import com.nordevia.messenger.model.UserMessagesData;
import com.nordevia.messenger.utils.MessengerUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class GetGroupsMessageAPI {

    /**
     * Read by the error paths after the reply to load the message text.
     */
    private Context context;
    /**
     * Created per request and used by parseMessages on the worker thread.
     */
    private MessengerUtils messengerUtils;

    // requests the messages of a group, optionally starting from a given message
    public void getGroupMessagesData(final Context context, final String handle, final String token, final String userId, final String messages_from) {
        this.context = context;

        // check if internet connection is present or not
        if(Connectivity.isConnected(this.context)){

            try {
                messengerUtils = new MessengerUtils();

                String url="";
                // Null and empty messages_from both mean no starting point; otherwise
                // messages_from 120 gives .../<group>/<messages segment>?messages_from=120, with
                // the value appended as is.
                if(messages_from != null && !messages_from.equals("")){
                    url = ApiUtils.getPhpApiUrl(this.context, R.string.messenger_user_groups) + "/" + userId +"/"+ this.context.getString(R.string.messenger_user_messages)+"?messages_from="+messages_from;
                }else{
                    url = ApiUtils.getPhpApiUrl(this.context, R.string.messenger_user_groups) + "/" + userId +"/"+ this.context.getString(R.string.messenger_user_messages);
                }
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                        response -> parseMessagesResponse(response),
                        error -> onMessagesError(error)) {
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
                onGetMessageFailed(false,this.context.getString(R.string.unknown_error));
            }
        }
        else {
            onGetMessageFailed(false,this.context.getString(R.string.no_internet));
        }
    }

    private void parseMessagesResponse(String response){
        try {
            MessagesFetchTask messagesFetchTask = new MessagesFetchTask();
            // An AsyncTask can execute only once, so each reply gets a new task.
            messagesFetchTask.execute(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * parses group messages in background
     */
    private class MessagesFetchTask extends AsyncTask<String,Void,UserMessagesData>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected UserMessagesData doInBackground(String... strings) {
            // Runs on the worker thread; null becomes a failure in deliverResult.
            return parseMessages(strings);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            handleProgress(values);
        }

        @Override
        protected void onPostExecute(UserMessagesData data) {

            deliverResult(data);
        }

        protected UserMessagesData parseMessages(String... strings){

            try{
                UserMessagesData userData = null;
                JsonObject jsonObject = null;

                JsonParser parser = new JsonParser();
                JsonElement mJson = parser.parse(strings[0]);

                if (mJson.isJsonObject()) {
                    jsonObject = mJson.getAsJsonObject();
                }
                JsonObject data = jsonObject.get("data").getAsJsonObject();

                // Only a body status of 200 or 201 is a success; any other leaves userData null.
                if(jsonObject.get("status").getAsInt() == 200 || jsonObject.get("status").getAsInt() == 201){
                    userData = new UserMessagesData();
                    Data g_data = new Data();

                    // Only the message list and unread_messages_count are copied from the
                    // Group_Messages that MessengerUtils builds.
                    Group_Messages group_messages = messengerUtils.getGroupMessages(data);
                    g_data.setMessages(group_messages.getMessages());
                    g_data.setUnread_messages_count(group_messages.getUnread_messages_count());
                    userData.setData(g_data);
                }
                return userData;
            }catch (Exception e){
                e.printStackTrace();
            }
            // Reached when parsing or a field lookup throws.
            return null;
        }

        /**
         * Nothing publishes progress, so this hook stays empty.
         */
        protected void handleProgress(Void... values){

        }

        protected void deliverResult(UserMessagesData userData){
            // Runs on the main thread after doInBackground returns.
            if(userData != null){
                onGetMessageComplete(true,userData);
            }else{
                onGetMessageFailed(false,context.getString(R.string.unknown_error));
            }
        }
    }

    private void onMessagesError(VolleyError error) {
        // Network errors and non-2xx replies end here with the generic message.
        onGetMessageFailed(false,context.getString(R.string.unknown_error));

    }


    /**
     * Called only with success true; onGetMessageFailed is called only with false.
     */
    protected abstract void onGetMessageComplete(boolean success, UserMessagesData data);
    protected abstract void onGetMessageFailed(boolean success, String message);
}
