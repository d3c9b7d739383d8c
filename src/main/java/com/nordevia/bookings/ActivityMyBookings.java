/*
 * Shows the signed-in user's bookings in a paged RecyclerView that is fed by the view model's
 * LiveData booking list. onCreate needs its setup steps in order: the navigator comes first, then
 * the login check, the toolbar, the observer and adapter, the scroll listener (it reads the layout
 * manager the observer step set), swipe refresh, and last the first load. Every load goes through
 * loadBookings into the view model. Results come back through the observer, and failures through
 * the handleError navigator callback. One panel serves as both the empty state and the offline
 * state, and its button tag tells handleRetry which of the two it is showing.
 */
package com.nordevia.bookings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.library.R;
import com.library.base.BaseActivity;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.RecyclerOnScrollListener;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.CommonUtils;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.bookings.databinding.MybookingActivityHomeBinding;
import com.nordevia.bookings.model.BookingData;
import com.nordevia.bookings.utils.MyBookingUtils;
import com.nordevia.bookings.viewmodel.MyBookingNavigator;
import com.nordevia.bookings.viewmodel.MyBookingsViewModel;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Screen listing the user's bookings (association types 66 and 67). It pages the list by offset,
 * and a numeric lead_advertiser_id in the intent opens that provider's booking history straight
 * away.
 */
public class ActivityMyBookings extends BaseActivity<MybookingActivityHomeBinding, MyBookingsViewModel> implements MyBookingNavigator, View.OnClickListener {

    @Inject
    Gson gson;
    /**
     * Supplies the login state, the profile picture URL and the user handle used by this screen.
     */
    @Inject
    AppPreferencesHelper pref;

    @Inject
    ViewModelProviderFactory factory;

    @Inject
    GoogleAnalyticsTraking googleAnalyticsTraking;

    /**
     * Kept as a field so swipe refresh can reset the paging state. It is null until
     * setupScrollListener runs.
     */
    private RecyclerOnScrollListener scrollListener;

