/*
 * Groups a trip's photos and other documents into spots, the trip's dated and located stops, and
 * saves the result to the database. clusterImage keeps only the dated spots, adding a placeholder
 * when there are none, and then starts ClusterTask. The task's background step takes documents off
 * the front of the shared documents list, by distance alone or by distance and capture day. Each
 * document is attached to a nearby spot, or a new spot is inserted and saved for it. The insert
 * helpers resume the pass themselves, so control cycles between the assign and insert methods
 * until the list is empty. On the UI thread the task then puts leftover documents in a spot dated
 * before the trip, may set a title, restores undated spots, sorts by date and recomputes each
 * spot's visit day before calling OnClusterComplete.
 */
package com.nordevia.publishtrip.utils;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

import com.library.R;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.tripsync.modal.ModelSpots;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.utils.PublishTripUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.db.DB;
import com.library.db.DB.Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Subclasses supply the callbacks run before and after clustering. All working state lives in
 * fields that clusterImage sets, and clusterImage is the only public entry point.
 */
public abstract class TripImagecluster {

    /**
     * Format of every spot date. Spot dates are parsed and written with it, and saveSpot converts
     * it to the database form.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
    /**
     * Spots that had no date when clusterImage ran. They sit out the clustering and are put back
     * in front of the sorted list at the end.
     */
    private final ArrayList noDateSpots = new ArrayList();
    /**
     * Queue of documents still to place. Every assign method reads index 0 and removes it once
     * placed, so the list passed to clusterImage is emptied in place.
     */
    private ArrayList documents;
    /**
     * Documents the location-and-date pass could not place for lack of a usable location.
     * finishClustering merges noDateDocs into this list and puts them all in one new spot.
     */
    private ArrayList noLocationDocs = new ArrayList();
    /**
     * Documents with a real position but no capture date, set aside by the location-and-date pass.
     */
    private ArrayList noDateDocs = new ArrayList();
    private ModelTrip trip;
    private DB db;
    /**
     * Starts as spotOffset. assignDocsByDate lowers it each time it moves past an earlier spot and
     * raises it when it inserts before a later one.
     */
    private int dayOffset;
    /**
     * Name sets passed to buildTripTitle in this order: cities, states, countries, regions. Only
     * the first two are read there.
     */
    private final HashSet cityNames = new HashSet();
    private final HashSet stateNames = new HashSet();
    private final HashSet countryNames = new HashSet();
    private final HashSet regionNames = new HashSet();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private Context context;
    /**
     * Capture day of the document being placed by date. assignDocsByDate and the same-day branch
     * of the location-and-date pass set it, and insertSpotAtWithTitle formats it as the new spot's
     * date, so it has to be set before any insertSpotAt call.
     */
    private Date captureDate;
    /**
     * Date of the spot that assignDocsByDate is currently comparing against.
     */
    private Date spotDate;
    /**
     * Spot index where the location-only pass begins.
     */
    private int startIndex = 0;
    /**
     * Chooses the pass: true compares capture day as well as distance, false compares distance
     * only.
     */
    private boolean groupByDate = false;

