package com.nordevia.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The older screens' handle on the app's SQLite store (nordevia.sqlite). The store itself is
 * com.library.db.DB: this class passes each call to it, and adds the table keys of the older
 * tables these screens read and write (captured images, cached trip lists, travel activities, countries).
 */
public class DB {

	private static DB instance = null;
	private final com.library.db.DB store;

	public static class Table extends com.library.db.DB.Table {

		public enum captured_images {
			id,
			path,
			type,
			lat,
			lang,
			capture_time,
			is_in_process
		}

		public enum trip_list {
			type,
			content,
			other
		}

		public enum trip_offline {
			status
		}

		public enum user_tactivities {
			id
		}

		public enum user_personalityiconsus {
			id
		}

		public enum user_travelactivities {
			id,
			travelactivity,
			description,
			image
		}

		public enum user_countries {
			name
		}
	}

	private DB(Context context) {
		store = com.library.db.DB.getInstance(context);
	}

	public static synchronized DB getInstance(Context context) {
		if (instance == null) {
			instance = new DB(context);
		}
		return instance;
	}

	public void clear() {
		store.clear();
		instance = null;
	}

	public synchronized void openDatabase() {
		store.openDatabase();
	}

	public synchronized void closeDatabase() {
		store.closeDatabase();
	}

	public boolean autoInsertUpdateTrip(String table, HashMap<String, String> data, String whereCondition, String[] arg) {
		return store.autoInsertUpdateTrip(table, data, whereCondition, arg);
	}

	public void autoInsertUpdate(String table, HashMap<String, String> data, String whereCondition, String[] arg) {
		store.autoInsertUpdate(table, data, whereCondition, arg);
	}

	public void clear(String table, String condition) {
		store.clear(table, condition);
	}

	public Cursor findCursor(String table, String select, String[] arg, String join) {
		return store.findCursor(table, select, arg, join);
	}

	public Cursor findCursor(String sql, String[] arg) {
		return store.findCursor(sql, arg);
	}

	public ArrayList<HashMap<String, String>> find(String query, String[] arg) {
		return store.find(query, arg);
	}

	public ArrayList<HashMap<String, String>> find(String table, String select, String[] arg, String join) {
		return store.find(table, select, arg, join);
	}

	public void insert(String table, HashMap<String, String> data) {
		store.insert(table, data);
	}

	public int getCount(String table, String where) {
		return store.getCount(table, where);
	}

	public void update(String table, HashMap<String, String> data, String whereClause, String[] arg) {
		store.update(table, data, whereClause, arg);
	}

	/**
	 * Saves a picked place to the search history, under the given type ("Recent Searches"), which
	 * the location pickers list again on their next start.
	 */
	public void insertLocation(DB db, String name, String latitude, String longitude, String type) {
		HashMap<String, String> data = new HashMap<>();
		data.put(Table.search_history.history.toString(), name);
		data.put(Table.search_history.latitude.toString(), latitude);
		data.put(Table.search_history.longitude.toString(), longitude);
		data.put(Table.search_history.type.toString(), type);
		db.insert("search_history", data);
	}
}
