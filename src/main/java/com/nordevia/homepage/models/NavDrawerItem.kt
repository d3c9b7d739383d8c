/*
 * Models one navigation drawer row: its kind, taken from the companion's type codes, plus display
 * fields such as title, icon and badge.
 */
package com.nordevia.homepage.models

import com.library.commonlib.utils.CommonUtils

class NavDrawerItem {

    var title: String? = ""
    var drawerItemType: Int
    var badge = ""
    var clickType = ""
    var isNewFeature = false
    var subtitle = ""
        get() = CommonUtils.checkIsNull(field)
    var icon = 0
    var isShouidShowRedirectIcon = false

    /**
     * Leaves title, clickType and icon at their defaults.
     */
    constructor(type: Int) {
        drawerItemType = type
    }

    constructor(
        type: Int,
        clickType: String,
        title: String?,
        icon: Int,
        isNewFeature: Boolean
    ) {
        drawerItemType = type
        this.title = title
        this.clickType = clickType
        this.icon = icon
        this.isNewFeature = isNewFeature
    }

    fun isItemTypeHeader(): Boolean {
        // True only for code 2; NAV_ITEM_HEADER_CTA (4) does not count as a header here.
        return drawerItemType == NAV_ITEM_HEADER
    }

    companion object {
        const val NAV_ITEM_DEVIDER = 1
        const val NAV_ITEM_HEADER = 2
        const val NAV_ITEM = 3
        const val NAV_ITEM_HEADER_CTA = 4
    }
}
