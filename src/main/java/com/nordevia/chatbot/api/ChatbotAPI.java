/*
 * Sends chatbot queries and loads earlier chat history through the app's shared Volley queue, and
 * reports results only through abstract callbacks that a subclass implements. getData posts a
 * query with auth headers and form fields. Its success body is ignored, so the subclass hears back
 * from it only on failure, through onNoInternet or onNoData. getPreviousData requests a page of
 * history for the stored user id, older than a cursor, parses it with ChatBotUtils and passes the
 * result to OnPreviousComplete; on error it passes back the old list. Each call overwrites the
 * shared fields, and the request's header and body overrides read those fields when Volley asks
 * for them, not when the request is built.
 */
package com.nordevia.chatbot.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.modal.chatbot.NordeviaAIViewModel;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.chatbot.utils.ChatBotUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class ChatbotAPI {

    /**
     * Set anew by each getData or getPreviousData call; the anonymous request subclasses read
     * authToken, userHandle, userId and prefsHelper from here rather than from captured locals.
     */
    private Context context;
    private String authToken, userHandle, userId;
    private AppPreferencesHelper prefsHelper;
    private ChatBotUtils mChatBotUtils;

    /**
     * Passed as a static method reference, so it cannot reach instance state or any callback.
     */
    private static void handleResponse(String res) {
        // The response of a query is not used here.
    }

    /**
     * Splits Volley failures in two: timeouts and connection failures count as no internet, and
     * every other error, for example a ServerError from an HTTP 500, counts as no data.
     */
    private void handleError(VolleyError error) {
        try {
            if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                onNoInternet();
            } else {
                onNoData();
            }
        } catch (Exception e) {
            // An exception thrown by the subclass callback is printed and swallowed, so it never
            // propagates into Volley's response delivery.
            e.printStackTrace();
        }
    }

    /**
     * Cursor "0" is taken as the first page, so the parsed history alone goes out. Any other
     * cursor passes the parsed page and the existing chatList to concat, in that order, and the
     * merged array goes out with the same cursor.
     */
    private void handlePreviousResponse(String before, Context context, NordeviaAIViewModel[] chatList, String res) {
        try {
            // before must be non-null; a null cursor throws here and lands in the catch, so no
            // callback fires.
            if (before.equals("0")) {
                OnPreviousComplete(mChatBotUtils.SetPreviousDataModel(res, context), before);
            } else {

                OnPreviousComplete(mChatBotUtils.concat(mChatBotUtils.SetPreviousDataModel(res, context), chatList), before);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any history failure hands back the unchanged chatList and cursor, so the caller still gets
     * OnPreviousComplete rather than onNoInternet or onNoData.
     */
    private void handlePreviousError(NordeviaAIViewModel[] chatList, String before, VolleyError error) {
        try {
            OnPreviousComplete(chatList, before);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connectivity is checked first: offline, onNoInternet fires at once and nothing is queued. An
     * exception while building the request maps to onNoData.
     */
    public void getData(final Context context, String query, final NordeviaAIViewModel[] chatList, String Handle, String token, boolean saveQuery, String mUniqueMessageId, String messageId) {
        if (Connectivity.isConnected(context)) {
            try {
                this.context = context;
                mChatBotUtils = new ChatBotUtils(context);
                prefsHelper = new AppPreferencesHelper();
                // The user id comes from stored preferences, not from the caller.
                userId = prefsHelper.getCurrentUserId();
                userHandle = Handle;
                authToken = token;

                // These locals are captured by the anonymous request, so each request keeps its
                // own query and message ids even if a later call replaces the fields.
                final String finalQuery = query;
                final boolean finalSaveQuery = saveQuery;
                final String finalUniqueMessageId = mUniqueMessageId;
                final String finalMessageId = messageId;

                StringRequest request = new StringRequest(Request.Method.POST, ApiUtils.getPhpApiUrl(this.context, R.string.chatbot),
                        ChatbotAPI::handleResponse,
                        this::handleError) {
                    @Override
                    public Map getHeaders() {
                        Map headers = new HashMap();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }

                    @Override
                    protected Map getParams() {
                        Map params = new HashMap();
                        params.put("query", finalQuery);
                        params.put("src", "Android");
                        // The boolean is sent as text: true becomes "1", false "0".
                        params.put("save_query", finalSaveQuery ? "1" : "0");
                        params.put("section_name", "chatbot");
                        params.put("unique_message_id", finalUniqueMessageId);
                        params.put("deviceId", CommonUtils.getDeviceID());
                        params.put("message_id", finalMessageId);
                        // Campaign values are read from preferences each time Volley builds the
                        // body.
                        params.put("utm_source", prefsHelper.get("utm_source"));
                        params.put("utm_medium", prefsHelper.get("utm_medium"));
                        params.put("utm_campaign", prefsHelper.get("utm_campaign"));

                        // Callers who are not logged in send no userId field at all rather than an
                        // empty one.
                        if (prefsHelper.isLoggedIn()) {
                            params.put("userId", userId);
                        }

                        return params;
                    }
                };
                // 15000 ms first timeout, one retry, multiplier 1.0. Volley grows the timeout by
                // timeout×multiplier, so the retry waits 15000 + 15000×1.0 = 30000 ms, about 45 s
                // in all before handleError runs.
                request.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        1,
                        1.0f));

                // The method returns at once; results arrive later through the listeners above.
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                onNoData();
            }
        } else {
            onNoInternet();
        }
    }

    public void getPreviousData(final Context context, final NordeviaAIViewModel[] chatList, String Handle, String token, String before) {
        if (Connectivity.isConnected(context)) {
            try {
                this.context = context;
                mChatBotUtils = new ChatBotUtils(context);
                prefsHelper = new AppPreferencesHelper();
                userHandle = Handle;
                authToken = token;
                // userId must be read before the URL is built, since it forms a path segment.
                userId = prefsHelper.getCurrentUserId();

                // Example: user id "42" and before "0" give <chatbot_users
                // URL>/42/<chatbot_history string>?before=0, with the cursor appended as given.
                StringRequest request = new StringRequest(Request.Method.GET, ApiUtils.getPhpApiUrl(this.context, R.string.chatbot_users) + "/" + userId + "/" + this.context.getString(R.string.chatbot_history) + "?before=" + before,
                        res -> handlePreviousResponse(before, context, chatList, res),
                        error -> handlePreviousError(chatList, before, error)) {
                    @Override
                    public Map getHeaders() {
                        Map headers = new HashMap();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        // Unlike getData, history requests also carry platform and device id as
                        // headers.
                        headers.put("platform", "Android");
                        headers.put("device_id", CommonUtils.getDeviceID());

                        return headers;
                    }

                    @Override
                    protected Map getParams() {
                        Map params = new HashMap();

                        params.put("src", "Android");
                        params.put("section_name", "chatbot");
                        params.put("deviceId", CommonUtils.getDeviceID());
                        if (prefsHelper.isLoggedIn()) {
                            params.put("userId", userId);
                        }

                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        1,
                        1.0f));

                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                onNoData();
            }
        } else {
            onNoInternet();
        }
    }

    protected abstract void OnComplete(NordeviaAIViewModel[] chatList);

    /**
     * Receives the parsed page alone or merged with the list already shown, plus the cursor used,
     * including after a failed fetch.
     */
    protected abstract void OnPreviousComplete(NordeviaAIViewModel[] chatList, String before);

    /**
     * Fired when the device is offline at call time, or when Volley reports a timeout or no
     * connection for getData.
     */
    protected abstract void onNoInternet();

    /**
     * Fired for other getData errors and for exceptions while building either request.
     */
    protected abstract void onNoData();
}
