package com.nordevia.profile.bookings;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.appcomponents.utils.OnSingleClickListener;
import com.nordevia.appcomponents.view.base.BaseActivity;
import com.nordevia.databinding.BookingHistoryBinding;
import com.nordevia.databinding.ContestDialogPointBreakupBinding;
import com.nordevia.databinding.MybookingsListBinding;
import com.nordevia.homepage.models.Associations;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.library.common.utils.RecyclerOnScrollListener;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.messenger.ActivityDirectMessage;
import com.nordevia.messenger.forum.model.ModelUser;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.profile.bookings.feedback.ActivityBookingFeedback;
import com.nordevia.profile.bookings.model.Booking;
import com.nordevia.profile.bookings.model.BookingData;
import com.nordevia.profile.bookings.model.Details;
import com.nordevia.profile.bookings.model.Feedback;
import com.nordevia.profile.bookings.model.History;
import com.nordevia.profile.bookings.model.Provider;
import com.nordevia.profile.bookings.model.Quote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Screen listing the user's bookings. It pages the list by offset, shows a provider's booking
 * history in a full-screen bottom sheet, and after a payment flow returns it refreshes the
 * affected provider in onStart.
 */
public class ActivityMyBookings extends BaseActivity<MybookingsListBinding, MyBookingsViewModel> implements MBNavigator, View.OnClickListener {

    @Inject
    Gson gson;
    @Inject
    AppPreferencesHelper preferencesHelper;

    @Inject
    ViewModelProviderFactory viewModelFactory;

    @Inject
    GoogleAnalyticsTraking analytics;

    @Inject
    ImageUrlLoader imageUrlLoader;

    private MyBookingsViewModel viewModel;
    private BookingHistoryBinding bookingHistoryBinding;
    private RecyclerOnScrollListener scrollListener;
    private HashMap<String, String> paymentData;
    /**
     * The indices of the booking and provider being acted on. -1 means none is selected. They are
     * set by a history or payment click and reset to -1 once onStart has used them.
     */
    private int providerIndex = -1, bookingIndex = -1;

    private void checkLogin() {
        if (!preferencesHelper.isLoggedIn()) {
            Intent intent = new Intent(ActivityMyBookings.this, LoginSignUpActivity.class);
            // Request code 90 is handled in onActivityResult. A successful login restarts this
            // screen; otherwise the screen is closed.
            startActivityForResult(intent, 90);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }
    }

