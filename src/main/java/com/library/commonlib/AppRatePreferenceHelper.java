/*
 * Keeps the counters and the timestamp that decide whether to ask for an app rating, all in the
 * private "android_rate_pref" preferences. Each set...Counts method raises a trip counter by one
 * and commits synchronously; setLastVisibleDay stores a raw long under "day_diff", which
 * isValidDayDiff treats as a millisecond timestamp. shouldShowInAppRateDialog reads all of these
 * through the application context.
 */
package com.library.commonlib;

import android.content.Context;
import android.content.SharedPreferences;

import com.library.base.BaseNordeviaApp;

import java.util.concurrent.TimeUnit;

public final class AppRatePreferenceHelper {


    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("android_rate_pref", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static int getCreateTripCounts(Context context) {
        return getPreferences(context).getInt("trip_create_count", 0);
    }

    public static long getLastVisibleDayDiff(Context context) {
        return getPreferences(context).getLong("day_diff", 0);
    }

    public static int getViewTripCounts(Context context) {
        return getPreferences(context).getInt("trip_view_count", 0);
    }

    public static boolean isValidDayDiff(Context context) {
        // With nothing stored the value is 0, so the elapsed time is the whole current epoch time
        // and the check passes; a value stored 30 hours ago gives 1 day and passes, 20 hours ago
        // gives 0 and fails.
        long millis = System.currentTimeMillis() - getLastVisibleDayDiff(context);
        return TimeUnit.MILLISECONDS.toDays(millis) >= 1;
    }

    public static void setCreateTripCounts(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        int tripCount = getCreateTripCounts(context);
        // Pre-increment stores the old count plus one, e.g. 0 becomes 1.
        editor.putInt("trip_create_count", ++tripCount);
        editor.commit();
    }

    public static void setLastVisibleDay(Context context, long days) {
        getPreferences(context).edit().putLong("day_diff", days).apply();
    }

    public static void setViewTripCounts(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        int tripCount = getViewTripCounts(context);
        editor.putInt("trip_view_count", ++tripCount);
        editor.commit();
    }

    public static boolean shouldShowInAppRateDialog() {
        BaseNordeviaApp app = BaseNordeviaApp.Companion.getInstance();
        Context context = app.getApplicationContext();
        boolean hasCreatedTrip = false;
        boolean hasViewedTrips = false;
        if (getCreateTripCounts(context) >= 1) {
            hasCreatedTrip = true;
        }
        
        if (getViewTripCounts(context) >= 10) {
            hasViewedTrips = true;
        }
        // True once at least a day has passed since the stored time and the user has created at
        // least one trip or viewed at least ten.
        return isValidDayDiff(context) && (hasViewedTrips || hasCreatedTrip);
    }
}
