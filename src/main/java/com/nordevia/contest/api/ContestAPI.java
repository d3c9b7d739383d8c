/*
 * Issues the contest screen's network calls through the application's Volley queue: detail fetch,
 * participation, leaderboard and support. Results go to abstract callbacks that a subclass
 * implements. Each public method checks connectivity and overwrites the shared context, handle and
 * token fields. It then builds a URL from the contest base URL, the contest id and an optional
 * resource-string segment, and enqueues a request whose headers carry the token and handle. Bodies
 * are parsed with Gson's tree or object API before reaching a method-specific callback. Network
 * errors go to onFailed, and all requests share one tag that CancelRequest uses.
 */
package com.nordevia.contest.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.contest.model.ContestModel;
import com.nordevia.contest.model.TopParticipant;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields are written at the start of every call and read later by the request's header and
 * parameter overrides. Overlapping calls on one instance therefore send whichever handle, token
 * and context were stored last.
 */
public abstract class ContestAPI {

    private String authToken, userHandle;
    /**
     * First-attempt timeout in milliseconds. Volley's default single retry with a multiplier of
     * one raises it to 30000 ms.
     */
    private int timeoutMs = 15 * 1000;
    private Preferences preferences;
    private Context context;
    Gson gson = new Gson();

    /**
     * Sends a GET to base/{contest_id} and expects a JSON object whose "data" member holds the
     * contest. Only that member is mapped to ContestModel; any outer fields are dropped.
     */
    public void GetContestDetails(Context context, String contest_id, String userHandle, String token) {
        if (Connectivity.isConnected(context)) {
            try
            {
                this.context = context;
                preferences = new Preferences(this.context);
                this.userHandle = userHandle;
                this.authToken = token;

                String urlMain = Utils.getNewCompleteApiUrl(context, R.string.contest_api);
                // The contest id is appended as a single path segment with no extra resource
                // segment. Contest 7 gives ".../7".
                String url = urlMain+"/"+contest_id;


                StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }

                    public void handleResponse(String response) {
                        try {
                            JsonParser parser = new JsonParser();
                            JsonElement rootelement = parser.parse(response);
                            // A non-object root leaves rootobj null, so the next line throws and
                            // the catch reports onFailed. A missing or non-object "data" member
                            // ends the same way.
                            JsonObject rootobj = rootelement.isJsonObject() ? rootelement.getAsJsonObject() : null;
                            JsonObject object = rootobj.get("data").getAsJsonObject();
                            ContestModel model = gson.fromJson(object.toString(), ContestModel.class);
                            ContestDetailsResponse(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailed();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        onFailed();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Authorization-Token", token);
                        // The token here comes from the captured argument; Participate,
                        // TopParticipant and ParticipantSupport read it from the authToken field
                        // instead.
                        headers.put("X-User-Handle", ContestAPI.this.userHandle);
                        return headers;
                    }
                };

                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        timeoutMs,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                UILApplication.getInstance().addToRequestQueue(stringRequest, "TAG_CONTEST_API");
            }
            catch (Exception error)
            {
                error.printStackTrace();
                onFailed();
            }
        }
        else
        {
            onFailed();
        }


    }