    /**
     * Places the first document of listDocs by comparing its capture day with spot dates, walking
     * forward from cursor. Every branch with a capture date ends in insertSpotAt, which makes a
     * new spot at index cursor, pushing the compared spot down, holding listDocs and dated from
     * captureDate. Callers pass one-document lists. Example: spots on the 1st and 5th and a photo
     * from the 3rd; the 1st is earlier, so the walk moves to cursor 1, the 5th is later, so the
     * new spot goes in at index 1 between them.
     */
    private void assignDocsByDate(ArrayList listDocs, int cursor) {

        /*
        * Get the capturedate of first doc to be assigned
        * Compare the capturedate with the spot at cursor
        * # If date is later pick next spot from list, or create a new spot at the last spot when none is left
        * # Otherwise create a new spot at cursor
        * # Docs without capturedate are added into the last spot
         */
        if (listDocs.size() > 0) {
            // An empty capture date skips the comparison and sends the document to the last spot,
            // in the else branch below.
            if (!((ModelSpotDocuments) listDocs.get(0)).getSpotcaptureDate().equalsIgnoreCase("")) {
                try {
                    String inputPattern = "yyyy:MM:dd HH:mm:ss";
                    String outputPattern = "MMMM dd, yyyy";
                    // Document timestamps use "yyyy:MM:dd HH:mm:ss". Converting to the spot format
                    // and parsing drops the time, so dates are compared by day only.
                    String strSpotCaptureDate = DateUtils.convertDate(inputPattern, outputPattern, ((ModelSpotDocuments) listDocs.get(0)).getSpotcaptureDate());
                    captureDate = dateFormat.parse(strSpotCaptureDate);
                    spotDate = dateFormat.parse(((ModelSpots) trip.getSpots().get(cursor)).getSpotDate());
                } catch (ParseException e) {
                    // On a parse error the fields keep the values from the previous call, and the
                    // comparison below uses those.
                    e.printStackTrace();
                }

                //Compare dates
                if (captureDate.equals(spotDate)) {
                    ArrayList list = new ArrayList();
                    list.add((ModelSpotDocuments) listDocs.get(0));
                    // A same-day match still makes a separate new spot at cursor rather than
                    // adding the document to the existing one.
                    insertSpotAt(listDocs, cursor);
                } else if (captureDate.after(spotDate)) {
                    // Later than this spot: keep walking while spots remain. Past the last spot,
                    // the document is inserted at the last index, ahead of that spot.
                    if (trip.getSpots().size() > cursor + 1) {
                        dayOffset--;
                        assignDocsByDate(listDocs, cursor + 1);
                    } else {
                        ArrayList list = new ArrayList();
                        list.add((ModelSpotDocuments) listDocs.get(0));
                        insertSpotAt(listDocs, cursor);
                    }
                } else {
                    // Earlier than this spot: the document belongs before it, so its new spot
                    // takes index cursor.
                    dayOffset++;
                    ArrayList list = new ArrayList();
                    list.add((ModelSpotDocuments) listDocs.get(0));
                    insertSpotAt(listDocs, cursor);
                }
            } else {
                ArrayList list = new ArrayList();
                list.add((ModelSpotDocuments) listDocs.get(0));
                // A document without a capture date is appended to the last spot, or becomes that
                // spot's list if it has none. The walk then restarts at spot 0 for the rest of
                // listDocs.
                if (trip.getSpots().get(trip.getSpots().size() - 1).getspotsDocuments() != null && trip.getSpots().get(trip.getSpots().size() - 1).getspotsDocuments().size() > 0) {
                    trip.getSpots().get(trip.getSpots().size() - 1).AddNewSpotDoc((ModelSpotDocuments) listDocs.get(0));
                } else {
                    trip.getSpots().get(trip.getSpots().size() - 1).setSpotDocs(list);
                }
                listDocs.remove(0);
                assignDocsByDate(listDocs, 0);
            }
        }
    }

