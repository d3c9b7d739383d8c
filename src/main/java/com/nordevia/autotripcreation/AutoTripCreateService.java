/*
 * Finds geotagged photos, groups them into places and then into single days, drops groups near the
 * user's home, and saves the remaining groups as draft trips with their spots and draft documents
 * in the local database. onHandleIntent chooses one of three paths: a full scan of the whole
 * gallery when no run time is stored, a scan of gallery photos newer than the stored run time on
 * SDK above 23, or a scan of the captured_images table on older SDKs. The full path creates new
 * trips only, while the two incremental paths either add photos to a recent auto trip or create a
 * new trip. The helpers read the database, preferences, analytics and clusterer fields, which are
 * assigned at the start of onHandleIntent, so they must not run before it. The stored run time and
 * the captured_images table are shared between runs and are updated through storeClusteringTime.
 */
package com.nordevia.autotripcreation;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.nordevia.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background job that turns geotagged photos into draft trips. Photos are grouped by place, split
 * by calendar day, filtered against the user's home, and stored as trips, spots and draft
 * documents. A "com.nordevia.tripclustercreated" local broadcast is sent at the end of every run,
 * even when nothing was created or an exception was thrown.
 */
public class AutoTripCreateService extends IntentService {

    /**
     * Serves both as the name passed to IntentService and as the tag for every debug log in this
     * class.
     */
    private static String logTag = AutoTripCreateService.class.getName();

    /**
     * Filled from the gallery reader by the full run and by clusterImagesSince, then sorted in
     * place by the full run.
     */
    private List<ImageDataSet> geoTaggedImages;
    public static int HOME_LOCATION_RADIUS = 10000;
    /**
     * Passed as the minimum-points argument to both the place clusterer and TripClusterer.
     */
    public static final int MIN_POINTS = 0;
    public static int CLUSTERING_TIME_GAP = 7;
    /**
     * Place clusters produced by the full run, before they are split into long-span and short-span
     * groups.
     */
    private List<Cluster<ImageDataSet>> imageClusters;
    private List<SpotModel> spots;
    private List<TripModel> trips;
    private GalleryImageListReader imageListReader;
    /**
     * Created anew for each intent in onHandleIntent; clusterImagesSince and
     * clusterStoredCapturedImages use it, so they work only after that assignment.
     */
    private DBSCANClusterer <ImageDataSet> clusterer;
    private DistanceMeasure distanceMeasure;
    private TripClusterer tripClusterer;
    private DB database;
    private Preferences preferences;
    private GoogleAnalyticsTraking analytics;
    /**
     * The full-gallery path runs only for intents whose action equals this string; the incremental
     * paths do not check the action.
     */
    public static String AUTO_TRIP_CREATE = "autoTripCreate";
    /**
     * Instance lists that may still hold data from an earlier intent, so the full run clears both
     * before refilling them.
     */
    private List<Cluster<ImageDataSet>> shortGapClusters=new ArrayList<>();
    private List<Cluster<ImageDataSet>> longGapClusters=new ArrayList<>();
    /**
     * Compared against distances from Location.distanceBetween, which are in metres, so photos
     * count as neighbours within 1.5 km.
     */
    public final double ClusterDistance = 1500;
    /**
     * Stays true only when the full-gallery path should run; it is also reset to false before the
     * geocoding step when the device goes offline.
     */
    private boolean shouldCluster = false;
    private boolean debugLogging = false;
    /**
     * Uses the device's default time zone and is the format for every date written to the trips,
     * spots and draft_documents rows.
     */
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
    SimpleDateFormat longDateFormat = new SimpleDateFormat("MMMM dd, yyyy",Locale.getDefault());
    /**
     * Holds the "lat,lng" of the first photo of the place cluster with the longest time span over
     * 30 days; IsLocationSameWithHome reads it as one possible home.
     */
    String homeLocationPrefKey = "autoTripHomeLocation";
    /**
     * Set to true whenever the full run records an inferred home under homeLocationPrefKey.
     */
    String autoTripFlagPrefKey = "autoTripFlag";

    /**
     * IntentService uses this name for its worker thread.
     */
    public AutoTripCreateService(){
        super(logTag);
    }

