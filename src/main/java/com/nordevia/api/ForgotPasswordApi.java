/*
 * Sends a password-reset request. The constructor builds a JSON body of the form
 * {"User":{"email":...}} from the map's email entry. run posts it through postData when the
 * network is available. The response's res_code and res_msg are stored on the instance for
 * callers. Failures are shown through Utils.onError on the UI thread when the context is an
 * Activity.
 */
package com.nordevia.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.common.Utils;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordApi extends BasicApi implements Runnable {

    private Context context;
    private String apiUrl;
    private String requestBody;
    HashMap<String, String> postParams;
    public int resCode;
    public String resMsg;
    public String resOuth_token;


    public ForgotPasswordApi(Context context, HashMap<String, String> postParams) {
        super(context);
        this.context = context;
        setPostData(postParams);
    }

    /**
     * Resolves the URL again and rebuilds the body, so calling this before run replaces both.
     */
    public void setPostData(HashMap<String, String> postParams) {
        apiUrl = Utils.getCompleteApiUrl(this.context, R.string.forgot_password_api);
        this.postParams = postParams;
        requestBody = buildRequestBody(postParams);
    }

    @Override
    public void run() {
        if (apiUrl == null) {
            Utils.log("Error in Api", "Url Not Found in Login Api");
        } else {
            // Without network, nothing is posted and resCode and resMsg keep their earlier values.
            if (Utils.CNet()) {
                postData(apiUrl, requestBody);
            } else {
                Utils.NoInternet(context);
                updateUI();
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
                onError(new ApiException("Error in Api"));
            } else {
                // The response must contain a result object. Without one, the next line throws and
                // the catch reports it through onError.
                JsonObject innerJson = json.get("result").getAsJsonObject();
                resCode = innerJson.get("res_code").getAsInt();
                resMsg = innerJson.get("res_msg").getAsString();

                // Every res_code ends in a no-op branch, so callers tell outcomes apart through
                // resCode and resMsg.
                switch (resCode) {
                    case 1:
                        break;
                    case 0:
                        break;
                    default:
                        break;
                }

            }
        } catch (Exception ex) {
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

    private String buildRequestBody(HashMap<String, String> postParams) {
        JSONObject tripObject = new JSONObject();
        JSONObject user = new JSONObject();

        try {
            user.put("email", postParams.get("email"));
            tripObject.put("User", user);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            tripObject.toString(3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return tripObject.toString();
    }
}
