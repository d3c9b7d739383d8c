package com.nordevia.publishtrip.photoeditor.lib

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * The photo being edited (the source image, always the first child) with the texts and stickers
 * that PhotoEditor lays over it as further children. filterNameTextView names the colour filter
 * last applied to the source; PhotoEditor hides it again with the helper boxes.
 */
class PhotoEditorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        RelativeLayout(context, attrs) {

    private val source: ImageView = ImageView(context)

    var filterNameTextView: TextView? = null
        private set

    init {
        source.id = View.generateViewId()
        source.adjustViewBounds = true
        source.scaleType = ImageView.ScaleType.FIT_CENTER
        val sourceParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        sourceParams.addRule(CENTER_IN_PARENT, TRUE)
        addView(source, sourceParams)

        val filterName = TextView(context)
        filterName.setTextColor(Color.WHITE)
        filterName.gravity = Gravity.CENTER
        filterName.visibility = View.GONE
        val nameParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        nameParams.addRule(CENTER_IN_PARENT, TRUE)
        addView(filterName, nameParams)
        filterNameTextView = filterName
    }

    fun getSource(): ImageView = source
}
