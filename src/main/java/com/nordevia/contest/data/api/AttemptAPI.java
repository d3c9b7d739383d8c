/*
 * Sends a contest participation POST through the shared Volley queue and turns the reply into an
 * AttemptModel for a subclass. A caller subclasses it, supplies onComplete and onFailed, then
 * calls postContestParticipate. Volley later calls handleResponse or handleError, which parse the
 * body with Gson and pick the callback. onFailed covers four cases: no connection, an exception
 * while building the request, a Volley error and a parse failure.
 */
package com.nordevia.contest.data.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.contest.data.model.AttemptModel;

import java.util.HashMap;
import java.util.Map;

abstract public class AttemptAPI {

    private final Gson gson = new Gson();
    /**
     * Kept on the instance because getHeaders reads it when Volley builds the request, so it holds
     * the handle from the latest call on this object.
     */
    private String userHandle;

    protected abstract void onComplete(AttemptModel model);

    protected abstract void onFailed();


    private void handleResponse(String response) {

        try {
            AttemptModel attemptModel = gson.fromJson(response, AttemptModel.class);

            // Because onComplete runs inside the try, an exception thrown by the subclass also
            // ends in onFailed, after onComplete has started.
            onComplete(attemptModel);

        } catch (Exception e) {
            e.printStackTrace();
            onFailed();
        }
    }

    private void handleError(VolleyError error) {
        onFailed();
    }


    public void postContestParticipate(Context context, String url, String userHandle, final String token) {
        if (Connectivity.isConnected(context)) {

            try {

                this.userHandle = userHandle;


                // The URL is the PHP API base for contest_api, a slash, the caller's path, a
                // slash, then the participate resource string.
                StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiUtils.getPhpApiUrl(context, R.string.contest_api) + "/" + url + "/" + context.getString(R.string.contest_api_participate), this::handleResponse, this::handleError) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", token);
                        params.put("X-User-Handle", AttemptAPI.this.userHandle);
                        return params;
                    }
                };
                // 15000 ms timeout and one retry; a backoff multiplier of 1 means the retry uses
                // the same 15 s timeout.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest, "TAG_CONTEST_API");
            } catch (Exception e) {
                e.printStackTrace();
                onFailed();
            }

        } else {
            onFailed();
        }
    }
}
