/*
 * Fetches coupon eligibility for a lead with a GET request and reports the outcome through the
 * abstract onComplete, which subclasses implement. getEligibility checks connectivity, builds the
 * URL and queues the request, and Volley later calls parseResponse or handleError. onComplete
 * receives "onSuccess" with the data object, or "noData" or "noInternet" with null.
 */
package com.nordevia.lead.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.lead.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class CheckEligibilityAPI {

    /**
     * Kept in fields because the header callback reads them when Volley builds the request, not
     * when it is queued; a second call on the same instance before then replaces them.
     */
    private String userHandle, authToken;

    public void getEligibility(Context context, String userHandle, String authToken, String leadId){
        if (Connectivity.isConnected(context)) {
            try{
                this.userHandle = userHandle;
                this.authToken = authToken;
                // The endpoint path is the coupons string, the lead ID and the eligibility string
                // joined by slashes.
                String url = ApiUtils.getPythonApiUrl(
                        context.getResources().getString(R.string.coupons) +  "/" +
                                leadId + "/" +
                                context.getResources().getString(R.string.eligibility));
                StringRequest request = new StringRequest(Request.Method.GET, url, this::parseResponse, this::handleError){
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("X-Authorization-Token", CheckEligibilityAPI.this.authToken);
                        params.put("X-User-Handle", CheckEligibilityAPI.this.userHandle);
                        params.put("X-Lang", Locale.getDefault().getLanguage());

                        return params;
                    }
                };
                // Each attempt gets a 15000 ms timeout, with Volley's default retry count and
                // backoff multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(15000,  DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request);

            }catch(Exception e){
                e.printStackTrace();
                onComplete("noData", null);
            }
        }else{
            onComplete("noInternet", null);
        }
    }

    private void parseResponse(String response){
        try {
            // A response that is valid JSON but not an object fails this cast and is reported as
            // noData by the catch.
            JsonObject object = (JsonObject) (new JsonParser().parse(response));
            // A "data" field that is absent makes get return null, so the exception path runs
            // and reports "noData".
            if(object.get("data").isJsonObject()){
                onComplete("onSuccess", object.get("data").getAsJsonObject());
            }else{
                onComplete("noData", null);
            }
        } catch (Exception e) {
            // A parse failure is logged and reported as "noData".
            e.printStackTrace();
            onComplete("noData", null);
        }
    }

    private void handleError(VolleyError e){
        // Every network or server error is reduced to noData, and the error itself is dropped.
        onComplete("noData", null);
    }

    protected abstract void onComplete(String status, JsonObject data);
}
