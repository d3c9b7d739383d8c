/*
 * Fetches near-me listings over HTTP and hands the decoded result to a subclass. The caller
 * implements onComplete, then calls getNearMeLocation with a parameter map. That method checks
 * connectivity, builds the URL with buildUrl, and queues a Volley GET that carries two headers
 * read from stored preferences. The body's "status" must be "200" before Gson decodes it into
 * ModelNearMe.
 */
package com.nordevia.nearmetrips.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;
import com.nordevia.nearmetrips.model.ModelNearMe;

import java.util.HashMap;
import java.util.Map;

public abstract class NearmeApi
{
    /**
     * Holds the most recent decoded response. It starts as an empty ModelNearMe and is replaced on
     * each successful response.
     */
    private ModelNearMe model = new ModelNearMe();
    private Context context;
    private AppPreferencesHelper prefs;
    private RequestQueue requestQueue;

    /**
     * Receives "onSuccess" with the decoded model, or "noData" or "noInternet" with null.
     */
    protected abstract void onComplete(String status, ModelNearMe data);

    /**
     * The request queue is created on the first call and reused; context and prefs are stored
     * before buildUrl runs because buildUrl reads this.context.
     */
    public void getNearMeLocation(final Context context, HashMap<String,String> params)
    {
        // Without a connection the callback fires at once with "noInternet", and no request is
        // queued.
        if (Connectivity.isConnected(context))
        {
            try
            {
                this.context = context;
                this.prefs = new AppPreferencesHelper();
                if (requestQueue == null)
                {
                    requestQueue = Volley.newRequestQueue(context);
                }

                String varUrl = buildUrl(params);

                StringRequest stringRequest = new StringRequest(Request.Method.GET, varUrl,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response)
                            {
                                try
                                {
                                    JsonElement element = new JsonParser().parse(response);
                                    JsonObject obj = element.isJsonObject() ? element.getAsJsonObject() : null;

                                    // The status is compared as text, ignoring case, so both the
                                    // JSON string "200" and the number 200 match, since
                                    // getAsString returns a number's text.
                                    if (obj.get("status").getAsString().equalsIgnoreCase("200"))
                                    {
                                        Gson gson = new GsonBuilder().serializeNulls().create();

                                        // The full response text is parsed again, this time into
                                        // the model tree.
                                        model = gson.fromJson(response, ModelNearMe.class);

                                        onComplete("onSuccess", model);

                                    } else
                                    {
                                        onComplete("noData", null);
                                    }


                                } catch (Exception ex)
                                {
                                    // A failure while reading the response is only printed, so the
                                    // caller gets no callback for it.
                                    ex.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Network and HTTP errors report the same "noData" as a non-200 body, so
                        // callers cannot tell the two apart.
                        onComplete("noData", null);
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders()
                    {

                        // Volley calls this when it sends the request, so the token and user id
                        // are read from preferences at that moment.
                        HashMap<String, String> map = new HashMap<String, String>();

                        map.put("X-Authorization-Token", prefs.getCurrentUserAuth());
                        map.put("X-User-Handle", prefs.getCurrentUserId());
                        return map;
                    }
                };
                requestQueue.add(stringRequest);
            } catch (Exception ex)
            {
                ex.printStackTrace();
            }
        } else
        {
            onComplete("noInternet", null);
        }
    }

    private String buildUrl(HashMap<String, String> params)
    {
        String varUrl = Utils.getCompleteApiUrl(this.context, R.string.nearme_rest_api);

        // Only the presence of "page_type" is checked, and its value is unused. The "data" value
        // is appended to the base URL as-is, and a missing "data" key appends the text "null".
        if (params.containsKey("page_type")) {
            return varUrl+params.get("data");
        }

        // Example: lat "12.9", lang "77.6", type "all" and offset "20" give
        // ?latitude=12.9&longitude=77.6, type and counts both "all", and all four offsets 20.
        // Values are inserted without encoding, and a missing key becomes "null".
        varUrl+="?latitude=" + params.get("lat") + "&longitude=" + params.get("lang") +
                "&trips_limit=10&spots_limit=10&hotels_limit=10&weekend_limit=10&type=" + params.get("type") + "&counts=" + params.get("type") + "&is_mobile=1" +
                "&trips_offset=" + params.get("offset") + "&spots_offset=" + params.get("offset") +
                "&hotels_offset=" +params.get("offset") +
                "&weekends_offset=" + params.get("offset") +
                "&hotels_order_type=distance&src=Android&section_name=nearMe";

        return varUrl;
    }
}
