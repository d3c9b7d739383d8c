/*
 * Posts a trip action to the trip-action update endpoint and records only the response status. For
 * like and addwishlist events, the caller's map first gets the saved location keys, then it is
 * nested under "Nordevia" as the body. onResponseReceived reads res_code and res_msg into public
 * fields and writes nothing locally. The database is opened before parsing and closed in finally.
 */
package com.nordevia.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.library.commonlib.Constants;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.library.db.DB;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TripActionWithHandleApi extends BasicApi implements Runnable
{
    public String client_id;
    public long userID;
    public int resCode;
    public String resOuth_token;
    private String url;
    public String resMsg;


    private Context context;
    private DB database;
    private Preferences preferences;
    public int no_of_records;
    HashMap<String, String> postMap;
    public JsonArray innerJson;
    private String postBody;

    public TripActionWithHandleApi(Context passedContext, HashMap<String, String> hashPostMap)
    {
        super(passedContext);
        this.context = passedContext;
        this.database = DB.getInstance(this.context);
        this.preferences = new Preferences(this.context);
        this.url = Utils.getCompleteApiUrl(context, R.string.trip_action_update_api);
        this.postMap = hashPostMap;
        setPostData(hashPostMap);
    }

    public void setPostData(HashMap<String, String> hashPostMap)
    {
        addLocationToPost(hashPostMap);
        this.postBody = buildRequestJson(hashPostMap);
    }

    /**
     * Adds six location keys to the caller's own map for exact "like" or "addwishlist" events;
     * other events and a null map pass through unchanged.
     */
    private void addLocationToPost(HashMap<String, String> hashPostMap)
    {
        if(hashPostMap!=null)
        {
            String eventString = hashPostMap.get("event_type");
            if(eventString!=null && (eventString.equals("like") || eventString.equals("addwishlist")))
            {
                hashPostMap.put(Constants.userCurrentCity, preferences.get(Constants.userCurrentCity));
                hashPostMap.put(Constants.userCurrentState, preferences.get(Constants.userCurrentState));
                hashPostMap.put(Constants.userCurrentCountry, preferences.get(Constants.userCurrentCountry));
                hashPostMap.put(Constants.userCurrentAddress, preferences.get(Constants.userCurrentAddress));
                hashPostMap.put(Constants.userCurrentLatitude, preferences.get(Constants.userCurrentLatitude));
                hashPostMap.put(Constants.userCurrentLongitude, preferences.get(Constants.userCurrentLongitude));
            }
        }
    }

    public void run()
    {
        if (this.url == null)
        {
            Utils.log("Error in Api", "Url Not Found in Login Api");
        }
        else
        {
            // No connectivity check precedes the post, and a null URL is only logged.
            postData(this.url, this.postBody);
        }
    }

    protected void onResponseReceived(InputStream is)
    {
        try
        {
            // The database is opened though no query follows; finally closes it on every path.
            database.openDatabase();
            String sJson = getString(is);

            JsonParser jParser = new JsonParser();
            JsonElement jsonElement = jParser.parse(sJson);
            JsonObject obj = jsonElement.isJsonObject() ? jsonElement.getAsJsonObject() : null;

            if (obj == null)
            {
                // Raised when the body parses to an array or a primitive; the catch below passes
                // it to onError.
                throw new ApiException("Error in Api");
            }

            JsonObject jsnResult = obj.get("result").getAsJsonObject();
            // A missing result, res_code or res_msg throws and is reported through onError, and
            // the fields keep their earlier values.
            resCode = jsnResult.get("res_code").getAsInt();
            resMsg = jsnResult.get("res_msg").getAsString();

            // A zero code clears innerJson; a nonzero code falls through with no further work.
            if (resCode == 0)
            {
                innerJson = null;
                return;
            }

        }

        catch (Exception ex)
        {
            onError(ex);
        }
        finally
        {
            database.closeDatabase();
        }
    }

    protected void onError(final Exception ex)
    {
        // Non-Activity contexts get no error report.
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

    @Override
    protected void updateUI()
    {
    }

    private String buildRequestJson(HashMap<String, String> hashMap)
    {

        JSONObject json = new JSONObject();
        // The map, with any location keys added, is nested under "Nordevia". The pretty-printed
        // string below is built and discarded.
        JSONObject jsn = new JSONObject(hashMap);

        try
        {
            json.put("Nordevia", jsn);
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
