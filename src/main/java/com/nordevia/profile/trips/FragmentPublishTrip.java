/*
 * Shows a paged list of one profile's published trips and lets the viewer open, wishlist or delete
 * them. The first resume calls loadTrips for offset 0. Its callbacks either fill the adapter
 * through onTripsLoaded or switch to an empty or offline view through updateViewState. Scrolling
 * then fetches further pages of ten and appends them. The trips array and tripsModel are shared
 * state that loading, wishlisting and deleting all read and replace, and adapter positions index
 * into both. A delete is confirmed in a bottom sheet and sent to the server for most ids, after
 * which removeTrip drops the trip from local storage, the list and the published count.
 */
package com.nordevia.profile.trips;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.AllTripsAPI;
import com.library.commonlib.oldapi.WishlistTripAPI;
import com.library.commonlib.uploadservice.MediaUploadUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.databinding.IncludeDialogConformationBinding;
import com.library.db.DB;
import com.library.intent.AssociationUtils;
import com.library.modal.profile.ModelAllTrips;
import com.library.modal.profile.Trips;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.profile.library.EndlessRecyclerOnScrollListener;
import com.nordevia.profile.model.ModeUpdateTripCount;
import com.nordevia.profile.trips.api.DeleteTripAPI;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Expects an argument bundle like the one newInstance builds, because initViews and setupAdapter
 * read its "isOtherProfile" and "id" keys without checking that the bundle exists.
 */
public class FragmentPublishTrip extends Fragment implements View.OnClickListener {

    private View rootView;
    private RecyclerView tripList;
    private ModelAllTrips tripsModel;
    /**
     * Starts as an empty array so the adapter is built with a non-null list before the first page
     * arrives; later code replaces the whole array rather than editing it.
     */
    private Trips[] trips = new Trips[0];
    private RelativeLayout progressLayout, mainLayout;
    private AdapterPublishTrips adapter;
    private ImageView noInternetImage;
    private TextView noInternetText;
    private NestedScrollView noInternetScroll;
    private Button tryAgainButton;
    private WishlistTripAPI wishlistApi;
    private String currentUserId, currentUserHandle, currentUserAuth, profileId;
    private AppPreferencesHelper preferences;
    private boolean otherProfile;
    /**
     * Request code for the login screen opened by wishlistTrip; onActivityResult matches it to
     * resend the pending wishlist action.
     */
    private final int activityRequestCode = 89;
    /**
     * When a result arrives with this code, onActivityResult reloads the first page.
     */
    private final int refreshRequestCode = 1;
    /**
     * Position, id and action of the last wishlist tap, kept so the same request can be sent again
     * after a login round trip.
     */
    private int wishlistPosition;
    private String wishlistTripId;
    private String wishlistAction;
    /**
     * Both are set from the server's total published count; tripOffset only bounds pagination,
     * while publishedTripCount is also decremented on delete and posted to listeners.
     */
    private int tripOffset, publishedTripCount = 0;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * apiCalled stops later resumes from reloading; noData tells the empty view and the retry
     * button apart: true means the profile has no trips, false means the network failed.
     */
    private boolean apiCalled = false, noData = false;
    /**
     * Created with the fragment, so posted work runs on the looper of the thread that built it.
     */
    private final Handler handler = new Handler();
    private DB database;
    private final CommonUtils utils = new CommonUtils();


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because setupAdapter and setupPagination use tripList,
        // preferences and the other fields it assigns.
        initViews();
        setupAdapter();
        setupPagination();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept because initViews finds every view through rootView instead of the view passed to
        // onViewCreated.
        rootView = inflater.inflate(com.nordevia.profile.R.layout.profile_fragment_trip, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but callApi only loads once.
        callApi();
    }

    // Load the trip list once, on the first resume
    public void callApi() {
        // apiCalled is set as soon as the request starts, not on success, so a failed first load
        // is not repeated on resume; only the retry button or a refresh result reloads.
        if (!apiCalled) {
            loadTrips(0, false);
            apiCalled = true;
            analytics.sendScreenView("profile_published_tab", "published_tab", getClass().getSimpleName());
        }

    }

