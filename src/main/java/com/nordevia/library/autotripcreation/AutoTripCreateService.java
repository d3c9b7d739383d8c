/*
 * Turns the device's geotagged photos into local trips, spots and draft_documents rows.
 * onHandleIntent sets up the DB, the preferences and a 1500 m geographic DBSCAN clusterer, then
 * takes one of two paths. With no stored clustering time and the autoTripCreate action, it
 * clusters every image, splits the clusters into single GMT days, drops those near home,
 * reverse-geocodes the rest and feeds them to a TripClusterer. Otherwise processNewImages handles
 * only images newer than the last run, adding them to the latest auto trip or saving a new one.
 * Both paths use the db, prefs and clusterer fields set at the start of each intent, and move the
 * lastRunClusteringTime preference forward.
 */
package com.nordevia.library.autotripcreation;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.tripsync.utils.PublishTripUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Background job that groups geotagged gallery images into draft trips, spots and draft documents
 * in the local DB. A first run, with no stored clustering time, scans all images; later runs only
 * look at images newer than the last run. A "com.nordevia.tripclustercreated" local broadcast is
 * sent after every intent, whatever the outcome.
 */
public class AutoTripCreateService extends IntentService {

	/**
	 * Intent action required by the full scan in onHandleIntent; the incremental pass through
	 * processNewImages does not check the action.
	 */
	public static final String AUTO_TRIP_CREATE = "autoTripCreate";
	private static final String serviceName = AutoTripCreateService.class
			.getName();

	/**
	 * Rebuilt at the start of every handled intent with a 1500 m radius; processNewImages uses it,
	 * so it must be assigned before that call.
	 */
	private DBSCANClusterer<ImageDataSet> clusterer;

	/**
	 * Replaced on each use: clusterIntoTrips builds one with (1, 0) for a single place, the full
	 * scan one with (4, 0).
	 */
	private TripClusterer tripClusterer; // clustering and creating trips
	public static int HOME_LOCATION_RADIUS = 10000;
	public static int CLUSTERING_TIME_GAP = 7;

	// Trip clusters ........................................
	private final List<Cluster<ImageDataSet>> shortTripClusters = new ArrayList<>();
	/**
	 * Filled during a full scan: clusters spanning more than 30 days go to longTripClusters, the
	 * rest to shortTripClusters. Both are cleared first, so nothing carries over from an earlier
	 * intent handled by the same instance.
	 */
	private final List<Cluster<ImageDataSet>> longTripClusters = new ArrayList<>();

	// functionality flags and keys .........................................

	private String tripFlagKey = "autoTripFlag";
	/**
	 * Preference key for the derived home point, stored as "lat,lng" from the first image of the
	 * longest 30+ day cluster. isNearHome reads it but lets the user's profile coordinates
	 * override it.
	 */
	private String homeLocationKey = "autoTripHomeLocation";

	/**
	 * Both are assigned in onHandleIntent, and every helper below relies on that having happened
	 * first.
	 */
	private AppPreferencesHelper prefs;
	private DB db;

	private GeoImageLoader imageReader;
	private List<ImageDataSet> images;

	/**
	 * Besides network state, this marks the first run: it is set true when no clustering time is
	 * stored, and together with the action that allows the full scan.
	 */
	private boolean isOnline = false; // network state for reverse geocoding

	private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

	/**
	 * Shared format for every date string written to trips, spots and draft_documents. An
	 * IntentService handles intents one at a time on a single worker thread, so the methods here
	 * do not use this instance concurrently.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	public AutoTripCreateService() {
		super(serviceName);
		new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
	}

	/**
	 * Wraps one day cluster as a single LocationCluster, gives it an address by reverse-geocoding
	 * its centroid, and lets a TripClusterer turn that one-item list into trip drafts; the caller
	 * uses only the first draft.
	 */
	private List<TripDraft> clusterIntoTrips(List<ImageDataSet> imageCluster) {

		LocationCluster p = new LocationCluster();
		// The TreeSet orders images by ImageDataSet's natural ordering and keeps only one of any
		// two images that compare as equal.
		p.setPoints(new TreeSet<>(imageCluster));

		double latlong[] = p.computeCentroid();

		HashMap<String, String> hashMap = ClusterUtils.getAddressGoogleApi(
				AutoTripCreateService.this, latlong[0], latlong[1]);
		// A 200 ms pause after each reverse-geocoding request spaces out the calls when many
		// clusters are handled in a row.
		SystemClock.sleep(200);

		p.setAddress(hashMap);

		ArrayList<LocationCluster> list = new ArrayList<>();

		list.add(p); // add location cluster
		tripClusterer = new TripClusterer(1, 0);
		List<TripDraft> tripDrafts = tripClusterer.cluster(list); // returns trip draft clusters
		return tripDrafts;
	}

	/**
	 * Parses the stored spot time in whatever format ClusterUtils recognises and compares it with
	 * an image timestamp. The day delta is cast to int, which truncates toward zero, so 0.9 days
	 * counts as within one day and 1.0 does not.
	 */
	private boolean isWithinOneDay(String spotFromDb, long currentTimestamp) {
		long spotTimestamp = ClusterUtils.parseDateUnknownFormat(spotFromDb);
		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(spotTimestamp);
		Calendar c2 = Calendar.getInstance();
		c2.setTimeInMillis(currentTimestamp);

		int comparison = (int) ClusterUtils.calculateDeltaInDays(c1, c2);
		Log.d("distance", Double.toString(comparison));

		return comparison < 1;
	}

	/**
	 * distanceTo works in metres, so 25000 means the two points are less than 25 km apart.
	 */
	private boolean isWithinRadius(Location l1, Location l2) {
		if (l1.distanceTo(l2) < 25000) {// 25 km
			return true;

		} else
			return false;
	}

	/**
	 * Decides whether a point lies within 50 km of home. The home point starts at 0,0, is first
	 * read from the derived home preference, and is then replaced by the user's profile
	 * coordinates when those are set, so the profile wins. Both are "lat,lng" strings, and one
	 * without a comma is ignored.
	 */
	private boolean isNearHome(Location currentpoint) {
		Location homepoint = new Location("point B");

		// checking and updating home location

		String homeLocationCoordinates = prefs.get(homeLocationKey);
		if (!homeLocationCoordinates.equals("")) {
			if (homeLocationCoordinates.split(",").length > 1) {
				homepoint.setLatitude(Double.parseDouble(homeLocationCoordinates
						.split(",")[0]));
				homepoint.setLongitude(Double.parseDouble(homeLocationCoordinates
						.split(",")[1]));
			}
		}

		if (prefs.getCurrentUserHomeLocationLatLang() != null
				&& !prefs.getCurrentUserHomeLocationLatLang().equals("")
				&& !prefs.getCurrentUserHomeLocationLatLang().equals("null")) {

			String userLatLng = prefs.getCurrentUserHomeLocationLatLang();

			if (userLatLng.split(",").length > 1) {
				homepoint.setLatitude(Double.parseDouble(userLatLng.split(",")[0]));
				homepoint.setLongitude(Double.parseDouble(userLatLng
						.split(",")[1]));
			}

		}

		// A home latitude of exactly 0 is treated as no home at all; then nothing counts as near
		// home, so no cluster is filtered out.
		if (homepoint.getLatitude() != 0) {
			if (homepoint.distanceTo(currentpoint) < 50000) {// 50km

				return true;
			} else {

				return false;
			}
		}else return false;

	}

