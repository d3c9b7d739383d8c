/*
 * Downloads the user's contact feed as JSON and turns each entry that has an email into a friend
 * row keyed by trip_friends column names. getContacts sends the token both in the URL and in an
 * Authorization header and enqueues the call with OkHttp. The callback parses the feed, marks
 * entries already present in friendsList, and reports through OnComplete.
 */
package com.nordevia.publishtrip.api;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.library.commonlib.Connectivity;
import com.library.db.DB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class GoogleContactsAPI {

	private Context context;
	
	/**
	 * source is copied into every built row. friendsList is only read, to set each row's "status".
	 */
	public void getContacts(Context ctx, String accessToken, final String source, final ArrayList<HashMap<String, String>> friendsList){
		
		if(Connectivity.isConnected(ctx)){
			context = ctx;
			
			try
			{
				String url = "https://www.google.com/m8/feeds/contacts/default/full?alt=json&access_token=" + accessToken ;
				OkHttpClient client = new OkHttpClient();
				Request request = new Request.Builder()
					.url(url)
					.addHeader("Content-Type", "application/x-www-form-urlencoded")
					.addHeader("Authorization", "OAuth "+ accessToken)
					.get()
					.build();
				
				client.newCall(request).enqueue(new Callback() {
					
					@Override
					public void onFailure(Request request, IOException e) {
						e.printStackTrace();
						// A transport failure is reported as "noInternet", the same message as a
						// missing connection.
						OnComplete("noInternet", null);
					}
					
					@Override
					public void onResponse(Response response) throws IOException {
						
						if(response.isSuccessful()){
							ArrayList<HashMap<String, String>> contactsList = new ArrayList<HashMap<String,String>>();
							 
							JsonParser parser = new JsonParser();
							JsonElement element = parser.parse(response.body().string());

							JsonObject json = null;
							if(element.isJsonObject()){
							   json = element.getAsJsonObject();
							}
							
							JsonObject feed = json.get("feed").getAsJsonObject();
							if(feed != null && feed.has("entry") && feed.get("entry").isJsonArray()){
								
								JsonArray jFriends = feed.get("entry").getAsJsonArray();
								if(jFriends != null && jFriends.size() > 0){
									// Entries without a non-empty "gd$email" array are skipped,
									// and an entry that throws is skipped by the inner catch.
									// Because the map is added to the list only as the last step,
									// no half-filled row reaches the list.
									for(int i = 0; i < jFriends.size(); i ++){
										
										HashMap<String, String> map = new HashMap<String, String>();
										JsonObject jCurrentFriend = jFriends.get(i).getAsJsonObject();
										
										if(jCurrentFriend.has("gd$email") && jCurrentFriend.get("gd$email").getAsJsonArray() != null
												&& jCurrentFriend.get("gd$email").getAsJsonArray().size() > 0){
											try
											{
												String emailId = jCurrentFriend.get("gd$email").getAsJsonArray().get(0).getAsJsonObject().get("address").getAsString();
												map.put(DB.Table.trip_friends.user_id.toString(), emailId);
												
												JsonObject jName = jCurrentFriend.get("title").getAsJsonObject();
												// The name comes from the title's "$t" text. When
												// that is empty, the part of the address before '@'
												// is used, so name@domain gives "name", and an
												// address without '@' gives "".
												if(jName != null && jName.get("$t").getAsString().length() > 0){
													map.put(DB.Table.trip_friends.friendname.toString(), jName.get("$t").getAsString());
												}else{
													if(emailId.contains("@")){
														map.put(DB.Table.trip_friends.friendname.toString(), emailId.substring(0, emailId.indexOf('@')));
													}else{
														map.put(DB.Table.trip_friends.friendname.toString(), "");
													}
												}
												
												map.put(DB.Table.trip_friends.image_url.toString(), "");
												map.put(DB.Table.trip_friends.emailid.toString(), emailId);
												map.put(DB.Table.trip_friends.source.toString(), source);
												// Status starts at "0" and becomes "2" when
												// friendsList holds a row with source "3" whose
												// user_id equals this email, ignoring case. The loop
												// stops at the first such match.
												map.put("status", "0");
												
												for(int k = 0; k < friendsList.size(); k++){
													String friendSource = friendsList.get(k).get(DB.Table.trip_friends.source.toString());
													String friendUserId = friendsList.get(k).get(DB.Table.trip_friends.user_id.toString());
													
													if(friendSource.equalsIgnoreCase("3") && friendUserId.equalsIgnoreCase(emailId)){
														map.put("status", "2");
														break;
													}
												}
												
												contactsList.add(map);
											}catch(Exception ex){
												ex.printStackTrace();
											}
										}
									}
								}
							}
							
							// OnComplete runs only with a non-empty list, so an empty feed or a
							// non-successful status gives no callback. This runs on OkHttp's
							// worker thread.
							if(contactsList.size() > 0){
								OnComplete("onSuccess", contactsList);
							}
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
	
	protected abstract void OnComplete(String message, ArrayList<HashMap<String, String>> friendsList);
}
