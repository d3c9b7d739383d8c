/*
 * Loads a user's profile over HTTP, passes the parsed ModelProfile to the subclass, and then saves
 * it through SettingsUtils. userProfile stores the context, token and a new AppPreferencesHelper
 * in fields and queues a tagged GET request. Volley later calls onResponse or onError. saveProfile
 * reads those fields, so it depends on userProfile having run first on the same instance. Failures
 * are split: no connectivity, timeouts and connection errors go to onNoInternet, while other
 * reported failures go to onNoData.
 */
package com.library.commonlib.oldapi;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.SettingsUtils;
import com.library.modal.profile.ModelProfile;
import com.library.prefs.AppPreferencesHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class UserProfileAPI {

    private AppPreferencesHelper prefs;
    private String authToken;
    private ModelProfile profile;
    private Context context;

    protected abstract void OnComplete(ModelProfile userProfileModel);

    protected abstract void onNoInternet();

    protected abstract void onNoData();

    public void userProfile(Context context, final String userHandle, String id, String auth_token, ModelProfile userProfileModel, String expand) {
        if (Connectivity.isConnected(context)) {
            try {
                this.context = context;
                authToken = auth_token;
                // The passed-in model is kept only until a 200 response replaces it with a newly
                // parsed one.
                profile = userProfileModel;
                prefs = new AppPreferencesHelper();
                // id and expand go straight into the path and query: id 42 with expand "trips"
                // gives Users/42?is_reviewed=1&embed=trips.
                String url = ApiUtils.getPhpApiUrl("Users/" + id + "?is_reviewed=1&embed=" + expand);
                StringRequest request = new StringRequest(Request.Method.GET, url, response -> onResponse(response), error -> onError(error)) {
                    @Override
                    public Map getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        // X-Lang carries the device's default language code, for example "en".
                        headers.put("X-Lang", Locale.getDefault().getLanguage());
                        return headers;
                    }
                };
                // 15000 ms per attempt, with Volley's default retry count and backoff multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request, "ProfileTag");
            } catch (Exception e) {
                e.printStackTrace();
                onNoData();
            }
        } else {
            onNoInternet();
        }
    }

    private void onResponse(String response) {
        try {
            JsonElement element = new JsonParser().parse(response);
            JsonObject jsonObject = null;
            if (element.isJsonObject()) {
                jsonObject = element.getAsJsonObject();
            }

            // Success is read from the body's "status" field. On 200 the whole body is parsed into
            // ModelProfile and given to OnComplete first, and only then saved, so the subclass
            // receives the result even if saving fails.
            if (jsonObject.get("status").getAsInt() == 200) {
                profile = new GsonBuilder().serializeNulls().create().fromJson(response, ModelProfile.class);
                OnComplete(profile);
                saveProfile(response);
            } else {
                onNoData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onError(VolleyError error) {
        try {
            // Volley raises these two when the server cannot be reached or does not answer in
            // time, so they count as no internet. Other errors, such as HTTP error statuses,
            // become onNoData.
            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                onNoInternet();
            } else {
                onNoData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onNoData();
        }
    }


    /**
     * Saves the profile field, not the response argument, using the context and prefs set in
     * userProfile; a failure here is only logged.
     */
    private void saveProfile(String response) {
        try {
            SettingsUtils.INSTANCE.saveProfile(context, profile, prefs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
