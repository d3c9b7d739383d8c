/*
 * Carries either an update type or an availability flag, picked by constructor. The Boolean
 * constructor stores an empty type, and getUpdateType turns a stored null into "".
 */
package com.library.commonlib.updateapp

class ModelEventBusInAppUpdate {
    private var updateType: String? = null
    var isUpdateAvailableForInstall = false

    constructor(isUpdateAvailableForInstall: Boolean) {
        this.updateType = ""
        this.isUpdateAvailableForInstall = isUpdateAvailableForInstall
    }

    constructor(updateType: String?) {
        this.updateType = updateType
    }

    fun getUpdateType(): String {
        return updateType ?: ""
    }

    fun setUpdateType(updateType: String?) {
        this.updateType = updateType
    }
}
