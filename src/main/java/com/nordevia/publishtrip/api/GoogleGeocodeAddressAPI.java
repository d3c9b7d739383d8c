/*
 * Looks up an address for a caller-built query and reports the first result's formatted address
 * and city through OnComplete. getCurrentLocation queues a tagged Volley request in the app-wide
 * queue, StopRequest cancels by the same tag, and handleResponse reads the first result.
 */
package com.nordevia.publishtrip.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;

public abstract class GoogleGeocodeAddressAPI {

	private Context context;
	/**
	 * Initial per-attempt timeout, in milliseconds, for the retry policy below.
	 */
	int timeoutMs = 10000;
	
	private String formattedAddress;
	private String resultsKey = "results";
	private String formattedAddressKey = "formatted_address";
	
	
	public void getCurrentLocation(Context ctx, String query){
		
		if(Connectivity.isConnected(ctx)){
			try{
				context = ctx;
				// The query is appended as given, without encoding, so the caller must supply a
				// ready query string.
				String url = buildUrl(query);
				
				StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
				    @Override
				    public void onResponse(String response) {
				     handleResponse(response);
				    }
				}, new Response.ErrorListener() {
				    @Override
				    public void onErrorResponse(VolleyError error) {
				    	OnComplete("noData",null,"");
				    }
				}) {
				};

				// One retry with multiplier 1.0: the first attempt waits 10000 ms, and after a
				// timeout the retry waits 20000 ms before the error listener reports "noData".
				stringRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
				
				NordeviaApp.getInstance().addToRequestQueue(stringRequest,"TAG_LOCATION_API");
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}else{
			OnComplete("noInternet",null,"");
		}
	}
	
	public void StopRequest(){
		// Matches the tag given when the request was queued in getCurrentLocation.
		NordeviaApp.getInstance().cancelPendingTagRequests("TAG_LOCATION_API");
	}
	
	
	private void handleResponse(String response){
		try
		{
			String cityName = "";
			
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(response);
					
			JsonObject jObject=null;
			if(element.isJsonObject()){
				jObject = element.getAsJsonObject();
			}
				
			JsonArray results = jObject.get(resultsKey).getAsJsonArray();
			if(results != null && results.size() > 0)
			{
				jObject = results.get(0).getAsJsonObject();
				formattedAddress = jObject.get(formattedAddressKey).getAsString();

				
				try
				{
					JsonArray addressComponents = results.get(0).getAsJsonObject().get("address_components").getAsJsonArray();
					if(addressComponents != null && addressComponents.size() > 0){
						// The city is the long_name of the first component whose first type is
						// "locality"; for example, types street_number, route, locality give the
						// third component's name. If none matches or this block throws, cityName
						// stays "" and success is still reported.
						for(int k = 0; k < addressComponents.size(); k++){
							String type = addressComponents.get(k).getAsJsonObject().get("types").getAsJsonArray().get(0).getAsString();
							if(type.equals("locality")){
								cityName = addressComponents.get(k).getAsJsonObject().get("long_name").getAsString();
								break;
							}
						}
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				
				OnComplete("onSuccess",formattedAddress,cityName);
			}else{
				OnComplete("noData",null,"");
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
		
	private String buildUrl(String path){
		String fullUrl = "";
		
		try{
			fullUrl = context.getString(R.string.google_geocode_address_api) + path;
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return fullUrl;
	}
	
	protected abstract void OnComplete(String message,String location, String cityName);
}