    /**
     * Places documents by distance only. The head of documents is compared with the spot at
     * cursor, and the first spot within 25 km takes it; if no spot from cursor onward is near, a
     * new spot at the document's position is inserted after the last one. Each placement recurses
     * again, so the recursion depth grows with the number of documents and spots visited.
     */
    private void assignDocsByLocation(int cursor) {
        /*
        * Get location of first doc to be assigned
        * Compare the location with the spot at cursor
        * If the doc position is less than 25KM away then assign it into the spot
        * If location is away from spot move to the next spot to compare
        * If no spot is near then create a new spot after the last one
         */
        try {
            if (documents.size() > 0) {

                // Zero is the fallback. If a value fails to parse, it and every value after it in
                // this block stay 0, so an unparseable document is measured as if at 0,0.
                double lastSpotLong = 0, lastSpotLat = 0, currentDocLat = 0, currentDocLong = 0;
                try {
                    currentDocLat = Double.parseDouble(((ModelSpotDocuments) documents.get(0)).getLat());
                    currentDocLong = Double.parseDouble(((ModelSpotDocuments) documents.get(0)).getLang());
                    lastSpotLat = Double.parseDouble(trip.getSpots().get(cursor).getSpotLat());
                    lastSpotLong = Double.parseDouble(trip.getSpots().get(cursor).getSpotlang());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //Spot location
                Location locDocNew = new Location("point A");
                // locDocNew is filled from the spot and locDocOld from the document. The distance
                // is the same either way round.
                locDocNew.setLatitude(lastSpotLat);
                locDocNew.setLongitude(lastSpotLong);

                //Doc location
                Location locDocOld = new Location("point B");
                locDocOld.setLatitude(currentDocLat);
                locDocOld.setLongitude(currentDocLong);

                //Compare to two locations
                if (isNearby(locDocNew, locDocOld)) {
                    //if doc is nearby then add the doc into the spot
                    trip.getSpots().get(cursor).AddNewSpotDoc((ModelSpotDocuments) documents.get(0));
                    if (documents != null && documents.size() > 0) {
                        documents.remove(0);
                    }
                    // After a match the search for the next document starts at spot 0, not at
                    // startIndex, so only the first document skips the spots before startIndex.
                    assignDocsByLocation(0);
                } else {
                    if (trip.getSpots().size() > cursor + 1) {
                        assignDocsByLocation(cursor + 1);
                    } else {
                        ArrayList docArray = new ArrayList();
                        // The last spot was not near either, so the document becomes a one-item
                        // list for a new spot at cursor + 1. insertSpotAfter inserts it, saves it
                        // and resumes this pass from cursor.
                        docArray.add((ModelSpotDocuments) documents.get(0));
                        if (documents != null && documents.size() > 0) {
                            documents.remove(0);
                        }
                        insertSpotAfter(docArray, cursor);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends this pass. Documents not yet removed stay in the list, and
            // runClustering still returns true.
            e.printStackTrace();
        }
    }

    /**
     * Places the head of documents using both distance and capture day, walking spots from cursor.
     * A document within 25 km of a spot with the same day joins that spot; otherwise the walk
     * continues to later spots. After the last spot the document is placed by date alone, or, when
     * only the day matched the last spot, in a new spot at the last index. Documents lacking a day
     * or position go to noDateDocs, noLocationDocs or date-only placement, and every placement
     * recurses from spot 0 until documents is empty.
     */
    private void assignDocsByLocationAndDate(int cursor) {
        try {
            if (documents.size() > 0) {

                // Days are compared as text in the spot format, so a document matches a spot only
                // when both render to the same "MMMM dd, yyyy" string.
                String captureDate = DateUtils.convertDate("yyyy:MM:dd HH:mm:ss", "MMMM dd, yyyy", ((ModelSpotDocuments) documents.get(0)).getSpotcaptureDate());
                String docLat = ((ModelSpotDocuments) documents.get(0)).getLat();
                String spotDate = trip.getSpots().get(cursor).getSpotDate();
                String spotLat = trip.getSpots().get(cursor).getSpotLat();

                // This branch needs a non-empty latitude and a capture day. A latitude of "0.0"
                // still counts here.
                if (docLat != null && !docLat.equals("") && captureDate != null && !captureDate.equals("")) {
                    double lastSpotLong = 0, lastSpotLat = 0, currentDocLat = 0, currentDocLong = 0;
                    try {
                        // As in assignDocsByLocation, values after a failed parse stay 0.
                        currentDocLat = Double.parseDouble(((ModelSpotDocuments) documents.get(0)).getLat());
                        currentDocLong = Double.parseDouble(((ModelSpotDocuments) documents.get(0)).getLang());
                        lastSpotLat = Double.parseDouble(trip.getSpots().get(cursor).getSpotLat());
                        lastSpotLong = Double.parseDouble(trip.getSpots().get(cursor).getSpotlang());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //Spot location
                    Location locDocNew = new Location("point A");
                    locDocNew.setLatitude(lastSpotLat);
                    locDocNew.setLongitude(lastSpotLong);

                    //Doc location
                    Location locDocOld = new Location("point B");
                    locDocOld.setLatitude(currentDocLat);
                    locDocOld.setLongitude(currentDocLong);

                    //Compare to two locations
                    if (isNearby(locDocNew, locDocOld) && captureDate.equals(spotDate)) {
                        //if doc matches both criteria then add the doc into the spot
                        trip.getSpots().get(cursor).AddNewSpotDoc((ModelSpotDocuments) documents.get(0));
                        if (documents != null && documents.size() > 0) {
                            documents.remove(0);
                        }
                        // A match is added to the existing spot, and the search for the next
                        // document restarts at spot 0.
                        assignDocsByLocationAndDate(0);
                    } else if (isNearby(locDocNew, locDocOld) && !captureDate.equals(spotDate)) {
                        //if doc matches location only then try the next spot, or assign it by date
                        if (trip.getSpots().size() > cursor + 1) {
                            // Near but on another day: try later spots first. Only at the last
                            // spot is the document handed to assignDocsByDate, whose insert
                            // already resumes this pass, so the call that follows only continues
                            // if documents remain.
                            assignDocsByLocationAndDate(cursor + 1);
                        } else {
                            ArrayList docArray = new ArrayList();
                            docArray.add((ModelSpotDocuments) documents.get(0));
                            if (documents != null && documents.size() > 0) {
                                documents.remove(0);
                            }
                            assignDocsByDate(docArray, 0);
                            assignDocsByLocationAndDate(0);
                        }
                    } else if (!isNearby(locDocNew, locDocOld) && captureDate.equals(spotDate)) {
                        //if doc location does not match with spot while capturedate same then find somewhere to insert the doc
                        if (trip.getSpots().size() > cursor + 1) {
                            // Same day but too far: keep looking. At the last spot a new spot with
                            // the document's day is inserted at index cursor; captureDate is set
                            // just below because insertSpotAtWithTitle reads it.
                            assignDocsByLocationAndDate(cursor + 1);
                        } else {
                            ArrayList docArray = new ArrayList();
                            docArray.add((ModelSpotDocuments) documents.get(0));
                            if (documents != null && documents.size() > 0) {
                                documents.remove(0);
                            }
                            String inputPattern = "yyyy:MM:dd HH:mm:ss";
                            String outputPattern = "MMMM dd, yyyy";
                            String strSpotCaptureDate = DateUtils.convertDate(inputPattern, outputPattern, ((ModelSpotDocuments) docArray.get(0)).getSpotcaptureDate());
                            try {
                                // The field this.captureDate, not the local string of the same
                                // name, is what insertSpotAtWithTitle formats.
                                this.captureDate = dateFormat.parse(strSpotCaptureDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            insertSpotAt(docArray, cursor);
                            assignDocsByLocationAndDate(0);
                        }
                    } else {
                        //if neither location nor date match with spot then find somewhere to insert the doc
                        if (trip.getSpots().size() > cursor + 1) {
                            // Neither distance nor day matches: keep looking, and after the last
                            // spot fall back to date-only placement.
                            assignDocsByLocationAndDate(cursor + 1);
                        } else {
                            ArrayList docArray = new ArrayList();
                            docArray.add((ModelSpotDocuments) documents.get(0));
                            if (documents != null && documents.size() > 0) {
                                documents.remove(0);
                            }
                            assignDocsByDate(docArray, 0);
                            assignDocsByLocationAndDate(0);
                        }
                    }

                } else if (docLat != null && !docLat.equals("") && !docLat.equals("0.0") || captureDate == null || captureDate.equals("")) {
                    // A real position, neither empty nor "0.0", without a day goes to noDateDocs.
                    // No day and no usable position, including "0.0", goes to noLocationDocs.
                    // Neither case touches the spots.
                    if (docLat != null && !docLat.equals("") && !docLat.equals("0.0") && (captureDate == null || captureDate.equals(""))) {
                        //doc has a location but no capture date
                        noDateDocs.add(documents.get(0));
                        if (documents != null && documents.size() > 0) {
                            documents.remove(0);
                        }
                        assignDocsByLocationAndDate(0);
                    } else {
                        noLocationDocs.add(documents.get(0));
                        if (documents != null && documents.size() > 0) {
                            documents.remove(0);
                        }
                        assignDocsByLocationAndDate(0);
                    }
                } else {
                    //doc has a capture date but no location, assign it by date
                    ArrayList docArray = new ArrayList();
                    // A day but no latitude: place the document by date alone, then carry on with
                    // the rest.
                    docArray.add((ModelSpotDocuments) documents.get(0));
                    if (documents != null && documents.size() > 0) {
                        documents.remove(0);
                    }
                    assignDocsByDate(docArray, 0);
                    assignDocsByLocationAndDate(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a spot row keyed by its id, then one row per document. Dates go in as "yyyy-MM-dd
     * HH:mm:ss", converted from the spot format, in both spot_time and creation_date. A spot with
     * a null or empty id is not written at all.
     */
    private void saveSpot(ModelSpots spot) {

        if (spot.getSpotID() == null || spot.getSpotID().equals("")) {

        } else {
            HashMap<String, String> values = new HashMap<String, String>();
            String spotDate = DateUtils.convertDate("MMMM dd, yyyy", "yyyy-MM-dd HH:mm:ss", spot.getSpotDate());
            try {
                values.put(Table.spots.id.toString(), spot.getSpotID());
                values.put(Table.spots.name.toString(), spot.getSpotTitle());
                values.put(Table.spots.description.toString(), spot.getSpotDescription());
                values.put(Table.spots.minlat.toString(), spot.getSpotLat());
                values.put(Table.spots.minlng.toString(), spot.getSpotlang());
                values.put(Table.spots.fk_tripid.toString(), trip.getTripID());
                values.put(Table.spots.places_api_result.toString(), spot.getSpotPlaceApiResult());
                values.put(Table.spots.is_manual.toString(), "1");
                values.put(Table.spots.sequence.toString(), "1");
                values.put(Table.spots.is_sync.toString(), "" + (spot.getIsSynk() == true ? 1 : 0));
                values.put(Table.spots.spot_time.toString(), spotDate);
                values.put(Table.spots.creation_date.toString(), spotDate);
                values.put(Table.spots.visited_day.toString(), spot.getspotVisitDay());
                // is_name_updated records whether the spot had a non-empty title when saved.
                if (spot.getSpotTitle() != null && !spot.getSpotTitle().equals("")) {
                    values.put(Table.spots.is_name_updated.toString(), "1");
                } else {
                    values.put(Table.spots.is_name_updated.toString(), "0");
                }
                // The existing row is matched on id through this where clause.
                db.autoInsertUpdate("spots", values, Table.spots.id + " = '" + spot.getSpotID() + "'", null);

                // A document id that is not an integer throws, and the catch below skips the
                // remaining documents of this spot. A spot whose document list is null also ends
                // up there.
                for (int j = 0; j < spot.getspotsDocuments().size(); j++) {
                    int temp = Integer.parseInt(spot.getspotsDocuments().get(j).getID());
                    // Positive ids go to spot_documents with image path and sync flag. Zero or
                    // negative ids go to draft_documents with trip, position, capture time and
                    // processing state.
                    if (temp > 0) {
                        values = new HashMap<String, String>();
                        values.put(Table.spot_documents.id.toString(), spot.getspotsDocuments().get(j).getID());
                        values.put(Table.spot_documents.spot_id.toString(), spot.getSpotID());
                        values.put(Table.spot_documents.type.toString(), spot.getspotsDocuments().get(j).gettype());
                        values.put(Table.spot_documents.full_image_url.toString(), spot.getspotsDocuments().get(j).getpath());
                        values.put(Table.spot_documents.creation_date.toString(), spot.getspotsDocuments().get(j).getSpotcaptureDate());
                        values.put(Table.spot_documents.description.toString(), spot.getspotsDocuments().get(j).getCaption());
                        values.put(Table.spot_documents.is_sync.toString(), spot.getspotsDocuments().get(j).getIsSync());
                        values.put(Table.spot_documents.file_type.toString(), "");
                        db.autoInsertUpdate("spot_documents", values, Table.spot_documents.id + " = '" + spot.getspotsDocuments().get(j).getID() + "'", null);
                    } else {
                        values = new HashMap<String, String>();
                        values.put(Table.draft_documents.id.toString(), spot.getspotsDocuments().get(j).getID());
                        values.put(Table.draft_documents.spot_id.toString(), spot.getSpotID());
                        values.put(Table.draft_documents.type.toString(), spot.getspotsDocuments().get(j).gettype());
                        values.put(Table.draft_documents.path.toString(), spot.getspotsDocuments().get(j).getpath());
                        values.put(Table.draft_documents.trip_id.toString(), trip.getTripID());
                        values.put(Table.draft_documents.lat.toString(), spot.getspotsDocuments().get(j).getLat());
                        values.put(Table.draft_documents.lang.toString(), spot.getspotsDocuments().get(j).getLang());
                        values.put(Table.draft_documents.capture_time.toString(), spot.getspotsDocuments().get(j).getSpotcaptureDate());
                        values.put(Table.draft_documents.caption.toString(), spot.getspotsDocuments().get(j).getCaption());
                        values.put(Table.draft_documents.facebook_image_id.toString(), spot.getspotsDocuments().get(j).getfacebookID());
                        values.put(Table.draft_documents.is_in_process.toString(), spot.getspotsDocuments().get(j).getisInProcess());
                        db.autoInsertUpdate("draft_documents", values, Table.draft_documents.id + " = '" + spot.getspotsDocuments().get(j).getID() + "'", null);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts leftover documents into a spot dated one day before the earliest spot and places it at
     * index 0. Example: spots on the 3rd, 1st and 5th give the 1st as earliest, so the new spot is
     * dated the day before the 1st. With a single spot that already has documents, the new spot is
     * dated the day before that spot. A single spot without documents receives the documents
     * instead.
     */
    private void createSpotsForDocs(ArrayList docs) {
        ArrayList list = new ArrayList();
        if (trip.getSpots().size() > 1) {
            Date minDate = null;

            // Each step compares spot i with spot i - 1 and keeps the earlier date in minDate. A
            // parse error stops the scan with what was found so far.
            for (int i = 1; i < trip.getSpots().size(); i++) {
                Date t;
                Date t2;
                try {
                    t = dateFormat.parse(trip.getSpots().get(i).getSpotDate());
                    t2 = dateFormat.parse(trip.getSpots().get(i - 1).getSpotDate());
                    if (minDate == null) {
                        minDate = t;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    break;
                }
                if (t2.after(t)) {
                    if (minDate.after(t))
                        minDate = t;
                } else {
                    if (minDate.after(t2))
                        minDate = t2;
                }
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(minDate);
            calendar.add(Calendar.DATE, -1);
            System.out.println(calendar.getTime());
            // The new spot has empty coordinates and is saved right away.
            ModelSpots spot = new ModelSpots(PublishTripUtils.getSmallestSpotId(db), "", "", docs, "", "", false, "", "", dateFormat.format(calendar.getTime()) + "");
            trip.getSpots().add(0, spot);
            saveSpot(spot);

        } else if (trip.getSpots().size() > 0) {
            if (trip.getSpots().get(0).getspotsDocuments() != null && trip.getSpots().get(0).getspotsDocuments().size() > 0) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dateFormat.parse(trip.getSpots().get(0).getSpotDate()));
                    calendar.add(Calendar.DATE, -1);
                    ModelSpots spot = new ModelSpots(PublishTripUtils.getSmallestSpotId(db), "", "", docs, "", "", false, "", "", dateFormat.format(calendar.getTime()) + "");
                    trip.getSpots().add(0, spot);
                    saveSpot(spot);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                trip.getSpots().get(0).addNewSpotDocs(docs);
            }
        } else {
            trip.getSpots().get(0).addNewSpotDocs(docs);
        }

    }

    private void insertSpotAt(ArrayList array, int pos) {
        insertSpotAtWithTitle(array, pos, "");
    }

    private void insertSpotAfter(ArrayList array, int pos) {
        insertSpotAfterWithTitle(array, pos, "");
    }

    /**
     * Location.distanceTo returns metres, so "nearby" means under 25 km: 24,999 m counts as near
     * and 25,000 m does not.
     */
    private boolean isNearby(Location locDocNew, Location locSpot) {
        boolean isNearBy = false;
        float distance = locDocNew.distanceTo(locSpot);
        if (distance < 25000) {
            isNearBy = true;
        }
        return isNearBy;
    }

    /**
     * A spot counts as empty only when it has no latitude (empty or "0.0"), no description and no
     * documents.
     */
    private boolean isEmptySpot(ModelSpots spotInfo) {
        boolean hasLoc = false, hasDesc = false, hasDocs = false;
        if (!spotInfo.getSpotLat().equals("0.0") && !spotInfo.getSpotLat().equals("") && spotInfo.getSpotLat() != null) {
            hasLoc = true;
        }
        if (!spotInfo.getSpotDescription().equals("") && spotInfo.getSpotDescription() != null) {
            hasDesc = true;
        }
        if (spotInfo.getspotsDocuments() != null && spotInfo.getspotsDocuments().size() != 0) {
            hasDocs = true;
        }

        if (hasLoc == false && hasDesc == false && hasDocs == false) {
            return true;
        }
        return false;
    }

    /**
     * Creates a spot at index pos holding array, placed at its first document's position and dated
     * captureDate, then saves it and resumes the location-and-date pass from spot 0. An empty
     * array makes get(0) throw; the exception is caught and no spot is added.
     */
    private void insertSpotAtWithTitle(ArrayList array, int pos, String title) {
        try {
            ModelSpots spot = new ModelSpots(PublishTripUtils.getSmallestSpotId(db), title, "", array, ((ModelSpotDocuments) array.get(0)).getLat(), ((ModelSpotDocuments) array.get(0)).getLang(), false, "", "", "" + dateFormat.format(captureDate));
            trip.getSpots().add(pos, spot);
            saveSpot(spot);
            assignDocsByLocationAndDate(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates a spot at pos + 1 with the first document's position and the date copied from the
     * spot at pos. It then saves the spot and resumes the location-only pass at pos.
     */
    private void insertSpotAfterWithTitle(ArrayList array, int pos, String title) {
        try {
            ModelSpots spot = new ModelSpots(PublishTripUtils.getSmallestSpotId(db), title, "", array, ((ModelSpotDocuments) array.get(0)).getLat(), ((ModelSpotDocuments) array.get(0)).getLang(), false, "", "", trip.getSpots().get(pos).getSpotDate());
            trip.getSpots().add(pos + 1, spot);
            saveSpot(spot);
            assignDocsByLocation(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a title from the first two sets in globalArray. More than three cities give a fixed
     * title, one to three cities are joined with ", ", otherwise up to three states follow "Trip
     * To ", and with neither a generic title is used. HashSet iteration order is unspecified, so
     * cities {A, B} give "Amazing Trip to A, B" or "Amazing Trip to B, A".
     */
    private String buildTripTitle(ArrayList globalArray) {
        HashSet cities = (HashSet) globalArray.get(0);
        HashSet states = (HashSet) globalArray.get(1);
        int index = 0;
        Iterator iterator = cities.iterator();
        Iterator stateIterator = states.iterator();
        StringBuilder tripTitle;
        if (cities.size() > 3) {
            tripTitle = new StringBuilder("Awesome Trip To Overseas");
        } else if (cities.size() > 0) {
            tripTitle = new StringBuilder("Amazing Trip to ");
            while (iterator.hasNext()) {
                String cityName = (String) iterator.next();
                if (cityName != null) {
                    if (iterator.hasNext()) {
                        tripTitle.append(cityName);
                        tripTitle.append(", ");
                    } else {
                        tripTitle.append(cityName);
                    }
                }
            }
        } else if (states.size() > 0) {
            tripTitle = new StringBuilder("Trip To ");
            // index counts the states appended and stops the loop after three.
            while (stateIterator.hasNext() && index < 3) {
                String stateName = (String) stateIterator.next();
                if (stateName != null) {
                    if (stateIterator.hasNext()) {
                        tripTitle.append(stateName);
                        tripTitle.append(", ");
                    } else {
                        tripTitle.append(stateName);
                    }
                    index++;
                }
            }
        } else {
            tripTitle = new StringBuilder("Amazing Trip");
        }
        return tripTitle.toString();
    }

    /**
     * Stores the inputs in fields, resets the leftover lists, and keeps only dated spots in the
     * trip, while undated ones wait in noDateSpots. If no spot is dated, a placeholder spot on the
     * trip start date is created, and the start date is first set to the current date when the
     * trip has none. The first spot is saved, then ClusterTask runs the chosen pass. Any exception
     * is printed and the task is not started.
     */
    public void clusterImage(Context context, ArrayList<ModelSpotDocuments> documents, ModelTrip data, DB db, int spotOffset,
                             boolean groupByDate, int startIndex) {
        try
        {
            this.context = context;
            this.documents = documents;
            this.trip = data;
            this.db = db;
            this.dayOffset = spotOffset;
            this.startIndex = startIndex;
            this.groupByDate = groupByDate;
            noLocationDocs = new ArrayList();
            noDateDocs = new ArrayList();
            analytics = new GoogleAnalyticsTraking();

            //filter spots with no date available
            ArrayList spots = new ArrayList();
            for (int i = 0; i < trip.getSpots().size(); i++) {
                if (trip.getSpots().get(i).getSpotDate() == null || trip.getSpots().get(i).getSpotDate().equals("")) {
                    noDateSpots.add(trip.getSpots().get(i));
                } else {
                    spots.add(trip.getSpots().get(i));
                }
            }
            if (spots.size() == 0) {
                String tripsdate = data.getstartDate();
                try {
                    if (tripsdate == null || tripsdate.equals("")) {
                        tripsdate = DateUtils.getCurrentDate();
                        data.setTripstartDate(tripsdate);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placeholder spot with no documents and no position, dated tripsdate.
                spots.add(new ModelSpots(PublishTripUtils.getSmallestSpotId(db), "", "", null, "", "", false, "", "" + 1, tripsdate));
            }
            trip.setSpots(spots);
            if (trip.getSpots().size() > 0) {
                // Saving the first dated spot means a new placeholder reaches the database before
                // clustering.
                saveSpot(trip.getSpots().get(0));
            }

            // Returns at once; the results arrive through OnClusterComplete.
            new ClusterTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invoked from onPreExecute, before the background pass starts.
     */
    protected abstract void OnClusterStart();
    /**
     * Invoked from onPostExecute after finishClustering has rebuilt the spot list; the shown task
     * always passes true.
     */
    protected abstract void OnClusterComplete(boolean isSuccess);

     /**
      * Runs the assignment pass in doInBackground and the final fix-ups in onPostExecute, in
      * AsyncTask's order: onPreExecute, doInBackground, onPostExecute.
      */
     class ClusterTask extends AsyncTask<String, Object, Boolean> {

        protected Boolean doInBackground(String... params) {
            return runClustering(params);
        }

        protected void onPostExecute(Boolean result) {
            finishClustering(result);
        }

        /**
         * After OnClusterStart, logs an analytics event whose label carries the number of
         * documents about to be clustered.
         */
        protected void onPreExecute() {
            OnClusterStart();
            analytics.sendShareTripEvents(context
                    , "total_images_clustered_" + documents.size()
                    , context.getString(R.string.action_imagecluster));
            super.onPreExecute();
        }

        /**
         * Runs one pass over documents. The assign methods catch their own exceptions, so this
         * always returns true.
         */
        protected Boolean runClustering(String... params) {
            //group either by location and date, or by location only
            if (groupByDate) {
                /*
                 * Start from first document
                 * Perform the assignment of doc to each spot
                 * after the assignment sort the trip again
                 * If carry-over docs exist the create a new spot on top and assign to it
                 */
                assignDocsByLocationAndDate(0);
            } else {
                /*
                 * Start from first document
                 * Perform the assignment of doc to each spot
                 * after the assignment sort the trip again
                 */
                assignDocsByLocation(startIndex);
            }
            return true;
        }

        /**
         * Runs in onPostExecute once the pass is done, and ends by handing result to
         * OnClusterComplete.
         */
        protected void finishClustering(Boolean result) {
            //If some docs are left without location or capture date then create a spot for them
            noLocationDocs.addAll(noDateDocs);
            // No-date documents join the no-location ones, so both end up in one spot before the
            // earliest date.
            if (noLocationDocs.size() > 0) {
                createSpotsForDocs(noLocationDocs);
            }

            ArrayList globalArray = new ArrayList();
            globalArray.add(cityNames);
            globalArray.add(stateNames);
            globalArray.add(countryNames);
            globalArray.add(regionNames);

            // A title is generated only when the trip has an empty one.
            if (trip.getTripTitle().equals("")) {
                String title = buildTripTitle(globalArray);
                if (title != null && !title.equals("")) {
                    trip.setTripTitle(title);
                }
            }
            // If the last spot is empty and more than one day (86,400,000 ms) after the one before
            // it, its date is pulled back to the day after that spot. Example: spots on the 1st
            // and the 4th become the 1st and the 2nd, while the 1st and the 2nd are left alone.
            if (trip.getSpots().size() > 1) {
                if (isEmptySpot(trip.getSpots().get(trip.getSpots().size() - 1))) {
                    try {
                        Date date = dateFormat.parse(trip.getSpots().get(trip.getSpots().size() - 2).getSpotDate());
                        Date date2 = dateFormat.parse(trip.getSpots().get(trip.getSpots().size() - 1).getSpotDate());
                        long time = date2.getTime() - date.getTime();
                        if (time > 1000 * 60 * 60 * 24) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            calendar.add(Calendar.DATE, 1);
                            String previousDay = dateFormat.format(calendar.getTime()) + "";
                            trip.getSpots().get(trip.getSpots().size() - 1).setSpotDate(previousDay);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }
            }
            ArrayList finalSpots = trip.getSpots();
            // Undated spots go back in front. The sort below keeps them there because it ranks
            // undated spots first, and Collections.sort is stable.
            finalSpots.addAll(0, noDateSpots);
            trip.setSpots(finalSpots);
            Collections.sort(trip.getSpots(), (clviewhist1, clviewhist2) -> compareSpotsByDate(clviewhist1, clviewhist2));
            try {
                // The trip start date moves to the earliest spot date when that date is on or
                // before the current start.
                Date minDate = PublishTripUtils.getFirstDate(trip.getSpots());
                if (!minDate.after(DateUtils.stringToDate("MMMM dd, yyyy", trip.getstartDate())))
                    trip.setTripstartDate(DateUtils.dateToString("MMMM dd, yyyy", minDate));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Visit days are recomputed for every spot from the final start date, after sorting.
            for (int i = 0; i < trip.getSpots().size(); i++) {
                //update the visiting date for spots
                ModelSpots tempSpot = trip.getSpots().get(i);
                tempSpot.setspotVisitDay(DateUtils.dayDifference(trip.getstartDate(), trip.getSpots().get(i).getSpotDate()) + "");
            }

            OnClusterComplete(result);
        }

        /**
         * Orders spots by parsed date, ascending. Undated spots sort before dated ones and tie
         * with each other.
         */
        private static int compareSpotsByDate(ModelSpots clviewhist1, ModelSpots clviewhist2) {
            boolean undated1 = clviewhist1.getSpotDate() == null || clviewhist1.getSpotDate().equals("");
            boolean undated2 = clviewhist2.getSpotDate() == null || clviewhist2.getSpotDate().equals("");
            if (undated1 || undated2)
                return undated1 == undated2 ? 0 : (undated1 ? -1 : 1);
            if (DateUtils.stringToDate("MMMM dd, yyyy", clviewhist1.getSpotDate()).after(DateUtils.stringToDate("MMMM dd, yyyy", clviewhist2.getSpotDate())))
                return 1;
            else if (DateUtils.stringToDate("MMMM dd, yyyy", clviewhist1.getSpotDate()).before(DateUtils.stringToDate("MMMM dd, yyyy", clviewhist2.getSpotDate())))
                return -1;
            return 0;
        }

    }
}
