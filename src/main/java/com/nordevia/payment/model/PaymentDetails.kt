/*
 * Full payment details for one order: item, advertiser, prices, discounts, and rows of customer
 * and voucher data. customerName, customerEmail and customerContact each scan customerDetails for
 * the first row whose title matches a fixed label, ignoring case, and return that row's value.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.Slots

class PaymentDetails {
    @SerializedName("item_details")
    val itemDetails: ItemDetails? = null

    @SerializedName("advertiser_details")
    val advertiserDetails: AdvertiserDetails? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("voucher_details")
    val voucherDetails: List<CustomerDetail>? = null

    @SerializedName("currency")
    val currency: Slots.Currency? = null

    @SerializedName("customer_details")
    val customerDetails: List<CustomerDetail>? = null

    @SerializedName("id")
    val id: Int? = null

    @SerializedName("order")
    val order: Order? = null

    @SerializedName("prices")
    val prices: Prices? = null

    /**
     * Declared var so the discounts can be replaced after parsing.
     */
    @SerializedName("applicable_discounts")
    var applicableDiscounts: ApplicableDiscounts? = null

    /**
     * Matches the label Full Name, so a row titled FULL NAME also counts. Returns an empty string
     * when no row matches, and null when the matching row has no value. customerDetails must be
     * non-null because of the !!.
     */
    fun customerName(): String? {
        var name: String? = ""
        for (customers in customerDetails!!) {
            if (customers.title.equals("Full Name", true)) {
                name = customers.value
                break
            }
        }
        return name
    }

    /**
     * Works the same way as customerName but matches the label email.
     */
    fun customerEmail(): String? {
        var email: String? = ""
        for (customers in customerDetails!!) {
            if (customers.title.equals("email", true)) {
                email = customers.value
                break
            }
        }

        return email
    }

    /**
     * Works the same way as customerName but matches the label contact.
     */
    fun customerContact(): String? {
        var contact: String? = ""
        for (customers in customerDetails!!) {
            if (customers.title.equals("contact", true)) {
                contact = customers.value
                break
            }
        }

        return contact
    }
}
