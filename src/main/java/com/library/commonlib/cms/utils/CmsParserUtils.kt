/*
 * Turns CMS JSON responses, read through Gson's tree model, into the app's Items, ItemsData and
 * CustomList models, and then reshapes containers into display rows. The entry points
 * parseListData, parseCustomListData and parseSearchApiResponse store the preferences and pass
 * each array entry to parseItem. parseItem fills one typed model per item_type or, when the
 * entry's data holds its own "items" array, builds a ContainerData and recurses into the children.
 * Container visibility is decided from UTM values read through the stored preferences, so
 * parseListData or parseCustomListData must run before any container is parsed. parseGridContainer
 * then expands each grid container into a header row, one row per shown card and a trailing footer
 * row.
 */
package com.library.commonlib.cms.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.R
import com.library.commonlib.cms.modal.ABData
import com.library.commonlib.cms.modal.Advertiser
import com.library.commonlib.cms.modal.ButtonData
import com.library.commonlib.cms.modal.ButtonList
import com.library.commonlib.cms.modal.CardData
import com.library.commonlib.cms.modal.CollectionData
import com.library.commonlib.cms.modal.ContainerData
import com.library.commonlib.cms.modal.ContestData
import com.library.commonlib.cms.modal.Cost
import com.library.commonlib.cms.modal.Count
import com.library.commonlib.cms.modal.CouponsData
import com.library.commonlib.cms.modal.Currency
import com.library.commonlib.cms.modal.CustomPageData
import com.library.commonlib.cms.modal.Hotels
import com.library.commonlib.cms.modal.Items
import com.library.commonlib.cms.modal.ItemsData
import com.library.commonlib.cms.modal.LeadData
import com.library.commonlib.cms.modal.LocationData
import com.library.commonlib.cms.modal.ModelsData
import com.library.commonlib.cms.modal.MultiMedia
import com.library.commonlib.cms.modal.PackageData
import com.library.commonlib.cms.modal.ReviewData
import com.library.commonlib.cms.modal.SearchBottomButton
import com.library.commonlib.cms.modal.SearchLocation
import com.library.commonlib.cms.modal.TripCard
import com.library.commonlib.cms.modal.Winners
import com.library.commonlib.cms.modal.custompage.CustomList
import com.library.commonlib.cms.modal.custompage.Data
import com.library.commonlib.utils.CommonUtils
import com.library.modal.Associations
import com.library.modal.profile.Details
import com.library.modal.profile.ModelUser
import com.library.modal.profile.Profile
import com.library.modal.profile.UserPhotos
import com.library.prefs.AppPreferencesHelper
import org.json.JSONObject
import java.util.Locale
import kotlin.math.min

/**
 * An instance keeps the preferences from the most recent parseListData or parseCustomListData call
 * and reads them later during container parsing, so reusing one instance means later parses see
 * the last preferences stored.
 */
class CmsParserUtils {

    companion object {
        const val NORMAL_SCROLL = "1"
        const val AUTO_SCROLL = "2"
    }

    /*
     * INTIALIZE  "gson" FOR PARSE OBJECT
     * */
    private var prefs: AppPreferencesHelper? = null
    /**
     * This single Gson instance handles the direct object mappings in this class.
     * parseSearchApiResponse declares a local gson of its own that shadows it inside that method.
     */
    private val gson = Gson()
    /**
     * getValueFromKey supplies nearly every string field below. What it returns for a missing or
     * null key therefore decides the default values that end up in the models.
     */
    private val commonUtils = CommonUtils()

