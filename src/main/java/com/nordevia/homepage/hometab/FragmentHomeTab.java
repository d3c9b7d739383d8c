/*
 * Shows the home tab's CMS feed. onCreateView binds the layout, sets up the database, preferences
 * and analytics, then builds a CmsUtils that fills the RecyclerView and calls back into this
 * fragment for loader state, draft clicks and home-location clicks. loadFeed calls the CMS API
 * when online; offline it shows the cached "trip_list" row, or the no-internet panel when nothing
 * is cached. onResume and setUserVisibleHint share feedLoaded so the logged-in first load runs
 * only once, whichever arrives with a view in place. Each resume also reloads the draft banner
 * from the newest DRAFT trip in the local database.
 */
package com.nordevia.homepage.hometab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.databinding.NewsfeedFragmentHomeBinding;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.homepage.models.ItemsData;
import com.nordevia.homepage.utils.CmsUtils;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.profile.api.UserProfileUpdateAPI;
import com.nordevia.publishtrip.model.DraftIdUpdateEvent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * CmsUtils gets this fragment as its listener, which is how manageLoader, onDraftClickListener and
 * onHomeLocationClick are reached.
 */
public class FragmentHomeTab extends Fragment implements View.OnClickListener, CmsUtils.CmsHomeListener {

    private NewsfeedFragmentHomeBinding binding;

    private DB db;

    private AppPreferencesHelper prefs;

    private FirebaseAnalytics analytics;

    private CmsUtils cmsUtils;

    private String userHandle;
    private String userAuth;

    /**
     * Set by whichever of onResume or setUserVisibleHint does the first logged-in load, so the
     * other one skips it.
     */
    private boolean feedLoaded = false;
    private GoogleAnalyticsTraking analyticsTracker = new GoogleAnalyticsTraking();
    /**
     * Holds the slug of the newest draft, or its id when the slug is empty; onDraftClickListener
     * passes it to editTrips.
     */
    private String draftSlug;
    private final Utils utils = new Utils();

    /**
     * Its items are handed to the adapter before each logged-out reload in onResume.
     */
    private final ItemsData itemsData = new ItemsData();
    private String draftViewType = "";
    private String draftTripType = "";

    private void setupCms() {
        // Must run after initDependencies, because db and prefs are passed in here.
        cmsUtils = new CmsUtils(getActivity(), this, binding.recyclerview, "home", "home", db, prefs, false);
    }

