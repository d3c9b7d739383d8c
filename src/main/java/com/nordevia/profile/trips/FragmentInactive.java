/*
 * Shows a profile's inactive package forms in a grid, loading them page by page through
 * GetFormsAPI into an AdapterPackageCardsInProfile. onCreateView reads the id and count arguments
 * and builds the API client, an adapter when online, and an endless scroll listener; callApi then
 * requests the first page once. Each response reaches onCompleteRequest, which appends the forms
 * and hides the progress row once the loaded total reaches the count. Card taps open the lead form
 * or the provider's profile, and the try-again button reloads from offset 0.
 */
package com.nordevia.profile.trips;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.lead.ActivityLeadgen;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.profile.api.GetFormsAPI;
import com.nordevia.profile.library.EndlessRecyclerOnScrollListener;
import com.nordevia.profile.model.packages.Forms;
import com.nordevia.profile.model.packages.PackageModel;
import com.nordevia.profile.utils.ApiRequestListener;
import com.nordevia.viewtrips.ActivityViewTripsHome;

public class FragmentInactive extends Fragment implements View.OnClickListener, ApiRequestListener {

    /**
     * Total number of trips, taken from the count argument. It stays 0 when the argument is
     * absent, which blocks paging and lets the first response hide the progress row.
     */
    private int tripCount = 0;
    private RecyclerView tripRecycler;
    private String profileId;
    /**
     * Makes callApi request the first page only once per fragment instance, even if that request
     * fails.
     */
    private boolean apiRequested = false;
    private View rootView;
    private ImageView noInternetImage;
    private TextView noInternetMessage;
    private Button tryAgainButton;
    private NestedScrollView noInternetScroll;

    /**
     * Grows with each page; every response is appended, and the whole array is handed to the
     * adapter.
     */
    private Forms[] forms = new Forms[0];
    private AdapterPackageCardsInProfile adapter;
    /**
     * Created on the thread that builds the fragment, so posted work runs on that thread's looper.
     */
    private final Handler handler = new Handler();
    private AppPreferencesHelper prefsHelper;
    private GetFormsAPI formsApi;
    private String userAuth;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    public FragmentInactive() {
    }

