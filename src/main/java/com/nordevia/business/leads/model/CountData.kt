package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model pairing a message and a Count with a notification flag that defaults to false.
 */
class CountData() {
  @SerializedName("msg")
  var msg: String? = null

  @SerializedName("count")
  var count: Count? = null

  @SerializedName("isNotification")
  var isNotification: Boolean = false
}
