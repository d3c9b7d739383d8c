/*
 * Gson-mapped wrapper that reaches a chat config through the nested "data" and "config" JSON keys;
 * either level may be null.
 */
package com.nordevia.messenger.model

import com.google.gson.annotations.SerializedName
import com.library.modal.lead.ModelChatConfig

class ModelChatBubble {
    @SerializedName("data")
    private var data: Data? = null
    fun getData(): Data? {
        return data
    }

    class Data {
        @SerializedName("config")
        private var config: ModelChatConfig? = null
        fun getConfig(): ModelChatConfig? {
            return config
        }
    }
}
