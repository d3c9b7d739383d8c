/*
 * Fetches one page of a user's active packages over HTTP with Volley and reports the result to an
 * ApiRequestListener. getForms checks connectivity, builds the URL and queues a GET on the
 * app-wide request queue. A response later goes through parseForms, which turns it into a
 * PackageModel with Gson, and errors go to handleError. Every failure path (offline, setup error,
 * network error or parse error) ends in onFailedRequest, and each listener call is skipped when
 * the listener is null.
 */
package com.nordevia.profile.packages.api;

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
import com.nordevia.profile.model.packages.PackageModel;
import com.nordevia.profile.utils.ApiRequestListener;

import java.util.HashMap;
import java.util.Map;

public class GetFormsAPI {

    private final ApiRequestListener listener;

    public GetFormsAPI(ApiRequestListener listener) {
        this.listener = listener;
    }

    /**
     * If the response cannot be parsed, the exception is printed and onFailedRequest is called.
     */
    private void parseForms(int offset, String response) {
        try {
            PackageModel model = new Gson().fromJson(response, PackageModel.class);
            // The offset given to getForms is captured by the response lambda and passed back with
            // the parsed model, together with the fixed value 4.
            if (listener != null) listener.onCompleteRequest(model, offset, 4);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) listener.onFailedRequest();
        }
    }

    /**
     * Volley delivers timeouts and failed responses here; the error details are dropped and only
     * onFailedRequest is signalled.
     */
    private void handleError(VolleyError error) {
        if (listener != null) listener.onFailedRequest();
    }

    public void getForms(Context context, String token, String userHandle, int offset) {
        if (Connectivity.isConnected(context)) {
            try {
                // Example: userHandle "abc" and offset 20 give the users base URL + "/abc/" + the
                // packages path segment + "?offset=20&limit=10&user_handle=abc&active=1", so each
                // page holds at most 10 items.
                String url = ApiUtils.getPythonApiUrl(context, R.string.users) + "/" +
                        userHandle + "/" + context.getResources().getString(R.string.packages) +
                        "?offset=" + offset + "&limit=10&user_handle=" + userHandle + "&active=1";

                StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                        response -> parseForms(offset, response), this::handleError) {
                    @Override
                    public Map getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };

                // 15 s initial timeout and one retry; Volley grows the timeout by timeout ×
                // multiplier, so with 1.0 the retry waits up to 30 s.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);

            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) listener.onFailedRequest();
            }
        } else {
            // Offline: no request is made and the failure is reported synchronously, before
            // getForms returns.
            if (listener != null) listener.onFailedRequest();
        }
    }
}
