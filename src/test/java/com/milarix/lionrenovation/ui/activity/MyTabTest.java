/*
 * Robolectric tests for the screens of the app's personal tab: profile, addresses, collections,
 * footprints, follows, messages, QA cards, feedback and the about pages. Each test sets up backend
 * state by calling ApiServer directly and blocking on the result. It then drives the real
 * activities and checks what they display, toast, start or return. newUser and the inherited login
 * set whose data the screens load. open, openNext and click each idle afterwards, so any work the
 * app queued has run before the next assertion. rows has to lay out a list before row can find any
 * of its view holders.
 */
package com.milarix.lionrenovation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.Event.MyEvent;
import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CollectionCaseResponse;
import com.milarix.lionrenovation.bean.CollectionGoodsResponse;
import com.milarix.lionrenovation.bean.FootPrintResponse;
import com.milarix.lionrenovation.bean.MessageListResponse;
import com.milarix.lionrenovation.bean.MyAddressListResponse;
import com.milarix.lionrenovation.bean.MyResponse;
import com.milarix.lionrenovation.bean.QACardResponse;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class MyTabTest extends JobTest {
    /**
     * One generator is shared by every test. It only supplies the random part of new users' phone
     * numbers.
     */
    private static final Random random = new Random();

    private static ApiServer api() {
        return ApiServer.Builder.getService();
    }

    /**
     * Arguments are read as key, value, key, value. For example, params("user_id", "1", "id", "2")
     * gives {user_id=1, id=2}. A repeated key keeps its last value. An odd count throws
     * ArrayIndexOutOfBoundsException on the unpaired key.
     */
    private static HashMap<String, String> params(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Registers a fresh user through the backend's sms and register endpoints and logs it in. */
    private static String newUser() {
        // The number is "137" plus eight zero-padded digits, so it is always 11 characters. For
        // example, 4521 becomes "13700004521".
        HashMap<String, String> map = params("mobile", String.format("137%08d", random.nextInt(100000000)), "password", "123456");
        // The same map then gets the code returned by SendSms, so Register receives mobile,
        // password and code together.
        map.put("code", String.valueOf(api().SendSms(map).blockingFirst().getData()));
        String uid = String.valueOf(api().Register(map).blockingFirst().getData());
        // Logging in as the new uid makes every screen opened afterwards load this user's data.
        login(uid);
        return uid;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. The idle
        // afterwards lets queued work finish before the caller asserts.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Extras are paired the same way as params and are always String extras. A screen that reads
     * an int extra needs the Intent overload instead.
     */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(type, intent);
    }

    private static <T extends Activity> T openNext(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the recorded intent, so each started screen can be
        // followed only once. The component check fails the test if a different screen was
        // launched. The same intent, with its extras, is then used to start the real activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /**
     * The isFirst preference is set before Home launches. Clicking rl_my then switches Home to the
     * personal tab, whose views the tests read from the same activity.
     */
    private static HomeActivity myPage() {
        PreferenceHelper.putString("isFirst", "1");
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.rl_my);
        return home;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * In Robolectric a RecyclerView has no size until it is measured and laid out. Laying it out
     * at 1080x1920 binds view holders for the rows that fit. The return value is the adapter's
     * data list, not the bound rows, and the cast assumes a BaseQuickAdapter.
     */
    private static List<?> rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static BaseViewHolder row(View root, int id, int position) {
        rows(root, id);
        // findViewHolderForAdapterPosition only finds rows that were bound, so the list is laid
        // out first. A row beyond the visible area would come back null.
        return (BaseViewHolder) ((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(position);
    }

    /** A page of the screen's ViewPager. */
    private static View page(FragmentActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpage);
        // The fragment comes from the pager's own adapter at that position. Its view is what the
        // list and row helpers search.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private static TextView tab(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the search text, ignoring
        // case. That is why "关注" finds a tab showing "关注 1". The first match is used, and no match
        // throws IndexOutOfBoundsException.
        activity.findViewById(R.id.magic_indicator).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    /** Picks rows of the open picker's lists ("options1".."options3") and submits. */
    private static void pick(int... rows) {
        // The picker is the latest dialog shown. Argument i selects that row in the list tagged
        // "options" + (i + 1). So pick(0, 0, 2) chooses row 0 in options1, row 0 in options2 and
        // row 2 in options3 before pressing the view tagged "submit".
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < rows.length; i++) {
            ((ListView) picker.findViewWithTag("options" + (i + 1))).performItemClick(null, rows[i], rows[i]);
        }
        click(picker.findViewWithTag("submit"));
    }

    /** The html given to the screen's (X5) web view. */
    private static String loaded(Activity activity) {
        // The X5 view wraps a platform WebView, which getView returns. Casting it lets the shadow
        // report the data from the last loadDataWithBaseURL call.
        com.tencent.smtt.sdk.WebView web = activity.findViewById(R.id.web_content);
        return shadowOf((WebView) web.getView()).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void myPageShowsTheUserAndItsShortcuts() {
        String uid = newUser();
        HomeActivity home = myPage();
        // A fresh user's page shows the backend nickname. The message badge is shown and the dfk
        // order badge is hidden.
        assertEquals(api().UserData(params("user_id", uid)).blockingFirst().getData().getNickname(), text(home, R.id.tv_lv));
        assertTrue(((BGABadgeImageView) home.findViewById(R.id.biv_msg)).isShowBadge());
        assertFalse(((BGABadgeRelativeLayout) home.findViewById(R.id.brl_dfk)).isShowBadge());

        // The nickname is changed only on the server. Posting a MyEvent makes the page reload,
        // which is how the new name reaches tv_lv.
        api().SaveUserData(params("user_id", uid, "nickname", "装修新人")).blockingFirst();
        EventBus.getDefault().post(new MyEvent(""));
        idle();
        assertEquals("装修新人", text(home, R.id.tv_lv));

        // The dfh shortcut opens the order list with pos 2. The activity itself is not started
        // here; only its intent is checked.
        click(home, R.id.brl_dfh);
        Intent orders = shadowOf(home).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("pos", -1));
        click(home, R.id.rl_my_home);
        // A fresh user has no home data, so this shortcut only shows a toast.
        assertEquals("暂无我的家数据", ShadowToast.getTextOfLatestToast());

        click(home, R.id.ll_out_login);
        // The logout dialog's confirm button carries tag 0. Confirming clears uid and restarts
        // Home with FLAG_ACTIVITY_CLEAR_TASK.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(0));
        assertEquals("", PreferenceHelper.getString("uid", ""));
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void orderBadgesShowTheCountsAndServiceCallNeedsThePermission() {
        // User 1 is the existing account whose order counts, mobile and QA cards these tests read.
        login("1");
        HomeActivity home = myPage();
        MyResponse centre = api().UserCenter(params("user_id", "1")).blockingFirst().getData();
        BGABadgeRelativeLayout dfh = home.findViewById(R.id.brl_dfh);
        assertEquals(String.valueOf(centre.getWait_send()), dfh.getBadgeViewHelper().getBadgeText());

        // Without CALL_PHONE, the first click only requests the permission and starts no
        // ACTION_CALL.
        click(home, R.id.ll_lxkf);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_CALL, shadowOf(home).getNextStartedActivity().getAction());
        // Once the permission is granted, the same click dials tel: followed by the mobile number
        // from UserCenter.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(home, R.id.ll_lxkf);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:" + centre.getMobile()), call.getData());
    }

    @Test
    public void profileEditsAreSavedAndShowAgain() throws Exception {
        String uid = newUser();
        MyInfoActivity info = open(MyInfoActivity.class);
        click(info, R.id.ll_nick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_view)).setText("小王");
        click(dialog.findViewById(R.id.but_qd));
        click(info, R.id.ll_sex);
        // Row 1 of the sex picker is the value that shows as "女" after reopening.
        pick(1);
        click(info, R.id.ll_address);
        pick(0, 0, 2);
        // A three-byte file is written so the uri handed back as the gallery result points at a
        // real, readable file.
        File image = File.createTempFile("head", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        click(info, R.id.ll_head);
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        // The result is delivered against the exact intent the screen started for result, so the
        // screen's own request code matches.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
        click(info, R.id.but_save);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());

        // Reopening the screen reloads from the backend, which shows the edits were saved rather
        // than only displayed. The avatar check confirms the image was uploaded.
        MyInfoActivity again = open(MyInfoActivity.class);
        assertEquals("小王", text(again, R.id.tv_nick));
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("浙江省杭州市西湖区", text(again, R.id.tv_address));
        assertTrue(api().UserData(params("user_id", uid)).blockingFirst().getData().getAvatar().contains("uploads/"));
    }

    @Test
    public void editDialogRefusesEmptyInput() {
        newUser();
        MyInfoActivity info = open(MyInfoActivity.class);
        String nick = text(info, R.id.tv_nick);
        click(info, R.id.ll_nick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_view)).setText("   ");
        click(dialog.findViewById(R.id.but_qd));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(nick, text(info, R.id.tv_nick));
    }

    /**
     * Fills the add form opened from the list. The default switch is clicked only when asDefault
     * is true. Saving returns to the same list instance, which callers then expect to be
     * refreshed.
     */
    private static void addAddress(MyAddressActivity list, String name, boolean asDefault) {
        click(list, R.id.but_add);
        AddAddressActivity add = openNext(list, AddAddressActivity.class);
        type(add, R.id.et_name, name);
        type(add, R.id.et_tel, "13900001111");
        click(add, R.id.ll_address);
        pick(0, 0, 2);
        type(add, R.id.et_address, "文三路8号");
        if (asDefault) {
            click(add, R.id.switch_df);
        }
        click(add, R.id.but_save);
    }

    private static MyAddressListResponse address(Activity list, int position) {
        return (MyAddressListResponse) rows(root(list), R.id.rv_address).get(position);
    }

    @Test
    public void addressesAddEditDeleteAndChoose() {
        newUser();
        MyAddressActivity list = open(MyAddressActivity.class);
        // A newly registered user starts with no addresses.
        assertEquals(0, rows(root(list), R.id.rv_address).size());
        addAddress(list, "王五", false);
        assertEquals("新增地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王五", address(list, 0).getUsername());

        // In the normal list, tapping a row opens the editor filled with that address.
        click(row(root(list), R.id.rv_address, 0).itemView);
        AddAddressActivity edit = openNext(list, AddAddressActivity.class);
        assertEquals("王五", text(edit, R.id.et_name));
        type(edit, R.id.et_name, "王六");
        click(edit, R.id.but_save);
        assertEquals("编辑地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王六", address(list, 0).getUsername());

        // The "from" = "0" extra puts the list in choose mode. A row tap then ends it with
        // RESULT_OK and the address as a serializable "address" extra.
        MyAddressActivity choose = open(MyAddressActivity.class, "from", "0");
        click(row(root(choose), R.id.rv_address, 0).itemView);
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        MyAddressListResponse chosen = (MyAddressListResponse) shadowOf(choose).getResultIntent().getSerializableExtra("address");
        assertEquals("浙江省杭州市西湖区文三路8号", chosen.getProvince() + chosen.getCity() + chosen.getArea() + chosen.getAddress());

        // Deleting through iv_del and the tag-0 confirm empties both the open list and a freshly
        // opened one, so the deletion reached the server.
        click(row(root(list), R.id.rv_address, 0).getView(R.id.iv_del));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(0));
        assertEquals(0, rows(root(list), R.id.rv_address).size());
        assertEquals(0, rows(root(open(MyAddressActivity.class)), R.id.rv_address).size());
    }

    @Test
    public void addressFormNamesTheFirstMissingField() {
        newUser();
        // The checks run in order: name, phone, region, then detail. Each save names only the
        // first missing field, and the form stays open.
        AddAddressActivity add = open(AddAddressActivity.class);
        click(add, R.id.but_save);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "王五");
        click(add, R.id.but_save);
        assertEquals("请输入收货人手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_tel, "13900001111");
        click(add, R.id.but_save);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_address);
        pick(0, 0, 0);
        click(add, R.id.but_save);
        assertEquals("请输入详细地址门牌号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /**
     * A row must be default exactly when its username is the given name, so no other row may also
     * be default.
     */
    private static void onlyDefault(Activity list, String name) {
        for (Object o : rows(root(list), R.id.rv_address)) {
            MyAddressListResponse a = (MyAddressListResponse) o;
            assertEquals(a.getUsername().equals(name), a.isIs_default());
        }
    }

    @Test
    public void aNewDefaultAddressTakesOverTheDefaultAndAnEditKeepsIt() {
        newUser();
        MyAddressActivity list = open(MyAddressActivity.class);
        addAddress(list, "甲", false);
        // The first address becomes default even though the switch was left off.
        assertTrue(address(list, 0).isIs_default());
        addAddress(list, "乙", true);
        assertEquals(2, rows(root(list), R.id.rv_address).size());
        onlyDefault(list, "乙");
        // The row holding "乙" is found by name, because the test does not rely on the list order.
        click(row(root(list), R.id.rv_address, address(list, 0).getUsername().equals("乙") ? 0 : 1).itemView);
        AddAddressActivity edit = openNext(list, AddAddressActivity.class);
        type(edit, R.id.et_tel, "13900002222");
        click(edit, R.id.but_save);
        onlyDefault(list, "乙");
    }

    @Test
    public void collectionsShowWhatWasCollectedElsewhereAndFollowTheToggles() {
        String uid = newUser();
        // Case 2, goods 3 and video 1 are collected through the API, so the screen has to load
        // them from the server.
        api().DoCaseCollect(params("user_id", uid, "id", "2", "collect", "1")).blockingFirst();
        api().DoGoodsCollect(params("user_id", uid, "id", "3", "collect", "1")).blockingFirst();
        api().DoVideoCollect(params("user_id", uid, "id", "1", "collect", "1")).blockingFirst();
        MyCollectionActivity activity = open(MyCollectionActivity.class);
        assertEquals("2", ((CollectionCaseResponse) rows(page(activity, 0), R.id.rv_collection_case).get(0)).getId());
        click(tab(activity, "商品"));
        View goods = page(activity, 1);
        assertEquals("3", ((CollectionGoodsResponse) rows(goods, R.id.rv_collection_goods).get(0)).getId());
        SmartRefreshLayout refresh = goods.findViewById(R.id.smartrefreshlayout);
        // With one collected item, loading more ends the loading state and adds no duplicate rows.
        refresh.autoLoadMore();
        idle();
        assertFalse(refresh.isLoading());
        assertEquals(1, rows(goods, R.id.rv_collection_goods).size());
        click(tab(activity, "视频"));
        assertEquals("1", ((VideoListResponse) rows(page(activity, 2), R.id.rv_collection_video).get(0)).getId());

        // an uncollected item leaves the list on the next refresh
        api().DoGoodsCollect(params("user_id", uid, "id", "3", "collect", "0")).blockingFirst();
        // Goods 3 was uncollected after the page loaded, so it only drops out once the list is
        // refreshed.
        refresh.autoRefresh();
        idle();
        assertEquals(0, rows(goods, R.id.rv_collection_goods).size());
    }

    @Test
    public void footprintsShowWhatTheUserOpened() {
        String uid = newUser();
        // Opening a goods detail and a case detail through the API records two footprints. The all
        // page shows the case first, and the tab labelled 商品 shows pager page 2.
        api().GoodsDetail(params("user_id", uid, "id", "2")).blockingFirst();
        String caseName = api().ExampleCaseDetail(params("user_id", uid, "id", "1")).blockingFirst().getData().getName();
        MyFootPrintActivity activity = open(MyFootPrintActivity.class);
        View all = page(activity, 0);
        assertEquals(2, rows(all, R.id.rv_footprint).size());
        assertEquals(caseName, text(row(all, R.id.rv_footprint, 0).getView(R.id.tv_name)));
        click(tab(activity, "商品"));
        List<?> goods = rows(page(activity, 2), R.id.rv_footprint);
        assertEquals(1, goods.size());
        assertEquals("2", ((FootPrintResponse) goods.get(0)).getId());
        assertFalse(((FootPrintResponse) goods.get(0)).getName().isEmpty());
    }

    @Test
    public void followsAndFansListsFollowAndUnfollow() {
        String fan = newUser();
        String uid = newUser();
        // The new user uid follows user 2, and the other new user, fan, follows uid. Each tab
        // therefore starts at a count of 1.
        api().DoFollowUser(params("user_id", uid, "follower_id", "2", "follow", "1")).blockingFirst();
        api().DoFollowUser(params("user_id", fan, "follower_id", uid, "follow", "1")).blockingFirst();
        FollowFansListActivity activity = open(FollowFansListActivity.class, "user_id", uid);
        assertEquals("关注 1", text(tab(activity, "关注")));
        assertEquals("粉丝 1", text(tab(activity, "粉丝")));
        View follows = page(activity, 0);
        assertEquals("已关注", text(row(follows, R.id.rv_list, 0).getView(R.id.but_gz)));
        // Unfollowing on the follows page removes the row and lowers the tab count to 0.
        click(row(follows, R.id.rv_list, 0).getView(R.id.but_gz));
        assertEquals(0, rows(follows, R.id.rv_list).size());
        assertEquals("关注 0", text(tab(activity, "关注")));

        click(tab(activity, "粉丝"));
        View fans = page(activity, 1);
        assertEquals("回关", text(row(fans, R.id.rv_list, 0).getView(R.id.but_gz)));
        // Following a fan back turns "回关" into "相互关注" and adds the fan to uid's follow list. A
        // second click undoes this, and follows_count returns to 0.
        click(row(fans, R.id.rv_list, 0).getView(R.id.but_gz));
        assertEquals("相互关注", text(row(fans, R.id.rv_list, 0).getView(R.id.but_gz)));
        assertEquals(fan, api().FollowInfo(params("user_id", uid)).blockingFirst().getData().getList().get(0).getUser_id());
        click(row(fans, R.id.rv_list, 0).getView(R.id.but_gz));
        assertEquals("回关", text(row(fans, R.id.rv_list, 0).getView(R.id.but_gz)));
        assertEquals(0, api().FollowInfo(params("user_id", uid)).blockingFirst().getData().getFollows_count());
    }

    @Test
    public void readingAMessageMarksItRead() {
        newUser();
        MyMsgActivity centre = open(MyMsgActivity.class);
        // The unread count is read before opening. The first notice must be unread, as its visible
        // dot shows, so reading it lowers the count by exactly one.
        int unread = Integer.parseInt(text(centre, R.id.tv_num01));
        click(centre, R.id.ll_gg);
        MyMsgListActivity list = openNext(centre, MyMsgListActivity.class);
        assertEquals(View.VISIBLE, row(root(list), R.id.rv_msg, 0).getView(R.id.v_dot).getVisibility());
        click(row(root(list), R.id.rv_msg, 0).itemView);
        MyMsgDetailActivity detail = openNext(list, MyMsgDetailActivity.class);
        assertEquals(((MessageListResponse) rows(root(list), R.id.rv_msg).get(0)).getTitle(), text(detail, R.id.tv_title));
        assertNotEquals(View.VISIBLE, row(root(list), R.id.rv_msg, 0).getView(R.id.v_dot).getVisibility());
        assertEquals(String.valueOf(unread - 1), text(open(MyMsgActivity.class), R.id.tv_num01));
    }

    @Test
    public void qaCardsListTheUsersOwnAndOpenTheDetail() {
        newUser();
        // A new user has no cards, while user 1 has two. The detail screen shows the card name in
        // tv_type and loads html containing a closing paragraph tag.
        assertEquals(0, rows(root(open(MyQACardActivity.class)), R.id.rv_zbk).size());
        login("1");
        MyQACardActivity cards = open(MyQACardActivity.class);
        assertEquals(2, rows(root(cards), R.id.rv_zbk).size());
        QACardResponse first = (QACardResponse) rows(root(cards), R.id.rv_zbk).get(0);
        click(row(root(cards), R.id.rv_zbk, 0).itemView);
        MyQACardDetailActivity detail = openNext(cards, MyQACardDetailActivity.class);
        assertEquals(first.getName(), text(detail, R.id.tv_type));
        assertTrue(loaded(detail).contains("</p>"));
    }

    @Test
    public void feedbackNeedsATypeAndTextThenIsSent() {
        newUser();
        FeedBackActivity feedback = open(FeedBackActivity.class);
        click(feedback, R.id.but_up);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        // Child 1 of the flow layout selects a feedback type. The checks run type first, then
        // text, then sending, which finishes the screen.
        click(((ViewGroup) feedback.findViewById(R.id.flowlayout)).getChildAt(1));
        click(feedback, R.id.but_up);
        assertEquals("请写下您的宝贵意见", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_content, "希望增加夜间模式");
        click(feedback, R.id.but_up);
        assertEquals("提交反馈意见成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutUsAndAgreementShowTheServersTexts() {
        login("1");
        HomeActivity home = myPage();
        click(home, R.id.ll_gywm);
        AboutUsActivity about = openNext(home, AboutUsActivity.class);
        // endsWith is used so the page may add markup before the server's text. The check only
        // requires the server's text at the end.
        assertTrue(loaded(about).endsWith(api().AboutUs(new HashMap<>()).blockingFirst().getData()));
        click(home, R.id.ll_yyxy);
        assertTrue(loaded(openNext(home, WebActivity.class)).endsWith(api().ysxy(new HashMap<>()).blockingFirst().getData()));
    }
}
