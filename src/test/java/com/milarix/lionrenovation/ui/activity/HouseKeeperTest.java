/*
 * Runs the housekeeper tab's jobs against the backend: service requests, the construction log with
 * acceptance and rework, drawings, calendars, costs, standard processes, wages, articles, bills
 * with payment, and home pages. Screens are chained with follow(), which clicks, takes the started
 * intent, checks its target and builds the next activity. Lists are read through row(), which lays
 * the RecyclerView out first. A tab's fragment view comes from page(). Every click is followed by
 * idle() so backend answers arrive before the next step, and tests that change log entries rely on
 * the entry states listed above.
 */
package com.milarix.lionrenovation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.ConstructionLogResponse;
import com.milarix.lionrenovation.config.Constants;
import com.milarix.lionrenovation.ui.fragment.HouseKeeperFragment;
import com.milarix.lionrenovation.ui.widget.CallKfDiglog;
import com.milarix.lionrenovation.wxapi.WXPayEntryActivity;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tmall.ultraviewpager.UltraViewPager;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.lang.reflect.Field;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Jobs of the housekeeper tab. Construction log entries awaiting acceptance are shared backend
 * state: entry 6 (user 1) is accepted, entry 8 (user 2) and entry 4 (user 1) are sent to rework.
 */
public class HouseKeeperTest extends JobTest {

    // ---- jobs ----

