/*
 * Gson-mapped model of the home screen back-press alert: behavior picks between a sheet popup and
 * the default exit, and Display_data holds the popup's title, description, CTA text, image and
 * associations. Each String getter returns its field passed through CommonUtils.checkIsNull.
 */
package com.nordevia.homepage.models

import com.google.gson.annotations.SerializedName
import com.library.commonlib.utils.CommonUtils
import com.library.modal.Associations
import com.library.modal.profile.Profile

class ModalHomeBackPressAlert {

    @SerializedName("display_data")
    var display_data: Display_data? = null

    @SerializedName("behavior")
    var behavior: String? = null
        get() = CommonUtils.checkIsNull(field)

    /**
     * return true if need to show backpress alert else return false for default exit action
     */
    fun shouldShowAlert(): Boolean {
        // The match ignores case, so "Sheet_Popup" also shows the alert, and any other value means
        // the default exit.
        return behavior.equals("sheet_popup", true)
    }

    inner class Display_data {
        @SerializedName("associations")
        var associations: List<Associations>? = null

        @SerializedName("image")
        var image: Profile? = null

        @SerializedName("cta_text")
        var cta_text: String? = null
            get() = CommonUtils.checkIsNull(field)

        @SerializedName("description")
        var description: String? = null
            get() = CommonUtils.checkIsNull(field)

        @SerializedName("title")
        var title: String? = null
            get() = CommonUtils.checkIsNull(field)
    }
}