    /**
     * POSTs to base/{contest_id}/{participate segment} with the form fields contest_id, device_id
     * and src=Android. The server's data.success and data.message are reported through
     * OnParticipate.
     */
    public void Participate(Context context, String contest_id, String userHandle, String token) {
        if (Connectivity.isConnected(context)) {
            try
            {
                this.context = context;
                preferences = new Preferences(this.context);
                this.userHandle = userHandle;
                this.authToken = token;

                String urlMain = Utils.getNewCompleteApiUrl(context, R.string.contest_api);
                String url = urlMain+"/"+contest_id+"/"+context.getString(R.string.contest_api_participate);


                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }

                    public void handleResponse(String response) {
                        try {
                            JsonParser parser = new JsonParser();
                            JsonElement rootelement = parser.parse(response);
                            JsonObject rootobj = rootelement.isJsonObject() ? rootelement.getAsJsonObject() : null;
                            // A body without a "data" member is reported through OnParticipate as
                            // an unsuccessful participation with a generic message, not through
                            // onFailed.
                            if(rootobj!=null && rootobj.has("data"))
                            {
                                JsonObject object = rootobj.get("data").getAsJsonObject();

                                // Both "success" and "message" must be present inside data; if
                                // either is absent the lookup throws into the catch below.
                                OnParticipate(object.get("success").getAsBoolean(), object.get("message").getAsString());
                            }
                            else
                            {
                                OnParticipate(false, "Got some error");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        onFailed();
                    }
                }) {

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("contest_id", contest_id);
                        params.put("device_id", Utils.getDeviceID(ContestAPI.this.context));
                        params.put("src", "Android");
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", ContestAPI.this.userHandle);
                        return headers;
                    }
                };

                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        timeoutMs,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                UILApplication.getInstance().addToRequestQueue(stringRequest, "TAG_CONTEST_API");
            }
            catch (Exception error)
            {
                error.printStackTrace();
                onFailed();
            }
        }
        else
        {
            onFailed();
        }


    }

    /**
     * GETs the top-participant list and maps the whole body to TopParticipant, without first
     * unwrapping a "data" member.
     */
    public void TopParticipant(Context context, String contest_id, String userHandle, String token) {
        if (Connectivity.isConnected(context)) {
            try
            {
                this.context = context;
                preferences = new Preferences(this.context);
                this.userHandle = userHandle;
                this.authToken = token;

                String urlMain = Utils.getNewCompleteApiUrl(context, R.string.contest_api);
                // src=Android is sent as a query string here, while the POST methods send it as a
                // form field.
                String url = urlMain+"/"+contest_id+"/"+context.getString(R.string.contest_top_participant)+"?src=Android";


                StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }

                    public void handleResponse(String response) {
                        try {
                            Gson gson = new Gson();
                            TopParticipant topParticipant = gson.fromJson(response, TopParticipant.class);
                            // Mark the current user's own entry in the list
                            for(int i=0;i<topParticipant.getData().getTop_participant().length;i++)
                            {
                                // Each entry's id is compared with the stored user handle. The
                                // first match is renamed "You", its is_editable flag is set to
                                // "1", and the loop stops, so any later entry with the same id
                                // stays as it was.
                                if(topParticipant.getData().getTop_participant()[i].getId().equals(ContestAPI.this.userHandle))
                                {
                                    topParticipant.getData().getTop_participant()[i].setFull_name("You");
                                    topParticipant.getData().getTop_participant()[i].setIs_editable("1");
                                    break;
                                }
                            }
                            // The list is delivered whether or not a matching entry was found.
                            TopParticipateResponse(topParticipant);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        onFailed();
                    }
                }) {

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", ContestAPI.this.userHandle);
                        return headers;
                    }
                };

                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        timeoutMs,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                UILApplication.getInstance().addToRequestQueue(stringRequest, "TAG_CONTEST_API");
            }
            catch (Exception error)
            {
                error.printStackTrace();
                onFailed();
            }
        }
        else
        {
            onFailed();
        }


    }

    /**
     * POSTs a support action for participant_id to base/{contest_id}/{support segment}, sending
     * participant_id, src and device_id as form fields. Unlike Participate, the contest id travels
     * only in the URL.
     */
    public void ParticipantSupport(Context context, String participant_id, String contest_id, String userHandle, String token) {
        if (Connectivity.isConnected(context)) {
            try
            {
                this.context = context;
                preferences = new Preferences(this.context);
                this.userHandle = userHandle;
                this.authToken = token;

                String urlMain = Utils.getNewCompleteApiUrl(context, R.string.contest_api);
                String url = urlMain+"/"+contest_id+"/"+context.getString(R.string.contest_api_support);


                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }

                    public void handleResponse(String response) {
                        try {
                            JsonParser parser = new JsonParser();
                            JsonElement rootelement = parser.parse(response);
                            // A non-object root or a body without "data" is reported as an
                            // unsuccessful support carrying the generic error text.
                            JsonObject rootobj = rootelement.isJsonObject() ? rootelement.getAsJsonObject() : null;
                            if(rootobj!=null && rootobj.has("data"))
                            {
                                JsonObject object = rootobj.get("data").getAsJsonObject();
                                // When data has no message, a fixed success sentence is passed
                                // along, although the success flag still comes from the server and
                                // may be false.
                                if(object.has("message"))
                                    OnParticipateSupport(object.get("success").getAsBoolean(), object.get("message").getAsString());
                                else
                                    OnParticipateSupport(object.get("success").getAsBoolean(), "You have successfully supported your friend’s bid!");

                            }
                            else
                            {
                                OnParticipateSupport(false, "Got some error");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any parse failure, including a missing "success" field, is reported
                            // through OnParticipateSupport as unsuccessful rather than through
                            // onFailed.
                            OnParticipateSupport(false, "Got some error");
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        onFailed();
                    }
                }) {

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("participant_id", participant_id);
                        params.put("src", "Android");
                        params.put("device_id", Utils.getDeviceID(ContestAPI.this.context));
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", ContestAPI.this.userHandle);
                        return headers;
                    }
                };

                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        timeoutMs,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                UILApplication.getInstance().addToRequestQueue(stringRequest, "TAG_CONTEST_API");
            }
            catch (Exception error)
            {
                error.printStackTrace();
            }
        }
        else
        {
            onFailed();
        }


    }

    /**
     * Uses the tag string that AttemptAPI also enqueues under, so it reaches those requests as
     * well.
     */
    public void CancelRequest(){
        UILApplication.getInstance().cancelPendingTagRequests("TAG_CONTEST_API");
    }

    /**
     * Called from every method when there is no connection or Volley reports an error. Parse
     * failures reach it only from GetContestDetails.
     */
    protected abstract void onFailed();
    protected abstract void ContestDetailsResponse(ContestModel model);
    /**
     * Receives the server's success flag and message, or false with a generic message when the
     * body lacks "data".
     */
    protected abstract void OnParticipate(boolean success, String message);
    protected abstract void OnParticipateSupport(boolean success, String message);
    /**
     * Receives the parsed leaderboard with the caller's own entry, if found, already relabeled.
     */
    protected abstract void TopParticipateResponse(TopParticipant topParticipant);
}
