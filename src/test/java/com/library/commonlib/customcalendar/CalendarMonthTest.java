package com.library.commonlib.customcalendar;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.library.commonlib.customcalendar.model.CalendarDay;
import com.library.commonlib.customcalendar.model.CalendarMonth;
import com.library.commonlib.customcalendar.model.DayOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarMonthTest {

    @Test
    public void weeksAreFilledFromTheNeighbourMonths() {
        // February 2024 starts on a Thursday and has 29 days: 3 + 29 + 3 days in five weeks.
        List<List<CalendarDay>> weeks = CalendarMonth.Companion.of(YearMonth.of(2024, 2), DayOfWeek.MONDAY).getWeekDays();

        assertEquals(5, weeks.size());
        assertEquals(new CalendarDay(LocalDate.of(2024, 1, 29), DayOwner.PREVIOUS_MONTH), weeks.get(0).get(0));
        assertEquals(new CalendarDay(LocalDate.of(2024, 2, 1), DayOwner.THIS_MONTH), weeks.get(0).get(3));
        assertEquals(new CalendarDay(LocalDate.of(2024, 3, 3), DayOwner.NEXT_MONTH), weeks.get(4).get(6));

        // September 2024 starts on a Sunday: with Sunday first there are no leading days.
        List<List<CalendarDay>> september = CalendarMonth.Companion.of(YearMonth.of(2024, 9), DayOfWeek.SUNDAY).getWeekDays();
        assertEquals(DayOwner.THIS_MONTH, september.get(0).get(0).getOwner());
    }

    @Test
    public void setupShowsEveryMonthOfTheRange() {
        CalendarView calendar = new CalendarView(RuntimeEnvironment.getApplication());

        calendar.setup(YearMonth.of(2023, 11), YearMonth.of(2024, 2), DayOfWeek.MONDAY);
        assertEquals(4, calendar.getCalendarMonths().size());
        assertEquals(YearMonth.of(2024, 1), calendar.getCalendarMonths().get(2).getYearMonth());

        calendar.setup(YearMonth.of(2024, 2), YearMonth.of(2024, 1), DayOfWeek.MONDAY);
        assertEquals(0, calendar.getCalendarMonths().size());
    }
}
