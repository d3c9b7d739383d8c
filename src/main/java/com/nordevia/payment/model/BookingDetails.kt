/*
 * Carries a lead's booking answers as strings and turns them into labelled rows for display.
 * detailsData pairs each filled field with a label in a Details entry and leaves out any field
 * that is null or empty.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName
import com.library.modal.lead.Details

class BookingDetails {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("budget")
    val budget: String? = null

    @SerializedName("guests")
    val guests: String? = null

    @SerializedName("departure_date")
    val departureDate: String? = null

    @SerializedName("contact")
    val contact: String? = null

    @SerializedName("destination")
    val destination: String? = null

    @SerializedName("duration")
    val duration: String? = null

    @SerializedName("departure")
    val departure: String? = null

    /**
     * Builds a new list on every read, in the fixed order name, contact, email, destination,
     * departure, departure date, guests, budget. For example, with only name and budget set, the
     * result has two rows: Full Name, then Amount. With nothing set, the list is empty.
     */
    val detailsData: List<Details>
        get() {
            val items: MutableList<Details> = mutableListOf()

            if (!name.isNullOrEmpty()) {
                items.add(Details("Full Name", name))
            }

            if (!contact.isNullOrEmpty()) {
                items.add(Details("Contact", contact))
            }

            if (!email.isNullOrEmpty()) {
                items.add(Details("Email", email))
            }

            if (!destination.isNullOrEmpty()) {
                items.add(Details("Destination", destination))
            }

            if (!departure.isNullOrEmpty()) {
                items.add(Details("Departure", departure))
            }

            if (!departureDate.isNullOrEmpty()) {
                items.add(Details("Departure Date", departureDate))
            }

            // guests is shown under the label Quantity and budget under Amount, not under their
            // own names.
            if (!guests.isNullOrEmpty()) {
                items.add(Details("Quantity", guests))
            }

            if (!budget.isNullOrEmpty()) {
                items.add(Details("Amount", budget))
            }

            return items
        }
}
