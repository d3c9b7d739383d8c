/*
 * Calls the top-followers endpoint through callUrl, parses result.res_code and result.data.users
 * from the reply, and keeps them on the instance for getResCode and getResponse. The constructor
 * is protected, so instances come from subclasses or this package. Read the getters after run
 * finishes. On a fresh instance that is offline or got an error before res_code was read, they
 * return 0 and null.
 */
package com.nordevia.library.api;

import com.nordevia.api.BasicApi;
import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.library.common.Utils;

import java.io.InputStream;

/**
 * @ Top Followers client.
 */
public class GetTopFollowersApi extends BasicApi implements Runnable {
    private final Context context;
    private final String url;
    private int resCode;
    private JsonArray users;

    /**
     * @param context App context.
     */
    protected GetTopFollowersApi(Context context) {
        super(context);
        this.context = context;
        url = Utils.getCompleteApiUrl(context, R.string.gettop_followers_api);
    }

    /**
     * Return the status of the server Request.
     */
    public int getResCode() {
        return resCode;
    }

    /**
     * Return the response of the server Request.
     */
    public JsonArray getResponse() {
        return users;
    }


    @Override
    protected void onError(Exception exception) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> Utils.onError(context, exception));
        }
    }

    @Override
    protected void updateUI() {
    }

    @Override
    protected void onResponseReceived(InputStream inputStream) {
        JsonParser parser;
        JsonObject object, data, user;
        JsonElement element;
        String response;
        try {
            response = getString(inputStream);
            parser = new JsonParser();
            element = parser.parse(response);
            object = element.isJsonObject() ? element.getAsJsonObject() : null;
            // A non-object reply reports an error and leaves resCode and users as they were.
            if (object == null) {
                onError(new ApiException("Error in Api"));
                return;
            }
            data = object.get("result").getAsJsonObject();
            resCode = data.get("res_code").getAsInt();
            // res_code 0 clears users; a nonzero code with no data field leaves users holding any
            // array from an earlier run.
            if (resCode == 0) {
                users = null;
            } else {
                if (data.get("data") != null) {
                    user = data.get("data").getAsJsonObject();

                    // For {"result":{"res_code":1,"data":{"users":[...]}}} the array is stored. A
                    // missing users key throws into the catch, which reports it while resCode
                    // keeps the nonzero value already set.
                    users = user.get("users").getAsJsonArray();
                }
            }
        } catch (Exception exception) {
            onError(exception);
        }
    }

    @Override
    protected void onDone() {
    }

    @Override
    public void run() {
        if (url == null) {
            Utils.log("Error in Api", "Url Not Found in Login Api");
            return;
        }
        // When offline, nothing is requested and the fields keep their previous values.
        if (Utils.CNet()) {
            callUrl(url);
        } else {
            updateUI();
        }
    }
}
