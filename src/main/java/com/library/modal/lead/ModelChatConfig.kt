/*
 * Gson-mapped chat settings: channel and status strings, plus a list of nudge buttons that each
 * have an id and a title.
 */
package com.library.modal.lead

import com.google.gson.annotations.SerializedName

class ModelChatConfig {

    @SerializedName("message_channel")
    var messageChannel: String? = null

    @SerializedName("message_status")
    var messageStatus: String? = null

    @SerializedName("message_channel_status")
    var messageChannelStatus: String? = null

    @SerializedName("buttons")
    var buttons: List<Buttons>? = null

    /**
     * Each entry of the "buttons" array deserializes into one of these.
     */
    class Buttons {
        @SerializedName("nudge_id")
        var nudgeId: String? = null

        @SerializedName("nudge_title")
        var nudgeTitle: String? = null
    }

    /**
     * Plain enums declared beside the config. No code here converts the status or channel strings
     * into these values.
     */
    enum class ChatType {
        CHAT_ACTIVE, NUDGE_ACTIVE, DISABLED
    }

    enum class ChannelType {
        WHATSAPP, INBOX, UNKNOWN
    }
}
