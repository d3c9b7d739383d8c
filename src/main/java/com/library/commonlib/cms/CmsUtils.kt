/*
 * Runs a CMS-driven RecyclerView screen: the constructor wires up an AdapterCms with card click
 * handlers, a CmsApiUtils whose callbacks feed responses back here, and a 120-span grid with a
 * margin decoration and scroll listener. Items live either in customList (page type "17") or in
 * itemsData, and getItemList, appendItems and getTotalItemCount choose between them, so every
 * position-based handler indexes whichever list is active. loadNextPage picks the search,
 * container-info or item API, using offsets in steps of 14; the response handlers merge results
 * and call refreshAdapter. Actions that need login save the card position first, and the
 * onActivityResult* methods reuse those positions after the login screen returns.
 */
package com.library.commonlib.cms

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.Constants
import com.library.commonlib.NewsfeedRecyclerOnScrollListener
import com.library.commonlib.cms.adapter.AdapterCms
import com.library.commonlib.cms.api.CmsApiUtils
import com.library.commonlib.cms.cmsinterface.CmsInterface
import com.library.commonlib.cms.lib.RecyclerViewMarginDynamicSpan
import com.library.commonlib.cms.modal.ContainerData
import com.library.commonlib.cms.modal.Count
import com.library.commonlib.cms.modal.Items
import com.library.commonlib.cms.modal.ItemsData
import com.library.commonlib.cms.modal.TripCard
import com.library.commonlib.cms.modal.custompage.CustomList
import com.library.commonlib.cms.utils.CmsAnalyticUtils
import com.library.commonlib.cms.utils.CmsParserUtils
import com.library.commonlib.cms.utils.CmsUtilsCoupons
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.commonlib.utils.VideoPlayerUtils
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import java.util.Timer
import java.util.TimerTask

/**
 * Declared open so subclasses can override the CmsInterface hooks, which do nothing here; context
 * is cast to Activity in the click and timer paths, so it must be one.
 */
