/*
 * Keeps a JSON object and offers typed reads and writes by key. Numbers and booleans are written
 * in string form and read back by parsing it, so putInt("n", 42) serializes as {"n":"42"} and
 * getInt("n") returns 42. Nested dictionaries and arrays of dictionaries wrap JSONObject instances
 * directly, without copying, so a wrapper from getDictionary or getArray shares its JSON with the
 * parent. JSON and parse errors are printed and end in null or a partial result instead of an
 * exception.
 */
package com.mux.stats.sdk.os;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper around JSONObject
 */
public class MuxDictionary {

  private JSONObject json = new JSONObject();

  public MuxDictionary() {
  }

  /**
   * An absent key or a non-array value gives an empty MuxArray; if an element is not a JSON
   * object, getJSONObject throws, and only the elements before it are returned.
   */
  public MuxArray getArray(String key) {
    MuxArray value = new MuxArray();
    try {
      JSONArray array = json.optJSONArray(key);
      if (array != null) {
        for (int i = 0; i < array.length(); i++) {
          MuxDictionary dictionary = new MuxDictionary();
          dictionary.json = array.getJSONObject(i);
          value.append(dictionary);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return value;
  }

  /**
   * Boolean.parseBoolean gives true only for "true" in any letter case, so any other text gives
   * false, not null.
   */
  public Boolean getBoolean(String key) {
    String value = json.optString(key);
    if (value != null) {
      try {
        return Boolean.parseBoolean(value);
      } catch (NumberFormatException e) {
        e.printStackTrace();
        return null;
      }
    } else {
      return null;
    }
  }

  public MuxDictionary getDictionary(String key) {
    JSONObject object = json.optJSONObject(key);
    if (object == null) {
      return null;
    }
    else {
      MuxDictionary dictionary = new MuxDictionary();
      dictionary.json = object;
      return dictionary;
    }
  }

  public Double getDouble(String key) {
    String value = json.optString(key);
    if (value != null) {
      try {
        return Double.parseDouble(value);
      } catch (NumberFormatException e) {
        e.printStackTrace();
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * A stored "3.5" or "3000000000" throws NumberFormatException, so the result is null, whereas
   * getDouble and getLong read them.
   */
  public Integer getInt(String key) {
    String value = json.optString(key);
    if (value != null) {
      try {
        return Integer.parseInt(value);
      } catch (NumberFormatException e) {
        e.printStackTrace();
        return null;
      }
    } else {
      return null;
    }
  }

  public String getJSONString() {
    return json.toString();
  }
  public Long getLong(String key) {
    String value = json.optString(key);
    if (value != null) {
      try {
        return Long.parseLong(value);
      } catch (NumberFormatException e) {
        e.printStackTrace();
        return null;
      }
    } else {
      return null;
    }
  }

  public String getString(String key) {
    return json.optString(key);
  }

  /**
   * Each key name is appended as a String, in the order the JSONObject's iterator yields.
   */
  public MuxArray keys() {
    Iterator<String> keys = json.keys();
    MuxArray value = new MuxArray();
    while (keys.hasNext()) {
      value.append(keys.next());
    }
    return value;

  }
  /**
   * Elements must be MuxDictionary objects; the cast throws ClassCastException otherwise, and that
   * isn't caught.
   */
  public void putArray(String key, MuxArray value) {
    try {
      JSONArray array = new JSONArray();
      for (int i = 0; i < value.size(); i++) {
        array.put(((MuxDictionary) value.get(i)).json);
      }
      json.put(key, array);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void putBoolean(String key, boolean value) {
    try {
      json.put(key, String.valueOf(value));
    }
    catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Stores value's own JSONObject, so puts made through value later show up in this dictionary.
   */
  public void putDictionary(String key, MuxDictionary value) {
    try {
      json.put(key, value.json);
    }
    catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void putDouble(String key, double value) {
    try {
      json.put(key, String.valueOf(value));
    }
    catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void putInt(String key, int value) {
    try {
      json.put(key, String.valueOf(value));
    }
    catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void putLong(String key, long value) {
    try {
      json.put(key, String.valueOf(value));
    }
    catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void putString(String key, String value) {
    try {
      json.put(key, value);
    }
    catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
