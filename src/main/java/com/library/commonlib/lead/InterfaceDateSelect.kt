package com.library.commonlib.lead

/**
 * Interface for date selection callback
 */
interface InterfaceDateSelect {
    /**
     * Called when a date is selected
     * @param dateInDisplayFormat Date in display format
     * @param dateInMillisecond Date in milliseconds
     */
    fun onDateSelect(dateInDisplayFormat: String, dateInMillisecond: String)
}