    private void initViews() {
        // getArguments() returns null when no bundle was set, and then this call throws.
        otherProfile = getArguments().getBoolean("isOtherProfile");
        profileId = getArguments().getString("id");
        preferences = new AppPreferencesHelper();
        database = DB.getInstance(getActivity());

        // Load user authantication data
        currentUserId = preferences.getCurrentUserId();
        currentUserHandle = preferences.getCurrentUserHandle();
        currentUserAuth = preferences.getCurrentUserAuth();

        // Initialize wishlist API
        wishlistApi = new WishlistTripAPI();

        // Initialize view
        progressLayout = rootView.findViewById(com.nordevia.profile.R.id.relative_process);
        mainLayout = rootView.findViewById(com.nordevia.profile.R.id.relative_main);
        tripList = rootView.findViewById(com.nordevia.profile.R.id.list_trip);
        noInternetScroll = rootView.findViewById(com.nordevia.profile.R.id.nestedscroll_nointernet);
        View noInternetLayout = rootView.findViewById(com.nordevia.profile.R.id.include_nointernet);
        noInternetImage = noInternetLayout.findViewById(R.id.img_nointernet);
        noInternetText = noInternetLayout.findViewById(R.id.txt_message);
        tryAgainButton = noInternetLayout.findViewById(R.id.btn_tryagain);
        tryAgainButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_tryagain) {
            onRetryClick();
        }
    }

    // Action after try again click
    private void onRetryClick() {
        // With no trips, updateViewState relabels the button as a create-trip action, so it opens
        // the photo blog editor instead of retrying.
        if (noData) {
            //Open Photoblog Editor
            Intent photoblogIntent = AssociationUtils.INSTANCE.openPhotoBlogEditor(getActivity(), "",
                    true, false, getResources().getString(R.string.referrer_profile_nodata_card),
                    "", "", "");
            if (photoblogIntent != null) {
                startActivity(photoblogIntent);
                getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                analytics.sendMyTripsEvents(getActivity(), "published_add_photo", getString(R.string.click));
            }
        } else {
            if (Connectivity.isConnected(getActivity())) {
                // Requests page zero and swaps straight back to the list view; the progress layout
                // shown by loadTrips stays up until onTripsLoaded hides it.
                loadTrips(0, false);
                updateViewState(false);
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Concat old and new trips
    private Trips[] concatTrips(Trips[] tripList1, Trips[] tripList2) {
        // Example: 10 existing trips and 5 new ones give a 15-slot array, with the new trips
        // copied in from index 10. A null array throws, which the load-more caller catches.
        int tripList1Length = tripList1.length;
        int tripList2Length = tripList2.length;
        Trips[] newArray = new Trips[tripList1Length + tripList2Length];
        System.arraycopy(tripList1, 0, newArray, 0, tripList1Length);
        System.arraycopy(tripList2, 0, newArray, tripList1Length, tripList2Length);
        return newArray;
    }

    // Load trip list
    private void loadTrips(int offset, boolean loadMore) {
        // Shown for every request and hidden again by onTripsLoaded or updateViewState(true).
        progressLayout.setVisibility(View.VISIBLE);

        AllTripsAPI tripsAPI = new AllTripsAPI() {
            @Override
            protected void onNoData() {
                // An empty page during load-more changes nothing; only an empty first page shows
                // the no-trips view.
                if (!loadMore) {
                    noData = true;
                    updateViewState(true);
                }
            }

            @Override
            protected void onNoInternet() {
                try {
                    // Only a failed first page swaps to the offline view, with noData false so the
                    // retry button reloads; the toast is shown for load-more failures too.
                    if (!loadMore) {
                        noData = false;
                        updateViewState(true);
                    }
                    Toast.makeText(getActivity(), R.string.no_internet, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onComplete(ModelAllTrips allTrips, ArrayList aList, String msg) {
                // When trips loaded successfully
                onTripsLoaded(allTrips, loadMore);
            }
        };

        if (!loadMore) {
            // The first-page request passes the current tripsModel, which is null before any
            // successful load; every request asks for 10 published trips starting at offset.
            tripsAPI.getTrips(getActivity(), profileId, currentUserHandle, currentUserAuth, offset, 10, "published", tripsModel);
        } else {
            // Load-more gets a fresh model so the pages already shown in tripsModel are not
            // overwritten; onTripsLoaded merges the two.
            ModelAllTrips loadMoreTrips = new ModelAllTrips();
            tripsAPI.getTrips(getActivity(), profileId, currentUserHandle, currentUserAuth, offset, 10, "published", loadMoreTrips);

        }
    }

    // Update trip count from the loaded data
    private void updateTripCount(ModelAllTrips modelData) {
        try {
            // A null link anywhere in this chain, or a count that isn't a number, throws and is
            // swallowed, leaving both counters at their previous values.
            String counts = modelData.getData().getCounts().getTotalCount();
            if (counts != null) {
                tripOffset = Integer.parseInt(counts);
                publishedTripCount = Integer.parseInt(counts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Trip list
    private void onTripsLoaded(ModelAllTrips modelData, boolean loadMore) {
        // Runs before the null check below, so a null model only ends up in the catch inside
        // updateTripCount.
        updateTripCount(modelData);
        if (loadMore) {
            try {
                // Appends the new page to the existing arrays and stores the result back in
                // tripsModel, so positions in the model match what the adapter shows.
                trips = concatTrips(tripsModel.getData().getTrips(), modelData.getData().getTrips());
                tripsModel.getData().setTrips(trips);
                adapter.setTrips(tripsModel.getData().getTrips());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tripsModel = modelData;
            // A missing model or data block is treated the same as a profile with no trips.
            if (tripsModel == null || tripsModel.getData() == null) {
                noData = true;
                updateViewState(true);
            } else {
                trips = tripsModel.getData().getTrips();
                adapter.setTrips(trips);
                progressLayout.setVisibility(View.GONE);
                updateTripCount(tripsModel);
            }

        }
        // Checked after every load, load-more included. It only switches to list mode; nothing in
        // this class switches back to the grid.
        if (publishedTripCount == 1) {
            // If total published trip is one, switch view to list view mode
            LinearLayoutManager list = RecyclerListUtils.INSTANCE.listConfigForVerticalView(getActivity(), tripList, R.color.nordevia_white, 10, 0);
            tripList.setLayoutManager(list);
            adapter.convertGridTolist(true);
        }
        progressLayout.setVisibility(View.GONE);
    }

    private void setupAdapter() {
        // The other-profile flag is read again from the arguments rather than from the
        // otherProfile field; both come from the same key.
        adapter = new AdapterPublishTrips(getActivity(), trips, getArguments().getBoolean("isOtherProfile")) {
            @Override
            protected void onItemClick(View view, String tripSlug, String tripName, String tripUrl) {
                analytics.sendMyTripsEvents(getActivity(), "trip_" + tripSlug, getString(R.string.click));
                openTrip(view, tripSlug, tripName, tripUrl, false);
            }

            @Override
            protected void onTripWishlist(int position, String tripId, String wishlistAction) {
                if (wishlistAction.equalsIgnoreCase(getResources().getString(R.string.addwishlist))) {
                    analytics.sendMyTripsEvents(getActivity(), "add_" + tripId, getString(R.string.wishlist));
                } else {
                    analytics.sendMyTripsEvents(getActivity(), "remove_" + tripId, getString(R.string.wishlist));
                }
                // Reloads the cached credentials when the signed-in user has changed since
                // initViews, so the wishlist request goes out under the current account.
                if (!currentUserId.equals(preferences.getCurrentUserId())) {
                    currentUserId = preferences.getCurrentUserId();
                    currentUserHandle = preferences.getCurrentUserHandle();
                    currentUserAuth = preferences.getCurrentUserAuth();
                }
                wishlistTrip(position, tripId, wishlistAction);
            }

            @Override
            protected void onDeleteClick(int position, String tripSlug, String tripAuthId) {
                showDeleteTripDialog(tripSlug, tripAuthId, position);
            }
        };
        tripList.setAdapter(adapter);
        tripList.setItemAnimator(new DefaultItemAnimator());
    }

    private void updateViewState(boolean isEmptyView) {
        try {
            // Callbacks can arrive after the fragment is detached, when getResources and
            // getActivity would fail, so nothing is touched unless it is still added.
            if (isAdded()) {
                if (isEmptyView) {
                    tripList.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    noInternetScroll.setVisibility(View.VISIBLE);
                    // noData picks the no-trips message over the offline one. The button is hidden
                    // only when another profile has no trips, and is shown as a create-trip action
                    // on the user's own profile.
                    if (noData) {
                        noInternetImage.setImageResource(R.drawable.iconp_trip_nodata_);
                        if (otherProfile) {
                            tryAgainButton.setVisibility(View.GONE);
                            noInternetText.setText(getResources().getString(R.string.nopublishtrip_other));
                        } else {
                            noInternetText.setText(getResources().getString(R.string.nopublishtrip));
                            noInternetText.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_primary_colour));
                            tryAgainButton.setVisibility(View.VISIBLE);
                            tryAgainButton.setAllCaps(false);
                            tryAgainButton.setText(getResources().getString(R.string.newpublishtrip));
                        }
                    } else {
                        noInternetText.setText(getResources().getString(R.string.nointernet));
                        noInternetImage.setImageResource(R.drawable.iconp_nointernet);
                    }
                } else {
                    progressLayout.setVisibility(View.GONE);
                    noInternetScroll.setVisibility(View.GONE);
                    tripList.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Setup pagination
    private void setupPagination() {

        // The grid config is passed to the endless scroll listener, which counts pages; the page
        // size of 10 here matches the limit used in loadTrips.
        GridLayoutManager gridConfig = RecyclerListUtils.INSTANCE.setGridConfig(getActivity(), tripList, false, 8, 100, R.color.float_transparent, 8, 0);
        tripList.addOnScrollListener(new EndlessRecyclerOnScrollListener(gridConfig) {
            @Override
            public void onLoadMore(int currentPage) {
                // loading more data
                if (currentPage > 1) {
                    if (tripOffset > ((currentPage - 1) * 10))
                        loadTrips(((currentPage - 1) * 10), true);
                }
            }
        });
    }

    // Action after trip wishlist
    private void wishlistTrip(int position, String tripId, String wishlistAction) {
        // Saves the request so onActivityResult can resend it after a login.
        wishlistPosition = position;
        wishlistTripId = tripId;
        this.wishlistAction = wishlistAction;

        // position indexes tripsModel's array, so it must be within the trips loaded so far.
        String wishlistSlug = tripsModel.getData().getTrips()[position].getFull_url();

        if (preferences.isLoggedIn()) {
            if (wishlistAction.equalsIgnoreCase(getString(R.string.addwishlist))) {
                // The local is_wished flag is set to "1" or "0" before the request is sent,
                // without waiting for the server's answer.
                tripsModel.getData().getTrips()[position].setIs_wished("1");
            } else {
                tripsModel.getData().getTrips()[position].setIs_wished("0");
            }
            wishlistApi.wishlistTrips(getActivity(), currentUserHandle, currentUserAuth, tripId, wishlistAction);
        } else {
            // When not logged in, the login screen opens for a result, and the model stays
            // unchanged until the request is resent.
            Intent loginIntent = AssociationUtils.INSTANCE.openLoginPage(getActivity(), false);
            if (loginIntent != null) {
                startActivityForResult(loginIntent, activityRequestCode);
            }
        }
    }

    // Open trip
    private void openTrip(View view, String slug, String tripName, String tripUrl, boolean editMode) {
        // Only the slug is used to build the intent; if no intent comes back, nothing opens.
        Intent updateTrip = AssociationUtils.INSTANCE.openTrip(getActivity(), slug, null);
        if (updateTrip != null) {
            startActivity(updateTrip);
            getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }
    }

    // Activity action result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == activityRequestCode) {

            // This local shadows the field and is copied into it only when the user is logged in.
            String currentUserId = preferences.getCurrentUserId();

            // The wishlist action is resent only if the login succeeded; a cancelled login drops
            // the tap.
            if (preferences.isLoggedIn()) {
                this.currentUserId = currentUserId;
                currentUserAuth = preferences.getCurrentUserAuth();
                currentUserHandle = preferences.getCurrentUserHandle();
                wishlistTrip(wishlistPosition, wishlistTripId, wishlistAction);
            }
        }
        // Checked on its own, separately from the login code.
        if (requestCode == refreshRequestCode) {
            loadTrips(0, false);
        }
    }

    // Instantiate profile fragment
    public static Fragment newInstance(boolean isFollowPage, String id) {
        Fragment fragment = new FragmentPublishTrip();

        Bundle bundle = new Bundle();
        // These keys are read back in initViews and setupAdapter.
        bundle.putBoolean("isOtherProfile", isFollowPage);
        bundle.putString("id", id);

        fragment.setArguments(bundle);
        return fragment;
    }

    // Show delete trip dialog
    private void showDeleteTripDialog(String slug, String tripId, int position) {
        BottomSheetDialog deleteTrip = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        IncludeDialogConformationBinding dialogConformationLayout = IncludeDialogConformationBinding.inflate(getLayoutInflater());
        deleteTrip.setCancelable(true);
        deleteTrip.setContentView(dialogConformationLayout.getRoot());
        deleteTrip.show();

        dialogConformationLayout.textTitle.setText(getResources().getString(R.string.delete_trip));
        dialogConformationLayout.buttonCancel.setText(getResources().getString(R.string.button_cancel));
        dialogConformationLayout.buttonSave.setText(getResources().getString(R.string.button_delete));

        // The arguments are reordered to (tripId, slug) to match the parameter order of
        // onDeleteConfirmed.
        dialogConformationLayout.buttonSave.setOnClickListener(view -> onDeleteConfirmed(deleteTrip, tripId, slug, position, view));

        dialogConformationLayout.buttonCancel.setOnClickListener(view -> onDeleteCancelled(deleteTrip, view));

    }

    private void onDeleteConfirmed(@NonNull BottomSheetDialog deleteTrip, String tripId, String slug, int position, @NonNull View view) {
        deleteTrip.dismiss();
        try {
            // If trip id is integer
            if (CommonUtils.isInteger(tripId)) {
                // Example: id "42" is deleted on the server; "0" or "-3" is only removed locally;
                // a non-numeric id such as "a1b2" goes to the server.
                if (Integer.parseInt(tripId) > 0)
                    deleteTrip(slug, tripId, position, true);
                else
                    removeTrip(slug, tripId, position);
            } else {
                deleteTrip(slug, tripId, position, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the slug identifies the trip to the server, while tripId and position drive the local
     * removal. The first attempt passes forceDelete true, and the retry from the force dialog
     * passes false.
     */
    private void deleteTrip(String slug, String tripId, int position, boolean forceDelete) {
        try {
            // If network connected
            if (Connectivity.isConnected(getActivity())) {
                utils.showAppLoader(getActivity(), true);
                new DeleteTripAPI() {
                    @Override
                    protected void OnComplete(String message) {
                        // Local removal happens only after the server confirms the delete.
                        removeTrip(slug, tripId, position);
                        utils.showAppLoader(getActivity(), false);
                    }

                    @Override
                    protected void OnInvalidToken(String requestedTripId) {
                        // An invalid-token reply hides the loader and asks the user whether to
                        // delete anyway.
                        utils.showAppLoader(getActivity(), false);
                        // The dialog receives the trip id as its second argument, and this
                        // value is passed along as the tripId parameter.
                        showForceDeleteDialog(slug, tripId, position);
                    }
                }.deleteTrips(getActivity(), currentUserId, currentUserAuth, slug, forceDelete);
            } else {
                // When offline, only the snackbar shows; the confirmation dialog is already
                // closed, so the user must start the delete again.
                Snackbar.make(mainLayout, R.string.no_internet, Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showForceDeleteDialog(String slug, String tripId, int position) {
        BottomSheetDialog forceDeleteTrip = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        IncludeDialogConformationBinding dialogConformationLayout = IncludeDialogConformationBinding.inflate(getLayoutInflater());
        forceDeleteTrip.setCancelable(true);
        forceDeleteTrip.setContentView(dialogConformationLayout.getRoot());
        forceDeleteTrip.show();

        dialogConformationLayout.textTitle.setText(getResources().getString(R.string.force_delete_trip));
        dialogConformationLayout.buttonCancel.setText(getResources().getString(R.string.button_cancel));
        dialogConformationLayout.buttonSave.setText(getResources().getString(R.string.button_delete));

        // The slug is passed first and the trip id second, the order that onForceDeleteConfirmed
        // forwards to deleteTrip.
        dialogConformationLayout.buttonSave.setOnClickListener(view -> onForceDeleteConfirmed(forceDeleteTrip, slug, tripId, position, view));

        dialogConformationLayout.buttonCancel.setOnClickListener(view -> onForceDeleteCancelled(forceDeleteTrip, view));

    }

    /**
     * Whatever their names, the first string parameter holds the slug and the second the trip id;
     * both are forwarded in that order, so deleteTrip gets the slug, then the id, with forceDelete
     * false.
     */
    private void onForceDeleteConfirmed(@NonNull BottomSheetDialog forceDeleteTrip, String tripId, String tripName, int position, @NonNull View view) {
        forceDeleteTrip.dismiss();
        try {
            deleteTrip(tripId, tripName, position, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Quote a value as a SQL string literal
    private static String sqlQuote(String value) {
        // Doubles every single quote so the value stays one SQL literal: it's becomes 'it''s'. A
        // null value becomes the text 'null' through String.valueOf.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    // Remove list item on delete
    private void removeTrip(String slug, String tripId, int position) {
        List<Trips> tripsList;
        // Decremented and posted before the storage work, so listeners see the lower count even if
        // a later step throws.
        publishedTripCount--;

        EventBus.getDefault().post(new ModeUpdateTripCount("published_trips", publishedTripCount));

        // Each table is cleared twice, once matching the trip id and once the slug, using the same
        // column each time.
        String tripField = DB.Table.trips.id + " = " + sqlQuote(tripId);
        String spotField = DB.Table.spots.fk_tripid + " = " + sqlQuote(tripId);
        String docField = DB.Table.draft_documents.trip_id + " = " + sqlQuote(tripId);
        String tripSlugId = DB.Table.trips.slug + " = " + sqlQuote(slug);
        String spotSlugId = DB.Table.spots.fk_tripid + " = " + sqlQuote(slug);
        String docSlugId = DB.Table.draft_documents.trip_id + " = " + sqlQuote(slug);

        // Delete trip from db
        try {
            database.clear("trips", tripField);
            database.clear("spots", spotField);
            database.clear("draft_documents", docField);

            database.clear("trips", tripSlugId);
            database.clear("spots", spotSlugId);
            database.clear("draft_documents", docSlugId);


            // Remove trip from local variable
            tripsList = new ArrayList<>(Arrays.asList(trips));
            tripsList.remove(position);
            trips = tripsList.toArray(new Trips[tripsList.size()]);
            tripsModel.getData().setTrips(trips);
            adapter.setTrips(trips);


            analytics.sendMyTripsEvents(getActivity(), "trip_" + slug, getString(R.string.action_delete));

            // Cancel service if it is running
            if (preferences.get("auto_trip_id").equals(tripId) || preferences.get("auto_trip_id").equals(slug)) {
                preferences.set("auto_trip_id", "");
                preferences.setBoolean("IsServicesEnable", false);
                MediaUploadUtils.cancelNotification(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onForceDeleteCancelled(@NonNull BottomSheetDialog forceDeleteTrip, @NonNull View view) {
        forceDeleteTrip.dismiss();
    }

    private static void onDeleteCancelled(@NonNull BottomSheetDialog deleteTrip, @NonNull View view) {
        deleteTrip.dismiss();
    }

    public void scrollToTop() {
        // The scroll is posted rather than done directly, so it runs on the handler's looper after
        // any messages already queued there.
        handler.post(this::scrollListToTop);
    }

    private void scrollListToTop() {
        tripList.scrollToPosition(0);
    }

}
