/*
 * Pushes locally edited trips, spots, tagged friends, tags and media to a REST API, and pulls a
 * trip back into the local database, one Volley request at a time. Entry methods such as
 * sendTripData, callGetTripApi and the delete methods first load the context, db, preferences,
 * user handle, auth token and in-memory ModelTrip into fields, so one of them must run before any
 * request method. syncTrip starts a self-repeating chain: every create or update handler calls
 * syncTrip again, which picks the next unsynced trip or falls through syncNextItem (address
 * lookup, friends, spots) to syncDocuments, where the pass ends. Local rows carry ids below zero
 * until the server answers with a real id, after which child rows are moved to that id. The static
 * IsWorkoing flag stops sendTripData from starting a second chain while one is running.
 */
package com.nordevia.publishtrip;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.autotripcreation.ClusterUtils;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;
import com.library.commonlib.uploadservice.modal.ChangeStatusImModel;
import com.nordevia.library.common.utils.ExpireTokenModel;
import com.nordevia.library.exoplayer.ExoplayerUtils;
import com.nordevia.library.uploadservice.MediaUploadUtils;
import com.nordevia.library.uploadservice.UploadService;
import com.nordevia.publishtrip.api.AddTripTagAPI;
import com.nordevia.publishtrip.api.TagFriendsAPI;
import com.nordevia.publishtrip.model.DraftIdUpdateEvent;
import com.nordevia.publishtrip.model.models.ModelSpots;
import com.nordevia.publishtrip.model.models.ModelTrip;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply the abstract callbacks declared below; request handlers call them with
 * outcomes such as a new server trip id, a deletion result, a fetched trip or a missing
 * connection, and the subclass never drives the sync chain itself.
 */
public abstract class TripAPISyncing {
    /**
     * Every form body built by the getParams overrides is passed through this helper's checkParams
     * before it is returned to Volley.
     */
    private final Utils utils = new Utils();
    private Context context;
    private DB db;
    private AppPreferencesHelper prefsHelper;
    /**
     * Sent as the X-Authorization-Token header on every request; each entry method reloads it from
     * the preferences helper, so a token changed in preferences takes effect on the next call.
     */
    private String authToken;
    /**
     * Id of the trip the caller is working on. Create and update handlers compare it with the
     * local id of the row they just synced to decide whether to update this.trip and call
     * onTripCreated, then replace it with the server id.
     */
    private String currentTripId;
    /**
     * Static, so it is shared by every instance. syncTrip sets it to true, each create, update or
     * upload handler sets it back to false before continuing, and syncDocuments clears it when
     * nothing is left; sendTripData starts a new chain only while it is false.
     */
    public static boolean IsWorkoing = false;
    private String userHandle;
    /**
     * In-memory copy of the trip shown by the caller. Response handlers copy new ids and sync
     * flags into it so the caller's model follows the database without reloading it.
     */
    private ModelTrip trip;

    /**
     * The userHandle argument is not stored; the handle and auth token are read from a new
     * AppPreferencesHelper instead, and the trip starts as an empty ModelTrip.
     */
    protected TripAPISyncing(Context context, DB db, String userHandle) {
        this.context = context;
        this.db = db;
        this.prefsHelper = new AppPreferencesHelper();
        this.userHandle = prefsHelper.getCurrentUserHandle();
        this.authToken = prefsHelper.getCurrentUserAuth();
        this.trip = new ModelTrip();
    }

    /**
     * Leaves every field null. The sync and request methods dereference context, db and
     * prefsHelper, so an entry method such as sendTripData or callGetTripApi has to fill them
     * before anything else runs.
     */
    protected TripAPISyncing() {

    }

    /**
     * Selects trip documents that already have a server id (id above zero) but is_sync 0, meaning
     * a caption edited after upload. Returns the last row of the result, or null when there is
     * none, which tells syncDocuments to move on to spot documents.
     */
    private HashMap<String, String> getUnsyncedTripDocument() {
        ArrayList<HashMap<String, String>> tripDocuments = db.find("trip_documents", DB.Table.trip_documents.id + "> 0 AND " + DB.Table.trip_documents.is_sync + "=0", null, null);
        if (tripDocuments.size() > 0) {
            return tripDocuments.get((tripDocuments.size() - 1));
        }
        return null;
    }


    /**
     * Only rows with is_sync '0' qualify. Handlers write '3' after a failed create or update, so
     * the failed trip is skipped for the rest of the pass instead of being sent again by every
     * following syncTrip call; resetSyncFlags turns it back to '0' at the end of the pass.
     */
    private HashMap<String, String> getUnsyncedTrip() {
        ArrayList<HashMap<String, String>> trip = db.find("select * from trips where is_sync = '0'", null);
        if (trip.size() > 0) {
            return trip.get(trip.size() - 1);
        }
        return null;
    }

    /**
     * Friends are matched on this.trip's slug, which is only set once the trip has a server id, so
     * friends of a trip not yet created wait. Null is returned both for a missing slug and for an
     * empty result, which is what syncNextItem tests.
     */
    private ArrayList<HashMap<String, String>> getUnsyncedTripFriends() {
        if (this.trip != null && this.trip.getSlug() != null) {
            String id = this.trip.getSlug();
            String query = "select * from trip_friends where " + DB.Table.trip_friends.fk_tripid + " = '" + id + "' AND " + DB.Table.trip_friends.is_sync + " = '0' ";
            ArrayList<HashMap<String, String>> trip_friends = db.find(query, null);
            if (trip_friends.size() > 0) {
                return trip_friends;
            }
        }
        return null;
    }


    /**
     * Get a spot for address resolution.
     *
     * @return the last spot that has coordinates but no name, or null
     */
    private HashMap<String, String> getUnsyncedSpot() {
        // A spot qualifies only while is_name_updated is not '1'. saveSpotTitle always sets it to
        // '1', even when the lookup produced no title, so each spot is looked up at most once and
        // the chain cannot keep returning to the same spot.
        String query = "select * from spots where (name IS NULL OR name ='') AND (minlat IS NOT NULL AND minlat <> ''AND minlat <> '0') AND is_name_updated<>'1'";
        ArrayList<HashMap<String, String>> spots = db.find(query, null);
        if (spots.size() > 0) {
            return spots.get(spots.size() - 1);
        }
        return null;
    }


    /**
     * Same selection as getUnsyncedTripFriends but on trip_tags: rows of this.trip's slug with
     * is_sync '0', or null when there is no slug or no row.
     */
    private ArrayList<HashMap<String, String>> getUnsyncedTripTags() {
        if (this.trip != null && this.trip.getSlug() != null) {
            String id = this.trip.getSlug();
            String query = "select * from trip_tags where " + DB.Table.trip_tags.fk_tripid + " = '" + id + "' AND " + DB.Table.trip_tags.is_sync + " = '0' ";
            ArrayList<HashMap<String, String>> trip_friends = db.find(query, null);
            if (trip_friends.size() > 0) {
                return trip_friends;
            }
        }
        return null;
    }


