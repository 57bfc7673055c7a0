/*
 * Robolectric tests that drive the order screens and check both what they show and the order state
 * the backend reports afterwards. Each test registers a fresh user with newUser, places orders
 * through order(), which can force a state with Orders.setStatus, and opens the screens with open,
 * openOrders or openDetail. The tests then act through click, clickInDialog and pick, which run
 * the looper after each step so queued requests and UI updates finish before the next assertion.
 * Rows are found by order id after a tall layout, and status() reads the backend again rather than
 * trusting the UI.
 */
package com.milarix.lionrenovation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyOrderDetailResponse;
import com.milarix.lionrenovation.bean.MyOrderResponse;
import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.ui.fragment.MyOrderFragment;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.Backend;
import backend.Orders;
import butterknife.internal.DebouncingOnClickListener;

/** Orders: the list per state, detail, after-sales, comments and logistics, on orders of a user each test registers. */
public class OrdersTest extends JobTest {

    /** ButterKnife re-enables bound clicks from the looper; a test that ends before that leaves them off. */
    @Before
    public void enableBoundClicks() throws Exception {
        // The field is static, so setBoolean takes null as its target; setting it before each test
        // means a click left pending by an earlier test cannot swallow this test's first click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Looked up on every call rather than cached, so each helper uses whatever service the builder
     * hands out at that moment.
     */
    private static ApiServer api() {
        return ApiServer.Builder.getService();
    }

    /**
     * Takes alternating keys and values, so "a","1","b","2" becomes {a=1, b=2}; an odd count
     * throws at kv[i + 1], and a repeated key keeps its last value.
     */
    private static HashMap<String, String> map(String... kv) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /** Registers a user with one address through the backend's endpoints and logs in as it. */
    private static String newUser() {
        // Microseconds mod 10^8, zero-padded to eight digits, so 12345 gives "13900012345", an
        // 11-digit number that differs from run to run.
        String mobile = "139" + String.format("%08d", System.nanoTime() / 1000 % 100000000L);
        // The code the SMS endpoint returns in its data is passed straight to Register, so no real
        // message is needed.
        String code = String.valueOf(api().SendSms(map("mobile", mobile)).blockingFirst().getData());
        String uid = String.valueOf(api().Register(map("mobile", mobile, "password", "123456", "code", code)).blockingFirst().getData());
        api().AddAddress(map("user_id", uid, "username", "张三", "mobile", mobile, "province", "浙江省", "city", "杭州市",
                "area", "西湖区", "address", "文三路1号", "is_default", "1")).blockingFirst();
        // From here on, the screens act as this user.
        login(uid);
        return uid;
    }

    /** Orders 2 of goods 1 (sku 101, 89.00); then the seller sets the state (null: stays unpaid). Returns its id. */
    private static String order(String uid, String status) throws Exception {
        return order(uid, "1", "101", status);
    }

    private static String order(String uid, String goods, String sku, String status) throws Exception {
        // newUser adds exactly one address, so index 0 is always it.
        String address = api().AddressList(map("user_id", uid)).blockingFirst().getData().get(0).getId();
        api().AppAddGoodsOrder(map("user_id", uid, "goods_id", goods, "sku_id", sku, "count", "2", "address_id", address,
                "remark", "放门口", "pay_type", "1")).blockingFirst();
        // The id comes from the first row of the all-orders list with a page size of one. This
        // relies on that list putting the order just placed first.
        String id = api().OrderList(map("user_id", uid, "page", "1", "pagesize", "1", "type", "0")).blockingFirst().getData().get(0).getId();
        // With null the order keeps the state it was created in, which the tests show as 待支付.
        if (status != null) {
            Orders.setStatus(id, status);
        }
        return id;
    }

    /**
     * Asks the backend each time, so the result does not depend on what any screen has cached.
     */
    private static String status(String id) {
        return api().OrderDetail(map("id", id)).blockingFirst().getData().getStatus();
    }

    private static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        // setup() runs the activity through create, start and resume; the idle() after it lets its
        // first requests complete before the caller looks at views.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static Bundle extras(String key, Object value) {
        Bundle bundle = new Bundle();
        // Integers are stored as ints because the orders screen reads its tab index as an int. Any
        // other value is cast to String, so any other type throws ClassCastException.
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else {
            bundle.putString(key, (String) value);
        }
        return bundle;
    }

