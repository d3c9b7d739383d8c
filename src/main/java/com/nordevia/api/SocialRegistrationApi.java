/*
 * Sends a social-registration request and stores what the server returns on the device. The
 * constructor resolves the endpoint URL and builds a JSON body from the caller's map, nested under
 * "User" with an added apiVersion entry. run posts that body only when the connectivity check
 * passes. onResponseReceived parses the result object and puts res_code, signup and res_msg into
 * public fields. On a nonzero code with data, it writes the user row, trip activities and
 * personality icons to the local database and login values to Preferences. The database is opened
 * at the start of parsing and closed in finally, and parse failures go to onError.
 */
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

public class SocialRegistrationApi extends BasicApi implements Runnable
{
    /**
     * Set from result.res_code; a value of zero leaves the database and the login preferences
     * untouched.
     */
    public int resCode;
    Preferences preferences;
    public String resMsg;
    /**
     * Set from data.users.id only when the response carries data with a nonzero code; otherwise it
     * keeps its previous value, which is null for a new instance.
     */
    public String LoginUserId;

    private Context context;
    private String url;
    private String postBody;
    HashMap<String, String> postMap;
    private DB database;
    /**
     * Reassigned during parsing: first it holds the users row plus authid, then each activity or
     * icon row in turn, so after parsing it holds the last row written, not necessarily the user.
     */
    public HashMap<String, String> hash = new HashMap<String, String>();
    /**
     * Read from result.signup on every parsed response, before the res_code check.
     */
    public int IsSinup;

    public SocialRegistrationApi(Context context, HashMap<String, String> hashPostMap)
    {
        super(context);
        this.context = context;
        this.database = DB.getInstance(this.context);
        this.preferences = new Preferences(this.context);
        this.url = Utils.getCompleteApiUrl(this.context, R.string.social_registration_api);
        setPostData(hashPostMap);
    }

    /**
     * Adds apiVersion to the caller's own map and rebuilds the body, so a later call replaces what
     * run will post.
     */
    public void setPostData(HashMap<String, String> hashPostMap)
    {
        this.postMap = hashPostMap;
        this.postBody = buildRequestJson(postMap);
    }

    public void run()
    {
        // A null URL means the resource lookup gave nothing; the request is only logged, and
        // neither postData nor updateUI is called.
        if (this.url == null)
        {
            Utils.log("Error in Api", "Url Not Found in Registration Api");
        }
        else
        {
            // Without connectivity the user is notified and updateUI runs in place of a response;
            // it is empty in this class.
            if (Utils.CNet())
            {
                this.postData(this.url, this.postBody);
            }
            else
            {
                Utils.NoInternet(this.context);
                updateUI();
            }
        }
    }