    /*
     * PARSE THE LIST DATA AND GENERATE THE LIST
     * INPUT : CONTAINER
     * OUTPUT : CMS MODE LIST
     * */
    fun parseListData(itemsObject: JsonObject, pref: AppPreferencesHelper?): ItemsData? {
        // shouldShowContainer reads the UTM values through this field while the items below are
        // parsed. It must be assigned before getItemsList runs. Otherwise a container with a UTM
        // ab_type dereferences a null prefs, and that item is dropped.
        prefs = pref
        // The result is null unless "data" is an object holding an "items" array. An empty array
        // still yields an ItemsData, with an empty items list.
        return if (itemsObject.has("data") && itemsObject["data"].isJsonObject && itemsObject["data"].asJsonObject.has("items") && itemsObject["data"].asJsonObject["items"].isJsonArray) {
            val jsonArray = itemsObject["data"].asJsonObject["items"].asJsonArray
            // A missing or non-object "counts" leaves count null. A present object is mapped
            // directly by Gson.
            val count: Count? =
                if (itemsObject["data"].asJsonObject.has("counts") && itemsObject["data"].asJsonObject["counts"].isJsonObject) {
                    gson.fromJson(
                        itemsObject["data"].asJsonObject["counts"].asJsonObject.toString(),
                        Count::class.java
                    )
                } else {
                    null
                }
            val items = ItemsData()
            // getItemsList skips entries that throw while parsing, so this list can be shorter
            // than the JSON array.
            items.items = getItemsList(jsonArray)
            items.count = count
            try {
                // A JSON null ctr is skipped. An object or array value makes asString throw, which
                // is caught and leaves ctr unset without affecting the items already assigned.
                if (itemsObject["data"].asJsonObject.has("ctr") && !itemsObject["data"].asJsonObject["ctr"].isJsonNull) {
                    items.ctr = itemsObject["data"].asJsonObject["ctr"].asString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            items
        } else {
            null
        }
    }


    fun parseCustomListData(listObject: JsonObject, pref: AppPreferencesHelper?): CustomList {
        // Only the list's own metadata is read here, with no items parsed. prefs is still
        // replaced, so later container parsing on this instance uses these preferences.
        prefs = pref
        val customItemsList = CustomList()
        val data = Data()
        // When "data" is missing or not an object, the returned CustomList still carries a Data
        // object, but with every field at its default.
        if (listObject.has("data") && listObject["data"].isJsonObject) {
            val dataObject = listObject["data"].asJsonObject
            if (dataObject.has("counts")) {
                // A present but non-object "counts" sets counts to null. An absent key leaves the
                // Data default in place.
                data.counts = if (dataObject["counts"].isJsonObject) {
                    gson.fromJson(
                        dataObject["counts"].asJsonObject.toString(),
                        Count::class.java
                    )
                } else {
                    null
                }
            }
            try {
                // The author goes through parseUser, which returns an empty ModelUser rather than
                // throwing on bad content. A non-object author is stored as null.
                data.author = if (dataObject.has("author")) {
                    if (dataObject["author"].isJsonObject) {
                        parseUser(dataObject["author"].asJsonObject)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (dataObject.has("cover_image")) {
                    data.cover_image = if (dataObject["cover_image"].isJsonObject) {
                        gson.fromJson(
                            dataObject["cover_image"].asJsonObject.toString(),
                            Profile::class.java
                        )
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (dataObject.has("mobile_cover_image")) {
                    // Unlike cover_image, a failure here is swallowed without a stack trace, and
                    // mobile_Cover_image keeps its previous value.
                    data.mobile_Cover_image = if (dataObject["mobile_cover_image"].isJsonObject) {
                        gson.fromJson(
                            dataObject["mobile_cover_image"].asJsonObject.toString(),
                            Profile::class.java
                        )
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
            }
            // These string fields have no per-field try blocks. Their values depend entirely on
            // what getValueFromKey returns for each key.
            data.description = commonUtils.getValueFromKey(dataObject, "description")
            data.html_title = commonUtils.getValueFromKey(dataObject, "html_title")
            data.id = commonUtils.getValueFromKey(dataObject, "id")
            data.include_in_search = commonUtils.getValueFromKey(dataObject, "include_in_search")
            data.is_editable = commonUtils.getValueFromKey(dataObject, "is_editable")
            data.is_indexed = commonUtils.getValueFromKey(dataObject, "is_indexed")
            data.list_id = commonUtils.getValueFromKey(dataObject, "list_id")
            data.meta_description = commonUtils.getValueFromKey(dataObject, "meta_description")
            data.meta_keywords = commonUtils.getValueFromKey(dataObject, "meta_keywords")
            data.search_type = commonUtils.getValueFromKey(dataObject, "search_type")
            data.slug = commonUtils.getValueFromKey(dataObject, "slug")
            data.title = commonUtils.getValueFromKey(dataObject, "title")
        }
        customItemsList.data = data
        return customItemsList
    }

    /*
     * COMBINE TWO ITEM ARRAY INTO ONE ARRAY
     * */
    fun concat(a: Array<Items>, b: Array<Items>): Array<Items> {
        val length1 = a.size
        val length2 = b.size
        // Example: a holding 2 items and b holding 3 gives a 5-slot array, with b copied in from
        // index 2. Both copies together fill every slot, so the unchecked cast leaves no null
        // element.
        val result = arrayOfNulls<Items>(length1 + length2)
        System.arraycopy(a, 0, result, 0, length1)
        System.arraycopy(b, 0, result, length1, length2)
        return result as Array<Items>
    }

    /*
     * PARSE THE ITEM AND GENERATE THE SPECIFIED MODAL
     * */
    private fun parseItem(itemObject: JsonObject): Items {

        // Builds one Items from an array entry. item_type chooses the typed model. The entry's
        // data then decides whether the result is a container (data has "items"), a custom-list
        // container (null list_id and type Custom), or a leaf that holds the typed model.
        val itemsData = Items()
        // A missing item_type becomes "", which matches no branch below. A JSON null item_type
        // makes asString throw, and that exception leaves parseItem.
        val itemType = if (itemObject.has("item_type")) itemObject["item_type"].asString else ""
        // dataObject is null when "data" is missing or not an object. The branches below read
        // itemObject["data"] directly and throw for such entries, and the !! after the when throws
        // for every type.
        val dataObject = if (itemObject.has("data") && itemObject["data"].isJsonObject) {
            itemObject["data"].asJsonObject
        } else {
            null
        }
        // ALL NECESSARY OBJECT FOR STORE THE VALUE IN MODAL DATA
        val modelData =
            ModelsData()
        // An item_type with no branch leaves modelData empty. The typed model is built even for
        // containers, but only the final else below stores it, so containers discard it.
        when (itemType) {
            "COUPON" -> {
                modelData.couponsData =
                    parseCouponData(
                        itemObject["data"].asJsonObject
                    )
            }

            "MULTIMEDIA" -> {
                modelData.multiMediaData =
                    gson.fromJson(
                        itemObject["data"].asJsonObject.toString(),
                        MultiMedia::class.java
                    )
            }

            "CONTEST" -> {
                modelData.contestData =
                    parseContestData(
                        itemObject["data"].asJsonObject
                    )
            }

            "CONTRIBUTOR" -> {
                modelData.userData =
                    parseUser(
                        itemObject["data"].asJsonObject
                    )
            }

            "HOTELWITHFULLMODEL", "HOTEL" -> {
                // HOTEL and HOTELWITHFULLMODEL go through the same parser, so both produce the
                // same Hotels fields.
                modelData.setHotelData(
                    parseHotelData(
                        itemObject["data"].asJsonObject
                    ))
            }

            "WEEKENDGETAWAYS" -> {
                // WEEKENDGETAWAYS, CARD and SPOT all end up in setCardData as CardData. Each uses
                // its own parser that maps differently named JSON keys onto the same card fields.
                modelData.setCardData(
                    parseWeekendGetawayCard(itemObject["data"].asJsonObject))
            }

            "COLLECTION" -> {
                modelData.collectionData =
                    parseCollectionData(itemObject["data"].asJsonObject)
            }

            "CARD" -> {
                modelData.setCardData(
                    parseCardData(itemObject["data"].asJsonObject))
            }

            "SPOT" -> {
                modelData.setCardData(
                    parseSpotCard(itemObject["data"].asJsonObject))
            }

            "CUSTOMPAGE" -> {
                modelData.customPageData =
                    parseCustomPageData(itemObject["data"].asJsonObject)
            }

            "PACKAGE" -> {
                modelData.packageData =
                    parsePackageData(itemObject["data"].asJsonObject)
            }

            "TRIP" -> {
                modelData.tripData =
                    parseTripCard(itemObject["data"].asJsonObject)
            }

            "IMAGE" -> {
                // The value is read from "card_image" when it is an object. Otherwise imageData
                // stays unset.
                if (itemObject["data"].asJsonObject.has("card_image") && itemObject["data"].asJsonObject["card_image"].isJsonObject) {
                    try {
                        modelData.imageData =
                            if (itemObject["data"].asJsonObject["card_image"].isJsonObject) {
                                gson.fromJson(
                                    itemObject["data"].asJsonObject["card_image"].asJsonObject.toString(),
                                    Profile::class.java
                                )
                            } else {
                                null
                            }
                    } catch (e: Exception) {
                    }
                }
            }

            "USER" -> {
                modelData.userData =
                    parseUser(
                        itemObject["data"].asJsonObject
                    )
            }

            "PLACE", "LOCATION", -> {
                // PLACE and LOCATION share parseLocationData, and REVIEW and TEXT below share
                // parseReviewData. Adding another alias only needs another label in the same
                // branch.
                modelData.locationPageData =
                    parseLocationData(
                        itemObject["data"].asJsonObject
                    )
            }

            "REVIEW", "TEXT" -> {
                modelData.reviewPageData =
                    parseReviewData(
                        itemObject["data"].asJsonObject
                    )
            }

            "LEADS" -> {
                modelData.setLeadData(
                    parseLeadData(
                        itemObject["data"].asJsonObject
                    ))
            }
        }
        // An entry without an object "data" throws NullPointerException here. getItemsList and the
        // child loop below both catch it, so such an entry is dropped and not returned
        // half-filled.
        dataObject!!.let { dataObject ->
            if (dataObject.has("items")) {
                val containerData = parseContainerData(itemObject["data"].asJsonObject)
                // Visibility is decided before the children are parsed. A hidden container never
                // parses its children, so its items stay at the ContainerData default and
                // appCardType is not computed.
                containerData.should_show = shouldShowContainer(containerData)
                if (containerData.should_show == true) {
                    var itemsArrayData = arrayListOf<Items>()
                    try {
                        val itemsArray = dataObject["items"].asJsonArray
                        // A fresh list replaces the empty one. If asJsonArray throws first, the
                        // empty list from above is what computeGridType receives.
                        itemsArrayData = ArrayList(itemsArray.size())
                        for (count in 0 until itemsArray.size()) {
                            // Each child has its own try, so one malformed child is skipped while
                            // its siblings are kept. The recursion allows containers nested to any
                            // depth the JSON has.
                            try {
                                val subItemsObject = itemsArray[count].asJsonObject
                                itemsArrayData.add(parseItem(subItemsObject))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        containerData.items = itemsArrayData
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A JSON null "type" makes asString throw. That throw is not inside a try
                    // here, so the whole container entry is dropped by the caller.
                    val containerType = if (dataObject.has("type")) {
                        dataObject["type"].asString
                    } else {
                        ""
                    }
                    // For an empty child list, computeGridType returns 1, because every flag stays
                    // false and its final else is taken.
                    if (!CmsCommonUtils.isFromApiTripList(containerType)) {
                        containerData.appCardType =
                            computeGridType(itemsArrayData)
                    }
                }
                itemsData.data = containerData
            } else if (isCustomList(dataObject)) {
                val containerData = parseContainerData(itemObject["data"].asJsonObject)
                containerData.should_show = shouldShowContainer(containerData)
                itemsData.data = containerData
            } else {
                itemsData.modelsData = modelData
            }
        }

        // JsonObject.get returns null only when the key is absent. A key present with JSON null is
        // still handed to getValueFromKey.
        itemsData.day = if (itemObject["day"] != null) {
            commonUtils.getValueFromKey(itemObject, "day")
        } else {
            ""
        }
        itemsData.id = if (itemObject["id"] != null) {
            commonUtils.getValueFromKey(itemObject, "id")
        } else {
            ""
        }
        itemsData.sequence = if (itemObject["sequence"] != null) {
            commonUtils.getValueFromKey(itemObject, "sequence")
        } else {
            ""
        }
        itemsData.item_type = if (itemObject["item_type"] != null) {
            commonUtils.getValueFromKey(itemObject, "item_type")
        } else {
            ""
        }
        // sub_type is read with asString directly. JSON null gives "", while an object or array
        // value throws and drops the item in the caller.
        itemsData.sub_type = if (itemObject.has("sub_type") && !itemObject["sub_type"].isJsonNull) {
            itemObject["sub_type"].asString
        } else {
            ""
        }
        return itemsData
    }

    /*
     * CHECK WHETHER THE DATA IS A "Custom" TYPE CONTAINER WITH A NULL LIST ID
     * */
    private fun isCustomList(data: JsonObject?): Boolean {
        // A JsonNull prints as the bare text null, while a string value prints with quotes. Only a
        // real JSON null list_id matches: {"list_id":null,"type":"custom"} gives true, but
        // {"list_id":"null","type":"Custom"} gives false.
        if (data != null && data.has("list_id")) {
            // The type comparison ignores case. A JSON null type makes asString throw, and that
            // exception is not caught inside this method.
            if (data["list_id"].toString().equals("null", true) && data.has("type")
                && data["type"].asString.equals("Custom", true)
            ) {
                return true
            }
        }
        return false
    }

    /*
     * CONVERT THE CURRENCY OBJECT TO PARSE DATA
     * INPUT: JSON REPRESENTATION OF CURRENCY
     * OUTPUT: CURRENCY OBJECT WITH ALL VALUES
     * */
    private fun parseCurrency(data: JsonObject): Currency {
        // Every field comes from getValueFromKey, so a missing key gets whatever default that
        // helper returns, and no exception is raised here.
        return Currency().apply {
            id = commonUtils.getValueFromKey(data, "id")
            name = commonUtils.getValueFromKey(data, "name")
            short_name = commonUtils.getValueFromKey(data, "short_name")
            symbol = commonUtils.getValueFromKey(data, "symbol")
        }
    }

    private fun parseUser(userData: JsonObject): ModelUser {

        // When both "details" and "photos" are objects, Gson maps the whole user at once.
        // Otherwise parseUserWithPhotos reads field by field, so photos given as plain strings
        // still produce images. Any exception returns an empty ModelUser, which means callers
        // never receive null from this method.
        return try {
            val user: ModelUser

            // Serialising a JsonObject and parsing it again always yields an object, so in
            // practice jsonObject below is never null for this input.
            val isValid = JsonParser().parse(userData.toString())

            val jsonObject = if (isValid.isJsonObject) {
                isValid.asJsonObject
            } else {
                null
            }
            if (jsonObject != null &&
                jsonObject.has("details") &&
                jsonObject["details"].isJsonObject &&
                jsonObject.has("photos") &&
                jsonObject["photos"].isJsonObject
            ) {
                user = gson.fromJson(userData, ModelUser::class.java)
            } else {
                user = parseUserWithPhotos(jsonObject)
            }
            user
        } catch (e: Exception) {
            e.printStackTrace()
            ModelUser()
        }
    }

    private fun parseUserWithPhotos(userJson: JsonObject?): ModelUser {
        val user = ModelUser()
        try {
            // If userJson is null, this !! throws into the outer catch, and an empty ModelUser is
            // returned with no photos attached.
            user.first_name = commonUtils.getValueFromKey(userJson!!, "first_name")
            user.last_name = commonUtils.getValueFromKey(userJson, "last_name")
            user.full_name = commonUtils.getValueFromKey(userJson, "full_name")
            // The follow flag is true for every value except the exact text "false". That includes
            // whatever getValueFromKey returns for a missing key.
            user.setIs_follow(commonUtils.getValueFromKey(userJson, "is_follow") != "false")
            user.follow_count = commonUtils.getValueFromKey(userJson, "follow_count")
            user.following_count = commonUtils.getValueFromKey(userJson, "following_count")
            user.id = commonUtils.getValueFromKey(userJson, "id")
            user.userId = commonUtils.getValueFromKey(userJson, "user_id")
            user.userPoints = commonUtils.getValueFromKey(userJson, "month_points")
            // photos is attached below even when neither profile nor cover is found, so
            // user.photos is non-null once the name fields have been read.
            val photos = UserPhotos()
            try {
                if (userJson.has("details") && userJson["details"].isJsonObject) {
                    user.details = gson.fromJson(
                        userJson["details"].asJsonObject,
                        Details::class.java
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                try {
                    if (userJson.has("photos") && userJson["photos"].isJsonObject) {
                        if (userJson["photos"].asJsonObject.has("profile") && userJson["photos"].asJsonObject["profile"].isJsonObject) {
                            // Example: {"profile":{"thumbnail":{...}}} is mapped whole by Gson.
                            // {"profile":{"thumbnail":"a.jpg"}} instead builds a Profile through
                            // setThumbnailImage("a.jpg").
                            if (userJson["photos"].asJsonObject["profile"].asJsonObject.has("thumbnail")
                                &&
                                userJson["photos"].asJsonObject["profile"].asJsonObject["thumbnail"].isJsonObject
                            ) {
                                photos.profile = gson.fromJson(
                                    userJson["photos"].asJsonObject["profile"],
                                    Profile::class.java
                                )
                            } else {
                                val profile = Profile()
                                profile.setThumbnailImage(commonUtils.getValueFromKey(
                                    userJson["photos"].asJsonObject["profile"].asJsonObject,
                                    "thumbnail"
                                ))
                                photos.profile = profile
                            }
                        }
                        if (userJson["photos"].asJsonObject.has("cover") && userJson["photos"].asJsonObject["cover"].isJsonObject) {
                            // Covers follow the same rule with "large": an object is mapped by
                            // Gson, and anything else becomes a Profile built from setLargeImage
                            // with the text value.
                            if (userJson["photos"].asJsonObject["cover"].asJsonObject.has("large") && userJson["photos"].asJsonObject["cover"].asJsonObject["large"].isJsonObject) {
                                photos.cover = gson.fromJson(
                                    userJson["photos"].asJsonObject["cover"],
                                    Profile::class.java
                                )
                            } else {
                                val profile = Profile()
                                profile.setLargeImage(commonUtils.getValueFromKey(
                                    userJson["photos"].asJsonObject["cover"].asJsonObject,
                                    "large"
                                ))
                                photos.cover = profile
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                user.photos = photos
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return user
    }

    private fun parseLeadData(data: JsonObject): LeadData {
        val itemsData =
            LeadData()
        itemsData.id = commonUtils.getValueFromKey(data, "id")
        itemsData.cardButtonTitle = commonUtils.getValueFromKey(data, "card_button_title")
        // The lead title is read from the "name" key, not from "title".
        itemsData.title = commonUtils.getValueFromKey(data, "name")
        itemsData.url = commonUtils.getValueFromKey(data, "url")
        // A provider that is not an object gives null. An object goes through parseUser, which
        // falls back to an empty user when it fails.
        itemsData.provider = if (data.has("provider") && data["provider"].isJsonObject) {
            parseUser(data["provider"].asJsonObject)
        } else {
            null
        }
        itemsData.form_Id = commonUtils.getValueFromKey(data, "form_id")
        itemsData.duration = commonUtils.getValueFromKey(data, "duration")
        itemsData.destination = commonUtils.getValueFromKey(data, "destination")
        itemsData.amount = commonUtils.getValueFromKey(data, "amount")
        itemsData.discount = commonUtils.getValueFromKey(data, "discount")
        itemsData.discount_type = commonUtils.getValueFromKey(data, "discount_type")
        itemsData.actualAmount = commonUtils.getValueFromKey(data, "actual_amount")
        itemsData.pricingType = commonUtils.getValueFromKey(data, "pricing_type")
        try {
            // data.get returns null for an absent key, so isJsonObject throws
            // NullPointerException. The catch then leaves currency at its default instead of null.
            // image and associations below follow the same pattern.
            itemsData.currency = if (data.get("currency").isJsonObject) {
                gson.fromJson(data.get("currency").asJsonObject.toString(), Currency::class.java)
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            itemsData.image = if (data.get("image").isJsonObject) {
                gson.fromJson(data.get("image").asJsonObject.toString(), Profile::class.java)
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            itemsData.associations =
                if (data.get("associations").isJsonArray) {
                    gson.fromJson(
                        data.get("associations").asJsonArray.toString(),
                        Array<Associations>::class.java
                    ).toCollection(ArrayList())
                } else {
                    null
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val amenities = parseAmenities(data)
        // A null result (parse failure) and an empty list both leave amenities at its default, so
        // only a non-empty list is ever stored.
        if (amenities != null && amenities.size > 0) {
            itemsData.amenities = amenities
        }
        if (data.has("event_action")) {
            itemsData.setEventAction(commonUtils.getValueFromKey(data, "event_action"))
        }
        return itemsData
    }


    private fun parseAmenities(data: JsonObject): ArrayList<String>? {
        // amenities is read as text and parsed again, and only object-shaped text produces
        // entries. Example: {"wifi":{"caption":"Wi-Fi","active":"1"}} with "included" equal to "1"
        // gives ["Wi-Fi"]. active "0" gives an empty list.
        try {
            val stringifyJsonArray = commonUtils.getValueFromKey(data, "amenities")
            val amenityList = ArrayList<String>()
            if (stringifyJsonArray.isNotEmpty()) {
                val parser = JsonParser()
                val jsonElement: JsonElement = parser.parse(stringifyJsonArray)
                if (jsonElement != null && jsonElement.isJsonObject) {
                    // org.json's JSONObject is used here only to iterate over the keys. Its
                    // getters throw when a key maps to a non-object or lacks caption or active,
                    // and the catch below then returns null for the whole list.
                    val amenitiesObject = JSONObject(stringifyJsonArray)
                    val iterator: MutableIterator<*> = amenitiesObject.keys()
                    while (iterator.hasNext()) {
                        val amenityKey: Any? = iterator.next()
                        val amenityObject = amenitiesObject.getJSONObject(amenityKey as String)
                        val caption = amenityObject.getString("caption")
                        val isActive = amenityObject.getString("active")
                        // isIncluded does not depend on the current key, so it has the same value
                        // for every amenity in the loop.
                        val isIncluded = commonUtils.getValueFromKey(data, "included")
                        if (isActive == "1" && isIncluded == "1") {
                            amenityList.add(caption)
                        }
                    }
                }
            }
            return amenityList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun parseContestData(data: JsonObject): ContestData {
        val itemsData = ContestData()
        // One try covers everything from the button list through winners. A throw there, such as a
        // button or winner entry missing a required key, leaves every later field in this block
        // unset. winner_image, associations and event_action are read after it, each on its own.
        try {
            if (data.has("button_list") && data["button_list"].isJsonArray) {
                itemsData.button_list = parseButtonList(data["button_list"].asJsonArray)
            }
            itemsData.button_list_id = commonUtils.getValueFromKey(data, "button_list_id")
            try {
                // A missing or non-object contest_image throws, and the empty catch silently keeps
                // the default.
                itemsData.contest_image =
                    gson.fromJson(data["contest_image"].asJsonObject.toString(), Profile::class.java)
            } catch (e: Exception) {
            }
            itemsData.end_date = commonUtils.getValueFromKey(data, "end_date")
            itemsData.id = commonUtils.getValueFromKey(data, "id")
            itemsData.identifier = commonUtils.getValueFromKey(data, "identifier")
            itemsData.is_participated = commonUtils.getValueFromKey(data, "is_participated")
            itemsData.name = commonUtils.getValueFromKey(data, "name")
            itemsData.platform = commonUtils.getValueFromKey(data, "platform")
            itemsData.reference_link = commonUtils.getValueFromKey(data, "reference_link")
            itemsData.reference_title = commonUtils.getValueFromKey(data, "reference_title")
            itemsData.reference_type = commonUtils.getValueFromKey(data, "reference_type")
            itemsData.required_credits = commonUtils.getValueFromKey(data, "required_credits")
            itemsData.result_date = commonUtils.getValueFromKey(data, "result_date")
            itemsData.start_date = commonUtils.getValueFromKey(data, "start_date")
            itemsData.status = commonUtils.getValueFromKey(data, "status")
            // A missing or non-array winners value gives null. A winner entry that fails to parse
            // throws into the catch below, and the winners list is lost.
            itemsData.winners = if (data.has("winners") && data["winners"].isJsonArray) {
                parseWinners(data["winners"].asJsonArray)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // data["winner_image"] is null when the key is absent, so isJsonObject throws and the
            // empty catch keeps the default rather than setting null.
            itemsData.winner_image = if (data["winner_image"].isJsonObject) {
                gson.fromJson(data["winner_image"].asJsonObject.toString(), Profile::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
        }
        try {
            itemsData.associations = if (data["associations"].isJsonArray) {
                gson.fromJson(
                    data["associations"].asJsonArray.toString(),
                    Array<Associations>::class.java
                ).toCollection(ArrayList())
            } else {
                null
            }
        } catch (e: Exception) {
        }
        if (data.has("event_action")) {
            itemsData.event_action = commonUtils.getValueFromKey(data, "event_action")
        }
        return itemsData
    }

    private fun parseWinners(data: JsonArray): ArrayList<Winners> {
        // Each entry must be an object with contest_id, entry_url, full_name, id, profile_url and
        // sequence. A missing key returns null, .asString throws, and the whole list is abandoned,
        // not just that entry. user is optional.
        val output = ArrayList<Winners>(data.size())
        for (i in 0 until data.size()) {
            val outputObject = Winners()
            outputObject.contest_id = data[i].asJsonObject["contest_id"].asString
            outputObject.entry_url = data[i].asJsonObject["entry_url"].asString
            outputObject.full_name = data[i].asJsonObject["full_name"].asString
            outputObject.id = data[i].asJsonObject["id"].asString
            outputObject.profile_url = data[i].asJsonObject["profile_url"].asString
            outputObject.sequence = data[i].asJsonObject["sequence"].asString
            if (data[i].asJsonObject.has("user") && data[i].asJsonObject["user"].isJsonObject) {
                outputObject.user = parseUser(data[i].asJsonObject["user"].asJsonObject)
            }
            output.add(outputObject)
        }
        return output
    }

    private fun parseCost(data: JsonObject): Cost {
        // The amount is kept as text. currency is parsed field by field only when it is an object,
        // otherwise it is null.
        return Cost().apply {
            amount = commonUtils.getValueFromKey(data, "amount")
            currency = if (data.has("currency") && data["currency"].isJsonObject) {
                parseCurrency(data["currency"].asJsonObject)
            } else {
                null
            }
        }
    }

    private fun parseCouponData(data: JsonObject): CouponsData {
        val couponsData = CouponsData()
        couponsData.id = commonUtils.getValueFromKey(data, "id")
        couponsData.code = commonUtils.getValueFromKey(data, "code")
        // A non-object cost gives null. An object is split into amount and currency by parseCost.
        couponsData.cost = if (data.has("cost") && data["cost"].isJsonObject) {
            parseCost(data["cost"].asJsonObject)
        } else {
            null
        }
        try {
            couponsData.coupon_image =
                gson.fromJson(data["coupon_image"].asJsonObject.toString(), Profile::class.java)
        } catch (e: Exception) {
        }
        try {
            // There is no isJsonArray check here. A missing or non-array associations throws into
            // the empty catch, and associations is left unset instead of becoming null.
            couponsData.associations = gson.fromJson(
                data["associations"].asJsonArray.toString(),
                Array<Associations>::class.java
            ).toCollection(ArrayList())
        } catch (e: Exception) {
        }
        couponsData.coupon_per_user = commonUtils.getValueFromKey(data, "coupon_per_user")
        couponsData.created = commonUtils.getValueFromKey(data, "created")
        couponsData.description = commonUtils.getValueFromKey(data, "description")
        couponsData.end_date = commonUtils.getValueFromKey(data, "end_date")
        couponsData.is_approved = commonUtils.getValueFromKey(data, "is_approved")
        couponsData.is_deleted = commonUtils.getValueFromKey(data, "is_deleted")
        couponsData.is_eligible = commonUtils.getValueFromKey(data, "is_eligible")
        couponsData.is_used = commonUtils.getValueFromKey(data, "is_used")
        couponsData.name = commonUtils.getValueFromKey(data, "name")
        couponsData.required_points = commonUtils.getValueFromKey(data, "required_points")
        couponsData.monthlyRequiredPoints =
            commonUtils.getValueFromKey(data, "monthly_required_points")
        couponsData.start_date = commonUtils.getValueFromKey(data, "start_date")
        couponsData.updated = commonUtils.getValueFromKey(data, "updated")
        try {
            // data["user"] is null when the key is absent, so .asJsonObject throws here before
            // parseUser runs, and the coupon's user stays unset.
            couponsData.user = parseUser(data["user"].asJsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        couponsData.termsConditions = commonUtils.getValueFromKey(data, "terms_conditions")
        // The advertiser is built only when it is an object. Its plain fields come from
        // getValueFromKey, and only the nested user can fail.
        if (data.has("advertiser") && data["advertiser"].isJsonObject) {
            val advertiserObject = data["advertiser"].asJsonObject
            couponsData.advertiser = Advertiser().apply {
                adRuleId = commonUtils.getValueFromKey(advertiserObject, "ad_rule_id")
                company = commonUtils.getValueFromKey(advertiserObject, "company")
                id = commonUtils.getValueFromKey(advertiserObject, "id")
                name = commonUtils.getValueFromKey(advertiserObject, "name")
                userName = commonUtils.getValueFromKey(advertiserObject, "username")
                userFullName = commonUtils.getValueFromKey(advertiserObject, "user_full_name")
                // If the advertiser has no user object, user is left unset and the coupon is
                // kept.
                try {
                    user = parseUser(advertiserObject["user"].asJsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (data.has("event_action")) {
            couponsData.event_action = commonUtils.getValueFromKey(data, "event_action")
        }
        return couponsData
    }

    /*
    * PACKAGE SPECIFIC DATA PARSE
    * */
    private fun parsePackageData(data: JsonObject): PackageData {
        return PackageData().apply {
            id = commonUtils.getValueFromKey(data, "id")
            list_id = commonUtils.getValueFromKey(data, "list_id")
            // Only the key's presence is checked. A non-object author makes asJsonObject throw
            // outside any try, which ends parsePackageData and drops the PACKAGE item in the
            // caller.
            author = if (data.has("author")) {
                parseUser(data["author"].asJsonObject)
            } else {
                null
            }
            book_button_text = commonUtils.getValueFromKey(data, "book_button_text")
            button_list_id = commonUtils.getValueFromKey(data, "button_list_id")
            try {
                // Here currency is mapped whole to Currency. Hotels below keep currency as plain
                // text instead.
                currency = if (data["currency"].isJsonObject) {
                    gson.fromJson(data["currency"].asJsonObject.toString(), Currency::class.java)
                } else {
                    null
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                associations = if (data["associations"].isJsonArray) {
                    gson.fromJson(
                        data["associations"].asJsonArray.toString(),
                        Array<Associations>::class.java
                    ).toCollection(ArrayList())
                } else {
                    null
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                cardImage = if (data["card_image"].isJsonObject) {
                    gson.fromJson(data["card_image"].asJsonObject.toString(), Profile::class.java)
                } else {
                    null
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                coverImage = if (data["cover_image"].isJsonObject) {
                    gson.fromJson(data["cover_image"].asJsonObject.toString(), Profile::class.java)
                } else {
                    null
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                associations = if (data["associations"].isJsonArray) {
                    gson.fromJson(
                        data["associations"].asJsonArray.toString(),
                        Array<Associations>::class.java
                    ).toCollection(ArrayList())
                } else {
                    null
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The remaining package fields are plain strings with no conversion, so numeric or
            // boolean JSON values come back in whatever text form getValueFromKey gives.
            coupon_eligible = commonUtils.getValueFromKey(data, "coupon_eligible")
            description = commonUtils.getValueFromKey(data, "description")
            destination = commonUtils.getValueFromKey(data, "destination")
            duration = commonUtils.getValueFromKey(data, "duration")
            is_editable = commonUtils.getValueFromKey(data, "is_editable")
            otp_disable = commonUtils.getValueFromKey(data, "otp_disable")
            privacy = commonUtils.getValueFromKey(data, "privacy")
            skip_destination_in_lead = commonUtils.getValueFromKey(data, "skip_destination_in_lead")
            slug = commonUtils.getValueFromKey(data, "slug")
            status = commonUtils.getValueFromKey(data, "status")
            title = commonUtils.getValueFromKey(data, "title")
            type = commonUtils.getValueFromKey(data, "type")
            view_counts = commonUtils.getValueFromKey(data, "view_counts")
            if (data.has("event_action")) {
                setEventAction(commonUtils.getValueFromKey(data, "event_action"))
            }
        }
    }

    /*
    * HOTEL SPECIFIC DATA PARSE
    * */
    private fun parseHotelData(data: JsonObject): Hotels {
        val hotel = Hotels()
        // All scalar hotel fields, including rates and star rating, are stored as text. Only
        // location and associations are mapped to objects.
        hotel.id = commonUtils.getValueFromKey(data, "id")
        hotel.address = commonUtils.getValueFromKey(data, "address")
        hotel.category = commonUtils.getValueFromKey(data, "category")
        hotel.currency = commonUtils.getValueFromKey(data, "currency")
        hotel.distance = commonUtils.getValueFromKey(data, "distance")
        hotel.is_available = commonUtils.getValueFromKey(data, "is_available")
        try {
            // location is mapped straight from the tree into Hotels.Location. A missing key throws
            // into the catch and leaves the default.
            hotel.location = if (data["location"].isJsonObject) {
                gson.fromJson(data["location"].asJsonObject, Hotels.Location::class.java)
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            hotel.associations = if (data["associations"].isJsonArray) {
                gson.fromJson(
                    data["associations"].asJsonArray.toString(),
                    Array<Associations>::class.java
                ).toCollection(ArrayList())
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        hotel.location_name = commonUtils.getValueFromKey(data, "location_name")
        hotel.max_rate = commonUtils.getValueFromKey(data, "max_rate")
        hotel.min_rate = commonUtils.getValueFromKey(data, "min_rate")
        hotel.name = commonUtils.getValueFromKey(data, "name")
        hotel.photo = commonUtils.getValueFromKey(data, "photo")
        hotel.price = commonUtils.getValueFromKey(data, "price")
        hotel.provider = commonUtils.getValueFromKey(data, "provider")
        hotel.reviews_count = commonUtils.getValueFromKey(data, "reviews_count")
        hotel.star_rating = commonUtils.getValueFromKey(data, "star_rating")
        hotel.type = commonUtils.getValueFromKey(data, "type")
        hotel.url = commonUtils.getValueFromKey(data, "url")
        if (data.has("event_action")) {
            hotel.setEventAction(commonUtils.getValueFromKey(data, "event_action"))
        }
        return hotel
    }

    /*
    * SINGLE CARD SPECIFIC DATA PARSE
    * */
    private fun parseCardData(data: JsonObject): CardData {
        // Card fields map one-to-one from same-named keys. The weekend-getaway and spot parsers
        // below fill the same CardData from differently named keys.
        val cardData = CardData()
        cardData.id = commonUtils.getValueFromKey(data, "id")
        cardData.title = commonUtils.getValueFromKey(data, "title")
        cardData.author_name = commonUtils.getValueFromKey(data, "author_name")
        cardData.author_url = commonUtils.getValueFromKey(data, "author_url")
        cardData.link = commonUtils.getValueFromKey(data, "link")
        cardData.sub_text = commonUtils.getValueFromKey(data, "sub_text")
        cardData.type = commonUtils.getValueFromKey(data, "type")
        cardData.video_thumbnail = commonUtils.getValueFromKey(data, "video_thumbnail")
        cardData.video_url = commonUtils.getValueFromKey(data, "video_url")
        try {
            // image becomes null both when it is missing and when it is not an object.
            // associations below throws on a missing key and keeps its default.
            cardData.image = if (data.has("image") && data["image"].isJsonObject) {
                gson.fromJson(data["image"].asJsonObject.toString(), Profile::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            cardData.associations = if (data["associations"].isJsonArray) {
                gson.fromJson(
                    data["associations"].asJsonArray.toString(),
                    Array<Associations>::class.java
                ).toCollection(ArrayList())
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (data.has("event_action")) {
            cardData.setEventAction(commonUtils.getValueFromKey(data, "event_action"))
        }
        return cardData
    }

    /*
      * WEEKEND GETAWAY SPECIFIC DATA PARSE
      * */
    private fun parseWeekendGetawayCard(data: JsonObject): CardData {
        val cardData =
            CardData()
        // Weekend cards take id from unique_spot_identifier, title from city_name and link from
        // redirect_link, so these keys decide the card's identity and target.
        cardData.id = commonUtils.getValueFromKey(data, "unique_spot_identifier")
        cardData.title = commonUtils.getValueFromKey(data, "city_name")
        cardData.link = commonUtils.getValueFromKey(data, "redirect_link")
        // Example: best_time_to_visit "Oct-Mar" gives "Best time to visit - Oct-Mar". An empty
        // value still leaves the prefix alone in sub_text.
        cardData.sub_text =
            "Best time to visit - " + commonUtils.getValueFromKey(data, "best_time_to_visit")
        try {
            if (data.has("full_url")) {
                val profile =
                    Profile()
                // full_url is stored as the thumbnail of a new Profile, so the card shows it
                // through the thumbnail slot.
                profile.setThumbnailImage(commonUtils.getValueFromKey(data, "full_url"))
                cardData.image = profile
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (data.has("associations")) {
                try {
                    // Present but non-array associations become null. Only an absent key leads to
                    // the synthesized association below.
                    cardData.associations = if (data["associations"].isJsonArray) {
                        gson.fromJson(
                            data["associations"].asJsonArray.toString(),
                            Array<Associations>::class.java
                        ).toCollection(ArrayList())
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Without associations, one association is built from the card's own id and link,
                // with type "2", so the card still carries an association.
                val assocations = Associations()
                assocations.id = cardData.id
                assocations.type = "2"
                assocations.link = cardData.link
                cardData.associations = arrayListOf(assocations)
            }
        } catch (e: Exception) {
        }

        if (data.has("event_action")) {
            cardData.setEventAction(commonUtils.getValueFromKey(data, "event_action"))
        }
        return cardData
    }

    /*
      * SPOT SPECIFIC DATA PARSE
      * */
    private fun parseSpotCard(data: JsonObject): CardData {
        val cardData = CardData()
        cardData.id = commonUtils.getValueFromKey(data, "id")
        cardData.title = commonUtils.getValueFromKey(data, "spot_name")
        cardData.link = commonUtils.getValueFromKey(data, "url")
        cardData.sub_text = commonUtils.getValueFromKey(data, "address")
        try {
            // Only the first spots_images entry is used, through its spot_card text. A missing key
            // or a malformed first entry throws into the empty catch and leaves image unset.
            if (data["spots_images"].isJsonArray && data["spots_images"].asJsonArray.size() > 0) {
                val profile =
                    Profile()
                profile.setThumbnailImage(
                    data["spots_images"].asJsonArray[0].asJsonObject["spot_card"].asString)
                cardData.image = profile
            }
        } catch (e: Exception) {
        }
        try {
            if (data.has("associations")) {
                cardData.associations = if (data["associations"].isJsonArray) {
                    gson.fromJson(
                        data["associations"].asJsonArray.toString(),
                        Array<Associations>::class.java
                    ).toCollection(ArrayList())
                } else {
                    null
                }
            } else {
                // Spots synthesize their single association the same way as weekend cards, but
                // with type "3".
                val assocations = Associations()
                assocations.id = cardData.id
                assocations.type = "3"
                assocations.link = cardData.link
                cardData.associations = arrayListOf(assocations)
            }
        } catch (e: Exception) {
        }

        if (data.has("event_action")) {
            cardData.setEventAction(commonUtils.getValueFromKey(data, "event_action"))
        }
        return cardData
    }

    /*
    * COLLECTION SPECIFIC DATA PARSE
    * */
    private fun parseCollectionData(data: JsonObject): CollectionData {
        val itemsData = CollectionData()
        itemsData.id = commonUtils.getValueFromKey(data, "id")
        itemsData.title = commonUtils.getValueFromKey(data, "title")
        itemsData.category = commonUtils.getValueFromKey(data, "category")
        itemsData.url = commonUtils.getValueFromKey(data, "url")
        try {
            // No array check is made. A missing or non-array associations throws, is logged, and
            // leaves associations unset.
            itemsData.associations =
                gson.fromJson(
                    data["associations"].asJsonArray.toString(),
                    Array<Associations>::class.java
                ).toCollection(
                    ArrayList()
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // A missing cover throws NullPointerException into the catch. A non-object cover sets
            // null.
            itemsData.cover = if (data["cover"].isJsonObject) {
                gson.fromJson(data["cover"].asJsonObject.toString(), Profile::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (data.has("event_action")) {
            itemsData.setEventAction(commonUtils.getValueFromKey(data, "event_action"))
        }
        return itemsData
    }

    /*
    * LOCATION SPECIFIC DATA PARSE
    * */
    private fun parseLocationData(data: JsonObject): LocationData {
        val locationData = LocationData()
        // stats is taken as plain text even when the JSON holds an object, in whatever form
        // getValueFromKey produces.
        locationData.id = commonUtils.getValueFromKey(data, "id")
        locationData.country = commonUtils.getValueFromKey(data, "country")
        locationData.location_type = commonUtils.getValueFromKey(data, "location_type")
        locationData.name = commonUtils.getValueFromKey(data, "name")
        locationData.stats = commonUtils.getValueFromKey(data, "stats")
        // A missing or non-array tags value leaves tags null.
        locationData.tags = if (data.has("tags") && data["tags"].isJsonArray) {
            parseStringList(data["tags"].asJsonArray)
        } else {
            null
        }
        try {
            locationData.associations = if (data["associations"].isJsonArray) {
                gson.fromJson(
                    data["associations"].asJsonArray.toString(),
                    Array<Associations>::class.java
                ).toCollection(
                    (ArrayList())
                )
            } else {
                null
            }
        } catch (e: Exception) {
        }
        try {
            locationData.card_image = if (data["card_image"].isJsonObject) {
                gson.fromJson(data["card_image"].asJsonObject.toString(), Profile::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
        }
        if (data.has("event_action")) {
            locationData.setEventAction(commonUtils.getValueFromKey(data, "event_action"))
        }
        return locationData
    }

    /*
        * REVIEW SPECIFIC DATA PARSE
        * */
    private fun parseReviewData(
        data: JsonObject
    ): ReviewData {
        val reviewData =
            ReviewData()
        // A single try wraps every review field, so an exception stops the remaining assignments,
        // while fields already set are kept.
        try {
            reviewData.id = commonUtils.getValueFromKey(data, "id")
            reviewData.text = commonUtils.getValueFromKey(data, "text")
            reviewData.review = commonUtils.getValueFromKey(data, "review")
            if (data.has("user") && data["user"].isJsonObject) {
                reviewData.modelUser = parseUser(data["user"].asJsonObject)
            }
            if (data.has("trip") && data["trip"].isJsonObject) {
                // Only the trip's id and name are kept, and only when "trip" is an object.
                reviewData.tripId = commonUtils.getValueFromKey(data["trip"].asJsonObject, "id")
                reviewData.tripName =
                    commonUtils.getValueFromKey(data["trip"].asJsonObject, "name")
            }
            try {
                reviewData.associations = if (data["associations"].isJsonArray) {
                    gson.fromJson(
                        data["associations"].asJsonArray.toString(),
                        Array<Associations>::class.java
                    ).toCollection(ArrayList())
                } else {
                    null
                }
            } catch (e: Exception) {
            }
            if (data.has("event_action")) {
                reviewData.setEventAction(commonUtils.getValueFromKey(data, "event_action"))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return reviewData
    }

    /*
      * TRIP SPECIFIC DATA PARSE
      * */
    private fun parseTripCard(data: JsonObject): TripCard {
        val tripCard = TripCard()
        tripCard.id = commonUtils.getValueFromKey(data, "id")
        tripCard.bookable = commonUtils.getValueFromKey(data, "bookable")
        try {
            // counts is mapped into the nested TripCard.Counts type. A missing key throws into the
            // empty catch.
            tripCard.counts = if (data["counts"].isJsonObject) {
                gson.fromJson(data["counts"].asJsonObject.toString(), TripCard.Counts::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
        }
        try {
            tripCard.associations = if (data["associations"].isJsonArray) {
                gson.fromJson(
                    data["associations"].asJsonArray.toString(),
                    Array<Associations>::class.java
                ).toCollection(ArrayList())
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            // highlights_description keeps only the elements that convert to strings. The rest are
            // skipped inside parseStringList.
            tripCard.highlights_description = if (data["highlights_description"].isJsonArray) {
                parseStringList(data["highlights_description"].asJsonArray)
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        tripCard.fk_userid = commonUtils.getValueFromKey(data, "fk_userid")
        tripCard.follow_count = commonUtils.getValueFromKey(data, "follow_count")
        tripCard.full_url = commonUtils.getValueFromKey(data, "full_url")
        tripCard.isfeatured = commonUtils.getValueFromKey(data, "isfeatured")
        tripCard.isloggedin = commonUtils.getValueFromKey(data, "isloggedin")
        tripCard.isshowhome = commonUtils.getValueFromKey(data, "isshowhome")
        tripCard.is_wished = commonUtils.getValueFromKey(data, "is_wished")
        tripCard.medium_full_url = commonUtils.getValueFromKey(data, "medium_full_url")
        tripCard.thumbnail_full_url = commonUtils.getValueFromKey(data, "thumbnail_full_url")
        tripCard.medium_thumbnail_url = commonUtils.getValueFromKey(data, "medium_thumbnail_url")
        tripCard.tinyImageUrl = commonUtils.getValueFromKey(data, "tiny_image_url")
        tripCard.trip_count = commonUtils.getValueFromKey(data, "trip_count")
        tripCard.trip_name = commonUtils.getValueFromKey(data, "trip_name")
        tripCard.trip_slug = commonUtils.getValueFromKey(data, "trip_slug")
        tripCard.trip_slug_full_url = commonUtils.getValueFromKey(data, "trip_slug_full_url")
        try {
            // trip_tags is mapped from the tree directly into the nested TripCard.Trip_tags type.
            // A missing key is swallowed silently.
            tripCard.trip_tags = if (data["trip_tags"].isJsonArray) {
                gson.fromJson(
                    data["trip_tags"].asJsonArray,
                    Array<TripCard.Trip_tags>::class.java
                ).toCollection(
                    ArrayList()
                )
            } else {
                null
            }
        } catch (e: Exception) {
        }
        tripCard.trip_view_count = commonUtils.getValueFromKey(data, "trip_view_count")
        tripCard.user_about_me = commonUtils.getValueFromKey(data, "user_about_me")
        tripCard.user_handle = commonUtils.getValueFromKey(data, "user_handle")
        tripCard.user_image_full_url = commonUtils.getValueFromKey(data, "user_image_full_url")
        tripCard.user_image_basename = commonUtils.getValueFromKey(data, "user_image_basename")
        tripCard.user_image_dirname = commonUtils.getValueFromKey(data, "user_image_dirname")
        tripCard.user_name = commonUtils.getValueFromKey(data, "user_name")
        tripCard.video_url = commonUtils.getValueFromKey(data, "video_url")
        tripCard.user_profile_url = commonUtils.getValueFromKey(data, "user_profile_url")
        tripCard.viewType = commonUtils.getValueFromKey(data, "view_type")
        if (data.has("event_action")) {
            tripCard.setEventAction(commonUtils.getValueFromKey(data, "event_action"))
        }
        return tripCard
    }

    /*
   * CUSTOM PAGE SPECIFIC DATA PARSE
   * */
    private fun parseCustomPageData(data: JsonObject): CustomPageData {
        val customPageData =
            CustomPageData()
        customPageData.id = commonUtils.getValueFromKey(data, "id")
        try {
            // card_image and cover_image are mapped without type checks. Anything but an object
            // throws into the empty catches and leaves the defaults.
            customPageData.card_image =
                gson.fromJson(data["card_image"].asJsonObject.toString(), Profile::class.java)
        } catch (e: Exception) {
        }
        try {
            customPageData.cover_image =
                gson.fromJson(data["cover_image"].asJsonObject.toString(), Profile::class.java)
        } catch (e: Exception) {
        }
        try {
            customPageData.associations = if (data["associations"].isJsonArray) {
                gson.fromJson(
                    data["associations"].asJsonArray.toString(),
                    Array<Associations>::class.java
                ).toCollection(ArrayList())
            } else {
                null
            }
        } catch (e: Exception) {
        }
        customPageData.description = commonUtils.getValueFromKey(data, "description")
        customPageData.html_title = commonUtils.getValueFromKey(data, "html_title")
        customPageData.is_active = commonUtils.getValueFromKey(data, "is_active")
        customPageData.is_deleted = commonUtils.getValueFromKey(data, "is_deleted")
        customPageData.list_id = commonUtils.getValueFromKey(data, "list_id")
        customPageData.meta_description = commonUtils.getValueFromKey(data, "meta_description")
        customPageData.meta_keywords = commonUtils.getValueFromKey(data, "meta_keywords")
        customPageData.slug = commonUtils.getValueFromKey(data, "slug")
        customPageData.title = commonUtils.getValueFromKey(data, "title")
        if (data.has("event_action")) {
            customPageData.setEventAction(commonUtils.getValueFromKey(data, "event_action"))
        }
        return customPageData
    }

    /*
     * PARSE THE CONTAINER SETTINGS (CARD TYPE, LAYOUT, AB CONDITIONS, BANNER)
     * */
    private fun parseContainerData(data: JsonObject): ContainerData {
        val containerData = ContainerData()

        // Reads every container setting as text, except is_infinite, maintain_aspect_ratio and
        // is_banner, which become booleans, and associations, ab_data and mobile_banner, which
        // become objects. shouldShowContainer and the grid-building methods below read these
        // values.
        containerData.id = commonUtils.getValueFromKey(data, "id")
        containerData.alignment = commonUtils.getValueFromKey(data, "alignment")
        try {
            // A JSON null request_json is skipped, so the setter is called only with a real value.
            if (data.has("request_json") && !data["request_json"].isJsonNull) {
                containerData.setRequest_json(commonUtils.getValueFromKey(data, "request_json"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        containerData.tab_name = commonUtils.getValueFromKey(data, "tab_name")
        containerData.cards_per_row = commonUtils.getValueFromKey(data, "cards_per_row")
        containerData.cards_per_row_mobile = commonUtils.getValueFromKey(data, "cards_per_row_mobile")
        containerData.card_type = commonUtils.getValueFromKey(data, "card_type")
        containerData.description = commonUtils.getValueFromKey(data, "description")
        containerData.h1 = commonUtils.getValueFromKey(data, "h1")
        containerData.h1_url = commonUtils.getValueFromKey(data, "h1_url")
        containerData.no_of_row = commonUtils.getValueFromKey(data, "no_of_row")
        containerData.list_id = commonUtils.getValueFromKey(data, "list_id")
        containerData.tab_name = commonUtils.getValueFromKey(data, "tab_name")
        containerData.type = commonUtils.getValueFromKey(data, "type")
        containerData.ab_type = commonUtils.getValueFromKey(data, "ab_type")
        containerData.layout = commonUtils.getValueFromKey(data, "layout")
        // Only the exact text "true" counts. "TRUE" or "1" leaves is_infinite false.
        // maintain_aspect_ratio below follows the same rule.
        containerData.is_infinite = commonUtils.getValueFromKey(data, "is_infinite") == "true"
        containerData.cardsPerRowApp = commonUtils.getValueFromKey(data, "cards_per_row_app")
        containerData.noOfRowsApp = commonUtils.getValueFromKey(data, "no_of_rows_app")
        containerData.size = commonUtils.getValueFromKey(data, "size")
        containerData.maintain_aspect_ratio =
            commonUtils.getValueFromKey(data, "maintain_aspect_ratio") == "true"
        containerData.cardImageRatio = commonUtils.getValueFromKey(data, "card_image_ratio")
        containerData.collapseDescription = commonUtils.getValueFromKey(data, "collapse_description")
        containerData.uniqueIdentifier = commonUtils.getValueFromKey(data, "unique_identifier")
        containerData.bannerType = commonUtils.getValueFromKey(data, "banner_type")

        try {
            containerData.associations = if (data["associations"].isJsonArray) {
                gson.fromJson(
                    data["associations"].asJsonArray.toString(),
                    Array<Associations>::class.java
                ).toCollection(ArrayList())
            } else {
                null
            }
        } catch (e: Exception) {
        }
        try {
            // A missing ab_data makes data["ab_data"] null, so isJsonObject throws and ab_data
            // stays unset. A present non-object value stores an ABData with its defaults.
            val conditionData = ABData()
            val abDataObj =
                if (data["ab_data"].isJsonObject) data["ab_data"].asJsonObject else null
            abDataObj?.let {
                conditionData.campaign = commonUtils.getValueFromKey(abDataObj, "campaign")
                conditionData.source = commonUtils.getValueFromKey(abDataObj, "source")
                conditionData.medium = commonUtils.getValueFromKey(abDataObj, "medium")
                conditionData.cookie_name =
                    commonUtils.getValueFromKey(abDataObj, "cookie_name")
                conditionData.cookie_value =
                    commonUtils.getValueFromKey(abDataObj, "cookie_value")
            }
            containerData.ab_data = conditionData
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (data.has("is_banner") && !data["is_banner"].isJsonNull) {
                // Gson's asBoolean parses a string primitive, so "true" and true both give true,
                // while the number 1 gives false.
                containerData.is_banner = data["is_banner"].asBoolean
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            containerData.mobile_banner = if (data["mobile_banner"].isJsonObject) {
                gson.fromJson(data["mobile_banner"].asJsonObject.toString(), Profile::class.java)
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return containerData
    }

    private fun shouldShowContainer(dataList: ContainerData): Boolean {
        // Every ab_type other than the three below leaves the container visible.
        var shouldShow = true
        when (dataList.ab_type) {
            "utm_params", "exclude_utm_params" -> {

                // GET SAVED UTM PARAMETER  VALUE
                val prefCampaign = prefs!!.get("utm_campaign")
                // prefs must have been set by parseListData or parseCustomListData. Otherwise
                // these !! throw, and the container's entry is dropped by the caller.
                val prefmedium = prefs!!.get("utm_medium")
                val prefSource = prefs!!.get("utm_source")
                val conditionData = dataList.ab_data

                // CHECK QUERY PARAMS VALUE WITH SAVED QUERY PARAM
                val shouldShowCampaign =
                    if (conditionData?.campaign == "") true else conditionData?.campaign == prefCampaign
                // An empty condition value matches any saved value. Example: campaign "summer"
                // with medium and source "" shows the container only when the saved utm_campaign
                // equals "summer".
                val shouldShowMedium =
                    if (conditionData?.medium == "") true else conditionData?.medium == prefmedium
                val shouldShowSource =
                    if (conditionData?.source == "") true else conditionData?.source == prefSource

                // SHOW CONTAINER WHEN ALL PARAM VALUE SAME
                shouldShow = (shouldShowCampaign && shouldShowMedium && shouldShowSource)

                // REVER THE SHOW CONTAINER
                if (dataList.ab_type == "exclude_utm_params") {
                    // exclude_utm_params inverts the match. With the same example, the container
                    // is hidden exactly when utm_campaign is "summer".
                    shouldShow = !shouldShow
                }
            }

            "cookie" -> {
                // cookie containers are always hidden. cookie_name and cookie_value are parsed but
                // not compared here.
                shouldShow = false
            }
        }

        return shouldShow
    }

    /*
   * SPLIT EACH CONTAINER INTO DISPLAYABLE ITEMS ACCORDING TO ITS LAYOUT
   * */
    fun parseGridContainer(
        context: Context,
        _dataList: ItemsData
    ): ArrayList<Items>? {
        // The items are changed in place. adjustItemVisibility returns the same object, so
        // reassigning dataList keeps the same ItemsData.
        var dataList = _dataList
        val itemsGridList = ArrayList<Items>()
        // A null items list throws here before any item is processed. parseSearchApiResponse
        // catches that and keeps the unsplit list.
        dataList.items?.indices!!.forEach { position ->
            dataList = adjustItemVisibility(dataList, position)
            // Visibility must be adjusted first, because it sets the shouldHideContainer flag that
            // the grid test below reads.
            val cardLayout = dataList.items?.get(position)?.data?.layout
            // Example: a shown container with layout "Grid" is expanded. A hidden one, or layout
            // "list", is added as a single item after its card type is resolved.
            val isGrid =
                !dataList.items?.get(position)?.shouldHideContainer!! && (cardLayout is String && cardLayout.isNotEmpty() && cardLayout.equals(
                    "grid",
                    true
                ))
            // Grid containers get a header row, a per-card limit and float handling of cards per
            // row. A footer row is always requested, and the scroll type is empty.
            val containerList = buildContainerItems(
                context,
                false,
                isGrid,
                isGrid,
                true,
                "",
                dataList.items!![position],
                isGrid
            )
            // The list is null only when buildContainerItems caught an exception before adding
            // anything. The !! then throws out of this method.
            itemsGridList.addAll(containerList!!)
        }
        // null, rather than an empty list, signals that nothing could be built, and the caller
        // then keeps its original items.
        return if (itemsGridList.isEmpty()) {
            null
        } else {
            itemsGridList
        }
    }

    /*
         * PARSE EACH ITEM OF THE ARRAY
         * */
    fun getItemsList(items: JsonArray?): ArrayList<Items>? {
        // A null or empty array gives an empty list, never null. Entries that are not objects
        // throw on asJsonObject and are skipped.
        val itemsList = ArrayList<Items>()
        items?.let {
            if (it.size() > 0) {
                for (pos in 0 until it.size()) {
                    try {
                        val itemResponse = it[pos].asJsonObject
                        itemsList.add(parseItem(itemResponse))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return itemsList
    }

    /*
    * PARSE THE SEARCH DATA AND GENERATE THE LIST
    * INPUT : CONTAINER
    * OUTPUT : ITEMSDATA
    * */
    fun parseSearchApiResponse(context: Context, response: String, offset: Int): ItemsData? {
        var items: ItemsData? = null
        val gson = Gson()
        // Text that is not JSON makes parse throw out of this method. Valid JSON that is not an
        // object makes main null, and the !! throws.
        val isValid = JsonParser().parse(response)
        val main = if (isValid.isJsonObject) {
            isValid.asJsonObject
        } else {
            null
        }
        main!!.let { mainJson ->
            if (mainJson.has("data") && mainJson["data"].asJsonObject.has("results")) {
                mainJson["data"].asJsonObject.add(
                    "items",
                    mainJson["data"].asJsonObject["results"].asJsonArray
                )
            }
            // The response must have data.items or data.results as an array. Otherwise this line
            // throws, and the exception is not caught here.
            val totalItemCount: Int =
                mainJson["data"].asJsonObject["items"].asJsonArray.size()
            var totalTripCount = 0
            if (totalItemCount > 0) {
                try {
                    // The trip count is the size of the last container's own items array. If that
                    // container has no such array, the count stays 0.
                    totalTripCount =
                        mainJson["data"].asJsonObject["items"].asJsonArray[totalItemCount - 1].asJsonObject["data"].asJsonObject["items"].asJsonArray.size()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            if (mainJson.has("data")) {
                // prefs is passed back to parseListData unchanged, so it must already have been
                // set by an earlier call on this instance.
                items = parseListData(mainJson, prefs)
                try {
                    // When grid expansion fails or yields nothing, items.items keeps the list
                    // parsed directly from the JSON.
                    val itemsGridList = parseGridContainer(context, items!!)
                    if (!itemsGridList.isNullOrEmpty()) {
                        items.items = itemsGridList
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val data = mainJson["data"].asJsonObject

                /*APPLIED FILTERS*/
                if (data.has("applied_filters") && data["applied_filters"].isJsonArray) {
                    // Filters are stored only for non-empty arrays. Otherwise both filter fields
                    // keep their defaults.
                    if (data["applied_filters"].asJsonArray.size() > 0) {
                        items?.appliedFilters =
                            Gson().fromJson(
                                data["applied_filters"].asJsonArray.toString(),
                                AppliedFiltersTypeToken().type
                            )
                    }
                }

                /*AVAILABLE FILTERS*/
                if (data.has("available_filters") && data["available_filters"].isJsonArray) {
                    if (data["available_filters"].asJsonArray.size() > 0) {
                        items?.availableFilters =
                            Gson().fromJson(
                                data["available_filters"].asJsonArray.toString(),
                                AvailableFiltersTypeToken().type
                            )
                    }
                }

                /*SEARCH LOCATION*/
                try {
                    // location and bottom_button share one try, so a failing location mapping also
                    // skips the bottom button.
                    if (mainJson["data"].asJsonObject.has("location") && mainJson["data"].asJsonObject["location"].isJsonObject) {
                        val output: SearchLocation = gson.fromJson(
                            mainJson["data"].asJsonObject["location"].asJsonObject.toString(),
                            SearchLocation::class.java
                        )
                        items?.searchLocation = output
                    }
                    if (mainJson["data"].asJsonObject.has("bottom_button") && mainJson["data"].asJsonObject["bottom_button"].isJsonObject) {
                        val output: SearchBottomButton = gson.fromJson(
                            mainJson["data"].asJsonObject["bottom_button"].asJsonObject.toString(),
                            SearchBottomButton::class.java
                        )
                        items?.searchBottomButton = output
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val count = Count()
                    // Example: offset 20, 5 containers and 12 entries in the last container give
                    // containers 25 and a total trip value of "12".
                    count.containers = offset + totalItemCount
                    count.setTotalTrip(totalTripCount.toString())
                    items?.count = count
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return items
    }

    /*
     * PARSE THE BUTTON LIST ITEMS
     * */
    private fun parseButtonList(data: JsonArray): ArrayList<ButtonList> {
        // Each entry needs id, day, item_type, sequence and an object "data". A missing key throws
        // and abandons the whole list in the caller.
        val output = ArrayList<ButtonList>(data.size())
        for (i in 0 until data.size()) {
            val outputObject = ButtonList()
            outputObject.id = data[i].asJsonObject["id"].asString
            outputObject.day = data[i].asJsonObject["day"].asString
            outputObject.item_type = data[i].asJsonObject["item_type"].asString
            outputObject.sequence = data[i].asJsonObject["sequence"].asString
            val dataObject = data[i].asJsonObject["data"].asJsonObject
            outputObject.data = parseButtonData(dataObject)
            output.add(outputObject)
        }
        return output
    }

    private fun parseButtonData(data: JsonObject): ButtonData {
        val itemsData = ButtonData()
        if (data.has("button_list") && data["button_list"].isJsonArray) {
            // Nested button lists recurse through parseButtonList, so the depth follows the JSON.
            itemsData.button_list = parseButtonList(data["button_list"].asJsonArray)
        }
        itemsData.type = commonUtils.getValueFromKey(data, "type")
        itemsData.description = commonUtils.getValueFromKey(data, "description")
        itemsData.id = commonUtils.getValueFromKey(data, "id")
        itemsData.title = commonUtils.getValueFromKey(data, "title")
        itemsData.button_list_id = commonUtils.getValueFromKey(data, "button_list_id")
        return itemsData
    }


    private fun parseStringList(jsonArray: JsonArray): ArrayList<String> {
        // Elements that cannot be read as strings, such as objects or arrays, are logged and
        // skipped, and the remaining elements are kept in order.
        val tags = ArrayList<String>(jsonArray.size())
        for (pos in 0 until jsonArray.size()) {
            try {
                tags.add(jsonArray[pos].asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return tags
    }

    /**
     *This function converts the "request_json" string into query string format.
     * INPUT: request_json string
     * OUTPUT: query string
     * */
    fun getRequestJsonInString(requestJson: String?): String {
        // Example: {"q":"goa","page":2,"x":null,"y":""} gives "q=goa&page=2&". Null and empty
        // values are dropped, and a trailing "&" stays after the last pair.
        try {
            if (requestJson != null && requestJson.isNotEmpty()) {
                // Input that is not a JSON object makes asJsonObject throw, and the catch below
                // returns "".
                val jsonObject: JsonObject = JsonParser.parseString(requestJson).asJsonObject
                val strReqParam = StringBuilder()
                if (jsonObject != null) {
                    for (mutableEntry in jsonObject.entrySet()) {
                        if (!mutableEntry.value.isJsonNull) {
                            // A nested object value makes asString throw, and then the whole
                            // result falls back to "", not just that entry.
                            if (mutableEntry.value.asString.isNotEmpty()) {
                                strReqParam.append(mutableEntry.key)
                                strReqParam.append("=")
                                    .append(mutableEntry.value.asString)
                                strReqParam.append("&")
                            }
                        }
                    }
                }
                return strReqParam.toString()
            } else {
                return ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Creates a list with one association for the section:
     *   - id     = section type in lowercase with spaces replaced by underscores
     *   - type   = "78"
     *   - params = request_json converted to a query parameter string
     */
    private fun buildTypeAssociations(
        sectionData: ContainerData
    ): ArrayList<Associations> {
        val typeAssociation = Associations()
        // Example: type "Top Deals" gives id "top_deals". A null type gives a null id.
        typeAssociation.id = sectionData.type?.lowercase()?.replace(" ", "_")
        typeAssociation.type = "78"
        // A missing request_json reads as an empty object "{}", so the result is then "".
        typeAssociation.params = getRequestJsonInString(sectionData.getRequest_json().toString())
        val finalList = ArrayList<Associations>()
        finalList.add(typeAssociation)
        return finalList
    }

    private fun computeGridType(
        modelledItems: ArrayList<Items>
    ): Int {
        // An exception in the loop, such as a child without mixCMSCard or with a null title, jumps
        // to the catch and leaves 0 as the result.
        var cardType = 0
        // Variables to track if each property is present
        var hasTitle = false
        var hasSubText = false
        var hasCardType = false
        var hasShortTitle = false

        try {
            // Iterate over the itemList to check for subText, type, and title presence
            for (i in modelledItems.indices) {

                // Check if subText exists and is not empty
                if (!hasSubText) {
                    // Once a flag turns true it stays true for the remaining items. The !! throws
                    // when the value is null, not only when it is empty.
                    hasSubText =
                        modelledItems[i].modelsData?.mixCMSCard?.sub_text?.isNotEmpty()!!
                } else {
                    hasSubText = true
                }

                // Check if type exists and is not empty
                if (!hasCardType) {
                    hasCardType =
                        modelledItems[i].modelsData?.mixCMSCard?.type?.isNotEmpty()!!
                } else {
                    hasCardType = true
                }

                // Check if title exists and is not empty
                if (!hasTitle) {
                    hasTitle = modelledItems[i].modelsData?.mixCMSCard?.title?.isNotEmpty()!!
                } else {
                    hasTitle = true
                }
                if (hasTitle) {
                    // The short-title flag is recomputed for every item once any title has been
                    // seen, so the last item decides it. Example: titles "Goa" then a 45-character
                    // title leave it false.
                    hasShortTitle =
                        modelledItems[i].modelsData?.mixCMSCard?.title?.length!! < 39
                }
            }

            // Check the presence of these properties in the itemList
            cardType = if (hasTitle && hasSubText && hasCardType) {
                4
            } else if (hasTitle && hasSubText) {
                3
            } else if (hasTitle && hasCardType) {
                5
            } else if (hasTitle) {
                if (hasShortTitle) {
                    6
                } else {
                    2
                }
            } else if (!hasSubText && hasCardType) {
                6
            } else {
                1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cardType
    }

    private fun adjustItemVisibility(
        dataList: ItemsData,
        pos: Int
    ): ItemsData {
        try {
            // A hidden container keeps its place in the list. Its heading, link, description and
            // id are blanked, and its type becomes CUSTOM so that it shows nothing.
            val shouldShowContainer = dataList.items!![pos].data!!.should_show!!
            if (!shouldShowContainer) {
                dataList.items!![pos].id = ""
                dataList.items!![pos].data!!.h1 = ""
                dataList.items!![pos].data!!.h1_url = ""
                dataList.items!![pos].data!!.description = ""
                dataList.items!![pos].data!!.type = "CUSTOM"
                dataList.items!![pos].shouldHideContainer = true
            } else {
                // CHECK FOR EMPTY CONTAINER TO MANAGE VIEW VISIBILITY
                if (isEmptyContainer(dataList.items!![pos])) {
                    dataList.items!![pos].data!!.h1_url = ""
                    dataList.items!![pos].data!!.type = "CUSTOM"
                    dataList.items!![pos].shouldHideContainer = true
                } else {
                    dataList.items!![pos].shouldHideContainer = false
                }
            }
        } catch (e: java.lang.Exception) {
            // Leaf items without data, or a null should_show, throw above and keep their previous
            // shouldHideContainer value.
            e.printStackTrace()
        }
        return dataList
    }

    private fun buildItems(
        context: Context,
        isGrid: Boolean,
        responseList: ArrayList<Items>,
        data: ContainerData,
        limit: Int,
        type: String,
        cardType: String?
    ): ArrayList<Items> {
        // limit is at most the number of children, as computeCardLimit caps it. A larger limit
        // would throw on get and return the rows built so far.
        var loop = 0
        try {
            while (loop < limit) {
                // A null cardType throws here on the first pass, so no card rows are added.
                val listData = copyContainerData(context, isGrid, data, type, cardType!!)
                val listModel = ArrayList<Items>()
                val model = Items().apply {
                    // This data assignment is replaced a few lines below by listData, so only
                    // modelsData and item_type come from the child.
                    this.data = data.items?.get(loop)?.data
                    modelsData = data.items?.get(loop)?.modelsData
                    item_type = data.items?.get(loop)?.item_type
                }
                listModel.add(model)
                listData.items = listModel
                // Each row's data holds a one-element list that contains the row itself, so views
                // can read container settings and the card from the same item.
                model.data = listData
                responseList.add(model)
                loop++
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return responseList
    }

    private fun markAsHeader(
        headerData: Items
    ): Items? {
        try {
            // This changes the container item passed in, not a copy. buildContainerItems has
            // already saved its card_type as cardTypeSaved.
            headerData.data?.card_type = "header"
            headerData.data?.layout = "header"
        } catch (exception: Exception) {
            exception.printStackTrace()
            return null
        }
        return headerData
    }

    /*
    * COPY CONTAINER DATA TO CHILD ITEM DATA ACCORDING TO CARD TYPE
    * */
    private fun copyContainerData(
        context: Context,
        isFloat: Boolean,
        data: ContainerData,
        type: String,
        cardType: String
    ): ContainerData {
        // Only these settings are copied to each card row. Headings, descriptions and ab settings
        // stay on the container.
        val listId = data.list_id
        val isInfinite = data.is_infinite
        val size = data.size
        val appCardType = data.appCardType
        val cardsPerRowApp = data.cardsPerRowApp
        val cardImageHeight = data.card_image_height
        val cardImageWidth = data.card_image_width
        val noOfRowsApp = data.noOfRowsApp
        val layout = data.layout

        val container = ContainerData().apply {
            // In the grid path, markAsHeader has just set the container's layout to "header", so
            // this turns it back into "grid" for each card. Other layouts are left unset.
            layout?.let {
                if (it.equals("grid", ignoreCase = true) || it.equals(
                        "header",
                        ignoreCase = true
                    )
                ) {
                    this.layout = "grid"
                }
            }
            this.list_id = listId
            this.appCardType = appCardType
            this.is_infinite = isInfinite
            // Example: in float mode "2.0" becomes "2". "abc" fails to parse and is kept
            // unchanged.
            this.cardsPerRowApp = try {
                if (isFloat) {
                    cardsPerRowApp.toString().toFloat().toInt().toString()
                } else {
                    cardsPerRowApp
                }
            } catch (exception: Exception) {
                cardsPerRowApp
            }
            this.noOfRowsApp = noOfRowsApp
            this.size = size
            this.card_image_width = cardImageWidth
            this.card_image_height = cardImageHeight
            // A missing request_json is copied as the text "{}", which getRequestJsonInString
            // turns into "".
            this.setRequest_json(data.getRequest_json().toString())
            this.mobile_banner = data.mobile_banner
            this.associations = data.associations
            this.type = data.type
        }
        // With an empty type, the card type is always replaced by the mapped number. isCarousel is
        // the reverse of isFloat, so grid cards get no minimum height.
        val card =
            resolveCardLayout(context, type.isNotEmpty(), cardType, container, !isFloat)
        // A non-empty scroll type replaces the resolved card_type. parseGridContainer always
        // passes "", so there the resolved value stays.
        if (type.isNotEmpty()) {
            card.card_type = type
        }
        return card
    }

    private fun createHeaderItem(
        parentItem: ContainerData
    ): Items? {
        return try {
            // The footer is a fresh container: blank texts, the parent's infinite flag and
            // original card type, and one association built from the parent's type and
            // request_json.
            val headerContainer = ContainerData()
            headerContainer.card_type = "header"
            headerContainer.original_card_type = parentItem.original_card_type
            headerContainer.layout = "header"
            headerContainer.h1 = ""
            headerContainer.h1_url = ""
            headerContainer.description = ""
            headerContainer.is_infinite = parentItem.is_infinite
            headerContainer.associations = buildTypeAssociations(parentItem)
            val listModel = ArrayList<Items>()
            val model = Items().apply {
                // Its single child is an empty Items flagged shouldShowDummySpace, so the row has
                // a child but no card content.
                shouldShowDummySpace = true
            }
            listModel.add(model)
            headerContainer.items = listModel
            model.data = headerContainer
            model
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    private fun isEmptyContainer(items: Items): Boolean {
        // A null description, child list or is_banner makes the !! below throw.
        // adjustItemVisibility catches that and leaves the item's visibility unchanged.
        val cardDescription = items.data?.description?.isNotEmpty()
        val card = items.data?.items?.isNotEmpty()
        val isBanner = items.data?.is_banner
        return !cardDescription!! && !card!! && !isBanner!!
    }

    /**
     * Returns how many cards of the container are shown: the product of cards per row and
     * rows to load, capped at the number of cards. When either value is missing or cannot be
     * parsed, all cards are shown.
     */
    private fun computeCardLimit(cardsPerRow: String?, rowsToLoad: String?, size: Int): Int {
        // Example: "2" and "3" with 10 cards give 6. "1.5" and "3" give 4. "4" and "5" with 10
        // cards give 10. Text such as "x" fails toFloat and gives 10.
        return try {
            if (cardsPerRow != null && cardsPerRow.isNotEmpty()
                && rowsToLoad != null && rowsToLoad.isNotEmpty()
            ) {
                min(
                    (cardsPerRow.toFloat() * rowsToLoad.toFloat()).toInt(),
                    size
                )
            } else {
                size
            }
        } catch (e: Exception) {
            e.printStackTrace()
            size
        }
    }

    private fun buildContainerItems(
        context: Context,
        isConvertToItemModal: Boolean,
        isFloat: Boolean,
        isConvertToHeader: Boolean,
        isFooter: Boolean,
        scrollType: String,
        parentItem: Items?,
        shouldSetLimit: Boolean
    ): ArrayList<Items>? {
        // Rows are added in this order: header, card rows, footer. The container ends up as the
        // first row rather than being returned separately.
        var itemsDataList = arrayListOf<Items>()
        var header: Items? = null
        if (parentItem != null) {
            try {
                val cardsPerRowDp = parentItem.data?.cardsPerRowApp
                val rowsPerCard = parentItem.data?.noOfRowsApp
                val imageRatio = parentItem.data?.cardImageRatio
                // isRaw is true only for size "Compact", ignoring case, and it is passed on when
                // computing the image dimensions.
                val isRaw = parentItem.data?.size.equals("Compact", ignoreCase = true)
                val cardTypeSaved = parentItem.data?.card_type
                // The card type is saved before markAsHeader overwrites it with "header". The card
                // rows and the footer both rely on this saved value.
                parentItem.data?.original_card_type = cardTypeSaved
                // Depending on the situation, set the dimensions of the image.
                val availableDimensions = CmsCommonUtils.getCardImageHeightWidth(
                    context,
                    false,
                    isRaw,
                    cardsPerRowDp,
                    imageRatio
                )
                // The image size is stored on the container before the cards are copied, so
                // copyContainerData passes it to every card row.
                if (availableDimensions != null) {
                    parentItem.data?.card_image_width = availableDimensions["width"]!!.toInt()
                    parentItem.data?.card_image_height = availableDimensions["height"]!!.toInt()
                }
                // BUILD AND REARRANGE CARDS ITEMS
                if (isConvertToItemModal || isFloat) {
                    var cardLimit: Int?
                    cardLimit = parentItem.data?.items?.size
                    if (shouldSetLimit) {
                        cardLimit = computeCardLimit(
                            cardsPerRowDp,
                            rowsPerCard,
                            parentItem.data?.items?.size!!
                        )
                    }
                    // The header is the parent item itself, relabelled, so it keeps the
                    // container's heading and description.
                    if (isConvertToHeader) {
                        header = markAsHeader(parentItem)
                        header?.let { itemsDataList.add(it) }
                    }
                    itemsDataList = buildItems(
                        context,
                        isFloat,
                        itemsDataList,
                        parentItem.data!!,
                        cardLimit!!,
                        scrollType,
                        cardTypeSaved
                    )
                    // With a limit of 0 no footer is added, so an empty grid shows only its
                    // header.
                    if (cardLimit != 0 && isFooter) {
                        header = createHeaderItem(parentItem.data!!)
                        header?.let { itemsDataList.add(itemsDataList.size, it) }
                    }
                } else {
                    // Example: for ab_type "cms_see_all", card_type is replaced by the mapped
                    // number and no minimum height is set. For any other ab_type, card_type is
                    // kept and a carousel minimum height is applied.
                    val environment = parentItem.data?.ab_type == "cms_see_all"
                    parentItem.data =
                        resolveCardLayout(
                            context,
                            !environment,
                            parentItem.data?.card_type!!,
                            parentItem.data!!,
                            !environment
                        )
                    itemsDataList.add(parentItem)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // An empty result becomes null, which callers treat as nothing built.
        return if (itemsDataList.size > 0) itemsDataList else null
    }

    /*
     * MAP THE CARD TYPE TO ITS VIEW TYPE AND CAROUSEL MINIMUM HEIGHT
     * */
    private fun resolveCardLayout(
        context: Context,
        isTypeAvailable: Boolean,
        cardType: String,
        _containerData: ContainerData,
        isCarousel: Boolean
    ): ContainerData {
        var containerData = _containerData
        var type = ""
        val cardImageHeight = containerData.card_image_height
        // Example: "HotelCard" matches "hotelcard", giving type "2" and a minimum height of the
        // hotel dimension plus the card image height. Unknown card types give "5".
        containerData = when (cardType.lowercase(Locale.ROOT)) {
            "reviewcard" -> {
                type = "9"
                applyContainerSettings(containerData, isTypeAvailable, type, isCarousel, 0)
            }

            "profilecard", "contributorcard" -> {
                type = "8"
                applyContainerSettings(containerData, isTypeAvailable, type, isCarousel, 0)
            }

            "collectioncard" -> {
                type = "4"
                applyContainerSettings(containerData, isTypeAvailable, type, isCarousel, 0)
            }

            "mixcmscard", "videocard", "textonimagecard" -> {
                if (isCarousel) containerData.appCardType
                type = "6"
                applyContainerSettings(containerData, isTypeAvailable, type, isCarousel, 0)
            }

            "hotelcard" -> {
                type = "2"
                // card_image_height must already be set, as buildContainerItems does. Otherwise
                // the minimum height is just the dimension plus the container's default height.
                applyContainerSettings(
                    containerData, isTypeAvailable, type, isCarousel,
                    context.resources.getDimension(R.dimen.customcard_hotel_minheight)
                        .toInt() + cardImageHeight
                )
            }

            "tripcard" -> {
                type = "1"
                applyContainerSettings(
                    containerData, isTypeAvailable, type, isCarousel,
                    context.resources.getDimension(R.dimen.customcard_trip_minheight)
                        .toInt() + cardImageHeight
                )
            }
            "packagecard" -> {
                type = "3"
                applyContainerSettings(
                    containerData, isTypeAvailable, type, isCarousel,
                    context.resources.getDimension(R.dimen.customcard_package_minheight)
                        .toInt() + cardImageHeight
                )
            }
            "contests","competitioncard" -> {
                type = "7"
                applyContainerSettings(
                    containerData, isTypeAvailable, type, isCarousel,
                    context.resources.getDimension(R.dimen.customcard_contest_minheight)
                        .toInt() + cardImageHeight
                )
            }

            else -> {
                type = "5"
                applyContainerSettings(containerData, isTypeAvailable, type, isCarousel, 0)
            }
        }
        // A null card_type throws here. An empty one becomes "6" only for non-carousel containers.
        if (containerData.card_type!!.isEmpty()) {
            if (!isCarousel)
                containerData.card_type = "6"
        }
        return containerData
    }

    /*
     * SET THE CARD TYPE WHEN MISSING AND THE MINIMUM HEIGHT FOR CAROUSELS
     * */
    private fun applyContainerSettings(
        containerData: ContainerData,
        isTypeAvailable: Boolean,
        type: String,
        isCarousel: Boolean,
        minHeight: Int
    ): ContainerData {
        // An available type keeps the container's own card_type. Otherwise the mapped number
        // replaces it.
        if (!isTypeAvailable) {
            containerData.card_type = type
        }
        if (isCarousel) {
            // A zero minimum height leaves any cardMinimumHeight already set unchanged.
            if (minHeight != 0)
                containerData.cardMinimumHeight = minHeight
        }
        return containerData
    }
}
