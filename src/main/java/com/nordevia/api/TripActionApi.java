/*
 * Posts a trip action (event_type plus ids from the caller) and mirrors wishlist changes into the
 * local users table. setPostData adds the user's saved location for like and addwishlist events,
 * then nests the map under "Nordevia". After a response with a nonzero res_code,
 * onResponseReceived appends or removes the trip id in the user's wishlist_trips_id column for the
 * addwishlist and removewishlist events. It then reloads the logged-in user's wishlist into the
 * shared Constants.IdsInWishList array. Parsing and storage run between openDatabase and
 * closeDatabase, and errors go to onError.
 */
package com.nordevia.api;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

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
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class TripActionApi extends BasicApi implements Runnable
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
    /**
     * Assigned only in the constructor, so the response handling reads the constructor's map, with
     * its added location keys, even if setPostData is later given another.
     */
    HashMap<String, String> postMap;
    /**
     * Cleared to null on a zero res_code and not otherwise assigned here.
     */
    public JsonArray innerJson;
    private String postBody;
    /**
     * Holds the wishlist string last written by a removal.
     */
    private String updatedWishlist;
    private String wishlistTrips;

    public TripActionApi(Context passedContext, HashMap<String, String> hashPostMap)
    {
        super(passedContext);
        this.context = passedContext;
        this.database = DB.getInstance(this.context);
        this.preferences = new Preferences(this.context);
        this.url = Utils.getCompleteApiUrl(context, R.string.trip_action_api);
        this.postMap = hashPostMap;
        setPostData(hashPostMap);
    }

    public void setPostData(HashMap<String, String> hashPostMap)
    {
        addLocationToPost(hashPostMap);
        this.postBody = buildRequestJson(hashPostMap);
    }

    /**
     * Only exact, case-sensitive "like" or "addwishlist" events get the six location keys, with
     * values read from Preferences; other events and a null map pass through unchanged.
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
            // Posts without a connectivity check; a null URL is only logged.
            postData(this.url, this.postBody);
        }
    }

    protected void onResponseReceived(InputStream is)
    {
        try
        {
            database.openDatabase();
            String sJson = getString(is);

            JsonParser jParser = new JsonParser();
            JsonElement jsonElement = jParser.parse(sJson);
            JsonObject obj = jsonElement.isJsonObject() ? jsonElement.getAsJsonObject() : null;

            if (obj == null)
            {
                throw new ApiException("Error in Api");
            }

            JsonObject jsnResult = obj.get("result").getAsJsonObject();
            resCode = jsnResult.get("res_code").getAsInt();
            resMsg = jsnResult.get("res_msg").getAsString();

            // A zero code ends handling before any wishlist change, including the IdsInWishList
            // refresh.
            if (resCode == 0)
            {
                innerJson = null;
                return;
            }
            else if (postMap.get("event_type").equalsIgnoreCase(context.getString(R.string.addwishlist)))
            {
                // event_type is compared case-insensitively with the addwishlist string resource;
                // a missing event_type throws and reaches onError.
                HashMap<String, String> map = new HashMap<String, String>();
                try
                {
                    // The wishlist is stored as trip ids each followed by '*'
                    Cursor cursor = database.findCursor("users", DB.Table.users.id + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(postMap.get("user_id"))), null, null);
                    if (cursor != null && cursor.moveToFirst())
                    {
                        wishlistTrips = cursor.getString(cursor.getColumnIndex(DB.Table.users.wishlist_trips_id.toString()));
                        // Appends without checking for an existing entry, for example "12*" plus
                        // trip 7 gives "12*7*"; a null column counts as empty.
                        map.put(DB.Table.users.wishlist_trips_id.toString(), (wishlistTrips == null ? "" : wishlistTrips) + postMap.get("trip_id") + "*");
                    }
                    else
                    {
                        // With no row for user_id, the map holds just the new id and is passed to
                        // autoInsertUpdate with the same where clause.
                        map.put(DB.Table.users.wishlist_trips_id.toString(), postMap.get("trip_id") + "*");
                    }
                    // Any failure in this branch is swallowed, so handling continues to the
                    // wishlist refresh below.
                    database.autoInsertUpdate("users", map, DB.Table.users.id + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(postMap.get("user_id"))), null);
                }
                catch (Exception ex)
                {

                }
            }
            else if (postMap.get("event_type").equalsIgnoreCase(context.getString(R.string.removewishlist)))
            {
                HashMap<String, String> updatedMap = new HashMap<String, String>();
                try
                {
                    Cursor cursor = database.findCursor("users", DB.Table.users.id + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(postMap.get("user_id"))), null, null);
                    if (cursor != null && cursor.moveToFirst())
                    {
                        String OldData = cursor.getString(cursor.getColumnIndex(DB.Table.users.wishlist_trips_id.toString()));
                        // Pattern.quote is needed because split takes a regex and a bare * is a
                        // quantifier; "12*7*" splits to ["12","7"], with the trailing empty string
                        // dropped.
                        String[] IdArray = OldData.split(Pattern.quote("*"));
                        for (int index = 0; index < IdArray.length; index++)
                        {
                            // Each matching element is nulled, and the string is rebuilt and
                            // written after each match; for example, removing 7 from "12*7*3*"
                            // writes "12*3*".
                            if (IdArray[index].equals(postMap.get("trip_id")))
                            {
                                IdArray[index] = null;
                                StringBuilder remaining = new StringBuilder();
                                for (String id : IdArray)
                                {
                                    if (id != null)
                                    {
                                        remaining.append(id).append("*");
                                    }
                                }
                                updatedWishlist = remaining.toString();
                                updatedMap.put(DB.Table.users.wishlist_trips_id.toString(), updatedWishlist);
                                database.autoInsertUpdate("users", updatedMap, DB.Table.users.id + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(postMap.get("user_id"))), null);
                            }
                        }
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            try
            {
                // Uses the logged-in user, which may differ from postMap's user_id, and runs for
                // every nonzero code, whatever the event type.
                Cursor cursor = database.findCursor("users", DB.Table.users.id + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(Utils.LoginUserID(context, preferences))), null, null);
                if (cursor != null && cursor.moveToFirst())
                {

                    // A null column throws here, and the catch leaves IdsInWishList unchanged.
                    Constants.IdsInWishList = cursor.getString(cursor.getColumnIndex(DB.Table.users.wishlist_trips_id.toString())).split(Pattern.quote("*"));

                    Log.v("fasf", "" + Constants.IdsInWishList);
                }
            }
            catch (Exception ex)
            {

            }
        }

        catch (Exception ex)
        {
            // Parse errors, a missing result field or a null event_type end up here.
            onError(ex);
        }
        finally
        {
            database.closeDatabase();
        }
    }

    protected void onError(final Exception ex)
    {
        // Errors are shown only when the context is an Activity; otherwise they are dropped.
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

    /**
     * A JSONException from put leaves "{}" as the body.
     */
    private String buildRequestJson(HashMap<String, String> hashMap)
    {

        JSONObject json = new JSONObject();
        // The whole map, including the added location keys, is nested under "Nordevia".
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
