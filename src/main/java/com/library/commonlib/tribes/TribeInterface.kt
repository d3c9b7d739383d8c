/*
 * Groups a callback for choosing a tribe by id and name, or clearing that choice.
 */
package com.library.commonlib.tribes

class TribeInterface {
    interface TribeSelection {
        fun onTribeSelect(id: String, name: String)
        fun onRemoveSelectedTribe()
    }
}
