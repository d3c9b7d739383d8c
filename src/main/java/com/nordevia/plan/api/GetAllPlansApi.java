/*
 * Pages through all plans ten at a time with a GET that adds no custom headers, and keeps the
 * growing result in one ModelPlan held by the instance. Each viewPlan call first stores the model
 * it is given, and the response callback reads that field later, so a later page is appended to
 * whichever model was stored last. Results reach onComplete as "onSuccess" with the model, or as
 * "noData" or "noInternet" with null.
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
import com.nordevia.plan.model.ModelPlan;
import com.nordevia.plan.model.Plans;

/**
 * Fetches 10 plans from offset index; index 0 replaces the held model, any other index appends the
 * fetched plans to it.
 */
public abstract class GetAllPlansApi {

    /**
     * Replaced as a whole for offset 0 and extended in place for later offsets; a non-zero offset
     * needs a stored model whose data already holds a plans array.
     */
    private ModelPlan plan;

    public void viewPlan(Context context, int index,ModelPlan plan) {
        this.plan = plan;
        if (Connectivity.isConnected(context)) {
            try {
                // index is the offset of the page's first plan; the limit is 10.
                String api_url = ApiUtils.getPythonApiUrl("plans?offset="+index+"&embed=counts,slots&type=ALL&limit="+10);

                Request<String> request = new StringRequest(Request.Method.GET, api_url,
                        response -> {
                            try {
                                JsonElement jsonData = new JsonParser().parse(response);
                                JsonObject obj = (jsonData.isJsonObject()) ? jsonData.getAsJsonObject() : null;
                                // A non-object body or missing "data" leaves data null and
                                // reports noData.
                                JsonObject data = (obj != null && obj.has("data") && obj.get("data").isJsonObject()) ? obj.get("data").getAsJsonObject() : null;
                                if (data != null) {
                                    final Gson gson = new GsonBuilder().serializeNulls().create();
                                    if (index == 0) {
                                        // The whole body object, not just its "data" part, is
                                        // deserialized into ModelPlan.
                                        this.plan = gson.fromJson(obj.toString(), ModelPlan.class);
                                    }
                                    else {
                                        ModelPlan tempPlans = gson.fromJson(obj.toString(), ModelPlan.class);
                                        // With 10 plans held and a page of 10 fetched at offset
                                        // 10, the model then holds 20, the earlier ones first.
                                        Plans[] plans = concatPlans(this.plan.getData().getPlans(), tempPlans.getData().getPlans());
                                        this.plan.getData().setPlans(plans);
                                    }
                                    onComplete("onSuccess", this.plan);
                                }else onComplete("noData", null);

                            } catch (JsonSyntaxException e) {
                                // Only malformed JSON is caught here; it is printed and no
                                // callback follows.
                                e.printStackTrace();
                            }
                        }, error -> {
                    error.printStackTrace();
                    // A timeout or lost connection reports noInternet; an HTTP error reports noData.
                    onComplete((error instanceof TimeoutError || error instanceof NoConnectionError) ? "noInternet" : "noData", null);
                }) {};
                // A 15000 ms first timeout with one retry, which Volley gives 30000 ms because the
                // multiplier is 1.0.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else onComplete("noInternet", null);
    }
    /**
     * New array of a then b; both must be non-null, so the first page must have set a plans array.
     */
    private Plans[] concatPlans(Plans[] a, Plans[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Plans[] c = new Plans[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    protected abstract void onComplete(String source, ModelPlan plans);
}
