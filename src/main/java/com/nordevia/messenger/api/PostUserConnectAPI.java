/*
 * Posts a connect request for one user to the PYTHON API's connection endpoint and turns the reply
 * into a single onComplete(message, status) call that a subclass implements.
 * postUserConnectionStatusAPI checks connectivity, builds a JSON body holding the device time
 * zone, adds the token and handle headers and queues the request on the app-wide Volley queue.
 * Volley then calls handleConnectResponse or handleRequestError. handleConnectResponse calls
 * handlePendingStatus when the caller's action name is "connect" and handleConnectedStatus
 * otherwise. Messages are "onSuccess", "noData" or "noInternet", paired with 200, 403, an HTTP
 * code, -1 or 0.
 */
package com.nordevia.messenger.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.remote.ApiEndPoint;
import com.nordevia.socialdiscovery.modal.Data;
import com.nordevia.socialdiscovery.modal.ModalConnectResponse;
import com.nordevia.socialdiscovery.utils.SocialConnectionUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class PostUserConnectAPI {

    private void handleConnectResponse(String mCallingActionName, JSONObject postResponse) {
        // The flag is set before either status handler runs. The finally block sends the fallback
        // ("noData", 0) only when the reply had no data or group, or Gson threw before that point,
        // so a handled reply never gets a second callback.
        boolean isDataFound = false;
            try {
                ModalConnectResponse modalGetGroupActivityResponse = new Gson().fromJson(String.valueOf(postResponse), ModalConnectResponse.class);

                if (modalGetGroupActivityResponse.getData() != null && modalGetGroupActivityResponse.getData().getGroup() != null) {
                    isDataFound = true;
                    // The match ignores case, so "Connect" or "CONNECT" also take the pending
                    // path. Any other name, including an empty one, checks for an accepted
                    // connection instead.
                    if(mCallingActionName.equalsIgnoreCase("connect")) {
                        handlePendingStatus(modalGetGroupActivityResponse.getData());
                    }else {
                        handleConnectedStatus(modalGetGroupActivityResponse.getData());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (!isDataFound) {
                    onComplete("noData", 0);
                }
            }
    }

    private void handleRequestError(VolleyError error) {
        // networkResponse is null when no HTTP reply arrived at all, for example on a timeout. -1
        // keeps that case apart from a server status such as 401.
        if (error.networkResponse != null) {
            onComplete("noData", error.networkResponse.statusCode);
        } else {
            onComplete("noData", -1);
        }
    }

    private void handleConnectedStatus(Data data) {

        boolean isConnected = new SocialConnectionUtils().isConnected(data.getGroup().getGroup_accepted_status());
        if (isConnected) {
            onComplete("onSuccess", 200);
        }else {
            onComplete("noData", 0);
        }
    }
    private void handlePendingStatus(Data data) {

        // A zero match allowance wins over the status: matches_remaining 0 gives ("noData", 403)
        // even when the group status is pending. A null allowance or a value of 3 goes on to the
        // status check.
        if (data !=null && data.getMatches_remaining() != null && data.getMatches_remaining() == 0) {
            onComplete("noData", 403);
            return;
        }

        boolean isRequestPending = new SocialConnectionUtils().isRequestPending(data.getGroup().getGroup_accepted_status());
        if (isRequestPending) {
            onComplete("onSuccess", 200);
        }else {
            onComplete("noData", 0);
        }
    }

    protected abstract void onComplete(String message, int responseStatus);

    public void postUserConnectionStatusAPI(Context mContext, String mCallingActionName, String users, String token, String handle) {

        // With no connection the callback fires at once, on the caller's thread, and no request is
        // built.
        if (Connectivity.isConnected(mContext)) {
            try {
                String url = ApiEndPoint.INSTANCE.getCompleteUrl(ApiEndPoint.ApiType.PYTHON,"connection/"+users);

                final JSONObject requestBody = new JSONObject();

                // The body carries the zone ID, such as "Asia/Kolkata", rather than a numeric
                // offset.
                requestBody.put("time_zone", TimeZone.getDefault().getID());

                Request objectRequested = new JsonObjectRequest(
                        Request.Method.POST,
                        url,
                        requestBody,
                        response -> handleConnectResponse(mCallingActionName, response),
                        this::handleRequestError) {

                    @Override
                    public Map getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        // Token and handle come from the method arguments and are the only headers
                        // this request adds.
                        params.put("X-Authorization-Token", token);
                        params.put("X-User-Handle", handle);
                        return params;
                    }
                };

                // Each attempt times out after 15000 ms; the retry count and backoff use Volley's
                // defaults.
                objectRequested.setRetryPolicy(new DefaultRetryPolicy(
                        (int) TimeUnit.SECONDS.toMillis(15),
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                ));

                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(objectRequested);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            onComplete("noInternet", 0);
        }
    }
}
