// Stand-in of the calendar picker library (com.henry.calendarview), which no registry serves: what
// DayPickerView tells its user.
package com.henry.calendarview;

import java.util.List;

public interface DatePickerController {
    /** A tap on a day that can be chosen (today or later). */
    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay);

    /** Every day of a completed range, first to last. */
    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    /** A tapped end day made the range shorter than leastDaysNum or longer than mostDaysNum. */
    void alertSelectedFail(FailEven event);

    enum FailEven {
        RANGE_TOO_SHORT, RANGE_TOO_LONG
    }
}
