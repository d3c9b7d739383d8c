/*
 * Gson model of a quote: attachments, creation time, CTA text stored as title, and detail rows
 * that default to an empty list.
 */
package com.nordevia.bookings.model

import com.google.gson.annotations.SerializedName
import com.library.modal.lead.Attachment
import com.library.modal.lead.Details

class Quote {

    @SerializedName("attachments")
    var attachments: List<Attachment>?=null

    @SerializedName("created_on")
    var createdOn: String?=null

    @SerializedName("cta_text")
    var title: String?=null

    @SerializedName("details")
    var details: List<Details> = ArrayList()

}
