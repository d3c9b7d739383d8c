/*
 * Fetches a contest's top contributors with an authenticated GET and turns them into Items for a
 * home-screen container. GetContributors stores the context, queues the request under
 * "TAG_CONTEST_API" (which CancelRequest uses), and on success starts a ContributorsTask that
 * parses the JSON in the background. The task converts the "top_contributor" array with
 * tabUtils.layoutTypeParser. It then reports back through OnComplete with the caller's position
 * and the item's layout and id, or through OnFailed. HTTP errors, offline calls and unusable
 * payloads all end in OnFailed.
 */
package com.nordevia.homepage.apis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.utils.HomeTabUtils;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class GetContributorsApi {

    /**
     * Set by each GetContributors call and read by ContributorsTask in the background; a later
     * call replaces it for any task that has not finished yet.
     */
    private Context context;

    protected abstract void OnFailed(String message);

    /**
     * Besides the parsed items, the subclass gets back the position it passed in and the layout
     * and id of the item it asked about.
     */
    protected abstract void OnComplete(Items[] items, int position, String containerLayout, String id);

    public void CancelRequest() {
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_CONTEST_API");
    }

    public void GetContributors(final Context context, final String authToken, final String userHandle, int position, final Items item) {
        this.context = context;
        if (Connectivity.isConnected(context)) {
            try {
                String url = Utils.getNewCompleteApiUrl(context, R.string.contest_contributors);
                StringRequest strReq = new StringRequest(Request.Method.GET, url, response -> {
                    try {
                        // Parsing runs off the main thread. If building or starting the task
                        // throws, the stack trace is printed and neither callback fires.
                        new ContributorsTask(item, position).execute(response);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, error -> {
                    try {
                        // A missing networkResponse, as with a timeout, throws here and ends as
                        // the generic error.
                        String responseBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        JSONObject data = new JSONObject(responseBody);
                        if (data.has("message")) {
                            OnFailed(data.getString("message"));
                        } else {
                            OnFailed(context.getString(R.string.unknown_error));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        OnFailed(context.getString(R.string.unknown_error));
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };
                // One retry: 15 s, then 30 s with the default multiplier.
                int socketTimeout = 15000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                        1,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                strReq.setRetryPolicy(policy);

                NordeviaApp.getInstance().addToRequestQueue(strReq, "TAG_CONTEST_API");
            } catch (Exception ex) {
                ex.printStackTrace();
                OnFailed(context.getString(R.string.unknown_error));
            }
        } else {
            OnFailed(context.getString(R.string.no_internet));
        }
    }

    /**
     * One parser instance shared by every task this object starts.
     */
    private HomeTabUtils<JsonArray> tabUtils = new HomeTabUtils<>();

    /**
     * The inner class keeps a reference to this object until the task finishes, which lets it call
     * the outer callbacks and read the context.
     */
    @SuppressLint("StaticFieldLeak")
    private class ContributorsTask extends AsyncTask<String, Void, Items[]> {
        private final Items item;
        String containerLayout;
        String id;
        int position;

        ContributorsTask(Items item, int position) {
            this.item = item;
            // Layout and id are copied at construction so the callback reports the item's values
            // as they were when the response arrived.
            this.containerLayout = item.getData().getContainerLayout();
            this.id = item.getId();
            this.position = position;
        }

        @Override
        protected void onPreExecute() {}

        @Override
        protected Items[] doInBackground(String... params) {
            try {
                // A top-level value that is not a JSON object leaves jsonObject null, so the
                // method returns null and the result is OnFailed.
                JsonElement jsonElement = new JsonParser().parse(params[0]);
                JsonObject jsonObject = null;
                if (jsonElement.isJsonObject()) {
                    jsonObject = jsonElement.getAsJsonObject();
                }
                if (null != jsonObject && jsonObject.has("data") && jsonObject.get("data").isJsonObject()) {
                    JsonObject responseData = jsonObject.get("data").getAsJsonObject();
                    if (responseData.has("top_contributor") && responseData.get("top_contributor").isJsonArray()) {
                        JsonArray contributors = responseData.get("top_contributor").getAsJsonArray();
                        // An empty array also returns null, so zero contributors is reported as a
                        // failure, not as an empty list.
                        if (contributors != null && contributors.size() > 0) {
                            // "grid" must match exactly, while "header" ignores case: "grid" and
                            // "HEADER" give true, "Grid" gives false.
                            boolean isGrid = containerLayout.equals("grid") || containerLayout.equalsIgnoreCase("header");
                            return tabUtils.layoutTypeParser(context, true, true, false, false, "8", item, isGrid, contributors);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Items[] items) {
            // Null covers a parse exception, a missing "data" or "top_contributor", an empty
            // array, or a null result from layoutTypeParser; all of them report the generic error.
            if (items != null) {
                OnComplete(items, position, containerLayout, id);
            } else {
                OnFailed(context.getString(R.string.unknown_error));
            }
        }
    }
}
