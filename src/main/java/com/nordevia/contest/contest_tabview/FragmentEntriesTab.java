/*
 * Shows a contest's entries in a grid whose first row is a full-width header of hand-picked
 * entries and the user's own entry, and each other cell is one trip card. onViewCreated builds the
 * adapter, sets up the grid and its paging listener, starts observing the activity-scoped contest
 * ViewModel, and then requests the first page of all entries and of hand-picked entries. The
 * ViewModel's LiveData carry each result back into the adapter. Adapter callbacks lead to trip,
 * profile, share and wishlist handlers, each of which can report an analytics event to
 * ActivityContestLandingPage. A wishlist tap by a logged-out user is stored in the data manager
 * and replayed when the ViewModel signals a login.
 */
package com.nordevia.contest.contest_tabview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.library.base.BaseFragment;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.Constants;
import com.library.commonlib.RecyclerOnScrollListener;
import com.library.commonlib.cms.modal.TripCard;
import com.library.commonlib.oldapi.WishlistTripAPI;
import com.library.commonlib.share.ModelShare;
import com.library.commonlib.share.Share;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.contest.ActivityContestLandingPage;
import com.nordevia.contest.R;
import com.nordevia.contest.contest_tabview.viewmodal.TravelWithNordeviaViewModel;
import com.nordevia.contest.databinding.ContestFragmentListBinding;
import com.nordevia.contest.lib.ContestRecyclerViewMarginDynamicSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class FragmentEntriesTab extends BaseFragment<TravelWithNordeviaViewModel> {

    @Inject
    ViewModelProviderFactory viewModelFactory;
    /**
     * Reassigned on every getViewModel call; the handlers and observers below read this field
     * directly instead of calling getViewModel.
     */
    private TravelWithNordeviaViewModel viewModel;
    /**
     * Created in onViewCreated by initWishlistApi and used only by the logged-in branch of
     * toggleWishlist.
     */
    private WishlistTripAPI wishlistApi;
    /**
     * Set in onCreateView and cleared in onDestroy; every method that touches views reads it in
     * between.
     */
    private ContestFragmentListBinding binding;

    /**
     * Injected; used only to mark the session logged out before the login page is opened for a
     * wishlist tap.
     */
    @Inject
    AppPreferencesHelper prefs;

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

    /**
     * Builds the profile intent through AssociationUtils and starts it if one is returned; the
     * analytics event is sent even when no intent comes back, whereas openTrip reports only after
     * a successful start.
     */
    private void openProfile(String user_handle) {
        Intent intent = AssociationUtils.INSTANCE.openProfile(getActivity(), user_handle, false);
        if (intent != null) {
            startActivity(intent);
            // The slide-up and hold animations apply to the activity just started; requireNonNull
            // throws if the fragment is already detached.
            Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }

        if (getActivity() instanceof ActivityContestLandingPage) {
            ((ActivityContestLandingPage) getActivity()).setAnalyticEvent(getString(R.string.click), "entry_tab_profile");
        }
    }

    private void openTrip(String tripId) {
        Intent tripIntent = AssociationUtils.INSTANCE.openTrip(getActivity(), tripId, null);
        if (tripIntent != null) {
            startActivity(tripIntent);
            Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            if (getActivity() instanceof ActivityContestLandingPage) {
                ((ActivityContestLandingPage) getActivity()).setAnalyticEvent(getString(R.string.click), "entry_tab_openpost");
            }
        }
    }

    /**
     * Shares the user's own contest entry, linking to the site's trip page for the entry's slug,
     * with a UTM campaign that embeds the contest id, e.g. contest 42 gives contest_42_entry. Does
     * nothing until the contest model has loaded.
     */
    private void shareEntry() {
        if (viewModel.getModalContest().getValue() == null) return;
        TripCard card = viewModel.getModalContest().getValue().getSelf_entry().getEntry();
        String shareTxt = viewModel.getModalContest().getValue().getExtra_data().getContent_sharetext_entry();
        Share share = new Share(getActivity());
        ModelShare modelShare = new ModelShare();
        modelShare.setShareLink("https://www.travel-site.example/trip/" + card.getTrip_slug());
        modelShare.setShareDes(shareTxt);
        modelShare.setShareTitle(card.getTrip_name());
        modelShare.setMailBody(shareTxt);
        modelShare.setUtmCampaign("contest_" + viewModel.getModalContest().getValue().getId() + "_entry");
        modelShare.setPageType("contest");
        share.openShareListPopup(modelShare);

        if (getActivity() instanceof ActivityContestLandingPage) {
            ((ActivityContestLandingPage) getActivity()).setAnalyticEvent(getString(R.string.click), "entry_tab_share");
        }
    }

    /**
     * When logged in, flips the wishlist flag of the entry at position and sends the change to the
     * server. When logged out and isDirectLogin is true, stores trip_id, pos and event_action in
     * the data manager and opens login for a result. retryWishlistAfterLogin calls back with
     * isDirectLogin false, so a user who is still logged out is not sent to login again. Any
     * exception, such as a position outside the current list, is printed and swallowed, and then
     * no analytics event is sent.
     */
    private void toggleWishlist(int position, String trip_id, String wishlistAction, boolean isDirectLogin) {
        try {
            if (getViewModel().getDataManager().isLoggedIn()) {

                // Toggle
                if (wishlistAction.equalsIgnoreCase(getString(R.string.addwishlist))) {
                    // The flag is changed before the API call so the card updates at once; a match
                    // with the add string, ignoring case, marks it "1".
                    viewModel.getContestEntries().getValue().get(position).set_wished("1");
                } else {
                    // Any action that does not match the add string counts as a removal.
                    viewModel.getContestEntries().getValue().get(position).set_wished("0");
                }
                // Re-posting the same list to the LiveData makes the entries observer run
                // showEntries, which passes the changed list to the adapter.
                viewModel.setContestEntries(viewModel.getContestEntries().getValue());

                // API
                wishlistApi.wishlistTrips(getActivity(), getViewModel().getDataManager().getCurrentUserHandle(), getViewModel().getDataManager().getCurrentUserAuth(), trip_id, wishlistAction);


            } else {
                if (isDirectLogin) {
                    getViewModel().getDataManager().set("trip_id", trip_id);
                    getViewModel().getDataManager().set("pos", position);
                    getViewModel().getDataManager().set("event_action", wishlistAction);
                    prefs.setLoggedOut();

                    Intent intent = AssociationUtils.INSTANCE.openLoginPage(getContext(), false);
                    if (intent != null) {
                        // Started under the LoginRequestForWishList request code; the replay
                        // itself is driven by the ViewModel's login LiveData observed in
                        // observeViewModel.
                        startActivityForResult(intent, Constants.LoginRequestForWishList);
                    }
                }
            }

            // Sent for both the logged-in and the logged-out path, with the wishlist action as the
            // label.
            if (getActivity() instanceof ActivityContestLandingPage) {
                ((ActivityContestLandingPage) getActivity()).setAnalyticEvent(getString(R.string.wishlist), wishlistAction);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress overlay stays up until the first all-entries result reaches showEntries.
        binding.relativeProcess.setVisibility(View.VISIBLE);

        final AdapterContestEntries adapterContestEntries = createAdapter();

        setupRecyclerView(adapterContestEntries);

        initWishlistApi();

        observeViewModel(adapterContestEntries);

        // Both requests start at offset 0; later pages of all entries come from the scroll
        // listener, and hand-picked entries are requested only here.
        loadEntries(0);

        loadHandPickedEntries(0);

        if (getActivity() instanceof ActivityContestLandingPage) {
            ((ActivityContestLandingPage) getActivity()).setAnalyticScreenView("entry_tab");
        }
    }

    /**
     * Connects the adapter's callbacks to this fragment's handlers; every wishlist tap passes
     * isDirectLogin true, so a logged-out user is sent to login.
     */
    private AdapterContestEntries createAdapter() {

        return new AdapterContestEntries(getActivity()) {

            @Override
            protected void onShare() {
                shareEntry();
            }

            @Override
            protected void onItemClick(View v, String tripId, String tripCardType) {
                openTrip(tripId);
            }

            @Override
            protected void onUserClick(View v, String userHandle) {
                openProfile(userHandle);
            }

            @Override
            protected void onWishlistToggle(int position, String tripId, String wishlistAction, String url) {
                toggleWishlist(position, tripId, wishlistAction, true);
            }
        };
    }

    private void setupRecyclerView(AdapterContestEntries adapterContestEntries) {
        // The shared helper configures the grid on listTrip and returns its layout manager; its
        // span count is used by both the decoration and the span lookup below.
        GridLayoutManager layoutManager = RecyclerListUtils.INSTANCE.setGridConfig(getActivity(), binding.listTrip, true, 10, 0, R.color.nordevia_white, 6, 0);

        // Adds an 8dp margin decoration that is given the grid's span count.
        ContestRecyclerViewMarginDynamicSpan decoration = new ContestRecyclerViewMarginDynamicSpan(CommonUtils.dpToPx(8), layoutManager.getSpanCount());
        binding.listTrip.addItemDecoration(decoration);
        // Handle full span for header
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header row and spans the full width; every other item takes
                // one span.
                if (position == 0) {
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

        // Page 1 is skipped because offset 0 is loaded in onViewCreated; page n asks for offset
        // (n-1)*20, matching the limit of 20 in loadEntries, e.g. page 3 requests entries from 40
        // on.
        binding.listTrip.addOnScrollListener(new RecyclerOnScrollListener(layoutManager, 2) {
            @Override
            public void onLoadMore(int page) {
                if (page > 1) {
                    try {
                        loadEntries((page - 1) * 20);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            @Override
            public void onScroll(int position) {
            }
        });

        binding.listTrip.setItemAnimator(new DefaultItemAnimator());
        binding.listTrip.setAdapter(adapterContestEntries);
    }

    private void observeViewModel(AdapterContestEntries adapterContestEntries) {

        // The observers use the view lifecycle owner, so they are removed with this fragment's view.
        // A recreated view adds a new set, each bound to its own adapter.
        viewModel.getLoginForWishList().observe(getViewLifecycleOwner(), loginForWishList -> {
            retryWishlistAfterLogin(loginForWishList);
        });

        viewModel.getContestEntries().observe(getViewLifecycleOwner(), data -> {
            showEntries(adapterContestEntries, data);
        });

        viewModel.getHandPickedEntries().observe(getViewLifecycleOwner(),handpickList->{
                showHandPickedEntries(adapterContestEntries,handpickList);
        });
    }

    /**
     * Replays only on a true value, reading back the position, trip id and action that
     * toggleWishlist stored before opening login.
     */
    private void retryWishlistAfterLogin(Boolean login) {
        if (login) {
            toggleWishlist(getViewModel().getDataManager().getInt("pos"),
                    getViewModel().getDataManager().get("trip_id"),
                    getViewModel().getDataManager().get("event_action"), false);
        }
    }

    /**
     * Hides the progress overlay and passes the latest list to the adapter, including the re-posts
     * made by toggleWishlist.
     */
    private void showEntries(AdapterContestEntries adapterContestEntries, List<TripCard> data) {

        binding.relativeProcess.setVisibility(View.GONE);
        adapterContestEntries.setData(data);

    }
    /**
     * Fills the header with the hand-picked entries and the user's own entry; before the contest
     * model loads, it passes not-participated and a null self card.
     */
    private void showHandPickedEntries(AdapterContestEntries adapterContestEntries,List<TripCard> data)
    {
        boolean isParticipated = false;
        TripCard selfCard = null;
        if (viewModel.getModalContest().getValue() != null) {
            if (viewModel.getModalContest().getValue() != null) {
                isParticipated = viewModel.getModalContest().getValue().getIs_participated();
                selfCard = viewModel.getModalContest().getValue().getSelf_entry().getEntry();
            }
        }
        adapterContestEntries.setHeaderData(data,isParticipated,selfCard);
    }

    /**
     * Requests 20 entries of every type sorted by created, starting at offset; the result comes
     * back through the ViewModel's LiveData.
     */
    private void loadEntries(int offset) {
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", "20");
        params.put("offset", String.valueOf(offset));
        params.put("embeds", "entries");
        params.put("sort", "created");
        params.put("type", "all");
        getViewModel().getContestEntries(params);
    }

    /**
     * Same as loadEntries but with type hand_pick, status 2 and no sort; both call the same
     * ViewModel method, so only these params tell the two requests apart.
     */
    private void loadHandPickedEntries(int offset)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", "20");
        params.put("offset", String.valueOf(offset));
        params.put("embeds", "entries");
        params.put("status", "2");
        params.put("type", "hand_pick");
        getViewModel().getContestEntries(params);
    }

    private void initWishlistApi() {
        wishlistApi = new WishlistTripAPI();
    }

    /**
     * The arguments bundle is empty; the tab reads all its data from the shared ViewModel.
     */
    public static FragmentEntriesTab newInstance() {
        Bundle args = new Bundle();
        FragmentEntriesTab fragment = new FragmentEntriesTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TravelWithNordeviaViewModel getViewModel() {
        // Scoped to the host activity, so the tabs of one activity share a single ViewModel
        // instance; the field is overwritten on each call, and requireNonNull throws while the
        // fragment is detached.
        viewModel = new ViewModelProvider(Objects.requireNonNull(getActivity()), viewModelFactory).get(TravelWithNordeviaViewModel.class);
        return viewModel;
    }
}
