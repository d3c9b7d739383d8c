/*
 * Wraps one private SharedPreferences file with a single shared Editor. The setters queue writes
 * and return this for chaining. The getters read stored values and fall back to an empty string,
 * false or 0. Queued edits reach storage only through commit(), or through removeKey, which
 * commits at once.
 */
package com.library.commonlib.tripcache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class CachingPreference {

    private final SharedPreferences sharedPreferences;
    /**
     * One editor lasts for the object's life, and edits from every setter accumulate in it until a
     * commit.
     */
    private final SharedPreferences.Editor editor ;

    @SuppressLint("CommitPrefEdits")
    public CachingPreference(Context context) {
        sharedPreferences = context.getSharedPreferences("nordevia_caching_pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void  clear () {
        // Only queues the wipe, so commit() must follow before it takes effect.
        editor.clear();
    }

    public void commit () {
        editor.commit();
    }

    public String get(String key) {
        return sharedPreferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void removeKey(String key) {
        editor.remove(key);
        // Commits immediately, which also writes any other edits still queued on the shared
        // editor.
        editor.commit();
    }

    public CachingPreference set(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public CachingPreference setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public CachingPreference set(String key, int value) {
        editor.putInt(key, value);
        return this;
    }
}
