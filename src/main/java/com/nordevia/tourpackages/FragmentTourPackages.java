/*
 * Hosts the tour-package page: a CmsUtils instance fills the RecyclerView with CMS list data, and
 * the fragment manages the loader, the no-internet panel and the header title around it. Loading
 * starts from onCreateView or setUserVisibleHint, whichever first sees a visible fragment with an
 * inflated view. Choosing a location, either as an activity result or by tapping a chip in the
 * no-result sheet, stores it in the shared location field and requests forms through GetFormsAPI.
 * A non-empty response opens ActivityPackagesShowAll with the model as JSON, and an empty or
 * failed one shows the no-result sheet again.
 */
package com.nordevia.tourpackages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.custompage.models.CustomList;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.homepage.apis.AnalyticsJourneyAPI;
import com.nordevia.homepage.utils.CmsUtils;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.profile.api.GetFormsAPI;
import com.nordevia.profile.model.packages.PackageModel;
import com.nordevia.profile.packages.ActivityPackagesShowAll;
import com.nordevia.profile.utils.ApiRequestListener;

import java.util.HashMap;
import java.util.Locale;

public class FragmentTourPackages extends Fragment implements View.OnClickListener, CmsUtils.CmsCustomPageListener, ApiRequestListener {
    /**
     * Set to true just before the list request in loadPackages, so that path requests the CMS list
     * at most once; retryLoad calls the API directly and ignores this flag.
     */
    private boolean listLoaded = false;
    private RecyclerView cmsList;
    private View noInternetView;
    private RelativeLayout loaderLayout;
    private AppPreferencesHelper prefs;
    private String userAuth, userHandle;
    private CmsUtils cmsUtils;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private TextView noInternetMessage;
    private ImageView noInternetImage;
    private DB db;
    /**
     * Once set, loadPackages returns at once, so its connectivity check runs a single time per
     * instance; if the device was offline then, only the try-again button reloads the list.
     */
    private boolean connectionChecked = false;
    private GetFormsAPI formsApi;
    private AnalyticsJourneyAPI journeyApi;
    private final Utils utils = new Utils();
    private BottomSheetDialog noResultSheet;
    private final Handler handler = new Handler();
    private Toast toast;
    /**
     * Last chosen location, read by fetchForms, the fetch toast, the no-result message and the
     * extras for the show-all screen.
     */
    private String location = "";
    private final Gson gson = new Gson();
    private CustomList customList = null;
    /**
     * Latest forms response, kept so openShowAllPackages can pass it on as JSON.
     */
    private PackageModel packageModel = null;

    public FragmentTourPackages() {
        this.toast = null;
    }

    /**
     * The tag holds the raw location name set in showNoResultSheet, not the upper-cased label, so
     * the fetch uses the original spelling; the sheet is dismissed before page 0 is requested.
     */
    private final View.OnClickListener locationClickListener = view -> {
        location = view.getTag() + "";
        analytics.sendPackagesEvents(getActivity(), "noresult_select_location_" + location, getString(R.string.click));

        if (noResultSheet != null) {
            noResultSheet.dismiss();
        }

        showFetchMessage(false, "Fetching Packages for <b>" + location + "</b>", true);
        fetchForms(0);
    };

    public static FragmentTourPackages newInstance() {

        return new FragmentTourPackages();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tourpackages_fragment_home, container,
                false);

        // Must run before initCmsUtils, which passes cmsList, db and prefs into CmsUtils; in the
        // other order those would still be null.
        bindViews(rootView);

        initCmsUtils();

        initApis();

