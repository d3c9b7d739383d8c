/*
 * Lists tour packages page by page in a grid and lets the user narrow them by destination.
 * onCreate reads the intent extras (a destination, a request JSON or an already fetched result)
 * and binds the views. showForms then either shows the prefetched forms or asks GetFormsAPI for
 * the first page. Responses arrive through the ApiRequestListener callbacks onCompleteRequest and
 * onFailedRequest, which replace or extend the shared forms array, toggle the empty state and
 * switch between grid and list layouts. Picking a destination resets forms, the scroll listener
 * and the adapter before reloading from position zero, and later pages load as the list scrolls.
 */
package com.nordevia.tourpackages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.HomeTabUtils;
import com.nordevia.lead.ActivityLeadgen;
import com.nordevia.library.actionview.ActionView;
import com.nordevia.library.actionview.CloseAction;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.locationpicker.ActivityNordeviaLocationPicker;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.profile.api.GetFormsAPI;
import com.nordevia.profile.model.packages.Forms;
import com.nordevia.profile.model.packages.PackageModel;
import com.nordevia.profile.trips.AdapterPackageCardsInProfile;
import com.nordevia.profile.utils.ApiRequestListener;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Class to open the list of all packages available.
 */
public class ActivityPackagesShowAll extends AppCompatActivity implements View.OnClickListener, ApiRequestListener {
    private GoogleAnalyticsTraking googleAnalytics;
    /**
     * Read from AppPreferencesHelper in bindViews and sent with every forms request.
     */
    private String userAuth, userHandle;
    private RecyclerOnScrollListener scrollListener;
    private final Utils utils = new Utils();
    private ImageView noInternetImage;
    private Button retryButton;
    private TextView messageText;
    private ActionView actionView;
    private View noInternetView;
    private EditText searchEdit;
    private RecyclerView recyclerView;
    /**
     * Destination sent with each request; it is empty when none was chosen and after clearSearch,
     * and restoreSearchText fills the search bar only when it is non-empty.
     */
    private String location = "";
    private AdapterPackageCardsInProfile adapter;
    private GetFormsAPI formsApi;
    /**
     * Set when the picker is launched and cleared in handleLocationResult, so repeated touch
     * events on the search bar start only one picker activity.
     */
    private boolean pickerOpen = false;
    /**
     * Parameters parsed from the request_json extra; cleared once a destination is picked, so from
     * then on the picked location drives the request.
     */
    private String requestParams = "";
    private final HomeTabUtils homeTabUtils = new HomeTabUtils();
    /**
     * Result passed in through the result extra; when it holds forms, showForms shows them without
     * a network call.
     */
    private PackageModel packageModel = null;
    /**
     * Every form received so far across pages; a length of zero is how onCompleteRequest tells a
     * first page from a later one.
     */
    private Forms[] forms = new Forms[0];

