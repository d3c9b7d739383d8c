/*
 * Fetches user suggestions for a search text and hands the parsed result to a subclass through
 * OnComplete. getUser URL-encodes the text into a suggestions query, sends an authenticated GET
 * under a fixed tag, and on a body status of 200 parses the whole response into ModelSearchUSer.
 * CancelRequest cancels pending requests under that same tag, so a caller can drop an earlier
 * search before starting a new one. Without a connection OnComplete gets "noInternet" and null;
 * network errors and other statuses produce no callback.
 */
package com.nordevia.publishtrip.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.publishtrip.model.searchuser.ModelSearchUSer;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public abstract class SearchUserAPI {

    /**
     * Holds the last parsed result and is replaced by each successful response.
     */
    private ModelSearchUSer modelSearchUSer;
    public void getUser(Context context, String text, final String userName , final String authtoken) {

        if (Connectivity.isConnected(context)) {
            try {
                // The text is URL-encoded, so spaces or '&' in it do not change the query
                // string.
                String url = ApiUtils.getPhpApiUrl("suggestions/?q=" + URLEncoder.encode(text, "UTF-8") + "&type=users");

                // For text ann & co the query becomes q=ann+%26+co&type=users, since URLEncoder
                // turns spaces into + and & into %26.
                StringRequest myReq = new StringRequest(Request.Method.GET,
                        url,
                        response -> {
                            try {

                                JsonElement jsonElement = new JsonParser().parse(response);
                                JsonObject object = null;
                                if (jsonElement.isJsonObject()) {
                                    object = jsonElement.getAsJsonObject();
                                }
                                // The status comes from the JSON body, not the HTTP code; a
                                // non-object body leaves object null, and the exception is caught,
                                // so no callback fires.
                                int statusCode = object.get("status").getAsInt();
                                if (statusCode == 200) {
                                    // The whole response, not just one member of it, is mapped
                                    // onto the model; serializeNulls only affects writing JSON,
                                    // not this parse.
                                    Gson objectGson = new GsonBuilder().serializeNulls().create();
                                    modelSearchUSer = objectGson.fromJson(response, ModelSearchUSer.class);
                                    OnComplete("onSuccess",modelSearchUSer);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        error -> {

                            try {
                                error.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }) {

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("X-Authorization-Token", authtoken);
                        params.put("X-User-Handle", userName);
                        params.put("Content-Type", "application/json");
                        return params;
                    }
                };

                // The tag is what CancelRequest uses to find this request.
                NordeviaApp.getInstance().addToRequestQueue(myReq, "TAG_USER_SEARCH_SUGGESTION_API");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            OnComplete("noInternet",null);
        }
    }
    /**
     * Id is "onSuccess" with a parsed model, or "noInternet" with null.
     */
    protected abstract void OnComplete(String Id,ModelSearchUSer modelSearchUSer);

    public void CancelRequest(){
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_USER_SEARCH_SUGGESTION_API");
    }
}
