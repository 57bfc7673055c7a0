/*
 * Shows construction log records split into one tab per stage, and lets the user pick a start and
 * end date. On start the presenter is asked for data with every filter blank. Its success callback
 * fills tabList, builds one ConstructionLogFragment per stage, and wires the tab strip and
 * ViewPager to those lists. The two date rows open a year-month-day picker that writes the
 * formatted date into start_date or end_date and into the matching label. The search button does
 * not reload data here: it posts a ConstructionLogEvent carrying both dates on the default
 * EventBus.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.milarix.lionrenovation.Event.ConstructionLogEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.ConstructionLogResponse;
import com.milarix.lionrenovation.contract.ConstructionLogView;
import com.milarix.lionrenovation.presenter.ConstructionLogPresenter;
import com.milarix.lionrenovation.ui.adapter.ViewPageAdapter02;
import com.milarix.lionrenovation.ui.fragment.ConstructionLogFragment;
import com.milarix.lionrenovation.utils.DateUtil;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class ConstructionLogActivity extends BaseActivity<ConstructionLogPresenter>
        implements ConstructionLogView {

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.ll_start_time)
    LinearLayout ll_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.ll_end_time)
    LinearLayout ll_end_time;
    @BindView(R.id.but_search)
    Button but_search;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.voewpager)
    ViewPager voewpager;
    private ViewPageAdapter02 viewPageAdapter;

    /**
     * Stages returned by the server in tab order; entry i here must match page i in fragmentList
     * so titles and pages line up.
     */
    private List<ConstructionLogResponse.StageListBean> tabList = new ArrayList<>();
    /**
     * One ConstructionLogFragment per stage, appended in onRefreshDataSuccess in the same order as
     * tabList.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Formatted dates chosen in the picker; both stay null until picked, and search posts nothing
     * while either is empty.
     */
    private String start_date, end_date;

    @Override
    protected ConstructionLogPresenter createPresenter() {
        return new ConstructionLogPresenter(this);
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("施工记录");
        // Initial load with every argument empty; the result arrives in onRefreshDataSuccess,
        // which builds the tabs and pages.
        mPresenter.getRefreshData("", "", "", "", "");

    }


    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_construction_log;
    }


    /**
     * Clicks on the three bound views arrive here through the binding class, and the view's id
     * picks the action.
     */
    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.but_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // "0" makes the picker write the start date; any other value, such as "1", writes
                // the end date.
                showPickerView("0");
                break;
            case R.id.ll_end_time:
                showPickerView("1");
                break;
            case R.id.but_search:
                // The first missing date is reported with a toast and the method returns before
                // anything is posted.
                if (TextUtils.isEmpty(start_date)) {
                    showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(end_date)) {
                    showToast("请选择结束时间");
                    return;
                }
                // This class does not refetch; the chosen range takes effect only in whatever
                // subscribes to ConstructionLogEvent.
                EventBus.getDefault().post(new ConstructionLogEvent(start_date, end_date));
                break;
        }
    }


    /**
     * Builds the tab strip and links it to the ViewPager; call it after tabList is filled, because
     * the adapter reads tabList directly for its count and titles.
     */
    private void initMagicIndicator() {
        magic_indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows tabList, so it matches the page count only while tabList and
                // fragmentList have the same length.
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.colorText));
                colorTransitionPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.theme_color));
                // index is final so the click listener below can capture it and switch to the page
                // at the same position.
                colorTransitionPagerTitleView.setText(tabList.get(index).getName());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        voewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT); // 指示线宽度随标题内容
                indicator.setColors(mContext.getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Binding makes swipes on the ViewPager move the indicator line and shift the title
        // colors.
        ViewPagerHelper.bind(magic_indicator, voewpager);

    }


    /**
     * Rebuilt on each showPickerView call, replacing the previous picker.
     */
    private TimePickerView pvTime;

    /**
     * Builds and shows a fresh dialog picker each time, starting on today's date; the selection
     * goes to start or end according to type.
     */
    private void showPickerView(final String type) {//弹出选择日期（年月日）

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Earliest selectable date is 1 January 2000.
        startDate.set(2000, Calendar.JANUARY, 1);
        endDate.set(2120, 12, 1);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The field and the label both come from DateUtil.ConverToString, so the posted
                // value matches the text the user sees.
                if (type.equals("0")) {
                    start_date = DateUtil.ConverToString(date);
                    tv_start_time.setText(DateUtil.ConverToString(date));
                } else {
                    end_date = DateUtil.ConverToString(date);
                    tv_end_time.setText(DateUtil.ConverToString(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的单位文字
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<ConstructionLogResponse> baseModel) {
        // With an empty stage list the screen is left as it was, and no tabs or pages are built.
        if (!ListUtil.isEmptyList(baseModel.getData().getStage_list())) {
            tabList.clear();
            // tabList is emptied and refilled so the tab adapter, which reads it live, shows
            // exactly these stages.
            tabList.addAll(baseModel.getData().getStage_list());
            for (ConstructionLogResponse.StageListBean bean : tabList) {
                // Each page fragment is given only its stage id.
                fragmentList.add(ConstructionLogFragment.newInstance(bean.getId()));
            }
            // The indicator is set up after tabList is filled so getCount sees the new size.
            initMagicIndicator();
            viewPageAdapter = new ViewPageAdapter02(getSupportFragmentManager(), fragmentList, tabList);
            voewpager.setAdapter(viewPageAdapter);
            // The offscreen limit equals the page count, so every stage page is kept once created
            // instead of being rebuilt when swiped away.
            voewpager.setOffscreenPageLimit(fragmentList.size());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<ConstructionLogResponse> baseModel) {

    }
}
