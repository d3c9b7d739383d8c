/*
 * Drives a RecyclerView of CMS containers for several page types. It builds the adapter, the grid
 * layout, scroll pagination and swipe-to-dismiss. It calls the list, item, newsfeed, collection,
 * contributor and search APIs and merges their results into one Items array, then sends analytics.
 * Data goes from an API callback into itemsData, or into customListData on the "17" page type, and
 * then through updateAdapterData to both the adapter and the margin decoration. After each batch
 * of containers arrives, loadPendingContainers starts follow-up requests whose callbacks fill or
 * insert cards by container id or index. Mode flags choose which API the next scroll page calls,
 * and stored card indices let the onActivityResult methods finish an action after a login or
 * contest screen returns.
 */
package com.nordevia.homepage.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.collections.api.CollectionsAPI;
import com.nordevia.collections.model.Collection;
import com.nordevia.collections.model.CollectionModel;
import com.nordevia.collections.model.Count;
import com.nordevia.collections.model.HotelData;
import com.nordevia.collections.model.TripData;
import com.nordevia.collections.utils.CollectionListener;
import com.nordevia.contest.contest_others.ActivityContestInfo;
import com.nordevia.custompage.apis.GetList;
import com.nordevia.custompage.models.CustomList;
import com.nordevia.homepage.apis.AnalyticsJourneyAPI;
import com.nordevia.homepage.apis.GetContributorsApi;
import com.nordevia.homepage.apis.GetItems;
import com.nordevia.homepage.hometab.AdapterHomeTab;
import com.nordevia.homepage.lib.RecyclerViewMarginDynamicSpan;
import com.nordevia.homepage.models.CollectionData;
import com.nordevia.homepage.models.ContainerData;
import com.nordevia.homepage.models.ContestData;
import com.nordevia.homepage.models.CouponsData;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.models.ItemsData;
import com.nordevia.homepage.models.MixCMSCard;
import com.nordevia.homepage.models.ModelsData;
import com.nordevia.hotels.data.Hotels;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GAnalytics;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.library.commonlib.NewsfeedRecyclerOnScrollListener;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.library.modal.profile.ModelUser;
import com.nordevia.messenger.forum.model.Profile;
import com.nordevia.nearmetrips.model.Weekend_getaways;
import com.nordevia.newsfeed.models.Newsfeed;
import com.nordevia.newsfeed.models.TripCard;
import com.nordevia.profile.api.FollowUnFollowAPI;
import com.nordevia.search.api.SearchVolleyAPI;
import com.nordevia.search.models.Location;
import com.nordevia.search.models.ModelSearch;
import com.nordevia.search.models.ModelsHotels;
import com.nordevia.viewtrips.api.WishlistTripAPI;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Registers itself as the CollectionListener of its own CollectionsAPI, so collection responses
 * return through onCompleteRequest. Every read of the live container list goes through
 * getCurrentItems, so the page type alone decides which backing store is used.
 */
@SuppressWarnings("deprecation")
public class CmsUtils implements CollectionListener {

    /**
     * Cast to Activity for startActivityForResult and overridePendingTransition, so any flow that
     * opens login, contest or messaging needs an Activity context.
     */
    private final Context context;
    /**
     * Selects behaviour throughout: "home" enables the swipeable header, re-attaching the scroll
     * listener and infinite newsfeeds; "17" switches storage to customListData and treats the slug
     * as a list slug; "search" binds a SearchListener. It must be non-null, because it is compared
     * with equalsIgnoreCase without a null check.
     */
    private String pageType;
    /**
     * Set from the constructor slug only on the "17" page type, or later by callListApi or
     * setPageInfo. It is the screen-view title and the event-label prefix for that page type.
     */
    private String listSlug;
    /**
     * The content the item API fetches. On other page types it comes straight from the constructor
     * slug; on "17" pages it is replaced by the list id returned from the list API before items
     * are requested.
     */
    private String contentId;
    private String userId;
    private String userHandle;
    private String userAuth;
    private final Gson gson = new Gson();
    private final ViewTripUtils tripUtils = new ViewTripUtils();
    private DB database;
    /**
     * Cast in setListenerLoader to whichever listener interface matches pageType; a host that
     * implements none of them is never notified.
     */
    private Object listenerHost = null;
    private RecyclerView recyclerView;
    private GetList listApi;
    private CollectionsAPI collectionsApi;
    private GetContributorsApi contributorsApi;
    private GetItems itemsApi;
    private FollowUnFollowAPI followApi;
    private WishlistTripAPI wishlistApi;
    private SearchVolleyAPI searchApi;
    private AdapterHomeTab adapter;
    private CmsHomeListener homeListener;
    private CmsCustomPageListener customPageListener;
    /**
     * Only one of these two holders is live, chosen by pageType in getCurrentItems, getTotalCount,
     * appendItems and removeItem. Search and hotel results are always merged into itemsData.
     */
    private CustomList customListData = new CustomList();
    private ItemsData itemsData = new ItemsData();
    private boolean isLoading;
    private NewsfeedRecyclerOnScrollListener scrollListener;
    private AppPreferencesHelper prefs;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final AnalyticsJourneyAPI journeyApi = new AnalyticsJourneyAPI();
    /**
     * Saved by callSearchApi so loadNextSearchPage can repeat the same query with a larger offset.
     * A non-null searchType also puts loadMoreItems into search paging and refines the analytics
     * category.
     */
    private String searchText, searchKeyword, searchType;
    private JSONObject searchRequestJson = null;
    /**
     * Group and item positions of the last card tapped for follow, wishlist or contest, kept so
     * the onActivityResult methods can act on that card when the launched screen returns; each is
     * -1 until a tap. totalCount holds the record count of the latest search response and bounds
     * search paging.
     */
    private int followGroupIndex = -1, followItemIndex = -1, wishlistGroupIndex = -1, wishlistItemIndex = -1, contestGroupIndex = -1, contestItemIndex = -1, totalCount = 0;
    private RecyclerViewMarginDynamicSpan marginDecoration;
    /**
     * Page counters for the two container-level paging modes: infinitePage for hotel collections
     * and collectionPage for newsfeeds. Each is reset to 1 when its container loads at offset 0
     * and is incremented after every further page. collectionSourceIndex is the container whose
     * request JSON drives collection paging.
     */
    private int infinitePage = 1, collectionPage = 1, collectionSourceIndex = 0;
    /**
     * Newsfeed kind sent with further newsfeed pages (recommended, trending, featured or recent).
     * It stays unchanged when a container type matches none of the four trip types.
     */
    private String feedType = "";
    /**
     * Paging modes that loadMoreItems checks before search and plain CMS paging;
     * clearItemForPullToRefresh clears both.
     */
    private boolean isNewsfeedMode = false, isCollectionPaging = false;
    private final Utils utils = new Utils();
    private SearchListener searchListener;
    /**
     * Turns request JSON into query strings and turns newsfeed responses into Items cards shaped
     * after a container.
     */
    private final HomeTabUtils<Newsfeed> layoutParser = new HomeTabUtils<>();
    // Tracks which containers have had ContainerView sent — prevents duplicates on scroll
    private Set<String> trackedItemIds = new HashSet<>();

    /**
     * Fallback for page types other than home, "17" and search. Only its loader toggle is called,
     * and it is not stored in a field.
     */
    public interface CmsListener {
        void manageLoader(boolean isAddLoader);
    }

    /**
     * Bound on the home page. The adapter's draft and location clicks are forwarded to it, so the
     * host must implement it for those clicks to reach anything.
     */
    public interface CmsHomeListener {
        void onHomeLocationClick();

        void onDraftClickListener();

        void manageLoader(boolean isAddLoader);
    }

    /**
     * Bound on the "17" page type. After a successful list call it receives the list, just after
     * the item request for that list has started.
     */
    public interface CmsCustomPageListener {

        void manageLoader(boolean isAddLoader);

        void onGetListApiResponse(CustomList listObj);
    }

    /**
     * Bound on search pages. onNoDataFound fires when a response reports a total of zero, or, for
     * spots, when neither the response nor the adapter holds any spot.
     */
    public interface SearchListener {
        void onNoDataFound();

        void manageLoader(boolean isAddLoader);
    }


    /**
     * Sets only the context and leaves every other field at its default, so methods that touch the
     * adapter, the APIs, preferences or pageType cannot be used on an instance built this way.
     */
    public CmsUtils(Context context) {
        this.context = context;
    }