	/**
	 * Incremental pass over images newer than startTime. It clusters them by place, splits each
	 * cluster into runs of one GMT day, and drops runs whose first image is near home. Each
	 * remaining run then either joins the latest matching auto trip or becomes a new trip.
	 */
	private void processNewImages(long startTime, long endTime) {

		List<ImageDataSet> newImages = new ArrayList<>();
		imageReader = new GeoImageLoader(AutoTripCreateService.this);
		images = imageReader.loadImages();

		for (int i = 0; i < images.size(); i++) {

			// Only timestamps strictly after the last run are kept, so an image stamped in the
			// very millisecond that was stored is skipped.
			if (images.get(i).getTimeStamp() > startTime)
				newImages.add(images.get(i));

		}

		List<Cluster<ImageDataSet>> clusterList = new ArrayList<>();
		if (newImages.size() > 0) {
			clusterList = clusterer.cluster(newImages);
		}
		List<Cluster<ImageDataSet>> dateImageClusters = new ArrayList<>();

		// Walks each cluster in point order and starts a new cluster whenever an image's GMT date
		// differs from the previous image's. Only neighbours are compared, so dates 5, 5, 6, 5
		// give three clusters: [5,5], [6] and [5].
		for (int i = 0; i < clusterList.size(); i++) {
			for (int j = 0; j < clusterList.get(i).getPoints().size(); j++) {
				if (j == 0) {
					Cluster<ImageDataSet> singleClusterWithSingleDate = new Cluster<>();
					singleClusterWithSingleDate.addPoint(clusterList.get(i).getPoints().get(j));
					dateImageClusters.add(singleClusterWithSingleDate);
				} else {
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
					formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
					String date1 = formatter.format(clusterList.get(i).getPoints().get(j - 1).getTimeStamp()).toString();
					String date2 = formatter.format(clusterList.get(i).getPoints().get(j).getTimeStamp()).toString();
					if (date1.equals(date2)) {
						Cluster<ImageDataSet> existingClusterWithSameDate = dateImageClusters.get(dateImageClusters.size() - 1);
						existingClusterWithSameDate.addPoint(clusterList.get(i).getPoints().get(j));
						dateImageClusters.remove(dateImageClusters.size() - 1); // remove the last added element
						dateImageClusters.add(existingClusterWithSameDate);
					} else {
						Cluster<ImageDataSet> singleClusterWithSingleDate = new Cluster<>();
						singleClusterWithSingleDate.addPoint(clusterList.get(i).getPoints().get(j));
						dateImageClusters.add(singleClusterWithSingleDate);
					}
				}
			}
		}
		clusterList.clear();

		// Remove the cluster point near home location
		List<Cluster<ImageDataSet>> nearbyClusterList = new ArrayList<>();
		Location firstLocationPoint;
		// Each day cluster is judged by its first image only. nearbyClusterList ends up holding
		// the clusters that are not near home.
		if (dateImageClusters.size() > 0) {
			for (int k = 0; k < dateImageClusters.size(); k++) {
				firstLocationPoint = new Location("point A");
				firstLocationPoint.setLatitude(dateImageClusters.get(k).getPoints().get(0).getLatitude());
				firstLocationPoint.setLongitude(dateImageClusters.get(k).getPoints().get(0).getLongitude());
				if (!isNearHome(firstLocationPoint)) {
					nearbyClusterList.add(dateImageClusters.get(k));
				}
			}
			dateImageClusters.clear();
		} else {
			// With no day clusters this is the same empty list, which leads to the branch that
			// only records the clustering time.
			nearbyClusterList = dateImageClusters;
		}

		//For newly formed cluster checking trip existence
		if (nearbyClusterList.size() > 0) {

			for (int clusterCounter = 0; clusterCounter < nearbyClusterList.size(); clusterCounter++) {
				// Only the first draft for each cluster is used: it is named, sorted and then
				// compared with the latest auto trip.
				List<TripDraft> newlyCreatedTripDrafts = clusterIntoTrips(nearbyClusterList.get(clusterCounter).getPoints());
				if (newlyCreatedTripDrafts.size() > 0) {

					TripDraft firstTripDraft = newlyCreatedTripDrafts.get(0);
					String tripNewName;
					tripNewName = buildTripName(firstTripDraft);
					firstTripDraft.sortClusters();
					firstTripDraft.setName(tripNewName);//trip name
					HashMap<String, String> matchingTrip = findMatchingTrip(db,
							firstTripDraft);
					if (matchingTrip != null) {//if trip is there
						// A match means the new images continue that trip. The clustering time is
						// saved here so these images are not picked up again on the next run.
						saveClusteringTime(AutoTripCreateService.this);
						// Loads every spot of the matched trip, looking for one that the new
						// images can join.
						ArrayList<HashMap<String, String>> spotHashMap = db.find("spots", DB.Table.spots.fk_tripid + "='" + matchingTrip.get(DB.Table.trips.id.toString()) + "'", null, null);
						boolean isSpotsUpdated = false;

						for (int spotCounter = 0; spotCounter < spotHashMap.size(); spotCounter++) {
							Location firstSpotLocationObject = new Location("point A");
							// An empty minlat or minlng leaves that axis at the Location default
							// of 0. A parse failure is only printed, so the comparison still runs.
							try {
								if (spotHashMap.get(spotCounter).get(
										DB.Table.spots.minlat.toString()) != null
										&& !spotHashMap
										.get(spotCounter)
										.get(DB.Table.spots.minlat.toString())
										.equals(""))
									firstSpotLocationObject
											.setLatitude(Double
													.parseDouble(spotHashMap
															.get(spotCounter)
															.get(DB.Table.spots.minlat
																	.toString())));
								if (spotHashMap.get(spotCounter).get(
										DB.Table.spots.minlng.toString()) != null
										&& !spotHashMap
										.get(spotCounter)
										.get(DB.Table.spots.minlng.toString())
										.equals(""))
									firstSpotLocationObject
											.setLongitude(Double
													.parseDouble(spotHashMap
															.get(spotCounter)
															.get(DB.Table.spots.minlng
																	.toString())));
							} catch (Exception e) {
								e.printStackTrace();
							}
							Location secondSpotLocationObject = new Location("point B");
							try {
								secondSpotLocationObject
										.setLatitude(nearbyClusterList
												.get(clusterCounter).getPoints()
												.get(0).getLatitude());
								secondSpotLocationObject
										.setLongitude(nearbyClusterList
												.get(clusterCounter).getPoints()
												.get(0).getLongitude());
							} catch (Exception e) {
								e.printStackTrace();
							}

							// An existing spot is reused only if it lies under 25 km from the
							// cluster's first image and its spot time is within one day of that
							// image. Because of the break, the first such spot wins and later
							// spots are not checked.
							if (isWithinRadius(firstSpotLocationObject,
									secondSpotLocationObject)
									&& isWithinOneDay(
									spotHashMap.get(spotCounter)
											.get(DB.Table.spots.spot_time
													.toString()),
									nearbyClusterList.get(clusterCounter)
											.getPoints().get(0).getTimeStamp())) {// add to an
																					// existing
																					// spot
																					// if
																					// it exists
								for (int imageCounter = 0; imageCounter < nearbyClusterList.get(clusterCounter).getPoints().size(); imageCounter++) {
									HashMap<String, String> newDraftHashMap = new HashMap<String, String>();
									// Each id is the smallest draft_documents id at that moment
									// minus 2000, read again for every image; for example, a
									// smallest id of -2000 gives -4000. A non-numeric value makes
									// parseInt throw, which ends the whole intent in the outer
									// catch.
									String docid = "" + (Integer.parseInt(PublishTripUtils.getSmallestDraftDocumentId(db)) - 2000);
									newDraftHashMap.put(
											DB.Table.draft_documents.id.toString(),docid);
									newDraftHashMap
											.put(DB.Table.draft_documents.spot_id
													.toString(),
													spotHashMap.get(spotCounter)
															.get(DB.Table.spots.id
																	.toString()));
									newDraftHashMap
											.put(DB.Table.draft_documents.trip_id
													.toString(),
													spotHashMap.get(spotCounter)
															.get(DB.Table.spots.fk_tripid
																	.toString()));
									newDraftHashMap
											.put(DB.Table.draft_documents.lat
													.toString(),
													""
															+ nearbyClusterList
																	.get(clusterCounter)
																	.getPoints()
																	.get(imageCounter)
																	.getLatitude());
									newDraftHashMap
											.put(DB.Table.draft_documents.lang
													.toString(),
													""
															+ nearbyClusterList
																	.get(clusterCounter)
																	.getPoints()
																	.get(imageCounter)
																	.getLongitude());
									// New draft rows are marked not in process and get an empty
									// caption, the same as in insertSpotsAndDrafts.
									newDraftHashMap
											.put(DB.Table.draft_documents.is_in_process
													.toString(), "0");
									newDraftHashMap
											.put(DB.Table.draft_documents.caption
													.toString(), "");
									Date captureTime = new Date(
											nearbyClusterList.get(clusterCounter)
													.getPoints().get(imageCounter)
													.getTimeStamp());
									newDraftHashMap
											.put(DB.Table.draft_documents.capture_time
													.toString(), ""
													+ dateFormat
													.format(captureTime));
									newDraftHashMap.put(
											DB.Table.draft_documents.type
													.toString(), "img");
									newDraftHashMap.put(
											DB.Table.draft_documents.path
													.toString(),
											nearbyClusterList.get(clusterCounter)
													.getPoints().get(imageCounter)
													.getLabel());
									db.insert("draft_documents", newDraftHashMap);
								}
								isSpotsUpdated = true;
								break;
							}
						}
						// When no nearby same-day spot is found, every cluster of the draft
						// becomes a new spot in the matched trip, numbered from the trip's current
						// spot count.
						if (!isSpotsUpdated) {
							insertSpotsAndDrafts(
									db,
									firstTripDraft.getClusters(),
									matchingTrip.get(DB.Table.trips.id.toString()),
									matchingTrip.get(DB.Table.trips.start_date
											.toString()), spotHashMap.size());

						}
					} else {

						// Without a match, a new trip is saved only if it got a name. saveTrip is
						// what records the clustering time here, so if no cluster in this run
						// saves it, these images are considered again next run.
						if (tripNewName != null && !tripNewName.isEmpty()) {
							saveTrip(db, firstTripDraft);
						}

					}
				}
			}

		} else {
			// No cluster got past the home filter, so only the clustering time moves forward.
			saveClusteringTime(AutoTripCreateService.this);
		}

	}



