/*
 * Shows a profile's travel packages as a grid of cards, loaded in pages of ten through
 * GetFormsAPI. The first page is requested from callApi at offset 0, and later pages come from the
 * endless-scroll listener. Each response arrives in onCompleteRequest, which appends it to
 * packageModel and hands the whole array to the adapter. The count argument caps paging and
 * decides whether the loading footer stays visible. showErrorView swaps the list for an
 * empty-state or no-internet panel, and retryLoad rebuilds the adapter and model before reloading
 * from offset 0.
 */
package com.nordevia.profile.trips;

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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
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

public class FragmentPackages extends Fragment implements View.OnClickListener, ApiRequestListener {

    private String profileId;
    /**
     * Total number of packages the profile is expected to have, parsed from the "count" argument;
     * it stays 0 when the argument is null or empty.
     */
    private int count = 0;
    private RecyclerView recyclerView;
    private AppPreferencesHelper prefsHelper;
    private RelativeLayout progressLayout;
    private NestedScrollView noInternetLayout;
    private ImageView noInternetImage;
    private TextView messageText;
    private Button retryButton;
    /**
     * Chooses which error panel showErrorView draws: true gives the "no packages" message with the
     * retry button hidden, false gives the no-internet message.
     */
    private boolean noData;
    private AdapterPackageCardsInProfile adapter;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private String userAuth;
    /**
     * Set after the first load in callApi so that repeated calls do not request page 0 again.
     */
    private boolean isRequested = false;
    private String clickedUserName;
    private View rootView;
    private GetFormsAPI formsApi;
    /**
     * Holds every form received so far; onCompleteRequest appends each new page to it.
     */
    private PackageModel packageModel = new PackageModel();

    /**
     * The count is stored as a String and parsed back to an int in initViews.
     */
    public static Fragment newInstance(boolean placesMode, String id, int count, String clickedUserName) {
        Fragment fragment = new FragmentPackages();
        Bundle args = new Bundle();
        args.putBoolean("isOtherProfile", placesMode);
        args.putString("id", id);
        args.putString("ClickedUserName", clickedUserName);
        args.putString("count", String.valueOf(count));
        fragment.setArguments(args);
        return fragment;
    }