    /**
     * Builds everything for one page. setListenerLoader(false, false) caches the typed listener,
     * setUpAdapter creates the adapter that the swipe callback and span lookup read, and initApis
     * creates the clients that the adapter callbacks and scroll paging call. prefs must be
     * non-null, because the user id, handle and auth are read from it at once.
     */
    public CmsUtils(Context context, Object listenerHost, RecyclerView recyclerView, String pageType, String slug, DB database, AppPreferencesHelper prefs, boolean isOffline) {
        this.context = context;
        this.listenerHost = listenerHost;
        this.recyclerView = recyclerView;
        this.pageType = pageType;
        // On the "17" page type the slug names a list that callListApi resolves to an id; on other
        // page types the slug is the content id the item API fetches directly.
        if (pageType.equalsIgnoreCase("17"))
            listSlug = slug;
        else
            contentId = slug;
        this.prefs = prefs;
        this.userId = prefs.getCurrentUserId();
        this.userHandle = prefs.getCurrentUserHandle();
        this.userAuth = prefs.getCurrentUserAuth();
        this.database = database;

        // With isNotify false this only caches the listener that matches pageType, so later
        // callbacks such as onDraftClickListener or onGetListApiResponse have a target. The host's
        // loader is not changed.
        setListenerLoader(false, false);
        setUpAdapter();
        setUpDismissAd();
        initApis();  // includes initCollectionsApi() and initContributorsApi()
        setUpGridLayout();
        // Reset tracking for this page load
        trackedItemIds.clear();
        // Offline pages send their screen view here, titled with listSlug or contentId; search
        // pages send theirs from sendSearchScreenView after the first response.
        if (isOffline) {
            sendScreenView();
        }
    }

    /**
     * Fetches containers for the current contentId with no excluded keyword. loadMoreItems passes
     * page*10, so page 2 requests offset 20.
     */
    public void callApi(int offset) {
        itemsApi.hitGetItems(context, "", contentId, offset);
    }

    /**
     * Replaces contentId first, so later paging through callApi(offset) keeps fetching this
     * content.
     */
    public void callApi(int offset, String contentId, String excludeKeyword) {
        this.contentId = contentId;
        itemsApi.hitGetItems(context, excludeKeyword, contentId, offset);
    }

    /**
     * Changes page type and slug without rebinding listeners or rebuilding the adapter.
     * getCurrentItems switches its backing store on the next call.
     */
    void setPageInfo(String pageType, String listSlug) {
        this.pageType = pageType;
        this.listSlug = listSlug;
    }

    /**
     * Called by CollectionsAPI with the container index that loadCollectionContainer passed as
     * responseIndex.
     */
    @Override
    public void onCompleteRequest(CollectionModel collectionData, String message, int responseIndex, String type) {
        // An empty collection only removes the paging footer, so no empty rows or cards are
        // inserted. Otherwise the type argument, not the pageType field, decides how the results
        // are merged.
        if (collectionData.getData().getCollection().length == 0) {
            managePaginationLoader(false);
            return;
        }
        handleCollectionResult(type, collectionData, responseIndex);
    }

