/*
 * Shows one contest screen. It starts from contest data passed in the intent and rebuilds its
 * header, pull-to-refresh, tabs and toolbar from the view model's contest value. The view model
 * reads that data and calls back through the navigator methods: manageUIforTab builds or refreshes
 * the screen, handleApiCallBackListener reports participation and refresh results, and handleError
 * shows failures. The banner button leads to a point breakup sheet, the photo editor or login, and
 * their results return through onActivityResult to trigger participation or a reload. App bar
 * scrolling drives toolbar colours and whether pull-to-refresh is allowed, and the tabType field
 * carries the page to open across these steps.
 */
package com.nordevia.contest.contest_tabview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.library.base.BaseActivity;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.RecyclerOnScrollListener;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.share.ModelShare;
import com.library.commonlib.share.Share;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.contest.R;
import com.nordevia.contest.contest_tabview.viewmodal.TravelWithNordeviaNavigator;
import com.nordevia.contest.contest_tabview.viewmodal.TravelWithNordeviaViewModel;
import com.nordevia.contest.data.model.ContestModel;
import com.nordevia.contest.data.model.ModalContestInvite;
import com.nordevia.contest.databinding.ContestActivityTravelWithNordeviaBinding;
import com.nordevia.contest.databinding.ContestDialogPointBreakupBinding;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.HashMap;

import javax.inject.Inject;

