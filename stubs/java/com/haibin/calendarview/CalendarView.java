// Stand-in for CalendarView (com.haibin.calendarview, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month grid built in code: a bar with the previous ("prev") and next ("next") month buttons
 * around the month title, the week days, and one cell per day tagged with its yyyyMMdd key. A
 * cell shows the day and its scheme text, or else its lunar day. Tapping a day selects it and
 * calls the select listener; changing the month selects its first day (today in the current
 * month) and reports the new month, and the year when that changes too.
 */
public class CalendarView extends LinearLayout {
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final int SELECTED_COLOR = 0x332196F3;

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int showYear;
    private int showMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final Calendar[] shown = new Calendar[42];

    private OnCalendarSelectListener selectListener;
    private OnCalendarLongClickListener longClickListener;
    private boolean preventLongPressedSelected;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selected = day(curYear, curMonth, curDay);

        // The library draws no month title or prev/next buttons and changes month by swiping its
        // pager; here only these buttons change the month.
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(monthButton("<", "prev", -1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(monthButton(">", "next", 1));
        addView(bar);

        LinearLayout week = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView view = new TextView(context);
            view.setText(name);
            view.setGravity(Gravity.CENTER);
            week.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);

        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(shown[index]);
                    }
                });
                cell.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return onDayLongClick(shown[index]);
                    }
                });
                cells[index] = cell;
                row.addView(cell, new LayoutParams(0, height, 1));
            }
            addView(row);
        }
        refresh();
    }

    private Button monthButton(String text, String tag, final int delta) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTag(tag);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(delta);
            }
        });
        return button;
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.set(year, month - 1, day, 12, 0, 0);
        ChineseCalendar lunar = new ChineseCalendar(date.getTime());
        // Lunar text here comes only from android.icu's ChineseCalendar, which needs API 24; the
        // library's own lunar data also puts solar terms and festivals in place of the lunar day.
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            calendar.setLunar((lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                    + LUNAR_MONTHS[lunar.get(ChineseCalendar.MONTH)]);
        } else if (lunarDay <= 10) {
            calendar.setLunar("初" + NUMBERS[lunarDay - 1]);
        } else if (lunarDay < 20) {
            calendar.setLunar("十" + NUMBERS[lunarDay - 11]);
        } else if (lunarDay == 20) {
            calendar.setLunar("二十");
        } else if (lunarDay < 30) {
            calendar.setLunar("廿" + NUMBERS[lunarDay - 21]);
        } else {
            calendar.setLunar("三十");
        }
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private void refresh() {
        title.setText(showYear + "年" + showMonth + "月");
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(showYear, showMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int d = i - offset + 1;
            TextView cell = cells[i];
            // Days of the neighbouring months stay blank and can't be tapped here; by default the
            // library fills these cells with those days.
            if (d < 1 || d > days) {
                shown[i] = null;
                cell.setText("");
                cell.setTag(null);
                cell.setClickable(false);
                cell.setLongClickable(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar calendar = day(showYear, showMonth, d);
            shown[i] = calendar;
            cell.setText(d + "\n" + (calendar.getScheme() != null ? calendar.getScheme() : calendar.getLunar()));
            cell.setTag(calendar.toString());
            cell.setClickable(true);
            cell.setLongClickable(true);
            if (calendar.toString().equals(selected.toString())) {
                cell.setBackgroundColor(SELECTED_COLOR);
            } else {
                cell.setBackgroundColor(calendar.getScheme() != null ? calendar.getSchemeColor() : Color.TRANSPARENT);
            }
        }
    }

    private void onDayClick(Calendar calendar) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        select(calendar, true);
    }

    private boolean onDayLongClick(Calendar calendar) {
        if (longClickListener == null) {
            return false;
        }
        longClickListener.onCalendarLongClick(calendar);
        if (!preventLongPressedSelected) {
            select(calendar, true);
        }
        return true;
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void moveMonth(int delta) {
        int oldYear = showYear;
        int month = showMonth - 1 + delta;
        showYear += Math.floorDiv(month, 12);
        showMonth = Math.floorMod(month, 12) + 1;
        boolean current = showYear == curYear && showMonth == curMonth;
        select(day(showYear, showMonth, current ? curDay : 1), false);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(showYear, showMonth);
        }
        if (yearChangeListener != null && showYear != oldYear) {
            yearChangeListener.onYearChange(showYear);
        }
    }

    /**
     * Marks the days whose yyyyMMdd key is in the map with that entry's scheme and color.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        selected = day(selected.getYear(), selected.getMonth(), selected.getDay());
        refresh();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener, boolean preventLongPressedSelected) {
        longClickListener = listener;
        this.preventLongPressedSelected = preventLongPressedSelected;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    /**
     * This grid has no week view, so no week change is reported.
     */
    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
    }

    /**
     * This grid has no week or year view to switch to, so no view change is reported.
     */
    public void setOnViewChangeListener(OnViewChangeListener listener) {
    }

    /**
     * The listener is dropped here, as in the two methods above; the library reports its year view
     * opening and closing through it.
     */
    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called here, since this grid has no date range, unlike the library, which reports
         * taps outside its min and max dates.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        /**
         * Likewise never called here.
         */
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }
}
