/*
 * Static and instance helpers for an Android app, covering date parsing and formatting, Gson
 * JSON-to-map conversion, view sizing and expand/collapse animations, status bar and keyboard
 * handling, logout cleanup, and opening links. Most methods catch their own exceptions, print the
 * stack trace and return a fallback such as "", null, -1 or false, so callers must check for those
 * values rather than expect a throw. The two static formatters are shared by every caller. The
 * only instance state is calendar, used by printDifference, and loadingDialog, used by
 * showAppLoader, so those calls need the same injected instance. Logout and ClearDataOnChanehost
 * run clearUserPreferences, clearDatabaseTables and clearAllCache in that order inside one try, so
 * a throw in an earlier step skips the later ones.
 */
package com.nordevia.library.common;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.PatternsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.library.commonlib.PasswordValidator;
import com.library.commonlib.SystemBarTintManager;
import com.library.commonlib.uploadservice.MediaUploadUtils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.library.db.DB;
import com.library.intent.NordeviaIntents;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.common.CachingPreferencec;
import com.nordevia.contest.contest_others.ActivityContestInfo;
import com.nordevia.locationpicker.ActivityNordeviaLocationPicker;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.publishtrip.model.models.ModelSpots;
import com.nordevia.viewtrips.ActivityViewtripWebview;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton for the javax.inject injector, so injected callers share the calendar and
 * loadingDialog fields below; the static methods need no instance at all.
 */
@Singleton
public class Utils {

    /**
     * Month name, two-digit day and four-digit year in the default locale, so month names follow
     * the device language. It is used by DateDifference, GetFirstDate, GetLastDate and the
     * two-argument dayDifference, and it must match the strings those callers pass in.
     */
    private static final SimpleDateFormat monthDayYearFormat = new SimpleDateFormat("MMMM dd, yyyy");
    /**
     * Date and 24-hour time to the second, used only by dayAutoDifference to parse both of its
     * arguments.
     */
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Built once with the construction time; printDifference overwrites it with setTime before
     * every use, so its initial value is never read.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Holds the dialog created by showAppLoader; it stays null until the first show and is set
     * back to null only by the cancel listener.
     */
    private Dialog loadingDialog = null;

    /**
     * Empty constructor marked for injection so the injector can build the singleton; nothing
     * needs initialising beyond the field initialisers.
     */
    @Inject
    public Utils() {

    }

    /**
     * Returns true without looking at any network state; isNetworkConnectedMainThred is the method
     * here that actually queries ConnectivityManager.
     */
    public static Boolean CNet() {
        return true;
    }

