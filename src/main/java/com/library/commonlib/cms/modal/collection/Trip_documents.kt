/*
 * Gson reads each trip document into this model, and every field starts as an empty string, which
 * stays in place when its key is missing from the JSON.
 */
package com.library.commonlib.cms.modal.collection

import com.google.gson.annotations.SerializedName

class Trip_documents {

  @SerializedName("is_cover")
  var is_cover: String = ""

  @SerializedName("description")
  var description: String = ""

  @SerializedName("trip_documents")
  var trip_documents: String = ""

  @SerializedName("trip_overview")
  var trip_overview: String = ""

  @SerializedName("trip_card")
  var trip_card: String = ""

  @SerializedName("tiny_image_url")
  var tinyImageUrl: String = ""

}
