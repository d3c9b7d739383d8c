/*
 * Sends spot review documents queued in the local spotreview_document table to the server, using
 * the status column as the queue flag: '0' is pending and '1' is sent or in flight. Image rows go
 * to Utils.uploadSpotReviewImage on a background thread. URL rows go one at a time as Volley form
 * posts whose callbacks delete, reset or pass over the row and then start the next post. The utils
 * field is used only when building post parameters.
 */
package com.nordevia.utils;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.AccessToken;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.nordevia.common.Utils;
import com.library.db.DB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SpotReviewUtils {
	
	Utils utils= new Utils();
	
	/**
	 * True only when the Facebook SDK holds a current access token that has not expired.
	 */
	public static boolean isLoggedInFb(){
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		
	    return accessToken != null && !accessToken.isExpired();
	}
	
	/**
	 * Does nothing offline; otherwise the query and uploads run on a new thread, and each pending
	 * image row is marked '1' right after its upload call returns.
	 */
	public static void updateFromNordeviaGallary(final Context context, final DB db, final String userHandle, final String authToken){
		if(Connectivity.isConnected(context)){
			Thread thread= new Thread(new Runnable() {
		        @Override
		        public void run() {
		            // Selects rows with img_type 'img' and status '0'; an empty result ends the
		            // thread at once.
		            ArrayList<HashMap<String, String>> spotreviewlist= db.find("spotreview_document", DB.Table.spotreview_document.img_type+" ='img' AND "+DB.Table.spotreview_document.status+" ='0'", null, null);
		            if(spotreviewlist.size()>0){
		            	for(int i=0; i<spotreviewlist.size();i++){
		            		
							String id_doc = spotreviewlist.get(i).get(DB.Table.spotreview_document.id.toString());
							String spot_id= spotreviewlist.get(i).get(DB.Table.spotreview_document.spot_id.toString());
							String imgpath= spotreviewlist.get(i).get(DB.Table.spotreview_document.full_image_url.toString());
		            
							Utils.uploadSpotReviewImage(context, imgpath, userHandle, authToken, spot_id, id_doc);
							HashMap<String, String> values= new HashMap<String, String>();
							values.put(DB.Table.spotreview_document.status.toString(), "1");
							db.update("spotreview_document", values, DB.Table.spotreview_document.id+" ='"+id_doc+"'", null);
							
		           	}
		        }        
	     } 

	}); 
	thread.start();
	}
	}
	
	/**
	 * Handles one row per call, the last pending URL row in the result. It is marked '1' right
	 * after its post is queued, which keeps it out of later status '0' queries unless a callback
	 * resets it.
	 */
	public void PostFBImageFromNordeviaGallary(final Context context, final DB db, final String userHandle, final String authToken){
		if(Connectivity.isConnected(context)){
			try {
				ArrayList<HashMap<String, String>> spotreviewlist= db.find("spotreview_document", DB.Table.spotreview_document.img_type+"='url'"+" AND " +DB.Table.spotreview_document.status+"='0'", null, null);
	            if(spotreviewlist.size()>0){
	            	String url = buildUrl(context.getString(R.string.api_spot), context)+"/"+spotreviewlist.get(spotreviewlist.size()-1).get(DB.Table.spotreview_document.spot_id.toString())+"/documents";
		    	
	            	HashMap<String, String> row=spotreviewlist.get(spotreviewlist.size()-1);
	            	postDocument(url, userHandle, authToken, row, db, context);
	            	
	            	HashMap<String, String> values= new HashMap<String, String>();
					values.put(DB.Table.spotreview_document.status.toString(), "1");
					String id_doc = spotreviewlist.get(spotreviewlist.size()-1).get(DB.Table.spotreview_document.id.toString());
					db.update("spotreview_document", values, DB.Table.spotreview_document.id+" ='"+id_doc+"'", null);
	            }
				} catch (Exception e) {
					e.printStackTrace();
				} catch (Error e) {
					e.printStackTrace();
				}
	            
		}
		
	}	
	
	/**
	 * Builds a form-encoded POST that carries the row's image URL and the user's auth headers; its
	 * listeners decide what happens to the row.
	 */
	private void postDocument(String url, final String userHandle,final String authToken, final HashMap<String, String> row, final DB db, final Context context){
		
		StringRequest req = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				handleResponse(response);
            }
			
			public void handleResponse(String response) {
				try {
					
					JsonElement obj = new JsonParser().parse(response);
					JsonObject postObj = obj.isJsonObject() ? obj.getAsJsonObject() : null;
					// The 201 is read from the JSON body's status field, not the HTTP status. A
					// body that is not a JSON object leaves postObj null, and the exception is
					// printed below with the row still at '1'.
					if (postObj.get("status").getAsInt() == 201) {
						db.clear("spotreview_document", DB.Table.spotreview_document.id+" =" + row.get(DB.Table.spotreview_document.id.toString()));
						// Moves on to the next pending row only once this one is gone.
						PostFBImageFromNordeviaGallary(context, db, userHandle, authToken);
						}
						else
						{
							// Any other body status returns the row to pending, and no further
							// post is started from here.
							String status = "";
							HashMap<String, String> values= new HashMap<String, String>();
							values.put(DB.Table.spotreview_document.status.toString(), status + "0");
							db.autoInsertUpdate("spotreview_document", values, DB.Table.spotreview_document.id+" ="+row.get(DB.Table.spotreview_document.id.toString()), null);
						}
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				try {
					if(error.networkResponse != null){
						// Only 400 and 404 responses reset the row to pending and stop. Other
						// codes and errors with no response fall through to the next post.
						if(error.networkResponse.statusCode == 404 || error.networkResponse.statusCode == 400){
							String status = "";
							HashMap<String, String> values= new HashMap<String, String>();
							values.put(DB.Table.spotreview_document.status.toString(), status + "0");
							db.autoInsertUpdate("spotreview_document", values, DB.Table.spotreview_document.id+" ="+row.get(DB.Table.spotreview_document.id.toString()), null);
							return;
							
						}
					}
				} catch (Exception e) {
					e.printStackTrace();					
				}
				// Runs on every error that leaves the row at 1, so the queue keeps draining.
				PostFBImageFromNordeviaGallary(context, db, userHandle, authToken);
			}
		}){
			
			@Override
			protected Map<String,String> getParams(){
				Map<String,String> map = new HashMap<String,String>();
				map.put("url", row.get(DB.Table.spotreview_document.full_image_url.toString()));
				map = utils.checkParams(map);
				return map;
			}
			
			@Override
			public Map<String, String> getHeaders() {
				HashMap<String, String> header = new HashMap<String, String>();
				header.put("X-Authorization-Token", authToken);
				header.put("X-User-Handle", userHandle);
				return header;
			}
			
			@Override
			public String getBodyContentType() {
				return "application/x-www-form-urlencoded; charset=utf-8";
			}
			
		};
		
		// Each attempt may wait up to 15 seconds before Volley's default retry count and backoff
		// apply; the request then joins the queue held by UILApplication.
		int socketTimeout = 15000;//15 seconds
		RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
		req.setRetryPolicy(policy);
		UILApplication.getInstance().addToRequestQueue(req);
		
	}
	
	/**
	 * Joins https, the server string, the intermediary path and the service with slashes. If a
	 * resource lookup throws, it prints the exception and returns an empty string.
	 */
	private String buildUrl(String service ,Context context){	
		try{			
			String temp=  "https://"+ context.getString(R.string.server) + "/" + context.getString(R.string.intermediary_path) +"/" + service;			
			return temp;
		}catch(Exception e){
			e.printStackTrace();
			return "";
		}
    }

}
