/*
 * Click listener that dismisses the given bottom sheet dialog on any click.
 */
package com.nordevia.loginsignup

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissDialogListener(private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
