/*
 * Requests location search suggestions for a text query over Volley, then turns the returned JSON
 * suggestions into flat string maps on a background AsyncTask and hands them to the subclass
 * through onComplete. getSearchLocation stores the context, the hint flag and the login
 * credentials in fields. The request's getHeaders and ParseSuggestionsTask read those fields
 * later, so a new call can overwrite what an earlier pending call will use. Outcomes reach
 * onComplete as "noInternet", "noData" or "onSuccess", and CancelRequest drops queued requests by
 * the same tag string used when queuing.
 */
package com.nordevia.utils.locationpicker.api;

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
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AutocompleteLocationAPI {

    /**
     * context and the credentials below are set on each getSearchLocation call and read later by
     * getHeaders and ParseSuggestionsTask; they are not captured per request.
     */
    private Context context;
    private String userAuth, userId, userHandle;
    private Preferences preferences;
    private DB database;
    /**
     * Cleared before each parse; each ParseSuggestionsTask fills and reports its own list, so
     * overlapping searches do not mix results.
     */
    private ArrayList<HashMap<String, String>> locations = new ArrayList<>();
    /**
     * Picks which string resource labels each parsed entry's "type"; the task reads it when it
     * runs, so it reflects the latest call.
     */
    private boolean isSearchHint = false;

    /**
     * Only reports "noInternet" synchronously; every other outcome arrives later through the
     * network callback; a failed request reports "noData", and a non-200 status never calls
     * onComplete at all.
     */
    public void getSearchLocation(Context context, String locText, String type, boolean isSearchHint) {
        // Without a connection, onComplete gets "noInternet" with a null list before any request
        // is built.
        if (Connectivity.isConnected(context)) {

            try {
                this.context = context;
                this.isSearchHint = isSearchHint;

                database = DB.getInstance(context); // create the class object
                preferences = new Preferences(context); // create the preferences object

                // Credentials are looked up now, but getHeaders reads these fields only when
                // Volley sends the request.
                userId = Utils.LoginUserID(context,preferences); // get login userId from preferences
                userAuth = Utils.LoginUserAuth(database,userId); // get login user's auth from database
                userHandle = Utils.LoginUserHandle(database,userId); // get login user's handle from database

                String url;
                // The type argument is matched ignoring case: "hotel" asks for location, spot and
                // hotel results; "15" asks for location and spot with src=android; any other value
                // asks for the wide list. For example, locText "New York" with type "hotel" gives
                // ?q=New+York&type=location,spot,hotel. A null type throws here, the outer catch
                // only logs it, and no callback follows.
                if (type.equalsIgnoreCase("hotel")) {
                    // locText is URL-encoded, so spaces or ampersands in it stay inside the q value.
                    url = Utils.getCompleteApiUrl(context, R.string.get_search_suggestion) + "?q=" + URLEncoder.encode(locText, "UTF-8") + "&type=location,spot,hotel";
                } else if (type.equalsIgnoreCase("15")) {
                    url = Utils.getCompleteApiUrl(context, R.string.get_search_suggestion) + "?q=" + URLEncoder.encode(locText, "UTF-8") + "&type=location,spot&src=android";
                } else {
                    url = Utils.getCompleteApiUrl(context, R.string.get_search_suggestion) + "?q=" + URLEncoder.encode(locText, "UTF-8") + "&type=travel_guide,default,users,hotel,location,spot,trip&src=android";
                }

                StringRequest mRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseSuggestions(response);
                    }

                    protected void parseSuggestions(String jsonString) {
                        try {
                            // If the body is not a JSON object, resObject stays null and the
                            // status read below throws; the catch only logs it, so onComplete is
                            // not called.
                            JsonElement jelement = new JsonParser().parse(jsonString);
                            JsonObject resObject = null;

                            if (jelement.isJsonObject()) {
                                resObject = jelement.getAsJsonObject();
                            }

                            int status = resObject.get("status").getAsInt();

                            if (status == 200) {
                                JsonObject data = resObject.get("data").getAsJsonObject();
                                JsonArray jobsuggestions = data.get("suggestions").getAsJsonArray();

                                // An empty suggestions array reports "noData" with a null list,
                                // unlike the error listener, which passes an empty list.
                                if (jobsuggestions != null && jobsuggestions.size() > 0) {
                                    // Cleared on the main thread; the background task fills its own
                                    // list.
                                    locations.clear();
                                    // execute() passes no arguments; the task works only from the
                                    // array handed to its constructor.
                                    new ParseSuggestionsTask(jobsuggestions,locations).execute();
                                } else {
                                    onComplete("noData",null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // errors are reported as no results; the list is empty, not null, as
                        // callers add it without a null check
                        onComplete("noData", new ArrayList<HashMap<String, String>>());
                    }
                }) {
                    // Built when Volley sends the request, so it uses the userAuth and userHandle
                    // fields as they are at that moment.
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Authorization-Token", userAuth);
                        headers.put("X-User-Handle", userHandle);
                        headers.put("Content-Type", "application/json");

                        return headers;
                    }
                };

                // The tag must match the literal in CancelRequest, or cancelling will not reach
                // this request.
                UILApplication.getInstance().addToRequestQueue(mRequest, "TAG_SEARCH_SUGGESTION_API");

            } catch (Exception e) {
                // Exceptions while building the request, such as a failed URL encode, are only
                // logged, and onComplete is not called.
                e.printStackTrace();
            }
        } else {
            onComplete("noInternet",null);
        }
    }

    /**
     * Receives "onSuccess" with the parsed list, "noData" with null (empty suggestions) or with an
     * empty list (network error), or "noInternet" with null.
     */
    protected abstract void onComplete(String result,ArrayList<HashMap<String, String>> locs);

    /**
     * Turns each JSON suggestion into a flat string map and adds it to this task's own locations
     * list; the constructor's list argument is ignored.
     */
    class ParseSuggestionsTask extends AsyncTask<String[], String, Boolean> {
        private JsonArray jobsuggestions;
        private final ArrayList<HashMap<String, String>> locations = new ArrayList<>();

        public ParseSuggestionsTask(JsonArray jobsuggestions,ArrayList<HashMap<String, String>> locations ) {
            this.jobsuggestions = jobsuggestions;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Boolean doInBackground(String[]... strings) {
            return parseLocations(strings);
        }

        /**
         * The varargs are unused. If any suggestion lacks a field read with get(...), or has one
         * of the wrong shape, the exception ends the loop and the method returns false, but maps
         * already added stay in the list.
         */
        protected Boolean parseLocations(String[]... strings) {
            try {
                for (int i = 0; i < jobsuggestions.size(); i++) {
                    HashMap<String, String> obj = new HashMap<>();
                    JsonObject suggestion = jobsuggestions.get(i).getAsJsonObject();

                    obj.put("locationName", Utils.GetValueFromJson(suggestion, "text"));
                    // Latitude, longitude and city are always empty strings from this parser.
                    obj.put("locationLat", "");
                    obj.put("locationLng", "");
                    obj.put("City", "");
                    obj.put("hotelId", Utils.GetValueFromJson(suggestion, "id"));
                    obj.put("type", context.getResources().getString(R.string.nearme_location));

                    // Only this choice decides the final "type" value, since put replaces the
                    // entry written just above.
                    if (isSearchHint) {
                        obj.put("type", context.getResources().getString(R.string.searchhint_location));
                    } else {
                        obj.put("type", context.getResources().getString(R.string.nearme_location));
                    }

                    JsonObject icon = suggestion.get("icon").getAsJsonObject();

                    // Icon type "image" sets img to "image" and, when present, image to
                    // icon.image.icon.url; any other icon type puts its keyword into img.
                    if (icon.get("type").getAsString().equalsIgnoreCase("image")) {
                        obj.put("img", "image");
                        if (icon.has("image")) {
                            obj.put("image", icon.get("image").getAsJsonObject().get("icon").getAsJsonObject().get("url").getAsString());
                        }
                    } else {
                        obj.put("img", Utils.GetValueFromJson(icon, "keyword"));
                    }

                    // Only the first association is read, and its id is optional; with no
                    // associations, hotel_type falls back to "1".
                    JsonArray associations = suggestion.get("associations").getAsJsonArray();
                    if (associations != null && associations.size() > 0) {
                        obj.put("hotel_type", associations.get(0).getAsJsonObject().get("type").getAsString());
                        obj.put("hotel_link", associations.get(0).getAsJsonObject().get("link").getAsString());
                        if (associations.get(0).getAsJsonObject().has("id")) {
                            obj.put("id", associations.get(0).getAsJsonObject().get("id").getAsString());
                        }
                    } else {
                        obj.put("hotel_type", "1");
                    }

                    locations.add(obj);
                }

                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }


        /**
         * Runs on the main thread after doInBackground finishes.
         */
        @Override
        protected void onPostExecute(Boolean result) {
                notifyComplete(result);
        }

        /**
         * The parse result is ignored, so even a failed or partial parse is reported as
         * "onSuccess" with whatever maps were built.
         */
        protected void notifyComplete (Boolean result) {
                onComplete("onSuccess",locations);
        }
    }

    /**
     * The tag is the same literal for every instance. A ParseSuggestionsTask that has already
     * started is not cancelled, so onComplete can still arrive after this call.
     */
    public void CancelRequest () {
        UILApplication.getInstance().cancelPendingTagRequests("TAG_SEARCH_SUGGESTION_API");
    }
}
