/*
 * Shows the contest leaderboard in a list, backed by the ContestLandingPageViewModel looked up
 * from the host activity. onActivityCreated shows a spinner, builds the adapter, observes
 * participant data and attaches a paging scroll listener. The first participant request comes from
 * setUserVisibleHint once the tab is visible and has a view, and is skipped after the view model
 * records that leaderboard data has arrived. Each non-empty result refreshes the adapter and the
 * footer showing the user's own rank, and invite clicks open a share popup whose text and link
 * depend on the contest status.
 */
package com.nordevia.contest.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordevia.R;
import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.appcomponents.view.base.BaseFragment;
import com.nordevia.contest.data.model.ModalTopParticipant;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;
import com.nordevia.databinding.ProfileFragmentTripBinding;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Share;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.utils.RecyclerOnScrollListener;
import com.nordevia.messenger.forum.model.ModelUser;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

public class FragmentLeaderBoardTab extends BaseFragment<ProfileFragmentTripBinding, ContestLandingPageViewModel> {


    /**
     * Filled by FragmentLeaderBoardTab_MembersInjector and passed to ViewModelProviders in
     * getViewModel.
     */
    @Inject
    ViewModelProviderFactory factory;

    @Inject
    AppPreferencesHelper pref;

    /**
     * Kept so setUserVisibleHint can reset paging before reloading from offset 0.
     */
    private RecyclerOnScrollListener scrollListener;
    private ContestLandingPageViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_fragment_trip;
    }


    /**
     * The footer appears only when the user participated and the self entry has extra data; the
     * list's bottom padding is then the footer height, otherwise 0, with 15 dp on the other sides.
     * Any exception hides the footer.
     */
    private void populateContestFooter(ProfileFragmentTripBinding mBinding) {
        try {
            if (viewModel.getModalContest().get() == null)
                return;
            int footerHeight = 0;
            if (viewModel.getModalContest().get().getSelf_entry().getExtra_data() != null && viewModel.getModalContest().get().getIs_participated()) {

                footerHeight = getResources().getDimensionPixelSize(R.dimen.contest_participate_card_footer);

                mBinding.linearContestFooter.setVisibility(View.VISIBLE);
                mBinding.includeContestFooter.relativeLayout.setBackgroundColor(0);
                mBinding.includeContestFooter.setContestLandingPageViewModel(viewModel);
                // The divider shows only on KitKat and below.
                mBinding.viewDevider.setVisibility(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? View.GONE : View.VISIBLE);

                // Participations is an inner class, so it needs an enclosing ModalTopParticipant
                // instance.
                ModalTopParticipant.Participations mModel = new ModalTopParticipant().new Participations();

                ModelUser modelUser = new ModelUser();

                modelUser.setPhotos(modelUser.getPhotos());

                modelUser.getPhotos().setProfile(modelUser.getPhotos().getProfile());

                modelUser.getPhotos().getProfile().setCover(modelUser.getPhotos().getProfile().getCover());

                // The own entry's handle, name and image URL are copied into the user held by the
                // footer model.
                modelUser.setId(viewModel.getModalContest().get().getSelf_entry().getEntry().getUser_handle());

                modelUser.setFull_name(viewModel.getModalContest().get().getSelf_entry().getEntry().getUser_name());

                modelUser.getPhotos().getProfile().getCover().setUrl(viewModel.getModalContest().get().getSelf_entry().getEntry().getUser_image_full_url());

                mModel.setUser(modelUser);

                mModel.setEntryId(viewModel.getModalContest().get().getSelf_entry().getEntryId());

                mModel.setRank(viewModel.getModalContest().get().getSelf_entry().getRank());

                mModel.setScore(viewModel.getModalContest().get().getSelf_entry().getScore());

                mBinding.includeContestFooter.setParticipations(mModel);
            }

            int dpAsPixels = Utils.dpToPx(getActivity(), 15);
            mBinding.listTrip.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, footerHeight);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.linearContestFooter.setVisibility(View.GONE);
        }

    }


    /**
     * Attaches an empty argument bundle; this fragment reads no arguments.
     */
    public static FragmentLeaderBoardTab newInstance() {

        Bundle args = new Bundle();

        FragmentLeaderBoardTab fragment = new FragmentLeaderBoardTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ProfileFragmentTripBinding mBinding = getViewDataBinding();
        mBinding.relativeProcess.setVisibility(View.VISIBLE);
        // Repeats the visibility call now that the view exists, since a call made before view
        // creation fails its getView() check and fetches nothing.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        setupLeaderboard(mBinding);
        if (getActivity() instanceof ActivityContestLandingPage) {
            ((ActivityContestLandingPage) getActivity()).setAnalyticScreenView("leaderboard_tab");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the fragment is visible, shown to the user and has a view; once the view
        // model records that data arrived it returns, so returning to the tab does not reload.
        if (isVisible() && isVisibleToUser && getView() != null) {
            if (viewModel.getIsLeaderApiCalledFirstTime()) return;
            // Resets the listener's paging state so paging starts over along with the offset 0
            // request.
            if (scrollListener != null)
                scrollListener.reSetscroll();
            fetchParticipants(0);
        }
    }

    @Override
    public ContestLandingPageViewModel getViewModel() {
        // Looked up on each call from the activity scope, so this tab and the entries tab in the
        // same activity share one instance; the result is also cached in viewModel.
        viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()), factory).get(ContestLandingPageViewModel.class);
        return viewModel;
    }

    private void setupLeaderboard(ProfileFragmentTripBinding mBinding) {
        mBinding.relativeMain.setBackgroundColor(0);
        AdapterLeaderboard adapter = new AdapterLeaderboard(viewModel) {
            @Override
            public void onInviteClick(String extra) {
                shareInvite(extra);
            }
        };
        mBinding.listTrip.setAdapter(adapter);
        CustomCardCodeUtills.stopBlinkOnNotify(mBinding.listTrip);
        // Null data and empty participation arrays are ignored, so with no participants the
        // spinner stays visible and the footer is not built.
        getViewModel().getModalContestParticipant().observe(getViewLifecycleOwner(), data -> {
            if (data.getData() != null && data.getData().getParticipations().length > 0) {
                mBinding.relativeProcess.setVisibility(View.GONE);
                // Marks the first load done; setUserVisibleHint checks this to skip later reloads.
                viewModel.setIsLeaderApiCalledFirstTime(true);
                adapter.setParticipantsData(data.getData());
                populateContestFooter(mBinding);
            }
        });
        // Requires the list to already have a LinearLayoutManager, since the result is cast to
        // one.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.listTrip.getLayoutManager();
        scrollListener = new RecyclerOnScrollListener(linearLayoutManager, 2) {

            @Override
            public void onLoadMore(int currentPage) {

                try {
                    // count is the server total from the latest participant value and stays 0 when
                    // none is loaded, which blocks paging. Example: currentPage 3 gives page 2, so
                    // a fetch at offset 20 happens only if count exceeds 20.
                    int page = currentPage - 1;
                    int count = 0;

                    // When offline, a no-internet snack is shown instead of a request.
                    if (Connectivity.isConnected(getActivity()))

                        try {

                            if (getViewModel().getModalContestParticipant() != null && getViewModel().getModalContestParticipant().getValue() != null)
                                count = getViewModel().getModalContestParticipant().getValue().getData().getCount();

                            // load the next 10 participants while the server reports more
                            if (page >= 1 && count > page * 10) {

                                // Shows the adapter's loading indicator before the request goes
                                // out.
                                adapter.setProgress(true);
                                fetchParticipants(page * 10);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    else
                        getBaseActivity().showSnack(getResources().getString(R.string.no_internet));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int i) {
            }
        };
        mBinding.listTrip.addOnScrollListener(scrollListener);

    }

    /**
     * Results arrive through getModalContestParticipant, not as a return value.
     */
    private void fetchParticipants(int offSet) {
        getViewModel().getContestParticipant(offSet);
    }

    /**
     * Status 1 shares an invite link built from the site, the invite path string and the current
     * user's handle; any other status shares the contests page with winner text. Returns early
     * when no contest model is loaded.
     */
    private void shareInvite(String invitMsg) {
        if (getViewModel().getModalContest().get() == null)
            return;
        String analyticEvent = "";
        String content_share_text = "";
        String shareUrl = "";
        if (viewModel.getModalContest().get().getStatus() == 1) {
            content_share_text = viewModel.getModalContest().get().getExtra_data().getContent_sharetext_invite();
            shareUrl = "https://www.travelsite.example" + getString(R.string.api_user_invite) + getViewModel().getDataManager().getCurrentUserHandle();
            analyticEvent = "banner_contest_invite";
        } else {
            content_share_text = viewModel.getModalContest().get().getExtra_data().getContent_sharetext_winner();
            shareUrl = "https://www.travelsite.example/contests/app/contest";
            analyticEvent = "banner_winner";
        }
        Share share = new Share(getActivity());

        HashMap<String, String> shareInfoMap = new HashMap<>();

        shareInfoMap.put("url", shareUrl);

        shareInfoMap.put("shareDes", content_share_text);

        shareInfoMap.put("shareTitle", viewModel.getModalContest().get().getName());

        shareInfoMap.put("mailBody", content_share_text);

        // Both branches use the _invite suffix; contest id 12 gives contest_12_invite.
        shareInfoMap.put("utm_campaign", "contest_" + viewModel.getModalContest().get().getId() + "_invite");

        shareInfoMap.put("page_type", "contest");

        share.openShareListPopup(shareInfoMap);

        // The analytics event name is the one chosen by the status branch above.
        if (getActivity() instanceof ActivityContestLandingPage)
            ((ActivityContestLandingPage) getActivity()).setAnalyticEvent(getString(R.string.share), analyticEvent);

    }


}
