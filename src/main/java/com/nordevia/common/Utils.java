package com.nordevia.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.library.commonlib.Constants;
import com.nordevia.R;
import com.nordevia.database.DB;
import com.nordevia.database.DB.Table;
import com.nordevia.homepage.ActivityHomePage;
import com.library.commonlib.SystemBarTintManager;
import com.library.commonlib.uploadservice.imageuploader.ImageUploadRequest;
import com.library.commonlib.uploadservice.imageuploader.ImageUploadService;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.models.ModelSpots;
import com.nordevia.messenger.ActivityDirectMessage;
import com.nordevia.models.ModelTrips;
import com.nordevia.publishtrip.locationpicker.ActivityLocationPicker;
import com.nordevia.publishtrip.model.models.ModelTripsList;
import com.library.commonlib.Connectivity;
import com.library.commonlib.uploadservice.UploadRequest;
import com.library.commonlib.uploadservice.UploadService;
import com.nordevia.utils.Http;
import com.nordevia.viewtrips.ActivityViewtripWebview;
import com.nordevia.viewtrips.model.trip.Spots;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the helpers; static members need no instance, while the instance methods use the calendar
 * and suffixes fields or call other instance methods such as clickLink and fromHtml.
 */
public class Utils {

    /**
     * Shared parser for spot dates written as full month name, day and year; SimpleDateFormat is
     * not synchronized, so these static formats must not be used from several threads at once.
     */
    static SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
    /**
     * Shared parser for stored timestamps, used by GetFirstDate on visited dates and by
     * dayAutoDifference.
     */
    static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * One generator shared by both random placeholder pickers.
     */
    static Random random = new Random();
    /**
     * Reused by printDifference, which overwrites its time on every call, so one Utils instance
     * should not run printDifference from two threads at once.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Suffixes indexed by how many times nunberFormat divided by 1000; index 0 is never reached
     * there because that path only runs for values of 1000 or more.
     */
    private String[] suffixes = {"", "k", "m", "b", "t"};

    /**
     * The one dialog that alert keeps, so a second alert is not stacked on one that is still
     * showing.
     */
    private static AlertDialog alertDialog;

    /*
     * Formats a count with a metric suffix, e.g. "1.5 K"
     */
    public static String numberWithSuffix(long count) {
        // Values below 1000 are returned as plain digits with no suffix.
        if (count < 1000) return "" + count;
        // The exponent is the whole number of thousand-groups: 1500 gives log(1500)/log(1000) of
        // about 1.06, so exp is 1 and the letter is K; 2,500,000 gives exp 2 and M.
        int exp = (int) (Math.log(count) / Math.log(1000));
        // One decimal place with the default locale's separator, so 1500 prints as 1.5 K;
        // charAt(exp-1) maps exp 1 to K through exp 6 to E, which covers every positive long.
        return String.format("%.1f %c",
                count / Math.pow(1000, exp),
                "KMGTPE".charAt(exp-1));
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status bar height dimension by name; the identifier is 0 when
        // the resource is missing, which leaves the result at 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Before KitKat the found height is discarded and 0 returned, so no status bar space is
        // reserved on those versions.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        }
        return result;
    }
    /**
     * Strips paragraph and line-break tags by plain text replacement; only the exact lower-case
     * forms are removed, so a self-closing break or a paragraph tag with attributes stays in the
     * string.
     */
    public String removeMultipleMultiLines(String s){
        s = s.replaceAll("<p>","");
        s = s.replaceAll("</p>","");
        s = s.replaceAll("<br>","");
        return s;
    }

