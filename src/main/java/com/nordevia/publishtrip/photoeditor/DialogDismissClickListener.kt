/*
 * Click listener that dismisses the dialog it was built with, whichever view is clicked.
 */
package com.nordevia.publishtrip.photoeditor

import android.app.Dialog
import android.view.View

internal class DialogDismissClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
