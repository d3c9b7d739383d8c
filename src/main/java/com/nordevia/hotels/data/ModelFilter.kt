/*
 * Serializable filter option carrying an id, a title, a selection flag and selected/unselected
 * image ids, or a numeric rating for rating filters. Each constructor fills only the fields it
 * takes, and the rest keep their defaults of null, empty, 0 or false.
 */
package com.nordevia.hotels.data

import java.io.Serializable

class ModelFilter : Serializable {
    var id: String? = null
    var title: String = ""
    var rating = 0
    var selected = false
    var selectedImage = 0
    var unSelectedImage = 0

    constructor() {
        title = ""
    }

    constructor(id: String?, title: String, is_selected: Boolean) {
        this.id = id
        this.title = title
        selected = is_selected
    }

    constructor(id: String?, title: String, is_selected: Boolean, selectedImage: Int, unSelectedImage: Int) {
        this.id = id
        this.title = title
        selected = is_selected
        this.selectedImage = selectedImage
        this.unSelectedImage = unSelectedImage
    }

    /**
     * constructor for rating
     */
    constructor(id: String?, rating: Int) {
        title = ""
        this.id = id
        this.rating = rating
    }

    /**
     * Returns the same value as the selected property, offered as an isSelected/setIsSelected
     * accessor pair.
     */
    fun isSelected(): Boolean {
        return selected
    }

    fun setIsSelected(isSelected: Boolean) {
        selected = isSelected
    }
}
