/*
 * Shows a contest's entries in a grid, fed by the ContestLandingPageViewModel looked up from the
 * host activity. On view creation it builds an adapter, sets up the grid and its paging listener,
 * registers LiveData observers, and requests the first page of all entries and of hand-picked
 * entries through the same view-model call with different filters. Adapter callbacks route to
 * profile, trip detail, share and wishlist handlers. Wishlisting flips the flag in the entries
 * list and calls the API when signed in; otherwise it stores the pending action, opens login, and
 * replays it when the login LiveData turns true.
 */
package com.nordevia.contest.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.nordevia.R;
import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.appcomponents.view.base.BaseFragment;
import com.nordevia.contest.utils.ContestRecyclerViewMarginDynamicSpan;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;
import com.nordevia.databinding.ProfileFragmentTripBinding;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.library.common.Share;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.utils.RecyclerOnScrollListener;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.newsfeed.models.TripCard;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.viewtrips.ActivityViewTripsHome;
import com.nordevia.viewtrips.api.WishlistTripAPI;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

public class FragmentEntriesTab extends BaseFragment<ProfileFragmentTripBinding, ContestLandingPageViewModel> {

    /**
     * Set from the base class's view binding in onViewCreated; observers and list setup read it
     * only after that point.
     */
    private ProfileFragmentTripBinding binding;
    /**
     * Only assigned inside getViewModel; code that reads this field directly relies on
     * getViewModel having run earlier.
     */
    private ContestLandingPageViewModel viewModel;
    /**
     * Created in onViewCreated before the observers are registered, so it is ready when a replayed
     * wishlist action arrives.
     */
    private WishlistTripAPI wishlistApi;

    /**
     * Filled by FragmentEntriesTab_MembersInjector and passed to ViewModelProviders in
     * getViewModel.
     */
    @Inject
    ViewModelProviderFactory factory;

    /**
     * Used here only to mark the user logged out just before the login screen opens.
     */
    @Inject
    AppPreferencesHelper pref;

