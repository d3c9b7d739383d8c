/*
 * Full-screen location picker that returns the user's choice as a HashMap extra named result with
 * RESULT_OK. The user can pick the current location, one of the four most recent searches, a
 * default location result, a live search suggestion or a typed keyword. Two RecyclerViews take
 * turns on screen: locationList browses the locations list, and searchLocationList shows
 * suggestions for the typed text, with setSearchMode swapping them. onCreate must run initViews
 * before setupAdapters and setupListeners, because they use the views and the db it creates.
 * autocompleteLocation stays null until a search starts, which happens only when online. Every
 * choice except the current location is also written to search history.
 */
package com.nordevia.utils.locationpicker;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.nordevia.chatbot.library.recylerviewanimation.SlideInBottomAnimatorAdapter;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.library.actionview.ActionView;
import com.nordevia.library.actionview.CloseAction;
import com.nordevia.library.actionview.DrawerAction;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersDecoration;
import com.nordevia.utils.locationpicker.api.AutocompleteLocationAPI;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivitySearchSuggestionPicker extends GASessionMennagerActiviy implements View.OnClickListener {

    //region Local Variables
    private DB db;
    private Preferences preferences;

    /**
     * Type codes passed to returnResult; they choose which list the position indexes and whether
     * history is written.
     */
    private final String typeCurrent = "0";
    private final String typeLocation = "1";
    private final String typeRecent = "2";
    private final String typeSuggestion = "3";
    private final String typeKeyword = "4";

    private View searchToolbar;
    private ImageView backButton;
    private EditText searchEditText;
    private ActionView actionView;
    private TextView permissionHeaderText;
    private StickyRecyclerHeadersDecoration stickyHeaderDecoration;

    private RecyclerView locationList;
    private RecyclerView searchLocationList;

    private View noPermissionLayout;
    private RelativeLayout noPermissionContainer;
    private ImageView noPermissionImage;
    private Button noPermissionButton;

    private RelativeLayout progressLayout;

    private Utils utils = new Utils();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    private AutocompleteLocationAPI autocompleteLocation;
    private AdapterLocationPicker locationPickerAdapter;
    private AdapterSearchLocation searchLocationAdapter;

    /**
     * Backing data for locationList; adapter positions index straight into it, so its order
     * (current location, recents, then API results) must match the rows shown.
     */
    private ArrayList<HashMap<String, String>> locations = new ArrayList<HashMap<String, String>>();
    /**
     * Copy of the latest suggestion response, so returnResult can map a tapped suggestion position
     * back to its data.
     */
    private ArrayList<HashMap<String, String>> suggestions = new ArrayList<HashMap<String, String>>();

    private Animation slideUpAnimation;
    private Animation scaleOutAnimation;

    /**
     * Set when the screen opens with text from the intent; back then leaves the screen instead of
     * returning to the browse list.
     */
    private boolean hasInitialText = false;
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publishtrip_activity_locationpicker);

        initViews();
        setupAdapters();
        setupListeners();
        loadData();
        try {
            Handler mainHandler = new Handler();
            // Posted so applyIntentText runs after onCreate returns, by which time loadData has
            // already created the search client when online.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    applyIntentText();
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * setText fires the text watcher, which switches to search mode and searches for the given
     * text when online. onSearchTouched then makes the field focusable, so it can take the cursor
     * placed at the end and the soft keyboard.
     */
    private void applyIntentText() {
        try {
            if (getIntent().getExtras() != null) {

                if (getIntent().hasExtra("text")) {
                    hasInitialText = true;
                    searchEditText.setText(getIntent().getStringExtra("text"));
                    onSearchTouched(searchEditText);
                    searchEditText.setSelection(searchEditText.getText().length());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.showSoftKeyboard(ActivitySearchSuggestionPicker.this, searchEditText);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Online, the current location row goes in before the recents so it stays at index 0, and an
     * empty search appends default results later. Offline, only the recents load, the progress
     * layout is collapsed and autocompleteLocation is left null.
     */
    private void loadData() {
        try {
            if (Connectivity.isConnected(this)) {
                addCurrentLocation();
                loadRecentSearches();
                searchLocations("");
            } else {
                loadRecentSearches();
                utils.collapse(progressLayout);
                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_LONG).show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupAdapters() {
        // Each click first returns the result, which calls finish; the analytics event after it
        // still runs, because finish does not end the method.
        locationPickerAdapter = new AdapterLocationPicker(this, locations, true) {
            @Override
            protected void onLocationClick(String locationName, String locationID, String locationLat, String locationLng, int position) {
                returnResult(typeLocation, position, "");
                try {

                    analytics.sendSearchEvents(ActivitySearchSuggestionPicker.this, "keyword_" + locations.get(position).get("locationName"), getString(R.string.action_search));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onRecentLocationClick(int position) {
                returnResult(typeRecent, position, "");
                try {
                    analytics.sendSearchEvents(ActivitySearchSuggestionPicker.this, "keyword_" + locations.get(position).get("locationName"), getString(R.string.action_search));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onCurrentLocationClick(int position) {
                returnResult(typeCurrent, position, "");
                try {

                    analytics.sendSearchEvents(ActivitySearchSuggestionPicker.this, "keyword_" + locations.get(position).get("locationName"), getString(R.string.action_search));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        // The sticky header decoration reads headers from the inner adapter, while the animator
        // wrapper set just below replaces it as the list's adapter.
        stickyHeaderDecoration = new StickyRecyclerHeadersDecoration(locationPickerAdapter);
        locationList.setAdapter(locationPickerAdapter);
        locationList.addItemDecoration(stickyHeaderDecoration, 0);

        SlideInBottomAnimatorAdapter mAnimator = new SlideInBottomAnimatorAdapter(locationPickerAdapter, locationList);
        locationList.setAdapter(mAnimator);


        // Suggestion positions index into suggestions, which searchLocations keeps equal to the
        // data given to this adapter.
        searchLocationAdapter = new AdapterSearchLocation(this, true) {
            @Override
            protected void onLocationClick(String locationName, String locationID, String locationLat, String locationLng, int position) {

                analytics.sendSearchEvents(ActivitySearchSuggestionPicker.this, "suggestion_" + locationName, getString(R.string.action_searchsuggestion));

                returnResult(typeSuggestion, position, "");
            }
        };

        SlideInBottomAnimatorAdapter searchAnimator = new SlideInBottomAnimatorAdapter(searchLocationAdapter, searchLocationList);
        searchLocationList.setAdapter(searchAnimator);

    }

    /**
     * Uses the saved nearby location name; an empty one is stored as the text noData, so the row
     * still exists at index 0.
     */
    private void addCurrentLocation() {
        //Get Current Location
        String nearLocationName = preferences.get("nearLocationName").toString();
        HashMap<String, String> mapCurrent = new HashMap<String, String>();
        if (nearLocationName != null && nearLocationName.length() > 0) {
            mapCurrent.put("locationName", nearLocationName);
        } else {
            mapCurrent.put("locationName", "noData");
        }
        mapCurrent.put("type", Constants.userCurrentAddress);
        locations.add(mapCurrent);
        locationPickerAdapter.setData(locations);
    }

    private void searchLocations(String searchCriteria) {
        autocompleteLocation = new AutocompleteLocationAPI() {
            @Override
            protected void onComplete(String flag, ArrayList<HashMap<String, String>> responseData) {
                // The target list is chosen when the reply arrives, not when the request was sent;
                // if the user has switched to search mode by then, even the initial empty-query
                // results go to suggestions instead of locations.
                if (locationList.getVisibility() == View.VISIBLE) {
                    locations.addAll(responseData);
                    locationPickerAdapter.setData(locations);
                    utils.collapse(progressLayout);
                } else {
                    searchLocationAdapter.setData(responseData);
                    // suggestions is replaced, not appended to, so its indexes line up with the
                    // adapter rows just set.
                    suggestions.clear();
                    if (responseData != null && responseData.size() > 0) {
                        suggestions.addAll(responseData);
                    }
                }
            }
        };
        autocompleteLocation.getSearchLocation(this, searchCriteria, "search", true);

    }

    private void loadRecentSearches() {
        // Fetches the four newest rows by id; with the current location plus three recents, for
        // example, the first API result lands at index 4 of locations.
        ArrayList<HashMap<String, String>> dbLocations = db.find(
                "search_history",
                null,
                null,
                "ORDER BY " + DB.Table.search_history.id + " DESC LIMIT 4");
        if (dbLocations.size() > 0) {
            for (int i = 0; i < dbLocations.size(); i++) {
                HashMap<String, String> mapDBLocation = new HashMap<String, String>();
                mapDBLocation.put("locationName", dbLocations.get(i).get(DB.Table.search_history.history.toString()));
                mapDBLocation.put("locationLat", dbLocations.get(i).get(DB.Table.search_history.latitude.toString()));
                mapDBLocation.put("locationLng", dbLocations.get(i).get(DB.Table.search_history.longitude.toString()));
                mapDBLocation.put("type", "Recent Searches");
                locations.add(mapDBLocation);
            }
            locationPickerAdapter.setData(locations);
            // Posted so header positions are recomputed after the list has laid out the new rows.
            locationList.post(new Runnable() {
                @Override
                public void run() {
                    locationList.invalidateItemDecorations();
                    stickyHeaderDecoration.invalidateHeaders();
                }
            });
        }
    }

    private void setupListeners() {
        // Not focusable at first, so the keyboard stays closed until the user touches the field.
        searchEditText.setFocusable(false);
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                onSearchTouched(view);
                // Returning false lets the EditText still handle the touch itself, such as placing
                // the cursor.
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // While offline, typing changes nothing here: no search runs and the action
                    // view is left as it was.
                    if (Connectivity.isConnected(ActivitySearchSuggestionPicker.this)) {
                        if (s.toString().trim().length() > 0) {
                            actionView.setVisibility(View.VISIBLE);
                            actionView.setAction(new CloseAction(), 1);
                            setSearchMode(true);
                            if (autocompleteLocation == null) {
                                // Started offline, so the client was never made; make it now.
                                searchLocations(s.toString().trim());
                                return;
                            }
                            // A pending request is cancelled only from the second character on;
                            // typing P sends a request, then Pa cancels it and sends a new one.
                            if (s.toString().trim().length() > 1) {
                                autocompleteLocation.CancelRequest();
                            }
                            autocompleteLocation.getSearchLocation(ActivitySearchSuggestionPicker.this, s.toString().trim(), "search", true);
                        } else {
                            // Emptying the field, including the clear done by setSearchMode and by
                            // the delete action, swaps back to the drawer action and hides it, but
                            // leaves the suggestion list showing.
                            actionView.setAction(new DrawerAction(), 1);
                            actionView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Go, Next and Search all submit the raw, untrimmed text as a keyword; the
                // position argument 0 is not read on that path.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        String searchCriteria = searchEditText.getText().toString();
                        if (searchCriteria.length() > 0) {
                            returnResult(typeKeyword, 0, searchCriteria);
                            analytics.sendSearchEvents(ActivitySearchSuggestionPicker.this, "keyword_" + searchCriteria, getString(R.string.action_search));
                        }
                        // Consumes the action even when the text is empty, so an empty submit does
                        // nothing.
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
                return false;
            }
        });
    }

    private void onSearchTouched(View v) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        setSearchMode(true);
        // Hides the progress layout even if the initial search is still loading.
        utils.collapse(progressLayout);
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void initViews() {
        // db and preferences are created here, so anything that reads them must run after
        // initViews.
        db = DB.getInstance(this);
        preferences = new Preferences(this);

        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.publishtrip_upslide);
        slideUpAnimation.setDuration(400);

        scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.library_animscaleout);

        searchToolbar = findViewById(R.id.toolbarheader_search);
        backButton = (ImageView) searchToolbar.findViewById(R.id.img_back);
        actionView = (ActionView) searchToolbar.findViewById(R.id.action_delete);
        searchEditText = (EditText) searchToolbar.findViewById(R.id.edit_searchlocation);
        searchEditText.setHint(getResources().getString(R.string.searchhint));
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "Roboto-Regular.ttf");
        searchEditText.setTypeface(tf);
        locationList = (RecyclerView) findViewById(R.id.list_location);
        locationList.setLayoutManager(new LinearLayoutManager(this));

        searchLocationList = (RecyclerView) findViewById(R.id.list_searchlocation);
        searchLocationList.setLayoutManager(new LinearLayoutManager(this));

        noPermissionLayout = findViewById(R.id.include_locationnopermission);
        noPermissionContainer = (RelativeLayout) noPermissionLayout.findViewById(R.id.relative_nopermission);
        noPermissionImage = (ImageView) noPermissionLayout.findViewById(R.id.img_nopermission);
        permissionHeaderText = (TextView) noPermissionLayout.findViewById(R.id.text_permissionheader);
        noPermissionButton = (Button) noPermissionLayout.findViewById(R.id.btn_nopermission);
        progressLayout = (RelativeLayout) findViewById(R.id.relative_progress);
        noPermissionButton.setOnClickListener(this);
        actionView.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void setSearchMode(boolean flag) {
        if (flag) {
            // Switches only when the suggestion list is hidden, so repeated touches and keystrokes
            // don't replay the slide-up animation.
            if (searchLocationList.getVisibility() == View.GONE) {
                locationList.setVisibility(View.GONE);
                searchLocationList.setAnimation(slideUpAnimation);
                searchLocationList.setVisibility(View.VISIBLE);
            }
        } else {
            if (searchLocationList.getVisibility() == View.VISIBLE) {
                if (!hasInitialText) {
                    // The browse list comes back only when the scale-out animation ends; the
                    // listener is replaced on each call, and clearing the text there also fires
                    // the watcher's empty branch.
                    scaleOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            searchEditText.setText("");
                            searchLocationList.setVisibility(View.GONE);
                            locationList.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    searchLocationList.startAnimation(scaleOutAnimation);

                    Utils.hideSoftKeyboard(ActivitySearchSuggestionPicker.this);
                } else {

                    // Opened with intent text, leaving search mode closes the screen with no
                    // result set, so the caller gets RESULT_CANCELED.
                    finish();
                    overridePendingTransition(0, R.anim.onboarding_sliderightexit);
                }
            } else {
                // Back from the browse list likewise leaves without a result.
                finish();
                overridePendingTransition(0, R.anim.onboarding_sliderightexit);
            }
        }
    }

    private void returnResult(String type, int position, String keyword) {
        try {
            HashMap<String, String> resultData = new HashMap<String, String>();
            if (type.equalsIgnoreCase(typeSuggestion)) {
                String locationName = suggestions.get(position).get("locationName");
                // The map stored in the list is returned as the result, not a copy.
                resultData = suggestions.get(position);
                //Insert into search History
                db.insertLocation(db, locationName, "", "", "");
            } else if (type.equalsIgnoreCase(typeRecent) || type.equalsIgnoreCase(typeLocation) || type.equalsIgnoreCase(typeCurrent)) {
                String locationName = locations.get(position).get("locationName");
                resultData = locations.get(position);
                //Insert into search History
                if (!type.equalsIgnoreCase(typeCurrent)) {
                    // The current-location row is never written to history.
                    db.insertLocation(db, locationName, "", "", "");
                }

            } else {
                Utils.hideSoftKeyboard(this);
                // A typed keyword returns a map that holds only locationName.
                resultData.put("locationName", keyword);
                db.insertLocation(db, keyword, "", "", "");
            }

            Intent intent = new Intent();
            intent.putExtra("result", resultData);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(0, R.anim.onboarding_sliderightexit);
        } catch (Exception e) {
            // Any failure, such as a position outside the list, still closes the screen but with
            // no result set, so the caller gets RESULT_CANCELED.
            e.printStackTrace();
            finish();
            overridePendingTransition(0, R.anim.onboarding_sliderightexit);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported on every start, including a return from the background, not only on first
        // creation.
        GAnalytics.sendScreenView(getResources().getString(R.string.category_location_picker), UILApplication.uil);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so every back press goes through setSearchMode(false), which either
        // returns to the browse list or finishes.
        setSearchMode(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_nopermission:
                // Runs the same initial load again, adding its rows to locations.
                loadData();
                break;
            case R.id.img_back:
                // Behaves exactly like the system back press.
                setSearchMode(false);
                break;
            case R.id.action_delete:
                // Clearing the text makes the watcher's empty branch hide this action view.
                searchEditText.setText("");
                break;
        }
    }
}
