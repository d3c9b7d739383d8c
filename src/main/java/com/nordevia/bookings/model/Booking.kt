/*
 * Gson model of one booking: dates, status, tag, product type and title, with a nested booking
 * option, detail rows and suggested providers. Several string reads pass through
 * CommonUtils.checkIsNull.
 */
package com.nordevia.bookings.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.utils.CommonUtils
import com.library.modal.Associations
import com.library.modal.lead.Details

class Booking {
    
    @SerializedName("created")
    var created: String?=null
    get() { return CommonUtils.checkIsNull(field)}

    @SerializedName("booking_date")
    var bookingDate: String?=null
    get() { return CommonUtils.checkIsNull(field)}

    /**
     * Filled from the "lead_id" key.
     */
    @SerializedName("lead_id")
    var id: Int?=null

    @SerializedName("status")
    var status: String?=null
    get() { return CommonUtils.checkIsNull(field)}

    @SerializedName("tag")
    var tag: String?=null

    @SerializedName("product_type")
    var productType: String?=null
    

    @SerializedName("title")
    var title: String?=null

    @SerializedName("booking_options")
    var bookingOption: BookingOption?=null

    /**
     * Both lists start empty, so a booking parsed without these keys can still be iterated.
     */
    @SerializedName("details")
    var details: List<Details> = ArrayList()

    @SerializedName("suggested_agents")
    var suggestedAgents:  List<Provider> = ArrayList()


    inner class BookingOption(){
        @SerializedName("text")
        var text:String ?=null
            // Private setters mean these texts are only filled by Gson through reflection.
            private set

        @SerializedName("cta_text")
        var ctaText: String ?=null
            private set

        @SerializedName("cta_associations")
        private var ctaAssociations: MutableList<Associations> ?=null

        // Returns the first CTA association, or a new empty Associations when the list is null or
        // empty, so callers never get null.
        fun getCtaAssociations():Associations{
            return if (ctaAssociations.isNullOrEmpty()) Associations() else ctaAssociations!![0]
        }
    }
}
