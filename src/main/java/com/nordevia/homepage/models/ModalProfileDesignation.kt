/*
 * Gson-mapped model of a user's level details, nested as data, then user_level_info. That holds
 * the level title and text, an announcement and its type, expiring credits, community roles,
 * associations and a CTA. Every field defaults to null and has no fallback getter, so a missing
 * key reaches callers as null.
 */
package com.nordevia.homepage.models

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

class ModalProfileDesignation {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("user_level_info")
        var userLevelInfo: UserLevelInfo? = null
    }

    inner class UserLevelInfo {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("level")
        var level: String? = null

        @SerializedName("level_description")
        var levelDescription: String? = null

        @SerializedName("level_announcement")
        var levelAnnouncement: String? = null

        @SerializedName("level_announcement_type")
        var levelAnnouncementType: String? = null

        /**
         * Kept as a String, so expiring credits arrive as text and any arithmetic on them needs
         * parsing by the caller.
         */
        @SerializedName("expiring_credits")
        var expiringCredits: String? = null

        @SerializedName("expiring_credits_extra_info")
        var expiringCreditsExtraInfo: String? = null

        @SerializedName("community_roles")
        var communityRoles: List<CommunityRole>? = null

        @SerializedName("associations")
        var associations: List<Associations>? = null

        @SerializedName("cta")
        var cta: Cta? = null
    }

    inner class CommunityRole {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("role_name")
        var role_name: String? = null
    }

    inner class Cta {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("associations")
        var associations: List<Associations>? = null
    }
}
