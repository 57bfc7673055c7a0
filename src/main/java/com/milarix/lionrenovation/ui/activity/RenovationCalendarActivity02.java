/*
 * A simpler version of the renovation calendar screen with no calendar widget. It reads the home
 * id from the intent, sets up the toolbar and a vertical report list, then asks the presenter for
 * the calendar data. The success callback fills only the current-phase title and the report list.
 * The date and start-time labels keep whatever their layout gives them.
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

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.RenovationCalendarResponse;
import com.milarix.lionrenovation.contract.RenovationCalendarView;
import com.milarix.lionrenovation.presenter.RenovationCalendarPresenter;
import com.milarix.lionrenovation.ui.adapter.ReportListAdapter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;

/**
 * @Describe:装修日历
 **/
public class RenovationCalendarActivity02 extends BaseActivity<RenovationCalendarPresenter> implements RenovationCalendarView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_lunar)
    TextView tv_lunar;
    @BindView(R.id.tv_month_day)
    TextView tv_month_day;
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_today_time)
    TextView tv_today_time;
    @BindView(R.id.rv_report)
    RecyclerView rv_report;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Built in initViews() before the request is sent, so the callback can fill it with the
     * presenter's result.
     */
    private ReportListAdapter reportListAdapter;
    /**
     * Declared but never set or read in the shown code.
     */
    private int mYear;
    /**
     * Stays empty when the intent has no extras or no "home_id" key.
     */
    private String home_id = "";

    @Override
    protected RenovationCalendarPresenter createPresenter() {
        return new RenovationCalendarPresenter(this);
    }

    @Override
    protected void initViews() {

        // The extras must be read before the presenter call at the end of this method, because
        // that call sends home_id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            home_id = bundle.getString("home_id", "");
        }

        setSupportActionBar(toolbar);
        toolbar.setTitle("装修日历");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_report.setLayoutManager(linearLayoutManager);
        reportListAdapter = new ReportListAdapter(this, R.layout.item_renovation_dynamic);
        rv_report.setAdapter(reportListAdapter);

        // The response comes back through onGetRenovationCalendarSuccess() of this view.
        mPresenter.getRenovationCalendar(home_id);
    }

    @Override
    public void onGetRenovationCalendarSuccess(BaseModel<RenovationCalendarResponse> baseModel) {
        // When the current phase is null or has an empty name, tv_today keeps its previous text.
        if (baseModel.getData().getRenovation_now() != null) {
            if (!TextUtils.isEmpty(baseModel.getData().getRenovation_now().getName())) {
                tv_today.setText(baseModel.getData().getRenovation_now().getName() + "开工");
            }
        }

        // An empty or missing report list keeps the adapter's previous items.
        if (!ListUtil.isEmptyList(baseModel.getData().getBlog_list())) {
            reportListAdapter.replaceData(baseModel.getData().getBlog_list());
        }
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_renovation_calendar02;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }
}
