/*
 * Sets up shared services when the process starts: the local database, Glide, preferences, crash
 * reporting, push notifications and the rate prompt. It then tries one GPS reverse-geocode and a
 * refresh of the user session. Those last two steps read preferences, database and parse, so they
 * must run after the setup calls in onCreate. A static reference to the running instance lets
 * other code reach a lazily created Volley queue, cached analytics trackers and the shared Gson,
 * image-loader and Glide helpers. The geocode callback sends city, state, country and coordinates
 * to the push service and also stores them in preferences.
 */
package com.nordevia;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.parse.ParseException;
import com.parse.ParsePush;
import com.parse.SaveCallback;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.GPSTracker;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.ParseForNotification;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.library.db.DB;
import com.nordevia.library.ratelib.AppRate;
import com.nordevia.appcomponents.BasicInfoAPI;
import com.nordevia.publishtrip.api.GoogleGeocodeAddressAPI;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.regex.Pattern;

public class UILApplication extends Application
{

    /**
     * Assigned in onCreate, so getInstance returns null until onCreate has run.
     */
    private static UILApplication instance;

    /**
     * Default Volley tag; cancelPendingRequests cancels only requests that carry this tag.
     */
    public static final String TAG = "VolleyPatterns";

    /**
     * Created on the first getRequestQueue call, not in onCreate.
     */
    private RequestQueue requestQueue;
    private RequestManager glideRequestManager;
    private DB database;

