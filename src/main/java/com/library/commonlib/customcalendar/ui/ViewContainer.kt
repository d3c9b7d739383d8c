package com.library.commonlib.customcalendar.ui

import android.view.View

/**
 * Holds the views of one calendar cell (a day, or a month header), made once per inflated view
 * and reused for every day or month bound to it.
 */
open class ViewContainer(val view: View)