    private static MyOrderDetailActivity openDetail(String id) {
        return open(MyOrderDetailActivity.class, extras("id", id));
    }

    /** A click; ButterKnife's bound clicks take the next only after the looper has run. */
    private static void click(View view) {
        // Without the idle, ButterKnife's debounce would ignore the next bound click in the same
        // test.
        view.performClick();
        idle();
    }

    /** The orders screen as the my tab opens it, on the tab with this index. */
    private static MyOrderActivity openOrders(int pos) {
        return open(MyOrderActivity.class, extras("pos", pos));
    }

    private static MyOrderFragment page(MyOrderActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Tabs are matched on the fragment's "status" argument, the tab index as a string, so
            // tab 1 matches "1"; a tab whose fragment has not been created yet ends in the
            // AssertionError below.
            if (f instanceof MyOrderFragment && f.getArguments().getString("status").equals("" + tab)) {
                return (MyOrderFragment) f;
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static RecyclerView list(MyOrderActivity activity, int tab) {
        return page(activity, tab).getView().findViewById(R.id.rv_order);
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // A 20000-pixel-tall layout binds a view holder for every row the tests create, so
        // findViewHolderForAdapterPosition does not return null for rows off a normal screen.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    @SuppressWarnings("unchecked")
    private static List<MyOrderResponse> rows(RecyclerView rv) {
        // Returns the adapter's own data list, so a later load or removal shows in the same list
        // object.
        return ((BaseQuickAdapter<MyOrderResponse, BaseViewHolder>) rv.getAdapter()).getData();
    }

    /**
     * Returns -1 when the order is not in the list, which is how the tests check that a row left.
     * rowView must not be given such an id, because it would get no holder back.
     */
    private static int row(RecyclerView rv, String id) {
        for (int i = 0; i < rows(rv).size(); i++) {
            if (rows(rv).get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /** A view of an order's row; the list is first laid out tall enough to hold every row. */
    private static View rowView(RecyclerView rv, String id, int view) {
        laidOut(rv);
        return ((BaseViewHolder) rv.findViewHolderForAdapterPosition(row(rv, id))).getView(view);
    }

    private static void clickTab(MyOrderActivity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        // Matches the tab by its displayed text and clicks the first view found; a title that
        // matches nothing throws IndexOutOfBoundsException.
        activity.findViewById(R.id.magic_indicator).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
        idle();
    }

    /** Clicks the button tagged with this value in the latest dialog. */
    private static void clickInDialog(Object tag) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The tests use tag 0 to confirm and -1 to dismiss; findViewWithTag compares with equals,
        // so the boxed Integer matches.
        click(dialog.getWindow().getDecorView().findViewWithTag(tag));
        idle();
    }

    /** What a button says, or null when it is gone. */
    private static String label(View button) {
        // Both GONE and INVISIBLE count as absent here.
        return button.getVisibility() == View.VISIBLE ? ((TextView) button).getText().toString() : null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void orderListShowsEachStateAndCancellingMovesTheOrder() throws Exception {
        String uid = newUser();
        String unpaid = order(uid, null);
        String payed = order(uid, "PAYED");
        // Tab 1 is the unpaid tab, so only the unpaid order is listed there.
        MyOrderActivity activity = openOrders(1);

        RecyclerView waitPay = list(activity, 1);
        assertEquals(1, rows(waitPay).size());
        assertEquals("待支付", ((TextView) rowView(waitPay, unpaid, R.id.tv_order_state)).getText().toString());
        // Two items at 89.00 each make 178.00.
        assertEquals("共2件，合计：￥178.00", ((TextView) rowView(waitPay, unpaid, R.id.tv_hj)).getText().toString());
        click(rowView(waitPay, unpaid, R.id.but_01));
        clickInDialog(0);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("CANCEL", status(unpaid));
        // After the cancel, the row leaves the unpaid tab's data.
        assertEquals(0, rows(waitPay).size());

        clickTab(activity, " 全部 ");
        RecyclerView all = list(activity, 0);
        // The all tab lists the cancelled order and the paid order together.
        assertEquals(2, rows(all).size());
        assertEquals("已取消", ((TextView) rowView(all, unpaid, R.id.tv_order_state)).getText().toString());
        assertEquals("待发货", ((TextView) rowView(all, payed, R.id.tv_order_state)).getText().toString());
    }

    @Test
    public void orderDetailShowsGoodsAddressSumAndState() throws Exception {
        String uid = newUser();
        String id = order(uid, null);
        MyOrderDetailActivity activity = openDetail(id);

        assertEquals("待支付", text(activity, R.id.tv_order_state));
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("浙江省杭州市西湖区文三路1号", text(activity, R.id.tv_address));
        assertEquals("放门口", text(activity, R.id.tv_remarks));
        assertEquals("微信支付", text(activity, R.id.tv_pay_type));
        assertEquals("￥178.00", text(activity, R.id.tv_order_price));
        RecyclerView goods = activity.findViewById(R.id.rv_goods);
        laidOut(goods);
        View item = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("马可波罗 800x800 抛光地砖", ((TextView) item.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("米白,800x800", ((TextView) item.findViewById(R.id.tv_goods_sp)).getText().toString());
        assertEquals("x2", ((TextView) item.findViewById(R.id.tv_goods_num)).getText().toString());

        // On the detail screen, button 1 of an unpaid order cancels it. Confirming also closes the
        // screen.
        click(activity.findViewById(R.id.but_01));
        clickInDialog(0);
        assertEquals("CANCEL", status(id));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void orderDetailConfirmsReceiptOfAShippedOrder() throws Exception {
        String uid = newUser();
        String id = order(uid, "SHIPPED");
        // The list is opened before the detail screen so its row can be checked once the detail
        // screen confirms and finishes.
        MyOrderActivity orders = openOrders(0);
        MyOrderDetailActivity activity = openDetail(id);

        click(activity.findViewById(R.id.but_03));
        clickInDialog(0);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("RECEIVED", status(id));
        assertTrue(activity.isFinishing());
        // The list row already shows the new state without any manual refresh.
        assertEquals("待评价", ((TextView) rowView(list(orders, 0), id, R.id.tv_order_state)).getText().toString());
    }

    @Test
    public void afterSalesRequestIsSavedAndLeavesTheList() throws Exception {
        String uid = newUser();
        String id = order(uid, "PAYED");
        // Tab 2 holds the paid orders.
        MyOrderActivity orders = openOrders(2);
        RecyclerView payed = list(orders, 2);
        click(rowView(payed, id, R.id.but_01));
        // Robolectric only records the started intent, so the after-sales screen is built from
        // that intent by hand.
        Intent intent = shadowOf(orders).getNextStartedActivity();
        MyOrderAfterSalesActivity activity = Robolectric.buildActivity(MyOrderAfterSalesActivity.class, intent).setup().get();
        idle();

        // Type entry 1 and reason entry 2 give the labels checked below.
        pick(activity, R.id.ll_type, 1);
        pick(activity, R.id.ll_reason, 2);
        assertEquals("换货", text(activity, R.id.tv_type));
        assertEquals("商品与描述不符", text(activity, R.id.tv_reason));
        ((EditText) activity.findViewById(R.id.et_dec)).setText("颜色不对");
        click(activity.findViewById(R.id.but_save));

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("EXCHANGE_REQUEST", status(id));
        assertTrue(activity.isFinishing());
        // The paid tab no longer holds the order once its state becomes an exchange request.
        assertEquals(-1, row(payed, id));
    }

    /** Opens a picker of the after-sales screen and takes its entry at this position. */
    private static void pick(Activity activity, int field, int position) {
        click(activity.findViewById(field));
        // The picker dialog's list and confirm button are found by the tags "options1" and
        // "submit".
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((ListView) root.findViewWithTag("options1")).performItemClick(null, position, position);
        click(root.findViewWithTag("submit"));
        idle();
    }

    @Test
    public void commentIsSavedAndShowsInTheGoodsComments() throws Exception {
        String uid = newUser();
        String id = order(uid, "RECEIVED");
        OrderCommentActivity activity = open(OrderCommentActivity.class, extras("id", id));
        RecyclerView rv = activity.findViewById(R.id.rv_comment);
        laidOut(rv);
        View item = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("马可波罗 800x800 抛光地砖", ((TextView) item.findViewById(R.id.tv_goods_name)).getText().toString());
        // The user id makes the text unique, so the check below can tell this comment from earlier
        // ones on goods 1.
        String words = "铺好了很平整 " + uid;
        ((EditText) item.findViewById(R.id.et_content)).setText(words);
        click(activity.findViewById(R.id.tv_public_title_right));

        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("FINISHED", status(id));
        // The newest comment on goods 1 is expected first in its comment list.
        assertEquals(words, api().GoodsCommentList(map("id", "1", "page", "1", "pagesize", "10")).blockingFirst()
                .getData().get(0).getMain_content());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logisticsShowsTheTrackingSteps() throws Exception {
        String uid = newUser();
        String id = order(uid, "SHIPPED");
        // Tab 3 holds the shipped orders.
        MyOrderActivity orders = openOrders(3);
        RecyclerView shipped = list(orders, 3);
        click(rowView(shipped, id, R.id.but_02));
        Intent intent = shadowOf(orders).getNextStartedActivity();
        LogisticsActivity activity = Robolectric.buildActivity(LogisticsActivity.class, intent).setup().get();
        idle();

        RecyclerView steps = activity.findViewById(R.id.recyclerview);
        laidOut(steps);
        // shipped, paid, placed: newest first
        assertEquals(3, steps.getAdapter().getItemCount());
        // The newest step, shipping, is expected at position 0.
        View first = steps.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("商家已发货，快递员已揽收", ((TextView) first.findViewById(R.id.text_timeline_title)).getText().toString());
        View last = steps.findViewHolderForAdapterPosition(2).itemView;
        MyOrderDetailResponse order = api().OrderDetail(map("id", id)).blockingFirst().getData();
        // The oldest step is built from the order number and dated with the order's creation time,
        // both read back from the backend.
        assertEquals("订单" + order.getOrder_sn() + "已提交", ((TextView) last.findViewById(R.id.text_timeline_title)).getText().toString());
        assertEquals(order.getCreatetime(), ((TextView) last.findViewById(R.id.text_timeline_date)).getText().toString());
    }

    /** Each state's label and buttons, in the list and on the detail screen alike. */
    @Test
    public void eachStateOffersItsActions() throws Exception {
        String uid = newUser();
        // For each state: the state set on the backend, its label, and the expected text of
        // buttons 1 to 3, where null means the button is not visible.
        String[][] expected = {
                // state, label, button 1, 2, 3 (null: gone)
                {"WAIT_PAY", "待支付", "取消订单", null, "立即支付"},
                {"PAYED", "待发货", "申请售后", "提醒发货", null},
                {"SHIPPED", "待收货", "申请售后", "查看物流", "确认收货"},
                {"RECEIVED", "待评价", "申请开票", null, "评价"},
                {"RETURN_REQUEST", "退货申请", null, null, null},
                {"FINISHED", "已完成", null, null, null},
                {"CANCEL", "已取消", null, null, null},
        };
        List<String> ids = new ArrayList<>();
        for (String[] state : expected) {
            ids.add(order(uid, state[0]));
        }
        // Goods 9 with sku 901 is the service order, used to check the after-sales case in the
        // list.
        String service = order(uid, "9", "901", "PAYED");
        RecyclerView all = list(openOrders(0), 0);
        for (int i = 0; i < expected.length; i++) {
            String[] want = expected[i];
            MyOrderDetailActivity detail = openDetail(ids.get(i));
            int[] buttons = {R.id.but_01, R.id.but_02, R.id.but_03};
            // The state name is passed as the failure message, so a failing row says which state
            // broke.
            assertEquals(want[1], ((TextView) rowView(all, ids.get(i), R.id.tv_order_state)).getText().toString());
            assertEquals(want[1], text(detail, R.id.tv_order_state));
            for (int b = 0; b < 3; b++) {
                assertEquals(want[0], want[2 + b], label(rowView(all, ids.get(i), buttons[b])));
                assertEquals(want[0], want[2 + b], label(detail.findViewById(buttons[b])));
            }
        }
        // A service order has no after-sales in the list.
        assertEquals(null, label(rowView(all, service, R.id.but_01)));
        // Its reminder button is still offered like any paid order's.
        assertEquals("提醒发货", label(rowView(all, service, R.id.but_02)));
    }

    @Test
    public void listActionsChangeStatesAndPaymentEndsUnpaid() throws Exception {
        String uid = newUser();
        String unpaid = order(uid, null);
        String payed = order(uid, "PAYED");
        String shipped = order(uid, "SHIPPED");
        MyOrderActivity activity = openOrders(0);
        RecyclerView all = list(activity, 0);

        // Reminding the seller shows a toast but leaves the state at PAYED.
        click(rowView(all, payed, R.id.but_02));
        assertEquals("提醒发货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("PAYED", status(payed));

        click(rowView(all, shipped, R.id.but_03));
        // Dismissing the dialog with tag -1 leaves the order shipped; the second attempt confirms
        // with tag 0.
        clickInDialog(-1);
        assertEquals("SHIPPED", status(shipped));
        click(rowView(all, shipped, R.id.but_03));
        clickInDialog(0);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("RECEIVED", status(shipped));
        assertEquals("待评价", ((TextView) rowView(all, shipped, R.id.tv_order_state)).getText().toString());

        // WeChat is not installed: the order stays unpaid.
        click(rowView(all, unpaid, R.id.but_03));
        idle();
        clickInDialog(0);
        // The chosen payment type is saved under "wxType" before WeChat would open, even though
        // the payment itself never happens.
        assertEquals("1", PreferenceHelper.getString("wxType", ""));
        assertEquals("WAIT_PAY", status(unpaid));
        assertEquals("待支付", ((TextView) rowView(all, unpaid, R.id.tv_order_state)).getText().toString());

        // Cancelled meanwhile elsewhere: the backend refuses and says why.
        Orders.setStatus(unpaid, "CANCEL");
        click(rowView(all, unpaid, R.id.but_01));
        clickInDialog(0);
        assertEquals("该订单不能取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listPagesTwentyAtATimeAndAFailedPageComesAgain() throws Exception {
        String uid = newUser();
        // Twenty-one unpaid orders fill one page of 20 and leave 1 for the second page.
        for (int i = 0; i < 21; i++) {
            order(uid, null);
        }
        MyOrderActivity activity = openOrders(1);
        RecyclerView waitPay = list(activity, 1);
        assertEquals(20, rows(waitPay).size());
        SmartRefreshLayout refresh = page(activity, 1).getView().findViewById(R.id.smartrefreshlayout);
        Backend.Handler[] orderList = new Backend.Handler[1];
        // The route's return value, kept in a one-slot array so the lambda can reach it, is put
        // back on the first call. That call then fails, so only one request is refused.
        orderList[0] = backend().route("/api/user_api/orderList", request -> {
            backend().route("/api/user_api/orderList", orderList[0]);
            throw new Backend.Refused("网络异常");
        });
        // The refused load keeps the 20 rows already shown.
        refresh.autoLoadMore();
        idle();
        assertEquals(20, rows(waitPay).size());
        // Loading again asks for the same page, which now returns the 21st order.
        refresh.autoLoadMore();
        idle();
        assertEquals(21, rows(waitPay).size());
        // No further orders exist, so the count stays at 21.
        refresh.autoLoadMore();
        idle();
        assertEquals(21, rows(waitPay).size());
        // A refresh starts over from page one, leaving 20 rows.
        refresh.autoRefresh();
        idle();
        assertEquals(20, rows(waitPay).size());
    }

    @Test
    public void requiredFieldsGiveTheirMessages() throws Exception {
        String uid = newUser();
        String payed = order(uid, "PAYED");
        // Opened directly with the order id, without going through the list.
        MyOrderAfterSalesActivity after = open(MyOrderAfterSalesActivity.class, extras("id", payed));
        View save = after.findViewById(R.id.but_save);
        click(save);
        assertEquals("请选择申请类型", ShadowToast.getTextOfLatestToast());
        pick(after, R.id.ll_type, 0);
        click(save);
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        pick(after, R.id.ll_reason, 0);
        ((EditText) after.findViewById(R.id.et_dec)).setText("   ");
        click(save);
        assertEquals("请填写说明描述", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the backend, so the order is still paid.
        assertEquals("PAYED", status(payed));

        String received = order(uid, "RECEIVED");
        OrderCommentActivity comment = open(OrderCommentActivity.class, extras("id", received));
        // Submitting with no comment text is refused, and the order stays received.
        click(comment.findViewById(R.id.tv_public_title_right));
        assertEquals("请填写评论", ShadowToast.getTextOfLatestToast());
        assertEquals("RECEIVED", status(received));
    }
}
