/*
 * Brings a user's locally stored draft trips in line with a JSON array of remote drafts, then
 * hands the resulting local draft list to a subclass. syncDraftToDB stores its arguments in fields
 * and starts SyncTask. On a background thread, syncTrips first adjusts the auto-trip row and
 * preferences. It then either reconciles against the JSON or, when the JSON is null, optionally
 * deletes synced rows, and finally reads the drafts into draftTrips. Rows built from the server
 * carry is_sync 1, and the bulk deletes remove only such rows. getTripStatus then receives
 * draftTrips on the main thread.
 */
package com.library.commonlib.tripsync;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.AsyncTask;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.library.commonlib.uploadservice.MediaUploadUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class DraftDBSyncing {

    /**
     * Filled by loadDraftTrips. This same list object is returned from the background work and
     * passed to getTripStatus.
     */
    private final ArrayList draftTrips = new ArrayList();
    private Context context;
    private DB database;
    private AppPreferencesHelper preferences;
    private String userId;
    /**
     * When the JSON is null, true makes syncTrips delete the user's synced rows.
     */
    private boolean clearLocalTrips = false;

    /**
     * Called from onPostExecute, so it runs on the main thread. It is called even when syncing
     * threw, and then receives whatever rows were loaded by that point.
     */
    protected abstract void getTripStatus(ArrayList<HashMap<String, String>> trips);

    /**
     * The order of steps matters. It snapshots the user's drafts, deletes synced rows, seeds from
     * the JSON if there were no drafts, drops drafts whose id the server no longer lists, and
     * finally upserts remote trips using the snapshot taken before the delete.
     */
    private void reconcileTrips(JsonArray tripsJson) {
        try {
            final DB.Table.trips userIdColumn = DB.Table.trips.fk_userid;
            final DB.Table.trips syncIdColumn = DB.Table.trips.id;
            final DB.Table.trips syncSlugColumn = DB.Table.trips.slug;
            final DB.Table.trips syncStatusColumn = DB.Table.trips.is_sync;
            final String draftClause = " AND " + DB.Table.trips.status + " = 'DRAFT'";
            // This snapshot is taken before any delete. Later steps use it to tell which ids
            // existed locally and what their is_sync value was.
            final ArrayList<HashMap<String,String>> draftRowsBefore = database.find(
                    "trips",
                    userIdColumn + " = " + sqlLiteral(userId) + draftClause,
                    null,
                    null
            );

            // Removes every row of this user with is_sync 1 and a positive id or slug, whatever
            // its status. Rows with is_sync 0 survive, including the auto trip when syncAutoTripId
            // has marked it.
            database.clear(
                    "trips",
                    userIdColumn + " = " + sqlLiteral(userId) + " AND (" + syncIdColumn + " > 0 OR " + syncSlugColumn + " > 0) AND " + syncStatusColumn + " = 1"
            );

            // With no local drafts at all, the whole server list is copied in. The nested matching
            // further down then does nothing, because its inner loop runs over the empty snapshot.
            if (draftRowsBefore.size() == 0 && tripsJson != null) {
                insertTrips(tripsJson);
            }

            // Limited to drafts. It holds the surviving unsynced drafts plus any rows just
            // inserted.
            final ArrayList<HashMap<String,String>> draftRowsAfter = database.find(
                    "trips",
                    userIdColumn + " = " + sqlLiteral(userId) + " AND (" + syncIdColumn + " > 0 OR " + syncSlugColumn + " > 0)" + draftClause,
                    null,
                    null
            );

            // Each draft found by the query above whose id matches no remote "id" is deleted
            // together with its trip_documents, spots and draft_documents rows, even when its
            // is_sync is 0. A null array deletes all of them. Ids are compared as strings, so "7"
            // and "07" do not match.
            for (int i = 0; i < draftRowsAfter.size(); i++) {
                boolean hasMatchingRemote = false;
                if (tripsJson == null) {
                    hasMatchingRemote = false;
                } else {
                    for (int j = 0; j < tripsJson.size(); j++) {
                        final String remoteId = CommonUtils.getValueFromJson(tripsJson.get(j).getAsJsonObject(), "id");
                        if (draftRowsAfter.get(i).get(DB.Table.trips.id.toString()).equals(remoteId)) {
                            hasMatchingRemote = true;
                            break;
                        }
                    }
                }

                if (!hasMatchingRemote) {
                    final String remotelySolvedId = draftRowsAfter.get(i).get(DB.Table.trips.id.toString());

                    database.clear("trips", DB.Table.trips.id + " =" + sqlLiteral(remotelySolvedId));
                    database.clear("trip_documents", DB.Table.trip_documents.trip_id + " =" + sqlLiteral(remotelySolvedId));
                    database.clear("spots", DB.Table.spots.fk_tripid + " =" + sqlLiteral(remotelySolvedId));
                    database.clear("draft_documents", DB.Table.draft_documents.trip_id + " =" + sqlLiteral(remotelySolvedId));
                }
            }

            if (tripsJson != null) {
                // When there are more local drafts than remote ones, each remote trip is upserted
                // unless a local row with the same id is unsynced. Otherwise the nested scan below
                // decides what is written.
                if (draftRowsBefore.size() > tripsJson.size()) {

                    for (int i = 0; i < tripsJson.size(); i++) {
                        insertMissingTrip(tripsJson.get(i).getAsJsonObject(), draftRowsBefore);
                    }

                } else {

                    // Example: the snapshot holds id 5 with is_sync 0 and id 7 with is_sync 1, and
                    // the JSON lists 5, 7 and 9. Since 2 is not more than 3, this branch runs.
                    // Nothing is written for 5. Id 7 matches a synced row and is upserted. Id 9
                    // differs from local 5 and is absent locally, so it is upserted on the first
                    // inner pass.
                    for (int remoteIndex = 0; remoteIndex < tripsJson.size(); remoteIndex++) {
                        for (int localIndex = 0; localIndex < draftRowsBefore.size(); localIndex++) {
                            final String trackedId = draftRowsBefore.get(localIndex).get(DB.Table.trips.id.toString());
                            final String incomingId = CommonUtils.getValueFromJson(
                                    tripsJson.get(remoteIndex).getAsJsonObject(),
                                    "id"
                            );
                            // A remote id missing from the whole snapshot is upserted as a new
                            // row, and the break ensures it is written only once.
                            if (!trackedId.equals(incomingId) && !hasLocalRow(draftRowsBefore, incomingId)) {
                                updateTrip(
                                        tripsJson,
                                        remoteIndex,
                                        CommonUtils.getValueFromJson(tripsJson.get(remoteIndex).getAsJsonObject(), "id")
                                );
                                break;
                            }

                            // A remote id that matches a snapshot row is upserted only when that
                            // row was synced. This restores rows that the earlier delete removed,
                            // while unsynced rows keep their local data.
                            if (trackedId.equals(incomingId) && draftRowsBefore.get(localIndex).get(DB.Table.trips.is_sync.toString()) != null) {
                                if (draftRowsBefore.get(localIndex).get(DB.Table.trips.is_sync.toString()).equals("1")) {
                                    updateTrip(
                                            tripsJson,
                                            remoteIndex,
                                            CommonUtils.getValueFromJson(tripsJson.get(remoteIndex).getAsJsonObject(), "id")
                                    );
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception stops reconciliation where it happens and is only printed. Deletes and
            // upserts already done stay in the database.
            e.printStackTrace();
        }
    }

    private static boolean hasLocalRow(ArrayList<HashMap<String,String>> rows, String tripId) {
        for (HashMap<String,String> row : rows) {
            if (row.get(DB.Table.trips.id.toString()).equals(tripId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the same delete as reconcileTrips and is used when no JSON arrived and clearLocalTrips
     * is set. Unsynced rows, and rows with neither a positive id nor a positive slug, remain.
     */
    private void clearSyncedTrips() {
        database.clear(
                "trips",
                DB.Table.trips.fk_userid + " = " + sqlLiteral(userId) + " AND (" + DB.Table.trips.id + " > 0 OR " + DB.Table.trips.slug + " > 0) AND " + DB.Table.trips.is_sync + " = 1"
        );
    }

    private void loadDraftTrips() {
        // Returns one row per trip id, newest updation_date first. The user id is embedded as a
        // quoted literal through sqlLiteral.
        final String draftTripsQuery = "SELECT trips.slug, trips.is_autotrip, " +
                "trips.trip_type, trips.view_type, trips.id, trips.name, trips.default_image," +
                "trips.updation_date from trips where trips.status = 'DRAFT' AND trips.fk_userid = " +
                sqlLiteral(userId) +
                " GROUP BY trips.id ORDER BY trips.updation_date desc";

        try {
            Cursor internalQueryOutcome = database.findCursor(draftTripsQuery, null);
            if (internalQueryOutcome != null) {
                try {
                    if (internalQueryOutcome.moveToFirst()) {
                        do {
                            draftTrips.add(cursorToTripMap(internalQueryOutcome));
                        } while (internalQueryOutcome.moveToNext());
                    }
                } catch (Throwable throwable) {
                    // If the loop fails, the cursor is closed here, any failure while closing is
                    // attached to the original as suppressed, and the original is rethrown. Rows
                    // added before the failure stay in draftTrips. Errors pass the outer catch,
                    // which handles only Exception.
                    try {
                        internalQueryOutcome.close();
                    } catch (Throwable cursorCloseFailure) {
                        throwable.addSuppressed(cursorCloseFailure);
                    }
                    throw throwable;
                }
            }
            if (internalQueryOutcome != null) {
                internalQueryOutcome.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the eight selected columns as strings under their column names. Each name must appear
     * in the SELECT list of loadDraftTrips, because getColumnIndex returns -1 for a missing
     * column.
     */
    private HashMap cursorToTripMap(Cursor internalQueryOutcome) {
        final HashMap cursorMap = new HashMap();
        final DB.Table.trips idColumn = DB.Table.trips.id;
        cursorMap.put(idColumn.toString(), internalQueryOutcome.getString(internalQueryOutcome.getColumnIndex(idColumn.toString())));
        final DB.Table.trips nameColumn = DB.Table.trips.name;
        cursorMap.put(nameColumn.toString(), internalQueryOutcome.getString(internalQueryOutcome.getColumnIndex(nameColumn.toString())));
        final DB.Table.trips imageColumn = DB.Table.trips.default_image;
        cursorMap.put(imageColumn.toString(), internalQueryOutcome.getString(internalQueryOutcome.getColumnIndex(imageColumn.toString())));
        final DB.Table.trips slugColumn = DB.Table.trips.slug;
        cursorMap.put(slugColumn.toString(), internalQueryOutcome.getString(internalQueryOutcome.getColumnIndex(slugColumn.toString())));
        final DB.Table.trips updationColumn = DB.Table.trips.updation_date;
        cursorMap.put(updationColumn.toString(), internalQueryOutcome.getString(internalQueryOutcome.getColumnIndex(updationColumn.toString())));
        final DB.Table.trips autoTripColumn = DB.Table.trips.is_autotrip;
        cursorMap.put(autoTripColumn.toString(), internalQueryOutcome.getString(internalQueryOutcome.getColumnIndex(autoTripColumn.toString())));
        final DB.Table.trips typeColumn = DB.Table.trips.trip_type;
        cursorMap.put(typeColumn.toString(), internalQueryOutcome.getString(internalQueryOutcome.getColumnIndex(typeColumn.toString())));
        final DB.Table.trips viewColumn = DB.Table.trips.view_type;
        cursorMap.put(viewColumn.toString(), internalQueryOutcome.getString(internalQueryOutcome.getColumnIndex(viewColumn.toString())));
        return cursorMap;
    }

    /**
     * Renames remote fields: trip_name becomes name, full_url becomes default_image, create_date
     * and update_date become the date columns, type becomes trip_type, and trip_slug becomes slug.
     * Every row built here is DRAFT with is_sync "1", so the next sync's synced-row delete removes
     * it unless markNotSynced has reset it.
     */
    private HashMap jsonToTripMap(JsonObject tripJson) {
        final HashMap tripRecord = new HashMap();
        tripRecord.put(DB.Table.trips.id.toString(), CommonUtils.getValueFromJson(tripJson, "id"));
        tripRecord.put(DB.Table.trips.fk_userid.toString(), CommonUtils.getValueFromJson(tripJson, "fk_userid"));
        tripRecord.put(DB.Table.trips.name.toString(), CommonUtils.getValueFromJson(tripJson, "trip_name"));
        tripRecord.put(DB.Table.trips.bookable.toString(), CommonUtils.getValueFromJson(tripJson, "bookable"));
        tripRecord.put(DB.Table.trips.isshowhome.toString(), CommonUtils.getValueFromJson(tripJson, "isshowhome"));
        tripRecord.put(DB.Table.trips.isfeatured.toString(), CommonUtils.getValueFromJson(tripJson, "isfeatured"));
        tripRecord.put(DB.Table.trips.default_image.toString(), CommonUtils.getValueFromJson(tripJson, "full_url"));
        tripRecord.put(DB.Table.trips.creation_date.toString(), CommonUtils.getValueFromJson(tripJson, "create_date"));
        tripRecord.put(DB.Table.trips.updation_date.toString(), CommonUtils.getValueFromJson(tripJson, "update_date"));
        tripRecord.put(DB.Table.trips.trip_type.toString(), CommonUtils.getValueFromJson(tripJson, "type"));
        tripRecord.put(DB.Table.trips.view_type.toString(), CommonUtils.getValueFromJson(tripJson, "view_type"));
        tripRecord.put(DB.Table.trips.slug.toString(), CommonUtils.getValueFromJson(tripJson, "trip_slug"));
        tripRecord.put(DB.Table.trips.status.toString(), "DRAFT");
        tripRecord.put(DB.Table.trips.is_sync.toString(), "1");
        return tripRecord;
    }

    /**
     * Upserts each remote trip keyed by its id. The where clause reads "id" directly with
     * getAsString, so every object needs that member.
     */
    private void insertTrips(JsonArray tripsJson) {
        for (int index = 0; index < tripsJson.size(); index++) {
            final HashMap mappedTrip = jsonToTripMap(tripsJson.get(index).getAsJsonObject());
            database.autoInsertUpdateTrip(
                    "trips",
                    mappedTrip,
                    DB.Table.trips.id + " = " + sqlLiteral(tripsJson.get(index).getAsJsonObject().get("id").getAsString()),
                    null
            );
        }
    }

    private void updateTrip(JsonArray tripsJson, int tripIndex, String remoteId) {
        final HashMap mappedTrip = jsonToTripMap(tripsJson.get(tripIndex).getAsJsonObject());
        database.autoInsertUpdateTrip(
                "trips",
                mappedTrip,
                DB.Table.trips.id + " = " + sqlLiteral(tripsJson.get(tripIndex).getAsJsonObject().get("id").getAsString()),
                null
        );
    }

    /**
     * Skips the upsert when the snapshot has a row with the same id whose is_sync is anything
     * other than "1", including null. Example: local id 5 with is_sync 0 blocks remote 5, while
     * local 5 with is_sync 1 lets it through.
     */
    private void insertMissingTrip(JsonObject tripJson, ArrayList currentDraftRows) {
        boolean tripAlreadySynced = false;
        for (int idx = 0; idx < currentDraftRows.size(); idx++) {
            if (((HashMap) currentDraftRows.get(idx)).get(DB.Table.trips.id.toString()).equals(CommonUtils.getValueFromJson(tripJson, "id"))) {
                // A local row with unsynced edits keeps them.
                if (!"1".equals(((HashMap) currentDraftRows.get(idx)).get(DB.Table.trips.is_sync.toString()))) {
                    tripAlreadySynced = true;
                }
            }
        }

        if (!tripAlreadySynced) {
            final HashMap missingTrip = jsonToTripMap(tripJson);
            database.autoInsertUpdateTrip(
                    "trips",
                    missingTrip,
                    DB.Table.trips.id + " = " + sqlLiteral(tripJson.get("id").getAsString()),
                    null
            );
        }
    }

    /**
     * With services on, the auto_trip_id trip is set to is_sync 0 so the synced-row deletes keep
     * it. A positive id absent from tripsJson resets both preferences and cancels the upload
     * notification. A null tripsJson only marks it not synced.
     */
    private void syncAutoTripId(JsonArray tripsJson) {
        if (preferences.getBoolean("IsServicesEnable")) {
            final String autoTripId = preferences.get("auto_trip_id");
            // A non-integer auto_trip_id, or a value of 0 or less, still goes to markNotSynced
            // with its raw text.
            if (CommonUtils.isInteger(autoTripId)) {
                if (Integer.parseInt(autoTripId) > 0 && tripsJson != null) {
                    boolean matchingTripFound = false;
                    // Example: auto_trip_id "42" with remote ids 41 and 43 clears both preferences
                    // and cancels the notification. If 42 is listed, row 42 gets is_sync 0.
                    for (int i = 0; i < tripsJson.size(); i++) {
                        if (CommonUtils.getValueFromJson(tripsJson.get(i).getAsJsonObject(), "id").equals(autoTripId)) {
                            matchingTripFound = true;
                        }
                    }

                    if (!matchingTripFound) {
                        preferences.setBoolean("IsServicesEnable", false);
                        preferences.set("auto_trip_id", "");
                        MediaUploadUtils.cancelNotification(context);
                    } else {
                        markNotSynced(autoTripId);
                    }
                } else {
                    markNotSynced(autoTripId);
                }
            } else {
                markNotSynced(autoTripId);
            }
        }
    }

    /**
     * syncAutoTripId runs before any delete, so the auto trip's row already has is_sync 0 when
     * synced rows are removed. With null JSON and clearLocalTrips false, no rows are deleted.
     * loadDraftTrips runs in every case.
     */
    private void syncTrips(JsonArray tripsJson) {
        syncAutoTripId(tripsJson);

        if (tripsJson != null) {
            reconcileTrips(tripsJson);
        } else if (clearLocalTrips) {
            clearSyncedTrips();
        }

        loadDraftTrips();
    }

    /**
     * Changes only is_sync, and changes no row if none has this id.
     */
    private void markNotSynced(String tripId) {
        final HashMap syncBody = new HashMap();
        syncBody.put(DB.Table.trips.is_sync.toString(), "0");
        database.update("trips", syncBody, DB.Table.trips.id + "=" + sqlLiteral(tripId), null);
    }

    /**
     * sqlEscapeString wraps the text in single quotes and doubles any inner quote, so it's becomes
     * 'it''s'. String.valueOf turns null into the text null, so a null value becomes 'null'.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    private class SyncTask extends AsyncTask {
        private final JsonArray jsonArray;

        SyncTask(JsonArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        /**
         * Runs off the main thread. An exception from syncTrips is printed, and the list is still
         * returned, so onPostExecute and the callback still run.
         */
        protected ArrayList syncInBackground(Void... voids) {
            try {
                DraftDBSyncing.this.syncTrips(jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return DraftDBSyncing.this.draftTrips;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected void onSyncFinished(ArrayList tripList) {
            // Passes the field, which is the same list object as tripList.
            getTripStatus(DraftDBSyncing.this.draftTrips);
        }

        /**
         * The cast to Void[] holds because syncDraftToDB passes a Void[] to execute. Any other
         * array type would throw ClassCastException here.
         */
        @Override
        protected Object doInBackground(Object[] voidArray) {
            return syncInBackground((Void[]) voidArray);
        }

        @Override
        protected void onPostExecute(Object resultArray) {
            onSyncFinished((ArrayList) resultArray);
        }
    }

    /**
     * Must be called on the main thread, as AsyncTask.execute requires. The background task reads
     * the fields set here, so a second call before the previous task ends replaces the values that
     * task uses. If an exception is thrown here, it is only printed and getTripStatus is never
     * called.
     */
    public void syncDraftToDB(Context context, DB database, String userId, JsonArray jsonDrafts, boolean clearLocalTrips) {
        try {
            this.context = context;
            this.database = database;
            this.clearLocalTrips = clearLocalTrips;
            this.userId = userId;
            this.preferences = new AppPreferencesHelper();
            new SyncTask(jsonDrafts).execute(new Void[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
