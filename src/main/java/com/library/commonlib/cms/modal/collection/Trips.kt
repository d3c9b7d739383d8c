/*
 * Gson reads a trip card into this model: its identity, text, wish flag, owner profile, view
 * counts and document list.
 */
package com.library.commonlib.cms.modal.collection

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelProfile

class Trips {
  inner class Counts {
    @SerializedName("view")
    var view: String? = null
      get() {
        // A missing view reads as "0", so callers can show or parse it without a null check.
        return field ?: "0"
      }
  }

  @SerializedName("is_bookable")
  var is_bookable: String? = null

  @SerializedName("is_show_home")
  var is_show_home: String? = null

  @SerializedName("id")
  var id: String? = null

  @SerializedName("trip_id")
  var trip_id: String? = null

  @SerializedName("title")
  var title: String? = null

  @SerializedName("description")
  var description: String? = null

  @SerializedName("is_wished")
  var is_wished: Boolean = false

  @SerializedName("user")
  var user: ModelProfile.Data? = null

  @SerializedName("counts")
  var counts: Counts? = null
    get() {
      // When counts is null, each read builds a new Counts without storing it, so changes made to
      // that object are lost.
      return field ?: Counts()
    }

  @SerializedName("trip_documents")
  var trip_documents: Array<Trip_documents> = arrayOf()


}
