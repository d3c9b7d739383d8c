package com.nordevia.publishtrip.photoeditor.lib

import android.graphics.Typeface
import android.widget.TextView

/**
 * Collects the style of a text laid over the photo; applyStyle sets only what was given, so a
 * text view keeps its own font when no font was chosen.
 */
class TextStyleBuilder {
    private var textColor: Int? = null
    private var textFont: Typeface? = null

    fun withTextColor(color: Int) {
        textColor = color
    }

    fun withTextFont(textTypeface: Typeface) {
        textFont = textTypeface
    }

    fun applyStyle(textView: TextView) {
        textColor?.let { textView.setTextColor(it) }
        textFont?.let { textView.typeface = it }
    }
}
