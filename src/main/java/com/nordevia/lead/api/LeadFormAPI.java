/*
 * Fetches a lead form by identifier with an authenticated GET queued on the app's Volley queue.
 * The reply is parsed into ModalLeadGen with Gson, and the outcome goes to the subclass's
 * onComplete as "onSuccess", "noData" or "noInternet". The handle and token passed to getLeadForm
 * are kept in fields that the getHeaders override reads when the request is sent.
 */
package com.nordevia.lead.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.lead.model.ModalLeadGen;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class LeadFormAPI {
    private String authToken;
    private String userHandle;

    protected abstract void onComplete(String status, ModalLeadGen modalLeadGen);

    public void getLeadForm(Context context, String userHandle, String authToken, String id) {
        if (Connectivity.isConnected(context)) {
            try {
                // These are stored here because getHeaders runs later; a later call on the same
                // instance replaces them.
                this.userHandle = userHandle;
                this.authToken = authToken;
                // The request is a GET, and the query always asks for the coupon to be
                // embedded.
                Request<String> request = new StringRequest(Request.Method.GET, ApiUtils.getPhpApiUrl(context.getResources().getString(R.string.ad_forms) + "?identifier=" + id + "&embed=coupon"), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            ModalLeadGen modalLeadGen = new GsonBuilder().serializeNulls().create().fromJson(response, ModalLeadGen.class);
                            // Success needs the status string "200" and non-null data. Anything
                            // else, and any exception while parsing, gives "noData" with no model.
                            if (modalLeadGen.getStatus().equals("200") && modalLeadGen.getData() != null) {
                                LeadFormAPI.this.onComplete("onSuccess", modalLeadGen);
                            } else {
                                LeadFormAPI.this.onComplete("noData", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LeadFormAPI.this.onComplete("noData", null);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Network errors, and timeouts after the retry, also end as "noData".
                        LeadFormAPI.this.onComplete("noData", null);
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", LeadFormAPI.this.authToken);
                        params.put("X-User-Handle", LeadFormAPI.this.userHandle);
                        return params;
                    }
                };
                // The first attempt waits 15000 ms and one retry is allowed. Volley grows the
                // timeout by the multiplier on retry, so the retry waits 30000 ms.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                onComplete("noData", null);
            }
        } else {
            // With no connection, onComplete runs at once on the caller's thread and nothing is
            // queued.
            onComplete("noInternet", null);
        }
    }

    public void cancelRequest() {
        // Cancels requests filed under "TAG_CONTEST_API" in the app-wide queue.
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_CONTEST_API");
    }
}
