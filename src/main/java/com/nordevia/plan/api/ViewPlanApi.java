/*
 * Loads one plan by id, with its items, counts and slots embedded, using a token-authenticated
 * GET, and passes the parsed Plans to onComplete. Only the body's "data" object is mapped to
 * Plans. The callback gets "onSuccess" with the plan, "noInternet" when offline or on a timeout or
 * lost connection, and "noData" on other request errors. A body without a "data" object, or
 * malformed JSON, gives no callback.
 */
package com.nordevia.plan.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.plan.model.Plans;

import java.util.HashMap;
import java.util.Map;

public abstract class ViewPlanApi {

    public void viewPlan(Context context, String planId, String token) {
        if (Connectivity.isConnected(context)) {
            try {
                // For example planId "42" requests plans/42?embed=items,counts,slots on the base
                // URL built by ApiUtils.
                String api_url = ApiUtils.getPythonApiUrl("plans/" + planId+"?embed=items,counts,slots");

                Request<String> request = new StringRequest(Request.Method.GET, api_url,
                        response -> {
                            try {
                                JsonElement jsonData = new JsonParser().parse(response);
                                JsonObject obj = (jsonData.isJsonObject()) ? jsonData.getAsJsonObject() : null;
                                // A non-object body or missing "data" yields null data; only
                                // JsonSyntaxException is caught.
                                JsonObject data = (obj != null && obj.has("data") && obj.get("data").isJsonObject())
                                        ? obj.getAsJsonObject("data") : null;
                                if (data != null) {
                                    final Gson gson = new GsonBuilder().serializeNulls().create();
                                    // Unlike the plan list, only the inner "data" object is
                                    // deserialized, straight into one Plans.
                                    Plans plans = gson.fromJson(data.toString(), Plans.class);
                                    onComplete("onSuccess", plans);
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }, error -> {
                    error.printStackTrace();
                    // A timeout or lost connection reports noInternet; an HTTP error reports noData.
                    onComplete((error instanceof TimeoutError || error instanceof NoConnectionError) ? "noInternet" : "noData", null);
                }) {

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", token);
                        params.put("Content-Type", "application/x-www-form-urlencoded");
                        return params;
                    }
                };
                // A 15000 ms first timeout and one retry, which Volley allows 30000 ms because the
                // multiplier is 1.0.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else onComplete("noInternet", null);
    }

    /**
     * plans is null for every source except "onSuccess".
     */
    protected abstract void onComplete(String source, Plans plans);
}
