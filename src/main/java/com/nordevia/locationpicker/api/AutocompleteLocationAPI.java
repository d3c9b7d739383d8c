/*
 * Fetches search suggestions from the app's suggestion endpoint and hands them to the subclass
 * through onComplete as a list of string maps. getSearchLocation builds the URL from the text, an
 * optional near-me location and a searchType that selects the suggestion types. It sends the
 * request through the app's Volley queue under a fixed tag that CancelRequest also uses. On a
 * status-200 response it parses the suggestions in a background AsyncTask. The status passed to
 * onComplete is "onSuccess", "noData" or "noInternet". The query and searchType fields are shared
 * by all calls on one instance, so overlapping searches see the latest values.
 */
package com.nordevia.locationpicker.api;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AutocompleteLocationAPI {
    /**
     * The result list is null for "noData" and "noInternet"; query is the value of the query field
     * when the callback runs.
     */
    protected abstract void onComplete(String status, ArrayList<HashMap<String, String>> result, String query);


    private Context context;
    /**
     * Only cleared by the response handler; ParseSuggestionsTask reports its own list rather than
     * this one.
     */
    private final ArrayList<HashMap<String, String>> results = new ArrayList<>();
    private String authToken;
    private String userHandle;
    private String searchType = "";
    private String query = "";

    /**
     * Uses the same fixed tag that getSearchLocation queues its request under.
     */
    public void CancelRequest() {
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_SEARCH_SUGGESTION_API");
    }

    /**
     * When offline it reports "noInternet" at once and sends nothing; if building the request
     * throws, the exception is printed and no callback follows.
     */
    public void getSearchLocation(Context context, String searchText, String searchType, String nearMeLocation) {
        if (Connectivity.isConnected(context)) {
            try {
                this.context = context;
                this.searchType = searchType;
                query = searchText;
                AppPreferencesHelper prefs = new AppPreferencesHelper();
                authToken = prefs.getCurrentUserAuth();
                userHandle = prefs.getCurrentUserHandle();

                // Only the search text is URL-encoded; nearMeLocation is appended exactly as
                // given.
                String url = Utils.getCompleteApiUrl(this.context, R.string.get_search_suggestion) + "?q=" + URLEncoder.encode(searchText, "UTF-8");
                url += (nearMeLocation != null && nearMeLocation.length() > 0) ? "&current_location=" + nearMeLocation : "";
                String strUrl = url + "&src=android&";

                // Each searchType picks a type list, and a non-empty near-me value appends
                // "default" to every list except lead_form_modal's. For example, "hotel" with a
                // near-me value gives type=location,spot,hotel,default; an unknown searchType gets
                // the full fixed list.
                switch (searchType) {
                    case "destination":
                        strUrl += "type=location" + ((nearMeLocation != null && nearMeLocation.length() > 0) ? ",default" : "");
                        break;
                    case "publishtrip":
                    // "15" is treated exactly like "publishtrip".
                    case "15":
                        strUrl += "type=location,spot" + ((nearMeLocation != null && nearMeLocation.length() > 0) ? ",default" : "");
                        break;
                    case "hotel":
                        strUrl += "type=location,spot,hotel" + ((nearMeLocation != null && nearMeLocation.length() > 0) ? ",default" : "");
                        break;
                    case "tag":
                        strUrl += "type=tag" + ((nearMeLocation != null && nearMeLocation.length() > 0) ? ",default" : "");
                        break;
                    case "lead_form_modal":
                        strUrl += "type=location,spot";
                        break;
                    default:
                        strUrl += "type=travel_guide,default,users,hotel,location,spot,trip,custom_page,static";
                }


                StringRequest request = new StringRequest(Request.Method.GET, strUrl, response -> {
                    try {
                        JsonElement elementData = new JsonParser().parse(response);
                        JsonObject jResponse = null;
                        if (elementData.isJsonObject()) jResponse = elementData.getAsJsonObject();
                        // A body that is not a JSON object leaves jResponse null, and the
                        // resulting NullPointerException is caught below. A status other than 200
                        // makes no callback.
                        if (jResponse.get("status").getAsInt() == 200) {
                            JsonArray jSuggestions = jResponse.get("data").getAsJsonObject().get("suggestions").getAsJsonArray();
                            if (jSuggestions != null && jSuggestions.size() > 0) {
                                results.clear();
                                // Parsing runs off the main thread and onComplete follows in
                                // onPostExecute.
                                ParseSuggestionsTask parseSuggestionsTask = new ParseSuggestionsTask(jSuggestions);
                                parseSuggestionsTask.execute();
                            } else {
                                onComplete("noData", null, query);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, new Response.ErrorListener() {
                    // Any network or HTTP error is reported as "noData".
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are reported as no results.
                        onComplete("noData", null, query);
                    }
                }) {
                    // The token and handle sent here are the ones read from preferences when
                    // getSearchLocation last ran.
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };

                NordeviaApp.getInstance().addToRequestQueue(request, "TAG_SEARCH_SUGGESTION_API");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            onComplete("noInternet", null, query);
        }
    }


    /**
     * One task is created per response, so several can run at once; the String parameters are
     * unused because the array comes in through the constructor.
     */
    class ParseSuggestionsTask extends AsyncTask<String, Boolean, Boolean> {
        private final JsonArray jsuggestions;
        // Each task fills and reports its own list, so overlapping searches do not share one.
        private final ArrayList<HashMap<String, String>> results = new ArrayList<>();

        public ParseSuggestionsTask(JsonArray jSuggestions) {
            this.jsuggestions = jSuggestions;

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Builds one map per suggestion. With searchType "tag" a row holds only locationName and
         * score. Otherwise lat, lng and City are empty strings, hotel_id holds the suggestion id,
         * and type is the searchhint_location text.
         */
        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                for (int i = 0; i < jsuggestions.size(); i++) {
                    HashMap<String, String> hmp = new HashMap<>();
                    JsonObject suggestion = jsuggestions.get(i).getAsJsonObject();
                    hmp.put("locationName", Utils.GetValueFromJson(suggestion, "text"));
                    if (!searchType.equalsIgnoreCase("tag")) {
                        hmp.put("locationLat", "");
                        hmp.put("locationLng", "");
                        hmp.put("City", "");
                        hmp.put("hotel_id", Utils.GetValueFromJson(suggestion, "id"));
                        hmp.put("type", context.getResources().getString(R.string.searchhint_location));

                        // An icon object of type "image" gives img "image" plus the nested icon
                        // url; any other icon type gives its keyword; with no icon object, img
                        // falls back to the suggestion's own type.
                        if (suggestion.has("icon") && suggestion.get("icon").isJsonObject()) {
                            JsonObject jsonicon = suggestion.get("icon").getAsJsonObject();
                            if (jsonicon.get("type").getAsString().equalsIgnoreCase("image")) {
                                hmp.put("img", "image");
                                if (jsonicon.has("image")) {
                                    hmp.put("image", jsonicon.get("image").getAsJsonObject().get("icon").getAsJsonObject().get("url").getAsString());
                                }
                            } else {
                                hmp.put("img", Utils.GetValueFromJson(jsonicon, "keyword"));
                            }
                        } else {
                            hmp.put("img", Utils.GetValueFromJson(suggestion, "type"));
                        }
                        // A suggestion without "associations" throws here, which ends the loop, so
                        // later suggestions are not added.
                        JsonArray associations = suggestion.get("associations").getAsJsonArray();
                        if (associations != null && associations.size() > 0) {
                            hmp.put("hotel_type", associations.get(0).getAsJsonObject().get("type").getAsString());
                            hmp.put("hotel_link", associations.get(0).getAsJsonObject().get("link").getAsString());
                            if (associations.get(0).getAsJsonObject().has("id")) {
                                hmp.put("id", associations.get(0).getAsJsonObject().get("id").getAsString());
                            }
                        } else {
                            // "1" is the hotel_type used when the association list is empty.
                            hmp.put("hotel_type", "1");
                        }
                    } else {
                        hmp.put("score", Utils.GetValueFromJson(suggestion, "score"));
                    }
                    results.add(hmp);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // Rows added before the exception stay in results.
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // The boolean from doInBackground is ignored, so "onSuccess" is reported even when
            // parsing stopped early, carrying whatever rows were built.
            onComplete("onSuccess", results, query);
        }
    }

}
