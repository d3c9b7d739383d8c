/*
 * Builds request paths for a CMS backend, runs each one through AppApiHelper with RxJava and hands
 * the parsed results to the callback methods declared in CmsApiInterface. Network work is
 * subscribed on the io scheduler. Results are observed on the Android main thread, so every
 * doOnSuccess parser and every callback runs there. Each subscription goes into one AutoDisposable
 * that is bound to the hosting activity's lifecycle. The callbacks are empty here, so a subclass
 * overrides them to receive data; a type of 1 signals success and 0 signals failure.
 */
package com.library.commonlib.cms.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.commonlib.cms.cmsinterface.CmsApiInterface
import com.library.commonlib.cms.modal.ContainerData
import com.library.commonlib.cms.modal.Items
import com.library.commonlib.cms.modal.ItemsData
import com.library.commonlib.cms.modal.custompage.CustomList
import com.library.commonlib.cms.utils.CmsParserUtils
import com.library.commonlib.utils.CommonUtils
import com.library.prefs.AppPreferencesHelper
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The context must be an AppCompatActivity because init casts it; any other Context throws
 * ClassCastException at construction.
 */
open class CmsApiUtils(private val context: Context, private val pref: AppPreferencesHelper) : CmsApiInterface {
    private val autoDisposable: AutoDisposable
    private var apiHelper: AppApiHelper?
    private var parserUtils: CmsParserUtils?

    init {
        autoDisposable = AutoDisposable()
        // Registers the disposable holder with the activity's lifecycle so the subscriptions added
        // below are tied to that activity.
        autoDisposable.bindTo((context as AppCompatActivity).lifecycle)
        apiHelper = AppApiHelper(pref)
        parserUtils = CmsParserUtils()
    }

    fun hitGetContainerSpecificDataApi(containerType: String, extraEmbedData: String, offset: Int, containerData: ContainerData) {
        // Example: containerType "top", extraEmbedData "embed=counts" and offset 20 give
        // "containers/top/items?embed=counts&offset=20&limit=10".
        val request = "containers/" + containerType + "/items?" + extraEmbedData + "&offset=" + offset + "&limit=10"
        autoDisposable.add(apiHelper?.get(ApiEndPoint.ApiType.PYTHON.toString(), request, null)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess({response -> parseContainerSpecificData(response, containerData) })
                ?.subscribe({ }, {
                    // Network or subscription errors report failure with no data.
                    onGetContainerInfoResponse(0)
                })!!)
    }

    // Copies the container's layout settings onto each item and wraps every grid entry's source item in its own list
    private fun parseContainerSpecificData(response: String, containerData: ContainerData) {
        try {
            // A response that is not a JSON object leaves this null, so the !! on the next line
            // throws and the catch reports failure.
            val jsonObject: JsonObject? = JsonParser().parse(response).takeIf { it.isJsonObject }?.asJsonObject

            if(jsonObject!!.has("data") && jsonObject.get("data").isJsonArray){
                val container = ItemsData()
                container.items = parserUtils?.getItemsList(jsonObject.get("data").asJsonArray)
                if(containerData!=null){
                    // Stamps the container's display settings onto each parsed item so the grid
                    // parser sees the same layout for all of them.
                    container.items?.indices!!.forEach {
                        container.items!![it]?.data?.ab_type = containerData.ab_type
                        container.items!![it]?.data?.card_type = containerData.card_type
                        container.items!![it]?.data?.noOfRowsApp = containerData.noOfRowsApp
                        container.items!![it]?.data?.layout = containerData.layout
                        container.items!![it]?.data?.cardImageRatio = containerData.cardImageRatio
                        container.items!![it]?.data?.cardsPerRowApp = containerData.cardsPerRowApp
                    }
                }
                // The grid parser returns new entries, and the loop below attaches to each entry
                // the original item at the same index.
                val data: ArrayList<Items>? = parserUtils?.parseGridContainer(context, container)
                data?.indices?.forEach {
                    val itemList: ArrayList<Items> = ArrayList(1)

                    // This assumes the grid has no more entries than container.items; for example,
                    // 3 items with 4 grid entries make get(3) return null, and !! then throws into
                    // the catch.
                    itemList.add(container.items?.get(it)!!)

                    data[it]?.data?.items = itemList
                }
                container.items = data
                if(data!=null){
                    // The container now holds the grid entries instead of the raw items.
                    onGetContainerInfoResponse(1, container)
                } else onGetContainerInfoResponse(0)
            }
        } catch (e: Exception) {
            // Any parse failure, including the NullPointerExceptions from !!, ends here and
            // reports type 0.
            e.printStackTrace()
            onGetContainerInfoResponse(0)
        }
    }

