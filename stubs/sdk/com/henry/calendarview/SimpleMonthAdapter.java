// Stand-in of the calendar picker library (com.henry.calendarview), which no registry serves: the
// months of a DayPickerView and the chosen range. A tap starts a range; the next tap on the same or
// a later day ends it if the range has leastDaysNum..mostDaysNum days; days before today can't be
// chosen.
package com.henry.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SimpleMonthAdapter extends BaseAdapter {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private final Context context;
    private final DayPickerView.DataModel model;
    private final DatePickerController controller;
    private final CalendarDay today;
    CalendarDay first;
    CalendarDay last;

    public SimpleMonthAdapter(Context context, DayPickerView.DataModel model, DatePickerController controller) {
        this.context = context;
        this.model = model;
        this.controller = controller;
        Calendar now = Calendar.getInstance();
        today = new CalendarDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        if (model.selectedDays != null) {
            first = model.selectedDays.getFirst();
            last = model.selectedDays.getLast();
        }
    }

    @Override
    public int getCount() {
        return model.monthCount;
    }

    /** The first day of the month at this position. */
    @Override
    public CalendarDay getItem(int position) {
        int month = model.monthStart + position;
        return new CalendarDay(model.yearStart + month / 12, month % 12, 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleMonthView view = convertView instanceof SimpleMonthView
                ? (SimpleMonthView) convertView : new SimpleMonthView(context, this);
        CalendarDay month = getItem(position);
        view.setMonth(month.year, month.month);
        return view;
    }

    boolean isSelectable(CalendarDay day) {
        return day.time() >= today.time();
    }

    /** 0 not chosen, 1 an end of the range, 2 inside it. */
    int selectionOf(CalendarDay day) {
        long t = day.time();
        if ((first != null && t == first.time()) || (last != null && t == last.time())) {
            return 1;
        }
        return first != null && last != null && t > first.time() && t < last.time() ? 2 : 0;
    }

    void onDayClick(CalendarDay day) {
        if (!isSelectable(day)) {
            return;
        }
        if (first == null || last != null) {
            first = day;
            last = null;
            controller.onDayOfMonthSelected(day);
        } else if (day.time() < first.time()) {
            controller.onDayOfMonthSelected(day);
        } else {
            long days = Math.round((double) (day.time() - first.time()) / DAY_MS) + 1;
            if (days < model.leastDaysNum) {
                controller.alertSelectedFail(DatePickerController.FailEven.RANGE_TOO_SHORT);
            } else if (days > model.mostDaysNum) {
                controller.alertSelectedFail(DatePickerController.FailEven.RANGE_TOO_LONG);
            } else {
                last = day;
                controller.onDayOfMonthSelected(day);
                List<CalendarDay> range = new ArrayList<>();
                Calendar c = Calendar.getInstance();
                c.setTime(first.getDate());
                for (int i = 0; i < days; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
                    range.add(new CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)));
                }
                controller.onDateRangeSelected(range);
            }
        }
        notifyDataSetChanged();
    }

    public static class CalendarDay {
        final int year;
        final int month;
        final int day;
        /** Midnight (local time) at the start of this day, in milliseconds. */
        private final long time;

        /** month is 0-based (January = 0). */
        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            time = c.getTimeInMillis();
        }

        /** Midnight (local time) at the start of this day. */
        public Date getDate() {
            return new Date(time);
        }

        long time() {
            return time;
        }
    }

    public static class SelectedDays<K> {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
