/*
 * Fetches home-tab list items and newsfeed data over Volley and hands the results to abstract
 * callbacks a subclass implements. GetItems requests a ten-item page of a list and passes the body
 * to ParseItemsTask. That task builds ItemsData with HomeTabUtils, blanks hidden items, and calls
 * OnComplete or OnFailed. ParseDBResponse sends a stored body through the same task, but it relies
 * on the context and preferences that an earlier GetItems call set. GetNewsFeedData maps its body
 * with Gson straight to OnCompleteNewsFeed, or reports OnFailedNewsFeed. All requests share one
 * cancel tag.
 */
package com.nordevia.homepage.hometab.apis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.homepage.models.ItemsData;
import com.nordevia.homepage.hometab.utils.HomeTabUtils;
import com.nordevia.newsfeed.models.Newsfeed;

import java.util.HashMap;
import java.util.Map;

public abstract class GetItems {
    /**
     * Builds ItemsData from the parsed root object inside the background task.
     */
    private HomeTabUtils homeTabUtils = new HomeTabUtils();
    private int retryTimeout = 15000;
    private Context context;
    /**
     * Created in GetItems and read by parseJson during background parsing. GetNewsFeedData never
     * sets it.
     */
    private Preferences preferences;

    public void GetItems(Context mContext, String list_id, int offset, String token, String user_handle) {
        context = mContext;
        preferences = new Preferences(context);
        if (Connectivity.isConnected(context)) {
            try {
                // For list_id 42 and offset 20, the URL is <lists
                // v1.1>/42/<items>?embed=counts&offset=20&limit=10. The page size is fixed at ten.
                String items_url = Utils.getNewApiUrlWithVersion(context, R.string.lists, R.string.api_1_1) + "/" + list_id + "/" + context.getString(R.string.items) + "?embed=counts&offset=" + offset + "&limit=10";
                StringRequest sr = new StringRequest(Request.Method.GET, items_url, response -> {
                    try {
                        // Parsing runs in an AsyncTask, so the result arrives later through
                        // onPostExecute. If starting the task throws, the error is only logged and
                        // no callback fires.
                        new ParseItemsTask().execute(new String[]{response});
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    // Every Volley error, whether a timeout or an HTTP status, becomes
                    // unknown_error. The error body is not read.
                    OnFailed(false, context.getString(R.string.unknown_error));
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> customHeaders = new HashMap<String, String>();
                        customHeaders.put("X-Authorization-Token", token);
                        customHeaders.put("X-User-Handle", user_handle);
                        return customHeaders;
                    }
                };

                sr.setRetryPolicy(new DefaultRetryPolicy(
                        retryTimeout,
                        1,
                        1.0f));
                // This is the same tag CouponRedeem uses, so one CancelRequest stops both kinds of
                // request.
                UILApplication.getInstance().addToRequestQueue(sr, "TAG_ANSWER_API");
            } catch (Exception e) {
                e.printStackTrace();
                OnFailed(false, context.getString(R.string.unknown_error));
            }
        } else {
            // When offline, the failure is reported synchronously and no request is queued.
            OnFailed(false, context.getString(R.string.no_internet));
        }
    }

    /**
     * Unlike GetItems, this method does not create preferences. offset, type and showLoader are
     * passed back unchanged so the caller can match each result to its load.
     */
    public void GetNewsFeedData(Context mContext, String query, String token, String user_handle, DB db, int offset, String type, boolean showLoader) {
        context = mContext;
        if (Connectivity.isConnected(context)) {
            try {


                // query is appended right after the newsfeed path with no separator, so it must
                // carry its own '?' or '/'.
                String request_url = context.getString(R.string.serverurl) + "/" + context.getString(R.string.get_new_newsfeed_api) + query;


                StringRequest sr = new StringRequest(Request.Method.GET, request_url, (response) -> {
                    try {
                        Newsfeed newsfeed;
                        // Gson maps the whole body onto Newsfeed. If parsing throws, the error is
                        // logged and neither newsfeed callback runs for this offset.
                        newsfeed = UILApplication.getInstance().GetGson().fromJson(response, Newsfeed.class);
                        OnCompleteNewsFeed(offset, newsfeed, type, showLoader);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    // Network errors pass an empty reason. The setup and offline failures below
                    // pass a localized string instead.
                    OnFailedNewsFeed("", offset, type);
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> customHeaders = new HashMap<String, String>();
                        customHeaders.put("X-Authorization-Token", token);
                        customHeaders.put("X-User-Handle", user_handle);
                        return customHeaders;
                    }
                };

                sr.setRetryPolicy(new DefaultRetryPolicy(
                        retryTimeout,
                        1,
                        1.0f));
                UILApplication.getInstance().addToRequestQueue(sr, "TAG_ANSWER_API");
            } catch (Exception e) {
                e.printStackTrace();
                OnFailedNewsFeed(context.getString(R.string.unknown_error), offset, type);
            }
        } else {
            // If the subclass's offline handler throws, the exception is logged here rather than
            // reaching the caller.
            try {
                OnFailedNewsFeed(context.getString(R.string.no_internet), offset, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Runs a stored response body through the same background parse and callbacks as a network
     * response. It needs context and preferences from a prior GetItems call.
     */
    public void ParseDBResponse(String response) {
        try {
            new ParseItemsTask().execute(new String[]{response});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * doInBackground parses on a worker thread and onPostExecute delivers on the UI thread. As an
     * inner class, the task reads the outer instance's context, preferences and homeTabUtils.
     */
    @SuppressLint("StaticFieldLeak")
    private class ParseItemsTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                // Any exception during parsing becomes null, and deliverResult reports null as
                // unknown_error.
                return parseJson((String[]) params);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Object itemsData) {
            deliverResult((ItemsData) itemsData);
        }


        /**
         * Only the first string is parsed. A root that is not a JSON object, or an object without
         * a data key, yields null.
         */
        protected ItemsData parseJson(String... serverJsonData) {
            JsonParser jsonParser = new JsonParser();
            JsonObject rootObj = null;
            JsonElement jsonElement = jsonParser.parse(serverJsonData[0]);
            if (jsonElement.isJsonObject()) {
                rootObj = jsonElement.getAsJsonObject();
            }
            if (rootObj != null && rootObj.has("data")) {
                // Hidden items are blanked only after the full list has been built.
                ItemsData data = homeTabUtils.parseListData(rootObj, preferences);
                data = sanitizeItems(data);
                return data;
            } else {
                return null;
            }
        }

        /**
         * fromServer is always true on success and false on failure, whether the body came from
         * the network or from ParseDBResponse.
         */
        protected void deliverResult(ItemsData result) {
            if (result != null) {
                OnComplete(true, result);
            } else {
                OnFailed(false, context.getString(R.string.unknown_error));
            }
        }

    }

    // Items that should not be shown are blanked out and marked as custom cards
    private ItemsData sanitizeItems(

            ItemsData itemsData) {
        // Items are changed in place and the same instance is returned. For three items where only
        // the second has should_show false, items 0 and 2 stay as they are. Item 1 gets an empty
        // h1, an empty description and type CUSTOM.
        for (int i = 0; i < itemsData.getItems().length; i++) {
            if (!itemsData.getItems()[i].getData().getShould_show()) {
                itemsData.getItems()[i].getData().setH1("");
                itemsData.getItems()[i].getData().setDescription("");
                itemsData.getItems()[i].getData().setType("CUSTOM");
            }
        }
        return itemsData;
    }

    /**
     * Receives a parsed, sanitized ItemsData on the UI thread.
     */
    protected abstract void OnComplete(boolean fromServer, ItemsData itemsData);

    /**
     * Receives unknown_error for network, parse or setup failures, or no_internet when offline.
     */
    protected abstract void OnFailed(boolean fromServer, String reason);

    /**
     * showLoader from GetNewsFeedData arrives here as bLazy.
     */
    protected abstract void OnCompleteNewsFeed(int offset, Newsfeed newsfeed, String type, boolean bLazy);

    /**
     * reason is empty for Volley errors and a localized string for setup or offline failures.
     */
    protected abstract void OnFailedNewsFeed(String reason, int offset, String type);

    /**
     * Also cancels CouponRedeem requests, because both classes use the same tag.
     */
    public void CancelRequest() {
        UILApplication.getInstance().cancelPendingTagRequests("TAG_ANSWER_API");
    }
}
