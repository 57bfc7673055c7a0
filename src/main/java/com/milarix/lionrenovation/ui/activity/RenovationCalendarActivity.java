/*
 * Shows a renovation calendar for the home whose id arrives in the intent extras. The screen has a
 * month calendar, a header with the selected date, the current phase and its start time, and a
 * list of progress reports. initViews() registers this activity for every calendar callback, fills
 * the header with today's date and asks the presenter for data. onGetRenovationCalendarSuccess()
 * receives the result, marks the phase's start day on the calendar and loads the reports into the
 * adapter. Selection and month changes rewrite the header from the library's Calendar object.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.RenovationCalendarResponse;
import com.milarix.lionrenovation.contract.RenovationCalendarView;
import com.milarix.lionrenovation.presenter.RenovationCalendarPresenter;
import com.milarix.lionrenovation.ui.adapter.ReportListAdapter;
import com.milarix.lionrenovation.utils.DateUtils;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe：装修日历
 **/
public class RenovationCalendarActivity extends BaseActivity<RenovationCalendarPresenter>
        implements CalendarView.OnCalendarSelectListener
        , CalendarView.OnCalendarLongClickListener
        , CalendarView.OnMonthChangeListener
        , CalendarView.OnYearChangeListener
        , CalendarView.OnWeekChangeListener
        , CalendarView.OnViewChangeListener
        , CalendarView.OnCalendarInterceptListener
        , CalendarView.OnYearViewChangeListener, RenovationCalendarView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_lunar)
    TextView tv_lunar;
    @BindView(R.id.tv_month_day)
    TextView tv_month_day;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_today_time)
    TextView tv_today_time;
    @BindView(R.id.rv_report)
    RecyclerView rv_report;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    /**
     * Created in initViews(), and its data is replaced whenever the presenter delivers a non-empty
     * report list.
     */
    private ReportListAdapter reportListAdapter;
    /**
     * Holds the year of the most recent selection or month change. The shown code writes it but
     * never reads it.
     */
    private int mYear;
    /**
     * Empty when the intent has no extras or no "home_id" key, and in that case the empty id is
     * still passed to the presenter.
     */
    private String home_id = "";

    @Override
    protected RenovationCalendarPresenter createPresenter() {
        return new RenovationCalendarPresenter(this);
    }

    @Override
    protected void initViews() {

        // Reads the extras before the request at the end of this method, because the request needs
        // the home id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            home_id = bundle.getString("home_id", "");
        }

        setSupportActionBar(toolbar);
        toolbar.setTitle("装修日历");
        // Each setter registers this activity itself. The long-click listener's second argument,
        // true, applies the library's option of preventing a long click from also selecting the
        // date.
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarLongClickListener(this, true);
        calendarView.setOnWeekChangeListener(this);
        calendarView.setOnYearViewChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnViewChangeListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_report.setLayoutManager(linearLayoutManager);
        reportListAdapter = new ReportListAdapter(this, R.layout.item_renovation_dynamic);
        rv_report.setAdapter(reportListAdapter);

        // Until the user picks a date, the header shows today's month and day from the calendar
        // view with the fixed label "今日" instead of a lunar date.
        tv_month_day.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        tv_year.setText(String.valueOf(calendarView.getCurYear()));
        tv_lunar.setText("今日");
        // Must come after the adapter is attached, because the success callback writes straight
        // into reportListAdapter.
        mPresenter.getRenovationCalendar(home_id);
    }

    /**
     * 获取指定时间的Calendar
     *
     * @param year   年
     * @param month  月
     * @param day    日
     * @param color  颜色
     * @param scheme 标记
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String scheme) {
        // The returned object is used both as the map value and, through toString(), as its key in
        // onGetRenovationCalendarSuccess().
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(scheme);
        return calendar;
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Builds labels such as "3月15日" from the library's 1-based month and day.
        tv_month_day.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tv_year.setText(String.valueOf(calendar.getYear()));
        tv_lunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
    }

    @Override
    public void onViewChange(boolean isMonthView) {
    }

    @Override
    public void onYearViewChange(boolean isClose) {
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false intercepts no date, so every date can be selected and
        // onCalendarInterceptClick is not reached.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {
    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The month argument is ignored. The header shows the calendar's currently selected date,
        // which the library keeps when paging months.
        Calendar calendar = calendarView.getSelectedCalendar();
        tv_month_day.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tv_year.setText(String.valueOf(calendar.getYear()));
        tv_lunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
    }

    @Override
    public void onYearChange(int year) {
        // While the year view is changing, the month-day label shows only the year number, and the
        // year label is left as it was.
        tv_month_day.setText(String.valueOf(year));
    }

    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {
    }

    @Override
    public void onGetRenovationCalendarSuccess(BaseModel<RenovationCalendarResponse> baseModel) {
        // Without a current phase, the header keeps its layout defaults and no day is marked, but
        // the report list is still processed below.
        if (baseModel.getData().getRenovation_now() != null) {
            if (!TextUtils.isEmpty(baseModel.getData().getRenovation_now().getName())) {
                tv_today.setText(baseModel.getData().getRenovation_now().getName() + "开工");
            }
            if (!TextUtils.isEmpty(baseModel.getData().getRenovation_now().getStart_time())) {
                tv_today_time.setText(baseModel.getData().getRenovation_now().getStart_time());
                Date date = DateUtils.strToDate(baseModel.getData().getRenovation_now().getStart_time());
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(java.util.Calendar.YEAR);
                // java.util.Calendar.MONTH counts from 0, so the +1 below turns a value of 2 into
                // the library's month 3.
                int month = calendar.get(java.util.Calendar.MONTH);
                int day = calendar.get(java.util.Calendar.DATE);
                // A single-entry map, so each successful load marks only the current phase's start
                // day, in opaque green with the phase name as its label.
                Map<String, Calendar> map = new HashMap<>();
                map.put(getSchemeCalendar(year, month + 1, day, 0xFF40db25, baseModel.getData().getRenovation_now().getName()).toString(),
                        getSchemeCalendar(year, month + 1, day, 0xFF40db25, baseModel.getData().getRenovation_now().getName()));
                // Gives the marks to the calendar view, which draws the scheme color and text on
                // the matching day cell.
                calendarView.setSchemeDate(map);
            }

        }

        // An empty or missing list leaves the adapter's previous items in place instead of
        // clearing them.
        if (!ListUtil.isEmptyList(baseModel.getData().getBlog_list())) {
            reportListAdapter.replaceData(baseModel.getData().getBlog_list());
        }
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_renovation_calendar;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        // false leaves the activity's own toolbar from the layout in use, which initViews()
        // installs as the action bar.
        return false;
    }


}
