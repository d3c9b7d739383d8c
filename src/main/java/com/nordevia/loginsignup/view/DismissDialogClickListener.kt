/*
 * Dismisses the wrapped Dialog whenever the view it listens to is clicked.
 */
package com.nordevia.loginsignup.view

import android.app.Dialog
import android.view.View

internal class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
