/*
 * Finds pending image documents in the local database, hands them to the upload code, and
 * announces status changes as ChangeStatusImModel events. There are three queues: spot drafts of
 * type 'img', trip images with a negative id, and trip rows of type 'url'. The 'url' rows are
 * posted through FaceBookImageUploadFromGallary one at a time, and each callback replaces the
 * local row with the server's row. updateFromNordeviaGallary serves trip images first and turns to
 * spot drafts only when none are pending. IsServiceRunning starts the spot drafts after a delay. A
 * static flag blocks overlapping spot batches.
 */
package com.nordevia.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.facebook.AccessToken;
import com.nordevia.api.FaceBookImageUploadFromGallary;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.database.DB.Table;
import com.library.commonlib.uploadservice.UploadService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookUtils {

	/**
	 * The flag is set true on the worker thread once a non-empty batch is found and cleared after
	 * the loop. While it is true, updateRemPhotosOnCall starts nothing.
	 */
	private static boolean isUploading = false;
	
	/**
	 * Returns true only when a current access token exists and has not expired.
	 */
	public static boolean isLoggedInFb() {

		boolean isLogIn = false;
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		if (accessToken != null) {
			if (accessToken.isExpired() == false) {
				isLogIn = true;
			}
		}
		return isLogIn;
	}

	public static void updateRemPhotosOnCall(final Context context,final DB db,final Preferences preferences) {
		
		if(!isUploading){
			
			Thread newThread = new Thread(new Runnable() {

				@Override
				public void run() {
					
					// authid stays empty when the user row is missing or the lookup throws. The
					// uploads still run with the empty value.
					String user_id = Utils.LoginUserID(context,preferences);	
					String authid="";
					try{
						Cursor cursor=db.findCursor("users", Table.users.id+" ='"+user_id+"'", null, null);
						if(cursor!=null&&cursor.moveToFirst()){
							authid=cursor.getString(cursor.getColumnIndex(Table.users.authid.toString()));}
						
						
						
					}catch(Exception e){
						e.printStackTrace();
					}
					
					ArrayList<HashMap<String, String>>spotDocumentList=new ArrayList<HashMap<String,String>>();	
					// Selects drafts with spot_id > 0, type 'img' and is_in_process = 0.
					String String_SpotId = Table.draft_documents.spot_id.toString()+" > 0";
					String String_Type=Table.draft_documents.type.toString()+" ='img'";
					String String_IsInProcess=Table.draft_documents.is_in_process+" =0";
					
					spotDocumentList=db.find("draft_documents", String_SpotId+" AND "+String_Type+" AND "+String_IsInProcess, null, null);

					if(spotDocumentList.size()>0){
						
						isUploading = true;
						// The whole batch is announced once, before any row is uploaded.
						EventBus.getDefault().post(new ChangeStatusImModel(spotDocumentList));					
						
			    		for(int i=0;i<spotDocumentList.size();i++)
			    		{
			    			String String_DocumentId=spotDocumentList.get(i).get(Table.draft_documents.id.toString());
			    			String String_SpotIdCurrent=spotDocumentList.get(i).get(Table.draft_documents.spot_id.toString());
			    			// The final argument is false here, while the trip-image path passes
			    			// true.
			    			Utils.uploadImage(user_id,authid,context, spotDocumentList.get(i),false);
			    			HashMap<String, String> map = new  HashMap<String, String>();
							map.put(Table.draft_documents.is_in_process.toString(), "1");
							// Setting is_in_process to 1 after hand-off keeps the row out of the
							// is_in_process = 0 selection on later runs.
							db.update("draft_documents", map, Table.draft_documents.id +" ='"+String_DocumentId+"'", null);
			    			
			    		}
			    		
			    		isUploading = false;
			    		
					}
				}
			});
			newThread.start();
		}
		
	}

	/**
	 * Returns nothing. A new thread waits 2 seconds and then starts the spot-draft upload only if
	 * Constants.isServiceRunning is false.
	 */
	public static void IsServiceRunning(final Context context,final DB db,final Preferences preferences) {

		Thread backgroundThread = new Thread() {
		    @Override
		    public void run() {
		        try {
		            sleep(2*1000);                           
		            if(Constants.isServiceRunning==false){
		            	updateRemPhotosOnCall(context, db,preferences);
		            }
		            
		        }catch (Exception e) {
		        	e.printStackTrace();
				} 
		        
		      }
		    };

		    backgroundThread.start();
		}
	
	
	public static void updateFromNordeviaGallary(final Context context,final DB db,final Preferences preferences,final boolean nwConnectionAllow)
	{
		
		// shouldContinue is set before the connectivity check, so it becomes true even when no
		// upload starts.
		UploadService.shouldContinue=true;
		// The uploads run on Wi-Fi, or on any network when nwConnectionAllow is true. Otherwise
		// nothing happens.
		if(Connectivity.isConnectedWifi(context)||nwConnectionAllow)
		{
			Thread newThread = new Thread(new Runnable() {

				@Override
				public void run() {
					
					String user_id = Utils.LoginUserID(context,preferences);	
					String authid="";
					try{
						Cursor cursor=db.findCursor("users", Table.users.id+" ='"+user_id+"'", null, null);
						if(cursor!=null&&cursor.moveToFirst()){
							authid=cursor.getString(cursor.getColumnIndex(Table.users.authid.toString()));}
						
						
						
					}catch(Exception e){
						
					}
					
					ArrayList<HashMap<String, String>>tripDocumentList=new ArrayList<HashMap<String,String>>();	
					// Selects trip images with trip_id > 0, a negative id, image_type 'img' and
					// is_in_progress = 0.
					String String_TripId = Table.trip_documents.trip_id.toString()+" > 0";
					String String_ImageId = Table.trip_documents.id.toString()+" < 0";
					String String_Type=Table.trip_documents.image_type.toString()+" ='img'";
					String String_IsInProcess=Table.trip_documents.is_in_progress+" =0";
					
					tripDocumentList=db.find("trip_documents", String_TripId+" AND "+String_ImageId+" AND "+String_Type+" AND "+String_IsInProcess, null, null);

					if(tripDocumentList.size()>0){
						
						
			    		for(int i=0;i<tripDocumentList.size();i++)
			    		{
			    			String String_DocumentId=tripDocumentList.get(i).get(Table.trip_documents.id.toString());
			    			
			    			Utils.uploadImage(user_id, authid,context, tripDocumentList.get(i),true);
			    			HashMap<String, String> map = new  HashMap<String, String>();
							map.put(Table.trip_documents.is_in_progress.toString(), "1");
							db.update("trip_documents", map, Table.trip_documents.id +" ='"+String_DocumentId+"'", null);
							
							try {
								// An all_status event is posted after every row, not once per
								// batch.
								EventBus.getDefault().post(new ChangeStatusImModel(null, null, null, "img" ,"1", "trip","all_status"));
							} catch (Exception e) {
								e.printStackTrace();
							}			
			    			
			    		}
			    		
			    		
			    		
					}else{
						// Only when no trip image is pending does this fall through to spot
						// drafts, which gives trip images priority.
						updateRemPhotosOnCall(context, db, preferences);
						
					}
				}
			});
			newThread.start();
					
		}
	}
	
	/**
	 * This runs on the calling thread and needs any connection. Only the first 'url' row is posted
	 * here, and the callback in PostFacebokImageFromGallary walks through the rest.
	 */
	public static void PostFBImageFromNordeviaGallary(Context context, final DB db, Preferences preferences){
		if(Connectivity.isConnected(context)){
		try{
			ArrayList<HashMap<String, String>> spotDocumentList = new ArrayList<HashMap<String,String>>();	
			String String_SpotId = Table.trip_documents.trip_id.toString()+" > 0";
			String String_Id = Table.trip_documents.id.toString()+" < 0";
			String String_Type=Table.trip_documents.image_type.toString()+" ='url'";
			String String_IsInProcess=Table.trip_documents.is_in_progress+" =0";
			
			spotDocumentList=db.find("trip_documents", String_SpotId+" AND "+String_Id+" AND "+String_Type+" AND "+String_IsInProcess, null, null);
			
	    	if(spotDocumentList.size()>0){

	    		String request = GetFBRequestJsonforGallary(context,db, preferences, spotDocumentList, 0);
	    		String imageId = spotDocumentList.get(0).get(Table.trip_documents.fb_image_id.toString());
	    		String tripId = spotDocumentList.get(0).get(Table.trip_documents.trip_id.toString());
	    		String docmentid=spotDocumentList.get(0).get(Table.trip_documents.id.toString());
	    		
	    		PostFacebokImageFromGallary(context,db, preferences, request , imageId , tripId ,spotDocumentList,0,docmentid);
	    		HashMap<String, String> map = new  HashMap<String, String>();
				map.put(Table.trip_documents.is_in_progress.toString(), "1");
				// This marks every 'url' row with trip_id > 0 as in progress. That is broader than
				// the selection, which also required a negative id and is_in_progress = 0.
				db.update("trip_documents", map, Table.trip_documents.trip_id.toString() +" > 0 AND "+Table.trip_documents.image_type.toString()+ " ='url'" , null);	
				
				EventBus.getDefault().post(new ChangeStatusImModel(null, null, null, "url" ,"1", "trip","all_status"));
	    		
	    	}else{
	    		Log.d("SpotFacebook", "");
	    	}
		}catch(Exception e){
			e.printStackTrace();
		}catch(Error e){ 
			e.printStackTrace();
		}
	}
	}
	
	/**
	 * Builds {"Nordevia":{"TripDocument":[entry],"user_id","authid","device_id"}} for the row at
	 * pos. The entry's facebookfileid comes from the full_image_url column, and auth_provider is
	 * always "facebook".
	 */
	public static String GetFBRequestJsonforGallary(Context context,DB db, Preferences preferences, ArrayList<HashMap<String, String>> spotDocdata, int pos )
	{
		String user_id = Utils.LoginUserID(context,preferences);	
        String authid="";
        try{
         Cursor cursor=db.findCursor("users", Table.users.id+" ='"+user_id+"'", null, null);
         if(cursor!=null&&cursor.moveToFirst()){
          authid=cursor.getString(cursor.getColumnIndex(Table.users.authid.toString()));}
         
         
         
        }catch (Exception e) {

        
        }
        
		JSONObject nestedData = new JSONObject();
		JSONObject jss = new JSONObject();
		JSONArray imageArray = new JSONArray();
		HashMap<String, String> firstMap = new HashMap<String, String>();

		try
		{		
			firstMap.put("facebookfileid", spotDocdata.get(pos).get(Table.trip_documents.full_image_url.toString()));
			firstMap.put("trip_id", spotDocdata.get(pos).get(Table.trip_documents.trip_id.toString()));
			firstMap.put("uploaded_by", user_id);		
			firstMap.put("auth_provider", "facebook");
			firstMap.put("fb_image_id", spotDocdata.get(pos).get(Table.trip_documents.fb_image_id.toString()));
			imageArray.put(0,  new JSONObject(firstMap));
		}catch(Exception e){
			e.printStackTrace();
		}

		try
		{
			jss.put("TripDocument", imageArray);
			
			jss.put("user_id", user_id);
			   jss.put("authid", authid);
			jss.put("device_id" ,Utils.getDeviceID(context));
			
			nestedData.put("Nordevia", jss);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return nestedData.toString();
	}
	
	public static void PostFacebokImageFromGallary(final Context context,final DB db, final Preferences preferences,final String jsonstring,final String image_id,final String tripid,final ArrayList<HashMap<String, String>>spotdocumentList,final int pos, final String docmentid)
	{
		// The result is not passed to updateUI. It is read from the static
		// FaceBookImageUploadFromGallary.finalObjectFromGallary.
		Utils.callApi(new FaceBookImageUploadFromGallary(context, jsonstring, image_id, docmentid) {
			
			@Override
			protected void updateUI() {
				if(FaceBookImageUploadFromGallary.finalObjectFromGallary!=null)
				{
					
					HashMap<String, String> map = new HashMap<String, String>();
					// The new row is built from the response's id, full_url, trip_id,
					// creation_date and description, with image_type fixed to 'url'.
					map.put(Table.trip_documents.id.toString(), Utils.GetValueFromJson(FaceBookImageUploadFromGallary.finalObjectFromGallary, "id"));
					map.put(Table.trip_documents.full_image_url.toString(), Utils.GetValueFromJson(FaceBookImageUploadFromGallary.finalObjectFromGallary, "full_url"));
					map.put(Table.trip_documents.image_type.toString(), "url");
					map.put(Table.trip_documents.trip_id.toString(), Utils.GetValueFromJson(FaceBookImageUploadFromGallary.finalObjectFromGallary, "trip_id"));
					map.put(Table.trip_documents.creation_date.toString(), Utils.GetValueFromJson(FaceBookImageUploadFromGallary.finalObjectFromGallary, "creation_date"));
					map.put(Table.trip_documents.description.toString(), Utils.GetValueFromJson(FaceBookImageUploadFromGallary.finalObjectFromGallary, "description"));
					map.put(Table.trip_documents.file_type.toString(), "");
					String newDocumentId = Utils.GetValueFromJson(FaceBookImageUploadFromGallary.finalObjectFromGallary, "id");
					// The insert or update is keyed on the server id, escaped with
					// sqlEscapeString.
					db.autoInsertUpdate("trip_documents", map, Table.trip_documents.id+" ="+DatabaseUtils.sqlEscapeString(String.valueOf(newDocumentId)), null);
					
					// Deleting the row under the old local id leaves only the row under the server
					// id. For example, a row with id -3 is replaced by one with the response's id.
					db.clear("trip_documents", Table.trip_documents.id+" ='"+docmentid+"'");
					
					try{
						// The update_id event carries both the old and new ids, so listeners can
						// swap one for the other.
						EventBus.getDefault().post(new ChangeStatusImModel(null, docmentid,Utils.GetValueFromJson(FaceBookImageUploadFromGallary.finalObjectFromGallary, "id"), "url" ,"1", "trip","update_id"));	
					}catch(Exception e){
						e.printStackTrace();
					}
					// Clearing the static result prevents the next document's callback from
					// reading this response.
					FaceBookImageUploadFromGallary.finalObjectFromGallary=null;

				}
				else{
					
					HashMap<String, String> map = new  HashMap<String, String>();
					// On failure, is_in_progress goes back to 0 for this row only, so a later
					// PostFBImageFromNordeviaGallary call selects it again.
					map.put(Table.trip_documents.is_in_progress.toString(), "0");
					db.update("trip_documents", map, Table.trip_documents.id +" = '"+docmentid+"'", null);	
					
					try {
						EventBus.getDefault().post(new ChangeStatusImModel(null, docmentid, null, "url" ,"0", "trip","img_status") );
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
				
				// Post the next pending document, one after another
				if(spotdocumentList.size()>pos+1){
		    		String request = GetFBRequestJsonforGallary(context,db,preferences,spotdocumentList,pos+1);
		    		String imageId = spotdocumentList.get(pos+1).get(Table.trip_documents.fb_image_id.toString());
		    		String tripId = spotdocumentList.get(pos+1).get(Table.trip_documents.trip_id.toString());
		    		String docmentid=spotdocumentList.get(pos+1).get(Table.trip_documents.id.toString());
		    		PostFacebokImageFromGallary(context,db, preferences, request , imageId , tripId ,spotdocumentList,pos+1,docmentid);
		    	}else{
		    		Log.d("TripFacebook", "complete");
		    		Log.d("SpotFacebook", "Start");
		    	}
			}
			
			@Override
			protected void onError(Exception e) {
				
			}
			
			@Override
			protected void onDone() {
				
			}
		});
	}
	
}
