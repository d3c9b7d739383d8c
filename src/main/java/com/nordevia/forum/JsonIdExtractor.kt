package com.nordevia.forum

import com.google.gson.JsonParser

import io.reactivex.functions.Consumer

class JsonIdExtractor : Consumer<String?> {
    // Reads data.id from the response; the value itself is not used.
    override fun accept(jsonStr: String?) {
        // A top-level array or primitive yields null, so nothing below runs for it.
        JsonParser().parse(jsonStr).run {
            if (isJsonObject) asJsonObject else null
        }?.let { obj ->
            obj.get("data")?.takeIf { it.isJsonObject }?.asJsonObject?.let { data ->
                data.get("id")?.asString
            }
        }
    }

    companion object {
        val instance = JsonIdExtractor()
    }
}
