/*
 * Sends a POST asking the server to schedule a chat notification for one lead. Schedule does
 * nothing offline. Otherwise it builds the URL from a string resource, "/" and the lead id, puts
 * the user id and an optional stored message into a JSON body, adds headers, and queues the
 * request on the app-wide Volley queue.
 */
package com.nordevia.lead.popup.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.prefs.AppPreferencesHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/************
 * Asks the server to schedule a chat notification for a lead
 *************/

public class ScheduleNotificationForChat {

    //<editor-fold desc="----Response and Error Handling Methods----">
    private static void onScheduleError(VolleyError error) {

    }

    private static void onScheduleSuccess(JSONObject response) {

    }
    //</editor-fold>

    public void Schedule(Context context, final String X_User_Handle, String userId, final String X_Authentication_Token, String leadId) {
        if (Connectivity.isConnected(context)) {
            try {
                AppPreferencesHelper mAppPreferencesHelper = new AppPreferencesHelper();
                // Example: lead id "42" appends "/42" to the resource path before getPythonApiUrl
                // is applied.
                String url = ApiUtils.getPythonApiUrl(context.getResources().getString(R.string.chat_leadform_notification) + "/" + leadId);

                JSONObject jsonBody = new JSONObject();
                jsonBody.put("user_id", userId);
                // The message is sent only when the stored preference is non-empty; otherwise the
                // body carries just user_id.
                if (mAppPreferencesHelper.get(context.getResources().getString(R.string.text)).length() > 0) {
                    jsonBody.put("notification_message", mAppPreferencesHelper.get(context.getResources().getString(R.string.text)));
                }

                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url,
                        jsonBody,
                        ScheduleNotificationForChat::onScheduleSuccess,
                        ScheduleNotificationForChat::onScheduleError) {

                    @Override
                    public Map getHeaders() {
                        HashMap headers = new HashMap();
                        headers.put("X-Authorization-Token", X_Authentication_Token);
                        headers.put("X-User-Handle", X_User_Handle);
                        // Sends only the language code of the device locale, for example "en".
                        headers.put("X-Lang", Locale.getDefault().getLanguage());
                        return headers;
                    }
                };
                // 15 s timeout, one retry, multiplier 1.0: the retry's timeout grows to 15000 +
                // 15000 × 1.0 = 30000 ms.
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jsonObjectRequest);
            } catch (Exception e) {
                // A failure while building the request, such as a JSON error, is printed, and
                // nothing is queued.
                e.printStackTrace();
            }
        }
    }
}
