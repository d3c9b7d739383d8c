/*
 * Holds one badge as Gson maps it from JSON, each property filled from the key in its
 * SerializedName annotation, with both image fields reusing the Profile type. Counters default to
 * 0 and the completion flag to false when a key is omitted, while an explicit JSON null replaces
 * those defaults.
 */
package com.library.modal.profile

import com.google.gson.annotations.SerializedName
import com.library.commonlib.utils.CommonUtils

class Badge {

    /**
     * Every read of level goes through CommonUtils.checkIsNull, so callers get its result instead
     * of the raw field.
     */
    @SerializedName("level")
    var level: String? = null
        get() = CommonUtils.checkIsNull(field)

    @SerializedName("identifier")
    var identifier: String? = null

    @SerializedName("short_description")
    var shortDescription: String? = null

    @SerializedName("image")
    var image: Profile? = null

    @SerializedName("cover_image")
    var coverImage: Profile? = null

    @SerializedName("display_order")
    var displayOrder: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("number_of_level")
    var numberOfLevel: String? = null

    @SerializedName("level_message")
    var levelMessage: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("level_completed_message")
    var levelCompletedMessage: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("latest_earned")
    var latestEarned: String? = null

    @SerializedName("task_level")
    var taskLevel: String? = null

    @SerializedName("total_credits")
    var totalCredits: Int? = 0

    @SerializedName("completed_task")
    var completedTask: Int? = 0

    @SerializedName("pending_task")
    var pendingTask: Int? = 0

    @SerializedName("total_task")
    var totalTask: Int? = 0

    @SerializedName("is_badge_completed")
    var isBadgeCompleted: Boolean? = false

    /**
     * These string values match the earned and progress keys that group badges in ModalBadges.
     */
    companion object {
        const val statusCompleted = "earned"
        const val statusProgress = "progress"
    }
}
