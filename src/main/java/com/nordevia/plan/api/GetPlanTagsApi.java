/*
 * Fetches one page of a list's items as tag entries with a token-authenticated GET and gathers
 * them in the caller's Tags object. The endpoint and query match the plan-items request, but
 * entries are mapped to Tags.Items and the held array may start null or empty. When the body has a
 * "data" object, the page is set or appended and onComplete gets "onSuccess" with the same Tags
 * instance; offline, request errors and bodies without "data" give no callback.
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
import com.nordevia.plan.model.Tags;

import java.util.HashMap;
import java.util.Map;

public abstract class GetPlanTagsApi {


    public void getTag(Context context, Tags tagList, String token,
                       String listId, String limit,String offset) {
        if (Connectivity.isConnected(context)) {
            try {
                // For example listId "3", limit "10" and offset "0" request
                // lists/3/items?limit=10&offset=0 for the first page.
                String api_url = ApiUtils.getPythonApiUrl("lists/" + listId +"/items?limit="+limit+"&offset="+offset);

                Request<String> request = new StringRequest(Request.Method.GET, api_url,
                        response -> {
                            JsonElement jsonData = new JsonParser().parse(response);
                            JsonObject obj = (jsonData.isJsonObject()) ? jsonData.getAsJsonObject() : null;
                            // A non-object body or missing "data" leaves data null and is skipped
                            // without a callback.
                            JsonObject data = (obj != null && obj.has("data") && obj.get("data").isJsonObject())
                                    ? obj.get("data").getAsJsonObject() : null;
                            if (data != null) {
                                // A missing or non-array "items" throws here, inside the callback,
                                // and no callback follows.
                                JsonArray jsonArray = data.get("items").getAsJsonArray();
                                String items = jsonArray.toString();
                                Tags.Items[] itemObj = new GsonBuilder().serializeNulls().create().fromJson(items, Tags.Items[].class);
                                // A null or empty held array is replaced by the page itself, so
                                // the first page needs no seed; later pages go after the earlier
                                // ones.
                                if (tagList.getItems() != null && tagList.getItems().length > 0)
                                    tagList.setItems(concatTagItems(tagList.getItems(),itemObj));
                                else
                                    tagList.setItems(itemObj);
                                onComplete("onSuccess", tagList);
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
                // A 15000 ms first timeout and one retry, the retry waiting 30000 ms because the
                // multiplier is 1.0.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * New array of a's entries then b's, e.g. 10 held plus 10 fetched gives 20 in page order.
     */
    private Tags.Items[] concatTagItems(Tags.Items[] a, Tags.Items[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Tags.Items[] c = new Tags.Items[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }
    
    protected abstract void onComplete(String source, Tags tagItems);
}
