/*
 * Shows the contest leaderboard as a paged vertical list, with a footer card for the user's own
 * rank and score when they have taken part. onActivityCreated shows the progress overlay, builds
 * the adapter, the observer and the scroll listener, and triggers the first load only while the
 * tab is visible to the user. A flag in the activity-scoped ViewModel stops visibility changes
 * from reloading once a non-empty page has arrived. Each participant result updates the adapter
 * and rebuilds the footer, and the adapter's invite banner opens a share sheet whose text and link
 * depend on the contest status.
 */
package com.nordevia.contest.contest_tabview;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.base.BaseFragment;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.Connectivity;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.RecyclerOnScrollListener;
import com.library.commonlib.share.ModelShare;
import com.library.commonlib.share.Share;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.nordevia.contest.ActivityContestLandingPage;
import com.nordevia.contest.R;
import com.nordevia.contest.contest_tabview.viewmodal.TravelWithNordeviaViewModel;
import com.nordevia.contest.data.model.ContestModel;
import com.nordevia.contest.data.model.ModalTopParticipant;
import com.nordevia.contest.databinding.ContestFragmentListBinding;

import java.util.Objects;

import javax.inject.Inject;

public class FragmentLeaderBoardTab extends BaseFragment<TravelWithNordeviaViewModel> {

    @Inject
    ViewModelProviderFactory viewModelFactory;
    /**
     * Used only to load the footer's circular user image.
     */
    @Inject
    ImageUrlLoader imageLoader;
    private ContestFragmentListBinding binding;
    private TravelWithNordeviaViewModel viewModel;
    /**
     * Kept so setUserVisibleHint can reset paging before requesting the first page; null until
     * setupLeaderboard runs.
     */
    private RecyclerOnScrollListener scrollListener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.relativeProcess.setVisibility(View.VISIBLE);

        // Repeats the visibility callback now that the view exists, since a call before
        // onCreateView finds getView null and skips the load. It runs before setupLeaderboard, so
        // scrollListener is still null here and the participant observer is added afterwards;
        // LiveData gives that observer the latest value when it starts.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        setupLeaderboard(binding);

        if (getActivity() instanceof ActivityContestLandingPage) {
            ((ActivityContestLandingPage) getActivity()).setAnalyticScreenView("leaderboard_tab");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ContestFragmentListBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the binding so the fragment no longer holds the inflated views once it is
        // destroyed.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads the first page only when the fragment is shown, its view exists and the ViewModel
        // flag is still false; the flag is set only in onParticipantsLoaded, so until a non-empty
        // page arrives, each visibility change requests it again.
        if (isVisible() && isVisibleToUser) {
            if (getView() != null) {
                if (!viewModel.getIsLeaderApiCalledFirstTime()) {
                    if (scrollListener != null) {
                        scrollListener.reSetscroll();
                    }
                    loadParticipants(0);
                }
            }
        }
    }

    /**
     * Only the offset is passed; the scroll listener computes offsets in steps of 10.
     */
    private void loadParticipants(int offset) {
        getViewModel().getContestParticipant(offset);
    }

    private void onParticipantsLoaded(ContestFragmentListBinding binding, AdapterLeaderboard adapter, ModalTopParticipant data) {
        // A missing or empty page is ignored, so the progress overlay stays visible and the
        // first-load flag stays false.
        if (data.getData() == null || data.getData().getParticipations().size() <= 0) return;

        binding.relativeProcess.setVisibility(View.GONE);
        viewModel.setIsLeaderApiCalledFirstTime(true);

        adapter.setParticipantData(data.getData());

        // The footer is rebuilt after every page, not only the first.
        bindSelfEntryFooter(binding);
    }

    /**
     * Forwards the self entry's id to the ViewModel; this handler and the three below are attached
     * only after bindSelfEntryFooter has found a loaded contest.
     */
    private void onPointsClick(View v) {
        viewModel.userSeeEntryClick(viewModel.getModalContest().getValue().getSelf_entry().getEntryId());
    }

    /**
     * The avatar, name and rank handlers all send the same user handle to inviteUserClick.
     */
    private void onUserImageClick(View v) {
        viewModel.inviteUserClick(viewModel.getModalContest().getValue().getSelf_entry().getEntry().getUser_handle());
    }

    private void onUsernameClick(View v) {
        viewModel.inviteUserClick(viewModel.getModalContest().getValue().getSelf_entry().getEntry().getUser_handle());
    }

    private void onRankClick(View v) {
        viewModel.inviteUserClick(viewModel.getModalContest().getValue().getSelf_entry().getEntry().getUser_handle());
    }