    /**
     * Opens a web link in a Custom Tab, falling back to the in-app web view activity when building
     * or launching the tab throws; a null or blank url only shows a short toast.
     */
    public void clickLink(String url, Context context){
        if(url != null && url.trim().length() > 0){
            try {
                url = url.trim();
                // Spaces inside the link are percent-encoded so Uri.parse keeps the whole address;
                // other characters pass through unchanged.
                url = url.replaceAll(" ","%20");

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.nordevia_white));

                // Added non standard animation
                builder.setStartAnimations(context, R.anim.pull_in_right, R.anim.push_out_left);
                // An enter animation of 0 means the screen revealed on exit appears without
                // animation while the tab slides out to the right.
                builder.setExitAnimations(context, 0, R.anim.push_out_right);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(context, Uri.parse(url));
            }catch (Exception e){
                e.printStackTrace();
                // The fallback casts context to Activity for the transition, so this path needs an
                // Activity context.
                Intent intent = new Intent(context, ActivityViewtripWebview.class);
                intent.putExtra("url",url);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
        }
        else {
            Toast.makeText(context,"Invalid path :(",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the messenger screen for a direct conversation or for a group: an empty groupId
     * selects the direct extras (message, user name, user id, referral code and user list), any
     * other value sends only the group id and referral code; groupId must not be null and context
     * must be an Activity for the transition.
     */
    public static void manageMessengerIntent(Context context, String message, String id, String userName,ArrayList<HashMap<String, String>> users,String refCode,String groupId){
        Bundle extras = new Bundle();
        if(groupId.equalsIgnoreCase("")){
            extras.putString("message",message);
            extras.putString("ClickedUserName",userName);
            extras.putString("ClickedUserIdForMessage",id);
            extras.putString("ref_code",refCode);
            extras.putSerializable("user",users);
        } else {
            extras.putString("group_id",groupId);
            extras.putString("ref_code",refCode);
        }
        Intent intent = new Intent(context, ActivityDirectMessage.class);
        intent.putExtras(extras);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * Splits a query string of key=value pairs on '&' into a map; pairs without '=' or whose split
     * does not give an even count of parts are skipped, and an exception on one pair does not stop
     * the others.
     */
    public static HashMap<String,String> splitKeysIntoHashMap(String query) {
        HashMap<String,String> paramsMap = new HashMap<>();
        // An empty query returns an empty map; a null query throws here.
        if(query.isEmpty() || query.equals("")){
            return paramsMap;
        }

        // The helper arrays are sized to the pair count so title and layout can be indexed by pair
        // position.
        String tempTitle[] = new String[query.split("&").length];
        String[] title = new String[query.split("&").length];
        String[] layout = new String[query.split("&").length];
        String params[] = query.split("&");

        for (int i=0;i<params.length; i++) {
            try {

                if (params[i].contains("=")) {
                    tempTitle = new String[params[i].split("=").length];
                    tempTitle = params[i].split("=");
                    // Trailing empty parts are dropped by split, so a=b gives two parts and is
                    // stored while a= gives one part and a=b=c gives three, and both are skipped.
                    if(tempTitle.length % 2 == 0) {
                        String tempKey = tempTitle[0];
                        String tempLayout = tempTitle[1];
                        // An empty key or value leaves its slot null, so =b is stored with b under
                        // a null key.
                        if(!tempKey.equals("") && !tempKey.isEmpty()){
                            title[i] = tempKey;
                        }
                        if(!tempLayout.equals("") && !tempLayout.isEmpty()){
                            layout[i] = tempLayout;
                        }
                        paramsMap.put(title[i],layout[i]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return paramsMap;
    }

    /**
     * Returns a copy of the bitmap with corners rounded by a fixed 12-pixel radius; the source
     * bitmap is only read.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(),
                bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = 12;

        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent so only the mask drawn next has coverage.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps the source bitmap's pixels only where the rounded rectangle was drawn, so
        // the corners stay transparent and the grey mask colour itself never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }
    public static String isValidUrl(String url){
        if(!url.startsWith("http") && !url.startsWith("https")){
             url = "https://"+url;
         }
        return url;
    }

    /*==================================== Email Validations =========================================*/

    public static boolean isValidEmail(CharSequence target) {
        // Null is rejected before matching because the platform email pattern's matcher needs a
        // non-null input.
        if (target == null)
            return false;
        else
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
    public static boolean isValidPhoneNo(String s){
        // Null or empty strings fail; otherwise the whole string must match the platform's loose
        // phone pattern, which allows digits, spaces and common separators.
        return !TextUtils.isEmpty(s) && Patterns.PHONE.matcher(s).matches();
    }

    /*================================== Function to split the keys from the URI =========================================*/

    public static HashMap<String,String> splitKeysIntoHashMapForMat(String paramQuery) {
        // Like splitKeysIntoHashMap but URL-decodes the whole query first, keeps pairs with two or
        // more parts and trims each value, so only the key and a cleaned first value part are
        // stored.
        HashMap<String,String> paramsMap = new HashMap<>();
        try {
            // Decoding happens before splitting, so an encoded & or = inside a value becomes a
            // separator too.
            paramQuery = URLDecoder.decode(paramQuery, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if(paramQuery.isEmpty() || paramQuery.equals("")){
            return paramsMap;
        }

        String tempTitle[] = new String[paramQuery.split("&").length];
        String[] title = new String[paramQuery.split("&").length];
        String[] layout = new String[paramQuery.split("&").length];

        String params[] = paramQuery.split("&");

        for (int i=0;i<params.length; i++) {
            try {

                if (params[i].contains("=")) {
                    tempTitle = new String[params[i].split("=").length];
                    tempTitle = params[i].split("=");
                    // Extra '=' parts are ignored here: page=X?ref=1 splits into three parts and
                    // the value is built from the second one only.
                    if(tempTitle.length >= 2) {
                        String tempKey = tempTitle[0];
                        String[] fb = tempTitle[1].split("\\?");
                        // The value keeps only the text before its first '?' and loses the app's
                        // custom-scheme prefix, so page=<prefix>profile?ref=1 stores profile under
                        // page.
                        String tempLayout = fb[0].replaceAll("wayfarer://", "");
                        if(!tempKey.equals("") && !tempKey.isEmpty()){
                            title[i] = tempKey;
                        }
                        if(!tempLayout.equals("") && !tempLayout.isEmpty()){
                            layout[i] = tempLayout;
                        }
                        paramsMap.put(title[i],layout[i]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return paramsMap;
    }


    /**
     * Returns the SIM's mobile country and network codes and the serving GSM cell's id and area
     * code, or null when coarse location is not granted or any step throws.
     */
    public static HashMap<String, String> getInfoCellTower(Context context,TelephonyManager telephonyManager) {

        if(checkOnlyPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION)) {
            try {
                HashMap<String,String> cellMap = new HashMap<>();
                // This will give info of the sim to its home network
                String networkOperator = telephonyManager.getSimOperator();

                // An operator string such as 310260 splits into mcc 310 and mnc 260; an empty
                // operator string leaves both keys out of the map.
                if(!TextUtils.isEmpty(networkOperator)) {
                    // Substring of the first three digits
                    String mcc = networkOperator.substring(0, 3);
                    // Substring of the remaining digits
                    String mnc = networkOperator.substring(3);
                    cellMap.put("mcc", mcc);
                    cellMap.put("mnc", mnc);
                }
                // Getting information of the current tower to which the user is connected
                GsmCellLocation cellLocation = (GsmCellLocation) telephonyManager.getCellLocation();

                // The cast above throws on a non-GSM cell location and the catch turns that into a
                // null result; a null location just leaves cid and lac out.
                if (cellLocation != null) {
                    String cellId = Integer.toString(cellLocation.getCid());
                    String locationAreaCode = Integer.toString(cellLocation.getLac());
                    cellMap.put("cid", cellId);
                    cellMap.put("lac", locationAreaCode);
                }
                return cellMap;
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }




    /**
     * Tints the status bar with the dark primary colour through SystemBarTintManager on every
     * version; below Lollipop it also shows the view_shadow view, and below KitKat it sets the
     * header height to 56 dp, so view must contain those ids and context must be an Activity.
     */
    public void manageLowerVersion(View view, Context context){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            View statusShadow = (View) view.findViewById(R.id.view_shadow);
            SystemBarTintManager systemBarTintManager = new SystemBarTintManager((Activity) context);
            systemBarTintManager.setStatusBarTintEnabled(true);
            systemBarTintManager.setStatusBarTintColor(ContextCompat.getColor(context , R.color.colorPrimaryDarkLightTheme));
            statusShadow.setVisibility(View.VISIBLE);

            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
                RelativeLayout relative_header = (RelativeLayout) view.findViewById(R.id.relative_header);
                relative_header.getLayoutParams().height = Utils.dpToPx(56);
            }
        }else {
            SystemBarTintManager systemBarTintManager = new SystemBarTintManager((Activity) context);
            systemBarTintManager.setStatusBarTintEnabled(true);
            systemBarTintManager.setStatusBarTintColor(ContextCompat.getColor(context , R.color.colorPrimaryDarkLightTheme));
        }
    }

    /**
     * Tries to open the link in the app named by the package; if no activity accepts it,
     * startActivity throws and the link goes through clickLink instead.
     */
    public void clickInstaLink(String url, Context context){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");
        try {
            context.startActivity(intent);

        } catch (Exception e){
            clickLink(url,context);
        }
    }
    /**
     * Returns a random colour resource id from defaultColorIds, or 0 if picking throws.
     */
    public static int getDefaultRandomImage(){
        try {
            int rnd = random.nextInt(defaultColorIds.length);
            return defaultColorIds[rnd];
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Same as getDefaultRandomImage but picks from the circle drawables.
     */
    public static int getDefaultCircleRandomImage(){
        try {
            int rnd = random.nextInt(defaultCircleIds.length);
            return defaultCircleIds[rnd];
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Placeholder background colours; nextInt over the array length gives each the same chance.
     */
    private static final int[] defaultColorIds = {
            R.color.defaultcolor_lightblue, R.color.defaultcolor_parrotgreen, R.color.defaultcolor_mustardyellow,
            R.color.defaultcolor_indigoblue,R.color.defaultcolor_pinkishred,R.color.defaultcolor_olivegreen
    };

    /**
     * Placeholder circle drawables picked by getDefaultCircleRandomImage.
     */
    private static final int[] defaultCircleIds = {
            R.drawable.drawable_circle_indigoblue, R.drawable.drawable_circle_mustardyellow, R.drawable.drawable_circle_parrotgreen,
            R.drawable.drawable_circle_olivegreen
    };

    /**
     * Only the first href in the HTML is examined; if its target lacks an http prefix, the server
     * url from resources and a slash are put in front.
     */
    public String updateInvalidHref(String html_data, Context context){
        // pattern that we use to find links in the html text
        final Pattern link = Pattern.compile("href=\"(.*?)\"");

        final Matcher matcher = link.matcher(html_data);
        // if we found a link in html text
        if (matcher.find()) {
            // retrieve the link from html
            String badlink = matcher.group(1);
            String error = "";
            // A relative target such as trips/12 becomes the server url followed by /trips/12.
            if(badlink!=null && !badlink.startsWith("http") && !badlink.startsWith("https")) {
                error = badlink;
                // prefix the relative link with the server url
                String Url = context.getResources().getString(R.string.serverurl);
                // replace treats the link as plain text and replaces every occurrence of it.
                html_data = html_data.replace(error, Url+"/"+error);
            }
        }
        return html_data;
    }
    /**
     * Turns every whitespace-separated token that java.net.URL accepts into an HTML anchor and
     * keeps the other tokens, rejoining everything with single spaces.
     */
    public String BindUrlFromString(String text, boolean includeFbAndTwitterHandle){

        StringBuilder result = new StringBuilder();
        // Newlines become a break tag plus a space first, so each break survives as its own token
        // after the whitespace split.
        String string = text.replaceAll("\n","<br> ");
        String[] parts = string.split("\\s+");


        for( String item : parts ) try {
            // URL parsing only checks for a known protocol, so text starting with www but no
            // scheme stays plain while http and https words become links.
            final URL url = new URL(item);
            result.append("<a href=\"");
            result.append(url);
            result.append("\">");
            result.append(url);
            result.append("</a> ");
        } catch (final MalformedURLException e) {
            result.append(item);
            result.append(" ");
        }
        return result.toString();

    }
    /**
     * Parses HTML with the given flags on Nougat and later and with the legacy call before;
     * returns null if parsing throws, so callers must handle null.
     */
    public Spanned fromHtml(String html, int keepTags) {
        Spanned result = null;
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                result = Html.fromHtml(html, keepTags);
            } else {
                result = Html.fromHtml(html);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return result;
    }

    /**
     * Opens the location picker for a result with request code 50, which the calling Activity's
     * onActivityResult must match; offline it only shows the no-internet toast.
     */
    public void openLocationPicker(Context context){
        if(Connectivity.isConnected(context)) {
            Intent intent = new Intent(context, ActivityLocationPicker.class);
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, 50);
            activity.overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }else {
            Toast.makeText(context,context.getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * From Marshmallow on, light screens get a white status bar with dark icons and dark screens a
     * transparent translucent one; earlier versions are left untouched, and context must be an
     * Activity.
     */
    public static void manageParentTheme(Context context,boolean lightThemeActivities){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Activity activity = (Activity) context;
            // Translucency is cleared first so the light branch's solid colour applies; the dark
            // branch adds it back.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (lightThemeActivities) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                activity.getWindow().setStatusBarColor(ContextCompat.getColor(context,R.color.nordevia_white));
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
                activity.getWindow().setStatusBarColor(ContextCompat.getColor(context,android.R.color.transparent));
            }
        }
    }

    /**
     * Hero screens hide the status bar through the fullscreen flag; any other screen clears the
     * flag again.
     */
    public static void manageStatusBar(Context context,boolean heroActivity){
        if(heroActivity)
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Shrinks the view from its current measured height to nothing over 600 ms and then sets it
     * GONE; the height read here comes from the last layout, so the view should already be laid
     * out.
     */
    public void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is hidden instead of sized, so it takes no space
                // afterwards.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Height falls linearly with time: a 300 px start at time 0.25 gives 300 - 75
                    // = 225.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(600);
        view.startAnimation(animation);
    }

    /**
     * Grows a view from 1 px to its wrapped height over 400 ms.
     */
    public static  void expand(final View view) {
        // The view is measured before being shown to learn the height the animation heads for.
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = view.getMeasuredHeight();
        // Setting the height to 1 before making the view visible keeps the first frame almost
        // closed instead of drawing it at full size.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Intermediate frames use a fraction of the measured height, e.g. 200 px at time
                // 0.5 gives 100; the last frame switches to WRAP_CONTENT so later content changes
                // still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(400);
        view.startAnimation(animation);
    }
    /**
     * Static variant of collapse with a 400 ms duration; the frame logic is the same.
     */
    public static void collaps(final View view){   final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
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

        animation.setDuration(400);
        view.startAnimation(animation);
    }
    /**
     * Applies full-width, wrap-height LinearLayout params, so the web view's parent must be a
     * LinearLayout for them to take effect.
     */
    public  void resizeWebview(WebView webview) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        webview.setLayoutParams(layoutParams);
    }
    /**
     * Wraps spot description HTML in a page that loads a bundled asset font, sets text colour,
     * size and line height, fits figures and images to the screen width, gives embedded iframes a
     * 240 px height and styles the first letter of the first paragraph as a floating drop cap.
     */
    public String getSpotDesHtmlData(Context context,String value){
        String pish = "<html><head><meta name=viewport content=target-densitydpi=medium-dpi, width=device-width/><style>@font-face {font-family: 'MyFont'; src: url('file:///android_asset/MetaSerifPro-Book.otf');}body {font-family: 'MyFont'; color: #506066; font-size: 17;line-height: 1.7em} figure{margin:6px 0; width: 100% !important;} img{max-width: 100% !important; height: auto !important;}</style><style>.medium-insert-embeds iframe{ width:100%; height:240px} p:first-of-type:first-letter { float: left; color: #506066; font-size: 50px; line-height: 48px; padding-top: 0px; padding-right: 3px; padding-left: 3px; font-family: Georgia; }</style></head><body>";
        String posh = "</body></html>";
        String myHtmlString = pish + value + posh;
        return myHtmlString;

    }
    /**
     * Shows a toast with the custom layout: iconId 0 hides the icon and, when progressBar is true,
     * shows the loader; the message is read as HTML. Returns the toast, or null when building it
     * throws, for example when context is not an Activity.
     */
    public Toast showToast(Context context,String message,int iconId,boolean progressBar,int duration) {
        try {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View layout = inflater.inflate(R.layout.library_coustomtoast,null);
            ImageView toast_img = (ImageView) layout.findViewById(R.id.img_toast);
            TextView text = (TextView) layout.findViewById(R.id.text_toast);
            ProgressView progressView = (ProgressView) layout.findViewById(R.id.loader);

            if(iconId == 0){
                if(progressBar)
                    progressView.setVisibility(View.VISIBLE);
                toast_img.setVisibility(View.GONE);
            }
            else
                toast_img.setImageResource(iconId);

             text.setText(fromHtml(message, Html.FROM_HTML_MODE_LEGACY));

            Toast toast = new Toast(context);
            toast.setDuration(duration);
            toast.setView(layout);
            toast.show();
            return toast;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns true only when Play services report SUCCESS; for errors the user can fix, the
     * platform's error dialog is shown with request code 2404 before returning false.
     */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if(status != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * An installed package resolves here; a missing one raises NameNotFoundException, which maps
     * to false.
     */
    public boolean isPackageInstalled(Context ctx, String pkgName) {
        PackageManager pm = ctx.getPackageManager();
        try {
            pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Loads a bitmap drawable resource and returns it scaled to a newHeight by newHeight square,
     * ignoring the original aspect ratio; a missing resource gives null, while a non-bitmap
     * drawable makes the cast throw to the caller.
     */
    public Drawable scaleDrawable(Context context,int drawableInt, int newHeight) {

        try {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), drawableInt, null);
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Scale it to newHeight x newHeight
            drawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, newHeight, newHeight, true));
            return drawable;
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Shortens numbers with k, m, b or t: each division by 1000 adds one to periods, and the
     * remaining value is rounded half-even to two decimals.
     */
    public String nunberFormat(double value){
        String newValue = "";
        // The suffix table has five entries, so inputs must stay below 10^15 to keep periods
        // within it.
        if(value>= 1000) {
            int periods = 0;
            while (value >= 1000) {
                value = value / 1000;
                periods++;
            }
            BigDecimal bd = new BigDecimal(value);
            // 1,234,567 divides twice to 1.234567 with periods 2, rounds to 1.23 and prints 1.23m;
            // 1500 prints 1.50k because setScale keeps two decimals.
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);

            newValue = bd +suffixes[periods];
        }else {
            // Below 1000 the value is rounded half-up to a whole number, so 999.6 prints as 1000
            // without a suffix.
            newValue = String.format("%.0f", value);
        }
        return newValue;
    }
    /**
     * Turns a stored yyyy-MM-dd HH:mm:ss time into a short label relative to now: Yesterday, a
     * formatted date, a clock time or Now.
     */
    public String printDifference(Context context, String get_json_ideas_date) {
        String del_hours = null;
        long different = 0;
        // The current time passes through string form, so now is compared at whole-second
        // precision.
        Date today = StringToDate("yyyy-MM-dd HH:mm:ss", getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        Date date = StringToDate("yyyy-MM-dd HH:mm:ss", get_json_ideas_date);
        calendar.setTime(date);
        // shifts the stored time by +5:30
        calendar.add(Calendar.HOUR_OF_DAY,5);
        calendar.add(Calendar.MINUTE,30);
        Date mydate = calendar.getTime();
        String createdAt = DateToString("yyyy-MM-dd HH:mm:ss",mydate);
        // Both labels are prepared up front; which one is returned depends on the elapsed time
        // worked out below.
        String showCreaddAt = convertDate("yyyy-MM-dd HH:mm:ss","MMM dd, yyyy",createdAt);
        String showCreaddAtTime = convertDate("yyyy-MM-dd HH:mm:ss","hh:mm a",createdAt);

        different = today.getTime() - mydate.getTime();
        long daysInMilli = 1000 * 60 * 60 * 24;
        // Differences of a day or more: 36 hours gives elapsedDays 1 and the label Yesterday, 50
        // hours gives 2 and the MMM dd, yyyy form.
        if(different>=daysInMilli){
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;
            if(elapsedDays==1){
                different = elapsedDays;
                del_hours = "Yesterday";
            } else {
                del_hours = showCreaddAt;
            }
        }else {
            long elapsedHours = different / (60 * 60 * 1000);
            different = different % (60 * 60 * 1000);
            // Under a day but at least an hour, the clock time is used; 09:05 PM becomes 9:05 PM
            // once the leading zero is dropped.
            if (elapsedHours > 0) {
                del_hours = showCreaddAtTime;
                if (del_hours.startsWith("0")) {
                    del_hours = del_hours.substring(1);
                }
                // Some locales print the day half as a.m. or p.m., which is normalised to AM and
                // PM.
                del_hours = del_hours.replace("p.m.", "PM");
                del_hours = del_hours.replace("a.m.", "AM");
            } else {
                long elapsedMinutes = different / (60 * 1000);
                different = different % (60 * 1000);
                // At least a minute but under an hour gets the same clock-time label.
                if (elapsedMinutes > 0) {
                   del_hours = showCreaddAtTime;
                    if (del_hours.startsWith("0")) {
                        del_hours = del_hours.substring(1);
                    }
                    del_hours = del_hours.replace("p.m.", "PM");
                    del_hours = del_hours.replace("a.m.", "AM");
                } else {
                    // Under a minute, and also a stored time later than now, both end as Now.
                    long elapsedSeconds = different / 1000;
                    if (elapsedSeconds > 0) {
                        del_hours = "Now";

                    } else {
                        del_hours = "Now";
                    }
                }
            }

        }
        return del_hours;
    }
    /**
     * Replaces every null value with an empty string in the same map and returns that map.
     */
    public Map<String,String> checkParams(Map<String,String> params){
        for(Map.Entry<String,String> entry:params.entrySet()){
            if (entry.getValue()==null){
                params.put(entry.getKey(),"");
            }
        }
        return params;
    }
    /**
     * A spot may be removed on back press when it has no coordinates, no description and no
     * documents, and its visit day is unset or equal to the saved spot's; any exception, such as a
     * null field, gives false.
     */
    public boolean isEligibleForDeleteOnBackPress(ModelSpots spotModel, ModelSpots spot) {
        boolean eligible = false;
        try {

            // A latitude of 0.0 counts as missing, the same as an empty string.
            boolean validLatLong = (spot.getSpotLat().equals("0.0") || spot.getSpotLat().equals("") || spot.getSpotLat() == null) ? false : true;
            boolean validSpotDescription = (spot.getSpotDescription().equals("") || spot.getSpotDescription() == null) ? false : true;

            boolean hasimages = (spot.getspotsDocuments() == null || spot.getspotsDocuments().size() == 0) ? false : true;

            // true when the spot has no visit day or the same visit day as the saved spot
            boolean validVisitDay = true;
            if (spot.getspotVisitDay() != null && !spot.getspotVisitDay().equals("")) {
                if (spotModel != null &&
                        spotModel.getspotVisitDay() != null && !spotModel.getspotVisitDay().equals("")) {
                    // A visit day set on the spot but absent from the saved copy makes the spot
                    // ineligible.
                    validVisitDay = spotModel.getspotVisitDay().equals(spot.getspotVisitDay()) ? true : false;
                } else {
                    validVisitDay = false;
                }
            }
            if (validLatLong == false && validSpotDescription == false && hasimages == false && validVisitDay == true) {
                eligible = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return eligible;
    }

    /**
     * A spot is blank when coordinates, title, description and documents are all missing; an
     * exception along the way, such as a null title, leaves it non-blank.
     */
    public boolean isBlankSpot(ModelSpots spot) {
        boolean blankSpot = false;
        try{

            boolean validLatLong    = (spot.getSpotLat().equals("0.0") || spot.getSpotLat().equals("") || spot.getSpotLat() == null)? false:true;
            boolean validSpotTitle  = spot.getSpotTitle().equals("")  ? false:true;
            boolean validSpotDescription = (spot.getSpotDescription().equals("") || spot.getSpotDescription() == null)? false:true;
            boolean hasimages = (spot.getspotsDocuments() == null || spot.getspotsDocuments().size() == 0) ? false:true;

            if(validLatLong == false && validSpotTitle == false && validSpotDescription == false && hasimages == false){
                blankSpot = true;
            }
        }catch (Exception e ){
            e.printStackTrace();
        }
        return blankSpot;
    }

    /**
     * Returns one more than the highest numeric visit day, so spots on days 2 and 5 give 6 and an
     * empty list gives 1; unparsable days are skipped.
     */
    public static String getLastDayOfSpots(ArrayList<ModelSpots> spots) {
        int maximumDay = 0;
        for(int i=0;i<spots.size();i++) {
            if(spots.get(i).getspotVisitDay()!=null && !spots.get(i).getspotVisitDay().equals("")) {
                try {
                    int parsedDay = Integer.parseInt(spots.get(i).getspotVisitDay());
                    if (parsedDay > maximumDay) {
                        maximumDay = parsedDay;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        maximumDay++;
        return String.valueOf(maximumDay);
    }

    /**
     * Removes only trailing newlines and tabs; spaces and leading characters stay, so text ending
     * in a space then a newline keeps the space.
     */
    public static CharSequence trim(CharSequence s) {
        while (s.length() > 0
                && (s.charAt(s.length() - 1) == '\n' || s.charAt(s.length() - 1) == '\t')) {
            s = s.subSequence(0, s.length() - 1);
        }

        return s;
    }

    /**
     * Reads the file path column for a media content Uri; if the query throws, for example on a
     * null cursor, the Uri's own path is returned, and a cursor with no rows gives null.
     */
    public static String getRealPathFromURI(Uri contentUri, Context context) {
        String path = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
            Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
            }
            cursor.close();
        } catch (Exception e) {
            return contentUri.getPath();
        }
        return path;
    }

    /**
     * Cuts a TextView after a number of lines and appends a clickable expandText, which toggles
     * between a 3-line View More form and the full text with View Less.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        // The full text is stored in the tag only the first time, so later calls on shortened text
        // still restore the original.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself so the text changes once per call and not on every
                // later layout pass.
                obs.removeGlobalOnLayoutListener(this);
                // maxLine 0 keeps only the first line before the label.
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1 ) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The plain string is parsed as HTML again before the span is attached, and
                    // LinkMovementMethod makes the span respond to taps.
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() +1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    // Otherwise the whole text is kept and the label goes after its last line,
                    // which is the View Less case reached with maxLine -1.
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    /**
     * Makes the first occurrence of the label clickable; a click restores the tagged full text and
     * calls makeTextViewResizable again in the opposite mode.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                            final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {


            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {

                    // viewMore true expands to the full text with View Less; false collapses back
                    // to 3 lines with View More.
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "View Less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 3, "View More", true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }



    /**
     * Resolves the theme's action bar height in pixels; 56 stays only if the lookup throws, and it
     * is a raw number not scaled by density.
     */
    public static int getActionBarSize(Context context){
        int actionBarSize = 56;
        try {
            final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            actionBarSize = (int) styledAttributes.getDimension(0, 0);
            styledAttributes.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return actionBarSize;
    }


    /**
     * Uses the system display density and truncates, so 113 px at density 2.0 gives 56 dp.
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) (px / displayMetrics.density);
        return dp;
    }

    /**
     * Truncates too: 5 dp at density 2.625 gives 13.125 and returns 13.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density);
        return px;
    }
    /**
     * Rounds to nearest by adding 0.5: 4 dp at density 2.625 gives 10.5 + 0.5 = 11.
     */
    public static int dpToPx(Context context,int dp) {
        float displayMetrics = context.getResources().getDisplayMetrics().density;
        int px = (int) (dp * displayMetrics + 0.5f);
        return px;
    }

    /**
     * Keeps at most the first two comma-separated parts, so A, B, C becomes A, B with the space
     * after the comma kept; text without a comma is returned unchanged.
     */
    public static String getValidLocation(String location) {
        try{
            if (location.contains(",")) {
                String[] realLocationArray = location.split(Pattern.quote(","));
                if(realLocationArray.length > 1) {
                    location = realLocationArray[0] + "," + realLocationArray[1];
                }else {
                    location = realLocationArray[0];
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return location;
    }

    /**
     * Builds a default trip title from the country, city, state and other sets, in that order in
     * locationSets, which must hold at least four sets.
     */
    public String getTripTitle(ArrayList<HashSet<String>> locationSets, Preferences pref , Context context) {
        HashSet<String> country = locationSets.get(0);
        HashSet<String> cities = locationSets.get(1);
        HashSet<String> states = locationSets.get(2);
        HashSet<String> others = locationSets.get(3);

        String incoming = "";
        int c = 0;

        Iterator<String> countryIter = country.iterator();
        Iterator<String> cityIter = cities.iterator();

        getHomeCountry(pref,context);
        // More than three countries gives the generic overseas title; one to three countries are
        // listed with commas.
        if(country.size() > 3){
            incoming = "Awesome Trip To Overseas";
        }else if (country.size() > 0){
            incoming = "Amazing Trip to ";
            while (countryIter.hasNext()) {
                String countryName = countryIter.next();
                if (null != countryName) {
                    if (countryIter.hasNext()) {
                        incoming = incoming + countryName + ", ";
                    } else {
                        incoming = incoming + countryName;
                    }
                }
            }
        }else if(cities.size() > 0){
            incoming = "Trip To ";
            // Cities are used only when there are no countries, and at most three names are added.
            while (cityIter.hasNext() && c < 3) {
                String cityName = cityIter.next();
                if (null != cityName) {
                    if (cityIter.hasNext()) {
                        incoming = incoming + cityName + ", ";
                    } else {
                        incoming = incoming + cityName;
                    }
                    c++;
                }
            }
        }else {
            incoming = "Amazing Trip";
        }
        return incoming;
    }

    /**
     * 0 days gives Trip to X, 1 gives A Day In X, and 4 gives 4 Days In X.
     */
    public String getTitleFromNumDays(int numDays, String titleLocString){
        String title = "Trip to "+titleLocString;
        if(numDays !=0){
            if(numDays == 1){
                title = "A Day In "+titleLocString;
            }else{
                title = numDays + " Days In "+titleLocString;
            }

        }
        return title;
    }

    /**
     * Names the country of the current mobile network in the default locale; when the network
     * reports no ISO code the display name is empty, and the saved current-country preference is
     * used if it exists.
     */
    public String getHomeCountry(Preferences preferences, Context context){
        String homeCountry = null;
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String ISO2CountryCode = telephonyManager.getNetworkCountryIso();
        homeCountry = (new Locale("", ISO2CountryCode)).getDisplayCountry();
        if(homeCountry == null || homeCountry != null && homeCountry.isEmpty()){
            String savedCountry = preferences.get(Constants.userCurrentCountry);
            // Inside this branch homeCountry is empty, so the saved country is returned when set.
            if(savedCountry != null && (homeCountry == null || homeCountry.isEmpty())){
                return savedCountry;
            }
        }
        return homeCountry;
    }
    /**
     * Attaches a vertical linear layout manager; failures are only logged.
     */
    public static void getLinearRecycler(RecyclerView myRecyclerSpot, Context context) {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            myRecyclerSpot.setLayoutManager(mLayoutManager);
        }catch (IllegalStateException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up a horizontal gallery: smooth scrollbar, a 4 dp item margin for one row, no nested
     * scrolling, and item snapping above KitKat.
     */
    public static void getRecyclerGallery(RecyclerView rvGallery, Context context) {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false);
            rvGallery.setLayoutManager(layoutManager);
            layoutManager.setSmoothScrollbarEnabled(true);

            // Every call adds one more margin decoration, so this should run once per
            // RecyclerView.
            rvGallery.addItemDecoration(new RecyclerViewMargin(dpToPx(context,4),1));
            rvGallery.setNestedScrollingEnabled(false);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                SnapHelper sh = new LinearSnapHelper();
                sh.attachToRecyclerView(rvGallery);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid version with numColumn columns and the same 4 dp margin; snapping is attached on every
     * version.
     */
    public static void getRecyclerGrid(RecyclerView rvGallery, Context context,int numColumn) {
        try {
            SnapHelper sh = new LinearSnapHelper();

            GridLayoutManager layoutManager = new GridLayoutManager(context,numColumn);
            rvGallery.setLayoutManager(layoutManager);
            layoutManager.setSmoothScrollbarEnabled(false);

            rvGallery.addItemDecoration(new RecyclerViewMargin(dpToPx(context,4),numColumn));
            rvGallery.setNestedScrollingEnabled(false);
            sh.attachToRecyclerView(rvGallery);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the server host saved at the last run with the current one; when a previous host
     * was recorded and differs, the user is signed out locally and preferences, tables, cache, the
     * Facebook session and the trip notification are cleared.
     */
    public static void ClearDataOnChanehost(Context context) {
        Preferences preferences = new Preferences(context);
        String lastUsedHost = preferences.get("lastUsedHost");
        // The current host is saved before the comparison, which uses the value read above, so the
        // clean-up runs once per change.
        preferences.set("lastUsedHost", context.getString(R.string.server)).commit();
        // An empty previous host means nothing was recorded yet, so the first run clears nothing.
        if (!lastUsedHost.equals("") && !lastUsedHost.equals(context.getString(R.string.server))) {
            try {
                preferences.set("loginUserId","-1").commit();
                clearPrefrenceOnLogout(context);
                clearDBOnLogout(context);
                clearAllCache(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            callFacebookLogout(context);
            CancelAutoTripNotification(context);
        }
    }
    /**
     * Quotes and escapes a value as an SQL literal; a null becomes the quoted text null because
     * String.valueOf turns it into that word.
     */
    private static String sqlValue(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Wraps the title in small tags so it renders at reduced size.
     */
    public static Spanned GetActionBarText(String Title) {
        Spanned s = Html.fromHtml("<small>" + Title + "</small>");
        return s;
    }

    /*Code for Trips List*/

    public static ArrayList<ModelTripsList> fetchFromDB(String tab, DB db) {
        // Returns the cached trip list stored for the tab, or null when no row exists or its
        // content is empty.
        ArrayList<ModelTripsList> triplist = null;
        ArrayList<HashMap<String,String>> tripdata = db.find("trip_list",Table.trip_list.type +"="+sqlValue(tab),null,null);
        if(tripdata.size() > 0){
            Gson gson = new Gson();
            String contentJSON = tripdata.get(0).get(Table.trip_list.content.toString());
            if(!contentJSON.equals("")) {
                Type listType = new TypeToken<List<ModelTripsList>>() {
                }.getType();
                triplist = (ArrayList<ModelTripsList>) gson.fromJson(contentJSON, listType);
            }
        }
        return triplist;
    }

    public static void InsertInDB(String tab, ModelTrips triplists, DB db) {
        String JSONlist = "";
        Gson gson = new Gson();
        // featured and recent select their own list; any other tab name stores the categories
        // list.
        switch (tab) {
            case "featured":
                JSONlist = gson.toJson(triplists.getfeaturedList());
                break;
            case "recent":
                JSONlist = gson.toJson(triplists.getrecentList());
                break;
            default:
                JSONlist = gson.toJson(triplists.getcategoriesList());
                break;
        }
        HashMap<String, String> valueMap = new HashMap<String, String>();
        valueMap.put(Table.trip_list.content.toString(), JSONlist);
        valueMap.put(Table.trip_list.type.toString(), tab);
        // The row is matched by type, the same condition fetchFromDB reads with.
        db.autoInsertUpdate("trip_list", valueMap, Table.trip_list.type+"="+sqlValue(tab), null);
    }

    /*Cache Preferences Code*/
    public static void clearAllCache(Context context) {
        // Errors as well as exceptions are caught, so cache clearing cannot stop a logout.
        try {
            CachingPreferencec cachepreferences = new CachingPreferencec(context);
            cachepreferences.clear();
            cachepreferences.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }catch (Error e) {
            e.printStackTrace();
        }
    }
    /**
     * Cancels notification id 1, the id generateNotification posts with, and asks the system to
     * close open panels such as the notification shade.
     */
    public static void CancelNotification(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(1);
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        } catch (Exception e) {
        }
    }

    /**
     * Cancels notification id 3 the same way.
     */
    public static void CancelAutoTripNotification(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(3);
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        } catch (Exception e) {
        }
    }

    /**
     * Posts the trip notification with place and photo counts, but only when the IsServicesEnable
     * preference is true.
     */
    public static void generateNotification(Context context, String tripId, String tripTitle,String TriphitClass,boolean isVibrate) {
        try{
        Preferences preferences = new Preferences(context);
        boolean addTripByService = preferences.getBoolean("IsServicesEnable");
            if (addTripByService) {
                long[] v =null;
                String triptitle = "";
                DB db_notification = DB.getInstance(context);
                ArrayList<HashMap<String, String>> tripData = db_notification.find("trips", Table.trips.id + "="+sqlValue(tripId), null, null);
                String triptitle_temp = "";
                // A trip with an empty name shows as Untitled trip; a trip id with no row leaves
                // the title empty.
                if(tripData.size() > 0) {
                    triptitle_temp = tripData.get(0).get(Table.trips.name.toString());
                    if(triptitle_temp != null && triptitle_temp.length()>0){
                        triptitle = triptitle_temp;
                    }else{
                        triptitle = "Untitled trip";
                    }
                }
                ArrayList<HashMap<String, String>> spotData = db_notification.find("spots", Table.spots.fk_tripid + "="+sqlValue(tripId), null, null);
                int camera=0;
                int camera_db_count = db_notification.getCount("draft_documents",Table.draft_documents.trip_id+"="+sqlValue(tripId));
                // The photo count is the trip's draft documents plus the stored documents of each
                // of its spots, one count query per spot.
                for(int i=0;i<spotData.size();i++){
                    camera+= db_notification.getCount("spot_documents",Table.spot_documents.spot_id+"="+sqlValue(spotData.get(i).get(Table.spots.id.toString())));
                }
                int place = spotData.size();
                camera = camera_db_count + camera;
                String modifiedTitle= "";
                boolean draft= false;
                try {
                    // Local spots have negative ids; the first one by id decides whether a tap
                    // resumes that spot or opens the trip.
                    String Query = "Select name, id, description from spots where spots.fk_tripid="+sqlValue(tripId)+" AND id<0 order by spots.id";

                    Cursor cursor = db_notification.findCursor(Query, null);
                    if(cursor!=null && cursor.moveToFirst()){
                        // Prepending an empty string turns a null column into the text null, which
                        // is why that word is treated like an empty description.
                        String spotDescription = "" + cursor.getString(cursor.getColumnIndex(Table.spots.description.toString()));
                        if (spotDescription.equals("null") || spotDescription.equals("")) {
                            modifiedTitle = cursor.getString(cursor.getColumnIndex(Table.spots.id.toString()));
                            draft = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent pause = new Intent();
                pause.setAction("MyBroadcast");
                pause.putExtra("NotificationID", 1);
                // Distinct request codes keep the pause, edit and add-spot pending intents apart;
                // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
                PendingIntent pauseintent = PendingIntent.getBroadcast(context, 1234, pause, PendingIntent.FLAG_UPDATE_CURRENT);


                Intent edit_trip = new Intent();
                edit_trip.setAction("MyBroadcast");
                edit_trip.putExtra("NotificationID", 2);
                edit_trip.putExtra("toClass", TriphitClass);
                edit_trip.putExtra("toID", tripId);
                edit_trip.putExtra("edit_trip_name", triptitle);
                edit_trip.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent edit_trip_intent = PendingIntent.getBroadcast(context, 12345, edit_trip, PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent contentIntent=null;


                Intent add_spot = new Intent();
                add_spot.setAction("MyBroadcast");
                add_spot.putExtra("NotificationID", 3);
                add_spot.putExtra("toClass", TriphitClass);
                add_spot.putExtra("toID", tripId);
                add_spot.putExtra("edit_trip_name", triptitle);
                add_spot.putExtra("spot_id", modifiedTitle);
                add_spot.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if(draft == true) {
                    contentIntent = PendingIntent.getBroadcast(context, 123456, add_spot, PendingIntent.FLAG_UPDATE_CURRENT);
                }else {
                    // Without a draft spot the notification tap reuses request code 12345, giving
                    // the same pending intent as the Edit Trip action.
                    contentIntent = PendingIntent.getBroadcast(context, 12345, edit_trip, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // The pattern waits 1 s and vibrates 1 s, the zero entries add nothing; without
                // vibration v stays null.
                if(isVibrate == true)
                    v = new long[]{1000, 1000, 0,0,0};


                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        .setContentTitle(triptitle)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml("Places Explored : "+place+"<br>Camera Count : "+camera)))

                        .setSmallIcon(R.drawable.appicon_white_32)
                        .setVibrate(v)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)

                        .setContentIntent(contentIntent)
                        .setColor(ContextCompat.getColor(context,R.color.nordevia_primary_colour))
                        .setTicker("Wayfarer")
                        .setSubText("Wayfarer - Travel Itineraries")
                        .addAction(R.drawable.new_notification_pause_stop, "Pause", pauseintent)
                        .addAction(R.drawable.new_notification_open_app, "Edit Trip", edit_trip_intent)
                        .setPriority(Notification.PRIORITY_DEFAULT);

                Notification notification = mBuilder.build();
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Posting under id 1 replaces the previous trip notification instead of adding
                // another.
                mNotificationManager.notify(1, notification);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Uploads a chat, profile or cover image through the image upload service, compressing
     * everything except GIFs first; when compression returns null nothing is sent.
     */
    public static void uploadAttachmentImage(Context context, String filePath, String authID, String id, String type, String full_name, String sender_full_name, String upload_id) {

        try {

            if(!filePath.endsWith(".gif")){
                // compressImage returns the path of a new JPEG, so the upload sends the compressed
                // copy and not the original file.
                filePath = compressImage(filePath,context);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if (filePath != null) {
            final ImageUploadRequest request = new ImageUploadRequest(context, type, full_name);
            JSONArray joArray = new JSONArray();
            JSONObject jo = new JSONObject();

            // Profile and cover images send only their type; other attachments send
            // attachment_type 2 and a JSON object with the upload id, sender handle and, when not
            // empty, the sender's full name.
            if (type.equalsIgnoreCase("PROFILE_IMAGE") || type.equalsIgnoreCase("COVER_IMAGE")) {
                request.addParameter("type", type);
            } else {
                try {
                    if (!sender_full_name.equals("")) {
                        jo.put("sender_full_name", sender_full_name);
                    }
                    jo.put("upload_id", upload_id);
                    jo.put("sender_handle", id);
                    joArray.put(jo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                request.addParameter("attachment_type", "2");
                request.addParameter("additional_socket_data", jo.toString());
            }


            request.addParameter("device_id", Utils.getDeviceID(context));

            request.addHeader("X-Authorization-Token", authID);
            request.addHeader("X-User-Handle", id);
            request.addFileToUpload(filePath, "document", new File(filePath).getName(), Utils.getMimeTypeOfFile(filePath));

            try {

                ImageUploadService.startUpload(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads a spot review image as it is, without compression, to the spot's documents endpoint;
     * REQUEST_CODE doubles as the upload id.
     */
    public static void uploadSpotReviewImage(Context context, String filePath, String userID, String authID, String spotID, String REQUEST_CODE) {

        if (filePath != null) {
            String uploadID = REQUEST_CODE;
            String url = getNewCompleteApiUrl(context, R.string.api_spot);

            url += "/"+spotID+"/documents";

            UploadRequest request = new UploadRequest(context, uploadID, url);

            request.addParameter("user_id", userID);
            request.addParameter("authid", authID);
            request.addParameter("device_id", Utils.getDeviceID(context));
            request.addParameter("spot_id", spotID);
            request.addParameter("uploaded_by", userID);
            request.addFileToUpload(filePath, "document", new File(filePath).getName(), Utils.getMimeTypeOfFile(filePath));

            request.setNotificationConfig(R.drawable.appicon_small1, context.getResources().getString(R.string.app_name), "uploading", "upload_success", "upload_error", false);
            try {

                UploadService.startUpload(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // A null path uploads nothing but still decrements the shared description image
            // counter.
            Constants.DescriptionImageCount -- ;
        }
    }


    /**
     * Uploads either a trip document (isImageUploaded true) or a draft spot document (false),
     * reading fields from uploadData by the matching table's column names.
     */
    public static void uploadImage(String userID, String authID, Context context, HashMap<String, String> uploadData, boolean isImageUploaded) {
        String url = "";
        String filepath="";
        String capture_time="";
        String lat="";
        String lang="";
        String tripID = "";
        String spotID = "";
        String uploadID = "";
        String description="";
        String isCover = "false";

        if(isImageUploaded){
            uploadID = uploadData.get(Table.trip_documents.id.toString());
            filepath = uploadData.get(Table.trip_documents.full_image_url.toString());
            tripID = uploadData.get(Table.trip_documents.trip_id.toString());
            description = uploadData.get(Table.trip_documents.description.toString());
            capture_time = uploadData.get(Table.trip_documents.creation_date.toString());
            lat = uploadData.get(Table.trip_documents.latitude.toString());
            lang = uploadData.get(Table.trip_documents.longitude.toString());
            isCover = uploadData.get(Table.trip_documents.is_cover.toString());
            url = getNewCompleteApiUrl(context,R.string.publishtrip_create_api);
            url +="/"+tripID+"/documents";
            // The upload id packs parent id, document id and mode with a fixed separator, e.g.
            // spot -3 and document -7 in draft mode give -3***+++++++***-7***+++++++***false, so
            // the three parts can be recovered by splitting on that separator.
            uploadID = tripID+"***+++++++***"+uploadID+"***+++++++***"+ isImageUploaded;
        }else {
            uploadID = uploadData.get(Table.draft_documents.id.toString());
            filepath = uploadData.get(Table.draft_documents.path.toString());
            spotID = uploadData.get(Table.draft_documents.spot_id.toString());
            tripID = uploadData.get(Table.draft_documents.trip_id.toString());
            description = uploadData.get(Table.draft_documents.caption.toString());
            capture_time = uploadData.get(Table.draft_documents.capture_time.toString());
            lat = uploadData.get(Table.draft_documents.lat.toString());
            lang = uploadData.get(Table.draft_documents.lang.toString());
            url = getNewCompleteApiUrl(context,R.string.api_spot);
            url +="/"+spotID+"/documents";
            uploadID = spotID+"***+++++++***"+uploadID+"***+++++++***"+isImageUploaded;
        }

        try {
            // GIFs skip compression; every other file is replaced by its compressed copy.
            if(!filepath.endsWith(".gif")){
                filepath = compressImage(filepath,context);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A null path, left by failed compression, skips the upload.
        if (filepath != null) {

            final UploadRequest request = new UploadRequest(context, uploadID, url);
            // Trip uploads add cover and overview flags; draft uploads send the spot id instead.
            if(isImageUploaded) {
                request.addParameter("user_id", userID);
                request.addParameter("authid", authID);
                request.addParameter("device_id", Utils.getDeviceID(context));
                request.addParameter("trip_id",tripID);
                request.addParameter("uploaded_by",userID);
                request.addParameter("caption", description);
                request.addParameter("latitude", lat);
                request.addParameter("longitude", lang);
                request.addParameter("capture_time", capture_time);
                request.addParameter("is_cover", isCover);
                request.addParameter("is_overview", "false");
                request.addParameter("sync_description", "true");

            }else {
                request.addParameter("user_id", userID);
                request.addParameter("authid", authID);
                request.addParameter("device_id", Utils.getDeviceID(context));
                request.addParameter("trip_id",tripID);
                request.addParameter("spot_id", spotID);
                request.addParameter("uploaded_by",userID);
                request.addParameter("caption", description);
                request.addParameter("latitude", lat);
                request.addParameter("longitude", lang);
                request.addParameter("capture_time", capture_time);
                request.addParameter("sync_description", "true");
            }
            request.addFileToUpload(filepath, "document", new File(filepath).getName(), Utils.getMimeTypeOfFile(filepath));

            request.setNotificationConfig(R.drawable.appicon_small1, context.getResources().getString(R.string.app_name), "uploading", "upload_success", "upload_error", false);
            try {
                UploadService.startUpload(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Decodes an image at reduced size, fits it within a size limit keeping the aspect ratio,
     * applies the EXIF rotation and writes a new full-quality JPEG, returning its path or null on
     * any exception or error.
     */
    public static String compressImage(String filepath,Context context) {
        String path = null;
        ImageLoadingUtils utils = new ImageLoadingUtils(context);
        Bitmap scaledBitmap = null;
        Preferences preferences = new Preferences(context);

        BitmapFactory.Options options = new BitmapFactory.Options();
//      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
//      you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filepath, options);

        try{
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;

//      max height and width of the compressed image depend on the connection and the upload preference

            float maxHeight = 1536.0f;
            float maxWidth = 2048.0f;

            // Off Wi-Fi with the UploadImage preference turned off, the limit drops from 2048 by
            // 1536 to 1366 by 768.
            if(!Connectivity.isConnectedWifi(context) && !preferences.getBooleanWithDefaultValueTrue("UploadImage")){
                maxHeight = 768.0f;
                maxWidth = 1366.0f;
            }

            // Width over height for the image and for the limit decides which side is the
            // constraining one.
            float imgRatio = (float) actualWidth / actualHeight;
            float maxRatio = maxWidth / maxHeight;

//      width and height values are set maintaining the aspect ratio of the image

            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                // A portrait 3000 by 4000 photo has ratio 0.75, below 2048/1536 = 1.33, so it
                // scales by 1536/4000 = 0.384 to 1152 by 1536; a wide 4000 by 1000 image scales by
                // 2048/4000 to 2048 by 512.
                if (imgRatio < maxRatio) {
                    imgRatio = maxHeight / actualHeight;
                    actualWidth = (int) (imgRatio * actualWidth);
                    actualHeight = (int) maxHeight;
                } else if (imgRatio > maxRatio) {
                    imgRatio = maxWidth / actualWidth;
                    actualHeight = (int) (imgRatio * actualHeight);
                    actualWidth = (int) maxWidth;
                } else {
                    // Equal ratios land exactly on the limit size.
                    actualHeight = (int) maxHeight;
                    actualWidth = (int) maxWidth;

                }
            }

//      setting inSampleSize value allows to load a scaled down version of the original image


            options.inSampleSize = utils.calculateInSampleSize(options, actualWidth, actualHeight);

//      inJustDecodeBounds set to false to load the actual bitmap
            options.inJustDecodeBounds = false;

            // Dither off and a 16 KB temporary buffer tune the decoder; purgeable and
            // input-shareable are older memory hints.
            options.inDither = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];


            try{
//          load the bitmap from its path
                bmp = BitmapFactory.decodeFile(filepath, options);
            }
            catch(OutOfMemoryError exception){
                exception.printStackTrace();

            }
            try{
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
            }
            catch(OutOfMemoryError exception){
                exception.printStackTrace();
            }

            // After the full decode, outWidth and outHeight describe the sampled bitmap, so these
            // ratios stretch it to exactly the target size about the centre.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // Drawing the bitmap centred under the centred scale fills the whole canvas.
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));


//      check the rotation of the image and display it properly
            try {
                ExifInterface exif;
                exif = new ExifInterface(filepath);

                // Only the 90, 180 and 270 degree orientations are applied; normal and mirrored
                // values leave the matrix as identity.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

                Matrix matrix = new Matrix();
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }

                // Rotating swaps width and height for 90 and 270 degrees, so the saved JPEG is
                // upright.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(),
                        scaledBitmap.getHeight(), matrix, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            path = getFilename();
            FileOutputStream out = null;
            try {
                // Quality 100 keeps JPEG loss minimal; the size saving comes from the reduced
                // dimensions.
                out = new FileOutputStream(path);

//          write the compressed bitmap at the destination specified by filename.

                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        }catch (Exception e){
            e.printStackTrace();
            path = null;
        }catch (Error e){
            e.printStackTrace();
            path = null;
        }

        return path;

    }

    /**
     * Builds a new .jpg path named by the current millisecond in an Image folder under external
     * storage, creating the folders first.
     */
    public static String getFilename() {
        File file = new File(Environment.getExternalStorageDirectory().getPath(), "Wayfarer Data/Image");
        if (!file.exists()) {
            file.mkdirs();
        }
        String uriSting = (file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        return uriSting;

    }

    /*=======================returns calculated dimensions ==========================*/

    public static int GetScaledSize(Context mContext,double size) {
        // Get the screen's density scale
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        size = (size * scale + 0.5f);
        // Adding 0.5 before truncating rounds to nearest: 23 dp at density 2.0 gives 46.5 and
        // returns 46.
        return (int) size;
    }

    /*=================calculate number of column on the basis of screen width===============*/

    public static int calculateNoOfColumns(Context context) {
        // Counts 48 dp columns across the screen width: 360 dp wide gives 7.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        int noOfColumns = (int) (dpWidth / 48);
        return noOfColumns;
    }
    /**
     * Returns the first spot's visited date that parses with the timestamp format, skipping empty
     * or unparsable entries; null when none parse.
     */
    public static Date GetFirstDate(Spots spots[]){
        for(int i=0;i<spots.length;i++){
            if(spots[i].getVisited_date()!=null && !spots[i].getVisited_date().equals("")){
                try {
                    return dateTimeFormat.parse(spots[i].getVisited_date());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    /**
     * Same search over spot dates in the month-name format.
     */
    public static Date GetFirstDate(ArrayList<ModelSpots> spots){
        for(int i=0;i<spots.size();i++){
            if(spots.get(i).getSpotDate()!=null && !spots.get(i).getSpotDate().equals("")){
                try {
                    return dateFormat.parse(spots.get(i).getSpotDate());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Scans from the last spot backwards, so it returns the last-positioned spot's parsable date.
     */
    public static Date GetLastDate(ArrayList<ModelSpots> spots){
        for(int i=spots.size()-1;i>=0;i--){
            if(spots.get(i).getSpotDate()!=null && !spots.get(i).getSpotDate().equals("")){
                try {
                    return dateFormat.parse(spots.get(i).getSpotDate());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Parses a month-name spot date, returning null when it is empty or does not parse.
     */
    public static Date getDateFromSpot(String spotDate){
        Date returnDate = null;
        if(spotDate!=null && !spotDate.equals("")){
                try {
                    return dateFormat.parse(spotDate);
                }catch (ParseException e){
                    e.printStackTrace();
                }
            }
        return returnDate;
    }

    /**
     * Reads GPS coordinates and capture time from EXIF; missing coordinates become 0.0, while a
     * failure outside the coordinate step sets all three to empty strings.
     */
    public static HashMap<String, String> ShowExif(ExifInterface exif) {
        HashMap<String, String> imageData = new HashMap<String, String>();
        try {

            float[] latlang = new float[2];
            try {
                if (exif.getLatLong(latlang)) {
                    imageData.put("lat", latlang[0] + "");
                    imageData.put("lang", latlang[1] + "");
                } else {
                    imageData.put("lat", "0.0");
                    imageData.put("lang", "0.0");
                }
            } catch (Exception e) {
                e.printStackTrace();
                imageData.put("lat", "0.0");
                imageData.put("lang", "0.0");

            }
            // The capture time is stored as returned, so a photo without that tag maps to null.
            String capturetime = exif.getAttribute(ExifInterface.TAG_DATETIME);
            imageData.put("capture_time", capturetime);
        } catch (Exception e) {
            e.printStackTrace();
            imageData.put("lat", "");
            imageData.put("lang", "");
            imageData.put("capture_time", "");
        }
        return imageData;
    }

    /*=================================sharing in facebook ============================================*/

    public static void shareItOnFacebook(Context context, String sharingURL){
        // Shows a chooser for one plain-text share restricted to the Facebook app package; the
        // list is empty after remove, so no extra initial targets are added.
        try {
            final List<Intent> intentList = new ArrayList<Intent>();
            Intent fbShare = new Intent(Intent.ACTION_SEND);
            fbShare.setType("text/plain");
            fbShare.putExtra(Intent.EXTRA_SUBJECT, "share");
            fbShare.putExtra(Intent.EXTRA_TEXT, sharingURL);
            fbShare.setPackage("com.facebook.katana");

            intentList.add(fbShare);

            Intent chooserIntent = Intent.createChooser(intentList.remove(0), "Share Idea");

            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
            context.startActivity(chooserIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Points the intent at the first resolved activity whose lower-cased package starts with
     * query; with no match the intent stays unrestricted.
     */
    public static void filterByPackageName(Context context ,Intent pm, String query) {
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(pm, 0);

        for (final ResolveInfo info : activities) {
            if (info.activityInfo.packageName.toLowerCase().startsWith(query)) {
                pm.setPackage(info.activityInfo.packageName);
                break; // use this, otherwise the last will be used.
            }
        }
    }
    /**
     * Returns an empty string if encoding throws, which is not expected for UTF-8.
     */
    public static String urlEncode(String value) {
        String url = "";
        try {
            url = URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            android.util.Log.wtf("", "UTF-8 should always be supported", e);
        }
        return url;
    }

    /**
     * Lists every plain-text share target in a custom dialog and routes the pick: packages
     * containing com.pinterest get a pin-creation web link, Facebook packages go through
     * shareItOnFacebook, and other apps get an explicit send intent with the description as
     * subject and the trip url as text.
     */
    public static void ShareDialog(final String description, final String tripUrl, final Context context, final String media) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_share_list);
        dialog.setTitle("Choose App");

        Intent serverIntent = new Intent(Intent.ACTION_SEND);
        serverIntent.setType("text/plain");
        PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> activityList = pm.queryIntentActivities(serverIntent, 0);
        ListView lv = (ListView) dialog.findViewById(R.id.listView);
        final ShareAdapter adapter = new ShareAdapter(context, activityList.toArray());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                dialog.cancel();
                ResolveInfo app = (ResolveInfo) adapter.getItem(pos);
                if (app.activityInfo.packageName.contains("com.pinterest")) {
                    String url = "http://"+tripUrl;

                    String pinurl = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s",
                            urlEncode(url), urlEncode(media), urlEncode(description));

                    Intent pinIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinurl));
                    filterByPackageName(context, pinIntent, "com.pinterest");
                    context.startActivity(pinIntent);
                } else {
                    if (app.activityInfo.packageName.contains("facebook")) {
                        shareItOnFacebook(context, tripUrl);
                    } else {
                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
                        intent.setType("text/plain");
                        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, description);
                        intent.putExtra(android.content.Intent.EXTRA_TEXT, tripUrl);
                        context.startActivity(intent);
                    }
                }
            }
        });
        dialog.show();
    }


    /*========================================Video tag==========================================*/

    public static String getVideoHTML(String yVoutubeURL) {
        // Builds a full-width, 260 px high iframe for the given video id with the fullscreen
        // button turned off through fs=0.
        String html = "";
        html += "<iframe width=\"100%\" height=\"260\" src=\"http://www.youtube.com/embed/"+yVoutubeURL+"?fs=0\" frameborder=\"0\" allowfullscreen=\"\" >\n" +
                "</iframe>\n";
        return html;

    }

    /**
     * Takes the first src attribute's value and returns its last path segment, so a src ending in
     * /embed/XYZ gives XYZ; null when no src is found.
     */
    public static String GetVideoId(String videoEmbedCode) {
        String videoID = null;
        try{
            String videoUrl = null;
            // Group 0 includes the src= prefix and opening quote, which does not matter because
            // only the text after the last slash is kept.
            Pattern p = Pattern.compile("src=\\\\s*['\\\"]([^'\\\"]+)*|src=['\\\"]([^'\\\"]+)*");
            Matcher m = p.matcher(videoEmbedCode);
            if (m.find()) {
                videoUrl = m.group(0);
                String[] parts = videoUrl.split("/");
                videoID = parts[parts.length - 1];
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return videoID;
    }

    /**
     * Reads only the image header, so the type is found without loading pixels; a file that is not
     * a decodable image yields null.
     */
    public static String getMimeTypeOfFile(String filePath){
        BitmapFactory.Options options = new BitmapFactory.Options();

        //Returns null, sizes are in the options variable
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        return options.outMimeType;
    }

    /*==========================Next free negative local ids for trips, spots and documents ========================================*/
    public static String getSmallestTripId(DB db_trip_creation) {

        // Local trips use negative ids counting down: a smallest id of -4 yields -5; with no
        // negative rows, or on failure, -1 is returned.
        String smallestTripId = "-1";
        ArrayList<HashMap<String,String>> trips;
        try{
            // Only rows with id below zero are read, sorted numerically so the first row is the
            // most negative.
            String query = "select * from trips where id < '0' order by CAST(id AS INTEGER) limit 1";
            trips = db_trip_creation.find(query,null);
            if(trips.size()>0){
                int temp = Integer.parseInt(trips.get(0).get("id"));
                int tripid = (temp > 0)?-1:(Integer.parseInt(trips.get(0).get("id"))-1);
                return String.valueOf(tripid);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return smallestTripId;
    }

    public static String getSmallestSpotId(DB db_trip_creation) {
        String smallestSpotId = "-1";
        ArrayList<HashMap<String,String>> spots;
        try{
            // Takes the minimum over all spots; a positive minimum means no local spots exist yet,
            // giving -1.
            String query = "select * from spots where id = (select MIN(id) from spots)";
            spots = db_trip_creation.find(query,null);
            if(spots.size()>0){
                int temp = Integer.parseInt(spots.get(0).get("id"));
                int spotid = (temp > 0)?-1:(Integer.parseInt(spots.get(0).get("id"))-1);
                return String.valueOf(spotid);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return smallestSpotId;
    }

    /**
     * Same rule for trip documents.
     */
    public static String getSmallestTripDocumentId(DB db_trip_creation) {
        String smallestSpotId = "-1";
        ArrayList<HashMap<String,String>> spots;
        try{
            String query = "select * from trip_documents where id = (select MIN(id) from trip_documents)";
            spots = db_trip_creation.find(query,null);
            if(spots.size()>0){
                int temp = Integer.parseInt(spots.get(0).get("id"));
                int spotid = (temp > 0)?-1:(Integer.parseInt(spots.get(0).get("id"))-1);
                return String.valueOf(spotid);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return smallestSpotId;
    }

    /**
     * Same rule for draft documents.
     */
    public static String getSmallestDraftDocumentId(DB db_trip_creation) {
        String smallestSpotId = "-1";
        ArrayList<HashMap<String,String>> spots;
        try{
            String query = "select * from draft_documents where id = (select MIN(id) from draft_documents)";
            spots = db_trip_creation.find(query,null);
            if(spots.size()>0){
                int temp = Integer.parseInt(spots.get(0).get("id"));
                int spotid = (temp > 0)?-1:(Integer.parseInt(spots.get(0).get("id"))-1);
                return String.valueOf(spotid);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return smallestSpotId;
    }

    /**
     * Model names that already begin with the manufacturer are returned alone; otherwise
     * manufacturer and model are joined with a space.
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
     * Upper-cases only the first character; null or empty input gives an empty string.
     */
    public static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Accepts an optional leading minus followed by one or more ASCII digits; there is no range
     * check, so values beyond int still pass.
     */
    public static boolean isInteger(String str) {
        if (str == null) {
            return false;
        }
        int length = str.length();
        if (length == 0) {
            return false;
        }
        int i = 0;
        if (str.charAt(0) == '-') {
            if (length == 1) {
                return false;
            }
            i = 1;
        }
        for (; i < length; i++) {
            char c = str.charAt(i);
            // '/' and ':' sit just below and above '0' to '9' in ASCII, so this rejects every
            // non-digit.
            if (c <= '/' || c >= ':') {
                return false;
            }
        }
        return true;
    }

    public static void log(String tag, String message) {
            android.util.Log.d(tag, message);
    }

    /**
     * Logs the exception message followed by where it happened, at debug level; a null message
     * prints as null.
     */
    public static void exception(String tag, Exception e, String message) {
            android.util.Log.d(tag, e.getMessage() + " at " + message);
    }

    public static void onError(Context ctx, Exception e) {
        android.util.Log.d("", "Error =====> " + e.getMessage());
    }

    /**
     * Static overload that shows a plain system toast, unlike the instance showToast with its
     * custom layout.
     */
    public static void showToast(Context ctx, String message, int length_long_short) {
        Toast.makeText(ctx, message, length_long_short).show();
    }


    /**
     * Reads the ANDROID_ID setting, returning an empty string if the lookup throws; it is sent as
     * device_id with the uploads.
     */
    public static String getDeviceID(Context context) {
        String device_id = "";
        try {
            device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return device_id;
    }

    /**
     * Copies only JSON entries whose keys are column names of tableName; JSON null and values that
     * cannot be read as strings, such as objects, become empty strings.
     */
    public static HashMap<String, String> getMapFromJsonObjectIfInTable(JsonObject object, DB db_trip_creation, String tableName) {

        HashMap<String, String> jsonData = new HashMap<>();
        // The LIMIT 1 query is used only for its column names, which a cursor reports even when
        // the table has no rows.
        Cursor cursor = db_trip_creation.findCursor("SELECT * FROM " + tableName + " LIMIT 1", null);

        List<String> dbFields = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));

        Set<Map.Entry<String, JsonElement>> dataSet = object.entrySet();
        for (Map.Entry<String, JsonElement> entry : dataSet) {
            if (dbFields.contains(entry.getKey())) {
                try {
                    jsonData.put(entry.getKey(), entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                    jsonData.put(entry.getKey(), "");
                }
            }
        }
        return jsonData;
    }

    /**
     * Converts every entry to a string; JSON null and nested objects make getAsString throw, and
     * the catch stores an empty string for them.
     */
    public static HashMap<String, String> getMapFromJsonObject(JsonObject object) {

        HashMap<String, String> jsonData = new HashMap<>();

        Set<Map.Entry<String, JsonElement>> dataSet = object.entrySet();
        for (Map.Entry<String, JsonElement> entry : dataSet) {
            try {
                // A key spelled null also maps to an empty value.
                jsonData.put(entry.getKey(), (entry.getKey()==null || entry.getKey().equals("null")) || (entry.getValue()==null||entry.getValue().equals("null")) ? "" : entry.getValue().getAsString());
            } catch (Exception e) {
                e.printStackTrace();
                jsonData.put(entry.getKey(), "");
            }
        }
        return jsonData;
    }

    /**
     * Hides the keyboard for the focused view; with nothing focused it does nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if(activity.getCurrentFocus() !=null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    0);
        }
    }
    public static void showSoftKeyboard(Context context,EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
    /**
     * Only status false does anything: the keyboard is hidden using the focused view, or a fresh
     * unattached view when nothing has focus.
     */
    public static void softKeyBoard(Context context,boolean status) {
        if (status == false) {
            try {
                View view = ((Activity) context)
                        .getCurrentFocus();

                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (view == null)
                    view = new View(context);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        }
    }

    /**
     * Hides the keyboard using v's window token when status is false.
     */
    public static void softKeyBoard(Context context,View v, boolean status) {
        if (status == false) {
            try {

                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            } catch (Exception npe) {
                npe.printStackTrace();
            }
        }
    }

    /**
     * Sets the window to keep the keyboard hidden, which also applies when the window regains
     * focus later.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }
    /**
     * Toggles with SHOW_FORCED, so calling it while the keyboard is open closes it.
     */
    public static void showKeyboard(Context context, View currentFocus) {
        try {
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInputFromWindow(currentFocus.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows at most one alert at a time: while the stored dialog is still on screen new calls are
     * dropped, and failures such as a finished activity are ignored.
     */
    public static void alert(Context context, int title, String message) {
        try {
            if (alertDialog == null || !alertDialog.isShowing()) {
                alertDialog = (new AlertDialog.Builder(context)).setTitle(title).setMessage(message).create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();
            }
        } catch (Exception e) {
        }
    }


    public static void alert(Context context, String message) {
        // Uses the app name as the title.
        alert(context, R.string.app_name, message);
    }

    /**
     * True whenever an active network exists, even one still connecting; false with no active
     * network.
     */
    public static boolean isNetworkConnectedMainThred(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null);
    }


    public static void NoInternet(Context context) {
    }

    public static Boolean CNet() {
        return true;

    }

    /**
     * Returns the last day of a span: start plus duration - 1 days in the month-name format, so a
     * 3-day span ends two days after its start and duration 1 returns the start date.
     */
    public static String DateDifference(String start_date_str, String duration) {
        Date rv = null;
        String dt = null;
        Date start_date = null;
        try {
            start_date = dateFormat.parse(start_date_str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(start_date);
        int d = Integer.parseInt(duration) - 1;
        c.add(Calendar.DAY_OF_YEAR, d);
        rv = c.getTime();
        dt = dateFormat.format(rv);
        return dt;
    }

    /**
     * Counts days inclusively in either order: equal dates give 1 and dates two days apart give 3;
     * -1 when either does not parse.
     */
    public static int dayDifference(String first_date_str, String last_date_str) {
        Date first_date = null;
        Date last_date = null;
        try {
            first_date = dateFormat.parse(first_date_str);
            last_date = dateFormat.parse(last_date_str);
        } catch (Exception o) {
            o.printStackTrace();
        }

        if (first_date != null && last_date != null) {
            long diff = Math.abs(first_date.getTime() - last_date.getTime());
            // Integer division drops any partial day before adding 1.
            long diffDays = diff / (24 * 60 * 60 * 1000) + 1;
            return (int) Math.abs(diffDays);
        }
        return -1;
    }

    /**
     * Same count for full timestamps, so hours matter: 30 hours apart is 1 whole day plus 1,
     * giving 2.
     */
    public static int dayAutoDifference(String first_date_str, String last_date_str) {
        Date first_date = null;
        Date last_date = null;
        try {
            first_date = dateTimeFormat.parse(first_date_str);
            last_date = dateTimeFormat.parse(last_date_str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (first_date != null && last_date != null) {
            long diff = Math.abs(first_date.getTime() - last_date.getTime());
            long diffDays = diff / (24 * 60 * 60 * 1000) + 1;
            return (int) Math.abs(diffDays);
        }
        return -1;
    }

    /**
     * Large and extra-large screen size classes report as a tablet.
     */
    public static String getDeviceType(Context ctx) {
        if ((ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return "Android-Tablet";
        }
        return "Android-Phone";
    }

    /**
     * Uses the default display's width in pixels, 0 if it cannot be read.
     */
    public static int getDevicewidth(Activity context) {
        int width = 0;
        try {
            width = context.getWindowManager().getDefaultDisplay().getWidth();
        } catch (Exception w) {
            w.printStackTrace();
        }
        return width;
    }

    public static int getDeviceheight(Activity context) {
        int height = 0;
        try {
            height = context.getWindowManager().getDefaultDisplay()
                    .getHeight();
        } catch (Exception h) {
            h.printStackTrace();
        }
        return height;
    }

    /**
     * Formats with a new SimpleDateFormat per call; a null date gives an empty string.
     */
    public static String DateToString(String pattern, Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String formatted = "";
        try {
            formatted = sdf.format(date);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public static String getCompleteApiUrl(Context ctx, int url_id) {
        String api_url = "";
        try {
            api_url = "https://" + ctx.getString(R.string.server) + "/" + ctx.getString(R.string.api_intermediary_path) + ctx.getString(url_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api_url;
    }
    /**
     * Same host, but the newer intermediary path and the endpoint are separated by a slash.
     */
    public static String getNewCompleteApiUrl(Context ctx, int url_id) {
        String api_url = "";
        try {
            api_url = "https://" + ctx.getString(R.string.server) + "/" + ctx.getString(R.string.intermediary_path)+"/" + ctx.getString(url_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api_url;
    }
    /**
     * String form for endpoints built at runtime.
     */
    public static String getNewCompleteApiUrl(Context ctx, String url_id) {
        String api_url = "";
        try {
            api_url = "https://" + ctx.getString(R.string.server) + "/" + ctx.getString(R.string.intermediary_path)+"/" + url_id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api_url;
    }
    /**
     * Joins the API host, the version path resource and the endpoint with slashes under https.
     */
    public static String getNewApiUrl(Context ctx, int url_id) {
        String api_url = "";
        try {
            api_url = "https://"+ctx.getString(R.string.api_server)+"/"+ctx.getString(R.string.api_1_0)+"/"+ctx.getString(url_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api_url;
    }
    /**
     * version is a string resource id for the version path segment.
     */
    public static String getNewApiUrlWithVersion(Context ctx, int url_id,int version) {
        String api_url = "";
        try {
            api_url = "https://"+ctx.getString(R.string.api_server)+"/"+ctx.getString(version)+"/"+ctx.getString(url_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api_url;
    }

    public static String getNewApiUrl(Context ctx, String url_id) {
        String api_url = "";
        try {
            api_url = "https://"+ctx.getString(R.string.api_server)+"/"+ctx.getString(R.string.api_1_0)+"/"+url_id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api_url;
    }

    /**
     * Lets the caller choose the host while keeping the standard version segment.
     */
    public static String getApiUrl(Context ctx, String host, String url_id) {
        String api_url = "";
        try {
            api_url = "https://"+host+"/"+ctx.getString(R.string.api_1_0)+"/"+url_id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api_url;
    }

    /**
     * Removes the signed-in user's identifiers and tokens, resets two flags to false and commits
     * once at the end, so the changes are written together.
     */
    public static void clearPrefrenceOnLogout(Context context) {


        Preferences preferences = new Preferences(context);
        preferences.removeKey("id");
        preferences.removeKey("auth_token");
        preferences.removeKey("fb_id");
        preferences.removeKey("loginAuthId");
        preferences.removeKey("apiUserID");
        preferences.removeKey("client_id");
        preferences.setBoolean("FacebookAutoTripCreated", false);
        preferences.setBoolean("isProviderAccess", false);
        preferences.removeKey("lastRunClusteringTime");
        preferences.removeKey("loginCoverImage");
        preferences.removeKey("isParticipated");
        preferences.commit();

    }

    /**
     * Empties every user-owned table; in trip_offline only wishlisted rows are removed and other
     * statuses stay.
     */
    public static void clearDBOnLogout(Context context){
        DB db = DB.getInstance(context);
        db.clear("users", null);
        db.clear("trips", null);
        db.clear("trip_list", null);
        db.clear("trip_documents", null);
        db.clear("trip_friends", null);
        db.clear("spot_documents", null);
        db.clear("spots", null);
        db.clear("draft_documents", null);
        db.clear("user_followersfollowings", null);
        db.clear("group_notification", null);
        db.clear("trip_offline", Table.trip_offline.status + "='wishlisted'");
    }

    /**
     * Signs the user out: marks loginUserId as -1, opens the home screen on a cleared task and
     * finishes the current Activity, then clears preferences, tables, cache, the Facebook session
     * and all notifications; it always returns 1.
     */
    public static int Logout(Context context, Preferences preferences) {

        // The signed-out id is committed before the home screen is started.
        preferences.set("loginUserId", "-1").commit();
        preferences.setBoolean("setdrafts", false).commit();
        Intent i = new Intent(context, ActivityHomePage.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);

        ((Activity) context).finish();

        // A failure here skips the rest of this block but not the steps after it.
        try {


            clearPrefrenceOnLogout(context);
            clearDBOnLogout(context);
            clearAllCache(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callFacebookLogout(context);
        CancelAutoTripNotification(context);
        ParseForNotification parseForNotification = new ParseForNotification(context);
        parseForNotification.initializeParse(context,false);
        try{
            parseForNotification.updateUserOnLogout();
        }catch (Exception e){
            e.printStackTrace();
        }
        // cancelAll also removes notification id 1 and any others posted by the app.
        NotificationManager notificationManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        return 1;
    }

    // Call FacebookLogOut
    public static void callFacebookLogout(Context context) {
        // The SDK is initialised before the current access token is read; logout only runs when a
        // token exists.
        FacebookSdk.sdkInitialize(context.getApplicationContext());
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            LoginManager.getInstance().logOut();
        }
    }


    // Return Login user ID
    public static String LoginUserID(Context cntx, Preferences preferences) {
        // Returns the stored signed-in id, or -1 when reading throws.
        String aid = "";
        try {
            aid = preferences.get("loginUserId");
        } catch (Exception ex) {
            ex.printStackTrace();
            aid = "-1";
        }
        return aid;
    }

    // Return Login user Authid
    public static String LoginUserAuth(DB db, String user_id) {
        // Reads the auth id column from the first users row with this id; an empty string when
        // there is no row or the lookup throws.
        String auth_id = "";
        try {
            Cursor user_data = db.findCursor("users", Table.users.id + " = " + sqlValue(user_id), null, null);
            if (user_data != null && user_data.moveToFirst()) {
                auth_id = user_data.getString(user_data.getColumnIndex(Table.users.authid.toString()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return auth_id;
    }

    // Return Login user credits
    public static String LoginUserCredits(DB db, String user_id) {
        // Same lookup for the points column.
        String credits = "";
        try {
            Cursor user_data = db.findCursor("users", Table.users.id + " = " + sqlValue(user_id), null, null);
            if (user_data != null && user_data.moveToFirst()) {
                credits = user_data.getString(user_data.getColumnIndex(Table.users.points.toString()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return credits;
    }

    // Return Login user handle
    public static String LoginUserHandle(DB db, String user_id) {
        // Same lookup for the handle column.
        String handle = "";
        try {
            Cursor user_data = db.findCursor("users", Table.users.id + " = " + sqlValue(user_id), null, null);
            if (user_data != null && user_data.moveToFirst()) {
                handle = user_data.getString(user_data.getColumnIndex(Table.users.handle.toString()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return handle;
    }


    // Return Login user Image
    public static String LoginUserImage(DB db, String user_id) {
        // Profile photo lookup; unlike the others, a missing row gives null.
        String filepath = null;
        try {
            Cursor user_data = db.findCursor("users", Table.users.id + " = " + sqlValue(user_id), null, null);
            if (user_data != null && user_data.moveToFirst()) {
                filepath = user_data.getString(user_data.getColumnIndex(Table.users.profile_photo.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filepath;
    }

    // Return Login user Email
    public String LoginUserEmail(DB db, String user_id) {
        // The email is read from the username column; null becomes an empty string.
        String email = null;
        try {
            Cursor user_data = db.findCursor("users", Table.users.id + " = " + sqlValue(user_id), null, null);
            if (user_data != null && user_data.moveToFirst()) {
                email = user_data.getString(user_data.getColumnIndex(Table.users.username.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        email = (email == null) ? "" : email;
        return email;
    }

    // Return Login user Mobile No
    public String LoginUserMobile(DB db, String user_id) {
        // Mobile lookup, with null turned into an empty string.
        String mobile = null;
        try {
            Cursor user_data = db.findCursor("users", Table.users.id + " = " + sqlValue(user_id), null, null);
            if (user_data != null && user_data.moveToFirst()) {
                mobile = user_data.getString(user_data.getColumnIndex(Table.users.mobile.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mobile = (mobile == null) ? "" : mobile;
        return mobile;
    }

    // Return Login user Name
    public static String LoginUserName(DB db, String user_id, Preferences preferences) {
        // A signed-out id of -1 gets the sign-up prompt as the name; a signed-in user with an
        // empty name falls back to the saved loginUserName preference.
        String name = "";
        Cursor user_data = null;
        try {

            if (user_id != "-1" && !user_id.equals("-1")) {
                user_data = db.findCursor("users", Table.users.id + " = " + sqlValue(user_id), null, null);
                if (user_data != null && user_data.moveToFirst()) {
                    name = user_data.getString(user_data.getColumnIndex(Table.users.full_name.toString()));
                }
            } else {
                name = "Sign Up or Log In";
            }
            if (name.equals("")) {
                name = preferences.get("loginUserName");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    // Return Login user Image Name
    public static HashMap<String, String> UserImage(DB db, String user_id, Preferences preferences) {
        // Signed-out users get empty photo and cover entries; otherwise both come from the first
        // users row, and an unknown id gives an empty map.
        HashMap<String, String> profileImage = new HashMap<String, String>();
        Cursor user_data = null;
        try {

            if (user_id == "-1" || user_id.equals("-1")) {
                profileImage.put(Table.users.profile_photo.toString(), "");
                profileImage.put(Table.users.profile_cover_photo.toString(), "");
                return profileImage;
            }

            user_data = db.findCursor("users", Table.users.id + " = " + sqlValue(user_id), null, null);
            if (user_data != null && user_data.moveToNext()) {

                profileImage.put(Table.users.profile_photo.toString(), user_data.getString(user_data.getColumnIndex(Table.users.profile_photo.toString())));
                profileImage.put(Table.users.profile_cover_photo.toString(), user_data.getString(user_data.getColumnIndex(Table.users.profile_cover_photo.toString())));

            } else if (profileImage == null) {
                profileImage.put(Table.users.profile_photo.toString(), preferences.get("loginUserImage"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return profileImage;
    }

    /**
     * @return Generate Trip Share URL
     */
    public static String TripShareURL(String id, Context context) {
        // Joins the server url, /trip/ and the id.
        String shareimg = context.getString(R.string.serverurl);
        shareimg = shareimg + "/trip/" + id;
        return shareimg;
    }

    /**
     * Same url as TripShareURL with the arguments in the other order.
     */
    public static String GetTripIdURL(Context context,String id) {
        String shareimg = context.getString(R.string.serverurl);
        shareimg = shareimg + "/trip/" + id;
        return shareimg;
    }

    /**
     * Parses with a new formatter on each call; null, empty, 0 or unparsable input yields null.
     */
    public static Date StringToDate(String pattern, String dateInString) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date date = null;
        if (dateInString != null && !dateInString.isEmpty()) {
            try {
                if(!dateInString.equals("0")){
                    date = formatter.parse(dateInString);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * US grouping: 1234567 becomes 1,234,567.
     */
    public static String getFormatedAmount(int price) {
        return NumberFormat.getNumberInstance(Locale.US).format(price);
    }
    /**
     * String overload; empty or non-integer text gives an empty string.
     */
    public static String getFormatedAmount(String price) {
        if (price!=null && price.length()>0) {
            try {
                return NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(price));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }
    /**
     * Treats the input as seconds: it is parsed as a double and cast to long before multiplying by
     * 1000, so 12.7 becomes 12000 ms; null on empty or bad input.
     */
    public static String millisecondToDate(String pattern, String dateInMillisec) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String actualTime = null;
        if (dateInMillisec != null && !dateInMillisec.isEmpty()) {
            try {
                long milliSeconds = (long) Double.parseDouble(dateInMillisec) * 1000L;
                Date d = new Date(milliSeconds);
                actualTime = sdf.format(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return actualTime;
    }

    /**
     * Returns whole seconds since the epoch as text by dividing the parsed time by 1000; null on
     * empty or unparsable input.
     */
    public static String dateToMillisecond(String pattern, String dateInString) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String actualTime = null;
        if (dateInString != null && !dateInString.isEmpty()) {
            try {
                Date d = sdf.parse(dateInString);
                actualTime = String.valueOf(d.getTime() / 1000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return actualTime;
    }

    /**
     * Reformats a date string from one pattern to another; null when it cannot be parsed.
     */
    public static String convertDate(String originalFormat, String format, String dateInString) {

        String convertedDate = null;
        try {
            Date parsedDate = StringToDate(originalFormat, dateInString);
            if (parsedDate != null) {
                convertedDate = DateToString(format, parsedDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertedDate;
    }

    /**
     * Returns first and last name joined by a space for the user row, or null when none is found;
     * the lookup goes through DB.getInstance for context and uses the id unquoted as a number.
     */
    public static String currentUserName(DB db,long userid,Activity context) {

        DB db_trip_creation = DB.getInstance(context);
        Cursor user_crusror = db_trip_creation.findCursor("users", Table.users.id + " = " + userid, null, null);
        if (user_crusror != null && user_crusror.moveToNext()) {
            return user_crusror.getString(user_crusror.getColumnIndex(Table.users.first_name.toString())) + " " + user_crusror.getString(user_crusror.getColumnIndex(Table.users.last_name.toString()));
        }
        return null;
    }
    /**
     * Ends the app's own process at once, without normal lifecycle callbacks.
     */
    public static void quitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static String getCurrTimeStamp() {
        return DateToString("yyyy-MM-dd HH:mm:ss", Calendar.getInstance().getTime());
    }

    /**
     * While the millisecond count has 13 digits its first 10 are the whole seconds, so this gives
     * a seconds timestamp.
     */
    public static String getMiliTimeStamp(){
        long timestamp = Calendar.getInstance().getTimeInMillis();
        return String.valueOf(timestamp).substring(0,10);
    }
    public static String getmilisecTimeStamp(){
        return String.valueOf(Calendar.getInstance().getTimeInMillis());
    }


    /**
     * Same pattern as the shared dateFormat, with a new formatter per call.
     */
    public static String getCurrentDate() {
        SimpleDateFormat se = new SimpleDateFormat("MMMM dd, yyyy");
        return se.format(Calendar.getInstance().getTime());
    }

    public static String getCurrentDate(String format) {
        SimpleDateFormat se = new SimpleDateFormat(format);
        return se.format(Calendar.getInstance().getTime());
    }

    /**
     * True only when the end is strictly after the start; equal times give false, and text that
     * does not parse throws ParseException to the caller.
     */
    public static boolean compareDates(String sdate, String etdate, String format) throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date startDate = sdf.parse(sdate);
        Date enDate = sdf.parse(etdate);

        boolean datecomp = enDate.after(startDate);

        return datecomp;
    }

    /**
     * Same lookup as getRealPathFromURI but returns an empty string on any failure instead of the
     * Uri's path.
     */
    public static String getpath(Uri uri, Context context) {
        String path = "";
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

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
     * Sizes a RecyclerView to show all items without scrolling by creating and binding a fresh
     * holder for each position and summing measured heights; returns that height, or 0 with no
     * adapter.
     */
    public static int getListViewHeightBasedOnChildren(RecyclerView listView) {
        int totalHeight = 0;
        try {
        RecyclerView.Adapter adapter = listView.getAdapter();

        if (adapter == null) {
            // pre-condition
            return 0;
        }
        View view = null;
        // The recycler's current width is passed in UNSPECIFIED mode, so items are measured
        // without a width limit.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.UNSPECIFIED);

            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Every position gets a new holder, so the cost grows with the item count.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(listView, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                view = holder.itemView;

                if (i == 0) {
                    view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += view.getMeasuredHeight();
            }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Height is the summed height of all items.
        params.height = totalHeight;
        listView.setLayoutParams(params);
        listView.requestLayout();
            return totalHeight;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return totalHeight;
    }

    /**
     * Same idea for ListView, reusing one convertView across positions and adding dividers: three
     * 50 px rows with a 2 px divider give 150 + 2 * 2 = 154.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {

        try {
            ListAdapter adapter = listView.getAdapter();

            if (adapter == null) {
                // pre-condition
                return;
            }
            int totalHeight = 0;
            View view = null;
            int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                    View.MeasureSpec.UNSPECIFIED);

            for (int i = 0; i < adapter.getCount(); i++) {
                view = adapter.getView(i, view, listView);

                if (i == 0) {
                    view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += view.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));

            listView.setLayoutParams(params);
            listView.requestLayout();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as setListViewHeightBasedOnChildren plus 23 dp of extra space.
     */
    public static void setRecommendedListViewHeightBasedOnChildren(ListView listView, Context context) {
        try {
            ListAdapter adapter = listView.getAdapter();
            if (adapter == null) {
                return;
            }
            int totalHeight = 0;
            View view = null;
            int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                    View.MeasureSpec.UNSPECIFIED);

            for (int i = 0; i < adapter.getCount(); i++) {
                view = adapter.getView(i, view, listView);

                if (i == 0) {
                    view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += view.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = (totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1))
                    + GetScaledSize(context, 23));
            listView.setLayoutParams(params);
            listView.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales to exactly newWidth by newHeight with filtering, with height before width in the
     * parameters; a 200 by 100 bitmap with newHeight 50 and newWidth 100 scales by 0.5 both ways.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;


        Matrix matrix = new Matrix();

        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);

        return resizedBitmap;
    }


    /**
     * Returns null only when jsonObject is null; a missing key, a JSON null or a value that cannot
     * be read as a string give an empty string.
     */
    public static String GetValueFromJson(JsonObject jsonObject, String value) {
        String result = null;
        try {
            if (jsonObject != null) {
                // A JSON null prints as null through toString, which is how it is detected.
                if (jsonObject.has(value) && (!jsonObject.get(value).toString().equals("null"))) {
                    result = jsonObject.get(value).getAsString();
                } else {
                    result = "";
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * A user counts as logged in when the id is a whole number of zero or more; -1, empty or
     * non-numeric text, or a value too large for long, gives false.
     */
    public static boolean isUserLoggedIn(String loginUserId) {
        boolean isLoggedIn = false;
        // matches needs the whole string to be an optional minus and digits, so the reluctant
        // quantifier changes nothing.
        if (loginUserId != null && (loginUserId == null || !loginUserId.isEmpty()) && loginUserId.matches("-?\\d+?")) {
            try {

                long value = Long.parseLong(loginUserId);
                if (value >= 0) {
                    isLoggedIn = true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return isLoggedIn;
    }

    /**
     * Runs the request on a new thread named after the runnable's class; nothing waits for it to
     * finish.
     */
    public static void callApi(Runnable threadRequest) {
        Thread thread = new Thread(threadRequest);
        thread.setName(threadRequest.getClass().getName());
        thread.start();
    }

    /**
     * Maps the SIM country to its currency code; an empty country or any failure falls back to the
     * currency of locale en-in, the Indian rupee.
     */
    public static String getcountrycode(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String countryCodeValue = "";
            countryCodeValue = tm.getSimCountryIso();

            if(!countryCodeValue.isEmpty()) {
                Currency currency = Currency.getInstance(new Locale("", countryCodeValue));
                return currency.getCurrencyCode();
            }else {
                Currency currency = Currency.getInstance(new Locale("en", "in"));
                return currency.getCurrencyCode();}

        } catch (Exception e) {
            Currency currency = Currency.getInstance(new Locale("en", "in"));
            e.printStackTrace();
            return currency.getCurrencyCode();
        }
    }
    /**
     * Caches the plain-text share targets in Constants.activities_list_text with six preferred
     * packages moved to the front, or null on failure.
     */
    public static void loadTextActivitiesList(Context context) {
        try {

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            List<ResolveInfo> activityLists = context.getPackageManager().queryIntentActivities(intent, 0);
            for (int j = 0; j < activityLists.size(); j++) {
                boolean isPacageNameFound = activityLists.get(j).activityInfo.packageName.equals("com.facebook.katana") ||
                        activityLists.get(j).activityInfo.packageName.equals("com.twitter.android") ||
                        activityLists.get(j).activityInfo.packageName.equals("com.instagram.android") ||
                        activityLists.get(j).activityInfo.packageName.equals("com.whatsapp") ||
                        activityLists.get(j).activityInfo.packageName.equals("com.google.android.gm") ||
                        activityLists.get(j).activityInfo.packageName.equals("com.pinterest");
                if (isPacageNameFound) {
                    ResolveInfo ri = activityLists.get(j);
                    // Moving item j to the front shifts the earlier items right by one, so [a, b,
                    // c, d] with c preferred becomes [c, a, b, d] and the loop continues at d;
                    // preferred targets end up in reverse order of discovery.
                    activityLists.remove(j);
                    activityLists.add(0,ri);
                }
            }
            Constants.activities_list_text = activityLists;
        } catch (Exception e) {
            e.printStackTrace();
            Constants.activities_list_text = null;
        }
    }

    /**
     * Same reordering for image share targets, then keeps one target per package, the first one
     * met.
     */
    public static void loadImageActivitiesList(Context context) {
        try {

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("image/*");
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> allShareIntents = packageManager.queryIntentActivities(intent, 0);

            for (int j = 0; j < allShareIntents.size(); j++) {
                boolean isPacageNameFound = allShareIntents.get(j).activityInfo.packageName.equals("com.facebook.katana") ||
                        allShareIntents.get(j).activityInfo.packageName.equals("com.twitter.android") ||
                        allShareIntents.get(j).activityInfo.packageName.equals("com.instagram.android") ||
                        allShareIntents.get(j).activityInfo.packageName.equals("com.whatsapp") ||
                        allShareIntents.get(j).activityInfo.packageName.equals("com.google.android.gm") ||
                        allShareIntents.get(j).activityInfo.packageName.equals("com.pinterest");


                if (isPacageNameFound) {
                    ResolveInfo ri = allShareIntents.get(j);
                    allShareIntents.remove(j);
                    allShareIntents.add(0,ri);
                }
            }

            List<ResolveInfo> resInfo = new ArrayList<>();
            for (int k = 0; k < allShareIntents.size(); k++) {
                // containsPackage scans the growing list each time, so this step is quadratic in
                // the number of targets.
                if (!containsPackage(resInfo, allShareIntents.get(k)))
                    resInfo.add(allShareIntents.get(k));
            }
            Constants.activities_list_image = resInfo;
        } catch (Exception e) {
            e.printStackTrace();
            Constants.activities_list_image = null;
        }
    }
    private static boolean containsPackage(List<ResolveInfo> resInfo, ResolveInfo resolveInfo) {
        boolean contain = false;
        for (int i = 0; i < resInfo.size(); i++) {
            if (resInfo.get(i).activityInfo.packageName.equals(resolveInfo.activityInfo.packageName)) {
                contain = true;
                break;
            }
        }
        return contain;
    }

    /**
     * Returns only four preferred image share targets, skipping an entry whose package equals the
     * one added just before it; null on failure.
     */
    public static List<ResolveInfo> loadContestShareList(Context context) {
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("image/*");
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> allShareIntents = packageManager.queryIntentActivities(intent, 0);
            List<ResolveInfo> list_of_limited_apps = new ArrayList<>();
            for (int j = 0; j < allShareIntents.size(); j++) {
                boolean isPacageNameFound = allShareIntents.get(j).activityInfo.packageName.equals("com.facebook.katana") ||
                        allShareIntents.get(j).activityInfo.packageName.equals("com.twitter.android") ||
                        allShareIntents.get(j).activityInfo.packageName.equals("com.whatsapp") ||
                        allShareIntents.get(j).activityInfo.packageName.equals("com.google.android.gm");
                if (isPacageNameFound) {
                    ResolveInfo resolveInfoIndex = allShareIntents.get(j);
                    if(list_of_limited_apps.size()==0){
                        list_of_limited_apps.add(resolveInfoIndex);
                    }else {
                        if (!list_of_limited_apps.get(list_of_limited_apps.size() - 1).activityInfo.packageName.equals(resolveInfoIndex.activityInfo.packageName)) {
                            list_of_limited_apps.add(resolveInfoIndex);
                        }
                    }
                }
            }
            return list_of_limited_apps;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the class name of the Facebook app's image share activity, or null when none exists.
     */
    public static String GetFacebookAppName(Context context) {
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("image/*");
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> allShareIntents = packageManager.queryIntentActivities(intent, 0);
            List<ResolveInfo> list_of_limited_apps = new ArrayList<>();
            for (int j = 0; j < allShareIntents.size(); j++) {
                if (allShareIntents.get(j).activityInfo.packageName.equals("com.facebook.katana")) {
                   return allShareIntents.get(j).activityInfo.name;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A package counts as installed only if it has a plain-text share activity.
     */
    public static boolean IsAppInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            List<ResolveInfo> activityLists = context.getPackageManager().queryIntentActivities(intent, 0);
            for (int j = 0; j < activityLists.size(); j++) {
                boolean isPacageNameFound = activityLists.get(j).activityInfo.packageName.equals(packageName);
                if (isPacageNameFound) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installed;
    }

    public static void showNoInternetToast(Context context){
        try {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns whether the permission is granted right now; when it is not, a request is started
     * and false returned, and the result arrives later in the Activity's permission callback with
     * request code 0.
     */
    public static boolean checkPermission(final Context context, View rootView, final String permission, String message) {

        int checkPermission = ActivityCompat.checkSelfPermission(context, permission);
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(context,rootView, permission,message);
            return false;
        }
        return true;
    }

    public static boolean checkOnlyPermission(final Context context, final String permission) {
        try{
            int checkPermission = ActivityCompat.checkSelfPermission(context, permission);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * When the platform says to explain first, a snackbar's Ok action starts the request;
     * otherwise the request starts at once.
     */
    private static void requestPermissionWithRationale(final Context context, View rootView, final String permission, String message) {
        try {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                final Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);
                snackbar.setActionTextColor(Color.parseColor("#ffffff"));
                snackbar.setAction("Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 0);
                    }
                }).show();
            }else {
                ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 0);
                // requestPermissions does not wait for the user, so this check sees the state
                // before the answer and the no-permission snackbar shows whenever it is not yet
                // granted.
                if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_DENIED) {
                    Snackbar.make(rootView, context.getResources().getString(R.string.nopermission), Snackbar.LENGTH_SHORT).show();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Finds a location from GPS, then network, then the best last fix of any provider, and
     * reverse-geocodes it into address, lat and long entries; without fine location permission the
     * map is empty.
     */
    public static HashMap<String,String> getCurrentLocation(Context context){
        LocationListener listener = new NoOpLocationListener();
        HashMap<String,String> locationData = new HashMap<>();
        if(checkOnlyPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            boolean isGPSEnabled = false;
            try {
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
                // no gps provider is available
            }
            boolean isNetworkEnabled = false;
            try {
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
                // no network provider is available
            }

            if (isGPSEnabled) {
                // Registering the no-op listener asks the provider for fresh fixes, while
                // getLastKnownLocation below reads only what is already stored; the listener is
                // removed before geocoding.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener);
            }
            Location location = null;
            if (isGPSEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }

            if (isNetworkEnabled && location == null) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, listener);
            }
            if (isNetworkEnabled && location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            Double lat =null, lon = null;
            if (location == null) {
                location = getLastKnownLocation(context); //if location still null
                if (location != null){
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                }

            }else {
                lat = location.getLatitude();
                lon = location.getLongitude();
            }

            locationManager.removeUpdates(listener);
            List<Address> addresses = null;

            try {

                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                // If no location was found, lat and lon are null and unboxing them throws; that, a
                // geocoder failure or an empty result all give address NoPlace with empty
                // coordinates.
                addresses = geocoder.getFromLocation(lat, lon, 1);
                String myaddress = null;
                String address = addresses.toString();
                // The address is admin area, locality and country name, each printing as null when
                // the geocoder leaves it out.
                myaddress = addresses.get(0).getAdminArea() + ", " + addresses.get(0).getLocality() + ", " + addresses.get(0).getCountryName();
                locationData.put("address",myaddress);
                locationData.put("lat",String.valueOf(lat));
                locationData.put("long",String.valueOf(lon));
            } catch (Exception e) {
                e.printStackTrace();
                locationData.put("address","NoPlace");
                locationData.put("lat","");
                locationData.put("long","");
            }
        }
        return locationData;
    }
    /**
     * Returns the same admin area, locality and country text; NoPlace when no location or address
     * is found, and a single space without permission.
     */
    public static String getMyCurrentLocation(Context context) {
        LocationListener listener = new NoOpLocationListener();
        if (checkOnlyPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            boolean isGPSEnabled = false;
            try {
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
                // no gps provider is available
            }
            boolean isNetworkEnabled = false;
            try {
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
                // no network provider is available
            }

            if (isGPSEnabled) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener);
            }
            Location location = null;
            if (isGPSEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }

            if (isNetworkEnabled && location == null) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, listener);
            }
            if (isNetworkEnabled && location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            Double lat = null, lon = null;
            if (location == null) {
                location = getLastKnownLocation(context); //if location still null
                if (location != null) {
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                }

            } else {
                lat = location.getLatitude();
                lon = location.getLongitude();
            }

            locationManager.removeUpdates(listener);
            List<Address> addresses = null;

            try {

                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                if(lat==null || lon==null){
                    return "NoPlace";
                }
                addresses = geocoder.getFromLocation(lat, lon, 1);
                String address = addresses.toString();
                if (addresses.size()>0) {
                    return addresses.get(0).getAdminArea() + ", " + addresses.get(0).getLocality() + ", " + addresses.get(0).getCountryName();
                }else {
                    return "NoPlace";
                }

            } catch (Exception e) {
                e.printStackTrace();
                return "NoPlace";
            }
        }
        return " ";
    }

    /**
     * Ignores every callback; it only gives requestLocationUpdates a listener so providers start
     * updating.
     */
    static class NoOpLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    /**
     * Walks all providers and keeps a fix: the first non-null one, or a later one with a larger
     * accuracy radius or more than ten minutes newer than the current choice.
     */
    public static Location getLastKnownLocation(Context mContext) {
        // The location service name comes from a string resource.
        LocationManager mLocationManager=(LocationManager)mContext.getSystemService(mContext.getResources().getString(R.string.location));
        List<String> providers = mLocationManager.getAllProviders();
        Location bestLocation = null;
        boolean fusedProviderLoaded = false;
        for (String provider : providers) {
            // Once the chosen fix came from an enabled provider, disabled providers are skipped.
            if (fusedProviderLoaded){
                if (!mLocationManager.isProviderEnabled(provider)){
                    continue;
                }
            }
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null
                    || bestLocation.getAccuracy() < l.getAccuracy()
                    || l.getTime() - bestLocation.getTime() > 10*60*1000
                    ) {
                fusedProviderLoaded = mLocationManager.isProviderEnabled(provider);
                bestLocation = l;
            }
        }
        return bestLocation;
    }


    /**
     * Geocodes an address through the maps web geocoding service and returns the first result's
     * coordinates under latitude and lngitude; network or JSON failures, including an empty result
     * list, give an empty map.
     */
    public static HashMap<String, Double> getLatLongFromGivenAddress(String address) throws UnsupportedEncodingException {

        JSONObject jsonObject;
        HashMap<String, Double> geoLatLong = new HashMap<>();
        String google_map_api_url = "http://maps.google.com/maps/api/geocode/json?address=" + URLEncoder.encode(address, "UTF-8") + "&sensor=false";
        Http http = new Http();
        try {
            // The response of this first read is not used; the second read below is the one
            // parsed.
            http.read(google_map_api_url);
            String gepCode = http.read(google_map_api_url);
            jsonObject = new JSONObject();
            jsonObject = new JSONObject(gepCode);
            Double lon;
            Double lat;

            lon = ((JSONArray) jsonObject.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lng");

            lat = ((JSONArray) jsonObject.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lat");
            geoLatLong.put("latitude", lat);
            geoLatLong.put("lngitude", lon);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return geoLatLong;

    }

    /**
     * Same request returning strings plus the formatted address; an empty result list gives empty
     * strings for all three keys.
     */
    public static HashMap<String, String> getLatLongFromAddress(String address) throws UnsupportedEncodingException {

        JSONObject jsonObject;
        HashMap<String, String> geoLatLong = new HashMap<>();
        String google_map_api_url = "http://maps.google.com/maps/api/geocode/json?address=" + URLEncoder.encode(address, "UTF-8") + "&sensor=false";
        Http http = new Http();
        try {
            http.read(google_map_api_url);
            String gepCode = http.read(google_map_api_url);
            jsonObject = new JSONObject();
            jsonObject = new JSONObject(gepCode);
            Double lon;
            Double lat;
            if (jsonObject.getJSONArray("results").length()>0){
            lon = ((JSONArray) jsonObject.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lng");

            lat = ((JSONArray) jsonObject.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lat");
                String formatted_address = ((JSONArray) jsonObject.get("results")).getJSONObject(0).getString("formatted_address");
            // The "latitude" key receives latitude and "lngitude" receives longitude; callers read
            // them by these keys.
            geoLatLong.put("latitude", String.valueOf(lat));
            geoLatLong.put("lngitude", String.valueOf(lon));
            geoLatLong.put("address",formatted_address);
            } else {
                geoLatLong.put("latitude", "");
                geoLatLong.put("lngitude", "");
                geoLatLong.put("address","");
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return geoLatLong;

    }

    /**
     * Asks the platform Geocoder for up to five matches and returns the first one's latitude and
     * longitude; null when the geocoder returns null, and an empty list when there are no matches
     * or it throws.
     */
    public static ArrayList<Double> getLocationFromAddress(String strAddress, Context context){

        Geocoder coder = new Geocoder(context);
        ArrayList<Double> latLong = new ArrayList<>();
        List<Address> address;
        try {
            address = coder.getFromLocationName(strAddress,5);
            if (address==null) {
                return null;
            }
            Address location=address.get(0);
            location.getLatitude();
            location.getLongitude();

            latLong.add(location.getLatitude());
            latLong.add(location.getLongitude());

        }catch (Exception e){
            e.printStackTrace();
        }
        return latLong;
    }

    /**
     * Maps a CMS link to a screen name and id: http links are split on slashes, so host/trip/123
     * gives className trip and classId 123 and host/about gives custom-page with about; other text
     * uses type as the class name and the link as the id, and the original link is kept under
     * link.
     */
    public HashMap<String, String> DecodeCmsUrl(String manual_link, String type, Context context) {

        HashMap<String, String> imagesInfoList = new HashMap<String, String>();
        imagesInfoList.put("link", manual_link);
        String class_name = "";
        String class_id = "";
        try {
            manual_link = URLDecoder.decode(manual_link, "UTF-8");
            if (manual_link.startsWith("http") || manual_link.startsWith("https")) {
                String[] slug = manual_link.split("/");
                // A link made of scheme, host, trip and 123 splits into five parts with an empty
                // one after the scheme, so index 3 is the first path segment and index 4 the
                // second.
                if(slug.length > 4) {
                    switch (slug[3]) {
                        case "trip":
                        case "hotels":
                        case "tour-packages":
                        case "travel-guide":
                        case "profile":
                            class_name = slug[3];
                            class_id = slug[4];
                            break;

                        // Unknown first segments leave both fields empty.
                        default:
                            class_name = "";
                            class_id = "";
                            break;
                    }
                } else if(slug.length == 4) {
                    class_name = "custom-page";
                    class_id = slug[3];
                }
            } else {
                if(type.length() > 0) {
                    class_name = type;
                    class_id = manual_link;
                } else {
                    class_id  = "";
                    class_name = "";
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        imagesInfoList.put("className", class_name);
        imagesInfoList.put("classId", class_id);
        return imagesInfoList;
    }

    /**
     * Returns the key's value as a string, or an empty string when it is missing, JSON null or not
     * readable as a string.
     */
    public String GetValueFromKey(JsonObject tripDetail,String key) {
        String value = "";
        try {
            if (tripDetail.has(key)) {
                if (!tripDetail.get(key).isJsonNull() && tripDetail.get(key).getAsString()!=null) {
                    value = tripDetail.get(key).getAsString();
                }
            }
        } catch (Exception e) {

        }
        return value;
    }

    /**
     * Entries that cannot be read as strings, such as nested objects, are left null in the result.
     */
    public String [] GetStringArrayFromJsonArray(JsonArray jsonArray) {
        String data [] = new String[jsonArray.size()];
        int size = jsonArray.size();
        for (int i=0;i<size;i++) {
            try {
                data[i] = jsonArray.get(i).getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Starts the full-page dialog activity by class name, passing mp, tp, np, title and eventType
     * as title, description, extra, btn_text and header_text, with page_type fixed to review;
     * context must be an Activity.
     */
    public void openFullPageDialog(final String mp, final String tp, final String np, final String title, final String eventType, Context context){

        Intent intent_opendd=new Intent().setClassName(context, "com.nordevia.homepage.hometab.utils.FullPageDialog");
        intent_opendd.putExtra("title",mp);
        intent_opendd.putExtra("description",tp);
        intent_opendd.putExtra("extra",np);
        intent_opendd.putExtra("btn_text",title);
        intent_opendd.putExtra("header_text",eventType);
        intent_opendd.putExtra("page_type","review");
        context.startActivity(intent_opendd);
        ((Activity)context).overridePendingTransition(R.anim.publishtrip_upslide,R.anim.publishtrip_hold);
    }

    /**
     * Requires a local part of letters, digits, underscores or hyphens in optional dotted groups,
     * a domain of letters and digits in dotted groups without hyphens, and a final letter-only
     * part of at least two characters.
     */
    public boolean isValidEmailId(String email) {
        final String ONLY_FULL_EMAIL_CHARACTERS = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        return Pattern.compile(ONLY_FULL_EMAIL_CHARACTERS).matcher(email).matches();
    }

    /**
     * Exactly ten ASCII digits, with no plus sign, spaces or country code.
     */
    public boolean isValidMobile(String mobile){
        final String ONLY_TEN_DIGIT_ALLOWED_CHARACTERS = "^[0-9]{10}$";

        return Pattern.compile(ONLY_TEN_DIGIT_ALLOWED_CHARACTERS).matcher(mobile).matches();
    }
}