public class ActivityTravelWithNordeviaContest extends BaseActivity<ContestActivityTravelWithNordeviaBinding, TravelWithNordeviaViewModel>
        implements TravelWithNordeviaNavigator, AppBarLayout.OnOffsetChangedListener, HasAndroidInjector {

    /**
     * Passed to ViewModelProvider in getmViewModel so the view model is built with its injected
     * dependencies.
     */
    @Inject
    ViewModelProviderFactory viewModelFactory;

    @Inject
    GoogleAnalyticsTraking analytics;

    @Inject
    AppPreferencesHelper preferencesHelper;

    @Inject
    ImageUrlLoader imageUrlLoader;

    @Inject
    CommonUtils commonUtils;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /**
     * Assigned in onCreate from the base class binding; every view access in this class goes
     * through it except inside showPointBreakupDialog, where a local of the same name refers to
     * the dialog layout.
     */
    private ContestActivityTravelWithNordeviaBinding binding;

    /**
     * Assigned only by getmViewModel; onCreate calls setNavigator on it right after
     * super.onCreate, so it must already be set by then.
     */
    private TravelWithNordeviaViewModel viewModel;

    /**
     * Page key chosen before the tabs exist: read from the "TabType" extra, overwritten with "65"
     * after a successful editor result, and consumed by selectInitialTab; empty means no explicit
     * choice.
     */
    private String tabType = "";

    //READING CONTEST DATA FROM INTENT, GOING HOME IF IT IS MISSING
    private void readIntentData() {
        try {
            // Intent extras are only read when CommonUtils.checkEmptyIntent returns true for this
            // activity.
            if (CommonUtils.checkEmptyIntent(ActivityTravelWithNordeviaContest.this)) {
                if (getIntent() != null && getIntent().hasExtra("data")) {
                    // Handing the raw "data" string to the view model starts the flow that later
                    // calls manageUIforTab on this activity, which is why the navigator is set in
                    // onCreate before this runs.
                    getViewModel().manageContestData(getIntent().getStringExtra("data"));
                    // A missing "TabType" extra leaves tabType empty, so selectInitialTab falls to
                    // its score-based default.
                    tabType = getIntent().hasExtra("TabType") ? getIntent().getStringExtra("TabType") : "";
                } else {
                    // Without contest data the screen has nothing to show, so the user is sent to
                    // the home page instead.
                    navigateToHome();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //TO SET REFRESHING
    private void setRefreshing(boolean value) {
        binding.swipeContainer.setRefreshing(value);
    }

    //REFRESH LEADER BOARD TAB
    private void refreshLeaderBoardTab() {
        // Clears the view model flag first so the leaderboard is treated as not yet loaded, then
        // the visibility hint is re-sent only when the current page is the leaderboard fragment;
        // other pages are left untouched.
        viewModel.setIsLeaderApiCalledFirstTime(false);
        Fragment fragment = getCurrentFragment(binding.contestPager.getAdapter(), binding.contestPager);
        if (fragment instanceof FragmentLeaderBoardTab) {
            fragment.setUserVisibleHint(true);
        }
    }

    //SETTING ACTIVE TABS
    private void selectInitialTab() {
        // Keys "63", "64" and "65" open pages 0, 1 and 2 without animation; any other value uses
        // the default branch.
        switch (tabType) {
            case "63":
                binding.contestPager.setCurrentItem(0, false);
                break;
            case "64":
                binding.contestPager.setCurrentItem(1, false);
                break;
            case "65":
                binding.contestPager.setCurrentItem(2, false);
                break;
            default:
                try {
                    // With no explicit key, a participant with a non-empty score opens page 1; for
                    // example tabType "" and score "120" selects page 1. A null contest, self
                    // entry or score throws, is caught below, and leaves the pager on its current
                    // page.
                    if (((TravelWithNordeviaViewModel) getViewModel()).getModalContest().getValue().getSelf_entry().getScore().length() > 0) {
                        binding.contestPager.setCurrentItem(1, false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //SHAREING CONTEST
    private void shareContest() {
        // Nothing to share until the contest value has loaded.
        if (getViewModel().getModalContest().getValue() == null) {
            return;
        }
        try {
            String shareBody = getViewModel().getModalContest().getValue().getExtra_data().getShare_text();
            String shareLink = getViewModel().getModalContest().getValue().getExtra_data().getShare_url();

            Share share = new Share(this);
            ModelShare modelShare = new ModelShare();

            modelShare.setShareLink(shareLink);
            modelShare.setShareDes(shareBody);
            modelShare.setShareTitle(getViewModel().getModalContest().getValue().getName());
            modelShare.setMailBody(shareBody);
            // Campaign tag is built from the contest id, for example id "42" gives
            // "contest_42_share".
            modelShare.setUtmCampaign("contest_" + getViewModel().getModalContest().getValue().getId() + "_share");
            modelShare.setPageType("contest");
            share.openShareListPopup(modelShare);

            // Logged after the share popup is opened; the analytics call sees the same contest
            // value that was shared.
            setAnalyticEvent(getString(R.string.share), "share_cta");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //IT SET SWIPE REFRESH ENABLE OR DISABLE
    private void setSwipeEnabled(boolean value) {
        binding.swipeContainer.setEnabled(value);
    }

    //SHOW POINT BREAKUP POPUP
    private void showPointBreakupDialog() {
        ContestModel.Extra_data extraData;
        // Reads the participant's extra data; the sheet opens only when it and its response part
        // are present, otherwise the click does nothing visible.
        extraData = viewModel.getModalContest().getValue().getSelf_entry().getExtra_data();
        if (extraData != null && extraData.getTo_response() != null) {
            viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().setInvite(extraData.getTo_response().getInvite());
            viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().setView(extraData.getTo_response().getView());
            viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().setWishlist(extraData.getTo_response().getWishlist());
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
            // This local binding is the dialog layout and hides the activity's binding field for
            // the rest of the method.
            ContestDialogPointBreakupBinding binding = ContestDialogPointBreakupBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            dialog.show();
            RecyclerView recyclerInviteList = binding.recyclerInviteList;
            AdapterContestInvite adapterContestInvite = new AdapterContestInvite(viewModel);
            recyclerInviteList.setAdapter(adapterContestInvite);
            // Empty or null invite results are ignored so the list keeps what it has; this also
            // absorbs the null written on dismiss.
            Observer<ModalContestInvite> inviteObserver = (invite) -> {
                if (invite != null && invite.getData().getModelUser().length > 0) {
                    adapterContestInvite.setInvitedUsers(invite.getData().getModelUser());
                }
            };
            // Observing with the activity as owner keeps the observer alive after the sheet
            // closes, so the dismiss listener below must remove it.
            getViewModel().getModalInviteFriends().observe(this, inviteObserver);
            dialog.setOnDismissListener((dialogInterface -> onInviteDialogDismissed(inviteObserver, dialogInterface)));
            // Loads the first page of invited users at offset 0; later pages come from the scroll
            // listener.
            getViewModel().getInvitedUser(0);
            // The cast relies on the recycler in the dialog layout using a LinearLayoutManager.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerInviteList.getLayoutManager();
            recyclerInviteList.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onScroll(int firstVisibleItemPosition) {

                }

                @Override
                public void onLoadMore(int current_page) {
                    try {
                        // Pages are ten users each and current_page is one-based, so page 0 is
                        // skipped because offset 0 was loaded on open. With a total of 25: page 1
                        // loads offset 10, page 2 loads offset 20, page 3 stops because 25 is not
                        // more than 30.
                        int page = current_page - 1;
                        if (Connectivity.isConnected(ActivityTravelWithNordeviaContest.this)) {
                            try {
                                if (viewModel.getModalInviteFriends() != null && viewModel.getModalInviteFriends().getValue() != null) {
                                    int totalCount = viewModel.getModalInviteFriends().getValue().getData().getCount();
                                    if (page >= 1 && totalCount > (page * 10)) {
                                        // Shows the adapter's loading row before requesting the
                                        // next slice.
                                        adapterContestInvite.setProgress(true);
                                        getViewModel().getInvitedUser(page * 10);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Offline scroll-to-end shows a message instead of requesting more
                            // users.
                            showSnack(ActivityTravelWithNordeviaContest.this.getResources().getString(R.string.no_internet));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //IF TABS ARE UNTITLED AS NOT BE SHOWN
    private void hideTabsIfUntitled(ContestModel.Tabs[] tabsList) {
        // Only the first tab's title is checked; a blank title hides the whole tab strip so a
        // single untitled page shows without tabs.
        if (tabsList[0].getTitle().trim().length() == 0) {
            binding.contestTabs.setVisibility(View.GONE);
        }
    }

    //Getting Current fragment
    private Fragment getCurrentFragment(PagerAdapter pagerAdapter, ViewPager viewPager) {
        try {
            if (pagerAdapter != null) {
                // instantiateItem at the current position is used to get the page fragment; any
                // failure is printed and reported as null, which callers treat as no fragment.
                return (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //FETCHING LATEST CONTEST DATA
    private void refreshContestData() {
        // Reloads by the loaded contest's id, so the contest value must already be present.
        getViewModel().getContestData(getViewModel().getModalContest().getValue().getId());
    }

    //SETTING PULLTOREFRESH
    private void setupSwipeRefresh(ContestModel.Data contest) {
        // Pull-to-refresh is offered only to participants of a contest with status 1; everyone
        // else gets it switched off.
        if (isActiveParticipant(contest)) {
            int offset = getResources().getDimensionPixelSize(R.dimen.indicator_end_target);
            binding.swipeContainer.setProgressViewEndTarget(true, offset);
            binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(this, R.color.nordevia_primary_colour));
            binding.swipeContainer.setOnRefreshListener(() -> {
                viewModel.setIsFromPullToRefresh(true);
                setRefreshing(true);
                // The banner button stays disabled while the reload runs; manageUIforTab(true)
                // enables it again when the refreshed data arrives.
                setBannerCtaEnabled(false);
                refreshContestData();
            });
        } else {
            setSwipeEnabled(false);
            setRefreshing(false);
        }
    }

    //SETTING BANNER HEADER TOOLBAR
    private void setupHeader(ContestModel.Data contest) {
        ThemeUtils.setStatusBarTheme(this, false, true);
        // Status 0 gets a taller 240dp collapsing toolbar, 50dp top padding on the banner and a
        // 40dp pager overlap.
        if (contest.getStatus() == 0) {
            try {
                AppBarLayout.LayoutParams lpTool = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
                binding.includeHeader.linearBanner.setPadding(0, CommonUtils.dpToPx(50), 0, 0);
                lpTool.height = CommonUtils.dpToPx(240);
                if (binding.contestPager.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.contestPager.getLayoutParams();
                    // The cast assumes the pager uses the app bar scrolling behaviour; any other
                    // behaviour throws and is caught below.
                    AppBarLayout.ScrollingViewBehavior b = (AppBarLayout.ScrollingViewBehavior) layoutParams
                            .getBehavior();
                    b.setOverlayTop((CommonUtils.dpToPx(40)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //Setting Banner cta text If user participated then show total points
        String ctaText = contest.getIs_participated() ?
                "Your Total Points: " + contest.getSelf_entry().getScore() :
                (contest.getExtra_data() != null ? contest.getExtra_data().getContest_banner_cta() : "");

        //Setting toolbar rank text
        String rankText = contest.getIs_participated() ? "Rank: " + contest.getSelf_entry().getRank() : "";

        // Banner text comes straight from the contest; the banner button is shown only for status
        // 1.
        binding.includeHeader.textBannerTitle.setText(contest.getName());
        binding.includeHeader.textBannerInfo.setText(contest.getShortDescription());
        binding.includeHeader.linearBannerCta.setVisibility(contest.getStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.includeHeader.textBannerCta.setText(ctaText);
        // Banner clicks go through onBannerCtaClick, which picks point breakup, editor or login.
        binding.includeHeader.linearBannerCta.setOnClickListener(this::handleBannerClick);
        if (contest.getContest_image() != null) {
            // Loads the tiny image first and the cover image as the full one into the banner.
            imageUrlLoader.loadImage(contest.getContest_image().getTiny().getUrl(),
                    contest.getContest_image().getCover().getUrl(), binding.includeHeader.imgBanner, -2);
        }

        // Rank text is empty for non-participants, so the toolbar title shows nothing for them.
        binding.includeToolbar.textTitle.setText(rankText);

        // Status 1 shows the share icon and the info button on transparent rounded backgrounds;
        // all other statuses hide both and the rank title.
        if (contest.getStatus() == 1) {
            binding.includeToolbar.imgHeaderShare.setVisibility(View.VISIBLE);
            binding.includeToolbar.imgHeaderShare.setBackgroundColor(Color.TRANSPARENT);
            binding.includeToolbar.imgHeaderShare.setBackgroundResource(R.drawable.drawable_roundedcurly_transparent);
            binding.includeToolbar.linearHeaderCta.setVisibility(View.VISIBLE);
            binding.includeToolbar.linearHeaderCta.setBackgroundColor(Color.TRANSPARENT);
            binding.includeToolbar.linearHeaderCta.setBackgroundResource(R.drawable.drawable_roundedcurly_transparent);
            binding.includeToolbar.textHeaderCta.setText(contest.getExtra_data() != null ? contest.getExtra_data().getContest_banner_contest_info_cta() : "");
            binding.includeToolbar.textHeaderCta.setTextSize(Dimension.SP, 14);
            binding.includeToolbar.textHeaderCta.setTextColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour));
            binding.includeToolbar.textHeaderCta.setTypeface(ResourcesCompat.getFont(this, com.library.R.font.circular_air_pro_bold));
        } else {
            binding.includeToolbar.imgHeaderShare.setVisibility(View.GONE);
            binding.includeToolbar.linearHeaderCta.setVisibility(View.GONE);
            binding.includeToolbar.textTitle.setVisibility(View.GONE);
        }
        // The activity receives app bar offsets in onOffsetChanged to recolour the toolbar while
        // the header collapses.
        binding.appbar.addOnOffsetChangedListener(this);
    }

    //SETTING BANNER HEADER TABS
    private void setupTabs(ContestModel.Data contest) {
        // Contest data without tabs cannot build the pager, so the else branch sends the user
        // home.
        if (contest.getExtra_data() != null && contest.getExtra_data().getTabs() != null) {
            float density = getResources().getDisplayMetrics().density;
            // Indicator is 1.5dp converted to pixels and rounded: density 2 gives 3.5 and becomes
            // 3, density 3 gives exactly 5.
            final int indicatorHeight = (int) (1.5 * density + 0.5);

            binding.contestTabs.setDividerPadding(6);
            binding.contestTabs.setIndicatorHeight(indicatorHeight);
            binding.contestTabs.setDividerColorResource(android.R.color.transparent);
            binding.contestTabs.setIndicatorColorResource(R.color.nordevia_primary_colour);
            binding.contestTabs.setTextSize(12);
            binding.contestTabs.setAllCaps(false);
            binding.contestTabs.setUnderlineHeight(1);
            binding.contestTabs.setTypeface(ResourcesCompat.getFont(this, com.library.R.font.roboto_regular), Typeface.NORMAL);
            binding.contestTabs.setTextColor(ContextCompat.getColor(this, R.color.nordevia_grey));
            binding.contestTabs.setActiveColor(ContextCompat.getColor(this, R.color.nordevia_primary_colour),
                    ContextCompat.getColor(this, R.color.nordevia_grey));
            binding.contestTabs.setShouldExpand(true);
            ContestPagerAdapter contestPagerAdapter =
                    new ContestPagerAdapter(
                            contest.getExtra_data().getTabs(), getSupportFragmentManager());
            binding.contestPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.contestPager.setAdapter(contestPagerAdapter);
            // Keeps two pages on each side of the current one alive, so with three tabs none are
            // destroyed while swiping.
            binding.contestPager.setOffscreenPageLimit(2);
            binding.contestTabs.setViewPager(binding.contestPager);
            binding.contestTabs.setVisibility(View.VISIBLE);
            // Initial page selection only matters with several tabs; a single tab instead checks
            // whether the strip should be hidden.
            if (contest.getExtra_data().getTabs().length > 1) {
                selectInitialTab();
            } else if (contest.getExtra_data().getTabs().length == 1) {
                hideTabsIfUntitled(contest.getExtra_data().getTabs());
            }
        } else {
            navigateToHome();
        }
    }


    //CEHCKING USER IS PARTICIPATED IN CONTEST
    private boolean isActiveParticipant(ContestModel.Data contest) {
        // Status 1 together with participation is the condition for pull-to-refresh both at setup
        // and during app bar scrolling.
        return contest.getStatus() == 1 && contest.getIs_participated();
    }

    //LISTENER EVENTS APPLIED TO THREE BUTTONS
    private void setupClickListeners() {
        // Back finishes the activity, share opens the share popup and the header button forwards
        // to the view model's FAQ handling.
        binding.includeToolbar.imgBack.setOnClickListener(this::onBackClick);
        binding.includeToolbar.imgHeaderShare.setOnClickListener((this::onShareClick));
        binding.includeToolbar.linearHeaderCta.setOnClickListener(this::onFaqClick);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Supplies the injected dispatcher so fragments hosted here can be injected through this
        // activity.
        return dispatchingAndroidInjector;
    }

    private void handleBannerClick(View view) {
        onBannerCtaClick();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        shareContest();
    }

    private void onFaqClick(View view) {
        viewModel.faqClick();
    }

    //REMOVING INVITE OBSERVER AND CLEARING INVITES WHEN POPUP IS CLOSED
    private void onInviteDialogDismissed(Observer<ModalContestInvite> observer, DialogInterface dialogInterface) {
        // Removes the observer added when the sheet opened and clears the invite value, so
        // reopening the sheet does not show the previous list.
        getViewModel().getModalInviteFriends().removeObserver(observer);
        getViewModel().getModalInviteFriends().setValue(null);
    }

    //IT SET BANNER CTA ENABLE OR DISABLE
    private void setBannerCtaEnabled(boolean value) {
        binding.includeHeader.linearBannerCta.setEnabled(value);
    }

    @Override
    public void handleApiCallBackListener(String status) {
        try {
            // "true" and "false" report the participation request; any other status is taken as
            // the end of a contest reload and stops the refresh spinner. A null status throws and
            // is caught below.
            if (status.equalsIgnoreCase("true")) {
                new CommonUtils().showToast(this, getString(R.string.contest_participate_success), R.drawable.icon_circle_tick, false, 0);
                setAnalyticEvent("result", "participate_success");
            } else if (status.equalsIgnoreCase("false")) {
                new CommonUtils().showToast(this, getString(R.string.contest_participate_error), 0, false, 0);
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

    //IF ERROR OCCURED, SHOWING ITS MESSAGE
    @Override
    public void handleError(Throwable throwable) {
        // Used when the throwable carries no message.
        String errorMessage="Error occurred";
        try {
            if(throwable.getMessage()!=null){
                errorMessage= throwable.getMessage();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        showSnack(errorMessage);
        hideLoading();
    }

    //SETTING UI FOR DIFFERENT CONTEST
    @Override
    public void manageUIforTab(boolean tabType) {
        try {
            // The boolean parameter shadows the tabType field; selectInitialTab still reads the
            // field, not this argument.
            ContestModel.Data contest = viewModel.getModalContest().getValue();
            setupHeader(contest);
            // True is the refresh path: the header is redrawn, the spinner stops, the banner
            // button is re-enabled and the leaderboard reloads. False builds pull-to-refresh,
            // drops the loader and then creates the tabs.
            if (tabType) {
                setRefreshing(false);
                setBannerCtaEnabled(true);
                refreshLeaderBoardTab();
            } else {
                setupSwipeRefresh(contest);
                hideLoading();
                setupTabs(contest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void navigateToHome() {
        Intent intent = AssociationUtils.INSTANCE.openHomePage(this);
        if (intent != null) {
            startActivity(intent);
            // finishAffinity closes this activity and those below it in the task once home is
            // started; if no home intent is available the screen stays open.
            finishAffinity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 is the photo editor started from onBannerCtaClick; only RESULT_OK continues,
        // reading the trip id and image path it returned.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                showLoading();
                String entryTripId = data.getStringExtra("trip_id");
                getViewModel().localEntryImage = data.getStringExtra("Image");
                // Setting "65" makes a later selectInitialTab open page 2 after participation.
                tabType = "65";
                getViewModel().participateInContest(entryTripId);
            }
        } else if (requestCode == Constants.LoginRequestCode) {
            // A login result reloads the contest whatever its result code.
            showLoading();
            refreshContestData();
        } else {
            // Other request codes are handed to the view model unchanged.
            viewModel.onResultFromActivity(requestCode,resultCode,data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a slide-out to the right.
        overridePendingTransition(0, R.anim.onboarding_sliderightexit);
    }

    //IF USER CLICKS ON BANNER CTA
    @Override
    public void onBannerCtaClick() {
        String action = "";
        //FOR VIEW POINT BREAKUP
        if (viewModel.getModalContest().getValue().getIs_participated()) {
            showPointBreakupDialog();
            action = "points_break_up";
            //FOR EDITOR
        } else if (preferencesHelper.isLoggedIn()) {
            hideLoading();
            Intent intent = AssociationUtils.INSTANCE.openPhotoBlogEditor(this, "",
                    true, true, getResources().getString(R.string.contest_category), "", "", "");
            if (intent != null) {
                startActivityForResult(intent, 100);
            }
            action = "participate";
            //FOR LOGIN
        } else {
            // Marks the user as logged out and sets the view model flag so the login result can
            // continue to participation.
            preferencesHelper.setLoggedOut();
            getViewModel().loginForParticipate = true;
            Intent intent = AssociationUtils.INSTANCE.openLoginPage(this, false);
            if (intent != null) {
                startActivityForResult(intent, Constants.LoginRequestCode);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
            // The login branch sends an empty analytics label.
            action = "";
        }
        // One click event is sent per tap, labelled with the branch taken.
        setAnalyticEvent(getString(R.string.click), action);
    }

    @Override
    public void onClickWithAssociation(HashMap<String, String> hashMap) {
        // Prefers an in-app screen resolved from the association map; failing that, the map's
        // "link" value is opened as a link.
        Intent associatedIntent = AssociationUtils.INSTANCE.getIntentFromAssociation(hashMap, this);
        if (associatedIntent != null) {
            startActivity(associatedIntent);
        } else {
            commonUtils.clickLink(hashMap.get("link"), this);
        }
        setAnalyticEvent(getString(R.string.click), "faq");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        readIntentData();
        setupClickListeners();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void onInvitedUserClick(String userId) {
        // Opens the tapped invited user's profile; nothing happens and nothing is logged when no
        // intent is available.
        Intent intent = AssociationUtils.INSTANCE.openProfile(this, userId, false);
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            setAnalyticEvent(getString(R.string.click), "pointbreakup_invited_user");
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        try {
            // percentage is how far the header is collapsed, from 0 when expanded to 1 when
            // collapsed. With a scroll range of 400 and an offset of -200 it is 0.5, giving a
            // halfway white-to-black tint and a half-visible title.
            int mMaxScrollSize = appBarLayout.getTotalScrollRange();
            float percentage = (float) Math.abs(verticalOffset) / mMaxScrollSize;
            binding.includeToolbar.imgHeaderShare.setColorFilter(ColorUtils.blendARGB(Color.WHITE, Color.BLACK, percentage));
            binding.includeToolbar.textHeaderCta.setTextColor(ColorUtils.blendARGB(Color.WHITE, Color.BLACK, percentage));
            binding.includeToolbar.imgBack.setColorFilter(ColorUtils.blendARGB(Color.WHITE, Color.BLACK, percentage));
            binding.includeToolbar.textTitle.setAlpha((percentage));
            if (isActiveParticipant(viewModel.getModalContest().getValue())) {
                // Pull-to-refresh is allowed only when the header is fully expanded, so it does
                // not compete with collapsing the header.
                setSwipeEnabled(percentage == 0);
            }
            // Elevation appears only when the header is fully collapsed.
            ViewCompat.setElevation(binding.appbar, percentage == 1f ? 10 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSeeEntryClick(String tripId) {
        // An empty or null trip id is ignored, so no screen opens and nothing is logged.
        if (tripId == null || tripId.length() == 0) {
            return;
        }
        Intent intent = AssociationUtils.INSTANCE.openTrip(this, tripId, null);
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            setAnalyticEvent(getString(R.string.click),
                    "leaderboard_tab_seeentry");
        }
    }

    public void setAnalyticEvent(String action, String label) {
        try {
            // Every event carries the action and label under string-resource keys, plus the
            // contest title and id once the contest has loaded.
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.action), action);
            bundle.putString(getString(R.string.label), label);
            if (viewModel.getModalContest().getValue() != null) {
                bundle.putString("Title", viewModel.getModalContest().getValue().getName());
                bundle.putString("id", viewModel.getModalContest().getValue().getId());
            }
            // All events from this screen are sent under the contest category name.
            analytics.sendFBEvents(this, getResources().getString(R.string.contest_category), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ContestActivityTravelWithNordeviaBinding getLayoutId() {
        // Supplies the inflated layout binding the base class exposes through getViewDataBinding.
        return ContestActivityTravelWithNordeviaBinding.inflate(getLayoutInflater());
    }

    @Override
    public TravelWithNordeviaViewModel getmViewModel() {
        // Gets the activity-scoped view model through the injected factory and stores it in the
        // field the rest of the class uses.
        viewModel = new ViewModelProvider(this,viewModelFactory).get(TravelWithNordeviaViewModel.class);
        return viewModel;
    }
}
