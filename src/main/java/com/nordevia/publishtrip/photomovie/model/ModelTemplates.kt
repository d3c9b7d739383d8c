/*
 * Gson mapping for the templates response: "data" holds the template list plus default last-frame
 * and sound URLs, each template holds its frames, and each frame holds its question types.
 */
package com.nordevia.publishtrip.photomovie.model

import com.google.gson.annotations.SerializedName

class ModelTemplates {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("items")
        var items: ArrayList<Templates>? = null

        @SerializedName("default_last_frame_url")
        var defaultLastFrameUrl: String? = null

        @SerializedName("default_sound_url")
        var defaultSoundUrl: String? = null
    }

    class Templates {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("theme_color")
        var themeColor: String? = null

        /**
         * Read from the JSON key "questions", so the property name and the key differ.
         */
        @SerializedName("questions")
        var frames: ArrayList<Frames>? = null

        /**
         * Keys missing from the JSON leave these initial values in place, so a template counts as
         * not custom unless the response says otherwise.
         */
        @SerializedName("is_custom_template")
        var isCustomTemplate = false

        @SerializedName("image")
        var image: String? = ""

        @SerializedName("sound")
        var sound: String? = ""
    }

    class Frames {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("question_type")
        var questionType: ArrayList<QuestionType>? = null

        @SerializedName("is_skippable")
        var isSkippable = false

        @SerializedName("frame_type")
        var frameType: String? = ""

        @SerializedName("frame_bg")
        var frameBg: String? = ""

        @SerializedName("frame_added_bg")
        var frameAddedBg: String? = ""

        @SerializedName("custom_template_frame_text")
        var customTemplateFrameText = ""

        @SerializedName("custom_template_frame_tag")
        var customTemplateFrameTag = ""

        /**
         * Read from the key "is_changed", and stays true when that key is missing.
         */
        @SerializedName("is_changed")
        var isChangesAvailable = true

        /**
         * Starts at 1 when the response gives no count.
         */
        @SerializedName("duplicate_frame_count")
        var duplicateFrameCount = 1
    }

    inner class QuestionType {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("type")
        var type: String? = ""

        @SerializedName("value")
        var value: String? = ""
    }
}
