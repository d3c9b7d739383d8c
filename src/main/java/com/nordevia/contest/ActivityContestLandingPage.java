/*
 * Reads a contest id from the launch intent, asks the view model to fetch that contest, and reacts
 * to the contest live data it observes. Each result either forwards to another screen and
 * finishes, or fills the banner, prize list, footer and a pager of leaderboard fragments. Pull to
 * refresh and the retry button refetch the same id, so every result passes again through
 * onContestLoaded, which rebinds header and footer but builds the tabs only once, guarded by
 * tabsReady. Failures arrive through handleError, and analytics events carry the contest's name
 * and id once one is loaded.
 */
package com.nordevia.contest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.library.base.BaseActivity;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.CommonUtils;
import com.library.intent.AssociationUtils;
import com.library.modal.Associations;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.contest.contest_leaderboard.view.AdapterContestPrices;
import com.nordevia.contest.contest_leaderboard.view.FragmentLeaderBoard;
import com.nordevia.contest.contest_nested.ActivityTheBigPictureContest;
import com.nordevia.contest.contest_nested.viewmodal.NavigatorBigPictureContest;
import com.nordevia.contest.data.model.ContestModel;
import com.nordevia.contest.databinding.ContestLeaderboardActivityHomeBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Contest landing page (association types 50 and 63 to 65): the contest banner, its prizes and a
 * leaderboard tab per contest tab, with the user's own rank in the footer. Nested contests are
 * handed to the big picture screen and web contests to the browser.
 */