open class CmsUtils(private val context: Context, private val listCmsResult: RecyclerView?, private val pageType: String, private var listId: String?,
               private val pref: AppPreferencesHelper) : CmsInterface {

    private var searchQuery: String? = null
    private var containerType: String? = null
    private var searching: Boolean = false
    private var searchParams: String? = null
    private var containerData: ContainerData? = null

    /**
     * Replaced as a whole by a first-page response in applyItems and appended to for later pages;
     * page type "17" uses customList instead.
     */
    private var itemsData: ItemsData? = ItemsData()

    private var customList: CustomList = CustomList()
    private var marginSpan: RecyclerViewMarginDynamicSpan? = null
    private var scrollListener: NewsfeedRecyclerOnScrollListener? = null
    private var autoScrollTimer: Timer?=null
    private var appBar: AppBarLayout?=null
    private var adapter: AdapterCms? = null

    private var apiUtils: CmsApiUtils? = null

    /**
     * Each pair records the container position and the card position inside it when a click leads
     * to another screen, so the onActivityResult methods can find the same card; -1 until a click
     * sets them.
     */
    private var contestPos: Int = -1
    private var contestCardPos: Int = -1
    private var wishlistPos: Int = -1
    private var wishlistCardPos: Int = -1
    private var followPos: Int = -1
    private var followCardPos: Int = -1
    private val analytics: CmsAnalyticUtils = CmsAnalyticUtils(context, pageType)

    init {
        initAdapter()
        initApiUtils()
        initRecyclerView()
        // The screen name is listId when it is non-empty, otherwise pageType.
        analytics.sendScreenView(if(listId.isNullOrEmpty())pageType else listId)
    }

    /**
     * An offset above 0 appends a page; offset 0 replaces data, and for page type "17" only the
     * custom list's items are swapped, keeping its title and description, while other pages
     * replace itemsData along with its counts. The footer loader is hidden in every case.
     */
    private fun applyItems(items: ItemsData?, offSet: Int) {
        if (offSet > 0) {
            appendItems(items?.items)
        } else if (pageType.equals("17", true)) {
            customList.data?.items = items?.items
        } else itemsData = items
        managePaginationLoader(false)
    }

    private fun initAdapter() {
        adapter = object : AdapterCms(context, pageType, pref, analytics) {
            override fun onClickWishList(pos: Int, cardPos: Int) {
                // The positions are stored before the request so onActivityResultwishlist can
                // repeat it on the same card after login.
                wishlistPos = pos
                wishlistCardPos = cardPos
                val tripData = getItemList()[pos]?.data?.items?.get(cardPos)?.modelsData?.tripData
                if (tripData != null)
                    toggleWishlist(tripData, buildAnalyticsPayload(wishlistPos))
            }

            override fun onClickContest(pos: Int, cardPos: Int) {
                contestCardPos = cardPos
                contestPos = pos
                val contestData = getItemList()[pos]?.data?.items?.get(cardPos)?.modelsData?.contestData
                var button = ""
                // The first button, if any, is passed on as JSON in "extra"; with no buttons
                // "extra" stays an empty string.
                if (!contestData?.button_list.isNullOrEmpty() && contestData?.button_list?.isNotEmpty() == true)
                    button = Gson().toJson(contestData?.button_list?.get(0))

                val map = HashMap<String, String>()
                map["contest_id"] = contestData?.id!!
                map["is_participated"] = contestData?.is_participated!!
                map["required_credit"] = contestData?.id!!
                map["extra"] = button
                map["page_type"] = "contest"
                map["header_text"] = "Contest"

                // The page is opened for a result with Constants.openContest;
                // onActivityResultContest then marks the card at contestPos and contestCardPos as
                // participated.
                val intent = AssociationUtils.openContestInfoPage(context, map)
                if (intent != null) {
                    (context as Activity).startActivityForResult(intent, Constants.openContest)
                    (context as Activity).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
                    analytics.sendGaEvent("contest_card_" + contestData?.id, context.getString(R.string.click), "")
                }
            }

            override fun onClickMessage(pos: Int, cardPos: Int) {
                // Offline shows a toast; logged out clears the login state and opens login for a
                // result; any exception is printed and swallowed.
                try {
                    if (Connectivity.isConnected(context)) {
                        if (pref.isLoggedIn()) {
                            val modelUser = getItemList()[pos]?.data?.items?.get(cardPos)?.modelsData?.userData
                            val associationUtils = HashMap<String, String>()
                            associationUtils["user_id"] = modelUser!!.userId
                            associationUtils["ClickedUserName"] = modelUser.full_name
                            val intent = AssociationUtils.openDirectMessageActivity(context, "", associationUtils)

                            if (intent != null)
                                context.startActivity(intent)

                            analytics.sendGaEvent("send_message_" + modelUser.userId, context.resources.getString(R.string.click), buildAnalyticsPayload(pos))
                        } else {
                            pref.setLoggedOut()
                            val intent = AssociationUtils.openLoginPage(context)
                            if (intent != null)
                                (context as Activity).startActivityForResult(intent, Constants.LoginRequestCode)
                        }
                    } else
                        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onClickFollow(pos: Int, cardPos: Int) {
                // Positions are saved only on the logged-out path, because only
                // onActivityResultFollow needs them, to replay the follow after login.
                if (Connectivity.isConnected(context)) {
                    if (pref.isLoggedIn()) toggleFollow(pos, cardPos)
                    else {
                        followPos = pos
                        followCardPos = cardPos
                        pref.setLoggedOut()
                        val intent = AssociationUtils.openLoginPage(context)
                        if (intent != null)
                            (context as Activity).startActivityForResult(intent, Constants.LoginRequestForFollow)
                    }
                } else
                    Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
            }

            // Clicks of this kind are not handled here.
            override fun onItemClick(v: View?, tripSlug: String?, linkText: String?, imageURL: String?, tinyUrl: String?) {
            }

            override fun onClickCardToManageSpecialEvent(uniqueId: String?, defaultRedirectionLink: String?) {
                // The current active list is passed so the unique id is searched among the
                // containers on screen.
                scrollToContainer(uniqueId, defaultRedirectionLink, getItemList())
            }

            override fun onClickRedeem(pos: Int, cardPos: Int) {
                try {
                    // The coupon dialog gets no extra arguments, and the event is sent even when
                    // couponsData is null, with "null" in its name.
                    val couponsData = getItemList()[pos]?.data?.items?.get(cardPos)?.modelsData?.couponsData

                    val cmsUtilsCoupons = CmsUtilsCoupons(context, pref)
                    cmsUtilsCoupons.redeemCouponDialog(couponsData, null, null)

                    analytics.sendGaEvent("coupon_card_" + couponsData?.id, context.getString(R.string.click), "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        listCmsResult?.adapter = adapter
        listCmsResult?.isFocusable = false
    }

    /**
     * Builds the JSON sent with wishlist, follow and message events from the container at itemPos,
     * with an empty string for each missing field; a container with no id, for example, gives
     * "id":"".
     */
    private fun buildAnalyticsPayload(itemPos: Int): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", if (getItemList()[itemPos]?.data?.id != null) getItemList()[itemPos]?.data?.id else "")
        jsonObject.addProperty("type", if (getItemList()[itemPos]?.item_type != null) getItemList()[itemPos]?.item_type else "")
        jsonObject.addProperty("sub_type", if (getItemList()[itemPos]?.sub_type != null) getItemList()[itemPos]?.sub_type else "")
        jsonObject.addProperty("sequence", if (getItemList()[itemPos]?.sequence != null) getItemList()[itemPos]?.sequence else "")
        return jsonObject.toString()
    }

    private fun initApiUtils() {
        // Every API callback goes to a matching handler; item and container responses then push
        // the updated list to analytics so later events see current positions.
        apiUtils = object : CmsApiUtils(context, pref) {
            override fun onApiErrorFromServer(throwable: Throwable, type: String) {
                this@CmsUtils.onApiError()
            }

            override fun onGetItemResponse(type: Int, list: ItemsData?, offset: Int) {
                this@CmsUtils.handleItemResponse(type, list, offset)
                analytics.setUpdatedCmsItems(getItemList())
            }

            override fun onGetCustomListResponse(type: Int, list: CustomList?) {
                this@CmsUtils.handleCustomList(type, list)
            }

            override fun onGetContainerInfoResponse(type: Int, list: ItemsData?) {
                this@CmsUtils.handleContainerInfo(type, list)
                analytics.setUpdatedCmsItems(getItemList())
            }
        }
    }

    private fun initRecyclerView() {
        // listCmsResult must be non-null here and the grid helper must return a manager, or the
        // constructor throws.
        val gridLayoutManager = RecyclerListUtils.setGridConfig(context, listCmsResult!!, true, 10, 10, R.color.nordevia_white_overlay, 8, 6)
        // 120 divides evenly by 2, 3, 4, 5, 6 and 8, so span sizes such as 40 (three per row) or
        // 30 (four per row) fill a row exactly.
        gridLayoutManager!!.spanCount = 120
        marginSpan = RecyclerViewMarginDynamicSpan(CommonUtils.dpToPx(8), gridLayoutManager.spanCount)
        // the tag keeps the item decoration from being added twice to the same list
        if (listCmsResult.getTag(R.string.tag_one) == null) {
            listCmsResult.addItemDecoration(marginSpan!!)
            listCmsResult.setTag(R.string.tag_one, "true")
        } else
            marginSpan!!.setListResponse(null)

        // Attached once here; handleItemResponse attaches it again on the home page and
        // clearItemForPullToRefresh detaches it.
        scrollListener = CmsScrollListener(gridLayoutManager, this)
        listCmsResult.addOnScrollListener(scrollListener!!)
        setSpanLookup(gridLayoutManager)
    }

    /**
     * Page n asks for offset n × 14; page 0 is ignored. Search continues only when the container
     * count equals that offset, i.e. the last page was full: 28 containers at page 2 fetch from
     * 28. An infinite grid container loads more from the current trip total. Otherwise items load
     * while the offset is below the total: with 30 items, page 2 (28) loads and page 3 (42) does
     * not. Being offline, or any exception such as a missing count, only hides the loader.
     */
    internal fun loadNextPage(currentPage: Int) {
        try {
            if (currentPage == 0) return
            if (Connectivity.isConnected(context)) {
                if (searching && searchQuery != null && searchQuery?.isNotEmpty()!! && itemsData?.count != null && itemsData?.count?.containers == currentPage * 14) {
                    managePaginationLoader(true)
                    hitCmsSearchApi(searchQuery, currentPage * 14)
                } else if (containerType != null && containerData != null && containerData?.layout == "grid" && containerData?.is_infinite == true && containerType?.isNotEmpty()!!) {
                    managePaginationLoader(true)
                    hitContainerInfoApi(containerType, searchParams, itemsData?.count?.getTotalTrip()!!, containerData)
                } else if (currentPage * 14 < getTotalItemCount()!!) {
                    managePaginationLoader(true)
                    hitGetItemApi(currentPage * 14, "")
                }
            } else managePaginationLoader(false)
        } catch (e: Exception) {
            e.printStackTrace()
            managePaginationLoader(false)
        }
    }

    /**
     * On idle, it takes the position VideoPlayerUtils reports and checks the holder just after it;
     * if that holder is one of the five carousel types and the container at the reported position
     * has bannerType "2", a timer advances that carousel. Any other scroll state or holder type
     * cancels the timer.
     */
    internal fun manageAutoScroll(newState: Int, parentLayoutManager: RecyclerView.LayoutManager?) {
        try {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val isBottom = !(listCmsResult?.canScrollVertically(1)!!)
                val position = VideoPlayerUtils.getCurrentVisibleViewPosition(parentLayoutManager, isBottom, getItemList().size)
                if(position==-1) return
                val nextViewHolderPos = position + 1
                val layoutManager = listCmsResult?.findViewHolderForAdapterPosition(nextViewHolderPos)
                if (layoutManager is AdapterCms.CustomDataList || layoutManager is AdapterCms.TripDataList || layoutManager is AdapterCms.CompetitionList || layoutManager is AdapterCms.UserDataList || layoutManager is AdapterCms.PackageCardList) {
                    val autoScroll = getItemList()[position]?.data?.bannerType
                    // only banner type "2" scrolls by itself
                    if (autoScroll == "2") {
                        // The previous timer is cancelled first, so only one carousel is
                        // auto-scrolled at a time.
                        autoScrollTimer?.cancel()
                        // One listener instance is made per timer, so the remove-then-add below
                        // always refers to the same object.
                        val autoScrollListener = AutoScrollListener(this@CmsUtils, nextViewHolderPos)
                        autoScrollTimer = Timer()
                        // Starts at once and repeats every 3500 ms; the work is posted to the UI
                        // thread because TimerTask runs on the timer's own thread.
                        autoScrollTimer?.schedule(object : TimerTask() {
                            override fun run() {
                                // A destroyed screen ends the timer, so it no longer runs and
                                // holds the Activity.
                                if ((context as Activity).isDestroyed) {
                                    autoScrollTimer?.cancel()
                                    return
                                }
                                (context as Activity).runOnUiThread {
                                    val holder = when (layoutManager) {
                                        is AdapterCms.CustomDataList -> layoutManager.binding.itemsList
                                        is AdapterCms.TripDataList -> layoutManager.binding.itemsList
                                        is AdapterCms.CompetitionList -> layoutManager.binding.itemsList
                                        is AdapterCms.UserDataList -> layoutManager.binding.itemsList
                                        is AdapterCms.PackageCardList -> layoutManager.binding.itemsList
                                        else -> null
                                    }
                                    if (holder != null) {
                                        val smoothScroller = holder.layoutManager as LinearLayoutManager
                                        // With 5 cards and card 2 the last fully visible, it
                                        // scrolls to card 3; when card 4 is the last fully
                                        // visible, it wraps back to card 0.
                                        if (smoothScroller.findLastCompletelyVisibleItemPosition() < holder.adapter?.itemCount!!-1) {
                                            smoothScroller.smoothScrollToPosition(holder, RecyclerView.State(), smoothScroller.findLastCompletelyVisibleItemPosition() + 1)
                                        } else if (smoothScroller.findLastCompletelyVisibleItemPosition()  == holder.adapter?.itemCount!!-1) {
                                            smoothScroller.smoothScrollToPosition(holder, RecyclerView.State(), 0)
                                        }
                                        // The same AutoScrollListener is removed before it is added
                                        // again, so the carousel holds it only once.
                                        holder.removeOnScrollListener(autoScrollListener)
                                        holder.addOnScrollListener(autoScrollListener)
                                    }
                                }
                            }
                        }, 0, 3500)
                    }
                } else autoScrollTimer?.cancel()
            } else
                autoScrollTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleContainerInfo(type: Int, itemsData: ItemsData?) {
        // On success the trip total grows by the new item count, for example 28 + 14 = 42, and a
        // new Count holding that total replaces the old one, which sets the offset for the next
        // container-info request. A failure that leaves the count unset is printed and skipped.
        if (type == 1) {
            // set total container no. here, older no + newly added ones
            val totalNo = this.itemsData?.count?.getTotalTrip()?.let { it + itemsData?.items?.size!! }
            try {
                val count = Count()
                count.setTotalTrip(totalNo.toString())
                this.itemsData?.count = count
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // the last container no longer loads more items
            if (getItemList().size > 0) {
                val list = getItemList()[getItemList().size - 1]
                list?.data?.is_infinite = false
            }
            appendItems(itemsData?.items)
            refreshAdapter(getItemList())
        } else {
            // On failure the loader is hidden, and the error hook fires only when nothing is
            // shown.
            managePaginationLoader(false)
            if (getItemList().isEmpty())
                onApiError()
        }
    }

    private fun handleCustomList(type: Int, customList: CustomList?) {
        // A successful list takes over listId, so the following hitGetItemApi fetches that list's
        // items from offset 0; a null list is ignored without a message.
        if (type == 1) {
            if (customList != null) {
                this.customList = customList
                this.listId = this.customList.data?.list_id
                adapter!!.setDescription(customList.data?.id, this.customList.data?.title, this.customList.data?.description)
                hitGetItemApi(0, "")
                onGetListApiResponse(type, customList)
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show()
            managePaginationLoader(false)
            onGetListApiResponse(type, null)
        }
    }

    private fun handleItemResponse(type: Int, itemsData: ItemsData?, offSet: Int) {
        // The first-page hook fires for both success and failure, before any data is applied.
        if (offSet == 0) onCmsApiResponseProcessed(type, itemsData)
        if (type == 1) {
            // The home page attaches the scroll listener again because clearItemForPullToRefresh
            // detached it.
            if (pageType.equals("home", true)) {
                if (listCmsResult != null)
                    listCmsResult.addOnScrollListener(scrollListener!!)
            }
            applyItems(itemsData, offSet)
            // Search responses also reset the container filters used by loadNextPage's
            // container-info branch.
            if (pageType.equals("search", true))
                updateSearchFilters(itemsData)
            refreshAdapter(getItemList())
            if (listCmsResult?.visibility == View.GONE)
                listCmsResult.visibility = View.VISIBLE
        } else
            managePaginationLoader(false)

        // After a first page, the carousel check runs 2 s later as if scrolling had just stopped,
        // so a banner can start without a user scroll.
        if (offSet == 0)
            listCmsResult?.postDelayed({ manageAutoScroll(RecyclerView.SCROLL_STATE_IDLE, listCmsResult.layoutManager) }, 2000)
    }

    /**
     * Returns null when the active list has no counts; loadNextPage's `!!` then throws, and its
     * catch hides the loader.
     */
    private fun getTotalItemCount(): Int? {
        try {
            return if (pageType.equals("17", true)) {
                customList.data?.counts?.getItems()
            } else itemsData?.count?.getItems()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    private fun setSpanLookup(gridLayoutManager: GridLayoutManager?) {
        gridLayoutManager!!.spanSizeLookup = CmsSpanSizeLookup(gridLayoutManager, this)
    }

    /**
     * Both fields are reset to empty first. searchParams becomes "destination=<value>" from the
     * first destination filter, followed by "&" and the request JSON of the last non-header
     * container; containerType is that container's type with spaces turned into underscores and
     * lowercased, so "Top Trips" becomes "top_trips". A null item list throws here and is caught,
     * leaving the reset values.
     */
    private fun updateSearchFilters(itemsData: ItemsData?) {
        try {
            containerType = ""
            searchParams = ""
            itemsData?.appliedFilters?.let {
                val topFive = it.filter { item -> item.key == "destination" }
                if (topFive.isNotEmpty()) searchParams = topFive[0].key + "=" + topFive[0].value
            }
            // the last container that is not a header drives further loading
            for (i in itemsData?.items?.indices!!.reversed()) {
                if (!itemsData.items!![i]?.data?.card_type?.equals("header", true)!!) {
                    containerData = itemsData.items?.get(i)?.data
                    if (containerData?.getRequest_json() != null && containerData?.getRequest_json().toString().isNotEmpty())
                        searchParams += "&" + CmsParserUtils().getRequestJsonInString(itemsData.items?.get(i)?.data?.getRequest_json().toString())
                    containerType = itemsData.items!![i]?.data?.type?.replace(" ".toRegex(), "_")?.lowercase()
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // page type "17" shows a custom list instead of the regular items
    internal fun getItemList(): ArrayList<Items> {
        // Throws a NullPointerException when the active list's data or items are null; most
        // callers catch it.
        return if (pageType.equals("17", true)) customList.data?.items!!
        else itemsData?.items!!
    }

    private fun scrollGridToPosition(itemPosition: Int) {
        val mLayoutManager = listCmsResult?.layoutManager as GridLayoutManager
        // Scrolls one past the given position and places it 500 px from the top.
        mLayoutManager.scrollToPositionWithOffset(itemPosition + 1, 500)
    }

    fun scrollToContainer(uniqueId: String?, defaultRedirectionLink: String?="", item: ArrayList<Items>?) {
        autoScrollTimer?.cancel()
        // A non-empty link is opened when the id is empty or unmatched, and also when the match is
        // at index 0, because only index > 0 scrolls; an empty link does nothing.
        val index = if (uniqueId.isNullOrEmpty()) -1 else item?.indexOfFirst { it?.data?.uniqueIdentifier == uniqueId }?:-1
        if (index > 0) {
            appBar?.setExpanded(false) // hide toolbar first
            // Posted so the scroll runs after the current frame, once the app bar has started
            // collapsing.
            listCmsResult?.post { scrollGridToPosition(index) }
        } else if (defaultRedirectionLink.isNullOrEmpty()) return
        else
            CommonUtils().clickLink(defaultRedirectionLink, context)
    }

    private fun appendItems(items: ArrayList<Items>?) {
        try {
            if (pageType.equals("17", true)) {
                // A null items argument throws here and is caught, leaving the list unchanged.
                customList.data?.items?.addAll(items!!)
            } else
                itemsData?.items?.addAll(items!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toggleWishlist(tripCard: TripCard, analyticsPayload: String) {
        try {
            if (pref.isLoggedIn()) {
                val tripSlug = tripCard.trip_slug
                // The request type comes from the current is_wished value: "1" sends remove,
                // anything else sends add. The local flag is not changed here.
                apiUtils!!.hitPostWishlistApi(tripCard.id, if (tripCard.is_wished == "1") context.resources.getString(R.string.removewishlist) else context.resources.getString(R.string.addwishlist))
                if (tripCard.is_wished == "1") {
                    analytics.sendGaEvent("remove_" + tripSlug, context.resources.getString(R.string.wishlist), analyticsPayload)
                } else
                    analytics.sendGaEvent("add_" + tripSlug, context.resources.getString(R.string.wishlist), analyticsPayload)
            } else {
                pref.setLoggedOut()
                val intent = AssociationUtils.openLoginPage(context)
                if (intent != null)
                    (context as Activity).startActivityForResult(intent, Constants.LoginRequestForWishList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toggleFollow(itemPosition: Int, cardPos: Int) {
        try {
            val modelUser = getItemList()[itemPosition]?.data?.items?.get(cardPos)?.modelsData?.userData!!
            // The action depends on the current is_follow value, which this method does not
            // change, so the card shows the old state until the data is refreshed.
            val eventName = if (modelUser.is_follow) "unfollow_" + modelUser.id
            else "follow_" + modelUser.id
            apiUtils!!.hitPostFollowUnfollowApi(modelUser.id, if (modelUser.is_follow) "unfollow" else "follow")
            analytics.sendGaEvent(eventName, context.resources.getString(R.string.follow), buildAnalyticsPayload(itemPosition))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshAdapter(items: ArrayList<Items>?) {
        // The decoration gets the same list before the adapter does, so margins are computed for
        // the items being bound.
        marginSpan?.setListResponse(items)
        adapter!!.setData(items)
    }

    fun clearItemForPullToRefresh() {
        // Page type "17" only drops its items; other pages reset the listener's paging and detach
        // it until a home-page response attaches it again. Reloading is left to the caller.
        if (pageType.equals("17", true)) {
            customList.data?.items = null
        } else {
            scrollListener!!.reSetScrollToPage2()
            if (listCmsResult != null) {
                listCmsResult.removeOnScrollListener(scrollListener!!)
            }
        }
    }

    fun onActivityResultContest() {
        try {
            // Uses the positions saved in onClickContest; while they are still -1 the lookup
            // throws and is caught.
            val contestData = getItemList()[contestPos]?.data?.items?.get(contestCardPos)?.modelsData?.contestData
            contestData?.is_participated = "true"
            adapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onActivityResultFollow() {
        try {
            if (pref.isLoggedIn()) {
                // Runs before the flag is set, so a card not yet followed sends "follow", and is
                // then shown as followed.
                toggleFollow(followPos, followCardPos)
                getItemList()[followPos]?.data?.items?.get(followCardPos)?.modelsData?.userData?.is_follow = true
                refreshAdapter(getItemList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onActivityResultwishlist() {
        if (pref.isLoggedIn()) {
            try {
                val tripData = getItemList()[wishlistPos]?.data?.items?.get(wishlistCardPos)?.modelsData?.tripData
                if (tripData != null) {
                    // Same order as follow: the request is sent using the old is_wished value, and
                    // the card is then marked wished.
                    toggleWishlist(tripData, buildAnalyticsPayload(wishlistPos))
                    getItemList()[wishlistPos]?.data?.items?.get(wishlistCardPos)?.modelsData?.tripData?.is_wished = "1"
                    refreshAdapter(getItemList())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAdapter(): AdapterCms? {
        return adapter
    }

    fun setAppBar(appbar: AppBarLayout?) {
        appBar = appbar
    }

    fun hitCmsSearchApi(params: String?, offset: Int) {
        // Sets the flag and query that loadNextPage's search branch checks on later pages.
        searching = true
        searchQuery = params
        apiUtils!!.hitGetSearchResultApi(context, params, offset)
    }

    fun hitContainerInfoApi(containerType: String?, searchParams: String?, offset: Int, data: ContainerData?) {
        // Stores the arguments so loadNextPage can ask for later pages of the same container; null
        // arguments throw at the `!!` below, and this method does not catch it.
        this.containerType = containerType
        this.searchParams = searchParams
        this.containerData = data
        apiUtils?.hitGetContainerSpecificDataApi(containerType!!, searchParams!!, offset, this.containerData!!)
    }

    fun hitGetItemApi(offSet: Int, extraEmbedData: String?) {
        // listId may have been replaced by handleCustomList before this runs.
        apiUtils?.hitGetItemsApi(context, extraEmbedData, listId.toString(), offSet)
    }

    fun hitListApi(pageId: String?, offSet: Int) {
        apiUtils!!.hitGetCustomListApi(pageId!!, offSet)
    }

    fun managePaginationLoader(isLoading: Boolean) {
        // true shows the adapter's footer loader and false hides it.
        adapter!!.stopLoadingFooter(isLoading)
    }

    /**
     * These three hooks do nothing here; subclasses override them to react to first-page results,
     * custom-list results and errors.
     */
    override fun onCmsApiResponseProcessed(type: Int, item: ItemsData?) {}

    override fun onGetListApiResponse(type: Int, list: CustomList?) {}

    override fun onApiError() {}

}
