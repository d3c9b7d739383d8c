/*
 * Posts a chat lead-form notification request for one item ID, sending user_id and, when the
 * stored message text is non-empty, notification_message. It is fire-and-forget: nothing happens
 * when offline, the response and errors are dropped, and there is no callback to the caller.
 */
package com.nordevia.lead.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.lead.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ScheduleNotificationForChat {
    public void Schedule(Context context, String userHandle, String userId, String authToken, String id) {
        if (Connectivity.isConnected(context)) {
            try {
                AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper();
                String url = ApiUtils.getPythonApiUrl(
                        context.getResources().getString(R.string.chat_leadform_notification) + "/" + id);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("user_id", userId);
                // The message is read from preferences under the key given by the text string
                // resource; an empty value leaves the field out of the body.
                if ((appPreferencesHelper.get(context.getResources().getString(R.string.text))).length() > 0) {
                    jsonObject.put("notification_message", appPreferencesHelper.get(context.getResources().getString(R.string.text)));
                }

                // The success listener is empty, so a reply from the server has no effect.
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonObject, response -> {

                }, this::handleError) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<String, String>();
                        // Headers use the method's parameters captured by the anonymous class, so
                        // each request keeps its own values.
                        params.put("X-Authorization-Token", authToken);
                        params.put("X-User-Handle", userHandle);
                        params.put("X-Lang", Locale.getDefault().getLanguage());

                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                // A failure while building the body or the request is only logged, and the caller
                // is not told.
                e.printStackTrace();
            }
        }
    }

    // Request failures are ignored.
    private void handleError(VolleyError e) {
    }
}
