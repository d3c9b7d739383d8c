/*
 * Shows one profile's package cards in a paged grid, loading them through GetFormsAPI and
 * switching between the list, a loading panel and a shared no-internet or no-data panel.
 * onViewCreated reads the arguments, builds the API and the adapter, then attaches an
 * endless-scroll listener, and onResume calls callApi to load the first page. Each response comes
 * back to onCompleteRequest, which merges it into packageModel, hands the whole array to the
 * adapter and keeps the adapter's trailing progress row while fewer forms than totalCount are
 * held. Clicks on a card or its provider reach the adapter's abstract hooks and open the package
 * page or the provider's profile.
 */
package com.nordevia.profile.packages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.profile.library.EndlessRecyclerOnScrollListener;
import com.nordevia.profile.model.packages.Forms;
import com.nordevia.profile.model.packages.PackageModel;
import com.nordevia.profile.packages.api.GetFormsAPI;
import com.nordevia.profile.utils.ApiRequestListener;

/**
 * Serves as the retry button's click listener and as the ApiRequestListener that GetFormsAPI
 * reports results to.
 */
public class FragmentPackages extends Fragment implements View.OnClickListener, ApiRequestListener {

    private AppPreferencesHelper prefsHelper;
    private RecyclerView tripList;
    private RelativeLayout progressLayout;
    private NestedScrollView noInternetScroll;
    private ImageView noInternetImage;
    private String authToken, profileId;
    private Button tryAgainButton;
    private TextView messageText;
    private String clickedUserName;

    /**
     * Number of packages the profile has, taken from the "count" argument; it decides when more
     * pages are fetched and when the progress row is removed.
     */
    private int totalCount = 0;
    private View rootView;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Set once callApi starts a first-page fetch, so later callApi calls, such as on each
     * onResume, skip starting another.
     */
    private boolean isRequesting = false;
    /**
     * True when the last merged result held no forms, so showState shows the no-packages message
     * instead of the no-internet one.
     */
    private boolean noData;
    private AdapterPackageCardsInProfile adapter;
    private GetFormsAPI formsApi;
    /**
     * Holds every page received so far; replaced with an empty model on retry so the next response
     * replaces rather than appends.
     */
    private PackageModel packageModel = new PackageModel();

    public FragmentPackages() {
    }

    /**
     * Creates profile package fragment
     *
     * @param isClicked to check to identify clicked user is current user or others
     * @param id        user id
     * @param name      user name
     * @param count     total count of packages
     */
    public static Fragment newInstance(boolean isClicked, String id, int count, String name) {
        // The count travels as a String; initViews parses it back and leaves totalCount at 0 when
        // it is missing or empty.
        Fragment fragment = new FragmentPackages();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOtherProfile", isClicked);
        bundle.putString("id", id);
        bundle.putString("ClickedUserName", name);
        bundle.putString("count", String.valueOf(count));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.nordevia.profile.R.layout.profile_fragment_trip, container, false);

