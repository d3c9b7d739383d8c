package com.nordevia.api;

import android.app.Activity;
import android.content.Context;
import android.database.DatabaseUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs a user in and stores the returned user, activities, personality icons and login preferences
 * in the local database.
 */
public class LoginApi extends BasicApi implements Runnable {

    public int resCode = 0;
    public String resOuth_token;
    public static long userID;
    public static String client_id;
    public String resMsg = "";
    public HashMap<String, String> hash = new HashMap<String, String>();
    private String loginUrl;
    private String requestBody;
    HashMap<String, String> postParams;
    private Context context;
    Preferences preferences;
    private DB database;

    public LoginApi(Context context, HashMap<String, String> map) {
        super(context);
        this.context = context;
        database = DB.getInstance(this.context);
        preferences = new Preferences(this.context);
        setPostData(map);
    }


    /**
     * Using this method to initialize  url for web api or other data parameters
     */
    public void setPostData(HashMap<String, String> map) {
        // The URL and request body are built here, so calling setPostData again replaces both
        // before run.
        loginUrl = Utils.getCompleteApiUrl(context, R.string.login_api);
        this.postParams = map;
        requestBody = buildPostBody(postParams);
    }

    /**
     * This method will check url is exist or not and then internet is available the execute basic api and post
     * the data to the server.
     */
    public void run() {
        // With no URL or no network, run returns without posting and without notifying the caller.
        if (loginUrl == null) {
            Utils.log("Error in Api", "Url Not Found in Login Api");
        } else if (Utils.CNet()) {
            postData(loginUrl, requestBody);
        }
    }

    @Override
    protected void onResponseReceived(InputStream inputStream) {
        try {
            // The database is opened before parsing, and the finally block closes it on every
            // path, including the early return.
            database.openDatabase();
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
            // Nonzero res_code together with a data object is the only case that writes anything;
            // other codes just leave resCode and resMsg for the caller to read.
            if (resCode != 0 && jsonObjectResult.get("data") != null) {
                JsonObject jsonDataObj = jsonObjectResult.get("data").getAsJsonObject();
                JsonObject jsonUserObj = jsonDataObj.get("users").getAsJsonObject();
                // Only keys that match columns of the users table are kept, and then authid from
                // the result object is added.
                hash = Utils.getMapFromJsonObjectIfInTable(jsonUserObj, database, "users");
                hash.put(DB.Table.users.authid.toString(), jsonObjectResult.get("authid").getAsString());
                try {
                    preferences.set("loginAuthId", hash.get(DB.Table.users.authid.toString())).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //inserting user
                database.autoInsertUpdate("users", hash, DB.Table.users.id + "= " + DatabaseUtils.sqlEscapeString(jsonUserObj.get("id").getAsString()), null);
                try {
                    ArrayList<HashMap<String, String>> list = database.find("users", DB.Table.users.id + "=" + DatabaseUtils.sqlEscapeString(jsonUserObj.get("id").getAsString()), null, null);
                    if (list.size() > 0) {
                        String location = list.get(0).get(DB.Table.users.location.toString());
                        String lat = list.get(0).get(DB.Table.users.latitude.toString());
                        // The home location counts as set only when location is non-empty and
                        // latitude is non-null; longitude is not checked, so the stored coordinate
                        // can end in "null".
                        if (location != null && location.length() > 0 && lat != null) {
                            preferences.setBoolean("isHomeLocationUpdated", true).commit();
                            preferences.set("userHomeLocationCoordinate", list.get(0).get(DB.Table.users.latitude.toString()) + "," + list.get(0).get(DB.Table.users.longitude.toString())).commit();
                        } else {
                            preferences.setBoolean("isHomeLocationUpdated", false).commit();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each child list sits in its own try block, so a missing or malformed array skips
                // only that list and the rest of the login still runs.
                try {
                    JsonArray jsonCommaArray = jsonDataObj.get("user_tactivities").getAsJsonArray();
                    for (int i = 0; i < jsonCommaArray.size(); i++) {
                        hash = new HashMap<String, String>();
                        hash = Utils.getMapFromJsonObject(jsonCommaArray.get(i).getAsJsonObject());
                        database.autoInsertUpdate("user_tactivities", hash, DB.Table.user_tactivities.id + " == " + DatabaseUtils.sqlEscapeString(jsonCommaArray.get(i).getAsJsonObject().get("id").getAsString()), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    JsonArray jsonCommaArray = jsonDataObj.get("user_personalityiconsus").getAsJsonArray();
                    for (int i = 0; i < jsonCommaArray.size(); i++) {
                        hash = new HashMap<String, String>();
                        hash = Utils.getMapFromJsonObject(jsonCommaArray.get(i).getAsJsonObject());
                        database.autoInsertUpdate("user_personalityiconsus", hash, DB.Table.user_personalityiconsus.id + " == " + DatabaseUtils.sqlEscapeString(jsonCommaArray.get(i).getAsJsonObject().get("id").getAsString()), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // loginUserId is written after all inserts, and so only when none of the unguarded
                // steps above have thrown.
                preferences.set("loginUserId", jsonUserObj.get("id").getAsString()).commit();
                // Missing or JSON-null is_provider_access resets the flag to false, so nothing
                // carries over from a previous user.
                if (jsonUserObj.has("is_provider_access") && !jsonUserObj.get("is_provider_access").isJsonNull()) {
                    preferences.setBoolean("isProviderAccess", jsonUserObj.get("is_provider_access").getAsBoolean()).commit();
                } else {
                    preferences.setBoolean("isProviderAccess", false).commit();
                }
            }
        } catch (Exception ex) {
            onError(ex);
        } finally {
            database.closeDatabase();
        }
    }

    @Override
    protected void onError(final Exception ex) {
        // Errors reach the UI only when the context is an Activity; with any other context they
        // are dropped.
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
    private String buildPostBody(HashMap<String, String> map) {
        JSONObject rootObj = new JSONObject();
        JSONObject userObj = new JSONObject();
        try {
            userObj.put("device_id", Utils.getDeviceID(context));
            userObj.put("username", map.get("email"));
            // A missing password is sent as an empty string rather than being left out of the
            // JSON.
            userObj.put("password", map.get("password") != null ? map.get("password") : "");
            userObj.put("apiVersion", "V2");
            rootObj.put("User", userObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The indented output is thrown away; the compact form is what gets returned.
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
