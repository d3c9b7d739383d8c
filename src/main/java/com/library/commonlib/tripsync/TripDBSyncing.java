/*
 * Loads a trip, its tagged friends, spots, spot media and trip documents from the local database
 * into a ModelTrip, and writes such a model back. checkTripStatus and saveTrip store the database,
 * ids and model in instance fields and start an AsyncTask whose background thread reads or writes
 * those same fields. Loading runs loadTrip, loadTaggedFriends, loadSpots and loadTripDocuments in
 * that order. Saving writes the trip row, friends, trip documents and tags, then each valid spot
 * with its documents. Outcomes reach the TripDbSyncInterface callbacks, whose bodies here are
 * empty, and a second entry call before a task ends replaces the fields that task is still
 * reading.
 */
package com.library.commonlib.tripsync;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.AsyncTask;

import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.tripsync.modal.ModelSpots;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.modal.ModelTripDocuments;
import com.library.commonlib.tripsync.modal.ModelTripFriend;
import com.library.commonlib.tripsync.syncinterface.TripDbSyncInterface;
import com.library.commonlib.tripsync.utils.PublishTripUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.commonlib.utils.VideoPlayerUtils;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

/**
 * The interface callbacks are implemented with empty bodies; the two AsyncTask inner classes call
 * them before or after their background work.
 */
public class TripDBSyncing implements TripDbSyncInterface {

    /**
     * Set by both entry points and used by every load and save step; nothing here opens or closes
     * it.
     */
    private DB db;
    /**
     * Created only in checkTripStatus, and read only by loadTrip, so it exists on the loading path
     * alone.
     */
    private AppPreferencesHelper prefsHelper;
    /**
     * The one model object shared by all steps: loaders fill it in place and savers read from it.
     */
    private ModelTrip trip;
    /**
     * Same display pattern that DateUtils.convertDate produces on load, so a new trip's default
     * start date matches loaded ones.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
    /**
     * tripId drives the load queries; userId replaces the model's user id when the trip row is
     * saved.
     */
    private String tripId, userId;

