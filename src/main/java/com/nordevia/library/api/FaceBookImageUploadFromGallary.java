/*
 * Posts a request body to the gallery-upload endpoint and publishes the returned document object
 * through the static finalObjectFromGallary. run posts the payload when connected, and
 * onResponseReceived parses the reply, storing result.data.TripDocument.<documentId>. A zero
 * res_code, a missing data field, an unparsable reply or no connection all set the field to null.
 * Because the field is static, all instances share it, so a caller reads it after run and any
 * later run overwrites it.
 */
package com.nordevia.library.api;

import com.nordevia.api.BasicApi;
import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.library.common.Utils;

import java.io.InputStream;

/**
 * Uploads a gallery image as a trip document.
 */
public class FaceBookImageUploadFromGallary extends BasicApi implements Runnable {
    /**
     * Static, so it holds the res_code from the most recent parse by any instance.
     */
    private static int resCode;
    /**
     * Null means no document: failure, zero res_code, absent data or offline.
     */
    public static JsonObject finalObjectFromGallary;
    private final Context context;
    private final String url;
    private final String documentField;
    private String payload;

    /**
     * @param context      App context.
     * @param payload      Request body to post.
     * @param documentId   Key of the document inside the returned TripDocument.
     * @param documentType Unused.
     */
    public FaceBookImageUploadFromGallary(Context context, String payload, String documentId, String documentType) {
        super(context);
        this.context = context;
        this.documentField = documentId;
        // When this resolves to null, run only logs and returns, leaving finalObjectFromGallary as
        // it was.
        url = Utils.getCompleteApiUrl(context, R.string.facebook_document_uploadfromgallary_api);
        setPayload(payload);
    }

    private void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    protected void onError(Exception exception) {
        // Errors are shown only when the context is an Activity, on its UI thread; with any other
        // context they are dropped.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> Utils.onError(context, exception));
        }
    }

    @Override
    protected void updateUI() {
    }

    /**
     * Runs the parse inside one try, so a missing "result", "res_code", "data" or document key
     * surfaces through onError and clears the static value.
     */
    @Override
    protected void onResponseReceived(InputStream inputStream) {
        JsonParser parser;
        JsonObject object, data, user;
        JsonElement element;
        String response;
        try {
            response = getString(inputStream);
            parser = new JsonParser();
            element = parser.parse(response);
            // An array, primitive or JSON null reply is treated as an error, not parsed further.
            object = element.isJsonObject() ? element.getAsJsonObject() : null;
            if (object == null) {
                finalObjectFromGallary = null;
                onError(new ApiException("Error in Api"));
                return;
            }
            data = object.get("result").getAsJsonObject();
            resCode = data.get("res_code").getAsInt();
            // A res_code of 0 clears the result without calling onError, so the caller sees null
            // with no error shown.
            if (resCode == 0) {
                finalObjectFromGallary = null;
            } else {
                if (data.get("data") != null) {
                    // For {"result":{"res_code":1,"data":{"TripDocument":{"42":{...}}}}} and
                    // documentId "42", the inner {...} object becomes the result.
                    user = data.get("data").getAsJsonObject().get("TripDocument").getAsJsonObject();

                    // If documentField is absent, get returns null and getAsJsonObject throws, so
                    // the catch clears the result and reports the error.
                    finalObjectFromGallary = user.get(documentField).getAsJsonObject();

                } else {
                    finalObjectFromGallary = null;
                }
            }
        } catch (Exception exception) {
            finalObjectFromGallary = null;
            onError(exception);
        }
    }

    @Override
    protected void onDone() {
    }

    @Override
    public void run() {
        if (url == null) {
            Utils.log("Error in Api", "Url Not Found in Registration Api");
            return;
        }
        // When offline, the result is cleared without calling onError.
        if (Utils.CNet()) {
            postData(url, payload);
        } else {
            updateUI();
            finalObjectFromGallary = null;
        }
    }
}
