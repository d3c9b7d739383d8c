/*
 * Wraps one SQLite file shipped in the app's assets, with helpers that read and write rows as
 * string maps. Construction records the database directory and uses the larger of sqliteDbVersion
 * and the version stored in preferences. It then builds the shared helper and migrates. A missing
 * file is copied from assets. An existing file older than the bundled version is replaced after
 * draft trips, spots and documents are saved to preferences, and those drafts are written back
 * when a user is logged in. Query methods open the connection on demand through openDatabase, and
 * column names come from the Table enums; most failures are printed and swallowed, leaving empty
 * lists, zeros or no change.
 */
package com.library.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.prefs.AppPreferencesHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class DB {
	/**
	 * Directory of the database file, set in initialize and joined with databaseName by
	 * databaseExists and copyDatabaseFromAssets.
	 */
	private static String databasePath;

	private static DB instance = null;
	/**
	 * Public and mutable: initialize raises it to the stored DB_version when that is higher, and
	 * migrateDatabase compares the two. Example: stored 41 leaves it at 42 and allows replacement;
	 * stored 45 lifts it to 45, equal to the stored value, so nothing is replaced.
	 */
	public static int sqliteDbVersion = 42;
	/**
	 * The asset copy, the existence check and deleteDatabase locate the file by this name, while
	 * the helper uses the name given to initialize; the constructor passes the same literal to
	 * both.
	 */
	private final String databaseName = "nordevia.sqlite";
	private Context context;
	private SQLiteDatabase database;

	/**
	 * Static, so each new DB replaces the helper used by every instance.
	 */
	private static MySqliteHelper helper = null;

	//get start of keys
	public static class Table {
		/**
		 * Table names used as the table argument of the query helpers; the enums below with
		 * matching names hold their columns.
		 */
		public static class Name {
			public static final String spots = "spots";
			public static final String spot_documents = "spot_documents";
			public static final String trips = "trips";
			public static final String trip_friends = "trip_friends";
			public static final String trip_tags = "trip_tags";
			public static final String draft_documents = "draft_documents";
			public static final String trip_documents = "trip_documents";
			public static final String spotreview_document = "spotreview_document";
		}

		/**
		 * Column keys are the constant names: Table.trips.is_sync + "=0" yields is_sync=0 because
		 * an enum's toString is its name, so renaming a constant changes the column it refers to.
		 */
		public enum spotreview_document {
			id,
			spot_id,
			full_image_url,
			img_type,
			status
		}

		public enum trip_documents {
			id,
			filename,
			content,
			description,
			file_type,
			creation_date,
			trip_id,
			size,
			uploaded_by,
			auth_provider,
			isdeleted,
			iscoverpage,
			fb_image_id,
			latitude,
			longitude,
			is_in_progress,
			image_type,
			full_image_url,
			is_cover,
			is_sync
		}

		public enum search_history {
			id,
			history,
			counter,
			type,
			latitude,
			longitude,
			search_object
		}

		public enum draft_documents {
			id,
			path,
			type,
			trip_id,
			spot_id,
			lat,
			lang,
			capture_time,
			caption,
			facebook_image_id,
			is_in_process,
			is_from_trip4,
			sequence,
			video_id,
			thumb_duration,
			video_duration,
			thumb_url,
			media_type,
			should_compress,
		}

		public enum trips {
			id,
			fk_userid,
			name,
			target_audience,
			isfeatured,
			default_image,
			caption,
			sharing,
			start_date,
			end_date,
			location,
			status,
			description,
			isactive,
			isdeleted,
			isapproved,
			isrecommended,
			show_on_global_map,
			viewed_count,
			like_count,
			popularity,
			amount_spent,
			duration_days,
			fk_currency_used,
			type_of_sharer,
			isshowhome,
			showhome_date,
			slug,
			creation_date,
			updation_date,
			wish_count,
			bookable,
			approved_date,
			recommended_trips,
			is_draft,
			is_sync,
			is_autotrip,
			autotrip_score,
			header_image,
			ask_for_cluster,
			trip_type,
			view_type,
			travel_tags,
			referer,
			request_id,
			edit_token,
			contest_tag,
			sub_community_id,
			sub_community_name
		}

		public static enum users {
			id,
			authid,
			username,
			first_name,
			last_name,
			gender,
			full_name,
			display_name,
			personal_link,
			profile_photo,
			points,
			about_me,
			fk_socialnetid,
			isactive,
			followers_count,
			following_count,
			wishlist_trips,
			published_trips,
			liked_trips_id,
			wishlist_trips_id,
			handle,
			location,
			profile_cover_photo,
			latitude,
			longitude,
			drafts,
			published_trips_count,
			wishlist_count,
			drafts_count,
			mobile,
		}

		public static enum spots {
			id,
			name,
			description,
			minlat,
			minlng,
			maxlat,
			maxlng,
			address,
			fk_tripid,
			duration,
			days,
			hours,
			creation_date,
			updation_date,
			fk_spottypeid,
			sequence,
			is_manual,
			places_api_result,
			is_sync,
			spot_time,
			is_name_updated,
			visited_day,
			request_id,
			edit_token
		}

		public static enum trip_friends {
			id,
			fk_tripid,
			friendname,
			user_id,
			emailid,
			is_sync,
			image_url,
			permission,
			source,
			is_approve,
			request_id
		}

		public static enum trip_tags {
			id,
			fk_tripid,
			tags,
			isactive,
			is_admin,
			creation_date,
			is_sync
		}

		public static enum spot_documents {
			id,
			filename,
			content,
			description,
			file_type,
			creation_date,
			spot_id,
			type,
			updation_date,
			full_image_url,
			size,
			uploaded_by,
			is_sync,
			trip_doc_id,
			sequence,
			video_id,
			thumb_duration,
			video_duration,
			thumb_url,
			media_type
		}
	}

	/**************    Table Keys End*****************/

	DB(Context context) {
		// Every construction rebuilds the helper and runs migration again; getInstance is the path
		// that caches one instance.
		initialize(context, true, "nordevia.sqlite");
	}

	/**
	 * Synchronized so two threads cannot both see null and each build an instance and run
	 * migration.
	 */
	public static synchronized DB getInstance(Context context) {
		if (instance == null) {

			// Use the application context, which will ensure that you
			// don't accidentally leak an Activity's context.
			instance = new DB(context.getApplicationContext());
		}

		return instance;
	}

	private synchronized SQLiteDatabase getDatabase() {
		return database;
	}

	private void initialize(Context context, boolean migratable, String name) {
		this.context = context;

		if (Build.VERSION.SDK_INT >= 4.2)
			databasePath = context.getApplicationInfo().dataDir + "/databases/";
		else
			databasePath = "/data/data/" + context.getPackageName() + "/databases/";
		AppPreferencesHelper prefs = new AppPreferencesHelper();
		int DB_version = prefs.getInt("DB_version");
		if (sqliteDbVersion < DB_version)
			sqliteDbVersion = DB_version;
		// Only builds the helper; no connection is opened until openDatabase or the migration code
		// asks for one.
		helper = new MySqliteHelper(context, name, null, sqliteDbVersion);

		if (migratable) {
			migrateDatabase();
		}
	}

	private synchronized boolean databaseExists() {
		File dbFile = new File(databasePath + databaseName);
		return dbFile.exists() && !dbFile.isDirectory();
	}

	private void copyDatabaseFromAssets() throws IOException {
		// Copies the asset byte for byte in 1 KB chunks, overwriting any file already at the path;
		// the databases directory must already exist.
		InputStream myInput = context.getAssets().open(databaseName);
		File of = new File(databasePath + databaseName);
		OutputStream myOutput = new FileOutputStream(of);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * When a file exists, drafts are saved to preferences first, and the database is replaced only
	 * if that backup succeeds and the bundled version is newer than the stored one. When no file exists, the asset is
	 * copied without any backup.
	 */
	private void migrateDatabase() {
		if (databaseExists()) {
			try {
				// Saving drafts to preferences so that after new database creation drafts can be restored
				AppPreferencesHelper pref = new AppPreferencesHelper();
				// Stays false if any backup query or preferences write throws, which blocks the
				// replacement below so the old file is not deleted without its drafts saved.
				boolean draftsBackedUp = false;
				try {
					Gson gson = new Gson();

					//Backing up Draft in preferences
					ArrayList<HashMap<String, String>> draftTrip = findForBackup(Table.Name.trips, Table.trips.is_sync + "=0 OR " + Table.trips.id + "<0");
					ArrayList<HashMap<String, String>> draftSpots = findForBackup(Table.Name.spots, Table.spots.id + "< 0");
					ArrayList<HashMap<String, String>> draftDocs = findForBackup(Table.Name.draft_documents, null);
					String draftTripJSON = gson.toJson(draftTrip);
					String draftSpotsJSON = gson.toJson(draftSpots);
					String draftDocsJSON = gson.toJson(draftDocs);
					pref.set("draft_trips", draftTripJSON);
					pref.set("draft_spots", draftSpotsJSON);
					pref.set("draft_docs", draftDocsJSON);
					draftsBackedUp = true;
				} catch (Exception e) {
					e.printStackTrace();
				}

				//Comparing bundled and stored database version
				int preferenced_db_version = pref.getInt("DB_version");
				if (draftsBackedUp && sqliteDbVersion > preferenced_db_version) {
					//Deleting database on version mismatch
					boolean db_deleted = context.deleteDatabase(databaseName);
					if (db_deleted) {
						pref.set("BasicInfoTS", "0");
						//Upgrading database
						try {
							// Opening and closing through the helper makes SQLite create the
							// databases directory and an empty file, so the FileOutputStream in
							// copyDatabaseFromAssets has a place to write; the asset then
							// overwrites that file.
							helper.getWritableDatabase().close();
							copyDatabaseFromAssets();
							// The new version is recorded before drafts are restored, so a failure
							// while restoring does not trigger another replacement on the next
							// start.
							pref.set("DB_version", sqliteDbVersion);
							restoreDraftsFromPrefs(pref);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			copyDatabaseIfMissing();
		}
	}

	// Like find, but throws when the database cannot be read; a table the file lacks yields an empty list
	private ArrayList<HashMap<String, String>> findForBackup(String table, String select) {
		openDatabase();
		Cursor c = getDatabase().rawQuery("select name from sqlite_master where type='table' and name=?", new String[]{table});
		boolean tableExists = c.moveToFirst();
		c.close();
		if (tableExists) {
			// Run only so that a query error, such as a column the old file lacks, escapes to
			// migrateDatabase; find below would swallow it and return an empty list.
			findCursor(table, select, null, null).close();
		}
		return find(table, select, null, null);
	}

	private void restoreDraftsFromPrefs(AppPreferencesHelper pref) {
		// Without a logged-in user nothing is written back and the drafts stay in preferences.
		if (pref.isLoggedIn()) {
			openDatabase();
			Gson gson = new Gson();
			Type listType = new TypeToken<ArrayList<HashMap<String, String>>>() {
			}.getType();

			String draftTripJSON = pref.get("draft_trips");
			String draftSpotsJSON = pref.get("draft_spots");
			String draftDocsJSON = pref.get("draft_docs");

			ArrayList<HashMap<String, String>> draftTrip = gson.fromJson(draftTripJSON, listType);
			ArrayList<HashMap<String, String>> draftSpots = gson.fromJson(draftSpotsJSON, listType);
			ArrayList<HashMap<String, String>> draftDocs = gson.fromJson(draftDocsJSON, listType);

			// Each row is upserted by its id, quoted as text: a draft trip with id -5 uses
			// id='-5', updating the row with that id or inserting one.
			for (int i = 0; i < draftTrip.size(); i++) {
				autoInsertUpdateTrip(Table.Name.trips, draftTrip.get(i), Table.trips.id + "='" + draftTrip.get(i).get(Table.trips.id.toString()) + "'", null);
			}

			for (int i = 0; i < draftSpots.size(); i++) {
				autoInsertUpdate(Table.Name.spots, draftSpots.get(i), Table.spots.id + "='" + draftSpots.get(i).get(Table.spots.id.toString()) + "'", null);
			}

			for (int i = 0; i < draftDocs.size(); i++) {
				autoInsertUpdate(Table.Name.draft_documents, draftDocs.get(i), Table.draft_documents.id + "='" + draftDocs.get(i).get(Table.trips.id.toString()) + "'", null);
			}
			closeDatabase();
		}
	}

	/**
	 * Re-checks under the lock so only one copy runs, and stores DB_version only after the copy
	 * succeeds.
	 */
	private synchronized void copyDatabaseIfMissing() {
		if (!databaseExists()) {
			try {
				helper.getWritableDatabase().close();
				copyDatabaseFromAssets();
				AppPreferencesHelper pref = new AppPreferencesHelper();
				pref.set("DB_version", sqliteDbVersion);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public class MySqliteHelper extends SQLiteOpenHelper {

		public MySqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		/**
		 * Both hooks are empty: the schema comes entirely from the asset file, and version changes
		 * are handled by migrateDatabase.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	// //////////////////////// FUNCTIONS ////////////////////////////

	public void clear() {
		// Drops the references only; afterwards openDatabase cannot get a connection, because the
		// shared helper is null, until a new DB is built.
		context = null;
		database = null;
		helper = null;
	}

	public synchronized void closeDatabase() {

	}

	/**
	 * Returns true when it inserted and false when it updated; a null condition always inserts.
	 */
	public boolean autoInsertUpdateTrip(String table, HashMap<String, String> data, String whereCondition, String[] arg) {
		if (whereCondition != null && isTripExist(table, whereCondition, arg) != 0) {
			update(table, data, whereCondition, arg);
			return false;
		} else {
			insert(table, data);
			return true;
		}
	}

	public void autoInsertUpdate(String table, HashMap<String, String> data, String whereCondition, String[] arg) {
		// queryFirstInt is nonzero whenever a row matches, so this is an existence test: a spot
		// row with id -3 yields -3 and is updated. A query that throws yields 0 and leads to an
		// insert.
		if (whereCondition != null && queryFirstInt(table, whereCondition, arg) != 0) {
			update(table, data, whereCondition, arg);
		} else {
			insert(table, data);
		}
	}

	public void clear(String table, String condition) {
		openDatabase();
		if (condition == null) {
			getDatabase().execSQL("delete from " + table);
		} else {
			getDatabase().execSQL("delete from " + table + " where " + condition);
		}
		closeDatabase();
	}

	public Cursor findCursor(String table, String select, String[] arg, String join) {
		// The join text is placed after the where clause: findCursor("trips", "is_sync=0", null,
		// "order by id") runs select * from trips where is_sync=0 order by id.
		String sql = "select * from " + table;
		sql += (select == null ? "" : " where " + select);
		sql += (join != null ? " " + join : "");
		return findCursor(sql, arg);
	}

	public Cursor findCursor(String sql, String[] arg) {
		// Does not open the connection itself; callers call openDatabase first and must close the
		// returned cursor.
		return getDatabase().rawQuery(sql, arg);
	}

	public ArrayList<HashMap<String, String>> find(String query, String[] arg) {
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		try {
			openDatabase();
			// Every column is read as a string, so numbers come back as text and SQL NULL as null.
			// If anything throws, the exception is printed and the rows gathered so far are
			// returned.
			Cursor c = getDatabase().rawQuery(query, arg);
			if (c.moveToFirst()) {
				while (!c.isAfterLast()) {
					HashMap<String, String> m = new HashMap<String, String>();
					for (String columnName : c.getColumnNames()) {
						m.put(columnName, c.getString(c.getColumnIndex(columnName)));
					}
					c.moveToNext();
					list.add(m);
				}
			}
			c.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			closeDatabase();
		}
		return list;
	}

	public ArrayList<HashMap<String, String>> find(String table, String select, String[] arg, String join) {
		String sql = "select * from " + table;
		sql += select == null ? "" : " where " + select;
		sql += join != null ? " " + join : "";
		ArrayList<HashMap<String, String>> list = find(sql, arg);
		list.isEmpty();
		return list;
	}

	private ContentValues toContentValues(HashMap m) {
		ContentValues values = new ContentValues();
		Set<String> keys = m.keySet();
		// Every value is put as a String, so the map must hold only String values; SQLite column
		// affinity decides the stored type.
		for (String key : keys.toArray(new String[]{})) {
			values.put(key, (String) m.get(key));
		}
		return values;
	}

	// Returns the first column of the first matching row, or 1 if a row exists with 0 there
	private int queryFirstInt(String table, String where, String[] arg) {
		boolean hasrecord = false;
		int a = 0;
		try {
			openDatabase();
			// A null column list selects every column, so getInt(0) reads the table's first
			// column.
			Cursor c = getDatabase().query(table, null, where, arg, null, null, null);
			hasrecord = c.getCount() > 0;
			if (hasrecord) {
				c.moveToNext();
				a = c.getInt(0);
			}
			c.close();
		} catch (Exception e) {
			return 0;
		} finally {
			closeDatabase();
		}
		return a == 0 ? (hasrecord ? 1 : 0) : a;
	}

	/**
	 * Returns 1 when at least one row matches and 0 otherwise, including when the query throws.
	 */
	public int isTripExist(String table, String where, String[] arg) {
		boolean isExist = false;

		try {
			openDatabase();
			Cursor c = getDatabase().query(table, null, where, arg, null, null, null);
			isExist = c.getCount() > 0;
			c.close();
		} catch (Exception e) {
			isExist = false;
		} finally {
			closeDatabase();
		}
		return isExist ? 1 : 0;
	}

	public void insert(String table, HashMap<String, String> data) {
		ContentValues values = toContentValues(data);
		try {
			openDatabase();
			getDatabase().insert(table, null, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			closeDatabase();
		}
	}

	/**
	 * Keeps a chosen search keyword as a search suggestion: one search_history row of type
	 * "suggestion" per keyword.
	 */
	public void insertSuggestion(String suggestion) {
		HashMap<String, String> data = new HashMap<>();
		data.put(Table.search_history.history.toString(), suggestion);
		data.put(Table.search_history.type.toString(), "suggestion");
		autoInsertUpdate("search_history", data, Table.search_history.history + "=? AND " + Table.search_history.type + "=?",
				new String[]{suggestion, "suggestion"});
	}

	/**
	 * The where text is appended as raw SQL, and the result is 0 when no row comes back; unlike
	 * most helpers here, query errors propagate to the caller.
	 */
	public int getCount(String table, String where) {
		String sql = "SELECT COUNT(*) FROM " + table;
		sql += (where != null ? " WHERE " + where : "");
		int count = 0;
		openDatabase();
		Cursor c = findCursor(sql, null);
		if (c.moveToNext()) {
			count = c.getInt(0);
		}
		c.close();
		closeDatabase();
		return count;
	}

	public synchronized void openDatabase() {
		// Reuses an open connection and opens a writable one only when none is held or it was
		// closed; if opening fails, the field keeps its old value, so getDatabase may return null.
		if (database == null || !database.isOpen()) {
			try {
				database = helper.getWritableDatabase();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public void update(String table, HashMap<String, String> data, String whereClause, String[] arg) {
		ContentValues values = toContentValues(data);

		try {
			openDatabase();
			// Only rows matching whereClause change; a null whereClause updates every row of the
			// table.
			getDatabase().update(table, values, whereClause, arg);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			closeDatabase();
		}
	}
}
