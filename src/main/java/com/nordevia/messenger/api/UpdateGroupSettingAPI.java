/*
 * Renames a group by sending a PUT with a form field group_name to the PHP messenger groups URL
 * followed by the group id. updateGroup stores the Context, checks connectivity, builds the
 * request with the token and handle headers and queues it. Only failures reach the subclass,
 * through onPostMessageFailed with a localised string. The reply to a successful PUT goes to a
 * no-op handler, so no callback follows it.
 */
package com.nordevia.messenger.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.modal.messenger.ModelGroups;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public abstract class UpdateGroupSettingAPI {

    protected abstract void onPostMessageComplete(boolean isPosted, ModelGroups modelGetMessageResponses);

    protected abstract void onPostMessageFailed(boolean isPosted, String message);

    /**
     * Holds the Context from the latest updateGroup call so the error listener can load
     * R.string.unknown_error after the request returns.
     */
    private Context context;

    // The response body is not used.
    private static void handleUpdateGroupResponse(String data) {
    }

    private void handleUpdateGroupError(VolleyError error) {
        // Every Volley error maps to the same unknown_error message, whatever its status code.
        onPostMessageFailed(false, context.getString(R.string.unknown_error));
    }

    public void updateGroup(Context context, String handle, String token, String group_id, String group_name) {
        this.context = context;
        if (Connectivity.isConnected(context)) {
            try {

                String url = ApiUtils.getPhpApiUrl(context, R.string.messenger_user_groups);
                url = url + "/" + group_id;

                Request objectRequested = new StringRequest(
                        Request.Method.PUT,
                        url,
                        UpdateGroupSettingAPI::handleUpdateGroupResponse,
                        this::handleUpdateGroupError) {
                    @Override
                    protected Map getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("group_name", group_name);
                        return params;
                    }

                    @Override
                    public Map getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", token);
                        params.put("X-User-Handle", handle);
                        return params;
                    }
                };

                objectRequested.setRetryPolicy(new DefaultRetryPolicy(
                        (int) TimeUnit.SECONDS.toMillis(15),
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                ));
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(objectRequested);
            } catch (Exception e) {
                e.printStackTrace();
                onPostMessageFailed(false, context.getString(R.string.unknown_error));
            }
        } else {
            // With no connection the call fails at once with the no_internet string and queues
            // nothing.
            onPostMessageFailed(false, context.getString(R.string.no_internet));
        }
    }
}
