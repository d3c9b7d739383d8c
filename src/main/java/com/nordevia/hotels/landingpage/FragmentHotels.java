/*
 * Runs the hotels landing tab: onCreateView builds the views and then hands the RecyclerView,
 * database and preferences to CmsUtils, which fetches and shows the content. Loading starts from
 * onCreateView when the tab is already visible, or from setUserVisibleHint once the view exists,
 * and flags limit it to one request per view. Activity results are sorted by request code. A
 * search result either opens a hotel URL or starts HotelsResultActivity and posts the searched
 * place, while contest, wishlist and follow results are passed to CmsUtils. A no-internet panel
 * with a try-again button covers offline starts.
 */
package com.nordevia.hotels.landingpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.apis.AnalyticsJourneyAPI;
import com.nordevia.homepage.utils.CmsUtils;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;

import java.util.HashMap;

/**
 * Hotels landing tab; content comes from CmsUtils and loads once per created view, the first time
 * the tab becomes visible with its view created.
 */
public class FragmentHotels extends Fragment implements View.OnClickListener, CmsUtils.CmsListener {
    private RecyclerView recyclerView;
    /**
     * Both flags are reset in onCreateView, so a recreated view loads again; initialized blocks
     * repeat calls to loadContent, and cmsRequested blocks a second API request within it.
     */
    private boolean initialized = false;
    private boolean cmsRequested = false;

    private View rootView;
    private ImageView noInternetImage;
    private TextView noInternetMessage;

    private GoogleAnalyticsTraking analytics;
    private View noInternetView;

    private String locationName = "";
    private String locationLat = "";
    private String locationLng = "";
    private String hotelId = "";

    private AppPreferencesHelper prefsHelper;
    private AnalyticsJourneyAPI journeyApi;
    private String userAuth;
    private CmsUtils cmsUtils;
    private DB db;

    @Override
    public void manageLoader(boolean shown) {

    }

