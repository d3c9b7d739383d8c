/*
 * Builds and sends JSON POST requests to the search endpoint and reports each outcome to a
 * subclass through OnComplete with one of "onSuccess", "noData" or "noInternet". Each call first
 * checks connectivity, then stores its context and keywords in fields, queues a tagged request and
 * returns; the reply arrives later through the Volley listeners. The request body is built in
 * getBody from the call's arguments, the stored fields and the login state at that moment. Those
 * fields therefore hold the latest call's values when the queue builds the body. Both request
 * kinds share one queue tag.
 */
package com.nordevia.search.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;
import com.nordevia.search.models.ModelSearch;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class SearchVolleyAPI {

    /**
     * Empty by default, which leaves the filter key out of the body; a value set through
     * setFilterType applies to every later search.
     */
    private String filter = "";
    private Context context;
    private ModelSearch searchModel = new ModelSearch();
    private String keywords;

    /**
     * Cancellation goes by the shared tag that both request methods use.
     */
    public void CancelRequest() {
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_SEARCH_API");
    }

    public void setFilterType(String typeFilter) {
        filter = typeFilter;
    }

    /**
     * The offset is sent as a string for every section and parsed as an int only when reporting
     * success. isVersionTwo adds api_version v2 and also accepts a reply whose res_code is not
     * "1".
     */
    public void getSearchResult(Context mContext, String user_id, String authId, String keywords, String offset,
                                String search_flag, String stay_flag, String spots_flag, String eat_flag, String gallery_flag,
                                String filters_flag, String weekend_flag, JSONObject countryJson, boolean isVersionTwo, String locationId) {

        // Without a connection, OnComplete("noInternet") is called at once on the calling thread
        // and no request is queued.
        if (Connectivity.isConnected(mContext)) {
            try {
                context = mContext;
                this.keywords = keywords;

                String url = Utils.getCompleteApiUrl(mContext, R.string.search_api);

                StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                    try {
                        // serializeNulls affects only Gson's output, so it does not change how
                        // this reply is parsed.
                        searchModel = new GsonBuilder().serializeNulls().create().fromJson(response, ModelSearch.class);

                        if (searchModel.getNordevia() != null && searchModel.getNordevia().getRes_code().equalsIgnoreCase("1")) {
                            // The offset is parsed here, so a non-numeric offset throws inside
                            // this try and is reported as "noData".
                            OnComplete("onSuccess", searchModel, Integer.parseInt(offset));
                        } else {
                            // Version-two replies are passed on as successes even with another
                            // res_code, so the subclass must check the model itself. A null
                            // Nordevia object also takes this path.
                            if (isVersionTwo) {
                                OnComplete("onSuccess", searchModel, Integer.parseInt(offset));
                            } else {
                                OnComplete("noData", null, 0);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        OnComplete("noData", null, 0);
                    }
                }, error -> OnComplete("noData", null, 0)) {
                    @Override
                    public byte[] getBody() {
                        // The body is rebuilt each time Volley asks for it, so the login check and
                        // timestamp reflect that moment, not the call to getSearchResult.
                        JSONObject object = null;
                        try {
                            object = new JSONObject();
                            Map<String, String> SearchList = new HashMap<>();
                            AppPreferencesHelper helper = new AppPreferencesHelper();
                            boolean isLogin = helper.isLoggedIn();

                            // Logged-out users send no user_id or authid keys at all.
                            if (isLogin) {
                                SearchList.put("user_id", user_id);
                                SearchList.put("authid", authId);
                            }
                            SearchList.put("src", "Android");

                            if (isVersionTwo) {
                                SearchList.put("api_version", "v2");
                            }

                            SearchList.put("device_id", Utils.getDeviceID(context));
                            SearchList.put("timestamp", Utils.getCurrTimeStamp());
                            SearchList.put("is_mobile", "true");
                            SearchList.put("keywords", SearchVolleyAPI.this.keywords);
                            // Every section is asked for 10 items starting at the same offset
                            // string.
                            SearchList.put("limit_search", "10");
                            SearchList.put("limit_hotels", "10");
                            SearchList.put("limit_eat", "10");
                            SearchList.put("limit_spots", "10");
                            SearchList.put("limit_weekend", "10");

                            SearchList.put("offset_search", offset);
                            SearchList.put("offset_eat", offset);
                            SearchList.put("offset_spots", offset);
                            SearchList.put("offset_hotels", offset);
                            SearchList.put("offset_weekend", offset);

                            SearchList.put("search_flag", search_flag);
                            SearchList.put("stay_flag", stay_flag);
                            SearchList.put("spots_flag", spots_flag);
                            SearchList.put("eat_flag", eat_flag);
                            SearchList.put("gallery_flag", gallery_flag);
                            SearchList.put("filters_flag", filters_flag);
                            SearchList.put("weekend_flag", weekend_flag);

                            // Only a non-empty filter is sent, so null or "" leaves the key out;
                            // the same holds for locationId below.
                            if (filter != null && filter.length() > 0) {
                                SearchList.put("filter", filter);
                            }

                            if (locationId != null && !locationId.equals("")) {
                                SearchList.put("location_id", locationId);
                            }

                            JSONObject searchJSON = new JSONObject(SearchList);


                            // Keys of searchJSON are copied first and countryJson second, so a key
                            // present in both takes countryJson's value. For example, if
                            // searchJSON has keywords "a" and countryJson has keywords "b", the
                            // body sends "b".
                            if (countryJson != null && countryJson.length() > 0) {
                                JSONObject searchForBody = new JSONObject();
                                for (JSONObject obj : new JSONObject[]{searchJSON, countryJson}) {
                                    Iterator i = obj.keys();
                                    String key = null;
                                    while (i.hasNext()) {
                                        key = (String) i.next();
                                        searchForBody.put(key, obj.get(key));
                                    }
                                }
                                // The request fields always sit under one top-level key, Nordevia,
                                // whether or not country data was merged.
                                object.put("Nordevia", searchForBody);

                            } else {
                                object.put("Nordevia", searchJSON);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // If a JSON step fails, the partly filled object is still sent, because
                        // object is created before anything that can throw.
                        return object.toString().getBytes();
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");

                        return headers;
                    }
                };

                // Each attempt waits 15000 ms before timing out; the retry count and backoff are
                // Volley's defaults.
                request.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                NordeviaApp.getInstance().addToRequestQueue(request, "TAG_SEARCH_API");
            } catch (Exception e) {
                e.printStackTrace();
                OnComplete("noData", null, 0);
            }
        } else {
            OnComplete("noInternet", null, 0);
        }
    }


    /**
     * Asks for one page of authors: search_flag 0, author_flag and spots_flag 1, and a single
     * offset_authors key instead of the per-section offsets.
     */
    public void getAuthors(Context mContext, String user_id, String authId, String keywords, String offset) {

        if (Connectivity.isConnected(mContext)) {
            try {
                context = mContext;
                this.keywords = keywords;

                String url = Utils.getCompleteApiUrl(mContext, R.string.search_api);

                StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                    try {
                        searchModel = new GsonBuilder().serializeNulls().create().fromJson(response, ModelSearch.class);

                        // Unlike getSearchResult, there is no version-two fallback, so anything
                        // but res_code "1" is noData.
                        if (searchModel.getNordevia() == null || !searchModel.getNordevia().getRes_code().equalsIgnoreCase("1")) {
                            OnComplete("noData", null, 0);
                        } else {
                            OnComplete("onSuccess", searchModel, Integer.parseInt(offset));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        OnComplete("noData", null, 0);
                    }
                }, error -> OnComplete("noData", null, 0)) {
                    @Override
                    public byte[] getBody() {
                        JSONObject object = null;
                        try {
                            object = new JSONObject();
                            Map<String, String> SearchList = new HashMap<>();
                            AppPreferencesHelper helper = new AppPreferencesHelper();
                            boolean isLogin = helper.isLoggedIn();

                            if (isLogin) {
                                SearchList.put("user_id", user_id);
                                SearchList.put("authid", authId);
                            }
                            // This body has no timestamp, api_version, filter or location_id keys,
                            // so setFilterType has no effect on author requests.
                            SearchList.put("device_id", Utils.getDeviceID(context));
                            SearchList.put("is_mobile", "true");
                            SearchList.put("keywords", SearchVolleyAPI.this.keywords);
                            SearchList.put("limit_authors", "10");

                            SearchList.put("src", "Android");

                            SearchList.put("offset_authors", offset);
                            SearchList.put("search_flag", "0");
                            SearchList.put("author_flag", "1");
                            SearchList.put("spots_flag", "1");

                            JSONObject searchJSON = new JSONObject(SearchList);

                            object.put("Nordevia", searchJSON);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return object.toString().getBytes();
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");

                        return headers;
                    }
                };

                request.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                NordeviaApp.getInstance().addToRequestQueue(request, "TAG_SEARCH_API");
            } catch (Exception e) {
                e.printStackTrace();
                OnComplete("noData", null, 0);
            }
        } else {
            OnComplete("noInternet", null, 0);
        }
    }

    /**
     * Responses is one of the three status strings; model is non-null only for onSuccess, and
     * offset is 0 except on success.
     */
    abstract protected void OnComplete(String Responses, ModelSearch model, int offset);
}