    /**
     * Only the home page gets swipe-to-dismiss. getSwipeDirs returns 0 for every holder except
     * CmsHeaderViewHolder, so content rows can never be swiped away.
     */
    private void setUpDismissAd() {
        if (pageType.equalsIgnoreCase("home")) {
            ItemTouchHelper.SimpleCallback simpleCallback =
                    new ItemTouchHelper.SimpleCallback(0, 12) {

                        @Override
                        public boolean isItemViewSwipeEnabled() {
                            return super.isItemViewSwipeEnabled();
                        }

                        @Override
                        public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                            return viewHolder instanceof AdapterHomeTab.CmsHeaderViewHolder ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
                        }

                        // Dragging to reorder is never accepted; only the swipe flags matter.
                        @Override
                        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                            return false;
                        }

                        @Override
                        public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                            // Records the dismissal in preferences under should_show_banner, then
                            // hides the header in both the adapter and the margin decoration. The
                            // span lookup reads the adapter's header visibility to decide whether
                            // to shift positions by one, so both must agree.
                            prefs.setBoolean("should_show_banner", true);
                            adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                            adapter.setShouldHeaderVisiable(false);
                            if (marginDecoration != null)
                                marginDecoration.setShouldHeaderVisiable(false);
                        }
                    };

            new ItemTouchHelper(simpleCallback).attachToRecyclerView(recyclerView);
        }
    }

    /**
     * The adapter subclass turns card taps into actions. Each handler resolves the tapped card as
     * getCurrentItems()[group].getData().getItems()[item], so the indices must match the array
     * from the last updateAdapterData call.
     */
    private void setUpAdapter() {
        adapter = new AdapterHomeTab(context, pageType) {
            @Override
            protected void onItemClick(View view, String pageType, String ItemId, String OnClickActionKey, String OnClickActionUrl) {
            }

            @Override
            protected void onClickWishList(int groupIndex, int itemIndex) {
                // The indices are recorded before acting, so onActivityResultwishlist can replay
                // the toggle if toggleWishlist had to open the login screen. A card without trip
                // data does nothing.
                wishlistGroupIndex = groupIndex;
                wishlistItemIndex = itemIndex;
                TripCard trip = getCurrentItems()[groupIndex].getData().getItems()[itemIndex].getModelsData().getTripData();
                if (trip != null)
                    toggleWishlist(trip, buildContainerInfo(wishlistGroupIndex));
            }

            @Override
            protected void onClickFollow(int groupIndex, int itemIndex) {
                // Offline taps only show a toast. Logged-out taps store the card position, clear
                // login state and open login with request code 87; onActivityResultfollow later
                // replays followUser on that stored position.
                if (Connectivity.isConnected(context)) {
                    if (Utils.isUserLoggedIn(prefs.getCurrentUserId())) {
                        followUser(groupIndex, itemIndex);
                    } else {
                        followGroupIndex = groupIndex;
                        followItemIndex = itemIndex;
                        prefs.setLoggedOut();
                        ((Activity) context).startActivityForResult(new Intent(context, LoginSignUpActivity.class), 87);
                    }
                } else {
                    Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onClickRedeem(int groupIndex, int childIndex) {
                // Any failure, such as no coupon data at the tapped position, is caught and
                // printed, so the tap sends no event.
                try {
                    CouponsData item = getCurrentItems()[groupIndex].getData().getItems()[childIndex].getModelsData().getCouponsData();
                    redeemCoupon(item, null, null);
                    sendGaEvent(pageType, "coupon_card_" + item.getId(), context.getString(R.string.click), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onDraftClickListener() {
                // Forwarded to the home listener bound in setListenerLoader; the location click
                // below is forwarded the same way.
                homeListener.onDraftClickListener();
            }

            @Override
            protected void onHomeLocationClick() {
                homeListener.onHomeLocationClick();
            }

            @Override
            protected void onClickContest(int groupIndex, int childIndex) {
                // The indices let onActivityResultContest mark this contest as participated after
                // the screen opened with request code 113 returns. Only the first entry of the
                // contest's button list is serialized with Gson and passed as an extra.
                contestItemIndex = childIndex;
                contestGroupIndex = groupIndex;
                ContestData contestData = getCurrentItems()[groupIndex].getData().getItems()[childIndex].getModelsData().getContestData();
                Intent intent = new Intent(context, ActivityContestInfo.class);
                intent.putExtra("contest_id", contestData.getId());
                intent.putExtra("is_participated", contestData.getIs_participated());
                intent.putExtra("extra", gson.toJson(contestData.getButtonList()[0]));
                intent.putExtra("header_text", "Contest");
                intent.putExtra("required_credit", contestData.getRequired_credits());
                intent.putExtra("page_type", "contest");
                ((Activity) context).startActivityForResult(intent, 113);
                ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                sendGaEvent(pageType, "contest_card_" + contestData.getId(), context.getString(R.string.click), "");
            }

            @Override
            protected void onClickMessage(int groupIndex, int childIndex) {
                // Needs both connectivity and a logged-in user; otherwise it shows a toast or
                // opens login with request code 90. No position is stored, so the message screen
                // is not opened after login.
                try {
                    if (Connectivity.isConnected(context)) {
                        if (Utils.isUserLoggedIn(prefs.getCurrentUserId())) {
                            ModelUser userData = getCurrentItems()[groupIndex].getData().getItems()[childIndex].getModelsData().getUserData();
                            Utils.manageMessengerIntent(context, null, userData.getUserId(), userData.getFull_name(), null, "", "");
                            sendGaEvent(pageType, "send_message_" + userData.getUserId(), context.getResources().getString(R.string.click), buildContainerInfo(groupIndex));
                        } else {
                            prefs.setLoggedOut();
                            ((Activity) context).startActivityForResult(new Intent(context, LoginSignUpActivity.class), 90);
                        }
                    } else {
                        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
    }

    /**
     * Builds the grid, the margin decoration, the ContainerView listener, the load-more scroll
     * listener and the span lookup, all tied to one GridLayoutManager.
     */
    private void setUpGridLayout() {
        GridLayoutManager layoutManager = CustomCardCodeUtills.setGridConfig(this.context, this.recyclerView, true, 10, 0, R.color.nordevia_white, 8, 6);
        // 120 spans let configureSpanLookup split a row evenly: two cards per row get 60 spans
        // each and three get 40. 120 divides evenly by every count from 1 to 6.
        layoutManager.setSpanCount(120);

        // The decoration gets an 8dp margin and the same span count, and it receives every item
        // array through updateAdapterData, so its margins follow the container layouts.
        marginDecoration = new RecyclerViewMarginDynamicSpan(Utils.dpToPx(this.context, 8), layoutManager.getSpanCount());
        // The tag marks a RecyclerView that already carries a decoration, so building a second
        // instance on the same view does not stack margins. In that case the new decoration is
        // never attached and only has its list cleared.
        if (recyclerView.getTag(R.string.tag_one) == null) {
            this.recyclerView.addItemDecoration(marginDecoration);
            recyclerView.setTag(R.string.tag_one, "true");
        } else {
            marginDecoration.setListResponse(null);
        }
        // Reports ContainerView analytics as rows attach; it loads no data.
        recyclerView.addOnChildAttachStateChangeListener(new ChildAttachPrefetcher(layoutManager));

        scrollListener = new NewsfeedRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's page number is reduced by two before use. For example, a reported
                // page 4 becomes page 2, which CMS and search paging turn into offset 20.
                loadMoreItems(current_page - 2);
            }

            @Override
            public void onShow() {}

            @Override
            public void onHide() {}

            @Override
            public void onScroll(int newState) {}
        };
        recyclerView.addOnScrollListener(scrollListener);

        configureSpanLookup(layoutManager);
    }

    /**
     * Keeps the grid's layout manager so that, when a row attaches, it can read the last visible
     * position.
     */
    private class ChildAttachPrefetcher implements RecyclerView.OnChildAttachStateChangeListener {

        LinearLayoutManager layoutManager;

        ChildAttachPrefetcher(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Sends ContainerView analytics for the first two containers and for the
            // container before the last visible position, each only once per page session.
            Handler handler = new Handler();
            // A new Handler on the calling thread posts the check as a later message, so the
            // visible positions are read after the attach that triggered it, not during it.
            try {
                handler.post(() -> {
                    try {
                        // Guards the index used below: with last visible position 5, the list
                        // needs at least five containers for index 4 to exist.
                        if (getCurrentItems() != null && getCurrentItems().length > 0
                                && getCurrentItems().length > layoutManager.findLastVisibleItemPosition() - 1) {

                            // Track the top two containers at most
                            int topCount = Math.min(2, getCurrentItems().length);
                            // Containers without an id, or already in trackedItemIds, are skipped.
                            // trackContainerView adds the id, so each container is reported once
                            // until the set is cleared.
                            for (int i = 0; i < topCount; i++) {
                                if (getCurrentItems()[i].getId() != null
                                        && getCurrentItems()[i].getId().length() > 0
                                        && !trackedItemIds.contains(getCurrentItems()[i].getId())) {
                                    trackContainerView(getCurrentItems()[i]);
                                }
                            }

                            // Also track the container before the last visible position,
                            // but only if it has not already been tracked
                            if (layoutManager.findLastVisibleItemPosition() < 0) return;
                            // The adapter position minus one is used as the array index; for
                            // example, last visible position 7 checks container 6.
                            if (getCurrentItems()[layoutManager.findLastVisibleItemPosition() - 1].getId() != null
                                    && getCurrentItems()[layoutManager.findLastVisibleItemPosition() - 1].getId().length() > 0
                                    && !trackedItemIds.contains(getCurrentItems()[layoutManager.findLastVisibleItemPosition() - 1].getId())) {
                                trackContainerView(getCurrentItems()[layoutManager.findLastVisibleItemPosition() - 1]);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {}
    }

    /**
     * Chooses the paging source in a fixed order: newsfeed mode, then search, then hotel
     * collection paging, then plain CMS containers. Without network, or on any exception, it only
     * hides the footer loader.
     */
    private void loadMoreItems(int page) {
        try {
            if (Utils.isNetworkConnectedMainThred(context)) {
                if (isNewsfeedMode) {
                    // ── Container-level newsfeed: load next page of trips ──────────
                    if (page > 1) {
                        managePaginationLoader(true);
                        // Newsfeed paging starts at page 2. After the first load reset
                        // collectionPage to 1, the requests use offsets 10, 20, 30 and so on. The
                        // last container's id and request JSON are reused, and
                        // handleNewsfeedResult appends each page at the end.
                        loadNewsfeedContainer(
                                collectionPage * 10,
                                feedType,
                                getCurrentItems().length - 1,
                                getCurrentItems()[getCurrentItems().length - 1].getId(),
                                getCurrentItems()[getCurrentItems().length - 1].getData().getRequest_json());
                        collectionPage++;
                    }
                } else if (searchType != null && page > 0 && ((page * 10) < totalCount || searchType.equals("spot"))) {
                    // ── Search results: load next page via search API ──────────────
                    managePaginationLoader(true);
                    loadNextSearchPage(String.valueOf(page * 10));
                } else if (isCollectionPaging) {
                    // ── Container-level collection: load next page of cards ───────
                    if (page > 1) {
                        try {
                            // Each page reuses the request JSON of the container stored in
                            // collectionSourceIndex. The index passed is the last position, so the
                            // new hotel rows are inserted at the end of the list.
                            loadCollectionContainer(infinitePage * 10,
                                    getCurrentItems()[collectionSourceIndex].getData().getRequest_json(),
                                    getCurrentItems().length - 1);
                            managePaginationLoader(true);
                            infinitePage++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // ── CMS page: load next batch of containers ───────────────────
                    if (page > 0 && (page * 10) < getTotalCount()) {
                        managePaginationLoader(true);
                        callApi(page * 10);
                    }
                }
            } else {
                managePaginationLoader(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            managePaginationLoader(false);
        }
    }

    private void setUpItemsApi() {
        itemsApi = new GetItems() {

            @Override
            protected void OnComplete(boolean isLoadMore, ItemsData responseObj, int offset) {
                // On home the scroll listener is attached again after every response, which
                // restores paging after clearItemForPullToRefresh removed it.
                if ((pageType.equalsIgnoreCase("home"))) {
                    recyclerView.addOnScrollListener(scrollListener);
                }
                int count = 0;
                // In search mode the response items are placed ahead of the current ones and the
                // list is not replaced.
                if (searchType != null) {
                    itemsData.setItems(concatItems(responseObj.getItems(), itemsData.getItems()));
                } else {
                    // For later pages, count keeps the old length, so loadPendingContainers scans
                    // only the new containers: with 10 existing and 10 new it scans indices 10 to
                    // 19. A first page replaces the whole list instead.
                    if (offset > 0) {
                        count = getCurrentItems().length;
                        appendItems(responseObj.getItems());
                    } else {
                        if (pageType.equalsIgnoreCase("17"))
                            customListData.getData().setItems(responseObj.getItems());
                        else
                            itemsData = responseObj;
                    }
                    managePaginationLoader(false);
                }
                // loadPendingContainers reads getCurrentItems, so it runs after the merge and the
                // adapter update; its own callbacks update the adapter again when their cards
                // arrive.
                setListenerLoader(true, false);
                updateAdapterData(getCurrentItems());
                loadPendingContainers(count);     // triggers API calls for unloaded containers
                // The response's ctr value is forwarded to analytics unless it is empty or
                // "false".
                sendApiCallEvent(responseObj.getCtr());
                isLoading = false;
            }

            @Override
            protected void OnFailed(boolean isLoadMore, String error) {
                setListenerLoader(true, false);
                managePaginationLoader(false);
            }

            @Override
            protected void OnCompleteNewsFeed(int itemIndex, Newsfeed feedData, String containerId, boolean isContainerItem) {
                // Infinite newsfeed handling applies only on the home page
                handleNewsfeedResult(itemIndex, feedData, containerId, isContainerItem && pageType.equalsIgnoreCase("home"));
            }

            @Override
            protected void OnFailedNewsFeed(String error, int index, String containerId) {
                // A failed newsfeed removes its container by id, so no empty row stays in the
                // list.
                removeItem(index, containerId);
                updateAdapterData(getCurrentItems());
                managePaginationLoader(false);
            }
        };
    }

    private void setUpListApi() {
        listApi = new GetList() {

            @Override
            protected void OnComplete(boolean result, CustomList listObj) {
                setListenerLoader(true, false);
                // On success the list id becomes contentId before callApi(0), so the item request
                // and later paging target this list. The "tour-packages" slug shows the
                // description with an empty title. A null list only hides the loader and leaves
                // the current data.
                if (listObj != null) {
                    customListData = listObj;
                    contentId = customListData.getData().getList_id();
                    if (listSlug.equals("tour-packages"))
                        adapter.setDescription("", customListData.getData().getDescription());
                    else
                        adapter.setDescription(customListData.getData().getTitle(), customListData.getData().getDescription());
                    callApi(0);
                    customPageListener.onGetListApiResponse(listObj);
                }
            }

            @Override
            protected void OnFailed(boolean error, String message) {
                setListenerLoader(true, false);
            }
        };
    }

    /**
     * Creates every API client. Item, list, contributor and search results return through the
     * anonymous callbacks defined below, and collection results return through onCompleteRequest.
     */
    private void initApis() {
        setUpListApi();
        setUpItemsApi();
        initCollectionsApi();
        initContributorsApi();
        initSearchApi();
        followApi = new FollowUnFollowAPI();
        wishlistApi = new WishlistTripAPI();
    }

    /**
     * layoutParser flattens the request JSON into the query, and the result returns through
     * onCompleteRequest with responseIndex. Offset 0 marks a fresh container, so infinitePage
     * restarts at 1.
     */
    private void loadCollectionContainer(int offset, JSONObject requestObj, int responseIndex) {
        collectionsApi.getCollectionTypeData(context, String.valueOf(offset), layoutParser.GetParsedRequestJson(requestObj), responseIndex, pageType);
        if (offset == 0) infinitePage = 1;
    }

    /**
     * Returns "1" only for the active search type. With searchType "hotel", the hotel flag is "1"
     * and the trip, spot, eat, gallery and getaway flags are "0".
     */
    private String searchTypeFlag(String type) {
        return type.equals(searchType) ? "1" : "0";
    }

    /**
     * Merges a newsfeed response in one of two ways: as an endless feed appended to the end of the
     * list, or as the cards of one existing container located by id. The adapter is refreshed
     * either way.
     */
    private void handleNewsfeedResult(int itemIndex, Newsfeed feedData, String containerId, boolean isContainerItem) {
        Items[] items;
        if (isContainerItem) {
            // The container at itemIndex is the template for parsing. Newsfeed mode is switched
            // on, so the next scroll pages request more of this feed.
            items = layoutParser.layoutTypeParser(context, true, true, false, false, "1", getCurrentItems()[itemIndex], false, feedData);
            isNewsfeedMode = true;
            String type = "";
            try {
                if (containerId != null) {
                    for (int i = 0; i < getCurrentItems().length; i++) {
                        if (containerId.equals(getCurrentItems()[i].getId())) {
                            type = getCurrentItems()[i].getData().getType();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // type stays "" when containerId is null or matches no container, which falls to the
            // default case and leaves feedType unchanged.
            switch (type) {
                case "Recommended Trips":
                    feedType = "recommended";
                    break;
                case "Trending Trips":
                    feedType = "trending";
                    break;
                case "Featured Trips":
                    feedType = "featured";
                    break;
                case "Latest Trips":
                    feedType = "recent";
                    break;
                default:
                    break;
            }
            // The new cards are appended after the last container, not nested inside any
            // container.
            if (items != null)
                itemsData.setItems(concatItems(getCurrentItems(), items));
        } else {
            // Grid and header containers get each parsed card inserted as its own row right after
            // the container; other layouts keep the cards nested in the container. An unknown id
            // discards the result.
            int index = indexOfItem(containerId);
            if (index != -1) {
                String layout = getCurrentItems()[index].getData().getContainerLayout();
                boolean isGrid = layout.equals("grid") || layout.equalsIgnoreCase("header");
                updateContainerItems(isGrid,
                        layoutParser.layoutTypeParser(context, true, true, false, isGrid, "1", getCurrentItems()[index], isGrid, feedData), index);
            }
        }
        updateAdapterData(getCurrentItems());
    }

    /**
     * Adds the id to trackedItemIds first, so later attach events skip it. It then posts the
     * action, the category, the container id as label, and a JSON of the data id, type, sub type
     * and sequence.
     */
    private void trackContainerView(Items containerItem) {
        trackedItemIds.add(containerItem.getId());
        Map<String, String> container = new HashMap<>();
        container.put("action", "ContainerView");
        container.put("category", getGaCategory(pageType));
        container.put("label", containerItem.getId());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", containerItem.getData().getId());
        jsonObject.addProperty("type", containerItem.getItem_type());
        jsonObject.addProperty("sub_type", containerItem.getSub_type());
        jsonObject.addProperty("sequence", containerItem.getSequence());
        container.put("container", jsonObject.toString());
        journeyApi.postContainerInfo(context, container);
    }

    /**
     * The pageType parameter is the response type from onCompleteRequest, and it shadows the field
     * of the same name.
     */
    private void handleCollectionResult(String pageType, CollectionModel collectionData, int responseIndex) {
        Items[] items;
        if (pageType.equals("hotel")) {
            // Only the first hotel result fixes collectionSourceIndex. While paging stays on,
            // later pages keep reading the request JSON of that original container.
            if (!isCollectionPaging) collectionSourceIndex = responseIndex;
            isCollectionPaging = true;
            // Each hotel collection becomes its own grid container holding one card of type "4"
            // and a copy of the source request JSON. These are inserted right after responseIndex:
            // with responseIndex 3 and five results, they take indices 4 to 8.
            items = new Items[collectionData.getData().getCollection().length];
            for (int i = 0; i < collectionData.getData().getCollection().length; i++) {
                ContainerData data = new ContainerData();
                data.setCard_type("4");
                data.setContainerLayout("grid");
                Items item = new Items();
                ModelsData modelsData = new ModelsData();
                CollectionData collection = new CollectionData();
                collection.setTitle(collectionData.getData().getCollection()[i].getTitle());
                collection.setId(collectionData.getData().getCollection()[i].getId());
                collection.setCategory(collectionData.getData().getCollection()[i].getCategory());
                collection.setUrl(collectionData.getData().getCollection()[i].getUrl());
                Profile profile = new Profile();
                profile.setThumbnailImage(collectionData.getData().getCollection()[i].getCover());
                collection.setCover(profile);
                modelsData.setCollectionData(collection);
                item.setModelsData(modelsData);
                item.setItem_type("4");
                Items[] itemDatas = new Items[1];
                itemDatas[0] = item;
                data.setRequest_json(getCurrentItems()[responseIndex].getData().getRequest_json().toString());
                data.setItems(itemDatas);
                item.setData(data);
                items[i] = item;
            }
            itemsData.setItems(insertItems(getCurrentItems(), items, responseIndex + 1));
            updateAdapterData(getCurrentItems());
        } else {
            // Any other type switches off collection paging and puts the collections inside the
            // container at responseIndex as its cards, without adding rows.
            isCollectionPaging = false;
            items = new Items[collectionData.getData().getCollection().length];
            for (int i = 0; i < collectionData.getData().getCollection().length; i++) {
                Items item = new Items();
                ModelsData modelsData = new ModelsData();
                CollectionData collection = new CollectionData();
                collection.setTitle(collectionData.getData().getCollection()[i].getTitle());
                collection.setId(collectionData.getData().getCollection()[i].getId());
                collection.setCategory(collectionData.getData().getCollection()[i].getCategory());
                collection.setUrl(collectionData.getData().getCollection()[i].getUrl());
                Profile profile = new Profile();
                profile.setThumbnailImage(collectionData.getData().getCollection()[i].getCover());
                collection.setCover(profile);
                modelsData.setCollectionData(collection);
                item.setModelsData(modelsData);
                item.setItem_type("4");
                items[i] = item;
            }
            getCurrentItems()[responseIndex].getData().setItems(items);
            updateAdapterData(getCurrentItems());
        }
    }

    /**
     * Starts one follow-up request for each empty container of a known type, from startIndex
     * onward. Their callbacks fill the containers later, by index or by id.
     */
    private void loadPendingContainers(int startIndex) {
        try {
            for (int i = startIndex; i < getCurrentItems().length; i++) {
                if (getCurrentItems()[i].getData().getType().equals("Recommended Trips") && getCurrentItems()[i].getData().getItems().length == 0) {
                    loadNewsfeedContainer(0, "recommended", i, getCurrentItems()[i].getId(), getCurrentItems()[i].getData().getRequest_json());
                } else if (getCurrentItems()[i].getData().getType().equals("Trending Trips") && getCurrentItems()[i].getData().getItems().length == 0) {
                    loadNewsfeedContainer(0, "trending", i, getCurrentItems()[i].getId(), getCurrentItems()[i].getData().getRequest_json());
                } else if (getCurrentItems()[i].getData().getType().equals("Featured Trips") && getCurrentItems()[i].getData().getItems().length == 0) {
                    loadNewsfeedContainer(0, "featured", i, getCurrentItems()[i].getId(), getCurrentItems()[i].getData().getRequest_json());
                } else if (getCurrentItems()[i].getData().getType().equals("Latest Trips") && getCurrentItems()[i].getData().getItems().length == 0) {
                    loadNewsfeedContainer(0, "recent", i, getCurrentItems()[i].getId(), getCurrentItems()[i].getData().getRequest_json());
                } else if (getCurrentItems()[i].getData().getType().equals("Collections") && getCurrentItems()[i].getData().getItems().length == 0) {
                    loadCollectionContainer(0, getCurrentItems()[i].getData().getRequest_json(), i);
                } else if (getCurrentItems()[i].getData().getType().equals("Contributors") && getCurrentItems()[i].getData().getItems().length == 0) {
                    loadContributorsContainer(getCurrentItems()[i].getData().getRequest_json(), i, getCurrentItems()[i]);
                } else if (getCurrentItems()[i].getData().getItems().length == 0 && getCurrentItems()[i].getData().getType().equalsIgnoreCase("Leads")) {
                    // Empty Leads containers that have an id are removed at once. i-- makes the
                    // loop revisit index i, which now holds the next container after the shift.
                    // Leads containers without an id stay.
                    try {
                        if ((getCurrentItems()[i].getId() != null) && (getCurrentItems()[i].getId().length() > 0)) {
                            removeItem(i, getCurrentItems()[i].getId());
                            updateAdapterData(getCurrentItems());
                            managePaginationLoader(false);
                            i--;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a query such as "?description_length=200&trending_limit=10&trending_offset=10&a=b"
     * for type "trending", offset 10 and parsed request "a=b"; an empty request adds no trailing
     * "&".
     */
    private void loadNewsfeedContainer(int offset, String type, int responseIndex, String id, JSONObject requestObj) {
        String requestJson = layoutParser.GetParsedRequestJson(requestObj);
        String url = "?description_length=200&" + type + "_limit=10&" + type + "_offset=" + offset + (requestJson.length() > 0 ? "&" + requestJson : "");
        // A null id always counts as infinite; otherwise the container's own isInfinite flag goes
        // with the request and later decides how the response is merged.
        boolean isInfinite = id == null ? true : getCurrentItems()[responseIndex].getData().getIsInfinite();
        itemsApi.getNewsFeedData(context, url, userAuth, userHandle, database, responseIndex, id, isInfinite);
        if (offset == 0)
            collectionPage = 1;
    }

    private void loadContributorsContainer(JSONObject requestObj, int responseIndex, Items items) {
        // The container object goes with the request, so the callback receives its id and layout
        // type and can place the cards by id.
        contributorsApi.GetContributors(context, userAuth, userHandle, responseIndex, items);
    }

    private void initCollectionsApi() {
        // Results arrive through onCompleteRequest of this CollectionListener
        collectionsApi = new CollectionsAPI(this) {
            @Override
            protected void onNoInternet() {}
            @Override
            protected void onNoData() {}
            @Override
            protected void OnCompleteHotels(HotelData data, HotelData.Count count) {}
            @Override
            protected void OnCompleteTrips(TripData data, TripData.Count count) {}
            @Override
            protected void OnComplete(Collection[] data, Count count) {}
        };
    }

    private void initContributorsApi() {
        contributorsApi = new GetContributorsApi() {
            @Override
            protected void OnComplete(Items[] items, int responseIndex, String layoutType, String id) {
                // The position is looked up by id when the response arrives, because rows inserted
                // by other responses may have shifted the index that was sent. An unknown id
                // discards the result.
                int index = indexOfItem(id);
                if (index != -1) {
                    boolean isGrid =layoutType.equals("grid")||layoutType.equalsIgnoreCase("header");
                    updateContainerItems(isGrid , items , index);
                    updateAdapterData(getCurrentItems());
                }
            }

            @Override
            protected void OnFailed(String error) {}
        };
    }

    private void initSearchApi() {
        searchApi = new SearchVolleyAPI() {
            @Override
            protected void OnComplete(String response, ModelSearch searchGet, int offset) {
                try {
                    // Only an "onSuccess" response is parsed, dispatched on searchType; a type
                    // with no parser here, such as "eat", adds nothing. The parsers set
                    // totalCount, which decides whether onNoDataFound fires.
                    if (response.equalsIgnoreCase("onSuccess")) {
                        switch (searchType) {
                            case "trip":
                                parseTripResults(searchGet);
                                break;
                            case "hotel":
                                parseHotelResults(searchGet);
                                break;
                            case "spot":
                                parseSpotResults(searchGet);
                                break;
                            case "getaway":
                                parseWeekendGetaways(searchGet);
                                break;
                        }
                        setListenerLoader(true, false);
                        managePaginationLoader(false);
                        if ((totalCount == 0) && !(searchType.equals("spot")))
                            searchListener.onNoDataFound();
                        else if (searchType.equals("spot")) {
                            try {
                                if ((searchGet.getNordevia().getData().getSpots_list().getSpotListData().getSpots().length == 0) && (adapter.getItemCount() == 0))
                                    searchListener.onNoDataFound();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        setListenerLoader(true, false);
                        managePaginationLoader(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setListenerLoader(true, false);
                    managePaginationLoader(false);
                }
                // Runs for every response, but sendSearchScreenView acts only on offset 0.
                sendSearchScreenView(offset, searchGet);
            }
        };
    }

    /**
     * The action comes from the card's current is_follow: true sends "unfollow" with label
     * unfollow_<id>, and false sends "follow". The card's is_follow is not changed here.
     */
    private void followUser(int groupIndex, int childIndex) {
        try {
            ModelUser user = getCurrentItems()[groupIndex].getData().getItems()[childIndex].getModelsData().getUserData();
            String label = user.getIs_follow() ? "unfollow_" + user.getId() : "follow_" + user.getId();
            followApi.createFollowUnFollow(context, userAuth, userHandle, user.getId(), user.getIs_follow() ? "unfollow" : "follow");
            sendGaEvent(pageType, label, context.getResources().getString(R.string.follow), buildContainerInfo(groupIndex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * is_wished "1" means the trip is wished, so this removes it. The offline copy and the event
     * come before the API call, and the same flag picks the API action. Logged-out users go to
     * login with request code 89. The card's flag is not changed here.
     */
    private void toggleWishlist(TripCard trip, String container) {
        try {
            if (prefs.isLoggedIn()) {
                String tripUrl = trip.getFull_url();
                String tripSlug = trip.getTrip_slug();
                if (trip.getIs_wished().equals("1")) {
                    sendGaEvent(pageType, "remove_" + tripSlug, context.getResources().getString(R.string.wishlist), container);
                    tripUtils.saveTripOffline(context, false, database, tripSlug, userId, tripUrl);
                } else {
                    sendGaEvent(pageType, "add_" + tripSlug, context.getResources().getString(R.string.wishlist), container);
                    tripUtils.saveTripOffline(context, true, database, tripSlug, userId, tripUrl);
                }
                wishlistApi.wishlistTrips(context, userHandle, userAuth, trip.getId(), trip.getIs_wished().equals("1") ? context.getResources().getString(R.string.removewishlist) : context.getResources().getString(R.string.addwishlist));
            } else {
                prefs.setLoggedOut();
                ((Activity) context).startActivityForResult(new Intent(context, LoginSignUpActivity.class), 89);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the query saved by callSearchApi with a new offset; a null keyword or text is sent
     * as an empty string.
     */
    private void loadNextSearchPage(String offset) {
        searchApi.getSearchResult(context, userId, userAuth,
                (searchKeyword != null && searchKeyword.length() > 0) ? searchKeyword : "",
                offset, searchTypeFlag("trip"), searchTypeFlag("hotel"), searchTypeFlag("spot"),
                searchTypeFlag("eat"), searchTypeFlag("gallery"), "0", searchTypeFlag("getaway"),
                searchRequestJson, true, searchText != null ? searchText : "");
    }

    /**
     * Saves the query state before the request, because searchTypeFlag and later pages read these
     * fields; the first page always uses offset "0".
     */
    public void callSearchApi(String text, String keyword, String type, JSONObject requestBody) {
        searchType = type;
        searchRequestJson = requestBody;
        searchText = text;
        searchKeyword = keyword;
        searchApi.getSearchResult(context, userId, userAuth,
                (searchKeyword != null && searchKeyword.length() > 0) ? searchKeyword : "",
                "0", searchTypeFlag("trip"), searchTypeFlag("hotel"), searchTypeFlag("spot"),
                searchTypeFlag("eat"), searchTypeFlag("gallery"), "0", searchTypeFlag("getaway"),
                searchRequestJson, true, searchText != null ? searchText : "");
    }

    /**
     * Stores the slug so the list callback can check for the tour-packages case. The result
     * returns through the list API's OnComplete.
     */
    public void callListApi(String slug, int offset) {
        listSlug = slug;
        listApi.GetListData(context, slug, offset, userAuth, userHandle);
    }

    /**
     * Resets the scroll listener's paging state; it needs the full constructor.
     */
    public void resetScroll() {
        scrollListener.reSetscroll();
    }

    /**
     * A new CouponRedeemer is built for each tap, with the user, database, preferences and page
     * context it needs.
     */
    private void redeemCoupon(CouponsData couponsData, String style, String buttonType) {
        CouponRedeemer redeemer = new CouponRedeemer(context, userHandle, userAuth, database, prefs, utils, pageType, listSlug);
        redeemer.redeem(couponsData, null, null);
    }

    /**
     * Does nothing when the adapter has not been built, as with the context-only constructor.
     */
    public void setSearchLocationModel(Location locationModel) {
        if (adapter != null)
            adapter.setLocationModel(locationModel);
    }

    public void sendScreenView(String title) {
        analytics.sendScreenView(getGaCategory(pageType), title);
    }

    /**
     * Runs after the login screen. If the user is now logged in, it replays toggleWishlist on the
     * stored card and then marks the card wished locally. The toggle reads the trip's flag as it
     * was before login.
     */
    public void onActivityResultwishlist() {
        if (prefs.isLoggedIn()) {
            try {
                TripCard trip = getCurrentItems()[wishlistGroupIndex].getData().getItems()[wishlistItemIndex].getModelsData().getTripData();
                if (trip != null) {
                    toggleWishlist(trip, buildContainerInfo(wishlistGroupIndex));
                    getCurrentItems()[wishlistGroupIndex].getData().getItems()[wishlistItemIndex].getModelsData().getTripData().setIs_wished("1");
                    updateAdapterData(getCurrentItems());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After login, replays followUser on the stored card and marks that user followed locally.
     * Invalid stored indices throw, and the catch ignores the call.
     */
    public void onActivityResultfollow() {
        try {
            if (prefs.isLoggedIn()) {
                followUser(followGroupIndex, followItemIndex);
                getCurrentItems()[followGroupIndex].getData().getItems()[followItemIndex].getModelsData().getUserData().setIs_follow(true);
                updateAdapterData(getCurrentItems());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no login check: it marks the stored contest as participated and redraws the whole
     * list.
     */
    public void onActivityResultContest() {
        try {
            getCurrentItems()[contestGroupIndex].getData().getItems()[contestItemIndex].getModelsData().getContestData().setIs_participated("true");
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the current array to null. The span lookup and the attach listener check for null, so
     * they tolerate this until new data arrives.
     */
    public void clearItem() {
        if (pageType.equalsIgnoreCase("17"))
            customListData.getData().setItems(null);
        else
            itemsData.setItems(null);
    }

    /**
     * For the "17" page type this clears the items. Otherwise it keeps them, clears both paging
     * modes, rewinds the scroll listener and detaches it; on home the next item response attaches
     * it again.
     */
    public void clearItemForPullToRefresh() {
        if (pageType.equalsIgnoreCase("17"))
            customListData.getData().setItems(null);
        else {
            isNewsfeedMode = false;
            isCollectionPaging = false;
            scrollListener.reSetScrollToPage2();
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    /**
     * An empty array rather than null, so code that reads the length sees zero.
     */
    public void resetData() {
        itemsData.setItems(new Items[0]);
        adapter.resetData(getCurrentItems(), true);
    }

    /**
     * Cached JSON is parsed by the item API and arrives through the same OnComplete as a network
     * response.
     */
    public void showOfflineCmsData(String json, int offset) {
        itemsApi.parseDBResponse(json, offset);
    }

    /**
     * On "17" pages the label gets the slug as a prefix: slug "goa" and label "coupon_card_5" give
     * "goa_coupon_card_5". The event goes to both the analytics tracker and the journey API.
     */
    public void sendGaEvent(String pageType, String label, String action, String container) {
        if (pageType.equalsIgnoreCase("17") && listSlug != null && listSlug.length() > 0)
            label = listSlug + "_" + label;
        analytics.sendCmsEvents(context, getGaCategory(pageType), label, action);
        Map<String, String> containerData = new HashMap<>();
        containerData.put("action", action);
        containerData.put("category", getGaCategory(pageType));
        containerData.put("label", label);
        containerData.put("container", container);
        journeyApi.postContainerInfo(context, containerData);
    }

    public void sendScreenView() {
        // The title is listSlug on "17" pages and contentId everywhere else.
        String title = pageType.equalsIgnoreCase("17") ? listSlug : contentId;
        analytics.sendScreenView(getGaCategory(pageType), title);
    }

    /**
     * Returns the first container whose id equals id. A null id throws inside the loop, is caught,
     * and yields -1, the same as no match.
     */
    private int indexOfItem(String id) {
        try {
            for (int i = 0; i < getCurrentItems().length; i++) {
                if (id.equals(getCurrentItems()[i].getId()))
                    return i;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Copies f and then s into a new array: [A,B] and [C] give [A,B,C].
     */
    private Items[] concatItems(Items[] f, Items[] s) {
        int fL = f.length;
        int sL = s.length;
        Items[] r = new Items[fL + sL];
        System.arraycopy(f, 0, r, 0, fL);
        System.arraycopy(s, 0, r, fL, sL);
        return r;
    }

    /**
     * Inserts newItems at pos: [A,B,C] with [x,y] at 1 gives [A,x,y,B,C]. A pos past the end makes
     * addAll throw, and then the original array is returned unchanged.
     */
    private Items[] insertItems(Items[] currentItems, Items[] newItems, int pos) {
        try {
            List<Items> mergedList = new ArrayList<>(Arrays.asList(currentItems));
            mergedList.addAll(pos, new ArrayList<>(Arrays.asList(newItems)));
            return mergedList.toArray(new Items[mergedList.size()]);
        } catch (Exception e) {
            e.printStackTrace();
            return currentItems;
        }
    }

    /**
     * Matches by id only: it copies every element whose id differs into an array one shorter, so
     * [A,B,C] without B gives [A,C]. A null or empty id returns the input unchanged.
     */
    private Items[] removeItemById(Items[] array, int pos, String itemId) {
        if (itemId == null || itemId.equals(""))
            return array;
        int count = 0;
        Items[] returnArray = new Items[array.length - 1];
        try {
            for (Items anArray : array) {
                if (!anArray.getId().equals(itemId)) {
                    returnArray[count] = anArray;
                    count++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnArray;
    }

    /**
     * Appends to the live store for the page type: customListData on "17" pages, itemsData
     * otherwise.
     */
    private void appendItems(Items[] responseObj) {
        if (pageType.equalsIgnoreCase("17"))
            customListData.getData().setItems(concatItems(customListData.getData().getItems(), responseObj));
        else
            itemsData.setItems(concatItems(getCurrentItems(), responseObj));
    }

    private void removeItem(int index, String responseObj) {
        if (pageType.equalsIgnoreCase("17"))
            customListData.getData().setItems(removeItemById(customListData.getData().getItems(), index, responseObj));
        else
            itemsData.setItems(removeItemById(getCurrentItems(), index, responseObj));
    }

    /**
     * The CMS paging total comes from the live holder's item count.
     */
    private int getTotalCount() {
        if (pageType.equalsIgnoreCase("17"))
            return customListData.getData().getCounts().getItems();
        else
            return itemsData.getCount().getItems();
    }

    /**
     * The single read path for the container list; every index stored by taps or requests refers
     * to this array.
     */
    private Items[] getCurrentItems() {
        if (pageType.equalsIgnoreCase("17"))
            return customListData.getData().getItems();
        else
            return itemsData.getItems();
    }

    public AdapterHomeTab getAdapter() {
        return adapter;
    }

    /**
     * Maps the page type to an analytics category string. An unknown type returns "". Search pages
     * narrow the category by searchType.
     */
    private String getGaCategory(String type) {
        String category = "";
        switch (type) {
            case "home":
                category = context.getResources().getString(R.string.category_home);
                break;
            case "17":
                category = context.getResources().getString(R.string.category_custom_page);
                break;
            case "hotel":
                category = context.getResources().getString(R.string.category_hotelsearch);
                break;
            case "search":
                category = context.getResources().getString(R.string.category_search);
                if (searchType != null && searchType.length() > 0) {
                    if (searchType.equalsIgnoreCase("trip"))
                        category = context.getResources().getString(R.string.category_triplist);
                    else if (searchType.equalsIgnoreCase("hotel"))
                        category = context.getResources().getString(R.string.category_hotellist);
                    else if (searchType.equalsIgnoreCase("getaway"))
                        category = context.getResources().getString(R.string.category_getawayslist);
                    else if (searchType.equalsIgnoreCase("spot"))
                        category = context.getResources().getString(R.string.category_placelist);
                }
                break;
        }
        return category;
    }

    /**
     * Casts listenerHost to the interface for pageType and caches it. With isNotify false it only
     * binds; with true it also shows or hides the host loader as isAddLoader says.
     */
    private void setListenerLoader(boolean isNotify, boolean isAddLoader) {
        try {
            if (pageType.equalsIgnoreCase("home")) {
                if (listenerHost instanceof CmsHomeListener) {
                    homeListener = (CmsHomeListener) listenerHost;
                    if (isNotify)
                        homeListener.manageLoader(isAddLoader);
                }
            } else if (pageType.equalsIgnoreCase("17")) {
                if (listenerHost instanceof CmsCustomPageListener) {
                    customPageListener = (CmsCustomPageListener) listenerHost;
                    if (isNotify)
                        customPageListener.manageLoader(isAddLoader);
                }
            } else if (pageType.equalsIgnoreCase("search")) {
                if (listenerHost instanceof SearchListener) {
                    searchListener = (SearchListener) listenerHost;
                    if (isNotify)
                        searchListener.manageLoader(isAddLoader);
                }
            } else if (listenerHost instanceof CmsListener) {
                CmsListener listener = (CmsListener) listenerHost;
                if (isNotify)
                    listener.manageLoader(isAddLoader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps each trip result as its own grid container with a single card of type "1", then
     * appends them. totalCount comes from no_of_records; a non-numeric value throws, and the catch
     * leaves this page unmerged.
     */
    private void parseTripResults(ModelSearch searchGet) {
        try {
            Items[] items = new Items[searchGet.getNordevia().getData().getSearch_results().getData().length];
            totalCount = (searchGet.getNordevia().getData() != null && searchGet.getNordevia().getData().getSearch_results() != null
                    && searchGet.getNordevia().getData().getSearch_results().getNo_of_records() != null)
                    ? Integer.parseInt(searchGet.getNordevia().getData().getSearch_results().getNo_of_records()) : 0;
            for (int i = 0; i < searchGet.getNordevia().getData().getSearch_results().getData().length; i++) {
                ContainerData data = new ContainerData();
                Items item = new Items();
                ModelsData modelsData = new ModelsData();
                TripCard trip = new TripCard();
                data.setCard_type("1");
                data.setContainerLayout("grid");
                trip.setTrip_name(searchGet.getNordevia().getData().getSearch_results().getData()[i].getTrip_name());
                trip.setTrip_count(searchGet.getNordevia().getData().getSearch_results().getData()[i].getTrip_count());
                trip.setTrip_view_count(searchGet.getNordevia().getData().getSearch_results().getData()[i].getTripViewCount());
                trip.setFk_userid(searchGet.getNordevia().getData().getSearch_results().getData()[i].getFk_userid());
                trip.setId(searchGet.getNordevia().getData().getSearch_results().getData()[i].getId());
                trip.setIs_wished(searchGet.getNordevia().getData().getSearch_results().getData()[i].getIs_wished());
                trip.setTrip_slug(searchGet.getNordevia().getData().getSearch_results().getData()[i].getTrip_slug());
                trip.setUser_image_full_url(searchGet.getNordevia().getData().getSearch_results().getData()[i].getUser_image_full_url());
                trip.setUser_name(searchGet.getNordevia().getData().getSearch_results().getData()[i].getUser_name());
                trip.setUser_handle(searchGet.getNordevia().getData().getSearch_results().getData()[i].getUser_handle());
                trip.setTinyImageUrl(searchGet.getNordevia().getData().getSearch_results().getData()[i].getTinyImageUrl());
                trip.setFull_url(searchGet.getNordevia().getData().getSearch_results().getData()[i].getFull_url());
                modelsData.setTripData(trip);
                Items[] dataItems = new Items[1];
                item.setModelsData(modelsData);
                item.setItem_type("1");
                dataItems[0] = item;
                data.setItems(dataItems);
                item.setData(data);
                items[i] = item;
            }
            appendItems(items);
            updateAdapterData(getCurrentItems());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same wrapping with card type "2" for hotels, and totalCount from the hotel total. It has no
     * catch of its own, so failures reach the search callback's catch, which hides both loaders.
     */
    private void parseHotelResults(ModelSearch searchGet) {
        Items[] items = new Items[searchGet.getNordevia().getData().getHotels().getHotels().length];
        totalCount = (searchGet.getNordevia().getData() != null && searchGet.getNordevia().getData().getHotels() != null
                && searchGet.getNordevia().getData().getHotels().getTotalHotels() != null)
                ? Integer.parseInt(searchGet.getNordevia().getData().getHotels().getTotalHotels()) : 0;
        for (int i = 0; i < searchGet.getNordevia().getData().getHotels().getHotels().length; i++) {
            ContainerData data = new ContainerData();
            Items item = new Items();
            ModelsData modelsData = new ModelsData();
            ModelsHotels hotel = searchGet.getNordevia().getData().getHotels().getHotels()[i];
            Hotels hotelData = new Hotels();
            data.setCard_type("2");
            data.setContainerLayout("grid");
            hotelData.setName(hotel.getHotel_name());
            hotelData.setCurrency(hotel.getHotel_currency());
            hotelData.setUrl(hotel.getHotel_url());
            hotelData.setProvider(hotel.getProvider());
            hotelData.setPrice(hotel.getHotel_price());
            hotelData.setPhoto(hotel.getHotel_photo());
            hotelData.setMax_rate(hotel.getHotel_maxrate());
            hotelData.setReviews_count(hotel.getHotel_reviews_count());
            modelsData.setHotelData(hotelData);
            Items[] dataItems = new Items[1];
            item.setModelsData(modelsData);
            item.setItem_type("2");
            dataItems[0] = item;
            data.setItems(dataItems);
            item.setData(data);
            items[i] = item;
        }
        appendItems(items);
        updateAdapterData(getCurrentItems());
    }

    /**
     * Card type "5" with page type "3". Each spot's first image becomes the thumbnail, so a spot
     * without images throws, and the catch drops the whole page.
     */
    private void parseSpotResults(ModelSearch searchGet) {
        try {
            Items[] items = new Items[searchGet.getNordevia().getData().getSpots_list().getSpotListData().getSpots().length];
            totalCount = (searchGet.getNordevia().getData() != null && searchGet.getNordevia().getData().getSpots_list() != null
                    && searchGet.getNordevia().getData().getSpots_list().getTotal_spots_count() != null)
                    ? Integer.parseInt(searchGet.getNordevia().getData().getSpots_list().getTotal_spots_count()) : 0;
            ModelSearch.SpotListData.Spots[] spot = searchGet.getNordevia().getData().getSpots_list().getSpotListData().getSpots();
            for (int i = 0; i < spot.length; i++) {
                ContainerData data = new ContainerData();
                Items item = new Items();
                ModelsData modelsData = new ModelsData();
                MixCMSCard mixCMSCard = new MixCMSCard();
                data.setCard_type("5");
                data.setContainerLayout("grid");
                mixCMSCard.setTitle(spot[i].getSpot_name());
                mixCMSCard.setId(spot[i].getId());
                mixCMSCard.setPageType("3");
                Profile profile = new Profile();
                profile.setThumbnailImage(spot[i].getSpots_images()[0].getSpot_specific_image_url());
                mixCMSCard.setImage(profile);
                modelsData.setMixCMSCard(mixCMSCard);
                item.setModelsData(modelsData);
                item.setItem_type("5");
                Items[] dataItems = new Items[1];
                dataItems[0] = item;
                data.setItems(dataItems);
                item.setData(data);
                items[i] = item;
            }
            appendItems(items);
            updateAdapterData(getCurrentItems());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Card type "5" with page type "2". City name, unique spot identifier and image URL fill each
     * card, and totalCount comes from the getaway count.
     */
    private void parseWeekendGetaways(ModelSearch searchGet) {
        try {
            Items[] items = new Items[searchGet.getNordevia().getData().getWeekendGetaways().getData().length];
            totalCount = (searchGet.getNordevia().getData() != null && searchGet.getNordevia().getData().getWeekendGetaways() != null
                    && searchGet.getNordevia().getData().getWeekendGetaways().getCount() != null)
                    ? Integer.parseInt(searchGet.getNordevia().getData().getWeekendGetaways().getCount()) : 0;
            Weekend_getaways[] weekendGetaways = searchGet.getNordevia().getData().getWeekendGetaways().getData();
            for (int i = 0; i < weekendGetaways.length; i++) {
                ContainerData data = new ContainerData();
                Items item = new Items();
                ModelsData modelsData = new ModelsData();
                MixCMSCard mixCMSCard = new MixCMSCard();
                data.setCard_type("5");
                data.setContainerLayout("grid");
                mixCMSCard.setTitle(weekendGetaways[i].getCityName());
                mixCMSCard.setId(weekendGetaways[i].getUniqueSpotIdentifier());
                mixCMSCard.setPageType("2");
                Profile profile = new Profile();
                profile.setThumbnailImage(weekendGetaways[i].getFullUrl());
                mixCMSCard.setImage(profile);
                modelsData.setMixCMSCard(mixCMSCard);
                item.setModelsData(modelsData);
                item.setItem_type("5");
                Items[] dataItems = new Items[1];
                dataItems[0] = item;
                data.setItems(dataItems);
                item.setData(data);
                items[i] = item;
            }
            appendItems(items);
            updateAdapterData(getCurrentItems());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true shows the adapter's loading footer; false removes it.
     */
    public void managePaginationLoader(boolean isAdd) {
        adapter.stopLoadingFooter(isAdd);
    }

    /**
     * Sends the value unless it is empty or the text "false"; a null value throws, and the catch
     * skips the event.
     */
    private void sendApiCallEvent(String ctrResponse) {
        try {
            if (ctrResponse.length() > 0 && !ctrResponse.equals(String.valueOf(false)))
                GAnalytics.trackEventOnMongo(getGaCategory(pageType), context.getString(R.string.action_ApiCall), ctrResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the container JSON for events from the group at groupIndex. Null id, type, sub type
     * or sequence become "", so the JSON always has all four keys.
     */
    private String buildContainerInfo(int groupIndex) {
        JsonObject container;
        container = new JsonObject();
        container.addProperty("id", getCurrentItems()[groupIndex].getData().getId() != null ? getCurrentItems()[groupIndex].getData().getId() : "");
        container.addProperty("type", getCurrentItems()[groupIndex].getItem_type() != null ? getCurrentItems()[groupIndex].getItem_type() : "");
        container.addProperty("sub_type", getCurrentItems()[groupIndex].getSub_type() != null ? getCurrentItems()[groupIndex].getSub_type() : "");
        container.addProperty("sequence", getCurrentItems()[groupIndex].getSequence() != null ? getCurrentItems()[groupIndex].getSequence() : "");
        return container.toString();
    }

    /**
     * Only the first page sends a screen view. The location name is used, then the region, with
     * spaces turned into hyphens ("New Delhi" gives "New-Delhi"), and the page-level title when
     * both are empty.
     */
    private void sendSearchScreenView(int offset, ModelSearch searchGet) {
        String title = "";
        String region = "";
        if (offset == 0) {
            try {
                title = searchGet.getNordevia().getData().getLocation().getName();
                region = searchGet.getNordevia().getData().getLocation().getRegion();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (title != null && title.length() > 0)
                sendScreenView(title.replaceAll(" ", "-"));
            else if (region != null && region.length() > 0)
                sendScreenView(region.replaceAll(" ", "-"));
            else
                sendScreenView();
        }
    }

    /**
     * The decoration receives the same array before the adapter, so margins are computed for the
     * rows the adapter will bind.
     */
    private void updateAdapterData(Items[] items) {
        if (marginDecoration != null)
            marginDecoration.setListResponse(items);
        adapter.setData(items);
    }

    /**
     * Grid layouts insert the cards as separate rows right after index. Other layouts replace the
     * container's own cards.
     */
    private void updateContainerItems(boolean isGrid , Items[] items , int index) {
        if (isGrid)
            if(pageType.equalsIgnoreCase("17"))
                customListData.getData().setItems(insertItems(getCurrentItems(), items, index + 1));
            else
                itemsData.setItems(insertItems(getCurrentItems(), items, index + 1));
        else
            getCurrentItems()[index].getData().setItems(items);
    }

    /**
     * Configures the GridLayoutManager span size for each container based on
     * its containerLayout ("grid" vs other) and cardsPerRowApp values.
     */
    private void configureSpanLookup(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Full width is the default for header, footer and out-of-range rows, and for any
                // container that is not "grid".
                int spanSize = layoutManager.getSpanCount();
                try {
                    // Shift index back by 1 when a header panel occupies position 0
                    if (adapter != null && adapter.getHeaderVisiblity())
                        position -= 1;

                    // After the header shift, a position outside the array, such as the loading
                    // footer past the last container, gets the full row.
                    if (position < 0
                            || getCurrentItems() == null
                            || getCurrentItems().length <= 0
                            || position >= getCurrentItems().length) {
                        return spanSize;
                    }

                    String containerLayout = getCurrentItems()[position].getData().getContainerLayout();
                    String cardsPerRowRaw = getCurrentItems()[position].getData().getCardsPerRowApp();
                    int cardsPerRow = 2;

                    if (cardsPerRowRaw != null && cardsPerRowRaw.length() > 0) {
                        // The value may be fractional text: "3.0" parses to 3, giving 120/3 = 40
                        // spans per card. Without a value, two per row gives 60.
                        cardsPerRow = (int) Float.parseFloat(cardsPerRowRaw);
                    }

                    if (containerLayout != null
                            && containerLayout.length() > 0
                            && containerLayout.equalsIgnoreCase("grid")) {
                        // Counts over 120 round down to 0 and are raised to 1 span. A count of 0
                        // makes the division throw, and the catch returns the full row.
                        spanSize = Math.max(1, layoutManager.getSpanCount() / cardsPerRow);
                    }
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
                return spanSize;
            }
        });
    }

}
