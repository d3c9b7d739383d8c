/*
 * Fetches contest data with an authenticated GET to the Python API base and hands the raw body
 * string to a subclass's onComplete, with no parsing here. Every failure path reports through that
 * same callback with null: no connection, an exception while building the request, or a Volley
 * error. Implementers must therefore treat a null response as failure. The user handle and token
 * go in headers that are built when Volley sends the request.
 */
package com.nordevia.contest.data.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

abstract public class GetContestData {

    private String userHandle;

    private void handleResponse(String response) {
        try {

            // An exception thrown by onComplete itself is caught here and leads to a second
            // onComplete call, this time with null.
            onComplete(response);

        } catch (Exception e) {
            e.printStackTrace();
            onComplete(null);
        }
    }

    private void handleError(VolleyError error) {
        onComplete(null);
    }


    public void getContest(Context context, String url, String userHandle, final String token) {
        if (Connectivity.isConnected(context)) {

            try {

                this.userHandle = userHandle;

                StringRequest stringRequest = new StringRequest(Request.Method.GET, ApiUtils.getPythonApiUrl(context, R.string.contest_api) + "/" + url, this::handleResponse, this::handleError)
                {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", token);
                        params.put("X-User-Handle", GetContestData.this.userHandle);
                        return params;
                    }
                };
                // Same policy as the participate call: 15 s timeout and one retry at the same
                // timeout.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest, "TAG_CONTEST_API");
            } catch (Exception e) {
                e.printStackTrace();
                onComplete(null);
            }

        } else {
            onComplete(null);
        }
    }
    protected abstract void onComplete(String response);
}
