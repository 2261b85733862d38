// Stand-in of the calendar picker library (com.henry.calendarview), which no registry serves: a
// small working date-range picker, a list of month grids (one per month from yearStart/monthStart).
package com.henry.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class DayPickerView extends ListView {

    public DayPickerView(Context context) {
        super(context);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParameter(DataModel dataModel, DatePickerController controller) {
        setAdapter(new SimpleMonthAdapter(getContext(), dataModel, controller));
    }

    public static class DataModel {
        /** First month shown; monthStart is 0-based (January = 0), as in CalendarDay. */
        public int yearStart;
        public int monthStart;
        public int monthCount;
        /** Days a range must span, both ends counted. */
        public int leastDaysNum;
        public int mostDaysNum;
        /** The range shown as chosen at first (may be null). */
        public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays;
    }
}