    /**
     * Only starts the login page; the rest of onCreate's setup still runs. The outcome is handled
     * in onActivityResult under the same request code.
     */
    private void checkLogin() {
        if (!pref.isLoggedIn()) {
            Intent intent = AssociationUtils.INSTANCE.openLoginPage(this, false);
            if (intent != null) {
                startActivityForResult(intent, 90);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
        }
    }

    /**
     * The back button, the profile button and the empty-state button all route to this activity's
     * onClick.
     */
    private void setupToolbar() {
        getViewDataBinding().includeToolbar.textTitle.setText(getString(R.string.my_bookings_title));
        getViewDataBinding().textBannerTitle.setText(getString(R.string.my_bookings_title));
        ImageUrlLoader.INSTANCE.loadCircleImage(pref.getCurrentUserProfilePicUrl(), getViewDataBinding().includeToolbar.imgProfile);
        getViewDataBinding().includeToolbar.imgBack.setOnClickListener(this);
        getViewDataBinding().includeToolbar.imgProfile.setOnClickListener(this);
        getViewDataBinding().includeNointernet.btnTryagain.setOnClickListener(this);
        // The list has no filter tabs of its own; every booking is listed.
        getViewDataBinding().tabLayoutFilter.setVisibility(View.GONE);
        getViewDataBinding().btnCta.setVisibility(View.GONE);
    }

    /**
     * Each emission clears the pull-to-refresh spinner and the adapter's footer progress, whether
     * or not the data came back with bookings.
     */
    private void observeBookings() {
        AdapterBookings adapter = new AdapterBookings(getViewModel());
        getViewDataBinding().recyclerBooking.setLayoutManager(new LinearLayoutManager(this));
        getViewDataBinding().recyclerBooking.setAdapter(adapter);
        getViewModel().getModelBookingList().observe(this, data -> {
            setRefreshing(false);
            adapter.setIsProgress(false);
            if (data != null && data.getData() != null && data.getData().getBookings() != null && data.getData().getBookings().size() > 0) {
                showEmptyState(false);
                adapter.setData(data.getData().getBookings(), data.getData().getBanner());
                if (data.getData().getBanner() != null && data.getData().getBanner().getProfile() != null) {
                    ImageUrlLoader.INSTANCE.loadImage(data.getData().getBanner().getProfile().getCover().getUrl(), getViewDataBinding().imgBanner);
                }
            } else {
                showEmptyState(true);
            }
        });
    }

    private void setupScrollListener() {
        // The cast depends on observeBookings having already installed a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getViewDataBinding().recyclerBooking.getLayoutManager();
        scrollListener = new RecyclerOnScrollListener(layoutManager, 2) {
            @Override
            public void onLoadMore(int page) {
                // Shifts the listener's page number down by one, so a page argument of 2 becomes
                // offset 10 and 3 becomes offset 20. An argument of 1 becomes 0 and is skipped,
                // because offset 0 is loaded by loadInitialData and by refresh.
                page -= 1;
                try {
                    // Paging only starts once a first result is held in the LiveData.
                    if (isNetworkConnected() && getViewModel().getModelBookingList().getValue() != null && page >= 1) {
                        if (getViewDataBinding().recyclerBooking.getAdapter() instanceof AdapterBookings) {
                            ((AdapterBookings) getViewDataBinding().recyclerBooking.getAdapter()).setIsProgress(true);
                        }
                        // 10 bookings per page
                        loadBookings(page * 10);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Pull-to-refresh is enabled only when the first item is fully visible
                    // (position 0) or the list is empty (-1), so the gesture does not fire while
                    // scrolling mid-list.
                    getViewDataBinding().swipeContainer.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() <= 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int visibleItemCount) {
            }
        };
        getViewDataBinding().recyclerBooking.addOnScrollListener(scrollListener);
    }

    private void setupSwipeRefresh() {
        int end = getResources().getDimensionPixelSize(R.dimen.indicator_end_target);
        getViewDataBinding().swipeContainer.setProgressViewEndTarget(true, end);
        getViewDataBinding().swipeContainer.setColorSchemeColors(ContextCompat.getColor(this, R.color.nordevia_primary_colour));
        // Resets the paging state before reloading from offset 0, so the next load-more starts
        // counting from the first page again.
        getViewDataBinding().swipeContainer.setOnRefreshListener(() -> {
            if (isNetworkConnected()) {
                if (scrollListener != null) {
                    scrollListener.reSetscroll();
                }
                loadBookings(0);
                setAnalyticEvent("click", "pull_to_refresh");
            } else {
                // When offline, the spinner that the pull gesture started is stopped right away.
                setRefreshing(false);
                new CommonUtils().showToast(this, getString(R.string.no_internet), 0, false, Toast.LENGTH_SHORT);
            }
        });
    }

    private void loadInitialData() {
        try {
            if (isNetworkConnected()) {
                // The history popup opens only if the extra is present and parses as an integer.
                // The full list is still loaded after it.
                if (CommonUtils.checkEmptyIntent(this) && getIntent().hasExtra("lead_advertiser_id") && CommonUtils.isInteger(getIntent().getStringExtra("lead_advertiser_id"))) {
                    MyBookingUtils.INSTANCE.showBookingHistoryPopup(this, Integer.parseInt(getIntent().getStringExtra("lead_advertiser_id")), getViewModel(), true);
                }
                loadBookings(0);
                setRefreshing(true);
            } else {
                // When offline at start, the panel shows the no-internet message with a retry
                // button.
                showEmptyState(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAnalyticEvent(String method, String label) {
        MyBookingUtils.INSTANCE.setAnalyticEvent(this, method, label);
    }

    /**
     * A "booking" error shows the empty state, and showEmptyState leaves any already loaded list
     * in place. Other error types show the throwable's message as a toast, or unknown_error if
     * there is none.
     */
    @Override
    public void handleError(Throwable throwable, String type) {
        setRefreshing(false);
        if (getViewDataBinding().recyclerBooking.getAdapter() instanceof AdapterBookings) {
            ((AdapterBookings) getViewDataBinding().recyclerBooking.getAdapter()).setIsProgress(false);
        }
        // Calling equalsIgnoreCase on the literal keeps a null type from throwing; a null type
        // falls to the toast branch.
        if ("booking".equalsIgnoreCase(type)) {
            showEmptyState(true);
        } else {
            String error = getString(R.string.unknown_error);
            new CommonUtils().showToast(this, throwable != null && throwable.getMessage() != null ? throwable.getMessage() : error, 0, false, Toast.LENGTH_SHORT);
        }
        if (type != null && type.length() > 0) {
            setAnalyticEvent("result", "api_error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login the activity restarts with the same intent, so setup and
        // loading run again as a signed-in user. Otherwise it explains why and leaves.
        if (requestCode == 90) {
            if (pref.isLoggedIn()) {
                finish();
                startActivity(getIntent());
            } else {
                new CommonUtils().showToast(this, getString(R.string.notlogin_info), 0, false, Toast.LENGTH_SHORT);
                onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.onboarding_sliderightexit);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by view identity against the binding, not by id.
        if (v == getViewDataBinding().includeToolbar.imgBack) {
            onBackPressed();
            setAnalyticEvent("click", "header_back");
        } else if (v == getViewDataBinding().includeToolbar.imgProfile) {
            MyBookingUtils.INSTANCE.clickProfile(this, pref.getCurrentUserHandle(), "header_profile");
        } else if (v == getViewDataBinding().includeNointernet.btnTryagain) {
            handleRetry(v);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before any load is started in the setup that follows.
        getViewModel().setNavigator(this);
        checkLogin();
        setupToolbar();
        observeBookings();
        setupScrollListener();
        setupSwipeRefresh();
        loadInitialData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        MyBookingUtils.INSTANCE.setAnalyticScreenView(this, getResources().getString(R.string.category_my_booking));
    }

    @NonNull
    @Override
    public MybookingActivityHomeBinding getLayoutId() {
        return MybookingActivityHomeBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    public MyBookingsViewModel getmViewModel() {
        // The factory supplies the view model's dependencies; ViewModelProvider returns the same
        // instance for this activity.
        return new ViewModelProvider(this, factory).get(MyBookingsViewModel.class);
    }

    private void setRefreshing(boolean refresh) {
        getViewDataBinding().swipeContainer.setRefreshing(refresh);
    }

    /**
     * The first argument is always empty here. The offset is a count of bookings to skip, so 0 is
     * the first page.
     */
    private void loadBookings(int offset) {
        getViewModel().getAllBooking("", offset);
    }

    private void showEmptyState(boolean show) {
        // An empty state is refused while the LiveData still holds a non-empty list, so a failed
        // page load or refresh keeps the bookings visible.
        BookingData held = getViewModel().getModelBookingList().getValue();
        if (show && held != null && held.getData() != null && held.getData().getBookings() != null && held.getData().getBookings().size() > 0)
            return;
        boolean hasInternet = isNetworkConnected();
        if (show) {
            getViewDataBinding().includeNointernet.getRoot().setVisibility(View.VISIBLE);
            getViewDataBinding().recyclerBooking.setVisibility(View.GONE);
            getViewDataBinding().includeNointernet.txtMessage.setText(hasInternet ? getString(R.string.no_booking) : getString(R.string.nointernet));
            // The tag set here is read by handleRetry: "tour-packages" opens the package listing,
            // and "noInternet" reloads.
            getViewDataBinding().includeNointernet.btnTryagain.setText(hasInternet ? R.string.view_packages : R.string.retry);
            getViewDataBinding().includeNointernet.btnTryagain.setTag(hasInternet ? "tour-packages" : "noInternet");
            // Disabled so a pull cannot start on the panel. The hide branch turns it back on.
            getViewDataBinding().swipeContainer.setEnabled(false);
            setAnalyticEvent("result", hasInternet ? "no_data" : "no_internet");
        } else {
            getViewDataBinding().includeNointernet.getRoot().setVisibility(View.GONE);
            getViewDataBinding().recyclerBooking.setVisibility(View.VISIBLE);
            getViewDataBinding().swipeContainer.setEnabled(true);
        }
    }

    private void handleRetry(View view) {
        boolean hasInternet = isNetworkConnected();
        if (hasInternet) {
            // Any non-null tag other than "noInternet" opens the packages page. A null tag falls
            // through to a plain reload.
            if (view.getTag() != null && !view.getTag().toString().equalsIgnoreCase("noInternet")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("page_type", "17");
                map.put("path", "tour-packages");
                Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(map, this);
                if (intent != null) startActivity(intent);
                setAnalyticEvent("click", "explore_packages");
            } else {
                // Hides the panel and shows the spinner before reloading from the first page.
                showEmptyState(false);
                setRefreshing(true);
                loadBookings(0);
                setAnalyticEvent("click", "retry");
            }
        } else {
            new CommonUtils().showToast(this, getString(R.string.nointernet), 0, false, Toast.LENGTH_SHORT);
        }
    }
}
