/*
 * Gson model for a badges response: data holds the user and a Badges group that splits badges into
 * earned, in-progress, not-started and a combined list.
 */
package com.nordevia.profile.earnbadge.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.Badge
import com.library.modal.profile.ModelUser

class ModalBadges {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("badges")
        var badges: Badges? = null

        @SerializedName("user")
        var user: ModelUser? = null
    }

    inner class Badges {
        @SerializedName("earned")
        var earned: List<Badge>? = null

        @SerializedName("progress")
        var progress: List<Badge>? = null

        @SerializedName("not_started")
        var notStarted: List<Badge>? = null

        /**
         * The JSON key progress_not_started fills this combined list.
         */
        @SerializedName("progress_not_started")
        var listNotStartedAndProgressBadges: List<Badge>? = null
    }
}
