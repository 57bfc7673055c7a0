/*
 * Drives the home list fragments, hosted in a bare activity through HomeTabTest's host, adapter,
 * row and text helpers, and checks what each list shows, how its paging ends and which activity a
 * row click starts. Featured cases get their rows from a HomeDataEvent posted on EventBus, fetched
 * here through the same ApiServer service the app uses. The goods, progress and friend feeds fill
 * themselves when hosted. Friend-feed toggles go through tap, which calls
 * NoDoubleClickUtils.initLastClickTime before each click, and the logged-in user comes from
 * JobTest's login.
 */
package com.milarix.lionrenovation.ui.fragment;

import static com.milarix.lionrenovation.ui.fragment.HomeTabTest.adapter;
import static com.milarix.lionrenovation.ui.fragment.HomeTabTest.host;
import static com.milarix.lionrenovation.ui.fragment.HomeTabTest.row;
import static com.milarix.lionrenovation.ui.fragment.HomeTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milarix.lionrenovation.Event.HomeDataEvent;
import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.ui.activity.CaseDetailActivity;
import com.milarix.lionrenovation.ui.activity.GoodsDetailActivity;
import com.milarix.lionrenovation.ui.activity.LoginActivity;
import com.milarix.lionrenovation.ui.activity.RenovationNodeActivity;
import com.milarix.lionrenovation.utils.NoDoubleClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The home lists that no screen of the app shows any longer (featured cases, goods, renovation
 * progress), each in a plain activity, and the paging of the friend feed.
 */
public class HomeFeedsTest extends JobTest {

    /**
     * Clicks the whole item view of the row at that adapter position and returns the intent
     * Robolectric recorded for the next activity started by the hosting activity, or null when
     * none was started. The cast relies on the page's context being the activity that host
     * created, and the row must already be bound, or row gives null.
     */
    private static Intent clickRow(View page, int list, int position) {
        row(page, list, position).itemView.performClick();
        return shadowOf((Activity) page.getContext()).getNextStartedActivity();
    }

