/*
 * Full-screen grid of packages that can be filtered by a location chosen in a separate picker
 * activity, loading more pages as the user scrolls. onCreate reads a starting location or CMS
 * request JSON from the intent, builds the search bar, adapter and scroll listener, then asks
 * GetFormsAPI for offset 0. The ApiRequestListener callbacks replace or extend the forms array
 * given to the adapter and switch between an empty-state panel, a grid and a single-item list.
 * Picking or clearing a location empties forms, resets the scroll listener and restarts from
 * offset 0.
 */
package com.nordevia.profile.packages;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.RecyclerOnScrollListener;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.cms.utils.CmsCommonUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.profile.R;
import com.nordevia.profile.databinding.PackagesSeeallActivityBinding;
import com.nordevia.profile.model.packages.Forms;
import com.nordevia.profile.model.packages.PackageModel;
import com.nordevia.profile.api.GetFormsAPI;
import com.nordevia.profile.utils.ApiRequestListener;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * This activity displays all available packages with search functionality and pagination
 */
public class ActivityPackagesShowAll extends BaseActivityKotlinToJava implements ApiRequestListener {

    private GoogleAnalyticsTraking analytics;
    private AdapterPackageCardsInProfile adapter;
    private PackagesSeeallActivityBinding binding;
    private GetFormsAPI formsApi;

    private RecyclerOnScrollListener scrollListener;

    /**
     * Every form loaded so far, in arrival order. An empty array is what onCompleteRequest treats
     * as meaning the next response is a first page.
     */
    private Forms[] forms = new Forms[0];
    /**
     * Location filter sent with each request; empty means no filter. It also appears in the search
     * box and in the no-result message.
     */
    private String location = "";
    private String userAuth;
    /**
     * CMS-derived request string sent with each request; it is cleared when a location is picked.
     */
    private String requestJson = "";
    private String userHandle;

    /**
     * Stops the location picker from being launched twice; it is set before launch and cleared in
     * handleLocationResult.
     */
    private boolean isPickerOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize ViewBinding
        binding = PackagesSeeallActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Initialize components
        readIntentExtras();
        // readIntentExtras must run before setupSearchView, which shows the restored location, and
        // initFormsApi before the first fetchForms. initPreferences creates analytics, which
        // onStart uses right after onCreate.
        initPreferences();
        bindClickListeners();
        initFormsApi();
        setupSearchView();
        setupAdapter();
        setupScrollListener();


