/*
 * Posts an integer rating for one chatbot message and reports the outcome as a string to
 * OnComplete: "onSuccess" when the server answers, "noData" on any Volley error or setup
 * exception, and "noInternet" when the device is offline at call time. The values are stored in
 * fields that the request's overrides read through private getters when Volley sends the request.
 */
package com.nordevia.chatbot.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class FeedbackAPI {

    private int feedback;
    private String authToken, userHandle, userId;

    /**
     * The body is ignored; any reply counts as success.
     */
    private void handleSuccess(String res) {
        try {
            OnComplete("onSuccess");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleError(VolleyError error) {
        OnComplete("noData");
    }

    /**
     * The message id becomes a path segment; for example, id "abc" posts to ChatBot/abc/feedback.
     */
    public void sendFeedBack(Context context, String uniqueMessageId, int feedback, String userId, String userHandle, String authToken) {
        if (Connectivity.isConnected(context)) {

            try {
                this.feedback = feedback;
                this.userId = userId;
                this.userHandle = userHandle;
                this.authToken = authToken;

                StringRequest request = new StringRequest(Request.Method.POST, ApiUtils.getPhpApiUrl("ChatBot/" + uniqueMessageId + "/feedback"),
                        this::handleSuccess,
                        this::handleError) {
                    @Override
                    public Map getHeaders() {
                        Map headers = new HashMap();

                        // A user id of "-1" sends the request without auth headers; any other
                        // value, including an empty string, sends both. userId must be non-null
                        // here.
                        if (!getUserId().equalsIgnoreCase("-1")) {
                            headers.put("X-Authorization-Token", getAuthToken());
                            headers.put("X-User-Handle", getUserHandle());
                        }

                        return headers;
                    }

                    @Override
                    public Map getParams() {

                        Map params = new HashMap();
                        // Concatenation turns the int into text; for example, 1 becomes "1".
                        params.put("feedback", "" + getFeedback());
                        return params;
                    }
                };
                // Same timing as the chatbot calls: 15 s, then one retry at 30 s.
                request.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        1,
                        1.0f));

                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                OnComplete("noData");
            }
        } else {
            OnComplete("noInternet");
        }
    }


    /**
     * Despite its parameter name, this receives "onSuccess", "noData" or "noInternet".
     */
    protected abstract void OnComplete(String noInternet);


    private int getFeedback() {
        return feedback;
    }

    private String getAuthToken() {
        return authToken;
    }

    private String getUserId() {
        return userId;
    }

    private String getUserHandle() {
        return userHandle;
    }
}
