/*
 * Loads one page of a list's items with a token-authenticated GET and appends them to the items
 * already held by a Plans object, then reports success through onComplete. The caller drives
 * paging with the limit and offset strings, which go into the query as given. Only a response
 * whose body has a "data" object with an "items" array leads to a callback; being offline, a
 * request error or a body without "data" produces none.
 */
package com.nordevia.plan.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.plan.model.Items;
import com.nordevia.plan.model.Plans;

import java.util.HashMap;
import java.util.Map;

public abstract class GetAllPlanItemsApi {

    public void getItems(Context context, Plans plan, String token,
                         String listId, String limit,String offset) {
        if (Connectivity.isConnected(context)) {
            try {
                // For example listId "7", limit "20" and offset "40" give
                // lists/7/items?limit=20&offset=40 on the base URL built by ApiUtils.
                String api_url = ApiUtils.getPythonApiUrl("lists/" + listId +"/items?limit="+limit+"&offset="+offset);

                Request<String> request = new StringRequest(Request.Method.GET, api_url,
                        response -> {
                            JsonElement jsonData = new JsonParser().parse(response);
                            JsonObject obj = (jsonData.isJsonObject()) ? jsonData.getAsJsonObject() : null;
                            // data is null if the body is not a JSON object or lacks "data"; this
                            // runs in the response callback, outside the surrounding try.
                            JsonObject data = (obj != null && obj.has("data") && obj.get("data").isJsonObject()) ? obj.get("data").getAsJsonObject() : null;
                            if (data != null) {
                                // "items" has to be present as an array here; otherwise the
                                // exception is thrown inside this callback and no callback
                                // follows.
                                JsonArray jsonArray = data.get("items").getAsJsonArray();
                                String items = jsonArray.toString();
                                Items[] itemObj = new GsonBuilder().serializeNulls().create().fromJson(items, Items[].class);
                                // The plan is changed in place and also handed to onComplete;
                                // earlier items stay first, so rising offsets build the list in
                                // page order.
                                plan.setItems(concatItems(plan.getItems(),itemObj));
                                onComplete("onSuccess", plan);
                            }
                        }, error -> {
                    error.printStackTrace();
                }) {

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", token);
                        params.put("Content-Type", "application/x-www-form-urlencoded");
                        return params;
                    }
                };
                // A 15000 ms first timeout with one retry; with multiplier 1.0 Volley raises the
                // retry's timeout to 30000 ms.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a new array with a's elements followed by b's, e.g. 3 held plus 2 fetched gives 5;
     * neither array may be null.
     */
    private Items[] concatItems(Items[] a, Items[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Items[] c = new Items[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    /**
     * source is always "onSuccess", as this class makes no other call.
     */
    protected abstract void onComplete(String source, Plans plans);

}
