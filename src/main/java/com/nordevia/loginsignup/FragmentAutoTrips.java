/*
 * Runs the onboarding step that turns device-gallery and Facebook photo albums into draft trips,
 * lets the user pick which to keep, previews them and then saves or skips. The gallery side starts
 * AutoTripCreateService once storage permission is granted, then waits for a one-shot local
 * broadcast before reading the gallery trips from the database. The Facebook side either fetches
 * albums through a Graph request and writes them as trip, spot and draft-document rows, or, once
 * that has been done before, reads the stored rows back. Both grids share the selection id lists
 * with their adapters, and the header button switches between Skip and Save as those lists fill.
 * Saving deletes every imported trip the user did not select and opens the home and profile
 * screens, while sectionCount decides when the shared loader collapses.
 */
package com.nordevia.loginsignup;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.autotripcreation.AutoTripCreateService;
import com.library.commonlib.VerticalSpaceItemDecoration;
import com.nordevia.common.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.fbphotopicker.FBAlbum;
import com.nordevia.fbphotopicker.FBPhoto;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.models.ModelSpotDocuments;
import com.nordevia.models.ModelSpots;
import com.nordevia.models.ModelTrip;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.publishtrip.TripAPISyncing;
import com.nordevia.publishtrip.preview.ActivityPreviewTrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that must be hosted by ActivityOnboarding, because initViews casts its activity to that
 * type. It handles its own clicks and permission results.
 */
@SuppressWarnings({ "deprecation", "rawtypes", "unchecked", "serial" })
public class FragmentAutoTrips extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener
{
    private ImageUrlLoader imageLoader;
    private View rootView;
    // Header TextView owned by the activity. Its current text doubles as state: updateSaveButton
    // compares it with skipLabel and saveLabel to decide whether a switch is needed.
    private TextView skipSaveButton;
    // Compared case-insensitively against the header text, so the header must show exactly one of
    // these two labels.
    private final String saveLabel = "Save", skipLabel = "Skip";

    private TripAPISyncing tripSyncing;

    // Intent extra key for the preview screen. It is also stored in each Facebook trip map with
    // the value "url".
    private final String typeKey = "type";
    private final String modelKey = "model";
    private final String coverImageKey = "coverImage";
    // The whole included loader layout. updateSectionVisibility either collapses its container or
    // hides this view once both sections have reported.
    private View tripLoaderView;
    private LinearLayout tripLoaderContainer;

    //Facebook
    private CallbackManager callbackManager;
    private View facebookAlbumView;
    private RecyclerView facebookRecyclerView;
    private TextView facebookTitle, facebookInfo, facebookSeeAll;
    private LinearLayout facebookShowMore;
    private ImageView facebookShowMoreIcon, facebookSelectAll;
    // Integer tag put on facebookShowMore so that onClick can tell the two select-all headers
    // apart. It must differ from galleryTagId.
    private int facebookTagId = 1;

    //Facebook Login
    private LinearLayout facebookLoginContainer;
    private LoginButton facebookLoginButton;

    //Facebook No Datas
    private View facebookNoDataView;
    private TextView facebookNoDataText, facebookRetryButton;

    //Gallery
    private View galleryAlbumView, galleryHeaderView;
    private RecyclerView galleryRecyclerView;
    private TextView galleryTitle, galleryInfo, gallerySeeAll;
    private LinearLayout galleryShowMore;

    //Gallery No Permission
    private View galleryNoPermissionView;
    private Button galleryPermissionButton;

    //Gallery No Datas
    private View galleryNoDataView;
    private TextView galleryNoDataText, galleryRetryButton;
    private ImageView galleryNoDataIcon;

    // Integer tag for galleryShowMore, matched against the view tag in onClick.
    private int galleryTagId = 2;
    // Values stored under R.string.tag_one on each select-all icon. "Selected" or no tag means the
    // next tap selects everything, and "UnSelected" means the next tap clears the selection.
    private String selectedTag = "Selected", unselectedTag = "UnSelected";
    private Utils utils = new Utils();

    private ImageView galleryShowMoreIcon, gallerySelectAll;
    private AdapterAutoTrips galleryAdapter, facebookAdapter;
    // Shared field reassigned by both setup methods. Each RecyclerView keeps the instance it was
    // handed, so the field only ends up holding the Facebook grid's manager.
    private GridLayoutManager gridLayoutManager;

    private ActivityOnboarding onboardingActivity;
    private GoogleAnalyticsTraking analytics;
    private Animation scaleInAnimation, scaleOutAnimation;

    private Dialog loadingDialog;
    private DB database;
    private Gson gson = new Gson();
    // Counts state reports from the two sections. When it reaches 2, updateSectionVisibility stops
    // showing the loader.
    private int sectionCount = 0;
    // Rows keyed by trips column names, as returned by DB.find or built in saveFacebookAlbums.
    // Both fields are reassigned when data arrives, so the adapters are always refreshed through
    // setData afterwards.
    private ArrayList<HashMap<String, String>> galleryTrips = new ArrayList<>(), facebookTrips = new ArrayList<>();

    private List<FBAlbum> facebookAlbums;
    // Selected trip ids per section. They are passed into the adapters, and savedTripIds collects
    // them when the user saves.
    private List<String> selectedGalleryIds = new ArrayList<>(), selectedFacebookIds = new ArrayList<>(),
            savedTripIds = new ArrayList<>();

    // Doubles as the registration flag: non-null means the receiver is registered with
    // LocalBroadcastManager and has not fired yet.
    private TripClusterReceiver tripClusterReceiver = null;
    // Upper limit on the number of albums kept from one Graph response. Albums that are filtered
    // out do not count towards it.
    private int maxFacebookAlbums = 20;

    public static Fragment newInstance()
    {
        return new FragmentAutoTrips();
    }

