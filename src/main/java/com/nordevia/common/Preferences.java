/*
 * Wraps the private preference file "nordevia_pref". Setters stage values on one shared editor and
 * return this, so calls can be chained before a single commit. Getters read the stored file with
 * defaults of "", 0 or false. Values that are set but not committed stay invisible to them.
 */
package com.nordevia.common;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	private Context context;
	private String prefFileName="nordevia_pref";

	public Preferences(Context c) {
		// The application context keeps this object from holding an activity.
		this.context = c.getApplicationContext();
		prefs = this.context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
		// One editor is reused for the object's whole life, so staged edits build up until commit.
		editor = prefs.edit();
	}

	public Preferences commit(){
		// commit writes every staged change synchronously on the calling thread.
		editor.commit();
		return this;
	}

	public Preferences set(String key, String val){
		editor.putString(key, val);
		return this;
	}

	public String get(String key){
		return prefs.getString(key,"");
	}

	public Preferences set(String key, int val){
		editor.putInt(key, val);
		return this;
	}

	public Preferences set(String key, long val){
		editor.putLong(key, val);
		return this;
	}

	public long getLong(String key) {
		return prefs.getLong(key, 0);
	}

	public int getInt(String key){
		return prefs.getInt(key, 0);
	}

	public Preferences setBoolean(String key, boolean val){
		editor.putBoolean(key, val);
		return this;
	}

	/**
	 * Only stages the removal; a later commit is still needed, and the void return breaks
	 * chaining.
	 */
	public void removeKey(String key){
		editor.remove(key);
	}

	public boolean getBoolean(String key){
		return prefs.getBoolean(key, false);
	}

	/**
	 * A missing key reads as true here.
	 */
	public boolean getBooleanWithDefaultValueTrue(String key){
		return prefs.getBoolean(key, true);
	}
}