    /**
     * Everything runs inside try/finally, so an exception at any step is only printed and the
     * completion broadcast is still sent.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            if (intent != null) {
                // database and preferences must be set first: getLastClusteringTime,
                // storeClusteringTime and IsLocationSameWithHome all read these fields rather than
                // their arguments.
                database = database.getInstance(this);
                preferences = new Preferences(this);
                analytics = new GoogleAnalyticsTraking();
                ClusterUtils.setIdForOrphanTrips(database,this,preferences);
                long startTime = System.currentTimeMillis();
                // Gives -1 when no valid timestamp is stored, which is what selects the
                // full-gallery path below.
                long lastRunTime = getLastClusteringTime(this);
                // Treats index 0 and 1 of each point as latitude and longitude and returns the
                // great-circle distance in metres from results[0]; for example, two photos 0.01
                // degrees of latitude apart are about 1.1 km apart and fall within
                // ClusterDistance.
                distanceMeasure = new DistanceMeasure() {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public double compute(double[] a, double[] b) {
                        float[] results = new float[3];
                        Location.distanceBetween(a[0],a[1],b[0],b[1],results);
                        return results[0];
                    }
                };
                // Built here because distanceMeasure exists only from this point on; both
                // incremental paths reuse this instance.
                clusterer = new DBSCANClusterer<>(ClusterDistance, MIN_POINTS, distanceMeasure);
                if (debugLogging) {
                    Log.d(logTag, "last run time : " + lastRunTime);
                }

                // Home counts as known only when the stored coordinate is non-null, non-empty and
                // not the literal "null,null"; an exception while reading it leaves the flag
                // false.
                boolean isUserHomeLocationAvailable = false;
                try {
                    String currentLocationCoordinate = preferences.get("userHomeLocationCoordinate");
                    // A value such as "48.85,2.35" passes; "" and "null,null" fail, and so does a
                    // string made only of commas, because split then returns an empty array.
                    if(!(currentLocationCoordinate != null && !currentLocationCoordinate.equals("null,null") && currentLocationCoordinate.length() > 0
                            && currentLocationCoordinate.split(",").length > 0)) {
                        isUserHomeLocationAvailable=false;
                    }
                    else{
                        isUserHomeLocationAvailable=true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The user-facing switch: when this boolean is set, neither the full nor the
                // incremental paths run, but the broadcast in finally still goes out.
                if(!preferences.getBoolean("IS_AUTO_CREATE_OFF")) {

                    // All clustering requires both a known home coordinate and a logged-in user;
                    // without either, the run ends with only the broadcast.
                    if(isUserHomeLocationAvailable && Utils.isUserLoggedIn(preferences.get("loginUserId"))) {
                        // No recorded run yet: cluster the whole gallery below

                        if(lastRunTime==-1){
                            // A missing or unparsable run time means no earlier run, so the whole
                            // gallery is clustered by the block below.
                            shouldCluster=true;
                            if (debugLogging) {
                                Log.d(logTag, "Clustering won't run due to very less time gap from last run time");
                            }
                        }
                        else {
                            // A stored run time sends the work to one of the incremental paths,
                            // and the full-gallery block below is skipped.
                            shouldCluster = false;
                            if (Connectivity.isConnected(this) ) {
                                // API 24 and above read new photos straight from the gallery by
                                // timestamp; lower levels use the rows collected in the
                                // captured_images table.
                                if (Build.VERSION.SDK_INT>23) {
                                    clusterImagesSince(lastRunTime,startTime);
                                } else {
                                    clusterStoredCapturedImages();
                                }
                            }
                        }
                    }
                }

                // Runs the full pass only when the intent's action matches AUTO_TRIP_CREATE and
                // the device is online, because geocoding each spot needs the network.
                if (shouldCluster) {
                    String action = intent.getAction();
                    if (AUTO_TRIP_CREATE.equals(action)) {
                        if (Connectivity.isConnected(this) ) {
                            imageListReader = new GalleryImageListReader(this);
                            // Get geotagged images
                            geoTaggedImages = imageListReader.getGeoTaggedImages();
                            try {
                                analytics.sendAutoTripEvents(this, "number_of_geotagged_images_" + geoTaggedImages.size(), this.getString(R.string.action_autotrip_num_images));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (debugLogging) {
                                Log.d(logTag, "Number of images : " + geoTaggedImages.size());
                            }
                            // Sorts newest first: timestamps 1000, 3000, 2000 become 3000, 2000,
                            // 1000. The span computed below subtracts a cluster's last point from
                            // its first point, and that gives a positive span only when the points
                            // come in this newest-first order.
                            Collections.sort(geoTaggedImages, new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    return compareImages((ImageDataSet) o1, (ImageDataSet) o2);
                                }

                                public int compareImages(ImageDataSet m1, ImageDataSet m2) {
                                    long v1=m1.getTimeStamp();
                                    long v2=m2.getTimeStamp();
                                    if (v1 < v2) {
                                        return 1;
                                    } else if (v1 > v2){
                                        return -1;
                                    } else {
                                        return 0;
                                    }
                                }
                            });
                            // Geo spatially cluster images
                            imageClusters = clusterer.cluster(geoTaggedImages);

                            long duration = 0;
                            long longestDuration=0;

                            longGapClusters.clear();
                            shortGapClusters.clear();
                            for(int index = 0; index < imageClusters.size(); index++ ){
                                // Span of one place cluster, from its first point to its last
                                // point; for example, photos from 1 March back to 1 January give
                                // about 59 days.
                                duration = imageClusters.get(index).getPoints().get(0).getTimeStamp()-imageClusters.get(index).getPoints().get(imageClusters.get(index).getPoints().size()-1).getTimeStamp();
                                // 30 days is 2,592,000,000 ms, which is larger than
                                // Integer.MAX_VALUE (2,147,483,647); the 30L keeps the product in
                                // long arithmetic so it does not overflow.
                                if(duration > (30L *24*60*60*1000)){// 30 days
                                    longGapClusters.add(imageClusters.get(index));

                                    // Each time a longer span is found, the stored home is
                                    // overwritten, so after the loop it holds the first photo of
                                    // the longest-spanning cluster.
                                    if(duration>longestDuration){

                                        preferences.setBoolean(autoTripFlagPrefKey, true).commit();
                                        double latitude = imageClusters.get(index).getPoints().get(0).getLatitude();
                                        double longitude = imageClusters.get(index).getPoints().get(0).getLongitude();
                                        preferences.set(homeLocationPrefKey, latitude + "," + longitude ).commit();
                                        longestDuration=duration;
                                    }
                                }
                                else {
                                    shortGapClusters.add(imageClusters.get(index));
                                }
                            }
                            // Records the run time and empties captured_images before any trips
                            // are built, so a failure later in this pass still stops the next run
                            // from repeating the full scan.
                            storeClusteringTime(getApplicationContext());

                            // Keeps only the long-span clusters whose first photo is more than 50
                            // km from home, as decided by IsLocationSameWithHome.
                            List<Cluster<ImageDataSet>> tempCluster=new ArrayList<>();

                            if(longGapClusters.size()>0) {
                                for (int j = 0; j < longGapClusters.size(); j++) {
                                    Location startPoint = new Location("point A");

                                    startPoint.setLatitude(longGapClusters.get(j).getPoints().get(0).getLatitude());
                                    startPoint.setLongitude(longGapClusters.get(j).getPoints().get(0).getLongitude());
                                    if (!IsLocationSameWithHome(startPoint)) {
                                        tempCluster.add(longGapClusters.get(j));
                                    }
                                }
                                // Swaps the kept clusters back into the field list so the later
                                // steps see only the away-from-home clusters.
                                longGapClusters.clear();
                                longGapClusters.addAll(tempCluster);
                            }

                            // The same home filter applied to the short-span clusters.
                            tempCluster=new ArrayList<>();
                            if(shortGapClusters.size()>0) {
                                for (int j = 0; j < shortGapClusters.size(); j++) {
                                    Location startPoint = new Location("point A");

                                    startPoint.setLatitude(shortGapClusters.get(j).getPoints().get(0).getLatitude());
                                    startPoint.setLongitude(shortGapClusters.get(j).getPoints().get(0).getLongitude());
                                    if (!IsLocationSameWithHome(startPoint)) {
                                        tempCluster.add(shortGapClusters.get(j));
                                    }
                                }
                                shortGapClusters.clear();
                                shortGapClusters.addAll(tempCluster);
                            }


                            // Splits each long-span cluster into runs of neighbouring photos that
                            // share a GMT calendar date. Only adjacent photos are compared, so
                            // dates 5 Mar, 5 Mar, 4 Mar, 5 Mar give three groups: [5, 5], [4] and
                            // [5].
                            List<Cluster<ImageDataSet>> longGapMergedCluster=new ArrayList<>();

                            for(int i=0;i<longGapClusters.size();i++) {
                                for(int j=0;j<longGapClusters.get(i).getPoints().size();j++)
                                if (j==0)
                                {
                                    Cluster<ImageDataSet> mergedSingleImageCluster=new Cluster<>();
                                    mergedSingleImageCluster.addPoint(longGapClusters.get(i).getPoints().get(j));
                                    longGapMergedCluster.add(mergedSingleImageCluster);
                                }
                                else
                                {
                                    // GMT is set so that day boundaries do not depend on the
                                    // device time zone, unlike dateTimeFormat, which uses the
                                    // default zone.
                                    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    dayFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

                                    if(dayFormat.format(longGapClusters.get(i).getPoints().get(j-1).getTimeStamp()).equals(dayFormat.format(longGapClusters.get(i).getPoints().get(j).getTimeStamp())))
                                    {
                                        // The group being extended is always the last one added,
                                        // because the photo before this one was placed in it.
                                        Cluster<ImageDataSet> lastSingleImageCluster=longGapMergedCluster.get(longGapMergedCluster.size()-1);
                                        lastSingleImageCluster.addPoint(longGapClusters.get(i).getPoints().get(j));
                                        longGapMergedCluster.remove(longGapMergedCluster.size()-1);
                                        longGapMergedCluster.add(lastSingleImageCluster);
                                    }
                                    else
                                    {
                                        Cluster<ImageDataSet> mergedSingleImageCluster=new Cluster<ImageDataSet>();
                                        mergedSingleImageCluster.addPoint(longGapClusters.get(i).getPoints().get(j));
                                        longGapMergedCluster.add(mergedSingleImageCluster);
                                    }
                                }
                            }


                            // Day groups from long-span places are added only while the short list
                            // has fewer than 20 entries; with 18 short clusters, just the first
                            // two day groups are added. A short list that already has 20 or more
                            // is left as it is.
                            if(longGapMergedCluster.size()>0&&shortGapClusters.size()<20) {
                                for(int i=0;i<longGapMergedCluster.size();i++)
                                {
                                    if(shortGapClusters.size()<20)
                                    shortGapClusters.add(longGapMergedCluster.get(i));
                                }
                            }

                            // Splits every entry into single-day groups in the same way; the day
                            // groups added from long-span places already cover one day each, so
                            // they pass through unchanged.
                            if(shortGapClusters.size()>0) {

                                List<Cluster<ImageDataSet>> shortGapMergedCluster = new ArrayList<>();

                                for (int i = 0; i < shortGapClusters.size(); i++) {
                                    for (int j = 0; j < shortGapClusters.get(i).getPoints().size(); j++)
                                        if (j == 0) {
                                            Cluster<ImageDataSet> mergedSingleImageCluster = new Cluster<>();
                                            mergedSingleImageCluster.addPoint(shortGapClusters.get(i).getPoints().get(j));
                                            shortGapMergedCluster.add(mergedSingleImageCluster);
                                        } else {
                                            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                                            dayFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

                                            if (dayFormat.format(shortGapClusters.get(i).getPoints().get(j - 1).getTimeStamp()).equals(dayFormat.format(shortGapClusters.get(i).getPoints().get(j).getTimeStamp()))) {
                                                Cluster<ImageDataSet> lastSingleImageCluster = shortGapMergedCluster.get(shortGapMergedCluster.size() - 1);
                                                lastSingleImageCluster.addPoint(shortGapClusters.get(i).getPoints().get(j));
                                                shortGapMergedCluster.remove(shortGapMergedCluster.size() - 1);
                                                shortGapMergedCluster.add(lastSingleImageCluster);

                                            } else {
                                                Cluster<ImageDataSet> mergedSingleImageCluster = new Cluster<ImageDataSet>();
                                                mergedSingleImageCluster.addPoint(shortGapClusters.get(i).getPoints().get(j));
                                                shortGapMergedCluster.add(mergedSingleImageCluster);
                                            }
                                        }
                                }
                                shortGapClusters.clear();
                                shortGapClusters.addAll(shortGapMergedCluster);
                            }

                            // One spot per single-day group is collected here before the trips are
                            // formed.
                            spots = new ArrayList<>();
                            spots.clear();

                            shouldCluster = true;


                            // Connectivity is checked again because the loop below makes one
                            // reverse-geocoding request per spot.
                            if (!Connectivity.isConnected(this)) {
                                if (debugLogging) {
                                    Log.d(logTag, "Stopping. No internet availiable");
                                }
                                shouldCluster = false;
                            }
                            if (shouldCluster ) {
                                if (debugLogging) {
                                    Log.d(logTag, "clustering...");
                                }

                                for (Cluster<ImageDataSet> cluster : shortGapClusters) {
                                    SpotModel spot = new SpotModel();
                                    // The TreeSet orders the images and drops any that compare as
                                    // equal, using ImageDataSet's own ordering.
                                    spot.setSpotImages(new TreeSet<ImageDataSet>(cluster.getPoints()));

                                    double latLng[] = spot.getAvgLatLng();
                                    HashMap<String,String> addressMap = new HashMap<String, String>();

                                    // Looks up an address for the average position of the spot's
                                    // images; the spot's title and place names come from this map
                                    // through setSpotAddress.
                                    addressMap = ClusterUtils.getAddressGoogleApi(this, latLng[0], latLng[1]);

                                    // Waits 200 ms after each request, so 20 spots add at least 4
                                    // seconds of sleeping.
                                    SystemClock.sleep(200);

                                    spot.setSpotAddress(addressMap);
                                    spots.add(spot);
                                }
                                // Orders the spots from earliest to latest start time before they
                                // are grouped into trips.
                                Collections.sort(spots, new Comparator() {
                                    @Override
                                    public int compare(Object o1, Object o2) {
                                        return compareStartTimes((SpotModel) o1, (SpotModel) o2);
                                    }
                                    public int compareStartTimes(SpotModel s1, SpotModel s2) {
                                        long t1 = s1.getStartTime();
                                        long t2 = s2.getStartTime();
                                        if (t1 < t2) {
                                            return -1;
                                        } else if (t1 > t2) {
                                            return 1;
                                        } else {
                                            return 0;
                                        }
                                    }
                                });
                                ArrayList<SpotModel> finalSpots = new ArrayList<>();
                                for(SpotModel spotModel:spots){
                                    if(debugLogging) {
                                        Log.d(logTag, "Final spot : " + spotModel.getSpotTitle() + ", " + spotModel.getSpotImages().size() + "---" + spotModel.getSpotImages().get(0).getLabel());
                                    }
                                    if(spotModel.getSpotTitle()==null ||(spotModel.getSpotTitle()!=null && spotModel.getSpotTitle().isEmpty())){
                                        // spots without a title are skipped
                                    }else{
                                        finalSpots.add(spotModel);
                                    }
                                }
                                boolean isTripAlreadyExits = false;
                                if (finalSpots.size() > 0) {
                                    // Groups the titled spots into trips with a parameter of 4;
                                    // GetTripsFromCuster uses 1 for its single spot.
                                    tripClusterer = new TripClusterer(4, MIN_POINTS);
                                    trips = tripClusterer.cluster(finalSpots);

                                    for(TripModel trip:trips){
                                        // Spots are sorted before the duplicate check and the
                                        // title, because the stored start date, cover image and
                                        // confidence all read the first and last spots.
                                        trip.sortTripSpots();
                                        // Skips a trip when the database already has one with
                                        // nearly the same start and end days and nearby spots.
                                        isTripAlreadyExits = checkTripAlreadyCreatedLocal(database, trip);
                                        if(debugLogging) {
                                            Log.d(logTag, "trip exists  = " + isTripAlreadyExits);
                                        }
                                        if(!isTripAlreadyExits){
                                            String tripTitle = getTripTitle(trip);
                                            // A trip whose title comes out null or empty is not
                                            // stored at all.
                                            if (tripTitle != null && !tripTitle.isEmpty()) {
                                                trip.setTripTitle(tripTitle);
                                                storeTripInDB(database, trip);
                                            }
                                            if(debugLogging) {
                                                Log.d(logTag, "OK trip duration " + trip.getDuration());
                                            }
                                        }
                                    }

                                    if(debugLogging) {
                                        Log.d(logTag, "total number of trips : " + trips.size());
                                    }
                                }
                            }
                        }
                    }
                }

            }
        } catch(Exception ex) {
                ex.printStackTrace();
        } finally {
            Intent i = new Intent("com.nordevia.tripclustercreated");
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);
        }
    }

    /**
     * Writes one trips row and then its spots and draft documents. Any exception before the insert
     * (a non-numeric smallest id, a trip without spots) leaves nothing written; an exception
     * inside saveSpotsToDb comes after the trip row is inserted, and is printed here.
     */
    public void storeTripInDB(DB database, TripModel trip){
        if (trip.getTripTitle() != null && (trip.getTripTitle() == null || !trip.getTripTitle().isEmpty())) {
            HashMap<String, String> rowVal = new HashMap<>();
            String id = "0";
            try {
                String minTripId = Utils.getSmallestTripId(database);
                // New ids go below the smallest existing id: a smallest id of "-120" gives "-170",
                // and "10" gives "-40". A value that is not an integer throws and skips the whole
                // insert.
                id =  String.valueOf(Integer.parseInt(minTripId) - 50);
                rowVal.put(DB.Table.trips.id.toString(), id);

                String loginUserId = Utils.LoginUserID(this, preferences);
                // The user id is set only for a logged-in user; otherwise the row goes in without
                // fk_userid.
                if (Utils.isUserLoggedIn(loginUserId))
                    rowVal.put(DB.Table.trips.fk_userid.toString(), loginUserId);

                rowVal.put(DB.Table.trips.name.toString(), trip.getTripTitle());
                Date tripStartDateTime = new Date(trip.getStartTime());
                Date tripEndDateTime = new Date(trip.getFinishTime());
                // Both dates use the default time zone, while grouping by day used GMT, so near
                // midnight the stored date can differ from the day the photos were grouped under.
                rowVal.put(DB.Table.trips.start_date.toString(), "" + dateTimeFormat.format(tripStartDateTime));
                rowVal.put(DB.Table.trips.end_date.toString(), "" + dateTimeFormat.format(tripEndDateTime));
                // Auto trips are written as private drafts in status only; sharing is set to
                // "PUBLIC" a few lines below.
                rowVal.put(DB.Table.trips.status.toString(), "DRAFT");
                Date today = new Date(System.currentTimeMillis());
                rowVal.put(DB.Table.trips.creation_date.toString(), "" + dateTimeFormat.format(today));
                rowVal.put(DB.Table.trips.updation_date.toString(), "" + dateTimeFormat.format(today));
                rowVal.put(DB.Table.trips.duration_days.toString(), "" + trip.getDuration());
                rowVal.put(DB.Table.trips.sharing.toString(), "PUBLIC");
                String coverPageImage = "";
                try {
                    // A failure while making the rounded thumbnail leaves the header image as the
                    // empty string instead of stopping the insert.
                    coverPageImage = getCoverPageTripImage(trip);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                rowVal.put(DB.Table.trips.header_image.toString(), coverPageImage);
                // The card image is the raw path of the first image of the first spot, without the
                // thumbnail step used for the header.
                rowVal.put(DB.Table.trips.default_image.toString(), getTripCardImage(trip));
                rowVal.put(DB.Table.trips.is_autotrip.toString(), "1");
                // "4" is the sync state that auto trips are given here; the spots written for them
                // get "0".
                rowVal.put(DB.Table.trips.is_sync.toString(), "4");

                // The score is the trip's span in days, as computed by getTripConfidence.
                rowVal.put(DB.Table.trips.autotrip_score.toString(), "" + getTripConfidence(trip));
                // The slug reuses the negative local id.
                rowVal.put(DB.Table.trips.slug.toString(), id);
                rowVal.put(DB.Table.trips.trip_type.toString(), "gallery");

                database.insert("trips", rowVal);
                // A sequence of 0 makes saveSpotsToDb number the spots 1, 2, 3 in list order.
                saveSpotsToDb(database, trip.getSpots(), id, dateTimeFormat.format(tripStartDateTime), 0);

                // Saving each trip moves the stored run time forward again and empties
                // captured_images.
                storeClusteringTime(this);

                try {
                    analytics.sendAutoTripEvents(this, trip.toString(), this.getString(R.string.action_autotrips));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the stored timestamp only when it is a whole decimal integer with an optional minus
     * sign: "12345" and "-1" parse, while "", "abc" or "1.5" give -1. A digit string too long for
     * a long still matches the pattern, and the parse error goes to onHandleIntent's catch.
     */
    public long getLastClusteringTime(Context ctx){
        long ts = -1;
        String strTs = null;
        strTs = preferences.get("lastRunClusteringTime");
        if(strTs !=null && !strTs.isEmpty() && strTs.matches("-?\\d+?")){
            ts = Long.parseLong(strTs);
        }
        return ts;
    }

    /**
     * Saves the current time as the new lower bound for clusterImagesSince, then empties
     * captured_images so clusterStoredCapturedImages never sees the same rows twice.
     */
    public void storeClusteringTime(Context ctx){
        preferences.set("lastRunClusteringTime", "" + System.currentTimeMillis()).commit();

        //clear captured_images table
        database.clear("captured_images", null);
    }

    /**
     * Takes the first image of the first spot, so an empty trip or spot throws; storeTripInDB
     * catches that and uses an empty header.
     */
    public String getCoverPageTripImage(TripModel trip){
        String path = trip.getSpots().get(0).getSpotImages().get(0).getLabel();
        path  = ClusterUtils.storeTripThumbnailRoundedImage(path, this);

        return path;
    }

    /**
     * The same first image as the cover page, returned as its original path.
     */
    public String getTripCardImage(TripModel trip){
        String path = trip.getSpots().get(0).getSpotImages().get(0).getLabel();
        return path;
    }

    /**
     * seq is 0 for a new trip, so each spot takes its own position as its sequence number; a
     * non-zero seq is the number of spots the existing trip already has.
     */
    private void saveSpotsToDb(DB database,List<SpotModel> spots,String tripId,String tripStartDateTime,int seq) {
        try {

            // Sets the trip's end date from the last spot's finish time; when adding to an
            // existing trip, this replaces that trip's stored end date.
            Date tripEndDateTime = new Date((spots.get(spots.size() - 1)).getFinishTime());
            HashMap<String, String> rowVal = new HashMap<>();
            rowVal.put(DB.Table.trips.end_date.toString(), "" +dateTimeFormat.format(tripEndDateTime));
            // Any failure in this update is only printed; the spot and image inserts below still
            // run.
            database.update("trips", rowVal, DB.Table.trips.id + "='" + tripId + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < spots.size(); i++) {
            SpotModel spot = spots.get(i);

            HashMap<String,String> rowVal = new HashMap<>();
            // Each spot id is 500 below the current smallest spot id, queried again for every
            // spot: a smallest id of -10 gives -510, and the next spot gets -1010. A non-numeric
            // result throws out of this method into the caller's catch.
            String spotId = String.valueOf(Integer.parseInt(Utils.getSmallestSpotId(database)) - 500);
            rowVal.put(DB.Table.spots.id.toString(), spotId);
            rowVal.put(DB.Table.spots.name.toString(), spot.getSpotTitle());
            rowVal.put(DB.Table.spots.minlat.toString(), "" + spot.getSpotLat());
            rowVal.put(DB.Table.spots.minlng.toString(), "" + spot.getSpotLng());
            // The address column receives the spot's locality.
            rowVal.put(DB.Table.spots.address.toString(), spot.getLocality());
            rowVal.put(DB.Table.spots.fk_tripid.toString(),tripId);

            rowVal.put(DB.Table.spots.duration.toString(), "" + spot.getDuration());
            Date today = new Date(System.currentTimeMillis());
            Date spotDateTime = new Date(spot.getStartTime());
            rowVal.put(DB.Table.spots.creation_date.toString(), "" +dateTimeFormat.format(today));
            rowVal.put(DB.Table.spots.spot_time.toString(), "" +dateTimeFormat.format(spotDateTime));

            String tripStartDate = tripStartDateTime;
            String spotDate = dateTimeFormat.format(spotDateTime);
            // The day index is computed by Utils.dayAutoDifference from the trip start string and
            // the spot time, both formatted with dateTimeFormat.
            rowVal.put(DB.Table.spots.visited_day.toString(),String.valueOf(Utils.dayAutoDifference(tripStartDate,spotDate)));

            rowVal.put(DB.Table.spots.fk_spottypeid.toString(), "1");

            // With a non-zero seq, every spot in this call gets seq+1; for a trip with 3 stored
            // spots, each new spot is stored with sequence 4.
            if(seq!=0) {
                rowVal.put(DB.Table.spots.sequence.toString(), "" + (seq + 1));
            }
            else
            {
                rowVal.put(DB.Table.spots.sequence.toString(), "" + (i + 1));
            }

            rowVal.put(DB.Table.spots.is_manual.toString(), "1");
            rowVal.put(DB.Table.spots.is_sync.toString(), "0");
            // Marks the name as set whenever the spot has a non-empty title.
            if(spot.getSpotTitle()==null || spot.getSpotTitle().equals(""))
                rowVal.put(DB.Table.spots.is_name_updated.toString(), "0");
            else
                rowVal.put(DB.Table.spots.is_name_updated.toString(), "1");

            database.insert("spots", rowVal);

            for (ImageDataSet image : spot.getSpotImages()) {
                HashMap<String,String> toSaveHashMap = new HashMap<String,String>();
                // Each image id is 2000 below the current smallest draft document id, queried
                // again before every insert so the ids keep falling.
                String imageId = String.valueOf(Integer.parseInt(Utils.getSmallestDraftDocumentId(database)) - 2000);
                toSaveHashMap.put(DB.Table.draft_documents.id.toString(), imageId);

                toSaveHashMap.put(DB.Table.draft_documents.spot_id.toString(), spotId);
                toSaveHashMap.put(DB.Table.draft_documents.trip_id.toString(), tripId);
                toSaveHashMap.put(DB.Table.draft_documents.lat.toString(), "" +image.getLatitude());
                toSaveHashMap.put(DB.Table.draft_documents.lang.toString(), "" +image.getLongitude());
                toSaveHashMap.put(DB.Table.draft_documents.is_in_process.toString(), "0");
                toSaveHashMap.put(DB.Table.draft_documents.caption.toString(), "");

                Date imageDateTime = new Date(image.getTimeStamp());
                toSaveHashMap.put(DB.Table.draft_documents.capture_time.toString(), ""+dateTimeFormat.format(imageDateTime));
                toSaveHashMap.put(DB.Table.draft_documents.type.toString(), "img");
                toSaveHashMap.put(DB.Table.draft_documents.path.toString(), image.getLabel());
                database.insert("draft_documents", toSaveHashMap);
            }
        }
    }

    /**
     * Collects the sets of countries, states, cities and localities over the spots (null counts as
     * a value) and builds a title from them. Because HashSet iteration order is not defined, the
     * order of names in a title with several places is not fixed.
     */
    public String getTripTitle(TripModel tripCluster){
        String title = null;
        ArrayList<SpotModel> spots = tripCluster.getSpots();
        HashSet<String> countries = new HashSet<>();
        HashSet<String> states = new HashSet<>();
        HashSet<String> localitys = new HashSet<>();

        HashSet<String> cities = new HashSet<>();

        for (SpotModel spot : spots) {
            countries.add(spot.getCountry());
            states.add(spot.getState());
            cities.add(spot.getCity());
            localitys.add(spot.getLocality());
        }
        Iterator<String> countryIt = countries.iterator();
        Iterator<String> cityIt = cities.iterator();

        getHomeCountry(preferences);
        int nDays = tripCluster.getDuration();

        // One country with one city: the title comes from the day count and that city, for example
        // "3 Days In Lisbon".
        if (countries.size() == 1) {
            String country = countryIt.next();

            if(cities.size() == 1) {
                title = getTitleFromNumDays(nDays,cityIt.next());
            }
            else if(cities.size() >= 4) {
                // The comparator treats spots with equal image counts as equal, so the set keeps
                // only one of them: counts 3, 5, 3, 8 leave three spots, with counts 3, 5 and 8.
                TreeSet<SpotModel> spotsByImageCount = new TreeSet<>(new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareImageCounts((SpotModel) o1, (SpotModel) o2);
                    }
                    public int compareImageCounts(SpotModel s1, SpotModel s2) {
                        int t1 = s1.getSpotImages().size();
                        int t2 = s2.getSpotImages().size();
                        if (t1 > t2) {
                            return 1;
                        } else if (t1 < t2) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });

                spotsByImageCount.addAll(spots);

                int i = 0;
                title = "Fun In ";
                // i++ < 4 stops after four names, and a null city is skipped without a name.
                for(Iterator<SpotModel> city = spotsByImageCount.iterator(); city.hasNext() && i++ < 4;)
                {
                    String cityName = city.next().getCity();
                    if(cityName != null) {
                        if (city.hasNext())
                            title += cityName + ", ";
                        else
                            title += cityName;
                    }
                }
            }
            else {
                // Two or three cities in one country give "Trip To A, B" or "Trip To A, B, C".
                title = "Trip To ";
                while (cityIt.hasNext()) {
                    String cityName = cityIt.next();
                    if(cityName != null) {
                        if (cityIt.hasNext())
                            title += cityName + ", ";
                        else
                            title += cityName;
                    }
                }
            }

        } else {
            // Four or more countries give a fixed title; two or three give "Amazing Trip to "
            // followed by the country names.
            if (countries.size() > 3) {
                title = "Awesome Trip To Overseas";
            } else {
                title = "Amazing Trip to ";
                while (countryIt.hasNext()) {
                    String countryName = countryIt.next();
                    if(countryName != null) {
                        if (countryIt.hasNext())
                            title += countryName + ", ";
                        else
                            title += countryName;
                    }
                }
            }
        }
        return title;
    }

    /**
     * Examples: (3, "Lisbon") gives "3 Days In Lisbon"; 1 or 0 gives "A Day In Lisbon"; 50 or more
     * gives "Amazing Trip to Lisbon"; a null or empty place gives "Amazing Trip".
     */
    public String getTitleFromNumDays(int nDay, String homeTown) {
        String title = "";
        if (homeTown != null && !homeTown.equals("")) {
            if (nDay < 50) {
                if (nDay > 1) {
                    title = "" + nDay + " Days In ";
                }else{
                    title = "A Day In ";
                }
                title += homeTown;
            } else {
                title = "Amazing Trip to ";
                title += homeTown;
            }
        } else {
            title = "Amazing Trip";
        }
        return title;
    }

    /**
     * Returns true on the first stored trip whose start and end both lie within one day of this
     * trip (after int truncation) and whose spots are on average less than 5 km from this trip's
     * spots.
     */
    public boolean checkTripAlreadyCreatedLocal(DB database,TripModel trip) {
        boolean val = false;

        Calendar autoTripStartCal = Calendar.getInstance();
        autoTripStartCal.setTimeInMillis(trip.getStartTime());

        Calendar autoTripEndCal = Calendar.getInstance();
        autoTripEndCal.setTimeInMillis(trip.getFinishTime());

        Calendar tripStartCal = null;
        Calendar tripEndCal = null;


        String filterQuery=null;
        String loginUserId = Utils.LoginUserID(this,preferences);
        // For a logged-in user, only that user's trips are compared; otherwise the filter stays
        // null and every trip row is read.
        if(Utils.isUserLoggedIn(loginUserId)) {
            ClusterUtils.setIdForOrphanTrips(database,this,preferences);
            filterQuery = DB.Table.trips.fk_userid +" = '" + loginUserId +"'";
        }
        ArrayList<HashMap<String, String>> out = database.find("trips", filterQuery, null, null);

        for (HashMap<String, String> hashMap : out) {
            String tripId = hashMap.get(DB.Table.trips.id.toString());
            String startDate = hashMap.get(DB.Table.trips.start_date.toString());
            String endDate = hashMap.get(DB.Table.trips.end_date.toString());
            // Rows without a start or end date cannot be compared and are skipped.
            if ((startDate == null) || (endDate == null) || startDate.isEmpty() || endDate.isEmpty())
                continue;

            tripStartCal = Calendar.getInstance();
            tripStartCal.setTimeInMillis(ClusterUtils.parseDateUnknownFormat(startDate));

            tripEndCal = Calendar.getInstance();
            tripEndCal.setTimeInMillis(ClusterUtils.parseDateUnknownFormat(endDate));

            double deltastartTime = ClusterUtils.calculateDeltaInDays(autoTripStartCal, tripStartCal);
            double deltaendTime = ClusterUtils.calculateDeltaInDays(autoTripEndCal, tripEndCal);

            // The cast drops the fraction, so a delta of 1.9 days becomes 1 and still counts as
            // near.
            if(((int)deltastartTime) <= 1 && ((int)deltaendTime) <= 1){
                double dissimilarity = getDissimilarity(database,trip,tripId);
                if(debugLogging) {
                    Log.d(logTag, "dissimilarity : " + dissimilarity);
                }
                // 5 is in kilometres, because getClosestSpotDistance divides metres by 1000.
                if(dissimilarity < 5) {
                    val = true;
                    return val;
                }
            }
        }

        return val;
    }

    /**
     * Looks for a stored auto trip that the new trip extends and returns that trip's row, or null
     * when none qualifies.
     */
    public HashMap<String, String> checkAutoTripAlreadyCreatedLocal(DB database,TripModel trip) {
        Calendar autoTripStartCal = Calendar.getInstance();
        autoTripStartCal.setTimeInMillis(trip.getStartTime());

        Calendar autoTripEndCal = Calendar.getInstance();
        autoTripEndCal.setTimeInMillis(trip.getFinishTime());

        Calendar tripStartCal = null;
        Calendar tripEndCal = null;

        String filterQuery=null;
        String loginUserId = Utils.LoginUserID(this,preferences);
        if(Utils.isUserLoggedIn(loginUserId)) {
            ClusterUtils.setIdForOrphanTrips(database,this,preferences);
            // The filter text adds ordering by start_date descending with limit 1, so for a
            // logged-in user only the latest-starting auto trip is considered. Without a login the
            // filter is null and every trip row is checked in the order returned.
            filterQuery = DB.Table.trips.is_autotrip + "='1'" + " order by start_date desc limit 1";
        }
        ArrayList<HashMap<String, String>> out = database.find("trips", filterQuery, null, null);

        for (HashMap<String, String> hashMap : out) {
            String tripId = hashMap.get(DB.Table.trips.id.toString());
            String startDate = hashMap.get(DB.Table.trips.start_date.toString());
            String endDate = hashMap.get(DB.Table.trips.end_date.toString());
            if ((startDate == null) || (endDate == null) || startDate.isEmpty() || endDate.isEmpty())
                continue;

            tripStartCal = Calendar.getInstance();
            tripStartCal.setTimeInMillis(ClusterUtils.parseDateUnknownFormat(startDate));

            tripEndCal = Calendar.getInstance();
            tripEndCal.setTimeInMillis(ClusterUtils.parseDateUnknownFormat(endDate));

            // The candidate's own length in whole days; only trips shorter than 30 days can be
            // extended.
            int totalDays=(int) ClusterUtils.calculateDeltaInDays(tripStartCal, tripEndCal);

            double deltastartTime = ClusterUtils.calculateDeltaInDays(autoTripStartCal, tripEndCal);
            double startDaysDiff = ClusterUtils.calculateDeltaInDays(autoTripStartCal, tripStartCal);
            double endDaysDiff = ClusterUtils.calculateDeltaInDays(autoTripEndCal, tripEndCal);

            // Matches when the new trip starts no more than 2 days (after truncation) from the
            // stored trip's end; for example, a delta of 2.7 becomes 2 and matches.
            if(((int)deltastartTime) <= 2 && totalDays < 30){
                double dissimilarity = getDissimilarity(database,trip,tripId);
                if(debugLogging) {
                    Log.d(logTag, "dissimilarity : " + dissimilarity);
                }
                return hashMap;
            }
        }

        return null;
    }

    /**
     * Average over the new trip's spots of the distance in km to the nearest stored spot not yet
     * used. For two new spots matched at 0.5 km and 3 km, the result is 1.75. When no stored spot
     * is left, the distance is Double.MAX_VALUE; two such values add up to Infinity, so the
     * average never passes a "< 5" test. With no new spots, 0/0 gives NaN, which also fails it.
     */
    public double getDissimilarity(DB database,TripModel trip,String tripId) {
        double distance = 0;
        double avgDistance = 0;

        ArrayList<HashMap<String, String>> spotsInDb = database.find("spots", DB.Table.spots.fk_tripid + " = '" + tripId + "'", null, null);
        // One flag per stored spot, so each stored spot is matched to at most one new spot.
        boolean marked[] = new boolean[spotsInDb.size()];
        Arrays.fill(marked, false);

        for(SpotModel spot: trip.getSpots()) {
            double closestDistance = getClosestSpotDistance(spot,spotsInDb,marked);
            distance += closestDistance;
        }
        avgDistance = distance / trip.getSpots().size();

        return avgDistance;
    }

    /**
     * Greedy nearest match: it scans the unused stored spots, keeps the smallest distance, and
     * marks that spot as used before returning.
     */
    public double getClosestSpotDistance(SpotModel spot, ArrayList<HashMap<String,String>> spotsInDb,boolean[] marked) {
        double distance = Double.MAX_VALUE;
        double dis=0;
        double minDistance = Double.MAX_VALUE;
        int ndx = 0;
        int markedNdx = -1;
        for(HashMap<String,String> spotInDb: spotsInDb) {
            if(marked[ndx]) {
                ndx++;
                continue;
            }

            String minlat = spotInDb.get(DB.Table.spots.minlat.toString());
            String minlng = spotInDb.get(DB.Table.spots.minlng.toString());

            // Stored spots with empty coordinates are passed over, but their index still advances
            // so that marked stays in line with spotsInDb.
            if (minlat.isEmpty() || minlng.isEmpty()) {
                ndx++;
                continue;
            }

            double lat1 = Double.parseDouble(minlat);
            double lng1 = Double.parseDouble(minlng);

            float[] results = new float[2];
            Location.distanceBetween(lat1,lng1,spot.getSpotLat(),spot.getSpotLng(),results);
            // results[0] is in metres; dividing by 1000 gives kilometres.
            dis = results[0]/1000;
            if(dis < minDistance) {
                minDistance = dis;
                distance = dis;
                markedNdx = ndx;
            }
            ndx++;
        }

        // When every stored spot is used or has no coordinates, nothing is marked and
        // Double.MAX_VALUE is returned.
        if(markedNdx != -1) {
            marked[markedNdx] = true;
        }

        return distance;
    }

    public boolean isHomeCountry(String country, String homeCountry){
        // A case-insensitive comparison; a null country throws.
        return country.equalsIgnoreCase(homeCountry);
    }

    // Country of the current mobile network
    public String getHomeCountry(Preferences preferences){
        String homeCountry = "";
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Turns the network's ISO code into a display name in the default locale, for example "fr"
        // into "France" under an English locale. An empty code gives an empty name, and the saved
        // country preference is used instead.
        String countryCodeValue = tm.getNetworkCountryIso();
        Locale loc = new Locale("", countryCodeValue);
        homeCountry = loc.getDisplayCountry();
        if(homeCountry == null || homeCountry.isEmpty()){
            String savedCountry = preferences.get(Constants.userCurrentCountry);
            if(savedCountry != null) {
                homeCountry = savedCountry;
            }
        }
        if(debugLogging) {
            Log.d(logTag, "country = " + homeCountry);
        }
        return homeCountry;
    }

    /**
     * The score is the absolute span from the first spot's start to the last spot's finish, in
     * days: 36 hours gives 1.5. A trip without spots throws on the index.
     */
    public double getTripConfidence(TripModel trip) {
        double score = 0.0;
        ArrayList<SpotModel> spots = trip.getSpots();
        int n = spots.size();
        score = score + 1.0*(Math.abs(spots.get(0).getStartTime() - spots.get(n-1).getFinishTime())/(1000.0*60*60*24));

        return score;
    }

    public boolean isHomeLocation(Context context,SpotModel spot){
        // the spot counts as home when its images form more than four clusters in time
        boolean homeLocation = false;
        DistanceMeasure timeDistanceMeasure = new DistanceMeasure() {
            private static final long serialVersionUID = 1L;

            @Override
            public double compute(double[] a, double[] b) {
                // Compares the third coordinate of each point, divided by 86,400,000 (which fits
                // in int), so a millisecond value becomes days.
                return Math.abs(a[2] - b[2]) / (1000 * 60 * 60 * 24);
            }
        };

        // Points count as neighbours within 2 days, with 4 passed as the minimum-points argument.
        DBSCANClusterer <ImageDataSet> timeClusterer = new DBSCANClusterer<>(2, 4, timeDistanceMeasure);
        List<ImageDataSet> spotImages = spot.getSpotImages();

        List<Cluster<ImageDataSet>> timeClusters = timeClusterer.cluster(spotImages);

        if(timeClusters.size() > 4) {
            homeLocation = true;
            if(debugLogging) {
                Log.d(logTag, "Home location : " + spot.getSpotTitle() + "," + timeClusters.size());
            }
        }

        return homeLocation;
    }

    /**
     * Returns at once from the token check; the Graph request runs asynchronously, and its
     * callback cannot change the returned value.
     */
    public boolean isUserFbLoggedIn(Context context){
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();

        if(isLoggedIn)
        {
            GraphRequest request = GraphRequest.newMeRequest(
                    AccessToken.getCurrentAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse response) {
                             JSONObject responseObject = response.getJSONObject();
                            if (responseObject != null) {
                                try {
                                    // getString throws JSONException when a field is missing, and
                                    // the catch below handles that.
                                    String location = responseObject.getString("hometown_location");
                                    String currentlocation = responseObject.getString("location");

                                    if(debugLogging) {
                                        Log.d(logTag, "location " + location + "," + "current " + currentlocation);
                                    }

                                    if(location!=null)
                                    {
                                        // Preferences.set here is not followed by commit, unlike
                                        // the other writes in this class.
                                        preferences.set("userHomeLocationFacebook","");
                                        preferences.set("userHomeLocationFacebook","");
                                    }

                                }
                                catch(JSONException e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
            request.executeAsync();
        }

        return isLoggedIn;
    }

    public boolean isUserGooglePlusLoggedIn(Context context){
        // Always returns false.
        boolean isLoggedIn = false;
        return isLoggedIn;
    }

    /**
     * Incremental path used below API 24: builds image points from stored captured_images rows,
     * splits them by place and by day, and merges each group away from home into a recent auto
     * trip or a new trip. With no rows, it returns without changing the stored run time.
     */
    private void clusterStoredCapturedImages(){

        ArrayList<ImageDataSet> capturedImages = new ArrayList<>();

        // Only rows with both coordinates are read; a row whose lat or lang text is not a number
        // makes Double.parseDouble throw, which ends the run.
        ArrayList<HashMap<String, String>> capturedImagesHash = database.find("select * from captured_images where lat NOT NULL AND lang NOT NULL",null);
        if(capturedImagesHash.size() > 0){

            for (int i=0;i<capturedImagesHash.size();i++) {

                HashMap<String, String> captured_image = capturedImagesHash.get(i);

                ImageDataSet data = new ImageDataSet(captured_image.get(DB.Table.captured_images.path.toString()), Double.parseDouble(captured_image.get(DB.Table.captured_images.lat.toString())), Double.parseDouble(captured_image.get(DB.Table.captured_images.lang.toString())));

                // The capture time string is turned into milliseconds by ClusterUtils.parseDate
                // and becomes the image timestamp.
                long tripStartTime = ClusterUtils.parseDate(captured_image.get(DB.Table.captured_images.capture_time.toString()));

                data.setTimeStamp(tripStartTime);

                capturedImages.add(data);
            }

            List<Cluster<ImageDataSet>> capturedImageClusters = new ArrayList<>();

            if(capturedImages.size() > 0){
                // These points are not sorted first, so the day split below follows the order of
                // the rows as read from the table.
                capturedImageClusters = clusterer.cluster(capturedImages);
            }


            List<Cluster<ImageDataSet>> tempCluster=new ArrayList<>();

            // The same split into runs of adjacent same-GMT-day photos used by the full pass,
            // applied to each place cluster.
            for(int i=0;i<capturedImageClusters.size();i++) {
                for(int j=0;j<capturedImageClusters.get(i).getPoints().size();j++)
                    if (j==0)
                    {
                        Cluster<ImageDataSet> mergedSingleImageCluster=new Cluster<>();
                        mergedSingleImageCluster.addPoint(capturedImageClusters.get(i).getPoints().get(j));
                        tempCluster.add(mergedSingleImageCluster);
                    }
                    else
                    {
                        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                        dayFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

                        if(dayFormat.format(capturedImageClusters.get(i).getPoints().get(j-1).getTimeStamp()).equals(dayFormat.format(capturedImageClusters.get(i).getPoints().get(j).getTimeStamp())))
                        {
                            Cluster<ImageDataSet> lastSingleImageCluster=tempCluster.get(tempCluster.size()-1);
                            lastSingleImageCluster.addPoint(capturedImageClusters.get(i).getPoints().get(j));
                            tempCluster.remove(tempCluster.size()-1);
                            tempCluster.add(lastSingleImageCluster);
                        }
                        else
                        {
                            Cluster<ImageDataSet> mergedSingleImageCluster=new Cluster<ImageDataSet>();
                            mergedSingleImageCluster.addPoint(capturedImageClusters.get(i).getPoints().get(j));
                            tempCluster.add(mergedSingleImageCluster);
                        }
                    }
            }



            capturedImageClusters.clear();

            // Keeps the day groups whose first photo lies more than 50 km from home.
            List<Cluster<ImageDataSet>> awayFromHomeClusters=new ArrayList<>();

            if(tempCluster.size()>0) {
                for (int j = 0; j < tempCluster.size(); j++) {
                    Location startPoint = new Location("point A");

                    startPoint.setLatitude(tempCluster.get(j).getPoints().get(0).getLatitude());
                    startPoint.setLongitude(tempCluster.get(j).getPoints().get(0).getLongitude());
                    if (!IsLocationSameWithHome(startPoint)) {
                        awayFromHomeClusters.add(tempCluster.get(j));
                    }
                }

            }
            else
            {
                awayFromHomeClusters=tempCluster;
            }

            if(awayFromHomeClusters.size()>0) {
                for (int i = 0; i < awayFromHomeClusters.size(); i++) {

                    // Makes one geocoded spot from the group's photos and wraps it in a trip; only
                    // the first trip returned is used.
                    List<TripModel> tripsFromSepCluster = GetTripsFromCuster(awayFromHomeClusters.get(i).getPoints());

                    if (tripsFromSepCluster.size() > 0) {
                        //verify if returned cluster belongs to same trip or not
                        //by matching time and spot location
                        TripModel trip = tripsFromSepCluster.get(0);

                        // The title is worked out before the spots are sorted; for a single spot,
                        // the order does not change the result.
                        String tripTitle = getTripTitle(trip);
                        trip.sortTripSpots();
                        trip.setTripTitle(tripTitle);
                        HashMap<String,String> autoTrip=checkAutoTripAlreadyCreatedLocal(database, trip);

                        if (autoTrip!=null) {
                            // Run before the spots are added, so captured_images is emptied even
                            // if a later insert fails; the group's photos are already held in
                            // memory.
                            storeClusteringTime(this);

                            //compare the images with the spots of that trip
                            ArrayList<HashMap<String, String>> spots = database.find("spots", DB.Table.spots.fk_tripid + "='" + autoTrip.get(DB.Table.trips.id.toString()) + "'", null, null);

                            //finding the matching spot
                            boolean isAddedToSpot = false;
                            for (int spotI = 0; spotI < spots.size(); spotI++) {
                                // A new Location starts at latitude and longitude 0, so a stored
                                // spot with empty coordinates is compared as if it were at 0,0.
                                Location endPoint = new Location("point A");
                                try {
                                    if (spots.get(spotI).get(DB.Table.spots.minlat.toString()) != null && !spots.get(spotI).get(DB.Table.spots.minlat.toString()).equals(""))
                                        endPoint.setLatitude(Double.parseDouble(spots.get(spotI).get(DB.Table.spots.minlat.toString())));
                                    if (spots.get(spotI).get(DB.Table.spots.minlng.toString()) != null && !spots.get(spotI).get(DB.Table.spots.minlng.toString()).equals(""))
                                        endPoint.setLongitude(Double.parseDouble(spots.get(spotI).get(DB.Table.spots.minlng.toString())));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                Location startPoint = new Location("point B");
                                try {
                                    startPoint.setLatitude(awayFromHomeClusters.get(i).getPoints().get(0).getLatitude());
                                    startPoint.setLongitude(awayFromHomeClusters.get(i).getPoints().get(0).getLongitude());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // The group joins a stored spot only if its first photo is within
                                // 25 km of the spot and lands on the same day as the spot's time.
                                if (IsLocationSame(endPoint, startPoint) && IsDaySame(spots.get(spotI).get(DB.Table.spots.spot_time.toString()),awayFromHomeClusters.get(i).getPoints().get(0).getTimeStamp())) {

                                    isAddedToSpot = true;
                                    for (int j=0;j<awayFromHomeClusters.get(i).getPoints().size();j++) {
                                        HashMap<String, String> toSaveHashMap = new HashMap<String, String>();
                                        String minId = null;
                                        String imageId = null;
                                        minId = Utils.getSmallestDraftDocumentId(database);
                                        // Each image id goes 2000 below the current smallest draft
                                        // document id, and the lookup is repeated for every image.
                                        imageId = String.valueOf(Integer.parseInt(minId) - 2000);
                                        toSaveHashMap.put(DB.Table.draft_documents.id.toString(), imageId);

                                        toSaveHashMap.put(DB.Table.draft_documents.spot_id.toString(), spots.get(spotI).get(DB.Table.spots.id.toString()));
                                        toSaveHashMap.put(DB.Table.draft_documents.trip_id.toString(), spots.get(spotI).get(DB.Table.spots.fk_tripid.toString()));
                                        toSaveHashMap.put(DB.Table.draft_documents.lat.toString(), "" + awayFromHomeClusters.get(i).getPoints().get(j).getLatitude());
                                        toSaveHashMap.put(DB.Table.draft_documents.lang.toString(), "" + awayFromHomeClusters.get(i).getPoints().get(j).getLongitude());
                                        toSaveHashMap.put(DB.Table.draft_documents.is_in_process.toString(), "0");
                                        toSaveHashMap.put(DB.Table.draft_documents.caption.toString(), "");

                                        Date imageDateTime = new Date(awayFromHomeClusters.get(i).getPoints().get(j).getTimeStamp());
                                        toSaveHashMap.put(DB.Table.draft_documents.capture_time.toString(), "" + dateTimeFormat.format(imageDateTime));
                                        toSaveHashMap.put(DB.Table.draft_documents.type.toString(), "img");
                                        toSaveHashMap.put(DB.Table.draft_documents.path.toString(), awayFromHomeClusters.get(i).getPoints().get(j).getLabel());

                                        database.insert("draft_documents", toSaveHashMap);
                                    }
                                    // Only the first matching spot receives the photos.
                                    break;
                                }
                            }

                            if (!isAddedToSpot) {
                                // No match: the new spot is added to the existing trip, with
                                // sequence equal to the trip's current spot count plus one. The
                                // trip id comes from the first stored spot, so a trip without
                                // spots throws here.
                                saveSpotsToDb(database, trip.getSpots(), spots.get(0).get(DB.Table.spots.fk_tripid.toString()), autoTrip.get(DB.Table.trips.start_date.toString()), spots.size());
                            }

                        } else {
                            // No recent auto trip qualifies, so the group is saved as a new trip
                            // if it has a title.
                            if (tripTitle != null && !tripTitle.isEmpty()) {
                                storeTripInDB(database, trip);
                            }
                        }
                    }
                }
            }
            else
            {
                // No group is away from home, so only the run time is advanced and the table is
                // emptied.
                storeClusteringTime(this);
            }
        }
    }

    /**
     * Incremental path for API 24 and above: the same pipeline as clusterStoredCapturedImages, but
     * the input is gallery photos with timestamps strictly after the last stored run time.
     */
    private void clusterImagesSince(long lastClusterTime,long startTime){

        List<ImageDataSet> newImages=new ArrayList<>();
        imageListReader = new GalleryImageListReader(this);
        geoTaggedImages = imageListReader.getGeoTaggedImages();

        for (int j=0;j<geoTaggedImages.size();j++)
        {
            // A strict comparison, so a photo stamped exactly at the last run time is not read
            // again.
            if(geoTaggedImages.get(j).getTimeStamp()>lastClusterTime)
            {
                newImages.add(geoTaggedImages.get(j));
            }
        }

            List<Cluster<ImageDataSet>> newImageClusters = new ArrayList<>();

            if (newImages.size() > 0) {
                // The clusterer is called only when there are new photos; otherwise the list stays
                // empty and the run only advances the stored time further down.
                newImageClusters = clusterer.cluster(newImages);
                }

            List<Cluster<ImageDataSet>> tempCluster = new ArrayList<>();

            // Splits each place cluster into runs of adjacent photos sharing a GMT date, in the
            // order the gallery reader returned them.
            for (int i = 0; i < newImageClusters.size(); i++) {
                for (int j = 0; j < newImageClusters.get(i).getPoints().size(); j++)
                    if (j == 0) {
                        Cluster<ImageDataSet> mergedSingleImageCluster = new Cluster<>();
                        mergedSingleImageCluster.addPoint(newImageClusters.get(i).getPoints().get(j));
                        tempCluster.add(mergedSingleImageCluster);
                    } else {
                        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                        dayFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

                        if (dayFormat.format(newImageClusters.get(i).getPoints().get(j - 1).getTimeStamp()).equals(dayFormat.format(newImageClusters.get(i).getPoints().get(j).getTimeStamp()))) {
                            Cluster<ImageDataSet> lastSingleImageCluster = tempCluster.get(tempCluster.size() - 1);
                            lastSingleImageCluster.addPoint(newImageClusters.get(i).getPoints().get(j));
                            tempCluster.remove(tempCluster.size() - 1);
                            tempCluster.add(lastSingleImageCluster);
                        } else {
                            Cluster<ImageDataSet> mergedSingleImageCluster = new Cluster<ImageDataSet>();
                            mergedSingleImageCluster.addPoint(newImageClusters.get(i).getPoints().get(j));
                            tempCluster.add(mergedSingleImageCluster);
                        }
                    }
            }

            newImageClusters.clear();

            // Keeps only the day groups whose first photo is more than 50 km from home.
            List<Cluster<ImageDataSet>> awayFromHomeClusters = new ArrayList<>();

            if (tempCluster.size() > 0) {
                for (int j = 0; j < tempCluster.size(); j++) {
                    Location startPoint = new Location("point A");

                    startPoint.setLatitude(tempCluster.get(j).getPoints().get(0).getLatitude());
                    startPoint.setLongitude(tempCluster.get(j).getPoints().get(0).getLongitude());
                    if (!IsLocationSameWithHome(startPoint)) {
                        awayFromHomeClusters.add(tempCluster.get(j));
                    }
                }

                // tempCluster is cleared only after its surviving clusters have been copied into
                // awayFromHomeClusters.
                tempCluster.clear();
            } else {
                awayFromHomeClusters = tempCluster;
            }

            if (awayFromHomeClusters.size() > 0) {
                for (int i = 0; i < awayFromHomeClusters.size(); i++) {
                    // One reverse-geocoding request and a 200 ms pause for each group.
                    List<TripModel> tripsFromSepCluster = GetTripsFromCuster(awayFromHomeClusters.get(i).getPoints());

                    if (tripsFromSepCluster.size() > 0) {
                        //verify if returned cluster belongs to same trip or not
                        //by matching time and spot location
                        TripModel trip = tripsFromSepCluster.get(0);

                        String tripTitle = getTripTitle(trip);
                        trip.sortTripSpots();
                        trip.setTripTitle(tripTitle);
                        // A non-null result is the stored auto trip row that this group may
                        // extend.
                        HashMap<String, String> autoTrip = checkAutoTripAlreadyCreatedLocal(database, trip);

                        if (autoTrip != null) {
                            // Advances the run time and empties captured_images before the
                            // matching starts.
                            storeClusteringTime(this);

                            //compare the images with the spots of that trip
                            ArrayList<HashMap<String, String>> spots = database.find("spots", DB.Table.spots.fk_tripid + "='" + autoTrip.get(DB.Table.trips.id.toString()) + "'", null, null);

                            //finding the matching spot
                            boolean isAddedToSpot = false;
                            // Looks for the first stored spot within 25 km of the group's first
                            // photo and on the same day; all the group's photos are then filed
                            // under that spot.
                            for (int spotI = 0; spotI < spots.size(); spotI++) {
                                Location endPoint = new Location("point A");
                                try {
                                    if (spots.get(spotI).get(DB.Table.spots.minlat.toString()) != null && !spots.get(spotI).get(DB.Table.spots.minlat.toString()).equals(""))
                                        endPoint.setLatitude(Double.parseDouble(spots.get(spotI).get(DB.Table.spots.minlat.toString())));
                                    if (spots.get(spotI).get(DB.Table.spots.minlng.toString()) != null && !spots.get(spotI).get(DB.Table.spots.minlng.toString()).equals(""))
                                        endPoint.setLongitude(Double.parseDouble(spots.get(spotI).get(DB.Table.spots.minlng.toString())));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                Location startPoint = new Location("point B");
                                try {
                                    startPoint.setLatitude(awayFromHomeClusters.get(i).getPoints().get(0).getLatitude());
                                    startPoint.setLongitude(awayFromHomeClusters.get(i).getPoints().get(0).getLongitude());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                if (IsLocationSame(endPoint, startPoint) && IsDaySame(spots.get(spotI).get(DB.Table.spots.spot_time.toString()), awayFromHomeClusters.get(i).getPoints().get(0).getTimeStamp())) {
                                    isAddedToSpot = true;
                                    for (int j = 0; j < awayFromHomeClusters.get(i).getPoints().size(); j++) {
                                        HashMap<String, String> toSaveHashMap = new HashMap<String, String>();
                                        String minId = null;
                                        String imageId = null;
                                        minId = Utils.getSmallestDraftDocumentId(database);
                                        imageId = String.valueOf(Integer.parseInt(minId) - 2000);
                                        toSaveHashMap.put(DB.Table.draft_documents.id.toString(), imageId);

                                        toSaveHashMap.put(DB.Table.draft_documents.spot_id.toString(), spots.get(spotI).get(DB.Table.spots.id.toString()));
                                        toSaveHashMap.put(DB.Table.draft_documents.trip_id.toString(), spots.get(spotI).get(DB.Table.spots.fk_tripid.toString()));
                                        toSaveHashMap.put(DB.Table.draft_documents.lat.toString(), "" + awayFromHomeClusters.get(i).getPoints().get(j).getLatitude());
                                        toSaveHashMap.put(DB.Table.draft_documents.lang.toString(), "" + awayFromHomeClusters.get(i).getPoints().get(j).getLongitude());
                                        toSaveHashMap.put(DB.Table.draft_documents.is_in_process.toString(), "0");
                                        toSaveHashMap.put(DB.Table.draft_documents.caption.toString(), "");

                                        Date imageDateTime = new Date(awayFromHomeClusters.get(i).getPoints().get(j).getTimeStamp());
                                        toSaveHashMap.put(DB.Table.draft_documents.capture_time.toString(), "" + dateTimeFormat.format(imageDateTime));
                                        toSaveHashMap.put(DB.Table.draft_documents.type.toString(), "img");
                                        toSaveHashMap.put(DB.Table.draft_documents.path.toString(), awayFromHomeClusters.get(i).getPoints().get(j).getLabel());

                                        database.insert("draft_documents", toSaveHashMap);
                                    }
                                    break;
                                }
                            }

                            if (!isAddedToSpot) {
                                // The unmatched group becomes a new spot of the existing trip,
                                // numbered after its current spots.
                                saveSpotsToDb(database, trip.getSpots(), spots.get(0).get(DB.Table.spots.fk_tripid.toString()), autoTrip.get(DB.Table.trips.start_date.toString()), spots.size());
                            }
                        } else {
                            if (tripTitle != null && !tripTitle.isEmpty()) {
                                storeTripInDB(database, trip);
                            }
                        }
                    }
                }
            } else {
                // The run time advances only here, in the matched-trip branch, or inside
                // storeTripInDB; when groups exist but none yields a titled trip, the time stays
                // put and those photos are read again on the next run.
                storeClusteringTime(this);
            }
    }

    /**
     * Two points count as the same place when they are less than 25 km apart.
     */
    public boolean IsLocationSame(Location sPoint1,Location sPoint2)
    {
        double distance = sPoint1.distanceTo(sPoint2);

        if(debugLogging) {
            Log.d("distance", Double.toString(distance));
        }
        if(distance<25000)
            return true;
        else
            return false;
    }

    public boolean IsLocationSameWithHome(Location sPoint)
    {
        Location home=new Location("point B");
        boolean isHomeAvailable=false;

            // Reads the home inferred by the full pass first; for example, "48.85,2.35" splits
            // into latitude 48.85 and longitude 2.35.
            String currentLocationMobile= preferences.get(homeLocationPrefKey);
            if(!currentLocationMobile.equals("") && currentLocationMobile.split(",").length > 1)
            {
                isHomeAvailable=true;
                home.setLatitude(Double.parseDouble(currentLocationMobile.split(",")[0]));
                home.setLongitude(Double.parseDouble(currentLocationMobile.split(",")[1]));
            }

            // A valid user-set home coordinate overrides the inferred one, because it is applied
            // second.
            String currentLocationCoordinate= preferences.get("userHomeLocationCoordinate");
            if(currentLocationCoordinate!=null) {
                if (!currentLocationCoordinate.equals("") && !currentLocationCoordinate.equals("null") && currentLocationCoordinate.split(",").length > 1) {
                    isHomeAvailable = true;
                    home.setLatitude(Double.parseDouble(currentLocationCoordinate.split(",")[0]));
                    home.setLongitude(Double.parseDouble(currentLocationCoordinate.split(",")[1]));
                }
            }


        // A home with latitude exactly 0 is treated as unknown, and then every point counts as
        // away from home.
        if (home.getLatitude() != 0 && isHomeAvailable)
        {
           double distance = home.distanceTo(sPoint);

            if(debugLogging) {
                Log.d("distance", Double.toString(distance));
            }
            // Within 50 km of home counts as home; for example, a point 30 km away gives true and
            // its group is dropped.
            if(distance<50000)
                return true;
            else
                return false;
        }
        else{
            return false;
        }
    }

    /**
     * The stored spot time is parsed by ClusterUtils.parseDateUnknownFormat, and the day
     * difference is truncated to int. A delta of 0.9 becomes 0 and counts as the same day; any
     * negative delta also passes the check.
     */
    public boolean IsDaySame(String stringDate,long imageDate)
    {
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(ClusterUtils.parseDateUnknownFormat(stringDate));

        Calendar autoTripEndCal = Calendar.getInstance();
        autoTripEndCal.setTimeInMillis(imageDate);

        double delta = ClusterUtils.calculateDeltaInDays(currentCal, autoTripEndCal);

        Log.d("distance", Double.toString((int) delta));
        if((int)delta<1)
            return true;
        else
            return false;
    }

    /**
     * Builds one spot from every image in the group, geocodes their average position, and runs
     * TripClusterer with parameter 1 over that single spot.
     */
    public List<TripModel> GetTripsFromCuster(List<ImageDataSet> images)
    {
        SpotModel spotsFromSepCluster = new SpotModel();
        spotsFromSepCluster.setSpotImages(new TreeSet<ImageDataSet>(images));

        double latLng[] = spotsFromSepCluster.getAvgLatLng();
        HashMap<String,String> addressMap = new HashMap<String, String>();

        addressMap = ClusterUtils.getAddressGoogleApi(this, latLng[0], latLng[1]);


        // Pauses 200 ms after each geocoding request, as the full pass does.
        SystemClock.sleep(200);

        spotsFromSepCluster.setSpotAddress(addressMap);

        ArrayList<SpotModel> sepSpots = new ArrayList<>();

        sepSpots.add(spotsFromSepCluster);

        tripClusterer = new TripClusterer(1, MIN_POINTS);

        List<TripModel> tripsFromSepCluster = tripClusterer.cluster(sepSpots);

        return tripsFromSepCluster;
    }



}
