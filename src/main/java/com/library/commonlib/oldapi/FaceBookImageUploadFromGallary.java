/*
 * Posts an image-upload payload to the old API's gallery upload endpoint when run on a thread, and
 * publishes the parsed document in the static finalObjectFromGallary. run sends the payload
 * through BasicApi.postData, and onResponseReceived parses a reply stream and sets the static
 * field. Because the result lives in a static field, whoever reads it sees the upload that
 * finished last.
 */
package com.library.commonlib.oldapi;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.api.BasicApi;

import java.io.InputStream;

public class FaceBookImageUploadFromGallary extends BasicApi implements Runnable {
    private final String uploadUrl;
    private String payload;
    private final  String documentKey;
    /**
     * Set to null after a failure, a zero res_code or a reply without data; otherwise it holds the
     * TripDocument entry keyed by the imageId.
     */
    public static JsonObject finalObjectFromGallary;

    /**
     * The imageId becomes the key looked up under data.TripDocument in the reply.
     */
    public FaceBookImageUploadFromGallary(Context activity, String payload, String imageId, String documentId) {
        super(activity);
        documentKey = imageId;
        uploadUrl = ApiUtils.getOldApiUrl(activity, R.string.facebook_document_uploadfromgallary_api);
        setPayload(payload);
    }

    private void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    protected void updateUI() {

    }

    @Override
    protected void onError(Exception error) {

    }

    @Override
    protected void onDone() {

    }

    @Override
    protected void onResponseReceived(InputStream inputstream) {
        try {
            String response = getString(inputstream);
            JsonElement root = new JsonParser().parse(response);
            JsonObject jsoFollowOBJ = root.isJsonObject() ? root.getAsJsonObject() : null;
            if (jsoFollowOBJ == null) {
                throw new ApiException("Error in Api");
            }

            // The document is read only when result.res_code is non-zero and result.data exists,
            // following the path data.TripDocument.{imageId}.
            JsonObject jsoResult = jsoFollowOBJ.get("result").getAsJsonObject();
            int intRes = jsoResult.get("res_code").getAsInt();
            if (intRes != 0) {
                if (jsoResult.get("data") != null) {
                    finalObjectFromGallary = jsoResult.get("data").getAsJsonObject()
                            .get("TripDocument").getAsJsonObject()
                            .get(documentKey).getAsJsonObject();

                } else {
                    finalObjectFromGallary = null;
                }

            } else {
                finalObjectFromGallary = null;
            }
        } catch (Exception e) {
            // Every failure ends here, the ApiException above and missing keys included: the
            // result is cleared and onError is called.
            finalObjectFromGallary = null;
            onError(e);
        }
    }

    @Override
    public void run() {

        // Without a resolved URL the call returns without posting anything.
        if (uploadUrl != null) {
            postData(uploadUrl, payload);
        }
    }
}
