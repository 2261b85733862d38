/*
 * Lets the user pick a hotel check-in and check-out date range on a calendar view and saves it. On
 * creation it reads the previously saved start and end times from shared preferences, or falls
 * back to now and 24 hours later. It preselects that range in a calendar model that shows three
 * months from the current month. A two-state flag records whether the next tapped day sets the
 * start or the end. Confirming with a complete range writes both times back, posts an event with
 * code 4002 on the default EventBus and closes the screen.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.henry.calendarview.DatePickerController;
import com.henry.calendarview.DayPickerView;
import com.henry.calendarview.SimpleMonthAdapter;
import com.velrafen.R;
import com.velrafen.Utils.DateUtils;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.entity.Event.HotelTimeAndKeySelect;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description:  酒店日期的选择类
 */
public class TavernTimeSelectActivity extends BaseActivity {

    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;
    @Bind(R.id.tv_wait_assess_edit)
    TextView tvWaitAssessEdit;
    @Bind(R.id.ll_wait_assess_edit)
    LinearLayout llWaitAssessEdit;
    @Bind(R.id.dpv_calendar)
    DayPickerView dpvCalendar;
    /**
     * Filled in initView and handed to the calendar in initEvent, so onCreate must call initView
     * first.
     */
    private DayPickerView.DataModel dataModel;
    private SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays = new SimpleMonthAdapter.SelectedDays<>();
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int secondYear;
    private int secondMonth;
    private int secondDay;
    private String startTime;
    private String endTime;
    /**
     * 0 means the next tapped day begins a new range; -1 means a start is set and the end is
     * awaited. Confirm does nothing while it is -1.
     */
    private int tipsShow;
    /**
     * Epoch millis for the range start (date0) and end (date1); only these two values are saved,
     * not the year, month and day fields.
     */
    private long date0;
    private long date1;
    private SharedPreferenceUtil instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tavern_time_select);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        tvWaitAssessTitleName.setText("酒店日期选择");
        tvWaitAssessEdit.setText("确定");
        tvWaitAssessEdit.setTextColor(getResources().getColor(R.color.new_theme_color));
        instance = SharedPreferenceUtil.getInstance(this);
        // Both keys hold decimal millis strings written by onClick; a missing key gives an empty
        // value, which leads to the fallback below.
        startTime = instance.getString("hotelStartTime");
        endTime = instance.getString("hotelEndTime");
        dataModel = new DayPickerView.DataModel();
        //可以选择的月
        dataModel.yearStart = DateUtils.year();
        dataModel.monthStart = DateUtils.month();
        dataModel.monthCount = 3;
        //可以选择的天数
        dataModel.leastDaysNum = 2;
        dataModel.mostDaysNum = 100;
        // If either key is empty, both dates fall back, so a saved start with no saved end is
        // ignored.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            currentYear = Integer.parseInt(getCurrentDate("yyyy", System.currentTimeMillis()));
            currentMonth = Integer.parseInt(getCurrentDate("MM", System.currentTimeMillis()));
            currentDay = Integer.parseInt(getCurrentDate("dd", System.currentTimeMillis()));
            date0 = System.currentTimeMillis();

            // 24 * 60 * 60 * 1000 = 86,400,000 ms, which still fits in an int before it is added
            // to the long time, giving the same time tomorrow.
            secondYear = Integer.parseInt(getCurrentDate("yyyy", System.currentTimeMillis() + 24 * 60 * 60 * 1000));
            secondMonth = Integer.parseInt(getCurrentDate("MM", System.currentTimeMillis() + 24 * 60 * 60 * 1000));
            secondDay = Integer.parseInt(getCurrentDate("dd", System.currentTimeMillis() + 24 * 60 * 60 * 1000));
            date1 = System.currentTimeMillis()+ 24 * 60 * 60 * 1000;
        } else {
            // Long.valueOf throws NumberFormatException if a stored string is not numeric.
            currentYear = Integer.parseInt(getCurrentDate("yyyy", Long.valueOf(startTime)));
            currentMonth = Integer.parseInt(getCurrentDate("MM", Long.valueOf(startTime)));
            currentDay = Integer.parseInt(getCurrentDate("dd", Long.valueOf(startTime)));
            date0 = Long.valueOf(startTime);

            secondYear = Integer.parseInt(getCurrentDate("yyyy", Long.valueOf(endTime)));
            secondMonth = Integer.parseInt(getCurrentDate("MM", Long.valueOf(endTime)));
            secondDay = Integer.parseInt(getCurrentDate("dd", Long.valueOf(endTime)));
            date1 = Long.valueOf(endTime);
        }
        // The parsed month is 1-based, so one is subtracted before building the CalendarDay; for
        // example "03" becomes 2.
        SimpleMonthAdapter.CalendarDay startDay = new SimpleMonthAdapter.CalendarDay(currentYear, currentMonth - 1, currentDay);
        SimpleMonthAdapter.CalendarDay entDay = new SimpleMonthAdapter.CalendarDay(secondYear, secondMonth - 1, secondDay);
        //默认选择日期区间
        selectedDays.setFirst(startDay);
        selectedDays.setLast(entDay);
        dataModel.selectedDays = selectedDays;
    }

    /**
     * Formats the millis with the given pattern in the default time zone. "MM" gives two digits
     * such as "07", which parseInt turns into 7.
     */
    private String getCurrentDate(String formatYear, Long time) {
        SimpleDateFormat df = new SimpleDateFormat(formatYear);//设置日期格式
        return df.format(new Date(time));//格式化给定时间
    }

    private void initEvent() {
        tipsShow = 0;
        dpvCalendar.setParameter(dataModel, new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {
                // Trace: in state 0 a tap sets date0 and moves to -1. The next tap on or after
                // date0 sets date1 and returns to 0. An earlier tap keeps -1, so the user must
                // pick a later day.
                switch (tipsShow) {
                    case -1:
                        if (day.getDate().getTime() < date0) {
                            //小于第一次时间，点击无效
                            tipsShow = -1;
                        } else {
                            //大于等于第一次，赋值
                            date1 = day.getDate().getTime();
                            tipsShow = 0;
                        }
                        break;
                    case 0:
                        date0 = day.getDate().getTime();
                        tipsShow = -1;
                        break;
                }
            }

            // Left empty: the range is tracked through the single-day callback above.
            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> days) {
            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven event) {
                // A failed selection keeps the current state in both cases.
                switch (tipsShow) {
                    case -1:
                        tipsShow = -1;
                        break;
                    case 0:
                        tipsShow = 0;
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.ll_wait_assess_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_wait_assess_edit:
                // Blocks saving between the two taps, so date1 is never left from an earlier range
                // while date0 is new.
                if (tipsShow != -1) {
                    instance.saveString("hotelStartTime", String.valueOf(date0));
                    instance.saveString("hotelEndTime", String.valueOf(date1));
                    // Posted only after both keys are written, so any subscriber that reads them
                    // sees the new values.
                    EventBus.getDefault().post(new HotelTimeAndKeySelect(4002));
                    finish();
                }
                break;
        }
    }
}
