/*
 * Queries the Python API's search-suggestion endpoint for a typed keyword and turns the returned
 * suggestions into a list of string maps for a subclass's onComplete. getSearchLocation stores the
 * context, screen type and keyword in fields, builds a URL for the screen and queues a tagged
 * Volley GET. parseSuggestions hands a non-empty array to SuggestionTask, which builds the maps on
 * a background thread and reports them in onPostExecute. The response string given to onComplete
 * names the outcome: "onSuccess", "noData" or "noInternet". The task reads searchType, context and
 * keyword from this object, so a newer call changes what an older, still-running task uses.
 */
package com.library.commonlib.oldapi;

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
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.prefs.AppPreferencesHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AutocompleteLocationAPI {
    /**
     * resultarray is non-null only together with "onSuccess"; keyword is the value of the keyword
     * field when the callback is made.
     */
    protected abstract void onComplete(String response, ArrayList<HashMap<String, String>> resultarray, String keyword);

    private Context context;
    private String authToken, userHandle;
    /**
     * Shared across calls; cleared only when a non-empty response arrives. Each task collects its
     * own results.
     */
    private final ArrayList suggestions = new ArrayList<>();
    private String searchType = "";
    private String keyword = "";

    /**
     * Cancels every queued request carrying the TAG_SEARCH_SUGGESTION_API tag; Volley delivers
     * nothing to either listener of a cancelled request.
     */
    public void cancelRequest() {
        BaseNordeviaApp.Companion.getInstance().cancelPendingTagRequests("TAG_SEARCH_SUGGESTION_API");
    }

    /**
     * screen_name selects the result types and flag doubles as current location and as the switch
     * adding "default". For key "goa", screen "15" and no flag the URL ends
     * "?keyword=goa&src=android&result_type=location,spot,default". The key is URL-encoded as UTF-8.
     */
    public void getSearchLocation(final Context context, final String key, String screen_name, String flag, String serachtype) {
        // When offline, no request is built and the subclass gets "noInternet" at once.
        if (Connectivity.isConnected(context)) {
            try {
                this.context = context;
                searchType = screen_name;
                this.keyword = key;
                AppPreferencesHelper pref = new AppPreferencesHelper();
                authToken = pref.getCurrentUserAuth();
                userHandle = pref.getCurrentUserHandle();
                String weblink = "";
                // current_location is added only for a non-empty flag, and the trailing & lets
                // each switch branch append result_type directly.
                weblink = ApiUtils.getPythonApiUrl("search-suggestions") + "?keyword=" + URLEncoder.encode(key, "UTF-8") +
                        ((flag != null && flag.length() > 0)?"&current_location="+flag:"") + "&src=android&";
                // Screen names without a case fall to default, which requests the widest set of
                // result types; its position in the middle of the switch does not matter, because
                // Java tries every case label first.
                switch (screen_name) {
                    case "15":
                    case "54":
                        weblink = weblink + "result_type=location,spot,default";
                        break;
                    case "tag":
                        weblink = weblink + "result_type=tag"+
                                ((flag != null && flag.length() > 0)?",default":"");
                        break;
                    case "publishtrip":
                        weblink = weblink + "result_type=location,spot"+
                                ((flag != null && flag.length() > 0)?",default":"");
                        break;
                    default:
                        weblink = weblink + "result_type=travel_guide,default,users,hotel,location,spot,trip,custom_page,static";
                        break;
                    case "hotel":
                        weblink = weblink + "result_type=location,spot,hotel"+
                                ((flag != null && flag.length() > 0)?",default":"");
                        break;
                    case "lead_form_modal":
                        weblink = weblink + "result_type=location,spot";
                        break;
                    case "destination":
                        weblink = weblink + "result_type=location" +
                                ((flag != null && flag.length() > 0)?",default":"");
                        break;
                }
                // serachtype is appended as raw text after an &, so the caller must pass it
                // already in key=value form and already encoded.
                if (serachtype != null && serachtype.length() > 0) {
                    weblink += "&" + serachtype;
                }
                StringRequest searchSuggestion = new StringRequest(Request.Method.GET, weblink,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                parseSuggestions(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Every Volley failure, timeouts included, reaches the subclass as
                                // "noData".
                                onSearchError(error);
                                onComplete("noData", null, keyword);
                            }
                        }) {
                    @Override
                    public Map getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };
                // The tag is what lets cancelRequest find this request while it is still pending.
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(searchSuggestion, "TAG_SEARCH_SUGGESTION_API");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            onComplete("noInternet", null, keyword);
        }
    }


    /**
     * If the body is not an object or lacks data.suggestions, the exception is caught and printed,
     * and onComplete is not called for that reply.
     */
    private void parseSuggestions(String response) {
        try {
            JsonElement root=new JsonParser().parse(response);
            JsonObject object = root.isJsonObject() ? root.getAsJsonObject() : null;
            JsonArray suggestionsArray = object.get("data").getAsJsonObject().get("suggestions").getAsJsonArray();

            if(suggestionsArray!=null && suggestionsArray.size()>0){
                suggestions.clear();
                (new SuggestionTask(suggestionsArray)).execute();
            }else {
                onComplete("noData", null, keyword);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Runs buildSuggestions on a background thread and delivers the results on the main thread in
     * onPostExecute. Each instance owns its own results list, so overlapping searches keep their
     * entries apart.
     */
    class SuggestionTask extends AsyncTask<String, Void, Boolean> {

        private final JsonArray suggestionArray;
        private final ArrayList<HashMap<String, String>> results = new ArrayList<>();

        public SuggestionTask(JsonArray suggestionsArray) {
            this.suggestionArray = suggestionsArray;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
           return buildSuggestions(strings);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            notifyResults(aBoolean);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Each suggestion becomes one map holding location_name and address. On the tag screen it
         * adds only score; on other screens it adds empty lat, lng and City, the id under
         * hotel_id, a localized type label, icon keys and link keys from the first association. An
         * exception on any element stops the loop and returns false, and the maps built so far
         * stay in results.
         */
        protected Boolean buildSuggestions(String... params) {
            try {
                for (int i = 0; i < suggestionArray.size(); i++) {
                    HashMap<String, String> usersObj = new HashMap<>();
                    JsonObject suggestion = suggestionArray.get(i).getAsJsonObject();
                    usersObj.put("location_name", CommonUtils.getValueFromJson(suggestion, "text"));
                    usersObj.put("address", CommonUtils.getValueFromJson(suggestion, "sub_text"));

                    if (!searchType.equalsIgnoreCase("tag")) {
                        usersObj.put("locationLat", "");
                        usersObj.put("locationLng", "");
                        usersObj.put("City", "");
                        usersObj.put("hotel_id", CommonUtils.getValueFromJson(suggestion, "id"));
                        usersObj.put("type", context.getResources().getString(R.string.searchhint_location));
                        // With an icon object, img is "image" and the nested icon URL is added
                        // when the icon's type is image; for other icon types img is the icon
                        // keyword. Without an icon object, img is the suggestion's own type.
                        if (suggestion.has("icon") && suggestion.get("icon").isJsonObject()) {
                            JsonObject iconObj = suggestion.get("icon").getAsJsonObject();
                            String iconType = iconObj.get("type").getAsString();
                            usersObj.put("img_shape", iconObj.get("shape").getAsString());
                            if (iconType.equalsIgnoreCase("image")) {
                                usersObj.put("img", "image");
                                if (iconObj.has("image")) {
                                    usersObj.put("image", iconObj.get("image").getAsJsonObject().get("icon").getAsJsonObject().get("url").getAsString());
                                }
                            } else {
                                usersObj.put("img", CommonUtils.getValueFromJson(iconObj, "keyword"));
                            }
                        } else {
                            usersObj.put("img", CommonUtils.getValueFromJson(suggestion, "type"));
                        }

                        // A suggestion lacking associations throws here and ends the whole batch.
                        // Only the first association is read, and an empty array sets hotel_type
                        // to "1".
                        JsonArray associationsNode = suggestion.get("associations").getAsJsonArray();
                        if (associationsNode != null && associationsNode.size() > 0) {
                            usersObj.put("hotel_type", associationsNode.get(0).getAsJsonObject().get("type").getAsString());
                            usersObj.put("hotel_link", associationsNode.get(0).getAsJsonObject().get("link").getAsString());

                            if (associationsNode.get(0).getAsJsonObject().has("id"))
                                usersObj.put("id", associationsNode.get(0).getAsJsonObject().get("id").getAsString());

                            if (associationsNode.get(0).getAsJsonObject().has("params"))
                                usersObj.put("params", associationsNode.get(0).getAsJsonObject().get("params").getAsString());
                        } else {
                            usersObj.put("hotel_type", "1");
                        }
                    } else {
                        usersObj.put("score", CommonUtils.getValueFromJson(suggestion, "score"));
                    }
                    results.add(usersObj);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Reports "onSuccess" whatever buildSuggestions returned, so a batch that stopped early
         * still arrives with the maps built before the exception.
         */
        private void notifyResults(Boolean aBoolean){
            onComplete("onSuccess", results, keyword);
        }
    }
    private static void onSearchError(VolleyError error) {
    }
}
