package com.nordevia.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.library.db.DB;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a logout request for the given authid; the response fields live in static members, so they
 * are shared by every instance.
 */
public class LogoutApi extends BasicApi implements Runnable {

    public static int resCode;
    public static String resOuth_token;
    public static long userID;
    public static String client_id;
    public static String resMsg;
    private String logoutUrl;
    private String requestBody;
    HashMap<String, String> postParams;
    private Context context;
    Preferences preferences;

    public LogoutApi(Context context, HashMap<String, String> map) {
        super(context);
        this.context = context;
        preferences = new Preferences(this.context);
        setPostData(map);
    }


    /**
     * Using this method to initialize  url for web api or other data parameters
     */
    public void setPostData(HashMap<String, String> map) {
        logoutUrl = Utils.getCompleteApiUrl(context, R.string.logout_api);
        this.postParams = map;
        requestBody = buildRequestBody(postParams);
    }

    /**
     * This method will check url is exist or not and then internet is available the execute basic api and post
     * the data to the server.
     */
    public void run() {
        // The log message names Login Api, but this branch belongs to logout.
        if (logoutUrl == null) {
            Utils.log("Error in Api", "Url Not Found in Login Api");
        } else {
            // With no network, the user sees a no-internet notice and updateUI runs, which does
            // nothing here.
            if (!Utils.CNet()) {
                Utils.NoInternet(context);
                updateUI();
            } else {
                postData(logoutUrl, requestBody);
            }
        }
    }

    @Override
    protected void onResponseReceived(InputStream inputStream) {
        try {
            String res = getString(inputStream);
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(res);
            JsonObject jsonObject = jsonElement.isJsonObject() ? jsonElement.getAsJsonObject() : null;
            if (jsonObject == null) {
                onError(new ApiException("Error in Api"));
                return;
            }
            JsonObject jsonObjectResult = jsonObject.get("result").getAsJsonObject();
            resCode = jsonObjectResult.get("res_code").getAsInt();
            resMsg = jsonObjectResult.get("res_msg").getAsString();
            // Both branches do nothing; the only effect of the response is the static resCode and
            // resMsg.
            switch (resCode) {
                case 0:
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            onError(ex);
        }
    }

    @Override
    protected void onError(final Exception ex) {
        // Errors are shown only when the context is an Activity, and on its UI thread because the
        // response arrives in the background.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.onError(context, ex);
                }
            });
        }
    }

    /**
     * We are converting our hash map parameters into json object.
     */
    private String buildRequestBody(HashMap<String, String> map) {
        JSONObject rootObj = new JSONObject();
        JSONObject userObj = new JSONObject();
        try {
            userObj.put("device_id", Utils.getDeviceID(context));
            // The key comes from the users table column name for authid, so renaming that column
            // changes the request.
            userObj.put(DB.Table.users.authid.toString(), map.get("authid"));
            rootObj.put("User", userObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            rootObj.toString(3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootObj.toString();
    }

    @Override
    protected void onDone() {
    }

    @Override
    protected void updateUI() {
    }
}
