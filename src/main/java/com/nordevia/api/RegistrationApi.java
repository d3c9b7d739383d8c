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
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers a user and saves the returned user row plus login preferences, following the same
 * response format as login.
 */
public class RegistrationApi extends BasicApi implements Runnable {

    public int resCode;
    public String resMsg;
    public HashMap<String, String> hash = new HashMap<String, String>();
    private String registrationUrl;
    private String requestBody;
    HashMap<String, String> postParams;
    private Context context;
    Preferences preferences;
    private DB database;

    public RegistrationApi(Context context, HashMap<String, String> map) {
        super(context);
        this.context = context;
        database = DB.getInstance(this.context);
        preferences = new Preferences(this.context);
        // The URL is set once here, so calling setPostData again changes only the body.
        registrationUrl = Utils.getCompleteApiUrl(this.context, R.string.registration_api);
        setPostData(map);
    }

    /**
     * Using this method to initialize url for web api or other data parameters
     */
    public void setPostData(HashMap<String, String> map) {
        this.postParams = map;
        requestBody = buildRequestBody(postParams);
    }

    /**
     * This method will check url is exist or not and then internet is available the execute basic api and post the
     * data to the server.
     */
    public void run() {
        if (registrationUrl == null) {
            Utils.log("Error in Api", "Url Not Found in Registration Api");
        } else {
            if (!Utils.CNet()) {
                Utils.NoInternet(context);
                updateUI();
            } else {
                postData(registrationUrl, requestBody);
            }
        }
    }

    @Override
    protected void onResponseReceived(InputStream inputStream) {
        try {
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
            // Data is stored only when res_code is nonzero and a data object is present.
            if (resCode != 0 && jsonObjectResult.get("data") != null) {
                JsonObject jsonDataObj = jsonObjectResult.get("data").getAsJsonObject();
                JsonObject jsonUserObj = jsonDataObj.get("users").getAsJsonObject();
                hash = Utils.getMapFromJsonObjectIfInTable(jsonUserObj, database, "users");
                hash.put(DB.Table.users.authid.toString(), jsonObjectResult.get("authid").getAsString());
                try {
                    preferences.set("loginAuthId", hash.get(DB.Table.users.authid.toString())).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //Inserting wishlist_trips_id from  wishlist_trips json array.
                StringBuilder jsonResult = new StringBuilder(200);
                try {
                    JsonArray jsonCommaArray = jsonDataObj.get("wishlist_trips").getAsJsonArray();
                    jsonResult = new StringBuilder(200);
                    for (int j = 0; j < jsonCommaArray.size(); j++) {
                        jsonResult.append(Utils.GetValueFromJson(jsonCommaArray.get(j).getAsJsonObject(), "id") + "*");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the wishlist array is missing, jsonResult stays empty and an empty
                // wishlist value is saved with the user.
                hash.put(DB.Table.users.wishlist_trips_id.toString(), jsonResult.toString());
                //inserting user
                database.autoInsertUpdate("users", hash, DB.Table.users.id + " == " + DatabaseUtils.sqlEscapeString(jsonUserObj.get("id").getAsString()), null);
                // loginUserId is written only after the user row is stored.
                preferences.set("loginUserId", jsonUserObj.get("id").getAsString()).commit();
                if (jsonUserObj.has("is_provider_access") && !(jsonUserObj.get("is_provider_access").isJsonNull())) {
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
        // Every map entry goes into the User object exactly as given, with no device id or
        // apiVersion added, unlike login.
        JSONObject userObj = new JSONObject(map);
        try {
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