public class ActivityContestLandingPage extends BaseActivity<ContestLeaderboardActivityHomeBinding,
        ContestViewModel> implements NavigatorBigPictureContest {

    @Inject
    GoogleAnalyticsTraking googleAnalytic;
    @Inject
    AppPreferencesHelper pref;
    /**
     * getmViewModel builds its view model with this factory, so it relies on injection having
     * filled the field before the view model is first requested.
     */
    @Inject
    ViewModelProviderFactory factory;
    @Inject
    Gson gson;

    private ContestLeaderboardActivityHomeBinding binding;
    /**
     * Holds the TabType extra, normalised to empty when absent or null; only the values 63, 64 and
     * 65 pick a starting tab.
     */
    private String tabType = "";
    /**
     * Set at the end of setupTabs, so a refresh does not replace the pager adapter or attach a
     * second TabLayoutMediator to the same tab strip.
     */
    private boolean tabsReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        getViewModel().setNavigator(this);
        // Every contest the view model publishes, the first load and each refresh alike, arrives
        // in onContestLoaded.
        getViewModel().getModalContest().observe(this, this::onContestLoaded);
        setClickListeners();
        loadContestFromIntent();
    }

    @NonNull
    @Override
    public ContestLeaderboardActivityHomeBinding getLayoutId() {
        return ContestLeaderboardActivityHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * ViewModelProvider keeps one instance per activity and class, so repeated calls here return
     * the same view model and its shared live data.
     */
    @NonNull
    @Override
    public ContestViewModel getmViewModel() {
        return new ViewModelProvider(this, factory).get(ContestViewModel.class);
    }

    @Override
    public void handleError(Throwable t, @NonNull String type) {
        // Falls back to the generic error text and is replaced by the throwable's own message when
        // it carries one; that message always goes to the snackbar below.
        String message = getString(com.library.R.string.unknown_error);
        if (t != null && t.getMessage() != null) {
            message = t.getMessage();
        }
        binding.progressbar.setVisibility(View.GONE);
        setRefreshing(false);
        // Without a contest on screen the no-internet view takes its place, with a retry button.
        if (getViewModel().getModalContest().getValue() == null) {
            binding.includeNointernet.getRoot().setVisibility(View.VISIBLE);
            // Picks the message by connectivity at this moment: unknown_error while the device is
            // online, nointernet when it is offline.
            binding.includeNointernet.txtMessage.setText(isNetworkConnected() ? getString(com.library.R.string.unknown_error) : getString(com.library.R.string.nointernet));
        }
        showSnack(message);
        setAnalyticEvent("result", "contest_api_error");
    }

    /**
     * Starts the home page when AssociationUtils supplies an intent, and calls finishAffinity
     * either way, closing this activity and those below it in the task.
     */
    public void navigateToHome() {
        Intent intent = AssociationUtils.INSTANCE.openHomePage(this);
        if (intent != null) {
            startActivity(intent);
        }
        finishAffinity();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, com.library.R.anim.onboarding_sliderightexit);
    }

    /**
     * Loads only when CommonUtils.checkEmptyIntent returns true and ClickedContestId is present;
     * otherwise the user is sent home. Exceptions are printed and the screen stays as laid out.
     */
    private void loadContestFromIntent() {
        try {
            if (CommonUtils.checkEmptyIntent(ActivityContestLandingPage.this)
                    && getIntent().hasExtra("ClickedContestId")) {
                tabType = getIntent().hasExtra("TabType") ? getIntent().getStringExtra("TabType") : "";
                // getStringExtra can still return null when the extra exists but is null or not a
                // String, and a switch on a null String throws, so selectTabFromType needs this
                // empty default.
                if (tabType == null) tabType = "";
                initBinding();
            } else {
                navigateToHome();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the first load and the retry button; refresh calls hitGetContestDetails directly
     * instead, so the swipe spinner shows rather than the progress bar.
     */
    private void initBinding() {
        binding.includeNointernet.getRoot().setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.VISIBLE);
        getViewModel().hitGetContestDetails(getIntent().getStringExtra("ClickedContestId"));
    }

    /**
     * Routes by contest type: nested contests open the big picture screen, web contests open their
     * page, every other contest is shown here.
     */
    private void onContestLoaded(ContestModel contestModel) {
        binding.progressbar.setVisibility(View.GONE);
        setRefreshing(false);
        ContestModel.Data modalContest = contestModel.getData();
        // Nested is tested first and both tests ignore case; a web contest without extra data or a
        // page url falls through to the local layout below.
        if (ContestModel.typeNested.equalsIgnoreCase(modalContest.getContestType())) {
            Intent intent = new Intent(this, ActivityTheBigPictureContest.class);
            intent.putExtra("ClickedContestId", modalContest.getId());
            startActivity(intent);
            // Finishing after the hand-off takes this landing page off the back stack, so back
            // does not return to an unfilled screen.
            finish();
        } else if (ContestModel.typeWeb.equalsIgnoreCase(modalContest.getContestType())
                && modalContest.getExtra_data() != null && modalContest.getExtra_data().getPage_url() != null) {
            new CommonUtils().clickLink(modalContest.getExtra_data().getPage_url(), this);
            setAnalyticScreenView("contest_webview");
            finish();
        } else {
            bindContestHeader(modalContest);
            bindSelfEntry(modalContest);
            if (!tabsReady) {
                setupTabs(modalContest);
                setAnalyticScreenView("contest_tab");
            }
        }
    }

    /**
     * Maps 63 to page 0, 64 to page 1 and 65 to page 2; any other value leaves -1 and nothing is
     * selected. With tabType 65 and only two tabs, index 2 is not below 2, so the pager stays on
     * its first page.
     */
    private void selectTabFromType(int tabCount) {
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
        if (selectTabIndex >= 0 && selectTabIndex < tabCount) {
            // Passing false jumps straight to the page with no scroll animation.
            binding.pager.setCurrentItem(selectTabIndex, false);
        }
    }

    private void setRefreshing(boolean state) {
        binding.swipeContainer.setRefreshing(state);
    }

    private void setClickListeners() {
        binding.includeBanner.imgBack.setOnClickListener(v -> onBackPressed());
        binding.includeNointernet.btnTryagain.setOnClickListener(v -> {
            if (isNetworkConnected()) {
                initBinding();
            } else {
                showSnack(getString(com.library.R.string.no_internet));
            }
        });
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(this, com.library.R.color.nordevia_primary_colour));
        // Refetches the same contest id without touching the no-internet view; when offline the
        // spinner is stopped at once, since no result will arrive to stop it.
        binding.swipeContainer.setOnRefreshListener(() -> {
            if (isNetworkConnected()) {
                getViewModel().hitGetContestDetails(getIntent().getStringExtra("ClickedContestId"));
                setAnalyticEvent("click", "pull_to_refresh");
            } else {
                setRefreshing(false);
                showSnack(getString(com.library.R.string.no_internet));
            }
        });
    }

    /**
     * Runs on every loaded contest, so each listener below is replaced on refresh and captures the
     * latest contest data.
     */
    private void bindContestHeader(final ContestModel.Data modalContest) {
        binding.includeBanner.textTitle.setText(modalContest.getName());
        binding.includeBanner.textDescription.setText(CommonUtils.fromHtml(modalContest.getShortDescription()));
        // Read more swaps in the long description once; it is hidden when there is none.
        binding.includeBanner.textReadMore.setVisibility(modalContest.getLong_description().isEmpty() ? View.GONE : View.VISIBLE);
        binding.includeBanner.textReadMore.setOnClickListener(v -> {
            binding.includeBanner.textDescription.setText(CommonUtils.fromHtml(modalContest.getLong_description()));
            binding.includeBanner.textReadMore.setVisibility(View.GONE);
            setAnalyticEvent("click", "read_more");
        });
        // The cover image is loaded only when the contest has an image object; otherwise the
        // banner keeps whatever it showed before.
        if (modalContest.getContest_image() != null) {
            ImageUrlLoader.INSTANCE.loadImage(modalContest.getContest_image().getCover().getUrl(), binding.imgBanner);
        }
        ContestModel.Extra_data extraData = modalContest.getExtra_data();
        // The CTA shows only on a running contest with a CTA text, and opens the contest's first
        // association.
        String ctaText = extraData != null ? extraData.getContest_banner_cta() : null;
        if (modalContest.getStatus() == 1 && ctaText != null && !ctaText.isEmpty()) {
            binding.includeBanner.textCta.setText(ctaText);
            binding.includeBanner.textCta.setVisibility(View.VISIBLE);
            binding.includeBanner.textCta.setOnClickListener(v -> {
                List<Associations> associations = modalContest.getAssociations();
                if (associations != null && !associations.isEmpty()) {
                    openAssociation(associations.get(0), "banner_cta");
                }
            });
        } else {
            binding.includeBanner.textCta.setVisibility(View.GONE);
        }
        Associations infoAssociation = extraData != null ? extraData.getContest_info_cta_association() : null;
        binding.includeBanner.imgInfo.setVisibility(infoAssociation != null ? View.VISIBLE : View.GONE);
        // The listener is set even while the icon is hidden; openAssociation returns at once for a
        // null association.
        binding.includeBanner.imgInfo.setOnClickListener(v -> openAssociation(infoAssociation, "faq"));
        ArrayList<ContestModel.PriceCard> prizeCards = extraData != null ? extraData.getPrizeCards() : null;
        binding.includeBanner.listPrice.setVisibility(prizeCards == null || prizeCards.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter is set even when prizeCards is null or empty, in which case the list is
        // hidden. A click opens the first association of the clicked card and does nothing for a
        // card without associations.
        binding.includeBanner.listPrice.setAdapter(new AdapterContestPrices(prizeCards) {
            @Override
            public void onItemClick(int pos) {
                List<Associations> associations = prizeCards.get(pos).getAssociations();
                if (associations != null && !associations.isEmpty()) {
                    openAssociation(associations.get(0), "prize_card");
                }
            }
        });
    }

    /**
     * The footer shows the user's own rank and points only once they have taken part.
     */
    private void bindSelfEntry(ContestModel.Data modalContest) {
        ContestModel.Self_entry selfEntry = modalContest.getSelf_entry();
        // Both conditions are needed: a participated flag without a self entry, or the reverse,
        // hides the footer.
        if (modalContest.getIs_participated() && selfEntry != null) {
            binding.constraintFooter.setVisibility(View.VISIBLE);
            binding.includeSelfRank.textRank.setText(selfEntry.getRank());
            binding.includeSelfRank.textCredit.setText(selfEntry.getScore());
            binding.includeSelfRank.textCreditInfo.setText(selfEntry.getScore_info());
            if (selfEntry.getUser() != null) {
                binding.includeSelfRank.textUserName.setText(selfEntry.getUser().getFull_name());
                // Only the user's name and photo depend on a user object; rank, score and score
                // info are set regardless.
                ImageUrlLoader.INSTANCE.loadCircleImage(selfEntry.getUser().getPhotos().getProfile().getThumbnail().getUrl(), binding.includeSelfRank.imgUser);
            }
        } else {
            binding.constraintFooter.setVisibility(View.GONE);
        }
    }

    /**
     * One leaderboard page per contest tab; a contest without tabs gets a single untitled page and
     * no tab strip.
     */
    private void setupTabs(ContestModel.Data modalContest) {
        final List<String> titles = new ArrayList<>();
        if (modalContest.getExtra_data() != null && modalContest.getExtra_data().getTabs() != null) {
            for (ContestModel.Tabs tab : modalContest.getExtra_data().getTabs()) {
                titles.add(tab.getTitle());
            }
        }
        if (titles.isEmpty()) {
            titles.add(modalContest.getLeaderBoardTitle());
        }
        final String contestId = modalContest.getId();
        final int status = modalContest.getStatus();
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page is created with the same contest id and status whatever its position,
                // so pages differ only through the titles shown on their tabs.
                return FragmentLeaderBoard.Companion.newInstance(contestId, status);
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
        // The mediator labels each tab from titles by position, and must be attached after the
        // adapter is set so it knows the page count.
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> tab.setText(titles.get(position))).attach();
        // With a single title, either one contest tab or the leaderboard fallback, the strip is
        // hidden and the pager shows that one page.
        binding.tabLayout.setVisibility(titles.size() > 1 ? View.VISIBLE : View.GONE);
        // Runs after the adapter is set so the requested index can be checked against the real
        // page count.
        selectTabFromType(titles.size());
        tabsReady = true;
    }

    /**
     * Prefers the intent AssociationUtils builds and falls back to opening the association's link;
     * if neither exists nothing opens, yet the click event is still sent with the given label.
     */
    private void openAssociation(Associations association, String label) {
        if (association == null) return;
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(association, this);
        if (intent != null) {
            startActivity(intent);
        } else if (association.getLink() != null) {
            new CommonUtils().clickLink(association.getLink(), this);
        }
        setAnalyticEvent("click", label);
    }

    /**
     * Sends action and label under the contest category; Title and id are added only after a
     * contest has loaded, so errors before the first load are sent without them. Exceptions while
     * building or sending are printed rather than propagated.
     */
    public void setAnalyticEvent(String action, String location) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action", action);
            bundle.putString("label", location);
            ContestModel contest = getViewModel().getModalContest().getValue();
            if (contest != null) {
                bundle.putString("Title", contest.getData().getName());
                bundle.putString("id", contest.getData().getId());
            }
            googleAnalytic.sendFBEvents(this, getResources().getString(com.library.R.string.contest_category), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Screen views carry the contest category, the given location and the fixed value contest, and
     * share the same exception handling as events.
     */
    public void setAnalyticScreenView(String location) {
        try {
            googleAnalytic.sendFirebaseScreenViewEvent(getResources().getString(com.library.R.string.contest_category), location, "contest");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
