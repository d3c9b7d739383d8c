/*
 * Reconciles a user's locally stored draft trips with a trip list sent by the server, then hands
 * the resulting drafts to a subclass. syncDraftToDB stores its arguments in fields and starts
 * DraftSyncTask, whose background step runs syncDraft. There, checkAutoTrip first adjusts the
 * auto-trip preference and sync flag. Then syncTripsWithServer rewrites the trips table, or
 * clearSyncedTrips runs when no list came, and loadDraftTrips reads the drafts back into the trips
 * list. On the main thread the task passes that list to getTripStatus, and every step shares the
 * db, userId, preferences and trips fields set before the task starts.
 */
package com.nordevia.profile.Api;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.AsyncTask;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.library.commonlib.Constants;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.database.DB.Table;

import java.util.ArrayList;
import java.util.HashMap;

    /**
     * Subclasses receive the result through getTripStatus. Rows from each run are appended to
     * trips and nothing here empties it, so a reused instance also passes rows from earlier runs.
     */
    public abstract class DraftDBSyncing {

    /**
     * Rows read by loadDraftTrips, each keyed by trips column name; runSync returns this same list
     * object, and onSyncDone passes it to getTripStatus.
     */
    private ArrayList<HashMap<String,String>> trips = new ArrayList<>();
    private Context context;
    private Preferences preferences;
    private DB db;
    private String userId;
    /**
     * Server list as given to syncDraftToDB; syncDraft treats null (the server sent nothing)
     * differently from an empty array.
     */
    private JsonArray tripsJson;
    /**
     * When true and tripsJson is null, synced server-known rows are deleted; an empty but non-null
     * array goes through syncTripsWithServer instead.
     */
    boolean clearOnEmpty = false;

    /**
     * Called on the main thread after the background sync, with drafts ordered by newest
     * updation_date first.
     */
    protected abstract void getTripStatus(ArrayList<HashMap<String,String>> trips);

    /**
     * Only records state and starts the task, returning before any database work. The worker
     * thread reads these fields later, so calling again before a task finishes changes what that
     * task reads.
     */
    public void syncDraftToDB(final Context context, DB db, String userId, JsonArray jsonArrayTrips, boolean clearOnEmpty) {
        try{
            this.context = context;
            this.db = db;
            this.clearOnEmpty = clearOnEmpty;
            this.userId = userId;
            this.tripsJson = jsonArrayTrips;
            preferences = new Preferences(this.context);

            new DraftSyncTask().execute(new Void[0]);

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void syncDraft(JsonArray jsonArrayTrips) {
        // This step is reached with a null array when the server sent nothing. checkAutoTrip then
        // only marks the auto trip unsynced.
        checkAutoTrip(jsonArrayTrips);
        // A non-null empty array still runs the full reconcile, which deletes every local draft
        // that carries a server id or slug.
        if(jsonArrayTrips != null){
            syncTripsWithServer(jsonArrayTrips);
        }else if(clearOnEmpty){
            clearSyncedTrips();
        }

        // Runs even after a failure inside syncTripsWithServer, which catches its own exceptions,
        // so the callback gets the current table contents.
        loadDraftTrips();
    }

    private void clearSyncedTrips(){
        // Deletes the user's rows that have an id or slug above zero and are flagged synced,
        // whatever their status; unsynced rows stay.
        db.clear("trips" , DB.Table.trips.fk_userid + " = '" + userId + "' AND ("+ DB.Table.trips.id + " > 0 OR " + DB.Table.trips.slug + " > 0) AND " + DB.Table.trips.is_sync + " = 1");
    }

    private void syncTripsWithServer(JsonArray jsonArrayTrips) {

        try{
            // Snapshot taken before the delete below, so later steps still know which server ids
            // had a local copy and whether it was synced, even though synced copies are gone from
            // the table.
            ArrayList<HashMap<String, String>> get_trips = db.find("trips", DB.Table.trips.fk_userid + " = '" + userId + "' AND " + DB.Table.trips.status + " = 'DRAFT'",null,null);

            db.clear("trips" , DB.Table.trips.fk_userid + " = '" + userId + "' AND ("+ DB.Table.trips.id + " > 0 OR " + DB.Table.trips.slug + " > 0) AND " + DB.Table.trips.is_sync + " = 1");

            // With no local drafts the whole server list is written at once; the reconcile below
            // then finds each of them in the server list and keeps it.
            if (get_trips.size() == 0) {
                if(jsonArrayTrips != null){
                    insertAllTrips(jsonArrayTrips);
                }
            }
            // Any remaining local draft with a server id that is missing from the server list is
            // deleted with its documents and spots. This includes unsynced ones.
            ArrayList<HashMap<String, String>> Mytrips = db.find("trips",DB.Table.trips.fk_userid + " = '" + userId + "' AND (" + DB.Table.trips.id + " > 0 OR " + DB.Table.trips.slug + " > 0) AND " + DB.Table.trips.status + " = 'DRAFT'",null,null);
            for (int j = 0; j < Mytrips.size(); j++) {
                Boolean found = false;

                if(jsonArrayTrips != null){
                    for (int i = 0; i < jsonArrayTrips.size(); i++) {
                        // found stays true once any server entry matches; the loop does not stop
                        // early.
                        if (Mytrips.get(j).get(DB.Table.trips.id.toString()).equals(Utils.GetValueFromJson(jsonArrayTrips.get(i).getAsJsonObject(), "id"))) {
                            found = true;
                        }
                    }
                }


                if (!found) {
                    // The escaped id feeds four deletes, so the trip's documents, spots and draft
                    // documents go with it.
                    String quotedTripId = DatabaseUtils.sqlEscapeString(String.valueOf(Mytrips.get(j).get(DB.Table.trips.id.toString())));
                    db.clear("trips",DB.Table.trips.id + " =" + quotedTripId);
                    db.clear("trip_documents",DB.Table.trip_documents.trip_id + " =" + quotedTripId);
                    db.clear("spots",DB.Table.spots.fk_tripid + " =" + quotedTripId);
                    db.clear("draft_documents",DB.Table.draft_documents.trip_id + " =" + quotedTripId);
                }
            }

            if (jsonArrayTrips != null) {
                // The branch depends only on counts. Example: 3 local drafts against 2 server
                // trips use insertMissingTrip; 2 against 2 use the nested loop.
                if (get_trips.size() > jsonArrayTrips.size()) {
                    for (int i = 0; i < jsonArrayTrips.size(); i++) {
                        insertMissingTrip(jsonArrayTrips.get(i).getAsJsonObject(),get_trips);
                    }
                } else {
                    // Otherwise, a server trip is upserted when no local row has its id, or when
                    // the matching row is marked synced. An unsynced matching row keeps its local
                    // edits.
                    for (int i = 0; i < jsonArrayTrips.size(); i++) {
                        // Trace with snapshot ids [5, 7] and server id 9: j=0 differs and
                        // continues, j=1 differs and is last, so 9 is upserted. For server id 7,
                        // j=1 matches, and 7 is upserted only if its snapshot row has is_sync "1".
                        // An empty snapshot skips this loop because insertAllTrips already ran.
                        for (int j = 0; j < get_trips.size(); j++) {
                            if (!get_trips.get(j).get(Table.trips.id.toString()).equals(Utils.GetValueFromJson(jsonArrayTrips.get(i).getAsJsonObject(), "id"))) {
                                // Skipping until the last index means a trip is upserted only
                                // after every snapshot row has been checked without a match.
                                if (j < get_trips.size() - 1) continue;
                                upsertTrip(jsonArrayTrips,i,Utils.GetValueFromJson(jsonArrayTrips.get(i).getAsJsonObject(), "id"));
                                break;
                            } else {
                                // A null is_sync counts as unsynced, so the server copy does not
                                // replace that row.
                                if (get_trips.get(j).get(Table.trips.is_sync.toString()) != null && get_trips.get(j).get(Table.trips.is_sync.toString()).equals("1"))
                                    upsertTrip(jsonArrayTrips,i,Utils.GetValueFromJson(jsonArrayTrips.get(i).getAsJsonObject(), "id"));
                                break;
                            }
                        }
                    }
                }

            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    //############### Load Draft Trips
    private void loadDraftTrips() {
        // The join limits rows to an existing user record. GROUP BY trips.id keeps one row per
        // trip, and the newest updation_date comes first.
        String sql = "SELECT trips.slug, trips.is_autotrip, trips.trip_type, trips.id, trips.name, trips.default_image,trips.updation_date" +
                " from  trips, users where trips.fk_userid = users.id AND trips.status = 'DRAFT' AND users.id = '" + userId + "'" +
                " GROUP BY trips.id ORDER BY trips.updation_date desc";

        Cursor c = db.findCursor(sql, null);
        // A null cursor or no rows leaves trips unchanged.
        if (c != null && c.moveToFirst()) {
            do {
               trips.add(readTripRow(db, c));
            } while (c.moveToNext());
        }
    }

    /**
     * Every column read here must be in the SELECT above, since getColumnIndex returns -1 for an
     * absent column and getString then fails.
     */
    private HashMap<String, String> readTripRow(DB helper, Cursor c) {
        HashMap<String, String> trip = new HashMap<String, String>();
        trip.put(Table.trips.id.toString(), c.getString(c.getColumnIndex(Table.trips.id.toString())));
        trip.put(Table.trips.name.toString(), c.getString(c.getColumnIndex(Table.trips.name.toString())));
        trip.put(Table.trips.default_image.toString(), c.getString(c.getColumnIndex(Table.trips.default_image.toString())));
        trip.put(Table.trips.slug.toString(), c.getString(c.getColumnIndex(Table.trips.slug.toString())));
        trip.put(Table.trips.updation_date.toString(), c.getString(c.getColumnIndex(Table.trips.updation_date.toString())));
        trip.put(Table.trips.is_autotrip.toString(), c.getString(c.getColumnIndex(Table.trips.is_autotrip.toString())));
        trip.put(Table.trips.trip_type.toString(), c.getString(c.getColumnIndex(Table.trips.trip_type.toString())));
        return trip;
    }

    //################ Check Auto Trip
    private void checkAutoTrip(JsonArray jsonArrayTrips) {
        // Acts only while IsServicesEnable is true. It must run before the reconcile: setting
        // is_sync to 0 keeps the auto trip out of the synced-row delete and stops the server copy
        // from overwriting it.
        if (preferences.getBoolean("IsServicesEnable")) {
            Boolean found = false;
            String AUTO_Id = preferences.get(Constants.auto_trip_id);
            if (Utils.isInteger(AUTO_Id)) {
                // Example: with stored id "42" and a server list containing 42, row 42 is marked
                // unsynced. A list without 42 turns the service off, clears the stored id and
                // cancels the notification. A non-positive id, a null list or a non-integer id
                // only marks the stored id unsynced.
                if (Integer.parseInt(AUTO_Id) > 0 && jsonArrayTrips != null) {
                    for (int i = 0; i < jsonArrayTrips.size(); i++) {
                        if (Utils.GetValueFromJson(jsonArrayTrips.get(i).getAsJsonObject(), "id").equals(AUTO_Id)) {
                            found = true;
                        }
                    }
                    if (!found) {
                        preferences.setBoolean("IsServicesEnable", false).commit();
                        preferences.set(Constants.auto_trip_id, "").commit();
                        Utils.CancelNotification(this.context);
                    }else{
                        markTripUnsynced(AUTO_Id);
                    }
                } else {
                    markTripUnsynced(AUTO_Id);
                }
            } else {
                markTripUnsynced(AUTO_Id);
            }
        }
    }

    /**
     * Sets is_sync to 0 on the row whose id equals tripId; if no row matches, nothing changes.
     */
    private void markTripUnsynced(String tripId){
        HashMap<String, String> values = new HashMap<String, String>();
        values.put(Table.trips.is_sync.toString(), "0");
        db.update("trips", values,  Table.trips.id + "='" + tripId  + "'", null);
    }

    /**
     * Used when the snapshot holds more drafts than the server list. Example: server trip 12 is
     * skipped if snapshot row 12 has is_sync 0; it is written if the row has is_sync 1 or there is
     * no row 12.
     */
    private void insertMissingTrip(JsonObject trip,ArrayList<HashMap<String, String>> get_trips){
        boolean found=false;
        for (int j = 0; j < get_trips.size(); j++) {
            if (get_trips.get(j).get(Table.trips.id.toString()).equals(Utils.GetValueFromJson(trip, "id"))) {
                // A local row with unsynced edits blocks insertion. A synced one is re-inserted
                // or updated by autoInsertUpdateTrip.
                if (!"1".equals(get_trips.get(j).get(Table.trips.is_sync.toString()))) {
                    found = true;
                }
            }
        }
        if (!found) {
                HashMap<String, String> tripsSync = new HashMap<String, String>();
            // If a JSON key is missing, get returns null and getAsString throws.
            // syncTripsWithServer catches it, so the remaining server trips in that pass are not
            // written.
            tripsSync.put(DB.Table.trips.id.toString(), trip.get("id").getAsString());
            tripsSync.put(Table.trips.fk_userid.toString(), trip.get("fk_userid").getAsString());
            tripsSync.put(Table.trips.name.toString(), trip.get("trip_name").getAsString());
            tripsSync.put(Table.trips.bookable.toString(), trip.get("bookable").getAsString());
            tripsSync.put(Table.trips.isshowhome.toString(), trip.get("isshowhome").getAsString());
            tripsSync.put(Table.trips.isfeatured.toString(), trip.get("isfeatured").getAsString());
            tripsSync.put(Table.trips.default_image.toString(), trip.get("full_url").getAsString());
            tripsSync.put(Table.trips.creation_date.toString(), trip.get("create_date").getAsString());
            tripsSync.put(Table.trips.updation_date.toString(), trip.get("update_date").getAsString());
            tripsSync.put(Table.trips.status.toString(), "DRAFT");
            tripsSync.put(DB.Table.trips.is_sync.toString(), "1");
            tripsSync.put(Table.trips.slug.toString(), trip.get("trip_slug").getAsString());
            // Rows written here are flagged synced and DRAFT, so the next run's delete clears and
            // rewrites them.
            db.autoInsertUpdateTrip("trips", tripsSync, Table.trips.id + " = " + DatabaseUtils.sqlEscapeString(trip.get("id").getAsString()), null);
        }
    }

    /**
     * Maps element i of the server list to trips columns, with trip_name, full_url, create_date,
     * update_date and trip_slug renamed, and writes it as a synced draft keyed by its escaped id.
     */
    private void upsertTrip(JsonArray jsonArrayTrips,int i,String Sync_tripid){
        HashMap<String, String> trip = new HashMap<String, String>();
        trip.put(DB.Table.trips.id.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("id").getAsString());
        trip.put(Table.trips.fk_userid.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("fk_userid").getAsString());
        trip.put(Table.trips.name.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("trip_name").getAsString());
        trip.put(Table.trips.bookable.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("bookable").getAsString());
        trip.put(Table.trips.isshowhome.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("isshowhome").getAsString());
        trip.put(Table.trips.isfeatured.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("isfeatured").getAsString());
        trip.put(Table.trips.default_image.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("full_url").getAsString());
        trip.put(Table.trips.creation_date.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("create_date").getAsString());
        trip.put(Table.trips.updation_date.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("update_date").getAsString());
        trip.put(Table.trips.status.toString(), "DRAFT");
        trip.put(Table.trips.is_sync.toString(), "1");
        trip.put(Table.trips.slug.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("trip_slug").getAsString());
        db.autoInsertUpdateTrip("trips", trip, DB.Table.trips.id + " = " + DatabaseUtils.sqlEscapeString(jsonArrayTrips.get(i).getAsJsonObject().get("id").getAsString()),null);
    }

    //############### Insert All Trips  into fresh database.
    private void insertAllTrips(JsonArray jsonArrayTrips) {
        for (int i = 0; i < jsonArrayTrips.size(); i++) {
            HashMap<String, String> trip = new HashMap<String, String>();
            trip.put(DB.Table.trips.id.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("id").getAsString());
            trip.put(Table.trips.fk_userid.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("fk_userid").getAsString());
            trip.put(Table.trips.name.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("trip_name").getAsString());
            trip.put(Table.trips.bookable.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("bookable").getAsString());
            trip.put(Table.trips.isshowhome.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("isshowhome").getAsString());
            trip.put(Table.trips.isfeatured.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("isfeatured").getAsString());
            trip.put(Table.trips.default_image.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("full_url").getAsString());
            trip.put(Table.trips.creation_date.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("create_date").getAsString());
            trip.put(Table.trips.updation_date.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("update_date").getAsString());
            trip.put(DB.Table.trips.status.toString(), "DRAFT");
            trip.put(DB.Table.trips.is_sync.toString(), "1");
            trip.put(Table.trips.slug.toString(), jsonArrayTrips.get(i).getAsJsonObject().get("trip_slug").getAsString());
            db.autoInsertUpdateTrip("trips", trip, DB.Table.trips.id + " = " + DatabaseUtils.sqlEscapeString(jsonArrayTrips.get(i).getAsJsonObject().get("id").getAsString()), null);
        }
    }

    /**
     * Raw AsyncTask: doInBackground runs runSync on a worker thread, and onPostExecute hands its
     * result to onSyncDone on the main thread.
     */
    class DraftSyncTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] objects) {
            return runSync((Void[]) objects);
        }

        @Override
        protected void onPostExecute(Object result) {
            // The cast holds because runSync always returns the trips list.
            onSyncDone((ArrayList<HashMap<String,String>>) result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected ArrayList<HashMap<String,String>> runSync(Void... voids) {
            try {
                syncDraft(tripsJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returned even when syncDraft threw, so getTripStatus still runs with whatever has
            // been loaded.
            return trips;
        }


        protected void onSyncDone(ArrayList<HashMap<String,String>> trips) {
            // Uses the outer field, the same object as the parameter.
            getTripStatus(DraftDBSyncing.this.trips);
        }
    }
}
