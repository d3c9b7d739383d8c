/*
 * Registers the device with a Parse push backend and keeps its installation record up to date with
 * app, user, location, advertiser and referrer fields. The constructor reads the keys from string
 * resources. initializeParse can start the SDK, then writes the sender and version fields, saves
 * and subscribes to a channel. Each update method fetches the current installation, puts its
 * fields and saves in the background. Every method that touches the installation, getRegId aside,
 * skips the work when the device name contains a fixed marker.
 */
package com.nordevia.common;

import android.content.Context;

import com.parse.Parse;
import com.parse.ParseGeoPoint;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.nordevia.R;

import java.util.HashMap;

public class ParseForNotification {

	private String clientId;
	private String applicationId;
	private String senderId;
	/**
	 * Set only by initializeParse on a device without the marker; getRegId reads it.
	 */
	private ParseInstallation installation;

	/**
	 * Reads the three keys once from resources, so they are ready before initializeParse builds
	 * the SDK configuration.
	 */
	public ParseForNotification(Context context) {
		applicationId = context.getResources().getString(R.string.parse_application_id);
		clientId = context.getResources().getString(R.string.parse_client_id);
		senderId = context.getResources().getString(R.string.senderId);
	}

	public void initializeParse(Context activity,boolean isInit) {
		try {
			// Pass false when the SDK is already initialized; Parse.initialize must have run
			// before getCurrentInstallation is called below.
			if(isInit) {
				Parse.initialize(new Parse.Configuration.Builder(activity)
						.applicationId(applicationId)
						.clientKey(clientId)
						.server(activity.getResources().getString(R.string.parse_url)).build());
			}
			// The same device-name check guards every write in this class, so on a marked device
			// nothing is saved and the field stays null.
			if(!Utils.getDeviceName().contains("Calypso AppCrawler")){
				installation = ParseInstallation.getCurrentInstallation();
				installation.put("GCMSenderId", senderId);
				installation.put("app_version", activity.getString(R.string.parse_app_version));
				installation.put("device_model", Utils.getDeviceName());
				installation.put("version_code", 145);
				installation.put("version_name", "2.11.9");
				// The save returns at once and runs asynchronously; the channel subscription is a
				// separate background call and does not wait for it.
				installation.saveInBackground();
				ParsePush.subscribeInBackground(activity.getResources().getString(R.string.channel));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateUserOnLogout(){
		if(!Utils.getDeviceName().contains("Calypso AppCrawler")) {
			ParseInstallation installation = ParseInstallation.getCurrentInstallation();
			// Logout overwrites the user fields with empty strings instead of removing the keys.
			installation.put("user_name", "");
			installation.put("user_id", "");
			installation.put("device_model", Utils.getDeviceName());
			installation.saveInBackground();
		}
	}
	public void updateUser(String userName, String userHandle) {
		if(!Utils.getDeviceName().contains("Calypso AppCrawler")) {
			ParseInstallation installation = ParseInstallation.getCurrentInstallation();
			installation.put("user_name", userName);
			installation.put("user_id", userHandle);
			installation.put("device_model", Utils.getDeviceName());
			installation.saveInBackground();
		}
	}

	public void UpdateAdvertiserId(String advertiserId){
		if (!Utils.getDeviceName().contains("Calypso AppCrawler")) {
			ParseInstallation installation = ParseInstallation.getCurrentInstallation();
			installation.put("advertiser_id", advertiserId);
			installation.saveInBackground();
		}
	}

	public void updateLocation(String city, String state, String country, double lat, double lon) {
		try{
			if(!Utils.getDeviceName().contains("Calypso AppCrawler")) {
				ParseInstallation installation = ParseInstallation.getCurrentInstallation();
				installation.put("city", city);
				installation.put("state", state);
				installation.put("country", country);
				installation.put("device_model", Utils.getDeviceName());
				installation.put("version_code", 145);
				installation.put("version_name", "2.11.9");
				// The overload below wraps the coordinates in a ParseGeoPoint.
				installation.put("user_location", updateLocation(lat, lon));
				installation.saveInBackground();
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Only builds the point and does not save anything.
	 */
	public ParseGeoPoint updateLocation(double lat,double lon){
		ParseGeoPoint parseGeoPoint = new ParseGeoPoint(lat,lon);
		return parseGeoPoint;
	}

	public void sendSource(HashMap<String ,String > referrer){
		try{
			if(!Utils.getDeviceName().contains("Calypso AppCrawler")) {
				ParseInstallation installation = ParseInstallation.getCurrentInstallation();
				StringBuilder string = new StringBuilder("");
				// For a map {utm_source=x, utm_medium=y} this builds "utm_source= x, utm_medium=
				// y, ", with the trailing comma kept and the pair order set by HashMap iteration.
				// An empty map saves nothing.
				if(!referrer.isEmpty()) {
					for (String key : referrer.keySet()) {
						// A null value throws here; the outer catch only prints it, so nothing is
						// saved.
						string.append(key+"= "+referrer.get(key).toString()+", ");
					}
					System.out.println("string for parse "+string.toString());
					System.out.println("string for parse "+string.toString());
					System.out.println("string for parse "+string.toString());
					installation.put("referrer_source", string.toString());
					installation.saveInBackground();
				} else {
					System.out.println("string for parse is empty");
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Returns "" when initializeParse never set the field, because the null access lands in the
	 * catch.
	 */
	public String getRegId(){
		try{
			return installation.getString("deviceToken");
		}catch(Exception ex){
			return "";
		}
	}
}