	/**
	 * Looks for an existing auto trip that the draft continues. When logged in, it first assigns
	 * ids to orphan trips and limits the query to the one latest auto trip by start_date;
	 * otherwise the selection stays null. A trip with both dates set matches when the day delta
	 * from the draft start to the trip end is at most 2 and the trip lasted under 30 days.
	 */
	private HashMap<String, String> findMatchingTrip(DB db, TripDraft draft) {

		Calendar start = Calendar.getInstance();
		start.setTimeInMillis(draft.getStartTime());

		Calendar end = Calendar.getInstance();
		end.setTimeInMillis(draft.getEndTime());

		String query = null;
		String currentUserId =  prefs.getCurrentUserId();
		if (prefs.isLoggedIn ()  ) {

            ClusterUtils.setIdForOrphanTrips(db,AutoTripCreateService.this,prefs);
			query = DB.Table.trips.is_autotrip + "='1' order by start_date desc limit 1";

		}

		ArrayList<HashMap<String, String>> trips = db.find("trips", query, null, null);

		for (HashMap<String, String> trip : trips) {

			float averageDistance = 0;
			String id = trip.get(DB.Table.trips.id.toString());
			String startDate = trip.get(DB.Table.trips.start_date.toString());
			String endDate = trip.get(DB.Table.trips.end_date.toString());

			if (startDate != null && endDate != null && !startDate.isEmpty()
					&& !endDate.isEmpty()) {

				// rule 1: compare dates
				double daysDistance = -1;
				Calendar tripStart = Calendar.getInstance();
				long spotTimestamp = ClusterUtils.parseDateUnknownFormat(startDate);
				tripStart.setTimeInMillis(spotTimestamp);

				Calendar tripEnd = Calendar.getInstance();
				tripEnd.setTimeInMillis(ClusterUtils.parseDateUnknownFormat(endDate));
				// Deltas are truncated to int, so a trip of 29.9 days counts as 29 and still
				// qualifies, while 30.5 days counts as 30 and does not.
				int durationOfExTrip = (int) ClusterUtils.calculateDeltaInDays(tripStart, tripEnd);

				daysDistance = (int) ClusterUtils.calculateDeltaInDays(start, tripEnd);

				double startDelta = ClusterUtils.calculateDeltaInDays(start, tripStart);
				double endDelta = ClusterUtils.calculateDeltaInDays(end, tripEnd);

				if (daysDistance <= 2 && durationOfExTrip < 30) {

					// average spot distance is computed but not used as a criterion

					averageDistance = (float) averageSpotDistance(db, draft, id);

					return trip;// returning a trip if found
				}
			}

		}

		return null;

	}

