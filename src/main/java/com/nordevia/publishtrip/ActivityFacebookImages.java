/*
 * Lets the user sign in with Facebook, browse their photo albums through the Graph API, pick
 * photos and hand the picks back to the calling activity. On resume the current access token is
 * checked: a valid token triggers one request for the user's albums, each with a first page of
 * photos, and otherwise the login area is shown and the login callback loads the albums after
 * sign-in. Tapping an album shows its photos in a grid and starts a background thread that pages
 * through the rest of that album, adding each photo on the UI thread. Tapping a thumbnail toggles
 * it in selectedDocuments, and the header's Done option returns the picks either as a JSON list or
 * as a single path, depending on the selection type passed in.
 */
package com.nordevia.publishtrip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.library.commonlib.Connectivity;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.fbphotopicker.FBAlbum;
import com.nordevia.fbphotopicker.FBAlbumArrayAdapter;
import com.nordevia.fbphotopicker.FBPhoto;
import com.nordevia.models.ModelSpotDocuments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The network callbacks, the grid adapter and the click handlers share the album list, the visible
 * photo list and the selection. All of them run on the UI thread except the paging loop in
 * loadAlbumPhotos.
 */
public class ActivityFacebookImages extends GASessionMennagerActiviy implements View.OnClickListener {

    /**
     * Holds the albums parsed from the last albums response. It is null until the first response
     * arrives and is replaced as a whole on each reload.
     */
    private List<FBAlbum> albums;
    private LoginButton facebookLoginButton;
    private FBAlbumArrayAdapter albumAdapter;
    private Button moImageButton, loginButton;
    private ListView albumsList;
    private GridView photosGrid;
    private LinearLayout progressOverlay;
    private RelativeLayout facebookLayout;
    /**
     * Set true only after a present, unexpired token or a successful login is seen.
     * loadFacebookAlbums does nothing while it is false, and pause and destroy reset it so the
     * next resume checks the token again.
     */
    private boolean accessTokenValid = false;
    /**
     * Is the same list object as the chosen album's own photo list, so photos appended by paging
     * appear in the grid after notifyDataSetChanged.
     */
    private List<FBPhoto> photos = new ArrayList<FBPhoto>();
    private ImageAdapter imageAdapter;
    private CallbackManager callbackManager;
    private DB db;
    private GoogleAnalyticsTraking analytics;
    private ImageUrlLoader imageUrlLoader;
    private HashMap<String, String> urlMap = new HashMap<>();
    private Utils utils = new Utils();
    /**
     * Holds the documents the user picked, in pick order. On deselection an entry is found again
     * by its image path.
     */
    private ArrayList<ModelSpotDocuments> selectedDocuments = new ArrayList<>();
    /**
     * Chooses the result format. "multipal" returns all picks as JSON, and any other value returns
     * only the first pick's path. "single" also finishes right after the first pick. initViews
     * overwrites this default with the intent extra.
     */
    private String selectionType = "multipal";
    private Gson gson = new Gson();
    private View toolbarHeader;
    private ImageView backImage;
    private TextView headerText, optionText;
    private String currentSpotId;
    /**
     * Next draft id to hand out. It is seeded from the smallest draft document id in the database
     * and decremented before each pick, so each new id is one lower than any handed out before.
     */
    private int draftIdCounter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The callback manager must exist before the login button registers with it and before a
        // login result comes back through onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.publishtrip_activity_facebookimages);
        initViews();
        setupToolbar();
        // Is null when initViews found no extras and finished without looking up any views, so
        // registration is skipped in that case.
        if (facebookLoginButton != null)
            registerLoginCallback();
    }

    /**
     * Attaches the result handler to the SDK login button. Success with a current token marks the
     * token valid and loads albums, a cancel is ignored and an error is only logged.
     */
    private void registerLoginCallback() {

        facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            public void onSuccess(LoginResult loginResult) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    accessTokenValid = true;
                    loadFacebookAlbums();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * Reads the spot id and selection type from the launching intent, sets up the database and
     * helpers, and wires the views and click handlers. Without extras it shows a message and
     * finishes, leaving every view field null.
     */
    private void initViews() {

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            currentSpotId = intent.getExtras().getString("CurrentSpotId");
            selectionType = intent.getExtras().getString("selectionType");
            db = DB.getInstance(this);
            imageUrlLoader = new ImageUrlLoader();
            analytics = new GoogleAnalyticsTraking();
            // parseInt expects the helper to return an integer in text form; any other text throws
            // NumberFormatException here.
            draftIdCounter = Integer.parseInt(Utils.getSmallestDraftDocumentId(db));
            moImageButton = (Button) findViewById(R.id.mo_image);
            // This button stays hidden unless the album response fails to parse.
            moImageButton.setVisibility(View.GONE);
            albumsList = (ListView) findViewById(R.id.listView_albums);
            // The album list stays hidden until loadFacebookAlbums runs with a valid token.
            albumsList.setVisibility(View.GONE);
            photosGrid = (GridView) findViewById(R.id.gridView_photos);
            progressOverlay = (LinearLayout) findViewById(R.id.progress_overlay);
            facebookLayout = (RelativeLayout) findViewById(R.id.relativeFacebook);
            facebookLoginButton = (LoginButton) findViewById(R.id.facebooklogin);
            loginButton = (Button) findViewById(R.id.login_btn);

            toolbarHeader = findViewById(R.id.toolbarheader);
            backImage = (ImageView) toolbarHeader.findViewById(R.id.img_back);
            headerText = (TextView) toolbarHeader.findViewById(R.id.text_header);
            optionText = (TextView) toolbarHeader.findViewById(R.id.text_option);
            utils.manageLowerVersion(toolbarHeader, this);

            loginButton.setOnClickListener(this);
            optionText.setOnClickListener(this);
            backImage.setOnClickListener(this);
        } else {
            Toast.makeText(ActivityFacebookImages.this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Wrapped in a catch because optionText is null when initViews finished early; the resulting
     * exception is only logged.
     */
    private void setupToolbar() {

        try {
            optionText.setTextColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour));
            headerText.setText("Facebook");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onResume so the token is checked again each time the screen returns. A present,
     * unexpired token loads the albums; otherwise every content view is hidden and the Facebook
     * login area is shown.
     */
    private void refreshLoginState() {

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.isExpired()) {
            accessTokenValid = true;
            //Request to load facebook albums
            loadFacebookAlbums();
        } else {
            accessTokenValid = false;
            progressOverlay.setVisibility(View.GONE);
            albumsList.setVisibility(View.GONE);
            photosGrid.setVisibility(View.GONE);
            facebookLayout.setVisibility(View.VISIBLE);
            facebookLoginButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the remaining photo pages of one album on a new thread. Each loop pass requests the
     * page after the stored cursor with executeAndWait, so the callback finishes before the loop
     * tests the cursor again. The callback either stores the next cursor or clears it, and a null
     * cursor ends the loop.
     */
    private void loadAlbumPhotos(final int albumIndex) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (albums != null && albums.get(albumIndex) != null) {
                    while (albums.get(albumIndex).getPagingAfter() != null) {
                        Bundle params = new Bundle();
                        params.putString("after", albums.get(albumIndex).getPagingAfter());
                        // Each page asks only for id, icon, picture and source. The picture field
                        // fills the url, and the source field fills the value used for thumbnails
                        // and for the returned path.
                        params.putString("fields", "id,icon,picture,source");
                        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), albums.get(albumIndex).getAlbumId() + "/photos", params, HttpMethod.GET,
                                new GraphRequest.Callback() {
                                    public void onCompleted(GraphResponse response) {

                                        if (response.getJSONObject() != null) {
                                            // Response Extraction
                                            JSONObject responseJSON = response.getJSONObject();
                                            try {
                                                if (!responseJSON.isNull("data")) {
                                                    JSONArray photoArray = responseJSON.getJSONArray("data");
                                                    for (int k = 0; k < photoArray.length(); k++) {
                                                        JSONObject jsonObject = photoArray.getJSONObject(k);
                                                        final FBPhoto photo = new FBPhoto();
                                                        photo.setId(jsonObject.getString("id"));
                                                        photo.setSource(jsonObject.getString("source"));
                                                        photo.setUrl(jsonObject.getString("picture"));
                                                        // Appending on the UI thread keeps changes to the
                                                        // list the grid adapter reads on the same thread
                                                        // that draws the grid.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                albums.get(albumIndex).getPhotos().add(photo);
                                                                if (albumAdapter != null)
                                                                    albumAdapter.notifyDataSetChanged();
                                                                if (imageAdapter != null)
                                                                    imageAdapter.notifyDataSetChanged();
                                                            }
                                                        });

                                                    }
                                                }
                                                // A missing paging block, a missing after cursor, a
                                                // parse error or an empty response each clear the
                                                // cursor, so a failing page ends the loop instead of
                                                // repeating the same request.
                                                if (!responseJSON.isNull("paging")) {
                                                    // getJSONObject throws when paging has no cursors;
                                                    // the catch below then clears the cursor.
                                                    JSONObject paging = responseJSON.getJSONObject("paging").getJSONObject("cursors");
                                                    if (!paging.isNull("after")) {
                                                        albums.get(albumIndex).setPagingAfter(paging.getString("after"));
                                                    } else
                                                        albums.get(albumIndex).setPagingAfter(null);
                                                } else
                                                    albums.get(albumIndex).setPagingAfter(null);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                albums.get(albumIndex).setPagingAfter(null);
                                            }
                                        } else {
                                            albums.get(albumIndex).setPagingAfter(null);
                                        }
                                    }
                                });
                        request.executeAndWait();
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Requests all albums in one call, each with its first photos, and builds the album list from
     * the response. It only runs with a valid token; without a connection it shows a snackbar
     * anchored on the album list.
     */
    private void loadFacebookAlbums() {

        if (Connectivity.isConnected(this)) {
            if (accessTokenValid) {
                facebookLayout.setVisibility(View.GONE);
                facebookLoginButton.setVisibility(View.GONE);
                progressOverlay.setVisibility(View.VISIBLE);
                albumsList.setVisibility(View.VISIBLE);

                Bundle params = new Bundle();
                // The nested field expansion asks for up to 100 albums, each with id, name, count,
                // cover photo, location and place, plus up to 200 photos with id, icon, picture,
                // source and name.
                params.putString("fields", "albums.fields(id,name,photos.fields(id,icon,picture,source,name).limit(200),count,cover_photo,location,place).limit(100)");
                GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "me", params, HttpMethod.GET,
                        new GraphRequest.Callback() {
                            public void onCompleted(GraphResponse response) {

                                if (response.getJSONObject() != null) {
                                    // Response Extraction
                                    JSONObject responseJSON = response.getJSONObject();
                                    // Rebuilt on every response, so a reload after resume replaces
                                    // the albums shown before.
                                    albums = new ArrayList<>();
                                    try {
                                        JSONArray albumsArray = responseJSON.getJSONObject("albums").getJSONArray("data");
                                        FBPhoto photo;
                                        for (int i = 0; i < albumsArray.length(); i++) {
                                            JSONObject albumJSONObject = albumsArray.getJSONObject(i);
                                            // Albums without a photos key are skipped, so list
                                            // positions count only the albums that have photos.
                                            if (albumJSONObject.has("photos")) {
                                                FBAlbum album = new FBAlbum();
                                                album.setName(albumJSONObject.getString("name"));
                                                // Stays empty when the album has no cover photo, so
                                                // no photo id matches it and the cover is left
                                                // unset.
                                                String coverPhotoId = "";
                                                if (albumJSONObject.has("cover_photo")) {
                                                    JSONObject coverPhotoJSONObject = albumJSONObject.getJSONObject("cover_photo");
                                                    coverPhotoId = coverPhotoJSONObject.getString("id");
                                                }
                                                // getInt throws when count is missing, which sends
                                                // the whole response into the outer catch.
                                                album.setCount(albumJSONObject.getInt("count"));

                                                JSONArray photoArray = albumJSONObject.getJSONObject("photos").getJSONArray("data");
                                                for (int j = 0; j < photoArray.length(); j++) {
                                                    JSONObject jsonObject = photoArray.getJSONObject(j);
                                                    photo = new FBPhoto();
                                                    photo.setId(jsonObject.getString("id"));
                                                    photo.setUrl(jsonObject.getString("picture"));
                                                    // An images array takes priority: its first entry's
                                                    // source is used, or an empty string if the array is
                                                    // empty. Without the array, the photo's own source
                                                    // field is read.
                                                    if (jsonObject.has("images")) {
                                                        JSONArray imageJSONArray = jsonObject.getJSONArray("images");
                                                        photo.setSource(imageJSONArray.length() > 0 ? imageJSONArray.getJSONObject(0).getString("source") : "");
                                                    } else {
                                                        photo.setSource(jsonObject.getString("source"));
                                                    }
                                                    // The cover url is set only if the cover photo
                                                    // appears in this first page of photos.
                                                    if (photo.getId().equals(coverPhotoId)) {
                                                        album.setCoverPhoto(photo.getUrl());
                                                    }
                                                    album.getPhotos().add(photo);
                                                }
                                                // Cursor parsing has its own catch, so a bad paging
                                                // block leaves only this album without cursors
                                                // instead of discarding every album. An album with
                                                // no after cursor is not paged any further.
                                                try {
                                                    JSONObject photosJSONObject = albumJSONObject.getJSONObject("photos");
                                                    if (photosJSONObject.has("paging")) {
                                                        JSONObject pagingObjectJSONObject = photosJSONObject.getJSONObject("paging");
                                                        if (pagingObjectJSONObject != null && pagingObjectJSONObject.has("cursors")) {
                                                            JSONObject cursorsJSONObject = pagingObjectJSONObject.getJSONObject("cursors");
                                                            if (cursorsJSONObject != null) {
                                                                if (cursorsJSONObject.has("before"))
                                                                    album.setPagingBefore(cursorsJSONObject.getString("before"));
                                                                if (cursorsJSONObject.has("after"))
                                                                    album.setPagingAfter(cursorsJSONObject.getString("after"));
                                                            }
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                                album.setAlbumId(albumJSONObject.getString("id"));
                                                albums.add(album);
                                            }
                                        }

                                        albumAdapter = new FBAlbumArrayAdapter(ActivityFacebookImages.this, 0, albums);
                                        albumsList.setAdapter(albumAdapter);

                                        // A tap shows the album's own photo list through a new
                                        // ImageAdapter, switches from the list to the grid, and
                                        // then starts paging for the rest of the album.
                                        albumsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position,
                                                                    long id) {

                                                photos = albums.get(position).getPhotos();
                                                headerText.setText(albums.get(position).getName());
                                                imageAdapter = new ImageAdapter(photos, urlMap);
                                                photosGrid.setAdapter(imageAdapter);
                                                photosGrid.setVisibility(View.VISIBLE);
                                                albumsList.setVisibility(View.GONE);
                                                try {
                                                    loadAlbumPhotos(position);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });
                                        progressOverlay.setVisibility(View.GONE);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // On a parse error the loading overlay is cleared and the
                                        // mo_image button is shown; no album adapter is set in
                                        // that case.
                                        moImageButton.setVisibility(View.VISIBLE);
                                        progressOverlay.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                // executeAsync returns at once. The callback above touches views directly, relying
                // on it running on the UI thread that issued the request.
                request.executeAsync();
            }
        } else {
            Snackbar.make(albumsList, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Flips one photo's selected flag, its tint overlay and its entry in selectedDocuments, then
     * updates the Done label with the count. For example, picking two photos shows "Done", the dot
     * string and 2, and deselecting both hides the label.
     */
    private void toggleSelection(RelativeLayout rl, FBPhoto photo, String imagePath, String id) {
        if (photo.isSelected()) {
            rl.setVisibility(View.GONE);
            photo.setSelected(false);
            for (int i = 0; i < selectedDocuments.size(); i++) {
                // Deselection removes only the first document whose path equals this photo's
                // source.
                if (selectedDocuments.get(i).getpath().equals(imagePath)) {
                    selectedDocuments.remove(i);
                    break;
                }
            }
        } else {
            rl.setVisibility(View.VISIBLE);
            photo.setSelected(true);

            // Decremented before use. If the counter starts at 10, the first pick gets id 9 and
            // the next gets 8; a deselected photo does not give its id back.
            draftIdCounter = draftIdCounter - 1;

            // The document is built from the new draft id, the current spot, the photo source as
            // path, the literal "url" and the Facebook photo id; the other arguments are empty
            // strings or "0".
            ModelSpotDocuments modelSpotDocuments = new ModelSpotDocuments(String.valueOf(draftIdCounter), currentSpotId,
                    imagePath, "url", "", "", "", "", id, "0", "0", "");
            selectedDocuments.add(modelSpotDocuments);
        }
        if (selectedDocuments.size() > 0) {
            optionText.setVisibility(View.VISIBLE);
            optionText.setText("Done " + getResources().getString(R.string.dot) + " " + selectedDocuments.size());
            // In "single" mode the activity finishes as soon as a photo is picked, through the
            // same click path as Done.
            if (selectionType.equalsIgnoreCase("single")) {
                optionText.performClick();
            }
        } else {
            optionText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        refreshLoginState();
    }

    @Override
    public void onPause() {

        super.onPause();
        // Clearing the flag means albums reload only after onResume has checked the token again.
        accessTokenValid = false;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Resets the flag in the same way as onPause.
        accessTokenValid = false;
    }

    /* Image Adapter */
    public class ImageAdapter extends BaseAdapter {

        /**
         * Holds the list passed in, so photos appended to the album by paging show up here on the
         * next notify.
         */
        List<FBPhoto> photoList = new ArrayList<>();
        HashMap<String, String> urlMap;

        public ImageAdapter(List<FBPhoto> photoList, HashMap<String, String> urlMap) {
            this.photoList = photoList;
            this.urlMap = urlMap;

        }

        public Object getItem(int position) {
            return photoList.get(position);
        }

        public long getItemId(int position) {
            return 0;
        }

        public int getCount() {
            return photoList.size();
        }

        /**
         * Reuses the view holder of a recycled cell. The tint is set from the photo's selected
         * flag on every bind, so a recycled cell does not keep another photo's tint. The click
         * listener is replaced on each bind, so it toggles the photo now at this position.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater mInflater = (LayoutInflater)
                    getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.publishtrip_item_facebookimg,
                        null);
                holder.thumbnail = (ImageView) convertView.findViewById(R.id.thumbImage);
                holder.tintLayout = (RelativeLayout) convertView.findViewById(R.id.relative_tint);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (photoList.get(position).isSelected()) {
                holder.tintLayout.setVisibility(View.VISIBLE);
            } else {
                holder.tintLayout.setVisibility(View.GONE);
            }
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSelection(holder.tintLayout, photoList.get(position), photoList.get(position).getSource(), photoList.get(position).getId());
                }
            });

            // The thumbnail loads from the source field, the same value that becomes the selected
            // document's path.
            imageUrlLoader.commonImageLoader(ActivityFacebookImages.this, photoList.get(position).getSource(), holder.thumbnail);
            return convertView;
        }
    }

    /* Image Adapter end */

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the callback manager so that the login callback registered
        // in onCreate receives the login outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Caches the child views of one grid cell and is stored as that cell's tag.
     */
    static class ViewHolder {
        RelativeLayout tintLayout;
        ImageView thumbnail;
    }

    /**
     * The toolbar home action steps back from the photo grid to the album list and resets the
     * header, or finishes the activity when the list is already showing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                if (photosGrid.getVisibility() == View.VISIBLE) {
                    photosGrid.setAdapter(null);
                    photosGrid.setVisibility(View.GONE);
                    albumsList.setVisibility(View.VISIBLE);
                    headerText.setText("" + "  " + "All photos" + " ");
                } else {
                    finish();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {

        // Sends a gallery screen view each time the activity starts.
        GAnalytics.sendScreenView(this.getResources().getString(R.string.category_gallery),getApplication());
        super.onStart();
    }

    @Override
    public void onBackPressed() {

        handleBack();
    }

    /**
     * Does the same as the home action, but adds a slide-down exit animation when the activity
     * closes.
     */
    private void handleBack(){

        if (photosGrid.getVisibility() == View.VISIBLE) {
            photosGrid.setAdapter(null);
            photosGrid.setVisibility(View.GONE);
            albumsList.setVisibility(View.VISIBLE);
            headerText.setText("" + "  " + "All photos" + " ");
        } else {
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * Logs the pick count as part of the analytics event name, so three picks give
     * "facebook_images_select_3". It then returns the picks: "multipal" puts the whole list as
     * JSON under "result" together with type "facebook", and any other mode returns only the first
     * pick's path under "result".
     */
    private void finishWithResult() {

        analytics.sendGalleryEvents(this,"facebook_images_select_"+selectedDocuments.size(),getResources().getString(R.string.click));
        if (selectionType.equalsIgnoreCase("multipal")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", gson.toJson(selectedDocuments));
            returnIntent.putExtra("type", "facebook");
            setResult(RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", selectedDocuments.get(0).getpath());
            setResult(RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * The back icon behaves like the back key, the custom login button forwards a click to the SDK
     * login button whose callback is registered, and the option text acts as Done.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.img_back:
                handleBack();
                break;
            case R.id.login_btn:
                facebookLoginButton.performClick();
                break;
            case R.id.text_option:
                finishWithResult();
                break;
        }
    }
}
