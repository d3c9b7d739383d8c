/*
 * Declares, without implementing, the database calls: findCursor and getCount take a table name
 * and a where string, autoInsertUpdate takes a column-to-value map with where arguments, and two
 * inserts take plain strings.
 */
package com.nordevia.appcomponents.data.local.db;

import android.database.Cursor;

import java.util.HashMap;

public interface DbHelper {

    public Cursor findCursor(String tableName, String where, String[] whereArgs, String groupBy);

    public int getCount(String tableName, String where);

    public void autoInsertUpdate(String tableName, HashMap<String, String> recordMap, String where, String[] whereArgs);

    public void insertLocation(String location, String latt, String lang, String houseNo, HashMap<String, String> meta);

    public void insertSuggestion(String suggestion);
}
