/*
 * Fetches one page of a custom list from the server with a Volley GET request, parses the JSON
 * reply on a background task and reports the outcome through two abstract callbacks that
 * subclasses implement. GetListData stores the context and creates the preferences helper; the
 * header builder and ParseTask read both later, so it must run before any response arrives.
 * Requests carry the tag "TAG_ANSWER_API", so CancelRequest drops every queued request with that
 * tag. Being offline, an exception while building the request, a network error or an unparseable
 * body all end in OnFailed with false. A parsed list ends in OnComplete with true.
 */
package com.nordevia.custompage.apis;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.custompage.models.CustomList;
import com.nordevia.homepage.utils.HomeTabUtils;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * GetList provides API calling methods.
 */
@SuppressWarnings({"unchecked", "rawtypes", "WeakerAccess", "EmptyMethod"})
public abstract class GetList {
    private final HomeTabUtils homeTabUtils = new HomeTabUtils<>();
    private AppPreferencesHelper prefs;
    private Context context;

    public void CancelRequest() {
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_ANSWER_API");
    }

    // offset is the index of the first item to fetch, and each request asks for at most 20 items.
    public void GetListData(final Context context, String id, int offset, final String access_token, final String oauth_uid) {
        this.context = context;
        prefs = new AppPreferencesHelper();
        if (Connectivity.isConnected(context)) {
            try {
                String url;
                // A numeric id becomes a path segment and anything else is sent as page_slug. For
                // example, id "42" with offset 20 gives
                // ".../42?embed=counts&&offset=20&limit=20&embed=counts", while id "travel" gives
                // "...?page_slug=travel&embed=counts&&offset=20&limit=20&embed=counts".
                if (Utils.isInteger(id))
                    url = Utils.getNewApiUrl(this.context, R.string.custom_pages) + "/" + id+"?embed=counts&&offset="+offset+"&limit=20&embed=counts";
                else
                    url = Utils.getNewApiUrl(this.context, R.string.custom_pages) + "?page_slug=" + id+"&embed=counts&&offset="+offset+"&limit=20&embed=counts";

                StringRequest jsonObjReq = new StringRequest(
                        Request.Method.GET,
                        url,
                        response -> {
                            try {
                                // Volley delivers the response on the main thread, so JSON parsing
                                // is handed to a background task. The catch only logs, so if the
                                // task cannot start, neither callback fires.
                                new ParseTask().execute(response);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        },
                        error -> OnFailed(false, this.context.getString(R.string.unknown_error))) {

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", access_token);
                        params.put("X-User-Handle", oauth_uid);
                        params.put("utm-source", prefs.get("utm_source"));
                        params.put("utm-medium", prefs.get("utm_medium"));
                        params.put("utm-campaign", prefs.get("utm_campaign"));
                        return params;
                    }
                };
                // Sets a 15 000 ms timeout with one retry; a backoff multiplier of 1.0 keeps the
                // retry at 15 000 ms as well.
                jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(jsonObjReq, "TAG_ANSWER_API");
            } catch (Exception e) {
                e.printStackTrace();
                OnFailed(false, this.context.getString(R.string.unknown_error));
            }
        } else {
            OnFailed(false, this.context.getString(R.string.no_internet));
        }
    }

    protected abstract void OnComplete(boolean callBack, CustomList customList);

    protected abstract void OnFailed(boolean callBack, String message);

    // doInBackground runs on a worker thread, and onPostExecute returns its result to the main
    // thread, where the abstract callbacks are invoked.
    private class ParseTask extends AsyncTask<String, Void, CustomList> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected CustomList doInBackground(String... param) {
            JsonObject jsonObject = null;
            // A response that is not valid JSON returns null here, which onPostExecute reports as
            // an unknown error.
            JsonElement first;
            try {
                first = new JsonParser().parse(param[0]);
            } catch (JsonParseException e) {
                e.printStackTrace();
                return null;
            }
            if (first.isJsonObject()) {
                jsonObject = first.getAsJsonObject();
            }

            // Only a top-level object that has a "data" key reaches parseCustomListData; an array,
            // a primitive or an object without "data" returns null.
            if (jsonObject != null && jsonObject.has("data")) {
                return homeTabUtils.parseCustomListData(jsonObject, prefs);
            }
            return null;
        }

        @Override
        protected void onPostExecute(CustomList listData) {
            if (listData != null)
                OnComplete(true, listData);
            else
                OnFailed(false, context.getString(R.string.unknown_error));
        }
    }
}
