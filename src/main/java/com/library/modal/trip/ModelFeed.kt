/*
 * Parses a feed response in which data.items is a list of Items, each holding a type string and
 * nullable slots for a card, a user list, a forum question or a banner.
 */
package com.library.modal.trip

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.forum.ModelQuestions
import com.library.modal.profile.ModelUser
import com.library.modal.profile.Profile

open class ModelFeed {
    @SerializedName("data")
    var data: Data? = null

    /**
     * Stays -1 unless the JSON or a caller sets it.
     */
    @SerializedName("current_action_position")
    var currentActionPosition = -1

    class Data {
        @SerializedName("items")
        var item: List<Items>? = null
    }

    class Items {
        @SerializedName("type")
        var type: String? = null

        /**
         * Gson fills this one field from whichever of trip_card, video_card or generic_card the
         * entry carries.
         */
        @SerializedName(value = "trip_card", alternate = ["video_card", "generic_card"])
        var item: ModalPhotoVideoBlogMedia? = null

        @SerializedName("user_list")
        var userList: UserList? = null

        @SerializedName("forum_question")
        var forumQuestion: ModelQuestions? = null

        @SerializedName("banner")
        var banner: Banner? = null
    }

    class UserList {
        @SerializedName("items")
        var items: List<ModelUser?>? = null

        @SerializedName("h1")
        var h1: String? = null
    }

    class Banner {
        @SerializedName("associations")
        var associations: List<Associations?>? = null

        @SerializedName("image")
        var image: Profile? = null
    }
}
