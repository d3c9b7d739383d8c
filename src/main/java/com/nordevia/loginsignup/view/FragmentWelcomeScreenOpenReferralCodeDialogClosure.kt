/*
 * Dims the apply button to 0.2 alpha while the watched text is empty and restores full opacity
 * once it holds any character; the other two callbacks do nothing.
 */
package com.nordevia.loginsignup.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView

class FragmentWelcomeScreenOpenReferralCodeDialogClosure internal constructor(private val btnApply: ImageView) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        if (charSequence.toString().length > 0) {
            btnApply.alpha = 1f
        } else {
            btnApply.alpha = 0.2f
        }
    }

    override fun afterTextChanged(editable: Editable) {}
}
