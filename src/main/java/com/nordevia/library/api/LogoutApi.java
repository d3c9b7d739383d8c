/*
 * Sends a logout request for this device. The constructor resolves the logout URL and builds a
 * body that carries the device id and the caller's "authid" under a "User" key. run() posts the
 * body only when Utils.CNet() is true, and otherwise calls updateUI, which does nothing. The reply
 * is only checked to be a JSON object. Errors are shown on the UI thread when the context is an
 * Activity.
 */
package com.nordevia.library.api;

import com.nordevia.api.BasicApi;
import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.library.common.Utils;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutApi extends BasicApi implements Runnable {
    private String apiUrl;
    public static long userID;
    private final Context context;
    private String requestBody;
    private HashMap<String, String> params;

    public LogoutApi(Context ctx, HashMap<String, String> params) {
        super(ctx);
        context = ctx;
        setup(params);
    }

    private void setup(HashMap<String, String> params) {
        apiUrl = Utils.getCompleteApiUrl(context, R.string.logout_api);
        this.params = params;
        // The body is fixed at construction, so later edits to the params map are not sent.
        requestBody = buildLogoutBody(params);
    }

    @Override
    protected void onError(Exception e) {
        // For a non-Activity context the error is dropped silently.
        if(context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> Utils.onError(context, e));
        }
    }

    @Override
    protected void onResponseReceived(InputStream inputStream) {
        try {
            String result = getString(inputStream);
            JsonParser parser = new JsonParser();
            JsonElement root = parser.parse(result);
            JsonObject rootObj = root.isJsonObject() ? root.getAsJsonObject() : null;
            // Only a non-object root counts as an error. The fields of a returned object are never
            // inspected.
            if(rootObj == null) {
                onError(new ApiException("Error in Api"));
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void run() {
        if(apiUrl == null){
            Utils.log("Error in Api", "Url Not Found in Login Api");
        }else{
            if(Utils.CNet()) {
                postData(apiUrl, requestBody);
            } else {
                // With no network, no request is sent and no error is raised.
                updateUI();
            }
        }
    }

    private String buildLogoutBody(HashMap<String, String> params){
        JSONObject body = new JSONObject();
        JSONObject header = new JSONObject();
        try {
            header.put("device_id", Utils.getDeviceID(context));

            // If params has no "authid", get returns null, and org.json's put with a null value
            // removes the key, so the field is left out.
            header.put("authid", params.get("authid"));

            body.put("User", header);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            body.toString(3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returns the compact form, shaped as {"User":{"device_id":…,"authid":…}}.
        return body.toString();
    }

    @Override
    protected void onDone() {

    }

    @Override
    protected void updateUI() {

    }
}