    /**
     * Sets up the search bar.
     */
    private void setupSearchBar() {
        searchEdit.setHint("Enter Destination");
        searchEdit.setTextColor(ContextCompat.getColor(this, R.color.nordevia_primary_blue_white));
        searchEdit.requestFocus();
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.setFocusable(false);
        // Each touch opens the picker when the device is online. Returning false leaves the touch
        // to the EditText's own handling.
        searchEdit.setOnTouchListener((view, motionEvent) -> {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            if (Connectivity.isConnected(this)) {
                openLocationPicker();
            } else {
                Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
            return false;
        });
        // Uses actionView, so bindViews must already have run.
        restoreSearchText();
    }

    /**
     * Shows the packages.
     */
    private void showForms() {
        try {
            if (packageModel != null) {
                // Prefetched forms are used only when the array is non-empty. A null or empty
                // array, a null model, or any exception while reading the model falls back to
                // requesting the first page from position zero.
                if (packageModel.getData().getForms() != null && packageModel.getData().getForms().length > 0) {
                    this.forms = packageModel.getData().getForms();
                    adapter.setData(this.forms);
                } else {
                    loadForms(0);
                }
            } else {
                loadForms(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadForms(0);
        }
    }

    /**
     * Reads the data passed with intent.
     */
    private void readIntentExtras() {
        try {
            if (getIntent().getExtras() != null) {
                // Location and request_json are exclusive: when Location is present, request_json
                // is never read. Any parse error is caught and logged, and the defaults stay in
                // place.
                if (getIntent().hasExtra("Location")) {
                    this.location = getIntent().getStringExtra("Location");
                } else if (getIntent().hasExtra("request_json")) {
                    String requestJson = getIntent().getStringExtra("request_json");
                    this.requestParams = homeTabUtils.GetParsedRequestJson(new JSONObject(requestJson));
                }
                if (getIntent().hasExtra("result")) {
                    String result = getIntent().getStringExtra("result");
                    // A result that fails to parse leaves packageModel null, which makes showForms
                    // load from the network.
                    packageModel = (PackageModel) (new Gson()).fromJson(result, PackageModel.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the text in the search bar and reloads all packages.
     *
     */
    private void clearSearch() {
        actionView.setVisibility(View.GONE);
        this.location = "";
        searchEdit.setText("");
        // Emptying forms makes the next onCompleteRequest treat its data as a first page instead
        // of appending to it. The scroll listener is reset along with the list.
        this.forms = new Forms[0];
        scrollListener.reSetscroll();
        adapter.setData(this.forms);
        loadForms(0);
    }

    /**
     * Opens the location picker so the user can choose a destination.
     */
    private void openLocationPicker() {
        if (!pickerOpen) {
            pickerOpen = true;
            Intent pickerIntent = new Intent(this, ActivityNordeviaLocationPicker.class);
            // Request code 50 is the one onActivityResult checks before passing the picker's
            // answer to handleLocationResult.
            pickerIntent.putExtra("type", "15");
            startActivityForResult(pickerIntent, 50);
            overridePendingTransition(R.anim.onboarding_slideleftenter, R.anim.onboarding_slideleftexit);
        }
    }

    /**
     * Sets up the scroll listener for recycler view.
     */
    private void setupScrollListener() {
        // Configures the recycler as a grid through CustomCardCodeUtills and hands the returned
        // GridLayoutManager to the listener.
        GridLayoutManager layoutManager = CustomCardCodeUtills.setGridConfig(this, recyclerView, false, 8, 0, R.color.nordevia_white, 8, 0);
        scrollListener = new RecyclerOnScrollListener(layoutManager) {
            public void onScroll(int lastVisibleItemPosition) {
            }

            public void onLoadMore(int currentPageNo) {
                try {
                    // Page 1 is skipped because showForms or a search has already requested
                    // position zero. Pages are ten items apart, so page 2 starts at 10 and page 3
                    // at 20. Nothing is requested while offline.
                    if (Connectivity.isConnected(ActivityPackagesShowAll.this) && currentPageNo > 1) {
                        int startPosition = (currentPageNo - 1) * 10;
                        loadForms(startPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Sets up the adapter for the recycler view.
     */
    private void setupAdapter() {
        recyclerView.setVisibility(View.VISIBLE);
        // Card taps go to openPackage and author taps to openUserProfile; userName and iconUrl are
        // not used.
        adapter = new AdapterPackageCardsInProfile(this, true) {
            @Override
            protected void onItemClick(String link) {
                openPackage(link);
            }

            @Override
            protected void onUserClick(String userId, String userName, String iconUrl) {
                openUserProfile(userId);
            }
        };
        recyclerView.setAdapter(adapter);
        // In onCreate forms is still the empty array at this point, so showForms supplies the
        // first data.
        adapter.setData(forms);
    }

    /**
     * Restores last search location string.
     */
    private void restoreSearchText() {
        if (this.location != null && this.location.length() > 0) {
            searchEdit.setText(this.location);
            searchEdit.setCursorVisible(true);
            searchEdit.setSelection(searchEdit.getText().length());
            actionView.setVisibility(View.VISIBLE);
            // Showing the close action is what lets the user reach clearSearch through the
            // action_delete click in onClick.
            actionView.setAction(new CloseAction(), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 50) {
            handleLocationResult(resultCode, intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.action_delete) {
            clearSearch();
        } else if (id == R.id.btn_tryagain) {
            // In the empty state this button reads "Try Another Destination", so a click reopens
            // the picker rather than retrying the same query.
            googleAnalytics.sendCustomisedPackagesListingEvents(this, "search_tryagain", getString(R.string.click));
            openLocationPicker();
        }
    }

    @Override
    public void onCompleteRequest(PackageModel packageModel, int requestCode, int responseCode) {
        /* If the recycler view has no layout manager yet, set the grid configuration. */
        if (recyclerView.getLayoutManager() == null) {
            CustomCardCodeUtills.setGridConfig(this, recyclerView, false, 8, 0, R.color.nordevia_white, 8, 0);
        }

        // An empty forms array marks this response as the first page: its forms replace the list,
        // or the empty state is shown when none came back, and the keyboard is hidden. For later
        // pages the new forms are appended.
        if (this.forms.length == 0) {
            /* If the fetched object has any forms to show, set the data. */
            if (packageModel.getData() != null && packageModel.getData().getForms() != null && packageModel.getData().getForms().length > 0) {
                showEmptyState(false);
                this.forms = packageModel.getData().getForms();
            } else {
                /* Show the empty state not found image. */
                showEmptyState(true);
            }
            Utils.hideKeyboard(this);
        } else if (packageModel.getData() != null && packageModel.getData().getForms() != null) {
            this.forms = concatForms(this.forms, packageModel.getData().getForms());
        }
        adapter.setData(this.forms);

        /* It means there is no item left to show. */
        if ((packageModel.getData() == null || packageModel.getData().getForms() == null || packageModel.getData().getForms().length == 0)) {
            adapter.setIsProgress(false);
        } else {
            /* If there is only 1 package to show, load the list view. */
            if (this.forms.length == 1) {
                CustomCardCodeUtills.listConfigForVerticalView(this, recyclerView, R.color.nordevia_white, 10, 0);
                adapter.convertGridTolist(true);
            } else if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                CustomCardCodeUtills.setGridConfig(this, recyclerView, false, 8, 0, R.color.nordevia_white, 8, 0);
                adapter.convertGridTolist(false);
            }
        }
    }

    /**
     * Override method of android activity to inflate the xml and its views.
     *
     * @param savedInstanceState super method instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. Extras come first so that location and packageModel are set for
        // setupSearchBar and showForms. bindViews must precede every step that touches views.
        // showForms runs last because it needs both the adapter and formsApi.
        setContentView(R.layout.publishtrip_fragment_friendslist);
        readIntentExtras();
        bindViews();
        initFormsApi();
        setupSearchBar();
        setupAdapter();
        setupScrollListener();
        showForms();
    }

    @Override
    public void onFailedRequest() {
        adapter.setIsProgress(false);
        // The empty state appears only when nothing has been shown yet; a failed later page keeps
        // the existing list.
        if (this.forms.length == 0) {
            showEmptyState(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        googleAnalytics.sendScreenView(getResources().getString(R.string.category_customised_packageslist), "packageslist_tourpackages");
    }

    /* Initializes an instance of forms api. */
    private void initFormsApi() {
        formsApi = new GetFormsAPI(this);
    }

    /**
     * Loads the packages list.
     *
     * @param startPosition starting index of the forms to load
     */
    private void loadForms(int startPosition) {
        // Spaces in requestParams are sent as %20, while location is passed unchanged.
        // startPosition is the zero-based index of the first form to fetch.
        formsApi.getAllForms(this, userAuth, userHandle, startPosition, location, requestParams.replaceAll(" ", "%20"));
    }

    /**
     * Opens the profile of the user based on his/her user id.
     *
     * @param userId user id
     */
    private void openUserProfile(String userId) {
        try {
            Intent profileIntent = new Intent(this, ActivityProfile.class);
            profileIntent.putExtra("ClickedUserId", userId);
            startActivity(profileIntent);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            // The event label joins "user_" with the id, so each author gets a separate analytics
            // label.
            googleAnalytics.sendCustomisedPackagesListingEvents(this, "user_" + userId, getString(R.string.click));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the views by ids and sets the values.
     */
    private void bindViews() {
        /* Create a new instance of google analytics tracker. */
        googleAnalytics = new GoogleAnalyticsTraking();

        RelativeLayout mainLayout = findViewById(R.id.top_most_view);
        mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.nordevia_white));
        Utils.setStatusBarTheme(this, true, false);

        View headerView = findViewById(R.id.toolbarheader_search);
        ImageView backImage = headerView.findViewById(R.id.img_back);
        actionView = headerView.findViewById(R.id.action_delete);
        searchEdit = headerView.findViewById(R.id.edit_searchlocation);

        // User preferences.
        AppPreferencesHelper pref = new AppPreferencesHelper();
        DB.getInstance(this);
        pref.getCurrentUserId();
        // The handle and auth token are read once here and reused by every loadForms call.
        userHandle = pref.getCurrentUserHandle();
        userAuth = pref.getCurrentUserAuth();

        noInternetView = findViewById(R.id.include_nointernet);
        // The no-internet layout starts hidden; showEmptyState reuses it for the no-results case.
        noInternetView.setVisibility(View.GONE);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        messageText = noInternetView.findViewById(R.id.txt_message);
        retryButton = noInternetView.findViewById(R.id.btn_tryagain);

        recyclerView = findViewById(R.id.list_friends);

        // All three views share this activity as their click listener, and onClick tells them
        // apart by id.
        retryButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
        actionView.setOnClickListener(this);
    }

    /**
     * Shows the empty state when no packages are found for the searched destination.
     *
     * @param isEmpty flag to indicate whether the views of empty state needs to show/hide
     */
    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            // The no-internet layout is turned into a no-results message by swapping its image,
            // its message text and its button label.
            messageText.setText(utils.fromHtml("Sorry, we couldn't find any results for <b>" + location + "</b>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            noInternetImage.setImageResource(R.drawable.nodata);
            retryButton.setText("Try Another Destination");
            retryButton.setAllCaps(false);
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
        }
    }

    /**
     * Concatenates two given arrays of type {@link Forms}.
     *
     * @param array1 first array;
     * @param array2 second array
     * @return concatenated array
     */
    private Forms[] concatForms(Forms[] array1, Forms[] array2) {
        // Either array being null throws here; the caller checks the response forms first.
        int len1 = array1.length;
        int len2 = array2.length;

        // For example, 10 existing and 10 new forms give a 20-slot array with the new ones copied
        // from index 10, so the existing order is kept and the new page follows it.
        Forms[] concatenatedForms = new Forms[len1 + len2];

        System.arraycopy(array1, 0, concatenatedForms, 0, len1);
        System.arraycopy(array2, 0, concatenatedForms, len1, len2);

        return concatenatedForms;
    }

    /**
     * Handles the data retrieved from location picker activity.
     *
     * @param resultCode activity result code
     * @param intent     intent
     */
    @SuppressWarnings("unchecked")
    private void handleLocationResult(int resultCode, Intent intent) {
        try {
            /* Verify the response code.*/
            if (resultCode == RESULT_OK) {
                // The picker returns a HashMap under "result", with the chosen name under
                // "locationName".
                final HashMap<String, Object> resultMap = (HashMap<String, Object>) intent.getSerializableExtra("result");
                location = (String) resultMap.get("locationName");
                requestParams = "";

                /* If the location name is not empty, open the packages list based on the location. */
                if (location != null && location.length() > 0) {
                    restoreSearchText();
                    showEmptyState(false);
                    googleAnalytics.sendCustomisedPackagesListingEvents(this, "search_" + location, getString(R.string.click));
                    // The reset mirrors clearSearch, so the coming response is handled as a first
                    // page.
                    forms = new Forms[0];
                    scrollListener.reSetscroll();
                    adapter.setData(forms);
                    loadForms(0);
                }
            }
            // Cleared here so that the next touch on the search bar can open the picker again.
            pickerOpen = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the package detail screen based on the deeplink.
     *
     * @param deeplink package deeplink
     */
    private void openPackage(String deeplink) {
        try {
            googleAnalytics.sendCustomisedPackagesListingEvents(this, "package_" + deeplink, getString(R.string.click));
            // Only the text after the last slash is kept; for example "packages/goa-escape" gives
            // "goa-escape". With no slash, lastIndexOf returns -1 and the whole link is used. The
            // same slug is then sent as both identifier and slug.
            String slug = deeplink.substring(deeplink.lastIndexOf("/") + 1);
            Intent leadgenIntent = new Intent(this, ActivityLeadgen.class);
            leadgenIntent.putExtra("identifier", slug);
            leadgenIntent.putExtra("slug", slug);
            leadgenIntent.putExtra("type", "plans");
            leadgenIntent.putExtra("source_class", this.getClass().getSimpleName());
            startActivity(leadgenIntent);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
