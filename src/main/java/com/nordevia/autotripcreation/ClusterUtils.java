package com.nordevia.autotripcreation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nordevia.R;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Helpers of the auto-trip clustering: photo and trip dates, day gaps, the address of a spot,
 * the trip's round cover thumbnail, and handing trips made while logged out to the user.
 */
public class ClusterUtils {
    private static final String[] DATE_FORMATS = {"yyyy:MM:dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    /** A photo's date (EXIF "2018:05:21 14:03:00" or a stored "2018-05-21 14:03:00") in ms. */
    public static long parseDate(String date) {
        return parseDateUnknownFormat(date);
    }

    /**
     * A date in the first of the known formats that reads it, in ms since the epoch; a date in
     * none of them throws IllegalArgumentException.
     */
    public static long parseDateUnknownFormat(String date) {
        for (String format : DATE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(date).getTime();
            } catch (ParseException e) {
                // try the next format
            }
        }
        throw new IllegalArgumentException("Unknown date format: " + date);
    }

    /** The gap between two times in days, whichever comes first. */
    public static double calculateDeltaInDays(Calendar first, Calendar second) {
        return Math.abs(second.getTimeInMillis() - first.getTimeInMillis()) / (1000.0 * 60 * 60 * 24);
    }

    /**
     * The address of a position from the Google geocoder: "title" (the most precise locality),
     * "locality", "city", "state" and "country". Empty when the lookup fails.
     */
    public static HashMap<String, String> getAddressGoogleApi(Context context, double latitude, double longitude) {
        HashMap<String, String> address = new HashMap<>();
        try {
            URL url = new URL("https://maps.googleapis.com/" + context.getString(R.string.google_geocode_latlng_api)
                    + latitude + "," + longitude + "&key=" + context.getString(R.string.googleApiKey));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            JSONArray results = new JSONObject(body.toString()).getJSONArray("results");
            if (results.length() == 0) {
                return address;
            }
            JSONArray components = results.getJSONObject(0).getJSONArray("address_components");
            for (int i = 0; i < components.length(); i++) {
                JSONObject component = components.getJSONObject(i);
                String types = component.getJSONArray("types").toString();
                String name = component.getString("long_name");
                if (types.contains("\"sublocality\"") && !address.containsKey("locality")) {
                    address.put("locality", name);
                } else if (types.contains("\"locality\"")) {
                    address.put("city", name);
                } else if (types.contains("\"administrative_area_level_1\"")) {
                    address.put("state", name);
                } else if (types.contains("\"country\"")) {
                    address.put("country", name);
                }
            }
            if (!address.containsKey("locality") && address.containsKey("city")) {
                address.put("locality", address.get("city"));
            }
            if (address.containsKey("locality")) {
                address.put("title", address.get("locality"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    /** Writes a small round-cornered copy of the image to the app's files; returns its path. */
    public static String storeTripThumbnailRoundedImage(String path, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        Bitmap rounded = Utils.getRoundedCornerBitmap(BitmapFactory.decodeFile(path, options));
        File out = new File(context.getFilesDir(), "trip_thumb_" + new File(path).getName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            rounded.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
        return out.getAbsolutePath();
    }

    /** Gives the trips created while logged out (no user id) to the logged-in user. */
    public static void setIdForOrphanTrips(DB database, Context context, Preferences preferences) {
        String loginUserId = Utils.LoginUserID(context, preferences);
        if (!Utils.isUserLoggedIn(loginUserId)) {
            return;
        }
        HashMap<String, String> values = new HashMap<>();
        values.put(DB.Table.trips.fk_userid.toString(), loginUserId);
        database.update("trips", values, DB.Table.trips.fk_userid + " IS NULL OR " + DB.Table.trips.fk_userid + " IN ('', '-1')", null);
    }
}
