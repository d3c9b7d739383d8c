/*
 * Dismisses the given SweetAlertDialog whenever the view it listens to is clicked.
 */
package com.nordevia.loginsignup.view

import android.view.View
import com.nordevia.library.sweetalertdialoge.SweetAlertDialog

internal class SweetAlertDismissListener(private val dialog: SweetAlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
