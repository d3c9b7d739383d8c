/*
 * Creates or edits a lead on the server with one Volley request and reports the outcome to a
 * subclass as a status string plus an optional LeadSubmitModal. sendLead (POST, carrying a chat
 * id) and editLead (PUT to the lead's own URL) both go through postLead, which copies every
 * argument into fields before getRequestData reads them to build the body, so that order must
 * hold. The success callback turns the reply's data object into a LeadSubmitModal and then stores
 * the next lead-reminder time in preferences; the error callback treats a 400 reply as a duplicate
 * and other failures as noData.
 */
package com.library.commonlib.lead.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.lead.model.LeadSubmitModal;
import com.library.commonlib.utils.ApiUtils;
import com.library.modal.Associations;
import com.library.prefs.AppPreferencesHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SubmitLeadAPI {

    /**
     * Status is "onSuccess" with a filled modal, "onDuplicate" with a modal holding only the
     * server message, or "noData"/"noInternet" with null.
     */
    protected abstract void onComplete(String response, LeadSubmitModal leadData);
    private String authToken;
    private String userHandle;
    private JSONObject fieldData;
    private String source;
    private String searchValue;
    private String formId;
    private String sourceValue;
    /**
     * These start empty, but postLead overwrites them with the caller's values, which may be null.
     */
    private String budget = "";
    private String packageName = "";
    private String whatsappUpdates = "";
    /**
     * getRequestData reads the UTM values through this helper, so it must exist before the body is
     * built; saveRemindInterval creates one itself if none exists.
     */
    private AppPreferencesHelper prefsHelper;
    /**
     * Only sendLead sets this, so editLead on an instance that already sent a lead reuses that
     * chat id, and otherwise sends the empty default.
     */
    private String chatId = "";

    private JSONObject getRequestData(int method) {
        JSONObject requestObj = null;
        try {
            requestObj = new JSONObject();
            requestObj.put("field_data", fieldData);
            requestObj.put("form_id", formId);
            requestObj.put("source", source);
            requestObj.put("platform", "Android");
            // The WhatsApp flag is sent only when non-empty; null or "" leaves the key out.
            if(whatsappUpdates!=null && whatsappUpdates.length()>0){
                requestObj.put("updates_on_whatsapp" ,whatsappUpdates);
            }
            // Source is matched case-insensitively: "trip" adds source_value, "plan" adds
            // source_value, budget and package_name, "search" adds the search value as
            // source_value only when it is non-null, and any other source adds none of these.
            if(source!=null) {
                if (source.equalsIgnoreCase("trip")) {
                    requestObj.put("source_value", sourceValue);
                } else if(source.equalsIgnoreCase("plan")){
                    requestObj.put("source_value", sourceValue);
                    requestObj.put("budget", budget);
                    requestObj.put("package_name", packageName);
                } else  if(searchValue!=null && source.equalsIgnoreCase("search")){
                    requestObj.put("source_value", searchValue);
                }
            }
            // A null stored value makes org.json drop that key instead of sending null.
            requestObj.put("utm_source",prefsHelper.get("utm_source"));
            requestObj.put("utm_medium" , prefsHelper.get("utm_medium"));
            requestObj.put("utm_campaign" ,prefsHelper.get("utm_campaign"));
            requestObj.put("chat_id" ,chatId);
            // Only edits sent by PUT ask the server to skip the code check; a new lead sent by
            // POST has no skip_otp key.
            if(method == Request.Method.PUT){
                requestObj.put("skip_otp" , 1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestObj;
    }

    public void editLead(Context context, String userHandle, String authToken,
                         JSONObject fieldData, String source, String sourceValue,
                         String formId, String searchValue,String budget, String packageName,String whatsappUpdates, String leadId) {
        String url = ApiUtils.getPythonApiUrl("lead-create");
        // The lead id becomes the last path segment of the create endpoint, and PUT also makes
        // getRequestData add skip_otp=1.
        url = url+"/"+leadId;
        postLead(context, userHandle, authToken, fieldData, source, sourceValue, formId,searchValue,budget,packageName,whatsappUpdates, url, Request.Method.PUT);
    }

    public void sendLead(Context context, String userHandle, String authToken,
                         JSONObject fieldData, String source, String sourceValue,
                         String formId, String searchValue, String budget,
                         String packageName, String whatsappUpdates, String chatId) {
        String url = ApiUtils.getPythonApiUrl("lead-create");
        this.chatId = chatId;
        postLead(context, userHandle, authToken, fieldData, source, sourceValue, formId,searchValue,budget,packageName, whatsappUpdates, url, Request.Method.POST);
    }

    private void postLead(Context context, String userHandle, String authToken,
                         JSONObject fieldData, String source, String sourceValue,
                         String formId, String searchValue,String budget, String packageName,String whatsappUpdates, String url, int method) {

        if (Connectivity.isConnected(context)) {
            // Created anew on each call, before getRequestData runs, because the body needs it for
            // the UTM fields.
            prefsHelper = new AppPreferencesHelper();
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
                this.whatsappUpdates = whatsappUpdates;

                // getRequestData runs here, so the body reflects the fields just set; the header
                // block instead reads authToken and userHandle when Volley sends the request.
                JsonObjectRequest jsonObjReq = new JsonObjectRequest(method,
                        url,getRequestData(method),
                        this::handleSuccess,this::handleError){
                    @Override
                    public Map getHeaders() {
                        HashMap params = new HashMap();
                        params.put("X-Authorization-Token", SubmitLeadAPI.this.authToken);
                        params.put("X-User-Handle", SubmitLeadAPI.this.userHandle);
                        params.put("X-Lang", Locale.getDefault().getLanguage());
                        return params;
                    }
                };

                // Each attempt waits up to 15,000 ms; retry count and backoff multiplier are the
                // library defaults.
                int socketTimeout = 15000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjReq.setRetryPolicy(policy);

                // Adding request to request queue
                BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jsonObjReq);

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while building or queueing is reported as noData without a modal.
                onComplete("noData",null);
            }
        } else {
            onComplete("noInternet",null);
        }
    }

    private void handleSuccess(JSONObject response) {
        try {
            JsonParser parser = new JsonParser();
            // The org.json reply is re-parsed with Gson's parser; a reply without a data object
            // counts as noData.
            JsonObject jsonObject = (JsonObject) parser.parse(response.toString());
            if (jsonObject.has("data") && jsonObject.get("data").isJsonObject()) {
                JsonObject dataObj = jsonObject.get("data").getAsJsonObject();
                JsonObject leadObj = null;
                if (dataObj.has("lead")) {
                    // A lead or otp_data value that is not an object throws here, and the outer
                    // catch reports noData.
                    leadObj = dataObj.get("lead").getAsJsonObject();
                }
                String ref_id = "";
                // Missing lead, reference_id, otp_data or contact values fall back to empty
                // strings rather than failing.
                if (leadObj!=null && leadObj.has("reference_id")) {
                    ref_id = leadObj.get("reference_id").getAsString();
                }

                JsonObject otpDataObj = null;
                if (dataObj.has("otp_data")) {
                    otpDataObj = dataObj.get("otp_data").getAsJsonObject();
                }
                String contact = "";
                if (otpDataObj!=null && otpDataObj.has("contact")) {
                    contact = otpDataObj.get("contact").getAsString();
                }

                Associations associations = null;
                // A malformed association only leaves associations null; the lead is still
                // reported as a success.
                try {
                    String associationsResponse = "";
                    if (otpDataObj!=null && otpDataObj.has("association")) {
                        associationsResponse = otpDataObj.get("association").getAsJsonObject().toString();
                    }
                    if (associationsResponse != null && associationsResponse.length() > 0) {
                        associations = new Gson().fromJson(associationsResponse, Associations.class);
                    }
                }catch (Exception exp){
                    exp.printStackTrace();
                }

                String message = "";
                if (dataObj.has("message")) {
                    message = dataObj.get("message").getAsString();
                }
                LeadSubmitModal modal = new LeadSubmitModal(contact, message, ref_id, associations);
                // The reminder is saved only after onComplete returns; if onComplete throws, the
                // outer catch reports noData and the reminder is not saved.
                onComplete("onSuccess", modal);
                saveRemindInterval();

            } else {
                onComplete("noData",null);
            }
        }catch (Exception exp){
            exp.printStackTrace();
            onComplete("noData",null);
        }
    }

    private void saveRemindInterval() {
        try {
            if (prefsHelper == null) {
                prefsHelper = new AppPreferencesHelper();
            }
            Date date = new Date();
            // The time is stored in whole seconds, e.g. 1,000,123 ms gives 1,000 s and a saved
            // value of 5,185,000, since 5,184,000 s is 60 × 86,400.
            long currentTime = date.getTime() / 1000L;
            prefsHelper.removeKey("android_lead_remind_interval");
            // next reminder in 60 days (seconds)
            prefsHelper.set("android_lead_remind_interval", currentTime + 5184000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleError(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // Only an HTTP 400 is read as a duplicate lead; a timeout or connection failure has no
            // network response and, like any other status, gives noData.
            if(networkResponse != null && networkResponse.statusCode == 400){
                String responseBody = new String(networkResponse.data, "utf-8");
                JSONObject json = new JSONObject(responseBody);
                // If the 400 body is not JSON or lacks message, the exception is only printed and
                // onComplete is not called.
                String message = json.getString("message");
                LeadSubmitModal modal = new LeadSubmitModal("", message, "", null);
                onComplete("onDuplicate",modal);
            } else {
                onComplete("noData",null);
            }
        }catch (Exception exp){
            exp.printStackTrace();
        }
    }

    public void cancelRequest() {
        // Cancels, through the application's queue, the pending requests tagged TAG_CONTEST_API.
        BaseNordeviaApp.Companion.getInstance().cancelPendingTagRequests("TAG_CONTEST_API");
    }
}