	/**
	 * Tells whether the draft repeats a trip already stored, so the full scan does not save the
	 * same trip twice. When logged in, only the user's trips are queried. A trip matches when its
	 * start and its end are each at most 1 truncated day from the draft's, and the draft's
	 * clusters lie on average under 5 km from the trip's spots.
	 */
	private boolean hasMatchingTrip(DB db, TripDraft draft) {

		// check whether trip matching (criteria below) exists in db

		Calendar start = Calendar.getInstance();
		start.setTimeInMillis(draft.getStartTime());

		Calendar end = Calendar.getInstance();
		end.setTimeInMillis(draft.getEndTime());

		String query = null;

		String currentUserId = prefs.getCurrentUserId();
		if (prefs.isLoggedIn ()  ){

            ClusterUtils.setIdForOrphanTrips(db,AutoTripCreateService.this,prefs);

			query = DB.Table.trips.fk_userid + " = '" + currentUserId + "'";
		}

		ArrayList<HashMap<String, String>> trips = db.find("trips",
				query, null, null);

		for (HashMap<String, String> trip : trips) {

			String id = trip.get(DB.Table.trips.id.toString());
			String startDate = trip.get(DB.Table.trips.start_date.toString());
			String endDate = trip.get(DB.Table.trips.end_date.toString());

			if (startDate != null && endDate != null && !startDate.isEmpty()
					&& !endDate.isEmpty()) {

				// rule 1: compare dates
				Calendar tripStart = Calendar.getInstance();
				long spotTimestamp = ClusterUtils.parseDateUnknownFormat(startDate);
				tripStart.setTimeInMillis(spotTimestamp);

				Calendar tripEnd = Calendar.getInstance();
				tripEnd.setTimeInMillis(ClusterUtils.parseDateUnknownFormat(endDate));

				int startDelta = (int) ClusterUtils.calculateDeltaInDays(start, tripStart);
				int endDelta = (int) ClusterUtils.calculateDeltaInDays(end, tripEnd);

				if (startDelta <= 1 && endDelta <= 1) {

					// The average is in kilometres. If any draft cluster finds no free spot, the
					// average becomes huge and the trip fails the 5 km test.
					double averageDistance = averageSpotDistance(db, draft, id);

					if (averageDistance < 5)
						return true;// average spot distance criterion and
									// returning a trip if found

				}

			}// if start and end date not null
		}

		return false;

	}

	/**
	 * Greedy nearest-neighbour step. Among spots that are not yet marked and have both coordinates
	 * set, it finds the one closest to the cluster centre, marks it so later clusters cannot reuse
	 * it, and returns the distance in km. If every spot is marked or empty, it marks nothing and
	 * returns Double.MAX_VALUE.
	 */
	private double matchNearestSpot(LocationCluster cluster, ArrayList<HashMap<String, String>> spotList, boolean[] marks) {
		double minimum = Double.MAX_VALUE;
		int argmin = -1;

		int k = 0;
		for (HashMap<String, String> current : spotList) {

			if (!marks[k]) {
				String lat = current.get(DB.Table.spots.minlat.toString());
				String lng = current.get(DB.Table.spots.minlng.toString());

				if (!lat.isEmpty() && !lng.isEmpty()) {
					double latNum = Double.parseDouble(lat);
					double lngNum = Double.parseDouble(lng);

					// distanceBetween writes the distance in metres to index 0; the second slot
					// leaves room for the bearing it may also write.
					float[] distance = new float[2];

					Location.distanceBetween(latNum, lngNum, cluster.getLatitude(),
											cluster.getLongitude(),
											distance);


					// Converts metres to kilometres; for example, 3250 m becomes 3.25 km.
					double kmDistance = distance[0] / 1000F;

					if (kmDistance < minimum) {
						minimum = kmDistance;
						argmin = k;
					}
				}
			}
			k++;
		}//endFor
		if (argmin != -1) {
			marks[argmin] = true; // mark the nearest element as used.
		}
		return minimum;
	}

	//....................................................................................................................................................................................................

	private String storeHeaderImage(TripDraft draft) {
		// Uses the first image of the first cluster as the source, so the draft needs at least one
		// cluster with one image. saveTrip catches a failure here and stores an empty header
		// instead.
		String headerImage = ClusterUtils.storeTripThumbnailRoundedImage(draft.getClusters().get(0).getImages().get(0).getLabel(), AutoTripCreateService.this);
		return headerImage;
	}

	/**
	 * Pairs each draft cluster with its nearest unused spot of trip id and averages the distances
	 * in km. Order matters, because earlier clusters take the closest spots first. With more
	 * clusters than usable spots, each extra cluster adds Double.MAX_VALUE. With no clusters the
	 * result is 0/0, which is NaN and fails any < test.
	 */
	private double averageSpotDistance(DB db, TripDraft draft, String id) {
		// fetching spots from db

		ArrayList<HashMap<String, String>> spots = db.find("spots", DB.Table.spots.fk_tripid + " = '" + id + "'", null, null);
		boolean[] spotMarks = new boolean[spots.size()];

		Arrays.fill(spotMarks, false);

		double totalEulerDistance = 0;

		// looping through clusters and adding nearest spot distances
		for (LocationCluster current : draft.getClusters()) {
			totalEulerDistance += matchNearestSpot(current, spots, spotMarks);
		}

		return totalEulerDistance / draft.getClusters().size();
	}

	public boolean isHomeCountry(String capturedCountry, String homeCountry) {

		// The comparison ignores case; a null capturedCountry throws NullPointerException.
		return capturedCountry.equalsIgnoreCase(homeCountry);

	}

	/**
	 * Groups the cluster's images by time alone, using a 2-day radius and a minimum of 4 points,
	 * and treats the place as home when more than four separate time groups result, which means
	 * repeated visits spread over time.
	 */
	public boolean isHomeLocation(Context context, LocationCluster cluster) {
		DistanceMeasure timedist = new DistanceMeasure() {

			private static final long serialVersionUID = 1L;

			@Override
			public double compute(double[] a, double[] b) {

				double diff = Math.abs(a[2] - b[2]);
				// Measures the gap between the third coordinates and divides by 86,400,000, the
				// number of milliseconds in a day; a gap of 172,800,000 gives 2.0, exactly the
				// radius.
				return diff / (1000 * 60 * 60 * 24);
			}
		};
		DBSCANClusterer<ImageDataSet> timeclusterer = new DBSCANClusterer<ImageDataSet>(2, 4, timedist);

		List<Cluster<ImageDataSet>> timeclusters = timeclusterer.cluster(cluster.getImages());
		if (timeclusters.size() > 4)
			return true;// if split into more than four clusters
		else
			return false;
	}

	private String getUserCountry(AppPreferencesHelper prefs) {
		String userCountry = null;

		// try getting country from SIM
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Maps the network country ISO code to a country name in the default locale; an empty code
		// gives an empty name.
		String simCountry = tm.getNetworkCountryIso();

		Locale loc = new Locale("", simCountry);
		userCountry = loc.getDisplayCountry();

		if (userCountry == null || (userCountry != null && userCountry.isEmpty())) {
			String saved = prefs.get("user_country");
			if (saved != null && (userCountry == null || !userCountry.isEmpty())) {
				userCountry = saved;
			}
		}

		return userCountry;
	}

	/**
	 * Returns the time of the last clustering run in milliseconds. It returns -1 when no value is
	 * stored or the value is not an optional minus followed by digits, and -1 is what selects the
	 * first-run full scan.
	 */
	private long getLastClusteringTime(Context context) {
		long defaultVal = -1;

		String time = prefs.get("lastRunClusteringTime");
		if (time != null && !time.isEmpty() && time.matches("-?\\d+?")) {
			defaultVal = Long.parseLong(time);
		}

		return defaultVal;

	}