    /**
     * Records the fixed host as lastUsedHost on every call, and wipes the session only when a
     * different, non-empty host was stored before. On first run the stored value is empty, so
     * nothing is cleared and only the host is saved.
     */
    public static void ClearDataOnChanehost(Context context) {
        AppPreferencesHelper preferencesHelper = new AppPreferencesHelper();
        String lastHost = preferencesHelper.get("lastUsedHost");
        String host = "www.travelsite.example";
        preferencesHelper.set("lastUsedHost", host);
        // Both conditions are needed: an empty lastHost means no earlier run, and an equal one
        // means the host has not changed, and in either case the user stays logged in.
        if (!lastHost.equals("") && !lastHost.equals(host)) {
            try {
                // The user id is set to "-1", which isUserLoggedIn treats as logged out because it
                // is negative.
                preferencesHelper.setCurrentUserId("-1");
                preferencesHelper.setLoggedOut();
                clearUserPreferences(context);
                clearDatabaseTables(context);
                clearAllCache(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Kept outside the try so that the SDK logout and the notification cancel still run
            // when clearing preferences, tables or cache throws.
            callFacebookLogout();
            MediaUploadUtils.cancelAutoTripNotification(context);
        }
    }

    /**
     * Parses firstDate in the month-day-year format and moves it forward numberDay - 1 days, so
     * the result is the last day of a trip that starts on firstDate and lasts numberDay days.
     */
    public static String DateDifference(String firstDate, String numberDay) {
        Date sdate = null;
        try {
            sdate = monthDayYearFormat.parse(firstDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar date = Calendar.getInstance();
        date.setTime(sdate);
        // Calendar.add carries over month and year ends; numberDay "1" returns firstDate
        // unchanged, and "3" on the last day of a month returns the second day of the next month.
        date.add(Calendar.DAY_OF_YEAR, Integer.parseInt(numberDay) - 1);

        return monthDayYearFormat.format(date.getTime());
    }

    /**
     * A new formatter is built per call from the caller's pattern, so this method does not touch
     * the shared static formats.
     */
    public static String DateToString(String format, Date value) {
        SimpleDateFormat dteFormat = new SimpleDateFormat(format);
        String formatted = "";
        try {
            formatted = dteFormat.format(value);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Scans spots from the front and returns the first date that parses; null or empty dates are
     * skipped, and unparseable ones are logged and skipped. It returns null when no spot has a
     * usable date or the list is empty.
     */
    public static Date GetFirstDate(ArrayList<ModelSpots> oSpots) {

        SimpleDateFormat oSimpleDateFormat = monthDayYearFormat;

        Date oFirstDate = null;

        for (int nSpot = 0; nSpot < oSpots.size(); nSpot++) {
            if (oSpots.get(nSpot).getSpotDate() != null && !oSpots.get(nSpot).getSpotDate().equals("")) {
                try {
                    oFirstDate = oSimpleDateFormat.parse(oSpots.get(nSpot).getSpotDate());

                    return oFirstDate;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Mirror of GetFirstDate that scans from the end, so it returns the date of the last spot
     * whose date parses, or null when none does.
     */
    public static Date GetLastDate(ArrayList<ModelSpots> oSpots) {

        SimpleDateFormat oSimpleDateFormat = monthDayYearFormat;

        Date oFirstDate = null;

        for (int nSpot = oSpots.size() - 1; nSpot >= 0; nSpot--) {
            if (oSpots.get(nSpot).getSpotDate() != null && !oSpots.get(nSpot).getSpotDate().equals("")) {
                try {
                    oFirstDate = oSimpleDateFormat.parse(oSpots.get(nSpot).getSpotDate());

                    return oFirstDate;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Converts density-independent size to pixels, rounding half up: 10 at density 2.75 gives 27.5
     * + 0.5 = 28.
     */
    public static int GetScaledSize(Context context, double size) {
        final float scale = context.getResources().getDisplayMetrics().density;
        int pixels = (int) (size * scale + 0.5f);
        return pixels;
    }

    /**
     * Returns null only when jsonObject itself is null, and "" when the key is missing or holds
     * JSON null. Otherwise it returns getAsString; a value Gson cannot read as a string throws, is
     * logged, and leaves the "" default.
     */
    public static String GetValueFromJson(JsonObject jsonObject, String key) {
        String value = "";

        try {

            if (jsonObject != null) {
                // A JsonNull prints as null without quotes, while a string holding the text null
                // prints with quotes, so only a real JSON null is excluded here.
                if (jsonObject.has(key) && !jsonObject.get(key).toString().equals("null")) {
                    value = jsonObject.get(key).getAsString();
                }
            } else {
                value = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Only apps that offer an ACTION_SEND text/plain share activity are listed, so a package that
     * is installed but has no plain-text share target returns false. isPackageInstalled checks
     * installation directly.
     */
    public static boolean IsAppInstalled(Context context, String apppackageName) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> appList = pm.queryIntentActivities(sendIntent, 0);
            for (int i = 0; i < appList.size(); i++) {
                ResolveInfo info = appList.get(i);
                if (info.activityInfo.packageName.equals(apppackageName)) {
                    return true;
                }
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The context must be an Activity because of the cast. The current task is finished and the
     * login screen is started first, with IsAfterLogout set. Then preferences, tables, cache and
     * the player cache are cleared, the SDK session is logged out, and all notifications are
     * cancelled.
     */
    public static void Logout(Context context, AppPreferencesHelper preferencesHelper) {
        ActivityCompat.finishAffinity((Activity) context);
        preferencesHelper.setLoggedOut();
        preferencesHelper.setBoolean("setdrafts", false);
        Intent i = new Intent(context, LoginSignUpActivity.class);
        i.putExtra("IsAfterLogout", true);
        context.startActivity(i);
        try {
            // All four clears share one try, so a throw in clearUserPreferences skips the
            // database, cache and player-cache clears that follow.
            clearUserPreferences(context);
            clearDatabaseTables(context);
            clearAllCache(context);
            NordeviaApp.getInstance().getExoPlayerUtils().deleteCache(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callFacebookLogout();
        MediaUploadUtils.cancelAutoTripNotification(context);
        NotificationManager notificationManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Returns "lat", "lang" and "capture_time" as strings. Missing GPS data gives "0.0" for both
     * coordinates, and capture_time is null when the tag is absent. With a null exif, the inner
     * catch first stores "0.0", then getAttribute throws and the outer catch overwrites all three
     * with "".
     */
    public static HashMap<String, String> ShowExif(ExifInterface exif) {
        HashMap<String, String> exifData = new HashMap();
        try {
            float[] latlong = new float[2];
            //lat long parsing from latlong of the image
            try {
                boolean haveLatLong = exif.getLatLong(latlong);

                if (haveLatLong) {
                    exifData.put("lat", "" + latlong[0]);
                    exifData.put("lang", "" + latlong[1]);
                } else {
                    exifData.put("lat", "0.0");
                    exifData.put("lang", "0.0");
                }
            } catch (Exception e) {
                e.printStackTrace();
                exifData.put("lat", "0.0");
                exifData.put("lang", "0.0");
            }
            //capture time of the image
            exifData.put("capture_time", exif.getAttribute(ExifInterface.TAG_DATETIME));
        } catch (Exception e) {
            e.printStackTrace();
            exifData.put("lat", "");
            exifData.put("lang", "");
            exifData.put("capture_time", "");
        }

        return exifData;
    }

    /**
     * Returns null for a null, empty or "0" value and for text that does not match the pattern, so
     * callers such as convertDate only need a null check.
     */
    public static Date StringToDate(String format, String value) {
        SimpleDateFormat dteFormat = new SimpleDateFormat(format);
        Date dte = null;
        try {
            if (value != null && !value.isEmpty() && !value.equals("0")) {
                dte = dteFormat.parse(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dte;
    }

    /**
     * URL-encodes the given string as UTF-8, or returns an empty string on failure
     */
    static String urlEncode(String text) {

        try {
            // URLEncoder uses form encoding, so a space becomes + rather than %20.
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Removes the session and counter keys and resets two flags: FacebookAutoTripCreated to false
     * and photoblogAddVideoHint back to true. A fresh helper instance is used, so it works on the
     * same stored preferences as the caller's helper rather than on shared object state.
     */
    private static void clearUserPreferences(Context context) {
        AppPreferencesHelper preferencesHelper = new AppPreferencesHelper();
        preferencesHelper.removeKey("id");
        preferencesHelper.removeKey("auth_token");
        preferencesHelper.removeKey("fb_id");
        preferencesHelper.removeKey("apiUserID");
        preferencesHelper.removeKey("client_id");
        preferencesHelper.removeKey("lastRunClusteringTime");
        preferencesHelper.removeKey("isClickedFromCreditReferrerUrl");
        preferencesHelper.removeKey("android_lead_remind_interval");
        preferencesHelper.removeKey("publishedTripCount");
        preferencesHelper.removeKey("approvedTripCount");
        preferencesHelper.removeKey("isParticipated");
        preferencesHelper.setBoolean("FacebookAutoTripCreated", false);
        preferencesHelper.setBoolean("photoblogAddVideoHint", true);
        preferencesHelper.setLoggedOut();
    }

    /**
     * Returns true unless Data Saver blocks this app's background data.
     * getRestrictBackgroundStatus exists only from API 24, and any Exception or Error, including a
     * missing method, makes the result false.
     */
    private static boolean isBackgroundDataAllowed(Context context) {
        try {
            return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getRestrictBackgroundStatus() != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
        } catch (Exception | Error ignored) { }
        return false;
    }

    /**
     * Runs the runnable on a new, unpooled thread named after the runnable's class and returns at
     * once without waiting for it, so results must be passed back by the runnable itself.
     */
    public static void callApi(Runnable threadInstance) {
        Thread t = new Thread(threadInstance);
        t.setName(threadInstance.getClass().getName());
        t.start();
    }

    /**
     * Calls the SDK logout only when a current access token exists, so it does nothing for users
     * who never signed in that way.
     */
    public static void callFacebookLogout() {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * Only the first character is upper-cased and the rest is left as is, so "abc" becomes "Abc";
     * null or empty input gives "".
     */
    public static String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    /**
     * Uses 30-day months and 7-day weeks, and reports only the largest non-zero unit: 45 gives "1
     * Months", 20 gives "2 Weeks", 5 gives "5 Days", and 0 gives "0 Days". The unit is plural for
     * every count.
     */
    public static String changeToWeekMonth(int totalDays) {
        String weekMonth = "";
        int months = 0, week = 0;
        months = totalDays / 30;
        week = (totalDays % 30) / 7;
        int day = (totalDays % 30) % 7;
        if (months > 0) {
            weekMonth = months + " Months";
        } else if (week > 0) {
            weekMonth = week + " Weeks";
        } else {
            weekMonth = day + " Days";
        }
        return weekMonth;
    }

    /**
     * Only checks the grant and never requests it; a throw from the check counts as not granted.
     */
    public static boolean checkOnlyPermission(Context context, String permission) {
        try {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Empties the cache preferences and commits the change; Errors are caught too, so a failure
     * here never propagates into Logout or ClearDataOnChanehost.
     */
    public static void clearAllCache(Context context) {
        try {
            CachingPreferencec preferencesHelper = new CachingPreferencec(context);
            preferencesHelper.clear();
            preferencesHelper.commit();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Animates the view's height from its current measured height down to zero over 300 ms, then
     * sets it GONE on the final frame. With an initial height of 200, the height at interpolated
     * time 0.25 is 200 - 50 = 150.
     */
    public static void collaps(View v) {
        final View view = v;
        int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // initialHeight is captured before the animation starts, so each frame
                    // computes from that fixed value rather than from the shrinking current
                    // height.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(300);
        view.startAnimation(a);
    }

    /**
     * Returns null when date is null, empty, "0" or does not match format, because StringToDate
     * returns null in those cases and the conversion is then skipped.
     */
    public static String convertDate(String format, String newFormat, String date) {
        String newDate = null;
        try {
            Date oDate = StringToDate(format, date);
            if (oDate != null)
                newDate = DateToString(newFormat, oDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Drops everything from the first dot and groups the integer part by the en-IN locale's rules.
     * amount is reassigned before parsing, so a non-numeric input such as "abc.5" comes back as
     * "abc" rather than unchanged.
     */
    public static String currencyFormatter(String amount) {
        if (amount != null && amount.length() > 0) {
            try {
                String[] value = amount.split("\\.");
                amount = value[0].trim();
                // Parsing as long accepts values beyond int range, unlike getFormatedAmount, which
                // parses as int.
                long parsed = Long.parseLong(amount);
                String formatted = NumberFormat.getNumberInstance(new Locale("en", "in")).format(parsed);
                return formatted;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return amount;
    }

    /**
     * Needs an Activity context for SystemBarTintManager; it tints the status bar black.
     */
    private static void applyStatusBarTint(Context context) {
        SystemBarTintManager tintManager = new SystemBarTintManager((Activity) context);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(ContextCompat.getColor(context, R.color.black));
    }

    /**
     * Counts calendar days inclusively between two date-time strings: the absolute difference is
     * floored to whole days and then 1 is added. The same instant gives 1, and 36 hours apart
     * gives 1 + 1 = 2. It returns -1 when either string fails to parse.
     */
    public static int dayAutoDifference(String firstDate, String endDate) {
        Date startDate = null, enddate = null;
        try {
            startDate = dateTimeFormat.parse(firstDate);
            enddate = dateTimeFormat.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (startDate != null && enddate != null) {
            long different = Math.abs(startDate.getTime() - enddate.getTime());
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            long elapsedDays = different / daysInMilli;
            // The difference is already non-negative from the earlier abs, so argument order does
            // not matter.
            elapsedDays = Math.abs(elapsedDays);

            return (int) (elapsedDays + 1);
        } else {
            return -1;
        }
    }

    /**
     * Reduces a date-time string to month-day-year text and counts inclusive days to today. The
     * time of day is dropped, so yesterday at any hour gives 2. A conversion failure passes null
     * on, which the two-argument overload catches and turns into -1.
     */
    public static int dayDifference(String date) {
        String currentDate = convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", date);
        return dayDifference(currentDate, Utils.getCurrentDate());
    }

    /**
     * Uses the system resources' density and truncates, so 3 dp at density 1.5 gives 4, while
     * dpToPx(Context, int) rounds the same input to 5.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void exception(String TAG, Exception e, String methodname) {
        String error = "";
        error += e.getMessage() + " at " + methodname;

    }

    /**
     * Measures the view's target height, shrinks it to 1 px and makes it visible, then grows it
     * linearly over 400 ms. With a target of 300, the height at time 0.5 is 150. Starting at 1 px
     * keeps the view from showing at full size before the first frame.
     */
    public static void expand(View v) {
        final View view = v;
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the height becomes WRAP_CONTENT instead of the measured
                // number, so later content changes can still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targtetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(400);
        view.startAnimation(a);
    }

    /**
     * Sums the top offsets of the view and each ancestor up to the scroll view's child, then
     * scrolls so the view sits 30 px below the top edge. requestFocus sits outside the null check,
     * so a null viewToFocus ends in the caught exception.
     */
    public static void focusViewInScrollView(NestedScrollView scrollView, View viewToFocus) {
        try {
            if (scrollView != null && viewToFocus != null) {
                final Point childOffset = new Point();
                accumulateOffset(scrollView, viewToFocus.getParent(), viewToFocus, childOffset);
                scrollView.smoothScrollTo(0, childOffset.y - 30);
            }
            viewToFocus.requestFocus();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a Calendar that is days after now; a negative count moves it into the past.
     */
    public static Calendar getAheadDate(int days) {
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return c;
    }

    /**
     * Joins the host, the 1.0 version segment and the api path under https. The context argument
     * is not read.
     */
    public static String getApiUrl(Context context, String host, String nordevia_api) {
        try {
            return "https://" + host + "/1.0/" + nordevia_api;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Computes a card's pixel size from the cards per row, the width/height ratio and the screen
     * width. Empty inputs are first filled from getDefaultRatio, and any parse failure returns
     * null.
     */
    public static HashMap<String, Integer> getCardImageHeightWidth(Context context, boolean isVideoCard, boolean show_noleft, String cards_per_row, String size_ratio) {
        try {
            // After getDefaultRatio both strings are non-empty, so this recursion goes at most one
            // level deep.
            if (cards_per_row.isEmpty() || size_ratio.isEmpty()) {
                HashMap<String, String> defaultRatio = getDefaultRatio(cards_per_row, isVideoCard);
                return getCardImageHeightWidth(context, isVideoCard, show_noleft, defaultRatio.get("cardPerRow"), defaultRatio.get("ratio"));
            }
            float cardsPerRow = Float.parseFloat(cards_per_row);
            if ((isVideoCard)) {
                // Video cards use whole cards per row, so "2.5" is treated as 2.
                cardsPerRow = (int) cardsPerRow;
            }
            float width, height = 0;
            float ratio = Float.parseFloat(size_ratio);

            int screenWidth = DeviceConfigUtils.getScreenWidth(context);
            float spacing = 0;

            if (!show_noleft) {
                // Spacing is 8 dp per card, plus one extra gap for non-video cards. For a
                // non-video 1.3-per-row card on a 1080 px screen where 8 dp is 22 px: spacing 2.3
                // × 22 = 50.6, width (1080 - 50.6) / 1.3 = 791, height 791.8 / 1.7 = 465.
                spacing = ((!isVideoCard ? 1 : 0) + cardsPerRow) * dpToPx(context, 8);
            }
            width = (screenWidth - spacing) / cardsPerRow;
            height = (width * 1) / ratio;
            HashMap<String, Integer> r = new HashMap<>();
            r.put("width", (int) width);
            r.put("height", (int) height);

            return r;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appends the string resource to the fixed site root; a missing resource id throws inside and
     * yields "".
     */
    public static String getCompleteApiUrl(Context context, int resourceId) {
        try {
            return "https://www.travelsite.example/" + context.getString(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * With three or more comma pieces it returns the last two joined by a comma, keeping their
     * original spacing, so "a, b, c" gives " b, c". With two pieces it returns the second, and
     * without a comma it returns "".
     */
    public static String getCountryName(String address) {
        try {
            if (address.contains(",")) {
                if (address.split(Pattern.quote(",")).length > 2) {
                    return address.split(Pattern.quote(","))[address.split(Pattern.quote(",")).length - 2]
                            + "," + address.split(Pattern.quote(","))[address.split(Pattern.quote(",")).length - 1];
                } else if (address.split(Pattern.quote(",")).length > 1) {
                    return address.split(Pattern.quote(","))[1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Current local time in the same yyyy-MM-dd HH:mm:ss layout that dateTimeFormat, StringToDate
     * callers and printDifference use.
     */
    public static String getCurrTimeStamp() {
        Calendar calander = Calendar.getInstance();
        return DateToString("yyyy-MM-dd HH:mm:ss", calander.getTime());
    }

    /**
     * Uses the same month-day-year pattern as monthDayYearFormat but builds its own formatter.
     * dayDifference(String) passes the result as the end date, so the two patterns must stay
     * identical.
     */
    public static String getCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
        Calendar calendar = Calendar.getInstance();
        String date = dateFormat.format(calendar.getTime());
        return date;
    }

    /**
     * An empty cards_per_row defaults to "2" for video and "1.3" otherwise. The ratio is 1.3 for
     * two or more cards per row and 1.7 below that, so video defaults give 2 and 1.3, and other
     * defaults give 1.3 and 1.7. Non-numeric input throws out of this method.
     */
    public static HashMap<String, String> getDefaultRatio(String cards_per_row, boolean isVideoCard) {
        double ratio = 1.7;
        if (cards_per_row.isEmpty()) {
            cards_per_row = (isVideoCard) ? "2" : "1.3";
        }
        if (Float.parseFloat(cards_per_row) >= 2) {
            ratio = 1.3;
        }
        HashMap<String, String> r = new HashMap<>();
        r.put("cardPerRow", cards_per_row);
        r.put("ratio", String.valueOf(ratio));
        return r;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID, returning "" if the lookup throws.
     */
    public static String getDeviceID(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Skips the manufacturer when the model already starts with it, so the brand is not repeated.
     * The check is case-sensitive, so a model that differs only in letter case gets the
     * manufacturer prefixed.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Parses as int, so decimals, grouping commas or values past int range fail and the input
     * comes back unchanged. A valid value is grouped with US separators: "1234567" gives
     * "1,234,567".
     */
    public static String getFormatedAmount(String amount) {
        if (amount != null && amount.length() > 0) {
            try {
                int parsed = Integer.parseInt(amount);
                String formatted = NumberFormat.getNumberInstance(Locale.US).format(parsed);
                return formatted;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return amount;
    }

    /**
     * Formats as en-IN currency with no fraction digits, so "1234.6" is rounded to 1235 and shown
     * with that locale's currency symbol and grouping. Unparseable input is returned as given.
     */
    public static String getFormattedNumber(String x) {

        try {
            NumberFormat n = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
            n.setMaximumFractionDigits(0);
            double dnum = Double.parseDouble(x);
            return n.format(dnum);

        } catch (Exception e) {
            e.printStackTrace();
            return x;
        }
    }

    /**
     * Requests the email scope and a server auth code for the server_client_id string resource;
     * null is returned if building fails.
     */
    public static GoogleSignInOptions getGoogleSignInOptions(Context context) {
        try {
            String sever_client_id = context.getString(R.string.server_client_id);
            return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestServerAuthCode(sever_client_id)
                    .requestEmail()
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Returns null when coarse location is not granted or anything throws. Otherwise it splits the
     * SIM operator into its first three digits as mcc and the rest as mnc, and adds cid and lac
     * when a GSM cell location is available.
     */
    public static HashMap<String, String> getInfoCellTower(Context ctx, TelephonyManager telManager) {
        try {
            if (checkOnlyPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                HashMap<String, String> cinfo = new HashMap<String, String>();
                String networkOperator = telManager.getSimOperator();
                if (!TextUtils.isEmpty(networkOperator)) {
                    cinfo.put("mcc", networkOperator.substring(0, 3));
                    cinfo.put("mnc", networkOperator.substring(3));
                }
                // The cast throws ClassCastException for a non-GSM CellLocation, which the catch
                // turns into a null result even when mcc and mnc were already filled.
                GsmCellLocation location = (GsmCellLocation) telManager.getCellLocation();
                if (location != null) {
                    int cid = location.getCid();
                    int lac = location.getLac();
                    cinfo.put("cid", Integer.toString(cid));
                    cinfo.put("lac", Integer.toString(lac));
                }
                return cinfo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns one more than the highest numeric visit day as a string: days 1, 3 and 2 give "4".
     * With no numeric days, nDay stays 0 and the result is "1".
     */
    public static String getLastDayOfSpots(ArrayList<ModelSpots> oSpots) {

        int nDay = 0;

        for (int nSpot = 0; nSpot < oSpots.size(); nSpot++) {
            if (oSpots.get(nSpot).getspotVisitDay() != null && !oSpots.get(nSpot).getspotVisitDay().equals("")) {
                try {

                    if (Integer.parseInt(oSpots.get(nSpot).getspotVisitDay()) > nDay) {
                        nDay = Integer.parseInt(oSpots.get(nSpot).getspotVisitDay());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        ++nDay;
        return String.valueOf(nDay);
    }

    /**
     * Sets the RecyclerView's height to the sum of all item heights, so it can sit inside another
     * scrolling parent without scrolling itself. It must run after the adapter is set; with no
     * adapter it returns unchanged.
     */
    public static void getListViewHeightBasedOnChildren(RecyclerView myListView) {
        try {

            RecyclerView.Adapter adapter = myListView.getAdapter();
            if (adapter == null) {
                // pre-condition
                return;
            }

            int totalHeight = 0;
            // Built from the list's current width with UNSPECIFIED mode, so the width is only a
            // hint and items may measure wider than the list.
            int desiredWidth =View.MeasureSpec.makeMeasureSpec(myListView.getWidth(),View.MeasureSpec.UNSPECIFIED);
            View child = null;
            for (int i = 0; i < adapter.getItemCount(); i++) {

                // Each item view is built and bound by the adapter so it can be measured.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(myListView, adapter.getItemViewType(i));
                // Each holder is freshly created and bound just for measuring and is not attached
                // or recycled, so every item's view is inflated once more on each call.
                adapter.bindViewHolder(holder, i);
                child = holder.itemView;

                if(i == 0){
                    child.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                child.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += child.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = myListView.getLayoutParams();
            // The height is written back into the existing params object and reassigned, so the
            // other layout attributes are kept.
            params.height = totalHeight;
            myListView.setLayoutParams(params);
            myListView.requestLayout();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Converts every top-level entry to a string map keeping all keys. Values that getAsString
     * cannot read, such as JSON null or nested objects, throw inside the loop and are stored as
     * "".
     */
    public static HashMap<String, String> getMapFromJsonObject(JsonObject oJsonObject) {

        HashMap<String, String> nReplaceData = new HashMap();

        Set<Map.Entry<String, JsonElement>> data = oJsonObject.entrySet();

        for (Map.Entry<String, JsonElement> entry : data) {
            try {
                if (entry.getKey() != null && !entry.getKey().equals("null") && entry.getValue() != null && !entry.getValue().equals("null")) {
                    nReplaceData.put(entry.getKey(), entry.getValue().getAsString());
                } else {
                    nReplaceData.put(entry.getKey(), "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                nReplaceData.put(entry.getKey(), "");
            }
        }

        return nReplaceData;

    }

    /**
     * Keeps only the keys that match a column of sTableName. The column names come from a one-row
     * query, so matching is exact and case-sensitive, and JSON nulls become "".
     */
    public static HashMap<String, String> getMapFromJsonObjectIfInTable(JsonObject oJsonObject, DB db, String sTableName) {

        HashMap<String, String> nReplaceData = new HashMap();

        Set<Map.Entry<String, JsonElement>> data = oJsonObject.entrySet();

        // sTableName is concatenated into the SQL text, so it must be a plain table name.
        Cursor cursor = db.findCursor("SELECT * FROM " + sTableName + " LIMIT 1", null);

        String[] columnNames = cursor.getColumnNames();

        List list = new ArrayList(Arrays.asList(columnNames));

        for (Map.Entry<String, JsonElement> entry : data) {

            if (list.contains(entry.getKey())) {
                try {
                    nReplaceData.put(entry.getKey(), entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                    nReplaceData.put(entry.getKey(), "");
                }
            }

        }

        return nReplaceData;

    }

    /**
     * Uses binary units and one unit per range: 512 bytes gives "0.5 Kb", 1536 gives "1.5 Kb", and
     * 1048576 gives "1.0 Mb". Sizes of 1 TiB or more fall through to "0".
     */
    public static String getMediaSize(long size) {
        /**
         * Get file size and return formatted string
         */
        try {
            if (size < 1048576L) {
                float fileSize = (float) size / (float) 1024L;
                String newSize = fileSize + " Kb";
                return newSize;
            } else if (size < 1073741824L) {
                float fileSize = (float) size / (float) 1048576L;
                String newSize = fileSize + " Mb";
                return newSize;
            } else if (size < 1099511627776L) {
                float fileSize = (float) size / (float) 1073741824L;
                String newSize = fileSize + " Gb";
                return newSize;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Keeps the first 10 digits of the 13-digit millisecond clock, which equals whole seconds
     * since the epoch; this holds while the millisecond value has 13 digits.
     */
    public static String getMiliTimeStamp() {
        Calendar calander = Calendar.getInstance();
        String mili = String.valueOf(calander.getTimeInMillis());
        return mili.substring(0, 10);
    }

    /**
     * Appends the string resource to the fixed api host under version 1.6; a missing resource
     * yields "".
     */
    public static String getNewApiUrl(Context context, int resourceId) {
        try {
            return "https://api.travelsite.example/1.6/" + context.getString(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same as getNewApiUrl but against the site root under the api/1.5 path.
     */
    public static String getNewCompleteApiUrl(Context context, int resourceId) {
        try {
            return "https://www.travelsite.example/api/1.5/" + context.getString(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Looks up the MediaStore DATA column for the uri and returns null when the query has no row.
     * Any exception, including a null cursor, returns uri.getPath() instead.
     */
    public static String getRealPathFromURI(Uri uri, Context ctx) {
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = ctx.getContentResolver().query(uri, projection, null, null, null);
            String path = null;
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
            }
            cursor.close();
            return path;
        } catch (Exception ex) {
            return uri.getPath();
        }
    }

    /**
     * Picks the next temporary negative id for a locally created row: if the smallest id is -3 the
     * result is "-4". If the smallest is 0 or positive, or the table is empty, the result is "-1".
     */
    public static String getSmallestDraftDocumentId(DB oDB) {
        try {
            ArrayList<HashMap<String, String>> nresponse = oDB.find("select * from draft_documents where id = (select MIN(id) from draft_documents)", null);

            if (nresponse.size() > 0) {
                return String.valueOf((Integer.parseInt(nresponse.get(0).get("id")) > 0) ? -1 : Integer.parseInt(nresponse.get(0).get("id")) - 1);
            } else {
                return "-1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-1";
    }

    /**
     * Same rule as getSmallestDraftDocumentId, applied to the spots table.
     */
    public static String getSmallestSpotId(DB oDB) {
        try {
            ArrayList<HashMap<String, String>> nresponse = oDB.find("select * from spots where id = (select MIN(id) from spots)", null);

            if (nresponse.size() > 0) {
                return String.valueOf((Integer.parseInt(nresponse.get(0).get("id")) > 0) ? -1 : Integer.parseInt(nresponse.get(0).get("id")) - 1);
            } else {
                return "-1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-1";
    }

    /**
     * Same rule for trip_documents; an empty table falls through to the final "-1".
     */
    public static String getSmallestTripDocumentId(DB oDB) {
        try {
            ArrayList<HashMap<String, String>> nresponse = oDB.find("select * from trip_documents where id = (select MIN(id) from trip_documents)", null);

            if (nresponse.size() > 0) {
                return String.valueOf((Integer.parseInt(nresponse.get(0).get("id")) > 0) ? -1 : Integer.parseInt(nresponse.get(0).get("id")) - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-1";
    }

    /**
     * Only ids below zero are read, ordered by their integer value, so the first row is the most
     * negative id; the result is one lower, or "-1" when there is none.
     */
    public static String getSmallestTripId(DB oDB) {
        try {
            ArrayList<HashMap<String, String>> nresponse = oDB.find("select * from trips where id < '0' order by CAST(id AS INTEGER) limit 1", null);

            if (nresponse.size() > 0) {
                return String.valueOf((Integer.parseInt(nresponse.get(0).get("id")) > 0) ? -1 : Integer.parseInt(nresponse.get(0).get("id")) - 1);
            } else {
                return "-1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-1";
    }

    /**
     * Reads the platform status_bar_height dimension and returns 0 when it is not found or on API
     * 19 and below.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;

        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        //return 0 on API 19 and below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            result = 0;
        }

        return result;
    }

    /**
     * Prepends CSS that sets the line height, an asset font and a text color chosen by dark mode,
     * and wraps the data in body tags when they are missing. It also makes the WebView background
     * transparent so the page blends with the screen.
     */
    public static String getStyledFont(WebView webView, String data) {
        webView.setBackgroundColor(0x00000000);
        String style = "<style type=\"text/css\">*{" +
                "line-height: 1.5;" +
                "}" +
                "@font-face {" +
                "font-family: CustomFont;" +
                "src: url(\"file:///android_asset/Roboto-Regular.ttf\")}" +
                "body {" +
                "color:#" + (isDarkThemeEnable(webView.getContext()) ? "fff" : "1a1b1c") + ";" +
                "}" +
                "body {" +
                "font-family: CustomFont;" +
                "font-size: normal;" +
                "}" +
                "</style>";

        String starttag = "", endTag = "";
        // The check lowercases the data first, so <BODY> counts as present, but a body tag
        // carrying attributes does not match the exact <body> text.
        boolean isBodyStartTagAvailable = data.toLowerCase().contains("<body>");
        if (!isBodyStartTagAvailable)
            starttag = "<body>";
        boolean isBooEndTagAvailable = data.toLowerCase().contains("</body");
        if (!isBooEndTagAvailable)
            endTag = "</body>";
        return style + starttag + data + endTag;
    }

    /**
     * Keeps only the first two comma-separated pieces: "a,b,c" gives "a,b". Because split drops
     * trailing empty strings, "a," gives "a", while input without a comma is returned unchanged.
     */
    public static String getValidLocation(String new_location) {
        try {
            if (new_location.contains(",")) {
                if (new_location.split(Pattern.quote(",")).length > 1) {
                    new_location = new_location.split(Pattern.quote(","))[0] + "," + new_location.split(Pattern.quote(","))[1];
                } else {
                    new_location = new_location.split(Pattern.quote(","))[0];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new_location;
    }

    /**
     * Maps the SIM country to its ISO 4217 currency code. Locale upper-cases the country, so a
     * lowercase SIM value still resolves. An empty country or any throw, such as an unknown code,
     * falls back to the currency of the en-IN locale.
     */
    public static String getcountrycode(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String countryCode = telephonyManager.getSimCountryIso();
            //last 2 digit of ISO country code
            Currency currency;
            if (!countryCode.isEmpty()) {
                currency = Currency.getInstance(new Locale("", countryCode));
            } else {
                currency = Currency.getInstance(new Locale("en", "in"));
            }
            return currency.getCurrencyCode();
        } catch (Exception e) {
            Currency currency = Currency.getInstance(new Locale("en", "in"));
            e.printStackTrace();
            return currency.getCurrencyCode();
        }
    }

    /**
     * Full millisecond clock as a string, unlike getMiliTimeStamp, which cuts it to 10 digits.
     */
    public static String getmilisecTimeStamp() {
        Calendar calander = Calendar.getInstance();
        return String.valueOf(calander.getTimeInMillis());
    }

    /**
     * Same lookup as getRealPathFromURI, but every failure returns "" instead of the uri's own
     * path.
     */
    public static String getpath(Uri uri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String path = "";
        try {
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Only an active, unexpired token is consulted, so an expired session reports false.
     */
    public static boolean hasFacebookPermission(String permission) {
        if (AccessToken.isCurrentAccessTokenActive()) {
            return AccessToken.getCurrentAccessToken().getPermissions().contains(permission);
        }
        return false;
    }

    /**
     * Changes the window's soft input mode rather than calling InputMethodManager, so it governs
     * how the keyboard behaves for that window rather than dismissing the current one directly.
     */
    public static void hideKeyboard(Activity act) {

        try {

            act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Needs a focused view for the window token; with nothing focused it does nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Detect dark mode is on/off in device
     */
    public static boolean isDarkThemeEnable(Context context) {
        // uiMode also holds other flags, so only the night-mode bits are compared.
        if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts an optional leading minus followed by one or more ASCII digits, with no length
     * limit. "-12" and "99999999999" pass, while "-", "+5" and "" fail.
     */
    public static boolean isInteger(String s) {
        if (s == null) {
            return false;
        }
        int length = s.length();
        if (length == 0) {
            return false;
        }
        int i = 0;
        if (s.charAt(0) == '-') {
            if (length == 1) {
                return false;
            }
            i = 1;
        }
        for (; i < length; i++) {
            char c = s.charAt(i);
            // '/' and ':' are the characters just below '0' and just above '9', so this rejects
            // everything outside the digit range.
            if (c <= '/' || c >= ':') {
                return false;
            }
        }
        return true;
    }

    /**
     * True when any active network is reported, without checking whether it is actually connected.
     */
    public static boolean isNetworkConnectedMainThred(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null);
    }

    /**
     * Unlike isInteger, this accepts a leading plus and rejects values outside int range, so "+5"
     * passes and "99999999999" fails.
     */
    public static boolean isStringInteger(String value) {
        try {
            int i = Integer.parseInt(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isUserLoggedIn(String userID) {
        try {
            // The pattern is an optional minus and at least one digit; the lazy quantifier makes
            // no difference because matches() requires the whole string to match.
            if (userID != null && !userID.isEmpty() && userID.matches("-?\\d+?")) {
                try {
                    // Zero and positive ids count as logged in; "-1", as set on a host change,
                    // does not, and digits past long range throw and give false.
                    if (Long.parseLong(userID) >= 0) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isValidEmail(CharSequence target) {
        // Uses the androidx email pattern; isValidEmailId applies a stricter regex of its own.
        return target != null && PatternsCompat.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidPassword(String input) {
        return new PasswordValidator().validate(input);
    }

    public static String isValidUrl(String url) {
        //prefix https:// when no scheme is given
        if (!url.startsWith("http") && !url.startsWith("https"))
            url = "https://" + url;
        return url;
    }

    public static void loadTextActivitiesList(Context context) {
        try {

            // Builds the same plain-text share query as IsAppInstalled, then publishes the sorted
            // result in the shared Constants list for other screens to read.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> appList = pm.queryIntentActivities(sendIntent, 0);

            sortByPriority(appList);

            // The old list is emptied before the reference is swapped, so anything still holding
            // the old list sees it empty.
            Constants.activities_list_text.clear();

            Constants.activities_list_text = appList;

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the shared list is set to null, so readers must handle null as well as
            // empty.
            Constants.activities_list_text = null;
        }
    }

    /**
     * With isUIMode true it applies the stored choice and leaves the night mode untouched when
     * nothing is stored. Otherwise it stores isDarkMode as the string "true" or "false" and
     * applies it immediately.
     */
    public static void manageDarkMode(Context context, boolean isUIMode, boolean isDarkMode) {
        SharedPreferences sp = context.getSharedPreferences("nordevia_encrypt_pref", Context.MODE_PRIVATE);
        if (isUIMode) {
            if (sp.getString("isDarkModeEnable", "").equalsIgnoreCase("true")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else if (sp.getString("isDarkModeEnable", "").equalsIgnoreCase("false")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        } else {
            sp.edit().putString("isDarkModeEnable", isDarkMode ? "true" : "false").apply();
            AppCompatDelegate.setDefaultNightMode(isDarkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public static void manageMessengerIntent(Context context, String sendMessage, String clickedUserId, String clickedUserName, ArrayList<HashMap<String, String>> phoneBook, String RefCode, String GroupdId) {
        Bundle bundle = new Bundle();
        // An empty group id sends direct-message extras for one user; otherwise only the group id
        // and the ref_code are passed.
        if (GroupdId.equalsIgnoreCase("")) {
            bundle.putString("message", sendMessage);
            bundle.putString("ClickedUserName", clickedUserName);
            bundle.putString("ClickedUserIdForMessage", clickedUserId);
            bundle.putString("ref_code", RefCode);
            bundle.putSerializable("user", phoneBook);
        } else {
            bundle.putString("group_id", GroupdId);
            bundle.putString("ref_code", RefCode);
        }
        Intent intentClick = NordeviaIntents.INSTANCE.getActivityDirectMessage(context);
        intentClick.putExtras(bundle);
        context.startActivity(intentClick);
        ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * Treats value as seconds: it parses a double, truncates it and multiplies by 1000, so "1.9"
     * formats the instant one second after the epoch. Null, empty or unparseable input returns
     * null.
     */
    public static String millisecondToDate(String format, String value) {
        SimpleDateFormat dteFormat = new SimpleDateFormat(format);
        String dte = null;
        try {
            if (value != null && !value.isEmpty()) {
                Long l = (long) Double.parseDouble(value);
                dte = dteFormat.format(new Date(l * 1000));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dte;
    }

    /**
     * Picks the power of 1000 from log(count) / log(1000) and prints one decimal followed by the
     * matching letter from the suffix string: 1500 gives "1.5K" and 2500000 gives "2.5M". Anything
     * below 1000, including negatives, is printed plainly, and String.format uses the default
     * locale's decimal separator.
     */
    public static String numberWithSuffix(long count) {
        if (count < 1000) return "" + count;
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format("%.1f%c", count / Math.pow(1000, exp), "KMGTPE".charAt(exp - 1));
    }

    public static void onError(Context context, Exception error) {
        Log.d("", "Error =====> " + error.getMessage());
    }

    /**
     * Rounds the value using the given decimal pattern
     */
    public static float parseDecimalFormat(float value, String pattern) {
        try {

            // Formatting and reparsing rounds the value: 3.14159 with "#.##" becomes "3.14". The
            // format follows the default locale, so a comma decimal separator makes parseFloat
            // throw, and the original value is returned.
            DecimalFormat decimalFormat = new DecimalFormat(pattern);
            String string = decimalFormat.format(value);
            return Float.parseFloat(string);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static int pxToDp(int px) {
        // Truncates toward zero, so the result of pxToDp(dpToPx(x)) can be one below x.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static void setDialogStatusBarWhiteTheme(Context context, Dialog dialog) {
        try {
            // Only API 23 and up can request dark status bar icons, so older versions leave the
            // dialog's status bar as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                dialog.getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.nordevia_white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the ListView's height to the sum of its rows plus the dividers between them, so it can
     * sit inside another scroller. Three rows of 100 px with a 2 px divider give 300 + 2 × 2 =
     * 304.
     */
    public static void setListViewHeightBasedOnChildren(ListView myListView) {
        try {

            ListAdapter adapter = myListView.getAdapter();
            if (adapter == null) {
                // pre-condition
                return;
            }

            int totalHeight = 0;
            int desiredWidth = View.MeasureSpec.makeMeasureSpec(myListView.getWidth(), View.MeasureSpec.UNSPECIFIED);
            View child = null;
            for (int i = 0; i < adapter.getCount(); i++) {

                // The previous child is passed back as the convert view, so the adapter may rebind
                // one view for every row instead of inflating each.
                child = adapter.getView(i, child, myListView);

                if (i == 0) {
                    child.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                child.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += child.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = myListView.getLayoutParams();
            params.height = totalHeight + (myListView.getDividerHeight() * (adapter.getCount() - 1));
            myListView.setLayoutParams(params);
            myListView.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Needs an Activity context. On API 23 and up, a transparent request gives a solid bar, dark
     * in dark theme and otherwise white with dark icons. An elevated request sets a translucent,
     * transparent bar, and the remaining case tints it black. Below API 23 it clears the
     * translucent flag on API 21 and earlier, then tints black.
     */
    public static void setStatusBarTheme(Context context, boolean isTransparent, boolean isElevate) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isTransparent) {
                    ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (isDarkThemeEnable(context)) {
                        ((Activity) context).getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.darktheme_black));
                    } else {
                        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        ((Activity) context).getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.nordevia_white));
                    }
                } else {
                    // FLAG_TRANSLUCENT_STATUS is cleared and then added again here, so the flag
                    // ends up set along with the transparent color.
                    if (isElevate) {
                        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(0);
                        ((Activity) context).getWindow().setStatusBarColor(ContextCompat.getColor(context, android.R.color.transparent));
                    } else {
                        applyStatusBarTint(context);
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                applyStatusBarTint(context);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    public static void setWhiteTransparentToolbar(AppBarLayout mToolActionBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StateListAnimator mStateListAnimatotBody = new StateListAnimator();
            // An empty state set matches every state, so the bar keeps a fixed 0.1 elevation
            // instead of the default animator's state-based elevation.
            mStateListAnimatotBody.addState(new int[0], ObjectAnimator.ofFloat(mToolActionBar, "elevation", new float[]{0.1f}));
            mToolActionBar.setStateListAnimator(mStateListAnimatotBody);
        }
    }

    public static void showNoInternetToast(Context context) {
        try {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showSoftKeyboard(Context context, EditText editText) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a soft request that the system may decline; the EditText should already
        // hold focus.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Hides the keyboard only when isHidden is false; passing true does nothing. The context must
     * be an Activity.
     */
    public static void softKeyBoard(Context context, boolean isHidden) {
        if (!isHidden) {
            try {
                Activity activity = (Activity) context;
                View view = activity.getCurrentFocus();
                if (view == null) {
                    // The fallback view is not attached to any window, so its window token is
                    // null.
                    view = new View(context);
                }
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * URL-decodes the whole string first, then splits it on & and each piece on =, keeping the
     * first two parts. Given a=1&b=x?y=2&c, the result is {a=1, b=x}: the value of b is cut at ?,
     * and c has no = so it is skipped.
     */
    public static HashMap<String, String> splitKeysIntoHashMapForMat(String url) {
        HashMap<String, String> keysData = new HashMap<>();

        try {
            // Decoding happens before splitting, so an encoded & or = inside a value becomes a
            // separator.
            url = java.net.URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!url.isEmpty() && !url.equals("")) {
            String[] keys = new String[url.split("&").length];
            String[] values = new String[url.split("&").length];
            String[] entries = url.split("&");
            //getting values and keys of url and saving into hashmap
            for (int i = 0; i < entries.length; i++) {
                try {
                    if (entries[i].contains("=")) {
                        //entries split should be regex of =
                        int total_entry = entries[i].split("=").length;
                        String[] newEntries = entries[i].split("=");
                        //if it's not it's may  be key without any value
                        if (newEntries.length >= 2) {
                            String myKey = newEntries[0];
                            String myValue = newEntries[1];
                            //check if it's has '?' sign then we removed value of passed entities thereof
                            String[] value = myValue.split("\\?");
                            myValue = value[0];
                            //now removing the app scheme
                            myValue = myValue.replaceAll("nordevia://", "");
                            // An empty key or value leaves the array slot null, so "=5" is stored
                            // under a null key.
                            if (!myKey.equals("") && !myKey.isEmpty())
                                keys[i] = myKey;
                            if (!myValue.equals("") && !myValue.isEmpty())
                                values[i] = myValue;
                            keysData.put(keys[i], values[i]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return keysData;
    }

    public static String timeStampToDate(String webLastModDate, String webDateFormat) {
        try {
            if (webLastModDate != null && webLastModDate.length() != 0) {
                Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                // Parsed as double, so 13-digit millisecond values keep full precision; bad input
                // is returned unchanged.
                calendar.setTimeInMillis((long) Double.parseDouble(webLastModDate));
                // The pattern letters follow android.text.format.DateFormat, not SimpleDateFormat.
                webLastModDate = DateFormat.format(webDateFormat, calendar).toString();
                return webLastModDate;
            }
        } catch (Exception exc) {
        }
        return webLastModDate;
    }

    /**
     * Strips only trailing newline and tab characters, one at a time, so "ab\t\n" becomes "ab";
     * spaces and leading characters are kept.
     */
    public static CharSequence trim(CharSequence s) {
        for (; ; ) {
            if (s.length() > 0) {
                char last = s.charAt(s.length() - 1);
                if (last == '\n' || last == '\t') {
                    s = s.subSequence(0, s.length() - 1);
                    continue;
                }
            }
            return s;
        }
    }

    /**
     * Empties every listed table, but trip_offline is given the condition status='wishlisted'
     * instead of null, so only its wishlisted rows are targeted.
     */
    private static void clearDatabaseTables(Context context) {
        DB oDb = DB.getInstance(context);
        oDb.clear("trips", null);
        oDb.clear("trip_list", null);
        oDb.clear("trip_documents", null);
        oDb.clear("trip_friends", null);
        oDb.clear("spot_documents", null);
        oDb.clear("spots", null);
        oDb.clear("draft_documents", null);
        oDb.clear("group_notification", null);
        oDb.clear("trip_offline", "status='wishlisted'");
    }

    /**
     * Month-day-year version of dayAutoDifference: two strings for the same day give 1 and two
     * days apart give 3. It catches every Exception, so null input also returns -1.
     */
    public static int dayDifference(String firstDate, String endDate) {
        Date startDate = null, enddate = null;

        try {
            startDate = monthDayYearFormat.parse(firstDate);
            enddate = monthDayYearFormat.parse(endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (startDate != null && enddate != null) {
            long different = Math.abs(startDate.getTime() - enddate.getTime());
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            long elapsedDays = different / daysInMilli;
            elapsedDays = Math.abs(elapsedDays);
            return (int) (elapsedDays) + 1;
        } else {
            return -1;
        }
    }

    /**
     * Converting dp to px
     */
    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        // Rounds half up, so 3 dp at density 1.5 gives 5 here but 4 in the context-free dpToPx.
        int px = (int) (dp * r.getDisplayMetrics().density + 0.5f);
        return px;
    }

    /**
     * Show toast using only message with optional param
     *
     * @return custom Toast object
     */
    public Toast showToast(Context context, String message, int RId, boolean status, int duration) {

        try {
            // The cast requires an Activity context; anything else throws inside the try, and null
            // is returned.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View layout = inflater.inflate(R.layout.library_coustomtoast, null);

            ImageView imageView = layout.findViewById(R.id.img_toast);
            TextView txtView = layout.findViewById(R.id.text_toast);

            ProgressBar loader = layout.findViewById(R.id.loader);

            // A zero RId hides the icon and shows the loader only when status is true; any other
            // value is shown as a drawable resource.
            if (RId == 0) {

                if (status) {
                    loader.setVisibility(View.VISIBLE);
                }
                imageView.setVisibility(View.GONE);

            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(RId);
            }
            // The message is rendered as HTML, so tags like <b> are styled and a literal < must be
            // escaped.
            txtView.setText(fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            Toast toast = new Toast(context);
            toast.setDuration(duration);
            toast.setView(layout);
            toast.show();
            return toast;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAheadDate(String format, int days) {
        // Formats the date days from now in the given pattern; a negative count gives a past date.
        SimpleDateFormat dteFormat = new SimpleDateFormat(format);
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return dteFormat.format(c.getTime());
    }

    public static String getNewApiUrl(Context context, String url) {
        try {
            // Same base as the resource-id overload, with the path passed as text; the context is
            // not read.
            return "https://api.travelsite.example/1.6/" + url;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getNewCompleteApiUrl(Context context, String url) {
        try {
            // Same base as the resource-id overload of getNewCompleteApiUrl, with the path given
            // as text.
            return "https://www.travelsite.example/api/1.5/" + url;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Get current date in the given format
     */
    public static String getCurrentDate(String format) {
        // A new formatter per call in the default locale, so month names in the pattern follow the
        // device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        String date = dateFormat.format(calendar.getTime());
        return date;
    }

    public static void softKeyBoard(Context context, View view, boolean isHidden) {
        // Same inverted flag as softKeyBoard(Context, boolean): it hides only when isHidden is
        // false, using the given view's window token.
        if (!isHidden) {
            try {
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sort share targets so that preferred apps come first
     */
    private static void sortByPriority(List<ResolveInfo> list) {
        // Create a map to store package names and their respective priorities
        final Map<String, Integer> priorityMap = new HashMap<>();
        // The six listed packages rank 1 to 6 and every other package ranks 1000. Collections.sort
        // is stable, so unlisted apps keep the order PackageManager returned.
        priorityMap.put("com.whatsapp", 1);
        priorityMap.put("com.facebook.katana", 2);
        priorityMap.put("com.google.android.gm", 3);
        priorityMap.put("com.twitter.android", 4);
        priorityMap.put("com.instagram.android", 5);
        priorityMap.put("com.facebook.orca", 6);

        Collections.sort(list, (o1, o2) -> {
            int priority1 = getPackagePriority(priorityMap, o1.activityInfo.packageName);
            int priority2 = getPackagePriority(priorityMap, o2.activityInfo.packageName);

            return Integer.compare(priority1, priority2);
        });
    }

    /**
     * Get package priority, 1000 for packages without one
     */
    private static int getPackagePriority(Map<String, Integer> priorityMap, String packageName) {
        try {
            // Returns the mapped rank, or 1000 when the package is not in the map.
            return priorityMap.get(packageName) != null ? priorityMap.get(packageName) : 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1000;
    }

    /**
     * Joins the trimmed pieces after the first one
     */
    private String joinTrimmed(String[] pieces) {
        // Joins the pieces with no separator, so splitting "k=a=b" on = rejoins the value as "ab"
        // and the inner = is lost.
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < pieces.length; i++) {
            sb.append(pieces[i].trim());
        }
        return sb.toString();
    }

    /**
     * Adds the descendant's left and top, then climbs one parent per call until the parent is the
     * ancestor. The ancestor must be in the parent chain; otherwise the cast fails at the first
     * parent that is not a ViewGroup.
     */
    private static void accumulateOffset(ViewGroup ancestor, ViewParent parent, View descendant, Point point) {
        final ViewGroup vp = (ViewGroup) parent;
        point.x += descendant.getLeft();
        point.y += descendant.getTop();
        if (vp.equals(ancestor)) {
            return;
        }
        accumulateOffset(ancestor, vp.getParent(), vp, point);
    }

    /**
     * Logging hook, does nothing
     */
    public static void log(String tag, String msg) {
    }

    /**
     * Insert hyperlinks in the text when the http occurs
     */
    public String BindUrlFromString(String text, boolean isHtml) {
        // Newlines become "<br> " before splitting on whitespace, so runs of spaces collapse to
        // one. Each word that java.net.URL accepts, in any scheme, becomes a link, and trailing
        // punctuation stays in the link.
        String[] array = text.replaceAll("\n", "<br> ").split("\\s+");
        StringBuilder sb = new StringBuilder();
        for (String word : array) {
            try {
                URL url = new URL(word);
                sb.append("<a href=\"" + url + "\">" + url + "</a> ");
            } catch (MalformedURLException e) {
                sb.append(word + " ");
            }
        }
        return sb.toString();
    }

    /**
     * Covert json array to string array
     *
     * @return string array
     */
    public String[] GetStringArrayFromJsonArray(JsonArray array) {
        // The array has one slot per element; elements getAsString cannot read, such as objects or
        // JSON null, stay null.
        String Str[] = new String[array.size()];
        for (int i = 0, l = array.size(); i < l; i++) {

            try {
                Str[i] = array.get(i).getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return Str;
    }

    /**
     * Getting value from key of json object
     *
     * @return value against of key in string type
     */
    public String GetValueFromKey(JsonObject jsonObject, String key) {
        // A null object, a missing key, JSON null or an unreadable value all return "", and
        // nothing is logged.
        try {
            if (jsonObject.has(key) && !jsonObject.get(key).isJsonNull() && jsonObject.get(key).getAsString() != null) {
                return jsonObject.get(key).getAsString();
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Stores three device diagnostics as "true" or "false" strings: whether notifications are
     * enabled, whether battery optimisation is ignored for the fixed package name, and, on API 25
     * and up, whether background data is allowed. Each has its own try, so one failure does not
     * stop the others.
     */
    public void checkIfNotificationOn(Context context) {
        AppPreferencesHelper preferencesHelper = new AppPreferencesHelper();
        try {
            preferencesHelper.set("notifications_enabled", "" + NotificationManagerCompat.from(context).areNotificationsEnabled());
        } catch (Exception | Error ignored) {
        }
        try {
            preferencesHelper.set("ignoring_battery_optimization", "" + ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations("com.nordevia"));
        } catch (Exception | Error ignored) {
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                preferencesHelper.set("restrict_background_data", "" + isBackgroundDataAllowed(context));
        } catch (Exception | Error ignored) {
        }
    }

    public Map<String, String> checkParams(Map<String, String> map) {
        // Changing the value of an existing key is not a structural change for HashMap, so the
        // loop does not trip its ConcurrentModificationException check there. The map is changed
        // in place and the same object returned.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() == null) {
                map.put(entry.getKey(), "");
            }
        }
        return map;
    }

    /**
     * Opens the url in the Instagram app, falling back to clickLink
     */
    public void clickInstaLink(String url, Context context) {

        // Restricting the intent to one package makes startActivity throw when that app cannot
        // handle the link, and the catch then falls back to clickLink.
        Uri uri = Uri.parse(url);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        likeIng.setPackage("com.instagram.android");
        try {
            context.startActivity(likeIng);
        } catch (Exception e) {
            clickLink(url, context);
        }
    }

    /**
     * Opens the url in custom tabs, falling back to the in-app web view
     */
    public void clickLink(String url, Context context) {
        // A null or blank URL does nothing. Otherwise spaces become %20, p and br tags are
        // stripped, and a custom tab opens with matching colors and slide animations. If building
        // or launching throws, the URL opens in ActivityViewtripWebview instead, which needs an
        // Activity context.
        try {
            if (url != null && url.trim().length() > 0) {
                url = url.trim();
                url = url.replaceAll(" ", "%20");
                url = removeMultipleMultiLines(url);
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.enableUrlBarHiding();
                builder.setColorScheme(isDarkThemeEnable(context) ? CustomTabsIntent.COLOR_SCHEME_DARK : CustomTabsIntent.COLOR_SCHEME_SYSTEM);
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.nordevia_white));
                builder.setStartAnimations(context, R.anim.pull_in_right, R.anim.push_out_left);
                builder.setExitAnimations(context, 0, R.anim.push_out_right);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(context, Uri.parse(url));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(context, ActivityViewtripWebview.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }
    }

    /**
     * Same 300 ms collapse as the static collaps, offered as an instance method; it also ends with
     * the view GONE.
     */
    public void collapse(View v) {
        final View view = v;
        int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(300);
        view.startAnimation(a);
    }

    /**
     * Converts html into styled text
     */
    public Spanned fromHtml(String html, int option) {
        Spanned result = null;
        try {
            // The flags argument exists only from API 24; older versions ignore option. A throw,
            // such as on null html, returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(html, option);
            } else {
                result = Html.fromHtml(html);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Create a Map from a String
     */
    public HashMap<String, String> getMapFromString(String objectString) {
        // Remove { and } 
        objectString = objectString.substring(1, objectString.length() - 1);

        // Split the string to create key-value pairs 
        String[] keyValuePairs = objectString.split(",");

        // Expects text like {k1=v1, k2=v2}. The first and last characters are cut without
        // checking, and every comma splits a pair, so commas inside a value break it. "{a=1,
        // b=x=y}" gives a to "1" and b to "xy". A pair without = maps to "", and a repeated key
        // keeps its last value.
        HashMap<String, String> map = new HashMap<>();

        // Iterate over the pairs, and add the key and value to the map 
        for (String pair : keyValuePairs) {
            try {
                String[] entry = pair.split("=");
                String value = "";
                if (entry.length > 2) {
                    value = joinTrimmed(entry);
                } else if (entry.length > 1) {
                    value = entry[1].trim();
                }
                map.put(entry[0].trim(), value.trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return map;
    }

    public String getSpotDesHtmlData(Context context, String data) {
        // Wraps the data in a full page with a viewport meta tag, a serif asset font, a drop-cap
        // first letter on the first paragraph, images limited to the page width, and embedded
        // iframes 240 px high.
        String finalHtml = "<html><head><meta name=viewport content=target-densitydpi=medium-dpi, width=device-width/>" +
                "<style>@font-face {" +
                "font-family: 'MyFont'; " +
                "src: url('file:///android_asset/MetaSerifPro-Book.otf');" +
                "}" +
                "body {" +
                "font-family: 'MyFont'; " +
                "color: #506066; " +
                "font-size: 17;" +
                "line-height: 1.7em" +
                "}" +
                " figure{margin:6px 0; width: 100% !important;} img{max-width: 100% !important; height: auto !important;}" +
                "</style>" +
                "<style>.medium-insert-embeds iframe{ width:100%; height:240px} p:first-of-type:first-letter {" +
                " float: left;" +
                " color: #506066;" +
                " font-size: 50px;" +
                " line-height: 48px;" +
                " padding-top: 0px;" +
                " padding-right: 3px;" +
                " padding-left: 3px;" +
                " font-family: Georgia;" +
                " }</style>" +
                "</head>";

        finalHtml += "<body>" + data + "</body></html>";

        return finalHtml;
    }

    /**
     * Index 0 holds destinations and index 1 countries. More than three destinations give a
     * generic overseas title, and one to three list every destination. With no destinations, up to
     * three countries are listed, and with both empty the default title stays.
     */
    public String getTripTitle(ArrayList<HashSet<String>> otherDestination, AppPreferencesHelper editor, Context context) {

        StringBuilder etTripTitle = new StringBuilder("Amazing Trip");
        Iterator<String> destinations = otherDestination.get(0).iterator();

        Iterator<String> countries = otherDestination.get(1).iterator();


        if (otherDestination.get(0).size() > 3) {
            etTripTitle = new StringBuilder("Awesome Trip To Overseas");
        } else if (otherDestination.get(0).size() > 0) {
            etTripTitle = new StringBuilder("Amazing Trip to ");
            while (destinations.hasNext()) {
                String destination = destinations.next();
                if (destination != null) {
                    if (destinations.hasNext())
                        etTripTitle.append(destination).append(", ");
                    else
                        etTripTitle.append(destination);
                }
            }
        } else if (otherDestination.get(1).size() > 0) {
            etTripTitle = new StringBuilder("Trip To ");
            int count = 0;
            // The counter limits the title to three countries even when the set holds more.
            while (countries.hasNext() && count < 3) {
                String country = countries.next();
                if (country != null) {
                    if (countries.hasNext())
                        etTripTitle.append(country).append(", ");
                    else
                        etTripTitle.append(country);
                    count++;
                }
            }
        }

        return etTripTitle.toString();
    }

    /**
     * A spot counts as blank only when all four parts are empty: latitude "0.0" or empty, an empty
     * title, an empty description and no documents. A throw from any getter returns false.
     */
    public boolean isBlankSpot(ModelSpots spot) {
        try {

            boolean isBlankLocation = (spot.getSpotLat().equals("0.0") || spot.getSpotLat().equals("") || spot.getSpotLat() == null);
            boolean isBlankTitle = spot.getSpotTitle().equals("");

            boolean isBlankDescsription = (spot.getSpotDescription().equals("") || spot.getSpotDescription() == null);
            boolean isBlankPhoto = (spot.getspotsDocuments() == null || spot.getspotsDocuments().size() == 0);

            if (isBlankLocation && isBlankDescsription && isBlankPhoto && isBlankTitle)
                return true;
            else return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isEligibleForDeleteOnBackPress(ModelSpots spotBack, ModelSpots spots) {
        try {

            // Despite the isBlank names, these flags are true when spots does have a location,
            // description or photos.
            boolean isBlankLocation = (!spots.getSpotLat().equals("0.0") && !spots.getSpotLat().equals("") && spots.getSpotLat() != null);

            boolean isBlankDescsription = (!spots.getSpotDescription().equals("") && spots.getSpotDescription() != null);
            boolean isBlankPhoto = (spots.getspotsDocuments() != null && spots.getspotsDocuments().size() != 0);

            // The visit day matters only when spots has one. Then spotBack must be non-null and
            // carry an equal day, so a null spotBack makes the result false.
            boolean isSameDate = true;

            if (spots.getspotVisitDay() != null && !spots.getspotVisitDay().equals("")) {
                if (spotBack != null && spotBack.getspotVisitDay() != null && !spotBack.getspotVisitDay().equals("")) {
                    isSameDate = spotBack.getspotVisitDay().equals(spots.getspotVisitDay());
                } else {
                    isSameDate = false;
                }
            }

            // True only when spots has no location, description or photos and its visit day
            // matches; unlike isBlankSpot, the title is not considered.
            if (!isBlankLocation && !isBlankDescsription && !isBlankPhoto && isSameDate)
                return true;
            else return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                // The error dialog uses request code 2404, which is how the activity can recognise
                // its result; any non-success status returns false whether or not a dialog is
                // shown.
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    public boolean isHotelLink(String href, String children) {

        try {

            // Plain substring matching against each listed domain, checking both the link text and
            // the href; a null argument throws and gives false.
            for (String hotelDomain : Constants.hotelsList) {

                boolean isHotelUrl = children.contains(hotelDomain) || href.contains(hotelDomain) ? true : false;

                if (isHotelUrl) {
                    return true;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only NameNotFoundException is caught, so other failures propagate to the caller.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isValidEmailId(String email) {

        String EMAIL_STRING = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        return Pattern.compile(EMAIL_STRING).matcher(email).matches();

    }

    public boolean isValidMobile(String phone) {
        // Exactly ten ASCII digits; a leading +, a country code, spaces or dashes all fail.
        String expression = "^[0-9]{10}$";
        return phone.matches(expression);
    }

    public void manageLowerVersion(View view, Context context) {
        try {
            // On API 22 and below the translucent flag is cleared, and below API 21 the
            // view_shadow view is shown. setStatusBarTheme then runs on every version as a
            // transparent, non-elevated request.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    view.findViewById(R.id.view_shadow).setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setStatusBarTheme(context, true, false);
    }

    public void openFullPageDialog(String title, String description, String date, String likes, String href, Context context) {

        // Parameters map onto extras with different names: date goes to "extra", likes to
        // "btn_text" and href to "header_text", and page_type is always "review".
        Intent intent = new Intent(context, ActivityContestInfo.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("extra", date);
        intent.putExtra("btn_text", likes);
        intent.putExtra("header_text", href);
        intent.putExtra("page_type", "review");

        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * Starts the picker for result with request code 50, so the caller's onActivityResult must
     * handle 50. Without a connection it shows the no-internet toast through the static
     * three-argument showToast.
     */
    public void openLocationPicker(Context context, String spotLocationRequestCode) {

        if (Connectivity.isConnected(context) == true) {
            Intent intent = new Intent(context, ActivityNordeviaLocationPicker.class);
            intent.putExtra("type", spotLocationRequestCode);
            ((Activity) context).startActivityForResult(intent, 50);
            ((Activity) context).overridePendingTransition(R.anim.onboarding_slideleftenter, R.anim.onboarding_slideleftexit);
        } else {
            showToast(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
        }

    }

    public String printDifference(Context context, String oldDate) {
        // Compares now against oldDate shifted forward by a fixed 5 hours 30 minutes, using the
        // shared calendar field. Whole days decide first: exactly one day gives "Yesterday" and
        // more gives "MMM dd, yyyy". Under a day, any hour or minute gives the time of oldDate,
        // and anything less, including a future date, gives "Now".
        Date Date1 = StringToDate("yyyy-MM-dd HH:mm:ss", getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        Date Date2 = StringToDate("yyyy-MM-dd HH:mm:ss", oldDate);
        calendar.setTime(Date2);
        calendar.add(Calendar.HOUR_OF_DAY, 5);
        calendar.add(Calendar.MINUTE, 30);
        Date2 = calendar.getTime();
        String base64Date = DateToString("yyyy-MM-dd HH:mm:ss", Date2);

        String simpleBase64Date = convertDate("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy", base64Date);
        String timeStr = convertDate("yyyy-MM-dd HH:mm:ss", "hh:mm a", base64Date);

        long difference = Date1.getTime() - Date2.getTime();
        // Each unit is what remains after removing the larger ones: a 26-hour difference gives
        // days 1, hours 2, min 0, so "Yesterday".
        long days = difference / (1000 * 60 * 60 * 24);
        long hours = (difference - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);
        long min = (difference - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60);
        long sec = ((difference - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) % (1000 * 60)) / 1000;


        if (days > 0) {
            if (days == 1)
                return "Yesterday";
            else
                return simpleBase64Date;
        } else if (hours > 0) {
            // The leading zero is dropped and dotted a.m./p.m. markers are normalised, so a time
            // formatted as 09:15 a.m. becomes "9:15 AM".
            if (timeStr.startsWith("0"))
                timeStr = timeStr.substring(1);
            return timeStr.replace("p.m.", "PM").replace("a.m.", "AM");
        } else if (min > 0) {
            if (timeStr.startsWith("0"))
                timeStr = timeStr.substring(1);
            return timeStr.replace("p.m.", "PM").replace("a.m.", "AM");
        } else if (sec < 0) {
            return "Now";
        } else if (sec == 0) {
            return "Now";
        } else {
            return "Now";
        }
    }

    public String removeMultipleMultiLines(String value) {
        // Removes only the exact lowercase tags <p>, </p> and <br>; forms such as <br/> or <p
        // class=...> are left in place.
        return value.replaceAll("<p>", "").replaceAll("</p>", "").replaceAll("<br>", "");
    }

    public void resizeWebview(WebView myWebView) {
        // Uses LinearLayout params, so the WebView's parent must be a LinearLayout for the width
        // and height to apply.
        myWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public Drawable scaleDrawable(Context context, int resourceId, int size) {
        Drawable d = null;
        try {
            // The cast works only for bitmap resources; a vector or other drawable throws and null
            // is returned.
            Bitmap b = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), resourceId, null)).getBitmap();
            try {
                b.setDensity(context.getResources().getDisplayMetrics().densityDpi);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Scales to a size × size square with filtering, ignoring the original aspect ratio.
            Bitmap bitmapResized = Bitmap.createScaledBitmap(b, size, size, true);
            d = new BitmapDrawable(context.getResources(), bitmapResized);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Needs an Activity context. With show true, any visible loader is dismissed and a new
     * full-screen dimmed dialog opens with a random quote; it can be cancelled with back but not
     * by touching outside. With show false, the bar is set to 100 and the dialog dismissed, but
     * the reference is kept.
     */
    public void showAppLoader(Context context, final boolean show) {
        try {
            if (show) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new Dialog(context, R.style.Transparent);
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.getWindow().setDimAmount(0.93f); //0 for no dim to 1 for full dim
                loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(true);
                loadingDialog.show();
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                TextView quote = loadingDialog.findViewById(R.id.txtquotes);
                String[] quotes = context.getResources().getStringArray(R.array.quotes);
                // An empty quotes array makes nextInt(0) throw after the dialog is already
                // showing, and the catch leaves it on screen without a cancel listener.
                String q = quotes[new Random().nextInt(quotes.length)];
                quote.setText(q);
            } else {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    ProgressBar progressBar = loadingDialog.findViewById(R.id.progressbar);
                    progressBar.setProgress(100);
                    loadingDialog.dismiss();
                }
            }
            if (loadingDialog != null) {
                // Cancelling with back dismisses the dialog, clears the field and finishes the
                // activity, so backing out of the loader also closes the screen.
                loadingDialog.setOnCancelListener(dialogInterface -> {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    ((Activity) context).finish();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String updateInvalidHref(String htmlstring, Context context) {

        String href = "";

        // The lazy group captures the text between the first href=" and the next quote. A value
        // not starting with http is prefixed with the fixed site root; one starting with http is
        // left unchanged.
        Pattern p = Pattern.compile("href=\"(.*?)\"");

        Matcher m = p.matcher(htmlstring);

        while (m.find()) {
            //we found match
            href = m.group(1);

            if (href != null && !href.startsWith("http") && !href.startsWith("https")) {

                String newhref = "https://www.travelsite.example/" + href;

                // replace treats the href as plain text; the loop handles only the first href.
                htmlstring = htmlstring.replace(href, newhref);

            }
            break;

        }

        return htmlstring;

    }
}
