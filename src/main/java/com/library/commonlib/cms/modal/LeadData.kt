/*
 * Holds one lead or package card from JSON: destination, title (read from the name key), duration,
 * amounts, discount, pricing, currency, provider, image, amenities, categories and associations.
 * Several getters swap null for an empty string or a new ModelUser, so those reads never return
 * null. discount also strips a zero fractional part when read.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.ModelUser
import com.library.modal.profile.Profile

class LeadData  {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("destination")
    var destination: String? = null

    @SerializedName("duration")
    var duration: String? = null
        get() {
            return field?:""
        }

    @SerializedName("name")
    var title: String? = null

    @SerializedName("amount")
    var amount: String? = null
        get() {
            return field?:""
        }

    @SerializedName("form_id")
    var form_Id: String? = null
        get() {
            return field?:""
        }

    @SerializedName("provider")
    var provider: ModelUser? = null
        get() {
            return field ?: ModelUser()
        }

    @SerializedName("url")
    var url: String? = null

    @SerializedName("image")
    var image: Profile? = null

    @SerializedName("amenities")
    var amenities: ArrayList<String>? = null

    @SerializedName("discount")
    var discount: String? = null
        get() {
           return try {
                // 8.00 check for 8
                val arrPrice: Array<String> = Regex("\\.+").split(field!!).toTypedArray()

                // A value with no dot, such as "8", splits into one element and is returned as is.
                if (arrPrice.size > 1) {
                    // Only "0" and "00" count as zero here, so "8.000" keeps its fraction.
                    if (arrPrice[1] == "0" || arrPrice[1] == "00") {
                        arrPrice[0]
                    }
                    else{
                        field
                    }
                }else{
                    field
                }
            }catch (e:Exception){
                e.printStackTrace()
                field
            }

        }


    @SerializedName("discount_type")
    var discount_type: String? = null

    @SerializedName("actual_amount")
    var actualAmount: String? = null

    @SerializedName("pricing_type")
    var pricingType: String? = null

    @SerializedName("currency")
    var currency: Currency? = null

    @SerializedName("event_action")
    private var eventAction: String? = null

    fun getEvent_action(): String? {
        return eventAction?:""
    }

    fun setEventAction(event_action: String?) {
        eventAction = event_action
    }

    @SerializedName("card_button_title")
    var cardButtonTitle: String? = null

    @SerializedName("categories")
    var category  = ArrayList<String>()

    @SerializedName("associations")
    var associations:  ArrayList<Associations>? = ArrayList()
}