    private void setupToolbar() {
        Utils.setStatusBarTheme(this, true, false);
        getViewDataBinding().toolbarHeader.textHeader.setText(getString(R.string.my_bookings_title));
        getViewDataBinding().toolbarHeader.imgBack.setImageResource(R.drawable.search_black_back);
        getViewDataBinding().toolbarHeader.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.nordevia_white_black));
        getViewDataBinding().toolbarHeader.imgBack.setOnClickListener(this);
        getViewDataBinding().includeNointernet.btnTryagain.setOnClickListener(this);
    }

    private void observeBookings() {
        AdapterMyBookings adapter = new AdapterMyBookings(viewModel, this);
        getViewDataBinding().recyclerBooking.setAdapter(adapter);
        // Bookings arrive here. A null or empty list shows the empty state, and showEmptyState
        // itself returns early if earlier data still holds bookings.
        viewModel.getBookingData().observe(this, data -> {
            if (data.getData().getBookings() != null && data.getData().getBookings().size() > 0) {
                adapter.setData(data.getData().getBookings(), data.getData().getBanner());
                setRefreshing(false);
                if (getViewDataBinding().recyclerBooking.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getViewDataBinding().recyclerBooking.getLayoutManager();
                    // Pull-to-refresh is allowed only while the first row is fully visible, so it
                    // doesn't fight normal upward scrolling.
                    getViewDataBinding().swipeContainer.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                }
            } else {
                showEmptyState(true);
            }
        });
    }

    private void setupScrollListener() {
        // This cast assumes the RecyclerView's layout manager is a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getViewDataBinding().recyclerBooking.getLayoutManager();
        scrollListener = new RecyclerOnScrollListener(layoutManager, 2) {
            @Override
            public void onLoadMore(int page) {
                // The listener's page count starts one ahead of the pages already loaded, so it is
                // shifted back. For example, a reported page of 2 becomes 1 and requests offset
                // 10. Page 0 is skipped because the initial load already fetched it.
                page -= 1;
                try {
                    // Nothing is requested until a first response exists, so paging can't race the
                    // initial load.
                    if (isNetworkConnected() && viewModel.getBookingData() != null && viewModel.getBookingData().getValue() != null && page >= 1) {
                        if (getViewDataBinding().recyclerBooking.getAdapter() instanceof AdapterMyBookings) {
                            ((AdapterMyBookings) getViewDataBinding().recyclerBooking.getAdapter()).setProgress(true);
                        }
                        // 10 bookings per page
                        loadBookings(page * 10);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    getViewDataBinding().swipeContainer.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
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
        getViewDataBinding().swipeContainer.setOnRefreshListener(() -> {
            if (isNetworkConnected()) {
                if (scrollListener != null) {
                    // The scroll listener's page counter is reset so paging restarts from offset 0
                    // after the refresh.
                    scrollListener.reSetscroll();
                }
                loadBookings(0);
                setAnalyticEvent("click", "pull_to_refresh");
            } else {
                showToast(getString(R.string.no_internet), 0, false, 0);
            }
        });
    }

    private void loadInitialData() {
        try {
            if (isNetworkConnected()) {
                // A deep link that carries a numeric lead_advertiser_id opens that provider's
                // history sheet straight away, alongside the normal list load.
                if (UtilsClick.checkEmptyIntent(this) && getIntent().hasExtra("lead_advertiser_id") && Utils.isInteger(getIntent().getStringExtra("lead_advertiser_id"))) {
                    showBookingHistory(true, -1, -1);
                }
                loadBookings(0);
                // The spinner is turned off again by the data observer or by handleError.
                setRefreshing(true);
            } else {
                showEmptyState(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAnalyticEvent(String method, String label) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.action), method);
            bundle.putString(getString(R.string.label), label);
            analytics.sendFBEvents(ActivityMyBookings.this, getResources().getString(R.string.category_my_booking), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAnalyticScreenView(String label) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.label), label);
            analytics.sendFBViewScreen(ActivityMyBookings.this, getResources().getString(R.string.category_my_booking), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleError(Throwable throwable, String type) {
        setRefreshing(false);
        // A failure of type "booking" means the list itself could not load, so the empty state is
        // shown instead of a toast. Other types, such as a failed provider or call request, only
        // show a toast.
        if (type.equalsIgnoreCase("booking")) {
            showEmptyState(true);
        } else {
            String error = getString(R.string.unknown_error);
            showToast(throwable.getMessage() != null ? throwable.getMessage() : error, 0, false, 0);
        }
        // An empty type string is not reported to analytics.
        if (type.length() > 0) {
            setAnalyticEvent("result", "api_error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 90) {
            if (preferencesHelper.isLoggedIn()) {
                // After a login, the activity is recreated with the same intent, so any deep-link
                // extras are processed again under the logged-in user.
                finish();
                startActivity(getIntent());
            } else {
                showToast(getString(R.string.notlogin_info), 0, false, 0);
                onBackPressed();
            }
        } else if (requestCode == 120 && resultCode == RESULT_OK) {
            bookingHistoryBinding.relativeFooter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This exit animation also runs when onActivityResult closes the screen after a declined
        // login.
        overridePendingTransition(0, R.anim.onboarding_sliderightexit);
    }

    @Override
    public void onBannerCtaClick(Associations associations) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("path", associations.getId());
            map.put("page_type", associations.getType());
            map.put("page_link", associations.getLink());
            navigateToAssociation(map);
            setAnalyticEvent("click", "booking_banner_cta");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBookingHistoryClick(int bookingIndex, int providerIndex) {
        this.bookingIndex = bookingIndex;
        this.providerIndex = providerIndex;
        showBookingHistory(false, this.bookingIndex, this.providerIndex);
    }

    @Override
    public void onCallClick(int leadPurchaseId) {
        if (isNetworkConnected()) {
            showLoading();
            viewModel.requestCall(leadPurchaseId);
            setAnalyticEvent("click", "call_agent_initiated");
        } else {
            showToast(getString(R.string.no_internet), 0, false, 0);
        }
    }

    @Override
    public void onCallPurchased(String response, int status) {
        hideLoading();
        int error_code;
        String msg;
        // A status of 1 means the call was connected. The response text is appended to the success
        // message on a new line.
        if (status == 1) {
            msg = getString(R.string.call_success) + '\n' + response;
            setAnalyticEvent("result", "call_patched_success");
            error_code = R.drawable.mybooking_error_black;
        } else {
            msg = getString(R.string.call_failed);
            setAnalyticEvent("result", "call_patched_failed");
            error_code = R.drawable.profile_premium;
        }
        showToast(msg, error_code, false, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_tryagain:
                handleRetry(v);
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before any load starts, so that ViewModel callbacks such as
        // handleError have a target.
        viewModel.setNavigator(this);
        checkLogin();
        setupToolbar();
        // The observer and adapter are attached before loadInitialData issues the first request.
        // The scroll listener also depends on the layout manager already being set.
        observeBookings();
        setupScrollListener();
        setupSwipeRefresh();
        loadInitialData();
        setAnalyticScreenView(getResources().getString(R.string.category_my_booking));
    }

    @Override
    public void onMessageClick(String authorId) {
        if (isNetworkConnected()) {
            Intent intent = new Intent(ActivityMyBookings.this, ActivityDirectMessage.class);
            intent.putExtra("ClickedUserIdForMessage", authorId);
            startActivity(intent);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            setAnalyticEvent("click", "message_agent");
        } else {
            showToast(getString(R.string.no_internet), 0, false, 0);
        }
    }

    @Override
    public void onPaymentClick(HashMap<String, String> map) {
        try {
            bookingIndex = Integer.parseInt(Objects.requireNonNull(map.get("booking")));
            providerIndex = Integer.parseInt(Objects.requireNonNull(map.get("provider")));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        this.paymentData = map;
        navigateToAssociation(map);
        // The analytics label gets "_<id>" appended only when an id is present. For example, id 42
        // gives "cta_payment_42".
        setAnalyticEvent("click", "cta_payment" + (map.get("id") != null ? "_" + map.get("id") : ""));
    }

    @Override
    public void onProviderClicked(String userId) {
        viewProfile(userId);
    }

    @Override
    public void onQuoteDetailsClicked(Quote quote) {
        showBreakupSheet(quote.getDetails(), quote.getTitle());
        setAnalyticEvent("click", "cta_view_quote_details");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (paymentData != null) {
            // This throws if the payment map had no "id", or if the id isn't numeric.
            int leadPurchaseId = Integer.parseInt(Objects.requireNonNull(paymentData.get("id")));
            viewModel.loadProvider(leadPurchaseId, bookingIndex, providerIndex);
            // With no provider index, there is no single row to patch, so the whole list is
            // reloaded from offset 0.
            if (providerIndex < 0)
                viewModel.loadBookings(0);
            showToast(getString(R.string.payment_status), 0, true, 0);
            paymentData = null;
            bookingIndex = -1;
            providerIndex = -1;
        }
    }

    /**
     * The feedback screen receives the lead purchase id as a string and the current feedback
     * serialised to JSON. Its result returns under request code 120.
     */
    public void onSubmitFeedBackClick(int leadPurchaseId, Feedback feedbacks) {
        if (isNetworkConnected()) {
            Intent intent = new Intent(ActivityMyBookings.this, ActivityBookingFeedback.class);
            intent.putExtra("id", String.valueOf(leadPurchaseId));
            intent.putExtra("result", gson.toJson(feedbacks));
            startActivityForResult(intent, 120);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            setAnalyticEvent("click", "feedback_banner");
        } else {
            showToast(getString(R.string.no_internet), 0, false, 0);
        }
    }

    @Override
    public void onTagClick(HashMap<String, String> savedMap) {
        navigateToAssociation(savedMap);
        setAnalyticEvent("click", "cta_attachment");
    }

    @Override
    public void onViewDetailsClick(int position) {
        // The position is trusted to index the current booking list. This assumes data has already
        // been loaded.
        showBreakupSheet(viewModel.getBookingData().getValue().getData().getBookings().get(position).getDetails(), viewModel.getBookingData().getValue().getData().getBookings().get(position).getTitle());
        setAnalyticEvent("click", "view_booking_details");
    }

    protected void viewProfile(String userId) {
        Intent intent = new Intent(ActivityMyBookings.this, ActivityProfile.class);
        intent.putExtra("ClickedUserId", userId);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        setAnalyticEvent("click", "provider_profile_" + userId);
    }

    @Override
    public int getBindingVariable() {
        return 22;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mybookings_list;
    }

    @Override
    public MyBookingsViewModel getmViewModel() {
        // The viewModel field is assigned only here. Code that reads the field before this has run
        // would see null.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyBookingsViewModel.class);
        return viewModel;
    }

    private void setRefreshing(boolean refresh) {
        getViewDataBinding().swipeContainer.setRefreshing(refresh);
    }

    private void bindFeedbackBanner(BookingHistoryBinding binding, Provider provider) {
        try {
            // The banner appears only when feedback exists and has at least one option. Any
            // exception while binding hides the footer instead of showing a half-filled banner.
            if (provider.getFeedback() != null && provider.getFeedback().getOptions().size() > 0) {
                binding.includeBanner.constraintParent.setBackgroundResource(R.drawable.drawable_roundedbuttoncurly_lighgray);
                binding.includeBanner.textBannerTitle.setMaxLines(3);
                binding.includeBanner.textBannerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                binding.includeBanner.imgBanner.setImageResource(R.drawable.hotel_filter_star_rating_drawable);
                binding.includeBanner.imgBanner.setColorFilter(ContextCompat.getColor(this, R.color.nordevia_white));
                // With CTA text, a labelled button is shown in place of the arrow. With empty
                // text, only the arrow is shown. Both the banner and the button open the same
                // feedback flow.
                if (provider.getFeedback().getSubmitCtaText().length() > 0) {
                    binding.includeBanner.imgNext.setVisibility(View.GONE);
                    binding.includeBanner.buttonBannerCta.setText(provider.getFeedback().getSubmitCtaText());
                    binding.includeBanner.buttonBannerCta.setVisibility(View.VISIBLE);
                } else {
                    binding.includeBanner.buttonBannerCta.setVisibility(View.GONE);
                    binding.includeBanner.imgNext.setVisibility(View.VISIBLE);
                }
                if (provider.getFeedback().getPrompt_sub_text().length() > 0) {
                    binding.includeBanner.textBannerInfo.setText(provider.getFeedback().getPrompt_sub_text());
                    binding.includeBanner.textBannerInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.includeBanner.textBannerInfo.setVisibility(View.GONE);
                }
                binding.includeBanner.textBannerTitle.setText(provider.getFeedback().getPromptText());
                OnSingleClickListener listener = new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(@NotNull View v) {
                        onSubmitFeedBackClick(provider.getLeadPurchaseId(), provider.getFeedback());
                    }
                };
                binding.includeBanner.getRoot().setOnClickListener(listener);
                binding.includeBanner.buttonBannerCta.setOnClickListener(listener);
                binding.relativeFooter.setVisibility(View.VISIBLE);
            } else {
                binding.relativeFooter.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            binding.relativeFooter.setVisibility(View.GONE);
            exception.printStackTrace();
        }
    }

    private void loadBookings(int offset) {
        viewModel.loadBookings(offset);
    }

    private void showEmptyState(boolean show) {
        // This never replaces a list that already holds bookings. That way, a failed page load or
        // a refresh error keeps the current rows visible.
        if (viewModel.getBookingData().getValue() != null && viewModel.getBookingData().getValue().getData().getBookings().size() > 0)
            return;
        boolean hasInternet = isNetworkConnected();
        if (show) {
            getViewDataBinding().includeNointernet.getRoot().setVisibility(View.VISIBLE);
            getViewDataBinding().recyclerBooking.setVisibility(View.GONE);
            getViewDataBinding().includeNointernet.txtMessage.setText(hasInternet ? getString(R.string.no_booking) : getString(R.string.nointernet));
            getViewDataBinding().includeNointernet.imgNointernet.setImageResource(hasInternet ? R.drawable.nodata_trip : R.drawable.nointernet);
            getViewDataBinding().includeNointernet.btnTryagain.setText(hasInternet ? R.string.view_packages : R.string.retry);
            // The tag tells handleRetry which action the single button performs: open packages
            // when online, or retry when offline.
            getViewDataBinding().includeNointernet.btnTryagain.setTag(hasInternet ? "tour-packages" : "noInternet");
            // Swipe is disabled on the empty state, so the only way back is the button.
            getViewDataBinding().swipeContainer.setEnabled(false);
            setAnalyticEvent("result", hasInternet ? "no_data" : "no_internet");
        } else {
            getViewDataBinding().includeNointernet.getRoot().setVisibility(View.GONE);
            getViewDataBinding().recyclerBooking.setVisibility(View.VISIBLE);
        }
    }

    private void showBreakupSheet(List<Details> details, String title) {
        try {
            BottomSheetDialog sheetDialog = new BottomSheetDialog(ActivityMyBookings.this, R.style.AppBottomSheetDialogTheme);
            ContestDialogPointBreakupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.contest_dialog_point_breakup, null, false);
            sheetDialog.setContentView(binding.getRoot());
            binding.textTitle.setText(title);
            sheetDialog.show();
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
            // Peek height is set after show(), because the sheet's parent view exists only once
            // the dialog content is attached.
            mBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
            int padding = Utils.dpToPx(15);
            binding.recyclerInviteList.setPadding(padding, padding, padding, Utils.dpToPx(30));
            binding.recyclerInviteList.setAdapter(new AdapterMyBookingFields(details));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With forDeepLink, no booking row is known. The sheet opens empty, and the provider is
     * fetched by the lead id in the intent. Otherwise, position and provider index the current
     * booking list.
     */
    private void showBookingHistory(boolean forDeepLink, int position, int provider) {
        try {
            String logo;
            ModelUser currentUser = null;
            Provider currentProvider = null;
            List<History> histories = null;
            if (!forDeepLink) {
                currentProvider = viewModel.getBookingData().getValue().getData().getBookings().get(position).getProviders().get(provider);
                currentUser = currentProvider.getUser();
                histories = currentProvider.getHistories();
            }
            BottomSheetDialog sheetDialog = new BottomSheetDialog(ActivityMyBookings.this, R.style.AppBottomSheet_FullScreen);
            bookingHistoryBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.booking_history, null, false);
            bookingHistoryBinding.includeProviderinfo.textName.setText(currentUser != null ? currentUser.getFull_name() : "");
            sheetDialog.setContentView(bookingHistoryBinding.getRoot());
            sheetDialog.show();
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) bookingHistoryBinding.getRoot().getParent());
            // The history sheet opens fully expanded rather than at peek height.
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bookingHistoryBinding.setMyBookingsViewModel(viewModel);
            bookingHistoryBinding.setModalProvider(currentProvider);
            bookingHistoryBinding.includeProviderinfo.textAvgRating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            bookingHistoryBinding.includeProviderinfo.textTotalReview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            AdapterHistory adapterHistory = new AdapterHistory(viewModel, ActivityMyBookings.this, true);
            bookingHistoryBinding.historyList.setAdapter(adapterHistory);
            if (histories != null && histories.size() > 0) {
                adapterHistory.setData(histories, currentProvider.getLeadPurchaseId());
                logo = currentProvider.getUser().getPhotos().getProfile().getCover().getUrl();
                imageUrlLoader.loadCircleImage(logo, bookingHistoryBinding.includeProviderinfo.imgProviderLogo);
            }
            Observer<Provider> observer = provider1 -> {
                if (provider1 == null) return;
                bookingHistoryBinding.includeProviderinfo.textName.setText(provider1.getUser() != null ? provider1.getUser().getFull_name() : "");
                String url = provider1.getUser().getPhotos().getProfile().getCover().getUrl();
                imageUrlLoader.loadCircleImage(url, bookingHistoryBinding.includeProviderinfo.imgProviderLogo);
                bookingHistoryBinding.setModalProvider(provider1);
                // A provider with no history gets one placeholder entry, with lead purchase id -1,
                // so the list still shows a row.
                if (provider1.getHistories().size() == 0) {
                    List<History> histories1 = new ArrayList<>();
                    histories1.add(new Provider().getNewHistory());
                    adapterHistory.setData(histories1, -1);
                } else {
                    adapterHistory.setData(provider1.getHistories(), provider1.getLeadPurchaseId());
                }
                // The loader is cleared on every provider update, including the placeholder case.
                adapterHistory.setLoader(false);
                bindFeedbackBanner(bookingHistoryBinding, provider1);
            };
            viewModel.getProviderData().observe(ActivityMyBookings.this, observer);
            if (forDeepLink) {
                int leadId = Integer.parseInt(getIntent().getStringExtra("lead_advertiser_id"));
                viewModel.loadProvider(leadId, -1, -1);
            } else if (histories != null && histories.size() < 2) {
                viewModel.loadProvider(currentProvider.getLeadPurchaseId(), position, provider);
            } else {
                adapterHistory.setLoader(false);
            }
            setAnalyticEvent("click", "booking_history" + (forDeepLink ? "_deeplink" : ""));
            // On dismiss, the observer is removed and the provider value cleared. Without this,
            // the next sheet's observer would receive the stale provider immediately, and
            // observers would pile up for this activity's lifetime.
            sheetDialog.setOnDismissListener(dialogInterface -> {
                viewModel.getProviderData().removeObserver(observer);
                viewModel.getProviderData().setValue(null);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void navigateToAssociation(HashMap<String, String> map) {
        com.nordevia.search.utils.Utils utils = new com.nordevia.search.utils.Utils();
        // When no in-app screen matches the association, the raw page_link is opened as a link.
        Intent intent = utils.GetIntentFromAssociation(map, ActivityMyBookings.this);
        if (intent != null) {
            startActivity(intent);
        } else {
            String clickString = map.get("page_link");
            Utils clickUtils = new Utils();
            clickUtils.clickLink(clickString, ActivityMyBookings.this);
        }
    }

    private void handleRetry(View view) {
        boolean hasInternet = isNetworkConnected();
        if (hasInternet) {
            // Any tag other than "noInternet" (in practice "tour-packages") opens the packages
            // listing, using page_type 17 and that path. The noInternet tag retries the first
            // page.
            if (view.getTag() != null && !view.getTag().toString().equalsIgnoreCase("noInternet")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("page_type", "17");
                map.put("path", "tour-packages");
                com.nordevia.search.utils.Utils utils = new com.nordevia.search.utils.Utils();
                startActivity(utils.GetIntentFromAssociation(map, this));
                setAnalyticEvent("click", "explore_packages");
            } else {
                showEmptyState(false);
                setRefreshing(true);
                loadBookings(0);
                setAnalyticEvent("click", "retry");
            }
        } else {
            showToast(getString(R.string.nointernet), 0, false, 0);
        }
    }
}