    public ParseForNotification parse;
    /**
     * Built with new rather than by the platform, so it is a different object from instance and
     * onCreate has not run on it.
     */
    public static UILApplication uil = new UILApplication();
    Gson gson = new Gson();
    ImageUrlLoader imageUrlLoader = new ImageUrlLoader();
    Preferences preferences;

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);

        try
        {

            // MultiDex is installed here, before onCreate, so classes in secondary dex files can
            // load; a failure is logged and startup continues.
            MultiDex.install(this);
        }
        catch (Exception ex)
        {

            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Database, Glide and preferences are set first because updateLocationFromGps and
        // refreshUserSession read them.
        database = DB.getInstance(getApplicationContext());
        glideRequestManager = Glide.with(getApplicationContext());
        preferences = new Preferences(this);
        instance = this;
        initFabric();
        initParse();
        setupAppRate();
        initReserved();

        updateLocationFromGps();

        refreshUserSession();
    }

    private void updateLocationFromGps()
    {
        // Runs only when the device is online and the fine-location permission check passes;
        // otherwise startup skips the location update.
        if (Connectivity.isConnected(this) && Utils.checkOnlyPermission(UILApplication.this, Manifest.permission.ACCESS_FINE_LOCATION))
        {
            try
            {
                GPSTracker gpsTracker = new GPSTracker(getApplicationContext());

                if (gpsTracker.canGetLocation())
                {
                    // A fix of exactly 0,0 is treated as no location and skipped.
                    if (gpsTracker.getLatitude() != 0 || gpsTracker.getLongitude() != 0)
                    {
                        geocodeLocation(gpsTracker.getLatitude(), gpsTracker.getLongitude());
                    }
                }
            }
            catch (Exception ex)
            {
                // Any tracker failure is logged and swallowed so onCreate still reaches
                // refreshUserSession.
                ex.printStackTrace();
            }
        }
    }

    private void setupAppRate()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent view, so layout parameters on the layout's root element are
        // not applied.
        View view = inflater.inflate(R.layout.library_apprate, null);

        // Configures the prompt with no install-day wait, a launch count of 2, a remind interval
        // of 3 and a neutral button, then starts monitoring launches.
        AppRate.with(this).setView(view).setInstallDays(0)
                .setLaunchTimes(2)
                .setRemindInterval(3)
                .setShowNeutralButton(true)
                .setDebug(false)
                .monitor();
    }

    private void initFabric()
    {
        try
        {

            // Crashlytics core is built explicitly enabled before Fabric starts with it.
            Crashlytics crashlyticsKit = new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(false).build()).build();

            Fabric.with(this, crashlyticsKit);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private void initParse()
    {
        try
        {

            // Kept in a field because the geocode callback and refreshUserSession call parse
            // later.
            parse = new ParseForNotification(getApplicationContext());
            parse.initializeParse(getApplicationContext(), true);

            // The callback ignores its result, so a failed subscription is not reported anywhere.
            ParsePush.subscribeInBackground("", new SaveCallback()
            {
                @Override
                public void done(ParseException e)
                {
                }
            });
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static synchronized UILApplication getInstance()
    {
        return instance;
    }

    /**
     * Shared by both getTracker overloads, so each name gets one tracker for the life of the
     * process.
     */
    public HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    public enum TrackerName
    {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    /**
     * Builds the tracker on the first request for a name and returns the cached one after that.
     * Every name is built with the same property ID, so the three names differ only as cache keys.
     * Any exception is logged and null is returned, so callers must handle null.
     */
    synchronized public Tracker getTracker(TrackerName trackerId)
    {
        try
        {
            if (!mTrackers.containsKey(trackerId))
            {

                GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
                Tracker t = analytics.newTracker("UA-00000000-0");

                mTrackers.put(trackerId, t);
            }
            return mTrackers.get(trackerId);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same caching as the one-argument overload, but GoogleAnalytics is obtained from the given
     * context. Whichever overload runs first for a name decides which context built the cached
     * tracker.
     */
    public synchronized Tracker getTracker(TrackerName trackerId, Context context)
    {

        try
        {
            if (!mTrackers.containsKey(trackerId))
            {

                GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
                Tracker t = analytics.newTracker("UA-00000000-0");

                mTrackers.put(trackerId, t);
            }
            return mTrackers.get(trackerId);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Built from the application context, so the queue is not tied to any activity.
     */
    public RequestQueue getRequestQueue()
    {
        if (requestQueue == null)
        {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    /**
     * A null or empty tag falls back to TAG, so cancelPendingRequests also cancels those requests.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag)
    {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);

        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req)
    {
        req.setTag(TAG);

        getRequestQueue().add(req);
    }

    public void cancelPendingRequests()
    {
        // If no request was ever queued, the queue does not exist yet and there is nothing to
        // cancel.
        if (requestQueue != null)
        {
            requestQueue.cancelAll(TAG);
        }
    }

    public void cancelPendingTagRequests(String tag)
    {
        if (requestQueue != null)
        {
            requestQueue.cancelAll(tag);
        }
    }

    /**
     * Sends the coordinates as the text "latitude,longitude", for example "18.52,73.85", and
     * handles only the onSuccess result in the callback.
     */
    private void geocodeLocation(final double latitude, final double longitude)
    {
        GoogleGeocodeAddressAPI googleGeocodeAddress = new GoogleGeocodeAddressAPI()
        {
            @Override
            protected void OnComplete(String result, String finalAddress, String type)
            {
                if (result.equalsIgnoreCase("onSuccess"))
                {
                    // This assumes the address is comma-separated, ending in "..., city, state,
                    // country". For "Pune, Maharashtra 411001, India" it gives country " India",
                    // state " Maharashtra 411001" and city "Pune". An address with fewer than
                    // three parts is skipped. Parts keep their leading spaces.
                    if ((finalAddress.split(Pattern.quote(","))).length < 3)
                    {
                        return;
                    }
                    // The address is split again for each lookup. For a five-part address the
                    // indexes used are 4, 3 and 2, so leading parts such as street names are
                    // ignored.
                    String countryName = (finalAddress.split(Pattern.quote(",")))[(finalAddress.split(Pattern.quote(","))).length - 1];
                    String stateName = (finalAddress.split(Pattern.quote(",")))[(finalAddress.split(Pattern.quote(","))).length - 2];
                    String cityName = (finalAddress.split(Pattern.quote(",")))[(finalAddress.split(Pattern.quote(","))).length - 3];

                    // Digits are stripped from the state only, so " Maharashtra 411001" is sent as
                    // " Maharashtra ". City and country are passed untrimmed.
                    parse.updateLocation(cityName, stateName.replaceAll("\\d", ""), countryName, latitude, longitude);
                    // Each preference is committed separately. The coordinates are stored as
                    // decimal strings, and the current city keeps the untrimmed part.
                    preferences.setBoolean("ParseLocationUpdate", true).commit();
                    preferences.set("nearMeLat", "" + latitude).commit();
                    preferences.set("nearMeLang", "" + longitude).commit();
                    preferences.set("nearLocationName", finalAddress).commit();
                    preferences.set(Constants.userCurrentCity, cityName).commit();
                }
            }
        };
        googleGeocodeAddress.getCurrentLocation(UILApplication.this, latitude + "," + longitude);
    }

    /**
     * Reads the app version and the stored login id. For a usable id it looks up that user's name
     * in the local users table and sends name and id to the push service. In both branches it ends
     * by calling fetchBasicInfo.
     */
    private void refreshUserSession()
    {
        String versionName = "";

        try
        {

            // If the lookup fails, versionName stays empty instead of stopping startup.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        String loginUserId = preferences.get("loginUserId");
        String userFullName = "";
        String username = "";
        String loginUserHandle = "";

        // These three values skip the user lookup and the push-service update.
        if (!loginUserId.equals("-1") && !loginUserId.equals("-2") && !loginUserId.equals(""))
        {
            Cursor cursor = null;

            try
            {
                // The id is joined straight into the selection text, so it must be a value that is
                // valid in the where clause.
                cursor = database.findCursor("users", DB.Table.users.id + " = " + loginUserId, null, null);

                if (cursor != null && cursor.moveToFirst())
                {
                    userFullName = cursor.getString(cursor.getColumnIndex(DB.Table.users.full_name.toString()));
                    username = cursor.getString(cursor.getColumnIndex(DB.Table.users.username.toString()));
                    // The handle is set only when the row exists. A missing row therefore sends an
                    // empty name and an empty handle to updateUser.
                    loginUserHandle = loginUserId;
                }
                else
                {
                    username = "";
                    userFullName = "";
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            finally
            {
                // Closed in finally so the cursor is released even when reading a column throws.
                if (cursor != null)
                {
                    try
                    {
                        cursor.close();
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }

            try
            {
                parse.updateUser(userFullName, loginUserHandle);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        else
        {
            userFullName = "";
            username = "";
        }

        fetchBasicInfo(loginUserHandle, userFullName, username, versionName);
    }

    /**
     * Sends the basic-info request with the label "splash". The onComplete override is empty, so
     * this class takes no action on the result.
     */
    private void fetchBasicInfo(String loginUserHandle, String userFullName, String username, String versionName)
    {
        BasicInfoAPI basicInfoAPI = new BasicInfoAPI("splash")
        {
            @Override
            protected void onComplete(String result)
            {
            }
        };

        basicInfoAPI.getBasicInfo(UILApplication.this);
    }

    /**
     * Returns the shared Gson; the null branch returns a new instance that is not stored.
     */
    public Gson GetGson()
    {
        if (gson != null)
        {
            return gson;
        }
        else
        {
            return new Gson();
        }
    }

    /**
     * Returns the shared loader; the null branch returns a new instance that is not stored.
     */
    public ImageUrlLoader GetImageUrlLoader()
    {
        if (imageUrlLoader != null)
        {
            return imageUrlLoader;
        }
        else
        {
            return new ImageUrlLoader();
        }
    }

    /**
     * Before onCreate has set the field, this returns a Glide manager for the application context
     * without storing it.
     */
    public RequestManager GetGlide()
    {
        if (glideRequestManager != null)
        {
            return glideRequestManager;
        }
        else
        {
            return Glide.with(getApplicationContext());
        }
    }

    /**
     * Has an empty body, so the call in onCreate has no effect.
     */
    private void initReserved()
    {
    }
}
