/*
 * Trades an authorization code for tokens by POSTing a form to the OAuth token endpoint with
 * OkHttp. The client id and secret come from string resources, and the result is reported
 * asynchronously through OnComplete.
 */
package com.nordevia.publishtrip.api;

import android.content.Context;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.nordevia.R;
import com.library.commonlib.Connectivity;

import java.io.IOException;

/**
 * Exchanges an authorization code for tokens; OnComplete receives "noInternet", "onFailure" or "onSuccess" with
 * the raw OkHttp response (null when no response was received).
 */
public abstract class GoogleAccessTokenAPI {

	private Context context;
	

	public void getAccesToken(Context ctx, String code){
		
		if(Connectivity.isConnected(ctx)){
			try
			{
				context = ctx;
				// A new client is built on each call. The request is enqueued, so the method
				// returns before any result arrives.
				OkHttpClient client = new OkHttpClient();
				
				RequestBody formBody = new FormEncodingBuilder()
					      .add("grant_type","authorization_code")
					      .add("client_id", context.getResources().getString(R.string.server_client_id))
					      .add("client_secret", context.getResources().getString(R.string.server_client_secret))
					      .add("redirect_uri", "")
					      .add("code", code)
					      .add("access_type", "offline")
					      .add("approval_prompt", "force")
					      .build();
				
				Request request = new Request.Builder()
			      .url("https://www.googleapis.com/oauth2/v4/token")
			      .post(formBody)
			      .build();
				
				// OkHttp runs these callbacks on its own worker thread, so an OnComplete that
				// touches views must switch to the main thread.
				client.newCall(request).enqueue(new Callback() {

					@Override
					public void onFailure(Request arg0, IOException arg1) {
						OnComplete("onFailure", null);
					}
			
					@Override
					public void onResponse(Response response) {
					    // Successful request
						if(response.isSuccessful()){
							// Any non-2xx status takes the else branch with the response attached.
							// In both branches the body is left unread, for the subclass to read.
							OnComplete("onSuccess", response);
						}else{
							OnComplete("onFailure", response);
						}
					        
					}
				});
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}else{
			OnComplete("noInternet", null);
		}
	}
	
	protected abstract void OnComplete(String message,  Response response);
}
