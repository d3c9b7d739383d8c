/*
 * Fetches place-name suggestions for a typed keyword and hands them to a subclass through
 * OnComplete. getSearchLocation checks connectivity and queues a Volley GET. handleResponse parses
 * the JSON and starts a PredictionTask, which collects each prediction's "description" off the
 * main thread and delivers the list from onPostExecute. OnComplete gets "noInternet" before any
 * request, "noData" on a request error or an empty predictions array, and "onSuccess" with the
 * strings otherwise.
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

import java.net.URLEncoder;
import java.util.ArrayList;

public abstract class AutocompleteLocationAPI {

	private RequestQueue requestQueue;
	private Context context;
	
	private String predictionsKey = "predictions";
	private String descriptionKey = "description";
	/**
	 * Cleared by handleResponse but never filled. PredictionTask declares its own list with the
	 * same name, which shadows this one inside the task.
	 */
	private ArrayList<String> descriptions = new ArrayList<String>();
	
	public void getSearchLocation(Context ctx, String keyword){
		
		if(Connectivity.isConnected(ctx)){
			try{
				context = ctx;
				// One Volley queue is built on the first call and reused by later searches.
				if(requestQueue == null){
					requestQueue = Volley.newRequestQueue(context);
				}
				
				// The keyword is URL encoded so spaces or '&' in it stay part of the input value.
				String query = "input=" + URLEncoder.encode(keyword, "UTF-8") + "&sensor=false&language=en&key="+context.getResources().getString(R.string.googleApiKey);
				// Example: keyword "New York & Co" encodes to "New+York+%26+Co", so the query
				// starts "input=New+York+%26+Co&sensor=false&language=en&key=". buildUrl then puts
				// the resource base address in front of it.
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
						}catch(Exception ex){
							ex.printStackTrace();
						}
				    	// Any Volley failure, such as a timeout or an error status, is reported as
				    	// "noData" with a null list.
				    	OnComplete("noData", null);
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
					
			JsonObject jObject=null;
			if(element.isJsonObject()){
				jObject = element.getAsJsonObject();
			}
				
			// The payload must be a JSON object holding a "predictions" array; otherwise this line
			// throws and the catch below handles it.
			JsonArray predictions = jObject.get(predictionsKey).getAsJsonArray();
			if(predictions != null && predictions.size() > 0)
			{
				// Cleared before the task starts; each task fills its own list, so overlapping
				// searches do not mix results.
				descriptions.clear();
				new PredictionTask(predictions).execute();
			}else{
				OnComplete("noData", null);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	
	// Predictions Locations Async Task
	class PredictionTask extends AsyncTask<String, Void, Boolean> 
	{
		JsonArray results;
		ArrayList<String> descriptions = new ArrayList<String>();
		

		public PredictionTask(JsonArray results){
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
			return parseDescriptions(params);
		}

		@Override
		protected void onPostExecute(Boolean success) 
		{
			deliverResults(success);
		}
		
		/**
		 * Runs on the background thread, and params is empty because the task is started with no
		 * arguments. Each prediction adds one string in array order, so three predictions give a
		 * three-element list.
		 */
		protected Boolean parseDescriptions(String... params) 
		{
			for(int i = 0; i < results.size(); i++){
				
				JsonObject jObject = results.get(i).getAsJsonObject();
				descriptions.add(jObject.get(descriptionKey).getAsString());
			}
			return true;
		}
		
		protected void deliverResults(Boolean success) 
		{
			// The success flag is ignored; the task's own list is always passed on as
			// "onSuccess".
			OnComplete("onSuccess",descriptions);
		}
	}
	
	/**
	 * Returns the resource base URL with path appended unchanged, or "" if the resource lookup
	 * throws.
	 */
	private String buildUrl(String path){
		String fullUrl = "";
		
		try{
			fullUrl = context.getString(R.string.google_autocomplete_api) + path;
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return fullUrl;
	}
	
	/**
	 * Implemented by the caller to receive the outcome; descriptionsList is null for "noInternet"
	 * and "noData".
	 */
	protected abstract void OnComplete(String message,ArrayList<String> descriptionsList);
}