    /**
     * Writes every media item of the spot at spotCounter. A positive numeric ID goes to
     * spot_documents, and zero or negative goes to draft_documents, each upserted on its id. For
     * example "57" lands in spot_documents and "-3" in draft_documents. A non-numeric ID makes
     * parseInt throw, and the outer catch then skips the rest of that spot's documents.
     */
    private void saveSpotDocuments(int spotCounter) {
        try {
            if (trip.getSpots().get(spotCounter).getspotsDocuments() != null) {
                for (int i = 0; i < trip.getSpots().get(spotCounter).getspotsDocuments().size(); i++) {
                    HashMap<String, String> cv = new HashMap<String, String>();
                    ModelSpotDocuments doc = trip.getSpots().get(spotCounter).getspotsDocuments().get(i);
                    // Runs before the row is built so that a renumbered sequence and the cleared
                    // sync flag are the values stored.
                    resetMicroBlogSequence(doc, i);
                    if (Integer.parseInt(doc.getID()) > 0) {
                        cv.put(DB.Table.spot_documents.id.toString(), doc.getID());
                        cv.put(DB.Table.spot_documents.type.toString(), doc.gettype());
                        cv.put(DB.Table.spot_documents.full_image_url.toString(), doc.getpath());
                        cv.put(DB.Table.spot_documents.creation_date.toString(), doc.getSpotcaptureDate());
                        cv.put(DB.Table.spot_documents.description.toString(), doc.getCaption());
                        cv.put(DB.Table.spot_documents.is_sync.toString(), doc.getIsSync());
                        cv.put(DB.Table.spot_documents.sequence.toString(), doc.getSequence());
                        // file_type is always written empty for this table.
                        cv.put(DB.Table.spot_documents.file_type.toString(), "");
                        cv.put(DB.Table.spot_documents.spot_id.toString(), trip.getSpots().get(spotCounter).getSpotID());
                        cv.put(DB.Table.spot_documents.media_type.toString(), doc.getMediaType());
                        cv.put(DB.Table.spot_documents.thumb_url.toString(), doc.getThumbnailUrl());
                        cv.put(DB.Table.spot_documents.thumb_duration.toString(), doc.getThumbnailDuration());
                        cv.put(DB.Table.spot_documents.video_duration.toString(), doc.getVideoDuration());
                        // The tiny path is stored as filename, which loadSpotDocuments reads back
                        // under the "tsImage" key.
                        cv.put(DB.Table.spot_documents.filename.toString(), doc.getTinyPath());
                        // The id is quoted through sqlLiteral so a quote inside it cannot break
                        // the WHERE clause.
                        db.autoInsertUpdate("spot_documents", cv, DB.Table.spot_documents.id + " = " + sqlLiteral(doc.getID()), null);
                    } else {
                        // Draft rows also carry the trip id and coordinates, which the
                        // spot_documents row above does not store.
                        cv.put(DB.Table.draft_documents.id.toString(), doc.getID());
                        cv.put(DB.Table.draft_documents.type.toString(), doc.gettype());
                        cv.put(DB.Table.draft_documents.path.toString(), doc.getpath());
                        cv.put(DB.Table.draft_documents.lat.toString(), doc.getLat());
                        cv.put(DB.Table.draft_documents.lang.toString(), doc.getLang());
                        cv.put(DB.Table.draft_documents.capture_time.toString(), doc.getSpotcaptureDate());
                        cv.put(DB.Table.draft_documents.caption.toString(), doc.getCaption());
                        cv.put(DB.Table.draft_documents.facebook_image_id.toString(), doc.getfacebookID());
                        cv.put(DB.Table.draft_documents.sequence.toString(), doc.getSequence());
                        cv.put(DB.Table.draft_documents.is_in_process.toString(), doc.getisInProcess());
                        cv.put(DB.Table.draft_documents.trip_id.toString(), trip.getTripID());
                        cv.put(DB.Table.draft_documents.spot_id.toString(), trip.getSpots().get(spotCounter).getSpotID());
                        cv.put(DB.Table.draft_documents.media_type.toString(), doc.getMediaType());
                        cv.put(DB.Table.draft_documents.thumb_url.toString(), doc.getThumbnailUrl());
                        cv.put(DB.Table.draft_documents.thumb_duration.toString(), doc.getThumbnailDuration());
                        cv.put(DB.Table.draft_documents.video_duration.toString(), doc.getVideoDuration());
                        // Stored as "1" or "0"; on load any value other than "0", including a
                        // missing one, reads back as true.
                        cv.put(DB.Table.draft_documents.should_compress.toString(), doc.getShouldCompress() ? "1" : "0");
                        db.autoInsertUpdate("draft_documents", cv, DB.Table.draft_documents.id + " = " + sqlLiteral(doc.getID()), null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and writes one spot row, using its list index as the stored sequence. A row that
     * already exists is updated and may have its sync flag cleared, and a new row is inserted with
     * a fresh request id. Any failure after the date conversion is caught, so only that spot is
     * lost.
     */
    private void saveSpot(int spotCounter) {
        HashMap<String, String> cv = new HashMap<String, String>();
        // Converts the display date (MMMM dd, yyyy) into the storage pattern yyyy-MM-dd HH:mm:ss;
        // it is used for both spot_time and creation_date.
        String spotDate = DateUtils.convertDate("MMMM dd, yyyy", "yyyy-MM-dd HH:mm:ss", trip.getSpots().get(spotCounter).getSpotDate());
        try {
            cv.put(DB.Table.spots.id.toString(), trip.getSpots().get(spotCounter).getSpotID());
            cv.put(DB.Table.spots.name.toString(), trip.getSpots().get(spotCounter).getSpotTitle());
            try {
                // Newlines are stripped. A null description throws here, and the inner catch just
                // leaves the column out while the rest of the row is still written.
                cv.put(DB.Table.spots.description.toString(), trip.getSpots().get(spotCounter).getSpotDescription().replaceAll("\n", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            cv.put(DB.Table.spots.minlat.toString(), trip.getSpots().get(spotCounter).getSpotLat());
            cv.put(DB.Table.spots.minlng.toString(), trip.getSpots().get(spotCounter).getSpotlang());
            cv.put(DB.Table.spots.fk_tripid.toString(), trip.getTripID());
            cv.put(DB.Table.spots.places_api_result.toString(), trip.getSpots().get(spotCounter).getSpotPlaceApiResult());
            // Every spot saved through this class is marked manual.
            cv.put(DB.Table.spots.is_manual.toString(), "1");
            // The index in the full spot list becomes the stored order that loadSpots sorts by.
            // Skipped invalid spots leave gaps, e.g. "0" then "2".
            cv.put(DB.Table.spots.sequence.toString(), spotCounter + "");
            // Initial sync flag; for an existing row it is recomputed below against the stored
            // sequence.
            cv.put(DB.Table.spots.is_sync.toString(), trip.getSpots().get(spotCounter).getIsSynk() ? "1" : "0");
            cv.put(DB.Table.spots.spot_time.toString(), spotDate);
            cv.put(DB.Table.spots.creation_date.toString(), spotDate);
            // Micro-blog trips store no visited day. A null trip type throws here and the outer
            // catch drops the whole spot.
            if (!trip.getCreateTripType().equalsIgnoreCase("micro_blog")) {
                cv.put(DB.Table.spots.visited_day.toString(), trip.getSpots().get(spotCounter).getspotVisitDay());
            }
            // Looks the spot up by id to choose between update and insert.
            ArrayList<HashMap<String, String>> findId = db.find("spots", DB.Table.spots.id + " = " + sqlLiteral(trip.getSpots().get(spotCounter).getSpotID()), null, null);
            if (findId.size() > 0) {
                // The stored sequence is compared with spotCounter, the new value written above.
                // For example, index 2 keeps its sync flag only if the row currently holds "2";
                // otherwise is_sync is forced to "0".
                if (findId.get(0).get(DB.Table.spots.sequence.toString()).equals(String.valueOf(spotCounter))) {
                    cv.put(DB.Table.spots.is_sync.toString(), trip.getSpots().get(spotCounter).getIsSynk() ? "1" : "0");
                } else {
                    cv.put(DB.Table.spots.is_sync.toString(), "0");
                }
                // Updates only the row whose id matches; the request id is not in cv, so an
                // existing row keeps its own.
                db.update("spots", cv, DB.Table.spots.id + " = " + sqlLiteral(trip.getSpots().get(spotCounter).getSpotID()), null);
            } else {
                try {
                    // A UUID string is 36 characters, so the cap of 40 keeps the whole value. Only
                    // newly inserted spots receive a request id.
                    cv.put(DB.Table.spots.request_id.toString(), UUID.randomUUID().toString().substring(0, Math.min(UUID.randomUUID().toString().length(), 40)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Plain insert, reached only when the lookup above found no row with this id.
                db.insert("spots", cv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts each trip-level document on its id, tying every row to the current trip id. A null
     * or empty list writes nothing, and an exception stops the remaining documents.
     */
    private void saveTripDocuments() {
        try {
            if (trip.getTripDocuments() != null) {
                if (trip.getTripDocuments().size() > 0) {
                    for (int i = 0; i < trip.getTripDocuments().size(); i++) {
                        HashMap<String, String> cv = new HashMap<String, String>();
                        cv.put(DB.Table.trip_documents.id.toString(), trip.getTripDocuments().get(i).getID());
                        cv.put(DB.Table.trip_documents.image_type.toString(), trip.getTripDocuments().get(i).getImageType());
                        cv.put(DB.Table.trip_documents.full_image_url.toString(), trip.getTripDocuments().get(i).getImagePath());
                        cv.put(DB.Table.trip_documents.trip_id.toString(), trip.getTripID());
                        cv.put(DB.Table.trip_documents.latitude.toString(), trip.getTripDocuments().get(i).getLat());
                        cv.put(DB.Table.trip_documents.longitude.toString(), trip.getTripDocuments().get(i).getLang());
                        cv.put(DB.Table.trip_documents.creation_date.toString(), trip.getTripDocuments().get(i).getcaptureDate());
                        cv.put(DB.Table.trip_documents.description.toString(), trip.getTripDocuments().get(i).getDescription());
                        cv.put(DB.Table.trip_documents.fb_image_id.toString(), trip.getTripDocuments().get(i).getfacebookID());
                        cv.put(DB.Table.trip_documents.is_in_progress.toString(), trip.getTripDocuments().get(i).getIsInprocess());
                        cv.put(DB.Table.trip_documents.is_cover.toString(), trip.getTripDocuments().get(i).getIsCover());
                        cv.put(DB.Table.trip_documents.is_sync.toString(), trip.getTripDocuments().get(i).getIsSync());
                        db.autoInsertUpdate("trip_documents", cv, DB.Table.trip_documents.id + " = " + sqlLiteral(trip.getTripDocuments().get(i).getID()), null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the trips row from the model and upserts it, matching an existing row by id or slug.
     * Dates are stored in the storage pattern, and a request id is added only when the trip is
     * new.
     */
    private void saveTripInfo() {
        HashMap<String, String> cv = new HashMap<String, String>();
        // This value is replaced further down by the userId passed to the entry point, because a
        // later put on the same key wins.
        cv.put(DB.Table.trips.fk_userid.toString(), trip.getUserId());
        // A null or blank title leaves the name column out of the row, so an empty title is never
        // written.
        if (trip.getTripTitle() != null && trip.getTripTitle().trim().length() > 0) {
            cv.put(DB.Table.trips.name.toString(), trip.getTripTitle());
        }
        cv.put(DB.Table.trips.id.toString(), trip.getTripID());
        cv.put(DB.Table.trips.description.toString(), trip.getTripDescription());
        // The slug is set to the trip id, which is why every trip lookup here matches either
        // column.
        cv.put(DB.Table.trips.slug.toString(), trip.getTripID());
        cv.put(DB.Table.trips.sharing.toString(), trip.getPrivacy());
        cv.put(DB.Table.trips.fk_userid.toString(), userId);
        cv.put(DB.Table.trips.status.toString(), trip.getStatus());
        cv.put(DB.Table.trips.is_sync.toString(), trip.getIsSync());
        cv.put(DB.Table.trips.viewed_count.toString(), trip.getTripCount());
        cv.put(DB.Table.trips.trip_type.toString(), trip.getCreateTripType());
        cv.put(DB.Table.trips.view_type.toString(), trip.getViewModeTripType());
        // The update timestamp is the current time on every save, whether or not anything changed.
        cv.put(DB.Table.trips.updation_date.toString(), DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        cv.put(DB.Table.trips.ask_for_cluster.toString(), trip.getAskForCluster());
        // These three values sit in their own try so a failure here does not stop the trip row
        // from being written.
        try {
            cv.put(DB.Table.trips.referer.toString(), trip.getReferer());
            cv.put(DB.Table.trips.contest_tag.toString(), trip.getContestTag());
            cv.put(DB.Table.trips.sub_community_id.toString(), trip.getSubCommunityId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only non-micro-blog trips store dates. An empty end date is stored as "". If the start
        // conversion throws, both stay "", and if only the end conversion throws, the start is
        // kept.
        if (!trip.getCreateTripType().equalsIgnoreCase("micro_blog")) {
            String parsedStartDate = "";
            String parsedEndDate = "";
            try {
                parsedStartDate = DateUtils.convertDate("MMMM dd, yyyy", "yyyy-MM-dd HH:mm:ss", trip.getstartDate());
                if (trip.getendData() != null && !trip.getendData().equals("")) {
                    parsedEndDate = DateUtils.convertDate("MMMM dd, yyyy", "yyyy-MM-dd HH:mm:ss", trip.getendData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cv.put(DB.Table.trips.start_date.toString(), parsedStartDate);
            cv.put(DB.Table.trips.end_date.toString(), parsedEndDate);
        }

        // The request id is added only when no row matches by id or slug, so an existing trip
        // keeps the one it already has.
        try {
            if (db.getCount("trips", DB.Table.trips.id + "=" + sqlLiteral(trip.getTripID()) + " OR " + DB.Table.trips.slug + "=" + sqlLiteral(trip.getTripID())) <= 0) {
                cv.put(DB.Table.trips.request_id.toString(), UUID.randomUUID().toString().substring(0, Math.min(UUID.randomUUID().toString().length(), 40)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same id-or-slug condition as the count above picks the row to update.
        db.autoInsertUpdateTrip("trips", cv, DB.Table.trips.id + "=" + sqlLiteral(trip.getTripID()) + " OR " + DB.Table.trips.slug + "=" + sqlLiteral(trip.getTripID()), null);
    }

    /**
     * Upserts each tagged friend, keyed on the friend's user id together with the trip slug, not
     * the trip id. Friend maps use trip_friends column names as keys, and a request id is added
     * only for a new friend/trip pair.
     */
    private void saveTaggedFriends() {
        try {
            if (trip.getTaggedFriends() != null) {
                if (trip.getTaggedFriends().size() > 0) {
                    ArrayList<HashMap<String, String>> taggedFriends = trip.getTaggedFriends();
                    for (int i = 0; i < taggedFriends.size(); i++) {
                        HashMap<String, String> cv = new HashMap<String, String>();
                        HashMap<String, String> friend = taggedFriends.get(i);
                        String friendId = friend.get(DB.Table.trip_friends.user_id.toString());
                        cv.put(DB.Table.trip_friends.fk_tripid.toString(), trip.getSlug());
                        cv.put(DB.Table.trip_friends.friendname.toString(), taggedFriends.get(i).get(DB.Table.trip_friends.friendname.toString()));
                        cv.put(DB.Table.trip_friends.user_id.toString(), friendId);
                        cv.put(DB.Table.trip_friends.image_url.toString(), taggedFriends.get(i).get(DB.Table.trip_friends.image_url.toString()));
                        cv.put(DB.Table.trip_friends.source.toString(), taggedFriends.get(i).get(DB.Table.trip_friends.source.toString()));
                        cv.put(DB.Table.trip_friends.is_sync.toString(), taggedFriends.get(i).get(DB.Table.trip_friends.is_sync.toString()));
                        try {
                            if (db.getCount("trip_friends", DB.Table.trip_friends.user_id.toString() + "=" + sqlLiteral(friendId) + " AND " + DB.Table.trip_friends.fk_tripid.toString() + "=" + sqlLiteral(trip.getSlug())) <= 0) {
                                cv.put(DB.Table.trip_friends.request_id.toString(), UUID.randomUUID().toString().substring(0, Math.min(UUID.randomUUID().toString().length(), 40)));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        db.autoInsertUpdate("trip_friends", cv, DB.Table.trip_friends.user_id.toString() + "=" + sqlLiteral(friendId) + " AND " + DB.Table.trip_friends.fk_tripid.toString() + "=" + sqlLiteral(trip.getSlug()), null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the draft_documents columns of one loaded row into a fresh map. "tsImage" is set
     * empty so every entry in loadSpotDocuments' merged list carries that key, which
     * spot_documents entries fill from their filename.
     */
    private HashMap copyDraftDocument(HashMap data) {
        HashMap<String, String> cv = new HashMap<String, String>();
        cv.put(DB.Table.draft_documents.id.toString(), (String) data.get(DB.Table.draft_documents.id.toString()));
        cv.put(DB.Table.draft_documents.path.toString(), (String) data.get(DB.Table.draft_documents.path.toString()));
        cv.put(DB.Table.draft_documents.spot_id.toString(), (String) data.get(DB.Table.draft_documents.spot_id.toString()));
        cv.put(DB.Table.draft_documents.type.toString(), (String) data.get(DB.Table.draft_documents.type.toString()));
        cv.put(DB.Table.draft_documents.lat.toString(), (String) data.get(DB.Table.draft_documents.lat.toString()));
        cv.put(DB.Table.draft_documents.lang.toString(), (String) data.get(DB.Table.draft_documents.lang.toString()));
        cv.put(DB.Table.draft_documents.capture_time.toString(), (String) data.get(DB.Table.draft_documents.capture_time.toString()));
        cv.put(DB.Table.draft_documents.caption.toString(), (String) data.get(DB.Table.draft_documents.caption.toString()));
        cv.put(DB.Table.draft_documents.facebook_image_id.toString(), (String) data.get(DB.Table.draft_documents.facebook_image_id.toString()));
        cv.put(DB.Table.draft_documents.is_in_process.toString(), (String) data.get(DB.Table.draft_documents.is_in_process.toString()));
        cv.put(DB.Table.draft_documents.sequence.toString(), (String) data.get(DB.Table.draft_documents.sequence.toString()));
        cv.put(DB.Table.draft_documents.media_type.toString(), (String) data.get(DB.Table.draft_documents.media_type.toString()));
        cv.put(DB.Table.draft_documents.thumb_url.toString(), (String) data.get(DB.Table.draft_documents.thumb_url.toString()));
        cv.put(DB.Table.draft_documents.thumb_duration.toString(), (String) data.get(DB.Table.draft_documents.thumb_duration.toString()));
        cv.put(DB.Table.draft_documents.video_duration.toString(), (String) data.get(DB.Table.draft_documents.video_duration.toString()));
        cv.put(DB.Table.draft_documents.should_compress.toString(), (String) data.get(DB.Table.draft_documents.should_compress.toString()));
        cv.put("tsImage", "");
        return cv;
    }

    /**
     * Replaces the model's trip documents with the rows stored for tripId; with no rows the list
     * becomes empty, so documents from an earlier load are dropped. It then re-reads the
     * description from the trips row.
     */
    private void loadTripDocuments(String tripId) {
        ArrayList<ModelTripDocuments> tripimages = new ArrayList<ModelTripDocuments>();
        ArrayList<HashMap<String, String>> tripDocuments = db.find("trip_documents", DB.Table.trip_documents.trip_id + " =" + sqlLiteral(tripId), null, null);
        if (tripDocuments.size() > 0) {
            for (int i = 0; i < tripDocuments.size(); i++) {
                tripimages.add(new ModelTripDocuments(tripDocuments.get(i).get(DB.Table.trip_documents.id.toString()), tripDocuments.get(i).get(DB.Table.trip_documents.full_image_url.toString()), tripDocuments.get(i).get(DB.Table.trip_documents.image_type.toString()), tripDocuments.get(i).get(DB.Table.trip_documents.description.toString()), tripDocuments.get(i).get(DB.Table.trip_documents.latitude.toString()), tripDocuments.get(i).get(DB.Table.trip_documents.longitude.toString()), tripDocuments.get(i).get(DB.Table.trip_documents.creation_date.toString()), tripDocuments.get(i).get(DB.Table.trip_documents.fb_image_id.toString()), tripDocuments.get(i).get(DB.Table.trip_documents.is_in_progress.toString()), false, tripDocuments.get(i).get(DB.Table.trip_documents.is_cover.toString()), tripDocuments.get(i).get(DB.Table.trip_documents.filename.toString())));
            }
        }
        trip.setTripDocument(null);
        trip.setTripDocument(tripimages);
        Cursor c = null;
        try {
            // Matches on id only, unlike loadTrip, which also matches the slug. For a trip found
            // only by slug, the description from loadTrip stays.
            c = db.findCursor("select description from trips where trips.id=" + sqlLiteral(tripId), null);
            if (c != null) {
                if (c.moveToFirst()) {
                    // A null column sets null here, replacing the "" that loadTrip puts in for a
                    // missing description.
                    trip.setTripDescription(c.getString(c.getColumnIndex(DB.Table.trips.description.toString())));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Merges a spot's stored media (spot_documents) and drafts (draft_documents) into one list of
     * maps keyed by draft column names. It then builds ModelSpotDocuments from each map,
     * normalises video durations and sorts by sequence. Any exception returns what was built so
     * far, possibly an empty list.
     */
    private ArrayList loadSpotDocuments(String spotId) {
        ArrayList<HashMap<String, String>> draftDocumentData = new ArrayList<HashMap<String, String>>();
        ArrayList<ModelSpotDocuments> documentArraylist = new ArrayList<ModelSpotDocuments>();
        ArrayList<HashMap<String, String>> documentList;

        try {
            documentList = db.find("spot_documents", DB.Table.spot_documents.spot_id + "=" + sqlLiteral(spotId), null, null);
            if (documentList.size() > 0) {
                for (int i = 0; i < documentList.size(); i++) {
                    HashMap<String, String> templ = new HashMap<String, String>();
                    // Stored media is renamed into draft keys. Coordinates and the facebook id are
                    // blank, in-process is "0" and should_compress is absent, so these load with
                    // shouldCompress true.
                    templ.put(DB.Table.draft_documents.id.toString(), documentList.get(i).get(DB.Table.spot_documents.id.toString()));
                    templ.put(DB.Table.draft_documents.path.toString(), documentList.get(i).get(DB.Table.spot_documents.full_image_url.toString()));
                    templ.put(DB.Table.draft_documents.spot_id.toString(), documentList.get(i).get(DB.Table.spot_documents.spot_id.toString()));
                    templ.put(DB.Table.draft_documents.type.toString(), documentList.get(i).get(DB.Table.spot_documents.type.toString()));
                    templ.put(DB.Table.draft_documents.lat.toString(), "");
                    templ.put(DB.Table.draft_documents.lang.toString(), "");
                    templ.put(DB.Table.draft_documents.capture_time.toString(), documentList.get(i).get(DB.Table.spot_documents.creation_date.toString()));
                    templ.put(DB.Table.draft_documents.caption.toString(), documentList.get(i).get(DB.Table.spot_documents.description.toString()));
                    templ.put(DB.Table.draft_documents.facebook_image_id.toString(), "");
                    templ.put(DB.Table.draft_documents.is_in_process.toString(), "0");
                    templ.put(DB.Table.draft_documents.sequence.toString(), documentList.get(i).get(DB.Table.spot_documents.sequence.toString()));
                    templ.put(DB.Table.draft_documents.media_type.toString(), documentList.get(i).get(DB.Table.spot_documents.media_type.toString()));
                    templ.put(DB.Table.draft_documents.thumb_url.toString(), documentList.get(i).get(DB.Table.spot_documents.thumb_url.toString()));
                    templ.put(DB.Table.draft_documents.thumb_duration.toString(), documentList.get(i).get(DB.Table.spot_documents.thumb_duration.toString()));
                    templ.put(DB.Table.draft_documents.video_duration.toString(), documentList.get(i).get(DB.Table.spot_documents.video_duration.toString()));
                    // The stored filename becomes tsImage, which is passed as the last constructor
                    // argument below.
                    templ.put("tsImage", documentList.get(i).get(DB.Table.spot_documents.filename.toString()));
                    draftDocumentData.add(templ);
                }
            }

            // Drafts are read after stored media, so before sorting they follow it in the list.
            documentList = db.find("draft_documents", DB.Table.draft_documents.spot_id + "=" + sqlLiteral(spotId), null, null);
            if (documentList.size() > 0) {
                for (int i = 0; i < documentList.size(); i++) {
                    // Drafts of type "url" or "NordeviaGallary" are kept without a file check. Any
                    // other draft whose local file is missing, or whose path is null, has its row
                    // deleted from draft_documents while loading.
                    if (!documentList.get(i).get(DB.Table.draft_documents.type.toString()).equalsIgnoreCase("url") &&
                            !documentList.get(i).get(DB.Table.draft_documents.type.toString()).equalsIgnoreCase("NordeviaGallary")) {
                        if (documentList.get(i).get(DB.Table.draft_documents.path.toString()) != null) {
                            if (new File(documentList.get(i).get(DB.Table.draft_documents.path.toString())).exists()) {
                                draftDocumentData.add(copyDraftDocument(documentList.get(i)));
                            } else {
                                db.clear("draft_documents", DB.Table.draft_documents.id + " =" + sqlLiteral(documentList.get(i).get(DB.Table.draft_documents.id.toString())));
                            }
                        } else {
                            db.clear("draft_documents", DB.Table.draft_documents.id + " =" + sqlLiteral(documentList.get(i).get(DB.Table.draft_documents.id.toString())));
                        }
                    } else {
                        // "url" and "NordeviaGallary" drafts are copied without touching the file
                        // system.
                        draftDocumentData.add(copyDraftDocument(documentList.get(i)));
                    }
                }
            }

            // Every merged map, from either table, becomes one model here.
            if (draftDocumentData.size() > 0) {
                for (int i = 0; i < draftDocumentData.size(); i++) {
                    ModelSpotDocuments model = new ModelSpotDocuments(draftDocumentData.get(i).get(DB.Table.draft_documents.id.toString()),
                            draftDocumentData.get(i).get(DB.Table.draft_documents.spot_id.toString()),
                            draftDocumentData.get(i).get(DB.Table.draft_documents.path.toString()),
                            draftDocumentData.get(i).get(DB.Table.draft_documents.type.toString()),
                            draftDocumentData.get(i).get(DB.Table.draft_documents.lat.toString()),
                            draftDocumentData.get(i).get(DB.Table.draft_documents.lang.toString()),
                            draftDocumentData.get(i).get(DB.Table.draft_documents.caption.toString()),
                            draftDocumentData.get(i).get(DB.Table.draft_documents.capture_time.toString()),
                            draftDocumentData.get(i).get(DB.Table.draft_documents.facebook_image_id.toString()),
                            draftDocumentData.get(i).get(DB.Table.draft_documents.is_in_process.toString()),
                            "0",
                            draftDocumentData.get(i).get("tsImage"));

                    model.setSequence(draftDocumentData.get(i).get(DB.Table.draft_documents.sequence.toString()));
                    model.setMediaType(draftDocumentData.get(i).get(DB.Table.draft_documents.media_type.toString()));
                    String videoDuration = draftDocumentData.get(i).get(DB.Table.draft_documents.video_duration.toString());
                    try {
                        // A duration with no colon is treated as a whole number and formatted by
                        // VideoPlayerUtils, e.g. "95" is passed as 95, while "01:35" is kept as
                        // is. A non-numeric value makes parseInt throw, and the raw string is
                        // kept.
                        if (videoDuration != null && videoDuration.length() > 0 && !videoDuration.contains(":")) {
                            videoDuration = VideoPlayerUtils.INSTANCE.parseVideoDuration(Integer.parseInt(videoDuration));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    model.setVideoDuration(videoDuration);
                    model.setThumbnailDuration(draftDocumentData.get(i).get(DB.Table.draft_documents.thumb_duration.toString()));
                    model.setThumbnailUrl(draftDocumentData.get(i).get(DB.Table.draft_documents.thumb_url.toString()));
                    // Only an explicit "0" means no compression; null or any other value gives
                    // true.
                    model.setShouldCompress(!"0".equals(draftDocumentData.get(i).get(DB.Table.draft_documents.should_compress.toString())));
                    documentArraylist.add(model);
                }
                // Sorting interleaves stored media and drafts by their numeric sequence.
                documentArraylist = sortBySequence(documentArraylist);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return documentArraylist;
    }

    /**
     * Fills the model from the trips row matched by id or slug. If there is none, it sets defaults
     * for a new draft trip. Afterwards it copies the logged-in user's name, picture and id from
     * preferences, which requires prefsHelper, set only by checkTripStatus.
     */
    private void loadTrip() {
        Cursor cursor = null;
        try {
            // The name is aliased as tripname and read under that alias below; description is
            // selected twice.
            String statment = "select trips.id, trips.is_sync, travel_tags, trips.ask_for_cluster, trips.slug, "
                    + "trips.recommended_trips, trips.viewed_count, trips.sharing, trips.referer, trips.start_date, "
                    + "trips.end_date, trips.description, trips.status,trips.description, trips.sub_community_id , "
                    + "trips.sub_community_name, trips.name AS tripname "
                    + "from trips where trips.id = " + sqlLiteral(tripId) + " OR trips.slug=" + sqlLiteral(tripId);
            cursor = db.findCursor(statment, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The model keeps the id it was asked for, even when the row matched through its
                // slug.
                trip.setTripID(tripId);
                trip.setSlug(cursor.getString(cursor.getColumnIndex(DB.Table.trips.slug.toString())));
                trip.setTripTitle(cursor.getString(cursor.getColumnIndex("tripname")));
                trip.setIsSync(cursor.getString(cursor.getColumnIndex("is_sync")));
                trip.setAskForCluster(cursor.getString(cursor.getColumnIndex("ask_for_cluster")));
                trip.setReferer(cursor.getString(cursor.getColumnIndex(DB.Table.trips.referer.toString())));
                trip.setSubCommunityId(cursor.getString(cursor.getColumnIndex(DB.Table.trips.sub_community_id.toString())));
                trip.setSubCommunityName(cursor.getString(cursor.getColumnIndex(DB.Table.trips.sub_community_name.toString())));
                try {
                    // A null or empty description becomes "".
                    if (cursor.getString(cursor.getColumnIndex(DB.Table.trips.description.toString())) != null && !cursor.getString(cursor.getColumnIndex(DB.Table.trips.description.toString())).equals(""))
                        trip.setTripDescription(cursor.getString(cursor.getColumnIndex(DB.Table.trips.description.toString())));
                    else
                        trip.setTripDescription("");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (cursor.getString(cursor.getColumnIndex(DB.Table.trips.travel_tags.toString())) != null &&
                            !cursor.getString(cursor.getColumnIndex(DB.Table.trips.travel_tags.toString())).equals("")) {
                        // Comma-split without trimming, e.g. "beach,food" gives [beach, food]. An
                        // empty or null column leaves the model's tag list untouched.
                        String[] temp = cursor.getString(cursor.getColumnIndex(DB.Table.trips.travel_tags.toString())).split(",");
                        if (temp.length > 0) {
                            ArrayList<String> tempAry = new ArrayList<String>(Arrays.asList(temp));
                            trip.setTravelTags(tempAry);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Status is copied as stored; privacy below is reduced to two values.
                trip.setTripStatus(cursor.getString(cursor.getColumnIndex(DB.Table.trips.status.toString())));
                try {
                    // Its own try lets a bad date fail without skipping the fields read after it.
                    setTripDates(cursor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                trip.setRecomendedTrip(cursor.getString(cursor.getColumnIndex(DB.Table.trips.recommended_trips.toString())));
                try {
                    // Any value other than PRIVATE (case-insensitive) becomes PUBLIC. A null
                    // sharing value throws, and privacy is left unchanged.
                    trip.setprivacy(cursor.getString(cursor.getColumnIndex("sharing")).equalsIgnoreCase("PRIVATE") ? "PRIVATE" : "PUBLIC");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                trip.setTripCount(cursor.getString(cursor.getColumnIndex(DB.Table.trips.viewed_count.toString())));

            } else {
                // No matching row: the trip starts as a public DRAFT whose slug equals its id,
                // with today's date in display form, an empty end date and no friends.
                Calendar c = Calendar.getInstance();
                String dest = dateFormat.format(c.getTime());
                trip.setTripID(tripId);
                trip.setSlug(tripId);
                trip.setprivacy("PUBLIC");
                trip.setTripDescription("");
                trip.setTripStatus("DRAFT");
                trip.setTripstartDate(dest);
                trip.setTripendData("");
                ArrayList<ModelTripFriend> frindArraylist = new ArrayList<ModelTripFriend>();
                trip.setTripFriend(frindArraylist);
            }
            if (cursor != null) {
                cursor.close();
            }

            // Only when logged in; otherwise the author fields and user id stay as the caller set
            // them.
            if (prefsHelper.isLoggedIn()) {
                trip.setAutherImage(prefsHelper.getCurrentUserProfilePicUrl());
                trip.setAutherName(prefsHelper.getCurrentUserFullName());
                trip.setUserId(prefsHelper.getCurrentUserId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A stored visited day wins. Otherwise it is the day difference from the trip start to the
     * spot date, which depends on loadTrip having set the start date first. It is "" when either
     * date is missing.
     */
    private String resolveVisitDay(String spotDate, String visitDay) {
        String day = "";
        if (visitDay != null && !visitDay.equals("")) {
            day = visitDay;
        } else {
            if (trip.getstartDate() != null && !trip.getstartDate().equals("") && spotDate != null && !spotDate.equals(""))
                day = String.valueOf(DateUtils.dayDifference(trip.getstartDate(), spotDate));
        }
        return day;
    }

    /**
     * A null or empty id is rejected and a positive numeric id is always accepted. A zero or
     * negative id needs at least one of coordinates (other than "" or "0.0"), title, description
     * or media. A non-numeric id throws in parseInt and the catch returns false. For example, id
     * "-1" with an empty title, lat "0.0" and no text or media is rejected.
     */
    private boolean isSpotValid(ModelSpots spot) {
        boolean isFilled = false;
        try {
            if (spot.getSpotID() == null || spot.getSpotID().equals(""))
                return false;
            if (Integer.parseInt(spot.getSpotID()) > 0)
                return true;

            // A null title throws here. The catch then returns false and the spot is skipped.
            boolean isLatLngValid = (spot.getSpotLat() != null && !spot.getSpotLat().equals("0.0") && !spot.getSpotLat().equals(""));
            boolean isTitleValid = !spot.getSpotTitle().equals("");
            boolean isDescriptionValid = spot.getSpotDescription() != null && !spot.getSpotDescription().equals("");
            boolean isImageValid = spot.getspotsDocuments() != null && spot.getspotsDocuments().size() != 0;

            if (isLatLngValid || isDescriptionValid || isImageValid || isTitleValid)
                isFilled = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isFilled;
    }

    /**
     * Empty sequences sort after non-empty ones and two empties compare equal; otherwise the order
     * is numeric, so "9" comes before "10". A null sequence throws, which sortBySequence catches.
     */
    private static int compareBySequence(ModelSpotDocuments lhs, ModelSpotDocuments rhs) {
        String lhssequence = lhs.getSequence();
        String rhssequence = rhs.getSequence();
        if (lhssequence.length() == 0)
            return rhssequence.length() == 0 ? 0 : 1;
        if (rhssequence.length() == 0)
            return -1;
        return Integer.valueOf(lhssequence).compareTo(Integer.valueOf(rhssequence));
    }

    /**
     * Quotes the value for inlining into SQL, doubling inner quotes (it's becomes 'it''s').
     * String.valueOf turns null into the literal 'null', not SQL NULL.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Sorts the list in place and returns the same list; an exception from the comparator is
     * caught and not rethrown.
     */
    private ArrayList<ModelSpotDocuments> sortBySequence(ArrayList<ModelSpotDocuments> data) {
        try {
            Collections.sort(data, (lhs, rhs) -> compareBySequence(lhs, rhs));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Writes the trip row first, then friends, trip documents and tags, then each spot that passes
     * isSpotValid along with its documents. A null or empty trip id writes nothing and calls
     * onNullTripId. Each rejected spot calls onNullSpotId, and the loop goes on; all of this runs
     * on the task's background thread.
     */
    private void saveTripAndSpots() {
        if (trip.getTripID() != null && !trip.getTripID().equals("")) {
            saveTripInfo();
            saveTaggedFriends();
            saveTripDocuments();
            saveTravelTags();
            for (int j = 0; j < trip.getSpots().size(); j++) {
                if (isSpotValid(trip.getSpots().get(j))) {
                    saveSpot(j);
                    saveSpotDocuments(j);
                } else
                    onNullSpotId();
            }
        } else
            onNullTripId();
    }

    /**
     * Deletes every tag row for the slug, then writes one row per tag, so the stored set matches
     * the model's list. A repeated tag matches the same slug+tag row again instead of adding a
     * second one.
     */
    private void saveTravelTags() {
        db.clear("trip_tags", DB.Table.trip_tags.fk_tripid + "=" + sqlLiteral(trip.getSlug()));
        if (trip.getTravelTags().size() > 0) {
            for (int i = 0; i < trip.getTravelTags().size(); i++) {
                HashMap<String, String> cv = new HashMap<String, String>();
                String tag = trip.getTravelTags().get(i);
                cv.put(DB.Table.trip_tags.fk_tripid.toString(), trip.getSlug());
                cv.put(DB.Table.trip_tags.tags.toString(), tag);
                cv.put(DB.Table.trip_tags.isactive.toString(), "");
                cv.put(DB.Table.trip_tags.is_admin.toString(), "0");
                cv.put(DB.Table.trip_tags.creation_date.toString(), DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                cv.put(DB.Table.trip_tags.is_sync.toString(), trip.getIsSync());
                db.autoInsertUpdateTrip("trip_tags", cv, DB.Table.trip_tags.fk_tripid + "=" + sqlLiteral(trip.getSlug()) + " AND " + DB.Table.trip_tags.tags + "=" + sqlLiteral(tag), null);
            }
        }
    }

    /**
     * The zero timestamp "0000-00-00 00:00:00" becomes "" for both dates, as does an empty end
     * date. Any other value is converted from the storage pattern to the display pattern MMMM dd,
     * yyyy.
     */
    private void setTripDates(Cursor c) {
        String startDateString = c.getString(c.getColumnIndex(DB.Table.trips.start_date.toString()));
        String endDateString = c.getString(c.getColumnIndex(DB.Table.trips.end_date.toString()));

        if (startDateString != null && startDateString.equalsIgnoreCase("0000-00-00 00:00:00"))
            trip.setTripstartDate("");
        else {
            String tempStartDate = DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", startDateString);
            trip.setTripstartDate(tempStartDate);
        }

        if (endDateString != null && (endDateString.equalsIgnoreCase("0000-00-00 00:00:00") || endDateString.equals("")))
            trip.setTripendData("");
        else {
            String tempEndDate = DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", endDateString);
            trip.setTripendData(tempEndDate);
        }
    }

    /**
     * Micro-blog trips only: each document's sequence is forced to its 1-based position, and any
     * change marks it unsynced. For example, index 0 holding "3" becomes "1" with is_sync "0",
     * while index 1 already holding "2" is left alone.
     */
    private void resetMicroBlogSequence(ModelSpotDocuments doc, int i) {
        if (trip.getCreateTripType().equalsIgnoreCase("micro_blog")) {
            String seq = doc.getSequence();
            String spotSequence = String.valueOf(i + 1);
            if (seq.length() == 0) {
                doc.setSequence(spotSequence);
                doc.setIsSync("0");
            } else {
                if (!seq.equalsIgnoreCase(spotSequence)) {
                    doc.setSequence(spotSequence);
                    doc.setIsSync("0");
                }
            }
        }
    }

    /**
     * Loads the trip's spots in stored order, or by spot_time when any spot lacks a sequence, and
     * builds each with its documents and resolved visit day. With no rows, the model gets a single
     * empty placeholder spot whose id comes from PublishTripUtils.getSmallestSpotId and whose
     * visit day is "1".
     */
    private void loadSpots(String tripId) {
        Cursor cursor;
        String statment;
        ArrayList<ModelSpots> spotsArrayList1 = new ArrayList<ModelSpots>();
        // Counts spots of this trip whose sequence is the text 'null' or empty, which chooses the
        // ORDER BY below.
        String condition = "(sequence='null' OR sequence='' OR sequence=null) AND spots.fk_tripid = " + sqlLiteral(tripId);
        int nullSequenceCount = db.getCount("spots", condition);
        if (nullSequenceCount > 0)
            statment = "select spots.id, spots.name, spots.is_sync, spots.visited_day, spots.description, spots.minlat , spots.minlng , spots.address , spots.sequence, spots.places_api_result, spots.is_manual, spots.spot_time from spots where spots.fk_tripid = " + sqlLiteral(tripId) + " order by spots.spot_time";
        else
            statment = "select spots.id, spots.name, spots.visited_day, spots.is_sync, spots.description, spots.minlat , spots.minlng , spots.address , spots.sequence, spots.places_api_result, spots.is_manual, spots.spot_time from spots where spots.fk_tripid = " + sqlLiteral(tripId) + " order by spots.sequence";
        cursor = db.findCursor(statment, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String spotDate = DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", cursor.getString(cursor.getColumnIndex(DB.Table.spots.spot_time.toString())));
                // loadSpotDocuments runs one more pair of queries per spot while this cursor is
                // still open.
                ModelSpots arraySpots = new ModelSpots(cursor.getString(cursor.getColumnIndex(DB.Table.spots.id.toString())),
                        cursor.getString(cursor.getColumnIndex(DB.Table.spots.name.toString())),
                        cursor.getString(cursor.getColumnIndex(DB.Table.spots.description.toString())),
                        loadSpotDocuments(cursor.getString(cursor.getColumnIndex(DB.Table.spots.id.toString()))),
                        cursor.getString(cursor.getColumnIndex(DB.Table.spots.minlat.toString())),
                        cursor.getString(cursor.getColumnIndex(DB.Table.spots.minlng.toString())),
                        true,
                        cursor.getString(cursor.getColumnIndex(DB.Table.spots.sequence.toString())),
                        resolveVisitDay(spotDate, cursor.getString(cursor.getColumnIndex(DB.Table.spots.visited_day.toString()))),
                        spotDate);
                try {
                    arraySpots.setSpotSpotPLaceApiResult(cursor.getString(cursor.getColumnIndex(DB.Table.spots.places_api_result.toString())));
                    // Only "1" means synced. A null column throws, and the catch sets false.
                    arraySpots.setIsSynk(cursor.getString(cursor.getColumnIndex(DB.Table.spots.is_sync.toString())).equals("1"));
                } catch (Exception e) {
                    e.printStackTrace();
                    arraySpots.setIsSynk(false);
                }
                spotsArrayList1.add(arraySpots);
                trip.setSpots(null);
                // The model holds the growing list after every row, so it is complete once the
                // loop ends.
                trip.setSpots(spotsArrayList1);
            } while (cursor.moveToNext());
            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The placeholder spot is dated at the trip start, or the current date when the trip
            // has none.
            String tripStartDate = trip.getstartDate();
            try {
                if (tripStartDate == null || tripStartDate.equals("")) {
                    tripStartDate = DateUtils.getCurrentDate();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ModelSpots arraySpots = new ModelSpots(PublishTripUtils.getSmallestSpotId(db), "", "", null, "", "", false, "", "1", tripStartDate);
            ArrayList<ModelSpots> spotsArrayList = new ArrayList<ModelSpots>();
            spotsArrayList.add(arraySpots);
            trip.setSpots(spotsArrayList);
        }
        if (cursor != null)
            cursor.close();
    }

    /**
     * Loads friends stored under the trip slug, which loadTrip must set first, and marks each with
     * status "1". With no rows, the model's existing friend list is left as it was.
     */
    private void loadTaggedFriends() {
        String statment;
        ArrayList<HashMap<String, String>> taggedfriends;
        statment = "select * from trip_friends where " + DB.Table.trip_friends.fk_tripid + " = " + sqlLiteral(trip.getSlug());
        taggedfriends = db.find(statment, null);
        if (taggedfriends.size() > 0) {
            for (int i = 0; i < taggedfriends.size(); i++) {
                taggedfriends.get(i).put("status", "1");
            }
            trip.setTaggedFriends(taggedfriends);
        }
    }

    /**
     * Keeps the arguments in fields and starts the loading task; ctx is not used. As with any
     * AsyncTask, execute must be called on the main thread.
     */
    public void checkTripStatus(Context ctx, DB db, String tripId, String userId, ModelTrip trip) {
        try {
            this.db = db;
            prefsHelper = new AppPreferencesHelper();
            this.tripId = tripId;
            this.userId = userId;
            this.trip = trip;
            new CheckTripStatusTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the load task's result on the main thread; the body is empty here.
     */
    @Override
    public void getTripStatus(boolean status) {

    }

    /**
     * Same field setup as checkTripStatus minus the preferences helper, which the save path does
     * not read; ctx is not used.
     */
    public void saveTrip(Context ctx, DB db, String tripId, String userId, ModelTrip trip) {
        try {
            this.db = db;
            this.tripId = tripId;
            this.userId = userId;
            this.trip = trip;
            new SaveTripTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs onStart on the main thread, loads everything in the background, then reports through
     * getTripStatus.
     */
    class CheckTripStatusTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            onStart();
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // The order matters: loadTrip sets the slug and start date that loadTaggedFriends and
            // resolveVisitDay read.
            loadTrip();
            loadTaggedFriends();
            loadSpots(tripId);
            loadTripDocuments(tripId);
            // Returns true whenever the loaders finish, since most failures are caught inside
            // them.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean isComplete) {
            getTripStatus(isComplete);
        }
    }

    /**
     * Called on the main thread before loading starts; the body is empty here.
     */
    @Override
    public void onStart() {

    }

    /**
     * Has no onPreExecute, so onStart is not called for saves; the result goes to onTripSaved.
     */
    class SaveTripTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            saveTripAndSpots();
            // Returns true once saveTripAndSpots returns, even if some rows failed and were only
            // logged.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean isComplete) {
            onTripSaved(isComplete);
        }
    }


    /**
     * Receives the save task's result on the main thread; the body is empty here.
     */
    @Override
    public void onTripSaved(boolean status) {

    }

    /**
     * Called from the background thread when the model has no trip id; the body is empty here.
     */
    @Override
    public void onNullTripId() {

    }

    /**
     * Called from the background thread once per rejected spot; the body is empty here.
     */
    @Override
    public void onNullSpotId() {

    }
}
