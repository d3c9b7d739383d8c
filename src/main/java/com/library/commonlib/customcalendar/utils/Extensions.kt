package com.library.commonlib.customcalendar.utils

import java.time.LocalDate
import java.time.YearMonth

/**
 * The month this date falls in.
 */
val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