    private void handleSearchResult(Intent data) {
        try {
            // A null intent or map, or a value that is not a String, throws here or below and is
            // caught at the end, so nothing opens.
            HashMap<String, Object> object = (HashMap<String, Object>) data.getSerializableExtra("result");

            locationName = (String) object.get("locationName");
            locationLat = (String) object.get("locationLat");
            locationLng = (String) object.get("locationLng");
            // Reset before each result so an id from an earlier search is not reused; only a
            // non-empty hotel_id replaces it.
            hotelId = "";

            if (object.containsKey("hotel_id") && !((String) object.get("hotel_id")).equals("")) {
                hotelId = (String) object.get("hotel_id");
            }

            // A hotel_url wins over a search: the link is opened and the results screen is
            // skipped, but the location is still posted and the list still scrolls to the top.
            if (object.containsKey("hotel_url"))
                openHotelUrl((String) object.get("hotel_url"));
            else
                openHotelSearch();

            postLocation(locationName);
            recyclerView.scrollToPosition(0);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The initialized flag makes this run at most once per created view, even if the tab is
     * shown many times.
     */
    private void loadContent() {
        if (initialized)
            return;

        initialized = true;

        boolean isConnected = Connectivity.isConnected(getActivity());

        // When offline, the no-internet panel appears only if the adapter has no rows yet, so
        // content already on screen stays visible. Because initialized is already true, only the
        // try-again button or a new view retries.
        if (isConnected) {
            showNoInternet(false);

            if (!cmsRequested) {
                cmsRequested = true;

                cmsUtils.callApi(0);
                cmsUtils.sendScreenView();
            }

        } else
            showNoInternet(cmsUtils.getAdapter().getItemCount() <= 0);
    }

    private void initViews() {
        db = DB.getInstance(getActivity());
        prefsHelper = new AppPreferencesHelper();

        prefsHelper.getCurrentUserHandle();
        userAuth = prefsHelper.getCurrentUserAuth();

        analytics = new GoogleAnalyticsTraking();
        journeyApi = new AnalyticsJourneyAPI();

        recyclerView = rootView.findViewById(R.id.recyclerView);
        // 0xFFFFFFFF is opaque white in ARGB.
        recyclerView.setBackgroundColor(0xFFFFFFFF);

        noInternetView = rootView.findViewById(R.id.include_nointernet);
        noInternetView.setVisibility(View.GONE);

        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        ((Button) noInternetView.findViewById(R.id.btn_tryagain)).setOnClickListener(this);
    }

    private void initCms() {
        cmsUtils = new CmsUtils(getActivity(), this, recyclerView, "hotel", "hotels", db, prefsHelper, false);
    }

    private void openHotelSearch() {
        analytics.sendHotelSearch(getActivity(), "select_location_" + locationName, getString(R.string.click));

        // Offline, the search is still recorded in analytics but only a snackbar appears. The
        // extras carry the place under the keys Location, lat, lang and hotel_id.
        if (Connectivity.isConnected(getActivity())) {
            Intent intent = new Intent(getActivity(), HotelsResultActivity.class);
            intent.putExtra("Location", locationName);
            intent.putExtra("lat", locationLat);
            intent.putExtra("lang", locationLng);
            intent.putExtra("hotel_id", hotelId);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);

        } else
            Snackbar.make(recyclerView, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
    }

    public static Fragment newInstance() {
        return new FragmentHotels();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        prefsHelper.getCurrentUserId();

        // Search results count only with RESULT_OK; a login result refreshes userAuth so later
        // location posts carry the new token.
        if (requestCode == 50) { //Search result
            if (resultCode == Activity.RESULT_OK)
                handleSearchResult(data);

        } else if (requestCode == 90) { //Login
            if (prefsHelper.isLoggedIn()) {
                userAuth = prefsHelper.getCurrentUserAuth();
                prefsHelper.getCurrentUserHandle();
            }
        } else if (requestCode == 113) { //Contest
            cmsUtils.onActivityResultContest();

        } else if (requestCode == 89) { //Wishlist
            cmsUtils.onActivityResultwishlist();

        } else if (requestCode == 87) { //Follow
            cmsUtils.onActivityResultfollow();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_tryagain)
            retryLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.hotels_search_landing, container, false);

        // initViews has to come first, because initCms passes the RecyclerView, database and
        // preferences it sets up to CmsUtils.
        initViews();
        initCms();

        initialized = false;
        cmsRequested = false;
        if (getUserVisibleHint())
            loadContent();

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This hint can arrive before onCreateView; the getView check leaves that case to
        // onCreateView, which calls loadContent itself when the tab is visible.
        if (isVisibleToUser)
            try {
                if (getView() != null)
                    loadContent();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
    }

    private void postLocation(String searchTerm) {
        try {
            // Blank or null terms are skipped; params carry the auth token, a fixed score of "1",
            // the type hotels_search and the term.
            if (searchTerm != null && searchTerm.trim().length() > 0) {
                HashMap<String, String> params = new HashMap<>();
                params.put("token", userAuth);
                params.put("score", "1");
                params.put("type", "hotels_search");
                params.put("location", searchTerm);
                journeyApi.postLocation(getActivity(), params);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike toggleNoInternet, this leaves the RecyclerView visible and only shows or hides the
     * panel over it.
     */
    private void showNoInternet(boolean show) {
        try {
            if (show) {
                noInternetView.setVisibility(View.VISIBLE);
                noInternetImage.setImageResource(R.drawable.nointernet);
                noInternetMessage.setText(getActivity().getResources().getString(R.string.nointernet));

            } else
                noInternetView.setVisibility(View.GONE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void openHotelUrl(String url) {
        analytics.sendHotelSearch(getActivity(), "select_url_" + url, getString(R.string.click));
        new Utils().clickLink(url, getActivity());
    }

    private void toggleNoInternet(boolean show) {
        if (show) {
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
            noInternetImage.setImageResource(R.drawable.nointernet);

        } else {
            noInternetView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bypasses the initialized and cmsRequested flags and calls the API again on each tap while
     * connected, clearing the panel first.
     */
    private void retryLoad() {
        analytics.sendHotelSearch(getActivity(), "retry", getString(R.string.click));

        if (Utils.isNetworkConnectedMainThred(getActivity())) {
            toggleNoInternet(false);
            cmsUtils.callApi(0);

        } else
            showToast(getString(R.string.no_internet));
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
