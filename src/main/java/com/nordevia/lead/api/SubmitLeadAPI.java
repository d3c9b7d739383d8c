/*
 * Creates a lead with a POST, or updates one with a PUT to leads/<id>. Both entry points funnel
 * into sendRequest, which copies its arguments into fields, builds the JSON body from them with
 * buildPayload and queues an authenticated Volley request. A reply with status 200 or 201 reports
 * "onSuccess" or "onDuplicate", depending on data.error, with the server's message and contact,
 * and then pushes the lead reminder 60 days ahead in preferences. Other statuses, network errors
 * and exceptions report "noData" with empty strings, and a missing connection reports
 * "noInternet".
 */
package com.nordevia.lead.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SubmitLeadAPI {
    private String authToken;
    private String budget = "";
    private boolean couponApplied;
    private String formId;
    private JSONObject fieldData;
    private AppPreferencesHelper prefsHelper;
    private String source;
    private String sourceValue;
    private int statusCode;
    private String userHandle;
    private String searchValue;
    private String packageName = "";
    /**
     * This is set only by sendLead. editLead sends whatever an earlier sendLead on the same
     * instance stored, or "" on a fresh instance.
     */
    private String chatId = "";


    protected abstract void onComplete(String status, String message, String contact);

    public void sendLead(Context context, String userHandle, String authToken, JSONObject fieldData, String source, String sourceValue, String formId, String searchValue, String budget, String packageName, boolean couponApplied, String chatId) {
        String url = ApiUtils.getPhpApiUrl(context.getResources().getString(R.string.leads));
        // chatId is not passed to sendRequest; buildPayload reads it from this field.
        this.chatId = chatId;
        // A POST creates the lead.
        sendRequest(context, userHandle, authToken, fieldData, source, sourceValue, formId, searchValue, budget, packageName, couponApplied, url, Request.Method.POST);
    }


    public void editLead(Context context, String userHandle, String authToken, JSONObject fieldData, String source, String sourceValue, String formId, String searchValue, String budget, String packageName, boolean couponApplied, String id) {
        // A PUT to leads/<id> updates an existing lead.
        sendRequest(context, userHandle, authToken, fieldData, source, sourceValue, formId, searchValue, budget, packageName, couponApplied, ApiUtils.getPhpApiUrl(context.getResources().getString(R.string.leads)) + "/" + id, Request.Method.PUT);
    }


    public void cancelRequest() {
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_CONTEST_API");
    }

    private void sendRequest(Context context, String userHandle, String authToken, JSONObject fieldData, String source, String sourceValue, String formId, String searchValue, String budget, String packageName, boolean couponApplied, String url, int requestType) {
        if (Connectivity.isConnected(context)) {
            // The helper is created before buildPayload, which reads the utm values from it.
            this.prefsHelper = new AppPreferencesHelper();
            try {
                this.userHandle = userHandle;
                this.authToken = authToken;
                this.fieldData = fieldData;
                this.formId = formId;
                this.sourceValue = sourceValue;
                this.source = source;
                this.searchValue = searchValue;
                this.budget = budget;
                this.packageName = packageName;
                this.couponApplied = couponApplied;
                // buildPayload reads every field assigned above, so these assignments must stay
                // before it.
                JSONObject payload = buildPayload();
                Request<JSONObject> request = new JsonObjectRequest(requestType, url, payload, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JsonObject responseObject = (JsonObject) new JsonParser().parse(response.toString());
                            SubmitLeadAPI.this.statusCode = responseObject.get("status").getAsInt();
                            String message = "";
                            String contact = "";
                            // Both 200 and 201 are treated as success. A missing or non-object
                            // "data" throws and ends in the catch as "noData".
                            if (SubmitLeadAPI.this.statusCode == 201 || SubmitLeadAPI.this.statusCode == 200) {
                                JsonObject dataObject = responseObject.get("data").getAsJsonObject();
                                if (dataObject.has("contact")) {
                                    contact = dataObject.get("contact").getAsString();
                                }
                                if (dataObject.has("message")) {
                                    message = dataObject.get("message").getAsString();
                                }
                                // A missing or false "error" reports "onSuccess". For example,
                                // data {"error":true,"message":"..."} reports "onDuplicate" with
                                // that message.
                                if (!dataObject.has("error") || !dataObject.get("error").getAsBoolean()) {
                                    SubmitLeadAPI.this.onComplete("onSuccess", message, contact);
                                } else {
                                    SubmitLeadAPI.this.onComplete("onDuplicate", message, contact);
                                }
                                // The reminder is written after onComplete for success and
                                // duplicate alike; the return then skips the "noData" callback.
                                SubmitLeadAPI.this.rememberReminder();
                                return;
                            }
                            SubmitLeadAPI.this.onComplete("noData", "", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            SubmitLeadAPI.this.onComplete("noData", "", "");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        SubmitLeadAPI.this.onComplete("noData", "", "");
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", SubmitLeadAPI.this.authToken);
                        params.put("X-User-Handle", SubmitLeadAPI.this.userHandle);
                        return params;
                    }
                };
                request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(request);
            } catch (Exception e) {
                e.printStackTrace();
                onComplete("noData", "", "");
            }
        } else {
            onComplete("noInternet", "", "");
        }
    }

    // Stores the time (in seconds) after which the lead reminder may be shown again
    private void rememberReminder() {
        try {
            if (this.prefsHelper == null) {
                this.prefsHelper = new AppPreferencesHelper();
            }
            this.prefsHelper.removeKey("android_lead_remind_interval");
            // The stored value is seconds since the epoch plus 5184000 s, which is 60 days. For
            // example, a current time of 1000000 s stores 6184000. The old key is removed first.
            this.prefsHelper.set("android_lead_remind_interval", (new Date().getTime() / 1000) + 5184000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject buildPayload() {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("field_data", this.fieldData);
            params.put("form_id", this.formId);
            params.put("source", this.source);
            params.put("platform", "Android");
            params.put("coupon_applied", this.couponApplied);
            // The extra keys depend on the source. "trip" adds source_value. "plan" adds
            // source_value, budget and package_name. "search" adds source_value taken from
            // searchValue, only when searchValue is non-null. Any other or null source adds none
            // of them.
            if (this.source != null) {
                if (this.source.equalsIgnoreCase("trip")) {
                    params.put("source_value", this.sourceValue);
                } else if (this.source.equalsIgnoreCase("plan")) {
                    params.put("source_value", this.sourceValue);
                    params.put("budget", this.budget);
                    params.put("package_name", this.packageName);
                } else if (this.searchValue != null && this.source.equalsIgnoreCase("search")) {
                    params.put("source_value", this.searchValue);
                }
            }
            // The utm values come from preference keys of the same names.
            params.put("utm_source", this.prefsHelper.get("utm_source"));
            params.put("utm_medium", this.prefsHelper.get("utm_medium"));
            params.put("utm_campaign", this.prefsHelper.get("utm_campaign"));
            // Every payload asks for a duplicate check, and a reply with data.error true is then
            // reported as "onDuplicate".
            params.put("check_duplicate", true);
            params.put("chat_id", this.chatId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
