/*
 * Gson model of a payment request whose status decides which drawable and colour resource ids are
 * shown. setPaymentStatus maps the status to four ids behind private setters, and History calls it
 * on each read, so the ids follow the latest status.
 */
package com.nordevia.bookings.model

import com.google.gson.annotations.SerializedName
import com.library.R
import com.library.commonlib.utils.CommonUtils
import com.library.modal.Associations

class PaymentRequest {
    @SerializedName("associations")
    var associations: List<Associations> ?=null

    /**
     * Private; read through getStatus() and changed through setStatus().
     */
    @SerializedName("status")
    private var status: String ?=null

    @SerializedName("subtext")
    var sub_text: String ?=null
    get() { return CommonUtils.checkIsNull(field)}

    @SerializedName("cta_text")
    var title: String ?=null
    get() { return CommonUtils.checkIsNull(field)}

    @SerializedName("created_on")
    var createdOn : String ?=null

    /**
     * These ids start at 0 and are assigned by setPaymentStatus.
     */
    @SerializedName("payment_status_colour")
    var paymentStatusColour:Int = 0
        private set

    @SerializedName("payment_status_icon")
    var paymentStatusIcon:Int = 0
        private set

    @SerializedName("payment_cta_colour")
    var paymentCtaTextColour:Int = 0
        private set

    @SerializedName("payment_cta_bg_colour")
    var paymentCtaBackgroundColour: Int = 0
        private set

    fun getStatus(): String {
        return CommonUtils.checkIsNull(status)
    }

    fun setStatus(status: String?) {
        this.status = status
    }

    /**
     * Compares the status ignoring case. "Completed" gives a green background, tick icon,
     * light-grey CTA and primary-colour text. "cancelled" gives red and "processing" gives yellow,
     * both with black text. Any other non-empty value, such as "pending", gives blue with a
     * pay-now icon and white text. If getStatus() returns an empty string, nothing is assigned and
     * earlier ids stay.
     */
    fun setPaymentStatus(){
        if(getStatus().isNotEmpty()){
            if(status.equals("completed", true)){
                paymentStatusColour = R.drawable.drawable_bg_green
                paymentStatusIcon = R.drawable.icon_circleborder_tick
                paymentCtaBackgroundColour = R.drawable.drawable_roundedcurly_verylighgray
                paymentCtaTextColour = R.color.nordevia_primary_colour
            } else if(status.equals("cancelled", true)) {
                paymentCtaBackgroundColour =R.drawable.drawable_roundedcurly_verylighgray
                paymentCtaTextColour = R.color.nordevia_black
                paymentStatusColour = R.drawable.drawable_bg_red
                // This icon and the pay-now icon come from this module's R; the rest come from the
                // library's R.
                paymentStatusIcon = com.nordevia.bookings.R.drawable.iconp_error
            }else if (status.equals("processing", true)) {
                paymentCtaBackgroundColour =R.drawable.drawable_roundedcurly_verylighgray
                paymentCtaTextColour = R.color.nordevia_black
                paymentStatusColour = R.drawable.drawable_bg_yellow
                paymentStatusIcon = R.drawable.iconp_inprogress
            }
            else{
                paymentStatusColour = R.drawable.drawable_bg_blue
                paymentStatusIcon = com.nordevia.bookings.R.drawable.iconp_paynow
                paymentCtaBackgroundColour = R.drawable.drawable_roundedcurly_blue
                paymentCtaTextColour = R.color.nordevia_white
            }
        }

    }
}
