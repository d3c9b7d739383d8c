/*
 * Loads a trip with its tagged friends, spots, spot media and trip documents from the local
 * database into a ModelTrip. It also writes an edited ModelTrip back to the trips, trip_friends,
 * trip_tags, trip_documents, spots, spot_documents and draft_documents tables. checkTripStatus and
 * saveTrip store the database, ids and model in instance fields, then start an AsyncTask whose
 * doInBackground runs the load or save steps in a fixed order. The subclass learns the outcome
 * through the abstract callbacks. Friends and tags are keyed by the trip slug, so loading fills
 * the slug before it reads friends, while spots and documents are keyed by the trip id passed in.
 */
package com.nordevia.publishtrip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.AsyncTask;

import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.Utils;
import com.nordevia.library.exoplayer.ExoplayerUtils;
import com.nordevia.publishtrip.model.models.ModelSpotDocuments;
import com.nordevia.publishtrip.model.models.ModelSpots;
import com.nordevia.publishtrip.model.models.ModelTrip;
import com.nordevia.publishtrip.model.models.ModelTripDocuments;
import com.nordevia.publishtrip.model.models.ModelTripFriend;
import com.nordevia.viewtrips.triputils.ViewTripManageSpot;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;

/**
 * Subclasses supply the five callbacks. All other work happens in private methods that read and
 * change the shared trip model held in the fields below.
 */
public abstract class TripDBSyncing {
 /**
  * Created only in checkTripStatus and read only by loadTripDetails, which runs only from
  * CheckTripStatusTask. saveTrip never touches it.
  */
 AppPreferencesHelper prefsHelper;
 /**
  * Builds the default start date for a trip that has no row yet, in the same "MMMM dd, yyyy" form
  * the rest of the class uses for display dates. SimpleDateFormat uses the default locale here.
  */
 private final SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
 /**
  * tripId, database, trip and userId are overwritten on every checkTripStatus or saveTrip call. A
  * task that is still running reads whatever values the latest call stored.
  */
 private String tripId;
 private DB database;
 private ModelTrip trip;
 private String userId;


 /*On Trip To Check trip Exists Or not*/
 @SuppressLint("StaticFieldLeak")
 class CheckTripStatusTask extends AsyncTask<String, Boolean, Boolean> {
  /**
   * Runs on a worker thread. The order matters: loadTripDetails sets the slug that
   * loadTaggedFriends queries by. The result is always true, so getTripStatus never receives false
   * from here.
   */
  @Override
  protected Boolean doInBackground(String... strings) {
   // Spots and trip documents below are looked up by the tripId field as passed in, not by the
   // slug this call may load.
   loadTripDetails();
   loadTaggedFriends();
   loadSpots(tripId);
   loadTripDocuments(tripId);
   return true;
  }

  /**
   * Runs on the main thread before doInBackground, so onStart is called before any database read.
   */
  @Override
  protected void onPreExecute() {
   onStart();
   super.onPreExecute();

  }

  /**
   * Called on the main thread after all four loads finish. Exceptions inside the loads that are
   * caught and printed do not change the result passed on.
   */
  @Override
  protected void onPostExecute(Boolean result) {
   getTripStatus(result);
  }
 }


 /*ASYNCTASK TO SAVE TRIP AND ITS DATA*/
 @SuppressLint("StaticFieldLeak")
 class SaveTripTask extends AsyncTask<String, Boolean, Boolean> {
  /**
   * Runs syncTripData on a worker thread. That means onNullSpotId and onNullTripId are called from
   * this background thread, not from the main thread.
   */
  @Override
  protected Boolean doInBackground(String... strings) {
   syncTripData();
   return true;
  }

  /**
   * Always receives true. A failure inside syncTripData that is caught and printed still reports
   * success.
   */
  @Override
  protected void onPostExecute(Boolean result) {
   onTripSaved(result);

  }
 }

 /**
  * Writes the trip row, friends, trip documents and tags, then walks the spot list in order. Each
  * spot that passes shouldSaveSpot is saved together with its documents. Each spot that fails
  * calls onNullSpotId once and the loop continues.
  */
 private void syncTripData() {
  // With a null or empty trip id nothing is written and only onNullTripId is called.
  if (trip.getTripID() != null && !trip.getTripID().equals("")) {
   saveTripRow();
   saveTaggedFriends();
   saveTripDocuments();
   saveTripTags();
   // The loop index becomes each spot's stored sequence in saveSpot. For example, the third spot
   // in the list is saved with sequence "2" whatever value it had before.
   for (int spotCounter = 0; spotCounter < trip.getSpots().size(); spotCounter++) {
    if (shouldSaveSpot(trip.getSpots().get(spotCounter))) {
     saveSpot(spotCounter);
     saveSpotDocuments(spotCounter);
    } else {
     onNullSpotId();
    }
   }
  } else {
   onNullTripId();
  }
 }

