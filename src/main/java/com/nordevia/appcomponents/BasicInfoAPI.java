/*
 * Posts a basic-info request and turns the reply into stored preferences, reporting the outcome to
 * a subclass through onComplete. getBasicInfo must run first, because it sets the context and
 * preference helper that every later step reads; the Volley request builds its body and headers
 * only when it is sent. A successful reply saves the auth token and api version and updates
 * business-user settings. When res_code is 1 with a data object, contest info is saved on a
 * background task before onSuccess is reported. Splash calls send a fuller registration body until
 * the current app version has been answered once.
 */
package com.nordevia.appcomponents;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.GetBusinessConfig;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.flutter.FlutterPrefUtils;
import com.library.prefs.AppPreferencesHelper;
import com.library.remote.ApiEndPoint;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Basic Info API;
 */

public abstract class BasicInfoAPI {

    private AppPreferencesHelper prefs;
    /**
     * Fixed at construction; only a value equal to "splash", in any letter case, enables the
     * registration body.
     */
    private final String source;
    private Context context;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * userId, fullName and email are read from preferences in getBasicInfo and used later, when
     * the body is built.
     */
    private String userId;
    private String fullName;
    private String email;
    /**
     * Copied from the last parsed response and written to the BasicInfoTS preference, which later
     * request bodies send back as api_version.
     */
    private String apiVersion;
    /**
     * App version whose registration body is in flight. It is volatile because it is written where
     * Volley builds the body and read where the response is delivered, which can be different
     * threads.
     */
    private volatile String pendingAppVersion;

    protected BasicInfoAPI(final String source) {
        this.source = source;
    }

    /**
     * Receives "noData", "noInternet" or "onSuccess". It is called at most once per request path,
     * with "noData" if the response fails to parse.
     */
    protected abstract void onComplete(String noData);

