/*
 * Loads hotel data for the spots of a trip that was already fetched and merges it into that trip's
 * model. getTripHotels stores the context and trip and passes the trip id to fetchHotels, which
 * queues a GET request carrying auth and handle headers. On a 200 status, handleHotelsResponse
 * starts HotelsParseTask. The task deserializes on a background thread, attaches each hotel spot's
 * hotels to the trip spot whose id matches ignoring case, and reports back through OnComplete, or
 * through onNoData if parsing fails. The context and viewTrip fields carry state across these
 * asynchronous steps.
 */
package com.nordevia.viewtrips.api;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.explore.modal.trip.ModelHotels;
import com.nordevia.explore.modal.trip.ModelViewTrips;

import java.util.HashMap;
import java.util.Map;

public abstract class ViewTripHotelsAPI {
    private ModelViewTrips viewTrip;
    private Context context;

    /**
     * Get Trip Hotels
     */
    public void getTripHotels(Context context, DB database, String deviceID, ModelViewTrips tripData) {
        // An exception here, for example from a trip whose getData() is null, is reported as
        // onNoData.
        try {
            this.context = context;
            AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper();
            String accessToken = appPreferencesHelper.getCurrentUserAuth();
            this.viewTrip = tripData;
            fetchHotels(this.context, tripData.getData().getId(), accessToken, deviceID);
        } catch (Exception e) {
            e.printStackTrace();
            onNoData();
        }
    }

    /**
     * Get Hotels after getting trip details
     */
    private void fetchHotels(Context context, String tripId, String accessToken, String deviceID) {
        // Without a connection the request is never queued, and only onNoInternet fires.
        if (Connectivity.isConnected(context)) {
            try {
                // The URL uses the stored this.context rather than the parameter; they are the
                // same object when called from getTripHotels.
                String url = ApiUtils.getPhpApiUrl(this.context.getString(R.string.viewtrip) + "/" + tripId + "/hotels?src=Android&section_name=spotPage");
                StringRequest strRequest = new StringRequest(Request.Method.GET, url, this::handleHotelsResponse, this::handleError) {
                    @Override
                    public Map getHeaders() {
                        HashMap params = new HashMap();
                        // Both headers are always sent, with no login check. The deviceID argument
                        // goes in as the user handle.
                        params.put("X-Authorization-Token", accessToken);
                        params.put("X-User-Handle", deviceID);
                        return params;
                    }
                };

                strRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 1.0f));
                // The request is queued without a tag, so the tag cancelled by
                // ViewTripAPI.cancelApiRequest does not cover it.
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(strRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            onNoInternet();
        }
    }

    private void handleHotelsResponse(String response) {
        try {
            JsonParser parser = new JsonParser();
            JsonElement mJson = parser.parse(response);
            JsonObject object = null;
            // Only a JSON object is read for "status"; any other shape throws into the catch
            // below.
            if (mJson.isJsonObject()) {
                object = mJson.getAsJsonObject();
            }
            int status = object.get("status").getAsInt();
            if (status == 200) {
                // Gson mapping and the spot matching run off the main thread in an AsyncTask.
                HotelsParseTask hotelsParseTask = new HotelsParseTask(response);
                hotelsParseTask.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleError(VolleyError error) {
        try {
            // Every Volley error, including timeouts and lost connections, is reported as no data.
            onNoData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private class HotelsParseTask extends AsyncTask<Void, Void, String> {
        /**
         * The raw response text, parsed a second time by Gson inside the task.
         */
        private final String json;

        public HotelsParseTask(String json) {
            this.json = json;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                Gson gson = new GsonBuilder().serializeNulls().create();
                ModelHotels hotels = gson.fromJson(json, ModelHotels.class);
                if (hotels.getData() != null) {
                    if (hotels.getData().getSpots() != null) {
                        if (hotels.getData().getSpots().length > 0) {
                            // For each hotel spot, trip spots are scanned until the first id
                            // match. For hotel spots [A,B] and trip spots [b,C], only b gets B's
                            // hotels; A matches nothing. The cost is hotel spots × trip spots.
                            for (int i = 0; i < hotels.getData().getSpots().length; i++) {
                                // The null check in the loop condition skips merging when the trip
                                // has no spots array.
                                for (int j = 0; viewTrip.getData().getSpots() != null && j < viewTrip.getData().getSpots().length; j++) {
                                    // Hotel spots with a null id are skipped. The break means only
                                    // the first matching trip spot receives the hotels.
                                    if (hotels.getData().getSpots()[i].getId() != null && hotels.getData().getSpots()[i].getId().equalsIgnoreCase(viewTrip.getData().getSpots()[j].getId())) {
                                        viewTrip.getData().getSpots()[j].setHotels(hotels.getData().getSpots()[i].getHotels());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // "done" is also returned when the hotel data or its spots are null, so OnComplete
                // fires with nothing merged.
                return "done";
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // Only a JsonSyntaxException leads here; the empty result makes onPostExecute call
            // onNoData.
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            // onPostExecute runs on the UI thread, so the callbacks are delivered there.
            if (s.equalsIgnoreCase("done")) {
                OnComplete(viewTrip);
            }else {
                onNoData();
            }
        }
    }

    /**
     * Receives the stored trip with hotels set on its matched spots.
     */
    protected abstract void OnComplete(ModelViewTrips viewTrip);

    protected abstract void onNoData();

    protected abstract void onNoInternet();
}
