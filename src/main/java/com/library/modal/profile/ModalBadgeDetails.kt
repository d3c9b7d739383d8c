/*
 * Models a badge detail response: Gson reads the top-level data object into Data, which pairs one
 * Badge and its ModelUser with the list of Task entries for that badge. Each Task carries
 * per-level task counts and an Associations link, and those integer counts stay null when their
 * keys are absent.
 */
package com.library.modal.profile

import com.google.gson.annotations.SerializedName
import com.library.commonlib.utils.CommonUtils
import com.library.modal.Associations

class ModalBadgeDetails {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("badge")
        var badge: Badge? = null

        @SerializedName("user")
        var user: ModelUser? = null

        @SerializedName("tasks")
        var tasks: List<Task>? = null
    }

    inner class Task {
        @SerializedName("task_name")
        var taskName: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("short_description")
        var shortDescription: String? = null

        @SerializedName("level_total_task")
        var levelTotalTask: Int? = null

        @SerializedName("user_completed_task")
        var userCompletedTask: Int? = null

        @SerializedName("user_pending_task")
        var userPendingTask: Int? = null

        /**
         * Every read is routed through CommonUtils.checkIsNull instead of returning the raw field.
         */
        @SerializedName("pending_approval")
        var pendingApproval: String? = null
            get() = CommonUtils.checkIsNull(field)

        @SerializedName("association")
        var association: Associations? = null
    }
}