 /**
  * Replaces the trip's tags: every trip_tags row for the slug is deleted, then one row is written
  * per entry of getTravelTags.
  */
 private void saveTripTags() {
  // Deleting first means tags removed from the model also disappear from the table. With an empty
  // tag list the trip ends up with no tag rows.
  database.clear("trip_tags", DB.Table.trip_tags.fk_tripid + "=" + sqlString(trip.getSlug()));
  if (trip.getTravelTags().size() > 0) {
   for (int i = 0; i < trip.getTravelTags().size(); i++) {
    HashMap<String, String> contentValues = new HashMap<>();
    String tag = trip.getTravelTags().get(i);
    contentValues.put(DB.Table.trip_tags.fk_tripid.toString(), trip.getSlug());
    contentValues.put(DB.Table.trip_tags.tags.toString(), tag);
    // New tag rows get an empty isactive, is_admin "0" and the current time as creation_date.
    // is_sync copies the trip's own flag.
    contentValues.put(DB.Table.trip_tags.isactive.toString(), "");
    contentValues.put(DB.Table.trip_tags.is_admin.toString(), "0");
    contentValues.put(DB.Table.trip_tags.creation_date.toString(), Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
    contentValues.put(DB.Table.trip_tags.is_sync.toString(), trip.getIsSync());
    // The where clause matches slug plus tag text. A tag listed twice therefore targets the same
    // row on its second pass.
    database.autoInsertUpdateTrip("trip_tags", contentValues, DB.Table.trip_tags.fk_tripid + "=" + sqlString(trip.getSlug()) + " AND " + DB.Table.trip_tags.tags + "=" + sqlString(tag), null);
   }
  }
 }

 /**
  * Replaces the model's tagged friends with the trip_friends rows stored under the slug. If there
  * are no rows, any friends already in the model are kept.
  */
 private void loadTaggedFriends() {
  // Depends on loadTripDetails having run first. When no trip row exists, that method sets the
  // slug to the passed tripId.
  String tripalltaggedFreinds = "select * from trip_friends where " + DB.Table.trip_friends.fk_tripid + " = " + sqlString(trip.getSlug());
  ArrayList<HashMap<String, String>> taggedFriends = database.find(tripalltaggedFreinds, null);
  if (taggedFriends.size() > 0) {
   for (int i = 0; i < taggedFriends.size(); i++) {
    // Every loaded friend is marked with status "1" before it is handed to the model.
    taggedFriends.get(i).put("status", "1");
   }
   trip.setTaggedFriends(taggedFriends);
  }
 }


 /**
  * Stores the arguments in the shared fields and starts the load task. The context argument is not
  * used. An exception from execute is printed, and no callback fires in that case.
  */
 public void checkTripStatus(Context context, DB database, String tripId, String userId, ModelTrip trip) {
  try {
   this.database = database;
   this.prefsHelper = new AppPreferencesHelper();
   this.tripId = tripId;
   this.userId = userId;
   this.trip = trip;
   new CheckTripStatusTask().execute();
  } catch (Exception e) {
   e.printStackTrace();
  }
 }

 /**
  * Same as checkTripStatus but starts the save task. It does not create prefsHelper.
  */
 public void saveTrip(Context context, DB database, String tripId, String userId, ModelTrip trip) {
  try {
   this.database = database;
   this.tripId = tripId;
   this.userId = userId;
   this.trip = trip;
   new SaveTripTask().execute();
  } catch (Exception e) {
   e.printStackTrace();
  }
 }

 /*To Load trip Spot*/
 private void loadSpots(String tripID) {
  ArrayList<ModelSpots> tripSpots = new ArrayList<>();
  Cursor cursor;
  String tripSpotplaceApiResultquery;
  // If any spot of the trip has a missing or empty sequence, the query below orders by spot_time.
  // Otherwise it orders by the stored sequence.
  int nullsequenceCount = database.getCount("spots", "(sequence='null' OR sequence='' OR sequence=null) AND spots.fk_tripid = " + sqlString(tripID));
  if (nullsequenceCount > 0) {
   tripSpotplaceApiResultquery = "select spots.id, spots.name, spots.is_sync, spots.visited_day, spots.description, spots.minlat , spots.minlng , spots.address , spots.sequence, spots.places_api_result, spots.is_manual, spots.spot_time from spots where spots.fk_tripid = " + sqlString(tripID) + " order by spots.spot_time";
  } else {
   tripSpotplaceApiResultquery = "select spots.id, spots.name, spots.visited_day, spots.is_sync, spots.description, spots.minlat , spots.minlng , spots.address , spots.sequence, spots.places_api_result, spots.is_manual, spots.spot_time from spots where spots.fk_tripid = " + sqlString(tripID) + " order by spots.sequence";
  }


  // Each row becomes a ModelSpots. Its media comes from loadSpotDocuments, which runs a further
  // query per spot while this cursor is still open.
  cursor = database.findCursor(tripSpotplaceApiResultquery, null);
  if (cursor != null && cursor.moveToFirst()) {
   do {
    // spot_time is stored as "yyyy-MM-dd HH:mm:ss" and turned into the "MMMM dd, yyyy" form. The
    // same string also feeds computeVisitDay.
    String timeStamp = Utils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", cursor.getString(cursor.getColumnIndex(DB.Table.spots.spot_time.toString())));
    ModelSpots tripSpot = new ModelSpots(cursor.getString(cursor.getColumnIndex(DB.Table.spots.id.toString())), cursor.getString(cursor.getColumnIndex(DB.Table.spots.name.toString())), cursor.getString(cursor.getColumnIndex(DB.Table.spots.description.toString())), loadSpotDocuments(cursor.getString(cursor.getColumnIndex(DB.Table.spots.id.toString()))), cursor.getString(cursor.getColumnIndex(DB.Table.spots.minlat.toString())), cursor.getString(cursor.getColumnIndex(DB.Table.spots.minlng.toString())), true, cursor.getString(cursor.getColumnIndex(DB.Table.spots.sequence.toString())), computeVisitDay(timeStamp, cursor.getString(cursor.getColumnIndex(DB.Table.spots.visited_day.toString()))), timeStamp);
    try {
     tripSpot.setSpotSpotPLaceApiResult(cursor.getString(cursor.getColumnIndex(DB.Table.spots.places_api_result.toString())));
     // A null is_sync throws in equals. The catch then marks the spot as not synced.
     tripSpot.setIsSynk(cursor.getString(cursor.getColumnIndex(DB.Table.spots.is_sync.toString())).equals("1"));
    } catch (Exception e) {
     e.printStackTrace();
     tripSpot.setIsSynk(false);
    }
    tripSpots.add(tripSpot);
    // The model's spot list is replaced on every row with the list built so far. After the last
    // row it holds every loaded spot in query order.
    trip.setSpots(null);
    trip.setSpots(tripSpots);

   } while (cursor.moveToNext());
   try {
    if (cursor != null) {
     cursor.close();
    }
   } catch (Exception e) {
    e.printStackTrace();
   }
  } else {
   // With no stored spots, the trip gets one placeholder spot. Its date is the trip start date, or
   // the current date when the start date is null or empty.
   String spotDate = trip.getstartDate();
   try {
    if (spotDate == null || spotDate.equals("")) {
     spotDate = Utils.getCurrentDate();

    }
   } catch (Exception e) {
    e.printStackTrace();
   }
   // Placeholder values: id from Utils.getSmallestSpotId, empty texts and coordinates, no
   // documents, empty sequence and visit day "1".
   ModelSpots tripSpot = new ModelSpots(Utils.getSmallestSpotId(database), "", "", null, "", "", false, "", "1", spotDate);
   ArrayList<ModelSpots> demoSpot = new ArrayList<>();
   demoSpot.add(tripSpot);
   trip.setSpots(demoSpot);
  }
  if (cursor != null) {
   cursor.close();
  }
 }

 /*Get Load Trip Details*/
 private void loadTripDetails() {

  try {
   // Matches the passed value against both id and slug, so either form of the trip key loads the
   // same row.
   String query = ("select trips.id, trips.is_sync, travel_tags, trips.ask_for_cluster, trips.slug, trips.recommended_trips, trips.viewed_count, trips.sharing, trips.referer, trips.start_date, trips.end_date, trips.description, trips.status, trips.name AS tripname from trips where trips.id = " + sqlString(tripId) + " OR trips.slug=" + sqlString(tripId));
   Cursor cursor = database.findCursor(query, null);
   if (cursor != null && cursor.moveToFirst()) {
    // The model keeps the value that was passed in as its trip id, even when it matched the slug
    // column.
    trip.setTripID(tripId);
    trip.setSlug(cursor.getString(cursor.getColumnIndex(DB.Table.trips.slug.toString())));
    trip.setTripTitle(cursor.getString(cursor.getColumnIndex("tripname")));
    trip.setIsSync(cursor.getString(cursor.getColumnIndex("is_sync")));
    trip.setAskForCluster(cursor.getString(cursor.getColumnIndex("ask_for_cluster")));
    trip.setReferer(cursor.getString(cursor.getColumnIndex(DB.Table.trips.referer.toString())));
    try {
     if (cursor.getString(cursor.getColumnIndex(DB.Table.trips.description.toString())) != null && !cursor.getString(cursor.getColumnIndex(DB.Table.trips.description.toString())).equals("")) {
      trip.setTripDescription(cursor.getString(cursor.getColumnIndex(DB.Table.trips.description.toString())));
     } else {
      trip.setTripDescription("");
     }
    } catch (Exception e) {
     e.printStackTrace();
    }
    try {
     if (cursor.getString(cursor.getColumnIndex(DB.Table.trips.travel_tags.toString())) != null && !cursor.getString(cursor.getColumnIndex(DB.Table.trips.travel_tags.toString())).equals("")) {
      // Comma separated tags become a list, for example "beach,food" gives [beach, food]. An empty
      // or null column leaves the model's tags unchanged.
      String[] travelTags = cursor.getString(cursor.getColumnIndex(DB.Table.trips.travel_tags.toString())).split(",");
      if (travelTags.length > 0) {
       ArrayList<String> tags = new ArrayList<>(Arrays.asList(travelTags));
       trip.setTravelTags(tags);
      }
     }
    } catch (Exception e) {
     e.printStackTrace();
    }
    trip.setTripStatus(cursor.getString(cursor.getColumnIndex(DB.Table.trips.status.toString())));
    try {
     setTripDates(cursor);
    } catch (Exception e) {
     e.printStackTrace();
    }

    trip.setRecomendedTrip(cursor.getString(cursor.getColumnIndex(DB.Table.trips.recommended_trips.toString())));
    try {
     String sharingTrip = cursor.getString(cursor.getColumnIndex("sharing"));
     // Any value other than PRIVATE, in any case, becomes PUBLIC. A null column throws here, and
     // the catch leaves the privacy unchanged.
     if (!sharingTrip.equalsIgnoreCase("PRIVATE")) {
      trip.setprivacy("PUBLIC");
     } else {
      trip.setprivacy("PRIVATE");
     }
    } catch (Exception e) {
     e.printStackTrace();
    }
    trip.setTripCount(cursor.getString(cursor.getColumnIndex(DB.Table.trips.viewed_count.toString())));
   } else {
    // No stored row: the trip starts as a public DRAFT whose id and slug are the passed tripId. It
    // gets today's start date, an empty end date, an empty description and an empty friend list.
    Calendar calendar = Calendar.getInstance();
    String currentDate = sdf.format(calendar.getTime());
    trip.setTripID(tripId);
    trip.setSlug(tripId);
    trip.setprivacy("PUBLIC");
    trip.setTripDescription("");
    trip.setTripStatus("DRAFT");
    trip.setTripstartDate(currentDate);
    trip.setTripendData("");
    ArrayList<ModelTripFriend> modelTripFriend = new ArrayList<>();
    trip.setTripFriend(modelTripFriend);

   }
   if (cursor != null) {
    cursor.close();
   }
   // When a user is logged in, author picture, name and user id come from preferences and replace
   // the model's values.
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
  * Turns stored dates into the display form "MMMM dd, yyyy". The zero timestamp "0000-00-00
  * 00:00:00" becomes an empty date.
  */
 private void setTripDates(Cursor cursor) {
  String startDate = cursor.getString(cursor.getColumnIndex(DB.Table.trips.start_date.toString()));
  String endDate = cursor.getString(cursor.getColumnIndex(DB.Table.trips.end_date.toString()));
  // Only the zero timestamp is special for the start date. An empty or null start date is passed
  // on to convertDate.
  if (startDate != null && startDate.equalsIgnoreCase("0000-00-00 00:00:00")) {
   trip.setTripstartDate("");
  } else {
   String convertedStartDate = Utils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", startDate);
   trip.setTripstartDate(convertedStartDate);
  }
  // For the end date, an empty string counts as no date as well. A null end date still goes to
  // convertDate.
  if (endDate != null && (endDate.equalsIgnoreCase("0000-00-00 00:00:00") || endDate.equals(""))) {
   trip.setTripendData("");
  } else {
   String convertedEndtDate = Utils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", endDate);
   trip.setTripendData(convertedEndtDate);
  }

 }

 /**
  * Builds a spot's media list from two sources: synced rows in spot_documents and local rows in
  * draft_documents. Both are first put into maps keyed by draft_documents column names so that one
  * loop can turn them into models. Any exception yields the documents converted so far, which is
  * an empty list when it happens before the conversion loop.
  */
 private ArrayList<ModelSpotDocuments> loadSpotDocuments(String spotID) {
  ArrayList<HashMap<String, String>> tripOriginalDocuments = new ArrayList<>();
  ArrayList<ModelSpotDocuments> spotdocuments = new ArrayList<>();
  try {
   // The server columns are renamed to draft keys: full_image_url becomes path, creation_date
   // becomes capture_time and description becomes caption.
   ArrayList<HashMap<String, String>> serverSpots = database.find("spot_documents", DB.Table.spot_documents.spot_id + "=" + sqlString(spotID), null, null);
   if (serverSpots.size() > 0) {
    for (int i = 0; i < serverSpots.size(); i++) {
     HashMap<String, String> serverSpotsHasMap = new HashMap<>();
     serverSpotsHasMap.put(DB.Table.draft_documents.id.toString(), serverSpots.get(i).get(DB.Table.spot_documents.id.toString()));
     serverSpotsHasMap.put(DB.Table.draft_documents.path.toString(), serverSpots.get(i).get(DB.Table.spot_documents.full_image_url.toString()));
     serverSpotsHasMap.put(DB.Table.draft_documents.spot_id.toString(), serverSpots.get(i).get(DB.Table.spot_documents.spot_id.toString()));
     serverSpotsHasMap.put(DB.Table.draft_documents.type.toString(), serverSpots.get(i).get(DB.Table.spot_documents.type.toString()));
     // Server rows carry no coordinates or Facebook id, so those keys are set to empty strings and
     // is_in_process to "0".
     serverSpotsHasMap.put(DB.Table.draft_documents.lat.toString(), "");
     serverSpotsHasMap.put(DB.Table.draft_documents.lang.toString(), "");
     serverSpotsHasMap.put(DB.Table.draft_documents.capture_time.toString(), serverSpots.get(i).get(DB.Table.spot_documents.creation_date.toString()));
     serverSpotsHasMap.put(DB.Table.draft_documents.caption.toString(), serverSpots.get(i).get(DB.Table.spot_documents.description.toString()));
     serverSpotsHasMap.put(DB.Table.draft_documents.facebook_image_id.toString(), "");
     serverSpotsHasMap.put(DB.Table.draft_documents.is_in_process.toString(), "0");
     serverSpotsHasMap.put(DB.Table.draft_documents.sequence.toString(), serverSpots.get(i).get(DB.Table.spot_documents.sequence.toString()));
     serverSpotsHasMap.put(DB.Table.draft_documents.media_type.toString(), serverSpots.get(i).get(DB.Table.spot_documents.media_type.toString()));
     serverSpotsHasMap.put(DB.Table.draft_documents.thumb_url.toString(), serverSpots.get(i).get(DB.Table.spot_documents.thumb_url.toString()));
     serverSpotsHasMap.put(DB.Table.draft_documents.thumb_duration.toString(), serverSpots.get(i).get(DB.Table.spot_documents.thumb_duration.toString()));
     serverSpotsHasMap.put(DB.Table.draft_documents.video_duration.toString(), serverSpots.get(i).get(DB.Table.spot_documents.video_duration.toString()));
     // tsImage carries the server filename. Drafts get an empty tsImage in
     // copyDraftDocumentFields.
     serverSpotsHasMap.put("tsImage", serverSpots.get(i).get(DB.Table.spot_documents.filename.toString()));
     tripOriginalDocuments.add(serverSpotsHasMap);
    }
   }
   // Drafts are appended after the server rows, so the list order before sorting is server first,
   // then drafts.
   ArrayList<HashMap<String, String>> draftSpots = database.find("draft_documents", DB.Table.draft_documents.spot_id + "=" + sqlString(spotID), null, null);
   if (draftSpots.size() > 0) {
    for (int index = 0; index < draftSpots.size(); index++) {
     // "url" and "NordeviaGallary" drafts are kept without a file check. All other drafts need a
     // local file at path.
     if (draftSpots.get(index).get(DB.Table.draft_documents.type.toString()).equalsIgnoreCase("url") || draftSpots.get(index).get(DB.Table.draft_documents.type.toString()).equalsIgnoreCase("NordeviaGallary")) {
      HashMap<String, String> galleryDraftspots = copyDraftDocumentFields(draftSpots.get(index));
      tripOriginalDocuments.add(galleryDraftspots);
     } else {
      if (draftSpots.get(index).get(DB.Table.draft_documents.path.toString()) != null) {
       File draftSpotsImage = new File(draftSpots.get(index).get(DB.Table.draft_documents.path.toString()));
       if (draftSpotsImage.exists()) {
        HashMap<String, String> draftspotsHashmap = copyDraftDocumentFields(draftSpots.get(index));
        tripOriginalDocuments.add(draftspotsHashmap);
       } else {
        // Loading also deletes the draft_documents row for any draft whose local file is gone or
        // whose path is null, so that draft never reaches the model again.
        database.clear("draft_documents", DB.Table.draft_documents.id + " =" + sqlString(draftSpots.get(index).get(DB.Table.draft_documents.id.toString())));
       }
      } else {
       database.clear("draft_documents", DB.Table.draft_documents.id + " =" + sqlString(draftSpots.get(index).get(DB.Table.draft_documents.id.toString())));
      }
     }
    }
   }
   // Every merged map becomes a ModelSpotDocuments. The "0" argument is the same for both server
   // and draft entries.
   if (tripOriginalDocuments.size() > 0) {
    for (int i = 0; i < tripOriginalDocuments.size(); i++) {
     ModelSpotDocuments modelDocuments = new ModelSpotDocuments(tripOriginalDocuments.get(i).get(DB.Table.draft_documents.id.toString()), tripOriginalDocuments.get(i).get(DB.Table.draft_documents.spot_id.toString()), tripOriginalDocuments.get(i).get(DB.Table.draft_documents.path.toString()), tripOriginalDocuments.get(i).get(DB.Table.draft_documents.type.toString()), tripOriginalDocuments.get(i).get(DB.Table.draft_documents.lat.toString()), tripOriginalDocuments.get(i).get(DB.Table.draft_documents.lang.toString()), tripOriginalDocuments.get(i).get(DB.Table.draft_documents.caption.toString()), tripOriginalDocuments.get(i).get(DB.Table.draft_documents.capture_time.toString()), tripOriginalDocuments.get(i).get(DB.Table.draft_documents.facebook_image_id.toString()), tripOriginalDocuments.get(i).get(DB.Table.draft_documents.is_in_process.toString()), "0", tripOriginalDocuments.get(i).get("tsImage"));
     modelDocuments.setSequence(tripOriginalDocuments.get(i).get(DB.Table.draft_documents.sequence.toString()));
     modelDocuments.setMediaType(tripOriginalDocuments.get(i).get(DB.Table.draft_documents.media_type.toString()));
     String videoDuration = tripOriginalDocuments.get(i).get(DB.Table.draft_documents.video_duration.toString());
     try {
      // A purely numeric duration is converted with ExoplayerUtils.parseVideoDuration. A value
      // containing ":" is kept as is. A non-numeric value without ":" throws in parseInt and is
      // kept unchanged.
      if (videoDuration != null && videoDuration.length() > 0 && !videoDuration.contains(":")) {
       videoDuration = ExoplayerUtils.parseVideoDuration(Integer.parseInt(videoDuration));
      }
     } catch (Exception e) {
      e.printStackTrace();
     }
     modelDocuments.setVideoDuration(videoDuration);
     modelDocuments.setThumbnailDuration(tripOriginalDocuments.get(i).get(DB.Table.draft_documents.thumb_duration.toString()));
     modelDocuments.setThumbnailUrl(tripOriginalDocuments.get(i).get(DB.Table.draft_documents.thumb_url.toString()));
     spotdocuments.add(modelDocuments);
    }
    // ViewTripManageSpot reorders the finished list. This runs only when at least one document was
    // found.
    spotdocuments = new ViewTripManageSpot().manageMediaSequenceSequence(spotdocuments);
   }
  } catch (Exception e) {
   e.printStackTrace();
  }
  return spotdocuments;
 }

 /**
  * Copies only the listed draft_documents keys into a new map. Other columns of the draft row are
  * dropped, and tsImage is set to an empty string.
  */
 private HashMap<String, String> copyDraftDocumentFields(HashMap<String, String> draftspotshashmap) {
  HashMap<String, String> draftSpotsLocalFiles = new HashMap<>();
  draftSpotsLocalFiles.put(DB.Table.draft_documents.id.toString(), draftspotshashmap.get(DB.Table.draft_documents.id.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.path.toString(), draftspotshashmap.get(DB.Table.draft_documents.path.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.spot_id.toString(), draftspotshashmap.get(DB.Table.draft_documents.spot_id.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.type.toString(), draftspotshashmap.get(DB.Table.draft_documents.type.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.lat.toString(), draftspotshashmap.get(DB.Table.draft_documents.lat.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.lang.toString(), draftspotshashmap.get(DB.Table.draft_documents.lang.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.capture_time.toString(), draftspotshashmap.get(DB.Table.draft_documents.capture_time.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.caption.toString(), draftspotshashmap.get(DB.Table.draft_documents.caption.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.facebook_image_id.toString(), draftspotshashmap.get(DB.Table.draft_documents.facebook_image_id.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.is_in_process.toString(), draftspotshashmap.get(DB.Table.draft_documents.is_in_process.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.sequence.toString(), draftspotshashmap.get(DB.Table.draft_documents.sequence.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.media_type.toString(), draftspotshashmap.get(DB.Table.draft_documents.media_type.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.thumb_url.toString(), draftspotshashmap.get(DB.Table.draft_documents.thumb_url.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.thumb_duration.toString(), draftspotshashmap.get(DB.Table.draft_documents.thumb_duration.toString()));
  draftSpotsLocalFiles.put(DB.Table.draft_documents.video_duration.toString(), draftspotshashmap.get(DB.Table.draft_documents.video_duration.toString()));
  draftSpotsLocalFiles.put("tsImage", "");
  return draftSpotsLocalFiles;
 }

 /**
  * Replaces the trip's documents with the trip_documents rows for the given id. With no rows the
  * model gets an empty list, not null.
  */
 private void loadTripDocuments(String tripID) {
  ArrayList<ModelTripDocuments> tripdocument = new ArrayList<>();
  // Matches trip_id only, so a slug passed as tripID finds no documents unless it equals the
  // stored trip id.
  ArrayList<HashMap<String, String>> tripDocumentcursorWithKYS = database.find("trip_documents", DB.Table.trip_documents.trip_id + " =" + sqlString(tripID), null, null);
  if (tripDocumentcursorWithKYS.size() > 0) {
   for (int index = 0; index < tripDocumentcursorWithKYS.size(); index++) {
    tripdocument.add(new ModelTripDocuments(tripDocumentcursorWithKYS.get(index).get(DB.Table.trip_documents.id.toString()), tripDocumentcursorWithKYS.get(index).get(DB.Table.trip_documents.full_image_url.toString()), tripDocumentcursorWithKYS.get(index).get(DB.Table.trip_documents.image_type.toString()), tripDocumentcursorWithKYS.get(index).get(DB.Table.trip_documents.description.toString()), tripDocumentcursorWithKYS.get(index).get(DB.Table.trip_documents.latitude.toString()), tripDocumentcursorWithKYS.get(index).get(DB.Table.trip_documents.longitude.toString()), tripDocumentcursorWithKYS.get(index).get(DB.Table.trip_documents.creation_date.toString()), tripDocumentcursorWithKYS.get(index).get(DB.Table.trip_documents.fb_image_id.toString()), tripDocumentcursorWithKYS.get(index).get(DB.Table.trip_documents.is_in_progress.toString()), false, tripDocumentcursorWithKYS.get(index).get(DB.Table.trip_documents.is_cover.toString()), tripDocumentcursorWithKYS.get(index).get(DB.Table.trip_documents.filename.toString())));
   }
  }
  trip.setTripDocument(null);
  trip.setTripDocument(tripdocument);
  Cursor cursor = null;
  try {
   // Reads the description again by id. It is stored as found, so a null column sets a null
   // description, while loadTripDetails would map that to an empty string. When no row matches by
   // id, the earlier description stays.
   cursor = database.findCursor("select description from trips where trips.id=" + sqlString(tripID), null);
   if (cursor != null && cursor.moveToFirst()) {
    trip.setTripDescription(cursor.getString(cursor.getColumnIndex(DB.Table.trips.description.toString())));
   }

  } catch (Exception e) {
   e.printStackTrace();
  } finally {
   try {
    if (cursor != null) {
     cursor.close();
    }
   } catch (Exception e) {
    e.printStackTrace();
   }
  }
 }

 /**
  * Writes each tagged friend as a trip_friends row keyed by user_id and slug. A null or empty
  * friend list writes nothing and deletes nothing.
  */
 private void saveTaggedFriends() {
  try {
   if (trip.getTaggedFriends() != null && trip.getTaggedFriends().size() > 0) {
    ArrayList<HashMap<String, String>> taggedFriends = trip.getTaggedFriends();
    for (int i = 0; i < taggedFriends.size(); i++) {
     HashMap<String, String> contentValues = new HashMap<>();
     String userId = taggedFriends.get(i).get(DB.Table.trip_friends.user_id.toString());
     contentValues.put(DB.Table.trip_friends.fk_tripid.toString(), trip.getSlug());
     contentValues.put(DB.Table.trip_friends.friendname.toString(), taggedFriends.get(i).get(DB.Table.trip_friends.friendname.toString()));
     contentValues.put(DB.Table.trip_friends.user_id.toString(), userId);
     contentValues.put(DB.Table.trip_friends.image_url.toString(), taggedFriends.get(i).get(DB.Table.trip_friends.image_url.toString()));
     contentValues.put(DB.Table.trip_friends.source.toString(), taggedFriends.get(i).get(DB.Table.trip_friends.source.toString()));
     contentValues.put(DB.Table.trip_friends.is_sync.toString(), taggedFriends.get(i).get(DB.Table.trip_friends.is_sync.toString()));
     try {
      // A friend not yet stored for this slug gets a new request_id. Existing rows keep theirs
      // because the key is left out of the values.
      int countTaggedFriends = database.getCount("trip_friends", DB.Table.trip_friends.user_id.toString() + "=" + sqlString(userId) + " AND " + DB.Table.trip_friends.fk_tripid.toString() + "=" + sqlString(trip.getSlug()));
      if (countTaggedFriends <= 0) {
       String autoKySId = UUID.randomUUID().toString();
       // UUID.toString() is 36 characters, so the 40-character cap keeps the whole string. The
       // same holds for the spot and trip request ids.
       contentValues.put(DB.Table.trip_friends.request_id.toString(), autoKySId.substring(0, Math.min(autoKySId.length(), 40)));
      }
     } catch (Exception e) {
      e.printStackTrace();
     }
     database.autoInsertUpdate("trip_friends", contentValues, DB.Table.trip_friends.user_id.toString() + "=" + sqlString(userId) + " AND " + DB.Table.trip_friends.fk_tripid.toString() + "=" + sqlString(trip.getSlug()), null);
    }
   }
  } catch (Exception e) {
   e.printStackTrace();
  }
 }

 /**
  * Saves the documents of the spot at index. Each one goes to spot_documents or draft_documents
  * depending on its id. An exception stops the remaining documents of this spot, but other spots
  * are still processed.
  */
 private void saveSpotDocuments(int index) {
  try {
   if (trip.getSpots().get(index).getspotsDocuments() != null) {
    for (int i = 0; i < trip.getSpots().get(index).getspotsDocuments().size(); i++) {
     ModelSpotDocuments spotDocuments = trip.getSpots().get(index).getspotsDocuments().get(i);
     // This runs before the id check, so both tables receive the corrected sequence.
     normalizeDocumentSequence(spotDocuments, i);
     // A positive numeric id goes to spot_documents. Zero or a negative id goes to
     // draft_documents. A non-numeric id throws, and the outer catch ends this spot's loop.
     if (Integer.parseInt(spotDocuments.getID()) > 0) {
      HashMap<String, String> contentValues = new HashMap<>();
      contentValues.put(DB.Table.spot_documents.id.toString(), spotDocuments.getID());
      contentValues.put(DB.Table.spot_documents.type.toString(), spotDocuments.gettype());
      contentValues.put(DB.Table.spot_documents.full_image_url.toString(), spotDocuments.getpath());
      contentValues.put(DB.Table.spot_documents.creation_date.toString(), spotDocuments.getSpotcaptureDate());
      contentValues.put(DB.Table.spot_documents.description.toString(), spotDocuments.getCaption());
      contentValues.put(DB.Table.spot_documents.is_sync.toString(), spotDocuments.getIsSync());
      contentValues.put(DB.Table.spot_documents.sequence.toString(), spotDocuments.getSequence());
      contentValues.put(DB.Table.spot_documents.file_type.toString(), "");
      contentValues.put(DB.Table.spot_documents.spot_id.toString(), trip.getSpots().get(index).getSpotID());
      contentValues.put(DB.Table.spot_documents.media_type.toString(), spotDocuments.getMediaType());
      contentValues.put(DB.Table.spot_documents.thumb_url.toString(), spotDocuments.getThumbnailUrl());
      contentValues.put(DB.Table.spot_documents.thumb_duration.toString(), spotDocuments.getThumbnailDuration());
      contentValues.put(DB.Table.spot_documents.video_duration.toString(), spotDocuments.getVideoDuration());
      contentValues.put(DB.Table.spot_documents.filename.toString(), spotDocuments.getTinyPath());
      database.autoInsertUpdate("spot_documents", contentValues, DB.Table.spot_documents.id + " = " + sqlString(spotDocuments.getID()), null);
     } else {
      // Draft rows, unlike spot_documents rows, also store coordinates, Facebook id, in-process
      // flag and the trip id.
      HashMap<String, String> contentValues = new HashMap<>();
      contentValues.put(DB.Table.draft_documents.id.toString(), spotDocuments.getID());
      contentValues.put(DB.Table.draft_documents.type.toString(), spotDocuments.gettype());
      contentValues.put(DB.Table.draft_documents.path.toString(), spotDocuments.getpath());
      contentValues.put(DB.Table.draft_documents.lat.toString(), spotDocuments.getLat());
      contentValues.put(DB.Table.draft_documents.lang.toString(), spotDocuments.getLang());
      contentValues.put(DB.Table.draft_documents.capture_time.toString(), spotDocuments.getSpotcaptureDate());
      contentValues.put(DB.Table.draft_documents.caption.toString(), spotDocuments.getCaption());
      contentValues.put(DB.Table.draft_documents.facebook_image_id.toString(), spotDocuments.getfacebookID());
      contentValues.put(DB.Table.draft_documents.sequence.toString(), spotDocuments.getSequence());
      contentValues.put(DB.Table.draft_documents.is_in_process.toString(), spotDocuments.getisInProcess());
      contentValues.put(DB.Table.draft_documents.trip_id.toString(), trip.getTripID());
      contentValues.put(DB.Table.draft_documents.spot_id.toString(), trip.getSpots().get(index).getSpotID());
      contentValues.put(DB.Table.draft_documents.media_type.toString(), spotDocuments.getMediaType());
      contentValues.put(DB.Table.draft_documents.thumb_url.toString(), spotDocuments.getThumbnailUrl());
      contentValues.put(DB.Table.draft_documents.thumb_duration.toString(), spotDocuments.getThumbnailDuration());
      contentValues.put(DB.Table.draft_documents.video_duration.toString(), spotDocuments.getVideoDuration());
      database.autoInsertUpdate("draft_documents", contentValues, DB.Table.draft_documents.id + " = " + sqlString(spotDocuments.getID()), null);
     }
    }
   }
  } catch (Exception e) {
   e.printStackTrace();
  }


 }

 /**
  * Inserts or updates the spots row for the spot at position. Any exception, for example a null
  * trip type, is printed and the spot is skipped.
  */
 private void saveSpot(int position) {
  HashMap<String, String> spotContentValues = new HashMap<>();
  // The model holds "MMMM dd, yyyy", while the table holds "yyyy-MM-dd HH:mm:ss". The same
  // converted value is stored as both spot_time and creation_date.
  String date = Utils.convertDate("MMMM dd, yyyy", "yyyy-MM-dd HH:mm:ss", trip.getSpots().get(position).getSpotDate());
  try {
   spotContentValues.put(DB.Table.spots.id.toString(), trip.getSpots().get(position).getSpotID());
   spotContentValues.put(DB.Table.spots.name.toString(), trip.getSpots().get(position).getSpotTitle());
   try {
    spotContentValues.put(DB.Table.spots.description.toString(), trip.getSpots().get(position).getSpotDescription().replaceAll("\n", ""));
   } catch (Exception e) {
    e.printStackTrace();
   }
   spotContentValues.put(DB.Table.spots.minlat.toString(), trip.getSpots().get(position).getSpotLat());
   spotContentValues.put(DB.Table.spots.minlng.toString(), trip.getSpots().get(position).getSpotlang());
   spotContentValues.put(DB.Table.spots.fk_tripid.toString(), trip.getTripID());
   spotContentValues.put(DB.Table.spots.places_api_result.toString(), trip.getSpots().get(position).getSpotPlaceApiResult());
   spotContentValues.put(DB.Table.spots.is_manual.toString(), "1");
   // sequence is the list position as text, so reordering the list changes the stored sequence.
   spotContentValues.put(DB.Table.spots.sequence.toString(), position + "");
   spotContentValues.put(DB.Table.spots.is_sync.toString(), trip.getSpots().get(position).getIsSynk() ? "1" : "0");
   spotContentValues.put(DB.Table.spots.spot_time.toString(), date);
   spotContentValues.put(DB.Table.spots.creation_date.toString(), date);
   // micro_blog trips leave visited_day out of the values, so an existing visited_day in the row
   // is not overwritten.
   if (!trip.getCreateTripType().equalsIgnoreCase("micro_blog")) {
    spotContentValues.put(DB.Table.spots.visited_day.toString(), trip.getSpots().get(position).getspotVisitDay());
   }
   // The existing row is looked up by spot id. Its stored sequence decides the sync flag below.
   ArrayList<HashMap<String, String>> spotscursor = database.find("spots", DB.Table.spots.id + " = " + sqlString(trip.getSpots().get(position).getSpotID()), null, null);
   if (spotscursor.size() > 0) {
    // An existing row whose stored sequence is not position is saved with is_sync "0".
    // Otherwise the spot's own sync flag is kept.
    if (spotscursor.get(0).get(DB.Table.spots.sequence.toString()).equals(String.valueOf(position))) {
     spotContentValues.put(DB.Table.spots.is_sync.toString(), trip.getSpots().get(position).getIsSynk() ? "1" : "0");
    } else {
     spotContentValues.put(DB.Table.spots.is_sync.toString(), "0");
    }
    database.update("spots", spotContentValues, DB.Table.spots.id + " = " + sqlString(trip.getSpots().get(position).getSpotID()), null);
   } else {
    try {
     // Only a newly inserted spot gets a request_id. Updates never change it.
     String autoKySId = UUID.randomUUID().toString();
     spotContentValues.put(DB.Table.spots.request_id.toString(), autoKySId.substring(0, Math.min(autoKySId.length(), 40)));
    } catch (Exception e) {
     e.printStackTrace();
    }
    database.insert("spots", spotContentValues);
   }
  } catch (Exception e) {
   e.printStackTrace();
  }

 }

 /**
  * Builds the trips row from the model and writes it with a where clause that matches the trip id
  * against both id and slug, the same way loadTripDetails reads it.
  */
 private void saveTripRow() {
  HashMap<String, String> tripContentValues = new HashMap<>();
  tripContentValues.put(DB.Table.trips.fk_userid.toString(), trip.getUserId());
  // A blank or null title leaves name out, so an existing stored name is not replaced by an empty
  // one.
  if (trip.getTripTitle() != null && trip.getTripTitle().trim().length() > 0) {
   tripContentValues.put(DB.Table.trips.name.toString(), trip.getTripTitle());
  }
  tripContentValues.put(DB.Table.trips.id.toString(), trip.getTripID());
  tripContentValues.put(DB.Table.trips.description.toString(), trip.getTripDescription());
  // The slug is always written as the trip id.
  tripContentValues.put(DB.Table.trips.slug.toString(), trip.getTripID());
  tripContentValues.put(DB.Table.trips.sharing.toString(), trip.getPrivacy());
  // This put replaces the fk_userid from trip.getUserId() above, so the userId passed to saveTrip
  // is the one stored.
  tripContentValues.put(DB.Table.trips.fk_userid.toString(), userId);
  tripContentValues.put(DB.Table.trips.status.toString(), trip.getStatus());
  tripContentValues.put(DB.Table.trips.is_sync.toString(), trip.getIsSync());
  tripContentValues.put(DB.Table.trips.viewed_count.toString(), trip.getTripCount());
  tripContentValues.put(DB.Table.trips.trip_type.toString(), trip.getCreateTripType());
  tripContentValues.put(DB.Table.trips.view_type.toString(), trip.getViewModeTripType());
  tripContentValues.put(DB.Table.trips.updation_date.toString(), Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
  tripContentValues.put(DB.Table.trips.ask_for_cluster.toString(), trip.getAskForCluster());
  try {
   tripContentValues.put(DB.Table.trips.referer.toString(), trip.getReferer());
  } catch (Exception e) {
   e.printStackTrace();
  }
  // Only trips whose type is not micro_blog store dates, converted from "MMMM dd, yyyy" to
  // "yyyy-MM-dd HH:mm:ss". A null or empty end date is stored as an empty string.
  if (!trip.getCreateTripType().equalsIgnoreCase("micro_blog")) {
   String date = "";
   String endtrip = "";
   try {
    date = Utils.convertDate("MMMM dd, yyyy", "yyyy-MM-dd HH:mm:ss", trip.getstartDate());
    if (trip.getendData() != null && !trip.getendData().equals("")) {
     endtrip = Utils.convertDate("MMMM dd, yyyy", "yyyy-MM-dd HH:mm:ss", trip.getendData());
    }
   } catch (Exception e) {
    e.printStackTrace();
   }
   tripContentValues.put(DB.Table.trips.start_date.toString(), date);
   tripContentValues.put(DB.Table.trips.end_date.toString(), endtrip);
  }
  try {
   // A request_id is added only when no row matches the id or slug yet, which means only the first
   // save of the trip creates one.
   int iWithkySId = database.getCount("trips", DB.Table.trips.id + "=" + sqlString(trip.getTripID()) + " OR " + DB.Table.trips.slug + "=" + sqlString(trip.getTripID()));
   if (iWithkySId <= 0) {
    String autoKySId = UUID.randomUUID().toString();
    tripContentValues.put(DB.Table.trips.request_id.toString(), autoKySId.substring(0, Math.min(autoKySId.length(), 40)));
   }
  } catch (Exception e) {
   e.printStackTrace();
  }

  database.autoInsertUpdateTrip("trips", tripContentValues, DB.Table.trips.id + "=" + sqlString(trip.getTripID()) + " OR " + DB.Table.trips.slug + "=" + sqlString(trip.getTripID()), null);
 }

 /**
  * Quotes a value for SQL: sqlEscapeString wraps it in single quotes and doubles inner quotes, so
  * O'Hara becomes 'O''Hara'. String.valueOf turns null into the text null, so a null value becomes
  * 'null'.
  */
 private static String sqlString(String value) {
  return DatabaseUtils.sqlEscapeString(String.valueOf(value));
 }


 /**
  * Only micro_blog trips are changed. A document at list index i must carry sequence i+1. An empty
  * or different sequence is rewritten and the document is marked unsynced with "0". For example,
  * index 2 with sequence "" or "5" becomes "3", while "3" is left alone. A null sequence throws,
  * and that exception reaches the catch in saveSpotDocuments.
  */
 private void normalizeDocumentSequence(ModelSpotDocuments spotDocuments, int index) {
  if (trip.getCreateTripType().equalsIgnoreCase("micro_blog")) {
   String Sequence = spotDocuments.getSequence();
   int correctSequence = index + 1;
   if (Sequence.length() == 0) {
    Sequence = String.valueOf(correctSequence);
    spotDocuments.setSequence(Sequence);
    spotDocuments.setIsSync("0");
   } else if (!Sequence.equalsIgnoreCase(String.valueOf(correctSequence))) {
    Sequence = String.valueOf(correctSequence);
    spotDocuments.setSequence(Sequence);
    spotDocuments.setIsSync("0");

   }
  }
 }

 /**
  * Writes each trip document keyed by its id, with trip_id set to the model's trip id. A null or
  * empty list writes nothing.
  */
 private void saveTripDocuments() {
  try {
   if (trip.getTripDocuments() != null && trip.getTripDocuments().size() > 0) {
    for (int i = 0; i < trip.getTripDocuments().size(); i++) {
     HashMap<String, String> contentValues = new HashMap<>();
     contentValues.put(DB.Table.trip_documents.id.toString(), trip.getTripDocuments().get(i).getID());
     contentValues.put(DB.Table.trip_documents.image_type.toString(), trip.getTripDocuments().get(i).getImageType());
     contentValues.put(DB.Table.trip_documents.full_image_url.toString(), trip.getTripDocuments().get(i).getImagePath());
     contentValues.put(DB.Table.trip_documents.trip_id.toString(), trip.getTripID());
     contentValues.put(DB.Table.trip_documents.latitude.toString(), trip.getTripDocuments().get(i).getLat());
     contentValues.put(DB.Table.trip_documents.longitude.toString(), trip.getTripDocuments().get(i).getLang());
     contentValues.put(DB.Table.trip_documents.creation_date.toString(), trip.getTripDocuments().get(i).getcaptureDate());
     contentValues.put(DB.Table.trip_documents.description.toString(), trip.getTripDocuments().get(i).getDescription());
     contentValues.put(DB.Table.trip_documents.fb_image_id.toString(), trip.getTripDocuments().get(i).getfacebookID());
     contentValues.put(DB.Table.trip_documents.is_in_progress.toString(), trip.getTripDocuments().get(i).getIsInprocess());
     contentValues.put(DB.Table.trip_documents.is_cover.toString(), trip.getTripDocuments().get(i).getIsCover());
     contentValues.put(DB.Table.trip_documents.is_sync.toString(), trip.getTripDocuments().get(i).getIsSync());
     database.autoInsertUpdate("trip_documents", contentValues, DB.Table.trip_documents.id + " = '" + trip.getTripDocuments().get(i).getID() + "'", null);
    }
   }
  } catch (Exception e) {
   e.printStackTrace();
  }
 }

 /**
  * Returns the stored visited_day when it is present. Otherwise it returns Utils.dayDifference
  * between the trip start date and the spot date, both in "MMMM dd, yyyy" form. If either of those
  * dates is missing it returns "".
  */
 private String computeVisitDay(String spotTimeStamp, String dbVisitDay) {
  String visitDay = "";
  if (dbVisitDay != null && !dbVisitDay.equals("")) {
   visitDay = dbVisitDay;
  } else if (trip.getstartDate() != null && !trip.getstartDate().equals("") && spotTimeStamp != null && !spotTimeStamp.equals("")) {
   visitDay = String.valueOf(Utils.dayDifference(trip.getstartDate(), spotTimeStamp));
  }
  return visitDay;
 }

 /**
  * Decides whether a spot is worth writing. A positive numeric id always is. A zero or negative id
  * counts only when the spot has a latitude that is neither "0.0" nor empty, a title, a
  * description or at least one document. A null or empty id, or a non-numeric id, gives false.
  */
 private boolean shouldSaveSpot(ModelSpots spot) {
  boolean shouldSaveSpot = false;
  try {
   if (spot.getSpotID() != null && !spot.getSpotID().equals("")) {
    int spotId = Integer.parseInt(spot.getSpotID());
    if (spotId > 0) {
     shouldSaveSpot = true;
    } else {
     // A null title throws here. The catch then returns false.
     boolean latExists = spot.getSpotLat() != null && !spot.getSpotLat().equals("0.0") && !spot.getSpotLat().equals("");
     boolean titleExist = !spot.getSpotTitle().equals("");
     boolean descExist = spot.getSpotDescription() != null && !spot.getSpotDescription().equals("");
     boolean osdExist;
     if (spot.getspotsDocuments() == null || spot.getspotsDocuments().size() == 0) {
      osdExist = false;
     } else {
      osdExist = true;
     }
     // For example, id "-3" with latitude "0.0", empty title, null description and no documents
     // gives false. The same spot with the title "Lunch" gives true.
     shouldSaveSpot = latExists || descExist || osdExist || titleExist;
    }
   }
  } catch (Exception e) {
   e.printStackTrace();
  }
  return shouldSaveSpot;
 }

 /**
  * Called on the main thread after a save. The value is always true.
  */
 protected abstract void onTripSaved(boolean result);

 /**
  * Called on the main thread after a load, with the trip model already filled in. The value is
  * always true.
  */
 protected abstract void getTripStatus(boolean result);

 /**
  * Called on the main thread before loading starts. Only the load task calls it, not the save
  * task.
  */
 protected abstract void onStart();

 /**
  * Called on the save worker thread, once for each spot that shouldSaveSpot rejects.
  */
 protected abstract void onNullSpotId();

 /**
  * Called on the save worker thread when the trip id is null or empty. Nothing is written in that
  * case.
  */
 protected abstract void onNullTripId();
}