	/**
	 * Builds a title from the day count and the place name. For example, (3, Oslo) gives "3 Days
	 * In Oslo", 1 or 0 days gives "A Day In Oslo", 50 or more gives "Amazing Trip to Oslo", and a
	 * null or empty place gives "Amazing Trip".
	 */
	private String buildTripTitle(int days, String majorLocation) {

		String result;
		if (majorLocation == null || majorLocation.equals("")) {
			// not available
			result = "Amazing Trip";
		} else {
			if (days < 50) {

				if (days > 1) {
					result = days + " " + "Days In " + majorLocation;
				} else {
					result = "A Day In " + majorLocation;
				}
			} else {
				result = "Amazing Trip to " + majorLocation;
			}

		}

		return result;

	}

	private String getDefaultImage(TripDraft draft) {
		String defaultImage = null;
		// Returns the label of the first image of the first cluster, the same value stored as the
		// path of draft rows; an empty draft throws here.
		defaultImage = draft.getClusters().get(0).getImages().get(0).getLabel();

		return defaultImage;
	}

	private double computeTripScore(TripDraft trip) {

		double score = 0;
		double timescore = 1;

		ArrayList<LocationCluster> clusters = trip.getClusters();
		int clusterCount = clusters.size();

		// The score is the number of days from the first cluster's start to the last cluster's
		// end, times a weight of 1; for example, 36 hours gives 1.5. Both callers run sortClusters
		// before saveTrip computes it.
		score = timescore * (Math.abs(clusters.get(0).getStartTime() - clusters.get(clusterCount - 1).getEndTime()) / (1000.0 * 60 * 60 * 24));
		return score;
	}

	public boolean isUserGooglePlusLoggedIn(Context context)
	{
		return false;
	}


	// ..........................................................
	private String buildTripName(TripDraft trip) {

		// Names the draft from the place fields of its clusters. With one country, a single city
		// gives a duration title, two or three cities give "Trip To" followed by the cities, and
		// four or more give "Fun In" with up to four cities. Two or three countries are listed
		// after "Amazing Trip to", and more than three give a fixed overseas title. HashSet order
		// is unspecified, so the order of listed names can change between runs, and a draft with
		// no clusters yields just "Amazing Trip to ".
		ArrayList<LocationCluster> clusters = trip.getClusters();
		HashSet<String> countries = new HashSet<>();
		HashSet<String> cities = new HashSet<>();
		HashSet<String> states = new HashSet<>();
		HashSet<String> area = new HashSet<>();

		for (LocationCluster c : clusters)// get all data
		{
			// Null values go into the sets and count toward their sizes, but are skipped when
			// names are appended; a single null city reaches buildTripTitle and gives "Amazing
			// Trip".
			countries.add(c.getCountry());
			states.add(c.getRegion());
			cities.add(c.getCity());
			area.add(c.getAddress());
		}

		Iterator<String> cityIterator = cities.iterator();
		Iterator<String> countryIterator = countries.iterator();

		getUserCountry(prefs);


		int tripDuration = trip.getDurationDays();
		StringBuilder name1 = null;
		// if domestic
		if (countries.size() == 1) {

			String country = countryIterator.next();
			if (cities.size() == 1) {
				String city = cityIterator.next();
					name1 = new StringBuilder(buildTripTitle(tripDuration, city));
			}

			else {
				if (cities.size() >= 4) {

					// sort by number of images

					TreeSet<LocationCluster> sorter = new TreeSet<>((o1, o2) -> {

						// Orders clusters by image count, fewest first. Since equal counts compare
						// as 0, the TreeSet keeps only one cluster per distinct count: clusters
						// with 3, 3 and 7 images leave two entries.
						int count1 = o1.getImages().size();
						int count2 = o2.getImages().size();
						if (count1 > count2) {
							return 1;

						} else if (count2 > count1) {
							return -1;
						}
						return 0;

					});

					sorter.addAll(clusters);
					Iterator<LocationCluster> iter = sorter.iterator();

					name1 = new StringBuilder("Fun In ");
					int tripCityCount = 0;
					// The counter counts entries, not appended names, so a null city still uses up
					// one of the four slots.
					while (iter.hasNext() && tripCityCount < 4) {
						String city = iter.next().getCity();
						if (city != null) {

							if (iter.hasNext()) {
								name1.append(city).append(", ");
							} else {
								name1.append(city);
							}
						}
						tripCityCount++;

					}

				}

				else {
					name1 = new StringBuilder("Trip To ");
					while (cityIterator.hasNext()) {
						String city = cityIterator.next();
						if (city != null) {

							if (cityIterator.hasNext()) {
								name1.append(city).append(", ");
							} else {
								name1.append(city);
							}
						}

					}
				}

			}

		} else// it is overseas
		{

			// With more than three countries no names are listed. A draft with no clusters also
			// lands in this branch, with zero countries.
			if (countries.size() > 3) {
				name1 = new StringBuilder("Awesome Trip To Overseas");

			} else {
				name1 = new StringBuilder("Amazing Trip to ");
				while (countryIterator.hasNext()) {
					String tripCountry = countryIterator.next();

					if (tripCountry != null) {
						if (countryIterator.hasNext()) {
							name1.append(tripCountry).append(", ");
						} else {
							name1.append(tripCountry);
						}
					}

				}
			}

		}
		return name1.toString();

	}

	private void saveClusteringTime(Context context) {

		// Stores the current wall-clock time in milliseconds as a string; the next run only
		// processes images with later timestamps.
		prefs.set("lastRunClusteringTime", System.currentTimeMillis() + "");
	}
	
