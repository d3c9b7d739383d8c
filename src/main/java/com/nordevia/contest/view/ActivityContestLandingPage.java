package com.nordevia.contest.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.appcomponents.view.base.BaseActivity;
import com.nordevia.contest.data.model.ContestModel;
import com.nordevia.contest.data.model.ModalContestInvite;
import com.nordevia.contest.utils.ContestNavigator;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;
import com.nordevia.databinding.ContestDialogPointBreakupBinding;
import com.nordevia.databinding.ContestLandingPageBinding;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.homepage.utils.ActivityContestInfo;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.ImageUrlLoader;
import com.nordevia.library.common.Share;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.library.common.utils.RecyclerOnScrollListener;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.publishtrip.microblog.ActivityPublishMicroBlog;
import com.nordevia.viewtrips.ActivityViewTripsHome;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

public class ActivityContestLandingPage extends BaseActivity<ContestLandingPageBinding,
        ContestLandingPageViewModel> implements ContestNavigator, AppBarLayout.OnOffsetChangedListener, HasAndroidInjector {

    private ContestLandingPageViewModel viewModel;
    @Inject
    ViewModelProviderFactory viewModelFactory;
    @Inject
    GoogleAnalyticsTraking analyticsTracker;
    @Inject
    AppPreferencesHelper preferencesHelper;
    @Inject
    ImageUrlLoader imageLoader;
    @Inject
    DispatchingAndroidInjector<Object> dispatchingInjector;
    private ContestLandingPageBinding binding;

    @Inject
    Gson gson;
    @Inject
    Utils utils;
    private String tabType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        loadContestFromIntent();
        setClickListeners();
    }

    @Override
    public int getBindingVariable() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.contest_landing_page;
    }

    @Override
    public void handleApiCallBackListener(String string) {
        try {
            if (string.equalsIgnoreCase("true")) {
                new Utils().showToast(this, getString(R.string.contest_participate_success), R.drawable.profile_premium, false, 0);
                setAnalyticEvent("result", "participate_success");
            } else if (string.equalsIgnoreCase("false")) {
                new Utils().showToast(this, getString(R.string.contest_participate_error), 0, false, 0);
                setAnalyticEvent("result", "participate_error");
                hideLoading();
            } else {
                setRefreshing(false);
                setAnalyticEvent("click", "pull_to_refresh");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ContestLandingPageViewModel getmViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContestLandingPageViewModel.class);
        return viewModel;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        try {
            int maxScroll = appBarLayout.getTotalScrollRange();
            float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
            binding.includeToolbar.imgHeaderShare.setColorFilter(ColorUtils.blendARGB(Color.WHITE, Color.BLACK, percentage));
            binding.includeToolbar.textHeaderCta.setTextColor(ColorUtils.blendARGB(Color.WHITE, Color.BLACK, percentage));
            binding.includeToolbar.imgBack.setColorFilter(ColorUtils.blendARGB(Color.WHITE, Color.BLACK, percentage));
            binding.includeToolbar.textTitle.setAlpha(percentage);
            if (isActiveAndParticipated(viewModel.getModalContest().get())) {
                setSwipeEnabled(percentage == 0.0);
            }
            ViewCompat.setElevation(binding.appbar, percentage == 1.0f ? 10 : 0);
            if (percentage == 1.0f) {
                binding.includeToolbar.imgBack.setBackgroundColor(Color.TRANSPARENT);
                binding.includeToolbar.imgHeaderShare.setBackgroundResource(R.drawable.profile_circle_gray);
                binding.includeToolbar.linearHeaderCta.setBackgroundResource(R.drawable.viewtrip_buttonbordercurly_gray);
            } else {
                binding.includeToolbar.imgBack.setBackgroundResource(R.drawable.profile_circle);
                binding.includeToolbar.imgHeaderShare.setBackgroundResource(R.drawable.profile_circle);
                binding.includeToolbar.linearHeaderCta.setBackgroundResource(R.drawable.drawable_roundedbuttoncurly_transparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleError(Throwable t) {
        String message = "Error occurred";
        try {
            if (t.getMessage() != null) {
                message = t.getMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showSnack(message);
        hideLoading();
    }

    @Override
    public void navigateToHome() {
        startActivity(new Intent(this, ActivityHomeScreen.class));
        finishAffinity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                showLoading();
                String trip_id = data.getStringExtra("trip_id");
                viewModel.localEntryImage = data.getStringExtra("Image");
                tabType = "65";
                getViewModel().participateInContest(trip_id);
            }
        } else if (requestCode == 90) {
            showLoading();
            initBinding();
        } else {
            viewModel.onResultFromActivity(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onInvitedUserClick(String user_id) {
        Intent intent_profile = new Intent(this, ActivityProfile.class);
        intent_profile.putExtra("ClickedUserId", user_id);
        startActivity(intent_profile);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        setAnalyticEvent(getString(R.string.click), "pointbreakup_invited_user");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.onboarding_sliderightexit);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    private void loadContestFromIntent() {
        try {
            if (UtilsClick.checkEmptyIntent(ActivityContestLandingPage.this)) {
                if (getIntent() != null && UtilsClick.checkEmptyIntent(ActivityContestLandingPage.this)
                        && getIntent().hasExtra("ClickedContestId")) {
                    showLoading();
                    initBinding();
                    tabType = getIntent().hasExtra("TabType") ? getIntent().getStringExtra("TabType") : "";
                } else {
                    navigateToHome();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isActiveAndParticipated(ContestModel.Data modalContest) {
        return modalContest.getStatus() == 1 && modalContest.getIs_participated();
    }

    private void initBinding() {
        getViewModel().getContestData(getIntent().getStringExtra("ClickedContestId"));
    }

    private void selectTabFromType() {
        int selectTabIndex = -1;
        switch (tabType) {
            case "63":
                selectTabIndex = 0;
                break;
            case "64":
                selectTabIndex = 1;
                break;
            case "65":
                selectTabIndex = 2;
                break;
        }
        switch (selectTabIndex) {
            case 0:
                binding.contestPager.setCurrentItem(0, false);
                break;
            case 1:
                binding.contestPager.setCurrentItem(1, false);
                break;
            case 2:
                binding.contestPager.setCurrentItem(2, false);
                break;
            default:
                try {
                    // no tab requested: open the second tab when the user already has a score
                    if (Objects.requireNonNull(getViewModel().getModalContest().get()).getSelf_entry().getScore().length() > 0) {
                        binding.contestPager.setCurrentItem(1, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void hideTabsIfUntitled(final ContestModel.Tabs[] tabs) {
        if (tabs[0].getTitle().trim().length() == 0) {
            binding.contestTabs.setVisibility(View.GONE);
        }
    }

    private void setSwipeEnabled(boolean state) {
        binding.swipeContainer.setEnabled(state);
    }

    private void setRefreshing(boolean state) {
        binding.swipeContainer.setRefreshing(state);
    }

    private void setParticipateButtonEnabled(boolean state) {
        binding.includeHeader.linearBannerCta.setEnabled(state);
    }

    private void setClickListeners() {
        binding.includeToolbar.imgBack.setOnClickListener(v -> finish());
        binding.includeToolbar.imgHeaderShare.setOnClickListener(v -> shareContest());
    }

    private void shareContest() {
        if (getViewModel().getModalContest().get() == null) {
            return;
        }
        try {
            String share_message = getViewModel().getModalContest().get().getExtra_data().getShare_text();
            String share_url = getViewModel().getModalContest().get().getExtra_data().getShare_url();
            Share share = new Share(ActivityContestLandingPage.this);
            HashMap<String, String> shareMap = new HashMap<>();
            shareMap.put("url", share_url);
            shareMap.put("shareDes", share_message);
            shareMap.put("shareTitle", getViewModel().getModalContest().get().getName());
            shareMap.put("mailBody", share_message);
            shareMap.put("utm_campaign", "contest_" + getViewModel().getModalContest().get().getId() + "_share");
            shareMap.put("page_type", "contest");
            share.openShareListPopup(shareMap);
            setAnalyticEvent(getString(R.string.share), "share_cta");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPointBreakupDialog() {
        ContestModel.Extra_data extra_data = viewModel.getModalContest().get().getSelf_entry().getExtra_data();
        if (extra_data != null && extra_data.getTo_response() != null) {
            viewModel.getModalContest().get().getSelf_entry().getExtra_data().getTo_response()
                    .setInvite(extra_data.getTo_response().getInvite());
            viewModel.getModalContest().get().getSelf_entry().getExtra_data().getTo_response()
                    .setView(extra_data.getTo_response().getView());
            viewModel.getModalContest().get().getSelf_entry().getExtra_data().getTo_response()
                    .setWishlist(extra_data.getTo_response().getWishlist());
            final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
            final ContestDialogPointBreakupBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(ActivityContestLandingPage.this), R.layout.contest_dialog_point_breakup, null, false);
            dialog.setContentView(dialogBinding.getRoot());

            dialog.show();
            final RecyclerView invitedList = dialogBinding.recyclerInviteList;
            final AdapterContestInvite adapter = new AdapterContestInvite(viewModel);
            invitedList.setAdapter(adapter);
            final Observer<ModalContestInvite> modalObserver = invite -> {
                if (invite != null && invite.getData().getModelUser().length > 0) {
                    adapter.setInvites(invite.getData().getModelUser());
                }
            };
            getViewModel().getModalInviteFriends().observe(this, modalObserver);
            dialog.setOnDismissListener(dialogInterface -> {
                getViewModel().getModalInviteFriends().removeObserver(modalObserver);
                getViewModel().getModalInviteFriends().setValue(null);
            });

            getViewModel().getInvitedUser(0);

            final LinearLayoutManager layoutManager = (LinearLayoutManager) invitedList.getLayoutManager();
            invitedList.addOnScrollListener(new RecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    try {

                        int page = currentPage - 1;
                        if (Connectivity.isConnected(ActivityContestLandingPage.this)) {
                            try {

                                if (viewModel.getModalInviteFriends() != null && viewModel.getModalInviteFriends().getValue() != null) {
                                    int total_count = viewModel.getModalInviteFriends().getValue().getData().getCount();
                                    if (page >= 1) {
                                        int offset = (page) * 10;

                                        if (total_count > offset) {
                                            adapter.setProgress(true);
                                            getViewModel().getInvitedUser(offset);
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showSnack(getResources().getString(R.string.no_internet));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onScroll(int firstVisibleItem) {

                }
            });

        }

    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingInjector;
    }

    @Override
    public void openOtherContest(String type) {
        binding.swipeContainer.setFitsSystemWindows(true);
        setSwipeEnabled(false);
        setRefreshing(false);
        JsonParser parser = new JsonParser();
        JsonElement data = parser.parse(type);
        JsonObject json = null;
        if (data.isJsonObject()) {
            json = data.getAsJsonObject();
        }
        ContestModel.Data modalContest = viewModel.getModalContest().get();
        if (modalContest != null && json != null) {

            JsonObject extra_data = null;
            if (json.has("data")) {
                extra_data = json.get("data").getAsJsonObject();
            }
            Intent intent = new Intent(this, ActivityContestInfo.class);

            intent.putExtra("contest_id", modalContest.getId());
            intent.putExtra("is_participated", String.valueOf(modalContest.getIs_participated()));
            intent.putExtra("required_credit", modalContest.getRequired_credits());
            intent.putExtra("header_text", "Contest");
            intent.putExtra("page_type", "contest");
            if (extra_data != null) {
                intent.putExtra("extra", gson.toJson(extra_data.get("button_list").getAsJsonArray().get(0).getAsJsonObject()));
            }
            startActivity(intent);

            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);


        }
        setAnalyticScreenView("contest");
        hideLoading();
        finish();
    }

    @Override
    public void onBannerCtaClick() {
        String event = "";
        if (viewModel.getModalContest().get().getIs_participated()) {
            showPointBreakupDialog();
            event = "points_break_up";
        } else {
            if (preferencesHelper.isLoggedIn()) {
                hideLoading();
                Intent intent = new Intent(this, ActivityPublishMicroBlog.class);
                intent.putExtra("IsAddImages", true);
                intent.putExtra("contestTypeTrip", true);
                intent.putExtra("referral", getResources().getString(R.string.contest_category));
                startActivityForResult(intent, 100);
                event = "participate";
            } else {
                preferencesHelper.setLoggedOut();
                viewModel.loginForParticipate = true;
                Intent intent = new Intent(this, LoginSignUpActivity.class);
                startActivityForResult(intent, 90);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
        }
        setAnalyticEvent(getString(R.string.click), event);
    }

    @Override
    public void onSeeEntryClick(String url) {
        if (url == null || url.length() == 0) {
            return;
        }

        Intent intent = new Intent(this, ActivityViewTripsHome.class);
        intent.putExtra("ClickedTripId", url);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);

        setAnalyticEvent(getString(R.string.click), "leaderboard_tab_seeentry");
    }

    @Override
    public void onClickWithAssociation(HashMap<String, String> association_map) {
        // open the associated screen, otherwise the link
        com.nordevia.search.utils.Utils helper = new com.nordevia.search.utils.Utils();
        Intent intent = helper.GetIntentFromAssociation(association_map, ActivityContestLandingPage.this);
        if (intent != null) {
            startActivity(intent);
        } else {
            utils.clickLink(association_map.get("link"), ActivityContestLandingPage.this);
        }
        setAnalyticEvent(getString(R.string.click), "faq");
    }

    @Override
    public void openTabContest() {
        try {
            ContestModel.Data modalContest = viewModel.getModalContest().get();
            bindContestHeader(modalContest);
            if (viewModel.getIsFromPullToRefresh()) {
                setRefreshing(false);
                setParticipateButtonEnabled(true);
                refreshLeaderboardTab();
            } else {
                setupSwipeRefresh(modalContest);
                hideLoading();
                setupTabs(modalContest);
                setAnalyticScreenView("contest_tab");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void updateWebView() {
        binding.swipeContainer.setFitsSystemWindows(true);
        setSwipeEnabled(false);
        setRefreshing(false);
        String page_url = getViewModel().getModalContest().get().getExtra_data().getPage_url();

        String utm_appending = "?";
        if (page_url.contains("?")) {
            utm_appending = "&";
        }
        page_url = page_url + utm_appending + "auth_id=" + getViewModel().getDataManager().getCurrentUserAuth() + "&utm_source=" + getViewModel().getDataManager().get("utm_source") + "&utm_medium=" + getViewModel().getDataManager().get("utm_medium") + "&utm_campaign=" + getViewModel().getDataManager().get("utm_campaign");
        utils.clickLink(page_url, this);
        setAnalyticScreenView("contest_webview");
        hideLoading();
        finish();
    }

    private void refreshLeaderboardTab() {
        viewModel.setIsLeaderApiCalledFirstTime(false);
        Fragment fragment = getCurrentFragment(binding.contestPager.getAdapter(), binding.contestPager);
        if (fragment instanceof FragmentLeaderBoardTab) {
            fragment.setUserVisibleHint(true);
        }
    }

    private void setupSwipeRefresh(ContestModel.Data modalContest) {
        if (!isActiveAndParticipated(modalContest)) {
            setSwipeEnabled(false);
            setRefreshing(false);
            return;
        }

        int endTarget = getResources().getDimensionPixelSize(R.dimen.indicator_end_target);
        binding.swipeContainer.setProgressViewEndTarget(true, endTarget);
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(this, R.color.nordevia_primary_colour));
        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.setIsFromPullToRefresh(true);
                setRefreshing(true);
                setParticipateButtonEnabled(false);
                initBinding();
            }
        });
    }

    private void bindContestHeader(final ContestModel.Data modalContest) {
        Utils.setStatusBarTheme(this, false, true);
        if (modalContest.getStatus() == 0) {
            try {
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
                binding.includeHeader.linearBanner.setPadding(0, Utils.dpToPx(this, 50), 0, 0);
                params.height = Utils.dpToPx(this, 240);
                if (binding.contestPager.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                    AppBarLayout.ScrollingViewBehavior behavior = (AppBarLayout.ScrollingViewBehavior) ((CoordinatorLayout.LayoutParams) binding.contestPager.getLayoutParams()).getBehavior();
                    behavior.setOverlayTop(Utils.dpToPx(this, 40));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String cta_text = "", title_text = "";
        if (modalContest.getIs_participated()) {
            cta_text = "Your Total Points: " + modalContest.getSelf_entry().getScore();
            title_text = "Rank: " + modalContest.getSelf_entry().getRank();
        } else {
            cta_text = modalContest.getExtra_data().getContest_banner_cta();
        }
        binding.includeHeader.textBannerTitle.setText(modalContest.getName());
        binding.includeHeader.textBannerInfo.setText(modalContest.getShortDescription());
        binding.includeHeader.linearBannerCta.setVisibility(modalContest.getStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.includeHeader.textBannerCta.setText(cta_text);

        binding.includeToolbar.textTitle.setText(title_text);

        binding.includeHeader.imgBannerCta.setVisibility(View.GONE);

        if (modalContest.getContest_image() != null) {
            imageLoader.loadImage(modalContest.getContest_image().getTiny().getUrl(), modalContest.getContest_image().getCover().getUrl(), binding.includeHeader.imgBanner, -2);
        }

        if (modalContest.getStatus() == 1) {
            binding.includeToolbar.imgHeaderShare.setVisibility(View.VISIBLE);
            binding.includeToolbar.imgHeaderShare.setBackgroundColor(Color.TRANSPARENT);
            binding.includeToolbar.imgHeaderShare.setBackgroundResource(R.drawable.drawable_roundedbuttoncurly_transparent);
            binding.includeToolbar.linearHeaderCta.setVisibility(View.VISIBLE);
            binding.includeToolbar.linearHeaderCta.setBackgroundColor(Color.TRANSPARENT);
            binding.includeToolbar.linearHeaderCta.setBackgroundResource(R.drawable.drawable_roundedbuttoncurly_transparent);
            binding.includeToolbar.textHeaderCta.setText(modalContest.getExtra_data().getContest_banner_contest_info_cta());
            binding.includeToolbar.textHeaderCta.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.includeToolbar.textHeaderCta.setTextColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour));
            binding.includeToolbar.textHeaderCta.setTypeface(Typeface.createFromAsset(getAssets(), "Circular-Air-Pro-Bold.otf"));
            binding.includeToolbar.imgHeaderCta.setVisibility(View.GONE);
        } else {
            binding.includeToolbar.imgHeaderShare.setVisibility(View.GONE);
            binding.includeToolbar.linearHeaderCta.setVisibility(View.GONE);
            binding.includeToolbar.textTitle.setVisibility(View.GONE);
        }

        binding.appbar.addOnOffsetChangedListener(this);
    }

    private void setupTabs(ContestModel.Data modalContest) {
        if (modalContest.getExtra_data() != null && modalContest.getExtra_data().getTabs() != null) {
            final float scale = getResources().getDisplayMetrics().density;
            binding.contestTabs.setDividerPadding(6);
            binding.contestTabs.setIndicatorHeight((int) (1.5 * scale + 0.5f));
            binding.contestTabs.setDividerColorResource(android.R.color.transparent);
            binding.contestTabs.setIndicatorColorResource(R.color.nordevia_primary_colour);
            binding.contestTabs.setTextSize(12);
            binding.contestTabs.setAllCaps(false);
            binding.contestTabs.setUnderlineHeight(1);
            binding.contestTabs.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf"), Typeface.NORMAL);
            binding.contestTabs.setTextColor(ContextCompat.getColor(this, R.color.nordevia_grey));
            binding.contestTabs.setActiveColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour), ContextCompat.getColor(this, R.color.nordevia_grey));
            binding.contestTabs.setShouldExpand(true);
            ContestPagerAdapter pagerAdapter = new ContestPagerAdapter(modalContest.getExtra_data().getTabs(), getSupportFragmentManager());

            binding.contestPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            binding.contestPager.setAdapter(pagerAdapter);
            binding.contestPager.setOffscreenPageLimit(2);
            binding.contestTabs.setViewPager(binding.contestPager);
            binding.contestTabs.setVisibility(View.VISIBLE);
            if (Objects.requireNonNull(modalContest.getExtra_data().getTabs()).length > 1) {
                selectTabFromType();
            } else if (Objects.requireNonNull(modalContest.getExtra_data().getTabs()).length == 1) {
                hideTabsIfUntitled(modalContest.getExtra_data().getTabs());
            }
        } else {
            navigateToHome();
        }
    }

    private Fragment getCurrentFragment(PagerAdapter pagerAdapter, ViewPager pager) {
        if (pagerAdapter != null) {
            try {
                return (Fragment) pagerAdapter.instantiateItem(pager, pager.getCurrentItem());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setAnalyticEvent(String action, String location) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.action), action);
            bundle.putString(getString(R.string.label), location);

            if (viewModel.getModalContest().get() != null) {
                bundle.putString("Title", viewModel.getModalContest().get().getName());
                bundle.putString("id", viewModel.getModalContest().get().getId());
            }
            analyticsTracker.sendFBEvents(this, getResources().getString(R.string.contest_category), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAnalyticScreenView(String location) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.label), location);
            if (viewModel.getModalContest().get() != null) {
                bundle.putString("Title", viewModel.getModalContest().get().getName());
                bundle.putString("id", viewModel.getModalContest().get().getId());
            }
            analyticsTracker.sendFBViewScreen(this, getResources().getString(R.string.contest_category), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
