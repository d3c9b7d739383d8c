/*
 * A single-click listener whose handler does nothing, for places that need a listener instance.
 */
package com.nordevia.business.leads.home

import android.view.View
import com.library.commonlib.OnSingleClickListener

class NoOpSingleClickListener internal constructor() : OnSingleClickListener() {
    override fun onSingleClick(v: View) {
        // Clicks are intentionally ignored.
    }
}
