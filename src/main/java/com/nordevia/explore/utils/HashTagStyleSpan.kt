/*
 * Draws a URL span in link color but without underline. Clearing the flag must come after super,
 * which sets it.
 */
package com.nordevia.explore.utils

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * Link span drawn without underline.
 */
class HashTagStyleSpan(url: String) :
    URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