    // Creates the callback manager before onCreateView, because setupFacebookLogin registers the
    // login button against it.
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        callbackManager = CallbackManager.Factory.create();
    }

    // Order matters here: initViews resolves every view and the activity reference first. The
    // adapters are built before the permission and login checks, since those can call setData or
    // show states straight away.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.onboarding_fragment_autotrips, container, false);

        initViews();

        setupClickListeners();

        // Used only for the deletes in finishAndOpenProfile. Every other read and write goes
        // through onboardingActivity.getDB().
        database = DB.getInstance(getActivity());

        setupGalleryList();

        setupFacebookList();

        checkStoragePermission();

        setupFacebookLogin();

        setupTripSyncing();

        setupBackKey();

        return rootView;
    }

    // Builds a TripAPISyncing whose callback overrides are all empty, so no sync outcome changes
    // this screen.
    private void setupTripSyncing()
    {
        tripSyncing = new TripAPISyncing()
        {
            @Override
            protected void OnTripDeleteSuccess(boolean isSuccess, String alert)
            {

            }

            @Override
            protected void getTripDone(String tripData)
            {

            }

            @Override
            protected void getTripError()
            {

            }

            @Override
            protected void UploadImageOn3G()
            {

            }

            @Override
            protected void NoInternet()
            {

            }

            @Override
            protected void updateTripNewId(String newTripId)
            {

            }

            @Override
            protected void updateSpotNewId(String oldSpotId, String newSpotId)
            {

            }

        };
    }

    private void setupBackKey()
    {
        // The root view must be focusable and focused to receive hardware key events through the
        // OnKeyListener.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event)
            {
                // Acts only on key release. The key-down event returns false and is not consumed.
                if(event.getAction() == KeyEvent.ACTION_UP)
                {
                    if(keyCode == KeyEvent.KEYCODE_BACK)
                    {
                        // Back navigation is left to the activity.
                        onboardingActivity.manageBack();

                        return true;
                    }
                }

                return false;
            }
        });
    }

    // Sets up the gallery header with the "Select all" control and builds the grid: 2 columns when
    // Utils reports "Android-Phone", otherwise 3.
    private void setupGalleryList()
    {
        galleryInfo.setVisibility(View.GONE);
        galleryTitle.setText("Gallery Albums");
        gallerySeeAll.setText("Select all");
        gallerySelectAll.setVisibility(View.VISIBLE);
        gallerySelectAll.setImageResource(R.drawable.onboarding_unselectall);
        galleryShowMoreIcon.setVisibility(View.GONE);

        if(Utils.getDeviceType(getActivity()).equalsIgnoreCase("Android-Phone"))
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        else
            gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        // Spacing of 6, scaled for the device by Utils.GetScaledSize, between grid rows.
        RecyclerView.ItemDecoration itemDecoration =
                new VerticalSpaceItemDecoration(Utils.GetScaledSize(getActivity(), 6));
        galleryRecyclerView.addItemDecoration(itemDecoration);

        galleryRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets the live trip list and the live selection list. Item taps toggle
        // selection, and preview taps build the trip model on a background thread.
        galleryAdapter = new AdapterAutoTrips(getActivity(), galleryTrips, selectedGalleryIds)
        {
            @Override
            protected void onItemClick(String id)
            {
                toggleItemSelection("Gallery", id);
            }

            @Override
            protected void onPreviewClick(String id)
            {
                // The empty array is only there to satisfy execute. The task ignores its params
                // and uses the id passed to its constructor.
                new PreviewTripTask(id).execute(new String[0]);
            }
        };
        galleryRecyclerView.setAdapter(galleryAdapter);
        // Turns off nested scrolling so the grid does not scroll on its own inside the fragment's
        // scrolling layout.
        galleryRecyclerView.setNestedScrollingEnabled(false);
    }

    // Mirror of setupGalleryList for the Facebook grid, routing taps to the "Facebook" selection
    // list.
    private void setupFacebookList()
    {
        facebookInfo.setVisibility(View.GONE);
        facebookTitle.setText("Facebook Albums");
        facebookSeeAll.setText("Select all");
        facebookSelectAll.setVisibility(View.VISIBLE);
        facebookSelectAll.setImageResource(R.drawable.onboarding_unselectall);
        facebookShowMoreIcon.setVisibility(View.GONE);

        if(Utils.getDeviceType(getActivity()).equalsIgnoreCase("Android-Phone"))
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        else
            gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        RecyclerView.ItemDecoration itemDecoration =
                new VerticalSpaceItemDecoration(Utils.GetScaledSize(getActivity(), 6));
        facebookRecyclerView.addItemDecoration(itemDecoration);

        facebookRecyclerView.setLayoutManager(gridLayoutManager);
        facebookAdapter = new AdapterAutoTrips(getActivity(), facebookTrips, selectedFacebookIds)
        {
            @Override
            protected void onItemClick(String id)
            {
                toggleItemSelection("Facebook", id);
            }

            @Override
            protected void onPreviewClick(String id)
            {
                new PreviewTripTask(id).execute(new String[0]);
            }
        };
        facebookRecyclerView.setAdapter(facebookAdapter);
        facebookRecyclerView.setNestedScrollingEnabled(false);
    }

    // Checks for an existing session first, then wires the login button. setFragment makes the
    // login result arrive in this fragment's onActivityResult.
    private void setupFacebookLogin()
    {
        checkFacebookLogin();

        facebookLoginButton.setFragment(this);
        // The requested read permissions come from Constants.FACEBOOK_PERMS.
        facebookLoginButton.setReadPermissions(Arrays.asList(Constants.FACEBOOK_PERMS));

        facebookLoginButton.registerCallback(callbackManager, new FacebookCallback()
        {
            @Override
            public void onSuccess(Object result)
            {
                // The cast is needed because the callback is registered with the raw
                // FacebookCallback type.
                handleLogin((LoginResult) result);
            }

            public void handleLogin(LoginResult loginResult)
            {
                // After a successful login, albums load only if the SDK now holds a current token.
                // Unlike checkFacebookLogin, expiry is not checked here.
                if(AccessToken.getCurrentAccessToken() != null)
                    loadFacebookAlbums();
            }

            // A cancelled login leaves the no-login state on screen.
            @Override
            public void onCancel()
            {

            }

            @Override
            public void onError(FacebookException exception)
            {
                // Errors are only printed, and the login prompt stays visible.
                exception.printStackTrace();
            }
        });
    }

    // Uses request code 0, which onRequestPermissionsResult matches. If the permission is already
    // granted, the service starts straight away. The no-permission button also calls this method.
    private void checkStoragePermission()
    {
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if(permissionCheck != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0);
        else
            startAutoTripService();
    }

    // Starts the auto-trip service and listens for its cluster-created broadcast. The null check
    // keeps repeated calls, such as retries after the permission is granted, from registering a
    // second receiver.
    private void startAutoTripService()
    {
        Intent serviceIntent = new Intent(getActivity(), AutoTripCreateService.class);
        serviceIntent.setAction(AutoTripCreateService.AUTO_TRIP_CREATE);

        getActivity().startService(serviceIntent);

        if(tripClusterReceiver == null)
        {
            tripClusterReceiver = new TripClusterReceiver();
            IntentFilter intentFilter = new IntentFilter("com.nordevia.tripclustercreated");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(tripClusterReceiver, intentFilter);
        }
    }

    // Only a non-null, unexpired token counts as logged in. Anything else shows the login prompt.
    private void checkFacebookLogin()
    {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        if(accessToken != null && !accessToken.isExpired())
            loadFacebookAlbums();
        else
            showFacebookState(facebookNoLoginState);
    }

    // State names passed to showGalleryState and showFacebookState and compared
    // case-insensitively. An unmatched name changes no views but is still counted by
    // updateSectionVisibility.
    private final String galleryShowDataState = "gallery_showdata";
    private final String galleryNoPermissionState = "gallery_nopermission";
    private final String galleryNoDataState = "gallery_nodata";

    private final String facebookShowDataState = "facebook_showdata";
    private final String facebookNoLoginState = "facebook_nologin";
    private final String facebookNoDataState = "facebook_nodata";
    private final String facebookNoInternetState = "facebook_nointernet";

    // Takes one of three paths. With no connection, it shows the no-internet state. If the
    // "FacebookAutoTripCreated" preference is false, it fetches and saves albums. Otherwise it
    // reads back the Facebook trips already stored by a previous run.
    private void loadFacebookAlbums()
    {
        if(Connectivity.isConnected(getActivity()))
        {
            if(!onboardingActivity.getPref().getBoolean("FacebookAutoTripCreated"))
            {
                Bundle bundle = new Bundle();
                // Asks for up to 100 albums, each with up to 200 photos, plus the count, cover
                // photo, location and place fields.
                bundle.putString("fields", "albums.fields(id,name,photos.fields(id,icon,picture,source,name).limit(200),count,cover_photo,location,place).limit(100)");

                final GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "me", bundle, HttpMethod.GET, new GraphRequest.Callback()
                {
                    @Override
                    public void onCompleted(GraphResponse response)
                    {
                        // A response without a JSON body saves and shows nothing, so the Facebook
                        // section keeps its current views.
                        if(response.getJSONObject() != null)
                        {
                            JSONObject facebook = response.getJSONObject();

                            // The album list is rebuilt from scratch for every response.
                            facebookAlbums = new ArrayList<>();

                            try
                            {
                                // A missing "albums" or "data" key throws here and lands in the
                                // outer catch, so no album at all is saved.
                                JSONArray albums = facebook.getJSONObject("albums").getJSONArray("data");

                                // Stops as soon as 20 albums have been accepted. For example, with
                                // 30 albums of which 4 among the first 24 are filtered out, albums
                                // 1 to 24 are read and the remaining 6 are never looked at.
                                for(int i = 0; i < albums.length() && facebookAlbums.size() < maxFacebookAlbums; i++)
                                {
                                    JSONObject album = albums.getJSONObject(i);

                                    // Skips albums that have no photos and the four named system
                                    // albums, using exact name comparisons.
                                    if(album.has("photos") && !album.getString("name").equals("Cover Photos")
                                            && !album.getString("name").equals("Profile Pictures")
                                            && !album.getString("name").equals("Timeline Photos")
                                            && !album.getString("name").equals("Mobile Uploads"))
                                    {
                                        FBAlbum facebookAlbum = new FBAlbum();
                                        facebookAlbum.setName(album.getString("name"));


                                        // If no cover_photo is present, this stays empty, and
                                        // setCoverPhoto is only called if some photo id equals it.
                                        String coverId = "";

                                        if(album.has("cover_photo"))
                                            coverId = album.getJSONObject("cover_photo").getString("id");

                                        // A missing "count" throws and aborts the whole response
                                        // through the outer catch. The same applies to the other
                                        // getString and getInt calls outside the paging block.
                                        facebookAlbum.setCount(album.getInt("count"));

                                        if(album.has("location"))
                                            facebookAlbum.setLocation(album.getString("location"));

                                        // Latitude and longitude are set only when the place
                                        // object itself carries a location.
                                        if(album.has("place"))
                                            if(album.getJSONObject("place").has("location"))
                                            {
                                                facebookAlbum.setLat(album.getJSONObject("place").getJSONObject("location").getString("latitude"));
                                                facebookAlbum.setLong(album.getJSONObject("place").getJSONObject("location").getString("longitude"));
                                            }

                                        JSONArray photos = album.getJSONObject("photos").getJSONArray("data");

                                        // Each photo must have id, picture and source fields, or
                                        // the whole parse stops.
                                        for(int j = 0; j < photos.length(); j++)
                                        {
                                            JSONObject photo = photos.getJSONObject(j);

                                            FBPhoto picture = new FBPhoto();
                                            picture.setId(photo.getString("id"));
                                            picture.setUrl(photo.getString("picture"));
                                            picture.setSource(photo.getString("source"));

                                            // The cover is the full-size source URL of the photo
                                            // whose id matches the album's cover_photo id.
                                            if(picture.getId().equals(coverId))
                                                facebookAlbum.setCoverPhoto(picture.getSource());

                                            facebookAlbum.getPhotos().add(picture);
                                        }

                                        // The paging cursors have their own try block, so bad
                                        // paging data only loses the cursors and not the album.
                                        try
                                        {
                                            JSONObject photosObject = album.getJSONObject("photos");
                                            if(photosObject.has("paging"))
                                            {
                                                JSONObject paging = photosObject.getJSONObject("paging");
                                                if(paging != null && paging.has("cursors"))
                                                {
                                                    JSONObject cursors = paging.getJSONObject("cursors");
                                                    if(cursors != null)
                                                    {
                                                        if(cursors.has("before"))
                                                            facebookAlbum.setPagingBefore(cursors.getString("before"));
                                                        if(cursors.has("after"))
                                                            facebookAlbum.setPagingAfter(cursors.getString("after"));
                                                    }
                                                }
                                            }
                                        }
                                        catch(JSONException e)
                                        {
                                            e.printStackTrace();
                                        }

                                        // The album id is read last, and the album is added only
                                        // after every field above has parsed.
                                        facebookAlbum.setAlbumId(album.getString("id"));
                                        facebookAlbums.add(facebookAlbum);
                                    }
                                }

                                // Writes all albums in one pass, only after the whole response has
                                // parsed without error.
                                saveFacebookAlbums(facebookAlbums);
                            }
                            catch(JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                request.executeAsync();
            }
            else
            {
                // Selects trips with id below 1 and trip_type 'facebook', which matches the rows
                // that saveFacebookAlbums writes, since their ids come from
                // Utils.getSmallestTripId.
                String query = DB.Table.trips.id + "<1" + " AND " + DB.Table.trips.trip_type
                        + "=" + "'facebook'";
                // Replaces the list object, so the adapter has to be given the new list through
                // setData.
                facebookTrips = onboardingActivity.getDB().find("trips", query, null, null);

                if(facebookTrips.size() > 0)
                {
                    facebookAdapter.setData(facebookTrips, selectedFacebookIds);
                    showFacebookState(facebookShowDataState);
                }
                else
                    showFacebookState(facebookNoDataState);
            }
        }
        else
            showFacebookState(facebookNoInternetState);
    }

    // For each album, writes one trip row, one spot row linked by fk_tripid, and one
    // draft_documents row per photo linked by trip_id and spot_id. It then appends a summary map
    // to facebookTrips. Each id is derived from the current table contents by
    // Utils.getSmallest*Id, so every row must be inserted before the next id is requested, or two
    // rows could get the same id.
    private void saveFacebookAlbums(List<FBAlbum> facebookAlbums)
    {
        for(int i = 0; i < facebookAlbums.size(); i++)
        {
            String tripId = Utils.getSmallestTripId(onboardingActivity.getDB());
            // The slug is simply the trip id.
            String tripSlug = tripId;
            HashMap<String, String> values = new HashMap<>();
            values.put(DB.Table.trips.id.toString(), tripId);
            values.put(DB.Table.trips.name.toString(), facebookAlbums.get(i).getName().toString());
            values.put(DB.Table.trips.default_image.toString(), facebookAlbums.get(i).getCoverPhoto().toString());
            values.put(DB.Table.trips.fk_userid.toString(), onboardingActivity.getLoginUserId());
            values.put(DB.Table.trips.sharing.toString(), "PUBLIC");
            values.put(DB.Table.trips.start_date.toString(), Utils.getCurrTimeStamp());
            values.put(DB.Table.trips.creation_date.toString(), Utils.getCurrTimeStamp());
            values.put(DB.Table.trips.updation_date.toString(), Utils.getCurrTimeStamp());
            values.put(DB.Table.trips.end_date.toString(), "");
            // Imported albums are stored as public DRAFT trips with is_sync "4" and is_autotrip
            // "1", and with start, creation and update times all set to now.
            values.put(DB.Table.trips.status.toString(), "DRAFT");
            values.put(DB.Table.trips.is_sync.toString(), "4");
            values.put(DB.Table.trips.is_autotrip.toString(), "1");
            values.put(DB.Table.trips.description.toString(), "");
            values.put(DB.Table.trips.slug.toString(), tripSlug);
            values.put(DB.Table.trips.trip_type.toString(), "facebook");

            // Insert-or-update keyed on the freshly computed trip id.
            onboardingActivity.getDB().autoInsertUpdateTrip("trips", values, DB.Table.trips.id + "='" + tripId + "'", null);

            // Requested only after the trip insert. The spot takes the album's location text as
            // its name and address, and the album's coordinates as minlat and minlng.
            String spotId = Utils.getSmallestSpotId(onboardingActivity.getDB());
            HashMap<String, String> spotValues = new HashMap<>();
            spotValues.put(DB.Table.spots.id.toString(), spotId);
            spotValues.put(DB.Table.spots.name.toString(), facebookAlbums.get(i).getLocation().toString().length() > 0 ? facebookAlbums.get(i).getLocation().toString() : "");
            spotValues.put(DB.Table.spots.minlat.toString(), facebookAlbums.get(i).getLat().toString());
            spotValues.put(DB.Table.spots.minlng.toString(), facebookAlbums.get(i).getLong().toString());
            spotValues.put(DB.Table.spots.address.toString(), facebookAlbums.get(i).getLocation().toString());
            spotValues.put(DB.Table.spots.fk_tripid.toString(), tripId);
            spotValues.put(DB.Table.spots.is_sync.toString(), "0");
            spotValues.put(DB.Table.spots.creation_date.toString(), Utils.getCurrTimeStamp());
            spotValues.put(DB.Table.spots.updation_date.toString(), Utils.getCurrTimeStamp());
            // Every imported spot is put on visit day 1 and marked unsynced with "0", which
            // buildTripModel later reads as not synced.
            spotValues.put(DB.Table.spots.visited_day.toString(), "1");
            spotValues.put(DB.Table.spots.spot_time.toString(), Utils.getCurrTimeStamp());
            spotValues.put(DB.Table.spots.description.toString(), "");

            onboardingActivity.getDB().autoInsertUpdate("spots", spotValues, DB.Table.spots.id + "='" + spotId + "'", null);

            // Each photo becomes a document of type "url" whose path is the photo's source URL,
            // with the album's coordinates and the current time as capture time.
            for(int j = 0; j < facebookAlbums.get(i).getPhotos().size(); j++)
            {
                String docId = Utils.getSmallestDraftDocumentId(onboardingActivity.getDB());
                HashMap<String, String> docValues = new HashMap<>();
                docValues.put(DB.Table.draft_documents.id.toString(), docId);
                docValues.put(DB.Table.draft_documents.path.toString(), ((FBPhoto) facebookAlbums.get(i).getPhotos().get(j)).getSource().toString());
                docValues.put(DB.Table.draft_documents.type.toString(), "url");
                docValues.put(DB.Table.draft_documents.spot_id.toString(), spotId);
                docValues.put(DB.Table.draft_documents.trip_id.toString(), tripId);
                docValues.put(DB.Table.draft_documents.lat.toString(), facebookAlbums.get(i).getLat().toString());
                docValues.put(DB.Table.draft_documents.lang.toString(), facebookAlbums.get(i).getLong().toString());
                docValues.put(DB.Table.draft_documents.caption.toString(), "");
                docValues.put(DB.Table.draft_documents.is_in_process.toString(), "0");
                docValues.put(DB.Table.draft_documents.capture_time.toString(), Utils.getCurrTimeStamp());

                onboardingActivity.getDB().autoInsertUpdate("draft_documents", docValues, DB.Table.draft_documents.id + "='" + docId + "'", null);
            }


            // Holds only the columns the adapter, selectAllItems and finishAndOpenProfile read:
            // name, id and default_image, plus the type entry.
            HashMap<String, String> map = new HashMap<>();
            map.put(DB.Table.trips.name.toString(), facebookAlbums.get(i).getName().toString());
            map.put(DB.Table.trips.id.toString(), tripId);
            map.put(DB.Table.trips.default_image.toString(), facebookAlbums.get(i).getCoverPhoto().toString());
            map.put(typeKey, "url");

            // HashMap equality compares every entry, so the map is skipped only if galleryTrips
            // holds a map with exactly these four entries.
            if(!galleryTrips.contains(map))
                facebookTrips.add(map);

            // Runs inside the loop, so the preference is set and the grid refreshed after each
            // album. Once the preference is true, later visits read from the database instead of
            // calling the Graph API.
            if(facebookTrips.size() > 0)
            {
                onboardingActivity.getPref().setBoolean("FacebookAutoTripCreated", true).commit();
                facebookAdapter.setData(facebookTrips, selectedFacebookIds);
                showFacebookState(facebookShowDataState);
            }
            else
                showGalleryState(facebookNoDataState);
        }
    }

    // Must run before every other setup step. It casts the host to ActivityOnboarding, takes over
    // the activity's header option as the Skip/Save button, and resolves all section views.
    private void initViews()
    {
        analytics = new GoogleAnalyticsTraking();
        imageLoader = new ImageUrlLoader();
        onboardingActivity = (ActivityOnboarding) getActivity();
        scaleInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.library_animscalein);
        scaleOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.library_animscaleout);
        // Both scale animations last 700 ms.
        scaleInAnimation.setDuration(700);
        scaleOutAnimation.setDuration(700);

        loadingDialog = new Dialog(getActivity(), R.style.Transparent);

        skipSaveButton = onboardingActivity.getHeaderOption();
        skipSaveButton.setVisibility(View.VISIBLE);
        skipSaveButton.setText(skipLabel);
        skipSaveButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_grey));
        // Starts as a grey, half-transparent Skip until something is selected.
        skipSaveButton.setAlpha((float) 0.5);

        onboardingActivity.setHeaderTitle("Import Albums");

        tripLoaderView = rootView.findViewById(R.id.include_triploader);
        tripLoaderContainer = (LinearLayout) tripLoaderView.findViewById(R.id.linear_triploader);

        //Facebook
        facebookAlbumView = rootView.findViewById(R.id.include_facebookalbum);
        facebookRecyclerView = (RecyclerView) facebookAlbumView.findViewById(R.id.list_facebookalbum);

        // Both section headers use the same child ids, so each lookup is scoped to its own header
        // view.
        View facebookHeaderView = facebookAlbumView.findViewById(R.id.include_facebookheader);

        facebookTitle = (TextView) facebookHeaderView.findViewById(R.id.text_includetrips);
        facebookInfo = (TextView) facebookHeaderView.findViewById(R.id.text_info);
        facebookShowMore = (LinearLayout) facebookHeaderView.findViewById(R.id.linear_showmore);
        facebookSeeAll = (TextView) facebookHeaderView.findViewById(R.id.text_seeall);
        facebookShowMoreIcon = (ImageView) facebookHeaderView.findViewById(R.id.showmore);
        facebookSelectAll = (ImageView) facebookHeaderView.findViewById(R.id.img_selectall);

        //Facebook Login
        facebookLoginContainer = (LinearLayout) facebookAlbumView.findViewById(R.id.linear_nofacebooklogin);
        facebookLoginButton = (LoginButton) facebookAlbumView.findViewById(R.id.facebooklogin);

        // The no-data include reuses the no-internet layout ids, and showFacebookState switches
        // its text for each case.
        facebookNoDataView = facebookAlbumView.findViewById(R.id.include_nofacebookalbum);
        facebookNoDataText = (TextView) facebookNoDataView.findViewById(R.id.text_nointernet);
        facebookRetryButton = (TextView) facebookNoDataView.findViewById(R.id.btn_tryagain);

        //Gallery
        galleryAlbumView = rootView.findViewById(R.id.include_galleryalbum);
        galleryRecyclerView = (RecyclerView) galleryAlbumView.findViewById(R.id.list_galleryalbum);

        galleryHeaderView = galleryAlbumView.findViewById(R.id.include_galleryheader);

        galleryTitle = (TextView) galleryHeaderView.findViewById(R.id.text_includetrips);
        galleryInfo = (TextView) galleryHeaderView.findViewById(R.id.text_info);
        galleryShowMore = (LinearLayout) galleryHeaderView.findViewById(R.id.linear_showmore);
        gallerySeeAll = (TextView) galleryHeaderView.findViewById(R.id.text_seeall);
        galleryShowMoreIcon = (ImageView) galleryHeaderView.findViewById(R.id.showmore);
        gallerySelectAll = (ImageView) galleryHeaderView.findViewById(R.id.img_selectall);

        //Gallery No Permission
        galleryNoPermissionView = galleryAlbumView.findViewById(R.id.include_gallerynopermission);
        galleryPermissionButton = (Button) galleryNoPermissionView.findViewById(R.id.btn_nopermission);

        //Gallery No Data
        galleryNoDataView = galleryAlbumView.findViewById(R.id.include_gallerynodata);
        galleryNoDataText = (TextView) galleryNoDataView.findViewById(R.id.text_nointernet);
        galleryRetryButton = (TextView) galleryNoDataView.findViewById(R.id.btn_tryagain);
        galleryNoDataIcon = (ImageView) galleryNoDataView.findViewById(R.id.img_nointernet);
    }

    // Tags the show-more containers so that the default branch of onClick can identify which
    // section's select-all was tapped. The other views are told apart by their ids.
    private void setupClickListeners()
    {
        galleryShowMore.setTag(galleryTagId);
        facebookShowMore.setTag(facebookTagId);

        skipSaveButton.setOnClickListener(this);
        facebookRetryButton.setOnClickListener(this);
        galleryPermissionButton.setOnClickListener(this);
        galleryShowMore.setOnClickListener(this);
        facebookShowMore.setOnClickListener(this);
    }

    // Shows a full-screen dimmed loading dialog that can be cancelled with Back but not by an
    // outside touch, or dismisses it if it is showing. Any exception is printed, not thrown.
    private void showLoadingDialog(boolean show)
    {
        try
        {
            if(show)
            {
                // The content is set again on every show, and the quotes text is hidden each time.
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.getWindow().setDimAmount(Constants.Dim);
                loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(true);
                loadingDialog.show();
                // Sized after show() so that the dialog window fills the screen.
                loadingDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                TextView txtquotes = (TextView) loadingDialog.findViewById(R.id.txtquotes);
                txtquotes.setVisibility(View.GONE);
            }
            else
            {
                if(loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }

            // Set on every call. Cancelling only dismisses the dialog and does not stop a running
            // PreviewTripTask.
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    if(loadingDialog != null)
                        loadingDialog.dismiss();
                }
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    // Any selection in either list means Save, and none means Skip. Because the method checks the
    // current text first, repeated calls in the same state do not restart the animation or
    // recolour the button.
    private void updateSaveButton()
    {
        if(selectedFacebookIds.size() > 0 || selectedGalleryIds.size() > 0)
        {
            if(skipSaveButton.getText().toString().equalsIgnoreCase(skipLabel))
            {
                skipSaveButton.startAnimation(scaleInAnimation);
                skipSaveButton.setText(saveLabel);
                skipSaveButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_primary_colour));
                skipSaveButton.setAlpha(1);
            }
        }
        else
        {
            if(skipSaveButton.getText().toString().equalsIgnoreCase(saveLabel))
            {
                skipSaveButton.startAnimation(scaleInAnimation);
                skipSaveButton.setText(skipLabel);
                skipSaveButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_grey));
                skipSaveButton.setAlpha((float) 0.5);
            }
        }
    }

    // One-shot receiver. On the first broadcast it unregisters itself and clears the field, then
    // loads the gallery trips and shows either the data or the no-data state.
    class TripClusterReceiver extends BroadcastReceiver
    {
        private TripClusterReceiver()
        {
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A broadcast that arrives after unregistering, when the field is already null, is
            // ignored.
            if(tripClusterReceiver != null)
            {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(tripClusterReceiver);
                tripClusterReceiver = null;

                // Reads the same kind of local rows as the Facebook path, with id below 1, but of
                // type 'gallery'.
                galleryTrips = onboardingActivity.getDB().find("trips", DB.Table.trips.id + "<1" + " AND " + DB.Table.trips.trip_type + "=" + "'gallery'", null, null);

                if(galleryTrips.size() > 0)
                {
                    galleryAdapter.setData(galleryTrips, selectedGalleryIds);
                    showGalleryState(galleryShowDataState);
                }
                else
                    showGalleryState(galleryNoDataState);
            }
        }
    }

    // Sets the visibility of the show-more header, login container, grid and no-data view for one
    // state. The no-data and no-internet states share one view and differ only in text and in
    // whether retry is shown. Every call then counts towards sectionCount.
    private void showFacebookState(String state)
    {
        if(state.equalsIgnoreCase(facebookNoLoginState))
        {
            facebookShowMore.setVisibility(View.GONE);
            facebookLoginContainer.setVisibility(View.VISIBLE);
            facebookRecyclerView.setVisibility(View.GONE);
            facebookNoDataView.setVisibility(View.GONE);
        }
        else if(state.equalsIgnoreCase(facebookNoDataState))
        {
            facebookShowMore.setVisibility(View.GONE);
            facebookNoDataView.setVisibility(View.VISIBLE);
            facebookNoDataText.setText("No Facebook Albums Found");
            facebookRetryButton.setVisibility(View.GONE);

            facebookLoginContainer.setVisibility(View.GONE);
            facebookRecyclerView.setVisibility(View.GONE);
        }
        else if(state.equalsIgnoreCase(facebookNoInternetState))
        {
            facebookShowMore.setVisibility(View.GONE);

            facebookNoDataView.setVisibility(View.VISIBLE);
            facebookNoDataText.setText(getResources().getString(R.string.no_internet));
            facebookRetryButton.setVisibility(View.VISIBLE);

            facebookLoginContainer.setVisibility(View.GONE);
            facebookRecyclerView.setVisibility(View.GONE);
        }
        else if(state.equalsIgnoreCase(facebookShowDataState))
        {
            facebookShowMore.setVisibility(View.VISIBLE);
            facebookRecyclerView.setVisibility(View.VISIBLE);

            facebookLoginContainer.setVisibility(View.GONE);
            facebookNoDataView.setVisibility(View.GONE);
        }

        updateSectionVisibility("Facebook");
    }

    // Sets the visibility of the no-data view, permission prompt, grid and show-more header for
    // one state. No data also shows the gallery icon and fades the whole section to 30% opacity.
    private void showGalleryState(String state)
    {
        if(state.equalsIgnoreCase(galleryNoPermissionState))
        {
            galleryNoDataView.setVisibility(View.GONE);
            galleryNoPermissionView.setVisibility(View.VISIBLE);
            galleryRecyclerView.setVisibility(View.GONE);
            galleryShowMore.setVisibility(View.GONE);
        }
        else if(state.equalsIgnoreCase(galleryNoDataState))
        {
            galleryNoDataView.setVisibility(View.VISIBLE);
            galleryNoDataText.setText("No Albums Found");
            galleryNoDataText.setPadding(0, 20, 0, 0);
            imageLoader.commonLocalImageLoader(getActivity(), R.drawable.publishtrip_galleryapp, galleryNoDataIcon);

            galleryNoPermissionView.setVisibility(View.GONE);
            galleryRecyclerView.setVisibility(View.GONE);
            galleryShowMore.setVisibility(View.GONE);
            galleryRetryButton.setVisibility(View.GONE);

            galleryAlbumView.setAlpha((float) 0.3);
        }
        else if(state.equalsIgnoreCase(galleryShowDataState))
        {
            galleryNoDataView.setVisibility(View.GONE);
            galleryRecyclerView.setVisibility(View.VISIBLE);
            galleryShowMore.setVisibility(View.VISIBLE);

            galleryNoPermissionView.setVisibility(View.GONE);
            galleryShowMore.setVisibility(View.VISIBLE);
        }

        // This increment plus the one in updateSectionVisibility means each gallery report adds 2
        // to sectionCount, while each Facebook report adds 1.
        sectionCount++;
        updateSectionVisibility("Gallery");
    }

    // Shows the given section. Once sectionCount reaches 2, it collapses the loader container if
    // either list has trips, or hides the loader if both are empty. Below 2, the loader stays
    // visible. For example, after a permission grant the count is reset to 0 and then becomes 1
    // here, so the loader shows.
    private void updateSectionVisibility(String type)
    {
        sectionCount++;

        if(type.equalsIgnoreCase("Facebook"))
        {
            facebookAlbumView.setVisibility(View.VISIBLE);
            tripLoaderContainer.setVisibility(View.VISIBLE);
        }
        else
            galleryAlbumView.setVisibility(View.VISIBLE);

        if(sectionCount >= 2)
        {
            if(galleryTrips.size() > 0 || facebookTrips.size() > 0)
                utils.collapse(tripLoaderContainer);
            else
                tripLoaderView.setVisibility(View.GONE);
        }
        else
            tripLoaderView.setVisibility(View.VISIBLE);
    }

    // Adding shows the "all selected" icon only when the selection size equals the list size, for
    // example when the third of 3 albums is picked, and sets the tag so that the next header tap
    // clears. Removing always resets the icon and tag to "select all".
    private void updateSelectAllIcon(String type, boolean add)
    {
        ImageView icon;
        List<String> selectedIds;
        ArrayList<HashMap<String, String>> albums;

        if(type.equalsIgnoreCase("Gallery"))
        {
            icon = gallerySelectAll;
            selectedIds = selectedGalleryIds;
            albums = galleryTrips;
        }
        else
        {
            icon = facebookSelectAll;
            selectedIds = selectedFacebookIds;
            albums = facebookTrips;
        }

        if(add)
        {
            if(selectedIds.size() == albums.size())
            {
                icon.setTag(R.string.tag_one, unselectedTag);
                icon.setImageResource(R.drawable.onboarding_selectall);
            }
        }
        else
        {
            icon.setTag(R.string.tag_one, selectedTag);
            icon.setImageResource(R.drawable.onboarding_unselectall);
        }
    }

    // Runs on the PreviewTripTask background thread. It reads the trip by id, its spots by
    // fk_tripid and each spot's documents by spot_id, and converts dates from "yyyy-MM-dd
    // HH:mm:ss" to "MMMM dd, yyyy". When nothing matches, it still returns a fresh ModelTrip with
    // default fields.
    private ModelTrip buildTripModel(String tripId)
    {
        ModelTrip model = new ModelTrip();
        ArrayList<ModelSpots> spots = new ArrayList<>();

        // The id is put into the query unquoted, so it is compared as a number.
        ArrayList<HashMap<String, String>> tripList = onboardingActivity.getDB().find("trips", DB.Table.trips.id + " = " + tripId, null, null);
        ArrayList<HashMap<String, String>> spotList = onboardingActivity.getDB().find("spots", DB.Table.spots.fk_tripid + " = " + tripId, null, null);

        if(tripList.size() > 0)
        {
            String tripCreateDate = Utils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", tripList.get(0).get(DB.Table.trips.start_date.toString()));

            model.setTripID(tripList.get(0).get(DB.Table.trips.id.toString()));
            model.setUserId(tripList.get(0).get(DB.Table.trips.fk_userid.toString()));
            model.setTripTitle(tripList.get(0).get(DB.Table.trips.name.toString()));
            model.setTripstartDate(tripCreateDate);
            model.setIsSync(tripList.get(0).get(DB.Table.trips.is_sync.toString()));
        }

        if(spotList != null && spotList.size() > 0)
        {
            for(int i = 0; i < spotList.size(); i++)
            {
                ModelSpots modelSpots = new ModelSpots();
                ArrayList<ModelSpotDocuments> modelSpotDocuments = new ArrayList<>();

                String spotID = spotList.get(i).get(DB.Table.spots.id.toString());
                String spotDate = Utils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", spotList.get(i).get(DB.Table.spots.creation_date.toString()));

                modelSpots.setSpotID(spotID);
                modelSpots.setSpotTitle(spotList.get(i).get(DB.Table.spots.name.toString()));
                modelSpots.setSpotDate(spotDate);
                // A spot is_sync of "0" means not synced, and any other value means synced.
                if(spotList.get(i).get(DB.Table.spots.is_sync.toString()).equalsIgnoreCase("0"))
                    modelSpots.setIsSynk(false);
                else
                    modelSpots.setIsSynk(true);
                modelSpots.setSpotLat(spotList.get(i).get(DB.Table.spots.minlat.toString()));
                modelSpots.setSpotlang(spotList.get(i).get(DB.Table.spots.minlng.toString()));
                modelSpots.setspotVisitDay(spotList.get(i).get(DB.Table.spots.visited_day.toString()));
                modelSpots.setSpotsequence(spotList.get(i).get(DB.Table.spots.sequence.toString()));

                ArrayList<HashMap<String, String>> documentList = onboardingActivity.getDB().find("draft_documents", DB.Table.draft_documents.spot_id + " = " + spotID, null, null);

                if(documentList != null && documentList.size() > 0)
                    for(int j = 0; j < documentList.size(); j++)
                    {
                        ModelSpotDocuments modelSpotDocument = new ModelSpotDocuments();
                        modelSpotDocument.setSpotID(documentList.get(j).get(DB.Table.draft_documents.spot_id.toString()));
                        modelSpotDocument.setID(documentList.get(j).get(DB.Table.draft_documents.id.toString()));
                        modelSpotDocument.setPath(documentList.get(j).get(DB.Table.draft_documents.path.toString()));
                        modelSpotDocument.setLat(documentList.get(j).get(DB.Table.draft_documents.lat.toString()));
                        modelSpotDocument.setLang(documentList.get(j).get(DB.Table.draft_documents.lang.toString()));
                        modelSpotDocument.setLang(documentList.get(j).get(DB.Table.draft_documents.lang.toString()));
                        modelSpotDocument.setImageType(documentList.get(j).get(DB.Table.draft_documents.type.toString()));
                        modelSpotDocument.setisInProcess(documentList.get(j).get(DB.Table.draft_documents.is_in_process.toString()));

                        modelSpotDocuments.add(modelSpotDocument);
                    }

                modelSpots.setSpotDocs(modelSpotDocuments);
                spots.add(modelSpots);
                // The same list is set again on every pass, so the model ends up with all spots.
                model.setSpots(spots);
            }
        }
        return model;
    }

    // Flips the id's membership in the section's selection list, updates the select-all icon,
    // pushes the list to the adapter and recomputes Skip or Save.
    private void toggleItemSelection(String type, String id)
    {
        if(type.equalsIgnoreCase("Gallery"))
        {
            if(selectedGalleryIds.contains(id))
            {
                selectedGalleryIds.remove(id);
                updateSelectAllIcon(type, false);
            }
            else
            {
                selectedGalleryIds.add(id);
                updateSelectAllIcon(type, true);
            }

            galleryAdapter.setData(galleryTrips, selectedGalleryIds);
        }
        else
        {
            if(selectedFacebookIds.contains(id))
            {
                selectedFacebookIds.remove(id);
                updateSelectAllIcon(type, false);
            }
            else
            {
                selectedFacebookIds.add(id);
                updateSelectAllIcon(type, true);
            }

            facebookAdapter.setData(facebookTrips, selectedFacebookIds);
        }

        updateSaveButton();
    }

    // Reads the icon's tag to decide what to do. With no tag yet or "Selected", it adds every
    // missing trip id, for example taking a selection of 1 of 3 to 3 of 3, so updateSelectAllIcon
    // then shows "all selected". Otherwise it clears the section's selection.
    private void selectAllItems(String type, ArrayList<HashMap<String, String>> albums, AdapterAutoTrips adapter)
    {
        ImageView selectIcon;
        List<String> ids;

        if(type.equalsIgnoreCase("Gallery"))
        {
            selectIcon = gallerySelectAll;
            ids = selectedGalleryIds;
        }
        else
        {
            selectIcon = facebookSelectAll;
            ids = selectedFacebookIds;
        }

        String selectTag = (String) selectIcon.getTag(R.string.tag_one);

        if(selectTag == null || selectTag.equalsIgnoreCase(selectedTag))
        {
            for(int i = 0; i < albums.size(); i++)
            {
                String tripId = albums.get(i).get(DB.Table.trips.id.toString());
                // The contains check keeps duplicates out, which the size comparison in
                // updateSelectAllIcon relies on.
                if(!ids.contains(tripId))
                    ids.add(tripId);
            }

            adapter.setData(albums, ids);
            updateSelectAllIcon(type, true);
        }
        else
        {
            ids.clear();
            adapter.setData(albums, ids);
            updateSelectAllIcon(type, false);
        }

        updateSaveButton();
    }

    // Raw AsyncTask. It shows the loading dialog on the UI thread, builds the trip model in the
    // background, then opens ActivityPreviewTrip with the model as Gson JSON, an empty cover image
    // and the type "onboarding".
    class PreviewTripTask extends AsyncTask
    {
        String previewTripId = "";

        public PreviewTripTask(String tripId)
        {
            super();
            this.previewTripId = tripId;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            showLoadingDialog(true);
        }

        @Override
        protected Object doInBackground(Object[] params)
        {
            // The cast succeeds because execute received a String[], which becomes the varargs
            // array itself.
            return loadTripModel((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result)
        {
            showPreview((ModelTrip) result);
        }

        protected ModelTrip loadTripModel(String... params)
        {
            return buildTripModel(previewTripId);
        }

        protected void showPreview(ModelTrip model)
        {
            // buildTripModel never returns null, so this branch runs whenever the task completes.
            if(model != null)
            {
                Intent intent = new Intent(getActivity(), ActivityPreviewTrip.class);
                intent.putExtra(modelKey, gson.toJson(model));
                intent.putExtra(coverImageKey, "");
                intent.putExtra(typeKey, "onboarding");

                // The dialog is dismissed before the preview activity starts.
                showLoadingDialog(false);
                startActivity(intent);
            }
            else
            {
                showLoadingDialog(false);
                Toast.makeText(getActivity(), "No Preview Available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Gathers both selections into savedTripIds, then deletes the trip, spot and document rows of
    // every listed trip whose id is not among them. For example, with trips A and B in the
    // gallery, C from Facebook and only B selected, A and C are removed with their spots and
    // documents. It then reports the counts and starts the home and profile screens.
    private void finishAndOpenProfile()
    {
        if(selectedGalleryIds.size() > 0)
            savedTripIds.addAll(selectedGalleryIds);

        if(selectedFacebookIds.size() > 0)
            savedTripIds.addAll(selectedFacebookIds);

        ArrayList<HashMap<String, String>> tripList = new ArrayList<>();

        tripList.addAll(galleryTrips);
        tripList.addAll(facebookTrips);

        // Remove every imported trip the user did not select
        for(int i = 0; i < tripList.size(); i++)
        {
            boolean isFound = false;

            // Linear search through the saved ids. The loop stops at the first match, so isFound
            // is true only on an exact id match.
            for(int j = 0; j < savedTripIds.size(); j++)
            {
                if(tripList.get(i).get(DB.Table.trips.id.toString()).equals(savedTripIds.get(j)))
                {
                    isFound = true;
                    break;
                }
                else
                    isFound = false;
            }

            if(!isFound)
            {
                database.clear("trips", DB.Table.trips.id + "='" + tripList.get(i).get(DB.Table.trips.id.toString()) + "'");
                database.clear("spots", DB.Table.spots.fk_tripid + "='" + tripList.get(i).get(DB.Table.trips.id.toString()) + "'");
                database.clear("draft_documents", DB.Table.draft_documents.trip_id + "='" + tripList.get(i).get(DB.Table.trips.id.toString()) + "'");
            }
        }

        // The summary holds both list sizes and the saved ids as printed by List.toString.
        String onboardingSummary = "Facebook Trips : " + facebookTrips.size() + " & Gallery Trips :" + galleryTrips.size() + " & Save : " + savedTripIds;
        analytics.sendOnboardingProcessEvents(getActivity(), "save_ " + onboardingSummary, getString(R.string.click));
        getActivity().finish();

        // startActivities puts the last intent on top. The profile of the logged-in user's handle
        // opens over a home screen whose task has been cleared, so Back from the profile returns
        // home.
        Intent intent = new Intent(getActivity(), ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent mIntent = new Intent(getActivity(), ActivityProfile.class);
        mIntent.putExtra("ClickedUserId", onboardingActivity.getLoginUserHandle());

        Intent[] intentArray = { intent, mIntent };

        getActivity().startActivities(intentArray);
        getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    // Unregisters the receiver if the broadcast never arrived, so it cannot call back into a
    // destroyed fragment.
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if(tripClusterReceiver != null)
        {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(tripClusterReceiver);
            tripClusterReceiver = null;
        }
    }

    // Forwarding to the callback manager is what delivers the login result to the registered
    // FacebookCallback.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    // Handles the storage request made with code 0. On a grant it resets sectionCount, shows the
    // gallery section with the loader, starts the service and hides the permission prompt. On a
    // denial it shows the permission prompt and a toast.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        switch(requestCode)
        {
            case 0:
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    sectionCount = 0;
                    updateSectionVisibility("Gallery");

                    startAutoTripService();
                    galleryNoPermissionView.setVisibility(View.GONE);
                }
                else
                {
                    showGalleryState(galleryNoPermissionState);

                    Toast.makeText(getActivity(), getResources().getString(R.string.nopermission),
                            Toast.LENGTH_SHORT).show();
                }
        }
    }

    // The permission button asks again, and the header option saves whatever is selected (skipping
    // when nothing is). Any other view is identified by its integer tag, and a missing or
    // non-integer tag throws inside the try and is only printed.
    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.btn_nopermission:
                checkStoragePermission();
                break;

            // finishAndOpenProfile runs whatever the label says, so with nothing selected every
            // imported trip is deleted before leaving.
            case R.id.text_option:
                finishAndOpenProfile();
                break;


            default:
                try
                {
                    if((int) v.getTag() == facebookTagId)
                    {
                        analytics.sendOnboardingProcessEvents(getActivity(), "select_all_Facebook", getString(R.string.click));
                        selectAllItems("Facebook", facebookTrips, facebookAdapter);
                    }
                    else if((int) v.getTag() == galleryTagId)
                    {
                        analytics.sendOnboardingProcessEvents(getActivity(), "select_all_Gallery", getString(R.string.click));
                        selectAllItems("Gallery", galleryTrips, galleryAdapter);
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                break;

        }
    }
}