	/**
	 * Writes the clusters as spots of trip id, each followed by one draft_documents row per image.
	 * The trip's end_date is first set to the last cluster's end time, which is the latest only if
	 * the clusters are in time order; a failure there is only printed. startDate is the trip start
	 * used to work out each spot's visited day.
	 */
	private void insertSpotsAndDrafts(DB db, List<LocationCluster> clusters,
			String id, String startDate,int startingSequence) {
		// insert into db
		String tripid = id;
		try {
			Date tripendDate = new Date(
					clusters.get(clusters.size() - 1).getEndTime());
			HashMap<String, String> tripData = new HashMap<String, String>();
			tripData.put(DB.Table.trips.end_date.toString(),
					"" + dateFormat.format(tripendDate));

			db.update(
					"trips",
					tripData,
					DB.Table.trips.id + "='" + id + "'",
					null);// only update the end date

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// inserting spots and drafts

		for (int k = 0; k < clusters.size(); k++) {

			LocationCluster current_cluster = clusters.get(k);
			// insert spot

			HashMap<String, String> spotData = new HashMap<String, String>();

			// Each spot id is the smallest spot id at that moment minus 500, read again for every
			// cluster; a smallest id of -500 gives -1000.
			String spotid = ""
					+ (Integer.parseInt(PublishTripUtils
							.getSmallestSpotId(db)) - 500);
			spotData.put(DB.Table.spots.id.toString(), spotid);

			spotData.put(DB.Table.spots.name.toString(),
					current_cluster.getName());
			spotData.put(DB.Table.spots.minlat.toString(),
					"" + current_cluster.getLatitude());
			spotData.put(DB.Table.spots.minlng.toString(),
					"" + current_cluster.getLongitude());
			spotData.put(DB.Table.spots.address.toString(),
					current_cluster.getAddress());
			spotData.put(DB.Table.spots.fk_tripid.toString(), tripid);
			spotData.put(DB.Table.spots.duration.toString(),
					"" + current_cluster.getDuration());
			Date creationDate = new Date(System.currentTimeMillis());
			Date spotCreationDate = new Date(current_cluster.getStartTime());
			spotData.put(DB.Table.spots.creation_date.toString(),
					"" + dateFormat.format(creationDate));
			spotData.put(DB.Table.spots.spot_time.toString(),
					"" + dateFormat.format(spotCreationDate));
			// visited_day comes from DateUtils.dayAutoDifference between the trip start and this
			// spot's start time, both written in the shared format.
			spotData.put(
					DB.Table.spots.visited_day.toString(),
					""
							+ DateUtils.dayAutoDifference(startDate,
									dateFormat.format(spotCreationDate)));// calculating
																			// spot
																			// visiting
																			// day
			spotData.put(DB.Table.spots.fk_spottypeid.toString(), "1");
			//When adding to an existing trip, the sequence continues
			//after the trip's existing spots
			if (startingSequence !=0)
			{
				// With a nonzero startingSequence, every spot inserted in this call gets
				// startingSequence + 1, so a trip with 3 spots gives 4 to each new spot. With 0,
				// the spots get 1, 2, 3 and so on in cluster order.
				spotData.put(DB.Table.spots.sequence.toString(), ""
						+ (startingSequence + 1));
			} else
			{
				spotData.put(DB.Table.spots.sequence.toString(), ""
						+ (k + 1));
			}


			spotData.put(DB.Table.spots.is_manual.toString(), "1");
			spotData.put(DB.Table.spots.is_sync.toString(), "0");

			if (current_cluster.getName() != null
					&& !current_cluster.getName().equals("")) {
				// is_name_updated records whether the cluster had a non-empty name when it was
				// stored.
				spotData.put(DB.Table.spots.is_name_updated.toString(), "1");
			} else {
				spotData.put(DB.Table.spots.is_name_updated.toString(), "0");
			}

			db.insert("spots", spotData);

			ArrayList<ImageDataSet> gallery = current_cluster.getImages();

			for (ImageDataSet dataSet : gallery) {

				HashMap<String, String> draftData = new HashMap<String, String>();

				// Uses the same id rule as processNewImages: the smallest draft_documents id minus
				// 2000, read again before each row.
				String docid = "" + (Integer.parseInt(PublishTripUtils.getSmallestDraftDocumentId(db)) - 2000);
				draftData.put(DB.Table.draft_documents.id.toString(), docid);
				draftData.put(DB.Table.draft_documents.spot_id.toString(),
						spotid);
				draftData.put(DB.Table.draft_documents.trip_id.toString(),
						tripid);
				draftData.put(DB.Table.draft_documents.lat.toString(),
						"" + dataSet.getLatitude());
				draftData.put(DB.Table.draft_documents.lang.toString(),
						"" + dataSet.getLongitude());
				draftData.put(DB.Table.draft_documents.is_in_process
						.toString(), "0");
				draftData.put(DB.Table.draft_documents.caption.toString(), "");
				Date captureTime = new Date(dataSet.getTimeStamp());
				draftData.put(DB.Table.draft_documents.capture_time.toString(),
						"" + dateFormat.format(captureTime));
				draftData.put(DB.Table.draft_documents.type.toString(), "img");
				draftData.put(DB.Table.draft_documents.path.toString(),
						dataSet.getLabel());

				db.insert("draft_documents", draftData);

			}


		}
	}

	// ..........................................................

	private void saveTrip(DB db, TripDraft trip) {

        // The two clauses together let only a non-null, non-empty name through. The trip id is the
        // smallest trip id minus 50 and is reused as the slug. A failing header image just leaves
        // the header empty, while any other exception before the insert skips the trip.
        if(trip.getName()!=null&&(trip.getName() == null || !trip.getName().isEmpty())) {
			HashMap<String, String> tripData = new HashMap<String, String>();

			try {
				// generate trip id
				String id = ""
						+ (Integer.parseInt(PublishTripUtils
								.getSmallestTripId(db)) - 50);
				tripData.put(DB.Table.trips.id.toString(), id);
				String user_id =  prefs.getCurrentUserId();
				// The user id is attached only when logged in; otherwise the row is inserted
				// without fk_userid.
				if (prefs.isLoggedIn ()  ) {

					tripData.put(DB.Table.trips.fk_userid.toString(),
							user_id);
				}

				tripData.put(DB.Table.trips.name.toString(), trip.getName());

				Date startDate = new Date(trip.getStartTime());
				Date endDate = new Date(trip.getEndTime());
				tripData.put(DB.Table.trips.start_date.toString(),
						"" + dateFormat.format(startDate));
				tripData.put(DB.Table.trips.end_date.toString(),
						"" + dateFormat.format(endDate));
				tripData.put(DB.Table.trips.status.toString(), "DRAFT");
				Date creationDate = new Date(System.currentTimeMillis());
				tripData.put(DB.Table.trips.creation_date.toString(),
						"" + dateFormat.format(creationDate));
				tripData.put(DB.Table.trips.updation_date.toString(),
						"" + dateFormat.format(creationDate));
				tripData.put(DB.Table.trips.duration_days.toString(),
						"" + trip.getDurationDays());
				tripData.put(DB.Table.trips.sharing.toString(), "PUBLIC");

				String headerImage = "";
				try {
					headerImage = storeHeaderImage(trip);
				} catch (Exception e) {
					e.printStackTrace();
				}


				tripData.put(DB.Table.trips.header_image.toString(), headerImage);
				tripData.put(DB.Table.trips.default_image.toString(), getDefaultImage(trip)); // default image path


				tripData.put(DB.Table.trips.is_autotrip.toString(), "1");
				tripData.put(DB.Table.trips.is_sync.toString(), "4"); 
				tripData.put(DB.Table.trips.autotrip_score.toString(),
						"" + computeTripScore(trip));
				tripData.put(
                        DB.Table.trips.slug.toString(), id);
				tripData.put(DB.Table.trips.trip_type.toString(), "gallery");

				// Insert trip object

				db.insert("trips", tripData);

				// spot creation here

				insertSpotsAndDrafts(db, trip.getClusters(), id,dateFormat.format(startDate), 0);
				// Recorded only after the trip, its spots and its drafts are written, so an
				// exception above leaves the clustering time unchanged.
				saveClusteringTime(AutoTripCreateService.this);
				try {
					// Analytics failures are caught here so they cannot undo a trip that is
					// already stored.
					analytics.sendAutoTripEvents(AutoTripCreateService.this,trip.toString(),getString(R.string.action_autotrips));
				} catch (Exception e) {

					e.printStackTrace();
				}

			}catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Handles each queued intent on the worker thread. A null intent does nothing except trigger
	 * the completion broadcast in finally.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void onHandleIntent(Intent intent) {

		try {

			if (intent != null) {

                // Fresh DB, preference and analytics handles for every intent; the helpers read
                // them from these fields.
                db = DB.getInstance(AutoTripCreateService.this);
                prefs= new AppPreferencesHelper();
				analytics = new GoogleAnalyticsTraking();

                // set for orphan trips

				ClusterUtils.setIdForOrphanTrips(db,AutoTripCreateService.this,prefs);
				long currentTime = System.currentTimeMillis();
				// -1 means no run has been recorded yet, which selects the full scan.
				long lastTime = getLastClusteringTime(AutoTripCreateService.this);

				// Initialize and instantiate Clusterer
				DistanceMeasure dm = new DistanceMeasure() { 

					private static final long serialVersionUID = 1L;

					@Override
					public double compute(double[] a, double[] b) {
						// Metres between two (lat, lng) points, so the clusterer radius of 1500
						// below is in metres.
						float[] results = new float[3];
						Location.distanceBetween(a[0], a[1], b[0], b[1],
								results);
						return results[0];// geo distance
					}
				};

				clusterer = new DBSCANClusterer<>( // ~1.5 km
						1500, 0, dm);

                boolean  userCoordinatePresent = false;
                try {

                    String homeHubKey = prefs.getCurrentUserHomeLocationLatLang();
                    // A home coordinate counts as present unless the preference is null, empty or
                    // the literal "null,null".
                    if (homeHubKey != null && !homeHubKey.equals("null,null") && !homeHubKey.equals("")) {

                        if (homeHubKey.split(",").length > 0) {
                            userCoordinatePresent = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

					// Either path needs all three: auto-creation not switched off, a home
					// coordinate, and a logged-in user.
					if (!prefs.getBoolean("IS_AUTO_CREATE_OFF") && userCoordinatePresent
							&&  prefs.isLoggedIn ()   ) {
						if (lastTime == -1) {
							// First run: isOnline is set so the full scan below can start;
							// connectivity is checked again there.
							isOnline = true;
						} else {
							isOnline = false;
							if (Connectivity.isConnected(AutoTripCreateService.this))
							{
								// VERSION_CODES.M is API 23, so the incremental pass needs API 24
								// or higher.
								if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)// no auto
																// processing
																// for lower
																// SDK versions
								{
									processNewImages(lastTime, currentTime);
								}
							}
						}
					}



				// The full scan runs only when isOnline is set and the action is autoTripCreate,
				// and then only while connected.
				if (isOnline
						&& AutoTripCreateService.AUTO_TRIP_CREATE
								.equals(intent.getAction())) {
				if (Connectivity.isConnected(AutoTripCreateService.this)) {

					imageReader = new GeoImageLoader(this);
					images = imageReader.loadImages();
					try {
						// Reports how many geotagged images were found; a failure here is printed
						// and the scan goes on.
						analytics.sendAutoTripEvents(AutoTripCreateService.this,"number_of_geotagged_images_"+images.size(),getString(R.string.action_autotrip_num_images));
					} catch (Exception e) {

						e.printStackTrace();
					}

					// Ordering images by date, newest first

					Collections.sort(images, (o1, o2) -> {

						// Returns 1 when o1 is older, so the list is ordered newest first.
						long t1 = o1.getTimeStamp();
						long t2 = o2.getTimeStamp();
						if (t1 < t2) {
							return 1;
						} else if (t1 > t2) {
							return -1;
						}
						return 0;
					});

					List<Cluster<ImageDataSet>> clusterList = clusterer
							.cluster(images);

					// Tracks the longest span seen so far, so the stored home point ends up taken
					// from the longest 30+ day cluster.
					long longestGap = 0;

					// initialize clusters
					longTripClusters.clear();
					shortTripClusters.clear();

					for (int i = 0; i < clusterList.size(); i++) {
						// delta difference in milliseconds.
						long delta = clusterList.get(i).getPoints().get(0)
								.getTimeStamp()
								- clusterList
										.get(i)
										.getPoints()
										.get(clusterList.get(i).getPoints()
												.size() - 1).getTimeStamp();

						// longer than 30 days
						if (delta > 2592000000L) {

							// 2592000000 ms is 30 × 86,400,000, so a cluster whose first and last
							// points are more than 30 days apart counts as long. Delta is the
							// first point minus the last, which is positive while points keep the
							// newest-first order.
							longTripClusters.add(clusterList.get(i));

							if (delta > longestGap) {

								// A place photographed over more than 30 days is taken as home.
								// With spans of 40 and 90 days, the home point is finally taken
								// from the 90-day cluster.
								prefs.setBoolean(tripFlagKey,true);

								// also save the first image location of the
								// longest cluster as home location
								longestGap = delta;
								double firstImageLatitude = clusterList.get(i)
										.getPoints().get(0).getLatitude();
								double firstImageLongitude = clusterList.get(i)
										.getPoints().get(0).getLongitude();

								prefs.set(
										homeLocationKey,firstImageLatitude + ","
												+ firstImageLongitude);

							}

						} else {
							shortTripClusters.add(clusterList.get(i));
						}
					}
					// Recorded before any trip is saved, so later runs start from this moment even
					// if saving fails below or the device goes offline.
					saveClusteringTime(getApplicationContext());


					//Remove the cluster which are near home location for long trip clustering
					if (longTripClusters.size() > 0)
					{
						// Drops long clusters whose first image is within 50 km of home. When no
						// profile home is set, the longest cluster's first image is the home point
						// itself, so that cluster is dropped here at 0 m from home.
						List<Cluster<ImageDataSet>> locallongTripClusters = new ArrayList<>();
						Location longFirstPoint ;
						for (int k=0; k< longTripClusters.size(); k++)
						{
							longFirstPoint = new Location("point A");
							longFirstPoint.setLatitude(longTripClusters.get(k).getPoints().get(0).getLatitude());
							longFirstPoint.setLongitude(longTripClusters.get(k).getPoints().get(0).getLongitude());
							if (!isNearHome(longFirstPoint))
							{
								locallongTripClusters.add(longTripClusters.get(k));
							}
						}
						longTripClusters.clear();
						longTripClusters.addAll(locallongTripClusters);
					}

					//Remove the cluster which are near home location for short trip clustering
					if (shortTripClusters.size() > 0)
					{
						List<Cluster<ImageDataSet>> localshortTripClusters = new ArrayList<>();
						Location shortFirstPoint ;
						for (int k=0; k< shortTripClusters.size(); k++)
						{
							shortFirstPoint = new Location("point A");
							shortFirstPoint.setLatitude(shortTripClusters.get(k).getPoints().get(0).getLatitude());
							shortFirstPoint.setLongitude(shortTripClusters.get(k).getPoints().get(0).getLongitude());
							if (!isNearHome(shortFirstPoint))
							{
								localshortTripClusters.add(shortTripClusters.get(k));
							}
						}
						shortTripClusters.clear();
						shortTripClusters.addAll(localshortTripClusters);
					}

					// After short and long clusters -> split long clusters by date

                    List<Cluster<ImageDataSet>> longTripClusterWithSingleDate = new ArrayList<>();

                    // Long clusters are cut into runs of one GMT day, as in processNewImages, so a
                    // month-long stay becomes one cluster per day.
                    for (int i = 0; i < longTripClusters.size(); i++) {
                        for (int j = 0; j < longTripClusters.get(i).getPoints().size(); j++) {
                            if (j == 0) {
                                Cluster<ImageDataSet> singleClusterWithSingleDate = new Cluster<>();
                                singleClusterWithSingleDate.addPoint(longTripClusters.get(i).getPoints().get(j));
                                longTripClusterWithSingleDate.add(singleClusterWithSingleDate);
                            } else {
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                                String date1 = formatter.format(longTripClusters.get(i).getPoints().get(j - 1).getTimeStamp()).toString();
                                String date2 = formatter.format(longTripClusters.get(i).getPoints().get(j).getTimeStamp()).toString();
                                if (date1.equals(date2)) {
                                    Cluster<ImageDataSet> existingClusterWithSameDate = longTripClusterWithSingleDate.get(longTripClusterWithSingleDate.size() - 1);
                                    existingClusterWithSameDate.addPoint(longTripClusters.get(i).getPoints().get(j));
                                    longTripClusterWithSingleDate.remove(longTripClusterWithSingleDate.size() - 1); // remove the last added element
                                    longTripClusterWithSingleDate.add(existingClusterWithSameDate);
                                } else {
                                    Cluster<ImageDataSet> singleClusterWithSingleDate = new Cluster<>();
                                    singleClusterWithSingleDate.addPoint(longTripClusters.get(i).getPoints().get(j));
                                    longTripClusterWithSingleDate.add(singleClusterWithSingleDate);
                                }
                            }
                        }
                    }


                    if (longTripClusterWithSingleDate.size() > 0) {

                        // Day clusters from long stays are appended only until the short list
                        // holds 20. For example, 17 short clusters and 6 day clusters give 20, and
                        // the last 3 day clusters are left out.
                        if (shortTripClusters.size() < 20) {   //If 20 or more copy nothing

                            for (int i = 0; i < longTripClusterWithSingleDate.size(); i++) {
                                if (shortTripClusters.size() < 20) {
                                    shortTripClusters.add(longTripClusterWithSingleDate.get(i));
                                }
                            }
                        }
                    }

                    //Splitting cluster based on dates
                    if (shortTripClusters.size() > 0) {

                        // Short clusters are also split by GMT day; day clusters copied from long
                        // stays already cover a single day and come out unchanged.
                        List<Cluster<ImageDataSet>> shortTripClusterWithSingleDate = new ArrayList<>();

                        for (int i = 0; i < shortTripClusters.size(); i++) {
                            for (int j = 0; j < shortTripClusters.get(i).getPoints().size(); j++) {
                                if (j == 0) {
                                    Cluster<ImageDataSet> singleClusterWithSingleDate = new Cluster<ImageDataSet>();
                                    singleClusterWithSingleDate.addPoint(shortTripClusters.get(i).getPoints().get(j));
                                    shortTripClusterWithSingleDate.add(singleClusterWithSingleDate);
                                } else {
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                    formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                                    String date1 = formatter.format(shortTripClusters.get(i).getPoints().get(j - 1).getTimeStamp()).toString();
                                    String date2 = formatter.format(shortTripClusters.get(i).getPoints().get(j).getTimeStamp()).toString();
                                    if (date1.equals(date2)) {
                                        Cluster<ImageDataSet> existingClusterWithSameDate = shortTripClusterWithSingleDate.get(shortTripClusterWithSingleDate.size() - 1);
                                        existingClusterWithSameDate.addPoint(shortTripClusters.get(i).getPoints().get(j));
                                        shortTripClusterWithSingleDate.remove(shortTripClusterWithSingleDate.size() - 1); // remove the last added element
                                        shortTripClusterWithSingleDate.add(existingClusterWithSameDate);
                                    } else {
                                        Cluster<ImageDataSet> singleClusterWithSingleDate = new Cluster<ImageDataSet>();
                                        singleClusterWithSingleDate.addPoint(shortTripClusters.get(i).getPoints().get(j));
                                        shortTripClusterWithSingleDate.add(singleClusterWithSingleDate);
                                    }
                                }
                            }
                        }

                        shortTripClusters.clear();
                        shortTripClusters.addAll(shortTripClusterWithSingleDate);
                    }

					List<LocationCluster> locationClusters = new ArrayList<>();
					locationClusters.clear();

					// check for connectivity

					if (Connectivity.isConnected(this)) {
						// Connectivity is read again because the reverse geocoding below needs the
						// network. Offline, nothing is saved, even though the clustering time is
						// already recorded.
						isOnline = true;
					} else {
						isOnline = false;
					}


					if (isOnline) {

						for (Cluster<ImageDataSet> cluster : shortTripClusters) {

							// ..............................................................................................

							LocationCluster p = new LocationCluster();
							// As in clusterIntoTrips, each day cluster becomes a LocationCluster
							// whose address comes from reverse-geocoding its centroid, with 200 ms
							// between requests.
							p.setPoints(new TreeSet<>(cluster.getPoints()));

							double latlong[] = p.computeCentroid();

								HashMap<String, String> hashMap = ClusterUtils
										.getAddressGoogleApi(
												AutoTripCreateService.this, latlong[0],
												latlong[1]);
								SystemClock.sleep(200);

							p.setAddress(hashMap);

							// ..............................................................................................
							// assign clusters to location based clusters

							locationClusters.add(p);

						}

						// Orders the location clusters oldest first by start time before trip
						// clustering.
						Collections.sort(locationClusters, (o1, o2) -> {

							long t1 = o1.getStartTime();
							long t2 = o2.getStartTime();
							if (t1 < t2) {
								return -1;
							} else if (t1 > t2) {
								return 1;
							}
							return  0;
						});

						ArrayList<LocationCluster> activeLocationList = new ArrayList<>();
						for (LocationCluster cluster : locationClusters) {
							// Only clusters with a non-empty name go on; the condition reduces to
							// a non-null name that is not empty.
							if (cluster.getName() != null && (cluster.getName() == null || !cluster.getName().isEmpty())) {// filter
																					// clusters
																					// with
																					// empty
																					// names
								activeLocationList.add(cluster);
							}
						}

						// call trip clusterer if any named location
						// clusters remain
						if (activeLocationList.size() > 0) {

							tripClusterer = new TripClusterer(4, 0);

							// Groups the time-ordered named places into trip drafts.
							List<TripDraft> tripDrafts = tripClusterer
									.cluster(activeLocationList);

							for (TripDraft draft : tripDrafts) {

								draft.sortClusters();

								// Unlike processNewImages, which extends the latest auto trip, the
								// full scan only adds drafts that do not repeat a stored trip by
								// dates and spot distance.
								if (!hasMatchingTrip(db, draft)) {// new
																	// trip,set
																	// trip name

										String tripNewName=buildTripName(draft);
									if (tripNewName != null && !tripNewName.isEmpty()) {
										draft.setName(tripNewName);
										saveTrip(db, draft);
									}

								}

							}

						}

					}

				}

			}
            }
		}
		catch (Exception e)
		{
			// Any exception ends the pass for this intent; rows already written stay in the DB.
			e.printStackTrace();

		} finally {

            // The broadcast carries no extras, so it only reports that a pass ended, not what it
            // created.
            Intent localIntent =
                    new Intent("com.nordevia.tripclustercreated");

            // Broadcasts the Intent to receivers in this app.
            LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);

        }

	}

	// ..........................................................


}