        // Covers the case where the visibility hint was already true before inflation, since
        // setUserVisibleHint skipped loading while getView() was null.
        if (getUserVisibleHint()) {
            try {
                loadPackages();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return rootView;
    }

    /**
     * Loading runs from this visibility callback, or from onCreateView if the hint came first. The getView() check skips
     * loading when the hint arrives before the view is inflated, so cmsUtils and the views exist
     * when it runs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Make sure that fragment is visible.
        if (isVisibleToUser) {
            try {
                if (getView() != null) {
                    loadPackages();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void manageLoader(boolean show) {
        setLoaderVisible(show);
    }

    private void loadPackages() {

        if (connectionChecked) return;

        connectionChecked = true;

        // When offline, the panel appears only if the adapter holds no items, so content already
        // shown stays visible; an exception such as a null adapter is caught and logged.
        if (Connectivity.isConnected(getActivity())) {

            setNoInternetVisible(false);

            updateHeaderTitle();

            if (!listLoaded) {
                listLoaded = true;
                cmsUtils.callListApi(getResources().getString(R.string.identifier_tourpackage), 0);

                try {
                    cmsUtils.sendScreenView(getResources().getString(R.string.identifier_tourpackage));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            try {
                setNoInternetVisible(cmsUtils.getAdapter().getItemCount() <= 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 50 is tested separately from the chain below, but the codes differ, so at
        // most one branch runs for a given result.
        if (requestCode == 50) {
            handleLocationResult(resultCode, data);
        }
        if (requestCode == 89) {
            cmsUtils.onActivityResultwishlist();
        } else if (requestCode == 87) {
            cmsUtils.onActivityResultfollow();
        } else if (requestCode == 113) {
            cmsUtils.onActivityResultContest();
        }
    }

    private void initApis() {
        formsApi = new GetFormsAPI(this);
        journeyApi = new AnalyticsJourneyAPI();
    }

    private void initCmsUtils() {
        cmsUtils = new CmsUtils(getActivity(), this, cmsList,
                "17", getResources().getString(R.string.identifier_tourpackage), db, prefs, false);
    }

    private void updateHeaderTitle() {
        try {
            if (customList != null && getActivity() instanceof ActivityHomeScreen) {
                ActivityHomeScreen activity = (ActivityHomeScreen) getActivity();
                // The home screen title is replaced only when the CMS title is non-blank after
                // trimming; any failure, such as missing data, is logged and the old title stays.
                if (customList.getData().getTitle().trim().length() > 0) {
                    activity.setHeaderTitle(customList.getData().getTitle(), activity.getTourPackagePageType());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing true hides the list and shows the no-internet panel with its message and image;
     * false hides the panel and shows the list.
     */
    private void setContentVisible(boolean show) {

        if (show) {
            cmsList.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
            noInternetImage.setImageResource(R.drawable.nointernet);
        } else {
            noInternetView.setVisibility(View.GONE);
            cmsList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike setContentVisible, this leaves the list's visibility untouched, so it only overlays
     * or removes the panel.
     */
    private void setNoInternetVisible(boolean visible) {
        if (visible) {
            noInternetView.setVisibility(View.VISIBLE);
            noInternetImage.setImageResource(R.drawable.nointernet);
            noInternetMessage.setText(getActivity().getResources().getString(R.string.nointernet));
        } else {
            noInternetView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_tryagain)
            retryLoad();
    }

    private void fetchForms(int page) {
        // Every caller passes page 0, so only the first page is checked before deciding between
        // the show-all screen and the no-result sheet.
        formsApi.getAllForms(getActivity(), userAuth, userHandle, page, location, "");
    }

    @Override
    public void onCompleteRequest(PackageModel packageModel, int totalItems, int page) {
        this.packageModel = packageModel;
        // Both a null and a zero-length forms array count as no result.
        if (this.packageModel.getData().getForms() != null && this.packageModel.getData().getForms().length > 0) {
            openShowAllPackages(location);
        } else {
            showNoResultSheet();
        }
    }

    @Override
    public void onFailedRequest() {
        showNoResultSheet();
    }

    /**
     * With clear false a new toast is shown and kept, so a later call with clear true can cancel
     * it before the next screen or sheet appears.
     */
    private void showFetchMessage(boolean clear, String message, boolean cancel) {
        if (!clear) {
            toast = utils.showToast(getActivity(), message, Toast.LENGTH_SHORT, cancel, 1);

        } else {

            if (toast != null) {
                toast.cancel();
            }
        }
    }

    private void handleLocationResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                // Expects a serializable HashMap under "result" with a "locationName" entry; a
                // missing extra or wrong type throws, is logged, and nothing is fetched.
                HashMap<String, String> serializable = (HashMap<String, String>) data.getSerializableExtra("result");
                location = serializable.get("locationName");
                analytics.sendPackagesEvents(getActivity(), "select_location_" + location, getString(R.string.click));
                showFetchMessage(false, "Fetching Packages for <b>" + location + "</b>", true);
                fetchForms(0);
                // Posted after the fetch request; postLocation drops a null or blank location
                // itself.
                postLocation(location);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void retryLoad() {

        analytics.sendPackagesEvents(getActivity(), "retry", getString(R.string.click));

        boolean isConnected = Utils.isNetworkConnectedMainThred(getActivity());

        // The loader shown here is hidden again through manageLoader, the CmsCustomPageListener
        // callback that CmsUtils can invoke.
        if (isConnected) {
            setContentVisible(false);
            setLoaderVisible(true);
            cmsUtils.callListApi(getResources().getString(R.string.identifier_tourpackage), 0);
        } else {
            setLoaderVisible(false);
            showToast(getString(R.string.no_internet));
        }
    }

    /**
     * Called by the home screen when its packages tab is picked again.
     */
    public void scrollToTop() {
        if (cmsList != null) {
            cmsList.scrollToPosition(0);
        }
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    private void bindViews(View parent) {
        db = DB.getInstance(getActivity());
        prefs = new AppPreferencesHelper();
        prefs.getCurrentUserId();
        userAuth = prefs.getCurrentUserAuth();
        userHandle = prefs.getCurrentUserHandle();
        cmsList = parent.findViewById(R.id.list_cms_data);
        noInternetView = parent.findViewById(R.id.include_nointernet);
        // The panel starts hidden; loadPackages or retryLoad decide later whether it is needed.
        noInternetView.setVisibility(View.GONE);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        Button retry = noInternetView.findViewById(R.id.btn_tryagain);
        loaderLayout = parent.findViewById(R.id.loader_layout);
        retry.setOnClickListener(this);
    }

    private void setLoaderVisible(boolean show) {

        try {
            if (show)
                loaderLayout.setVisibility(View.VISIBLE);
            else
                loaderLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void postLocation(String location) {

        try {

            // A null or blank location sends nothing to the journey API.
            if (location == null || location.trim().length() <= 0)
                return;

            HashMap<String, String> params = new HashMap<>();
            // The token is the stored user auth read in bindViews.
            params.put("token", userAuth);
            params.put("score", "1");
            params.put("type", "tour_packages");
            params.put("location", location);

            journeyApi.postLocation(getActivity(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetListApiResponse(CustomList customList) {
        // Stored first so updateHeaderTitle, here or on a later loadPackages pass, has data to
        // read.
        this.customList = customList;
        updateHeaderTitle();
    }

    private void showNoResultSheet() {
        // Runs one second later on the handler's thread; any exception inside, such as from a
        // fragment that has been detached by then, is caught and logged.
        handler.postDelayed(() -> {
            try {

                // Clears the pending fetch toast so it does not overlap the sheet.
                showFetchMessage(true, "", false);
                analytics.sendPackagesEvents(getActivity(), "packages_noresult", getString(R.string.click));

                // A new sheet is built on each call and replaces the field, so the chip listener
                // and back button dismiss the latest one.
                noResultSheet = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
                View customView = getLayoutInflater().inflate(R.layout.noresult, null);
                noResultSheet.setContentView(customView);
                noResultSheet.show();
                android.widget.ImageView imgBack = noResultSheet.findViewById(R.id.img_back);
                TextView txtHeader = noResultSheet.findViewById(R.id.text_header);
                TextView txtMessage = noResultSheet.findViewById(R.id.txt_message);

                final ViewGroup flowlayout = noResultSheet.findViewById(R.id.flowlayout);
                txtHeader.setText(getResources().getString(R.string.nodata_header));
                txtMessage.setText(utils.fromHtml("Sorry, we couldn't find any results for  <b>" + location + "</b><br>Check out these interesting alternatives instead", Html.FROM_HTML_MODE_LEGACY));

                com.library.commonlib.FlowLayout.LayoutParams lpSenderView = new com.library.commonlib.FlowLayout.LayoutParams(com.library.commonlib.FlowLayout.LayoutParams.WRAP_CONTENT,
                        com.library.commonlib.FlowLayout.LayoutParams.WRAP_CONTENT);
                // One params object, with 20 for both spacings, is shared by every chip added
                // below.
                lpSenderView.horizontal_spacing = 20;
                lpSenderView.vertical_spacing = 20;

                for (String staticLocationList : Constants.staticLocationList) {

                    TextView textView = new TextView(getActivity());
                    textView.setLayoutParams(lpSenderView);
                    textView.setBackgroundResource(R.drawable.tag_box);
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_header_black));
                    textView.setCompoundDrawablePadding(5);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    // The label is upper-cased with a fixed English locale, while the tag keeps
                    // the original name for the fetch.
                    textView.setText(staticLocationList.toUpperCase(Locale.ENGLISH));
                    textView.setTag(staticLocationList);
                    flowlayout.addView(textView);

                    textView.setOnClickListener(locationClickListener);

                }

                imgBack.setOnClickListener(view -> {
                    noResultSheet.dismiss();
                });


            } catch (Exception e) {
                e.printStackTrace();
            }

        }, 1000);
    }

    /**
     * The parameter shadows the field; callers pass the field's current value.
     */
    private void openShowAllPackages(String location) {
        showFetchMessage(true, "", false);
        Intent intent = new Intent(getActivity(), ActivityPackagesShowAll.class);
        intent.putExtra("Location", location);
        if (packageModel != null)
            intent.putExtra("result", gson.toJson(packageModel));
        startActivity(intent);
        // Applies the slide animation to the activity just started.
        getActivity().overridePendingTransition(R.anim.onboarding_slideleftenter, R.anim.onboarding_slideleftexit);
    }
}