    private void setupSwipeRefresh() {
        int offset = getResources().getDimensionPixelSize(R.dimen.indicator_end_target);
        binding.swipeContainer.setProgressViewEndTarget(true, offset);
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.nordevia_primary_colour));
        // Stays disabled until manageLoader reports back from the first load, which turns it on.
        binding.swipeContainer.setEnabled(false);

        binding.swipeContainer.setOnRefreshListener(() -> {
            if (Connectivity.isConnected(getActivity())) {
                // Existing items are cleared and the list is scrolled up before the request, so
                // refreshed page 0 replaces the feed instead of being appended.
                cmsUtils.clearItemForPullToRefresh();
                feedScroolToTop();
                cmsUtils.callApi(0, "home", "is_refresh=1");
            } else {
                // No request is made, so nothing else would stop the spinner.
                binding.swipeContainer.setRefreshing(false);
                utils.showToast(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT, false, 0);
            }
        });
    }

    private void openLocationPicker() {
        // If either check fails, the same no-internet toast is shown.
        if (Connectivity.isConnected(getActivity()) && this.utils.isGooglePlayServicesAvailable(getActivity())) {
            this.utils.openLocationPicker(getActivity(), "publishtrip");
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadDraftTrip() {

        String query = DB.Table.trips.status + "='DRAFT' AND " + DB.Table.trips.updation_date + "<>'CURRENT_TIMESTAMP' AND " + DB.Table.trips.updation_date + "<>'CURRENT_TIMESTAMP'";
        // Takes at most one row, the draft with the latest updation_date.
        ArrayList<HashMap<String, String>> data = db.find("trips", query, null, "ORDER BY updation_date DESC LIMIT 1");

        if (data.size() > 0) {
            // A null or empty slug falls back to the row id, e.g. slug "" and id "42" give
            // draftSlug "42".
            if (data.get(0).get(DB.Table.trips.slug.toString()) != null && !data.get(0).get(DB.Table.trips.slug.toString()).equals("")) {
                draftSlug = data.get(0).get(DB.Table.trips.slug.toString());
            } else {
                draftSlug = data.get(0).get(DB.Table.trips.id.toString());
            }
            draftViewType = data.get(0).get(DB.Table.trips.view_type.toString());
            draftTripType = data.get(0).get(DB.Table.trips.trip_type.toString());
            cmsUtils.getAdapter().setDraft(data.get(0).get(DB.Table.trips.name.toString()), draftSlug);
        } else {
            // With no draft, an empty name and slug go to the adapter's draft entry.
            cmsUtils.getAdapter().setDraft("", "");
        }
    }


    public static FragmentHomeTab newInstance() {
        return new FragmentHomeTab();
    }

    private void setLoader(boolean loader) {
        try {
            if (loader) {
                binding.loaderLayout.setVisibility(View.VISIBLE);
            } else {
                binding.loaderLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void feedScroolToTop() {
        if (binding.recyclerview != null) {
            binding.recyclerview.scrollToPosition(0);
        }
    }

    @Override
    public void manageLoader(boolean showLoader) {
        setLoader(showLoader);
        // Every callback enables pull-to-refresh and ends its spinner, whatever showLoader is.
        binding.swipeContainer.setEnabled(true);
        binding.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setLoader(false);
        // Handle and auth are re-read because a login finished during the result may have changed
        // them, and handleLocationResult sends them to the profile update.
        userHandle = prefs.getCurrentUserHandle();
        userAuth = prefs.getCurrentUserAuth();
        // 109 is the code onHomeLocationClick uses to start the login screen.
        if (requestCode == 50) {
            handleLocationResult(resultCode, data);
        } else if (requestCode == 109) {
            // login and open location picker
            if (prefs.isLoggedIn()) {
                // The picker opens only if the login succeeded; a cancelled login does nothing.
                openLocationPicker();
            }
            
        } else if (requestCode == 113) {
            cmsUtils.onActivityResultContest();
        } else if (requestCode == 89) {
            cmsUtils.onActivityResultwishlist();
        } else if (requestCode == 87) {
            cmsUtils.onActivityResultfollow();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_tryagain) {
            if (Connectivity.isConnected(getActivity())) {
                // The panel is hidden before retrying; loadFeed shows it again if still offline
                // with no cached feed.
                showNoInternet(false);

                loadFeed(0);
            } else {
                setLoader(false);
                Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NewsfeedFragmentHomeBinding.inflate(inflater, container, false);
        initDependencies();
        setupSwipeRefresh();
        setupCms();
        return binding.getRoot();
    }

    @Override
    public void onDraftClickListener() {
        analyticsTracker.sendHomeEvents(getActivity(), "last_editeddraft", getString(R.string.click));
        // Does nothing unless the host is ActivityHomeScreen; draftSlug comes from the last
        // loadDraftTrip call.
        if (getActivity() instanceof ActivityHomeScreen) {
            ((ActivityHomeScreen) getActivity()).editTrips(draftSlug, "", draftTripType, draftViewType, 0);
        }
    }

    public void onEvent(DraftIdUpdateEvent event) {
        // Rebuilds the draft banner whenever a DraftIdUpdateEvent is delivered here.
        loadDraftTrip();
    }

    @Override
    public void onHomeLocationClick() {

        if (!prefs.isLoggedIn()) {
            // Login results return with code 109, and onActivityResult then opens the location
            // picker.
            prefs.setLoggedOut();
            Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
            startActivityForResult(intent, 109);
        } else {
            openLocationPicker();
        }
        analyticsTracker.sendHomeEvents(getActivity(), "home_location", getString(R.string.click));
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // While logged out, every resume reloads page 0 when online, resetting the adapter to
        // itemsData's items first; the cache is cleared even when offline.
        if (!prefs.isLoggedIn()) {
            userHandle = prefs.getCurrentUserHandle();
            userAuth = prefs.getCurrentUserAuth();
            if (Connectivity.isConnected(getActivity())) {

                cmsUtils.getAdapter().setData(itemsData.getItems());
                showNoInternet(false);
                loadFeed(0);
            }
            Utils.clearAllCache(getActivity());
        } else if (getUserVisibleHint() && !feedLoaded) {
            // The visibility hint may have arrived before the view existed, so the first load
            // happens here instead.
            feedLoaded = true;
            loadFeed(0);
            try {
                cmsUtils.sendScreenView("home");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on every resume, logged in or not.
        loadDraftTrip();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                // A null view means onCreateView has not run and cmsUtils does not exist yet, so
                // the load is left to onResume.
                if (this.getView() != null && !feedLoaded) {
                    feedLoaded = true;
                    loadFeed(0);

                    try {
                        cmsUtils.sendScreenView("home");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateFragment() {
        // cmsUtils is null until onCreateView has run.
        if (cmsUtils != null) {
            cmsUtils.getAdapter().notifyDataSetChanged();
        }
    }

    private void loadFeed(int currentPage) {

        if (Connectivity.isConnected(getActivity())) {
            // Only page 0 hides the panel; later pages leave the screen as it is.
            if (currentPage == 0) {
                showNoInternet(false);
            }

            cmsUtils.callApi(currentPage);

        } else {
            // Offline, the first cached row of type "items" is shown, and its content is passed on
            // with the requested page.
            String query = com.nordevia.database.DB.Table.trip_list.type + "='" + "items" + "'";

            ArrayList<HashMap<String, String>> response = db.find("trip_list", query, null, null);

            if (response.size() > 0) {

                String cmsData = response.get(0).get(com.nordevia.database.DB.Table.trip_list.content.toString());
                cmsUtils.showOfflineCmsData(cmsData, currentPage);

            } else {
                // With nothing cached, the panel is shown and both the full-screen and pagination
                // loaders are stopped.
                showNoInternet(true);
                setLoader(false);
                cmsUtils.managePaginationLoader(false);
            }
        }
    }

    private void initDependencies() {
        db = DB.getInstance(getActivity());
        analytics = FirebaseAnalytics.getInstance(getActivity());
        prefs = new AppPreferencesHelper();
        userHandle = prefs.getCurrentUserHandle();
        userAuth = prefs.getCurrentUserAuth();
        analyticsTracker = new GoogleAnalyticsTraking();
        // The retry button's clicks go to onClick.
        binding.includeNointernet.btnTryagain.setOnClickListener(FragmentHomeTab.this);
    }

    private void showNoInternet(boolean flag) {
        if (flag) {
            binding.includeNointernet.getRoot().setVisibility(View.VISIBLE);
            binding.includeNointernet.imgNointernet.setImageResource(R.drawable.nointernet);
            binding.includeNointernet.txtMessage.setText(getActivity().getResources().getString(R.string.nointernet));
        } else {
            binding.includeNointernet.getRoot().setVisibility(View.GONE);
        }
    }

    private void handleLocationResult(int resultCode, Intent data) {
        try {
            // Needs RESULT_OK, a non-null intent and a logged-in user; otherwise the result is
            // ignored.
            if (resultCode == Activity.RESULT_OK && data != null && prefs.isLoggedIn()) {
                // The result map supplies locationName, locationLat and locationLng.
                HashMap<String, String> result = (HashMap<String, String>) data.getSerializableExtra("result");
                String tripLocation = result.get("locationName");

                UserProfileUpdateAPI userProfileUpdateAPI = new UserProfileUpdateAPI("homelocation") {
                    @Override
                    protected void OnComplete(String type, String response) {
                        // Only "onSuccess" and "noInternet" are handled; any other type has no
                        // effect.
                        if (type.equalsIgnoreCase("onSuccess")) {
                            Toast.makeText(getActivity(), "Home Location Added Successfully", Toast.LENGTH_SHORT).show();
                            if (cmsUtils.getAdapter() != null) {
                                // Redraws the first adapter item once the profile update succeeds.
                                cmsUtils.getAdapter().notifyItemChanged(0);
                            }
                            analyticsTracker.sendHomeEvents(getActivity(), "home_location_success", "result");
                        } else if (type.equalsIgnoreCase("noInternet")) {
                            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                userProfileUpdateAPI.updateProfile(getActivity(), userHandle, "", "", result.get("locationLat"), result.get("locationLng"), tripLocation, userAuth, null);
                try {
                    if (tripLocation != null && tripLocation.length() > 23) {
                        // A 30-character name keeps only its first 23 characters for the analytics
                        // property.
                        tripLocation = tripLocation.substring(0, 23);
                    }
                    if (tripLocation != null && tripLocation.length() > 0) {
                        // Empty names are not sent.
                        analytics.setUserProperty("home_location", tripLocation);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