        // Start loading forms
        fetchForms(0);
    }

    /**
     * Initialize preferences and analytics
     */
    private void initPreferences() {
        ThemeUtils.setStatusBarTheme(this, true, false);
        analytics = new GoogleAnalyticsTraking();
        
        // Load user info from preferences
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper();
        // The user's handle and auth token are read once, and every fetchForms call in this screen
        // sends these copies.
        userHandle = appPreferencesHelper.getCurrentUserHandle();
        userAuth = appPreferencesHelper.getCurrentUserAuth();
    }

    /**
     * Initialize Forms API
     */
    private void initFormsApi() {
        formsApi = new GetFormsAPI(this);
    }

    /**
     * Setup search view for location filtering
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupSearchView() {
        // Configure clear search button
        binding.includeSearchView.imgSearchCta.setImageResource(R.drawable.iconp_cross_black);
        // The search CTA acts as a clear button: it gets a cross icon with 20dp padding on every
        // side, converted to pixels.
        int padding = CommonUtils.dpToPx(20);
        binding.includeSearchView.imgSearchCta.setPadding(padding, padding, padding, padding);
        binding.includeSearchView.imgSearchCta.setColorFilter(ContextCompat.getColor(this, R.color.nordevia_subheader_gray));
        
        // Configure search box
        binding.includeSearchView.btnSearchbox.setVisibility(View.VISIBLE);
        binding.includeSearchView.btnSearchbox.setHint(getString(R.string.packages_hint));

        // The editable field is hidden; tapping the search box opens the location picker instead
        // of taking typed text.
        binding.includeSearchView.editSearch.setVisibility(View.GONE);
        
        // Restore search text if exists
        restoreSearchText();
    }

    /**
     * Setup adapter for the RecyclerView
     */
    private void setupAdapter() {
        binding.list.setVisibility(View.VISIBLE);
        
        // Package taps go to openPackage and creator taps go to openUserProfile, which receives
        // only the id; link and type are dropped.
        adapter = new AdapterPackageCardsInProfile(this, true) {
            @Override
            protected void onItemClick(String route) {
                openPackage(route);
            }

            @Override
            protected void onUserClick(String id, String link, String type) {
                openUserProfile(id);
            }
        };
        
        binding.list.setAdapter(adapter);
        // The adapter starts with the empty forms array, so the list is blank until the first
        // response.
        adapter.setData(forms);
    }

    /**
     * Setup scroll listener for pagination
     */
    private void setupScrollListener() {
        // Installs the grid layout manager on the list and returns it for the scroll listener to
        // track.
        GridLayoutManager layoutManager = RecyclerListUtils.INSTANCE.setGridConfig(
            this, binding.list, false, 8, 0, R.color.nordevia_white, 8, 0
        );

        scrollListener = new RecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                try {
                    // Page 1 is the offset-0 load made by onCreate or a reset, so only later pages
                    // are fetched here. Pages hold ten forms, e.g. currentPage 3 gives (3 - 1) *
                    // 10 = 20. Nothing loads while offline.
                    if (Connectivity.isConnected(ActivityPackagesShowAll.this) && currentPage > 1) {
                        int formsIndex = (currentPage - 1) * 10;
                        fetchForms(formsIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int dy) {
            }
        };

        binding.list.addOnScrollListener(scrollListener);
    }

    /**
     * Bind click listeners to views
     */
    private void bindClickListeners() {
        binding.includeNointernet.btnTryagain.setOnClickListener(this::onRetryClick);
        binding.includeSearchView.imgBack.setOnClickListener(this::onBackClick);
        binding.includeSearchView.imgSearchCta.setOnClickListener(this::onClearSearchClick);
        binding.includeSearchView.btnSearchbox.setOnClickListener(this::onSearchBoxClick);
    }

    /**
     * Read intent extras for location or request JSON
     */
    private void readIntentExtras() {
        try {
            if (getIntent().getExtras() != null) {
                // Location wins: when both extras are present, request_json is ignored. Malformed
                // JSON is caught below and leaves requestJson empty.
                if (getIntent().hasExtra("Location")) {
                    location = getIntent().getStringExtra("Location");
                } else if (getIntent().hasExtra("request_json")) {
                    String requestJsonString = getIntent().getStringExtra("request_json");
                    JSONObject jsonObject = new JSONObject(requestJsonString);
                    requestJson = CmsCommonUtils.INSTANCE.getParsedRequestJson(jsonObject);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restore search text if location exists
     */
    private void restoreSearchText() {
        // Only a non-empty location fills the box and shows the clear button; null or empty leaves
        // the search bar as it is.
        if (location != null && location.length() > 0) {
            binding.includeSearchView.btnSearchbox.setText(location);
            binding.includeSearchView.btnSearchbox.setCursorVisible(true);
            binding.includeSearchView.imgSearchCta.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetch forms from API
     */
    private void fetchForms(int offset) {
        // Replace spaces with %20
        String jsonRequest = requestJson.replaceAll(" ", "%20");
        // Offset is the index of the first form wanted. Results arrive through onCompleteRequest
        // or onFailedRequest.
        formsApi.getAllForms(this, userAuth, userHandle, offset, location, jsonRequest);
    }

    @Override
    public void onCompleteRequest(PackageModel response, int statusCode, int totalForms) {
        // Ensure RecyclerView has layout manager
        if (binding.list.getLayoutManager() == null) {
            // If the list has no layout manager, the default grid is restored before items are
            // shown.
            RecyclerListUtils.INSTANCE.setGridConfig(
                this, binding.list, false, 8, 0, R.color.nordevia_white, 8, 0
            );
        }

        // Handle forms data
        if (forms.length == 0) {
            // First batch of data
            if (response.getData() != null && response.getData().getForms() != null && response.getData().getForms().length > 0) {
                // A first page with at least one form shows the list and replaces the array; a
                // null or empty first page shows the no-result panel instead.
                showEmptyState(false);
                forms = response.getData().getForms();
            } else {
                showEmptyState(true);
            }
            // The keyboard is hidden only after first-page responses, that is, after a new search
            // or a reset.
            CommonUtils.hideSoftKeyboard(this);
        } else if (response.getData() != null && response.getData().getForms() != null) {
            // Append new data to existing forms
            forms = concatForms(forms, response.getData().getForms());
        }

        // Update adapter
        adapter.setData(forms);

        // Handle list view conversion for single item
        if (response.getData() != null && response.getData().getForms() != null
                && response.getData().getForms().length != 0) {
            // A single result is laid out as a full-width vertical list. With two or more, a list
            // left from an earlier single-result search is turned back into a grid. For example, a
            // search returning one form switches to the list, and a next search returning 12
            // switches back.
            if (forms.length == 1) {
                RecyclerListUtils.INSTANCE.listConfigForVerticalView(
                    this, binding.list, R.color.nordevia_white, 10, 0
                );
                adapter.convertGridTolist(true);
            } else if (!(binding.list.getLayoutManager() instanceof GridLayoutManager)) {
                RecyclerListUtils.INSTANCE.setGridConfig(
                    this, binding.list, false, 8, 0, R.color.nordevia_white, 8, 0
                );
                adapter.convertGridTolist(false);
            }
        } else {
            // An empty or missing page ends paging, so the adapter's progress state is switched
            // off.
            adapter.setIsProgress(false);
        }
    }

    @Override
    public void onFailedRequest() {
        // A failure after items are loaded keeps them on screen; only a failure with nothing
        // loaded shows the empty panel.
        adapter.setIsProgress(false);
        if (forms.length == 0) {
            showEmptyState(true);
        }
    }

    /**
     * Combine two forms arrays
     */
    private Forms[] concatForms(Forms[] existingForms, Forms[] newForms) {
        // Returns a new array with the old items first. For example, 10 existing plus 10 new gives
        // 20, with the new items at indexes 10 to 19.
        int length1 = existingForms.length;
        int length2 = newForms.length;
        Forms[] result = new Forms[length1 + length2];
        System.arraycopy(existingForms, 0, result, 0, length1);
        System.arraycopy(newForms, 0, result, length1, length2);
        return result;
    }

    /**
     * Show empty state when no results found
     */
    private void showEmptyState(boolean isEmpty) {
        // The no-internet include is reused for no results: its message names the current
        // location, its image is swapped and its button is retitled. That button opens the
        // location picker through onRetryClick.
        if (isEmpty) {
            binding.includeNointernet.txtMessage.setText(
                CommonUtils.fromHtml(getString(R.string.packages_noresult, location))
            );
            binding.includeNointernet.imgNointernet.setImageResource(R.drawable.iconp_nodata);
            binding.includeNointernet.btnTryagain.setText(getString(R.string.packages_noresult_title));
            binding.includeNointernet.btnTryagain.setAllCaps(false);

            binding.list.setVisibility(View.GONE);
            binding.includeNointernet.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.list.setVisibility(View.VISIBLE);
            binding.includeNointernet.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Open location picker activity
     */
    private void openLocationPicker() {
        if (!isPickerOpen) {
            isPickerOpen = true;
            Intent intent = AssociationUtils.INSTANCE.openLocationPicker(this, "15", "", "");
            if (intent == null) {
                return;
            }
            // Picker results come back to onActivityResult under request code 50.
            startActivityForResult(intent, 50);
            overridePendingTransition(R.anim.onboarding_slideleftenter, R.anim.onboarding_slideleftexit);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Only the location picker's request code is handled here; other results go only to the
        // superclass.
        if (requestCode == 50) {
            handleLocationResult(resultCode, data);
        }

    }

    /**
     * Handle location picker result
     */
    private void handleLocationResult(int resultCode, Intent data) {
        try {
            if (resultCode == RESULT_OK) {
                // The picker returns a serializable map whose location_name entry becomes the new
                // filter. A null intent or map throws, and the catch below takes it.
                HashMap<String, String> locationData = (HashMap<String, String>) data.getSerializableExtra("result");
                location = locationData.get("location_name");
                requestJson = ""; // Reset request JSON when location changes
                if (location != null && location.length() > 0) {
                    restoreSearchText();
                    showEmptyState(false);
                    
                    analytics.sendCustomisedPackagesListingEvents(
                        this, "search_" + location, getString(R.string.click)
                    );
                    
                    // Emptying forms and resetting the scroll listener makes the next response
                    // count as a first page and restarts paging from offset 0.
                    forms = new Forms[0];
                    scrollListener.reSetscroll();

                    adapter.setData(forms);
                    fetchForms(0);
                }
            }
            // Cleared for any result code, including a cancel, so the picker can be opened again.
            isPickerOpen = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handle retry click
     */
    private void onRetryClick(View view) {
        // This button is the retry action of the empty-state panel, so a no-result screen leads
        // straight back to the location picker.
        analytics.sendCustomisedPackagesListingEvents(this, "search_tryagain", getString(R.string.click));
        openLocationPicker();
    }

    /**
     * Handle back button click
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Handle clear search click
     */
    private void onClearSearchClick(View view) {
        clearSearch();
    }

    /**
     * Clear search and reload data
     */
    private void clearSearch() {
        // Unlike picking a location, clearing keeps requestJson, so a CMS-supplied query still
        // applies to the reload.
        binding.includeSearchView.imgSearchCta.setVisibility(View.GONE);
        location = "";
        binding.includeSearchView.btnSearchbox.setText("");
        forms = new Forms[0];
        scrollListener.reSetscroll();

        adapter.setData(forms);
        fetchForms(0);
    }

    /**
     * Handle search box click
     */
    private void onSearchBoxClick(View view) {
        onLocationClick();
    }

    /**
     * Handle location picker click
     */
    private void onLocationClick() {
        // Offline taps only show a toast and never open the picker.
        if (Connectivity.isConnected(this)) {
            openLocationPicker();
            analytics.sendCustomisedPackagesListingEvents(
                this, "click_location", getString(R.string.click 
            ));
        } else {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Open package details
     */
    private void openPackage(String route) {
        try {
            // The package id is the route's last path segment, e.g. "packages/abc123" gives
            // "abc123". A route with no slash is used whole, because lastIndexOf returns -1. The
            // same id is passed as both id arguments.
            String packageId = route.substring(route.lastIndexOf("/") + 1);
            Intent intent = AssociationUtils.INSTANCE.openPackagePage(
                this, packageId, packageId, "plans");
            if (intent != null) {
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
            analytics.sendCustomisedPackagesListingEvents(
                this, "package_" + route, getString(R.string.click)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Open user profile
     */
    private void openUserProfile(String route) {
        try {
            // The parameter holds the creator id from onUserClick.
            Intent intent = AssociationUtils.INSTANCE.openProfile(this, route, false);
            if (intent != null) {
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
            // The click is logged even when no intent is available.
            analytics.sendCustomisedPackagesListingEvents(
                this, "user_" + route, getString(R.string.click)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit transition with a downward slide.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returns from the picker, a package or a profile, so each
        // return logs another screen view.
        analytics.sendScreenView(
            getResources().getString(R.string.category_customised_packageslist),
            "packageslist_tourpackages"
        );
    }

}
