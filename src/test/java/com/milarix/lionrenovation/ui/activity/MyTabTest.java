package com.milarix.lionrenovation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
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
import com.milarix.lionrenovation.bean.MyFollowResponse;
import com.milarix.lionrenovation.bean.QACardResponse;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.lionrenovation.bean.MyInfoResponse;
import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;
import cn.bingoogolapple.badgeview.BGABadgeImageView;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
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
    private static final Random random = new Random();

    /** Registers a fresh user through the backend's sms and register endpoints and logs it in. */
    private static String newUser() {
        String mobile = String.format("137%08d", random.nextInt(100000000));
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", String.valueOf(ApiServer.Builder.getService().SendSms(map).blockingFirst().getData()));
        map.put("password", "123456");
        String uid = String.valueOf(ApiServer.Builder.getService().Register(map).blockingFirst().getData());
        login(uid);
        return uid;
    }

    private static HashMap<String, String> params(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static View row(View root, int id, int position) {
        adapter(root, id);
        return ((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static View rowChild(View root, int id, int position, int child) {
        adapter(root, id);
        return ((BaseViewHolder) ((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(position)).getView(child);
    }

    /** Picks rows of the open dialog picker's lists ("options1".."options3") and submits. */
    private static void pick(int... rows) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < rows.length; i++) {
            ListView list = picker.findViewWithTag("options" + (i + 1));
            list.performItemClick(null, rows[i], rows[i]);
        }
        picker.findViewWithTag("submit").performClick();
        idle();
    }

    /** The html the screen's (X5) web view was given. */
    private static String loaded(Activity activity) {
        com.tencent.smtt.sdk.WebView web = activity.findViewById(R.id.web_content);
        return shadowOf((WebView) web.getView()).getLastLoadDataWithBaseURL().data;
    }

    private static MyInfoResponse profile(String uid) {
        return ApiServer.Builder.getService().UserData(params("user_id", uid)).blockingFirst().getData();
    }

    @Before
    public void answerOnTheMainLooper() {
        // As in the app, answers reach the screen through the main looper, after the screen's
        // own setup code has run (a list's skeleton is shown before its first page hides it).
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
    }

    @Test
    public void myPageShowsUserCenterAndFollowsMyEvent() {
        String uid = newUser();
        PreferenceHelper.putString("isFirst", "1");
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.rl_my);
        assertEquals(profile(uid).getNickname(), text(home, R.id.tv_lv));
        assertTrue(((BGABadgeImageView) home.findViewById(R.id.biv_msg)).isShowBadge());
        assertFalse(((BGABadgeRelativeLayout) home.findViewById(R.id.brl_dfk)).isShowBadge());

        ApiServer.Builder.getService().SaveUserData(params("user_id", uid, "nickname", "装修新人")).blockingFirst();
        EventBus.getDefault().post(new MyEvent(""));
        idle();
        assertEquals("装修新人", text(home, R.id.tv_lv));

        click(home, R.id.brl_dfh);
        Intent orders = shadowOf(home).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("pos", -1));
    }

    @Test
    public void orderBadgesShowTheUsersCounts() {
        login("1");
        PreferenceHelper.putString("isFirst", "1");
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.rl_my);
        int waitSend = ApiServer.Builder.getService().UserCenter(params("user_id", "1")).blockingFirst().getData().getWait_send();
        BGABadgeRelativeLayout dfh = home.findViewById(R.id.brl_dfh);
        assertTrue(dfh.isShowBadge());
        assertEquals(String.valueOf(waitSend), dfh.getBadgeViewHelper().getBadgeText());
    }

    @Test
    public void customerServiceCallDialsTheServiceNumber() {
        login("1");
        PreferenceHelper.putString("isFirst", "1");
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.rl_my);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(home, R.id.ll_lxkf);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        String mobile = ApiServer.Builder.getService().UserCenter(params("user_id", "1")).blockingFirst().getData().getMobile();
        assertEquals(Uri.parse("tel:" + mobile), call.getData());
    }

    @Test
    public void profileEditsAreSavedAndShowAgain() throws Exception {
        String uid = newUser();
        MyInfoActivity info = open(MyInfoActivity.class);
        assertEquals(profile(uid).getNickname(), text(info, R.id.tv_nick));

        click(info, R.id.ll_nick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_view)).setText("小王");
        dialog.findViewById(R.id.but_qd).performClick();
        idle();
        click(info, R.id.ll_sex);
        pick(1);
        click(info, R.id.ll_address);
        pick(0, 0, 2);

        File image = File.createTempFile("head", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        click(info, R.id.ll_head);
        Intent pickImage = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pickImage, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();

        click(info, R.id.but_save);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());

        MyInfoActivity again = open(MyInfoActivity.class);
        assertEquals("小王", text(again, R.id.tv_nick));
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("浙江省杭州市西湖区", text(again, R.id.tv_address));
        assertTrue(profile(uid).getAvatar().contains("uploads/"));
    }

    @Test
    public void editDialogRefusesEmptyInput() {
        newUser();
        MyInfoActivity info = open(MyInfoActivity.class);
        String nick = text(info, R.id.tv_nick);
        click(info, R.id.ll_nick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_view)).setText("   ");
        dialog.findViewById(R.id.but_qd).performClick();
        idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(nick, text(info, R.id.tv_nick));
    }

    private static void fillAddress(AddAddressActivity add, String name) {
        type(add, R.id.et_name, name);
        type(add, R.id.et_tel, "13900001111");
        click(add, R.id.ll_address);
        pick(0, 0, 2);
        type(add, R.id.et_address, "文三路8号");
    }

    @Test
    public void addressesAddEditDeleteAndChoose() {
        newUser();
        MyAddressActivity list = open(MyAddressActivity.class);
        assertEquals(0, adapter(list.getWindow().getDecorView(), R.id.rv_address).getData().size());

        click(list, R.id.but_add);
        AddAddressActivity add = openNext(list, AddAddressActivity.class);
        fillAddress(add, "王五");
        click(add, R.id.but_save);
        assertEquals("新增地址成功", ShadowToast.getTextOfLatestToast());
        View root = list.getWindow().getDecorView();
        List<?> rows = adapter(root, R.id.rv_address).getData();
        assertEquals(1, rows.size());
        assertEquals("王五", ((MyAddressListResponse) rows.get(0)).getUsername());

        row(root, R.id.rv_address, 0).performClick();
        AddAddressActivity edit = openNext(list, AddAddressActivity.class);
        assertEquals("王五", text(edit, R.id.et_name));
        type(edit, R.id.et_name, "王六");
        click(edit, R.id.but_save);
        assertEquals("编辑地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王六", ((MyAddressListResponse) adapter(root, R.id.rv_address).getData().get(0)).getUsername());

        Bundle from = new Bundle();
        from.putString("from", "0");
        MyAddressActivity choose = open(MyAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class).putExtras(from));
        row(choose.getWindow().getDecorView(), R.id.rv_address, 0).performClick();
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        MyAddressListResponse chosen = (MyAddressListResponse) shadowOf(choose).getResultIntent().getSerializableExtra("address");
        assertEquals("王六", chosen.getUsername());
        assertEquals("浙江省杭州市西湖区文三路8号", chosen.getProvince() + chosen.getCity() + chosen.getArea() + chosen.getAddress());

        rowChild(root, R.id.rv_address, 0, R.id.iv_del).performClick();
        idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(0).performClick();
        idle();
        assertEquals(0, adapter(root, R.id.rv_address).getData().size());
        assertEquals(0, adapter(open(MyAddressActivity.class).getWindow().getDecorView(), R.id.rv_address).getData().size());
    }

    @Test
    public void addressFormNamesTheFirstMissingField() {
        newUser();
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

    @Test
    public void newDefaultAddressTakesOverTheDefault() {
        newUser();
        MyAddressActivity list = open(MyAddressActivity.class);
        click(list, R.id.but_add);
        AddAddressActivity first = openNext(list, AddAddressActivity.class);
        fillAddress(first, "甲");
        click(first, R.id.but_save);
        click(list, R.id.but_add);
        AddAddressActivity second = openNext(list, AddAddressActivity.class);
        fillAddress(second, "乙");
        click(second, R.id.switch_df);
        click(second, R.id.but_save);
        View root = list.getWindow().getDecorView();
        List<?> rows = adapter(root, R.id.rv_address).getData();
        assertEquals(2, rows.size());
        for (Object o : rows) {
            MyAddressListResponse a = (MyAddressListResponse) o;
            assertEquals(a.getUsername().equals("乙"), a.isIs_default());
        }
    }
    private static String title(Activity activity, String start) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.magic_indicator).findViewsWithText(found, start, View.FIND_VIEWS_WITH_TEXT);
        return ((TextView) found.get(0)).getText().toString();
    }

    private static void clickTitle(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.magic_indicator).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    private static View page(FragmentActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpage);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    @Test
    public void collectionsShowWhatWasCollectedElsewhere() {
        String uid = newUser();
        ApiServer.Builder.getService().DoCaseCollect(params("user_id", uid, "id", "2", "collect", "1")).blockingFirst();
        ApiServer.Builder.getService().DoGoodsCollect(params("user_id", uid, "id", "3", "collect", "1")).blockingFirst();
        ApiServer.Builder.getService().DoVideoCollect(params("user_id", uid, "id", "1", "collect", "1")).blockingFirst();
        MyCollectionActivity activity = open(MyCollectionActivity.class);
        assertEquals("2", ((CollectionCaseResponse) adapter(page(activity, 0), R.id.rv_collection_case).getData().get(0)).getId());
        clickTitle(activity, "商品");
        View goods = page(activity, 1);
        assertEquals("3", ((CollectionGoodsResponse) adapter(goods, R.id.rv_collection_goods).getData().get(0)).getId());
        SmartRefreshLayout refresh = goods.findViewById(R.id.smartrefreshlayout);
        refresh.autoLoadMore();
        idle();
        assertFalse(refresh.isLoading());
        assertEquals(1, adapter(goods, R.id.rv_collection_goods).getData().size());
        clickTitle(activity, "视频");
        assertEquals("1", ((VideoListResponse) adapter(page(activity, 2), R.id.rv_collection_video).getData().get(0)).getId());
    }

    @Test
    public void uncollectedGoodsLeaveTheListOnRefresh() {
        String uid = newUser();
        ApiServer.Builder.getService().DoGoodsCollect(params("user_id", uid, "id", "3", "collect", "1")).blockingFirst();
        ApiServer.Builder.getService().DoGoodsCollect(params("user_id", uid, "id", "5", "collect", "1")).blockingFirst();
        MyCollectionActivity activity = open(MyCollectionActivity.class);
        View goods = page(activity, 1);
        assertEquals(2, adapter(goods, R.id.rv_collection_goods).getData().size());
        ApiServer.Builder.getService().DoGoodsCollect(params("user_id", uid, "id", "5", "collect", "0")).blockingFirst();
        ((SmartRefreshLayout) goods.findViewById(R.id.smartrefreshlayout)).autoRefresh();
        idle();
        List<?> rows = adapter(goods, R.id.rv_collection_goods).getData();
        assertEquals(1, rows.size());
        assertEquals("3", ((CollectionGoodsResponse) rows.get(0)).getId());
    }

    @Test
    public void footprintsShowWhatTheUserOpened() {
        String uid = newUser();
        ApiServer.Builder.getService().GoodsDetail(params("user_id", uid, "id", "2")).blockingFirst();
        String caseName = ApiServer.Builder.getService().ExampleCaseDetail(params("user_id", uid, "id", "1")).blockingFirst().getData().getName();
        MyFootPrintActivity activity = open(MyFootPrintActivity.class);
        View all = page(activity, 0);
        assertEquals(2, adapter(all, R.id.rv_footprint).getData().size());
        assertEquals(caseName, ((TextView) row(all, R.id.rv_footprint, 0).findViewById(R.id.tv_name)).getText().toString());
        clickTitle(activity, "商品");
        View goods = page(activity, 2);
        List<?> rows = adapter(goods, R.id.rv_footprint).getData();
        assertEquals(1, rows.size());
        assertEquals("2", ((FootPrintResponse) rows.get(0)).getId());
        assertFalse(((FootPrintResponse) rows.get(0)).getName().isEmpty());
    }

    @Test
    public void followsAndFansListsFollowAndUnfollow() {
        String fan = newUser();
        String uid = newUser();
        ApiServer.Builder.getService().DoFollowUser(params("user_id", uid, "follower_id", "2", "follow", "1")).blockingFirst();
        ApiServer.Builder.getService().DoFollowUser(params("user_id", fan, "follower_id", uid, "follow", "1")).blockingFirst();
        Bundle extras = new Bundle();
        extras.putString("user_id", uid);
        FollowFansListActivity activity = open(FollowFansListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowFansListActivity.class).putExtras(extras));
        assertEquals("关注 1", title(activity, "关注"));
        assertEquals("粉丝 1", title(activity, "粉丝"));
        View follows = page(activity, 0);
        assertEquals("已关注", ((TextView) rowChild(follows, R.id.rv_list, 0, R.id.but_gz)).getText().toString());
        rowChild(follows, R.id.rv_list, 0, R.id.but_gz).performClick();
        idle();
        assertEquals(0, adapter(follows, R.id.rv_list).getData().size());
        assertEquals("关注 0", title(activity, "关注"));

        clickTitle(activity, "粉丝");
        View fans = page(activity, 1);
        TextView button = (TextView) rowChild(fans, R.id.rv_list, 0, R.id.but_gz);
        assertEquals("回关", button.getText().toString());
        button.performClick();
        idle();
        assertEquals("相互关注", ((TextView) rowChild(fans, R.id.rv_list, 0, R.id.but_gz)).getText().toString());
        MyFollowResponse mine = ApiServer.Builder.getService().FollowInfo(params("user_id", uid, "page", "1", "pagesize", "20")).blockingFirst().getData();
        assertEquals(1, mine.getFollows_count());
        assertEquals(fan, mine.getList().get(0).getUser_id());
    }

    @Test
    public void readingAMessageMarksItRead() {
        newUser();
        MyMsgActivity centre = open(MyMsgActivity.class);
        int unread = Integer.parseInt(text(centre, R.id.tv_num01));
        click(centre, R.id.ll_gg);
        MyMsgListActivity list = openNext(centre, MyMsgListActivity.class);
        View root = list.getWindow().getDecorView();
        assertEquals(View.VISIBLE, row(root, R.id.rv_msg, 0).findViewById(R.id.v_dot).getVisibility());
        row(root, R.id.rv_msg, 0).performClick();
        MyMsgDetailActivity detail = openNext(list, MyMsgDetailActivity.class);
        String title = ((MessageListResponse) adapter(root, R.id.rv_msg).getData().get(0)).getTitle();
        assertEquals(title, text(detail, R.id.tv_title));
        assertNotEquals(View.VISIBLE, row(root, R.id.rv_msg, 0).findViewById(R.id.v_dot).getVisibility());
        assertEquals(String.valueOf(unread - 1), text(open(MyMsgActivity.class), R.id.tv_num01));
    }

    @Test
    public void qaCardsListAndDetail() {
        login("1");
        MyQACardActivity cards = open(MyQACardActivity.class);
        View root = cards.getWindow().getDecorView();
        QACardResponse first = (QACardResponse) adapter(root, R.id.rv_zbk).getData().get(0);
        row(root, R.id.rv_zbk, 0).performClick();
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
        ((ViewGroup) feedback.findViewById(R.id.flowlayout)).getChildAt(1).performClick();
        click(feedback, R.id.but_up);
        assertEquals("请写下您的宝贵意见", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_content, "希望增加夜间模式");
        click(feedback, R.id.but_up);
        assertEquals("提交反馈意见成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutUsShowsTheServersText() {
        AboutUsActivity about = open(AboutUsActivity.class);
        String text = ApiServer.Builder.getService().AboutUs(new HashMap<>()).blockingFirst().getData();
        assertTrue(loaded(about).endsWith(text));
    }
}