    /**
     * Fallback body sent when the splash-only registration payload is not needed. It carries the
     * stored api_version, the OS name and the app versionName under a "Nordevia" key.
     */
    private byte[] buildDefaultBody() {
        JSONObject json = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Map<String, String> params = new HashMap<>();
            // Echoes the api_version saved from the last response; for example, a stored "42" goes
            // out as api_version "42".
            params.put("api_version", prefs.get("BasicInfoTS"));
            params.put("os", "Android");
            params.put("android_version", pInfo.versionName);
            JSONObject jsonObject = new JSONObject(params);
            json = new JSONObject();
            json.put("Nordevia", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString().getBytes();
    }

    /**
     * Any exception in parsing or field access is logged and reported as "noData".
     */
    private void handleResponse(String response) {
        // The pending version is marked as sent as soon as any response arrives, before parsing,
        // so even a reply that yields noData stops the next splash call from resending the
        // registration body.
        if (pendingAppVersion != null) {
            prefs.set("last_sent_app_version", pendingAppVersion);
            pendingAppVersion = null;
        }
        try {
            JsonParser parser = new JsonParser();
            JsonElement rootElement = parser.parse(response);

            // A non-object root leaves rootObject null, so the next line throws and the catch
            // below reports noData; a missing result, res_code or api_version ends the same way.
            JsonObject rootObject = rootElement.isJsonObject() ? rootElement.getAsJsonObject() : null;
            JsonObject result = rootObject.get("result").getAsJsonObject();
            int resCode = result.get("res_code").getAsInt();
            apiVersion = result.get("api_version").getAsString();

            // Runs before handleBusinessUser so that the business config request carries the token
            // from this response; it runs even when res_code is not 1.
            saveAuthAndVersion(result);
            handleBusinessUser(result);

            if (resCode == 1) {
                if (result.has("data") && result.get("data") != null && !result.get("data").isJsonNull()) {
                    JsonObject data = result.get("data").getAsJsonObject();
                    // Contest data is saved off the main thread, and onComplete is then called
                    // from the task rather than here.
                    ApplyBasicInfoTask task = new ApplyBasicInfoTask(data);
                    task.execute();
                } else {
                    onComplete("noData");
                }
            } else {
                onComplete("noData");
            }
        } catch (Exception e) {
            e.printStackTrace();
            onComplete("noData");
        }
    }

    private void handleError(VolleyError error) {
        // Every Volley error, including a timeout after the retries, is reported as noInternet.
        onComplete("noInternet");
    }

    private void handleBusinessUser(JsonObject jsonObject) {

        try {

            // Only an explicit true enables the lead dashboard and fetches the business config for
            // the returned account_id. A missing or false flag turns the dashboard off, and a flag
            // that cannot be read as a boolean goes to the catch, leaving the earlier setting in
            // place.
            if (jsonObject.has("is_business_user") && jsonObject.get("is_business_user").getAsBoolean()) {

                prefs.setCanViewLeadDashBoard(true);

                String account_id = CommonUtils.getValueFromJson(jsonObject, "account_id");

                prefs.setBusinessAccountId(account_id);

                GetBusinessConfig getBusinessConfig = new GetBusinessConfig();
                getBusinessConfig.getConf(context, account_id, prefs.getCurrentUserAuth());
            } else {
                prefs.setCanViewLeadDashBoard(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void saveAuthAndVersion(JsonObject result) {
        try {
            // An absent or empty token, or one that cannot be read as a string, stores an empty
            // auth, replacing any earlier token that getHeaders would otherwise send.
            if (result.has("authorization_token") && result.get("authorization_token").getAsString().length() > 0) {
                String auth = result.get("authorization_token").getAsString();
                prefs.setCurrentUserAuth(auth);
            } else {
                prefs.setCurrentUserAuth("");
            }
        } catch (Exception e) {
            prefs.setCurrentUserAuth("");
        }

        prefs.set("BasicInfoTS", apiVersion);
        try {
            // Updated only when the field is present and not JSON null; otherwise the previously
            // stored count stays.
            if (result.has("free_superconnects_available") && !result.get("free_superconnects_available").isJsonNull()) {
                prefs.set("free_superconnects_available", result.get("free_superconnects_available").getAsInt());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveContestInfo(JsonObject result) {
        try {
            if (result.has("app_contests")) {
                JsonArray jsonArray = result.get("app_contests").getAsJsonArray();

                // Only the first contest in the array is kept: its id and its reference_title.
                if (jsonArray!=null && jsonArray.size() > 0) {
                    prefs.setBoolean("isContestAvailable", true);
                    prefs.set("ClickedContestId",
                            CommonUtils.getValueFromJson(jsonArray.get(0).getAsJsonObject(), "id"));
                    prefs.set("contest_info",
                            CommonUtils.getValueFromJson(jsonArray.get(0).getAsJsonObject(), "reference_title"));
                } else {
                    prefs.setBoolean("isContestAvailable", false);
                }
            } else {
                prefs.setBoolean("isContestAvailable", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clears the contest id and title whenever the stored flag ends up false, so values from
        // an earlier contest are not left behind.
        if (!prefs.getBoolean("isContestAvailable")) {
            prefs.setBoolean("isContestAvailable", false);
            prefs.set("ClickedContestId", "");
            prefs.set("contest_info", "");
        }
    }


    public void getBasicInfo(Context context) {

        // Both must be set here, before the request exists, because getBody, getHeaders and the
        // response handlers all read them.
        this.context = context;
        this.prefs = new AppPreferencesHelper();

        // Current app version, compared in getBody against the last version the server answered.
        final String appVersion = ApiEndPoint.INSTANCE.getAppVersion();
        userId = prefs.getCurrentUserId();
        fullName = prefs.getCurrentUserFullName();
        email = prefs.getCurrentUserEmail();


        // Without a connection no request is made, and the subclass gets noInternet at once.
        if (Connectivity.isConnected(context)) {
            try {
                String basicInfoURL = ApiUtils.getOldApiUrl(context.getString(R.string.getbasic_info_api));

                StringRequest stringRequest = new StringRequest(
                        Request.Method.POST,
                        basicInfoURL,
                        this::handleResponse,
                        this::handleError
                ) {
                    @Override
                    public byte[] getBody() {
                        JSONObject json = null;
                        // The registration body needs both a splash source and a non-empty
                        // Firebase token; any other case sends the default body.
                        if (source.equalsIgnoreCase("splash") && !FlutterPrefUtils.INSTANCE.getFlutterFirebaseToken().isEmpty()) {
                            try {
                                // Example: a stored last_sent_app_version of "5.1" with a current
                                // version of "5.2" sends the full body, while a stored "5.2" falls
                                // back to the default body.
                                if (prefs.get("last_sent_app_version").equals("") ||
                                        !prefs.get("last_sent_app_version").equals(appVersion)) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("firebase_token", FlutterPrefUtils.INSTANCE.getFlutterFirebaseToken());
                                    // User id and email are added only when the stored full name
                                    // is not empty.
                                    if (!fullName.equals("")) {
                                        params.put("user_id", userId);
                                        params.put("email", email);
                                    }
                                    params.put("application_id", "com.nordevia");
                                    params.put("os", "Android");
                                    params.put("device_id", CommonUtils.getDeviceID());
                                    params.put("api_version", prefs.get("BasicInfoTS"));
                                    params.put("app_version", appVersion);
                                    params.put("model", CommonUtils.getDeviceName());
                                    params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
                                    JSONObject jsonObject = new JSONObject(params);
                                    json = new JSONObject();
                                    json.put("Nordevia", jsonObject);
                                } else {
                                    return buildDefaultBody();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Recorded once a response arrives, so a later splash call with
                            // the same version falls back to the default body.
                            pendingAppVersion = appVersion;
                            return json.toString().getBytes();
                        } else {
                            return buildDefaultBody();
                        }
                    }

                    @Override
                    public Map getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("Content-Type", "application/json");
                        // The token is read when the request is sent, so it reflects what
                        // saveAuthAndVersion stored from the previous response.
                        params.put("X-Authorization-Token", prefs.getCurrentUserAuth());
                        params.put("X-Lang", Locale.getDefault().getLanguage());
                        return params;
                    }
                };

                // Each attempt waits up to 15000 ms, with Volley's default retry count and backoff
                // multiplier; a retried attempt calls getBody again.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(stringRequest);

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while building or queueing the request is reported as noData.
                onComplete("noData");
            }
        } else {
            onComplete("noInternet");
        }
    }

    /**
     * Runs saveContestInfo on a background thread, and onPostExecute reports back on the main
     * thread when it finishes.
     */
    class ApplyBasicInfoTask extends AsyncTask<Void, Void, Boolean> {
        private final JsonObject payload;

        ApplyBasicInfoTask(final JsonObject data) {
            payload = data;
        }

        protected Boolean saveInBackground(final Void... arg0) {
            try {
                saveContestInfo(payload);
                return true;
            } catch (final Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        protected void notifyResult(final Boolean success) {
            // Only a true result calls onComplete; a false result ends the request with no
            // callback.
            if (success) {
                onComplete("onSuccess");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return saveInBackground(voids);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            notifyResult(success);
        }
    }
}
