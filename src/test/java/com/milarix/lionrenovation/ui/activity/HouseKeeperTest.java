package com.milarix.lionrenovation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.ConstructionLogResponse;
import com.milarix.lionrenovation.ui.fragment.ConstructionLogFragment;
import com.milarix.lionrenovation.ui.fragment.HouseKeeperFragment;
import com.milarix.lionrenovation.ui.widget.CallKfDiglog;
import com.milarix.mymvp.utils.PreferenceHelper;

import com.tmall.ultraviewpager.UltraViewPager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HouseKeeperTest extends JobTest {

    private HouseKeeperFragment openHouseKeeper() {
        PreferenceHelper.putString("isFirst", "1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_core).performClick();
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HouseKeeperFragment) {
                return (HouseKeeperFragment) f;
            }
        }
        throw new AssertionError("no housekeeper fragment");
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
    }

    private static void clickRow(RecyclerView rv, int position) {
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static ConstructionLogFragment stagePage(ConstructionLogActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.voewpager);
        pager.setCurrentItem(index);
        idle();
        return (ConstructionLogFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, index);
    }

    private static RecyclerView logList(ConstructionLogFragment page) {
        RecyclerView rv = page.getView().findViewById(R.id.rv_log);
        layout(rv);
        return rv;
    }

    @Test
    public void constructionLogShowsStagesEntriesAndFiltersByDate() {
        login("1");
        ConstructionLogActivity activity = Robolectric.buildActivity(ConstructionLogActivity.class).setup().get();
        idle();
        ViewPager pager = activity.findViewById(R.id.voewpager);
        assertEquals(8, pager.getAdapter().getCount());
        assertEquals("水电", pager.getAdapter().getPageTitle(2));
        RecyclerView rv = logList(stagePage(activity, 2));
        BaseQuickAdapter<ConstructionLogResponse.ListBean, ?> adapter = (BaseQuickAdapter) rv.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals("水电(整改中)", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_type));
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.but_02).getVisibility());

        activity.findViewById(R.id.ll_start_time).performClick();
        pickDate(2024, 4, 15);
        activity.findViewById(R.id.ll_end_time).performClick();
        pickDate(2024, 4, 31);
        assertEquals("2024-05-15", ((TextView) activity.findViewById(R.id.tv_start_time)).getText().toString());
        activity.findViewById(R.id.but_search).performClick();
        idle();
        assertEquals(1, adapter.getData().size());
        assertEquals("4", adapter.getData().get(0).getId());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the log on a stage's page, taps the entry's 确认验收 and opens the screen it asks for. */
    private static CheckBeforeAcceptanceActivity openAcceptance(ConstructionLogActivity log, RecyclerView rv, String entryId) {
        BaseQuickAdapter<ConstructionLogResponse.ListBean, ?> adapter = (BaseQuickAdapter) rv.getAdapter();
        int position = 0;
        while (!adapter.getData().get(position).getId().equals(entryId)) {
            position++;
        }
        View button = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.but_02);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent intent = shadowOf(log).getNextStartedActivity();
        assertEquals(CheckBeforeAcceptanceActivity.class.getName(), intent.getComponent().getClassName());
        CheckBeforeAcceptanceActivity check = Robolectric.buildActivity(CheckBeforeAcceptanceActivity.class, intent).setup().get();
        idle();
        return check;
    }

    @Test
    public void acceptingAnEntryWithStarsAndCommentMarksItAccepted() {
        login("1");
        ConstructionLogActivity log = Robolectric.buildActivity(ConstructionLogActivity.class).setup().get();
        idle();
        ConstructionLogFragment page = stagePage(log, 3);
        RecyclerView rv = logList(page);
        CheckBeforeAcceptanceActivity check = openAcceptance(log, rv, "6");
        assertEquals("泥工", text(check.getWindow().getDecorView(), R.id.tv_type));
        ((MaterialRatingBar) check.findViewById(R.id.mrb_fw_star)).setRating(4);
        assertEquals("4", text(check.getWindow().getDecorView(), R.id.tv_star_num));
        ((EditText) check.findViewById(R.id.et_pl_content)).setText("做工细致");
        check.findViewById(R.id.but_cb).performClick();
        idle();
        assertEquals("验收成功", ShadowToast.getTextOfLatestToast());
        assertTrue(check.isFinishing());
        layout(rv);
        BaseQuickAdapter<ConstructionLogResponse.ListBean, ?> adapter = (BaseQuickAdapter) rv.getAdapter();
        assertEquals("6", adapter.getData().get(0).getId());
        assertEquals("泥工(已验收)", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_type));
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.but_02).getVisibility());
    }

    /**
     * Screens that draw a skeleton after asking for their data need the answer to come after
     * initViews, as it does in the app: the answer then waits in the main looper until idle().
     */
    private static void answersAfterInitViews() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
    }

    private static SomeoneHomeActivity someoneHome(String homeId) {
        answersAfterInitViews();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SomeoneHomeActivity.class).putExtra("home_id", homeId);
        SomeoneHomeActivity activity = Robolectric.buildActivity(SomeoneHomeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static <T extends android.app.Activity> T follow(android.app.Activity from, int viewId, Class<T> expected) {
        if (viewId != 0) {
            from.findViewById(viewId).performClick();
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return next;
    }

    @Test
    public void drawingsOfAHomeOpenInPreview() {
        SomeoneHomeActivity home = someoneHome("1");
        assertEquals("楼盘：万科城", text(home.getWindow().getDecorView(), R.id.tv_floor_name));
        DrawingListActivity drawings = follow(home, R.id.ll_sgtz, DrawingListActivity.class);
        RecyclerView rv = drawings.findViewById(R.id.rv_draw_list);
        layout(rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("水电点位图", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        RecyclerView images = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_1);
        clickRow(images, 1);
        My_previewActivity preview = follow(drawings, 0, My_previewActivity.class);
        ViewPager pager = preview.findViewById(R.id.vp);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        DrawingListActivity finished = follow(home, R.id.ll_wgtp, DrawingListActivity.class);
        RecyclerView done = finished.findViewById(R.id.rv_draw_list);
        layout(done);
        assertEquals("水电竣工图", text(done.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
    }

    @Test
    public void renovationCalendarShowsCurrentStageAndReports() {
        RenovationCalendarActivity02 calendar02 = follow(someoneHome("1"), R.id.ll_zxrl, RenovationCalendarActivity02.class);
        assertEquals("泥工开工", text(calendar02.getWindow().getDecorView(), R.id.tv_today));
        RecyclerView reports = calendar02.findViewById(R.id.rv_report);
        assertTrue(reports.getAdapter().getItemCount() > 0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenovationCalendarActivity.class).putExtra("home_id", "1");
        RenovationCalendarActivity calendar = Robolectric.buildActivity(RenovationCalendarActivity.class, intent).setup().get();
        idle();
        assertEquals("2024-05-20", text(calendar.getWindow().getDecorView(), R.id.tv_today_time));
        assertTrue(((RecyclerView) calendar.findViewById(R.id.rv_report)).getAdapter().getItemCount() > 0);
        View month = calendar.findViewById(R.id.calendarView);
        java.util.Calendar now = java.util.Calendar.getInstance();
        for (int i = (now.get(java.util.Calendar.YEAR) - 2024) * 12 + now.get(java.util.Calendar.MONTH) - 4; i > 0; i--) {
            month.findViewWithTag("prev").performClick();
        }
        assertEquals("20\n泥工", ((TextView) month.findViewWithTag("20240520")).getText().toString());

        RenovationNodeActivity node = Robolectric.buildActivity(RenovationNodeActivity.class).setup().get();
        UltraViewPager nodes = node.findViewById(R.id.ultra_viewpager);
        assertEquals(3, nodes.getAdapter().getCount());
        nodes.setCurrentItem(1);
        assertEquals("2/3", text(node.getWindow().getDecorView(), R.id.tv_num));
    }

    @Test
    public void referenceCostsListTheCasesNearestTheArea() {
        ReferenceCostActivity ask = Robolectric.buildActivity(ReferenceCostActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.cet_num)).setText(" 90 ");
        ReferenceCostListActivity list = follow(ask, R.id.but_send, ReferenceCostListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_cost);
        layout(rv);
        assertEquals(6, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("两居室北欧风", text(first, R.id.tv_title));
        assertEquals("￥13.2万", text(first, R.id.tv_cost_price));
        assertEquals("90㎡", text(first, R.id.tv_area));
    }

    @Test
    public void houseCostShowsStageSumsAndTheirItems() {
        HouseCostActivity cost = follow(someoneHome("1"), R.id.ll_ckhx, HouseCostActivity.class);
        assertEquals("￥16490.00", text(cost.getWindow().getDecorView(), R.id.tv_tol_cost));
        RecyclerView rv = cost.findViewById(R.id.rv_cost);
        layout(rv);
        assertEquals(4, rv.getAdapter().getItemCount());
        View water = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("水电", text(water, R.id.tv_stage));
        assertEquals("￥8040.00", text(water, R.id.tv_all_price));
        water.findViewById(R.id.ll_fc).performClick();
        HouseCostDetailActivity detail = follow(cost, 0, HouseCostDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.viewpage);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("辅材\n2640.00", pager.getAdapter().getPageTitle(2).toString());
        RecyclerView items = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView().findViewById(R.id.rv_list);
        layout(items);
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("￥260/卷 × 6", text(items.findViewHolderForAdapterPosition(0).itemView, R.id.tv_num));
        assertEquals("￥1560.00", text(items.findViewHolderForAdapterPosition(0).itemView, R.id.tv_price));
    }

    @Test
    public void standardProcessListsCraftsOfAStageAndOpensDetail() {
        HouseKeeperFragment fragment = openHouseKeeper();
        answersAfterInitViews();
        StandardProcessAtivity process = follow(fragment.getActivity(), R.id.rl_bzgy, StandardProcessAtivity.class);
        ViewPager pager = process.findViewById(R.id.viewpage);
        assertEquals(8, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        idle();
        RecyclerView rv = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView().findViewById(R.id.rv_list);
        layout(rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("强弱电布线", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandardProcessDetailActivity detail = follow(process, 0, StandardProcessDetailActivity.class);
        assertEquals("强弱电布线", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("用电安全与信号稳定", text(detail.getWindow().getDecorView(), R.id.tv_gymd));
    }

    private static void search(android.app.Activity activity, String keyword) {
        EditText field = activity.findViewById(R.id.cet_ss);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void unifiedWagesListAStageAndSearchIt() {
        UnifiedWagesActivity wages = follow(openHouseKeeper().getActivity(), R.id.rl_tygj, UnifiedWagesActivity.class);
        UnifiedWagesListActivity list = follow(wages, R.id.rl_sdxm, UnifiedWagesListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_wages);
        layout(rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("￥45/米", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_price));
        search(list, "水管");
        layout(rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("水管安装", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_type));
    }

    /** What the screen's web_content (the TBS WebView over the system one) was last given to show. */
    private static String webData(android.app.Activity activity) {
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.web_content)).getView();
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void headlinesListOpensTheArticle() {
        HeadLinesListActivity list = Robolectric.buildActivity(HeadLinesListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_head_lines);
        layout(rv);
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals("小户型收纳的十个妙招", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        answersAfterInitViews();
        HeadLinesDetailActivity detail = follow(list, 0, HeadLinesDetailActivity.class);
        assertEquals("家居周刊", text(detail.getWindow().getDecorView(), R.id.tv_from));
        assertTrue(webData(detail).contains("小户型也能井井有条"));
    }

    @Test
    public void articlePagesShowTheirContent() {
        WebActivity page = follow(openHouseKeeper().getActivity(), R.id.rl_jzs, WebActivity.class);
        assertTrue(webData(page).contains(
                backend().data.getAsJsonObject("web_details").get("jzs").getAsString()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("type", "xy");
        WebActivity agreement = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertTrue(webData(agreement).contains(
                backend().data.get("agreement").getAsString()));
    }

    @Test
    public void billsListAndPayingEndsUnpaid() {
        login("1");
        MyBillActivity bills = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        RecyclerView due = bills.findViewById(R.id.rv_content_bill);
        layout(due);
        assertEquals(2, due.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) bills.findViewById(R.id.rv_processed_bill)).getAdapter().getItemCount());
        due.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.but_pay).performClick();
        MyBillPayActivity pay = follow(bills, 0, MyBillPayActivity.class);
        assertEquals("￥1800.00", text(pay.getWindow().getDecorView(), R.id.tv_price));
        pay.findViewById(R.id.cb_wx).performClick();
        idle();
        pay.findViewById(R.id.but_pay).performClick();
        idle();
        assertEquals("3", PreferenceHelper.getString("wxType", ""));
        assertFalse(pay.isFinishing());
        bills.recreate();
        layout(due = bills.findViewById(R.id.rv_content_bill));
        assertEquals(2, due.getAdapter().getItemCount());
    }

    @Test
    public void someoneHomeShowsTheHomeAndLeadsToTheCraftsman() {
        SomeoneHomeActivity home = someoneHome("2");
        View root = home.getWindow().getDecorView();
        assertEquals("装修达人", text(root, R.id.tv_householder));
        assertEquals("女", text(root, R.id.tv_sex));
        assertEquals("建面：126㎡", text(root, R.id.tv_floor_area));
        assertEquals("油漆", text(root, R.id.tv_work_type));
        RecyclerView later = home.findViewById(R.id.rv_02);
        layout(later);
        assertEquals("竣工", text(later.findViewHolderForAdapterPosition(0).itemView, R.id.tv_top));
        RecyclerView dynamics = home.findViewById(R.id.rv_dynamic);
        layout(dynamics);
        assertEquals("油漆", text(dynamics.findViewHolderForAdapterPosition(0).itemView, R.id.tv_work_type));
        home.findViewById(R.id.ll_new).performClick();
        idle();
        layout(dynamics);
        assertEquals("水电", text(dynamics.findViewHolderForAdapterPosition(0).itemView, R.id.tv_work_type));
        CraftsmanHomePageActivity craftsman = follow(home, R.id.ll_go_worker_home, CraftsmanHomePageActivity.class);
        assertEquals("刘师傅", text(craftsman.getWindow().getDecorView(), R.id.tv_craftsman_name));
        assertEquals("198", text(craftsman.getWindow().getDecorView(), R.id.tv_service_num));
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void serviceMenuAsksForLoginUntilAUidIsStored() {
        HouseKeeperFragment fragment = openHouseKeeper();
        RecyclerView menu = fragment.getView().findViewById(R.id.rv_hk);
        for (int i = 0; i < 6; i++) {
            clickRow(menu, i);
            assertEquals("row " + i, LoginActivity.class.getName(), nextScreen(fragment.getActivity()));
        }
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof CallKfDiglog);
        login("1");
        clickRow(menu, 0);
        assertEquals(ConstructionLogActivity.class.getName(), nextScreen(fragment.getActivity()));
        clickRow(menu, 5);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CallKfDiglog);
        assertNull(nextScreen(fragment.getActivity()));
    }

    /** The class of the next screen the activity started, passing over system intents (permissions). */
    private static String nextScreen(android.app.Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }

    @Test
    public void serviceDialogChecksNameAndPhoneBeforeSending() {
        login("2");
        HouseKeeperFragment fragment = openHouseKeeper();
        clickRow(fragment.getView().findViewById(R.id.rv_hk), 1);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_name);
        EditText tel = dialog.findViewById(R.id.et_tel);
        View send = dialog.findViewById(R.id.but_up);
        name.setText("   ");
        tel.setText("13900000008");
        send.performClick();
        idle();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("李四");
        tel.setText(" ");
        send.performClick();
        idle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        tel.setText("12345");
        send.performClick();
        idle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        tel.setText("13900000008");
        send.performClick();
        idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void acceptanceNeedsStarsAndCommentAndReworkChangesTheState() {
        login("2");
        ConstructionLogActivity log = Robolectric.buildActivity(ConstructionLogActivity.class).setup().get();
        idle();
        RecyclerView rv = logList(stagePage(log, 5));
        CheckBeforeAcceptanceActivity check = openAcceptance(log, rv, "8");
        View send = check.findViewById(R.id.but_cb);
        send.performClick();
        idle();
        assertEquals("请为服务评分", ShadowToast.getTextOfLatestToast());
        ((MaterialRatingBar) check.findViewById(R.id.mrb_fw_star)).setRating(5);
        ((EditText) check.findViewById(R.id.et_pl_content)).setText("  ");
        send.performClick();
        idle();
        assertEquals("请对本阶段服务进行评价", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
        check.findViewById(R.id.but_rf).performClick();
        idle();
        assertEquals("提交整改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(check.isFinishing());
        layout(rv);
        assertEquals("油漆(整改中)", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_type));
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.but_02).getVisibility());
    }

    @Test
    public void reloadAfterAcceptanceKeepsTheDateFilter() {
        login("1");
        ConstructionLogActivity log = Robolectric.buildActivity(ConstructionLogActivity.class).setup().get();
        idle();
        log.findViewById(R.id.but_search).performClick();
        idle();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        log.findViewById(R.id.ll_start_time).performClick();
        pickDate(2024, 4, 16);
        log.findViewById(R.id.but_search).performClick();
        idle();
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        log.findViewById(R.id.ll_end_time).performClick();
        pickDate(2024, 4, 20);
        log.findViewById(R.id.but_search).performClick();
        idle();
        RecyclerView rv = logList(stagePage(log, 2));
        assertEquals(1, rv.getAdapter().getItemCount());
        openAcceptance(log, rv, "4").findViewById(R.id.but_rf).performClick();
        idle();
        layout(rv);
        BaseQuickAdapter<ConstructionLogResponse.ListBean, ?> adapter = (BaseQuickAdapter) rv.getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals("水电(整改中)", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_type));
    }

    @Test
    public void standardProcessTabsComeFromTheStoredStagesOrElseFromTheServer() {
        StandardProcessAtivity fetched = Robolectric.buildActivity(StandardProcessAtivity.class).setup().get();
        assertEquals(8, titles(fetched).getChildCount());
        assertEquals("改建", ((TextView) titles(fetched).getChildAt(0)).getText().toString());
        PreferenceHelper.putString("bzgy", "[{\"id\":\"3\",\"name\":\"水电\"}]");
        StandardProcessAtivity stored = Robolectric.buildActivity(StandardProcessAtivity.class).setup().get();
        assertEquals(1, titles(stored).getChildCount());
        assertEquals(1, ((ViewPager) stored.findViewById(R.id.viewpage)).getAdapter().getCount());
    }

    /** The row of tab titles that the screen's MagicIndicator shows. */
    private static ViewGroup titles(android.app.Activity activity) {
        View view = ((ViewGroup) activity.findViewById(R.id.magic_indicator)).getChildAt(0);
        while (!(view instanceof LinearLayout)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (ViewGroup) view;
    }

    @Test
    public void wagesSearchNeedsAKeywordAndClearingShowsAllAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnifiedWagesListActivity.class).putExtra("stage_id", "1");
        UnifiedWagesListActivity list = Robolectric.buildActivity(UnifiedWagesListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_wages);
        search(list, "门洞");
        assertEquals(1, rv.getAdapter().getItemCount());
        search(list, "  ");
        idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rv.getAdapter().getItemCount());
        search(list, "");
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void billPayNeedsAWayToPayAndAlipayEndsUnpaid() throws InterruptedException {
        login("2");
        MyBillActivity bills = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        RecyclerView due = bills.findViewById(R.id.rv_content_bill);
        layout(due);
        due.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.but_pay).performClick();
        MyBillPayActivity pay = follow(bills, 0, MyBillPayActivity.class);
        View send = pay.findViewById(R.id.but_pay);
        send.performClick();
        idle();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.cb_wx).performClick();
        idle();
        pay.findViewById(R.id.cb_wx).performClick();
        idle();
        send.performClick();
        idle();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.cb_zfb).performClick();
        idle();
        send.performClick();
        for (int i = 0; i < 100 && !"支付失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    private static void pickDate(int year, int month0, int day) {
        idle();
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) decor.findViewWithTag("date")).updateDate(year, month0, day);
        decor.findViewWithTag("submit").performClick();
        idle();
    }

    @Test
    public void houseKeeperPageShowsBannersMenusAndStoresProcesses() {
        HouseKeeperFragment fragment = openHouseKeeper();
        View root = fragment.getView();
        RecyclerView menu = root.findViewById(R.id.rv_hk);
        assertEquals(6, menu.getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) root.findViewById(R.id.rv_menu)).getAdapter().getItemCount());
        assertEquals(2, ((UltraViewPager) root.findViewById(R.id.ultra_viewpager))
                .getAdapter().getCount());
        assertTrue(PreferenceHelper.getString("bzgy", "").contains("改建"));
    }

    @Test
    public void askingForServiceSavesIntention() {
        login("1");
        HouseKeeperFragment fragment = openHouseKeeper();
        clickRow(fragment.getView().findViewById(R.id.rv_hk), 3);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("张三");
        ((EditText) dialog.findViewById(R.id.et_tel)).setText("13900000009");
        dialog.findViewById(R.id.but_up).performClick();
        idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
