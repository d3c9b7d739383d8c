/*
 * Fetches the top-followers list with a plain GET through callUrl. It stores result.res_code,
 * result.res_msg and the data.users array on the instance. A res_code of 0 clears innerJson. A
 * non-zero code with data fills it, and a non-zero code without data leaves its previous value.
 * Parse and network errors are shown through Utils.onError on the UI thread when the context is an
 * Activity.
 */
package com.nordevia.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.common.Utils;

import java.io.InputStream;

public class GetTopFollowersApi extends BasicApi implements Runnable {

    private Context context;
    private String apiUrl;
    /**
     * Holds the data.users array from the last successful response; null until then.
     */
    public JsonArray innerJson;
    public int resCode;
    public String resMsg;
    public String resOuth_token;


    public GetTopFollowersApi(Context context) {
        super(context);
        this.context = context;
        apiUrl = Utils.getCompleteApiUrl(this.context, R.string.gettop_followers_api);
    }

    @Override
    public void run() {
        if (apiUrl == null) {
            Utils.log("Error in Api", "Url Not Found in Login Api");
        } else {
            // Without network, updateUI is called directly and all result fields keep their
            // previous values.
            if (Utils.CNet()) {
                callUrl(apiUrl);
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
                JsonObject resultJson = json.get("result").getAsJsonObject();
                resCode = resultJson.get("res_code").getAsInt();
                resMsg = resultJson.get("res_msg").getAsString();

                if (resCode == 0) {
                    innerJson = null;
                } else if (resultJson.get("data") != null) {
                    // If data has no users array, this throws into the catch, and resCode and
                    // resMsg are already updated.
                    innerJson = resultJson.get("data").getAsJsonObject().get("users").getAsJsonArray();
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
}
