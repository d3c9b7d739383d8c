/*
 * Fetches a list of top followers through BasicApi and stores the outcome in fields for later
 * reading, rather than passing it to a callback. The constructor resolves the URL from a string
 * resource, and run starts the call. onResponseReceived parses the stream and fills resCode and
 * response, which getResCode and getResponse return. updateUI, onDone and onError do nothing here,
 * so an error leaves both fields as they were.
 */
package com.library.commonlib.oldapi;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.api.BasicApi;

import java.io.InputStream;

public class GetTopFollowersApi extends BasicApi implements Runnable {

    private final String url;
    private int resCode;
    private JsonArray response;

    protected GetTopFollowersApi(Context context) {
        super(context);
        url = ApiUtils.getOldApiUrl(context, R.string.gettop_followers_api);
    }

    @Override
    protected void updateUI() {

    }


    @Override
    protected void onDone() {

    }
    @Override
    protected void onError(Exception ex) {

    }

    @Override
    public void run() {
        // No call is made when the resource lookup gave a null URL.
        if(url!=null)callUrl(url);
    }

    @Override
    protected void onResponseReceived(InputStream is) {
        try {
            String response = getString(is);
            JsonElement element = new JsonParser().parse(response);
            JsonObject json=null;
            if (element.isJsonObject())
                json = element.getAsJsonObject();

            if (json == null) {
                onError(new ApiException("Error in Api"));
            } else {
                // Expects {"result":{"res_code":..., "data":{"users":[...]}}}; a body without
                // "result" throws and goes to onError.
                JsonObject result = json.get("result").getAsJsonObject();
                resCode = result.get("res_code").getAsInt();
                // res_code 0 clears response. Any other code stores the users array only when
                // "data" is present; otherwise the previous response stays.
                if (resCode == 0) {
                    this.response=null;
                } else {
                    if(result.get("data")!=null){
                        JsonArray users = result.get("data").getAsJsonObject().get("users").getAsJsonArray();
                        this.response=users;
                    }
                }
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    public int getResCode() {
        return resCode;
    }

    public JsonArray getResponse() {
        return response;
    }
}
