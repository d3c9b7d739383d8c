/*
 * Holds one CMS container as Gson reads it from the JSON keys named in @SerializedName: its
 * layout, card sizing and row counts, items, A/B data, associations and banner. Several getters
 * swap a missing value for a default or a new empty object. Gson writes the backing fields
 * directly, so a stored field can still be null. The request JSON is kept as raw text and is
 * parsed only when getRequest_json is called.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.Profile

import java.util.ArrayList

import org.json.JSONObject

class ContainerData {

    @SerializedName("card_image_width")
    var card_image_width: Int = 0

    @SerializedName("card_image_height")
    var card_image_height: Int = 0

    @SerializedName("card_minimum_height")
    var cardMinimumHeight: Int = 0

    @SerializedName("maintain_aspect_ratio")
    var maintain_aspect_ratio: Boolean = false

    @SerializedName("collapse_description")
    var collapseDescription: String? = null

    @SerializedName("alignment")
    var alignment: String? = null

    /**
     * Kept as raw text and reached only through getRequest_json and setRequest_json, not through
     * this field.
     */
    @SerializedName("request_json")
     private var requestJson: String? = null

    @SerializedName("tab_name")
    var tab_name: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("no_of_row")
    var no_of_row: String? = null

    @SerializedName("h1_url")
    var h1_url: String? = null

    @SerializedName("cards_per_row_mobile")
    var cards_per_row_mobile: String? = null

    @SerializedName("card_type")
    var card_type: String? = null

    @SerializedName("original_card_type")
    var original_card_type: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("cards_per_row")
    var cards_per_row: String? = null

    @SerializedName("h1")
    var h1: String? = null

    @SerializedName("list_id")
    var list_id: String? = null

    @SerializedName("items")
    var items: ArrayList<Items>? = ArrayList()

    @SerializedName("app_card_type")
    var appCardType: Int  = 0

    @SerializedName("ab_type")
    var ab_type: String? = null

    /**
     * When the field is null, each read returns a new ABData that is not stored here, so two reads
     * give separate instances and changes to one are not kept.
     */
    @SerializedName("ab_data")
    var ab_data: ABData? = null
        get() = if(field==null) ABData() else field

    @SerializedName("should_show")
    var should_show: Boolean = false

    @SerializedName("associations")
    var associations: ArrayList<Associations>? = ArrayList()

    @SerializedName("is_banner")
    var is_banner: Boolean = false

    /**
     * Works like ab_data: a null banner reads as a new Profile that is not stored back.
     */
    @SerializedName("mobile_banner")
    var mobile_banner: Profile? = null
        get() = if(field==null) Profile() else field

    @SerializedName("layout")
    var layout: String = ""

    @SerializedName("is_infinite")
    var is_infinite: Boolean = false

    /**
     * A null or empty value reads as "1", so a missing key or "" gives "1", while "3" stays "3".
     */
    @SerializedName("cards_per_row_app")
    var cardsPerRowApp: String? = ""
        get() = if (field != null && field!!.isNotEmpty()) field else "1"

    /**
     * Uses the same default as cardsPerRowApp: a null or empty value reads as "1".
     */
    @SerializedName("no_of_rows_app")
    var noOfRowsApp: String? = ""
        get() = if (field != null && field!!.isNotEmpty()) field else "1"

    @SerializedName("size")
    var size: String = ""

    @SerializedName("card_image_ratio")
    var cardImageRatio: String = ""

    @SerializedName("unique_identifier")
    var uniqueIdentifier: String? = ""

    @SerializedName("banner_type")
    var bannerType:String? = "1"

    /**
     * Parses the stored text into a new JSONObject on each call. Null text, or text that fails to
     * parse, gives an empty JSONObject, so the result is never null.
     */
    fun getRequest_json(): JSONObject {

        if (requestJson != null) {
            try {
                return JSONObject(requestJson!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return JSONObject()
    }

    fun setRequest_json(requestJson: String?) {
        this.requestJson = requestJson
    }
}
