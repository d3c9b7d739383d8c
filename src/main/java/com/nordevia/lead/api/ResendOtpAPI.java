/*
 * Asks the server to send a fresh OTP for a lead by PUTting the contact to Leads/<id>/newOtp/true
 * with token and handle headers. It then reports "onSuccess", "noData" or "noInternet" to the
 * subclass's onComplete. Volley delivers the reply as an org.json object, which is re-parsed with
 * Gson to read "status", and only 200 counts as success.
 */
package com.nordevia.lead.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResendOtpAPI {
    private String authToken;
    private String contact;
    private int statusCode;
    private String userHandle;

    protected abstract void onComplete(String status);

    public void resendOtp(Context context, String userHandle, String authToken, String id, String contact) {
        if (Connectivity.isConnected(context)) {
            try {
                this.userHandle = userHandle;
                this.authToken = authToken;
                // contact must be set before buildParams, which reads the field. The handle and
                // token must be set before getHeaders runs when the request is sent.
                this.contact = contact;
                String url = ApiUtils.getPhpApiUrl("Leads/" + id + "/newOtp/true");
                JSONObject payload = buildParams();
                // The request is a PUT that carries a {"contact": ...} body.
                Request<JSONObject> request = new JsonObjectRequest(Request.Method.PUT, url, payload, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A body without a numeric "status" is reported as "noData".
                        try {
                            // Gson also reads a numeric string here, so {"status":"200"} counts as
                            // 200.
                            ResendOtpAPI.this.statusCode = ((JsonObject) new JsonParser().parse(response.toString())).get("status").getAsInt();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ResendOtpAPI.this.onComplete("noData");
                            return;
                        }
                        // Any other code, e.g. 201, is reported as "noData".
                        if (ResendOtpAPI.this.statusCode == 200) {
                            ResendOtpAPI.this.onComplete("onSuccess");
                        } else {
                            ResendOtpAPI.this.onComplete("noData");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ResendOtpAPI.this.onComplete("noData");
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", ResendOtpAPI.this.authToken);
                        params.put("X-User-Handle", ResendOtpAPI.this.userHandle);
                        return params;
                    }
                };
                // The first attempt waits 15000 ms and one retry is allowed; with multiplier 1.0
                // Volley doubles the retry's timeout to 30000 ms.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                onComplete("noData");
            }
        } else {
            // With no connection, onComplete runs at once on the caller's thread and nothing is
            // queued.
            onComplete("noInternet");
        }
    }

    /**
     * If put throws, the empty object created just before it is returned, so the PUT goes out with
     * no contact instead of failing.
     */
    private JSONObject buildParams() {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("contact", this.contact);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