    @Override
    public int getBindingVariable() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_fragment_trip;
    }

    /**
     * Attaches an empty argument bundle; this fragment reads no arguments.
     */
    public static FragmentEntriesTab newInstance() {

        Bundle args = new Bundle();

        FragmentEntriesTab fragment = new FragmentEntriesTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = getViewDataBinding();
        // The progress view stays up until the first entries emission hides it.
        binding.relativeProcess.setVisibility(View.VISIBLE);

        AdapterContestEntries adapterContestEntries = createEntriesAdapter();

        setupRecyclerView(adapterContestEntries);

        initWishlistApi();

        observeData(adapterContestEntries);

        // Both requests start at offset 0; later pages of all entries come from the scroll
        // listener, while hand-picked entries are requested only here.
        fetchAllEntries(0);
        fetchHandPickedEntries(0);
        if (getActivity() instanceof ActivityContestLandingPage) {
            ((ActivityContestLandingPage) getActivity()).setAnalyticScreenView("entry_tab");
        }
    }

    /**
     * Observers are bound to the view lifecycle, not to the activity. The view model outlives
     * this fragment's view.
     */
    private void observeData(AdapterContestEntries adapterContestEntries) {
        // Fires after login with a stored pending wishlist action and replays it with isVisible
        // false, so a user who is still signed out is not sent to login a second time.
        viewModel.getLoginForWishList().observe(getViewLifecycleOwner(), isWishlisted -> {
            if (isWishlisted)
                updateWishlist(getViewModel().getDataManager().getInt("pos"), getViewModel().getDataManager().get("trip_id"),
                        getViewModel().getDataManager().get("event_action"), false);
        });

        viewModel.getContestEntries().observe(getViewLifecycleOwner(), allEntries -> {
            binding.relativeProcess.setVisibility(View.GONE);
            adapterContestEntries.setData(allEntries);
        });

        // Participation flag and own entry stay false and null when no contest model is loaded
        // yet.
        viewModel.getHandPickedEntries().observe(getViewLifecycleOwner(), handPickedEntries -> {
            boolean isParticipate = false;
            TripCard tripCard = null;

            if (viewModel.getModalContest().get() != null && viewModel.getModalContest().get() != null) {
                isParticipate = viewModel.getModalContest().get().getIs_participated();
                tripCard = viewModel.getModalContest().get().getSelf_entry().getEntry();
            }
            adapterContestEntries.setHandPickedEntries(handPickedEntries, isParticipate, tripCard);
        });
    }


    /**
     * Looked up on each call from the activity scope, so every fragment of the same activity
     * asking for this class gets the same instance; the result is also cached in viewModel.
     */
    @Override
    public ContestLandingPageViewModel getViewModel() {
        viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()), factory).get(ContestLandingPageViewModel.class);
        return viewModel;
    }


    private void initWishlistApi() {
        wishlistApi = new WishlistTripAPI();
    }

    /**
     * Asks for 20 items from offSet, restricted by status and the hand_pick type; the result comes
     * back through the view model's LiveData, not as a return value.
     */
    private void fetchHandPickedEntries(int offSet) {
        HashMap<String, String> filtersMap = new HashMap<String, String>();

        filtersMap.put("limit", "20");
        filtersMap.put("offset", String.valueOf(offSet));
        filtersMap.put("embeds", "entries");
        filtersMap.put("status", "2");
        filtersMap.put("type", "hand_pick");

        getViewModel().getContestEntries(filtersMap);

    }

    /**
     * Same page size as the hand-picked request but with type all, sorted by created; scroll
     * paging calls this again with larger offsets.
     */
    private void fetchAllEntries(int offSet) {
        HashMap<String, String> filtersMap = new HashMap<String, String>();

        filtersMap.put("limit", "20");
        filtersMap.put("offset", String.valueOf(offSet));
        filtersMap.put("embeds", "entries");
        filtersMap.put("sort", "created");
        filtersMap.put("type", "all");

        getViewModel().getContestEntries(filtersMap);

    }

    /**
     * Anonymous subclass maps each adapter callback to a fragment handler; wishlist clicks pass
     * isVisible true so a signed-out user is sent to login.
     */
    private AdapterContestEntries createEntriesAdapter() {
        return new AdapterContestEntries(getActivity()) {

            @Override
            protected void onUserClick(View v, String handle) {

                openProfile(handle);

            }

            @Override
            protected void onItemClick(View view, String action, String extra) {

                openTripDetail(action);

            }

            @Override
            protected void onWishlistClick(int position, String action, String data, String extra) {

                updateWishlist(position, action, data, true);

            }

            @Override
            protected void onShareClick() {
                shareEntry();
            }
        };
    }

    /**
     * Here action carries the trip id, which is passed on as the ClickedTripId extra.
     */
    private void openTripDetail(String action) {
        Intent intent = new Intent(getActivity(), ActivityViewTripsHome.class);
        intent.putExtra("ClickedTripId", action);
        startActivity(intent);
        // The transition override must follow startActivity directly to apply to that launch.
        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        if (getActivity() instanceof ActivityContestLandingPage)
            ((ActivityContestLandingPage) getActivity()).setAnalyticEvent(getString(R.string.click), "entry_tab_openpost");
    }

    private void setupRecyclerView(AdapterContestEntries adapterContestEntries) {

        // Grid settings come from the shared card helper; its span count also drives the item
        // decoration and the span lookup below.
        final GridLayoutManager layoutManager = CustomCardCodeUtills.setGridConfig(getActivity(), binding.listTrip, true, 10, 0, R.color.nordevia_white, 6, 0);

        // Spacing is 8 dp, converted to pixels for the current screen density.
        ContestRecyclerViewMarginDynamicSpan itemDecoration =
                new ContestRecyclerViewMarginDynamicSpan(Utils.dpToPx(getActivity(), 8), layoutManager.getSpanCount());

        binding.listTrip.addItemDecoration(itemDecoration);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                // the first item takes the whole row
                if (position == 0)
                    return layoutManager.getSpanCount();
                else
                    return 1;
            }
        });

        binding.listTrip.addOnScrollListener(new RecyclerOnScrollListener(layoutManager, 2) {

            @Override
            public void onLoadMore(int currentPage) {

                try {
                    // Example: currentPage 3 gives page 2 and offset 40, the third block of 20;
                    // currentPage 1 or less requests nothing, since offset 0 was loaded in
                    // onViewCreated.
                    int page = currentPage - 1;

                    if (page >= 1) {
                        try {
                            fetchAllEntries(page * 20);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onScroll(int i) {

            }

        });

        binding.listTrip.setItemAnimator(new DefaultItemAnimator());
        binding.listTrip.setAdapter(adapterContestEntries);

    }

    /**
     * Shares the user's own entry in the loaded contest; with no contest model loaded it returns
     * before any popup opens.
     */
    private void shareEntry() {

        if (viewModel.getModalContest().get() == null)
            return;

        Share share = new Share(getActivity());

        HashMap<String, String> shareInfoMap = new HashMap<>();

        TripCard entry = viewModel.getModalContest().get().getSelf_entry().getEntry();
        String contest_share_text = viewModel.getModalContest().get().getExtra_data().getContent_sharetext_entry();

        // The link ends in the entry's trip slug; the campaign tag below embeds the contest id, so
        // id 12 gives contest_12_entry.
        shareInfoMap.put("url", "https://www.travelsite.example/trip/" + entry.getTrip_slug());

        shareInfoMap.put("shareDes", contest_share_text);

        shareInfoMap.put("shareTitle", entry.getTrip_name());

        shareInfoMap.put("mailBody", contest_share_text);

        shareInfoMap.put("utm_campaign", "contest_" + viewModel.getModalContest().get().getId() + "_entry");

        shareInfoMap.put("page_type", "contest");

        share.openShareListPopup(shareInfoMap);

        if (getActivity() instanceof ActivityContestLandingPage)
            ((ActivityContestLandingPage) getActivity()).setAnalyticEvent(getString(R.string.click), "entry_tab_share");

    }


    /**
     * Signed in: sets is_wished on the entry at position to 1 when data equals the add-wishlist
     * string (ignoring case), else 0, then republishes the list and calls the wishlist API with
     * action as the trip id and data as the event. Signed out with isVisible true: stores the
     * three arguments for replay and opens login. The analytics event fires in every branch that
     * does not throw, and any exception is printed and swallowed.
     */
    private void updateWishlist(int position, String action, String data, boolean isVisible) {
        try {
            if (getViewModel().getDataManager().isLoggedIn()) {
                if (data.equalsIgnoreCase(getString(R.string.addwishlist))) {
                    viewModel.getContestEntries().getValue().get(position).setIs_wished("1");
                } else {
                    viewModel.getContestEntries().getValue().get(position).setIs_wished("0");
                }
                // Setting the same list back re-emits it, which reaches the entries observer and
                // refreshes the adapter.
                viewModel.setContestEntries(viewModel.getContestEntries().getValue());

                wishlistApi.wishlistTrips(getActivity(), getViewModel().getDataManager().getCurrentUserHandle(), getViewModel().getDataManager().getCurrentUserAuth(),
                        action, data);

            } else {
                if (isVisible) {

                    // These keys match the ones the getLoginForWishList observer reads back for
                    // the replay.
                    getViewModel().getDataManager().set("trip_id", action);

                    getViewModel().getDataManager().set("pos", position);

                    getViewModel().getDataManager().set("event_action", data);

                    pref.setLoggedOut();

                    Intent i = new Intent(getActivity(), LoginSignUpActivity.class);

                    // Started for a result with request code 89.
                    startActivityForResult(i, 89);

                }
            }

            if (getActivity() instanceof ActivityContestLandingPage)
                ((ActivityContestLandingPage) getActivity()).setAnalyticEvent(getString(R.string.wishlist), data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Here action carries the user handle from onUserClick, passed on as the ClickedUserId extra.
     */
    private void openProfile(String action) {
        Intent myIntent = new Intent(getActivity(), ActivityProfile.class);
        myIntent.putExtra("ClickedUserId", action);
        startActivity(myIntent);
        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        if (getActivity() instanceof ActivityContestLandingPage)
            ((ActivityContestLandingPage) getActivity()).setAnalyticEvent(getString(R.string.click), "entry_tab_profile");

    }
}