    fun hitGetCustomListApi(pageId: String, offset: Int) {
        // A numeric id is used as a path segment and anything else as a page_slug query. Example:
        // "12", offset 0 gives "custom-pages/12?offset=0&limit=20&embed=counts"; "home" gives
        // "custom-pages?page_slug=home&offset=0&...".
        val request = "custom-pages" + (if (CommonUtils.isInteger(pageId)) "/" + pageId + "?" else "?page_slug=" + pageId + "&") + "offset=" + offset + "&limit=20&embed=counts"
        // When the response lacks a "data" key, neither callback fires and the call ends silently.
        autoDisposable.add(apiHelper?.get(ApiEndPoint.ApiType.PYTHON.toString(), request, null)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess({response -> run {
                    val jsonObject: JsonObject? = JsonParser().parse(response).takeIf { it.isJsonObject }?.asJsonObject

                    if(jsonObject != null && jsonObject.has("data")) {
                        val data = parserUtils?.parseCustomListData(jsonObject, pref)
                        onGetCustomListResponse(1, data!!)
                    }
                } })
                ?.subscribe({ }, {
                    onGetCustomListResponse(0)
                })!!)
    }

    /**
     * Empty hook; a subclass overrides it to receive the parsed custom page or the failure signal.
     */
    override fun onGetCustomListResponse(type: Int, list: CustomList?) {}

    fun hitGetItemsApi(context: Context, extraEmbedData: String? = "", itemId: String, offset: Int) {
        // Example: itemId "55", offset 14 and extraEmbedData "sort=new" give
        // "lists/55/items?embed=counts&offset=14&limit=14&sort=new"; a null or empty
        // extraEmbedData appends nothing.
        var request = "lists/" + itemId + "/items?embed=counts&offset=" + offset + "&limit=14"
        request += (if(extraEmbedData?.isNotEmpty() == true) "&" + extraEmbedData else "")
        autoDisposable.add(apiHelper?.get(ApiEndPoint.ApiType.PYTHON.toString(), request, null)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess({response -> run {
                    val jsonObject: JsonObject? = JsonParser().parse(response).takeIf { it.isJsonObject }?.asJsonObject

                    if(jsonObject != null && jsonObject.has("data")) {
                        val container = parserUtils!!.parseListData(jsonObject, pref)
                        val data: ArrayList<Items>? = parserUtils?.parseGridContainer(context, container!!)
                        // A null or empty grid reports failure without passing the offset, while
                        // the error path below does pass it.
                        if(data!=null && data.isNotEmpty()) {
                            container!!.items = data
                            onGetItemResponse(1, container, offset)
                        } else {
                            onGetItemResponse(0)
                        }
                    }
                } })
                ?.subscribe({ }, {
                    onGetItemResponse(0, offset = offset)
                })!!)
    }

    fun hitGetSearchResultApi(context: Context, extraEmbedData: String? = "", offset: Int) {
        // extraEmbedData is inserted verbatim after "search?", so it must already be a query
        // fragment; offset and limit 14 follow it.
        var request = "search?" + extraEmbedData + "&offset=" + offset + "&limit=14"
        autoDisposable.add(apiHelper?.get(ApiEndPoint.ApiType.PYTHON.toString(), request, null)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess({response -> run {
                    // The parser receives the raw string and the offset; a null result is reported
                    // as failure with the same offset.
                    val data: ItemsData? = parserUtils?.parseSearchApiResponse(context, response, offset)

                        when(data) {
                            null -> onGetItemResponse(0, null, offset)
                            else -> onGetItemResponse(1, data, offset)
                        }

                } })
                ?.subscribe({ }, {
                    onGetItemResponse(0, offset = offset)
                })!!)
    }

    /**
     * clickedFollowEvent becomes the final path segment, for example "users/abc/follow". The
     * success result is ignored, and only errors are reported, tagged "follow".
     */
    fun hitPostFollowUnfollowApi(userHandle: String, clickedFollowEvent: String) {
        autoDisposable.add(apiHelper?.post(ApiEndPoint.ApiType.PYTHON.toString(), "users/" + userHandle + "/" + clickedFollowEvent, null, null)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess({ })
                ?.subscribe({ }, {throwable ->
                    onApiErrorFromServer(throwable, "follow")})!!)
    }

    /**
     * Empty hook for POST failures; the type string tells which call failed.
     */
    override fun onApiErrorFromServer(throwable: Throwable, type: String) {

    }

    /*Api Calls*/
    fun hitPostWishlistApi(tripId: String, status: String) {
        val body = HashMap<String, String>()
        // The status value is sent in the body under the key "wishid"; errors are reported with
        // the tag "wishListedTrips".
        body["wishid"] = status
        autoDisposable.add(apiHelper?.post(ApiEndPoint.ApiType.PYTHON.toString(), "trips/"+tripId+"/wishlist", null, body)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnSuccess({ })
                ?.subscribe({ }, {throwable ->
                    onApiErrorFromServer(throwable, "wishListedTrips")})!!)
    }

    /**
     * Receives item lists and search results; the offset lets a subclass tell a first page from a
     * later one.
     */
    override fun onGetItemResponse(type: Int, list: ItemsData?, offset: Int) {}

    /**
     * Receives the container grid from parseContainerSpecificData or the failure signal.
     */
    override fun onGetContainerInfoResponse(type: Int, list: ItemsData?) {}

}