    public static FragmentLeaderBoardTab newInstance() {
        Bundle args = new Bundle();
        FragmentLeaderBoardTab fragment = new FragmentLeaderBoardTab();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Status 1 shares the invite text with a link made from the site base, the api_user_invite
     * string and the current user's handle, labelled banner_contest_invite. Any other status
     * shares the winner text with a fixed contest page, labelled banner_winner. Both use the
     * campaign contest_<id>_invite, e.g. contest_7_invite. Nothing happens until the contest model
     * has loaded.
     */
    private void shareInvite(String bannerCta) {
        if (getViewModel().getModalContest().getValue() == null) return;
        String shareTxt;
        String shareURL;
        String eventLabel;

        if (viewModel.getModalContest().getValue().getStatus() == 1) {
            shareTxt = viewModel.getModalContest().getValue().getExtra_data().getContent_sharetext_invite();
            shareURL = "https://www.travel-site.example" + getString(R.string.api_user_invite) + getViewModel().getDataManager().getCurrentUserHandle();
            eventLabel = "banner_contest_invite";
        } else {
            shareTxt = viewModel.getModalContest().getValue().getExtra_data().getContent_sharetext_winner();
            shareURL = "https://www.travel-site.example/contests/app/travelcontest";
            eventLabel = "banner_winner";
        }

        Share share = new Share(getActivity());
        ModelShare modelShare = new ModelShare();
        modelShare.setShareLink(shareURL);
        modelShare.setShareDes(shareTxt);
        modelShare.setShareTitle(viewModel.getModalContest().getValue().getName());
        modelShare.setMailBody(shareTxt);
        modelShare.setUtmCampaign("contest_" + viewModel.getModalContest().getValue().getId() + "_invite");
        modelShare.setPageType("contest");
        share.openShareListPopup(modelShare);

        if (getActivity() instanceof ActivityContestLandingPage) {
            ((ActivityContestLandingPage) getActivity()).setAnalyticEvent(getString(R.string.share), eventLabel);
        }
    }

    private void setupLeaderboard(ContestFragmentListBinding binding) {
        binding.relativeMain.setBackgroundColor(Color.TRANSPARENT);

        // The adapter is given the ViewModel; only its invite callback is overridden here.
        AdapterLeaderboard adapterLeaderboard = new AdapterLeaderboard(viewModel) {
            @Override
            public void onInviteClick(String bannerCta) {
                shareInvite(bannerCta);
            }
        };
        binding.listTrip.setAdapter(adapterLeaderboard);

        RecyclerListUtils.INSTANCE.stopBlinkOnNotify(binding.listTrip);

        // Observed with the view's lifecycle, so the observer is removed together with the view.
        getViewModel().getModalContestParticipant().observe(getViewLifecycleOwner(), (data) -> {
            onParticipantsLoaded(binding, adapterLeaderboard, data);
        });

        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.listTrip.getLayoutManager();
        // Shifts the page number down by one and maps it to an offset of 10 per page, fetching
        // only when the page is at least 1 and the total count exceeds page*10. Example:
        // onLoadMore(3) becomes page 2; with a count of 25 it shows the adapter's progress row and
        // loads offset 20, and with a count of 20 nothing loads.
        scrollListener = new RecyclerOnScrollListener(layoutManager, 2) {
            @Override
            public void onLoadMore(int page) {
                try {
                    page = page - 1;
                    if (Connectivity.isConnected(getActivity())) {

                        try {
                            int totalPage = 0;
                            if (getViewModel().getModalContestParticipant() != null) {
                                if (getViewModel().getModalContestParticipant().getValue() != null) {
                                    // getCount is treated as the total number of participants,
                                    // since it is compared with page*10.
                                    totalPage = getViewModel().getModalContestParticipant().getValue().getData().getCount();
                                }
                            }
                            if (page >= 1 && totalPage > page * 10) {
                                adapterLeaderboard.setProgress(true);
                                loadParticipants(page * 10);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        // When offline, no request is made and the base activity shows the
                        // no_internet message as a snack.
                        getBaseActivity().showSnack(getResources().getString(R.string.no_internet));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onScroll(int position) {
            }
        };

        binding.listTrip.addOnScrollListener(scrollListener);
    }

    /**
     * Shows the footer only when the self entry has extra data and the user has participated, and
     * then pads the list's bottom by the contest_participate_card_footer dimension so the last
     * rows are not covered. Otherwise the bottom padding is 0, and the other three sides get 15dp.
     * Any exception hides the footer and skips the padding.
     */
    private void bindSelfEntryFooter(ContestFragmentListBinding binding) {
        try {
            if (viewModel.getModalContest().getValue() == null) return;
            ContestModel.Extra_data extra_data = viewModel.getModalContest().getValue().getSelf_entry().getExtra_data();
            int paddingBottom = 0;

            if (extra_data != null && viewModel.getModalContest().getValue().getIs_participated()) {
                paddingBottom = getResources().getDimensionPixelSize(R.dimen.contest_participate_card_footer);
                binding.linearContestFooter.setVisibility(View.VISIBLE);
                binding.includeContestFooter.relativeLayout.setBackgroundColor(Color.TRANSPARENT);

                // The divider is shown only on KitKat (API 19) and older.
                binding.viewDevider.setVisibility(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? View.GONE : View.VISIBLE);

                binding.includeContestFooter.textUsername.setText(viewModel.getModalContest().getValue().getSelf_entry().getEntry().getUser_name());
                binding.includeContestFooter.textRank.setText("Rank " + viewModel.getModalContest().getValue().getSelf_entry().getRank());
                binding.includeContestFooter.textPoint.setText(viewModel.getModalContest().getValue().getSelf_entry().getScore());

                imageLoader.loadCircleImage(viewModel.getModalContest().getValue().getSelf_entry().getEntry().getUser_image_full_url(), binding.includeContestFooter.imgUser);

                binding.includeContestFooter.linearPoints.setOnClickListener(v -> onPointsClick(v));

                binding.includeContestFooter.imgUser.setOnClickListener(v -> onUserImageClick(v));

                binding.includeContestFooter.textUsername.setOnClickListener(v -> onUsernameClick(v));

                binding.includeContestFooter.textRank.setOnClickListener(v -> onRankClick(v));
            }

            int padding15dp = CommonUtils.dpToPx(15);
            binding.listTrip.setPadding(padding15dp, padding15dp, padding15dp, paddingBottom);
        } catch (Exception ex) {
            ex.printStackTrace();
            binding.linearContestFooter.setVisibility(View.GONE);
        }
    }

    @Override
    public TravelWithNordeviaViewModel getViewModel() {
        // Scoped to the host activity and shared with the other tabs; the field is overwritten on
        // each call, and requireNonNull throws while the fragment is detached.
        viewModel = new ViewModelProvider(Objects.requireNonNull(getActivity()), viewModelFactory).get(TravelWithNordeviaViewModel.class);
        return viewModel;
    }
}
