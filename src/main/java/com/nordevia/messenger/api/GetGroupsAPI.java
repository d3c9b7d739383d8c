/*
 * Loads one page of the user's groups with a GET, parses it off the main thread, and reports
 * through onGetGroupsComplete or onGetGroupsFailed. getGroupsData stores the context and the page
 * limit in fields, creates the MessengerUtils helper, then queues the request. The response
 * handler starts a ParseGroupsTask: its background step converts each group object, and its
 * main-thread step delivers the result. Because limit and messengerUtils are fields, a later call
 * replaces the values that a still-pending parse reads. Offline is the only path that reports true
 * as the failure flag.
 */
package com.nordevia.messenger.api;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.modal.messenger.Data;
import com.library.modal.messenger.Groups;
import com.library.modal.messenger.ModelGroups;
import com.nordevia.messenger.utils.MessengerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class GetGroupsAPI {
    private Context context;

    /**
     * Created on each connected call and used by the background parse to convert each group JSON
     * object.
     */
    private MessengerUtils messengerUtils;

    /**
     * Page size from the latest call. The parse compares the number of returned groups with it to
     * set isLast.
     */
    private int limit;

    private void handleGroupsResponse(String response, int offset) {
        try {
            // Parsing runs in an AsyncTask, so the Volley response callback returns at once. The
            // offset is handed to the task so that the callback reports the page that was
            // requested.
            new ParseGroupsTask(offset).execute(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleError(VolleyError error) {
        onGetGroupsFailed(false, context.getString(R.string.unknown_error));
    }

    public void getGroupsData(final Context ctx, final String userHandle, final String authToken, String groupId, int offset, int limit) {
        context = ctx;
        this.limit = limit;

        if (Connectivity.isConnected(context)) {
            try {
                messengerUtils = new MessengerUtils();
                // groupId is a ready query piece ("", "&messages_status=unread" or
                // "&archived_only=true") appended after "embed=members,messages".
                String url = ApiUtils.getPhpApiUrl(context, R.string.messenger_user_groups) + "?embed=members,messages"+groupId+"&offset="+offset+"&limit="+limit;

                Request<String> stringRequest = new StringRequest(Request.Method.GET, url, response -> handleGroupsResponse(response, offset), error -> handleError(error)) {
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
                onGetGroupsFailed(false, context.getString(R.string.unknown_error));
            }
        } else {
            onGetGroupsFailed(true, context.getString(R.string.no_internet));
        }
    }

    private class ParseGroupsTask extends AsyncTask<String, Void, ModelGroups> {
        /** The page this answer is for, so the completion callback reports which page was loaded. */
        private final int offset;

        /**
         * Set by parseGroups on the background thread and read in deliverGroups afterwards.
         * AsyncTask runs onPostExecute after doInBackground, so the value is visible there.
         */
        private boolean isLast;

        ParseGroupsTask(int offset) {
            this.offset = offset;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ModelGroups doInBackground(String... string) {
            return parseGroups(string);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            handleProgress(values);
        }

        @Override
        protected void onPostExecute(ModelGroups modelGroups) {
            deliverGroups(modelGroups);
        }

        protected ModelGroups parseGroups(String... params) {
            try {
                JsonParser jsonParser = new JsonParser();
                JsonElement jsonElement = jsonParser.parse(params[0]);
                JsonObject jsonObject = jsonElement.isJsonObject() ? jsonElement.getAsJsonObject() : null;
                // A body that is not an object, or one without a data object, throws into the
                // catch below and yields null, which is then reported as the generic failure.
                JsonObject jsGroupData = jsonObject.get("data").getAsJsonObject();
                ModelGroups modelGroups = new ModelGroups();
                com.library.modal.messenger.Data data = new Data();

                if (jsGroupData != null) {
                    // A data object without a groups key also returns null, so an absent list is
                    // reported as a failure rather than as an empty page.
                    if (jsGroupData.has("groups")) {
                        JsonArray jsArrGroupData = jsGroupData.get("groups").getAsJsonArray();
                        ArrayList<Groups> groups =new ArrayList<>();
                        for (int i=0;i<jsArrGroupData.size();i++){

                            Groups singleGroup = messengerUtils.getGroupFromObject(jsArrGroupData.get(i).getAsJsonObject());
                            groups.add(singleGroup);
                        }
                        data.setGroups(groups.toArray(new Groups[groups.size()]));
                        // Example: with limit 10, returning 7 groups gives isLast true, while
                        // exactly 10 gives false. A full final page therefore needs one more
                        // request, which returns fewer groups.
                        isLast = jsArrGroupData.size() < limit;
                        modelGroups.setData(data);
                        modelGroups.setStatus("200");
                        return modelGroups;
                    }
                    return null;
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        protected void deliverGroups(ModelGroups data) {
            if (data != null) {
                // The first argument is true when fewer groups than the page limit came back.
                onGetGroupsComplete(isLast, data, offset);
            } else {
                onGetGroupsFailed(false, context.getString(R.string.unknown_error));
            }
        }

        protected void handleProgress(Void... value) {
        }
    }

    protected abstract void onGetGroupsComplete(boolean isLast, ModelGroups messengerData, int offset);
    protected abstract void onGetGroupsFailed(boolean isNetworkFailure, String errorMessage);
}
