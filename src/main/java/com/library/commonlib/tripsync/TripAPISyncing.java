/*
 * Keeps a local SQL database of trips, spots, trip and spot documents, tagged friends and tags in
 * step with a REST API, using Volley string requests. Syncing runs as a chain: syncPendingTrip
 * picks one pending record and sends one request, and every response or error callback calls
 * syncPendingTrip again, so requests go out one at a time until findPendingTrip,
 * dispatchPendingSync and syncNextDocument find nothing left. Rows with negative ids exist only
 * locally and are created with POST; after the server answers, the row and every child row are
 * rewritten to the server id. The is_sync column holds 0 for pending, 1 for synced and 3 for
 * failed, and the static IsWorkoing flag marks a chain in flight. The public fetch and delete
 * entry points first fill the shared fields (context, db, tripId, trip, credentials) and report
 * back through the TripApiSyncInterface methods, which are empty here.
 */
package com.library.commonlib.tripsync;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.tripsync.api.AddTripTagAPI;
import com.library.commonlib.tripsync.api.ExpireAccessToken;
import com.library.commonlib.tripsync.api.TagFriendsAPI;
import com.library.commonlib.tripsync.modal.DraftIdUpdateEvent;
import com.library.commonlib.tripsync.modal.ExpireTokenModel;
import com.library.commonlib.tripsync.modal.ModelSpots;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.syncinterface.TripApiSyncInterface;
import com.library.commonlib.tripsync.utils.PublishTripUtils;
import com.library.commonlib.uploadservice.MediaUploadUtils;
import com.library.commonlib.uploadservice.UploadService;
import com.library.commonlib.uploadservice.modal.ChangeStatusImModel;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.VideoPlayerUtils;
import com.library.db.DB;
import com.library.db.DB.Table;
import com.library.prefs.AppPreferencesHelper;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

/**
 * The class is concrete, but every TripApiSyncInterface callback at the bottom is empty, so
 * results such as a created trip, a deleted trip or a fetched trip reach a caller only through a
 * subclass that overrides those methods.
 */
public class TripAPISyncing implements TripApiSyncInterface {
    /**
     * Static, so it is shared by every instance. syncPendingTrip sets it true before each step;
     * each sync callback clears it first, and the final branch of syncNextDocument leaves it false
     * when nothing is pending. sendTripData starts a chain only while it is false, and
     * expireTokenIfNeeded does nothing while it is true. Fetch and delete callbacks never change
     * it.
     */
    public static boolean IsWorkoing = false;
    /**
     * Rebuilt by every public entry point. It supplies the current user's handle and auth, holds
     * the trip_tokens JSON map written by saveTripToken, and provides the utm values that
     * createTrip sends.
     */
    private AppPreferencesHelper prefsHelper;
    /**
     * Sent as the X-Authorization-Token header on every sync request; read from prefsHelper
     * whenever an entry point runs.
     */
    private String userAuth;
    /**
     * Sent as the X-User-Handle header on sync requests. The delete and fetch entry points put
     * their own auth argument into that header instead.
     */
    private String userHandle;
    /**
     * Id or slug of the trip the caller is working on. Callbacks compare it with the trip a
     * response belongs to, so that only this trip's in-memory model and listener are updated.
     * After a successful create or update of that trip it is replaced by the server id, so later
     * spot callbacks, which compare against the rewritten fk_tripid, still match.
     */
    private String tripId;
    /**
     * Local database that every callback reads and writes; deleteAllTripData falls back to
     * DB.getInstance when it is still null.
     */
    private DB db;
    /**
     * In-memory model of the trip being edited. Callbacks mirror sync results into it (new ids,
     * sync flags), and findPendingTripFriends, findPendingTripTags and syncTaggedFriends key their
     * queries on its slug.
     */
    private ModelTrip trip;

    /**
     * Used for string resources, toasts and the class-name test in expireTokenIfNeeded. It stays
     * null with the no-argument constructor until an entry point sets it.
     */
    private Context context;

    /**
     * Request timeout of 30 s. With DefaultRetryPolicy(timeoutMs, 1, 1.0f) Volley retries once and
     * grows the timeout by timeout × 1.0, so the single retry may wait up to 60 s.
     */
    private final int timeoutMs = 30 * 1000;
    /**
     * Tag given to spot, spot-document and trip-document delete requests when they are queued.
     * Trip deletes are queued without a tag, and fetches use GET_TAG.
     */
    private final String deleteTag = "DELETE_TAG";

    /**
     * Leaves every field null. Only the entry points that assign context, db and prefsHelper
     * themselves (callGetTripApi, the delete*Api methods, sendTripData) work on an instance built
     * this way.
     */
    public TripAPISyncing() {
    }

    /**
     * Reads the user's handle and auth once, and starts with an empty ModelTrip so that callbacks
     * walking trip.getSpots() always have a model to walk.
     */
    public TripAPISyncing(Context context, DB db, String tripId) {
        this.context = context;
        this.db = db;
        prefsHelper = new AppPreferencesHelper();
        userHandle = prefsHelper.getCurrentUserHandle();
        userAuth = prefsHelper.getCurrentUserAuth();
        trip = new ModelTrip();
    }

