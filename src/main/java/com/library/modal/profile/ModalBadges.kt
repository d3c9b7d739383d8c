/*
 * Models the badge list response, where data holds the ModelUser and a Badges group splitting
 * Badge entries into earned, progress and not_started lists, plus a combined progress_not_started
 * list.
 */
package com.library.modal.profile

import com.google.gson.annotations.SerializedName

class ModalBadges {

    @SerializedName("data")
    var data: Data? = null

    inner class Badges {
        @SerializedName("earned")
        var earned: List<Badge>? = null

        @SerializedName("progress")
        var progress: List<Badge>? = null

        @SerializedName("not_started")
        var notStarted: List<Badge>? = null

        @SerializedName("progress_not_started")
        var listNotStartedAndProgressBadges: List<Badge>? = null
    }

    inner class Data {
        @SerializedName("badges")
        var badges: Badges? = null

        @SerializedName("user")
        var user: ModelUser? = null
    }
}
