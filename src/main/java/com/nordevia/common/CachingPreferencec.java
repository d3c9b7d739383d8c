/*
 * Wraps one private SharedPreferences file, named nordevia_caching_pref, with chainable setters
 * and typed getters. The setters only stage changes in a single shared editor, and those changes
 * reach storage when commit() or removeKey runs. Each getter returns a fixed default for a missing
 * key.
 */
package com.nordevia.common;

import android.content.Context;
import android.content.SharedPreferences;

public class CachingPreferencec {

    /*============== Objects ==============*/
    private Context context;
    /*============== Values ================*/
    private String prefName = "nordevia_caching_pref";
    /*==============SharedPreferences===========*/
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public CachingPreferencec(Context context) {
        this.context = context;

        preferences = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public CachingPreferencec commit() {
        // Writes all staged changes synchronously on the calling thread; the success flag returned
        // by commit is ignored.
        editor.commit();
        return this;
    }

    public CachingPreferencec set(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public String get(String key) {
        return preferences.getString(key, "");
    }

    public CachingPreferencec set(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    public int getInt(String key) {
        // A missing key reads as 0, so it cannot be told apart from a stored 0.
        return preferences.getInt(key, 0);
    }

    public CachingPreferencec setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public void removeKey(String key) {
        // Committing here also writes any values staged earlier through the set methods, not just
        // this removal.
        editor.remove(key);
        editor.commit();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void clear() {
        editor.clear();
    }
}