    private void createApi() {
        formsApi = new GetFormsAPI(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound in initViews first, because setupAdapter and setupScrollListener
        // both use recyclerView.
        rootView = inflater.inflate(R.layout.profile_fragment_trip, container, false);
        initViews();
        createApi();
        setupAdapter();
        setupScrollListener();
        return rootView;
    }

    private void setupScrollListener() {
        final GridLayoutManager linearLayoutManager = CustomCardCodeUtills.setGridConfig(getActivity(), recyclerView, false, 8, 0, R.color.nordevia_white, 8, 0);
        EndlessRecyclerOnScrollListener mScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                try {
                    // The page number is shifted down by one, so onLoadMore(2) becomes page 1 and
                    // requests offset 10, but only when count is above 10; with count 10 no second
                    // page is fetched.
                    current_page = current_page - 1;
                    if (current_page >= 1) {
                        if (count > (current_page * 10)) {
                            loadPackages((current_page * 10), true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerView.addOnScrollListener(mScrollListener);
    }

    private void setupAdapter() {
        // The adapter is created only while online; retryLoad calls this again to build it once
        // the connection returns.
        if (Connectivity.isConnected(getActivity())) {
            adapter = new AdapterPackageCardsInProfile(false, getActivity()) {
                @Override
                protected void onItemClick(String url) {
                    openPackageDetail(url);
                }

                @Override
                protected void onUserClick(String providerId, String providerLink, String providerType) {
                    openUserProfile(providerId);
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * Shows the progress layout and requests offset 0 at most once; when offline it shows the
     * no-internet panel instead.
     */
    public void callApi() {
        if (Connectivity.isConnected(getActivity())) {
            if (!isRequested) {
                progressLayout.setVisibility(View.VISIBLE);
                loadPackages(0, false);
                isRequested = true;
            }
        } else {
            noData = false;
            showErrorView(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On request code 89, userAuth is refreshed only if the user is now logged in, so
            // later page loads use the new auth value.
            case 89:
                prefsHelper.getCurrentUserId();
                if (prefsHelper.isLoggedIn()) {
                    userAuth = prefsHelper.getCurrentUserAuth();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_tryagain) {
            retryLoad();
        }
    }

    @Override
    public void onFailedRequest() {
    }

    @Override
    public void onCompleteRequest(PackageModel responceData, int requestId, int listSize) {
        try {
            // When the model already has forms, the new page is appended after them; otherwise the
            // response replaces the model outright, as it does for the first page and after
            // retryLoad resets it.
            if (packageModel.getData().getForms().length > 0) {
                Forms[] joinedArray = mergeForms(packageModel.getData().getForms(), responceData.getData().getForms());
                packageModel.getData().setForms(joinedArray);
            } else {
                packageModel = responceData;
            }
            adapter.setData(packageModel.getData().getForms());
            progressLayout.setVisibility(View.GONE);
            // The footer stops once the loaded total reaches count: with count 25, it stays on
            // after 10 and 20 forms and turns off at 25.
            if (packageModel.getData().getForms().length >= count) {
                adapter.setIsProgress(false);
            } else {
                adapter.setIsProgress(true);
            }
            // An empty result after loading sets noData, so the "no packages" panel is shown
            // instead of the list.
            if (packageModel.getData().getForms().length == 0) {
                noData = true;
                showErrorView(true);
            } else {
                showErrorView(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openUserProfile(String userId) {
        try {
            Intent intent = new Intent(getActivity(), ActivityProfile.class);
            intent.putExtra("ClickedUserId", userId);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            analytics.sendUserEvents(getActivity(), "user_" + userId, getString(R.string.click));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPackageDetail(String url) {
        try {
            analytics.sendUserEvents(getActivity(), "package_" + url, getString(R.string.click));
            // The identifier is the text after the last "/": ".../plans/abc" gives "abc", and a
            // url with no slash is used whole because lastIndexOf returns -1.
            String identifier = url.substring(url.lastIndexOf("/") + 1);
            Intent intent = new Intent(getActivity(), ActivityLeadgen.class);
            intent.putExtra("identifier", identifier);
            intent.putExtra("type", "plans");
            intent.putExtra("source_class", getClass().getSimpleName());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        try {
            prefsHelper = new AppPreferencesHelper();
            profileId = getArguments().getString("id");
            clickedUserName = getArguments().getString("ClickedUserName");
            String cCount = getArguments().getString("count");
            // A non-numeric count throws inside this try, so the views bound after this point stay
            // null.
            if (cCount != null && cCount.length() > 0)
                count = Integer.parseInt(cCount);
            userAuth = prefsHelper.getCurrentUserAuth();
            progressLayout = (RelativeLayout) rootView.findViewById(R.id.relative_process);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.list_trip);
            recyclerView.setVisibility(View.VISIBLE);
            analytics = new GoogleAnalyticsTraking();
            noInternetLayout = (NestedScrollView) rootView.findViewById(R.id.nestedscroll_nointernet);
            View includedLayout = rootView.findViewById(R.id.include_nointernet);
            noInternetImage = (ImageView) includedLayout.findViewById(R.id.img_nointernet);
            messageText = (TextView) includedLayout.findViewById(R.id.txt_message);
            retryButton = (Button) includedLayout.findViewById(R.id.btn_tryagain);
            retryButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showErrorView(boolean status) {
        // Resources and views are touched only while the fragment is attached, since getResources
        // fails on a detached fragment.
        if (this.isAdded()) {
            try {
                if (status) {
                    recyclerView.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    noInternetLayout.setVisibility(View.VISIBLE);
                    if (noData) {
                        noInternetImage.setImageResource(R.drawable.nodata);
                        retryButton.setVisibility(View.GONE);
                        messageText.setText(clickedUserName + " hasn't created any packages yet.");
                    } else {
                        messageText.setText(getResources().getString(R.string.nointernet));
                        noInternetImage.setImageResource(R.drawable.nointernet);
                    }
                } else {
                    progressLayout.setVisibility(View.GONE);
                    noInternetLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a new array holding a's items followed by b's; for lengths 10 and 5 the result has
     * 15 items, with b starting at index 10.
     */
    private Forms[] mergeForms(Forms[] a, Forms[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Forms[] c = new Forms[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    /**
     * The index is passed to getForms as the start position of the page.
     */
    private void loadPackages(int index, boolean isPage) {
        formsApi.getForms(getActivity(), userAuth, profileId, index);
    }


    private void retryLoad() {
        if (Connectivity.isConnected(getActivity())) {
            setupAdapter();
            // A fresh model makes the next response replace the list instead of being appended to
            // stale data.
            packageModel = new PackageModel();
            loadPackages(0, false);
            showErrorView(false);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
