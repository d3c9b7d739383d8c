package com.library.commonlib.cms.modal.custompage

import com.google.gson.annotations.SerializedName

class CustomList {
    /**
     * The "data" key is mapped onto a whole Data object, so the JSON value must be an object.
     */
    @SerializedName("data")
    var data: Data? = null
      get () {
        // A missing value yields a fresh Data on each read, never null.
        return field ?: Data()
      }
}