        return rootView;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initViews must read the arguments and find tripList before setupAdapter
        // and setupScrollLoading use them, and initApi must create formsApi before any fetch.
        initViews();
        initApi();
        setupAdapter();
        setupScrollLoading();
    }

    /**
     * Initializes views
     */
    private void initViews() {
        try {
            prefsHelper = new AppPreferencesHelper();
            profileId = getArguments().getString("id");
            clickedUserName = getArguments().getString("ClickedUserName");
            String strCount = getArguments().getString("count");
            if (strCount != null && strCount.length() > 0) {
                // A non-numeric count throws NumberFormatException, caught below, and the view
                // lookups after this line are then not done.
                totalCount = Integer.parseInt(strCount);
            }
            authToken = prefsHelper.getCurrentUserAuth();

            progressLayout = rootView.findViewById(com.nordevia.profile.R.id.relative_process);
            tripList = rootView.findViewById(com.nordevia.profile.R.id.list_trip);
            tripList.setVisibility(View.VISIBLE);
            noInternetScroll = rootView.findViewById(com.nordevia.profile.R.id.nestedscroll_nointernet);
            View no_internet_layout = rootView.findViewById(com.nordevia.profile.R.id.include_nointernet);

            noInternetImage = no_internet_layout.findViewById(R.id.img_nointernet);
            messageText = no_internet_layout.findViewById(R.id.txt_message);
            tryAgainButton = no_internet_layout.findViewById(R.id.btn_tryagain);
            tryAgainButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * gets item by scrolling list
     */
    private void setupScrollLoading() {
        // The GridLayoutManager returned by the shared helper is handed to the scroll listener
        // below.
        GridLayoutManager gridLayoutManager = RecyclerListUtils.INSTANCE.setGridConfig(getActivity(),
                tripList, false, 0, 100, R.color.float_transparent, 8, 0);
        tripList.addOnScrollListener(new EndlessRecyclerOnScrollListener(gridLayoutManager) {

            public void onLoadMore(int current_page) {
                // current_page is reduced by one and pages are counted as 10 forms: current_page 3
                // gives currentPage 2 and offset 20, fetched only when totalCount exceeds 20, so
                // 25 fetches and 20 does not. currentPage 0 is skipped because callApi already
                // loads offset 0.
                int currentPage = current_page - 1;
                if (currentPage >= 1) {
                    try {
                        if (totalCount > currentPage * 10) {
                            int offset = currentPage * 10;
                            fetchForms(offset, true);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * initialize apis
     */
    private void initApi() {
        formsApi = new GetFormsAPI(this);
    }

    /**
     * create request and call the api to get trip list
     *
     */
    private void fetchForms(int offset, boolean load) {
        // Only the offset is forwarded; the response is delivered to onCompleteRequest because
        // this fragment was given to GetFormsAPI as its listener.
        formsApi.getForms(getActivity(), authToken, profileId, offset);
    }

    /**
     * set up adapter for packages list
     */
    private void setupAdapter() {
        if (Connectivity.isConnected(getActivity())) {
            // The adapter is created only when online; without a connection it stays null until
            // retryRequest or callApi makes one while online.
            adapter = new AdapterPackageCardsInProfile(false, getActivity()) {
                @Override
                protected void onItemClick(@NonNull String id) {
                    openPackagePage(id);
                }

                @Override
                protected void onUserClick(@NonNull String id, String link, String type) {
                    openUserProfile(id);

                }

            };

            // Setting a new adapter replaces any earlier one on the RecyclerView, so rows shown
            // before a retry are dropped.
            tripList.setAdapter(adapter);
            tripList.setItemAnimator(new DefaultItemAnimator());

        }
    }

    /**
     * opens user profile with user details
     */
    private void openUserProfile(String userId) {
        try {
            Intent intent;
            intent = AssociationUtils.INSTANCE.openProfile(getActivity(), userId, false);
            if (intent != null) {
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
            analytics.sendUserEvents(getActivity(), "user_" + userId, getString(R.string.click));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * opens package detail page
     */
    private void openPackagePage(String packageId) {
        try {
            // Keeps only the text after the last slash, so "packages/42" becomes "42"; an id
            // without a slash is used whole, since lastIndexOf gives -1 and the substring starts
            // at 0.
            String localPackageId = packageId.substring(packageId.lastIndexOf("/") + 1);
            Intent intout;
            intout = AssociationUtils.INSTANCE.openPackagePage(getActivity(), localPackageId, localPackageId, "plans");
            if (intout != null) {

                startActivity(intout);
                getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                // The event uses the full packageId, not the trimmed one, and is sent only when an
                // intent was produced, while openUserProfile records the click either way.
                analytics.sendUserEvents(getActivity(), "package_" + packageId, getString(R.string.click));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * shows no trip found or no internet or loader
     */
    private void showState(boolean no_internet) {
        // Skipped when the fragment is not attached, since getString and getResources need its
        // context.
        if (isAdded()) {
            try {
                // One flag covers both panels; noData, set by the caller beforehand, picks which
                // image and message fill it.
                if (no_internet) {
                    tripList.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    noInternetScroll.setVisibility(View.VISIBLE);

                    if (noData) {
                        noInternetImage.setImageResource(R.drawable.iconp_nodata);
                        // Only the no-data branch hides the retry button; the no-internet branch
                        // leaves its visibility as it was.
                        tryAgainButton.setVisibility(View.GONE);
                        messageText.setText(getString(R.string.profile_no_packages, clickedUserName));
                    } else {
                        messageText.setText(getResources().getString(R.string.nointernet));
                        noInternetImage.setImageResource(R.drawable.iconp_nointernet);
                    }
                } else {
                    progressLayout.setVisibility(View.GONE);
                    noInternetScroll.setVisibility(View.GONE);
                    tripList.setVisibility(View.VISIBLE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a login flow returns and the user is now logged in, the stored auth token is
        // reloaded so later fetches use it.
        if (requestCode == Constants.LoginRequestForWishList) {
            prefsHelper.getCurrentUserId();

            if (prefsHelper.isLoggedIn()) {
                authToken = prefsHelper.getCurrentUserAuth();

            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_tryagain) {
            retryRequest();
        }
    }

    /**
     * Tries failed request again
     */
    private void retryRequest() {
        if (Connectivity.isConnected(getActivity())) {
            // Rebuilds the adapter and clears the held model before fetching offset 0, so the
            // first response replaces the list instead of being appended to it.
            setupAdapter();
            packageModel = new PackageModel();
            fetchForms(0, false);
            showState(false);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * called on request completion
     */
    @Override
    public void onCompleteRequest(PackageModel response, int page_number, int offset) {
        try {
            // A non-empty model means earlier pages are held, so the new forms are appended, for
            // example 10 held plus 10 received gives 20; otherwise the response itself becomes the
            // model.
            if (packageModel.getData().getForms().length > 0) {
                packageModel.getData().setForms(concatForms(packageModel.getData().getForms(), response.getData().getForms()));
            } else {
                packageModel = response;
            }
            adapter.setData(packageModel.getData().getForms());
            progressLayout.setVisibility(View.GONE);
            // The progress row stays while packages remain: with totalCount 25 it is kept at 20
            // forms held and removed at 25.
            if (packageModel.getData().getForms().length >= totalCount) {
                adapter.setIsProgress(false);
            } else {
                adapter.setIsProgress(true);
            }

            // An empty result after merging sets noData so showState shows the no-packages message
            // rather than no-internet.
            if (packageModel.getData().getForms().length == 0) {
                noData = true;
                showState(true);
            } else {
                showState(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onFailedRequest() {

    }

    /**
     * Concatenates arrays of forms
     *
     * @param A array 1
     * @param B array 2
     * @return concatenated array
     */
    private Forms[] concatForms(Forms A[], Forms B[]) {
        // Builds a new array of length aLen + bLen holding A's items first and B's after them;
        // neither input is changed.
        int aLen = A.length;
        int bLen = B.length;
        Forms[] C = new Forms[aLen + bLen];
        System.arraycopy(A, 0, C, 0, aLen);
        System.arraycopy(B, 0, C, aLen, bLen);
        return C;

    }

    public void onResume() {
        super.onResume();
        callApi();
    }

    public void callApi() {
        if (Connectivity.isConnected(getActivity())) {
            if (!isRequesting) {
                // The adapter is still null here if the fragment was offline when its view was
                // created.
                if (adapter == null) {
                    setupAdapter();
                }
                progressLayout.setVisibility(View.VISIBLE);
                fetchForms(0, false);
                isRequesting = true;
                analytics.sendScreenView("profile_package_tab", "package_tab", getClass().getSimpleName());
            }
        } else {
            // Clearing noData makes showState fill the panel with the no-internet image and
            // message.
            noData = false;
            showState(true);
        }
    }

    /**
     * Jumps straight to the first card without a smooth-scroll animation.
     */
    public void scrollToTop() {
        tripList.scrollToPosition(0);
    }
}
