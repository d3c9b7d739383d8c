/*
 * Collection entry mapped by Gson, carrying a title, category, url, cover image and associations,
 * with the same event_action pattern as CardData.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.Profile

class CollectionData {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("cover")
    var cover: Profile? = null
        get() {
            // Returns a new Profile each time cover is null and does not store it, so edits to
            // that object are not kept.
            return if (field != null){
                field
            }else{
                Profile()
            }
        }

    @SerializedName("event_action")
    var event_action: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }
        /**
         * Outside the class, event_action is writable only through setEventAction.
         */
        private set

    @SerializedName("associations")
    var associations: ArrayList<Associations>  = ArrayList()

    fun setEventAction(event_action: String?) {
        this.event_action = event_action
    }
}
