package com.nordevia.publishtrip.photoeditor.lib

import android.graphics.Typeface
import android.view.View

/**
 * Callbacks of PhotoEditor to the screen that hosts it. The counts passed are the number of views
 * laid over the photo after the change.
 */
interface OnPhotoEditorListener {

    /**
     * The edit icon of a text view was tapped; the screen may then call PhotoEditor.editText.
     */
    fun onEditTextListener(rootView: View?, text: String, typeface: Typeface?, colorCode: Int)

    /**
     * A text view was long pressed.
     */
    fun onEditTextChangeListener(rootView: View?, text: String, colorCode: Int)

    fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int)

    fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int)
}
