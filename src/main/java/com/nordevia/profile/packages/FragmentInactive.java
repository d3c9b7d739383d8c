/*
 * Shows one profile's inactive package forms as a paginated grid of cards. newInstance packs the
 * profile id, count and other-profile flag into arguments. onCreateView reads them, binds the
 * views, creates the forms API with this fragment as its listener, and builds the adapter and the
 * scroll pager. The first page is requested only when the host calls callApi. Later pages come
 * from the scroll listener. Each response reaches onCompleteRequest, which grows the shared forms
 * array, hands it to the adapter, and hides the progress footer once totalCount items are held.
 */
package com.nordevia.profile.packages;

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

import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.profile.R;
import com.nordevia.profile.library.EndlessRecyclerOnScrollListener;
import com.nordevia.profile.model.packages.Forms;
import com.nordevia.profile.model.packages.PackageModel;
import com.nordevia.profile.api.GetFormsAPI;
import com.nordevia.profile.utils.ApiRequestListener;

public class FragmentInactive extends Fragment implements View.OnClickListener, ApiRequestListener {

    private AppPreferencesHelper prefs;
    private AdapterPackageCardsInProfile adapter;
    private String profileId, userAuth;
    private boolean otherProfile;
    private View rootView;
    private RecyclerView tripList;
    /**
     * Expected number of inactive forms, taken from the "count" argument. Both pagination and the
     * end-of-list check compare against it.
     */
    private int totalCount = 0;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private GetFormsAPI formsApi;
    /**
     * Set after the first fetch so that repeated callApi calls from the host send only one initial
     * request.
     */
    private boolean apiCalled = false;
    private final Handler handler = new Handler();
    /**
     * Every form received so far, in arrival order. An empty array means the next response
     * replaces the list instead of extending it.
     */
    private Forms[] forms = {};
    private TextView noInternetMessage;
    private Button tryAgainButton;
    private ImageView noInternetImage;
    private NestedScrollView noInternetScroll;