    private void initViews() {
        try {
            prefsHelper = new AppPreferencesHelper();
            DB.getInstance(getActivity());
            getArguments().getBoolean("isOtherProfile");
            profileId = getArguments().getString("id");
            String count = getArguments().getString("count");

            if (count != null && count.length() > 0) {
                // newInstance always stores a whole number here, so parsing only fails for
                // arguments set some other way. A failure skips the view lookups below through the
                // catch.
                tripCount = Integer.parseInt(count);
            }
            prefsHelper.getCurrentUserId();
            // Read once here; onActivityResult refreshes it so later page requests use the current
            // auth.
            userAuth = prefsHelper.getCurrentUserAuth();

            tripRecycler = rootView.findViewById(R.id.list_trip);
            analytics = new GoogleAnalyticsTraking();
            RelativeLayout progressLayout = rootView.findViewById(R.id.relative_process);
            progressLayout.setVisibility(View.GONE);
            noInternetScroll = rootView.findViewById(R.id.nestedscroll_nointernet);
            View noInternetLayout = rootView.findViewById(R.id.include_nointernet);
            noInternetImage = noInternetLayout.findViewById(R.id.img_nointernet);
            noInternetMessage = noInternetLayout.findViewById(R.id.txt_message);
            tryAgainButton = noInternetLayout.findViewById(R.id.btn_tryagain);
            tryAgainButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initApi() {
        formsApi = new GetFormsAPI(this);
    }

    private void setupAdapter() {
        // Without a connection no adapter is created here; callApi creates it later if needed.
        if (Connectivity.isConnected(getActivity())) {
            // The single-argument constructor leaves the trailing progress row on until
            // onCompleteRequest turns it off.
            adapter = new AdapterPackageCardsInProfile(getActivity()) {
                @Override
                protected void onItemClick(String url) {
                    openPackageLeadgen(url);
                }

                @Override
                protected void onUserClick(String providerId, String providerLink, String providerType) {
                    openUserProfile(providerId);
                }
            };
            tripRecycler.setAdapter(adapter);
            tripRecycler.setItemAnimator(new DefaultItemAnimator());
        }
    }

    private void setupScrollListener() {
        final GridLayoutManager tripManager = CustomCardCodeUtills.setGridConfig(getActivity(), tripRecycler, false, 8, 0, R.color.nordevia_white, 8, 0);
        tripRecycler.addOnScrollListener(new EndlessRecyclerOnScrollListener(tripManager) {

            @Override
            public void onLoadMore(int currentPage) {
                try {
                    if (Connectivity.isConnected(getActivity())) {
                        // Page 1 comes from callApi, so only later pages load here. Page n uses
                        // offset (n-1)*10, and only while the count exceeds that offset: page 3
                        // asks for offset 20 only when tripCount is over 20.
                        if (currentPage > 1) {
                            if (tripCount > ((currentPage - 1) * 10)) {
                                loadForms((currentPage - 1) * 10, true);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static Fragment newInstance(boolean isOtherProfile, String id, int tripCount) {
        // The count is stored as a string and parsed back in initViews.
        Fragment fragment = new FragmentInactive();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOtherProfile", isOtherProfile);
        bundle.putString("id", id);
        bundle.putString("count", String.valueOf(tripCount));
        fragment.setArguments(bundle);
        return fragment;
    }

    public void callApi() {
        if (!apiRequested) {
            if (adapter == null) {
                setupAdapter();
            }
            loadForms(0, false);
            // Set even when the request later fails; retryLoad is the path that requests again.
            apiRequested = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a result with this code, a logged-in user's auth is re-read for later requests.
        if (requestCode == 89) {
            prefsHelper.getCurrentUserId();
            if (prefsHelper.isLoggedIn()) {
                userAuth = prefsHelper.getCurrentUserAuth();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_tryagain) {
            retryLoad();
        }
    }

    @Override
    public void onCompleteRequest(PackageModel packages, int requestCode, int packageSize) {
        // The first response replaces the empty array; later responses are appended in arrival
        // order.
        if (forms.length == 0) {
            forms = packages.getData().getForms();
        } else {
            forms = concatForms(forms, packages.getData().getForms());
        }
        adapter.setData(forms);
        // Compares all loaded forms with the total, so progress is hidden once every trip is loaded.
        if (forms.length >= tripCount) {
            adapter.setIsProgress(false);
        }
    }

    @Override
    public void onFailedRequest() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.profile_fragment_trip, container, false);
        initViews();
        initApi();
        setupAdapter();
        setupScrollListener();
        return rootView;
    }

    public void tripScrollToTop() {
        try {
            // Posted through the handler so the scroll runs after work already queued on its
            // looper.
            handler.post(() -> tripRecycler.scrollToPosition(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void viewTrips(View currentView, String slug, String image, String image_url, boolean isWishlisted) {
        // Opens the trip viewer with the slug, image and wishlist flag as extras, then plays the
        // slide-up transition.
        Intent viewtrips = new Intent(getActivity(), ActivityViewTripsHome.class);
        viewtrips.putExtra("ClickedTripId", slug);
        viewtrips.putExtra("ClickedTripImageURL", image);
        viewtrips.putExtra("wishlistedtrip", isWishlisted);
        startActivity(viewtrips);
        getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    private void openUserProfile(String rating) {
        //open user profile
        try {
            // The rating parameter receives the provider id from the adapter's onUserClick and is
            // sent both as ClickedUserId and in the analytics label.
            Intent intent = new Intent(getActivity(), ActivityProfile.class);
            intent.putExtra("ClickedUserId", rating);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            analytics.sendUserEvents(getActivity(), "user_" + rating, getString(R.string.click));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPackageLeadgen(String url) {
        try {
            analytics.sendUserEvents(getActivity(), "package_" + url, getString(R.string.click));
            // Keeps the text after the last slash, so x/y/abc gives abc. Without a slash,
            // lastIndexOf returns -1, so the whole url is kept.
            String slug = url.substring(url.lastIndexOf("/") + 1);
            Intent intent = new Intent(getActivity(), ActivityLeadgen.class);
            intent.putExtra("identifier", slug);
            intent.putExtra("slug", slug);
            intent.putExtra("type", "plans");
            intent.putExtra("source_class", this.getClass().getSimpleName());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void retryLoad() {
        if (Connectivity.isConnected(getActivity())) {
            // Builds a fresh adapter, replacing any attached one, before reloading from offset 0
            // and hiding the no-internet view. onCompleteRequest appends the response to any forms
            // already held.
            setupAdapter();
            loadForms(0, false);
            showNoInternet(false);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    private void showNoInternet(boolean isVisible) {
        // Skips the work when the fragment is not attached, since getResources needs an attached
        // fragment.
        if (isAdded()) {
            try {
                if (isVisible) {
                    tripRecycler.setVisibility(View.GONE);
                    noInternetScroll.setVisibility(View.VISIBLE);
                    noInternetMessage.setText(getResources().getString(R.string.nointernet));
                    noInternetImage.setImageResource(R.drawable.nointernet);
                } else {
                    noInternetScroll.setVisibility(View.GONE);
                    tripRecycler.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadForms(int offset, boolean isProgress) {
        // Results come back through this fragment's ApiRequestListener methods, since initApi
        // passes this fragment to GetFormsAPI.
        formsApi.getInactiveForms(getActivity(), userAuth, profileId, offset);
    }

    private Forms[] concatForms(Forms[] first, Forms[] second) {
        int firstLength = first.length;
        int secondLength = second.length;
        // Returns a new array with first's items before second's: 10 and 5 items give 15, with the
        // new ones at indexes 10 to 14. Neither input array is changed.
        Forms[] updatedForms = new Forms[firstLength + secondLength];
        System.arraycopy(first, 0, updatedForms, 0, firstLength);
        System.arraycopy(second, 0, updatedForms, firstLength, secondLength);
        return updatedForms;
    }
}
