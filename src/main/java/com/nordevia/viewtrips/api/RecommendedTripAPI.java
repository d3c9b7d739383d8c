/*
 * Fetches a page of recommended trips for one trip through the app-wide Volley queue and reports
 * the result to the abstract OnComplete or OnError. The request URL is the fixed API base plus the
 * viewtrip string resource, the trip id and limit/offset query parameters, and every request
 * carries the auth token and user handle as headers. A reply is parsed in an AsyncTask whose
 * onPostExecute calls OnComplete with the model, or OnError when parsing yields nothing; Volley
 * errors go straight to OnError. When offline only a toast is shown and neither callback runs.
 */
package com.nordevia.viewtrips.api;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.nordevia.viewtrips.model.recommendedtrips.RecommendedTrips;

import java.util.HashMap;
import java.util.Map;

public abstract class RecommendedTripAPI{

    private Context context;
    private String userHandle;

    private String buildUrl(String path) {
        String empty = "";
        try {
            return empty + "https://www.travelapp.example/api/1.5/" + path;
        } catch (Exception e) {
            e.printStackTrace();
            return empty;
        }
    }

    /**
     * Cancels every pending request queued under this tag, including those started by other
     * instances, since they all use the same tag string.
     */
    public void CancelRequest() {
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_RECOMMENDED_TRIP_API");
    }

    public void getRecommendedTrips(final Context context, int offset,int limit, String tripId, String userHandle, String authToken){
        this.context = context;
        if (Connectivity.isConnected(context)) {
            try {
                this.userHandle = userHandle;
                String buildUrl = buildUrl(this.context.getString(R.string.viewtrip));
                StringBuilder sb = new StringBuilder();
                sb.append(buildUrl);
                sb.append("/");
                sb.append(tripId);
                // With tripId "42", limit 10 and offset 20 the URL ends in
                // /42/recommended?limit=10&offset=20.
                sb.append("/recommended?limit=");
                sb.append(limit);
                sb.append("&offset=");
                sb.append(offset);
                StringRequest request = new StringRequest(Request.Method.GET, sb.toString(), new Response.Listener<String>() {
                    public void onResponse(String response) {
                        try {
                            RecommendedTripsTask recommendedTripsTask = new RecommendedTripsTask();
                            recommendedTripsTask.execute(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        try {
                            OnError();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }) {
                    public Map<String, String> getHeaders() {
                        HashMap headers = new HashMap();
                        headers.put("X-Authorization-Token", authToken);
                        // The handle is read from the field when Volley builds the headers, so it
                        // reflects the latest getRecommendedTrips call on this instance.
                        headers.put("X-User-Handle", RecommendedTripAPI.this.userHandle);
                        return headers;
                    }
                };
                // Allows up to three attempts, the first plus two retries, starting with a
                // 15-second timeout.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(request, "TAG_RECOMMENDED_TRIP_API");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this.context, this.context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    protected abstract void OnComplete(RecommendedTrips recommendedTrips);

    protected abstract void OnError();

    private class RecommendedTripsTask extends AsyncTask<String, Void, RecommendedTrips> {
        private RecommendedTripsTask() {
        }

        protected RecommendedTrips doInBackground(String... responses) {
            RecommendedTrips recommendedTrips = null;
            try {
                // Only a reply whose top-level status is 200 is mapped; another status, a missing
                // status field or invalid JSON leaves null, which onPostExecute turns into
                // OnError.
                if (new JsonParser().parse(responses[0]).getAsJsonObject().get("status").getAsInt() == 200) {
                    recommendedTrips = new GsonBuilder().serializeNulls().create().fromJson(responses[0], RecommendedTrips.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return recommendedTrips;
        }

        protected void onPreExecute() {
        }

        protected void onProgressUpdate(Void... values) {
        }

        /**
         * Runs on the main thread after doInBackground, so both callbacks may touch views.
         */
        protected void onPostExecute(RecommendedTrips recommendedTrips) {
            if (recommendedTrips != null) {
                RecommendedTripAPI.this.OnComplete(recommendedTrips);
            } else {
                RecommendedTripAPI.this.OnError();
            }
        }
    }

}
