/*
 * Converts a place name into latitude and longitude strings. getLatLng builds the URL from a
 * resource base, the place and the API key, then queues a Volley GET on a queue created once.
 * handleResponse reads geometry.location of the first result and reports "onSuccess", or
 * "noData"/"noInternet" with nulls.
 */
package com.nordevia.publishtrip.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.library.commonlib.Connectivity;

public abstract class GoogleGeocodeLatLngAPI {

	private RequestQueue requestQueue;
	private Context context;
	
	
	private String resultsKey = "results";
	private String geometryKey = "geometry";
	private String locationKey = "location";
	private String latKey = "lat";
	private String lngKey = "lng";
	
	
	public void getLatLng(Context ctx, String place){
		
		if(Connectivity.isConnected(ctx)){
			try{
				context = ctx;
				if(requestQueue == null){
					// The queue is built from the application context rather than the passed one,
					// and later calls reuse it.
					requestQueue = Volley.newRequestQueue(context.getApplicationContext());
				}
				
				// Only whitespace is escaped: each run becomes one %20, so "San  Jose CA" becomes
				// "San%20Jose%20CA". Other characters go through as typed.
				String url = buildUrl(place.replaceAll("\\s+", "%20"));
				 
				StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
				    @Override
				    public void onResponse(String response) {
				     handleResponse(response);
				    }
				}, new Response.ErrorListener() {
				    @Override
				    public void onErrorResponse(VolleyError e) {
				    	try{
				    		e.printStackTrace();
							
							OnComplete("noData",null,null);
				    		
						}catch(Exception ex){
								ex.printStackTrace();
						}
				    }
				}){ };
				 
				requestQueue.add(stringRequest);
				
			}catch(Exception e){
				e.printStackTrace();
				// A failure while building or queueing the request is reported synchronously as
				// "noData".
				OnComplete("noData",null,null);
			}
		}else{
			OnComplete("noInternet",null,null);
		}
	}
	
	
private void handleResponse(String response){
		try
		{
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(response);
					
			JsonObject jObject =null;
			if(element.isJsonObject()){
				jObject = element.getAsJsonObject();
			}
				
			JsonArray results = jObject.get(resultsKey).getAsJsonArray();
			if(results != null && results.size() > 0)
			{
				jObject = results.get(0).getAsJsonObject();
				// lat and lng are read from the same geometry.location object and passed on as
				// strings, for example "37.33" and "-121.89".
				String lat = jObject.get(geometryKey).getAsJsonObject().get(locationKey).getAsJsonObject().get(latKey).getAsString();
				String lng = jObject.get(geometryKey).getAsJsonObject().get(locationKey).getAsJsonObject().get(lngKey).getAsString();
				
				OnComplete("onSuccess",lat,lng);
			}else{
				OnComplete("noData",null,null);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	
	private String buildUrl(String path){
		String fullUrl = "";
		
		try{
			fullUrl = context.getString(R.string.google_geocode_latlng_api) + path + "&key="+context.getString(R.string.googleApiKey);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return fullUrl;
	}
	
	protected abstract void OnComplete(String message,String lat, String lng);
}
