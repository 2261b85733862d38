// Stand-in of the calendar picker library (com.henry.calendarview), which no registry serves: one
// month drawn as a title, a weekday row and a grid of days; a tap on a day goes to the adapter.
package com.henry.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

class SimpleMonthView extends View {
    private static final String WEEKDAYS = "日一二三四五六";
    private final SimpleMonthAdapter adapter;
    private final float rowHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int year;
    private int month;
    private int firstWeekday; // 0 = Sunday
    private int daysInMonth;

    public SimpleMonthView(Context context, SimpleMonthAdapter adapter) {
        super(context);
        this.adapter = adapter;
        rowHeight = 44 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
    }

    void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        firstWeekday = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        requestLayout();
        invalidate();
    }

    private int weeks() {
        return (firstWeekday + daysInMonth + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (rowHeight * (weeks() + 2)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int row = (int) (event.getY() / rowHeight) - 2;
            int column = (int) (event.getX() * 7 / Math.max(1, getWidth()));
            int day = row * 7 + column - firstWeekday + 1;
            if (row >= 0 && column >= 0 && column < 7 && day >= 1 && day <= daysInMonth) {
                adapter.onDayClick(new SimpleMonthAdapter.CalendarDay(year, month, day));
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float textOffset = paint.getTextSize() / 3;
        paint.setColor(Color.DKGRAY);
        canvas.drawText(year + "年" + (month + 1) + "月", getWidth() / 2f, rowHeight / 2 + textOffset, paint);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKDAYS.substring(i, i + 1), cell * i + cell / 2, rowHeight * 1.5f + textOffset, paint);
        }
        for (int day = 1; day <= daysInMonth; day++) {
            int index = firstWeekday + day - 1;
            float x = cell * (index % 7) + cell / 2;
            float y = rowHeight * (index / 7 + 2.5f);
            SimpleMonthAdapter.CalendarDay calendarDay = new SimpleMonthAdapter.CalendarDay(year, month, day);
            int selection = adapter.selectionOf(calendarDay);
            if (selection != 0) {
                paint.setColor(selection == 1 ? 0xFFFF8800 : 0xFFFFE0B2);
                canvas.drawRect(x - cell / 2, y - rowHeight / 2, x + cell / 2, y + rowHeight / 2, paint);
            }
            paint.setColor(!adapter.isSelectable(calendarDay) ? Color.LTGRAY : selection == 1 ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(day), x, y + textOffset, paint);
        }
    }
}
