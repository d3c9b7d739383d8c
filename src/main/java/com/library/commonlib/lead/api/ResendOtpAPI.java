/*
 * Asks the server to send a new one-time code for an existing lead with one Volley PUT request,
 * and reports the result to a subclass as a status string. resendOtp stores the caller's handle,
 * token and contact in fields, builds the body from the contact and queues the request; the header
 * block reads the stored token and handle when Volley sends it. A failed connectivity check gives
 * "noInternet" without any request.
 */
package com.library.commonlib.lead.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResendOtpAPI {

    /**
     * Receives only a status string ("onSuccess", "noData" or "noInternet"), never server data.
     */
    protected abstract void onComplete(String response);
    private String authToken;
    private String userHandle;
    private String contact;


    private JSONObject getRequestData() {
        JSONObject requestObj = null;
        try {
            requestObj = new JSONObject();
            // With a null contact, org.json's put removes the key, so the body is sent as an empty
            // object.
            requestObj.put("contact", contact);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestObj;
    }


    public void resendOtp(Context context, String userHandle, String authToken, String referenceId, String contact) {
        if(Connectivity.isConnected(context)) {
            try {
                this.userHandle = userHandle;
                this.authToken = authToken;
                this.contact = contact;
                String url = ApiUtils.getPythonApiUrl("lead-otp-generate");
                // The reference id becomes the last path segment, e.g. id R1 gives the endpoint
                // URL followed by /R1.
                url = url+"/"+referenceId;

                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.PUT,
                        url,getRequestData(),
                        this::handleSuccess,this::handleError){
                    @Override
                    public Map getHeaders() {
                        HashMap params = new HashMap();
                        params.put("X-Authorization-Token", ResendOtpAPI.this.authToken);
                        params.put("X-User-Handle", ResendOtpAPI.this.userHandle);
                        params.put("X-Lang", Locale.getDefault().getLanguage());
                        return params;
                    }
                };

                // Each attempt waits up to 15,000 ms; retry count and backoff multiplier are the
                // library defaults.
                int socketTimeout = 15000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjReq.setRetryPolicy(policy);

                // Adding request to request queue
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jsonObjReq);


            } catch (Exception e) {
                e.printStackTrace();
                onComplete("noData");
            }
        }else{
            onComplete("noInternet");
        }
    }

    private void handleSuccess(JSONObject response){
        // The reply body is not read; reaching this callback is enough to report success.
        onComplete("onSuccess");
    }

    private void handleError(VolleyError error){
        // Every Volley failure, whatever its status, is reported the same way.
        onComplete("noData");
    }
}