    @Test
    public void featuredCasesShowTheFirstPageEndQuietlyAndOpenACase() {
        View page = host(HomeJxFragment.newInstance());
        Map<String, String> firstPage = new HashMap<>();
        firstPage.put("user_id", "");
        firstPage.put("page", "1");
        firstPage.put("pagesize", "20");
        // The first page is fetched synchronously with blockingFirst through the app's own service
        // and handed to the fragment in a HomeDataEvent, so the 8 rows asserted next are whatever
        // that page holds.
        List<HomeResponse.ExampleCaseListBean> cases = ApiServer.Builder.getService().LoadExampleCase(firstPage)
                .blockingFirst().getData();
        EventBus.getDefault().post(new HomeDataEvent(cases));
        idle();
        assertEquals(8, adapter(page, R.id.rv_jx).getData().size());
        assertEquals("现代简约三居室", text(row(page, R.id.rv_jx, 0).itemView, R.id.tv_content));

        // Loading more after the first page must stop without adding rows or showing a toast: the
        // loading state ends, the count stays at 8 and no toast text exists.
        SmartRefreshLayout refresh = page.findViewById(R.id.smartrefreshlayout);
        refresh.autoLoadMore();
        idle();
        assertFalse(refresh.isLoading());
        assertEquals(8, adapter(page, R.id.rv_jx).getData().size());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Row 1 is the second case, and its detail intent carries id "2" as a string extra.
        Intent detail = clickRow(page, R.id.rv_jx, 1);
        assertEquals(CaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
    }

    @Test
    public void goodsFeedShowsGoodsAndOpensTheirDetail() {
        // No event is posted here: the goods fragment has its 10 rows as soon as it is hosted.
        View page = host(HomeFcFragment.newInstance());
        assertEquals(10, adapter(page, R.id.rv_jx).getData().size());
        assertEquals("马可波罗 800x800 抛光地砖", text(row(page, R.id.rv_jx, 0).itemView, R.id.tv_goods_name));

        Intent detail = clickRow(page, R.id.rv_jx, 0);
        assertEquals("1", detail.getStringExtra("goodsId"));
        // Building GoodsDetailActivity from the very intent the row click produced checks that
        // goodsId "1" leads to the same goods name the list shows.
        Activity goods = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        idle();
        assertEquals("马可波罗 800x800 抛光地砖", text(goods.getWindow().getDecorView(), R.id.tv_goods_name));
    }

    @Test
    public void renovationProgressTabShowsItsItemsAndOpensTheNodes() {
        // Row 3 is the last of the 4 progress items, and clicking it starts
        // RenovationNodeActivity.
        View page = host(HomeZxjdFragment.newInstance());
        assertEquals(4, adapter(page, R.id.rv_jx).getData().size());
        assertEquals(RenovationNodeActivity.class.getName(), clickRow(page, R.id.rv_jx, 3).getComponent().getClassName());
    }

    @Test
    public void friendFeedPagingEndsQuietlyAndRefreshStartsAgainFromTheFirstPage() {
        // With argument "1" the feed holds 3 rows and no further page, so load-more ends with the
        // count unchanged.
        View page = host(HomeFriendFragment.newInstance("1"));
        SmartRefreshLayout refresh = page.findViewById(R.id.smartrefreshlayout);
        assertEquals(3, adapter(page, R.id.rv_recommend).getData().size());
        refresh.autoLoadMore();
        idle();
        assertFalse(refresh.isLoading());
        assertEquals(3, adapter(page, R.id.rv_recommend).getData().size());
        // A refresh reloads from the first page and replaces the rows: the count stays 3 rather
        // than growing to 6, and neither step shows a toast.
        refresh.autoRefresh();
        idle();
        assertFalse(refresh.isRefreshing());
        assertEquals(3, adapter(page, R.id.rv_recommend).getData().size());
        assertNull(ShadowToast.getTextOfLatestToast());

        // With argument "9" the feed is empty and the list shows exactly one view whose text
        // contains "暂无数据". FIND_VIEWS_WITH_TEXT matches any text containing the string, ignoring
        // case.
        View empty = host(HomeFriendFragment.newInstance("9"));
        assertEquals(0, adapter(empty, R.id.rv_recommend).getData().size());
        ArrayList<View> shown = new ArrayList<>();
        empty.findViewById(R.id.rv_recommend).findViewsWithText(shown, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    /**
     * Resets NoDoubleClickUtils before every click, clicks the child view with that id inside the
     * friend-list row at position, then idles before the caller reads the row.
     */
    private static void tap(View page, int position, int child) {
        NoDoubleClickUtils.initLastClickTime();
        row(page, R.id.rv_recommend, position).getView(child).performClick();
        idle();
    }

    @Test
    public void friendFeedTogglesGoBackAndAskALoggedOutUserToLogIn() {
        // No login has happened yet in this test, so tapping follow on row 0 starts LoginActivity
        // and the label stays "关注".
        View page = host(HomeFriendFragment.newInstance("2"));
        tap(page, 0, R.id.but_gz);
        assertEquals(LoginActivity.class.getName(),
                shadowOf((Activity) page.getContext()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("关注", text(row(page, R.id.rv_recommend, 0).itemView, R.id.but_gz));

        // After login("8802") the same button toggles: one tap gives "已关注", a second gives "关注"
        // again.
        login("8802");
        tap(page, 0, R.id.but_gz);
        assertEquals("已关注", text(row(page, R.id.rv_recommend, 0).itemView, R.id.but_gz));
        tap(page, 0, R.id.but_gz);
        assertEquals("关注", text(row(page, R.id.rv_recommend, 0).itemView, R.id.but_gz));

        // The like count is read as text and must parse as an integer. One tap adds 1 (say 5 to
        // 6), and a second tap restores the original text.
        String likes = text(row(page, R.id.rv_recommend, 1).itemView, R.id.tv_zan_num);
        tap(page, 1, R.id.tv_zan_num);
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), text(row(page, R.id.rv_recommend, 1).itemView, R.id.tv_zan_num));
        tap(page, 1, R.id.tv_zan_num);
        assertEquals(likes, text(row(page, R.id.rv_recommend, 1).itemView, R.id.tv_zan_num));
    }
}
