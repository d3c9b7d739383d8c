/*
 * Finds places around a latitude and longitude and returns them as string maps through OnComplete.
 * getNearMeLocation queues a Volley GET with a fixed radius. handleResponse clears the shared
 * locations list and starts a NearbyTask, which fills that list off the main thread, and
 * onPostExecute reports "onSuccess". Missing connectivity gives "noInternet", and a request error
 * or empty results give "noData".
 */
package com.nordevia.publishtrip.api;

import android.content.Context;
import android.os.AsyncTask;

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
import com.library.commonlib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class NearmeLocationAPI {

	private RequestQueue requestQueue;
	private Context context;
	
	private String resultsKey = "results";
	private String iconKey = "icon";
	private String nameKey = "name";
	private String vicinityKey = "vicinity";
	private String geometryKey = "geometry";
	private String locationKey = "location";
	private String latKey = "lat";
	private String lngKey = "lng";
	
	/**
	 * Stored under the "type" key in every row.
	 */
	private String typeLabel = "Nearby Destinations";
	/**
	 * Owned by this object and passed to OnComplete itself, not as a copy, so the next search
	 * clears and refills the list a receiver already holds.
	 */
	private ArrayList<HashMap<String, String>> locations = new ArrayList<HashMap<String,String>>();
	
	public void getNearMeLocation(Context ctx, String lat, String lng){
		
		if(Connectivity.isConnected(ctx)){
			try{
				context = ctx;
				if(requestQueue == null){
					requestQueue = Volley.newRequestQueue(context.getApplicationContext());
				}
				
				// Example: lat "12.9" and lng "77.5" give
				// "location=12.9,77.5&radius=1000&key=...", which buildUrl appends to the resource
				// base address.
				String query = "location="+lat+","+lng+"&radius=1000"+"&key="+context.getResources().getString(R.string.googleApiKey);
				String url = buildUrl(query);
				 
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
				    		OnComplete("noData", null);
						}catch(Exception ex){
							ex.printStackTrace();
						}
				    }
				}){ };
				 
				requestQueue.add(stringRequest);
				
			}catch(Exception e){
				e.printStackTrace();
			}
		}else{
			OnComplete("noInternet",null);
		}
	}
	
	
private void handleResponse(String response){
		try
		{
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(response);
					
			JsonObject jObject  = null;
			if(element.isJsonObject()){
				jObject = element.getAsJsonObject();
			}
				
			JsonArray results = jObject.get(resultsKey).getAsJsonArray();
			if(results != null && results.size() > 0)
			{
				// Cleared before the task starts so rows from an earlier search are not mixed in.
				locations.clear();
				new NearbyTask(results).execute();
			}else{
				OnComplete("noData", null);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	
	// Near By Locations Async Task
	class NearbyTask extends AsyncTask<String, Void, Boolean> 
	{
		JsonArray results;
		

		public NearbyTask(JsonArray results){
			this.results = results;
		}

		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			
		}

		@Override
		protected Boolean doInBackground(String... params) 
		{
			// Runs on the background thread; its result becomes the flag passed to onPostExecute
			// on the main thread.
			return parseLocations(params);
		}

		@Override
		protected void onPostExecute(Boolean success) 
		{
			deliverResults(success);
		}
		
		protected Boolean parseLocations(String... params) 
		{
			try
			{
				for(int i = 0; i < results.size(); i++){

					// One map per result, in result order. A result without geometry.location
					// throws and ends the loop, and the rows already added are kept.
					HashMap<String, String> map = new HashMap<String, String>();
					JsonObject jObject = results.get(i).getAsJsonObject();
				
					// Get the URL of icon 
					String icon = CommonUtils.getValueFromJson(jObject,iconKey);
					map.put("locationIcon", icon); // adding icon url in the Hashmap
					
					
					String name = CommonUtils.getValueFromJson(jObject,nameKey); // getting destination name 
					map.put("locationName", name); // adding name in the Hashmap
					
					String vicinity = CommonUtils.getValueFromJson(jObject,vicinityKey); // getting vicinity 
					map.put("locationVicinity", vicinity); // adding vicinity in the Hashmap
					
					String geo_lat = jObject.get(geometryKey).getAsJsonObject().get(locationKey).getAsJsonObject().get(latKey).getAsString(); // getting latitude 
					map.put("locationLat", geo_lat); // latitude in the Hashmap
					
					String geo_lng = jObject.get(geometryKey).getAsJsonObject().get(locationKey).getAsJsonObject().get(lngKey).getAsString(); // getting longitude 
					map.put("locationLng", geo_lng); // Longitude in the Hashmap
					
					map.put("type", typeLabel);
					
					locations.add(map); //Locations added to Locations List
				}
			}catch(Exception ex)
			{
				ex.printStackTrace();
				return false;
			}
			
			return true;
		}
		
		protected void deliverResults(Boolean success) 
		{
			// The success flag is not checked, so after a parse failure the rows built before it
			// are still delivered as "onSuccess".
			OnComplete("onSuccess", locations);
		}
	}
	
	/**
	 * Returns the resource base URL with path appended, or "" if the lookup throws.
	 */
	private String buildUrl(String path){
		String fullUrl = "";
		
		try{
			fullUrl = context.getString(R.string.google_nearme_api) + path;
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return fullUrl;
	}
	
	/**
	 * locations is null for "noInternet" and "noData".
	 */
	protected abstract void OnComplete(String message,ArrayList<HashMap<String, String>> locations);

}