    protected void onResponseReceived(InputStream is)
    {
        try
        {
            // Opened before parsing so that every exit path, including the early throw below,
            // reaches the matching closeDatabase in finally.
            database.openDatabase();
            String sJson = getString(is);

            JsonParser jParser = new JsonParser();
            JsonElement jsonElement = jParser.parse(sJson);
            // A body that parses to an array or a primitive becomes null and is rejected below as
            // an ApiException, which the outer catch passes to onError.
            JsonObject obj = jsonElement.isJsonObject() ? jsonElement.getAsJsonObject() : null;

            if (obj == null)
            {
                throw new ApiException("Error in Api");
            }

            // result, res_code, signup and res_msg are required: if any is missing, get returns
            // null and the call fails into onError before anything is stored.
            JsonObject jsnResult = obj.get("result").getAsJsonObject();

            resCode = jsnResult.get("res_code").getAsInt();

            IsSinup = jsnResult.get("signup").getAsInt();
            resMsg = jsnResult.get("res_msg").getAsString();

            // Storing happens only for a nonzero code with a data member; for example, res_code 1
            // with data stores the user, while res_code 0 or absent data leaves only the public
            // fields set.
            if ((resCode != 0) && (jsnResult.get("data") != null))
            {
                JsonObject jsonObject = jsnResult.get("data").getAsJsonObject();

                JsonObject users = jsonObject.get("users").getAsJsonObject();
                // Builds the row from the users object through the helper, then adds authid taken
                // from the result object rather than from users.
                hash = Utils.getMapFromJsonObjectIfInTable(users, database, "users");
                hash.put(DB.Table.users.authid.toString(), Utils.GetValueFromJson(jsnResult, "authid"));

                try
                {
                    // A failure saving the auth id is printed and does not stop the user row from
                    // being written.
                    preferences.set("loginAuthId", hash.get(DB.Table.users.authid.toString())).commit();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // The where clause matches on the escaped server id, so quotes inside the id
                // cannot break the SQL text.
                database.autoInsertUpdate("users", hash, DB.Table.users.id + " = " + DatabaseUtils.sqlEscapeString(users.get("id").getAsString()), null);
                try
                {
                    // Reads the row back from the table just written, so the location check uses
                    // what is stored rather than the raw response.
                    ArrayList<HashMap<String, String>> UserList = database.find("users", DB.Table.users.id + "=" + DatabaseUtils.sqlEscapeString(users.get("id").getAsString()), null, null);
                    if (UserList.size() > 0)
                    {
                        String location = UserList.get(0).get(DB.Table.users.location.toString());
                        // A null or empty location clears the flag and leaves any earlier
                        // coordinate preference as it was.
                        if (!(location == null) && location.length() > 0)
                        {
                            preferences.setBoolean("isHomeLocationUpdated", true).commit();
                            // Stored as latitude,longitude, for example "12.5,77.6"; a null column
                            // is concatenated as the text null.
                            preferences.set("userHomeLocationCoordinate",
                                UserList.get(0).get(DB.Table.users.latitude.toString()) + "," + UserList.get(0).get(DB.Table.users.longitude.toString())).commit();
                        }
                        else
                        {
                            preferences.setBoolean("isHomeLocationUpdated", false).commit();
                        }
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                LoginUserId = Utils.GetValueFromJson(users, "id");
                try
                {
                    // Each section has its own try, so a missing or malformed user_tactivities
                    // array skips only that section, and rows written before a failing element
                    // stay written.
                    JsonArray user_tactivities = jsonObject.get("user_tactivities").getAsJsonArray();
                    for (int index = 0; index < user_tactivities.size(); index++)
                    {
                        hash = new HashMap<String, String>();
                        hash = Utils.getMapFromJsonObject(user_tactivities.get(index).getAsJsonObject());
                        database.autoInsertUpdate("user_tactivities", hash, DB.Table.user_tactivities.id + " == " + DatabaseUtils.sqlEscapeString(user_tactivities.get(index).getAsJsonObject().get("id").getAsString()), null);
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                try
                {
                    // Failures in this section are swallowed without printing.
                    JsonArray user_personalityiconsus = jsonObject.get("user_personalityiconsus").getAsJsonArray();
                    for (int index = 0; index < user_personalityiconsus.size(); index++)
                    {
                        hash = new HashMap<String, String>();
                        hash = Utils.getMapFromJsonObject(user_personalityiconsus.get(index).getAsJsonObject());
                        database.autoInsertUpdate("user_personalityiconsus", hash, DB.Table.user_personalityiconsus.id + " == " + DatabaseUtils.sqlEscapeString(user_personalityiconsus.get(index).getAsJsonObject().get("id").getAsString()), null);
                    }
                }
                catch (Exception ex)
                {
                }
                // loginUserId is written after the child tables, and isProviderAccess defaults to
                // false when the flag is absent or JSON null.
                preferences.set("loginUserId", users.get("id").getAsString()).commit();
                if (users.has("is_provider_access") && !(users.get("is_provider_access")).isJsonNull())
                    preferences.setBoolean("isProviderAccess", users.get("is_provider_access").getAsBoolean()).commit();
                else
                    preferences.setBoolean("isProviderAccess", false).commit();

            }
        }
        catch (Exception ex)
        {
            // Writes made before the failure are not rolled back.
            onError(ex);
        }
        finally
        {
            database.closeDatabase();
        }
    }

    protected void onError(final Exception ex)
    {
        // With a non-Activity context, such as an application context, the error is dropped
        // without any report.
        if (context instanceof Activity)
        {
            ((Activity) context).runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    Utils.onError(context, ex);
                }
            });
        }
    }

    protected void onDone()
    {
    }

    protected void updateUI()
    {
    }

    /**
     * Produces {"User":{...,"apiVersion":"V2"}}, and the caller's map gains apiVersion too. A
     * JSONException leaves json empty, so "{}" is returned, while a null map throws out of the
     * constructor because only JSONException is caught.
     */
    private String buildRequestJson(HashMap<String, String> hashMap)
    {
        JSONObject json = new JSONObject();

        try
        {
            hashMap.put("apiVersion", "V2");
            json.put("User", new JSONObject(hashMap));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        try
        {
            json.toString(3);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return json.toString();
    }
}
