/*
 * Shows the wishlisted trips of one profile as a paged grid, with a message panel for an empty
 * wishlist or a lost connection. onCreateView wires the views, adapter and endless-scroll grid,
 * and callApi starts the first 10-trip fetch. handleTrips either replaces allNewTrips with that
 * page or appends later pages to it, and it refreshes the trip counters. Tapping a heart updates
 * the shared model and counter, broadcasts the new count over EventBus, and sends the change to
 * the server. A user who is not logged in is sent to login first, and the stored action is
 * replayed when login returns.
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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.likeanimation.LikeButton;
import com.library.commonlib.oldapi.AllTripsAPI;
import com.library.commonlib.oldapi.WishlistTripAPI;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.intent.AssociationUtils;
import com.library.modal.profile.ModelAllTrips;
import com.library.modal.profile.Trips;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.profile.R;
import com.nordevia.profile.library.EndlessRecyclerOnScrollListener;
import com.nordevia.profile.model.ModeUpdateTripCount;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentWishlistTrip extends Fragment implements View.OnClickListener {

    private RecyclerView tripList;
    private View rootview;
    private Button tryagain;
    private RelativeLayout relativeProgress;
    private ImageView imgNoInternet;
    private TextView txtMessage;
    private LikeButton likeButton;
    /**
     * Starts as an empty array so an adapter can be built before the first page arrives.
     */
    private Trips[] trips = new Trips[0];
    private AdapterWishlistTrips adapter;
    private ModelAllTrips allNewTrips;
    private AppPreferencesHelper prefsHelper;
    /**
     * Server-reported total, used by load-more to stop paging; wishlistCount starts equal to it
     * and is then adjusted locally by each toggle.
     */
    private int TotalCount = 0;
    private int wishlistCount = 0;
    private NestedScrollView nestedScrollView;
    private GoogleAnalyticsTraking gaTraking = new GoogleAnalyticsTraking();
    private boolean isOtherProfile;
    private String userHandle, userId, mProfileId, userAuth;
    /**
     * Keeps callApi from fetching the first page more than once per fragment instance.
     */
    private boolean isAPICalled=false;
    /**
     * True means the server returned no wishlist and false means a connectivity failure; this
     * picks the empty-state message and what the button does.
     */
    private boolean isNoData=false;
    private WishlistTripAPI wishApi;
    /**
     * lastAction, wishlistTripId and wishlistPosition hold the latest toggle so it can be replayed
     * after a login round trip.
     */
    private String lastAction;
    private final Handler handler = new Handler();
    private String wishlistTripId;
    private int wishlistPosition;

    private void setUpRecyclerView()
    {
        // The adapter is only created when connected; otherwise the list stays without one until
        // the try-again button calls this again.
        if (Connectivity.isConnected(getActivity()))
        {
            adapter=new AdapterWishlistTrips(getActivity(),trips)
            {
                @Override
                protected void onItemClick(View v, String id, String freq_path, String type)
                {
                    openTrip(v,id,freq_path,type,false);
                    gaTraking.sendMyTripsEvents(getActivity(),"trip_"+id, getString(R.string.click));
                }

                @Override
                protected void onProfileClick(View v, String profile_id) {
                    openProfile(profile_id);
                    gaTraking.sendMyTripsEvents(getActivity(),"user_"+profile_id, getString(R.string.click));
                }

                @Override
                protected void onTripWishlist(int position, String tripId, String isWished) {
                    // Reloads credentials if the stored current user changed since initView, so
                    // the wishlist request goes out as that user.
                    if(!userId.equals(prefsHelper.getCurrentUserId()))
                    {
                        userId = prefsHelper.getCurrentUserId();
                        userHandle = prefsHelper.getCurrentUserHandle();
                        userAuth = prefsHelper.getCurrentUserAuth();

                    }
                    toggleWishlist(position, tripId, isWished);

                    // Uses the same addwishlist comparison as toggleWishlist to label the
                    // analytics event as an add or a remove.
                    if (isWished.equalsIgnoreCase(getResources().getString(R.string.addwishlist))) {
                        gaTraking.sendMyTripsEvents(getActivity(), "add_" + tripId, getString(R.string.wishlist));
                    } else {
                        gaTraking.sendMyTripsEvents(getActivity(), "remove_" + tripId, getString(R.string.wishlist));
                    }
                }


            };
            tripList.setAdapter(adapter);
            tripList.setItemAnimator(new DefaultItemAnimator());



        }
    }

    /**
     * With true, it hides the list and spinner and shows the message panel, whose content depends
     * on isNoData; with false, it reverses this. The isAdded check keeps getResources from being
     * called on a detached fragment.
     */
    private void handleTripNoData(boolean show){
        if(isAdded()) {
            try {
                if (show) {
                    tripList.setVisibility(View.GONE);
                    relativeProgress.setVisibility(View.GONE);
                    nestedScrollView.setVisibility(View.VISIBLE);
                    if (isNoData) {
                        tryagain.setVisibility(View.GONE);
                        imgNoInternet.setVisibility(View.GONE);
                        likeButton.setVisibility(View.VISIBLE);
                        // Starts the self-rescheduling like animation loop; likeAnim(false) stops
                        // it.
                        handler.post(likeAnimation);
                        if(isOtherProfile){
                            txtMessage.setText(getResources().getString(R.string.nowishlist_other));
                        }else {
                            tryagain.setText(getResources().getString(R.string.newwishlist));
                            txtMessage.setText(getResources().getString(R.string.nowishlist));
                        }
                    } else {
                        // Connectivity-failure branch: it shows the no-internet icon and text, and
                        // leaves the try-again button's visibility untouched.
                        likeButton.setVisibility(View.GONE);
                        txtMessage.setText(getResources().getString(R.string.nointernet));
                        imgNoInternet.setImageResource(R.drawable.iconp_nointernet);
                    }
                } else {
                    relativeProgress.setVisibility(View.GONE);
                    nestedScrollView.setVisibility(View.GONE);
                    tripList.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * A null model, data or counts, or a null or non-numeric count, leaves both counters at their
     * previous values.
     */
    private void onTripCountData(ModelAllTrips allTrips)
    {
        if (allTrips == null || allTrips.getData() == null || allTrips.getData().getCounts() == null) {
            return;
        }
        try {
            String tripCount=allTrips.getData().getCounts().getTotalCount();
            if(tripCount != null) {
                // Both counters are overwritten on every page response; for example, a total of
                // "37" sets each to 37, discarding any local toggle adjustments.
                TotalCount = Integer.parseInt(tripCount);
                wishlistCount = TotalCount;
            }
        }
        catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a new array with a's items followed by b's; for example, 10 plus 10 gives 20, with b
     * starting at index 10. Neither argument may be null.
     */
    private Trips[] concatenate(Trips[] a, Trips[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Trips[] c = new Trips[aLen+bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    /**
     * Page size is fixed at 10. The first page is loaded into the current allNewTrips, while a
     * load-more uses a fresh model so the accumulated one is untouched until handleTrips
     * concatenates.
     */
    private void fetchTrips(int offset,boolean isLoadMore)
    {
        relativeProgress.setVisibility(View.VISIBLE);
        AllTripsAPI wrapper =  new AllTripsAPI() {
            @Override
            protected void onComplete(ModelAllTrips allTrips, ArrayList<HashMap<String, String>> tripsDb, String type) {
                handleTrips(allTrips, isLoadMore);
            }

            @Override
            protected void onNoData() {
                relativeProgress.setVisibility(View.GONE);
                // A failed load-more only hides the spinner, and the trips already shown stay
                // visible.
                if (!isLoadMore) {
                    isNoData = true;
                    handleTripNoData(true);
                }
            }

            @Override
            protected void onNoInternet() {
                relativeProgress.setVisibility(View.GONE);
                if (!isLoadMore) {
                    isNoData=false;
                    handleTripNoData(true);
                }
            }
        };

        if(!isLoadMore) {
            wrapper.getTrips(getActivity(), mProfileId, userHandle, userAuth, offset, 10, "wishListedTrips", allNewTrips);
        } else {
            ModelAllTrips tripData = new ModelAllTrips();
            wrapper.getTrips(getActivity(), mProfileId, userHandle,userAuth, offset, 10, "wishListedTrips", tripData);
        }
    }
    private void handleTrips(ModelAllTrips allTrips, boolean isLoadMore)
    {
        // Counters are refreshed before the trips are merged, so the single-item check below sees
        // the new total.
        onTripCountData(allTrips);
       if(isLoadMore)
        {
            // Appends the new page to the accumulated array and gives the merged array to the
            // adapter; any null along the chain is caught and logged, leaving the list as it was.
            try {
                Trips[] trips = allNewTrips.getData().getWishlistTrips();
                Trips[] newTrips = allTrips.getData().getWishlistTrips();
                Trips[] all = concatenate(trips, newTrips);
                allNewTrips.getData().setWishlistTrips(all);
                adapter.setTrips(allNewTrips.getData().getWishlistTrips());
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            // The first page replaces the model outright; a response without data switches to the
            // empty-wishlist panel.
            allNewTrips=allTrips;
            if (allTrips != null && allTrips.getData()!= null) {
                trips=allNewTrips.getData().getWishlistTrips();
                adapter.setTrips(trips);
                relativeProgress.setVisibility(View.GONE);
            } else {
                isNoData=true;
                handleTripNoData(true);
            }
        }
        // When the count is exactly one, the layout switches to a vertical linear list and the
        // adapter renders list cells; otherwise the grid from listenRecyclerScroll stays.
        if((wishlistCount == 1)){
            final LinearLayoutManager linearLayoutManager = RecyclerListUtils.INSTANCE.listConfigForVerticalView(getActivity(), tripList, R.color.nordevia_white, 0, 0);
            tripList.setLayoutManager(linearLayoutManager);
            adapter.convertGridTolist(true);
        }
        relativeProgress.setVisibility(View.GONE);
    }

    private void listenRecyclerScroll()
    {

        // The same grid manager is handed to the endless-scroll listener, which reads it to detect
        // the end of the list.
        final GridLayoutManager linearLayoutManager = RecyclerListUtils.INSTANCE.setGridConfig(getActivity(),tripList, false,8,0, R.color.nordevia_white,8,0);
        tripList.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                try {
                    if (Connectivity.isConnected(getActivity())) {
                        // Page 1 is the fetch made by callApi. Page n asks for offset (n-1)*10;
                        // for example, page 3 requests offset 20, but only while TotalCount is
                        // over 20, so 25 fetches and 20 does not.
                        if(current_page > 1) {
                            int startOffSet = (current_page - 1) * 10;
                            if(TotalCount > startOffSet) {
                                fetchTrips(startOffSet, true);
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });

    }
    private void toggleWishlist(int position,String tripId, String isWished)
    {
        // Stored before the login check so onActivityResult can replay the same toggle.
        wishlistPosition=position;
        wishlistTripId=tripId;
        lastAction=isWished;
        if(prefsHelper.isLoggedIn()) {



            // Updates the model first: it flips is_wished at position, adjusts the count and posts
            // it, then sends the request. Position indexes the accumulated array, which the
            // adapter also shows after setTrips.
            if (isWished.equalsIgnoreCase(getString(R.string.addwishlist))) {
                allNewTrips.getData().getWishlistTrips()[position].setIs_wished("1");
                wishlistCount++;
                EventBus.getDefault().post(new ModeUpdateTripCount("wishlisted_trips",wishlistCount));
            } else {
                allNewTrips.getData().getWishlistTrips()[position].setIs_wished("0");
                wishlistCount--;
                EventBus.getDefault().post(new ModeUpdateTripCount("wishlisted_trips",wishlistCount));
            }
            wishApi.wishlistTrips(getActivity(), userHandle, userAuth, wishlistTripId, isWished);
        }
        else
        {
            // Clears the login state and opens login for a result; onActivityResult retries the
            // stored toggle if login succeeds.
            prefsHelper.setLoggedOut();
            Intent loginIntent = AssociationUtils.INSTANCE.openLoginPage(getActivity(),false);
            if (loginIntent != null) {
                startActivityForResult(loginIntent,Constants.LoginRequestForWishList);
            }
        }
    }

    private void openProfile(String profile_id)
    {
        Intent intent = AssociationUtils.INSTANCE.openProfile(getActivity(), profile_id,false);
        if (intent != null) {
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }
    }

    private void openTrip(View v, String id, String freq_path, String type,boolean isCommentClicked)
    {

        // Opens the trip by id alone, then plays the slide-up transition if an intent was
        // returned.
        Intent test = AssociationUtils.INSTANCE.openTrip(getActivity(), id, null);
        if (test != null) {
            startActivity(test);
            getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }
    }

    /**
     * initView reads these arguments back under the same keys; "id" is the profile whose wishlist
     * is loaded.
     */
    public static Fragment newInstance(boolean isOtherUser,String Id) {
        Fragment fragment = new FragmentWishlistTrip();
        Bundle args=new Bundle();
        args.putBoolean("isOtherProfile",isOtherUser);
        args.putString("id",Id);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Each run enables and clicks the like button, then reschedules itself 3 seconds later, so it
     * loops until removeCallbacks is called.
     */
    private final Runnable likeAnimation=new Runnable() {
        @Override
        public void run() {
            likeButton.setEnabled(true);
            likeButton.performClick();
            handler.postDelayed(likeAnimation,3000);
        }
    };
    /**
     * Needs rootview to be inflated and the arguments set by newInstance, since getArguments is
     * dereferenced directly.
     */
    private void initView()
    {
        prefsHelper=new AppPreferencesHelper();
        isOtherProfile=getArguments().getBoolean("isOtherProfile");
        mProfileId=getArguments().getString("id");

        userId=prefsHelper.getCurrentUserId();
        userHandle=prefsHelper.getCurrentUserHandle();
        userAuth=prefsHelper.getCurrentUserAuth();
        relativeProgress = (RelativeLayout) rootview.findViewById(R.id.relative_process);
        tripList = (RecyclerView) rootview.findViewById(R.id.list_trip);
        gaTraking = new GoogleAnalyticsTraking();
        wishApi=new WishlistTripAPI();
        nestedScrollView = (NestedScrollView) rootview.findViewById(R.id.nestedscroll_nointernet);
        View noInternetLayout = rootview.findViewById(R.id.include_nointernet);
        imgNoInternet = (ImageView) noInternetLayout.findViewById(R.id.img_nointernet);
        txtMessage = (TextView) noInternetLayout.findViewById(R.id.txt_message);
        likeButton=(LikeButton)noInternetLayout.findViewById(R.id.likebutton);
        // Starts the empty-state heart as liked with repeating animation, so each click from
        // likeAnimation replays the effect.
        likeButton.setLiked(true);
        likeButton.isShowRepetAnimation(true);
        tryagain = (Button) noInternetLayout.findViewById(R.id.btn_tryagain);
        tryagain.setOnClickListener(this);

    }
    private void scrollListToStart()
    {
        tripList.scrollToPosition(0);
    }

    /**
     * Acts only while the like button is visible; when it is hidden, the loop is neither started
     * nor removed here.
     */
    private void likeAnim(boolean start)
    {
        try {


            if (likeButton.getVisibility() == View.VISIBLE) {

                if (start) {
                    handler.post(likeAnimation);
                } else {
                    handler.removeCallbacks(likeAnimation);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Triggers the first-page fetch; only the first call fetches, and later calls do nothing.
     */
    public void callApi()
    {
        if(!isAPICalled) {
            fetchTrips(0,false);
            isAPICalled=true;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from login, a logged-in user gets fresh credentials and the pending toggle is
        // replayed with the stored position, id and action; otherwise nothing happens.
        if(requestCode==Constants.LoginRequestForWishList)
        {
            String newId=prefsHelper.getCurrentUserId();
            if(prefsHelper.isLoggedIn() )
            {
                userId=newId;
                userAuth=prefsHelper.getCurrentUserAuth();
                userHandle=prefsHelper.getCurrentUserHandle();
                toggleWishlist(wishlistPosition,wishlistTripId,lastAction);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        if(v.getId()==R.id.btn_tryagain)
        {
            // For an empty wishlist, the button leads to the home page; for a connectivity
            // failure, it rebuilds the adapter, refetches the first page and shows the list again.
            if(isNoData){
                Intent explore = AssociationUtils.INSTANCE.openHomePage(getActivity());
                if (explore != null) {
                    startActivity(explore);
                    getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                }
            } else {
                if(Connectivity.isConnected(getActivity()))
                {
                    setUpRecyclerView();
                    fetchTrips(0,false);
                    handleTripNoData(false);
                }
                else {
                    Toast.makeText(getActivity(),getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Order matters: initView needs rootview, setUpRecyclerView needs tripList, and
        // listenRecyclerScroll sets the grid manager. The first fetch is not started here.
        rootview=inflater.inflate(R.layout.profile_fragment_trip, container,false);
        initView();
        setUpRecyclerView();
        listenRecyclerScroll();
        gaTraking.sendScreenView("profile_wishlist_tab","wishlist_tab");
        return rootview;
    }

    @Override
    public void onDestroy()
    {
        // Removes the pending like animation so the handler stops firing it after destroy.
        likeAnim(false);
        super.onDestroy();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        // getView is null before onCreateView, so the animation is only toggled once the views
        // exist.
        if (getView() != null) {
            likeAnim(isVisibleToUser);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public void onPause() {
        // Stops the animation loop while the fragment is paused.
        likeAnim(false);
        super.onPause();
    }


    public void tripScrollToTop()
    {
        try {
            // Posting defers the scroll to a later turn of the handler's looper instead of running
            // it inside the caller.
            handler.post(() -> {
                scrollListToStart();
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