    /***
     * Response when Spot document is synced to server
     *
     * @param documentId4DbSpotUpdate Spot document id that needs to be updated in local db
     * @param spotTripId              Trip id of the spot
     * @param spotId                  Spot id of the document
     * @param response                String response from the API
     */
    private void onSpotDocumentUpdateResponse(String documentId4DbSpotUpdate, String spotTripId, String spotId, String response) {
        // Marks the one in-flight request as finished. syncPendingTrip at the end sets the flag
        // again, and only the last branch of syncNextDocument leaves it false.
        IsWorkoing = false;
        try {
            JsonObject object = null;
            // Any non-object body leaves object null. The status read below then throws, the outer
            // catch only logs, and control still reaches the syncPendingTrip call at the end.
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }
            // A caption update succeeds only with 200. Marking the row is_sync 1 makes
            // findPendingSpotDocument, which selects is_sync = 0, stop returning it.
            if (object.get("status").getAsInt() == 200) {
                HashMap<String, String> spot_DocumentMap = new HashMap<>();
                spot_DocumentMap.put(Table.spot_documents.is_sync.toString(), "1");
                // The document id is compared unquoted, so it must be numeric;
                // findPendingSpotDocument only returns documents with id > 0.
                db.update("spot_documents", spot_DocumentMap, Table.spot_documents.id + "=" + documentId4DbSpotUpdate, null);
                try {
                    // The held model is updated only when the response belongs to the trip
                    // currently loaded. Any exception in this walk is caught on its own, so the
                    // database update above stands.
                    if (trip.getTripID().equals(spotTripId)) {
                        for (int s = 0; s < trip.getSpots().size(); s++) {
                            if (trip.getSpots().get(s).equals(spotId)) {
                                for (int p = 0; p < trip.getSpots().get(s).getspotsDocuments().size(); p++) {
                                    if (trip.getSpots().get(s).getspotsDocuments().get(p).getID().equals(documentId4DbSpotUpdate)) {
                                        trip.getSpots().get(s).getspotsDocuments().get(p).setIsSync("1");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The chain continues whatever the outcome, which sends the next pending item or ends the
        // pass.
        syncPendingTrip(false);
    }

    /*
    Replaces null param values with empty strings.
     */
    private Map sanitizeParams(Map params) {
        // Replacing the value of a key that already exists does not change a HashMap's structure,
        // so doing it while iterating entrySet does not disturb the iteration. Example:
        // {title=null, status=DONE} becomes {title=, status=DONE}, so the field is sent as an
        // empty form value instead of a null.
        for (Object o : ((Set) params.entrySet())) {
            Map.Entry entry = (Map.Entry) o;
            if (entry.getValue() == null) {
                params.put(entry.getKey(), "");
            }
        }
        return params;
    }

    /**
     * Callback when document sync to server fails
     */
    private void onSpotDocumentUpdateError(VolleyError error) {
        // The error listener in updateSpotDocumentRemote has already marked this document is_sync
        // 3. The restarted pass therefore skips it, and resetSyncFlags puts it back to 0 when the
        // pass ends.
        IsWorkoing = false;
        try {
            syncPendingTrip(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback when a TRIP is successfully updated on the server; updates the trip locally.
     *
     * @param trip_map HashMap with values of key present in `trip` table of local db
     * @param response String response from TRIP upload API
     */
    private void onTripUpdateResponse(HashMap<String, String> trip_map, String response) {
        // Cleared first like every sync callback; syncPendingTrip at the end sets it again.
        IsWorkoing = false;
        try {
        JsonObject object = null;
        // A body that is not a JSON object leaves object null. The status read then throws, and
        // the outer catch skips straight to the event post and chain continuation at the end.
        JsonElement root = new JsonParser().parse(response);
        if (root.isJsonObject())
            object = root.getAsJsonObject();

        // 200 is the update success code (creates expect 201). The response data is mapped onto
        // trips columns, then is_sync is forced to 1 and slug is set equal to the server id.
        if (object.get("status").getAsInt() == 200) {
            HashMap<String, String> tripMap = PublishTripUtils.getMapFromJsonObjectIfInTable(object.get("data").getAsJsonObject(), db, "trips");
            tripMap.put(Table.trips.is_sync.toString(), "1");
            tripMap.put(Table.trips.slug.toString(), tripMap.get(Table.trips.id.toString()));
            try {
                // A trip that comes back with status DONE loses its is_autotrip flag. A missing
                // status makes get return null, equals throws, and the inner catch leaves the flag
                // as it was.
                if (tripMap.get(Table.trips.status.toString()).equals("DONE"))
                    tripMap.put(Table.trips.is_autotrip.toString(), "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The old row is matched by its previous id or previous slug, because a trip may be
            // keyed by either, and the server data overwrites it.
            db.update("trips", tripMap, Table.trips.id + "='" + trip_map.get(Table.trips.id.toString()) + "' OR " + Table.trips.slug + "='" + trip_map.get(Table.trips.slug.toString()) + "'", null);
            // Rewrites the trip id in draft_documents, spots, trip_documents, trip_friends and
            // trip_tags. This has to happen before the chain continues, because findPendingSpot
            // and the document queries only pick rows whose trip id is above 0.
            updateTripReferences(trip_map, tripMap);
            // Also stores the returned edit token, or an empty string when the response has none,
            // in the trip_tokens preference.
            saveTripToken(tripMap.get(Table.trips.id.toString()), tripMap.containsKey(Table.trips.edit_token.toString())?tripMap.get(Table.trips.edit_token.toString()):"");
            try {
                // Only the trip this instance tracks gets the onTripCreated call and the in-memory
                // update. tripId moves to the server id so that later spot callbacks compare
                // against the rewritten fk_tripid.
                if (tripId != null && tripId.equals(trip_map.get(Table.trips.id.toString()))) {
                    onTripCreated(tripMap.get(Table.trips.id.toString()));
                    trip.setTripID(tripMap.get(Table.trips.id.toString()));
                    trip.setSlug(tripMap.get(Table.trips.id.toString()));
                    trip.setIsSync("1");
                    tripId = (tripMap.get(Table.trips.id.toString()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Tag syncing runs beside the chain: syncTripTags's OnComplete does nothing, so
                // the chain goes on from this callback's own syncPendingTrip call.
                syncTripTagsIfNeeded(tripMap.get(Table.trips.id.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-200 answer marks the trip failed (is_sync 3). findPendingTrip selects only
            // is_sync '0', so the trip is not sent again until resetSyncFlags runs at the end of
            // the pass.
            markDocumentFailed("trips", Table.trips.id + "='" + trip_map.get(Table.trips.id.toString()) + "'");
            Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted on every outcome, including a parse failure. It carries the slug the trip had
        // before the request and the current tripId, which is the server id only when this was the
        // tracked trip and the update succeeded.
        EventBus.getDefault().post(new DraftIdUpdateEvent(trip_map.get(Table.trips.slug.toString()), tripId));
        syncPendingTrip(false);
    }

    /**
     * Callback when TRIP sync to server fails
     *
     * @param trip_map HashMap with values of key present in `trip` table of local db
     * @param error    VolleyError
     */
    private void onTripUpdateError(HashMap<String, String> trip_map, VolleyError error) {
        // Cleared before the error handling; syncPendingTrip inside the try sets it again.
        IsWorkoing = false;
        try {
            HashMap<String, String> tripMap = new HashMap<>();
            // The trip is marked failed first, so the restarted pass moves past it; resetSyncFlags
            // returns it to 0 when the pass ends.
            tripMap.put(Table.trips.is_sync.toString(), "3");
            db.update("trips", tripMap, Table.trips.id + "='" + trip_map.get(Table.trips.id.toString()) + "'", null);
            // A timeout or connection failure has no network response and is treated as status 0,
            // which matches neither case below.
            int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
            // 400 or 404 means the server rejects or does not know the trip, so every local row
            // for it is removed.
            if (statusCode == 404 || statusCode == 400) {
                deleteAllTripData(trip_map.get(Table.trips.id.toString()));
            }
            // 423 goes through handleInvalidToken: the listener's onInvalidToken runs, then the
            // trip's local data is removed.
            if (statusCode == 423) {
                handleInvalidToken(trip_map.get(Table.trips.id.toString()));
            }
            syncPendingTrip(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback when Trip Document update on server succeeds. Document is the image that can be attached to Trip Object on Server.
     *
     * @param trip_document_id Trip Document id attached to TRIP Object on server
     * @param tripId           TRIP id
     * @param response         String response from TRIP document API
     */
    private void onTripDocumentUpdateResponse(String trip_document_id, String tripId, String response) {
        // Clears the in-flight flag; the chain call at the end sets it again.
        IsWorkoing = false;
        try {
            JsonObject object = null;
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }
            // Success marks the row synced in the database and in the held trip's document list.
            // The id is compared unquoted, which works because only ids above 0 reach this path.
            if (object.get("status").getAsInt() == 200) {
                HashMap<String, String> tripdocumentMap = new HashMap<>();
                tripdocumentMap.put(Table.trip_documents.is_sync.toString(), "1");
                db.update("trip_documents", tripdocumentMap, Table.trip_documents.id + "=" + trip_document_id, null);
                try {
                    // The held model is touched only when the response belongs to the trip
                    // currently loaded; a failure here is caught without undoing the database
                    // update.
                    if (trip.getTripID().equals(tripId)) {
                        for (int s = 0; s < trip.getTripDocuments().size(); s++) {
                            if (trip.getTripDocuments().get(s).getID().equals(trip_document_id)) {
                                trip.getTripDocuments().get(s).setIsSync("1");
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A non-200 reply marks this trip document failed, so findPendingTripDocument,
                // which selects is_sync = 0, skips it for the rest of the pass.
                markDocumentFailed("trip_documents", Table.trip_documents.id + "=" + trip_document_id);
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        syncPendingTrip(false);
    }

    /**
     * The request's error listener has already marked the document failed before calling here, so
     * resuming the chain cannot pick the same document again in this pass.
     */
    private void onTripDocumentUpdateError(VolleyError error) {
        IsWorkoing = false;
        try {
            syncPendingTrip(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a trip and its children, keyed by trip_Id, before a fetched copy is saved. The trips
     * row is matched on slug and the children on their trip id column. spot_documents are cleared
     * spot by spot first, because their spot ids come from the spots rows, which are cleared last.
     */
    private void deleteTripRecords(String trip_Id, String converted) {
        db.clear("trips", Table.trips.slug + "='" + trip_Id + "'");
        db.clear("trip_documents", Table.trip_documents.trip_id + "='" + trip_Id + "'");
        ArrayList<HashMap<String, String>> spotMaps = db.find("spots", Table.spots.fk_tripid + "='" + trip_Id + "'", null, null);
        for (int i = 0; i < spotMaps.size(); i++) {
            db.clear("spot_documents", Table.spot_documents.spot_id + "='" + spotMaps.get(i).get(Table.spots.id.toString()) + "'");
        }
        db.clear("trip_tags", Table.trip_tags.fk_tripid + "='" + trip_Id + "'");
        db.clear("spots", Table.spots.fk_tripid + "='" + trip_Id + "'");
    }

    /**
     * Funtion traverse in Document and upload remaining document
     * 1 - trip documents and spot documents that already exist on server but are not synced get their captions updated.
     * <p>
     * 2 - draft documents of type url/video are uploaded to their Spot object on server.
     * <p>
     * 3 - trip documents of type url with negative id are uploaded to their TRIP object on server.
     * <p>
     * When nothing is left, sync flags are reset, pending gallery images are handed to the media uploader
     * and the trip token is expired if needed.
     */
    private void syncNextDocument() {
        // Caption updates for documents that already exist on the server (positive id, is_sync 0)
        // come first, trip documents before spot documents. Each branch sends a single request
        // whose callback restarts the chain.
        HashMap<String, String> tripdoccumentMap = findPendingTripDocument();
        if (tripdoccumentMap != null && tripdoccumentMap.size() > 0) {
            String trip_create_api_url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
            updateTripDocumentRemote(trip_create_api_url + "/" + tripdoccumentMap.get(Table.trip_documents.trip_id.toString()) + "/documents/" + tripdoccumentMap.get(Table.trip_documents.id.toString()), userHandle, userAuth, tripdoccumentMap.get(Table.trip_documents.id.toString()), tripdoccumentMap.get(Table.trip_documents.description.toString()), tripdoccumentMap.get(Table.trip_documents.trip_id.toString()));
        } else {
            HashMap<String, String> spot_docMap = findPendingSpotDocument();
            if (spot_docMap != null && spot_docMap.size() > 0) {
                String spot_create_api_url = getCompleteApiUrl(context.getString(R.string.api_spot));
                // The joined row carries fk_tripid from spots, which is sent as the trip id and
                // used by the response to find the held trip.
                updateSpotDocumentRemote(spot_create_api_url + "/" + spot_docMap.get(Table.spot_documents.spot_id.toString()) + "/documents/" + spot_docMap.get(Table.spot_documents.id.toString()), userHandle, userAuth, spot_docMap.get("fk_tripid"), spot_docMap);
            } else {
                // Reached only when no caption updates are pending.
                UploadService.shouldContinue = true;
                // Picks url or video drafts attached to spots that exist on the server (spot_id >
                // 0) and not already in flight (is_in_process = 0). uploadDraftDocument sets that
                // flag before sending, so the same draft is never picked twice.
                ArrayList<HashMap<String, String>> spot_documentUrlMap = db.find("draft_documents", Table.draft_documents.spot_id + " > 0 AND " + Table.draft_documents.type + " IN ('url','video') AND " + Table.draft_documents.is_in_process + " =0", null, null);
                if (spot_documentUrlMap.size() > 0) {
                    String spot_create_api_url = getCompleteApiUrl(context.getString(R.string.api_spot));
                    // The last matching row is uploaded to …/spots/<spot id>/documents; the rest
                    // follow one per chain step.
                    uploadDraftDocument(spot_create_api_url + "/" + spot_documentUrlMap.get(spot_documentUrlMap.size() - 1).get(Table.spot_documents.spot_id.toString()) + "/documents", userHandle, userAuth, spot_documentUrlMap.get(spot_documentUrlMap.size() - 1));
                } else {
                    // Trip documents with a negative id exist only locally. They are uploaded only
                    // once their trip has a server id (trip_id > 0) and when they are not already
                    // in progress.
                    ArrayList<HashMap<String, String>> trip_documentUrlMap = db.find("trip_documents", Table.trip_documents.trip_id + " > 0 AND " + Table.trip_documents.image_type + " ='url' AND " + Table.trip_documents.is_in_progress + " =0 AND " + Table.trip_documents.id + " < 0", null, null);
                    if (trip_documentUrlMap.size() > 0) {
                        String trip_create_api_url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                        uploadTripDocument(trip_create_api_url + "/" + trip_documentUrlMap.get(trip_documentUrlMap.size() - 1).get(Table.trip_documents.trip_id.toString()) + "/documents", userHandle, userAuth, trip_documentUrlMap.get(trip_documentUrlMap.size() - 1));
                    } else {
                        // Nothing is left to send, so failed rows go back to pending for the next
                        // pass. Resetting only here keeps every row marked 3 out of the is_sync =
                        // 0 queries for the rest of the current pass.
                        resetSyncFlags();
                        // Image drafts and local image trip documents are never posted by this
                        // class. If any are waiting, they are handed to MediaUploadUtils in one
                        // call.
                        ArrayList<HashMap<String, String>> spot_documentMaps = db.find("draft_documents", Table.draft_documents.spot_id + " > 0 AND " + Table.draft_documents.type + " ='img' AND " + Table.draft_documents.is_in_process + " =0", null, null);
                        ArrayList<HashMap<String, String>> trip_documentMaps = db.find("trip_documents", Table.trip_documents.trip_id + " > 0 AND " + Table.trip_documents.id + " < 0 AND " + Table.trip_documents.image_type + " ='img' AND " + Table.trip_documents.is_in_progress + " =0", null, null);
                        if (spot_documentMaps.size() > 0 || trip_documentMaps.size() > 0) {
                            MediaUploadUtils.updateFromNordeviaGallary(context, db, prefsHelper, true);
                        }
                        // The chain ends here. With the flag false, a later sendTripData can start
                        // a new pass and expireTokenIfNeeded is allowed to run.
                        IsWorkoing = false;
                        try {
                            // Failures in the event post or the token expiry are only logged; the
                            // pass is already complete.
                            EventBus.getDefault().post(new ExpireTokenModel("0"));
                            expireTokenIfNeeded();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears only this trip's server documents (id > 0), so local documents with negative ids that
     * still wait for upload survive. Every document in the response is then stored again as an
     * image_type url row keyed by its server id.
     */
    private void saveTripDocuments(String tripId, JsonObject jsonObject) {
        try {
            db.clear("trip_documents", Table.trip_documents.trip_id + " = '" + tripId + "' AND " + Table.trip_documents.id + ">0");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject != null) {
                // A response without trip_documents leaves the trip with no server documents
                // locally, since the clear above has already run.
                if (jsonObject.has("trip_documents")) {
                    JsonArray JA_trip_documents = jsonObject.get("trip_documents").getAsJsonArray();
                    for (int j = 0; j < JA_trip_documents.size(); j++) {
                        HashMap<String, String> hashtripDocument = new HashMap<String, String>();
                        hashtripDocument.put(Table.trip_documents.id.toString(),
                                CommonUtils.getValueFromJson(JA_trip_documents.get(j).getAsJsonObject(), "id"));
                        hashtripDocument.put(Table.trip_documents.full_image_url.toString(),
                                CommonUtils.getValueFromJson(JA_trip_documents.get(j).getAsJsonObject(), "trip_document"));
                        hashtripDocument.put(Table.trip_documents.filename.toString(),
                                CommonUtils.getValueFromJson(JA_trip_documents.get(j).getAsJsonObject(), "tiny_image_url"));
                        hashtripDocument.put(Table.trip_documents.trip_id.toString(), tripId);
                        hashtripDocument.put(Table.trip_documents.description.toString(),
                                CommonUtils.getValueFromJson(JA_trip_documents.get(j).getAsJsonObject(), "description"));
                        hashtripDocument.put(Table.trip_documents.image_type.toString(), "url");
                        // is_cover arrives as a JSON boolean and is stored as "1" or "0".
                        hashtripDocument.put(Table.trip_documents.is_cover.toString(), (JA_trip_documents.get(j).getAsJsonObject().get("is_cover").getAsBoolean()) ? "1" : "0");
                        hashtripDocument.put(Table.trip_documents.latitude.toString(),
                                CommonUtils.getValueFromJson(JA_trip_documents.get(j).getAsJsonObject(), "latitude"));
                        hashtripDocument.put(Table.trip_documents.longitude.toString(),
                                CommonUtils.getValueFromJson(JA_trip_documents.get(j).getAsJsonObject(), "longitude"));
                        db.autoInsertUpdate("trip_documents", hashtripDocument,
                                Table.trip_documents.id + " = '" + JA_trip_documents.get(j).getAsJsonObject().get("id").getAsString() + "'", null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is notified first and the rows deleted after, so onInvalidToken runs while the
     * trip's local data still exists.
     */
    private void handleInvalidToken(String tripId) {
        onInvalidToken(tripId);
        deleteAllTripData(tripId);
    }


    /**
     * Moves drafts from a spot's local id to its server id. syncNextDocument only uploads drafts
     * whose spot_id is above 0, so drafts left on the negative id would never be sent.
     */
    private void updateDraftSpotId(String oldId, String newId) {
        try {
            HashMap<String, String> spotMap = new HashMap<>();
            spotMap.put(Table.draft_documents.spot_id.toString(), newId);
            this.db.update("draft_documents", spotMap, Table.draft_documents.spot_id + " = '" + oldId + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback when a SPOT is successfully created on the server; updates the spot locally
     * and calls onSpotCreated for the current trip.
     *
     * @param spot_map HashMap with values of key present in `spot` table of local db
     * @param response String response from SPOT create API
     */
    private void onSpotCreateResponse(HashMap<String, String> spot_map, String response) {
        // Clears the in-flight flag; syncPendingTrip at the end sets it again.
        IsWorkoing = false;
        try {
            JsonObject object = null;
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }
            // 201 is the create success code; any other status shows the server message and leaves
            // the spot pending.
            if (object.get("status").getAsInt() == 201) {
                HashMap<String, String> hashSpot = PublishTripUtils.getMapFromJsonObjectIfInTable(object.get("data").getAsJsonObject(), db, "spots");
                hashSpot.put(Table.spots.is_sync.toString(), "1");
                hashSpot.put(Table.spots.spot_time.toString(), CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), "visited_date"));
                // The row is still keyed by the old local id, so the server data, including the
                // new id, is written onto that same row.
                db.autoInsertUpdate("spots", hashSpot, Table.spots.id + "=" + spot_map.get(Table.spots.id.toString()), null);
                // The create response carries a fresh edit token for the trip. saveEditToken
                // stores it both in the trips row and in the trip_tokens preference.
                saveEditToken(spot_map.get(Table.spots.fk_tripid.toString()), CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), Table.trips.edit_token.toString()));
                // Drafts must follow the spot to its server id, or syncNextDocument's spot_id > 0
                // filter would never select them.
                updateDraftSpotId(spot_map.get(Table.spots.id.toString()), hashSpot.get(Table.spots.id.toString()));
                try {
                    // Only for the tracked trip: the held spot with the old id switches to the
                    // server id and is marked synced, then onSpotCreated reports the old and new
                    // ids.
                    if (tripId != null && tripId.equals(spot_map.get(Table.spots.fk_tripid.toString()))) {
                        for (int s = 0; s < trip.getSpots().size(); s++) {
                            if (trip.getSpots().get(s).getSpotID().equals(spot_map.get(Table.spots.id.toString()))) {
                                trip.getSpots().get(s).setIsSynk(true);
                                trip.getSpots().get(s).setSpotID(hashSpot.get(Table.spots.id.toString()));
                                break;
                            }
                        }
                        onSpotCreated(spot_map.get(Table.spots.id.toString()), hashSpot.get(Table.spots.id.toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        syncPendingTrip(false);

    }

    /**
     * Callback when Spot sync to server fails
     *
     * @param spot_map HashMap with values of key present in `spot` table of local db
     * @param error    VolleyError
     */
    private void onSpotCreateError(HashMap<String, String> spot_map, VolleyError error) {
        // Clears the in-flight flag before the failure is handled.
        IsWorkoing = false;
        try {
            // 423 goes through handleInvalidToken, which notifies the listener and removes the
            // whole trip locally.
            if (error.networkResponse.statusCode == 423) {
                handleInvalidToken(spot_map.get(Table.spots.fk_tripid.toString()));
            }
            HashMap<String, String> hashspots = new HashMap<String, String>();
            // The spot is marked failed (3), then the chain goes on to the next item.
            hashspots.put(Table.spots.is_sync.toString(), "3");
            db.update("spots", hashspots, Table.spots.id + "='" + spot_map.get(Table.spots.id.toString()) + "'", null);
            syncPendingTrip(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Function to save Spot from server to local DB.This function will invoke once Server Trip
     * JSON API is parsed and spots & spot_documents are present in the JSON
     *
     * @param jsonArray  spots from the server
     * @param j          index of the spot in jsonArray
     * @param tripId    trip id the spot belongs to
     * @param isFullSync whether the trip has no local spots yet
     */
    private void saveSpotFromServer(JsonArray jsonArray, int j, String tripId, boolean isFullSync) {
        // Builds one spots row from the server object at index j. Every field goes through
        // CommonUtils.getValueFromJson, and the row is forced to is_sync 1.
        HashMap<String, String> hashSpot = new HashMap<String, String>();
        // The server's spot id keys the spots row and every spot_documents row written below.
        String spotId = CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "id");
        hashSpot.put(Table.spots.id.toString(), spotId);
        hashSpot.put(Table.spots.name.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "name"));
        hashSpot.put(Table.spots.description.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "description"));
        hashSpot.put(Table.spots.minlat.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "latitude"));
        hashSpot.put(Table.spots.minlng.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "longitude"));
        hashSpot.put(Table.spots.maxlat.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "maxlat"));
        hashSpot.put(Table.spots.maxlng.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "maxlng"));
        hashSpot.put(Table.spots.address.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "address"));
        hashSpot.put(Table.spots.fk_tripid.toString(), tripId);
        hashSpot.put(Table.spots.duration.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "duration"));
        hashSpot.put(Table.spots.days.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "days"));
        hashSpot.put(Table.spots.hours.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "hours"));
        hashSpot.put(Table.spots.creation_date.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "create_date"));
        hashSpot.put(Table.spots.updation_date.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "update_date"));
        hashSpot.put(Table.spots.visited_day.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "visited_day"));
        hashSpot.put(Table.spots.fk_spottypeid.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "fk_spottypeid"));
        hashSpot.put(Table.spots.sequence.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "sequence"));
        // A full sync (no local spots yet) reads places_api_result from the JSON, otherwise
        // places_info; both land in the places_api_result column.
        if (isFullSync) {
            hashSpot.put(Table.spots.places_api_result.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "places_api_result"));
        } else
            hashSpot.put(Table.spots.places_api_result.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "places_info"));
        hashSpot.put(Table.spots.is_manual.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "is_manual"));
        hashSpot.put(Table.spots.is_sync.toString(), "1");
        hashSpot.put(Table.spots.spot_time.toString(), CommonUtils.getValueFromJson(jsonArray.get(j).getAsJsonObject(), "visited_date"));
        // Inserts the spot or overwrites an existing row with the same id.
        db.autoInsertUpdate("spots", hashSpot, Table.spots.id + " = '" + spotId + "'", null);

        try {
            // This spot's documents are replaced wholesale: cleared here, then every document in
            // the JSON is inserted. The full-sync branch compares the id unquoted and the other
            // quoted.
            if (isFullSync) {
                db.clear("spot_documents", Table.spot_documents.spot_id + " = " + spotId);
            } else
                db.clear("spot_documents", Table.spot_documents.spot_id + " = '" + spotId + "'");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A spot without a spot_documents array throws here; the catch leaves the spot saved
            // but with no documents.
            JsonArray JA_spot_documents = jsonArray.get(j).getAsJsonObject().get("spot_documents").getAsJsonArray();
            for (int k = 0; k < JA_spot_documents.size(); k++) {
                HashMap<String, String> hashspotDoc = new HashMap<String, String>();
                JsonObject jo_document = JA_spot_documents.get(k).getAsJsonObject();
                hashspotDoc.put(Table.spot_documents.id.toString(), CommonUtils.getValueFromJson(jo_document, "id"));
                hashspotDoc.put(Table.spot_documents.spot_id.toString(), spotId);
                hashspotDoc.put(Table.spot_documents.type.toString(), "url");
                hashspotDoc.put(Table.spot_documents.filename.toString(), CommonUtils.getValueFromJson(jo_document, "tiny_image_url"));
                hashspotDoc.put(Table.spot_documents.description.toString(), CommonUtils.getValueFromJson(jo_document, "description"));
                hashspotDoc.put(Table.spot_documents.file_type.toString(), CommonUtils.getValueFromJson(jo_document, "file_type"));
                hashspotDoc.put(Table.spot_documents.creation_date.toString(), CommonUtils.getValueFromJson(jo_document, "creation_date"));
                hashspotDoc.put(Table.spot_documents.uploaded_by.toString(), CommonUtils.getValueFromJson(jo_document, "uploaded_by"));
                hashspotDoc.put(Table.spot_documents.sequence.toString(), CommonUtils.getValueFromJson(jo_document, "sequence"));
                hashspotDoc.put(Table.spot_documents.is_sync.toString(), "1");
                hashspotDoc.put(Table.spot_documents.video_id.toString(), CommonUtils.getValueFromJson(jo_document, "video_id"));

                String type = CommonUtils.getValueFromJson(jo_document, "type");
                // A video keeps its stream_url as full_image_url; every other type keeps
                // spot_card.
                if (!type.equalsIgnoreCase("video")) {
                    hashspotDoc.put(Table.spot_documents.full_image_url.toString(), CommonUtils.getValueFromJson(jo_document, "spot_card"));
                } else
                    hashspotDoc.put(Table.spot_documents.full_image_url.toString(), CommonUtils.getValueFromJson(jo_document, "stream_url"));

                hashspotDoc.put(Table.spot_documents.media_type.toString(), type);
                hashspotDoc.put(Table.spot_documents.thumb_url.toString(), CommonUtils.getValueFromJson(jo_document, "thumb_url"));

                // An integer duration is multiplied by 1000 before storing, so "12" becomes
                // "12000". A non-integer value leaves video_duration unset.
                String videoDuration = CommonUtils.getValueFromJson(jo_document, "duration");
                if (CommonUtils.isInteger(videoDuration)) {
                    videoDuration = String.valueOf(Integer.parseInt(videoDuration) * 1000);
                    hashspotDoc.put(Table.spot_documents.video_duration.toString(), videoDuration);
                }
                db.autoInsertUpdate("spot_documents", hashspotDoc,
                        Table.spot_documents.id + " = '" + JA_spot_documents.get(k).getAsJsonObject().get("id").getAsString() + "'", null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the answer to uploadDraftDocument. The draft row is deleted only on 201, so any
     * other outcome leaves it in draft_documents.
     */
    private void onDraftDocumentResponse(HashMap<String, String> draft_map, String response) {
        IsWorkoing = false;
        try {
            JsonObject object = null;
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }
            // 201 means the draft was created on the server; object is narrowed to the data object
            // for every read below.
            if (object.get("status").getAsInt() == 201) {
                object = object.get("data").getAsJsonObject();
                HashMap<String, String> document_Map = new HashMap<String, String>();
                // A video's spot_documents row already exists and is matched by video_id, so it
                // only gets the server id and the synced flag. Any other type gets a new
                // spot_documents row keyed by the server id.
                if (CommonUtils.getValueFromJson(object, "type").equals("video")) {
                    document_Map.put(Table.spot_documents.id.toString(), CommonUtils.getValueFromJson(object, "id"));
                    document_Map.put(Table.spot_documents.is_sync.toString(), "1");
                    db.update("spot_documents", document_Map, Table.spot_documents.video_id + " ='" + draft_map.get(Table.spot_documents.video_id.toString()) + "'", null);
                } else {
                    document_Map.put(Table.spot_documents.id.toString(), CommonUtils.getValueFromJson(object, "id"));
                    document_Map.put(Table.spot_documents.full_image_url.toString(), CommonUtils.getValueFromJson(object, "spot_document"));
                    document_Map.put(Table.spot_documents.type.toString(), "url");
                    // The spot id comes from the draft, which updateDraftSpotId has already moved
                    // to the spot's server id.
                    document_Map.put(Table.spot_documents.spot_id.toString(), draft_map.get(Table.draft_documents.spot_id.toString()));
                    document_Map.put(Table.spot_documents.creation_date.toString(), CommonUtils.getValueFromJson(object, "capture_time"));
                    document_Map.put(Table.spot_documents.description.toString(), CommonUtils.getValueFromJson(object, "description"));
                    document_Map.put(Table.spot_documents.sequence.toString(), CommonUtils.getValueFromJson(object, "sequence"));
                    document_Map.put(Table.spot_documents.is_sync.toString(), "1");
                    document_Map.put(Table.spot_documents.file_type.toString(), "");
                    document_Map.put(Table.spot_documents.video_id.toString(), CommonUtils.getValueFromJson(object, "video_id"));
                    db.autoInsertUpdate("spot_documents", document_Map, Table.spot_documents.id + " ='" + CommonUtils.getValueFromJson(object, "id") + "'", null);
                }
                try {
                    String from = "";
                    if (!CommonUtils.getValueFromJson(object, "type").equals("video")) {
                        from = "update_id";
                    } else
                        from = "video";
                    // Subscribers receive the spot id, the draft's local id and the new server id.
                    // from is "video" for videos and "update_id" otherwise; a failure here does
                    // not stop the draft deletion below.
                    EventBus.getDefault().post(new ChangeStatusImModel(draft_map.get(Table.draft_documents.spot_id.toString()), draft_map.get(Table.draft_documents.id.toString()), CommonUtils.getValueFromJson(object, "id"), "url", "0", "spot", from));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The draft is removed only after its document row has been written, so the media
                // is always present in one of the two tables.
                db.clear("draft_documents", Table.draft_documents.id + " ='" + draft_map.get(Table.draft_documents.id.toString()) + "'");
            } else
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        syncPendingTrip(false);
    }

    /**
     * 400 or 404 deletes the draft. Any other failure leaves it with is_in_process = 1, as set by
     * uploadDraftDocument, so syncNextDocument skips it until resetSyncFlags (which resets only
     * url drafts) or sendTripData clears that state.
     */
    private void onDraftDocumentError(HashMap<String, String> draft_map, VolleyError error) {
        IsWorkoing = false;
        try {
            if (error.networkResponse != null) {
                int statusCode = error.networkResponse.statusCode;
                if (statusCode == 404 || statusCode == 400)
                    db.clear("draft_documents", Table.draft_documents.id + " ='" + draft_map.get(Table.draft_documents.id.toString()) + "'");
            }
            syncPendingTrip(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback when a TRIP is successfully created on the server; inserts it in local DB
     * and calls onTripCreated for the current trip.
     *
     * @param trip_map HashMap with values of key present in `trip` table of local db
     * @param response String response from TRIP upload API
     */
    private void onTripCreateResponse(HashMap<String, String> trip_map, boolean isSyncRemaining, String response) {
        // Clears the in-flight flag; the chain continues at the end only when isSyncRemaining is
        // true.
        IsWorkoing = false;
        try {
            JsonObject object = null;
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }
            // 201 is the create success code; getMapFromJsonObjectIfInTable maps the response data
            // onto trips columns.
            if (object.get("status").getAsInt() == 201) {
                HashMap<String, String> tripMap = PublishTripUtils.getMapFromJsonObjectIfInTable(object.get("data").getAsJsonObject(), db, "trips");
                tripMap.put(Table.trips.is_sync.toString(), "1");
                tripMap.put(Table.trips.slug.toString(), tripMap.get(Table.trips.id.toString()));
                try {
                    if (tripMap.get(Table.trips.status.toString()).equals("DONE"))
                        tripMap.put(Table.trips.is_autotrip.toString(), "0");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Written onto the row keyed by the local negative id, which now takes the server
                // id and a slug equal to it.
                db.autoInsertUpdateTrip("trips", tripMap, Table.trips.id + "='" + trip_map.get(Table.trips.id.toString()) + "'", null);
                // Child rows still point at the local id. Without this rewrite, spots and
                // documents would keep a negative trip id, and findPendingSpot and the document
                // queries, which need a trip id above 0, would never send them.
                updateTripReferences(trip_map, tripMap);
                saveTripToken(tripMap.get(Table.trips.id.toString()), tripMap.containsKey(Table.trips.edit_token.toString())?tripMap.get(Table.trips.edit_token.toString()):"");
                try {
                    // Only the tracked trip gets onTripCreated and the in-memory update; tripId
                    // moves to the server id for later comparisons.
                    if (tripId != null && tripId.equals(trip_map.get(Table.trips.id.toString()))) {
                        onTripCreated(tripMap.get(Table.trips.id.toString()));
                        trip.setTripID(tripMap.get(Table.trips.id.toString()));
                        trip.setSlug(tripMap.get(Table.trips.id.toString()));
                        trip.setIsSync("1");
                        tripId = (tripMap.get(Table.trips.id.toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // isSyncRemaining false means the caller wants the trip created and nothing more:
                // no tag sync here and no chain continuation below.
                if (isSyncRemaining) {
                    try {
                        syncTripTagsIfNeeded(tripMap.get(Table.trips.id.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A non-201 answer marks the trip failed, so findPendingTrip skips it until
                // resetSyncFlags runs.
                markDocumentFailed("trips", Table.trips.id + "='" + trip_map.get(Table.trips.id.toString()) + "'");
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted on every outcome, with the slug before the request and the current tripId.
        EventBus.getDefault().post(new DraftIdUpdateEvent(trip_map.get(Table.trips.slug.toString()), tripId));
        if (isSyncRemaining)
            syncPendingTrip(false);
    }

    /**
     * Marks the trip failed, and 400 or 404 removes it locally. The chain continues only when
     * isSyncRemaining is true, and onApiError("trip") is reported in every case, even when the
     * handling inside the try throws.
     */
    private void onTripCreateError(HashMap<String, String> trip_map, boolean isSyncRemaining, VolleyError error) {
        IsWorkoing = false;
        try {
            HashMap<String, String> tripMap = new HashMap<String, String>();
            tripMap.put(Table.trips.is_sync.toString(), "3");
            db.update("trips", tripMap, Table.trips.id + "='" + trip_map.get(Table.trips.id.toString()) + "'", null);
            if (error.networkResponse != null) {
                int statusCode = error.networkResponse.statusCode;
                if (statusCode == 404 || statusCode == 400)
                    deleteAllTripData(trip_map.get(Table.trips.id.toString()));
            }
            if (isSyncRemaining)
                syncPendingTrip(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        onApiError("trip");
    }

    /**
     * Handles the answer to uploadTripDocument for a local trip document with a negative id.
     */
    private void onTripDocumentCreateResponse(HashMap<String, String> document_Map, String response) {
        IsWorkoing = false;
        try {
            JsonObject object = null;
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }
            // On 201 the server copy is stored under its new id first, then the local row under
            // the negative id is deleted, so the document is never missing from the table in
            // between.
            if (object.get("status").getAsInt() == 201) {
                object = object.get("data").getAsJsonObject();
                HashMap<String, String> tripDoc_Map = new HashMap<String, String>();
                tripDoc_Map.put(Table.trip_documents.id.toString(), CommonUtils.getValueFromJson(object, "id"));
                tripDoc_Map.put(Table.trip_documents.full_image_url.toString(), CommonUtils.getValueFromJson(object, "trip_document"));
                tripDoc_Map.put(Table.trip_documents.image_type.toString(), "url");
                tripDoc_Map.put(Table.trip_documents.trip_id.toString(), document_Map.get(Table.trip_documents.trip_id.toString()));
                tripDoc_Map.put(Table.trip_documents.creation_date.toString(), CommonUtils.getValueFromJson(object, "capture_time"));
                tripDoc_Map.put(Table.trip_documents.description.toString(), CommonUtils.getValueFromJson(object, "description"));
                tripDoc_Map.put(Table.trip_documents.is_sync.toString(), "1");
                tripDoc_Map.put(Table.trip_documents.file_type.toString(), "");
                db.autoInsertUpdate("trip_documents", tripDoc_Map, Table.trip_documents.id + " ='" + CommonUtils.getValueFromJson(object, "id") + "'", null);
                db.clear("trip_documents", Table.trip_documents.id + " ='" + document_Map.get(Table.trip_documents.id.toString()) + "'");
                // Subscribers learn the mapping from the local id to the server id, with status
                // "0" and source "trip".
                EventBus.getDefault().post(new ChangeStatusImModel(null, document_Map.get(Table.trip_documents.id.toString()), CommonUtils.getValueFromJson(object, "id"), "url", "0", "trip", "update_id"));
            } else
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The chain continues on every outcome. A non-201 reply leaves the local row with
        // is_in_progress = 1, so it waits for resetSyncFlags.
        syncPendingTrip(false);
    }

    /**
     * 400 or 404 drops the local document. Any other failure keeps is_in_progress = 1 from
     * uploadTripDocument, so it is skipped until resetSyncFlags sets url trip documents back to 0.
     */
    private void onTripDocumentCreateError(HashMap<String, String> document_Map, VolleyError error) {
        IsWorkoing = false;
        try {
            if (error.networkResponse != null) {
                int statusCode = error.networkResponse.statusCode;
                if (statusCode == 404 || statusCode == 400)
                    db.clear("trip_documents", Table.trip_documents.id + " ='" + document_Map.get(Table.trip_documents.id.toString()) + "'");
            }
            syncPendingTrip(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Callback when a TRIP is fetched from the server; saves trip, documents, spots and tagged friends
     * and calls onGetTripFromServer("onSuccess", slug, isEditable).
     *
     * @param tripId   Trip Slug
     * @param response String response from TRIP fetch API
     */
    private void onTripFetchResponse(String tripId, String response) {
        // Not part of the sync chain: IsWorkoing is not touched and no further step is started.
        try {
            JsonObject object = null;
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }

            if (object.get("status").getAsInt() == 200) {
                // The server's trip id becomes its slug locally.
                String tripSlug = CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), "id");
                boolean insert = false;
                // When no local trip has this server id as its slug, everything stored under the
                // requested tripId is removed first and the trip is inserted fresh.
                if (db.isTripExist("trips", Table.trips.slug + "='" + tripSlug + "'", null) == 0) {
                    insert = true;
                    deleteTripRecords(tripId, CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), "is_converted"));
                }
                HashMap<String, String> tripMap = PublishTripUtils.getMapFromJsonObjectIfInTable(object.get("data").getAsJsonObject(), db, "trips");
                tripMap.put(Table.trips.is_sync.toString(), "1");
                // Fields whose server names differ from the trips columns (title, view,
                // update_date) are set by hand on top of the automatic mapping.
                tripMap.put(Table.trips.name.toString(), CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), "title"));
                tripMap.put(Table.trips.slug.toString(), tripSlug);
                tripMap.put(Table.trips.viewed_count.toString(), CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), "view"));
                tripMap.put(Table.trips.updation_date.toString(), CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), "update_date"));
                // A missing or non-object sub_community stores id "0" and an empty name.
                if (object.get("data").getAsJsonObject().has("sub_community") && object.get("data").getAsJsonObject().get("sub_community").isJsonObject()) {
                    JsonObject object_subcommunity = object.get("data").getAsJsonObject().get("sub_community").getAsJsonObject();
                    tripMap.put(Table.trips.sub_community_id.toString(), CommonUtils.getValueFromJson(object_subcommunity, "id"));
                    tripMap.put(Table.trips.sub_community_name.toString(), CommonUtils.getValueFromJson(object_subcommunity, "name"));
                } else {
                    tripMap.put(Table.trips.sub_community_id.toString(), "0");
                    tripMap.put(Table.trips.sub_community_name.toString(), "");
                }
                try {
                    // Tags are joined into one comma-terminated string, skipping any tag already
                    // contained in it: [beach, beach, sea] gives "beach,sea,". Without a trip_tags
                    // array, travel_tags is left out of the map.
                    if (object.get("data").getAsJsonObject().has("trip_tags") && object.get("data").getAsJsonObject().get("trip_tags").isJsonArray()) {
                        JsonArray arrayTags = object.get("data").getAsJsonObject().get("trip_tags").getAsJsonArray();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < arrayTags.size(); i++) {
                            String tag = arrayTags.get(i).getAsJsonObject().get("tag").getAsString();
                            if (stringBuilder.indexOf(tag) == -1)
                                stringBuilder.append(tag).append(",");
                        }
                        String tags = stringBuilder.toString();
                        tripMap.put(Table.trips.travel_tags.toString(), tags);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // A local copy whose is_sync is anything other than null or "1" (pending 0 or
                // failed 3) is left untouched, so local edits that are not yet sent are not
                // overwritten by the server copy.
                if (insert) {
                    db.autoInsertUpdateTrip("trips", tripMap, Table.trips.id + "='" + tripSlug + "'OR " + Table.trips.slug + "='" + tripSlug + "'", null);
                } else {
                    ArrayList<HashMap<String, String>> localTrip = db.find("trips", Table.trips.id + "='" + tripSlug + "' OR " + Table.trips.slug + "='" + tripSlug + "'", null, null);
                    if (localTrip.size() > 0) {
                        if (localTrip.get(0).get(Table.trips.is_sync.toString()) == null || localTrip.get(0).get(Table.trips.is_sync.toString()).equals("1"))
                            db.autoInsertUpdateTrip("trips", tripMap, Table.trips.id + "='" + tripSlug + "'OR " + Table.trips.slug + "='" + tripSlug + "'", null);
                    }
                }

                try {
                    // Documents, spots and friends are saved in their own try, so a failure there
                    // still lets the listener hear about the trip.
                    saveTripDocuments(tripSlug, object.get("data").getAsJsonObject());
                    if (object.get("data").getAsJsonObject().has("spots")) {
                        String start_date = CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), "start_date");
                        String createDate = CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), "create_date");
                        // A start_date that is empty or starts with "00" falls back to
                        // create_date; syncSpots receives the date but does not use it.
                        syncSpots(tripSlug, object.get("data").getAsJsonObject().get("spots").getAsJsonArray(), (start_date.equals("") || start_date.startsWith("00")) ? createDate : start_date);
                    }
                    if (object.get("data").getAsJsonObject().has("tagged_friends")) {
                        saveTaggedFriends(object.get("data").getAsJsonObject());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The trip counts as editable unless is_editable is exactly "false". The listener
                // is told before the edit token is saved.
                onGetTripFromServer("onSuccess", tripSlug, !CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), "is_editable").equals("false"));
                saveTripToken(tripMap.get(Table.trips.id.toString()), tripMap.containsKey(Table.trips.edit_token.toString())?tripMap.get(Table.trips.edit_token.toString()):"");
            } else
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not part of the sync chain, so IsWorkoing is untouched.
     */
    private void onTripFetchError(String tripId, VolleyError error) {
        try {
            // A 423 removes the trip locally and returns without any listener call other than
            // onInvalidToken; any other error reports "noData" with an empty slug.
            if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                handleInvalidToken(tripId);
                return;
            }
            onGetTripFromServer("noData", "", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not part of the sync chain. 200, 202 and 204 all count as deleted, and the spot, its drafts
     * and its documents are removed locally (the id compared unquoted).
     */
    private void onSpotDeleteResponse(String spotId, String tripId, String response) {
        try {
            JsonObject object = null;
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }
            if (object.get("status").getAsInt() == 200 || object.get("status").getAsInt() == 202 || object.get("status").getAsInt() == 204) {
                db.clear("spots", Table.spots.id + " = " + spotId);
                db.clear("draft_documents", Table.draft_documents.spot_id + " = " + spotId);
                db.clear("spot_documents", Table.spot_documents.spot_id + " = " + spotId);
            } else
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
            try {
                // A data object in the response carries a new edit token for the trip, which is
                // saved whatever the status was.
                if (object.has("data")&&object.get("data").isJsonObject()) {
                    saveEditToken(tripId, CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(),Table.trips.edit_token.toString()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * id is the trip id and spotId the spot. 423 removes the whole trip locally.
     */
    private void onSpotDeleteError(String id, String spotId, VolleyError error) {
        try {
            if (error.networkResponse.statusCode == 423) {
                handleInvalidToken(id);
            }
            int statusCode = error.networkResponse.statusCode;
            // 400 or 404 means the server no longer has the spot, so the local row is removed as
            // well.
            if (statusCode == 404 || statusCode == 400) {
                db.clear("spots", Table.spots.id + " ='" + spotId + "'");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback when draft document is deleted from server
     *
     * @param docId    Draft document id
     * @param response String response from the API
     */
    private void onDraftDocumentDeleteResponse(String docId, String response) {
        // Only 200 counts. The id is removed from both draft_documents and spot_documents, because
        // the document may be stored in either table.
        try {
            JsonObject object = null;
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }
            if (object.get("status").getAsInt() == 200) {
                db.clear("draft_documents", Table.draft_documents.id + " = " + docId);
                db.clear("spot_documents", Table.spot_documents.id + " = " + docId);
            } else
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback when draft document is not deleted on server
     */
    private static void ignoreDraftDocumentDeleteError(VolleyError error) {

    }


    /**
     * Callback when Trip is deleted from server
     * @param id       Trip id or slug
     * @param response String response from the API
     */
    private void onTripDeleteResponse(String id, String response) {
        // Clears the trip by id or slug, plus its drafts, trip documents and spots.
        // onTripDelete(true) is reported after any response, including a non-success status or a
        // body that cannot be parsed.
        try {
            JsonObject object = null;
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }
            if (object.get("status").getAsInt() == 200 || object.get("status").getAsInt() == 202 || object.get("status").getAsInt() == 204) {
                db.clear("trips", Table.trips.id + " = '" + id + "' OR " + Table.trips.slug + " = '" + id + "'");
                db.clear("draft_documents", Table.draft_documents.trip_id + " = '" + id + "'");
                db.clear("trip_documents", Table.trip_documents.trip_id + " = '" + id + "'");
                db.clear("spots", Table.spots.fk_tripid + " = '" + id + "'");
            } else
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        onTripDelete(true, null);
    }

    /**
     * A 423 also removes the trip locally, yet the listener is still told the delete failed, with
     * the unknown-error text.
     */
    private void onTripDeleteError(String id, VolleyError error) {
        try {
            if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                handleInvalidToken(id);
            }
            onTripDelete(false, context.getString(R.string.unknown_error));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only 200 removes the local trip document; any other status shows the server message and
     * keeps it.
     */
    private void onTripDocumentDeleteResponse(String docId, String response) {
        try {
            JsonObject object = null;
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }
            if (object.get("status").getAsInt() == 200) {
                db.clear("trip_documents", Table.trip_documents.id + " = '" + docId + "'");
            } else
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are dropped: the local trip document stays and nothing is reported.
     */
    private static void ignoreTripDocumentDeleteError(VolleyError error) {

    }

    /***
     * Callback when SPOT is synced on server
     * @param spot_map HashMap with values of key present in `spot` table of local db
     * @param response String response from SPOT update API
     */
    private void onSpotUpdateResponse(HashMap<String, String> spot_map, String response) {
        // Clears the in-flight flag; syncPendingTrip at the end sets it again.
        IsWorkoing = false;
        try {
            JsonObject object = null;
            JsonElement root = new JsonParser().parse(response);
            if (root.isJsonObject()) {
                object = root.getAsJsonObject();
            }
            // 200 is the update success code; the response data is mapped onto spots columns.
            if (object.get("status").getAsInt() == 200) {
                HashMap<String, String> hashSpot = PublishTripUtils.getMapFromJsonObjectIfInTable(object.get("data").getAsJsonObject(), db, "spots");
                hashSpot.put(Table.spots.is_sync.toString(), "1");
                hashSpot.put(Table.spots.spot_time.toString(), CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), "visited_date"));
                // Keyed by the local id, which for an update is already the server id.
                db.autoInsertUpdate("spots", hashSpot, Table.spots.id + "=" + spot_map.get(Table.spots.id.toString()), null);
                saveEditToken(spot_map.get(Table.spots.fk_tripid.toString()), CommonUtils.getValueFromJson(object.get("data").getAsJsonObject(), Table.trips.edit_token.toString()));
                // For an update the old and new ids are normally equal, so draft_documents usually
                // stays unchanged.
                updateDraftSpotId(spot_map.get(Table.spots.id.toString()), hashSpot.get(Table.spots.id.toString()));
                try {
                    // Only the tracked trip's held spot is marked synced; its id is already the
                    // server id.
                    if (tripId != null && tripId.equals(spot_map.get(Table.spots.fk_tripid.toString()))) {
                        for (int s = 0; s < trip.getSpots().size(); s++) {
                            if (trip.getSpots().get(s).getSpotID().equals(hashSpot.get(Table.spots.id.toString()))) {
                                trip.getSpots().get(s).setIsSynk(true);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                Toast.makeText(context, object.get("message").getAsString(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        syncPendingTrip(false);
    }

    /**
     * Clears the in-flight flag before the failure is handled.
     */
    private void onSpotUpdateError(HashMap<String, String> hashspot, VolleyError error) {
        IsWorkoing = false;
        try {
            // 423 removes the whole trip locally through handleInvalidToken.
            if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                handleInvalidToken(hashspot.get(Table.spots.fk_tripid.toString()));
            }
            // 404 means the server lost the spot. It is given a new local id and pending status so
            // it can be created again; any other failure marks it 3.
            if (error.networkResponse != null && error.networkResponse.statusCode == 404 && hashspot != null) {
                replaceSpotWithLocalId(hashspot.get(Table.spots.id.toString()), hashspot.get(Table.spots.fk_tripid.toString()));
            } else {
                HashMap<String, String> spotsHash = new HashMap<String, String>();
                spotsHash.put(Table.spots.is_sync.toString(), "3");
                db.update("spots", spotsHash, Table.spots.id + "='" + hashspot.get(Table.spots.id.toString()) + "'", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The chain continues in its own try, so an exception above does not stop it.
        try {
            syncPendingTrip(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Method to fetch trip data from server.
     * @param appContext      context
     * @param db              Database instance
     * @param slug            Trip id or slug
     * @param authToken       value sent as user handle header
     * @param trip            Model Trip
     * @param fetchFromServer whether to send the locally stored edit token
     */
    public void callGetTripApi(Context appContext, DB db, String slug, String authToken, ModelTrip trip, boolean fetchFromServer) {
        // Replaces the shared fields with this trip's data, so callbacks of requests still in
        // flight on this instance will compare against the new tripId and model.
        this.context = appContext;
        prefsHelper = new AppPreferencesHelper();
        this.db = db;
        tripId = slug;
        userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;
        userAuth = prefsHelper.getCurrentUserAuth();
        // is_id tells the server whether the slug is numeric: "123" gives is_id=true and "my-trip"
        // gives is_id=false. The embed list requests the children that onTripFetchResponse stores.
        String slugUrl = getCompleteApiUrl(appContext.getString(R.string.publishtrip_create_api)) + "/" + slug + "?embed=tagged_friends,spots,spot_documents,trip_tags,trip_documents,videos&create_request=true&is_id=" + CommonUtils.isInteger(slug);
        if (fetchFromServer) {
            String token = getEditToken(slug);
            // A stored token of five characters or fewer, or none at all, is sent as an empty
            // edit_token.
            slugUrl += "&edit_token=" + ((token != null && token.length() > 5) ? token : "");
        }
        // authToken goes into the X-User-Handle header and the stored user auth into
        // X-Authorization-Token.
        fetchTripRemote(slugUrl, authToken, userAuth, slug);
    }

    /**
     * Send this trip to server via API.
     *
     * @param url             Trip create API url
     * @param user_handle     User handle header
     * @param access_token    Authorization token header
     * @param trip_map        HashMap with values of key present in `trip` table of local db
     * @param isSyncRemaining whether to continue syncing after the response
     */
    public void createTrip(final String url, final String user_handle, final String access_token, final HashMap<String, String> trip_map, final boolean isSyncRemaining) {
        // Adopts this trip as the tracked one only when none is tracked yet; a missing trip_map
        // throws and is only logged.
        try {
            if (this.tripId == null) {
                this.tripId = trip_map.get(Table.trips.id.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringRequest multipartRequest1 = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onTripCreateResponse(trip_map, isSyncRemaining, response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onTripCreateError(trip_map, isSyncRemaining, error);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            protected Map getParams() {
                // Volley calls getParams when it builds the form body, so the trip_map values are
                // read at send time, not when the request is created.
                Map params = new HashMap<String, String>();
                params.put("title", trip_map.get(Table.trips.name.toString()));
                params.put("description", trip_map.get(Table.trips.description.toString()));
                params.put("sharing", trip_map.get(Table.trips.sharing.toString()));
                params.put("status", trip_map.get(Table.trips.status.toString()));
                params.put("start_date", trip_map.get(Table.trips.start_date.toString()));
                params.put("end_date", trip_map.get(Table.trips.end_date.toString()));
                params.put("referer", trip_map.get(Table.trips.referer.toString()));
                String source = "";
                String contestTag = trip_map.get(Table.trips.contest_tag.toString());
                // contest_tag and subcommunity_id are sent only when non-empty.
                if (contestTag != null && contestTag.length() > 0) {
                    params.put("contest_tag", contestTag);
                }
                String subcommunity_id = trip_map.get(Table.trips.sub_community_id.toString());
                if (subcommunity_id != null && subcommunity_id.length() > 0) {
                    params.put("subcommunity_id", subcommunity_id);
                }
                try {
                    // type and view_type are sent only for micro_blog and photo_competition trips.
                    if (trip_map.containsKey(Table.trips.trip_type.toString()) && trip_map.get(Table.trips.trip_type.toString()) != null && (trip_map.get(Table.trips.trip_type.toString()).equals("micro_blog") || trip_map.get(Table.trips.trip_type.toString()).equals("photo_competition"))) {
                        params.put("type", trip_map.get(Table.trips.trip_type.toString()));
                        params.put(Table.trips.view_type.toString(), trip_map.get(Table.trips.view_type.toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // is_autotrip "1" gives share_trip_source "android-autocreated"; null, "" or "0"
                // give "Android".
                if (trip_map.get(Table.trips.is_autotrip.toString()) != null && !trip_map.get(Table.trips.is_autotrip.toString()).equals("") && !trip_map.get(Table.trips.is_autotrip.toString()).equals("0"))
                    source = "android-autocreated";
                else
                    source = "Android";
                params.put("share_trip_source", source);

                String request_id = "";
                if (trip_map.containsKey(Table.trips.request_id.toString()))
                    request_id = trip_map.get(Table.trips.request_id.toString());
                if (request_id != null && request_id.length() > 0) {
                    params.put(Table.trips.request_id.toString(), request_id);
                }
                try {
                    // Sent only when any of the three stored utm values is non-empty, as one
                    // string such as source=a&medium=&campaign=c.
                    if (prefsHelper.get("utm_source").length() > 0 ||
                            prefsHelper.get("utm_medium").length() > 0 ||
                            prefsHelper.get("utm_campaign").length() > 0) {
                        params.put("utm_params", "source=" + prefsHelper.get("utm_source") + "&medium=" + prefsHelper.get("utm_medium") + "&campaign=" + prefsHelper.get("utm_campaign"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Null values become empty strings, so every listed field is posted.
                return TripAPISyncing.this.sanitizeParams(params);
            }

            @Override
            public Map getHeaders() {
                HashMap localHashMap = new HashMap();
                localHashMap.put("X-Authorization-Token", access_token);
                localHashMap.put("X-User-Handle", user_handle);
                return localHashMap;
            }
        };
        // One retry with a 30 s first timeout, as described at timeoutMs.
        multipartRequest1.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        // Queued on the application-wide Volley request queue; the listener above hands the result
        // to onTripCreateResponse or onTripCreateError.
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(multipartRequest1);
    }

    /***
     * On trip delete remove all trip data from Database .
     * @param trip_id Trip id
     */
    public void deleteAllTripData(String trip_id) {
        // May be reached from error paths before db is set, hence the DB.getInstance fallback.
        // Every table is matched on trip id only, and spot_documents are not touched here.
        try {
            if (db == null)
                db = DB.getInstance(context);
            db.clear("trips", Table.trips.id + "='" + trip_id + "'");
            db.clear("spots", Table.spots.fk_tripid + "='" + trip_id + "'");
            db.clear("draft_documents", Table.draft_documents.trip_id + "='" + trip_id + "'");
            db.clear("trip_documents", Table.trip_documents.trip_id + "='" + trip_id + "'");
            db.clear("trip_friends", Table.trip_friends.fk_tripid + "='" + trip_id + "'");
            db.clear("trip_tags", Table.trip_tags.fk_tripid + "='" + trip_id + "'");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to delete day API
     *
     * @param appContext context
     * @param db         Database instance
     * @param Tripid     Trip ID
     * @param auth       Auth Key
     * @param trip       Model Trip
     * @param spotsLst   List of spots for which day will be deleted
     */
    public void deleteDayApi(Context appContext, DB db, String Tripid, String auth, ModelTrip trip, ArrayList<ModelSpots> spotsLst) {
        // Deletes the given spots one by one and then sets UploadService.shouldContinue to false.
        this.context = appContext;
        prefsHelper = new AppPreferencesHelper();
        this.db = db;
        this.tripId = Tripid;
        userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;
        userAuth = prefsHelper.getCurrentUserAuth();

        try {
            if (spotsLst.size() > 0) {
                for (int i = 0; i < spotsLst.size(); i++) {
                    // A positive id exists on the server and needs a DELETE request; a zero or
                    // negative id is local only and is removed directly. A non-numeric id throws,
                    // and the outer catch ends the loop.
                    if (Integer.parseInt(spotsLst.get(i).getSpotID()) > 0) {
                        if (Connectivity.isConnected(appContext)) {
                            String slugUrl = getCompleteApiUrl(appContext.getString(R.string.publishtrip_create_api)) + "/" + Tripid + "/spots/" + spotsLst.get(i).getSpotID();
                            // The caller's auth goes into the X-User-Handle header and the stored
                            // user auth into X-Authorization-Token.
                            deleteSpotRemote(slugUrl, auth, userAuth, spotsLst.get(i).getSpotID(), Tripid);
                        } else {
                            // Offline: noInternet is called once and the loop stops, leaving the
                            // remaining spots untouched, including local ones not yet reached.
                            noInternet();
                            break;
                        }
                    } else {
                        db.clear("spots", Table.spots.id + " = " + spotsLst.get(i).getSpotID());
                        db.clear("draft_documents", Table.draft_documents.spot_id + " = " + spotsLst.get(i).getSpotID());
                        db.clear("spot_documents", Table.spot_documents.spot_id + " = " + spotsLst.get(i).getSpotID());
                    }
                }
                // Reached only after the loop; an empty list returns before this line.
                UploadService.shouldContinue = false;
            } else
                return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to delete a spot
     *
     * @param appContext context
     * @param db         Database instance
     * @param Tripid     Trip ID
     * @param auth       Auth Key
     * @param trip       Model Trip
     * @param spotId     spotId for which delete API will be called
     */
    public void deleteSpotApi(Context appContext, DB db, String Tripid, String auth, ModelTrip trip, String spotId) {
        // Fills the shared fields, then deletes one spot.
        this.context = appContext;
        prefsHelper = new AppPreferencesHelper();
        this.db = db;
        this.tripId = Tripid;
        userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;
        userAuth = prefsHelper.getCurrentUserAuth();
        try {
            // The spot is looked up by id and trip id together; if the local table has no such
            // row, nothing happens.
            ArrayList<HashMap<String, String>> spotData = db.find("spots", Table.spots.id + "='" + spotId + "' AND " + Table.spots.fk_tripid + "='" + Tripid + "'", null, null);
            if (spotData.size() > 0) {
                // A positive id is deleted on the server (or noInternet when offline); otherwise
                // the spot, its drafts and its documents are removed locally.
                if (Integer.parseInt(spotData.get(0).get(Table.spots.id.toString())) > 0) {
                    if (Connectivity.isConnected(appContext)) {
                        String slugUrl = getCompleteApiUrl(appContext.getString(R.string.publishtrip_create_api)) + "/" + Tripid + "/spots/" + spotData.get(0).get(Table.spots.id.toString());
                        deleteSpotRemote(slugUrl, auth, userAuth, spotData.get(0).get(Table.spots.id.toString()), Tripid);
                    } else
                        noInternet();
                } else {
                    db.clear("spots", Table.spots.id + " = " + spotData.get(0).get(Table.spots.id.toString()));
                    db.clear("draft_documents", Table.draft_documents.spot_id + " = " + spotData.get(0).get(Table.spots.id.toString()));
                    db.clear("spot_documents", Table.spot_documents.spot_id + " = " + spotData.get(0).get(Table.spots.id.toString()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteSpotDocApi(Context appContext, DB db, String Tripid, String auth, ModelTrip trip, String spotDocId, String spotId) {
        this.context = appContext;
        prefsHelper = new AppPreferencesHelper();
        this.db = db;
        this.tripId = Tripid;
        userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;
        userAuth = prefsHelper.getCurrentUserAuth();
        try {
            // A positive document id is deleted on the server, with trip_id and sync_description
            // in the query. A zero or negative id exists only as a draft and is removed locally.
            if (Integer.parseInt(spotDocId) > 0) {
                if (Connectivity.isConnected(appContext)) {
                    String slugUrl = getCompleteApiUrl(appContext.getString(R.string.api_spot)) + "/" + spotId + "/documents" + "/" + spotDocId + "?trip_id=" + Tripid + "&sync_description=true";
                    deleteSpotDocumentRemote(slugUrl, auth, userAuth, spotDocId, Tripid);
                } else
                    noInternet();
            } else {
                db.clear("draft_documents", Table.draft_documents.id + " = " + spotDocId);
                UploadService.shouldContinue = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteTripApi(Context appContext, DB db, String Tripid, String auth, ModelTrip trip) {
        this.context = appContext;
        prefsHelper = new AppPreferencesHelper();
        this.db = db;
        this.tripId = Tripid;
        userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;
        userAuth = prefsHelper.getCurrentUserAuth();
        try {
            // Three cases: a positive number is deleted on the server; zero or a negative number
            // is a local-only trip, removed locally and reported as deleted at once; a non-numeric
            // slug is deleted on the server.
            if (CommonUtils.isInteger(Tripid)) {
                if (Integer.parseInt(Tripid) > 0) {
                    if (Connectivity.isConnected(appContext)) {
                        String slugUrl = getCompleteApiUrl(appContext.getString(R.string.publishtrip_create_api)) + "/" + Tripid;
                        deleteTripRemote(slugUrl, auth, userAuth, Tripid);
                    } else {
                        noInternet();
                        // Offline is reported both through noInternet and as a failed delete
                        // carrying the no-internet text.
                        onTripDelete(false, appContext.getString(R.string.no_internet));
                    }
                } else {
                    db.clear("trips", Table.trips.id + " = '" + Tripid + "' OR " + Table.trips.slug + " = '" + Tripid + "'");
                    db.clear("spots", Table.spots.fk_tripid + " = '" + Tripid + "'");
                    db.clear("draft_documents", Table.draft_documents.trip_id + " = '" + Tripid + "'");
                    onTripDelete(true, null);
                }
            } else {
                if (Connectivity.isConnected(appContext)) {
                    String slugUrl = getCompleteApiUrl(appContext.getString(R.string.publishtrip_create_api)) + "/" + Tripid;
                    deleteTripRemote(slugUrl, auth, userAuth, Tripid);
                } else {
                    noInternet();
                    onTripDelete(false, appContext.getString(R.string.no_internet));
                }
            }
            // Set after every branch, including offline.
            UploadService.shouldContinue = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteTripDocApi(Context appContext, DB db, String Tripid, String auth, ModelTrip trip, boolean isAll, String tripDocId) {
        this.context = appContext;
        prefsHelper = new AppPreferencesHelper();
        this.db = db;
        this.tripId = Tripid;
        userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;
        userAuth = prefsHelper.getCurrentUserAuth();
        try {
            // isAll walks every trip document of the trip: server ones (id > 0) get a DELETE
            // request each, and local ones are removed directly.
            if (isAll) {
                //delete all trip documents
                ArrayList<HashMap<String, String>> tripDocument_Map = db.find("trip_documents", Table.trip_documents.trip_id + "='" + Tripid + "'", null, null);
                if (tripDocument_Map.size() > 0) {
                    for (int i = 0; i < tripDocument_Map.size(); i++) {
                        if (Integer.parseInt(tripDocument_Map.get(i).get(Table.trip_documents.id.toString())) > 0) {
                            if (Connectivity.isConnected(appContext)) {
                                String slugUrl = getCompleteApiUrl(appContext.getString(R.string.publishtrip_create_api)) + "/" + Tripid + "/documents/" + tripDocument_Map.get(i).get(Table.trip_documents.id.toString());
                                deleteTripDocumentRemote(slugUrl, auth, userAuth, tripDocument_Map.get(i).get(Table.trip_documents.id.toString()), Tripid);
                            } else {
                                noInternet();
                                // Offline stops the whole walk, so later documents, local ones
                                // included, are kept.
                                return;
                            }
                        } else {
                            db.clear("trip_documents", Table.trip_documents.id + " = '" + tripDocument_Map.get(i).get(Table.trip_documents.id.toString()) + "'");
                        }
                    }
                }
            } else {
                //delete selected trip document
                if (Integer.parseInt(tripDocId) > 0) {
                    if (Connectivity.isConnected(appContext)) {
                        String slugUrl = getCompleteApiUrl(appContext.getString(R.string.publishtrip_create_api)) + "/" + Tripid + "/documents/" + tripDocId;
                        deleteTripDocumentRemote(slugUrl, auth, userAuth, tripDocId, Tripid);
                    } else
                        noInternet();
                } else
                    db.clear("trip_documents", Table.trip_documents.id + " = '" + tripDocId + "'");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a full API URL through ApiUtils.getPhpApiUrl; an exception yields an empty string.
     */
    public String getCompleteApiUrl(String url) {
        String cmpltUrl = "";
        try {
            cmpltUrl = ApiUtils.getPhpApiUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cmpltUrl;
    }



    /***
     * Method that can be invoked to send all unsynced data to server as a single source.
     * @param context context
     * @param db      Database instance
     * @param tripid  Trip id
     * @param auth    Auth Key
     * @param trip    Model Trip
     */
    public void sendTripData(Context context, DB db, String tripid, String auth, ModelTrip trip) {
        try {
            // Offline: nothing is initialised and only noInternet is called.
            if (Connectivity.isConnected(context)) {
                this.context = context;
                prefsHelper = new AppPreferencesHelper();
                this.db = db;
                this.tripId = tripid;
                userHandle = prefsHelper.getCurrentUserHandle();
                if (trip == null)
                    this.trip = new ModelTrip();
                else
                    this.trip = trip;
                // Url drafts on a spot that are still flagged is_in_process = 1 are deleted before
                // the pass begins.
                db.clear("draft_documents", Table.draft_documents.spot_id + " > 0 AND " + Table.draft_documents.type + " ='url' AND " + Table.draft_documents.is_in_process + " =1");
                userAuth = prefsHelper.getCurrentUserAuth();
                // A chain already in flight is not started twice; its own callbacks will pick up
                // whatever is pending.
                if (!IsWorkoing)
                    syncPendingTrip(false);
            } else
                noInternet();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during setup is reported as "noData" with an empty slug.
            onGetTripFromServer("noData", "", true);
        }
    }

    /***
     * Get pending Spot documents from LocalDb
     */
    private HashMap<String, String> findPendingSpotDocument() {
        // Joins spots to pick spot documents already on the server (id > 0) whose caption is
        // pending (is_sync = 0). spots.id is aliased as spot_id, so the row can build the
        // …/spots/<spot_id>/documents/<id> URL. The last row returned is used.
        ArrayList<HashMap<String, String>> spots = db.find("Select spot_documents.id AS id, spot_documents.description, spot_documents.is_sync,spot_documents.sequence, spots.id AS spot_id, spots.fk_tripid, spot_documents.video_id AS video_id, spot_documents.thumb_duration AS thumb_duration, spot_documents.video_duration AS video_duration, spot_documents.thumb_url AS thumb_url, spot_documents.filename AS filename, spot_documents.media_type AS media_type from spots, spot_documents where " +
                "spots.id = spot_documents.spot_id AND spot_documents.id>0 AND spot_documents.is_sync =0", null);
        if (spots.size() > 0)
            return spots.get(spots.size() - 1);
        else
            return null;
    }

    /***
     * Get pending Trip documents from LocalDb
     */
    private HashMap<String, String> findPendingTripDocument() {
        // Trip documents already on the server (id > 0) with a pending caption; the last row
        // returned is used.
        ArrayList<HashMap<String, String>> trip_documents = db.find("trip_documents", Table.trip_documents.id + "> 0 AND " + Table.trip_documents.is_sync + "=0", null, null);
        if (trip_documents.size() > 0)
            return trip_documents.get(trip_documents.size() - 1);
        else
            return null;
    }

    /***
     * Get pending trip from LocalDb
     */
    private HashMap<String, String> findPendingTrip() {
        // Only is_sync '0' trips are returned; failed trips (3) wait for resetSyncFlags. The last
        // row returned is used.
        ArrayList<HashMap<String, String>> trips = db.find("select * from trips where is_sync = '0'", null);
        if (trips.size() > 0)
            return trips.get(trips.size() - 1);
        else
            return null;

    }

    /***
     * Get Trip pending spots from LocalDb
     */
    private HashMap<String, String> findPendingSpot() {
        // Spots not yet created on the server (negative id) come first, provided their trip id
        // compares above '0'. Otherwise a server spot with pending edits (is_sync 0) is returned,
        // or null.
        ArrayList<HashMap<String, String>> spots = db.find("spots", Table.spots.id + "< 0 AND " + Table.spots.fk_tripid + " > '0'", null, null);
        if (spots.size() > 0)
            return spots.get(spots.size() - 1);
        else {
            spots = db.find("spots", Table.spots.fk_tripid + " > 0 AND " + Table.spots.is_sync + " = '0'", null, null);
            if (spots.size() > 0)
                return spots.get(spots.size() - 1);
        }
        return null;
    }

    /***
     * Save edit token for an TRIP to Shared prefs
     * @param id    Trip id
     * @param token Edit token
     */
    private void saveTripToken(String id, String token) {
        // The trip_tokens preference holds one JSON object mapping trip id to edit token, for
        // example {"42":"<token>"}. It is read, the entry for id replaced or added, and written
        // back whole; a missing preference parses to null and a new map is started.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> tripMap = gson.fromJson(prefsHelper.get("trip_tokens"), type);
            if (tripMap != null) {
                tripMap.put(id, token);
            } else {
                tripMap = new HashMap<>();
                tripMap.put(id, token);
            }
            prefsHelper.set("trip_tokens", gson.toJson(tripMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Sync pending tagged friends.
     */
    private void syncTaggedFriends() {
        // Sends the held trip's pending friends (trip_friends rows with its slug and is_sync 0).
        // The chain continues only from OnComplete; an invalid token removes the trip locally, and
        // new tokens go through saveEditToken.
        ArrayList<HashMap<String, String>> tripFriendMaps = findPendingTripFriends();
        TagFriendsAPI tagFriendsAPI = new TagFriendsAPI() {
            @Override
            protected void OnComplete(String s, String response) {
                syncPendingTrip(false);
            }
            @Override
            protected void onInvalidTokenError(String tripId) {
                try {
                    handleInvalidToken(tripId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void updateToken(String id, String token) {
                saveEditToken(id, token);
            }
        };
        // The value passed to sendTaggedFriends is the edit token stored for the held trip's slug.
        String localtripId = getEditToken(trip.getSlug());
        tagFriendsAPI.sendTaggedFriends(context, trip, userHandle, userAuth, tripFriendMaps, localtripId);
    }

    /***
     * Get a spot with coordinates but without name that was not updated yet
     */
    private HashMap<String, String> findSpotNeedingName() {
        // A spot qualifies when its name is null or empty, minlat is set and not "0", and
        // is_name_updated is not '1'; the last such row is used.
        ArrayList<HashMap<String, String>> spots = db.find("select * from spots where (name IS NULL OR name ='') AND (minlat IS NOT NULL AND minlat <> ''AND minlat <> '0') AND is_name_updated<>'1'", null);
        if (spots.size() > 0)
            return spots.get(spots.size() - 1);
        else
            return null;
    }

    /**
     * Get pending trip friends of the current trip from local db.
     */
    private ArrayList findPendingTripFriends() {
        // Returns null rather than an empty list when the held trip, its slug or any pending row
        // is missing; dispatchPendingSync relies on null to move on.
        ArrayList<HashMap<String, String>> friendsMaps;
        if (trip != null) {
            if (trip.getSlug() != null) {
                String slug = trip.getSlug();
                String query = "select * from trip_friends where " + Table.trip_friends.fk_tripid + " = '" + slug + "' AND " + Table.trip_friends.is_sync + " = '0' ";
                friendsMaps = db.find(query, null);
                if (friendsMaps.size() > 0)
                    return friendsMaps;
            }
        }
        return null;
    }

    /***
     * Get pending trip tags of the current trip from local db.
     */
    private ArrayList findPendingTripTags() {
        // Same rule as findPendingTripFriends: pending tag rows of the held trip's slug, or null.
        ArrayList<HashMap<String, String>> triptagMaps;
        if (trip != null) {
            if (trip.getSlug() != null) {
                String slug = trip.getSlug();
                String query = "select * from trip_tags where " + Table.trip_tags.fk_tripid + " = '" + slug + "' AND " + Table.trip_tags.is_sync + " = '0' ";
                triptagMaps = db.find(query, null);
                if (triptagMaps.size() > 0)
                    return triptagMaps;
            }
        }
        return null;
    }

    /**
     * Function to get edit token for an trip.
     *
     * @param tripId Trip Id for which edit token is to be fetched
     * @return Edit_token
     */
    private String getEditToken(String tripId) {
        // Matches the trips row by id or slug, so either form of trip identifier works. It returns
        // null when no row matches, and the request builders turn that into "".
        ArrayList<HashMap<String, String>> dataTripMap = db.find("trips", Table.trips.id + "='" + tripId + "' OR " + Table.trips.slug + "='" + tripId + "'", null, null);
        if (dataTripMap != null && dataTripMap.size() > 0) {
            String token = dataTripMap.get(0).get(Table.trips.edit_token.toString());
            return token;
        }
        return null;
    }

    /**
     * Function to save edit token for an trip.
     *
     * @param trip_id      Trip Id for which token is to be saved locally
     * @param trip_token   The token value
     */
    private void saveEditToken(String trip_id, String trip_token) {
        // Keeps the token in two places: the trips row, which getEditToken reads, and the
        // trip_tokens preference.
        try {
            HashMap<String, String> tripMap = new HashMap<>();
            tripMap.put(Table.trips.edit_token.toString(), trip_token);
            db.autoInsertUpdateTrip("trips", tripMap, Table.trips.id + "='" + trip_id + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        saveTripToken(trip_id,trip_token);
    }

    /**
     * Auto Sync pending trip task
     */
    private void syncPendingTrip(boolean syncRemaining) {
        // Set before any lookup; it goes false again only in a callback or when syncNextDocument
        // finds nothing left.
        IsWorkoing = true;
        HashMap<String, String> trip_map = findPendingTrip();
        if (trip_map != null) {
            String trip__create_api_url;
            // A negative numeric id means the trip exists only locally and is created with POST; a
            // positive numeric id or a non-numeric slug is updated with PUT at …/<id>. For
            // example, -5 is posted to the trips URL and 42 is put to …/42.
            if (CommonUtils.isInteger(trip_map.get(Table.trips.id.toString()))) {
                if (Integer.parseInt(trip_map.get(Table.trips.id.toString())) < 0) {
                    trip__create_api_url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                    // Creates from the chain always pass isSyncRemaining true, so their callbacks
                    // continue the chain.
                    createTrip(trip__create_api_url, userHandle, userAuth, trip_map, true);
                } else {
                    trip__create_api_url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api) + "/" + trip_map.get(Table.trips.id.toString()));
                    // syncRemaining only decides whether the description is sent with the update.
                    updateTripRemote(trip__create_api_url, userHandle, userAuth, trip_map, syncRemaining);
                }
            } else {
                trip__create_api_url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api) + "/" + trip_map.get(Table.trips.id.toString()));
                updateTripRemote(trip__create_api_url, userHandle, userAuth, trip_map, syncRemaining);
            }
        } else
            dispatchPendingSync();
    }

    /***
     * Save tagged friends for an trip in Db
     * @param jsonObject Trip JSON containing tagged_friends
     */
    private void saveTaggedFriends(JsonObject jsonObject) {
        // All friends of the trip are cleared and inserted again from the response, each keyed by
        // user id plus trip id and marked synced. The trip id comes from the response's own id.
        String tripId = CommonUtils.getValueFromJson(jsonObject, "id");
        db.clear("trip_friends", Table.trip_friends.fk_tripid + " = '" + tripId + "'");
        JsonArray JA_Friends = jsonObject.get("tagged_friends").getAsJsonArray();
        if (JA_Friends.size() > 0) {
            for (int k = 0; k < JA_Friends.size(); k++) {
                HashMap<String, String> hash_TripFriends = new HashMap<String, String>();
                JsonObject jo_Photo = JA_Friends.get(k).getAsJsonObject();
                // Each entry must carry a user object with photos.profile. A missing one throws
                // and stops the rest of the list, and onTripFetchResponse's catch logs it.
                JsonObject jo_user = jo_Photo.get("user").getAsJsonObject();
                hash_TripFriends.put(Table.trip_friends.id.toString(), CommonUtils.getValueFromJson(JA_Friends.get(k).getAsJsonObject(), "id"));
                hash_TripFriends.put(Table.trip_friends.fk_tripid.toString(), tripId);
                hash_TripFriends.put(Table.trip_friends.friendname.toString(), CommonUtils.getValueFromJson(jo_user, "full_name"));
                hash_TripFriends.put(Table.trip_friends.user_id.toString(), CommonUtils.getValueFromJson(jo_user, "id"));
                JsonObject jo_iconUrl = jo_user.get("photos").getAsJsonObject().get("profile").getAsJsonObject();
                hash_TripFriends.put(Table.trip_friends.image_url.toString(), CommonUtils.getValueFromJson(jo_iconUrl, "icon"));
                hash_TripFriends.put(Table.trip_friends.source.toString(), CommonUtils.getValueFromJson(JA_Friends.get(k).getAsJsonObject(), "source"));
                hash_TripFriends.put(Table.trip_friends.permission.toString(), CommonUtils.getValueFromJson(JA_Friends.get(k).getAsJsonObject(), "permission"));
                hash_TripFriends.put(Table.trip_friends.is_approve.toString(), CommonUtils.getValueFromJson(JA_Friends.get(k).getAsJsonObject(), "status"));
                hash_TripFriends.put(Table.trip_friends.is_sync.toString(), "1");

                db.autoInsertUpdate("trip_friends", hash_TripFriends, Table.trip_friends.user_id + "='" + CommonUtils.getValueFromJson(jo_user, "id") + "' AND " + Table.trip_friends.fk_tripid + "='" + tripId + "'", null);
            }
        }
    }

    /****
     * Resets draft_document and trip_document in-process flags and failed trip/spot/document sync status so they are retried
     */
    private void resetSyncFlags() {
        // Ends a pass by making every parked row eligible again for the next one.
        HashMap<String, String> spotDocument_Map = new HashMap<>();
        spotDocument_Map.put(Table.draft_documents.is_in_process.toString(), "0");
        // Every url-type draft loses its in-process flag, so uploads that failed without a 400 or
        // 404 are tried again next pass.
        db.update("draft_documents", spotDocument_Map, Table.draft_documents.type + "='url'", null);

        HashMap<String, String> tripDocument_Map = new HashMap<>();
        tripDocument_Map.put(Table.trip_documents.is_in_progress.toString(), "0");
        // The same applies to url trip documents flagged is_in_progress.
        db.update("trip_documents", tripDocument_Map, Table.trip_documents.image_type + "='url'", null);

        HashMap<String, String> trip_map = new HashMap<String, String>();
        trip_map.put(Table.trips.is_sync.toString(), "0");
        // Failed trips, spots, trip documents and spot documents (is_sync 3) become pending (0)
        // again.
        db.update("trips", trip_map, Table.trips.is_sync + "='3'", null);

        HashMap<String, String> spot_map = new HashMap<String, String>();
        spot_map.put(Table.spots.is_sync.toString(), "0");
        db.update("spots", spot_map, Table.spots.is_sync + "='3'", null);

        HashMap<String, String> tripDocSync_map = new HashMap<String, String>();
        tripDocSync_map.put(Table.trip_documents.is_sync.toString(), "0");
        db.update("trip_documents", tripDocSync_map, Table.trip_documents.is_sync + "='3'", null);

        HashMap<String, String> spotDocSync_map = new HashMap<String, String>();
        spotDocSync_map.put(Table.spot_documents.is_sync.toString(), "0");
        db.update("spot_documents", spotDocSync_map, Table.spot_documents.is_sync + "='3'", null);
    }

    /**
     * Sets is_sync 3 on whatever rows the where clause matches; used for trips as well as
     * documents.
     */
    private void markDocumentFailed(String table, String where) {
        try {
            HashMap<String, String> failedMap = new HashMap<String, String>();
            failedMap.put("is_sync", "3");
            db.update(table, failedMap, where, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expires the trip access token unless a trip editing screen is in use or a sync is running.
     */
    private void expireTokenIfNeeded() {
        // Skipped while the context's toString, which for an Activity starts with its class name,
        // starts with one of several screen package prefixes or contains ActivityViewTripsHome,
        // and while IsWorkoing is true.
        try {
            if (!context.toString().startsWith("com.nordevia.publishtrip")
                    && !context.toString().startsWith("com.nordevia.locationpicker")
                    && !context.toString().startsWith("com.nordevia.gallery")
                    && !context.toString().startsWith("com.nordevia.library.common.utils.ActivityGuideLineTemplet")
                    && !context.toString().contains("ActivityViewTripsHome") && !IsWorkoing) {
                new ExpireAccessToken().expiringTripToken(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete spot api
     *
     * @param slugUrl     Spot delete url
     * @param userHandle  User handle header
     * @param accessToken Authorization token header
     * @param spotid      Spot id
     * @param tripId     Trip id
     */
    private void deleteSpotRemote(String slugUrl, final String userHandle, final String accessToken, final String spotid, final String tripId) {

        // edit_token is appended with ? or &, depending on whether the URL already has a query:
        // …/42/spots/7 becomes …/42/spots/7?edit_token=<token>.
        String delimiter = "&";
        if (!slugUrl.contains("?")) {
            delimiter = "?";
        }
        String editToken = getEditToken(tripId);
        slugUrl = slugUrl + delimiter + "edit_token=" + editToken;
        StringRequest jr = new StringRequest(Request.Method.DELETE, slugUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String Response) {
                        onSpotDeleteResponse(spotid, tripId, Response);

                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The trip id is passed first and the spot id second, matching
                        // onSpotDeleteError's parameters.
                        onSpotDeleteError(tripId, spotid, error);
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            public Map getHeaders() throws AuthFailureError {
                HashMap headers = new HashMap();
                headers.put("X-Authorization-Token", accessToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }
        };
        jr.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        // Queued with deleteTag, like the other document and spot deletes.
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jr, deleteTag);
    }

    /**
     * Delete draft document
     * @param slugUrl     Spot document delete url
     * @param userHandle  User handle header
     * @param accessToken Authorization token header
     * @param imgId       Document id
     * @param tripid      Trip id
     */
    private void deleteSpotDocumentRemote(String slugUrl, final String userHandle, final String accessToken, final String imgId, String tripid) {

        // No edit token is added here; the URL built in deleteSpotDocApi already carries trip_id.
        // Errors are ignored.
        StringRequest jr = new StringRequest(Request.Method.DELETE, slugUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String Response) {
                        onDraftDocumentDeleteResponse(imgId, Response);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ignoreDraftDocumentDeleteError(error);
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            public Map getHeaders() throws AuthFailureError {
                HashMap headers = new HashMap();
                headers.put("X-Authorization-Token", accessToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }
        };
        jr.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jr, deleteTag);
    }

    /**
     * Delete trip Api
     * @param slugUrl     Trip delete url
     * @param userHandle  User handle header
     * @param accessToken Authorization token header
     * @param tripId     Trip id
     */
    private void deleteTripRemote(String slugUrl, final String userHandle, final String accessToken, final String tripId) {
        // Adds the stored edit token with ? or & in the same way as deleteSpotRemote.
        String delimiter = "&";
        if (!slugUrl.contains("?"))
            delimiter = "?";
        String editToken = getEditToken(tripId);
        slugUrl = slugUrl + delimiter + "edit_token=" + editToken;
        StringRequest jr = new StringRequest(Request.Method.DELETE, slugUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String Response) {
                        onTripDeleteResponse(tripId, Response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onTripDeleteError(tripId, error);
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            public Map getHeaders() throws AuthFailureError {
                HashMap headers = new HashMap();
                headers.put("X-Authorization-Token", accessToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }
        };
        jr.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        // Queued without a tag, unlike the other deletes.
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jr);
    }

    /**
     * Delete trip document Api
     * @param slugUrl     Trip document delete url
     * @param userHandle  User handle header
     * @param accessToken Authorization token header
     * @param imgId       Document id
     * @param tripid      Trip id
     */
    private void deleteTripDocumentRemote(String slugUrl, final String userHandle, final String accessToken, final String imgId, String tripid) {

        // Adds the stored edit token with ? or &, as in deleteSpotRemote.
        String delimiter = "&";
        if (!slugUrl.contains("?")) {
            delimiter = "?";
        }

        String editToken = getEditToken(tripid);
        slugUrl = slugUrl + delimiter + "edit_token=" + editToken;


        StringRequest jr = new StringRequest(Request.Method.DELETE, slugUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String Response) {
                        onTripDocumentDeleteResponse(imgId, Response);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ignoreTripDocumentDeleteError(error);
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            public Map getHeaders() throws AuthFailureError {
                HashMap headers = new HashMap();
                headers.put("X-Authorization-Token", accessToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }
        };
        jr.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jr, deleteTag);
    }

    /**
     * Updating spot on server
     *
     * @param mSpotUrl    Spot update url
     * @param userHandle  User handle header
     * @param accessToken Authorization token header
     * @param hashspot    HashMap with values of key present in `spot` table of local db
     */
    private void updateSpotRemote(final String mSpotUrl, final String userHandle, final String accessToken, final HashMap<String, String> hashspot) {

        // PUT to …/<trip id>/spots/<spot id>, with the spot's current columns as form fields.
        StringRequest multipartRequest1 = new StringRequest(Request.Method.PUT, mSpotUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onSpotUpdateResponse(hashspot, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onSpotUpdateError(hashspot, error);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            protected Map getParams() {
                Map params = new HashMap<String, String>();
                params.put("name", hashspot.get(Table.spots.name.toString()));
                params.put("description", hashspot.get(Table.spots.description.toString()));
                params.put("address", hashspot.get(Table.spots.address.toString()));
                params.put("duration", hashspot.get(Table.spots.duration.toString()));
                params.put("latitude", hashspot.get(Table.spots.minlat.toString()));
                params.put("longitude", hashspot.get(Table.spots.minlng.toString()));
                params.put("days", hashspot.get(Table.spots.days.toString()));
                params.put("hours", hashspot.get(Table.spots.hours.toString()));
                // The server names differ from the columns: visited_date comes from spot_time and
                // places_info from places_api_result.
                params.put("visited_date", hashspot.get(Table.spots.spot_time.toString()));
                params.put("visited_day", hashspot.get(Table.spots.visited_day.toString()));
                params.put("share_trip_source", "Android");
                params.put("update_date", hashspot.get(Table.spots.updation_date.toString()));
                params.put("sequence", hashspot.get(Table.spots.sequence.toString()));
                params.put("places_info", hashspot.get(Table.spots.places_api_result.toString()));
                params.put("sync_description", "true");

                // A trip without a stored token sends an empty edit_token.
                String editToken = getEditToken(hashspot.get(Table.spots.fk_tripid.toString()));
                if (editToken == null)
                    editToken = "";
                params.put("edit_token", editToken);

                return TripAPISyncing.this.sanitizeParams(params);
            }

            @Override
            public Map getHeaders() {
                HashMap localHashMap = new HashMap();
                localHashMap.put("X-Authorization-Token", accessToken);
                localHashMap.put("X-User-Handle", userHandle);
                return localHashMap;
            }
        };
        multipartRequest1.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(multipartRequest1);
    }

    /**
     * Updating caption of a trip document already on server
     *
     * @param slugUrl          Trip document url
     * @param userHandle       User handle header
     * @param accessToken      Authorization token header
     * @param trip_document_id Trip document id
     * @param caption          Document caption
     * @param tripId          Trip id
     */
    private void updateTripDocumentRemote(String slugUrl, final String userHandle, final String accessToken, final String trip_document_id, final String caption, final String tripId) {
        // PUT that sends only the caption, sync_description and the edit token.
        StringRequest multipartRequest1 = new StringRequest(Request.Method.PUT, slugUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onTripDocumentUpdateResponse(trip_document_id, tripId, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The document is marked failed before the chain resumes, so the restarted pass
                // moves on to the next item.
                markDocumentFailed("trip_documents", Table.trip_documents.id + "=" + trip_document_id);
                onTripDocumentUpdateError(error);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            protected Map getParams() {
                Map params = new HashMap<String, String>();
                params.put("caption", caption);
                params.put("sync_description", "true");
                String editToken = getEditToken(tripId);
                if (editToken == null)
                    editToken = "";
                params.put("edit_token", editToken);
                return TripAPISyncing.this.sanitizeParams(params);
            }

            @Override
            public Map getHeaders() {
                HashMap localHashMap = new HashMap();
                localHashMap.put("X-Authorization-Token", accessToken);
                localHashMap.put("X-User-Handle", userHandle);
                return localHashMap;
            }
        };
        multipartRequest1.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(multipartRequest1);
    }

    /**
     * Updating a spot document already on server
     *
     * @param slugUrl     Spot document url
     * @param userHandle  User handle header
     * @param accessToken Authorization token header
     * @param tripId     Trip id
     * @param spotDocMap  Spot document values from local db
     */
    private void updateSpotDocumentRemote(String slugUrl, final String userHandle, final String accessToken, final String tripId, final HashMap<String, String> spotDocMap) {
        // Values are copied into finals up front because the listeners and getParams read them
        // after this method returns.
        final String documentId = spotDocMap.get(Table.spot_documents.id.toString());
        final String caption = spotDocMap.get(Table.spot_documents.description.toString());
        final String spotId = spotDocMap.get(Table.spot_documents.spot_id.toString());
        final String sequence = spotDocMap.get(Table.spot_documents.sequence.toString());
        StringRequest multipartRequest1 = new StringRequest(Request.Method.PUT, slugUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onSpotDocumentUpdateResponse(documentId, tripId, spotId, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Marks the document failed before the chain resumes, so it is skipped until
                // resetSyncFlags.
                markDocumentFailed("spot_documents", Table.spot_documents.id + "=" + documentId);
                onSpotDocumentUpdateError(error);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            protected Map getParams() {
                Map params = new HashMap<String, String>();
                params.put("caption", caption);
                params.put("trip_id", tripId);
                params.put("sync_description", "true");
                try {
                    // video_id, and the thumbnail time converted by millSecondToSecond, are sent
                    // only when a video id is present.
                    String videoId = spotDocMap.get(Table.spot_documents.video_id.toString());
                    if (videoId != null && videoId.length() > 0) {
                        params.put("video_id", spotDocMap.get(Table.spot_documents.video_id.toString()));
                        String thumbDuration = spotDocMap.get(Table.spot_documents.thumb_duration.toString());
                        if (thumbDuration != null && thumbDuration.length() > 0) {
                            params.put("thumbnail_time", VideoPlayerUtils.INSTANCE.millSecondToSecond(thumbDuration));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // sequence is sent only when non-empty.
                if (sequence != null && sequence.length() > 0) {
                    params.put("sequence", sequence);
                }
                return TripAPISyncing.this.sanitizeParams(params);
            }

            @Override
            public Map getHeaders() {
                HashMap localHashMap = new HashMap();
                localHashMap.put("X-Authorization-Token", accessToken);
                localHashMap.put("X-User-Handle", userHandle);
                return localHashMap;
            }
        };
        multipartRequest1.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(multipartRequest1);
    }


    /*
    Picks the next pending item to sync: unnamed spots, tagged friends, spots, then documents.
     */
    private void dispatchPendingSync() {
        // After trips come, in order: one unnamed spot, the held trip's pending friends, one
        // pending spot, then documents. Each branch ends in a request or a direct call that comes
        // back to syncPendingTrip, so exactly one runs per step.
        HashMap<String, String> spotMap = findSpotNeedingName();
        HashMap<String, String> map_spotsData;
        if (spotMap != null) {// it can null if there is no spot without name.
            handleSpotWithoutName(spotMap);
        } else
            if (findPendingTripFriends() != null) {
                syncTaggedFriends();
            } else {
                map_spotsData = findPendingSpot();
                if (map_spotsData != null) {
                    syncSpot(map_spotsData);
                } else
                    syncNextDocument();
            }
    }

    /**
     * Marks a spot without name as name-updated and pending sync, then continues syncing.
     *
     * @param spotId Spot row from `spot` table of local db
     */
    private void handleSpotWithoutName(HashMap<String, String> spotId) {
        {
            // is_name_updated = 1 removes the spot from findSpotNeedingName, which would otherwise
            // return it on every step; is_sync 0 queues it for an update. The name stays empty and
            // the coordinates are written back unchanged.
            HashMap<String, String> spots_map = new HashMap<>();
            spots_map.put(Table.spots.name.toString(), "");
            spots_map.put(Table.spots.is_sync.toString(), "0");
            spots_map.put(Table.spots.is_name_updated.toString(), "1");
            spots_map.put(Table.spots.minlat.toString(), spotId.get(Table.spots.minlat.toString()));
            spots_map.put(Table.spots.minlng.toString(), spotId.get(Table.spots.minlng.toString()));
            db.update("spots", spots_map, Table.spots.id + "='" + spotId.get(Table.spots.id.toString()) + "'", null);
            // The held spot with the same id gets an empty title and is marked unsynced.
            if (trip != null) {
                for (int s = 0; s < trip.getSpots().size(); s++) {
                    if (trip.getSpots().get(s).getSpotID().equals(spotId.get("id"))) {
                        trip.getSpots().get(s).setSpotTitle("");
                        trip.getSpots().get(s).setIsSynk(false);
                        break;
                    }
                }
            }
            // No request is sent here, so the chain is resumed directly. Each call consumes one
            // unnamed spot, so the recursion ends when none are left.
            IsWorkoing = false;
            syncPendingTrip(false);
        }
    }



    /**
     * Adding spot to server
     *
     * @param url         Spot create url
     * @param userHandle  User handle header
     * @param accessToken Authorization token header
     * @param spot_map    HashMap with values of key present in `spot` table of local db
     */
    private void createSpotRemote(final String url, final String userHandle, final String accessToken, final HashMap<String, String> spot_map) {
        {

            // POST to …/<trip id>/spots. The response handler rewrites the local negative id to
            // the server id.
            StringRequest multipartRequest1 = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    onSpotCreateResponse(spot_map, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    onSpotCreateError(spot_map, error);
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=utf-8";
                }

                @Override
                protected Map getParams() {
                    Map params = new HashMap<String, String>();
                    params.put("name", spot_map.get(Table.spots.name.toString()));
                    try {
                        if (spot_map.get(Table.spots.description.toString()) != null) {
                            // Every height=… up to the next quote becomes height="360": <iframe
                            // height="200"> turns into <iframe height="360">. A null description
                            // is not sent here.
                            params.put("description", spot_map.get(Table.spots.description.toString()).replaceAll("(height=.+?\")", "height=\\\"360\\\""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // request_id is sent as stored; a null value becomes "" in sanitizeParams.
                    params.put(Table.spots.request_id.toString(), spot_map.get(Table.spots.request_id.toString()));
                    params.put("address", spot_map.get(Table.spots.address.toString()));
                    params.put("duration", spot_map.get(Table.spots.duration.toString()));
                    params.put("latitude", spot_map.get(Table.spots.minlat.toString()));
                    params.put("longitude", spot_map.get(Table.spots.minlng.toString()));
                    params.put("days", spot_map.get(Table.spots.days.toString()));
                    params.put("hours", spot_map.get(Table.spots.hours.toString()));
                    params.put("visited_date", spot_map.get(Table.spots.spot_time.toString()));
                    params.put("visited_day", spot_map.get(Table.spots.visited_day.toString()));
                    params.put("update_date", spot_map.get(Table.spots.updation_date.toString()));
                    params.put("share_trip_source", "Android");
                    params.put("sequence", spot_map.get(Table.spots.sequence.toString()));
                    params.put("places_info", spot_map.get(Table.spots.places_api_result.toString()));
                    params.put("sync_description", "true");
                    // A trip without a stored token sends an empty edit_token.
                    String editToken = getEditToken(spot_map.get(Table.spots.fk_tripid.toString()));
                    if (editToken == null)
                        editToken = "";
                    params.put("edit_token", editToken);
                    return TripAPISyncing.this.sanitizeParams(params);
                }

                @Override
                public Map getHeaders() {
                    HashMap localHashMap = new HashMap();
                    localHashMap.put("X-Authorization-Token", accessToken);
                    localHashMap.put("X-User-Handle", userHandle);
                    return localHashMap;
                }
            };
            multipartRequest1.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
            BaseNordeviaApp.Companion.getInstance().addToRequestQueue(multipartRequest1);
        }

    }

    /**
     * @param tripId Trip Id for which details are to be pulled from Server
     */
    private void fetchTripRemote(String slugUrl, final String userHandle, final String accessToken, final String tripId) {
        // GET of the trip with the embeds built in callGetTripApi; results go to
        // onTripFetchResponse or onTripFetchError.
        StringRequest jr = new StringRequest(Request.Method.GET, slugUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String Response) {
                        onTripFetchResponse(tripId, Response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onTripFetchError(tripId, error);
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            public Map getHeaders() throws AuthFailureError {
                HashMap headers = new HashMap();
                headers.put("X-Authorization-Token", accessToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }
        };
        jr.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        // Queued with GET_TAG, separate from deleteTag.
        String reqTag = "GET_TAG";
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(jr, reqTag);
    }

    /***
     * Saves spots of a trip fetched from the server to db.
     * @param tripslug      Trip slug
     * @param data          Spots JSON array
     * @param tripstartdate Trip start date
     */
    private void syncSpots(String tripslug, JsonArray data, String tripstartdate) {
        int j;
        // The local list is read before the clear below, so it still names spots that are about to
        // be deleted and may be written back.
        ArrayList<HashMap<String, String>> spotMaps = db.find("spots", Table.spots.fk_tripid + " = '" + tripslug + "'", null, null);
        db.clear("spots", Table.spots.fk_tripid + " = '" + tripslug + "' AND " + Table.spots.id + " > 0 AND " + Table.spots.is_sync + " = 1");  // clear synced spots locally, they can be missing in online database
        // With no local spots at all, every server spot is saved as a full sync. The else branch
        // below then has no local rows to scan, so nothing is saved twice.
        if (spotMaps.size() == 0)
            for (j = 0; j < data.size(); j++)
                saveSpotFromServer(data, j, tripslug, true);
        // More local spots than server spots: only spots present on both sides and synced locally
        // (is_sync 1) are written back. Example: local 5(1), 7(1), -2(0) and server [5] gives spot
        // 5 saved again, 7 staying deleted and -2 untouched.
        if (spotMaps.size() > data.size()) {
            for (int i = 0; i < spotMaps.size(); i++) {
                for (j = 0; j < data.size(); j++) {
                    if (spotMaps.get(i).get(Table.spots.id.toString()).equals(CommonUtils.getValueFromJson(data.get(j).getAsJsonObject(), "id"))) {
                        if (spotMaps.get(i).get(Table.spots.is_sync.toString()).equals("1")) {
                            saveSpotFromServer(data, j, tripslug, false);
                            break;
                        }
                    }
                }
            }
        } else {
            // Otherwise each server spot is scanned against the local list. With no id match by
            // the last local row, it is new and saved. A match is saved only if the local row was
            // synced. Example: local 5(1), 7(0) and server [5, 7, 9] saves 5 and 9 but keeps local
            // 7's unsent edits.
            for (int i = 0; i < data.size(); i++) {
                for (j = 0; j < spotMaps.size(); j++) {
                    if (!spotMaps.get(j).get(Table.spots.id.toString()).equals(CommonUtils.getValueFromJson(data.get(i).getAsJsonObject(), "id"))) {
                        if (j == spotMaps.size() - 1)
                            saveSpotFromServer(data, i, tripslug, false);
                    } else {
                        if (spotMaps.get(j).get(Table.spots.is_sync.toString()).equals("1"))
                            saveSpotFromServer(data, i, tripslug, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Uploads a draft document to its spot on server.
     *
     * @param slugUrl      Spot documents url
     * @param user_handle  User handle header
     * @param access_token Authorization token header
     * @param draft_map    HashMap with values of key present in `draft_document` table of local db
     */
    private void uploadDraftDocument(String slugUrl, String user_handle, String access_token, final HashMap<String, String> draft_map) {
        try {
            // Flags the draft in process before sending, so syncNextDocument's is_in_process = 0
            // filter cannot pick it again while the request is out.
            if (draft_map.containsKey(Table.draft_documents.id.toString()) && draft_map.get(Table.draft_documents.id.toString()).length() > 0) {
                HashMap<String, String> document_Map = new HashMap<String, String>();
                document_Map.put(Table.draft_documents.is_in_process.toString(), "1");
                db.update("draft_documents", document_Map, Table.draft_documents.id + "=" + draft_map.get(Table.draft_documents.id.toString()), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringRequest multipartRequest1 = new StringRequest(Request.Method.POST, slugUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onDraftDocumentResponse(draft_map, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onDraftDocumentError(draft_map, error);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            protected Map getParams() {
                Map params = new HashMap<String, String>();
                // Image and video drafts share caption, url, capture time, coordinates and, when
                // non-empty, sequence.
                params = new HashMap<String, String>();
                params.put("caption", draft_map.get(Table.draft_documents.caption.toString()));
                params.put("url", draft_map.get(Table.draft_documents.path.toString()));
                params.put("capture_time", draft_map.get(Table.draft_documents.capture_time.toString()));
                params.put("latitude", draft_map.get(Table.draft_documents.lat.toString()));
                params.put("longitude", draft_map.get(Table.draft_documents.lang.toString()));
                params.put("sync_description", "true");
                String sequence = draft_map.get(Table.draft_documents.sequence.toString());
                if (sequence != null && sequence.length() > 0) {
                    params.put("sequence", sequence);
                }

                //Video Params
                String videoId = draft_map.get(Table.draft_documents.video_id.toString());
                try {
                    // A video is sent as type video, with its video_id as document_id and the
                    // thumbnail time converted by millSecondToSecond when the stored value is an
                    // integer. Anything else is sent as type Image.
                    if (videoId != null && videoId.length() > 0) {
                        params.put("document_id", draft_map.get(Table.draft_documents.video_id.toString()));
                        params.put("type", "video");

                        String thumbDuration = draft_map.get(Table.draft_documents.thumb_duration.toString());

                        if (thumbDuration != null && thumbDuration.length() > 0 && CommonUtils.isInteger(thumbDuration)) {
                            params.put("thumbnail_time", VideoPlayerUtils.INSTANCE.millSecondToSecond((thumbDuration)));
                        }

                    } else {
                        params.put("type", "Image");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The trip id comes from the draft's own trip_id column when present, otherwise
                // from a fk_tripid key in the map.
                params.put("trip_id", draft_map.containsKey(Table.draft_documents.trip_id.toString()) ? draft_map.get(Table.draft_documents.trip_id.toString()) : draft_map.get(Table.spots.fk_tripid.toString()));
                return TripAPISyncing.this.sanitizeParams(params);
            }

            @Override
            public Map getHeaders() {
                HashMap localHashMap = new HashMap();
                localHashMap.put("X-Authorization-Token", access_token);
                localHashMap.put("X-User-Handle", user_handle);
                return localHashMap;
            }
        };
        multipartRequest1.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(multipartRequest1);
    }

    /**
     * Uploads a trip document to its trip on server.
     *
     * @param slugUrl      Trip documents url
     * @param userHandle   User handle header
     * @param accessToken  Authorization token header
     * @param document_Map Trip document values from local db
     */
    private void uploadTripDocument(String slugUrl, final String userHandle, final String accessToken, final HashMap<String, String> document_Map) {
        // Flags the document in progress before sending and posts status "1" for it, so
        // syncNextDocument's is_in_progress = 0 filter skips it while the request is out.
        HashMap<String, String> progressMap = new HashMap<String, String>();
        progressMap.put(Table.trip_documents.is_in_progress.toString(), "1");
        db.update("trip_documents", progressMap, Table.trip_documents.id + " ='" + document_Map.get(Table.trip_documents.id.toString()) + "'", null);
        EventBus.getDefault().post(new ChangeStatusImModel(null, document_Map.get(Table.trip_documents.id.toString()), null, "url", "1", "trip", "img_status"));
        StringRequest multipartRequest1 = new StringRequest(Request.Method.POST, slugUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onTripDocumentCreateResponse(document_Map, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onTripDocumentCreateError(document_Map, error);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            protected Map getParams() {
                Map params = new HashMap<String, String>();
                params.put("caption", document_Map.get(Table.draft_documents.caption.toString()));
                params.put("url", document_Map.get(Table.draft_documents.path.toString()));
                params.put("trip_id", document_Map.get(Table.draft_documents.trip_id.toString()));
                params.put("capture_time", document_Map.get(Table.draft_documents.capture_time.toString()));
                params.put("latitude", document_Map.get(Table.draft_documents.lat.toString()));
                params.put("longitude", document_Map.get(Table.draft_documents.lang.toString()));
                params.put("sync_description", "true");
                // A trip without a stored token sends an empty edit_token.
                String editToken = getEditToken(document_Map.get(Table.draft_documents.trip_id.toString()));
                if (editToken == null)
                    editToken = "";
                params.put("edit_token", editToken);
                return TripAPISyncing.this.sanitizeParams(params);
            }

            @Override
            public Map getHeaders() {
                HashMap localHashMap = new HashMap();
                localHashMap.put("X-Authorization-Token", accessToken);
                localHashMap.put("X-User-Handle", userHandle);
                return localHashMap;
            }
        };
        multipartRequest1.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(multipartRequest1);
    }

    /**
     * Updating a trip on server
     *
     * @param slugUrl         Trip update url
     * @param userHandle      User handle header
     * @param accessToken     Authorization token header
     * @param trip_map        HashMap with values of key present in `trip` table of local db
     * @param isSyncRemaining whether the description is sent
     */
    private void updateTripRemote(String slugUrl, final String userHandle, final String accessToken, final HashMap<String, String> trip_map, final boolean isSyncRemaining) {
        // PUT to …/<trip id>. The response is handled by onTripUpdateResponse, which always
        // continues the chain.
        StringRequest multipartRequest = new StringRequest(Request.Method.PUT, slugUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onTripUpdateResponse(trip_map, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onTripUpdateError(trip_map, error);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

            @Override
            protected Map getParams() {
                Map params = new HashMap<String, String>();
                params = new HashMap<String, String>();
                params.put("title", trip_map.get(Table.trips.name.toString()));
                params.put("sharing", trip_map.get(Table.trips.sharing.toString()));
                params.put("status", trip_map.get(Table.trips.status.toString()));
                params.put("start_date", trip_map.get(Table.trips.start_date.toString()));
                params.put("end_date", trip_map.get(Table.trips.end_date.toString()));
                // clear_cache, share_trip_source and sync_description are sent on every update.
                params.put("clear_cache", "true");
                params.put("share_trip_source", "Android");
                params.put("sync_description", "true");

                String contestTag = trip_map.get(Table.trips.contest_tag.toString());
                if (contestTag != null && contestTag.length() > 0) {
                    params.put("contest_tag", contestTag);
                }


                // The description is sent only when isSyncRemaining is true; syncPendingTrip
                // passes its own argument here.
                if (isSyncRemaining)
                    params.put("description", trip_map.get(Table.trips.description.toString()));

                String subcommunity_id = trip_map.get(Table.trips.sub_community_id.toString());
                if (subcommunity_id != null && subcommunity_id.length() > 0) {
                    params.put("subcommunity_id", subcommunity_id);
                }
                try {
                    // On update, type and view_type are sent only for micro_blog trips.
                    if (trip_map.containsKey(Table.trips.trip_type.toString()) && trip_map.get(Table.trips.trip_type.toString()) != null && trip_map.get(Table.trips.trip_type.toString()).equals("micro_blog")) {
                        params.put("type", trip_map.get(Table.trips.trip_type.toString()));
                        params.put(Table.trips.view_type.toString(), trip_map.get(Table.trips.view_type.toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The edit token comes straight from the trip row rather than from getEditToken; a
                // null value becomes "".
                params.put("edit_token", trip_map.get(Table.trips.edit_token.toString()));
                return TripAPISyncing.this.sanitizeParams(params);
            }

            @Override
            public Map getHeaders() {
                HashMap localHashMap = new HashMap();
                localHashMap.put("X-Authorization-Token", accessToken);
                localHashMap.put("X-User-Handle", userHandle);
                return localHashMap;
            }
        };
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1.0f));
        BaseNordeviaApp.Companion.getInstance().addToRequestQueue(multipartRequest);
    }


    /***
     * Update reference that has trip id for remaining tables
     * @param old_trip_map     trip values before sync
     * @param current_trip_map trip values from server
     */
    private void updateTripReferences(HashMap<String, String> old_trip_map, HashMap<String, String> current_trip_map) {
        // Moves every child table from the trip's old id to its new id. All five rewrites must run
        // before the chain continues, since the pending queries key on trip ids above 0.
        updateDraftTripId(old_trip_map.get(Table.trips.id.toString()), current_trip_map.get(Table.trips.id.toString()));
        updateSpotTripId(old_trip_map.get(Table.trips.id.toString()), current_trip_map.get(Table.trips.id.toString()));
        updateTripDocumentTripId(old_trip_map.get(Table.trips.id.toString()), current_trip_map.get(Table.trips.id.toString()));
        updateTripFriendTripId(old_trip_map.get(Table.trips.id.toString()), current_trip_map.get(Table.trips.id.toString()));
        updateTripTagTripId(old_trip_map.get(Table.trips.id.toString()), current_trip_map.get(Table.trips.id.toString()));
    }

    /**
     * Syncs trip tags when the current trip has a slug.
     *
     * @param id Trip id
     */
    private void syncTripTagsIfNeeded(String id) {
        // Requires the held trip's slug to be non-empty; a null trip or slug throws and is only
        // logged.
        try {
            if (trip.getSlug().length() > 0) {
                syncTripTags(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param slug_id Id for which tag is to be updated
     */
    private void syncTripTags(String slug_id) {
        // OnComplete does nothing, so tag syncing runs beside the chain rather than inside it;
        // invalid tokens and new tokens are handled as in syncTaggedFriends.
        AddTripTagAPI addTripTagAPI = new AddTripTagAPI() {
            @Override
            protected void OnComplete(String tripId) {
            }

            @Override
            protected void onInvalidTokenError(String tripId) {
                try {
                    handleInvalidToken(tripId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void updateToken(String id, String editToken) {
                saveEditToken(id, editToken);
            }
        };
        String token = getEditToken(slug_id);
        // Every tag row of the trip is marked synced before the pending list, which may be null,
        // is handed to addTag with the stored token.
        ArrayList trip_Tags = findPendingTripTags();
        if (trip_Tags != null)
            for (int j = 0; j < trip_Tags.size(); j++) {
                HashMap<String, String> tripTag_Map = new HashMap<>();
                tripTag_Map.put(Table.trip_tags.is_sync.toString(), "1");
                db.update("trip_tags", tripTag_Map, Table.trip_tags.fk_tripid + "='" + slug_id + "'", null);
            }
        addTripTagAPI.addTag(context, slug_id, userHandle, userAuth, trip_Tags, token);
    }

    private void syncSpot(HashMap<String, String> hashspot) {
        try {
            // A negative id is created with POST to …/<trip id>/spots; anything else is updated
            // with PUT at …/spots/<id>.
            if (Integer.parseInt(hashspot.get(Table.spots.id.toString())) < 0) {
                String spot__create_api_url = getCompleteApiUrl(this.context.getString(R.string.publishtrip_create_api));
                createSpotRemote(spot__create_api_url + "/" + hashspot.get(Table.spots.fk_tripid.toString()) + "/spots", this.userHandle, this.userAuth, hashspot);
            } else {
                String spot__create_api_url = getCompleteApiUrl(this.context.getString(R.string.publishtrip_create_api));
                updateSpotRemote(spot__create_api_url + "/" + hashspot.get(Table.spots.fk_tripid.toString()) + "/spots/" + hashspot.get(Table.spots.id.toString()), this.userHandle, this.userAuth, hashspot);
            }
        } catch (Exception e) {
            // A non-numeric spot id makes parseInt throw, and the spot row is then deleted
            // locally.
            e.printStackTrace();
            this.db.clear("spots", Table.spots.id + "='" + hashspot.get(Table.spots.id.toString()) + "'");
        }
    }

    private void replaceSpotWithLocalId(String spotId, String tripid) {
        // The replacement id comes from PublishTripUtils.getSmallestSpotId and is written with
        // is_sync 0, so syncSpot creates the spot again when that id is negative.
        String newPlaceId = PublishTripUtils.getSmallestSpotId(this.db);
        try {
            HashMap<String, String> spot_map = new HashMap<>();
            spot_map.put(Table.spots.is_sync.toString(), "0");
            spot_map.put(Table.spots.id.toString(), newPlaceId);
            // The spot, its drafts and its spot documents all move to the new id together, so none
            // is left pointing at the lost server id.
            this.db.update("spots", spot_map, Table.spots.id + "='" + spotId + "'", null);

            HashMap<String, String> spotDoc_map = new HashMap<>();
            spotDoc_map.put(Table.draft_documents.spot_id.toString(), newPlaceId);
            this.db.update("draft_documents", spotDoc_map, Table.draft_documents.spot_id + "='" + spotId + "'", null);

            HashMap<String, String> spotDoc_map2 = new HashMap<>();
            spotDoc_map2.put(Table.spot_documents.spot_id.toString(), newPlaceId);
            this.db.update("spot_documents", spotDoc_map2, Table.spot_documents.spot_id + "='" + spotId + "'", null);

            // Only the tracked trip's held spot and its documents take the new id, and the walk
            // stops at the first match.
            if (this.tripId.equals(tripid)) {
                for (int s = 0; s < this.trip.getSpots().size(); s++) {
                    if (this.trip.getSpots().get(s).getSpotID().equals(spotId)) {
                        this.trip.getSpots().get(s).setIsSynk(false);
                        this.trip.getSpots().get(s).setSpotID(newPlaceId);
                        for (int p = 0; p < this.trip.getSpots().get(s).getspotsDocuments().size(); p++) {
                            this.trip.getSpots().get(s).getspotsDocuments().get(p).setSpotID(newPlaceId);
                        }
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves drafts from a trip's local id to its server id, so uploadDraftDocument sends the right
     * trip_id.
     */
    private void updateDraftTripId(String ID, String newID) {
        try {
            HashMap<String, String> draftMap = new HashMap<>();
            draftMap.put(Table.draft_documents.trip_id.toString(), newID);
            this.db.update("draft_documents", draftMap, Table.draft_documents.trip_id + " = '" + ID + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Trip Id needs to be updated for this spots to sync
     */
    private void updateSpotTripId(String tripID, String newID) {
        // Spots must carry the trip's server id; findPendingSpot only returns spots whose trip id
        // compares above '0'.
        try {
            HashMap<String, String> spotMap = new HashMap<>();
            spotMap.put(Table.spots.fk_tripid.toString(), newID);
            this.db.update("spots", spotMap, Table.spots.fk_tripid + " = '" + tripID + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTripDocumentTripId(String ID, String newID) {
        // Trip documents must carry the trip's server id; syncNextDocument only uploads those with
        // trip_id > 0.
        try {
            HashMap<String, String> trip_documentMap = new HashMap<>();
            trip_documentMap.put(Table.trip_documents.trip_id.toString(), newID);
            this.db.update("trip_documents", trip_documentMap, Table.trip_documents.trip_id + " = '" + ID + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTripFriendTripId(String ID, String newID) {
        // Friends are found by the held trip's slug, which equals the server id after a create or
        // update.
        try {
            HashMap<String, String> tripFriendMap = new HashMap<>();
            tripFriendMap.put(Table.trip_friends.fk_tripid.toString(), newID);
            this.db.update("trip_friends", tripFriendMap, Table.trip_friends.fk_tripid + " = '" + ID + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTripTagTripId(String ID, String newID) {
        // Tags are found by the held trip's slug, so they must move to the server id as well.
        try {
            HashMap<String, String> triptagmap = new HashMap<>();
            triptagmap.put(Table.trip_tags.fk_tripid.toString(), newID);
            this.db.update("trip_tags", triptagmap, Table.trip_tags.fk_tripid + " = '" + ID + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when an entry point finds no connection; empty here.
     */
    @Override
    public void noInternet() {
    }

    /**
     * Called with "trip" after every failed trip create; empty here.
     */
    @Override
    public void onApiError(@Nullable String tag) {
    }

    /**
     * Called with "onSuccess", the slug and the editable flag after a fetch, or with "noData", an
     * empty slug and true on failure; empty here.
     */
    @Override
    public void onGetTripFromServer(@Nullable String key, @Nullable String slug, boolean isEdittable) {
    }

    /**
     * Called before a trip's local data is removed after a 423 reply; empty here.
     */
    @Override
    public void onInvalidToken(@Nullable String id) {
    }

    /**
     * Called with the old local id and the new server id after a spot of the tracked trip is
     * created; empty here.
     */
    @Override
    public void onSpotCreated(@Nullable String spotId, @Nullable String newSpotId) {
    }

    /**
     * Called with the server id after the tracked trip is created or updated; empty here.
     */
    @Override
    public void onTripCreated(@Nullable String tripSlug) {
    }

    /**
     * Called with true after a delete response or a local-only delete, and with false plus a
     * message after a failure or when offline; empty here.
     */
    @Override
    public void onTripDelete(boolean deleted, @Nullable String message) {
    }
}
