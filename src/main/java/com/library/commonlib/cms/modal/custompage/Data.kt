/*
 * Gson reads a custom page's data into this model: cover images, SEO metadata, author, counts and
 * its item list. title, description and slug read back as empty strings when null, and counts as a
 * fresh Count, so display code need not null-check them. The other fields stay nullable.
 */
package com.library.commonlib.cms.modal.custompage

import com.google.gson.annotations.SerializedName
import com.library.commonlib.cms.modal.Count
import com.library.commonlib.cms.modal.Items
import com.library.modal.profile.ModelUser
import com.library.modal.profile.Profile

class Data {

    @SerializedName("mobile_cover_image")
    var mobile_Cover_image: Profile? = null

    @SerializedName("cover_image")
    var cover_image: Profile? = null

    @SerializedName("html_title")
    var html_title: String? = null

    @SerializedName("meta_keywords")
    var meta_keywords: String? = null

    @SerializedName("search_type")
    var search_type: String? = null

    @SerializedName("is_indexed")
    var is_indexed: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("author")
    var author: ModelUser? = null

    @SerializedName("title")
    var title: String? = null
      get() {
          return if (field != null) field else ""
      }

    @SerializedName("meta_description")
    var meta_description: String? = null

    @SerializedName("include_in_search")
    var include_in_search: String? = null

    @SerializedName("description")
    var description: String? = null
      get() {
          return if (field != null) field else ""
      }

    @SerializedName("is_editable")
    var is_editable: String? = null

    @SerializedName("slug")
    var slug: String? = null
      get() {
          return if (field !=null) field else ""
      }

    @SerializedName("counts")
    var counts: Count? = null
      get() {
          // This fresh Count is never stored, so writes to it are dropped unless it is assigned
          // back to counts.
          return field ?: Count()
      }

    @SerializedName("list_id")
    var list_id: String? = null

    /**
     * Starts as an empty list, but an explicit JSON null for items replaces it with null.
     */
    @SerializedName("items")
    var items: ArrayList<Items>? = ArrayList()
}
