/*
 * Posts the given JSON string to the countries endpoint when run. Every callback is empty, so the
 * response is never read and errors are dropped.
 */
package com.nordevia.api;

import android.content.Context;

import com.nordevia.R;
import com.nordevia.common.Utils;

import java.io.InputStream;

public class GetRegionsApi extends BasicApi implements Runnable {

    private Context context;
    private String apiUrl;
    private String requestBody;
    private boolean flag;


    public GetRegionsApi(Context context, String jsonString, boolean flg) {
        super(context);
        this.context = context;
        flag = flg;
        apiUrl = Utils.getCompleteApiUrl(this.context, R.string.get_countries_api);
        requestBody = jsonString;
    }

    @Override
    public void run() {
        if (apiUrl == null) {
            Utils.log("Error in Api", "Url Not Found in Login Api");
        } else {
            // No connectivity check is made before posting; any failure goes to the empty onError.
            postData(apiUrl, requestBody);
        }
    }

    @Override
    protected void onResponseReceived(InputStream is) {
    }

    @Override
    protected void updateUI() {

    }

    @Override
    protected void onDone() {

    }

    @Override
    protected void onError(final Exception ex) {
    }
}
