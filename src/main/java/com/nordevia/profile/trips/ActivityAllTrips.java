/*
 * Hosts the user's own profile tabs, such as drafts, saved, published and package lists, in a
 * ViewPager with a sliding tab strip. onCreate, or onRestoreInstanceState after recreation, binds
 * preferences and views, then loads the profile from the API and starts a trip upload sync. When
 * the profile arrives, the tab list is filtered to the allowed types, the starting tab is chosen,
 * and the pager is shown. Paging to a fragment calls its callApi to trigger that fragment's first
 * load. EventBus count updates, registered from onStart until onDestroy, rewrite tab counts in the
 * shared profile model.
 */
package com.nordevia.profile.trips;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Constants;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.UserProfileAPI;
import com.library.commonlib.slidingtablibrary.NewPagerSlidingTab;
import com.library.commonlib.tripsync.TripAPISyncing;
import com.library.commonlib.uploadservice.UploadService;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.db.DB;
import com.library.modal.profile.ModelProfile;
import com.library.modal.profile.Tabs;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.profile.R;
import com.nordevia.profile.collection.FragmentSavedTrip;
import com.nordevia.profile.model.ModeUpdateTripCount;
import com.nordevia.profile.packages.FragmentInactive;
import com.nordevia.profile.packages.FragmentPackages;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ActivityAllTrips extends BaseActivityKotlinToJava {
    /**
     * Preferred tab type, taken from the intent's "type" extra or a restored bundle. When empty,
     * the server's active flag decides instead.
     */
    private String currentUserId, tabType = "";
    private DB database;
    private Toolbar toolbar;
    private AppPreferencesHelper prefs;
    private NewPagerSlidingTab tabs;
    private ViewPager pager;
    private ProfileTabsPagerAdapter tabsAdapter;
    private final CommonUtils commonUtils = new CommonUtils();
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Starts as an empty model and is replaced by the API response. The pager adapter, the filter
     * and the event handler all read it.
     */
    private ModelProfile profile = new ModelProfile();

    /**
     * The sync callbacks are left empty, so results only affect upload state and local data, not
     * this screen.
     */
    private void syncTrips() {
        TripAPISyncing tripAPISyncing = new TripAPISyncing() {
            @Override
            public void noInternet() {
            }

            @Override
            public void onGetTripFromServer(String status, String trip_id, boolean isEditable) {
            }

            @Override
            public void onInvalidToken(String currentID) {
            }

            @Override
            public void onSpotCreated(String spot_id, String spot_name) {
            }

            @Override
            public void onTripCreated(String trip_id) {
            }

            @Override
            public void onTripDelete(boolean success, String currentID) {
            }
        };
        // The upload service is told to keep running before the trip data is pushed for the
        // current user.
        UploadService.shouldContinue = true;
        tripAPISyncing.sendTripData(this, database, null, currentUserId, null);
    }

    /**
     * The loader stays visible until the response arrives. onNoData and onNoInternet do nothing,
     * so in those cases the loader is never hidden here.
     */
    private void loadProfile() {
        commonUtils.showAppLoader(this, true);
        new UserProfileAPI() {
            @Override
            protected void OnComplete(ModelProfile modelProfile) {
                profile = modelProfile;
                commonUtils.showAppLoader(ActivityAllTrips.this, false);
                setupTabs();
                // Filtering must come before showTabs so the pager opens on the index within the
                // filtered list, not the server's list.
                int activeTab = filterTabs();
                showTabs(activeTab);
            }

            @Override
            protected void onNoData() {

            }

            @Override
            protected void onNoInternet() {

            }
        }.userProfile(this, prefs.getCurrentUserHandle(), prefs.getCurrentUserHandle(),
                prefs.getCurrentUserAuth(), profile,
                "tabs&counts=published,drafts,wishlist,plans,reviews"
        );
    }

    private void initialize() {
        prefs = new AppPreferencesHelper();
        database = DB.getInstance(this);
        currentUserId = prefs.getCurrentUserId();
        toolbar = findViewById(R.id.toolbar);
        // At this point the adapter is built with the empty profile. OnComplete calls setupTabs
        // again with the loaded one.
        setupTabs();
    }

    private void setupTabs() {
        // Converts 1.5dp to pixels, rounded to nearest. At density 2.0 this gives 3.5, which
        // truncates to 3px. At 3.0 it gives 5.0, so 5px.
        int indicatorHeight = (int) (1.5
                * getResources().getDisplayMetrics().density + 0.5f);
        tabs = findViewById(R.id.tabs_trips);
        tabs.setDividerPadding(6);
        tabs.setIndicatorHeight(indicatorHeight);
        tabs.setIndicatorColorResource(R.color.nordevia_primary_colour);
        tabs.setTextSize(13);
        tabs.setAllCaps(false);
        tabs.setDividerColor(0);
        tabs.setUnderlineHeight(1);
        tabs.setTextColor(ContextCompat.getColor(this, R.color.nordevia_black));
        tabs.setActiveColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour),
                ContextCompat.getColor(this, R.color.nordevia_black)
        );
        pager = findViewById(R.id.pager_trips);
        // A new adapter is created on each setupTabs call. It is attached to the pager only in
        // showTabs.
        tabsAdapter = new ProfileTabsPagerAdapter(getSupportFragmentManager(), this, profile, false);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll callback. The fragments' own callApi guards keep this from
                // refetching.
                Fragment fragment = (Fragment) tabsAdapter.instantiateItem(pager, position);
                if (fragment instanceof FragmentDraftTrip) {
                    ((FragmentDraftTrip) fragment).callApi();
                } else if (fragment instanceof FragmentSavedTrip) {
                    ((FragmentSavedTrip) fragment).callApi();
                } else if (fragment instanceof FragmentPublishTrip) {
                    ((FragmentPublishTrip) fragment).callApi();
                } else if (fragment instanceof FragmentInactive) {
                    ((FragmentInactive) fragment).callApi();
                } else if (fragment instanceof FragmentPackages) {
                    ((FragmentPackages) fragment).callApi();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Returns RESULT_OK with an empty intent, so the caller can refresh, then plays the
     * slide-right exit.
     */
    private void manageBack() {
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
        overridePendingTransition(0, R.anim.onboarding_sliderightexit);
    }

    private void onBackClicked(View view) {
        manageBack();
    }

    private void checkIntent() {
        // Without usable intent data, the screen shows a toast and closes immediately.
        if (getIntent() != null && CommonUtils.checkEmptyIntent(this)) {
            if (getIntent().getStringExtra("type") != null) {
                tabType = getIntent().getStringExtra("type");
            }
            analytics.sendScreenView(getString(R.string.category_mytrip), "mytrip_home");
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setupToolbar() {
        ThemeUtils.setStatusBarTheme(this, true, false);
        Drawable drawable = commonUtils.scaleDrawable(this, R.drawable.iconp_back_black, CommonUtils.dpToPx(15));
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.nordevia_header_black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.nordevia_black));
        toolbar.setTitle(getString(R.string.my_trips));
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationOnClickListener((View v) -> onBackClicked(v));
    }

    private void showTabs(int activeTab) {
        pager.setAdapter(tabsAdapter);
        // Keeps two pages on each side of the current one alive, so neighbouring tabs keep their
        // loaded lists.
        pager.setOffscreenPageLimit(2);
        tabs.setViewPager(pager);
        // Jumps straight to the chosen tab without a page animation.
        pager.setCurrentItem(activeTab, false);
        tabs.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps only the tab types listed in the allowed array, in server order, and returns the start
     * index within that kept list. For example, if the server sends types A, B and C and B is not
     * allowed, C ends up at index 1.
     */
    private int filterTabs() {
        Set<String> tabSet = new HashSet<>(Arrays.asList(Constants.selfProfileAllowedTabsArray));
        List<Tabs> filteredTabs = new ArrayList<>();
        int activeTab = 0;
        for (Tabs tab : profile.getData().getTabs()) {
            if (tabSet.contains(tab.getType())) {
                // An explicit tabType takes precedence, matched case-insensitively. Without one,
                // the last kept tab whose active flag is set wins. If neither matches, index 0 is
                // used.
                if (tabType.length() > 0) {
                    if (tabType.equalsIgnoreCase(tab.getType())) {
                        activeTab = filteredTabs.size();
                    }
                } else {
                    if (tab.getActive()) {
                        activeTab = filteredTabs.size();
                    }
                }
                filteredTabs.add(tab);
            }
        }
        // The profile's tab array is overwritten in place, so later onEvent lookups search only
        // the kept tabs.
        profile.getData().setTabs(filteredTabs.toArray(new Tabs[filteredTabs.size()]));
        return activeTab;
    }

    @Override
    public void onBackPressed() {
        manageBack();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity_alltrips);
        // On recreation this block is skipped, and onRestoreInstanceState repeats the setup
        // instead, without rechecking the intent.
        if (savedInstanceState == null) {
            initialize();
            checkIntent();
            setupToolbar();
            loadProfile();
            syncTrips();
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registration done in onStart.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called by EventBus by method-name convention. It updates only the first tab whose type
     * matches, then redraws the strip. Any failure, such as the profile not being loaded yet, is
     * printed and ignored.
     */
    public void onEvent(ModeUpdateTripCount modeUpdateTripCount) {
        try {
            for (int i = 0; i < profile.getData().getTabs().length; i++) {
                if (profile.getData().getTabs()[i].getType().equals(modeUpdateTripCount.type)) {
                    profile.getData().getTabs()[i].setCount(modeUpdateTripCount.count);
                    break;
                }
            }
            tabs.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle mBundle) {
        super.onRestoreInstanceState(mBundle);
        try {
            // Takes the tab type saved in onSaveInstanceState, because checkIntent is not run on
            // this path.
            tabType = mBundle.getString("type");
            initialize();
            setupToolbar();
            loadProfile();
            syncTrips();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putString("type", tabType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so the check prevents a double registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }
}