    /**
     * Last stage of a pass, tried in this order: caption edits on uploaded trip documents, edits
     * on uploaded spot documents, url or video drafts attached to spots that have server ids, and
     * url trip documents that still have local ids. Each branch sends exactly one request whose
     * handler calls syncTrip, so the whole chain restarts from trips after every document. Only
     * when all four queries come back empty does the pass end.
     */
    private void syncDocuments() {

        HashMap<String, String> tripDocument = getUnsyncedTripDocument();
        if (tripDocument != null && tripDocument.size() > 0) {
            // The URL is the create-api segment followed by the trip id and document id, for
            // example trip 42 and document 7 give the segment plus "/42/documents/7".
            String url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
            url = url + "/" + tripDocument.get(DB.Table.trip_documents.trip_id.toString()) + "/documents/" + tripDocument.get(DB.Table.trip_documents.id.toString());
            updateTripDocumentCaption(url, userHandle, authToken, tripDocument.get(DB.Table.trip_documents.id.toString()), tripDocument.get(DB.Table.trip_documents.description.toString()), tripDocument.get(DB.Table.trip_documents.trip_id.toString()));
        } else {

            // The row comes from a join, so spot_id and fk_tripid are the aliased columns of
            // getUnsyncedSpotDocument; fk_tripid is passed on as the trip id for the request body
            // and the model lookup.
            HashMap<String, String> spotDoc = getUnsyncedSpotDocument();
            if (spotDoc != null && spotDoc.size() > 0) {
                String url = getCompleteApiUrl((context.getString(R.string.api_spot)));
                url = url + "/" + spotDoc.get(DB.Table.spot_documents.spot_id.toString()) + "/documents/" + spotDoc.get(DB.Table.spot_documents.id.toString());
                updateSpotDocument(url, userHandle, authToken, spotDoc.get("fk_tripid"), spotDoc);
            } else {

                // Set to true when the draft stage is reached; the delete methods set it to false
                // after removing spots, documents or trips.
                UploadService.shouldContinue = true;

                // spot_id above zero limits uploads to drafts whose spot already has a server id,
                // because the spot id is part of the upload URL. is_in_process 0 skips drafts that
                // uploadSpotDocument has already marked during this pass.
                ArrayList<HashMap<String, String>> draft_document = db.find("draft_documents", DB.Table.draft_documents.spot_id + " > 0 AND " + DB.Table.draft_documents.type + " IN ('url','video') AND " + DB.Table.draft_documents.is_in_process + " =0", null, null);
                if (draft_document.size() > 0) {
                    String url = getCompleteApiUrl(context.getString(R.string.api_spot));
                    // Only the last draft of the result is uploaded; the rest wait for the
                    // following rounds of the chain.
                    url = url + "/" + draft_document.get(draft_document.size() - 1).get(DB.Table.spot_documents.spot_id.toString()) + "/documents";
                    uploadSpotDocument(url, userHandle, authToken, draft_document.get(draft_document.size() - 1));
                } else {

                    // An id below zero marks a trip document that has not been uploaded yet;
                    // trip_id above zero means its trip already exists on the server, and
                    // is_in_progress 0 skips documents already being handled.
                    ArrayList<HashMap<String, String>> trip_document = db.find("trip_documents", DB.Table.trip_documents.trip_id + " > 0 AND " + DB.Table.trip_documents.image_type + " ='url' AND " + DB.Table.trip_documents.is_in_progress + " =0 AND " + DB.Table.trip_documents.id + " < 0", null, null);
                    if (trip_document.size() > 0) {
                        String url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                        url = url + "/" + trip_document.get(trip_document.size() - 1).get(DB.Table.trip_documents.trip_id.toString()) + "/documents";
                        uploadTripDocument(url, userHandle, authToken, trip_document.get(trip_document.size() - 1));
                    } else {

                        // Runs before the image queries below so that rows parked at '3' and url
                        // items marked as in process become eligible again for the next pass,
                        // started by a later sendTripData.
                        resetSyncFlags();

                        // These two queries only count local image drafts and trip images; they
                        // are not uploaded here but handed to MediaUploadUtils when either list
                        // has rows.
                        ArrayList<HashMap<String, String>> draft_document_img = db.find("draft_documents", DB.Table.draft_documents.spot_id.toString() + " > 0 AND " + DB.Table.draft_documents.type + " ='img' AND " + DB.Table.draft_documents.is_in_process + " =0", null, null);

                        ArrayList<HashMap<String, String>> triptrip_document_img = db.find("trip_documents", DB.Table.trip_documents.trip_id.toString() + " > 0 AND " + DB.Table.trip_documents.id.toString() + " < 0 AND " + DB.Table.trip_documents.image_type + " ='img' AND " + DB.Table.trip_documents.is_in_progress + " =0", null, null);


                        if (draft_document_img.size() > 0 || triptrip_document_img.size() > 0) {
                            MediaUploadUtils.updateFromNordeviaGallary(context, db, prefsHelper, true);
                        }


                        // The chain stops here; with the flag false, the next sendTripData call
                        // may start a new pass.
                        TripAPISyncing.IsWorkoing = false;
                        try {
                            // Posts an ExpireTokenModel carrying "0" to EventBus subscribers once
                            // the pass is over; a failure while posting is only printed.
                            EventBus.getDefault().post(new ExpireTokenModel("0"));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                    }
                }
            }
        }
    }


    /**
     * Called only from syncDocuments when nothing is left to send. Url drafts and url trip
     * documents go back to not in process, and every is_sync '3' in trip_documents, trips and
     * spots returns to '0', so items that failed during this pass are retried on the next one.
     */
    private void resetSyncFlags() {
        HashMap<String, String> draft = new HashMap<>();
        draft.put(DB.Table.draft_documents.is_in_process.toString(), "0");
        db.update("draft_documents", draft, DB.Table.draft_documents.type + "='url'", null);

        HashMap<String, String> trip_doc = new HashMap<>();
        trip_doc.put(DB.Table.trip_documents.is_in_progress.toString(), "0");
        db.update("trip_documents", trip_doc, DB.Table.trip_documents.image_type + "='url'", null);

        HashMap<String, String> trip_doc_sync = new HashMap<>();
        trip_doc_sync.put(DB.Table.trip_documents.is_sync.toString(), "0");
        db.update("trip_documents", trip_doc_sync, DB.Table.trip_documents.is_sync + "='3'", null);

        HashMap<String, String> trips = new HashMap<>();
        trips.put(DB.Table.trips.is_sync.toString(), "0");
        db.update("trips", trips, DB.Table.trips.is_sync + "='3'", null);

        HashMap<String, String> spots = new HashMap<>();
        spots.put(DB.Table.spots.is_sync.toString(), "0");
        db.update("spots", spots, DB.Table.spots.is_sync + "='3'", null);
    }


    /**
     * Sends a PUT with the caption, sync_description true and the trip's edit token. A body status
     * of 200 marks the document synced in the table and in this.trip; any other status parks it at
     * '3' and shows the server message. Every outcome, network errors included, continues the
     * chain with syncTrip.
     */
    private void updateTripDocumentCaption(final String url, final String userHandle, final String authToken, final String documentId, final String caption, final String tripId) {

        StringRequest getRequest = new StringRequest(Request.Method.PUT, url,
                response -> {
                    // Cleared before parsing so the flag is false even if parsing throws; syncTrip
                    // below sets it again.
                    TripAPISyncing.IsWorkoing = false;
                    try {
                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        // A body that is not a JSON object leaves the object null, the status read
                        // throws into the outer catch, and syncTrip after the try still runs.
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();
                        int status = jsonObjectFromStringResponse.get("status").getAsInt();
                        if (status == 200) {

                            HashMap<String, String> docMapped = new HashMap<String, String>();
                            docMapped.put(DB.Table.trip_documents.is_sync.toString(), "1");

                            db.update("trip_documents", docMapped, DB.Table.trip_documents.id + "=" + documentId, null);


                            try {
                                // Only touches the model when it holds the same trip; a model
                                // without a trip id throws here and the exception is only printed.
                                if (trip.getTripID().equals(tripId)) {
                                    for (int position = 0; position < trip.getTripDocuments().size(); position++) {
                                        if (trip.getTripDocuments().get(position).getID().equals(documentId)) {
                                            trip.getTripDocuments().get(position).setIsSync("1");
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        } else {
                            HashMap<String, String> docSync = new HashMap<String, String>();
                            // Status '3' keeps getUnsyncedTripDocument from choosing this document
                            // again during the pass; resetSyncFlags restores '0' afterwards.
                            docSync.put(DB.Table.trip_documents.is_sync.toString(), "3");
                            db.update("trip_documents", docSync, DB.Table.trip_documents.id + "=" + documentId, null);
                            Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Outside the try so the chain moves on whether the body parsed or not.
                    syncTrip(false);

                }, error -> {
            TripAPISyncing.IsWorkoing = false;

            try {
                syncTrip(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("caption", caption);
                params.put("sync_description", "true");

                // The edit token is read from the trips row matching tripId by id or slug; no row
                // means an empty token is sent.
                String token = getEditToken(tripId);
                params.put("edit_token", (token == null) ? "" : token);


                return utils.checkParams(params);
            }


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }


            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        // Thirty second timeout with Volley's default retry count and backoff multiplier; every
        // request in this class uses the same policy.
        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest);

    }

    /**
     * Hands the unsynced friends of this.trip to TagFriendsAPI together with the edit token looked
     * up by slug. Its OnComplete callback resumes the chain, an invalid token deletes the trip
     * locally through handleInvalidToken, and a new token is stored both in the trips row and in
     * preferences.
     */
    private void syncTripFriends() {
        ArrayList<HashMap<String, String>> tripFriends = getUnsyncedTripFriends();
        TagFriendsAPI request = new TagFriendsAPI() {
            @Override
            protected void OnComplete(String trip_d, String token) {
                syncTrip(false);

            }


            @Override
            protected void onInvalidTokenError(String trip_id) {
                try {
                    handleInvalidToken(trip_id);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            @Override
            protected void updateToken(String trip_id, String token) {
                updateTripEditToken(trip_id, token);
            }
        };
        String tripRSlug = getEditToken(this.trip.getSlug());
        request.sendTaggedFriends(context, this.trip, userHandle, authToken, tripFriends, tripRSlug);
    }

    /**
     * Tags are pushed only when this.trip has a non-empty slug; a null slug throws inside the
     * check and is only printed, so the tags wait. The trip_id argument, not the slug, is what
     * pushTripTags receives.
     */
    private void syncTripTags(String trip_id) {
        try {
            if (this.trip.getSlug().length() > 0) {
                pushTripTags(trip_id);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Generate title for an empty spot.
     *
     * @param spot - spot that has coordinates but no name
     */
    private void resolveSpotAddress(HashMap<String, String> spot) {
        // Coordinates are parsed on the calling thread, so a non-numeric value ends here with only
        // a printed exception. The address lookup runs on a new thread, and saveSpotTitle, with
        // the syncTrip it calls, then continues on that same thread.
        try {


            final double lat = Double.parseDouble(spot.get(DB.Table.spots.minlat.toString()));
            final double lang = Double.parseDouble(spot.get(DB.Table.spots.minlng.toString()));
            Thread thread = new Thread() {
                @Override
                public void run() {
                    HashMap<String, String> geoMap = ClusterUtils.getAddressGoogleApi(context, lat, lang);
                    saveSpotTitle(geoMap, spot);
                }
            };
            thread.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Prefixes the segment with the fixed API base; callers then append ids and sub-paths, for
     * example the trip id and "/spots".
     */
    public String getCompleteApiUrl(String segment) {
        String baseApiUrl = "";
        try {
            baseApiUrl = "https://www.trips.example/api/1.5/" + segment;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return baseApiUrl;
    }

    /**
     * latLangMap holds the address lookup result and geoMap the spot row from getUnsyncedSpot. The
     * title defaults to the address and is replaced by a route, city and country string when all
     * three are known; it is stored, the model spot is updated, and the chain continues.
     */
    private void saveSpotTitle(HashMap<String, String> latLangMap, HashMap<String, String> geoMap) {
        String spotTitle = "";
        if (latLangMap != null) {
            String city = null, country = null, address = null, route = null;
            if (latLangMap.get("city") != null) {
                city = latLangMap.get("city");
            }
            if (latLangMap.get("country") != null) {
                country = latLangMap.get("country");
            }
            if (latLangMap.get("address") != null) {
                address = latLangMap.get("address");
            }
            spotTitle = address;
            if (latLangMap.get("route") != null) {
                route = latLangMap.get("route");
            }


            // The full form is used only when route, city and country are all present: route
            // "Harbour Road", city "Portwell", country "Estland" give "Harbour Road, Portwell,
            // Estland"; with country missing the title stays the address.
            if (city != null) {

                if (route != null) {
                    if (country != null) {
                        spotTitle = route + ", " + city + ", " + country;
                    }

                }

            }
        }

        // When the lookup returned null the title is an empty string. is_sync '0' makes
        // getPendingSpot push the new name later, and is_name_updated '1' keeps getUnsyncedSpot
        // from choosing this spot again.
        HashMap<String, String> spotM = new HashMap<String, String>();
        spotM.put(DB.Table.spots.name.toString(), spotTitle);
        spotM.put(DB.Table.spots.is_sync.toString(), "0");


        spotM.put(DB.Table.spots.is_name_updated.toString(), "1");

        db.update("spots", spotM, DB.Table.spots.id + "='" + geoMap.get(DB.Table.spots.id.toString()) + "'", null);


        if (trip != null) {
            for (int position = 0; position < trip.getSpots().size(); position++) {
                if (trip.getSpots().get(position).getSpotID().equals(geoMap.get("id"))) {
                    trip.getSpots().get(position).setSpotTitle(spotTitle);
                    trip.getSpots().get(position).setIsSynk(false);
                    break;
                }
            }
        }

        // The flag is cleared before syncTrip sets it again, and the chain carries on from the
        // lookup thread.
        IsWorkoing = false;
        syncTrip(false);


    }


    /**
     * Issues a GET for one trip with embedded children and, on a body status of 200, replaces the
     * local trip, documents, spots and tagged friends with the server copy before reporting
     * "onSuccess" and saving the edit token. A 423 error deletes the trip locally through
     * handleInvalidToken; any other network error reports "noData".
     */
    private void fetchTripFromServer(final String url, final String userHandle, final String authToken, final String currentTripId) {

        StringRequest getRequest = new StringRequest(Request.Method.GET, url,
                response -> {

                    try {

                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();
                        int status = jsonObjectFromStringResponse.get("status").getAsInt();
                        if (status == 200) {


                            // The server id becomes the slug of the stored row and the key for all
                            // child rows written below.
                            String tripId = Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), "id");
                            int trip_exist = db.isTripExist("trips", DB.Table.trips.slug.toString() + "='" + tripId + "'", null);


                            // When no local row carries this server id as its slug, the rows
                            // stored under currentTripId are cleared first so the server copy does
                            // not sit beside them.
                            if (trip_exist == 0) {
                                deleteTripLocalData(currentTripId, Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), "is_converted"));
                            }

                            // Starts from the data object through
                            // Utils.getMapFromJsonObjectIfInTable and then overrides name, slug,
                            // view count and update date from their server field names, marking
                            // the row synced.
                            HashMap<String, String> tripMapped = Utils.getMapFromJsonObjectIfInTable(jsonObjectFromStringResponse.get("data").getAsJsonObject(), db, "trips");
                            tripMapped.put(DB.Table.trips.is_sync.toString(), "1");
                            tripMapped.put(DB.Table.trips.name.toString(), Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), "title"));
                            tripMapped.put(DB.Table.trips.slug.toString(), tripId);
                            tripMapped.put(DB.Table.trips.viewed_count.toString(), Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), "view"));
                            tripMapped.put(DB.Table.trips.updation_date.toString(), Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), "update_date"));

                            try {
                                // Joins tag names into one comma-ended string, checking whether
                                // the text already occurs in the builder: tags "beach", "hike",
                                // "beach" give "beach,hike,".
                                if (jsonObjectFromStringResponse.get("data").getAsJsonObject().has("trip_tags") && jsonObjectFromStringResponse.get("data").getAsJsonObject().get("trip_tags").isJsonArray()) {
                                    JsonArray trip_tags = jsonObjectFromStringResponse.get("data").getAsJsonObject().get("trip_tags").getAsJsonArray();

                                    StringBuilder travelTags = new StringBuilder();
                                    for (int position = 0; position < trip_tags.size(); position++) {
                                        String tag = trip_tags.get(position).getAsJsonObject().get("tag").getAsString();
                                        if (travelTags.indexOf(tag) == -1) {
                                            travelTags.append(tag);
                                            travelTags.append(",");
                                        }

                                    }
                                    tripMapped.put(DB.Table.trips.travel_tags.toString(), travelTags.toString());

                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // A new trip is inserted. An existing row is overwritten only when its
                            // is_sync is missing or '1', so a row holding unsent edits ('0') or a
                            // failed push ('3') keeps its local values.
                            if (trip_exist == 0) {
                                db.autoInsertUpdateTrip("trips", tripMapped, DB.Table.trips.id + "='" + tripId + "'OR " + DB.Table.trips.slug + "='" + tripId + "'", null);
                            } else {
                                ArrayList<HashMap<String, String>> trip = db.find("trips", DB.Table.trips.id + "='" + tripId + "' OR " + DB.Table.trips.slug + "='" + tripId + "'", null, null);
                                if (trip.size() > 0) {
                                    if (trip.get(0).get(DB.Table.trips.is_sync.toString()) == null || trip.get(0).get(DB.Table.trips.is_sync.toString()).equals("1")) {
                                        db.autoInsertUpdateTrip("trips", tripMapped, DB.Table.trips.id + "='" + tripId + "'OR " + DB.Table.trips.slug + "='" + tripId + "'", null);
                                    }
                                }
                            }

                            // extract trip documents
                            try {
                                // Documents, spots and friends are replaced in that order; an
                                // exception in any of them skips the rest of this block but not
                                // the callback below.
                                saveTripDocuments(tripId, jsonObjectFromStringResponse.get("data").getAsJsonObject());
                                // extract spots
                                if (jsonObjectFromStringResponse.get("data").getAsJsonObject().has("spots")) {
                                    String stratTime = Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), "start_date");
                                    String createDate = Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), "create_date");
                                    // An empty start date or one beginning with "00" falls back to
                                    // the creation date, which saveSpots receives as the trip's
                                    // start time.
                                    if (stratTime.equals("") || stratTime.startsWith("00")) {
                                        stratTime = createDate;
                                    }
                                    JsonArray spots = jsonObjectFromStringResponse.get("data").getAsJsonObject().get("spots").getAsJsonArray();
                                    saveSpots(tripId, spots, stratTime);
                                }

                                if (jsonObjectFromStringResponse.get("data").getAsJsonObject().has("tagged_friends")) {
                                    saveTaggedFriends(jsonObjectFromStringResponse.get("data").getAsJsonObject());
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // The subclass is told of success before the edit token is written to
                            // preferences.
                            onGetTripFromServer("onSuccess", tripId);
                            saveTripToken(tripMapped.get(DB.Table.trips.id.toString()), tripMapped.containsKey(DB.Table.trips.edit_token.toString()) ? tripMapped.get(DB.Table.trips.edit_token.toString()) : "");
                        } else {
                            // A non-200 status only shows the server message; onGetTripFromServer
                            // is not called in that case.
                            Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }, error -> {

            try {
                // A 423 status deletes the trip locally and calls onInvalidToken; any other
                // failure, including one with no network response, reports "noData".
                if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                    handleInvalidToken(currentTripId);
                } else {
                    onGetTripFromServer("noData", "");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued under the tag "GET_TAG", unlike the create and update requests.
        NordeviaApp.getInstance().addToRequestQueue(getRequest, "GET_TAG");

    }


    /**
     * Removes a trip found by slug and all rows under that trip id. Spot documents are cleared
     * spot by spot before the spots themselves, because their spot ids are read from the spots
     * rows that the last statement removes.
     */
    private void deleteTripLocalData(String tripId, String isTripConverted) {
        db.clear("trips", DB.Table.trips.slug.toString() + "='" + tripId + "'");
        db.clear("trip_documents", DB.Table.trip_documents.trip_id.toString() + "='" + tripId + "'");
        ArrayList<HashMap<String, String>> spots = db.find("spots", DB.Table.spots.fk_tripid.toString() + "='" + tripId + "'", null, null);
        for (int i = 0; i < spots.size(); i++) {
            db.clear("spot_documents", DB.Table.spot_documents.spot_id.toString() + "='" + spots.get(i).get(DB.Table.spots.id.toString()) + "'");
        }
        db.clear("trip_tags", DB.Table.trip_tags.fk_tripid.toString() + "='" + tripId + "'");
        db.clear("spots", DB.Table.spots.fk_tripid.toString() + "='" + tripId + "'");
    }


    /**
     * Public so callers outside the chain can wipe a trip; the database is fetched from
     * DB.getInstance when no entry method has set it. Rows are matched on the trip id only, in
     * trips, spots, drafts, documents, friends and tags.
     */
    public void DeleteAllTripData(String tripId) {
        try {
            if (db == null) {
                db = DB.getInstance(context);
            }
            db.clear("trips", DB.Table.trips.id + "='" + tripId + "'");
            db.clear("spots", DB.Table.spots.fk_tripid + "='" + tripId + "'");
            db.clear("draft_documents", DB.Table.draft_documents.trip_id + "='" + tripId + "'");
            db.clear("trip_documents", DB.Table.trip_documents.trip_id + "='" + tripId + "'");
            db.clear("trip_friends", DB.Table.trip_friends.fk_tripid + "='" + tripId + "'");
            db.clear("trip_tags", DB.Table.trip_tags.fk_tripid + "='" + tripId + "'");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Replaces the trip's tagged friends with the server list: every friend row of the trip is
     * removed, then each entry is written as synced. A friend without the nested user, photos or
     * profile object throws here and the exception reaches fetchTripFromServer's catch, ending the
     * loop.
     */
    private void saveTaggedFriends(JsonObject jsonObjectFromStringResponse) {
        String tripid = Utils.GetValueFromJson(jsonObjectFromStringResponse, "id");
        db.clear("trip_friends", DB.Table.trip_friends.fk_tripid + " = '" + tripid + "'");

        JsonArray trip_tags_array = jsonObjectFromStringResponse.get("tagged_friends").getAsJsonArray();
        if (trip_tags_array.size() > 0) {
            for (int i = 0; i < trip_tags_array.size(); i++) {
                HashMap<String, String> tag = new HashMap<String, String>();


                JsonObject user = trip_tags_array.get(i).getAsJsonObject().get("user").getAsJsonObject();
                tag.put(DB.Table.trip_friends.id.toString(), Utils.GetValueFromJson(trip_tags_array.get(i).getAsJsonObject(), "id"));
                tag.put(DB.Table.trip_friends.fk_tripid.toString(), tripid);
                tag.put(DB.Table.trip_friends.friendname.toString(), Utils.GetValueFromJson(user, "full_name"));
                tag.put(DB.Table.trip_friends.user_id.toString(), Utils.GetValueFromJson(user, "id"));
                tag.put(DB.Table.trip_friends.image_url.toString(), Utils.GetValueFromJson(user.get("photos").getAsJsonObject().get("profile").getAsJsonObject(), "icon"));
                tag.put(DB.Table.trip_friends.source.toString(), Utils.GetValueFromJson(trip_tags_array.get(i).getAsJsonObject(), "source"));
                tag.put(DB.Table.trip_friends.permission.toString(), Utils.GetValueFromJson(trip_tags_array.get(i).getAsJsonObject(), "permission"));
                tag.put(DB.Table.trip_friends.is_approve.toString(), Utils.GetValueFromJson(trip_tags_array.get(i).getAsJsonObject(), "status"));
                tag.put(DB.Table.trip_friends.is_sync.toString(), "1");
                // Upserts on the pair of friend user id and trip id, so a user listed twice ends
                // up as a single row.
                db.autoInsertUpdate("trip_friends", tag, DB.Table.trip_friends.user_id + "='" + Utils.GetValueFromJson(user, "id") + "' AND " + DB.Table.trip_friends.fk_tripid + "='" + tripid + "'", null);

            }
        }
    }

    /**
     * Moves trip documents from the local trip id to the server id once the trip is created or
     * updated, so syncDocuments builds URLs with the server id.
     */
    private void remapTripDocuments(String oldId, String newId) {
        try {
            HashMap<String, String> doc = new HashMap<String, String>();
            doc.put(DB.Table.trip_documents.trip_id.toString(), newId); // new id taken from server response
            db.update("trip_documents", doc, DB.Table.trip_documents.trip_id + " = '" + oldId + "'", null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Replaces the trip's uploaded documents with the server list. Only rows with ids above zero
     * are cleared first, so documents still waiting for upload under local ids survive.
     */
    private void saveTripDocuments(String tripid, JsonObject jsonObjectFromStringResponse) {

        try {
            db.clear("trip_documents", DB.Table.trip_documents.trip_id + " = '" + tripid + "' AND " + DB.Table.trip_documents.id + ">0");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            if (jsonObjectFromStringResponse != null && jsonObjectFromStringResponse.has("trip_documents")) {
                JsonArray trip_images_array = jsonObjectFromStringResponse.get("trip_documents").getAsJsonArray();
                for (int i = 0; i < trip_images_array.size(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put(DB.Table.trip_documents.id.toString(), Utils.GetValueFromJson(trip_images_array.get(i).getAsJsonObject(), "id"));
                    map.put(DB.Table.trip_documents.full_image_url.toString(), Utils.GetValueFromJson(trip_images_array.get(i).getAsJsonObject(), "trip_document"));
                    map.put(DB.Table.trip_documents.filename.toString(), Utils.GetValueFromJson(trip_images_array.get(i).getAsJsonObject(), "tiny_image_url"));
                    map.put(DB.Table.trip_documents.trip_id.toString(), tripid);
                    map.put(DB.Table.trip_documents.description.toString(), Utils.GetValueFromJson(trip_images_array.get(i).getAsJsonObject(), "description"));
                    map.put(DB.Table.trip_documents.image_type.toString(), "url");
                    // The server's boolean is stored as "1" or "0"; a missing is_cover field
                    // throws and the outer catch stops the remaining documents.
                    map.put(DB.Table.trip_documents.is_cover.toString(), trip_images_array.get(i).getAsJsonObject().get("is_cover").getAsBoolean() ? "1" : "0");
                    map.put(DB.Table.trip_documents.latitude.toString(), Utils.GetValueFromJson(trip_images_array.get(i).getAsJsonObject(), "latitude"));
                    map.put(DB.Table.trip_documents.longitude.toString(), Utils.GetValueFromJson(trip_images_array.get(i).getAsJsonObject(), "longitude"));
                    // Upserts by the server document id, so a repeated id in the response updates
                    // the same row.
                    db.autoInsertUpdate("trip_documents", map, DB.Table.trip_documents.id + " = '" + trip_images_array.get(i).getAsJsonObject().get("id").getAsString() + "'", null);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Moves spots from the local trip id to the server id so getPendingSpot and syncSpot use the
     * server id in spot URLs.
     */
    private void remapSpotsTripId(String oldId, String newId) {
        try {
            HashMap<String, String> u = new HashMap<String, String>();
            u.put(DB.Table.spots.fk_tripid.toString(), newId); // new id taken from server response
            db.update("spots", u, DB.Table.spots.fk_tripid + " = '" + oldId + "'", null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Moves tagged friends to the server trip id; getUnsyncedTripFriends matches them against the
     * slug, which the handlers set to that same id.
     */
    private void remapTripFriends(String oldId, String newId) {
        try {
            HashMap<String, String> u = new HashMap<String, String>();
            u.put(DB.Table.trip_friends.fk_tripid.toString(), newId); // new id taken from server response
            db.update("trip_friends", u, DB.Table.trip_friends.fk_tripid + " = '" + oldId + "'", null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Moves tags to the server trip id, where getUnsyncedTripTags looks them up by slug.
     */
    private void remapTripTags(String oldId, String newId) {
        try {
            HashMap<String, String> u = new HashMap<String, String>();
            u.put(DB.Table.trip_tags.fk_tripid.toString(), newId); // new id taken from server response
            db.update("trip_tags", u, DB.Table.trip_tags.fk_tripid + " = '" + oldId + "'", null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keeps every trip's edit token in one JSON map under the preference "trip_tokens": a stored
     * map {"12":"t1"} plus trip 15 with token "t2" becomes {"12":"t1","15":"t2"}, and an existing
     * trip id gets its token overwritten. A missing preference starts a new map.
     */
    private void saveTripToken(String tripId, String token) {
        try {
            Gson gson = new Gson();
            Type type1 = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> token_hashmap = gson.fromJson(prefsHelper.get("trip_tokens"), type1);
            if (token_hashmap != null) {
                token_hashmap.put(tripId, token);
            } else {
                token_hashmap = new HashMap<String, String>();
                token_hashmap.put(tripId, token);
            }
            prefsHelper.set("trip_tokens", gson.toJson(token_hashmap));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Writes the token into the trips row by id, where getEditToken reads it, and then into the
     * preferences map; the preferences write happens even if the row update throws.
     */
    private void updateTripEditToken(String tripId, String token) {

        try {
            HashMap<String, String> u = new HashMap<String, String>();
            u.put(DB.Table.trips.edit_token.toString(), token);
            db.autoInsertUpdateTrip("trips", u, DB.Table.trips.id + "='" + tripId + "'", null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        saveTripToken(tripId, token);

    }


    /**
     * Merges the server spot list with local spots so unsent local work survives. Synced server
     * spots are deleted and only re-added when the server still has them; spots with local ids or
     * pending edits are left alone. Example: local ids -2 and 10 (synced), server ids 10 and 11:
     * 10 and 11 are saved and -2 stays waiting for upload.
     */
    private void saveSpots(String tripId, JsonArray jsonArray, String stratTime) {

        // Read before the clear below, so the decisions use the earlier list, including synced
        // rows that the next statement deletes.
        ArrayList<HashMap<String, String>> localSpots = db.find("spots", DB.Table.spots.fk_tripid + " = '" + tripId + "'", null, null);

        // Only synced rows with server ids are removed; rows with is_sync '0' or '3' and rows with
        // local ids stay.
        db.clear("spots", DB.Table.spots.fk_tripid + " = '" + tripId + "' AND " + DB.Table.spots.id + " > 0 AND " + DB.Table.spots.is_sync + " = 1");
        // no local spots: store every spot from the server
        if (localSpots.size() == 0) {
            for (int j = 0; j < jsonArray.size(); j++) {
                saveSpot(jsonArray, j, tripId, true);
            }
        }
        // update
        if (localSpots.size() > jsonArray.size()) {
            for (int i = 0; i < localSpots.size(); i++) {
                for (int k = 0; k < jsonArray.size(); k++) {
                    if (localSpots.get(i).get(DB.Table.spots.id.toString()).equals(Utils.GetValueFromJson(jsonArray.get(k).getAsJsonObject(), "id"))) {
                        if (localSpots.get(i).get(DB.Table.spots.is_sync.toString()).equals("1")) {
                            saveSpot(jsonArray, k, tripId, false);
                            break;
                        }
                    }
                }
            }

        } //add
        else {
            // A server spot is saved when it matches a synced local row, skipped when it matches
            // an unsynced one, and added when the scan reaches the last local row without a match.
            for (int j = 0; j < jsonArray.size(); j++) {
                for (int i = 0; i < localSpots.size(); i++) {
                    if (!localSpots.get(i).get(DB.Table.spots.id.toString()).equals(Utils.GetValueFromJson(jsonArray.get(j).getAsJsonObject(), "id"))) {
                        if (i == localSpots.size() - 1)
                            saveSpot(jsonArray, j, tripId, false);
                    } else {
                        if (localSpots.get(i).get(DB.Table.spots.is_sync.toString()).equals("1"))
                            saveSpot(jsonArray, j, tripId, false);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Writes one server spot, with index i into the array, as a synced row, then replaces its
     * documents with the embedded spot_documents list. isEmpty is true only on a first load and
     * changes which places field is read and how the old documents are matched.
     */
    private void saveSpot(JsonArray jsonArray, int i, String tripId, boolean isEmpty) {
        HashMap<String, String> spotMap = new HashMap<String, String>();
        String spotId = Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "id");
        spotMap.put(DB.Table.spots.id.toString(), spotId);
        spotMap.put(DB.Table.spots.name.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "name"));
        spotMap.put(DB.Table.spots.description.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "description"));
        spotMap.put(DB.Table.spots.minlat.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "latitude"));
        spotMap.put(DB.Table.spots.minlng.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "longitude"));
        spotMap.put(DB.Table.spots.maxlat.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "maxlat"));
        spotMap.put(DB.Table.spots.maxlng.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "maxlng"));

        spotMap.put(DB.Table.spots.address.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "address"));

        spotMap.put(DB.Table.spots.fk_tripid.toString(), tripId);

        spotMap.put(DB.Table.spots.duration.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "duration"));
        spotMap.put(DB.Table.spots.days.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "days"));
        spotMap.put(DB.Table.spots.hours.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "hours"));
        spotMap.put(DB.Table.spots.creation_date.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "create_date"));
        spotMap.put(DB.Table.spots.updation_date.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "update_date"));


        spotMap.put(DB.Table.spots.visited_day.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "visited_day"));
        spotMap.put(DB.Table.spots.fk_spottypeid.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "fk_spottypeid"));
        spotMap.put(DB.Table.spots.sequence.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "sequence"));
        if (isEmpty) {
            // A first load stores the places_api_result field; later merges store places_info in
            // the same column.
            spotMap.put(DB.Table.spots.places_api_result.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "places_api_result"));
        } else {
            spotMap.put(DB.Table.spots.places_api_result.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "places_info"));
        }
        spotMap.put(DB.Table.spots.is_manual.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "is_manual"));


        spotMap.put(DB.Table.spots.is_sync.toString(), "1");

        spotMap.put(DB.Table.spots.spot_time.toString(), Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "visited_date"));

        db.autoInsertUpdate("spots", spotMap, DB.Table.spots.id + " = '" + spotId + "'", null);


        try {
            if (isEmpty) {
                // Both branches remove the spot's existing documents before re-adding them; the
                // first compares the id unquoted, the second as a quoted string.
                db.clear("spot_documents", DB.Table.spot_documents.spot_id + " = " + spotId);
            } else {
                db.clear("spot_documents", DB.Table.spot_documents.spot_id + " = '" + spotId + "'");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        try {
            JsonArray spot_images_array = jsonArray.get(i).getAsJsonObject().get("spot_documents").getAsJsonArray();
            for (int k = 0; k < spot_images_array.size(); k++) {
                HashMap<String, String> map = new HashMap<String, String>();
                JsonObject data = spot_images_array.get(k).getAsJsonObject();
                map.put(DB.Table.spot_documents.id.toString(), Utils.GetValueFromJson(data, "id"));
                map.put(DB.Table.spot_documents.spot_id.toString(), spotId);
                map.put(DB.Table.spot_documents.type.toString(), "url");
                map.put(DB.Table.spot_documents.filename.toString(), Utils.GetValueFromJson(data, "tiny_image_url"));
                map.put(DB.Table.spot_documents.description.toString(), Utils.GetValueFromJson(data, "description"));

                String file_type = Utils.GetValueFromJson(data, "file_type");
                map.put(DB.Table.spot_documents.file_type.toString(), file_type);
                map.put(DB.Table.spot_documents.creation_date.toString(), Utils.GetValueFromJson(data, "creation_date"));
                map.put(DB.Table.spot_documents.uploaded_by.toString(), Utils.GetValueFromJson(data, "uploaded_by"));
                map.put(DB.Table.spot_documents.sequence.toString(), Utils.GetValueFromJson(data, "sequence"));
                map.put(DB.Table.spot_documents.is_sync.toString(), "1");
                map.put(DB.Table.spot_documents.video_id.toString(), Utils.GetValueFromJson(data, "video_id"));
                String media_type = Utils.GetValueFromJson(data, "type");

                // Images store the spot_card URL as the full image and videos store stream_url;
                // the media type itself is stored as sent.
                if (!media_type.equalsIgnoreCase("video")) {
                    map.put(DB.Table.spot_documents.full_image_url.toString(), Utils.GetValueFromJson(data, "spot_card"));
                } else {
                    map.put(DB.Table.spot_documents.full_image_url.toString(), Utils.GetValueFromJson(data, "stream_url"));
                }
                map.put(DB.Table.spot_documents.media_type.toString(), media_type);
                map.put(DB.Table.spot_documents.thumb_url.toString(), Utils.GetValueFromJson(data, "thumb_url"));

                String duration = Utils.GetValueFromJson(data, "duration");
                // The server duration is taken as seconds and stored as milliseconds: "12" becomes
                // "12000". A value that is not an integer leaves video_duration unset.
                if (Utils.isInteger(duration)) {
                    int durationSec = Integer.parseInt(duration);
                    duration = String.valueOf(durationSec * 1000);
                    map.put(DB.Table.spot_documents.video_duration.toString(), duration);
                }

                // Upserts by the document id from the server, so repeated ids update a single row.
                db.autoInsertUpdate("spot_documents", map, DB.Table.spot_documents.id + " = '" + data.get("id").getAsString() + "'", null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Joins documents to their spots and aliases the columns so syncDocuments and
     * updateSpotDocument can read spot_id, fk_tripid, video and thumbnail fields by plain names.
     * Only uploaded documents (id above zero) with is_sync 0 qualify, and the last row of the
     * result is returned.
     */
    private HashMap<String, String> getUnsyncedSpotDocument() {
        ArrayList<HashMap<String, String>> spots = db.find("Select spot_documents.id AS id, spot_documents.description, spot_documents.is_sync,spot_documents.sequence, spots.id AS spot_id, spots.fk_tripid, spot_documents.video_id AS video_id, spot_documents.thumb_duration AS thumb_duration, spot_documents.video_duration AS video_duration, spot_documents.thumb_url AS thumb_url, spot_documents.filename AS filename, spot_documents.media_type AS media_type from spots, spot_documents where spots.id = spot_documents.spot_id AND spot_documents.id>0 AND spot_documents.is_sync =0", null);
        if (spots.size() > 0) {
            return spots.get(spots.size() - 1);
        }
        return null;
    }

    /**
     * Called with the server id when the trip in currentTripId has just been created or updated.
     */
    protected abstract void onTripCreated(String tripID);

    /**
     * Called by handleInvalidToken for a 423 response or an invalid-token callback, just before
     * the trip's local data is deleted.
     */
    protected abstract void onInvalidToken(String tripID);

    /**
     * Reports a trip deletion: true with a null message after a server response or a purely local
     * delete, false with a message when offline or on a request error.
     */
    protected abstract void onTripDelete(boolean status, String errormsg);

    /**
     * Receives "onSuccess" with the server trip id after a fetch, or "noData" with an empty string
     * when the request fails or sendTripData throws.
     */
    protected abstract void onGetTripFromServer(String status, String tripReocrdstatus);

    /**
     * Called when a method that needs the network finds no connection.
     */
    protected abstract void noInternet();

    /**
     * Main entry for pushing local changes. With a connection it reloads all state from its
     * arguments and preferences and starts syncTrip unless a chain is already running; without one
     * it calls noInternet. A null trip is replaced by an empty ModelTrip so handlers can update it
     * without null checks.
     */
    public void sendTripData(Context context, DB db, String tripId, String userHandle, ModelTrip trip) {
        try {
            if (Connectivity.isConnected(context)) {

                this.context = context;
                this.prefsHelper = new AppPreferencesHelper();
                this.db = db;
                this.currentTripId = tripId;
                this.userHandle = prefsHelper.getCurrentUserHandle();
                if (trip == null) {
                    this.trip = new ModelTrip();
                } else {
                    this.trip = trip;
                }

                // Deletes url drafts still marked in process, which uploadSpotDocument marks
                // before sending and removes only when a response or a 404 or 400 error deletes
                // them.
                db.clear("draft_documents", DB.Table.draft_documents.spot_id + " > 0 AND " + DB.Table.draft_documents.type + " ='url' AND " + DB.Table.draft_documents.is_in_process + " =1");

                this.authToken = prefsHelper.getCurrentUserAuth();

                // A chain already running will pick up these changes as it walks through the
                // tables, so only one is started.
                if (!IsWorkoing) {
                    syncTrip(false);
                }

            } else {
                noInternet();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception during setup is reported to the subclass as "noData".
            onGetTripFromServer("noData", "");
        }
    }

    /**
     * Deletes one trip document, or every document of the trip when isDeleteAll is true. Uploaded
     * documents (id above zero) need a DELETE request; documents with local ids are removed from
     * the table at once.
     */
    void DeleteTripDocument(Context context, DB db, String tripId, String user_handle, ModelTrip trip, boolean isDeleteAll, String docId) {
        this.context = context;
        this.prefsHelper = new AppPreferencesHelper();
        this.db = db;
        this.currentTripId = tripId;
        this.userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;

        this.authToken = prefsHelper.getCurrentUserAuth();

        try {
            if (isDeleteAll) {
                ArrayList<HashMap<String, String>> trip_docs = db.find("trip_documents", DB.Table.trip_documents.trip_id + "='" + tripId + "'", null, null);
                if (trip_docs.size() > 0) {
                    for (int i = 0; i < trip_docs.size(); i++) {
                        // The id is parsed as an integer; a non-numeric id throws and ends the
                        // whole method through the outer catch.
                        if (Integer.parseInt(trip_docs.get(i).get(DB.Table.trip_documents.id.toString())) > 0) {
                            if (Connectivity.isConnected(context)) {


                                String url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                                url = url + "/" + tripId + "/documents/" + trip_docs.get(i).get(DB.Table.trip_documents.id.toString());
                                deleteTripDocumentRequest(url, user_handle, authToken, trip_docs.get(i).get(DB.Table.trip_documents.id.toString()), tripId);
                            } else {
                                // Going offline stops the loop, so the remaining documents, local
                                // ones included, are kept.
                                noInternet();
                                return;
                            }
                        } else {
                            db.clear("trip_documents", DB.Table.trip_documents.id + " = '" + trip_docs.get(i).get(DB.Table.trip_documents.id.toString()) + "'");
                        }

                    }
                }

            } else {
                if (Integer.parseInt(docId) > 0) {
                    if (Connectivity.isConnected(context)) {
                        String url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                        url = url + "/" + tripId + "/documents/" + docId;
                        deleteTripDocumentRequest(url, user_handle, authToken, docId, tripId);
                    } else {
                        noInternet();
                    }
                } else {
                    db.clear("trip_documents", DB.Table.trip_documents.id + " = '" + docId + "'");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sends a DELETE with the edit token appended to the query: ".../42/documents/7" becomes
     * ".../42/documents/7?edit_token=" plus the token, with "&" used instead when the URL already
     * has a query. The local row is removed only when the body status is 200; network errors are
     * ignored.
     */
    private void deleteTripDocumentRequest(final String url, final String userHandle, final String authToken, final String docId, final String tripId) {

        String token = getEditToken(tripId);
        String read_url = url + ((url.contains("?")) ? "&" : "?");
        read_url += "edit_token=" + token;


        StringRequest getRequest = new StringRequest(Request.Method.DELETE, read_url,
                response -> {

                    try {

                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();
                        int status = jsonObjectFromStringResponse.get("status").getAsInt();
                        if (status == 200) {
                            db.clear("trip_documents", DB.Table.trip_documents.id + " = '" + docId + "'");
                        } else {
                            Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, error -> {
        }) {


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest, "DELETE_TAG");

    }

    /**
     * Moves drafts from the local trip id to the server id, used when a trip is created or
     * updated.
     */
    private void remapDraftTripId(String oldId, String newId) {
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(DB.Table.draft_documents.trip_id.toString(), newId); // new id taken from server response
            db.update("draft_documents", map, DB.Table.draft_documents.trip_id + " = '" + oldId + "'", null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Moves drafts from a local spot id to the server spot id after a spot is created or updated,
     * so syncDocuments' spot_id above zero filter lets them upload.
     */
    private void remapDraftSpotId(String oldId, String newId) {
        try {
            HashMap<String, String> u = new HashMap<String, String>();
            u.put(DB.Table.draft_documents.spot_id.toString(), newId); // new id taken from server response
            db.update("draft_documents", u, DB.Table.draft_documents.spot_id + " = '" + oldId + "'", null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * POSTs a local trip. On a body status of 201 the local row is overwritten with the server
     * data, its children are moved to the new id, the token is saved and the caller's model is
     * updated. On failure the row is parked at '3'; a 404 or 400 error deletes it locally.
     * isResolvedDetails controls whether tags are pushed and the chain continues.
     */
    public void createTrip(final String url, final String userHandle, final String authToken, final HashMap<String, String> tripMap, boolean isResolvedDetails) {
        try {
            // When no trip is being tracked, the trip being created becomes currentTripId so the
            // handler below recognises it and updates this.trip.
            if (this.currentTripId == null) {
                this.currentTripId = tripMap.get(DB.Table.trips.id.toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        StringRequest getRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    TripAPISyncing.IsWorkoing = false;
                    try {
                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();

                        int status = jsonObjectFromStringResponse.get("status").getAsInt();
                        if (status == 201) {
                            HashMap<String, String> docMapped = Utils.getMapFromJsonObjectIfInTable(jsonObjectFromStringResponse.get("data").getAsJsonObject(), db, "trips");
                            docMapped.put(DB.Table.trips.is_sync.toString(), "1");
                            // The slug is set to the server id; friends and tags are later looked
                            // up by slug.
                            docMapped.put(DB.Table.trips.slug.toString(), docMapped.get(DB.Table.trips.id.toString()));

                            try {
                                String tripStatus = docMapped.get(DB.Table.trips.status.toString());
                                // A trip whose status comes back "DONE" stops being flagged as an
                                // auto trip; a response without status throws here and is only
                                // printed.
                                if (tripStatus.equals("DONE")) {
                                    docMapped.put(DB.Table.trips.is_autotrip.toString(), "0");
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // The row is found by its old local id and overwritten with the server
                            // values, including the new id.
                            db.autoInsertUpdateTrip("trips", docMapped, DB.Table.trips.id + "='" + tripMap.get(DB.Table.trips.id.toString()) + "'", null);
                            // Runs after the trip row is rewritten and before the token is saved,
                            // so every child row already uses the server id when the chain
                            // continues.
                            remapTripChildren(tripMap, docMapped);

                            saveTripToken(docMapped.get(DB.Table.trips.id.toString()), docMapped.containsKey(DB.Table.trips.edit_token.toString()) ? docMapped.get(DB.Table.trips.edit_token.toString()) : "");
                            try {
                                if (currentTripId != null) {
                                    // Compared with the old local id; on a match the model and
                                    // currentTripId switch to the server id, so later spot
                                    // handlers match on the server id.
                                    if (currentTripId.equals(tripMap.get(DB.Table.trips.id.toString()))) {
                                        onTripCreated(docMapped.get(DB.Table.trips.id.toString()));
                                        this.trip.setTripID(docMapped.get(DB.Table.trips.id.toString()));
                                        this.trip.setSlug(docMapped.get(DB.Table.trips.id.toString()));
                                        this.trip.setIsSync("1");
                                        this.currentTripId = docMapped.get(DB.Table.trips.id.toString());
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            if (isResolvedDetails) {
                                try {
                                    syncTripTags(docMapped.get(DB.Table.trips.id.toString()));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {
                            HashMap<String, String> tripSync = new HashMap<String, String>();
                            tripSync.put(DB.Table.trips.is_sync.toString(), "3");
                            db.update("trips", tripSync, DB.Table.trips.id + "='" + tripMap.get(DB.Table.trips.id.toString()) + "'", null);
                            Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Posted after both success and failure, carrying the draft's slug value and
                    // the currently tracked trip id.
                    EventBus.getDefault().post(new DraftIdUpdateEvent(tripMap.get(DB.Table.trips.slug.toString()), currentTripId));
                    // syncTrip always passes true here, so creating a trip continues the chain; a
                    // caller passing false sends a single request.
                    if (isResolvedDetails) {
                        syncTrip(false);
                    }

                }, error -> {
            TripAPISyncing.IsWorkoing = false;
            try {
                HashMap<String, String> trip = new HashMap<String, String>();
                trip.put(DB.Table.trips.is_sync.toString(), "3");
                db.update("trips", trip, DB.Table.trips.id + "='" + tripMap.get(DB.Table.trips.id.toString()) + "'", null);
                // A 404 or 400 removes all local data of the trip; a network error without a
                // response only leaves it parked at '3'.
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 404 || error.networkResponse.statusCode == 400) {
                        DeleteAllTripData(tripMap.get(DB.Table.trips.id.toString()));
                    }
                }

                if (isResolvedDetails) {
                    syncTrip(false);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> spot = new HashMap<>();
                spot.put("title", tripMap.get(DB.Table.trips.name.toString()));
                spot.put("description", tripMap.get(DB.Table.trips.description.toString()));
                spot.put("sharing", tripMap.get(DB.Table.trips.sharing.toString()));
                spot.put("status", tripMap.get(DB.Table.trips.status.toString()));
                spot.put("start_date", tripMap.get(DB.Table.trips.start_date.toString()));
                spot.put("end_date", tripMap.get(DB.Table.trips.end_date.toString()));
                spot.put("referer", tripMap.get(DB.Table.trips.referer.toString()));

                try {
                    if (tripMap.containsKey(DB.Table.trips.trip_type.toString()) && tripMap.get(DB.Table.trips.trip_type.toString()) != null) {
                        // Only "micro_blog" and "photo_competition" trips send their type and
                        // view_type; other trip types send neither.
                        if (tripMap.get(DB.Table.trips.trip_type.toString()).equals("micro_blog") || tripMap.get(DB.Table.trips.trip_type.toString()).equals("photo_competition")) {
                            spot.put("type", tripMap.get(DB.Table.trips.trip_type.toString()));
                            spot.put(DB.Table.trips.view_type.toString(), tripMap.get(DB.Table.trips.view_type.toString()));
                        }

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // An auto-trip flag that is present, non-empty and not "0" (for example "1") gives
                // "android-autocreated"; null, "" or "0" give "Android".
                if (tripMap.get(DB.Table.trips.is_autotrip.toString()) != null && !tripMap.get(DB.Table.trips.is_autotrip.toString()).equals("") && !tripMap.get(DB.Table.trips.is_autotrip.toString()).equals("0")) {
                    spot.put("share_trip_source", "android-autocreated");
                } else {
                    spot.put("share_trip_source", "Android");
                }


                String requestId = "";
                if (tripMap.containsKey(DB.Table.trips.request_id.toString())) {
                    requestId = tripMap.get(DB.Table.trips.request_id.toString());
                }

                // The request id is sent only when the row has a non-empty value.
                if (requestId != null && requestId.length() > 0) {
                    spot.put(DB.Table.trips.request_id.toString(), requestId);
                }


                try {

                    // Sent when any of the three stored values is non-empty, missing ones staying
                    // empty: source "news" alone gives "source=news&medium=&campaign=".
                    if (prefsHelper.get("utm_source").length() > 0 || prefsHelper.get("utm_medium").length() > 0 || prefsHelper.get("utm_campaign").length() > 0) {
                        spot.put("utm_params", "source=" + prefsHelper.get("utm_source") + "&medium=" + prefsHelper.get("utm_medium") + "&campaign=" + prefsHelper.get("utm_campaign"));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return utils.checkParams(spot);
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest);
    }

    /**
     * Deletes several spots. Spots with server ids are deleted through deleteSpotRequest one
     * request at a time; spots with local ids lose their row, drafts and documents at once. Losing
     * the connection stops the loop at that spot.
     */
    void DeleteSpots(Context context, DB db, String tripId, String user_handle, ModelTrip trip, ArrayList<ModelSpots> modelSpots) {
        this.context = context;
        this.prefsHelper = new AppPreferencesHelper();
        this.db = db;
        this.currentTripId = tripId;
        this.userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;

        this.authToken = prefsHelper.getCurrentUserAuth();
        try {
            if (modelSpots.size() > 0) {
                for (int j = 0; j < modelSpots.size(); j++) {
                    // A non-numeric spot id throws and ends the loop through the outer catch.
                    if (Integer.parseInt(modelSpots.get(j).getSpotID()) > 0) {
                        if (Connectivity.isConnected(context)) {
                            String url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                            url = url + "/" + tripId + "/" + "spots/" + modelSpots.get(j).getSpotID();
                            deleteSpotRequest(url, user_handle, authToken, modelSpots.get(j).getSpotID(), tripId);
                        } else {
                            noInternet();
                            break;
                        }
                    } else {
                        db.clear("spots", DB.Table.spots.id + " = " + modelSpots.get(j).getSpotID());
                        db.clear("draft_documents", DB.Table.draft_documents.spot_id + " = " + modelSpots.get(j).getSpotID());
                        db.clear("spot_documents", DB.Table.spot_documents.spot_id + " = " + modelSpots.get(j).getSpotID());
                    }
                }
                // Runs after the loop whenever the list was not empty, including after a break for
                // a missing connection.
                UploadService.shouldContinue = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes one spot, looked up by id within the given trip; no matching row means nothing
     * happens. The spot's id decides between a server request and an immediate local delete, as in
     * DeleteSpots.
     */
    void deleteSpotById(Context context, DB db, String tripId, String user_handle, ModelTrip trip, String spotId) {
        this.context = context;
        this.prefsHelper = new AppPreferencesHelper();
        this.db = db;
        this.currentTripId = tripId;
        this.userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;

        this.authToken = prefsHelper.getCurrentUserAuth();
        try {
            ArrayList<HashMap<String, String>> spots = db.find("spots", DB.Table.spots.id + "='" + spotId + "' AND " + DB.Table.spots.fk_tripid + "='" + tripId + "'", null, null);
            if (spots.size() > 0) {
                if (Integer.parseInt(spots.get(0).get(DB.Table.spots.id.toString())) > 0) {
                    if (Connectivity.isConnected(context)) {
                        String url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                        url = url + "/" + tripId + "/" + "spots/" + spots.get(0).get(DB.Table.spots.id.toString());
                        deleteSpotRequest(url, user_handle, authToken, spots.get(0).get(DB.Table.spots.id.toString()), tripId);
                    } else {
                        noInternet();
                    }
                } else {
                    db.clear("spots", DB.Table.spots.id + " = " + spots.get(0).get(DB.Table.spots.id.toString()));
                    db.clear("draft_documents", DB.Table.draft_documents.spot_id + " = " + spots.get(0).get(DB.Table.spots.id.toString()));
                    db.clear("spot_documents", DB.Table.spot_documents.spot_id + " = " + spots.get(0).get(DB.Table.spots.id.toString()));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes a whole trip. A numeric id above zero or a non-numeric id goes to the server; a
     * numeric id of zero or below exists only locally and is removed at once with
     * onTripDelete(true). Without a connection the subclass gets both noInternet and
     * onTripDelete(false).
     */
    void deleteTrip(Context context, DB db, String tripId, String user_handle, ModelTrip trip) {
        this.context = context;
        this.prefsHelper = new AppPreferencesHelper();
        this.db = db;
        this.currentTripId = tripId;
        this.userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;
        this.authToken = prefsHelper.getCurrentUserAuth();
        try {
            if (Utils.isInteger(tripId)) {
                if (Integer.parseInt(tripId) > 0) {
                    if (Connectivity.isConnected(context)) {
                        String url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                        url = url + "/" + tripId;
                        deleteTripRequest(url, user_handle, authToken, tripId);
                    } else {
                        noInternet();
                        onTripDelete(false, context.getString(R.string.no_internet));
                    }
                } else {

                    // The local path removes the trip row by id or slug plus its spots and drafts.
                    db.clear("trips", DB.Table.trips.id + " = '" + tripId + "' OR " + DB.Table.trips.slug + " = '" + tripId + "'");
                    db.clear("spots", DB.Table.spots.fk_tripid + " = '" + tripId + "'");
                    db.clear("draft_documents", DB.Table.draft_documents.trip_id + " = '" + tripId + "'");
                    onTripDelete(true, null);
                }
            } else {
                if (Connectivity.isConnected(context)) {
                    String url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                    url = url + "/" + tripId;
                    deleteTripRequest(url, user_handle, authToken, tripId);
                } else {
                    noInternet();
                    onTripDelete(false, context.getString(R.string.no_internet));
                }
            }
            // Reached on every path that does not throw.
            UploadService.shouldContinue = false;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * DELETEs the trip with its edit token in the query, appended as in deleteTripDocumentRequest.
     * Body statuses 200, 202 and 204 remove the trip row, drafts, documents and spots; the
     * subclass is told of success after any response, while a 423 error also deletes the trip
     * locally before failure is reported.
     */
    private void deleteTripRequest(final String url, final String userHandle, final String authToken, final String tripId) {

        String token = getEditToken(tripId);
        String read_url = url + ((url.contains("?")) ? "&" : "?");
        read_url += "edit_token=" + token;


        StringRequest getRequest = new StringRequest(Request.Method.DELETE, read_url,
                response -> {

                    try {

                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();
                        int status = jsonObjectFromStringResponse.get("status").getAsInt();
                        if (status == 200 || status == 202 || status == 204) {


                            db.clear("trips", DB.Table.trips.id + " = '" + tripId + "' OR " + DB.Table.trips.slug + " = '" + tripId + "'");
                            db.clear("draft_documents", DB.Table.draft_documents.trip_id + " = '" + tripId + "'");
                            db.clear("trip_documents", DB.Table.trip_documents.trip_id + " = '" + tripId + "'");
                            db.clear("spots", DB.Table.spots.fk_tripid + " = '" + tripId + "'");

                        } else {
                            Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Called for every response, including one whose status only produced a toast
                    // or whose body could not be parsed.
                    onTripDelete(true, null);

                }, error -> {

            try {
                if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                    handleInvalidToken(tripId);
                }
                // Every network error ends with onTripDelete(false), after the 423 handling above.
                onTripDelete(false, context.getString(R.string.unknown_error));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }) {


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest);

    }

    /**
     * DELETEs a spot document without adding an edit token; the caller already put trip_id and
     * sync_description in the URL. On a body status of 200 both the draft and the spot document
     * with that id are removed; network errors are ignored.
     */
    private void deleteSpotDocumentRequest(final String url, final String userHandle, final String authToken, final String slug, final String tripId) {

        String read_url = url;

        StringRequest getRequest = new StringRequest(Request.Method.DELETE, read_url,
                response -> {

                    try {

                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();
                        int status = jsonObjectFromStringResponse.get("status").getAsInt();
                        if (status == 200) {

                            db.clear("draft_documents", DB.Table.draft_documents.id + " = " + slug);
                            db.clear("spot_documents", DB.Table.spot_documents.id + " = " + slug);
                        } else {
                            Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, error -> {
        }) {


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest, "DELETE_TAG");

    }


    /**
     * DELETEs a spot with the trip's edit token in the query. Body statuses 200, 202 or 204 remove
     * the spot, its drafts and its documents; whatever the status, a data object in the body
     * refreshes the trip's edit token.
     */
    private void deleteSpotRequest(final String url, final String userHandle, final String authToken, final String slug, final String tripId) {
        String token = getEditToken(tripId);
        String read_url = url + ((url.contains("?")) ? "&" : "?");
        read_url += "edit_token=" + token;


        StringRequest getRequest = new StringRequest(Request.Method.DELETE, read_url,
                response -> {

                    try {

                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();
                        int status = jsonObjectFromStringResponse.get("status").getAsInt();
                        if (status == 200 || status == 202 || status == 204) {
                            db.clear("spots", DB.Table.spots.id + " = " + slug);
                            db.clear("draft_documents", DB.Table.draft_documents.spot_id + " = " + slug);
                            db.clear("spot_documents", DB.Table.spot_documents.spot_id + " = " + slug);
                        } else {
                            Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                        try {
                            // Runs in both status branches, so a refused delete can still update
                            // the stored edit token.
                            if (jsonObjectFromStringResponse.has("data") && jsonObjectFromStringResponse.get("data").isJsonObject()) {
                                updateTripEditToken(tripId, Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), DB.Table.trips.edit_token.toString()));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, error -> {

            try {
                // A 423 status deletes the trip locally; a 404 or 400 means the spot no longer
                // exists on the server and only its local row is removed.
                if (error.networkResponse.statusCode == 423) {
                    handleInvalidToken(tripId);
                }
                if (error.networkResponse.statusCode == 404 || error.networkResponse.statusCode == 400) {
                    db.clear("spots", DB.Table.spots.id + " ='" + slug + "'");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }) {


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest, "DELETE_TAG");
    }


    /**
     * Deletes one spot document. An uploaded document (slug above zero) is deleted through the
     * API, for example spot 8, document 21 and trip 42 give the api_spot segment plus
     * "/8/documents/21?trip_id=42&sync_description=true"; a local id only removes its draft row.
     */
    public void deleteSpotDocApi(Context context, DB db, String tripId, String user_handle, ModelTrip trip, String slug, String spotId) {
        this.context = context;
        this.prefsHelper = new AppPreferencesHelper();
        this.db = db;
        this.currentTripId = tripId;
        this.userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;
        this.authToken = prefsHelper.getCurrentUserAuth();

        try {
            if (Integer.parseInt(slug) > 0) {
                if (Connectivity.isConnected(context)) {
                    String url = getCompleteApiUrl(context.getString(R.string.api_spot));
                    url = url + "/" + spotId + "/" + "documents" + "/" + slug + "?trip_id=" + tripId + "&sync_description=true";

                    deleteSpotDocumentRequest(url, user_handle, authToken, slug, tripId);


                } else {
                    noInternet();
                }
            } else {
                db.clear("draft_documents", DB.Table.draft_documents.id + " = " + slug);
                UploadService.shouldContinue = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Loads state from the arguments and preferences, then fetches the trip with friends, spots,
     * spot documents, tags, trip documents and videos embedded. is_id carries "true" or "false"
     * depending on whether tripId is numeric.
     */
    public void callGetTripApi(Context context, DB db, String tripId, String userHandle, ModelTrip trip, boolean includeEditToken) {
        this.context = context;
        this.prefsHelper = new AppPreferencesHelper();
        this.db = db;
        this.currentTripId = tripId;
        this.userHandle = prefsHelper.getCurrentUserHandle();
        this.trip = trip;
        this.authToken = prefsHelper.getCurrentUserAuth();

        String gettripUrl = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
        gettripUrl = gettripUrl + "/" + tripId;
        gettripUrl += "?embed=tagged_friends,spots,spot_documents,trip_tags,trip_documents,videos&create_request=true&is_id=" + Utils.isInteger(tripId);
        if (includeEditToken) {
            String tripToken = getEditToken(tripId);
            // Tokens of five characters or fewer, and missing tokens, are sent as an empty value:
            // a stored token "abc" gives "&edit_token=".
            gettripUrl += "&edit_token=" + ((tripToken == null || (tripToken != null && tripToken.length() <= 5)) ? "" : tripToken);
        }


        fetchTripFromServer(gettripUrl, userHandle, authToken, tripId);
    }

    /**
     * Looks the trip up by id or slug, so it works both before and after the slug is set; returns
     * the token of the first matching row, or null when no row matches.
     */
    private String getEditToken(String tripId) {
        String token = null;
        ArrayList<HashMap<String, String>> trip = db.find("trips", DB.Table.trips.id + "='" + tripId + "' OR " + DB.Table.trips.slug + "='" + tripId + "'", null, null);
        if (trip != null && trip.size() > 0) {
            token = trip.get(0).get(DB.Table.trips.edit_token.toString());
        }
        return token;
    }

    /**
     * Moves drafts, spots, documents, friends and tags from the old row's id to the new row's id;
     * used by createTrip after the trip row itself has been rewritten.
     */
    private void remapTripChildren(HashMap<String, String> oldTrip, HashMap<String, String> newTrip) {
        remapDraftTripId(oldTrip.get(DB.Table.trips.id.toString()), newTrip.get(DB.Table.trips.id.toString()));
        remapSpotsTripId(oldTrip.get(DB.Table.trips.id.toString()), newTrip.get(DB.Table.trips.id.toString()));
        remapTripDocuments(oldTrip.get(DB.Table.trips.id.toString()), newTrip.get(DB.Table.trips.id.toString()));
        remapTripFriends(oldTrip.get(DB.Table.trips.id.toString()), newTrip.get(DB.Table.trips.id.toString()));
        remapTripTags(oldTrip.get(DB.Table.trips.id.toString()), newTrip.get(DB.Table.trips.id.toString()));
    }

    /**
     * PUTs a spot document's caption, trip id, optional video id with thumbnail time, and
     * sequence. A body status of 200 marks it synced in the table and in the matching spot of
     * this.trip; any outcome, network errors included, continues the chain.
     */
    private void updateSpotDocument(final String url, final String userHandle, final String authToken, final String tripId, final HashMap<String, String> spotDoc) {
        final String docId = spotDoc.get(DB.Table.spot_documents.id.toString());
        final String caption = spotDoc.get(DB.Table.spot_documents.description.toString());
        final String spotId = spotDoc.get(DB.Table.spot_documents.spot_id.toString());
        final String sequene = spotDoc.get(DB.Table.spot_documents.sequence.toString());

        StringRequest getRequest = new StringRequest(Request.Method.PUT, url,
                response -> {
                    TripAPISyncing.IsWorkoing = false;
                    try {
                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();
                        int status = jsonObjectFromStringResponse.get("status").getAsInt();
                        if (status == 200) {
                            HashMap<String, String> docMapped = new HashMap<String, String>();
                            docMapped.put(DB.Table.spot_documents.is_sync.toString(), "1");
                            db.update("spot_documents", docMapped, DB.Table.spot_documents.id + "=" + docId, null);
                            try {
                                if (trip.getTripID().equals(tripId)) {
                                    for (int i = 0; i < trip.getSpots().size(); i++) {
                                        if (trip.getSpots().get(i).getSpotID().equals(spotId)) {

                                            for (int jj = 0; jj < trip.getSpots().get(i).getspotsDocuments().size(); jj++) {
                                                if (trip.getSpots().get(i).getspotsDocuments().get(jj).getID().equals(docId)) {
                                                    trip.getSpots().get(i).getspotsDocuments().get(jj).setIsSync("1");
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    syncTrip(false);
                }, error -> {
            TripAPISyncing.IsWorkoing = false;
            try {
                syncTrip(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("caption", caption);
                params.put("trip_id", tripId);
                params.put("sync_description", "true");
                try {
                    String video_id = spotDoc.get(DB.Table.spot_documents.video_id.toString());
                    if (video_id != null && video_id.length() > 0) {
                        params.put("video_id", spotDoc.get(DB.Table.spot_documents.video_id.toString()));
                        String thumb_durationString = spotDoc.get(DB.Table.spot_documents.thumb_duration.toString());
                        if (thumb_durationString != null && thumb_durationString.length() > 0) {
                            // The stored thumbnail duration is converted with
                            // ExoplayerUtils.millSecondToSecond before sending.
                            params.put("thumbnail_time", ExoplayerUtils.millSecondToSecond(thumb_durationString));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The sequence is sent only when the row has a non-empty value.
                if (sequene != null && sequene.length() > 0) {
                    params.put("sequence", sequene);
                }
                return utils.checkParams(params);
            }


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }


            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest);

    }

    /**
     * Called with the old local spot id and the server id when a spot of the tracked trip has been
     * created.
     */
    protected abstract void onSpotCreated(String slug, String guid);


    /**
     * Marks the trip's pending tags as synced locally, then sends the list collected before the
     * update to AddTripTagAPI with the trip's edit token. OnComplete is empty, so the tag request
     * runs beside the chain instead of continuing it; token callbacks behave as in
     * syncTripFriends.
     */
    private void pushTripTags(String tripid) {
        ArrayList<HashMap<String, String>> tripTags = getUnsyncedTripTags();
        if (tripTags != null) {
            for (int i = 0; i < tripTags.size(); i++) {
                HashMap<String, String> tripTagMap = new HashMap<String, String>();
                tripTagMap.put(DB.Table.trip_tags.is_sync.toString(), "1");
                db.update("trip_tags", tripTagMap, DB.Table.trip_tags.fk_tripid + "='" + tripid + "'", null);
            }
        }

        AddTripTagAPI request = new AddTripTagAPI() {
            @Override
            protected void OnComplete(String guid) {

            }

            @Override
            protected void onInvalidTokenError(String trip_id) {
                try {
                    handleInvalidToken(trip_id);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            @Override
            protected void updateToken(String trip_id, String token) {
                updateTripEditToken(trip_id, token);
            }
        };
        String token = getEditToken(tripid);
        request.addTag(context, tripid, userHandle, authToken, tripTags, token);
    }


    /**
     * Spots that exist only locally (id below zero) on a trip come first; when there are none,
     * edited spots of synced trips with is_sync '0' are returned. The last row of the result is
     * used, or null when both queries are empty.
     */
    private HashMap<String, String> getPendingSpot() {
        ArrayList<HashMap<String, String>> spots = db.find("spots", DB.Table.spots.id + "< 0 AND " + DB.Table.spots.fk_tripid + " > '0'", null, null);
        if (spots.size() > 0) {
            return spots.get(spots.size() - 1);
        } else {
            spots = db.find("spots", DB.Table.spots.fk_tripid + " > 0 AND " + DB.Table.spots.is_sync + " = '0'", null, null);
            if (spots.size() > 0) {
                return spots.get(spots.size() - 1);
            }
        }
        return null;
    }


    /**
     * Uploads a url trip document with a local id. An event marks it as uploading first; on a body
     * status of 201 a row with the server id is written, the local row is deleted and a second
     * event maps the old id to the new one. A 404 or 400 error drops the local row, and every
     * outcome continues the chain.
     */
    private void uploadTripDocument(final String url, final String userHandle, final String authToken, final HashMap<String, String> tripImage) {

        EventBus.getDefault().post(new ChangeStatusImModel(null, tripImage.get(DB.Table.trip_documents.id.toString()), null, "url", "1", "trip", "img_status"));
        StringRequest getRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    TripAPISyncing.IsWorkoing = false;
                    try {
                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();
                        int status = jsonObjectFromStringResponse.get("status").getAsInt();
                        if (status == 201) {
                            JsonObject jsonObjectdata = jsonObjectFromStringResponse.get("data").getAsJsonObject();

                            HashMap<String, String> imageData = new HashMap<String, String>();
                            imageData.put(DB.Table.trip_documents.id.toString(), Utils.GetValueFromJson(jsonObjectdata, "id"));
                            imageData.put(DB.Table.trip_documents.full_image_url.toString(), Utils.GetValueFromJson(jsonObjectdata, "trip_document"));
                            imageData.put(DB.Table.trip_documents.image_type.toString(), "url");
                            imageData.put(DB.Table.trip_documents.trip_id.toString(), tripImage.get(DB.Table.trip_documents.trip_id.toString()));
                            imageData.put(DB.Table.trip_documents.creation_date.toString(), Utils.GetValueFromJson(jsonObjectdata, "capture_time"));
                            imageData.put(DB.Table.trip_documents.description.toString(), Utils.GetValueFromJson(jsonObjectdata, "description"));
                            imageData.put(DB.Table.trip_documents.is_sync.toString(), "1");
                            imageData.put(DB.Table.trip_documents.file_type.toString(), "");
                            // The server row is written before the local row is removed, so the
                            // document stays in the table throughout.
                            db.autoInsertUpdate("trip_documents", imageData, DB.Table.trip_documents.id + " ='" + Utils.GetValueFromJson(jsonObjectdata, "id") + "'", null);
                            db.clear("trip_documents", DB.Table.trip_documents.id + " ='" + tripImage.get(DB.Table.trip_documents.id.toString()) + "'");
                            EventBus.getDefault().post(new ChangeStatusImModel(null, tripImage.get(DB.Table.trip_documents.id.toString()), Utils.GetValueFromJson(jsonObjectdata, "id"), "url", "0", "trip", "update_id"));
                        } else {
                            Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    syncTrip(false);

                }, error -> {
            TripAPISyncing.IsWorkoing = false;
            try {
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 404 || error.networkResponse.statusCode == 400) {
                        db.clear("trip_documents", DB.Table.trip_documents.id + " ='" + tripImage.get(DB.Table.trip_documents.id.toString()) + "'");
                    }
                }
                syncTrip(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("caption", tripImage.get(DB.Table.draft_documents.caption.toString()));
                params.put("url", tripImage.get(DB.Table.draft_documents.path.toString()));
                params.put("trip_id", tripImage.get(DB.Table.draft_documents.trip_id.toString()));
                params.put("capture_time", tripImage.get(DB.Table.draft_documents.capture_time.toString()));
                params.put("latitude", tripImage.get(DB.Table.draft_documents.lat.toString()));
                params.put("longitude", tripImage.get(DB.Table.draft_documents.lang.toString()));
                params.put("sync_description", "true");

                // The edit token of the document's trip is sent, or an empty value when the trip
                // row is missing.
                String editToken = getEditToken(tripImage.get(DB.Table.draft_documents.trip_id.toString()));
                params.put("edit_token", (editToken == null) ? "" : editToken);

                return utils.checkParams(params);
            }


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }


            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest);

    }


    /**
     * Notifies the subclass first and then deletes every local row of the trip.
     */
    private void handleInvalidToken(String tripId) {
        onInvalidToken(tripId);
        DeleteAllTripData(tripId);
    }


    /**
     * Uploads a url or video draft to a spot. The draft is marked in process first so
     * syncDocuments does not send it again while the request is open. On a body status of 201 the
     * spot document is recorded and the draft deleted; a 404 or 400 error deletes the draft, and
     * every outcome continues the chain.
     */
    private void uploadSpotDocument(final String url, final String userHandle, final String authToken, final HashMap<String, String> draft_document) {

        try {
            if (draft_document.containsKey(DB.Table.draft_documents.id.toString()) && draft_document.get(DB.Table.draft_documents.id.toString()).length() > 0) {
                HashMap<String, String> draftDatadraft = new HashMap<String, String>();
                draftDatadraft.put(DB.Table.draft_documents.is_in_process.toString(), "1");
                // The draft id is compared unquoted.
                db.update("draft_documents", draftDatadraft, DB.Table.draft_documents.id + "=" + draft_document.get(DB.Table.draft_documents.id.toString()), null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        StringRequest getRequest = new StringRequest(Request.Method.POST, url,
                response -> {

                    TripAPISyncing.IsWorkoing = false;
                    try {
                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();

                        int status = jsonObjectFromStringResponse.get("status").getAsInt();
                        if (status == 201) {
                            JsonObject jsonObjectdata = null;
                            jsonObjectdata = jsonObjectFromStringResponse.get("data").getAsJsonObject();

                            HashMap<String, String> spotsDoc = new HashMap<String, String>();

                            String doctype = Utils.GetValueFromJson(jsonObjectdata, "type");
                            boolean isVideo = doctype.equals("video");
                            // For a video, the existing spot_documents row with the same video id
                            // receives the server id and is marked synced; for an image, a new
                            // synced row is written with the server URL and metadata.
                            if (isVideo) {
                                spotsDoc.put(DB.Table.spot_documents.id.toString(), Utils.GetValueFromJson(jsonObjectdata, "id"));
                                spotsDoc.put(DB.Table.spot_documents.is_sync.toString(), "1");
                                db.update("spot_documents", spotsDoc, DB.Table.spot_documents.video_id + " ='" + draft_document.get(DB.Table.spot_documents.video_id.toString()) + "'", null);
                            } else {
                                spotsDoc.put(DB.Table.spot_documents.id.toString(), Utils.GetValueFromJson(jsonObjectdata, "id"));
                                spotsDoc.put(DB.Table.spot_documents.full_image_url.toString(), Utils.GetValueFromJson(jsonObjectdata, "spot_document"));
                                spotsDoc.put(DB.Table.spot_documents.type.toString(), "url");
                                spotsDoc.put(DB.Table.spot_documents.spot_id.toString(), draft_document.get(DB.Table.draft_documents.spot_id.toString()));
                                spotsDoc.put(DB.Table.spot_documents.creation_date.toString(), Utils.GetValueFromJson(jsonObjectdata, "capture_time"));
                                spotsDoc.put(DB.Table.spot_documents.description.toString(), Utils.GetValueFromJson(jsonObjectdata, "description"));
                                spotsDoc.put(DB.Table.spot_documents.sequence.toString(), Utils.GetValueFromJson(jsonObjectdata, "sequence"));

                                spotsDoc.put(DB.Table.spot_documents.is_sync.toString(), "1");
                                spotsDoc.put(DB.Table.spot_documents.file_type.toString(), "");
                                spotsDoc.put(DB.Table.spot_documents.video_id.toString(), Utils.GetValueFromJson(jsonObjectdata, "video_id"));
                                db.autoInsertUpdate("spot_documents", spotsDoc, DB.Table.spot_documents.id + " ='" + Utils.GetValueFromJson(jsonObjectdata, "id") + "'", null);
                            }

                            try {
                                // The event tells subscribers to swap the draft id for the server
                                // id, using "video" instead of "update_id" for videos.
                                String statusType = "update_id";
                                if (isVideo) {
                                    statusType = "video";
                                }

                                EventBus.getDefault().post(new ChangeStatusImModel(draft_document.get(DB.Table.draft_documents.spot_id.toString()), draft_document.get(DB.Table.draft_documents.id.toString()), Utils.GetValueFromJson(jsonObjectdata, "id"), "url", "0", "spot", statusType));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // The draft is removed only after the spot document exists, so the
                            // media is never missing from both tables.
                            db.clear("draft_documents", DB.Table.draft_documents.id + " ='" + draft_document.get(DB.Table.draft_documents.id.toString()) + "'");


                        } else {
                            Toast.makeText(this.context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    syncTrip(false);

                }, error -> {
            TripAPISyncing.IsWorkoing = false;
            try {
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 404 || error.networkResponse.statusCode == 400) {
                        db.clear("draft_documents", DB.Table.draft_documents.id + " ='" + draft_document.get(DB.Table.draft_documents.id.toString()) + "'");
                    }
                }
                syncTrip(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }) {
            @Override
            protected Map<String, String> getParams() {

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("caption", draft_document.get(DB.Table.draft_documents.caption.toString()));
                params.put("url", draft_document.get(DB.Table.draft_documents.path.toString()));
                params.put("capture_time", draft_document.get(DB.Table.draft_documents.capture_time.toString()));
                params.put("latitude", draft_document.get(DB.Table.draft_documents.lat.toString()));
                params.put("longitude", draft_document.get(DB.Table.draft_documents.lang.toString()));
                params.put("sync_description", "true");

                String sequence = draft_document.get(DB.Table.draft_documents.sequence.toString());

                if (sequence != null && sequence.length() > 0) {
                    params.put("sequence", sequence);
                }

                // The presence of a video id decides the type: it is sent as document_id with type
                // "video" and an optional thumbnail time in seconds, otherwise the type is
                // "Image".
                String document_id = draft_document.get(DB.Table.draft_documents.video_id.toString());
                try {
                    if (document_id != null && document_id.length() > 0) {
                        params.put("document_id", draft_document.get(DB.Table.draft_documents.video_id.toString()));
                        params.put("type", "video");
                        String thumbDuration = draft_document.get(DB.Table.draft_documents.thumb_duration.toString());
                        if (thumbDuration != null && thumbDuration.length() > 0 && Utils.isInteger(thumbDuration)) {
                            params.put("thumbnail_time", ExoplayerUtils.millSecondToSecond(thumbDuration));
                        }
                    } else {
                        params.put("type", "Image");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The trip id comes from the draft's trip_id column when present, otherwise from
                // the fk_tripid column of the row.
                params.put("trip_id", (draft_document.containsKey(DB.Table.draft_documents.trip_id.toString())) ? draft_document.get(DB.Table.draft_documents.trip_id.toString()) : draft_document.get(DB.Table.spots.fk_tripid.toString()));

                return utils.checkParams(params);
            }


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }


            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest);

    }



    /**
     * Each call looks at the trips table again instead of keeping a queue, so edits made while the
     * chain runs are picked up. A pending trip is created or updated; with none left, syncNextItem
     * moves on to spots, friends and documents. The argument only reaches updateTrip, and every
     * call in this class passes false.
     */
    private void syncTrip(boolean isResolveDetail) {
        IsWorkoing = true;
        HashMap<String, String> tripsMap = getUnsyncedTrip();
        if (tripsMap != null) {
            // A numeric id below zero, such as "-3", is created with a POST; "15" is updated with
            // a PUT to the create-api segment plus "/15"; a non-numeric id is updated under that
            // id as well.
            if (Utils.isInteger(tripsMap.get(DB.Table.trips.id.toString()))) {
                if (Integer.parseInt(tripsMap.get(DB.Table.trips.id.toString())) < 0) {
                    String createTripUrl = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                    createTrip(createTripUrl, userHandle, authToken, tripsMap, true);
                } else {
                    String createTripUrl = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api) + "/" + tripsMap.get(DB.Table.trips.id.toString()));
                    updateTrip(createTripUrl, userHandle, authToken, tripsMap, isResolveDetail);
                }
            } else {
                String createTripUrl = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api) + "/" + tripsMap.get(DB.Table.trips.id.toString()));
                updateTrip(createTripUrl, userHandle, authToken, tripsMap, isResolveDetail);
            }
        } else {
            syncNextItem();
        }

    }


    /**
     * Spots with local ids (below zero) are POSTed to the trip's "/spots" path, others PUT to
     * "/spots/" plus their id. Any exception here, such as a non-numeric id, removes the spot row.
     */
    private void syncSpot(HashMap<String, String> spot) {
        try {
            if (Integer.parseInt(spot.get(DB.Table.spots.id.toString())) < 0) {
                String url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                url = url + "/" + spot.get(DB.Table.spots.fk_tripid.toString()) + "/spots";
                createSpotRequest(url, userHandle, authToken, spot);
            } else {

                String url = getCompleteApiUrl(context.getString(R.string.publishtrip_create_api));
                url = url + "/" + spot.get(DB.Table.spots.fk_tripid.toString()) + "/spots/" + spot.get(DB.Table.spots.id.toString());
                updateSpotRequest(url, userHandle, authToken, spot);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            db.clear("spots", DB.Table.spots.id + "='" + spot.get(DB.Table.spots.id.toString()) + "'");
        }
    }

    /**
     * Order of the remaining work: spots needing an address lookup, then the tracked trip's tagged
     * friends, then pending spots, and finally documents. Each branch sends one request or starts
     * one lookup that comes back to syncTrip.
     */
    private void syncNextItem() {
        HashMap<String, String> spot = null;
        spot = getUnsyncedSpot();
        if (spot != null) {
            resolveSpotAddress(spot);
        } else {
            ArrayList<HashMap<String, String>> trip_friends = null;
            trip_friends = getUnsyncedTripFriends();
            if (trip_friends != null) {
                syncTripFriends();
            } else {
                spot = null;
                spot = getPendingSpot();
                if (spot != null) {
                    syncSpot(spot);
                } else {
                    syncDocuments();

                }

            }
        }
    }


    /**
     * PUTs a trip's fields with its stored edit token. On a body status of 200 the row and its
     * children take the server id, the token is saved, the model is updated and tags are pushed.
     * Otherwise the row is parked at '3'; a 404 or 400 error deletes the trip locally and a 423
     * error goes through handleInvalidToken. The chain continues after every response.
     */
    private void updateTrip(final String url, final String userHandle, final String authToken, final HashMap<String, String> trip_map, final boolean isResolveDetail) {


        StringRequest getRequest = new StringRequest(Request.Method.PUT, url,
                response -> {
                    TripAPISyncing.IsWorkoing = false;
                    try {
                    JsonParser parser = new JsonParser();
                    JsonElement jsonObject = parser.parse(response);
                    JsonObject jsonObjectFromStringResponse = null;
                    if (jsonObject.isJsonObject())
                        jsonObjectFromStringResponse = jsonObject.getAsJsonObject();
                    int status = jsonObjectFromStringResponse.get("status").getAsInt();
                    if (status == 200) {
                        HashMap<String, String> tripMapped = Utils.getMapFromJsonObjectIfInTable(jsonObjectFromStringResponse.get("data").getAsJsonObject(), db, "trips");
                        tripMapped.put(DB.Table.trips.is_sync.toString(), "1");
                        tripMapped.put(DB.Table.trips.slug.toString(), tripMapped.get(DB.Table.trips.id.toString()));

                        try {
                            String tripStatus = tripMapped.get(DB.Table.trips.status.toString());
                            if (tripStatus.equals("DONE")) {
                                tripMapped.put(DB.Table.trips.is_autotrip.toString(), "0");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Matches the row by the old id or by its slug, so a row whose id already
                        // equals the server id is found either way.
                        db.update("trips", tripMapped, DB.Table.trips.id + "='" + trip_map.get(DB.Table.trips.id.toString()) + "' OR " + DB.Table.trips.slug + "='" + trip_map.get(DB.Table.trips.slug.toString()) + "'", null);


                        // Same moves as remapTripChildren; when the id did not change they rewrite
                        // the rows with the same value.
                        remapDraftTripId(trip_map.get(DB.Table.trips.id.toString()), tripMapped.get(DB.Table.trips.id.toString()));
                        remapSpotsTripId(trip_map.get(DB.Table.trips.id.toString()), tripMapped.get(DB.Table.trips.id.toString()));
                        remapTripDocuments(trip_map.get(DB.Table.trips.id.toString()), tripMapped.get(DB.Table.trips.id.toString()));
                        remapTripFriends(trip_map.get(DB.Table.trips.id.toString()), tripMapped.get(DB.Table.trips.id.toString()));
                        remapTripTags(trip_map.get(DB.Table.trips.id.toString()), tripMapped.get(DB.Table.trips.id.toString()));

                        saveTripToken(tripMapped.get(DB.Table.trips.id.toString()), tripMapped.containsKey(DB.Table.trips.edit_token.toString()) ? tripMapped.get(DB.Table.trips.edit_token.toString()) : "");
                        try {
                            if (currentTripId != null) {
                                if (currentTripId.equals(trip_map.get(DB.Table.trips.id.toString()))) {
                                    onTripCreated(tripMapped.get(DB.Table.trips.id.toString()));
                                    this.trip.setTripID(tripMapped.get(DB.Table.trips.id.toString()));
                                    this.trip.setSlug(tripMapped.get(DB.Table.trips.id.toString()));
                                    this.trip.setIsSync("1");
                                    this.currentTripId = tripMapped.get(DB.Table.trips.id.toString());
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        try {
                            // Tags are pushed after every successful update.
                            syncTripTags(tripMapped.get(DB.Table.trips.id.toString()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else {
                        HashMap<String, String> tripSync = new HashMap<String, String>();
                        tripSync.put(DB.Table.trips.is_sync.toString(), "3");
                        db.update("trips", tripSync, DB.Table.trips.id + "='" + trip_map.get(DB.Table.trips.id.toString()) + "'", null);
                        Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Posted after success and failure, as in createTrip.
                    EventBus.getDefault().post(new DraftIdUpdateEvent(trip_map.get(DB.Table.trips.slug.toString()), currentTripId));
                    syncTrip(false);
                }, error -> {
            TripAPISyncing.IsWorkoing = false;
            try {

                HashMap<String, String> trip = new HashMap<String, String>();
                trip.put(DB.Table.trips.is_sync.toString(), "3");
                db.update("trips", trip, DB.Table.trips.id + "='" + trip_map.get(DB.Table.trips.id.toString()) + "'", null);
                // A 404 or 400 deletes all local data of the trip, a 423 deletes it and notifies
                // the subclass, and any other error leaves it parked at '3' before the chain
                // continues.
                if (error.networkResponse.statusCode == 404 || error.networkResponse.statusCode == 400) {
                    DeleteAllTripData(trip_map.get(DB.Table.trips.id.toString()));
                }
                if (error.networkResponse.statusCode == 423) {
                    handleInvalidToken(trip_map.get(DB.Table.trips.id.toString()));
                }
                syncTrip(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> spot = new HashMap<>();

                spot.put("title", trip_map.get(DB.Table.trips.name.toString()));

                spot.put("sharing", trip_map.get(DB.Table.trips.sharing.toString()));
                spot.put("status", trip_map.get(DB.Table.trips.status.toString()));
                spot.put("start_date", trip_map.get(DB.Table.trips.start_date.toString()));
                spot.put("end_date", trip_map.get(DB.Table.trips.end_date.toString()));
                spot.put("clear_cache", "true");
                spot.put("share_trip_source", "Android");
                spot.put("sync_description", "true");

                // The description is sent only when isResolveDetail is true.
                if (isResolveDetail) {
                    spot.put("description", trip_map.get(DB.Table.trips.description.toString()));
                }

                try {
                    if (trip_map.containsKey(DB.Table.trips.trip_type.toString()) && trip_map.get(DB.Table.trips.trip_type.toString()) != null) {
                        // Unlike createTrip, only "micro_blog" sends its type and view type on
                        // update.
                        if (trip_map.get(DB.Table.trips.trip_type.toString()).equals("micro_blog")) {
                            spot.put("type", trip_map.get(DB.Table.trips.trip_type.toString()));
                            spot.put(DB.Table.trips.view_type.toString(), trip_map.get(DB.Table.trips.view_type.toString()));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The token comes from the row being synced, not from getEditToken.
                String token = trip_map.get(DB.Table.trips.edit_token.toString());
                spot.put("edit_token", token);
                return utils.checkParams(spot);
            }


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }


            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest);

    }

    /**
     * POSTs a spot with a local id to its trip. On a body status of 201 the row takes the server
     * values and id, the trip's edit token is refreshed, drafts move to the new spot id, and for
     * the tracked trip the model spot and onSpotCreated receive the new id. Errors park the spot
     * at '3', and a 423 status deletes the trip locally.
     */
    private void createSpotRequest(final String url, final String userHandle, final String authToken, final HashMap<String, String> hashMap) {

        StringRequest getRequest = new StringRequest(Request.Method.POST, url,
                response -> {

                    TripAPISyncing.IsWorkoing = false;
                    try {
                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();
                        int status = jsonObjectFromStringResponse.get("status").getAsInt();

                        if (status == 201) {
                            HashMap<String, String> t = Utils.getMapFromJsonObjectIfInTable(jsonObjectFromStringResponse.get("data").getAsJsonObject(), db, "spots");
                            t.put(DB.Table.spots.is_sync.toString(), "1");
                            t.put(DB.Table.spots.spot_time.toString(), Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), "visited_date"));
                            // The row is found by its old local id, compared unquoted, and
                            // overwritten with the server id and values.
                            db.autoInsertUpdate("spots", t, DB.Table.spots.id + "=" + hashMap.get(DB.Table.spots.id.toString()), null);


                            updateTripEditToken(hashMap.get(DB.Table.spots.fk_tripid.toString()), Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), DB.Table.trips.edit_token.toString()));

                            // Drafts are moved to the new spot id so syncDocuments, which only
                            // takes drafts with spot_id above zero, can upload them.
                            remapDraftSpotId(hashMap.get(DB.Table.spots.id.toString()), t.get(DB.Table.spots.id.toString()));
                            try {
                                if (currentTripId != null) {
                                    if (currentTripId.equals(hashMap.get(DB.Table.spots.fk_tripid.toString()))) {
                                        for (int i = 0; i < trip.getSpots().size(); i++) {
                                            // The model spot is found by its old id before that id
                                            // is replaced with the server id.
                                            if (trip.getSpots().get(i).getSpotID().equals(hashMap.get(DB.Table.spots.id.toString()))) {
                                                trip.getSpots().get(i).setIsSynk(true);
                                                trip.getSpots().get(i).setSpotID(t.get(DB.Table.spots.id.toString()));
                                                break;
                                            }
                                        }
                                        onSpotCreated(hashMap.get(DB.Table.spots.id.toString()), t.get(DB.Table.spots.id.toString()));
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    syncTrip(false);

                }, error -> {
            TripAPISyncing.IsWorkoing = false;
            try {
                // A missing network response throws here, so the spot is not parked and the chain
                // is not resumed; the exception is only printed.
                if (error.networkResponse.statusCode == 423) {
                    handleInvalidToken(hashMap.get(DB.Table.spots.fk_tripid.toString()));
                }
                HashMap<String, String> spot = new HashMap<String, String>();
                spot.put(DB.Table.spots.is_sync.toString(), "3");
                db.update("spots", spot, DB.Table.spots.id + "='" + hashMap.get(DB.Table.spots.id.toString()) + "'", null);
                syncTrip(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> spot = new HashMap<>();
                spot.put("name", hashMap.get(DB.Table.spots.name.toString()));
                try {
                    // The pattern replaces each height attribute up to the next quote: a
                    // description containing height="200" is sent with height="360" instead.
                    if (hashMap.get(DB.Table.spots.description.toString()) != null) {
                        // normalise the height of embedded content in the description
                        spot.put("description", hashMap.get(DB.Table.spots.description.toString()).replaceAll("(height=.+?\")", "height=\\\"360\\\""));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                spot.put(DB.Table.spots.request_id.toString(), hashMap.get(DB.Table.spots.request_id.toString()));
                spot.put("address", hashMap.get(DB.Table.spots.address.toString()));
                spot.put("duration", hashMap.get(DB.Table.spots.duration.toString()));
                spot.put("latitude", hashMap.get(DB.Table.spots.minlat.toString()));
                spot.put("longitude", hashMap.get(DB.Table.spots.minlng.toString()));
                spot.put("days", hashMap.get(DB.Table.spots.days.toString()));
                spot.put("hours", hashMap.get(DB.Table.spots.hours.toString()));
                spot.put("visited_date", hashMap.get(DB.Table.spots.spot_time.toString()));
                spot.put("visited_day", hashMap.get(DB.Table.spots.visited_day.toString()));
                spot.put("update_date", hashMap.get(DB.Table.spots.updation_date.toString()));
                spot.put("share_trip_source", "Android");
                spot.put("sequence", hashMap.get(DB.Table.spots.sequence.toString()));
                spot.put("places_info", hashMap.get(DB.Table.spots.places_api_result.toString()));
                spot.put("sync_description", "true");
                // The edit token of the spot's trip is sent, or an empty value when the trip row
                // is missing.
                String token = getEditToken(hashMap.get(DB.Table.spots.fk_tripid.toString()));
                spot.put("edit_token", (token == null) ? "" : token);
                return utils.checkParams(spot);

            }


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }


            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest);


    }

    /**
     * PUTs an uploaded spot's fields with its trip's edit token. On a body status of 200 the row
     * is rewritten as synced, the edit token is refreshed, drafts are remapped and the model spot
     * is marked synced. A 404 error gives the spot a new id through resetSpotId; other errors park
     * it at '3'. The chain continues after every outcome.
     */
    private void updateSpotRequest(final String url, final String userHandle, final String authToken, final HashMap<String, String> hashMap) {

        StringRequest getRequest = new StringRequest(Request.Method.PUT, url,
                response -> {

                    TripAPISyncing.IsWorkoing = false;
                    try {
                        JsonParser parser = new JsonParser();
                        JsonElement jsonObject = parser.parse(response);
                        JsonObject jsonObjectFromStringResponse = null;
                        if (jsonObject.isJsonObject())
                            jsonObjectFromStringResponse = jsonObject.getAsJsonObject();
                        int status = jsonObjectFromStringResponse.get("status").getAsInt();

                        if (status == 200) {
                            HashMap<String, String> t = Utils.getMapFromJsonObjectIfInTable(jsonObjectFromStringResponse.get("data").getAsJsonObject(), db, "spots");
                            t.put(DB.Table.spots.is_sync.toString(), "1");
                            t.put(DB.Table.spots.spot_time.toString(), Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), "visited_date"));
                            // The row is matched by the id sent, compared unquoted.
                            db.autoInsertUpdate("spots", t, DB.Table.spots.id + "=" + hashMap.get(DB.Table.spots.id.toString()), null);


                            updateTripEditToken(hashMap.get(DB.Table.spots.fk_tripid.toString()), Utils.GetValueFromJson(jsonObjectFromStringResponse.get("data").getAsJsonObject(), DB.Table.trips.edit_token.toString()));

                            remapDraftSpotId(hashMap.get(DB.Table.spots.id.toString()), t.get(DB.Table.spots.id.toString()));
                            try {
                                if (currentTripId != null) {
                                    if (currentTripId.equals(hashMap.get(DB.Table.spots.fk_tripid.toString()))) {
                                        for (int i = 0; i < trip.getSpots().size(); i++) {
                                            // The model spot is looked up by the id from the
                                            // response.
                                            if (trip.getSpots().get(i).getSpotID().equals(t.get(DB.Table.spots.id.toString()))) {
                                                trip.getSpots().get(i).setIsSynk(true);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, jsonObjectFromStringResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    syncTrip(false);


                }, error -> {
            TripAPISyncing.IsWorkoing = false;
            try {
                if (error.networkResponse != null && error.networkResponse.statusCode == 423) {
                    handleInvalidToken(hashMap.get(DB.Table.spots.fk_tripid.toString()));
                }
                // A 404 status means the spot is gone on the server, so it is given a new id and
                // is_sync '0' instead of being parked.
                if (error.networkResponse != null && error.networkResponse.statusCode == 404 && hashMap != null) {
                    resetSpotId(hashMap.get(DB.Table.spots.id.toString()), hashMap.get(DB.Table.spots.fk_tripid.toString()));
                } else {
                    HashMap<String, String> spot = new HashMap<String, String>();
                    spot.put(DB.Table.spots.is_sync.toString(), "3");
                    db.update("spots", spot, DB.Table.spots.id + "='" + hashMap.get(DB.Table.spots.id.toString()) + "'", null);
                }

            } catch (Exception ex) {
                ex.printStackTrace();

            }
            // In its own try so the chain continues even if the error handling above throws.
            try {
                syncTrip(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> spot = new HashMap<>();
                spot.put("name", hashMap.get(DB.Table.spots.name.toString()));
                spot.put("description", hashMap.get(DB.Table.spots.description.toString()));
                spot.put("address", hashMap.get(DB.Table.spots.address.toString()));
                spot.put("duration", hashMap.get(DB.Table.spots.duration.toString()));
                spot.put("latitude", hashMap.get(DB.Table.spots.minlat.toString()));
                spot.put("longitude", hashMap.get(DB.Table.spots.minlng.toString()));
                spot.put("days", hashMap.get(DB.Table.spots.days.toString()));
                spot.put("hours", hashMap.get(DB.Table.spots.hours.toString()));
                spot.put("visited_date", hashMap.get(DB.Table.spots.spot_time.toString()));
                spot.put("visited_day", hashMap.get(DB.Table.spots.visited_day.toString()));
                spot.put("share_trip_source", "Android");
                spot.put("update_date", hashMap.get(DB.Table.spots.updation_date.toString()));
                spot.put("sequence", hashMap.get(DB.Table.spots.sequence.toString()));
                spot.put("places_info", hashMap.get(DB.Table.spots.places_api_result.toString()));
                spot.put("sync_description", "true");
                String token = getEditToken(hashMap.get(DB.Table.spots.fk_tripid.toString()));
                spot.put("edit_token", (token == null) ? "" : token);
                return utils.checkParams(spot);

            }


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Authorization-Token", authToken);
                headers.put("X-User-Handle", userHandle);
                return headers;
            }


            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=utf-8";
            }

        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NordeviaApp.getInstance().addToRequestQueue(getRequest);


    }


    /**
     * Gives a spot that the server no longer knows a new id from Utils.getSmallestSpotId and
     * resets it to unsynced, moving its drafts, spot documents and model entry to that id.
     * syncSpot creates spots with ids below zero, so the spot is sent again as new when the helper
     * returns such an id.
     */
    private void resetSpotId(String oldSlug, String tripId) {
        String newId = Utils.getSmallestSpotId(db);
        try {
            HashMap<String, String> spot = new HashMap<String, String>();
            spot.put(DB.Table.spots.is_sync.toString(), "0");
            spot.put(DB.Table.spots.id.toString(), newId);
            db.update("spots", spot, DB.Table.spots.id + "='" + oldSlug + "'", null);

            HashMap<String, String> d = new HashMap<String, String>();
            d.put(DB.Table.draft_documents.spot_id.toString(), newId);
            db.update("draft_documents", d, DB.Table.draft_documents.spot_id + "='" + oldSlug + "'", null);

            HashMap<String, String> spotDocument = new HashMap<String, String>();
            spotDocument.put(DB.Table.spot_documents.spot_id.toString(), newId);
            db.update("spot_documents", spotDocument, DB.Table.spot_documents.spot_id + "='" + oldSlug + "'", null);


            // Only the tracked trip's model is changed; the matching spot and all its documents
            // switch to the new id, and a null currentTripId throws into the catch below.
            if (currentTripId.equals(tripId)) {
                for (int i = 0; i < trip.getSpots().size(); i++) {
                    if (trip.getSpots().get(i).getSpotID().equals(oldSlug)) {
                        trip.getSpots().get(i).setIsSynk(false);
                        trip.getSpots().get(i).setSpotID(newId);
                        for (int jj = 0; jj < trip.getSpots().get(i).getspotsDocuments().size(); jj++) {
                            trip.getSpots().get(i).getspotsDocuments().get(jj).setSpotID(newId);
                        }
                        break;
                    }
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
