/*
 * Gson model of one lead, with contact, trip, budget and bookkeeping fields. Nearly all are
 * nullable strings, while userId reads back as "" when unset. getDetailsData turns the filled-in
 * fields into labelled Details rows for display, in a fixed order, and skips anything empty.
 */
package com.nordevia.business.leads.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.library.R
import com.library.modal.lead.Details

class Lead {
  @SerializedName("id")
  var id: String? = null

  @SerializedName("contact")
  var contact: String? = null

  @SerializedName("age")
  var age: String? = null

  @SerializedName("cost")
  var cost: String? = null

  @SerializedName("name")
  var name: String? = null

  @SerializedName("budget")
  var budget: String? = null

  @SerializedName("is_inbound")
  var isInbound: String? = null

  @SerializedName("email")
  var email: String? = null

  @SerializedName("departure")
  var departure: String? = null

  @SerializedName("credits")
  var credits: String? = null

  @SerializedName("destination")
  var destination: String? = null

  @SerializedName("is_prepaid")
  var isPrepaid: String? = null

  @SerializedName("user_id")
  var userId: String? = null
    get() {
      return field ?: ""
    }

  @SerializedName("departure_date")
  var departureDate: String? = null

  @SerializedName("duration")
  var duration: String? = null

  @SerializedName("budget_original")
  var budgetOriginal: String? = null

  @SerializedName("created_date")
  var createdDate: String? = null

  @SerializedName("no_of_guests")
  var noOfGuests: String? = null

  @SerializedName("coupon_redeem")
  var couponRedeem: String? = null

  @SerializedName("reference_id")
  var referenceId: String? = null

  /**
   * isChecked and isOffer are non-null and default to false and "" when their keys are missing.
   */
  @SerializedName("is_checked")
  var isChecked: Boolean = false

  @SerializedName("is_offer")
  var isOffer: String = ""

  @SerializedName("lead_intent")
  var leadIntent: String = ""

  /**
   * Builds rows only for fields that are neither null nor "". A lead with just name "A" and budget
   * "900" yields two rows: Full Name, then Budget. The context is used only to load the prefix
   * string resource for the budget row.
   */
  fun getDetailsData(context: Context): MutableList<Details> {
    val details: MutableList<Details> = ArrayList()
    if (name?.isNotEmpty() == true) details.add(Details("Full Name", name))
    if (contact?.isNotEmpty() == true) details.add(Details("Contact", contact))
    if (referenceId?.isNotEmpty() == true) details.add(Details("Reference ID", referenceId))
    if (email?.isNotEmpty() == true) details.add(Details("Email", email))
    if (departure?.isNotEmpty() == true) details.add(Details("Departure", departure))
    if (destination?.isNotEmpty() == true) details.add(Details("Destination", destination))
    if (departureDate?.isNotEmpty() == true) details.add(Details("Departure Date", departureDate))
    // The budget row shows the R.string.Rs text, a space and the raw budget string. budgetOriginal
    // is not used here.
    if (budget?.isNotEmpty() == true) details.add(
        Details(
            "Budget",
            context.getString(R.string.Rs) + " " + budget
        )
    )
    if (noOfGuests?.isNotEmpty() == true) details.add(Details("No of Guests", noOfGuests))
    // Returns an empty list when every listed field is null or empty.
    return details
  }
}
