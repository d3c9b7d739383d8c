/*
 * Sends a lead request body to the endpoint resolved in the constructor and records whether the
 * server accepted it. run posts the body, and onResponseReceived reads result.res_code and
 * result.res_msg, setting positiveResponse only when res_code is 1. A non-object reply or a parse
 * failure goes to onError, which shows it on the UI thread when the context is an Activity.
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

public class LeadGenApi extends BasicApi implements Runnable {

	private Context context;
	private String url, requestBody;

	// to get the response from server
	public int resCode;
	public String resMsg, resOuth_token;

	/**
	 * Set to true only for res_code 1 and to false only for a non-object reply.
	 */
	public boolean positiveResponse;
	public static String client_id;
	public long userID;

	public LeadGenApi(Context ctx, String requestBody) {
		super(ctx);
		this.context = ctx;
		url = Utils.getCompleteApiUrl(this.context, R.string.send_lead_gen_api);
		this.requestBody = requestBody;
	}

	@Override
	protected void onResponseReceived(InputStream inputStream) {
		try {
			String data = getString(inputStream);
			JsonObject jobj = null;
			JsonElement element = new JsonParser().parse(data);
			if (element.isJsonObject()) {
				jobj = element.getAsJsonObject();
			}

			if (jobj == null) {
				onError(new ApiException("Error in Api"));
				positiveResponse = false;

			} else {
				JsonObject res = jobj.get("result").getAsJsonObject();

				// parsing result codes and response codes
				resCode = res.get("res_code").getAsInt();
				resMsg = res.get("res_msg").getAsString();

				// Any other code, for example 0, leaves positiveResponse as it was, which is false
				// on a fresh instance.
				if (resCode == 1)
					positiveResponse = true;

			}
		} catch (Exception e) {
			onError(e);
		}
	}

	@Override
	protected void onDone() {

	}

	@Override
	protected void onError(final Exception e) {
		if(context instanceof Activity)
		((Activity) context).runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Utils.onError(context, e);
			}
		});

	}

	@Override
	protected void updateUI() {

	}

	@Override
	public void run() {
		// With a null url the request is skipped and only a log line is written.
		if (this.url == null) {
			Utils.log("Error in Api", "Url Not Found in Login Api");
		} else {
			postData(this.url, this.requestBody);
		}
	}
}