    /**
     * The last path segment of the url is used as the package slug. For "a/b/xyz" the last "/" is
     * at index 3, so the slug is "xyz". A url with no "/" gives index -1, and the whole url is
     * used as the slug.
     */
    private void openPackage(String url) {
        try {
            int i = url.lastIndexOf("/");
            String slug = url.substring(i + 1);
            Intent intent = AssociationUtils.INSTANCE.openPackagePage(getActivity(), slug, slug, "plans");
            // A null intent means nothing opens and no analytics event is sent. Any exception,
            // including a null url, is only printed.
            if (intent != null) {
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.publishtrip_upslide,
                        R.anim.publishtrip_hold);

                analytics.sendUserEvents(getActivity(), "package_" + url, getString(R.string.click));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilding the adapter drops the old adapter's items, and the forms field is cleared, so
     * the next response starts a fresh list.
     */
    private void retry() {
        if (Connectivity.isConnected(getActivity())) {
            forms = new Forms[0];
            setupAdapter();
            fetchForms(0, false);
            setNoInternetVisible(false);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike openPackage, the analytics event is sent even when no intent is returned.
     */
    private void openUserProfile(String userHandle) {
        try {
            Intent intent = AssociationUtils.INSTANCE.openProfile(getActivity(), userHandle, false);
            if (intent != null) {
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.publishtrip_upslide,
                        R.anim.publishtrip_hold);
            }
            analytics.sendUserEvents(getActivity(), "user_" + userHandle, getString(R.string.click));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new array with a's items first and then b's. For lengths 10 and 5 the result has 15
     * items, with b starting at index 10. Either input may be empty.
     */
    private Forms[] concatForms(Forms[] a, Forms[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Forms[] c = new Forms[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    /**
     * Only the offset reaches the API. The result arrives later through onCompleteRequest, which
     * appends whatever comes back.
     */
    private void fetchForms(int offset, boolean loadMore) {
        formsApi.getInactiveForms(getActivity(), userAuth, profileId, offset);
    }

    private void initViews() {
        try {
            prefs = new AppPreferencesHelper();
            // These keys match the ones written by newInstance. The count travels as a string and
            // is parsed back here.
            otherProfile = getArguments().getBoolean("isOtherProfile");
            profileId = getArguments().getString("id");
            String count = getArguments().getString("count");
            // A missing or empty count leaves totalCount at 0. A non-numeric count throws, and the
            // catch below skips the remaining view lookups.
            if (count != null && count.length() > 0) {
                totalCount = Integer.parseInt(count);
            }

            userAuth = prefs.getCurrentUserAuth();

            tripList = rootView.findViewById(R.id.list_trip);

            RelativeLayout relativeProcess = rootView.findViewById(R.id.relative_process);
            // The loading overlay stays hidden. Progress is shown through the adapter instead.
            relativeProcess.setVisibility(View.GONE);
            noInternetScroll = rootView.findViewById(R.id.nestedscroll_nointernet);

            View noInternetView = rootView.findViewById(R.id.include_nointernet);
            noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
            noInternetMessage = noInternetView.findViewById(R.id.txt_message);
            tryAgainButton = noInternetView.findViewById(R.id.btn_tryagain);
            // Taps reach onClick, which filters on this button's id and calls retry.
            tryAgainButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initApi() {
        // Responses are delivered back to this fragment's ApiRequestListener methods.
        formsApi = new GetFormsAPI(this);
    }

    private void scrollListToTop() {
        tripList.scrollToPosition(0);
    }

    /**
     * The adapter is always created; offline, the no-internet view is shown so retry is
     * reachable.
     */
    private void setupAdapter() {
        {
            adapter = new AdapterPackageCardsInProfile(true, getActivity()) {
                @Override
                protected void onItemClick(String url) {
                    openPackage(url);
                }

                @Override
                protected void onUserClick(String id, String link, String type) {
                    openUserProfile(id);
                }
            };
            tripList.setAdapter(adapter);
            tripList.setItemAnimator(new DefaultItemAnimator());
        }
        if (!Connectivity.isConnected(getActivity())) {
            setNoInternetVisible(true);
        }
    }

    /**
     * The count is stored as a string, so initViews must parse it with Integer.parseInt.
     */
    public static Fragment newInstance(boolean otherProfile, String profileId, int count) {
        Fragment fragment = new FragmentInactive();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOtherProfile", otherProfile);
        bundle.putString("id", profileId);
        bundle.putString("count", String.valueOf(count));
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setNoInternetVisible(boolean result) {
        // getResources needs an attached fragment, so nothing changes once the fragment has been
        // detached.
        if (isAdded()) {
            try {
                if (result) {
                    tripList.setVisibility(View.GONE);
                    noInternetScroll.setVisibility(View.VISIBLE);
                    noInternetMessage.setText(getResources().getString(R.string.nointernet));
                    noInternetImage.setImageResource(R.drawable.iconp_nointernet);
                } else {
                    noInternetScroll.setVisibility(View.GONE);
                    tripList.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupPagination() {
        // The returned layout manager is the one the endless scroll listener watches to decide
        // when more items are needed.
        GridLayoutManager gridLayoutManager = RecyclerListUtils.INSTANCE.setGridConfig(getActivity(), tripList, false, 8, 0, R.color.nordevia_white,
                8, 0);
        tripList.addOnScrollListener(new EndlessRecyclerOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                try {
                    if (Connectivity.isConnected(getActivity())) {
                        // pages hold 10 items each
                        if (current_page > 1 && totalCount > ((current_page - 1) * 10)) {
                            fetchForms((current_page - 1) * 10, true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Meant to be called by the host when this page becomes visible. Only the first call sends a
     * request.
     */
    public void callApi() {
        if (!apiCalled) {
            fetchForms(0, false);
            apiCalled = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // After a login round trip, the stored auth replaces the cached token used by later
            // requests. If the user is still logged out, the old value is kept.
            case Constants.LoginRequestForWishList:
                prefs.getCurrentUserId();
                if (prefs.isLoggedIn()) {
                    userAuth = prefs.getCurrentUserAuth();
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_tryagain) {
            retry();
        }
    }

    @Override
    public void onCompleteRequest(PackageModel model, int requestCode, int responseCode) {
        // The first response, or the first after retry cleared the array, replaces the list. Later
        // responses are appended.
        if (forms.length == 0) {
            forms = model.getData().getForms();
        } else {
            forms = concatForms(forms, model.getData().getForms());
        }
        adapter.setData(forms);
        // Compares the accumulated total against totalCount.
        if (forms.length >= totalCount) {
            adapter.setIsProgress(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run before setupAdapter and setupPagination, because both use tripList.
        // initApi must run before anything can call fetchForms.
        rootView = inflater.inflate(R.layout.profile_fragment_trip, container, false);
        initViews();
        initApi();
        setupAdapter();
        setupPagination();
        analytics.sendScreenView("profile_in_active_package_tab", "in_active_package_tab");
        return rootView;
    }

    @Override
    public void onFailedRequest() {

    }

    public void tripScrollToTop() {
        try {
            // Posting defers the scroll until the main looper's next pass rather than running it
            // inside the caller.
            handler.post(() -> scrollListToTop());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