    @Test
    public void houseKeeperPageShowsBannersMenusAndStoresProcesses() {
        // The fragment's lists and banner are filled from the backend on opening, and the stage
        // list is also stored as JSON under "bzgy" for later screens.
        View root = openHouseKeeper().getView();
        assertEquals(6, ((RecyclerView) root.findViewById(R.id.rv_hk)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) root.findViewById(R.id.rv_menu)).getAdapter().getItemCount());
        assertEquals(2, ((UltraViewPager) root.findViewById(R.id.ultra_viewpager)).getAdapter().getCount());
        assertTrue(PreferenceHelper.getString("bzgy", "").contains("改建"));
    }

    @Test
    public void askingForServiceChecksNameAndPhoneThenSavesWithTheTypeOfTheEntry() {
        List<String> types = new ArrayList<>();
        // A one-element array lets the lambda call the handler that route() returns, which is
        // assigned only after the lambda exists. The wrapper records each request's type and then
        // passes the request on unchanged.
        Backend.Handler[] saves = new Backend.Handler[1];
        saves[0] = backend().route("/api/user_api/addIntention", request -> {
            types.add(request.get("type"));
            return saves[0].handle(request);
        });
        login("2");
        RecyclerView menu = openHouseKeeper().getView().findViewById(R.id.rv_hk);
        // Service row 3 needs a uid, so login("2") comes first; with it the row opens the request
        // dialog.
        clickRow(menu, 3);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_name);
        EditText tel = dialog.findViewById(R.id.et_tel);
        tel.setText("13900000008");
        // A name of only spaces counts as empty and is rejected without a request.
        name.setText("   ");
        assertEquals("请输入姓名", click(dialog.findViewById(R.id.but_up)));
        name.setText("李四");
        tel.setText(" ");
        assertEquals("请输入手机号", click(dialog.findViewById(R.id.but_up)));
        // This phone passes the local checks; the rejection comes from the backend, so this submit
        // is the first "3" recorded in types.
        tel.setText("12345");
        assertEquals("请输入正确的手机号", click(dialog.findViewById(R.id.but_up)));
        assertTrue(dialog.isShowing());
        tel.setText("13900000008");
        assertEquals("提交成功", click(dialog.findViewById(R.id.but_up)));
        assertFalse(dialog.isShowing());
        // Row 5 is clicked while the earlier dialog reference is still held; its filled fields are
        // submitted again with the type of the new row.
        clickRow(menu, 5);
        idle();
        assertEquals("提交成功", click(dialog.findViewById(R.id.but_up)));
        // The original handler is put back so later tests see the usual route.
        backend().route("/api/user_api/addIntention", saves[0]);
        // 我要设计 (the refused phone, then saved), then 我要管家
        assertEquals(Arrays.asList("3", "3", "5"), types);
    }

    @Test
    public void constructionLogShowsStagesEntriesAndFiltersByDate() {
        login("1");
        ConstructionLogActivity log = Robolectric.buildActivity(ConstructionLogActivity.class).setup().get();
        ViewPager pager = log.findViewById(R.id.voewpager);
        // The log has one pager page per stage, eight in all.
        assertEquals(8, pager.getAdapter().getCount());
        RecyclerView rv = logPage(log, 2);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("水电(整改中)", text(row(rv, 1), R.id.tv_type));
        // An entry under rework shows no acceptance button (but_02).
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.but_02).getVisibility());
        // Month 4 passed to the picker is zero-based; from 15 to 31, only entry 4 of this stage
        // remains.
        filter(log, 15, 31);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("4", entries(rv).getData().get(0).getId());
    }

    @Test
    public void acceptingAnEntryWithStarsAndCommentMarksItAccepted() {
        login("1");
        ConstructionLogActivity log = Robolectric.buildActivity(ConstructionLogActivity.class).setup().get();
        RecyclerView rv = logPage(log, 3);
        // Entry 6 of user 1 is awaiting acceptance on stage page 3.
        CheckBeforeAcceptanceActivity check = openAcceptance(log, rv, "6");
        assertEquals("泥工", text(check, R.id.tv_type));
        ((MaterialRatingBar) check.findViewById(R.id.mrb_fw_star)).setRating(4);
        // The rating bar echoes its value into tv_star_num as a whole number, so 4 stars show as
        // "4".
        assertEquals("4", text(check, R.id.tv_star_num));
        ((EditText) check.findViewById(R.id.et_pl_content)).setText("做工细致");
        assertEquals("验收成功", click(check.findViewById(R.id.but_cb)));
        assertTrue(check.isFinishing());
        // The log screen reloads after acceptance, so the same list now shows entry 6 as accepted,
        // with its button hidden.
        assertEquals("6", entries(rv).getData().get(0).getId());
        assertEquals("泥工(已验收)", text(row(rv, 0), R.id.tv_type));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.but_02).getVisibility());
    }

    @Test
    public void drawingsOfAHomeOpenInPreview() {
        SomeoneHomeActivity home = someoneHome("1");
        DrawingListActivity drawings = follow(home, R.id.ll_sgtz, DrawingListActivity.class);
        RecyclerView rv = drawings.findViewById(R.id.rv_draw_list);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("水电点位图", text(row(rv, 1), R.id.tv_title));
        // Clicking image 1 of the second drawing's inner list opens a preview of that drawing's
        // two images at index 1.
        clickRow(row(rv, 1).findViewById(R.id.rv_1), 1);
        ViewPager pager = follow(drawings, 0, My_previewActivity.class).findViewById(R.id.vp);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The finished-drawings link opens the same list screen with another set of drawings.
        RecyclerView done = follow(home, R.id.ll_wgtp, DrawingListActivity.class).findViewById(R.id.rv_draw_list);
        assertEquals("水电竣工图", text(row(done, 0), R.id.tv_title));
    }

    @Test
    public void renovationCalendarMarksTheStageStartAndListsReports() {
        RenovationCalendarActivity02 calendar02 = follow(someoneHome("1"), R.id.ll_zxrl, RenovationCalendarActivity02.class);
        // The second calendar screen names the stage start it marks and lists six reports.
        assertEquals("泥工开工", text(calendar02, R.id.tv_today));
        assertEquals(6, ((RecyclerView) calendar02.findViewById(R.id.rv_report)).getAdapter().getItemCount());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenovationCalendarActivity.class).putExtra("home_id", "1");
        RenovationCalendarActivity calendar = Robolectric.buildActivity(RenovationCalendarActivity.class, intent).setup().get();
        assertEquals("2024-05-20", text(calendar, R.id.tv_today_time));
        RecyclerView reports = calendar.findViewById(R.id.rv_report);
        assertEquals("赵师傅", text(row(reports, 0), R.id.tv_nick));
        View month = calendar.findViewById(R.id.calendarView);
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The loop count is the number of months between now and the month shown by the target
        // cell: 12 for each year past the base year plus the zero-based current month minus 4. For
        // example, month index 7 one year later gives 12+7−4 = 15 clicks on "prev".
        for (int i = (now.get(java.util.Calendar.YEAR) - 2024) * 12 + now.get(java.util.Calendar.MONTH) - 4; i > 0; i--) {
            month.findViewWithTag("prev").performClick();
        }
        // Day cells are tagged with their date digits and show the day number and the stage name
        // on two lines.
        assertEquals("20\n泥工", ((TextView) month.findViewWithTag("20240520")).getText().toString());

        RenovationNodeActivity node = Robolectric.buildActivity(RenovationNodeActivity.class).setup().get();
        UltraViewPager nodes = node.findViewById(R.id.ultra_viewpager);
        assertEquals(3, nodes.getAdapter().getCount());
        nodes.setCurrentItem(1);
        // tv_num shows position + 1 over the page count, so item 1 of 3 reads "2/3".
        assertEquals("2/3", text(node, R.id.tv_num));
    }

    @Test
    public void referenceAndHouseCostsShowCasesStageSumsAndItems() {
        ReferenceCostActivity ask = Robolectric.buildActivity(ReferenceCostActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.cet_num)).setText(" 90 ");
        RecyclerView cases = follow(ask, R.id.but_send, ReferenceCostListActivity.class).findViewById(R.id.rv_cost);
        assertEquals(6, cases.getAdapter().getItemCount());
        assertEquals("两居室北欧风", text(row(cases, 0), R.id.tv_title));
        assertEquals("90㎡", text(row(cases, 0), R.id.tv_area));

        HouseCostActivity cost = follow(someoneHome("1"), R.id.ll_ckhx, HouseCostActivity.class);
        assertEquals("￥16490.00", text(cost, R.id.tv_tol_cost));
        RecyclerView stages = cost.findViewById(R.id.rv_cost);
        assertEquals(4, stages.getAdapter().getItemCount());
        // The stage row's total is shown with two decimals; the four stage totals add up to the
        // house total above.
        assertEquals("￥8040.00", text(row(stages, 2), R.id.tv_all_price));
        row(stages, 2).findViewById(R.id.ll_fc).performClick();
        // Clicking the ll_fc cell of stage row 2 opens the detail screen already on page 2, titled
        // with the category name and its sum.
        ViewPager pager = follow(cost, 0, HouseCostDetailActivity.class).findViewById(R.id.viewpage);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("辅材\n2640.00", pager.getAdapter().getPageTitle(2).toString());
        RecyclerView items = page(pager, 2).findViewById(R.id.rv_list);
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("￥260/卷 × 6", text(row(items, 0), R.id.tv_num));
        // The line price is unit price times quantity: 260 × 6 = 1560.00.
        assertEquals("￥1560.00", text(row(items, 0), R.id.tv_price));
    }

    @Test
    public void standardProcessListsCraftsOfAStageAndOpensDetail() {
        Activity home = openHouseKeeper().getActivity();
        StandardProcessAtivity process = follow(home, R.id.rl_bzgy, StandardProcessAtivity.class);
        ViewPager pager = process.findViewById(R.id.viewpage);
        // The tabs come from the stored "bzgy" stages, which opening the housekeeper tab saved.
        assertEquals(8, pager.getAdapter().getCount());
        // Page 2 is selected and idled first, so its fragment has loaded its list before it is
        // read.
        pager.setCurrentItem(2);
        idle();
        RecyclerView rv = page(pager, 2).findViewById(R.id.rv_list);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("强弱电布线", text(row(rv, 0), R.id.tv_title));
        row(rv, 0).performClick();
        StandardProcessDetailActivity detail = follow(process, 0, StandardProcessDetailActivity.class);
        assertEquals("用电安全与信号稳定", text(detail, R.id.tv_gymd));
        assertEquals("施工中注意成品保护，强弱电布线完成后由管家验收。", text(detail, R.id.tv_zysx));
    }

    @Test
    public void unifiedWagesListAStageAndSearchIt() {
        UnifiedWagesActivity wages = follow(openHouseKeeper().getActivity(), R.id.rl_tygj, UnifiedWagesActivity.class);
        UnifiedWagesListActivity list = follow(wages, R.id.rl_sdxm, UnifiedWagesListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_wages);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("￥45/米", text(row(rv, 0), R.id.tv_price));
        // Searching replaces the list with the rows whose type matches the keyword.
        search(list, "水管");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("水管安装", text(row(rv, 0), R.id.tv_type));
    }

    @Test
    public void headlinesAndArticlePagesShowTheirContent() {
        HeadLinesListActivity list = Robolectric.buildActivity(HeadLinesListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_head_lines);
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals("小户型收纳的十个妙招", text(row(rv, 1), R.id.tv_title));
        row(rv, 1).performClick();
        HeadLinesDetailActivity detail = follow(list, 0, HeadLinesDetailActivity.class);
        assertEquals("家居周刊", text(detail, R.id.tv_from));
        // Both the article and the web pages hand their HTML to the TBS WebView, read back through
        // webData().
        assertTrue(webData(detail).contains("小户型也能井井有条"));

        WebActivity page = follow(openHouseKeeper().getActivity(), R.id.rl_jzs, WebActivity.class);
        // The expected text is read from the backend's own data, so the test follows whatever
        // content it serves.
        assertTrue(webData(page).contains(backend().data.getAsJsonObject("web_details").get("jzs").getAsString()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("type", "xy");
        WebActivity agreement = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertTrue(webData(agreement).contains(backend().data.get("agreement").getAsString()));
    }

    @Test
    public void billsListAndAWeChatPaymentEndsAsWeChatAnswers() {
        login("1");
        MyBillActivity bills = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        RecyclerView due = bills.findViewById(R.id.rv_content_bill);
        assertEquals(2, due.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) bills.findViewById(R.id.rv_processed_bill)).getAdapter().getItemCount());
        // The pay button of due bill row 1 opens the pay screen for that bill, 1800.00.
        row(due, 1).findViewById(R.id.but_pay).performClick();
        MyBillPayActivity pay = follow(bills, 0, MyBillPayActivity.class);
        assertEquals("￥1800.00", text(pay, R.id.tv_price));
        click(pay.findViewById(R.id.cb_wx));
        click(pay.findViewById(R.id.but_pay));
        // The pay screen stores wxType "3" before handing over to WeChat, and it stays open until
        // WeChat answers.
        assertEquals("3", PreferenceHelper.getString("wxType", ""));
        assertFalse(pay.isFinishing());
        // The first due bill object is kept, so identity later shows whether the list was
        // reloaded.
        Object shown = ((BaseQuickAdapter) due.getAdapter()).getData().get(0);
        // A cancelled payment shows the failure toast and leaves both the pay screen and the bill
        // list as they were.
        assertEquals("支付失败", weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertFalse(pay.isFinishing());
        assertSame(shown, ((BaseQuickAdapter) due.getAdapter()).getData().get(0));
        // Success finishes the pay screen and reloads the bills, so the list holds a new object at
        // position 0.
        assertEquals("支付成功", weChatAnswers(BaseResp.ErrCode.ERR_OK));
        assertTrue(pay.isFinishing());
        assertNotSame(shown, ((BaseQuickAdapter) due.getAdapter()).getData().get(0));
    }

    @Test
    public void billPayGoesTheWayThatWasChosenWhenPayWasTapped() throws Exception {
        MyBillPayActivity pay = payFirstBill("1");
        click(pay.findViewById(R.id.cb_wx));
        // The click's answer is left queued: no idle runs here.
        pay.findViewById(R.id.but_pay).performClick();
        // ButterKnife's DebouncingOnClickListener blocks clicks through a static enabled flag
        // until the looper runs; setting the flag back to true lets the next click through while
        // the pay answer is still waiting.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The WeChat box is unticked before the pay info arrives.
        click(pay.findViewById(R.id.cb_wx));
        // wxType still records WeChat, which shows that the way chosen at the pay tap is used even
        // though the box changed before the answer arrived.
        assertEquals("3", PreferenceHelper.getString("wxType", ""));
    }

    @Test
    public void someoneHomeShowsTheHomeAndLeadsToTheCraftsman() {
        SomeoneHomeActivity home = someoneHome("2");
        assertEquals("装修达人", text(home, R.id.tv_householder));
        assertEquals("油漆", text(home, R.id.tv_work_type));
        // Home 2 is finished: its first progress row reads as completed and its craftsman works on
        // painting.
        assertEquals("竣工", text(row(home.findViewById(R.id.rv_02), 0), R.id.tv_top));
        RecyclerView dynamics = home.findViewById(R.id.rv_dynamic);
        assertEquals("油漆", text(row(dynamics, 0), R.id.tv_work_type));
        // The ll_new filter reorders the dynamics, so another work type comes first.
        click(home.findViewById(R.id.ll_new));
        assertEquals("水电", text(row(dynamics, 0), R.id.tv_work_type));
        CraftsmanHomePageActivity craftsman = follow(home, R.id.ll_go_worker_home, CraftsmanHomePageActivity.class);
        assertEquals("刘师傅", text(craftsman, R.id.tv_craftsman_name));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void serviceMenuAsksForLoginUntilAUidIsStored() {
        HouseKeeperFragment fragment = openHouseKeeper();
        RecyclerView menu = fragment.getView().findViewById(R.id.rv_hk);
        // Each of the six service rows checks for a uid before doing anything else and opens
        // login.
        for (int i = 0; i < 6; i++) {
            clickRow(menu, i);
            assertEquals("row " + i, LoginActivity.class.getName(), nextScreen(fragment.getActivity()));
        }
        idle();
        // Without a uid, row 5 opens login instead of its dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CallKfDiglog);
        login("1");
        clickRow(menu, 0);
        // With a uid, row 0 opens the construction log.
        assertEquals(ConstructionLogActivity.class.getName(), nextScreen(fragment.getActivity()));
        clickRow(menu, 5);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CallKfDiglog);
        // Row 5 shows the CallKfDiglog and starts no screen of this app.
        assertNull(nextScreen(fragment.getActivity()));
    }

    @Test
    public void acceptanceNeedsStarsAndCommentAndReworkChangesTheState() {
        login("2");
        ConstructionLogActivity log = Robolectric.buildActivity(ConstructionLogActivity.class).setup().get();
        RecyclerView rv = logPage(log, 5);
        CheckBeforeAcceptanceActivity check = openAcceptance(log, rv, "8");
        // Stars are checked before the comment, so an unrated form reports the missing rating
        // first.
        assertEquals("请为服务评分", click(check.findViewById(R.id.but_cb)));
        ((MaterialRatingBar) check.findViewById(R.id.mrb_fw_star)).setRating(5);
        ((EditText) check.findViewById(R.id.et_pl_content)).setText("  ");
        assertEquals("请对本阶段服务进行评价", click(check.findViewById(R.id.but_cb)));
        assertFalse(check.isFinishing());
        // Rework goes through with the same blank comment, so only acceptance needs the rating and
        // comment.
        assertEquals("提交整改成功", click(check.findViewById(R.id.but_rf)));
        assertTrue(check.isFinishing());
        assertEquals("油漆(整改中)", text(row(rv, 0), R.id.tv_type));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.but_02).getVisibility());
    }

    @Test
    public void dateFilterNeedsBothDatesAndSurvivesTheReloadAfterRework() {
        login("1");
        ConstructionLogActivity log = Robolectric.buildActivity(ConstructionLogActivity.class).setup().get();
        // The start date is checked first; then, with only a start date, the end date is reported
        // missing.
        assertEquals("请选择开始时间", click(log.findViewById(R.id.but_search)));
        log.findViewById(R.id.ll_start_time).performClick();
        pickDate(2024, 4, 16);
        assertEquals("请选择结束时间", click(log.findViewById(R.id.but_search)));
        // Days 16 to 20 of month index 4 keep a single entry on stage page 2.
        filter(log, 16, 20);
        RecyclerView rv = logPage(log, 2);
        assertEquals(1, rv.getAdapter().getItemCount());
        click(openAcceptance(log, rv, "4").findViewById(R.id.but_rf));
        // The reload after rework keeps the date filter, so the list still has one row, now marked
        // as under rework.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("水电(整改中)", text(row(rv, 0), R.id.tv_type));
    }

    @Test
    public void standardProcessTabsComeFromTheStoredStagesOrElseFromTheServer() {
        // With no stored stages, the tabs are fetched: eight, the first named for the rebuild
        // stage.
        StandardProcessAtivity fetched = Robolectric.buildActivity(StandardProcessAtivity.class).setup().get();
        assertEquals(8, titles(fetched).getChildCount());
        assertEquals("改建", ((TextView) titles(fetched).getChildAt(0)).getText().toString());
        // Stored stages are a JSON array of id/name objects; when present, they take the place of
        // the fetch.
        PreferenceHelper.putString("bzgy", "[{\"id\":\"3\",\"name\":\"水电\"}]");
        StandardProcessAtivity stored = Robolectric.buildActivity(StandardProcessAtivity.class).setup().get();
        assertEquals(1, titles(stored).getChildCount());
        assertEquals(1, ((ViewPager) stored.findViewById(R.id.viewpage)).getAdapter().getCount());
    }

    @Test
    public void wagesSearchNeedsAKeywordAndClearingShowsAllAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnifiedWagesListActivity.class).putExtra("stage_id", "1");
        UnifiedWagesListActivity list = Robolectric.buildActivity(UnifiedWagesListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_wages);
        search(list, "门洞");
        assertEquals(1, rv.getAdapter().getItemCount());
        // A keyword of only spaces shows a toast and leaves the filtered list as it was.
        search(list, "  ");
        idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rv.getAdapter().getItemCount());
        // An empty keyword clears the search and shows both rows again.
        search(list, "");
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void billPayNeedsAWayToPayAndAlipayEndsUnpaid() throws InterruptedException {
        MyBillPayActivity pay = payFirstBill("2");
        // With no box ticked, paying is refused.
        assertEquals("请选择支付方式", click(pay.findViewById(R.id.but_pay)));
        click(pay.findViewById(R.id.cb_wx));
        // Ticking WeChat twice unticks it, so again no way to pay is chosen.
        click(pay.findViewById(R.id.cb_wx));
        assertEquals("请选择支付方式", click(pay.findViewById(R.id.but_pay)));
        click(pay.findViewById(R.id.cb_zfb));
        click(pay.findViewById(R.id.but_pay));
        // The Alipay result is not there after one idle, so the loop sleeps 50 ms and idles up to
        // 100 times, about 5 s in all, until the failure toast shows.
        for (int i = 0; i < 100 && !"支付失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    // ---- helpers ----

    /** Opens the pay screen of the user's first due bill through its pay button. */
    private static MyBillPayActivity payFirstBill(String uid) {
        // Bills are listed per user, so the uid picks whose first due bill opens.
        login(uid);
        MyBillActivity bills = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        row(bills.findViewById(R.id.rv_content_bill), 0).findViewById(R.id.but_pay).performClick();
        return follow(bills, 0, MyBillPayActivity.class);
    }

    /** Starts WXPayEntryActivity with the Intent that WeChat sends back with a pay result. */
    private static String weChatAnswers(int errCode) {
        // The result code goes into a PayResp, which writes itself into the bundle the entry
        // activity reads.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + Constants.APP_ID;
        // Beside the response bundle, the intent carries the message content, SDK version and app
        // package. The checksum extra is built from those same three values, so they must stay the
        // same in both places.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        idle();
        // The entry activity finishes after handling the answer; the toast it left is the result
        // returned.
        assertTrue(entry.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    private HouseKeeperFragment openHouseKeeper() {
        // isFirst keeps the agreement dialog away so the tab icon can be clicked.
        PreferenceHelper.putString("isFirst", "1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_core).performClick();
        idle();
        // The fragment is found by type among all added fragments rather than by tag.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HouseKeeperFragment) {
                return (HouseKeeperFragment) f;
            }
        }
        throw new AssertionError("no housekeeper fragment");
    }

    private static SomeoneHomeActivity someoneHome(String homeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SomeoneHomeActivity.class).putExtra("home_id", homeId);
        SomeoneHomeActivity activity = Robolectric.buildActivity(SomeoneHomeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks the view (when given), then opens the screen the activity asked for. */
    private static <T extends Activity> T follow(Activity from, int viewId, Class<T> expected) {
        // 0 means the caller has already made the click that starts the next screen.
        if (viewId != 0) {
            from.findViewById(viewId).performClick();
        }
        // getNextStartedActivity takes the intent off the queue, so every started screen can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return next;
    }

    /** The next screen of this app the activity started, passing over system intents (permissions). */
    private static String nextScreen(Activity activity) {
        Intent next;
        // Intents without a component or for another package, such as permission requests, are
        // taken off the queue and skipped; null means none of this app's screens was started.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }

    /** Clicks as a user does (one tap a frame) and answers the latest toast. */
    private static String click(View view) {
        // The latest toast may be left over from an earlier step when this click shows none.
        view.performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static View row(RecyclerView rv, int position) {
        // The list is measured and laid out at 1080 px wide and at most 4000 px high so that it
        // binds its rows. A row past that height has no view holder, and the lookup then fails
        // with null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static View page(ViewPager pager, int index) {
        // instantiateItem gives the fragment the adapter holds for that index; its view is only
        // there once the page has been created, so callers select the page or idle first.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    /** The log list of a stage's page, after selecting that page. */
    private static RecyclerView logPage(ConstructionLogActivity log, int index) {
        ViewPager pager = log.findViewById(R.id.voewpager);
        // The page is selected and idled so its fragment is created and its entries have arrived
        // before the list is read.
        pager.setCurrentItem(index);
        idle();
        return page(pager, index).findViewById(R.id.rv_log);
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<ConstructionLogResponse.ListBean, ?> entries(RecyclerView rv) {
        return (BaseQuickAdapter<ConstructionLogResponse.ListBean, ?>) rv.getAdapter();
    }

    /** Taps the entry's acceptance button and opens the screen it asks for. */
    private static CheckBeforeAcceptanceActivity openAcceptance(ConstructionLogActivity log, RecyclerView rv, String entryId) {
        int position = 0;
        // Linear search by entry id; an id that is not in the list runs past the end and throws.
        while (!entries(rv).getData().get(position).getId().equals(entryId)) {
            position++;
        }
        View button = row(rv, position).findViewById(R.id.but_02);
        // Only entries awaiting acceptance show this button, so the check shows that the entry is
        // still in that state.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        return follow(log, 0, CheckBeforeAcceptanceActivity.class);
    }

    /**
     * month0 is zero-based like DatePicker's month. The dialog's picker and confirm button are
     * found by their tags, and an idle runs first so the dialog exists.
     */
    private static void pickDate(int year, int month0, int day) {
        idle();
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) decor.findViewWithTag("date")).updateDate(year, month0, day);
        decor.findViewWithTag("submit").performClick();
        idle();
    }

    /** Filters the log to the days of May 2024 from..to. */
    private static void filter(ConstructionLogActivity log, int from, int to) {
        // Both dates are picked before searching, since the search asks for each one when it is
        // missing.
        log.findViewById(R.id.ll_start_time).performClick();
        pickDate(2024, 4, from);
        log.findViewById(R.id.ll_end_time).performClick();
        pickDate(2024, 4, to);
        click(log.findViewById(R.id.but_search));
    }

    private static void search(Activity activity, String keyword) {
        EditText field = activity.findViewById(R.id.cet_ss);
        field.setText(keyword);
        // The search runs on the IME search action, not on every text change.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** What the screen's web_content (the TBS WebView over the system one) was last given to show. */
    private static String webData(Activity activity) {
        // getView() returns the system WebView inside the TBS one, and its shadow records what
        // loadDataWithBaseURL was given.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.web_content)).getView();
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The row of tab titles that the screen's MagicIndicator shows. */
    private static ViewGroup titles(Activity activity) {
        View view = ((ViewGroup) activity.findViewById(R.id.magic_indicator)).getChildAt(0);
        // Follows first children down the indicator until it reaches the LinearLayout that holds
        // one title view per tab.
        while (!(view instanceof LinearLayout)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (ViewGroup) view;
    }
}
