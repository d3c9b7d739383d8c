/*
 * Bundles a view with its path, view type, edges, size and rotation; only the view is set on
 * construction.
 */
package com.nordevia.publishtrip.photoeditor.lib

import android.view.View

class FileToProcess(rootView: View) {

    var imgView: View? = null
    var path: String? = null
    var viewType: ViewType? = null

    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var width = 0
    var height = 0
    var rotation = 0f

    init {
        imgView = rootView
    }
}
