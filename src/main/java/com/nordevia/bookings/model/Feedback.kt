/*
 * Gson model of a feedback prompt: title, prompt texts, submit button text and selectable options.
 * Text reads pass through CommonUtils.checkIsNull, and each Option holds display text, a stored
 * value and a checked flag.
 */
package com.nordevia.bookings.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.utils.CommonUtils

class Feedback {

    @SerializedName("options")
    var options: MutableList<Option>?=null

    @SerializedName("title")
    var title: String?=null

    @SerializedName("prompt_subtext")
    var prompt_sub_text: String?=null
    get() { return CommonUtils.checkIsNull(field)}

    @SerializedName("prompt_text")
    var promptText: String?=null
    get() { return CommonUtils.checkIsNull(field)}

    @SerializedName("subtext")
    var subtext: String?=null
    get() { return CommonUtils.checkIsNull(field)}

    @SerializedName("submit_cta_text")
    var submitCtaText: String?=null
    get() { return CommonUtils.checkIsNull(field)}


    inner class Option{
        @SerializedName("text")
        var text: String ?=null
            get() { return CommonUtils.checkIsNull(field)}

        /**
         * Mutable and false by default, so a selection can be recorded on the parsed option.
         */
        @SerializedName("isChecked")
        var isChecked: Boolean = false

        @SerializedName("value")
        var value:String ?=null
    }

}
