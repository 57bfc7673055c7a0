/*
 * Drives the product tab, goods list, goods detail, cart and checkout screens under Robolectric,
 * using the backend reached through ApiServer, and checks both what the screens show and what the
 * backend stored. Static helpers build screens from an Intent and lay out RecyclerViews so their
 * rows exist. They also read the adapters' data lists and call the backend directly to set up
 * users, addresses and cart rows. Most steps tap a view and then call idle(), so answers queued on
 * the main looper reach the screen before the test reads it. Tests that need a user register a
 * fresh one first, so cart and order counts start from empty.
 */
package com.milarix.lionrenovation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.HomeEvent;
import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.BrandCategoryBean;
import com.milarix.lionrenovation.bean.GoodsBrandListResponse;
import com.milarix.lionrenovation.bean.GoodsListResponse;
import com.milarix.lionrenovation.bean.MyOrderResponse;
import com.milarix.lionrenovation.bean.ShopingCarResponse;
import com.milarix.lionrenovation.bean.TwoBrandCategoryBean;
import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.ui.widget.ClearEditText;
import com.milarix.lionrenovation.utils.NoDoubleClickUtils;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * idle() and login(), used throughout, are inherited through JobTest.
 */
public class ProductTabTest extends JobTest {

    /**
     * Answers reach the screen on the main looper, after the code that asked (as with a real
     * network): the detail, cart and pay screens show their skeleton after sending the request.
     */
    static View row(RecyclerView rv, int position) {
        // Measuring at exactly 1080 by 6000 pixels and then laying out makes the RecyclerView
        // create and bind holders for the rows that fit, since findViewHolderForAdapterPosition
        // has nothing to return before a layout pass. The tall height lets several rows exist at
        // once. A position that falls below 6000 pixels still gets no holder, and the itemView
        // read then fails with a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the adapter's own data list through an unchecked cast to BaseQuickAdapter. Tests
     * keep this list and read it again after taps, so they see the screen's later changes only
     * while the screen keeps editing that same list.
     */
    @SuppressWarnings("unchecked")
    static <T> List<T> data(View rv) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) rv).getAdapter()).getData();
    }

    /**
     * Casts the found view to TextView, so an id of any other kind of view throws
     * ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Extras come as key/value pairs, so open(GoodsDetailActivity.class, "goodsId", "1") puts
     * goodsId=1. An odd count reads past the end of the array and throws. setup() takes the screen
     * through create, start and resume, and the idle() afterwards lets the requests it sent while
     * starting be answered before the caller reads it.
     */
    static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the Intent from the shadow's queue, so each started screen
     * can be followed once. With nothing started it returns null and the class check throws. That
     * check fails the test if the app opened a different screen.
     */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /**
     * Uses the same pairing as open: keys at even indexes, each value right after its key. A
     * repeated key keeps its last value.
     */
    static HashMap<String, String> map(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** A user of these tests alone, with no cart and no address; logged in. */
    static String newUser() {
        // The suffix runs from 10000000 to 99999998, always eight digits, so the number has
        // eleven: 137 + 23456789 gives 13723456789. The code that SendSms returns is passed
        // straight to Register, and the id that Register returns is logged in, so every later call
        // in the test acts as this new user.
        String mobile = "137" + (10000000 + new Random().nextInt(89999999));
        Object code = ApiServer.Builder.getService().SendSms(map("mobile", mobile)).blockingFirst().getData();
        String uid = String.valueOf(ApiServer.Builder.getService().Register(
                map("mobile", mobile, "password", "123456", "code", String.valueOf(code))).blockingFirst().getData());
        login(uid);
        return uid;
    }

    static void addAddress(String uid, String name) {
        // Asserting code 1 stops the test at setup if the backend refused the address. Every
        // address is sent with is_default 1, and the checkout tests check which one the pay screen
        // then shows.
        assertEquals(1, ApiServer.Builder.getService().AddAddress(map("user_id", uid, "username", name,
                "mobile", "13911112222", "province", "浙江省", "city", "杭州市", "area", "西湖区",
                "address", "文三路1号", "is_default", "1")).blockingFirst().getCode());
    }

    static void addToCart(String uid, String goodsId, String skuId, int count) {
        // The count is sent as text. Asserting code 1 stops the test at setup if the row was
        // refused.
        assertEquals(1, ApiServer.Builder.getService().GoodsAddCar(map("user_id", uid, "goods_id", goodsId,
                "sku_id", skuId, "count", String.valueOf(count))).blockingFirst().getCode());
    }

    static List<ShopingCarResponse> cart(String uid) {
        List<ShopingCarResponse> rows = ApiServer.Builder.getService().GoodsCarList(map("user_id", uid)).blockingFirst().getData();
        // A user with no rows can get null data. Turning that into an empty list lets tests assert
        // a size of 0 instead of failing on null.
        return rows == null ? new ArrayList<ShopingCarResponse>() : rows;
    }

    /** The user's unpaid orders. */
    static List<MyOrderResponse> orders(String uid) {
        List<MyOrderResponse> list = ApiServer.Builder.getService().OrderList(map("user_id", uid, "type", "1")).blockingFirst().getData();
        // Same null-to-empty rule as cart.
        return list == null ? new ArrayList<MyOrderResponse>() : list;
    }

    static int collectIcon(Activity detail) {
        // Reads which resource the collection button's background was created from, so tests can
        // compare it with R.mipmap ids rather than with drawables.
        return shadowOf(detail.findViewById(R.id.iv_collection).getBackground()).getCreatedFromResId();
    }

    /**
     * group picks a row of the spec list and tag picks a child of that row's flow layout, so
     * tapTag(dialog, 0, 1) taps the second option of the first spec. row() lays the list out first
     * so that the row exists.
     */
    static void tapTag(Dialog dialog, int group, int tag) {
        RecyclerView groups = dialog.findViewById(R.id.rv_sp);
        ((ViewGroup) row(groups, group).findViewById(R.id.id_flowlayout)).getChildAt(tag).performClick();
        idle();
    }

    /**
     * HomeActivity is built with no Intent, and rl_cp switches to the product tab, whose left list
     * holds four categories with the first one selected. Tapping category 1 moves the selection
     * and reloads both the brand and the sub-category lists. Sub-category row 1 carries
     * two_category_id 14 to the goods list. With no login in this test, the cart button leads to
     * LoginActivity.
     */
    @Test
    public void productTabShowsCategoriesBrandsAndSubCategories() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.findViewById(R.id.rl_cp).performClick();
        idle();
        RecyclerView left = home.findViewById(R.id.rv_left);
        List<GoodsBrandListResponse.ListBean> categories = data(left);
        assertEquals(4, categories.size());
        assertTrue(categories.get(0).isClick());
        assertEquals("马可波罗", ((BrandCategoryBean) data(home.findViewById(R.id.rv_brand)).get(1)).getName());

        row(left, 1).performClick();
        idle();
        assertTrue(categories.get(1).isClick());
        assertFalse(categories.get(0).isClick());
        assertEquals("箭牌", ((BrandCategoryBean) data(home.findViewById(R.id.rv_brand)).get(1)).getName());
        assertEquals("马桶", ((TwoBrandCategoryBean) data(home.findViewById(R.id.rv_type)).get(1)).getName());
        row(home.findViewById(R.id.rv_type), 1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BuildingMaterialListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("14", next.getStringExtra("two_category_id"));
        home.findViewById(R.id.but_shopping_cart).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The housekeeper's service entries post HomeEvent "1": the product tab selects "service".
        EventBus.getDefault().post(new HomeEvent("1"));
        idle();
        // The list is read again so the checks use whatever list the adapter holds after the
        // event; index 3 is the category the event selects.
        categories = data(left);
        assertTrue(categories.get(3).isClick());
        assertEquals("狮子自营", ((BrandCategoryBean) data(home.findViewById(R.id.rv_brand)).get(1)).getName());
        assertEquals("量房设计", ((TwoBrandCategoryBean) data(home.findViewById(R.id.rv_type)).get(2)).getName());
    }

    /**
     * brand_id 9 with an empty category gives that brand's two goods, and both extras empty give a
     * first page of ten. The search then narrows the held list to two, and sorting by price puts
     * the LED item at 19.90 first. Both loading more and refreshing keep the keyword, so the list
     * stays at two rows.
     */
    @Test
    public void goodsListSearchesSortsAndReachesTheEnd() {
        BuildingMaterialListActivity brand = open(BuildingMaterialListActivity.class, "two_category_id", "", "brand_id", "9");
        assertEquals(2, data(brand.findViewById(R.id.rv_list)).size());
        BuildingMaterialListActivity list = open(BuildingMaterialListActivity.class, "two_category_id", "", "brand_id", "");
        RecyclerView rv = list.findViewById(R.id.rv_list);
        List<GoodsListResponse> goods = data(rv);
        assertEquals(10, goods.size());

        ClearEditText search = list.findViewById(R.id.cet_ss);
        search.setText("LED");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(2, goods.size());
        list.findViewById(R.id.tv_price).performClick();
        idle();
        assertEquals("雷士 LED嵌入式筒灯", goods.get(0).getGoods_name());
        assertEquals("￥19.90", ((TextView) row(rv, 0).findViewById(R.id.tv_price)).getText().toString());

        SmartRefreshLayout refresh = list.findViewById(R.id.smartrefreshlayout);
        // autoLoadMore returns true when it starts a load. After idle the list is unchanged and
        // isLoading is false, so the load reached the end and finished rather than hanging.
        assertTrue(refresh.autoLoadMore());
        idle();
        assertEquals(2, goods.size());
        assertFalse(refresh.isLoading());
        assertTrue(refresh.autoRefresh());
        idle();
        assertEquals(2, goods.size());
        row(rv, 0).performClick();
        // The tapped row's goods id travels to the next screen as the goodsId extra.
        assertEquals(goods.get(0).getId(), shadowOf(list).getNextStartedActivity().getStringExtra("goodsId"));
    }

    /**
     * A fresh user opens goods 1, which shows its name, platform price, two tags and no cover. The
     * comment count in the title is read from the backend, so it matches whatever other tests
     * added. Collecting on one screen shows as collected on a second screen for the same goods, so
     * the state comes from the backend rather than from the first screen.
     */
    @Test
    public void goodsDetailCollectsAndAddsChosenSkuToCart() {
        String uid = newUser();
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goodsId", "1");
        assertEquals("马可波罗 800x800 抛光地砖", text(detail, R.id.tv_goods_name));
        assertEquals("平台价：￥89.00", text(detail, R.id.tv_pt_price));
        // Other tests may add comments to goods 1: the count is the backend's.
        int comments = ApiServer.Builder.getService().GoodsCommentList(map("id", "1")).blockingFirst().getData().size();
        assertEquals("商品评价（" + comments + ")", text(detail, R.id.tv_pl_num));
        assertEquals(2, data(detail.findViewById(R.id.rv_tag)).size());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_cover).getVisibility());

        detail.findViewById(R.id.rl_sc).performClick();
        idle();
        assertEquals(R.mipmap.icon_sc_selected, collectIcon(detail));
        GoodsDetailActivity again = open(GoodsDetailActivity.class, "goodsId", "1");
        assertEquals(R.mipmap.icon_sc_selected, collectIcon(again));
        // The double-click guard would swallow a tap this soon after the earlier one. Resetting it
        // makes this tap count, and uncollecting turns the icon back to its default.
        NoDoubleClickUtils.initLastClickTime();
        again.findViewById(R.id.rl_sc).performClick();
        idle();
        assertEquals(R.mipmap.icon_sc_default, collectIcon(again));

        detail.findViewById(R.id.but_add_cart).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Option 1 of spec 0 and option 0 of spec 1 select the sku priced 92.00. iv_jia then
        // raises the count from 1 to 2, so the backend's cart row holds 2 at 92.00.
        tapTag(dialog, 0, 1);
        tapTag(dialog, 1, 0);
        assertEquals("￥92.00", ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());
        dialog.findViewById(R.id.iv_jia).performClick();
        idle();
        dialog.findViewById(R.id.but_qd).performClick();
        idle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        List<ShopingCarResponse> rows = cart(uid);
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getCount());
        assertEquals("92.00", rows.get(0).getPrice());
    }

    /**
     * peekNextStartedActivity leaves the Intent queued, so follow can still take it after the num
     * extra is read. The comment list shows all count comments (at least three) on its first page.
     * A load past the end keeps that size and stops loading.
     */
    @Test
    public void goodsCommentsOpenFromDetailAndPageToTheEnd() {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goodsId", "1");
        detail.findViewById(R.id.rl_goods_pl).performClick();
        int count = Integer.parseInt(shadowOf(detail).peekNextStartedActivity().getStringExtra("num"));
        assertTrue(count >= 3);
        GoodsCommentListActivity comments = follow(detail, GoodsCommentListActivity.class);
        assertEquals("全部评价（" + count + "）", text(comments, R.id.tv_pl_num));
        RecyclerView rv = comments.findViewById(R.id.rv_comment_list);
        assertEquals(count, data(rv).size());
        SmartRefreshLayout refresh = comments.findViewById(R.id.smartrefreshlayout);
        refresh.autoLoadMore();
        idle();
        assertEquals(count, data(rv).size());
        assertFalse(refresh.isLoading());
    }

    @Test
    public void cartTicksCountsDeletesAndChecksOut() {
        // Three goods go into a new user's cart through the backend before the screen opens.
        String uid = newUser();
        addToCart(uid, "2", "201", 1);
        addToCart(uid, "8", "801", 3);
        addToCart(uid, "1", "101", 1);
        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        RecyclerView rv = cart.findViewById(R.id.rv_cart);
        List<ShopingCarResponse> rows = data(rv);
        assertEquals(3, rows.size());
        assertEquals("共3件商品", text(cart, R.id.tv_goods_num));

        // newest first: goods 1 (89.00 x1), goods 8 (19.90 x3), goods 2
        row(rv, 0).findViewById(R.id.iv_jia).performClick();
        // After goods 1 is raised to two, ticking it totals 2 × 89.00 = 178.0.
        row(rv, 0).findViewById(R.id.cb_sele).performClick();
        assertEquals("￥178.0", text(cart, R.id.tv_tol));
        assertEquals("2", ((TextView) row(rv, 0).findViewById(R.id.tv_goods_num)).getText().toString());
        // Ticking goods 8 adds 3 × 19.90 = 59.7, making 237.7.
        row(rv, 1).findViewById(R.id.cb_sele).performClick();
        assertEquals("￥237.7", text(cart, R.id.tv_tol));

        // tv_top removes the two ticked rows from both the screen and the backend, leaving goods 2
        // unticked, so the total is 0.0.
        cart.findViewById(R.id.tv_top).performClick();
        idle();
        assertEquals(1, rows.size());
        assertEquals("共1件商品", text(cart, R.id.tv_goods_num));
        assertEquals("￥0.0", text(cart, R.id.tv_tol));
        assertEquals(1, cart(uid).size());

        // cb_all ticks the remaining row, and iv_jia raises it to 2. Checkout then starts
        // GoodsPayActivity with from "0" and that row's id in car_ids. The backend count of 2
        // shows that the raised count was stored by the time checkout started.
        cart.findViewById(R.id.cb_all).performClick();
        idle();
        assertTrue(rows.get(0).isClick());
        row(rv, 0).findViewById(R.id.iv_jia).performClick();
        cart.findViewById(R.id.but_go_pay).performClick();
        idle();
        Intent pay = shadowOf(cart).getNextStartedActivity();
        assertEquals(GoodsPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("0", pay.getStringExtra("from"));
        assertEquals(rows.get(0).getId(), pay.getStringExtra("car_ids"));
        assertEquals(2, cart(uid).get(0).getCount());
    }

    /**
     * Both addresses are sent as default, and the pay screen shows 张三, the later one. Two of sku
     * 102 cost 218.00, 109.00 each, and the row shows the sku's spec names joined by a comma.
     */
    @Test
    public void checkoutChoosesAddressAndPlacesAnUnpaidOrder() {
        String uid = newUser();
        addAddress(uid, "李四");
        addAddress(uid, "张三");
        GoodsPayActivity pay = open(GoodsPayActivity.class, "goods_id", "1", "sku_id", "102", "count", "2", "from", "1");
        assertEquals("￥218.00", text(pay, R.id.tv_tol_price));
        assertEquals("张三", text(pay, R.id.tv_name));
        RecyclerView goods = pay.findViewById(R.id.rv_goods);
        assertEquals("x2", ((TextView) row(goods, 0).findViewById(R.id.tv_goods_num)).getText().toString());
        assertEquals("米白,600x1200", ((TextView) row(goods, 0).findViewById(R.id.tv_goods_sp)).getText().toString());

        // Row 0 of the address list is 李四, the address added first. Tapping it finishes that
        // screen with a result, which Robolectric does not deliver on its own, so receiveResult
        // hands it to the pay screen.
        pay.findViewById(R.id.cv_sele_address).performClick();
        MyAddressActivity addresses = follow(pay, MyAddressActivity.class);
        row(addresses.findViewById(R.id.rv_address), 0).performClick();
        assertTrue(addresses.isFinishing());
        shadowOf(pay).receiveResult(new Intent(pay, MyAddressActivity.class), Activity.RESULT_OK,
                shadowOf(addresses).getResultIntent());
        assertEquals("李四", text(pay, R.id.tv_name));
        assertEquals("浙江省杭州市西湖区文三路1号", text(pay, R.id.tv_address));

        // Placing the order creates one unpaid order of 218.00 whose receiver is the chosen
        // address, and the pay screen stays open.
        pay.findViewById(R.id.but_pay).performClick();
        idle();
        List<MyOrderResponse> unpaid = orders(uid);
        assertEquals(1, unpaid.size());
        assertEquals("218.00", unpaid.get(0).getReal_amount());
        assertEquals("李四", ApiServer.Builder.getService().OrderDetail(map("id", unpaid.get(0).getId()))
                .blockingFirst().getData().getGet_username());
        // WeChat (the default) was handed the order: the app marks it, and no app answers here.
        assertEquals("0", PreferenceHelper.getString("wxType", ""));
        assertFalse(pay.isFinishing());
    }

    /**
     * Two cart rows cost 2 × 89.00 + 359.00 = 537.00. Their ids are joined by a comma and passed
     * with from "0".
     */
    @Test
    public void cartOrderConfirmationPlacesBothRowsAndAlipayEndsUnpaid() throws Exception {
        String uid = newUser();
        addAddress(uid, "张三");
        addToCart(uid, "1", "101", 2);
        addToCart(uid, "7", "701", 1);
        List<ShopingCarResponse> rows = cart(uid);
        String ids = rows.get(0).getId() + "," + rows.get(1).getId();
        GoodsPayActivity pay = open(GoodsPayActivity.class, "car_ids", ids, "from", "0");
        assertEquals(2, data(pay.findViewById(R.id.rv_goods)).size());
        assertEquals("￥537.00", text(pay, R.id.tv_tol_price));

        // In the pay-type dialog, the view tagged 1 picks the second payment method.
        pay.findViewById(R.id.ll_pay_type).performClick();
        idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(1).performClick();
        idle();
        assertEquals("支付宝支付", text(pay, R.id.tv_pay_type));
        // Placing the order leaves one unpaid order and removes both rows from the cart.
        pay.findViewById(R.id.but_pay).performClick();
        idle();
        assertEquals(1, orders(uid).size());
        assertEquals(0, cart(uid).size());
        // The failure toast arrives later than the other answers. The loop therefore polls up to
        // 50 times, 100 ms apart (about five seconds), idling each time so the toast can appear,
        // and stops as soon as it has.
        for (int i = 0; i < 50 && !"支付失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Goods 1 and then goods 8 are added, one each. Newest first, row 0 is goods 8 at 19.90 and
     * row 1 is goods 1 at 89.00. The controller is kept so the screen can be destroyed at the end.
     */
    @Test
    public void cartTotalFollowsTicksAndNothingTickedDoesNothing() {
        String uid = newUser();
        addToCart(uid, "1", "101", 1);
        addToCart(uid, "8", "801", 1);
        ActivityController<ShoppingCartActivity> screen = Robolectric.buildActivity(ShoppingCartActivity.class).setup();
        idle();
        ShoppingCartActivity cart = screen.get();
        RecyclerView rv = cart.findViewById(R.id.rv_cart);
        CheckBox all = cart.findViewById(R.id.cb_all);

        // With nothing ticked, both delete and checkout do nothing: no screen starts, and both
        // rows stay on the screen and in the backend.
        cart.findViewById(R.id.tv_top).performClick();
        idle();
        cart.findViewById(R.id.but_go_pay).performClick();
        idle();
        assertNull(shadowOf(cart).getNextStartedActivity());
        assertEquals(2, data(rv).size());
        assertEquals(2, cart(uid).size());

        // Ticking goes 19.9, then 19.9 + 89.0 = 108.9, and cb_all checks itself once every row is
        // ticked. Unticking row 0 leaves 89.0 and clears cb_all. Tapping cb_all ticks everything
        // (108.9), and tapping it again clears everything (0.0).
        row(rv, 0).findViewById(R.id.cb_sele).performClick();
        assertEquals("￥19.9", text(cart, R.id.tv_tol));
        assertFalse(all.isChecked());
        row(rv, 1).findViewById(R.id.cb_sele).performClick();
        assertEquals("￥108.9", text(cart, R.id.tv_tol));
        assertTrue(all.isChecked());
        row(rv, 0).findViewById(R.id.cb_sele).performClick();
        assertEquals("￥89.0", text(cart, R.id.tv_tol));
        assertFalse(all.isChecked());
        all.performClick();
        idle();
        assertEquals("￥108.9", text(cart, R.id.tv_tol));
        all.performClick();
        idle();
        assertEquals("￥0.0", text(cart, R.id.tv_tol));

        // Counts stop at 0 and are saved when the screen closes.
        row(rv, 0).findViewById(R.id.iv_jian).performClick();
        // Goods 8 goes from 1 to 0, and the second tap leaves it at 0.
        row(rv, 0).findViewById(R.id.iv_jian).performClick();
        assertEquals("0", ((TextView) row(rv, 0).findViewById(R.id.tv_goods_num)).getText().toString());
        // Goods 1 goes from 1 to 2. Destroying the screen stores that count, and row 1 in the
        // backend shows it, so the backend lists rows in the same order as the screen.
        row(rv, 1).findViewById(R.id.iv_jia).performClick();
        screen.pause().stop().destroy();
        idle();
        assertEquals(2, cart(uid).get(1).getCount());
    }

    /**
     * Without a login, but_by leads to LoginActivity. After login("3") it opens the spec dialog,
     * where iv_jian at count 1 leaves the count at 1. With only spec 0 chosen, confirming shows a
     * toast and starts nothing. Choosing option 1 of spec 1 completes sku 102 with a stock of 50,
     * and confirming then starts GoodsPayActivity with from "1", that sku and count 1.
     */
    @Test
    public void skuChoiceIsRequiredAndBuyNowCarriesIt() {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "goodsId", "1");
        detail.findViewById(R.id.but_by).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        login("3");
        detail.findViewById(R.id.but_by).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_jian).performClick();
        idle();
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        tapTag(dialog, 0, 0);
        dialog.findViewById(R.id.but_qd).performClick();
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        tapTag(dialog, 1, 1);
        assertEquals("库存：50", ((TextView) dialog.findViewById(R.id.tv_stock)).getText().toString());
        dialog.findViewById(R.id.but_qd).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("from"));
        assertEquals("102", next.getStringExtra("sku_id"));
        assertEquals("1", next.getStringExtra("count"));
    }

    /**
     * A fresh user has no address. Goods 7, sku 701, costs 359.00, ll_bom is hidden, and paying is
     * refused with a toast, leaving no order in the backend.
     */
    @Test
    public void withoutAddressPayShowsMessageAndPlacesNothing() {
        String uid = newUser();
        GoodsPayActivity pay = open(GoodsPayActivity.class, "goods_id", "7", "sku_id", "701", "count", "1", "from", "1");
        assertEquals("￥359.00", text(pay, R.id.tv_tol_price));
        assertEquals(View.GONE, pay.findViewById(R.id.ll_bom).getVisibility());
        pay.findViewById(R.id.but_pay).performClick();
        idle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders(uid).size());
    }
}
