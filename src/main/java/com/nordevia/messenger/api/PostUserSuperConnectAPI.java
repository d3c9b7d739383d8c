/*
 * Posts a "super connect" for one user to the same connection endpoint as a plain connect. The
 * body also sets spend_credits to 1, and the reply is judged only by whether the group status
 * counts as connected. postUserConnectionStatusAPI checks connectivity, builds the body and
 * headers and queues the request. Volley then calls handleSuperConnectResponse or
 * handleSuperConnectError, and each ends in one onComplete(message, statusCode) to the subclass.
 * The results are ("onSuccess", 200); ("noData", 403) when no matches remain; ("noData", HTTP code
 * or -1) on a request failure; ("noData", 0) otherwise; and ("noInternet", 0) when offline.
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
public abstract class PostUserSuperConnectAPI {

    private void handleSuperConnectResponse(JSONObject postResponse) {
        // The flag is set before the early 403 return. The finally block still runs on that
        // return, and the flag stops it from adding a second ("noData", 0).
        boolean isDataFound = false;
            try {
                ModalConnectResponse modalGetGroupActivityResponse = new Gson().fromJson(String.valueOf(postResponse), ModalConnectResponse.class);

                if (modalGetGroupActivityResponse.getData() != null && modalGetGroupActivityResponse.getData().getGroup() != null) {
                    isDataFound = true;

                    Data data = modalGetGroupActivityResponse.getData();

                    // A null allowance means the server sent none, and the check is skipped. Only
                    // an exact 0 stops here: 0 gives ("noData", 403), while 1 falls through to the
                    // status test.
                    if (data.getMatches_remaining() != null && data.getMatches_remaining() == 0) {
                        onComplete("noData", 403);
                        return;
                    }

                    String status = data.getGroup().getGroup_accepted_status();

                    boolean isSentRequest = new SocialConnectionUtils().isConnected(status);
                    // A status that is not connected is reported as noData.
                    if (isSentRequest) {
                        onComplete("onSuccess",200);
                    } else {
                        onComplete("noData",0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (!isDataFound) {
                    onComplete("noData",0);
                }
            }
    }

    private void handleSuperConnectError(VolleyError error) {
        // A null networkResponse means no HTTP reply was received. It is reported as -1 so callers
        // can tell it apart from a real status such as 500.
        if (error.networkResponse != null) {
            onComplete("noData",error.networkResponse.statusCode);
        } else {
            onComplete("noData",-1);
        }
    }

    protected abstract void onComplete(String message, int statusCode);

    public void postUserConnectionStatusAPI(Context context, String userId, String token, String handle) {

        if (Connectivity.isConnected(context)) {
            try {
                String url = ApiEndPoint.INSTANCE.getCompleteUrl(ApiEndPoint.ApiType.PYTHON,"connection/"+userId);

                final JSONObject requestBody = new JSONObject();

                // This credit field is what separates the body from the plain connect body; the
                // value 1 is fixed here.
                requestBody.put("spend_credits", 1);
                requestBody.put("time_zone", TimeZone.getDefault().getID());

                Request objectRequested = new JsonObjectRequest(
                        Request.Method.POST,
                        url,
                        requestBody,
                        this::handleSuperConnectResponse,
                        this::handleSuperConnectError) {

                    @Override
                    public Map getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", token);
                        params.put("X-User-Handle", handle);
                        return params;
                    }
                };

                // Each attempt waits 15 s, with Volley's default retry count and backoff.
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
            // Offline callers get the result synchronously, before any request exists.
            onComplete("noInternet",0);
        }
    }

}
