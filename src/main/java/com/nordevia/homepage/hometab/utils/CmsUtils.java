/*
 * Drives a RecyclerView of CMS sections for several screen modes picked by cmsType: "home", "17"
 * (a custom list), "search", or anything else. The main constructor binds the owner's listener,
 * builds the adapter, the API clients and the paging scroll listener, then sends a screen view.
 * callApi, callListApi and callSearchApi start network loads; their callbacks turn responses into
 * Items, merge them into homeData or customList (chosen by getItemsArray and appendItems), push
 * the array to the adapter, and loadSections then fetches the contents of each empty trip or
 * collection section. Adapter click callbacks handle messaging, follow, wishlist, contest and
 * coupon actions. They store section and item indexes so the onActivityResult methods can finish
 * an action after login.
 */
package com.nordevia.homepage.hometab.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.nordevia.collections.api.CollectionsAPI;
import com.nordevia.collections.model.Collection;
import com.nordevia.collections.model.CollectionModel;
import com.nordevia.collections.model.Count;
import com.nordevia.collections.model.HotelData;
import com.nordevia.collections.model.TripData;
import com.nordevia.collections.utils.CollectionListener;
import com.nordevia.common.Connectivity;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.custompage.apis.GetList;
import com.nordevia.custompage.models.CustomList;
import com.nordevia.database.DB;
import com.nordevia.homepage.hometab.AdapterHomeTab;
import com.nordevia.homepage.hometab.apis.CouponRedeem;
import com.nordevia.homepage.hometab.apis.GetItems;
import com.nordevia.homepage.hometab.models.CollectionData;
import com.nordevia.homepage.hometab.models.ContainerData;
import com.nordevia.homepage.hometab.models.ContestData;
import com.nordevia.homepage.hometab.models.CouponsData;
import com.nordevia.homepage.hometab.models.Items;
import com.nordevia.homepage.hometab.models.ItemsData;
import com.nordevia.homepage.hometab.models.MixCMSCard;
import com.nordevia.homepage.hometab.models.ModelsData;
import com.nordevia.hotels.data.Hotels;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.popup.CouponDialog;
import com.nordevia.loginsignup.ActivityLoginSignupHome;
import com.nordevia.messenger.forum.model.ModelUser;
import com.nordevia.messenger.forum.model.Profile;
import com.nordevia.nearmetrips.model.Weekend_getaways;
import com.nordevia.newsfeed.models.Newsfeed;
import com.nordevia.newsfeed.models.TripCard;
import com.nordevia.profile.Api.FollowUnFollowAPI;
import com.nordevia.profile.Api.UserProfileUpdateAPI;
import com.library.commonlib.CustomLinkMovementMethod;
import com.nordevia.search.api.SearchVolleyAPI;
import com.nordevia.search.models.Location;
import com.nordevia.search.models.ModelSearch;
import com.nordevia.search.models.ModelsHotels;
import com.nordevia.utils.NewsfeedRecyclerOnScrollListener;
import com.nordevia.viewtrips.api.WishlistTripAPI;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Implements CollectionListener so that collection section results from collectionsApi come back
 * through onCompleteRequest.
 */
public class CmsUtils implements CollectionListener {
    /**
     * searchType stays null outside search mode; the items callback and loadMoreItems use that
     * null check to choose their search or CMS behaviour. sortType starts empty and is set by
     * applyHomeNewsfeed once the last page is reached.
     */
    private String userAuth, userHandle, listName, cmsType, sortType = "", searchType, searchKeyword, searchCity;
    private Context context;
    private RecyclerView recyclerView;
    private AdapterHomeTab adapter;
    private CmsHomeListener homeListener;
    private CmsListener listener;
    private CmsCustomPageListener customPageListener;
    private SearchListener searchListener;
    private GetItems itemsApi;
    /**
     * Cast by bindListener to whichever listener interface matches cmsType; if the owner doesn't
     * implement it, that listener field stays null.
     */
    private Object owner = null;
    private CustomList customList = new CustomList();
    private GetList listApi;
    private DB db;
    private ViewTripUtils viewTripUtils = new ViewTripUtils();
    /**
     * Section and item positions of a pending click, kept so the matching onActivityResult method
     * can find the same card after the login screen returns; -1 until a click sets them.
     */
    private int contestSectionIndex = -1, contestItemIndex = -1, wishSectionIndex = -1, wishItemIndex = -1, followSectionIndex = -1, followItemIndex = -1;
    private FollowUnFollowAPI followApi;
    private WishlistTripAPI wishlistApi;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private Preferences preferences;
    private Utils utils = new Utils();
    private String itemsId;
    private CollectionsAPI collectionsApi;
    private FrameLayout progressLayout;
    private TextView couponCodeText, warningText;
    private ButtonFlat confirmButton;
    private CouponDialog couponDialog;
    private CouponRedeem redeemApi;
    private SearchVolleyAPI searchApi;
    private JSONObject requestJson = null;
    /**
     * totalCount holds the record total of the latest search response; pageNumber counts pages in
     * NestedScrollView mode; searchPage counts the extra newsfeed pages loaded for the last
     * section after lastPageReached.
     */
    private int totalCount = 0, pageNumber = 0, searchPage = 1;
    /**
     * lastPageReached switches paging from the items API to paging the last newsfeed section;
     * loadingMore keeps the nested scroll callback from requesting the same page twice.
     */
    private boolean lastPageReached = false, loadingMore = false;
    /**
     * Item store for every cmsType except "17", which uses customList instead.
     */
    private ItemsData homeData = new ItemsData();
    private NewsfeedRecyclerOnScrollListener scrollListener;
    private Gson gson = new Gson();
    private HomeTabUtils homeTabUtils = new HomeTabUtils();
    /**
     * Null until setNestedScrollListener supplies one; setupScrollListener picks its paging mode
     * from this.
     */
    private NestedScrollView nestedScrollView = null;

    /**
     * Sets only the context. No adapter, API clients or listeners are created, so only helpers
     * that need nothing beyond context and the field initialisers, such as getGaCategory or
     * sendGaEvent, apply to an instance built this way.
     */
    public CmsUtils(Context context) {
        this.context = context;

    }

    /**
     * The owner implements this when cmsType is "home"; the adapter forwards location and draft
     * clicks to it, and the loader calls toggle its progress view.
     */
    public interface CmsHomeListener {
        void onHomeLocationClick();

        void onHomeLocationSaveClick();

        void onDraftClickListener(String type, String title);

        void manageLoader(boolean flag);
    }

    /**
     * Fallback listener for any cmsType other than "home", "17" or "search"; only the loader is
     * reported.
     */
    public interface CmsListener {
        void manageLoader(boolean flag);
    }

    /**
     * Used in "search" mode; onNoDataFound is called from the search callback when a result set
     * turns out empty.
     */
    public interface SearchListener {
        void manageLoader(boolean flag);

        void onNoDataFound();
    }

    /**
     * Used when cmsType is "17"; receives the list metadata before its items are fetched.
     */
    public interface CmsCustomPageListener {
        void onGetListApiResponse(CustomList response);

        void manageLoader(boolean flag);
    }


