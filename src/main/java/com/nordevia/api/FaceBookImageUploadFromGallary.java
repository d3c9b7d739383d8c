/*
 * Posts a JSON body to the gallery document-upload endpoint and pulls the uploaded document object
 * out of the response. Results are written to static fields, so all instances share them and the
 * last call to finish wins. finalObjectFromGallary is set to null when there is no network, the
 * body is not an object, res_code is 0, data is missing or parsing fails. It is not reset when the
 * URL is missing or the request itself throws.
 */
package com.nordevia.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;

import java.io.InputStream;

public class FaceBookImageUploadFromGallary extends BasicApi implements Runnable {

    private Context context;
    private String uploadUrl;
    /**
     * Static, so it holds the code from the most recent response of any instance. It is not
     * cleared when there is no network.
     */
    public static int resCode;
    public static String resMsg;
    private String requestBody;
    String documentKey;
    public static JsonObject finalObjectFromGallary;
    Preferences preferences;
    String extraParam;


    public FaceBookImageUploadFromGallary(Context context, String postBody, String documentKeyString, String extraParamString) {
        super(context);
        this.context = context;
        documentKey = documentKeyString;
        preferences = new Preferences(this.context);
        extraParam = extraParamString;
        // The URL is resolved once, here; if it is null, run only logs.
        uploadUrl = Utils.getCompleteApiUrl(this.context, R.string.facebook_document_uploadfromgallary_api);

        // The postBody argument is used as the POST body, not as the target URL.
        setPostData(postBody);
    }

    public void setPostData(String postBody) {
        requestBody = postBody;
    }

    @Override
    public void run() {
        if (uploadUrl == null) {
            Utils.log("Error in Api", "Url Not Found in Registration Api");
        } else {
            if (Utils.CNet()) {
                postData(uploadUrl, requestBody);
            } else {
                // Without network, updateUI is called directly on the current thread rather than
                // through postUpdateUI.
                Utils.NoInternet(context);
                updateUI();
                finalObjectFromGallary = null;
            }
        }
    }

    @Override
    protected void onResponseReceived(InputStream is) {
        try {
            String resultStr = getString(is);
            JsonElement elem = new JsonParser().parse(resultStr);
            JsonObject json = null;
            if (elem.isJsonObject()) {
                json = elem.getAsJsonObject();
            }

            if (json == null) {
                finalObjectFromGallary = null;
                onError(new ApiException("Error in Api"));
            } else {
                // A missing result member makes get return null and the next call throw; the catch
                // then clears the result and calls onError.
                JsonObject innerJson = json.get("result").getAsJsonObject();
                resCode = innerJson.get("res_code").getAsInt();
                resMsg = innerJson.get("res_msg").getAsString();

                // A non-zero res_code counts as success. The document is read from
                // data.TripDocument under documentKey, so key "k" reads data.TripDocument.k.
                if (resCode != 0) {
                    if (innerJson.get("data") != null) {
                        finalObjectFromGallary = innerJson.get("data").getAsJsonObject().get("TripDocument").getAsJsonObject().get(documentKey).getAsJsonObject();
                    } else {
                        finalObjectFromGallary = null;
                    }
                } else {
                    finalObjectFromGallary = null;
                }
            }
        } catch (Exception ex) {
            finalObjectFromGallary = null;
            onError(ex);
        }
    }

    @Override
    protected void updateUI() {

    }

    @Override
    protected void onDone() {

    }

    @Override
    protected void onError(final Exception ex) {
        // Shows the error through Utils.onError on the UI thread, and only when the context is an
        // Activity.
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.onError(context, ex);
                }
            });
        }
    }
}