    /**
     * The recyclerView must already have a LinearLayoutManager, because setupScrollListener casts
     * to it. bindListener runs first so that adapter callbacks find their listener. initApis runs
     * before setupScrollListener because scroll paging calls the items and search clients.
     */
    public CmsUtils(Context context, Object owner, RecyclerView recyclerView, String cmsType, String itemsId, String authVal, String handleUrl, DB db, Preferences preferences) {
        this.context = context;
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.cmsType = cmsType;
        this.itemsId = itemsId;
        this.userAuth = authVal;
        this.userHandle = handleUrl;
        this.preferences = preferences;
        this.db = db;
        // Passing false for loaderShouldBind only caches the listener and leaves the owner's
        // loader untouched.
        bindListener(false, false);
        initAdapter();
        initApis();
        setupScrollListener();
        sendScreenView();
    }

    /**
     * Each client is an anonymous subclass whose callbacks read and write this instance's shared
     * state, so every request's results land in the same store and adapter.
     */
    private void initApis() {
        initListApi();
        initItemsApi();
        initCollectionsApi();
        initRedeemApi();
        initSearchApi();
        followApi = new FollowUnFollowAPI();
        wishlistApi = new WishlistTripAPI();
    }

    /**
     * The callback routes on the searchType saved by callSearchApi. Types without a case, such as
     * "eat" or "gallery", append nothing but still hide the loaders. An exception anywhere,
     * including in applyHotelSearch, which has no catch of its own, falls to the outer catch,
     * which also hides both loaders so no spinner is left showing.
     */
    private void initSearchApi() {
        searchApi = new SearchVolleyAPI() {
            @Override
            protected void OnComplete(String type, ModelSearch response) {
                try {
                    switch (searchType) {
                        case "trip":
                            applyTripSearch(response);
                            break;
                        case "hotel":
                            applyHotelSearch(response);
                            break;
                        case "spot":
                            applySpotSearch(response);
                            break;
                        case "getaway":
                            applyGetawaySearch(response);
                            break;
                    }
                    bindListener(true, false);
                    managePaginationLoader(false);
                    // Trip, hotel and getaway searches report no data when the server total is 0,
                    // e.g. no_of_records "0". Spot searches instead check that this page had no
                    // spots and the adapter is still empty, so an empty later page after earlier
                    // results is not reported.
                    if (totalCount == 0 && !searchType.equals("spot")) {
                        searchListener.onNoDataFound();

                    } else if (searchType.equals("spot")) {
                        try {
                            if (response.getNordevia().getData().getSpots_list().getSpotListData().getSpots().length == 0 && adapter.getItemCount() == 0) {
                                searchListener.onNoDataFound();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    bindListener(true, false);
                    managePaginationLoader(false);
                }

            }
        };
    }

    /**
     * Both outcomes call back into redeemCouponDialog with only one argument non-null, which
     * updates the dialog that is already showing instead of building a new one.
     */
    private void initRedeemApi() {
        redeemApi = new CouponRedeem() {
            @Override
            protected void OnComplete(String result) {
                redeemCouponDialog(null, result, null);
            }

            @Override
            protected void OnFailed(String errorResult) {
                redeemCouponDialog(null, null, errorResult);
            }
        };
    }

    /**
     * The overrides are empty because results for collection sections arrive through
     * CollectionListener.onCompleteRequest on this object, passed in the constructor.
     */
    private void initCollectionsApi() {
        collectionsApi = new CollectionsAPI(this) {
            @Override
            protected void OnCompleteTrips(TripData model, TripData.Count count) {

            }

            @Override
            protected void OnCompleteHotels(HotelData model, HotelData.Count count) {

            }
            @Override
            protected void OnComplete(Collection[] model, Count count) {

            }

            @Override
            protected void onNoInternet() {

            }

            @Override
            protected void onNoData() {
            }
        };
    }

    /**
     * Merges a page into the store in one of three ways. In search mode, the response items go
     * before the existing items. With items already present, the page is appended and lastIndex
     * marks where the new sections start, so with 5 sections present and 5 new ones, loadSections
     * scans indexes 5 to 9. On the first load the store is replaced.
     */
    private void initItemsApi() {
        itemsApi = new GetItems() {
            @Override
            protected void OnComplete(boolean isRefresh, ItemsData response) {
                int lastIndex = 0;
                if (searchType != null) {
                    homeData.setItems(concat(response.getItems(), homeData.getItems()));
                } else {
                    if (getItemsArray().length > 0) {
                        lastIndex = getItemsArray().length;
                        appendItems(response.getItems());
                    } else {
                        if (cmsType.equalsIgnoreCase("17")) {
                            // For "17", only the items array is replaced, so the description and
                            // counts from the list response stay in customList.
                            customList.getData().setItems(response.getItems());
                        } else {
                            homeData = response;
                        }
                    }
                    managePaginationLoader(false);
                }
                // Hides the owner's main loader whichever branch ran; the footer loader is hidden
                // above only outside search mode.
                bindListener(true, false);
                adapter.setData(getItemsArray());
                loadSections(lastIndex);
                // Clears the guard that the nested scroll listener set, allowing the next page
                // request.
                loadingMore = false;
            }

            @Override
            protected void OnFailed(boolean isRefresh, String response) {
                bindListener(true, false);
                managePaginationLoader(false);
            }


            // Home sections go through applyHomeNewsfeed, which can switch to last-page paging;
            // other modes fill the section at sectionIndex in place.
            @Override
            protected void OnCompleteNewsFeed(int sectionIndex, Newsfeed response, String type, boolean isLastItem) {
                if (cmsType.equalsIgnoreCase("home")) {
                    applyHomeNewsfeed(sectionIndex, response, type, isLastItem);
                } else {
                    applyTripNewsfeed(sectionIndex, response);
                }
            }

            // Drops the section whose newsfeed failed, matching by sectionId, so an empty section
            // isn't left in the list.
            @Override
            protected void OnFailedNewsFeed(String errorMessage, int sectionIndex, String sectionId) {
                removeItemById(sectionIndex, sectionId);
                adapter.setData(getItemsArray());
                managePaginationLoader(false);

            }
        };
    }

    /**
     * The list request is the first step for "17": the response replaces customList, its list_id
     * becomes itemsId, the description goes to the adapter, and the items are then requested from
     * offset 0. A null response only hides the loader.
     */
    private void initListApi() {
        listApi = new GetList() {
            @Override
            protected void OnComplete(boolean isRefresh, CustomList response) {
                bindListener(true, false);
                if (response != null) {
                    customList = response;
                    itemsId = response.getData().getList_id();
                    adapter.setDescription(customList.getData().getDescription());
                    itemsApi.GetItems(context, itemsId, 0, userAuth, userHandle);
                    customPageListener.onGetListApiResponse(response);
                }
            }

            @Override
            protected void OnFailed(boolean isRefresh, String response) {
                bindListener(true, false);
            }
        };
    }

    /**
     * Every click callback looks up its card as
     * getItemsArray()[section].getData().getItems()[pos], so the indexes refer to whichever store
     * matches cmsType.
     */
    private void initAdapter() {
        adapter = new AdapterHomeTab(context, cmsType) {
            @Override
            protected void onItemClick(View view, String name, String title, String id, String type) {

            }

            @Override
            protected void onHomeLocationClick() {
                homeListener.onHomeLocationClick();
            }

            @Override
            protected void onHomeLocationSaveClick() {
                homeListener.onHomeLocationSaveClick();
            }

            @Override
            protected void onDraftClickListener(String type, String title) {
                homeListener.onDraftClickListener(type, title);
            }

            // Needs a connection and a logged-in user; otherwise the login id is set to "-2" and
            // the login screen is started with request code 90. No indexes are stored for this
            // action.
            @Override
            protected void onClickMessage(int section, int pos) {
                if (Connectivity.isConnected(context)) {
                    String userId = preferences.get("loginUserId");
                    if (Utils.isUserLoggedIn(userId)) {
                        ModelUser user = getItemsArray()[section].getData().getItems()[pos].getModelsData().getUserData();
                        sendGaEvent("send_message_" + user.getUserId(), context.getResources().getString(R.string.click));
                        Utils.manageMessengerIntent(context, null, user.getUserId(), user.getFull_name(),
                                null, "", "");
                    } else {
                        preferences.set("loginUserId", "-2").commit();
                        ((Activity) context).startActivityForResult(new Intent(context, ActivityLoginSignupHome.class), 90);
                    }
                } else {
                    Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }


            // Stores the card's position so onActivityResultContest can mark it participated. The
            // first button of the contest's list is sent as JSON, which needs a non-empty button
            // list.
            @Override
            protected void onClickContest(int section, int pos) {
                contestItemIndex = pos;
                contestSectionIndex = section;
                ContestData data = getItemsArray()[section].getData().getItems()[pos].getModelsData().getContestData();
                Intent intent = new Intent(context, FullPageDialog.class);
                intent.putExtra("contest_id", data.getId());
                intent.putExtra("is_participated", data.getIs_participated());
                intent.putExtra("extra", gson.toJson(data.getButtonList()[0]));
                intent.putExtra("header_text", "Contest");
                intent.putExtra("required_credit", data.getRequired_credits());
                intent.putExtra("page_type", "contest");
                ((Activity) context).startActivityForResult(intent, 113);
                ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }

            // Indexes are stored only when login is needed, so onActivityResultfollow can replay
            // the follow after request 87 returns.
            @Override
            protected void onClickFollow(int section, int pos) {
                if (Connectivity.isConnected(context)) {
                    String userId = preferences.get("loginUserId");
                    if (Utils.isUserLoggedIn(userId)) {
                        followUser(section, pos);
                    } else {
                        followSectionIndex = section;
                        followItemIndex = pos;
                        preferences.set("loginUserId", "-2").commit();
                        ((Activity) context).startActivityForResult(new Intent(context, ActivityLoginSignupHome.class), 87);
                    }
                } else {
                    Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            // Indexes are stored before tripWishList does its own login check, so
            // onActivityResultwishlist can replay the action after login.
            @Override
            protected void onClickWishList(int section, int pos) {
                wishSectionIndex = section;
                wishItemIndex = pos;
                TripCard data = getItemsArray()[section].getData().getItems()[pos].getModelsData().getTripData();
                if (data != null) {
                    tripWishList(data);
                }
            }

            @Override
            protected void onClickRedeem(int section, int pos) {
                try {
                    CouponsData data = getItemsArray()[section].getData().getItems()[pos].getModelsData().getCouponsData();
                    // Both result and error are null, which makes redeemCouponDialog build a new
                    // dialog for this coupon.
                    redeemCouponDialog(data, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
    }

    /**
     * Assigns only the listener that matches cmsType; the others stay null. With loaderShouldBind
     * false the listener is just cached; with true, loaderFlag is also forwarded to its
     * manageLoader. A null cmsType or any other exception is caught and only printed.
     */
    private void bindListener(boolean loaderShouldBind, boolean loaderFlag) {
        try {
            if (cmsType.equalsIgnoreCase("home")) {
                if (owner instanceof CmsHomeListener) {
                    homeListener = (CmsHomeListener) owner;
                    if (loaderShouldBind)
                        homeListener.manageLoader(loaderFlag);
                }
            } else if (cmsType.equalsIgnoreCase("17")) {
                if (owner instanceof CmsCustomPageListener) {
                    customPageListener = (CmsCustomPageListener) owner;
                    if (loaderShouldBind)
                        customPageListener.manageLoader(loaderFlag);
                }
            } else if (cmsType.equalsIgnoreCase("search")) {
                if (owner instanceof SearchListener) {
                    searchListener = (SearchListener) owner;
                    if (loaderShouldBind)
                        searchListener.manageLoader(loaderFlag);
                }
            } else {
                if (owner instanceof CmsListener) {
                    listener = (CmsListener) owner;
                    if (loaderShouldBind)
                        listener.manageLoader(loaderFlag);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks between two paging modes. With a NestedScrollView, a page is due when the last child's
     * bottom equals the viewport bottom: a child bottom of 2400, height 800 and scrollY 1600 give
     * a diff of 0. Otherwise, a RecyclerView scroll listener drives paging.
     */
    private void setupScrollListener() {
        if (nestedScrollView != null) {
            nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                    int diff = (view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView
                            .getScrollY()));
                    if (diff == 0) {
                        // loadingMore is set before the request and cleared in the items callback,
                        // so further scroll events at the bottom don't raise pageNumber again.
                        if (!loadingMore) {
                            loadingMore = true;
                            pageNumber++;
                            loadMoreItems(pageNumber);
                        }
                    }
                }
            });
        } else {
            // The reported page is shifted down by 2 before use: page 3 becomes 1, which is offset
            // 10. Page 2 becomes 0, which loadMoreItems ignores outside last-page mode.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            scrollListener = new NewsfeedRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onHide() {
                }

                @Override
                public void onShow() {
                }

                @Override
                public void onScroll() {
                }

                @Override
                public void onLoadMore(int current_page) {
                    loadMoreItems(current_page - 2);
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * The offset is always page times 10. A search pages while page*10 is below totalCount; with
     * totalCount 25, pages 1 and 2 load and page 3 stops. Spot searches keep paging regardless.
     * CMS items page while page*10 is below the server item count. After lastPageReached, pages
     * above 1 page the last section's newsfeed at searchPage*10. Offline, only the footer loader
     * is hidden.
     */
    private void loadMoreItems(int current_page) {
        try {
            if (Utils.isNetworkConnectedMainThred(context)) {
                if (!lastPageReached) {
                    if (searchType != null && current_page > 0 && (current_page * 10 < totalCount
                            || searchType.equals("spot"))) {
                        managePaginationLoader(true);
                        callSearchApiWithOffSet(String.valueOf(current_page * Integer.parseInt("10")));
                    } else if (current_page > 0 && current_page * 10 < getTotalItemCount()) {
                        managePaginationLoader(true);
                        itemsApi.GetItems(context, itemsId, current_page * 10, userAuth, userHandle);
                    }
                } else {
                    if (current_page > 1) {
                        managePaginationLoader(true);
                        // Uses the last section's id and request JSON, and the sortType saved by
                        // applyHomeNewsfeed, then moves searchPage on so the next call asks for
                        // the following 10.
                        loadNewsfeedSection(searchPage * 10, sortType, (getItemsArray().length - 1), getItemsArray()[getItemsArray().length - 1].getId(), getItemsArray()[getItemsArray().length - 1].getData().getRequest_json());
                        searchPage++;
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

    /**
     * The action is chosen from the card's current is_follow: true sends "unfollow", false sends
     * "follow", with a matching analytics action such as "follow_" plus the user id. The card's
     * flag is not changed here.
     */
    private void followUser(int section, int position) {
        try {
            ModelUser user = getItemsArray()[section].getData().getItems()[position].getModelsData().getUserData();
            sendGaEvent((user.getIs_follow() ? "unfollow_" + user.getId() : "follow_" + user.getId()), context.getResources().getString(R.string.follow));
            followApi.createFollowUnFollow(context, userAuth, userHandle, user.getId(), (user.getIs_follow() ? "unfollow" : "follow"));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * A card whose is_wished is "1" is removed, anything else is added. The offline copy in db is
     * updated first, then the API is called with the matching add or remove string. Logged-out
     * users get login id "-2" and the login screen with request 89; the card's is_wished is not
     * changed here.
     */
    public void tripWishList(TripCard wishedCard) {
        try {
            String loginId = preferences.get("loginUserId");
            if (Utils.isUserLoggedIn(loginId)) {
                String feeturl = wishedCard.getFull_url();
                String slug = wishedCard.getTrip_slug();
                if (wishedCard.getIs_wished().equals("1")) {
                    sendGaEvent("remove_" + slug, context.getResources().getString(R.string.wishlist));
                    viewTripUtils.saveTripOffline(context, false, db, slug, loginId, feeturl);
                } else {
                    sendGaEvent("add_" + slug, context.getResources().getString(R.string.wishlist));
                    viewTripUtils.saveTripOffline(context, true, db, slug, loginId, feeturl);
                }
                wishlistApi.wishlistTrips(context, userHandle, userAuth, slug, "trip",
                        wishedCard.getIs_wished().equals("1") ? context.getResources().getString(R.string.removewishlist)
                                : context.getResources().getString(R.string.addwishlist));

            } else {
                preferences.set("loginUserId", "-2").commit();
                ((Activity) context).startActivityForResult(new Intent(context, ActivityLoginSignupHome.class), 89);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    public void callApi(int offset) {
        itemsApi.GetItems(context, itemsId, offset, userAuth, userHandle);

    }

    /**
     * Replaces itemsId, so later pages from loadMoreItems use this id too.
     */
    public void callApi(int offset, String urlId) {
        this.itemsId = urlId;
        itemsApi.GetItems(context, itemsId, offset, userAuth, userHandle);
    }

    /**
     * The string passed in is also kept as listName, which sendGaEvent uses as an action prefix
     * for "17".
     */
    public void callListApi(String itemsId, int offset) {
        this.listName = itemsId;
        listApi.GetListData(context, itemsId, offset, userAuth, userHandle);
    }

    /**
     * Saves the search terms so callSearchApiWithOffSet can request later pages with the same
     * query. The first page always uses offset "0". Exactly one type flag is "1" when searchType
     * is one of the listed types, and a null or empty city or keyword is sent as "".
     */
    public void callSearchApi(String keyword, String city, String type, JSONObject requestJson) {
        this.searchType = type;
        this.requestJson = requestJson;
        this.searchKeyword = keyword;
        this.searchCity = city;
        searchApi.getSearchResult(context, preferences.get("loginUserId"), userAuth,
                city != null && city.length() > 0 ? city : "",
                "0",
                typeFlag("trip"), typeFlag("hotel"), typeFlag("spot"), typeFlag("eat"), typeFlag("gallery"),
                "0", typeFlag("getaway"), requestJson, true, (keyword != null ? keyword : ""));
    }

    /**
     * Returns "1" only for the active search type: with searchType "hotel", typeFlag("hotel") is
     * "1" and the other types are "0". A null searchType gives "0" for every type.
     */
    private String typeFlag(String type) {
        return type.equals(searchType) ? "1" : "0";
    }

    /**
     * Same request as callSearchApi but with the stored keyword, city, type and JSON, so it only
     * works after callSearchApi has set them.
     */
    public void callSearchApiWithOffSet(String offset) {
        searchApi.getSearchResult(context, preferences.get("loginUserId"), userAuth,
                searchCity != null && searchCity.length() > 0 ? searchCity : "",
                offset,
                typeFlag("trip"), typeFlag("hotel"), typeFlag("spot"), typeFlag("eat"), typeFlag("gallery"),
                "0", typeFlag("getaway"), requestJson, true, (searchKeyword != null ? searchKeyword : ""));
    }


    /**
     * Reloads credentials first, then marks the card stored by onClickContest as participated. If
     * no contest was clicked, the -1 indexes throw and the exception is only printed.
     */
    public void onActivityResultContest() {
        try {
            onActivityResultLogin();
            getItemsArray()[contestSectionIndex].getData().getItems()[contestItemIndex].getModelsData()
                    .getContestData().setIs_participated("true");
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Runs only if the user is now logged in. It replays tripWishList on the stored card while the
     * card still holds its old is_wished value, then sets the flag to "1" and refreshes the
     * adapter.
     */
    public void onActivityResultwishlist() {
        if (Utils.isUserLoggedIn(preferences.get("loginUserId"))) {
            try {
                onActivityResultLogin();
                TripCard data = getItemsArray()[wishSectionIndex].getData().getItems()[wishItemIndex].getModelsData().getTripData();
                if (data != null) {
                    tripWishList(data);
                    getItemsArray()[wishSectionIndex].getData().getItems()[wishItemIndex].getModelsData()
                            .getTripData().setIs_wished("1");
                    adapter.setData(getItemsArray());
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }


    /**
     * Replays followUser for the stored card before setting is_follow to true, so the request is
     * chosen from the card's state before login.
     */
    public void onActivityResultfollow() {
        try {
            if (Utils.isUserLoggedIn(preferences.get("loginUserId"))) {
                onActivityResultLogin();
                followUser(followSectionIndex, followItemIndex);
                getItemsArray()[followSectionIndex].getData().getItems()[followItemIndex].getModelsData().getUserData().setIs_follow(true);
                adapter.setData(getItemsArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the auth and handle for the current login id from db; requests made after a login
     * need these new values.
     */
    public void onActivityResultLogin() {
        try {
            String loginId = preferences.get("loginUserId");
            userAuth = Utils.LoginUserAuth(db, loginId);
            userHandle = Utils.LoginUserHandle(db, loginId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendGaEvent(String action, String label) {
        sendGaEvent(cmsType, action, label);
    }

    /**
     * For "17" with a known listName, the action gets that name as a prefix: listName "beaches"
     * and action "add_goa" send "beaches_add_goa". The category always comes from getGaCategory.
     */
    public void sendGaEvent(String type, String action, String label) {
        if (type.equalsIgnoreCase("17") && listName != null && listName.length() > 0)
            analytics.sendCmsEvents(getGaCategory(type), listName + "_" + action, label);
        else
            analytics.sendCmsEvents(getGaCategory(type), action, label);
    }

    private void sendScreenView() {
        GAnalytics.sendScreenView(getGaCategory(cmsType), UILApplication.uil);
    }

    /**
     * Maps a mode to an analytics category string resource. A search is refined by searchType, so
     * searchType "hotel" gives category_hotellist, while an unlisted type such as "eat" keeps
     * category_search. Types without a case return "".
     */
    public String getGaCategory(String type) {
        String category = "";
        switch (type) {
            case "search":
                category = context.getResources().getString(R.string.category_search);
                if (searchType != null && searchType.length() > 0) {
                    if (searchType.equalsIgnoreCase("trip")) {
                        category = context.getResources().getString(R.string.category_triplist);
                    } else if (searchType.equalsIgnoreCase("hotel")) {
                        category = context.getResources().getString(R.string.category_hotellist);
                    } else if (searchType.equalsIgnoreCase("getaway")) {
                        category = context.getResources().getString(R.string.category_getawayslist);
                    } else if (searchType.equalsIgnoreCase("spot")) {
                        category = context.getResources().getString(R.string.category_placelist);
                    }
                }
                break;
            case "17":
                category = context.getResources().getString(R.string.category_custom_page);
                break;
            case "hotel":
                category = context.getResources().getString(R.string.category_hotelsearch);
                break;
            case "home":
                category = context.getResources().getString(R.string.category_home);
                break;
        }
        return category;
    }

    public void setSearchLocationModel(Location locationModel) {
        if (adapter != null) {
            adapter.setLocationModel(locationModel);
        }
    }

    /**
     * Removes the RecyclerView's paging listener before switching to nested-scroll paging, so the
     * two modes don't both request pages.
     */
    public void setNestedScrollListener(NestedScrollView nestedScrollView) {
        recyclerView.clearOnScrollListeners();
        this.nestedScrollView = nestedScrollView;
        setupScrollListener();
    }


    /**
     * Wraps each trip as its own single-card "ListCard" section. Before the last page, these cards
     * become the items of the section whose id equals sectionId. On the last page, lastPageReached
     * is set, the section's type picks the sortType used for later pages, and the cards are
     * appended as new top-level sections.
     */
    private void applyHomeNewsfeed(int sectionIndex, Newsfeed response, String sectionId, boolean isLastItem) {
        Items[] items = new Items[response.getData().length];
        for (int i = 0; i < response.getData().length; i++) {
            ContainerData data = new ContainerData();
            data.setCard_type("ListCard");
            items[i] = new Items();
            ModelsData modelsData = new ModelsData();
            modelsData.setTripData(response.getData()[i].getTripCard());
            items[i].setModelsData(modelsData);
            items[i].setItem_type("ListCard");
            data.setItems(new Items[]{items[i]});
            items[i].setData(data);
        }
        // Once lastPageReached is set, this stays true, so every later newsfeed page is appended
        // at the end.
        if (!isLastItem(isLastItem)) {
            for (int i = 0; i < homeData.getItems().length; i++) {
                if (sectionId.equals(homeData.getItems()[i].getId())) {
                    homeData.getItems()[i].getData().setItems(items);
                    break;
                }
            }
        } else {
            lastPageReached = true;
            String type = "";
            if (sectionId != null) {
                try {
                    for (int m = 0; m < homeData.getItems().length; m++) {
                        if (sectionId.equals(homeData.getItems()[m].getId())) {
                            type = homeData.getItems()[m].getData().getType();
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Uses the same type-to-sort mapping as loadSections; an unknown or empty type leaves
            // sortType as it was.
            switch (type) {
                case "Recommended Trips":
                    sortType = "recommended";
                    break;
                case "Trending Trips":
                    sortType = "trending";
                    break;
                case "Featured Trips":
                    sortType = "featured";
                    break;
                case "Latest Trips":
                    sortType = "recent";
                    break;
            }
            homeData.setItems(concat(homeData.getItems(), items));
        }
        // Reads homeData directly rather than through getItemsArray, which matches the store only
        // in "home" mode, the only mode that calls this method.
        adapter.setData(homeData.getItems());
    }


    /**
     * Puts the cards, typed "TripCard", directly into the section at sectionIndex without wrapping
     * them in their own sections; any failure is only printed.
     */
    private void applyTripNewsfeed(int sectionIndex, Newsfeed response) {
        try {
            Items[] items = new Items[response.getData().length];
            for (int i = 0; i < response.getData().length; i++) {
                items[i] = new Items();
                ModelsData modelsData = new ModelsData();
                modelsData.setTripData(response.getData()[i].getTripCard());
                items[i].setModelsData(modelsData);
                items[i].setItem_type("TripCard");
            }
            getItemsArray()[sectionIndex].getData().setItems(items);
            adapter.setData(getItemsArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * totalCount comes from the no_of_records string, and a null value counts as 0. Each result's
     * fields are copied into a TripCard and wrapped as a single-card "ListCard" section, matching
     * the home newsfeed layout, before being appended.
     */
    private void applyTripSearch(ModelSearch model) {
        try {
            Items[] items = new Items[model.getNordevia().getData().getSearch_results().getData().length];
            if (model.getNordevia().getData() != null && model.getNordevia().getData().getSearch_results() != null)
                totalCount = model.getNordevia().getData().getSearch_results().getNo_of_records() != null ? Integer.parseInt(model.getNordevia().getData().getSearch_results().getNo_of_records()) : 0;
            for (int i = 0; i < model.getNordevia().getData().getSearch_results().getData().length; i++) {
                ContainerData data = new ContainerData();
                data.setCard_type("ListCard");
                TripCard card = new TripCard();
                card.setTrip_name(model.getNordevia().getData().getSearch_results().getData()[i].getTrip_name());
                card.setTrip_count(model.getNordevia().getData().getSearch_results().getData()[i].getTrip_count());
                card.setTrip_view_count(model.getNordevia().getData().getSearch_results().getData()[i].getTripViewCount());
                card.setFk_userid(model.getNordevia().getData().getSearch_results().getData()[i].getFk_userid());
                card.setId(model.getNordevia().getData().getSearch_results().getData()[i].getId());
                card.setIs_wished(model.getNordevia().getData().getSearch_results().getData()[i].getIs_wished());
                card.setTrip_slug(model.getNordevia().getData().getSearch_results().getData()[i].getTrip_slug());
                card.setUser_image_full_url(model.getNordevia().getData().getSearch_results().getData()[i].getUser_image_full_url());
                card.setUser_name(model.getNordevia().getData().getSearch_results().getData()[i].getUser_name());
                card.setUser_handle(model.getNordevia().getData().getSearch_results().getData()[i].getUser_handle());
                card.setTinyImageUrl(model.getNordevia().getData().getSearch_results().getData()[i].getTinyImageUrl());
                card.setFull_url(model.getNordevia().getData().getSearch_results().getData()[i].getFull_url());
                ModelsData modelsData = new ModelsData();
                modelsData.setTripData(card);
                items[i] = new Items();
                items[i].setModelsData(modelsData);
                items[i].setItem_type("ListCard");
                data.setItems(new Items[]{items[i]});
                items[i].setData(data);
            }
            appendItems(items);
            adapter.setData(getItemsArray());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * totalCount comes from total_spots_count. Each spot becomes a "PlacesCards" section whose
     * thumbnail is its first image, so a spot with no images throws and the page is dropped by the
     * catch.
     */
    private void applySpotSearch(ModelSearch model) {
        try {
            Items[] items = new Items[model.getNordevia().getData().getSpots_list().getSpotListData().getSpots().length];
            if (model.getNordevia().getData() != null && model.getNordevia().getData().getSpots_list() != null)
                totalCount = model.getNordevia().getData().getSpots_list().getTotal_spots_count() != null ? Integer.parseInt(model.getNordevia().getData().getSpots_list().getTotal_spots_count()) : 0;
            ModelSearch.SpotListData.Spots[] spot = model.getNordevia().getData().getSpots_list().getSpotListData().getSpots();
            for (int i = 0; i < spot.length; i++) {
                ContainerData data = new ContainerData();
                data.setCard_type("PlacesCards");
                MixCMSCard card = new MixCMSCard();
                card.setTitle(spot[i].getSpot_name());
                card.setId(spot[i].getId());
                card.setPageType("3");
                Profile image = new Profile();
                image.setThumbnailImage(spot[i].getSpots_images()[0].getSpot_specific_image_url());
                card.setImage(image);
                ModelsData modelsData = new ModelsData();
                modelsData.setMixCMSCard(card);
                items[i] = new Items();
                items[i].setModelsData(modelsData);
                items[i].setItem_type("PlacesCards");
                data.setItems(new Items[]{items[i]});
                items[i].setData(data);
            }
            appendItems(items);
            adapter.setData(getItemsArray());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each getaway becomes a "getawaycards" section titled with the city name, with the unique
     * spot identifier as its id and its full image URL as the thumbnail.
     */
    private void applyGetawaySearch(ModelSearch model) {
        try {
            Items[] items = new Items[model.getNordevia().getData().getWeekendGetaways().getData().length];
            if (model.getNordevia().getData() != null && model.getNordevia().getData().getWeekendGetaways() != null)
                totalCount = model.getNordevia().getData().getWeekendGetaways().getCount() != null ? Integer.parseInt(model.getNordevia().getData().getWeekendGetaways().getCount()) : 0;
            Weekend_getaways[] getaways = model.getNordevia().getData().getWeekendGetaways().getData();
            for (int i = 0; i < getaways.length; i++) {
                ContainerData data = new ContainerData();
                data.setCard_type("getawaycards");
                MixCMSCard card = new MixCMSCard();
                card.setTitle(getaways[i].getCityName());
                card.setId(getaways[i].getUniqueSpotIdentifier());
                card.setPageType("2");
                Profile image = new Profile();
                image.setThumbnailImage(getaways[i].getFullUrl());
                card.setImage(image);
                ModelsData modelsData = new ModelsData();
                modelsData.setMixCMSCard(card);
                items[i] = new Items();
                items[i].setModelsData(modelsData);
                items[i].setItem_type("getawaycards");
                data.setItems(new Items[]{items[i]});
                items[i].setData(data);
            }
            appendItems(items);
            adapter.setData(getItemsArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no catch here, so a malformed response throws to the search callback's outer catch,
     * which hides the loaders without appending anything.
     */
    private void applyHotelSearch(ModelSearch model) {
        Items[] items = new Items[model.getNordevia().getData().getHotels().getHotels().length];
        if (model.getNordevia().getData() != null && model.getNordevia().getData().getHotels() != null)
            totalCount = model.getNordevia().getData().getHotels().getTotalHotels() != null ? Integer.parseInt(model.getNordevia().getData().getHotels().getTotalHotels()) : 0;
        for (int i = 0; i < model.getNordevia().getData().getHotels().getHotels().length; i++) {
            ContainerData data = new ContainerData();
            data.setCard_type("HotelListCard");
            ModelsHotels hotel = model.getNordevia().getData().getHotels().getHotels()[i];
            Hotels hotelData = new Hotels();
            hotelData.setName(hotel.getHotel_name());
            hotelData.setCurrency(hotel.getHotel_currency());
            hotelData.setUrl(hotel.getHotel_url());
            hotelData.setProvider(hotel.getProvider());
            hotelData.setPrice(hotel.getHotel_price());
            hotelData.setPhoto(hotel.getHotel_photo());
            hotelData.setMax_rate(hotel.getHotel_maxrate());
            hotelData.setReviews_count(hotel.getHotel_reviews_count());
            ModelsData modelsData = new ModelsData();
            modelsData.setHotelData(hotelData);
            items[i] = new Items();
            items[i].setModelsData(modelsData);
            items[i].setItem_type("HotelListCard");
            data.setItems(new Items[]{items[i]});
            items[i].setData(data);

        }
        appendItems(items);
        adapter.setData(getItemsArray());
    }

    /**
     * Copies every entry whose id differs from the given id into an array one shorter: ids a, b, c
     * with "b" give a, c. A null or empty id returns the input unchanged.
     */
    private Items[] withoutItem(Items[] input, int section, String removeedItem) {
        if (removeedItem != null && !removeedItem.equals("")) {
            Items[] result = new Items[input.length - 1];
            try {
                int j = 0;
                for (Items value : input) {
                    if (!value.getId().equals(removeedItem)) {
                        result[j] = value;
                        j++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        } else {
            return input;
        }
    }

    /**
     * Returns first followed by second in a new array, e.g. lengths 3 and 2 give 5; neither
     * argument may be null.
     */
    public Items[] concat(Items[] first, Items[] second) {
        int lengthFirst = first.length;
        int lengthSecond = second.length;
        Items[] result = new Items[lengthFirst + lengthSecond];
        System.arraycopy(first, 0, result, 0, lengthFirst);
        System.arraycopy(second, 0, result, lengthFirst, lengthSecond);
        return result;
    }


    /**
     * Returns true once lastPageReached is set, whatever the caller passes, so the last-page state
     * can't be undone by a later response.
     */
    public boolean isLastItem(boolean lastPage) {
        if (lastPageReached) {
            return true;
        }
        return lastPage;
    }

    public void showOfflineCmsData(String response) {
        itemsApi.ParseDBResponse(response);
    }

    public AdapterHomeTab getAdapter() {
        return adapter;
    }

    /**
     * Shows or hides the adapter's footer loader used while a page is loading.
     */
    public void managePaginationLoader(boolean flag) {
        adapter.StopLoadingFooter(flag);
    }

    /**
     * The single place that picks the store by mode; appendItems, removeItemById and clearItem
     * follow the same rule.
     */
    private Items[] getItemsArray() {
        // for handle separate repsonse for cms and custompage
        if (cmsType.equalsIgnoreCase("17")) {
            return customList.getData().getItems();
        } else {
            return homeData.getItems();
        }
    }

    /**
     * The server-reported total that loadMoreItems compares against page*10 to decide whether
     * another CMS page exists.
     */
    private int getTotalItemCount() {
        // for handle separate repsonse for cms and custompage
        if (cmsType.equalsIgnoreCase("17")) {
            return customList.getData().getCounts().getItems();
        } else {
            return homeData.getCount().getItems();
        }
    }

    public CustomList getCustomList() {
        return customList;
    }

    private void appendItems(Items[] items) {
        if (cmsType.equalsIgnoreCase("17")) {
            customList.getData().setItems(concat(customList.getData().getItems(), items));
        } else {
            homeData.setItems(concat(homeData.getItems(), items));
        }
    }

    private void removeItemById(int pos, String id) {
        if (cmsType.equalsIgnoreCase("17")) {
            customList.getData().setItems(withoutItem(customList.getData().getItems(), pos, id));
        } else {
            homeData.setItems(withoutItem(homeData.getItems(), pos, id));
        }
    }

    /**
     * Sets the active store's items to null; concat, and most readers of getItemsArray, need an
     * array before items are added again.
     */
    public void clearItem() {
        if (cmsType.equalsIgnoreCase("17")) {
            customList.getData().setItems(null);
        } else {
            homeData.setItems(null);
        }
    }

    /**
     * scrollListener is created only in RecyclerView paging mode, so this needs that mode to have
     * been set up at least once.
     */
    public void resetScroll() {
        scrollListener.reSetscroll();
    }

    /**
     * Scans from the given index so earlier sections aren't fetched again. Empty trip sections get
     * a newsfeed request with the sort key for their type, and "Collections" sections always get a
     * collection request. With sections Banner, Trending Trips (empty) and Collections, index 1 is
     * fetched as "trending" and index 2 as collections.
     */
    private void loadSections(int length) {
        for (int i = length; i < getItemsArray().length; i++) {
            if (getItemsArray()[i].getData().getType().equals("Recommended Trips") && getItemsArray()[i].getData().getItems().length == 0) {
                loadNewsfeedSection(0, "recommended", i, getItemsArray()[i].getId(), getItemsArray()[i].getData().getRequest_json());
            } else if (getItemsArray()[i].getData().getType().equals("Trending Trips") && getItemsArray()[i].getData().getItems().length == 0) {
                loadNewsfeedSection(0, "trending", i, getItemsArray()[i].getId(), getItemsArray()[i].getData().getRequest_json());
            } else if (getItemsArray()[i].getData().getType().equals("Featured Trips") && getItemsArray()[i].getData().getItems().length == 0) {
                loadNewsfeedSection(0, "featured", i, getItemsArray()[i].getId(), getItemsArray()[i].getData().getRequest_json());
            } else if (getItemsArray()[i].getData().getType().equals("Latest Trips") && getItemsArray()[i].getData().getItems().length == 0) {
                loadNewsfeedSection(0, "recent", i, getItemsArray()[i].getId(), getItemsArray()[i].getData().getRequest_json());
            } else if (getItemsArray()[i].getData().getType().equals("Collections") && getItemsArray()[i].getData().getType().equals("Collections")) {
                loadCollectionSection(0, getItemsArray()[i].getData().getRequest_json(), i);
            }
        }
    }

    /**
     * Builds the query from the sort key: offset 0, "trending" and params "city=x" give
     * "?description_length=200&trending_limit=10&trending_offset=0&city=x". The request counts as
     * the last item when homeData already holds every reported item and this is the final section;
     * with count 6, 6 items and sectionIndex 5 it does.
     */
    private void loadNewsfeedSection(int offset, String sortType, int sectionIndex, String id, JSONObject requestJson) {
        String params = homeTabUtils.GetParsedRequestJson(requestJson);
        String paginationParams = "?description_length=200&" + sortType + "_limit=10&" + sortType + "_offset=" + (offset) + (params.length() > 0 ? "&" + params : "");
        boolean islastItem = (homeData.getCount().getItems() == homeData.getItems().length && homeData.getItems().length == sectionIndex + 1) ? true : false;
        itemsApi.GetNewsFeedData(context, paginationParams, userAuth, userHandle, db, sectionIndex, id, islastItem);
        // A first page resets searchPage to 1, so later last-section pages start at offset 10.
        if (offset == 0) {
            searchPage = 1;
        }
    }

    private void loadCollectionSection(int sectionIndex, JSONObject requestJson, int position) {
        // loadSections passes 0 as the first argument, sent as a string, and the section index as
        // position, which comes back in onCompleteRequest.
        collectionsApi.getCollectionTypeData(context, String.valueOf(sectionIndex), homeTabUtils.GetParsedRequestJson(requestJson), position);

    }

    /**
     * Builds one "CollectionCard" item per collection, with a URL made from the serverurl resource
     * plus "/tours/" and the id, then replaces the items of the section at position.
     */
    @Override
    public void onCompleteRequest(CollectionModel response, String message, int position) {
        Items[] items = new Items[response.getData().getCollection().length];
        for (int i = 0; i < response.getData().getCollection().length; i++) {
            items[i] = new Items();
            ModelsData modelsData = new ModelsData();
            CollectionData collectionData = new CollectionData();
            collectionData.setTitle(response.getData().getCollection()[i].getTitle());
            collectionData.setId(response.getData().getCollection()[i].getId());
            collectionData.setCategory(response.getData().getCollection()[i].getCategory());
            collectionData.setUrl(context.getResources().getString(R.string.serverurl) + "/tours/" + collectionData.getId());
            Profile cover = new Profile();
            cover.setThumbnailImage(response.getData().getCollection()[i].getCover());
            collectionData.setCover(cover);
            modelsData.setCollectionData(collectionData);
            items[i].setModelsData(modelsData);

            items[i].setItem_type("CollectionCard");
        }
        getItemsArray()[position].getData().setItems(items);
        adapter.setData(getItemsArray());
    }


    /**
     * Works in three modes. A result updates an open dialog to show the code and turn the button
     * into a copy action. An error hides the button and shows the message. Otherwise a new
     * full-screen dialog is built from data. The update modes rely on the views saved by an
     * earlier build.
     */
    public void redeemCouponDialog(CouponsData data, String result, String errorMsg) {
        if (result != null && couponCodeText != null && confirmButton != null && couponDialog != null) {
            couponCodeText.setText(result);
            try {
                ViewCompat.setBackgroundTintList(couponCodeText, ContextCompat.getColorStateList(context, R.color.defaultcolor_olivegreen));
            } catch (Exception e) {
                e.printStackTrace();
            }
            confirmButton.setText("COPY CODE");
            confirmButton.setOnClickListener(v -> {
                try {
                    android.content.ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(result, result);
                    clipboard.setPrimaryClip(clip);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(context, "Coupon code copied to clipboard", Toast.LENGTH_SHORT).show();
                couponDialog.dismiss();
            });
            if (progressLayout != null)
                progressLayout.setVisibility(View.GONE);
        } else if (errorMsg != null && couponCodeText != null && confirmButton != null) {
            confirmButton.setVisibility(View.GONE);
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(errorMsg);
            if (progressLayout != null)
                progressLayout.setVisibility(View.GONE);
        } else {
            couponDialog = new CouponDialog(context, 0);
            couponDialog.setCancelable(true);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(couponDialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            couponDialog.show();
            couponDialog.getWindow().setAttributes(lp);
            boolean isValidEmail = false;
            boolean isValidMobile = false;
            int userPoint = 0;
            // For a logged-in user, reads the cached profile JSON to get the email, mobile and
            // credit points; only its first row is read. Email or mobile that is missing or
            // invalid there is checked again against the login record in db.
            if (!preferences.get("loginUserId").equals("-1")) {
                // quotes in the handle are escaped so it stays a single SQL literal
                ArrayList<HashMap<String, String>> array = db.find("trip_list", DB.Table.trip_list.type + "='profile' AND " +
                        DB.Table.trip_list.other + "='" + String.valueOf(userHandle).replace("'", "''") + "'", null, null);
                JsonObject overpageObject = null;
                if (array.size() > 0) {
                    JsonElement jsonObjectOverpage = new JsonParser().parse(array.get(0).get("content"));
                    if (jsonObjectOverpage.isJsonObject()) {
                        overpageObject = jsonObjectOverpage.getAsJsonObject();
                    }
                    if (overpageObject.get("data").getAsJsonObject().has("email")) {
                        isValidEmail = utils.isValidEmailId(overpageObject.get("data").getAsJsonObject().get("email").getAsString());
                    }
                    if (overpageObject.get("data").getAsJsonObject().has("mobile") && !overpageObject.get("data").getAsJsonObject().get("mobile").isJsonNull()) {
                        isValidMobile = utils.isValidMobile(overpageObject.get("data").getAsJsonObject().get("mobile").getAsString());
                    }
                    if (overpageObject.get("data").getAsJsonObject().has("user_points")) {
                        userPoint = overpageObject.get("data").getAsJsonObject().get("user_points").getAsInt();
                    }
                }
                if (!isValidEmail) {
                    try {
                        String email = utils.LoginUserEmail(db, preferences.get("loginUserId"));
                        isValidEmail = utils.isValidEmailId(email);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!isValidMobile) {
                    try {
                        String mobile = utils.LoginUserMobile(db, preferences.get("loginUserId"));
                        isValidMobile = utils.isValidMobile(mobile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // These views are kept in fields so the redeem result or error can later update this
            // same dialog.
            progressLayout = couponDialog.findViewById(R.id.progress_dialog);
            TextView contentText = couponDialog.findViewById(R.id.content_text);
            LinearLayout linearLayout_customere_detials = couponDialog.findViewById(R.id.parent_view);
            ButtonFlat cancleButton = couponDialog.findViewById(R.id.cancel_button);
            confirmButton = couponDialog.findViewById(R.id.confirm_button);
            TextView subtitleText = couponDialog.findViewById(R.id.title_text);
            subtitleText.setVisibility(View.VISIBLE);
            couponCodeText = couponDialog.findViewById(R.id.coupon_code);
            warningText = couponDialog.findViewById(R.id.warning_text);
            EditText mobileEdit = couponDialog.findViewById(R.id.edit_mobile);
            EditText emailEdit = couponDialog.findViewById(R.id.edit_username);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(10, 0, 10, 0);
            linearLayout_customere_detials.setLayoutParams(params);
            cancleButton.setOnClickListener(view -> couponDialog.dismiss());

            // Final copies are needed because the lambda below captures them.
            final boolean emailVerified = isValidEmail;
            final boolean mobileVerified = isValidMobile;
            confirmButton.setOnClickListener(v -> handleRedeemClick(data, emailVerified, emailEdit, mobileVerified, mobileEdit, v));
            // A used coupon shows its real code with the green tint and a copy button label; an
            // unused one shows a masked code with the blue tint.
            if (data.getIs_used().equals("true")) {
                couponCodeText.setText(data.getCode());
                try {
                    ViewCompat.setBackgroundTintList(couponCodeText, ContextCompat.getColorStateList(context, R.color.defaultcolor_olivegreen));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                confirmButton.setText("COPY CODE");

            } else {
                couponCodeText.setText("**********");
                try {
                    ViewCompat.setBackgroundTintList(couponCodeText, ContextCompat.getColorStateList(context, R.color.defaultcolor_lightblue));
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
            couponDialog.setTitleText(data.getName());
            couponDialog.setTitleSubText("Redeem " + data.getRequired_points() + " Nordevia " + "credits to avail this offer.");

            // Turns the terms into simpler HTML: strong becomes b, empty non-breaking-space divs
            // are dropped, repeated blank lines are reduced, and each li becomes a tab and bullet
            // with a br after it.
            String mData = utils.BindUrlFromString(data.getTermsConditions().trim(), false).replaceAll
                    ("<strong>", "<b>").
                    replaceAll("</strong>", "</b>").replaceAll("<div>&nbsp;</div>", "");
            mData = utils.removeMultipleMultiLines(mData);
            mData = mData.replaceAll("</li>", "<br>");
            mData = mData.replaceAll("<li>" , "\t\u2022 ");
            try {
                String regex = "<a[^>]+href=[\"']?([\"'>]+)[\"']?[^>]*>(.+?)</a>";
                Matcher m = Pattern.compile(regex, Pattern.DOTALL | Pattern.CASE_INSENSITIVE)
                        .matcher(mData);
                // Each matched anchor containing an href that doesn't start with http and contains
                // no @ gets an absolute site base put before its href, and the new text replaces
                // the old anchor in mData.
                while (m.find()) {
                    String anchor = m.group();
                    String formattedAchor;
                    if (anchor.contains("<a href=") && !anchor.contains("<a href=\"http") && !anchor.contains("@")) {
                        formattedAchor = anchor.replace("<a href=\"", "<a href=\"https://www.nordevia.com/");
                        mData = mData.replaceAll(m.group(), formattedAchor);
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }


            contentText.setText(utils.fromHtml(mData,0));
            contentText.setLinkTextColor(ContextCompat.getColor(context, R.color.link_blue_color));
            contentText.setMovementMethod(new CustomLinkMovementMethod(context) {
                @Override
                protected void onLinkClick(String Url, String handleUrl) {
                    utils.clickLink(Url, context);
                }
            });

            // A login id of "-1" shows only a LOGIN button. Otherwise the coupon needs enough
            // points: required_points "500" with 300 points shows the warning and hides the
            // button. Email and mobile fields appear only for missing values, and the code field
            // only when both values are valid and the points suffice.
            if (preferences.get("loginUserId").equals("-1")) {
                confirmButton.setVisibility(View.VISIBLE);
                couponDialog.setConfirmText("LOGIN");
                warningText.setVisibility(View.GONE);
                couponCodeText.setVisibility(View.GONE);
            } else {
                boolean showButton = true;
                if (Integer.parseInt(data.getRequired_points()) > userPoint) {
                    warningText.setVisibility(View.VISIBLE);
                    warningText.setText("Credits not sufficient. Share your travel experiences to earn credits.");
                    showButton = false;
                }else{
                    warningText.setVisibility(View.GONE);
                }
                couponDialog.setConfirmText("REDEEM");
                confirmButton.setVisibility(showButton ? View.VISIBLE : View.GONE);
                mobileEdit.setVisibility(!isValidMobile && showButton ? View.VISIBLE : View.GONE);
                emailEdit.setVisibility(!isValidEmail && showButton ? View.VISIBLE : View.GONE);
                couponCodeText.setVisibility(isValidMobile && isValidEmail && showButton ? View.VISIBLE : View.GONE);
            }

            couponDialog.setCancelText("CANCEL");
            couponDialog.showCancelButton(true);
        }
    }

    /**
     * Login ids "-1" or "-2" close the dialog and start login with request 90. A used coupon's
     * code is copied. Otherwise any missing email or mobile is checked from the edit fields, and
     * an invalid value stops with a field error. The details are saved, the progress view is shown
     * and the redeem call starts; its outcome comes back through redeemApi to redeemCouponDialog.
     */
    private void handleRedeemClick(CouponsData data, boolean isValidEmail, EditText emailEdit, boolean isMobileEmail, EditText mobileEdit, View v) {
        if (preferences.get("loginUserId").equals("-1") || preferences.get("loginUserId").equals("-2")) {
            couponDialog.dismiss();
            preferences.set("loginUserId", "-2").commit();
            ((Activity) context).startActivityForResult(new Intent(context, ActivityLoginSignupHome.class), 90);
        } else {
            if (data.getIs_used().equals("true")) {
                android.content.ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(data.getCode(), data.getCode());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Coupon code copied to clipboard", Toast.LENGTH_SHORT).show();
            } else {
                if (!isValidEmail) {
                    try {
                        if (utils.isValidEmailId(emailEdit.getText().toString())) {
                            emailEdit.setVisibility(View.GONE);
                            Utils.hideKeyboard((Activity) context);
                        } else {
                            emailEdit.setError("Invalid Email");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!isMobileEmail) {
                    try {
                        if (utils.isValidMobile(mobileEdit.getText().toString())) {
                            mobileEdit.setVisibility(View.GONE);
                            Utils.hideKeyboard((Activity) context);
                        } else {
                            mobileEdit.setError("Invalid Mobile Number");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs only when at least one of the values was missing from the profile; both
                // field texts are sent together.
                if (!isMobileEmail || !isValidEmail) {
                    saveEmailAndMobile(emailEdit.getText().toString(), mobileEdit.getText().toString());
                }
                try {
                    progressLayout.setVisibility(View.VISIBLE);
                    redeemApi.redeem(context, data.getId(), userAuth, userHandle);
                    sendGaEvent("redeem_coupon_" + data.getId(), context.getResources().getString(R.string.click));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends the email and mobile in the background; the response is ignored, and a redeem doesn't
     * wait for it.
     */
    private void saveEmailAndMobile(String email, String mobile) {
        UserProfileUpdateAPI updateApi = new UserProfileUpdateAPI("") {
            @Override
            protected void OnComplete(String response) {
            }
        };
        updateApi.updateEmailAndMobile(context, userHandle, userAuth, email, mobile);
    }
}
